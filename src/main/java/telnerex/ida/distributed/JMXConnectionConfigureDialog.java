/*
 * Builds a Swing panel that edits the CQL and JMX user credentials of the gateway held in a
 * CassandraConfig, plus a nested dialog for that node's SSL key store and trust store.
 * showConfigDialog builds the layout once through createJMXConfigPanel, which first runs
 * initComponents, and then shows it in a PropertyDialog. Edits are buffered in a Trigger: OK runs
 * validation and commits only when every check passes, and Cancel flushes. Users whose password is
 * not loaded get a fixed placeholder pair so the fields look filled. Validation removes that pair
 * first if it is still untouched.
 */
package telnerex.ida.distributed;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.CassandraConfig;
import telnerex.msgs.App.CassandraGatewayNode;
import telnerex.msgs.App.SSLConfig;
import telnerex.msgs.Common.UserPassword;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Acts as both the dialog content and its OK/Cancel listener, so the dialog's buttons call back
 * into this object's validation and flush logic.
 */
public class JMXConnectionConfigureDialog
extends BindingPanel
implements PropertyDialog.OkListener, PropertyDialog.CancelListener {

	private String title;
	private String HELPID_PREFIX = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
	private String helpId;
	/**
	 * Guards createJMXConfigPanel so components and rows are built only once, until
	 * setInitialized(false) is called.
	 */
	private boolean isInitialized;
	private UserPasswordPanel JMXUserPasswordPanel;
	private UserPasswordPanel CQLUserPasswordPanel;
	private Dimension preferedSize;
	private JComponent parent;
	/**
	 * Shared by both credential panels, so one commit or flush applies to CQL and JMX edits
	 * together.
	 */
	private Trigger trigger;
	/**
	 * Kept apart from the credential trigger so the SSL dialog commits or flushes its own edits on
	 * its own.
	 */
	private Trigger sslTrigger;
	/**
	 * Set by any change to the CQL user name and never cleared; it turns on the missing-password
	 * check.
	 */
	private boolean validateCQL;
	private boolean validateJMX;
	private JButton configureSSL;

	/**
	 * Only stores settings; no components exist until createJMXConfigPanel runs.
	 */
	public JMXConnectionConfigureDialog(CassandraConfig m, JComponent parent) {
		super(m);
		trigger = new Trigger();
		sslTrigger = new Trigger();
		isInitialized = false;
		validateCQL = false;
		validateJMX = false;
		helpId = HELPID_PREFIX +"JMXConnectionDetails";
		title = IdaStringBank.Authentication_Settings.getI18n();
		this.parent = parent;
	}

	/**
	 * Reads the gateway from the model's "gateway" value and inserts placeholders before each
	 * panel is created, so the panels start out showing them.
	 */
	public void initComponents() {
		CassandraGatewayNode gw = (CassandraGatewayNode)model.getModel("gateway").getValue();
		UserPassword CQLUserPass = gw.getGatewayCQLUser();
		setDummyPassword(CQLUserPass);
		CQLUserPasswordPanel = new UserPasswordPanel(CQLUserPass,trigger,false);
		// Changing the user name marks the CQL section for the check that a named user must have a
		// password.
		CQLUserPasswordPanel.getBindingModel().getModel("userName").addPropertyChangeListener(arg->{validateCQL = true;});
		UserPassword JMXPass = gw.getNode().getJmxConnection().getUserPassword();
		setDummyPassword(JMXPass);
		JMXUserPasswordPanel = new UserPasswordPanel(JMXPass, trigger, false);
		JMXUserPasswordPanel.getBindingModel().getModel("userName").addPropertyChangeListener(arg->{validateJMX = true;});
		configureSSL = new JButton(StringBank.CONFIGURE.getI18n());
	}

	// A user without a loaded password gets a placeholder so the fields show a password as set.
	private void setDummyPassword(UserPassword pass) {
		// Only a named user with a null password is filled, so an empty user or an already loaded
		// password is left as it is.
		if(!pass.getUserName().isEmpty() && pass.getPassword() == null) {
			StringBuilder dummy = new StringBuilder(("CVS123Sys41"));
			pass.setPassword(dummy.toString().getBytes());
			// The confirm field gets the reversed placeholder, so the untouched pair can be
			// recognized, and retyping only one field leaves a mismatch that validation reports.
			pass.setConfirmPassword(dummy.reverse().toString().getBytes());
		}
	}

	// Clears the placeholder again if the user left it unchanged.
	private void resetDummyPassword(UserPassword pass) {
		StringBuilder dummy = new StringBuilder("CVS123Sys41");
		// Both values must still equal the placeholder and its reverse exactly, otherwise the
		// user's input is kept.
		if(Arrays.equals(pass.getPassword(), "CVS123Sys41".getBytes())
				&& Arrays.equals(pass.getConfirmPassword(), dummy.reverse().toString().getBytes())) {
			pass.setPassword(null);
			pass.setConfirmPassword(null);
		}
	}


	/**
	 * Adds the CQL section, the JMX section and the SSL row in that order, then fills the
	 * remaining space.
	 */
	public void createJMXConfigPanel() {
		if(isInitialized)return;
		initComponents();
		JPanel CQLPanel = new JPanel(new GridBagLayout());
		CQLPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.CQL_Auth.getI18n()));
		LayoutUtils.addRow(CQLPanel , CQLUserPasswordPanel ,true);
		LayoutUtils.addRow(this ,CQLPanel,true);
		JPanel jPanel = new JPanel(new GridBagLayout());
		jPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.JMX_Auth.getI18n()));
		LayoutUtils.addRow(jPanel , JMXUserPasswordPanel ,true);
		LayoutUtils.addRow(this , jPanel,true);

		// The gateway is looked up at click time, so the SSL dialog edits the node's current auth
		// SSL settings; its return value is ignored.
		configureSSL.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				CassandraGatewayNode masterCassGateway = (CassandraGatewayNode)model.getModel("gateway").getValue();
				new SSLConfigurationPanel(masterCassGateway.getNode().getAuthConfig().getSslConfig(), sslTrigger)
						.showConfigDialog(parent);			
			}
		});
		JPanel sslConfigPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(sslConfigPanel, new JLabel(IdaStringBank.SSL_Config.getI18n()), configureSSL, new JLabel(), true);
		LayoutUtils.fillHorizontal(sslConfigPanel);
		LayoutUtils.addRow(this, sslConfigPanel, true);
		LayoutUtils.fillRemaining(this);

		isInitialized = true;
	}


	/**
	 * Returns true only when the dialog's last action is OK; the size is 450x500 unless
	 * setPreferedSize was called.
	 */
	public boolean showConfigDialog(JComponent parent) {
		createJMXConfigPanel();
		PropertyDialog dlg = PropertyDialog.createDialog(parent,this,title, helpId,this,-1);
		dlg.setSize(preferedSize == null ? new Dimension(450,500):preferedSize);
		dlg.setCancleListener(this);
		dlg.setLocationRelativeTo(parent);
		dlg.setVisible(true);
		String btn = dlg.getLastAction();
		if (btn!=null && btn.equals(PropertyDialog.OK)) return true;
		return false;
	}

	@Override
	public boolean okClicked() {
		return isUserInputValid();
	}

	/**
	 * Checks CQL first, then JMX, and shows the first error it finds. For each section it checks
	 * that password and confirmation match, that a password has a user, and, once the user name
	 * was edited, that a user has a password. Example: user empty and password "abc" in both
	 * fields fails the second check.
	 */
	@Override
	public boolean isUserInputValid() {
		// Placeholders are removed before reading the fields, so an untouched pair becomes empty
		// and passes the match check.
		resetDummyPassword((UserPassword) CQLUserPasswordPanel.getBindingModel().getBean());
		String username = CQLUserPasswordPanel.getUserTextField().getText();
		char[] pass = CQLUserPasswordPanel.getPassword().getPassword();
		if(!Arrays.equals(pass, CQLUserPasswordPanel.getConfirmPassword().getPassword())) {
			Utilities.showErrorMessage(IdaStringBank.CQL_Auth_Password_Error.getI18n());
			return false;
		}
		if (pass.length > 0 && username.isEmpty()) {
			Utilities.showErrorMessage(IdaStringBank.CQL_Auth_User_Error.getI18n());
			return false;
		}
		if (this.validateCQL && !username.isEmpty() && !(pass.length > 0)) {
			Utilities.showErrorMessage(IdaStringBank.CQL_Auth_Missing_Pass_Error.getI18n());
			return false;
		}

		resetDummyPassword((UserPassword) JMXUserPasswordPanel.getBindingModel().getBean());		
		username = JMXUserPasswordPanel.getUserTextField().getText();
		pass = JMXUserPasswordPanel.getPassword().getPassword();
		if(!Arrays.equals(pass, JMXUserPasswordPanel.getConfirmPassword().getPassword())) {
			Utilities.showErrorMessage(IdaStringBank.JMX_Auth_Password_Error.getI18n());
			return false;
		}
		if (pass.length > 0 && username.isEmpty()) {
			Utilities.showErrorMessage(IdaStringBank.JMX_Auth_User_Error.getI18n());
			return false;
		}
		if (validateJMX && !username.isEmpty() && !(pass.length > 0)) {
			Utilities.showErrorMessage(IdaStringBank.JMX_Auth_Missing_Pass_Error.getI18n());
			return false;
		}
		// The commit runs only after both sections pass; an early return leaves the edits
		// uncommitted.
		trigger.triggerCommit();
		return true;
	}

	/**
	 * Passing false makes the next createJMXConfigPanel call build the components and rows again.
	 */
	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	/**
	 * Also sets the size of the SSL dialog.
	 */
	public void setPreferedSize(Dimension preferedSize) {
		this.preferedSize = preferedSize;
	}

	public void setHelpId(String helpId) {
		this.helpId = helpId;
	}

	/**
	 * Edits an SSLConfig through the trigger it is given and uses the same placeholder scheme, but
	 * on the password fields themselves rather than on the bean.
	 */
	private class SSLConfigurationPanel
	extends BindingPanel
	implements PropertyDialog.OkListener,SSLConfig.Fields,PropertyDialog.CancelListener {
		FSTextField keyStore;
		FSTextField trustStore;
		JPasswordField keyStorePass;
		JPasswordField keyStorePassCnf;
		JPasswordField trustStorePass;
		JPasswordField trustStorePassCnf;
		JCheckBox useSSL;
		Trigger trigger;
		/**
		 * Set by a change to the key store path and never cleared; it turns on the key store
		 * password check.
		 */
		private boolean validateKeySt = false;
		private boolean validateTrustSt = false;

		public SSLConfigurationPanel(SSLConfig config, Trigger trigger) {
			super(config, trigger);
			this.trigger = trigger;
			initUIComponents();
			initLayout();
		}

		/**
		 * Fills a pair only when its password is empty and a store path is set.
		 */
		private void setDummyPassword() {
			StringBuilder b = new StringBuilder("CVS123Sys41");
			String rev = b.reverse().toString();
			if(keyStorePass.getPassword().length == 0 && !keyStore.getText().isEmpty()) {
				keyStorePass.setText(b.toString());
				keyStorePassCnf.setText(rev);
			}
			if(trustStorePass.getPassword().length == 0 && !trustStore.getText().isEmpty()) {
				trustStorePass.setText(b.toString());
				trustStorePassCnf.setText(rev);
			}
		}

		private void resetDummyPassword() {
			StringBuilder b = new StringBuilder("CVS123Sys41");
			String rev = b.reverse().toString();
			if(Arrays.equals(keyStorePass.getPassword(), b.toString().toCharArray())
					&& Arrays.equals(keyStorePassCnf.getPassword(), rev.toCharArray())) {
				keyStorePass.setText(UTF8String.emptyString);
				keyStorePassCnf.setText(UTF8String.emptyString);
				// The password field is bound, so the model value is also set to null so the
				// placeholder is not stored.
				model.getModel("keyStorePass").setValue(null);
			}
			if(Arrays.equals(trustStorePass.getPassword(), b.toString().toCharArray())
					&& Arrays.equals(trustStorePassCnf.getPassword(), rev.toCharArray())) {
				trustStorePass.setText(UTF8String.emptyString);
				trustStorePassCnf.setText(UTF8String.emptyString);
				model.getModel("trustStorePass").setValue(null);
			}
		}

		/**
		 * The confirm fields are not bound; each starts with the bound field's current text so an
		 * unchanged pair matches, and placeholders are added last because they need all fields to
		 * exist.
		 */
		public void initUIComponents() {
			useSSL = createCheckBox("useSSL");
			keyStore = JMXConnectionConfigureDialog.this.createFSTextField(model,"keyStore","/");
			model.getModel("keyStore").addPropertyChangeListener(arg->{validateKeySt = true;});
			trustStore = JMXConnectionConfigureDialog.this.createFSTextField(model,"trustStore","/");
			model.getModel("trustStore").addPropertyChangeListener(arg->{validateTrustSt = true;});
			keyStorePass = UIFactory.createCVPasswordField(model.getModel("keyStorePass"));
			keyStorePassCnf = new JPasswordField();
			keyStorePassCnf.setText(new String(keyStorePass.getPassword()));
			trustStorePass = UIFactory.createCVPasswordField(model.getModel("trustStorePass"));
			trustStorePassCnf = new JPasswordField();
			trustStorePassCnf.setText(new String(trustStorePass.getPassword()));
			setDummyPassword();
		}

		/**
		 * Puts the key store and trust store groups inside a TogglePanel built on the useSSL check
		 * box, each group with a path, a password and a confirmation row.
		 */
		public void initLayout() {
			setLayout(new GridBagLayout());
			TogglePanel ap = new TogglePanel(useSSL);
			ap.setLayout(new GridBagLayout());
			final String confirm = StringBank.CONFIRM.getI18n() + " ";
			JPanel combinePanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(combinePanel, new JLabel(getLabel("keyStore")), keyStore, true);
			LayoutUtils.addRow(combinePanel, new JLabel(getLabel("keyStorePass")), keyStorePass, true);
			LayoutUtils.addRow(combinePanel, new JLabel(confirm + getLabel("keyStorePass")), keyStorePassCnf, true);
			LayoutUtils.fillRemaining(combinePanel);
			LayoutUtils.addRow(ap , combinePanel ,true);
			combinePanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(combinePanel, new JLabel(getLabel("trustStore")), trustStore, true);
			LayoutUtils.addRow(combinePanel, new JLabel(getLabel("trustStorePass")), trustStorePass, true);
			LayoutUtils.addRow(combinePanel, new JLabel(confirm + getLabel("trustStorePass")), trustStorePassCnf, true);
			LayoutUtils.fillRemaining(combinePanel);
			LayoutUtils.addRow(ap, combinePanel, true);
			LayoutUtils.fillRemaining(ap);
			LayoutUtils.addRow(this, ap, true);
			LayoutUtils.fillRemaining(this);
		}

		/**
		 * Checks run only when useSSL is selected: path present, passwords match and, after a path
		 * edit, a password is set, first for the key store and then for the trust store. The
		 * commit runs even when SSL is off.
		 */
		@Override
		public boolean isUserInputValid() {
			resetDummyPassword();
			if (useSSL.isSelected()) {
				if (keyStore.getText().trim().isEmpty()) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Key_Store.getI18n());
					return false;
				}
				if(!Arrays.equals(keyStorePass.getPassword(), keyStorePassCnf.getPassword())) {
					Utilities.showErrorMessage(IdaStringBank.Key_Store_Pass_Doesnt_Match.getI18n());
					return false;
				}
				if(validateKeySt && keyStorePass.getPassword().length == 0 && !keyStore.getText().isEmpty()) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Key_Store_Pass.getI18n());
					return false;
				}
				if (trustStore.getText().trim().isEmpty()) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Trust_Store.getI18n());
					return false;
				}
				if(!Arrays.equals(trustStorePass.getPassword(), trustStorePassCnf.getPassword())) {
					Utilities.showErrorMessage(IdaStringBank.Trust_Store_Pass_Doesnt_Match.getI18n());
					return false;
				}
				if(validateTrustSt && trustStorePass.getPassword().length == 0 && !keyStore.getText().isEmpty()) {
					Utilities.showErrorMessage(IdaStringBank.Provide_Trust_Store_Pass.getI18n());
					return false;
				}
			}
			trigger.triggerCommit();
			return true;
		}

		/**
		 * Uses a fixed help id and 550x400 unless the outer preferred size is set; it returns true
		 * only on OK.
		 */
		public boolean showConfigDialog(JComponent parent) {
			PropertyDialog dlg = PropertyDialog.createDialog(parent, this, IdaStringBank.SSL_Config.getI18n(),
					JMXConnectionConfigureDialog.this.HELPID_PREFIX+"CassSSLConfigs", this, -1);
			dlg.setSize(JMXConnectionConfigureDialog.this.preferedSize == null ? new Dimension(550,400)
					: JMXConnectionConfigureDialog.this.preferedSize);
			dlg.setCancleListener(this);
			dlg.setLocationRelativeTo(parent);
			dlg.setVisible(true);
			String btn = dlg.getLastAction();
			if (btn != null && btn.equals(PropertyDialog.OK)) return true;
			return false;
		}

		public boolean okClicked() {
			return isUserInputValid();
		}

		/**
		 * Discards this dialog's uncommitted SSL edits.
		 */
		public boolean cancelClicked() {
			trigger.triggerFlush();
			return true;
		}
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public boolean cancelClicked() {
		trigger.triggerFlush();
		return true;
	}

	/**
	 * Creates an FSTextField with the given separator and binds it to the named value model of the
	 * given model.
	 */
	private FSTextField createFSTextField(CVPresentationModel model,String fieldName, String separator) {
		FSTextField cb = new FSTextField(separator, 0);
		Bindings.bind(cb, model.getModel(fieldName));
		return cb;
	}

}
