/*
 * Swing panel where a user edits the commands an MSSQL subclient runs before and after backups and
 * snapshots, plus the user they run as. initData pulls the MSSQLPrePostProcessPanelData out of the
 * shared compositeData, preInit creates the widgets and binds the text fields to properties of
 * that data, and constructUI lays them out, so the three must run in that order. The snap rows and
 * the run-as row are added only when the application and client support them. updateCVTask copies
 * widget state back into data, updateDataForSubmission passes modified data to the MSSQL data
 * handler, and isUserInputValid checks the proxy choice against the IntelliSnap operations tab.
 */
package telnerex.ida.sql;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.MSSQLPrePostProcessPanelData;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IMSSQLDataHandler;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.PrePostProcessPanel;
import telnerex.msgs.App.PrePostSelectionLevel;
import telnerex.msgs.App.SnapProcessOn;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Extends the generic pre/post process panel, reusing its widget fields, action handling and
 * validation helpers, and fills them with MSSQL-specific data and layout.
 */
public class MSSQLPrepostProcessPanel extends PrePostProcessPanel {

   
    /**
     * Starts null and is set only by initData; every later method dereferences it, so calling
     * preInit, constructUI or updateCVTask before initData throws a NullPointerException.
     */
    protected MSSQLPrePostProcessPanelData data = null;

    /**
     * Passes the context straight to the base panel; all MSSQL setup happens later in initData,
     * preInit and constructUI.
     */
    public MSSQLPrepostProcessPanel(Object context)
    {
        super(context);
    }

    /**
     * Same as the other constructor but also hands the base panel an enum parameter and a binding
     * Trigger.
     */
    public MSSQLPrepostProcessPanel(ICContext context, Enum para, Trigger trigger)
    {
        super(context, para, trigger);
    }

    /**
     * The base class must initialise compositeData first, because the cast below reads the
     * pre/post panel data from it.
     */
    public void initData()
    {
        super.initData();
        // The cast assumes compositeData holds MSSQL panel data; any other subtype fails here with
        // a ClassCastException.
        data = (MSSQLPrePostProcessPanelData) compositeData.getPrePostProcessPanelData();
    }
   

    public void preInit()
    {
        // Trimmed so surrounding whitespace in the subclient node's separator does not end up in
        // the shared SEPARATOR value.
        SEPARATOR = compositeData.getSubClientNode().getSeparator().trim();	

        mainPanel = new JPanel();

        preScanProcessLbl = new JSLabel();
        postScanProcessLbl = new JSLabel();
        preBackupProcessLbl = new JSLabel();
        postBackupProcessLbl = new JSLabel();
        preSnapProcessLbl = new JSLabel();
        postSnapProcessLbl = new JSLabel();

        // Browse buttons are created for all six process kinds, but constructUI adds only the
        // backup buttons and, when snaps are supported, the snap buttons.
        preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        preScanBrowseButton  = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());	
        
        // The radio buttons are always created, even if constructUI later leaves out the snap
        // section, so updateCVTask and isUserInputValid can call them without a null check.
        preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
        preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
        
        postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
        postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
        
        // Each text field is bound to the named property of data, so data must already be set by
        // initData when this runs.
        txtPreScan = newTextField(data,"preScanCommand");
        txtPostBackup = newTextField(data,"postBackupCommand");
        txtPostScan = newTextField(data,"postScanCommand");
        txtPreBackup = newTextField(data,"preBackupCommand");
        txtPreSnap = newTextField(data, "preSNAPCommand");
        txtPostSnap = newTextField(data, "postSNAPCommand");        

