/*
 * Edits Oracle database properties for a Documentum setup in a bound form: the target client,
 * instance, user account, Oracle home, a connect string, an optional catalog connect string,
 * control-file autobackup and block size. The constructor builds the rows and then copies the
 * properties into the unbound widgets. Callers then run isValidUserInput and updateUserData to
 * write the widgets back into the same OracleDBProperties. Password fields are read-only and are
 * changed only through a retype dialog. A placeholder text marks a stored password that was left
 * untouched.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.OracleCtrlFileAutobackup;
import telnerex.msgs.Ida.OracleDBProperties;
import telnerex.msgs.TMMsg.AppTypes;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DocumentumOracleDBPanel extends BindingPanel implements
		OracleDBProperties.Fields, IUserPasswordChecker {

	private IContext context = null;
	private OracleDBProperties prop = null;

	private JComboBox clientCombo = null;
	private JComboBox ctrlFileCbo = null;

	private JTextField connUser = null;
	private JPasswordField connPwd = null;
	private JTextField connInstance = null;

	private JTextField catUser = null;
	private JPasswordField catPwd = null;
	private JTextField catInstance = null;

	private JTextField homePath = null;

	/**
	 * Shared by both password fields. It is set when the retype dialog opens, so the next focus
	 * gain skips the dialog once and moves focus on instead.
	 */
	private boolean ignore = false;
	private JCheckBox catalogConnectChk = null;
	/**
	 * Placeholder shown when no password is stored. updateUserData treats a field still holding
	 * this text as unchanged and keeps the stored password.
	 */
	static private String PASSWORD = "Password";
	private JTextField instanceTf = null;
	/**
	 * Constructor creates panel's UI and updates it with the data from OracleDBProperties object
	 * @param context
	 * @param prop
	 */
	public DocumentumOracleDBPanel(IContext context, OracleDBProperties prop) {
		super(prop);
		this.context = context;
		this.prop = prop;
		init();
	}

	/**
	 * Order matters here: addConnectPanel for the catalog row assigns catalogConnectChk, which
	 * updateInputData then uses, so updateInputData must stay last.
	 */
	private void init() {
		connUser = new JTextField(10);
		connPwd = new JPasswordField(10);
		connInstance = new JTextField(10);
		catUser = new JTextField(10);
		catPwd = new JPasswordField(10);
		catInstance = new JTextField(10);

		homePath = createTextField("oracleHome");
		instanceTf = UIFactory.createTextField(model.getModel("instance"));
		LayoutUtils.fillHorizontal(homePath);

		Vector v = new Vector();
		// Builds a client filter group from the Oracle app type ids, so the combo lists only the
		// clients that belong to that group.
		AppGroupDef group = new AppGroupDef(0, "", new Integer[] { 128 });
		group.getApptypeIds().addAll(AppTypes.APPGRP_ORACLE.getApptypeIds());
		v.addAll(Utilities.getClientsForGroup(getContext(), group));

		clientCombo = new JComboBox(v);
		
		// Preselects the client whose id matches the stored client id. If none matches, the combo
		// keeps its default selection: the first client, or nothing when the list is empty.
		for(int i=0 ; i<v.size() ; i++) {
			ClientNode client = (ClientNode) v.get(i);
			if(client.getId()==prop.getClientId()) {
				clientCombo.setSelectedItem(client);
				break;
			}
		}

		clientCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Client.getI18n()),
				clientCombo, true);
		LayoutUtils.addRow(this,
				new JSLabel(DialogStringBank.IDataAgent.getI18n()),
				new JSLabel(DialogStringBank.Oracle.getI18n()), true);
		LayoutUtils.addRow(this,
				new JSLabel(DialogStringBank.InstanceORACLESID.getI18n()),
				instanceTf, true);
		
		UserPasswordPanel userPanel = new UserPasswordPanel(prop.getUserAccount(),
				true, false, "english-en-us-main-nt-NO_TOCHEADINGS.txt-Documentum_Oracle(UserPassword)") {
			// The password is hidden whenever the client currently selected in the combo runs a
			// Unix OS, so it follows later changes to the combo.
			@Override
			public boolean isHidePassword() {
				// Hide password for unix
				ClientNode client = (ClientNode) clientCombo
						.getSelectedItem();
				return client.isUnixOS();
			}
		};
		userPanel.setUserPasswordChecker(this); // Added for password validation
		LayoutUtils.addRow(this, userPanel, true);

		LayoutUtils
				.addRow(
						this,
						new JComponent[] {
								new JSLabel(DialogStringBank.OracleHome
										.getI18n()),
								homePath,
								new JButton(
										new UIFactory.BrowseAction(
												homePath, context) {
											// Browses on the currently selected client rather than
											// a fixed one, and limits the choice to directories.
											public void actionPerformed(ActionEvent e) {
												this.setContext((ClientNode) clientCombo.getSelectedItem());
												this.setDirOnly(true);
												super.actionPerformed(e);
											}
										}) }, false);

		addConnectPanel(connUser, connPwd, connInstance, false);
		addConnectPanel(catUser, catPwd, catInstance, true);

		String[] ctrlFileOption = {
				DialogStringBank.NotConfigure.getI18n(),
				DialogStringBank.ConfigureYes.getI18n(),
				DialogStringBank.ConfigureNo.getI18n() };
		ctrlFileCbo = new JComboBox(ctrlFileOption);
		LayoutUtils.addRow(this,
				new JSLabel(DialogStringBank.CtrlFileAutobackup.getI18n()),
				ctrlFileCbo);
		
		LayoutUtils.addRow(this,new JSLabel(DialogStringBank.BlockSize.getI18n()), 
				UIFactory.createNumericTF("000000", model.getModel("blockSize"), 
								 0, Integer.MAX_VALUE, null), false);
		
		LayoutUtils.fillRemaining(this);

		updateInputData();
	}
	
	/**
	 * Called by the user/password panel. A Unix client always passes. Otherwise the password must
	 * be non-null and non-empty; if not, an error is shown and false is returned.
	 */
	public boolean isUserNamePasswordValid(UserPassword userPassword) {
		// for Unix client we need not check further password.
		ClientNode cn = (ClientNode)clientCombo.getSelectedItem();
		if(cn.isUnixOS()) return true;
		
		
		if(userPassword.getPassword() != null && userPassword.getPassword().length !=0){
			return true;
		} else {
			telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
			return false;
		}	
	}

	/**
	 * Lays out one row as user / password @ instance. For the catalog row the box is bound to the
	 * useCatalogConnect model value, and the row's label is the checkbox stored in
	 * catalogConnectChk.
	 */
	private void addConnectPanel(JTextField user, JPasswordField pwd,
			JTextField instance, boolean catalog) {
		JSLabel slash = new JSLabel("/");
		JSLabel at = new JSLabel("@");
		pwd.setEditable(false);
		pwd.addFocusListener(new FocusListener() {
			// First focus gain opens the retype dialog and stores its text. The next gain, for
			// example when focus comes back after the dialog, clears the flag and jumps to the
			// matching instance field instead of reopening the dialog.
			public void focusGained(FocusEvent e) {
				if (ignore) {
					ignore = false;
					if (e.getSource() == connPwd) {
						connInstance.requestFocus();
					} else {
						catInstance.requestFocus();
					}
				} else {
					ignore = !ignore;
					RetypePasswordDialog retype = new RetypePasswordDialog(
							getContext(), new String(pwd.getPassword()));
					String ret = retype.getText();
					pwd.setText(ret);
				}
			}

			public void focusLost(FocusEvent e) {

			}
		});

		Box connect = new Box(BoxLayout.X_AXIS);
		connect.add(user);
		connect.add(slash);
		connect.add(pwd);
		connect.add(at);
		connect.add(instance);
		user.setPreferredSize(new Dimension(70, 24));
		pwd.setPreferredSize(new Dimension(70, 24));
		instance.setPreferredSize(new Dimension(70, 24));
		if (catalog) {
			new Enabler(model.getModel("useCatalogConnect")).enable(connect);
			LayoutUtils.addRow(this, catalogConnectChk = createCheckBox("useCatalogConnect"), connect,
					true);
		} else {
			LayoutUtils.addRow(this, new JSLabel(
					DialogStringBank.ConnectString.getI18n()), connect, true);
		}
	}

	/**
	 * Fills the widgets that are not bound to the model. The catalog checkbox is ticked only when
	 * a non-empty catalog user name is stored. The autobackup combo index is taken straight from
	 * the enum value.
	 */
	private void updateInputData() {
		connUser.setText(prop.getConnectString().getUserName());
		if (prop.getConnectString().getPassword() != null) {
			connPwd.setText(new String(prop.getConnectString().getPassword()));
		} else {
			connPwd.setText(PASSWORD);
		}
		connInstance.setText(prop.getConnectString().getInstance());
		catalogConnectChk.setSelected(prop.getCatalogConnect().getUserName()!= null && prop.getCatalogConnect().getUserName().length()>0);
		catUser.setText(prop.getCatalogConnect().getUserName());
		if (prop.getCatalogConnect().getPassword() != null) {
			catPwd
					.setText(new String(prop.getCatalogConnect()
							.getPassword()));
		} else {
			catPwd.setText(PASSWORD);
		}
		catInstance.setText(prop.getCatalogConnect().getInstance());
		if(prop.getCtrlFileAutobackup()!=null)
			ctrlFileCbo.setSelectedIndex(prop.getCtrlFileAutobackup()
				.getEnumValue());
	}
	
	/**
	 * Copies the dialog fields into the properties before checking/saving
	 */
	public void updateUserData() {
		prop.setOracleHome(homePath.getText());
		prop.getConnectString().setUserName(connUser.getText());

		String pwdv = new String(connPwd.getPassword());
		if (!pwdv.equals(PASSWORD)) {
			prop.getConnectString().setPassword(pwdv.getBytes());
		}
		prop.getConnectString().setInstance(connInstance.getText());

		prop.setUseCatalogConnect(catalogConnectChk.isSelected());

		if (catalogConnectChk.isSelected()) {
			prop.getCatalogConnect().setUserName(catUser.getText());

			String catPwdv = new String(catPwd.getPassword());
			if (!catPwdv.equals(PASSWORD)) {
				prop.getCatalogConnect().setPassword(catPwdv.getBytes());
			}
			prop.getCatalogConnect().setInstance(catInstance.getText());
		} else {
			prop.getCatalogConnect().setUserName(null);
			prop.getCatalogConnect().setPassword(null);
			prop.getCatalogConnect().setInstance(null);
		}
		OracleCtrlFileAutobackup[] autobackups = OracleCtrlFileAutobackup
				.values();
		// Combo Index set
		int index = ctrlFileCbo.getSelectedIndex();

		// Reverses the index mapping from updateInputData: combo index 2 selects the constant
		// whose getEnumValue() is 2. If no constant matches, the stored value stays as it was.
		for (int j = 0; j < autobackups.length; j++) {
			if (autobackups[j].getEnumValue() == index) {
				prop.setCtrlFileAutobackup(autobackups[j]);
				break;
			}
		}
		
		ClientNode client = (ClientNode)clientCombo.getSelectedItem();
		// With no client selected, the stored client id is left unchanged.
		if(client!=null) prop.setClientId(client.getId());

	}

	private IContext getContext() {
		return context;
	}

	/**
	 * Do the validation before save the data It checks empty of following
	 * fields: Oracle SID, Oracle Home, Connect String, Catalog connect,
	 * User Name.
	 */
	public boolean isValidUserInput() {

			if(instanceTf.getText().isEmpty()){
				telnerex.cte.component.Utilities.showErrorMessage(OracleStringBank.An_Oracle_SID_must_not_be_empty6.getI18n());
				return false;
			}
			
			if (homePath.getText().isEmpty()) {
				telnerex.cte.component.Utilities.showErrorMessage(this,
						DialogStringBank.Empty_Oracle_Home_Error.getI18n());
				return false;
			}

			// A connect user of "/" may have an empty instance. For example, "/" with an empty
			// instance passes, while any other non-empty user with an empty instance fails.
			if (connUser.getText().isEmpty()
					|| (((!connUser.getText().equals("/")) && connInstance
							.getText().isEmpty()))) {
				telnerex.cte.component.Utilities
						.showErrorMessage(
								this,
								DialogStringBank.Empty_Connect_String_Error
										.getI18n());
				return false;
			}
			if(catalogConnectChk!=null&&catalogConnectChk.isSelected()&&
					(catUser.getText().isEmpty()||catInstance.getText().isEmpty())){
					telnerex.cte.component.Utilities.showErrorMessage(OracleStringBank.Please_enter_the_Catalog_Connect6.getI18n());
					return false;
			}
			
			// Reads the account name from prop, which the user/password panel edits, not from a
			// widget of this panel.
			if (prop.getUserAccount().getUserName(false) == null
					|| prop.getUserAccount().getUserName(false).equals("")) {
				telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Enter_User_Name
						.getI18n());
				return false;
			}

		return true;
	}
}
