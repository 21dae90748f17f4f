/*
 * Answers status and warning queries for an Informix instance. getOStatus sends a status request
 * with the one shared InfStatus as observer and waits. update, on message type 9, passes the
 * status item through setStatus into the static InformixStaticData.tempStatus, and on type 8 it
 * notifies the waiting call, which then returns that static value. The static warning helpers
 * stand apart, and each returns an IdNameItem with warning text, or empty text when none applies.
 */
package telnerex.ida.informix;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

public class InfStatus implements ObserverEx {

	@Override
	public IContext getContext() {
		return context;
	}
    /**
     * One shared instance: the context given on the first instance call is kept, and later
     * contexts are ignored.
     */
    private static InfStatus self = null;
    private IContext context;
    private InfStatus(IContext context) {
    	this.context	=	context;
    }
    public static InfStatus instance(IContext context) {
        if(self == null)
            self = new InfStatus(context);
            
        return self;
    }

    /**
     * Warns only in restore modes 6 and 1, and only for warning ids 90 and 92 to 95. Example: mode
     * 1 with 93 gives (1, text); mode 1 with 91, or mode 2 with 93, gives (0, "").
     */
    public static IdNameItem getRestoreWarning(IdNameItem warning,InformixRstTask rstTask) {
        int id = 0;
        String warnString = null;

        int rstMode = rstTask.getRestoreMode();
        
        if(rstMode == 6 || rstMode == 1) {
            switch(warning.getId()) {
            case 90:
            case 92:
            case 93:
            case 94:
            case 95:
                warnString = InformixStringBank.informix_InfStatus_key1.getI18n();
                id = 1;
                break;
            }
        }

        if(warnString == null)
            warnString = "";

        return new IdNameItem(id,warnString);
    }
    /**
     * Sets text only for warning 91 with backup mode 1 to 4; the returned id is 0 in every case,
     * so only the text shows whether a warning applies.
     */
    public static IdNameItem getBackupWarning(IdNameItem warning, InfSubClientInfo sub) {
        int id = 0;
        String warnString = null;

        int bkpMode = sub.getBackupMode();

        switch(warning.getId()) {
        case 91:
            if(bkpMode == 2 || 
            	bkpMode == 1 ||
            	bkpMode == 3 ||
            	bkpMode == 4) {
                warnString = InformixStringBank.Database_must_be_ONLINE_to_perform_this_backup6.getI18n();
            }
            break;
        }

        if(warnString == null)
            warnString = "";

        return new IdNameItem(id,warnString);
    }
    /**
     * Backup modes 1 to 3 with warning 90, 91, 94 or 95 give id 1 and text; any other combination
     * gives (0, "").
     */
    public static IdNameItem getBackupWarning(IdNameItem warning, InfSubClientData sub) {
        int id = 0;
        String warnString = null;

        int bkpMode = sub.getBackupMode();

        if(bkpMode == 2 || 
        	bkpMode == 1 || 
        	bkpMode == 3) {
            switch(warning.getId()) {
            case 90:
            case 91:
            case 94:
            case 95:
                warnString = InformixStringBank.informix_InfStatus_key3.getI18n();
                id = 1;
                break;
            }
        }

        if(warnString == null)
            warnString = "";

        return new IdNameItem(id,warnString);
    }    
    /**
     * Synchronized so that wait() can be called; wait releases the monitor, so the synchronized
     * update can enter and notify. The result is the static tempStatus, shared by every caller and
     * last set while the type 9 reply was read.
     */
    synchronized public IdNameItem getOStatus(IdNameItem client,IdNameItem idNameItem,IdNameItem idnameItem2) {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleStatus(client,idNameItem,idnameItem2,this);   
        try {
            wait();
        }
        catch(Exception e) {e.printStackTrace();}

        return InformixStaticData.tempStatus;
    }
    synchronized public void update(Observable o, Object arg) {
		GUIMessageIterator iterator = (GUIMessageIterator)arg;		
		int item_counter  = 0;

    	switch(iterator.getType()) {

		// Type 8 ends the exchange: it wakes getOStatus and clears the progress bar and status
		// message.
		case 8:
			try {
				notify();
			}catch(Exception e) {e.printStackTrace();}
			RuntimeContext.instance().getStatusBar().setProgress(0);
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
		break;		
		case 9:
			try {
			RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n());			
			RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n());			
							
			int no_of_items = iterator.getNoOfItems();
			Object args[] = new Object[]{"Number of Items = "+no_of_items};
			Logger.instance().println(args); 
			int item_type;
			int size;
		
			while(iterator.next()) {
				item_type = iterator.getItemType();	
				size = iterator.getItemSize();
				args = new Object[]{"Type = "+item_type+" Size = "+size};
				Logger.instance().println(args); 
											
				switch(item_type) {
				// database status item
				case 10001:
					int status = iterator.readInt();
					args = new Object[]{"DB_STATUS_ITEM = ",status};
					Logger.instance().println(args); 
					setStatus(status);
				break;
				default:
					iterator.discard();					
				break;
				}
				RuntimeContext.instance().getStatusBar().setProgress((100*item_counter++)/no_of_items);
			}
			}catch(Exception e) {e.printStackTrace();}
		break;
		}
    }
    /**
     * Maps codes 91 to 95 to OFFLINE, ONLINE, QUIESCENT, FASTRECOVERY and BLOCKED; any other code,
     * such as 90, gives UNKNOWN. tempStatus holds the copy() of that constant.
     */
    protected void setStatus(int status) {
        switch(status) {
        case 91:
            InformixStaticData.tempStatus = InformixStaticData.OFFLINE.copy();
        break;
        case 92:
            InformixStaticData.tempStatus = InformixStaticData.ONLINE.copy();
        break;
        case 93:
            InformixStaticData.tempStatus = InformixStaticData.QUIESCENT.copy();
        break;
        case 94:
        	InformixStaticData.tempStatus = InformixStaticData.FASTRECOVERY.copy();
            break;
        case 95:
        	InformixStaticData.tempStatus = InformixStaticData.BLOCKED.copy();
            break;
        default:
            InformixStaticData.tempStatus = InformixStaticData.UNKNOWN.copy();
        break;
        }
    }
}