        // Check boxes are created by property name and then given their localized text separately.
        runPostScan = createCheckBox("runPostScan");
        runPostScan.setText(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
        runPostBackup = createCheckBox("runPostBackup");
        runPostBackup.setText(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
        
    }

    public void constructUI()
    {
        // Rows are built with GridBagLayout: a label fills its own row, the text field spans two
        // columns and takes the extra width through weightx 1.0, and the browse button ends the
        // row with REMAINDER.
        mainPanel.setLayout(new GridBagLayout());

        preBackupProcessLbl.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
        preBackupProcessLbl.setLabelFor(txtPreBackup);
        preBackupProcessLbl.setDisplayedMnemonic('U');
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER; //end row
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(15, 20, 0, 20); //top padding
        // The first row gets 15 pixels of top padding; later section labels use 10 so the groups
        // sit a little closer together.
        mainPanel.add(preBackupProcessLbl, gbc);

        gbc = new GridBagConstraints();
        gbc.gridwidth = 2;	
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(1,20,0,10);
        mainPanel.add(txtPreBackup, gbc);

        preBackupBrowseButton.addActionListener(this);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(1,10,0,20);
        mainPanel.add(preBackupBrowseButton, gbc);


        postBackupProcessLbl.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
        postBackupProcessLbl.setLabelFor(txtPostBackup);
        postBackupProcessLbl.setDisplayedMnemonic('A');
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(10, 20, 0, 20); //top padding		
        mainPanel.add(postBackupProcessLbl, gbc);

        gbc = new GridBagConstraints();
        gbc.gridwidth = 2;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(1,20,0,10);
        mainPanel.add(txtPostBackup, gbc);

        postBackupBrowseButton.addActionListener(this);
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(1,10,0,20);
        // The post-backup browse button ends the text-field row, so the run-post-backup check box
        // below starts a fresh row.
        mainPanel.add(postBackupBrowseButton, gbc);
		
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(10, 20, 0, 20); //top padding
        // fill NONE keeps the check box at its preferred width instead of stretching it across the
        // row.
        mainPanel.add(runPostBackup, gbc);
		
        IDataService ds = DataService.getInstance(getContext()).getDataService();
	// clientId is tested first so the data service is not asked for client 0; the snap rows appear
	// only if the application supports pre/post snap and the client has snap backups enabled
	// (value 1).
	if (clientId != 0 && GUIMessage.isPrePostSnapSupported(applicationId) && 
                ds.getClient(clientId).getEnableSnapBackups() == 1) 
        {		
            // Grouping each source/proxy pair makes the two buttons mutually exclusive, so
            // selecting one clears the other.
            ButtonGroup preGroup = new ButtonGroup();
            preGroup.add(preSnapOnSourceRB);
            preGroup.add(preSnapOnProxyRB);
            ButtonGroup postGroup = new ButtonGroup();
            postGroup.add(postSnapOnSourceRB);
            postGroup.add(postSnapOnProxyRB);
			
            preSnapProcessLbl.setText(CommonStringBank.PreSnap_Process7.getI18n());
            preSnapProcessLbl.setLabelFor(txtPreSnap);
            preSnapProcessLbl.setDisplayedMnemonic('R');
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(15, 20, 0, 20); //top padding
            mainPanel.add(preSnapProcessLbl, gbc);

            gbc = new GridBagConstraints();
            gbc.gridwidth = 2;	
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,20,0,10);
            mainPanel.add(txtPreSnap, gbc);

            preSnapBrowseButton.addActionListener(this);
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,10,0,20);
            mainPanel.add(preSnapBrowseButton, gbc);

            // The "on source" button has no gridwidth, so it takes one cell and the "on proxy"
            // button ends the row beside it.
            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(1,20,0,10);
            mainPanel.add(preSnapOnSourceRB, gbc);

            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,10,0,20);
            mainPanel.add(preSnapOnProxyRB, gbc);

            postSnapProcessLbl.setText(CommonStringBank.PostSnap_Process7.getI18n());
            postSnapProcessLbl.setLabelFor(txtPostSnap);
            postSnapProcessLbl.setDisplayedMnemonic('O');
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc.weightx = 1.0; 
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(10, 20, 0, 20); //top padding		
            mainPanel.add(postSnapProcessLbl, gbc);

