/*
 * Restore option data for SQL. It adds a time zone, device lists, a selected database chain and a
 * modified flag on top of DbRestoreOptionsData. Most accessors read or write straight through to
 * the task's restore message: the SQL option, the media copy precedence, the destination client
 * and the SharePoint and RBS options. The time zone is kept in two forms: a java.util.TimeZone
 * held here and a CVTimeZone entity stored in the message, and setTimeZone updates both. For a new
 * task, the constructor moves the device info out of the message into deviceList.
 */
package telnerex.schedule.restore.sql;

import telnerex.client.ClientNode;
import telnerex.cte.util.Application;
import telnerex.ida.sybase.DatabaseChainObject;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

@SuppressWarnings("serial")
public class SqlRestoreOptionsData extends DbRestoreOptionsData {
    /**
     * This initial value is the fallback in getTimeZoneId. The field initializer runs before the
     * constructor body, so the fallback is in place when the constructor calls it.
     */
    private TimeZone timeZone = Application.commServerTimeZone;
    public Vector originalDeviceList = new Vector();
    public Vector deviceList = new Vector();
    private DatabaseChainObject selectedDatabaseChain;
    /**
     * Changed only through setModifiedDatabaseDevice; nothing here sets it.
     */
    boolean isdeviceListModified = false;
        HashMap<String,List<SqlDatabaseDevice>> nameDeviceMap = new HashMap<String,List<SqlDatabaseDevice>>();



    public SqlRestoreOptionsData(CVTask task) {
        super(task);

        // Turns the stored time zone ID back into a TimeZone, or keeps the server time zone if the
        // ID is not known.
        this.timeZone = getTimeZoneId(task.getRestoreOptions().getSqlServerRstOption().getTimeZone().getTimeZoneID());    
        
        // Only a new task takes the devices out of the message. When the task is being edited, the
        // message is left as it is and deviceList starts empty.
        if (!task.isEditing()) {
	        if (task.getRestoreOptions().getSqlServerRstOption().getDeviceInfo() != null
	                && task.getRestoreOptions().getSqlServerRstOption().getDeviceInfo().size() > 0) {
	        	deviceList.addAll(task.getRestoreOptions().getSqlServerRstOption().getDeviceInfo());
	        }
	        // The message's device info is cleared on every new task, even when it was empty, so
	        // the devices then live only in deviceList.
	        task.getRestoreOptions().getSqlServerRstOption().setDeviceInfo(null);
    	}
    }
    
    public TimeZone getTimeZone() {
        return timeZone;
    }
    
    public void setTimeZone(TimeZone tz) {
        this.timeZone = tz;
        CVTimeZone timeZone = new CVTimeZone();
        // The entity holds both the numeric ID from RestoreTaskUtil and the Java zone ID string as
        // its name.
        timeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(this.timeZone));
        timeZone.setTimeZoneName(this.timeZone.getID());
        timeZone.set_type_(EntityType.TIME_ZONE);
        
        task.getRestoreOptions().getSqlServerRstOption().setTimeZone(timeZone);
    }
    
    private TimeZone getTimeZoneId(int timeZoneId) {
        // Looks up the ID in the application's time zone table. A miss returns the current field
        // value and not null.
        TimeZone tz = (TimeZone) Application.instance().getTimezones().get(timeZoneId);
        if (tz == null) {
            tz = this.timeZone;
        }
        return tz;
    }
    
    public int getCopyId() {
        // The message stores copy precedence in its own form, and RestoreTaskUtil converts it to
        // and from the integer used here.
        return RestoreTaskUtil.getCopyPrecedenceAsInteger(
                task.getRestoreOptions().getBrowseOption().getMediaOption().getCopyPrecedence());
    }
    
    public void setCopyId(int copyPrecedence) {
        task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(
                RestoreTaskUtil.getCopyPrecedenceFromInteger(copyPrecedence));
    }
    
    /**
     * @return the selectedDatabaseChain
     */
    public DatabaseChainObject getSelectedDatabaseChain() {
        return selectedDatabaseChain;
    }
    
    /**
     * @param selectedDatabaseChain the selectedDatabaseChain to set
     */
    public void setSelectedDatabaseChain(DatabaseChainObject selectedDatabaseChain) {
        this.selectedDatabaseChain = selectedDatabaseChain;
    }

    public void setModifiedDatabaseDevice (boolean value){
        isdeviceListModified = value;

    }

    public boolean isMdifiedDatabaseDevice (){
       return isdeviceListModified;
    }

    public ClientEntity getDestClient() {
        return task.getRestoreOptions().getDestination().getDestClient();
    }
    
    public List<SharePointMetaData> getSharepointMetaData() {
        return task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
    }
    
    public void setSharepointMetaData(List<SharePointMetaData> sharepointMetaDataList) {
        task.getRestoreOptions().getSharePointDBRestoreOption().setSharePointMetaData(sharepointMetaDataList);
    }
    
    public void setRbsOption(ClientNode node) {
        
        // The RBS destination takes its client from the given node, and the RBS source takes its
        // client from the task's source application. All the nested option objects must already
        // exist.
        task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient().setClientId(node.getId());
        task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient().setClientName(node.getName());
        
        task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource().setClientId(task.getSourceAppId().getClientId());
        task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlSource().setClientName(task.getSourceAppId().getClientName());                
    }
    
    public ClientEntity getRbsOption(){
        // Returns the same destination client entity that setRbsOption fills in, not a copy of it.
        return task.getRestoreOptions().getSharePointDBRestoreOption().getRbsOptions().getSqlDestination().getDestClient();
    }
    
}
