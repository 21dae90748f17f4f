/*
 * Shows and edits the properties of a replication agent on one client in a modal dialog with
 * General, Operational Parameters and Authentication tabs; Version, Security, Fan-In and Oracle
 * tabs can be added later. Outside code fills the controls through setters, registers listeners
 * for OK and credential editing, and reads the values back through getters; only the security
 * panels save anything themselves. The constructor must store the client node before building the
 * controls, because the edit actions read their context from it and the operational tab checks its
 * operating system. After a save, outside code can pass the changed field ids back to be listed in
 * a warning by their labels.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.VersionPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.EnterUserPasswordDomainDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.UserNamePasswordDialog;
import telnerex.features.filerManagement.FilerUserNameMangement;
import telnerex.ida.filerepl.fanin.FanInPanel;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.OracleInstancesDisplayManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 *  FLRApptypePropertiesDialog. FLRApptypePropertiesDialog class is the
 * appType properties dialog for replication
 */
public class FLRApptypePropertiesDialog extends PDialog{

	/**
	 * Ids for settings whose change needs a follow-up step; getFieldNameMap maps each to its
	 * label. HashMap lookup goes by equals, so any Integer with the same value, such as
	 * Integer.valueOf(3), finds the label for FIELD_NUM_MINUTES_TO_WAIT.
	 */
	static Integer FIELD_DEFAULT_OS_PRIORITY 		 = new Integer(1);
	static Integer FIELD_LOG_FILE_LOCATION 			 = new Integer(2);
	static Integer FIELD_NUM_MINUTES_TO_WAIT 		 = new Integer(3);
	static Integer FIELD_PERCENTAGE_DISK_SPACE 		 = new Integer(4);
	static Integer FIELD_USER_CREDENTIALS  			 = new Integer(5);
	
    /**
     * Localized texts are read once, when the class loads, so every dialog shares them.
     */
    private static final String USER_NAME_PASSWORD = FilereplStringBank.User_Name_26_Password.getI18n();
    private static final String SOURCE_MACHINE_EXPLANATION = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key25.getI18n();
    private static final String DESTINATION_MACHINE_EXPLANATION = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key26.getI18n();
    private static final String APPLICATION_CREDENTIALS_LABEL = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key19.getI18n();
    private static final String THROTTLING_AMOUNT_MB_SEC = FilereplStringBank.Throttling_Amount_3Mbps47.getI18n();
    private static final String PERCENTAGE_DISK_SPACE = FilereplStringBank.Percentage_Disk_Space_Options.getI18n();
    private static final String CHANGES_RELATED_WARNING_FOR_ABORT_PAIRS = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key29.getI18n();
    private static final String CHANGES_RELATED_WARNING_FOR_DESTINATION_RESTART = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key30.getI18n();

    private JSLabel uiClientLb;
    private JSLabel uiApptypeLb;
    private JSLabel uiLogFileLocationLb;
    private JSLabel uiDefaultOSPriorityLb;
    private JSLabel uiUserNameLb;
    private JSLabel uiUserNameLbForRepSet;
    private JTextField uiClientTf;
    private JTextField uiApptypeTf;
    private JTextField uiLogFileLocationTf;
    private JTextField uiUserNameTf;
    private JTextField uiUserNameTfForRepSet;
    private SComboBox uiDefaultOSPriorityCombo;
    private JButton uiBrowseLogFileLocationBt;
    private JButton uiUserNameEditBt;
    private JButton uiUserNameEditBtForRepSet; 
    
    private MultilineLabel uiPercentageDiskSpaceToStartThrottlingOnSourceLb;
    private MultilineLabel uiPercentageDiskSpaceToStopSendingLogsLb;
    private MultilineLabel uiPercentageDiskSpaceToAbortReplicationLb;
    private JNumericTextField uiPercentageDiskSpaceToStartThrottlingOnSourceTf;
    private JNumericTextField uiPercentageDiskSpaceToStopSendingLogsTf;
    private JNumericTextField uiPercentageDiskSpaceToAbortReplicationTf;
	
    private JSLabel uiNumMinutesOfNoIOToWaitBeforeLogFlushingLb ;
    private JNumericTextField uiNumMinutesOfNoIOToWaitBeforeLogFlushingTf;
    private JCheckBox uiThrottlingAmountCB;
    private JFloatNumericTextField uiThrottlingAmountFtf;
    private NTable uiAuthenticationTb;

    private JButton uiAuthenticationEditBt;
 
    private FLRAppUserCredentialsTableModel authenticationTableModel;
	
	private DescriptionPanel descriptionPanel;
	/**
	 * Password from the last confirmed edit of the agent account; it stays null until that edit or
	 * setPassword, and the dialog itself never shows it.
	 */
	private String password;
	private String passwordForRepSet;
	/**
	 * Starts null; EditUserAccountAction calls getName on it, so outside code must set it before
	 * that Edit button can be pressed.
	 */
	private IdNameItem userNameItem;
	private IdNameItem userNameItemForRepSet; 
	/**
	 * Receives the OK click through okButtonActionPerformed, so it must be registered before the
	 * dialog is shown.
	 */
	private ActionListener okListener;
	/**
     * FLRApptypePropertiesDialog contructor
	 * @param baseFrame Basic Frame for this dialog
	 * @param clientNode ClientNode parent node for this dialog
     */	
    public FLRApptypePropertiesDialog(JFrame baseFrame, ClientNode clientNode){
        // Starts with an empty title; setApptype later sets the title to the agent name followed
        // by the properties word.
        super(clientNode, baseFrame, "", true);
        // Must come before initDialog, because getContext reads this node while the edit actions
        // are created, and the operational tab checks whether it runs Unix.
        this.setClientNode(clientNode);
        		
        initDialog();
        // Centering happens after initDialog has packed the dialog, so the final size is used.
        this.setLocationRelativeTo(baseFrame);
    }

    //////////////////////////////////////
    // begin init code
    //////////////////////////////////////

    /**
     *  create contents of the dialog and initialize members 
     */	
    private void initDialog(){

        // Order matters: the controls must exist before they are locked and laid out, pack needs
        // the finished tabs to compute a size, and the help links refer to tabs by index, so they
        // come last.
        initComponents();
        makeFieldsNonEditable();
        layoutDialog();
        this.pack();
        createHelpLinks();
    }
    