            gbc = new GridBagConstraints();
            gbc.gridwidth = 2;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,20,0,10);
            mainPanel.add(txtPostSnap, gbc);

            postSnapBrowseButton.addActionListener(this);
            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc.anchor = GridBagConstraints.EAST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,10,0,20);
            mainPanel.add(postSnapBrowseButton, gbc);

            gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(1,20,0,10);
            mainPanel.add(postSnapOnSourceRB, gbc);

            gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(1,10,0,20);
            mainPanel.add(postSnapOnProxyRB, gbc);
			
            // Restores the saved choice; for example a PROXY value selects the proxy button, and
            // the group leaves the source button cleared.
            if (data.getPreSnapProcessOn() == SnapProcessOn.PROXY)
                preSnapOnProxyRB.setSelected(true);
            else if(data.getPreSnapProcessOn() == SnapProcessOn.SOURCE)
                preSnapOnSourceRB.setSelected(true);
			
            if (data.getPostSnapProcessOn() == SnapProcessOn.PROXY)
                postSnapOnProxyRB.setSelected(true);
            else if(data.getPostSnapProcessOn() == SnapProcessOn.SOURCE)
                postSnapOnSourceRB.setSelected(true);           
	
            // When the stored value is neither PROXY nor SOURCE, nothing was selected above, so
            // this line makes source the default. When proxy was selected it leaves source
            // cleared.
            preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
            postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());

            // Listeners are added after the initial selection, so restoring the saved state does
            // not fire action events.
            preSnapOnProxyRB.addActionListener(this);
            preSnapOnSourceRB.addActionListener(this);		
            postSnapOnProxyRB.addActionListener(this);		
            postSnapOnSourceRB.addActionListener(this);			
        }

        // The run-as choice is wrapped as an id/name pair: the enum's numeric value is the id and
        // the saved user name is the name.
        IdNameItem idNameItem = new IdNameItem(data.getRunAs().getEnumValue(), 
            data.getPrepostUserName().getUserName());
        // The impersonation panel is always created, even if its row is not added below, so
        // updateCVTask still reads the run-as choice from it.
        impersonationPanel = new PrePostUserPanel(getContext(), idNameItem, GUIMessage.isUnixFileSystem(applicationId));
        impersonationPanel.setPwd(data.getPassword());
        impersonationPanel.setPrePostUserInterface(this);
        runAsLb = impersonationPanel.getRunAsLabel();
        impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
        changeUserButton = impersonationPanel.getChangeUserButton();
		
        // The run-as row appears only when the application supports pre/post impersonation: a
        // fixed label, a mode label that stretches with weightx 1.0, and the change-user button
        // ending the row.
        if(Utilities.isPrePostImpersonationSupported(applicationId)){
            
            GridBagConstraints gbc_Impersonation = new GridBagConstraints();
            gbc_Impersonation.anchor = GridBagConstraints.WEST;
            gbc_Impersonation.insets = new Insets(15, 20, 0, 10);
            mainPanel.add(runAsLb, gbc_Impersonation);
			
            gbc_Impersonation = new GridBagConstraints();
            gbc_Impersonation.weightx = 1.0;
            gbc_Impersonation.anchor = GridBagConstraints.WEST;
            gbc_Impersonation.fill = GridBagConstraints.HORIZONTAL;
            gbc_Impersonation.insets = new Insets(15, 10, 0, 10);
            mainPanel.add(impersonationModeLb, gbc_Impersonation);
		
            gbc_Impersonation = new GridBagConstraints();
            gbc_Impersonation.gridwidth = GridBagConstraints.REMAINDER; // end row
            gbc_Impersonation.anchor = GridBagConstraints.EAST;
            gbc_Impersonation.fill = GridBagConstraints.HORIZONTAL;
            gbc_Impersonation.insets = new Insets(15, 10, 0, 20);	
            mainPanel.add(changeUserButton, gbc_Impersonation);
			
		
        }
		
		
	
        //New JLabel with one space
        // This is to fill the empty space at the bottom of the panel
        JSLabel lblSpace = new JSLabel(" ");
        // REMAINDER in both directions with weighty 1.0 lets this filler take all leftover
        // vertical space, so the rows above stay packed at the top.
        gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(1, 1, 1, 1);
        mainPanel.add(lblSpace, gbc);
        // Mnemonics are set after layout; the buttons and check boxes already exist because
        // preInit created them.
        setMnemonic();
		
        // Add the mainPanel to this panel
        Utils.addRow(this, mainPanel, true, true);
        // After mainPanel is added as a row of this panel, the remaining space of this panel is
        // filled as well.
        Utils.fillRemaining(this);
		
    }//end constructUI
	
	
    /**
     * Assigns keyboard mnemonics to the browse buttons and check boxes; the labels get theirs in
     * constructUI.
     */
    private void setMnemonic()
    {
        preScanBrowseButton.setMnemonic('B');
        postScanBrowseButton.setMnemonic('R');
        preBackupBrowseButton.setMnemonic('O');
        postBackupBrowseButton.setMnemonic('W');
        runPostScan.setMnemonic('N');
        runPostBackup.setMnemonic('T');
    }
	





    /**
     * Copies widget state into data. Each field is guarded against null, so the method does not
     * fail on a widget that was never created.
     */
    public void updateCVTask()
    {
        if(txtPostBackup != null)
            data.setPostBackupCommand(txtPostBackup.getText());

        if(txtPreBackup != null)
            data.setPreBackupCommand(txtPreBackup.getText());
        if(runPostBackup != null)
            data.setRunPostBackup(runPostBackup.isSelected());                
		
        if(txtPreSnap != null)
        {
            data.setPreSNAPCommand(txtPreSnap.getText());
        }
		
        // If constructUI skipped the snap section, neither radio button was selected, so the
        // stored pre-snap location stays as it was.
        if(preSnapOnSourceRB != null && preSnapOnSourceRB.isSelected())
        {
            data.setPreSnapProcessOn(SnapProcessOn.SOURCE);
        }
        else if(preSnapOnProxyRB != null && preSnapOnProxyRB.isSelected())
        {
            data.setPreSnapProcessOn(SnapProcessOn.PROXY);
        }
		
		
        if(txtPostSnap != null)
        {
            data.setPostSNAPCommand(txtPostSnap.getText());
        }
		
        // Same rule as for pre-snap: the saved post-snap location changes only when one of the
        // buttons is actually selected.
        if(postSnapOnSourceRB != null && postSnapOnSourceRB.isSelected())
        {
            data.setPostSnapProcessOn(SnapProcessOn.SOURCE);
        }
        else if(postSnapOnProxyRB != null && postSnapOnProxyRB.isSelected())
        {
            data.setPostSnapProcessOn(SnapProcessOn.PROXY);
        }
		
        
	if(impersonationPanel != null){
            // The run-as level always comes from the id of the selected item, whether or not a
            // user name and password are stored below.
            IdNameItem idNameItem = impersonationPanel.getUserIdNameItem();
            if(idNameItem != null){
                data.setRunAs(PrePostSelectionLevel.getEnumByValue(idNameItem.getId()));
            }
            // An id of 0 leaves the stored user name and password as they were; any other id
            // replaces them with a new UserPassword.
            if(idNameItem != null && idNameItem.getId() != 0 )
            {
                UserPassword userPassword = new UserPassword();
                userPassword.setUserName(idNameItem.getName());
                String pwd = impersonationPanel.getUserPassword();
                // the dummy value stands for an unchanged password
                if(pwd != null){
                    if(!pwd.equals("CVS123Sys41")){					
                        // getBytes uses the platform default charset. When the password equals the
                        // literal above, the new UserPassword gets no password set.
                        userPassword.setPassword(pwd.getBytes());	
                    }
                }
                data.setPrepostUserName(userPassword);
            }
        }
	
	
        // Set only after every field above has been copied into data.
        data.fireUpdate = true;
	
    }//end updateCVTask

    /**
     * The entity is passed on only when data reports a change. The cast requires the controller's
     * data handler to implement IMSSQLDataHandler.
     */
    public void updateDataForSubmission(Object entity)
    {
        if(data.isModified())
            ((IMSSQLDataHandler)controllerServiceProvider.getDataHandler()).setPrePostProcessPanelData(compositeData,entity);
    }

    /**
     * Opens a client browse dialog so the user can pick the pre-backup command from the client's
     * file system.
     */
    protected void preBackupBrowseAction()
    {
        // retListModel is set before the lookup and passed to getBrowseClientNode; the four browse
        // actions use 3, 4, 8 and 9 respectively.
        retListModel = 3;
		
        ClientNode clientNode = getBrowseClientNode(retListModel);
		
        // If the base class cannot resolve a client node, the method returns without showing a
        // dialog.
        if (clientNode == null)
            return;

        int browseAppId = getClientBrowseAppId();
        // The subclient node's text is placed into the {0}-style slot of the localized title
        // through MessageFormat.
        String browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(),
            compositeData.getSubClientNode().toString());
        ClientBrowseDialog prePostBrowseDlg = new ClientBrowseDialog(false, this, clientNode,
            0, 1025, 0, 
            0, browseTitle, false, browseAppId);
        prePostBrowseDlg.setRepeatAddedPaths(true);		
        prePostBrowseDlg.setVisible(true);
    }

    /**
     * Works like preBackupBrowseAction but uses retListModel 4 and the post-backup title.
     */
    protected void postBackupBrowseAction()
    {
        retListModel = 4;
        ClientNode clientNode = getBrowseClientNode(retListModel);
        if (clientNode == null)
            return;

        int browseAppId = getClientBrowseAppId();
        String browseTitle = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(),
            compositeData.getSubClientNode().toString());
        ClientBrowseDialog prePostBrowseDlg = new ClientBrowseDialog(false, this, clientNode,
            0, 1025,
            0, 0, browseTitle, false, browseAppId);
        prePostBrowseDlg.setRepeatAddedPaths(true);
        prePostBrowseDlg.setVisible(true);
    }
	
    /**
     * The node to browse depends on the location choice: "on source" uses the base class lookup,
     * "on proxy" uses the snap proxy from the IntelliSnap operations data. If neither button is
     * selected, clientNode stays null and no dialog opens.
     */
    protected void preSnapBrowseAction()
    {
        retListModel = 8;
		
        ClientNode clientNode = null;
        if(preSnapOnSourceRB.isSelected())
        {
            clientNode = getBrowseClientNode(retListModel);
        }
        else if(preSnapOnProxyRB.isSelected())
        {
            // The IntelliSnap operations view gets an "updateProxy" notice first, and only then is
            // its proxy id/name read.
            compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(), "updateProxy", null);
            // A null proxy id/name leaves clientNode null, so the dialog is skipped.
            if(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName() != null)
            {
                clientNode =
                    (ClientNode) ClientsNode.instance(getContext())
                    .getChildOfId(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId());
            }			
        }
        if (clientNode == null)
            return;

        int browseAppId = getClientBrowseAppId();
        String browseTitle = MessageFormat.format(CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(),
            compositeData.getSubClientNode().toString());
        ClientBrowseDialog prePostBrowseDlg = new ClientBrowseDialog(false , this, clientNode, 0, 
            1025, 
            0, 0, browseTitle, false, browseAppId);
        prePostBrowseDlg.setRepeatAddedPaths(true);
        prePostBrowseDlg.setVisible(true);
    }//end preSnapBrowseAction

    /**
     * Mirrors preSnapBrowseAction for post-snap, using retListModel 9 and the post-snap radio
     * buttons and title.
     */
    protected void postSnapBrowseAction()
    {
        retListModel = 9;
		
        ClientNode clientNode = null;
        if(postSnapOnSourceRB.isSelected())
        {
            clientNode = getBrowseClientNode(retListModel);
        }
        else if(postSnapOnProxyRB.isSelected())
        {
            compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(), "updateProxy", null);
            if(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName() != null)
            {
                clientNode =
                    (ClientNode) ClientsNode.instance(getContext())
                    .getChildOfId(compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId());
            }
			
        }
        if (clientNode == null)
            return;

        int browseAppId = getClientBrowseAppId();
        String browseTitle = MessageFormat.format(CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(),
            compositeData.getSubClientNode().toString());
        ClientBrowseDialog prePostBrowseDlg = new ClientBrowseDialog(false, this, clientNode,
            0, 
            1025, 
            0, 0, browseTitle, false, browseAppId);
        prePostBrowseDlg.setRepeatAddedPaths(true);
        prePostBrowseDlg.setVisible(true);
    }//end postSnapBrowseAction

    /**
     * A fresh validation result is created before any error is added. The proxy checks return
     * false at once and switch to the IntelliSnap tab; only otherwise does a failed pre/post check
     * switch to this tab.
     */
    public boolean isUserInputValid()
    {
        createValidationResult();
        boolean flag = true;
        
        // A failed pre/post check is reported only when the snapshot volume unit id is 0 or less;
        // a positive id lets the input pass.
        if (!validatePrePost() && compositeData.getGenericData().getSnapshotVolumeUnitId() <= 0) {
            addError(Utilities.getUserPrePostWarningString());
            flag = false;
        }
         
        // The error is raised when proxy is chosen, a pre-snap command is entered, and the
        // IntelliSnap snap option is disabled; the proxy id part only matters when that option is
        // already disabled.
        if(preSnapOnProxyRB.isSelected() && txtPreSnap != null && txtPreSnap.getText().length() > 0
            && ((!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled() 
            && compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId() == 0)               
            || !compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()))
        {
            addError(CommonStringBank.dialog_SubClientPropertyDialog_key248.getI18n());
            selectTab(SubClientFactory.IntelliSnapOperations, false);
            return false;
        }
		
        // Same check as above, applied to the post-snap proxy choice and command.
        if(postSnapOnProxyRB.isSelected() && txtPostSnap != null && txtPostSnap.getText().length() > 0
            && ((!compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled() 
            && compositeData.getIntelliSnapOperationsPanelData().getSnapProxyIdName().getId() == 0)               
            || !compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()))
        {
            addError(CommonStringBank.dialog_SubClientPropertyDialog_key248.getI18n());
            selectTab(SubClientFactory.IntelliSnapOperations, false);
            return false;
        }
		
        // The tab is selected only when this panel's own check failed, so the user lands on the
        // field that needs fixing.
        if(!flag)
            selectTab(SubClientFactory.PrePostProcess, false);
		
        return flag;
    }//end isUserInputValid()
	
    /**
     * Returns whether the tab can be edited; the client lookup may return null, which counts as
     * not marked.
     */
    public GenericTabState.TabState getPanelState()
    {
        ClientNode cNode = ClientsNode.instance(getContext()).getClientForId(compositeData.getClientId());

        // Edge subclients, and clients marked as pseudo MSSQL AG, see the tab but cannot edit it;
        // all others get a normal visible tab.
        if (compositeData.getGenericData().isEdgeSubClient() 
            || (cNode != null && cNode.isClientMarkedPseudoMSSQLAG()))
            return GenericTabState.TabState.VisibleAndDisabled;
        else
            return GenericTabState.TabState.Visible;
    }
}
