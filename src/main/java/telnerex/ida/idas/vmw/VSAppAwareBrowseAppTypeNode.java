package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTFsBrowseBackupSetNode;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

/**
 * This node represents, application types (eg., SQL, Exchange etc.,)
 * under top level virtual machine node in VSAppAware browse tree.
 */
public class VSAppAwareBrowseAppTypeNode extends CommNetBrowseTreeNode
{
	private ClientRootNode2 clientRootNode2;
	
	/**
	 * Friendly name for application type.
	 */
	private String appName;
	
	/**
	 * Actual applicaion type node.
	 */
	private CommNetTreeNode appTypeNode;
	 
	/**
	 * Actual appliction type node.
	 */
	private CommNetBrowseTreeNode actualAppTypeNode;
	
	/**
	 * Constructs a VSAppAwareBrowseAppTypeNode out of the existing CommNetTreeNode.
	 * 
	 * @param appTypeNode application type node.
	 */
	public VSAppAwareBrowseAppTypeNode(CommNetTreeNode appTypeNode)
	{		
		// Wraps the given node directly, so the base class is built from it rather than from a
		// bare context and name.
		super(appTypeNode);
		appName = appTypeNode.toString();
		this.appTypeNode = appTypeNode;
		initColumns();
		initProperties();
	}	
	
