/*
 * Presents a tabbed property dialog for creating or editing an SAP instance node. It has General,
 * Details, Storage Device and optional Encryption tabs, plus a Security tab for saved instances.
 * The constructor builds the widgets first, fills them from the node, and starts background jobs
 * that load storage policies and the security panel while sendReturn keeps a busy cursor up. On
 * OK, makeMin validates the input, security edits are saved, and sendChange packs the fields into
 * an InstanceInformation message sent as a create or update request. Success refreshes the node on
 * the event thread and disposes, which releases the node's lock; browse, retype and data path
 * actions dispatch on the event source or a stored browse target.
 */
package telnerex.ida.sap;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.SAPInstanceInfo;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.OChangeSiteAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.dialog.SelectCompressionTypeDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SAPMAXDBInstance;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * SAP Instance configuration dialog.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public  class SAPInstancePropertyDialog extends PDialog implements
        BrowseString, SAPInstanceInfo, FocusListener, ObserverEx,
        ItemListener, ChangeSiteAccountInterface
{
	/***
	 * Constructs the SAP Instance Property dialog that displays the instance properties of the selected instance
	 * @param inst	- SAPInstanceNode
	 * @param editable - True if the dialog is allowed to edit, false if the dialog is read only
	 * @param clientWin - True if client is windows platform
	 */
    public SAPInstancePropertyDialog(SAPInstanceNode inst, boolean editable,boolean clientWin)
    {
        // The node is passed to the base dialog and kept in inst; getContext, getClientId and
        // getAppTypeId all read through inst, so it must be stored before anything below calls
        // them.
        super(inst, BaseFrame.instance());
        this.inst=inst;
        this.editable = editable;
        this.appTypeId = getAppTypeId() ;
        m_isWindows = clientWin;

        // A node whose id is zero or negative has not been saved yet, so the dialog works in
        // create mode; isEditingInstance applies the same test.
        newInst = inst.getId() <= 0;
        // Must run before the panel builders: it creates sapHomeVal, sapDataPathVal and
        // TNSAdminDirTf, which stay null until then, and it starts the job that fills both
        // storage-policy combo models.
        initComponentsSize();
        generalPanel = getGeneralPanel();
        detailsPanel = getDetailsPanel();
        storageDevicePanel = getStorageDevicePanel();
        newstorageDevicePanel = new NewStorageDevicePanel(this);
        newstorageDevicePanel.setAppId(CvEntity.getAppIdItem(this.inst));
        newstorageDevicePanel.setClientIdNameItem(new IdNameItem(inst.getClientId(), inst.getClientName()));
        // Defaults the compression setting when the node has none, so the getId call below always
        // has an item to read.
        if (this.inst.getCompressionWhere() == null)
        {
            this.inst.setCompressionWhere(new IdNameItem(2, ""));
        }
        newstorageDevicePanel.setSoftwareCompression(this.inst.getCompressionWhere().getId());
        newstorageDevicePanel.setCompressionText(SapStringBank.components_SoftwareCompressionPanel_key6.getI18n());
        // The command-line policy panel always takes slot 0 of the storage device sub-tabs.
        newstorageDevicePanel.setPanelList(StringBank.COMMAND_LINE_BACKUP, storageDevicePanel, 0);

        // Clients at version 10 or later also get a log storage policy panel in slot 1, which
        // pushes the software compression panel from slot 1 to slot 2; older clients keep it at
        // slot 1 and never build the log panel.
        if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()))
        {
            JPanel logStorageDevicePanel = getLogStorageDevicePanel();
            newstorageDevicePanel.setPanelList(StringBank.LOG_STORAGE_POLICY, logStorageDevicePanel, 1);
            newstorageDevicePanel.setSoftwareCompressionPanelIndex(2);
        }
        else
        {
            newstorageDevicePanel.setSoftwareCompressionPanelIndex(1);
        }
        newstorageDevicePanel.showNetworkAgent(true);
        if (ClientsUtil.getInstance(getContext()).isUnixClient(getClientId()))
        {
            newstorageDevicePanel.setNetworkAgentAttributesForUnix();

        }
        // Network agents, throttle and single-instancing are copied from the node into the shared
        // storage panel; sendChange and the getters at the end read them back from the same panel.
        newstorageDevicePanel.setNetworkAgent(inst.getNetworkAgents());
        newstorageDevicePanel.setNetworkThrottle(inst.getNetworkThrottle());
        newstorageDevicePanel.addPanelsToTab();
        newstorageDevicePanel.setSingleInstancingOption(inst.getSingleInstancingWhere());
        
        if(inst != null)
        {
            // Existing instances show a fixed mask in both connect password fields instead of a
            // stored value, and their title names the instance; new ones get the creating title.
            if ( inst.getId() > 0)
            {
                setTitle(inst.toString ()+ " " + StringBank.PROPERTIES.getI18n() + "");
                catalogConnectTf2.setText("######");
                connectTf2.setText("######");
            }
            else
            { setTitle(SapStringBank.Creating_New_Instance.getI18n()); }
        }
        // init fills the General tab widgets from the node, so it must follow getGeneralPanel,
        // which only lays them out.
        init( editable,inst);
        // Tabs are added in this order: General, Details, Storage Device, then Encryption when
        // licensed; the tab 2 that hasNoStoragePolicy switches to is this Storage Device position.
        super.addPanel(StringBank.GENERAL.getI18n(), generalPanel);
        super.addPanel(StringBank.DETAILS_1.getI18n(), detailsPanel);
        super.addPanel(StringBank.STORAGE_DEVICE.getI18n(), newstorageDevicePanel);
        // The encryption panel is always built, so getEncryptionType has a choice to read, but it
        // is shown only when encryption is licensed; if the client itself has encryption turned
        // off, the tab is present but disabled.
        m_encryptionPanel = new EncryptionPanel(CvEntity.getAppIdItem(this.inst), this.inst.getEncryptionType());
        m_encryptionPanel.addDisplayInfo(SapStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());
        if (LicenseType.instance(getContext()).isEncryptionLicensed())
        {
            super.addPanel(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
            setEncryptionPanelAdded(true);
            if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(inst.getClientId()))
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(indexOfTab, false);
            }
        }

        // The security tab is added later by a background job, and only for a saved instance.
        getSecurityAlert();
    
        // Sets up the server and local data path item pairs that the data path dialog,
        // getInstancePropertiesFlags and the diff getters use.
        initDatapathFieldsFromInstance();
        // Help ids are assigned by tab position, and the Details id is skipped on 64-bit Windows
        // clients, so later positions shift. For an existing instance on another platform with
        // encryption licensed: General 0, Details 1, Storage Device 2, Encryption 3, Security 4;
        // on 64-bit Windows the storage device id lands at 1.
        int tab = 0;
        String extension;
        if (!newInst)
        {
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(General)");
            if (!isWindows64BitMachine())
            {
                addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
            }
            // Remembered so the sub-tab listener below can swap the help id at the same position.
            storageDeviceTabId = tab;
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(StorageDevice)");
            if(isEncryptionPanelAdded())
            {
                addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
            }
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        }
        else
        {
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");
            if (!isWindows64BitMachine())
            {
                addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-CreatingNewInstance(Details)");
            }
            storageDeviceTabId = tab;
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-CreatingNewInstance(StorageDevice)");
            if(isEncryptionPanelAdded())
            {
                addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)");
            }
            addIDForTab(tab++, "english-en-us-sap-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
        }
        createHelpBroker(Utilities.SAPHELPMODULE);
        enableHelpKey(0);
        // The extension is chosen from the app type, so the sub-tab help ids may use a different
        // module name than the fixed ids above.
        extension = Utilities.getHelpModuleExtension(appTypeId);
        final JTabbedPane storPolTP = newstorageDevicePanel.getTabbedPanel();
        // When the user moves between sub-tabs of the storage device panel, the help id of the
        // storage device tab follows: sub-tab 0 keeps the storage device page, and every other
        // sub-tab maps to the pipeline configuration page.
        storPolTP.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent event)
            {
                int tabId = 0;
                if (newInst)
                {
                    tabId = storageDeviceTabId;
                    switch (storPolTP.getSelectedIndex())
                    {
                        case 0:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-CreatingNewInstance(StorageDevice)");
                            break;
                        case 1:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            break;
                        default:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                    }
                }
                else
                {
                    tabId = storageDeviceTabId;
                    switch (storPolTP.getSelectedIndex())
                    {
                        case 0:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-InstanceProperty(StorageDevice)");
                            break;
                        case 1:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                            break;
                        default:
                            addIDForTab(tabId, "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                    }
                }
            }
        });
        // Packing happens after all tabs built here are added, so the dialog is sized to fit them
        // before it is centred on the main frame.
        pack();
        setLocationRelativeTo (BaseFrame.instance());
    }
    
    public boolean isEncryptionPanelAdded ()
    {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded (boolean m_isEncryptionPanelAdded)
    {
        this.m_isEncryptionPanelAdded = m_isEncryptionPanelAdded;
    }

    // Returns 0 when no encryption panel exists; otherwise the panel's current selection.
    public int getEncryptionType()
    {
        if (m_encryptionPanel != null)
        { return m_encryptionPanel.getSelectedEncryption(); }
        return 0;
    }
    /**
     * Initiates the default size values for the dialog.
     */
    public void initComponentsSize()
    {
        // Windows clients get a different user label text and a visible Change account button; on
        // other platforms the button is hidden.
        if (m_isWindows)
        { sapUserLb.setText(StringBank.USER_ACCOUNT_1.getI18n()); }
        sapInstanceVal.setColumns(32);
        m_changeUserButton.addActionListener(this);
        m_changeUserButton.setMnemonic('C');
        sapUserVal.setLabel(m_isWindows);
        m_changeUserButton.setVisible(m_isWindows);
        // The three path fields are created here rather than in their declarations because the
        // argument passed depends on the client platform: 0 for Windows and 19 otherwise.
        sapHomeVal = FSTextField.getTextField(m_isWindows ? 0 : 19);
        sapHomeVal.setColumns(32);
        sapDataPathVal = FSTextField.getTextField(m_isWindows ? 0 : 19);
        sapDataPathVal.setColumns(32);
        TNSAdminDirTf = FSTextField.getTextField(m_isWindows ? 0 : 19);
        TNSAdminDirTf.setColumns(32);
        browseButton.addActionListener(this);
        browseButton.setMnemonic('B');
        browseButton1.addActionListener(this);
        browseButton1.setMnemonic('C');
        refreshButton.addActionListener(this);
        refreshButton.setMnemonic('R');
        connectStringLb.setDisplayedMnemonic('C');
        connectStringLb.setLabelFor(connectTf1);
        connectTf2.addFocusListener(this);
        // The connect password field is never typed into; focusGained opens a retype dialog
        // instead.
        connectTf2.setEditable(false);
        catalogConnectCb.setMnemonic('U');
        // The catalog checkbox drives the enabling of the catalog fields only when the dialog is
        // editable.
        if (editable)
        { catalogConnectCb.addItemListener(this); }
        catalogConnectLb2.setHorizontalAlignment(JLabel.RIGHT);
        TNSAdminDirBt.addActionListener(this);
        advancedButton.addActionListener(this);
        showDataPathButton.addActionListener(this);

        // Loads storage policies off the event thread; sendReturn keeps the busy cursor up until
        // this job and any other pending job finish.
        ThreadPoolManager.runJobInSharedInstance(
        new Runnable()
        {
            @Override
            public void run()
            {
                sendReturn(SEND);
                Vector devices = DevicesNode.instance(getContext()).getStandardDevices ();
                Object tn = null, tn2 = null;
                Vector vs3 = new Vector(300);
                // The node's current command-line and log policies are read so that they can be
                // selected again after the lists are rebuilt.
                if ( inst != null)
                {
                    tn = inst.getCStoragePolicy();
                    tn2 = inst.getLogStoragePolicy();
                    inst.getIndexArchiveGroup();
                }
                boolean cFound = false,logFound = false;
                comboModel3.removeAllElements();
                for (int i = 0; i < devices.size(); i++)
                {
                    CommNetTreeNode ador = (CommNetTreeNode)devices.elementAt(i);
                    DeviceNode node = (DeviceNode)devices.elementAt(i);
                    // A device is listed when there is no current policy, when it is the current
                    // policy matched by display text, or when bit 0x10000 of its archive group
                    // flags is clear; the same rule is applied separately for the log list.
                    if(tn==null || (ador.toString().equals(tn.toString()) || ((node.getArchiveGroupFlags() & 0x10000)<=0)))
                      storagePolicyModel.addElement(ador);
                    if(tn2==null || (ador.toString().equals(tn2.toString()) || ((node.getArchiveGroupFlags() & 0x10000)<=0)))
                        vs3.addElement(ador);
                    // On a match the found device replaces the node's policy object, so the later
                    // setSelectedItem picks the model's own element.
                    if(tn!=null && ador.toString().equals(tn.toString()))
                    {
                        cFound=true;
                        tn = ador;
                    }
                    if(tn2!=null && ador.toString().equals(tn2.toString()))
                    {
                        logFound=true;
                        tn2 = ador;
                    }
                }
                // Log entries are gathered first and added to the log model in one call.
                comboModel3.addAll(vs3);
                // A current policy not found among the devices leaves nothing selected rather than
                // a value the model does not hold.
                if(cFound== false) tn=null;
                if(logFound == false) tn2=null;
                storagePolicyModel.setSelectedItem(tn);
                comboModel3.setSelectedItem(tn2);
                sendReturn(RETURN);
            }
        }
        );
        // A placeholder status text is shown first; only saved instances fetch the real status.
        sapStatusLbVal.setText(SapStringBank.getting_SID_status666.getI18n() );
        if ( inst != null && inst.getId() > 0)
        { getStatus();}

    }

    /**
     * Initiates the default values for the dialog.
     * @param editable Set to make the dialog editable or read only
     */
    public void init(boolean editable, SAPInstanceNode node)
    {
        // Applies the editable flag first, then copies the node's values into the widgets; a null
        // node leaves every field at its default.
        setEditable(editable);
        if(node != null)
        {
            // Compression falls back to the nowhere setting if it is still unset.
            if(inst.getCompressionWhere() == null)
                inst.setCompressionWhere(new IdNameItem(PipelineConfigDialog.COMPRESSION_NOWHERE,"NO WHERE"));
            clientComputerLbVal.setText(inst.getClientName());
            idataAgentLbVal.setText(inst.getAppTypeName());
            sapInstanceVal.setText(inst.toString());
            // Once the instance is saved, the name field is switched by setLabel(true), the same
            // call the user field gets on Windows.
            if(inst.getId() > 0)
                sapInstanceVal.setLabel(true);
            sapVersionLbVal.setText(inst.getVersion());
            sapUserVal.setText(inst.getUser());
            sapHomeVal.setText(inst.getHome());
            String cStr1 = inst.getCatalogConnect1();
            // Bit 1 of the instance property flags carries the catalog connect choice;
            // getInstancePropertiesFlags writes it back the same way.
            catalogConnectCb.setSelected((inst.getInstancePropertiesFlags() & 1) != 0);
            catalogConnectTf1.setText(cStr1);
            catalogConnectTf3.setText(inst.getCatalogConnect3());
            connectTf1.setText(inst.getConnectString1());
            connectTf3.setText(inst.getConnectString3());
            sapDataPathVal.setText(inst.getSapDataPath());
            descriptionPanel.setDescription(inst.getDescription());
        }
    }

	protected JPanel getWindowsGeneralPanel()
    {
    	JPanel tempPanel = new JPanel();
        return tempPanel;
    }

    protected JPanel getGeneralPanel()
    {
        // Each row is a label of width 1 followed by a value whose REMAINDER width ends the row.
        // GridBagLayout stores a copy on setConstraints, so the one constraints object can be
        // refilled by Utilities.getConstraints for every component.
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout bag = new GridBagLayout();
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(22, 22, 0, 0));
        generalPanel = new JPanel(bag);
        bag.setConstraints(clientComputerLb, c);
        generalPanel.add(clientComputerLb);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(22, 10, 0, 0));
        bag.setConstraints(clientComputerLbVal, c);
        generalPanel.add(clientComputerLbVal);
        
        // The billing row uses its own constraints and appears only when billing display is on;
        // its value is a plain label with the node's department text.
        if (RuntimeContext.showBilling())
        {
            GridBagConstraints bc=new GridBagConstraints();
            bc.anchor = GridBagConstraints.WEST;
            bc.insets = new Insets(22, 22, 0, 0);
            generalPanel.add(new JSLabel(SapStringBank.Billing_Department.getI18n()), bc);
            
            bc=new GridBagConstraints();
            bc.gridwidth = GridBagConstraints.REMAINDER;
            bc.weightx = 1;
            bc.anchor = GridBagConstraints.WEST;
            bc.fill = GridBagConstraints.HORIZONTAL;
            bc.insets = new Insets(22, 10, 0, 0);
            generalPanel.add(new JSLabel(inst.getDepartmentString()), bc);
        }
        
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 22, 0, 0));
        bag.setConstraints(idataAgentLb, c);
        generalPanel.add(idataAgentLb);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        bag.setConstraints(idataAgentLbVal, c);
        generalPanel.add(idataAgentLbVal);

        c = Utilities.getConstraints(c,
        GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE,
        1,
        1,
        0.0,
        0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(10, 22, 0, 0));

        // 79 is the SAP MaxDB application type
        if(appTypeId == 79)
        { sapInstanceLb.setText(SapStringBank.SAP_MAX_DB_Instance7.getI18n()); }
        bag.setConstraints(sapInstanceLb, c);
        generalPanel.add(sapInstanceLb);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        bag.setConstraints(sapInstanceVal, c);
        generalPanel.add(sapInstanceVal);

        // For type 79 the version, user, home and data path rows are left out, so the General tab
        // shows only client, agent, instance name and description.
        if(appTypeId != 79)
        {
	        c = Utilities.getConstraints(c,
	                                     GridBagConstraints.RELATIVE,
	                                     GridBagConstraints.RELATIVE,
	                                     1,
	                                     1,
	                                     0.0,
	                                     0.0,
	                                     GridBagConstraints.WEST,
	                                     GridBagConstraints.NONE,
	                                     new Insets(10, 22, 0, 0));
	        bag.setConstraints(sapVersionLb, c);
	        generalPanel.add(sapVersionLb);
	        c = Utilities.getConstraints(c,
	                                     GridBagConstraints.RELATIVE,
	                                     GridBagConstraints.RELATIVE,
	                                     GridBagConstraints.REMAINDER,
	                                     1,
	                                     0.0,
	                                     0.0,
	                                     GridBagConstraints.WEST,
	                                     GridBagConstraints.NONE,
	                                     new Insets(10, 10, 0, 0));
	        bag.setConstraints(sapVersionLbVal, c);
	        generalPanel.add(sapVersionLbVal);
        }
        if(appTypeId != 79)
        {
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 22, 0, 0));
        bag.setConstraints(sapUserLb, c);
        generalPanel.add(sapUserLb);
        // On Windows the user value takes width 1 so the Change button can end the row; elsewhere
        // the value ends the row itself and the hidden button falls to a row of its own.
        if (!m_isWindows)
        {
            c = Utilities.getConstraints(c,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.REMAINDER,
                                         1,
                                         0.0,
                                         0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 10, 0, 0));
        }
        else
        {
            c = Utilities.getConstraints(c,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         1,
                                         1,
                                         0.0,
                                         0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 10, 0, 0));
        }
        bag.setConstraints(sapUserVal, c);
        generalPanel.add(sapUserVal);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 10));
        bag.setConstraints(m_changeUserButton, c);
        generalPanel.add(m_changeUserButton);
        
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 22, 0, 0));
        bag.setConstraints(sapHomeLb, c);
        generalPanel.add(sapHomeLb);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        bag.setConstraints(sapHomeVal, c);
        generalPanel.add(sapHomeVal);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 10));
        bag.setConstraints(browseButton, c);
        generalPanel.add(browseButton);
        
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 22, 0, 0));
        bag.setConstraints(sapDataPathLb, c);
        generalPanel.add(sapDataPathLb);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     1,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 0));
        bag.setConstraints(sapDataPathVal, c);
        generalPanel.add(sapDataPathVal);
        c = Utilities.getConstraints(c,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.RELATIVE,
                                     GridBagConstraints.REMAINDER,
                                     1,
                                     0.0,
                                     0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.NONE,
                                     new Insets(10, 10, 0, 10));
        bag.setConstraints(browseButton1, c);
        generalPanel.add(browseButton1);
        }
        
        // The status row with its refresh button appears only for saved instances of types other
        // than 79.
        if (inst.getId() > 0 && appTypeId != 79)
        {
            c = Utilities.getConstraints(c,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         1,
                                         1,
                                         0.0,
                                         0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 22, 0, 0));
            bag.setConstraints(sapStatusLb, c);
            generalPanel.add(sapStatusLb);
            c = Utilities.getConstraints(c,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         1,
                                         1,
                                         0.0,
                                         0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 10, 0, 0));
            bag.setConstraints(sapStatusLbVal, c);
            generalPanel.add(sapStatusLbVal);
       
            c = Utilities.getConstraints(c,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.REMAINDER,
                                         1,
                                         0.0,
                                         0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 10, 0, 0));
            bag.setConstraints(refreshButton, c);
            generalPanel.add(refreshButton);
        }
        GridbagHelper.addPanel(generalPanel, descriptionPanel);
        // An empty label with weights of 1 and fill BOTH takes all spare space, keeping the rows
        // above pinned to the top-left; a gridwidth of 0 equals REMAINDER.
        JSLabel temp = new JSLabel();
        c = Utilities.getConstraints(c,
                                GridBagConstraints.RELATIVE,
                                GridBagConstraints.RELATIVE,
                                0,
                                1,
                                1, 1,
                                GridBagConstraints.CENTER,
                                GridBagConstraints.BOTH,
                                new Insets(22, 20, 0, 0));
        bag.setConstraints(temp, c);
        generalPanel.add(temp);
        return generalPanel;
    }

	protected JPanel getDetailsPanel() 
	{
		// Builds the details tab with the OS and database accounts and the dbmcli path, filled
		// from the node.
		GridBagLayout layout = new GridBagLayout();
		detailsPanel = new JPanel(layout);
		//
		// Initalize state
		//
		osUserTf.setText((inst.getOsUserName()));
		dbUserTf.setText((inst.getDbUserName()));
		dbmcliTf.setText(inst.getDbmcliPath());
		// The fixed placeholder shown for saved instances is mapped to empty by getPassword and
		// skipped by sendChange, so a stored password is sent again only when the user replaces
		// it.
		if (isEditingInstance()) 
		{
			//
			// In edit mode, show a placeholder for the stored password.
			//
			osPassTf.setText("CVS123Sys41");
			dbPassTf.setText("CVS123Sys41");
		}
		//
		// Passwords are only changed through the retype dialog.
		//
		osPassTf.setEditable(false);
		dbPassTf.setEditable(false);
		//
		// Layout the fields.
		//
		LayoutUtils.addRow(detailsPanel, osUserLabel, osUserTf, true);
		LayoutUtils.addRow(detailsPanel, osPassLabel, osPassTf, true);
		LayoutUtils.addRow(detailsPanel, dbUserLabel, dbUserTf, true);
		LayoutUtils.addRow(detailsPanel, dbPassLabel, dbPassTf, true);
		LayoutUtils.fillHorizontal(dbmcliTf);
		LayoutUtils.setTopInset(dbmcliBtn, 8);
		LayoutUtils.addRow(detailsPanel, new JComponent[] { dbmcliLabel, dbmcliTf, dbmcliBtn }, false);
		LayoutUtils.fillRemaining(detailsPanel);
		LayoutUtils.addRow(detailsPanel, new JSLabel(SapStringBank.Sap_Max_Db_Details_Note.getI18n()));
		addDetailsPanelListeners();
		// The preferred width is raised to at least 450 pixels while the computed height is kept;
		// for example a 380 by 200 panel becomes 450 by 200.
		if (detailsPanel.getPreferredSize().getWidth() < 450) 
		{
			detailsPanel.setPreferredSize(new Dimension(450, (int) detailsPanel.getPreferredSize().getHeight()));
		}
		return detailsPanel;
	}

	private void addDetailsPanelListeners() 
	{
		// The browsed result replaces the dbmcli path only when the browser returns something
		// non-null; repaint is an empty body required by the BrowseString interface.
		dbmcliBtn.addActionListener(e -> 
		{
			ClientsNode.instance(getContext()).clientBrowse(getClientId(), StringBank.BROWSE.getI18n(), new BrowseString()
			{
				@Override
				public void setSrcPath(Object object) 
				{
					if (null != object) 
					{
						dbmcliTf.setText(object.toString());
					}
				}

				public void repaint() 
				{
				}
			}, true, false);
		});

		osPassTf.addFocusListener(new FocusListener() 
		{
			@Override
			public void focusLost(FocusEvent event) 
			{
			}

			@Override
			public void focusGained(FocusEvent event) 
			{
				// Focus moves to the next field before the retype dialog opens, so when that
				// dialog closes focus does not come back here and open it again.
				dbUserTf.requestFocusInWindow();
				// The retype dialog starts from the current text, with the placeholder turned into
				// an empty string; a null result keeps the field as it was.
				String temp = new RetypePasswordDialog(getContext(), getPassword(osPassTf.getPassword())).getText();
				if (temp != null) 
				{
					osPassTf.setText(temp);
				}
			}
		});

		dbPassTf.addFocusListener(new FocusListener() 
		{
			@Override
			public void focusLost(FocusEvent event) 
			{
			}

			@Override
			public void focusGained(FocusEvent event) 
			{
				// Same pattern for the database password, with focus handed to the dbmcli path
				// field first.
				dbmcliTf.requestFocusInWindow();
				String temp = new RetypePasswordDialog(getContext(), getPassword(dbPassTf.getPassword())).getText();
				if (temp != null) 
				{
					dbPassTf.setText(temp);
				}
			}
		});
	}

	// Converts a password field's characters to a string and maps the fixed placeholder to an
	// empty string, so the retype dialog never starts from the placeholder as if it were the real
	// password.
	private String getPassword(char[] input) 
	{
		String ret = new String(input);
		if (ret.equals("CVS123Sys41")) 
		{
			ret = new String();
		}
		return ret;
	}
	/**
	 * Log and storage policy configuration panel
	 * @return
	 */
	protected JPanel getLogStorageDevicePanel()
	{
		// Replaces cmbArchLogSP with a new combo over the same comboModel3, so the log list loaded
		// in initComponentsSize shows here with its selection.
		JPanel tempPanel = new JPanel(new GridBagLayout());
		
		cmbArchLogSP = new SComboBox(comboModel3);
		cmbArchLogSP.addActionListener(this);
		// The prototype string only fixes the combo's preferred width, not its contents.
		cmbArchLogSP.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
		indexStreamTf.setMaximumSize(new Dimension(35, 24));
		indexStreamTf.setIntValue(inst.getIndexStream());
		AdataPathBtn.addActionListener(this);
		JSLabel archStoragePolicy = new JSLabel(DialogStringBank.Storage_Policy_used_for_all_Archive_Log_backups7.getI18n());
		LayoutUtils.addRow(tempPanel, new JComponent[] { archStoragePolicy }, true);
		LayoutUtils.addRow(tempPanel, new JComponent[] { cmbArchLogSP }, true);
		LayoutUtils.fillRemaining(tempPanel);

		return tempPanel;
	}
	/**
	 * creates the command line storage policy configuration panel
	 * @return
	 */
	protected JPanel getStorageDevicePanel()
	{
		// The command-line policy combo stretches horizontally and shares its row with the show
		// data path button.
		storageDevicePanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(storageDevicePanel, new JComponent[] { sapCommandLineSPLb }, true);
		LayoutUtils.fillHorizontal(storagePolicyCB);
		LayoutUtils.addRow(storageDevicePanel, new JComponent[] { storagePolicyCB, showDataPathButton }, false);
		LayoutUtils.fillRemaining(storageDevicePanel);
		return storageDevicePanel;
	}

	/**
	 * Public method implementing ItemLister interface
	 */
	@Override
	public void itemStateChanged(ItemEvent error)
	{
		// All five catalog connect widgets follow the checkbox state, whichever item event
		// arrived.
		catalogConnectTf1.setEnabled(useCatalogConnect());
		catalogConnectLb2.setEnabled(useCatalogConnect());
		catalogConnectTf2.setEnabled(useCatalogConnect());
		catalogConnectLb3.setEnabled(useCatalogConnect());
		catalogConnectTf3.setEnabled(useCatalogConnect());
	}

	protected void getSecurityAlert()
	{
		// Builds the security tab on a pool thread, only for a saved instance; the new or old
		// panel is chosen by the global security setting, and either way the tab is skipped for
		// one OEM type. okButtonActionPerformed later saves whichever panel was built here.
		ThreadPoolManager.runJobInSharedInstance(
		new Runnable()
		{
			@Override
			public void run()
			{
				if(inst != null && inst.getId() > 0)
				{
					sendReturn(SEND);
                    if(Utilities.isNewSecurityEnabled())
                    {
                        securityPanelNew = new SecurityPanelNew(getContext(), inst.getEntity(), SAPInstancePropertyDialog.this);
                        securityPanelNew.setEditable(editable);
                        if (!OEMType.isLittleQOem())
                        { addPanel(StringBank.SECURITY.getI18n(), securityPanelNew); }
                    }
                    else
                    {
                        securityPanel = new SecurityPanel(inst);
                        securityPanel.setEditable(editable);
                        if (!OEMType.isLittleQOem())
                        {
                            addPanel(StringBank.SECURITY.getI18n(),
                                            securityPanel);
                        }
                    }
                    sendReturn(RETURN);
				}
			}
		}
		);
	}

	protected void getStatus()
	{
	    // Fetches the status on a pool thread, disabling the refresh button until the value is
	    // shown.
	    ThreadPoolManager.runJobInSharedInstance(
	    new Runnable()
	    {
	        @Override
			public void run()
	        {
	            refreshButton.setEnabled(false);
	            sapStatusLbVal. setText(inst.getOStatus().toString());
	            refreshButton.setEnabled(true);
	        }
	    }
	    );
	}

	// Number of background jobs that have called sendReturn(SEND) without a matching RETURN yet.
	int outStanding = 0;
	static final int SEND = 1;
	static final int RETURN = 2;
	// Keeps the busy cursor until the last outstanding job reports back; synchronized because jobs
	// call it from pool threads. Two SEND calls raise the count to 2, the first RETURN drops it to
	// 1 with the cursor still busy, and the second reaches 0 and resets it.
	protected synchronized void sendReturn(int call)
	{
	    if(call == SEND)
	    {
            outStanding++;
	        setBusyCursor();
	    }
	    else
	    {
	        outStanding--;
	        if(outStanding == 0)resetCursor();
	    }
	}

    @Override
	public void okButtonActionPerformed(ActionEvent ae)
    {
        // Validation runs first, and any failure leaves the dialog open with nothing saved;
        // security edits are saved only for a saved instance, before sendChange sends the instance
        // itself.
        if(!makeMin()) return;
        if( !isUserInputValid() ) return;
		if(inst != null && refreshOnCancel == false && inst.getId() > 0)
        {
            if(Utilities.isNewSecurityEnabled())
                securityPanelNew.saveChanges(inst.getEntity());
            else
                securityPanel.saveChanges();
        }
		sendChange();
    }

	protected boolean hasNoStoragePolicy()
	{
		// For version 10 or later clients the log policy is required as well as the command-line
		// policy; either gap switches to tab 2, shows the same message and returns true to stop
		// the save.
		if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) && cmbArchLogSP != null && cmbArchLogSP.getSelectedItem() == null)
		{
			super.goToTab(2);
			Utilities
					.showErrorMessage(this,
							StringBank.PLAESE_SELECT_SP_1.getI18n());
			return true;
		}
		
		if(storagePolicyCB.getSelectedItem() == null)
		{
			super.goToTab(2);
			Utilities
					.showErrorMessage(this,
										StringBank.PLAESE_SELECT_SP_1.getI18n());
			return true;
		}
		
		return false;
	}
	
    protected boolean makeMin()
    {
        // The name field reports which rule failed last: a space-rule failure gets its own
        // message, while NameRule or any other rule gets the generic invalid-instance message.
        if(!sapInstanceVal.isValidText())
        {
            if(sapInstanceVal.getLastRuleIdentifier().equals("NameRule")){
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n());} 
            else {
                if(sapInstanceVal.getLastRuleIdentifier().equals("NoSpaceRule"))
                { Utilities.showErrorMessage(this, SapStringBank.dialog_SAPInstancePropertyDialog_key16.getI18n()); }
                else { Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n()); }
             }
            return false;
        }
        // Storage policy checks come before the name conflict check, so a missing policy is
        // reported first.
        if(hasNoStoragePolicy()) return false;
        String newName =  sapInstanceVal.getText();
        // A sibling under the parent application node with the same name is a conflict unless it
        // is this node itself, which lets a saved instance keep its name.
        CommNetTreeNode l = ((SAPApplicationNode)inst.getParent()). getChildOfName(newName);
		if ( l != null&& l!= inst ) 
		{
            Utilities.showErrorMessage(SapStringBank.Name_conflicted_with_the_other_instance6.getI18n());
			return false;
		}
		// Missing required fields are gathered into one message; each also switches tab and
		// focuses its field, so when several are missing the last one checked decides where the
		// user lands. For type 79 none of these checks apply.
		String errMsg = "";
        if (getUser().length() == 0 && appTypeId != 79 )
        {
		    errMsg += ("\n        " + SapStringBank.SAP_User7.getI18n());
		    goToTab(0);
		    sapUserVal.requestFocus();
        }
        if (getHome().length() == 0 && appTypeId != 79 )
        {
            errMsg += ("\n        " + SapStringBank.SAP_Home7.getI18n());
            goToTab(0);
            sapHomeVal.requestFocus();
        }
        // The connect string is required only when the client is not 64-bit Windows and the type
        // is not 79.
        if ( !isWindows64BitMachine() && getAppTypeId() != 79  && getConnectString1().length() == 0)
        {
            errMsg += ("\n        " + StringBank.CONNECT_STRING_1.getI18n());
            goToTab(1);
            connectTf1.requestFocus();
        }
		if (errMsg.length() > 0 && appTypeId != 79 ) 
		{
			Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + errMsg);
			return false;
		}
		
		// The description is checked last; a non-null message means it failed validation.
		String msg = descriptionPanel.validateDescription();
		if (msg != null) 
        {
            Utilities.showErrorMessage(msg);
            return false;
        }
        
        return true;
    }

    protected boolean useCatalogConnect()
    {
        return catalogConnectCb.isSelected();
    }

    // When true, cancel refreshes the node before closing and getOperation reports 3.
    boolean refreshOnCancel = false;

    // Browse targets stored in browseReturn so setSrcPath knows which field a browsed path belongs
    // to.
    static final int STARTUP_RETURN = 0;
    static final int HOME_RETURN = 1;
    static final int SAP_DATA_PATH_RETURN = 2;
    static final int TNS_RETURN = 3;

    @Override
    public void cancelButtonActionPerformed(ActionEvent ae)
    {
        // dispose is overridden to release the node lock, so cancel frees it too.
        if(refreshOnCancel) inst.gumRefresh();
        dispose();
    }

    @Override
	public void dispose()
    {
        // Releasing the node's lock here covers every path that disposes the dialog: cancel, a
        // successful send, and the reply handling in update.
        if(inst != null)inst.cancelLock();
        super.dispose();
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent ae)
    { super.helpButtonActionPerformed(ae); }

    @Override
    public String getDialogClassName()
    {
        // For type 79 a fixed class name replaces the one from the base dialog.
        String dialogClassName = super.getDialogClassName();
        if(inst.getAppTypeId() == 79)
            dialogClassName = "SAPMAXDBInstancePropertyDialog";
        return dialogClassName;
    }

    int browseReturn = 0;

    // Each browse action records its target before opening the shared browser, because setSrcPath
    // routes the result only by browseReturn.
    protected void startupBrowseAction()
    {
        String title = MessageFormat.format(SapStringBank.Browsing_for_STARTUP_PFILE_of_10012.getI18n(),this.toString());
        browseReturn = STARTUP_RETURN;
        browseAction(title);
    }

    protected void TNSBrowseAction()
    {
        String title = MessageFormat.format(SapStringBank.Browsing_for_TNS_ADMIN_of_10012.getI18n(),this.toString());
        browseReturn = TNS_RETURN;
        browseAction(title);
    }

    protected void homeBrowseAction()
    {
        String title = MessageFormat.format(SapStringBank.Browsing_for_ORACLE_HOME_of_10012.getI18n(),this.toString());
        browseReturn = HOME_RETURN;
        browseAction(title);
    }

    protected void sapDataPathBrowseAction()
    {
        String title = MessageFormat.format(SapStringBank.Browsing_for_SAP_DATA_PATH_of_10012.getI18n(),this.toString());
        browseReturn = SAP_DATA_PATH_RETURN;
        browseAction(title);
    }

    private void browseAction(String title)
    {
        // Opens a client file browser on the instance's client with this dialog as the
        // BrowseString receiver.
        ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClientId());
        ClientBrowseDialog cbd =
        new ClientBrowseDialog(false,
                               this,
                               node,
                               0,
                               1025,
                               0,
                               title,
                               false,
                               getAppTypeId());
        cbd.setVisible(true);
    }

    public boolean isWindows64BitMachine()
    {
        // Reports false when the client node is not found.
        boolean rc=false;
        ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(getClientId());
        if(node != null)
        {
            rc = GUIMessage.isWindows64BitOS(node.getOSType());
        }

        return rc;
    }
    @Override
    public void setSrcPath(Object path)
    {
        // A null path is ignored; otherwise it is cast to StringPath and routed by browseReturn,
        // with STARTUP_RETURN writing to no field.
        if(path == null) return;
        String strPath = ((StringPath)path).getPath();
        switch(browseReturn)
        {
            case STARTUP_RETURN:
                break;
            case HOME_RETURN:
                sapHomeVal.setText(strPath);
                break;
            case TNS_RETURN:
                TNSAdminDirTf.setText(strPath);
                break;
            case SAP_DATA_PATH_RETURN:
                sapDataPathVal.setText(strPath);
                break;
        }

    }

    // Sends with this dialog passed as the observer.
    public void sendChange() { sendChange(this); }
    public void sendChange(Observer ob)
    {
        // Builds the full instance message from the widgets and the shared storage panel, then
        // sends it synchronously as an update for a saved instance or a create for a new one.
        InstanceInformation instInfo = new InstanceInformation();
        Utilities.copyEntityFields(CvEntity.getAppIdItem(inst), instInfo.getInstance());
        // A blank name leaves whatever instance name copyEntityFields filled in from the node.
        if(!sapInstanceVal.getText().trim().isEmpty())
        instInfo.getInstance().setInstanceName(sapInstanceVal.getText().trim());
        
        SAPMAXDBInstance sapMAXDBInstance = instInfo.getSapMAXDBInstance();
        
        StorageDevice tempStorageDevice = sapMAXDBInstance.getSapMAXDBStorageDevice();
        // Policy ids and names come from the combos' selected nodes, whose presence makeMin checks
        // before this runs.
        IdNameItem command = getCStoragePolicy();
        tempStorageDevice.getCommandLineStoragePolicy().setStoragePolicyId(
                command.getId());
        tempStorageDevice.getCommandLineStoragePolicy().setStoragePolicyName(
                command.getName());
        
        IdNameItem  logBackup = getLogStoragePolicy();
        tempStorageDevice.getLogBackupStoragePolicy().setStoragePolicyId(
                logBackup.getId());
        tempStorageDevice.getLogBackupStoragePolicy().setStoragePolicyName(
                logBackup.getName());
        // Compression comes from the storage panel's current choice and is mapped to the message
        // enum by its numeric id.
        tempStorageDevice.setSoftwareCompression(Compression.getEnumByValue(getCompressionWhere().getId()));
        
        sapMAXDBInstance.setEncryptionFlag(ENCSubClientFlag.getEnumByValue(getEncryptionType()));
        
        instInfo.setDescription(getDescription());
        
        //Maxdb related info
        sapMAXDBInstance.getOsUser().setUserName(osUserTf.getText());
        // A password still equal to the placeholder is not set, so the server keeps the stored
        // one; anything else is sent as the string's bytes in the platform default charset.
        String temp = new String(osPassTf.getPassword());
        if (!temp.equals("CVS123Sys41")) 
        { sapMAXDBInstance.getOsUser().setPassword(temp.getBytes()); }
        sapMAXDBInstance.getDbUser().setUserName(dbUserTf.getText());
        temp = new String(dbPassTf.getPassword());
        if (!temp.equals("CVS123Sys41")) 
        { sapMAXDBInstance.getDbUser().setPassword(temp.getBytes()); }
        sapMAXDBInstance.setDbmcliPath(dbmcliTf.getText());
        
        tempStorageDevice.getDeDuplicationOptions().setGenerateSignature(DedupOptionLevel.getEnumByValue(getSingleInstancingWhere()));
        tempStorageDevice.setThrottleNetworkBandwidth(getNetworkThrottle());
        tempStorageDevice.setNetworkAgents(getNetworkAgents());
        // Editing and creating differ only in the request type and in how the error is read from
        // the response.
        if(isEditingInstance())
        {
        	UpdateInstancePropertiesRequest instPropertiesUpdate = new UpdateInstancePropertiesRequest();
        	instPropertiesUpdate.setInstanceProperties(instInfo);
        	UpdateInstancePropertiesResponse updateRes = null;
        	try {
        		// A thrown request shows its message and leaves the dialog open for another try.
        		updateRes = (UpdateInstancePropertiesResponse) XMLServerObject.getInstance(getContext()).requestServer(instPropertiesUpdate);   
        	} 
        	catch (Exception e) {
                Utilities.showErrorMessage(e.getMessage());
        		return;
        	}
            // Only the first entity response is checked; a nonzero error code shows its text and
            // keeps the dialog open.
            if (updateRes != null && !updateRes.getResponse().isEmpty() && ((GenericEntityResponse) updateRes.getResponse().get(0)).getErrorCode() != 0) 
            {
              Utilities.showErrorMessage(((GenericEntityResponse) updateRes.getResponse().get(0)).getErrorString());
              return;
            }
        	
        }
        else
        {
        	CreateInstanceRequest instCreate = new CreateInstanceRequest();
        	instCreate.setInstanceProperties(instInfo);
        	CreateInstanceResponse createRes = null;
        	try {
        		createRes = (CreateInstanceResponse) XMLServerObject.getInstance(getContext()).requestServer(instCreate);   
        	} 
        	catch (Exception e) {
                Utilities.showErrorMessage(e.getMessage());
        		return;
        	}
            if (createRes != null && createRes.getResponse().getErrorCode() != 0) 
            {
              Utilities.showErrorMessage(createRes.getResponse().getErrorString());
              return;
            }
        }
      // Success refreshes the node on the event thread and closes the dialog, releasing its lock.
      gumRefresh();
      dispose();
    }

    private boolean isUserInputValid()
    {
    	return true;
    }
    private boolean isDeleteChange = false;
    /**
     * For a new instance, resends the change as a delete operation.
     * @param ob
     * @return true if the delete was sent
     */
    public boolean deleteChange(Observer ob)
    {
    	// Acts only for a new instance, operation 1; isDeleteChange makes getOperation report 2
    	// for the length of the send and is cleared afterwards. A saved instance returns false
    	// without sending.
    	if(getOperation() == 1)
    	{
    		isDeleteChange = true;
    		sendChange(ob);
    		isDeleteChange = false;
    		return true;
    	}
    	return false;
    }
    protected void advAction()
    {
        // Opens the compression type dialog for the selected command-line policy; without a
        // selection it shows an error and stops.
        DeviceNode dn = (DeviceNode)storagePolicyCB.getSelectedItem();
        if(dn == null)
        {
            Utilities.showErrorMessage(this,
                StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n() );
            return;
        }
        setFullBusyCursor();
        // The device node is populated under a full busy cursor before any dialog is built from
        // it.
        dn.populate();
        if(tempDev != null)
        {
            // When the selected policy differs from the one the cached dialog was made for, the
            // cache is dropped and compression resets to nowhere, so the new dialog does not start
            // from another policy's choice.
            if(tempDev.getId() != dn.getId())
            {
                compressionDialog = null;
                // reset to no where
                inst.setCompressionWhere(new IdNameItem(
                                            PipelineConfigDialog.COMPRESSION_NOWHERE,
                                            "NO WHERE"));
                tempDev = dn;
            }
        }
        else tempDev = dn;
        if(inst.getCompressionWhere() == null)
            inst.setCompressionWhere(new IdNameItem(
                                        PipelineConfigDialog.COMPRESSION_NOWHERE,
                                        "NO WHERE"));
        // The dialog is built with dispose-on-close off and reused while the selected policy stays
        // the same.
        if(compressionDialog == null)
        {
            compressionDialog = new SelectCompressionTypeDialog(dn,
                    inst.getCompressionWhere());
            compressionDialog.setDisposeOnClose(false);
        }
        resetFullBusyCursor();
        compressionDialog.setVisible(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent ae)
    {
    	// Dispatches by event source; any source not listed here goes to the base dialog.
    	if(ae.getSource() == refreshButton)
        {
            // Refresh queries a new status on a pool thread and resets the cursor when the text is
            // set.
            setBusyCursor();
            ThreadPoolManager.runJobInSharedInstance(
            new Runnable()
            {
                @Override
				public void run()
                {
                    sapStatusLbVal.setText(inst.refreshStatus().
                                              toString());
                    resetCursor();
                }
            }
            );
        }
        else if(ae.getSource() == browseButton)
        {
            homeBrowseAction();
        }
        else if(ae.getSource() == browseButton1)
        {
            sapDataPathBrowseAction();
        }
        else if(ae.getSource() == TNSAdminDirBt)
        {
            TNSBrowseAction();
        }
        else if(ae.getSource() == showDataPathButton)
		{
        	// Data path type 2 selects the command-line pair; the log button passes 4, which
        	// showDataPathAction treats as the log pair.
        	showDataPathAction(2);
		}
		else if(ae.getSource() == AdataPathBtn)
		{
			showDataPathAction(4);
		}
        else if(ae.getSource() == advancedButton)
        {
            advAction();
        }
        else if(ae.getSource() == m_changeUserButton)
        {
            changeAccountAction();
        }
        else
            super.actionPerformed(ae);
    }

    OChangeSiteAccountDialog accountDialog = null;
    private void changeAccountAction()
    {
        // The account dialog is built once with this dialog as its ChangeSiteAccountInterface
        // receiver, whose setAccount and setPassword store the result, and is reused on later
        // clicks.
        if(accountDialog == null)
        {
            accountDialog = new OChangeSiteAccountDialog(getContext(), this);
            accountDialog.setDisposeOnClose(false);
        }
        accountDialog.setVisible(true);
        // The General panel is revalidated and repainted because the user text may have changed.
        generalPanel.validate();
        generalPanel.repaint(10);
    }
    
    /**
	 * Gets the SP item from corresponding combo box and
	 * Launches the datapath dialog 
	 * @param dpType			the type of datapath that user wants to modify (2 command line, otherwise log)
	 */
	public void showDataPathAction(int dpType)
	{
		Object item = null;
		AppToDataPathItems appToDataPathItemsFromServer = null;
		AppToDataPathItems appToDataPathItemsLocal = null;
		// Picks the selected policy and its server and local data path items by type: 2 for the
		// command-line pair, any other value for the log pair.
		if( dpType == 2)
		{
			item = storagePolicyCB.getSelectedItem();
			appToDataPathItemsFromServer = appToDataPathItemsFromServerForCmdLineSP;
			appToDataPathItemsLocal = appToDataPathItemsLocalForCmdLineSP;
		}
		else
		{
			item = cmbArchLogSP.getSelectedItem();
			appToDataPathItemsFromServer = appToDataPathItemsFromServerForLogSP;
			appToDataPathItemsLocal = appToDataPathItemsLocalForLogSP;
		}
		// Nothing selected shows an error; a selected item that is not a DeviceNode does nothing.
		if(item == null)
		{
			Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
			return;
		}
		if(item instanceof DeviceNode)
		{
			
			IdNameItem spItem = ((DeviceNode)item).getIdNameItem();
			
			// The dialog receives both item sets and the current compression id; the local set is
			// the clone made in initDatapathFieldsFromInstance.
			DataPathsDialog dataPathsDialog = new DataPathsDialog(spItem, newstorageDevicePanel.getAppId(), inst.getCompressionWhere().getId(),
					appToDataPathItemsFromServer, appToDataPathItemsLocal, dpType, true);
			dataPathsDialog.setVisible(true);
		}
		
	}
	
    public int getOperation()
    {
    	// Returns 2 while deleteChange is sending, 3 when refreshOnCancel is set, otherwise 1 for
    	// a new instance and 3 for a saved one.
    	if(isDeleteChange)
    		return 2;
        if( refreshOnCancel )
            return 3;
        return inst.getId() <= 0 ? 1 : 3;
    }
    
    public IdNameItem getCompressionWhere()
	{
          // Builds a fresh item on each call from the storage panel's compression id, so it
          // reflects the current choice.
          return new IdNameItem(newstorageDevicePanel.getSoftwareCompression(), SapStringBank.COMPRESSION.getI18n());
	}

    public int    getClientId()         { return inst.getClientId(); }
    public int    getAppTypeId()        { return inst.getAppTypeId(); }
    public int    getId()               { return inst.getId(); }
    @Override
	public String toString()            { return sapInstanceVal.getText(); }
    public String getPassword()         { return password; }
    public String getUser()             { return sapUserVal.getText().trim(); }
    public String getHome()             { return sapHomeVal.getText().trim(); }
    public String getCatalogConnect1()  { return catalogConnectTf1.getText().trim(); }
    public int    getInstancePropertiesFlags()
                                        {
                                            // Rebuilds the flags from the widgets: 1 for catalog
                                            // connect, 2 when the command-line local data paths
                                            // carry the full-use-all flag, 4 for the same on the
                                            // log side. Catalog on with only the log flag gives 1
                                            // | 4 = 5.
                                            int flags = 0;
                                            if(useCatalogConnect()) flags |= 1;
                                            if(appToDataPathItemsLocalForCmdLineSP.getFullUseAllFlag())
                                            	flags |= 2;
                                            if(appToDataPathItemsLocalForLogSP.getFullUseAllFlag())
                                            	flags |= 4;
                                            return flags;
                                        }
    public String getCatalogConnect2()  { return catalogConnect2; }
    public String getCatalogConnect3()  { return catalogConnectTf3.getText().trim(); }
    public String getConnectString1()   { return connectTf1.getText().trim(); }
    public String getConnectString2()   { return connectString2; }
    public String getConnectString3()   { return new String(connectTf3.getText().trim()); }
    public String getTNSAdminDir()      { return TNSAdminDirTf.getText().trim(); }
    // Casts the selected command-line item; makeMin has checked there is a selection before
    // sendChange calls this.
    public IdNameItem getCStoragePolicy() { return ((CommNetTreeNode)storagePolicyCB.getSelectedItem()).getIdNameItem(); }
    
    public IdNameItem getLogStoragePolicy() 
    { 
    	// Returns null when no log policy is selected.
    	if(cmbArchLogSP.getSelectedItem() == null)
    	{
    		return null;
    	}
    	
    	return cmbArchLogSP != null ? ((CommNetTreeNode)cmbArchLogSP.getSelectedItem()).getIdNameItem() : null; 
    }
    public int getIndexStream()           {return indexStreamTf.getIntValue();}
    public String getSAPDataPath()      { return sapDataPathVal.getText().trim(); }

    // Panels built once in the constructor and kept for tab layout and later revalidation.
    JPanel generalPanel = null;
    JPanel detailsPanel = null;
    JPanel storageDevicePanel = null;

    // Only one of the two security panels is built, chosen in getSecurityAlert.
    SecurityPanel securityPanel = null;
    SecurityPanelNew securityPanelNew = null;

    JSLabel clientComputerLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
    JSLabel clientComputerLbVal = new JSLabel();

    JSLabel idataAgentLb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    JSLabel idataAgentLbVal = new JSLabel();

    JSLabel sapInstanceLb = new JSLabel(SapStringBank.Oracle_Instance7.getI18n());
    NameTextField sapInstanceVal = new NameTextField(32.0, "");
    JSLabel sapVersionLb = new JSLabel(SapStringBank.Oracle_Version7.getI18n());
    JSLabel sapVersionLbVal = new JSLabel();

    JSLabel sapUserLb = new JSLabel(SapStringBank.Oracle_USER7.getI18n());
    NameTextField sapUserVal = new NameTextField(32);

    JSLabel sapHomeLb = new JSLabel(SapStringBank.Oracle_HOME7.getI18n());
    JTextField sapHomeVal = null;
    JButton browseButton = new JButton(StringBank.BROWSE.getI18n());

    JSLabel sapDataPathLb = new JSLabel(SapStringBank.SAP_DATA_PATH7.getI18n());
    JTextField sapDataPathVal = null;
    JButton browseButton1 = new JButton(StringBank.BROWSE.getI18n());
    
    JSLabel sapStatusLb = new JSLabel(SapStringBank.Oracle_Status7.getI18n());
    JSLabel sapStatusLbVal = new JSLabel();
    JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());

    JSLabel connectStringLb = new JSLabel(StringBank.CONNECT_STRING_1.getI18n());
    JCheckBox catalogConnectCb = new JCheckBox(SapStringBank.Use_Catalog_Connect7.getI18n());
    // Each connect string is shown in three fields separated by the / and @ labels, and the middle
    // part is a password field filled only through the retype dialog.
    JTextField catalogConnectTf1 = new JTextField(15); 
    JSLabel catalogConnectLb2 = new JSLabel("/");  
    JPasswordField catalogConnectTf2 = new JPasswordField(32); 
    JSLabel catalogConnectLb3 = new JSLabel("@");
    JTextField catalogConnectTf3 = new JTextField(15);
    
    JTextField connectTf1 = new JTextField(4);
    JSLabel connectLb2 = new JSLabel("/");
    JPasswordField connectTf2  = new JPasswordField(10);
    JSLabel connectLb3 = new JSLabel("@");
    JTextField connectTf3 = new JTextField(20);
    
    JSLabel TNSAdminDirLb = new JSLabel(StringBank.TNS_ADMIN_NOT_REQUIRED_1.getI18n());
    JTextField TNSAdminDirTf = null;
    Utilities.NonDefaultButton TNSAdminDirBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    
    //MaxDb details elements
    private JSLabel osUserLabel = new JSLabel(StringBank.OS_Username.getI18n());
	private JSLabel osPassLabel = new JSLabel(SapStringBank.OS_Password.getI18n());
	private JSLabel dbUserLabel = new JSLabel(StringBank.DB_Username.getI18n());
	private JSLabel dbPassLabel = new JSLabel(SapStringBank.DB_Password.getI18n());
	private JSLabel dbmcliLabel = new JSLabel(SapStringBank.Dbmcli_Executable_Path.getI18n());
	private JTextField osUserTf = new JTextField();
	private JPasswordField osPassTf = new JPasswordField();
	private JTextField dbUserTf = new JTextField();
	private JPasswordField dbPassTf = new JPasswordField();
	private JTextField dbmcliTf = new JTextField();
	private JButton dbmcliBtn = new JButton(StringBank.BROWSE.getI18n());
	
	JSLabel sapCommandLineSPLb = new JSLabel(SapStringBank.Storage_Policy_used_for_SAP_user_command7.getI18n());
    // Sorted model filled by the background loader in initComponentsSize.
    SortedComboBoxModel storagePolicyModel = new SortedComboBoxModel();
    SComboBox storagePolicyCB = new SComboBox(storagePolicyModel);
    
    JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    JButton showDataPathButton = new JButton(StringBank.SHOWDATAPATH.getI18n());

    // editable drives setEditable and the security panel; newInst mirrors a non-positive node id.
    boolean editable = true;
    boolean newInst  = false;
    boolean m_isWindows = true;
    // Policy the cached compressionDialog was built for; advAction compares ids to decide whether
    // to rebuild it.
    DeviceNode tempDev = null;
    SelectCompressionTypeDialog compressionDialog = null;
    SAPInstanceNode inst = null;
    // Reply id that update treats as a connectivity failure and answers with a yes/no prompt.
    public static final int FAILED_CONNECTIVITY = 4444;
    EncryptionPanel m_encryptionPanel;
    private boolean m_isEncryptionPanelAdded = false;
    
    JButton m_changeUserButton = new Utilities.NonDefaultButton(StringBank.CHANGE.getI18n());
    String password = null;
    // Tab position of the storage device help id, overwritten in the constructor.
    private int      storageDeviceTabId = 2;
    private int      appTypeId;
    DescriptionPanel descriptionPanel = new DescriptionPanel();

    // Server and local data path pairs: the local copy is what the data path dialog receives, and
    // it is compared with the server copy to build the update.
    private AppToDataPathItems appToDataPathItemsFromServerForLogSP;
    private AppToDataPathItems appToDataPathItemsLocalForLogSP;
    private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;
    private AppToDataPathItems appToDataPathItemsLocalForCmdLineSP;
    
    int singleInstancingWhere = 1; 
    
    @SuppressWarnings("rawtypes")
    public SortedComboBoxModel comboModel3 = new SortedComboBoxModel ();
    SComboBox cmbArchLogSP = new SComboBox(comboModel3);
    JButton AdataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
    
    JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());
	JNumericTextField indexStreamTf = new JNumericTextField("1", new NumericDocument(1L,2L));	
	int indexStream=1;

	@Override
	public void focusGained(FocusEvent fe)
    {
        // The ignore flag alternates, so the retype dialog opens only on every other focus gain:
        // the first gain sets it and opens the dialog, and the gain that comes back when the
        // dialog closes clears it and pushes focus on to the third part, avoiding a loop.
        if(ignore)
        {
            ignore = false;
            if(fe.getSource() == connectTf2) connectTf3.requestFocus();
            else catalogConnectTf3.requestFocus();
            return;
        }
        ignore = !ignore;
        if(fe.getSource() == connectTf2)
        {
            // A null result from the retype dialog clears the stored string but leaves the field
            // text unchanged.
            connectString2 = new RetypePasswordDialog(getContext(),connectString2).getText();
            if(connectString2 != null) connectTf2.setText(connectString2);
        }
        else
        {
            // Any source other than the connect password field is handled as the catalog password
            // field.
            catalogConnect2 = new RetypePasswordDialog(getContext(),catalogConnect2).getText();
            if(catalogConnect2 != null) catalogConnectTf2.setText(catalogConnect2);
        }
    }

    @Override
    public void focusLost(FocusEvent fe)
    {

    }

    // The last retyped connect and catalog passwords, returned by getConnectString2 and
    // getCatalogConnect2.
    boolean ignore = false;
    String connectString2 = null;
    String catalogConnect2 = null;
    
    /**
	 * Initializes the server and local data path items of the command line
	 * and log storage policies from the instance.
	 */
    private void initDatapathFieldsFromInstance()
	{
		// Only a saved instance has server data path items; null ones, as for a new instance,
		// become empty sets.
		if(isEditingInstance())
		{
			appToDataPathItemsFromServerForLogSP = inst.getAppToDataPathItemsFromServerForLogSP();
			appToDataPathItemsFromServerForCmdLineSP = inst.getAppToDataPathItemsFromServerForCmdLineSP();
		}

		if(appToDataPathItemsFromServerForLogSP == null)
		{
			appToDataPathItemsFromServerForLogSP = new AppToDataPathItems();
		}

		if(appToDataPathItemsFromServerForCmdLineSP == null)
		{
			appToDataPathItemsFromServerForCmdLineSP = new AppToDataPathItems();
		}

		if(isEditingInstance())
		{
			// Bits 2 and 4 of the stored flags restore the full-use-all setting on the server
			// copies before they are cloned, so the local copies start equal to them.
			boolean isSetCmdLineDPEnabled = Utilities.isFlagSet((inst.getInstancePropertiesFlags()), 2L);
			boolean isSetLogDPEnabled = Utilities.isFlagSet((inst.getInstancePropertiesFlags()), 4L);

			appToDataPathItemsFromServerForCmdLineSP.setFullUseAllFlag(isSetCmdLineDPEnabled);
			appToDataPathItemsFromServerForLogSP.setFullUseAllFlag(isSetLogDPEnabled);
		}

		// Clones keep local edits apart from the server state, and the two
		// getAppToDataPathItemsToServer methods diff them.
		appToDataPathItemsLocalForLogSP = ((AppToDataPathItems)appToDataPathItemsFromServerForLogSP.clone());
		appToDataPathItemsLocalForCmdLineSP = ((AppToDataPathItems)appToDataPathItemsFromServerForCmdLineSP.clone());
	}
    
    /**
	 * Gets update AppToDataPathItems for Log storage policy
	 * @return
	 */
	public AppToDataPathItems getAppToDataPathItemsToServerForLogSP()
	{
		// Returns only the differences between the local and server log items.
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForLogSP, appToDataPathItemsFromServerForLogSP);
	}

	/**
	 * Gets update AppToDataPathItems for Command line storage policy
	 * @return
	 */
	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP()
	{
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForCmdLineSP ,appToDataPathItemsFromServerForCmdLineSP);
	}
	
	/**
	 * Returns whether intent of this instance property dialog is to
	 *  edit an existing instance.
	 * @return true if editing a instance
	 */
	private boolean isEditingInstance()
	{
		return ((null != inst) && (inst.getId() > 0));
	}


	@Override
	public void update(Observable o, Object arg)
	{
		IdNameItem is;
    	// Handles the reply items of an asynchronous send; each item resets the cursor and is
    	// judged by its id.
    	GUIMessageIterator it = (GUIMessageIterator  )arg;

    	try
        {
    		it.getNoOfItems();
    		while(it.next())
    		{
    			int type = it.getItemType();
    			int size = it.getItemSize();
    			Logger.instance().println("Received type="+type+"; size="+size);
    			is = (IdNameItem)it.getIdNameItem();
    			int id = is.getId();
    			String name = is.getName();
    			resetCursor();
    			// An id of 0 shows the name as an error, after which the loop still reaches the
    			// refresh and close step below.
    			if(id == 0)
    			{
    				Utilities.showErrorMessage(BaseFrame.getInstance(), name);
    			}
    			else if(id == FAILED_CONNECTIVITY)
    			{
					// JOptionPane.OK_OPTION equals YES_OPTION, so a yes resends as a delete with
					// no observer and leaves the dialog open; a no tries deleteChange(this) and,
					// only when that sent nothing because the instance is saved, refreshes and
					// closes.
					int res = Utilities.showYesNoMessage(name, StringBank.WARNING.getI18n());
					if(res == JOptionPane.OK_OPTION)
					{
						deleteChange(null);
						return;
					}
					if(deleteChange(this)) return;
					gumRefresh();
					dispose();
					return;
    			}
    			gumRefresh();
    	         dispose();
    		}
    	}
    	catch (IOException e)
        {
			// Read errors while iterating are printed and the dialog stays as it is.
			e.printStackTrace();
        }
	}
	
	void gumRefresh()
	{
		// The node refresh is posted to the event thread, so pool-thread callers can use this too.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				inst.gumRefresh();
			}
		});
	}
	/**
	 * returns the account
	 */
	public String getSiteAccount()
	{
		// The site account is the trimmed user field.
		return getUser();
	}
	/**
	 * set the account
	 */
	@Override
	public void setAccount(String account)
	{
		// Writes the account chosen in the account dialog opened by changeAccountAction into the
		// user field.
		sapUserVal.setText(account);
	}
	/**
	 * set the password
	 */
	public void setPassword(String password)
	{
		// Stored only in this field; the no-argument getPassword returns it.
		this.password = password;
	}
	public String getDescription()
	{
		return descriptionPanel.getDescription();
	}
	@Override
	public IContext getContext()
	{
		return inst.getContext();
	}
	  public int getSingleInstancingWhere()
	    {
	    	// Read from the shared storage panel, where the constructor placed the node's value.
	    	return newstorageDevicePanel.getSingleInstancingWhere();
	    }
	 
	  public void setSingleInstancingWhere(int where)
	  {
		  this.singleInstancingWhere = where;
	  }
	  NewStorageDevicePanel newstorageDevicePanel = null;
	  public int getNetworkThrottle()
	  {
		  // Returns 0 when the storage panel has not been built yet; getNetworkAgents does the
		  // same.
		  return newstorageDevicePanel != null ? newstorageDevicePanel.getNetworkThrottle() : 0;
	  }
	  
	  public int getNetworkAgents()
	  {
		  return newstorageDevicePanel != null ? newstorageDevicePanel.getNetworkAgent() : 0;
	  }
}
