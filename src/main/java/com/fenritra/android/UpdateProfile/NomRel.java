/*
 * Package-private holder for one Nom_Relation string, so only code in this package can create or
 * use it.
 */
package com.fenritra.android.UpdateProfile;

class NomRel {

    private String Nom_Relation;

    public String getNom_Relation() {
        return Nom_Relation;
    }

    public void setNom_Relation(String nom_Relation) {
        Nom_Relation = nom_Relation;
    }
}
