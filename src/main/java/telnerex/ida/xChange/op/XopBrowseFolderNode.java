/*
 * Models one mail folder in a paged browse tree. The constructor fixes the table's column headers
 * and the folder's own properties, and handleItem2 sorts each browse item into a subfolder tree
 * node or a message table row. The instance, app type and backup set ids are read from nodes at
 * fixed depths of the tree path, and several column and menu choices depend on the resulting app
 * type. OnePass browse requests are narrowed to this folder's object GUID. The loadLeftTreeOnly
 * flag is shared by getPage and getPageSize, and releaseLockOnly clears it.
 */
package telnerex.ida.xChange.op;

import telnerex.components.BackedupDataElement;
import telnerex.components.SlashStringPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseXmbArchiverSubClientNode;
import telnerex.ida.common.subclient.referencecopy.ReferenceCopyBrowseXmbSubClientNode;
import telnerex.ida.xChange.SortedDateTimeRoundUp;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XMessageFlag;
import telnerex.ida.xChange.XmbMessageName;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBackedupDataElement;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.msgs.databrowse.AdditionalFlag;
import telnerex.msgs.databrowse.AdditionalFlagType;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.treenode.BrowseFolderNode;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Paged browse node for one mail folder: subfolders go to the tree only, messages go to the table
 * as logical children.
 */
public class XopBrowseFolderNode extends PagedBrowseNode implements Observer {

    /**
     * Static, so it is read from the string bank once, when the class loads, and every instance
     * returns the same value through getDefaultString.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * Server path taken from the browse item; getSourcePath returns it for source path lists and
     * for the backed-up data element.
     */
    String path;
    /**
     * Object GUID from the item's indexing metadata; OnePass browse requests use it as the
     * ParentObjectGUID value. The one-argument constructor leaves it null.
     */
    String objectGUID;
    /**
     * While set, getPage returns -1 and getPageSize returns 0 so the browse lists folders and no
     * messages; releaseLockOnly clears it.
     */
    boolean loadLeftTreeOnly;//when true only list folders without children in the table

    /**
     * Sets no columns, properties, path or GUID, so the methods that read these rely on the other
     * constructor.
     */
    public XopBrowseFolderNode(IContext ctx) {
        super(ctx);

    }

    /**
     * The StringPath becomes both the user object and the first property, followed by type and the
     * rounded modification time; appType only decides whether the flag column is added.
     */
    public XopBrowseFolderNode(IContext context, StringPath sp, long size, String type,
            int modificationTime, int appType,String path, String objectGUID) {
        super(context, sp.toString(), true);
        setUserObject(sp);
        columnNames.addElement("...");
        // The flag column is left out for cloud connector mail, so every later column index drops
        // by one; getColumnClass, getColumnSizeMap and getNoOfMaxColumns follow the same rule.
        if (!GUIMessage.isCloudConnectorMailAppType(appType)) {
            columnNames.addElement("!flag");
        }
        columnNames.addElement("!emailAttachment");
        columnNames.addElement(StringBank.FROM_1.getI18n());
        columnNames.addElement(StringBank.TO_1.getI18n());
        columnNames.addElement(StringBank.SUBJECT_1.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(TreenodeStringBank.Received26Sent.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
        // The two retention columns go last and appear only when the same setting that makes
        // OnePass requests ask for retention tags is on.
        if(Utilities.isShowRententionTagEnabled()){
            columnNames.addElement(XChangeStringBank.retentionTag.getI18n());
            columnNames.addElement(XChangeStringBank.Media_Expiration_Date.getI18n());
        }
        properties.addElement(sp);
        properties.addElement(type);
        properties.addElement(new SortedDateTimeRoundUp(modificationTime));
        this.path = path;
        this.objectGUID = objectGUID;
    }

    @Override
    public String getSourcePath() {
        return  path;
    }

    @Override
    public String getDisplaySourcePath() {
        // Recurses through the parents, each adding a backslash and its own path, so a folder
        // "Inbox" under a parent whose display path is "Mailbox" yields "Mailbox\Inbox"; a parent
        // is required.
        String path = parent.getDisplaySourcePath();
        path += "\\" + ((StringPath) getUserObject()).getPath();
        return path;
    }

    @Override
    public void add(CommNetBrowseTreeNode node) {
        // Added without sorting, so subfolders keep the order in which the browse returned them.
        super.addUnsorted(node);
        // State 2 is handed down to each new child before it is attached.
        if (triState == 2) {
            node.setTriState(triState);
        }
        node.setParent(this);
    }

    @Override
    public int getActualRowCount() {
        // Counts message rows plus subfolder tree children, so a folder with 3 messages and 2
        // subfolders reports 5.
        return getRowCount() + getChildCount();
    }

    @Override
    public void addLogicalChildUnsorted(CommNetBrowseTreeNode node) {
        // Delegates to the base addLogicalChild, then passes state 2 down and sets the parent the
        // same way add does.
        super.addLogicalChild(node);
        if (triState == 2) {
            node.setTriState(triState);
        }
        node.setParent(this);
    }

    @Override
    public void menuAction(String cmd) {
        // Matching is on localized labels, so these must equal the "current selected" entries that
        // getPopupStrings builds; the "all selected" labels are not listed and go to the base
        // class.
        if (cmd.equals(StringBank.RESTORE.getI18n()) ||
                cmd.equals(StringBank.RETRIEVE.getI18n()) ||
                cmd.equals(StringBank.RETRIEVE_CURRENT_SELECTED.getI18n()) ||
                cmd.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n())) {
            xmbRestoreAction();
        } else {
            super.menuAction(cmd);
        }
    }

    @Override
    public void addSourcePaths(Vector sourcePaths) {
        // State 2 adds nothing, state 0 adds this folder's whole path, any other state asks each
        // logical child and then each tree child for its own paths.
        if (getTriState() == 2) {
            return;
        } else if (getTriState() == 0) {
            sourcePaths.addElement(getSourcePath());
        } else {
            for (int i = 0; i < childVector.size(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) getLogicalChildAt(i);
                node.addSourcePaths(sourcePaths);
            }
            for (int i = 0; i < getChildCount(); i++) {
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode) getChildAt(i);
                node.addSourcePaths(sourcePaths);
            }
        }

    }

