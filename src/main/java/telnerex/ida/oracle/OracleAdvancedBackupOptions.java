/*
 * Holds two advanced backup settings: a count of database block corruptions and an RMAN disk
 * ratio, where -1 means no ratio is chosen.
 */
package telnerex.ida.oracle;

public class OracleAdvancedBackupOptions
{
    private int rmanDiskRatio = -1;
    private int numDatabaseBlockCorruptions;

    public int getNumDatabaseBlockCorruptions() {
        return numDatabaseBlockCorruptions;
    }

    public void setNumDatabaseBlockCorruptions(int numDatabaseBlockCorruptions) {
        this.numDatabaseBlockCorruptions = numDatabaseBlockCorruptions;
    }

    public int getRmanDiskRatio() {
        return rmanDiskRatio;
    }

    public void setRmanDiskRatio(int rmanDiskRatio) {
        this.rmanDiskRatio = rmanDiskRatio;
    }

    public boolean isRmanDiskRatioSelected() {
        // Any value from 0 up counts as chosen.
        return rmanDiskRatio > -1;
    }
}
