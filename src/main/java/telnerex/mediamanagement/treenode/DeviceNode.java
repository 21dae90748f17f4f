package telnerex.mediamanagement.treenode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.ArchiveGroupType;
import telnerex.msgs.App.CreateStoragePolicyReq;
import telnerex.msgs.App.CreateStoragePolicyResp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.EnterNameDialog;
import telnerex.frame.BaseFrame;
import telnerex.graph.CVGraphPanel;
import telnerex.graph.GraphNode;
import telnerex.mediamanagement.MMXmlRequests;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.IdNameItem;
import telnerex.mediamanagement.dialog.AGDetailDialog;
import telnerex.mediamanagement.dialog.SPMediaListDialog;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GetDependentCopyListReq;
import telnerex.msgs.EVGui.GetDependentCopyListResp;
import telnerex.msgs.JobManager.EJobType;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.AuxCopyAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.CreateCopyController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardStringBank;

/**
 * Tree node of a storage policy (a "device" of the media management): its children are the
 * policy's copies.
 */
public class DeviceNode extends CommNetTreeNode
{
    /**
     * The menu command that runs a backup copy (the copy of a subclient's snapshots to the
     * policy's other copies); subclient nodes offer it and hand it to the policy's node.
     */
    public static final String SNAP_TO_TAPE = MediamanagementStringBank.Backup_Copy.getI18n();

    /**
     * True while a snap replication (array replica) copy of this policy is being created: the
     * copy wizard's pages read it to offer the replica's source and configuration. Whoever starts
     * that wizard sets it (no such starter is in the tree yet).
     */
    public boolean isSnapReplicationCopy;

    /** 1 when the next backup of the policy's subclients is to be a full backup, else 0. */
    public int nextFull;

    /** The menu command that starts the wizard of a new copy of the policy. */
    public static final String CREATE_COPY = WizardStringBank.CreateStoragepolicyCopy.getI18n();

    public DeviceNode(IContext context, IdNameItem item)
    {
        super(context, item.getName(), true);
        Id = item.getId();
        // the columns of the policy's copies, as CopyNode.updateProperties fills them
        columnNames.addElement(StringBank.COPY_NAME_1.getI18n());
        columnNames.addElement(TreenodeStringBank.Copy_Type.getI18n());
        columnNames.addElement(StringBank.ACTIVE_1.getI18n());
        columnNames.addElement(StringBank.LIBRARY.getI18n());
        columnNames.addElement(StringBank.MEDIA_AGENT.getI18n());
        columnNames.addElement(StringBank.DRIVE_POOL_1.getI18n());
        columnNames.addElement(TreenodeStringBank.Spare_Media_Group.getI18n());
        columnNames.addElement(StringBank.RETENTION.getI18n());
        columnNames.addElement(MediamanagementStringBank.Retention_In_Days.getI18n());
        columnNames.addElement(StringBank.JOBS_1.getI18n());
        columnNames.addElement(StringBank.EXTENDED_RETENTION.getI18n());
        columnNames.addElement(MediamanagementStringBank.Deduplication.getI18n());
        columnNames.addElement(MediamanagementStringBank.Source_Copy.getI18n());
        columnNames.addElement(StringBank.COPY_PRECEDENCE_1.getI18n());
        columnNames.addElement(StringBank.HARDWARE_COMPRESSION_1.getI18n());
    }

    /** The policy's row in the list of the storage policies (the columns of DevicesNode). */
    public void nodeBeingAdded(CommNetTreeNode parent)
    {
        properties.clear();
        properties.add(toString());
        properties.add(getPolicyTypeStr());
        properties.add(m_clientsCount);
        properties.add(m_noOfStreams);
        properties.add(m_noOfCopies);
        properties.add(m_incrementalSP == null ? "" : m_incrementalSP.getName());
        properties.add(m_logSP == null ? "" : m_logSP.getName());
        properties.add(Boolean.valueOf(m_deDuplicationOnCopy));
        properties.add(getDescription());
    }

