/*
 * A browse tree node for one SharePoint application under a client: it loads its children
 * asynchronously from the GUI server and groups the returned content paths into category nodes.
 * loadChildren first requests user capabilities with this node as observer. The capability reply
 * arrives in update and, if accepted, triggers loadData2 to request subclient content. Content
 * items then accumulate per batch in a ReceivedBrowseData, move into allPathsList at each end
 * item, and a type 8 message finally hands the collected paths to createChildren. Restore and
 * selection methods then walk the resulting group children.
 */
package telnerex.ida.sharepointV2;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SharePointV2BrowseAppTypeNode extends CommNetBrowseTreeNode implements ObserverEx {

    /**
     * Labels shown in the popup menu; menuAction matches by these localized strings, so the empty
     * entry triggers no action.
     */
    private final static String[] POPUP_STRINGS =
       {StringBank.EXPLORE.getI18n(),
              "",
              StringBank.NEW_BROWSE.getI18n(),
              StringBank.RESTORE_ALL_SELECTED.getI18n()};

    private final static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * Set by loadChildren so that the next 2051 response item is handled as the capability reply;
     * cleared once that reply is read.
     */
    private boolean loadSecuritySq;
    /**
     * Paths gathered across all batches of one browse; consumed and replaced by a fresh list when
     * the type 8 message builds the children.
     */
    private List allPathsList;
    /**
     * Paths of the batch currently being received; replaced at every 2052 end item after its paths
     * are copied into allPathsList.
     */
    private ReceivedBrowseData receivedBrowseData;
    /**
     * Passed to every group node and read by isVersionV3; id 21 selects the V3 layout.
     */
    private IdNameItem sharePointDBVersion;
    /**
     * Entity of the source node; supplies the client, application, instance and backup-set ids for
     * both server requests and overrides getEntity.
     */
    private CvEntity appId = null;


    /**
     * Uses the source node's own id as this node's Id.
     */
    public SharePointV2BrowseAppTypeNode(CommNetTreeNode commNetTreeNode) {
         this(commNetTreeNode, commNetTreeNode.getId());
    }
    /**
     * The int parameter becomes the inherited Id, while the source node's entity is kept
     * separately in the appId field.
     */
    public SharePointV2BrowseAppTypeNode(CommNetTreeNode commNetTreeNode, int appId) {
         super(commNetTreeNode.getContext(), commNetTreeNode.toString(), false, false);
         loadSecuritySq = false;
         allPathsList = new ArrayList();
         receivedBrowseData = new ReceivedBrowseData();
         sharePointDBVersion = new IdNameItem();
         Id = appId;
         this.appId = commNetTreeNode.getEntity();
         addPC(commNetTreeNode);
    }

    /**
     * Adds one property and one column name, matching the single column width returned by
     * getColumnSizeMap.
     */
    private void addPC(CommNetTreeNode commNetTreeNode) {
        properties.addElement(commNetTreeNode.toString());
        columnNames.addElement(IdaStringBank.Content_Category.getI18n());
    }

    /**
     * Delegates to the tree root, which must be a ClientRootNode2 or the cast fails.
     */
    public void changeTimeAction() {
        ((ClientRootNode2)getRoot()).changeTimeAction();
    }

    /**
     * One column, 500 wide, matching the single column added by addPC.
     */
    public int[] getColumnSizeMap() {
                int ai[] = new int[1];
                ai[0] = 500;
                return ai;
    }

    /**
     * Any label other than the three matched here, including the empty popup entry, is ignored.
     */
    public void menuAction(String message) {
           if(message.equals(StringBank.EXPLORE.getI18n()))
              exploreAction();
           else if(message.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
              restoreAll();
           else if(message.equals(StringBank.NEW_BROWSE.getI18n()))
              changeTimeAction();
    }

    public RestoreOptionsArgument restoreAllAutoAction() {
       return restoreAction();
    }

    /**
     * If nothing is selected yet, toggling selects this node first so the restore covers all of
     * its children.
     */
    public RestoreOptionsArgument restoreAction() {
       if(triState == 0)
          toggleRestoreCheck();

      Vector pathVector = new Vector();

       // Every logical child is cast to a group node; only those with a nonzero tri-state add
       // their source paths to the restore.
       for(int i = 0; i < getRowCount(); i++) {
           SharePointV2BrowseDataGroupNode sharePointv2Node = (SharePointV2BrowseDataGroupNode) getLogicalChildAt(i);
           if(sharePointv2Node.getTriState() != 0) {
              sharePointv2Node.addSourcePaths(pathVector);
           }
       }

       // The second vector is passed empty; the returned options are marked as a SharePoint
       // database restore.
       RestoreOptionsArgument rop = doSharePointV2NewRestore(pathVector, new Vector());
       rop.setSharepointDBRestore(true);
       return rop;
    }

    /**
     * In EZ-operation mode the method returns null instead of the menu.
     */
    public String[] getPopupStrings() {
        TreeNode treenode = getRoot();
        if (treenode instanceof CommNetTreeNode)
        {
            CommNetTreeNode commnettreenode = (CommNetTreeNode)treenode;
            if (commnettreenode.isEZOperation())
                return null;
        }
        return POPUP_STRINGS;
    }

    public String getDefaultString() {
        return defaultString;
    }

    /**
     * Marks the pending reply as the capability check, then sends the request with this node as
     * observer so the answer arrives in update. Instance and backup-set type ids are sent as 0
     * when the entity has no positive instance or backup-set id.
     */
    public void loadChildren() {
        loadSecuritySq = true;
        int appTypeId = 2009;
        int subInstanceType = 2230;
        int instanceType = appId.getInstanceId() > 0 ? 2011 : 0;
        int backupSetType = appId.getBackupsetId() > 0 ? 2012 : 0;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUserCapabilities(13, appTypeId, appId.getClientId(), subInstanceType, appId.getApplicationId(), instanceType, appId.getInstanceId(), backupSetType, appId.getBackupsetId(), this);
    }

    /**
     * Requests the subclient content using the root's actual reference time; content items and end
     * items come back through update.
     */
    private void loadData2() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(((ClientRootNode2) getRoot()).getActualRefTime(), 570425344, appId.getClientId(), appId.getApplicationId(), appId.getInstanceId(), appId.getBackupsetId(), this);
    }

    public int getAppTypeId() {
        return appId.getApplicationId();
    }

    public int getInstanceId() {
        return appId.getInstanceId();
    }

    public int getBackupSetId() {
        return appId.getBackupsetId();
    }

    /**
     * Message type 8 finishes a browse, type 9 carries items, and all other types are ignored.
     */
    public void update(Observable observable, Object obj) {
        GUIMessageIterator guimessageiterator = (GUIMessageIterator) obj;
        switch(guimessageiterator.getType()) {
            case 8: // '\b'
                // All batches are complete here, so children are built from the accumulated paths
                // and the list is reset for the next browse.
                createChildren(allPathsList);
                allPathsList = new ArrayList();
                releaseLock();
                notifyAllExplorers(-1);
                RuntimeContext.instance().getStatusBar().setProgress(0);
                // getRowCount counts only logical children; showNoDataMessage further checks
                // getChildCount.
                if(getRowCount() == 0)
                    showNoDataMessage();
                break;

            case 9: // '\t'
                try {
                    // The item count is the divisor for the progress percentage computed after
                    // each item.
                    int noOfItems = guimessageiterator.getNoOfItems();
                    Object msg[] = new Object[1];
                    msg[0] = new String("Number of Items = " + noOfItems);
                    Logger.instance().println(msg);
                    int idx = 0;
                    while(guimessageiterator.next()) {
                        int itemType = guimessageiterator.getItemType();
                        int itemSize = guimessageiterator.getItemSize();
                        msg = new Object[1];
                        msg[0] = new String("Type = " + itemType + " Size = " + itemSize);
                        Logger.instance().println(msg);
                        // Content item: a non-empty name is one path added to the current batch;
                        // empty names are dropped.
                        if(itemType == 8539) {
                            IdNameItem idName = guimessageiterator.getIdNameItem();
                            int id = idName.getId();
                            String name = idName.getName();
                            if(name.length() != 0)
                               receivedBrowseData.pathsList.add(name);
                            msg = new Object[1];
                            msg[0] = new String("SUB_CLIENT_CONTENT_ITEM = " + name);
                            Logger.instance().println(msg);
                        } else if(itemType == 2051) {
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            IdNameItem idName = guimessageiterator.getIdNameItem();
                            msg = new Object[1];
                            msg[0] = new String("RESPONSE_ITEM=" + itemType + ", id = " + idName.getId() + ", name = " + idName.getName());
                            Logger.instance().println(msg);
                            // The first response after loadChildren answers the capability check:
                            // a nonzero id goes on to load the subclient content, while id 0 shows
                            // its name as an error and unlocks the node. Any later response just
                            // unlocks it.
                            if(loadSecuritySq) {
                               loadSecuritySq = false;
                               if(idName.getId() != 0)
                                    loadData2();
                               else {
                                    Utilities.showErrorMessage(idName.getName());
                                    releaseLock();
                                    notifyAllExplorers(-1);
                                  }
                            } else {
                                releaseLock();
                                notifyAllExplorers(-1);
                            }
                            // Leaves the item loop, so the remaining items of this message are not
                            // read and the progress update below is skipped for this item.
                            break;
                        } else
                        if(itemType == 2052) {
                            Object msg2[] = new Object[1];
                            msg2[0] = new String("END_ITEM");
                            Logger.instance().println(msg2);
                            // End item: the rest of its payload is discarded, the batch's paths
                            // join allPathsList, and a new empty batch begins.
                            guimessageiterator.discard();
                            allPathsList.addAll(receivedBrowseData.pathsList);
                            receivedBrowseData = new ReceivedBrowseData();
                        } else if(itemType == 7501) {
                                // Control-state item: any nonzero int marks the current batch as
                                // marked for delete.
                                int id = guimessageiterator.readInt();
                                if(id != 0) {
                                    receivedBrowseData.isMarkedForDelete = true;
                                } else {
                                    receivedBrowseData.isMarkedForDelete = false;
                                  }
                                Object msg1[] = new Object[1];
                                msg1[0] = new String("CONTROL_STATE_ITEM = " + itemType + ", id = " + id + ", isMarkedForDelete = " + receivedBrowseData.isMarkedForDelete);
                                Logger.instance().println(msg1);
                        } else {
                                guimessageiterator.discard();
                                Object msg3[] = new Object[1];
                                msg3[0] = new String("Unrecognized type = " + itemType);
                                Logger.instance().println(msg3);
                        }
                        // Progress as a percentage of items read; for example item index 3 of 12
                        // gives 300 / 12 = 25.
                        RuntimeContext.instance().getStatusBar().setProgress((idx * 100) / noOfItems);
                        idx++;
                  }
              } catch(IOException e) {
                        Object msg[] = new Object[1];
                        msg[0] = e;
                        Logger.instance().println(msg);
                  }
                  break;
          default:
                 break;
        }
    }

    /**
     * Builds the tree in three passes: wrap each path in a content element and record which
     * categories occur, create group nodes for them in a fixed order, then file every element
     * under its group via siteMap.
     */
    private void createChildren(List allPathsList2) {
      ArrayList childrenList = new ArrayList();
      String sboName;
      // The loop body assigns the next path and the update clause wraps it, so the list keeps the
      // path order.
      for(Iterator iter = allPathsList2.iterator(); iter.hasNext(); childrenList.add(new SharePointV2ContentElement(sboName)))
            sboName = (String)iter.next();
        // Despite their names these are flags set to 1 when a category occurs at least once; they
        // decide which singleton groups are created.
        int configDbCount = 0;
        int spSiteCount = 0;
        int spSSODBCount = 0;
        int spTSDBCount = 0;
        int spWSSSCount = 0;
        int spSiteCount_ = 0;
        int v3WebAppCount = 0;
        int v3SPSearchcount = 0;
        int v3ConfigDbCount = 0;
        int v3SSPCount = 0;
        int v3GlobalSearchCount = 0;
        int v3ServiceApplicationCount = 0;
        int v3ServiceApplicationProxyCount = 0;
        // Sets keep one entry per distinct virtual server, portal site or description, so two
        // databases on the same virtual server share one group.
        Set spSiteDbVServerSet = new HashSet();
        Set SSPVServerSet = new HashSet();
        Set webAppVServerSet = new HashSet();
        Set projectServerSet = new HashSet();
        Set v3ServiceApplicationSet = new HashSet();
        Set v3ServiceApplicationProxySet = new HashSet();
        String vServer;
        for(Iterator iter = childrenList.iterator(); iter.hasNext();) {
            SharePointV2ContentElement spDbElement = (SharePointV2ContentElement)iter.next();
            // A configuration database belongs to the V3 group (10) or the older group (1)
            // depending on the database version.
            if(spDbElement.isConfigurationDatabase()) {
                if(isVersionV3()) {
                    v3ConfigDbCount = 1;
                } else {
                    configDbCount = 1;
                }
            } else
            if(spDbElement.isSiteCollection()) {
                spSiteCount = 1;
            } else
            if(spDbElement.isSingleSignonDatabase()) {
                spSSODBCount = 1;
            } else
            if(spDbElement.isTeamSiteDatabase()) {
                spTSDBCount = 1;
            } else
            if(spDbElement.isWebstorageSystemDatabase()) {
                spWSSSCount = 1;
            } else
            if(spDbElement.isSiteDatabase() || spDbElement.isSiteContentDatabase() || spDbElement.isSiteIndex()) {
                vServer = spDbElement.getVirtualServer();
                spSiteDbVServerSet.add(vServer);
            } else
            if(spDbElement.isV3WinSPServWebAPP()) {
                v3WebAppCount = 1;
                webAppVServerSet.add(spDbElement.getVirtualServer());
            }else
            if(spDbElement.isV3SPSearch()) {
                v3SPSearchcount = 1;
            } else
            if(spDbElement.isV3SahredServiceProvider()) {
                v3SSPCount = 1;
                SSPVServerSet.add(spDbElement.getVirtualServer());
            } else
            if(spDbElement.isV3GlobalSearchSettings()) {
                v3GlobalSearchCount = 1;
            } else
            if(spDbElement.isProjectServerApplication()) {
                projectServerSet.add(spDbElement.getPortalSite());
            } else
            if(spDbElement.isServiceApplication()) {
                v3ServiceApplicationCount = 1;
                v3ServiceApplicationSet.add(spDbElement.getDesc());
            } else
            if(spDbElement.isServiceApplicationProxy()) {
                v3ServiceApplicationProxyCount = 1;
                v3ServiceApplicationProxySet.add(spDbElement.getDesc());
            } else
            if(spDbElement.isSite()) {
                spSiteCount_ = 1;
            }
        }

        // Keys are Integer group types for single-group categories and names for per-server
        // groups; since all name keys share this map, equal names from different categories
        // resolve to the group put last.
        HashMap siteMap = new HashMap();
        if(configDbCount != 0) {
           SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 1, "",sharePointDBVersion.getId());
           siteMap.put(new Integer(1), gn);
           add(gn);
        }
        SharePointV2BrowseDataGroupNode childNode = null;
        // Group type 7 is the parent checked by isPortalSitesNodeSelected; under it one type 2
        // group is created per virtual server.
        if(spSiteDbVServerSet.size()> 0) {
            childNode = new SharePointV2BrowseDataGroupNode(getContext(), 7, "",sharePointDBVersion.getId());
            add(childNode);
        }
        for (Iterator it= spSiteDbVServerSet.iterator(); it.hasNext();) {
           String displayName = (String) it.next();
           SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 2, displayName,sharePointDBVersion.getId());
           siteMap.put(displayName, gn);
           childNode.add(gn);
        }

        childNode = null;
        // Project server applications get a type 15 parent with one type 16 group per portal site.
        if(projectServerSet.size()> 0) {
            childNode = new SharePointV2BrowseDataGroupNode(getContext(), 15, "",sharePointDBVersion.getId());
            add(childNode);
        }
        for (Iterator it= projectServerSet.iterator(); it.hasNext();) {
           String displayName = (String) it.next();
           SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 16, displayName,sharePointDBVersion.getId());
           siteMap.put(displayName, gn);
           childNode.add(gn);
        }
        // The type 17 site group is created here but placed below, under the site-collection group
        // when that exists and otherwise directly under this node.
        SharePointV2BrowseDataGroupNode V3spSitenode = null;
        if(spSiteCount_ != 0) {
           V3spSitenode = new SharePointV2BrowseDataGroupNode(getContext(), 17, "",sharePointDBVersion.getId());
           siteMap.put(new Integer(17), V3spSitenode);
        }

        if(spSiteCount != 0) {
            // The site-collection group reports its total children rather than its logical ones,
            // so the site group attached by addTreeNodeChildOnly is counted and reachable.
            childNode = new SharePointV2BrowseDataGroupNode(getContext(), 3, "",sharePointDBVersion.getId()) {
                public CommNetTreeNode getLogicalChildAt2(int i) {
                    return getTotalChildAt(i);
                }

                public int getRowCount2() {
                    return getTotalChildCount();
                }

            };
            siteMap.put(new Integer(3), childNode);
            add(childNode);
            if(spSiteCount_ !=0)
            childNode.addTreeNodeChildOnly(V3spSitenode);
        } else {

            if(spSiteCount_ !=0)
            add(V3spSitenode);
        }
        if(spSSODBCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 4, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(4), gn);
            add(gn);
        }
        if(spTSDBCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 5, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(5), gn);
            add(gn);
        }
        if(spWSSSCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 6, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(6), gn);
            add(gn);
        }

        // The flag and the virtual-server set are filled together, so Wn is created whenever this
        // block adds children; type 13 is the parent, type 8 the per-server groups.
        if(v3WebAppCount != 0) {
            SharePointV2BrowseDataGroupNode Wn = null;
            if(webAppVServerSet.size()> 0) {
               Wn = new SharePointV2BrowseDataGroupNode(getContext(), 13, "",sharePointDBVersion.getId());
               add(Wn);
            }
            for (Iterator it= webAppVServerSet.iterator(); it.hasNext();) {
               String displayName = (String) it.next();
               SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 8, displayName, sharePointDBVersion.getId());
               siteMap.put(displayName, gn);
               Wn.add(gn);
            }
        }
        if(v3SPSearchcount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 9, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(9), gn);
            add(gn);
        }
        if(v3ConfigDbCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 10, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(10), gn);
            add(gn);
        }  if(v3GlobalSearchCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 14, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(14), gn);
            add(gn);
        }
        // Shared service providers get a type 12 parent with one type 11 group per virtual server.
        if(v3SSPCount != 0) {
            SharePointV2BrowseDataGroupNode Wn = null;
            if(SSPVServerSet.size()> 0) {
               Wn = new SharePointV2BrowseDataGroupNode(getContext(), 12, "",sharePointDBVersion.getId());
               add(Wn);
            }
            for (Iterator it= SSPVServerSet.iterator(); it.hasNext();) {
               String displayName = (String) it.next();
               SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 11, displayName, sharePointDBVersion.getId());
               siteMap.put(displayName, gn);
               Wn.add(gn);
            }
        }
        if(v3ServiceApplicationCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 18, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(18), gn);
            add(gn);
        }
        if(v3ServiceApplicationProxyCount != 0) {
            SharePointV2BrowseDataGroupNode gn = new SharePointV2BrowseDataGroupNode(getContext(), 19, "",sharePointDBVersion.getId());
            siteMap.put(new Integer(19), gn);
            add(gn);
        }

        // The key chosen here must match the one used when the group was put into siteMap; an
        // element matching no category keeps a null key, finds no group and is only logged.
        for(Iterator iter = childrenList.iterator(); iter.hasNext();) {
            SharePointV2ContentElement spDbElement = (SharePointV2ContentElement)iter.next();
            Object key = null;
            if(spDbElement.isConfigurationDatabase()) {
                if(isVersionV3()) {
                    key =  new  Integer(10);
                } else {
                    key =  new  Integer(1);
                }
            } else if(spDbElement.isSiteDatabase() || spDbElement.isSiteContentDatabase() || spDbElement.isSiteIndex()) {
                vServer = spDbElement.getVirtualServer();
                key = vServer;
            } else if(spDbElement.isSiteCollection()) {
                key = new Integer(3);
            } else if(spDbElement.isSingleSignonDatabase()) {
                 key = new Integer(4);
            } else if(spDbElement.isTeamSiteDatabase()) {
                 key = new Integer(5);
            } else if(spDbElement.isWebstorageSystemDatabase()) {
                 key = new Integer(6);
            } else if(spDbElement.isV3WinSPServWebAPP()) {
                 key = spDbElement.getVirtualServer();
            } else if(spDbElement.isV3SPSearch()) {
                 key = new Integer(9);
            } else if(spDbElement.isV3GlobalSearchSettings()) {
                 key = new Integer(14);
            } else if(spDbElement.isV3SahredServiceProvider()) {
                 key = spDbElement.getVirtualServer();
            } else if(spDbElement.isProjectServerApplication()) {
                 key = spDbElement.getPortalSite();
            } else if(spDbElement.isServiceApplication()) {
                 key = new Integer(18);
            } else if(spDbElement.isServiceApplicationProxy()) {
                 key = new Integer(19);
            } else if(spDbElement.isSite()) {
                 key = new Integer(17);
            }
            SharePointV2BrowseDataGroupNode gn = (SharePointV2BrowseDataGroupNode)siteMap.get(key);
            if(gn != null) {
                gn.addDataElement(spDbElement);
            } else {
                Object msg[] = new Object[1];
                msg[0] = "ERROR: Could not find SharePoint V2 group node for type " + key;
                Logger.instance().println(msg);
            }
        }

    }

    /**
     * Shows the message only when this node has no children at all, including children not counted
     * as logical rows.
     */
    protected void showNoDataMessage() {
        if(getChildCount() == 0)
            super.showNoDataMessage();
    }

    /**
     * State of one batch of received items, from its start up to its end item.
     */
    private static class ReceivedBrowseData
    {

        boolean isMarkedForDelete = false;
        ArrayList pathsList;

        ReceivedBrowseData() {
            isMarkedForDelete = false;
            pathsList = new ArrayList();
        }
    }
    /**
     * Type 7 is the portal-sites parent created in createChildren, and type 3 the site-collection
     * group.
     */
    protected boolean isPortalSitesNodeSelected(){
        return isGroupNodeSelected(7);
    }
    protected boolean isSiteCollectionNodeSelected(){
        return isGroupNodeSelected(3);
    }

    /**
     * Checks only direct logical children and stops at the first of the given type with a nonzero
     * tri-state.
     */
    protected boolean isGroupNodeSelected(int GroupType){
        boolean isSelected = false;
        for(int i = 0; i < getRowCount(); i++) {
            SharePointV2BrowseDataGroupNode sharePointv2Node = (SharePointV2BrowseDataGroupNode) getLogicalChildAt(i);
            if(sharePointv2Node.getGroupType() == GroupType &&
               sharePointv2Node.getTriState() != 0 ) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }
    private SharePointV2BrowseDataGroupNode getSiteCollectionNode(){
        return getGroupNode(3);
    }

    /**
     * Returns the first direct logical child of the given type, or null when none exists.
     */
    protected SharePointV2BrowseDataGroupNode getGroupNode(int GroupType){

        for(int i = 0; i < getRowCount(); i++) {
            SharePointV2BrowseDataGroupNode sharePointv2Node = (SharePointV2BrowseDataGroupNode) getLogicalChildAt(i);
            if(sharePointv2Node.getGroupType() == GroupType) {
                 return sharePointv2Node;
            }
        }
        return null;
    }

    /**
     * After the normal toggle, if both the portal-sites group and the site-collection group end up
     * selected, the site-collection group is cleared, so a toggle never leaves both selected.
     */
    public void toggleRestoreCheck() {
           super.toggleRestoreCheck();
           if (isPortalSitesNodeSelected() && isSiteCollectionNodeSelected() ){
               SharePointV2BrowseDataGroupNode gn = getSiteCollectionNode();
               if(gn != null)
                  gn.setTriState((byte)0);
           }
     }

     public IdNameItem getSharePointDBVersion() {
           return sharePointDBVersion;
     }

     public void setSharePointDBVersion(IdNameItem sharePointDBVersion) {
          this.sharePointDBVersion = sharePointDBVersion;
     }
     /**
      * Id 21 means V3; id 20 and every other id mean not V3.
      */
     public boolean isVersionV3()
     {
            if (sharePointDBVersion.getId() == 20)
                return false;
            if (sharePointDBVersion.getId() == 21)
                return true;
            else
            return false;
     }
    /**
     * Falls back to the inherited entity only when no source entity was stored.
     */
    public CvEntity getEntity() {
      if (appId == null)
          return super.getEntity();
      else
            return appId;
    }
}
