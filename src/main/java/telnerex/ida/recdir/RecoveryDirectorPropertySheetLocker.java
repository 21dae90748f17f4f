/*
 * Locks the recovery director agent for one client and builds the warning texts shown when someone
 * else holds that lock. The constructor resolves the client item and the application node through
 * RecdirUtility, so lock and the message methods depend on initData having run first.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.components.PropertySheetLocker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.awt.Component;
import java.text.MessageFormat;

public class RecoveryDirectorPropertySheetLocker extends PropertySheetLocker implements CommCellAware
{
    private IContext context;

    public IContext getContext()
    {
	return context;
    }

    private int clientId;
    private IdNameItem clientItem;

    public RecoveryDirectorPropertySheetLocker(IContext context, int clientId)
    {
        this.context = context;
        this.clientId = clientId;
        initData();
    }

    private void initData()
    {
        RecdirUtility utility = new RecdirUtility(getContext(), clientId);
        clientItem = utility.getClientNode().getIdNameItem();
        // Passes the application node found for this client to the base class through setNode.
        setNode(utility.getRecoveryDirectorApplicationNode());
    }

    public boolean lock()
    {
        // Locks by the client's id together with the fixed value 72 and returns the base class
        // result.
        return super.lockIda
        (
                clientItem.getId(),
                72
        );
    }

    public String getGenericWarningMessage()
    {
        // In the generic pattern, slot 0 is filled with the client name and slot 1 with the user
        // who holds the lock.
        Object[] args = {clientItem.getName(), getUserWhoLocked()};
        return MessageFormat.format
        (
            WARNING_MSG_GENERIC, args
        );
    }

    public String getOperationWarningMessage(String operation)
    {
        Object[] args = {operation};
        return MessageFormat.format
        (
            WARNING_MSG_OPERATION, args
        );
    }
    
    public void showOperationSpecificWarningMessage(Component comp, String operation)
    {
    	Utilities.showWarningMessage(comp, getGenericWarningMessage() + "\n" + getOperationWarningMessage(operation));
    }
    
    public boolean showWorkflowEditYesNoMessage(Component comp)
    {    	
    	// Only a response of 0 counts as yes; every other response returns false.
    	if(Utilities.showYesNoMessage(comp, getGenericWarningMessage() + "\n" + YES_NO_MSG_WORKFLOW_EDIT, StringBank.WARNING.getI18n()) == 0)
    		return true;   	
    	return false;
    }

   /**
    * MessageFormat patterns read once from the string bank when the class loads, then filled by
    * the warning methods above.
    */
   private static final String WARNING_MSG_GENERIC =
RecdirStringBank.ida_recdir_RecoveryDirectorPropertySheetLocker_key1.getI18n();
private static final String WARNING_MSG_OPERATION =
RecdirStringBank.ida_recdir_RecoveryDirectorPropertySheetLocker_key2.getI18n();
private static final String YES_NO_MSG_WORKFLOW_EDIT =
RecdirStringBank.ida_recdir_RecoveryDirectorPropertySheetLocker_key3.getI18n();

}