    /**
     * The policy's copies, each with its properties: the copies that depend on the policy
     * (GetDependentCopyListReq for the policy's entity), in the order of their precedence.
     */
    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        removeAll();
        m_primaryCopy = null;
        GetDependentCopyListReq request = new GetDependentCopyListReq();
        request.getEntity().set_type_(EntityType.STORAGE_POLICY_ENTITY);
        request.getEntity().setStoragePolicyId(getId());
        request.getEntity().setStoragePolicyName(getName());
        GetDependentCopyListResp resp = null;
        try
        {
            resp = (GetDependentCopyListResp) XMLServerObject.getInstance(getContext()).requestServer(request);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (resp != null && resp.getError().getErrorCode() == 1)
        {
            for (StoragePolicyCopyInfo info : resp.getCopyList())
                addCopy(copyNode(info, getChildCount() + 1));
        }
        else if (resp != null)
        {
            Utilities.showErrorMessage(resp.getError().getErrorString());
        }
        RuntimeContext.resetStatusMessage();
        releaseLock();
        notifyAllExplorers(-1);
    }

    /** A copy of the policy as the server describes it. */
    private CopyNode copyNode(StoragePolicyCopyInfo info, int precedence)
    {
        LibraryInterface library = (LibraryInterface) LibrariesNode.instance(getContext())
            .getChildOfId(info.getLibrary().getLibraryId());
        CopyNode copy = new CopyNode(getContext(), CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0,
            info.getStoragePolicyCopy().getCopyId(), getId(), info.getHardWareCompression() > 0,
            info.getIsDefault() == FlagEnum.SET_TRUE, info.getIsSnapCopy() == FlagEnum.SET_TRUE,
            info.getIsMirrorCopy() == FlagEnum.SET_TRUE, precedence, info.getActive() != FlagEnum.SET_FALSE,
            info.getStoragePolicyCopy().getCopyName(),
            new IdNameItem(info.getLibrary().getLibraryId(), info.getLibrary().getLibraryName()),
            library == null ? 0 : library.getLibraryType(),
            new IdNameItem(info.getDrivePool().getDrivePoolId(), info.getDrivePool().getDrivePoolName()),
            new IdNameItem(info.getSpareMediaGroup().getSpareMediaGroupId(), info.getSpareMediaGroup().getSpareMediaGroupName()),
            (int) info.getRetentionRules().getRetainBackupDataForDays(),
            (int) info.getRetentionRules().getRetainBackupDataForCycles(), info.getRetentionRules().getJobs(), 0,
            getOSId(), null, (int) info.getRetentionRules().getRetainArchiverDataForDays(),
            new IdNameItem(info.getSourceCopy().getCopyId(), info.getSourceCopy().getCopyName()));
        copy.setCopyMediaAgent(new IdNameItem(info.getMediaAgent().getMediaAgentId(), info.getMediaAgent().getMediaAgentName()));
        copy.setCopyType(EnumUtil.getEnumValue(info.getCopyType()));
        copy.setDedupeOption(CopyNode.CVA_SIDB_STORE_ENABLED_FLAG,
            info.getDedupeFlags().getEnableDeduplication() == FlagEnum.SET_TRUE);
        copy.setDescription(info.getDescription());
        return copy;
    }

    public String[] getPopupStrings()
    {
        return new String[] { StringBank.ALL_TASKS.getI18n() + "->", CREATE_COPY, StringBank.AUXILIARY_COPY.getI18n(),
            Utilities.CLONE_POLICY, "<-", StringBank.VIEW_1.getI18n() + "->",
            TreenodeStringBank.AuxiliaryCopyJobs.getI18n(), Utilities.VIEW_SCHEDULES, "<-", "", Utilities.DELETE, "",
            Utilities.PROPERTIES };
    }

    public String getDefaultString()
    {
        return Utilities.PROPERTIES;
    }

