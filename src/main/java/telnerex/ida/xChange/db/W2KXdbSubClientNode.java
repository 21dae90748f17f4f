/*
 * Database sub-client tree node that adds a schedule-policy menu entry, turns content strings into
 * database child nodes, opens its property dialog under a lock and lazily holds a
 * DAGServerSelection.
 */
package telnerex.ida.xChange.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.msgs.Ida.DAGServerSelection;
import telnerex.treenode.CommNetTreeNode;

import java.util.Arrays;
import java.util.LinkedList;

public class W2KXdbSubClientNode extends XdbSubClientNode
{
	private DAGServerSelection dagSubClientProps;

	public W2KXdbSubClientNode(IContext context, int appTypeId, String name)
	{
		super(context, appTypeId, name);
	}

	public W2KXdbSubClientNode(int appTypeId, String name, CommNetTreeNode parent)
	{
		super(appTypeId, name, parent);
	}

	public void menuAction(String popupString)
	{
		if (popupString.equals(Utilities.ASSOCIATE_WITH_SCHEDULE))
			SchedulePolicyChooserDialog.showDialog(getEntity());
		else
			super.menuAction(popupString);
	}

	public String[] getPopupStrings()
	{

		String[] popupStrings = super.getPopupStrings();

		LinkedList<String> popupList = new LinkedList<String>(Arrays.asList(popupStrings));

		int viewScheduleInd = popupList.indexOf(StringBank.VIEW_SCHEDULES.getI18n());



		int schedPolInd = popupList.indexOf(Utilities.ASSOCIATE_WITH_SCHEDULE);

		// The entry goes right after View Schedules only when that entry sits above position 0 and
		// the entry is absent, so [A, View Schedules, B] becomes [A, View Schedules,
		// ASSOCIATE_WITH_SCHEDULE, B].
		if (viewScheduleInd > 0 && schedPolInd == -1)
			popupList.add(viewScheduleInd+1, Utilities.ASSOCIATE_WITH_SCHEDULE);


		return popupList.toArray(new String[popupList.size()]);

	}

	protected void addNewChild(String content)
	{

		if(content.length() == 0)
			return;
		// Text before the second backslash is kept: A\B\C becomes A\B, and A with no backslash
		// stays A.
		char prevChar = '\\';

		// keep the text up to the second separator
		StringBuffer refName = new StringBuffer();
		boolean foundSepOnce = false;
		for(int index = 0; index < content.length(); index++)
		{
			char buf = content.charAt(index);
			if(buf == prevChar)
			{
				if(foundSepOnce)
				break;
				refName.append(buf);
				foundSepOnce = true;
			}
			else
				refName.append(buf);
		}

		content = new String(refName);

		XDatabaseNode foundNode = null;
		// Names are compared ignoring case, so a name matching an existing child adds nothing.
		for(int i = 0; i < getRowCount(); i++)
		{
			XDatabaseNode node = (XDatabaseNode)getLogicalChildAt(i);
			if(node.toString().equalsIgnoreCase(content))
			{
				foundNode = node;
				break;
			}
		}
		if(foundNode == null)
			addLogicalChild(new XDatabaseNode(getContext(), 0, content));
	}

	protected void propertyAction()
	{
		boolean gotLock = false;
		if(this.isMarkedForDelete())
		{
			W2KXdbSubClientPropertyDialog propDialog = new W2KXdbSubClientPropertyDialog(this, false);
			propDialog.setVisible(true);
		}
		else
		{
			// The lock covers three type/id pairs: grandparent, parent and this node; on failure
			// the user is warned, option 2 returns without a dialog, and any other choice opens it
			// with gotLock false.
			if(getLock(2009, ((CommNetTreeNode)((CommNetTreeNode)getParent()).getParent()).getId(),
										  2230, ((CommNetTreeNode)getParent()).getId(),
										  2013, getId()))
									
				gotLock = true;
			else
			{
				gotLock = false;
				int option = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
				if(option == 2)
				return;
			}
			W2KXdbSubClientPropertyDialog propDialog = new W2KXdbSubClientPropertyDialog(this, gotLock);
			propDialog.setVisible(true);
		}
		// The lock is released only when it was taken, after setVisible returns.
		if(gotLock)
			cancelLock(0);
	}

	public CommNetTreeNode getApplicationNode()
	{
		return (CommNetTreeNode)((CommNetTreeNode)getParent());
	}

	public DAGServerSelection getDagSubClientProps()
	{
		// Created on first access, so callers never get null.
		if (dagSubClientProps == null)
			dagSubClientProps = new DAGServerSelection();
		return dagSubClientProps;
	}

	public void setDagSubClientProps(DAGServerSelection dagSubClientProps)
	{
		this.dagSubClientProps = dagSubClientProps;
	}
}
