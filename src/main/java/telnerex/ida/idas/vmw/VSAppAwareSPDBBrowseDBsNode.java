package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.net.BrowseItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

/**
 * This node represents database node under vmware virtual machine browse.
 *
 */
public class VSAppAwareSPDBBrowseDBsNode extends AbstractBrowseNode
{
	private CommNetTreeNode appTypeNode;
	
	private static final int DUMMY_NODE_ID = -1;
	
	/**
	 * Constructor of VSAppAwareSPDBBrowseDBsNode
	 * @param appTypeNode application type node.
	 */
	public VSAppAwareSPDBBrowseDBsNode (CommNetTreeNode appTypeNode)
	{
		// DUMMY_NODE_ID is -1, so this folder node carries no real entity id.
		super(appTypeNode.getContext(), StringBank.DATABASES.getI18n(), DUMMY_NODE_ID);
		this.appTypeNode = appTypeNode;  
		initColumnNames();
		initProperties();
	}
	
	/**
	 * Initializes the column names.
	 */
	private void initColumnNames()
	{
		columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
	}
	
	/**
	 * Sets database folder name under instance node.
	 */
	private void initProperties()
	{
		properties.add(0,StringBank.DATABASES.getI18n());
	}
	
	/**
	 * Loads children of this object.
	 */
	public void loadChildren()
	{
		super.loadChildren();
		
		if (appTypeNode == null)
		{
			releaseLock();
			return;
		}
		
		// Looks up the client's child with id 81; if the client lookup itself returns null, this
		// throws NullPointerException.
		CommNetTreeNode sqlInstanceNode = ClientsNode.instance(appTypeNode.getContext())
				.getClientForId(appTypeNode.getEntity().getClientId()).getChildOfId(81);
		if (sqlInstanceNode == null)
		{
			releaseLock();
			return;
		}		
		
		// Load instance node children.
		sqlInstanceNode.populate();
		List children = sqlInstanceNode.getChildrens();		
		for (Object obj : children)
		{
			CommNetTreeNode node = (CommNetTreeNode) obj;
			if (!(node instanceof CVSqlInstanceNode))
				continue;
						
			CVSqlBrowseInstanceNode lciNode = new CVSqlBrowseInstanceNode(this.getContext(), ((CVSqlInstanceNode)node).getInstanceObject(), 1);
			// The browse instance node is attached temporarily so it can populate under this node,
			// then removed once its databases have been copied.
			addLogicalChild(lciNode);
			
			lciNode.populate();
			for (int dbNodeIndex = 0; dbNodeIndex < lciNode.getLogicalChildCount(); dbNodeIndex++)
			{
				CommNetTreeNode dbNode = lciNode.getLogicalChildAt(dbNodeIndex);
				if (!(dbNode instanceof CVSqlBrowseDatabaseNode))
					continue;
						
				IDatabase cvSqlDatabase = ((CVSqlBrowseDatabaseNode)dbNode).getSqlDatabase() ;
				// only databases with options set are listed
				if (!(cvSqlDatabase instanceof SqlDatabaseObject) || ((SqlDatabaseObject)cvSqlDatabase).m_options == 0)
					continue;
							
				BrowseItem bItem = new BrowseItem() ;
				// Only the database's display name is carried over into the browse item.
				bItem.setName(dbNode.toString().toString()) ;
				VSAppAwareSPDBBrowseNode dbBrowseNode = new VSAppAwareSPDBBrowseNode(
						this.getContext(), bItem, "", 0, false);
				dbBrowseNode.getProperties().set(0, bItem.getName()) ;
				add(dbBrowseNode);
			}
			
			// removing logical child node.
			removeLogicalChild(lciNode);
		}		
		releaseLock();
	}
	
	/**
	 * Items are not handled by this node.
	 */
	protected void handleItem(BrowseItem item)
	{
	}	
	
	/**
	 * Returns the application type id of this node.
	 * @return the application type id of this node.
	 */
	public int getAppTypeId()
	{	
		if (appTypeNode != null)
			return appTypeNode.getEntity().getApplicationId();
		// With no wrapped node, this falls back to application id 78, the same id the client root
		// uses for its synthetic node.
		return 78;
	}
	
}
