/*
 * Browse node listing the mailboxes of an archiver backup set, with one BrowseMailBoxNode child
 * per browse item. The constructors taking a backup set node keep that node and its entity and set
 * mailbox columns; setBackupSetId and setInstanceId feed the ids that getEntity writes into that
 * entity. Menu actions dispatch to explore, retrieve-all and new-browse, the last handled by the
 * ClientRootNode2 root.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class XmbArchiverBrowseAppTypeNode
    extends AbstractBrowseNode
{
    /**
     * Written only through setInstanceId and copied into the entity by getEntity.
     */
    int                  instanceId = 0;
    int backupsetId = 0;
    private static String defaultString   = StringBank.EXPLORE.getI18n();
    protected CommNetTreeNode bkNode = null;
    /**
     * Entity of the wrapped backup set node; stays null for the context-only and app-type
     * constructors, so getEntity then returns null.
     */
    CvEntity appId=null;
    boolean subcleuntBrowse=false;
    public XmbArchiverBrowseAppTypeNode(IContext context) {
    	super(context);
    }
    public XmbArchiverBrowseAppTypeNode(CommNetTreeNode bkNode) {
    	super(bkNode.getContext(),bkNode.toString(),true);
        Id = bkNode.getId();
        this.appId=bkNode.getEntity();
        this.bkNode=bkNode;
        // Five columns, matching the five widths in getColumnSizeMap.
        columnNames.addElement(StringBank.SELECTED.getI18n());
        columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
        columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());        
        properties.removeAllElements();
        properties.addElement(bkNode.toString());
    }
    /**
     * Same setup as the single-argument constructor, but also records that this is a subclient
     * browse.
     */
    public XmbArchiverBrowseAppTypeNode(CommNetTreeNode bkNode,boolean issubcleuntBrowse) {
    	super(bkNode.getContext(),bkNode.toString(),true);
        Id = bkNode.getId();
        this.appId=bkNode.getEntity();
        this.bkNode=bkNode;
        this.subcleuntBrowse=issubcleuntBrowse;
        columnNames.addElement(StringBank.SELECTED.getI18n());
        columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
        columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());        
        properties.removeAllElements();
        properties.addElement(bkNode.toString());
    }

	/**
	 * @param context
	 * @param appTypeId
	 * @param appTypeName
	 */
	public XmbArchiverBrowseAppTypeNode(IContext context, int appTypeId, String appTypeName)
	{
		super(context,appTypeName,true);

        // With no backup set node, the node is keyed by the application type id and has no mailbox
        // columns added.
        Id = appTypeId;
        properties.removeAllElements();
        properties.addElement(appTypeName);
	}
	public int[] getColumnSizeMap()
    {
        int wt[] = { 20, 100, 100, 150, 160 };
        return wt;
    }
	public void setBackupSetId(int bkid)
	{
		this.backupsetId=bkid;
	}
	public int getBackupSetId()
	{
		return this.backupsetId;
	}
	public int getAppTypeId()
	{
		return this.Id;
	}
	public void setInstanceId(int instanceId)
	{
		this.instanceId=instanceId;
	}
	public int getInstanceId()
	{
		return this.instanceId;
	}
	public String getSourcePath()
	{
		return "\\MB";
	}
	public int getRefTime()
	{
		// Requires this node to sit under a ClientRootNode2 root; any other root throws
		// ClassCastException.
		ClientRootNode2 crNode = (ClientRootNode2)getRoot();
		return crNode.getActualRefTime();
	}
    public RestoreOptionsArgument restoreWithPaths(Vector i_paths, Vector i_pathsAndProperties)
    {
        return doNewRestore(i_paths,i_pathsAndProperties);
    }
    
    public XmbMailboxName[] getMailbox()
    {
        // Loads the children first, then casts each child's user object to a mailbox name;
        // handleItem builds them with that type.
        populate();

        int childCount = getRowCount();
        XmbMailboxName[] children = new XmbMailboxName[childCount];

        for (int i = 0; i < getRowCount(); i++)
        {
            children[i] = (XmbMailboxName)getLogicalChildAt(i).getUserObject();
        }

        return children;
    }

    public void findAction()
    {
        String message = MessageFormat.format(TreenodeStringBank.Find7_Message_in_241001225.getI18n(), new Object[]
                                              { toString() });
        SearchInputPanel.showFindDialog(SearchContext.createContext(this), message);
    }

    public String[] getPopupStrings()
    {
        // Returns no menu at all when the root is a CommNetTreeNode in EZ operation.
        TreeNode parent = getRoot();
        if (parent instanceof CommNetTreeNode)
        {
        	CommNetTreeNode comParent = (CommNetTreeNode)parent;
            if (comParent.isEZOperation())
            {
                return null;
            }
        }
        if (GUIMessage.isArchiver(getAppTypeId())
                && ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(getClientId()))
        {
            
        	// Otherwise the menu holds the new-browse and retrieve-all-selected entries.
        	return new String[] { StringBank.NEW_BROWSE.getI18n(),
            						StringBank.RETRIEVE_ALL_SELECTED.getI18n()};
        }
        else
        {
            return new String[] { StringBank.NEW_BROWSE.getI18n(),
            						StringBank.RETRIEVE_ALL_SELECTED.getI18n()};
        }
    }

    public String getDefaultString()
    {
        return defaultString;
    }
    
    protected void handleItem(BrowseItem browseItem)
	{
		BrowseMailBoxNode treeNode = new BrowseMailBoxNode(getContext(), new XmbMailboxName(browseItem.getName()),
													  browseItem.getSize(), StringBank.MAILBOX_1.getI18n(),
													  browseItem.getModificationTime());
		treeNode.setBrowseItem(browseItem);
		add(treeNode);
	}
    
    public void menuAction(String menuString)
    {
        if (menuString.equals(StringBank.EXPLORE.getI18n()))
        {
            exploreAction();
        }
        else if (menuString.equals(StringBank.RETRIEVE_ALL_SELECTED.getI18n()))
        {
            restoreAll();
        }
        else if (menuString.equals(StringBank.NEW_BROWSE.getI18n()))
        {
            changeTimeAction();
        }
        else
        {
            super.menuAction(menuString);
        }
    }    
    public void changeTimeAction()
    {
    	((ClientRootNode2)getRoot()).changeTimeAction();
    }
    public CvEntity getEntity()
    {
    	// The entity is updated only when it exists and already carries a backup set id-name item;
    	// it takes the wrapped node's name and this node's stored ids, so set those ids before
    	// calling.
    	if(appId!=null )
    	{
    		if(appId.getBackupSetIdNameItem()!=null)
    		{
    			appId.setBackupsetName(this.bkNode.toString());
    			appId.setBackupsetId(this.backupsetId);
    			appId.setInstanceId(this.instanceId);
    		}
    	
    	}
    	
    	return appId;
    }    
}
