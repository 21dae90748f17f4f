package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.SQLAuthenticationPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.VersionInfoPanel;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ApplicationNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Observer;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 * This class will show the CV SQL Application Property dialog.
 */
public class CVSqlApplicationPropertyDialog extends PDialog
        implements CommCellAware {

    //controls of General panel
    private JSLabel clientCompLb;
    private JSLabel clientCompValueLb;
    private JSLabel iDALb;
    private JSLabel iDAValueLb;
    private JSLabel billingDepartmentValueLb;
    private JSLabel installedDateLb;
    private JSLabel installedDateValueLb;
    private JSLabel billingDepartmentLb;
    private JSLabel vdiTimeOutLb;
    private JSLabel tracingLb;
    private JSLabel secondsLb;
    private JNumericTextField vdiTimeOut;
    private JCheckBox backupRestoreStats;
    private JCheckBox networkTracing;
    private JNumericTextField tracingLevel;

    //controls of Security Panel
    private SecurityPanel securityPanel = null;
    private SecurityPanelNew securityPanelNew;

    //controls of activity control panel.
    private ActivityControlPanel activityControlPanel = null;

    //Control of version panel
    private VersionInfoPanel versionPanel = null;

    //The master node of this dialog.
    CVSqlApplicationNode m_applicationNode = null;

    //The object who call this dialog
    Observer m_caller = null;

    //Indicate the property dialog is editable or not.
    boolean m_editable = true;

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    //description panel
    DescriptionPanel descriptionPanel;

    //Authentication Tab
    private SQLAuthenticationPanel authPanel;
    private JCheckBox autoDiscNewSQlInstances;

    /**
     * Create a new CVSqlApplicationPropertyDialog for the dialog.
     *
     * @param applicationNode The application node which the property will be created for.
     * @param editable        Indicate the dialog is editable or not. The window will be only viewable if
     *                        the editable is set to false.
     */
    public CVSqlApplicationPropertyDialog(CVSqlApplicationNode applicationNode, boolean editable) {
        // The parent frame is the shared base frame; the node must be non-null since its context
        // is read first.
        super(applicationNode.getContext(), BaseFrame.instance());
        m_applicationNode = applicationNode;
        m_editable = editable;
        setTitle(m_applicationNode.toString() + " " + StringBank.PROPERTIES.getI18n());
        // Components must exist before layout, which adds them to tabs and reads the description
        // panel.
        initDialogComponents();
        layoutDialogComponents();

        setLocationRelativeTo(BaseFrame.instance());

    }

    /**
     * Initialize the dialog components.
     */
    public void initDialogComponents() {
        //  component in General Panel
        clientCompLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n());
        clientCompValueLb = new JSLabel(m_applicationNode.getClientIdItem().getName());
        iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        iDAValueLb = new JSLabel(m_applicationNode.toString());
        installedDateLb = new JSLabel(StringBank.INSTALLED_1.getI18n());
        installedDateValueLb = new JSLabel(m_applicationNode.getInstalledDate());
        billingDepartmentLb = new JSLabel(SqlStringBank.Billing_Department7.getI18n());
        billingDepartmentValueLb = new JSLabel(m_applicationNode.getDepartmentString());
        vdiTimeOutLb = new JSLabel(SqlStringBank.VDI_Timeout7.getI18n());
        tracingLb = new JSLabel(SqlStringBank.Tracing7.getI18n());
        secondsLb = new JSLabel(StringBank.SECONDS_1.getI18n());
        // Time-out starts at 300 and the document keeps it between 300 and Integer.MAX_VALUE.
        vdiTimeOut = new JNumericTextField("300", new NumericDocument(300L, Integer.MAX_VALUE));
        vdiTimeOut.setColumns(10);
        // Tracing level is limited to 0 through 3.
        tracingLevel = new JNumericTextField("0", new NumericDocument(0L, 3L));
        tracingLevel.setColumns(3);
        descriptionPanel = new DescriptionPanel(m_applicationNode.getDescription());
        autoDiscNewSQlInstances = new JCheckBox(SqlStringBank.Auto_discover_instances.getI18n(), m_applicationNode.getSqlInstanceAutoDiscoveryOption());
        backupRestoreStats = new JCheckBox(SqlStringBank.Backup_and_Restore_Statistics.getI18n());
        networkTracing = new JCheckBox(SqlStringBank.Network_Tracing.getI18n());

        versionPanel = new VersionInfoPanel(m_applicationNode.getEntity());
        // Only one of the two security panels is built; the other stays null, so every later use
        // checks the same flag.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), m_applicationNode.getEntity(), this);
        } else {
            securityPanel = new SecurityPanel(m_applicationNode);
        }
        // The activity control panel is built regardless of OEM type, because the tab is added
        // unconditionally later as well.
        activityControlPanel = new ActivityControlPanel(m_applicationNode.getController());
    }

    /*
     * Set the dialog editable or not.
     */
    public void setEditable() {
        // Applies the editable flag to the dialog and to the description panel, which needs its
        // own call.
        super.setEditable(m_editable);
        descriptionPanel.setEditable(m_editable);

    }

    /**
     * Layout all components for dialog. This method must be called after
     * all components have been created.
     */
    public void layoutDialogComponents() {
        //  component in tabbed panel
        {
            // "General" TAB
            JPanel generalPanel = this.getGeneralPanel();
            // Tab order fixes the indexes used by the help ids and by stateChanged, which treats
            // index 1 as the Version tab.
            tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);

            // "Version" TAB
            tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);
            // Security and activity control tabs are hidden for this OEM type, so the help ids
            // below skip Security in the same case.
            if (!OEMType.isLittleQOem()) {
                // "Security" TAB
                if (Utilities.isNewSecurityEnabled()) {
                    tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
                } else {
                    tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
                }
            }

            if (!OEMType.isLittleQOem()) {
                tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);
            }
        }

        this.setEditable();
        // This adds the activity control panel again; Swing moves an already added component, so
        // it ends up as the last tab so far.
        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);
        // The authentication tab appears only for clients at version 8.0 or later; the OK handler
        // saves it under the same test.
        if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(m_applicationNode.getEntity().getClientId())) {
            tabbedPane.add(StringBank.SQLAUTHENTICATION.getI18n(), getAuthenticationPanel());
        }
        super.setEditable(m_editable);
        // SQL Server application type
        int appType = 81;
        String applicationType = Utilities.getHelpModuleExtension(appType);
        String applicationTypeTitle = Utilities.getHelpModuleTitle(appType);
        // Help type 81 is the SQL Server application type; its extension and title build the
        // per-tab help ids.
        createHelpBroker(applicationTypeTitle);
        // Help ids are assigned by a running counter, so each id must match the tab that currently
        // sits at that index.
        int tabCount = 0;
        addIDForTab(tabCount++, "english-en-us-" + applicationType + "-NO_TOCHEADINGS.txt-SQLServerProperty(General)");
        addIDForTab(tabCount++, "english-en-us-" + applicationType + "-NO_TOCHEADINGS.txt-SQLServerProperty(Version)");
        if (!OEMType.isLittleQOem()) {
            addIDForTab(tabCount++, "english-en-us-" + applicationType + "-NO_TOCHEADINGS.txt-SQLServerProperty(Security)");
        }
        addIDForTab(tabCount++, "english-en-us-" + applicationType + "-NO_TOCHEADINGS.txt-SQLServerProperty(Control)");

        // Enables help for the first tab, General.
        enableHelpKey(0);
        // Packs after all tabs are present so the dialog sizes to the largest one.
        pack();
    }

    /**
     * Get "General" tab component.
     * This method create a JPanel, layout components in
     * the panel, and return the JPanel.
     *
     * @return "General" tab component.
     */
    public JPanel getGeneralPanel() {

        JPanel panel = new JPanel(new GridBagLayout());

        Utils.addRow(panel, clientCompLb, clientCompValueLb, true);
        // The billing row appears only when billing display is on.
        if (RuntimeContext.showBilling()) {
            Utils.addRow(panel, billingDepartmentLb, billingDepartmentValueLb);
        }
        Utils.addRow(panel, iDALb, iDAValueLb, true);
        Utils.addRow(panel, installedDateLb, installedDateValueLb, true);
        // The auto discovery option is shown only for clients at version 8.0 or later.
        if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(m_applicationNode.getClientId())) {
            Utils.addRow(panel, autoDiscNewSQlInstances);
        }
        Utils.addRow(panel, descriptionPanel);

        // Fills the remaining space so the rows stay at the top.
        Utils.fillRemaining(panel);
        return panel;
    }

    public SQLAuthenticationPanel getAuthenticationPanel() {
        // A fresh object is built from the agent settings on each call, but the panel is created
        // once and keeps the first object.
        SqlIDAObject sqlIDAObj = m_applicationNode.getIDAObject();
        SQLAuthenticationObject object = new SQLAuthenticationObject();
        object.useLocalSystemAccount = sqlIDAObj.useWindowsAuthentication;
        object.overrideOption = sqlIDAObj.overrideOptions;
        object.userName = sqlIDAObj.userName;

        if (authPanel == null) {
            authPanel = new SQLAuthenticationPanel(SQLAuthenticationPanel.Level.SQL_IDA, object);
        }
        return authPanel;
    }

    // Save the SQL authentication settings together with the auto discovery option and description.
    public void saveAuthenticationDetails() {
        SQLAuthenticationObject obj = new SQLAuthenticationObject();
        obj.overrideOption = authPanel.isOverrideChecked();
        obj.useLocalSystemAccount = authPanel.isUseLocalSystemAccount();
        obj.userName = authPanel.getUserName();
        // Password may be null; then the object's password field is left unset.
        char pwd[] = authPanel.getPassword();
        if (pwd != null) {
            obj.password = new String(pwd);
        }
        obj.lockHandle = m_applicationNode.getLockHandle();
        // The parent node is assumed to be a client node; another parent type throws
        // ClassCastException.
        int clientID = ((ClientNode) m_applicationNode.getParent()).getId();
        int appTypeId = m_applicationNode.getAppTypeId();
        // Auto discovery and description are stored on the node before the server call so the call
        // sends them together.
        m_applicationNode.setSqlInstanceAutoDiscoveryOption(autoDiscNewSQlInstances.isSelected());
        m_applicationNode.setDescription(descriptionPanel.getDescription());
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSQLiDAAuthentication(obj, clientID, appTypeId, m_applicationNode);
    }

    /**
     * Save all changes for security, activity control and authentication.
     */
    public void okButtonActionPerformed(ActionEvent e) {

        // Uses the same flag as construction, so the panel saved here is the one that was built.
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew.saveChanges(m_applicationNode.getEntity());
        } else {
            securityPanel.saveChanges();
        }
        // Activity control is applied before authentication and general properties are sent.
        activityControlPanel.controlActivity();
        // Must match the condition that added the authentication tab, otherwise authPanel would be
        // null here.
        if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(m_applicationNode.getEntity().getClientId())) {

            saveAuthenticationDetails();
        }
        // Sends the general properties before the base class closes the dialog.
        sendChange();
        super.okButtonActionPerformed(e);
    }

    /**
     * Set the property in CommServer.
     */
    public void sendChange() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setMSSQLApplicationProperty(createFSPropertyData(), m_applicationNode);
    }

    /**
     * Build the property data which is sent to the CommServer.
     *
     * @return The data which is kept in the FSPropertyData class.
     */
    protected ApplicationNode.FSPropertyData createFSPropertyData() {
        // Carries only client, application type, description and lock handle.
        ApplicationNode.FSPropertyData data = new ApplicationNode.FSPropertyData();
        data.clientId = m_applicationNode.getClientId();
        data.appTypeId = m_applicationNode.getAppTypeId();
        data.description = descriptionPanel.getDescription();
        data.lockHandle = m_applicationNode.getLockHandle();
        return data;
    }

    /**
     * get Tracing Stats panel
     *
     * @return the panel with the tracing and statistics controls
     */
    public JPanel getTracingStatsPanel() {
        JPanel tracingStatsPanel = new JPanel(new GridBagLayout());
        TitledBorder title = new TitledBorder(SqlStringBank.Network_Statistics.getI18n());

        tracingStatsPanel.setBorder(title);
        Utils.addRow(tracingStatsPanel, tracingLb, tracingLevel);
        Utils.addRow(tracingStatsPanel, backupRestoreStats, new JSLabel());
        Utils.addRow(tracingStatsPanel, networkTracing, new JSLabel());

        return tracingStatsPanel;
    }

    /**
     * Load the version information when the "Version" tab is selected
     * and the information has not been loaded yet.
     *
     * @param e the state changing event
     */
    public void stateChanged(ChangeEvent e) {
        int i = tabbedPane.getSelectedIndex();
        Object source = e.getSource();
        // Version information loads once, the first time tab 1 is selected while it is still
        // empty.
        if (i == 1 && versionPanel.getVersion() == null) {
            // Load the version information on a background thread,
            // showing the busy cursor while it runs.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    setBusyCursor();
                    versionPanel.getVersionInfo();
                    resetCursor();
                }
            });


        }
    }

    public void dispose() {
        // Releases the node lock before the panels are cleared.
        m_applicationNode.cancelLock();
        activityControlPanel.removeAll();
        // Only one security panel exists, so both are null-checked.
        if (securityPanel != null) {
            securityPanel.removeAll();
        }
        if (securityPanelNew != null) {
            securityPanelNew.removeAll();
        }
        versionPanel.removeAll();
        activityControlPanel = null;
        securityPanel = null;
        securityPanelNew = null;
        versionPanel = null;
        // Fields are cleared before the base dispose so the panels can be released.
        super.dispose();

    }

    public IContext getContext() {
        // The context always comes from the application node.
        return m_applicationNode.getContext();
    }
}
