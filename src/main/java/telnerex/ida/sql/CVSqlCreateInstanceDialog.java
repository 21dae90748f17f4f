/*
 * Dialog that adds a SQL Server instance under a client's application node. It lists candidate
 * instances from the SQL service and lets the user pick or type one, then collects credentials
 * through an authentication panel and default database and log storage policies. The constructor
 * runs initComponents, which also loads the server list, before layoutDialogComponents, because
 * the layout places the components that initComponents creates. Picking a listed instance fills
 * the version, type and user name through actionPerformed. On OK, makeMin validates,
 * getInstanceObject assembles a SqlInstanceObject, and the result of the service's createInstance
 * decides whether OK handling continues.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.SQLAuthenticationPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class CVSqlCreateInstanceDialog extends PDialog implements BrowseString {

    JPanel m_contentPanel = null;
    JPanel m_serverPropertiesPanel = null;    
    JPanel m_galaxyPropertiesPanel = null;
    JSLabel m_versionName, m_versionValue, m_serverName, m_undoPathLabel;
    JSLabel m_serverTypeLB;
    JSLabel m_defaultLogSPLabel, m_defaultSPLabel;
    JButton m_undoPathBrowseButton = null;
    FSTextField m_undoPathValue = null;
    SComboBox m_defaultSPComboBox = null;
    SComboBox m_defaultLogSPComboBox = null;
    SComboBox m_serverListComboBox = null;

    /**
     * Browse source id kept in m_sourceIdForBrowse so setSrcPath knows which field receives the
     * returned path; the undo path field is the only target.
     */
    public final static int BROWSE_UNDO_PATH = 0;
    /**
     * Written by BrowseAction just before the browser opens and read back in setSrcPath when a
     * path arrives.
     */
    private int m_sourceIdForBrowse = 0;
    /**
     * One constraints object reused for every row that Utilities.getConstraints fills in
     * layoutDialogComponents.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    CVSqlApplicationNode applicationNode = null;
    private boolean proceed;
    /**
     * Set only by populateSqlServers, when the server list is empty or holds a single IdNameItem
     * error entry, and returned by getFailureReason; otherwise it stays null.
     */
    private String failureReason;
    
    /**
     * Holds the user name, password, override and local-system-account choices that makeMin
     * validates and getInstanceObject copies.
     */
    private SQLAuthenticationPanel authenticationPanel;
    
    /**
     * The galaxy panel holding the storage policy combos is added only when showGalaxyProperties
     * is true, and the modal flag is also passed to setEditable.
     */
    public CVSqlCreateInstanceDialog(Frame frame, 
    CVSqlApplicationNode applicationNode, boolean modal, boolean showGalaxyProperties) {
        super(applicationNode.getContext(),frame,modal);
        this.applicationNode = applicationNode;
        setTitle(SqlStringBank.New_SQL_Server.getI18n());
        
        initComponents();
        
        proceed = true;
        if(proceed == false) {
            dispose();
            return;
        }   
        setEditable(modal);  
        layoutDialogComponents(showGalaxyProperties);
        // pack sizes the dialog to the finished layout before it is centred over the frame.
        pack();
        setLocationRelativeTo(frame);
    }
    
    /**
     * Builds every component the layout uses; it calls getContext, which reads applicationNode, so
     * the constructor must assign the node first.
     */
    protected void initComponents() {
        m_versionName = new JSLabel(StringBank.VERSION2.getI18n());
        m_versionValue = new JSLabel();
        m_serverTypeLB = new JSLabel();
        m_serverName	=	new JSLabel(SqlStringBank.Server_Name7.getI18n());
        authenticationPanel = new SQLAuthenticationPanel(SQLAuthenticationPanel.Level.SQL_IDA);
        
        // When override becomes selected and ClientsUtil.is80OrMoreRecentClient returns true for
        // the client, a warning is shown; invokeLater queues it so it appears after the current
        // item event has been handled.
        authenticationPanel.addOverrideCBItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // The application node's parent is cast to ClientNode here and below, so the
                    // node must sit directly under a client node.
                    int clientId = ((ClientNode) applicationNode.getParent()).getId();
                    ClientsUtil clientUtil = ClientsUtil.getInstance(getContext());
                    if (clientUtil.is80OrMoreRecentClient(clientId)) {
                        EventQueue.invokeLater(new Runnable() {
                            public void run() {
                                Utilities.showWarningMessage(CVSqlCreateInstanceDialog.this,
                                SqlStringBank.ida_sql_CVSqlCreateInstanceDialog_key11.getI18n() + " ");
                            }
                        });
                    }
                }
            }
        });
        int clientId = ((ClientNode) applicationNode.getParent()).getId();
        // The panel adjusts its options for this client id through setOptionsFor70OrLowerClients.
        authenticationPanel.setOptionsFor70OrLowerClients(clientId, applicationNode.getContext());
        m_undoPathLabel = new JSLabel(SqlStringBank.Default_Undo_Path7.getI18n());
        m_undoPathValue = FSTextField.getTextField(0);
        m_undoPathValue.setColumns(25);
        // The browse action carries BROWSE_UNDO_PATH so the chosen folder ends up in
        // m_undoPathValue.
        m_undoPathBrowseButton = new JButton(new BrowseAction(SqlStringBank.Browsing_for_Undo_Path.getI18n(),BROWSE_UNDO_PATH));		
        // May show an info or error message before the dialog itself is visible.
        populateSqlServers();
        
        // Both policy combos list DevicesNode's standard devices, each in its own
        // SortedComboBoxModel instance, so their selections are independent.
        m_defaultSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode.instance(getContext()).getStandardDevices()));
        // The prototype string sets the width the combo reserves, so the layout does not depend on
        // the longest policy name.
        m_defaultSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
         m_defaultLogSPComboBox = new SComboBox(new SortedComboBoxModel(DevicesNode.instance(getContext()).getStandardDevices()));
         m_defaultLogSPComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
        m_defaultSPLabel = new JSLabel(SqlStringBank.Default_Database_Storage_Policy7.getI18n());
        m_defaultLogSPLabel = new JSLabel(SqlStringBank.Default_Log_Storage_Policy7.getI18n());
        okButton.setDefaultOn(true);
    }
    
    /**
     * Fetches the client's SQL servers from the service looked up under id 81 and builds the
     * server combo. An empty list gives an info message; a list whose only entry is an IdNameItem
     * is treated as an error whose name is the message, so proceed is cleared and the list
     * emptied. Any list of two or more entries goes to the last branch.
     */
    private void populateSqlServers(){
        Vector sqlServers = ((SQLIDAService) IDAServiceFactory.instance(
                getContext()).getIDAService(81)).getSqlServers(
                applicationNode.getClientId());
        m_serverListComboBox = new SComboBox(sqlServers);
        m_serverListComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWZYZ AB");
        m_serverListComboBox.setMaximumRowCount(5);
        // The dialog listens to the combo so actionPerformed can fill the version, type and user
        // name labels.
        m_serverListComboBox.addActionListener(this);
        // Clearing the selection leaves the editable field blank, so makeMin rejects OK until a
        // server is chosen or typed.
        m_serverListComboBox.setSelectedItem(null);
        m_serverListComboBox.setEditable(true);
        // Inform the user when no unconfigured SQL instance is found
        if (sqlServers.size()==0) {
            failureReason=SqlStringBank.No_unconfigured_SQL_Server_instances_found6.getI18n();
            Utilities.showInfoMessage(this, failureReason,StringBank.INFORMATION.getI18n());
        } else if(sqlServers.size()==1 && sqlServers.elementAt(0) instanceof IdNameItem) {
        	failureReason=((IdNameItem)sqlServers.elementAt(0)).getName();
    		Utilities.showErrorMessage(failureReason);
    		proceed = false;
    		// Removing the error entry keeps its text from being chosen as a server name.
    		m_serverListComboBox.removeAllItems();
    	} else proceed = true; 
    }
    
    /**
     * Releases the lock on the application node before clearing the panels; the null checks cover
     * a dispose that happens before layout has built them.
     */
    public void dispose() {
        applicationNode.cancelLock();
        if(m_serverPropertiesPanel != null) m_serverPropertiesPanel.removeAll();
        if(m_galaxyPropertiesPanel != null) m_galaxyPropertiesPanel.removeAll();
        m_serverPropertiesPanel = null;
        m_galaxyPropertiesPanel = null;
        super.dispose();
    }
    
    /**
     * Rebuilds the content pane as stacked GridBag rows: server properties, the optional storage
     * policy panel, then an empty panel with weight 1.0 both ways that takes the extra space and
     * keeps the rows at the top. The button holder goes south, then help is attached.
     */
    protected void layoutDialogComponents(boolean showGalaxyProperties) {
        Container containerPanel = getContentPane();
        // removeAll lets a repeated call replace the panels instead of adding a second copy.
        containerPanel.removeAll();
        
        m_contentPanel = new JPanel();
        m_contentPanel.setLayout(new GridBagLayout());
        m_serverPropertiesPanel = getServerPropertiesPanel();
        // The storage policy panel is built even when showGalaxyProperties is false; it is then
        // simply not added.
        m_galaxyPropertiesPanel = getGalaxyRelatedPropertiesPanel();
        m_contentPanel.setLayout(new GridBagLayout());
        m_contentPanel.add(m_serverPropertiesPanel, Utilities.getConstraints(
                gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
        if(showGalaxyProperties)
            m_contentPanel.add(m_galaxyPropertiesPanel, Utilities.getConstraints(
                    gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));
        m_contentPanel.add(new JPanel(), Utilities.getConstraints(
                gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

        containerPanel.add(m_contentPanel, BorderLayout.CENTER);        
        containerPanel.add(btnHolder, BorderLayout.SOUTH);
        
        {
            // The same id 81 used for the service lookup selects the help module; with an
            // extension "x" the topic becomes
            // "english-en-us-x-NO_TOCHEADINGS.txt-AddNewSQLServerInstance".
            int agentId = 81;
            String dlgExtn = Utilities.getHelpModuleExtension(agentId);
            String dlgTitle = Utilities.getHelpModuleTitle(agentId);
            createHelpBroker(dlgTitle);
            final String id = "english-en-us-" + dlgExtn + "-NO_TOCHEADINGS.txt-AddNewSQLServerInstance";
            setCurrentID(id);            
        }
    }

    protected JPanel getContentPanel() {
        return m_contentPanel;
    }
    
    protected LayoutManager getLayoutForButtonHolder() {
        // Centres the dialog's buttons.
        return new FlowLayout(FlowLayout.CENTER);
    }
    
    /**
     * Rows in order: server name with the combo, version, server type, then the authentication
     * panel spanning the row; fillRemaining pads below them.
     */
    protected JPanel getServerPropertiesPanel() {
        m_serverPropertiesPanel = new JPanel(new GridBagLayout()); 
        m_serverPropertiesPanel.setBorder(new TitledBorder(SqlStringBank.Server_Properties.getI18n()));
        Utils.addRow(m_serverPropertiesPanel, m_serverName, m_serverListComboBox);
        Utils.addRow(m_serverPropertiesPanel, m_versionName, m_versionValue);
        // The caption label is local because only m_serverTypeLB changes after selection.
        JSLabel serverTypeLBL = new JSLabel(SqlStringBank.Server_Type.getI18n());
        Utils.addRow(m_serverPropertiesPanel, serverTypeLBL, m_serverTypeLB);
        Utils.addRow(m_serverPropertiesPanel, authenticationPanel);
        Utils.fillRemaining(m_serverPropertiesPanel);
        return m_serverPropertiesPanel;
    }

    /**
     * Rows for the default database policy and the default log policy, padded below by
     * fillRemaining.
     */
    protected JPanel getGalaxyRelatedPropertiesPanel() {
        m_galaxyPropertiesPanel = new JPanel(new GridBagLayout());
        m_galaxyPropertiesPanel.setBorder(new TitledBorder(StringBank.STORAGE_POLICIES_1.getI18n()));
        Utils.addRow(m_galaxyPropertiesPanel, m_defaultSPLabel, m_defaultSPComboBox);
        Utils.addRow(m_galaxyPropertiesPanel, m_defaultLogSPLabel, m_defaultLogSPComboBox);
        Utils.fillRemaining(m_galaxyPropertiesPanel);
        return m_galaxyPropertiesPanel;
    }
    
    /**
     * Button labelled "..." that opens a ClientBrowseDialog on the application's client; the
     * constructor sets folderOnly to true, and that value is passed to the browser.
     */
    private class BrowseAction extends AbstractAction {
        private String title;
        private int browseSourceId;
        boolean folderOnly = false;
        public BrowseAction(String title, int browseSourceId) {
            super("...");
            this.title = title;
            this.browseSourceId = browseSourceId;
            folderOnly = true;
        }
        public void actionPerformed(ActionEvent e) {
            // The dialog is handed to the browser as its BrowseString target, and setSrcPath uses
            // this id to route the path it receives.
            m_sourceIdForBrowse = browseSourceId;
            ClientNode clientNode = (ClientNode)applicationNode.getParent();
            ClientBrowseDialog fileBrowser = new ClientBrowseDialog(false,
                    CVSqlCreateInstanceDialog.this, clientNode, 0, 1025, 0,
                    title, folderOnly, 1);
            fileBrowser.setVisible(true);
        }
    }
    
    /**
     * Writes the received path into the field selected by m_sourceIdForBrowse; an id with no
     * matching case leaves every field unchanged.
     */
    public void setSrcPath(Object str) {
        String srcPath = str.toString();
        if(srcPath == null)            return;
        switch (m_sourceIdForBrowse) {            
        case BROWSE_UNDO_PATH:
            m_undoPathValue.setText(srcPath);
            break;
        }
    }
    
    protected String getAccountPassword(){
        // The panel returns the password as a char array, which is turned into a String for the
        // instance object.
        char[] gotPwd = authenticationPanel.getPassword();
        return new String(gotPwd);
    }
    
    protected String getAccountConfirmPassword(){
        // This dialog has no confirmation field, so an empty string is returned.
        return "";
    }
    
    /**
     *  Check for the server name, user name, password and storage policies
     */
    private boolean makeMin() {
        // Checks stop at the first failure and show only that message; with no server chosen and a
        // bad password, only the server message appears.
        Object selValue = m_serverListComboBox.getSelectedItem();
        if(selValue == null) {
            Utilities.showErrorMessage(this,
                    SqlStringBank.You_need_to_enter_server_name6.getI18n());
            return false;
        }
        String error = authenticationPanel.validateUserName();
        if (error != null) {
            Utilities.showErrorMessage(this, error);
            return false;
        }
        error = authenticationPanel.validatePassword();
        if (error != null) {
            Utilities.showErrorMessage(this, error);
            return false;
        }
        
        // Policy selections are read from the models, so a missing choice shows up as null.
        Object d3 = m_defaultSPComboBox.getModel().getSelectedItem();
        if (d3 == null) {
            Utilities.showErrorMessage(this,
                     SqlStringBank.ida_sql_CVSqlCreateInstanceDialog_key8.getI18n());
            return false;
        }
        
        Object d2 = m_defaultLogSPComboBox.getModel().getSelectedItem();
        if (d2 == null) {
             Utilities.showErrorMessage(this,
                      SqlStringBank.ida_sql_CVSqlCreateInstanceDialog_key9.getI18n());
             return false;
        }
        return true;
    }
    
    /**
     * Uses toString, so a typed String and a listed SqlInstanceObject both yield a name; callers
     * run only after makeMin has rejected a null selection.
     */
    private String getInstanceName(){
        return m_serverListComboBox.getSelectedItem().toString();
    }
    
    /**
     * Gives the version of a listed SqlInstanceObject; any other selection, including a typed
     * name, returns null.
     */
    private IdNameItem getInstanceVersion(){
        Object obj = m_serverListComboBox.getSelectedItem();
        if(obj != null){
            if(obj instanceof SqlInstanceObject) {
                SqlInstanceObject sqlInstanceObject = (SqlInstanceObject)obj;
                return sqlInstanceObject.m_version;
            }else{
                IdNameItem item = new IdNameItem(0,"0.0.0");
                obj =  item;
            }
        }
        return null;
    }
    
    /**
     * Gives the server type of a listed SqlInstanceObject and null for a typed name or an empty
     * selection.
     */
    private String getServerType(){
        Object obj = m_serverListComboBox.getSelectedItem();
        if(obj != null && obj instanceof SqlInstanceObject) {
            SqlInstanceObject sqlInstanceObject = (SqlInstanceObject)obj;
            return sqlInstanceObject.serverType;
        }
        
        return null;
    }
    
    /**
     * Starts from getCopy of the node's app id item, cast to SelfAppIdItem, then stores the
     * instance name both at index 5 and as the id name, each with id 0. The DeviceNode casts
     * depend on makeMin having rejected empty policy selections.
     */
    private SqlInstanceObject getInstanceObject(){
        SqlInstanceObject instance = new SqlInstanceObject();
        instance.m_appIdItem = (SelfAppIdItem) applicationNode.getIDAObject().getAppIdItem().getCopy();
        instance.m_version = getInstanceVersion();
        instance.serverType= getServerType();
        instance.m_appIdItem.setIdNameItem(5, new IdNameItem(0, getInstanceName()));
        instance.m_appIdItem.setEntityType(4);
        instance.m_appIdItem.setIdName(new IdNameItem(0, getInstanceName()));
        instance.overideOption = authenticationPanel.isOverrideChecked();
        instance.useWindowsAuthentication = authenticationPanel.isUseLocalSystemAccount();
        instance.m_ntUserName = authenticationPanel.getUserName();
        instance.m_accountPassword =  getAccountPassword();
        instance.m_defaultStoragePolicyId = ((DeviceNode)m_defaultSPComboBox.getSelectedItem()).getId();
        instance.m_defaultLogStoragePolicyId = ((DeviceNode)m_defaultLogSPComboBox.getSelectedItem()).getId();
        return instance;
    }
    
    /**
     * Server combo events refresh the info labels only for a listed SqlInstanceObject, so a typed
     * name leaves the earlier values; events from any other source go to PDialog's handler.
     */
    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == m_serverListComboBox) {
            Object obj = m_serverListComboBox.getSelectedItem();
            if(obj != null && obj instanceof SqlInstanceObject) { 
                m_versionValue.setText(((SqlInstanceObject)obj).m_version.getName());
                authenticationPanel.setUserName(((SqlInstanceObject)obj).m_sqlUserName);
                m_serverTypeLB.setText(((SqlInstanceObject)obj).serverType);
            }    
        } else 		
            super.actionPerformed(e);
    }
    
    /**
     * An id of 0 from createInstance means failure, and its name holds the message; the dialog
     * stays open so the user can correct the input.
     */
    public void okButtonActionPerformed(ActionEvent ae) {
        if(makeMin() == false) return;
        SqlInstanceObject instance = getInstanceObject();
        SQLIDAService sqlService=(SQLIDAService) 
            IDAServiceFactory.instance(getContext()).getIDAService(81);
        IdNameItem retVal= sqlService.createInstance(instance);
        if(retVal.getId()==0) {
            Utilities.showErrorMessage(this, retVal.getName());
            return;
        }
        super.okButtonActionPerformed(ae);     
    }
    
    /* Text fields are always accepted here; the fields are validated
    * before the instance is created.
    */
    public boolean acceptChanges(Component c)
    {
        if (c instanceof JTextField)
        {
            return true;
        }
        
        // Components other than text fields follow PDialog's acceptance rule.
        return super.acceptChanges(c);
    }
    

    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Returns the same flag as isProceed.
     */
    public boolean canProceed() {
        return proceed;
    }

    public CVSqlApplicationNode getApplicationNode() {
        return applicationNode;
    }

	public boolean isProceed() {
		return proceed;
	}
	
	/**
	 * This context also feeds the service factory, DevicesNode and ClientsUtil lookups made while
	 * the components are built.
	 */
	public IContext getContext() {
		return applicationNode.getContext();
	}
}
