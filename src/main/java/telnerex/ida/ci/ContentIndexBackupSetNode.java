/*
 * Tree node for a content index backup set that replaces the inherited table headers with
 * subclient name and index engine, builds its context menu and routes menu commands to its own
 * actions or to the parent's. newAction and newSubClientNode create content indexing subclient
 * nodes, and backupAction asks for confirmation unless the set is on demand before it shows the
 * backup type dialog.
 */
package telnerex.ida.ci;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ContentIndexingSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 *
 * Reflects content index backup set folder.
 */

public class ContentIndexBackupSetNode extends BackupSetNode{

	/**
	 * Resolved once when the class loads; menuAction compares commands with equals against this
	 * same text, so the menu label and the check always match.
	 */
	public static final String CI_ALL_SUBCLIENTS = new String(TreenodeStringBank.Content_Index_All_Subclients.getI18n());
	/**
	 * Constructor
	 *
	 *@param String name : Name of the backup set.
	 *@param int id : Id of the backup set.
	 * @param context
	 */
	public ContentIndexBackupSetNode(IContext context, String name, int id)
	{
		// No system node is passed here, unlike the four-argument constructor.
		super(context, name, id, null);
		// Set column names

		columnNames.removeAllElements();
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(TreenodeStringBank.Content_Index_Engine.getI18n());
	}

	public ContentIndexBackupSetNode(IContext context, String backupSetName, int backupSetId, CommNetTreeNode system) {
		super(context, backupSetName, backupSetId,system);

		// Set column names

		columnNames.removeAllElements();
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(TreenodeStringBank.Content_Index_Engine.getI18n());
}


	/**
	 * @see TreeNode#getPopupStrings()
	 */
	public String[] getPopupStrings()
	{
		// Anonymous ArrayList subclass whose initializer block runs when it is built, so
		// isMarkedForDelete and isDefault are read at the moment the menu is requested.
		ArrayList popups = new ArrayList()
		{
			{
				// A set marked for delete gets only the View group and Properties.
				if (!isMarkedForDelete())
				{
					add(StringBank.ALL_TASKS.getI18n()+"->");
					add(CI_ALL_SUBCLIENTS);
					add(StringBank.NEW_SUBCLIENT.getI18n());
					// Delete is offered only for a set that is not the default.
					if(!isDefault())
					{
						add(Utilities.DELETE);
					}
					add("<-");
				}
				Utilities.getOperationWindowsMenu();
				add(StringBank.VIEW_1.getI18n()+"->");
				add(TreenodeStringBank.Content_Indexing_History.getI18n());
				add("<-");
				add(Utilities.PROPERTIES);
			}
		};
		String popupStr[] = new String[popups.size()];
		popups.toArray(popupStr);
		return popupStr;
	}

	/**
	 * @see TreeNode#newAction()
	 */
	public void newAction()
	{
		// Placeholder subclient with an empty name and id -1 that shares this node's timestamp;
		// the property dialog opens only if the lock is obtained, otherwise nothing happens.
		ContentIndexingSubClientNode subClientNode = new ContentIndexingSubClientNode(getContext(), "", -1, this, "");
		subClientNode.setTimeStamp(timeStamp);

		if (subClientNode.getLock())
		{
			ContentIndexingSubClientPropertyDialog subClientPropertyDialog = new ContentIndexingSubClientPropertyDialog(
				subClientNode, true);
			subClientPropertyDialog.setVisible(true);
		}
	}

	protected SubClientNode newSubClientNode(String subClientName, int subClientId)
	{
		return new ContentIndexingSubClientNode(getContext(), subClientName, subClientId, this, "");
	}

	public void menuAction(String strCommand)
	{
		// The all-subclients command is handled here only under the old scheduler preference; in
		// any other case it falls through to the parent's menuAction.
		if (UserPreferences.instance().isOldScheduler() && strCommand.equals(CI_ALL_SUBCLIENTS))
		{
			backupAction();
		}
		else if (strCommand.equals(TreenodeStringBank.Content_Indexing_History.getI18n()))
		{
			super.viewBackupHistoryAction();
		}
		else
		{
			super.menuAction(strCommand);
		}
	}

	public int getDefaultOption()
	{
		return 0;
	}

	/*
	 * @see telnerex.treenode.TreeNode#backupAction()
	 */
	public void backupAction()
	{
		String option = new String(TreenodeStringBank.treenode_ContentIndexBackupSetNode_key5.getI18n());

		// On-demand sets skip the yes/no prompt; otherwise only a YES answer continues.
		if (isOnDemand() || Utilities.showYesNoMessage(option, TreenodeStringBank.Content_Index_All_Subclients.getI18n()) == JOptionPane.YES_OPTION)
		{
			BackupTypeOptionDialog optionDialog = createBackupDialog();
			optionDialog.setOnDemand(isOnDemand());
		    optionDialog.setAvailableBackupOptions(3);
		    optionDialog.setCurrentSelection(1);

			if (optionDialog != null)
			{
				optionDialog.setVisible(true);
			}
		}
	}
}
