/*
 * Builds a tabbed system-settings dialog for a CommCell: current values are read from the
 * CommNetBrowserRootNode held in csNode and from synchronous server requests, shown on General,
 * Change Password, Advanced, Security and Encryption tabs, and written back when OK is pressed.
 * The constructor must call initCommCellAwareFields before initUI, because getContext() reads
 * through csNode and several inner panels read csNode and thresholdLevels while they are being
 * built. okButtonActionPerformed asks each panel to validate and stops at the first one that
 * fails, then calls each panel's save method in a fixed order. The inner panels share state owned
 * by the dialog: csNode, the leftConstraints/rightConstraints pair, and checkboxes such as
 * twoFactorAuth and preventAdminAccessUserData, whose values are sent by
 * ThresholdPanel.saveChanges.
 */
package telnerex.controlpanel;

import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.RPORTOPanel;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.dialog.GlobalParamEncryptionPanel;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.App.CommcellLevelSLAReq;
import telnerex.msgs.App.CommcellLevelSLAResp;
import telnerex.msgs.App.GetCvPwdV5ConfigurationReq;
import telnerex.msgs.App.GetCvPwdV5ConfigurationResp;
import telnerex.msgs.App.SetCommcellLevelSLA;
import telnerex.msgs.App.SetCvPwdV5ConfigurationReq;
import telnerex.msgs.App.TFACheckConfigReq;
import telnerex.msgs.App.TFACheckConfigResp;
import telnerex.msgs.EVGui.GetVMDiscoveryOptionsReq;
import telnerex.msgs.EVGui.GetVMDiscoveryOptionsResp;
import telnerex.msgs.EVGui.SetVMDiscoveryOptions;
import telnerex.msgs.EVGui.VMClientDiscoveryMode;
import telnerex.net.CvBstr;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 *
 * This dialog is used to change the password of Media Manager and/or Network Agent.
 */
public class SystemDialog extends PDialog {
    
    /*
     * Initialise fields required only when working with CommCell instance.
     */
    public void initCommCellAwareFields( IContext context ) {
		// Must be assigned first: getContext() dereferences csNode, so any getContext() call made
		// by initUI or by an inner-panel constructor would throw a NullPointerException if this
		// ran later.
		csNode = CommNetBrowserRootNode.instance(context);
		// SpaceCheckThresoldLevels copies csNode's four dbSpaceCheck levels in its constructor, so
		// it can only be built once csNode is set. ThresholdPanel.saveChanges later reads it
		// through getThresholdValues.
		thresholdLevels = new SpaceCheckThresoldLevels();
	}

	//Holds all security items
	public JPanel securityPanel = new JPanel( new GridBagLayout() );
	
	//Hosts Encryption tab
	GlobalParamEncryptionPanel	globalEncryptionPanel;
	/**
	 * Created unconditionally in initUI, so after validation passes okButtonActionPerformed always
	 * enters its closing branch.
	 */
	PasswordEncryptionPanel passwordEncryptionPanel; 
    MediaPasswordPanel mediaPassword = null;
	NetworkPasswordPanel networkPassword = null;
	JPanel vmDiscoveryPanel;
	JCheckBox createClientGroups;
	ButtonGroup discoveryGroup;
	/**
	 * Set only when the user unticks createClientGroups and the confirmation returns 0. It is sent
	 * as the delete-VM-clients option by saveDiscoveryPanelChanges.
	 */
	boolean deleteVMClients = false;
	/**
	 * Set only when the user picks the third discovery radio button and the confirmation returns
	 * 0. It is sent as the delete-ESX-client-groups option by saveDiscoveryPanelChanges.
	 */
	boolean deleteESXClientGroups = false;
	/**
	 * Shared by MediaPasswordPanel, NetworkPasswordPanel and ThresholdPanel, and each of them
	 * changes its insets. GridBagLayout copies constraints when a component is added, so each add
	 * uses whatever values the most recent constructor left. NetworkPasswordPanel is built right
	 * after MediaPasswordPanel and therefore gets insets (10,15,10,10) on the left and
	 * (10,5,10,20) on the right.
	 */
	GridBagConstraints leftConstraints = new GridBagConstraints();
	GridBagConstraints rightConstraints = new GridBagConstraints();
	/**
	 * Source of every initial value on the dialog and target node for the GUI server save calls.
	 * getContext() also depends on it.
	 */
	CommNetBrowserRootNode csNode = null;
	/**
	 * Gates the network password panel. While it is unticked, the panel is disabled and neither
	 * validated nor sent on OK.
	 */
	JCheckBox networkPCheck = new JCheckBox( ControlpanelStringBank.Change_Network_Password.getI18n() );
	/**
	 * Gates the media password panel in the same way as networkPCheck: it is validated and saved
	 * only while ticked.
	 */
	JCheckBox mediaPCheck = new JCheckBox( ControlpanelStringBank.Change_Media_Password.getI18n() );
	SpaceCheckThresoldLevels thresholdLevels;
	ThresholdPanel thresholdPanel = null;
	AdvancedPanel advancedPanel = null ;
	JSLabel commcellLabel = new JSLabel( StringBank.Commcell_Name.getI18n() );
    JTextField commcellName = new JTextField(25);
    JSLabel companyLabel = new JSLabel( StringBank.Company.getI18n() );
    JTextField companyName = new JTextField(25);
    /**
     * Initialised from csNode.isMSPCommcell() in addCommServeSurveyPanel and written back by
     * saveIsMSPCommserve.
     */
    JCheckBox isMSPCommserve = new JCheckBox(ControlpanelStringBank.IS_MSP_COMMSERVE.getI18n());
    /**
     * Enabled only when enableTwofactorAuth reports a configured email address and mail server.
     * Its state reaches the server as 1 or 0 through ThresholdPanel.saveChanges.
     */
    JCheckBox twoFactorAuth = new JCheckBox( ControlpanelStringBank.Two_factor_Auth.getI18n());
    /**
     * Sent as 1 or 0 in the same setThresholds call that carries the threshold values.
     */
    JCheckBox preventAdminAccessUserData = new JCheckBox(ControlpanelStringBank.PreventAdminAccessToUserDdata.getI18n());
	/**
	 * Built with a NumericDocument bounded by 0 and 999. Its value is always passed to
	 * setThresholds, even when the console key leaves its row off the Security tab.
	 */
	JNumericTextField pswdHistoryTf= new JNumericTextField( "0", new NumericDocument(0L, 999L), "" );

    private JTextArea addressField = new JTextArea();
    private JSLabel addressLabel = new JSLabel( StringBank.Address.getI18n());
    private JSLabel phoneNoLabel = new JSLabel( StringBank.Phone_number.getI18n());
    private JTextField PhoneNumber = new JTextField(25);
    private JSLabel problemDescLabel = new JSLabel( StringBank.DESCRIPTION_2.getI18n());
    private DescriptionPanel descPanel = new DescriptionPanel();
    JSLabel twoFactorAuthMSg = new JSLabel( ControlpanelStringBank.Two_factor_Auth_LABEL.getI18n());
    JButton testBt = new JButton(StringBank.testMail.getI18n());
    /**
     * Initialised from csNode.isEnableClientGroupQuota() in initUI and saved by
     * saveClientGroupQutota.
     */
    private JCheckBox clientGroupQuataCb = new JCheckBox(ControlpanelStringBank.ClientGroup_Quota.getI18n() );
/************************************************************************************
 *
 * Constructor
 *
 ************************************************************************************/
	
	/**
	 * 
	 * @param ctx
	 * @param editableIn
	 */
	public SystemDialog( IContext ctx, boolean editableIn  ){

        super( ctx );
    	
    	// initCommCellAwareFields has to run before initUI: initUI builds panels that call
    	// getContext() and read csNode and thresholdLevels.
    	initCommCellAwareFields( ctx );
    	initUI();
		this.setEditable( editableIn );
		
		/* Resize the dialog so that all UI elements are properly placed */
		setSize( 700, 700 );
		
    }
    
	/**
	 * 
	 * @param ctx
	 */
	public SystemDialog( IContext ctx  ){
		
		// Defaults to an editable dialog.
		this( ctx, true );
		
    }
	/************************************************************************************
	 *
	 * Method to Initialize UI
	 *
	 ************************************************************************************/
	private void initUI(){
	    
	    /* Position the dialog once construction has finished. */
	    SwingUtilities.invokeLater(new Runnable() {
	        // Deferred with invokeLater so the dialog is centred on the main frame using its final
	        // size. The constructor calls setSize(700, 700) only after initUI returns.
	        public void run() {
	            SystemDialog.this.setLocationRelativeTo(BaseFrame.getInstance());
	        }
	    });
	    
	    // The panels are built in this order for two reasons. MediaPasswordPanel sets the shared
	    // constraints that NetworkPasswordPanel then uses, and ThresholdPanel overwrites them
	    // afterwards.
	    mediaPassword = new MediaPasswordPanel( getContext() );
		networkPassword = new NetworkPasswordPanel();
		thresholdPanel = new ThresholdPanel();
		advancedPanel = new AdvancedPanel();
		// Builds the VM discovery controls and sends a GetVMDiscoveryOptionsReq while the dialog
		// is being constructed. This also creates the createClientGroups and discoveryGroup fields
		// that saveDiscoveryPanelChanges reads on OK.
		vmDiscoveryPanel = getVmDiscoveryPanel();
		// Must come before passwordEncryptionPanel: PasswordEncryptionPanel.init fills its server
		// list from globalEncryptionPanel when that field is non-null.
		globalEncryptionPanel = new GlobalParamEncryptionPanel(getContext());
		passwordEncryptionPanel = new PasswordEncryptionPanel();
		JPanel commAdvantagePanel = null;
		
		//create panel for the Change Password tab
		JPanel slaPanel = new JPanel( new GridBagLayout());
		
		JPanel slaPanelWithScroll  =  new JPanel( new GridBagLayout());		
		// Only the Advanced panel is wrapped in a scroll pane, with a 600x600 preferred viewport,
		// because its currency, metrics and RPO/RTO sections are tall.
		JScrollPane slaScrollPane = new JScrollPane(advancedPanel);
		slaScrollPane.setPreferredSize( new Dimension(600,600));

        // The order of addTab fixes the tab indexes 0 to 4. addIDForTab below relies on those
        // indexes.
        tabbedPane.addTab( StringBank.GENERAL.getI18n(), slaPanelWithScroll );
		tabbedPane.addTab( StringBank.CHANGE_PASSWORD.getI18n(), slaPanel );
		tabbedPane.addTab( StringBank.ADVANCED.getI18n(), slaScrollPane);
		tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanel );

