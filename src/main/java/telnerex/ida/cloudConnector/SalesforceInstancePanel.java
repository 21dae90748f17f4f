/*
 * Swing form for a Salesforce cloud instance's connection settings. It covers the endpoint and the
 * REST consumer id and secret, plus username, password, API token and mutual-auth certificate
 * path, which appear only when creating a new instance. The constructor calls init, initLayout and
 * addListeners in that order, so components exist before layout places them and listeners attach
 * to them. Password fields push each edit back into the instance model through document updaters,
 * while text fields come from create helpers keyed by model field name. testConnection validates
 * the form, requires proxies or access nodes, then sends a validation request to the server and
 * reports the outcome.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.SalesforceBackupsetProps;
import telnerex.msgs.App.SalesforceInstance;
import telnerex.msgs.App.SalesforceValidateConnectionRequest;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class SalesforceInstancePanel extends BindingPanel implements SalesforceInstance.Fields, UserPassword.Fields {	

	protected NameTextField urlTf;

	protected NameTextField consumerIdTf;

	protected NameTextField usernameTf;

	protected JPasswordField consumerSecretTf;

	protected JPasswordField tokenTf;

	protected JPasswordField passTf;

	protected JSLabel usernameLb;

	protected JSLabel passLb;

	protected JCheckBox enableRestCb;

	protected JSLabel urlLb;

	protected JSLabel consumerIdLb;

	protected JSLabel consumerSecretLb;

	protected JSLabel tokenLb;
	
	protected JSLabel mutualAuthCertLb = new JSLabel(CloudConnectorStringBank.Mutual_Auth_Certificate.getI18n());
	
	/**
	 * The JTextField created here is replaced in init by a UIFactory field bound to
	 * mutualAuthPath, before layout or the Browse listener reads this field.
	 */
	protected JTextField mutualAuthCertTf = new JTextField();

	protected JButton mutualAuthCertBrowseBt = new JButton(StringBank.BROWSE.getI18n());

	protected JButton testConnectionButton;

	protected IContext context;

	/**
	 * isCreateInstance reads the instance id from this, and testConnection sends the whole object
	 * in its request.
	 */
	protected InstanceInformation instanceInfo;
	
	/**
	 * May be null; when set, its backup set id is copied into the test-connection request.
	 */
	protected BackupSetInfo backupSetInfo;

	public SalesforceInstancePanel(IContext context, InstanceInformation instanceInfo) {
		this(context, instanceInfo, null);
	}

	/**
	 * When a backup set is given, its Salesforce backup set becomes the default backupset prop
	 * before init runs, so the username, token, password and certificate fields bind to that
	 * backup set's properties rather than the instance's previous default.
	 */
	public SalesforceInstancePanel(IContext context, InstanceInformation instanceInfo, BackupSetInfo backupSetInfoIn) {
		super(instanceInfo.getCloudAppsInstance().getSalesforceInstance());
		this.instanceInfo = instanceInfo;
		this.backupSetInfo = backupSetInfoIn;
		
		if(backupSetInfoIn != null) {
			this.instanceInfo.getCloudAppsInstance().getSalesforceInstance().setDefaultBackupsetProp(backupSetInfoIn.getCloudAppsBackupset().getSalesforceBackupSet());
		}
		this.context = context;
		init();
		initLayout();
		addListeners();
	}

	protected void init(){
		urlLb = new JSLabel(getLabel("endpoint"));
		urlTf = createNameTextField("endpoint");
		consumerIdLb = new JSLabel(getLabel("consumerId"));
		consumerSecretLb = new JSLabel(getLabel("consumerSecret"));
		usernameLb = new JSLabel(StringBank.USER_NAME_Star.getI18n());
		passLb = new JSLabel(StringBank.PASSWORD2.getI18n());
		tokenLb = new JSLabel(CloudConnectorStringBank.Api_Token.getI18n());
		tokenTf = new JPasswordField();
		testConnectionButton = new JButton(CloudConnectorStringBank.Test_Connection.getI18n());
		enableRestCb = createCheckBox("enableREST");
		enableRestCb.setText(CloudConnectorStringBank.Enable_Rest.getI18n());
		enableRestCb.setSelected(true);
		enableRestCb.setEnabled(false);

		consumerIdTf = createNameTextField("consumerId");
		consumerSecretTf = new JPasswordField();
		
		// Bound to the userName of the default backupset prop's UserPassword, limited to 128
		// characters.
		usernameTf = UIFactory.createNameTextField(instanceInfo.getCloudAppsInstance().getSalesforceInstance().getDefaultBackupsetProp().getUserPassword(), "userName", 128, "");
		passTf = new JPasswordField();
		
		// Integer.MAX_VALUE as the length limit lets a certificate path of any length through.
		mutualAuthCertTf = UIFactory.createNameTextField(instanceInfo.getCloudAppsInstance().getSalesforceInstance().getDefaultBackupsetProp(), "mutualAuthPath", Integer.MAX_VALUE, "");
		// existing credentials are shown as placeholder text
		if(!consumerIdTf.getText().isEmpty()) {
			// This runs before addListeners attaches the document updaters, so the placeholder is
			// not written into the model at this point.
			consumerSecretTf.setText(CloudAppClientUtils.DUMMY_PASSWORD);
		}
		
		// A non-empty username is taken to mean both a password and a token are stored, so both
		// fields get the placeholder.
		if(!usernameTf.getText().isEmpty()) {
			tokenTf.setText(CloudAppClientUtils.DUMMY_PASSWORD);
			passTf.setText(CloudAppClientUtils.DUMMY_PASSWORD);
		}
	}

	/**
	 * Rows stack in call order. The Org Id row appears only for an existing instance, and the
	 * credential, certificate, test button and note rows appear only in create mode.
	 */
	protected void initLayout(){
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, urlLb, urlTf, true);

		if(!isCreateInstance()) {
			LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.Salesforce_Org_Id.getI18n()), new JSLabel(instanceInfo.getCloudAppsInstance().getSalesforceInstance().getSfOrgID()));
		}

		if (isCreateInstance()) {
			LayoutUtils.addRow(this, usernameLb, usernameTf, true);
			LayoutUtils.addRow(this, passLb, passTf, true);
			LayoutUtils.addRow(this, tokenLb, tokenTf, true);
			
			LayoutUtils.fillHorizontal(mutualAuthCertTf);		
			// The inset of 8 lines the Browse button up vertically with the text field beside it.
			LayoutUtils.setTopInset(mutualAuthCertBrowseBt, 8);
			LayoutUtils.addRow(this, new JComponent[]{mutualAuthCertLb, mutualAuthCertTf, mutualAuthCertBrowseBt}, false);
		}
	
		// The consumer id and secret rows live inside a TogglePanel headed by the Enable REST
		// checkbox.
		TogglePanel consumerTogglePanel = new TogglePanel(enableRestCb);
		consumerTogglePanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(consumerTogglePanel, consumerIdLb, consumerIdTf, true);
		LayoutUtils.addRow(consumerTogglePanel, consumerSecretLb, consumerSecretTf, true);
		LayoutUtils.fillRemainingSmallGap(consumerTogglePanel);
		LayoutUtils.addRow(this, consumerTogglePanel);

		if (isCreateInstance()) {
			LayoutUtils.addRowRightAlign(this, null, testConnectionButton, false);
		}

		// Called before the note row is added, so the note comes after the filler at the bottom of
		// the panel.
		LayoutUtils.fillRemaining(this);

		if (isCreateInstance()) {
			LayoutUtils.addRow(this, new JSLabel(CloudConnectorStringBank.User_Name_Note_For_Salesforce.getI18n()));
		}
	}

	protected void addListeners() {
		SalesforceBackupsetProps backupsetProps = instanceInfo.getCloudAppsInstance().getSalesforceInstance().getDefaultBackupsetProp();
		SalesforceInstance sfInstance = instanceInfo.getCloudAppsInstance().getSalesforceInstance();
		// Every document change overwrites the model value with the field's full text, converted
		// from char[] to String and then to bytes in the platform default charset.
		CloudAppClientUtils.bindDocumentUpdater(tokenTf.getDocument(), e -> backupsetProps.setToken(new String(tokenTf.getPassword()).getBytes()));
		CloudAppClientUtils.bindDocumentUpdater(consumerSecretTf.getDocument(), e -> sfInstance.setConsumerSecret(new String(consumerSecretTf.getPassword()).getBytes()));
		CloudAppClientUtils.bindDocumentUpdater(passTf.getDocument(), e -> backupsetProps.getUserPassword().setPassword(new String(passTf.getPassword()).getBytes()));
		testConnectionButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				testConnection();
			}
		});

		enableRestCb.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only deselection reacts. The confirm dialog is deferred with invokeLater so it
				// opens after this event finishes, and answering No reselects the box; the
				// resulting SELECTED event is ignored here.
				if(e.getStateChange() == ItemEvent.DESELECTED) {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							if(Utilities.showYesNoMessage(CloudConnectorStringBank.Disable_Rest_Warning.getI18n(), StringBank.WARNING.getI18n()) == JOptionPane.NO_OPTION) {
								enableRestCb.setSelected(true);
							}
						}
					});

				}

			}
		});
		
		mutualAuthCertBrowseBt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent arg0) {
				// browsing needs a proxy client
				if(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().isEmpty()) {
					// With no proxy configured, the click does nothing and shows no message.
					return;
				}
				// Only the first proxy server is used as the client to browse.
				ClientEntity proxy = instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().get(0);
				ClientsNode.instance(getContext()).clientBrowse(proxy.getClientId(),
						ClientStringBank.Client_Browse.getI18n(), new BrowsePath() {
					@Override
					public void setSrcPath(final Object obj) {
						// A null browse result leaves the current path unchanged.
						if (obj != null) {
							mutualAuthCertTf.setText(obj.toString());
						}
					}
				}, false, false);
			}
		});
	}

	/**
	 * Create mode means an instance id of zero or below. For example, id 0 gives create mode and
	 * id 42 gives edit mode.
	 */
	private boolean isCreateInstance() {
		return instanceInfo.getInstance().getInstanceId() <= 0;
	}

	protected IContext getContext() {
		return context;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, focusing the offending field.
	 * Consumer fields are checked only while REST is selected, and credentials only in create
	 * mode; an empty token passes if the user confirms.
	 */
	public boolean validatePanel(boolean checkSelected) {
		if(!urlTf.validateText(urlLb.getText())) {
			urlTf.requestFocus();
			return false;
		}else if(enableRestCb.isSelected() && !consumerIdTf.validateText(consumerIdLb.getText())) {
			consumerIdTf.requestFocus();
			return false;
		}else if(enableRestCb.isSelected() && consumerSecretTf.getPassword().length ==0) {
			consumerSecretTf.requestFocus();
			Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(), consumerSecretLb.getText()));
			return false;
		}else if(isCreateInstance() && !usernameTf.validateName(StringBank.USER_1.getI18n())) {
			usernameTf.requestFocus();
			return false;
		}else if(isCreateInstance() && passTf.getPassword().length ==0) {
			passTf.requestFocus();
			Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(), passLb.getText()));
			return false;
		}else if(isCreateInstance() && tokenTf.getPassword().length ==0 && !tokenEmptyOk()) {
			tokenTf.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Returns true for any answer other than No, including closing the dialog, which JOptionPane
	 * reports as CLOSED_OPTION.
	 */
	protected boolean tokenEmptyOk() {
		int i = Utilities.showYesNoMessage(Utilities.getActiveWindow(), CloudConnectorStringBank.API_Token_Empty_Confirm.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.QUESTION_MESSAGE);
		if(JOptionPane.NO_OPTION == i) {
			return false;
		}
		return true;
	}

	private void gotoGeneralPanel() {
		// Finds the enclosing property dialog. When the panel is not inside one, nothing happens.
		CloudApplicationInstancePropertyDialog pdlg = (CloudApplicationInstancePropertyDialog)SwingUtilities.getAncestorOfClass(CloudApplicationInstancePropertyDialog.class, this );
		if(pdlg!=null) {
			pdlg.goToTab(StringBank.GENERAL.getI18n());
		}
	}

	private boolean isAccessNodesSet() {
		// True if at least one proxy server or at least one access-node member server is
		// configured.
		if(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getProxyServers().size() >0) {
			return true;
		}else if(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers().size() >0 ) {
			return true;
		}

		return false;
	}

	/**
	 * Tests the connection with the current settings.
	 * @return true if the connection succeeded
	 */
	protected boolean testConnection() {

		if(!validatePanel(true)) {
			return false;
		}

		if(!isAccessNodesSet()) {
			Utilities.showWarningMessage(CloudConnectorStringBank.Access_Node_Empty_Warning.getI18n());
			gotoGeneralPanel();
			return false;
		}

		// The busy cursor is set only after the early returns, and it is reset on both the
		// response path and the exception path.
		Utilities.setBusyCursor();
		SalesforceValidateConnectionRequest req = new SalesforceValidateConnectionRequest();
		req.setInstanceInfo(instanceInfo);

		if(isCreateInstance()) {
			// Access nodes are attached to the request only when creating an instance.
			req.setAccessNodes(instanceInfo.getCloudAppsInstance().getGeneralCloudProperties().getAccessNodes().getMemberServers());
		}

		if(backupSetInfo != null) {
			req.getBackupset().getBackupSetEntity().setBackupsetId(backupSetInfo.getBackupSetEntity().getBackupsetId());
		}

		try {
			// A reply that is not a GenericResp throws ClassCastException, which the catch below
			// reports like any other failure.
			GenericResp resp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);

			Utilities.resetBusyCursor();
			// A nonzero error code is treated as failure, and the server's message is shown.
			if(resp.getErrorCode() != 0) {
				Utilities.showErrorMessage(this, resp.getErrorMessage());
				return false;			
			}

		}catch(Exception e) {
			Utilities.resetBusyCursor();
			Utilities.showErrorMessage(this, e.getMessage());
			return false;
		}

		// Reached only when the server returned error code 0 without throwing.
		Utilities.showInfoMessage(this, CloudConnectorStringBank.Test_Connection_Succeeded.getI18n(), StringBank.SUCCESS_1.getI18n());
		return true;

	}

	@Override
	public boolean isUserInputValid() {
		// The same validation used by Test Connection, so saving applies identical rules.
		return validatePanel(false);
	}
}