    public void menuAction(final String command)
    {
        if (command.equals(StringBank.AUXILIARY_COPY.getI18n()))
            new AuxCopyAction(this).actionPerformed(null);
        else if (command.equals(Utilities.CLONE_POLICY))
            clonePolicy();
        else if (command.equals(TreenodeStringBank.AuxiliaryCopyJobs.getI18n()))
            new AdminJobHistoryFilterDialog(this, false, false, false, false, EJobType.AUXCOPY).setVisible(true);
        else if (command.equals(Utilities.VIEW_SCHEDULES))
            scheduledJobAction();
        else if (command.equals(CREATE_COPY) || command.equals(Utilities.DELETE) || command.equals(Utilities.PROPERTIES))
        {
            // these read the policy's copies first: off the event thread
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    if (command.equals(CREATE_COPY))
                        createCopy();
                    else if (command.equals(Utilities.DELETE))
                        delete();
                    else
                        viewProperties();
                }
            });
        }
        else
            super.menuAction(command);
    }

    /** The wizard of a new copy of the policy; the policy's copies are read again when it ends. */
    public void createCopy()
    {
        populate();
        StoragePolicyCopyInfo info = new StoragePolicyCopyInfo();
        info.getStoragePolicyCopy().setStoragePolicyId(getId());
        info.getStoragePolicyCopy().setStoragePolicyName(getName());
        new CreateCopyController(getContext(), new Wizard(getContext(), CREATE_COPY, true),
            new CopyCreationInfo(this, info));
        reloadChildren();
    }

    /**
     * The policy's properties, editable when its lock is taken; without the lock the user may still
     * look at them.
     */
    public void viewProperties()
    {
        BaseFrame.instance().setFullBusyCursor();
        boolean locked = getLock(2231, getId(), 0, 0, 0, 0);
        BaseFrame.instance().resetFullBusyCursor();
        if (!locked && Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1)
            == javax.swing.JOptionPane.CANCEL_OPTION)
            return;
        AGDetailDialog dialog = new AGDetailDialog(this, !locked);
        dialog.setVisible(true);
        if (locked)
            cancelLock(0);
    }

    /**
     * Deletes the policy once the user has seen its media (to export them first) and confirmed; the
     * policies are read again afterwards.
     */
    public void delete()
    {
        SPMediaListDialog dialog = new SPMediaListDialog(getContext(), BaseFrame.instance(), getCommCellId(), getId());
        dialog.setVisible(true);
        if (dialog.isCancelled())
            return;
        setDeleteOperationType(0);
        setMode(44);
        new MMXmlRequests(getContext()).DeleteArchiveGroupXML(this);
        DevicesNode.instance(getContext()).refresh(null);
    }

    /**
     * A policy as the policy list gives it: its type, number of streams, number of copies (the
     * copies themselves are read when the node is populated) and archive group flags.
     */
    public DeviceNode(IContext context, IdNameItem item, int policyType, int noOfStreams, int noOfCopies,
                      int archiveGroupFlags)
    {
        this(context, item);
        m_policyType = policyType;
        m_noOfStreams = noOfStreams;
        m_noOfCopies = noOfCopies;
        m_archiveGroupFlags = archiveGroupFlags;
    }

    /** A copy of the policy's identity and settings (its copies are read again when needed). */
    public DeviceNode(DeviceNode other)
    {
        this(other.getContext(), new IdNameItem(other.getId(), other.getName()), other.m_policyType,
             other.m_noOfStreams, other.getNoOfCopies(), other.m_archiveGroupFlags);
        m_incrementalSP = other.m_incrementalSP;
        m_logSP = other.m_logSP;
        m_sIBlockSize = other.m_sIBlockSize;
    }

    public String getName()
    {
        return toString();
    }

    /** Adds a copy to the policy; a primary copy becomes the policy's primary copy. */
    public void addCopy(CopyNode copy)
    {
        add(copy);
        copy.updateProperties();
        if (copy.isPrimary())
            m_primaryCopy = copy;
        m_noOfCopies = getChildCount();
    }

    public boolean doesMirrorCopyExist()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (getCopy(i).isMirrorCopy())
                return true;
        }
        return false;
    }

    public boolean doesVaultCopyExist()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (getCopy(i).isSnapVaultCopy())
                return true;
        }
        return false;
    }

    /**
     * The policy's tree icon: a global deduplication (0x100), global auxiliary copy (0x4000) or
     * global non-deduplication (0x800000) policy shows as the storage pool of its kind, as
     * StoragePoolNode does; a snapshot policy (0x800) and a policy with an incremental or log
     * policy attached (linkedPolicies 1) have their own icons. A policy whose auxiliary copy
     * fell behind gets the exclamation overlay, as its copies do.
     */
    public ImageIcon getPolicyIcon(int policyType, int linkedPolicies, int flags)
    {
        String name;
        if ((flags & 0x100) != 0)
            name = "IconGDSPolicy2";
        else if ((flags & 0x4000) != 0)
            name = "IconGASPolicy";
        else if ((flags & 0x800000) != 0)
            name = "IconGlobalNonDedupePolicy";
        else if ((flags & 0x800) != 0)
            name = "SnapStoragePolicyIcon";
        else if (linkedPolicies == 1)
            name = "StoragePolicyWithLinkedPolicyIcon";
        else
            name = "StoragePolicyIcon";
        if (isAuxCopyFallenBehind())
            return ImageManager.getInstance().getOverlayedImage(name, "exclamation_overlay", true);
        return ImageManager.getInstance().getIcon(name);
    }

    /**
     * The topology of the policy's copies: the primary copy joined to the policy's other copies.
     * A policy with snapshot copies gets a second graph of those; with both kinds the classic
     * graph comes first. A policy without copies gets a graph of its name alone.
     */
    public List<CVGraphPanel> createCopyGraphPanels()
    {
        List<CVGraphPanel> panels = new ArrayList<CVGraphPanel>();
        GraphNode classic = createCopyGraph(false);
        if (classic != null)
            panels.add(new CVGraphPanel(classic));
        GraphNode snap = createCopyGraph(true);
        if (snap != null)
            panels.add(new CVGraphPanel(snap));
        if (panels.isEmpty())
            panels.add(new CVGraphPanel(new GraphNode(getName())));
        return panels;
    }

    /** The snapshot (snap true) or the other copies, below the primary one; null when there are none. */
    private GraphNode createCopyGraph(boolean snap)
    {
        GraphNode root = null;
        List<GraphNode> others = new ArrayList<GraphNode>();
        for (int i = 0; i < getNumCopies(); i++)
        {
            CopyNode copy = getCopy(i);
            if (copy.isSnapCopy() != snap)
                continue;
            if (root == null && copy.isPrimary())
                root = new CopyGraphNode(copy);
            else
                others.add(new CopyGraphNode(copy));
        }
        if (root == null && others.isEmpty())
            return null;
        if (root == null)
            root = new GraphNode(getName());
        for (GraphNode node : others)
            root.addChild(node);
        return root;
    }

    /** The summary content with the topology of the policy's copies below it. */
    public JComponent getContentWithRelationGraph(JComponent content)
    {
        List<CVGraphPanel> panels = createCopyGraphPanels();
        JComponent graph;
        if (panels.size() > 1)
        {
            JTabbedPane tabbedPane = new JTabbedPane(SwingConstants.BOTTOM);
            tabbedPane.addTab(MediamanagementStringBank.Classic.getI18n(), new JScrollPane(panels.get(0)));
            tabbedPane.addTab(StringBank.SNAP.getI18n(), new JScrollPane(panels.get(1)));
            graph = tabbedPane;
        }
        else
        {
            graph = new JScrollPane(panels.get(0));
        }
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, content, graph);
        splitPane.setResizeWeight(0.5);
        return splitPane;
    }

    /** Sends the policy's properties as they stand (an update, mode 3). */
    public void saveProperties(int storagePoolId)
    {
        setMode(3);
        new MMXmlRequests(getContext()).setDeviceNodeOnlyXML(this);
        refreshAfterSave(storagePoolId);
    }

    /**
     * Moves subclients of this policy (all of them when subclients is null) to the policy
     * newPolicyId, optionally forcing their next backup to full or running a synthetic full.
     */
    public void saveProperties(Vector subclients, int newPolicyId, boolean forceNextBackupToFull,
                               boolean runSyntheticFullForTurbo, int storagePoolId)
    {
        new MMXmlRequests(getContext()).setDeviceAssociationXML(this, subclients, newPolicyId,
                forceNextBackupToFull, runSyntheticFullForTurbo);
        refreshAfterSave(storagePoolId);
    }

    /** A policy edited as a storage pool (storagePoolId > 0) is shown again in the pools' view. */
    private void refreshAfterSave(int storagePoolId)
    {
        if (storagePoolId > 0)
            StoragePoolsNode.instance(getContext()).refresh(null);
    }

    /**
     * Creates the policy with its first copy: the request is filled from this node and sent; on
     * success the node and the copy take the ids the server gave them.
     */
    public void save(CreateStoragePolicyReq request, CopyNode copy)
    {
        m_newlyCreatedCopyId = 0;
        CreateStoragePolicyResp resp = new MMXmlRequests(getContext()).createArchiveGroupXML(this, request);
        if (resp == null)
            return;
        if (resp.getError().getErrorCode() != 0)
        {
            Utilities.showErrorMessage(resp.getError().getErrorMessage());
            return;
        }
        Id = resp.getArchiveGroupCopy().getStoragePolicyId();
        m_newlyCreatedCopyId = resp.getArchiveGroupCopy().getCopyId();
        copy.setId(m_newlyCreatedCopyId);
    }

    /** Asks for a name and clones the policy under it; the policies are read again afterwards. */
    public void clonePolicy()
    {
        EnterNameDialog.NameConsumer nc = new EnterNameDialog.NameConsumer()
        {
            public void nameEntered(String name)
            {
                if (name != null && !name.equals(""))
                {
                    new MMXmlRequests(getContext()).cloneStoragePolicyXML(getId(), name);
                    DevicesNode.instance(getContext()).refresh(null);
                }
            }

            public boolean acceptName(String str)
            {
                return true;
            }

            public String getMessage()
            {
                return null;
            }
        };
        String str = MediamanagementStringBank.Clone_Storage_Policy.getI18n();
        new EnterNameDialog(BaseFrame.instance(), MessageFormat.format(str, new Object[]{toString()}), nc).setVisible(true);
    }

    public void setName(String name)
    {
        setUserObject(name);
    }

    public CopyNode getCopy(int index)
    {
        populate();
        return (CopyNode) getChildAt(index);
    }

    public CopyNode getCopyById(int copyId)
    {
        populate();
        return (CopyNode) getChildOfId(copyId);
    }

    public int getNumCopies()
    {
        populate();
        return getChildCount();
    }

    public int getNoOfCopies()
    {
        return getNumCopies();
    }

    /** True when one of the policy's copies is a snapshot copy. */
    public boolean hasSnapCopies()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (getCopy(i).isSnapCopy())
                return true;
        }
        return false;
    }

    /** True when the policy has a copy besides its primary copy. */
    public boolean hasSecondaryCopies()
    {
        for (int i = 0; i < getNumCopies(); i++)
        {
            if (!getCopy(i).isPrimary())
                return true;
        }
        return false;
    }

    /** True when the primary copy retains its data for 0 days. */
    public boolean primaryCopyHasZeroRetention()
    {
        CopyNode primary = getPrimaryCopy();
        return primary != null && primary.getRetentionTime() == 0;
    }

    public void setArchiveGroupFlag(int flag, boolean set)
    {
        if (set)
            m_archiveGroupFlags |= flag;
        else
            m_archiveGroupFlags &= ~flag;
    }

    public boolean isGSP()
    {
        return (m_archiveGroupFlags & 0x10000) != 0;
    }

    public boolean canHaveIncrementalSP()
    {
        return getIncrementalSP() == null || getIncrementalSP().getId() <= 0;
    }

    public boolean canHaveLogSP()
    {
        return getLogSP() == null || getLogSP().getId() <= 0;
    }

    // -- properties read and written by the property dialogs --

    protected int m_archiveGroupFlags;

    public int getArchiveGroupFlags()
    {
        return m_archiveGroupFlags;
    }

    public void setArchiveGroupFlags(int value)
    {
        m_archiveGroupFlags = value;
    }

    protected int m_noOfStreams;

    public int getNoOfStreams()
    {
        return m_noOfStreams;
    }

    public void setNoOfStreams(int value)
    {
        m_noOfStreams = value;
    }

    protected CopyNode m_primaryCopy;

    public CopyNode getPrimaryCopy()
    {
        return m_primaryCopy;
    }

    protected IdNameItem m_incrementalSP = new IdNameItem(0, "");

    public IdNameItem getIncrementalSP()
    {
        return m_incrementalSP;
    }

    public void setIncrementalSP(IdNameItem value)
    {
        m_incrementalSP = value;
    }

    protected boolean m_multiplexingEnabled;

    public boolean isMultiplexingEnabled()
    {
        return m_multiplexingEnabled;
    }

    protected IdNameItem m_replicationProtocolType = new IdNameItem(0, "");

    public IdNameItem getReplicationProtocolType()
    {
        return m_replicationProtocolType;
    }

    public void setReplicationProtocolType(IdNameItem value)
    {
        m_replicationProtocolType = value;
    }

    protected IdNameItem m_logSP = new IdNameItem(0, "");

    public IdNameItem getLogSP()
    {
        return m_logSP;
    }

    public void setLogSP(IdNameItem value)
    {
        m_logSP = value;
    }

    protected boolean m_eRPolicy;

    public boolean isERPolicy()
    {
        return m_eRPolicy;
    }

    protected boolean m_legalHoldforSPEnabled;

    public boolean isLegalHoldforSPEnabled()
    {
        return m_legalHoldforSPEnabled;
    }

    protected boolean m_iBMVTL;

    public boolean isIBMVTL()
    {
        return m_iBMVTL;
    }

    public void setIBMVTL(int value)
    {
        m_iBMVTL = value != 0;
    }

    protected boolean m_dDREnabled;

    public boolean isDDREnabled()
    {
        return m_dDREnabled;
    }

    protected boolean m_migratedStoragepolicy;

    public boolean isMigratedStoragepolicy()
    {
        return m_migratedStoragepolicy;
    }

    protected boolean m_hasCenteraDrivePoolsInDefCopy;

    public boolean getHasCenteraDrivePoolsInDefCopy()
    {
        return m_hasCenteraDrivePoolsInDefCopy;
    }

    public void setHasCenteraDrivePoolsInDefCopy(boolean value)
    {
        m_hasCenteraDrivePoolsInDefCopy = value;
    }

    protected int m_archiveType;

    public int getArchiveType()
    {
        return m_archiveType;
    }

    public void setArchiveType(int value)
    {
        m_archiveType = value;
    }

    protected Object m_contentWithRelationGraph;

    protected int m_newlyCreatedCopyId;

    public int getNewlyCreatedCopyId()
    {
        return m_newlyCreatedCopyId;
    }

    protected boolean m_hasSILOCopiesOnSP;

    public boolean getHasSILOCopiesOnSP()
    {
        return m_hasSILOCopiesOnSP;
    }

    protected boolean m_deDuplicationOnCopy;

    public boolean getDeDuplicationOnCopy()
    {
        return m_deDuplicationOnCopy;
    }

    public void setDeDuplicationOnCopy(int value)
    {
        m_deDuplicationOnCopy = value != 0;
    }

    protected boolean m_nonGDSPDedupeCopiesExists;

    public boolean isNonGDSPDedupeCopiesExists()
    {
        return m_nonGDSPDedupeCopiesExists;
    }

    public void setNonGDSPDedupeCopiesExists(boolean value)
    {
        m_nonGDSPDedupeCopiesExists = value;
    }

    protected boolean m_hiddenStoragePolicy;

    public boolean isHiddenStoragePolicy()
    {
        return m_hiddenStoragePolicy;
    }

    protected GenericEntity m_backupCopyEntity;

    public void setBackupCopyEntity(GenericEntity value)
    {
        m_backupCopyEntity = value;
    }

    protected Vector m_selectedSubclientAssociations;

    public Vector getSelectedSubclientAssociations()
    {
        return m_selectedSubclientAssociations;
    }

    public void setSelectedSubclientAssociations(Vector value)
    {
        m_selectedSubclientAssociations = value;
    }

    protected int m_policyType;

    public int getPolicyType()
    {
        return m_policyType;
    }

    public void setPolicyType(int value)
    {
        m_policyType = value;
    }

    protected boolean m_legalHoldforSP;

    public void setLegalHoldforSP(boolean value)
    {
        m_legalHoldforSP = value;
    }

    protected int m_snapShotTypeFlag;

    public int getSnapShotTypeFlag()
    {
        return m_snapShotTypeFlag;
    }

    public void setSnapShotTypeFlag(int value)
    {
        m_snapShotTypeFlag = value;
    }

    protected boolean m_magnecticLibAssociatedStoragePolicy;

    public boolean isMagnecticLibAssociatedStoragePolicy()
    {
        return m_magnecticLibAssociatedStoragePolicy;
    }

    protected IdNameItem m_dFMServerName;

    public IdNameItem getDFMServerName()
    {
        return m_dFMServerName;
    }

    public void setDFMServerName(IdNameItem value)
    {
        m_dFMServerName = value;
    }

    protected boolean m_dataMigratorPolicy;

    public boolean isDataMigratorPolicy()
    {
        return m_dataMigratorPolicy;
    }

    protected boolean m_gDSP;

    public boolean isGDSP()
    {
        return m_gDSP;
    }

    protected int m_sIBlockSize;

    public int getSIBlockSize()
    {
        return m_sIBlockSize;
    }

    public void setSIBlockSize(int value)
    {
        m_sIBlockSize = value;
    }

    protected boolean m_storagePool;

    public boolean IsStoragePool()
    {
        return m_storagePool;
    }

    protected int m_sPTimeZoneType;

    public int getSPTimeZoneType()
    {
        return m_sPTimeZoneType;
    }

    public void setSPTimeZoneType(int value)
    {
        m_sPTimeZoneType = value;
    }

    protected Vector m_descriptionItems;

    public Vector getDescriptionItems()
    {
        return m_descriptionItems;
    }

    public void setDescriptionItems(Vector value)
    {
        m_descriptionItems = value;
    }

    protected boolean m_nDMPServerOnMediaAgent;

    public boolean isNDMPServerOnMediaAgent()
    {
        return m_nDMPServerOnMediaAgent;
    }

    protected boolean m_activeSynchronousCopyPresent;

    public boolean isActiveSynchronousCopyPresent()
    {
        return m_activeSynchronousCopyPresent;
    }

    /**
     * The ids (comma separated) of the jobs of the copy that an active selective copy holds as its
     * most recent job; empty when there are none or the CommServe cannot be asked (the error is shown).
     */
    public String isActiveSelectiveCopyPresentWithMostRecentJob(int copyId, boolean isPrimary, boolean zeroCycles)
    {
        try
        {
            return telnerex.net.GetSelectiveCopyJobs.getJobIds(getContext(), copyId, isPrimary, zeroCycles);
        }
        catch (telnerex.net.CvGuiCommError e)
        {
            telnerex.components.Utilities.showErrorMessage(e.getMessage());
            return "";
        }
    }

    protected String m_sPTimeZoneItem = "";

    public String getSPTimeZoneItem()
    {
        return m_sPTimeZoneItem;
    }

    public void setSPTimeZoneItem(String value)
    {
        m_sPTimeZoneItem = value;
    }

    protected boolean m_isStoragePool;

    public void setIsStoragePool(boolean value)
    {
        m_isStoragePool = value;
    }

    protected int m_dDBExtensionFlag;

    public int getDDBExtensionFlag()
    {
        return m_dDBExtensionFlag;
    }

    public void setDDBExtensionFlag(int value)
    {
        m_dDBExtensionFlag = value;
    }

    protected boolean m_blockLevelSIForCopyEnabled;

    public boolean isBlockLevelSIForCopyEnabled()
    {
        return m_blockLevelSIForCopyEnabled;
    }

    protected int m_sPTimeZoneIdItem;

    public int getSPTimeZoneIdItem()
    {
        return m_sPTimeZoneIdItem;
    }

    protected Object m_policyIcon;

    protected int m_mode;

    public int getMode()
    {
        return m_mode;
    }

    public void setMode(int value)
    {
        m_mode = value;
    }

    protected boolean m_auxCopyFallenBehind;

    public boolean isAuxCopyFallenBehind()
    {
        return m_auxCopyFallenBehind;
    }

    public void setAuxCopyFallenBehind(boolean value)
    {
        m_auxCopyFallenBehind = value;
    }

    protected boolean m_contentIndexingEnabled;

    public boolean isContentIndexingEnabled()
    {
        return m_contentIndexingEnabled;
    }

    protected CopyNode m_snapPrimaryCopy;

    public CopyNode getSnapPrimaryCopy()
    {
        return m_snapPrimaryCopy;
    }

    protected Object m_activeSelectiveCopyPresentWithMostRecentJob;

    protected String m_clientGroupEntity = "";

    public String getClientGroupEntity()
    {
        return m_clientGroupEntity;
    }

    protected boolean m_changePwdFlag;

    public boolean getChangePwdFlag()
    {
        return m_changePwdFlag;
    }

    public void setChangePwdFlag(boolean value)
    {
        m_changePwdFlag = value;
    }

    protected String m_oldMediaPassword;

    public String getOldMediaPassword()
    {
        return m_oldMediaPassword;
    }

    public void setOldMediaPassword(char[] value)
    {
        m_oldMediaPassword = new String(value);
    }

    protected String m_newMediaPassword;

    public String getNewMediaPassword()
    {
        return m_newMediaPassword;
    }

    public void setNewMediaPassword(char[] value)
    {
        m_newMediaPassword = new String(value);
    }

    /** The policy's type as the user reads it. */
    public String getPolicyTypeStr()
    {
        return EnumUtil.getI18n(EnumUtil.getEnum(ArchiveGroupType.class, m_policyType));
    }

    public String getNoOfCopiesStr()
    {
        return String.valueOf(getNoOfCopies());
    }

    protected boolean m_eraseDataEnabled;

    public boolean isEraseDataEnabled()
    {
        return m_eraseDataEnabled;
    }

    protected long m_archiveGroupDDBExtensionTimeStamp;

    public long getArchiveGroupDDBExtensionTimeStamp()
    {
        return m_archiveGroupDDBExtensionTimeStamp;
    }

    protected boolean m_mediaPwdEnabled;

    public boolean isMediaPwdEnabled()
    {
        return m_mediaPwdEnabled;
    }

    protected boolean m_objectLevelSIForCopyEnabled;

    public boolean isObjectLevelSIForCopyEnabled()
    {
        return m_objectLevelSIForCopyEnabled;
    }

    protected int m_oSId;

    public int getOSId()
    {
        return m_oSId;
    }

    public void setOSId(int value)
    {
        m_oSId = value;
    }

    protected boolean m_showArchiverRetentionOptions;

    public boolean isShowArchiverRetentionOptions()
    {
        return m_showArchiverRetentionOptions;
    }

    protected int m_numberOfActiveSynchronousCopies;

    public int getNumberOfActiveSynchronousCopies()
    {
        return m_numberOfActiveSynchronousCopies;
    }

    protected boolean m_gACP;

    public boolean isGACP()
    {
        return m_gACP;
    }

    protected boolean m_isNDMPServerOnMediaAgent;

    public void setIsNDMPServerOnMediaAgent(boolean value)
    {
        m_isNDMPServerOnMediaAgent = value;
    }

    protected int m_clientsCount;

    public void setClientsCount(int value)
    {
        m_clientsCount = value;
    }

    protected int m_canHaveIncrementalSP;

    public void setCanHaveIncrementalSP(int value)
    {
        m_canHaveIncrementalSP = value;
    }

    protected int m_canHaveLogSP;

    public void setCanHaveLogSP(int value)
    {
        m_canHaveLogSP = value;
    }

    protected IdNameItem m_drivePoolTypeItem;

    public void setDrivePoolTypeItem(IdNameItem value)
    {
        m_drivePoolTypeItem = value;
    }

    protected boolean m_isContentIndexingEnabled;

    public void setIsContentIndexingEnabled(boolean value)
    {
        m_isContentIndexingEnabled = value;
    }

    protected boolean m_isMultiplexingEnabled;

    public void setIsMultiplexingEnabled(boolean value)
    {
        m_isMultiplexingEnabled = value;
    }

    protected int m_noOfSnapCopies;

    public void setNoOfSnapCopies(int value)
    {
        m_noOfSnapCopies = value;
    }

    protected int m_hasSILOCopy;

    public void setHasSILOCopy(int value)
    {
        m_hasSILOCopy = value;
    }

    protected int m_validJobsOnPolicy;

    public void setValidJobsOnPolicy(int value)
    {
        m_validJobsOnPolicy = value;
    }

    protected int m_spFlags;

    public void setSpFlags(int value)
    {
        m_spFlags = value;
    }

    protected int m_deleteOperationType;

    public void setDeleteOperationType(int value)
    {
        m_deleteOperationType = value;
    }

    protected CopyNode m_defaultVaultCopy;

    public CopyNode getDefaultVaultCopy()
    {
        return m_defaultVaultCopy;
    }

    protected boolean m_netAppCloudCopyExists;

    public boolean isNetAppCloudCopyExists()
    {
        return m_netAppCloudCopyExists;
    }

    protected int m_noOfCopies;

    public void setNoOfCopies(int value)
    {
        m_noOfCopies = value;
    }

}
