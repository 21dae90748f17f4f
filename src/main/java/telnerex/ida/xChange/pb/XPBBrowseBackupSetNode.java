/*
 * Represents one backup set in the Exchange browse tree. It builds folder children from browse
 * items, shapes its popup menu by app type, remote browse state and SharePoint backup set type,
 * and fills the restore entity taken from its parent app type node. Directory items become
 * SharePoint or mailbox folder nodes. Unknown items are queued and browsed one at a time: each
 * handleCDREnd pops the next one and issues a dot browse, and the reply's item is renamed through
 * unknownHolder. For app type 78 under an offline browse request, the inner receiver builds
 * SharePoint folder children directly from the application mining data in the End response.
 */
package telnerex.ida.xChange.pb;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.supersearch.Util;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.SPDataPathContents;
import telnerex.msgs.databrowse.SharepointBrowseType;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XPBBrowseBackupSetNode extends AbstractBrowseNode
{  
    /**
     * Unknown items seen during the current browse, kept in arrival order until handleCDREnd
     * browses them one by one; it is created lazily, so null means none were seen.
     */
    private ArrayList unknownChildren;
    /**
     * Unknown item whose dot browse is in flight; handleItem gives its name to the next item
     * received and then clears it.
     */
    private UnknownBrowseInfoHolder unknownHolder;

    /**
     * Passed to every folder child created in handleItem; loadChildren switches it to false, and
     * nothing here sets it back.
     */
    private boolean isBackupDataBrowser = true;
    /**
     * Entity last filled by getEntity.
     */
    private CvEntity appIdItem;
    // Variable to hold sharepoint backupset type
    SharepointBackupSetType sharepointBackupsetType;
	/**
	 * Agent version copied into each SharePoint mining child; it stays -1 until
	 * setSharepointAgentVersion is called.
	 */
	private int sharepointAgentVersion = -1;
    /**
     * Decides in the mining receiver whether each content string is decoded as XML or used
     * directly as the child name.
     */
    private boolean isV11SP11GreaterClient = false;
    private int clientId = 0;

	// Constructor
    public XPBBrowseBackupSetNode(IContext m_context, int id, String name, SharepointBackupSetType sharepointBackupsetType, int clientId )
    {
        super(m_context, name, id);
        this.sharepointBackupsetType = sharepointBackupsetType;
        // Properties are reset so the name is the only column value of this node.
        properties.removeAllElements();
        properties.addElement(name);
        
        this.clientId = clientId;
        // The client is looked up by id under the clients node; when none is found the version
        // flag keeps its false default.
        ClientNode clinet = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
        
        if(clinet != null)
        {
            isV11SP11GreaterClient = clinet.is110OrMoreRecentClient() && clinet.isEqualOrHigherThanVersion("11");
        }

    }

    /**
     * @return Returns the sharepointBackupsetType.
     */
    public SharepointBackupSetType getSharepointBackupsetType()
    {
        return sharepointBackupsetType;
    }

    
    protected void loadChildren( ClientRootNode browser, String browsePath, int appId )
    {
        // Cleared before the base load runs, so folder children created from its items get false.
        isBackupDataBrowser = false;

        super.loadChildren( browser, browsePath, appId );
    }

    public String[] getPopupStrings()
    {
        TreeNode rootNode = getRoot();
        // EZ operation trees show no popup menu for this node.
        if( rootNode instanceof CommNetTreeNode && ((CommNetTreeNode)rootNode).isEZOperation())
        {
            return null;
        }
        
        // App type 46 offers no Find entry
        if(46 == this.getAppTypeId())
        {
        	return new String[]{"", StringBank.RESTORE_ALL_SELECTED.getI18n(), Util.isCIFindMenu(this)};
        }
        
        // App type 46 is tested first, so it wins over remote browse; remote browse lists the CI
        // find entry before Find, the reverse of the default order at the end.
        if ( isRemoteBrowse( rootNode ) )
            return new String[]{ "", StringBank.RESTORE_ALL_SELECTED.getI18n(), Util.isCIFindMenu(this), StringBank.FIND.getI18n()};
        
        // Site collections offer no search entries
        if(sharepointBackupsetType != null && sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
        {
            return new String[]{ "", StringBank.RESTORE_ALL_SELECTED.getI18n() };
        }
        
        return new String[]{ "", StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n(), Util.isCIFindMenu(this)};
    }

    private boolean isRemoteBrowse( TreeNode rootNode )
    {
        // True when the root is a ClientRootNode2 with a remote browse set.
        return rootNode instanceof ClientRootNode2 && ((ClientRootNode2) rootNode).getRemoteBrowse() != null;
    }

    private boolean isOfflineBrowseRequest( TreeNode rootNode )
    {
        // An offline request is a remote browse that also carries a browse request;
        // getXMLRespReceiver and the mining receiver both test it.
        return rootNode instanceof ClientRootNode2 && ((ClientRootNode2) rootNode).getRemoteBrowse() != null
            && ((ClientRootNode2) rootNode).getBrowseRequest() != null;
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    public String getSourcePath()
    {
        // Remote browse paths start at the root backslash, other browses at \MB; handleUnknown
        // appends an unknown item's name to this.
        if ( isRemoteBrowse() )
            return "\\";
        else
        return "\\MB";
    }

    public int getAppTypeId()
    {
        // The parent must be an XPBBrowseAppTypeNode; any other parent type makes this cast throw
        // ClassCastException, as in getInstanceId and getEntity.
        return ((XPBBrowseAppTypeNode)getParent()).getAppTypeId();  
    }

    public int getInstanceId()
    {
        return ((XPBBrowseAppTypeNode)getParent()).getInstanceId();  
    }
    
    public int getBackupSetId()
    {
        return getId();
    }

    protected void handleItem( BrowseItem browseItem )
    {
        // A set holder means this item answers the dot browse of an unknown, so it takes the
        // queued name rather than the one the browse returned.
        if ( unknownHolder != null )
            browseItem.setName( unknownHolder.string );

        unknownHolder = null;

        if ( isRemoteBrowse() )
        {
            // Remote browse items go through SPDBrowseFolderNode's hex character replacement
            // before their name is used for a child.
            SPDBrowseFolderNode.replaceEncodedHexCharacters( browseItem );
        }

        // If the current node is a directory node
        if ( browseItem.getFlags().getDirectory() )
        {
            // If it is a sharepoint browse node call the constructor for SPDBrowseFolderNode class
            if ( GUIMessage.isSharePointDoc( this.getAppTypeId() ) )
            {
                addTreeNodeChildOnly(new SPDBrowseFolderNode( getContext() , isBackupDataBrowser, browseItem.getName(), this.sharepointBackupsetType,
                    null, null));
            }
            else
                addTreeNodeChildOnly( new XPBBrowseFolderNode( getContext(), isBackupDataBrowser, browseItem.getName() ) );
        }
        // else collect unknown items for a later browse
        else if ( browseItem.getFlags().getUnknown() )
        {
            // Items that are neither directories nor unknown add no child at all.
            if ( unknownChildren == null )
                unknownChildren = new ArrayList();

            unknownChildren.add( new UnknownBrowseInfoHolder( browseItem.getName(), browseItem.getSize(),
                browseItem.getModificationTime() ) );
        }
    }
    
    protected void handleCDREnd()
    {
    	 // Children are sorted first, so every end pass leaves them ordered, including passes that
    	 // go on to browse a queued unknown.
    	 sortChildrens();
        if ( unknownChildren != null && unknownChildren.size() > 0 )
        {
            // With unknowns pending, the base end handling is skipped; progress is reset and the
            // next unknown is browsed, so this method runs again when that browse ends.
            RuntimeContext.instance().setProgress( 0 );
            receivedEndMessage();            
            notifyAllExplorers( -1 );
        }
        else
            super.handleCDREnd();
    }

    protected void receivedEndMessage()
    {
        if ( unknownChildren != null && unknownChildren.size() > 0 )
            handleUnknown();
    }

    protected void handleUnknown()
    {
        // Takes the oldest queued unknown; callers check that the queue is non-empty, since
        // remove(0) on an empty list throws. For example, source path \MB and an unknown named
        // Inbox give a dot browse of \MB\Inbox.
        unknownHolder = (UnknownBrowseInfoHolder) unknownChildren.remove( 0 );

        dotBrowse( getSourcePath() + "\\" + unknownHolder.string );
    }

    protected boolean calculateDateTime()
    {
        return false;
    }

    public int getRowCount2()
    {
        // Row count covers all children, not only one page.
        return getTotalChildCount();
        
    }

    public CommNetTreeNode getLogicalChildAt2( int row )
    {
        return getTotalChildAt( row );
    }


    public RestoreOptionsArgument restoreWithPaths( Vector filePaths, Vector folderPaths )
    {
        return doNewRestore( filePaths, folderPaths);
    }
    
    //erase back up data
    
    private boolean isEraseDataNode()
    {
        // Erase-backup-data roots ignore restore check toggling and show the plain backup set icon
        // instead of the base icon.
        return getClientRootNode2().isEraseBackupData();
    }
    
    public void toggleRestoreCheck()
    {
      if(isEraseDataNode())
            return;
        super.toggleRestoreCheck();
    }    
    
    public Icon getTreeIcon()
    {

        if (isEraseDataNode())
            return ImageManager.getInstance().getIcon("backupSetNodeIcon");
        else
            return super.getTreeIcon();
    }
    
    public byte getTriState()
    {
        return super.getTriState();
    }  
    
    // Overridden method to set the appIdItem
    public CvEntity getEntity()
    {
    	// Returns null without a parent; otherwise the object from the parent's getEntity is given
    	// this backup set's id, instance id and, when possible, its name, and is returned.
    	if((XPBBrowseAppTypeNode)getParent() != null)
        {
            appIdItem = ((XPBBrowseAppTypeNode)getParent()).getEntity();

            appIdItem.setBackupsetId( this.getId() );
            appIdItem.setInstanceId(getInstanceId());
            // The name is copied only when both this node and the entity carry a backup set
            // id-name item.
            if(this.getIdNameItem() != null && appIdItem.getBackupSetIdNameItem() != null)
            {
            	appIdItem.setBackupsetName(this.getIdNameItem().getName());
            }
            
            return appIdItem;
        }
        return null;
    }

    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 crn,long attr)
    {
        if ( RestoreTaskUtil.isSharepointDoc( getEntity() , getContext() ) )
        {
            crn.getBrowseRequest();
        }

        return super.getBrowseRequestXML( crn,attr );

    }
    
    protected XMLResponseReceiver getXMLRespReceiver()
    {
    	// App type 78 with an offline browse request switches to the mining receiver; every other
    	// case uses the base receiver.
    	if ( getAppTypeId() == 78 
                && isOfflineBrowseRequest( getRoot() ) )
            return new SPMiningBrowseReceiver();
        return super.getXMLRespReceiver();        
    }
    
    /**
     * @param sharepointAgentVersion The sharepointAgentVersion to set.
     */
    public void setSharepointAgentVersion(int sharepointAgentVersion)
    {
        // Must be called before a mining response arrives for the children to get this version
        // rather than -1.
        this.sharepointAgentVersion = sharepointAgentVersion;
    }

    public class SPMiningBrowseReceiver extends AbstractBrowseNode.DataBrowseReceiver
    {
        public SPMiningBrowseReceiver()
        {
            super(XPBBrowseBackupSetNode.this);
        }

        public final void processResponse(Object genericMsg)
        {
            // Messages other than BrowseResponse, and BrowseResponse types other than End, go to
            // the base receiver.
            if (!( genericMsg instanceof BrowseResponse) ) {
                super.processResponse(genericMsg);
            } else {
                BrowseResponse msg = (BrowseResponse) genericMsg;
                BrowseResponseType browseRespType = msg.getRespType();
                // The session id from the response becomes this node's browse GUID.
                if ( msg.getSession( false ) != null )
                    XPBBrowseBackupSetNode.this.setBrowseGUID( msg.getSession().getSessionId());
    
                if ( browseRespType == BrowseResponseType.End )
                {
                    // Children are added and data is marked received only when the End response
                    // carries application mining data.
                    if ( msg.getBrowseResult().getAdvConfig().getApplicationMining( false ) != null )
                    {
                        ApplicationMining sp = ( (BrowseResponse) genericMsg ).getBrowseResult().getAdvConfig()
                            .getApplicationMining();
                        if ( sp.getBrowseResp().getSpBrowseResp( false ) != null )
                        {
                        	
                            final List<SPDataPathContents> spContentList =  sp.getBrowseResp().getSpBrowseResp().getDataPathContents();
                            
                           for(SPDataPathContents spContent : spContentList)
                           {
                               SPDBrowseFolderNode spTreeNode = null;
                               // For these clients each content entry is decoded from XML; for
                               // older clients the string itself is the child name.
                               if(isV11SP11GreaterClient)
                               {
                                   String xmlContentString = spContent.getContent();
                                   if(xmlContentString != null && !xmlContentString.isEmpty())
                                   {

                                       // The raw string is the fallback name when decoding fails
                                       // or yields something other than a SharePointItem.
                                       String relPath = xmlContentString;
                                       Object content = null;
                                       try
                                       {

                                           content = XMLDecoder.decode(xmlContentString);
                                       }
                                       catch (Exception e1)
                                       {
                                           // Decode failures are logged, and the entry is still
                                           // added with a null content object.
                                           Logger.instance().println("Unable to parse string into XML structure SharePointItem: " + xmlContentString );
                                           e1.printStackTrace();
                                       }
                                       

                                       if(content instanceof SharePointItem)
                                           relPath = ((SharePointItem)content).getRelativePath();

                                
                                       spTreeNode = new SPDBrowseFolderNode( XPBBrowseBackupSetNode.this.getContext(), true, relPath,SharepointBackupSetType.DOCUMENT, content, XPBBrowseBackupSetNode.this.getEntity() );
                                   }
                               }
                               else
                               {
                                   spTreeNode = new SPDBrowseFolderNode( XPBBrowseBackupSetNode.this.getContext(), true, spContent.getContent(),SharepointBackupSetType.DOCUMENT, null, XPBBrowseBackupSetNode.this.getEntity() );
                               }
                                      

                                // Offline requests mark each child for offline mining and others
                                // for content browse; both branches copy the same agent version.
                                if ( isOfflineBrowseRequest( XPBBrowseBackupSetNode.this.getRoot() ) )
                                {
                                    spTreeNode.setSpBrowseType( SharepointBrowseType.OfflineMining );
                                    spTreeNode.setAgentVersion( sharepointAgentVersion );
                                }
                                else
                                {
                                    spTreeNode.setSpBrowseType( SharepointBrowseType.ContentBrowse );
                                    spTreeNode.setAgentVersion( sharepointAgentVersion );
                                }
                               XPBBrowseBackupSetNode.this.addTreeNodeChildOnly( spTreeNode );
                            
                               
                           }
                        }
    
                        XPBBrowseBackupSetNode.this.setDataResponseReceived( true );
                    }
                    // Every End response marks the command received and releases the lock, whether
                    // or not mining data arrived.
                    XPBBrowseBackupSetNode.this.setIsEndCommandReceived( true );
                    XPBBrowseBackupSetNode.this.releaseLock();
                }
                else
                    super.processResponse( genericMsg );
            }
        }
    }
    
}