    /**
     *  Makes the display-only text fields read-only.
     */
    private void makeFieldsNonEditable()
    {
    	// The array copies the field references at call time, which is why this runs only after
    	// initComponents has created them.
    	JTextField nonEditableFields [] = {uiClientTf,uiApptypeTf, uiUserNameTf, uiUserNameTfForRepSet};
    	
    	for ( int i = 0; i < nonEditableFields.length; i++ )
    	{
    		nonEditableFields [i].setEditable ( false );
    	}
    }

    /**
     *  initialize components of dialog 
     */	
    private void initComponents(){
        uiClientLb = new JSLabel(StringBank.CLIENT2.getI18n());
        uiClientTf = new JTextField(25);
        uiApptypeLb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        uiApptypeTf = new JTextField(25);
        uiLogFileLocationLb = new JSLabel(LOG_FILE_LOCATION);
        uiLogFileLocationTf = new JTextField(25);
        uiBrowseLogFileLocationBt = new JButton(new BrowseAction());
        uiDefaultOSPriorityLb = new JSLabel(DEFAULT_OS_PRIORITY_FOR_REPLICATION_PROCESS);


        // The order here defines the stored priority: the selected index is the value, so 0 is
        // HIGH, 2 is NORMAL and 4 is IDLE.
        String [] defaultOSPriorityItems = {HIGH, ABOVE_NORMAL, NORMAL, BELOW_NORMAL, IDLE};
        uiDefaultOSPriorityCombo = new SComboBox(defaultOSPriorityItems);
        
        uiUserNameLb = new JSLabel(StringBank.USER_NAME.getI18n());
        uiUserNameTf = new JTextField(25);
        uiUserNameEditBt = new JButton(new EditUserAccountAction(getContext()));
        
        uiUserNameLbForRepSet = new JSLabel(StringBank.USER_NAME.getI18n());
        uiUserNameTfForRepSet = new JTextField(25);
        uiUserNameEditBtForRepSet = new JButton(new EditUserAccountActionForRep(getContext()));


        uiPercentageDiskSpaceToStartThrottlingOnSourceLb = new MultilineLabel(START_THROTTLING_LABEL + ":");
        // The document limits input to whole numbers from 0 to 100; each of the three percentage
        // fields starts at 100.
        uiPercentageDiskSpaceToStartThrottlingOnSourceTf = new JNumericTextField ("100", new NumericDocument ( 0L , 100L ) );

        uiPercentageDiskSpaceToStopSendingLogsLb = new MultilineLabel(STOP_SENDING_LOGS_LABEL + ":");
        uiPercentageDiskSpaceToStopSendingLogsTf = new JNumericTextField ("100", new NumericDocument ( 0L , 100L ) );

        uiPercentageDiskSpaceToAbortReplicationLb = new MultilineLabel(ABORT_REPLICATION_LABEL + ":");
        uiPercentageDiskSpaceToAbortReplicationTf = new JNumericTextField ("100", new NumericDocument ( 0L , 100L ) );

        uiNumMinutesOfNoIOToWaitBeforeLogFlushingLb = new JSLabel(NUMBER_OF_MINUTES_OF_NO_I_O_TO_WAIT_LABEL);
        // Accepts minutes from 0 to 9999 and starts at the maximum.
        uiNumMinutesOfNoIOToWaitBeforeLogFlushingTf = new JNumericTextField ("9999", new NumericDocument ( 0L , 9999L ) );
        uiThrottlingAmountCB = new JCheckBox(THROTTLING_AMOUNT_MB_SEC);
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(4);
        // Starts at 0.005 and the document refuses values below 0.005, the same floor
        // getThrottlingAmount uses to report zero; the remaining arguments are passed as they
        // stand.
        uiThrottlingAmountFtf = new JFloatNumericTextField("0.005",8, 3, new FloatNumericDocument(0.005, Float.MAX_VALUE), 2);
	
        // Pinned once here, at the width the initial text gives, so GridBagLayout keeps these
        // narrow fields at that width instead of stretching or collapsing them.
        setPreferredSizeForNumericField(uiPercentageDiskSpaceToStartThrottlingOnSourceTf);
        setPreferredSizeForNumericField(uiPercentageDiskSpaceToStopSendingLogsTf);
        setPreferredSizeForNumericField(uiPercentageDiskSpaceToAbortReplicationTf);
        setPreferredSizeForNumericField(uiNumMinutesOfNoIOToWaitBeforeLogFlushingTf);
	
        authenticationTableModel = new FLRAppUserCredentialsTableModel();
        uiAuthenticationTb = new NTable(authenticationTableModel);
        uiAuthenticationEditBt = new JButton(StringBank.EDIT.getI18n());
        descriptionPanel = new DescriptionPanel();
    }

    /**
     *  Fixes the minimum, preferred and current size of a JNumericTextField to its current preferred size.
     */
    private void setPreferredSizeForNumericField ( JNumericTextField field )
    {
        // Setting the minimum as well as the preferred size matters: when space runs short,
        // GridBagLayout falls back to minimum sizes, which would otherwise let the field shrink.
        Dimension preferredSize = field.getPreferredSize ();
        field.setMinimumSize ( preferredSize );
        field.setPreferredSize ( preferredSize );
        field.setSize ( preferredSize );
    }

    /**
     *  layout the contents of the dialog 
     */			
    private void layoutDialog(){
        // Tabs are added in a fixed order because createHelpLinks binds help topics to indexes 0,
        // 1 and 2.
        tabbedPane.add(StringBank.GENERAL.getI18n(), createGeneralPanel());
        tabbedPane.add(TabNames.OPERATIONAL_PARAMETERS, createOperationalParametersPanel());
        tabbedPane.add(TabNames.AUTHENTICATION, createAuthenticationPanel());
    }


