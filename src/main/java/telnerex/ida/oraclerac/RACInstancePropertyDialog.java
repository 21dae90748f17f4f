/*
 * Builds a tabbed Swing property dialog that creates or modifies an Oracle RAC instance together
 * with the list of RAC member instances under it. The constructors assemble General, Details and
 * Storage Device tabs, then Encryption and Security tabs when licensing and mode allow. The dialog
 * implements OracleInstanceInfo, so OracleRACUtils reads the chosen settings back through its
 * getters when saving. Members are edited in InstanceInfoPanel inside a nested modal dialog and
 * held in InstancesModel. For an existing instance each member add, update or delete goes to the
 * server at once; for a new instance they stay in the table until OK creates the instance and then
 * posts each unsaved member.
 */
package telnerex.ida.oraclerac;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.OChangeSiteAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The dialog is also its own action listener for the CTEAction buttons, its own OracleInstanceInfo
 * data source and a ChangeSiteAccountInterface whose account methods do nothing; the
 * RACMsgConstants it implements supply the titles, labels and action commands used below.
 */
public class RACInstancePropertyDialog extends PDialog implements CommCellAware, OracleInstanceInfo, RACMsgConstants, ChangeSiteAccountInterface {

	/**
	 * Holds the RMAN catalog login as user / password @ service; it is enabled only while
	 * catalogConnectCb is selected, and its user and service are checked in isValidEntry only in
	 * that state.
	 */
	private ConnectStringPanel catalogConnectString;
	/**
	 * Command-line and log policy panels sit on the Storage Device tab, and
	 * validateStoragePolicies requires a selection in both.
	 */
	private StoragePolicyPanel cmdSPPanel;
    private StoragePolicyPanel logSPPanel;
	/**
	 * Created only in createGeneralPanel for a brand-new instance that is not tied to a client
	 * node; otherwise it stays null and getDefaultStoragePolicy returns null.
	 */
	private StoragePolicyPanel defaultSPPanel;

	// Storage device Panel
    private NewStorageDevicePanel storageDevicePanel = null;

	private JCheckBox catalogConnectCb;

	/**
	 * The value must be a multiple of 16384, which isValidEntry checks; the NumericDocument also
	 * bounds typed input from 16384 to Long.MAX_VALUE.
	 */
	private JNumericTextField blockSizeTF;

    private JSLabel ctrlFileAutobackupLb = new JSLabel( OracleracStringBank.Ctrl_File_Autobackup7.getI18n() );
    /**
     * The position of each entry is the stored setting: getCtrlFileAutobackupCfg returns the
     * selected index and createDetailPanel selects by the instance's stored index, so reordering
     * this array changes the saved values.
     */
    private String[] ctrlFileAutobackupSpec = { OracleracStringBank.Not_configure.getI18n(), OracleracStringBank.Configure_On.getI18n(), OracleracStringBank.Configure_Off.getI18n() };
    private JComboBox ctrlFileAutobackupCb = new JComboBox( ctrlFileAutobackupSpec );
    /**
     * Toggling it raises a warning in actionPerformed; its state sets bit 0x20 of the property
     * flags and lets the catalog user and the member connect-string user be left empty.
     */
    private JCheckBox oracleWalletCb = new JCheckBox( new CTEAction( ORACLE_WALLET, this ) );

	private EncryptionPanel encryptionPanel;
	
	private NameTextField psuedoClientTF = new NameTextField(128, "");
	private NameTextField dbNameTF = new NameTextField(32, "");
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;

	/**
	 * Set by okButtonActionPerformed once the instance exists on the server; from then on
	 * getOperation returns 3 and addInstance posts new members to the server instead of only
	 * adding them to the table.
	 */
	private boolean galaxyInstanceCreated;
	private JCheckBox disRmanCrossCheck = new JCheckBox(OracleracStringBank.Disable_RMAN_cross_check.getI18n());
	/**
	 * The node being edited; a freshly built node has no parent, which is what isInstanceCreating
	 * tests, and after a successful create OK replaces it with the node fetched from the refreshed
	 * client tree.
	 */
	private OInstanceNode inst = null;
	private NTable instTable;
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * True when the dialog adds an instance to an already chosen client: the client name then
	 * comes from clientNode, the database name stays editable and the default storage policy panel
	 * is not built.
	 */
	private boolean isAddNewInst = false;
	private ClientNode clientNode = null;
	/**
	 * Delegates to the three-argument constructor with an unattached node, so the dialog opens in
	 * creation mode with isAddNewInst false and clientNode null.
	 */
	public RACInstancePropertyDialog( IContext context ) {
		this(context, new OInstanceNode( context ,"", 0), true);
	}

	/**
	 * Passes an unattached node, so the dialog is in creation mode while the client is fixed by
	 * node when isAddNewInst is true.
	 */
	public RACInstancePropertyDialog(IContext context, ClientNode node, boolean isAddNewInst) {

		this(context, new OInstanceNode(context, "", 0), true, node, isAddNewInst);
	}
	/**
	 * Tab order matters: setNewHelp assigns help IDs by tab index and the validation code jumps to
	 * tabs 0, 1 and 2 by number, so General, Details and Storage Device must stay first.
	 */
	public RACInstancePropertyDialog(IContext context, OInstanceNode instance, boolean isNew, ClientNode node, boolean isAddNewInst) {

		super( context );
		this.isAddNewInst = isAddNewInst;
		clientNode = node;
		inst = instance;

		// A positive id means a saved instance, which picks the modify title; id 0 from the short
		// constructors picks the create title.
		if (inst.getId() > 0) {
			setTitle(MODIFY_INSTANCE_TITLE);
		} else {
			setTitle(CREATE_INSTNACE_TITLE);
		}

		addPanel( StringBank.GENERAL.getI18n(), createGeneralPanel());
		addPanel( StringBank.DETAILS_1.getI18n(), createDetailPanel());
		addPanel( StringBank.STORAGE_DEVICE.getI18n(), createStorageDevice() );

		// The Encryption tab exists only under an encryption license; it stays visible but
		// disabled while creating or when the client has encryption off, and getEncryptionType
		// falls back to 0 when no panel was built.
		if (LicenseType.instance( getContext()).isEncryptionLicensed()) {
			addPanel(StringBank.ENCRYPTION_1.getI18n(), encryptionPanel = createEncryptionPanel());

			// Encryption option should be disabled while creating instance.
			if (isInstanceCreating() ||
				!ClientsNode.instance( getContext()).isEncryptionEnabledForClientWithID(instance.getClientId())) {
					int tabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
					tabbedPane.setEnabledAt(tabIndex, false);
				}
		}

		// A Security tab is added only for an existing instance and not for the LittleQ OEM; which
		// of the two panel types is used follows the same isNewSecurityEnabled test that
		// okButtonActionPerformed uses to save it.
		if (Utilities.isNewSecurityEnabled()) {
			if (!OEMType.isLittleQOem()) {
				if (!isInstanceCreating()) {
					securityPanelNew = new SecurityPanelNew(getContext(), instance.getEntity(), this);
					addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
				}
			}
		} else {
			if (!OEMType.isLittleQOem()) {
				if (!isInstanceCreating()) {
					addPanel(StringBank.SECURITY.getI18n(), securityPanel = new SecurityPanel(instance));
				}
			}
		}

		setNewHelp();
		pack();
	}
	
	/**
	 * Same tab construction as the five-argument constructor, but clientNode and isAddNewInst keep
	 * their defaults, so the General tab shows either the pseudo-client field or the saved client
	 * name.
	 */
	public RACInstancePropertyDialog( IContext context, OInstanceNode instance, boolean isNew )
	{
		super( context );
		inst = instance;

		if (inst.getId() > 0) {
			setTitle(MODIFY_INSTANCE_TITLE);
		} else {
			setTitle(CREATE_INSTNACE_TITLE);
		}

		addPanel( StringBank.GENERAL.getI18n(), createGeneralPanel());
		addPanel( StringBank.DETAILS_1.getI18n(), createDetailPanel());
		addPanel( StringBank.STORAGE_DEVICE.getI18n(), createStorageDevice() );

		if (LicenseType.instance( getContext()).isEncryptionLicensed()) {
			addPanel(StringBank.ENCRYPTION_1.getI18n(), encryptionPanel = createEncryptionPanel());

			// Encryption option should be disabled while creating instance.
			if (isInstanceCreating() ||
				!ClientsNode.instance( getContext()).isEncryptionEnabledForClientWithID(instance.getClientId())) {

				int tabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(tabIndex, false);

			}
		}

		if (Utilities.isNewSecurityEnabled()) {

			if (!OEMType.isLittleQOem()) {
				if (!isInstanceCreating()) {
					securityPanelNew = new SecurityPanelNew(getContext(), instance.getEntity(), this);
					addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
				}
			}

		} else {
			if (!OEMType.isLittleQOem()) {
				if (!isInstanceCreating()) {
					addPanel(StringBank.SECURITY.getI18n(), securityPanel = new SecurityPanel(instance));
				}
			}
		}

		setNewHelp();
		pack();
	}

