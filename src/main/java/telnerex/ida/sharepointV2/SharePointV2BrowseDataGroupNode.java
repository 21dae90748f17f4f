/*
 * Models one group node in a SharePoint restore browse tree: a category such as configuration
 * databases, site collections or web applications, chosen by an integer group type. The type
 * decides the node's display name and the column headers it shows, and the database version
 * decides between some V3 and non-V3 headers. Content elements are queued with addDataElement and
 * become SharePointV2BrowseDataTypeNode children in loadChildren. The portal sites group never
 * gets children. The popup menu offers explore and restore actions. toggleRestoreCheck may ask the
 * user to confirm before site collections and portal sites are both selected under the same
 * parent.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

public class SharePointV2BrowseDataGroupNode extends CommNetBrowseTreeNode {
    /**
     * Menu entries shown by getPopupStrings; menuAction matches the chosen entry by its localized
     * text, so each entry must equal the getI18n value that menuAction compares against.
     */
    private static final String[] POPUP_STRINGS = {
        StringBank.EXPLORE.getI18n(), "", StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n()
    };
    
    private static final String defaultString = StringBank.EXPLORE.getI18n();

    /**
     * One of the TYPE_ constants, or the bare values 18 and 19; it picks the name in getName, the
     * headers in createColumnNamesList, the initial virgin flag and whether loadChildren adds
     * anything.
     */
    private int groupType;
    /**
     * Used as the display name for types 2, 8, 11 and 16 instead of a fixed label.
     */
    private String virtualServer;
    private ArrayList colNamesList;

    /**
     * Elements queued by addDataElement; loadChildren wraps each in a child node, and
     * addSourcePaths lists them directly while the node is still virgin.
     */
    private ArrayList elementList = new ArrayList();
    
    /**
     * Passed on to every child node and read by isVersionV3, which changes some column headers.
     */
    private int sharePointDBVersion;

    /**
     * Type values run from 1 to 17 here; 18 and 19 have no constant and appear as literals in
     * getName and createColumnNamesList.
     */
    public static final int TYPE_CONFIGURATION_DATABASE = 1;
    public static final int TYPE_VIRTUAL_SERVER = 2;
    public static final int TYPE_SITE_COLLECTION = 3;
    public static final int TYPE_SINGLE_SIGNON_DATABASE = 4;
    public static final int TYPE_TEAMSITE_DATABASE = 5;
    public static final int TYPE_WEBSTORAGE_DATABASE = 6;
    public static final int TYPE_PORTAL_SITES = 7;
    public static final int TYPE_SITE = 17;
    
    public static final int TYPE_V3_WIN_SP_SERV_WEB_APP =  8;
    public static final int TYPE_V3_SP_SERACH = 9;
    public static final int TYPE_V3_CONFIG_DB = 10;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER = 11;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP = 12;
    public static final int TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP =  13;
    public static final int TYPE_V3_GLOBAL_SEARCH_SETTINGS = 14;
    public static final int TYPE_PROJECT_SERVER_APP = 15;
    public static final int TYPE_PROJECT_SERVER_APP_GROUP = 16;

   

    /**
     * Fields are assigned before getName and addColumnNames because both switch on groupType, use
     * virtualServer, and for site types read the version through isVersionV3.
     */
    public SharePointV2BrowseDataGroupNode(IContext context, int type, String vserver, int version) {
        super(context, "");
        groupType = type;
        virtualServer = vserver;
        sharePointDBVersion = version;
        String groupName = getName();
        setUserObject(groupName);
        
        // The group name becomes the first property value of this node.
        properties.addElement(groupName);
        addColumnNames();
        // Only the portal sites group starts out non-virgin; every other type starts virgin, which
        // addSourcePaths uses to choose between listing elementList and asking the children.
        if (groupType == TYPE_PORTAL_SITES) {
            setVirgin(false);
            if (groupType == TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP) {
                setVirgin(false);
            }
            if (groupType == TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP) {
                setVirgin(false);
            }
        } else {
            setVirgin(true);
        }
    }

    /**
     * Fixed English labels for most types, a localized label for portal sites, and virtualServer
     * for types 2, 8, 11 and 16; for example, type 13 gives "Windows SharePoint Services Web
     * Application" and type 2 with vserver "X" gives "X".
     */
    public String getName() {
        switch (groupType) {
            case TYPE_CONFIGURATION_DATABASE:
            case TYPE_V3_CONFIG_DB:
                return "Configuration Database";
            case TYPE_SINGLE_SIGNON_DATABASE:
                return "Single Signon Database";
            case TYPE_SITE_COLLECTION:
                return "Site Collection";
            case TYPE_SITE:
                return "Site";
            case TYPE_TEAMSITE_DATABASE:
                return "Teamsite Database";
            case TYPE_WEBSTORAGE_DATABASE:
                return "Webstorage System Database";
            case TYPE_PORTAL_SITES:
                return IdaStringBank.Portal_Sites.getI18n();
            case TYPE_VIRTUAL_SERVER:
                return virtualServer;
            case TYPE_V3_WIN_SP_SERV_WEB_APP:
                return virtualServer;
                
            case TYPE_V3_SP_SERACH:	
            	return "SPSearch";
            case TYPE_V3_SHARED_SERVICE_PROVIDER:
                return virtualServer;
            case TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP:
                return "Windows SharePoint Services Web Application";
                
            case TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP:
                return "Shared Service Provider";
            case TYPE_V3_GLOBAL_SEARCH_SETTINGS:
                return "Global Search Settings";
            case TYPE_PROJECT_SERVER_APP:
                return "Project Server Application";
            case TYPE_PROJECT_SERVER_APP_GROUP:
                return virtualServer;
            
            // The literal types 18 and 19 get their own labels; any other unlisted value falls to
            // the localized unknown text.
            case 18:	return "Service Application";
            case 19:	return "Service Application Proxy";
            default:
                return StringBank.UNKNOWN_1.getI18n();
        }
    }

    /**
     * Appends the headers for this type to the inherited columnNames vector, after the list is
     * rebuilt.
     */
    private void addColumnNames() {
        createColumnNamesList();
        for (String colName : (ArrayList<String>) colNamesList) {
            columnNames.addElement(colName);
        }        
    }

    /**
     * Builds a new header list for groupType; a value with no case leaves the list empty. For
     * example, a site collection with version 21 gets URL, ID and Web Application, while with
     * version 20 it gets Site URL, ID and Virtual Server.
     */
    private void createColumnNamesList() {
        colNamesList = new ArrayList();
        switch (groupType) {
            case TYPE_CONFIGURATION_DATABASE: {
                colNamesList.add(StringBank.DATABASE.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                break;
            }
            case TYPE_VIRTUAL_SERVER: {
                colNamesList.add(StringBank.TYPE.getI18n());
                colNamesList.add(StringBank.DATABASE.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                colNamesList.add(StringBank.VIRTUAL_SERVER_1.getI18n());
                break;
            }
            case TYPE_SINGLE_SIGNON_DATABASE: {
                colNamesList.add(StringBank.DATABASE.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                break;
            }
            case TYPE_TEAMSITE_DATABASE: {
                colNamesList.add(StringBank.DATABASE.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                colNamesList.add(StringBank.VIRTUAL_SERVER_1.getI18n());
                break;
            }
            case TYPE_WEBSTORAGE_DATABASE: {
                colNamesList.add(StringBank.TYPE.getI18n());
                break;
            }
            case TYPE_SITE: 
            case TYPE_SITE_COLLECTION: {
            	if(isVersionV3())
            		colNamesList.add(IdaStringBank.URL.getI18n());
            	else 
            		colNamesList.add(IdaStringBank.Site_URL.getI18n());
                colNamesList.add(IdaStringBank.ID.getI18n());
                if(isVersionV3())
                    colNamesList.add(StringBank.WEB_APPLICATION.getI18n());    
                else colNamesList.add(StringBank.VIRTUAL_SERVER_1.getI18n());
                break;
            }
            case TYPE_PORTAL_SITES: {
                colNamesList.add(IdaStringBank.Portal_Site.getI18n());
                break;
            }
            
            case TYPE_V3_CONFIG_DB: { 
            colNamesList.add(IdaStringBank.FarmName.getI18n());
            colNamesList.add(IdaStringBank.ID.getI18n());
            colNamesList.add(StringBank.DESCRIPTION_1.getI18n());
            colNamesList.add(StringBank.SERVER_1.getI18n());
            colNamesList.add(StringBank.NAME.getI18n());
            break;
            }
            
            // The web application group ends up with two headers, Name then Description, because
            // it shares the Description step with global search settings.
            case TYPE_V3_WIN_SP_SERV_WEB_APP_GROUP: {
            	colNamesList.add(StringBank.NAME.getI18n());
            	// falls through to add the description column as well
                      }
            case TYPE_V3_GLOBAL_SEARCH_SETTINGS: {
            colNamesList.add(StringBank.DESCRIPTION_1.getI18n());
            break;            	
        	}
            case TYPE_V3_SP_SERACH: {
            colNamesList.add(StringBank.DESCRIPTION_1.getI18n());
            colNamesList.add(StringBank.SERVER_1.getI18n());
            colNamesList.add(StringBank.NAME.getI18n());
            break;            	
        	}
            case TYPE_PROJECT_SERVER_APP_GROUP:
            case TYPE_V3_WIN_SP_SERV_WEB_APP: {
            	// The two types share the last four headers and differ only in the first: SSP name
            	// for the project server group, Web Application otherwise.
            	if(groupType ==TYPE_PROJECT_SERVER_APP_GROUP){
                colNamesList.add(IdaStringBank.SSP_Name.getI18n());
            	}
            	else
            		colNamesList.add(StringBank.WEB_APPLICATION.getI18n());
                colNamesList.add(IdaStringBank.URL.getI18n());
                colNamesList.add(StringBank.DESCRIPTION_1.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                colNamesList.add(StringBank.DATABASE.getI18n());
                break;
            }
            case TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP: {
                colNamesList.add(StringBank.NAME.getI18n());
                break;
            }
            case TYPE_V3_SHARED_SERVICE_PROVIDER: {
                colNamesList.add(IdaStringBank.SSP_Name.getI18n());
                colNamesList.add(IdaStringBank.Web_App_URL.getI18n());
                colNamesList.add(StringBank.DESCRIPTION_1.getI18n());
                colNamesList.add(StringBank.SERVER_1.getI18n());
                colNamesList.add(StringBank.DATABASE.getI18n());
                break;
            }
            case TYPE_PROJECT_SERVER_APP: {
                colNamesList.add(IdaStringBank.ProjectSiteURL.getI18n());
                break;
            }
            case 18: {
            	colNamesList.add(IdaStringBank.ServiceApplicationName.getI18n());
                break;
            }
            case 19: {
            	colNamesList.add(IdaStringBank.ServiceApplicationProxy.getI18n());
                break;
            }
        }
    }

    /**
     * Only stores the element; it becomes a child node when loadChildren later walks elementList.
     */
    public void addDataElement(SharePointV2ContentElement newElement) {
        elementList.add(newElement);
    }

    /**
     * Creates one type node per queued element, all with this node's version, in insertion order.
     */
    public void loadChildren() {
        // The portal sites group returns here without adding children, changing the virgin flag,
        // releasing the lock or notifying explorers.
        if (groupType == TYPE_PORTAL_SITES) {
            // don't add any children!
            return;
        }
        for (SharePointV2ContentElement e : (ArrayList<SharePointV2ContentElement>) elementList) {
            addLogicalChild(new SharePointV2BrowseDataTypeNode(getContext(), e, sharePointDBVersion));
        }
        // After the children are added, the node is marked loaded, the lock is released and
        // explorers are notified, in that order.
        setVirgin(false);
        releaseLock();
        notifyAllExplorers(-1);
    }

    /**
     * Returns null when the tree root is a CommNetTreeNode in EZ operation mode; otherwise it
     * returns the shared static array.
     */
    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        if (root instanceof CommNetTreeNode) {
            if (((CommNetTreeNode) root).isEZOperation())
                return null;
        }
        return POPUP_STRINGS;
    }

    public String getDefaultString() {
        return defaultString;
    }

    /**
     * The checks are separate ifs, not else-ifs, so a value equal to more than one label would run
     * each matching action.
     */
    public void menuAction(String value) {
        if (value.equals(StringBank.EXPLORE.getI18n())) {
            exploreAction();
        }
        if (value.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            this.restoreAll();
        }
        if (value.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            this.restoreCurrent();
        }
    }

    /**
     * An unchecked node (tri-state 0) is checked first so that it is included in the restore that
     * follows.
     */
    protected void restoreCurrent() {
        if (triState == 0) {
            toggleRestoreCheck();
        }
        restoreAll();
    }

    /**
     * Tri-states 0 and 3 contribute no paths. A virgin node lists the toString of each queued
     * element, because it has no children yet. A loaded node lets each logical child add its own
     * paths, so unchecked children add nothing.
     */
    public void addSourcePaths(java.util.Vector list) {
        if (getTriState() == 0 || getTriState() == 3) {
            return;
        }
        if (isVirgin()) {
            for (SharePointV2ContentElement c : (ArrayList<SharePointV2ContentElement>) elementList) {
                list.addElement(c.toString());
            }
        } else {
            for (int i = 0; i < getRowCount2(); i++) {
                ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).addSourcePaths(list);
            }
        }
    }

    public int getGroupType() {
        return groupType;
    }

    // even if some of underlying sites are unchecked,
    // if the portal sites tree node is checked, then all site
    // collections are restored
    // if(restore check is on && this node is a site collection node
    // || this node is a portal site node)
    // create a confirmation dialog
    public void toggleRestoreCheck() {
        TreeNode parent = getParent();
        boolean warningDialogNeedsToShow = false;

        // The cross-check only runs when the parent is an app type node and the tri-state is not
        // 2.
        if (parent instanceof SharePointV2BrowseAppTypeNode && getTriState() != 2) {
            SharePointV2BrowseAppTypeNode appTypeParent = (SharePointV2BrowseAppTypeNode) parent;
            if (groupType == TYPE_SITE_COLLECTION) {
                // check out the portal sites node to determine if we should
                // create the dialog
                if (appTypeParent.isPortalSitesNodeSelected()) {
                    warningDialogNeedsToShow = true;
                }
            } else if (groupType == TYPE_PORTAL_SITES) {
                // check out the appTypeParent's SiteCollectionNode
                if (appTypeParent.isSiteCollectionNodeSelected()) {
                    warningDialogNeedsToShow = true;
                }
            }
        }
        if (warningDialogNeedsToShow) {
            String confirm = IdaStringBank.ida_sharepointV2_SharePointV2BrowseDataGroupNode_key19.getI18n() + "\n"
                    + IdaStringBank.ida_sharepointV2_SharePointV2BrowseDataGroupNode_key20.getI18n();
            // Any answer other than Yes returns without toggling, so the check state stays as it
            // was.
            if (Utilities.showYesNoMessage(Utilities.getActiveWindow(), confirm, StringBank.CONFIRMATION_1.getI18n()) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        super.toggleRestoreCheck();

    }
    public int getSharePointDBVersion() {
		return sharePointDBVersion;
	}

	public void setSharePointDBVersion(int sharePointDBVersion) {
		this.sharePointDBVersion = sharePointDBVersion;
	}   
	
	/**
	 * Returns true only for version 21; 20 and any other value give false.
	 */
	public boolean isVersionV3() {	
		if(sharePointDBVersion == 20)
			return false;
		else if(sharePointDBVersion == 21)
			return true;
			else
				return false;
	}  
	
}
