/*
 * Shows, edits or creates one Oracle or SAP-Oracle database instance in a tabbed Swing dialog, and
 * sends the result to the server. The constructor finds the client and instance tree nodes,
 * fetches the instance's properties into instanceInformation when editing, and then builds the
 * tabs; the inner BindingPanel classes bind their widgets straight to sub-objects of
 * instanceInformation and also replace several widget fields of the outer class. On OK,
 * validateUserInput checks the input, then sendChange calls submitChanges to copy widget values
 * into instanceInformation and into either req (update) or createReq (create), sends it through
 * XMLServerObject, reacts to connectivity-failure, error or warning codes, refreshes the tree node
 * and disposes the dialog. Java runs every field initializer before the constructor body, so all
 * widgets declared further down already exist when the constructor starts.
 */
package telnerex.dialog;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.LComboBox;
import telnerex.components.SnapProxyPanelXML;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.db.DBStoragePolicyPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.DataPathsForSubclient;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SAPOracleInstance;
import telnerex.msgs.App.SnapProtectInfo;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OInstancePropertyDialog extends PDialog implements BrowseString, OracleInstanceInfo, OracleInstance, FocusListener, SaveasScriptListener {

    /**
     * Error code compared with the first entry of an update or create response in sendChange; on a
     * match the user gets a yes/no question instead of a plain error, and answering yes returns
     * the response while leaving the dialog open.
     */
    public static final int FAILED_CONNECTIVITY = 4444;

    /**
     * Hint text placed beside the block size field in the detail panel; the value 0 also passes
     * the divisibility check in validateUserInput, because 0 % 16384 is 0.
     */
    private static final String SELECTING_0_WILL_DISABLE_BLOCK_SIZE = DialogStringBank._3Selecting_0_will_disable_Block_Size4.getI18n();

    /**
     * Label text for the read-only DBID row that the Oracle and SAP general panels add when an
     * existing instance is edited.
     */
    private static final String DBID = DialogStringBank.DBID7.getI18n();

    //security alerts
    SecurityPanelXML securityPanel = null;
    SecurityPanelNew securityPanelNew = null;
    /**
     * Set from the a_bModal constructor argument; it is passed to the security panels and to the
     * activity control panel as their editable state, and initUI adds the catalog-connect and
     * wallet listeners only when it is true.
     */
    boolean editable = true;

    /**
     * When false, the Storage Device tab and the default storage policy row are left out, and the
     * constructor instead selects the first entry of each policy combo so that submitChanges still
     * finds a DeviceNode to send.
     */
    private boolean showStoragePolicy;

    //consts
    public static final int GUIMSG_ORA_FAIL_CONNECTIVITY_NEW = 1720;

    //storage policy panel
    DeviceNode tempDev = null;
    /**
     * advAction clears this whenever the selected command-line policy has a different id from
     * tempDev, the node it last remembered.
     */
    SelectCompressionTypeDialog compressionDialog = null;

    //Encryption Panel
    EncryptionPanel m_encryptionPanel;
    /**
     * Set to true only when the encryption tab is actually added; the help-link setup reads it so
     * that the encryption help topic is registered only when the tab exists.
     */
    private boolean m_isEncryptionPanelAdded = false;

    /**
     * Created in GetStorageDevicePanel; its sub-tab 0 is the storage policy panel and sub-tab 1
     * the software compression panel, and the constructor's change listener on its tabbed pane
     * switches the help topic to match.
     */
    NewStorageDevicePanel storageDevicePanel = null;
    /**
     * The three data-path buttons share one label: AdataPathBtn serves the archive log policy and
     * starts hidden, dataPathBtn serves the command-line policy, and IncrDataPathBtn is hidden
     * again by every SetInvisibleComponentsInSPPanel call.
     */
    JButton AdataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JButton dataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JButton IncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    JSLabel IncrSPLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    JSLabel IncrSPVal = new JSLabel();
    /**
     * For non-SAP instances the detail panel replaces this object with a checkbox bound to the
     * disableRMANcrosscheck property; initUI adds its listener after that replacement, so the
     * listener ends up on the bound checkbox.
     */
    JCheckBox disRmanCrossCheck = new JCheckBox(DialogStringBank.Disable_RMAN_cross_check.getI18n());

    private boolean instanceAdded;
    /**
     * Both flags are reset to false at the start of every sendChange and are exposed through
     * isInstanceAdded and isResponseRcvd.
     */
    private boolean responseRcvd;
    boolean m_isWindows = true;
    /**
     * Built only for application id 61 on clients that pass is80OrMoreRecentClient and have snap
     * backups enabled or the snap license check; when present, OK copies its updated snap info and
     * validation requires makeMin to succeed.
     */
    private SnapProxyPanelXML snapProxyPanel;

    //used for SAP only
    JSLabel sapDataPathLb = new JSLabel(DialogStringBank.SAP_DATA_PATH7.getI18n());
    /**
     * Replaced by a field bound to sapDataPath when the SAP general panel is built; the browse
     * result and getSAPDataPath both use whichever object the field holds at that moment.
     */
    JTextField sapDataPathVal = new JTextField();

    /**
     * Set when the entity's instance id is -1; it decides between createReq and req, and it
     * changes many layout choices such as the status row, the DBID row and the default policy
     * combo. sendChange clears it after a create that the user confirms despite a connectivity
     * failure.
     */
    boolean createNewInstance = false;
    /**
     * Filled from snapProxyPanel by OK and by save-as-script; submitChanges copies it into the
     * SAP-Oracle sub-object only for SAP application types.
     */
    SnapProtectInfo snapInfo = null;
    /**
     * Found by GetInstanceNode; gumRefresh and cancelLock use the instance node when it is not
     * null, and gumRefresh falls back to the application node otherwise.
     */
    OInstanceNode instanceNode = null;
    OApplicationNode applicationNode = null;
    ClientNode client = null;
    int clientOsType;

    //Properties
    UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
    CreateInstanceRequest createReq = new CreateInstanceRequest();

    // For Amazon
    private boolean isAwsDb = false;
    /**
     * Replaced by the RDSUtils combo for new isAwsDb instances; validation rejects a null
     * selection and the loading placeholder item.
     */
    private LComboBox instanceCb = new LComboBox();
    /**
     * Created bound to the version property in OGeneralPanel; it is shown read-only for existing
     * instances and isAwsDb cases, and for isAwsDb its text is copied back into
     * instanceInformation by submitChanges.
     */
    private JTextField versionValue;
    /**
     * Created only when the index tab is supported for this client; the submit methods then let it
     * write its index server choice into instanceInformation.
     */
    protected IndexServerPanel indexPanel = null;

    /**
     * The argument is not read: every call hides the incremental storage policy label, value and
     * data-path button and clears the value, both after the initial combo fill and on each
     * SComboBox1 change.
     */
    void SetInvisibleComponentsInSPPanel(DeviceNode a_Dev) {
        IncrSPVal.setVisible(false);
        IncrSPLabel.setVisible(false);
        IncrDataPathBtn.setVisible(false);
        IncrSPVal.setText(UTF8String.emptyString);
    }

    /**
     * Starts as an empty message so the panels can bind even when creating an instance;
     * GetDataForServer replaces it with the server copy before initUI runs, which matters because
     * every BindingPanel binds to the object that exists at its construction.
     */
    InstanceInformation instanceInformation = new InstanceInformation();
    /**
     * The tree entity passed in; an instance id of -1 means a new instance, and its client,
     * application and instance ids and names feed every request built here.
     */
    InstanceEntity instanceEntity;

    IContext iContext;

    /**
     * Built by getActivityControlPanel; OK calls its saveChanges before sendChange so the activity
     * control edits are part of instanceInformation when it is sent.
     */
    private ActivityControlPanelXML controlPanel;

    /**
     * initUI builds JPanelD before JPanelG because the Oracle general panel calls
     * JPanelD.addConnectStringForAwsDb in the isAwsDb case; reversing the order would dereference
     * a null detail panel.
     */
    OGeneralPanel JPanelG;
    ODetailPanel JPanelD;


    /**
     * Constructor
     *
     * @param a_iContext
     * @param a_ComNetTreeObject
     * @param a_bModal
     */
    public OInstancePropertyDialog(IContext a_iContext, InstanceEntity a_ComNetTreeObject, boolean a_bModal) {
        // Delegates with the storage policy tab shown.
        this(a_iContext, a_ComNetTreeObject, a_bModal, true);
    }

    /**
     * @param a_iContext
     * @param a_ComNetTreeObject
     * @param a_bModal
     * @param showSP
     */
    public OInstancePropertyDialog(IContext a_iContext, InstanceEntity a_ComNetTreeObject, boolean a_bModal, boolean showSP) {

        super(a_iContext, BaseFrame.instance());
        showStoragePolicy = showSP;
        instanceEntity = a_ComNetTreeObject;
        editable = a_bModal;
        iContext = a_iContext;
        // GetInstanceNode must run first because GetClientOsType reads the client node it sets.
        GetInstanceNode();
        GetClientOsType();
        if (a_ComNetTreeObject != null) {
            // The application id test uses the fixed value 22; both conditions must hold for the
            // isAwsDb layout.
            isAwsDb = RDSUtils.isPseudoAmazonClient(a_iContext, a_ComNetTreeObject.getClientId()) && a_ComNetTreeObject.getApplicationId() == 22;
            if (a_ComNetTreeObject.getInstanceId() != -1) {
                setTitle(a_ComNetTreeObject.getInstanceName() + " " + StringBank.PROPERTIES.getI18n() + ""); //$NON-NLS-1$
                // mask the stored passwords
                catalogConnectTf2.setText("######");
                connectTf2.setText("######");
                // Loads the server properties before any panel is built, so the panels bind to the
                // fetched data rather than to the empty default.
                GetDataForServer();
            } else {
                setTitle(DialogStringBank.Creating_New_Instance_3ORACLE_SID4.getI18n());
                createNewInstance = true;
            }

        }
        // A client entity with an empty host name is attached to the script part of the request
        // that this dialog will send, and the same request is handed to the save-as-script button.
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(instanceEntity.getClientId());
        clientEntity.setClientName(instanceEntity.getClientName());
        clientEntity.setHostName("");
        if (!createNewInstance) {
            req.getProcessingInstructionInfo().getScript().setClient(clientEntity);
            setSaveAsScriptButton(req, this);
        } else {
            createReq.getProcessingInstructionInfo().getScript().setClient(clientEntity);
            setSaveAsScriptButton(createReq, this);
        }

        // on-demand instances on Unix or Windows clients only get the general panel
        if (GUIMessage.isUnixOS(clientOsType) || GUIMessage.isWindowsOS(clientOsType)) {
            if (instanceInformation.getOracleInstance() != null && instanceInformation.getOracleInstance().getIsOnDemand()) {
                setOnDemandProperty();
                return;
            }
        }

        // exterior layout
        initUI();
        tabbedPane.add(StringBank.GENERAL, JPanelG);
        if (!isAwsDb) {
            tabbedPane.add(StringBank.DETAILS_1, JPanelD);
            if (showStoragePolicy) {
                tabbedPane.add(StringBank.STORAGE_DEVICE, storageDevicePanel);
            }
        }

        // When encryption is licensed but not enabled for the client, the tab is added and then
        // disabled rather than left out, and it still counts for the help-link index.
        if (LicenseType.instance(getContext()).isEncryptionLicensed()) {
            tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
            setEncryptionPanelAdded(true);
            if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(instanceEntity.getClientId())) {
                // disable the tab when encryption is not enabled for the client
                int encIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(encIndex, false);
            }

        }

        // Snap tab for application id 61 on clients that pass is80OrMoreRecentClient, with a
        // non-zero client id and either snap backups set to 1 on the client or the snap license
        // check; the panel is created in both cases but added as a tab only when
        // showArrayManagementOnJavaGUI is true.
        if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(instanceEntity.getClientId()) && instanceEntity.getApplicationId() == 61) {
            IDataService dataService = DataService.getInstance(getContext()).getDataService();
            if (instanceEntity.getClientId() != 0) {
                if (((dataService.getClient(instanceEntity.getClientId()).getEnableSnapBackups() == 1) || LicenseType.isNetAppSnapPresent())) {
                    snapProxyPanel = new SnapProxyPanelXML(getContext(), instanceInformation.getSapOracleInstance().getSnapProtectInfo(), instanceEntity);
                    if ( true == Utilities.showArrayManagementOnJavaGUI() ) {
                        Utils.fillRemaining(snapProxyPanel);
                        tabbedPane.add(DialogStringBank.Snap_Protect_Operations, snapProxyPanel);
                    }
                }
            }
        }
        // The anonymous Runnable's run is called directly, so the combo fill runs on the
        // constructing thread before the constructor goes on; sendReturn brackets it to count
        // outstanding work.
        new Runnable() {
            public void run() {
                sendReturn(SEND);
                GenericEntity ge = new GenericEntity();
                ge.setApplicationId(instanceEntity.getApplicationId());
                ge.setClientId(instanceEntity.getClientId());
                Vector allTreeNodes = DevicesNode.instance(getContext()).getStandardDevices(ge);
                CommNetTreeNode tempTreeNode = null;
                DeviceNode node1 = null;
                boolean in1 = false;
                boolean in2 = false;
                Object tempCmd = null;
                Object tempLog = null;
                boolean foundCMD = false;
                boolean foundLOG = false;
                // The names of the current command-line and log-backup policies are read as
                // trimmed strings and later matched against each device node's toString.
                if (instanceInformation != null) {
                    tempCmd = instanceInformation.getOracleInstance().getOracleStorageDevice().getCommandLineStoragePolicy().toString().trim();
                    tempLog = instanceInformation.getOracleInstance().getOracleStorageDevice().getLogBackupStoragePolicy().toString().trim();
                }
                // A node joins a combo when there is no current policy, when it is the current
                // policy, or when its 0x00010000 flag bit is clear; so a node with that bit set
                // appears only if it is the policy already assigned.
                for (int i = 0; i < allTreeNodes.size(); i++) {
                    tempTreeNode = (CommNetTreeNode) allTreeNodes.elementAt(i);
                    node1 = (DeviceNode) allTreeNodes.elementAt(i);
                    if (!(tempCmd == null) && tempTreeNode.toString().equals(tempCmd.toString())) {
                        in1 = true;
                    }
                    if (!(tempLog == null) && tempTreeNode.toString().equals(tempLog.toString())) {
                        in2 = true;
                    }
                    if (tempCmd == null || tempTreeNode.toString().equals(tempCmd.toString()) || (node1.getArchiveGroupFlags() & 0x00010000) <= 0) {
                        comboModel.addElement(tempTreeNode);
                    }
                    if (tempLog == null || tempTreeNode.toString().equals(tempLog.toString()) || (node1.getArchiveGroupFlags() & 0x00010000) <= 0) {
                        comboModel3.addElement(tempTreeNode);
                    }
                    // On a name match the stored string is replaced by the node object itself, so
                    // setSelectedItem later receives an element that really is in the model; for
                    // example a stored name "SP1" becomes the DeviceNode whose toString is "SP1".
                    if (!(tempCmd == null) && in1) {
                        foundCMD = true;
                        tempCmd = tempTreeNode;
                        in1 = false;
                    }
                    if (!(tempLog == null) && in2) {
                        foundLOG = true;
                        tempLog = tempTreeNode;
                        in2 = false;
                    }
                }
                // With no match the selection is set to null, so the combo shows nothing rather
                // than a string that is not in its model.
                if (!foundCMD) {
                    tempCmd = null;
                }
                if (!foundLOG) {
                    tempLog = null;
                }
                comboModel.setSelectedItem(tempCmd);
                comboModel3.setSelectedItem(tempLog);
                SetInvisibleComponentsInSPPanel((DeviceNode) tempCmd);
                // Only for new instances: the default data policy model gets every node whose
                // 0x00010000 bit is clear, and nothing is preselected.
                if (!(instanceInformation == null) && createNewInstance) {
                    for (int i = 0; i < allTreeNodes.size(); i++) {
                        tempTreeNode = (CommNetTreeNode) allTreeNodes.elementAt(i);
                        node1 = (DeviceNode) allTreeNodes.elementAt(i);
                        if ((node1.getArchiveGroupFlags() & 0x00010000) <= 0) {
                            comboModel2.addElement(tempTreeNode);
                        }
                    }
                    comboModel2.setSelectedItem(null);
                }

                // Seeds the archive stream field from the server value and sets its limits from
                // the selected log policy.
                updateStream(true);
                sendReturn(RETURN);
            }
        }.run();
        // Builds the security panel on a pool thread, so the security tab may appear after the
        // constructor has already packed the dialog.
        getSecurityAlert();

        // Must run after GetDataForServer because it snapshots the server's data-path lists for
        // later diffing.
        initDatapathFieldsFromInstance();
        tabbedPane.add(StringBank.ACTIVITY_CONTROL, getActivityControlPanel());

        // The index tab depends on the client, the fetched instance data and the Oracle indexing
        // bit.
        boolean showIndexTabForInstance = IdaUtils.isIndexTabSupported(getContext(), instanceEntity.getClientId(), instanceInformation, IndexingV2EnabledBit.ORACLE.getEnumValue());
        if ( showIndexTabForInstance ) {
            indexPanel = new IndexServerPanel(instanceInformation);
            tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
        }

        // Help topics are registered by tab index through a running counter, so each branch must
        // list them in the order its tabs appear.
        int nextPanelIndexForHelpLinks = 0;
        //Help Links
        if (instanceInformation.getOracleInstance().getIsOnDemand()) {
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        } else if (!this.createNewInstance) {
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
            if (isEncryptionPanelAdded()) {
                addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
            }
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Alert)");
        } else {
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(GeneralUnix)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Details)");
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
            if (isEncryptionPanelAdded()) {
                addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)");
            }
        }
        if ( showIndexTabForInstance ) {
            addIDForTab(nextPanelIndexForHelpLinks++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Index)");
        }

        createHelpBroker(Utilities.ORACLEHELPMODULE);
        enableHelpKey(0);

        // The extension string is looked up for module 23 and used to build the storage policy
        // sub-tab help IDs below.
        final String extension = Utilities.getHelpModuleExtension(23);
        final JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();

        //Ctrl+Help key for storage policy tab
        storPolTP.addChangeListener(
                new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        int nextPanelIndexForHelpLinks = 2;
                        if (createNewInstance) {
                            switch (storPolTP.getSelectedIndex()) {
                                case 0:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
                                    break;
                                case 1:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-CreatingNewInstance(LogBackup)");
                                    break;
                                default:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            }
                        } else {
                            switch (storPolTP.getSelectedIndex()) {
                                case 0:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                                    break;
                                case 1:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(LogBackup)");
                                    break;
                                default:
                                    addIDForTab(nextPanelIndexForHelpLinks, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            }
                        }

                    }
                }
        );
        pack();
        setLocationRelativeTo(BaseFrame.instance());

        // With an empty model nothing is selected, and the policy getters in submitChanges then
        // leave the server's policy values unchanged because their instanceof test fails on null.
        if (!showStoragePolicy) {
            // populate correct combo boxes
            if (SComboBox2.getModel().getSize() > 0) {
                SComboBox2.setSelectedIndex(0);
            }
            if (SComboBox1.getModel().getSize() > 0) {
                SComboBox1.setSelectedIndex(0);
            }
            if (cmbArchLogSP.getModel().getSize() > 0) {
                cmbArchLogSP.setSelectedIndex(0);
            }
        }
    }

    /**
     * Finds the client by id, then the first OApplicationNode child with the entity's application
     * id; if that node has no child with the instance id it is repopulated once and searched
     * again. The method returns after the first matching application node, so instanceNode can
     * still be null.
     */
    private void GetInstanceNode() {

        client = (ClientNode) (ClientsNode.instance(getContext()).getChildOfId(instanceEntity.getClientId()));
        if (client != null) {
            List appNodes = client.getChildrens();
            for (Object o : appNodes) {
                Object appnode = o;
                if (appnode instanceof OApplicationNode) {
                    OApplicationNode onode = (OApplicationNode) appnode;
                    if (onode.getEntity().getApplicationId() == instanceEntity.getApplicationId()) {
                        applicationNode = (OApplicationNode) appnode;
                        instanceNode = (OInstanceNode) onode.getChildOfId(instanceEntity.getInstanceId());
                        if (instanceNode == null) {
                            ((OApplicationNode) onode).repopulate();
                            instanceNode = (OInstanceNode) onode.getChildOfId(instanceEntity.getInstanceId());
                        }
                        return;
                    }
                }
            }
        }
    }

    private void GetClientOsType() {
        clientOsType = client.getOSType();
    }

    //exterior UI layout
    private void initUI() {
        // The panels are built before any listener is added because their constructors replace
        // widget fields such as homeTf, disRmanCrossCheck, catalogConnectCb and oracleWalletCb
        // with bound widgets; listeners added earlier would stay on the discarded objects.
        JPanelD = new ODetailPanel();
        JPanelG = new OGeneralPanel();

        userLb.setDisplayedMnemonic('U');
        userLb.setLabelFor(userTf);
        userTf.setPreferredSize(new Dimension(200, 24));
        homeLb.setDisplayedMnemonic('H');
        homeLb.setLabelFor(homeTf);
        homeBrowseBt.setMnemonic('B');
        homeBrowseBt.addActionListener(this);
        homeTf.setPreferredSize(new Dimension(200, 24));

        statusLb.setDisplayedMnemonic('S');
        statusLb.setLabelFor(statusTf);
        statusBt.setMnemonic('R');
        statusBt.addActionListener(this);
        statusTf.setPreferredSize(new Dimension(200, 24));

        sapDataPathVal.setPreferredSize(new Dimension(200, 24));
        sapDataHomeBrowseBt.setMnemonic('C');

        SComboBox2.setPreferredSize(new Dimension(200, 24)); //for backup pane
        //StorageDevicePanel
        GetStorageDevicePanel();

        TNSAdminDirBt.addActionListener(this);

        // Focus on either masked password field opens the retype dialog through focusGained.
        connectTf2.addFocusListener(this);
        catalogConnectTf2.addFocusListener(this);

        disRmanCrossCheck.addActionListener(this);

        // The catalog and wallet checkboxes only get listeners, and with them the enable logic and
        // warnings, for editable non-SAP instances.
        if (!GUIMessage.isSAPApptype(instanceEntity.getApplicationId()) && editable) {
            catalogConnectCb.addActionListener(this);
            oracleWalletCb.addActionListener(this);
        }
        if (GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
            sapDataHomeBrowseBt.addActionListener(this);
            SapExeBrowseBt.addActionListener(this);
        }
        // no save as script for version 8 clients
        if (ClientsUtil.getInstance(getContext()).is80Client(instanceEntity.getClientId())) {
            this.saveAsScriptButton.setVisible(false);
        }

        // Pack GUI
        this.pack();
        this.pack();
    }

    /**
     * Builds the storage device tab from the fetched storage device settings, wires the policy
     * combos and data-path buttons, and creates the encryption panel; the storage panel and the
     * encryption panel share one CvEntity built from the instance's ids and names.
     */
    private void GetStorageDevicePanel() {
        storageDevicePanel = new NewStorageDevicePanel(this);
        storageDevicePanel.setClientIdNameItem(new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()));

        //if softwareCompression from server was null, then use the storage policy settings
        if (instanceInformation.getOracleInstance().getOracleStorageDevice().getSoftwareCompression() == null) {
            instanceInformation.getOracleInstance().getOracleStorageDevice().setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);
        }
        storageDevicePanel.setSoftwareCompression(instanceInformation.getOracleInstance().getOracleStorageDevice().getSoftwareCompression().getEnumValue());

        storageDevicePanel.setSingleInstancingOption(instanceInformation.getOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue());

        storageDevicePanel.showNetworkAgent(true);
        storageDevicePanel.setNetworkAgent(instanceInformation.getOracleInstance().getOracleStorageDevice().getNetworkAgents());

        storageDevicePanel.setNetworkThrottle((int) instanceInformation.getOracleInstance().getOracleStorageDevice().getThrottleNetworkBandwidth());

        storageDevicePanel.setCompressionText(DialogStringBank.components_SoftwareCompressionPanel_key6.getI18n());
        // The last two IdNameItem arguments are passed as id 0 with an empty name.
        CvEntity ie = new CvEntity(getContext(), new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()),
                new IdNameItem(instanceEntity.getApplicationId(), instanceEntity.getAppName()), new IdNameItem(instanceEntity.getInstanceId(), instanceEntity.getInstanceName()),
                new IdNameItem(0, ""), new IdNameItem(0, ""));

        storageDevicePanel.setAppId(ie);
        SComboBox1.addActionListener(this);
        dataPathBtn.addActionListener(this);
        dataPathBtn.setVisible(true);
        IncrDataPathBtn.addActionListener(this);
        AdataPathBtn.addActionListener(this);

        //put all the individual panels into storageDevicePanel
        Box vBox = Box.createHorizontalBox();
        JSLabel ldSP = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key8.getI18n());
        vBox.add(ldSP);
        vBox.setAlignmentX(LEFT_ALIGNMENT);

        Box ldData = Box.createHorizontalBox();
        ldData.setPreferredSize(new Dimension(400, 25));
        // The prototype string fixes the combo's preferred width, so long policy names do not
        // resize the layout.
        SComboBox1.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
        SComboBox1.setEditable(false);
        ldData.add(SComboBox1);
        ldData.add(Box.createHorizontalStrut(15));
        ldData.add(dataPathBtn);
        ldData.setAlignmentX(LEFT_ALIGNMENT);

        Box incrSPval = Box.createHorizontalBox();
        incrSPval.add(IncrSPLabel);
        incrSPval.add(Box.createHorizontalStrut(15));
        incrSPval.add(IncrSPVal);
        incrSPval.setAlignmentX(LEFT_ALIGNMENT);

        Box incrDatapath = Box.createHorizontalBox();
        incrDatapath.add(Box.createHorizontalGlue());
        incrDatapath.add(IncrDataPathBtn);
        IncrDataPathBtn.setVisible(false);
        incrDatapath.setAlignmentX(LEFT_ALIGNMENT);

        Box incrSPVBox = Box.createVerticalBox();
        incrSPVBox.add(Box.createVerticalStrut(25));
        incrSPVBox.add(vBox);
        incrSPVBox.add(Box.createVerticalStrut(5));
        incrSPVBox.add(ldData);
        incrSPVBox.add(Box.createVerticalStrut(50));
        incrSPVBox.add(incrSPval);
        incrSPVBox.add(Box.createVerticalStrut(5));
        incrSPVBox.add(incrDatapath);
        // The incremental storage policy layout goes into cBackupPanel; the data-path button in
        // ldData is the same dataPathBtn that actionPerformed handles.
        cBackupPanel.add(incrSPVBox);

        Box ldStoragePol = Box.createHorizontalBox();
        JSLabel lbStoragePol = new JSLabel(DialogStringBank.Storage_Policy_used_for_all_Archive_Log_backups7.getI18n());
        ldStoragePol.add(lbStoragePol);
        ldStoragePol.setAlignmentX(LEFT_ALIGNMENT);

        Box comboBox2 = Box.createHorizontalBox();
        comboBox2.setPreferredSize(new Dimension(400, 25));
        cmbArchLogSP.setEditable(false);
        cmbArchLogSP.addActionListener(this);
        comboBox2.add(cmbArchLogSP);
        comboBox2.add(Box.createHorizontalStrut(15));
        comboBox2.add(AdataPathBtn);
        AdataPathBtn.setVisible(false);
        comboBox2.setAlignmentX(LEFT_ALIGNMENT);

        Box indexStreamBox = Box.createHorizontalBox();
        indexStreamBox.add(indexStreamLb);
        indexStreamBox.add(Box.createHorizontalStrut(12));
        indexStreamTf.setMaximumSize(new Dimension(35, 24));
        indexStreamTf.setColumns(2);
        indexStreamBox.add(indexStreamTf);
        indexStreamBox.setAlignmentX(LEFT_ALIGNMENT);

        Box logBackupSPBox = Box.createVerticalBox();
        logBackupSPBox.add(Box.createVerticalStrut(30));
        logBackupSPBox.add(ldStoragePol);
        logBackupSPBox.add(Box.createVerticalStrut(5));
        logBackupSPBox.add(comboBox2);
        logBackupSPBox.add(Box.createVerticalStrut(25));
        logBackupSPBox.add(indexStreamBox);
        JPanel dummyPan = new JPanel();
        dummyPan.add(logBackupSPBox);

        // DBStoragePolicyPanel is given the very same label, combo, button and stream widgets, so
        // the selections made on that tab are the ones the policy getters and updateStream read;
        // isEditingInstance puts it in edit or create mode.
        DBStoragePolicyPanel DBStoragePanel = new DBStoragePolicyPanel(isEditingInstance(), ldSP, SComboBox1, dataPathBtn, lbStoragePol, cmbArchLogSP, null,
                indexStreamLb, indexStreamTf);
        // The storage policy panel goes at sub-tab index 0 and compression is declared at index 1,
        // which matches the help topics chosen by the constructor's change listener.
        storageDevicePanel.setPanelList(StringBank.STORAGE_POLICY, DBStoragePanel, 0);
        storageDevicePanel.setSoftwareCompressionPanelIndex(1);
        storageDevicePanel.addPanelsToTab();
        // A missing encryption flag is treated as 0 when the encryption panel is created.
        int iTempEncFlag = 0;
        if (instanceInformation.getOracleInstance().getEncryptionFlag() != null) {
            iTempEncFlag = instanceInformation.getOracleInstance().getEncryptionFlag().getEnumValue();
        }
        m_encryptionPanel = new EncryptionPanel(ie, iTempEncFlag);
        m_encryptionPanel.addDisplayInfo(DialogStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());

    }

    /**
     * Asks the server for all properties of this one instance and keeps the returned entry whose
     * instance id matches; when none matches, instanceInformation stays the empty default. Errors
     * listed in the response are joined and shown once, a GenericEntityResponse with a positive
     * code is shown, and any exception is shown by its message.
     */
    private void GetDataForServer() {
        // This local request hides the field of the same name; the update request field is left
        // untouched here.
        GetInstancePropertiesRequest req = null;
        try {
            req = new GetInstancePropertiesRequest();
            ListOptions opt = new ListOptions();
            opt.setPropertyLevel(ListPropertyLevels.AllProperties);
            req.setFilterOptions(opt);
            //create instance ent for query
            GenericEntity inst = new GenericEntity();
            inst.setClientId(instanceEntity.getClientId());
            inst.setApplicationId(instanceEntity.getApplicationId());
            inst.setInstanceId(instanceEntity.getInstanceId());
            inst.set_type_(EntityType.INSTANCE_ENTITY);
            ArrayList instEntList = new ArrayList();
            instEntList.add(inst);
            Associations assoc = new Associations();
            assoc.setEntity(instEntList);
            req.setAssociation(assoc);
            //end: create instance ent for query

            XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());

            Object obj = xmlSrvObj.requestServer(req);
            String errorString = "";
            if (obj instanceof GetInstancePropertiesResponse) {
                GetInstancePropertiesResponse resp = (GetInstancePropertiesResponse) obj;
                if (resp.getInstanceProperties(false) != null) {
                    for (InstanceInformation info : resp.getInstanceProperties()) {
                        if (info.getInstance().getInstanceId() == instanceEntity.getInstanceId()) {
                            this.instanceInformation = info;
                            break;
                        }
                    }
                    // A missing block size defaults to 262144, which is 16 × 16384 and so passes
                    // the divisibility check in validateUserInput.
                    if (this.instanceInformation.getOracleInstance(false) != null && this.instanceInformation.getOracleInstance().getBlockSize(false) == null) {
                        this.instanceInformation.getOracleInstance().setBlockSize(262144L);
                    }
                }
                // With no error list, or an error list whose joined text is empty, the method
                // returns without a message.
                if (resp.getErrors(false) != null) {
                    for (GenericEntityResponse error : resp.getErrors()) {
                        errorString += error.getErrorString();
                    }
                } else {
                    return;
                }
                if (errorString.isEmpty()) {
                    return;
                }
                Utilities.showErrorMessage(errorString);
            } else if (obj instanceof GenericEntityResponse) {
                if (((GenericEntityResponse) obj).getErrorCode() > 0) { // error
                    Utilities.showErrorMessage(((GenericEntityResponse) obj).getErrorString());
                    obj = null;
                }
            }
        } catch (Exception e) {
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    /**
     * Detail tab bound to the Oracle sub-object: it builds the user/password@service connect box
     * and then adds either the Oracle connection, cross-check, autobackup and block size rows or
     * the SAP rows.
     */
    public class ODetailPanel extends BindingPanel {
        public ODetailPanel() {
            super(instanceInformation.getOracleInstance());

            GridBagConstraints gblcenter = new GridBagConstraints();
            GridBagConstraints gbdummy = new GridBagConstraints();
            GridBagConstraints gbdummy2 = new GridBagConstraints();

            gblcenter.anchor = GridBagConstraints.CENTER;
            gbdummy.insets = new Insets(1, 1, 1, 1);
            gbdummy.gridwidth = GridBagConstraints.REMAINDER;
            gbdummy.fill = GridBagConstraints.BOTH;
            gbdummy.weightx = 1.0;

            // Must come before the connectBox lines, because building this panel replaces
            // connectTf1 and connectTf3 with fields bound to the SQL connect user and domain
            // names; the box must receive the bound fields.
            SQLUserPasswordProperty sqlPropertyPanel =
                    new SQLUserPasswordProperty(instanceInformation.getOracleInstance().getSqlConnect());

            connectBox.add(connectTf1);
            connectBox.add(connectLb2);
            connectBox.add(connectTf2);
            connectBox.add(connectLb3);
            connectBox.add(connectTf3);

            // The isAwsDb layout makes the user field narrower and the service field wider.
            connectTf1.setPreferredSize(isAwsDb ? new Dimension(70, 24) : new Dimension(150, 24));
            connectTf2.setPreferredSize(new Dimension(70, 24));
            connectTf3.setPreferredSize(isAwsDb ? new Dimension(200, 24) : new Dimension(70, 24));

            if (!GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
                new OracleInstanceProperties(this, instanceInformation.getOracleInstance());
            } else {
                if (!isAwsDb) {
                    LayoutUtils.addRow(this, connectLb1, connectBox);
                }
                new SapOracleInstanceProperties(this, instanceInformation.getSapOracleInstance());
            }

            // Sets the catalog fields' enabled state once the catalog checkbox has been bound and,
            // for new non-isAwsDb instances, preselected.
            enableDisableControlsBasedOnUseCatalogConnect();
            if (!GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
                ctrlFileAutobackupCb.setPrototypeDisplayValue("           " + DialogStringBank.Configure_Off.getI18n() + "           ");
                detailPanel.add(new JPanel(), gbdummy);
            }
            connectLb1.setDisplayedMnemonic('C');
            connectLb1.setLabelFor(connectTf1);
            connectLb2.setHorizontalAlignment(SwingConstants.CENTER);
            // The password fields cannot be typed into; a value only comes from the retype dialog
            // opened on focus.
            connectTf2.setEditable(false);
            connectLb3.setHorizontalAlignment(SwingConstants.CENTER);
            catalogConnectCb.setMnemonic('U');
            catalogConnectLb2.setHorizontalAlignment(SwingConstants.CENTER);
            catalogConnectTf2.setEditable(false);
            catalogConnectLb3.setHorizontalAlignment(SwingConstants.CENTER);
            TNSAdminDirBt.setMnemonic('B');
            TNSAdminDirLb.setDisplayedMnemonic('T');
            LayoutUtils.fillRemaining(this);
        }

        /**
         * For isAwsDb the connect-string row moves to the given panel, and the service field is
         * made read-only because the instance picker's setPort callback fills it.
         */
        protected void addConnectStringForAwsDb(JPanel panel) {
            connectTf3.setEditable(false);
            LayoutUtils.addRow(panel, connectLb1, connectBox, true);
        }
    }

    /**
     * Binds connectTf1 to the user name and connectTf3 to the domain name of the given
     * UserPassword; ODetailPanel keeps no reference to the panel itself and uses only these two
     * fields.
     */
    public class SQLUserPasswordProperty extends BindingPanel implements UserPassword.Fields {

        public SQLUserPasswordProperty(UserPassword pwd) {
            super(pwd);
            connectTf1 = createTextField("userName");
            connectTf3 = createTextField("domainName");
        }

    }

    /**
     * Does the same for the catalog connect fields, from either a UserPassword or the instance's
     * CatalogConnect.
     */
    public class CatalogUserPasswordProperty extends BindingPanel implements UserPassword.Fields {

        public CatalogUserPasswordProperty(UserPassword pwd) {
            super(pwd);
            catalogConnectTf1 = createTextField("userName");
            catalogConnectTf3 = createTextField("domainName");
        }

        /** Bound to the catalog connect of the instance itself (it has the same user and domain names). */
        public CatalogUserPasswordProperty(telnerex.msgs.Ida.CatalogConnect connect) {
            super(connect);
            catalogConnectTf1 = createTextField("userName");
            catalogConnectTf3 = createTextField("domainName");
        }

    }

    /**
     * Builds the reduced on-demand view: read-only client, agent and instance name rows plus an
     * optional billing row in JPanel1, then the security panel, the help links and the window size
     * and position.
     */
    private void setOnDemandProperty() {
        JPanel1.setLayout(new GridBagLayout());
        Utils.addRow(JPanel1, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(instanceInformation.getInstance().getClientName()), true);
        Utils.addRow(JPanel1, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(instanceInformation.getInstance().getAppName()));

        Utils.addRow(JPanel1, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()), new JSLabel(instanceInformation.getInstance().getInstanceName()));

        if (RuntimeContext.showBilling()) {
            Utils.addRow(JPanel1, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(instanceInformation.getBillableDepartment().getName()));
        }
        Utils.fillRemaining(JPanel1);

        super.addPanel(StringBank.GENERAL.getI18n(), JPanel1);
        this.getSecurityAlert();

        createHelpLinksForOnDemandPropertyDialog();

        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * The on-demand view registers only two topics, general at index 0 and security at index 1.
     */
    private void createHelpLinksForOnDemandPropertyDialog() {
        addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
        addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        createHelpBroker(Utilities.ORACLEHELPMODULE);
    }


    /**
     * All five catalog widgets follow the checkbox, and it is read afresh for each one.
     */
    private void enableDisableControlsBasedOnUseCatalogConnect() {
        catalogConnectTf1.setEnabled(useCatalogConnect());
        catalogConnectLb2.setEnabled(useCatalogConnect());
        catalogConnectTf2.setEnabled(useCatalogConnect());
        catalogConnectLb3.setEnabled(useCatalogConnect());
        catalogConnectTf3.setEnabled(useCatalogConnect());
    }

    public boolean isEncryptionPanelAdded() {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean a_bEncPanelAdded) {
        m_isEncryptionPanelAdded = a_bEncPanelAdded;
    }

    // build the security panel on a background thread
    void getSecurityAlert() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run() {

                if (instanceInformation != null && instanceInformation.getSecurity() != null && instanceEntity.getInstanceId() > 0) {
                    sendReturn(SEND);

                    if (Utilities.isNewSecurityEnabled()) {
                        securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(), instanceInformation.getSecurityAssociations(),
                                instanceInformation.getSecurity(), OInstancePropertyDialog.this);
                        securityPanelNew.setEditable(editable);

                        if (!OEMType.isLittleQOem()) {
                            addPanel(StringBank.SECURITY, securityPanelNew);
                        }
                    } else {
                        securityPanel = new SecurityPanelXML(getContext(), instanceInformation.getSecurity());
                        securityPanel.setEditable(editable);
                        if (!OEMType.isLittleQOem()) {
                            addPanel(StringBank.SECURITY, securityPanel);
                        }
                    }
                    sendReturn(RETURN);
                }
            }
        });
    }

    /**
     * Schedules the status query on a pool thread and returns null at once; the status label is
     * updated when the query finishes.
     */
    public IdNameItem getStatus() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                statusBt.setEnabled(false);
                statusTf.setText(getOStatus().toString());
                statusBt.setEnabled(true);
            }
        });
        return null;
    }


    //synchronize process
    int outStanding = 0;
    static final int SEND = 1;
    static final int RETURN = 2;

    synchronized void sendReturn(int sr) {
        if (sr == SEND) {
            outStanding++;
        } else {
            outStanding--;
        }
    }

    /**
     * With a_bUpdate true the current value comes from the server's archive log stream count,
     * otherwise from the field. The limit is the selected log policy's stream count, multiplied by
     * the primary copy's multiplexing factor when multiplexing is on; any failure, such as no
     * selection, keeps 200. For example, 4 streams with factor 5 give 20; a current value of 25
     * then raises the field maximum to 25, but validateUserInput still rejects 25 against the
     * stored limit of 20.
     */
    void updateStream(boolean a_bUpdate) {
        try {
            int currentStream = 1;
            if (a_bUpdate) {
                if (instanceInformation != null) {
                    currentStream =
                            instanceInformation.getOracleInstance().getNumberOfArchiveLogBackupStreams();
                }
            } else {
                currentStream = indexStreamTf.getInt();
            }
            this.indexStreamTf.setMinValue(1);
            int maxStream = 200;
            try {
                DeviceNode lNode = (DeviceNode) comboModel3.getSelectedItem();
                maxStream = lNode.getNoOfStreams();
                if (lNode.isMultiplexingEnabled() && lNode.getPrimaryCopy() != null) {
                    maxStream = lNode.getNoOfStreams() * lNode.getPrimaryCopy().getMultiplexingIdItem();
                }
                maxAllowedIndexStreamValue = maxStream;
            } catch (Exception ex) {
                //keep the default maximum
            }
            maxStream = java.lang.Math.max(currentStream, maxStream);
            this.indexStreamTf.setMaxValue(maxStream);
            this.indexStreamTf.setInt(currentStream);
        } catch (Exception e) {
            //skip updateStream
        }
    }

    /**
     * Returns the same selected index as getCtrlFileAutobackupCfg.
     */
    private int getCtrlFileAutobackupCfgIndex() {
        return this.ctrlFileAutobackupCb.getSelectedIndex();
    }

    /**
     * General tab bound to instanceInformation: client, billing and agent rows, then an instance
     * name field, label or picker depending on isAwsDb and create mode, a version row, the Oracle
     * or SAP user and home rows, status, the default policy for new instances, and the
     * description.
     */
    public class OGeneralPanel extends BindingPanel {

        public OGeneralPanel() {
            super(instanceInformation);
            if (instanceInformation != null) {
                LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(instanceEntity.getClientName()));

                if (RuntimeContext.showBilling()) {

                    LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(instanceInformation.getBillableDepartment().getName()));

                }
                LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(instanceEntity.getAppName()));

                // instanceNameTf is the single source of the instance name: toString, getInstance,
                // the browse messages, validation and the rename check all read it.
                instanceNameTf.setText(instanceEntity.getInstanceName());
                instanceNameTf.setPreferredSize(new Dimension(200, 24));
                // The version field is always created bound to the version property, even when its
                // row is not added, so the picker callback and submitChanges can always use it.
                versionValue = createTextField("version");
                if (!isAwsDb) {
                    LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()), instanceNameTf);
                } else if (!createNewInstance) {
                    LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE.getI18n()), new JSLabel(instanceEntity.getInstanceName()));
                } else {
                    // The picker's callbacks copy the chosen instance's version into the version
                    // field and its port into the service field of the connect string.
                    instanceCb = RDSUtils.getAwsDbInstanceCb(getContext(), instanceEntity.getClientId(), instanceEntity.getApplicationId(),
                            new RDSUtils.RDSInstanceChangedListerner() {
                                public void setVersion(String s) {
                                    versionValue.setText(s);
                                }

                                public void setPort(String s) {
                                    connectTf3.setText(s);
                                }
                            });
                    // Copies the picker selection into instanceNameTf, because submitChanges takes
                    // the new instance's name from that field.
                    instanceCb.addItemListener(
                            new ItemListener() {
                                public void itemStateChanged(ItemEvent e) {
                                    instanceNameTf.setText(instanceCb.getSelectedItem() == null ? new String() : instanceCb.getSelectedItem().toString());
                                }
                            }
                    );
                    LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE.getI18n()), instanceCb, true);
                }
                if (!createNewInstance || isAwsDb) {
                    versionValue.setEditable(false);
                    versionValue.setBorder(null); // remove the border
                    LayoutUtils.addRow(this, new JSLabel(DialogStringBank.ORACLE_Version7.getI18n()), versionValue, true);
                }

                // Application types that fail isOracleAppType get the SAP general rows.
                if (GUIMessage.isOracleAppType(instanceEntity.getApplicationId())) {
                    new OracleInstanceProperties(this, instanceInformation.getOracleInstance());
                } else {
                    new SapOracleInstanceProperties(this, instanceInformation.getSapOracleInstance());
                }
                //Status
                statusTf.setText(DialogStringBank.click_refresh_to_get_status.getI18n());
                statusBt.setMnemonic('R');

                // The status row, with its refresh button, exists only for instances already on
                // the server.
                if (!createNewInstance) {
                    LayoutUtils.addRow(this, new JComponent[]{new JSLabel(DialogStringBank.ORACLE_Status7.getI18n()), statusTf, statusBt}, false);
                }
                if (showStoragePolicy && createNewInstance) {
                    JSLabel sapLabel = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key6.getI18n());
                    LayoutUtils.addRow(this, sapLabel);
                    LayoutUtils.addRow(this, new JLabel(), SComboBox2, isAwsDb);
                    sapLabel.setDisplayedMnemonic('S');
                    sapLabel.setLabelFor(SComboBox2);
                }

                descriptionPanel = new DescriptionPanel(instanceInformation.getDescription());

                LayoutUtils.addRow(this, descriptionPanel);

                LayoutUtils.fillRemaining(this);
            }
        }
    }

    /**
     * The Change button next to the user row is created hidden by both the Oracle and the SAP
     * general panels.
     */
    JButton JButton1 = new Utilities.NonDefaultButton();
    /**
     * Returned by getPassword; while it is null, submitChanges sends a null Oracle user password.
     */
    String password = null;

    /**
     * Oracle-specific rows, bound to the Oracle sub-object: one constructor fills the general
     * panel, the other the detail panel.
     */
    public class OracleInstanceProperties extends BindingPanel implements telnerex.msgs.App.OracleInstance.Fields {

        public OracleInstanceProperties(OGeneralPanel panel, telnerex.msgs.App.OracleInstance oi) {
            super(oi);

            //add DBID
            if (ClientsUtil.getInstance(iContext).is70OrMoreRecentClient(instanceEntity.getClientId()) &&
                    !GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {

                if (!createNewInstance) {

                    JTextField tf = createTextField("DBID");
                    tf.setEditable(false);
                    tf.setBorder(null); // remove the border
                    LayoutUtils.addRow(panel, new JSLabel(DBID), tf);
                }
            }

            if (!createNewInstance) {
                String userName = "";
                if (GUIMessage.isUnixOS(clientOsType)) {
                    userName = instanceInformation.getOracleInstance().getOracleUser().getUserName();
                } else {
                    userName = instanceInformation.getOracleInstance().getOracleUser().getDomainName() + "\\" + instanceInformation.getOracleInstance().getOracleUser().getUserName();
                }
                userTf.setText(userName);

            }

            //line 1 (Oracle User)
            JButton1.setText(StringBank.CHANGE.getI18n());
            JButton1.setVisible(false);
            userLb.setText(ORACLEUSER);
            if (!isAwsDb) {
                LayoutUtils.addRow(panel, new JComponent[]{userLb, userTf, JButton1, new JPanel()}, false);
            }

            //line 2 (Oracle Home)
            homeTf = createTextField("oracleHome");
            homeBrowseBt.setMnemonic('B');
            if (!isAwsDb) {
                LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(ORACLEHOME), homeTf, homeBrowseBt}, false);
            } else {
                // For isAwsDb the user and home rows are left out and the connect-string row takes
                // their place on the general panel.
                JPanelD.addConnectStringForAwsDb(panel);
            }

        }

        public OracleInstanceProperties(ODetailPanel panel, telnerex.msgs.App.OracleInstance oi) {
            super(oi);
            if (!GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
                JPanel connPanel = new JPanel(new GridBagLayout());
                connPanel.setBorder(BorderFactory.createTitledBorder(CONNECTION));

                // The wallet checkbox is bound to oracleWalletAuthentication but shown only for
                // clients that pass is11OrMoreRecentClient; for older clients it is forced off.
                oracleWalletCb = createCheckBox("oracleWalletAuthentication");
                if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceEntity.getClientId())) {
                    LayoutUtils.addRow(connPanel, null, oracleWalletCb);
                } else {
                    oracleWalletCb.setSelected(false);
                }
                LayoutUtils.addRow(connPanel, connectLb1, connectBox);

                catalogConnectCb = createCheckBox("useCatalogConnect");

                // New non-isAwsDb instances start with catalog connect selected; the server value
                // decides otherwise.
                if (createNewInstance && !isAwsDb) {
                    // Use Catalog Connect is selected by default for new instances
                    catalogConnectCb.setSelected(true);
                }

                catalogConnectCb.setText(DialogStringBank.Use_Catalog_Connect7.getI18n());
                // Building this panel replaces catalogConnectTf1 and catalogConnectTf3 with fields
                // bound to the instance's catalog connect, and must happen before they are added
                // to the box.
                CatalogUserPasswordProperty catPropertyPanel =
                        new CatalogUserPasswordProperty(instanceInformation.getOracleInstance().getCatalogConnect());

                Box box = new Box(BoxLayout.X_AXIS);
                box.add(catalogConnectTf1);
                box.add(catalogConnectLb2);
                box.add(catalogConnectTf2);
                box.add(catalogConnectLb3);
                box.add(catalogConnectTf3);
                catalogConnectTf1.setPreferredSize(new Dimension(150, 24));
                catalogConnectTf2.setPreferredSize(new Dimension(70, 24));
                catalogConnectTf3.setPreferredSize(new Dimension(70, 24));

                LayoutUtils.addRow(connPanel, catalogConnectCb, box);

                TNSAdminDirTf = createTextField("TNSAdminPath");
                TNSAdminDirTf.setPreferredSize(new Dimension(240, 24));
                LayoutUtils.addRow(connPanel, new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1.getI18n()), TNSAdminDirTf);
                LayoutUtils.addRowRightAlign(connPanel, new JLabel(), TNSAdminDirBt, false);
                LayoutUtils.fillRemaining(connPanel);
                LayoutUtils.addRow(panel, connPanel);

                //cross check panel
                disRmanCrossCheck = createCheckBox("disableRMANcrosscheck");
                crossCheckTimeout.setPreferredSize(new Dimension(95, 24));
                // Only a positive server timeout replaces the field's default of 600.
                if (oi.getCrossCheckTimeout(false) != null && oi.getCrossCheckTimeout() > 0) {
                    crossCheckTimeout.setIntValue(oi.getCrossCheckTimeout());
                }
                crossCheckTimeout.setEnabled(!disRmanCrossCheck.isSelected());

                // The timeout row is shown only for clients that pass is10OrMoreRecentClient but
                // not is11OrMoreRecentClient; submitChanges likewise sends the timeout only for
                // clients that do not pass is11OrMoreRecentClient.
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instanceEntity.getClientId())) {
                    JPanel crossCheckPanel = new JPanel(new GridBagLayout());
                    crossCheckPanel.setBorder(BorderFactory.createTitledBorder(StringBank.ARCHIVE_PRUNING_1.getI18n()));//create titled border

                    JPanel jpan = new JPanel();
                    JLabel jlab = new JLabel(getLabel("crossCheckTimeout"));
                    jpan.add(jlab);

                    JSLabel unit = new JSLabel(StringBank.Seconds.getI18n());
                    LayoutUtils.addRow(crossCheckPanel, new JComponent[]{disRmanCrossCheck}, false);
                    if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceEntity.getClientId())) {
                        LayoutUtils.addRow(crossCheckPanel, new JComponent[]{jpan, crossCheckTimeout, unit}, false);
                    }
                    LayoutUtils.fillRemaining(crossCheckPanel);
                    LayoutUtils.addRow(panel, crossCheckPanel);

                } else {
                    LayoutUtils.addRow(panel, disRmanCrossCheck);
                }
                //control File Autobackup
                ctrlFileAutobackupCb.setSelectedIndex(instanceInformation.getOracleInstance().getCtrlFileAutoBackup());
                ctrlFileAutobackupCb.setPrototypeDisplayValue("           " + DialogStringBank.Configure_Off.getI18n() + "           ");
                ctrlFileAutobackupCb.addActionListener(
                        new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                // Warns when catalog connect is off and the autobackup choice is
                                // anything other than Configure On; invokeLater shows the warning
                                // after the selection event has finished.
                                if (!useCatalogConnect() && !ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n())) {
                                    SwingUtilities.invokeLater(new Runnable() {
                                                                   public void run() {
                                                                       Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(), DialogStringBank.Full_Database_Recovery_Warning.getI18n());
                                                                   }
                                                               }
                                    );
                                }
                            }
                        }
                );
                LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.Ctrl_File_Autobackup7.getI18n()), ctrlFileAutobackupCb);
                // New instances keep the field's default of 1048576, which is 64 × 16384 and
                // passes validation.
                if (!createNewInstance) {
                    blockSizeTf.setLong(instanceInformation.getOracleInstance().getBlockSize());
                }
                blockSizeTf.setPreferredSize(new Dimension(118, 24));
                LayoutUtils.addRow(panel, new JComponent[]{blockSizeLb, blockSizeTf, new JSLabel(SELECTING_0_WILL_DISABLE_BLOCK_SIZE)}, false);
            }
        }
    }

    /**
     * SAP-Oracle rows bound to the SAP sub-object: user, home and SAP data path on the general
     * panel, and the SAP exe folder on the detail panel.
     */
    public class SapOracleInstanceProperties extends BindingPanel implements SAPOracleInstance.Fields {

        public SapOracleInstanceProperties(OGeneralPanel panel, SAPOracleInstance oi) {
            super(oi);

            //add DBID
            if (ClientsUtil.getInstance(iContext).is70OrMoreRecentClient(instanceEntity.getClientId()) &&
                    !GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {

                if (!createNewInstance) {
                    JTextField tf = createTextField("DBID");
                    tf.setEditable(false);
                    tf.setBorder(null); // remove the border
                    LayoutUtils.addRow(panel, new JSLabel(DBID), tf);
                }
            }

            if (!createNewInstance) {
                String userName = "";
                if (GUIMessage.isUnixOS(clientOsType)) {
                    userName = instanceInformation.getSapOracleInstance().getOracleUser().getUserName();
                } else {
                    userName = instanceInformation.getSapOracleInstance().getOracleUser().getDomainName() + "\\" + instanceInformation.getSapOracleInstance().getOracleUser().getUserName();
                }
                userTf.setText(userName);
            }

            //line 1 (SAP ORACLE User)
            JButton1.setText(StringBank.CHANGE.getI18n());
            JButton1.setVisible(false);
            userLb.setText(ORACLEUSER);
            LayoutUtils.addRow(panel, new JComponent[]{userLb, userTf, JButton1, new JPanel()}, false);

            //line 2 (Oracle Home)
            homeTf = createTextField("oracleHome");
            homeBrowseBt.setMnemonic('B');
            LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(ORACLEHOME), homeTf, homeBrowseBt}, false);

            //line 3 (SAP Data Path)
            m_isWindows = true;
            sapDataPathVal = FSTextField.getTextField(m_isWindows ? 0 : 19);

            // The data-path field ends up bound to sapDataPath; the browse result and
            // getSAPDataPath use this bound field.
            sapDataPathVal = createTextField("sapDataPath");
            LayoutUtils.addRow(panel, new JComponent[]{sapDataPathLb, sapDataPathVal, sapDataHomeBrowseBt}, false);
        }

        public SapOracleInstanceProperties(ODetailPanel panel, SAPOracleInstance oi) {
            super(oi);

            //line 4 (SAP Exe Folder)
            SapExeFolderTf = createTextField("sapExeFolder");
            SapExeFolderTf.setPreferredSize(new Dimension(240, 24));
            LayoutUtils.addRow(panel, new JSLabel(DialogStringBank.SAP_EXE_Folder_3Required47.getI18n()), SapExeFolderTf);
            LayoutUtils.addRowRightAlign(panel, new JLabel(), SapExeBrowseBt, false);
            SapExeBrowseBt.setMnemonic('q');

        }

    }

    public String getSAPDataPath() {
        return sapDataPathVal.getText().trim();
    }

    static int CV_DEFAULT_APPTYPE_OS_WINDOWS = 1;
    static int CV_DEFAULT_APPTYPE_OS_UNIX = 2;

    /**
     * These label strings are reused as the item names listed in the required-field message of
     * validateUserInput.
     */
    static String ORACLEUSER = StringBank.ORACLE_USER_1.getI18n();
    static String ORACLEHOME = DialogStringBank.ORACLE_HOME7.getI18n();
    static String CONNECTSTRING = StringBank.CONNECT_STRING_1.getI18n();
    static String CATALOGCONNECT = DialogStringBank.Catalog_Connect7.getI18n();
    static String DB_SERVICENAME = DialogStringBank.Database_Service_Name.getI18n();
    static String CAT_SERVICENAME = DialogStringBank.Catalog_Database_Service_Name.getI18n();
    static String CONNECTION = DialogStringBank.Connection.getI18n();

    /**
     * Holds the general panel of the on-demand view.
     */
    JPanel JPanel1 = new JPanel();
    JPanel JPanelUserName = new JPanel();

    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    NameTextField instanceNameTf = new NameTextField(32.0, "");
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();
    protected JSLabel uiDBIDLb = new JSLabel(DBID);
    protected JSLabel uiDBIDValueLb = new JSLabel("");
    JSLabel JLabel44 = new JSLabel();
    JSLabel JLabel45 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();
    JSLabel JLabel12 = new JSLabel();

    JSLabel userLb = new JSLabel();
    JSLabel homeLb = new JSLabel(ORACLEHOME);
    JSLabel statusLb = new JSLabel(DialogStringBank.ORACLE_Status7.getI18n());
    JSLabel statusTf = new JSLabel();
    Utilities.NonDefaultButton statusBt = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());

    NameTextField userTf = new NameTextField(64.0);
    JTextField homeTf = new JTextField();

    Utilities.NonDefaultButton homeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    Utilities.NonDefaultButton sapDataHomeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    public Utilities.NonDefaultButton browseButton1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JPanel detailPanel = new JPanel();
    JPanel cBackupPanel = new JPanel();

    JSLabel TNSAdminDirLb = new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1.getI18n());
    JTextField TNSAdminDirTf = new JTextField();
    JSLabel SapExeFolderLb = new JSLabel(DialogStringBank.SAP_EXE_Folder_3Required47.getI18n());
    JTextField SapExeFolderTf = new JTextField();
    Utilities.NonDefaultButton SapExeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JSLabel oraLibLocLb = new JSLabel(DialogStringBank.Oracle_Library_Location7.getI18n());
    JTextField oraLibLocTf = new JTextField();
    Utilities.NonDefaultButton TNSAdminDirBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JCheckBox oracleWalletCb = new JCheckBox();
    JCheckBox catalogConnectCb = new JCheckBox();

    /**
     * The catalog connect is shown as user / password @ service, and the catalog service is the
     * field bound to domainName.
     */
    JTextField catalogConnectTf1 = new JTextField();
    JSLabel catalogConnectLb2 = new JSLabel("/");
    JPasswordField catalogConnectTf2 = new JPasswordField();
    JSLabel catalogConnectLb3 = new JSLabel("@");
    JTextField catalogConnectTf3 = new JTextField();

    /**
     * Same layout for the SQL connect string; validateUserInput reports the third field, bound to
     * domainName, as the database service name.
     */
    JSLabel connectLb1 = new JSLabel(CONNECTSTRING);
    Box connectBox = new Box(BoxLayout.X_AXIS);
    JTextField connectTf1 = new JTextField();
    JSLabel connectLb2 = new JSLabel("/");
    JPasswordField connectTf2 = new JPasswordField();
    JSLabel connectLb3 = new JSLabel("@");
    JTextField connectTf3 = new JTextField();

    JSLabel startupFileLb = new JSLabel(DialogStringBank.Startup_File7.getI18n());
    JTextField startupFileTf = new JTextField();
    Utilities.NonDefaultButton startupBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JCheckBox proxyCopy = new JCheckBox();
    /**
     * comboModel feeds SComboBox1 (command-line policy), comboModel3 feeds cmbArchLogSP (archive
     * log policy), and comboModel2 feeds SComboBox2 (default data policy); every model holds
     * CommNetTreeNode entries.
     */
    SortedComboBoxModel comboModel = new SortedComboBoxModel();
    ListExComboBox SComboBox1 = new ListExComboBox(comboModel);
    JButton advButton = new JButton(StringBank.ADVANCED.getI18n());
    SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
    ListExComboBox cmbArchLogSP = new ListExComboBox(comboModel3);

    // search combo boxes by the device name rather than the html formatted display name
    ListExComboBoxSearchable cmbArchLogComboSearchable = new ListExComboBoxSearchable(cmbArchLogSP) {
        protected String convertElementToString(Object object) {
            if (object instanceof DeviceNode)
                return ((DeviceNode) object).getName();
            else
                return object != null ? object.toString() : "";
        }
    };

    /**
     * Lets typing search the command-line policy combo by device name instead of by its display
     * text.
     */
    ListExComboBoxSearchable SComboBox1Searchable = new ListExComboBoxSearchable(SComboBox1) {
        protected String convertElementToString(Object object) {
            if (object instanceof DeviceNode)
                return ((DeviceNode) object).getName();
            else
                return object != null ? object.toString() : "";
        }
    };

    /**
     * The archive stream field starts at "1"; updateStream resets its minimum, maximum and value.
     */
    JNumericTextField indexStreamTf = new JNumericTextField("1", new NumericDocument(1, 2));
    /**
     * Upper bound for the archive stream count checked by validateUserInput; updateStream replaces
     * it only when the log policy lookup succeeds.
     */
    private int maxAllowedIndexStreamValue = 200;
    JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());

    //control File Autobackup
    private JSLabel ctrlFileAutobackupLb = new JSLabel(DialogStringBank.Ctrl_File_Autobackup7.getI18n());
    /**
     * Index 0 is not configured, 1 on and 2 off; the selected index is what gets submitted.
     */
    private String ctrlFileAutobackupSpec[] = {DialogStringBank.Not_configure.getI18n(), DialogStringBank.Configure_On.getI18n(), DialogStringBank.Configure_Off.getI18n()};
    private JComboBox ctrlFileAutobackupCb = new JComboBox<String>(ctrlFileAutobackupSpec);

    JSLabel blockSizeLb = new JSLabel(DialogStringBank.Block_Size7.getI18n());
    JNumericTextField blockSizeTf = new JNumericTextField("1048576", new NumericDocument(0, Long.MAX_VALUE));

    //cross check time out
    JNumericTextField crossCheckTimeout = new JNumericTextField("600", new NumericDocument(600, Long.MAX_VALUE));

    SortedComboBoxModel comboModel2 = new SortedComboBoxModel();

    SComboBox SComboBox2 = new SComboBox(comboModel2);

    /**
     * Created by OGeneralPanel; getDescription reads it when the changes are submitted.
     */
    DescriptionPanel descriptionPanel;


    /*
     * this is used to trigger the actual action when OK is clicked
     */
    public void okButtonActionPerformed(ActionEvent e) {

        if (!isOnDemand() && !validateUserInput()) {
            return;
        }

        if (snapProxyPanel != null) {
            snapInfo = snapProxyPanel.getUpdatedSnapInfo();
        }

        if (controlPanel != null) {
            controlPanel.saveChanges();
        }

        if (sendChange() == null)
            return;
    }

    //get Encryption dialog type
    public int getEncryptionType() {
        if (m_encryptionPanel != null) {
            return m_encryptionPanel.getSelectedEncryption();
        }
        return 0;
    }

    /**
     * Maps the panel's integer onto the matching ENCSubClientFlag; any value without a match
     * becomes ENC_NONE.
     */
    public ENCSubClientFlag getEncryptionTypeEnumValue() {
        int iEncVal = getEncryptionType();
        if (iEncVal == ENCSubClientFlag.ENC_MEDIA_ONLY.getEnumValue()) {
            return ENCSubClientFlag.ENC_MEDIA_ONLY;
        } else if (iEncVal == ENCSubClientFlag.ENC_NETWORK_AND_MEDIA.getEnumValue()) {
            return ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
        } else if (iEncVal == ENCSubClientFlag.ENC_NETWORK_ONLY.getEnumValue()) {
            return ENCSubClientFlag.ENC_NETWORK_ONLY;
        } else {
            return ENCSubClientFlag.ENC_NONE;
        }
    }

    /**
     * Hook for additional storage policy validation.
     *
     * @return false
     */
    boolean hasNoStoragePolicy() {
        return false;
    }

    /**
     * Checks run in a fixed order and the first failing group shows its message and returns false.
     * The required-field checks collect every missing item into one message, and each switches tab
     * and focus, so the last missing item listed gets the focus.
     */
    public boolean validateUserInput() {
        if (!isOnDemand()) {

            // Example: 262144 % 16384 is 0 and passes, while 100000 % 16384 is 1696 and is
            // rejected.
            if (this.blockSizeTf.getLong() % 16384 != 0) {
                Utilities.showErrorMessage(this, DialogStringBank.block_size_should_be_a_number_divisible_by_16384.getI18n());
                return false;
            }

            if (!isAwsDb) {
                if (!this.instanceNameTf.isValidText()) {
                    // The rule identifier tells a general name failure apart from the no-space
                    // rule, so the user gets the more specific message.
                    if (this.instanceNameTf.getLastRuleIdentifier().equals("NameRule")) {
                        Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());
                    } else if (this.instanceNameTf.getLastRuleIdentifier().equals("NoSpaceRule")) {
                        Utilities.showErrorMessage(this, DialogStringBank.dialog_OracleInstancePropertyDialog_key29.getI18n());
                    } else {
                        Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());
                    }
                    return false;
                }
            } else if (createNewInstance && (instanceCb.getSelectedItem() == null ||
                    instanceCb.getSelectedItem().equals(StringBank.LOADING_DOTS.getI18n()))) {
                Utilities.showErrorMessage(this, IdasStringBank.Please_select_instance.getI18n());
                return false;
            }

            if (hasNoStoragePolicy()) {
                return false;
            }

            String tmpInstanceName = this.instanceNameTf.getText();

            //check if instance with the same name exists with one of siblings, then forget it
            boolean sameName = false;
            // A name clash means a sibling instance under an application node with the same
            // application id has the typed name but a different id; keeping the current name of
            // the instance being edited is not a clash.
            ClientNode node = (ClientNode) (ClientsNode.instance(getContext()).getChildOfId(instanceEntity.getClientId()));
            OInstanceNode tmp = null;
            if (node != null) {
                List appNodes = node.getChildrens();
                for (Object o : appNodes) {
                    Object appnode = o;
                    if (appnode instanceof OApplicationNode) {
                        OApplicationNode onode = (OApplicationNode) appnode;
                        if (onode.getEntity().getApplicationId() == instanceEntity.getApplicationId()) {
                            tmp = (OInstanceNode) onode.getChildOfName(tmpInstanceName);
                            if (tmp != null && tmp.getId() != instanceEntity.getInstanceId()) {
                                sameName = true;
                                break;
                            } else {
                                tmp = null;
                            }
                        }
                    }
                }
            }
            if (sameName) {
                Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_instance6.getI18n());
                return false;
            }

            String queryMsg = "";
            //the first box
            if (!isAwsDb && getUser().length() == 0) {
                queryMsg += "\n        " + ORACLEUSER;
                goToTab(0);
                userTf.requestFocus();
            }
            if (!isAwsDb && getHome().length() == 0) {
                queryMsg += "\n        " + ORACLEHOME;
                goToTab(0);
                homeTf.requestFocus();
            }

            // The connect user is not needed when wallet authentication is on.
            if (getConnectString1().length() == 0 && !useOracleWallet()) {
                queryMsg += "\n        " + CONNECTSTRING;
                goToTab(isAwsDb ? 0 : 1);
                connectTf1.requestFocus();
            }

            // The service name is needed unless the connect user is "/" and is checked only when
            // nothing earlier is missing; with user "/" the service may stay empty.
            if (getConnectString3().length() == 0 && !getConnectString1().equals("/") && queryMsg.isEmpty()) {
                queryMsg += "\n        " + DB_SERVICENAME;
                goToTab(isAwsDb ? 0 : 1);
                connectTf3.requestFocus();
            }

            //the second box
            if (!GUIMessage.isSAPApptype(getAppTypeId()) && useCatalogConnect()) {
                if (getCatalogConnect1().length() == 0 && !useOracleWallet()) {
                    queryMsg += "\n" + CATALOGCONNECT;
                    goToTab(1);
                    catalogConnectTf1.requestFocus();
                }

                if (getCatalogConnect3().length() == 0) {
                    queryMsg += "\n        " + CAT_SERVICENAME;
                    goToTab(1);
                    catalogConnectTf3.requestFocus();
                }
            }

            if (GUIMessage.isSAPApptype(getAppTypeId())) {
                if (getSapExeFolder().length() == 0) {
                    queryMsg += "\n        " + DialogStringBank.SAP_EXE_Folder.getI18n();
                    goToTab(1);
                    SapExeFolderTf.requestFocus();
                }
            }

            if (queryMsg.length() > 0) {
                Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + queryMsg);
                return false;
            }

            // Compares with the policy limit from updateStream, not with the field's maximum,
            // which may have been raised to keep an existing larger value.
            if (getIndexStream() > maxAllowedIndexStreamValue) {
                Utilities.showErrorMessage(this, Utilities.wrapStringInHtml(MessageFormat.format(DialogStringBank.dialog_OracleInstancePropertyDialog_key188.getI18n(),
                        maxAllowedIndexStreamValue + "")));
                goToTab(2);
                indexStreamTf.requestFocus();
                return false;
            }

            String newName = this.instanceNameTf.getText();
            //check if instance name has changed; if yes, ask user and if he does not want to go ahead then reset instance name; do it only in edit mode
            if (this.instanceEntity.getInstanceId() > 0 && !this.createNewInstance && !newName.equals(this.instanceEntity.getInstanceName())) {
                int result = Utilities.showYesNoMessage(MessageFormat.format(DialogStringBank.ORACLE_RENAME_INSTANCE_WARNING.getI18n(), newName), StringBank.WARNING.getI18n());
                if (result == 1) {
                    this.instanceNameTf.setText(this.instanceEntity.getInstanceName());
                }
            }

            // A true result from VerifyClientSideDedup means the compression choice does not fit,
            // and the user is taken to the Storage Device tab.
            if (storageDevicePanel.VerifyClientSideDedup()) {
                Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
                super.goToTab(super.tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));

                return false;
            }

            if (snapProxyPanel != null && !snapProxyPanel.makeMin()) {
                super.goToTab(super.tabbedPane.indexOfTab(DialogStringBank.Snap_Protect_Operations.getI18n()));
                return false;
            }

            //add validation of user, domain name
            if (!isAwsDb && !GUIMessage.isUnixOS(clientOsType)) {
                if (!(userTf.getText().equals("\\"))) {
                    if (!validateDomainName() || !validateUserName()) {
                        Utilities.showErrorMessage(this, DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());
                        //goto the first tab
                        super.goToTab(0);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    boolean useCatalogConnect() {
        return catalogConnectCb.isSelected();
    }

    boolean useOracleWallet() {
        return oracleWalletCb.isSelected();
    }

    boolean useDisableRmanCrossCheck() {
        return disRmanCrossCheck.isSelected();
    }

    // refresh the node when the dialog is cancelled
    boolean refreshOnCancel = false;

    //consts
    final static int STARTUP_RETURN = 0;
    /**
     * Codes stored in browseReturn just before a browse dialog opens, so setSrcPath knows which
     * field receives the chosen path.
     */
    final static int HOME_RETURN = 1;
    final static int DEST1_RETURN = 2;
    final static int DEST2_RETURN = 3;
    final static int DEST3_RETURN = 4;
    final static int DEST4_RETURN = 5;
    final static int DEST5_RETURN = 6;
    final static int TNS_RETURN = 7;
    final static int SAP_DATA_PATH_RETURN = 8;
    final static int SAP_EXE_FOLDER_RETURN = 9;

    /**
     * dispose also releases the instance lock through cancelLock.
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        if (refreshOnCancel == true) {
            gumRefresh();
        }
        dispose();
    }

    /**
     * Releases the GUI server lock on the instance node; every dispose of this dialog runs it
     * first.
     */
    public void cancelLock() {
        if (instanceNode != null) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(instanceNode);
        }
    }

    public void dispose() {
        cancelLock();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent e) {
        super.helpButtonActionPerformed(e);
    }

    /**
     * The parent's result is ignored; application id 61 gets the SAP dialog name and every other
     * id the Oracle dialog name.
     */
    public String getDialogClassName() {
        super.getDialogClassName();

        String dlgName;
        if (instanceEntity.getApplicationId() == 61) {
            dlgName = "SAPOracleInstanceProperty";
        } else {
            dlgName = "OracleInstancePropertyDialog";
        }
        return dlgName;
    }

    int browseReturn = 0;

    /**
     * Each browse action formats its prompt with toString, which is the typed instance name, and
     * records its return code before opening the browser.
     */
    void sapDataPathBrowseAction() {
        String message = MessageFormat.format(DialogStringBank.Browsing_for_SAP_DATA_PATH_of_10012.getI18n(), toString());
        browseReturn = SAP_DATA_PATH_RETURN;
        browseAction(message);
    }

    void sapDataExeFolderBrowseAction() {
        String message = MessageFormat.format(DialogStringBank.Browsing_for_SAP_EXE_Folder_of_10012.getI18n(), toString());
        browseReturn = SAP_EXE_FOLDER_RETURN;
        browseAction(message);
    }


    void startupBrowseAction() {
        String message = MessageFormat.format(DialogStringBank.Browsing_for_STARTUP_PFILE_of_10012.getI18n(), toString());
        browseReturn = STARTUP_RETURN;
        browseAction(message);
    }

    void homeBrowseAction() {
        String message = MessageFormat.format(DialogStringBank.Browsing_for_ORACLE_HOME_of__10012.getI18n(), toString());
        browseReturn = HOME_RETURN;
        browseAction(message);
    }

    void dest1BrowseAction() {
        String message =
                MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination1_of_10012.getI18n(), toString());

        browseReturn = DEST1_RETURN;
        browseAction(message);
    }

    void dest2BrowseAction() {
        String message =
                MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination2_of_10012.getI18n(), toString());

        browseReturn = DEST2_RETURN;
        browseAction(message);
    }

    void dest3BrowseAction() {
        String message =
                MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination3_of_10012.getI18n(), toString());

        browseReturn = DEST3_RETURN;
        browseAction(message);
    }

    void dest4BrowseAction() {
        String message =
                MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination4_of_10012.getI18n(), toString());

        browseReturn = DEST4_RETURN;
        browseAction(message);
    }

    void dest5BrowseAction() {
        String message =
                MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination5_of_10012.getI18n(), toString());

        browseReturn = DEST5_RETURN;
        browseAction(message);
    }

    void TNSBrowseAction() {
        String message = MessageFormat.format
                (DialogStringBank.Browsing_for_TNS_ADMIN_of_10012.getI18n(), toString());
        browseReturn = TNS_RETURN;
        browseAction(message);
    }

    // browse the client file system
    private void browseAction(String message) {
        ClientNode client = (ClientNode) (ClientsNode.instance(getContext())
                .getChildOfId(getClient().getId()));
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, client, 0,
                1025, 0, message, false, getAppTypeId());
        dialog.setVisible(true);
    }

    //BrowseString
    public void setSrcPath(Object path) {
        if (path == null)
            return;
        StringPath strPath = (StringPath) path;
        String p = strPath.getPath();

        switch (browseReturn) {
            case TNS_RETURN:
                TNSAdminDirTf.setText(p);
                break;
            case HOME_RETURN:
                homeTf.setText(p);
                break;
            case STARTUP_RETURN:
                startupFileTf.setText(p);
                break;
            case SAP_DATA_PATH_RETURN:
                sapDataPathVal.setText(p);
                break;
            case SAP_EXE_FOLDER_RETURN:
                SapExeFolderTf.setText(p);
                break;
        }
    }

    /**
     * deleteChange takes the instance id for its request from this field.
     */
    int instanceId = -1;
    GenericResponse resp;

    /**
     * Builds the request through onDemandsubmitChanges or submitChanges, then sends an update or a
     * create. For an update the first response entry is checked and the dialog is refreshed and
     * disposed on every path except a confirmed connectivity failure. For a create, refresh and
     * dispose happen only when a response arrived.
     */
    public Object sendChange() {
        instanceAdded = false;
        responseRcvd = false;
        UpdateInstancePropertiesResponse res = null;
        CreateInstanceResponse createRes = null;

        if (isOnDemand()) {
            req = onDemandsubmitChanges();

        } else {
            submitChanges();
        }

        XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());
        if (!createNewInstance) {
            try {
                // The script information attached in the constructor is dropped before a real
                // send; saveAsScriptAction sends without this step.
                req.setProcessingInstructionInfo(null);

                res = (UpdateInstancePropertiesResponse) xmlSrvObj.requestServer(req);
            } catch (java.rmi.RemoteException re) {
                Utilities.showErrorMessage(re.getMessage());
            }

            if (res != null && res.getResponse(false) != null) {
                // Only the first response entry is examined; answering No to the connectivity
                // question treats the update as failed, while Yes returns at once and leaves the
                // dialog open.
                if (res.getResponse().get(0).getErrorCode() == FAILED_CONNECTIVITY) {
                    //Dialog Message
                    String dlgMessage = res.getResponse().get(0).getErrorString();
                    if (Utilities.showYesNoMessage(this, dlgMessage, StringBank.WARNING.getI18n()) == JOptionPane.NO_OPTION) {
                        res = null;
                    } else {
                        return res;
                    }
                } else if (res.getResponse().get(0).getErrorCode() > 0) { // error
                    Utilities.showErrorMessage(res.getResponse().get(0).getErrorString());
                    res = null;
                } else if (res.getResponse().get(0).getWarningCode() == 1342177483) { // warning
                    Utilities.showWarningMessage(res.getResponse().get(0).getWarningMessage());
                }
            }
            gumRefresh();
            dispose();
            return res;
        } else {
            try {
                createReq.setProcessingInstructionInfo(null);
                createRes = (CreateInstanceResponse) xmlSrvObj.requestServer(createReq);
            } catch (java.rmi.RemoteException re) {
                Utilities.showErrorMessage(re.getMessage());
            }

            if (createRes != null && createRes.getResponse(false) != null) {
                if (createRes.getResponse().getErrorCode() == FAILED_CONNECTIVITY) {
                    String dlgMessage = createRes.getResponse().getErrorString();
                    if (Utilities.showYesNoMessage(this, dlgMessage, StringBank.WARNING.getI18n()) == JOptionPane.NO_OPTION) {
                        createRes = null;
                    } else {
                        // After a confirmed connectivity failure, the entity takes the
                        // server-assigned id and name and the dialog leaves create mode without
                        // closing, so a second OK sends an update instead of another create.
                        createNewInstance = false;
                        String instanceName = createRes.getResponse().getEntity().getInstanceName();
                        instanceEntity.setInstanceName(instanceName);
                        instanceEntity.setInstanceId(createRes.getResponse().getEntity().getInstanceId());
                        return createRes;
                    }
                } else if (createRes.getResponse().getErrorCode() > 0) { // error
                    Utilities.showErrorMessage(createRes.getResponse().getErrorString());
                    createRes = null;
                } else if (createRes.getResponse().getWarningCode() == 1342177483) { // warning
                    Utilities.showWarningMessage(createRes.getResponse().getWarningMessage());
                }
                gumRefresh();
                dispose();
            }
            return createRes;
        }
    }

    /**
     * Refreshes the instance node when it was found; otherwise it refreshes the application node,
     * which must then be non-null.
     */
    private void gumRefresh() {
        if (instanceNode != null) {
            instanceNode.gumRefresh();
        } else {
            applicationNode.gumRefresh();
        }
    }

    /**
     * Fills the update request for on-demand instances with identity fields, security changes, the
     * index server and a single-instance association; no other widget values are copied.
     */
    public UpdateInstancePropertiesRequest onDemandsubmitChanges() {
        instanceInformation.getInstance().setClientId(instanceEntity.getClientId());
        instanceInformation.getInstance().setCommCellId(instanceEntity.getCommCellId());
        instanceInformation.getInstance().setApplicationId(instanceEntity.getApplicationId());
        instanceInformation.getInstance().setInstanceId(instanceEntity.getInstanceId());
        instanceInformation.getInstance().setInstanceName(instanceEntity.getInstanceName());

        // With the new security model, unchanged associations are cleared so the request does not
        // carry them.
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew.hasChanged()) {
                securityPanelNew.saveChanges();
            } else {
                instanceInformation.setSecurityAssociations(null);
            }

        } else {
            securityPanel.saveChanges();
        }

        if (indexPanel != null) {
            indexPanel.setIndexServer(instanceInformation);
        }

        req.setInstanceProperties(instanceInformation);

        GenericEntity inst = new GenericEntity();
        inst.setClientId(instanceEntity.getClientId());
        inst.setApplicationId(instanceEntity.getApplicationId());
        if (instanceEntity.getInstanceId() != -1) {
            inst.setInstanceId(instanceEntity.getInstanceId());
        }
        inst.set_type_(EntityType.INSTANCE_ENTITY);
        ArrayList instEntList = new ArrayList();
        instEntList.add(inst);
        Associations assoc = new Associations();
        assoc.setEntity(instEntList);
        req.setAssociation(assoc);

        return req;
    }

    /**
     * Copies every widget value into instanceInformation and puts it into createReq or req. New
     * instances take their name from the name field; edits keep the entity name and put a changed
     * name into setNewName. Security is saved only in edit mode, and data paths are sent as the
     * difference from the server snapshot.
     */
    public void submitChanges() {
        instanceInformation.getInstance().setClientId(instanceEntity.getClientId());
        instanceInformation.getInstance().setClientName(instanceEntity.getClientName());
        instanceInformation.getInstance().setCommCellId(instanceEntity.getCommCellId());
        instanceInformation.getInstance().setApplicationId(instanceEntity.getApplicationId());
        instanceInformation.getInstance().setAppName(instanceEntity.getAppName());
        instanceInformation.getInstance().setInstanceId(instanceEntity.getInstanceId());
        // for Amazon RDS case
        if (isAwsDb) {
            instanceInformation.setVersion(versionValue.getText());
        }
        if (createNewInstance) {
            instanceInformation.getInstance().setInstanceName(this.instanceNameTf.getText());
        } else {
            instanceInformation.getInstance().setInstanceName(instanceEntity.getInstanceName());
        }

        // Only non-Unix clients send a domain name, and only when getDomainName found a separator.
        if (!GUIMessage.isUnixOS(clientOsType)) {
            if (null != this.getDomainName())
                instanceInformation.getOracleInstance().getOracleUser().setDomainName(this.getDomainName());
        }

        if (this.getUserName() != null)
            instanceInformation.getOracleInstance().getOracleUser().setUserName(this.getUserName());

        if (this.getPassword() != null)
            instanceInformation.getOracleInstance().getOracleUser().setPassword(this.getPassword().getBytes());
        else
            instanceInformation.getOracleInstance().getOracleUser().setPassword(null);

        // Each policy getter leaves the server value in place when its combo has no DeviceNode
        // selected.
        GetCommandLineStoragePolicy();
        GetLogBackupStoragePolicy();
        GetDataArchiveGroup();

        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew != null && !createNewInstance) {
                if (securityPanelNew.hasChanged()) {
                    securityPanelNew.saveChanges();
                } else {
                    instanceInformation.setSecurityAssociations(null);
                }
            }

        } else if (securityPanel != null && !createNewInstance) {
            securityPanel.saveChanges();
        }
        // The local copies edited by DataPathsDialog are compared with the server snapshots, so
        // only the differences are sent; the full-use-all flags come from the same difference.
        AppToDataPathItems itemsToServerForLogSP = getAppToDataPathItemsToServerForLogSP();
        AppToDataPathItems itemsToServerForCmdLineSP = getAppToDataPathItemsToServerForCmdLineSP();

        instanceInformation.getOracleInstance().setLogDataPaths(
                CovertDataPathItemToXML(itemsToServerForLogSP));
        instanceInformation.getOracleInstance().setCmdLinePaths(
                CovertDataPathItemToXML(itemsToServerForCmdLineSP));
        instanceInformation.getOracleInstance().setOverrideDataPathsForCmdPolicy(
                itemsToServerForCmdLineSP.getFullUseAllFlag());
        instanceInformation.getOracleInstance().setOverrideDataPathsForLogPolicy(
                itemsToServerForLogSP.getFullUseAllFlag());
        instanceInformation.getOracleInstance().setNumberOfArchiveLogBackupStreams(this.getIndexStream());

        instanceInformation.getOracleInstance().setIsOnDemand(this.isOnDemand());

        instanceInformation.getOracleInstance().getOracleStorageDevice().setSoftwareCompression(
                this.getSoftwareCompressionEnumVal());

        instanceInformation.getOracleInstance().getOracleStorageDevice().setNetworkAgents(this.getNetworkAgents());

        instanceInformation.getOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().setGenerateSignature(
                this.getSingleInstancing());
        instanceInformation.getOracleInstance().setEncryptionFlag(this.getEncryptionTypeEnumValue());

        instanceInformation.getOracleInstance().getOracleStorageDevice().setThrottleNetworkBandwidth(
                this.getNetworkThrottle());

        instanceInformation.setDescription(getDescription());
        //Advanced Setting
        {

            instanceInformation.getOracleInstance().setBlockSize(this.getBlockSize());
            instanceInformation.getOracleInstance().setDisableRMANcrosscheck(this.getdisRmanCrossCheck());
            instanceInformation.getOracleInstance().setUseCatalogConnect(this.useCatalogConnect());
            instanceInformation.getOracleInstance().setOracleWalletAuthentication(this.useOracleWallet());
            //set crosscheck timeout if version is not in 11 or more recent versions.
            if (!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceEntity.getClientId())) {

                instanceInformation.getOracleInstance().setCrossCheckTimeout(this.getCrossCheckTimeout());
            }

        }

        instanceInformation.getOracleInstance().setTNSAdminPath(this.getTNSAdminDir());

        instanceInformation.getOracleInstance().setOracleHome(this.getHome());

        // A password goes out only after the user entered one through the retype dialog; otherwise
        // the stored password is left as it is.
        if (this.getCatalogConnect2() != null) {
            instanceInformation.getOracleInstance().getCatalogConnect().setPassword(this.getCatalogConnect2().getBytes());
        }

        if (this.getConnectString2() != null) {
            instanceInformation.getOracleInstance().getSqlConnect().setPassword(this.getConnectString2().getBytes());
        }
        //control File Autobackup
        instanceInformation.getOracleInstance().setCtrlFileAutoBackup(this.getCtrlFileAutobackupCfg());

        //Index Server
        if (indexPanel != null) {
            indexPanel.setIndexServer(instanceInformation);
        }

        if (snapInfo != null && GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
            instanceInformation.getSapOracleInstance().setSnapProtectInfo(snapInfo);
        }

        if (createNewInstance) {
            createReq.setInstanceProperties(instanceInformation);
        } else {
            req.setInstanceProperties(instanceInformation);
            if (!instanceNameTf.getText().equals(instanceEntity.getInstanceName())) {
                req.setNewName(instanceNameTf.getText());
            }
        }
        // The association is attached only to the update request; the create request gets the
        // instance properties alone.
        GenericEntity inst = new GenericEntity();
        inst.setClientId(instanceEntity.getClientId());
        inst.setApplicationId(instanceEntity.getApplicationId());
        if (instanceEntity.getInstanceId() != -1) {
            inst.setInstanceId(instanceEntity.getInstanceId());
        }
        inst.set_type_(EntityType.INSTANCE_ENTITY);
        ArrayList instEntList = new ArrayList();
        instEntList.add(inst);
        Associations assoc = new Associations();
        assoc.setEntity(instEntList);

        if (createNewInstance) {
            createReq.setInstanceProperties(instanceInformation);
        } else {
            req.setInstanceProperties(instanceInformation);
            req.setAssociation(assoc);
        }
    }

    /**
     * Converts data-path items into message objects; an item's operation number indexes
     * OperationType.values(), so it must lie within the enum's range, or Java throws
     * ArrayIndexOutOfBoundsException.
     */
    private List<DataPathsForSubclient> CovertDataPathItemToXML(AppToDataPathItems itemsToServer) {
        List<DataPathsForSubclient> list = new ArrayList();
        DataPathsForSubclient item;
        ArrayList localitems = itemsToServer.getItemList();
        for (int i = 0; i < localitems.size(); i++) {
            AppToDataPathItems.AppToDataPathItem datarecord = (AppToDataPathItems.AppToDataPathItem) localitems.get(i);
            item = new DataPathsForSubclient();
            item.setOperation(OperationType.values()[datarecord.operation]);
            item.setDataPathId(datarecord.dataPathId);
            item.setDataType(datarecord.dataType);
            item.setBackupType(datarecord.backupType);
            item.setPrecedence(datarecord.precedence);
            item.setFlags(datarecord.flags);
            list.add(item);
        }
        return list;
    }

    /**
     * The reverse conversion casts each numeric field to int and adds the items without an
     * operation value.
     */
    private AppToDataPathItems CovertXMLToDataPathItem(List<DataPathsForSubclient> a_DataPathList) {
        AppToDataPathItems appDataItems = new AppToDataPathItems();
        for (int i = 0; i < a_DataPathList.size(); i++) {
            DataPathsForSubclient item = a_DataPathList.get(i);
            appDataItems.addItem((int) item.getDataPathId(), (int) item.getDataType(), (int) item.getBackupType(), (int) item.getPrecedence(), (int) item.getFlags());
        }
        return appDataItems;
    }

    /**
     * For isAwsDb both the log-backup and the command-line policy come from SComboBox2, the only
     * policy combo shown in that case.
     */
    private void GetLogBackupStoragePolicy() {
        Object obSPatLocation = isAwsDb ? SComboBox2.getSelectedItem() : cmbArchLogSP.getSelectedItem();
        if (obSPatLocation instanceof DeviceNode) {
            IdNameItem value = null;
            value = ((DeviceNode) obSPatLocation).getIdNameItem();
            instanceInformation.getOracleInstance().getOracleStorageDevice().getLogBackupStoragePolicy().setStoragePolicyName(value.getName());
            instanceInformation.getOracleInstance().getOracleStorageDevice().getLogBackupStoragePolicy().setStoragePolicyId(value.getId());
        }
    }


    private void GetCommandLineStoragePolicy() {
        Object obSPatLocation = isAwsDb ? SComboBox2.getSelectedItem() : SComboBox1.getSelectedItem();
        if (obSPatLocation instanceof DeviceNode) {
            IdNameItem value = null;
            value = ((DeviceNode) obSPatLocation).getIdNameItem();
            instanceInformation.getOracleInstance().getOracleStorageDevice().getCommandLineStoragePolicy().setStoragePolicyName(value.getName());
            instanceInformation.getOracleInstance().getOracleStorageDevice().getCommandLineStoragePolicy().setStoragePolicyId(value.getId());
        }
    }

    /**
     * The data archive group always comes from SComboBox2; without a DeviceNode selection it stays
     * unchanged.
     */
    private void GetDataArchiveGroup() {
        Object dataSParchive = SComboBox2.getSelectedItem();
        if (dataSParchive != null&&dataSParchive instanceof DeviceNode) {
            IdNameItem value = null;
            value = ((DeviceNode) dataSParchive).getIdNameItem();
            instanceInformation.getOracleInstance().getDataArchiveGroup().setStoragePolicyName(value.getName());
            instanceInformation.getOracleInstance().getDataArchiveGroup().setStoragePolicyId(value.getId());
        }
    }

    public void sendChange(Observer theO) {
    }

    /**
     * When true, getOperation reports 2.
     */
    private boolean isDeleteChange = false;

    /**
     * Sends a delete request for one instance entity and reads only the first response entry: an
     * error is shown and the refresh is queued with invokeLater, while success refreshes at once.
     * Exceptions are shown by their message.
     */
    public void deleteChange() {
        XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());
        DeleteInstanceRequest req = new DeleteInstanceRequest();

        GenericEntity instGe = new GenericEntity();
        instGe.setInstanceId(instanceId);
        instGe.setClientId(this.instanceInformation.getInstance().getClientId());
        instGe.setClientName(this.instanceInformation.getInstance().getClientName());
        instGe.setApplicationId(this.instanceInformation.getInstance().getApplicationId());
        instGe.set_type_(EntityType.INSTANCE_ENTITY);
        ArrayList instEntList = new ArrayList();
        instEntList.add(instGe);
        Associations assoc = new Associations();
        assoc.setEntity(instEntList);
        req.setAssociation(assoc);

        try {
            Object obj = xmlSrvObj.requestServer(req);
            if (obj instanceof DeleteInstanceResponse) {
                DeleteInstanceResponse list = (DeleteInstanceResponse) obj;
                Iterator<GenericEntityResponse> iterator = list.getResponse().iterator();
                if (iterator.hasNext()) {
                    GenericEntityResponse resp = iterator.next();
                    if (resp.getErrorCode() > 0) {
                        Utilities.showErrorMessage(resp.getErrorString());
                        SwingUtilities.invokeLater(
                                new Runnable() {
                                    public void run() {
                                        gumRefresh();
                                    }
                                }
                        );
                    } else {
                        //refresh here
                        gumRefresh();
                    }
                }
            } else if (obj instanceof GenericEntityResponse) {
                if (((GenericEntityResponse) obj).getErrorCode() > 0) { //error
                    Utilities.showErrorMessage(((GenericEntityResponse) obj).getErrorString());
                    obj = null;
                }
            }
        } catch (Exception re) {
            Utilities.showErrorMessage(re.getMessage());
        }
    }

    /**
     * Requires a command-line policy to be selected, reloads that node, and then updates tempDev
     * as described at compressionDialog.
     */
    void advAction() {
        DeviceNode lNode = (DeviceNode) SComboBox1.getSelectedItem();
        if (lNode == null) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
            return;

        }

        lNode.populate();

        if (tempDev != null) {
            if (tempDev.getId() != lNode.getId()) {
                compressionDialog = null;
                tempDev = lNode;
            }
        } else
            tempDev = lNode;

        resetFullBusyCursor();
        compressionDialog.setVisible(true);
    }

    /**
     * Dispatches on the event source; any source not listed here goes to the parent dialog's
     * handler.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {

        if (e.getSource() == catalogConnectCb) {

            enableDisableControlsBasedOnUseCatalogConnect();
            // Turning catalog connect off while control file autobackup is not Configure On brings
            // up the full database recovery warning.
            if (!useCatalogConnect() && !ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n())) {
                Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(), DialogStringBank.Full_Database_Recovery_Warning.getI18n());
            }

        } else if (e.getSource() == oracleWalletCb) {

            if (useOracleWallet()) {
                Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Checked_Warning.getI18n());
            }

        } else if (e.getSource() == disRmanCrossCheck) {

            if (useDisableRmanCrossCheck()) {
                Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key190.getI18n());
            }

            // The timeout field is usable only while cross-check stays enabled.
            crossCheckTimeout.setEnabled(!disRmanCrossCheck.isSelected());

        } else if (e.getSource() == startupBrowseBt) {

            startupBrowseAction();

        } else if (e.getSource() == sapDataHomeBrowseBt) {

            sapDataPathBrowseAction();

        } else if (e.getSource() == browseButton1) {
            sapDataPathBrowseAction();

        } else if (e.getSource() == SapExeBrowseBt) {

            sapDataExeFolderBrowseAction();

        } else if (e.getSource() == statusBt) {

            // The status query runs on a pool thread with the refresh button disabled, and the
            // label shows a waiting text until the result arrives.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    statusBt.setEnabled(false);
                    statusTf.setText(DialogStringBank.gettingStatus.getI18n());
                    statusTf.setText(getOStatus().toString());
                    statusBt.setEnabled(true);
                }
            });

        } else if (e.getSource() == homeBrowseBt) {

            homeBrowseAction();

        } else if (e.getSource() == SComboBox1) {
            SetInvisibleComponentsInSPPanel((DeviceNode) SComboBox1.getSelectedItem());

        } else if (e.getSource() == cmbArchLogSP) {

            // Passing false keeps the stream count the user typed and only recomputes its limits
            // for the newly selected log policy.
            updateStream(false);

        } else if (e.getSource() == this.TNSAdminDirBt) {

            TNSBrowseAction();

        } else if (e.getSource() == this.advButton) {

            advAction();

        } else if (e.getSource() == dataPathBtn) {


            // Opens the data-path editor for the command-line policy with the server snapshot and
            // the local copy; edits to the local copy are sent at submit time as a difference.
            Object dataSP = SComboBox1.getSelectedItem();
            if (dataSP == null) {
                //show error message
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            if (dataSP instanceof DeviceNode) {
                IdNameItem thisSP = ((DeviceNode) dataSP).getIdNameItem();
                new DataPathsDialog(
                        thisSP,
                        storageDevicePanel.getAppId()
                        , instanceInformation.getOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue()
                        , this.appToDataPathItemsFromServerForCmdLineSP
                        , this.appToDataPathItemsLocalForCmdLineSP
                        , 2
                        , true).setVisible(true);
            }

        } else if (e.getSource() == AdataPathBtn) {

            // A null selection shows an error; otherwise a data-path editor opens for the archive
            // log policy with the local log copy.
            Object archiveSP = cmbArchLogSP.getSelectedItem();
            if (archiveSP == null) {
                //show error message
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            if (archiveSP instanceof DeviceNode) {
                IdNameItem innerIdNameItem = ((DeviceNode) archiveSP).getIdNameItem();
                new DataPathsDialog(
                        innerIdNameItem
                        , storageDevicePanel.getAppId()
                        , instanceInformation.getOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue()
                        , this.CovertXMLToDataPathItem(instanceInformation.getOracleInstance().getCmdLinePaths()), this.appToDataPathItemsLocalForLogSP
                        , 4
                        , true).setVisible(true);
            }

        } else if (e.getSource() == this.IncrDataPathBtn) {

            IdNameItem innerIdNameItem = ((DeviceNode) (SComboBox1.getSelectedItem())).getIdNameItem();
            new DataPathsDialog(innerIdNameItem, storageDevicePanel.getAppId()
                    , instanceInformation.getOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue()).setVisible(true);
        } else {
            super.actionPerformed(e);
        }
    }

    IdNameItem oStatus = null;

    /**
     * Queries the instance's status by client, application and instance, and keeps the result in
     * oStatus.
     */
    public IdNameItem getOStatus() {
        this.oStatus = OStatus.instance(getContext()).getOStatus(
                new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()),
                new IdNameItem(instanceEntity.getApplicationId(), instanceEntity.getAppName()),
                new IdNameItem(instanceEntity.getInstanceId(), instanceEntity.getInstanceName()));
        return this.oStatus;
    }

    /**
     * Returns 2 after a delete, 3 when refreshOnCancel is set or the instance id is above 0, and 1
     * for new instances with id 0 or below.
     */
    public int getOperation() {
        if (isDeleteChange) // Delete button
            return 2;
        if (refreshOnCancel == true)
            return 3;
        return instanceEntity.getInstanceId() <= 0 ? 1 : 3;
    }

    public IdNameItem getCompressionWhere() {
        return new IdNameItem(storageDevicePanel.getSoftwareCompression(), "COMPRESSION");
    }

    public IdNameItem getClient() {
        return new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName());
    }

    public int getAppTypeId() {
        return instanceEntity.getApplicationId();
    }

    /**
     * Pairs the entity's id with the typed name, so a pending rename shows here before it is sent.
     */
    public IdNameItem getInstance() {
        return new IdNameItem(instanceEntity.getInstanceId(), this.instanceNameTf.getText());
    }

    public String toString() {
        return this.instanceNameTf.getText();
    }

    public List getInstances() {
        List tmp = new ArrayList();
        tmp.add(this);
        return tmp;
    }

    public String getPassword() {
        return password;
    }

    public String getUser() {
        return userTf.getText().trim();
    }

    public String getHome() {
        return homeTf.getText().trim();
    }

    public String getTNSAdminDir() {
        return TNSAdminDirTf.getText().trim();
    }

    public String getCatalogConnect1() {
        return catalogConnectTf1.getText().trim();
    }

    public String getSapExeFolder() {
        return SapExeFolderTf.getText().trim();
    }

    public String getOraLibLocation() {
        return oraLibLocTf.getText().trim();
    }

    /**
     * Sums bit values: 1 for catalog connect, 2 for command-line full-use-all, 4 for log
     * full-use-all, 8 for disabled cross-check; for example catalog connect plus disabled
     * cross-check gives 9.
     */
    public int getInstancePropertiesFlags() {
        int flag = 0;
        if (useCatalogConnect())
            flag += 1;

        if (this.appToDataPathItemsLocalForCmdLineSP.getFullUseAllFlag()) {
            flag += 2;
        }
        if (this.appToDataPathItemsLocalForLogSP.getFullUseAllFlag()) {
            flag += 4;
        }
        if (useDisableRmanCrossCheck()) {
            flag += 8;
        }

        return flag;
    }

    /**
     * Stays null until the retype dialog returns text for the catalog password.
     */
    String catalogConnect2 = null;

    public String getCatalogConnect2() {
        return catalogConnect2;
    }

    public String getCatalogConnect3() {
        return catalogConnectTf3.getText().trim();
    }

    public String getConnectString1() {
        return connectTf1.getText().trim();
    }

    String connectString2 = null;

    public String getConnectString2() {
        return connectString2;
    }

    public String getConnectString3() {
        return new String(connectTf3.getText().trim());
    }

    public String getStartupFile() {
        return startupFileTf.getText().trim();
    }

    public boolean getProxyCopy() {
        return false;
    }

    public boolean getDeleteExpiredBackup() {
        return false;
    }

    public int getCtrlFileAutobackupCfg() {
        return this.ctrlFileAutobackupCb.getSelectedIndex();
    }

    public long getBlockSize() {
        return this.blockSizeTf.getLong();
    }

    public long getCrossCheckTimeout() {
        return this.crossCheckTimeout.getLong();
    }

    /**
     * Mirrors useDisableRmanCrossCheck.
     */
    public boolean getdisRmanCrossCheck() {
        return this.disRmanCrossCheck.isSelected();
    }

    /**
     * These three return the id and name of the node selected in the command-line, default and
     * archive log combos.
     */
    public IdNameItem getCStoragePolicy() {
        return ((CommNetTreeNode) this.SComboBox1.getSelectedItem()).getIdNameItem();
    }


    public IdNameItem getDefaultStoragePolicy() {
        return ((CommNetTreeNode) this.SComboBox2.getSelectedItem()).getIdNameItem();
    }

    public IdNameItem getDefaultIStoragePolicy() {
        return ((CommNetTreeNode) this.cmbArchLogSP.getSelectedItem()).getIdNameItem();
    }

    public int getIndexStream() {
        return this.indexStreamTf.getInt();
    }

    public IdNameItem getThreadID() {
        return new IdNameItem(0, "");
    }

    public int getSingleInstancingWhere() {
        return storageDevicePanel.getSingleInstancingWhere();
    }

    /**
     * Maps the panel's integer onto ON_MEDIA_AGENT or ON_CLIENT; any other value becomes OFF.
     */
    public DedupOptionLevel getSingleInstancing() {
        int whereSingleInstancing = this.getSingleInstancingWhere();

        if (DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue() == whereSingleInstancing) {
            return DedupOptionLevel.ON_MEDIA_AGENT;
        } else if (DedupOptionLevel.ON_CLIENT.getEnumValue() == whereSingleInstancing) {
            return DedupOptionLevel.ON_CLIENT;
        } else
            return DedupOptionLevel.OFF;


    }

    public int getNetworkAgents() {
        return storageDevicePanel.getNetworkAgent();
    }

    public int getNetworkThrottle() {
        return storageDevicePanel.getNetworkThrottle();
    }

    private int getSoftwareCompression() {
        return storageDevicePanel.getSoftwareCompression();
    }

    /**
     * Any value other than ON_CLIENT, ON_MEDIAAGENT or USE_STORAGE_POLICY_SETTINGS is sent as OFF.
     */
    private Compression getSoftwareCompressionEnumVal() {
        int swCompress = storageDevicePanel.getSoftwareCompression();
        Compression retVal = Compression.OFF;
        if (swCompress == Compression.ON_CLIENT.getEnumValue()) {
            retVal = Compression.ON_CLIENT;
        } else if (swCompress == Compression.ON_MEDIAAGENT.getEnumValue()) {
            retVal = Compression.ON_MEDIAAGENT;
        } else if (swCompress == Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue()) {
            retVal = Compression.USE_STORAGE_POLICY_SETTINGS;
        }
        return retVal;
    }

    // read-only password fields open a password dialog when they gain focus
    boolean ignore = false;

    public void focusGained(FocusEvent ev) {
        // The consumed event moves focus on to the service field beside the password, so the
        // dialog does not open again right away.
        if (ignore) {
            ignore = false;

            if (ev.getSource() == connectTf2)
                connectTf3.requestFocus();
            else
                catalogConnectTf3.requestFocus();

            return;
        }

        ignore = !ignore;

        if (ev.getSource() == connectTf2) {
            // The retype dialog starts from the previous entry and limits its length; a null
            // result keeps the field's old text.
            connectString2 = new RetypePasswordDialog(getContext(), connectString2).setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH).getText();
            if (connectString2 != null)
                connectTf2.setText(connectString2);
        } else {
            catalogConnect2 = new RetypePasswordDialog(getContext(), catalogConnect2).setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH).getText();
            if (catalogConnect2 != null)
                catalogConnectTf2.setText(catalogConnect2);
        }

    }

    String oDomainName = null, oUserName = null;

    /**
     * Two pairs of data-path lists: the FromServer lists are snapshots of the server's paths, and
     * the Local lists are clones that the data-path dialogs edit; getDiffAppToDataPathItems
     * compares each pair at submit time.
     */
    private AppToDataPathItems appToDataPathItemsFromServerForLogSP;

    private AppToDataPathItems appToDataPathItemsLocalForLogSP;


    private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;

    private AppToDataPathItems appToDataPathItemsLocalForCmdLineSP;

    /**
     * Returns the text before the first separator when a separator appears after position 0, with
     * backslash checked first: "dom\ora" and "dom/ora" both give "dom". A lone "\" gives an empty
     * string, and "ora" gives null.
     */
    public String getDomainName() {
        if (userTf.getText().equals("\\")) {
            return new String();
        }
        int posBSlash = userTf.getText().indexOf("\\");//back slash
        int posFSlash = userTf.getText().indexOf("/");//forward slash
        if (posBSlash != 0 && posBSlash != -1) {
            return userTf.getText().split("\\\\", 0)[0].toString();
        } else if (posFSlash != 0 && posFSlash != -1) {
            return userTf.getText().split("/", 0)[0].toString();
        }
        return null;
    }

    /**
     * True only when a backslash or forward slash appears after position 0.
     */
    public boolean validateDomainName() {
        int posBSlash = userTf.getText().indexOf("\\");//back slash
        int posFSlash = userTf.getText().indexOf("/");//forward slash
        if (posBSlash != 0 && posBSlash != -1) {
            return true;
        } else if (posFSlash != 0 && posFSlash != -1) {
            return true;
        }

        return false;
    }


    /**
     * On Unix the whole text is the user name; elsewhere it is the part after the separator, so
     * "dom\ora" gives "ora", a lone "\" gives an empty string, and text without a separator gives
     * null.
     */
    public String getUserName() {
        if (GUIMessage.isUnixOS(clientOsType)) {
            return userTf.getText();
        }

        if (userTf.getText().equals("\\")) {
            return new String();
        }
        int posBSlash = userTf.getText().indexOf("\\");//back slash
        int posFSlash = userTf.getText().indexOf("/");//forward slash
        if (posBSlash != 0 && posBSlash != -1) {
            return userTf.getText().split("\\\\", 0)[1].toString();
        } else if (posFSlash != 0 && posFSlash != -1) {
            return userTf.getText().split("/", 0)[1].toString();
        }
        return null;
    }

    /**
     * On failure it shows its own message and focuses the user field before returning false.
     */
    public boolean validateUserName() {
        if (GUIMessage.isUnixOS(clientOsType)) {
            return true;
        }
        int posBSlash = userTf.getText().indexOf("\\");//back slash
        int posFSlash = userTf.getText().indexOf("/");//forward slash
        if (posBSlash != 0 && posBSlash != -1) {
            return true;
        } else if (posFSlash != 0 && posFSlash != -1) {
            return true;
        }
        Utilities.showErrorMessage(this, DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());
        userTf.requestFocus();
        return false;
    }

    public void focusLost(FocusEvent ev) {
    }


    /**
     * Reports false unless the fetched Oracle sub-object has a non-null on-demand flag.
     */
    public boolean isOnDemand() {
        if (instanceInformation.getOracleInstance().getIsOnDemand(false) != null && instanceInformation.getOracleInstance(false) != null) {
            return instanceInformation.getOracleInstance().getIsOnDemand(false);
        }
        return false;
    }

    public boolean isInstanceAdded() {
        return instanceAdded;
    }


    public boolean isResponseRcvd() {
        return responseRcvd;
    }

    public void setArchLogSP(CommNetTreeNode node) {
        cmbArchLogSP.setSelectedItem(node);
    }

    /**
     * Editing means fetched data exists and the entity has a real instance id above 0.
     */
    private boolean isEditingInstance() {
        return instanceInformation != null && instanceEntity.getInstanceId() > 0;
    }

    /**
     * In edit mode the server's lists and override flags are snapshotted; otherwise the snapshots
     * start empty. The local lists are clones, so edits in the data-path dialogs never touch the
     * snapshots they are compared against.
     */
    private void initDatapathFieldsFromInstance() {
        if (isEditingInstance()) {
            appToDataPathItemsFromServerForLogSP = getAppToDataPathItemsFromServerForLogSP();
            appToDataPathItemsFromServerForCmdLineSP = getAppToDataPathItemsFromServerForCmdLineSP();
        }
        if (appToDataPathItemsFromServerForLogSP == null) {
            appToDataPathItemsFromServerForLogSP = new AppToDataPathItems();
        }
        if (appToDataPathItemsFromServerForCmdLineSP == null) {
            appToDataPathItemsFromServerForCmdLineSP = new AppToDataPathItems();
        }
        if (isEditingInstance()) {
            boolean isOverrideDataPathForCmdPolicy = instanceInformation.getOracleInstance().getOverrideDataPathsForCmdPolicy();
            boolean isOverrideDataPathForLogPolicy = instanceInformation.getOracleInstance().getOverrideDataPathsForLogPolicy();
            appToDataPathItemsFromServerForCmdLineSP.setFullUseAllFlag(isOverrideDataPathForCmdPolicy);
            appToDataPathItemsFromServerForLogSP.setFullUseAllFlag(isOverrideDataPathForLogPolicy);
        }
        appToDataPathItemsLocalForLogSP = (AppToDataPathItems) appToDataPathItemsFromServerForLogSP.clone();
        appToDataPathItemsLocalForCmdLineSP = (AppToDataPathItems) appToDataPathItemsFromServerForCmdLineSP.clone();
    }


    /**
     * Each call rebuilds the snapshot from the server list in instanceInformation, marks it as
     * loaded from the server, and overwrites the field.
     */
    public AppToDataPathItems getAppToDataPathItemsFromServerForLogSP() {
        appToDataPathItemsFromServerForLogSP = CovertXMLToDataPathItem(instanceInformation.getOracleInstance().getLogDataPaths());
        appToDataPathItemsFromServerForLogSP.setLoadedFromServer(true);
        return appToDataPathItemsFromServerForLogSP;
    }

    public void setAppToDataPathItemsFromServerForLogSP(AppToDataPathItems appToDataPathItemsFromServerForLogSP) {
        this.appToDataPathItemsFromServerForLogSP = appToDataPathItemsFromServerForLogSP;
    }

    public AppToDataPathItems getAppToDataPathItemsFromServerForCmdLineSP() {
        appToDataPathItemsFromServerForCmdLineSP = CovertXMLToDataPathItem(instanceInformation.getOracleInstance().getCmdLinePaths());
        appToDataPathItemsFromServerForCmdLineSP.setLoadedFromServer(true);
        return appToDataPathItemsFromServerForCmdLineSP;
    }

    public void setAppToDataPathItemsFromServerForCmdLineSP(AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP) {
        this.appToDataPathItemsFromServerForCmdLineSP = appToDataPathItemsFromServerForCmdLineSP;
    }


    /**
     * Returns only what changed between the local copy and the server snapshot of the log-backup
     * data paths.
     */
    public AppToDataPathItems getAppToDataPathItemsToServerForLogSP() {
        return AppToDataPathItems.getDiffAppToDataPathItems(this.appToDataPathItemsLocalForLogSP, this.appToDataPathItemsFromServerForLogSP);
    }

    public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
        return AppToDataPathItems.getDiffAppToDataPathItems(this.appToDataPathItemsLocalForCmdLineSP, this.appToDataPathItemsFromServerForCmdLineSP);
    }

    public String getDescription() {
        return descriptionPanel.getDescription();
    }

    public IContext getContext() {
        return iContext;
    }

    public CvEntity getCvEntity() {
        return null;
    }

    /**
     * Three-way choice after a connectivity failure, with modify preselected; the header defaults
     * to a message formatted with the typed instance name and the client name.
     */
    class ConfirmationDialog extends PDialog {
        private JRadioButton doNothingRB = new JRadioButton(DialogStringBank.CreateInstance.getI18n());
        private JRadioButton modifyInstRB = new JRadioButton(DialogStringBank.modifyInstance.getI18n(), true);
        private JRadioButton deleteInstRB = new JRadioButton(DialogStringBank.DeleteInstance.getI18n());

        private PDialog parentComponent;
        private String header = "";

        public ConfirmationDialog(PDialog parentComponent, String messageHeader) {
            super(iContext);
            this.parentComponent = parentComponent;
            this.setTitle(StringBank.CONFIRMATION_1);
            String detailMessage = MessageFormat.format(DialogStringBank.CONNECTIVITY_FAILURE_ERROR.getI18n(), new Object[]{instanceNameTf.getText(), new String(instanceInformation.getInstance().getClientName())});
            if (messageHeader != null) {
                this.header = messageHeader;
            } else this.header = detailMessage;

            initPanel();

            setSize(600, 250);
            setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
        }

        private void initPanel() {
            ButtonGroup bgroup = new ButtonGroup();
            bgroup.add(doNothingRB);
            bgroup.add(modifyInstRB);
            bgroup.add(deleteInstRB);
            String createInstlabel = DialogStringBank.messageForCreateCase.getI18n();

            JPanel panel = new JPanel(new GridBagLayout());
            MultilineLabel lbl = new MultilineLabel(this.header);
            lbl.setColumns(70);

            LayoutUtils.addRow(panel, lbl, true);
            LayoutUtils.addRow(panel, new JSLabel(createInstlabel), true);
            LayoutUtils.addRow(panel, modifyInstRB, true);
            LayoutUtils.addRow(panel, deleteInstRB, true);
            LayoutUtils.addRow(panel, doNothingRB, true);
            LayoutUtils.fillRemaining(panel);

            buttonPane.removeAll();
            buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 10));
            buttonPane.add(okButton);
            buttonPane.add(helpButton);
            getContentPane().add(panel, BorderLayout.CENTER);
            getContentPane().add(buttonPane, BorderLayout.SOUTH);
        }


        /**
         * The first choice closes the parent and refreshes the node; modify deletes and then shows
         * the parent again later on the event thread; delete asks for confirmation, and only a Yes
         * deletes and closes the parent.
         */
        public void okButtonActionPerformed(ActionEvent e) {
            if (doNothingRB.isSelected()) {
                parentComponent.dispose();
                gumRefresh();
                super.okButtonActionPerformed(e);
            } else if (modifyInstRB.isSelected()) {
                deleteChange();
                SwingUtilities.invokeLater(
                        new Runnable() {
                            public void run() {
                                parentComponent.setVisible(true);
                            }
                        }
                );
            } else { // deleteInstRB
                String message = MessageFormat.format(DialogStringBank.DeleteConfirmMessage.getI18n(), new Object[]{instanceNameTf.getText()});
                int response = Utilities.showYesNoMessage(this, message, StringBank.CONFIRMATION_1.getI18n());

                if (response != JOptionPane.YES_OPTION)
                    return;

                deleteChange();
                parentComponent.dispose();
            }

            super.okButtonActionPerformed(e);
        }
    }

    public int getInstLevelUseSourceForSnap() {
        return 0;
    }

    public boolean isInstLevelSnapEnabled() {
        return false;
    }

    public int getInstLevelSnapEngine() {
        return 0;
    }

    public IdNameItem getInstLevelSnapProxyIdName() {
        return null;
    }

    /**
     * Applies the same validation and snap capture as OK, builds the request and sends it with its
     * script information kept. A GenericEntityResponse with a non-zero code is raised as
     * CVRemoteExecption, and the dialog is neither refreshed nor closed.
     */
    public void saveAsScriptAction() throws RemoteException {
        Object obj = null;
        if (!isOnDemand() && !validateUserInput()) {
            return;
        }

        if (snapProxyPanel != null) {
            snapInfo = snapProxyPanel.getUpdatedSnapInfo();

        }

        if (isOnDemand()) {
            req = onDemandsubmitChanges();
            if (req != null) {
                XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());
                obj = xmlSrvObj.requestServer(req);
                if ((obj instanceof GenericEntityResponse) && ((GenericEntityResponse) obj).getErrorCode() != 0) {
                    throw new CVRemoteExecption((int) ((GenericEntityResponse) obj).getErrorCode(), ((GenericEntityResponse) obj).getErrorString());
                }
            }
        } else {
            if (!createNewInstance) {
                submitChanges();
                if (req != null) {
                    XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());
                    obj = xmlSrvObj.requestServer(req);
                    if ((obj instanceof GenericEntityResponse) && ((GenericEntityResponse) obj).getErrorCode() != 0) {
                        throw new CVRemoteExecption((int) ((GenericEntityResponse) obj).getErrorCode(), ((GenericEntityResponse) obj).getErrorString());
                    }
                }

            } else {

                submitChanges();
                if (createReq != null) {
                    XMLServerObject xmlSrvObj = XMLServerObject.getInstance(getContext());
                    obj = xmlSrvObj.requestServer(createReq);
                    if ((obj instanceof GenericEntityResponse) && ((GenericEntityResponse) obj).getErrorCode() != 0) {
                        throw new CVRemoteExecption((int) ((GenericEntityResponse) obj).getErrorCode(), ((GenericEntityResponse) obj).getErrorString());
                    }
                }

            }
        }
    }

    /**
     * Creates the activity controller with fixed values (19 and 7453), points it at this instance,
     * and sorts the options by activity type value so they appear in ascending enum order before
     * the panel is built.
     */
    private JPanel getActivityControlPanel() {
        ActivityControllerXML ac = new ActivityControllerXML(19,
                true, false, null,
                new Vector<ActivityControlOptions>(), 7453, getContext());
        ac.setEntity(getInstanceGenericEntity());

        EntityActivityControl aCtrl = (EntityActivityControl) instanceInformation.getInstanceActivityControl();
        Collections.sort(aCtrl.getActivityControlOptions(), (x1, x2) ->
                x1.getActivityType().getEnumValue() - x2.getActivityType().getEnumValue()
        );
        controlPanel = new ActivityControlPanelXML(aCtrl, ac, true);
        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);
        return controlPanel;
    }

    /**
     * New instances get an entity built from the dialog's entity; existing ones use the tree
     * node's entity, which needs instanceNode to have been found.
     */
    private GenericEntity getInstanceGenericEntity() {

        if (createNewInstance) {
            GenericEntity ge = new GenericEntity();
            ge.setClientId(instanceEntity.getClientId());
            ge.setClientName(instanceEntity.getClientName());
            ge.setApplicationId(instanceEntity.getApplicationId());
            ge.setAppName(instanceEntity.getAppName());
            ge.setInstanceId(instanceEntity.getInstanceId());
            ge.setInstanceName(instanceEntity.getInstanceName());
            ge.set_type_(EntityType.INSTANCE_ENTITY);
            return ge;

        }
        return instanceNode.getEntity();
    }

}
