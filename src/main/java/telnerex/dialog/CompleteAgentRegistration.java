/*
 * Shows a registration dialog for an application node, checks the entered credentials and either
 * SharePoint portal server or Exchange profile, mailbox and server details, sends them to the
 * server as a ClientPostInit request, and reports the outcome. Each constructor records the node,
 * its application type id and client id, then calls init, which picks the field layout from the
 * application type. Pressing OK runs isDataValid, which copies the text fields into the private
 * string fields, and okButtonActionPerformed then builds the request from those fields, so
 * validation must come first. showResponse reads the server reply and, on success, closes the
 * dialog and refreshes whichever node the constructor stored.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.msgs.CVGui.ErrorInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.AppTypesOptions;
import telnerex.msgs.EVGui.ClientPostInit;
import telnerex.msgs.EVGui.Option;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CompleteAgentRegistration extends PropertyDialog2 implements
		CommCellAware {
        @Override
    public IContext getContext(){
        return context;
    }
	/**
	 * Taken from the node in every constructor and returned by getContext, which selects the
	 * server connection used in okButtonActionPerformed.
	 */
	private IContext context;
	JSLabel profileLabel = new JSLabel(
			DialogStringBank.Profile_Name7.getI18n());
	JTextField profileTextField = new NameTextField(64);

	JSLabel mailBoxLabel = new JSLabel(
			DialogStringBank.Mailbox_Name7.getI18n());
	JTextField mailBoxTextField = new NameTextField(64);

	JSLabel serverLabel = new JSLabel(DialogStringBank.Exchange_Server_Name7
			.getI18n());
	JTextField serverTextField = new NameTextField(64);

	JSLabel accountNameLabel = new JSLabel(DialogStringBank.Account_Name
			.getI18n()
			+ ":");
	JTextField accountNameTextField = new NameTextField(64);

	JSLabel accountPasswdLabel = new JSLabel(
			DialogStringBank.Account_Password7.getI18n());
	JPasswordField accountPasswdTextField = new JPasswordField();

	JSLabel confirmPasswdLabel = new JSLabel(StringBank.CONFIRM_PASSWORD
			.getI18n());
	JPasswordField confirmPasswdTextField = new JPasswordField();

	JSLabel domainLabel = new JSLabel(DialogStringBank.Domain7.getI18n());
	JTextField domainNameTextField = new NameTextField(64);

	JSLabel portalServerLabel = new JSLabel(
			DialogStringBank.SharePoint_Portal_Server_Name.getI18n());
	JTextField portalServerTextField = new NameTextField(64);

	String title = new String(DialogStringBank.dialog_CompleteAgentRegistration_key2.getI18n());
	JTextArea TitleText = new JTextArea();
	JPanel JPanel1 = new JPanel();
	JPanel JPanel2 = new JPanel();

	/**
	 * Option names placed in the request by okButtonActionPerformed; domname is a localized string
	 * from the bank, while the others are fixed keys.
	 */
	String accname = "Account_Name";
	String accpasswd = "Account_Passwd";
	String proname = "Profile_Name";
	String servname = "Exch_Server_Name";
	String mailbxname = "Mailbox_Name";
	String domname = DialogStringBank.Domain.getI18n();
	String portalServname = "SharePoint_Server_Name";

	/**
	 * Empty until isDataValid copies the text fields into them; okButtonActionPerformed reads
	 * these copies, not the widgets.
	 */
	private String profileName;
	private String mailBoxName;
	private String serverName;
	private String domainName;
	private String accountName;
	private String password;
	private String confPassword;
	private String portalServerName;
	/**
	 * Decides the SharePoint or Exchange branch in init, in okButtonActionPerformed and, passed as
	 * an argument, in isDataValid.
	 */
	private int apptypeId = 0;
	private int clientId = 0;
	/**
	 * Each constructor sets exactly one of these node references and leaves the others null;
	 * showResponse tests them in this order to choose the success message and which node to
	 * refresh.
	 */
	ApplicationNode m_appNode = null;
	XdbApplicationNode m_xdbAppNode = null;
	XmbApplicationNode m_xmbAppNode = null;
	XmbArchiverApplicationNode m_xmbArchAppNode = null;

	/**
	 * Centers on the main frame before packing.
	 */
	public CompleteAgentRegistration(final ApplicationNode mBnode) {
		super(mBnode);
        context = mBnode.getContext();
        context = mBnode.getContext();
		m_appNode = mBnode;
		apptypeId = mBnode.getEntity().getApplicationId();
		clientId = mBnode.getClientID();
		setTitle(StringBank.REGISTER.getI18n());
		init();
		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}

	public CompleteAgentRegistration(final XdbApplicationNode xdbAppNode) {
		super(xdbAppNode);
        context = xdbAppNode.getContext();
        context = xdbAppNode.getContext();
		m_xdbAppNode = xdbAppNode;
		clientId = xdbAppNode.getClientID();
		apptypeId = xdbAppNode.getEntity().getApplicationId();
		setTitle(StringBank.REGISTER.getI18n());
		init();
		setLocationRelativeTo(BaseFrame.instance());
		pack();
	}

	/**
	 * Unlike the other constructors, this one is not centered on the main frame and calls
	 * setDisposeOnClose(false).
	 */
	public CompleteAgentRegistration(final XmbApplicationNode xmbAppNode) {
		super(xmbAppNode);
        context = xmbAppNode.getContext();
        context = xmbAppNode.getContext();
		m_xmbAppNode = xmbAppNode;
		clientId = xmbAppNode.getClientID();
		apptypeId = xmbAppNode.getEntity().getApplicationId();
		setTitle(StringBank.REGISTER.getI18n());
		init();
		setDisposeOnClose(false);
		pack();
	}

	/**
	 * JPanel2 is replaced by the superclass's center panel, so components added here appear in the
	 * dialog body. The title text goes in the first row and the grid of fields in the second.
	 */
	void init() {
		JPanel2 = getCenterPanel();
		JPanel2.setLayout(new GridBagLayout());
		// The grid fills row by row in two columns, which is why a pair of labels is always added
		// before the pair of fields they name. SharePoint adds 12 components (6 rows); Exchange
		// adds 16 (all 8 rows).
		JPanel1.setLayout(new GridLayout(8, 2, 30, 5));
		Font cofont = new Font("Frame", Font.PLAIN, 14);
		TitleText.setText(title);
		TitleText.setOpaque(false);
		TitleText.setEditable(false);
		TitleText.setFont(cofont);
		GridBagConstraints gbc = new GridBagConstraints();
		// With REMAINDER, each component added to JPanel2 takes a row of its own. The title gets a
		// larger top inset than gbc1.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(15, 5, 10, 10);
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.gridwidth = GridBagConstraints.REMAINDER;
		gbc1.weightx = 1.0;
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(5, 5, 5, 10);
		// Every input gets the same 200×24 preferred size so the two grid columns line up.
		profileTextField.setPreferredSize(new Dimension(200, 24));
		mailBoxTextField.setPreferredSize(new Dimension(200, 24));
		serverTextField.setPreferredSize(new Dimension(200, 24));

		accountNameTextField.setPreferredSize(new Dimension(200, 24));

		accountPasswdTextField.setPreferredSize(new Dimension(200, 24));
		confirmPasswdTextField.setPreferredSize(new Dimension(200, 24));
		domainNameTextField.setPreferredSize(new Dimension(200, 24));
		portalServerTextField.setPreferredSize(new Dimension(200, 24));

		JPanel2.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		JPanel2.add(TitleText, gbc);

		if (GUIMessage.isSharePointDoc(apptypeId)
				|| (GUIMessage.isSharePointDB(apptypeId))) {
			JPanel1.add(portalServerLabel);
			JPanel1.add(accountNameLabel);
			JPanel1.add(portalServerTextField);
			JPanel1.add(accountNameTextField);
			JPanel1.add(accountPasswdLabel);
			JPanel1.add(confirmPasswdLabel);
			JPanel1.add(accountPasswdTextField);
			JPanel1.add(confirmPasswdTextField);
			JPanel1.add(domainLabel);
			// Blank labels fill the right column, keeping the domain label and its field in the
			// left column.
			JPanel1.add(new JSLabel(""));

			JPanel1.add(domainNameTextField);
			JPanel1.add(new JSLabel(""));
		} else {
			JPanel1.add(profileLabel);
			JPanel1.add(accountNameLabel);
			JPanel1.add(profileTextField);
			JPanel1.add(accountNameTextField);

			JPanel1.add(serverLabel);
			JPanel1.add(accountPasswdLabel);
			JPanel1.add(serverTextField);
			JPanel1.add(accountPasswdTextField);

			JPanel1.add(mailBoxLabel);
			JPanel1.add(confirmPasswdLabel);
			JPanel1.add(mailBoxTextField);
			JPanel1.add(confirmPasswdTextField);

			JPanel1.add(domainLabel);
			JPanel1.add(new JSLabel(""));
			JPanel1.add(domainNameTextField);
			JPanel1.add(new JSLabel(""));
		}
		JPanel2.add(JPanel1, gbc);

	}

	@Override
	public void okButtonActionPerformed(final ActionEvent e) {
		// isDataValid must run first because it fills the string fields used below. On failure the
		// dialog stays open and nothing is sent.
		if (isDataValid(apptypeId) == false) {
			return;
		}

        RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();

		UserPassword udtls = new UserPassword();
		udtls.setUserName(accountName);
		// An empty password goes out as null; any other password is sent as its bytes in the
		// platform default charset.
		udtls.setPassword((password == null || (password.length() == 0)) ? null
				: password.getBytes());
		udtls.setDomainName(domainName);

		ClientPostInit reg= new ClientPostInit();
		AppTypesOptions cs = new AppTypesOptions();
		Option opt1 = new Option();
		// The account, password and domain options carry empty values; the actual credentials
		// travel in the UserPassword attached through setUserinfo.
		opt1.setName(accname);
		opt1.setValue("");
		cs.getOptionsList().add(opt1);
		Option opt2 = new Option();
		opt2.setName(accpasswd);
		opt2.setValue("");
		cs.getOptionsList().add(opt2);
		Option opt5 = new Option();
		opt5.setName(domname);
		opt5.setValue("");
		cs.getOptionsList().add(opt5);
		if (GUIMessage.isSharePointDoc(apptypeId)
				|| (GUIMessage.isSharePointDB(apptypeId))) {
			Option opt6 = new Option();
			opt6.setName(portalServname);
			opt6.setValue(portalServerName);
			cs.getOptionsList().add(opt6);
		} else {
			Option opt3 = new Option();
			opt3.setName(proname);
			opt3.setValue(profileName);
			cs.getOptionsList().add(opt3);

			Option opt4 = new Option();
			opt4.setName(mailbxname);
			opt4.setValue(mailBoxName);
			cs.getOptionsList().add(opt4);

			Option opt6 = new Option();
			opt6.setName(servname);
			opt6.setValue(serverName);
			cs.getOptionsList().add(opt6);

		}
		// The request holds one AppTypesOptions entry, for this application type, addressed to the
		// stored client id.
		cs.getAppTypesList().add(apptypeId);
		cs.setUserinfo(udtls);
		reg.setClientId(clientId);
		reg.getAppTypesOptionsList().add(cs);
		try {
			// The reply goes to showResponse. A RemoteException only shows its message, and the
			// dialog stays open.
			showResponse(XMLServerObject.getInstance(getContext()).requestServer(reg),
					StringBank.REGISTER.getI18n());
		} catch (RemoteException ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
		// Reached after the request whether it returned a reply or threw.
		super.okButtonActionPerformed(e);

	}

	/**
	 * Shows a message and returns false at the first failed check, in this order: password match,
	 * account-and-password, domain, then the fields required for the application type. For
	 * example, an account of "admin" with an empty password passes the second check, because it
	 * fails only when both are empty.
	 */
	public boolean isDataValid(int appTypeId) {

		profileName = profileTextField.getText();
		mailBoxName = mailBoxTextField.getText();
		serverName = serverTextField.getText();
		portalServerName = portalServerTextField.getText();
		domainName = domainNameTextField.getText();
		accountName = accountNameTextField.getText();
		// getPassword returns a char array, turned into a String here so it can be compared with
		// the confirmation.
		password = new String(accountPasswdTextField.getPassword());

		// On mismatch the confirmation field is cleared and focus moves to the password field, so
		// the user retypes both.
		if (!password.equals(new String(confirmPasswdTextField.getPassword()))) {
			Utilities.showErrorMessage(this,
					StringBank.PLEASE_RETYPE_PASSWORD_1.getI18n());
			confirmPasswdTextField.setText("");
			accountPasswdTextField.requestFocus();
			return false;
		}

		if ((accountName.length() == 0) && (password.length() == 0)) {
			Utilities
					.showErrorMessage(
							DialogStringBank.Please_enter_the_Account_Name_and_Password
									.getI18n(), DialogStringBank.Error_Message
									.getI18n());
			return false;

		} else if (domainName.length() == 0) {
			Utilities.showErrorMessage(
					DialogStringBank.Please_enter_the_Domain_Name.getI18n(),
					DialogStringBank.Error_Message.getI18n());
			return false;
		}
		// Uses the argument, not the apptypeId field; okButtonActionPerformed passes the field.
		if (GUIMessage.isSharePointDoc(appTypeId)
				|| (GUIMessage.isSharePointDB(appTypeId))) {
			if (portalServerName.length() == 0) {
				Utilities
						.showErrorMessage(
								DialogStringBank.Please_enter_the_SharePoint_Portal_Server_Name
										.getI18n(),
								DialogStringBank.Error_Message.getI18n());
				return false;
			}
		} else {
			if (profileName.length() == 0) {
				Utilities.showErrorMessage(
						DialogStringBank.Please_enter_the_Profile_Name
								.getI18n(), DialogStringBank.Error_Message
								.getI18n());
				return false;
			}
			// Server name is checked only after the mailbox name is present.
			if (mailBoxName.length() == 0) {
				Utilities.showErrorMessage(
						DialogStringBank.Please_enter_the_MailBox_Name
								.getI18n(), DialogStringBank.Error_Message
								.getI18n());
				return false;
			} else if (serverName.length() == 0) {
				Utilities.showErrorMessage(
						DialogStringBank.Please_enter_the_Server_Name.getI18n(),
						DialogStringBank.Error_Message.getI18n());
				return false;
			}

		}

		return true;
	}

	/**
	 * Acts only when the reply is an ErrorInfo; any other reply type produces no message. A
	 * nonzero code shows the server's error string, with a title built from the register label,
	 * type and the localized response word.
	 */
	private void showResponse(Object resp, String type) {
		if (resp instanceof ErrorInfo) {
			ErrorInfo ei = (ErrorInfo) resp;
			if (ei.getErrorCode() != 0) {
				Utilities.showErrorMessage(ei.getErrorString(),
						StringBank.REGISTER.getI18n() + " "
								+ type + " "
								+ DialogStringBank.response.getI18n());

			} else if (ei.getErrorCode() == 0) {
				// The dialog is disposed before the info message, so the message appears without
				// the dialog behind it.
				dispose();

				if (m_appNode != null) {
					// A preconfigured parent client gets its own message text; otherwise the
					// generic success text is shown. The node is then refreshed to reflect its new
					// state.
					ClientNode cNode = (ClientNode)m_appNode.getParentNode();
					if( cNode != null && cNode.isPreconfiguredClient())
						Utilities.showInfoMessage(DialogStringBank.dialog_CompleteAgentRegistration_key16.getI18n(),
								StringBank.REGISTER.getI18n());
					else
						Utilities.showInfoMessage(DialogStringBank.Registration_of_the_agent_completed_successfully6
								.getI18n(), StringBank.REGISTER.getI18n());
					
					m_appNode.refresh(null);
				} else if (m_xdbAppNode != null) {
					ClientNode cNode = (ClientNode)m_xdbAppNode.getParentNode();
					if( cNode != null && cNode.isPreconfiguredClient())
						Utilities.showInfoMessage(DialogStringBank.dialog_CompleteAgentRegistration_key18.getI18n(),
								StringBank.REGISTER.getI18n());
					else
						Utilities.showInfoMessage(DialogStringBank.Registration_of_the_agent_completed_successfully6
								.getI18n(), StringBank.REGISTER.getI18n());
					
					m_xdbAppNode.refresh(null);
				} else if (m_xmbAppNode != null) {
					ClientNode cNode = (ClientNode)m_xmbAppNode.getParentNode();
					if( cNode != null && cNode.isPreconfiguredClient())
						Utilities.showInfoMessage(DialogStringBank.dialog_CompleteAgentRegistration_key20.getI18n(),
								StringBank.REGISTER.getI18n());
					else
						Utilities.showInfoMessage(DialogStringBank.Registration_of_the_agent_completed_successfully6
								.getI18n(), StringBank.REGISTER.getI18n());
					
					m_xmbAppNode.refresh(null);
				}

			}
		}
	}

}