	/**
	 * Registers per-tab help IDs and then tracks the Storage Device tab's inner tabs so that the
	 * help for outer tab 2 follows the selected inner tab.
	 */
	private void setNewHelp() {

	    createHelpBroker( Utilities.ORACLEHELPMODULE );
		addIDForTab(0, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(General)");
		addIDForTab(1, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
		addIDForTab(2, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
		addIDForTab(3, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
		addIDForTab(4, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
		enableHelpKey(0);

		// storageDevicePanel is non-null here only because each constructor builds the Storage
		// Device tab before calling setNewHelp; moving that call earlier would throw.
		final JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();

		storPolTP.addChangeListener(new ChangeListener() {
		    // Index of the Storage Device tab in the outer tabbed pane, whose help ID is rewritten
		    // on each inner tab change.
		    int i = 2;
			public void stateChanged(ChangeEvent evt) {
                switch(storPolTP.getSelectedIndex()) {
                case 0:
                    addIDForTab(i, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                    break;
                case 1:
                    addIDForTab(i, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
                    break;
                case 2:
                    addIDForTab(i, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                    break;
                default:
                    addIDForTab(i, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance");                    
                }
                enableHelpKey(i);
			}
		});
	}

	/**
	 * Instance-level snapshot values are fixed here: no source, disabled, engine 0 and an empty
	 * proxy item.
	 */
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

		return new IdNameItem(0, "");
	}
	/**
	 * The constructors build new instances as nodes with no parent, so a null parent marks
	 * creation mode; nodes from the tree have a parent and are treated as existing.
	 */
	private boolean isInstanceCreating() {
		return inst.getParent() == null;
	}

	/**
	 * Builds the Storage Device tab from the instance's saved settings, filling defaults where
	 * none are stored.
	 */
	private JPanel createStorageDevice() {

	    storageDevicePanel = new NewStorageDevicePanel( this );
	    storageDevicePanel.setClientIdNameItem( new IdNameItem( inst.getClientId(), inst.getClientName() ) );
        
	    // The default is written back into inst, not just into the panel, so later reads such as
	    // the data paths dialog in StoragePolicyPanel never see a null compression item.
	    if (inst.getCompressionWhere() == null) {
	        inst.setCompressionWhere(new IdNameItem(2, StringBank.ON_STORAGEPOLICY.getI18n()));
	    }
	    storageDevicePanel.setSoftwareCompression( inst.getCompressionWhere().getId() );

        // -1 means no saved choice; it becomes option 1, while any other stored value is passed
        // through unchanged.
        if(inst.getSingleInstancingWhere()==-1){
            storageDevicePanel.setSingleInstancingOption(1); //yes is default
        }
        else{
            storageDevicePanel.setSingleInstancingOption(inst.getSingleInstancingWhere());
        }

       storageDevicePanel.showNetworkAgent( true );  // 启用网络代理控制选项

       storageDevicePanel.setNetworkAgent(inst.getNetworkAgents());
       storageDevicePanel.setNetworkThrottle(inst.getNetworkThrottle());
       storageDevicePanel.setCompressionText( OracleracStringBank.components_SoftwareCompressionPanel_key6.getI18n() );

	    // Add storage policy panels
	    cmdSPPanel = createStoragePolicyPanel(CMD_LINE_SP_LABEL, inst.getCStoragePolicy() );
	    // Slots 0 and 1 receive the two policy panels and software compression takes slot 2;
	    // addPanelsToTab must run after all three are set.
	    storageDevicePanel.setPanelList( StringBank.COMMAND_LINE_BACKUP, cmdSPPanel, 0 );

	    logSPPanel = createStoragePolicyPanel(LOG_SP_LABEL, inst.getIndexArchiveGroup() );
        storageDevicePanel.setPanelList( StringBank.LOG_BACKUP, logSPPanel, 1 ); 
        
	    storageDevicePanel.setSoftwareCompressionPanelIndex( 2 );
	    storageDevicePanel.addPanelsToTab();

	    return storageDevicePanel;
	}

	private StoragePolicyPanel createStoragePolicyPanel(String label, IdNameItem id) {
		return new StoragePolicyPanel(label, id);
	}

	/**
	 * The panel starts with the instance's saved encryption type; the extra text is shown
	 * alongside the encryption choices.
	 */
	private EncryptionPanel createEncryptionPanel() {

		EncryptionPanel eP = new EncryptionPanel(null, inst.getEncryptionType());

		// Display some Oracle related information
		eP.addDisplayInfo( OracleracStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());

		return eP;
	}

	/**
	 * Builds the Details tab: member table with its buttons, catalog connect row, control-file
	 * autobackup and wallet options, block size and the cross-check box, then loads saved values
	 * for an existing instance.
	 */
	private JPanel createDetailPanel() {

		JPanel jpanel = new JPanel( new GridBagLayout());
		Utils.addRow( jpanel, null, new JSLabel(RAC_INSTANCES), true);

		Utils.addRow( jpanel, null, createInstancePanel(), true);

		Utils.addRow( jpanel, catalogConnectCb = new JCheckBox( new CTEAction(CATALOG_CONNECT, this)), catalogConnectString = new ConnectStringPanel( getContext(), inst.getCatalogConnect1(),"", inst.getCatalogConnect3()), true);
		// New instances start with the catalog enabled; for a saved instance this is overridden
		// below from inst.isUseCatalog().
		catalogConnectCb.setSelected(true);

        jpanel.add(ctrlFileAutobackupLb, Utils.getLeftConstraints());
        jpanel.add(ctrlFileAutobackupCb, Utils.getLeftConstraints());
        
        // The wallet checkbox appears only for clients the utility reports as version 11 or later;
        // otherwise it is forced off and an empty panel keeps the grid cell filled.
        if( ClientsUtil.getInstance( getContext() ).is11OrMoreRecentClient(inst.getClientId()) ) {
            jpanel.add(oracleWalletCb, Utils.getRightConstraints());
        }
        else {
            oracleWalletCb.setSelected( false );
            jpanel.add(new JPanel(), Utils.getRightConstraints());
        }
        ctrlFileAutobackupCb.setPrototypeDisplayValue( " " + OracleracStringBank.Not_configure.getI18n() + " ");
        ctrlFileAutobackupCb.setSelectedIndex( inst.getCtrlFileAutobackupCfg() );

		// The block size starts from the instance, for example 1048576, which is 64 × 16384 and so
		// passes the block size check.
		Utils.addRow(jpanel, new JSLabel(BLOCK_SIZE),
				blockSizeTF = new JNumericTextField(inst == null? "1048576": ( inst.getBlockSize() + ""), new NumericDocument(16384,
						Long.MAX_VALUE )), true );

		blockSizeTF.setPreferredSize(new Dimension(50, 22));

		Utils.addRow(jpanel, disRmanCrossCheck);
		Utils.fillRemaining(jpanel);
		// The connect string fields are disabled whenever the catalog checkbox is off; the same
		// call runs again after the saved state is loaded.
		Utilities.disableComponent(catalogConnectString, !useCatalogConnect() );

		if( inst.getId() > 0) {
			catalogConnectCb.setSelected( inst.isUseCatalog() );
			// Bits 0x08 and 0x20 are the same bits getInstancePropertiesFlags sets for cross-check
			// and wallet, so load and save round-trip.
			disRmanCrossCheck.setSelected((inst.getInstancePropertiesFlags() & 0x0008) != 0);
			oracleWalletCb.setSelected((inst.getInstancePropertiesFlags() & 0x0020) != 0);
			Utilities.disableComponent(catalogConnectString,  !useCatalogConnect());
			
			// Only a mask is shown for the saved catalog password; the panel's own password stays
			// null until the user retypes it, so getCatalogConnect2 returns null when it is left
			// untouched.
			catalogConnectString.passTF.setText( "#####" );
            // Only saved instances get this listener: checking the box shows a warning but does
            // not undo the selection.
            disRmanCrossCheck.addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    if( disRmanCrossCheck.isSelected() && RACInstancePropertyDialog.this.useDisableRmanCrossCheck() ) {
                        Utilities.showWarningMessage( OracleracStringBank.ida_oraclerac_RACInstancePropertyDialog_key8.getI18n() );
                    }
                }
            });
		}
		return jpanel;
	}
	
	// get oracle real application clusters information
	private List getRACInstances() 
	{
		// A new instance has nothing on the server yet, so the member table starts empty and rows
		// are added locally.
		if (isInstanceCreating()) {
			return new ArrayList();
		}
		
		return OracleRACUtils.getRACInstances(getContext(),
				 inst.getClientId(), inst.getAppTypeId(), inst.getId()); 
	}

	public int getCtrlFileAutobackupCfg() { 
	    return ctrlFileAutobackupCb.getSelectedIndex(); 
	}
	
	/**
	 * The table takes the spare width and the Add, Update and Remove buttons sit in a column to
	 * its right.
	 */
	private JComponent createInstancePanel() {

		JPanel pan = new JPanel( new GridBagLayout());
		instTable = new NTable( new InstancesModel(getRACInstances()));

		GridBagConstraints con = Utils.getLeftConstraints();
		con.fill = GridBagConstraints.HORIZONTAL;

		con.gridwidth = 1;
		con.weightx = 1;
		pan.add(instTable, con);

		pan.add(createButtonPanel(), Utils.getRightConstraints());
		instTable.setPreferredSize( new Dimension( 400, 300));
		instTable.setMinimumSize( new Dimension( 200, 200));


		return pan;
	}

	private JPanel createButtonPanel() {
		JPanel panel = new JPanel( new VerticalFlowLayout());

		panel.add(new JButton( new CTEAction(ADD, this)));
		panel.add(new JButton(new CTEAction(UPDATE, this)));
		panel.add(new JButton(new CTEAction(REMOVE, this)));

		// if the existing instance is selected, then show refresh button
		if (inst.getInstanceId() != 0) {
			panel.add(new JButton(new CTEAction(StringBank.REFRESH.getI18n(), this)));
			panel.add(new JButton(new CTEAction(StringBank.REFRESH_ALL.getI18n(), this)));
		}


		return panel;
	}

	/**
	 * Builds the General tab; the client and database fields are editable text only in creation
	 * mode and read-only labels otherwise.
	 */
	private JPanel createGeneralPanel() {

		JPanel jpanel = new JPanel( new GridBagLayout());
		
		JComponent c = null;
		
		if (isInstanceCreating()) {
			c = psuedoClientTF;
		}else {
			c = new JSLabel(inst.getClientName());
		}

		// Adding to a chosen client overrides the choice above and shows that client's name
		// read-only.
		if (isAddNewInst) {
			c = new JSLabel(clientNode.getClientName());
		}

		Utils.addRow(jpanel, new JSLabel(PSUEDO_CLIENT_NAME), c, true );
		
		if( RuntimeContext.showBilling()) {
			Utils.addRow(jpanel, new JSLabel(BILLING), new JSLabel(inst.getDepartmentString()), true);
		}

		String appTypeDisplayName = inst.getAppTypeName();
		// A null or empty type name falls back to the Oracle RAC label.
		if (appTypeDisplayName == null || appTypeDisplayName.equals("")) {
			appTypeDisplayName = OracleracStringBank.Oracle_RAC.getI18n();
		}
		Utils.addRow(jpanel, new JSLabel(StringBank.IDATAAGENT.getI18n()), new JSLabel(appTypeDisplayName), true );

		if (isInstanceCreating() || isAddNewInst) {
			c = dbNameTF;
		} else {
			c = new JSLabel(inst.toString());
		}
		
		Utils.addRow(jpanel, new JSLabel(DATABASE_NAME),  c, true );
		Utils.addRow(jpanel, new JSLabel(ORACLE_VERSION), new JSLabel( inst != null ? inst.getVersion().getVersion() : "" ), true);

		// The default storage policy selector appears only in plain creation mode, the one case
		// where validateStoragePolicies insists on it.
		if (isInstanceCreating() && !isAddNewInst ) {
			Utils.addRow(jpanel, null, defaultSPPanel = new StoragePolicyPanel(DEFAULT_STORAGE_POLICY_LABEL, null));
		}

		Utils.addRow(jpanel, descriptionPanel, true);

		Utils.fillRemaining(jpanel);
		return jpanel;
	}

	/**
	 * Commands are compared with ==, so a branch fires only when the event carries the very String
	 * instance its button was built with; each branch runs independently and the event then goes
	 * on to the PDialog handler.
	 */
	public void actionPerformed( ActionEvent e )
	{
		String cmd = e.getActionCommand();

		if (cmd == ADD) {
			addInstnace();
		}

		if (cmd == UPDATE) {
			updateInstnace();
		}

		if (cmd == REMOVE) {
			deleteInstnace();
		}

		if (cmd == CATALOG_CONNECT) {
			// Re-enables or disables the connect fields to match the checkbox and warns when the
			// catalog is switched off.
			Utilities.disableComponent(catalogConnectString, !useCatalogConnect());

			if (!useCatalogConnect()) {
				Utilities.showWarningMessage(USE_CATALOG_WARNING_MSG, DialogStringBank.Full_Database_Recovery_Warning.getI18n());
			}
		}

		if (cmd == ORACLE_WALLET ) {
		    if( useOracleWallet()) {
		        Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Checked_Warning.getI18n());
		    }
		    else {
		        Utilities.showWarningMessage(DialogStringBank.Oracle_Wallet_Unchecked_Warning_RAC.getI18n());
		    }
		}

		if (cmd == StringBank.REFRESH.getI18n()) {
			setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR));
			// The unsorted selected row is the model index, which refresh needs; -1 when nothing
			// is selected.
			refresh( instTable.getUnsortedSelectedRow() );
			setCursor( Cursor.getDefaultCursor());
		}

		// Refreshes every model row in turn, each making its own status query.
		if (cmd == StringBank.REFRESH_ALL.getI18n()) {
			int r = instTable.getTableModel().getRowCount();
			for (int i = 0; i < r;i ++) {
				refresh ( i );
			}
		}


		super.actionPerformed( e );
	}

	/**
	 * Asks OStatus for the member's current status using the parent instance's client, app type
	 * and id, with the member's name as connect string, then copies the result into the row's
	 * existing status object and repaints only that row.
	 */
	private void refresh( int row ) {
		// -1 comes from an empty selection and is ignored.
		if (row == -1) {
			return;
		}

		InstancesModel model = (InstancesModel) instTable.getModel();
		OracleInstance instance = model.getInstance( row );

		IdNameItem clientId = new IdNameItem( inst.getClientId(), "");
		IdNameItem appTypeId = new IdNameItem( inst.getAppTypeId(), "");
		IdNameItem instanceId = new IdNameItem( inst.getId(), "");
		String connectString = instance.getInstance().getName();

		IdNameItem status = OStatus.instance( getContext() ).getOStatus( clientId, appTypeId, instanceId, connectString );
		
		IdNameItem dbStatus = instance.getStatus();
		dbStatus.setId( status.getId() );
		dbStatus.setName( status.getName() );
		model.fireTableRowsUpdated(row, row);
	}


	/**
	 * Removes the selected member, asking the server first when the instance already exists; the
	 * model then reloads from the server or drops the row locally.
	 */
	private void deleteInstnace() {

		OracleInstance instance = getSelectedInstance();
		if (instance == null) {
			return;
		}

		InstancesModel model = (InstancesModel) instTable.getModel();
		// The last saved member of an existing instance cannot be removed, since an instance must
		// keep at least one member.
		if (instance.getInstance().getId() > 0 && model.getValues().size() == 1 && !isInstanceCreating()) {

			Utilities.showErrorMessage(this, LAST_RAC_INSTANCE_DELETE_MSG);
			return;
		}

		// Confirmation is asked only for members already saved; unsaved rows are removed without a
		// prompt.
		if (instance.getInstance().getId() > 0) {
			if (Utilities.showConfirmMessage(this, RAC_INSTANCE_DELETE_MSG,
					RAC_DELETE_WARNING, JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE)
					!= JOptionPane.OK_OPTION) {

				return;
			}
		}

		if (!isInstanceCreating()) {

			// Operation 2 is the code this dialog sends for a member delete; a result id of 1
			// means success and anything else shows the returned text and keeps the row.
			IdNameItem ret = OracleRACUtils.setRACInstanceProperty(getContext(),
					inst.getLockHandle(), 2, this, instance, isAddNewInst );

			if (ret.getId() != 1) {
				Utilities.showErrorMessage(this, ret.getName() );
				return;
			}
		}

		((InstancesModel)instTable.getModel()).deleteInstance(instTable.getSelectedRowIndexFromView());
	}

	/**
	 * Edits the selected member in a modal editor; an existing instance sends operation 3 to the
	 * server and reloads the table, while creation mode swaps the edited data into the list.
	 */
	private void updateInstnace() {

		OracleInstance instance = getSelectedInstance();
		if (instance == null) {
			return;
		}

		InstanceInfoPanel infoPanel = new InstanceInfoPanel( getContext(), instance, 0 	);
		if (showInstancePanel( infoPanel )) {

			if (!isInstanceCreating()) {

				IdNameItem ret = OracleRACUtils.setRACInstanceProperty(getContext(),
						inst.getLockHandle(), 3, this, infoPanel.getInstanceData(), isAddNewInst );

				if (ret.getId() != 1) {
					// On failure the message is shown and the editor opens again for the same
					// member, so the user can correct and retry or cancel.
					Utilities.showInfoMessage(this, MessageFormat.format(FAILED_MSG, INSTANCE_UPDATE_FAILED_TITLE, ret.getName()),  INSTANCE_UPDATE_FAILED_TITLE);
					updateInstnace();
					return;
				}

				// Refresh instance table
				instTable.setModel( new InstancesModel(getRACInstances()));

			} else {

				InstancesModel model = (InstancesModel) instTable.getModel();
				int row = model.getValues().indexOf(instance);
				if(row >= 0) {
					// The editor panel itself replaces the old entry, because InstanceInfoPanel
					// implements OracleInstance; later reads of the table get the edited field
					// values from it.
					model.getValues().set( row, infoPanel );
					model.fireTableRowsUpdated(row, row);
				}
			}
		}
	}

	/**
	 * Returns the member under the selection in model order, or null when no row is selected.
	 */
	private OracleInstance getSelectedInstance() {

		int row = instTable.getUnsortedSelectedRow();
		if(row < 0) {
			return null;
		}

		InstancesModel model = (InstancesModel) instTable.getModel();
		OracleInstance instance = model.getInstance( row );

		return instance;
	}

	/**
	 * Shows the member editor in a modal PropertyDialog2 and returns true only when OK was pressed
	 * and the panel's own checks pass.
	 */
	private boolean showInstancePanel( InstanceInfoPanel pan ) {

		final String title = ((pan.getInstance().getId() <= 0)? CREATE_RAC_INSTANCE: UPDATE_RAC_INSTANCE);
		PropertyDialog2 dialog = new PropertyDialog2(getContext(), this, title, true ) {
		    // Accepting unconditionally lets the dialog close on OK; the panel is validated after
		    // it closes instead.
		    public boolean acceptChanges( Component aParent )
		    {
		        return true;
		    }
		    
		    public String getDialogClassName(){
		        return "UpdateInstanceDialog";
		    }

		};

		dialog.getCenterPanel().setLayout(new BorderLayout());
		dialog.getCenterPanel().add(pan);
		dialog.createHelpBroker( Utilities.ORACLEHELPMODULE );
		dialog.setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-UpdateInstance"); 
		dialog.pack();
		dialog.setVisible( true );

		if (dialog.getActionCommand() == PropertyDialog2.OK) {

			// Invalid input reopens the same panel, which keeps the user's entries, until the user
			// fixes them or cancels.
			if (!pan.isValidEntry()) {
				return showInstancePanel(pan);
			} else {
				return true;
			}
		}

		return false;
	}

	/**
	 * Starts a blank editor with no source instance and flag 0, and passes it on to the overload.
	 */
	private void addInstnace() {

		int flag = 0;
		if ( instTable.getModel().getRowCount() != 0) {
		}

		InstanceInfoPanel info = new InstanceInfoPanel( getContext(), null, flag );
		addInstnace( info );
	}

	/**
	 * Returns an item with id 0 when the editor is cancelled, otherwise the result of addInstance.
	 */
	private IdNameItem addInstnace( InstanceInfoPanel infoPanel) {

		IdNameItem ret = new IdNameItem( 0, "");
		if (showInstancePanel( infoPanel )) {
			ret = addInstance ( infoPanel.getInstanceData());
		}

		return ret;
	}

	private IdNameItem addInstance( OracleInstance instance ) {

		// Until OK has created the instance on the server, a new member lives only in the table
		// and is posted later by okButtonActionPerformed.
		if (isInstanceCreating() && !galaxyInstanceCreated) {
			((InstancesModel)instTable.getModel()).addInstnace( instance );
			return new IdNameItem(0, "");
		}

		IdNameItem ret = addInstanceToServer( instance );
		// Any nonzero result id reloads the table from the server.
		if (ret.getId() != 0) {
			instTable.setModel(new InstancesModel(getRACInstances()));
		}

		return ret;
	}

	/**
	 * Sends one member with operation 1 under the instance's lock handle, showing a wait cursor
	 * during the call; a result id other than 1 is reported, and the caller decides what to do
	 * with it.
	 */
	private IdNameItem addInstanceToServer(OracleInstance instance) {

		setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR));

		IdNameItem ret = OracleRACUtils.setRACInstanceProperty(getContext(),
				inst.getLockHandle(), 1, this, instance, isAddNewInst );
		setCursor( Cursor.getDefaultCursor());

		if (ret.getId() != 1) {
			Utilities.showInfoMessage(this,  ret.getName(), INSTANCE_ADD_FAILED_TITLE);
		}

		return ret;
	}

