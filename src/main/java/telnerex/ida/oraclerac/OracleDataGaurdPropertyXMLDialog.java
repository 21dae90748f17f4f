/*
 * Shows and saves the properties of an Oracle Data Guard instance, either creating a new one (with
 * a new pseudo client when no client id is known) or changing an existing one chosen by its
 * instance id. The constructor picks the mode, loads the stored properties into the shared
 * instanceInformation message in modify mode, and then builds the General, Details, Storage
 * Device, Encryption and Activity Control tabs, most of them bound to parts of that message, while
 * the Security tab is added later from a pool thread. The Details tab holds a table of member
 * database instances: while creating, rows are only kept in the table, and while modifying, each
 * add, update or delete is sent to the server at once and the table is reloaded. On OK,
 * validateUserInput runs first, then sendChange calls submitChanges to copy widget values into
 * instanceInformation and sends the create or update request, refreshes the tree and disposes the
 * dialog.
 */
package telnerex.ida.oraclerac;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.OChangeSiteAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.db.DBStoragePolicyPanel;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CntrlFileBackupType;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DataguardInfo;
import telnerex.msgs.App.DataguardStoragePolicy;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OracleRACDBInstance;
import telnerex.msgs.App.OracleRACInstance;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.Browseable;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Property dialog for an Oracle Data Guard instance.
 * Runs in create mode when no instance entity is given, otherwise in modify mode.
 */
public class OracleDataGaurdPropertyXMLDialog extends PDialog implements CommCellAware, OracleInstanceInfo, RACMsgConstants, ChangeSiteAccountInterface, FocusListener, SaveasScriptListener
{
    NewStorageDevicePanel storageDevicePanel = null;
    OInstanceNode instanceNode = null;
    SecurityPanelXML securityPanel = null;
    SecurityPanelNew securityPanelNew = null;
    OApplicationNode applicationNode = null;
    ClientNode client = null;
    int clientOsType;
    /**
     * True only when the instance id is -1 (set by setInstanceCreating); it picks the create path
     * over the modify path in panel building, submitChanges, sendChange and the member-table
     * edits.
     */
    boolean createNewInstance = false;
    EncryptionPanel m_encryptionPanel;
    InstanceEntity instanceEntity;
    private boolean showStoragePolicy;
    boolean editable = true;
    /**
     * Starts as an empty message and is replaced by the server's copy in GetDataForServer before
     * any panel is built. The binding panels read from it, and submitChanges writes the widget
     * values back into it before a request is sent, so every tab shares this one object.
     */
    InstanceInformation instanceInformation = new InstanceInformation();
    OGeneralPanel JPanelG;
    ODetailPanel JPanelD;
    private DBStoragePolicyPanel cmdAndLogSPPanel;
    private StoragePolicyPanel defaultSPPanel;
    SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
    private boolean instanceAdded;
    private boolean responseRcvd;
    private NameTextField psuedoClientTF = new NameTextField(128.0, "");
    private NameTextField dbNameTF = new NameTextField(32.0, "");
    private boolean isAddNewInst = false;

    /**
     * Starts at 1048576, and the document accepts 0 to Long.MAX_VALUE. validateUserInput requires
     * a multiple of 16384: 1048576 is 64 × 16384 and passes.
     */
    JNumericTextField blockSizeTf = new JNumericTextField("1048576", new NumericDocument(0L, Long.MAX_VALUE));
    private JCheckBox catalogConnectCb;
    private JCheckBox oracleWalletCb;
    JTextField catalogConnectTf1 = new JTextField();
    JSLabel catalogConnectLb2 = new JSLabel("/");
    JPasswordField catalogConnectTf2 = new JPasswordField();
    JSLabel catalogConnectLb3 = new JSLabel("@");
    JTextField catalogConnectTf3 = new JTextField();
    /**
     * The position of each label matters: getCtrlFileAutobackupCfg returns the selected index,
     * which submitChanges turns into a CntrlFileBackupType through EnumUtil. The Details panel
     * also selects an index from the stored enum value, so the order must match the enum values.
     */
    private String ctrlFileAutobackupSpec[] = {
            OracleracStringBank.Not_configure.getI18n(),
            OracleracStringBank.Configure_On.getI18n(),
            OracleracStringBank.Configure_Off.getI18n()
    };
    private JComboBox ctrlFileAutobackupCb = new JComboBox(ctrlFileAutobackupSpec);

    /**
     * Used only in create mode. submitChanges fills it and sendChange or saveAsScriptAction sends
     * it, and setSaveAsScriptAction gives it to the save-as-script button first.
     */
    CreateInstanceRequest createReq = new CreateInstanceRequest();

    /**
     * The modify-mode counterpart of createReq: it carries the changed instance properties, an
     * optional new name and the instance association.
     */
    UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
    IContext iContext;
    private ClientNode clientNode = null;
    /**
     * Replaced in OracleInstanceProperties by a bound checkbox for the disableRMAN key, so
     * getdisRmanCrossCheck reads the replacement once the Details tab exists.
     */
    JCheckBox disRmanCrossCheck = new JCheckBox(DialogStringBank.Disable_RMAN_cross_check.getI18n());
    private ActivityControlPanelXML controlPanel;
    DescriptionPanel descriptionPanel;

    /**
     * Create mode with nothing chosen: a new unsaved instance, editable, with the storage device
     * tab and no client node.
     */
    public OracleDataGaurdPropertyXMLDialog(IContext iContext) {
        this(iContext, null, true, true, null, false);
    }

    /**
     * Editable and showing the storage tab. A null entity means create mode, and isAddNewInst
     * marks adding a database to the client given in clientNode.
     */
    public OracleDataGaurdPropertyXMLDialog(IContext iContext, InstanceEntity instanceEntity, ClientNode clientNode, boolean isAddNewInst) {
        this(iContext, instanceEntity, true, true, clientNode, isAddNewInst);
    }

