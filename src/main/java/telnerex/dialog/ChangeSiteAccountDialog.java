/*
 * Collects an account name and a password typed twice for a caller that implements
 * ChangeSiteAccountInterface, checks them on OK and writes them back to that caller. Each
 * constructor chains to the frame-based constructor. initUI then picks a help topic from the
 * caller's runtime type, builds the layout with init() and pre-fills the fields with
 * init(xmbDialog). When showUserCredential is 1 the layout has two radio-button toggle panels, one
 * for typed credentials and one for a saved-credential combo. In that mode setUserCredentialInfo
 * must be called after construction; it selects a radio button and requests the credential list,
 * which DataPopulator loads into the combo. A successful OK writes either the typed account and
 * password or the chosen saved credential, may show a note, and then hands over to the parent's OK
 * handling.
 */
package telnerex.dialog;

import telnerex.components.ChangeSiteAccountWrapper;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.db2.DB2BackupSetPropertiesDialog;
import telnerex.ida.db2.DB2BackupSetPropertyDialog;
import telnerex.ida.db2.DB2InstancePropertyDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.sharepointV2.SharePointV2ApplicationPropertyDialog;
import telnerex.ida.xChange.db.XdbApplicationPropertyDialog;
import telnerex.ida.xChange.mailbox.XChangeSiteAccountInterface;
import telnerex.ida.xChange.mailbox.XmbApplicationPropertyDialog;
import telnerex.ida.xChange.pb.XPBApplicationPropertyDialog;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class ChangeSiteAccountDialog extends PropertyDialog2
{

    /**
     * True by default; while true, a successful OK shows the informational note from
     * UtilitiesShowInfoMessage, unless isW2kXmb is also set.
     */
    private boolean pupupWaring = true;
    public void setPopupWarningEnabled(boolean b) {
        pupupWaring = b;
    }
    /**
     * Set only by the three-argument boolean constructor when w2kRaw is true; it suppresses the
     * note after OK.
     */
    boolean isW2kXmb = false;
    /**
     * When true, OK rejects any account name that contains no backslash.
     */
    boolean isWinDb2=false;
    /**
     * Builds the standard dialog first. Only when w2kRaw is true does it replace the title and the
     * account label text and set isW2kXmb; with false it behaves like the two-argument
     * constructor.
     */
    public ChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface xmbDialog, boolean w2kRaw) {
        this(context, xmbDialog);
        if (w2kRaw) {
            isW2kXmb = w2kRaw;
            setTitle(DialogStringBank.Change_Exchange_Administrator_Account.getI18n());
            JLabel1.setText(DialogStringBank.Exchange_Administrator_Account7.getI18n());
        }
    }    
    /**
     * Chains with false, so the title and label stay as in the two-argument constructor; only the
     * isWinDB2 flag is recorded, which adds the backslash check on OK.
     */
    public ChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface xmbDialog, boolean w2kRaw,boolean isWinDB2)
    {
        this(context, xmbDialog,false);
        if(isWinDB2)
        {
            isWinDb2=isWinDB2;
        }
    }
    
    /**
     * 1 switches init() to the radio-button layout with a saved-credential combo; any other value
     * gives the plain three-field form.
     */
    private int showUserCredential = 0;
    /**
     * Supplied by setUserCredentialInfo; on OK it receives the impersonate choice and the selected
     * credential, and it is also the source of the initial selection.
     */
    private UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo; 
    /**
     * Created only in the showUserCredential == 1 layout, so it stays null in the plain form.
     */
    private UserCredentialComboPanel userCredentialComboPanel;
    
    public ChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface xmbDialog, int showUserCredential)
    {
        this(context, BaseFrame.instance(), DialogStringBank.Change_Exchange_Site_Service_Account.getI18n(), true);
        // Must be assigned before initUI, because init() reads it to choose the layout.
        this.showUserCredential = showUserCredential;
        initUI(xmbDialog);
    }
    
    
    public ChangeSiteAccountDialog(IContext context, ChangeSiteAccountInterface xmbDialog)
    {
        this(context, BaseFrame.instance(), DialogStringBank.Change_Exchange_Site_Service_Account.getI18n(), true);
        initUI(xmbDialog);
    }
    
    /**
     * Tests the caller's concrete type in order and uses the first match to set the help broker
     * and topic. The topic id is "english-en-us-" + module extension + "-NO_TOCHEADINGS.txt-" +
     * topic name. A caller of none of these types gets no help setup here.
     */
    private void initUI(ChangeSiteAccountInterface xmbDialog)
    {
        // Stored first so that OK handling and getDialogClassName can inspect the caller's type
        // later.
        this.xmbDialog = xmbDialog;
        if(xmbDialog instanceof XdbApplicationPropertyDialog)
        {
    	    int appTypeId = ((XdbApplicationPropertyDialog)xmbDialog).getAppTypeId();
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID("english-en-us-"+Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-ChangeExchangeSiteServiceAccount");
        }
        else if(xmbDialog instanceof XmbApplicationPropertyDialog)
        {
            int appTypeId = ((XmbApplicationPropertyDialog)xmbDialog).getAppTypeId();
            String helpID = "english-en-us-"+Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-ChangeExchangeSiteServiceAccount";
            // App type 57 gets a topic name ending in "ex55" in place of the shared topic.
            if (appTypeId == 57)
            {
                helpID = "english-en-us-"+Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-ChangeExchangeSiteServiceAccountex55";

            }
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID(helpID);
        }
        else if(xmbDialog instanceof XPBApplicationPropertyDialog)
        {
            int appTypeId = ((XPBApplicationPropertyDialog)xmbDialog).getAppTypeId();
            String helpmodulename = Utilities.getHelpModuleExtension(appTypeId);
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID("english-en-us-" +helpmodulename+ "-NO_TOCHEADINGS.txt-ChangeExchangeSiteServiceAccount");
        }
        else if(xmbDialog instanceof telnerex.snrconfig.ReplicationApplicationPropertyDialog)
        {            
            // A fixed app type id is used for the help module here, since this caller type is not
            // asked for one.
            int appTypeId = 47;
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID("english-en-us-"+ Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-UserAccount");
        }
        else if(xmbDialog instanceof DB2BackupSetPropertyDialog||xmbDialog instanceof DB2BackupSetPropertiesDialog
        		||xmbDialog instanceof DB2InstancePropertyDialog)
        {            
            int appTypeId = 37;
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID("english-en-us-"+ Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-SetDB2UserAccount");
        }
        else if(xmbDialog instanceof SharePointV2ApplicationPropertyDialog.ChangeSiteAccountImpl)
        {
            int appTypeId = 69;
            this.createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
            this.setCurrentID("english-en-us-"+ Utilities.getHelpModuleExtension(appTypeId) + "-NO_TOCHEADINGS.txt-ChangeSSOAccount");
        }

        this.init();
        this.init(xmbDialog);
    }
    
    /**
     * The mnemonic is the first character, so user must be non-empty; charAt(0) throws
     * StringIndexOutOfBoundsException on an empty string.
     */
    public void setUserString(String user)
	{
		JLabel1.setText(user);
		JLabel1.setDisplayedMnemonic(user.charAt(0));
		JLabel1.setLabelFor(JTextField1);
	}

    /**
     * Does not call initUI, so a dialog built only through this constructor has an empty center
     * panel and a null xmbDialog.
     */
    public ChangeSiteAccountDialog(IContext context, Frame frame, String s, boolean flag)
    {
        super(context, frame, s, flag);
    }

    public void setFirstFocus()
    {
        JTextField1.requestFocus();
    }

    /**
     * Places the label/field rows in the center panel using one of two layouts chosen by
     * showUserCredential.
     */
    void init()
    {
    	// Credential mode: each TogglePanel wraps one radio button, and the ButtonGroup allows at
    	// most one of the two to be selected.
    	if(showUserCredential == 1)
        {
    		impUserRb = new JRadioButton(Dialog2StringBank.EnterCredential.getI18n());
    		useUserCrRb = new JRadioButton(StringBank.UserSavedCredential.getI18n());
    		
    		ButtonGroup radioButtonGroup = new ButtonGroup();
    		radioButtonGroup.add(impUserRb);
    		radioButtonGroup.add(useUserCrRb);
    		
    		TogglePanel imperUserPanel = new TogglePanel(impUserRb);
    		imperUserPanel.setLayout(new GridBagLayout());
    		
    		TogglePanel useSavedCrPanel = new TogglePanel(useUserCrRb);
    		useSavedCrPanel.setLayout(new GridBagLayout());
    		
    		JPanel panel = getCenterPanel();
            panel.setLayout(new GridBagLayout());
            setVisible(false);            
            JPanel mainPanel = new JPanel(new GridBagLayout());
            JLabel1.setText(DialogStringBank.Exchange_Site_Service_Account7.getI18n());
            JLabel1.setDisplayedMnemonic('E');
            JLabel1.setLabelFor(JTextField1);
            // Fields are 40 columns wide here and 20 in the plain layout.
            JTextField1.setColumns(40);            
            LayoutUtils.addRow(mainPanel, new JComponent[] { JLabel1, JTextField1 } , true);
            JLabel2.setText(StringBank.PASSWORD.getI18n());
            JLabel2.setDisplayedMnemonic('P');
            JLabel2.setLabelFor(JTextField2);
            JTextField2.setColumns(40);
            LayoutUtils.addRow(mainPanel, new JComponent[] { JLabel2, JTextField2 }, true);
            JLabel3.setText(StringBank.CONFIRM_PASSWORD.getI18n());
            JLabel3.setDisplayedMnemonic('C');
            JLabel3.setLabelFor(JTextField3);            
            JTextField3.setColumns(40);
            LayoutUtils.addRow(mainPanel, new JComponent[] { JLabel3, JTextField3 }, true);
            LayoutUtils.addRow(imperUserPanel, mainPanel);
            LayoutUtils.addRow(panel, imperUserPanel);
            userCredentialComboPanel = new UserCredentialComboPanel();
            // The saved-credential combo gets its own row inside the second toggle panel, with the
            // 30 passed to LayoutUtils.addRow.
            LayoutUtils.addRow(useSavedCrPanel, new JComponent[] {userCredentialComboPanel}, 30, true);
            if(userCredentialComboPanel != null){
            	userCredentialComboPanel.setContext(getContext());
            }
            LayoutUtils.addRow(panel, useSavedCrPanel);
            LayoutUtils.fillRemaining(panel);              	
            // Minimum size keeps both toggle panels usable at 600 by 350.
            setMinimumSize(new Dimension(600,350));
            setDisposeOnClose(false);
            pack();
        }
    	else{
    		JPanel panel = getCenterPanel();
	        panel.setLayout(new GridBagLayout());
	        setVisible(false);
	        // c right-aligns each label; d makes each field stretch horizontally and end its row
	        // with REMAINDER, so every label/field pair forms one row.
	        GridBagConstraints c = new GridBagConstraints();
	        c.anchor = GridBagConstraints.EAST;
	        c.insets = new Insets(10, 15, 10, 10);
	        GridBagConstraints d = new GridBagConstraints();
	        d.gridwidth = GridBagConstraints.REMAINDER;
	        d.weightx = 1.0;
	        d.fill = GridBagConstraints.HORIZONTAL;
	        d.anchor = GridBagConstraints.WEST;
	        d.insets = new Insets(10, 5, 10, 20);
	        JLabel1.setText(DialogStringBank.Exchange_Site_Service_Account7.getI18n());
	        JLabel1.setDisplayedMnemonic('E');
	        JLabel1.setLabelFor(JTextField1);
	        panel.add(JLabel1, c);
	        panel.add(JTextField1, d);
	        JTextField1.setColumns(20);
	        JLabel2.setText(StringBank.PASSWORD.getI18n());
	        JLabel2.setDisplayedMnemonic('P');
	        JLabel2.setLabelFor(JTextField2);
	        panel.add(JLabel2, c);
	        panel.add(JTextField2, d);
	        JTextField2.setColumns(20);
	        JLabel3.setText(StringBank.CONFIRM_PASSWORD.getI18n());
	        JLabel3.setDisplayedMnemonic('C');
	        JLabel3.setLabelFor(JTextField3);
	        panel.add(JLabel3, c);
	        panel.add(JTextField3, d);
	        JTextField3.setColumns(20);
	        setDisposeOnClose(false);
	        pack();
    	}
    }

    /**
     * Pre-fills the account from the caller. Password and confirmation are filled only for
     * XChangeSiteAccountInterface callers, both with the same value, so the match check passes if
     * the user leaves them untouched.
     */
    void init(ChangeSiteAccountInterface xmbDialog)
    {
        JTextField1.setText(xmbDialog.getSiteAccount());
        if(xmbDialog instanceof XChangeSiteAccountInterface)
        {
            JTextField2.setText(((XChangeSiteAccountInterface)xmbDialog).getPassword());
            JTextField3.setText(((XChangeSiteAccountInterface)xmbDialog).getPassword());
        }
    }

    JSLabel JLabel1 = new JSLabel();
    JTextField JTextField1 = new JTextField();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JPasswordField JTextField2 = new JPasswordField();
    JPasswordField JTextField3 = new JPasswordField();
    JSeparator JTextField4 = new JSeparator();
    /**
     * Assigned by initUI; it stays null only when the dialog is built through the frame-based
     * constructor alone.
     */
    ChangeSiteAccountInterface xmbDialog = null;

    private JRadioButton impUserRb;
    private JRadioButton useUserCrRb;    
        
    /**
     * Checks run in order: saved-credential selection, blank account, password match, non-empty
     * password for XPB app type 78, then the backslash rule. The first failure shows an error and
     * keeps the dialog open. Only when every check passes are the values written and the parent's
     * OK run.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {         
    	if(showUserCredential == 1){
	    	// A saved credential counts as missing when the combo has no selection or its item id
	    	// is 0; this check runs only after setUserCredentialInfo has supplied info and only
	    	// while the saved option is selected.
	    	if(iUserCredentialInfo != null && useUserCrRb != null && useUserCrRb.isSelected() && 
	    		(userCredentialComboPanel.getSelectedItem() == null || ((IdNameItem)userCredentialComboPanel.getSelectedItem()).getId() == 0))
	    	 { 		 
	    		 Utilities.showErrorMessage(StringBank.UserCredentialValidationMessage.getI18n());
	    		 return; 		
	    	 }
    	}
    	final String account = JTextField1.getText();
        // getPassword returns a char array; it is turned into a String so it can be compared and
        // passed to the caller.
        final String pwd1 = new String(JTextField2.getPassword());
        // The blank-account check is off unless setCheckForBlankImpersonationDetailsFlag(true) was
        // called, and it applies only while the typed-credential option is selected.
        if(checkForBlankImpersonationDetails && account.trim().isEmpty() && this.impUserRb.isSelected()){
    		Utilities.showErrorMessage(this, FsdmStringBank.Blank_Username_Error.getI18n());
    		JTextField1.requestFocus();
    	}
        else if(!pwd1.equals(new String(JTextField3.getPassword())))
        {
            Utilities.showErrorMessage(this, StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n());
            // Clears only the confirmation and moves focus to the first password field so the user
            // retypes both.
            JTextField3.setText("");
            JTextField2.requestFocus();
        }
        // FM requires password to be set
        else if((xmbDialog instanceof XPBApplicationPropertyDialog) && (((XPBApplicationPropertyDialog)xmbDialog).getAppTypeId() == 78) && (pwd1.trim().isEmpty() == true)) {
        	Utilities.showErrorMessage(this, FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key10.getI18n());
        }
        else if(isWinDb2==true&&account.contains("\\")==false)
        {
            Utilities.showErrorMessage(this, DialogStringBank.dialog_ChangeSiteAccountDialog_UserName_Check.getI18n());
        }
        else 
        {
            // With a null xmbDialog nothing is written, but the note and the parent's OK still
            // run.
            if(xmbDialog != null){
            	if(showUserCredential == 1){
                    // Typed option: the account and password go to the caller, and any saved
                    // credential in the info is cleared to null.
                    if(this.impUserRb.isSelected()){
                        xmbDialog.setAccount(account);            
                        xmbDialog.setPassword(pwd1);
                        if(iUserCredentialInfo != null){
                        	iUserCredentialInfo.setImpersonateUser(this.impUserRb.isSelected());
                        	iUserCredentialInfo.setUserCredential(null);
                        }
                    }
                    else if(iUserCredentialInfo != null){
                    	xmbDialog.setAccount(null);
                        xmbDialog.setPassword(null);
                    	iUserCredentialInfo.setImpersonateUser(this.impUserRb.isSelected());
                    	if(userCredentialComboPanel != null){
                    		iUserCredentialInfo.setUserCredential(userCredentialComboPanel.getSelectedItem());
                    	}
                    }
            	}
            	else{
            		xmbDialog.setAccount(account);            
                    xmbDialog.setPassword(pwd1);
            	}
            }
            
            // The note is shown before the parent's OK handling runs.
            UtilitiesShowInfoMessage();
            super.okButtonActionPerformed(e);
        }
    }

    /**
     * Shows the note only when pupupWaring is true and isW2kXmb is false.
     */
    protected void UtilitiesShowInfoMessage()
    {
        if(pupupWaring && isW2kXmb == false){
            Utilities.showInfoMessage(DialogStringBank.dialog_ChangeSiteAccountDialog_key6.getI18n(), StringBank.NOTE.getI18n());
        }
    }
    /**
     * Returns "SetDB2UserAccountDialog" for the three backup-set/instance caller types. It returns
     * "NWFAChangeAccountDialog" for a ChangeSiteAccountWrapper whose help app id is 12. Otherwise
     * it returns the parent's name.
     */
    public String getDialogClassName(){
        String className = super.getDialogClassName();
        if(xmbDialog instanceof DB2BackupSetPropertyDialog
            ||xmbDialog instanceof DB2BackupSetPropertiesDialog
            ||xmbDialog instanceof DB2InstancePropertyDialog)
        {   
            className = "SetDB2UserAccountDialog";
        }
        else if(xmbDialog instanceof ChangeSiteAccountWrapper){
        	int agentId = ((ChangeSiteAccountWrapper)xmbDialog).getHelpAppId();
        	if (agentId == 12) {
                className = "NWFAChangeAccountDialog";
            }
        }
        return className;
    }
    /**
     * Has an effect only in credential mode, and must follow construction because it uses
     * userCredentialComboPanel. It selects the radio button that matches isImpersonateUser, then
     * calls populateData with a DataPopulator callback, the list-only level, 0 and the info's
     * credential type.
     */
    public void setUserCredentialInfo(UserCredentialsManagerServiceProvider.IUserCredentialInfo userCredentialInfo){
    	if(showUserCredential == 1){
    		this.iUserCredentialInfo = userCredentialInfo;
    		userCredentialComboPanel.setUserCredentialInfo(userCredentialInfo);
    		if(iUserCredentialInfo != null){
    			 if(userCredentialInfo.isImpersonateUser()){
    				 if(impUserRb != null){
    					impUserRb.setSelected(true);
    				 }                   
                 }
                 else{
                     useUserCrRb.setSelected(true);
                 }
    			 UserCredentialsManagerServiceProvider.populateData(this, getContext(), new DataPopulator(), ListPropertyLevels.ListOnly,
    					0, iUserCredentialInfo.getCredentialType());
    		}    		
    	}    	
    }
    
    /**
     * Callback that turns each returned record into an IdNameItem of (credential id, credential
     * name), in response order. It hands that list and the info's current credential to the combo.
     * A null response or missing info leaves the combo untouched.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator{
		public void populateGUI(GetCredentialRecordResp getCredentialRecordResp, boolean listOnly){
			if(getCredentialRecordResp != null && iUserCredentialInfo != null){
				List<CredentialRecordInfo> listCredentialRecordInfos = 
						getCredentialRecordResp.getCredentialRecordInfo();
				Vector<IdNameItem> vIdNameItemList = new Vector<IdNameItem>();
				for(CredentialRecordInfo credentialRecordInfo : listCredentialRecordInfos){
					IdNameItem credentialItem = new IdNameItem(
							credentialRecordInfo.getCredentialRecord().getCredentialId(),
							credentialRecordInfo.getCredentialRecord().getCredentialName()
				    );
					vIdNameItemList.add(credentialItem);
				}
				userCredentialComboPanel.populateGUI(vIdNameItemList,
						(IdNameItem)iUserCredentialInfo.getUserCredential());
			}
		}
	}
    /**
     * Method which set/unset the flag value for performing the validation
     * of blank username for the impersonation.
     * @param checkForBlankImpersonationDetails - flag value to perform the Validation.
     */
	public void setCheckForBlankImpersonationDetailsFlag(
			boolean checkForBlankImpersonationDetails) {
		this.checkForBlankImpersonationDetails = checkForBlankImpersonationDetails;		
	}
	
    /**
     * Method which gives the flag value of the boolean varible set for the Impersonate blank  details validation
     * @return checkForBlankImpersonationDetails
     */
	public boolean isCheckForBlankImpersonationDetailsFlagSet() {
		return checkForBlankImpersonationDetails;		
	}
	/**
	 * Defaults to false, so the blank-account check is skipped until the setter enables it.
	 */
	private boolean checkForBlankImpersonationDetails;
}
