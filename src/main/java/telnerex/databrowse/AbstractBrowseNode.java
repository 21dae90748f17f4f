package telnerex.databrowse;

import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.components.StringBank;
import telnerex.net.IdNameItem;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.BrowseTimeRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * A node of a data browse that asks the server for its children with browse requests. The
 * replies go to the node's receiver ({@link #getXMLRespReceiver()}); the end of a reply is
 * {@link #handleCDREnd()}.
 */
public class AbstractBrowseNode extends CommNetBrowseTreeNode
{
    private String displayName;
    private boolean endCommandReceived;
    private boolean dataResponseReceived;
    private boolean errorResponseReceived;
    /** The browse options of the media prediction (which media a restore would need). */
    protected long mediaPredictFlag;
    /** false when the item was deleted on the client after the backup. */
    protected boolean notDelete = true;
    /** Shows the messages a browse reply asks to pop up. */
    private final telnerex.components.PopupWrapper popupWrapper = new telnerex.components.PopupWrapper();

    /** Pops up a message that a browse reply sent. */
    public void popupMessageDialog(String message)
    {
        popupWrapper.popupMessageDialog(message);
    }

    /** Takes down the message that popupMessageDialog showed. */
    public void takeDownMessageDialog()
    {
        popupWrapper.takeDownMessageDialog();
    }

    /**
     * Lists the media that the browse predicted its items need (MediaPredictionReturnData items,
     * dataSize bytes in all); nothing is shown without a GUI.
     */
    protected void runMediaPrediction(java.util.Set predictionSet, final long dataSize)
    {
        if (predictionSet == null || predictionSet.isEmpty() || telnerex.sys.RuntimeContext.isNonGUIVersion())
            return;
        final Vector data = new Vector(predictionSet);
        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new telnerex.mediamanagement.mediaprediction.MediaPredictionDialog(getContext(), data, dataSize, null)
                        .setVisible(true);
            }
        });
    }

    public AbstractBrowseNode(IContext context)
    {
        super(context);
    }

    public AbstractBrowseNode(IContext context, String name)
    {
        super(context, name);
    }

    public AbstractBrowseNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    public AbstractBrowseNode(IContext context, String name, Boolean allowsChildren)
    {
        super(context, name, allowsChildren.booleanValue());
    }

    public AbstractBrowseNode(IContext context, String name, boolean allowsChildren, boolean checked)
    {
        super(context, name, allowsChildren, checked);
    }

    public AbstractBrowseNode(IContext context, String name, int id)
    {
        super(context, id, name);
    }

    /** A node of the browse of the subclient or backup set that the entity names, below the parent. */
    public AbstractBrowseNode(IContext context, CommNetTreeNode parent, GenericEntity entity, String name)
    {
        super(context, name, true);
        Id = entity.getSubclientId() > 0 ? entity.getSubclientId() : entity.getBackupsetId();
        if (parent != null)
            setParent(parent);
    }

    /** The root of the browse this node belongs to. */
    /**
     * The text of the type column: the item's kind, or its deleted form.
     */
    protected String getTypeName(boolean notDelete)
    {
        return notDelete ? StringBank.FILE.getI18n() : StringBank.Deleted_File.getI18n();
    }

    /** The type shown for a folder item: a mount point, or a folder. */
    protected String getFolderNameBasedOnFileType(BrowseItem item)
    {
        return item.getFlags().getMountPoint() ? StringBank.MOUNT_POINT.getI18n() : StringBank.FOLDER.getI18n();
    }

    /**
     * Adds the node of an item of a browse reply below this node: a folder node for a directory,
     * a file node for anything else. Nodes that list other kinds of items override it.
     */
    protected void handleItem(BrowseItem item)
    {
        boolean deletedItem = item.getFlags() != null && item.getFlags().getDeleted();
        CommNetBrowseTreeNode child;
        if (item.getFlags() != null && item.getFlags().getDirectory())
            child = new telnerex.treenode.BrowseDirNode(getContext(), item.getName(), item.getSize(),
                    getFolderNameBasedOnFileType(item), item.getModificationTime(), deletedItem, item.getBackupTime());
        else
            child = new telnerex.treenode.BrowseFileNode(getContext(), item.getName(), item.getSize(),
                    getTypeName(!deletedItem), item.getModificationTime(), deletedItem, item.getBackupTime());
        child.setBrowseItem(item);
        add(child);
    }

    /**
     * Splits a browse name of an image level browse, "name" + (char) 18 + "file reference number",
     * into its two parts (both strings, added to the vector); false when the name has no separator.
     */
    protected boolean splitIntoNameAndFRN(String nameFRN, Vector strings)
    {
        int index = nameFRN.indexOf('\u0012');
        if (index == -1)
            return false;
        strings.add(nameFRN.substring(0, index));
        strings.add(nameFRN.substring(index + 1));
        return true;
    }

    /** The browse root of a node browsed on its own (outside the browse tree); null otherwise. */
    private ClientRootNode2 ownClientRootNode2;

    public void setClientRootNode2(ClientRootNode2 root)
    {
        ownClientRootNode2 = root;
    }

    public ClientRootNode2 getClientRootNode2()
    {
        if (ownClientRootNode2 != null)
            return ownClientRootNode2;
        for (TreeNode node = this; node != null; node = node.getParent())
            if (node instanceof ClientRootNode2)
                return (ClientRootNode2) node;
        return null;
    }

    public String getDisplayName()
    {
        return displayName == null ? toString() : displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public boolean isEndCommandReceived()
    {
        return endCommandReceived;
    }

    public void setIsEndCommandReceived(boolean received)
    {
        endCommandReceived = received;
    }

    public boolean isErrorResponseReceived()
    {
        return errorResponseReceived;
    }

    public void setDataResponseReceived(boolean received)
    {
        dataResponseReceived = received;
    }

    /**
     * Sends a browse request; the reply goes through the node's receiver.
     */
    public void sendRequest(Object browseRequest)
    {
        XMLResponseReceiver receiver = getXMLRespReceiver();
        endCommandReceived = false;
        errorResponseReceived = false;
        receiver.preProcessResponse();
        try
        {
            receiver.processResponse(XMLServerObject.getInstance(getContext()).requestServer(browseRequest));
        }
        catch (Exception e)
        {
            errorResponseReceived = true;
            Logger.instance().println(Logger.ERROR, new Object[] { e });
        }
        receiver.responseComplete();
    }

    /** Sends a browse request (as sendRequest(Object) does); 0 when it went through, -1 on an error. */
    protected int sendRequest(BrowseRequest request)
    {
        sendRequest((Object) request);
        return errorResponseReceived ? -1 : 0;
    }

    /** The same for the browse of a named backup set (the name only tells the log which one). */
    protected int sendRequest(String backupSetName, BrowseRequest request)
    {
        Logger.instance().println(Logger.INFO, new Object[] { "browse of backup set", backupSetName });
        return sendRequest(request);
    }

    protected XMLResponseReceiver getXMLRespReceiver()
    {
        return new DataBrowseReceiver(this);
    }

    /** The reply to a browse request begins: the node waits for its end. */
    protected void handleCDRBegin()
    {
        endCommandReceived = false;
    }

    /** The reply to a browse request has ended: the node counts as loaded. */
    protected void handleCDREnd()
    {
        endCommandReceived = true;
        showNoDataMessage();
        releaseLock();
    }

    public void update(Observable observable, Object object)
    {
        // type 7 begins a reply
        if (object instanceof GUIMessageIterator && ((GUIMessageIterator) object).getType() == 7)
        {
            handleCDRBegin();
            return;
        }
        handleCDREnd();
    }

    /**
     * The backup status of a browsed item as its status column shows it: 0 success, 1 failed,
     * 2 deleted, 3 delete failed.
     */
    public static class FileOrFolderStatus
    {
        private final int dataTypes;

        public FileOrFolderStatus(int dataTypes)
        {
            this.dataTypes = dataTypes;
        }

        public int getDataTypes()
        {
            return dataTypes;
        }

        public static FileOrFolderStatus getFileOrFolderStatus(int status)
        {
            return new FileOrFolderStatus(status);
        }

        public String toString()
        {
            return String.valueOf(dataTypes);
        }
    }

    /**
     * Receives the replies to the browse requests of a node and hands their end to it.
     */
    public static class DataBrowseReceiver implements XMLResponseReceiver
    {
        protected final AbstractBrowseNode node;
        private int seqNumber;

        public DataBrowseReceiver(AbstractBrowseNode node)
        {
            this.node = node;
        }

        public int getSeqNumber()
        {
            return seqNumber;
        }

        public void setSeqNumber(int seqNumber)
        {
            this.seqNumber = seqNumber;
        }

        public void preProcessResponse()
        {
            node.handleCDRBegin();
        }

        public void processResponse(Object response)
        {
            node.setDataResponseReceived(response != null);
            if (response instanceof BrowseResponse)
                node.handleBrowseResponse((BrowseResponse) response);
        }

        public void responseComplete()
        {
            node.handleCDREnd();
        }
    }

    // -- properties read and written by the property dialogs --

    protected int m_browseReqCnt;

    public int getBrowseReqCnt()
    {
        return m_browseReqCnt;
    }

    protected boolean m_dataResponseReceived;

    public boolean isDataResponseReceived()
    {
        return m_dataResponseReceived;
    }

    protected boolean m_predictionResponseReceived;

    public boolean isPredictionResponseReceived()
    {
        return m_predictionResponseReceived;
    }

    protected String m_displayError;

    public String getDisplayError()
    {
        return m_displayError;
    }

    protected boolean m_isRestricted;

    public void setIsRestricted(boolean value)
    {
        m_isRestricted = value;
    }

    protected boolean m_restoreIndex;

    public boolean isRestoreIndex()
    {
        return m_restoreIndex;
    }

    protected boolean m_remoteBrowse;

    public boolean isRemoteBrowse()
    {
        return m_remoteBrowse;
    }

    protected Object m_refTime;

    protected String m_indexingName = "";

    public String getIndexingName()
    {
        return m_indexingName;
    }

    protected boolean m_90OrUpgradedClient;

    public boolean is90OrUpgradedClient()
    {
        return m_90OrUpgradedClient;
    }

    protected Object m_option;

    protected Object m_browseRequestXML;

    protected boolean m_exDBBrowseFromCS;

    public boolean isExDBBrowseFromCS()
    {
        return IsExDBBrowseFromCS;
    }

    protected boolean m_updateMessage;

    public boolean isUpdateMessage()
    {
        return m_updateMessage;
    }

    protected boolean m_shouldSetItemCount;

    public boolean getShouldSetItemCount()
    {
        return m_shouldSetItemCount;
    }

    public void setShouldSetItemCount(boolean value)
    {
        m_shouldSetItemCount = value;
    }

    /** Whether the browse reply carries the file reference numbers (image level browse). */
    protected boolean m_fRNInResponse;

    public boolean getFRNInResponse()
    {
        return m_fRNInResponse;
    }

    protected IdNameItem m_commcellIdOfJob;

    public IdNameItem getCommcellIdOfJob()
    {
        return m_commcellIdOfJob;
    }

    protected boolean IsExDBBrowseFromCS;

    public void setIsExDBBrowseFromCS(boolean value)
    {
        IsExDBBrowseFromCS = value;
    }

    protected RestoreBrowseRequest m_lisMediaRequest;

    public RestoreBrowseRequest getLisMediaRequest()
    {
        return m_lisMediaRequest;
    }

    protected boolean m_browseRequesForListMedia;

    public boolean isBrowseRequesForListMedia()
    {
        return m_browseRequesForListMedia;
    }

    protected Object m_browseRequestForListMedia;

    /** Whether the browse skips restoring the index first (the index is already there). */
    public boolean skipIndexrestore;

    /** The session of the last browse reply, sent again with the next request of the browse. */
    protected BrowseSession browseSession;

    /**
     * The browse request of this node: the client, agent and instance of the browse root, this
     * node's path, the browse time of the root, and the session of the last reply. The pages
     * argument is the paging of a paged browse; this base request has none.
     */
    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root, long pages)
    {
        BrowseRequest request = new BrowseRequest();
        request.setOpType(BrowseOperation.Browse);
        GenericEntity entity = new GenericEntity();
        entity.setClientId(root.getClientId());
        entity.setApplicationId(root.getAppTypeId());
        entity.setInstanceId(root.getInstanceId());
        entity.setBackupsetId(getBackupSetId());
        // below the browse of a node of the CommCell browser, the browse is of that node's entity
        for (TreeNode node = this; node != null; node = node.getParent())
        {
            if (node instanceof telnerex.treenode.FsBrowseBackupSetNode
                    && ((telnerex.treenode.FsBrowseBackupSetNode) node).getAppId() != null)
            {
                entity = new GenericEntity(((telnerex.treenode.FsBrowseBackupSetNode) node).getAppId());
                break;
            }
        }
        request.setEntity(entity);
        request.setPaths(toBrowsePaths(getBrowsedPath()));
        BrowseTimeRange timeRange = new BrowseTimeRange();
        timeRange.setToTime(root.getRefTime());
        request.setTimeRange(timeRange);
        if (browseSession != null)
            request.setSession(browseSession);
        return request;
    }

    /** The browse request of this node under its own browse root (a bare request outside a browse). */
    protected BrowseRequest getBrowseRequestXML(long pages)
    {
        ClientRootNode2 root = getClientRootNode2();
        return root != null ? getBrowseRequestXML(root, pages) : new BrowseRequest();
    }

    /**
     * The path of the backed-up item: its parent's path and its name, one separator between them
     * (the top of the data is the separator itself, so its items are "\\D:", "/etc").
     */
    public String getSourcePath()
    {
        if (!(getParent() instanceof CommNetTreeNode))
            return super.getSourcePath();
        String parentPath = ((CommNetTreeNode) getParent()).getSourcePath();
        return parentPath.endsWith(getSeparator()) ? parentPath + toString() : parentPath + getSeparator() + toString();
    }

    /** The path this node browses: that of its item, else the path of the tree. */
    protected String getBrowsedPath()
    {
        return getBrowseItem() != null && getBrowseItem().getPath().length() > 0 ? getBrowseItem().getPath()
                : getSourcePath();
    }

    /** The items of a browse reply become this node's children (handleItem); its session is kept for the next request. */
    protected void handleBrowseResponse(BrowseResponse response)
    {
        if (response.getSession(false) != null)
            browseSession = response.getSession();
        if (response.getBrowseResult(false) == null)
            return;
        for (BrowseData data : response.getBrowseResult().getDataResultSet())
            handleItem(toBrowseItem(data));
    }

    /** The browse item of an item of a browse reply. */
    protected static BrowseItem toBrowseItem(BrowseData data)
    {
        BrowseItem item = new BrowseItem();
        item.setName(data.getName());
        item.setDisplayName(data.getDisplayName());
        item.setPath(data.getPath());
        item.setDisplayPath(data.getDisplayPath());
        item.setSize(data.getSize());
        item.setModificationTime(data.getModificationTime());
        item.setVersion(data.getVersion());
        item.setAdvancedData(data.getAdvancedData());
        telnerex.msgs.databrowse.BrowseItemFlags flags = new telnerex.msgs.databrowse.BrowseItemFlags();
        flags.setDirectory(data.getFlags().getDirectory());
        flags.setFile(data.getFlags().getFile());
        flags.setMountPoint(data.getFlags().getMountPoint());
        item.setFlags(flags);
        return item;
    }

    /** The browse options of the browse root (0 without one). */
    public long getOption(ClientRootNode2 root)
    {
        return root == null ? 0 : root.getOption();
    }

    private static List<BrowsePath> toBrowsePaths(String path)
    {
        List<BrowsePath> paths = new ArrayList<BrowsePath>();
        BrowsePath browsePath = new BrowsePath();
        browsePath.setPath(path);
        paths.add(browsePath);
        return paths;
    }

    /** The request that lists the media a restore of this node needs (of all versions when asked). */
    public BrowseRequest getBrowseRequestForListMedia(boolean allVersions)
    {
        ClientRootNode2 root = getClientRootNode2();
        BrowseRequest request = root != null ? getBrowseRequestXML(root, 0) : new BrowseRequest();
        request.setOpType(allVersions ? BrowseOperation.Versions : BrowseOperation.IndexPrediction);
        return request;
    }

    /**
     * Loads the node's children: a browse of the path with the browse options given (the client
     * browse root is that of the browse window, when there is one).
     */
    protected void loadChildren(telnerex.client.clientbrowse.ClientRootNode root, String path, long options)
    {
        BrowseRequest request = getBrowseRequestXML(options);
        request.setPaths(toBrowsePaths(path));
        sendRequest(request);
    }

    /** The same through the XML browse. */
    protected void loadChildrenXML(telnerex.client.clientbrowse.ClientRootNode root, String path, long options)
    {
        loadChildren(root, path, options);
    }

    /** Asks for all the versions of this node's item (a versions browse); the reply comes to this node. */
    public void viewAllVersion(long option)
    {
        BrowseRequest request = getBrowseRequestXML(option);
        request.setOpType(BrowseOperation.Versions);
        sendRequest(request);
    }

    /** Keeps the session of a browse reply for the next request. */
    protected void handleSession(BrowseSession session)
    {
        browseSession = session;
    }

    /** Browses a path directly (a "." browse); the reply comes to this node. */
    public void dotBrowse(String path)
    {
        ClientRootNode2 root = getClientRootNode2();
        BrowseRequest request = root != null ? getBrowseRequestXML(root, 0) : new BrowseRequest();
        request.setPaths(toBrowsePaths(path));
        sendRequest(request);
    }

    /** Waits while the index of the browse is being restored, until the reply has ended or failed. */
    public void waitForIndexRestore()
    {
        while (isRestoreIndex() && !endCommandReceived && !errorResponseReceived)
        {
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Whether the item is a mount point (shown with its own icon). */
    public boolean isGUIMountPointFlag(BrowseItem item)
    {
        return item != null && item.getFlags() != null && item.getFlags().getMountPoint();
    }

}
