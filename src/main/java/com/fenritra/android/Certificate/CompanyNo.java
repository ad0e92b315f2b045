package com.fenritra.android.Certificate;

/**
 * One member company offered in the edit form's company spinner.
 */
public class CompanyNo {
    private Integer Company_No;

    private String Company_Name;

    public Integer getCompany_No() {
        return Company_No;
    }

    public String getCompany_Name() {
        return Company_Name;
    }
}