	/**
	 * Saves in a fixed order: validate, save the security panel, create or modify the instance,
	 * locate a newly created instance in the client tree, post unsaved members, refresh and close.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		
		if ( !isValidEntry()) {
			return;
		}

		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew != null) {
				securityPanelNew.saveChanges(inst.getEntity());
			}
			
		} else {
			if( securityPanel != null ) {
				securityPanel.saveChanges();
			}
		}

		// getOperation picks 1 for a new instance and 3 for one that exists; a result id other
		// than 1 shows the error and keeps the dialog open.
		IdNameItem ret = OracleRACUtils.setGalaxyInstanceProperty(getContext(),
				inst.getLockHandle(), getOperation(), 
				this);

		if (ret.getId() != 1) {
			Utilities.showErrorMessage(this, ret.getName() );
			return;
		}

		// get the client node
		if (inst.getId() <= 0) {	// New instance creation.
			ClientsNode.instance(getContext()).refresh(null);
			ClientNode clientNode = (ClientNode) ClientsNode.instance( getContext()).getChildOfName(getClientName());
			if( clientNode == null ) {
				// If the client cannot be found, OK stops here and the dialog stays open.
				return;
			}
			clientNode.populate();

			OApplicationNode applicationNode = (OApplicationNode) clientNode.getChildOfClass(OApplicationNode.class);
			if( applicationNode != null ) {
				applicationNode.populate();
				
				if( applicationNode.getChildCount() != 0 ) {
					// The first logical child of the application node is taken as the new
					// instance.
					inst = (OInstanceNode) applicationNode.getLogicalChildAt(0);
				}
			}
		}

		// Marks the instance as existing, so later adds from the table go to the server and a
		// second OK sends operation 3.
		galaxyInstanceCreated = true;

		int count = 0;
		// now we will add the rac instances created in this dialog
		// to the server
		for ( OracleInstance oracleInstance : (List<OracleInstance> )getInstances()) {

			// Members with id 0 or less exist only locally and are posted now; saved members are
			// counted without another call.
			if (oracleInstance.getInstance().getId() <= 0) {

				if (addInstanceToServer( (oracleInstance)).getId() == 1) {
					count++;
				}
			}  else {
				count++;
			}
		}

		// The warning is shown whenever at least one member was posted or already saved.
		if (count != 0) {
			Utilities.showWarningMessage(this, OracleracStringBank.treenode_ClientsNode_key6.getI18n());
		}

		if (inst != null) {
			inst.refresh(null);
		}

		super.okButtonActionPerformed( e );
	}

	/**
	 * In creation mode the name comes from the text field, which isValidEntry fills with the
	 * chosen client's name when adding to an existing client.
	 */
	public String getClientName() {

		if (isInstanceCreating()) {
			return psuedoClientTF.getText();
		}

		return inst.getClientName();
	}
	