    public BrowseMailBoxNode getMailBoxNode() {
        // Walks up through folder parents until the first parent that is not a folder, which is
        // then cast to a mailbox node.
        if ((Object) parent instanceof BrowseFolderNode) {
            return ((BrowseFolderNode) (Object) parent).getMailBoxNode();
        } else {
            return (BrowseMailBoxNode) parent;
        }
    }

    public String getOnlyFolders(String onlyFolders) {
        // The trimmed suffix is appended to this folder's name, and each step up adds its own name
        // in front.
        String s = toString() + onlyFolders.trim();
        if ((Object) parent instanceof BrowseFolderNode) {
            // Walks up through parent folders, prefixing a backslash at each step, until the
            // parent is not a folder; e.g. "Inbox" under "Top" gives "Top\Inbox".
            return ((BrowseFolderNode) (Object) parent).getOnlyFolders("\\" + s);
        } else {
            return s;
        }
    }

    public int[] getColumnSizeMap() {
        // Widths cover the seven leading columns ("...", flag, attachment, From, To, Subject,
        // Type); the cloud connector array drops the 25 for the missing flag column.
        int sizeMap[] = {20, 25, 20, 100, 100, 140, 160};
        if (GUIMessage.isCloudConnectorMailAppType(getAppTypeId())) {
            sizeMap = new int[]{20, 20, 100, 100, 140, 160};
        }
        return sizeMap;
    }

    public int getNoOfMaxColumns(){
        // One fewer for cloud connector mail, in step with the missing flag column.
        if (GUIMessage.isCloudConnectorMailAppType(getAppTypeId())) {
            return 2;
        }
        else
            return 3;
    }

    @Override
    public int getRowCount2() {
        return getTotalChildCount();
    }

    @Override
    public CommNetTreeNode getLogicalChildAt2(int row) {
        return getTotalChildAt(row);
    }

