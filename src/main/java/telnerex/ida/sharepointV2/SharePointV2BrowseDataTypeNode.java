/*
 * Models a leaf node in the SharePoint restore browse tree that wraps one
 * SharePointV2ContentElement. It fills its property values from the element's fields, in an order
 * chosen by the element's kind and, for configuration databases, by the version. It offers restore
 * menu actions and reports the element's toString as its source path when checked. Some element
 * kinds refuse to be checked on their own.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SharePointV2BrowseDataTypeNode extends CommNetBrowseTreeNode {

    /**
     * Only restore actions are offered; unlike the group node there is no explore entry.
     */
    private static final String[] POPUP_STRINGS = {
        StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n()
    };

    /**
     * The wrapped element; its toString is both the node's label and its source path.
     */
    private SharePointV2ContentElement element;

    private ArrayList propertiesList = new ArrayList();
    
    private int sharePointDBVersion;

    /**
     * The version is stored before addProperties runs, because the configuration database branch
     * reads it through isVersionV3.
     */
    public SharePointV2BrowseDataTypeNode(IContext context, SharePointV2ContentElement newElement,int version) {
        super(context, newElement.toString());
        element = newElement;
        sharePointDBVersion = version;
        addProperties();
    }

    private void addProperties() {
        populatePropertiesList();
        for (String propName : (ArrayList<String>) propertiesList) {
            properties.addElement(propName);
        }
    }

    /**
     * Kinds are tested in order and the first match decides; an element that matches no branch
     * leaves the list empty, so the node shows no property values.
     */
    private void populatePropertiesList() {
        if (element.isConfigurationDatabase()) {
        	// Version 21 yields five values (virtual server, portal site, description, server,
        	// database name); any other version yields only database name and server.
        	if(isVersionV3()){
        		propertiesList.add(element.getVirtualServer()); 	 
             	propertiesList.add(element.getPortalSite());
             	propertiesList.add(element.getDesc()); 
             	propertiesList.add(element.getDbServer());
             	propertiesList.add(element.getDbName());
        	}
        	else{
            propertiesList.add(element.getDbName());
            propertiesList.add(element.getDbServer());}
        } else if (element.isSiteDatabase() || element.isSiteContentDatabase() || element.isSiteIndex()) {
            if (element.isSiteContentDatabase()) {
                propertiesList.add(IdaStringBank.Site_Content_Database.getI18n());
            } else if (element.isSiteIndex()) {
                propertiesList.add(StringBank.INDEX_1.getI18n());
            } else {
                propertiesList.add(element.getDesc());
            }
            propertiesList.add(element.getDbName());
            if (element.isSiteIndex()) {
                propertiesList.add(element.getPortalSite());
            } else {
                propertiesList.add(element.getDbServer());
            }
            propertiesList.add(element.getVirtualServer());
        } else if (element.isSiteCollection() || element.isSite()) {
            propertiesList.add(element.getPortalSite());
            propertiesList.add(element.getDesc());
            propertiesList.add(element.getVirtualServer());
        } else if (element.isSingleSignonDatabase()) {
            propertiesList.add(element.getDbName());
            propertiesList.add(element.getDbServer());
        } else if (element.isTeamSiteDatabase()) {
            propertiesList.add(element.getDbName());
            propertiesList.add(element.getDbServer());
            propertiesList.add(element.getVirtualServer());
        } else if (element.isWebstorageSystemDatabase()) {
            propertiesList.add(element.getDesc());
        } else if (element.isV3WinSPServWebAPP() || element.isProjectServerApplication()) {
        	propertiesList.add(element.getVirtualServer());
        	propertiesList.add(element.getPortalSite());
        	propertiesList.add(element.getDesc());
        	propertiesList.add(element.getDbServer());
        	propertiesList.add(element.getDbName());
        	
        } else if (element.isV3SPSearch()) {
        	propertiesList.add(element.getDesc());
        	// The third value is portalSite only when the description equals the localized index
        	// server text; otherwise it is dbServer.
        	if (element.getDesc().equals(IdaStringBank.WSS_Search15Index_Server.getI18n())) {
        		propertiesList.add(element.getPortalSite());
        	} else {   
        		propertiesList.add(element.getDbServer());
        	}
        	propertiesList.add(element.getDbName());
        } else if (element.isV3SahredServiceProvider()) {
        	propertiesList.add(element.getVirtualServer());   
        	propertiesList.add(element.getPortalSite());
        	propertiesList.add(element.getDesc());
        	if (element.getDesc().equals(IdaStringBank.Search15Index_Server.getI18n())) {
        		propertiesList.add(element.getPortalSite());
        	} else {   
        		propertiesList.add(element.getDbServer());
        	}
        	
        	propertiesList.add(element.getDbName());
        } else if (element.isV3GlobalSearchSettings() || element.isServiceApplication() || element.isServiceApplicationProxy() ) {
        	propertiesList.add(element.getDesc());
        	        	
        }
    }

    // Override so that we can do our own popup displays
    public void menuAction(String value) {
        if (value.equals(StringBank.RESTORE_ALL_SELECTED.getI18n())) {
            restoreAll();
        }
        if (value.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            restoreCurrent();
        }
    }

    /**
     * Because toggleRestoreCheck does nothing for some kinds, an unchecked element of those kinds
     * stays unchecked before restoreAll runs.
     */
    protected void restoreCurrent() {
        if (triState == 0) {
            toggleRestoreCheck();
        }
        restoreAll();
    }

    public String[] getPopupStrings() {
        TreeNode root = getRoot();
        if (root instanceof CommNetTreeNode) {
            if (((CommNetTreeNode) root).isEZOperation()) {
                return null;
            }
        }
        return POPUP_STRINGS;
    }

    /**
     * Any non-zero tri-state adds the element's toString, so partial and full checks are treated
     * the same here.
     */
    public void addSourcePaths(java.util.Vector list) {
        if (getTriState() != 0) {
            list.addElement(element.toString());
        }
    }

    /**
     * Shared service provider, search and project server application elements are also ignored
     * here, not only site databases.
     */
    public void toggleRestoreCheck() {
        // if is a sitedb, can't mark it by itself
        if (element.isSiteDatabase() || element.isV3SahredServiceProvider() || element.isV3SPSearch() || element.isProjectServerApplication()) {
            return;
        } else {
            super.toggleRestoreCheck();
        }        
    }       
    
    public int getSharePointDBVersion() {
    	return sharePointDBVersion;
    }

    public void setSharePointDBVersion(int sharePointDBVersion) {
    	this.sharePointDBVersion = sharePointDBVersion;
    }    	
    /**
     * Returns true only when the stored version is 21.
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
