/*
 * Swing property dialog for one SQL instance: the constructor reads the instance object from the
 * node, initComponents builds labels and fields filled from it, and layoutDialogComponents puts
 * them on General, Accounts and, except for the Little Q OEM, Security tabs with per-tab help
 * topics. initComponents must run first, because layoutDialogComponents only adds the panels it
 * created. On OK the authentication panel is validated, security changes are saved, and a new
 * SqlInstanceObject built from the widgets is sent through the SQL IDA service. The Browse button
 * opens a client browse dialog that hands its choice back through setSrcPath, and
 * m_sourceIdForBrowse says which field receives it.
 */
package telnerex.ida.sql;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.SQLAuthenticationPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Implements BrowseString so ClientBrowseDialog can return the chosen path to this dialog through
 * setSrcPath.
 */
public class CVSqlInstancePropertyDialog extends PDialog implements BrowseString
{
  /**
   * Passed to the base dialog's setEditable only after every tab has been added in
   * layoutDialogComponents.
   */
  boolean m_editable = true;

  GridBagConstraints gridBagConstraints = new GridBagConstraints();
  NameTextField m_instanceNameValue
    = new NameTextField("", "");
  JSLabel m_clientName;
  JSLabel m_clientNameValue;
  JSLabel m_idaName;
  JSLabel m_idaNameValue;
  JSLabel m_instanceName;

  JSLabel m_versionName;
  JSLabel m_versionNameValue;

  JSLabel m_accountPassword;
  JSLabel m_confirmPassword;

  JSLabel m_backupServerLabel;
  JSLabel billingDepartmentLb;
  JSLabel billingDepartmentValueLb;

  JSLabel m_undoPathLabel;
  JButton m_undoPathBrowseButton = null;

  JCheckBox m_useVSSCb = new JCheckBox(StringBank.USE_VSS_1.getI18n());

  JSLabel m_titleLabel
    = new JSLabel(SqlStringBank.ida_sql_CVSqlInstancePropertyDialog_key2.getI18n());

  NameTextField m_userNameValue = null;
  NameTextField m_administratorName = new NameTextField();
  JSLabel m_saUserName;


  FSTextField m_undoPathValue = null;

  public static final int BROWSE_UNDO_PATH = 0;

  /**
   * Records which field the next browse result fills; BrowseAction sets it just before opening the
   * browse dialog and setSrcPath reads it. Only BROWSE_UNDO_PATH (0) is handled.
   */
  private int m_sourceIdForBrowse = 0;

  CVSqlInstanceNode m_instanceNode = null;
  SqlInstanceObject m_instanceObject = null;

  JPanel m_generalPanel = null;
  JPanel m_accountsPanel = null;
  SecurityPanel m_securityPanel = null;
  SecurityPanelNew securityPanelNew = null;
  
  private JSLabel vdiTimeOutLb;
  private JSLabel secondsLb;
  private JSLabel serverTypeLB;
  private JNumericTextField vdiTimeOut;
  private DescriptionPanel descriptionPanel;
  
  public CVSqlInstancePropertyDialog(CVSqlInstanceNode instanceNode,
                                       boolean editable)
  {
    // The constructor argument is used here, because m_instanceNode is not yet assigned while the
    // superclass constructor runs and getContext would read it.
    super(instanceNode.getContext(), BaseFrame.instance());

    m_instanceNode = instanceNode;
    m_instanceObject = m_instanceNode.getInstanceObject();
    m_editable = editable;

    setTitle(SqlStringBank.Properties_of_SQL_Server7.getI18n() + m_instanceNode.toString());

    // initComponents creates the panels that layoutDialogComponents adds to tabs, and pack comes
    // after both so the size covers every tab.
    initComponents();
    layoutDialogComponents();
    pack();

    setLocationRelativeTo(BaseFrame.instance());
  }

