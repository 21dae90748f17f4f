/*
 * Holds the archive log backup settings of an Oracle subclient: whether and how archive logs are
 * backed up and deleted, whether RMAN is used, a stream threshold, per-operation destination lists
 * and the stream list. Each setter stores its argument and then calls fireUpdate with the
 * inherited fireUpdate value. A caller that changes several related settings, such as a selection
 * flag, its operation type and its destination list, therefore triggers one update per call.
 * Nothing here validates values or keeps the flags consistent with the lists.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.BackupArchiveLog;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.OracleBackupStreams;

import java.util.List;

/**
 * Data for Log Backup Panel
 */
public class OracleLogBackupPanelData extends GenericPanelData {
    /**
     * Nine keys; the constant LOG_THRESHOLD_STREAM carries the value logThresholdStreams, which
     * matches the field. The operation types, destination lists and stream list have no key.
     */
    public interface Fields{
        String BACKUP_ARCHIVE_LOG="backupArchiveLog";
        String ARCHIVE_DELETE="archiveDelete";
        String DISABLE_SWITCH_CURRENT_LOG="disableSwitchCurrentLog";
        String USE_RMAN_FOR_LOG_BACKUP="useRmanForLogBackup";
        String SELECT_ARCHIVE_LOG_DEST_FOR_BACKUP="selectArchiveLogDestForBackup";
        String SELECT_ARCHIVE_LOG_DEST_FOR_DELETE="selectArchiveLogDestForDelete";
        String BACKUP_ARCHIVE_LOG_OPTION="backupArchiveLogOption";
        String ARCHIVE_SPACE_DELETE_ALL="archiveSpaceDeleteAll";
        String LOG_THRESHOLD_STREAM="logThresholdStreams";
    }
    
    private boolean backupArchiveLog;
    private BackupArchiveLog backupArchiveLogOption;
    private boolean archiveDelete;
    private boolean disableSwitchCurrentLog;
    private boolean useRmanForLogBackup;
    private int logThresholdStreams;
    
    /**
     * Backup and delete each use three fields: a select flag, a ListOperationType and the
     * destination list. The flag does not gate the list in this class, and all three are stored
     * independently.
     */
    private boolean selectArchiveLogDestForBackup;
    private ListOperationType archiveLogDestForBackupOpType;
    private List<String> archiveLogDestForBackup;
    private boolean selectArchiveLogDestForDelete;
    private ListOperationType archiveLogDestForDeleteOpType;
    private List<String> archiveLogDestForDelete;
    private boolean archiveSpaceDeleteAll;
    
    /**
     * This is null until setOracleLogBackupStreams runs, which stores the caller's list as is
     * rather than a copy.
     */
    private List<OracleBackupStreams> oracleLogBackupStreams;
    
    public OracleLogBackupPanelData(){
    }

    
    public void setBackupArchiveLog(boolean backupArchiveLog){
        this.backupArchiveLog=backupArchiveLog;
        fireUpdate(fireUpdate);
    }
    
    public boolean getBackupArchiveLog(){
        return this.backupArchiveLog;
    }
    
    /**
     * A later change made to the passed list shows through the getter but fires no update; calling
     * this setter again is what notifies listeners.
     */
    public void setOracleLogBackupStreams(List<OracleBackupStreams> oracleLogBackupStreams){
        this.oracleLogBackupStreams= oracleLogBackupStreams;
        fireUpdate(fireUpdate);
    }
    
    public List<OracleBackupStreams> getOracleLogBackupStreams(){
        return this.oracleLogBackupStreams;
    }
    
    public void setBackupArchiveLogOption(BackupArchiveLog backupArchiveLogOption){
        this.backupArchiveLogOption=backupArchiveLogOption;
        fireUpdate(fireUpdate);
    }
    
    public BackupArchiveLog getBackupArchiveLogOption(){
        return this.backupArchiveLogOption;
    }
    