    /**
     * Builds the help broker from the module title and extension for the fixed id, then binds a
     * topic to each tab. The first three tabs are fixed; Version and Security are found by title
     * because they are added later. createVersionPanel and the security adders call this again, so
     * each new tab gets its topic.
     */
    private void createHelpLinks(){

        int id = 511111;
        String title = Utilities.getHelpModuleTitle(id);
        String helpModuleExtension = Utilities.getHelpModuleExtension(id);
        createHelpBroker(title);
        addIDForTab(0, "english-en-us-"+helpModuleExtension+"-NO_TOCHEADINGS.txt-AgentProperties(General)cdr");
        addIDForTab(1, "english-en-us-"+helpModuleExtension+"-NO_TOCHEADINGS.txt-AgentProperties(OperationalParameters)cdr");
        addIDForTab(2, "english-en-us-"+helpModuleExtension+"-NO_TOCHEADINGS.txt-AgentProperties(Authentication)cdr");
       	// indexOfTab returns -1 when the tab has not been added, which skips the binding.
       	int tabIndex = tabbedPane.indexOfTab(StringBank.VERSION.getI18n());
	    if (tabIndex > -1)
	        addIDForTab(tabIndex, "english-en-us-"+helpModuleExtension+"-NO_TOCHEADINGS.txt-AgentProperties(Version)cdr");
	    tabIndex = tabbedPane.indexOfTab(StringBank.SECURITY.getI18n());
	    if (tabIndex > -1)
	        addIDForTab(tabIndex, "english-en-us-"+helpModuleExtension+"-NO_TOCHEADINGS.txt-AgentProperties(Security)cdr");
    }
	
    /**
     * The Exchange/SQL subtab goes in first, at index 0, and ONTAP second;
     * addOracleAuthenticationTab relies on that order when it removes index 0.
     */
    private JPanel createAuthenticationPanel(){
        JPanel panel = new JPanel(new BorderLayout());
        authenticationTabbedPane  = new JTabbedPane();
        
        JPanel applicationCredentialsPanel = createExchangeSqlAuthenticationPanel();
        authenticationTabbedPane.add(FilereplStringBank.Exchange26SQL.getI18n(), applicationCredentialsPanel);
        
        // This call still matters even though only the filer management panel is shown: it creates
        // uiNASAccntTf and changeNASAccountAction, which setNasAccount and the NAS account getters
        // dereference.
        JPanel nasAuthenticationPanel = createNasAuthenticationPanelOLD();
        nasAuthenticationPanel = createNasAuthenticationPanel();
        
        authenticationTabbedPane.add("ONTAP", nasAuthenticationPanel);
        panel.add(authenticationTabbedPane, BorderLayout.CENTER);
        return panel;
    }
    
    /**
     * Builds an explanation, a read-only account field and a Change button bound to
     * changeNASAccountAction; the trailing stretched empty panel takes the extra height so the
     * rows stay at the top.
     */
    private JPanel createNasAuthenticationPanelOLD() {
        String msg = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key34.getI18n();
        LabelLikeTextArea explanationLabel = new LabelLikeTextArea(msg);
        explanationLabel.setColumns(35);
        explanationLabel.setLineWrap(true);
        JSLabel nasAccntLbl = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
        
        uiNASAccntTf = new JTextField(35);
        uiNASAccntTf.setEditable(false);
        changeNASAccountAction = new ChangeNasAccountAction(getContext());
        JButton nasAccntEditBtn = new JButton(changeNASAccountAction);
        JPanel nasAccntTfPanel = new JPanel(new GridBagLayout());
        GridbagHelper.addPanel(nasAccntTfPanel, explanationLabel);
        GridbagHelper.addLabelTextFieldButton(nasAccntTfPanel, nasAccntLbl, uiNASAccntTf, nasAccntEditBtn);
        GridbagHelper.addPanelStretched(nasAccntTfPanel, new JPanel());
        
        return nasAccntTfPanel;
    }

    /**
     * Shows an explanation above a button that opens the filer user name management dialog owned
     * by this dialog; the stretched empty panel keeps both at the top.
     */
    private JPanel createNasAuthenticationPanel() {
        String msg = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key35.getI18n();
        LabelLikeTextArea explanationLabel = new LabelLikeTextArea(msg);
        explanationLabel.setColumns(35);
        explanationLabel.setLineWrap(true);
        JButton filerMgmtButton = new JButton(new FilerManagementAction(getContext(),this));
        JPanel nasAccntTfPanel = new JPanel(new GridBagLayout());
        GridbagHelper.addPanel(nasAccntTfPanel, explanationLabel);
        GridbagHelper.addPanel(nasAccntTfPanel, filerMgmtButton);
        GridbagHelper.addPanelStretched(nasAccntTfPanel, new JPanel());
        
        return nasAccntTfPanel;
    }
	
    /**
     * Being static, the action has no enclosing dialog, so the context and owner window are passed
     * in and kept; getContext lets it serve as CommCellAware.
     */
    private static class FilerManagementAction extends AbstractAction implements CommCellAware{

        private IContext context;

        public IContext getContext(){
            return context;
        }
	    private JDialog owner ;
        public FilerManagementAction(IContext context,JDialog owner){
            super(StringBank.FILER_MANAGEMENT.getI18n());
            this.context = context;
		    this.owner =owner;
        }

        /**
         *  Opens the filer user name management dialog.
         */
        public void actionPerformed(ActionEvent evt){
            new FilerUserNameMangement(getContext(),owner).setVisible(true);
        }
    }
    
    /**
     * Appends an Oracle subtab built from both user items. With Windows authentication the subtab
     * at index 0 is removed, which is the Exchange/SQL subtab as long as nothing was inserted
     * before it. Call this only after construction, because the subtab pane is created in
     * initDialog.
     */
    public void addOracleAuthenticationTab(IdNameItem userNameItem, IdNameItem RepsetuserNameItem, boolean windowsAuth){
    	OracleInstancesDisplayManager oracleInstancesDispManager  = new OracleInstancesDisplayManager(getContext(), userNameItem, RepsetuserNameItem, windowsAuth, this);
    	oracleInstancesDispManager.createAuthenticationPanel();
    	authenticationTabbedPane.add(FilereplStringBank.Oracle.getI18n(), oracleInstancesDispManager.getAuthenticationPanel());
    	if(windowsAuth == true){
    		authenticationTabbedPane.remove(0);
    	}
    }

    /**
     * Every context used by the dialog's actions comes from the client node, so this throws if the
     * node is null.
     */
    public IContext getContext(){
        return clientNode.getContext();
    }

    /** The client whose agent properties this dialog shows. */
    public ClientNode getClientNode(){
        return clientNode;
    }
    
