/*
 * A category entry with a serial number and product category name. CatSrNo is an Integer, so it
 * stays null when the key is absent.
 */
package com.fenritra.android.Certificate;

public class CatData {



    private Integer CatSrNo;
    private String ProdCatName;

    public Integer getCatSrNo() {
        return CatSrNo;
    }

    public void setCatSrNo(Integer catSrNo) {
        CatSrNo = catSrNo;
    }

    public String getProdCatName() {
        return ProdCatName;
    }

    public void setProdCatName(String prodCatName) {
        ProdCatName = prodCatName;
    }

}
