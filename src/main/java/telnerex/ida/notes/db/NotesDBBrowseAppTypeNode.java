/*
 * Builds a browse node for a Notes database app type: the column list becomes a single partitions
 * column, the application node is populated, and one browse instance child is added per row,
 * carrying that instance's id, default backup set id and name, before the children are sorted.
 */
package telnerex.ida.notes.db;

import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

public class NotesDBBrowseAppTypeNode extends XmbBrowseAppTypeNode
{
	CvEntity  appId = null;
	
	public NotesDBBrowseAppTypeNode(CommNetTreeNode node)
    {
        super(node, false);

		columnNames.clear();
		columnNames.addElement(TreenodeStringBank.Partitions.getI18n());

		NotesDBApplicationNode appNode = (NotesDBApplicationNode) node;
		appNode.populate();
		
		appId = appNode.getEntity();

		for (int i = 0; i < appNode.getRowCount(); i++)
		{
			NotesDBInstanceNode instance = (NotesDBInstanceNode) appNode.getLogicalChildAt(i);
			add(new NotesDBBrowseInstanceNode(getContext(), instance.getId(), instance.getDefaultBackupSetId(), instance.toString()));
		}

		sortChildren();
    }
	
	public String getSeparator()
	{
		// these app types use '/' as separator
		if (this.getId() == 77
			|| this.getId() == 52 )
			return ("/");
		else
			return super.getSeparator();

	}

	public CvEntity getEntity()
	{
		// Returns the application entity captured in the constructor, not a fresh one.
		return appId;
	}
}
