/*
 * Queries the GUI server for a database status and turns status items into restore and backup
 * warnings. getStatus sends the request with this instance as observer and waits on its monitor.
 * update is synchronized on the same object: on a table message it stores the decoded value in the
 * static tempStatus, and on the end message it wakes the caller, after which getStatus returns
 * tempStatus. The static warning methods need no instance and return an IdNameItem whose id is a
 * warning level and whose name is its message.
 */
package telnerex.ida.db2;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.OracleRstTask;

import java.io.IOException;
import java.util.Observable;

public class DB2Status  implements ObserverEx {

    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }
    
    //below are different possible ispl versions of oracle status 
    public static final IdNameItem UNKNOWN = new IdNameItem(90, StringBank.UNKNOWN_3.getI18n());
    public static final IdNameItem SHUTDOWN = new IdNameItem(91, Db2StringBank.SHUTDOWN.getI18n());
    public static final IdNameItem STARTED = new IdNameItem(92, Db2StringBank.STARTED.getI18n());
    public static final IdNameItem MOUNTED = new IdNameItem(93, Db2StringBank.MOUNTED.getI18n());
    public static final IdNameItem READ_ONLY = new IdNameItem(94, "OPEN");
    public static final IdNameItem READ_WRITE = new IdNameItem(95, "OPEN");
    
    //status types
    public static final int NORMAL = 0;
    public static final int WARNING = 1;
    public static final int WARNING_OK = 2;
    public static final int WARNING_NO = 3;
    
    //temp hook to get GUIServer status
    public static IdNameItem tempStatus = UNKNOWN;
    
    private static DB2Status self = null;
    private DB2Status(IContext context) {
        this.context = context;
    }
    
    /**
     * Creates the shared instance on the first call; later calls return that same instance and
     * ignore the context they pass.
     */
    public static DB2Status instance(IContext context) {
        if(self == null) {
            self = new DB2Status(context);
        }
        return self;
    }
    
    public static final IdNameItem DISCONNECTED = new IdNameItem(0, Db2StringBank.DISCONNECTED.getI18n());
    public static final IdNameItem CONNECTED = new IdNameItem(1, Db2StringBank.CONNECTED.getI18n());
    
    /**
     * Example: status 93 with getControlFile true gives (WARNING_OK, key10 text), while 93 without
     * it, or any id outside 91 to 95, gives (NORMAL, ""). For ids 94 and 95 the control-file test
     * is checked before the restore-data test, and a partial restore picks key9 over key8.
     */
    public static IdNameItem getRestoreWarning(IdNameItem status, OracleRstTask task) {
        int type = NORMAL;
        String text = null;
        switch (status.getId()) {
            case 91: 
                type = WARNING_OK;
                
                text = Db2StringBank.components_OStatus_key5.getI18n();
                break;
            case 92:
                if(!task.getControlFile()) {
                    text = Db2StringBank.components_OStatus_key6.getI18n();
                    type = WARNING_OK;
                }
                break;
                
            case 93:
                if(task.getControlFile()) {
                    text = Db2StringBank.components_OStatus_key10.getI18n();
                    type = WARNING_OK;
                }
                break;
                //open
            case 94:
            case 95:
                if(task.getControlFile()) {
                    text = Db2StringBank.components_OStatus_key7.getI18n();
                    type = WARNING_OK;
                } else if(task.getRestoreData()) {
                    if(!task.getPatial()) {
                        text = Db2StringBank.components_OStatus_key8.getI18n();
                        type = WARNING_OK;
                    }else {
                        text = Db2StringBank.components_OStatus_key9.getI18n();
                        type = WARNING_OK;
                    }
                }
                break;
        }
        
        // Every result therefore carries a non-null name.
        if(text == null) {
            text = "";
        }
        
        return new IdNameItem(type, text);
    }
    
    
    /**
     * Offline mode means the backup mode equals OSubClientNode.OFFLINEDB. Example: status 93 for
     * an online subclient gives (WARNING_NO, key15 text), and 94 or 95 for an offline subclient
     * without a lights-out script gives (WARNING_OK, key16 text); combinations not tested end as
     * (NORMAL, "").
     */
    public static IdNameItem getBackupWarning(IdNameItem statusItem, OSubClientInfo subClientInfo) {
        int type = NORMAL;
        String text = null;
        int backupMode = subClientInfo.getBackupMode();
        
        boolean offLineMode = backupMode == OSubClientNode.OFFLINEDB;
        switch (statusItem.getId()){
            case 91:
                if(offLineMode && subClientInfo.getLightsOutScript()) {
                    text = Db2StringBank.components_OStatus_key11.getI18n();
                } else if(offLineMode){
                    text = Db2StringBank.Database_must_be_MOUNTED_to_perform_this_backup6.getI18n();
                } else {
                    text = Db2StringBank.Database_must_be_OPEN_to_perform_this_backup6.getI18n();
                }
                type = WARNING_NO;
            case 92:
                if(offLineMode && subClientInfo.getLightsOutScript()) {
                    text = Db2StringBank.components_OStatus_key14.getI18n();
                    type = WARNING_NO;
                }
                break;
            case 93:
                if(!offLineMode) {
                    text = Db2StringBank.components_OStatus_key15.getI18n();
                    type = WARNING_NO;
                }
                break;
            case 94:
            case 95:
                if(offLineMode && !subClientInfo.getLightsOutScript()) {
                    text = Db2StringBank.components_OStatus_key16.getI18n();
                    type = WARNING_OK;
                }
                break;
        }
        
        if(text == null) {
            text = "";
        }
        
        return new IdNameItem(type, text);
    }
    
    /**
     * The request is sent with this instance as the observer, then wait releases the monitor so
     * that update can run; if the wait throws, the exception is printed and whatever tempStatus
     * holds at that moment is returned.
     */
    public synchronized IdNameItem getStatus(IdNameItem clientIdName,
            IdNameItem appTypeId, IdNameItem instanceName,
            IdNameItem backupset) {
        
        CommCellRuntimeContext.instance(getContext())
            .getGUIServer().getOracleStatus(clientIdName, appTypeId, instanceName, backupset, null, DB2Status.this);

        try {
            wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return tempStatus;
    }
   
   //status query callback
    public synchronized void update(Observable obj_, Object arg) {
        GUIMessageIterator msgIter = (GUIMessageIterator)arg;
        switch (msgIter.getType()) {
            // notify wakes the thread waiting in getStatus, which resumes only after this method
            // returns and releases the monitor.
            case 8:{//GUI_SERVER_RESPONSE_END
                    try{
                        notify();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    RuntimeContext.instance().getStatusBar().resetStatusMessage();
                    break;
                }
            case 9: {   //GUI_SERVER_RESPONSE_TABLE
                try{
                    RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n());

                    //get total no of items
                    int noOfItems = msgIter.getNoOfItems();
                    Logger.instance().println("noOfItems="+noOfItems);
                    // Items are read in order: type 10001 carries the status as an int, and every
                    // other item is skipped by its size so the next read starts at the next item.
                    // Progress is the index over the item count, e.g. i = 1 of 4 items shows 25
                    // percent.
                    for(int i = 0; msgIter.next() ; i++){
                        int type = msgIter.getItemType();
                        int size = msgIter.getItemSize();
                        Logger.instance().println("Received type="+type+"; size="+size);
                        if(type == 10001){                        
                            int status = msgIter.readInt();
                            setStatus(status);
                        }
                        else{
                            //skip this data
                            msgIter.skip(size);
                        }

                        RuntimeContext.instance().getStatusBar().setProgress(100*i/noOfItems);

                    }                   
                }
                catch(IOException e) {
                    Logger.instance().println(e);
                }
                break;
            }
        }
    }
    
    /**
     * 0 gives DISCONNECTED, 1 gives CONNECTED and any other value gives UNKNOWN, each through
     * copy() of the shared constant, so ids 0, 1 and 90 are the only ones getStatus can return.
     */
    protected void setStatus(int status){
        switch (status){
           case 0: tempStatus = DISCONNECTED.copy(); break;
           case 1: tempStatus = CONNECTED.copy(); break;
           default: tempStatus = UNKNOWN.copy();
        }
    }
    
}
