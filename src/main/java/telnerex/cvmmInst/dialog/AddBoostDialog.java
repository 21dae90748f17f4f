/*
 * Modal dialog that adds a storage host to a device node: it collects a media agent and, when the
 * device type is -1, a service host, user, password pair and mount path, then sends one
 * setNetworkSharingFolder request through GUIMMServer. The constructor builds the form and fills
 * the media agent list, okButtonActionPerformed validates the fields and sends the request, and
 * update consumes type 9 server messages. A response of subtype 1024 ends the request, reloads the
 * tree on success and clears the bOKPressed guard. Messages of subtype 11055 only relay status
 * text to the instance dialog.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

public class AddBoostDialog extends MMPropertyDialog implements ActionListener,
		BrowseString,
		NetBrowseString,
		ObserverEx // handles the server responses and status messages
{

	/**
	 * Target of the request: supplies the context, device type and object address, and is reloaded
	 * after a successful reply.
	 */
	MMDDDeviceNode deviceNode; // device the storage host is added to
	NameTextField serverTextField = new NameTextField(255.0);
	NameTextField userNameTextField = new NameTextField(255.0);
	JPasswordField userPasswordTextField = new JPasswordField();
	JPasswordField userVerifyPasswordTextField = new JPasswordField();
	NameTextField networkMountPathTextField = new NameTextField(255.0);
	NameTextField proxyTextField = new NameTextField(255.0);
	SComboBox mediaAgentComboBox = new SComboBox();
	JPanel theInfoPanel = new JPanel();
	JSLabel serverLabel = new JSLabel();
	JSLabel userNameLabel = new JSLabel();
	JSLabel userPasswordLabel = new JSLabel();
	JSLabel userVerifyPasswordLabel = new JSLabel();
	JSLabel networkMountPathLabel = new JSLabel();
	/**
	 * Fixed device type: it selects the label terms, decides whether credentials are needed and is
	 * passed unchanged in the request.
	 */
	int m_iDeviceType = 3000;
	/**
	 * Guard against a second request: set just before sending, cleared only after a 1024 response
	 * has been read through.
	 */
	boolean bOKPressed = false;
	/**
	 * Picks the request value passed to the server (16 when true, 1 otherwise); a reply is treated
	 * as success only for operation ids 1 and 16.
	 */
	boolean bConfig = false;

	/**
	 * A null list makes the constructor fill the combo from the selected media agents.
	 */
	public AddBoostDialog(MMDDDeviceNode theDeviceNode, boolean bConfig)
	{
		this(theDeviceNode, bConfig, null);
	}

	public AddBoostDialog(MMDDDeviceNode theDeviceNode, boolean bConfig,
						List<IdNameItem> list)
	{
		super(theDeviceNode, CVMMInstDialog.instance(theDeviceNode.getContext()),
				CvmmInstStringBank.Add_Storage_Host.getI18n(), true);

		deviceNode = theDeviceNode;
		this.bConfig = bConfig;
		setResizable(false);
		// Whatever the parent placed in the content pane is discarded before this form is laid
		// out.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Dimension largerTextField = new Dimension(150, 24);

		JSLabel deviceNameLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		JSLabel deviceName = new JSLabel(theDeviceNode.getDeviceName());
		addRow(contentPane, gbc, deviceNameLabel, deviceName, 20);

		mediaAgentComboBox.setPreferredSize(largerTextField);
		JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
		addRow(contentPane, gbc, mediaAgentLabel, mediaAgentComboBox, 10);
		// sortedcombo box model
		if (list == null)
		{
			// Each selected agent is looked up by id in MediaAgentsNode to read its version before
			// it is offered.
			for (Iterator it = CVMMInstDialog.instance(getContext()).getRootNode()
					.getSelectedMediaAgents().iterator(); it.hasNext();)
			{
				MMMediaAgentNode theAgent = (MMMediaAgentNode) it.next();
				MediaAgentNode theIsDSNodeAgent = (MediaAgentNode) (Object) MediaAgentsNode
						.instance(this.getContext()).getChildOfId(theAgent.getId());

				// Versions up to 14 are skipped: an agent at version 14 is left out, one at
				// version 15 is added.
				if (theIsDSNodeAgent.getVersionID() <= 14)
					continue;// exclude pre 15 Media Agents
				((SortedComboBoxModel) mediaAgentComboBox.getModel())
						.addElement(theAgent.getIdNameItem());
			}
		}
		else
		{
			// A caller-supplied list is added as given, without the version filter.
			for (Iterator<IdNameItem> it = list.iterator(); it.hasNext();)
				((SortedComboBoxModel) mediaAgentComboBox.getModel())
						.addElement(it.next());
		}
		// the labels depend on the type of device
		String[] strings = MMDDDeviceNode.getRemoteHostTermString(m_iDeviceType);
		String user = (String) strings[0];
		String password = (String) strings[1];
		String verifyPassword = (String) strings[2];
		String mediaAgent = (String) strings[3];
		String server = (String) strings[4];

		// The access panel is built only for device type -1; for other types OK skips all field
		// checks and sends a null server and password with the initial empty path.
		if (-1 == theDeviceNode.getDeviceType())
		{
			theInfoPanel = new JPanel(new GridBagLayout());
			theInfoPanel.setBorder(new TitledBorder(
					CvmmInstStringBank.Access_Information.getI18n()));
			serverTextField.setPreferredSize(largerTextField);
			serverTextField.setEnabled(true);
			serverTextField.setText(server);
			serverLabel = new JSLabel(CvmmInstStringBank.Service_Host.getI18n());
			serverLabel.setLabelFor(serverTextField);
			serverLabel.setDisplayedMnemonic('S');
			addRow(theInfoPanel, gbc, serverLabel, serverTextField, 0);
			userNameTextField.setPreferredSize(largerTextField);
			userNameTextField.setEnabled(true);
			userNameLabel = new JSLabel(user);
			userNameLabel.setLabelFor(userNameTextField);
			userNameLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gbc, userNameLabel, userNameTextField, 10);
			userPasswordTextField.setPreferredSize(largerTextField);
			userPasswordTextField.setEnabled(true);
			userPasswordLabel = new JSLabel(password);
			userPasswordLabel.setLabelFor(userPasswordTextField);
			userPasswordLabel.setDisplayedMnemonic('P');
			addRow(theInfoPanel, gbc, userPasswordLabel, userPasswordTextField, 10);
			userVerifyPasswordTextField.setPreferredSize(largerTextField);
			userVerifyPasswordTextField.setEnabled(true);
			userVerifyPasswordLabel = new JSLabel(verifyPassword);
			userVerifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);
			userVerifyPasswordLabel.setDisplayedMnemonic('V');
			addRow(theInfoPanel, gbc, userVerifyPasswordLabel,
					userVerifyPasswordTextField, 10);
			networkMountPathTextField.setPreferredSize(largerTextField);
			networkMountPathTextField.setEnabled(true);
			networkMountPathLabel = new JSLabel(mediaAgent);
			networkMountPathLabel.setLabelFor(networkMountPathTextField);
			networkMountPathLabel.setDisplayedMnemonic('M');
			addRow(theInfoPanel, gbc, networkMountPathLabel,
					networkMountPathTextField, 10);
			// The access panel takes the rest of its row, below the device and media agent rows.
			contentPane.add(theInfoPanel, Utilities.getConstraints(
					gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
					GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
		}

		// --------------------------------------------------------
		// South
		// --------------------------------------------------------
		JPanel theButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5,
				0));
		theButtonPanel.add(okButton);
		theButtonPanel.add(cancelButton);
		theButtonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// The button panel fills the remaining width and height under everything added before it.
		contentPane.add(theButtonPanel, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(15, 5, 5, 5)));
		okButton.setDefaultOn(true);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddBoostHost");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));

		// The listener is attached only after the combo is filled, and the explicit call then sets
		// the initial OK state.
		mediaAgentComboBox.addActionListener(this);
		mediaAgentChangeAction();
	}

	/**
	 * Lays out one form row: the label is one cell wide and is not stretched, while the component
	 * takes the rest of the row (width 0) and grows horizontally; topMargin is the top gap for
	 * both.
	 */
	private void addRow(Container container,
						GridBagConstraints gridBagConstraints, JSLabel label,
						JComponent component, int topMargin)
	{
		container.add(label, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						topMargin, 15, 0, 10)));
		container.add(component, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(topMargin, 0, 0, 15)));
	}

	public void mediaAgentChangeAction()
	{
		// OK is enabled only when the combo has entries and one of them is selected.
		if (mediaAgentComboBox.getModel().getSize() == 0
				|| mediaAgentComboBox.getSelectedItem() == null)
			okButton.setEnabled(false);
		else
			okButton.setEnabled(true);
	}

	public void setSrcPath(Object theSrcPath)
	{
		// A null argument throws NullPointerException from toString.
		networkMountPathTextField.setText(theSrcPath.toString());
	}

	public void setUserInfo(String theUserName, String theUserPassword)
	{
		userNameTextField.setText(theUserName);
		userPasswordTextField.setText(theUserPassword);
		// The same value goes into both password fields, so the match check on OK passes.
		userVerifyPasswordTextField.setText(theUserPassword);
	}

	public String getUserName()
	{
		return userNameTextField.getText();
	}

	public String getUserPassword()
	{
		// Returned untrimmed; the OK handler trims before it validates.
		return new String(userPasswordTextField.getPassword());
	}

	/**
	 * handles media agent selection changes
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Events from any other source, such as the dialog buttons, go to the superclass.
		if (e.getSource().equals(mediaAgentComboBox))
			mediaAgentChangeAction();
		else
			super.actionPerformed(e);
	}

	/**
	 * Validates the input and sends the request to the server.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		// The server, password and folder stay null, and the path stays empty, unless the device
		// type -1 branch fills them.
		String theServer = null;
		String theUserPassword = null;
		String theSharingFolder = null;
		String sPath = UTF8String.emptyString;
		if (bOKPressed) // Avoid duplicate requests.
			return;

		if (-1 == deviceNode.getDeviceType())
		{
			// Whitespace is trimmed, so a server of only spaces is rejected.
			theServer = serverTextField.getText().trim();
			if (theServer.length() <= 0)
			{
				Utilities.showErrorMessage(
						this,
						CvmmInstStringBank.Please_enter_server_information
								.getI18n());
				serverTextField.requestFocus();
				return;
			}

			String theUserName;
			// Device types without credentials send the placeholder "NA" for user, password and
			// path.
			if (MMDDDeviceNode.HasNoUserPassword(m_iDeviceType))
			{
				theUserName = "NA";
				theUserPassword = "NA";
				sPath = "NA";
			}
			else
			// Regular user/pw
			{
				theUserName = userNameTextField.getText().trim();
				if (theUserName.length() <= 0)
				{
					Utilities
							.showErrorMessage(
									this,
									CvmmInstStringBank.Please_enter_user_access_information
											.getI18n());
					userNameTextField.requestFocus();
					return;
				}
				String tmpUserPassword = new String(userPasswordTextField
						.getPassword());
				String thePassworVerify = new String(userVerifyPasswordTextField
						.getPassword());

				// Both entries are trimmed before they are compared, so "abc " and "abc" count as
				// equal.
				theUserPassword = tmpUserPassword.trim();
				String thePasswordVerify = thePassworVerify.trim();

				// Each failed check shows an error, focuses the offending field and returns before
				// bOKPressed is set, so the user can correct it and press OK again.
				if (0 == theUserPassword.length())
				{
					Utilities
							.showErrorMessage(
									this,
									CvmmInstStringBank.Please_enter_user_access_information
											.getI18n());
					userPasswordTextField.requestFocus();
					return;
				}
				else if (0 == thePasswordVerify.length())
				{
					Utilities
							.showErrorMessage(
									this,
									CvmmInstStringBank.Please_enter_user_access_information
											.getI18n());
					userVerifyPasswordTextField.requestFocus();
					return;
				}
				else if (!(theUserPassword.equals(thePasswordVerify)))
				{
					Utilities
							.showErrorMessage(
									this,
									CvmmInstStringBank.THE_SECURITY_ENTRIES
											.getI18n());
					userPasswordTextField.requestFocus();
					return;
				}

				sPath = networkMountPathTextField.getText().trim();
				if (sPath.length() == 0)
				{
					Utilities
							.showErrorMessage(
									this,
									CvmmInstStringBank.Please_enter_user_access_information
											.getI18n());
					networkMountPathTextField.requestFocus();
					return;
				}
			} // not NA account field

			// The user name travels inside the server string: server "host1" with user "admin"
			// becomes "host1//admin".
			theServer = theServer + "//" + theUserName;
		}
		// obj. pushed ok, let event listener handle comm.
		bOKPressed = true;
		setFullBusyCursor();
		CVMMInstDialog theInstDialog = CVMMInstDialog.instance(getContext());
		if (null != theInstDialog)
			theInstDialog.setFullBusyCursor();

		RuntimeContext.instance();
		// The progress indicator is reset to 0 before the request starts.
		RuntimeContext.setProgress(0);

		if (null != theInstDialog)
			theInstDialog.setRequestStatusMessage();

		// Not null here, because OK is enabled only while a selection exists.
		IdNameItem theMA = (IdNameItem) mediaAgentComboBox.getSelectedItem();

		// bConfig chooses 16 or 1 for the request, and this dialog is named as the observer only
		// when no instance dialog exists; otherwise the DD root node is.
		GUIMMServer.instance(getContext()).setNetworkSharingFolder(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				m_iDeviceType, null, sPath, theServer, theUserPassword,
				theSharingFolder, theMA.getName(), 6,
				deviceNode.getObjectAddress(), 0L, bConfig ? 16
						: 1, null == theInstDialog ? this
						: theInstDialog.getDDRootNode(), 0);
		super.okButtonActionPerformed(e);
	}

	@Override
	public void update(Observable o, Object arg)
	{
		// Only type 9 messages are acted on; every other type falls through to the empty default.
		GUIMessageIterator messageIterator = (GUIMessageIterator) arg;
		switch (messageIterator.getType())
		{

			//
			// response to a request sent from this dialog
			//
			case 9:
				Object[] request1 =
				{ "noOfItems=" + messageIterator.getNoOfItems() };
				Logger.instance().println(request1);
				if (messageIterator.getSubType() == 1024)
				{
					CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
					// for storing information being returned by the server
					int operationId = -1;
					try
					{
						while ((messageIterator.next()))
						{
							if (messageIterator.getItemType() == 4001)
							{
								// Retrieve the id of the operation
								// replied
								operationId = messageIterator.readInt();

								Object[] request2 =
								{ "operationId=" + operationId };
								Logger.instance().println(
										request2);
							}
							else if (messageIterator.getItemType() == 2051)
							{
								int responseId = messageIterator.readInt();

								Object[] request2 =
								{ "responseId=" + responseId };
								Logger.instance().println(
										request2);
								String response = Utilities.tokenize(messageIterator
										.getUTFString());
								resetFullBusyCursor();
								CVMMInstDialog.instance(getContext())
										.resetFullBusyCursor();
								RuntimeContext.instance().getStatusBar()
										.setProgress(0);

								// On success the DD root is reloaded when the device node has no
								// children yet, otherwise just the device node; the dialog is then
								// hidden, and disposed as well if disposeOnClose is set.
								if (((operationId == 1) || (operationId == 16))
										&& responseId > 0) // success
								{
									// the following function should be
									// enough to
									// attach the node to
									// the DDRootNode tree
									if (deviceNode.getChildCount() == 0)
										CVMMInstDialog.instance(getContext())
												.getDDRootNode().reloadChildren();
									else
										deviceNode.reloadChildren();
									setVisible(false);
									if (disposeOnClose)
										dispose();
								}
								else if (((operationId == 1) || (operationId == 16))
										&& responseId == 0) // failed
									Utilities.showErrorMessage(this, response);
								else if ((operationId != 1)
										&& (operationId != 16)
										&& responseId == 0)
								{
									Utilities.showErrorMessage(this, response);
								}
							}
						}
						// Not reached when an IOException is thrown, so bOKPressed stays true in
						// that case.
						bOKPressed = false; // reset it to allow another
											// request
					}
					catch (IOException ionoe)
					{
						ionoe.printStackTrace();
					}
				}
				else if (messageIterator.getSubType() == 11055)
				{
					try
					{
						while ((messageIterator.next()))
							if (messageIterator.getItemType() == 11102)
							{
								messageIterator.readInt();
								String string = messageIterator.getUTFString();
								Object[] request2 =
								{ "Status= " + string };
								RuntimeContext.instance();
								Logger.instance().println(request2);
								CVMMInstDialog.instance(getContext()).setStatusMessage(
										string);
							}

					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				break;
			default:
		}

	}

	@Override
	public IContext getContext()
	{
		// All context lookups, including those in the constructor, go through the device node.
		return deviceNode.getContext();
	}
}
