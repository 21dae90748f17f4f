package telnerex.ida.sql;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.TreenodeStringBank;

/**
 * A file group in the content tree of a SQL subclient; its children are the group's files
 * (SqlContentBrowseFileNode). State 3 marks a group that belongs to another subclient and cannot
 * be picked; isClick marks a group picked as a whole.
 */
public class SqlContentBrowseFileGroupNode extends CommNetBrowseTreeNode
{
	CvEntity appIdItem = null;

	public SqlContentBrowseFileGroupNode(IContext context, CvEntity appIdItem, IdNameItem item)
	{
		super(context, item.toString(), true);
		this.appIdItem = appIdItem;
		this.Id = item.getId();
		columnNames.addElement(TreenodeStringBank.Logical_File_Name.getI18n());
		columnNames.addElement(TreenodeStringBank.Physical_File_Name.getI18n());
		properties.addElement(item.toString());
	}

	public CvEntity getEntity()
	{
		return appIdItem;
	}

	/**
	 * All pickable files checked makes the group checked, none unchecked, otherwise partial;
	 * files in state 3 are left out of the counts. A group in state 3 stays as it is.
	 */
	public void notifyFromChild()
	{
		if (getTriState() == 3)
			return;

		int unchk = 0;
		int chk = 0;
		int full = 0;
		int count = getLogicalChildCount();
		for (int i = 0; i < count; ++i)
		{
			byte state = ((CommNetBrowseTreeNode) getLogicalChildAt(i)).getTriState();
			if (state == 0)
				unchk++;
			else if (state == 2)
				chk++;
			else if (state == 3)
				full++;
		}

		if (chk == count - full)
			triState = 2;
		else if (unchk == count - full)
		{
			triState = 0;
			isClick = false;
		}
		else
		{
			triState = 1;
			isClick = false;
		}

		if (getParent() instanceof CommNetBrowseTreeNode)
			((CommNetBrowseTreeNode) getParent()).notifyFromChild();
	}
}
