/*
 * Builds a property dialog for a node with a stubs-location field plus browse button and a filer
 * tab with user name and password, fills them from the node, and on OK sends the set or changed
 * settings to the server. The browse button opens a client browse dialog that hands the chosen
 * path to an inner callback object, which writes it into the stubs field. On OK the stubs path is
 * checked and the filer values are gathered into a model. Only the settings that are set or
 * changed are counted and written into one message between begin and end calls, and the inherited
 * OK handling runs only when that succeeds.
 */
package telnerex.ida.fsdm.ntap;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMApplicationPropertyDialog;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * This class is used to create dialog box to display NADM Property for
 * Application and filer properties.
 */

public class NADMPropertyDialog extends HSMApplicationPropertyDialog {

	/**
	 * Node being edited: source of initial values, IDs and lock handle, and its parent is used for
	 * browsing.
	 */
	private NADMNode appTreeNode;
	/**
	 * Callback receiver handed to the browse dialog; it is bound to the stubs field when that
	 * field is built.
	 */
	private BrowseStringImpl browseString = new BrowseStringImpl();

	private JTextField txtFilerName, txtUserName;
	private JPasswordField txtPassword;
	private FSTextField valStubsLocation;

	/**
	 * Constructs the dialog with the application associated with it.
	 * 
	 * @param appTreeNode
	 *            the application associated with the property.
	 * @param modal
	 *            whether the dialog is modal.
	 */
	public NADMPropertyDialog(NADMNode appTreeNode, boolean modal) {
		super(appTreeNode, modal);
		this.appTreeNode = appTreeNode;
		// The panels must be built before initValues, since it writes into the text fields they
		// create and would otherwise hit null fields.
		addStubsLocationPanel();
		addFilerPropertiesPanel();
		initValues();
		setHelpPages(appTreeNode.getId());
		pack();
	}