  protected void initComponents()
  {
    m_clientName = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
    m_clientNameValue = new JSLabel(m_instanceObject.m_appIdItem.getClientIdNameItem().getName());
    billingDepartmentLb = new JSLabel(SqlStringBank.Billing_Department7.getI18n());
    billingDepartmentValueLb = new JSLabel(m_instanceNode.getDepartmentString());
    
    m_idaName = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    m_idaNameValue = new JSLabel(m_instanceObject.m_appIdItem.getAppTypeIdNameItem().getName());

    m_instanceName = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
    m_instanceNameValue.setText(m_instanceObject.m_appIdItem.getName());
    m_instanceNameValue.setColumns(32);
    m_instanceNameValue.setLabel(true);

    m_versionName = new JSLabel(StringBank.VERSION2.getI18n());
    m_versionNameValue = new JSLabel(m_instanceObject.m_version.getName());

    serverTypeLB = new JSLabel(m_instanceObject.serverType);
    
    // Replaces the authPanel built by its field initializer with one seeded from the instance's
    // stored account settings.
    authPanel = new SQLAuthenticationPanel(SQLAuthenticationPanel.Level.SQL_INSTANCE, getAuthenticationObject());
    authPanel.setUserName(m_instanceObject.m_ntUserName);
    authPanel.setOptionsFor70OrLowerClients(m_instanceNode.getEntity().getClientId(), m_instanceNode.getContext());
    m_useVSSCb.setSelected(m_instanceObject.m_useVSSOption);

    m_undoPathLabel = new JSLabel(SqlStringBank.Default_Undo_Path7.getI18n());
    m_undoPathValue = FSTextField.getTextField(0);
    m_undoPathValue.setColumns(32);
    m_undoPathBrowseButton = new JButton(
        new BrowseAction(
            SqlStringBank.Browsing_for_Undo_Path.getI18n(),
            BROWSE_UNDO_PATH));
    m_undoPathValue.setText(m_instanceObject.m_undoPath);

    vdiTimeOutLb = new JSLabel(SqlStringBank.VDI_Timeout7.getI18n());
    secondsLb = new JSLabel(StringBank.SECONDS_1.getI18n());
    // Built with 300 as initial text and 300 and Integer.MAX_VALUE passed to its document; setInt
    // then replaces the text with the stored timeout.
    vdiTimeOut = new JNumericTextField("300", new NumericDocument(300L, (long) Integer.MAX_VALUE));
    vdiTimeOut.setColumns(10);
    vdiTimeOut.setInt(m_instanceObject.m_vdiTimeout);

    descriptionPanel = new DescriptionPanel(m_instanceObject.description);
    
    // Exactly one of the two security panels is created and the other stays null;
    // layoutDialogComponents and okButtonActionPerformed repeat the same isNewSecurityEnabled
    // check to pick the matching one.
    if(Utilities.isNewSecurityEnabled())
      securityPanelNew = new SecurityPanelNew(getContext(), m_instanceNode.getEntity(),this);	
  	else
  		m_securityPanel = new SecurityPanel(m_instanceNode);

    // getGeneralPanel stores its result in m_generalPanel itself, so the return value is not
    // needed here.
    getGeneralPanel();
    m_accountsPanel = getAuthenticationPanel();
  }

  /**
   * Seeds authPanel with the stored user name and override flag; its useLocalSystemAccount flag is
   * taken from the instance's useWindowsAuthentication value.
   */
  private SQLAuthenticationObject getAuthenticationObject() {
	  SQLAuthenticationObject obj = new SQLAuthenticationObject();
	  
	  obj.userName = m_instanceObject.m_ntUserName;
	  obj.overrideOption = m_instanceObject.overideOption;
	  obj.useLocalSystemAccount = m_instanceObject.useWindowsAuthentication;
	  
	  return obj;
  }
  
  /**
   * Rows go top to bottom: a blank spacer, client, billing department when billing is shown,
   * agent, instance name, version and server type. The VDI timeout and VSS rows follow only for
   * non-analysis servers, and the description comes last.
   */
  protected JPanel getGeneralPanel()
  {
    m_generalPanel = new JPanel(new GridBagLayout());
    Utils.addRow(m_generalPanel, new JSLabel(), new JSLabel());
    Utils.addRow(m_generalPanel, m_clientName, m_clientNameValue);
    if (RuntimeContext.showBilling())
      Utils.addRow(m_generalPanel, billingDepartmentLb, billingDepartmentValueLb);
    Utils.addRow(m_generalPanel, m_idaName, m_idaNameValue);
    Utils.addRow(m_generalPanel, m_instanceName, m_instanceNameValue);

    Utils.addRow(m_generalPanel, m_versionName, m_versionNameValue);
    
    Utils.addRow(m_generalPanel, new JSLabel(SqlStringBank.Server_Type.getI18n()), serverTypeLB);

    // All three client checks only decide whether the VSS checkbox row is added below.
    boolean isdotNet = ClientsUtil.
      getInstance(getContext()).isDotNet(m_instanceObject.getAppIdItem().getClientId());
    boolean isVistaClient = ClientsUtil.
      getInstance(getContext()).isVistaClient(m_instanceObject.getAppIdItem().getClientId());
    boolean isLonghornClient = ClientsUtil.
    getInstance(getContext()).isLonghornClient(m_instanceObject.getAppIdItem().getClientId());
    if (!m_instanceObject.isSqlAnalysiServer())
    {

      Utils.addRow(m_generalPanel, new JComponent[] {vdiTimeOutLb, vdiTimeOut, secondsLb}, false);

      // VSS is only offered for .NET, Vista or Longhorn clients
      if (isdotNet || isVistaClient || isLonghornClient)
        Utils.addRow(m_generalPanel, m_useVSSCb, new JSLabel());

    }

    Utils.addRow(m_generalPanel,descriptionPanel);
    Utils.fillRemaining(m_generalPanel);
    return m_generalPanel;
  }
  