		tabbedPane.addTab( StringBank.ENCRYPTION_1, globalEncryptionPanel );
		    		
		
		
		//Add Media Password option
		TogglePanel togglePanel = new TogglePanel( mediaPCheck );
		// Each password panel sits inside a TogglePanel headed by its checkbox. The checkbox
		// listeners registered below keep the panel enabled only while the box is ticked.
		Utils.addRow( slaPanel, null, togglePanel, true );
		togglePanel.setLayout( new BorderLayout() );
		togglePanel.add( mediaPassword );
		//Add Network Password Option
		togglePanel = new TogglePanel( networkPCheck );
		Utils.addRow( slaPanel, null, togglePanel, true );
		togglePanel.setLayout( new BorderLayout() );
		togglePanel.add( networkPassword );
	
		//fill  remaining panel for Change Password tab
		Utils.fillRemaining( slaPanel );
		
		//add Threshold Panel for General Tab		
		Utils.addRow( slaPanelWithScroll, null, thresholdPanel, true );
		//add SpaceCheckThresoldLevels panel
		Utils.addRow( slaPanelWithScroll, null, thresholdLevels, true );
				
		
		// Adds the MSP checkbox row between the threshold levels and the client-group quota
		// checkbox on the General tab.
		addCommServeSurveyPanel( slaPanelWithScroll );
		
		// The checkbox shows the value csNode held when the dialog was built; it is not refreshed
		// afterwards.
		clientGroupQuataCb.setSelected(csNode.isEnableClientGroupQuota());
		Utils.addRow(slaPanelWithScroll, clientGroupQuataCb);
		
		//fill  remaining panel
		Utils.fillRemaining( slaPanelWithScroll );

