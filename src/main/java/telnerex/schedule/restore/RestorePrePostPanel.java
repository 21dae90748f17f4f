/*
 * Builds the Swing panel where a restore job's pre- and post-recovery commands are entered, bound
 * to the task's pre/post command options. Two text fields are kept in step with the
 * "preRecoveryCommand" and "postRecoveryCommand" value models by PropertyConnector and also by key
 * and focus listeners. Each field has a browse button chosen by the source application: a
 * ClientBrowseAction, a Salesforce browse routed through actionPerformed, or a pseudo-client
 * browse that first opens a client selection dialog. Browse results come back through setSrcPath,
 * which reads the intRet field set just before the browse to pick the target field. An optional
 * inner UserAccountPanel binds the impersonation level and credentials, and validateUserInput
 * reports missing or mismatched input through addError.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.common.base.Strings;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.ImpersonateLevel;
import telnerex.msgs.TMMsg.PrePostCommandOptions;
import telnerex.msgs.TMMsg.PrePostImpersonate;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as its own ActionListener for the Salesforce and pseudo-client browse buttons, and as the
 * BrowseString receiver whose setSrcPath gets the browsed path.
 */
public class RestorePrePostPanel extends BindingPanel implements PrePostCommandOptions.Fields, BrowseString, ActionListener
{
	private CVTask task = null;
	
	public static final int PRE_RESTORE  = 0x00;
	public static final int POST_RESTORE = 0x01;

		
	/**
	 * Both fields are built for the source application id and are bound in the constructor before
	 * any listener is added.
	 */
	private FSTextField preTextField 	= null; 
	private FSTextField postTextField 	= null;	
	
	/**
	 * Assigned only by UserAccountPanel.initUI, so they stay null unless
	 * isPrePostImpersonationSupported held in the constructor; validateUserInput checks that same
	 * method before touching them.
	 */
	private JRadioButton useLocalSystemRb;
	private JRadioButton useImpersonateRb;
	private UserPasswordPanel userPassword;
	
	/**
	 * Written into the impersonation password by UserAccountPanel.initData when a user name is
	 * stored but the stored password is null or empty.
	 */
	public static final String dummyPassword= "CVS123Sys41";

	private JButton preBtn,			postBtn;
	private JButton browsePreDb2Dpf = new JButton(telnerex.components.StringBank.BROWSE.getI18n());
	private JButton browsePostDb2Dpf= new JButton(telnerex.components.StringBank.BROWSE.getI18n());	
	/**
	 * Values for intRet; 0, the field's default, matches neither case in setSrcPath, so a result
	 * arriving before any browse button was pressed is dropped.
	 */
	private final static int PRE_BROWSE 	= 1;
	private final static int POST_BROWSE 	= 2;
	// which text field the next browse result goes to
	private int intRet;
	/**
	 * Set in the constructor before isPrePostImpersonationSupported reads it, so that call's
	 * result depends on this order.
	 */
	private boolean  isWindowsRac;
	/**
	 * Stays UNKNOWN unless the constructor's lookup returns another type; SALESFORCE changes which
	 * browse buttons are built and how actionPerformed and setSrcPath behave.
	 */
	private CloudAppsInstanceType cloudAppInstanceType = CloudAppsInstanceType.UNKNOWN;
	
