/*
 * Represents a content-indexing subclient in the mailbox tree: it supplies its popup menu entries
 * and sends each menu choice to the matching action in the parent class. The five-argument
 * constructor passes id, name, parent and property vector up and sets m_activityControll to 512,
 * and the (context, id, name) form goes through it. The (context, name, id) form calls super
 * directly, so it leaves m_activityControll as the parent class sets it. CIupdatePropertiesVector
 * rebuilds the displayed property row and then notifies every explorer.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Vector;

public class ExchangeMbOnlineCISubclientNode extends XmbSubClientNode 
{
	public static final String CI_SUBCLIENT = new String (TreenodeStringBank.Content_Index.getI18n());
	public static final String VIEW_CI_HISTORY = new String (TreenodeStringBank.View_Content_Indexing_History.getI18n());
	
	/**
	 * Constructor for ExchangeMbOnlineCISubclientNode.
	 */
	public ExchangeMbOnlineCISubclientNode(IContext context, String name, int id)
	{
		// Argument order differs from the other two-value constructor (name before id), and this
		// path skips the 512 assignment.
		super(context, id, name, null, null);
	}

	public ExchangeMbOnlineCISubclientNode(IContext context, int id, String name, CommNetTreeNode parent, Vector p)
	{
		super(context, id, name, parent, p);
		m_activityControll = 512;
	}

	public ExchangeMbOnlineCISubclientNode(IContext context, int a_id, String a_name)
	{
		this(context, a_id, a_name, null, null);
	}

	/** 
	 * This is the implementation of CommNetTree Node interface.
	 * It will define what popup menu item it should expose to the user.
	 */
	public String[] getPopupStrings()
	{
		// Only a BackupSetNode parent can report a subclient policy; any other parent leaves the
		// flag false.
		boolean inside_cs_policy = false;
		if(getParent() instanceof BackupSetNode)
			inside_cs_policy = ((BackupSetNode)getParent()).hasSubclientPolicy();
		
		return new String[]
		{
			CI_SUBCLIENT,
			VIEW_CI_HISTORY,
			(inside_cs_policy || isDefault()) ? "*" + Utilities.DELETE : Utilities.DELETE,
			Utilities.getOperationWindowsMenu(),
			"",
			Utilities.PROPERTIES
		};
	}
	
	protected void CIupdatePropertiesVector()
	{
		// Cleared first so repeated calls rebuild the row instead of growing it: name, CI engine
		// name, then three empty columns.
		properties.clear();		
		properties.addElement(toString());
		properties.addElement(CIEngineName);
		properties.addElement(UTF8String.emptyString);	
		properties.addElement(UTF8String.emptyString);	
		properties.addElement(UTF8String.emptyString);	
		
		// Both notifications are sent, -1 first and then -7, after the row is complete.
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}
	
	/** 
	 * The application node is the parent of this node's parent.
	 */
	public CommNetTreeNode getApplicationNode()
	{
		// Precondition: the node sits at least two levels below a parent; with no parent,
		// getParent() returns null and this throws.
		return (CommNetTreeNode) (CommNetTreeNode) getParent().getParent();
	}
	
	public int getDefaultOption()
	{
		return 0;
	}

	public void menuAction(String action)
	{
		// CI_SUBCLIENT runs the backup only under the old scheduler; otherwise it falls through to
		// super.menuAction with the other unmatched actions.
		if(UserPreferences.instance().isOldScheduler() && action.equals(CI_SUBCLIENT))
		{
			super.executeBackupActionInNewThread();
		}
		else if(action.equals(VIEW_CI_HISTORY))
		{
			super.viewBackupHistoryAction();
		}
		else if(action.equals(Utilities.PROPERTIES))
		{
			executePropertyActionInNewThread();
		}
		else
		{
			super.menuAction(action);
		}
	}	
}
