/*
 * Builds a form bound to a SaveAsScript with a client combo, a path field with a browse button, a
 * read-only path hint for the client's OS, and a script owner combo. The owner choice switches a
 * card panel between default-user and new-user credentials. Each client change reruns
 * checkUnixClientForSSO, which drops the SSO owner for Unix clients and restores it for others.
 * isUserInputValid checks client, path and owner credentials, and rewrites the script's owner and
 * credentials before the dialog copies them out.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.validation.ValidationMessage;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.Credentials;
import telnerex.msgs.CvEntities.RunMode;
import telnerex.msgs.CvEntities.SaveAsScript;
import telnerex.msgs.CvEntities.ScriptOwner;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.UserLoginData;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class SaveAsScriptXMLPropertiesPanel extends BindingPanel implements
		SaveAsScript.Fields, CommCellAware {

	private SelectionInList<ClientEntity> selectList;

	private UserPasswordPanel newUserPanel;

	private UserPasswordPanel defaultUserPanel;

	/**
	 * Credentials the script arrived with; initUI sets the logged-in user name on them, and the
	 * default-user panel edits them.
	 */
	private Credentials defaultUserPass = null;

	/**
	 * Edited by the new-user panel and attached to the script only when validation finds
	 * CREATEUSER chosen.
	 */
	private Credentials newUserPass = new Credentials();

	private SaveAsScript script;

	/**
	 * Reads its selection through selectList, which it shares with the combo built for the client
	 * row; the listeners and checks below use this one.
	 */
	private JComboBox clientCombo;
	
	private JComboBox saveAsScriptCombo;

	private JTextField patchTf;

	private IContext context;

	private JRadioButton useSSO;

	ClientsUtil clientsUtil;

	/**
	 * Holds the default-user and new-user credential cards, keyed by ScriptOwner toString, which
	 * cardLayoutView switches between or hides.
	 */
	JPanel defaultCardPanel = new JPanel(new CardLayout());

	private SelectionInList<ScriptOwner> selectionInList;

	private JTextArea noteForFilePath = new JTextArea();

	public SaveAsScriptXMLPropertiesPanel(IContext context,
			SaveAsScript saveAsScript,Vector<ClientEntity> clients) {
		super(saveAsScript);

		this.context = context;
		script = saveAsScript;
		defaultUserPass = script.getScriptCredentials();

		initUI(clients);
	}

	public IContext getContext() {
		return context;

	}

	/**
	 * Sets only the context: initUI is not run and script stays null, so no components exist.
	 */
	public SaveAsScriptXMLPropertiesPanel(IContext context,
			SaveAsScript saveAsScript) {
		super(saveAsScript, null);
		this.context = context;
	}

	private void initUI(Vector<ClientEntity> clients) {

		// With no list given, every supported client node is converted to a ClientEntity for the
		// combo.
		if (clients == null) {
			clients = new Vector<ClientEntity>();
			ClientsNode baseClient = null;
			Vector allClientInVector = ClientsUtil.getInstance(getContext())
					.getSupportedClients(baseClient, true, getContext(), true);
		
			
			for (int i = 0; i < allClientInVector.size(); i++) {
				clients.add(ClientsUtil
						.getClientEntityEx((ClientNode) allClientInVector
								.get(i)));
			}
		}

		clientsUtil = ClientsUtil.getInstance(context);

		// Id model of the bound client, handed with the path model to the browse action.
		AbstractValueModel backupSet = new PresentationModel(
				this.model.getModel("client")).getModel("clientId");

		selectList = new SelectionInList<ClientEntity>(clients, this.model
				.getModel("client"));

		clientCombo = BasicComponentFactory.createComboBox(selectList);
		LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT2.getI18n()),
				UIFactory.createComboBox(selectList), true);

		JPanel panel = new JPanel(new BorderLayout());
		AbstractValueModel pathModel = this.model.getModel("path");
		patchTf = UIFactory.createTextField(this.model.getModel("path"), false);
		patchTf.setColumns(40);
		panel.add(patchTf);

		final JButton browseBtn = new JButton(ClientBrowseAction.createAction(getContext(), backupSet, pathModel));
		// Browse needs at least one client and a selection; the path field only needs the list to
		// be non-empty.
		browseBtn.setEnabled(clients.size() > 0 && (clientCombo.getSelectedItem() != null)); 
		patchTf.setEnabled(clients.size() > 0);
		// Each client change re-evaluates browse enablement, the SSO owner option and the path
		// note.
		clientCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				browseBtn.setEnabled(clientCombo.getSelectedItem() != null);
				checkUnixClientForSSO();

			}
		});
		panel.add(browseBtn, BorderLayout.EAST);

		LayoutUtils.addRow(this, new JSLabel(RemotebrowseStringBank.File_Path7
				.getI18n()), panel, true);
		
		
		noteForFilePath.setWrapStyleWord(true);
		noteForFilePath.setLineWrap(true);
		noteForFilePath.setEditable(false);
		noteForFilePath.setOpaque(false);
		LayoutUtils.addRow(this, new JSLabel(), noteForFilePath, true);
		// Sets the note from the initially selected client's OS; with nothing selected the note
		// starts empty.
		if ((clientCombo.getSelectedItem() != null)
				&& (clientCombo.getSelectedItem() instanceof ClientEntity)) {
			IClient selectedClient = clientsUtil
					.getClient(((ClientEntity) clientCombo.getSelectedItem())
							.getClientId());
			setNoteForFilePath(selectedClient.getOsType());
		}

		// The mode is forced to asynchronous, whatever the incoming script held.
		script.setMode(RunMode.ASYNCHRONOUS);

		

		// Starts with SSO included; the SSO check at the end of initUI may remove it.
		selectionInList = new SelectionInList<ScriptOwner>(
				(ScriptOwner[]) getComboBoxValues(true).toArray(
						new ScriptOwner[0]), this.model
						.getModel("scriptOwner"));

		saveAsScriptCombo = BasicComponentFactory.createComboBox(
				selectionInList, UIFactory.getI18nListCellRenderer());
		// Fixes the combo's width from a prototype string rather than from its items.
		saveAsScriptCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxx");
		// Index 0 is USERUNTIME, the first value getComboBoxValues adds.
		saveAsScriptCombo.setSelectedIndex(0);

		
		JRadioButton useDefaultButton = createRadioButton(
				"scriptOwner", ScriptOwner.USEDEFAULT);
		createRadioButton(
				"scriptOwner", ScriptOwner.CREATEUSER);
		createRadioButton(
				"scriptOwner", ScriptOwner.LOCALADMIN);
		useSSO = createRadioButton("scriptOwner",
				ScriptOwner.USESSO);
		createRadioButton(
				"scriptOwner", ScriptOwner.USERUNTIME);

		boolean isDomainLogin = CommCellRuntimeContext.instance(
				RuntimeContext.instance().getMasterCSContext())
				.isDomainLogin();

		UserLoginData loginData = new UserLoginData();
		loginData.setUser(CommCellRuntimeContext.instance(
				RuntimeContext.instance().getMasterCSContext()).getUserName());
		// The default account's user name is always the current CommCell login, and its field is
		// disabled below.
		defaultUserPass
				.getUser()
				.setUserName(
						CommCellRuntimeContext.instance(
								RuntimeContext.instance().getMasterCSContext())
								.getUserName());
		newUserPanel = new UserPasswordPanel(newUserPass, false);
		// SSO and domain logins use the two-argument panel; others pass two extra false flags.
		if ((loginData.isSSOLogin()) || isDomainLogin)
			defaultUserPanel = new UserPasswordPanel(defaultUserPass, false);
		else {
			defaultUserPanel = new UserPasswordPanel(defaultUserPass, false,
					false, false);
		}
		defaultUserPanel.setUserNameEnabled(false);

		// Any state change of the default radio button, on or off, keeps the default user name
		// locked.
		useDefaultButton.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				defaultUserPanel.setUserNameEnabled(false);

			}
		});

		LayoutUtils.addRow(this, new JSLabel(
				CommonStringBank.Specify_User_account.getI18n()),
				saveAsScriptCombo, true);
		


		saveAsScriptCombo.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				cardLayoutView();
			}
		});

		// Card names must match the toString keys cardLayoutView shows.
		defaultCardPanel.add(ScriptOwner.USEDEFAULT.toString(),
				defaultUserPanel);
		defaultCardPanel.add(ScriptOwner.CREATEUSER.toString(), newUserPanel);

		// Set the preferred size
		setPreferredSize(new Dimension(470, 230));
		// The minimum size matches the preferred size.
		setMinimumSize(new Dimension(470, 230));
		
		LayoutUtils.addRow(this, defaultCardPanel, true);

		LayoutUtils.fillRemaining(this);
		// Order matters: the SSO check may replace the owner list and reset the selection, and
		// cardLayoutView then shows the card for the final choice; with USERUNTIME selected, the
		// card panel starts hidden.
		checkUnixClientForSSO();
		cardLayoutView();
	}

	private void checkUnixClientForSSO() {
		// The owner list is rebuilt, and its selection reset to the first entry, only when SSO
		// presence must change. For example, a switch from a Windows client with CREATEUSER chosen
		// to a Unix client yields a list without USESSO with USERUNTIME selected. A switch between
		// two non-Unix clients keeps the chosen owner.
		if ((clientCombo.getSelectedItem() != null)
				&& (clientCombo.getSelectedItem() instanceof ClientEntity)) {
			IClient selectedClient = clientsUtil
					.getClient(((ClientEntity) clientCombo.getSelectedItem())
							.getClientId());
			if (GUIMessage.isUnixOS(selectedClient.getOsType())) {
				if (isSSOExists()) {
					selectionInList.setList(getComboBoxValues(false));
					selectionInList.setSelectionIndex(0);
				}
			} else {
				if (!isSSOExists()) {
					selectionInList.setList(getComboBoxValues(true));
					selectionInList.setSelectionIndex(0);
				}
			}

			setNoteForFilePath(selectedClient.getOsType());
		}

	}

	public void cardLayoutView() {

		// USEDEFAULT and CREATEUSER show their credential card; any other owner, or no selection,
		// hides the card panel.
		ScriptOwner selectedUserOwner = (ScriptOwner) saveAsScriptCombo
				.getSelectedItem();
		if (selectedUserOwner == ScriptOwner.USEDEFAULT) {
			defaultCardPanel.setVisible(true);
			((CardLayout) defaultCardPanel.getLayout()).show(defaultCardPanel,
					ScriptOwner.USEDEFAULT.toString());

		} else if (selectedUserOwner == ScriptOwner.CREATEUSER) {
			defaultCardPanel.setVisible(true);
			((CardLayout) defaultCardPanel.getLayout()).show(defaultCardPanel,
					ScriptOwner.CREATEUSER.toString());
		} else {
			defaultCardPanel.setVisible(false);
		}
	}

	public boolean isSSOExists() {
		boolean found = false;
		// Linear scan of the owner combo that stops at the first USESSO.
		for (int i = 0; (i < saveAsScriptCombo.getItemCount()) && (!found); i++) {
			if (saveAsScriptCombo.getItemAt(i)
					.equals(ScriptOwner.USESSO)) {
				found = true;
			}
		}

		return found;
	}

	public void setNoteForFilePath(int osType) {

		// Picks the Unix or Windows path hint from the client's OS type.
		if (GUIMessage.isUnixOS(osType))
			noteForFilePath.setText(CommonStringBank.Specify_Unix_Path.getI18n());
		else
			noteForFilePath
					.setText(CommonStringBank.Specify_Windows_Path.getI18n());

	}

	@Override
	public boolean isUserInputValid() {

		if (script != null) {

			// Ids of zero or below mean no client is chosen; a client failing
			// is90OrMoreRecentClient gets the same message.
			int clientId = script.getClient().getClientId();
			if (clientId <= 0) {
				Utilities.showErrorMessage(CommonStringBank.Please_Select_the_Destination_Client.getI18n());
				return false;
			} else {

				if (!ClientsUtil.getInstance(getContext())
						.is90OrMoreRecentClient(clientId)) {
					Utilities.showErrorMessage(CommonStringBank.Please_Select_the_Destination_Client.getI18n());

					return false;
				}
			}
			// A path of only whitespace counts as empty.
			if (script.getPath().trim().length() == 0) {
				patchTf.requestFocus();
				Utilities.showErrorMessage(CommonStringBank.Please_Enter_the_File_name.getI18n());
				return false;
			}

			
			ClientNode client = ClientsNode.instance(getContext()).getClientForId(clientId);

			// The separator is '/' for Unix clients and a backslash otherwise; a client not found
			// by id skips the parse check.
			char separator = client != null && client.isUnixOS() ? '/' : '\\';
			if (client != null) {
				FSTextField tt = new FSTextField(String.valueOf(separator),
						0);
				tt.setText(script.getPath());
				// A path FSTextField cannot parse fails with only a focus move in this method,
				// with no message shown.
				if (tt.getPath() == null) {
					patchTf.requestFocus();
					return false;
				}
			}
		}

		// Owners are compared by getEnumValue and then written back as the matching constant; each
		// branch also decides which credentials the dialog will copy into the request.
		if (script.getScriptOwner().getEnumValue() == ScriptOwner.CREATEUSER
				.getEnumValue()) {
			// New-user credentials are attached before checking, so a failed check still leaves
			// them on the script.
			script.setScriptCredentials(newUserPass);
			if (!UserPasswordPanel.isValidUserNameAndPassword(script
					.getScriptCredentials())) {
				return false;
			}
			script.setScriptOwner(ScriptOwner.CREATEUSER);
		} else if (script.getScriptOwner().getEnumValue() == ScriptOwner.USEDEFAULT
				.getEnumValue()) {

			// When the default panel shows a password, its validation runs: a single error is
			// shown alone, several are shown together, and then the password itself is checked.
			if (!defaultUserPanel.isHidePassword()) {

				script.setScriptCredentials(defaultUserPass);
				Credentials uturnCredentials = script.getScriptCredentials();
				defaultUserPanel.validateUserInput();

				if (defaultUserPanel.getValidationResult().hasErrors()) {
					if (defaultUserPanel.getValidationResult().getErrors()
							.size() == 1)
						Utilities.showErrorMessage(((ValidationMessage) defaultUserPanel
								.getValidationResult().getErrors().get(0))
								.formattedText());
					else
						Utilities.showErrorMessages(defaultUserPanel
								.getValidationResult().getErrors());
					return false;
				} else if (!UserPasswordPanel
						.isValidPassword(uturnCredentials)) {

					return false;
				}
			} else {
				// With the password hidden, only the user is cleared on the script's current
				// credentials.
				script.getScriptCredentials().setUser(null);
			}

			script.setScriptOwner(ScriptOwner.USEDEFAULT);
		} else if (script.getScriptOwner().getEnumValue() == ScriptOwner.LOCALADMIN
				.getEnumValue()) {
			script.setScriptOwner(ScriptOwner.LOCALADMIN);
			// Local admin, SSO and runtime owners carry no credentials, so the dialog clears the
			// request's credentials.
			script.setScriptCredentials(null);
		} else if (script.getScriptOwner().getEnumValue() == ScriptOwner.USESSO
				.getEnumValue()) {
			script.setScriptOwner(ScriptOwner.USESSO);
			script.setScriptCredentials(null);
		} else if (script.getScriptOwner().getEnumValue() == ScriptOwner.USERUNTIME
				.getEnumValue()) {
			script.setScriptOwner(ScriptOwner.USERUNTIME);
			script.setScriptCredentials(null);
		}

		// An owner matching none of the branches passes, with its credentials left as they were.
		return true;
	}

	private List<ScriptOwner> getComboBoxValues(boolean includeSSO) {
		List<ScriptOwner> scriptOwners = new ArrayList<ScriptOwner>();
		// The order sets the combo's index 0: USERUNTIME always comes first.
		scriptOwners.add(ScriptOwner.USERUNTIME);
		scriptOwners.add(ScriptOwner.USEDEFAULT);
		scriptOwners.add(ScriptOwner.CREATEUSER);

		// Local admin is offered unless the console setting is 0; 1 is passed as the default
		// argument.
		if (((Integer) Utilities.getConsoleSettingKeyValue(
				"nQSDK_ALLOW_LOCAL_ADMIN", Integer.valueOf(1)))
				.intValue() != 0) {
			scriptOwners.add(ScriptOwner.LOCALADMIN);
		}

		if (includeSSO) {
			scriptOwners.add(ScriptOwner.USESSO);
		}

		return scriptOwners;
	}
}
