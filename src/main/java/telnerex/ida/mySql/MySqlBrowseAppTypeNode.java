/*
 * Forms the application-level node of the MySQL browse tree from a MySqlApplicationNode passed in
 * as its parent. The constructor takes the application's ids, resets the inherited property and
 * column lists and refills them, then builds one MySqlBrowseInstanceNode child for each instance
 * child of the source node, passing on both browse flags. The id getters read from the
 * application's CvEntity. processCheckUserCapabilityReturnMessage handles a reply by logging its
 * items, optionally showing an error, then releasing the lock and notifying explorers.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class MySqlBrowseAppTypeNode extends BrowseAppTypeNode 
{
    private final static String[] POPUP_STRINGS = 
    {
    	StringBank.EXPLORE.getI18n(),
    	"",
        StringBank.NEW_BROWSE.getI18n(),
        StringBank.RESTORE_ALL_SELECTED.getI18n()
    };
    
    private final static String defaultString = StringBank.EXPLORE.getI18n();
    
    CvEntity m_appId;
    boolean loadSecuritySq = false;
    MySqlApplicationNode m_applicationNode = null;
    private boolean oracleTableBrowse;
	private boolean volumeBrowse;

    /**
     * The cast of parent throws ClassCastException if parent is any other node type.
     */
    public MySqlBrowseAppTypeNode(CommNetTreeNode parent, boolean oracleTableBrowse, boolean volumeBrowse) 
    {
        super(parent, oracleTableBrowse);
        this.oracleTableBrowse = oracleTableBrowse;
        this.volumeBrowse = volumeBrowse;
        m_applicationNode = (MySqlApplicationNode)parent;
        m_appId = m_applicationNode.getApplicationData().getAppId();
        Id = m_appId.getApplicationId();
        // Both lists are emptied before refilling, so they hold only this node's two column titles
        // and its single property value.
        properties.removeAllElements();
        columnNames.removeAllElements();
        createColumnNames();
        addPC(m_applicationNode);
        populateChildren(m_applicationNode);
    }
    
    /**
     * The source is populated first so its logical children exist, and each child must be a
     * MySqlInstanceNode that is itself populated before its browse node is built. Setting isVirgin
     * false afterwards marks children as loaded; loadChildren does nothing, so children come from
     * this pass.
     */
    protected void populateChildren(CommNetTreeNode sourceNode)
    {
        sourceNode.populate();
        MySqlBrowseInstanceNode pic = null;
        MySqlInstanceNode srcChild = null;
        for(int i = 0; i < sourceNode.getLogicalChildCount(); i++)
        {
            srcChild = (MySqlInstanceNode)sourceNode.getLogicalChildAt(i);
            srcChild.populate();
            pic = new MySqlBrowseInstanceNode(srcChild.getContext(), srcChild, oracleTableBrowse, volumeBrowse);
            this.add(pic);
        }
        isVirgin = false;
    }
    private void createColumnNames()
	{
		columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
		columnNames.addElement(MySqlStringBank.Database_Count.getI18n());
	}

    public void addPC(MySqlApplicationNode node)
	{
		properties.addElement(node.toString());
	}
    
    /**
     * Falls back to a forward slash when no application node is set.
     */
    public String getSeparator()
	{
	    if (m_applicationNode != null)
	        return (m_applicationNode.getSeparator());
	    else
	        return( "/");
	}

    public void changeTimeAction()
    {
    		((ClientRootNode2)getRoot()).changeTimeAction();
    }


	public int [] getColumnSizeMap()
	{
	    int [] sizeEntries = new int[1];
	    sizeEntries[0] = 500;
	    return(sizeEntries);
	}


	public int getAppTypeId()
	{
		return(m_appId.getApplicationId());
	}
	
	public int getInstanceId()
	{
		return(m_appId.getInstanceId());
	}
	public int getBackupSetId()
	{
		return(m_appId.getBackupsetId());		
	}

	public String getDefaultString()
	{
	    return(defaultString);
	}
	
	public void loadChildren()
	{
		
	}
	
	public String getSourcePath()
	{
		return(this.toString());
	}
	
	/**
	 * Only message type 9 is processed; other types are ignored. Each item of type 2051 is logged,
	 * and when loadSecuritySq is true an id other than 1 shows the item's name as an error. Every
	 * 2051 item then releases the lock and notifies all explorers with -1. Unknown items are
	 * logged and discarded so iteration can move on. Any exception is printed and ends processing
	 * of the message.
	 */
	public void processCheckUserCapabilityReturnMessage(GUIMessageIterator msg)
	{
		int iterationCount = 0; 

    	switch(msg.getType())
    	{
    		case 9:
    		{
			    try
			    {
	    			int itemType;
	    			int itemSize;
	    			iterationCount = msg.getNoOfItems();
	    			Object[] logItem = { "Number of items=" + iterationCount};
	    			Logger.instance().println(logItem);
	    			while(msg.next())
	    			{
	    				itemType = msg.getItemType();
	    				itemSize = msg.getItemSize();
	    				switch(itemType)
	    				{
	    					case 2051:
	    					{
	    						IdNameItem idNameItem = msg.getIdNameItem();
	    						Object[] logItem1 = { "RESPONSE_ITEM=2051, id=" + idNameItem.getId() + ", name=" + idNameItem.getName()};
	    						Logger.instance().println(logItem1);
	    						if(loadSecuritySq)
	    						{
	    							if(idNameItem.getId() != 1)
	    							{
	    								Utilities.showErrorMessage(idNameItem.getName());
	    							}
	    						}
	    						releaseLock();
	    						notifyAllExplorers(-1);
	    						break;
	    					}
	    					default:
	    					{
	    						Object[] logItem1 = { "Unknown item type=" + itemType + ", size=" + itemSize};
	    						Logger.instance().println(logItem1);
	    						msg.discard();
	    						break;
	    					}
	    				}
	    			}
			    }
			    catch (Exception ex)
		        {
		           ex.printStackTrace();
		        }
    			break;
    		}
    		default:
    		{
				break;
    		}

    	}
		
	}

}