    @Override
    public int getInstanceId() {
        // Ids are read from fixed depths in the tree path: reference copy subclients sit at depth
        // 5 or 6, otherwise the app type node at depth 1 is used.
        TreeNode[] nodes = getPath();
        // The archiver app type node at depth 1 is checked before any reference copy node; the
        // final branch assumes depth 1 holds an XmbBrowseAppTypeNode.
        if (nodes[1] instanceof XmbArchiverBrowseAppTypeNode) {
            return ((XmbArchiverBrowseAppTypeNode) nodes[1]).getInstanceId();
        } else if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[5]).getInstanceId();
        } else if (nodes.length > 6 && nodes[6] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[6]).getInstanceId();
        } else if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode) {
            return ((ReferenceCopyBrowseXmbArchiverSubClientNode) nodes[5]).getInstanceId();
        } else {
            return ((XmbBrowseAppTypeNode) nodes[1]).getInstanceId();
        }
    }

    @Override
    public int getAppTypeId() {
        // The reference copy depths are tried in the same order as in getInstanceId; otherwise the
        // id of the depth-1 node serves as the app type.
        TreeNode[] nodes = getPath();
        if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[5]).getAppTypeId();
        } else if (nodes.length > 6 && nodes[6] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[6]).getAppTypeId();
        } else if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode) {
            return ((ReferenceCopyBrowseXmbArchiverSubClientNode) nodes[5]).getAppTypeId();
        } else {
            return ((CommNetTreeNode) nodes[1]).getId();
        }
    }

    @Override
    public int getBackupSetId() {
        TreeNode[] nodes = getPath();
        // The archiver test itself calls getAppTypeId, which walks the path once more before the
        // backup set node is chosen.
        if (GUIMessage.isArchiver(this.getAppTypeId())) {
            if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbArchiverSubClientNode) {
                return ((ReferenceCopyBrowseXmbArchiverSubClientNode) nodes[5]).getBackupSetId();
            } else {
                return ((XmbArchiverBrowseAppTypeNode) nodes[1]).getBackupSetId();
            }
        } else if (nodes.length > 5 && nodes[5] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[5]).getBackupSetId();
        } else if (nodes.length > 6 && nodes[6] instanceof ReferenceCopyBrowseXmbSubClientNode) {
            return ((ReferenceCopyBrowseXmbSubClientNode) nodes[6]).getBackupSetId();
        } else {
            // For a non-archiver with no reference copy node, the node at depth 2 supplies the
            // backup set id.
            return ((CommNetTreeNode) nodes[2]).getId();
        }
    }

    public String[] getPopupStrings() {

        TreeNode root = this.getRoot();
        // EZ operations get no popup menu at all.
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
            return null;
        }
        else if(root != null && root instanceof ClientRootNode2 && ((ClientRootNode2)root).isEraseBackupData())
        {
            // Erase mode shows a menu with one empty entry and no restore actions.
            return new String[]{""};
        }
        else if (GUIMessage.isArchiver(this.getAppTypeId())) {
            return new String[]{"",
                        StringBank.RETRIEVE_CURRENT_SELECTED.getI18n(),
                        StringBank.RETRIEVE_ALL_SELECTED.getI18n(),
                        StringBank.FIND.getI18n(),
                        Util.isCIFindMenu(this)
                    };
             }
        else if (isEnableBrowseChart()) {
            return new String[]{};
        } else {
            return new String[]{"",
                        StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
                        StringBank.RESTORE_ALL_SELECTED.getI18n(),
                        StringBank.FIND.getI18n(),
                        Util.isCIFindMenu(this)
                    };
        }
    }

    public String getDefaultString() {
        return defaultString;
    }

    @Override
    public Class getColumnClass(int col) {
        // Column 1 holds the flag only when that column exists; column 6 is always shown as a
        // capacity.
        if (!GUIMessage.isCloudConnectorMailAppType(getAppTypeId()) && col == 1) {
            return XMessageFlag.class;
        }
        else if (col == 6) {
            return Capacity.class;
        }
        return super.getColumnClass(col);
    }

    protected void handleItem2(BrowseItem item) {
        // Directories become subfolder nodes; files, mount points and stubs become message rows,
        // and any other item is ignored.
        if (item.getFlags().getDirectory()) {
            String displayType = item.getFlags().getDeleted() ? TreenodeStringBank.Deleted_Folder.getI18n() : StringBank.FOLDER.getI18n();
            Long size;
            // Prefers the folder size from indexing metadata when it is present and falls back to
            // the item's own size.
            if(item.getBrowseMetaData() != null && item.getBrowseMetaData().getIndexing() != null)
                size = item.getBrowseMetaData().getIndexing().getFolderSize();
            else
                size = item.getSize();
            // Subfolders go to the tree only, and each carries its own server path and object GUID
            // for later browses.
            addTreeNodeChildOnly(new XopBrowseFolderNode(getContext(), new SlashStringPath(item.getDisplayName(), item.getDisplayName()),
                     size, displayType, item.getModificationTime(), getAppTypeId(),item.getPath(), item.getBrowseMetaData().getIndexing().getObjectGUID()));
        } else if (item.getFlags().getFile() || item.getFlags().getMountPoint() || item.getFlags().getStub()) {
            String from = null;
            // Any positive attachment count counts as having an attachment.
            boolean hasAttachment = item.getBrowseMetaData().getExchDataV2().getHasAttachment() > 0;

            // The message name combines the Exchange data, the item path and the modification
            // time.
            XmbMessageName messagename = new XmbMessageName(item.getBrowseMetaData().getExchDataV2(), item.getPath(), item.getModificationTime());
            String displayType = null;
            // Deleted is tested before the plain case for both files and stubs; an item that is
            // only a mount point keeps a null display type.
            if (item.getFlags().getFile() && item.getFlags().getDeleted()) {
                displayType = StringBank.DELETE_MAIL.getI18n();
            } else if (item.getFlags().getFile()) {
                displayType = StringBank.MAIL.getI18n();
            } else if (item.getFlags().getStub() && item.getFlags().getDeleted()) {
                displayType = StringBank.DELETED_STUB.getI18n();
            } else if (item.getFlags().getStub()) {
                displayType = StringBank.STUB.getI18n();
            }
            // The fixed MESSAGE_1 label fills the type argument while the chosen display type is
            // passed separately, and the folder's app type goes down so the message node sees the
            // same app type.
            XopBrowseMessageNode messageNode = new XopBrowseMessageNode(getContext(), messagename, item.getSize(), StringBank.MESSAGE_1.getI18n(), item.getModificationTime(), hasAttachment, displayType, getAppTypeId());
            // Keeps the raw browse item on the row for later use.
            messageNode.setBrowseItem(item);
            addLogicalChild(messageNode);
            // Refreshes the row just added, the last row of the table.
            notifyAllExplorers(getRowCount() - 1);
        }

    }

    public BackedupDataElement getBackedupDataElement() {
        // Type 2 marks a folder element; for example, folder "Inbox" under "Top" stores folder
        // "Top\Inbox" together with the mailbox node's name.
        XmbBackedupDataElement tbe = new XmbBackedupDataElement(getSourcePath());
        tbe.setType(2);
        tbe.setMailbox(getMailBoxNode().toString());
        tbe.setFolder(getOnlyFolders(""));
        return tbe;
    }

    @Override
    protected int getEMFuction() {
        if (GUIMessage.isArchiver(this.getAppTypeId())) {
            return super.getEMFuction();
        } else {
            // isGettingSize is inherited state set by the base class while a size is being
            // requested.
            if (isGettingSize) {
                // Function code 8 while a size is being fetched, 7 otherwise; archivers use the
                // base class value.
                return 8;
            } else {
                return 7;
            }
        }
    }

    @Override
    public RestoreOptionsItem getRestoreOptionsItem()
    {
        RestoreOptionsItem restoreOptionsItem = super.getRestoreOptionsItem();
        if(GUIMessage.isXchangeDMA(this.getAppTypeId()))
        {
            // Sets bit 0x10 in the restore options only for the Exchange DMA app type.
            restoreOptionsItem.option |= 0x10L;
        }
        return restoreOptionsItem;
    }

    /**
     * expand, selected and loadChildren only delegate to the base class and add no behavior of
     * their own.
     */
    @Override
    public void expand() {
        super.expand();
    }

    @Override
    public void selected() {
        super.selected();
    }

    @Override
    public void loadChildren() {
        super.loadChildren();
    }

    @Override
    public int getPage() {
        // -1 pairs with the page size of 0 below to request a folder-only listing.
        if(loadLeftTreeOnly)
            return -1;
        else
            return super.getPage();
    }
    boolean treeLoaded = false;
    boolean tableLoaded = false;

    @Override
    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root, long noOfPages) {
        if(GUIMessage.isExchangeOnePassAppType(this.getAppTypeId())){
            // For OnePass, points an existing ParentObjectGUID criterion at this folder's GUID;
            // nothing is added if the root has no such criterion.
            for (Criteria criteria : (List<Criteria>) (List) root.getCriteiaList()) {
            FilteredBrowseCriteriaValue criteria1 = criteria.getCriteria();
                if ( criteria1.getField() == FilteredBrowseField.ParentObjectGUID) {
                    List<String> values = new ArrayList<>();
                    values.add(objectGUID);
                    criteria1.setValues(values);
                    break;
                }
            }    
            // Built after the criterion is updated, so the request carries this folder's GUID.
            BrowseRequest browseReq =  super.getBrowseRequestXML(root, noOfPages);
            if(Utilities.isShowRententionTagEnabled()){
                AdditionalFlag flag = new AdditionalFlag();
                flag.setFlagType(AdditionalFlagType.EXCH_RETENTION_TAGS);
                // Asks for retention tags only when that column is shown, keeping request and
                // columns in step.
                browseReq.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq().getAdditionalFlags().add(flag);
            }
            return browseReq;
        }
        // Every other app type uses the base request unchanged.
        return super.getBrowseRequestXML(root, noOfPages);
    }

    @Override
    public synchronized void releaseLockOnly() {
        // Cleared before the base release, so the next page fetch uses normal paging.
        loadLeftTreeOnly = false;
        super.releaseLockOnly();
    }

    public int getPageSize() {
        try{
            if(loadLeftTreeOnly)
                return 0;
            else
                return ((ClientRootNode2)getRoot()).getPageSize();
        }catch(Exception e){
            return GUIMessage.getGlobalPageSize(getContext());
        }
    }
    
    

    /** Restores the mailbox item shown (the current selection). */
    protected void xmbRestoreAction() {
        // Uses the base class restore of the current selection; both the Restore and Retrieve
        // labels end here.
        restoreCurrent();
    }
}
