/*
 * Provides a Swing property dialog that creates or modifies an Oracle RAC database instance and
 * the member instances that run on its cluster nodes. The constructor resolves the client and
 * instance tree nodes, loads the instance's properties from the server into instanceInformation
 * (except when creating), and then builds tabs that bind to that shared model: general, details,
 * storage device, encryption, activity control, security (built on a pool thread) and index
 * server. When OK is pressed, validateUserInput checks every tab, submitChanges copies the widget
 * state into instanceInformation and into either createReq or req, and sendChange posts it, first
 * creating a RAC pseudo client when no client id exists. Member instances are edited in nested
 * InstanceInfoPanel dialogs. For a saved instance each add, update or delete goes to the server at
 * once and the table is reloaded; while creating, the rows stay in the table model until
 * submitChanges copies them into the create request.
 */
package telnerex.ida.oraclerac;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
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
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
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
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CntrlFileBackupType;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog also serves as the OracleInstanceInfo source for other code, so its getters read live
 * widget values rather than stored copies. createNewInstance decides which of the two request
 * objects, createReq or req, is filled and sent.
 */
public class RACInstancePropertyXMLDialog extends PDialog implements CommCellAware, OracleInstanceInfo, RACMsgConstants, ChangeSiteAccountInterface, FocusListener, SaveasScriptListener
{
        NewStorageDevicePanel storageDevicePanel = null;
        OInstanceNode         instanceNode       = null;
        SecurityPanelXML      securityPanel      = null;
        SecurityPanelNew      securityPanelNew      = null;
        OApplicationNode      applicationNode    = null;
        ClientNode            client             = null;
        int                   clientOsType;
        /**
         * Set only by setInstanceCreating, when the instance id is -1. A new instance has no tree
         * node, so many methods branch on this flag to use widget text instead of instanceNode.
         */
        boolean               createNewInstance  = false;
        EncryptionPanel      m_encryptionPanel;
        InstanceEntity        instanceEntity;
        private boolean       showStoragePolicy;
        boolean               editable           = true;
        /**
         * The model that every BindingPanel and tab reads from and writes to. It starts empty and
         * GetDataForServer replaces it with the server record, so it must be loaded before the
         * panels are constructed.
         */
        InstanceInformation   instanceInformation = new InstanceInformation();
        OGeneralPanel           JPanelG;
        ODetailPanel           JPanelD;
        private DBStoragePolicyPanel cmdAndLogSPPanel;
        private StoragePolicyPanel defaultSPPanel;
        SortedComboBoxModel   comboModel3                = new SortedComboBoxModel();

        private boolean       instanceAdded;
        private boolean       responseRcvd;
        /**
         * Only editable when a new pseudo client is being created. In add-to-existing-client mode
         * validateUserInput fills it with the existing client's name so that sendChange reads a
         * real value.
         */
        private NameTextField psuedoClientTF             = new NameTextField(128.0, "");
        /**
         * Holds the database (instance) name in every mode. When modifying, submitChanges compares
         * its trimmed text to the stored name and asks the server to rename only if they differ.
         */
        private NameTextField dbNameTF                   = new NameTextField(32.0, "");
        /**
         * True when the instance is added under an existing client node (clientNode). The client
         * name is then shown as a label, and a missing default storage policy does not block
         * validation.
         */
        private boolean isAddNewInst                         = false;
    /**
     * The default text 1048576 is 64 × 16384, so it passes the two "multiple of 16384" checks in
     * validateUserInput without edits.
     */
    JNumericTextField blockSizeTf  = new JNumericTextField("1048576", new NumericDocument(0L, Long.MAX_VALUE));
        private JCheckBox catalogConnectCb;
    private JCheckBox oracleWalletCb;
        /**
         * These five widgets render a catalog connect string as user / password @ service and are
         * enabled or disabled together. The constructor replaces catalogConnectTf1 and
         * catalogConnectTf3 with bound fields in CatalogUserPasswordProperty.
         */
        JTextField            catalogConnectTf1      = new JTextField();
        JSLabel               catalogConnectLb2      = new JSLabel("/");
        JPasswordField        catalogConnectTf2      = new JPasswordField();
        JSLabel               catalogConnectLb3      = new JSLabel("@");
        JTextField            catalogConnectTf3      = new JTextField();
    /**
     * The array order gives the combo index, and submitChanges turns that index into a
     * CntrlFileBackupType through EnumUtil. Reordering these entries would change which enum value
     * is saved.
     */
    private String[]          ctrlFileAutobackupSpec = new String[] { OracleracStringBank.Not_configure.getI18n(), OracleracStringBank.Configure_On.getI18n(), OracleracStringBank.Configure_Off.getI18n() };
        private JComboBox ctrlFileAutobackupCb   = new JComboBox(ctrlFileAutobackupSpec);
        /**
         * Filled by submitChanges only when creating. sendChange and saveAsScriptAction send it;
         * setSaveAsScriptAction attaches the script client to it beforehand.
         */
        CreateInstanceRequest    createReq              = new CreateInstanceRequest();
        /**
         * The update request used when modifying. Add, update and delete of single member
         * instances build their own local requests instead, so this one carries only the
         * whole-instance changes.
         */
        UpdateInstancePropertiesRequest    req    = new UpdateInstancePropertiesRequest();
        IContext                        iContext;
        private ClientNode                clientNode         = null;
        JCheckBox             disRmanCrossCheck          = new JCheckBox(DialogStringBank.Disable_RMAN_cross_check.getI18n());
        private ActivityControlPanelXML       controlPanel;
        protected IndexServerPanel               indexPanel        = null;
        private boolean                          indexTabSupported = false;
        DescriptionPanel      descriptionPanel;
        /**
         * Passed to sendReturn to count a started background job; any other value (RETURN) counts
         * one as finished.
         */
        static final int SEND = 1;
    public RACInstancePropertyXMLDialog(
        IContext                   context)
    {
        this(context, null, true, true, null, false);
    }
        public RACInstancePropertyXMLDialog(
                IContext                        context,
                InstanceEntity instanceEntity, ClientNode client, boolean addInstance)
        {
                this(context, instanceEntity, true, true, client, addInstance);
            }

    /**
     * Order matters here. The node lookup must come before the OS type read, the creation flag
     * must be set before loading data and wiring the script action, and the data must be loaded
     * before the panels that bind to instanceInformation are built.
     */
    public RACInstancePropertyXMLDialog(
        IContext                        iContext,
        InstanceEntity    instanceEntity,
        boolean                    editable,
                boolean showStoragePolicy, ClientNode client, boolean addInstance)
    {
        super(iContext, BaseFrame.instance());
        this.showStoragePolicy = showStoragePolicy;
        this.instanceEntity = instanceEntity;
        // A missing entity becomes a new one with instance id -1, which setInstanceCreating treats
        // as creation. The application id 80 is the same value getAppTypeId returns.
        if (this.instanceEntity == null)
        {
            this.instanceEntity = new InstanceEntity();
            this.instanceEntity.setInstanceId( -1);
            this.instanceEntity.setApplicationId(80);
        }
        this.editable = editable;
        this.isAddNewInst = addInstance;
                this.clientNode = client;
        this.iContext = iContext;
        // GetInstanceNode fills client, applicationNode and instanceNode, and GetClientOsType
        // reads client, so these two calls must stay in this order.
        GetInstanceNode();
        GetClientOsType();
            setTitleCreateOrModify();
        setInstanceCreating();
        // A new instance has nothing on the server, so instanceInformation stays as the empty
        // message that the panels then bind to.
        if (!createNewInstance)
            GetDataForServer();
        setSaveAsScriptAction();
        tabbedPane.add(StringBank.GENERAL, JPanelG = new OGeneralPanel());
        // The details panel is built even in on-demand mode, where it is not shown. Building it
        // creates catalogConnectCb, instTable and the other detail widgets that later lines and
        // validateUserInput use.
        JPanelD = new ODetailPanel();
        if(!isOnDemand())
        tabbedPane.add(StringBank.DETAILS_1, JPanelD);
        // GetStorageDevicePanel also creates cmdAndLogSPPanel, which the storage-policy getters
        // and submitChanges read.
        if (this.showStoragePolicy)
        {
            GetStorageDevicePanel();
                    if(!isOnDemand())
                tabbedPane.add(StringBank.STORAGE_DEVICE, storageDevicePanel);
        }
                if (LicenseType.instance(getContext()).isEncryptionLicensed()) 
                {
                // The panel is created whenever encryption is licensed. getEncryptionType reads it
                // even in on-demand mode, where the tab is not added.
                m_encryptionPanel  = createEncryptionPanel();
                    if(!isOnDemand())
                    {
                tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
            
                        // The tab is still added but disabled when the client does not have
                        // encryption enabled, so its index and help mapping stay in place.
                        if(! ((ClientsNode.instance(getContext())).isEncryptionEnabledForClientWithID(this.instanceEntity.getClientId())))
                        {
                                   int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                                   tabbedPane.setEnabledAt(index, false);
                        }
                     }  
                }

        // Starts a background job that may add the security tab later, after the rest of the
        // dialog is built.
        getSecurityAlert();

        // an existing catalog password is not shown; a placeholder is put in the password field instead
        if (!createNewInstance)
            catalogConnectTf2.setText("######");
        // Sets the initial enabled state of the catalog fields from catalogConnectCb. That
        // checkbox exists only if OracleInstanceProperties created it inside the details panel.
        enableDisableControlsBasedOnUseCatalogConnect();
        catalogConnectCb.addActionListener(this);
        // Focus on the password field opens the retype dialog in focusGained instead of allowing
        // direct typing.
        catalogConnectTf2.addFocusListener(this);

        getActivityControlPanel();
                if(!isOnDemand()){
                   tabbedPane.add(StringBank.ACTIVITY_CONTROL, controlPanel);
                }else{
                   // In on-demand mode only a few tabs exist, so a minimum size keeps the dialog
                   // from packing too small.
                   this.setMinimumSize(new Dimension(500,250));
                }
                // The index server tab is offered only when IdaUtils reports indexing support for
                // this client and the Oracle indexing bit.
                indexTabSupported = IdaUtils.isIndexTabSupported(getContext(), 
                                    this.instanceEntity.getClientId(), instanceInformation, 
                                    IndexingV2EnabledBit.ORACLE.getEnumValue());
    
                if (indexTabSupported){
                       indexPanel=new IndexServerPanel(instanceInformation);
                       addPanel(StringBank.INDEX_SERVER_TAB.getI18n(),indexPanel);
                 }     
       setNewHelp();
        this.pack();
    }
        
    /**
     * Builds the activity control tab against this instance's entity and stores it in
     * controlPanel, which the constructor adds and submitChanges saves. The numeric constructor
     * arguments are passed as they are. The panel follows the dialog's editable flag.
     */
    private JPanel getActivityControlPanel()
    {
        ActivityControllerXML controller = new ActivityControllerXML(
                19, true, false,
                null, new Vector(), 7453, getContext());
        GenericEntity le = getInstanceGenericEntity();
        controller.setEntity(le);

        EntityActivityControl prop = instanceInformation.getInstanceActivityControl();

        // sort the list so the display looks consistent
        Collections.sort(prop.getActivityControlOptions(),
            (ActivityControlOptions o1, ActivityControlOptions o2) -> (int) o1.getActivityType().getEnumValue()
                - (int) o2.getActivityType().getEnumValue());

        controlPanel = new ActivityControlPanelXML(prop, controller, true);
        controlPanel.setClientStrings();
        controlPanel.setEditable(editable);

        return controlPanel;
    }

    /**
     * A new instance has no tree node, so the entity is assembled from instanceEntity's ids and
     * names. For an existing one the tree node's own entity is used, which depends on
     * GetInstanceNode having found it.
     */
    private GenericEntity getInstanceGenericEntity()
    {
        GenericEntity generic = null;

        if (createNewInstance)
        {
            generic = new GenericEntity();
            generic.setClientId(instanceEntity.getClientId());
            generic.setClientName(instanceEntity.getClientName());
            generic.setApplicationId(instanceEntity.getApplicationId());
            generic.setAppName(instanceEntity.getAppName());
            generic.setInstanceId(instanceEntity.getInstanceId());
            generic.setInstanceName(instanceEntity.getInstanceName());
            generic.set_type_(EntityType.INSTANCE_ENTITY);
            return generic;
        }
        else generic = instanceNode.getEntity();

        return generic;
    }
        
        /**
         * Builds the encryption tab for this client, app and instance. The last two id/name pairs
         * are id 0 with an empty name. The stored encryption flag seeds the panel, and 0 is used
         * when the RAC instance has no flag.
         */
        private EncryptionPanel createEncryptionPanel()
        {
               CvEntity cvGen = new CvEntity(getContext(), 
                                         new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()),
                                     new IdNameItem(instanceEntity.getApplicationId(), instanceEntity.getAppName()),
                                     new IdNameItem(instanceEntity.getInstanceId(), instanceEntity.getInstanceName()),
                                     new IdNameItem(0, ""),
                                     new IdNameItem(0, ""));
                   
