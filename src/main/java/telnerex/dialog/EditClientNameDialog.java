/*
 * A Swing dialog for renaming a client, MediaAgent or CommCell, or for changing a client's display
 * name, along with the host and CommServe host names that go with them. The constructors record
 * the mode flags and then call initUI. initUI casts the parent dialog and node to the matching
 * types, sets whichLevel, builds only the rows the node supports and calls setDetails to fill
 * them. On OK, actionPerformed validates the fields in a fixed order, may ask for confirmation,
 * then writes old and new values back into the parent dialog, the node or the runtime context.
 * isHostApplicable and isCSHostApplicable decide which host rows exist, and both layout and
 * validation reuse them.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.commcell.CSParamsDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.MAgentDetailDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class EditClientNameDialog extends PDialog implements ActionListener {
	ClientPropertyDialog clientPropertyDialog;
	ClientPropertyDialogXML clientPropertiesDialog;
	ClientNode cNode;

	MAgentDetailDialog maDialog;
	MediaAgentNode maNode;

	CommNetBrowserRootNode ccNode;
	CSParamsDialog ccDialog;
	/**
	 * Static and shared by every instance. initUI overwrites it for each client node, and
	 * actionPerformed checks names against whatever value it last held. This default ends with a
	 * space, so spaces are rejected unless a later assignment drops it.
	 */
	public static String disAllowed_Chars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";
	JTextField clientLabelTF = new NameTextField(128);

	JTextField hostNameTF = new ControlledTextField("", " ");
	JTextField csHostNameTF = new ControlledTextField("", " ");
	JTextField clientDisplayNameTF = new NameTextField(128);

	JPanel centerPane = new JPanel(new GridBagLayout());
	/**
	 * 0 for a MediaAgent, 1 for a client, 2 for the CommCell root. It is set by initUI and selects
	 * both the confirmation rule and the write-back target in actionPerformed.
	 */
	int whichLevel = 0;
	boolean isNasClientComputer = false;
	boolean editDisplayName = false;

	/**
	 * This constructor is for display-name edits. editDisplayName must be set before initUI runs,
	 * because initUI reads it to choose the title, the rows and the character set.
	 */
	public EditClientNameDialog(Object dialog, ClientNode cNode) {
		super(cNode.getContext());
		this.editDisplayName = true;
		initUI(dialog, cNode);
	}

	/**
	 * Name and host edit for a client, MediaAgent or CommCell node. isNasClientComputer hides the
	 * CommServe host row and switches the empty-name message.
	 */
	public EditClientNameDialog(Object dialog, CommNetTreeNode node,
			boolean isNasClientComputer) {
		super(node.getContext());
		this.isNasClientComputer = isNasClientComputer;
		initUI(dialog, node);
	}

	public void initUI(Object dialog, CommNetTreeNode node) {
		JSLabel clientLabel = new JSLabel();
		JSLabel hostLabel = new JSLabel();
		JSLabel csHostLabel = new JSLabel();
		JSLabel dispNameLabel = new JSLabel(StringBank.DISPLAY_NAME.getI18n());
		if (node instanceof ClientNode) {
			// Under the new protocol the parent must be a ClientPropertyDialogXML, otherwise a
			// ClientPropertyDialog; a parent of the other type fails this cast.
			if (UserPreferences.instance().isNewProtocol())
				clientPropertiesDialog = (ClientPropertyDialogXML) dialog;
			else
				clientPropertyDialog = (ClientPropertyDialog) dialog;
			this.cNode = (ClientNode) node;
			// Pseudo clients whose names can have spaces get the set without the trailing space.
			// Editing the display name likewise drops the space just below.
			disAllowed_Chars = cNode
					.isPseudoClientWithNamesCanHaveSpaces() ? "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\""
					: "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";
			whichLevel = 1;
			if (editDisplayName) {
				setTitle(StringBank.EDIT_DISPLAY_NAME_TITLE.getI18n());
				disAllowed_Chars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\"";
			} else {
				setTitle(StringBank.Edit_Name_Dialog.getI18n());
				clientLabel = new JSLabel(StringBank.NAME_1.getI18n());
				hostLabel = new JSLabel(StringBank.HOST_NAME_2.getI18n());
				csHostLabel = new JSLabel(DialogStringBank.CommServe_HostName7
						.getI18n());
				// Mini SRM clients still get a host row, because isHostApplicable does not exclude
				// them, but the row is disabled.
				if (cNode.isMiniSRMClient()) {
					hostLabel.setEnabled(false);
					hostNameTF.setEnabled(false);
				}
			}
		} else if (node instanceof MediaAgentNode) {
			this.maDialog = (MAgentDetailDialog) dialog;
			this.maNode = (MediaAgentNode) node;
			whichLevel = 0;
			setTitle(DialogStringBank.Edit_MediaAgent_Name.getI18n());
			clientLabel = new JSLabel(DialogStringBank.MediaAgent_Name7
					.getI18n());
			hostLabel = new JSLabel(DialogStringBank.MediaAgent_Host_Name7
					.getI18n());
			csHostLabel = new JSLabel(
					DialogStringBank.MediaAgent_CommServe_Host_Name7.getI18n());
		} else if (node instanceof CommNetBrowserRootNode) {
			this.ccDialog = (CSParamsDialog) dialog;
			this.ccNode = (CommNetBrowserRootNode) node;
			whichLevel = 2;
			setTitle(DialogStringBank.Edit_CommCell_Name.getI18n());
			clientLabel = new JSLabel(DialogStringBank.CommCell_Computer7
					.getI18n());
			hostLabel = new JSLabel(DialogStringBank.CommCell_Host_Name7
					.getI18n());
			csHostLabel = new JSLabel(
					DialogStringBank.CommCell_CommServe_Host_Name7.getI18n());
		}
		clientDisplayNameTF.setColumns(35);
		clientLabelTF.setColumns(35);
		hostNameTF.setColumns(35);
		csHostNameTF.setColumns(35);

		JPanel contentPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
		btnHolder.add(buttonPane);
		buttonPane.remove(okButton);
		buttonPane.remove(helpButton);
		buttonPane.remove(cancelButton);

		Dimension btnDim = new Dimension(90, 24);
		okButton.setPreferredSize(btnDim);
		okButton.setMnemonic('O');

		cancelButton.setPreferredSize(btnDim);
		cancelButton.setMnemonic('C');

		helpButton.setPreferredSize(btnDim);
		helpButton.setMnemonic('H');

		buttonPane.add(okButton);
		buttonPane.add(cancelButton);
		buttonPane.add(helpButton);

		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.insets = new Insets(5, 15, 5, 10);

		GridBagConstraints gbcEditableField = new GridBagConstraints();
		gbcEditableField.gridwidth = GridBagConstraints.REMAINDER;
		gbcEditableField.weightx = 1;
		gbcEditableField.anchor = GridBagConstraints.WEST;
		gbcEditableField.insets = new Insets(5, 5, 5, 20);
		centerPane.setLayout(new GridBagLayout());
		if (editDisplayName) {
			centerPane.add(dispNameLabel, gbcLabel);
			centerPane.add(clientDisplayNameTF, gbcEditableField);
			clientDisplayNameTF.setText(clientPropertiesDialog
					.getClientDisplayName());

		} else {
			// The name row appears only when the registry value bAllowModifyClientName is true,
			// which defaults to false. Without the row, OK still validates clientLabelTF, which
			// setDetails has prefilled with the current name.
			if (Utilities.getRegistryKeyValue("bAllowModifyClientName", false)) {
				centerPane.add(clientLabel, gbcLabel);
				centerPane.add(clientLabelTF, gbcEditableField);
			}
			// cNode stays null unless the node is a ClientNode, so isHostApplicable returns false
			// and MediaAgent and CommCell nodes get no host row. They do get the CommServe host
			// row, because isCSHostApplicable accepts any level other than 1 when the client is
			// not NAS.
			if (isHostApplicable(cNode)) {
				centerPane.add(hostLabel, gbcLabel);
				centerPane.add(hostNameTF, gbcEditableField);
			}
			if (isCSHostApplicable(isNasClientComputer, cNode, whichLevel)) {
				centerPane.add(csHostLabel, gbcLabel);
				centerPane.add(csHostNameTF, gbcEditableField);
			}
			setDetails(node);
		}
		contentPanel.add(centerPane, Utilities.getConstraints(gbc, 0, 0, 0, 1,
				1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(15, 10, 8, 5)));
		contentPanel.add(btnHolder, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1,
				0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(15, 10, 8, 5)));
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		createHelpBroker(Utilities.MAINHELPMODULE);
		// The help topic follows the mode, so Help opens either the display-name page or the
		// rename page.
		setCurrentID(editDisplayName ? "english-en-us-main-nt-NO_TOCHEADINGS.txt-EditDisplayName"
				: "english-en-us-main-nt-NO_TOCHEADINGS.txt-EditName");
		pack();
	}

	private void setDetails(CommNetTreeNode node) {
		if (node instanceof ClientNode) {
			if (UserPreferences.instance().isNewProtocol()) {
				clientLabelTF.setText(clientPropertiesDialog.getClientName());
				if (isHostApplicable(cNode))
					hostNameTF.setText(clientPropertiesDialog.getHostName());
				if (isCSHostApplicable(isNasClientComputer, cNode, whichLevel))
					csHostNameTF.setText(clientPropertiesDialog.getCsHostName());
				// GRC-migrated clients keep the CommServe host field visible but disabled.
				if (clientPropertiesDialog.getClientInfo().getClientProps()
						.getGrcMigratedClient())
					csHostNameTF.setEnabled(false);
			} else {
				Object msg[] = { "Client Name : "
						+ clientPropertyDialog.getClientName() };
				Logger.instance().println(msg);
				Object msg1[] = { "Client Host Name : "
						+ clientPropertyDialog.getHostName() };
				Logger.instance().println(msg1);
				Object msg2[] = { "Client CS Host Name : "
						+ clientPropertyDialog.getCsHostName() };
				Logger.instance().println(msg2);
				clientLabelTF.setText(clientPropertyDialog.getClientName());
				if (isHostApplicable(cNode))
					hostNameTF.setText(clientPropertyDialog.getHostName());
				if (isCSHostApplicable(isNasClientComputer, cNode, whichLevel))
					csHostNameTF.setText(clientPropertyDialog.getCsHostName());
			}
			// When the client is itself the CommServe, both host fields are locked after being
			// filled.
			if (cNode.getIsClientAlsoCommServer()) {
				csHostNameTF.setEditable(false);
				csHostNameTF.setEnabled(false);
				hostNameTF.setEditable(false);
				hostNameTF.setEnabled(false);
			}
		} else if (node instanceof MediaAgentNode) {
			Object msg[] = { "Client Name : " + maNode.getName() };
			Logger.instance().println(msg);
			Object msg1[] = { "Client Host Name : " + maNode.getHostName() };
			Logger.instance().println(msg1);
			Object msg2[] = { "Client CS Host Name : " + maNode.getCsHostName() };
			Logger.instance().println(msg2);

			clientLabelTF.setText(maNode.getName());
			hostNameTF.setText(maNode.getHostName());
			csHostNameTF.setText(maNode.getCsHostName());
			if (maNode.getIsMaAlsoCommServer()) {
				csHostNameTF.setEditable(false);
				hostNameTF.setEditable(false);
				csHostNameTF.setEnabled(false);
				hostNameTF.setEnabled(false);
			}
			// The properties request for the MediaAgent's client id returns inline, and its result
			// is checked for GRC migration. If the reply has property entries, only the first
			// entry is read. Only when there are none is the first error shown, and only if its
			// code is non-zero. Any other returned object leaves the fields as filled.
			GetClientPropertiesRequest request = new GetClientPropertiesRequest();
			GenericEntity entity = new GenericEntity();
			entity.setClientId(maNode.getActualId());
			request.getAssociation().getEntity().add(entity);
			Object ret = XMLServerObject.sendRquestObject(getContext(), request,
					new GetClientPropertiesResponse(), false);
			if (ret instanceof GetClientPropertiesResponse
					&& ((GetClientPropertiesResponse) ret)
							.getClientProperties().size() > 0) {
				if (((ClientInfo) ((GetClientPropertiesResponse) ret)
						.getClientProperties().get(0)).getClientProps()
						.getGrcMigratedClient())
					csHostNameTF.setEnabled(false);
			} else if (ret instanceof GetClientPropertiesResponse
					&& ((GetClientPropertiesResponse) ret).getErrors().size() > 0) {
				GenericEntityResponse errorResp = (GenericEntityResponse) ((GetClientPropertiesResponse) ret)
						.getErrors().get(0);
				if (errorResp.getErrorCode() != 0) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							errorResp.getErrorString());
				}
			}
		} else if (node instanceof CommNetBrowserRootNode) {
			// For the CommCell root the name comes from the runtime context and neither host field
			// is editable, though the name field still is.
			clientLabelTF.setText(CommCellRuntimeContext.instance(getContext())
					.getCommCellName());
			hostNameTF.setText(ccNode.hostName);
			csHostNameTF.setEditable(false);
			hostNameTF.setEditable(false);
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			String field = "";
			// Only the name is trimmed; host names are checked as typed. Example: "  srv1 "
			// becomes "srv1", length 4, which passes the 128 limit, while a 129-character name is
			// rejected with focus sent back to its field.
			String newName = editDisplayName ? clientDisplayNameTF.getText()
					.trim() : clientLabelTF.getText().trim();
			if (newName.length() > 128) {
				Utilities.showErrorMessage(MessageFormat.format(
						DialogStringBank.dialog_EditClientNameDialog_key13
								.getI18n(), 128));
				if (editDisplayName) {
					clientDisplayNameTF.requestFocusInWindow();
				} else {
					clientLabelTF.requestFocusInWindow();
				}
				return;
			} else if (newName.compareTo(field) == 0) {
				String str = "";
				if (isNasClientComputer)
					str = CvmmInstStringBank.Please_enter_NDMP_server_name6
							.getI18n();
				else
					str = editDisplayName ? StringBank.DISPLAYNAME_VALIDITY1
							.getI18n()
							: DialogStringBank.dialog_EditClientNameDialog_key3
									.getI18n();
				Utilities.showErrorMessage(str + " ");
				if (editDisplayName) {
					clientDisplayNameTF.requestFocusInWindow();
				} else {
					clientLabelTF.requestFocusInWindow();
				}
				return;
			} else if (!editDisplayName
					&& Utilities.containChars(newName, disAllowed_Chars)) {
				String message = DialogStringBank.dialog_EditClientNameDialog_key17
						.getI18n();
				Utilities.showErrorMessage(message + disAllowed_Chars
						+ "");
				clientLabelTF.requestFocusInWindow();
				return;
			}
			if (!editDisplayName) {
				// Host and CommServe host are each rejected when empty or longer than 255
				// characters. The checks reuse the same applicability tests as the layout, so
				// fields without a row are never checked.
				if (isHostApplicable(cNode)) {
					if (hostNameTF.getText().compareTo(field) == 0) {
						Utilities
								.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key4
										.getI18n()
										+ " ");
						hostNameTF.requestFocusInWindow();
						return;
					} else if (hostNameTF.getText().length() > 255) {
						Utilities
								.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key14
										.getI18n());
						hostNameTF.requestFocusInWindow();
						return;
					}
				}
				if (isCSHostApplicable(isNasClientComputer, cNode, whichLevel)) {
					if (csHostNameTF.getText().compareTo(field) == 0) {
						Utilities
								.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key5
										.getI18n()
										+ " ");
						csHostNameTF.requestFocusInWindow();
						return;
					} else if (csHostNameTF.getText().length() > 255) {
						Utilities
								.showErrorMessage(DialogStringBank.dialog_EditClientNameDialog_key15
										.getI18n());
						csHostNameTF.requestFocusInWindow();
						return;
					}
				}
				// Confirmation is asked for MediaAgent and CommCell edits, for NAS clients, and
				// for clients with a host row that are not pseudo VS. Any reply other than 0
				// returns without closing and without saving anything.
				if ((whichLevel != 1
						|| isNasClientComputer
						|| (isHostApplicable(cNode) && cNode != null && !cNode
								.isPseudoVS()))
						&& 0 != Utilities
								.showYesNoMessage(
										this,
										DialogStringBank.dialog_EditClientNameDialog_key16
												.getI18n(),
										StringBank.CONFIRM.getI18n())) {
					return;
				}
			}
			// only the display name is edited
			if (editDisplayName) {
				// The old display name has to be read and stored before setClientDisplayName
				// replaces it.
				clientPropertiesDialog
						.setOldClientDisplayName(clientPropertiesDialog
								.getClientDisplayName());
				clientPropertiesDialog.setClientDisplayName(newName);
			} else {
				// Old-protocol clients are written here and new-protocol clients in the second
				// whichLevel == 1 block below. Both store the old name, host and CommServe host
				// before setting the new ones.
				if (whichLevel == 1) {// client
					if (!UserPreferences.instance().isNewProtocol()) {
						clientPropertyDialog
								.setOldClientName(clientPropertyDialog
										.getClientName());
						clientPropertyDialog.setOldHostName(clientPropertyDialog
								.getHostName());
						clientPropertyDialog
								.setOldCsHostName(clientPropertyDialog
										.getCsHostName());
						clientPropertyDialog.setClientName(newName);
						clientPropertyDialog
								.setHostName(hostNameTF.getText());
						clientPropertyDialog.setCsHostName(csHostNameTF
								.getText());
					}
				} else if (whichLevel == 0) {// MA
					// A MediaAgent edit records the old values on both the parent dialog and the
					// node, then sets the new values on both, so the two stay in step.
					maDialog.setOldClientName(maNode.getName());
					maDialog.setOldHostName(maNode.getHostName());
					maDialog.setOldCsHostName(maNode.getCsHostName());
					maNode.setOldClientName(maNode.getName());
					maNode.setOldHostName(maNode.getHostName());
					maNode.setOldCsHostName(maNode.getCsHostName());
					maNode.setName(newName);
					maNode.setHostName(hostNameTF.getText());
					maNode.setCsHostName(csHostNameTF.getText());
					maDialog.setMaName(newName);
					maDialog.setHostName(hostNameTF.getText());
					maDialog.setCsHostName(csHostNameTF.getText());
				} else if (whichLevel == 2) {
					// The CommCell name is stored as the old name and changed in the runtime
					// context here; the server request follows in the second block below.
					ccDialog.setOldCommCellName(CommCellRuntimeContext.instance(
							getContext()).getCommCellName());
					CommCellRuntimeContext.instance(getContext())
							.setCommCellName(newName);
				}
				if (whichLevel == 1) {
					if (UserPreferences.instance().isNewProtocol()) {
						clientPropertiesDialog
								.setOldClientName(clientPropertiesDialog
										.getClientName());
						clientPropertiesDialog
								.setOldHostName(clientPropertiesDialog
										.getHostName());
						clientPropertiesDialog
								.setOldCsHostName(clientPropertiesDialog
										.getCsHostName());
						clientPropertiesDialog.setClientName(newName);
						clientPropertiesDialog
								.setHostName(hostNameTF.getText());
						clientPropertiesDialog.setCsHostName(csHostNameTF
								.getText());
					}
				} else if (whichLevel != 0 && whichLevel == 2) {
					// The rename goes to the GUI server with the parent's client id and the parent
					// dialog, and the parent then shows a busy cursor. This dialog closes at once
					// rather than waiting for a reply.
					CommCellRuntimeContext
							.instance(getContext())
							.getGUIServer()
							.changeCommCellName(newName, ccDialog.clientId, 1,
									ccDialog);
					ccDialog.setFullBusyCursor();
				}
			}

			setVisible(false);
			dispose();
		} else if (e.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * NAS clients never get a CommServe host row. At levels 0 and 2 the row always applies, and at
	 * level 1 it needs a non-null node that is none of the listed special client kinds. Example: a
	 * cluster client at level 1 gives false, while the same call with whichLevel 0 gives true.
	 */
	public static boolean isCSHostApplicable(boolean isNasClient,
			ClientNode cNode, int whichLevel) {
		return !isNasClient
				&& (whichLevel != 1 || (cNode != null
						&& !cNode.isMiniSRMClient()
						&& !cNode.isRefrenceCopyClient()
						&& !cNode.isClientMarkedPsuedoRac()
						&& !cNode.isPseudoDAGClient() && !cNode.isPseudoVS()
						&& !cNode.isPseudoCloudConnectorClient()
						&& !cNode.isComputeServerClient()
						&& !cNode.isIndexServerClient()
						&& !cNode.isCtreeServerClient()
						&& !cNode.isClientMarkedPsuedoSAPHANA() && !cNode
							.isClusterClient()));
	}

	/**
	 * A null node gives false, which is how non-client nodes lose the host row. Mini SRM and
	 * cluster clients are not excluded here, unlike in isCSHostApplicable.
	 */
	public static boolean isHostApplicable(ClientNode node) {
		return node != null && !node.isPseudoCloudConnectorClient()
				&& !node.isRefrenceCopyClient()
				&& !node.isClientMarkedPsuedoSAPHANA()
				&& !node.isEdgeDriveClient() && !node.isComputeServerClient()
				&& !node.isIndexServerClient() && !node.isCtreeServerClient();

	}

	/**
	 * Makes the same choice as initUI without touching the static field. The display-name string
	 * and the spaces-allowed string are identical, so only plain client names also reject the
	 * space.
	 */
	public static String getDisAllowedChars(ClientNode cNode,
			boolean editDisplayName) {
		return editDisplayName ? "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\""
				: cNode.isPseudoClientWithNamesCanHaveSpaces() ? "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\""
						: "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";
	}
}