  /**
   * This initial panel is replaced in initComponents before any tab, validation or save uses it.
   */
  SQLAuthenticationPanel authPanel = new SQLAuthenticationPanel(SQLAuthenticationPanel.Level.SQL_INSTANCE);

  /**
   * Only the override selection part of authPanel is placed on the Accounts tab.
   */
  protected JPanel getAuthenticationPanel()
  {
    JPanel p = new JPanel();
    p.setLayout(new GridBagLayout());
    Utils.addRow(p, authPanel.getOverRideSelectionPanel());

    Utils.fillRemaining(p);
    return p;
  }

  protected void layoutDialogComponents()
  {
    // Tabs are added as General, Accounts, Security, matching help indexes 0, 1 and 2 registered
    // below.
    tabbedPane.add(StringBank.GENERAL.getI18n(), m_generalPanel);

    if (m_accountsPanel!= null)
    {
      tabbedPane.add(SqlStringBank.Accounts.getI18n(), m_accountsPanel);
    }

    /* Exclude the security tab for Little Q OEM */
    if (!OEMType.isLittleQOem())
    {
    	if(Utilities.isNewSecurityEnabled())
    		tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
    	else
    		tabbedPane.add(StringBank.SECURITY.getI18n(), m_securityPanel);
    }

    super.setEditable(m_editable);
    
    // The same module id supplies both the help title and the help token used in each topic
    // string.
    int moduleId = 81;
    String helpToken = Utilities.getHelpModuleExtension(moduleId);

    createHelpBroker(Utilities.getHelpModuleTitle(moduleId));
    // idx increments once per topic, so each topic binds to the tab at that position.
    int idx = 0;
    addIDForTab(idx++, "english-en-us-" + helpToken +
                "-NO_TOCHEADINGS.txt-" + "InstanceProperty(General)");
    addIDForTab(idx++, "english-en-us-" + helpToken +
                "-NO_TOCHEADINGS.txt-" + "InstanceProperty(Accounts)");
    addIDForTab(idx++, "english-en-us-" + helpToken +
                "-NO_TOCHEADINGS.txt-" + "InstanceProperty(Security)");
    enableHelpKey(0);
  }

  /**
   * Action for a Browse button; browseSourceId tells the dialog which field the browsed path
   * should fill.
   */
  private class BrowseAction extends AbstractAction
  {
    private String title;
    private int browseSourceId;
    boolean folderOnly = false;

    public BrowseAction(String title, int browseSourceId)
    {
      super(StringBank.BROWSE.getI18n());
      this.title = title;
      this.browseSourceId = browseSourceId;
      // Overrides the false field default, so every BrowseAction built here browses for folders
      // only.
      this.folderOnly = true;

    }

    public void actionPerformed(ActionEvent event)
    {
      // Stored on the outer dialog before the browse dialog opens, so setSrcPath knows where the
      // result goes.
      m_sourceIdForBrowse = browseSourceId;
      // Requires the instance node's grandparent to be a ClientNode; the cast throws
      // ClassCastException otherwise.
      ClientNode clientnode = (ClientNode) (m_instanceNode.getParent().
                                            getParent());

      new ClientBrowseDialog(false
                             , CVSqlInstancePropertyDialog.this, clientnode
                             , 0
                             , 1025
                             , 0
                             , this.title, folderOnly
                             , 1
                             ).setVisible(true);
    }
  }