	private String getDatabaseName() {
		
		if (isInstanceCreating()) {
			return dbNameTF.getText();
		}
		
		return inst.toString();
	}

	/**
	 * Checks run in order and stop at the first failure, usually switching to the tab that holds
	 * the bad field; a true result lets OK save.
	 */
	private boolean isValidEntry() {
		
		// Only plain creation validates the pseudo-client name, first against the client registry
		// and then by the field's own name rules.
		if( isInstanceCreating() && !isAddNewInst ) {
			if( !ClientsUtil.getInstance( getContext() ).isValidClientName( psuedoClientTF.getText().trim() )) { 
				goToTab( 0 );
				return false;
			}
			
			if(!psuedoClientTF.validateName( PSUEDO_CLIENT_NAME )) {
				goToTab( 0 );
				return false;
			}
			
			if(!dbNameTF.validateName( DATABASE_NAME )) {
				return false;
			}
		}

		// The chosen client's name is copied into the field because getClientName reads that field
		// in creation mode.
		if( isAddNewInst ) {
			psuedoClientTF.setText(clientNode.getClientName());
			if(!dbNameTF.validateName( DATABASE_NAME )) {
				return false;
			}
		}

		// At least one RAC member is required; the Details tab is shown to add one.
		if(instTable.getModel().getRowCount() == 0) {
			Utilities.showErrorMessage(this, MINIMUM_INSTANCES_MSG);
			goToTab( 1 );
			return false;
		}

		// Example: 1048576 passes (64 × 16384) while 20000 leaves a remainder of 3616 and is
		// rejected.
		if (getBlockSize() % 16384 != 0) {
			Utilities.showErrorMessage(this, VALIDATE_BLOCKSIZE);
			return false;
		}

        // validateStoragePolicies returns true when it found and reported a problem.
        if( validateStoragePolicies() ) {
            return false;
        }

		if( useCatalogConnect() ) {
			// With the catalog on, the user may be empty only when the wallet is used, but the
			// service name is always required.
			if( (getCatalogConnect1().length() == 0) && !useOracleWallet()) {
				
				goToTab( 1 );
				Utilities.showErrorMessage( this, OracleracStringBank.Catalog_Connect_cannot_be_empty.getI18n());
				catalogConnectString.requestFocus();
				return false;
			}
			
			if( getCatalogConnect3( ).length() == 0) {
				
				goToTab( 1 );
				Utilities.showErrorMessage( this, OracleracStringBank.Catalog_service_name_cannot_be_empty.getI18n() );
				catalogConnectString.requestFocus();
				return false;
			}
		}

        // A true result from the dedup check means the compression setting is invalid, and the
        // Storage Device tab is shown.
        if( storageDevicePanel.VerifyClientSideDedup() ) {
            Utilities.showErrorMessage( CommonStringBank.Invalid_software_compression.getI18n() );
            super.goToTab( tabbedPane.indexOfTab( StringBank.STORAGE_DEVICE.getI18n()) );
            return false;
        }

		return true;
	}

