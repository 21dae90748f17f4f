/*
 * Mutable holder pairing a source PDB name with a destination PDB name, set through the
 * constructor or the setters; no value is checked, so either name may be null.
 */
package telnerex.ida.oracle.tablebrowse;

public class OracleSrcDestPDBNode {
    private String srcPDBName;
    private String destPDBName;

    public OracleSrcDestPDBNode(String srcPDBName, String destPDBName) {
        this.srcPDBName = srcPDBName;
        this.destPDBName = destPDBName;
    }

    public String getSrcPDBName() {
        return srcPDBName;
    }

    public void setSrcPDBName(String srcPDBName) {
        this.srcPDBName = srcPDBName;
    }

    public String getDestPDBName() {
        return destPDBName;
    }

    public void setDestPDBName(String destPDBName) {
        this.destPDBName = destPDBName;
    }
}