  /**
   * Callback from ClientBrowseDialog: the text of srcPath goes to the field chosen by
   * m_sourceIdForBrowse, and any other id leaves the fields unchanged.
   */
  public void setSrcPath(Object srcPath)
  {
    String userDefPath = srcPath.toString();
    if (userDefPath == null)
    {
      return;
    }
    switch (m_sourceIdForBrowse)
    {
      case BROWSE_UNDO_PATH:
        m_undoPathValue.setText(userDefPath);
        break;
    }
  }

  /**
   * Gives null when the panel has no password, otherwise a String of its characters.
   */
  protected String getAccountPassword() {
	  char pwd[] = authPanel.getPassword();
	  if(pwd==null) return null;
	  else
		  return new String (pwd);
  }
  
  /**
   * Checks the user name and then the password; the first non-null message is shown, and false
   * stops the OK action before anything is saved.
   */
  private boolean makeMin() {
      	  String errorMsg = authPanel.validateUserName();
    		if(errorMsg!=null) {
    			Utilities.showErrorMessage(CVSqlInstancePropertyDialog.this, errorMsg);
    			return false;
    		}
    		
    		errorMsg = authPanel.validatePassword();
    		if(errorMsg!=null) {
    			Utilities.showErrorMessage(CVSqlInstancePropertyDialog.this, errorMsg);
    			return false;
    		}

    		return true;
  }
  
  /**
   * Checks in turn the user name, VSS option, undo path and password text against stored values or
   * a fixed string, and stops at the first difference.
   */
  public boolean isModified()
  {
    boolean isModified = false;

    if (!authPanel.getUserName().equals(m_instanceObject.m_ntUserName))
      isModified = true;
    else if (m_instanceObject.m_useVSSOption !=
             m_useVSSCb.isSelected())
      isModified = true;
    else if (!m_instanceObject.m_undoPath.equals(m_undoPathValue.getText()))
      isModified = true;
    else if (!getAccountPassword().equals("CVS123Sys41"))
    	isModified = true;

    return isModified;
  }

  /**
   * Builds a fresh object for the save call from the current widget values, using a copy of the
   * stored app id item.
   */
  private SqlInstanceObject getInstanceObject()
  {
    SqlInstanceObject instance = new SqlInstanceObject();

    instance.m_appIdItem = (SelfAppIdItem) m_instanceObject.getAppIdItem().
        getCopy();
    instance.m_ntUserName = authPanel.getUserName();
    instance.m_accountPassword = getAccountPassword();
    instance.m_useVSSOption = m_useVSSCb.isSelected();
    instance.m_vdiTimeout = vdiTimeOut.getInt();
    instance.description = descriptionPanel.getDescription();
    
    instance.overideOption = authPanel.isOverrideChecked();
    instance.useWindowsAuthentication = authPanel.isUseLocalSystemAccount();
    return instance;
  }

  /**
   * Steps run in order: validate, save security changes, then send instance properties. A reply id
   * of 0 means failure; its name is shown and the dialog stays open. Only on success is the node
   * refreshed and the base OK handler called.
   */
  public void okButtonActionPerformed(ActionEvent e)
  {
	  if(!makeMin()) return;
	  
	  if(Utilities.isNewSecurityEnabled())
		{
			if(securityPanelNew!=null) 			
				securityPanelNew.saveChanges(m_instanceNode.getEntity());
		}
		else
		{
			if (m_securityPanel != null)
				m_securityPanel.saveChanges();
		}
    SqlInstanceObject inst = getInstanceObject();
    IdNameItem disp = ((SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(
    		81)).setInstanceProperty(inst);

    if (disp.getId() == 0)
    {
      Utilities.showErrorMessage(this, disp.getName());
      return;
    }

    m_instanceNode.gumRefresh();
    super.okButtonActionPerformed(e);
  }

  /**
   * Empties and drops the panels before the base dispose; m_accountsPanel is used without a null
   * check, and initComponents always assigns it.
   */
  public void dispose()
  {
    m_generalPanel.removeAll();
    m_accountsPanel.removeAll();
    
    if (m_securityPanel!=null) m_securityPanel.removeAll();
    if (securityPanelNew != null) securityPanelNew.removeAll();
    
    m_generalPanel = null;
    m_accountsPanel = null;
    m_securityPanel = null;
    securityPanelNew = null;
    super.dispose();
  }

  /**
   * The context comes from the instance node, so it is available only once the constructor has
   * assigned m_instanceNode.
   */
  public IContext getContext()
  {
	return m_instanceNode.getContext();
  }
  
  

}