	// Verify SP
	private boolean validateStoragePolicies() {
	    
        if( getCStoragePolicy() == null || getDefaultIStoragePolicy() == null ) {
            super.goToTab( 2 );
            Utilities.showErrorMessage(RACInstancePropertyDialog.this, StringBank.PLAESE_SELECT_SP_1.getI18n());
            return true;
        }
	    
		// Existing instances and creations with a default policy chosen pass; adding to a chosen
		// client needs no default policy.
		if (!isInstanceCreating() || getDefaultStoragePolicy() != null) {
			return false;
		}

		if (isAddNewInst) {
			return false;
		}

		super.goToTab( 0 );
		Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
		return true;
	}

	/**
	 * When adding to a chosen client, the id and name come from that client node instead of the
	 * unattached instance node.
	 */
	public IdNameItem getClient() 
	{
		if (isAddNewInst) {
			return new IdNameItem(clientNode.getClient().getId(), clientNode.getClientName());
		}
		return (new IdNameItem( inst.getClientId(), getClientName()));
	}

	/**
	 * 3 once the instance exists (saved id or created in this dialog), otherwise 1; these are the
	 * same codes used for member update and add.
	 */
	public int getOperation() {
		return (inst != null && (inst.getId() > 0 || galaxyInstanceCreated)? 3 : 1);
	}

	public int getAppTypeId() {
		return(80);	// Oracle RAC
	}

	/**
	 * The id is the instance node's id, 0 before creation, paired with the database name from the
	 * field or the node.
	 */
	public IdNameItem getInstance() {

		if (inst != null) {
			return new IdNameItem(inst.getId(), getDatabaseName());
		}

		return new IdNameItem(-1 , getDatabaseName());
	}

	public String getCatalogConnect1() {
		return catalogConnectString.getUser();
	}

	/**
	 * Null unless the catalog password was retyped through the connect string panel.
	 */
	public String getCatalogConnect2() {
		return catalogConnectString.getPassword();
	}

	public String getCatalogConnect3() {
		return catalogConnectString.getInstance();
	}

	public List getInstances() {
		return ((InstancesModel) instTable.getModel()).getValues();
	}

	public IdNameItem getCStoragePolicy() {
		return cmdSPPanel.getStoragePolicy();
	}

	/**
	 * Null when the default policy panel was not built or nothing is selected.
	 */
	public IdNameItem getDefaultStoragePolicy() {
		
		if (defaultSPPanel == null) {
			return null;
		}
		
		return  defaultSPPanel.getStoragePolicy();
	}
	
	public IdNameItem getDefaultIStoragePolicy() {
	    return logSPPanel.getStoragePolicy(); 
	}

	public int getIndexStream() {
		return 0;
	}

    /**
     * The id is the panel's compression choice; the name is a fixed label.
     */
    public IdNameItem getCompressionWhere() {
        return new IdNameItem( storageDevicePanel.getSoftwareCompression(), OracleracStringBank.COMPRESSION.getI18n() );
    }

	/**
	 * Combines the options into bits: catalog 0x01, cross-check disabled 0x08, wallet 0x20; for
	 * example catalog with wallet gives 0x21.
	 */
	public int getInstancePropertiesFlags() {
		int flag = 0;

		if (useCatalogConnect()) {
			flag |= 1;
		}

		if (useDisableRmanCrossCheck()) {
            flag |= 8;
		}
		
		if( useOracleWallet()) {
		    flag |= 0x20;
		}

		return flag;
	}

	protected boolean useCatalogConnect() {
		return catalogConnectCb.isSelected();
	}
	
	protected boolean useOracleWallet() {
        return oracleWalletCb.isSelected();    
	}
	
	protected boolean useDisableRmanCrossCheck() {
		return disRmanCrossCheck.isSelected();
	}

	/**
	 * Returns 0 when no Encryption tab was built.
	 */
	public int getEncryptionType() {
        if ( encryptionPanel != null ) {
		    return encryptionPanel.getSelectedEncryption();
		}
        return 0;
	}

	public boolean getDeleteExpiredBackup() {
		return false;
	}

	public long getBlockSize() {
		return blockSizeTF.getLong();
	}

	public int getSingleInstancingWhere() {
		return storageDevicePanel.getSingleInstancingWhere();
	}

    public int getNetworkAgents() {
        return storageDevicePanel.getNetworkAgent();
    }

	 public int getNetworkThrottle() {
        return storageDevicePanel.getNetworkThrottle();
	 }




	// connect string panel
    class ConnectStringPanel extends Box implements FocusListener, CommCellAware
    {
        private IContext context;

