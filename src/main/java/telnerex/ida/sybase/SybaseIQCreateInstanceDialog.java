/*
 * Builds and runs a Swing dialog that gathers the settings for a new Sybase IQ instance, checks
 * them, and hands them to SybaseIQGUIServer, registering itself as the observer of the reply. The
 * constructor reads the OS flag from the application node. init creates every widget, and
 * layoutDialogComponents arranges them into two titled panels above the inherited button holder.
 * The OK button runs makeMin, then sendInstanceCreationMessage, which sends the current
 * `operation` value. Browse buttons record a source id and open a client browse dialog that is
 * given this dialog as its BrowseString, so setSrcPath can fill the matching field. update reads
 * the server reply and either re-prompts, resends or closes the dialog.
 */
package telnerex.ida.sybase;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.util.Observable;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class SybaseIQCreateInstanceDialog extends PDialog implements BrowseString, ObserverEx{
	/**
	 * Supplies the context, the OS flag and the client and app-type ids used to build the request,
	 * and is refreshed after a reply that is not id 4444.
	 */
	SybaseApplicationNode  applicationNode;
	/**
	 * Read once in the constructor and never changed. It picks the FSTextField and browse mode,
	 * decides whether the Windows account password rows are shown, and controls which password
	 * checks run.
	 */
	boolean isUnixOs;
	
	public IContext getContext() {
		return applicationNode.getContext();
	}
	
	/**
	 * The order of steps matters: isUnixOs must be set before init, because createFSTextField
	 * reads it, and init must run before layoutDialogComponents, which places the widgets init
	 * creates.
	 */
	public SybaseIQCreateInstanceDialog(BaseFrame parent, SybaseApplicationNode applicationNode, boolean modal) {
        super(applicationNode.getContext(), parent, modal);
        this.applicationNode = applicationNode;
        this.isUnixOs = this.applicationNode.getApplicationData().getIsUnixOS();
        setTitle(SybaseStringBank.SybaseIQ_Create_Instance.getI18n());
        setTitle(IdaStringBank.Instance_Creation.getI18n());
        init();
        layoutDialogComponents();
	}
	
	/**
	 * Creates every label and input that the panel builders and makeMin later use. It runs before
	 * any layout, so none of these fields is null when they are read.
	 */
	protected void init() {
		serverNameLb = new JSLabel(SybaseStringBank.SybaseIQ_Server_Name.getI18n());
		serverNameTf = createNameTextField();
		
		homeLb = new JSLabel(SybaseStringBank.SybaseIQ_Home.getI18n());
		homeTf = createFSTextField();
		
	    asiqLb = new JSLabel(SybaseStringBank.SybaseIQ_ASIQ.getI18n());
	    asiqTf = createNameTextField();
	    
	    ocsLb = new JSLabel(SybaseStringBank.SybaseIQ_OCS.getI18n());
	    ocsTf = createNameTextField();
		
	    catDblb = new JSLabel(SybaseStringBank.SybaseIQ_catDbFullPath.getI18n());
	    catDbTf = createFSTextField();

		userLb = new JSLabel(StringBank.UserId.getI18n());
		userTf = createNameTextField();
		
		passLb = new JSLabel(StringBank.PASSWORD.getI18n());
		passTf = createPasswordField();
		
		confirmPassLb = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
		confirmPassTf = createPasswordField();
		
		forWinaccountPassLb = new JSLabel(StringBank.ACCOUNT_PASSWORD_1.getI18n());
		forWinAccountPassTf = createPasswordField();
		
		forWinconfirmPassLb = new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n());
		forWinConfirmPassTf = createPasswordField();

		storagePolicyLb = new JSLabel(SybaseStringBank.Default_Database_Storage_Policy7.getI18n());
		
		// Lists the standard devices from DevicesNode in sorted order. getInstanceDataObject later
		// casts the selected item to DeviceNode.
		storagePolicyCombo = new SComboBox(new SortedComboBoxModel(DevicesNode.instance(applicationNode.getContext()).getStandardDevices()));
		// The prototype string fixes the combo's preferred width, whatever the device names are.
		storagePolicyCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		
		
        administratorLb = new JSLabel(SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key6.getI18n());
        administratorTf = createNameTextField();
        // Each BrowseAction carries the constant that setSrcPath matches to decide which text
        // field receives the browsed path.
        homeBrowseButton = new JButton(new BrowseAction(SybaseStringBank.SybaseIQ_Home.getI18n(), BROWSE_SYBASE_HOME_PATH));
        catDbBrowseButton = new JButton(new BrowseAction(SybaseStringBank.SybaseIQ_catDbFullPath.getI18n(), BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH));
	}

	private JPasswordField createPasswordField(){
		final JPasswordField jpf = new JPasswordField(UTF8String.emptyString);
		jpf.setColumns(37);
		return jpf;
	}

	private FSTextField createFSTextField(){
	    // The FSTextField kind depends on the OS: 19 on Unix and 0 otherwise. The browse dialog is
	    // also given 19 on Unix.
	    FSTextField fsTF = FSTextField.getTextField(isUnixOs ? 19 : 0);
	    fsTF.setColumns(32);
	    return fsTF;
	}

	private NameTextField createNameTextField(){
	    NameTextField nameTF = new NameTextField(UTF8String.emptyString);
	    nameTF.setColumns(32);
	    return nameTF;
	}

	/**
	 * Adds rows in call order to a GridBagLayout panel. The home and catalog fields are stretched
	 * horizontally so that their Browse buttons sit at the end of the same row. The field is
	 * reassigned here and again by the caller.
	 */
	protected JPanel getServerPropertiesPanel(){
		serverPropertiesPanel = new JPanel(new GridBagLayout());
		serverPropertiesPanel.setBorder(
		        new TitledBorder(
		                SybaseStringBank.Server_Properties.getI18n()
		        )
		    );
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{serverNameLb, serverNameTf}, true);
		LayoutUtils.fillHorizontal(homeTf);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{homeLb, homeTf, homeBrowseButton}, true);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{asiqLb, asiqTf}, true);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{ocsLb, ocsTf}, true);
		LayoutUtils.fillHorizontal(catDbTf);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{catDblb, catDbTf, catDbBrowseButton}, true);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{userLb, userTf}, true);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{passLb, passTf}, true);
		LayoutUtils.addRow(serverPropertiesPanel, new JComponent[]{confirmPassLb, confirmPassTf}, true);
		return serverPropertiesPanel;
	}
	
	
	/**
	 * On Unix the Windows account password rows are left out. Those password fields still exist
	 * but stay empty, so getSybasePassword returns "" there.
	 */
	protected JPanel getGalaxyRelatedPropertiesPanel(){
        galaxyPropertiesPanel = new JPanel(new GridBagLayout());
        galaxyPropertiesPanel.setBorder(
        		new TitledBorder(
        				StringBank.STORAGE_POLICIES_1.getI18n()
        		)
        );
        LayoutUtils.addRow(galaxyPropertiesPanel, new JComponent[]{storagePolicyLb, storagePolicyCombo}, true);
        LayoutUtils.addRow(galaxyPropertiesPanel, new JComponent[]{administratorLb, administratorTf}, true);
        if(!isUnixOs){
        	LayoutUtils.addRow(galaxyPropertiesPanel, new JComponent[]{forWinaccountPassLb, forWinAccountPassTf}, true);
        	LayoutUtils.addRow(galaxyPropertiesPanel, new JComponent[]{forWinconfirmPassLb, forWinConfirmPassTf}, true);
        }
        return galaxyPropertiesPanel;
	}


    /**
     * removeAll clears any earlier content first, so calling this again does not stack duplicate
     * panels. pack runs after both panels and btnHolder are added, so the dialog is sized to fit
     * them.
     */
    protected void layoutDialogComponents()
    {
        Container container = getContentPane();
        container.removeAll();

        m_contentPanel = new JPanel();
        m_contentPanel.setLayout(new GridBagLayout());

        serverPropertiesPanel = getServerPropertiesPanel();
        galaxyPropertiesPanel = getGalaxyRelatedPropertiesPanel();
        
        m_contentPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(m_contentPanel, serverPropertiesPanel, true);
        LayoutUtils.addRow(m_contentPanel, galaxyPropertiesPanel, true);
        LayoutUtils.fillRemaining(m_contentPanel);
            
        container.add(m_contentPanel, BorderLayout.CENTER);
        container.add(btnHolder, BorderLayout.SOUTH);
        pack();
        
        // The help module id is looked up for its extension and title. The extension is then
        // placed in the topic id, e.g. extension "abc" gives
        // "english-en-us-abc-NO_TOCHEADINGS.txt-AddNewSybaseServerInstance".
        int moduleId = 126;
        String moduleExt = Utilities.getHelpModuleExtension(moduleId);
        String moduleTitle = Utilities.getHelpModuleTitle(moduleId);
        createHelpBroker(moduleTitle);
        String hlpId = "english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-AddNewSybaseServerInstance";
        this.setCurrentID(hlpId);
    }

    protected JPanel getContentPanel()
    {
        return m_contentPanel;
    }

    protected LayoutManager getLayoutForButtonHolder()
    {
        // 1 is FlowLayout.CENTER, so the dialog buttons are centred.
        return new FlowLayout(1);
    }

    /**
     * Builds a new request from the current field values on each call. It is used both for the
     * first send and for the resend in update. The client and app-type items are copied from the
     * application node's app id. The instance item carries id 0 and the typed server name, and the
     * last item carries id -1.
     */
    public SybaseIQInstanceData getInstanceDataObject(){
        SybaseIQInstanceData instanceData = new SybaseIQInstanceData(getContext());
        SelfAppIdItem appId = new SelfAppIdItem(getContext(),
        		applicationNode.getApplicationData().getAppId().getClientIdNameItem().copy(),
        		applicationNode.getApplicationData().getAppId().getAppTypeIdNameItem().copy(),
				new IdNameItem(0, serverNameTf.getText()) ,
				new IdNameItem(0, UTF8String.emptyString),
				new IdNameItem(0, UTF8String.emptyString),
				new IdNameItem(-1, UTF8String.emptyString)
		);
		appId.setEntityType(4);
		instanceData.setAppId(appId);
		instanceData.setSaUserId(new IdNameItem(0, userTf.getText()));
		instanceData.setSaPassword(getSaPassword());
		String password = getSybasePassword();
		// The password fields return "" rather than null when empty, so on Unix, where the Windows
		// account fields are never shown, the stored password is always null.
		if(password == null || password.length() == 0) {
			instanceData.setPassword(null);
		} else {
			instanceData.setPassword(password);
		}
		instanceData.setSybaseIqHomePath(homeTf.getPath().toString());
		instanceData.setServerName(serverNameTf.getText());
		instanceData.setCatDbSpacePath(catDbTf.getPath().toString());
		instanceData.setAsiqHomePath(asiqTf.getText());
		instanceData.setOcsHomePath(ocsTf.getText());
		instanceData.setUnixOS(isUnixOs);
		// Relies on makeMin having already rejected a null selection. Without that check, this
		// cast-and-call would throw for an empty combo.
		instanceData.setStoragePolicy(((DeviceNode) storagePolicyCombo.getModel().getSelectedItem()).getIdNameItem());
		instanceData.setUserId(new IdNameItem(0, administratorTf.getText()));

		return instanceData;
    }
    
    
    public void okButtonActionPerformed(ActionEvent actionEvent)
    {
        // If a check fails, the dialog stays open with its error shown and nothing is sent.
        if(!makeMin())
            return;
        sendInstanceCreationMessage(getInstanceDataObject());
    }

    /**
     * The busy cursors set here are only reset in update when a 2051 response item arrives. The
     * send passes `operation` (1 at first, 3 after the user declines a retry) and registers this
     * dialog to receive the reply.
     */
    public synchronized void sendInstanceCreationMessage(SybaseIQInstanceData instanceData){
    	setBusyCursor();
        setFullBusyCursor();
		SybaseIQGUIServer.instance(getContext()).setInstancePropertyMessage(getInstanceDataObject(), this, operation);
    }

    /**
     * Runs the checks in a fixed order and reports only the first failure, returning false. Only
     * after every check passes may getInstanceDataObject be called safely.
     */
    private boolean makeMin()
    {
        if(serverNameTf.getText() == null || serverNameTf.getText().length() == 0){
           Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_server_name6.getI18n());
            return false;
        }
        
        homeTf.enableOrDisableShowErrorMessage(false);
        if(homeTf.getPath() == null){
        	Utilities.showErrorMessage(this, SybaseStringBank.Invalid_SybaseIQ_Home.getI18n());
        	return false;
        }
        
        if(asiqTf.getText() == null || asiqTf.getText().length() == 0){
           Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_SybaseIQ_ASIQ.getI18n() + " " );
            return false;
        }
        
        if(ocsTf.getText() == null || ocsTf.getText().length() == 0){
           Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_SybaseIQ_OCS.getI18n() + " " );
            return false;
        }
        
        if(catDbTf.getText() == null || catDbTf.getText().length() == 0){
           Utilities.showErrorMessage(this, SybaseStringBank.you_need_to_enter_cat_db_space_path.getI18n() + " " );
            return false;
        } else if(!catDbTf.getText().endsWith(".db"))
        {
            Utilities.showErrorMessage(this, SybaseStringBank.Invalid_catDbSpace_Path.getI18n() + " " );
            return false;
        }
        
        if(userTf.getText() == null || userTf.getText().length() == 0){
           Utilities.showErrorMessage(this, SybaseStringBank.You_need_to_enter_user_name.getI18n());
            return false;
        }
        
        String saPassword = getSaPassword();
        String saConfirmPassword = getSaConfirmPassword();
        String sybasePassword = getSybasePassword();
        String sybaseConfirmPassword = getSybaseConfirmPassword();
        
        // The getters never return null, so this comparison only runs when at least one field has
        // text. For example, "abc" against "" fails with a mismatch, while two empty fields pass.
        if((saPassword != null && saPassword.length() > 0) || (saConfirmPassword != null && saConfirmPassword.length() > 0)){
        	if(!saPassword.equals(saConfirmPassword)){
        		Utilities.showErrorMessage(this, SybaseStringBank.Passwords_do_not_match.getI18n());
        		return false;
        	}
        }
        
        // The Windows account password pair is checked only when those rows are shown, i.e. when
        // isUnixOs is false.
        if(!isUnixOs){
	        if((sybasePassword != null && sybasePassword.length() > 0) || (sybaseConfirmPassword != null && sybaseConfirmPassword.length() > 0)){
	        	if(!sybasePassword.equals(sybaseConfirmPassword)){
	        		Utilities.showErrorMessage(this, StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n());
	        		return false;
	        	}
	        }
        }
        
        if(administratorTf.getText() == null || administratorTf.getText().length() == 0){
            Utilities.showErrorMessage(this, SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key31.getI18n());
            return false;
        }

        if (! isUnixOs) {

            // Converts both char arrays to Strings and compares them, so two empty fields count as
            // a match.
            char[] nt_password = forWinAccountPassTf.getPassword();
            String s_nt_password = new String(nt_password);
            char[] nt_confirm_password = forWinConfirmPassTf.getPassword();

            if ( (! s_nt_password.equals(new String(nt_confirm_password)))) {
                Utilities.showErrorMessage(this, SybaseStringBank.NT_Passwords_do_not_match6.getI18n());
                return false;
            }
        }
        
        // The selection can be null when no standard devices exist or none is chosen. This check
        // guards the DeviceNode cast in getInstanceDataObject.
        Object storagePolicy = storagePolicyCombo.getModel().getSelectedItem();
        
        if(storagePolicy == null){
            Utilities.showErrorMessage(this, SybaseStringBank.ida_sybase_SybaseCreateInstanceDialog_key30.getI18n());
            return false;
        }

        return true;
    }

    /**
     * Each password getter wraps the char array from getPassword in a new String, so an empty
     * field yields "" and never null.
     */
    protected String getSaPassword()
    {
        char password[] = passTf.getPassword();
        return new String(password);
    }
    
    protected String getSaConfirmPassword(){
    	char password[] = confirmPassTf.getPassword();
        return new String(password);
    }
    
    protected String getSybasePassword()
    {
        char sapassword[] = forWinAccountPassTf.getPassword();
        return new String(sapassword);
    }

    protected String getSybaseConfirmPassword(){
    	char password[] = forWinConfirmPassTf.getPassword();
        return new String(password);
    }
	
    /**
     * Opens the client's file browser for one target field. The target is identified by
     * browseSourceId, which must equal one of the BROWSE_ constants for setSrcPath to use the
     * result.
     */
    private class BrowseAction extends AbstractAction
    {
        private String title;
        private int browseSourceId;
        /**
         * Never set to true anywhere in the code shown, so the browser is always opened with
         * folderOnly false.
         */
        boolean folderOnly = false;

        public BrowseAction(String title, int browseSourceId)
        {
            super(StringBank.BROWSE.getI18n());
            this.title = title;
            this.browseSourceId = browseSourceId;
        }

        public void actionPerformed(ActionEvent e)
        {
            // Records the target before the browser opens, so the later setSrcPath callback knows
            // which field to fill. Otherwise it would fill the field from the previous browse.
            m_sourceIdForBrowse = browseSourceId;
            // Finds the client node by the client id in the application's app id, then browses
            // that client's file system.
            ClientNode client
                = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(applicationNode.getApplicationData().getAppId().getClientId());
            ClientBrowseDialog clientBrowseDialog
                = new ClientBrowseDialog(false, SybaseIQCreateInstanceDialog.this, client, 0, 1025, 0, title, folderOnly, isUnixOs ? 19 : 1);
            clientBrowseDialog.setVisible(true);
        }
    }

    /**
     * Writes the chosen path into the field that matches m_sourceIdForBrowse. Any other id,
     * including the initial 0 before a browse, leaves both fields unchanged.
     */
    public void setSrcPath(Object srcObject)
    {
    	String p = srcObject.toString();
        if(p == null)
        {
            return;
        }
        
        switch(m_sourceIdForBrowse){
        	case BROWSE_SYBASE_HOME_PATH : homeTf.setText(p); break;
        	case BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH : catDbTf.setText(p); break;
        	default: return;
        }
    }

    /**
     * Handles only messages of type 9 with subtype 1024, walking every item. Items of type 2051
     * carry the server's response and are acted on; any other item is discarded so the iterator
     * can move past it.
     */
    public void update(Observable observable, Object obj)
    {
        GUIMessageIterator iter = (GUIMessageIterator)obj;
        switch(iter.getType())
        {
            case 9:
                try
                {
                    int noOfItems = iter.getNoOfItems();
                    switch(iter.getSubType())
                    {
                        case 1024:
                            int item = 0;
                            int item_size = 0;
                            for (; iter.next();)
                	{
                                item = iter.getItemType();
                                item_size = iter.getItemSize();
                                switch(item)
                                {
                                    case 2051: 
                                        // Clears the busy cursors set in
                                        // sendInstanceCreationMessage, whichever branch follows.
                                        resetCursor();
                                        resetFullBusyCursor();
                                        IdNameItem id_name_item = iter.getIdNameItem();
                                        Object args[] = {
                                            (new StringBuilder("RESPONSE_ITEM id = ")).append(id_name_item.getId()).append(" Name = ").append(id_name_item.getName()).toString()
                                        };
                                        telnerex.cte.util.Logger.instance().println(args);
                                        int choice = -1;

                                        // For response id 4444 the server's text is shown with a
                                        // yes/no prompt. A choice of 1 resends a fresh request
                                        // with operation 2 and closes the dialog. Any other choice
                                        // re-shows the dialog on the event thread and sets
                                        // operation to 3, which the next OK press will send.
                                        if(id_name_item.getId() == 4444)
                                        {

                                        	choice = Utilities.showYesNoMessage(this, id_name_item.getName() + ". "  + SybaseStringBank.Do_u_want_to_modify_properties_again.getI18n(),
                                            		StringBank.WARNING.getI18n());
                                        	if(choice == 1)
                                        	{
                                                SybaseIQGUIServer.instance(getContext()).setInstancePropertyMessage(getInstanceDataObject(), this, 2);
	                                            dispose();
                                        	}
                                            else
                                            {
                                            	SwingUtilities.invokeLater(new Runnable()
                                                {
                                                    public void run()
                                                    {
                                                        setVisible(true);
                                                    }
                            	                });
                                                this.operation = 3;
                                    		}
                                        	// This break leaves only the item switch, so the loop
                                        	// goes on reading any remaining items.
                                        	break;
                                        }else{
                                        	// Any other response id counts as completion: the
                                        	// application node is refreshed, then the dialog is
                                        	// closed.
                                        	applicationNode.gumRefresh();
                                            dispose();
                                        }
                                        item = 0;
                                        break;

                                    default:
                                        iter.discard();
                                        break;
                                }
                    }
                    }

                }
                catch(Exception exception) { }
                break;
        }
    }
    
    private void deleteInstanceOf(SybaseIQInstanceData instanceData){
        telnerex.sys.CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(instanceData.getAppId().getClientIdNameItem(),
        		instanceData.getAppId().getAppTypeIdNameItem(),instanceData.getAppId().getInstanceIdNameItem(), 2, this);
    }
    
    /**
     * These two ids tag the browse buttons. Both differ from the initial m_sourceIdForBrowse of 0,
     * so setSrcPath ignores a callback made before any browse.
     */
    public static final int BROWSE_SYBASE_HOME_PATH = 2;
    public static final int BROWSE_SYBASE_CAT_DBSPACE_FULL_PATH = 3;
    /**
     * The value passed to setInstancePropertyMessage on an OK press. It starts at 1 and is changed
     * only by update, to 3.
     */
    int operation = 1;
    private JSLabel serverNameLb ;
    private JSLabel homeLb;
    private JSLabel asiqLb;
    private JSLabel ocsLb;
    private JSLabel catDblb;
    
    private JSLabel userLb;
    private JSLabel passLb ;
    private JSLabel confirmPassLb ;
    private JSLabel administratorLb;
    private JSLabel storagePolicyLb;
	
    
    private NameTextField serverNameTf ;
    private NameTextField userTf;
    private NameTextField administratorTf;
    private NameTextField asiqTf;
    private NameTextField ocsTf;

    private FSTextField homeTf;
    private FSTextField catDbTf;
    private JPasswordField passTf;
    private JPasswordField confirmPassTf;
    private JPasswordField forWinAccountPassTf;
	private JPasswordField forWinConfirmPassTf;
	private SComboBox storagePolicyCombo;
	
    private JPanel serverPropertiesPanel;
    private JPanel galaxyPropertiesPanel;
    
    private JPanel m_contentPanel;
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private javax.swing.JButton homeBrowseButton;
    private javax.swing.JButton catDbBrowseButton;
	/**
	 * Set by BrowseAction just before a browse dialog opens and read by setSrcPath. Only the most
	 * recent browse counts.
	 */
	private int m_sourceIdForBrowse = 0;
	private JSLabel forWinaccountPassLb;
	private JSLabel forWinconfirmPassLb;
    
}