	/**
	 * Specifies the help pages for the tabs.
	 */
	protected void setHelpPages(int appType) {
	    // Each call binds a help ID to the next tab index in turn, so General is 0 and Filer is 4;
	    // the order must match the order of the tabs.
	    int idx = 0;
	    String suffix = Utilities.getHelpModuleExtension(appType);
	    String topic = Utilities.getHelpModuleTitle(appType);

	    createHelpBroker(topic);
	    addIDForTab(idx++, "english-en-us-"+suffix + "-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
	    addIDForTab(idx++, "english-en-us-"+suffix + "-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
	    addIDForTab(idx++, "english-en-us-"+suffix + "-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
	    addIDForTab(idx++, "english-en-us-"+suffix + "-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
	    addIDForTab(idx++, "english-en-us-"+suffix + "-NO_TOCHEADINGS.txt-FileSystemProperty(Filer)");
	    
	}
	/**
	 * Load values from input appTreeNode.
	 * 
	 */
	private void initValues() {
		// A null value leaves the matching field at its empty default.
		FilerProperties filerProperties = appTreeNode.getFilerProperties();

		if (filerProperties.getFilerName() != null) {
			txtFilerName.setText(filerProperties.getFilerName());
		}
		if (filerProperties.getUserName() != null) {
			txtUserName.setText(filerProperties.getUserName());
		}
		if (filerProperties.getUserPassword() != null) {
			txtPassword.setText(filerProperties.getUserPassword());
		}
		if (appTreeNode.getStubsLocation() != null) {
			valStubsLocation.setText(appTreeNode.getStubsLocation());
		}
	}

	/**
	 * Add those components which are to be populated at panel for Stubs
	 * location.
	 */
	private void addStubsLocationPanel() {
		JPanel pnlStubsLocation = new JPanel();
		pnlStubsLocation.setLayout(new GridBagLayout());
		GridBagConstraints gBC = new GridBagConstraints();

		JSLabel lblStubsLocation = new JSLabel(FsdmStringBank.Stubs_Location7
				.getI18n()
				+ " ");
		valStubsLocation = new FSTextField();
		// Binding here lets a path chosen in the browse dialog land directly in this field.
		browseString.setTextComponent(valStubsLocation);
		JButton btnBrowse = new JButton(StringBank.BROWSE.getI18n());

		gBC.gridx = 0;
		gBC.gridy = 0;
		gBC.weightx = 0.0;
		gBC.weighty = 0.0;
		gBC.anchor = GridBagConstraints.NORTHWEST;
		gBC.fill = GridBagConstraints.NONE;
		// The label sits alone on row 0; the text field takes row 1 and stretches across, with the
		// button beside it in column 1.
		gBC.insets = new Insets(10, 10, 0, 10);

		pnlStubsLocation.add(lblStubsLocation, gBC);

		gBC.gridy = 1;
		gBC.weightx = 1.0;
		gBC.fill = GridBagConstraints.HORIZONTAL;
		pnlStubsLocation.add(valStubsLocation, gBC);

		gBC.gridx = 1;
		gBC.weightx = 0.0;
		gBC.weighty = 1.0;
		gBC.fill = GridBagConstraints.NONE;
		pnlStubsLocation.add(btnBrowse, gBC);

		btnBrowse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browseStubsLocation();
			}
		});
	}

	/**
	 * Add those components which are to be populated at panel for Filer.
	 */
	private void addFilerPropertiesPanel() {
		JPanel pnlFilerProperties = new JPanel();
		pnlFilerProperties.setLayout(new GridBagLayout());
		GridBagConstraints gBC = new GridBagConstraints();

		JSLabel lblFilerName = new JSLabel(FsdmStringBank.Filer_Name7.getI18n());
		JSLabel lblUserName = new JSLabel(StringBank.USER_NAME.getI18n());
		JSLabel lblPassword = new JSLabel(StringBank.PASSWORD.getI18n());
		txtFilerName = new JTextField();
		txtUserName = new JTextField();
		txtPassword = new JPasswordField();

		gBC.gridx = 0;
		gBC.gridy = 0;
		gBC.anchor = GridBagConstraints.NORTHWEST;
		gBC.fill = GridBagConstraints.NONE;
		gBC.insets = new Insets(10, 10, 0, 10);

		gBC.gridy = 1;
		pnlFilerProperties.add(lblUserName, gBC);

		gBC.gridy = 2;
		gBC.weighty = 1.0;
		pnlFilerProperties.add(lblPassword, gBC);

		// Inputs go in column 1 beside their labels and take the extra width; weighty is reset so
		// only the password label row takes spare height.
		gBC.gridx = 1;
		gBC.gridy = 0;
		gBC.fill = GridBagConstraints.HORIZONTAL;
		gBC.weightx = 1.0;
		gBC.weighty = 0.0;

		gBC.gridy = 1;
		pnlFilerProperties.add(txtUserName, gBC);

		gBC.gridy = 2;
		pnlFilerProperties.add(txtPassword, gBC);

		addPanel(FsdmStringBank.Filer.getI18n(), pnlFilerProperties);
	}

	private void browseStubsLocation() {
		// Throws ClassCastException if the node's parent is not a ClientNode; the dialog title
		// fills the client's name into the localized pattern.
		ClientNode clientNode = (ClientNode) appTreeNode.getParent();
		Logger.instance().println(
				"appTreeNode.getId() = " + appTreeNode.getId());
		String sTitle = MessageFormat.format(FsdmStringBank.Select_Stubs_Location_on_10012.getI18n(),
				clientNode.toString());
		// browseString receives the selected path through setSrcPath, which updates the stubs
		// field.
		new ClientBrowseDialog(false, browseString, clientNode, 0,
				7600, 0, 0, sTitle, true, appTreeNode
						.getId(), false, this).setVisible(true);
	}

	/**
	 * Bridges the browse dialog to a text component: the chosen path is kept, echoed into the
	 * bound component and logged.
	 */
	private class BrowseStringImpl implements BrowseString {
		private Object srcPath;

		private JTextComponent textComponent;

		public BrowseStringImpl() {
		}

		public String getSrcPath() {
			// A null path yields an empty string, so the text component is never given null.
			return srcPath == null ? "" : srcPath.toString();
		}

		public void setTextComponent(JTextComponent textComponent) {
			this.textComponent = textComponent;
		}

		public void setSrcPath(Object srcPath) {
			this.srcPath = srcPath;
			// Without a bound component the path is only stored and logged.
			if (textComponent != null) {
				textComponent.setText(getSrcPath());
			}
			Logger.instance().println("Browsed path: " + srcPath);
		}

		public void repaint() {
		}
	}

	/**
	 * Event handler for OK button.
	 * 
	 * @param evt
	 *            the event that needs to be handled.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		// A non-blank stubs path that getPath(false) cannot resolve stops the handler with nothing
		// sent; a blank one passes through.
		String strStubsLocation = valStubsLocation.getText(); 
		boolean isEmptyStubsLocation = (strStubsLocation == null || strStubsLocation
				.trim().equals(""));
		if (!isEmptyStubsLocation
				&& valStubsLocation.getPath(false) == null) {
			return;
		}

		String strUserName = txtUserName.getText();
		char[] arrPwd = txtPassword.getPassword();

		FilerProperties filerProperties = new FilerProperties();
		filerProperties.setFilerName(txtFilerName.getText());
		filerProperties.setUserName(strUserName);
		// The password char array becomes a String in the model.
		filerProperties.setUserPassword(new String(arrPwd));

		// The inherited OK handling runs only when submitting reports success, which includes the
		// case where there was nothing to send.
		if (submitProperties(filerProperties, strStubsLocation)) {
			super.okButtonActionPerformed(evt);
		}
	}

	/**
	 * Submit property is needed to be done by this method.
	 * 
	 * @param filerProperties
	 *            The model where all required values are stored.
	 */
	private boolean submitProperties(FilerProperties filerProperties,
			String stubsLocation) {
		// Counting must use the same tests as the writes below, because the item count is sent
		// before the items; if they disagree the length no longer matches the body.
		boolean isValidSetting = true;
		int totalItemsToBeWritten = 0;
		if (isWriteStubsLocation(stubsLocation))
			totalItemsToBeWritten++;
		if (isWriteFilerName(filerProperties))
			totalItemsToBeWritten++;
		if (isWriteUserName(filerProperties))
			totalItemsToBeWritten++;
		if (isWriteUserPassword(filerProperties))
			totalItemsToBeWritten++;
		if (appTreeNode.getMaxStubRecoveryItem() != getMaxRecoveryStub())
			totalItemsToBeWritten++;

		// With nothing to send, no queue is registered and no message goes out, yet the result is
		// success.
		if (totalItemsToBeWritten == 0)
			return isValidSetting;

		MessageQueue msgQueue = new MessageQueue(getContext());
		msgQueue.addObserver(this);
		// The node's lock handle serves both as the queue tag and as the transaction ID, and the
		// queue with this dialog as observer is registered before anything is sent.
		int iMessageTag = appTreeNode.getLockHandle();
		CommCellRuntimeContext.instance(getContext()).getNetworkThread()
				.addMessageQueue(msgQueue, iMessageTag);

		// Counts items after the length: the ID item and the fixed ID block, plus one per optional
		// item; for example, only a user name gives 1 + 1 + 1 = 3.
		int iMessageLength = 1 + 1 + totalItemsToBeWritten;

		int iTransactionLength = 0;
		int iTransactionID = iMessageTag;
		int iTransactionType = 45;

		AbstractGUIServer guiServer = CommCellRuntimeContext.instance(
				getContext()).getGUIServer();

		guiServer.sendCDRBeginMessage(iTransactionType, iTransactionID);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(baos);

		try {
			uos.writeInt(iMessageLength);
			// domain id, client id, app id
			uos.writeIDItem(8529, 8002);
			// Three 4-byte ints follow, 12 bytes; the block length written is 12 plus its padding,
			// and writePadding adds that same padding after them.
			iTransactionLength = 12;
			uos.writeInt(8515);
			uos.writeInt(UTFOuputStream.getPaddedLength(iTransactionLength)
					+ iTransactionLength);
			uos.writeInt(appTreeNode.getDomainId());
			uos.writeInt(appTreeNode.getClientID());
			uos.writeInt(appTreeNode.getId());
			uos.writePadding(UTFOuputStream
					.getPaddedLength(iTransactionLength));

			// The optional items follow in a fixed order, each gated by the same test used when
			// counting.
			if (appTreeNode.getMaxStubRecoveryItem() != getMaxRecoveryStub()) {
				uos.writeIDItem(
						15987,
						getMaxRecoveryStub());
			}
			if (isWriteUserName(filerProperties)) {
				uos.writeSecureIDNameItem(
						8534, 0,
						filerProperties.getUserName());
			}
			if (isWriteUserPassword(filerProperties)) {
				uos.writePasswordItem(
						8536,
						filerProperties.getUserPassword());
			}
			if (isWriteFilerName(filerProperties)) {
				uos.writeIDNameItem(9012, 0,
						filerProperties.getFilerName());
			}
			if (isWriteStubsLocation(stubsLocation)) {
				uos.writeNameItem(4118,
						stubsLocation);
			}

			GUIMessage guiMsg = new GUIMessage(getContext(),
					47,
					iTransactionType, iTransactionID, baos);
			guiMsg.sendSub(guiServer.getSocketOutputStream());

		} catch (IOException ioe) {
			Logger.instance().println(ioe);
			isValidSetting = false;
		}

		// The end message is sent after the try, so it goes out even when writing failed and false
		// is returned.
		guiServer.sendCDREndMessage(iTransactionType, iTransactionID);

		return isValidSetting;
	}

	private boolean isWriteStubsLocation(String stubsLocation) {
		// Any non-null path counts, even a blank one, unlike the filer checks, which skip blank
		// values.
		return stubsLocation != null;
	}

	private boolean isWriteFilerName(FilerProperties filerProperties) {
		return filerProperties != null
				&& !isEmpty(filerProperties.getFilerName());
	}

	private boolean isWriteUserName(FilerProperties filerProperties) {
		return filerProperties != null
				&& !isEmpty(filerProperties.getUserName());
	}

	private boolean isWriteUserPassword(FilerProperties filerProperties) {
		return filerProperties != null
				&& !isEmpty(filerProperties.getUserPassword());
	}

	private boolean isEmpty(String aString) {
		// Whitespace-only strings count as empty.
		return aString == null || aString.trim().equals("");
	}
}