	/**
	 * Constructs a VSAppAwareBrowseAppTypeNode out of the CommNetTreeNode.
	 * 
	 * @param appTypeNode application type node.
	 */
	public VSAppAwareBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean dummy)
	{		
		// Builds the base from the wrapped node's context and display text only; the dummy flag
		// only selects this overload and is never read.
		super(appTypeNode.getContext(), appTypeNode.toString());
		appName = appTypeNode.toString();
		this.appTypeNode = appTypeNode;
		initColumns();
		initProperties();
	}	
	
	/**
	 * Initilizes column names.
	 */
	private void initColumns()
	{
		// The column header depends on the wrapped node's application type; SharePoint and every
		// other type both get a Name column.
		if (GUIMessage.isFileSystemIDA(getEntity().getApplicationId()))
			columnNames.add(StringBank.Backupset.getI18n());
		else if (GUIMessage.isSqlServerAppType(getEntity().getApplicationId()))
			columnNames.add(StringBank.INSTANCE.getI18n());		
		else if (GUIMessage.isSharePointServer(getEntity().getApplicationId()))
			columnNames.add(StringBank.NAME.getI18n());	
		else
			columnNames.add(StringBank.NAME.getI18n());		
	}

	/**
	 * Initiliazes properties.
	 */
	private void initProperties()
	{
		// The single property is the wrapped node's display text, captured once here, so a later
		// setAppName does not change it.
		properties.addElement(appTypeNode.toString());
	}
	
	/**
	 * Populates children of this node.
	 */
	public void loadChildren()
	{		
		// The lock is released after population, even when populateChildren returns early on a
		// null node.
		populateChildren(appTypeNode);
		releaseLock();
	}
	
	/**
	 * Populates client and its children for given application type node.
	 * 
	 * @param appTypeNode.
	 */
	public void populateChildren(CommNetTreeNode appTypeNode)
	{		
		if (appTypeNode == null)
			return;		
		// The wrapped node is populated first so that its logical children can be walked below.
		appTypeNode.populate();
		if (GUIMessage.isSqlServerAppType(getEntity().getApplicationId()))
		{			
			for (int i = 0; i < appTypeNode.getLogicalChildCount(); i++)
			{								
				// This cast assumes every logical child of a SQL Server type node is a
				// CVSqlInstanceNode; any other child type throws ClassCastException.
				CVSqlInstanceNode instanceNode = (CVSqlInstanceNode) appTypeNode.getLogicalChildAt(i);				
				instanceNode.populate();				
				CVSqlBrowseInstanceNode instanceNode2 = new CVSqlBrowseInstanceNode(getContext(), instanceNode.getInstanceObject(),  1);				
				// Property slot 0 is overwritten with the node's display text so the Instance
				// column shows its name.
				instanceNode2.getProperties().set(0 , instanceNode2.toString());
				add(instanceNode2);
			}
		}
		else if (GUIMessage.isSharePointServer(getEntity().getApplicationId()))
		{
			// append VSAppAwareSPDBBrowseDBsNode node under this node.
			add(new VSAppAwareSPDBBrowseDBsNode(appTypeNode));			
		}
		else if (GUIMessage.isExchangeDBAppType(getEntity().getApplicationId()))
		{			
			// The anonymous subclass takes its client id from this node's entity and always
			// reports image browsing as off.
			XdbBrowseIndexNode indexNode = new XdbBrowseIndexNode(appTypeNode)
			{
				public int getClientId()
				{					
					return getEntity().getClientId();	
				}
				

				public boolean isImageBrowsing()
				{
				  return false;	
				}
			};
			// Both setParent overloads are called; the first goes through the MutableTreeNode
			// overload, the second through the other one.
			indexNode.setParent((MutableTreeNode) this);
			indexNode.setParent(this);
			indexNode.setInstanceId(appTypeNode.getInstanceId());
			indexNode.setBackupSetId(appTypeNode.getBackupSetId());
			indexNode.populate();
			
			// Kept so that isImageBrowsing and the restore lookup in VSAppAwareClientRootNode2 can
			// reach the index node.
			actualAppTypeNode = indexNode;
			
			// An error message takes precedence over info text; with neither, the description is
			// cleared.
			if (indexNode.isErrorResponseReceived())
				setDescription(indexNode.getDisplayError());
			else if (indexNode.getDisplayInfo() != null)
				setDescription(indexNode.getDisplayInfo());
			else			
				setDescription(null);			
			
			// The loop bound is the row count while elements are read as logical children, so the
			// two counts are assumed to match.
			for (int i = 0; i < indexNode.getRowCount(); i++)
			{				
				add((CommNetTreeNode) indexNode.getLogicalChildAt(i));				
			}		
		}
		else			
		{
			for (int i = 0; i < appTypeNode.getRowCount(); i++)
			{
				CommNetTreeNode backupSetNode = appTypeNode.getLogicalChildAt(i);
					
				// Children that are not backup sets are skipped.
				if (backupSetNode instanceof BackupSetNode)
				{
					TTFsBrowseBackupSetNode backupSetNode2 = new TTFsBrowseBackupSetNode(backupSetNode);
					// An empty first property is inserted, shifting the existing properties one
					// column to the right.
					backupSetNode2.getProperties().insertElementAt("", 0); 
					add(backupSetNode2);	
				}
			}
		}

		// Children are sorted once all branches have added theirs, and isVirgin is then cleared to
		// mark the node as loaded.
		sortChildren();
		isVirgin = false;
	}
	
	/**
	 * Returns indexNode object, if any
	 */
	public CommNetTreeNode getActualAppTypeNode()
	{
		return actualAppTypeNode;
	}
	
	/**
	 * Sets client root node 
	 * @param clientRootNode2 client root node.
	 */
	public void setClientRootNode2(ClientRootNode2 clientRootNode2)
	{
		this.clientRootNode2 = clientRootNode2;
	}
	
	/**
	 * Returns the entity of the wrapped application type node, if any.
	 */
	public CvEntity getEntity()
	{		
		// When a node is wrapped, its entity overrides this node's own, so application-type checks
		// follow the wrapped node.
		if (this.appTypeNode != null)
			return appTypeNode.getEntity();
		return super.getEntity();
	}
	
	/**
	 * Returns ClientId attached to this object.
	 * @return ClientId attached to this object.
	 */	
	public int getClientId()
	{		
		CvEntity entity = getEntity();		
		return entity.getClientId();
	}

	/**
	 * Returns backup set id.
	 */
	public int getBackupSetId()
	{		
		CvEntity entity = getEntity();
		return entity.getBackupsetId();
	}	
	
	/**
	 * Check whether image browsing is on or not.
	 * @return true, if imageBrowsing is on, otherwise false
	 */
	public boolean isImageBrowsing()
	{
		// This is true only for the Exchange branch after population; otherwise it is false.
		if (actualAppTypeNode != null)
			return actualAppTypeNode.isImageBrowsing();
		return false;
	}
	
	/**
	 * Gets the browse session id.
	 * @return the browse session id.
	 */
	public String getBrowseGUIDFromParent()
	{		
		return getBrowseGUID();		
	}
	
	/**
	 * Handles the session object.
	 * @param session session object to handle.
	 */
	protected void handleSession(BrowseSession session)
	{
		setBrowseGUID(session.getSessionId());		
	}
	
	/**
	 * Returns clientRootNode2 
	 * @return clientRootNode2
	 */
	public ClientRootNode2 getClientRootNode2()
	{
		if (clientRootNode2 != null)
			return clientRootNode2;
		
		// Falls back to the tree root and assumes that root is a ClientRootNode2; otherwise the
		// cast throws ClassCastException.
		return (ClientRootNode2) getRoot();
	}
	
	/**
	 * Sets application name.
	 * @param appName friendly name of application type node.
	 */
	public void setAppName(String appName)
	{
		this.appName = appName;		
	}
	
	/**
	 * Returns the string representation of this appName.
	 */
	public String toString()
	{
		return appName;
	}
	
	/**
	 * Returns the icon for this application type node.
	 */	
	public Icon getTreeIcon()
	{
		// This checks isSharePointDoc, whereas initColumns and populateChildren check
		// isSharePointServer.
		if (GUIMessage.isSqlServerAppType(getEntity().getApplicationId()))
			return ImageManager.getInstance().getIcon("sqlInstanceIcon");
		else if (GUIMessage.isSharePointDoc(getEntity().getApplicationId()))
			return ImageManager.getInstance().getIcon("AgentView_SharePoint_16");
		else if (GUIMessage.isExchangeDBAppType(getEntity().getApplicationId()))
			return ImageManager.getInstance().getIcon("AgentView_Exchange_db_16");			
		return super.getTreeIcon();
	}
}