    /**
     * Finds the subtab by its title rather than by index, so it works after other subtabs were
     * removed, and does nothing once ONTAP is gone.
     */
    public void removeONTAPAuthenticationSubtab(){
    	int tabIndex = authenticationTabbedPane.indexOfTab("ONTAP");
    	if (tabIndex > -1)
    		authenticationTabbedPane.remove(tabIndex);
    }
    
    /**
     * One cell spans the row and fills both directions with weight 1, so the list holding the
     * credentials table and its Edit button takes all the space; the scroll pane asks for 300 by
     * 250.
     */
    private JPanel createExchangeSqlAuthenticationPanel() {
        JPanel applicationCredentialsPanel = new JPanel(new GridBagLayout());
        
        // layout components
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets (12, 15, 6, 20);
		ListWithButtons list = new ListWithButtons(APPLICATION_CREDENTIALS_LABEL, uiAuthenticationTb, new JButton [] { uiAuthenticationEditBt } );
		list.setScrollPaneSize(new Dimension(300, 250));
        applicationCredentialsPanel.add( list, constraints);
        
        return applicationCredentialsPanel;
    }

    /**
     *  Creates the tab for the operational parameters.
     */
    private JPanel createOperationalParametersPanel(){

        // The destination section sits at the top and the source section fills the center, with
        // 6-pixel gaps between them.
        JPanel panel = new JPanel(new BorderLayout(6,6));
        panel.setBorder(BorderFactory.createEmptyBorder(12, 15, 6, 20));  
	
    	destinationOperationParametersPanel = new JPanel(new GridBagLayout());
    	destinationOperationParametersPanel.setBorder(BorderFactory.createTitledBorder(DESTINATION_MACHINE_EXPLANATION));
    	JPanel sourceOperationParametersPanel = new JPanel(new GridBagLayout());
    	sourceOperationParametersPanel.setBorder(BorderFactory.createTitledBorder(SOURCE_MACHINE_EXPLANATION));
    	
    	// The destination section is shown only when there is no client or the client is not Unix;
    	// its fields are still created and filled below either way.
    	if(clientNode == null || !clientNode.isUnixOS()) 
    		panel.add(destinationOperationParametersPanel, BorderLayout.NORTH);
    	panel.add(sourceOperationParametersPanel, BorderLayout.CENTER);

        // layout components for the operational parameters of the destination machine
    	GridBagConstraints constraints = new GridBagConstraints();
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.weightx = 1.0;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
    	constraints.anchor = GridBagConstraints.WEST;
    	// Labels end their row and stretch across it; the text fields go on the next row, indented
    	// 45 pixels and not filled, so they keep the width pinned in initComponents.
    	constraints.insets = new Insets (6, 15, 2, 20);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.anchor = GridBagConstraints.WEST;
        textFieldConstraints.insets = new Insets (2, 45, 6, 20);

        // The start-throttling and stop-sending-logs fields are both placed in the destination
        // section.
        destinationOperationParametersPanel.add(uiPercentageDiskSpaceToStartThrottlingOnSourceLb, constraints);
        destinationOperationParametersPanel.add(uiPercentageDiskSpaceToStartThrottlingOnSourceTf, textFieldConstraints);

        destinationOperationParametersPanel.add(uiPercentageDiskSpaceToStopSendingLogsLb, constraints);
        destinationOperationParametersPanel.add(uiPercentageDiskSpaceToStopSendingLogsTf, textFieldConstraints);

    	// The abort-replication field follows the same rule as the destination section: only with
    	// no client or a non-Unix client.
    	if(clientNode == null || !clientNode.isUnixOS()) {
				sourceOperationParametersPanel.add(uiPercentageDiskSpaceToAbortReplicationLb, constraints);
				sourceOperationParametersPanel.add(uiPercentageDiskSpaceToAbortReplicationTf, textFieldConstraints);
				constraints.fill = GridBagConstraints.NONE;
		}

        uiThrottlingAmountCB.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent evt){
                uiThrottlingAmountFtf.setEnabled(uiThrottlingAmountCB.isSelected());
            }
        });
		
    	constraints.gridwidth = GridBagConstraints.REMAINDER;
    	constraints.fill = GridBagConstraints.HORIZONTAL;
        sourceOperationParametersPanel.add(uiThrottlingAmountCB, constraints);
        sourceOperationParametersPanel.add(uiThrottlingAmountFtf, textFieldConstraints);
        // Fixed at 100 by 20 so the float field does not take its size from the initial text.
        uiThrottlingAmountFtf.setPreferredSize(new Dimension(100,20));
        uiThrottlingAmountFtf.setEnabled(uiThrottlingAmountCB.isSelected());
        
        // adding a panel for throttling rules table model
        constraints.weighty = 1.0;
        // The throttling rules container gets all the remaining height; its content comes later
        // through addThrottlingRulesPanel.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets (6, 15, 6, 20); 
        sourceOperationParametersPanel.add(throttlingRulesPanelContainer, constraints);
        
        return panel;
    }
	
    /**
     *  Creates the general tab.
     */	
    private JPanel createGeneralPanel(){
        // The form sits at NORTH so its rows keep their preferred height and any extra height goes
        // below them.
        JPanel panel = new JPanel(new BorderLayout());

        JPanel mainPanel = new JPanel(new GridBagLayout());
        panel.add(mainPanel, BorderLayout.NORTH);
		
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets (12, 15, 6, 10);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
    	textFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
    	textFieldConstraints.weightx = 1.0;
    	textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
    	textFieldConstraints.insets = new Insets (12, 10, 6, 20);

        // Labels use one column and the text fields end the row; the first row gets a 12-pixel top
        // inset and later rows 6.
        mainPanel.add(uiClientLb, constraints);
        mainPanel.add(uiClientTf, textFieldConstraints);

        constraints.insets = new Insets (6, 15, 6, 10);
        textFieldConstraints.insets = new Insets (6, 10, 6, 20);

        mainPanel.add(uiApptypeLb, constraints);
        mainPanel.add(uiApptypeTf, textFieldConstraints);

    	// From here on text fields take a single column so that a button with REMAINDER can end
    	// the row beside them.
    	textFieldConstraints.gridwidth = 1;
    	textFieldConstraints.insets = new Insets (6, 10, 6, 10);

    	GridBagConstraints buttonConstraints = new GridBagConstraints();	
    	buttonConstraints.gridwidth = GridBagConstraints.REMAINDER;
    	buttonConstraints.fill = GridBagConstraints.HORIZONTAL;
    	buttonConstraints.insets = new Insets (6, 10, 6, 20);

        mainPanel.add(uiLogFileLocationLb, constraints);
        mainPanel.add(uiLogFileLocationTf, textFieldConstraints);
        mainPanel.add(uiBrowseLogFileLocationBt, buttonConstraints);

        Box box = new Box(BoxLayout.X_AXIS);
	box.add(uiDefaultOSPriorityLb);
	box.add(Box.createHorizontalStrut(10));
	box.add(uiDefaultOSPriorityCombo);
	box.add(Box.createHorizontalGlue());

        // The replication-set account row works like the log location row: a read-only field and
        // an Edit button that showUserNameForRepSet can hide together.
        mainPanel.add(uiUserNameLbForRepSet, constraints);
        mainPanel.add(uiUserNameTfForRepSet, textFieldConstraints);
        mainPanel.add(uiUserNameEditBtForRepSet, buttonConstraints);

        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.weightx = 1.0;
    	constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.gridwidth = GridBagConstraints.REMAINDER;
    	constraints1.insets = new Insets (6, 15, 6, 20);

        // The description panel is the last row of the form.
        GridbagHelper.addPanel(mainPanel, descriptionPanel);
        
        return panel;
    }

    /**
     *  Hides the log file location label, text field and browse button.
     */
    public void hideLogFileLocationControls()
    {
    	// Only the controls are hidden; setLogFileLocation and getLogFileLocation still work on
    	// the hidden field.
    	uiLogFileLocationLb.setVisible ( false );
    	uiLogFileLocationTf.setVisible ( false );
    	uiBrowseLogFileLocationBt.setVisible ( false );
    }

    /**
     *  Set the client name
	 * @param name Client name
     */	
    public void setClient(String name){
        uiClientTf.setText(name);
    }
	
    /**
     *  Get the client name
	 * @return Client name
     */	
    public String getClient(){
        return uiClientTf.getText();
    }
	
    /**
     *  set the name of the appType
	 * @param name AppType name
     */	
    public void setApptype(String name){
        uiApptypeTf.setText(name);
        // Besides showing the name, this is what gives the dialog its title, since the constructor
        // leaves the title empty.
        setTitle(name + " " + StringBank.PROPERTIES.getI18n());
    }
	
    /**
     *  Gets the name of the appType
	 * @return AppType name
     */	
    public String getApptype(){
        return uiApptypeTf.getText();
    }

    /**
     *  set the log file location
	 * @param logFileLocation log file location
     */		
    public void setLogFileLocation(String logFileLocation){
        uiLogFileLocationTf.setText(logFileLocation);
    }
	
    /**
     *  gets the log file location
	 * @return log file location
     */		
    public String getLogFileLocation(){
        return uiLogFileLocationTf.getText();
    }

    /**
     *  Gets the percentage disk space to abort replication.
     */
    public int getPercentageDiskSpaceToAbortReplication (){
        // Reads whatever the 0 to 100 document accepted; the field starts at 100 if it was never
        // set.
        return uiPercentageDiskSpaceToAbortReplicationTf.getInt ();
    }

    /**
     *  Sets the percentage disk space to abort replication.
     */
    public void setPercentageDiskSpaceToAbortReplication (int percentageDiskSpaceToAbortReplication){
        uiPercentageDiskSpaceToAbortReplicationTf.setInt (percentageDiskSpaceToAbortReplication);
    }
	
    /**
     *  Gets the percentage disk space to start throttling on the source.
     */
    public int getPercentageDiskSpaceToStartThrottlingOnSource () {
        return uiPercentageDiskSpaceToStartThrottlingOnSourceTf.getInt ();
    }

    /**
     *  Sets the percentage disk space to start throttling on the source.
     */
    public void setPercentageDiskSpaceToStartThrottlingOnSource (int percentageDiskSpaceToStartThrottlingOnSource){
        uiPercentageDiskSpaceToStartThrottlingOnSourceTf.setInt (percentageDiskSpaceToStartThrottlingOnSource);
    }
	
    /**
     *  Gets the percentage disk space to stop sending logs.
     */
    public int getPercentageDiskSpaceToStopSendingLogs (){
        return uiPercentageDiskSpaceToStopSendingLogsTf.getInt ();
    }

    /**
     *  Sets the percentage disk space to stop sending logs.
     */
    public void setPercentageDiskSpaceToStopSendingLogs (int percentageDiskSpaceToStopSendingLogs){
        uiPercentageDiskSpaceToStopSendingLogsTf.setInt (percentageDiskSpaceToStopSendingLogs);
    }
	
    /**
     *  Gets the default OS priority for the replication processes.
     */
    public int getDefaultOSPriorityForReplicationProcesses () {
        // Returns the index in the order HIGH, ABOVE_NORMAL, NORMAL, BELOW_NORMAL, IDLE, or -1
        // when nothing is selected.
        return uiDefaultOSPriorityCombo.getSelectedIndex ();
    }

    /**
     *  Sets the default OS priority for the replication processes.
     */
    public void setDefaultOSPriorityForReplicationProcesses (int defaultOSPriorityForReplicationProcesses){
		
    	// Out-of-range values fall back to the first entry: with five items, 7 becomes 0 and
    	// selects HIGH, while 3 selects BELOW_NORMAL.
    	if (defaultOSPriorityForReplicationProcesses >= uiDefaultOSPriorityCombo.getItemCount ())
    		defaultOSPriorityForReplicationProcesses = 0;
    	
    	uiDefaultOSPriorityCombo.setSelectedIndex (defaultOSPriorityForReplicationProcesses);
    }

    /**
     *  Gets the number of minutes of no I/O to wait before log flushing.
     */
    public int getNumMinutesOfNoIOToWaitBeforeLogFlushing () {
        // Reads the 0 to 9999 field, which starts at 9999 if it was never set.
        return uiNumMinutesOfNoIOToWaitBeforeLogFlushingTf.getInt ();
    }

    /**
     *  Sets the number of minutes of no I/O to wait before log flushing.
     */
    public void setNumMinutesOfNoIOToWaitBeforeLogFlushing (int numMinutesOfNoIOToWaitBeforeLogFlushing){
        uiNumMinutesOfNoIOToWaitBeforeLogFlushingTf.setInt (numMinutesOfNoIOToWaitBeforeLogFlushing);
    }

    /**
     *  Gets the password that is entered in the dialog as part of recording password changes.
     */
    public String getPassword (){
        return password;
    }

    /**
     * Null until the replication-set Edit action or setPasswordForRepSet stores a value.
     */
    public String getPasswordForRepSet (){
        return passwordForRepSet;
    }	

    /**
     * Set ok listener to the dialog
	 * @param okListener
     */
    public void setOkListener(ActionListener okListener){
        // Only one listener is kept; a second call replaces the first.
        this.okListener = okListener;
    }

    // whether the user clicked ok in the dialog
    private boolean okClicked = false;
    private ClientNode clientNode;

    public void setOkClicked(boolean b){
        // The dialog never sets this itself; outside code records the outcome here and reads it
        // back with isOkClicked.
        okClicked = b;
    }
    
    // utility methods of overwritten dialog methods
    public void closeWindow(){
        // Only hides the dialog without disposing it, so its values can still be read after it
        // closes.
        this.setVisible(false);
    }
	
    public void packAndShow(){
        // Packs again because tabs added after construction, such as Version, Security, Fan-In or
        // Oracle, change the size the dialog needs.
        this.pack();
        this.setVisible(true);
    }

    /**
     * Opens a client browser in write mode that receives the log file location field, letting the
     * user pick a location on this dialog's client.
     */
    private class BrowseAction extends AbstractAction{
        public BrowseAction(){
            super(StringBank.BROWSE.getI18n());
        }
		
        public void actionPerformed(ActionEvent e){
		
            // Browsing needs a client, so without one the button does nothing.
            if(clientNode == null)
                return;

            // The browse title fills the client's name into the localized pattern.
            String title = MessageFormat.format(
                                                BROWSE_CLIENT__0_,
                                                new Object[] { clientNode.getName() }
                                                );
		
            JTextField tf = uiLogFileLocationTf;
            BrowseStringImpl browseStrForService = new BrowseStringImpl(FLRApptypePropertiesDialog.this, tf);
            // These flag values are passed to ClientBrowseDialog as they stand.
            int validType = 0;
            int pathOrFile = 1025;
            int backupable = 0;
            ClientBrowseDialog clientBrowseDlg = new ClientBrowseDialog(
                                                                        false, browseStrForService, clientNode, validType,
                                                                        pathOrFile, backupable, title, false, 1);
            clientBrowseDlg.enableWriteMode();
            clientBrowseDlg.setVisible(true);
        }
    }

    /**
     * Edits the agent account: opens a user name and password dialog with the current name filled
     * in, and on confirmation stores the new name and password.
     */
    private class EditUserAccountAction extends AbstractAction implements CommCellAware{
		
		private IContext context;

		public IContext getContext() {
			return context;
		}

			
        public EditUserAccountAction(IContext context){
            super(StringBank.EDIT.getI18n());
            this.context = context;
        }
		
        public void actionPerformed(ActionEvent e){
            // User name password dialog
            UserNamePasswordDialog userNamePasswordDialog =
                new UserNamePasswordDialog(getContext(), FLRApptypePropertiesDialog.this, getUserNameItem().getName(), true);
				
            // On cancel the stored name and password stay as they were.
            boolean cancelled = userNamePasswordDialog.isCancelled();
            if(cancelled)
                return;

            String name = userNamePasswordDialog.getUserName();
            String password = userNamePasswordDialog.getPassword();
            // The new item always gets id 0 with the typed name; setUserNameItem also refreshes
            // the read-only field.
            setUserNameItem(new IdNameItem(0, name));
            setPassword(password);
        }
    }

    /**
     * Same flow as EditUserAccountAction, but for the replication-set account, so it updates
     * userNameItemForRepSet and passwordForRepSet and needs that item set beforehand.
     */
    private class EditUserAccountActionForRep extends AbstractAction implements CommCellAware{
		
		private IContext context;

		public IContext getContext() {
			return context;
		}

			
        public EditUserAccountActionForRep(IContext context){
            super(StringBank.EDIT.getI18n());
            this.context = context;
        }

        public void actionPerformed(ActionEvent e){
            // User name password dialog
            UserNamePasswordDialog userNamePasswordDialog =
                new UserNamePasswordDialog(getContext(), FLRApptypePropertiesDialog.this, getUserNameItemForRepSet().getName(), true);
				
            boolean cancelled = userNamePasswordDialog.isCancelled();
            if(cancelled)
                return;

            String name = userNamePasswordDialog.getUserName();
            String password = userNamePasswordDialog.getPassword();
            setUserNameItemForRepSet(new IdNameItem(0, name));
            setPasswordForRepSet(password);
        }
    }

    /**
     * set the client node
	 * @param node 
     */
    public void setClientNode(ClientNode node){
        this.clientNode = node;
    }

    /**
     *  Return the user name item.
     */
    public IdNameItem getUserNameItem(){
        // Returns the item last set, either by outside code or by the Edit action with id 0; null
        // before either.
        return userNameItem;
    }
    
    /**
     *  Return the user name for replication set.
     */
    public IdNameItem getUserNameItemForRepSet(){
        return userNameItemForRepSet;
    }    

    /**
     * The item must not be null, because its name is copied straight into the read-only field.
     */
    public void setUserNameItem(IdNameItem userNameItem){
        this.userNameItem = userNameItem;
        uiUserNameTf.setText(userNameItem.getName());
    }    
    
    /**
     * Same as setUserNameItem but for the replication-set account and its field; the item must not
     * be null.
     */
    public void setUserNameItemForRepSet(IdNameItem userNameItem){
        this.userNameItemForRepSet = userNameItem;
        uiUserNameTfForRepSet.setText(userNameItem.getName());
    }    
    
    /**
     *  Sets the password that is entered in the dialog as part of recording password changes.
     */
    public void setPassword (String password){
        // Holds the password only in memory for outside code to read through getPassword.
        this.password = password;
    }
    
    public void setPasswordForRepSet (String passwordForRepSet){
        this.passwordForRepSet = passwordForRepSet;
    }    

    /**
     *  Gets whether Ok was clicked.
     */
    public boolean isOkClicked(){
        return okClicked;
    }

    /**
     *  Forwards the ok button action to the registered ok listener.
     */
    public void okButtonActionPerformed (ActionEvent evt){
            // The listener receives a null event, so it must not read the event; nothing here
            // hides the dialog or sets okClicked.
            okListener.actionPerformed(null);
    }
    
    /**
     *  Asks the notify question; returns true if the user answers yes.
     */
    public boolean askNotifyQuestion(){
        // Returns true only for YES_OPTION; answering No or closing the prompt gives false.
        return Utilities.showYesNoMessage(this, NOTIFY_QUESTION, QUESTION) == JOptionPane.YES_OPTION;
    }
    
    //////////////////////////////////////
    // begin private protected fields
    //////////////////////////////////////

    private static final String NUMBER_OF_MINUTES_OF_NO_I_O_TO_WAIT_LABEL = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key1.getI18n();
    private static final String ABORT_REPLICATION_LABEL = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key2.getI18n();
    private static final String STOP_SENDING_LOGS_LABEL = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key22.getI18n();
    private static final String START_THROTTLING_LABEL = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key23.getI18n();

    private static final String IDLE = FilereplStringBank.Idle.getI18n();
    private static final String BELOW_NORMAL = FilereplStringBank.Below_Normal.getI18n();
    private static final String NORMAL = FilereplStringBank.Normal.getI18n();
    private static final String ABOVE_NORMAL = FilereplStringBank.Above_Normal.getI18n();
    private static final String HIGH = StringBank.HIGH.getI18n();

    private static final String DEFAULT_OS_PRIORITY_FOR_REPLICATION_PROCESS = FilereplStringBank.Default_OS_priority_for_replication_process7.getI18n();
    private static final String LOG_FILE_LOCATION = FilereplStringBank.Log_File_Location7.getI18n();
    private static final String QUESTION = FilereplStringBank.Question.getI18n();
    private static final String NOTIFY_QUESTION = FilereplStringBank.ida_filerepl_FLRApptypePropertiesDialog_key13.getI18n();
    private static final String BROWSE_CLIENT__0_ = FilereplStringBank.Browse_Client_10012.getI18n();
    
    private VersionPanel versionPanel;
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew;
    
    /**
     * Built fresh on every call. FIELD_PERCENTAGE_DISK_SPACE maps to one shared label standing for
     * all three percentage fields.
     */
    private Map getFieldNameMap (){
        Map fieldNameMap = new HashMap ();
        
        fieldNameMap.put (FIELD_DEFAULT_OS_PRIORITY, DEFAULT_OS_PRIORITY_FOR_REPLICATION_PROCESS);
        fieldNameMap.put (FIELD_LOG_FILE_LOCATION, LOG_FILE_LOCATION);
        fieldNameMap.put (FIELD_NUM_MINUTES_TO_WAIT, NUMBER_OF_MINUTES_OF_NO_I_O_TO_WAIT_LABEL);
        fieldNameMap.put (FIELD_PERCENTAGE_DISK_SPACE, PERCENTAGE_DISK_SPACE);
        fieldNameMap.put (FIELD_USER_CREDENTIALS, USER_NAME_PASSWORD);
        
        return fieldNameMap;
    }
    
    /**
     * The amount is stored in units 1024 times finer than the displayed value: 2048 shows "2.0"
     * with the checkbox ticked, and 0 shows "0.0" with it cleared, which also disables the field.
     */
    public void setThrottlingAmount (int throttlingAmount){
        uiThrottlingAmountCB.setSelected(throttlingAmount > 0);
        uiThrottlingAmountFtf.setText(throttlingAmount/(1024f) +"");
    }
    
    /**
     * Ticked with "2.5" gives 2.5 * 1024 = 2560; an unticked box, or any value below 0.005, gives
     * 0. The cast truncates, and text that is not a number makes parseFloat throw
     * NumberFormatException.
     */
    public int getThrottlingAmount(){
        float value = Float.parseFloat(uiThrottlingAmountFtf.getText().trim());
        return uiThrottlingAmountCB.isSelected() == false  || value < 0.005f ? 0 : (int)(value * 1024);
    }
    
    public void setAllowEdit(boolean allowEdit){
        
        // Editability is handled by PDialog.
        super.setEditable(allowEdit);

    }
    
    /**
     * The table shows the given container once the model takes it; later changes to the container
     * need refreshAppUserCredentialsTable to appear.
     */
    public void setAppUserCredentialsTableData (FLRAppUserCredentialsContainer tableData){
        authenticationTableModel.setTableData (tableData);
    }
    
    public void setAppUserCredentialsEditAction (ActionListener actionListener){
        // Listeners add up, so calling this twice runs both on each Edit click.
        uiAuthenticationEditBt.addActionListener(actionListener);
    }
    
    public int getSelectedCredentialIndex(){
        // The result comes from NTable.getUnsortedSelectedRow, which outside code uses to pick the
        // entry to edit.
        return uiAuthenticationTb.getUnsortedSelectedRow();
    }
    
    public void refreshAppUserCredentialsTable (){
        authenticationTableModel.refresh ();
    }


    /**
     * Appends a Version tab and reruns createHelpLinks so that tab, found by its title, gets its
     * help topic.
     */
    public void createVersionPanel(int serverVer, int agentVer){
    	versionPanel = new VersionPanel(getContext(),serverVer, agentVer, "");
    	this.tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);
    	versionPanel.associateChangeListener(tabbedPane);
    	createHelpLinks();
    }

    /**
     * Keeps the panel so saveSecurityPanel can reach it, and rebinds the help links for the new
     * tab.
     */
    public void addSecurityTab(SecurityPanel securityPanel){
        this.securityPanel = securityPanel;
        tabbedPane.add(StringBank.SECURITY.getI18n(), this.securityPanel);
        createHelpLinks();
    }
    
    /**
     * Saves only when a security tab was added and reports a change; otherwise it does nothing.
     */
    public void saveSecurityPanel(){
        if (securityPanel == null){
            return;
        }
        
        if (this.securityPanel.hasChanged()){
            this.securityPanel.saveChanges();
        }
    }
    
    /**
     * Same as addSecurityTab for the newer panel type; both use the Security title, so the help
     * lookup binds the first tab with that title.
     */
    public void addNewSecurityTab(SecurityPanelNew securityPanel){
        this.securityPanelNew = securityPanel;
        tabbedPane.add(StringBank.SECURITY.getI18n(), this.securityPanelNew);
        createHelpLinks();
    }
    
    /**
     * Same guard as saveSecurityPanel, applied to the newer panel.
     */
    public void saveNewSecurityPanel(){
        if (securityPanelNew == null){
            return;
        }
        
        if (this.securityPanelNew.hasChanged()){
            this.securityPanelNew.saveChanges();
        }
    }
    
    /**
     * Field initializers run before the constructor body, so this container already exists when
     * createOperationalParametersPanel places it during initDialog.
     */
    private JPanel throttlingRulesPanelContainer = new JPanel(new BorderLayout());
    private JTabbedPane authenticationTabbedPane;
    private ChangeNasAccountAction changeNASAccountAction;
    private JTextField uiNASAccntTf;
    private JPanel destinationOperationParametersPanel;

    /**
     * The rules panel can be added after layout, because its container already sits in the
     * operational tab and shows it in the center.
     */
    public void addThrottlingRulesPanel(ThrottlingRulesPanel panel){
    	throttlingRulesPanelContainer.add(panel, BorderLayout.CENTER);
    }
    
    public void showErrorMessage(String msg){
    	Utilities.showErrorMessage(this, msg);
    }

    /**
     * Builds an HTML warning: the prompt, a blank line, then each changed field's label indented
     * on its own line. Ids missing from the map are skipped and repeated ids repeat their line;
     * for example [3, 5, 9] lists the minutes label and the user name and password label, and
     * skips 9.
     */
    public void showWarningForChanges(String prompt, List changes){
    	Map fieldNameMap = getFieldNameMap();
    	
    	StringBuffer buffer = new StringBuffer();
    	buffer.append("<html>");
    	buffer.append(prompt);
    	buffer.append("<br><br>");
    	
    	for(Iterator it = changes.iterator(); it.hasNext();){
    		String field = (String)fieldNameMap.get(it.next());
    		if (field == null)
    			continue;
    		
    		// add indent
    		buffer.append("&nbsp;&nbsp;&nbsp;");
    		
    		// append the field
    		buffer.append(field);
    		buffer.append("<br>");
    	}
    	
    	buffer.append("</html>");
    	Utilities.showWarningMessage(this, buffer.toString());
    }
    
    /**
     * Uses the same listing, with the prompt about aborting pairs.
     */
    public void showWarningForChangesThatRequireAbortingPairs(List changes){
    	showWarningForChanges(CHANGES_RELATED_WARNING_FOR_ABORT_PAIRS, changes);
    }
    
    /**
     * Uses the same listing, with the prompt about restarting the destination.
     */
    public void showWarningForChangesThatRequireDestinationRestart(List changes){
    	showWarningForChanges(CHANGES_RELATED_WARNING_FOR_DESTINATION_RESTART, changes);
    }
    
    public void addFanInTab(FanInPanel fanInPanel){
    	// Appended after any tabs already present, so its index depends on which optional tabs
    	// came before it.
    	tabbedPane.add(TabNames.FAN_IN, fanInPanel);
    }

	/**
	 * Keeps the NAS account in memory: the name starts empty and fills in the account dialog, and
	 * the password stays null until a confirmed change.
	 */
	private class ChangeNasAccountAction extends AbstractAction implements CommCellAware {

		private IContext context;

		public IContext getContext() {
			return context;
		}

		private String userName = "";
		private String password;

		public ChangeNasAccountAction(IContext context) {
			super(StringBank.CHANGE.getI18n());
			this.context = context;
		}

		/**
		 * Called after user goes to change the account info.
		 */
		public void actionPerformed(ActionEvent e) {
			// The dialog opens with the current name filled in; the trailing null is passed as it
			// stands.
			EnterUserPasswordDomainDialog accountDialog = new EnterUserPasswordDomainDialog(getContext(),
					FLRApptypePropertiesDialog.this, StringBank.ENTER_USER_ACCOUNT_DETAILS, userName, null);
			accountDialog.hideDomainField();

			// setting help link to dialog
			int mid = 47;
			String ext = Utilities.getHelpModuleExtension(mid);
			accountDialog.setHelpLink(mid, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-EnterUserAccount");
			accountDialog.setVisible(true);
			// Only OK replaces the stored name and password and refreshes the read-only field; any
			// other way of closing keeps the earlier values.
			if (accountDialog.isOkButtonClicked()) {
				setUserName(accountDialog.getUserName());
				password = accountDialog.getPassword();

				//updating Text Field display
				setNasAccountTextField(userName);
			}
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getUserName() {
			return userName;
		}

		public String getPassword() {
			return password;
		}
	}
	
	private void setNasAccountTextField(String userName){
		uiNASAccntTf.setText(userName);
	}
	/**
	 * Sets the name the Change dialog will show and the displayed field, leaving any stored
	 * password unchanged.
	 */
	public void setNasAccount(String nasAccount){
	    changeNASAccountAction.setUserName(nasAccount);
	    setNasAccountTextField(nasAccount);
	}
	public String getNasAccountUserName(){
		return changeNASAccountAction.getUserName();
	}
	public String getNasAccountPassword(){
		// Null unless the user confirmed a change through the Change dialog.
		return changeNASAccountAction.getPassword();
	}
	public void hideControlsForWorkstationAgent(){
		// Hides the whole destination section plus the abort-replication row; the throttling
		// controls and rules in the source section stay visible.
		destinationOperationParametersPanel.setVisible(false);
		uiPercentageDiskSpaceToAbortReplicationLb.setVisible(false);
		uiPercentageDiskSpaceToAbortReplicationTf.setVisible(false);
	}
    
    public void setDescription(String description){
    	descriptionPanel.setDescription(description);
    }
    
    public String getDescription(){
    	return descriptionPanel.getDescription();
    }

	public void showUserNameForRepSet(boolean b) {
		// The label, read-only field and Edit button are shown or hidden together, so the
		// replication-set row never shows only in part.
		uiUserNameLbForRepSet.setVisible(b);
        uiUserNameTfForRepSet.setVisible(b);
        uiUserNameEditBtForRepSet.setVisible(b);
	}

	public boolean isThrottlingSelected() {
		// Reports the checkbox alone; getThrottlingAmount can still return 0 while this is true if
		// the value is below 0.005.
		return uiThrottlingAmountCB.isSelected();
	}
	
}