                   int encryptionFlagVal = 0;
                   
                   if (instanceInformation.getOracleRACInstance().getEncryptionFlag()!= null)
                        encryptionFlagVal = (instanceInformation.getOracleRACInstance().getEncryptionFlag()).getEnumValue();
                   
                   EncryptionPanel   enPence = new EncryptionPanel(cvGen,encryptionFlagVal);
                   
                   enPence.addDisplayInfo(OracleracStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());
            return enPence;
        }

    /**
     * Registers a help topic per tab index. In on-demand mode only the general, security and index
     * tabs exist, so those topics move to lower indices. Tab 2's topic is then changed as the
     * inner storage tabs are switched.
     */
    private void setNewHelp() {
        createHelpBroker(Utilities.ORACLEHELPMODULE);
        addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");
        if(!isOnDemand())
        {
        addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
        addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
        addIDForTab(3, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
        addIDForTab(4, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
                if (indexTabSupported)
                   addIDForTab(4, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Index)");
        }
        else
        {
        addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
                if (indexTabSupported)
                   addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Index)");
        }
            
        enableHelpKey(0);

        if (!isOnDemand()) {
            // This depends on storageDevicePanel, which exists only after GetStorageDevicePanel
            // ran for showStoragePolicy.
            final JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();
            storPolTP.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ce)
                {
                        // Inner tabs 0 and 1 share one help topic, tab 2 gets its own, and any
                        // other inner tab falls back to the update-instance topic. The key is then
                        // re-enabled for outer tab 2.
                        switch (storPolTP.getSelectedIndex()) {
                               case 0: addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                                    break;
                               case 1: addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                                    break;
                         case 2:
                            addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            break;
                                default: addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");
                    }
                    enableHelpKey(2);
                }
            });
        }
    }

        /**
         * Attaches a client entity (id and name from instanceEntity, empty host name) to the
         * script info of whichever request this dialog will send, then wires the save-as-script
         * button to that request.
         */
        private void setSaveAsScriptAction()
        {
                ClientEntity client = new ClientEntity();
                client.setClientId(instanceEntity.getClientId());
                client.setClientName(instanceEntity.getClientName());
                client.setHostName("");
                if(!createNewInstance)
                {
                        req.getProcessingInstructionInfo().getScript().setClient(client);
                        this.setSaveAsScriptButton(req, this);
                }
                else
                {
                        createReq.getProcessingInstructionInfo().getScript().setClient(client);
                        this.setSaveAsScriptButton(createReq, this);
                }
        }

        /**
         * The creation flag is the method's only effect. It is set for id -1 and otherwise left at
         * its initial false.
         */
        private boolean setInstanceCreating()
        {
        if (instanceEntity != null && instanceEntity.getInstanceId() == -1)
            createNewInstance = true;
            return false;
    }

    private boolean isInstanceCreating()
    {
        return createNewInstance;
    }

        /**
         * Chooses the title from the instance id. A positive id gives the modify title; 0 or -1
         * leaves the title untouched. The create title is used only when no entity is present.
         */
        private boolean setTitleCreateOrModify()
        {
        // set the title of this dialog
        if (instanceEntity == null) setTitle(CREATE_INSTNACE_TITLE);
        else if (instanceEntity.getInstanceId() > 0) setTitle(MODIFY_INSTANCE_TITLE);
            return false;
    }

    /**
     * Reads the OS type from the client node found by GetInstanceNode. clientOsType stays 0 if
     * that lookup failed or was skipped.
     */
    private void GetClientOsType()
    {
        if (client != null) clientOsType = client.getOSType();
    }

    /**
     * Finds the client node by id in the clients tree, then scans its children for the application
     * node whose app id matches. From that node it takes the instance child with the matching id.
     * Nothing is set when the client id is not positive, which is the usual case while creating.
     */
    private void GetInstanceNode()
    {
        if (instanceEntity != null && instanceEntity.getClientId() > 0)
        {
            client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(instanceEntity.getClientId());
            if (client != null)
            {
                List children = client.getChildrens();
                Iterator iter = children.iterator();
                CommNetTreeNode node = null;
                while (iter.hasNext())
                {
                    node = (CommNetTreeNode) iter.next();
                    // if only if it is the app node, then we check the app id
                    if (node instanceof OApplicationNode)
                    {
                        OApplicationNode appNode = (OApplicationNode) node;
                        if (appNode.getEntity().getApplicationId() == instanceEntity.getApplicationId())
                        {
                            applicationNode = (OApplicationNode) node;
                            instanceNode = (OInstanceNode) appNode.getChildOfId(instanceEntity.getInstanceId());
                            // Only the first matching application node is used, and instanceNode
                            // may still be null if that node has no child with this instance id.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * useCatalogConnect reads catalogConnectCb on every call, so all five parts of the connect
     * string change state together.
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
     * Loads all properties of this one instance by sending a request with the AllProperties filter
     * and a single instance-entity association. Errors go to a message box rather than being
     * thrown, so the dialog still opens with the default model after a failure.
     */
    private void GetDataForServer()
    {
        GetInstancePropertiesResponse response;
        GetInstancePropertiesRequest req = null;
        req = null;
        try
        {
            req = new GetInstancePropertiesRequest();

            ListOptions options = new ListOptions();
            options.setPropertyLevel(ListPropertyLevels.AllProperties);
            req.setFilterOptions(options);

            GenericEntity generic = new GenericEntity();
            generic.setClientId(instanceEntity.getClientId());
            generic.setApplicationId(instanceEntity.getApplicationId());
            generic.setInstanceId(instanceEntity.getInstanceId());
            generic.set_type_(EntityType.INSTANCE_ENTITY);

            List associations = new ArrayList();
            associations.add(generic);
            Associations association = new Associations();
            association.setEntity(associations);
            req.setAssociation(association);

            Object resp = XMLServerObject.getInstance(getContext()).requestServer(
              req);

            String errorMsg = "";
            // Any other response type leaves instanceInformation as the empty default. A message
            // is shown only for a GenericEntityResponse whose error code is above zero.
            if (!(resp instanceof GetInstancePropertiesResponse))
            {
                if (resp instanceof GenericEntityResponse)
                    if (((GenericEntityResponse) resp).getErrorCode() > 0)
                    {
                        Utilities.showErrorMessage(((GenericEntityResponse) resp).getErrorString());
                        response = null;
                    }
                return;
            }
            
            response = (GetInstancePropertiesResponse) resp;
            if(response.getInstanceProperties(false) != null)
            {
                 // The response may list several instances, so the one whose id equals this
                 // dialog's instance id is picked. If none matches, the empty default model stays.
                 for(InstanceInformation instProp : response.getInstanceProperties())
                 {
                     if(instProp.getInstance().getInstanceId() == instanceEntity.getInstanceId())
                     {
                          instanceInformation = instProp;
                            break;
                     }
                 }
                 // Set Default Block Size.
                 if (instanceInformation.getOracleRACInstance(false) != null)
                 {
                       // Missing block sizes default to 1048576 / 4 = 262144, which is 16 × 16384
                       // and so passes the block size checks in validateUserInput.
                       if(instanceInformation.getOracleRACInstance().getBlockSize(false) == null)
                                instanceInformation.getOracleRACInstance().setBlockSize(1048576/4);
                }
            }
            if(response.getErrors(false) == null)
                 return;
            
            for (GenericEntityResponse error : response.getErrors())
                errorMsg += error.getErrorString();

            // When the error list is empty, errorMsg still holds the initial empty literal, and
            // nothing is shown.
            if (errorMsg == "") return;

            Utilities.showErrorMessage(errorMsg);
        }
        catch (Exception e)
        {
            Utilities.showErrorMessage(e.getMessage());
            response = null;
        }
    }

    /**
     * General tab bound to the whole instanceInformation model. Which widget shows the client
     * depends on the mode: an editable name field for a new pseudo client, or a label when the
     * instance exists or is being added under an existing client.
     */
    public class OGeneralPanel extends BindingPanel
    {
                JComponent tempComp;
        public OGeneralPanel()
        {
            super(instanceInformation);
            if(isInstanceCreating()) 
                        tempComp = psuedoClientTF;
            else 
                        tempComp = new JSLabel(instanceEntity.getClientName());
                    // In add-to-existing-client mode the label overrides the editable field chosen
                    // above, because the client already has a name.
                    if(isAddNewInst)
                        tempComp = new JSLabel(instanceEntity.getClientName());
            
            if (instanceInformation != null)
            {
                                Utils.addRow(this, new JSLabel(PSUEDO_CLIENT_NAME), tempComp, true);
                
                                if(RuntimeContext.showBilling())
                                        Utils.addRow(this, new JSLabel(DialogStringBank.Billing_Department.getI18n()),
                                                        new JSLabel(instanceInformation.getBillableDepartment().getName()), true);
                
                String strAppName = instanceEntity.getAppName();
                if((strAppName == null) || strAppName.equals(""))
                    strAppName = OracleracStringBank.Oracle_RAC.getI18n();
                                Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT.getI18n()), 
                                            new JSLabel(strAppName), true);   
                // dbNameTF is used in both branches. Only when modifying is it prefilled with the
                // current name, so submitChanges can detect a rename.
                if(isInstanceCreating() || isAddNewInst)
                                tempComp = dbNameTF;
                else {
                                tempComp = dbNameTF;
                                dbNameTF.setText(instanceEntity.getInstanceName());
                }
                 Utils.addRow(this, new JSLabel(DATABASE_NAME), tempComp, true);
                // The Oracle version is shown only for a saved, non-on-demand instance, as a
                // read-only borderless field so that it reads like a label.
                if(!createNewInstance && !isOnDemand()) 
                {
                    JTextField txt = createTextField("version");
                    txt.setEditable(false);
                    txt.setBorder(null);
                     Utils.addRow(this, new JSLabel(ORACLE_VERSION), txt, true);
                }
                // The default storage policy picker exists only while creating with storage
                // policies shown. Otherwise defaultSPPanel stays null, which GetDataArchiveGroup
                // and getDefaultStoragePolicy check for.
                if (showStoragePolicy && createNewInstance) 
                              LayoutUtils.addRow(this, null, defaultSPPanel = new StoragePolicyPanel(DEFAULT_STORAGE_POLICY_LABEL,null));
                               // The description panel is always created because getDescription
                               // reads it in submitChanges. It is only displayed outside on-demand
                               // mode.
                               descriptionPanel = new DescriptionPanel(
                                                         instanceInformation.getDescription());
                if (!isOnDemand())
                    LayoutUtils.addRow(this, descriptionPanel);
                LayoutUtils.fillRemaining(this);
            }
        }
    }

    /**
     * Builds the storage device tab from the RAC instance's storage settings: compression,
     * deduplication, network agents and throttle. The two storage policy panels are created only
     * to supply their combo boxes, which DBStoragePolicyPanel lays out as command-line and log
     * policy rows on inner tab 0.
     */
    private JPanel GetStorageDevicePanel()
    {
        storageDevicePanel = new NewStorageDevicePanel(this);
        storageDevicePanel.setClientIdNameItem(new IdNameItem(
          instanceEntity.getClientId(), instanceEntity.getClientName()));

                // Initial value for compression
                if(instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression() == null)
                {
                   // Filling in USE_STORAGE_POLICY_SETTINGS first means the getEnumValue call
                   // below always has a value to read.
                   instanceInformation.getOracleRACInstance().getStorageDevice().setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS); 
                }
                
        storageDevicePanel.setSoftwareCompression(
          (int) instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression().getEnumValue());
                // SetDedupOption
                storageDevicePanel.setSingleInstancingOption(
         instanceInformation.getOracleRACInstance().getStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue());
        storageDevicePanel.showNetworkAgent(true);
        storageDevicePanel.setNetworkAgent(
          (int) instanceInformation.getOracleRACInstance().getStorageDevice().getNetworkAgents());
        storageDevicePanel.setNetworkThrottle(
          (int) instanceInformation.getOracleRACInstance().getStorageDevice().getThrottleNetworkBandwidth());
        storageDevicePanel.setCompressionText(DialogStringBank.components_SoftwareCompressionPanel_key6.getI18n());

        CvEntity cvGen = new CvEntity(getContext(), 
            new IdNameItem(instanceEntity.getClientId(), instanceEntity.getClientName()),
        new IdNameItem(instanceEntity.getApplicationId(), instanceEntity.getAppName()),
        new IdNameItem(instanceEntity.getInstanceId(), instanceEntity.getInstanceName()),
        new IdNameItem(0, ""),
        new IdNameItem(0, ""));
        storageDevicePanel.setAppId(cvGen);
        StoragePolicyPanel dataBackupStoragePolicyPanel = createStoragePolicyPanel(CMD_LINE_SP_LABEL, instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy());
    
        StoragePolicyPanel logBackupStoragePolicyPanel = createStoragePolicyPanel(LOG_SP_LABEL, instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy());
                
        // The first flag is true for an existing instance, so the shared panel can tell editing
        // from creation.
        cmdAndLogSPPanel = new DBStoragePolicyPanel(!createNewInstance,
                        new JSLabel(CMD_LINE_SP_LABEL), 
                        dataBackupStoragePolicyPanel.getSPCombo(), null,
                        new JSLabel(LOG_SP_LABEL), 
                        logBackupStoragePolicyPanel.getSPCombo(),null);
        storageDevicePanel.setPanelList(StringBank.STORAGE_POLICY, cmdAndLogSPPanel, 0);                                                                        
        // Compression goes on inner tab 1 after the storage policy tab at index 0. The help
        // listener in setNewHelp assumes this ordering.
        storageDevicePanel.setSoftwareCompressionPanelIndex(1);
        storageDevicePanel.addPanelsToTab();

        return storageDevicePanel;
    }
        
        private StoragePolicyPanel createStoragePolicyPanel(String label,StoragePolicyEntity  spEntity)
        {
             return new StoragePolicyPanel(label, spEntity);
        }

    int outStanding = 0;
    static final int RETURN = 2;
    private NTable instTable;

    /**
     * Builds the security tab on a shared pool thread, and only for a saved instance (id > 0) that
     * has security data. The outStanding counter is raised before and lowered after the panel is
     * built and added. No tab is added when OEMType.isLittleQOem() is true, but the panel is still
     * kept for submitChanges.
     */
    void getSecurityAlert()
    {
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                if (instanceInformation != null && instanceInformation.getSecurity() != null && instanceEntity.getInstanceId() > 0)
                {
                    sendReturn(SEND);

                    // The new-style panel needs the instance node's entity and the security
                    // associations, while the older XML panel needs only the security block.
                    // submitChanges saves whichever one was created.
                    if (Utilities.isNewSecurityEnabled())
                    {
                        securityPanelNew = new SecurityPanelNew(getContext(),instanceNode.getEntity(), instanceInformation.getSecurityAssociations(), instanceInformation.getSecurity(),RACInstancePropertyXMLDialog.this);
                        securityPanelNew.setEditable(editable);
                        if (!OEMType.isLittleQOem()) addPanel(StringBank.SECURITY, securityPanelNew);
                    }
                    else
                    {
                        securityPanel = new SecurityPanelXML(getContext(), instanceInformation.getSecurity());
                        securityPanel.setEditable(editable);
                        if (!OEMType.isLittleQOem()) addPanel(StringBank.SECURITY, securityPanel);
                    }

                    sendReturn(RETURN);
                }
            }
        });
    }

    /**
     * Synchronized because the pool thread in getSecurityAlert changes the counter. SEND adds one
     * and any other value subtracts one, so a nonzero value means a security panel is still being
     * built.
     */
    synchronized void sendReturn(int send)
    {
        if (send == SEND) outStanding += 1;
        else outStanding -= 1;
    }
        
           /**
            * Fetches the live status of one table row by passing the instance node's client, app
            * and instance ids and a "client:SID" key, such as nodeA:orcl1. Row -1 means no
            * selection and is ignored.
            */
           private void refresh(int rowDisplay) 
           {
                   if(rowDisplay == -1)
                         return;
                           InstancesModel model =(InstancesModel)this.instTable.getModel();
                 OracleInstance inst = model.getInstance(rowDisplay);
                        IdNameItem status = OStatus.instance(getContext()).getOStatus(
                    new IdNameItem(instanceNode.getClientId(), ""), 
                    new IdNameItem(instanceNode.getAppTypeId(),""),
                    new IdNameItem(instanceNode.getId(), ""),
                    inst.getClient().getName()+":"+inst.getInstance().getName());
            // Just modify Status in the model.
            IdNameItem objStatus = inst.getStatus();
            objStatus.setId(status.getId());
            objStatus.setName(status.getName());
            model.fireTableRowsUpdated(rowDisplay,rowDisplay);
           }
   /**
    * <p>
    * Subclass of binding panel for the RAC instance details.
    * </p>
    * 
    */
   public class ODetailPanel extends BindingPanel
   {
      public ODetailPanel()
      {
         // only the rac instance properties are bound here
         super(instanceInformation.getOracleRACInstance());

         // add and align all our components
         Utils.addRow(this, null, new JSLabel(RAC_INSTANCES), true);
         Utils.addRow(this, null, createInstancePanel(), true);

         // the second binding
         new OracleInstanceProperties(this, instanceInformation.getOracleRACInstance());


         LayoutUtils.fillRemaining(this);
      }

      /**
       * Places the member-instance table, filled by getRACInstances (empty while creating), next
       * to a vertical column of buttons. The table stretches horizontally to take the spare width.
       */
      private JComponent createInstancePanel()
      {
         JPanel panel = new JPanel(new GridBagLayout());

         instTable = new NTable(new InstancesModel(getRACInstances()));
         GridBagConstraints cons = Utils.getLeftConstraints();

         // add the table
         cons.fill = GridBagConstraints.HORIZONTAL;
         cons.gridwidth = 1;
         cons.weightx = 1.0;
         panel.add(instTable, cons);

         // add the button panel
         panel.add(createButtonPanel(), Utils.getRightConstraints());

         // set the size
         instTable.setPreferredSize(new Dimension(400, 300));
         instTable.setMinimumSize(new Dimension(200, 200));

         return panel;
      }

      /**
       * Add, Update and Remove are always offered. Refresh and Refresh All are added only for a
       * saved instance node with a nonzero id, because refresh needs those ids to query status.
       */
      private JPanel createButtonPanel()
      {
         JPanel panel = new JPanel(new VerticalFlowLayout());

           panel.add(new JButton(new CTEAction(ADD, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
               addInstnace();
            }
         })));

           panel.add(new JButton(new CTEAction(UPDATE, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
               updateInstnace();
            }
         })));

           panel.add(new JButton(new CTEAction(REMOVE, new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
               deleteInstnace();
            }
         })));
         // refresh buttons only for an existing instance
         if(instanceNode != null && instanceNode.getInstanceId() != 0)
            {
               panel.add(new JButton(new CTEAction(StringBank.REFRESH.getI18n(), new ActionListener() 
               {
                                           public void actionPerformed(ActionEvent e)
                                           {
                                              setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                                              // getUnsortedSelectedRow gives the model index,
                                              // which is what refresh uses to read the row.
                                              refresh(instTable.getUnsortedSelectedRow());
                                              setCursor(Cursor.getDefaultCursor());
                                          }
                                       })));
            
               panel.add(new JButton(new CTEAction(StringBank.REFRESH_ALL.getI18n(), new ActionListener() 
               {
                                           public void actionPerformed(ActionEvent e)
                         {
                              setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                              // Refreshes rows one by one, so each row's status is fetched with a
                              // separate call.
                              int rowCount = instTable.getTableModel().getRowCount();
                              for(int i=0; i< rowCount; i++)
                                 refresh(i);
                              setCursor(Cursor.getDefaultCursor());
                         }
                                       })));
            }
         return panel;
      }
   }

   /**
    * Shows the panel in a modal dialog whose acceptChanges accepts anything, so validation happens
    * here after it closes. An OK with invalid input reopens the same panel, keeping the user's
    * entries and the field focus set by isValidEntry. The method returns true only on a valid OK;
    * cancel returns false.
    */
   private boolean showInstancePanel(InstanceInfoPanel p)
   {
      // A panel whose id is not positive is treated as a new member, so the create title is used.
      String title = p.getInstance().getId() <= 0 ? CREATE_RAC_INSTANCE : UPDATE_RAC_INSTANCE;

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

      // add the panel
      dialog.getCenterPanel().setLayout(new BorderLayout());
      dialog.getCenterPanel().add(p);

                dialog.createHelpBroker(Utilities.ORACLEHELPMODULE);
                dialog.setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");

      dialog.pack();
      JComponent focus = p.getFocusComponent();
      if (focus != null) focus.requestFocusInWindow();
      dialog.setVisible(true);

      // The action command is compared by reference to the PropertyDialog2.OK constant.
      if (dialog.getActionCommand() == PropertyDialog2.OK)
      {
         if (!p.isValidEntry())
         // stay here until we get a valid entry or cancel out
         return showInstancePanel(p);

         // we got class acceptance
         return true;
      }

      // we canceled
      return false;
   }

   /**
    * The new member panel is prefilled from the first table row when one exists. Because creating
    * is true, only the account, home, TNS folder and connect-string fields carry over; the client
    * and SID stay empty.
    */
   private void addInstnace()
   {
      OracleInstance inst = null;

      InstancesModel model = (InstancesModel) instTable.getModel();
      if (model.getRowCount() != 0) inst = model.getInstance(0);

      addInstnace(new InstanceInfoPanel(getContext(), inst, 0, true));
   }

   /**
    * The member is added only if the panel was confirmed with valid data.
    */
   private void addInstnace(InstanceInfoPanel p)
   {
      if (showInstancePanel(p)) addInstance(p.getInstanceData());
   }

   /**
    * While creating, the row just goes into the table model. For a saved instance it is sent to
    * the server and the table is rebuilt from the server's list, whether or not the add succeeded.
    */
   private void addInstance(OracleInstance oracleInstance)
   {
      if (isInstanceCreating()) ((InstancesModel) instTable.getModel())
        .addInstnace(oracleInstance);
      else
      {
         addInstanceToServer(oracleInstance);

         // repoulate the table
         instTable.setModel(new InstancesModel(getRACInstances()));
      }
   }

   /**
    * Sends a single-member ADD with validation requested. It returns false on a remote exception
    * or when the first response entry has an error code above zero, and shows the error in both
    * cases. The wait cursor is reset before returning.
    */
   private boolean addInstanceToServer(OracleInstance oracleInstance)
   {
      boolean ok = true;

      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();

      // get the m_instance properties
      req.getInstanceProperties().setInstance(instanceEntity);
      req.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.ADD);
      req.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(
        getRacDBInstance(oracleInstance));
      req.getInstanceProperties().getOracleRACInstance().setValidateInstanceProperties(true);

      // and now the request
      UpdateInstancePropertiesResponse resp = null;

      // send to server
      XMLServerObject server = XMLServerObject.getInstance(getContext());
      try
      {
                       // Processing-instruction info is cleared so this immediate change is not
                       // treated as a save-as-script request.
                       req.setProcessingInstructionInfo(null);
         resp = (UpdateInstancePropertiesResponse) server.requestServer(req);
      }
      catch (RemoteException e)
      {
         Utilities.showErrorMessage(e.getMessage());
         ok = false;
      }

      if (resp != null && resp.getResponse(false) != null
        && resp.getResponse().get(0).getErrorCode() > 0)
      {
         // there was an error..
         Utilities.showErrorMessage(resp.getResponse().get(0).getErrorString());
         ok = false;
      }

      setCursor(Cursor.getDefaultCursor());
      return ok;
   }

   /**
    * Returns the model row under the selection, or null when nothing is selected.
    */
   private OracleInstance getSelectedInstance()
   {
      int i = instTable.getUnsortedSelectedRow();
      if (i < 0) return null;
    
      return ((InstancesModel) instTable.getModel()).getInstance(i);
   }

   /**
    * Edits the selected member. While creating, the panel itself (which implements OracleInstance)
    * replaces the old row object at the same index. For a saved instance an OVERWRITE with this
    * one member is sent, and the table is reloaded from the server afterwards whether or not the
    * update succeeded.
    */
   private void updateInstnace()
   {
      OracleInstance oi = getSelectedInstance();
      if (oi == null) return;

      // show update panel
      InstanceInfoPanel p = new InstanceInfoPanel(getContext(), oi, 0, false);
      if (showInstancePanel(p))
      {
         // see if we are creating or modifing..
         if (isInstanceCreating())
         {
            InstancesModel model = (InstancesModel) instTable.getModel();
            // indexOf finds the row by the object shown in the table, so a missing object (-1)
            // leaves the model unchanged.
            int i = model.getValues().indexOf(oi);
            if (i >= 0)
            {
               model.getValues().set(i, p);
               model.fireTableRowsUpdated(i, i);
            }
         }
         else
         {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();

            // get the m_instance properties
            req.getInstanceProperties().setInstance(instanceEntity);
            req.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.OVERWRITE);
            req.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(
              getRacDBInstance(p.getInstanceData()));
            req.getInstanceProperties().getOracleRACInstance().setValidateInstanceProperties(true);

            // and now the request
            UpdateInstancePropertiesResponse resp = null;

            // send to server
            XMLServerObject server = XMLServerObject.getInstance(getContext());
            try
            {
                              req.setProcessingInstructionInfo(null);
               resp = (UpdateInstancePropertiesResponse) server.requestServer(req);
            }
            catch (RemoteException e)
            {
               Utilities.showErrorMessage(e.getMessage());
            }

            if (resp != null && resp.getResponse(false) != null
              && resp.getResponse().get(0).getErrorCode() > 0)
               // there was an error..
               Utilities.showErrorMessage(resp.getResponse().get(0).getErrorString());

            // repoulate the table
            instTable.setModel(new InstancesModel(getRACInstances()));

            setCursor(Cursor.getDefaultCursor());
         }
      }
   }

   /**
    * Removes the selected member. A saved instance cannot lose its last saved member. Saved rows
    * (id > 0) need a confirmation that returns 0; unsaved rows are removed without asking.
    */
   private void deleteInstnace()
   {
      OracleInstance oi = getSelectedInstance();
      if (oi == null) return;

      // validate
      InstancesModel model = (InstancesModel) instTable.getModel();
      if (oi.getInstance().getId() > 0 && model.getValues().size() == 1 && !isInstanceCreating())
      {
         // owh no.. we are trying to delete the last one
         Utilities.showErrorMessage(this, LAST_RAC_INSTANCE_DELETE_MSG);
         return;
      }

      // warn / confirm
      if (oi.getInstance().getId() > 0
        && Utilities.showConfirmMessage(this, RAC_INSTANCE_DELETE_MSG, RAC_DELETE_WARNING,
          2, 0) != 0)
         return;

      // see if we are creating or modifing..
      if (!isInstanceCreating())
      {
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

         UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();

         // get the m_instance properties
         req.getInstanceProperties().setInstance(instanceEntity);
         req.getInstanceProperties().getOracleRACInstance().setRacDBOperationType(ListOperationType.DELETE);
         req.getInstanceProperties().getOracleRACInstance().getRacDBInstance().add(
           getRacDBInstance(oi));

         // and now the request
         UpdateInstancePropertiesResponse resp = null;

         // send to server
         XMLServerObject server = XMLServerObject.getInstance(getContext());
         try
         {
                        req.setProcessingInstructionInfo(null);
            resp = (UpdateInstancePropertiesResponse) server.requestServer(req);
         }
         catch (RemoteException e)
         {
            Utilities.showErrorMessage(e.getMessage());
         }

         if (resp != null && resp.getResponse(false) != null
           && resp.getResponse().get(0).getErrorCode() > 0)
            // there was an error..
            Utilities.showErrorMessage(resp.getResponse().get(0).getErrorString());

         // repoulate the table
         instTable.setModel(new InstancesModel(getRACInstances()));

         setCursor(Cursor.getDefaultCursor());
      }
      else ((InstancesModel) instTable.getModel()).deleteInstance(instTable
        .getSelectedRowIndexFromView());
   }

   /**
    * A new instance has no server-side members yet, so its table starts empty.
    */
   private List getRACInstances()
   {
      if (isInstanceCreating()) return new ArrayList();
      return OracleRACUtils.getRACInstances(getContext(), instanceEntity.getClientId(),
        instanceEntity.getApplicationId(), instanceEntity.getInstanceId());
   }

   /**
    * Binds to the catalog UserPassword message and replaces the outer catalogConnectTf1 and
    * catalogConnectTf3 with fields bound to "userName" and "domainName". Only those two fields are
    * used; the panel itself is never added to the layout.
    */
   public class CatalogUserPasswordProperty extends BindingPanel implements UserPassword.Fields
   {
      public CatalogUserPasswordProperty(UserPassword connectString)
      {
         super(connectString);
         catalogConnectTf1 = createTextField("userName");
         catalogConnectTf3 = createTextField("domainName");
      }
   }

   public void focusLost(FocusEvent e)
   {}

   /**
    * Runs the same validation and submitChanges as the OK path, then sends req or createReq. A
    * GenericEntityResponse with a nonzero error code is turned into a CVRemoteExecption. Unlike
    * sendChange, the processing-instruction info set by setSaveAsScriptAction is not cleared here.
    */
   public void saveAsScriptAction() throws RemoteException
   {
      // we need to perform update/create and then do save as script.
      // so first, validate the user input..
      if (!validateUserInput()) return;
      // dispatch remote request
      Object response = null;
      if (!createNewInstance) // update case.
      {
         submitChanges();
         if (req != null)
         {
            response = XMLServerObject.getInstance(getContext())
              .requestServer(req);
            if ((response instanceof GenericEntityResponse)
              && ((GenericEntityResponse) response).getErrorCode() != 0)
               throw new CVRemoteExecption((int) ((GenericEntityResponse) response).getErrorCode(),
                 ((GenericEntityResponse) response).getErrorString());
         }
      }
      else
      {
         submitChanges();
         // create
         if (createReq != null)
         {
            response = XMLServerObject.getInstance(getContext())
              .requestServer(createReq);
            if ((response instanceof GenericEntityResponse)
              && ((GenericEntityResponse) response).getErrorCode() != 0)
               throw new CVRemoteExecption((int) ((GenericEntityResponse) response).getErrorCode(),
                 ((GenericEntityResponse) response).getErrorString());
         }
      }
   }

   /**
    * Matches the application id that the constructor gives to a new instance.
    */
   public int getAppTypeId()
   {
      return 80;
   }

   public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP()
   {
      return null;
   }

   public AppToDataPathItems getAppToDataPathItemsToServerForLogSP()
   {
      return null;
   }

   /**
    * The value comes from the numeric text field, whose document accepts 0 through Long.MAX_VALUE.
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
    * Returns the password captured by the retype dialog in focusGained, not the field text. The
    * field may hold the ###### marker and is not used as the password, and the value is null until
    * a password has been retyped.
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
    * The combo index is returned as-is; its order follows ctrlFileAutobackupSpec.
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
    * Reads the checkbox made by OracleInstanceProperties. The dialog's enable logic and validation
    * both go through this method.
    */
   protected boolean useCatalogConnect()
   {
      return catalogConnectCb.isSelected();
   }
    protected boolean useOracleWallet()
    {
            return this.oracleWalletCb.isSelected();
    }

    /**
     * Returns 0 when there is no encryption panel, which happens when encryption is not licensed.
     * getEncryptionTypeEnumValue turns this into an enum.
     */
    public int getEncryptionType()
    {
        if ((m_encryptionPanel != null) )
        {                  
            return m_encryptionPanel.getSelectedEncryption();
        }
        return 0;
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

   public void setAccount(String string)
   {}

   public void setPassword(String string)
   {}

   /**
    * While creating, the name comes from the pseudo-client field. Otherwise it comes from the
    * instance tree node found by GetInstanceNode.
    */
   public String getClientName()
   {
      if (isInstanceCreating()) return psuedoClientTF.getText();
      else return instanceNode.getClientName();
   }

   /**
    * In add-to-existing-client mode the id and name come from the client node passed to the
    * constructor, not from instanceNode.
    */
   public IdNameItem getClient()
   {
            if(isAddNewInst)
                return new IdNameItem(clientNode.getClient().getId(),clientNode.getClientName());
      return new IdNameItem(instanceNode.getClientId(), getClientName());
   }

   /**
    * While creating, the name is the typed database name; otherwise it is the instance node's
    * text.
    */
   private String getDatabaseName()
   {
      if (isInstanceCreating()) return dbNameTF.getText();
      else return instanceNode.toString();
   }

   /**
    * An id of -1 signals that no tree node exists, which is the same value used for a new
    * instance.
    */
   public IdNameItem getInstance()
   {
      if (instanceNode != null)
         return new IdNameItem(instanceNode.getId(), getDatabaseName());
      else return new IdNameItem( -1, getDatabaseName());
   }
    
    /**
     * The constructor taking OGeneralPanel only binds to the RAC message. The one taking
     * ODetailPanel also builds the catalog, autobackup, wallet, block size and RMAN rows and adds
     * them to that panel. For SAP application types these rows are not built.
     */
    public class OracleInstanceProperties extends BindingPanel implements OracleRACInstance.Fields
    {
            public OracleInstanceProperties(OGeneralPanel panel, OracleRACInstance inst)
        {
            super(inst);
        }
        public OracleInstanceProperties(ODetailPanel panel, OracleRACInstance inst)
        {
            super(inst);
            if(!GUIMessage.isSAPApptype(instanceEntity.getApplicationId()))
            {
                // The checkbox is bound to "useCatalogConnect". New instances start with it
                // checked.
                catalogConnectCb = createCheckBox("useCatalogConnect");
                if(createNewInstance)
                        catalogConnectCb.setSelected(true);
                catalogConnectCb.setText(DialogStringBank.Use_Catalog_Connect7.getI18n());
                /* Catalog User password */
                new CatalogUserPasswordProperty(instanceInformation.getOracleRACInstance().getConnectString());
                    Box catalogConnectBox = new Box(BoxLayout.X_AXIS);
                    catalogConnectBox.add(catalogConnectTf1);
                    catalogConnectBox.add(catalogConnectLb2);
                    catalogConnectBox.add(catalogConnectTf2);
                    catalogConnectBox.add(catalogConnectLb3);
                    catalogConnectBox.add(catalogConnectTf3);

                catalogConnectTf1.setPreferredSize(new Dimension(150,24));
                catalogConnectTf2.setPreferredSize(new Dimension(70,24));
                catalogConnectTf3.setPreferredSize(new Dimension(70,24));
                    // The catalog password cannot be typed directly. Focus on it opens the retype
                    // dialog through the dialog's focusGained.
                    catalogConnectTf2.setEditable(false);
                    
                LayoutUtils.addRow(panel, catalogConnectCb, catalogConnectBox);
                        disRmanCrossCheck = createCheckBox("disableRMAN");
                        disRmanCrossCheck.setText(DialogStringBank.Disable_RMAN_cross_check.getI18n());
                        

                    if (instanceInformation.getOracleRACInstance().getCtrlFileAutoBackupType() !=null)
                    {
                         // The stored enum value is used directly as the combo index, which
                         // matches the order of ctrlFileAutobackupSpec.
                         ctrlFileAutobackupCb.setSelectedIndex(instanceInformation.getOracleRACInstance().getCtrlFileAutoBackupType().getEnumValue());
                    }
                    ctrlFileAutobackupCb.setPrototypeDisplayValue(" "+ DialogStringBank.Not_configure.getI18n() + " ");
                    ctrlFileAutobackupCb.addActionListener(new ActionListener()
                    {
                         public void actionPerformed(ActionEvent e)
                         {
                              // The warning appears only when the catalog is not used and
                              // autobackup is not set to on. invokeLater lets the combo finish its
                              // change before the modal message opens.
                              if (!useCatalogConnect())
                              {
                                   if (!ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n()))
                                   {
                                        SwingUtilities.invokeLater(new Runnable()
                                        {
                                             public void run()
                                             {
                                                  Utilities.showWarningMessage(
                                                    DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(),
                                                    DialogStringBank.Full_Database_Recovery_Warning.getI18n());
                                             }
                                        });
                                   }
                              }
                              }
                    });
                    panel.add( new JSLabel(DialogStringBank.Ctrl_File_Autobackup7.getI18n()) , Utils.getLeftConstraints());
                    panel.add( ctrlFileAutobackupCb , Utils.getLeftConstraints());
                    
                    oracleWalletCb = createCheckBox("oracleWalletAuthentication");
                        
                    // The wallet option is placed only for clients that ClientsUtil reports as 11
                    // or newer. For other clients it is cleared and an empty panel fills its grid
                    // cell so the layout stays aligned.
                    if( ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(instanceEntity.getClientId()) )
                    {
                        panel.add( oracleWalletCb , Utils.getRightConstraints());
                    } 
                    else
                    {
                        oracleWalletCb.setSelected(false);
                        panel.add( new JPanel() , Utils.getRightConstraints());
                    }
                    
                    // Each toggle shows a warning that depends on the new state.
                    oracleWalletCb.addActionListener(new ActionListener()
                    {
                         public void actionPerformed(ActionEvent e)
                                 {
                                        if(useOracleWallet())
                                                {
                                                        Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Checked_Warning.getI18n());  
                                                }
                                        else
                                                {
                                                        Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Unchecked_Warning_RAC.getI18n());  
                                                }
                                 }
                    });
                    // A new instance keeps the 1048576 default; a saved one shows the stored block
                    // size.
                    if(!createNewInstance)
                         blockSizeTf.setLong((instanceInformation.getOracleRACInstance().getBlockSize()));
                        blockSizeTf.setPreferredSize(new Dimension(95,24));
                    LayoutUtils.addRow(panel,new JComponent[] { new JSLabel("blockSize"), blockSizeTf },false);
                LayoutUtils.addRow(panel, disRmanCrossCheck);
                    // The RMAN cross-check warning is wired only for saved instances and is shown
                    // only when the box becomes checked.
                    if(!createNewInstance)
                    {
                        disRmanCrossCheck.addActionListener(new ActionListener()
                        {
                            public void actionPerformed(ActionEvent e)
                            {
                                if(disRmanCrossCheck.isSelected())
                                {
                                     Utilities.showWarningMessage(OracleracStringBank.ida_oraclerac_RACInstancePropertyDialog_key8.getI18n());
                                }
                            }
                        });
                    }
                }
           }
        }
     
    /**
     * Maps the encryption panel's int to the matching ENCSubClientFlag by comparing enum values.
     * Any other value, including one from a missing panel that matches none of the three, gives
     * ENC_NONE.
     */
    public ENCSubClientFlag getEncryptionTypeEnumValue()
        {
            
            ENCSubClientFlag encFlag = ENCSubClientFlag.ENC_NONE;
            
            int encFlagInt = getEncryptionType();
            
            if (encFlagInt ==  ENCSubClientFlag.ENC_MEDIA_ONLY.getEnumValue())
                encFlag = ENCSubClientFlag.ENC_MEDIA_ONLY;
        else if (encFlagInt == ENCSubClientFlag.ENC_NETWORK_AND_MEDIA.getEnumValue())
                encFlag = ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
            else if (encFlagInt == ENCSubClientFlag.ENC_NETWORK_ONLY.getEnumValue())
                encFlag = ENCSubClientFlag.ENC_NETWORK_ONLY;
            
            
            return encFlag;
        }
    /**
     * Returns true when validation fails, after showing the error and switching tabs. Both the
     * command-line (data) and log policies are required on tab 2. While creating, a default policy
     * on tab 0 is also required, except in add-to-existing-client mode.
     */
    private boolean validateStoragePolicies()
    {
        if (getCStoragePolicy() == null || getDefaultIStoragePolicy() == null) 
        {
        super.goToTab(2);
        Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
        return true;
         }
        if(isInstanceCreating())
        {
            if (getDefaultStoragePolicy() == null)
            {
                 if(isAddNewInst)
                     return false;
             super.goToTab(0);
            Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
                return true;
            }
        }
        return false;
    }
    
    
   /**
    * Validate input for user fields.
    * 
    */
   public boolean validateUserInput()
   {
            if(isOnDemand()) return true;
            if (isInstanceCreating() && !isAddNewInst)
            {
                // The client name is checked both by ClientsUtil's rule and by the text field's
                // own validateName, each switching to the general tab on failure.
                if (!(ClientsUtil.getInstance(getContext())).isValidClientName(psuedoClientTF.getText().trim()))
                {
                        goToTab(0); 
                    return false;
                }       
                if (!psuedoClientTF.validateName(PSUEDO_CLIENT_NAME)) // Name of the client
                {
                    goToTab(0);
                    return false;
                }
                else if (!dbNameTF.validateName(DATABASE_NAME)) 
                  return false;
            }
            // In add-to-existing-client mode the pseudo-client field takes the existing client's
            // name, so later code reading the field gets that name.
            if(isAddNewInst) {
                psuedoClientTF.setText(clientNode.getClientName());
                if(!dbNameTF.validateName(DATABASE_NAME)) 
                  return false;
           }
        // At least one member instance is required. The table is the one built by the details
        // panel.
        if (instTable.getModel().getRowCount() == 0)
        {
            Utilities.showErrorMessage(this, MINIMUM_INSTANCES_MSG);
            goToTab(1);
            return false;
        }
        else if (getBlockSize()%(16*1024) != 0)
        {
                Utilities.showErrorMessage(this,VALIDATE_BLOCKSIZE);
                return false;
        }
        else if (validateStoragePolicies())
        {
                return false;
        }
            
        else if (useCatalogConnect())
        {
            if (getCatalogConnect1().length() == 0 && !useOracleWallet())
            {
                goToTab(1);
                Utilities.showErrorMessage(this, OracleracStringBank.Catalog_Connect_cannot_be_empty.getI18n());
                catalogConnectTf1.requestFocus();
                return false;
            }
            else if (getCatalogConnect3().length() == 0)
            {
                goToTab(1);
                Utilities.showErrorMessage(this, OracleracStringBank.Catalog_service_name_cannot_be_empty.getI18n());
                catalogConnectTf3.requestFocus();
                return false;
            }
        }
               
               // Returns to the storage device tab when the panel rejects the compression and
               // client-side dedup combination.
               if (storageDevicePanel.VerifyClientSideDedup())
               {
                   Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
                   super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
                   return false;
               } 
 
               if(blockSizeTf.getLong()%(16*1024) != 0)
               {
                Utilities.showErrorMessage(this,DialogStringBank.block_size_should_be_a_number_divisible_by_16384.getI18n());
                return false;
               }
               // Instance name duplicate check start
                       String instName = dbNameTF.getText();
                        boolean duplicate = false;
                        ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(instanceEntity.getClientId());
                        if(clientNode!=null)
                        {
                            List children = clientNode.getChildrens();
                            Iterator iter = children.iterator();
                            CommNetTreeNode node = null;
                            while (iter.hasNext())
                            {
                                node = (CommNetTreeNode) iter.next();
                                if(node instanceof OApplicationNode)
                                {
                                    // If application node, check for the app id
                                    OApplicationNode appNode = (OApplicationNode)node;
                                    if(appNode.getEntity().getApplicationId() == instanceEntity.getApplicationId())
                                    {
                                        // Check for the instance name in the children of this node
                                        OInstanceNode instNode = (OInstanceNode)appNode.getChildOfName(instName);
                                        if((instNode != null) && (instNode.getId() != instanceEntity.getInstanceId()))
                                        {
                                            duplicate = true;
                                            break;
                                        }   
                                    }
                                }
                            }
                        }
                if(duplicate)
                {
                    Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_instance6.getI18n());
                    return false;
                }
               // Instance name duplicate check end
        return true;
    }

   /** some additional var. **/
    boolean refreshOnCancel = false;
    GenericResponse resp;
   /**
    * Closes the dialog without sending any request.
    */
   public void cancelButtonActionPerformed(java.awt.event.ActionEvent ev)
   {
      if (refreshOnCancel) gumRefresh();
      dispose();
   }

   /**
    * Releases the server-side lock on the instance node, if there is one.
    */
   public void cancelLock()
   {
      if (instanceNode != null) CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .cancelLock(instanceNode);
   }

   /**
    * The superclass is still called before the fixed dialog name is returned.
    */
   public String getDialogClassName()
   {
      super.getDialogClassName();

      return "RACInstancePropertyDialog";
   }

   /**
    * refreshes the instance node, the application's parent or the clients node
    */
   private void gumRefresh()
   {
      if (instanceNode != null)
      {
         // refresh the RAC tree node if it is the current browse parent
         if (CNBrowser.instance().getCurrentNode() != null
           && CNBrowser.instance().getCurrentNode().getBrowseParent() != null
           && CNBrowser.instance().getCurrentNode().getBrowseParent() instanceof RACTreeNode) ((RACTreeNode) CNBrowser
             .instance().getCurrentNode().getBrowseParent()).refresh(null);

         // repopulate
         instanceNode.repopulate();
      }
      else if (applicationNode != null)
      {
         applicationNode.getParentNode().gumRefresh();
      }
      else ClientsNode.instance(getContext()).gumRefresh();
   }

   /**
    * Invoked when an action occurs.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == catalogConnectCb)
      {
         enableDisableControlsBasedOnUseCatalogConnect();
         // Show a message if user uncheck the "Use Catalog Connect" option
         if (!useCatalogConnect())
          {
            if(!ctrlFileAutobackupCb.getSelectedItem().equals(DialogStringBank.Configure_On.getI18n()))
            {
                Utilities.showWarningMessage(DialogStringBank.dialog_OracleInstancePropertyDialog_key177.getI18n(),DialogStringBank.Full_Database_Recovery_Warning.getI18n());
            }
         }
      }
      else super.actionPerformed(e);
   }

   /**
    * sendChange disposes the dialog itself, so this method only has to stop when validation fails.
    */
   public void okButtonActionPerformed(ActionEvent ev)
   {
      if (!validateUserInput()) return;
      if (sendChange() == null) return;
   }

   /**
    * send the server changes
    * 
    * @return
    */
   public Object sendChange()
   {
      instanceAdded = false;
      responseRcvd = false;

      UpdateInstancePropertiesResponse resp = null;
      CreateInstanceResponse cresp = null;
      CreatePseudoClientResponse presp = null;

      submitChanges();

      XMLServerObject server = XMLServerObject.getInstance(getContext());
      // update case
      if (!createNewInstance)
      {
         try
         {
            // Clearing the processing-instruction info makes this a direct update rather than a
            // script request.
            req.setProcessingInstructionInfo(null);
            resp = (UpdateInstancePropertiesResponse) server.requestServer(req);
         }
         catch (RemoteException ex)
         {
            Utilities.showErrorMessage(ex.getMessage());
         }
         if (resp != null && resp.getResponse(false) != null
           && resp.getResponse().get(0).getErrorCode() > 0)
         // there was an error..
         {
            Utilities.showErrorMessage(resp.getResponse().get(0).getErrorString());
            // Returning null tells the caller the update failed, even though the tree is refreshed
            // and the dialog closed.
            resp = null;
         }
         gumRefresh();
         dispose();
         return resp;
      }
      // Check if client, if is an new one
      if (createReq.getInstanceProperties().getInstance().getClientId() <= 0)
      {
         try
         {
            CreatePseudoClientRequest preq = new CreatePseudoClientRequest();
            preq.getEntity().setClientName(psuedoClientTF.getText().trim());
                        preq.getClientInfo().setClientType(ClientType.RAC);
            preq.setProcessingInstructionInfo(null);                        
            presp = (CreatePseudoClientResponse) server.requestServer(preq);
         }
         catch (RemoteException ex)
         {
            Utilities.showErrorMessage(ex.getMessage());
         }
         if (presp != null && presp.getResponse(false) != null)
         {
            // If pseudo-client creation fails, the dialog closes without sending the instance
            // create, and returns the pseudo-client response.
            if (presp.getResponse().getErrorCode() > 0)
            {
               Utilities.showErrorMessage(presp.getResponse().getErrorString());
               gumRefresh();
               dispose();
               return presp;
            }
            else
            {
               // The clients tree is repopulated so the new pseudo client appears. Its id is then
               // copied into createReq so the instance is created under it.
               ClientsNode.instance(getContext()).repopulate();
               instanceEntity.setClientId(presp.getResponse().getEntity().getClientId());
               instanceEntity.setClientName(presp.getResponse().getEntity().getClientName());
               createReq.getInstanceProperties().getInstance().setClientId(
                 presp.getResponse().getEntity().getClientId());
               createReq.getInstanceProperties().getInstance().setClientName(
                 presp.getResponse().getEntity().getClientName());
            }
         }
      }
      // create request case here
      try
      {
         createReq.setProcessingInstructionInfo(null);
         cresp = (CreateInstanceResponse) server.requestServer(createReq);
      }
      catch (RemoteException ex)
      {
         Utilities.showErrorMessage(ex.getMessage());
      }
      if (cresp != null && cresp.getResponse(false) != null
        && cresp.getResponse().getErrorCode() > 0)
      // there was an error..
      {
         Utilities.showErrorMessage(cresp.getResponse().getErrorString());
         cresp = null;
      }
      gumRefresh();
      dispose();
      return cresp;
   }

   /**
    * Builds the single instance-entity association for the update request. The instance id is left
    * out when it is -1.
    */
   private Associations getAssociation()
   {
      GenericEntity generic = new GenericEntity();
      generic.setClientId(instanceEntity.getClientId());
      generic.setApplicationId(instanceEntity.getApplicationId());
      if (instanceEntity.getInstanceId() != -1) generic.setInstanceId(instanceEntity.getInstanceId());
      generic.set_type_(EntityType.INSTANCE_ENTITY);

      List associations = new ArrayList();
      associations.add(generic);
      Associations association = new Associations();
      association.setEntity(associations);

      return association;
   }

   /**
    * Converts one table row into the server's member-instance message. The third connect-string
    * part goes into both the instance and service name. Passwords are sent only when set, as bytes
    * in the platform default charset, so a member that was not retyped sends no password.
    */
   private OracleRACDBInstance getRacDBInstance(OracleInstance o)
   {
      OracleRACDBInstance inst = new OracleRACDBInstance();
      ClientEntity client = new ClientEntity();
      client.setClientId(o.getClient().getId());
      client.setClientName(o.getClient().getName());
      inst.setInstancePhysicalClient(client);
      inst.setInstanceOracleSID(o.getInstance().getName());
      inst.getUserAccount().setUserName(o.getUser());
      if (o.getPassword() != null) inst.getUserAccount().setPassword(o.getPassword().getBytes());
      inst.setOracleHome(o.getHome());
      inst.setTnsAdminFolder(o.getTNSAdminDir());
      inst.getConnectString().setUserName(o.getConnectString1());
      if (o.getConnectString2() != null) inst.getConnectString().setPassword(
        o.getConnectString2().getBytes());
      inst.getConnectString().setInstance(o.getConnectString3());
      inst.getConnectString().setServiceName(o.getConnectString3());
      return inst;
   }

   /**
    * Copies the dialog state into instanceInformation and points the matching request at it. Order
    * matters: the identity fields come first, then policies, security, activity control, storage,
    * catalog settings and the member list. The member list is cleared first, so during an update
    * members are changed only by the separate add, update and delete requests.
    */
   public void submitChanges()
   {
      instanceInformation.getInstance().setClientId(instanceEntity.getClientId());
      instanceInformation.getInstance().setClientName(instanceEntity.getClientName());
      instanceInformation.getInstance().setCommCellId(instanceEntity.getCommCellId());
      instanceInformation.getInstance().setApplicationId(instanceEntity.getApplicationId());
      instanceInformation.getInstance().setAppName(instanceEntity.getAppName());
      instanceInformation.getInstance().setInstanceId(instanceEntity.getInstanceId());
            // instanceEntity may be emply, set instancename based on creating or modifying
      if (createNewInstance)
         instanceInformation.getInstance().setInstanceName(dbNameTF.getText());
      else
         instanceInformation.getInstance().setInstanceName(instanceEntity.getInstanceName());
            GetCommandLineStoragePolicy();
            GetLogBackupStoragePolicy() ;
       GetDataArchiveGroup();
      if (Utilities.isNewSecurityEnabled())
      {
         // Security is saved only for saved instances. With the new security model, unchanged
         // associations are nulled so the update carries none.
         if ( securityPanelNew != null && !createNewInstance)
         {
            if (securityPanelNew.hasChanged())
               securityPanelNew.saveChanges();
            else
                instanceInformation.setSecurityAssociations( null );
         }
      }
      else
      {
         if ( securityPanel != null && !createNewInstance)
            securityPanel.saveChanges();
      }

      if (controlPanel != null)
       controlPanel.saveChanges();
      
      // software compression, and number of agents
      instanceInformation.getOracleRACInstance().getStorageDevice().setSoftwareCompression(
            getSoftwareCompressionEnumVal());
      instanceInformation.getOracleRACInstance().getStorageDevice().setNetworkAgents(getNetworkAgents());
            // SetDedupBit
        instanceInformation.getOracleRACInstance().getStorageDevice().getDeDuplicationOptions().setGenerateSignature(getSingleInstancing());
       
            instanceInformation.getOracleRACInstance().setEncryptionFlag(getEncryptionTypeEnumValue());

      instanceInformation.getOracleRACInstance().getStorageDevice().setThrottleNetworkBandwidth(
        getNetworkThrottle());
      // Description
      instanceInformation.setDescription(getDescription());
      
      instanceInformation.getOracleRACInstance().setBlockSize( (int)getBlockSize());

      instanceInformation.getOracleRACInstance().setDisableRMAN(getdisRmanCrossCheck());
      instanceInformation.getOracleRACInstance().setUseCatalogConnect(useCatalogConnect());
      instanceInformation.getOracleRACInstance().getConnectString().setUserName(getCatalogConnect1());
      // The catalog password is written only after it has been retyped; otherwise the stored one
      // is left as it is.
      if(getCatalogConnect2() != null)
              instanceInformation.getOracleRACInstance().getConnectString().setPassword(getCatalogConnect2().getBytes());
      instanceInformation.getOracleRACInstance().getConnectString().setDomainName(getCatalogConnect3());
      instanceInformation.getOracleRACInstance().setCtrlFileAutoBackupType(
        (CntrlFileBackupType) EnumUtil.getEnum(CntrlFileBackupType.class, getCtrlFileAutobackupCfg()));
      instanceInformation.getOracleRACInstance().getRacDBInstance().clear();
            if (indexPanel != null) 
                indexPanel.setIndexServer(instanceInformation);
      // While creating, every table row becomes an ADD member entry in the create request, with
      // validation requested.
      if (createNewInstance)
      {
         InstancesModel model = (InstancesModel) instTable.getModel();
         if (model.getRowCount() > 0)
         {
            for (int i = 0; i < model.getRowCount(); ++i)
            {
               OracleInstance oi = model.getInstance(i);
               instanceInformation.getOracleRACInstance().getRacDBInstance().add(
                 getRacDBInstance(oi));
            }
         }
         instanceInformation.getOracleRACInstance().setRacDBOperationType(ListOperationType.ADD);
         instanceInformation.getOracleRACInstance().setValidateInstanceProperties(true);
         createReq.setInstanceProperties(instanceInformation);
      }
      else
      {
         req.setInstanceProperties(instanceInformation);
         // A rename is requested only when the trimmed text differs from the stored instance name.
         if (!dbNameTF.getText().trim().equals(instanceEntity.getInstanceName()))
            req.setNewName(dbNameTF.getText().trim());
      }
      Associations as = getAssociation();
      if (createNewInstance)
         createReq.setInstanceProperties(instanceInformation);
      else
      {
         req.setInstanceProperties(instanceInformation);
         req.setAssociation(as);
      }
   }
        /**
         * instanceof is false for null, so an empty log policy combo leaves the stored policy
         * unchanged.
         */
        private void GetLogBackupStoragePolicy() 
    { 
        DeviceNode tsp =  cmdAndLogSPPanel.getLogStoragePolicy();
        if(tsp instanceof DeviceNode)
        {
            IdNameItem item = ((DeviceNode)tsp).getIdNameItem();
            instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy().setStoragePolicyName(item.getName());
            instanceInformation.getOracleRACInstance().getStorageDevice().getLogBackupStoragePolicy().setStoragePolicyId(item.getId());
        }
    }
       
        /**
         * Writes the data combo's selection into the command-line storage policy; an empty combo
         * leaves the stored value unchanged.
         */
        private void GetCommandLineStoragePolicy() 
    { 
        DeviceNode sp =  cmdAndLogSPPanel.getDataStoragePolicy();
        if(sp instanceof DeviceNode)
        {
            IdNameItem item = ((DeviceNode)sp).getIdNameItem();
            instanceInformation.getOracleRACInstance().getStorageDevice().getCommandLineStoragePolicy().setStoragePolicyName(item.getName());
            instanceInformation.getOracleRACInstance().getStorageDevice().getCommandLineStoragePolicy().setStoragePolicyId(item.getId());
        }
    }

       /**
        * Runs only while creating, when the default policy picker exists. It writes the choice
        * into the data backup policy.
        */
       private void GetDataArchiveGroup() { 
                     if(defaultSPPanel != null) {
           CommNetTreeNode sp =  defaultSPPanel.getStoragePolicy();
           if(sp != null && sp instanceof DeviceNode){
              IdNameItem item = ((DeviceNode)sp).getIdNameItem();
                    instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyName(item.getName());
              instanceInformation.getOracleRACInstance().getStorageDevice().getDataBackupStoragePolicy().setStoragePolicyId(item.getId());
           }
                       }
       }
        
    /**
     * A null return means no data (command-line) policy is selected, which makes
     * validateStoragePolicies fail.
     */
    public IdNameItem getCStoragePolicy(){
                   DeviceNode dn = cmdAndLogSPPanel.getDataStoragePolicy();
                   if(dn==null)
                           return null;
                   return new IdNameItem(dn.getIdNameItem());
           }

    /**
     * Returns null both when there is no default policy picker and when nothing is picked in it.
     */
    public IdNameItem getDefaultStoragePolicy()
    {
        if(defaultSPPanel == null)
                return null;    
        CommNetTreeNode dn = defaultSPPanel.getStoragePolicy();
        if(dn==null)
            return null;
        return new IdNameItem(dn.getIdNameItem());
    }
    /**
     * Reads the log policy combo, so a null result fails validation just as a missing data policy
     * does.
     */
    public IdNameItem getDefaultIStoragePolicy()
    {
        DeviceNode dn = cmdAndLogSPPanel.getLogStoragePolicy();
        if(dn==null)
            return null;
         return new IdNameItem(dn.getIdNameItem());
    }
    
      public int getIndexStream() { return 0; }

      
   public int getSingleInstancingWhere()
   {
      return storageDevicePanel.getSingleInstancingWhere();
   }
   
   /**
    * Maps the storage panel's dedup int to a DedupOptionLevel; values other than the media agent
    * and client values give OFF.
    */
   public DedupOptionLevel getSingleInstancing()
   {
      DedupOptionLevel dedupOption = DedupOptionLevel.OFF;

      int uiSingleInstancing = getSingleInstancingWhere();

      if (DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue() == uiSingleInstancing)
         dedupOption = DedupOptionLevel.ON_MEDIA_AGENT;
      else if (DedupOptionLevel.ON_CLIENT.getEnumValue() == uiSingleInstancing)
         dedupOption = DedupOptionLevel.ON_CLIENT;
      return dedupOption;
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
    * Maps the storage panel's compression int to the matching Compression value; any unmatched
    * value gives OFF.
    */
   private Compression getSoftwareCompressionEnumVal()
   {
      Compression swCompVal = Compression.OFF;
      int uiSWCompVal = storageDevicePanel.getSoftwareCompression();
      
      if (uiSWCompVal == Compression.ON_CLIENT.getEnumValue())
         swCompVal = Compression.ON_CLIENT;
      else if (uiSWCompVal == Compression.ON_MEDIAAGENT.getEnumValue())
         swCompVal = Compression.ON_MEDIAAGENT;
      else if (uiSWCompVal == Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue())
         swCompVal = Compression.USE_STORAGE_POLICY_SETTINGS;
      
      return swCompVal;
   }
   /**
    * Reads the on-demand flag from the loaded RAC data; it is false only when there is no model at
    * all. Several parts of the constructor use it to decide which tabs to add.
    */
   public boolean isOnDemand()
   {
        return (instanceInformation != null )? instanceInformation.getOracleRACInstance().getIsOnDemand() : false;
   }
     

   public boolean isResponseRcvd()
   {
      return responseRcvd;
   }

   /**
    * Reads the description panel built by the general tab, which is created in every mode.
    */
   public String getDescription()
   {
      return descriptionPanel.getDescription();
   }
    @Override
    public IContext getContext()
    {
            return iContext;
    }
    
    public CvEntity getCvEntity()
    {
    	return null;
    }

   String connectString2   = null;
   String catalogConnect2  = null;
   boolean ignore = false;
   /**
    * Each focus gain on the catalog password field either opens the retype dialog or, on the next
    * gain, clears the ignore flag and sends focus to the service field instead. The field
    * therefore only shows text set by this dialog.
    */
   public void focusGained(FocusEvent e)
   {
        if(ignore) {          
           ignore = false;
           catalogConnectTf3.requestFocus();
           return;
        }      
        ignore = !ignore;

      RetypePasswordDialog rpd 
          = new RetypePasswordDialog(getContext(),catalogConnect2);

      rpd.setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH);
      // A null result leaves the field text alone but also clears catalogConnect2, so
      // submitChanges then skips the password.
      catalogConnect2 = rpd.getText();

      if (catalogConnect2 != null) catalogConnectTf2.setText(catalogConnect2);
   }



   /**
    * <p>
    * Allows the user to select the storage policy they want to use.
    * </p>
    * 
    */
    class StoragePolicyPanel extends JPanel implements ActionListener
    {
        /** the combo box containing the policies */
        private ListExComboBox spsCombo = new ListExComboBox();
            /**
             * The incremental policy label is shown only when the selected policy has an
             * incremental storage policy (see showIncrementalPolicy).
             */
            JSLabel       m_incrementalstoragePolicyLabel   = new JSLabel(
                              StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
            JSLabel       m_incrementalstoragePolicyLabelVal        = new JSLabel();
            /** Button to launch the data paths dialog */
        JButton m_incrshowDataPaths = new JButton(new CTEAction(StringBank.SHOWDATAPATH.getI18n(), this));
      
        // Searchable
        ListExComboBoxSearchable spsComboSearchable = new ListExComboBoxSearchable(
           spsCombo)
        {
           // Lets the search match device names rather than node toString values. Null items
           // become an empty string.
           protected String convertElementToString(Object object)
           {
                if (object instanceof DeviceNode)
                 return ((DeviceNode) object).getName();
              else 
               return object != null ? object.toString() : "";
           }
        };

        /**
         * Creates a new device panel
         */
        public StoragePolicyPanel(String label,StoragePolicyEntity storagePolicy)
        {
            super(new GridBagLayout());

            Utils.addRow(this, null, new JSLabel(label));
            spsCombo.setPreferredSize(new Dimension(400,24));
            Utils.addRow(this, spsCombo, false);
                Utils.addRow(this, null, m_incrementalstoragePolicyLabel);
                Utils.fillRemaining(this);

            // set our display value
            spsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
            spsCombo.addItemListener(new ItemListener()
            {
                  // A null selection passes id 0, which finds no device and hides the incremental
                  // policy widgets.
                  public void itemStateChanged(ItemEvent e)
                  {
                        DeviceNode val = (DeviceNode) spsCombo.getSelectedItem();
                        int curSelectionId = 0;
                        if (val != null)
                            curSelectionId = val.getId();
                        showIncrementalPolicy(curSelectionId);
                  }
            });

            // set non editable
            spsCombo.setEditable(false);

            // init
            init(storagePolicy);
        }

        /**
         * gets the spsCombo
         * 
         * @return
         */
        public ListExComboBox getSPCombo()
        {
            return spsCombo;
        }

        /**
         * initializes the combo box and selects the given storage policy
         * 
         * @param storagePolicy
         */
        private void init(StoragePolicyEntity storagePolicy)
        {
            // Loads the standard storage policies (for this client and app when a client id is
            // set, otherwise all) and filters them. It then selects the stored policy if it
            // remains in the list.
            Vector policies;

            GenericEntity generic = new GenericEntity();
            generic.setApplicationId(instanceEntity.getApplicationId());
            generic.setClientId(instanceEntity.getClientId());

            // get the storage policies
            if (instanceEntity.getClientId() != 0)
                policies = ((DevicesNode)DevicesNode.instance(getContext())).getStandardDevices(generic);
            else policies = DevicesNode.instance(getContext()).getStandardDevices();

            Vector cachePolicies = new Vector();
            for (int i = 0; i < policies.size(); ++i)
            {
                // check to see if its  a deduplication storage policy
                    DeviceNode dev = (DeviceNode) policies.get( i );
                    CommNetTreeNode node = (CommNetTreeNode) policies.elementAt(i);
                    // The flag test keeps devices whose 0x10000 bit is clear. With no stored
                    // policy, devices with that bit set are dropped. With a stored policy, they
                    // are dropped except the stored one, so the current selection is not lost.
                    if ( ( storagePolicy == null || dev.getId() == storagePolicy.getStoragePolicyId() || ( dev.getArchiveGroupFlags() & 0x10000 ) <= 0 ) && ( storagePolicy !=
                       null || ( dev.getArchiveGroupFlags() & 0x10000 ) <= 0 ) ) cachePolicies.addElement( node );
            }

            SortedComboBoxModel policiesModel = new SortedComboBoxModel(cachePolicies);

            // set the model
            spsCombo.setModel(policiesModel);

            // set the selected index if possible
            int idx = -1;
            // If the stored policy is not in the filtered list, idx stays -1 and the combo shows
            // no selection.
            for (int i = 0; (storagePolicy != null) && (i < cachePolicies.size()); ++i)
                if (((CommNetTreeNode) cachePolicies.get(i)).getId() == storagePolicy.getStoragePolicyId())
                {
                    idx = i;
                    break;
                }

            spsCombo.setSelectedItem( idx != -1 ? cachePolicies.get( idx ) : null );

            showIncrementalPolicy( storagePolicy == null ? 0 : storagePolicy.getStoragePolicyId() );
      }
        /**
         * DevicesNode is repopulated on every call before the device is looked up. The incremental
         * widgets are shown only when the device exists and its incremental storage policy id is
         * nonzero.
         */
        private void showIncrementalPolicy(int curSelectionId)
   {
            String strISPName = UTF8String.emptyString;
            boolean isVisible = false;
            // Find out whether we need to set Incremental Storage Policy or not
            DevicesNode.instance(getContext()).populate();
            DeviceNode dev = (DeviceNode) DevicesNode.instance(getContext())
                                                                                         .getChildOfId(curSelectionId);
            if (dev != null)
            {
                IdNameItem isp = dev.getIncrementalSP();
                if (isp.getId() != 0)
                {
                    isVisible = true;
                    strISPName = isp.getName();
                }
                else
                {
                    isVisible = false;
                    strISPName = UTF8String.emptyString;
                }
            }
            m_incrementalstoragePolicyLabelVal.setText(strISPName);
            m_incrementalstoragePolicyLabel.setVisible(isVisible);
            m_incrementalstoragePolicyLabelVal.setVisible(isVisible);
            m_incrshowDataPaths.setVisible(isVisible);
      }

        /**
         * Invoked when an action occurs.
         * 
         * @param e
         */
        public void actionPerformed(ActionEvent e)
        {
            Object node = spsCombo.getSelectedItem();
            // If the action is to show the data paths of the incremental archive 
         // group
                  if (e.getSource() == m_incrshowDataPaths)
            {
               node = DevicesNode.instance(getContext()).getChildOfId(
                                         ((DeviceNode) node).getIncrementalSP().getId());
            }
            if (node == null)
            {
                Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
            }
            else if (node instanceof DeviceNode)
            {
                DeviceNode policy = (DeviceNode) node;
                IdNameItem item = policy.getIdNameItem();
                DataPathsDialog dpd = new DataPathsDialog(item, storageDevicePanel.getAppId(),
                        instanceInformation.getOracleRACInstance().getStorageDevice().getSoftwareCompression()
                                .getEnumValue());
                dpd.setVisible(true);
            }
        }
        /**
         * Returns the selected node, or null when nothing is selected.
         */
        public CommNetTreeNode getStoragePolicy()
        {
            if ( spsCombo.getSelectedItem() == null) return null;
            return (CommNetTreeNode)spsCombo.getSelectedItem();
        }
    }

   /**
    * link up a table model
    * 
    */
    class InstancesModel extends RACInstancesModel
    {
        /**
         * sets up the model
         * 
         * @param aList
         */
        public InstancesModel(List aList)
        {
            super(aList);
            if (createNewInstance) columnNames = new String[] { StringBank.CLIENT.getI18n(), StringBank.INSTANCE.getI18n() };
        }

        /**
         * sets the internal values to the correct value
         */
        private void updateData()
        {
            // set the new values
            values = getRACInstances();

            // say we changed all
            fireTableDataChanged();
        }

        /**
         * adds a Instnace to this model
         * 
         * @param Instnace
         */
        public void addInstnace(OracleInstance Instnace)
        {
            // For a saved instance the argument is ignored and the model reloads from the server,
            // which already has the change. While creating, the row is appended; for example, with
            // two rows the new one is inserted at index 2.
            if (!isInstanceCreating()) updateData();
            else
            {
               values.add(Instnace);
               fireTableRowsInserted(values.size() - 1, values.size() - 1);
            }
        }

        /**
         * deletes an Instnace from the model
         * 
         * @param row
         */
        public void deleteInstance(int row)
        {
            // The row index is used only while creating. Otherwise the list is reloaded from the
            // server.
            if (!isInstanceCreating()) updateData();
            else
            {
               values.remove(row);
               fireTableRowsDeleted(row, row);
            }
        }

        /**
         * replaces an Instnace in the model
         * 
         * @param row
         * @param inst
         */
        public void updateInstance(int row, OracleInstance inst)
        {
            if (!isInstanceCreating()) updateData();
            else
            {
               values.set(row, inst);
               fireTableRowsUpdated(row, row);
            }
        }

        /**
         * deletes an Instnace from the model
         * 
         * @param inst
         */
        public void removeInstance(OracleInstance inst)
        {
            // Removes by equality and does nothing when the instance is not in the list.
            int id = values.indexOf(inst);
            if (id >= 0)
            {
               values.remove(id);
               fireTableRowsDeleted(id, id);
            }
        }
    }

    /**
     * Decides which account dialog launchAuthenticationDailog opens.
     */
    private enum RacType
   {
      WINDOWS, UNIX, UNKNOWN;
   }

    /**
     * adds and verifies a instance
     * 
     */
   class InstanceInfoPanel extends JPanel implements
                                                          ActionListener, BrowseString, OracleInstance,
                                            ChangeSiteAccountInterface, CommCellAware
   {
      private IContext context;
      public IContext getContext()
      {
              return context;
      }
      private static final int HOME_RETURN = 0;
      private static final int TNS_RETURN  = 1;

      /**
       * Records which text field, HOME_RETURN or TNS_RETURN, setSrcPath should fill when a browse
       * finishes.
       */
      private int              browseReturn;

      SComboBox                clientNames;

      private NameTextField    sidTF = new NameTextField(32.0, "");
      private JTextField       homeTF;
      private ConnectStringPanel connectString;
      private JTextField       tnsTF;
      private int              id;
      private IdNameItem       status = new IdNameItem(0, "");
      private JButton          userAccountBt;
      private JSLabel          userNameLabel;
      private String           password;
      private RacType          racType;
      private String cntStrUserName = "";
      private String cntStrPassword = "";
      private String cntStrDomain   = "";
      /** the component to put the focus when the ok button is hit */
      private JComponent       focusComponent;

      /**
       * When the table already has rows, the client OS and RAC type are fixed by the first row's
       * client. Otherwise the type follows the client chosen in the combo.
       */
      public InstanceInfoPanel(IContext context, OracleInstance inst, int inType,
        boolean creating)
      {
         super(new GridBagLayout());
         this.context = context;
         Utils.addRow(this, new JSLabel(INSTANCE_CLIENT), clientNames = new SComboBox(
           new SortedComboBoxModel(getOracleRACRestoreClientsByOS())), true);
         Utils.addRow(this, new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()), sidTF, true);
         ClientNode firstRowClient = getFirstInstanceRowInInstancesTable();
         if (firstRowClient == null)
         {
            clientNames.addItemListener(new ItemListener()
            {
               public void itemStateChanged(ItemEvent e)
               {
                  if (e.getStateChange() == ItemEvent.SELECTED)
                     changeRACTypeBasedOnClientSelected();
               }
            });
            changeRACTypeBasedOnClientSelected();
         }
         else
         {
            if (firstRowClient.isWindowsOS()) racType = RacType.WINDOWS;
            else if (firstRowClient.isUnixOS()) racType = RacType.UNIX;
         }

         Utils.addRow(this, new JComponent[] { new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()),
           userNameLabel = new JSLabel(""),
           userAccountBt = new JButton(new CTEAction(StringBank.CHANGE_USER_ACCOUNT_1.getI18n(), this)) },
           false);

         Utils.addRow(this, new JComponent[] { new JSLabel(ORACLE_HOME), homeTF = createTF(),
           new JButton(new CTEAction(HOME_BROWSE, this)) }, false);

         Utils.addRow(this, new JSLabel(CONNECT_STRING), connectString = new ConnectStringPanel(
           getContext(), cntStrUserName, cntStrPassword, cntStrDomain), true);

         Utils.addRow(this, new JComponent[] { new JSLabel(TNS_ADMIN), tnsTF = createTF(),
           new JButton(new CTEAction(TNS_BROWSE, this)) }, false);

         if (id > 0) Utils.addRow(this, new JSLabel(STATUS), new JSLabel(inst.getStatus().toString()));

         // fill the remaining space
         Utils.fillRemaining(this);

         // A saved member (id > 0 after initGUI) cannot change its client or SID, and keeps its
         // current status.
         if (inst != null)
         {
            initGUI(inst, creating);
            if (id > 0)
            {
               clientNames.setEnabled(false);
               sidTF.setEnabled(false);
               status = inst.getStatus();
            }
         }
      }

      /**
       * Any client that is not Windows is treated as UNIX; with no selection racType is left
       * unchanged.
       */
      private void changeRACTypeBasedOnClientSelected()
      {
         if (clientNames.getSelectedItem() != null)
            if (((ClientNode) clientNames.getSelectedItem()).isWindowsOS())
            {
               racType = RacType.WINDOWS;
            }
            else
            {
               racType = RacType.UNIX;
            }
      }

      /**
       * Returns the client node of the table's first row, or null when the table is empty
       * (model.getInstance throws) or the client is not in the tree.
       */
      private ClientNode getFirstInstanceRowInInstancesTable()
      {
         InstancesModel model = null;
         OracleInstance oiRemote = null;
         try
         {
            model = (InstancesModel) instTable.getModel();
            oiRemote = model.getInstance(0);
         }
         catch (IndexOutOfBoundsException iobe)
         {
            oiRemote = null;
         }
         ClientNode firstRow = null;
         if (oiRemote == null) firstRow = null;
         else firstRow = (ClientNode) ClientsNode.instance(getContext()).getClientForId(
           oiRemote.getClient().getId());

         return firstRow;
      }

      /**
       * Collects client nodes from the data service list. If the table already has rows, it keeps
       * only clients of the same OS family as the first row's client; an unknown OS gives an empty
       * list. Otherwise it drops RAC pseudo clients and Amazon RDS pseudo clients.
       */
      private Vector getOracleRACRestoreClientsByOS()
      {
         Vector vLists = new Vector(); // ClientNodes

         ClientNode cNode = null;
         for (SelfAppIdItem sel : DataService.getInstance(getContext()).getDataService(5).getClients(22))
         {

            cNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId(
              sel.getClientId());
            if (cNode != null) vLists.add(cNode);
         }
         if (RACInstancePropertyXMLDialog.this.instTable.getModel().getRowCount() > 0)
         {
            // only offer clients with the same OS as the first instance
            OracleInstance oiRemote = ((InstancesModel) (RACInstancePropertyXMLDialog.this.instTable
              .getModel())).getInstance(0);
            cNode = (ClientNode) ClientsNode.instance(getContext()).getClientForId(
              oiRemote.getClient().getId());
            Vector filteredClients = new Vector();
            if (cNode != null && cNode.isWindowsOS())
            {
               Iterator it = vLists.iterator();
               ClientNode clientNode = null;
               while (it.hasNext())
               {
                  clientNode = (ClientNode) it.next();
                  if (clientNode != null && clientNode.isWindowsOS()) filteredClients.add(clientNode);
               }
            }
            else if (cNode != null && cNode.isUnixOS())
            {
               Iterator it = vLists.iterator();
               ClientNode clientNode = null;
               while (it.hasNext())
               {
                  clientNode = (ClientNode) it.next();
                  if (clientNode != null && clientNode.isUnixOS()) filteredClients.add(clientNode);
               }
            }
            return filteredClients;
         }
         else
         {
            Vector filteredClients = new Vector();
            Iterator it = vLists.iterator();
            ClientNode clientNode = null;
            while (it.hasNext())
            {
               clientNode = (ClientNode) it.next();
               if (clientNode == null) continue;
               // psuedo rac and psuedo rds clients are not offered
               if (clientNode.isClientMarkedPsuedoRac()) continue;
               if (RDSUtils.isPseudoAmazonClient(getContext(), clientNode.getId()))
               {
                  continue;
               }
               filteredClients.add(clientNode);

            }
            return filteredClients;
         }
      }

      /**
       * For an existing member the id, client and SID are loaded. When creating, the client is
       * cleared and only the account, home, TNS folder and connect-string user and service are
       * copied from the template. A saved member's password shows as #####, while the panel's
       * stored password stays null until retyped.
       */
      private void initGUI(OracleInstance i, boolean creating)
      {
         if (creating == false)
         {
            id = i.getInstance().getId();
            ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
              i.getClient().getId());
            clientNames.setSelectedItem(clientNode == null ? (Object) null : (Object) (clientNode));
            sidTF.setText(i.getInstance().toString());
         }
         else clientNames.setSelectedItem(null);

         userNameLabel.setText(i.getUser());

         homeTF.setText(i.getHome());
         tnsTF.setText(i.getTNSAdminDir());
         connectString.userNameTF.setText(i.getConnectString1());
         connectString.passTF.setText(id > 0? "#####": "");
         connectString.instanceTF.setText(i.getConnectString3());
      }

      /**
       * sets the focus component when the user hits ok
       * 
       * @param com
       */
      public void setFocusComponent(JComponent com)
      {
         focusComponent = com;
      }

      /**
       * gets the focus component
       * 
       * @return
       */
      public JComponent getFocusComponent()
      {
         return focusComponent;
      }

      /**
       * Checks the client and SID first and stops at either. Then it gathers all missing required
       * fields into one message. For example, an empty user and empty home list both lines and put
       * focus on homeTF, the last failing field. The service name is required only when nothing
       * else is missing and the connect user is not "/".
       */
      private boolean isValidEntry()
      {
         // check client if creating
         if (clientNames.getSelectedItem() == null)
         {
            Utilities.showErrorMessage(InstanceInfoPanel.this, CLIENT_SELECTED_MSG);
            setFocusComponent(clientNames);
            return false;
         }

         if (!sidTF.validateName(OracleracStringBank.Oracle_SID.getI18n()))
         {
            setFocusComponent(sidTF);
            return false;
         }
         // validate the text fields
         String errorMsg = "";

         // user
         if (getUser().length() == 0)
         {
            errorMsg += "\n        " + ORACLEUSER;
            setFocusComponent(userAccountBt);
         }

         // home
         if (getHome().length() == 0)
         {
            errorMsg += "\n        " + ORACLEHOME;
            setFocusComponent(homeTF);
         }

         // connect 1
         if (getConnectString1().length() == 0 && !useOracleWallet())
         {
            errorMsg += "\n        " + CONNECTSTRING;
            setFocusComponent(connectString.userNameTF);
         }

         // connect 3 is not needed when connect 1 is "/"
         if ((getConnectString3().length() == 0) && !(getConnectString1().equals("/"))
           && errorMsg.isEmpty())
         {
            errorMsg += "\n        " + SERVICENAME;
            setFocusComponent(connectString.instanceTF);
         }

         // display error message if there is a problem
         if (errorMsg.length() > 0)
         {
            Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + errorMsg);
            return false;
         }

         setFocusComponent(null);
         return true;
      }

      /**
       * Gives the path fields a fixed preferred size.
       */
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
       * Browsing and account changes need a client, so no action runs without one. The action
       * command is compared by reference with the constants used to build the buttons.
       */
      public void actionPerformed(ActionEvent e)
      {
         if (clientNames.getSelectedItem() == null)
         {
            Utilities.showErrorMessage(CLIENT_SELECTED_MSG);
            return;
         }
         String act = e.getActionCommand();
         if (act == HOME_BROWSE)
            homeBrowse();
         if (act == TNS_BROWSE)
            tnsBrowse();
         else if (act == StringBank.CHANGE_USER_ACCOUNT_1.getI18n()) launchAuthenticationDailog();
      }

      /**
       * UNIX clients get a username-only dialog whose password callback does nothing. Other
       * clients, including an unset RAC type, get OChangeSiteAccountDialog with this panel
       * receiving both the account and the password.
       */
      private void launchAuthenticationDailog()
      {
         if (racType == RacType.UNIX)
         {
            new OChangeSiteAccountUnixDialog(getContext(), new ChangeSiteAccountInterface()
            {
               public void setAccount(String account)
               {
                  userNameLabel.setText(account);
               }

               public void setPassword(String password)
               {}

               public String getSiteAccount()
               {
                  return userNameLabel.getText();
               }
            }).setVisible(true);
         }
         else new OChangeSiteAccountDialog(getContext(), this).setVisible(true);
      }

      /**
       * The SID goes into the browse title, and browseReturn directs the chosen path into the TNS
       * field.
       */
      private void tnsBrowse()
      {
         String title = MessageFormat.format(TNS_BROWSE_TITLE, new Object[] { toString() });
         browseReturn = TNS_RETURN;
         browseAction(title);
      }

      private void homeBrowse()
      {
         String title = MessageFormat.format(HOME_BROWSE_TITLE, new Object[] { toString() });
         browseReturn = HOME_RETURN;
         browseAction(title);
      }

      public IdNameItem getStatus()
      {
         return status;
      }

      /**
       * Opens a browse on the selected client; the chosen path comes back through setSrcPath.
       */
      private void browseAction(String title)
      {
         ClientNode node = (ClientNode) clientNames.getSelectedItem();

         new ClientBrowseDialog(false, this, node, 0,
           1025, 0, title, false, 80).setVisible(true);
      }

      /**
       * A null result, such as a cancelled browse, changes nothing. Otherwise the path goes into
       * whichever field browseReturn names.
       */
      public void setSrcPath(Object obj)
      {
         if (obj == null) return;

         StringPath sp = (StringPath) obj;
         String path = sp.getPath();

         switch (browseReturn)
         {
         case (HOME_RETURN):
            homeTF.setText(path);
            break;
         case (TNS_RETURN):
            tnsTF.setText(path);
            break;
         }
      }

      public String toString()
      {
         return sidTF.getText();
      }

      /**
       * Converts a tree node selection into its id/name item. Any other selection is cast to
       * IdNameItem directly.
       */
      public IdNameItem getClient()
      {
         Object obj = clientNames.getSelectedItem();
         if (obj instanceof CommNetTreeNode) return ((CommNetTreeNode) obj).getIdNameItem();

         return (IdNameItem) clientNames.getSelectedItem();
      }

      /**
       * A new member has id 0, which getRacDBInstance and showInstancePanel treat as unsaved.
       */
      public IdNameItem getInstance()
      {
         return new IdNameItem(id, sidTF.getText());
      }

      /**
       * Set only through the Windows account dialog callback; null otherwise.
       */
      public String getPassword()
      {
         return password;
      }

      public void setAccount(String account)
      {
         userNameLabel.setText(account);
      }

      public void setPassword(String password)
      {
         this.password = password;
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

      /**
       * Returns the connect password only after it has been retyped, otherwise null.
       */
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
      public int getInstLevelUseSourceForSnap()
      {
           return 0;
      }

    @Override
    public boolean isInstLevelSnapEnabled()
    {
          return false;
    }

    @Override
    public int getInstLevelSnapEngine()
    {
          return 0;
    }

        @Override
        public IdNameItem getInstLevelSnapProxyIdName() 
        {
                return new IdNameItem(0, "");
        }

        @Override
        public IdNameItem getThreadID() {
                        return new IdNameItem(0, "");
                }
   }


   /**
    * a panel for the user to enter a connect string into
    * 
    */
   class ConnectStringPanel extends Box implements FocusListener, CommCellAware
   {
      private IContext context; 

        public IContext getContext()
        {
                return context;
        }
        
      JTextField    userNameTF = new JTextField();
      JPasswordField passTF     = new JPasswordField();
      JTextField    instanceTF = new JTextField();
      /**
       * Holds only a retyped password, so it stays null for an untouched panel even if passTF
       * shows the ##### marker.
       */
      private String password;
      boolean ignore = false;
      /**
       * sets up the connect panel with a uname, password and instance
       * 
       * @param uname
       * @param password
       * @param instance
       */
      public ConnectStringPanel(IContext context, String uname, String password, String instance)
      {
         super(BoxLayout.X_AXIS);
         this.context = context;
         add(userNameTF);
         add(new JSLabel("/"));
         add(passTF);
         add(new JSLabel("@"));
         add(instanceTF);

         passTF.addFocusListener( this );

         // set values
         userNameTF.setText(uname);
         passTF.setText(password);
         instanceTF.setText(instance);
         passTF.setEditable(false);
      }

      /**
       * Uses the same alternating ignore flag as the outer dialog: one focus gain opens the retype
       * dialog seeded with the current field text, the next moves focus to instanceTF. A null
       * result leaves both the field and the password unchanged.
       */
      public void focusGained(FocusEvent e)
      {
              if(ignore) { 
                 ignore = false;
                 instanceTF.requestFocus();
                 return;
              }
              ignore = !ignore;
         RetypePasswordDialog rpd = new RetypePasswordDialog(getContext(), new String( passTF
           .getPassword() ));
                       rpd.setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH);
         String newPW = rpd.getText();

         if (newPW != null)
         {
            passTF.setText(newPW);
            password = newPW;
         }
      }

      public void focusLost(FocusEvent e)
      {}

      /**
       * returns the user
       * 
       * @return
       */
      public String getUser()
      {
         return userNameTF.getText();
      }

      /**
       * returns the password
       * 
       * @return
       */
      public String getPassword()
      {
         return password;
      }

      /**
       * returns the instance
       * 
       * @return
       */
      public String getInstance()
      {
         return instanceTF.getText();
      }
   }

   /**
    * to change the UNIX username
    * 
    * 
    */
   class OChangeSiteAccountUnixDialog extends PropertyDialog2
   {
      JTextField                     userNameField = new JTextField(30);
      JSLabel                        userNameLable = new JSLabel(StringBank.USER_NAME_1.getI18n());
      ChangeSiteAccountInterface changeAccount;

      public OChangeSiteAccountUnixDialog(IContext context, ChangeSiteAccountInterface instance)
      {
         super(context);
         changeAccount = instance;
         setDisposeOnClose(true); // dispose of dialog on close..
         JPanel panel = new JPanel();
         panel.setLayout(new GridBagLayout());
         Utils.addRow(panel, userNameLable, userNameField);
         // The default centre content and help button are removed so that only the user name row
         // is shown.
         this.getCenterPanel().removeAll();
         removeHelpButton();
         this.getCenterPanel().add(panel);
         this.pack();
      }

      public void okButtonActionPerformed(ActionEvent ev)
      {
         // The account goes to the callback before the superclass closes the dialog.
         changeAccount.setAccount(userNameField.getText());
         super.okButtonActionPerformed(ev);
      }
   }
}
