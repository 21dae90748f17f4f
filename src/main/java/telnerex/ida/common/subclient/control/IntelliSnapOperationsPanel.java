/*
 * Builds and drives a tab of snapshot options for a subclient, where the snapCheck toggle heads a
 * panel holding the snap engine combo, the proxy combos, "use source", the move-to-tape proxy and
 * engine-specific rows. initData must run first so that data, instanceNode and clNode exist, then
 * preInit creates the widgets, and constructUI lays them out after initComponents has copied the
 * IntelliSnapOperationsPanelData model into them. postInitPanel fetches the engine list from the
 * server and selects the saved engine, and proxy hosts are fetched lazily the first time a proxy
 * combo opens, then cached in proxyHosts. User events arrive in actionPerformed and
 * itemStateChanged, which adjust enablement and mark the model modified through fireDataChange.
 * validateData and isUserInputValid collect errors, and updateCVTask writes the widget state back
 * into data. The data.fireUpdate flag is cleared while the panel itself fills combos or writes the
 * model, so those changes do not count as user edits.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.ComponentsStringBank;
import telnerex.components.IdNameItemComparator;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.net.IdIdNameItem;
import telnerex.features.filerManagement.FilerUserNameMangementXML;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VMWSnapProxyPanel;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.mySql.MySqlsubClientData;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * IntelliSnapOperationsPanel does complete Snap operation options including configuration of proxy, Host etc
 *
 */