    public void setArchiveDelete(boolean archiveDelete){
        this.archiveDelete=archiveDelete;
        fireUpdate(fireUpdate);
    }
    
    public boolean getArchiveDelete(){
        return this.archiveDelete;
    }
    
    public void setDisableSwitchCurrentLog(boolean disableSwitchCurrentLog){
        this.disableSwitchCurrentLog=disableSwitchCurrentLog;
        fireUpdate(fireUpdate);
    }
    
    public boolean getDisableSwitchCurrentLog(){
        return this.disableSwitchCurrentLog;
    }
    
    public void setUseRmanForLogBackup(boolean useRmanForLogBackup){
        this.useRmanForLogBackup=useRmanForLogBackup;
        fireUpdate(fireUpdate);
    }
    
    public boolean getUseRmanForLogBackup(){
        return this.useRmanForLogBackup;
    }
    
    /**
     * Any int is accepted, including zero or a negative value; the field defaults to 0.
     */
    public void setLogThresholdStreams(int logThresholdStreams){
        this.logThresholdStreams=logThresholdStreams;
        fireUpdate(fireUpdate);
    }
    
    public int getLogThresholdStreams(){
        return this.logThresholdStreams;
    }
    
    public void setSelectArchiveLogDestForBackup(boolean selectArchiveLogDestForBackup){
        this.selectArchiveLogDestForBackup=selectArchiveLogDestForBackup;
        fireUpdate(fireUpdate);
    }
    
    public boolean getSelectArchiveLogDestForBackup(){
        return this.selectArchiveLogDestForBackup;
    }
    
    public void setArchiveLogDestForBackupOpType(ListOperationType archiveLogDestForBackupOpType){
        this.archiveLogDestForBackupOpType=archiveLogDestForBackupOpType;
        fireUpdate(fireUpdate);
    }
    
    public ListOperationType getArchiveLogDestForBackupOpType(){
        return this.archiveLogDestForBackupOpType;
    }
    
    /**
     * Stores the list reference, and the getter returns that same list, so callers edit shared
     * state.
     */
    public void setArchiveLogDestForBackup(List<String> archiveLogDestForBackup){
        this.archiveLogDestForBackup=archiveLogDestForBackup;
        fireUpdate(fireUpdate);
    }
    
    public List<String> getArchiveLogDestForBackup(){
        return this.archiveLogDestForBackup;
    }
    
    public void setSelectArchiveLogDestForDelete(boolean selectArchiveLogDestForDelete){
        this.selectArchiveLogDestForDelete=selectArchiveLogDestForDelete;
        fireUpdate(fireUpdate);
    }
    
    public boolean getSelectArchiveLogDestForDelete(){
        return this.selectArchiveLogDestForDelete;
    }
    
    public void setArchiveLogDestForDeleteOpType(ListOperationType archiveLogDestForDeleteOpType){
        this.archiveLogDestForDeleteOpType=archiveLogDestForDeleteOpType;
        fireUpdate(fireUpdate);
    }
    
    public ListOperationType getArchiveLogDestForDeleteOpType(){
        return this.archiveLogDestForDeleteOpType;
    }
    
    
    /**
     * Works like setArchiveLogDestForBackup for the delete destinations and shares the list
     * reference in the same way.
     */
    public void setArchiveLogDestForDelete(List<String> archiveLogDestForDelete){
        this.archiveLogDestForDelete=archiveLogDestForDelete;
        fireUpdate(fireUpdate);
    }
    
    public List<String> getArchiveLogDestForDelete(){
        return this.archiveLogDestForDelete;
    }
    
    /**
     * Like every setter here, this fires an update even when the value is unchanged.
     */
    public void setArchiveSpaceDeleteAll(boolean archiveSpaceDeleteAll){
        this.archiveSpaceDeleteAll=archiveSpaceDeleteAll;
        fireUpdate(fireUpdate);
    }
    
    public boolean getArchiveSpaceDeleteAll(){
        return this.archiveSpaceDeleteAll;
    }
}