	public RestorePrePostPanel(final CVTask task, final Trigger trigger)
	{		
		super(task.getCommonOpts().getPrePostOpts(), trigger);
		this.task = task; 	
		cloudAppInstanceType = CloudAppClientUtils.getCloudInstanceType(task.getContext(), task.getSourceAppId());
		this.setLayout(new GridBagLayout());		

		preTextField  	= FSTextField.getTextField(task.getSourceAppId().getApplicationId());
		postTextField 	= FSTextField.getTextField(task.getSourceAppId().getApplicationId());		
		
		// Value model for the destination client id, handed to every ClientBrowseAction so
		// browsing targets the destination client rather than the source.
		final AbstractValueModel model = new PresentationModel(task.getRestoreOptions().getDestination().getDestClient()).getModel("clientId");
		final AbstractValueModel preVm = this.model.getModel("preRecoveryCommand");
		final AbstractValueModel postVm = this.model.getModel("postRecoveryCommand");
		
		// connectAndUpdate first copies the bound command into the text field, then keeps the
		// field's text property and the model linked.
		PropertyConnector.connectAndUpdate(preVm, preTextField, "text");
		PropertyConnector.connectAndUpdate(postVm, postTextField, "text");
		
    	final Dimension d = new Dimension(170, 22);
    	preTextField.setPreferredSize(d);
    	postTextField.setPreferredSize(d);

    	// Pushes the typed text to the model only when the model is null or differs, so an
    	// unchanged field fires no extra value change.
    	preTextField.addFocusListener(new FocusAdapter()
	    	{
	    		public void focusLost(final FocusEvent fe)
	    		{
	    			if (preVm.getValue() == null)
	    			{
	    				preVm.setValue(preTextField.getText());
	    			}
	    			else if (!preVm.getValue().toString().equals(preTextField.getText()))
	    			{
	    				preVm.setValue(preTextField.getText());
	    			}
	    		}
	    	});
	    	
	    	postTextField.addFocusListener(new FocusAdapter()
	    	{
	    		public void focusLost(final FocusEvent fe)
	    		{
	    			if (postVm.getValue() == null)
	    			{
	    				postVm.setValue(postTextField.getText());
	    			}
	    			else if (!postVm.getValue().toString().equals(postTextField.getText()))
	    			{
	    				postVm.setValue(postTextField.getText());
	    			}
	    		}
	    	});
	    	
			// Same check on every key release, so the model follows typing without waiting for
			// focus to leave the field.
			preTextField.addKeyListener(new KeyAdapter()
	    	{
	    		public void keyReleased(final KeyEvent ke)
	    		{
	    			if (preVm.getValue() == null)
	    			{
	    				preVm.setValue(preTextField.getText());
	    			}
	    			else if (!preVm.getValue().toString().equals(preTextField.getText()))
	    			{
	    				preVm.setValue(preTextField.getText());
	    			}
	    		}
	    	});
	    	
	    	postTextField.addKeyListener(new KeyAdapter()
	    	{
	    		public void keyReleased(final KeyEvent ke)
	    		{
					if (postVm.getValue() == null)
					{
						postVm.setValue(postTextField.getText());
					}	    			
	    			else if (!postVm.getValue().toString().equals(postTextField.getText()))
	    			{
	    				postVm.setValue(postTextField.getText());
	    			}
	    		}
	    	});    	    	
    	
    	// Default actions browse with the source application and instance ids; the two branches
    	// below may replace these buttons.
    	preBtn = new JButton(ClientBrowseAction.createAction(task.getContext(), 
    														  model, 
    														  preVm, 
    														  task.getSourceAppId().getApplicationId(),
    														  task.getSourceAppId().getInstanceId()));

		postBtn = new JButton(ClientBrowseAction.createAction(task.getContext(), 
															   model, 
															   postVm,
															   task.getSourceAppId().getApplicationId(),
															   task.getSourceAppId().getInstanceId()));
		// Salesforce gets plain buttons whose clicks go to actionPerformed, which resolves the
		// client to browse at click time.
		if (cloudAppInstanceType == CloudAppsInstanceType.SALESFORCE) {
			preBtn = new JButton(StringBank.BROWSE.getI18n());
			postBtn = new JButton(StringBank.BROWSE.getI18n());
			preBtn.addActionListener(this);
			postBtn.addActionListener(this);
		}else if (task.getSourceAppId().getAppTypeIdNameItem().getId() == 80) {
			preBtn = new JButton(ClientBrowseAction.createAction(task.getContext(), 
					  model, 
					  preVm, 
					  task.getRestoreOptions().getDestination().getDestinationInstance().getApplicationId(),
					  task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId()));

			postBtn = new JButton(ClientBrowseAction.createAction(task.getContext(), 
																   model, 
																   postVm,
																   task.getRestoreOptions().getDestination().getDestinationInstance().getApplicationId(),
																   task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId()));			
		}
		browsePreDb2Dpf.addActionListener(this);
		browsePostDb2Dpf.addActionListener(this);
	    	
	    // Bound to the runPostWhenFail option of the pre/post command options.
	    final JCheckBox runPostWhenFailBox = createCheckBox("runPostWhenFail");	
		
		JPanel preTextFieldBrowse 	= new JPanel();
		preTextFieldBrowse.setLayout(new BorderLayout(5, 0));
		preTextFieldBrowse.add(preTextField);
		// Pseudo-clients show the dialog-driven browse buttons; preBtn and postBtn are still built
		// but never added to the panel.
		if(isPseudoclient())
			preTextFieldBrowse.add(browsePreDb2Dpf, BorderLayout.EAST); 
		else
			preTextFieldBrowse.add(preBtn, BorderLayout.EAST);
		
		JPanel postTextFieldBrowse 	= new JPanel();
		postTextFieldBrowse.setLayout(new BorderLayout(5, 0));
		postTextFieldBrowse.add(postTextField);
		if(isPseudoclient())			
			postTextFieldBrowse.add(browsePostDb2Dpf, BorderLayout.EAST);
		else 
			postTextFieldBrowse.add(postBtn, BorderLayout.EAST);

		// Rows are label, field with button, label, field with button, then the checkbox, each
		// appended in this order.
		LayoutUtils.addRow(this, new JSLabel(getLabel("preRecoveryCommand")));			
		LayoutUtils.addRow(this, preTextFieldBrowse, true);					
		LayoutUtils.addRow(this, new JSLabel(getLabel("postRecoveryCommand")));		
		LayoutUtils.addRow(this, postTextFieldBrowse, true);
		
		LayoutUtils.addRow(this, runPostWhenFailBox);
		
		// The RAC lookup runs only for application type 80; every other type gets false.
		this.isWindowsRac = (task.getSourceAppId().getAppTypeIdNameItem().getId() == 80) ? isWindowsRac(task) : false;
		// For a Windows RAC source during live sync the Oracle OS id is stored before the
		// impersonation check below reads it.
		if (this.isWindowsRac && isLiveSync()) {
		    // 1 = Windows
		    task.getRestoreOptions().getOracleOpt().setOsID(1);
		}
		
		// Must come after isWindowsRac is assigned, since that flag alone makes impersonation
		// supported.
		if(isPrePostImpersonationSupported())
		{
			UserAccountPanel uap = new UserAccountPanel(task, trigger);
			LayoutUtils.addRow(this, uap.getPanel());
		}
		
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Oracle or SAP sources take their OS id from the stored Oracle options in
	 * isPrePostImpersonationSupported instead of using the application id.
	 */
	private boolean isOraclePrepost(){
	    return GUIMessage.isOracleAppType(task.getSourceAppId().getApplicationId()) || GUIMessage.isSAPApptype(task.getSourceAppId().getApplicationId());
	}
	/**
	 * Binds the impersonation message of the pre/post options and fills the outer panel's radio
	 * button and userPassword fields, which the outer validation later reads.
	 */
	public class UserAccountPanel extends BindingPanel implements PrePostImpersonate.Fields, PropertyChangeListener
	{		
		private JPanel panel;
		private Trigger trigger;
		private CVTask task;
		
		public UserAccountPanel(final CVTask task, final Trigger trigger)
		{
			super(task.getCommonOpts().getPrePostOpts().getImpersonation(), trigger);
			this.trigger = trigger;
			this.task = task;
			
			initUI();
		}

		/**
		 * Both radio buttons are bound to the "level" property of one PresentationModel over the
		 * impersonation message, each selecting its own ImpersonateLevel value, so choosing one
		 * clears the other.
		 */
		private void initUI()
		{
			panel = new JPanel(new GridBagLayout());
			
			AbstractValueModel model = new PresentationModel(task.getCommonOpts().getPrePostOpts().getImpersonation()).getModel("level");
			
			useLocalSystemRb = createRadioButton(model, "level", ImpersonateLevel.USE_LOCAL_SYS_ADMIN);

			useLocalSystemRb.addPropertyChangeListener(this);			
			LayoutUtils.addRow(panel, useLocalSystemRb);
			
			useImpersonateRb = 	createRadioButton(model, "level", ImpersonateLevel.USE_IMPERSONATION);
			useImpersonateRb.addPropertyChangeListener(this);
			TogglePanel tp = new TogglePanel(useImpersonateRb);
			tp.setLayout(new BorderLayout());
			// The user/password panel edits the impersonation user record directly and is placed
			// inside a TogglePanel tied to the impersonation button.
			tp.add((userPassword=new UserPasswordPanel(task.getCommonOpts().getPrePostOpts().getImpersonation().getUser(), trigger, false)));
			LayoutUtils.addRow(panel, tp, true);
			
			panel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Pre26Post_Impersonation.getI18n()));
			
			// Runs after userPassword is created, since initData reads it.
			initData();
		}
		
