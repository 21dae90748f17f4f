/*
 * Dialog that lets the user create a disk library, or add a mount path to an existing library, on
 * a media agent. It then sends one ConfigureStorageLibraryReq to the server. The constructors set
 * mode flags (auto-detect, network disk, storage pool, time interval, add-mount-path) before init
 * runs, and those flags decide which media agents are loaded, which rows are laid out and what the
 * request contains. The chosen media agent's OS type, folded into 0, 1 or 2 by
 * getSelectedMediaAgentOSType, steers the path checks, the folder browse dialogs and where a
 * browsed path is written back. OK runs isDataValid on the calling thread, then saveDisk and the
 * tree refreshes inside a SwingWorker.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.operationwindow.MultipleTimeIntervalPanel;
import telnerex.commcell.operationwindow.OperationWindowRuleData;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.getstarted.GetStartedStorageConfig;
import telnerex.mediamanagement.MMConstants;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class AddDiskLibraryDialog extends PDialog implements BrowsePath, NetBrowsePath, MMConstants {
    /**
     * Column count shared by the user name, password and local mount path text fields.
     */
    private static final int COLUMN_WIDTH = 30;
    /**
     * Selected by default. Together with networkPathRadionButton, which is added to the same
     * ButtonGroup in init, it decides whether the local or the network mount path is sent.
     */
    protected final JRadioButton localPathRadionButton;
    protected CategorizedMediaAgentComboBox mediaAgentComboBox;
    private final TogglePanel toggleLocalPanel;
    private final JRadioButton networkPathRadionButton;
    private final TogglePanel toggleNetworkPanel;
    Dimension prefSize;
    private final JPanel holderPanel;
    protected final NameTextField userNameTextField;
    protected final JPasswordField userPasswordTextField;
    protected final FSTextField networkMountPathTextField;
    private final JButton networkBrowseButton;
    protected final JTextField txtLibName;
    private JButton localBrowseButton;
    /**
     * Raw media agent list read once in loadMediaAgents; every entry is cast to MediaAgentNode
     * there.
     */
    private List<CommNetTreeNode> maNodes;
    private Map<IdNameItem, Integer> osTypeMap;
    protected NameTextField localMountPathTextField;
    /**
     * Media agent preselected in the combo box when not null. After a successful save it is the
     * node refreshed in place of the currently selected agent.
     */
    protected MediaAgentNode defaultMa;
    /**
     * Existing library whose name, id and media agent are reused when the dialog adds a mount
     * path; only the magLib constructor sets it.
     */
    private MagneticLibraryNode magLib;
    /**
     * Static, so one value is shared by every instance. It must be set with
     * setFromGettingStartedPage before construction, because init reads it to choose the pod OEM
     * layout.
     */
    private static boolean isFromGettingStartedPage = false;
    private int osTypeSelected;
    private boolean m_autoDetect;
    /**
     * Built from the StoragePoolEntity when one is given. A non-null value narrows the media agent
     * list and makes OK refresh the pool node rather than the libraries tree.
     */
    private IdNameItem storagePool;
    private boolean m_createNetworkDisk;
    private boolean m_timeInterval;
    private String storagePolicyName;
    /**
     * Copied in init from Utilities.isMountPathUserCredentialsEnabled. It decides whether the
     * network panel shows a saved-credential combo or a user name and password pair, and every
     * later credential read follows the same flag.
     */
    private boolean showSavedUserCredentials;
    private UserCredentialComboPanel userCredentialComboPanel;
    private UserCredentialComponentsSupplier userCredentialComponents;
    protected MultipleTimeIntervalPanel multipleTimeIntervalPanel;
    /**
     * Media agents are split by node.isUnlicensed in addMediaAgentToList; the licensed ones are
     * listed first in the combo model.
     */
    private ArrayList<MediaAgentNode> licensedMAList;
    private ArrayList<MediaAgentNode> unlicensedMAList;
    /**
     * True only for the magLib constructor. It triggers initLibraryValues at the end of init and
     * makes saveDisk send op type 4 with the library id, in place of op type 1.
     */
    private boolean initializedForAddingMountPath;

    /**
     * Delegates with network-disk and time-interval modes off and an empty storage policy name.
     */
    public AddDiskLibraryDialog(IContext context, boolean autoDetect) {
        this(context, autoDetect, false, "", false);

    }
    /**
     * Add-mount-path constructor. magLib must not be null, because its media agent id is looked up
     * before init. storagePool is assigned before init so that loadMediaAgents already applies the
     * pool filter.
     */
    public AddDiskLibraryDialog(IContext context, MagneticLibraryNode magLib, StoragePoolEntity storagePoolEntity) {
        super(context);
        this.localPathRadionButton = new JRadioButton(telnerex.components.StringBank.LOCAL_PATH_1.getI18n(), true);
        this.mediaAgentComboBox = new CategorizedMediaAgentComboBox();
        this.toggleLocalPanel = new TogglePanel(localPathRadionButton);
        this.networkPathRadionButton = new JRadioButton(telnerex.components.StringBank.NETWORK_PATH_1.getI18n());
        this.toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
        this.prefSize = new Dimension(150, 20);
        this.holderPanel = new JPanel(new GridBagLayout());
        this.userNameTextField = new NameTextField(COLUMN_WIDTH);
        this.userPasswordTextField = new JPasswordField(COLUMN_WIDTH);
        this.networkMountPathTextField = FSTextField.getTextField(1);
        this.networkBrowseButton = new JButton("...");
        this.txtLibName = new JTextField();
        this.osTypeSelected = 0;
        this.m_autoDetect = false;
        this.storagePool = null;
        this.m_createNetworkDisk = false;
        this.m_timeInterval = false;
        this.storagePolicyName = UTF8String.emptyString;
        this.showSavedUserCredentials = false;
        this.userCredentialComboPanel = new UserCredentialComboPanel();
        this.userCredentialComponents = new UserCredentialComponentsSupplier(this.userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
        this.multipleTimeIntervalPanel = null;
        this.magLib = magLib;
        if (storagePoolEntity != null) {
            this.storagePool = new IdNameItem(storagePoolEntity.getStoragePoolId(), storagePoolEntity.getStoragePoolName());
        }

        // The default media agent comes from the existing library, so the combo box opens on the
        // agent that already owns it.
        this.defaultMa = MediaAgentsNode.instance(this.getContext()).getMediaAgentForId(this.magLib.getMediaAgentId());
        this.initializedForAddingMountPath = true;
        this.init();
    }

    /**
     * Plain creation mode with a preselected media agent; every mode flag stays false, so
     * loadMediaAgents lists all agents.
     */
    public AddDiskLibraryDialog(IContext context, MediaAgentNode defaultMa) {
        super(context);
        this.localPathRadionButton = new JRadioButton(telnerex.components.StringBank.LOCAL_PATH_1.getI18n(), true);
        this.mediaAgentComboBox = new CategorizedMediaAgentComboBox();
        this.toggleLocalPanel = new TogglePanel(localPathRadionButton);
        this.networkPathRadionButton = new JRadioButton(telnerex.components.StringBank.NETWORK_PATH_1.getI18n());
        this.toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
        this.prefSize = new Dimension(150, 20);
        this.holderPanel = new JPanel(new GridBagLayout());
        this.userNameTextField = new NameTextField(COLUMN_WIDTH);
        this.userPasswordTextField = new JPasswordField(COLUMN_WIDTH);
        this.networkMountPathTextField = FSTextField.getTextField(1);
        this.networkBrowseButton = new JButton("...");
        this.txtLibName = new JTextField();
        this.osTypeSelected = 0;
        this.m_autoDetect = false;
        this.storagePool = null;
        this.m_createNetworkDisk = false;
        this.m_timeInterval = false;
        this.storagePolicyName = UTF8String.emptyString;
        this.showSavedUserCredentials = false;
        this.userCredentialComboPanel = new UserCredentialComboPanel();
        this.userCredentialComponents = new UserCredentialComponentsSupplier(this.userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
        this.multipleTimeIntervalPanel = null;
        this.defaultMa = defaultMa;
        this.init();
    }

    public AddDiskLibraryDialog(IContext context, boolean autoDetect, boolean createNetworkDisk, String storagePolicyName) {
        this(context, autoDetect, createNetworkDisk, storagePolicyName, false);
    }

    /**
     * Full constructor. The mode flags are copied after the field defaults and before init,
     * because init and loadMediaAgents read them.
     */
    public AddDiskLibraryDialog(IContext context, boolean autoDetect, boolean createNetworkDisk, String storagePolicyName, boolean timeInterval) {
        super(context);
        this.localPathRadionButton = new JRadioButton(telnerex.components.StringBank.LOCAL_PATH_1.getI18n(), true);
        this.mediaAgentComboBox = new CategorizedMediaAgentComboBox();
        this.toggleLocalPanel = new TogglePanel(localPathRadionButton);
        this.networkPathRadionButton = new JRadioButton(telnerex.components.StringBank.NETWORK_PATH_1.getI18n());
        this.toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
        this.prefSize = new Dimension(150, 20);
        this.holderPanel = new JPanel(new GridBagLayout());
        this.userNameTextField = new NameTextField(COLUMN_WIDTH);
        this.userPasswordTextField = new JPasswordField(COLUMN_WIDTH);
        this.networkMountPathTextField = FSTextField.getTextField(1);
        this.networkBrowseButton = new JButton("...");
        this.txtLibName = new JTextField();
        this.osTypeSelected = 0;
        this.m_autoDetect = false;
        this.storagePool = null;
        this.m_createNetworkDisk = false;
        this.m_timeInterval = false;
        this.storagePolicyName = UTF8String.emptyString;
        this.showSavedUserCredentials = false;
        this.userCredentialComboPanel = new UserCredentialComboPanel();
        this.userCredentialComponents = new UserCredentialComponentsSupplier(this.userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
        this.multipleTimeIntervalPanel = null;
        this.m_autoDetect = autoDetect;
        this.m_createNetworkDisk = createNetworkDisk;
        this.storagePolicyName = storagePolicyName;
        this.m_timeInterval = timeInterval;
        this.init();
    }

    /**
     * Auto-detect takes precedence over the network-disk title. initLibraryValues later overwrites
     * the title when a mount path is being added.
     */
    protected void setTitle() {
        if (!this.m_autoDetect) {
            if (this.m_createNetworkDisk) {
                this.setTitle(CvmmInstStringBank.Add_Network_Storage.getI18n());
            } else {
                this.setTitle(CvmmInstStringBank.Add_Magnetic_Library.getI18n());
            }
        } else {
            this.setTitle(CvmmInstStringBank.Add_Magnetic_Library_With_AutoDetect.getI18n());
        }

    }

    /**
     * Builds the whole layout in a fixed order: media agents are loaded before anything reads the
     * selection, listeners are attached before the default agent is applied, and mountpath-mode
     * values are filled in last, just before pack.
     */
    private void init() {
        this.setTitle();
        this.setResizable(false);
        this.toggleLocalPanel.setLayout(new GridBagLayout());
        this.toggleNetworkPanel.setLayout(new GridBagLayout());
        ButtonGroup group = new ButtonGroup();
        // Pod OEM layout is used only when the OEM check holds and the dialog was opened from the
        // Getting Started page.
        boolean isPodOem = OEMType.isvPodOemType() && isFromGettingStartedPage();
        group.add(this.localPathRadionButton);
        group.add(this.networkPathRadionButton);
        this.loadMediaAgents();
        this.mediaAgentComboBox.setPreferredSize(this.prefSize);
        // With nothing selected, getSelectedMediaAgentOSType returns 0 on the next step, so the
        // network radio starts enabled. For example, selection null gives ostype 0, which takes
        // the else branch and enables it.
        this.mediaAgentComboBox.setSelectedItem((Object)null);
        // Each sorted group in the model starts with a header node whose id is -1. Picking a
        // header moves the selection one row down to the first real agent under it.
        this.mediaAgentComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent event) {
                // skip the category header entries (negative id)
                if (((MediaAgentNode)AddDiskLibraryDialog.this.mediaAgentComboBox.getSelectedItem()).getIdNameItem().getId() < 0) {
                    AddDiskLibraryDialog.this.mediaAgentComboBox.setSelectedIndex(AddDiskLibraryDialog.this.mediaAgentComboBox.getSelectedIndex() + 1);
                }

            }
        });
        this.osTypeSelected = this.getSelectedMediaAgentOSType();
        if (this.osTypeSelected != 0) {
            this.networkPathRadionButton.setSelected(false);
            this.networkPathRadionButton.setEnabled(false);
        } else {
            this.networkPathRadionButton.setEnabled(true);
        }

        this.txtLibName.setPreferredSize(this.prefSize);
        this.txtLibName.setDocument(new ControlledDocument(128));
        // Setting the default agent after the item listener is attached lets a header-skip apply.
        // The mediaAgentChangeAction call that follows then sets the radio buttons for that
        // agent's OS type.
        if (this.defaultMa != null) {
            this.mediaAgentComboBox.setSelectedItem(this.defaultMa);
        }

        LayoutUtils.addRow(this.holderPanel, new JComponent[]{new JSLabel(telnerex.components.StringBank.NAME_1.getI18n()), this.txtLibName}, true);
        LayoutUtils.addRow(this.holderPanel, new JComponent[]{new JSLabel(telnerex.components.StringBank.MEDIA_AGENT_1.getI18n()), this.mediaAgentComboBox}, true);
        // Registered after the default agent is selected. A model change therefore routes through
        // actionPerformed to mediaAgentChangeAction from then on, and the initial state is applied
        // by the explicit call below.
        this.mediaAgentComboBox.addActionListener(this);
        this.mediaAgentChangeAction();
        this.localMountPathTextField = new NameTextField(COLUMN_WIDTH);
        // Local mount paths are capped at 512 characters.
        this.localMountPathTextField.setMaximumChars(512);
        LayoutUtils.fillHorizontal(this.localMountPathTextField);
        this.localBrowseButton = new JButton("...");
        // Pod OEM puts the path row directly on holderPanel with no toggle panel. Network-disk
        // mode adds no local row and forces the network radio on.
        if (isPodOem) {
            LayoutUtils.addRow(this.holderPanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Backup_Target.getI18n()), this.localMountPathTextField, this.localBrowseButton}, false);
        } else if (!this.m_createNetworkDisk) {
            LayoutUtils.addRow(this.toggleLocalPanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n()), this.localMountPathTextField, this.localBrowseButton}, 15, false);
        } else {
            this.networkPathRadionButton.setSelected(true);
            this.networkPathRadionButton.setEnabled(true);
        }

        LayoutUtils.fillHorizontal(this.networkMountPathTextField);
        // Exactly one credential form is laid out, matching the flag that saveDisk, isDataValid
        // and the getters read later.
        this.showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
        if (this.showSavedUserCredentials) {
            LayoutUtils.addRow(this.toggleNetworkPanel, new JSLabel(Dialog2StringBank.Credential.getI18n()), this.userCredentialComboPanel, true);
            this.userCredentialComboPanel.setUserCredentialInfo(this.userCredentialComponents.getUserCredentialInfo());
            // Fills the combo through the credential service with list-only access, using the
            // Windows-account credential type given to UserCredentialComponentsSupplier.
            UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), this.userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, this.userCredentialComponents.getUserCredentialInfo().getCredentialType());
        } else {
            LayoutUtils.addRow(this.toggleNetworkPanel, new JSLabel(telnerex.components.StringBank.CONNECT_AS_1.getI18n()), this.userNameTextField, true);
            LayoutUtils.addRow(this.toggleNetworkPanel, new JSLabel(telnerex.components.StringBank.PASSWORD.getI18n()), this.userPasswordTextField, true);
        }

        LayoutUtils.addRow(this.toggleNetworkPanel, new JComponent[]{new JSLabel(CvmmInstStringBank.Folder7.getI18n()), this.networkMountPathTextField, this.networkBrowseButton}, 15, false);
        // Pod OEM fixes the name to "Library1" and adds neither toggle panel. Network-disk mode
        // derives the name from the policy, for example "Gold" becomes "GoldLibrary", and locks
        // the field.
        if (isPodOem) {
            this.txtLibName.setText("Library1");
        } else {
            if (!this.m_createNetworkDisk) {
                LayoutUtils.addRow(this.holderPanel, this.toggleLocalPanel);
            } else {
                this.txtLibName.setText(this.storagePolicyName + "Library");
                this.txtLibName.setEnabled(false);
            }

            // Auto-detect mode never shows the network path panel.
            if (!this.m_autoDetect) {
                LayoutUtils.addRow(this.holderPanel, this.toggleNetworkPanel);
            }
        }

        // The off-peak interval panel is created only when the time-interval constructor argument
        // was true; otherwise multipleTimeIntervalPanel stays null.
        if (this.m_timeInterval) {
            OperationWindowRuleData operationWindowRuleData = new OperationWindowRuleData(this.getContext());
            this.multipleTimeIntervalPanel = new MultipleTimeIntervalPanel(operationWindowRuleData, new CvEntity(this.getContext()), new String(), StringBank.Block_Replication_Off_Peak_Time.getI18n());
            LayoutUtils.addRow(this.holderPanel, this.multipleTimeIntervalPanel);
        }

        LayoutUtils.fillRemaining(this.holderPanel);
        super.add(this.holderPanel);
        this.localBrowseButton.addActionListener(this);
        this.networkBrowseButton.addActionListener(this);
        // Runs after setTitle and the pod OEM naming, so the existing library name and the
        // add-mount-path title win.
        if (this.initializedForAddingMountPath) {
            this.initLibraryValues();
        }

        this.pack();
    }

    /**
     * Licensed agents come first, then unlicensed ones, each group led by its header entry when it
     * is non-empty.
     */
    private SortedComboBoxModel getComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel(false);
        model.addAll(this.getLicensedMAList().toArray());
        model.addAll(this.getUnlicensedMAList().toArray());
        return model;
    }

    /**
     * Each call inserts a new -1 header at index 0 when the list is non-empty; getComboModel calls
     * it once per model build.
     */
    public List<MediaAgentNode> getLicensedMAList() {
        if (this.licensedMAList.size() > 0) {
            this.licensedMAList.add(0, new MediaAgentNode(this.getContext(), new IdNameItem(-1, CvmmInstStringBank.Active_Media_Agent.getI18n())));
        }

        return this.licensedMAList;
    }

    /**
     * Same header insertion as getLicensedMAList, labelled for inactive agents.
     */
    public List<MediaAgentNode> getUnlicensedMAList() {
        if (this.unlicensedMAList.size() > 0) {
            this.unlicensedMAList.add(0, new MediaAgentNode(this.getContext(), new IdNameItem(-1, CvmmInstStringBank.Inactive_Media_Agent.getI18n())));
        }

        return this.unlicensedMAList;
    }

    /**
     * Locks the library name to the existing library's name, because a mount path is being added,
     * not a new library.
     */
    private void initLibraryValues() {
        this.txtLibName.setText(this.magLib.getName());
        this.txtLibName.setEnabled(false);
        this.setTitle(StringBank.ADD_MOUNT_PATH_1.getI18n());
    }

    /**
     * In plain mode (no auto-detect, no pool, no network disk) every agent is listed. Otherwise
     * only Windows or Linux/Unix agents are considered. Pool mode needs version id 16 or more;
     * auto-detect takes any of them; network-disk mode needs version 16 or more and Windows.
     */
    private void loadMediaAgents() {
        this.licensedMAList = new ArrayList<>();
        this.unlicensedMAList = new ArrayList<>();
        this.osTypeMap = new HashMap<>();
        this.maNodes = MediaAgentsNode.instance(this.getContext()).getAllMediaAgentsFullList();

        for (CommNetTreeNode maNode : this.maNodes) {
            MediaAgentNode agentNode = (MediaAgentNode)(Object)maNode;
            // Plain mode skips the OS and version filters entirely.
            if (!this.m_autoDetect && this.storagePool == null && !this.m_createNetworkDisk) {
                IdNameItem key = agentNode.getIdNameItem();
                this.osTypeMap.put(key, agentNode.getOSType().getId());
                this.addMediaAgentToList(agentNode);
                continue;
            }

            if (!GUIMessage.isWindowsOS(agentNode.getOSType().getId()) && !GUIMessage.isLinuxUnixOS(agentNode.getOSType().getId())) {
                continue;
            }

            IdNameItem key = agentNode.getIdNameItem();
            // The branches are tried in order. A pool-mode agent below version 16 can still be
            // listed when auto-detect is also on: with version 15, the first test fails and the
            // m_autoDetect branch adds it.
            if (this.storagePool != null && agentNode.getVersionID() >= 16) {
                this.osTypeMap.put(key, agentNode.getOSType().getId());
                this.addMediaAgentToList(agentNode);
            } else if (this.m_autoDetect) {
                this.osTypeMap.put(key, agentNode.getOSType().getId());
                this.addMediaAgentToList(agentNode);
            } else if (this.m_createNetworkDisk && agentNode.getVersionID() >= 16 && GUIMessage.isWindowsOS(agentNode.getOSType().getId())) {
                this.osTypeMap.put(key, agentNode.getOSType().getId());
                this.addMediaAgentToList(agentNode);
            }
        }

        // Replacing the model resets the selection, so init selects afterwards.
        this.mediaAgentComboBox.setModel(this.getComboModel());
    }

    private void addMediaAgentToList(MediaAgentNode node) {
        if (node.isUnlicensed()) {
            this.unlicensedMAList.add(node);
        } else {
            this.licensedMAList.add(node);
        }

    }

    /**
     * Validation runs on the calling thread and may show dialogs. Saving and refreshing run in a
     * SwingWorker. The base OK handling, which closes the dialog, runs only after saveDisk
     * succeeds; the cursor is reset whether or not the save succeeded.
     */
    public void okButtonActionPerformed(final ActionEvent e) {
        if (this.isDataValid()) {
            SwingWorker worker = new SwingWorker<Void, Void>() {
                protected Void doInBackground() throws Exception {
                    AddDiskLibraryDialog.super.setBusyCursor();
                    if (AddDiskLibraryDialog.this.saveDisk()) {
                        AddDiskLibraryDialog.super.okButtonActionPerformed(e);
                        // Storage-pool mode refreshes just that pool node. Otherwise the libraries
                        // tree is reloaded and the affected media agent is refreshed.
                        if (AddDiskLibraryDialog.this.storagePool != null) {
                            AddDiskLibraryDialog.this.refreshStoragePoolNode(AddDiskLibraryDialog.this.storagePool);
                        } else {
                            AddDiskLibraryDialog.this.reloadLibraries();
                            JComponent comp = BaseFrame.instance().getWorkspace().getActiveDocument().getComponent();
                            // An explicit LibrariesNode refresh is skipped when the active
                            // document is the Get Started feature; reloadLibraries still queues
                            // its own reload and refresh.
                            if ((Object)comp instanceof FeatureFrame && ((FeatureFrame)(Object)comp).getFeature().getFeatureContext().getType() != Feature.FeatureType.GET_STARTED) {
                                LibrariesNode.instance(AddDiskLibraryDialog.this.getContext()).refresh();
                            }

                            if (AddDiskLibraryDialog.this.defaultMa != null) {
                                AddDiskLibraryDialog.this.defaultMa.refresh();
                            } else {
                                AddDiskLibraryDialog.this.refreshMAView();
                            }
                        }
                    }

                    AddDiskLibraryDialog.super.resetCursor();
                    return null;
                }
            };
            worker.execute();
        }
    }

    /**
     * Refreshes only the first agent in the current list whose id equals the selected agent's id;
     * nothing happens when the list is null or has no match.
     */
    public void refreshMAView() {
        Vector currentMAs = MediaAgentsNode.instance(this.getContext()).getAllMediaAgents();
        IdNameItem selectedMA = ((MediaAgentNode)this.mediaAgentComboBox.getSelectedItem()).getIdNameItem();
        if (currentMAs != null) {
            for(int i = 0; i < currentMAs.size(); ++i) {
                MediaAgentNode ma = (MediaAgentNode)currentMAs.elementAt(i);
                if (ma.getId() == selectedMA.getId()) {
                    ma.refresh();
                    break;
                }
            }
        }

    }

    /**
     * The pool node is found by name and refreshed by id. A name with no matching child is
     * ignored.
     */
    private void refreshStoragePoolNode(IdNameItem idNameItem) {
        StoragePoolNode storagePoolNode = (StoragePoolNode)(Object)StoragePoolsNode.instance(this.getContext()).getChildOfName(idNameItem.getName());
        if (storagePoolNode != null) {
            storagePoolNode.refresh(idNameItem.getId());
        }

    }

    /**
     * Builds a StorageLibraryInfo from the form, sends it, and returns true only when the request
     * succeeds. A null agent, a non-zero GenericResp error code or any thrown exception shows a
     * message and returns false. A response of any other type counts as success.
     */
    protected boolean saveDisk() {
        StorageLibraryInfo diskskm = new StorageLibraryInfo();
        diskskm.setLibraryName(this.txtLibName.getText());
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (ma == null) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.SELECT_MEDIA_AGENT_ERROR.getI18n());
            this.mediaAgentComboBox.requestFocus();
            return false;
        } else {
            IdNameItem maName = ma.getIdNameItem();
            diskskm.setMediaAgentId(maName.getId());
            diskskm.setMediaAgentName(maName.getName());
            // From the Getting Started page, the library name becomes a sub-folder of the chosen
            // local path. For example, "D:\Disk" with name "Library1" gives "D:\Disk\Library1",
            // using the client's File.separator.
            if (this.localPathRadionButton.isSelected()) {
                if (isFromGettingStartedPage()) {
                    diskskm.setMountPath(this.localMountPathTextField.getText() + File.separator + this.txtLibName.getText());
                } else {
                    diskskm.setMountPath(this.localMountPathTextField.getText());
                }
            } else {
                diskskm.setMountPath(this.networkMountPathTextField.getText());
                // With saved credentials, only the credential id and name are sent, and the login
                // and password are set to empty.
                if (this.showSavedUserCredentials) {
                    IdNameItem selectedNameItem = (IdNameItem)this.userCredentialComboPanel.getSelectedItem();
                    CredentialEntity credential = new CredentialEntity();
                    credential.setCredentialId(selectedNameItem.getId());
                    credential.setCredentialName(selectedNameItem.getName());
                    diskskm.setSavedCredential(credential);
                    diskskm.setLoginName("");
                    diskskm.setPassword((new String("")).getBytes());
                } else {
                    try {
                        diskskm.setLoginName(this.userNameTextField.getText());
                        // The password characters are encoded as UTF-8 bytes. If the encoding is
                        // unavailable, the exception is printed and the request goes out with
                        // whatever login and password were already set.
                        diskskm.setPassword((new String(this.userPasswordTextField.getPassword())).getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException encodingException) {
                        encodingException.printStackTrace();
                    }
                }
            }

            ConfigureStorageLibraryReq configureReq = new ConfigureStorageLibraryReq();
            configureReq.setLibrary(diskskm);
            configureReq.setIsConfigRequired(1);
            // Auto-detect libraries get the template base folder taken from MMMagneticLibraryNode.
            if (this.m_autoDetect) {
                diskskm.setBaseFolder(MMMagneticLibraryNode.m_sTemplateString);
            }

            // Op type 4 with the library id is used when adding a mount path, and 1 when creating.
            // The id falls back to 0 when magLib is null.
            diskskm.setOpType(this.initializedForAddingMountPath ? 4 : 1);
            if (this.initializedForAddingMountPath) {
                diskskm.setLibraryId(this.magLib != null ? this.magLib.getId() : 0);
            }

            try {
                Object response = XMLServerObject.getInstance(this.getContext()).requestServer(configureReq);
                if (response instanceof GenericResp && ((GenericResp)response).getErrorCode() != 0) {
                    throw new Exception(((GenericResp)response).getErrorMessage());
                }
            } catch (Exception ex) {
                Utilities.showErrorMessage(ex.getMessage());
                ex.printStackTrace();
                return false;
            }

            // Hands the finished library info to the Getting Started storage configuration so that
            // flow can reuse it.
            if (isFromGettingStartedPage()) {
                GetStartedStorageConfig.RequiredFields.setLibrary(diskskm);
            }

            return true;
        }
    }

    /**
     * Returns false at the first failing check, after showing a message and focusing the field. An
     * empty agent model fails first. Network checks apply only for ostype 0 with the network radio
     * on. Otherwise the local path is parsed with an FSTextField built for the agent's OS type.
     * The antivirus warning is shown only after every check passes and never blocks.
     */
    protected boolean isDataValid() {
        FSTextField fstFolderPath = null;
        Object fstFolderPath1 = null;
        FSTextField fstFolderPath2 = null;
        String dialogTitle = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
        int ostype = this.getSelectedMediaAgentOSType();
        // Both Unix (1) and NetWare (2) count here, and for both the network branch is never
        // taken.
        boolean isUnix = 1 == ostype || 2 == ostype;
        if (((SortedComboBoxModel)this.mediaAgentComboBox.getModel()).getSize() == 0) {
            Utilities.showInfoMessage(CvmmInstStringBank.NoMediaAgentsErrorPopup.getI18n(), CvmmInstStringBank.NoMediaAgents.getI18n());
            return false;
        } else {
            if (!isUnix && !this.localPathRadionButton.isSelected()) {
                if (this.networkMountPathTextField.getText().length() == 0) {
                    Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                    this.networkMountPathTextField.requestFocus();
                    return false;
                }

                // A non-empty text that FSTextField cannot turn into a path fails here without a
                // message of its own.
                if (this.networkMountPathTextField.getPath() == null) {
                    this.networkMountPathTextField.requestFocus();
                    return false;
                }

                if (!this.validateNetworkMountPath(this.networkMountPathTextField.getPath().toString())) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n());
                    this.networkMountPathTextField.requestFocus();
                    return false;
                }

                // In the typed-credentials form only a non-empty user name is required; with saved
                // credentials a selection with a non-zero id is required.
                if (!this.showSavedUserCredentials) {
                    String userName;
                    String password;
                    if (this.userNameTextField.getText().length() > 0) {
                        userName = this.userNameTextField.getText();
                        password = new String(this.userPasswordTextField.getPassword());
                        userName = userName.trim();
                        password = password.trim();
                    } else {
                        Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                        this.userNameTextField.requestFocus();
                        return false;
                    }
                } else {
                    IdNameItem selectedNameItem = (IdNameItem)this.userCredentialComboPanel.getSelectedItem();
                    if (selectedNameItem == null || selectedNameItem.getId() == 0) {
                        Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                        this.userCredentialComboPanel.requestFocus();
                        return false;
                    }
                }
            } else if (1 != ostype && 2 != ostype) {
                if (0 == ostype) {
                    // A throwaway FSTextField of the same type that localBrowseActionPerfromed
                    // passes to ClientBrowseDialog is used only to check that the local text
                    // parses as a path.
                    fstFolderPath = FSTextField.getTextField(1);
                    fstFolderPath.setText(this.localMountPathTextField.getText());
                    if (this.localMountPathTextField.getText().length() == 0) {
                        Utilities.showErrorMessage(this, dialogTitle);
                        this.localMountPathTextField.requestFocus();
                        return false;
                    }

                    if (fstFolderPath.getPath() == null) {
                        this.localMountPathTextField.requestFocus();
                        return false;
                    }

                    String userName = fstFolderPath.getPath().toString();
                    userName = UTF8String.emptyString;
                    userName = UTF8String.emptyString;
                }
            } else {
                fstFolderPath2 = null;
                // Unix uses type 19 and NetWare 12, the same values their browse dialogs pass to
                // ClientBrowseDialog.
                if (1 == ostype) {
                    fstFolderPath2 = FSTextField.getTextField(19);
                } else {
                    fstFolderPath2 = FSTextField.getTextField(12);
                }

                fstFolderPath2.setText(this.localMountPathTextField.getText());
                if (this.localMountPathTextField.getText().length() == 0) {
                    Utilities.showErrorMessage(this, dialogTitle);
                    this.localMountPathTextField.requestFocus();
                    return false;
                }

                if (fstFolderPath2.getPath() == null) {
                    this.localMountPathTextField.requestFocus();
                    return false;
                }

                String userName = fstFolderPath2.getPath().toString();
                userName = UTF8String.emptyString;
                userName = UTF8String.emptyString;
            }

            // The warning names whichever mount path will actually be sent, local or network,
            // after a "<br>" line break.
            if (Utilities.showAntiVirusWarning(this.getContext())) {
                if (this.localPathRadionButton.isSelected()) {
                    Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), "<br>" + this.localMountPathTextField.getText()));
                } else {
                    Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion2.getI18n(), "<br>" + this.networkMountPathTextField.getText()));
                }
            }

            return true;
        }
    }

    /**
     * Expects a path of at least two characters and skips the first two, as in a "\\server\share"
     * form. Example: "\\server\share" leaves "server\share"; the first backslash is at 6, so
     * "\share" (length 6) passes. "\\server" has no backslash after the skip, and "\\server\"
     * leaves just "\", so both fail.
     */
    private boolean validateNetworkMountPath(String mountPath) {
        boolean result = true;
        String betweenPathAndFolder = mountPath.toString().substring(2);
        if (betweenPathAndFolder.indexOf("\\") < 0) {
            result = false;
        } else {
            String folderDirName = betweenPathAndFolder.substring(betweenPathAndFolder.indexOf("\\"));
            if (folderDirName.length() <= 1) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Each source first checks for an empty agent model, and on that check returns without calling
     * the base handler. Every other path ends in super.actionPerformed, which also receives the
     * dialog's own button events.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == this.localBrowseButton) {
            if (((SortedComboBoxModel)this.mediaAgentComboBox.getModel()).getSize() == 0) {
                Utilities.showInfoMessage(CvmmInstStringBank.NoMediaAgentsErrorPopup.getI18n(), CvmmInstStringBank.NoMediaAgents.getI18n());
                return;
            }

            // The OS type picks the browse dialog: 1 Unix, 2 NetWare, anything else the local
            // browser.
            int OSType = this.getSelectedMediaAgentOSType();
            if (1 == OSType) {
                this.unixBrowseActionPerfromed();
            } else if (2 == OSType) {
                this.netwareBrowseActionPerfromed();
            } else {
                this.localBrowseActionPerfromed();
            }
        } else if (event.getSource() == this.networkBrowseButton) {
            if (((SortedComboBoxModel)this.mediaAgentComboBox.getModel()).getSize() == 0) {
                Utilities.showInfoMessage(CvmmInstStringBank.NoMediaAgentsErrorPopup.getI18n(), CvmmInstStringBank.NoMediaAgents.getI18n());
                return;
            }

            this.networkBrowseActionPerfromed();
        } else if (event.getSource() == this.mediaAgentComboBox) {
            if (((SortedComboBoxModel)this.mediaAgentComboBox.getModel()).getSize() == 0) {
                Utilities.showInfoMessage(CvmmInstStringBank.NoMediaAgentsErrorPopup.getI18n(), CvmmInstStringBank.NoMediaAgents.getI18n());
                return;
            }

            this.mediaAgentChangeAction();
        }

        super.actionPerformed(event);
    }

    /**
     * Folds the selected agent's OS into 1 for Unix, 2 for NetWare and 0 for everything else,
     * including no selection. The Unix test is made before the NetWare test.
     */
    private int getSelectedMediaAgentOSType() {
        int ostype = 0;
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (ma == null) {
            return ostype;
        } else {
            if (GUIMessage.isUnixOS(ma.getOSType().getId())) {
                ostype = 1;
            } else if (GUIMessage.isNetwareOS(ma.getOSType().getId())) {
                ostype = 2;
            }

            return ostype;
        }
    }

    /**
     * Browses the selected agent's file system with NetWare path type 12. The agent item is reused
     * as a display-name item when client display names are on, and wrapped otherwise. The chosen
     * folder comes back through setSrcPath.
     */
    public void netwareBrowseActionPerfromed() {
        IdDisplayNameNameItem dispNameItem = null;
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (Utilities.useClientDisplayName()) {
            dispNameItem = (IdDisplayNameNameItem)(Object)ma.getIdNameItem();
        } else {
            dispNameItem = new IdDisplayNameNameItem(ma.getIdNameItem());
        }

        ClientNode clientNode = new ClientNode(this.getContext(), dispNameItem.getName(), dispNameItem.getDisplayName(), dispNameItem.getId());
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 12);
        dialog.enableWriteMode();
        dialog.setVisible(true);
    }

    /**
     * Same as netwareBrowseActionPerfromed but with Unix path type 19.
     */
    public void unixBrowseActionPerfromed() {
        IdDisplayNameNameItem dispNameItem = null;
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (Utilities.useClientDisplayName()) {
            dispNameItem = (IdDisplayNameNameItem)(Object)ma.getIdNameItem();
        } else {
            dispNameItem = new IdDisplayNameNameItem(ma.getIdNameItem());
        }

        ClientNode clientNode = new ClientNode(this.getContext(), dispNameItem.getName(), dispNameItem.getDisplayName(), dispNameItem.getId());
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 19);
        dialog.enableWriteMode();
        dialog.setVisible(true);
    }

    /**
     * Same flow with path type 1, but a missing agent selection is reported before any browse
     * dialog is opened.
     */
    public void localBrowseActionPerfromed() {
        IdDisplayNameNameItem dispNameItem = null;
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (ma == null) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.SELECT_MEDIA_AGENT_ERROR.getI18n());
            this.mediaAgentComboBox.requestFocus();
            return;
        } else {
            if (Utilities.useClientDisplayName()) {
                dispNameItem = (IdDisplayNameNameItem)(Object)ma.getIdNameItem();
            } else {
                dispNameItem = new IdDisplayNameNameItem(ma.getIdNameItem());
            }

            ClientNode clientNode = new ClientNode(this.getContext(), dispNameItem.getName(), dispNameItem.getDisplayName(), dispNameItem.getId());
            ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, 1);
            dialog.enableWriteMode();
            dialog.setVisible(true);
            return;
        }
    }

    /**
     * Before the network share browser opens, it requires a user name in typed-credentials mode,
     * or a saved credential with a non-zero id. The browser gets only the agent name, not a
     * ClientNode.
     */
    public void networkBrowseActionPerfromed() {
        if (!this.showSavedUserCredentials) {
            if (this.userNameTextField.getText().length() <= 0) {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                this.userNameTextField.requestFocus();
                return;
            }

            String password = (new String(this.userPasswordTextField.getPassword())).trim();
        } else {
            CredentialEntity credential = this.getCredential();
            if (credential == null || credential.getCredentialId() == 0) {
                Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                this.userNameTextField.requestFocus();
                return;
            }
        }

        Object dispNameItem = null;
        MediaAgentNode ma = (MediaAgentNode)this.mediaAgentComboBox.getSelectedItem();
        if (ma == null) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.SELECT_MEDIA_AGENT_ERROR.getI18n());
            this.mediaAgentComboBox.requestFocus();
        } else {
            IdNameItem idNameItem = ma.getIdNameItem();
            ClientBrowseDialog dialog = new ClientBrowseDialog(this.getContext(), false, 0, 1024, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, this, idNameItem.getName(), 0);
            dialog.enableWriteMode();
            dialog.setVisible(true);
        }
    }

    /**
     * Receives the folder picked in any browse dialog. Unix and NetWare always fill the local
     * field, since their network radio is disabled; other agents fill the field that matches the
     * selected radio.
     */
    public void setSrcPath(Object object) {
        int ostype = this.getSelectedMediaAgentOSType();
        if (1 == ostype) {
            this.localMountPathTextField.setText(String.valueOf(object));
        } else if (2 == ostype) {
            this.localMountPathTextField.setText(String.valueOf(object));
        } else if (this.localPathRadionButton.isSelected()) {
            this.localMountPathTextField.setText(String.valueOf(object));
        } else {
            this.networkMountPathTextField.setText(String.valueOf(object));
        }

    }

    public String getUserName() {
        // With saved credentials, the user name becomes AddRemoteHostDialog.sDummyUserForCred
        // followed by the credential id. For example, credential id 5 gives that prefix followed
        // by "5".
        return this.showSavedUserCredentials ? AddRemoteHostDialog.sDummyUserForCred + this.getCredential().getCredentialId() : this.userNameTextField.getText();
    }

    /**
     * Always reads the password field, even when saved credentials are in use.
     */
    public String getUserPassword() {
        return new String(this.userPasswordTextField.getPassword());
    }

    public static void setFromGettingStartedPage(boolean fromGettingStartedPage) {
        isFromGettingStartedPage = fromGettingStartedPage;
    }

    public static boolean isFromGettingStartedPage() {
        return isFromGettingStartedPage;
    }

    /**
     * Sequences the two radio buttons through opposite values so that their ButtonGroup ends in
     * the intended state. For ostype 0 without auto-detect, local keeps its previous selection,
     * network gets the opposite and network stays enabled. For Unix, NetWare or auto-detect, local
     * ends selected and network ends unselected and disabled.
     */
    public void mediaAgentChangeAction() {
        int ostype = this.getSelectedMediaAgentOSType();
        boolean isUnix = 1 == ostype || 2 == ostype;
        if (!isUnix && !this.m_autoDetect) {
            boolean isLocalPathSelected = this.localPathRadionButton.isSelected();
            this.localPathRadionButton.setSelected(!isLocalPathSelected);
            this.networkPathRadionButton.setSelected(isLocalPathSelected);
            this.localPathRadionButton.setSelected(isLocalPathSelected);
            this.networkPathRadionButton.setSelected(!isLocalPathSelected);
            this.networkPathRadionButton.setEnabled(true);
        } else {
            boolean selected = false;
            this.localPathRadionButton.setSelected(selected);
            this.networkPathRadionButton.setSelected(!selected);
            this.localPathRadionButton.setSelected(!selected);
            this.networkPathRadionButton.setSelected(selected);
            this.networkPathRadionButton.setEnabled(false);
        }

    }

    /**
     * Queued on the event thread so the reload and refresh happen after the SwingWorker hands
     * control back, with loadLibraries running before refresh.
     */
    public void reloadLibraries() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                LibrariesNode.instance(AddDiskLibraryDialog.this.getContext()).loadLibraries();
                LibrariesNode.instance(AddDiskLibraryDialog.this.getContext()).refresh();
            }
        });
    }

    public String getTxtLibName() {
        return this.txtLibName.getText();
    }

    /**
     * Returns null when saved credentials are off or nothing is selected. Otherwise it returns a
     * new entity holding the selected id and name.
     */
    public CredentialEntity getCredential() {
        if (this.showSavedUserCredentials) {
            IdNameItem selectedNameItem = (IdNameItem)this.userCredentialComboPanel.getSelectedItem();
            CredentialEntity cred = null;
            if (selectedNameItem != null) {
                cred = new CredentialEntity();
                cred.setCredentialId(selectedNameItem.getId());
                cred.setCredentialName(selectedNameItem.getName());
            }

            return cred;
        } else {
            return null;
        }
    }
}
