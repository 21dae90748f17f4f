/*
 * Builds and runs a tabbed properties dialog for a Sybase IQ instance: General (paths and
 * read-only identity), Accounts (administrator and SA credentials) and Security. The constructor
 * copies values from the instance node's SybaseIQInstanceData into Swing fields, lays out the tabs
 * and asks the GUI server for the instance's properties. A Browse button records which path field
 * it serves in a shared field, and setSrcPath later fills that field. On OK, makeMin validates
 * input, security changes are saved, and sendChange writes the fields back into the same data
 * object and sends it. Server replies come back through update, which routes them by message
 * subtype to the response or instance handlers.
 */
package telnerex.ida.sybase;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

/**
 * The dialog is the observer for every server request it makes and the BrowseString callback for
 * its browse dialogs, so replies and chosen paths all come back to methods of this class.
 */
public class SybaseIQInstancePropertyDialog extends PDialog implements ObserverEx,BrowseString
{

    SybaseIQInstanceNode instanceNode;
    SybaseIQInstanceData instanceData;
    /**
     * Passed to PDialog.setEditable at the end of layoutDialogComponents.
     */
    boolean              isEditable = true;
    /**
     * One constraints object is reused by every addRow and addDummy call, each of which passes it
     * to Utilities.getConstraints together with the values for that cell.
     */
    GridBagConstraints   gridBagConstraints = new GridBagConstraints();       
    private JSLabel       m_saAccountPassword;
    private JSLabel       m_saConfirmPassword; 
    private NameTextField m_saUserNameValue;

	public static final int BROWSE_SYBASE_HOME_PATH = 2;
	public static final int BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH = 3;
	/**
	 * Set by BrowseAction just before a browse dialog opens and read by setSrcPath to choose the
	 * target field; its initial value 0 matches neither browse constant, so setSrcPath changes
	 * nothing until a Browse button has been used.
	 */
	private int m_sourceIdForBrowse = 0;    
	private JButton   homeBrowseButton;
	private JButton   catDbBrowseButton;
	
	
	NameTextField	ocsTf;
	NameTextField	asiqTf;
	FSTextField 	homeTf;
	FSTextField		catDbTf;
	
	JSLabel 		m_clientName;
    JSLabel 		m_clientNameValue;
    JSLabel 		m_idaName;
    JSLabel 		m_idaNameValue;
    JSLabel 		m_instanceName; 
    JSLabel 		m_versionName;
    JSLabel 		m_versionNameValue;
    JSLabel 		m_accountPassword;
    JSLabel 		m_confirmPassword;
    JSLabel 		m_backupServerLabel;
    
    JSLabel 		billingDepartmentLb;
    JSLabel 		billingDepartmentValueLb;     
     
     
    JSLabel 		m_instanceNameValue;
    JSLabel 		homeLb ;
    JSLabel 		asiqLb;
    JSLabel 		ocsLb;
    JSLabel 		catDblb;
    JSLabel 		m_saUserName;
    
   DescriptionPanel description;
	

    
    
    /**
     * The call order matters: initComponents must build m_generalPanel and m_accountsPanel before
     * layoutDialogComponents adds them as tabs, and pack sizes the dialog only after the tabs
     * exist.
     */
    public SybaseIQInstancePropertyDialog(SybaseIQInstanceNode instanceNode, boolean isEditable)
	{
		super(instanceNode, BaseFrame.instance());
		this.instanceNode = instanceNode;
		this.instanceData = instanceNode.getInstanceData();
		this.isEditable = isEditable;
		setTitle(SybaseStringBank.Properties_of_Sybase_Server7.getI18n() + instanceNode.toString());
 		initComponents();
		layoutDialogComponents();        
		pack();
	}

