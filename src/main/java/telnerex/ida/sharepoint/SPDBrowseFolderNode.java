/*
 * Models one SharePoint folder-level item in a backup browse tree and table, builds the browse
 * request for that item's path, and turns the reply into child folder and file nodes. Requests
 * leave through the sendRequest overloads or loadChildren, and getXMLRespReceiver picks the
 * receiver that will parse the reply. SQLMiningBrowseReceiver handles granular and offline mining,
 * and SPBrowseReceiver handles the other modes. Both decode each returned SPDataPathContents into
 * a SharePointItem and create children that inherit this node's browse type, agent version, entity
 * and credentials. Classic item streams arrive through handleItem2, which also queues unknown
 * items for handleCDREnd and handleUnknown to re-browse one at a time. The browse mode lives in
 * granularBrowseType and spBrowseType, so these must be set before children load because they
 * decide which request and which receiver are used.
 */
package telnerex.ida.sharepoint;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.ida.sql.CVSQLSPGranularBrowseDatabaseNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.msgs.TMMsg.SharePointMetaDataType;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.SPDataPathContents;
import telnerex.msgs.databrowse.SharepointBrowseType;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLResponseReceiver;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Acts as its own Comparator, returned by getComparator for per-page sorting of file children by
 * received time.
 */
public final class SPDBrowseFolderNode extends PagedBrowseNode implements Comparator
{

    /**
     * Menu for backup-data browsing of non-Web items, with two restore entries and a find entry;
     * popupStrings2 adds subsite selection in front and is returned when the item's SharePoint
     * index metadata object type is Web.
     */
    private static final String[] popupStrings = {StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n(),StringBank.FIND.getI18n()
    };
    private static final String[] popupStrings2 = {StringBank.SELECT_SUBSITES.getI18n(),StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n(),StringBank.FIND.getI18n()
    };
    private static final int[] columnSizeMap = new int[]{20, 20};
    /**
     * Items flagged unknown by handleItem2, collected as name, size and time holders;
     * handleUnknown takes them from the front, one per handleCDREnd call.
     */
    private ArrayList unknownChildren;
    /**
     * Holder for the unknown entry being re-browsed; handleItem2 gives the next arriving item this
     * holder's name and then clears the field, so only one item is renamed per re-browse.
     */
    private UnknownBrowseInfoHolder unknownInfo;
    /**
     * Chooses the column layout, the popup menu and how handleItem2 builds folder children; the
     * mining receiver sets this field on the parent to true whenever it adds a file child.
     */
    private boolean isBackupDataBrowser = true;
    /**
     * Raw name as passed to the constructor, with 0x13 characters kept; getSourcePath appends it
     * when no xmlPath is available.
     */
    private String folderName = UTF8String.emptyString;
    /**
     * SITE_COLLECTION selects the four-column layout, the two-entry menu and actual-row counting;
     * null or any other value takes the general paths.
     */
    SharepointBackupSetType sharepointBackupsetType;
    /**
     * Decoded SharePointItem for this node; when present it is XML-encoded and sent as the browse
     * path, otherwise the path is built from parent folder names.
     */
    private SharePointItem xmlPath;
    /**
     * Maps a display name to its SharePointItem; in the code shown only the item constructor fills
     * it, with this node's single entry.
     */
    HashMap nameXMLMap = new HashMap();
    GenericEntity entity;
    /**
     * Set from ClientsUtil when an entity is given; handleItem2 decodes non-backup child names as
     * XML only when this is true.
     */
    boolean is10Client;
    /**
     * Set only when the client node passes both version checks; it selects the XML-decoding branch
     * in SQLMiningBrowseReceiver, the '/' rewrite in getSourcePath and the custom request in
     * sendRequest.
     */
    boolean isClientGreater11SP11 = false;
    /**
     * A value of 3 counts as granular browse in isGranularBrowse and getXMLRespReceiver.
     */
    private Integer granularBrowseType;
    private SharepointBrowseType spBrowseType;
    private BrowseLevelInGUI spBrowseLevel;
    /**
     * Stays -1 until set; it is forwarded to offline-mining and content-browse requests and copied
     * to children created by the receivers.
     */
    private int agentVersion = -1;
    
    public void setAgentVersion(int agentVersion) {
		this.agentVersion = agentVersion;
	}

	public BrowseLevelInGUI getSpBrowseLevel() {
		return spBrowseLevel;
	}

	public void setSpBrowseLevel(BrowseLevelInGUI spBrowseLevel) {
		this.spBrowseLevel = spBrowseLevel;
	}

	public SharepointBrowseType getSpBrowseType() {
		return spBrowseType;
	}

	public void setSpBrowseType(SharepointBrowseType spBrowseType) {
		this.spBrowseType = spBrowseType;
	}

	/**
	 * When non-null, these two are written into the SP browse request by sendRequest and copied to
	 * children by SPBrowseReceiver.
	 */
	private String tenantAdminUrl = null;
    private AppUserPassword office365User = null;

	public String getTenantAdminUrl() {
		return tenantAdminUrl;
	}

	public void setTenantAdminUrl(String tenantAdminUrl) {
		this.tenantAdminUrl = tenantAdminUrl;
	}

	public AppUserPassword getOffice365User() {
		return office365User;
	}

	public void setOffice365User(AppUserPassword office365User) {
		this.office365User = office365User;
	}

    /**
     * Supplies the SP version and database name for mining requests and is passed to every child
     * created by SQLMiningBrowseReceiver.
     */
    private CVSQLSPGranularBrowseDatabaseNode sqlSPGranularDBNode;
    /**
     * Leaves every field at its default: no columns, no properties, no entity and no browse mode.
     */
    public SPDBrowseFolderNode(IContext c)
    {
        super(c);
    }