        public IContext getContext()
        {
            return context;
        }

        JTextField userNameTF = new JTextField();
        JPasswordField passTF = new JPasswordField();
        JTextField instanceTF = new JTextField();
        private String password;
        /**
         * Set while the retype dialog is shown so the next focus gain on the password field is
         * skipped and focus moves on to the service field, instead of opening the dialog again.
         */
        boolean ignore;
        public ConnectStringPanel( IContext context, String username, String password,
        		String instance )
        {
            super( BoxLayout.X_AXIS );
            this.context = context;

            add( userNameTF );
            add( new JSLabel( "/" ));
            add( passTF );
            add( new JSLabel( "@" ));
            add( instanceTF );
            passTF.addFocusListener( this );

            userNameTF.setText( username );
            passTF.setText( password );
            instanceTF.setText( instance );
            passTF.setEditable( false );
        }

        /**
         * First focus gain opens RetypePasswordDialog prefilled with the current field text; a
         * null result means cancel and leaves field and stored password unchanged.
         */
        public void focusGained(FocusEvent event)
        {
            if( ignore ) {
            	ignore = false;
                instanceTF.requestFocus();
                return;
            }

            ignore = !ignore;
            RetypePasswordDialog dlg = new RetypePasswordDialog( getContext(), new String( passTF.getPassword() ));
            String newPS = dlg.getText();

            if( newPS != null ) {
                passTF.setText( newPS );
                password = newPS;
            }
        }

        public void focusLost(FocusEvent e)
        {
        }

        public String getUser()
        {
            return userNameTF.getText();
        }

        /**
         * Returns only a retyped password; the constructor's password argument fills the visible
         * field but not this value, so it is null until retyped.
         */
        public String getPassword()
        {
            return password;
        }

        public String getInstance()
        {
            return instanceTF.getText();
        }
    }
    
    /**
     * Picks which account dialog the member editor opens; WINDOWS and UNIX come from the selected
     * client's OS.
     */
    private enum RacType {
    	WINDOWS, 
    	UNIX,
    	UNKNOWN
    }