	/**
	 * Every label and field is created here before getGeneralPanel and getAccountsPanel place
	 * them, which is why the browse buttons are built first; the method ends by starting the
	 * asynchronous property request.
	 */
	protected void initComponents()
	{
  		/**
  		 * GENERAL TAB
  		 */
  		
        m_clientName = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        m_clientNameValue = new JSLabel(instanceData.getAppId().getClientIdNameItem().getName());
        
        billingDepartmentLb = new JSLabel(SybaseStringBank.Billing_Department7.getI18n());
               
        billingDepartmentValueLb = new JSLabel(instanceNode.getDepartmentString());
        
        m_idaName = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        m_idaNameValue = new JSLabel(instanceData.getAppId().getAppTypeIdNameItem().getName());
        m_instanceName = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
        m_instanceNameValue = new JSLabel(instanceData.getInstanceId().getName());
        m_versionName = new JSLabel(StringBank.VERSION.getI18n());
        m_versionNameValue = new JSLabel(instanceData.getVersion());       
        
        homeLb = new JSLabel(SybaseStringBank.SybaseIQ_Home.getI18n());
        homeTf = createFSTextField();
        homeTf.setText(instanceData.getSybaseIqHomePath());

        asiqLb = new JSLabel(SybaseStringBank.SybaseIQ_ASIQ.getI18n());
        asiqTf = createNameTextField();

        asiqTf.setText(instanceData.getAsiqHomePath());


        ocsLb = new JSLabel(SybaseStringBank.SybaseIQ_OCS.getI18n());
        ocsTf = createNameTextField();
        ocsTf.setText(instanceData.getOcsHomePath());
        
        catDblb = new JSLabel(SybaseStringBank.SybaseIQ_catDbFullPath.getI18n());
        catDbTf = createFSTextField();
        catDbTf.setText(instanceData.getCatDbSpacePath());
        
        
        description = new DescriptionPanel();
        description.setDescription(instanceData.getDescription());
 
  		/**
  		 * Accounts TAB
  		 */
	       
		
        m_administratorName = createNameTextField();
		// The administrator field starts with the stored user name, which isModified later
		// compares against.
		m_administratorName.setText(instanceData.getUserId().getName());
        
        m_saAccountPasswordValue = new JPasswordField(UTF8String.emptyString,32);
		m_saAccountPasswordValue.setColumns(37);
                                


        m_saConfirmPasswordValue = new JPasswordField(UTF8String.emptyString,32);
		m_saConfirmPasswordValue.setColumns(37);
		m_saUserName= new JSLabel(SybaseStringBank.SA_User_Name7.getI18n()) ;
		m_saAccountPassword= new JSLabel(SybaseStringBank.SA_Account_Password7.getI18n()) ;
		m_saConfirmPassword=new JSLabel(SybaseStringBank.SA_Confirm_Password7.getI18n());  
		
		m_saUserNameValue=createNameTextField();
		m_saUserNameValue.setText(instanceData.getSaUserId().getName());
        // These calls replace the SA password fields created a few lines above, so the fields from
        // createPasswordField are the ones shown and read.
        m_saAccountPasswordValue= createPasswordField();
        m_confirmPasswordValue = createPasswordField();
        m_accountPasswordValue = createPasswordField();
		m_saConfirmPasswordValue= createPasswordField();
        // placeholder text; left unchanged it means "keep the stored password"
        m_saAccountPasswordValue.setText("CVS123Sys41");
        // All four password fields get the same placeholder, so a pair the user leaves untouched
        // still passes the match checks in makeMin, and getInstanceData then sends null for it.
        m_confirmPasswordValue.setText("CVS123Sys41");
        m_accountPasswordValue.setText("CVS123Sys41");
        m_saConfirmPasswordValue.setText("CVS123Sys41");
        
        homeBrowseButton = new JButton(new BrowseAction(SybaseStringBank.SybaseIQ_Home.getI18n(), BROWSE_SYBASE_HOME_PATH));
        catDbBrowseButton = new JButton(new BrowseAction(SybaseStringBank.SybaseIQ_catDbFullPath.getI18n(), BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH));
        
        
        // Which accounts layout is built depends on instanceData.isUnixOS; the returned panel is
        // also stored in m_accountsPanel.
        getGeneralPanel();
        getAccountsPanel();   
        
        // Only one of the two security panels is created, and okButtonActionPerformed and
        // layoutDialogComponents make the same isNewSecurityEnabled test to pick the one that
        // exists.
        if (Utilities.isNewSecurityEnabled())
            securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(), this);
        else
            m_securityPanel = new SecurityPanel(instanceNode);
        loadBackupServerList();
        
    }


    /**
     * Creates an empty password field 37 columns wide, the width used for all password fields in
     * this dialog.
     */
    private JPasswordField createPasswordField()
    {
        JPasswordField field = new JPasswordField(UTF8String.emptyString);
        field.setColumns(37);
        return field;
    }
    
    /**
     * Sets the busy cursor, then asks the GUI server for the properties of the instance identified
     * by client, application and instance ids. The reply arrives through update, and
     * processInstanceReturnMessage clears the cursor at end of transaction.
     */
    protected void loadBackupServerList()
    {
        setFullBusyCursor();
	   	telnerex.net.GUIServer dataServer = (telnerex.net.GUIServer) CommCellRuntimeContext.instance(getContext()).getGUIServer();
		dataServer.getInstanceProperties(
			instanceData.getAppId().getClientId(),
			instanceData.getAppId().getApplicationId(),
			instanceData.getAppId().getInstanceId(),
			this);

    }
    

    /**
     * Tabs are added in the order General, Accounts, Security, and the help ids below are bound by
     * the same tab indexes 0, 1 and 2. When the Security tab is skipped for the LittleQ OEM, index
     * 2 still gets a help id but has no tab.
     */
    protected void layoutDialogComponents()
	{
        tabbedPane.add(StringBank.GENERAL.getI18n(), m_generalPanel);
        tabbedPane.add(SybaseStringBank.Accounts.getI18n(), m_accountsPanel);
        if(!OEMType.isLittleQOem())
        {
	        if ( Utilities.isNewSecurityEnabled() )
	            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
	        else
	            tabbedPane.add(StringBank.SECURITY.getI18n(), m_securityPanel);
        }
		// setEditable runs after all tabs are added.
		super.setEditable(isEditable);
        
        int helpModuleIndex = 126; 
        String helpModuleName = Utilities.getHelpModuleExtension(helpModuleIndex);
        createHelpBroker(Utilities.getHelpModuleTitle(helpModuleIndex));
        int index = 0;
        
        // Each help id is built from a fixed prefix, the module extension returned for index 126
        // and a per-tab topic suffix.
        addIDForTab(index++, "english-en-us-" + helpModuleName + "-NO_TOCHEADINGS.txt-" + "InstanceProperty(General)");
        addIDForTab(index++, "english-en-us-" + helpModuleName + "-NO_TOCHEADINGS.txt-" + "InstanceProperty(Accounts)");
        addIDForTab(index++,"english-en-us-" +helpModuleName+"-NO_TOCHEADINGS.txt-"+"InstanceProperty(Security)");
        enableHelpKey(0);

	}
    
   

    /**
     * Fills the General tab top to bottom; the billing row appears only when
     * RuntimeContext.showBilling is true. The first addRow call places two empty labels as a
     * spacer row before the rows added through LayoutUtils.
     */
    private void getGeneralPanel()
    {
        m_generalPanel = new JPanel(new GridBagLayout());

        addRow(m_generalPanel, new JSLabel(), new JSLabel());                    
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { m_clientName, m_clientNameValue }, true);

        if (RuntimeContext.showBilling())
        {
            LayoutUtils.addRow(m_generalPanel, new JComponent[]
            { billingDepartmentLb, billingDepartmentValueLb }, true);
        }

        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { m_idaName, m_idaNameValue }, true);
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { m_instanceName, m_instanceNameValue }, true);
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { m_versionName, m_versionNameValue }, true);
        // The two path fields that have a Browse button are set to fill horizontally before their
        // three-component rows are added.
        LayoutUtils.fillHorizontal(homeTf);        
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { homeLb, homeTf, homeBrowseButton }, true);
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { asiqLb, asiqTf }, true);
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { ocsLb, ocsTf }, true);
        LayoutUtils.fillHorizontal(catDbTf);
        LayoutUtils.addRow(m_generalPanel, new JComponent[]
        { catDblb, catDbTf , catDbBrowseButton}, true);
        GridbagHelper.addPanel(m_generalPanel, description);
        // Adds the filler that takes up the space left below the last row.
        LayoutUtils.fillRemaining(m_generalPanel);                    
        
    }

	/**
	 * Picks the accounts layout from the instance's OS and returns the panel that the chosen
	 * builder also stores in m_accountsPanel.
	 */
	protected JPanel getAccountsPanel()
	{ 
		if(instanceData.isUnixOS())
		{
			return getUnixAccountsPanel();
		}
		else
		{
			return getWindowsAccountsPanel();
		}
	}
    
	/**
	 * The Unix layout shows the administrator name and the SA credentials but no administrator
	 * password rows. The hidden administrator password fields keep their placeholder, so the
	 * administrator password check in makeMin still passes.
	 */
	protected JPanel getUnixAccountsPanel()
	{
		
		m_accountsPanel = new JPanel(new GridBagLayout());
		
		// UserName 
		addRow(m_accountsPanel, m_titleLabel, m_administratorName);
				
		addRow(m_accountsPanel, m_saUserName, m_saUserNameValue);
				
		addRow(m_accountsPanel, m_saAccountPassword, m_saAccountPasswordValue);
		
		addRow(m_accountsPanel, m_saConfirmPassword, m_saConfirmPasswordValue);
		
		addDummy(m_accountsPanel);
		
		return m_accountsPanel;
	}
	
	/**
	 * The Windows layout adds the administrator password and confirmation rows between the
	 * administrator name and the SA user name.
	 */
	protected JPanel getWindowsAccountsPanel()
	{
		m_accountsPanel = new JPanel(new GridBagLayout());
		
		// UserName 
		addRow(m_accountsPanel, m_titleLabel, m_administratorName);
		addRow(m_accountsPanel, m_accountPassword, m_accountPasswordValue);
		addRow(m_accountsPanel, m_confirmPassword, m_confirmPasswordValue);
		addRow(m_accountsPanel, m_saUserName, m_saUserNameValue);
		addRow(m_accountsPanel, m_saAccountPassword, m_saAccountPasswordValue);
		addRow(m_accountsPanel, m_saConfirmPassword, m_saConfirmPasswordValue);
	
		addDummy(m_accountsPanel);
		return m_accountsPanel;
	}
	
	/**
	 * Adds an empty panel with weight 1.0 in both directions and fill BOTH after the last row, so
	 * it absorbs the extra space and keeps the rows packed at the top.
	 */
	private void addDummy(JPanel panel)
	{
		panel.add(new JPanel(), Utilities.getConstraints(
                gridBagConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 10,
                        0)));

	}
    
    /**
     * Picks file type 19 for Unix instances and 0 otherwise when creating the path field, then
     * sets it to 32 columns.
     */
    private FSTextField createFSTextField()
    {
        int fileType = instanceData.isUnixOS()?19:0;
        FSTextField textField = FSTextField.getTextField(fileType);
        textField.setColumns(32);
        return textField;
    }

    /**
     * Creates an empty NameTextField 32 columns wide, used for the plain name and path fields.
     */
    private NameTextField createNameTextField()
    {
    	NameTextField textField = new NameTextField(UTF8String.emptyString);
        textField.setColumns(32);
        return textField;
    }
	
    /**
     * Joins the text before the first slash and the text between the first and second slash with a
     * space; for example "15.4/ESD3/x" gives "15.4 ESD3". The input needs at least two slashes,
     * otherwise substring is given a negative index and throws.
     */
    private String getFormatedVersionString(String version)
    {
        int idx = version.indexOf("/");
        String mainVersion = version.substring(0, idx);        
        String subVersion = version.substring(idx + 1, version.indexOf("/", idx + 1));        
        String formatedVersion = mainVersion + " " + subVersion;
        return formatedVersion ;        
    }
    
	/**
	 * Two-component form; passing null as the third component makes the second one end the row.
	 */
	public void addRow(JPanel panel, JComponent component1, JComponent component2)
	{
		addRow(panel, component1, component2,null);
	}
	
	/**
	 * The first component always takes a single cell with no weight. Whichever component is last
	 * in the row gets 0 (GridBagConstraints.REMAINDER) and weight 1.0, which ends the row. For
	 * example, addRow(panel, label, field) gives the field 0 and 1.0, while a three-component row
	 * gives the middle one 1 and 0.0.
	 */
	public void addRow(JPanel panel, JComponent component1, JComponent component2, JComponent component3)
	{
		panel.add(component1, Utilities.getConstraints(
                gridBagConstraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10,
                        0, 0)));
		// A null second component adds nothing after the first, and the row is left open.
		if ( component2 != null )
			panel.add(component2, Utilities.getConstraints(
	                gridBagConstraints, GridBagConstraints.RELATIVE,
	                GridBagConstraints.RELATIVE, component3 == null ? 0 : 1, 1, component3 == null ? 1.0 : 0.0, 0.0,
	                GridBagConstraints.WEST, GridBagConstraints.NONE,
	                new Insets(10, 10, 0, 10)));
		if ( component3 != null )
			panel.add(component3, Utilities.getConstraints(
	                gridBagConstraints, GridBagConstraints.RELATIVE,
	                GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
	                GridBagConstraints.WEST, GridBagConstraints.NONE,
	                new Insets(10, 0, 0, 10)));
	}

    /**
     * Browse button action that remembers which path field it serves; each instance is created
     * with one of the two BROWSE_ constants.
     */
    private class BrowseAction extends AbstractAction
    {
    	private String title;
    	private int browseSourceId;
    	/**
    	 * Passed to ClientBrowseDialog and never changed from false.
    	 */
    	boolean folderOnly = false;
		public BrowseAction(String title, int browseSourceId) 
        {
    		super(StringBank.BROWSE.getI18n());
    		this.title = title;
    		this.browseSourceId = browseSourceId;
    	}
		
		/**
		 * Stores this action's source id in the dialog before opening the browser, so the
		 * setSrcPath callback knows which field to fill. The client node is found among
		 * ClientsNode's children by the instance's client id.
		 */
		public void actionPerformed(ActionEvent e)
    	{
			m_sourceIdForBrowse = browseSourceId;

             ClientNode node = (ClientNode) ClientsNode.instance(getContext()).getChildOfId
							(instanceNode.getEntity().getClientId());
			int browseFlag =  0;
				
			
			// The dialog itself is passed as the BrowseString callback; the final argument is 19
			// for Unix instances and 1 otherwise.
			new ClientBrowseDialog(false, SybaseIQInstancePropertyDialog.this,
					node,
					0, 1025,
					browseFlag, title,folderOnly,instanceData.isUnixOS()?
							19:1).setVisible(true);
		}
	}

    
    /**
     * Browse callback: writes the chosen path's toString into the field selected by
     * m_sourceIdForBrowse; any other source id leaves both fields unchanged.
     */
    public void setSrcPath(Object obj)
    {
        String path = obj.toString();
        if(path == null)
        	return;
        
        switch(m_sourceIdForBrowse)
        {
        	case BROWSE_SYBASE_HOME_PATH : 			homeTf.setText(path);
        									break;
        	
        	case BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH : catDbTf.setText(path);
        									break;
        	        	
        }
    }
    
    /**
     * Delegates to the instance node, so server lookups and the security panel use the node's
     * context.
     */
    public IContext getContext()
    {
        return instanceNode.getContext();
    }

	/**
	 * Checks the input in a fixed order and stops at the first failure, showing its message and
	 * returning false. The order is: home path, ASIQ, OCS and catalog path present; catalog path
	 * ending in ".db"; both user names present; each password pair matching; and the description
	 * valid. The home field is checked with getPath rather than getText.
	 */
	protected boolean makeMin()
	{
	    if (homeTf.getPath() == null)
	    {
	         Utilities.showErrorMessage(this,SybaseStringBank.Invalid_SybaseIQ_Home.getI18n());
	         return false;
	    }
	
	    if (asiqTf.getText() == null || asiqTf.getText().length() == 0)
	    {
	        Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_SybaseIQ_ASIQ.getI18n()+" ");
	        return false;
	    }
	    if (ocsTf.getText() == null || ocsTf.getText().length() == 0)
	    {
	        Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_SybaseIQ_OCS.getI18n()+" ");
	        return false;
	    }
	    if (catDbTf.getText() == null || catDbTf.getText().length() == 0)
	    {
	        Utilities.showErrorMessage(this, SybaseStringBank.you_need_to_enter_cat_db_space_path.getI18n()+" ");
	        return false;
	    }
	    
	    // endsWith is case-sensitive, so "/iq/cat.db" passes and "/iq/cat.DB" is rejected.
	    if(!(catDbTf.getText().endsWith(".db")) )
	    {
	        Utilities.showErrorMessage(this, SybaseStringBank.Invalid_catDbSpace_Path.getI18n()+" ");
	        return false;
	    }
	    
	    
	
	    if (m_administratorName.getText() == null || m_administratorName.getText().length() == 0)
	    {
	        Utilities.showErrorMessage(SybaseStringBank.You_need_to_enter_sysadmin_username.getI18n());
	         return false;
	    }
	    
		if (m_saUserNameValue.getText() == null || m_saUserNameValue.getText().length() == 0)
		{
			Utilities.showErrorMessage(SybaseStringBank.You_need_to_enter_SA_username.getI18n());
			return false;		
		}
	
		// Compares the strings built from the password fields, so two untouched placeholder fields
		// count as equal.
		if( !getAccountPassword().equals(getAccountConfirmPassword()))
		{
			Utilities.showErrorMessage(SybaseStringBank.Sysadmin_password_does_not_match6.getI18n());
			return false;		
		}
	   
		if(!getSaAccountPassword().equals(getSaAccountConfirmPassword()))
	    {
			Utilities.showErrorMessage(SybaseStringBank.SA_password_does_not_match6.getI18n());                                
	        return false;       
	    }
		
		String errDescription = description.validateDescription();
        if (errDescription != null)
        {
            Utilities.showErrorMessage(errDescription);
            return false;
        }
	    return true;
	}
 
    /**
     * Returns true as soon as one compared value differs from the stored data. Only the
     * administrator name, the four paths (trimmed before comparing) and the description are
     * checked; the password fields and SA user name are not consulted here.
     */
    protected boolean isModified()
    {
        if (!m_administratorName.getText().equals(instanceData.getUserId()
                .getName()))
        {
            return true;
        }
        if (!asiqTf.getText().trim().equals(instanceData.getAsiqHomePath()))
        {
            return true;
        }
        if (!ocsTf.getText().trim().equals(instanceData.getOcsHomePath()))
        {
            return true;
        }
        if (!homeTf.getText().trim().equals(instanceData.getSybaseIqHomePath().toString()))
        {
            return true;
        }
        if (!catDbTf.getText().trim().equals(instanceData.getCatDbSpacePath().toString()))
        {
            return true;
        }
        if(description.isModified())
        {
            return true;
        }
        return false;
    }    
	
	/**
	 * The order is validate, save security, send the instance change if isModified, then PDialog's
	 * own OK handling. The change is sent asynchronously, and its reply is handled later in
	 * processResponseReturnMessage.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{                                               
        if(!makeMin())
        {
            return;
        }
        if (Utilities.isNewSecurityEnabled())
            securityPanelNew.saveChanges(instanceNode.getEntity());
        else
            m_securityPanel.saveChanges();

        if (isModified())
            sendChange();
		
        super.okButtonActionPerformed(e);
		
	}	
	/**
	 * Shows the busy cursor and sends the updated data with this dialog as observer; any exception
	 * from building or sending is only logged. The cursor is reset when the response item arrives.
	 */
	public synchronized void sendChange()
    {
		
        try
        {
            setFullBusyCursor();
            SybaseIQGUIServer.instance(getContext())
                    .setInstancePropertyMessage(getInstanceData(), this, 3);
        } catch (Exception ex)
        {
            Logger.instance().println(ex);
        }
    }

    /**
     * Writes the current field values straight into the instanceData object held by the dialog and
     * returns that same object. A password field still holding the placeholder becomes null;
     * otherwise the typed text is stored. New user ids are built with id 0 and the typed name.
     */
    private SybaseIQInstanceData getInstanceData() 
    {
        instanceData.clone();
        instanceData.setUserId(new IdNameItem(0, m_administratorName.getText()));
        if(getAccountPassword().equals("CVS123Sys41"))
    		instanceData.setPassword(null);
          else
    		instanceData.setPassword(getAccountPassword());
        if(getSaAccountPassword().equals("CVS123Sys41"))
        	instanceData.setSaPassword(null);
          else
        	instanceData.setSaPassword(getSaAccountPassword());  
                        
        instanceData.setSaUserId(new IdNameItem(0, m_saUserNameValue.getText()));       
        instanceData.setSybaseIqHomePath(homeTf.getText());
        instanceData.setOcsHomePath(ocsTf.getText());
        instanceData.setAsiqHomePath(asiqTf.getText());
        instanceData.setCatDbSpacePath(catDbTf.getText());
        instanceData.setDescription(description.getDescription());

        return instanceData;
    }    
	
	
    /**
     * Each of these getters builds a new String from the field's char array; an empty field gives
     * "".
     */
    public String getAccountPassword()
    {
	   char [] inpwd = m_accountPasswordValue.getPassword();
	   return (new String(inpwd));
    }
	
    public String getAccountConfirmPassword()
    {
	   char [] inpwd = m_confirmPasswordValue.getPassword();
       return (new String(inpwd));
    }
    
    public String getSaAccountPassword()
    {
	   char [] inpwd = m_saAccountPasswordValue.getPassword();
	   return (new String(inpwd));
    }
    
    public String getSaAccountConfirmPassword()
    {
	   char [] inpwd = m_saConfirmPasswordValue.getPassword();
	   return (new String(inpwd));
    }
 
	
	
    /**
     * Single entry point for replies to the requests this dialog sends. The argument is always
     * cast to GUIMessageIterator, and subtype 1024 goes to the response handler while every other
     * subtype goes to the instance-properties handler.
     */
    public void update (Observable observ, Object obj) 
	{
		GUIMessageIterator msgIter = (GUIMessageIterator) obj;
		// 1024: response message
		if(msgIter.getSubType() == 1024)
			processResponseReturnMessage(msgIter);
		else
			processInstanceReturnMessage(msgIter);
	}

	/**
	 * Handles the reply to sendChange or deleteThisInstance. Message type 8 clears the progress
	 * bar. Type 9 walks the items and acts on the response item; progress is reported as
	 * pos*100/noOfItems, so 4 items give 0, 25, 50 and 75.
	 */
	public synchronized void processResponseReturnMessage(GUIMessageIterator guiMsgIter)
    {
        switch (guiMsgIter.getType())
        {
        case 8: // end of transaction
            RuntimeContext.instance().getStatusBar().setProgress(0);
        	break;
        	
                        
        case 9: // transaction data
            try
            {
            	int pos = 0;
            	int noOfItems = guiMsgIter.getNoOfItems();
                Logger.instance().println("Number of items="+ noOfItems);
                
                while (guiMsgIter.next() == true)
                {
                    int itemType = guiMsgIter.getItemType();
                    guiMsgIter.getItemSize();
                    // A response item ends the busy cursor started by sendChange, whatever its id.
                    if (itemType == 2051) // response item
                    {
                        resetFullBusyCursor();
                        IdNameItem item = guiMsgIter.getIdNameItem();
                        Logger.instance().println("RESPONSE_ITEM id = " +
                                item.getId() + " Name = "
                            + item.getName()); 
                        
                        // 4444: customized error that asks the user whether to go on
                        if (item.getId() == 4444)
                        {
                            // When the dialog returns 1, the instance is deleted and the node
                            // refreshed. Otherwise the dialog is made visible again on the event
                            // thread so the user can keep editing.
                            if (Utilities.showYesNoMessage(this,
                                    item.getName(), StringBank.WARNING.getI18n()) == 1)
                            {
                                deleteThisInstance();  
                                instanceNode.gumRefresh();
                                return;
                            }
                            else
                            {
                                SwingUtilities.invokeLater(new Runnable()
                                {
                                    public void run()
                                    {
                                        SybaseIQInstancePropertyDialog.this.setVisible(
                                                true);
                                    }
                                });
                                
                                return;
                            }
                        }
                        else if (item.getId() != 1) // 1: success
                        {
                            // Show the error message.
                            Utilities.showErrorMessage(this,item.getName());
                            return;
                        }
                        // Id 1 refreshes the node and closes the dialog.
                        instanceNode.gumRefresh();
                        dispose();
                    }
                    else if (itemType == 2052) // end item
                    {
                        guiMsgIter.discard();
                    }

                    RuntimeContext.instance().getStatusBar()
                            .setProgress((pos * 100) / noOfItems);
                    pos++;
                }
            } catch (Exception ex)
            {
                // TODO: handle this error.
            }
            break;
        }
    }
    /**
     * Sends an instance control request with operation code 2 for this client, agent and instance,
     * with this dialog as observer, so its reply also comes back through update.
     */
    private void deleteThisInstance() 
    {
		telnerex.net.GUIServer dataServer = (telnerex.net.GUIServer) CommCellRuntimeContext.instance(getContext()).getGUIServer();
		// 2: delete the instance
		dataServer.instanceControl(instanceData.getAppId().getClientIdNameItem(), 
				instanceData.getAppId().getAppTypeIdNameItem(), 
				instanceData.getAppId().getInstanceIdNameItem(), 
				2, this);
	}

	/**
	 * Handles the reply to loadBackupServerList. Type 8 ends the busy cursor and clears progress.
	 * Type 9 reads each item by its type code and only logs the values, so none of them change the
	 * fields already filled from instanceData.
	 */
	public void processInstanceReturnMessage(GUIMessageIterator guiMsgIter)
	{
		switch (guiMsgIter.getType())
        {
        case 8: // end of transaction
            resetFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            break;

        case 9: // transaction data
            try
            {
            	int pos = 0;
            	int noOfItems = guiMsgIter.getNoOfItems();
            	IdNameItem version = null;
				IdNameItem userId = null;
				IdNameItem saPassswordId = null;	
				IdNameItem serverNameItem = null;
				IdNameItem unixUserIdItem = null;
            	IdNameItem unixProcessOwnerItem = null;
            	

                Logger.instance().println("Number of items="+ noOfItems);
                
                while (guiMsgIter.next() == true)
                {
					int itemType = guiMsgIter.getItemType();
					int itemSize = guiMsgIter.getItemSize();
					Logger.instance().println("Item Type = "+itemType+" Item Size = "+itemSize);
					if (itemType == 2011)
					{
						IdNameItem item = guiMsgIter.getIdNameItem();
						Logger.instance().println("SYBASE_SERVER_NAME_ITEM Id = " +
								item.getId() + " Name = "
							+ item.toString()); 
					}
					else if (itemType == 14229)
					{
						String item = guiMsgIter.getUTFString();
						Logger.instance().println("SYBASE_HOME_ITEM = " + item);
					}
					else if (itemType == 14231)
					{
						String item = guiMsgIter.getUTFString();
						Logger.instance().println("SYBASE_ASE_ITEM = " + item);
					}
					else if (itemType == 14230)
					{
						String item = guiMsgIter.getUTFString();
						Logger.instance().println("SYBASE_OCS_ITEM = " + item);
					}	
					else if (itemType == 14302)//SYBASE_SA_USER_ITEM
					{
						// SA, Unix and NT user items are read with getDecryptedUTFString, and the
						// other string items with getUTFString.
						String item = guiMsgIter.getDecryptedUTFString();
						Logger.instance().println("SYBASE_SA_USER_ITEM = " + item);
                        
                        
					}	
					
					else if (itemType == 14304)//SYBASE_UNIX_USER_ITEM
					{
						String item = guiMsgIter.getDecryptedUTFString();
						Logger.instance().println("SYBASE_UNIX_USER_ITEM = " + item);
					}					
					else if (itemType == 14206)
					{
						String item = guiMsgIter.getDecryptedUTFString();
						Logger.instance().println("SYBASE_NT_USER_NAME_ITEM = " + item);
						 
                      
					}
					
					else if (itemType == 14234)
					{
						String item = guiMsgIter.getUTFString();
						Logger.instance().println("SYBASE_VERSION_ITEM = " + item);
					}
					else if (itemType == 2052)
                    {
                        guiMsgIter.discard();
						Logger.instance().println("END_ITEM");
                    }
                }
				
    			
                // Runs once after the loop, while pos is still 0, so the progress bar is set to 0.
                RuntimeContext.instance().getStatusBar()
                        .setProgress((pos * 100) / noOfItems);
                pos++;

            } catch (Exception ex)
            {
            	ex.printStackTrace();
                // TODO: handle this error.
            }
            break;
        }
	  
	}

    /**
     * This field initializer runs before the constructor body, so the label exists when the
     * accounts panels use it as the administrator name caption.
     */
    JSLabel m_titleLabel=new JSLabel(SybaseStringBank.ida_sybase_SybaseInstancePropertyDialog_key2.getI18n());

	/**
	 * Both panels stay null until initComponents builds them, and layoutDialogComponents depends
	 * on that having happened.
	 */
	JPanel m_generalPanel = null;
	JPanel m_accountsPanel = null;
	/**
	 * Only one of these is non-null, depending on Utilities.isNewSecurityEnabled when the dialog
	 * was built.
	 */
	SecurityPanel  m_securityPanel = null;
    SecurityPanelNew securityPanelNew=null;
	
	NameTextField m_administratorName;
	
	/**
	 * The final instances of these four fields come from createPasswordField in initComponents and
	 * start with the shared placeholder text.
	 */
	JPasswordField m_saAccountPasswordValue;   	 
	JPasswordField m_saConfirmPasswordValue;  
	JPasswordField m_accountPasswordValue ;  
	JPasswordField m_confirmPasswordValue;   
			
}