		//Handle the enabling/disabling of Media Password components
		mediaPCheck.addActionListener(new ActionListener()
		{
			// Enables the media password fields when mediaPCheck is ticked and disables them when
			// it is unticked.
			public void actionPerformed( ActionEvent ae )
			{
				Utilities.disableComponent( mediaPassword, !mediaPCheck.isSelected() );
			}
		});
		//Handle the enabling/disabling of Network Password components
		networkPCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed( ActionEvent ae )
			{
				// Enables the network password fields when networkPCheck is ticked and disables
				// them when it is unticked, matching the media handler.
				Utilities.disableComponent( networkPassword, !networkPCheck.isSelected());
			}
		});
		//Initial enabling/disabling of Media/Network Password components
		Utilities.disableComponent( mediaPassword, !mediaPCheck.isSelected() );
		// Both checkboxes are created unticked, so both password panels start disabled until the
		// user opts in.
		Utilities.disableComponent( networkPassword, !networkPCheck.isSelected() );
        createHelpBroker(Utilities.MAINHELPMODULE);
        // Links help topics to tabs 0, 1 and 2 (General, Change Password, Advanced). The Security
        // and Encryption tabs get no topic here.
        addIDForTab( 0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-System(General)");
        addIDForTab( 1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-System(ChangePassword)");
        addIDForTab( 2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-System(Advanced)");
         
        
        Utils.addRow(securityPanel, twoFactorAuth, true);
        Utils.addRow(securityPanel, twoFactorAuth, true);
        Utils.addRow(securityPanel, twoFactorAuthMSg,true);
        // The password encryption panel is shown only when user credentials are enabled. It is
        // still created, and its saveChanges still runs on OK.
        if(Utilities.isUserCredentialsEnabled()) {
        	Utils.addRow(securityPanel, passwordEncryptionPanel, true);
        }
        addPreventAdminAccessUserDataItem(securityPanel);
		
        // The password-history row appears only when the bMaintainPasswordHistory console key is
        // enabled.
        if( Utilities.isConsoleKeyEnabled("bMaintainPasswordHistory"))
        {
            Utils.addRow(securityPanel,  new JLabel(SecurityStringBank.DonotAllowReuse.getI18n()), pswdHistoryTf);        
        }
     
        Utils.fillRemaining(securityPanel);
       
        // pack() sizes the dialog to its content. The constructor then overrides that with a fixed
        // 700x700.
        pack();
	}	
	
	/*
	 * Add Panel for CommServe Survey feature.
	 */
	private void addCommServeSurveyPanel( JPanel addPanel ) {
		// The checkbox is added first and then set from csNode's MSP flag.
		Utils.addRow( addPanel, null, isMSPCommserve, true );
		isMSPCommserve.setSelected( csNode.isMSPCommcell() );
	}
	
	/************************************************************************************
	 *
	 * Method to validate before accepting changes
	 *
	 ************************************************************************************/
	public boolean acceptChanges(Component comp)
	{
		// The tabbed pane container is always accepted. Every other component goes through
		// PDialog's own acceptChanges check.
		if (comp instanceof JTabbedPane)
		{
			return true;
		}
		else
		{
			return super.acceptChanges(comp);
		}
	}

	/************************************************************************************
	 * 
	 * Custom functionality for accepting user changes.
	 * @param ae
	 * 
	 ************************************************************************************/
	public void okButtonActionPerformed( ActionEvent ae )
	{
		// The busy cursor is set before validation, so every exit path below resets it.
		setFullBusyCursor();
		// Checks run in this order: network password (only if ticked), media password (only if
		// ticked), threshold panel, threshold levels, advanced panel. Because || stops at the
		// first false, only the first failing check shows its error. For example, a password
		// mismatch keeps the threshold checks from running at all.
		if( (networkPCheck.isSelected() && (!networkPassword.canBeSaved())) ||
			(mediaPCheck.isSelected() && (!mediaPassword.canBeSaved())) ||
			(!thresholdPanel.canBeSaved()) || (!thresholdLevels.validateUI()) || (!advancedPanel.validateUI()) )
		{
			resetFullBusyCursor();
			return;
		}
		// Nothing is saved until every validation has passed.
		if( networkPCheck.isSelected() )
		{
			// Sends asynchronously: the outcome arrives later in
			// NetworkPasswordPanel.responseReceived, possibly after this dialog has closed.
			networkPassword.sendPassword();
		}

		if( mediaPCheck.isSelected() )
		{
			mediaPassword.saveChanges();
		}
		
		// Also carries the two-factor, prevent-admin-access and password-history values and the
		// four space-check levels, all in one setThresholds call.
		thresholdPanel.saveChanges();
		advancedPanel.saveChanges();
		// saveIsMSPCommserve, saveDiscoveryPanelChanges and saveClientGroupQutota handle their own
		// failures: errors are printed or shown, and the OK flow continues.
		saveIsMSPCommserve();
		saveDiscoveryPanelChanges();
		saveClientGroupQutota();
		if(globalEncryptionPanel != null) {
			globalEncryptionPanel.saveData();
		}	
		// passwordEncryptionPanel is assigned in initUI, so this branch runs after a successful
		// validation. It resets the cursor, disposes the dialog and hands off to PDialog's OK
		// handling.
		if(passwordEncryptionPanel != null) {
			
			// Sends a request only if the chosen key management server differs from the one loaded
			// at startup, or if none was loaded.
			passwordEncryptionPanel.saveChanges();
			resetFullBusyCursor();
			this.dispose();
			super.okButtonActionPerformed( ae );
			return;
		}
		resetFullBusyCursor();
	}
	
	private void addPreventAdminAccessUserDataItem(JPanel panel) {
		// Adds the checkbox as the row after the two-factor message and the optional password
		// encryption panel.
		Utils.addRow(panel, preventAdminAccessUserData, false );
	}

	private JPanel getVmDiscoveryPanel() {
		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		// The panel is built with GridBag rows: a gap, the create-client-groups checkbox spanning
		// the row, another gap, then three radio buttons.
		GridbagHelper.addGapOnTop(panel);
		createClientGroups = new JCheckBox(CommonStringBank.Create_Client_Groups.getI18n());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets( 6, 10, 6, 20 );
		panel.add( createClientGroups, gbc );
		GridbagHelper.addGapBetweenRows(panel);
		
		// Each click first clears deleteVMClients. Re-ticking the box therefore cancels an earlier
		// delete confirmation, and only an untick confirmed with 0 sets it again.
		createClientGroups.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae) {
				deleteVMClients = false;
				// getSelectedObjects returns null when the checkbox is not selected, so this
				// branch handles an untick.
				if(createClientGroups.getSelectedObjects() == null) {
					
					int option = Utilities.showYesNoMessage(Utilities.getActiveWindow(),
							StringBank.Delete_Client_Groups.getI18n(), StringBank.CONFIRM_DELETE.getI18n(),
							1);
					if(option == 0) {
						deleteVMClients = true;
					}
				}
			}
		});
		
		// The array order defines the mapping used both here and in saveDiscoveryPanelChanges:
		// index 0 is all VMs, 1 is subclient VMs, 2 is no discovery.
		JRadioButton[] buttonArray = new JRadioButton[] {
				new JRadioButton( DialogStringBank.DiscoverAll.getI18n() ),
				new JRadioButton( DialogStringBank.DiscoverOnlySubclient.getI18n() ),
				new JRadioButton( DialogStringBank.NoDiscover.getI18n() )
		};
		discoveryGroup = new ButtonGroup();
		for (JRadioButton button : buttonArray) {
			discoveryGroup.add(button);
		}
		GridbagHelper.addRadioButtons(panel, buttonArray, 1);
		
		LayoutUtils.fillRemaining( panel );
		
		// Only the no-discovery button asks for confirmation, and it asks again on every click.
		// The flag is cleared first, so answering anything other than 0 leaves it false.
		buttonArray[2].addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae) {
				deleteESXClientGroups = false;
				int option = Utilities.showYesNoMessage(Utilities.getActiveWindow(),
						StringBank.Delete_Discovered_Clients.getI18n(), StringBank.CONFIRM_DELETE.getI18n(),
						1);
				if(option == 0) {
					deleteESXClientGroups = true;
				}
			}
			
		});
		
		// Sent synchronously while the dialog is being built. If it fails, the error is shown but
		// the panel is still returned with the checkbox unticked and no radio button selected.
		GetVMDiscoveryOptionsReq getDiscoverdOptsReq = new GetVMDiscoveryOptionsReq();
		Object[] ret = new Object[1];
		ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest( getContext() , getDiscoverdOptsReq, ret );
		if( errInfo.isSuccess() == false ) {
			Utilities.showErrorMessage(errInfo.getMessage());
		}

		if(ret[0] instanceof GetVMDiscoveryOptionsResp) {
			GetVMDiscoveryOptionsResp getDiscoverdOptsResp = (GetVMDiscoveryOptionsResp) ret[0];
			createClientGroups.setSelected( getDiscoverdOptsResp.getDiscoveryOption().getCreateClientGroups() );
			// An unrecognised mode falls through to default, which leaves every radio button
			// unselected.
			switch(getDiscoverdOptsResp.getDiscoveryOption().getVmClientDiscoveryMode()) {
			case DISCOVER_ALL_VMS:
				discoveryGroup.setSelected(buttonArray[0].getModel(), true);
				break;
			case DISOCVER_SUBCLIENT_VMS:
				discoveryGroup.setSelected(buttonArray[1].getModel(), true);
				break;
			case DISCOVER_NONE:
				discoveryGroup.setSelected(buttonArray[2].getModel(), true);
				break;
			default:
				break;
			}
		}
		return panel;
	}

	/**
	 * Sends the checkbox state, both delete flags and the selected discovery mode as one
	 * SetVMDiscoveryOptions request.
	 */
	void saveDiscoveryPanelChanges() {
		SetVMDiscoveryOptions req = new SetVMDiscoveryOptions();
		req.getDiscoveryOption().setCreateClientGroups(createClientGroups.isSelected());
		req.getDiscoveryOption().setDeleteVMClients(deleteVMClients);
		req.getDiscoveryOption().setDeleteESXClientGroups(deleteESXClientGroups);
		ButtonModel selectedButtonModel = discoveryGroup.getSelection();
		// ButtonGroup.getElements enumerates buttons in the order they were added, which is the
		// buttonArray order. Exactly three nextElement calls line up with the three modes. If no
		// button is selected, getSelection is null, none of the models matches, and no mode is set
		// on the request.
		Enumeration buttons = discoveryGroup.getElements();
		if(((AbstractButton)buttons.nextElement()).getModel() == selectedButtonModel) {
			req.getDiscoveryOption().setVmClientDiscoveryMode(VMClientDiscoveryMode.DISCOVER_ALL_VMS);
		}
		if(((AbstractButton)buttons.nextElement()).getModel() == selectedButtonModel) {
			req.getDiscoveryOption().setVmClientDiscoveryMode(VMClientDiscoveryMode.DISOCVER_SUBCLIENT_VMS);
		}
		if(((AbstractButton)buttons.nextElement()).getModel() == selectedButtonModel) {
			req.getDiscoveryOption().setVmClientDiscoveryMode(VMClientDiscoveryMode.DISCOVER_NONE);
		}

		Object[] ret = new Object[1];
		// The response is not inspected beyond the success flag; a failure only shows its message.
		ReportErrorInfo errInfo = ReportMessageHelper.sendXMLMessageRequest( getContext(), req, ret );
		if( errInfo.isSuccess() == false ) {
			Utilities.showErrorMessage(errInfo.getMessage());
		}
	}

    private void saveIsMSPCommserve() {
        try {
            // Any exception is only printed, so a failed save here does not stop OK from closing
            // the dialog.
            CommCellRuntimeContext.instance( getContext() ).getGUIServer().setIsMSPCommserve( isMSPCommserve.isSelected(), csNode );
        }catch( Exception ex ){
            ex.printStackTrace();
        }
    }
    
    private void saveClientGroupQutota() {
        try {
        	// Same handling as saveIsMSPCommserve: the quota flag is sent against csNode, and any
        	// exception is printed only.
        	CommCellRuntimeContext.instance( getContext() ).getGUIServer().setClientGroupQutotaEnabled( clientGroupQuataCb.isSelected(), csNode );            
        }catch( Exception ex ){
            ex.printStackTrace();
        }
    }
	
	/**
	 * Title-bordered panel holding a user name and password taken from csNode. saveChanges writes
	 * both to the runtime context and to the GUI server.
	 */
	class MaintenanceAdvantageAuthentication extends JPanel implements CommCellAware {
		
		/**
		 * Starts as CommCellAware.ASSIGNED and is replaced by the constructor argument.
		 */
		private IContext context = CommCellAware.ASSIGNED;		
		public IContext getContext() {
			return context;
		}

		JTextField userName = new JTextField();
		JPasswordField password = new JPasswordField();
		
		public MaintenanceAdvantageAuthentication( IContext ctx ) {
			super( new GridBagLayout() );	
			this.context = ctx;
			setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.Authentication_for_Maintenance_Advantage_Page.getI18n() ));
			Utils.addRow(this, new JSLabel( StringBank.USER_NAME_1.getI18n() ), userName, true);
			Utils.addRow(this, new JSLabel( StringBank.PASSWORD2.getI18n() ), password, true);
			Utils.fillRemaining(this);
						
			// Pre-filled from the dialog's csNode, so the outer dialog's fields must already be
			// set when this panel is built.
			userName.setText( csNode.getMaintAdvUserName() );
			password.setText( csNode.getMaintAdvPassword() );						
		}
		
		/**
		 * Passes when both fields are empty or both are filled. Exactly one empty field fails and
		 * moves focus to it: for example, user "a" with an empty password shows the empty-password
		 * error.
		 */
		public boolean validateUI() {
			boolean uEmpty = userName.getText().equals("");
			boolean pEmpty = new String(password.getPassword()).equals("");
			if( uEmpty && !pEmpty ) {
				Utilities.showErrorMessage( this, ControlpanelStringBank.You_have_entered_empty_username.getI18n() );
				userName.requestFocus();
				return false;
			}
			if( !uEmpty && pEmpty ) {
				Utilities.showErrorMessage( this, ControlpanelStringBank.You_have_entered_empty_password.getI18n() );
				password.requestFocus();
				return false;
			}
			return true;
		}
		
		/**
		 * Does not call validateUI itself, so callers must validate first. The same values go to
		 * the runtime context and, through the GUI server, to the root node.
		 */
		public void saveChanges() {
			CommCellRuntimeContext.instance( getContext() ).setMaintAdvUserName( userName.getText() );
			CommCellRuntimeContext.instance( getContext() ).setMaintAdvPassword( new String( password.getPassword() ) );
			CommCellRuntimeContext.instance( getContext() ).getGUIServer().setMaintenaceUserInfo( userName.getText() 
					, new String(password.getPassword())
					, CommNetBrowserRootNode.instance( getContext() )  
					);				
		}
	}
	
	class CurrencyPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		/**
		 * Read from the context when the panel is constructed.
		 */
		private String currentPreference = Utilities.getCurrencySymbol(getContext());
		private String[] currencySymbols = {"$","£","€","¥","؋","৲","৳","฿","៛","₠","₡","₢","₣","₤","₥", "₦", "₧", "₨", "₩", "₪", "₫", "₭", "₮", "₯", "₰", "₱", "₲", "₳", "₴", "₵", "₸", "₹", "₺", "₽", "﷼"};
		/**
		 * The combo box is not editable. If the stored symbol is not in currencySymbols,
		 * setSelectedItem leaves the default first entry selected.
		 */
		JComboBox<String> currencyDropdown = new JComboBox<>(currencySymbols);
		public CurrencyPanel() {
			super(new GridBagLayout());
			currencyDropdown.setSelectedItem(currentPreference);
			this.setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.Currency.getI18n() ));
			Utils.addRow(this, new JSLabel( ControlpanelStringBank.Currency_Symbol.getI18n() ), currencyDropdown);
			Utils.fillRemaining(this);
		}
		/**
		 * Always stores whichever symbol is selected; AdvancedPanel.validateUI never checks this
		 * panel.
		 */
		public void saveChanges() {
			Utilities.setCurrencySymbol((String) currencyDropdown.getSelectedItem(), getContext());
		}
	}
	
	/**
	 * Holds the strike, SLA, laptop and RPO/RTO settings. updateView loads them with a
	 * CommcellLevelSLAReq during construction, and saveChanges sends them back as one
	 * SetCommcellLevelSLA request.
	 */
	class MetricsPanel extends JPanel implements ActionListener {
		JComboBox<Integer> slaDaysDropdown;
		JSpinner strikeIgnoreSpinner;
		JSpinner gracePeriodSpinner;
		JSpinner laptopSpinner;
		
		JCheckBox strikeIgnoreCheckBox;
		JCheckBox snapJobSLA;
		JCheckBox gracePeriodBox;
		JCheckBox excludeDbBox;
		JCheckBox considerSnapJobBox;
		JCheckBox clearStrikeCheckbox;
		JCheckBox skipOnWeekendsCb;
		JCheckBox countVSAAndIDAsCb;
		JRadioButton includeAllLaptops;
		JRadioButton excludeOfflineLaptops;
		JRadioButton excludeOfflineOverSLA;
		private RPORTOPanel rpoRTOPanel = null;
		
		/**
		 * These action commands let actionPerformed tell the three laptop radio buttons apart.
		 */
		private final String ALL_LAPTOPS = "ALL_LAPTOPS";
		private final String EXCLUDE_LAPTOPS_OVER_NDAYS = "EXCLUDE_LAPTOPS_OVER_NDAYS";
		private final String EXCLUDE_LAPTOPS_OVER_SLA = "EXCLUDE_LAPTOPS_OVER_SLA";
		
		/**
		 * The SLA interval shown until updateView replaces it with the server's value.
		 */
		private int slaDay = 30;
		
		public MetricsPanel() {
			super(new GridBagLayout());
			setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.KeyPerformanceIndicator.getI18n() ));
			
			JPanel strikePanel = new JPanel(new GridBagLayout());
			JPanel slaPanel = new JPanel(new GridBagLayout());
			strikePanel.setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.Strike.getI18n() ));
			slaPanel.setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.SLA.getI18n() ));
			
			Utils.addRow(this, strikePanel);
			Utils.addRow(this, slaPanel);
			
			strikeIgnoreCheckBox = new JCheckBox(ControlpanelStringBank.Time_Interval_for_Strike_Exclude.getI18n(), false);
			strikeIgnoreSpinner = new JSpinner();
			// The strike-ignore interval may run from 1 to 365 days in steps of 1 and starts at
			// 30.
			strikeIgnoreSpinner.setModel( new SpinnerNumberModel(new Integer(30), new Integer(1), new Integer(365), new Integer(1)));
			Utils.addRow( strikePanel, new JComponent[] { strikeIgnoreCheckBox, strikeIgnoreSpinner, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()) }, 10);
						
			clearStrikeCheckbox = new JCheckBox(ControlpanelStringBank.ClearFullStrikes.getI18n());
			Utils.addRow( strikePanel, new JComponent[] {clearStrikeCheckbox}, 10);
			
			slaDaysDropdown = new JComboBox<>();
			slaDaysDropdown.setEditable(true);
			// The SLA combo box is editable, so keystrokes are filtered: only digits, backspace
			// and delete pass, and every other typed character is consumed.
			slaDaysDropdown.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
			{
				public void keyTyped( KeyEvent ke)
				{
					char c = ke.getKeyChar();
					if (!(Character.isDigit((c)) || (c==KeyEvent.VK_BACK_SPACE) || (c==KeyEvent.VK_DELETE)))
					{
						ke.consume();
						return;
					}
				}
			});
			// The model is still empty here, so the editor just shows 30. updateView later
			// replaces the model with the list from Utilities.getSLADaysList.
			slaDaysDropdown.setSelectedItem(new Integer(slaDay));
			slaDaysDropdown.setPreferredSize(new Dimension( 47, 20 ));
			Utils.addRow( slaPanel, new JComponent[] { new JSLabel(ControlpanelStringBank.Time_Interval_for_SLA.getI18n()), slaDaysDropdown, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()) }, 10);
			
			skipOnWeekendsCb = new JCheckBox( ControlpanelStringBank.SkipSLAWeekends.getI18n() );
			Utils.addRow(slaPanel, new JComponent[] {skipOnWeekendsCb}, 10);
			
			snapJobSLA = new JCheckBox(ControlpanelStringBank.IncludeSnapJobs.getI18n());
			Utils.addRow(slaPanel, new JComponent[] {snapJobSLA}, 10);
			 
			considerSnapJobBox = new JCheckBox(ControlpanelStringBank.Consider_Snap_Jobs_for_Met_SLA.getI18n());
			Utils.addRow(slaPanel, new JComponent[] {considerSnapJobBox}, 10);
			
			gracePeriodBox = new JCheckBox(ControlpanelStringBank.GracePeriodForClientsLbl.getI18n());
			gracePeriodSpinner = new JSpinner();
			gracePeriodSpinner.setPreferredSize(new Dimension( 47, 20 ));
			// The grace period may run from 1 to 30 days and starts at 1.
			gracePeriodSpinner.setModel( new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(30), new Integer(1)));
			Utils.addRow(slaPanel, new JComponent[] { gracePeriodBox, gracePeriodSpinner, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()) }, 10);
			
			JPanel laptopPanel = new JPanel(new GridBagLayout());
			laptopPanel.setBorder(BorderFactory.createTitledBorder( ControlpanelStringBank.Laptop_Client.getI18n()));
			
			ButtonGroup bg = new ButtonGroup();
			includeAllLaptops = new JRadioButton(ControlpanelStringBank.Include_All_Laptops.getI18n());
			excludeOfflineLaptops = new JRadioButton(ControlpanelStringBank.ExcludeLaptopsOfflineLbl.getI18n());
			// Selected at construction, so this is the laptop option shown when the server sends
			// no other setting.
			excludeOfflineOverSLA = new JRadioButton(ControlpanelStringBank.Exclude_offline_over_sla.getI18n(), 
					                                 true);
			bg.add(includeAllLaptops);
			bg.add(excludeOfflineLaptops);
			bg.add(excludeOfflineOverSLA);
			laptopSpinner = new JSpinner();
			laptopSpinner.setPreferredSize(new Dimension( 47, 20 ));
			// The offline-days count may run from 1 to 90 and starts at 30. The spinner stays
			// disabled unless the exclude-offline-days button is chosen.
			laptopSpinner.setModel( new SpinnerNumberModel(new Integer(30), new Integer(1), new Integer(90), new Integer(1) ));
			laptopSpinner.setEnabled(false);
			Utils.addRow(laptopPanel, new JComponent[] { includeAllLaptops }, 10);
			Utils.addRow(laptopPanel, new JComponent[] { excludeOfflineLaptops, laptopSpinner, new JSLabel(ControlpanelStringBank.Day3s4.getI18n()) }, 10);
			Utils.addRow(laptopPanel, new JComponent[] { excludeOfflineOverSLA }, 10);
			Utils.addRow(slaPanel, new JComponent[] { laptopPanel }, 10);
			
			excludeDbBox = new JCheckBox(ControlpanelStringBank.ExcludeDbSubclients.getI18n());
			Utils.addRow(slaPanel, new JComponent[] {excludeDbBox}, 10 );
			
			countVSAAndIDAsCb = new JCheckBox(ControlpanelStringBank.CountVSAandIDAsJobs.getI18n());
			Utils.addRow(slaPanel, new JComponent[] {countVSAAndIDAsCb}, 10 );
			
			
			rpoRTOPanel = new RPORTOPanel();
			Utils.addRow( this, rpoRTOPanel);
			Utils.fillRemaining(strikePanel);
			Utils.fillRemaining(slaPanel);
			Utils.fillRemaining(this);
			// Loads the server values before the listeners below are attached. updateView
			// therefore sets each spinner's enabled state itself instead of relying on
			// actionPerformed.
			updateView();
			
			strikeIgnoreCheckBox.addActionListener(this);
			gracePeriodBox.addActionListener(this);
			includeAllLaptops.addActionListener(this);
			excludeOfflineLaptops.addActionListener(this);
			excludeOfflineOverSLA.addActionListener(this);
			includeAllLaptops.setActionCommand(ALL_LAPTOPS);
			excludeOfflineLaptops.setActionCommand(EXCLUDE_LAPTOPS_OVER_NDAYS);
			excludeOfflineOverSLA.setActionCommand(EXCLUDE_LAPTOPS_OVER_SLA);
		}
		
		/**
		 * Loads the config data and updates the UI components.
		 */
		public void updateView() {
			// Handles three outcomes. A null result shows a fixed error, a GenericResp with a
			// positive error code shows its message, and a CommcellLevelSLAResp fills every
			// control.
			CommcellLevelSLAReq commCellSLAReq = new CommcellLevelSLAReq();
			try {
				Object result = XMLServerObject.getInstance( getContext() ).requestServer( commCellSLAReq );
				if( result == null ) {
						Utilities.showErrorMessage( "Error while loading SLA interval."  );
				} else if( result != null && result instanceof  telnerex.msgs.EVGui.GenericResp) {
					telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp) result;
					if( resp.getErrorCode() > 0 ) {
						Utilities.showErrorMessage( resp.getErrorMessage() );
					}
				} else if( result != null && result instanceof CommcellLevelSLAResp) {
					CommcellLevelSLAResp commcellLevelSLAR = (CommcellLevelSLAResp)result;
					slaDay = commcellLevelSLAR.getSlaInterval();

					// The dropdown list is rebuilt from the loaded interval, and that interval is
					// then selected.
					slaDaysDropdown.setModel(new DefaultComboBoxModel<>(Utilities.getSLADaysList(slaDay)));
					slaDaysDropdown.setSelectedItem(new Integer(slaDay));

					//Strike Checkboxes
					if((commcellLevelSLAR.getStrikeIgnoreInterval(false) != null) 
							&& (commcellLevelSLAR.getStrikeIgnoreInterval() > 0)) {
						strikeIgnoreCheckBox.setSelected(true);
						strikeIgnoreSpinner.setEnabled(true);
						strikeIgnoreSpinner.setValue(commcellLevelSLAR.getStrikeIgnoreInterval() > 0 ? 
								commcellLevelSLAR.getStrikeIgnoreInterval() : 1 );
					} else {
						strikeIgnoreCheckBox.setSelected(false);
						strikeIgnoreSpinner.setEnabled(false);
						strikeIgnoreSpinner.setValue(30);
					}
					
					//Grace Period Checkboxes
					if((commcellLevelSLAR.getSlaGracePeriodDays(false) != null) 
							&& (commcellLevelSLAR.getSlaGracePeriodDays() > 0)) {
						gracePeriodBox.setSelected(true);
						gracePeriodSpinner.setEnabled(true);
						gracePeriodSpinner.setValue(commcellLevelSLAR.getSlaGracePeriodDays() > 0 ? 
								commcellLevelSLAR.getSlaGracePeriodDays() : 1 );
					} else {
						gracePeriodBox.setSelected(false);
						gracePeriodSpinner.setEnabled(false);
						gracePeriodSpinner.setValue(1);
					}
					
					//Laptop Exclusion CheckBoxes
					if((commcellLevelSLAR.getSlaMaxOfflineDays(false) == null) 
							|| (commcellLevelSLAR.getSlaMaxOfflineDays() == 0)) {
						excludeOfflineOverSLA.setSelected(false);	
					} else if( commcellLevelSLAR.getSlaMaxOfflineDays() == -1 ) {
						includeAllLaptops.setSelected(true); 
					} else {
						excludeOfflineLaptops.setSelected(true);
						laptopSpinner.setEnabled(true);
						laptopSpinner.setValue(commcellLevelSLAR.getSlaMaxOfflineDays());
					}
					
					// Each of these flags is stored as an int, and only the value 1 ticks its box.
					clearStrikeCheckbox.setSelected(commcellLevelSLAR.getIncrClearFullStrike() == 1);
					excludeDbBox.setSelected(commcellLevelSLAR.getSlaExcludeCmdLine() == 1);
					snapJobSLA.setSelected(commcellLevelSLAR.getSlaCountSnapJobs() == 1);
					considerSnapJobBox.setSelected(commcellLevelSLAR.getSnapMetSLAIfBackupCopyDisabled() == 1);
					skipOnWeekendsCb.setSelected(commcellLevelSLAR.getSlaSkipWeekend() == 1);
					countVSAAndIDAsCb.setSelected(commcellLevelSLAR.getSlaCountVSAAndIDAs() == 1);
					
					// The RPO/RTO panel is filled from the same response, so it shows the defaults
					// it was constructed with until a CommcellLevelSLAResp arrives.
					rpoRTOPanel.updateUI(commcellLevelSLAR.getRpoMinutes(), 
									 commcellLevelSLAR.getRtoMinutes(),
									 commcellLevelSLAR.getSlaCopyRedundancy(),
									 commcellLevelSLAR.getSlaCopyFallenBehindDays());
				}
			} catch( RemoteException e ) {
				// A remote failure is shown only when it carries a message; otherwise the panel
				// silently keeps its defaults.
				if( e.getMessage() != null && e.getMessage() != "" ) {
					Utilities.showErrorMessage( e.getMessage() );
				}
			}
		}

		public void saveChanges() {
			SetCommcellLevelSLA commcellLevelSLAReq = new SetCommcellLevelSLA();
			// The cast assumes the selection is an Integer. validateUI checks this and is called
			// before saveChanges in okButtonActionPerformed.
			commcellLevelSLAReq.setSlaInterval( ((Integer)slaDaysDropdown.getSelectedItem()).intValue() );
			// An unticked strike-ignore box is sent as -1. The grace period below uses the same
			// encoding.
			if (strikeIgnoreCheckBox.isSelected()) {
			    commcellLevelSLAReq.setStrikeIgnoreInterval(((Integer)strikeIgnoreSpinner.getValue()).intValue());
			} else {
				commcellLevelSLAReq.setStrikeIgnoreInterval(-1);
			}
			commcellLevelSLAReq.setIncrClearFullStrike(clearStrikeCheckbox.isSelected() ? 1 : 0);
			if(gracePeriodBox.isSelected()) {
				commcellLevelSLAReq.setSlaGracePeriodDays( ((Integer)gracePeriodSpinner.getValue()).intValue() );
			} else {
				commcellLevelSLAReq.setSlaGracePeriodDays(-1);
			}
			// Laptop choice is encoded the inverse way updateView decodes it: include-all is sent
			// as -1, exclude-over-SLA as 0, and exclude-offline as the spinner's day count, for
			// example 45.
			if(includeAllLaptops.isSelected()) {
				commcellLevelSLAReq.setSlaMaxOfflineDays(-1);
			} else if(excludeOfflineOverSLA.isSelected()) {
				commcellLevelSLAReq.setSlaMaxOfflineDays(0);
			} else {
				commcellLevelSLAReq.setSlaMaxOfflineDays( ((Integer)laptopSpinner.getValue()).intValue() );
			}
			
			commcellLevelSLAReq.setSlaExcludeCmdLine(excludeDbBox.isSelected() ? 1 : 0);
			commcellLevelSLAReq.setSlaCountSnapJobs(snapJobSLA.isSelected() ? 1 : 0);
			commcellLevelSLAReq.setSnapMetSLAIfBackupCopyDisabled(considerSnapJobBox.isSelected() ? 1 : 0);
			commcellLevelSLAReq.setSlaSkipWeekend(skipOnWeekendsCb.isSelected() ? 1 : 0);
			commcellLevelSLAReq.setSlaCountVSAAndIDAs(countVSAAndIDAsCb.isSelected() ? 1 : 0);
			// RPORTOPanel writes its own fields into the same request before it is sent.
			rpoRTOPanel.updateCommCellRequest(commcellLevelSLAReq);
			
			try {
				Object result = XMLServerObject.getInstance( getContext() ).requestServer( commcellLevelSLAReq );
				// A GenericResp is reported only when its error code is positive and its message
				// is non-empty. Any other result is treated as success.
				if( result != null && result instanceof  telnerex.msgs.EVGui.GenericResp) {
					telnerex.msgs.EVGui.GenericResp resp = (telnerex.msgs.EVGui.GenericResp) result;
					if( resp.getErrorCode() > 0 && !resp.getErrorMessage().isEmpty() ) {
						Utilities.showErrorMessage(resp.getErrorMessage());
					}
				} 
			} catch( RemoteException e ) {
				if( e.getMessage() != null && e.getMessage() != "" ) {
					Utilities.showErrorMessage( e.getMessage() );
				}
			}
		}  
		
		/**
		 * Each checkbox enables or disables its own spinner. The laptop spinner is enabled only
		 * for the exclude-offline-days command and disabled for the other two laptop options.
		 */
		public void actionPerformed(ActionEvent e) {
			if(e.getSource().equals(strikeIgnoreCheckBox)) {
				strikeIgnoreSpinner.setEnabled(strikeIgnoreCheckBox.isSelected());
			} else if(e.getSource().equals(gracePeriodBox)) {
				gracePeriodSpinner.setEnabled(gracePeriodBox.isSelected());
			} else if(e.getActionCommand().equals(ALL_LAPTOPS)
					|| e.getActionCommand().equals(EXCLUDE_LAPTOPS_OVER_SLA)) {
				laptopSpinner.setEnabled(false);
			} else if(e.getActionCommand().equals(EXCLUDE_LAPTOPS_OVER_NDAYS)) {
				laptopSpinner.setEnabled(true);
			}
		}
		
		/**
		 * Accepts only an Integer from 1 to 90 inclusive. For example, 0, 91 or an empty selection
		 * each show SLADaysError and return focus to the dropdown.
		 */
		public boolean validateUI() {
			boolean	invalid = false;
			if( slaDaysDropdown.getSelectedItem() != null &&
					slaDaysDropdown.getSelectedItem() instanceof Integer ) {
				int slaDays = ((Integer)slaDaysDropdown.getSelectedItem()).intValue();
				if(slaDays < 1 || slaDays > 90){
					invalid = true;
				}
			} else {
				invalid = true;
			}
			if(invalid) {
				Utilities.showErrorMessage( ControlpanelStringBank.SLADaysError.getI18n() );
				slaDaysDropdown.requestFocus();
				return false;
			} 
			return true;
		}
	}
	
	/**
	 * Stacks the currency and metrics panels. Only the metrics panel is validated; both are saved,
	 * currency first.
	 */
	class AdvancedPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		CurrencyPanel currencyPanel = new CurrencyPanel();
		MetricsPanel metricsPanel = new MetricsPanel();
		public AdvancedPanel() {
			super(new GridBagLayout());
			Utils.addRow(this, currencyPanel);
			Utils.addRow(this, metricsPanel);
			Utils.fillRemaining(this);
		}
		public boolean validateUI() {
			return (metricsPanel.validateUI());
		}
		public void saveChanges() {
			currencyPanel.saveChanges();
			metricsPanel.saveChanges();
		}
	}
	/**
	 * 
	 * Panel to display the config params for GUI threashold values
	 *
	 */
	class ThresholdPanel extends JPanel {
		/**
		 * The field initializers declared further down run before this constructor body, so
		 * retentionRecsField and the other fields already exist here.
		 */
		public ThresholdPanel() {
			super( new GridBagLayout() );
			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.fill = GridBagConstraints.HORIZONTAL;
			gbc1.weightx = 1.0;
			gbc1.weighty = 0.0;
			// With gridwidth REMAINDER and horizontal fill, each of the three sections below takes
			// a full-width row of its own.
			gbc1.gridwidth = GridBagConstraints.REMAINDER;

			this.setBorder( new TitledBorder(  ControlpanelStringBank.Threshold_Values.getI18n() ));

			JPanel logOptionsPanel = new JPanel( new GridBagLayout() );
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(5, 5, 5, 5);
			gbc.weightx = 1.0;
			gbc.weighty = 2.0;
      		gbc.fill = GridBagConstraints.HORIZONTAL;
			logOptionsPanel.setBorder( new TitledBorder( ControlpanelStringBank.Event_Retention_Criteria.getI18n() ));

			//Set Max Records retained
			JSLabel retentionRecsLabel = new JSLabel( ControlpanelStringBank.Maximum_number_of_Events_retained_in_Event_Log8.getI18n() );
			logOptionsPanel.add( retentionRecsLabel, gbc );
			logOptionsPanel.add( retentionRecsField, gbc);
			// The retention spinner steps by 1000 up to a maximum of 200000 records.
			retentionRecsField.setIncrementalValue( 1000 );
			retentionRecsField.setMaxValue( 200000 );
			retentionRecsLabel.setDisplayedMnemonic('K');
			retentionRecsLabel.setLabelFor( retentionRecsField.getTextField() );

			GridBagConstraints gbc2 = new GridBagConstraints();
	    	gbc2.weightx = 1.0;
	    	gbc2.weighty = 2.0;
	    	gbc2.gridwidth = GridBagConstraints.REMAINDER;
	    	gbc2.anchor = GridBagConstraints.WEST;
			gbc2.insets = new Insets(5, 5, 5, 5);
			gbc2.fill = GridBagConstraints.HORIZONTAL;
			logOptionsPanel.add( new JSLabel( ControlpanelStringBank.Maximum_number_of_Events_retained_in_Event_Log9.getI18n() ), gbc2 );
			//set the size infoFreqHrsField
			Dimension eventLogDimension = new Dimension();
			eventLogDimension.width = 80;
			eventLogDimension.height = 24;
			retentionRecsField.setPreferredSize(eventLogDimension);
			retentionRecsField.setMaximumSize(eventLogDimension);
			retentionRecsField.setMinimumSize(eventLogDimension);

			JSLabel numRetDaysLabel = new JSLabel( ControlpanelStringBank.Maximum_number_of_event_log_retention_days1.getI18n() );
			logOptionsPanel.add( numRetDaysLabel, gbc );
			logOptionsPanel.add( numRetDays, gbc );
			// Retention days step by 1 up to a maximum of 365.
			numRetDays.setIncrementalValue( 1 );
			numRetDays.setMaxValue( 365 );
			numRetDaysLabel.setDisplayedMnemonic('A');
			numRetDaysLabel.setLabelFor( numRetDays.getTextField() );

			logOptionsPanel.add( new JSLabel( ControlpanelStringBank.Maximum_number_of_event_log_retention_days2.getI18n() ), gbc );
			//set Dimension for logOptionsPanel
			Dimension dim = new Dimension();
			// A preferred width of 0 leaves the width to the HORIZONTAL fill of gbc1 while the
			// height stays at 100.
			dim.width = 0;
			dim.height = 100;
			Dimension eventPeriodDim = new Dimension();
			eventPeriodDim.width = 80;
			eventPeriodDim.height = 24;
			numRetDays.setPreferredSize(eventPeriodDim);
			numRetDays.setMaximumSize(eventPeriodDim);
			numRetDays.setMinimumSize(eventPeriodDim);
			logOptionsPanel.setPreferredSize( dim );
			logOptionsPanel.setMinimumSize( dim );
			//add logOptionsPanel
			this.add( logOptionsPanel, gbc1 );

			//Creating Panels for HLB Space check Criteria
			JPanel HLBSpaceValPanel = new JPanel (new FlowLayout( FlowLayout.LEFT, 7, 3) );
			//Interval Label
			JSLabel spaceCheckIntervalLabel = new JSLabel(  ControlpanelStringBank.Database_space_check_interval7.getI18n() );
			HLBSpaceValPanel.add( spaceCheckIntervalLabel );
			//Get Hour value for Interval
			Dimension spaceCheckIntervalDim = new Dimension();
			spaceCheckIntervalDim.width = 45;
			spaceCheckIntervalDim.height = 24;
			// The hours and minutes fields together give the database space check interval.
			// canBeSaved and saveChanges combine them as hours*60+minutes.
			dbSpaceCheckHrsIntervalField.setPreferredSize(spaceCheckIntervalDim);
			dbSpaceCheckHrsIntervalField.setMinimumSize(spaceCheckIntervalDim);
			dbSpaceCheckMinIntervalField.setPreferredSize(spaceCheckIntervalDim);
			dbSpaceCheckMinIntervalField.setMaximumSize(spaceCheckIntervalDim);
			HLBSpaceValPanel.add( dbSpaceCheckHrsIntervalField);

			Dimension dim2 = new Dimension();
			dim2.width = 0;
			dim2.height = 35;
			HLBSpaceValPanel.setPreferredSize( dim2 );
			HLBSpaceValPanel.setMaximumSize( dim2 );
			spaceCheckIntervalLabel.setDisplayedMnemonic('D');
			spaceCheckIntervalLabel.setLabelFor( dbSpaceCheckHrsIntervalField.getTextField() );
			HLBSpaceValPanel.add( new JSLabel(  ControlpanelStringBank.Hour3s4.getI18n() + " ") );
			HLBSpaceValPanel.add( dbSpaceCheckMinIntervalField) ;
			JSLabel mindbSpaceCheckIntervalLabel = new JSLabel(  ControlpanelStringBank.Minute3s4.getI18n() );
			HLBSpaceValPanel.add( new JSLabel(   ControlpanelStringBank.Minute3s4.getI18n() ) );
			this.add( HLBSpaceValPanel, gbc1 );

			// Enables the GUI timeout field only while its checkbox is ticked.
			GUITimeoutPCheck.addActionListener(new ActionListener()
		        {
		        	public void actionPerformed( ActionEvent ae )
		        	{
		        		Utilities.disableComponent( guiTimeOutPanel, !GUITimeoutPCheck.isSelected() );
		        	}
		        });
		        TogglePanel togglePanelH = new TogglePanel( GUITimeoutPCheck );
		        togglePanelH.setLayout( new BorderLayout() );
		        guiTimeOutPanel.setLayout( new GridBagLayout() );
		        // This overwrites the dialog's shared constraints. The media and network panels
		        // were built earlier in initUI and have already been laid out with the previous
		        // values.
		        leftConstraints.anchor = GridBagConstraints.WEST;
		        leftConstraints.insets = new Insets( 5 , 15, 5, 10 );
		        rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
		        rightConstraints.weightx = 1.0;
		        rightConstraints.fill = GridBagConstraints.HORIZONTAL;
		        rightConstraints.anchor = GridBagConstraints.WEST;
				rightConstraints.insets = new Insets(5, 50, 5, 20);

		    	JSLabel timeoutFreqLabel = new JSLabel();
		    	Dimension timeoutFreqDim = new Dimension();
		    	timeoutFreqDim.width = 45;
		    	timeoutFreqDim.height = 24;

		    	GUITimeOutValueField.setPreferredSize(timeoutFreqDim);
		    	GUITimeOutValueField.setMaximumSize(timeoutFreqDim);
		    	timeoutFreqLabel.setDisplayedMnemonic('D');
		    	timeoutFreqLabel.setLabelFor( GUITimeOutValueField.getTextField() );
		    	JSLabel timeOutLabel = new JSLabel(ControlpanelStringBank.GUI_Timeout_in_minutes7.getI18n()+" ");
		    	guiTimeOutPanel.add(timeOutLabel, leftConstraints);
		    	guiTimeOutPanel.add(GUITimeOutValueField, rightConstraints);
		    	GUITimeOutValueField.setPreferredSize(timeoutFreqDim);
		    	GUITimeOutValueField.setMaximumSize(timeoutFreqDim);
		    	togglePanelH.add(guiTimeOutPanel);
		    	//setPreferredSiz for togglePanel
		    	Dimension guitofDim = new Dimension();
		    	guitofDim.width = 140;
		    	guitofDim.height = 70;

		    	togglePanelH.setPreferredSize( guitofDim );
				togglePanelH.setMaximumSize( guitofDim );
		    	this.add(togglePanelH, gbc1);

			// Runs last, once every component exists. It includes a synchronous two-factor
			// configuration request through enableTwofactorAuth.
			populateFields();
		}

		//Create fields
		JNumericTextField retentionRecsField = new JNumericTextField( "250", new NumericDocument( 250L, 200000L ) );
		/**
		 * Dialog default of 7 days, replaced by csNode's maxEventRetentionDays in populateFields.
		 */
		JNumericTextField numRetDays = new JNumericTextField("7", new NumericDocument(7L, 365L) );
		//Updating fields for HLB space check
		JNumericTextField dbSpaceCheckHrsIntervalField = new JNumericTextField( "1", new NumericDocument( 0L, 23L ) );
		JNumericTextField dbSpaceCheckMinIntervalField = new JNumericTextField( "00", new NumericDocument( 0L,  59L ) );
		JCheckBox GUITimeoutPCheck = new JCheckBox(  ControlpanelStringBank.Allow_GUI_connections_to_timeout.getI18n() );
		JNumericTextField GUITimeOutValueField = new JNumericTextField("30", new NumericDocument( 1L, 9999L ) );
		JPanel guiTimeOutPanel = new JPanel(new GridBagLayout()) ;

		/**
		 * Validates the threshold, space check interval and GUI time out values.
		 * @return
		 */
		private boolean canBeSaved() {
		    try {
		        Integer.parseInt( retentionRecsField.getText() );
		        if( ( ( ( Integer.parseInt( dbSpaceCheckHrsIntervalField.getText()) )*60 )+( Integer.parseInt( dbSpaceCheckMinIntervalField.getText() ) ) ) == 0 ) {
		            Utilities.showErrorMessage( ControlpanelStringBank.dialog_CSParamsDialog_key49.getI18n() );
		            return false;
		        }
		        if( getGUITimeoutValue() == -1 ) {
		            Utilities.showErrorMessage(  ControlpanelStringBank.dialog_CSParamsDialog_key81.getI18n() );
		            return false;
		        }
		        return true;
		    }catch( Exception ex ){
		        return false;
		    }
		}

		/**
		 * Garbage Collect.
		 */
		protected void garbageCollect() {
			resetFullBusyCursor();
			retentionRecsField = null;
			dbSpaceCheckHrsIntervalField = null;
			dbSpaceCheckMinIntervalField = null;
		}

		/**
		 * Save changes.
		 */
		private void saveChanges() {
			try {
				int	nsToKeep = Integer.parseInt( retentionRecsField.getText() );
				int infoFreq = ( Integer.parseInt( dbSpaceCheckHrsIntervalField.getText() ) )*60 + Integer.parseInt( dbSpaceCheckMinIntervalField.getText() );
				int maxEventRetentionDays = Integer.parseInt( numRetDays.getText() );
			    CommCellRuntimeContext.instance( getContext() ).getGUIServer().setThresholds( nsToKeep, infoFreq, getGUITimeoutValue() , maxEventRetentionDays, false, thresholdLevels.getThresholdValues(), getTwofactorAuthValue(), getPreventAdminAccessUserDataValue(), pswdHistoryTf.getIntValue(), csNode );
			} catch (Exception e) {
				// Errors are only printed, so OK still closes the dialog after a failed threshold
				// save.
				e.printStackTrace();
			}
		}

		/**
		 * Returns 0 when the timeout is turned off, the typed minutes when they parse to a
		 * non-zero number, and -1 otherwise. For example, ticked with "0" or "abc" gives -1, which
		 * canBeSaved rejects.
		 */
		public int getGUITimeoutValue() {
		    if( !GUITimeoutPCheck.isSelected() ) {
		        return 0;
		    }
		    else {
		        int timeOutValue = -1;
		        try {
		            int timeOutVal = Integer.parseInt( GUITimeOutValueField.getText());
		            if (timeOutVal != 0) {
		            	return timeOutVal;
		            }
		        } catch( Exception e ) {
		            //Do Nothing.
		        }
		        return timeOutValue;
		    }
		}
		
		/**
		 * The two-factor checkbox is sent as 1 when ticked and 0 otherwise.
		 */
		public int getTwofactorAuthValue() {
		    if(  twoFactorAuth.isSelected()) {
		        return 1;
		    }else {
		    	return 0;
		    }
		    
		}

		public int getPreventAdminAccessUserDataValue() {
			return preventAdminAccessUserData.isSelected()?1:0;
		}
		/**
		 * Fill the fields up.
		 */
		private void populateFields() {
		    // csNode holds the values cached at dialog creation, and these fields show them.
		    retentionRecsField.setText( String.valueOf( csNode.maxEventLogSize ) );
		    numRetDays.setText( String.valueOf( csNode.maxEventRetentionDays ));
		    // The stored interval is in minutes. Utilities splits it into the hours and minutes
		    // fields, which saveChanges recombines as hours*60+minutes.
		    dbSpaceCheckHrsIntervalField.setText( String.valueOf( Utilities.getHoursFromMins( csNode.dbSpaceCheckInterval) ) );
		    dbSpaceCheckMinIntervalField.setText( String.valueOf( Utilities.getMinsFromMins( csNode.dbSpaceCheckInterval) ) );
		    // A stored timeout of 0 means the timeout is off. The field then shows 180 as the
		    // value used if the user ticks the box.
		    if( csNode.GUITimeout == 0 ) {
		        GUITimeOutValueField.setText("180" );
		    } else {
		        GUITimeOutValueField.setText(String.valueOf( csNode.GUITimeout ) );

		    }
		    GUITimeoutPCheck.setSelected( csNode.GUITimeout > 0 );
		    guiTimeOutPanel.setEnabled( csNode.GUITimeout > 0 );
		    // The two-factor checkbox is enabled only when the server reports both an email
		    // address and a mail server. Otherwise it stays disabled and keeps its constructed
		    // unticked state.
		    if(enableTwofactorAuth()) {
				twoFactorAuth.setEnabled(true);
				twoFactorAuth.setSelected(csNode.isTwofactorAuth());
			}else {
				twoFactorAuth.setEnabled(false);
			}
			if( preventAdminAccessUserData != null ) {
				preventAdminAccessUserData.setSelected(csNode.isPreventAdminAccessUserData());
			}
			pswdHistoryTf.setIntValue(csNode.getPswdHistoryCount());
		}
	}
	

	
	/**
	 * Sends a TFACheckConfigReq and returns true only when the response has a non-empty user email
	 * id and a non-empty email server. Any other result returns false, and a RemoteException also
	 * shows its message first.
	 */
	public boolean enableTwofactorAuth(){
		TFACheckConfigReq checkReq = new TFACheckConfigReq();
		Object result = null;
		
		try {
			result = XMLServerObject.getInstance( getContext() ).requestServer( checkReq );			
		} catch (RemoteException  e) {
			Utilities.showErrorMessage(e.getMessage());
		}
 
		if(result instanceof TFACheckConfigResp) {
			 return ((((TFACheckConfigResp)result).getUserDetails().getEmailId().length()>0) && (((TFACheckConfigResp)result).getServerDetails().getEmailServer().length()>0))?true:false;
		}
		return false; 
	}



	/**
	 *
	 * This panel is used for changing Media Management Password.
	 */
	class MediaPasswordPanel extends JPanel implements CommCellAware {
		
		private IContext context = CommCellAware.ASSIGNED;		
		public IContext getContext() {
			return context;
		}
				
	    /**
	     * Applied to all three password fields through ControlledDocument.
	     */
	    private static final int MAX_MEDIA_PASSWORD_LENGTH = 64;

		/************************************************************************************
		 *
		 * Constructor
		 *
		 ************************************************************************************/
		public MediaPasswordPanel( IContext ctx ) {
			super();
			this.context = ctx;			
			setLayout( new GridBagLayout() );

			// Sets the shared outer constraints before adding rows. NetworkPasswordPanel, built
			// right after this one, reuses these same values.
			leftConstraints.anchor = GridBagConstraints.WEST;
			leftConstraints.insets = new Insets(10, 15, 10, 10 );

			rightConstraints.gridwidth = GridBagConstraints.REMAINDER;
			rightConstraints.weightx = 1.0;
			rightConstraints.fill = GridBagConstraints.HORIZONTAL;
			rightConstraints.anchor = GridBagConstraints.WEST;
			rightConstraints.insets = new Insets(10, 5, 10, 20);

			JLabel2.setText( ControlpanelStringBank.Enter_New_Media_Password7.getI18n() );
			JLabel2.setDisplayedMnemonic('N');
			// JTextField2 takes the new password and JTextField3 its confirmation, as the labels
			// show.
			JLabel2.setLabelFor(JTextField2);
			add( JLabel2, leftConstraints );
			add( JTextField2, rightConstraints);
			JTextField2.setColumns(25);

			JLabel3.setText( ControlpanelStringBank.Confirm_New_Media_Password7.getI18n());
			JLabel3.setDisplayedMnemonic('C');
			JLabel3.setLabelFor(JTextField3);
			add( JLabel3, leftConstraints );
			add( JTextField3, rightConstraints);
			JTextField3.setColumns(25);

			JSLabel label = new JSLabel(  ControlpanelStringBank.Enter_Old_Media_Password7.getI18n()  );
			label.setDisplayedMnemonic( 'O' );
			label.setLabelFor( oldMediaMgrPasswordField );
			add( label, leftConstraints );
			add( oldMediaMgrPasswordField, rightConstraints);
			oldMediaMgrPasswordField.setColumns(25);

			//Set Documents for length verification etc
			oldMediaMgrPasswordField.setDocument( new ControlledDocument( MAX_MEDIA_PASSWORD_LENGTH ) );
			JTextField2.setDocument( new ControlledDocument( MAX_MEDIA_PASSWORD_LENGTH ) );
			JTextField3.setDocument( new ControlledDocument( MAX_MEDIA_PASSWORD_LENGTH ) );
		}

		/************************************************************************************
		 *
		 * Method to Verify if we have valid Media and Confirm password
		 *
		 ************************************************************************************/
		public boolean canBeSaved()
		{
			char[] mediaPassword = JTextField2.getPassword();
			if( ( new String( mediaPassword ).trim().length() == 0 ) && ( new String ( mediaPassword ).length() != 0 ) )
			{
				Utilities.showErrorMessage( this, ControlpanelStringBank.Please_enter_a_valid_password6.getI18n() );
				return false;
			}
			else if(! Utilities.compareCharArrays(mediaPassword, JTextField3.getPassword() ))
			{
				Utilities.showErrorMessage( ControlpanelStringBank.Media_password_and_confirm_password_do_not_match6.getI18n() );
				JTextField2.requestFocus();
				return false;
			}
			else
			{
				return true;
			}
		}

		/************************************************************************************
		 *
		 * Method to send Media Password to Server via the sender
		 *
		 ************************************************************************************/
		private void saveChanges(){
			CommCellRuntimeContext.instance( getContext() ).getGUIServer().setMediaPassword(
                oldMediaMgrPasswordField.getPassword(),
                JTextField2.getPassword(), 
                CommNetBrowserRootNode.instance( getContext() ) 
                );
		}

		/************************************************************************************
		 *
		 * Method to set focus to the first field
		 *
		 ************************************************************************************/
		public void setFirstFocus()
		{
			JTextField2.requestFocus();
		}


		JPasswordField		oldMediaMgrPasswordField = new JPasswordField();
		JSLabel				JLabel2 = new JSLabel();
		JSLabel				JLabel3 = new JSLabel();
		JPasswordField		JTextField2 = new JPasswordField();
		JPasswordField		JTextField3 = new JPasswordField();
	    JSeparator			jsp = new JSeparator();
	}
	
	/**
	 * Edits four percentage-free thresholds for the database space check, read from csNode when
	 * the panel is constructed.
	 */
	class SpaceCheckThresoldLevels extends JPanel {
		
		/**
		 * The "000" initial text is replaced from csNode in the constructor.
		 */
		JNumericTextField	infoLevel = new JNumericTextField( "000", new NumericDocument(0L, 100L )  );
		JNumericTextField	minorLevel = new JNumericTextField( "000", new NumericDocument(0L, 100L )  );
		JNumericTextField	majorLevel = new JNumericTextField( "000", new NumericDocument(0L, 100L )  );
		JNumericTextField	criticalLevel = new JNumericTextField( "000", new NumericDocument(0L, 100L ) );

	    public SpaceCheckThresoldLevels() {
	    	super( new GridBagLayout() );
	        setBorder(  BorderFactory.createTitledBorder( ControlpanelStringBank.Database_Space_Check_Thresholds_3Percentage_Free4.getI18n() )  );
	        Utils.addRow( this, new JSLabel( StringBank.INFORMATION.getI18n() ), infoLevel );
	        Utils.addRow( this, new JSLabel( StringBank.MINOR_1.getI18n() ), minorLevel );
	        Utils.addRow( this, new JSLabel( StringBank.MAJOR_1.getI18n() ), majorLevel );
	        Utils.addRow( this, new JSLabel( StringBank.CRITICAL_1.getI18n() ), criticalLevel);
	        Utils.fillRemaining( this);
	        //populate values from CSNode
	        infoLevel.setInt( csNode.dbSpaceCheckInfoLevel );
	        minorLevel.setInt( csNode.dbSpaceCheckMinorLevel );
	        majorLevel.setInt( csNode.dbSpaceCheckMajorLevel );
	        criticalLevel.setInt( csNode.dbSpaceCheckCriticalLevel );
	    }

	    /**
	     * The levels must strictly descend from information to critical. For example, 40, 30, 20,
	     * 10 passes, while 40, 30, 30, 10 fails and shows key11. The non-short-circuit & evaluates
	     * every comparison but gives the same result as &&.
	     */
	    public boolean validateUI() {
	    	boolean validate = infoLevel.getInt() > minorLevel.getInt() & minorLevel.getInt() > majorLevel.getInt() & majorLevel.getInt() > criticalLevel.getInt() ;
	    	if( !validate ) {
	    		Utilities.showErrorMessage( ControlpanelStringBank.dialog_SystemDialog_key11.getI18n() );
	    	}
	    	return validate;
	    }

	    /**
	     * Order is information, minor, major, critical. This array is passed as-is to
	     * setThresholds.
	     */
	    public int[] getThresholdValues() {
	    	return new int[] { infoLevel.getInt(), minorLevel.getInt(), majorLevel.getInt(), criticalLevel.getInt() };
	    }
	}
	

	@Override
	public IContext getContext() {
		
		// Derived from csNode, so it is unusable until initCommCellAwareFields has run.
		return csNode.getContext();
	}
	
	/**
	 * Lets the user pick the key management server used for password encryption. A change is sent
	 * with a request that also rotates the master key.
	 */
	class PasswordEncryptionPanel extends JPanel {
	 
		private SComboBox keymanagementServerList = new SComboBox();
		private JLabel keymanagementServerLbl = new JLabel(ControlpanelStringBank.Key_Management_Servers.getI18n());
		private SortedComboBoxModel keymanagementServerListModel = new SortedComboBoxModel();
		/**
		 * The provider name loaded from the server at startup, or null. saveChanges compares
		 * against it to decide whether anything changed.
		 */
		private String selectedKeyMgntSrver;
		
		public   PasswordEncryptionPanel() {
			super(new GridBagLayout());
			init();
		}
		
		/**
		 * Returns the configured provider name. It returns null when the reply is not a
		 * GetCvPwdV5ConfigurationResp, when the reply carries a non-zero error code (after showing
		 * it), or when a RemoteException occurs.
		 */
		private String loadKeyManagementServer() {
			String keymngrtServer = null;
			GetCvPwdV5ConfigurationReq cFGpvd5pwd = new GetCvPwdV5ConfigurationReq();
			GetCvPwdV5ConfigurationResp getCFGPv5pwdResp = new GetCvPwdV5ConfigurationResp() ;
			Object result;
			try {
				result = XMLServerObject.getInstance(getContext()).requestServer(cFGpvd5pwd);
				if(!(result instanceof GetCvPwdV5ConfigurationResp)) {
					return null;
				}
				else if(((GetCvPwdV5ConfigurationResp) result).getError()!= null && 
						((GetCvPwdV5ConfigurationResp)result).getError().getErrorCode() != 0) {
					Utilities.showErrorMessage(((GetCvPwdV5ConfigurationResp) result).getError().getErrorMessage());
				}
				else {
					keymngrtServer = ((GetCvPwdV5ConfigurationResp) result).getKeyProviderName();
				}
				
			} catch ( RemoteException e) {
				e.printStackTrace();
			} 
			
			return keymngrtServer;
		}

		private void init() {
			setBorder(new TitledBorder(ControlpanelStringBank.passwordEncryption.getI18n()));
			keymanagementServerList.setModel(keymanagementServerListModel);
			if(globalEncryptionPanel != null) {
				// The server list comes from a fresh EncryptionKeyManagementServerDetails on
				// globalEncryptionPanel; the model stays empty when that list is null or empty.
				List keyManagment = globalEncryptionPanel.new EncryptionKeyManagementServerDetails().getEncryptionServerList();
				if(keyManagment != null && keyManagment.size() > 0) {
					keymanagementServerListModel.addAll(keyManagment.toArray());
				}
				
			} 
			selectedKeyMgntSrver = loadKeyManagementServer();
			if(selectedKeyMgntSrver !=  null) {
				// Selects the entry whose name matches the loaded provider. If several match, the
				// last one stays selected; if none match, the model keeps its default selection.
				for(int i=0; i<keymanagementServerListModel.getSize(); i++) {
					if(((IdNameItem)keymanagementServerListModel.getElementAt(i)).getName().equals(selectedKeyMgntSrver)) {
						keymanagementServerListModel.setSelectedItem(keymanagementServerListModel.getElementAt(i));
					}
				}
			}
			LayoutUtils.addRow(this, keymanagementServerLbl,keymanagementServerList);
			LayoutUtils.fillRemaining(this);
		}
		
		public void saveChanges() {
			if(selectedKeyMgntSrver == null || !selectedKeyMgntSrver.equals(((IdNameItem)keymanagementServerListModel.getSelectedItem()).getName())) {
				submitRequest(((IdNameItem)keymanagementServerListModel.getSelectedItem()).getName());
			}
		}
		private void submitRequest(String selectedKeyMgrServer) {
			SetCvPwdV5ConfigurationReq sCONFIGRequest = new SetCvPwdV5ConfigurationReq();
			sCONFIGRequest.setNewKeyProviderName(selectedKeyMgrServer);
			// Every provider change is sent with master-key rotation requested.
			sCONFIGRequest.setRotateMasterKey(true);
			Object result;
			try {
				result = XMLServerObject.getInstance(getContext()).requestServer(sCONFIGRequest);
				// Only a GenericResp with a non-zero code and a non-empty message is reported. A
				// RemoteException is printed and nothing is shown.
				if(result instanceof GenericResp) {
					GenericResp resp = (GenericResp) result;
					if(resp.getErrorCode() != 0 && !resp.getErrorMessage().isEmpty()) {
						Utilities.showErrorMessage(resp.getErrorMessage());
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		
	}
	
/**
 * Sends a new password for one selected client through controlActivity and receives the
 * asynchronous result as a ResponseListener.
 */
class NetworkPasswordPanel extends JPanel implements ResponseListener{
		
		/************************************************************************************
		 *
		 * Constructor
		 *
		 ************************************************************************************/
		public NetworkPasswordPanel()
		{
			super( new GridBagLayout() );

			init();
		}

		/**
		 * The new model is installed before it is filled, so the combo box shows clients as soon
		 * as getAllClients returns.
		 */
		private void fillClientList(){
			SortedComboBoxModel model = new SortedComboBoxModel();
			clientList.setModel( model );
			model.addAll( DataService.getInstance( getContext() ).getDataService().getAllClients() );
		}
		
		/************************************************************************************
		 *
		 * Method to initialize components
		 *
		 ************************************************************************************/
		private void init()
		{
			// Loads the client list on a separate thread so building the dialog does not wait for
			// it. Until it finishes, the combo box may be empty.
			new Thread(){
				@Override
                public void run(){
					fillClientList();
				}
			}.start();
				
			JSLabel	JLabel = new JSLabel( ControlpanelStringBank.Change_password_for_computer.getI18n() );
			// Uses the shared constraints exactly as MediaPasswordPanel's constructor left them.
			add( JLabel, leftConstraints );
			add( clientList, rightConstraints );
			clientList.setPreferredSize( new Dimension( 140, 23 ) );
			JLabel.setDisplayedMnemonic( 'C' );
			JLabel.setLabelFor( clientList );
			
			JSLabel JLabel2 = new JSLabel( ControlpanelStringBank.Password_7.getI18n() );
			add( JLabel2, leftConstraints );
			add( newPassword, rightConstraints );
			JLabel2.setDisplayedMnemonic( 'N' );
			JLabel2.setLabelFor( newPassword );

			JSLabel confirmPasswordLabel = new JSLabel( ControlpanelStringBank.Confirm_Password_7.getI18n() + " " );
			add( confirmPasswordLabel, leftConstraints );
			confirmPasswordLabel.setLabelFor( confirmPassword );
			confirmPasswordLabel.setDisplayedMnemonic( 'P' );
			add( confirmPassword, rightConstraints );
		}

		/************************************************************************************
		 *
		 * Method to verify that the new and confirm passwords match and are valid
		 *
		 ************************************************************************************/
		private boolean canBeSaved()
		{
			String np = new String(newPassword.getPassword());
			if( !np.equals( new String( confirmPassword.getPassword() ) ) )
			{
				Utilities.showErrorMessage( this, StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n() );
				return false;
			}
			else if( np.trim().length() == 0 )
			{
				Utilities.showErrorMessage( this, ControlpanelStringBank.Please_enter_a_valid_password6.getI18n() );
				return false;
			}
			return true;
		}

		/************************************************************************************
		 *
		 * Method to send the changed password
		 *
		 ************************************************************************************/
		private void sendPassword()
		{
			String	psw = new String(newPassword.getPassword());
			Vector	vect = new Vector();
			vect.addElement( new Integer( (int)7652 ) );
			vect.addElement( new CvBstr( psw ) );
			vect.addElement( new Integer((int)2057 ) );
			vect.addElement( new String( clientList.getSelectedItem().toString() ));
			CommCellRuntimeContext.instance( getContext() ).getGUIServer().controlActivity( 7655, vect,
				new ResponseReceiver( this, "", false ) );
		}


		/************************************************************************************
		 *
		 * Method to receive response
		 *
		 ************************************************************************************/
		public void responseReceived( final int type, final int oldObjId, final Object sender, Observable obs, GUIMessage msg )
		{
			SwingUtilities.invokeLater(new Runnable() {
				@Override
                public void run() {
					String	errorMsg = "";
					Object []	array = new Object[]{""};
					if( type == 0 )
					{
						Utilities.showErrorMessage( BaseFrame.instance(), ((ResponseReceiver)sender).getErrorMessage(), ControlpanelStringBank.Error_Changing_Password.getI18n() );

						// On failure, the panel is made visible again so the user can retry.
						setVisible( true );
					}
					else	// done
					{
						setVisible( false );
						dispose();

						ControlpanelStringBank.dialog_SystemDialog_key2.getI18n();
						String fmt = ControlpanelStringBank.dialog_ChangePasswordDialog_key11.getI18n();
						// The client name is read when the response arrives, so it reflects the
						// combo box selection at that moment.
						array[0] = clientList.getSelectedItem().toString();
						errorMsg =	MessageFormat.format( fmt, array );

						Utilities.showInfoMessage( BaseFrame.instance(), errorMsg,
							ControlpanelStringBank.Change_Network_Password.getI18n() );
					}
				}
			});
		}

		protected JPasswordField newPassword = new JPasswordField();
		protected JPasswordField confirmPassword = new JPasswordField();
		protected SComboBox clientList = new SComboBox();

		/**
		 * Delegates to the enclosing dialog, which resolves the context through csNode.
		 */
		public IContext getContext() {
			return SystemDialog.this.getContext();
		}
	}

}