		/**
		 * Example: stored user "svc" with a null or zero-length password gets the dummyPassword
		 * bytes; an empty or null user name leaves the password untouched.
		 */
		private void initData()
		{
			if(userPassword != null)
			{
				if(userPassword.getBeanObject().getUserName(false) != null && userPassword.getBeanObject().getUserName(false).length() > 0) 
				{
					if(task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getPassword() == null || task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getPassword().length == 0)
						userPassword.getBeanObject().setPassword(dummyPassword.getBytes());
				}
			}
		}
		
		public JPanel getPanel()
		{
			return panel;
		}

		/**
		 * Fires on any property change of either radio button; when neither is selected the stored
		 * level is set to NO_SELECTION so the options do not keep an earlier level.
		 */
		public void propertyChange(PropertyChangeEvent pce) {
			if(!(useLocalSystemRb.isSelected() || useImpersonateRb.isSelected())){
				task.getCommonOpts().getPrePostOpts().getImpersonation().setLevel(ImpersonateLevel.NO_SELECTION);
			}
		}
	}
	
	/**
	 * Uses only the first RAC instance returned: its client is fetched through the data service
	 * and its OS type decides the result; an empty list, a null first entry or a missing client
	 * gives false.
	 */
	private boolean isWindowsRac(final CVTask task){
	    boolean winrac = false;
	    List racinstances = OracleRACUtils.getRACInstances(task.getContext(), task.getSourceAppId().getClientId(), task.getSourceAppId().getAppTypeIdNameItem().getId(), task.getSourceAppId().getInstanceId());
	    if(racinstances.size()>0 && racinstances.get(0) != null){
            OracleInstance oi = (OracleInstance) racinstances.get(0);
            IDataService db = DataService.getInstance(task.getContext()).getDataService();
            Client  inst = null;
            inst = (Client) db.getClient(oi.getClient().getId());
            if(inst != null){
                winrac = GUIMessage.isWindowsOS(inst.getOsType());
            }
        }
	    return winrac;
	}
	/**
	 * Returns false for a Unix destination client when the source is a database agent, and for
	 * application 135 whatever the destination; otherwise true.
	 */
	private boolean isSupportedOSType()
	{
		if(( ClientsUtil.getInstance(task.getContext()).isUnixClient(task.getRestoreOptions().getDestination().getDestClient().getClientId()) && isDBAgent() )|| task.getSourceAppId().getApplicationId() == 135){
			return false;
		}else{
			return true;			
		}
	}
	/**
	 * True for DB2, MySQL and Oracle application types and for the listed fixed ids 125, 3, 5 and
	 * 61.
	 */
	private boolean isDBAgent()
	{
		int appId = task.getSourceAppId().getApplicationId();
		
		if(GUIMessage.isDB2AppType(appId) || GUIMessage.isMySqlAppType(appId))
			return true;
		
		return (appId == 125 || appId == 3 
				|| GUIMessage.isOracleAppType(appId) || appId == 5 
				|| appId == 61);
		
	}
	
	/**
	 * Live sync means editing a job with sync restore set, or a subtask whose operation is
	 * SITE_REPLICATION.
	 */
	private boolean isLiveSync(){
	    return ((task.isEditing() && task.getRestoreOptions().getCommonOptions().getSyncRestore()) || task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION);
	}
	
	/**
	 * Not side-effect free: for Oracle or SAP sources in live sync with a Windows destination it
	 * writes the Oracle OS id, and it runs both from the constructor and from validateUserInput.
	 */
	private boolean isPrePostImpersonationSupported()
	{
		if(task.getSourceAppId().getApplicationId() == 61 || isWindowsRac || task.getSourceAppId().getApplicationId() == 5) {
			return true;
		}
		// Example: an Oracle source with stored OS id 0 and no live sync asks Utilities about 0; a
		// non-Oracle, non-SAP source passes its application id instead.
		int osID = 0;
		
		if (isOraclePrepost()) {
		    osID = task.getRestoreOptions().getOracleOpt().getOsID();
			if (isLiveSync() && ClientsUtil.getInstance(task.getContext()).isWindowsOsClient(task.getRestoreOptions().getDestination().getDestClient().getClientId())) {
			    // 1 = Windows
			    osID = 1;
			    task.getRestoreOptions().getOracleOpt().setOsID(osID);
			}
		} else {
		    osID = task.getSourceAppId().getApplicationId();
		}

		// Both the OS id check and the destination/agent check must pass.
		if(Utilities.isPrePostImpersonationSupported(osID) && isSupportedOSType())
			return true;
		else
			return false;	
	}
	
	// 0 = nothing selected, 1 = local system account, 2 = impersonation
	private int getSelectedMode()
	{
		// Impersonation is tested first, so it wins if both buttons somehow report selected.
		int level = 0;
   		if(useImpersonateRb.isSelected())
   			level = 2;   				
   		else if(useLocalSystemRb.isSelected())
   			level = 1;
		
		return level;
	}
	
	/**
	 * Each failed check calls addError and the checks continue, so several errors can be reported
	 * at once.
	 */
	public void validateUserInput() 
	{	
		if(!isPrePostImpersonationSupported())
			return;

		if(useImpersonateRb.isSelected())
		{
	   		// Impersonation needs a non-blank user name after trimming and a non-empty password.
	   		if(Strings.isEmpty(userPassword.getBeanObject().getUserName().trim()) ||
                userPassword.getBeanObject().getPassword().length <= 0)
		   	{		 		
		   		addError(RestoreStringBank.schedule_restore_RestorePrePostPanel_key3.getI18n());			
		   	}	
		}
		
		// The confirmation is compared byte by byte only when a password is set; a null or empty
		// password skips the check.
		if(task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getPassword() != null && task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getPassword().length > 0)
		   	if(!Arrays.equals(task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getPassword(), task.getCommonOpts().getPrePostOpts().getImpersonation().getUser().getConfirmPassword()))
		   		addError(DialogStringBank.dialog_ChangeUserPasswordDialog_key4.getI18n());
		
		// A command in either field requires one of the two account modes to be chosen.
		if(!preTextField.getText().equals("") || !postTextField.getText().equals(""))
			if(getSelectedMode() == 0)
				addError(RestoreStringBank.schedule_restore_RestorePrePostPanel_key4.getI18n());
		
	}	

	/**
	 * Points both browse actions at the current destination client id, which may have changed
	 * since the constructor built them.
	 */
	public void resetAction() 
	{
		if (preBtn != null)
		{
			((ClientBrowseAction)preBtn.getAction()).setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
			((ClientBrowseAction)postBtn.getAction()).setClientId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
		}	
	}
	
	/**
	 * Only pseudo-clients: shows a client selection dialog for the source client, application and
	 * instance, then browses the selected client with this panel as receiver, so the path arrives
	 * through setSrcPath.
	 */
	public void resetBrowseForPseudoClient() {
		if(!isPseudoclient())
			return;
		
		ClientSelectionForBrowseDialog dialog = new ClientSelectionForBrowseDialog(task.getContext(), 
				task.getSourceAppId().getClientId(), task.getSourceAppId().getApplicationId(),
				task.getSourceAppId().getInstanceIdNameItem().getId());
		dialog.setVisible(true);
		
		ClientsNode.instance(task.getContext()).clientBrowse(dialog.getSelectedClient(), "", this);														 

	}		

	/**
	 * A null result is ignored; otherwise intRet, set by actionPerformed before the browse, picks
	 * which field receives data.toString().
	 */
	public void setSrcPath(Object data) 
	{		
		if(data != null)
		{
			switch(intRet)
			{
				case PRE_BROWSE: 	
					preTextField.setText(data.toString());
					if(cloudAppInstanceType == CloudAppsInstanceType.SALESFORCE || task.getSourceAppId().getApplicationId() == 135) {
						model.getModel("preRecoveryCommand").setValue(preTextField.getText());
					}
					break;
				case POST_BROWSE:
					postTextField.setText(data.toString());
					model.getModel("postRecoveryCommand").setValue(postTextField.getText());
					break;
			}
		}
	}
	
	/**
	 * The Salesforce branch applies only while the plain Salesforce buttons are preBtn and
	 * postBtn; pseudo-client buttons take the second branch.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if((event.getSource() == preBtn || event.getSource() == postBtn) && (cloudAppInstanceType == CloudAppsInstanceType.SALESFORCE)) {
		
			intRet = event.getSource() == preBtn? PRE_BROWSE : POST_BROWSE;
			int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
			int instanceId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
			
			// A pseudo cloud connector destination is browsed through its Salesforce proxy server
			// client when one is found; otherwise the destination client id is kept.
			CommNetTreeNode node = ClientsNode.instance(task.getContext()).getChildOfId(clientId);
			if( node instanceof ClientNode && ((ClientNode)node).isPseudoCloudConnectorClient()) {
				ClientEntity sfClient = CloudAppClientUtils.getSalesforceProxyServer(task.getContext(), clientId, instanceId);
				if(sfClient != null) {
					clientId = sfClient.getClientId();
				}
			}
			// A client id of 0 starts no browse, leaving both fields unchanged.
			if(clientId != 0) {
				ClientsNode.instance(task.getContext()).clientBrowse(clientId, ClientStringBank.Client_Browse.getI18n(), this, true, false);
			}
		}
		else if(event.getSource() == browsePreDb2Dpf || event.getSource() == browsePostDb2Dpf)
		{
			if(event.getSource() == browsePreDb2Dpf)
				intRet = PRE_BROWSE;
			else if(event.getSource() == browsePostDb2Dpf)
				intRet = POST_BROWSE;
			
			resetBrowseForPseudoClient();
		}
	}

	/**
	 * True only for application 125 when the destination client's tree node exists and reports a
	 * PostgreSQL cluster.
	 */
	private boolean isPgCluster()
	{
		if(task.getSourceAppId().getApplicationId() == 125)
		{
			ClientNode node = (ClientNode)ClientsNode.instance(task.getContext()).getChildOfId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
			if(node != null && node.isPgCluster())
				return true;
			else
				return false;
		}
		else
			return false;
	}
	
	/**
	 * Pseudo-client sources are applications 103 and 135 and PostgreSQL cluster destinations; this
	 * choice decides which browse buttons the constructor shows.
	 */
	public boolean isPseudoclient()
	{
		if(task.getSourceAppId().getApplicationId() == 103 || 
		   task.getSourceAppId().getApplicationId() == 135 || 
		   isPgCluster())
			return true;
		else
			return false;
	}	
	
	/**
	 * Affects only preBtn and postBtn; the pseudo-client browse buttons are never hidden here.
	 */
	public void hideBrowseButtons( final boolean bHide){
		if(null != preBtn)
			preBtn.setVisible(!bHide);
		if(null != postBtn)
			postBtn.setVisible(!bHide);
	}
	
	/**
	 * The returned consumer calls hideBrowseButtons, so accept(true) hides the buttons and
	 * accept(false) shows them.
	 */
	public Consumer<Boolean> getPrePostConsumer(){
		return this::hideBrowseButtons;
	}
}
