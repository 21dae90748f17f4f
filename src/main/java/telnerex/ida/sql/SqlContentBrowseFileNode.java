/*
 * A browse-tree node standing for one file of a SQL content listing, keyed by the item's id, with
 * the logical file name and the item text as its two property columns. Its context menu dispatches
 * on localized command strings to explore, mark for restore or restore all. The checkbox logic
 * keeps a tri-state value (0 unchecked, 1 partly checked, 2 checked, 3 locked) that
 * notifyFromChild recomputes from the children and pushes up to the parent, while setTriState
 * leaves a locked node as it is.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.TimeZone;

import javax.swing.tree.TreeNode;

public class SqlContentBrowseFileNode extends CommNetBrowseTreeNode
{
	CvEntity appIdItem = null;
	String logicalFileName = UTF8String.emptyString;

	static String[] popupStrings = new String[] {
		StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
		StringBank.RESTORE_ALL_SELECTED.getI18n()
	};

	public SqlContentBrowseFileNode(IContext context, CvEntity appIdItem, IdNameItem item, String logicalFileName)
	{
		super(context, item.toString(), true);
		this.appIdItem = appIdItem;
		this.Id = item.getId();
		this.logicalFileName = logicalFileName;
		// Order matters: the logical file name fills the first property column and the item text
		// the second.
		properties.addElement(logicalFileName);
		properties.addElement(item.toString());
	}

	public String getLogicalFileName()
	{
		return logicalFileName;
	}

	protected TimeZone getTimeZone()
	{
		// Assumes the tree root is a ClientRootNode2; any other root type makes this cast throw
		// ClassCastException.
		return ((ClientRootNode2) getRoot()).getTimeZone();
	}

	public CvEntity getEntity()
	{
		return appIdItem;
	};

	public void menuAction(String command)
	{
		// Commands are tested one after another without else, so a string equal to more than one
		// localized label runs each matching branch.
		if (command.equals(StringBank.EXPLORE.getI18n()))
		{
			exploreAction();
		}

		if (command.equals(StringBank.RESTORE_SELECTED_1.getI18n()))
		{
			RestoreOptionsArgument arg = restoreAction();
			if (arg != null)
			{
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
			}
		}

		if (command.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
		{
			RestoreOptionsArgument arg = restoreAction();
			if (arg != null)
			{
				RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
			}
		}

		if (command.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
		{
			restoreAll();
		}
	}

	public RestoreOptionsArgument restoreAction()
	{
		// Only an unchecked node is toggled; the method returns null in every case.
		if (triState == 0) // check it
		{
			toggleRestoreCheck();
		}

		return null;
	}

	public String[] getPopupStrings()
	{
		// no menu items on an EasyRecover tree
		TreeNode root = this.getRoot();
		// A null return gives no popup items; a root of any other type gets the two restore
		// entries.
		if (root instanceof CommNetTreeNode)
			if (((CommNetTreeNode) root).isEZOperation())
				return null;
		return popupStrings;
	}

	public String getDefaultString()
	{
		return UTF8String.emptyString;
	}

	public RestoreOptionsArgument restoreAllAutoAction()
	{
		byte triState = getTriState();

		if (triState == 2) // fully checked
		{

		}
		else if (triState == 1) // partly checked
		{

		}
		return null;

	}

	public boolean acrossAppTypeOrBackupSet()
	{
		return false;
	}

	public void notifyFromChild()
	{
		// locked nodes keep their state
		byte triState = getTriState();
		if (triState == 3)
			return;

		// Count number of children in the 3 states: unchecked (0), checked (2), locked (3)
		int uncheckCount = 0, checkCount = 0, lockCount = 0;

		CommNetBrowseTreeNode child = null;
		int rows = getRowCount2();
		for (int i = 0; i < rows; i++)
		{
			child = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
			triState = child.getTriState();
			if (triState == 0)
			{
				uncheckCount++;
			}
			else if (triState == 2)
			{
				checkCount++;
			}
			else if (triState == 3)
			{
				lockCount++;
			}
		}

		// Locked children are left out of the totals. Example: 4 children, 1 locked, 3 checked
		// gives 3 == 4 - 1, so this node becomes 2; with 2 checked and 1 unchecked neither test
		// matches and it becomes 1. Partly checked children count in neither tally. When every
		// child is locked, or there are none, the first test holds as 0 == 0 and the node becomes
		// fully checked.
		if (checkCount == (getRowCount2() - lockCount))
		{
			this.triState = 2;
		}
		else if (uncheckCount == (getRowCount2() - lockCount))
		{
			this.triState = 0;
		}
		else
		{
			this.triState = 1;
		}

		// Recomputes upward so each ancestor reflects this node's new state; the chain ends at the
		// root, whose parent is null.
		if (parent != null)
			((CommNetBrowseTreeNode) parent).notifyFromChild();
	}

	public void setTriState(byte triState)
	{
		if (this.triState == 3)
			return; // no change for locked node

		this.triState = triState;

		// a fully checked node counts as clicked
		if (this.triState == 2)
			isClick = true;
	}
}