    /**
     * @param instanceEntity    the instance to modify, or null to create a new one
     * @param editable          whether this dialog is editable or not
     * @param showStoragePolicy whether the storage device tab is shown
     * @param clientNode        the client a new instance is added to
     * @param isAddNewInst      whether a new instance is added to an existing client
     */
    public OracleDataGaurdPropertyXMLDialog(IContext iContext, InstanceEntity instanceEntity, boolean editable, boolean showStoragePolicy
                                            , ClientNode clientNode, boolean isAddNewInst)
    {
        // The steps below are ordered: the client lookups and the mode flag must be set before the
        // server load, and the load must end before any binding panel is built, because the panels
        // bind to instanceInformation when they are constructed.
        super(iContext, BaseFrame.instance());
        this.showStoragePolicy = showStoragePolicy;
        this.instanceEntity = instanceEntity;

        if (this.instanceEntity == null) {
            // no entity given: an unsaved instance (id -1) of application type 80
            this.instanceEntity = new InstanceEntity();
            this.instanceEntity.setInstanceId(-1);
            this.instanceEntity.setApplicationId(80);
        }
        this.editable = editable;
        this.isAddNewInst = isAddNewInst;
        this.clientNode = clientNode;
        this.iContext = iContext;
        // Finds the client, application and instance nodes in the tree. In modify mode the later
        // getters read instanceNode for names and ids.
        this.GetInstanceNode();
        // Reads the OS type from the client node found just before; it stays 0 when no client node
        // was found.
        this.GetClientOsType();
        setTitleCreateOrModify();
        // Sets createNewInstance when the id is -1. GetDataForServer, setSaveAsScriptAction and
        // all panels read that flag, so it must come first.
        setInstanceCreating();
        if (!createNewInstance) {
            // Only an existing instance has stored properties. In create mode instanceInformation
            // keeps its fresh empty message.
            GetDataForServer();
        }
        setSaveAsScriptAction();
        tabbedPane.add(StringBank.GENERAL, JPanelG = new OGeneralPanel());

        // Built even in on-demand mode, where it is not added as a tab, because it creates
        // instTable and the catalog controls that validation, submitChanges and the listeners
        // below use.
        this.JPanelD = new ODetailPanel();
        if (!isOnDemand()) {
            this.tabbedPane.add(StringBank.DETAILS_1, this.JPanelD);
        }
        if (this.showStoragePolicy)
        {
            // Also builds cmdAndLogSPPanel, which the storage policy getters and submitChanges
            // read.
            this.GetStorageDevicePanel();
            if (!isOnDemand()) {
                this.tabbedPane.add(StringBank.STORAGE_DEVICE, this.storageDevicePanel);
            }
        }

        // The encryption panel exists only under an encryption license; otherwise
        // m_encryptionPanel stays null and getEncryptionType reports 0.
        if (LicenseType.instance(getContext()).isEncryptionLicensed())
        {

            this.m_encryptionPanel = createEncryptionPanel();
            if (!isOnDemand()) {
                this.tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), this.m_encryptionPanel);
                // The tab is still added, so tab positions stay the same, but it is disabled when
                // the client does not have encryption enabled.
                if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(this.instanceEntity.getClientId())) {
                    int indexOfTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                    tabbedPane.setEnabledAt(indexOfTab, false);
                }
            }
        }
        // Starts the Security tab build on a pool thread, so the tab may appear after the dialog
        // is shown.
        getSecurityAlert();
        if (!createNewInstance)
        {
            //set display dots for connect string password
            catalogConnectTf2.setText("######");
        }
        // Sets the catalog fields to match the checkbox's first state, which is checked by default
        // in create mode.
        enableDisableControlsBasedOnUseCatalogConnect();
        // The dialog itself handles the checkbox (see actionPerformed); catalogConnectTf2 is not
        // editable, and focusing it opens the retype-password dialog through focusGained.
        catalogConnectCb.addActionListener(this);
        catalogConnectTf2.addFocusListener(this);
        getActivityControlPanel();
        if (!isOnDemand()) {
            tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel);
        } else {
            // On-demand mode shows only the General tab and the asynchronously added Security tab,
            // so the dialog gets a fixed minimum size instead.
            this.setMinimumSize(new Dimension(500, 250));
        }

        // Must run after the tabs exist: help ids are given by tab position, and the listener
        // reads storageDevicePanel.
        setNewHelp();
        pack();
    }

    /**
     * Builds the activity control tab from the instance's stored options. The options are sorted
     * in place by activity type enum value before the panel is built, so they show in a fixed
     * order: types 3, 1, 2 come out as 1, 2, 3. The controller is given the instance's generic
     * entity so it knows which object it controls.
     */
    private JPanel getActivityControlPanel() {
        ActivityControllerXML activityControllerXML = new ActivityControllerXML(19, true, false, null, new Vector(), 7453, getContext());
        activityControllerXML.setEntity(this.getInstanceGenericEntity());
        EntityActivityControl entityActivityControl = instanceInformation.getInstanceActivityControl();
        Collections.sort(entityActivityControl.getActivityControlOptions(), (o1, o2) -> o1.getActivityType().getEnumValue() - o2.getActivityType().getEnumValue());
        controlPanel = new ActivityControlPanelXML(entityActivityControl, activityControllerXML, true);
        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);
        return controlPanel;
    }

    /**
     * In create mode there is no tree node, so the entity is put together from instanceEntity,
     * whose instance id is still -1. Otherwise the existing instance node supplies its own entity.
     */
    private GenericEntity getInstanceGenericEntity() {
        if (createNewInstance) {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.setClientId(instanceEntity.getClientId());
            genericEntity.setClientName(instanceEntity.getClientName());
            genericEntity.setApplicationId(instanceEntity.getApplicationId());
            genericEntity.setAppName(instanceEntity.getAppName());
            genericEntity.setInstanceId(instanceEntity.getInstanceId());
            genericEntity.setInstanceName(instanceEntity.getInstanceName());
            genericEntity.set_type_(EntityType.INSTANCE_ENTITY);
            return genericEntity;
        } else {
            return instanceNode.getEntity();
        }
    }

    /**
     * Builds the encryption panel for the client, application and instance levels, with zero ids
     * and empty names for the last two levels. The stored encryption flag picks the start option,
     * and 0 is used when the message has none.
     */
    private EncryptionPanel createEncryptionPanel()
    {
        CvEntity cvEntity = new CvEntity(getContext()
                , new IdNameItem(instanceEntity.getClientId(),
                instanceEntity.getClientName())
                , new IdNameItem(instanceEntity.getApplicationId(),
                instanceEntity.getAppName())
                , new IdNameItem(instanceEntity.getInstanceId(),
                instanceEntity.getInstanceName())
                , new IdNameItem(0, "")
                , new IdNameItem(0, ""));


        int encryptionFlag = 0;
        if (instanceInformation.getOracleRACInstance().getEncryptionFlag() != null) {
            encryptionFlag = instanceInformation.getOracleRACInstance().getEncryptionFlag().getEnumValue();
        }
        EncryptionPanel encryptionPanel = new EncryptionPanel(cvEntity,
                encryptionFlag);
        encryptionPanel.addDisplayInfo(OracleracStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());

        return encryptionPanel;
    }

    /**
     * Gives every tab a help id by position. In normal mode tabs 1 to 4 are Details, Storage
     * Device, Encryption and Security. In on-demand mode only General and Security exist, so
     * Security is tab 1.
     */
    private void setNewHelp()
    {
        createHelpBroker(Utilities.ORACLEHELPMODULE);
        addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");
        if (!isOnDemand()) {
            addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
            addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
            addIDForTab(3, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
            addIDForTab(4, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        } else {
            addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        }
        enableHelpKey(0);
        
        // Tab 2 (Storage Device) has its own inner tabs, so its help id follows the inner
        // selection: indexes 0 and 1 share one id, 2 has another, and any other index falls back
        // to the update-instance help.
        if (!isOnDemand()) {
           final JTabbedPane storPolTP = this.storageDevicePanel.getTabbedPanel();
            storPolTP.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    final int tabIndex = 2;
                    switch (storPolTP.getSelectedIndex()) {

                        case 0:
                            addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                            break;
                        case 1:
                            addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                            break;
                        case 2:

                            addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            break;
                        default:
                            addIDForTab(tabIndex, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");
                    }
                    enableHelpKey(tabIndex);
                }
            });
        }
    }

    /**
     * Points the current mode's request at the owning client, with an empty host name, and
     * registers that request with the save-as-script button. sendChange clears the processing
     * instruction before a real send, so this script data travels only through saveAsScriptAction.
     */
    private void setSaveAsScriptAction()
    {
        ClientEntity clientEntityInfo = new ClientEntity();
        clientEntityInfo.setClientId(instanceEntity.getClientId());
        clientEntityInfo.setClientName(instanceEntity.getClientName());
        clientEntityInfo.setHostName("");
        if (!createNewInstance)
        {
            req.getProcessingInstructionInfo().getScript().setClient(clientEntityInfo);
            super.setSaveAsScriptButton(req, this);
        } else
        {
            createReq.getProcessingInstructionInfo().getScript().setClient(clientEntityInfo);
            super.setSaveAsScriptButton(createReq, this);
        }

    }

    /**
     * Marks create mode when the instance id is -1. The return value is false in every case and no
     * caller reads it.
     */
    private boolean setInstanceCreating()
    {
        if (instanceEntity != null && instanceEntity.getInstanceId() == -1)
        {
            createNewInstance = true;
        }
        return false;
    }

    private boolean isInstanceCreating()
    {
        return createNewInstance;
    }

    /**
     * Sets the modify title for a positive instance id and the create title for a null entity; for
     * ids of 0 or -1 no title is set here.
     */
    private boolean setTitleCreateOrModify()
    {
        if (instanceEntity == null)
        {
            super.setTitle(CREATE_INSTNACE_TITLE);
        } else if (instanceEntity.getInstanceId() > 0)
        {
            super.setTitle(MODIFY_INSTANCE_TITLE);
        }
        return false;
    }

    private void GetClientOsType()
    {
        if (client != null)
        {
            clientOsType = client.getOSType();
        }

    }

    /**
     * Stops early when the client id is 0 or negative, which is the case for a new pseudo client,
     * leaving client, applicationNode and instanceNode null. Otherwise it takes the first
     * application node under the client whose application id matches, and looks up the instance
     * under it by id; instanceNode may still be null when no child has that id.
     */
    private void GetInstanceNode()
    {
        if (instanceEntity == null || instanceEntity.getClientId() <= 0)
        {
            return;
        }
        client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(instanceEntity.getClientId());
        if (client == null)
        {
            return;
        }
        for (CommNetTreeNode childNode : (List<CommNetTreeNode>) (List) client.getChildrens()) {
            if (childNode instanceof OApplicationNode)
            {
                OApplicationNode applicationNode = (OApplicationNode) childNode;
                if (applicationNode.getEntity().getApplicationId() == instanceEntity.getApplicationId())
                {
                    this.applicationNode = (OApplicationNode) childNode;
                    this.instanceNode = (OInstanceNode) applicationNode.getChildOfId(instanceEntity.getInstanceId());
                    return;
                }
            }
        }
    }

    /**
     * All five parts of the catalog string (user, "/", password, "@", service) follow the checkbox
     * together.
     */
    private void enableDisableControlsBasedOnUseCatalogConnect()
    {
        catalogConnectTf1.setEnabled(useCatalogConnect());
        catalogConnectLb2.setEnabled(useCatalogConnect());
        catalogConnectTf2.setEnabled(useCatalogConnect());
        catalogConnectLb3.setEnabled(useCatalogConnect());
        catalogConnectTf3.setEnabled(useCatalogConnect());
    }

    /**
     * Asks the server for all properties of this one instance, named by client, application and
     * instance id. From the returned list it keeps the entry whose instance id matches; if none
     * matches, instanceInformation keeps its empty start value. Errors come back either inside the
     * list response or as a GenericEntityResponse, and exceptions are shown by their message
     * instead of being thrown, so the constructor always goes on to build the panels.
     */
    private void GetDataForServer()
    {
        GetInstancePropertiesRequest request = null;
        GetInstancePropertiesResponse response;
        try
        {
            request = new GetInstancePropertiesRequest();
            ListOptions filterOptions = new ListOptions();
            filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
            request.setFilterOptions(filterOptions);
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.setClientId(instanceEntity.getClientId());
            genericEntity.setApplicationId(instanceEntity.getApplicationId());
            genericEntity.setInstanceId(instanceEntity.getInstanceId());
            genericEntity.set_type_(EntityType.INSTANCE_ENTITY);
            //Set the association
            List<GenericEntity> entityList = new ArrayList<>();
            entityList.add(genericEntity);
            Associations associations = new Associations();
            associations.setEntity(entityList);
            request.setAssociation(associations);

            XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());
            Object serverResponseObject = xmlServerObject.requestServer(request);

            String errString = "";
            if (serverResponseObject instanceof GetInstancePropertiesResponse)
            {
                response = (GetInstancePropertiesResponse) serverResponseObject;
                if (response.getInstanceProperties(false) != null)
                {
                    List<InstanceInformation> list = response.getInstanceProperties();
                    for (InstanceInformation information : list)
                    {
                        if (information.getInstance().getInstanceId() == instanceEntity.getInstanceId()) {
                            instanceInformation = information;
                            break;
                        }
                    }
                    if (instanceInformation.getOracleRACInstance(false) != null)
                    {
                        // A stored RAC instance with no block size gets 262144 (16 × 16384), which
                        // passes the multiple-of-16384 check and is what the Details tab then
                        // shows.
                        if (instanceInformation.getOracleRACInstance().getBlockSize(false) == null) {
                            instanceInformation.getOracleRACInstance().setBlockSize(262144);
                        }
                    }
                }
                if (response.getErrors(false) == null) {
                    return;
                }
                // Error strings from all entries are joined with no separator, and an empty result
                // shows no dialog.
                List<GenericEntityResponse> errors = response.getErrors();
                for (GenericEntityResponse genericEntityResponse : errors)
                {
                    errString += genericEntityResponse.getErrorString();
                }
                if (errString.isEmpty()) {
                    return;
                }
                Utilities.showErrorMessage(errString);
            } else if (serverResponseObject instanceof GenericEntityResponse)
            {
                GenericEntityResponse genericEntityResponse = (GenericEntityResponse) serverResponseObject;
                if (genericEntityResponse.getErrorCode() > 0)
                {
                    Utilities.showErrorMessage(genericEntityResponse.getErrorString());
                    response = null;
                }
            }

        } catch (Exception ex)
        {
            Utilities.showErrorMessage(ex.getMessage());
            response = null;
        }
    }

    /**
     * General tab bound to instanceInformation. Rows in order: client name, billing department
     * when enabled, client type, database name, Oracle version (only for an existing instance that
     * is not on demand), the default storage policy (only when creating with the storage tab
     * shown), and the description.
     */
    public class OGeneralPanel extends BindingPanel
    {

        JComponent tempComp;

        public OGeneralPanel()
        {
            super(instanceInformation);
            // The client name can be typed only when a new pseudo client is being created. When
            // modifying, or when adding to an existing client (checked next, and it takes
            // priority), it is a fixed label.
            if (isInstanceCreating())
            {
                tempComp = psuedoClientTF;
            } else
            {
                tempComp = new JSLabel(instanceEntity.getClientName());
            }

            if (isAddNewInst)
            {
                tempComp = new JSLabel(instanceEntity.getClientName());
            }

            if( instanceInformation!=null ){
                Utils.addRow(this, //row 0
                        //col 0 is label
                        new JSLabel(RACMsgConstants.PSUEDO_CLIENT_NAME),
                        //col 1(can span col 1,2) is value
                        tempComp, true);

                //BillingDept
                if (RuntimeContext.showBilling())
                {
                    Utils.addRow(this,
                            new JSLabel(DialogStringBank.Billing_Department.getI18n()),
                            new JSLabel(instanceInformation.getBillableDepartment().getName()),
                            true);
                }
                Utils.addRow(this,
                        new JSLabel(ControlpanelStringBank.Topology_Client_Type.getI18n()),
                        new JSLabel(ClientStringBank.Dataguard_Client.getI18n()),
                        true);

                // Both branches use the same field, so the name can always be edited. In modify
                // mode it is filled with the current name, and submitChanges sends a new name only
                // when the trimmed text differs.
                if (isInstanceCreating() || isAddNewInst) {
                    tempComp = dbNameTF;
                } else {
                    tempComp = dbNameTF;
                    dbNameTF.setText(instanceEntity.getInstanceName());
                }

                Utils.addRow(this,
                        new JSLabel(RACMsgConstants.DATABASE_NAME),
                        tempComp, true);
                if (!createNewInstance && !isOnDemand())
                {
                    // A read-only, borderless text field created through the binding panel with
                    // the key "version", so it shows the stored value.
                    JTextField jTextField = createTextField("version");
                    jTextField.setEditable(false);
                    jTextField.setBorder(null);
                    Utils.addRow(this,
                            new JSLabel(RACMsgConstants.ORACLE_VERSION),
                            jTextField, true);
                }
                if (showStoragePolicy && createNewInstance)
                {
                    // A null policy entity means no selection is made, and only policies without
                    // bit 0x10000 set in their archive group flags are listed (see
                    // StoragePolicyPanel.init).
                    defaultSPPanel = new StoragePolicyPanel(DEFAULT_STORAGE_POLICY_LABEL, null);

                    LayoutUtils.addRow(this,
                            null,
                            defaultSPPanel);
                }

                // Created whenever instanceInformation is not null, even in on-demand mode where
                // it is not shown, because getDescription reads it in submitChanges.
                descriptionPanel = new DescriptionPanel(instanceInformation.getDescription());
                if (!isOnDemand()) {
                    LayoutUtils.addRow(this, descriptionPanel);
                }
                LayoutUtils.fillRemaining(this);

            }
        }

    }

    /**
     * Builds the Storage Device tab from the stored storage device settings. A missing compression
     * value is first set to use the storage policy settings, so that getEnumValue has a value to
     * read here and in the data paths dialog. The data and log policy combos go into one
     * DBStoragePolicyPanel at panel index 0, with software compression at index 1, and the storage
     * policy getters and submitChanges later read that panel.
     */
    private JPanel GetStorageDevicePanel()
    {

        storageDevicePanel = new NewStorageDevicePanel(this);
        storageDevicePanel.setClientIdNameItem(new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()));
        if (instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression() == null) {
            instanceInformation.getOracleRACInstance().getStorageDevice().setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);
        }
        storageDevicePanel.setSoftwareCompression(instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression().getEnumValue());
        storageDevicePanel.setSingleInstancingOption(instanceInformation.getOracleRACInstance().getStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue());
        storageDevicePanel.showNetworkAgent(true);
        storageDevicePanel.setNetworkAgent(instanceInformation.getOracleRACInstance().getStorageDevice().getNetworkAgents());
        // The stored throttle value is cast to int before it reaches the panel.
        storageDevicePanel.setNetworkThrottle((int) instanceInformation.getOracleRACInstance().getStorageDevice().getThrottleNetworkBandwidth());
        storageDevicePanel.setCompressionText(DialogStringBank.components_SoftwareCompressionPanel_key6.getI18n());
        CvEntity cvEntity = new CvEntity(getContext()
                , new IdNameItem(instanceEntity.getClientId(),
                instanceEntity.getClientName())
                , new IdNameItem(instanceEntity.getApplicationId(),
                instanceEntity.getAppName())
                , new IdNameItem(instanceEntity.getInstanceId(),
                instanceEntity.getInstanceName())
                , new IdNameItem(0, "")
                , new IdNameItem(0, ""));
        storageDevicePanel.setAppId(cvEntity);
        StoragePolicyPanel spPolicyPanel = createStoragePolicyPanel(CMD_LINE_SP_LABEL,
                instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy());
        StoragePolicyPanel spPolicyPanel2 = createStoragePolicyPanel(LOG_SP_LABEL,
                instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy());

        // The first argument is true only in modify mode. The two combos come from temporary
        // StoragePolicyPanel objects; only their combos are kept.
        cmdAndLogSPPanel = new DBStoragePolicyPanel(!createNewInstance,
                new JSLabel(CMD_LINE_SP_LABEL), spPolicyPanel.getSPCombo(),
                null,
                new JSLabel(LOG_SP_LABEL), spPolicyPanel2.getSPCombo(),
                null);
        storageDevicePanel.setPanelList(StringBank.STORAGE_POLICY, cmdAndLogSPPanel, 0);
        storageDevicePanel.setSoftwareCompressionPanelIndex(1);
        storageDevicePanel.addPanelsToTab();

        return storageDevicePanel;
    }

    private StoragePolicyPanel createStoragePolicyPanel(String label, StoragePolicyEntity storagePolicy) {
        StoragePolicyPanel spPolicyPanel = new StoragePolicyPanel(label, storagePolicy);

        return spPolicyPanel;

    }

    /**
     * Counts security panel builds in progress: sendReturn raises it before a build and lowers it
     * after.
     */
    int outStanding = 0;
    static final int SEND = 1;
    static final int RETURN = 2;


    private NTable instTable;

    /**
     * Builds the Security tab on a shared pool thread. It does nothing when there is no security
     * data or the instance has no positive id, so a new instance never gets this tab. The
     * new-style panel is used when new security is on, the XML panel otherwise, and neither is
     * added as a tab for one OEM type; submitChanges later saves whichever panel was built.
     */
    void getSecurityAlert() {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        if (instanceInformation == null || instanceInformation.getSecurity() == null) {
                            return;
                        }
                        if (instanceEntity.getInstanceId() > 0) {
                            sendReturn(SEND);
                            //check if new security is enabled
                            if (Utilities.isNewSecurityEnabled()) {
                                securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(),
                                        instanceInformation.getSecurityAssociations(), instanceInformation.getSecurity(),
                                        OracleDataGaurdPropertyXMLDialog.this);
                                securityPanelNew.setEditable(editable);
                                if (!OEMType.isLittleQOem())
                                    OracleDataGaurdPropertyXMLDialog.this.addPanel(StringBank.SECURITY, securityPanelNew);
                            } else {
                                securityPanel = new SecurityPanelXML(getContext(), instanceInformation.getSecurity());
                                securityPanel.setEditable(editable);
                                if (!OEMType.isLittleQOem())
                                    OracleDataGaurdPropertyXMLDialog.this.addPanel(StringBank.SECURITY, securityPanel);
                            }
                            sendReturn(RETURN);
                        }
                    }
                });
            }

    /**
     * SEND raises the counter and any other value lowers it. The method is synchronized because it
     * is called from pool threads.
     */
    synchronized void sendReturn(int op)
    {
        if (op == SEND)
        {
            outStanding++;
        } else
        {
            outStanding--;
        }
    }

    /**
     * -1 means no row is selected. The status is looked up by client id, application type id,
     * instance id and a "client:SID" key (for example "node1:ORCL1"), and the row's status item is
     * changed in place before only that row is redrawn.
     */
    private void refresh(int selRow) {
        if (selRow == -1) {
            return;
        }
        InstancesModel mod = (InstancesModel) instTable.getModel();
        OracleInstance instance = mod.getInstance(selRow);
        IdNameItem status = OStatus.instance(this.getContext()).getOStatus(new IdNameItem(instanceNode.getClientId(), ""), new IdNameItem(instanceNode.getAppTypeId(), ""), new IdNameItem(instanceNode.getId(), ""), instance.getClient().getName() + ":" + instance.getInstance().getName());
        IdNameItem mystat = instance.getStatus();
        mystat.setId(status.getId());
        mystat.setName(status.getName());
        mod.fireTableRowsUpdated(selRow, selRow);
    }

    /**
     * Details tab bound to the RAC part of the message. It shows the member instance table with
     * its buttons, and then OracleInstanceProperties adds the catalog, control file, wallet, block
     * size and RMAN rows to this same panel.
     */
    public class ODetailPanel extends BindingPanel
    {
        public ODetailPanel()
        {
            super(instanceInformation.getOracleRACInstance());
            Utils.addRow(this, null,
                    new JSLabel(OracleracStringBank.Oracle_Database_Instances.getI18n()), true);
            Utils.addRow(this, null, createInstancePanel(), true);
            new OracleInstanceProperties(this, instanceInformation.getOracleRACInstance());
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Creates instTable, which the add, update, delete and validation code all read, and fills
         * it through getRACInstances: empty in create mode, loaded from the server otherwise. The
         * table takes the spare width and the buttons stay on the right.
         */
        private JComponent createInstancePanel()
        {

            JPanel ok = new JPanel(new GridBagLayout());
            instTable = new NTable(new InstancesModel(getRACInstances()));
            GridBagConstraints cons = Utils.getLeftConstraints();
            cons.fill = GridBagConstraints.HORIZONTAL;
            cons.gridwidth = 1;
            cons.weightx = 1;
            ok.add(instTable, cons);
            ok.add(createButtonPanel(), Utils.getRightConstraints());
            instTable.setPreferredSize(new Dimension(400, 300));
            instTable.setMinimumSize(new Dimension(200, 200));
            return ok;
        }

        /**
         * Add, Update and Remove are always shown. Refresh and Refresh All appear only when a
         * saved instance node exists, because refresh needs that node's ids.
         */
        private JPanel createButtonPanel()
        {
            JPanel pan = new JPanel(new VerticalFlowLayout());
            pan.add(new JButton(new CTEAction(ADD, new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    addInstnace();
                }
            })));
            pan.add(new JButton(new CTEAction(UPDATE, new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    updateInstnace();
                }
            })));
            pan.add(new JButton(new CTEAction(REMOVE, new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    deleteInstnace();
                }
            })));
            if (instanceNode != null && instanceNode.getInstanceId() != 0 ) {
            pan.add(new JButton(new CTEAction(StringBank.REFRESH.getI18n(), new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    ODetailPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    // The unsorted selected row maps the view row to the model row that refresh
                    // reads.
                    refresh(instTable.getUnsortedSelectedRow());
                    ODetailPanel.this.setCursor(Cursor.getDefaultCursor());
                }
            })));

            pan.add(new JButton(new CTEAction(StringBank.REFRESH_ALL.getI18n(), new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    ODetailPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    int rows = instTable.getTableModel().getRowCount();
                    for (int i = 0; i < rows; i++) {
                        refresh(i);
                    }
                    ODetailPanel.this.setCursor(Cursor.getDefaultCursor());
                }
            })));
            }

            return pan;
        }

    }

    /**
     * Shows the member panel in a modal dialog whose acceptChanges always allows closing, so
     * checking happens after it closes. If OK was pressed and isValidEntry fails, the same panel
     * is shown again with what the user typed, and focus goes to the field isValidEntry chose. The
     * result is true only for OK with a valid entry; any other close gives false.
     */
    private boolean showInstancePanel(InstanceInfoPanel panel)
    {
        String title;

        title = panel.getInstance().getId() <= 0 ? CREATE_RAC_INSTANCE : UPDATE_RAC_INSTANCE;
        PropertyDialog2 dialog = new PropertyDialog2(getContext(), this, title, true)
        {
            public boolean acceptChanges(Component comp)
            {
                return true;
            }

            public String getDialogClassName()
            {
                return "UpdateInstanceDialog";
            }
        };
        dialog.getCenterPanel().setLayout(new BorderLayout());
        dialog.getCenterPanel().add(panel);
        dialog.createHelpBroker(Utilities.ORACLEHELPMODULE); //set the module help.
        dialog.setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");
        dialog.pack();
        JComponent comp = panel.getFocusComponent();
        if (comp != null)
        {
            comp.requestFocusInWindow();
        }
        dialog.setVisible(true);
        if (dialog.getActionCommand() == PropertyDialog2.OK)
        {
            if (!panel.isValidEntry())
            {
                return showInstancePanel(panel);
            }
            return true;
        }
        return false;
    }

    /**
     * When the table already has rows, the first one is used to prefill the new member, so user,
     * Oracle home, TNS folder and connect string carry over. Because the panel is opened in
     * creating mode, the client is cleared and the id stays 0.
     */
    private void addInstnace()
    {
        if (instTable.getModel().getRowCount() != 0)
        {
        }
        OracleInstance oi = null;
        InstancesModel mod = (InstancesModel) instTable.getModel();
        if (mod.getRowCount() != 0)
        {
            oi = mod.getInstance(0);
        }
        addInstnace(new InstanceInfoPanel(getContext(), oi, 0, true));
    }

    private void addInstnace(InstanceInfoPanel panel)
    {
        if (showInstancePanel(panel))
        {
            addInstance(panel.getInstanceData());
        }
    }

    /**
     * In create mode the row is only added to the table. In modify mode the member is sent to the
     * server and the table is rebuilt from the server's list, so it shows what the server stored
     * whether or not the request worked.
     */
    private void addInstance(OracleInstance panel)
    {
        if (isInstanceCreating())
        {
            InstancesModel mod = (InstancesModel) instTable.getModel();
            mod.addInstnace(panel);
        } else
        {
            addInstanceToServer(panel);
            instTable.setModel(new InstancesModel(getRACInstances()));
        }
    }

    /**
     * Sends an ADD for one member with property checking turned on, and clears the processing
     * instruction before sending. It returns false on a remote exception or when the first
     * response entry has a positive error code, and shows the error in both cases.
     */
    private boolean addInstanceToServer(OracleInstance oinstance)
    {
        boolean successful = true;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        UpdateInstancePropertiesRequest updateInstance = new UpdateInstancePropertiesRequest();
        updateInstance.getInstanceProperties().setInstance(instanceEntity);
        updateInstance.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.ADD);
        updateInstance.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(getRacDBInstance(oinstance));
        updateInstance.getInstanceProperties().getOracleRACInstance().setValidateInstanceProperties(true);
        UpdateInstancePropertiesResponse response = null;
        XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
        try
        {
            updateInstance.setProcessingInstructionInfo(null);
            response = (UpdateInstancePropertiesResponse) commcellServer.requestServer(updateInstance);
        } catch (RemoteException ex)
        {
            Utilities.showErrorMessage(ex.getMessage());
            successful = false;
        }
        if (response != null && response.getResponse(false) != null)
        {
            if (((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() > 0)
            {
                Utilities.showErrorMessage(((GenericEntityResponse) response.getResponse().get(0)).getErrorString());
                successful = false;
            }
        }
        setCursor(Cursor.getDefaultCursor());
        return successful;
    }

    /**
     * The model row under the selection, or null when nothing is selected.
     */
    private OracleInstance getSelectedInstance()
    {
        int row = instTable.getUnsortedSelectedRow();
        if (row < 0)
        {
            return null;
        }
        InstancesModel mod = (InstancesModel) instTable.getModel();
        return (mod.getInstance(row));
    }

    /**
     * Edits the selected member in a panel that is not in creating mode, so client and SID stay
     * fixed for saved members. In create mode the table entry is replaced by the panel object
     * itself, which implements OracleInstance. In modify mode an OVERWRITE for this member is sent
     * and the table is reloaded from the server.
     */
    private void updateInstnace()
    {
        OracleInstance oi = getSelectedInstance();
        if (oi == null)
        {
            return;
        }
        InstanceInfoPanel panel = new InstanceInfoPanel(getContext(), oi, 0, false);
        if (showInstancePanel(panel))
        {
            if (isInstanceCreating())
            {
                InstancesModel mod = (InstancesModel) instTable.getModel();

                int index = mod.getValues().indexOf(oi);

                if (index >= 0)
                {
                    mod.getValues().set(index, panel);
                    mod.fireTableRowsUpdated(index, index);
                }
            } else
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                UpdateInstancePropertiesRequest updateInstance = new UpdateInstancePropertiesRequest();
                updateInstance.getInstanceProperties().setInstance(instanceEntity);
                updateInstance.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.OVERWRITE);
                updateInstance.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(getRacDBInstance(panel.getInstanceData()));
                updateInstance.getInstanceProperties().getOracleRACInstance().setValidateInstanceProperties(true);
                UpdateInstancePropertiesResponse response = null;
                XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
                try
                {
                    updateInstance.setProcessingInstructionInfo(null);
                    response = (UpdateInstancePropertiesResponse) commcellServer.requestServer(updateInstance);
                } catch (RemoteException ex)
                {
                    Utilities.showErrorMessage(ex.getMessage());
                }
                if (response != null && response.getResponse(false) != null)
                {
                    if (((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() > 0)
                    {
                        Utilities.showErrorMessage(((GenericEntityResponse) response.getResponse().get(0)).getErrorString());
                    }
                }
                instTable.setModel(new InstancesModel(getRACInstances()));
                setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * A saved member (positive id) cannot be removed when it is the only row of an existing
     * instance, and removing one needs confirmation; unsaved rows go without asking. In create
     * mode the row is dropped locally, and in modify mode a DELETE is sent, without the property
     * check flag, and the table is reloaded.
     */
    private void deleteInstnace()
    {
        OracleInstance oi = getSelectedInstance();
        if (oi == null)
        {
            return;
        }
        InstancesModel mod = (InstancesModel) instTable.getModel();
        if (oi.getInstance().getId() > 0 && mod.getValues().size() == 1 && !isInstanceCreating())
        {
            Utilities.showErrorMessage(this, LAST_RAC_INSTANCE_DELETE_MSG);
            return;
        }
        if (oi.getInstance().getId() > 0 &&
                Utilities.showConfirmMessage(this, RAC_INSTANCE_DELETE_MSG, RAC_DELETE_WARNING, JOptionPane.OK_CANCEL_OPTION, 0) != JOptionPane.OK_OPTION)
        {
            return;
        }
        if (isInstanceCreating())
        {
            mod.deleteInstance(instTable.getSelectedRowIndexFromView());
        } else
        {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            UpdateInstancePropertiesRequest updateInstance = new UpdateInstancePropertiesRequest();
            updateInstance.getInstanceProperties().setInstance(instanceEntity);
            updateInstance.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.DELETE);
            updateInstance.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(getRacDBInstance(oi));
            UpdateInstancePropertiesResponse response = null;
            XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
            try
            {
                updateInstance.setProcessingInstructionInfo(null);
                response = (UpdateInstancePropertiesResponse) commcellServer.requestServer(updateInstance);
            } catch (RemoteException ex)
            {
                Utilities.showErrorMessage(ex.getMessage());
            }
            if (response != null && response.getResponse(false) != null)
            {
                if (((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() > 0)
                {
                    Utilities.showErrorMessage(((GenericEntityResponse) response.getResponse().get(0)).getErrorString());
                }
            }
            instTable.setModel(new InstancesModel(getRACInstances()));
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Create mode starts from an empty list that can be changed, so rows can be added locally.
     * Otherwise the members are fetched by client, application and instance id.
     */
    private List getRACInstances()
    {
        if (isInstanceCreating())
        {
            return new ArrayList();
        } else
        {
            return OracleRACUtils.getRACInstances(getContext(), instanceEntity.getClientId(), instanceEntity.getApplicationId(), instanceEntity.getInstanceId());
        }
    }

    /**
     * Binds to the catalog UserPassword and replaces catalogConnectTf1 and catalogConnectTf3 with
     * bound fields for userName and domainName. It must be created before those fields are put
     * into the catalog box, or the box would hold the old, unbound fields.
     */
    public class CatalogUserPasswordProperty extends BindingPanel implements UserPassword.Fields
    {

        public CatalogUserPasswordProperty(UserPassword userPassword)
        {
            super(userPassword);
            catalogConnectTf1 = createTextField("userName");
            catalogConnectTf3 = createTextField("domainName");
        }

    }

    public void focusLost(FocusEvent arg0)
    {
    }

    /**
     * Runs the same checks as OK, fills the mode's request through submitChanges, and sends it
     * with its script data still attached (only sendChange clears it). A GenericEntityResponse
     * with a nonzero code becomes a CVRemoteExecption; any other response type is ignored.
     */
    public void saveAsScriptAction() throws RemoteException
    {
        if (this.validateUserInput() == false) {
            return;
        }

        GenericEntityResponse genericResponse = null;
        if (!createNewInstance)
        {
            this.submitChanges();
            if (req != null)
            {
                XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
                Object response = commcellServer.requestServer(req);
                if (response instanceof GenericEntityResponse)
                {
                    genericResponse = (GenericEntityResponse) response;
                    if (genericResponse.getErrorCode() != 0)
                    {
                        throw new CVRemoteExecption((int) genericResponse.getErrorCode(), genericResponse.getErrorString());
                    }
                }
            }
        } else
        {
            this.submitChanges();
            if (createReq != null)
            {
                XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
                Object response = commcellServer.requestServer(createReq);
                if (response instanceof GenericEntityResponse)
                {
                    genericResponse = (GenericEntityResponse) response;
                    if (genericResponse.getErrorCode() != 0)
                    {
                        throw new CVRemoteExecption((int) genericResponse.getErrorCode(), genericResponse.getErrorString());
                    }
                }
            }
        }
    }


    /**
     * Fixed application type, the same value the constructor gives a new instance.
     */
    public int getAppTypeId()
    {
        return 80;
    }

    //OracleInstanceInfo
    public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP()
    {
        return null;
    }

    public AppToDataPathItems getAppToDataPathItemsToServerForLogSP()
    {
        return null;
    }

    /**
     * submitChanges casts this to int when storing it.
     */
    public long getBlockSize()
    {
        return blockSizeTf.getLong();
    }

    public boolean getdisRmanCrossCheck()
    {
        return disRmanCrossCheck.isSelected();
    }

    public String getCatalogConnect1()
    {
        return catalogConnectTf1.getText().trim();
    }

    /**
     * The catalog password as typed in the retype dialog. It is null until the user enters one,
     * and in that case submitChanges leaves the stored password bytes alone.
     */
    public String getCatalogConnect2()
    {
        return catalogConnect2;
    }

    public String getCatalogConnect3()
    {
        return catalogConnectTf3.getText().trim();
    }

    public IdNameItem getCompressionWhere()
    {
        return new IdNameItem(storageDevicePanel.getSoftwareCompression(), OracleracStringBank.COMPRESSION.getI18n());
    }

    /**
     * The index follows the combo's order: not configured, on, off.
     */
    public int getCtrlFileAutobackupCfg()
    {
        return ctrlFileAutobackupCb.getSelectedIndex();
    }

    public boolean getDeleteExpiredBackup()
    {
        return false;
    }

    /**
     * Reads the checkbox created in OracleInstanceProperties.
     */
    protected boolean useCatalogConnect()
    {
        return catalogConnectCb.isSelected();
    }

    protected boolean useOracleWallet() {
        return oracleWalletCb.isSelected();
    }

    /**
     * 0 when there is no encryption panel, that is, no encryption license.
     */
    public int getEncryptionType()
    {
        int encryptionOption = 0;
        if (this.m_encryptionPanel != null)
        {
            encryptionOption = this.m_encryptionPanel.getSelectedEncryption();
        }
        return encryptionOption;
    }

    public int getInstancePropertiesFlags()
    {
        return 0;
    }

    public boolean isInstanceAdded()
    {
        return instanceAdded;
    }

    public String getSiteAccount()
    {
        return null;
    }

    public void setAccount(String account)
    {
    }

    public void setPassword(String pass)
    {
    }

    /**
     * In create mode the typed pseudo client name; otherwise the name from the instance node.
     */
    public String getClientName()
    {
        if (isInstanceCreating())
        {
            return psuedoClientTF.getText();
        } else
        {
            return instanceNode.getClientName();
        }
    }

    /**
     * When adding to an existing client, the id and name come from the client node given to the
     * constructor, not from the instance node.
     */
    public IdNameItem getClient()
    {
        if (isAddNewInst)
        {
            return new IdNameItem(clientNode.getClient().getId(), clientNode.getClientName());
        } else
        {
            return new IdNameItem(instanceNode.getClientId(), getClientName());
        }
    }

    /**
     * The typed name in create mode; otherwise the instance node's text.
     */
    private String getDatabaseName()
    {
        if (isInstanceCreating())
        {
            return dbNameTF.getText();
        } else
        {
            return instanceNode.toString();
        }
    }

    /**
     * Id -1 when no instance node was found, as in create mode.
     */
    public IdNameItem getInstance()
    {
        return instanceNode == null ? new IdNameItem(-1, getDatabaseName()) : new IdNameItem(instanceNode.getId(), getDatabaseName());
    }

    /**
     * Extra rows bound to the RAC instance message. The general-panel constructor only binds; the
     * details-panel constructor adds the rows.
     */
    public class OracleInstanceProperties extends BindingPanel implements OracleRACInstance.Fields {

        public OracleInstanceProperties(OGeneralPanel generalPanel, OracleRACInstance data) {
            super(data);
        }

        public OracleInstanceProperties(ODetailPanel detailPanel, OracleRACInstance data) {
            super(data);
            // The rows are built only for application types other than SAP, so catalogConnectCb
            // and oracleWalletCb exist only on this path.
            if (!GUIMessage.isSAPApptype(instanceEntity.getApplicationId())) {
                //catalog checkbox panel
                catalogConnectCb = (JCheckBox) createCheckBox("useCatalogConnect");
                if (createNewInstance) {
                    catalogConnectCb.setSelected(true);
                }
                catalogConnectCb.setText(DialogStringBank.Use_Catalog_Connect7.getI18n());
                // Must come before the box below is filled, because it replaces the user and
                // service fields with bound ones.
                new CatalogUserPasswordProperty(instanceInformation.getOracleRACInstance().getConnectString());
                Box catalogBox = new Box(BoxLayout.X_AXIS);
                catalogBox.add(catalogConnectTf1);
                catalogBox.add(catalogConnectLb2);
                catalogBox.add(catalogConnectTf2);
                catalogBox.add(catalogConnectLb3);
                catalogBox.add(catalogConnectTf3);
                catalogConnectTf1.setPreferredSize(new Dimension(150, 24));
                catalogConnectTf2.setPreferredSize(new Dimension(70, 24));
                catalogConnectTf3.setPreferredSize(new Dimension(70, 24));
                // Not editable on purpose: the password is entered only through the retype dialog
                // that focusGained opens.
                catalogConnectTf2.setEditable(false);
                LayoutUtils.addRow(detailPanel, catalogConnectCb, catalogBox);
                disRmanCrossCheck = (JCheckBox) createCheckBox("disableRMAN");
                disRmanCrossCheck.setText(DialogStringBank.Disable_RMAN_cross_check.getI18n());
                if (instanceInformation.getOracleRACInstance().getCtrlFileAutoBackupType() != null) {
                    // The stored enum value is used directly as the combo index.
                    ctrlFileAutobackupCb.setSelectedIndex(instanceInformation.getOracleRACInstance().getCtrlFileAutoBackupType().getEnumValue());
                }
                // The prototype value fixes the combo width to one label plus a space on each
                // side.
                ctrlFileAutobackupCb.setPrototypeDisplayValue(" " + DialogStringBank.Not_configure.getI18n() + " ");
                // Warns when no catalog is used and control file autobackup is not set to on.
                // invokeLater shows the warning after the combo event has finished.
                ctrlFileAutobackupCb.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if ((!useCatalogConnect()) && (!ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n()))) {
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(), DialogStringBank.Full_Database_Recovery_Warning.getI18n());
                                }
                            });
                        }
                    }
                });
                detailPanel.add(new JSLabel(DialogStringBank.Ctrl_File_Autobackup7.getI18n()), Utils.getLeftConstraints());
                detailPanel.add(ctrlFileAutobackupCb, Utils.getLeftConstraints());

                oracleWalletCb = (JCheckBox) createCheckBox("oracleWalletAuthentication");
                // The wallet checkbox is shown only for clients at version 11 or later. Otherwise
                // it is deselected and an empty panel takes its grid cell, so the layout stays the
                // same; the hidden checkbox still answers useOracleWallet with false.
                final boolean showOracleWalletCB = ClientsUtil.getInstance(OracleDataGaurdPropertyXMLDialog.this.getContext()).is11OrMoreRecentClient(instanceEntity.getClientId());
                if (showOracleWalletCB)
                    detailPanel.add(oracleWalletCb, Utils.getRightConstraints());
                else {
                    oracleWalletCb.setSelected(false);
                    detailPanel.add(new JPanel(), Utils.getRightConstraints());
                }

                oracleWalletCb.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        if(useOracleWallet()) {
                            Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Checked_Warning.getI18n());
                        } else {
                            Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Unchecked_Warning_RAC.getI18n());
                        }
                    }
                });

                //blocksize
                if (!createNewInstance) {
                    // Only an existing instance has a stored block size, which GetDataForServer
                    // set to 262144 if it was missing; a new instance keeps the field's 1048576.
                    blockSizeTf.setLong(instanceInformation.getOracleRACInstance().getBlockSize());
                }
                blockSizeTf.setPreferredSize(new Dimension(95, 24));
                LayoutUtils.addRow(detailPanel,
                        new JComponent[]{new JSLabel("blockSize"),
                                blockSizeTf}
                        , false);

                LayoutUtils.addRow(detailPanel, disRmanCrossCheck);
                // The RMAN cross-check warning is set up only for an existing instance.
                if (!createNewInstance) {
                    disRmanCrossCheck.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            if (disRmanCrossCheck.isSelected()) {

                                Utilities.showWarningMessage(OracleracStringBank.ida_oraclerac_RACInstancePropertyDialog_key8.getI18n());
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Turns the panel's int into the enum; any other value, including 0, gives ENC_NONE.
     */
    public ENCSubClientFlag getEncryptionTypeEnumValue()
    {
        int encValue = getEncryptionType();
        if (encValue == ENCSubClientFlag.ENC_MEDIA_ONLY.getEnumValue())
        {
            return ENCSubClientFlag.ENC_MEDIA_ONLY;
        } else if (encValue == ENCSubClientFlag.ENC_NETWORK_AND_MEDIA.getEnumValue())
        {
            return ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
        } else if (encValue == ENCSubClientFlag.ENC_NETWORK_ONLY.getEnumValue())
        {
            return ENCSubClientFlag.ENC_NETWORK_ONLY;
        }
        return ENCSubClientFlag.ENC_NONE;
    }

    /**
     * Returns true when a policy is missing, which means the check failed. A missing data or log
     * policy sends the user to tab 2. A missing default policy in create mode sends the user to
     * tab 0, unless a database is being added to an existing client, where it is accepted.
     */
    private boolean validateStoragePolicies()
    {
        if (getCStoragePolicy() == null
                || getDefaultIStoragePolicy() == null
                    )
        {
            super.goToTab(2);
            Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
            return true;
        } else if (isInstanceCreating() && getDefaultStoragePolicy() == null)
        {
            if ( isAddNewInst ) {
                return false;
            }
            super.goToTab(0);
            Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
            return true;
        }
        return false;
    }

    /**
     * Checks run in this order and stop at the first failure, moving to the tab concerned for most
     * of them; on-demand mode skips them all. New pseudo client: name rules and database name.
     * Adding to an existing client: the client name is copied in and the database name checked.
     * Then come at least one member, block size, storage policies, catalog fields, deduplication
     * against compression, and the name conflict.
     */
    public boolean validateUserInput()
    {
        
        
        if (isOnDemand()) {
            return true;
        }

        if (isInstanceCreating() && !isAddNewInst) {
            if (!ClientsUtil.getInstance(getContext()).isValidClientName(psuedoClientTF.getText().trim())) {
                goToTab(0);
                return false;
            }
            if (!psuedoClientTF.validateName(PSUEDO_CLIENT_NAME)) {
                goToTab(0);
                return false;
            }
            if (!dbNameTF.validateName(DATABASE_NAME)) {
                return false;
            }
        }
        if (isAddNewInst) {
            // The client name field is not shown in this mode, so it is filled from the client
            // node for the later lookups.
            this.psuedoClientTF.setText(clientNode.getClientName());
            if (!dbNameTF.validateName(DATABASE_NAME)) {
                return false;
            }
        }
        if (instTable.getModel().getRowCount() == 0)
        {
            Utilities.showErrorMessage(this, MINIMUM_INSTANCES_MSG);
            goToTab(1);
            return false;
        }
        // The block size must divide by 16384: 262144 gives 0 and passes, while 100000 leaves 1696
        // and is rejected.
        if ((getBlockSize() % 16384) != 0)
        {
            Utilities.showErrorMessage(this, VALIDATE_BLOCKSIZE);
            return false;
        }
        if (validateStoragePolicies())
        {
            return false;
        }
        if (useCatalogConnect())
        {
            // The catalog user may be empty only when Oracle Wallet is used; the service name is
            // always required when the catalog is on.
            if (getCatalogConnect1().length() == 0 && !useOracleWallet())
            {
                goToTab(1);
                Utilities.showErrorMessage(this, OracleracStringBank.Catalog_Connect_cannot_be_empty.getI18n());
                catalogConnectTf1.requestFocus();
                return false;
            }
            if (getCatalogConnect3().length() == 0)
            {
                goToTab(1);
                Utilities.showErrorMessage(this, OracleracStringBank.Catalog_service_name_cannot_be_empty.getI18n());
                catalogConnectTf3.requestFocus();
                return false;
            }

        }

        // True means client-side deduplication cannot go with the chosen compression.
        if (storageDevicePanel.VerifyClientSideDedup())
        {
            Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        if ((blockSizeTf.getLong() % 16384) != 0)
        {
            Utilities.showErrorMessage(this, DialogStringBank.block_size_should_be_a_number_divisible_by_16384.getI18n());
            return false;
        }
        // Looks for a sibling with the typed name under the matching application node of this
        // client. A match with the same id is the instance itself, so keeping the current name is
        // not a conflict.
        String instanceName = dbNameTF.getText();
        boolean nameConflict = false;
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
                .getChildOfId(instanceEntity.getClientId());
        if (clientNode != null) {
            for (Object obj : clientNode.getChildrens()) {
                if (obj instanceof OApplicationNode) {
                    OApplicationNode childNode = (OApplicationNode) obj;
                    if (childNode.getEntity().getApplicationId() == instanceEntity.getApplicationId()) {

                        OInstanceNode oInstanceNode = (OInstanceNode) childNode.getChildOfName(instanceName);
                        if (oInstanceNode != null && oInstanceNode.getId() != instanceEntity.getInstanceId()) {
                            nameConflict = true;
                            break;
                        }
                    }
                }
            }
        }
        if (nameConflict) {
            //Name conflicted with the other instance(s)
            Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_instance6.getI18n());
            return false;
        }

        return true;

    }

    boolean refreshOnCancel = false;
    GenericResponse resp;

    /**
     * Refreshes the tree only when refreshOnCancel is set, then closes.
     */
    public void cancelButtonActionPerformed(java.awt.event.ActionEvent e)
    {
        if (refreshOnCancel)
        {
            gumRefresh();
        }
        this.dispose();
    }

    /**
     * Only an existing instance node can hold a lock to release.
     */
    public void cancelLock()
    {
        if (this.instanceNode != null)
        {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this.instanceNode);
        }
    }

    /**
     * Calls the base method but always returns the fixed name.
     */
    public String getDialogClassName()
    {
        super.getDialogClassName();
        return "RACInstancePropertyDialog";
    }

    /**
     * Refreshes at the narrowest known level: the instance node (and the browser's current parent
     * when it is a RAC tree node), else the client holding the application node, else every
     * client, which is the case after creating a pseudo client.
     */
    private void gumRefresh()
    {
        if (instanceNode != null)
        {
            if (CNBrowser.instance().getCurrentNode() != null)
            {
                Browseable node = CNBrowser.instance().getCurrentNode().getBrowseParent();
                if (node != null && node instanceof RACTreeNode)
                {
                    CNBrowser.instance().nodeChanged((RACTreeNode) node, false, false);
                }
            }

            instanceNode.gumRefresh();

        } else if (applicationNode != null)
        {
            applicationNode.getParentNode().gumRefresh();
        } else
        {
            //refresh all;
            ClientsNode.instance(getContext()).gumRefresh();
        }
    }

    /**
     * Catalog checkbox changes update the five catalog fields and give the same warning as the
     * autobackup combo when no catalog is used and autobackup is not on. Every other source goes
     * to the base dialog.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == catalogConnectCb)
        {
            enableDisableControlsBasedOnUseCatalogConnect();
            if ((!useCatalogConnect()) && (!ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n())))
            {
                Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(), DialogStringBank.Full_Database_Recovery_Warning.getI18n());
            }
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * sendChange disposes the dialog itself, so nothing is done here after it.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!validateUserInput()) {
            return;
        }

        if (sendChange() == null) {
            return;
        }
    }

    /**
     * Resets the result flags, copies the widgets into the message through submitChanges, and then
     * sends. Modify mode sends req and returns its response, or null on error. Create mode first
     * creates a Data Guard pseudo client when the request has no positive client id, then sends
     * createReq and returns its response, or null on error. Every path except a remote failure
     * during pseudo client creation ends with a tree refresh and dispose.
     */
    public Object sendChange() {
        instanceAdded = false;
        responseRcvd = false;
        UpdateInstancePropertiesResponse response = null;
        CreateInstanceResponse createReqResponse = null;
        CreatePseudoClientResponse psuedoResponse = null;
        this.submitChanges();
        XMLServerObject commcellServer = XMLServerObject.getInstance(getContext());
        if (!createNewInstance)
        {
            try {
                req.setProcessingInstructionInfo(null);
                response = (UpdateInstancePropertiesResponse) commcellServer.requestServer(req);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
            if (response != null && response.getResponse(false) != null) {
                if (((GenericEntityResponse) response.getResponse().get(0)).getErrorCode() > 0l) {
                    Utilities.showErrorMessage(((GenericEntityResponse) response.getResponse().get(0)).getErrorString());
                    response = null;
                }
            }
            gumRefresh();
            this.dispose();
            return response;
        }
        // The client id was copied from instanceEntity by submitChanges, so it is not positive
        // only while no real client is known.
        if (createReq.getInstanceProperties().getInstance().getClientId() <= 0)//means psuedo client
        {
            try {
                CreatePseudoClientRequest req = new CreatePseudoClientRequest();
                req.getEntity().setClientName(psuedoClientTF.getText().trim());
                req.getClientInfo().setClientType(ClientType.DATAGUARD);
                req.setProcessingInstructionInfo(null);
                psuedoResponse = (CreatePseudoClientResponse) commcellServer.requestServer(req);
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
            // If the pseudo client fails, the error is shown and the dialog closes without
            // creating the instance. If it works, the client tree is reloaded and the new id and
            // name go into both instanceEntity and createReq before the instance is created.
            if (psuedoResponse != null && psuedoResponse.getResponse(false) != null) {
                if (psuedoResponse.getResponse().getErrorCode() > 0l) {
                    Utilities.showErrorMessage(psuedoResponse.getResponse().getErrorString());
                    gumRefresh();
                    this.dispose();
                    return psuedoResponse;
                } else {
                    ClientsNode.instance(getContext()).repopulate();
                    instanceEntity.setClientId(psuedoResponse.getResponse().getEntity().getClientId());
                    instanceEntity.setClientName(psuedoResponse.getResponse().getEntity().getClientName());
                    createReq.getInstanceProperties().getInstance().setClientId(psuedoResponse.getResponse().getEntity().getClientId());
                    createReq.getInstanceProperties().getInstance().setClientName(psuedoResponse.getResponse().getEntity().getClientName());
                }
            }
        }
        try {
            createReq.setProcessingInstructionInfo(null);
            createReqResponse = (CreateInstanceResponse) commcellServer.requestServer(createReq);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }

        if (createReqResponse != null && createReqResponse.getResponse(false) != null) {
            if (createReqResponse.getResponse().getErrorCode() > 0l) {
                Utilities.showErrorMessage(createReqResponse.getResponse().getErrorString());
                createReqResponse = null;
            }
        }
        gumRefresh();
        this.dispose();
        return createReqResponse;
    }

    /**
     * Leaves the instance id unset for an unsaved instance (-1), so the association names only the
     * client and application.
     */
    private Associations getAssociation() {
        GenericEntity genericEntity = new GenericEntity();
        genericEntity.setClientId(instanceEntity.getClientId());
        genericEntity.setApplicationId(instanceEntity.getApplicationId());
        if (instanceEntity.getInstanceId() != -1) {
            genericEntity.setInstanceId(instanceEntity.getInstanceId());
        }
        genericEntity.set_type_(EntityType.INSTANCE_ENTITY);
        List<GenericEntity> entityList = new ArrayList<GenericEntity>();
        entityList.add(genericEntity);
        Associations associations = new Associations();
        associations.setEntity(entityList);
        return associations;
    }

    /**
     * Turns one table row into the message form. Passwords are sent only when present, as bytes of
     * the platform default charset through String.getBytes. The third connect string part is used
     * as both the instance and the service name.
     */
    private OracleRACDBInstance getRacDBInstance(OracleInstance instance) {
        OracleRACDBInstance dbInstance = new OracleRACDBInstance();
        ClientEntity ce = new ClientEntity();
        ce.setClientId(instance.getClient().getId());
        ce.setClientName(instance.getClient().getName());
        dbInstance.setInstancePhysicalClient(ce);
        dbInstance.setInstanceOracleSID(instance.getInstance().getName());
        dbInstance.getUserAccount().setUserName(instance.getUser());
        if (instance.getPassword() != null) {
            dbInstance.getUserAccount().setPassword(instance.getPassword().getBytes());
        }
        dbInstance.setOracleHome(instance.getHome());
        dbInstance.setTnsAdminFolder(instance.getTNSAdminDir());
        dbInstance.getConnectString().setUserName(instance.getConnectString1());
        if (instance.getConnectString2() != null) {
            dbInstance.getConnectString().setPassword(instance.getConnectString2().getBytes());
        }
        dbInstance.getConnectString().setInstance(instance.getConnectString3());
        dbInstance.getConnectString().setServiceName(instance.getConnectString3());
        return dbInstance;
    }

    /**
     * Copies every tab's state into instanceInformation and points the mode's request at it. Order
     * matters: the instance ids come from instanceEntity, which sendChange's pseudo client step
     * reads through createReq, and the RAC member list is cleared so that in modify mode no
     * members go with the property update. Member changes there travel only in their own add,
     * overwrite or delete requests.
     */
    public void submitChanges()
    {
        this.instanceInformation.getInstance().setClientId(instanceEntity.getClientId());
        this.instanceInformation.getInstance().setClientName(instanceEntity.getClientName());
        this.instanceInformation.getInstance().setCommCellId(instanceEntity.getCommCellId());
        this.instanceInformation.getInstance().setApplicationId(instanceEntity.getApplicationId());
        this.instanceInformation.getInstance().setAppName(instanceEntity.getAppName());
        this.instanceInformation.getInstance().setInstanceId(instanceEntity.getInstanceId());

        if (createNewInstance)
        {
            this.instanceInformation.getInstance().setInstanceName( dbNameTF.getText());
        } else
        {
            this.instanceInformation.getInstance().setInstanceName(instanceEntity.getInstanceName());
        }

        // The data combo fills the command line policy and the log combo the log policy, while the
        // default policy panel (create mode only) fills the data backup policy.
        this.GetCommandLineStoragePolicy();
        this.GetLogBackupStoragePolicy();
        this.GetDataArchiveGroup();
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew != null && !createNewInstance) {
                if (securityPanelNew.hasChanged()) {
                    securityPanelNew.saveChanges();
                } else {
                    // In case no changes happen in security panel we should not send the newly added security associations
                    // in rac property request
                    instanceInformation.setSecurityAssociations(null);
                }
            }
        } else {
            if (securityPanel != null && !createNewInstance) {
                securityPanel.saveChanges();
            }
        }
        if(controlPanel != null) {
            controlPanel.saveChanges();
        }

        instanceInformation.getOracleRACInstance().getStorageDevice().setSoftwareCompression(this.getSoftwareCompressionEnumVal());
        instanceInformation.getOracleRACInstance().getStorageDevice().setNetworkAgents(this.getNetworkAgents());

        instanceInformation.getOracleRACInstance().getStorageDevice().getDeDuplicationOptions().setGenerateSignature(this.getSingleInstancing());
        instanceInformation.getOracleRACInstance().setEncryptionFlag(this.getEncryptionTypeEnumValue());
        instanceInformation.getOracleRACInstance().getStorageDevice().setThrottleNetworkBandwidth(this.getNetworkThrottle());
        instanceInformation.setDescription(getDescription());
        // The long is cast to int: values up to Integer.MAX_VALUE keep their value, and
        // 2147483648, though a multiple of 16384, would become -2147483648.
        instanceInformation.getOracleRACInstance().setBlockSize((int) this.getBlockSize());
        instanceInformation.getOracleRACInstance().setDisableRMAN(this.getdisRmanCrossCheck());
        instanceInformation.getOracleRACInstance().setUseCatalogConnect(this.useCatalogConnect());
        instanceInformation.getOracleRACInstance().getConnectString().setUserName(getCatalogConnect1());
        if (getCatalogConnect2() != null) {
            instanceInformation.getOracleRACInstance().getConnectString().setPassword(getCatalogConnect2().getBytes());
        }
        instanceInformation.getOracleRACInstance().getConnectString().setDomainName(this.getCatalogConnect3());
        instanceInformation.getOracleRACInstance().setCtrlFileAutoBackupType((CntrlFileBackupType) EnumUtil.getEnum(CntrlFileBackupType.class, this.getCtrlFileAutobackupCfg()));
        // In create mode every table row is added as a member with ADD and property checking. Both
        // the data and log policies are set to STANDBY in the Data Guard info.
        instanceInformation.getOracleRACInstance().getRacDBInstance().clear();
        if (createNewInstance) {
            InstancesModel mod = (InstancesModel) instTable.getModel();
            if (mod.getRowCount() > 0) {
                for (int j = 0; j < mod.getRowCount(); j++) {
                    OracleInstance instance = mod.getInstance(j);
                    instanceInformation.getOracleRACInstance().getRacDBInstance().add(getRacDBInstance(instance));
                }
            }
            instanceInformation.getOracleRACInstance().setRacDBOperationType(ListOperationType.ADD);
            instanceInformation.getOracleRACInstance().setValidateInstanceProperties(true);
            DataguardInfo di = new DataguardInfo();
            di.setIsDataGuardClient(true);
            di.setDataPolicy(DataguardStoragePolicy.STANDBY.getEnumValue());
            di.setLogPolicy(DataguardStoragePolicy.STANDBY.getEnumValue());
            instanceInformation.getOracleRACInstance().setDgInfo(di);
            createReq.setInstanceProperties(instanceInformation);
        } else {
            req.setInstanceProperties(instanceInformation);
            if (!dbNameTF.getText().trim().equals(instanceEntity.getInstanceName()))
            {
                req.setNewName(dbNameTF.getText().trim());
            }
        }
        // Only the update request gets the association; the create request carries just the
        // properties.
        Associations assoc = getAssociation();
        //Now set the instance properties
        if (createNewInstance) {
            createReq.setInstanceProperties(instanceInformation);
        } else {
            req.setInstanceProperties(instanceInformation);

            req.setAssociation(assoc);
        }
    }

    /**
     * The instanceof test also skips a null selection, leaving the stored log policy unchanged.
     */
    private void GetLogBackupStoragePolicy()
    {
        DeviceNode node = cmdAndLogSPPanel.getLogStoragePolicy();
        if (node instanceof DeviceNode)
        {
            IdNameItem item = node.getIdNameItem();
            instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy().setStoragePolicyName(item.getName());
            instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy().setStoragePolicyId(item.getId());
        }


    }

    /**
     * Stores the selected command line storage policy name and id in the instance properties.
     */
    private void GetCommandLineStoragePolicy()
    {
        // No selection leaves the stored command line policy as it was.
        DeviceNode node = cmdAndLogSPPanel.getDataStoragePolicy();
        if (node instanceof DeviceNode)
        {
            IdNameItem item = node.getIdNameItem();
            instanceInformation.getOracleRACInstance().getStorageDevice().getCommandLineStoragePolicy().setStoragePolicyName(item.getName());
            instanceInformation.getOracleRACInstance().getStorageDevice().getCommandLineStoragePolicy().setStoragePolicyId(item.getId());
        }
    }

    /**
     * Only create mode has the default policy panel; otherwise this does nothing.
     */
    private void GetDataArchiveGroup()
    {
        if (defaultSPPanel != null)
        {
            CommNetTreeNode storagePolicyNode = defaultSPPanel.getStoragePolicy();
            if (storagePolicyNode != null && storagePolicyNode instanceof DeviceNode)
            {
                DeviceNode node = (DeviceNode) storagePolicyNode;
                IdNameItem policyItem = node.getIdNameItem();
                instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyName(policyItem.getName());
                instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyId(policyItem.getId());
            }
        }

    }

    /**
     * Returns a copy of the selected data policy's id and name, or null when none is selected,
     * which validateStoragePolicies treats as a failure.
     */
    public IdNameItem getCStoragePolicy()
    {
        DeviceNode node = cmdAndLogSPPanel.getDataStoragePolicy();
        if (node == null)
        {
            return null;
        }
        IdNameItem item = node.getIdNameItem();

        return (new IdNameItem(item));
    }

    /**
     * Null when there is no default panel (modify mode) or no selection.
     */
    public IdNameItem getDefaultStoragePolicy()
    {
        if ( defaultSPPanel == null ) {
            return null;
        }
        CommNetTreeNode node = defaultSPPanel.getStoragePolicy();

        if (node == null)
        {
            return null;
        }
        IdNameItem item = node.getIdNameItem();
        return (new IdNameItem(item));
    }

    /**
     * The log combo's selection, copied, or null when none is selected.
     */
    public IdNameItem getDefaultIStoragePolicy()
    {
        DeviceNode node = cmdAndLogSPPanel.getLogStoragePolicy();
        if (node == null)
        {
            return null;
        }
        IdNameItem item = node.getIdNameItem();

        return (new IdNameItem(item));
    }

    public int getIndexStream()
    {
        return 0;
    }

    public int getSingleInstancingWhere()
    {
        return storageDevicePanel.getSingleInstancingWhere();
    }

    /**
     * Turns the panel's choice into the enum; any other value gives OFF.
     */
    public DedupOptionLevel getSingleInstancing()
    {
        int singleInstancing = this.getSingleInstancingWhere();
        if (DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue() == singleInstancing)
        {
            return DedupOptionLevel.ON_MEDIA_AGENT;
        } else if (DedupOptionLevel.ON_CLIENT.getEnumValue() == singleInstancing)
        {
            return DedupOptionLevel.ON_CLIENT;
        }
        return DedupOptionLevel.OFF;
    }

    public int getNetworkAgents()
    {
        return storageDevicePanel.getNetworkAgent();
    }

    public int getNetworkThrottle()
    {
        return storageDevicePanel.getNetworkThrottle();
    }

    /**
     * Turns the panel's int into the enum; any other value gives OFF.
     */
    private Compression getSoftwareCompressionEnumVal()
    {
        int softwareCompression = storageDevicePanel.getSoftwareCompression();
        if (softwareCompression == Compression.ON_CLIENT.getEnumValue())
        {
            return Compression.ON_CLIENT;
        } else if (softwareCompression == Compression.ON_MEDIAAGENT.getEnumValue())
        {
            return Compression.ON_MEDIAAGENT;
        } else if (softwareCompression == Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue())
        {
            return Compression.USE_STORAGE_POLICY_SETTINGS;
        }
        return Compression.OFF;
    }

    /**
     * Read from the loaded message. For a new instance it comes from the fresh message, so the tab
     * choices in the constructor depend on GetDataForServer having run first.
     */
    public boolean isOnDemand()
    {
        return instanceInformation != null && instanceInformation.getOracleRACInstance().getIsOnDemand();
    }

    public boolean isResponseRcvd()
    {
        return responseRcvd;
    }

    /**
     * Reads the panel built by OGeneralPanel, so the General tab must exist first.
     */
    public String getDescription()
    {
        return descriptionPanel.getDescription();
    }

    public IContext getContext()
    {
        return iContext;
    }

    public CvEntity getCvEntity()
    {
        return null;
    }

    /**
     * catalogConnect2 holds the catalog password typed in the retype dialog; ignore skips the
     * focus event that comes when that dialog closes.
     */
    String connectString2 = null, catalogConnect2 = null;
    boolean ignore = false;

    /**
     * The first focus opens the retype dialog, seeded with the last typed password, and sets
     * ignore. When focus comes back after the dialog closes, ignore is cleared and focus moves on
     * to the service field, so the dialog does not open again. A cancelled dialog returns null and
     * the field text stays as it was.
     */
    public void focusGained(FocusEvent e)
    {
        if (this.ignore)
        {
            this.ignore = false;
            catalogConnectTf3.requestFocus();
            return;
        }
        this.ignore = !this.ignore;
        catalogConnect2 = (new RetypePasswordDialog(getContext(), catalogConnect2).setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH)).getText();
        if (catalogConnect2 != null)
        {
            catalogConnectTf2.setText(catalogConnect2);
        }

    }

    //Label and combo box used for selecting storage policy.
    class StoragePolicyPanel extends JPanel implements ActionListener {

        /**
         * Not editable; items are DeviceNode policies, and the searchable below matches them by
         * name.
         */
        private ListExComboBox spsCombo = new ListExComboBox();
        //For showing the Incremental Storage policy
        JSLabel m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
        JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();
        JButton m_incrshowDataPaths = new JButton(new CTEAction(StringBank.SHOWDATAPATH.getI18n(), this));
        /**
         * Search text for a policy is its name; a null item gives "".
         */
        ListExComboBoxSearchable spsComboSearchable = new ListExComboBoxSearchable(spsCombo) {
            protected String convertElementToString(Object item)
            {
                if (item instanceof DeviceNode)
                {
                    return ((DeviceNode) item).getName();
                } else
                {
                    if (item != null)
                    {
                        return item.toString();
                    }
                    return "";
                }
            }
        };

        /**
         * Label, policy combo and incremental-policy label. init fills the combo and preselects
         * the given policy, and the item listener keeps the incremental display in step with the
         * selection.
         */
        public StoragePolicyPanel(String spLabelText, StoragePolicyEntity sp)
        {
            super(new GridBagLayout());
            Utils.addRow(this, null, new JSLabel(spLabelText));

            spsCombo.setPreferredSize(new Dimension(400, 24));
            Utils.addRow(this, spsCombo, false);
            Utils.addRow(this, null, m_incrementalstoragePolicyLabel);
            Utils.fillRemaining(this);
            spsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");

            /**
             * To track the change in the storage policy selection
             */
            spsCombo.addItemListener(new ItemListener() {
                // A cleared selection passes id 0, which finds no policy and hides the incremental
                // display.
                public void itemStateChanged(ItemEvent e) {
                    DeviceNode selItem = (DeviceNode) spsCombo.getSelectedItem();
                    showIncrementalPolicy(selItem == null ? 0 : selItem.getId());
                }
            });
            spsCombo.setEditable(false);

            init(sp);

        }

        public ListExComboBox getSPCombo() {
            return spsCombo;
        }

        /**
         * Lists the policies for this client and application, or all standard policies when the
         * client id is 0. With no given policy only those without bit 0x10000 in their archive
         * group flags are kept; with a given policy, id 7 say, policy 7 stays even with that bit
         * set, while another policy with the bit set is dropped. The given policy is selected if
         * it is in the list; otherwise nothing is selected.
         */
        private void init(StoragePolicyEntity sp) {
            GenericEntity genEntity = new GenericEntity();
            genEntity.setApplicationId(instanceEntity.getApplicationId());
            genEntity.setClientId(instanceEntity.getClientId());
            Vector spvec;
            if (instanceEntity.getClientId() != 0) {
                spvec = DevicesNode.instance(getContext()).getStandardDevices(genEntity);
            } else {
                spvec = DevicesNode.instance(getContext()).getStandardDevices();
            }
            Vector availableStoragePolicies = new Vector();
            for (int i = 0; i < spvec.size(); i++) {
                DeviceNode policy = (DeviceNode) spvec.get(i);
                CommNetTreeNode node = (CommNetTreeNode) spvec.elementAt(i);
                long flags = policy.getArchiveGroupFlags();
                if ((sp == null || policy.getId() == sp.getStoragePolicyId() || (flags & 0x10000) <= 0)
                        && (sp != null || (flags & 0x10000) <= 0)) {
                    availableStoragePolicies.addElement(node);
                }
            }

            SortedComboBoxModel sbm = new SortedComboBoxModel(availableStoragePolicies);
            spsCombo.setModel(sbm);
            Object selectedSP = null;
            for (int i = 0; sp != null && i < availableStoragePolicies.size(); i++) {
                if (((CommNetTreeNode) availableStoragePolicies.get(i)).getId() == sp.getStoragePolicyId()) {
                    selectedSP = availableStoragePolicies.get(i);
                    break;
                }
            }

            spsCombo.setSelectedItem(selectedSP);
            showIncrementalPolicy(sp == null ?0 :sp.getStoragePolicyId());
        }

        /**
         * Reloads the device tree on every call, then shows the incremental label and button only
         * when the policy has an incremental policy with a nonzero id.
         */
        private void showIncrementalPolicy(int selStoragePolicyId) {
            boolean show = false;
            String spName = UTF8String.emptyString;
            DevicesNode.instance(getContext()).populate();
            DeviceNode dn = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(selStoragePolicyId);
            if (dn != null) {
                IdNameItem incrSPItem = dn.getIncrementalSP();
                int spId = incrSPItem.getId();
                if (spId != 0) {
                    //Need to show                
                    show = true;
                    spName = incrSPItem.getName();
                } else {
                    show = false;
                    spName = UTF8String.emptyString;
                }
            }
            this.m_incrementalstoragePolicyLabelVal.setText(spName);
            this.m_incrementalstoragePolicyLabel.setVisible(show);
            this.m_incrementalstoragePolicyLabelVal.setVisible(show);
            this.m_incrshowDataPaths.setVisible(show);
        }

        /**
         * Opens the data paths dialog for the selected policy, or for its incremental policy when
         * the incremental button was pressed. Nothing is shown when no policy is selected, or when
         * the lookup does not give a DeviceNode.
         */
        public void actionPerformed(ActionEvent e) {
            Object sp = spsCombo.getSelectedItem();
            if (e.getSource() == this.m_incrshowDataPaths) {
                //The incremental storage policy needs to be displayed
                sp = DevicesNode.instance(getContext()).getChildOfId(((DeviceNode) sp).getIncrementalSP().getId());
            }

            if (sp == null) {
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
                return;
            }
            IdNameItem item;
            if (sp instanceof DeviceNode) {
                item = ((DeviceNode) sp).getIdNameItem();
            } else {
                return;
            }
            DataPathsDialog dialog = new DataPathsDialog(item,
                    storageDevicePanel.getAppId(), instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression().getEnumValue());
            dialog.setVisible(true);
        }

        /**
         * The selected policy node, or null.
         */
        public CommNetTreeNode getStoragePolicy()
        {
            if ( spsCombo.getSelectedItem() == null ) {
                return null;
            }
            return (CommNetTreeNode) spsCombo.getSelectedItem();
        }
    }

    /**
     * Table model of member instances. In create mode only client and instance columns are shown,
     * and the edit methods change the local list. In modify mode they reload the whole list from
     * the server.
     */
    class InstancesModel extends RACInstancesModel
    {

        public InstancesModel(List insts)
        {
            super(insts);
            if (createNewInstance)
            {
                columnNames = new String[]{StringBank.CLIENT.getI18n(), StringBank.INSTANCE.getI18n()};
            }
        }

        private void updateData()
        {
            values = getRACInstances();
            fireTableDataChanged();
        }

        /**
         * In create mode the row is appended and only the new last row is announced: with 2 rows,
         * the new one is index 2.
         */
        public void addInstnace(OracleInstance data)
        {
            if (!isInstanceCreating())
            {
                updateData();
            } else
            {
                values.add(data);
                int last = values.size() - 1;
                fireTableRowsInserted(last, last);
            }
        }

        public void deleteInstance(int row)
        {
            if (!isInstanceCreating())
            {
                updateData();
            } else
            {
                values.remove(row);
                fireTableRowsDeleted(row, row);
            }
        }

        public void updateInstance(int row, OracleInstance data)
        {
            if (!isInstanceCreating())
            {
                updateData();
            } else
            {
                values.set(row, data);
                fireTableRowsUpdated(row, row);
            }
        }

        /**
         * Does nothing when the object is not in the list.
         */
        public void removeInstance(OracleInstance inst)
        {
            int row = values.indexOf(inst);
            if (row >= 0)
            {
                values.remove(row);
                fireTableRowsDeleted(row, row);
            }
        }
    }

    private enum RacType
    {

        WINDOWS, UNIX, UNKNOWN
    }

    /**
     * Editor for one member database instance. It implements OracleInstance itself, so after OK
     * the panel object becomes the table row (getInstanceData returns this). It also takes the
     * account dialog's results through ChangeSiteAccountInterface and the browse dialog's path
     * through setSrcPath.
     */
    class InstanceInfoPanel extends JPanel implements ActionListener, BrowseString, OracleInstance, ChangeSiteAccountInterface, CommCellAware
    {

        private IContext context;

        public IContext getContext()
        {
            return context;
        }

        private final static int HOME_RETURN = 0;
        private final static int TNS_RETURN = 1;
        /**
         * Tells setSrcPath which field gets the next browse result.
         */
        private int browseReturn;
        SComboBox clientNames;
        private NameTextField sidTF = new NameTextField(32.0, "");
        private JTextField homeTF;
        private ConnectStringPanel connectString;
        private JTextField tnsTF;
        private int id;
        private IdNameItem status = new IdNameItem(0, "");
        private JButton userAccountBt;
        private JSLabel userNameLabel;
        private String password;
        private RacType racType;
        private String cntStrUserName = "", cntStrPassword = "", cntStrDomain = "";
        private JComponent focusComponent;

        public InstanceInfoPanel(IContext context, OracleInstance values, int racType, boolean creating)
        {
            super(new GridBagLayout());
            this.context = context;
            Utils.addRow(this,
                    new JSLabel(INSTANCE_CLIENT),
                    clientNames = new SComboBox(new SortedComboBoxModel(getOracleRACRestoreClientsByOS())), true);

            Utils.addRow(this,
                    new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()),
                    sidTF, true);
            // If the table is empty, the OS type follows the client chosen here. Otherwise it is
            // fixed by the first row's client, since the client list is already limited to that OS
            // family. It stays null when that client is neither Windows nor Unix.
            ClientNode currentClientDb = getFirstInstanceRowInInstancesTable();
            if (currentClientDb == null)
            {
                clientNames.addItemListener(new ItemListener()
                {

                    public void itemStateChanged(ItemEvent e)
                    {
                        if (e.getStateChange() == ItemEvent.SELECTED)
                        {
                            changeRACTypeBasedOnClientSelected();
                        }
                    }
                });
                changeRACTypeBasedOnClientSelected();
            } else if (currentClientDb.isWindowsOS())
            {
                this.racType = RacType.WINDOWS;
            } else if (currentClientDb.isUnixOS())
            {
                this.racType = RacType.UNIX;
            }

            Utils.addRow(this,
                    new JComponent[]{new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()),
                            userNameLabel = new JSLabel(""),
                            userAccountBt = new JButton(new CTEAction(StringBank.CHANGE_USER_ACCOUNT_1.getI18n(),
                                    this))}, false);

            Utils.addRow(this,
                    new JComponent[]{new JSLabel(ORACLE_HOME),
                            homeTF = createTF(),
                            new JButton(new CTEAction(HOME_BROWSE, this))}, false);

            Utils.addRow(this,
                    new JSLabel(CONNECT_STRING),
                    connectString = new ConnectStringPanel(getContext(), cntStrUserName, cntStrPassword, cntStrDomain), true);

            Utils.addRow(this,
                    new JComponent[]{new JSLabel(TNS_ADMIN),
                            tnsTF = createTF(),
                            new JButton(new CTEAction(TNS_BROWSE, this))}, false);

            if (id > 0)
            {
                Utils.addRow(this,
                        new JSLabel(STATUS),
                        new JSLabel(values.getStatus().toString()));
            }
            Utils.fillRemaining(this);
            // Saved members (positive id after initGUI) keep their client and SID fixed, and their
            // status is kept.
            if (values != null)
            {
                this.initGUI(values, creating);
                if (this.id > 0)
                {
                    clientNames.setEnabled(false);
                    sidTF.setEnabled(false);
                    status = values.getStatus();
                }
            }
        }

        private void changeRACTypeBasedOnClientSelected()
        {
            if (clientNames.getSelectedItem() != null)
            {
                if (((ClientNode) clientNames.getSelectedItem()).isWindowsOS())
                {
                    this.racType = RacType.WINDOWS;
                } else
                {
                    this.racType = RacType.UNIX;
                }
            }

        }

        /**
         * An empty table makes getInstance(0) throw IndexOutOfBoundsException, which is caught
         * here to return null.
         */
        private ClientNode getFirstInstanceRowInInstancesTable()
        {
            try
            {
                InstancesModel model = (InstancesModel) OracleDataGaurdPropertyXMLDialog.this.instTable.getModel();
                OracleInstance firstInstance = model.getInstance(0);
                return ClientsNode.instance(getContext()).getClientForId(firstInstance.getClient().getId());
            } catch (IndexOutOfBoundsException exc)
            {
                //do nothing
            }
            return null;

        }

        /**
         * Starts from the clients that data service 5 gives for 22 and that exist in the client
         * tree. When the table already has rows, only clients of the first row's OS family are
         * offered (none if that client is neither Windows nor Unix). Otherwise pseudo RAC clients
         * and pseudo Amazon clients are left out.
         */
        private Vector getOracleRACRestoreClientsByOS()
        {
            Vector allOracleRACRestoreClients = new Vector();
            for (SelfAppIdItem clientAndApp : DataService.getInstance(getContext()).getDataService(5).getClients(22)) {
                ClientNode client = ClientsNode.instance(getContext()).getClientForId(clientAndApp.getClientId());
                if (client != null) {
                    allOracleRACRestoreClients.add(client);
                }
            }
            Vector clientList = null;
            if (OracleDataGaurdPropertyXMLDialog.this.instTable.getModel().getRowCount() > 0)
            {
                InstancesModel model = (InstancesModel) OracleDataGaurdPropertyXMLDialog.this.instTable.getModel();
                ClientNode currentClientDb;


                OracleInstance firstInstance = model.getInstance(0);
                currentClientDb = ClientsNode.instance(getContext()).getClientForId(firstInstance.getClient().getId());
                clientList = new Vector();
                if (currentClientDb.isWindowsOS())
                {

                    for (ClientNode client : (Vector<ClientNode>) allOracleRACRestoreClients) {

                        if (client.isWindowsOS()) {
                            clientList.add(client);
                        }
                    }
                } // found the OS type
                else if (currentClientDb.isUnixOS())
                {
                    for (ClientNode client : (Vector<ClientNode>) allOracleRACRestoreClients) {
                        if (client.isUnixOS()) {
                            clientList.add(client);
                        }
                    }
                }
            } else
            {
                clientList = new Vector();
                for (ClientNode client : (Vector<ClientNode>) allOracleRACRestoreClients) {
                    // exclude Psuedo RAC clients
                    if (!client.isClientMarkedPsuedoRac() && !RDSUtils.isPseudoAmazonClient(getContext(), client.getId())) {
                        clientList.add(client);
                    }
                }
            }

            return clientList;

        }

        /**
         * In creating mode only the shared fields are copied and the client is cleared, so the
         * prefilled row stays unsaved with id 0. Otherwise id, client and SID come from the row. A
         * saved member shows "#####" for the connect password; the real value is sent only after
         * it is retyped.
         */
        private void initGUI(OracleInstance values, boolean creating)
        {
            if (!creating)
            {
                this.id = values.getInstance().getId();
                ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(values.getClient().getId());
                clientNames.setSelectedItem(clientNode == null ? null : clientNode);
                sidTF.setText(values.getInstance().toString());
            } else {
                clientNames.setSelectedItem(null);
            }

            userNameLabel.setText(values.getUser());
            homeTF.setText(values.getHome());
            tnsTF.setText(values.getTNSAdminDir());
            connectString.userNameTF.setText(values.getConnectString1());
            connectString.passTF.setText(this.id > 0 ? "#####" : "");
            connectString.instanceTF.setText(values.getConnectString3());
        }

        public void setFocusComponent(JComponent comp)
        {
            focusComponent = comp;
        }

        public JComponent getFocusComponent()
        {
            return focusComponent;
        }

        /**
         * Client and SID are checked one at a time. Then missing user, home, connect user (not
         * needed with Oracle Wallet) and service name are gathered into one message, and focus
         * goes to the last missing field. The service name is required only when the connect user
         * is not "/" and nothing else is missing: user "/" with an empty service passes.
         */
        private boolean isValidEntry()
        {
            if (clientNames.getSelectedItem() == null)
            {
                Utilities.showErrorMessage(this, CLIENT_SELECTED_MSG);
                setFocusComponent(clientNames);
                return false;
            }
            if (!sidTF.validateName(OracleracStringBank.Oracle_SID.getI18n()))
            {
                setFocusComponent(sidTF);
                return false;
            }

            String msg = "";
            if (getUser().length() == 0)
            {
                msg += "\n        " + ORACLEUSER;
                setFocusComponent(userAccountBt);
            }
            if (getHome().length() == 0)
            {
                msg += "\n        " + ORACLEHOME;
                setFocusComponent(homeTF);
            }
            //check if oracle Wallet is used for authentication
            if (getConnectString1().length() == 0 && !useOracleWallet() ) {
                msg += "\n        " + CONNECTSTRING;
                setFocusComponent(connectString.userNameTF);
            }
            if (getConnectString3().length() == 0 && !(getConnectString1().equals("/")) && msg.isEmpty())
            {
                msg += "\n        " + SERVICENAME;
                setFocusComponent(connectString.instanceTF);
            }
            if (msg.length() > 0)
            {
                Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + msg);
                return false;
            }
            setFocusComponent(null);
            return true;
        }

        private JTextField createTF()
        {
            JTextField tf = new JTextField();
            tf.setPreferredSize(new Dimension(200, 18));
            return tf;
        }

        public String getSAPDataPath()
        {
            return "";
        }

        public String getSapExeFolder()
        {
            return "";
        }

        public String getOraLibLocation()
        {
            return "";
        }

        public int getAppTypeId()
        {
            return 80;
        }

        /**
         * Needs a client first. Action commands are compared by reference with the constants the
         * buttons were built with.
         */
        public void actionPerformed(ActionEvent e)
        {
            Object client = clientNames.getSelectedItem();
            if (client == null)
            {
                Utilities.showErrorMessage(CLIENT_SELECTED_MSG);
                return;
            }
            String command = e.getActionCommand();
            if (command == HOME_BROWSE)
            {
                homeBrowse();
            }
            if (command == TNS_BROWSE)
            {
                tnsBrowse();

            } else if (command == StringBank.CHANGE_USER_ACCOUNT_1.getI18n())
            { // change user
                // account button;
                this.launchAuthenticationDailog();

            }

        }

        /**
         * Unix clients get a user-name-only dialog that writes the name into the label. Any other
         * type, including no type yet, gets the general account dialog, which calls setAccount and
         * setPassword on this panel.
         */
        private void launchAuthenticationDailog()
        {
            if (this.racType == RacType.UNIX)
            {
                // change to unix user account
                ChangeSiteAccountInterface racChangeSiteAccount = new ChangeSiteAccountInterface()
                {

                    public void setAccount(String account)
                    {
                        InstanceInfoPanel.this.userNameLabel.setText(account);
                    }

                    public void setPassword(String password)
                    {
                    }

                    public String getSiteAccount()
                    {
                        return InstanceInfoPanel.this.userNameLabel.getText();
                    }
                };
                new OChangeSiteAccountUnixDialog(getContext(), racChangeSiteAccount).setVisible(true);
            } else
            {

                new OChangeSiteAccountDialog(getContext()
                        , this).setVisible(true);
            }
        }

        /**
         * The title is filled with the SID through toString.
         */
        private void tnsBrowse()
        {
            Object[] temp = new Object[]{toString()};
            String title = MessageFormat.format(TNS_BROWSE_TITLE, temp);
            browseReturn = TNS_RETURN;
            browseAction(title);
        }

        private void homeBrowse()
        {
            Object[] temp = new Object[]{toString()};
            String title = MessageFormat.format(HOME_BROWSE_TITLE, temp);
            browseReturn = HOME_RETURN;
            browseAction(title);
        }

        public IdNameItem getStatus()
        {
            return status;
        }

        /**
         * Browses the selected client's file system; the choice comes back through setSrcPath.
         */
        private void browseAction(String title)
        {
            ClientNode item = (ClientNode) clientNames.getSelectedItem();
            new ClientBrowseDialog(false, this, item, 0, (1024 + 1), 0, title, false, 80).setVisible(true);
        }

        /**
         * The path goes to the field that the last browse button chose; a null path changes
         * nothing.
         */
        public void setSrcPath(Object path)
        {
            if (path == null)
            {
                return;
            }
            String str = ((StringPath) path).getPath();
            switch (browseReturn)
            {
                case HOME_RETURN:
                    homeTF.setText(str);
                    break;
                case TNS_RETURN:
                    tnsTF.setText(str);
            }
        }

        public String toString()
        {
            return sidTF.getText();
        }

        /**
         * A tree node gives its id and name item; otherwise the selection is cast to IdNameItem.
         */
        public IdNameItem getClient()
        {
            Object selected = clientNames.getSelectedItem();
            if (selected instanceof CommNetTreeNode)
            {
                return ((CommNetTreeNode) selected).getIdNameItem();
            }
            return (IdNameItem) clientNames.getSelectedItem();
        }

        public IdNameItem getInstance()
        {
            return new IdNameItem(id, sidTF.getText());
        }

        /**
         * Set only by the account dialog through setPassword; null until then.
         */
        public String getPassword()
        {
            return password;
        }

        public void setAccount(String account)
        {
            userNameLabel.setText(account);
        }

        public void setPassword(String pass)
        {
            password = pass;
        }

        public String getSiteAccount()
        {
            return "";
        }

        public String getUser()
        {
            return userNameLabel.getText();
        }

        public String getHome()
        {
            return homeTF.getText();
        }

        public String getTNSAdminDir()
        {
            return tnsTF.getText();
        }

        public String getConnectString1()
        {
            return connectString.getUser();
        }

        public String getConnectString2()
        {
            return connectString.getPassword();
        }

        public String getConnectString3()
        {
            return connectString.getInstance();
        }

        public OracleInstance getInstanceData()
        {
            return this;
        }

        public int getInstLevelUseSourceForSnap(){
            return 0; //not used
        }

        public boolean isInstLevelSnapEnabled(){
            return false;   //not used
        }

        public int getInstLevelSnapEngine(){
            return 0;       //not used
        }
        public IdNameItem getInstLevelSnapProxyIdName(){
            return new IdNameItem(0, ""); //not used   
        }

        public IdNameItem getThreadID(){
            return new IdNameItem(0,"");  //not used
        }


    }

    /**
     * The user / password @ service editor for one member. Its password field cannot be typed
     * into: focus opens the retype dialog, and the same ignore step as the outer dialog moves
     * focus on to the service field when that dialog closes.
     */
    class ConnectStringPanel extends Box implements FocusListener, CommCellAware {

        private IContext context;

        public IContext getContext()
        {
            return context;
        }

        JTextField userNameTF = new JTextField();
        JPasswordField passTF = new JPasswordField();
        JTextField instanceTF = new JTextField();
        private String password;
        boolean ignore = false;

        public ConnectStringPanel(IContext context, String cntStrUserName, String cntStrPassword, String cntStrDomain) {
            super(BoxLayout.X_AXIS);
            this.context = context;
            this.add(userNameTF);
            this.add(new JSLabel("/"));
            this.add(passTF);
            this.add(new JSLabel("@"));
            this.add(instanceTF);
            passTF.addFocusListener(this);
            userNameTF.setText(cntStrUserName);
            passTF.setText(cntStrPassword);
            instanceTF.setText(cntStrDomain);
            passTF.setEditable(false);
        }

        public void focusGained(FocusEvent e) {
            if (this.ignore) {
                this.ignore = false;
                instanceTF.requestFocus();
                return;
            }
            this.ignore = !this.ignore;
            // The dialog is seeded with the field's current text, which for a saved member is the
            // "#####" placeholder.
            String newPass = (new RetypePasswordDialog(getContext(), new String(passTF.getPassword())).setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH)).getText();
            if (newPass != null) {
                passTF.setText(newPass);
                password = newPass;
            }
        }

        public void focusLost(FocusEvent e) {
        }

        public String getUser() {
            return userNameTF.getText();
        }

        /**
         * Null until the user retypes a password, so getRacDBInstance then sends no connect
         * password.
         */
        public String getPassword() {
            return password;
        }

        public String getInstance() {
            return instanceTF.getText();
        }
    }

    /**
     * Asks only for a Unix user name and passes it to the given interface when OK is pressed,
     * before the base OK handling.
     */
    class OChangeSiteAccountUnixDialog extends PropertyDialog2
    {

        JTextField userNameField = new JTextField(30);
        JSLabel userNameLable = new JSLabel(StringBank.USER_NAME_1.getI18n());
        ChangeSiteAccountInterface changeAccount;

        public OChangeSiteAccountUnixDialog(IContext context,
                                            ChangeSiteAccountInterface accountInterface)
        {
            super(context);
            changeAccount = accountInterface;
            this.setDisposeOnClose(true);
            JPanel p1 = new JPanel();
            p1.setLayout(new GridBagLayout());
            Utils.addRow(p1, userNameLable, userNameField);
            this.getCenterPanel().removeAll();
            OracleDataGaurdPropertyXMLDialog.this.removeHelpButton();
            this.getCenterPanel().add(p1);
            this.pack();
        }

        public void okButtonActionPerformed(java.awt.event.ActionEvent e)
        {
            changeAccount.setAccount(userNameField.getText());
            super.okButtonActionPerformed(e);
        }
    }
}
