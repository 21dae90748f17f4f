/*
 * Holds one redirect entry (an optional PDB, tablespace, data file and new path) and formats it
 * into a single string.
 */
package telnerex.ida.oracle;

import telnerex.ida.common.subclient.PrePostString;

public class ORedirectItem {

    public String pdb = null ;
    public String tableSpace = null;
    public String dataFile = null;
    public String newPath = null;
    public boolean isExpended = false;

    static final public String SAP_DELIMITER = "=";

    /**
     * With only dataFile and newPath set it returns dataFile=newPath; without a tablespace or a
     * new path it returns null; otherwise the tablespace, prefixed with pdb: when a PDB is set, is
     * joined to the data file by / if the file starts with / and by \ otherwise. Example:
     * tableSpace T with dataFile d1 gives T\d1, then the delimiter and the new path.
     */
    public String toString() {
        if ( tableSpace == null && dataFile != null && newPath != null ) { // sap 
            return dataFile + SAP_DELIMITER + newPath;
        }
        else if ( newPath == null || tableSpace == null ) {
            return null;
        }
        else  {
            String pdbTablespec = tableSpace ; // prefixed as PDB:TABLESPACE when a PDB is set
            if( pdb != null && pdb.length() > 0 )
                pdbTablespec = this.pdb + ":" + tableSpace ; 

            if (dataFile == null) {
                return pdbTablespec + PrePostString.DELIMITER + newPath;
            } else if (dataFile.indexOf("/") == 0) {
                return pdbTablespec + "/" + dataFile + PrePostString.DELIMITER + newPath;
            } else {
                return pdbTablespec + "\\" + dataFile + PrePostString.DELIMITER + newPath;
            }
        }
    }
}