public class IntelliSnapOperationsPanel extends SubclientGenericPanel implements ActionListener, ItemListener,
        BrowseString {
    /**
     * Model for this tab, taken from the composite data in initData and set to null by
     * releaseUIResources. Its public fireUpdate flag decides whether combo and check-box events
     * mark the tab modified.
     */
    protected IntelliSnapOperationsPanelData data;
    private static final String dash = "-";

    /**
     * Engines with ids CDR_ENGINE_ID_11 and CDR_ENGINE_ID_10 are dropped from the server's engine
     * list in sendRequestForSnapEngines, so they never reach snapEnginesList.
     */
    protected static final int CDR_ENGINE_ID_11 = 11;
    protected static final int CDR_ENGINE_ID_9 = 9;
    protected static final int CDR_ENGINE_ID_10 = 10;

    /**
     * Engine id of the "Native" engine. When it is selected the filer button is disabled, and
     * updateCVTask saves it as the engine when a block-level backup forces snap while snapCheck is
     * cleared.
     */
    public static final int NATIVE = 1;

    /**
     * Used as the action command of snapCheck in the instance-level layout.
     */
    protected static final String SNAP_PROTECT = ComponentsStringBank.Snap_Protect.getI18n();
    protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n();
    /**
     * Note shown under the engine combo only while engine 48 is selected; decorateVSSnapNote
     * starts it hidden.
     */
    protected JTextArea vsSoftwareSnapSelectionNote = new JTextArea(ComponentsStringBank.VSSoftwareSnapSelectionNote
            .getI18n());

    /**
     * BrowseAction copies its source id into sourceIdForBrowse before opening the browse dialog,
     * and setSrcPath switches on that id to decide which field receives the chosen path; only
     * BROWSE_CATALOG_DUMP_PATH is handled.
     */
    protected static final int BROWSE_CATALOG_DUMP_PATH = 1;
    protected int sourceIdForBrowse = 0;
    /**
     * Id of the engine most recently chosen in snapEnginesList, updated by the engine branch of
     * actionPerformed.
     */
    protected int lastSnapEngineSelected;

    /**
     * Engine item whose server name equals NETAPP ignoring case, found while the engine list is
     * built. postInitPanel may preselect it, and validateData exempts it from the rule that
     * isHyperVVendor subclients need a proxy.
     */
    protected IdNameItem netAppItem;

    protected static final String NETAPP = "NetApp";
    protected static final String Fujitsu = "Fujitsu";
    protected static final String Isilon = "Isilon";

    /**
     * Agent-specific nodes and data read by the browse action, the filer button, the engine branch
     * and loadViewFromModelForNotesDB. When mySQLSubClientData is non-null, the proxy request and
     * the filer button use its client and application ids instead of this panel's.
     */
    protected DbSubClientNode sybaseIQNode;
    protected DbSubClientData sybaseIQSubClientData;
    protected MySqlSubClientNode mySQLNode;
    protected MySqlsubClientData mySQLSubClientData;
    /**
     * Created in initData. Its oracleRACPhysicalClients list is merged into both proxy lists for
     * application id 80, and its first element becomes the client the proxy request is sent for.
     */
    protected SnapProxyDTO snapProxyDTO;
    /**
     * Set in initData only when the subclient's parent is an OInstanceNode. A non-null value adds
     * the useRmanCb and useVSS rows and hides the move-to-tape proxy row in constructUI.
     */
    protected OInstanceNode instanceNode = null;
    protected HSMSubClientNode hsmSubclientNode = null;
    protected NotesDBSubClientNode notesDBSubClientNode = null;
    protected ClientNode clNode; // current client instance for which the snap options are selected
    /**
     * Proxy combo for snapshot operations. sendRequestForProxyHosts may assign a new single-blank
     * combo to this field, and when useRmanCb is checked its model is swapped for the RMAN proxy
     * list.
     */
    protected SComboBox proxyForSnapClients;
    protected SComboBox proxyForMoveToTape;
    protected SComboBox snapEnginesList;
    /**
     * Model that proxyForSnapClients held before the RMAN list was swapped in. It is put back when
     * useRmanCb is cleared or when a non-DDR engine is chosen.
     */
    protected ComboBoxModel lastProxyList;
    protected JButton filerButton;
    protected JButton catlogBrowseBt;
    protected FSTextField catalogTf;
    protected JTextField esxServer;
    /**
     * Lazily built proxy list used while useRmanCb is checked. It starts with a blank id-0 item
     * and is built once per panel by getProxyListForRman.
     */
    protected List proxyListForRman;
    /**
     * Engines kept in case-insensitive name order, which gives the combo its alphabetical order
     * after the placeholder and DDR entries.
     */
    protected SortedSet<IdNameItem> snapEngines;

    protected boolean isVMwareVendor = false;
    protected boolean isHyperVVendor = false;
    /**
     * True when a block-level backup is ticked while snapCheck is cleared. updateCVTask then saves
     * snap as enabled, with the NATIVE engine and blank proxies, even though the check box is off.
     */
    protected boolean isBlockLevelBackupforcingSnap = false;
    protected boolean isBlockLevelBackupTicked = false;
    protected boolean isNativeRegKeySet = false;
    /**
     * Makes isUserInputValid repopulate DevicesNode at most once per panel instance.
     */
    protected boolean alreadyRefreshedDevicesNode;

    protected JCheckBox createSnapShot;
    protected JCheckBox useJournalling;
    protected JCheckBox useHardwareSnapCB;
    protected JCheckBox snapCheck;
    protected JCheckBox allowMultipleStreamsCB;
    protected JCheckBox chkUseProxyForMoveToTape;
    protected JCheckBox useSource;
    protected JCheckBox useRmanCb;
    protected JCheckBox useVSS;
    /**
     * Null unless constructUI created it for an isOracleAppType application other than 61 on a
     * version 10 or later client; getSnapIntegrityCheck and updateCVTask check for that.
     */
    protected JCheckBox snapIntegrityChkBox;
    protected JCheckBox deleteSnapShort;

    /**
     * Created for every subclient in constructUI but laid out only for cloud connector application
     * types, where it is the one control left enabled.
     */
    protected JCheckBox waitForSnap;
    protected TogglePanel togglePanel;
    protected JSLabel minimumSizeForHashLb;
    protected JSLabel numberOfDataReadersLb;
    protected JSLabel blockSizeForHashLb;
    protected JSLabel minimumSizeForHashUnitsLb;
    protected JSLabel blockSizeForHashUnitsLb;
    protected JSLabel useProxyLbl;
    protected JSLabel useProxyForSnapCopyLbl;
    protected JSLabel esx_serverLbl;
    protected JSLabel netapp_nfs_spoolCopyRetentionLbl;
    protected JNumericTextField minimumSizeForHashTf;
    protected JNumericTextField blockSizeForHashTf;
    protected JNumericTextField txtNumberOfDataStreams;
    protected VMWSnapProxyPanel vmwSnapConfig;
    protected TogglePanel tp; // main toggle panel, following are the child panes
    protected VirtaulServerInstanceInfo virtualServerInstanceInfo;
    /**
     * Cache of proxy entries from the server, with a blank id-0 entry first. A non-empty list
     * makes sendRequestForProxyHosts and sendRequestForProxyHostsNotesDB return at once, while an
     * empty server reply leaves it empty so the next popup asks again.
     */
    protected List proxyHosts;
    protected FilerUserNameMangementXML filerInfo = null;
    protected RegionMappingPanel regionMappingPanel = null;
    protected boolean isMongoDb;
    /**
     * getOSType uses this value instead of the client node's OS type when the application id is
     * 80.
     */
    protected int racOSType; // OS type of the Oracle RAC instance

    public IntelliSnapOperationsPanel(Object context) {
        super(context);
    }

    public IntelliSnapOperationsPanel(Enum panelName, Object context) {
        super(panelName, context);
    }

    /**
     * Both ICContext constructors take the panel data and the composite data from the context's
     * composite data, which must be an ICommonCompositeData or the cast fails.
     */
    public IntelliSnapOperationsPanel(ICContext context, Enum panelName, Trigger trigger) {
        super(context.getContext(), panelName,
                ((ICommonCompositeData) context.getCompositeData()).getIntelliSnapOperationsPanelData(),
                (ICommonCompositeData) context.getCompositeData(), trigger);
    }

    public IntelliSnapOperationsPanel(ICContext context, Enum panelState) {
        super(context.getContext(), panelState, 
                ((ICommonCompositeData) context.getCompositeData()).getIntelliSnapOperationsPanelData(),
                (ICommonCompositeData) context.getCompositeData());
    }

    @Override
    public void initData() {
        // Registers this panel for model changes and, under its panel name, for view messages.
        // releaseUIResources removes both registrations with the same key.
        this.data = compositeData.getIntelliSnapOperationsPanelData();
        this.data.addDataChangeListener(this);
        compositeData.addViewListener(this.getPanelName().name(), this);
        isMongoDb = SubClientDataHelper.isMongoDb(compositeData);
        snapProxyDTO = new SnapProxyDTO();
        // instanceNode is cleared whenever the parent is not an OInstanceNode, so a reused panel
        // cannot keep a stale instance.
        if (compositeData.getGenericData().getSubClientNode().getParent() instanceof OInstanceNode)
            instanceNode = (OInstanceNode) compositeData.getGenericData().getSubClientNode().getParent();
        else
            instanceNode = null;

        // For application id 106 the instance properties are fetched to set the vendor flags. A
        // null answer, including after a RemoteException in getVSInstanceInfo, leaves both flags
        // false.
        if (applicationId == 106) {
            VirtaulServerInstanceInfo vsInstanceInfo = getVSInstanceInfo(applicationId, compositeData
                    .getGenericData().getSubClientNode().getEntity());
            if (vsInstanceInfo != null) {
                if (vsInstanceInfo.getVendor() == VSVendor.VMW) {
                    isVMwareVendor = true;
                } else if (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
                    isHyperVVendor = true;
                }
            }
        }

        if (applicationId == 80) {
            // Application id 80 reads its OS type through GUIMessage.getRacOS instead of the
            // client node; getOSType later uses this value.
            racOSType = GUIMessage.getRacOS(context, instanceNode, clientId, applicationId);
        }
        // constructUI and initComponents call clNode methods without null checks, so clientId must
        // resolve to a ClientNode here.
        clNode = (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(this.clientId);
    }

    @Override
    public void preInit() {
        // this combo is used for snap engines and manage arrays i.e for snap copy.
        snapEnginesList = new SComboBox(false);
        snapEnginesList.setMaximumRowCount(10);
        filerButton = new JButton(ComponentsStringBank.Manage_Array.getI18n());
        esxServer = new JTextField(25);
        createSnapShot = new JCheckBox(ComponentsStringBank.Create_Snapshot.getI18n(), true);
        useJournalling = new JCheckBox(ComponentsStringBank.Use_Journaling.getI18n(), true);
        useHardwareSnapCB = new JCheckBox(ComponentsStringBank.Use_hardware_snapshot.getI18n(), true);
        snapCheck = new JCheckBox(ComponentsStringBank.Snap_Protect.getI18n());
        allowMultipleStreamsCB = new JCheckBox(StringBank.ALLOW_MULTI_READER.getI18n());
        minimumSizeForHashLb = new JSLabel(ComponentsStringBank.Minimum_size_of_file_for_using_hash_comparisons7
                .getI18n());
        numberOfDataReadersLb = new JSLabel(LBL_NUM_OF_DATA_STREAMS);
        blockSizeForHashLb = new JSLabel(ComponentsStringBank.Block_size_to_use_for_hashing7.getI18n());
        minimumSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
        blockSizeForHashUnitsLb = new JSLabel(StringBank.KB.getI18n());
        useProxyLbl = new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());
        useProxyForSnapCopyLbl = new JSLabel(ComponentsStringBank.Use_Proxy_For_Snap_Copy.getI18n());
        esx_serverLbl = new JSLabel(ComponentsStringBank.ESX_SERVER.getI18n());
        netapp_nfs_spoolCopyRetentionLbl = new JSLabel(MediamanagementStringBank.SPool_Copy_Selection_Warning
                .getI18n());
        proxyHosts = new ArrayList();
        // The stream count field starts at "1", and its NumericDocument receives the bounds 1 and
        // 24.
        txtNumberOfDataStreams = new JNumericTextField("1", 3, new NumericDocument(1, 24));
        chkUseProxyForMoveToTape = new JCheckBox(ComponentsStringBank.Use_Snap_To_Tape_Proxy.getI18n());
        // The two hash fields are bound to the "minSizeForHash" and "blockSizeForHash" model
        // properties, with defaults of 256 and 64, a lower bound of 64 and an upper bound of
        // Integer.MAX_VALUE.
        minimumSizeForHashTf = UIFactory.createNumericTF("256", model.getModel("minSizeForHash"), 64,
                Integer.MAX_VALUE, "");
        blockSizeForHashTf = UIFactory.createNumericTF("64", model.getModel("blockSizeForHash"), 64,
                Integer.MAX_VALUE, "");
    }

    @Override
    public void postInit() {
        // From here on, combo and check-box events fire fireDataChange, because the initial
        // loading of the view is over.
        this.data.fireUpdate = true;
    }

    /**
     * Makes the note a wrapped, disabled, transparent text area so it reads as a label. It starts
     * hidden, and performVSSoftwareSnapSelectionAction shows it.
     */
    public JTextArea decorateVSSnapNote() {
        vsSoftwareSnapSelectionNote.setWrapStyleWord(true);
        vsSoftwareSnapSelectionNote.setLineWrap(true);
        vsSoftwareSnapSelectionNote.setEnabled(false);
        vsSoftwareSnapSelectionNote.setOpaque(false);
        vsSoftwareSnapSelectionNote.setVisible(false);
        return vsSoftwareSnapSelectionNote;
    }

    public void performVSSoftwareSnapSelectionAction() {
        // Does nothing without a model, without Utilities.isVSAAppAwareEnabled(), or for
        // application types other than file system, SQL and Exchange database. The body then takes
        // one of three branches: engine 48, MongoDB, or any other engine.
        if (data != null && Utilities.isVSAAppAwareEnabled()) {
            if (!GUIMessage.isFileSystemIDA(applicationId) && !GUIMessage.isSqlAppType(applicationId)
                    && !GUIMessage.isExchangeDBAppType(applicationId)) {
                return;
            }
            if (snapEnginesList != null) {
                if (snapEnginesList.getSelectedItem() instanceof IdNameItem) {
                    // Engine 48 blocks the proxy settings. The snapshot proxy is forced to the
                    // blank entry, "use source" is cleared and disabled, the note is shown, and
                    // the move-to-tape proxy is cleared.
                    if (((IdNameItem) snapEnginesList.getSelectedItem()).getId() == 48/*
                                                                                        * VSSOFTWARE SNAP ENGINE
                                                                                        * ID
                                                                                        */) {
                        if (proxyForSnapClients != null) {
                            proxyForSnapClients.setEnabled(false);
                            useProxyLbl.setEnabled(false);
                            if (data.getSnapProxyIdName() != null) {
                                // If the combo holds only the preloaded saved proxy (size 1), a
                                // blank item is inserted at index 0 so that selecting index 0
                                // picks the blank entry. With more entries, index 0 is taken to be
                                // the blank entry that sendRequestForProxyHosts places first.
                                if (proxyForSnapClients.getModel().getSize() <= 1) {
                                    proxyForSnapClients.insertItemAt(new IdNameItem(0, ""), 0);
                                    proxyForSnapClients.setSelectedIndex(0);
                                } else {
                                    proxyForSnapClients.setSelectedIndex(0);
                                }
                            }
                        }

                        if (useSource != null) {
                            useSource.setSelected(false);
                            useSource.setEnabled(false);
                        }

                        if (vsSoftwareSnapSelectionNote != null) {
                            vsSoftwareSnapSelectionNote.setVisible(true);
                        }

                        if (chkUseProxyForMoveToTape != null) {
                            chkUseProxyForMoveToTape.setSelected(false);
                            chkUseProxyForMoveToTape.setEnabled(false);
                            if (proxyForMoveToTape != null) {
                                IdNameItem item = new IdNameItem(0, "");
                                // The move-to-tape combo gets the same treatment, except that it
                                // selects a blank id-0 item by equality instead of by index.
                                if (proxyForMoveToTape.getModel().getSize() <= 1) {
                                    proxyForMoveToTape.insertItemAt(item, 0);
                                }
                                proxyForMoveToTape.setSelectedItem(item);
                            }
                        }

                    } else if (isMongoDb) {
                        // For MongoDB the proxy options stay enabled only while snap is on and the
                        // engine is not NATIVE (id 1). The saved proxy choices are then restored
                        // from the model.
                        setProxyOptionsEnabled(isSnapCheckEnabled() && getSnapEngine().getId() != 1);
                        if (data.getSnapProxyIdName() != null) {
                            proxyForSnapClients.setSelectedItem(data.getSnapProxyIdName());
                        }

                        if (useSource != null && isSnapCheckEnabled()) {
                            useSource.setSelected(data.getUseSourceForSnap());
                        }

                        if (chkUseProxyForMoveToTape != null) {
                            chkUseProxyForMoveToTape.setSelected(data.getSnapToTapeProxyEnabled());
                            if (proxyForMoveToTape != null) {
                                IdNameItem snapToTapeProxyIdName = data.getSnapToTapeProxyIdName();
                                if (snapToTapeProxyIdName != null && snapToTapeProxyIdName.getId() > 0) {
                                    proxyForMoveToTape.setSelectedItem(snapToTapeProxyIdName);
                                }
                            }
                        }
                    } else {
                        // Any other engine re-enables the proxy controls while snap is on,
                        // restores the saved proxy, "use source" and move-to-tape state, and hides
                        // the note.
                        if (proxyForSnapClients != null && isSnapCheckEnabled()) {
                            proxyForSnapClients.setEnabled(true);
                            useProxyLbl.setEnabled(true);
                            if (data.getSnapProxyIdName() != null) {
                                proxyForSnapClients.setSelectedItem(data.getSnapProxyIdName());
                            }
                        }

                        if (useSource != null && isSnapCheckEnabled()) {
                            useSource.setSelected(data.getUseSourceForSnap());
                            useSource.setEnabled(true);
                        }

                        if (vsSoftwareSnapSelectionNote != null) {
                            vsSoftwareSnapSelectionNote.setVisible(false);
                        }

                        if (chkUseProxyForMoveToTape != null) {
                            chkUseProxyForMoveToTape.setSelected(data.getSnapToTapeProxyEnabled());
                            chkUseProxyForMoveToTape.setEnabled(isSnapCheckEnabled());
                            if (proxyForMoveToTape != null) {
                                IdNameItem snapToTapeProxyIdName = data.getSnapToTapeProxyIdName();
                                if (snapToTapeProxyIdName != null && snapToTapeProxyIdName.getId() > 0) {
                                    proxyForMoveToTape.setSelectedItem(snapToTapeProxyIdName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void constructUI() {
        // initComponents must come first because the rows below use the proxy combos, useSource,
        // useRmanCb and useVSS, which it creates and fills from the model.
        initComponents();
        // leave space at top
        GridbagHelper.addGapOnTop(this);
        // main toggle panel begin
        tp = new TogglePanel(snapCheck);
        // Every option row below is added to tp, so it sits under the snapCheck toggle.
        Utils.addRow(this, null, tp, true);
        if (GUIMessage.isUnixFileSystem(applicationId)) {
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                deleteSnapShort = new JCheckBox(ComponentsStringBank.Delete_Snapshort.getI18n());
            }
        }
        // Nutanix clients get no engine combo, filer button, proxy row, move-to-tape row or "use
        // source" row, because updateCVTask saves engine 90 for them.
        boolean isNutanixClient = ClientsUtil.getInstance(getContext()).isNutanixClient(clientId);
        if (!isNutanixClient) {
            LayoutUtils.addRow(tp, new JSLabel(StringBank.AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList, true);
        }
        Utils.addRow(tp, null, decorateVSSnapNote(), true);

        if (!isNutanixClient) {
            Utils.addRow(tp, null, filerButton, 13);
        }

        // A fixed prototype value sets the combo width before the proxy names are known, so
        // loading the server list later does not resize the layout.
        proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        proxyForMoveToTape.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        // With isVMwareVendor set, the VMWSnapProxyPanel row takes the place of the plain proxy
        // row.
        if (isVMwareVendor) {
            Utils.addRow(tp, vmwSnapConfig,true);
        } else if (!isNASClient() && !GUIMessage.isCloudConnectorAppType(applicationId) && !isNutanixClient) {
            Utils.addRow(tp, useProxyLbl, proxyForSnapClients, true);
        }

        // For NAS Client and Oracle instance we won't show "Proxy for move to Tape" support.
        if (!isNASClient() && instanceNode == null && !GUIMessage.isDB2AppType(applicationId)
                && !GUIMessage.isCloudConnectorAppType(applicationId) && applicationId != 135
                && !isNutanixClient) {
            // Move-to-tape proxy settings sit in their own toggle headed by
            // chkUseProxyForMoveToTape.
            togglePanel = new TogglePanel(chkUseProxyForMoveToTape);
            Utils.addRow(togglePanel, new JSLabel(ComponentsStringBank.Proxy.getI18n()), proxyForMoveToTape, true);
            Utils.addRow(tp, togglePanel, true);
        }

        // Not shown for virtual server, cloud connector and NAS clients.
        if (applicationId != 106
                && !GUIMessage.isCloudConnectorAppType(applicationId)
                && !ClientsUtil.getInstance(context).isNasClient(clientId)) {
            Utils.addRow(tp, null, useSource);
        }

        // Instance level usage
        if (instanceNode != null) {
            // The instance rows are skipped for application ids 61 and 135. The RMAN row is added
            // only when isSnapImageCopyApplicable is false, and the useVSS row only on Windows
            // clients.
            if (applicationId != 61 && applicationId != 135) {
                if (!isSnapImageCopyApplicable()) {
                    Utils.addRow(tp, null, useRmanCb, 17, false, 5, 10);
                }
                if (clNode.isWindowsOS()) {
                    Utils.addRow(tp, null, useVSS, 17, false, 5, 10);
                }
            }
        }

        // Warning row added hidden. actionPerformed shows it when isUnixFSClientNetappSnapEngine
        // holds for the chosen engine.
        LayoutUtils.addRow(tp, netapp_nfs_spoolCopyRetentionLbl);
        netapp_nfs_spoolCopyRetentionLbl.setVisible(false);
        // main toggle panel end

        txtNumberOfDataStreams.setColumns(10);
        initDataStreamsListener();

        // If RMAN is already checked when the panel is built, the RMAN proxy list replaces the
        // regular model, which is kept in lastProxyList, and the saved proxy is reselected by id
        // because the list holds separate item objects.
        if (useRmanCb != null && useRmanCb.isSelected() == true) {
            getProxyListForRman();
            lastProxyList = proxyForSnapClients.getModel();
            proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman.toArray()));
            for (Object proxies : proxyListForRman) {
                if (proxies instanceof IdNameItem) {
                    IdNameItem proxyHost = (IdNameItem) proxies;
                    if (data.getSnapProxyIdName().getId() == proxyHost.getId()) {
                        proxyForSnapClients.setSelectedItem(proxies);
                    }
                }
            }
        }

        /*
         * Options specific to the DDR snap engine.
         */
        enableDDRSnapShotRelatedComponents(data.getSnapEngine().getId() == 15);
        // DDR rows are added after their visibility was set from the saved engine (id 15), so they
        // start shown or hidden to match it.
        addDDRSnapEngineOptions(tp);
        // A stretched empty panel takes up the spare height so the option rows stay at the top.
        GridbagHelper.addPanelStretched(this, new JPanel());

        if (instanceNode != null) {
            // An instance that forces RMAN for tape movement keeps the RMAN box checked (see
            // initComponents) and locked. useVSS is enabled only for Windows clients.
            if (instanceNode.isUseRmanForTapeMovement() == true) {
                useRmanCb.setEnabled(false);
            }
            useVSS.setEnabled(clNode.isWindowsOS());
        }

        if (GUIMessage.isOracleAppType(applicationId) && applicationId != 61) {
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                snapIntegrityChkBox = new JCheckBox(OracleStringBank.Enable_Snap_Integrity_Check.getI18n());
                Utils.addRow(tp, snapIntegrityChkBox, true);
                snapIntegrityChkBox.setSelected(data.isSnapIntegrityCheck());
            }
        }

        // "Use source" applies only when a proxy with a non-empty name is selected. With the blank
        // entry or no selection, the check box is disabled instead of being loaded from the model.
        if (proxyForSnapClients.getSelectedItem() != null
                && !((IdNameItem) proxyForSnapClients.getSelectedItem()).getName().isEmpty()) {
            useSource.setSelected(data.getUseSourceForSnap());
        } else {
            useSource.setEnabled(false);
        }

        if (snapCheck.isSelected()) {
            // The filer button is pointless for the NATIVE engine (id 1), so it is enabled only
            // for other saved engines while snap is on.
            if (data.getSnapEngine().getId() == 1) {
                filerButton.setEnabled(false);
            } else {
                filerButton.setEnabled(true);
            }
        }

        waitForSnap = new JCheckBox(CloudConnectorStringBank.Wait_for_snapshot.getI18n());
        waitForSnap.setSelected(data.isWaitForSnap());
        waitForSnap.addItemListener(this);

        // For cloud connectors the whole panel is disabled first and waitForSnap is re-enabled
        // afterwards. Reversing the order would leave waitForSnap disabled too.
        if (GUIMessage.isCloudConnectorAppType(applicationId)) {
            Utils.addRow(tp, waitForSnap);
            // For cloud connectors the panel stays disabled except for 'Wait for snapshot'
            Utilities.disableComponent(this, true);
            waitForSnap.setEnabled(true);
            if (null != regionMappingPanel) {
                LayoutUtils.addRowWithoutInsets(tp, regionMappingPanel, true);
            }
        }

        // The refresh runs only when snap backups are not enabled on the client and auto-enabling
        // applies to this application on a version 10 or later client without an only-NetApp
        // license, the same conditions under which actionPerformed offers to auto-enable.
        if (clNode.getEnableSnapBackups() != 1
                && SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported(applicationId)
                && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)
                && !LicenseType.isOnlyNetApp()) {
            // While creating a subclient if the intellisnap is not enabled on client then the client node might have
            // installedAgents list cached and not updated with enableSnapBackups flag
            clNode.resetInstallPackageInfoList();
        }
        Utils.fillRemaining(this);
    }

    /**
     * Turning the proxy options off also clears the move-to-tape check box. "Use source" is
     * enabled only when enabling and a selection exists whose string form is not empty; the index
     * check runs first so getSelectedItem is never null when toString is called.
     */
    public void setProxyOptionsEnabled(boolean enable) {
        // if moving to disabled state and the checkbox is selected - unselect it.
        if (!enable) {
            chkUseProxyForMoveToTape.setSelected(false);
        }
        chkUseProxyForMoveToTape.setEnabled(enable);

        proxyForSnapClients.setEnabled(enable);
        useProxyLbl.setEnabled(enable);

        // 'use source' only applies when a proxy is selected
        if (enable && ((proxyForSnapClients.getSelectedIndex() >= 0) && !(proxyForSnapClients.getSelectedItem().toString().isEmpty()))) {
            useSource.setEnabled(true);
        } else {
            useSource.setEnabled(false);
        }
    }

    /**
     * Lays out the stream-count label and field on one grid row. The label's weightx of 2 and the
     * west anchor keep the text left, and the right inset of 28 lines the field up with the hash
     * rows.
     */
    private JPanel getNumberOfReadersComp() {
        JPanel numberOfReadersComp = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5, 0, 5, 0);
        c.weightx = 2;
        c.anchor = GridBagConstraints.WEST;
        numberOfReadersComp.add(numberOfDataReadersLb, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 5, 28);
        numberOfReadersComp.add(txtNumberOfDataStreams, c);
        return numberOfReadersComp;
    }

    // Snap options related to the DDR engine type
    private void addDDRSnapEngineOptions(JPanel tp) {
        // The journalling and create-snapshot rows are added when the client is unknown or Unix.
        // The rest is a two-row grid of label, numeric field and KB unit for the minimum hash size
        // and the hash block size.
        minimumSizeForHashTf.setColumns(10);
        blockSizeForHashTf.setColumns(10);
        if (clNode == null || clNode.isUnixOS()) {
            LayoutUtils.addRow(tp, useJournalling);
            LayoutUtils.addRow(tp, createSnapShot);
        }
        JPanel minimumSizeComp = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5, 0, 5, 0);
        c.weightx = 2;
        c.anchor = GridBagConstraints.WEST;
        minimumSizeComp.add(minimumSizeForHashLb, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 5, 5);
        minimumSizeComp.add(minimumSizeForHashTf, c);

        c = new GridBagConstraints();
        c.gridx = 2;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 5, 5);
        minimumSizeComp.add(minimumSizeForHashUnitsLb, c);

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 1;
        c.insets = new Insets(7, 0, 7, 0);
        c.weightx = 2;
        c.anchor = GridBagConstraints.WEST;
        minimumSizeComp.add(blockSizeForHashLb, c);

        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = 1;
        c.insets = new Insets(7, 5, 7, 5);
        minimumSizeComp.add(blockSizeForHashTf, c);

        c = new GridBagConstraints();
        c.gridx = 2;
        c.gridy = 1;
        c.insets = new Insets(7, 5, 7, 5);
        minimumSizeComp.add(blockSizeForHashUnitsLb, c);
        Utils.addRow(tp, minimumSizeComp);
    }

    /**
     * Instance-level variant of the layout. It reads engine, proxy and "use source" values from
     * the instanceNode instance-level getters instead of the model, and it requests the engine
     * list itself before selecting the instance's engine.
     */
    private void layoutPanelForInstanceLevel() {
        GridbagHelper.addGapOnTop(this);
        // main toggle panel begin
        TogglePanel toggle = new TogglePanel(snapCheck);
        snapCheck.setActionCommand(SNAP_PROTECT);
        Utils.addRow(this, null, toggle, true);

        sendRequestForSnapEngines();
        LayoutUtils.addRow(toggle, new JSLabel(StringBank.AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList);
        if (instanceNode != null) {
            setSelectedSnapEngine(instanceNode.getInstLevelSnapEngine());
        }
        Utils.addRow(toggle, null, filerButton, 13, false, 5, 10);

        proxyForSnapClients.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        Utils.addRow(toggle, useProxyLbl, proxyForSnapClients, 10, false, 5, 20);

        Utils.addRow(toggle, null, useSource);

        if (instanceNode != null) {
            if (snapCheck.isSelected()) {
                if (instanceNode.getInstLevelSnapEngine() == 1) {
                    filerButton.setEnabled(false);
                } else {
                    filerButton.setEnabled(true);
                }
            }
        }

        LayoutUtils.addRow(toggle, allowMultipleStreamsCB);
        initDataStreamsListener();

        // Index 0 is taken to be the blank proxy, so any other selection enables "use source" and
        // loads it from the instance flag, where 1 means checked.
        if (proxyForSnapClients.getSelectedIndex() != 0) {
            if (instanceNode != null) {
                useSource.setSelected(instanceNode.getInstLevelUseSourceForSnap() == 1 ? true : false);
            }
        } else {
            useSource.setEnabled(false);
        }
        // main toggle panel end
    }

    private void initComponents() {
        // load the proxy hosts when a proxy combo is opened
        PopupMenuListener menuListener = new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                sendRequestForProxyHosts();
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

            }

            public void popupMenuCanceled(PopupMenuEvent e) {

            }
        };

        proxyForSnapClients = new SComboBox();
        
        proxyForSnapClients.addPopupMenuListener(menuListener);

        proxyForMoveToTape = new SComboBox();
        proxyForMoveToTape.addPopupMenuListener(menuListener);
        /*
         * Add the previously saved proxy to the combo
         */
        IdNameItem snapProxyIdName = data.getSnapProxyIdName();
        if (snapProxyIdName != null && snapProxyIdName.getId() > 0) {
            proxyForSnapClients.insertItemAt(snapProxyIdName, 0);
            proxyForSnapClients.setSelectedItem(snapProxyIdName);
        }

        /*
         * Add the previously saved snap to tape proxy to the combo
         */
        IdNameItem snapToTapeProxyIdName = data.getSnapToTapeProxyIdName();
        if (snapToTapeProxyIdName != null && snapToTapeProxyIdName.getId() > 0) {
            proxyForMoveToTape.insertItemAt(snapToTapeProxyIdName, 0);
            proxyForMoveToTape.setSelectedItem(snapToTapeProxyIdName);
        }

        useRmanCb = new JCheckBox(ComponentsStringBank.UseRMANforTapeMovement.getI18n());
        // The VSS check box text depends on the application type, and the box is made by
        // createCheckBox with the property name "allowVssForSnapBackup".
        String useVssKey = StringBank.USE_VSS_1.getI18n();
        if(GUIMessage.isOracleAppType(applicationId)) {
            useVssKey = StringBank.USE_ORACLE_VSS.getI18n();
        }
        useVSS = createCheckBox("allowVssForSnapBackup");
        useVSS.setText(useVssKey);
        useSource = new JCheckBox(ComponentsStringBank.Use_source_if_proxy_is_unreachable.getI18n());
        useSource.addActionListener(this);

        // An instance that uses RMAN for tape movement overrides the subclient setting. Otherwise
        // the RMAN and VSS boxes take the saved model values.
        if (instanceNode != null) {
            if (instanceNode.isUseRmanForTapeMovement() == true) {
                useRmanCb.setSelected(true);
            } else {
                useRmanCb.setSelected(data.isUseRmanForTapeMovement());
            }
            useVSS.setSelected(data.getAllowVssForSnapBackup());
        }

        if (isVMwareVendor) {
            vmwSnapConfig = new VMWSnapProxyPanel(compositeData.getGenericData().getSubClientNode(), virtualServerInstanceInfo);
        }
        // The model is loaded into the widgets before any listener is attached below, so those
        // initial setSelected calls reach no listener and do not mark the tab modified.
        loadViewFromModel();

        chkUseProxyForMoveToTape.addActionListener(this);
        proxyForSnapClients.addActionListener(this);
        snapEnginesList.addActionListener(this);
        filerButton.addActionListener(this);
        snapCheck.addActionListener(this);
        useRmanCb.addItemListener(this);

        createSnapShot.addActionListener(this);
        useJournalling.addActionListener(this);
        useHardwareSnapCB.addActionListener(this);
        allowMultipleStreamsCB.addActionListener(this);
        txtNumberOfDataStreams.addActionListener(this);
        proxyForMoveToTape.addItemListener(this);
        proxyForSnapClients.addItemListener(this);
        snapEnginesList.addItemListener(this);

        useJournalling.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // createSnapShot cb should be enabled only if 'use journals' cb is not selected
                enableOrDisableCreateSnapShot();
            }
        });

        // Subclients under a backup set with a subclient policy, and personal workstation clients,
        // get the snap toggle and the panel disabled.
        if (isAssociatedWithScPolicy() || clNode.isPersonalWorkStation()) {
            snapCheck.setEnabled(false);
            setEnabled(false);
        }
        if (GUIMessage.isCloudConnectorAppType(applicationId)) {
            // The region mapping panel is created here so that constructUI can add it for cloud
            // connectors, and validation, submission and storage notifications reach it when it is
            // non-null.
            regionMappingPanel = new RegionMappingPanel(compositeData, 1);
        }
    }

    /**
     * Shows/enables the components related to the DDR snap engine.
     * 
     * @param selected
     */
    private void enableDDRSnapShotRelatedComponents(boolean selected) {
        // The DDR-only controls are shown when selected is true and hidden otherwise.
        // createSnapShot is enabled only when journalling is unchecked, and "use source" is shown
        // exactly when these controls are hidden.
        useJournalling.setEnabled(selected);
        createSnapShot.setEnabled(selected && !useJournalling.isSelected());
        for (JComponent component : new JComponent[] { minimumSizeForHashLb, blockSizeForHashLb,
                minimumSizeForHashUnitsLb, minimumSizeForHashUnitsLb, blockSizeForHashUnitsLb, minimumSizeForHashTf,
                minimumSizeForHashTf, blockSizeForHashTf, blockSizeForHashTf, useJournalling, createSnapShot,
                useHardwareSnapCB, }) {
            if (component != null) {
                component.setVisible(selected);
            }
        }
        // useSource cb is hidden for the DDR snap engine
        useSource.setVisible(!selected);
    }

    /**
     * In case of DDR, createSnapshot CB should be enabled only if useJournals CB is not selected.
     */
    private void enableOrDisableCreateSnapShot() {
        // Only for engine 15, createSnapShot takes journalling's checked state but is enabled only
        // while journalling is unchecked. For example, checking journalling leaves createSnapShot
        // checked and disabled, and unchecking it leaves createSnapShot unchecked and editable.
        if (getSnapEngine().getId() == 15) {
            useJournalling.setEnabled(true);
            createSnapShot.setEnabled(!useJournalling.isSelected());
            createSnapShot.setSelected(useJournalling.isSelected());
        }
    }

    /**
     * make a new list object by adding 0 item onto standard array.
     */
    protected void getProxyListForRman() {
        // Built once and then reused until release. The list starts with a blank id-0 entry
        // followed by restore clients for this application and instance; each IdIdNameItem's
        // second id is used as the client id, and a client is kept when isGreaterVersionClient
        // accepts it.
        if (proxyListForRman == null) {
            proxyListForRman = new ArrayList();
            proxyListForRman.add(new IdNameItem(0, ""));
            Vector restoreClients = GetRestoreClients.instance(getContext()).getRestoreClients(0, applicationId,
                    compositeData.getGenericData().getSubClientEntity().getInstanceName(), 0);
            if (restoreClients != null) {
                for (Object clientInfo : restoreClients) {
                    if (clientInfo instanceof IdIdNameItem) {
                        IdIdNameItem server = (IdIdNameItem) clientInfo;

                        if (isGreaterVersionClient(server.getSecondId()))
                            proxyListForRman.add(new IdNameItem(server.getSecondId(), server.getName()));
                    }
                }
                // For application id 80, RAC physical clients that are not already listed and pass
                // the same version check are appended. The list is left with only the blank entry
                // when no restore clients come back.
                if (applicationId == 80) {
                    for (int i = 0; i < snapProxyDTO.oracleRACPhysicalClients.size(); i++) {
                        if (!proxyListForRman.contains(snapProxyDTO.oracleRACPhysicalClients.get(i))
                                && isGreaterVersionClient(((IdNameItem) snapProxyDTO.oracleRACPhysicalClients.get(i))
                                        .getId())) {
                            proxyListForRman.add((IdNameItem) snapProxyDTO.oracleRACPhysicalClients.get(i));
                        }
                    }
                }
            }
        }
    }

    /*
     * Proxy version should be >= current agent version.
     */
    private boolean isGreaterVersionClient(int proxyClientId) {
        // Only isOracleAppType applications are checked, and a proxy passes when its version is at
        // least the subclient client's. For example, client version 11 with a proxy at 11 passes
        // and with a proxy at 10 fails. Other application types pass every proxy.
        if (GUIMessage.isOracleAppType(applicationId)) {
            int currClientVersion = ClientsUtil.getInstance(getContext()).getClientVersion(clientId);
            int curProxyClientVersion = ClientsUtil.getInstance(getContext()).getClientVersion(proxyClientId);
            if (currClientVersion <= curProxyClientVersion) {
                return true;
            } else { // ignore
                return false;
            }
        }
        return true;
    }

    /**
     * If the number of streams is edited to more than 10, show a note.
     */
    private void initDataStreamsListener() {
        // Warns once when the stream count goes above 10. The check fires only when the document's
        // last known valid value is at most 10 and the field now reads 11, so typing 12 after 11
        // gives no warning, and deletions are ignored because removeUpdate does nothing.
        txtNumberOfDataStreams.getTextField().getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                checkValue(e);
            }

            public void removeUpdate(DocumentEvent e) {

            }

            public void changedUpdate(DocumentEvent e) {
                checkValue(e);
            }

            private void checkValue(final DocumentEvent e) {
                if (e.getDocument() instanceof NumericDocument
                        && ((NumericDocument) e.getDocument()).getLastKnownValidValue() <= 10
                        && txtNumberOfDataStreams.getInt() == 11) {
                    (new Thread() {
                        public void run() {
                            try {
                                sleep(1000L);
                            } catch (Exception ie) {
                            }
                            Utilities
                                    .showWarningMessage(
                                            txtNumberOfDataStreams,
                                            telnerex.ida.common.CommonStringBank.dialog_SubClientPropertyDialog_key182
                                                    .getI18n());
                        }
                    }).start();
                }
            }
        });
    }

    protected void loadViewFromModel() {
        boolean isSnapPresent = false;

        // A new subclient starts with snap checked when only the NetApp snap license is present,
        // for the Fujitsu OEM, for cloud connectors, or when the model already says so. Existing
        // subclients use the saved flag.
        if (compositeData.isNewSubClient()) {
            isSnapPresent = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()
                    || OEMType.isFujitsuOem() || GUIMessage.isCloudConnectorAppType(applicationId) || data
                    .getSnapOptionEnabled());
        } else {
            isSnapPresent = data.getSnapOptionEnabled();
        }

        snapCheck.setSelected(isSnapPresent);

        // isSnap is 0 exactly when the snap backup license is present, which enables the toggle.
        // For example, with only isNetAppSnapPresent the toggle is disabled unless the subclient
        // is a NAS client whose node has app id 13.
        int isSnap = 1;
        if (LicenseType.isSnapBackupPresent()) {
            isSnap = 0;
        } else if (LicenseType.isNetAppSnapPresent()) {
            isSnap = 1;
        }

        boolean isNetAppClient = false;
        if (LicenseType.isNetAppSnapPresent() && isNASClient()) {
            isNetAppClient = ((compositeData.getGenericData().getSubClientNode().getAppId() == 13) ? true
                    : false);
        }

        if (isNetAppClient) {
            snapCheck.setEnabled(true);
        } else {
            snapCheck.setEnabled((isSnap == 0) ? true : false);
        }

        // Application id 106 turbo subclients cannot change the snap toggle.
        if ((applicationId == 106)
                && (compositeData.getGenericData().isTurboSubClient() == true))
            snapCheck.setEnabled(false);

        // With an only-NetApp license and a Windows client, the toggle is enabled only for a new
        // subclient (id 0 or less) whose parent has no system-state subclient. A data-protection
        // enterprise capacity license then re-enables it for any OS.
        if (LicenseType.isOnlyNetApp()) {
            ClientNode clnode = compositeData.getGenericData().getSubClientNode().getClientNode();
            if (clnode != null) {
                if (clnode.isWindowsOS()) {
                    boolean flag = false;
                    SubClientNode sysStateNode = this
                            .getSubClientWithSystemState((CommNetTreeNode) compositeData.getGenericData()
                                    .getSubClientNode().getParent());

                    if ((compositeData.getGenericData().getSubClientNode().getId() <= 0) && (sysStateNode == null)) {
                        flag = true;
                    }
                    snapCheck.setEnabled(flag);
                }
                if (LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed())
                    snapCheck.setEnabled(true);
            }
        }
        allowMultipleStreamsCB.setSelected(data.getAllowMultiStreamsforSnapBackupFlagSet());
        txtNumberOfDataStreams.setInt(data.getNumberofStreamsforSnapBackup());
        /*
         * Auto enable use proxy for move to tape if the attribute is set
         */
        chkUseProxyForMoveToTape.setSelected(data.getSnapToTapeProxyEnabled());

        useJournalling.setSelected(data.getUseJournal());
        createSnapShot.setSelected(data.getCreateSnapShotSet());
        useHardwareSnapCB.setSelected(data.getUseHardwareSnapshot());

        if (vmwSnapConfig != null) {
            vmwSnapConfig.updateView();
        }
    }

    /**
     * Delegates to SubClientDataHelper, passing this panel's subclient node as the second
     * argument.
     */
    protected SubClientNode getSubClientWithSystemState(CommNetTreeNode subClientNodeList) {
        return SubClientDataHelper.getSubClientWithSystemState(subClientNodeList, compositeData.getGenericData().getSubClientNode());
    }

    /**
     * Same licensing rules as loadViewFromModel, but read from the MySQL data when
     * mySQLSubClientData is set (forMySQLHelper 1), or else from notesDBSubClientNode. Existing
     * subclients (id above 0) use their stored flag, and new ones use license and OEM defaults.
     */
    private void loadViewFromModelForNotesDB() {
        int forMySQLHelper = (mySQLSubClientData != null) ? 1 : 0;
        boolean isSnapPresent = false;

        if (forMySQLHelper != 0) {
            if (mySQLNode.getId() > 0) {
                isSnapPresent = mySQLSubClientData.isSnapEnabled();
            } else {
                isSnapPresent = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent() || OEMType
                        .isFujitsuOem());
            }
        } else {
            if (this.notesDBSubClientNode.getId() > 0) {
                isSnapPresent = notesDBSubClientNode.isSnapOptionEnabled();
            } else {
                isSnapPresent = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent()
                        || OEMType.isIntelliSnapOem() || OEMType.isFujitsuOem());
            }
        }

        snapCheck.setSelected(isSnapPresent);

        int isSnap = 1;
        if (LicenseType.isSnapBackupPresent()) {
            isSnap = 0;
        } else if (LicenseType.isNetAppSnapPresent()) {
            isSnap = 1;
        }

        boolean isNetAppClient = false;
        if (LicenseType.isNetAppSnapPresent() && isNASClient()) {
            String appTypeName = null;
            if (forMySQLHelper != 0) {
                appTypeName = mySQLSubClientData.getAppId().getAppTypeIdNameItem().getName();
            } else {
                appTypeName = (notesDBSubClientNode != null) ? notesDBSubClientNode.getAppType().getName() : null;
            }
            isNetAppClient = ((notesDBSubClientNode.getAppTypeId() == 13) ? true
                    : false);
        }

        // An only-NetApp license with enterprise capacity enables the toggle before the NAS and
        // isSnap rules are looked at.
        if (LicenseType.isOnlyNetApp()
                && LicenseType.instance(getContext()).isDataProtectionEnterpriseCapacityLicensed()) {
            snapCheck.setEnabled(true);
        } else if (isNetAppClient) {
            snapCheck.setEnabled(true);
        } else {
            snapCheck.setEnabled((isSnap == 0) ? true : false);
        }

        // The move-to-tape flag comes from the Notes node only; the MySQL path leaves that box as
        // it was.
        if (forMySQLHelper == 0)
            chkUseProxyForMoveToTape.setSelected(notesDBSubClientNode.isSnapToTapeProxyEnabled());

        if (vmwSnapConfig != null) {
            vmwSnapConfig.updateView();
        }
    }

    protected boolean isAssociatedWithScPolicy() {
        // Returns true only when the parent node is a BackupSetNode whose subclient policy has an
        // id above 0. Other parent types count as not associated.
        CommNetTreeNode subClientBase = (CommNetTreeNode) (CommNetTreeNode) compositeData.getGenericData()
                .getSubClientNode().getParent();
        boolean isAssociatedWithScPolicy = false;
        if (subClientBase instanceof BackupSetNode) {
            IdNameItem subclientPolicy = ((BackupSetNode) subClientBase).getSubclientPolicy();
            if ((subclientPolicy != null) && subclientPolicy.getId() > 0) {
                isAssociatedWithScPolicy = true;
            }
        }
        return isAssociatedWithScPolicy;
    }

    private void initComponentsForInstLevelprops() {
        // proxy machines
        proxyForSnapClients = new SComboBox(instanceNode.getInstLevelSnapProxyHostsIdNames().toArray());
        for (int idx = 0; idx < instanceNode.getInstLevelSnapProxyHostsIdNames().toArray().length; idx++) {
            IdNameItem snapproxy = (IdNameItem) instanceNode.getInstLevelSnapProxyHostsIdNames().toArray()[idx];
            if (instanceNode.getInstLevelSnapProxyIdName().getId() == snapproxy.getId()) {
                proxyForSnapClients.setSelectedItem(snapproxy);
            }
        }
        useSource = new JCheckBox(ComponentsStringBank.Use_source_if_proxy_is_unreachable.getI18n());
        snapCheck.setSelected(instanceNode.isInstLevelSnapEnabled());
        allowMultipleStreamsCB.setSelected(instanceNode.isInstLevelAllowMultiStreamsforSnapBackupFlagSet());
        txtNumberOfDataStreams.setInt(instanceNode.getInstLevelNumberofStreamsforSnapBackup());
        proxyForSnapClients.addActionListener(this);
        snapEnginesList.addActionListener(this);
        filerButton.addActionListener(this);
        snapCheck.addActionListener(this);
        snapCheck.addItemListener(this);
    }

    private class BrowseAction extends AbstractAction {
        private String title;
        private int browseSourceId;
        boolean folderOnly = false;

        public BrowseAction(String title, int browseSourceId) {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = browseSourceId;
        }

        public void actionPerformed(ActionEvent e) {
            // The source id is stored in the enclosing panel first, because the dialog calls back
            // setSrcPath on the panel, which routes the path by that id. The dialog browses the
            // sybaseIQ client, and its last argument depends on whether that client is Unix.
            sourceIdForBrowse = browseSourceId;
            ClientNode clNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
                    sybaseIQSubClientData.getAppId().getClientId());
            new ClientBrowseDialog(false, IntelliSnapOperationsPanel.this, clNode, 0,
                    1025, 0, title, folderOnly,
                    sybaseIQSubClientData.isUnixOs() ? 19 : 1)
                    .setVisible(true);
        }
    }

    /**
     * Get the snap engines supported.
     */
    public void sendRequestForSnapEngines() {
        XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
        GetSnapShotEngineReq snapEngineReq = new GetSnapShotEngineReq();
        Object obj = null;
        try {
            // A RemoteException is shown to the user and the engine combo is left as it was.
            obj = xmlServerObject.requestServer(snapEngineReq);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return;
        }
        if (obj instanceof GetSnapShotEngineResp) {
            boolean isNascline = ClientsUtil.getInstance(getContext()).isNasClient(clientId);
            boolean isIntellisnapNasAllowed = isNascline
                    && (ClientsUtil.getInstance(getContext()).isIntellisnapSupportedForNASFSSubclient(clientId));
            // If celerra is enabled, it means celera needs to be shown in the drop down.
            boolean isCelError = false;
            boolean isParserExists = false;
            boolean isANFClient = ClientsUtil.getInstance(getContext()).isANFClient(clientId);
            int parserSnapEngineId = -1;
            // For NAS clients allowed to use IntelliSnap, the first matching client kind fixes a
            // single parser engine id, checked in the order written. The isCelerraOrUnityClient
            // branch also sets isCelError from the registry flag so that engines 65 and 19 can
            // both be offered.
            if (isIntellisnapNasAllowed) {
                // Make sure we have to show the Unity and Celerra Engines based on the registy
                // settings.
                isParserExists = Utilities.isIntellisnapForCelerraEnabled();
                if (ClientsUtil.getInstance(getContext()).isIsilon(clientId)) {
                    parserSnapEngineId = 27;
                } else if (ClientsUtil.getInstance(getContext()).isNetAppClient(clientId)) {
                    parserSnapEngineId = 3;
                } else if (ClientsUtil.getInstance(getContext()).isCelerraOrUnityClient(clientId)) {
                    isCelError = isParserExists;
                    parserSnapEngineId = 65;
                } else if (ClientsUtil.getInstance(getContext()).isCelerraClient(clientId)) {
                    parserSnapEngineId = 19;
                } else if (ClientsUtil.getInstance(getContext()).isHuawei(clientId)) {
                    parserSnapEngineId = 39;
                } else if (ClientsUtil.getInstance(getContext()).isBlueArc(clientId)) {
                    parserSnapEngineId = 67;
                } else if (ClientsUtil.getInstance(getContext()).isEmcUnityClient(clientId)) {
                    parserSnapEngineId = 65;
                } else if (ClientsUtil.getInstance(getContext()).isNutanixClient(clientId)) {
                    parserSnapEngineId = 90;
                } else {
                    parserSnapEngineId = -1;
                }
            }
            // A placeholder with id 0 is put first, and validateData rejects it, so a new
            // subclient must pick a real engine. Nutanix clients get no placeholder.
            if (!ClientsUtil.getInstance(getContext()).isNutanixClient(clientId)) {
                snapEnginesList.insertItemAt(new IdNameItem(0, ComponentsStringBank.Please_select_a_snap_engine
                    .getI18n()), 0);
            }
            snapEngines = new TreeSet(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
            for (int idx = 0; idx < ((GetSnapShotEngineResp) obj).getSnapShotEngine().size(); idx++) {
                IdName data = (IdName) ((GetSnapShotEngineResp) obj).getSnapShotEngine().get(idx);
                IdNameItem item = new IdNameItem(data.getId(), data.getName());
                if (NETAPP.equalsIgnoreCase(data.getName()))
                    netAppItem = item;
                /*
                 * Adding Exceptions for CDR Engines as UI is yet to be ready to provide these options.
                 */
                if (item.getId() == CDR_ENGINE_ID_11 || item.getId() == CDR_ENGINE_ID_10
                        || (item.getId() == 15 && !ClientsUtil.getInstance(getContext())
                                .is90OrMoreRecentClient(clientId))) {
                } else {
                    /* Adding Exceptions for Unwanted Engines */
                    if (item.getId() == CDR_ENGINE_ID_11 || item.getId() == CDR_ENGINE_ID_10) {
                    } else if (item.getId() == 15 && notesDBSubClientNode != null
                            && GUIMessage.isNotesDb(notesDBSubClientNode.getAppTypeId())) {
                    } else if (data.getId() == 15) {
                        // DDR engine is not offered for NAS clients
                        if (!isNASClient() && !SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
                            snapEnginesList.insertItemAt(item, 1);
                        }
                    }
                    else {
                        // Intellisnap nas is allowed
                        if (isNascline == true) {
                            // NAS clients get a restricted set. ANF clients get only engine 75,
                            // and non-NAS clients get every remaining engine. NAS clients that are
                            // neither ANF nor allowed IntelliSnap get no engines from this loop.
                            if (isANFClient) {
                                // ANF clients only get the ANF engine
                                if (item.getId() == 75) {
                                    snapEngines.add(item);
                                }
                            } else if (isIntellisnapNasAllowed) {
                                // With no parser id (an allowed NAS client of no matched kind),
                                // engines 39, 3, 27, 65 and 67 are offered, plus 19 when
                                // isParserExists is true. For example, with the registry flag off,
                                // engine 19 is left out.
                                if (parserSnapEngineId == -1) {
                                    if (item.getId() == 39 || item.getId() == 3
                                            || item.getId() == 27
                                            || item.getId() == 65
                                            || (item.getId() == 19 && isParserExists == true)
                                            || item.getId() == 67) {
                                        snapEngines.add(item);
                                    }
                                } else {
                                    // With a parser id only that engine is added, and 65 or 19 are
                                    // added only when isCelError is true. For example, an isIsilon
                                    // client gets engine 27 alone.
                                    if (item.getId() == parserSnapEngineId) {
                                        snapEngines.add(item);
                                    } else if (item.getId() == 65
                                            || item.getId() == 19) {
                                        if (isCelError == true) {
                                            snapEngines.add(item);
                                        }
                                    }
                                }
                            }
                        } else {
                            snapEngines.add(item);
                        }
                    }
                }
            }
            // Unix isOracleAppType clients and MongoDB subclients get a "Native" entry with id
            // NATIVE even if the server did not list it.
            if (isAddNativeSnapengineByDefault()) {
                snapEngines.add(new IdNameItem(NATIVE, "Native"));
            }
            // The Fujitsu OEM keeps only engines whose names contain the Fujitsu constant, and the
            // placeholder goes too. ANF clients also lose the placeholder before the sorted
            // engines are added.
            if (OEMType.isFujitsuOem()) {
                snapEnginesList.removeAllItems();
                for (IdNameItem snapEngine : snapEngines) {
                    if (snapEngine.getName().contains(Fujitsu)) {
                        snapEnginesList.addItem(snapEngine);
                    }
                }
            } else if (isANFClient) {
                snapEnginesList.removeAllItems();
                snapEnginesList.addAllItems(snapEngines.toArray(new IdNameItem[0]));
            } else {
                snapEnginesList.addAllItems(snapEngines.toArray(new IdNameItem[0]));
            }

        }
    }

    /**
     * Requests the proxy hosts from the server and fills the proxy combos.
     */
    public void sendRequestForProxyHosts() {
        // The cached list is reused, so the server is asked again only while no proxies have been
        // received.
        if (proxyHosts.size() > 0) {
            return;
        }

        GetProxyHostReq proxyHostReq = new GetProxyHostReq();
        proxyHostReq.setClientId(clientId);
        proxyHostReq.setAppType(applicationId);

        // For Oracle RAC, let the request go to the first physical client for getting the proxy list.
        if ((applicationId == 106)
                || (GUIMessage.isOracleAppType(applicationId))
                || GUIMessage.isSAPApptype(applicationId)) {
            // For application id 80 the request is sent for the first RAC physical client when one
            // is known, and otherwise for the subclient's own client.
            if (applicationId == 80) {
                if (snapProxyDTO.oracleRACPhysicalClients.size() > 0) {
                    proxyHostReq.setClientId(((IdNameItem) snapProxyDTO.oracleRACPhysicalClients.get(0)).getId());
                } else
                    proxyHostReq.setClientId(clientId);
            } else
                proxyHostReq.setClientId(clientId);
        }

        Object obj = null;
        XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
        try {
            obj = xmlServerObject.requestServer(proxyHostReq);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return;
        }
        if (obj instanceof GetProxyHostResp) {
            if (((GetProxyHostResp) obj).getProxyHost().size() > 0) {
                // set the combo for snap copy and set th proxy host for the particula subclient
                proxyHosts.add(new IdNameItem(0, ""));
                for (int idx = 0; idx < ((GetProxyHostResp) obj).getProxyHost().size(); idx++) {
                    IdName data = (IdName) ((GetProxyHostResp) obj).getProxyHost().get(idx);
                    String clientDisplayName = ((GenericEntity) ((GetProxyHostResp) obj).getHostList().get(idx))
                            .getDisplayName();
                    IdNameItem item = new IdNameItem(data.getId(), clientDisplayName + " (" + data.getName() + ")");
                    proxyHosts.add(item);
                }

                if (applicationId == 80) {
                    for (int i = 0; i < snapProxyDTO.oracleRACPhysicalClients.size(); i++) {
                        if (!proxyHosts.contains(snapProxyDTO.oracleRACPhysicalClients.get(i)))
                            proxyHosts.add((IdNameItem) snapProxyDTO.oracleRACPhysicalClients.get(i));
                    }
                }

                // File system applications keep only version 10 or later proxies, and NAS clients
                // and NAS turbo backup sets keep only Windows or Unix file system proxies. When
                // the filtered list is empty, a new single-blank combo is assigned to the
                // proxyForSnapClients field.
                if (GUIMessage.isFileSystemIDA(applicationId)) {
                    proxyHosts = getFilteredProxyListForBlockLevel(proxyHosts);
                    if ((proxyHosts.size()) == 0) {
                        proxyForSnapClients = new SComboBox(new IdNameItem[] { new IdNameItem(0, "") });
                    }
                }

                if (isNASClient() || SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
                    // Only Windows and Unix filesystem nodes should be shown
                    proxyHosts = getFilteredProxyListForNFS(proxyHosts);
                    if ((proxyHosts.size()) == 0) {
                        proxyForSnapClients = new SComboBox(new IdNameItem[] { new IdNameItem(0, "") });
                    }
                }

                // Item listeners are detached during the refill so that the remove, add and select
                // events do not mark the tab modified. The filters can drop the blank entry, so it
                // is put back at index 0 before the combos are filled.
                proxyForSnapClients.removeItemListener(this);
                proxyForMoveToTape.removeItemListener(this);
                if (proxyHosts.indexOf(new IdNameItem(0, "")) == -1) {
                    proxyHosts.add(0, new IdNameItem(0, ""));
                }

                proxyForSnapClients.removeAllItems();
                proxyForMoveToTape.removeAllItems();
                proxyForSnapClients.addAllItems(proxyHosts.toArray());
                proxyForMoveToTape.addAllItems(proxyHosts.toArray());
                // The saved selections are restored after the refill, because removeAllItems
                // discards the preloaded saved entries.
                proxyForSnapClients.setSelectedItem(data.getSnapProxyIdName());
                proxyForMoveToTape.setSelectedItem(data.getSnapToTapeProxyIdName());
                proxyForSnapClients.addItemListener(this);
                proxyForMoveToTape.addItemListener(this);
            } else {
                proxyForSnapClients = new SComboBox(new IdNameItem[] { new IdNameItem(0, "") });
            }
        }

        // When RMAN is checked, the freshly filled model is stored as lastProxyList and the RMAN
        // list is shown instead.
        if (useRmanCb != null && useRmanCb.isSelected() == true) {
            getProxyListForRman();
            lastProxyList = proxyForSnapClients.getModel();
            proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman.toArray()));
        }

    }

    /**
     * Gets in proxy host list and returns only the proxies at client version 10 or later.
     * 
     * @param proxyList
     * @return
     */
    protected List getFilteredProxyListForBlockLevel(List<IdNameItem> proxyList) {
        // Keeps proxies whose client is at version 10 or later, in their original order. The blank
        // id-0 entry is tested the same way.
        List filteredProxyList = new ArrayList();
        for (IdNameItem proxyItem : proxyList) {
            if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(proxyItem.getId()))
                filteredProxyList.add(proxyItem);
        }
        return filteredProxyList;
    }

    /**
     * Gets in proxy host list and returns the Filtered proxy host list for NFS cases. Only Windows and Unix agents
     * matching the application type will be shown.
     * 
     * @param proxyList
     * @return
     */
    protected List getFilteredProxyListForNFS(List<IdNameItem> proxyList) {
        // Windows file system applications keep Windows proxies and Unix application types keep
        // Unix proxies. Any other application type gets an empty list.
        List filteredProxyList = new ArrayList();
        for (IdNameItem proxyItem : proxyList) {
            if (GUIMessage.isWindowsFileSystemIDA(applicationId)) {
                if (ClientsUtil.getInstance(getContext()).isWindowsOsClient(proxyItem.getId())) {
                    filteredProxyList.add(proxyItem);
                }
            } else if (GUIMessage.isUnixAppType(applicationId)) {
                if (ClientsUtil.getInstance(getContext()).isUnixOsClient(proxyItem.getId())) {
                    filteredProxyList.add(proxyItem);
                }
            }
        }
        return filteredProxyList;
    }

    public void setSelectedSnapEngine(int val) {
        // Selects the entry whose id matches val; with duplicates the last match wins. If nothing
        // matches, the selection is left unchanged.
        for (int idx = 0; idx < snapEnginesList.getItemCount(); idx++) {
            IdNameItem snapEng = (IdNameItem) snapEnginesList.getItemAt(idx);
            if (snapEng.getId() == val) {
                snapEnginesList.setSelectedIndex(idx);
            }
        }
    }

    public IdNameItem getSnapEngine() {
        // Returns a blank id-0 item instead of null when nothing is selected, so callers can call
        // getId() without a null check.
        if (snapEnginesList.getSelectedItem() != null)
            return (IdNameItem) snapEnginesList.getSelectedItem();
        else
            return new IdNameItem(0, "");

    }

    public IdNameItem getSelectedProxyHost() {
        return (IdNameItem) proxyForSnapClients.getSelectedItem();
    }

    public boolean isSnapCheckEnabled() {
        // Reports whether the toggle is checked, not whether it is enabled, and returns false once
        // releaseUIResources has cleared it.
        if (snapCheck != null) {
            return snapCheck.isSelected();
        }
        return false;
    }

    public void selectSnapCheck(boolean selected) {
        if (snapCheck != null) {
            snapCheck.setSelected(selected);

        }
    }

    /**
     * Handles item changes of the proxy and snap engine combos, 'waitForSnap' and the RMAN check box.
     */
    public void itemStateChanged(ItemEvent ie) {
        // Only the SELECTED half of a combo change marks the tab modified, so one user choice
        // counts once, and only while data.fireUpdate is true.
        if (ie.getStateChange() == ItemEvent.SELECTED) {
            if ((ie.getSource() == proxyForMoveToTape || ie.getSource() == proxyForSnapClients || ie.getSource() == snapEnginesList)
                    && data.fireUpdate) {
                // This calls fireDataChange(true),sets isModified for this panel object and calls
                // checkAndChangeState on controller.
                // This makes control on the modified panel and all dependent panel.
                fireDataChange(true);
            }
        }
        // A waitForSnap change, in either direction, is sent to the model through
        // data.fireUpdate(true).
        if (ie.getSource() == waitForSnap) {
            // fireDataChange now
            data.fireUpdate(true);
        }

        if (instanceNode != null) {
            if (instanceNode.isUseRmanForTapeMovement() == true) {
                useRmanCb.setEnabled(false);
            }
        }

        // Checking RMAN keeps the current model in lastProxyList and shows the RMAN proxies.
        // Unchecking restores the kept model if one exists.
        if (ie.getSource() == useRmanCb && compositeData.getGenericData().getSubClientNode() != null) {
            if (useRmanCb.isSelected() == true) {
                getProxyListForRman();
                lastProxyList = proxyForSnapClients.getModel();
                proxyForSnapClients.setModel(new SortedComboBoxModel(proxyListForRman.toArray()));
            } else {
                if (lastProxyList != null) {
                    proxyForSnapClients.setModel(lastProxyList);
                }
            }
        }
    }

    public void setBlockLevelBackupTicked(boolean status) {
        // The block-level backup forces snap only while snapCheck is cleared. For example, ticked
        // with snapCheck off gives true, and ticked with snapCheck on gives false. With the NATIVE
        // engine and snap on, the proxy options are disabled while block level is ticked. The tab
        // is marked modified in every case.
        this.isBlockLevelBackupTicked = status;
        this.isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked && !snapCheck.isSelected();

        if ((getSnapEngine().getId() == NATIVE) && snapCheck.isSelected()) {
            setProxyOptionsEnabled(!isBlockLevelBackupTicked);
        }
        fireDataChange(true);
    }

    public boolean getSnapIntegrityCheck() {
        return snapIntegrityChkBox != null ? snapIntegrityChkBox.isSelected() : false;
    }

    /**
     * Requests the proxy hosts from the server for Notes DB and MySQL subclients.
     */
    public void sendRequestForProxyHostsNotesDB() {
        // Works like sendRequestForProxyHosts, but asks for the MySQL subclient's client and
        // application type when mySQLSubClientData is set, or else for this client with the Notes
        // node's application type. No filtering is done and the listeners stay attached.
        if (proxyHosts.size() > 0) {
            return;
        }
        GetProxyHostReq proxyHostReq = new GetProxyHostReq();
        if (mySQLSubClientData != null) {
            proxyHostReq.setClientId(mySQLSubClientData.getAppId().getClientId());
            proxyHostReq.setAppType(mySQLSubClientData.getAppId().getAppTypeIdNameItem().getId());
        } else {
            proxyHostReq.setClientId(clientId);
            proxyHostReq.setAppType(notesDBSubClientNode.getAppTypeId());
        }
        Object obj = null;
        XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
        try {
            obj = xmlServerObject.requestServer(proxyHostReq);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
            return;
        }
        if (obj instanceof GetProxyHostResp) {
            if (((GetProxyHostResp) obj).getProxyHost().size() > 0) {
                // set the combo for snap copy and set th proxy host for the particula subclient
                proxyHosts.add(new IdNameItem(0, ""));
                for (int idx = 0; idx < ((GetProxyHostResp) obj).getProxyHost().size(); idx++) {
                    IdName data = (IdName) ((GetProxyHostResp) obj).getProxyHost().get(idx);
                    String clientDisplayName = ((GenericEntity) ((GetProxyHostResp) obj).getHostList().get(idx))
                            .getDisplayName();
                    IdNameItem item = new IdNameItem(data.getId(), clientDisplayName + " (" + data.getName() + ")");
                    proxyHosts.add(item);
                }
                proxyForSnapClients.removeAllItems();
                proxyForMoveToTape.removeAllItems();
                proxyForSnapClients.addAllItems(proxyHosts.toArray());
                proxyForMoveToTape.addAllItems(proxyHosts.toArray());

                // Restore the previously saved selection after the combos were refilled.
                if (mySQLSubClientData != null) {
                    proxyForSnapClients.setSelectedItem(mySQLSubClientData.getSnapProxyIdName());
                } else {
                    proxyForSnapClients.setSelectedItem(notesDBSubClientNode.getSnapProxyIdName());
                    proxyForMoveToTape.setSelectedItem(notesDBSubClientNode.getSnapToTapeProxyIdName());
                }
            } else {
                proxyForSnapClients = new SComboBox(new IdNameItem[] { new IdNameItem(0, "") });
            }
        }
    }

    protected boolean isNASClient() {
        return (GUIMessage.isNasAppType(applicationId));
    }
    
    public VirtaulServerInstanceInfo getVSInstanceInfo(int appType, CvEntity instEntity) {
        // Queries instance properties only for application id 106. A RemoteException is printed
        // and null is returned, like any other application id.
        if (appType == 106) {
            try {
                return VMWIDAContext.getInstanceProperty(instEntity);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // Browse calls back
    public void setSrcPath(Object data) {
        // Path callback from the browse dialog. The text goes to the field that belongs to the
        // stored sourceIdForBrowse, and unknown ids are ignored.
        String txt = data.toString();
        if (txt == null) {
            return;
        }
        switch (sourceIdForBrowse) {
        case BROWSE_CATALOG_DUMP_PATH:
            catalogTf.setText(txt);
            break;
        }
    }

    // Browse calls back ends
    /**
     * Call back from listener for the panel.
     */
    public void actionPerformed(ActionEvent e) {
        // A change from any control listed in isSource marks the tab modified, unless the panel
        // itself is writing to the model (fireUpdate false).
        if (isSource(e.getSource())) {
            // fireDataChanged Only if panel itself is not modifing data
            if (data.fireUpdate) {
                fireDataChange(true);
            }
        }
        if (e.getSource() == snapCheck) {
            // Checking snap on a version 10 or later client that does not have snap backups
            // enabled, where auto-enabling applies and the license is not only-NetApp, asks for
            // confirmation. Any answer other than 0 unchecks the toggle and stops here, before the
            // warning.
            if (snapCheck.isSelected()) {
                IClient client = null;
                IDataService dataService = DataService.getInstance(getContext()).getDataService();
                if (null != dataService) {
                    client = dataService.getClient(clientId);
                }
                if (null != client && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && !LicenseType.isOnlyNetApp()
                        && client.getEnableSnapBackups() != 1
                        && SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported(applicationId)) {
                    if (Utilities.showYesNoMessage(ComponentsStringBank.AutoEnable_IntelliSnap_Confirmtion.getI18n(),
                            ComponentsStringBank.AutoEnable_IntelliSnap_Confirmtion_Title.getI18n()) != 0) {
                        snapCheck.setSelected(false);
                        return;
                    }
                }
            }
            // This warning appears on each toggle that gets this far, checked or unchecked.
            // Clearing snap lets a ticked block-level backup force snap again.
            Utilities.showWarningMessage(ComponentsStringBank.components_SnapProxyPanel_key7.getI18n());
            if (snapCheck.isSelected()) {
                isBlockLevelBackupforcingSnap = false;
            } else {
                isBlockLevelBackupforcingSnap = isBlockLevelBackupTicked;
            }
        } else if (e.getSource() == snapEnginesList) {
            // NATIVE disables the filer button, and it also disables the proxy options for file
            // system applications with block level ticked and for MongoDB. MySQL then forces the
            // blank proxy, inserting it first if it is missing. Any other engine enables the filer
            // button and the proxy options.
            if (getSnapEngine().getId() == NATIVE) {
                filerButton.setEnabled(false);
                if (GUIMessage.isFileSystemIDA(applicationId) && isBlockLevelBackupTicked) {
                    setProxyOptionsEnabled(false);
                }

                if (isMongoDb) {
                    setProxyOptionsEnabled(false);
                }

                if (mySQLSubClientData != null) {
                    proxyForSnapClients.setEnabled(false); // mysql doesnt support proxy host for snap engins.
                    IdNameItem blankItem = new IdNameItem(0, "");
                    if ((((DefaultComboBoxModel) proxyForSnapClients.getModel()).getIndexOf(blankItem)) == -1) {
                        proxyForSnapClients.insertItemAt(blankItem, 0);
                    }
                    proxyForSnapClients.setSelectedItem(blankItem);
                }
            } else {
                filerButton.setEnabled(true);
                setProxyOptionsEnabled(true);

                if (mySQLSubClientData != null) {
                    proxyForSnapClients.setEnabled(true);
                }
            }

            // Any engine other than 15 restores the proxy model saved before an RMAN swap and
            // resets the proxy label. The spool-copy warning, the DDR controls,
            // lastSnapEngineSelected and the engine-48 handling are then updated for the new
            // engine.
            if (getSnapEngine().getId() == 15) {
                // do nothing;
            } else {
                if (lastProxyList != null) {
                    proxyForSnapClients.setModel(lastProxyList);
                }
                useProxyLbl.setText(ComponentsStringBank.Use_Proxy.getI18n());
            }

            if (isUnixFSClientNetappSnapEngine()) {
                netapp_nfs_spoolCopyRetentionLbl.setVisible(true);
            } else {
                netapp_nfs_spoolCopyRetentionLbl.setVisible(false);
            }
            enableDDRSnapShotRelatedComponents(getSnapEngine().getId() == 15);
            lastSnapEngineSelected = getSnapEngine().getId();
            performVSSoftwareSnapSelectionAction();
        } else if (e.getSource() == filerButton) {
            // The filer dialog gets the subclient node's id when there is one, otherwise the Notes
            // node's id, otherwise the MySQL application id, and 0 when none of these exist.
            int subClientId = 0;
            if (compositeData.getGenericData().getSubClientNode() != null) {
                subClientId = compositeData.getGenericData().getSubClientNode().getId();
            } else if (notesDBSubClientNode != null) {
                subClientId = notesDBSubClientNode.getId();
            } else if (mySQLNode != null) {
                subClientId = mySQLSubClientData.getAppId().getApplicationId();
            }

            filerInfo = new FilerUserNameMangementXML(getContext(),isNASClient(), subClientId);
            filerInfo.setVisible(true);
        } else if (e.getSource() == proxyForSnapClients) {
            // Index 0 is taken to be the blank proxy, so "use source" is enabled only for a real
            // proxy selection.
            if (proxyForSnapClients.getSelectedIndex() != 0) {
                useSource.setEnabled(true);
            } else {
                useSource.setEnabled(false);
            }
        } else if (e.getSource() == snapCheck) {
            if (snapCheck.isSelected()) {
                if (proxyForSnapClients.getSelectedIndex() != 0) {
                    useSource.setEnabled(true);
                } else {
                    useSource.setEnabled(false);
                }

                if (getSnapEngine().getId() == NATIVE) {
                    filerButton.setEnabled(false);
                } else {
                    filerButton.setEnabled(true);
                }
            }
        } else if (e.getSource() == chkUseProxyForMoveToTape) {
            // Unchecking the move-to-tape proxy resets its combo to index 0, the blank entry, so a
            // cleared box does not keep a stale proxy.
            if (!chkUseProxyForMoveToTape.isSelected()) {
                if (proxyForMoveToTape != null && proxyForMoveToTape.getModel().getSize() > 0)
                    proxyForMoveToTape.setSelectedIndex(0);
            }
        }
    }

    /**
     * Checks if a particular source is present in the series of check boxes available to this Panel.
     * 
     * @param source
     * @return
     */
    protected boolean isSource(Object source) {
        // Controls whose action events count as user edits in actionPerformed. The combos are not
        // listed; their changes are counted in itemStateChanged.
        return (source == createSnapShot || source == useJournalling || source == useHardwareSnapCB
                || source == allowMultipleStreamsCB || source == useSource || source == txtNumberOfDataStreams
                || source == snapCheck || source == chkUseProxyForMoveToTape);
    }

    /**
     * Adds a item listener to the snapCheckBox.
     * 
     * @param listener
     */
    public void addSnapCheckItemListener(ItemListener listener) {
        // Lets other panels follow the snap toggle. The call does nothing before the toggle exists
        // or after it has been released.
        if (snapCheck != null) {
            snapCheck.addItemListener(listener);
        }
    }

    /**
     * Adds a item listener to the use proxy for move to tape check box.
     * 
     * @param listener
     */
    public void addUseProxyItemListener(ItemListener listener) {
        if (chkUseProxyForMoveToTape != null) {
            chkUseProxyForMoveToTape.addItemListener(listener);
        }
    }

    public boolean validateSnap() {
        // Passes when the client cannot be found. It fails only when snap is checked on a version
        // 10 or later client without an only-NetApp license whose snap backups are not enabled.
        // The error comes from clNode.validateClientIntellisnapEnabling when auto-enabling
        // applies, and is a fixed warning otherwise.
        IClient client = null;
        IDataService dataService = DataService.getInstance(getContext()).getDataService();
        if (dataService != null) {
            client = dataService.getClient(clientId);
        }
        if (client != null) {
            if (snapCheck.isSelected() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && !LicenseType.isOnlyNetApp()) {
                if (client.getEnableSnapBackups() != 1) {
                    if (SubClientDataHelper.isAutoEnablingIntellisnapOnClientSupported(applicationId)) {
                        String clientApps = clNode.validateClientIntellisnapEnabling(client);
                        if (clientApps.length() > 0) {
                            addError(clientApps);
                            return false;
                        }
                    } else {
                        addError(ComponentsStringBank.Intellisnap_warning_Subclient.getI18n());
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean validateData() {
        // Errors are added one after another so that all problems are reported together. A bad
        // result selects the SnapBackup tab, except that an invalid VMware disk-level panel
        // returns false at once without adding an error or switching tabs.
        boolean isValid = true;
        if (!validateSnap()) {
            isValid = false;
        }
        if (snapCheck.isSelected()) {
            if (snapEnginesList.getSelectedItem() instanceof IdNameItem) {
                IdNameItem snapEngineItem = (IdNameItem) snapEnginesList.getSelectedItem();
                // The placeholder id 0 counts as no engine. Engine 15 also requires the client to
                // have the CDR agent installed, and its name is put into the message.
                if (snapEngineItem.getId() <= 0) {
                    addError(ComponentsStringBank.Please_select_a_valid_snap_engine.getI18n());
                    isValid = false;
                }
                if ((snapEngineItem.getId() == 15) && (!clNode.isContainsCDRAgent())) {
                    String cdrMsg = MessageFormat.format(ComponentsStringBank.CDR_needs_to_be_installed.getI18n(),
                            snapEngineItem.getName());
                    addError(cdrMsg);
                    isValid = false;
                }
            }
        }

        if (snapCheck.isSelected() && isHyperVVendor) {
            // isHyperVVendor subclients need a real proxy unless the netAppItem engine is chosen.
            // Proxies are fetched first so that index 0 is the blank entry when the check runs.
            if (proxyHosts.size() <= 0) {
                sendRequestForProxyHosts();
            }
            if (proxyForSnapClients.getSelectedIndex() == 0
                    && (IdNameItem) ((IdNameItem) snapEnginesList.getSelectedItem()) != netAppItem) {
                addError(ComponentsStringBank.Select_a_valid_Proxy_for_HyperV.getI18n());
                isValid = false;
            }
        }

        // Reads the model, not the widgets, so a move-to-tape proxy with an empty name fails only
        // after updateCVTask or updateProxy has written it.
        if (compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyEnabled()) {
            if (compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyIdName() != null) {
                if (compositeData.getIntelliSnapOperationsPanelData().getSnapToTapeProxyIdName().getName().equals("")) {
                    addError(CommonStringBank.please_select_proxy.getI18n());
                    isValid = false;
                }
            }
        }

        if (snapCheck.isSelected() && vmwSnapConfig != null && !vmwSnapConfig.isVMDiskLevelMountPanelValid()) {
            return false;
        }

        if (isValid == false) {
            selectTab(SubClientFactory.SnapBackup, true);
        }

        return isValid;
    }

    public void updateCVTask() {
        if (snapCheck != null) {
            // fireUpdate is cleared while the setters run so that the panel's own writes do not
            // come back as user edits, and it is set again after the last setter.
            data.fireUpdate = false;
            data.setSnapEnabledOption(snapCheck.isSelected() || isBlockLevelBackupforcingSnap);
            IdNameItem snapEngineValue = getSnapEngine();
            // Nutanix clients have no engine combo, so engine 90 is saved whenever snap is
            // checked. A block-level backup forcing snap with the toggle off saves NATIVE and
            // turns the proxy options off.
            if (ClientsUtil.getInstance(getContext()).isNutanixClient(clientId)
                    && snapCheck.isSelected()) {
                snapEngineValue = new IdNameItem(90, "Nutanix AFS");
            }
            if (!snapCheck.isSelected() && isBlockLevelBackupforcingSnap) {
                snapEngineValue = new IdNameItem(NATIVE, "Native");
                setProxyOptionsEnabled(false);
            }
            data.setSnapEngine(snapEngineValue);
            data.setUseSourceForSnap(useSource.isSelected());

            // While the block-level backup forces snap, both proxies are saved as blank items
            // instead of the combo selections. Null combo selections leave the saved proxies
            // unchanged.
            if (isBlockLevelBackupforcingSnap) {
                IdNameItem blankItem = new IdNameItem();
                data.setSnapToTapeProxyIdName(blankItem);
                data.setSnapProxyIdName(blankItem);
            } else {
                if (proxyForSnapClients.getSelectedItem() != null)
                    data.setSnapProxyIdName((IdNameItem) proxyForSnapClients.getSelectedItem());
                if (proxyForMoveToTape.getSelectedItem() != null)
                    data.setSnapToTapeProxyIdName((IdNameItem) proxyForMoveToTape.getSelectedItem());
            }

            data.setUseRmanForTapeMovement(useRmanCb.isSelected());
            data.setAllowMultiStreamsforSnapBackupFlagSet(allowMultipleStreamsCB.isSelected());
            data.setNumberofStreamsforSnapBackup(txtNumberOfDataStreams.getInt());
            data.setUseJournaling(useJournalling.isSelected());
            data.setCreateSnapshot(createSnapShot.isSelected());
            data.setUseHardwareSnapshot(useHardwareSnapCB.isSelected());
            data.setSnapToTapeProxyEnabled(chkUseProxyForMoveToTape.isSelected());

            if (GUIMessage.isOracleAppType(applicationId) && snapIntegrityChkBox != null) {
                data.setSnapIntegrityCheck(snapIntegrityChkBox.isSelected());
            }

            if (GUIMessage.isCloudConnectorAppType(applicationId)) {
                data.setWaitForSnap(waitForSnap.isSelected());
            }
            data.fireUpdate = true;

            if (null != regionMappingPanel) {
                regionMappingPanel.submitChanges(data);
            }
        }
    }

    /**
     * Validates the user input of the panel.
     * 
     */
    public boolean isUserInputValid() {
        createValidationResult();
        boolean isUserInputValid = true;

        if (validateData() == false) {
            isUserInputValid = false;
        }

        if (isSnapCheckEnabled()) {
            // For engine 15 the storage device tab is told to update its policy, and the chosen
            // policy is resolved to a DeviceNode, whether it is a DeviceNode or an IdNameItem. A
            // policy without DDR enabled is an error, and the devices tree is repopulated once per
            // panel before the lookup.
            if (getSnapEngine().getId() == 15) {
                if (alreadyRefreshedDevicesNode == false) {
                    DevicesNode.instance(getContext()).repopulate();
                    alreadyRefreshedDevicesNode = true;
                }
                compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "UpdateDataStoragePolicy", null);
                Object obj = compositeData.getStorageDevicePanelData().getSelectedDataStoragePolicy();

                DeviceNode devNode = null;
                if (obj instanceof DeviceNode)
                    devNode = (DeviceNode) (Object) DevicesNode.instance(getContext()).getChildOfId(
                            ((DeviceNode) obj).getId());
                else if (obj instanceof IdNameItem) {
                    devNode = (DeviceNode) (Object) DevicesNode.instance(getContext()).getChildOfId(
                            ((IdNameItem) obj).getId());
                }

                if (null != devNode) {
                    if (devNode.isDDREnabled() == false) {
                        addError(telnerex.ida.common.CommonStringBank.Select_DDR_enabled_SP.getI18n());
                        isUserInputValid = false;
                    }
                }
                // Tells the storage device tab whether the engine replicates through DDR, which is
                // true here.
                compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "SnapEngineDataReplication",
                        getSnapEngine().getId() == 15 ? new Boolean(true) : new Boolean(false));
            }
        }

        if (null != regionMappingPanel && !regionMappingPanel.validateUserInput()) {
            isUserInputValid = false;
        }

        if (!isUserInputValid) {
            selectTab(SubClientFactory.IntelliSnapOperations, true);
        }

        return isUserInputValid;
    }

    public boolean isModified() {
        return data.isModified();
    }

    protected boolean isSnapImageCopyApplicable() {
        // True only for isOracleAppType applications on version 11 or later clients running
        // Windows, Linux, AIX, HP or Solaris. getOSType supplies the RAC OS type for application
        // id 80.
        int osType = getOSType();
        boolean isUnixLinuxClient = GUIMessage.isLinuxOS(osType) || GUIMessage.isAixOS(osType);
        boolean isWindowsNode = GUIMessage.isWindowsOS(osType);
        boolean isHPNode = GUIMessage.isHPOS(osType);
        boolean isSolarisNode = GUIMessage.isSolarisOS(osType);
        return GUIMessage.isOracleAppType(applicationId)
                && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId)
                && (isWindowsNode || isUnixLinuxClient || isHPNode || isSolarisNode);
    }

    protected boolean isUnixFSClientNetappSnapEngine() {
        // True for a Unix, non-NAS client with engine 3 and a file system application; this turns
        // on the spool-copy warning label.
        return ClientsUtil.getInstance(getContext()).isUnixClient(clientId)
                && !ClientsUtil.getInstance(getContext()).isNasClient(clientId) && getSnapEngine().getId() == 3
                && (GUIMessage.isFileSystemIDA(applicationId));
    }

    protected int getOSType() {
        // Returns 0 when the client is not in the tree, which none of the OS tests in
        // isSnapImageCopyApplicable accept.
        ClientNode clNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId(clientId);
        if (clNode == null)
            return 0;
        int osType = clNode.getOSType();
        if (applicationId == 80)
            osType = this.racOSType;
        return osType;
    }

    @Override
    public void releaseUIResources() {
        // Detaches every listener and clears the references, so it must be the last call on the
        // panel. After it, only methods that check snapCheck or data for null can still run.
        if (compositeData != null) {
            compositeData.removeViewListener(this.getPanelName().name());
        }
        compositeData = null;
        if (data != null) {
            data.removeDataChangeListener(this);
            data = null;
        }
        if (snapCheck != null) {
            proxyForSnapClients.removeActionListener(this);
            snapEnginesList.removeActionListener(this);
            filerButton.removeActionListener(this);
            snapCheck.removeActionListener(this);
            snapCheck.removeActionListener(this);
            useRmanCb.removeActionListener(this);
            createSnapShot.removeActionListener(this);
            useJournalling.removeActionListener(this);
            useHardwareSnapCB.removeActionListener(this);
            allowMultipleStreamsCB.removeActionListener(this);
            txtNumberOfDataStreams.removeActionListener(this);
            snapCheck.removeActionListener(this);
            proxyForMoveToTape.removeItemListener(this);
            proxyForSnapClients.removeItemListener(this);
            snapEnginesList.removeItemListener(this);
        }

        if (proxyHosts != null) {
            proxyHosts.clear();
            proxyHosts = null;
        }
        if (proxyListForRman != null) {
            proxyListForRman.clear();
            proxyListForRman = null;
        }
        proxyForSnapClients = null;
        proxyForMoveToTape = null;
        snapEnginesList = null;
        filerButton = null;
        snapCheck = null;
        snapCheck = null;
        useRmanCb = null;
        createSnapShot = null;
        useJournalling = null;
        useHardwareSnapCB = null;
        allowMultipleStreamsCB = null;
        chkUseProxyForMoveToTape = null;
        txtNumberOfDataStreams = null;
        snapCheck = null;
        sybaseIQNode = null;
        sybaseIQSubClientData = null;
        mySQLNode = null;
        mySQLSubClientData = null;
        snapProxyDTO = null;
        instanceNode = null;
        hsmSubclientNode = null;
        notesDBSubClientNode = null;
        clNode = null;
        vmwSnapConfig = null;
        virtualServerInstanceInfo = null;
        filerInfo = null;
        super.dispose();
    }

    public void releaseData() {
        // Clears the model's contents but keeps the reference and the listener registration.
        if (data != null) {
            data.clear();
        }
    }

    public void fireDataChange(boolean force) {
        // With force false nothing changes; true marks both the panel and the model modified.
        if (force) {
            this.isModified = true;
            this.data.setIsModified(true);
        }
    }

    public GenericPanelData getData() {
        return data;
    }

    public void updateDataForSubmission(Object data) {
        // The parameter named data hides the model field, and the data handler receives it only
        // when the model is marked modified.
        if (this.data.isModified()) {
            ((ICommonDataHandler) this.controllerServiceProvider.getDataHandler()).setIntelliSnapOperationsPanelData(
                    compositeData, data);
        }
    }

    public void stateChanged(String s, Object newValue) {
        // After a block-level change, the advanced options tab is told whether snap is effectively
        // on, counting the block-level forcing.
        if ("setBlockLevelBackupTicked".equalsIgnoreCase(s)) {
            setBlockLevelBackupTicked(((Boolean) newValue).booleanValue());
            compositeData.fireViewChanged(SubClientFactory.AdvancedOptions.name(), "Block_Level_Forcing_Snap", new Boolean(
                    snapCheck.isSelected() || isBlockLevelBackupforcingSnap));
        } else if ("updateProxy".equalsIgnoreCase(s)) {
            // Push proxy host changes of the panel to the model.
            if (isModified) {
                data.fireUpdate = false;
                data.setSnapEnabledOption(snapCheck.isSelected() || isBlockLevelBackupforcingSnap);
                if (isBlockLevelBackupforcingSnap) {
                    IdNameItem blankItem = new IdNameItem();
                    data.setSnapProxyIdName(blankItem);
                } else {
                    if (proxyForSnapClients.getSelectedItem() != null)
                        data.setSnapProxyIdName((IdNameItem) proxyForSnapClients.getSelectedItem());
                }
                data.fireUpdate = true;
            }
        } else if ("SelectUseVss".equalsIgnoreCase(s)) {
            if (useVSS != null) {
                useVSS.setSelected(((Boolean) newValue).booleanValue());
            }
        } else if ("EnableUseVss".equalsIgnoreCase(s)) {
            if (useVSS != null) {
                // useVSS is enabled only when the message asks for it and snapCheck is checked.
                // For example, true with snap off still leaves it disabled.
                useVSS.setEnabled(((Boolean) newValue).booleanValue() && snapCheck.isSelected());
            }
        }
    }

    public GenericTabState.TabState getPanelState() {
        // DDB subclients show this tab disabled whatever the stored state is.
        if (compositeData.getGeneralPanelData().isDDBSubclient(compositeData.getGenericData()))
            return GenericTabState.TabState.VisibleAndDisabled;
        return state;
    }

    public void setIsModified(boolean flag) {
        this.isModified = flag;
        data.setIsModified(flag);
    }

    public Object getUiState(String key, Object data) {
        // Answers "snap_Protect_Selected" and "selectedProxyHost" from other panels, ignoring
        // case, and returns null for any other key.
        if ("snap_Protect_Selected".equalsIgnoreCase(key))
            return snapCheck.isSelected();
        if ("selectedProxyHost".equalsIgnoreCase(key))
            return getSelectedProxyHost();

        return null;
    }

    public void notifyPanel(String key, Object obj) {
        // Storage device changes are passed on only when the value is a DeviceNode and a region
        // mapping panel exists.
        if (key.equals(StringBank.STORAGE_DEVICE.getI18n())) {
            if (obj instanceof DeviceNode) {
                if (regionMappingPanel != null) {
                    regionMappingPanel.setScStoragePolicyNode((DeviceNode) obj);
                }
            }
        }
    }

    @Override
    public void afterSubmit(String key, Object obj) {
        // For a new subclient the region mappings are submitted after the main submit, and obj
        // must be an Integer or the cast fails.
        if (compositeData.isNewSubClient() && null != regionMappingPanel) {
            regionMappingPanel.submitChanges(((Integer) obj).intValue());
        }
    }

    private boolean isAddNativeSnapengineByDefault() {
        // Unix clients with isOracleAppType applications, and MongoDB subclients, get "Native"
        // added to the engine list.
        return (ClientsUtil.getInstance(getContext()).isUnixClient(clientId) && GUIMessage
                .isOracleAppType(applicationId))
                || isMongoDb;
    }

    private boolean isNativeWithBlackLevelBackupTicked() {
        // True for the NATIVE engine when the subclient is MongoDB or a block-level backup is
        // ticked. postInitPanel then disables the proxy options.
        if (data.getSnapEngine().getId() == NATIVE) {
            if (isMongoDb)
                return true;
            return isBlockLevelBackupTicked;
        }
        return false;
    }

    public void postInitPanel() {
        // fireUpdate stays off while the engine list is loaded and selected, so the resulting
        // combo events do not mark the tab modified, and it is turned back on at the end.
        this.data.fireUpdate = false;
        sendRequestForSnapEngines();
        if (compositeData.getGenericData().getSubClientNode() != null) {
            setSelectedSnapEngine(data.getSnapEngine().getId());
        }

        // select netapp by default when only the NetApp snap license is present
        if (netAppItem != null && (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent())) {
            snapEnginesList.setSelectedItem(netAppItem);
        }

        // The filer button starts disabled and is re-enabled only for a non-NATIVE saved engine
        // while snap is on. With snap off, the proxy options are disabled.
        filerButton.setEnabled(false);
        if (snapCheck.isSelected()) {
            setProxyOptionsEnabled(!isNativeWithBlackLevelBackupTicked());

            if (data.getSnapEngine().getId() == NATIVE) {
                filerButton.setEnabled(false);
            } else {
                filerButton.setEnabled(true);
            }
        } else {
            setProxyOptionsEnabled(false);
        }
        performVSSoftwareSnapSelectionAction();
        this.data.fireUpdate = true;
    }
}
