/*
 * Holds an int bit mask of subclient options and reads and writes three named bits through boolean
 * getters and setters, passing each mask to the inherited isFlagSet and setFlag. The masks are
 * distinct powers of two, so each bit can be changed without touching the others.
 */
package telnerex.ida.oracle;

import telnerex.components.IntOptions;

public class OracleSubclientFlagsOption extends IntOptions{

    //UseSQLConnectStrings
    private static final int USE_SQL_CONNECT_STRINGS = 0x00000001;
    /**
     * Each mask is one bit, so an options value of 5 (0x1 | 0x4) has the SQL connect string and
     * delete-destination masks set and this one clear.
     */
    private static final int USE_BACKUP_ARCHIVE_LOG_DESTS = 0x00000002;
    private static final int USE_DELETE_ARCHIVE_LOG_DESTS = 0x00000004;

    public OracleSubclientFlagsOption(int options) {
        super(options);
    }

    public boolean isUseSqlConnect() {
        return isFlagSet(USE_SQL_CONNECT_STRINGS);
    }

    public void setUseSqlConnect(boolean useSqlConnect) {
        setFlag(USE_SQL_CONNECT_STRINGS, useSqlConnect);
    }

    public boolean isBackupArchLodgestUsed() {
        return isFlagSet(USE_BACKUP_ARCHIVE_LOG_DESTS);
    }

    public void setBackupArchLogDestUsed(boolean backupArchLogDestUsed) {
        this.setFlag(USE_BACKUP_ARCHIVE_LOG_DESTS, backupArchLogDestUsed);
    }

    public boolean isDeleteArchLogDestUsed() {        
        return isFlagSet(USE_DELETE_ARCHIVE_LOG_DESTS);
    }
    
    public void setDeleteArchLogDestUsed(boolean deleteArchLogDestUsed) {
        this.setFlag(USE_DELETE_ARCHIVE_LOG_DESTS, deleteArchLogDestUsed);
    }
}