	/**
	 * Editor for one RAC member that is also its data object: it implements OracleInstance, so it
	 * is stored in the table and sent to the server as is.
	 */
	class InstanceInfoPanel extends JPanel implements ActionListener, BrowseString,
			OracleInstance,ChangeSiteAccountInterface, CommCellAware
	{
		
        private IContext context;

        public IContext getContext()
        {
            return context;
        }

		/**
		 * browseReturn holds one of these to tell setSrcPath which field the browsed path belongs
		 * to.
		 */
		private final static int HOME_RETURN = 0;
		private final static int TNS_RETURN = 1;

		private int browseReturn;

		SComboBox clientNames;
		private NameTextField sidTF = new NameTextField( 32, "");
		private JTextField homeTF;
		private ConnectStringPanel connectString;
		private JTextField tnsTF;

		private int id;
		private IdNameItem status = new IdNameItem( 0, "");
		private JButton userAccountBt;
		private JSLabel userNameLabel;
		private String password;
		private RacType racType;

		/**
		 * When the table already has rows the RAC type is fixed from the first member's client OS;
		 * otherwise it follows the client combo through an item listener, since the client list is
		 * narrowed the same way.
		 */
		public InstanceInfoPanel( IContext context, OracleInstance instance,int aFlag)
		{
			super(new GridBagLayout());
			this.context = context;
			flag = aFlag;

			Utils.addRow( this, new JSLabel(INSTANCE_CLIENT),
					clientNames = new SComboBox(new SortedComboBoxModel( getOracleRACRestoreClientsByOS() )), true );			
			Utils.addRow( this, new JSLabel( StringBank.INSTANCE_ORACLE_SID_1.getI18n() ), sidTF, true );
		
		     ClientNode node = getFirstInstanceRowInInstancesTable();
		    if (node == null) {
		    
			clientNames.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent evt) {
					if (evt.getStateChange() == ItemEvent.SELECTED) {
						changeRACTypeBasedOnClientSelected();
					}
					
				}});
			changeRACTypeBasedOnClientSelected();
		    }
		    else {
		       if( node.isWindowsOS()) {
		            racType = RacType.WINDOWS;
		        } else if( node.isUnixOS()) {
		        	racType = RacType.UNIX;
		        }
		    }

		    Utils.addRow(this,
		        new JComponent[]{new JSLabel(StringBank.USER_ACCOUNT_1.getI18n()),
		            userNameLabel = new JSLabel(""), userAccountBt = new JButton(new CTEAction(StringBank.CHANGE_USER_ACCOUNT_1.getI18n(), this))}, false);
		    Utils.addRow(this, 
		    new JComponent[] {new JSLabel( RACMsgConstants.ORACLE_HOME ), homeTF = createTF(), 
		    new JButton( new CTEAction( HOME_BROWSE, this ))}, false );
			Utils.addRow(this, new JSLabel(CONNECT_STRING),
					connectString = new ConnectStringPanel(getContext(), "", "", ""), true);
			Utils.addRow(this, new JComponent[] {new JSLabel(TNS_ADMIN), tnsTF = createTF(),
					new JButton(new CTEAction(TNS_BROWSE, this)) }, false);

			if( id > 0) {
				Utils.addRow( this, new JSLabel( STATUS ), new JSLabel(instance.getStatus().toString()));
			}

			
			Utils.fillRemaining( this );
			// For a saved member, initGUI sets a positive id and the client and SID are locked,
			// since changing them would change which member is meant.
			if (instance != null) {
				initGUI( instance );

				if( id > 0 ) {
					clientNames.setEnabled( false );
					// this is not an editable control
					sidTF.setEnabled(false);

					status = instance.getStatus();
				}
			}
		}

		/**
		 * Any selected client that is not Windows is treated as UNIX; with no selection the type
		 * is left as is.
		 */
		private void changeRACTypeBasedOnClientSelected() {
			if (clientNames.getSelectedItem() != null) {
				if (((ClientNode)clientNames.getSelectedItem()).isWindowsOS() ){
					racType = RacType.WINDOWS;
				} else {
					racType = RacType.UNIX;
				}

			}
			
		}

		/**
		 * An empty table surfaces as IndexOutOfBoundsException from the model and yields null,
		 * which the constructor reads as no existing members.
		 */
		private ClientNode getFirstInstanceRowInInstancesTable() {
			ClientNode node = null;
			try {
			OracleInstance oi = ((InstancesModel) instTable.getModel()).getInstance(0);
			
			node = ClientsNode.instance(getContext()).getClientForId(oi.getClient().getId());
			}catch(IndexOutOfBoundsException indexException) {
				
				node = null;
			}
			return node;
		}
		
		private int flag = 0;
		/**
		 * Lists clients the data service reports for app id 5 and agent type 22 that resolve to
		 * tree nodes; with existing members it keeps only clients with the same OS family as the
		 * first member's client, otherwise it drops clients marked as pseudo RAC.
		 */
		private Vector getOracleRACRestoreClientsByOS( ){
			Vector all; 
			int iAppId = 5;
			int iAgentType=22;

			Vector rac = new Vector();
			for( SelfAppIdItem entry : DataService.getInstance( getContext() ).getDataService( iAppId ).getClients( iAgentType )) {

				ClientNode node;

				node = ClientsNode.instance( getContext() ).getClientForId( entry.getClientId() );
				if (node != null) {
					rac.add(node);
				}
			}
		
			Vector result;
			if (((InstancesModel) instTable.getModel()).getRowCount() > 0) {

				all = rac;
				OracleInstance firstInstance = ((InstancesModel) instTable.getModel()).getInstance(0);
				ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(firstInstance.getClient().getId());
				result = new Vector();
				// A first client that is neither Windows nor Unix leaves the result empty.
				if (clientNode.isWindowsOS()) {
					for (Iterator iter = all.iterator(); iter.hasNext();) {
						ClientNode client = (ClientNode) iter.next();
						if (client.isWindowsOS()) {
							result.add(client);
						}
					}
				} else if (clientNode.isUnixOS()){
					for (Iterator iter = all.iterator(); iter.hasNext();) {
						ClientNode client = (ClientNode) iter.next();
						if (client.isUnixOS()) {
							result.add(client);
						}
					}
				}
				
			}else {
				all = rac;
				result = new Vector();
				for (Iterator iter = all.iterator(); iter.hasNext();) {
					ClientNode client = (ClientNode) iter.next();
					if (!client.isClientMarkedPsuedoRac()) {
						result.add(client);
					}
				}
			}

			return result;
		}

		/**
		 * Loads a member into the fields; id is set first because the masked password and the
		 * locking in the constructor depend on it.
		 */
		private void initGUI( OracleInstance sql)
		{
			id = sql.getInstance().getId();

			ClientNode n = (ClientNode) ClientsNode.instance( getContext()).getChildOfId( sql.getClient().getId() );
			clientNames.setSelectedItem( n == null? null : n);

			sidTF.setText(sql.getInstance().toString());

			userNameLabel.setText( sql.getUser() );
			homeTF.setText( sql.getHome() );
			
			tnsTF.setText(sql.getTNSAdminDir());

			connectString.userNameTF.setText( sql.getConnectString1() );
			// Saved members show a mask instead of the password, which stays unset until retyped.
			connectString.passTF.setText( id > 0 ? "#####" : "" );
			connectString.instanceTF.setText( sql.getConnectString3());
		}

		/**
		 * Validates the member: a client is chosen, the SID is a valid name and not used by
		 * another row, and the user, home, connect user and service name are filled, all missing
		 * fields being reported in one message.
		 */
		private boolean isValidEntry() {
			if( clientNames.getSelectedItem() == null ) {
				Utilities.showErrorMessage(this, CLIENT_SELECTED_MSG);
				return false;
			}

			// Check if name is Valid
			if(!sidTF.validateName( OracleracStringBank.Oracle_SID.getI18n() )) {
				return false;
			}

			// Check if SID already configured
			InstancesModel	model = (InstancesModel) instTable.getModel();
			String sid = sidTF.getText();
			for (int i = 0; i < model.getRowCount(); i++) {
				OracleInstance oIns = model.getInstance(i);
				if (oIns.getInstance().toString().equals(sid)) {

					// Do not show this message when user is updating the instance
					if (oIns.getInstance().getId() != id) {
						Utilities.showErrorMessage(MessageFormat.format( RACMsgConstants.ORCALE_SID_ALREADY_CONFIGURED, sid ));
						return false;
					}
				}
			}

			String err = "";
			if( getUser().length() == 0) {
				err += "\n        " + ORACLEUSER;
			}

			if( getHome().length() == 0) {
				err +=  "\n        " + ORACLEHOME;
				homeTF.requestFocus();
			}

			// The connect-string user may be empty only when the outer dialog uses the Oracle
			// wallet.
			if( getConnectString1( ).length() == 0 && !RACInstancePropertyDialog.this.useOracleWallet() ) {
				err +=  "\n        " + CONNECTSTRING;
				connectString.requestFocus();
			}

			// The service name is skipped when the user is "/", and is reported only if no earlier
			// field was missing.
			if( getConnectString3( ).length() == 0 && !getConnectString1().equals( "/" ) ) {

				if (err.isEmpty()) {
					err +=  "\n        " + SERVICENAME;
					connectString.requestFocus();
				}
			}

			if( err.length( ) > 0) {
				Utilities.showErrorMessage( StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + err);
				return false;
			}

			return true;
		}

        private JTextField createTF()
		{
			JTextField tf = new JTextField();
			tf.setPreferredSize( new Dimension( 200, 18));

			return tf;
		}

		public String getSAPDataPath(){
			return "";
		}
		public String getSapExeFolder(){
			return "";
		}

		public String getOraLibLocation() {
			
			return "";

		}

		public int getAppTypeId() { return 80; }	// For Oracle rac

		/**
		 * Browse and account actions need a selected client, so every command is refused without
		 * one.
		 */
		public void actionPerformed( ActionEvent e ) 
		{
			if( clientNames.getSelectedItem() == null ) {
				Utilities.showErrorMessage( CLIENT_SELECTED_MSG);
				return;
			}
			
			final String cmd = e.getActionCommand();
			if( cmd == HOME_BROWSE ) {
				homeBrowse();
			}

			if( cmd == TNS_BROWSE ) {
				tnsBrowse();
			}
			
			else if( cmd == StringBank.CHANGE_USER_ACCOUNT_1.getI18n() ) {
				launchAuthenticationDailog();
			}
		}

		/**
		 * Unix clients get a username-only dialog whose adapter writes the name to the label and
		 * drops any password; other clients get OChangeSiteAccountDialog with this panel, so
		 * setPassword stores the password here.
		 */
		private void launchAuthenticationDailog() {

			if(racType == RacType.UNIX) {
				ChangeSiteAccountInterface aIface = new ChangeSiteAccountInterface() {

					public void setAccount(String account) {
						userNameLabel.setText( account );
						
					}

					public void setPassword(String password) {
						
						
					}

					public String getSiteAccount() {

						return userNameLabel.getText();
					}}; 
				new OChangeSiteAccountUnixDialog( getContext(), aIface).setVisible( true );
			} else {
				new OChangeSiteAccountDialog(getContext(), this).setVisible( true );	
			}
		}

		/**
		 * The browse title is formatted with the SID, which is what toString returns.
		 */
		private void tnsBrowse() {
			Object[] objs = {toString() };
			String title = MessageFormat.format( TNS_BROWSE_TITLE, objs);

			browseReturn = TNS_RETURN;
			browseAction( title );
		}

		private void homeBrowse() {
			Object[] objs = {toString() };
			String title = MessageFormat.format( HOME_BROWSE_TITLE, objs);

			browseReturn = HOME_RETURN;
			browseAction( title );
		}

		public IdNameItem getStatus() { return status;  }

		/**
		 * Opens a file browser on the selected client; setSrcPath receives the chosen path.
		 */
		private void browseAction( String title )
		{
			ClientNode node = (ClientNode)clientNames.getSelectedItem();
			new ClientBrowseDialog( false, this, node, 0, 1025, 0,
					title, false, getAppTypeId() ).setVisible( true );
		}

		/**
		 * Null means the browse was cancelled; otherwise browseReturn decides whether home or TNS
		 * admin gets the path.
		 */
		public void setSrcPath( Object so )
		{
			if( so == null ) return;

			String path = ((StringPath)so).getPath();
			switch( browseReturn ) {
			case HOME_RETURN:
				homeTF.setText( path );
				break;
			case TNS_RETURN:
				tnsTF.setText( path );
				break;
			}
		}

		public String toString() {
			return sidTF.getText();
		}

		/**
		 * Combo entries are tree nodes, converted to their id-name item; anything else is cast
		 * directly.
		 */
		public IdNameItem getClient() {
			Object item = clientNames.getSelectedItem();
            if ( item instanceof CommNetTreeNode ) {
                return (( CommNetTreeNode )item ).getIdNameItem();
            }
            return (IdNameItem) clientNames.getSelectedItem();
		}

		public IdNameItem getInstance()  { return new IdNameItem( id, sidTF.getText()); }

		public String getPassword() { return password; }

		public void setAccount(String account) {

			userNameLabel.setText( account );
			
		}

		public void setPassword(String passWd) {

			password = passWd;
			
		}

		public String getSiteAccount() {
			
			return "";
		}

		public String getUser() {

			Object instance = null;

			return userNameLabel.getText();
		}

		public String getHome() { return homeTF.getText(); }
		public String getTNSAdminDir() { return tnsTF.getText(); }
		public String getConnectString1() { return connectString.getUser();	}
		public String getConnectString2() { return connectString.getPassword(); }
		public String getConnectString3() { return connectString.getInstance(); }

		/**
		 * The panel is its own instance data, so callers store and send this object.
		 */
		public OracleInstance getInstanceData()  { return this; }


		@Override
		public int getInstLevelUseSourceForSnap() {
			return 0;
		}

		@Override
		public boolean isInstLevelSnapEnabled() {
			return false;
		}

		@Override
		public int getInstLevelSnapEngine() {
			return 0;
		}

		@Override
		public IdNameItem getInstLevelSnapProxyIdName() {

			return new IdNameItem(0, "");
		}

		@Override
		public IdNameItem getThreadID() {
			return new IdNameItem(0,"");
		}
	}

	/**
	 * Member table model: for an existing instance every mutation reloads the list from the
	 * server, while during creation the local list is edited and row events fired.
	 */
	class InstancesModel extends RACInstancesModel
	{

		public InstancesModel( List values) {
			super( values);

			// When the instance id is 0 only client and instance columns are shown.
			if (inst.getInstanceId() == 0) {
				columnNames = new String[] {StringBank.CLIENT.getI18n(),
											StringBank.INSTANCE.getI18n()};
			}
		}

		private void updateData() 
		{			
			values = getRACInstances();
			fireTableDataChanged();			
		}

		public void addInstnace( OracleInstance instance ) 
		{
			if (!isInstanceCreating()) {
				updateData();


			} else {

				values.add( instance );

				int r = values.size() - 1;
				fireTableRowsInserted( r, r);
			}
		}

		public void deleteInstance( int row ) 
		{
			if (!isInstanceCreating()) {
				updateData();
			} else {
				values.remove( row );
				fireTableRowsDeleted( row, row);
			}
		}

		public void updateInstance( int row, OracleInstance instance)
		{

			if (!isInstanceCreating()) {
				updateData();
			} else {
				values.set(row, instance);
				fireTableRowsUpdated( row, row );
			}
		}

		/**
		 * Removes by list lookup regardless of mode; an instance not in the list is ignored.
		 */
		public void removeInstance( OracleInstance instance )
		{

			int row = values.indexOf( instance );
			if( row >= 0 ) {
				values.remove( row );
				fireTableRowsDeleted( row, row);
			}
		}
	}// InstancesModel


	/**
	 * Storage policy selector that also shows the selected policy's incremental policy and offers
	 * data paths for it.
	 */
	class StoragePolicyPanel extends JPanel implements ActionListener
	{
		private ListExComboBox spsCombo = new ListExComboBox();

		JSLabel m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
		JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();
		JButton m_incrshowDataPaths = new JButton(new CTEAction(StringBank.SHOWDATAPATH.getI18n(), this));
		ListExComboBoxSearchable spsComboSearchable = new ListExComboBoxSearchable(spsCombo) {

			@Override
			protected String convertElementToString(Object object) {

				if (object instanceof DeviceNode) { 
					return ((DeviceNode) object).getName();
				}
				return  (object != null ? object.toString() : "" ); 
			}
		};
		
		
		public StoragePolicyPanel( String text, IdNameItem value )
	    {
	        super( new GridBagLayout());

	        Utils.addRow( this, null, new JSLabel( text ));

	        spsCombo.setPreferredSize(new Dimension(400, 24));
	        Utils.addRow( this, spsCombo, false );

			Utils.addRow( this, null, m_incrementalstoragePolicyLabel); 
			Utils.fillRemaining( this );

			spsCombo.setPrototypeDisplayValue( "ABC DEF GHI JKL MNO PQR STU");
			spsCombo.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent event) 
				{
					DeviceNode node = (DeviceNode) spsCombo.getSelectedItem();
					showIncrementalPolicy(node == null? 0 : node.getId());
				}});
			spsCombo.setEditable(false);
			ListExComboBoxSearchable searchable =  new ListExComboBoxSearchable(spsCombo) {
				
				@Override
				protected String convertElementToString(Object object) {

					if (object instanceof DeviceNode) { 
						return ((DeviceNode) object).getName();
					}
					return  (object != null ? object.toString() : "" ); 
				}
			};
			init( value);
	    } // end constructor

        
		/**
		 * Loads the standard policies, dropping those with bit 0x00010000 set unless it is the
		 * current value, then selects the entry whose string matches the value's string, or none
		 * when value is null.
		 */
		private void init( IdNameItem value ) {

			Vector vector = DevicesNode.instance( getContext()).getStandardDevices();
			Vector vec = new Vector();
			for (int i = 0; i < vector.size(); i++) {

				DeviceNode n = (DeviceNode)vector.get(i);
				if ((value != null && n.getId() != value.getId() && (n.getArchiveGroupFlags() & 0x00010000) > 0) ||
						(value == null && (n.getArchiveGroupFlags() & 0x00010000) > 0) ) {
					continue;
				}
				vec.addElement(n);
			}

			SortedComboBoxModel model = new SortedComboBoxModel(vec);
			spsCombo.setModel(model);

			Object item = null;
			for (int i = 0; value != null && i < vec.size(); i++) {

				if (vec.get(i).toString().equals(value.toString())) {
					item = vec.get(i);
					break;
				}
			}

			spsCombo.setSelectedItem(item);
			showIncrementalPolicy(value == null ? 0 : value.getId());
		}

		/**
		 * Repopulates the device tree on each call, then shows the incremental label and data
		 * paths button only when the selected policy has a nonzero incremental policy id; no match
		 * hides them.
		 */
		private void showIncrementalPolicy(int selectedid) {

			boolean trigger = false;
			String txtSetValue = UTF8String.emptyString;

			DevicesNode.instance( getContext()).populate();
			DeviceNode dnode = (DeviceNode )DevicesNode.instance( getContext()).getChildOfId( selectedid );

			if(dnode != null) {

				IdNameItem value = dnode.getIncrementalSP();

				if (value.getId() != 0) {
					trigger = true;
					txtSetValue = value.getName();
				}
				else {
					trigger = false;
					txtSetValue = UTF8String.emptyString;
				}

			}

			m_incrementalstoragePolicyLabelVal.setText(txtSetValue);
			m_incrementalstoragePolicyLabel.setVisible(trigger); 
			m_incrementalstoragePolicyLabelVal.setVisible(trigger); 
			m_incrshowDataPaths.setVisible(trigger);
		}

		/**
		 * The data paths button switches to the incremental policy of the selection before opening
		 * DataPathsDialog with the instance's entity and compression id.
		 */
		public void actionPerformed(ActionEvent event) {

			Object source = event.getSource();
			Object selectedItem = spsCombo.getSelectedItem();

			if (source == m_incrshowDataPaths ) {
				selectedItem = DevicesNode.instance( getContext()).
						getChildOfId(((DeviceNode)selectedItem).getIncrementalSP().getId());
			}				

			if (selectedItem == null) {
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
				return;
			}

			if (selectedItem instanceof DeviceNode) {

				// Show data paths
				IdNameItem sp = ((DeviceNode)selectedItem).getIdNameItem();
				new DataPathsDialog(sp, inst.getEntity(), inst.getCompressionWhere().getId()).setVisible( true );
			}			
		}


		/**
		 * Null when nothing is selected; otherwise the node's id-name item.
		 */
		public IdNameItem getStoragePolicy() { 
			if (spsCombo.getSelectedItem() == null) {
				return null;
			}
			return ((CommNetTreeNode)spsCombo.getSelectedItem()).getIdNameItem(); 
        }
	}

	public String getDescription() {

		return descriptionPanel.getDescription();
	}

	public boolean isOnDemand() {
		return false;
	}
	
	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
		return null; 		
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForLogSP() {
		return null;
	}

	/**
	 * Account methods at dialog level do nothing; member accounts are held by InstanceInfoPanel.
	 */
	public void setAccount( String account )
    {

    }
    public void setPassword( String password )
    {

    }
    public String getSiteAccount()
    {
        return"";
    }
    public String getSapExeFolder()
    {
        return "";
    }
    public String getOraLibLocation()
    {
        return "";
    }    
	/**
	 * Username-only account dialog for Unix members; OK passes the typed name to the interface and
	 * then runs the normal OK handling.
	 */
	class OChangeSiteAccountUnixDialog extends PropertyDialog2 {


		JTextField userNameField = new JTextField( 30);
				JSLabel userNameLable = new JSLabel( StringBank.USER_NAME_1.getI18n());

		ChangeSiteAccountInterface changeAccount;


		public OChangeSiteAccountUnixDialog( IContext context, ChangeSiteAccountInterface aIface  ) {

			super(context);

			changeAccount = aIface;
			setDisposeOnClose( true );

			JPanel jpan = new JPanel();
			jpan.setLayout( new GridBagLayout());
			Utils.addRow(jpan,
					userNameLable,
			userNameField);

			getCenterPanel().removeAll();
			RACInstancePropertyDialog.this.removeHelpButton();
			getCenterPanel().add(jpan);
			pack();
		}

		public void okButtonActionPerformed(ActionEvent e) {

			changeAccount.setAccount(userNameField.getText());

			super.okButtonActionPerformed(e);
		}

	}

}
