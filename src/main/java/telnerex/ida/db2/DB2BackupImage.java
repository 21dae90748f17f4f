/*
 * Holds one DB2 backup image's time, stream count, level, type, mode and partition. It renders
 * them as a comma-joined string or as a cached localized summary, and orders images newest first
 * by comparing time strings.
 */
package telnerex.ida.db2;

import telnerex.components.StringBank;

import java.text.MessageFormat;

public class DB2BackupImage implements Comparable<DB2BackupImage>{
    public String  time        = null;
    public int     streams     = 1;
    public int     backupMode  = 1;
    public int     backupType  = 1;
    public int     backupLevel = 1;
    public String partitionName = "";
    @Override
	public String toString() {
      return time + "," + streams + "," + backupLevel + "," + backupType + "," + backupMode + "," + partitionName;
    }

    String detailString = null;

    public boolean isFull() {
        return backupLevel == 1;
    }

    /**
     * Built once and cached, so field changes after the first call do not show. Level 2 reads
     * incremental, 4 delta, and any other level full; type 0 means entire database and mode 0
     * online.
     */
    public String toDetails() {
        if (detailString == null) {
            String delt = StringBank.FULL.getI18n();
            if (backupLevel == 2)
                delt = Db2StringBank.Incr.getI18n();            
            else if (backupLevel == 4)
                delt = Db2StringBank.Delt.getI18n();            
            String details = MessageFormat.format( Db2StringBank._100125_Streams7_10112.getI18n(), new Object[] { time, new Integer(streams)});
            
            detailString = details + ", " + delt + ", " + (backupType == 0 ? Db2StringBank.Entire_DB.getI18n() : Db2StringBank.DB_Subset.getI18n()) + ", "
                    + (backupMode == 0 ? StringBank.ONLINE_1.getI18n() : StringBank.OFFLINE_1.getI18n()) + ","
                    + partitionName;
        }
        return detailString;
    }
    
    /**
     * Reverses String order, so time "B" sorts before "A"; a null argument or a null time on
     * either side returns -1.
     */
    public int compareTo(DB2BackupImage o) {
		
    	if (o != null && time != null && o.time != null)
    	{
    		return -1 * time.compareTo(o.time);
    	}
    	else
    	{
    		return -1;
    	}
    	
    }
    
}