    /**
     * Shows folderName with each 0x13 character replaced by '/', so a name "Docs" + 0x13 + "A"
     * displays as "Docs/A", while the raw name is kept in folderName. xmlItem must be a
     * SharePointItem or null because it is cast. With a null entity, is10Client and
     * isClientGreater11SP11 stay false.
     */
    public SPDBrowseFolderNode(IContext c, boolean isBackupDataBrowser, String folderName, SharepointBackupSetType sharepointBackupsetType, Object xmlItem,GenericEntity entity)
    {
        super(c, folderName.replace((char) 0x13, '/'));
        String nodeName = folderName.replace((char) 0x13, '/');
        this.entity = entity;
        if (entity != null) {
            is10Client = ClientsUtil.getInstance(c).is10OrMoreRecentClient(entity.getClientId());
            // The client node may be missing from ClientsNode's children; in that case
            // isClientGreater11SP11 keeps its false default.
            ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(entity.getClientId());
            if (clientNode != null) {
               this.isClientGreater11SP11 = clientNode.is110OrMoreRecentClient() && clientNode.isEqualOrHigherThanVersion("11");
            }
    
        }
        this.sharepointBackupsetType = sharepointBackupsetType;

        this.folderName = folderName;
        this.xmlPath = (SharePointItem) xmlItem;
        nameXMLMap.put(nodeName, xmlPath);
        this.isBackupDataBrowser = isBackupDataBrowser;
        // Clears any inherited properties so the display name becomes the only row value.
        properties.clear();
        properties.addElement((new StringBuilder()).append(nodeName).toString());

        // Site-collection backups get Selected, Name, Size and Modified; other backup browses get
        // seven columns including Version, Created By and Title; a non-backup browse shows only
        // Name.
        if (isBackupDataBrowser && this.sharepointBackupsetType != null && this.sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
        {
            columnNames.add(StringBank.SELECTED.getI18n());
            columnNames.add(StringBank.NAME.getI18n());
            columnNames.add(StringBank.SIZE.getI18n());
            columnNames.add(TreenodeStringBank.Modified_Time.getI18n());
        } else if (isBackupDataBrowser)
        {
            columnNames.add(StringBank.SELECTED.getI18n());
            columnNames.add(StringBank.NAME.getI18n());
            columnNames.add(StringBank.VERSION.getI18n());
            columnNames.add(TreenodeStringBank.Created_By.getI18n());
            columnNames.add(TreenodeStringBank.Title.getI18n());
            columnNames.add(StringBank.SIZE.getI18n());
            columnNames.add(TreenodeStringBank.Modified_Time.getI18n());
        } else
        {
            columnNames.add(StringBank.NAME.getI18n());
        }
    }
    /**
     * Assigns the database node after the delegated constructor has run, so that constructor body
     * sees it as null.
     */
    public SPDBrowseFolderNode(IContext c,  CVSQLSPGranularBrowseDatabaseNode sqlSPGranularDBNode, boolean isBackupDataBrowser, String folderName, SharepointBackupSetType sharepointBackupsetType, Object xmlItem,GenericEntity entity)
    {
        this(c,isBackupDataBrowser,folderName,sharepointBackupsetType,xmlItem,entity);
        this.sqlSPGranularDBNode = sqlSPGranularDBNode;
    }
    /**
     * Builds a site-collection row with its size and modification time as row values, for
     * handleItem2. The backup-set type must be non-null because equals is called on it, and for
     * types other than SITE_COLLECTION, columns and properties stay empty.
     */
    public SPDBrowseFolderNode(IContext c, boolean isBackupDataBrowser, String folderName, SharepointBackupSetType sharepointBackupsetType, long size, int modificationTime)
    {
        super(c, folderName.replace((char) 0x13, '/'));
        folderName.replace((char) 0x13, '/');
        this.sharepointBackupsetType = sharepointBackupsetType;

        this.folderName = folderName;
        this.isBackupDataBrowser = isBackupDataBrowser;

        if (this.sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
        {
            columnNames.add(StringBank.SELECTED.getI18n());
            columnNames.add(StringBank.NAME.getI18n());
            columnNames.add(StringBank.SIZE.getI18n());
            columnNames.add(TreenodeStringBank.Modified_Time.getI18n());

            properties.addElement((new StringBuilder()).append(folderName.replace((char) 0x13, '/')).toString());
            properties.addElement(new Capacity(size));
            properties.addElement(new SortedDateTime(modificationTime));
        }
    }

    /**
     * Resolves the path in three ways. A node with an item uses its content path. A folder under
     * another folder joins the parent's path with a backslash, so "\MB\Site" and "Docs" give
     * "\MB\Site\Docs". Any other node becomes "\MB\" plus its name. The recursion climbs until it
     * reaches a node with an item or a non-folder parent.
     */
    public String getSourcePath()
    {
        TreeNode parent = getParent();
        String sourcePath;
        if (this.xmlPath != null) {
            sourcePath = this.xmlPath.getContentPath();
            // For newer clients in remote, granular or offline browse, every 0x13 character in the
            // content path is rewritten to '/'.
            if((isClientGreater11SP11) && (isRemoteBrowse() || isGranularBrowse() || isOfflineBrowse())) {
                sourcePath = this.xmlPath.getContentPath().replace((char)0x13,'/');
            }
        } else if (parent instanceof SPDBrowseFolderNode) {
            sourcePath = ((SPDBrowseFolderNode) parent).getSourcePath() + "\\" + this.folderName;
        } else
        {
            sourcePath = "\\MB\\" + this.folderName;
        }

        return sourcePath;
    }

    /**
     * When this node has an item, its XML encoding replaces the argument; if encoding throws, the
     * original argument is sent. At the SHAREPOINT_VFARM level the request is also routed to the
     * item's local client.
     */
    protected int sendRequest(String arg, BrowseRequestHeaderItem operation)
    {
        if (xmlPath != null)
        {
            BrowseInformation browseInformation = operation.getBrowseInformation();
            if ((browseInformation != null) && (browseInformation.getBrowseLevelInGUI() == BrowseLevelInGUI.SHAREPOINT_VFARM) && (xmlPath.getLocalClient() != null))
            {
                operation.sourceClientId = xmlPath.getLocalClient().getClientId();
            }
            try {
                arg = XMLEncoder.encode(xmlPath);
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
        return super.sendRequest(arg, operation);
    }
    /**
     * Older clients outside ContentBrowse keep the inherited request. Newer clients, or any
     * ContentBrowse, get a Browse request with exactly one path: the encoded item, or an empty
     * BrowsePath when there is no item or encoding fails.
     */
    protected int sendRequest(String arg, BrowseRequest breq)
    {
        if (isClientGreater11SP11 == false && (spBrowseType == null || spBrowseType != SharepointBrowseType.ContentBrowse))
        {
            return super.sendRequest(arg, breq);
        }
        BrowsePath path = new BrowsePath();
        if (xmlPath != null)
        {

            try {
                path.setPath(XMLEncoder.encode(xmlPath));
                // The entity's client id is overridden only when a local client exists and its id
                // is positive, so a zero id keeps the entity's original client.
                if ((xmlPath.getLocalClient(false) != null) && xmlPath.getLocalClient().getClientId() > 0)
                {
                    breq.getEntity().setClientId(xmlPath.getLocalClient().getClientId());
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
        List list = new ArrayList();
        list.add(path);

        breq.setOpType(BrowseOperation.Browse);
        breq.setPaths(list);
        // Tenant URL and Office 365 credentials go into the nested SP browse request only when
        // set; otherwise those fields are left as they were.
        if (tenantAdminUrl != null) {
            breq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setOopTenantUrl(tenantAdminUrl);
        }
        if (office365User != null) {
            breq.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setOffice365Credentials(office365User);
        }
        return sendRequest(breq);
    }

    /**
     * Checks in a fixed order. An EZ operation root gives no menu, remote browse or a
     * site-collection backup gives the two restore entries, other backup browses get popupStrings2
     * for Web objects and popupStrings otherwise, and non-backup browses give null.
     */
    public String[] getPopupStrings()
    {
        TreeNode root = getRoot();
        if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode) root).isEZOperation())
        {
            return null;
        }

        if (isRemoteBrowse(root))
        {
            String strs[] = {StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n()};
           
            return strs;
        }

        if (this.isBackupDataBrowser && this.sharepointBackupsetType != null && this.sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
        {
            String strs[] = {StringBank.RESTORE_CURRENT_SELECTED.getI18n(), StringBank.RESTORE_ALL_SELECTED.getI18n()};
            return strs;
        }
        
        if (isBackupDataBrowser)
        {
        	
        	// Each metadata level is fetched with the false-argument getter and checked for null
        	// before the plain getter reads the object type.
        	if (this.getBrowseItem() != null && this.getBrowseItem().getBrowseMetaData(false) != null && this.getBrowseItem().getBrowseMetaData().getSharePointIdxMetaData(false) != null
        			&& this.getBrowseItem().getBrowseMetaData().getSharePointIdxMetaData().getObjectType() == SharePointMetaDataType.Web.getEnumValue())
        	{
            return popupStrings2;
        	}
            return popupStrings;
        }

        return null;
    }

    public CVSQLSPGranularBrowseDatabaseNode getCVSQLSPGranularBrowseDatabaseNode() {
        return this.sqlSPGranularDBNode;
    }

    /**
     * Root-based check used by getPopupStrings; remote browse means a ClientRootNode2 root with a
     * non-null remote-browse object.
     */
    private boolean isRemoteBrowse(TreeNode root) {
        return (root instanceof ClientRootNode2) && ((ClientRootNode2) root).getRemoteBrowse() != null;
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    /**
     * Remote browse keeps only the item's name and modification time, with the other two values
     * set to 0; every other mode builds the params from the full browse item.
     */
    private SPDocumentParams createspDocParams(BrowseItem browseItem)
    {
        SPDocumentParams params = new SPDocumentParams(browseItem);

        if (isRemoteBrowse())
        {
            params = new SPDocumentParams(browseItem.getName(), browseItem.getModificationTime(), 0, 0);
        }

        return params;
    }

    /**
     * Also forces spBrowseType to AppMining, so any call, even with null, makes isGranularBrowse
     * true and later selects the mining receiver.
     */
    public void setGranularBrowseType(Integer granularBrowseType) {
        this.granularBrowseType = granularBrowseType;
        this.spBrowseType = SharepointBrowseType.AppMining;
    }

    /**
     * Granular means type value 3 or AppMining; OfflineMining is tested separately by
     * isOfflineBrowse.
     */
    public boolean isGranularBrowse() {
        return (this.granularBrowseType != null && this.granularBrowseType == 3) || (this.spBrowseType != null && this.spBrowseType == SharepointBrowseType.AppMining);
    }

    public boolean isOfflineBrowse(){
        return this.spBrowseType != null && this.spBrowseType == SharepointBrowseType.OfflineMining;
    }

    /**
     * Mining modes take sendDBBrowseRequest, which fills in the root's request before calling the
     * inherited loader; all other modes load directly.
     */
    public void loadChildren() {
        if(!this.isGranularBrowse() && !this.isOfflineBrowse())
        {
            super.loadChildren();
            return;
        }
        sendDBBrowseRequest();
    }

    /**
     * Works only under a ClientRootNode2 root; under any other root it returns without loading
     * anything. It changes the request object the root returns, and that request is then sent by
     * the inherited loadChildren.
     */
    private void sendDBBrowseRequest() {
        TreeNode root = getRoot();
        if (!(root instanceof ClientRootNode2)) {
            return;
        }
        BrowseRequest breq = ((ClientRootNode2)root).getBrowseRequest();
        if (breq != null) {
            ApplicationMining applicationMining = breq.getAdvOptions().getAdvConfig().getApplicationMining();
            applicationMining.setIsApplicationMiningReq(true);
            applicationMining.setBrowseInitReq(null);
            applicationMining.setAppType(78);
            // The agent version comes from the database node when there is one, or from
            // agentVersion in offline mining; otherwise it is left unchanged.
            if(this.sqlSPGranularDBNode!=null){
                applicationMining.setAgentVersion(this.sqlSPGranularDBNode.getSPVersion());
            } else if (this.spBrowseType == SharepointBrowseType.OfflineMining) {
                applicationMining.setAgentVersion(this.agentVersion);
            }
           
            ApplicationMiningBrowseReq browseReq = applicationMining.getBrowseReq();
            // The instance starts with this node's client id, then takes client and instance name
            // from the stored entity when one exists; offline mining with remote browse replaces
            // the instance name with the remote browse's SQL instance.
            CvEntity mb = getEntity();
            InstanceEntity instance = new InstanceEntity();
            instance.setClientId(mb.getClientId());
            if (this.entity != null) {
            	instance.setClientId(this.entity.getClientId());
                instance.setInstanceName(this.entity.getInstanceName());
            }
            if (this.spBrowseType == SharepointBrowseType.OfflineMining && ((ClientRootNode2)root).getRemoteBrowse() != null) {
                instance.setInstanceName(((ClientRootNode2)root).getRemoteBrowse().getSpdocSQLInstance());
            }
            browseReq.getSpBrowseReq().setSpBrowseType(this.spBrowseType);
            instance.setApplicationId(78);
            instance.setInstanceId(mb.getInstanceId());
            browseReq.setInstance(instance);
            // The database name is filled only when a granular database node is attached.
            if(this.sqlSPGranularDBNode!=null){
                browseReq.setDatabase(this.sqlSPGranularDBNode.getNewDataBaseName());
            }

        }
        // The MA client id, and with an entity also the request entity's client id, follow the
        // stored entity; without one the MA uses this node's own client id.
        if (this.entity != null) {
            breq.getMa().setClientId(this.entity.getClientId());
            breq.getEntity().setClientId(this.entity.getClientId());
        } else {
            breq.getMa().setClientId(this.getClientId());
        }

        // Clears the info and message text before the inherited loader sends the request.
        displayInfo(null);
        displayMsg(null);
        super.loadChildren();
    }

    /**
     * Parses End responses that carry application-mining data into child nodes; any other arrival
     * goes to the base receiver. It is chosen for type 3, AppMining and OfflineMining.
     */
    public class SQLMiningBrowseReceiver extends AbstractBrowseNode.DataBrowseReceiver
    {
        public SQLMiningBrowseReceiver()
        {
            super(SPDBrowseFolderNode.this);
        }

        @Override
        public final void processResponse(Object arrival)
        {
            if (arrival instanceof BrowseResponse)
            {
                telnerex.msgs.databrowse.BrowseResponseType resptype = ((BrowseResponse) arrival).getRespType();
                if (resptype == telnerex.msgs.databrowse.BrowseResponseType.End && ((BrowseResponse) arrival).getBrowseResult().getAdvConfig().getApplicationMining(false) != null )
                {
                    ApplicationMining applicationMining = ((BrowseResponse) arrival).getBrowseResult().getAdvConfig().getApplicationMining();
                    if(applicationMining.getBrowseResp(false) != null && applicationMining.getBrowseResp().getSpBrowseResp(false) != null) {
                        List<SPDataPathContents> dataPathContents = (List<SPDataPathContents>) (List) applicationMining.getBrowseResp().getSpBrowseResp().getDataPathContents();
                        for (SPDataPathContents spDataPathContent : dataPathContents) {

                            // For newer clients each entry's content is decoded as a
                            // SharePointItem whose relative path becomes the name; if decoding
                            // fails, the error is logged and the raw content is used as the name.
                            if(SPDBrowseFolderNode.this.isClientGreater11SP11){
                                // file type 0x10 entries become file nodes, everything else a folder node
                                if (spDataPathContent.getFileType() == 0x10) {
                                    SPDBrowseFileNode fsBrowseFileNode;
                                    String path = spDataPathContent.getContent();
                                    String name = path;
                                    SharePointItem xmlItem = null;
                                    if (path != null && !path.isEmpty()) {

                                        try {
                                            Object obj = XMLDecoder.decode(path);
                                            if (obj instanceof SharePointItem)
                                            {
                                                xmlItem = (SharePointItem) obj;
                                                name = xmlItem.getRelativePath();
                                            }
                                        } catch (Exception ex) {
                                            Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + path});
                                            ex.printStackTrace();
                                        }
                                    }
                                    // Builds the browse item from the entry's title, size,
                                    // version, time and creator, flagged as a file.
                                    BrowseItem browseItem = getBrowseItem(spDataPathContent);
                                    // Sets the parent node's own backup-data flag, since the inner
                                    // class refers to the outer field, and this changes the
                                    // parent's later popup menu.
                                    isBackupDataBrowser = true;
                                    SPDocumentParams params = createspDocParams(browseItem);
                                    // In mining modes the file params take the decoded name and
                                    // raw content path, and the version is copied into
                                    // sharepointVersion.
                                    if (SPDBrowseFolderNode.this.isOfflineBrowse() || SPDBrowseFolderNode.this.isGranularBrowse()) {
                                        params.sharepointVersion = params.version;
                                        params.name = name;
                                        params.path = path;
                                    }
                                    addLogicalChildUnsorted(fsBrowseFileNode = new SPDBrowseFileNode(getContext(), SPDBrowseFolderNode.this.sqlSPGranularDBNode, isBackupDataBrowser, params, sharepointBackupsetType));
                                    fsBrowseFileNode.setBrowseItem(browseItem);
                                    browseItem.getFlags().setBackedUp(true);
                                    setBackupOrNotFlag(true);
                                    // A non-zero restore cookie for the item becomes the browse
                                    // bookmark; zero leaves the bookmark unchanged.
                                    long cookie = getRestoreBrowseItem(browseItem);

                                    if (cookie != 0)
                                    {
                                        setBrowseBookMark(cookie);
                                    }
                                } else{
                                    SPDBrowseFolderNode fsBrowseFolderNode;
                                    String path = spDataPathContent.getContent();
                                    String name = path;
                                    Object xmlItem = null;
                                    // Folder entries with null or empty content are skipped and no
                                    // node is created.
                                    if (path != null && !path.isEmpty()) {
                                        try {
                                            xmlItem = XMLDecoder.decode(path);
                                            if (xmlItem instanceof SharePointItem)
                                            {
                                                name = ((SharePointItem) xmlItem).getRelativePath();
                                            }
                                        } catch (Exception ex) {
                                            Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + path});
                                            ex.printStackTrace();
                                        }

                                        fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), SPDBrowseFolderNode.this.sqlSPGranularDBNode, SPDBrowseFolderNode.this.isBackupDataBrowser, name,
                                                SPDBrowseFolderNode.this.sharepointBackupsetType, xmlItem, SPDBrowseFolderNode.this.entity);
                                        // The child inherits spBrowseType and agentVersion when a
                                        // type is set; otherwise it gets granularBrowseType, which
                                        // forces AppMining on the child.
                                        if(SPDBrowseFolderNode.this.spBrowseType != null) {
                                            fsBrowseFolderNode.setSpBrowseType(SPDBrowseFolderNode.this.spBrowseType);
                                            fsBrowseFolderNode.setAgentVersion(SPDBrowseFolderNode.this.agentVersion);
                                        } else {
                                            fsBrowseFolderNode.setGranularBrowseType(SPDBrowseFolderNode.this.granularBrowseType);
                                        }
                                        BrowseItem mainItem = getBrowseItem(spDataPathContent);
                                        fsBrowseFolderNode.setBrowseItem(mainItem);
                                        // With a chart panel the child is added as a logical
                                        // (table) child; without one it is added to the tree only.
                                        if (chartPanel != null)
                                        {
                                            addLogicalChild(fsBrowseFolderNode);
                                        } else
                                        {
                                            addTreeNodeChildOnly(fsBrowseFolderNode);
                                        }
                                        mainItem.getFlags().setDirectory(true);
                                        mainItem.getFlags().setBackedUp(true);
                                        setBackupOrNotFlag(true);
                                        fsBrowseFolderNode.setBrowseItem(mainItem);
                                    }
                                }

                            }
                            else{
                                // Older clients keep the raw content as the name and pass no item,
                                // so the child's source path is built from the parent chain.
                                BrowseItem browseItem;
                                if (spDataPathContent.getFileType() != 0x10) {
                                    SPDBrowseFolderNode fsBrowseFolderNode;
                                    String name = spDataPathContent.getContent();
                                    browseItem = getBrowseItem(spDataPathContent);
                                    if (name == null || name.length() == 0) {
                                        continue;
                                    }

                                    fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), SPDBrowseFolderNode.this.sqlSPGranularDBNode, true, browseItem.getName(),
                                            SPDBrowseFolderNode.this.sharepointBackupsetType, null, SPDBrowseFolderNode.this.entity);
                                    if(SPDBrowseFolderNode.this.spBrowseType != null) {
                                        fsBrowseFolderNode.setSpBrowseType(SPDBrowseFolderNode.this.spBrowseType);
                                        fsBrowseFolderNode.setAgentVersion(SPDBrowseFolderNode.this.agentVersion);
                                    } else {
                                        fsBrowseFolderNode.setGranularBrowseType(SPDBrowseFolderNode.this.granularBrowseType);
                                    }

                                    // The title was copied from the entry by getBrowseItem, and it
                                    // becomes the tooltip only when non-empty.
                                    String title = browseItem.getBrowseMetaData().getSharePointIdxMetaData().getTitle();
                                    if (!title.equals(UTF8String.emptyString))
                                    {
                                        fsBrowseFolderNode.setToolTipText(title);
                                    }
                                    if (chartPanel != null)
                                    {
                                        addLogicalChild(fsBrowseFolderNode);
                                    } else
                                    {
                                        addTreeNodeChildOnly(fsBrowseFolderNode);
                                    }
                                    browseItem.getFlags().setDirectory(true);
                                    browseItem.getFlags().setBackedUp(true);
                                    setBackupOrNotFlag(true);
                                    fsBrowseFolderNode.setBrowseItem(browseItem);
                                } 
                                // Exactly one of the two file-type tests matches each entry, so an
                                // entry becomes either a folder or a file, never both.
                                if (spDataPathContent.getFileType() == 0x10) {
                                    browseItem = getBrowseItem(spDataPathContent);
                                    SPDBrowseFileNode fsBrowseFileNode;
                                    isBackupDataBrowser = true;
                                    SPDocumentParams params = createspDocParams(browseItem);
                                    if (SPDBrowseFolderNode.this.isOfflineBrowse() || SPDBrowseFolderNode.this.isGranularBrowse()) {
                                        params.sharepointVersion = params.version;
                                    }
                                    addLogicalChildUnsorted(fsBrowseFileNode = new SPDBrowseFileNode(getContext(), SPDBrowseFolderNode.this.sqlSPGranularDBNode, isBackupDataBrowser, params, sharepointBackupsetType));
                                    fsBrowseFileNode.setBrowseItem(browseItem);
                                    browseItem.getFlags().setBackedUp(true);
                                    setBackupOrNotFlag(true);
                                    long cookie = getRestoreBrowseItem(browseItem);
                                    if (cookie != 0)
                                    {
                                        setBrowseBookMark(cookie);
                                    }
                                }
                            }
                        }
                    }
                    // Marks the data as received and releases the wait lock after all entries are
                    // processed.
                    setDataResponseReceived(true);
                    releaseLock();
                } else
                {
                    super.processResponse(arrival);
                }
                releaseLock();
            } else
            {
                super.processResponse(arrival);
            }
            releaseLock();
        }
    }

    /**
     * Maps one response entry to a BrowseItem. Version and utime are narrowed to int, and every
     * item is flagged as a file, so folder branches add the directory flag on top. Title and
     * creator go into the SharePoint index metadata.
     */
    private BrowseItem getBrowseItem(SPDataPathContents dataPath){
        BrowseItem brtItem = new BrowseItem();
        brtItem.setDisplayName(dataPath.getTitle());
        brtItem.setName(dataPath.getContent());
        brtItem.setVersion((int) dataPath.getVersion());
        brtItem.setSize(dataPath.getFileSize());
        brtItem.setModificationTime((int) dataPath.getUtime());
        brtItem.getFlags().setFile(true);
        brtItem.getBrowseMetaData().getSharePointIdxMetaData().setOwner(dataPath.getCreatedBy());
        brtItem.getBrowseMetaData().getSharePointIdxMetaData().setTitle(dataPath.getTitle());
        return brtItem;
    }


    /**
     * Mining modes, meaning type 3, AppMining or OfflineMining, get the SQL-mining receiver; every
     * other mode gets SPBrowseReceiver.
     */
    protected XMLResponseReceiver getXMLRespReceiver()
    {
        if ((this.granularBrowseType != null && this.granularBrowseType == 3) || (this.spBrowseType != null && (this.spBrowseType == SharepointBrowseType.AppMining || this.spBrowseType == SharepointBrowseType.OfflineMining)))
        {
            return new SQLMiningBrowseReceiver();
        }
        else
        {
            return new SPBrowseReceiver();
        }
    }
    /**
     * Builds a new mining request whose entity comes from the root node's ids and the parent's
     * browse GUID. The browse type and level come from this node, and the agent version is set
     * only for ContentBrowse.
     */
    protected BrowseRequest getBrowseRequestXML(ClientRootNode rootNode, long version)
    {
        BrowseRequest breq = new BrowseRequest();
            String sharepoint = null;
            if (breq != null)
        {
            ApplicationMining applicationMining = breq.getAdvOptions().getAdvConfig().getApplicationMining();
            applicationMining.setIsApplicationMiningReq(true);
            applicationMining.setBrowseInitReq(null);
            applicationMining.setAppType(78);
                if (this.spBrowseType == SharepointBrowseType.ContentBrowse){
                    applicationMining.setAgentVersion(this.agentVersion);
                }

            ApplicationMiningBrowseReq browseReq = applicationMining.getBrowseReq();

            // This local entity is built from the root node and hides the entity field, which is
            // not used here.
            GenericEntity entity = new GenericEntity();
            entity.setClientId(rootNode.getId());
            entity.setApplicationId(rootNode.getAppTypeId());
            entity.setInstanceId(rootNode.getInstanceId());
            entity.setBackupsetId(rootNode.getBackupSetId());
            entity.setSubclientId(rootNode.getSubClientIdForBrowse());
            entity.setGUID(getBrowseGUIDFromParent());
            breq.setEntity(entity);

            try {
                sharepoint = XMLEncoder.encode(this.xmlPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            browseReq.getSpBrowseReq().setSpBrowseType(this.spBrowseType);
            browseReq.getSpBrowseReq().setSpBrowseLevel(this.spBrowseLevel);

            // A path is attached only when the item encodes to a non-null string; otherwise the
            // request goes out without paths.
            if (sharepoint != null) {
                BrowsePath path = new BrowsePath();
                path.setPath(sharepoint);
                List list = new ArrayList();
                list.add(path);
                breq.setPaths(list);
            }
        }

        return breq;
    }
    /**
     * Creates only folder children, one per entry with non-empty content. Each child inherits
     * browse type, level, tenant URL, Office 365 credentials and, for ContentBrowse, the agent
     * version.
     */
    public class SPBrowseReceiver extends AbstractBrowseNode.DataBrowseReceiver
    {
        public SPBrowseReceiver()
        {
            super(SPDBrowseFolderNode.this);
        }

        @Override
        public final void processResponse(Object arrival)
        {
            if (arrival instanceof BrowseResponse)
            {
                telnerex.msgs.databrowse.BrowseResponseType resptype = ((BrowseResponse) arrival).getRespType();
                if (resptype == telnerex.msgs.databrowse.BrowseResponseType.End && ((BrowseResponse) arrival).getBrowseResult().getAdvConfig().getApplicationMining(false) != null )
                {
                    ApplicationMining applicationMining = ((BrowseResponse) arrival).getBrowseResult().getAdvConfig().getApplicationMining();
                    if(applicationMining.getBrowseResp(false) != null && applicationMining.getBrowseResp().getSpBrowseResp(false) != null) {
                        List<SPDataPathContents> dataPathContents = (List<SPDataPathContents>) (List) applicationMining.getBrowseResp().getSpBrowseResp().getDataPathContents();
                        for (SPDataPathContents spDataPathContent : dataPathContents) {
                            SPDBrowseFolderNode fsBrowseFolderNode;
                            String path = spDataPathContent.getContent();
                            String name = path;
                            Object xmlItem = null;
                            // Entries with null or empty content produce no child; a decode
                            // failure is logged and the raw content becomes the name.
                            if (path != null && !path.isEmpty()) {
                                try {
                                    xmlItem = XMLDecoder.decode(path);
                                    if (xmlItem instanceof SharePointItem) {
                                        name = ((SharePointItem) xmlItem).getRelativePath();
                                    }
                                } catch (Exception ex) {
                                    Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + path});
                                    ex.printStackTrace();
                                }
                                fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(),  SPDBrowseFolderNode.this.isBackupDataBrowser, name,
                                        SPDBrowseFolderNode.this.sharepointBackupsetType, xmlItem, SPDBrowseFolderNode.this.entity);

                                fsBrowseFolderNode.setSpBrowseType(SPDBrowseFolderNode.this.spBrowseType);
                                fsBrowseFolderNode.setSpBrowseLevel(SPDBrowseFolderNode.this.spBrowseLevel);
                                if( SPDBrowseFolderNode.this.tenantAdminUrl != null){
                                    fsBrowseFolderNode.setTenantAdminUrl(SPDBrowseFolderNode.this.tenantAdminUrl);
                                }
                                if( SPDBrowseFolderNode.this.office365User != null){
                                    fsBrowseFolderNode.setOffice365User(SPDBrowseFolderNode.this.office365User);
                                }
                                if(SPDBrowseFolderNode.this.spBrowseType == SharepointBrowseType.ContentBrowse){
                                    fsBrowseFolderNode.setAgentVersion(SPDBrowseFolderNode.this.agentVersion);
                                }
                                if (chartPanel != null) {
                                    addLogicalChild(fsBrowseFolderNode);
                                } else {
                                    addTreeNodeChildOnly(fsBrowseFolderNode);
                                }
                                BrowseItem mainItem = getBrowseItem(spDataPathContent);
                                fsBrowseFolderNode.setBrowseItem(mainItem);
                                fsBrowseFolderNode.setSpBrowseType(SPDBrowseFolderNode.this.spBrowseType);
                                fsBrowseFolderNode.setSpBrowseLevel(SPDBrowseFolderNode.this.spBrowseLevel);
                                addLogicalChildInOrder(fsBrowseFolderNode);

                            }
                        }
                    }
                    setDataResponseReceived(true);
                    releaseLock();
                } else
                {
                    super.processResponse(arrival);
                }
            } else
            {
                super.processResponse(arrival);
            }
        }
    }

    /**
     * Handles one item from a classic browse stream. A pending unknown name is applied first, hex
     * entities are decoded in remote or granular mode, and then the item becomes a folder, a file,
     * or a queued unknown entry, in that priority.
     */
    protected void handleItem2(BrowseItem browseItem)
    {
        boolean isSymLink;

        // A re-browse started by handleUnknown returns an item that is renamed to the stored
        // unknown name, once only.
        if (unknownInfo != null)
        {
            browseItem.setName(unknownInfo.string);
            unknownInfo = null;
        }

        if (isRemoteBrowse() || isGranularBrowse())
        {
            replaceEncodedHexCharacters(browseItem);
        }

        // An absent symlink flag counts as false.
        isSymLink = (browseItem.getFlags().getSymLink(false) != null) ? browseItem.getFlags().getSymLink() : false;

        if (browseItem.getFlags().getDirectory())
        {
            SPDBrowseFolderNode fsBrowseFolderNode;
            String name = browseItem.getName();
            // Site-collection backups get a size-and-time row node added with add; other backup
            // browses get an item-less folder whose path comes from the parent chain.
            if (this.isBackupDataBrowser && this.sharepointBackupsetType != null && this.sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
            {
                fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), this.isBackupDataBrowser, name, this.sharepointBackupsetType, browseItem.getSize(), browseItem.getModificationTime());
                add(fsBrowseFolderNode);
                fsBrowseFolderNode.setBrowseItem(browseItem);
            } else if (this.isBackupDataBrowser)
            {
                fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), this.isBackupDataBrowser, name, this.sharepointBackupsetType, null, this.entity);
                String title = browseItem.getBrowseMetaData().getSharePointIdxMetaData().getTitle();
                if (!title.equals(UTF8String.emptyString))
                {
                    fsBrowseFolderNode.setToolTipText(title);
                }
                if (chartPanel != null)
                {
                    addLogicalChild(fsBrowseFolderNode);
                } else
                {
                    addTreeNodeChildOnly(fsBrowseFolderNode);
                }
                fsBrowseFolderNode.setBrowseItem(browseItem);
            } else
            {
                // Non-backup folders decode the name as a SharePointItem only for an entity on a
                // 10-or-later client with a SharePoint server application id; otherwise the raw
                // name is used and no item is passed.
                System.out.println("XML SHAREPOINT: " + name);

                Object xmlItem = null;
                String encodedXMLPath = name;
                if ((entity!=null) && this.is10Client && GUIMessage.isSharePointServer(entity.getApplicationId()))
                {
                        try {
                            xmlItem = XMLDecoder.decode(name);
                            if (xmlItem instanceof SharePointItem)
                            {
                                name = ((SharePointItem) xmlItem).getRelativePath();
                            }
                        } catch (Exception ex) {
                            Logger.instance().println(new Object[]{"Unable to parse string into XML structure SharePointItem: " + encodedXMLPath});
                            ex.printStackTrace();
                        }

                        }

                fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), this.isBackupDataBrowser, name, this.sharepointBackupsetType, xmlItem, this.entity);
                String title = browseItem.getBrowseMetaData().getSharePointIdxMetaData().getTitle();
                if (!title.equals(UTF8String.emptyString))
                {
                    fsBrowseFolderNode.setToolTipText(title);
                }
                if (chartPanel != null)
                {
                    addLogicalChild(fsBrowseFolderNode);
                } else
                {
                    addTreeNodeChildOnly(fsBrowseFolderNode);
                }
                fsBrowseFolderNode.setBrowseItem(browseItem);

                fsBrowseFolderNode = new SPDBrowseFolderNode(getContext(), this.isBackupDataBrowser, name, this.sharepointBackupsetType, xmlItem, this.entity);
                addLogicalChildInOrder(fsBrowseFolderNode);
            }

        } else if (isSymLink || browseItem.getFlags().getFile())
        {
            SPDBrowseFileNode fsBrowseFileNode;
            SPDocumentParams params = createspDocParams(browseItem);
            addLogicalChildUnsorted(fsBrowseFileNode = new SPDBrowseFileNode(getContext(), this.isBackupDataBrowser, params, this.sharepointBackupsetType));
            fsBrowseFileNode.setBrowseItem(browseItem);
        } else if (browseItem.getFlags().getUnknown())
        {
            // Unknown items are only queued here, and handleCDREnd browses them after the current
            // stream ends.
            if (unknownChildren == null)
            {
                unknownChildren = new ArrayList();
            }

            unknownChildren.add(new UnknownBrowseInfoHolder(browseItem.getName(), browseItem.getSize(), browseItem.getModificationTime()));
        }
    }
    // Turns the encoded 0x12/0x13 entities in the item name back into the raw control characters.
    public static void replaceEncodedHexCharacters(BrowseItem browseItem) {
        String one = Character.valueOf((char) 0x12).toString();
        String two = Character.valueOf((char) 0x13).toString();
        // The four-digit entity is matched without a trailing semicolon, so "&#x0012;" becomes the
        // control character followed by a literal ';'. replaceAll treats the pattern as a regex;
        // these patterns hold no metacharacters, so the match is literal. Throws if the item name
        // is null.
        browseItem.setName(browseItem.getName().replaceAll("&#x0012",one));
        browseItem.setName(browseItem.getName().replaceAll("&#x0013",two));
    }


    /**
     * Returns 1 while a size query is running and 3 otherwise.
     */
    protected int getEMFuction()
    {
        int emFuction = 3;
        if (isGettingSize)
        {
            emFuction = 1;
        }

        return emFuction;
    }

    protected boolean isSortPerPage()
    {
        return true;
    }


    protected Comparator getComparator()
    {
        return this;
    }

    /**
     * With no queued unknowns it sorts the children and finishes normally; otherwise it resets
     * progress and re-browses the next unknown, so the queue drains one entry per call.
     */
    protected void handleCDREnd()
    {
        if ((unknownChildren == null) || (unknownChildren.size() == 0))
        {
            sortChildrens();
            super.handleCDREnd();
        } else
        {
            RuntimeContext.instance().setProgress(0);
            handleUnknown();
        }
    }

    /**
     * Needs a non-empty queue, which handleCDREnd checks. The entry becomes unknownInfo so
     * handleItem2 can rename the reply, and the browse target is the source path plus a backslash
     * and the name, so "\MB\Site" and "x" give "\MB\Site\x".
     */
    protected void handleUnknown()
    {
        unknownInfo = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
        dotBrowse(getSourcePath() + "\\" + unknownInfo.string);
    }

    public RestoreOptionsArgument restoreWithPaths(Vector selectedObjects, Vector selectedPaths)
    {
        return doNewRestore(selectedObjects, selectedPaths);
    }

    /**
     * Site-collection backups count actual rows; every other layout counts all children.
     */
    public int getRowCount2()
    {
        int count = 0;

        if (this.isBackupDataBrowser && this.sharepointBackupsetType != null && this.sharepointBackupsetType.equals(SharepointBackupSetType.SITE_COLLECTION))
        {
            count = getActualRowCount();
        } else
        {
            count = getTotalChildCount();
        }
        return count;
    }

    /**
     * Remote and granular browse report the row count instead of the inherited file count.
     */
    public int getTotalFileCount()
    {
        if ((isRemoteBrowse() || isGranularBrowse()))
        {
            return getRowCount2();
        } else
        {
            return super.getTotalFileCount();
        }
    }


    public CommNetTreeNode getLogicalChildAt2(int row)
    {
        return getTotalChildAt(row);
    }


    /**
     * Returns a single width of 20, matching the one column reported by getNoOfMaxColumns.
     */
    public int[] getColumnSizeMap()
    {
        int retInt[] = {20};
        return retInt;
    }



    public int getNoOfMaxColumns()
    {
        return 1;
    }

    public void findAction()
    {
    }


    public boolean isExtendedModeFunction()
    {
        return isBackupDataBrowserNode();
    }

    /**
     * Orders two file nodes by their received-time strings, ignoring case; when either argument is
     * not a file node, the cast fails and the result is -1.
     */
    public int compare(Object one, Object other)
    {
        try
        {
            SPDBrowseFileNode node1 = (SPDBrowseFileNode) one;
            SPDBrowseFileNode node2 = (SPDBrowseFileNode) other;

            return node1.getReceivedTime().compareToIgnoreCase(node2.getReceivedTime());
        } catch (ClassCastException ex)
        {
        }
        return -1;
    }

    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 rootNode, long version)
    {
        if (RestoreTaskUtil.isSharepointDoc(this.getEntity(), this.getContext()))
        {
            rootNode.getBrowseRequest();
        }
        return super.getBrowseRequestXML(rootNode, version);
    }

    public SharepointBackupSetType getSharepointBackupsetType() {
        return this.sharepointBackupsetType;
    }
    public SharePointItem getXMLPath() {
        return this.xmlPath;
    }
}
