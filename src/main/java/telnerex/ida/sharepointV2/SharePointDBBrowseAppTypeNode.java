/*
 * Builds and drives the browse-tree node for one SharePoint database application. It reads client,
 * instance and backup-set ids from the entity of the tree node it wraps, collects browse items as
 * they arrive, and turns them into child nodes. When is90OrUpgradedClient() holds, item paths are
 * buffered and, at the end of the browse, parsed into content elements that are sorted into
 * numbered group nodes. Otherwise each item becomes an object-type node at once. The same flag
 * later decides how restoreAction walks the checked children to gather source paths, and how it
 * fills the restore argument with the version and RBS clients set through the setters.
 */
package telnerex.ida.sharepointV2;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.ida.xChange.pb.XPBBrowseFolderNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SharePointDBBrowseAppTypeNode extends AbstractBrowseNode implements ObserverEx
{
	/**
	 * Resolved once when the class loads; getPopupStrings hands out this shared array unless the
	 * root is an EZ operation.
	 */
	private static final String[] POPUP_STRINGS = { StringBank.RESTORE_ALL_SELECTED
	    .getI18n() };
	private static final String defaultString = StringBank.EXPLORE.getI18n();
	private boolean loadSecuritySq =  false;
	private List allPathsList = new ArrayList();
	private ReceivedBrowseData receivedBrowseData = new ReceivedBrowseData();
	/**
	 * Its id is passed to every child node built here and, via isVersionV3, decides whether
	 * configuration databases go to group 10 or group 1; setSharePointDBVersion replaces it.
	 */
	private IdNameItem sharePointDBVersion = new IdNameItem();
	private CvEntity appId;
	private ArrayList unknownChildren;
	private UnknownBrowseInfoHolder U;
	private boolean isBackupDataBrowser = true;
	/**
	 * Cached once in the constructor and handed to each object-type child, so it reflects the
	 * client as it was when this node was built.
	 */
	private boolean isPseudoClient = false;
	
	public SharePointDBBrowseAppTypeNode(CommNetTreeNode node)
	{
		// Uses the wrapped node's own id as this node's id.
		this(node, node.getId());
		
	}

	public SharePointDBBrowseAppTypeNode(CommNetTreeNode node, int id)
	{
		super(node.getContext(), node.toString(), false, false);
		this.Id = id;
		this.appId = node.getEntity();
		
		// Needs appId, so it must run after the entity is stored, and it requires that entity to
		// be non-null.
		isPseudoClient = isPseudoClient();
		addPC(node);
	}
	
	/**
	 * True only when a client node exists for the entity's client id and reports itself as a
	 * pseudo SharePoint client; a missing client gives false.
	 */
	boolean isPseudoClient()
	{
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(appId.getClientId());
		return  (clientNode != null && clientNode.isPseudoSharePoint());
	}

	/**
	 * Fills the display row with the node's name and adds the Selected and content-category column
	 * headers.
	 */
	private void addPC(CommNetTreeNode node)
	{
		properties.addElement(node.toString());
		columnNames.addElement(StringBank.SELECTED.getI18n());

		columnNames
		    .addElement(IdaStringBank.Content_Category.getI18n());
	}

	public void changeTimeAction()
	{
		((ClientRootNode2)getRoot()).changeTimeAction();
	}

	@Override
	public void menuAction(String string)
	{
		// Matches on localized menu text, so these labels must equal the ones offered by
		// getPopupStrings and getDefaultString; any other text is ignored.
		if (string.equals(StringBank.EXPLORE.getI18n()))
		{
			exploreAction();
		}
		else if (string.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
		{
			restoreAll();
		}
		else if (string.equals(StringBank.NEW_BROWSE.getI18n()) )
		{
			changeTimeAction();
		}

	}

	public int[] getColumnSizeMap()
	{
		return new int[] { 20 };
	}

	public String[] getPopupStrings()
	{
		TreeNode root = this.getRoot();
		// An EZ-operation root gets no popup menu, which is signalled by returning null.
		if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
		{
			return null;
		}
		return POPUP_STRINGS;
	}

	public String getDefaultString()
	{
		return defaultString;
	}

	@Override
	public int getAppTypeId()
	{
		return appId.getApplicationId();
	}
	
	@Override
	public int getInstanceId()
	{
		return appId.getInstanceId();
	}

	@Override
	public int getBackupSetId()
	{
		return appId.getBackupsetId();
	}


	private static class ReceivedBrowseData
	{
		boolean isMarkedForDelete = false;
		ArrayList pathsList = new ArrayList();
	}

	
	
	/**
	 * Creates one object-type node per browse item and loads its children immediately; the path
	 * list argument is not read here.
	 */
	private void addChildrenbasedonObjectType(List path, BrowseItem item) 
	{
		SharePointDBBrowseObjectTypeNode sharePointDBBrowseObjectTypeNode = new SharePointDBBrowseObjectTypeNode(getContext(), item , "", sharePointDBVersion.getId(), isPseudoClient);
		add(sharePointDBBrowseObjectTypeNode);
		sharePointDBBrowseObjectTypeNode.loadChildren();
	}
	
	/**
	 * Works in two passes over the parsed elements. The first records which kinds are present and
	 * collects distinct server, portal and description names. The second routes each element into
	 * its group through the map, where fixed groups are keyed by Integer group type and per-server
	 * groups by name. For example, site databases on servers A and B give one group-7 container
	 * holding group-2 nodes keyed "A" and "B", and each database lands under the node for its own
	 * virtual server.
	 */
	private void createChildren(List paths)
	{
		ArrayList list = new ArrayList();
		// Each path is parsed into a content element; the unchecked cast requires every entry to
		// be a String.
		for (String path : (List<String>) paths)
			list.add(new SharePointV2ContentElement(path));

		boolean hasConfigDb = false;
		boolean hasSiteCollection = false;
		boolean hasSingleSignon = false;
		boolean hasTeamSite = false;
		boolean hasWebstorage = false;
		boolean hasSite = false;
		boolean hasV3WebApp = false;
		boolean hasV3Search = false;
		boolean hasV3ConfigDb = false;
		boolean hasV3SharedService = false;
		boolean hasV3GlobalSearch = false;
		boolean hasServiceApp = false;	
		boolean hasServiceAppProxy = false;	

		// Sets drop duplicates, so several databases on one server share a single group node;
		// HashSet iteration means these server nodes are not added in input order.
		Set siteDbServers = new HashSet();
		Set sharedServiceServers = new HashSet();
		Set webAppServers = new HashSet();
		Set portalSites = new HashSet();	
		Set serviceAppDescs = new HashSet();
		Set proxyDescs = new HashSet();
		
		for (SharePointV2ContentElement element : (ArrayList<SharePointV2ContentElement>) list)
		{
			if (element.isConfigurationDatabase())
			{
				// Configuration databases go to a different group depending on the version id, and
				// the second pass uses the same test to find that group.
				if (isVersionV3())
					hasV3ConfigDb = true;
				else
					hasConfigDb = true;
			}
			else if (element.isSiteCollection())
			{
				hasSiteCollection = true;
			}
			else if (element.isSingleSignonDatabase())
			{
				hasSingleSignon = true;
			}
			else if (element.isTeamSiteDatabase())
			{
				hasTeamSite = true;
			}
			else if (element.isWebstorageSystemDatabase())
			{
				hasWebstorage = true;
			}
			else if (element.isSiteDatabase() || element.isSiteContentDatabase() || element.isSiteIndex())
			{
				siteDbServers.add(element.getVirtualServer());
			}
			else if (element.isV3WinSPServWebAPP())
			{
				hasV3WebApp = true;
				webAppServers.add(element.getVirtualServer());
			}
			else if (element.isV3SPSearch())
			{
				hasV3Search = true;
			}
			else if (element.isV3SahredServiceProvider())
			{
				hasV3SharedService = true;
				sharedServiceServers.add(element.getVirtualServer());
			}
			else if (element.isV3GlobalSearchSettings())
			{
				hasV3GlobalSearch = true;
			}
			else if (element.isProjectServerApplication())
			{
				portalSites.add(element.getPortalSite());
			}
			else if (element.isServiceApplication())
			{
				hasServiceApp = true; 
				serviceAppDescs.add(element.getDesc());
			}
			else if (element.isServiceApplicationProxy())
			{
				hasServiceAppProxy = true; 
				proxyDescs.add(element.getDesc());
			}
			else if (element.isSite())
			{
				hasSite = true;
			}
		}

		// Groups are added to this node in the fixed order of the blocks below, whatever the order
		// of the input paths.
		HashMap map = new HashMap();
		
		if (hasConfigDb)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 1, "", sharePointDBVersion.getId());
			map.put(new Integer(1), groupNode);
			add(groupNode);
		}
		SharePointV2BrowseDataGroupNode siteDbServerGroup = null;
		// The container exists only when the set is non-empty, and the loop that follows relies on
		// this because it adds straight into the container.
		if(siteDbServers.size() > 0)
		{
			siteDbServerGroup = new SharePointV2BrowseDataGroupNode(getContext(), 7, "", sharePointDBVersion.getId());
			add(siteDbServerGroup);
		}
		for (Iterator it = siteDbServers.iterator(); it.hasNext();)
		{
			String name = (String) it.next();
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 2, name, sharePointDBVersion.getId());
			map.put(name, groupNode);
			siteDbServerGroup.add(groupNode);
		}
		SharePointV2BrowseDataGroupNode portalSitesDbServerGroup = null;
		if(portalSites.size() > 0)
		{
			portalSitesDbServerGroup = new SharePointV2BrowseDataGroupNode(getContext(), 15, "", sharePointDBVersion.getId());
			add(portalSitesDbServerGroup);
		}
		for (Iterator it = portalSites.iterator(); it.hasNext();)
		{
			String portal = (String) it.next();
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 16, portal, sharePointDBVersion.getId());
			map.put(portal, groupNode);
			portalSitesDbServerGroup.add(groupNode);
		}		
		SharePointV2BrowseDataGroupNode siteGroupNode = null;
		// The site group is created here but attached later: under the site-collection group when
		// one exists, otherwise directly under this node.
		if (hasSite)
		{
			siteGroupNode = new SharePointV2BrowseDataGroupNode(getContext(), 17, "", sharePointDBVersion.getId());
			map.put(new Integer(17), siteGroupNode);
		}

		if (hasSiteCollection)
		{
			// This site-collection group overrides the two "2" accessors to use the total child
			// index and count, and the site group is attached to it through addTreeNodeChildOnly.
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 3, "", sharePointDBVersion.getId())
			{
				public CommNetTreeNode getLogicalChildAt2(int index)
				{
					return getTotalChildAt(index);
				}

				public int getRowCount2()
				{
					return getTotalChildCount();
				}
			};
			map.put(new Integer(3), groupNode);
			add(groupNode);

			if (hasSite)
			{
				groupNode.addTreeNodeChildOnly(siteGroupNode);
			}
		}
		else if (hasSite)
		{
			add(siteGroupNode);
		}
		if (hasSingleSignon)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 4, "", sharePointDBVersion.getId());
			map.put(new Integer(4), groupNode);
			add(groupNode);
		}
		if (hasTeamSite)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 5, "", sharePointDBVersion.getId());
			map.put(new Integer(5), groupNode);
			add(groupNode);
		}
		if (hasWebstorage)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 6, "", sharePointDBVersion.getId());
			map.put(new Integer(6), groupNode);
			add(groupNode);
		}
		if (hasV3WebApp)
		{
			SharePointV2BrowseDataGroupNode sharePointV3WebappServerGroup = null;
			if(webAppServers.size() > 0)
			{
				sharePointV3WebappServerGroup = new SharePointV2BrowseDataGroupNode(getContext(), 13, "", sharePointDBVersion.getId());
				add(sharePointV3WebappServerGroup);
			}			
			for (Iterator it = webAppServers.iterator(); it.hasNext();)
			{
				String name = (String) it.next();
				SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 8, name, sharePointDBVersion.getId());
				// Appending the literal text and the group type keeps web-application keys apart
				// from shared-service keys for the same server and from plain site-database server
				// keys.
				map.put(name + "0x12" + 8, groupNode);
				sharePointV3WebappServerGroup.add(groupNode);
			}
		}
		if (hasV3Search)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 9, "", sharePointDBVersion.getId());
			map.put(new Integer(9), groupNode);
			add(groupNode);
		}
		if (hasV3ConfigDb)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 10, "", sharePointDBVersion.getId());
			map.put(new Integer(10), groupNode);
			add(groupNode);
		}
		if (hasV3GlobalSearch)
		{
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 14, "", sharePointDBVersion.getId());
			map.put(new Integer(14), groupNode);
			add(groupNode);
		}
		if (hasV3SharedService)
		{
			SharePointV2BrowseDataGroupNode sharedServiceServerGroup = null;
			if(sharedServiceServers.size() > 0)
			{
				sharedServiceServerGroup = new SharePointV2BrowseDataGroupNode(getContext(), 12, "", sharePointDBVersion.getId());
				add(sharedServiceServerGroup);
			}			
			for (Iterator it = sharedServiceServers.iterator(); it.hasNext();)
			{
				String name = (String) it.next();
				SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 11, name, sharePointDBVersion.getId());
				map.put(name + "0x12" + 11, groupNode);
				sharedServiceServerGroup.add(groupNode);
			}
		}
		if(hasServiceApp)
		{	
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 18, "", sharePointDBVersion.getId());
			map.put(new Integer(18), groupNode);
			add(groupNode);
		}
		if(hasServiceAppProxy)
		{	
			SharePointV2BrowseDataGroupNode groupNode = new SharePointV2BrowseDataGroupNode(getContext(), 19, "", sharePointDBVersion.getId());
			map.put(new Integer(19), groupNode);
			add(groupNode);
		}
		// Second pass: the key built here must match the one used when the group was registered
		// above.
		for (SharePointV2ContentElement element : (ArrayList<SharePointV2ContentElement>) list)
		{
			Object key = null;
			if (element.isConfigurationDatabase())
			{
				if (isVersionV3())
					key = new Integer(10);
				else
					key = new Integer(1);
			}
			else if (element.isSiteDatabase() || element.isSiteContentDatabase() || element.isSiteIndex())
			{
				key = element.getVirtualServer();
			}
			else if (element.isSiteCollection())
			{
				key = new Integer(3);
			}
			else if (element.isSingleSignonDatabase())
			{
				key = new Integer(4);
			}
			else if (element.isTeamSiteDatabase())
			{
				key = new Integer(5);
			}
			else if (element.isWebstorageSystemDatabase())
			{
				key = new Integer(6);
			}
			else if (element.isV3WinSPServWebAPP())
			{
				key = element.getVirtualServer() + "0x12" + 8;
			}
			else if (element.isV3SPSearch())
			{
				key = new Integer(9);
			}
			else if (element.isV3GlobalSearchSettings())
			{
				key = new Integer(14);
			}
			
			else if (element.isV3SahredServiceProvider())
			{
				key = element.getVirtualServer() + "0x12" + 11;
			}
			else if(element.isProjectServerApplication())
			{
				key = element.getPortalSite();
			}
			else if(element.isServiceApplication())
			{
				key = new Integer(18);
			}
			else if (element.isServiceApplicationProxy())
			{
				key = new Integer(19);
			}
			else if (element.isSite())
			{
				key = new Integer(17);
			}
			// An element that matched no type keeps a null key, finds no group and is only logged,
			// so it does not appear in the tree.
			SharePointV2BrowseDataGroupNode node = (SharePointV2BrowseDataGroupNode) map.get(key);
			if (node != null)
			{
				node.addDataElement(element);
			}
			else
			{
				Object[] params = new Object[] {"ERROR: Could not find SharePoint V2 group node for type "+key};
				Logger.instance().println(params);
			}
		}
	}
	
	@Override	
	protected void showNoDataMessage()
	{
		// The base message is shown only when the browse produced no children at all.
		if(getChildCount() == 0)
		{
			super.showNoDataMessage();
		}
	}
	
	/**
	 * Checks the group-7 child, the container of per-server site-database groups built in
	 * createChildren.
	 */
	protected boolean isPortalSitesNodeSelected()
	{
		return isGroupNodeSelected( 7);
	}
	
	protected boolean isSiteCollectionNodeSelected()
	{
		return isGroupNodeSelected( 3);
	}
	
	
	/**
	 * Scans the logical children and returns true as soon as one with the given group type has a
	 * non-zero tri-state; each logical child is cast to a group node.
	 */
	protected boolean isGroupNodeSelected(int groupType)
	{		
		for (int r = 0; r< getRowCount(); r++)
		{
			SharePointV2BrowseDataGroupNode groupNode = (SharePointV2BrowseDataGroupNode) (SharePointV2BrowseDataGroupNode) getLogicalChildAt(r);
			if(groupNode.getGroupType() == groupType && groupNode.getTriState() != 0)
			{
				return true;
			}
		}
		return false;
	}
	
	private SharePointV2BrowseDataGroupNode getSiteCollectionNode()
	{
		return getGroupNode(3);
	}
	
	/**
	 * Returns the first logical child with the given group type, or null when none exists.
	 */
	protected SharePointV2BrowseDataGroupNode getGroupNode(int groupType)
	{		
		for (int r = 0; r< getRowCount(); r++)
		{
			SharePointV2BrowseDataGroupNode groupNode = (SharePointV2BrowseDataGroupNode) (SharePointV2BrowseDataGroupNode) getLogicalChildAt(r);
			if(groupNode.getGroupType() == groupType)
			{
				return groupNode;
			}
		}
		return null;
	}
	
	@Override
	public void toggleRestoreCheck()
	{
		super.toggleRestoreCheck();
		// After the normal toggle, if groups 7 and 3 are both checked, the site-collection group
		// is cleared, leaving only group 7 selected of the two.
		if(isPortalSitesNodeSelected() && isSiteCollectionNodeSelected())
		{
			SharePointV2BrowseDataGroupNode groupNode = getSiteCollectionNode();
			if(groupNode != null)
				groupNode.setTriState((byte) 0);
		}
	}
	
	public IdNameItem getSharePointDBVersion()
    {
    
    	return sharePointDBVersion;
    }

	public void setSharePointDBVersion(IdNameItem sharePointDBVersion)
    {
    
    	this.sharePointDBVersion = sharePointDBVersion;
    }

	public boolean isVersionV3()
	{
		// True only for version id 21; 20 and any other id give false.
		if (sharePointDBVersion.getId() == 20)
			return false;
		else if (sharePointDBVersion.getId()==21)
			return true;
		else 
			return false;
	}
	
	public CvEntity getEntity()
	{
		// Falls back to the base entity only when no entity was taken from the wrapped node.
		if (appId == null)
		{
			return super.getEntity();
		}
		return appId;
	}
	
	public String getSourcePath()
	{
		// Remote browses use a single backslash as the source path; others use the fixed \MB
		// prefix.
		if(isRemoteBrowse())
		{
			return "\\";
		}
		return "\\MB";
	}
	
	/**
	 * Paths of every handled item accumulate here across handleItem calls, and createChildren
	 * consumes them at the end of the browse.
	 */
	List temp = new ArrayList();
	/**
	 * Set through the setters; both clients are copied into the restore argument, while rbsEnabled
	 * is only exposed through isRbsEnabled.
	 */
	IdNameItem rbsSqlClient;
	IdNameItem rbsFSClient;
	boolean rbsEnabled;
	
	/**
	 * Filled by each checked object-type child during a restore on an older client and attached to
	 * the restore argument.
	 */
	HashMap hashMapofObjectType = new HashMap();
	@Override
	protected void handleItem(BrowseItem bItem)
	{
		// A pending holder's string replaces this item's name, and clearing the holder afterwards
		// limits it to one item.
		if(U != null)
		{
			bItem.setName(U.string);
		}
		U = null;
		// Remote browses pass the item through SPDBrowseFolderNode.replaceEncodedHexCharacters
		// before its path is recorded.
		if(isRemoteBrowse())
		{
			SPDBrowseFolderNode.replaceEncodedHexCharacters(bItem);
		}
		// SharePoint document app types record the path. On older clients the child node is built
		// now, while on upgraded clients createChildren builds all of them at the end of the
		// browse. Other app types get a plain folder node.
		if (GUIMessage.isSharePointDoc(getAppTypeId()))
		{
			temp.add(bItem.getPath());
			if(!is90OrUpgradedClient())
				addChildrenbasedonObjectType(temp, bItem);

		}
		else
		{
			addTreeNodeChildOnly(new XPBBrowseFolderNode(getContext(), isBackupDataBrowser, bItem.getName()));
		}
		
	}

	
	@Override
	protected void handleCDREnd()
	{
		// Builds the group nodes from every buffered path before the base end-of-browse handling
		// runs.
		if (is90OrUpgradedClient())		
			createChildren(temp);
		
		super.handleCDREnd();
	}
	
	public void setRBSSqlClient(IdNameItem rbsSqlClient)
	{
		this.rbsSqlClient = rbsSqlClient;
	}

	public void setRBSFSClient(IdNameItem rbsFSClient)
	{
		this.rbsFSClient = rbsFSClient;
	}
	
	public void setRBSEnabled(boolean rbsEnabled)
	{
		this.rbsEnabled = rbsEnabled;
	}

	public boolean isRbsEnabled()
	{
		return rbsEnabled;
	}
	

	@Override
	public RestoreOptionsArgument restoreAllAutoAction()
	{
		// Restoring everything takes the same path as an ordinary restore.
		return restoreAction();
	}
	
	@Override
	public RestoreOptionsArgument restoreAction()
    {
		// If this node is unchecked, it is toggled before the children are scanned.
		if (triState == 0)
		{
			toggleRestoreCheck();
		}
		Vector sourceItems = new Vector();
		List spSourceClient = new ArrayList();
		// Upgraded clients have group-node children and older clients have object-type children;
		// the casts rely on this matching how handleItem built them.
		if(is90OrUpgradedClient())
		{
			for (int i = 0; i < getRowCount(); i++)
			{
				SharePointV2BrowseDataGroupNode groupNode = (SharePointV2BrowseDataGroupNode) (SharePointV2BrowseDataGroupNode) getLogicalChildAt(i);
				if (groupNode.getTriState() != 0)
				{
					groupNode.addSourcePaths(sourceItems);
				}
			}
		}
		else
		{

			for (int i = 0; i < getRowCount(); i++)
			{
				SharePointDBBrowseObjectTypeNode spdbBrowseObjectTypeNode =(SharePointDBBrowseObjectTypeNode) (SharePointDBBrowseObjectTypeNode) getLogicalChildAt(i);
				if(spdbBrowseObjectTypeNode.getTriState() != 0)
				{
					// Older clients also contribute their pseudo source client and object-type
					// paths, which only this branch fills.
					spSourceClient.add(spdbBrowseObjectTypeNode.getSPSourceClient());
					spdbBrowseObjectTypeNode.addSourcePaths(sourceItems);
					spdbBrowseObjectTypeNode.getObjectTypePath(hashMapofObjectType);
				}
			}
		}
		// The argument is built from the gathered source items with an empty second vector, then
		// given the object-type map, RBS clients and client flags.
		RestoreOptionsArgument restoreArg = doSharePointV2NewRestore(sourceItems, new Vector());
		restoreArg.setHashMapofObjectTypeForSharepointDB(hashMapofObjectType);
		restoreArg.setRBSSqlClient(rbsSqlClient);
		restoreArg.setRBSFSClient(rbsFSClient);
		restoreArg.setSharepointDBRestore(true);
		restoreArg.setSharePointPseudoSource(spSourceClient);
		restoreArg.setIs90OrUpgradedClient(is90OrUpgradedClient());
        return restoreArg;
    }
	
}
