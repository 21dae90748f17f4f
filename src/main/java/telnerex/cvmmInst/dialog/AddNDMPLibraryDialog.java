/*
 * Builds and drives a dialog that adds an NDMP library to a chosen media agent. init lays out the
 * form, creates the two list collectors and calls setUpdated, which asks GUIMMServer for the NDMP
 * server names and fills the media agent box from the root node's selected agents; the server
 * names come back through receivedEndOfList. The detect button sends a detect request whose reply,
 * handled in update, fills the read-only vendor, model, description, base address and drive count
 * fields, and OK sends an add-library request built from those fields. update also handles the add
 * reply, setting isLibraryAdded and hiding the dialog on success, so a caller reads isLibraryAdded
 * once the dialog is hidden.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Serves as listener for both list collectors, action listener for its own two buttons, and the
 * observer passed to the detect and add requests, so the replies to both of those requests arrive
 * in update.
 */
public class AddNDMPLibraryDialog extends MMPropertyDialog implements ListCollectorListener, ActionListener, ObserverEx {
	
	MMRootNode rootNode;
	/**
	 * receivedEndOfList tells the two collectors apart only by equality with these fields, so they
	 * must not be replaced after the requests are sent.
	 */
	ListCollector ndmpServerListener, mediaAgentListener;
	SComboBox mediaAgentsComboBox = new SComboBox(), ndmpServersComboBox = new SComboBox();
	JButton updateNDMPServerButton = new JButton("...");
	JTextField ndmpServerDeviceNameTextField = new JTextField();
	JButton detectLibraryButton = new JButton(CvmmInstStringBank.Detect_Library_Data.getI18n());
	JTextField vendorTextField = new JTextField(), modelTextField = new JTextField(),
	 descriptionTextField = new JTextField(), baseAddressTextField = new JTextField(), driveCountNumericTextField = new JTextField();
	/**
	 * Set only when an add-library reply reports success; callers read it through isLibraryAdded
	 * after the dialog hides itself.
	 */
	boolean isLibraryAdded = false;
	private int leftIndent = 20, rightIndent = 10;
	
	/**
	 * rootNode is stored before init because init and the methods it calls resolve the context
	 * through getContext, which reads this field.
	 */
	public AddNDMPLibraryDialog(MMRootNode rootNode) {
		super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Add_NDMP_Library.getI18n(),
				true);
		this.rootNode = rootNode;
		init();
	}
	
	/**
	 * Lays out one form row: the label takes a single cell with no extra width and a 15 pixel left
	 * inset, and the component spans the rest of the row with weightx 1, so it absorbs any extra
	 * width and the next addRow call starts a new row.
	 */
	private void addRow(Container c, GridBagConstraints constraint,
			JSLabel label, JComponent comp, int topPadding, int bottomPadding,
			boolean fillHorizontally) {
		c.add(
				label, Utilities.getConstraints(constraint, -1, -1, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(topPadding, 15, bottomPadding,
								10)));
		c.add(
				comp, Utilities.getConstraints(constraint, -1, -1,
						GridBagConstraints.REMAINDER, 1, 1, 0,
						GridBagConstraints.WEST,
						fillHorizontally ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
						new Insets(topPadding, 0, bottomPadding, 15)));
	}
	
	public void init() {
		
		setResizable(false);
		// Clears the content pane first, so calling the public init again rebuilds the form
		// instead of adding a second copy of every component.
		contentPane.removeAll();
		
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gc = new GridBagConstraints();
		Dimension comboBoxDimension = new Dimension(200, 24);
		JSLabel mediaAgentsLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
		mediaAgentsComboBox.setPreferredSize(comboBoxDimension);
		
		mediaAgentsLabel.setLabelFor(mediaAgentsComboBox);
		mediaAgentsLabel.setDisplayedMnemonic('M');
		addRow(contentPane, gc, mediaAgentsLabel, mediaAgentsComboBox, 20, 0, true);
		
		// NDMP Details Section
		
		rightIndent = 10;
		leftIndent = 15;
		
		JPanel ndmpDetailsPanel = new JPanel(new GridBagLayout());
		ndmpDetailsPanel.setBorder(new TitledBorder(
				CvmmInstStringBank.NDMP_Library_Data7.getI18n()));
		
		JSLabel ndmpServerHostnameLabel = new JSLabel(
				CvmmInstStringBank.NDMP_Server_Hostname7.getI18n());
		ndmpServerHostnameLabel.setLabelFor(ndmpServersComboBox);
		ndmpServerHostnameLabel.setDisplayedMnemonic('N');
		
		JPanel ndmpServerHostnamePanel = new JPanel(new GridBagLayout());
		// The width argument here is -1, GridBagConstraints.RELATIVE, so the combo box sits next
		// to the last cell of the row and takes all the spare width through weightx 1.0.
		ndmpServerHostnamePanel.add(
				ndmpServersComboBox, Utilities.getConstraints(gc, -1, -1, -1, 1, 1.0, 0,
								GridBagConstraints.WEST, GridBagConstraints.BOTH,
								new Insets(0, 0, 0, 0)));
		
		updateNDMPServerButton.setPreferredSize(new Dimension(20, 24));
		updateNDMPServerButton.addActionListener(this);
		
		// Width 0 is GridBagConstraints.REMAINDER, so the button closes the row at its fixed 20 by
		// 24 size to the right of the combo box.
		ndmpServerHostnamePanel.add(
				updateNDMPServerButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 0, 0,
								GridBagConstraints.WEST, GridBagConstraints.NONE,
								new Insets(0, 0, 0, 0)));
		
		addRow(ndmpDetailsPanel, gc, ndmpServerHostnameLabel, ndmpServerHostnamePanel, 0, 0,
				true);
		
		ndmpServerDeviceNameTextField.setPreferredSize(comboBoxDimension);
		JSLabel ndmpServerDeviceNameLabel = new JSLabel(
				CvmmInstStringBank.NDMP_Server_Device_Name7.getI18n());
		ndmpServerDeviceNameLabel.setLabelFor(ndmpServerDeviceNameTextField);
		ndmpServerDeviceNameLabel.setDisplayedMnemonic('D');
		
		addRow(ndmpDetailsPanel, gc, ndmpServerDeviceNameLabel, ndmpServerDeviceNameTextField,
				10, 0, true);
		
		detectLibraryButton.addActionListener(this);
		// Sits alone on its own row under the device name field, anchored east, so it lines up
		// with the right edge of the fields above.
		ndmpDetailsPanel.add(
				detectLibraryButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0,
						GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(10, 15, 10, 15)));
		
		contentPane.add(
				ndmpDetailsPanel, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 7, 0, 7)));
		
		// Libary Details Section
		
		rightIndent = 10;
		leftIndent = 15;
		
		JPanel libraryDetailsPanel = new JPanel(new GridBagLayout());
		libraryDetailsPanel.setBorder(new TitledBorder(
				CvmmInstStringBank.Library_Data7.getI18n()));
		
		vendorTextField.setPreferredSize(comboBoxDimension);
		// The library fields are never editable by the user; only a detect reply writes into them,
		// and OK later sends their text as it stands.
		vendorTextField.setEditable(false);
		JSLabel vendorLabel = new JSLabel(
				CvmmInstStringBank.Vendor7.getI18n());
		vendorLabel.setLabelFor(vendorTextField);
		vendorLabel.setDisplayedMnemonic('V');
		
		addRow(libraryDetailsPanel, gc, vendorLabel, vendorTextField, 0, 0, true);
		
		modelTextField.setPreferredSize(comboBoxDimension);
		modelTextField.setEditable(false);
		JSLabel modelLabel = new JSLabel(
				StringBank.MODEL_1.getI18n());
		modelLabel.setLabelFor(modelTextField);
		modelLabel.setDisplayedMnemonic('V');
		
		addRow(libraryDetailsPanel, gc, modelLabel, modelTextField, 10, 0, true);
		
		descriptionTextField.setPreferredSize(comboBoxDimension);
		descriptionTextField.setEditable(false);
		JSLabel descriptionLabel = new JSLabel(
				StringBank.FIRMWARE_1.getI18n());
		descriptionLabel.setLabelFor(descriptionTextField);
		descriptionLabel.setDisplayedMnemonic('V');
		
		addRow(libraryDetailsPanel, gc, descriptionLabel, descriptionTextField, 10, 0, true);
		
		baseAddressTextField.setPreferredSize(comboBoxDimension);
		baseAddressTextField.setEditable(false);
		JSLabel baseAddressLabel = new JSLabel(
				CvmmInstStringBank.Base_Address7.getI18n());
		baseAddressLabel.setLabelFor(baseAddressTextField);
		baseAddressLabel.setDisplayedMnemonic('V');
		
		addRow(libraryDetailsPanel, gc, baseAddressLabel, baseAddressTextField, 10, 0, true);
		
		driveCountNumericTextField.setPreferredSize(comboBoxDimension);
		driveCountNumericTextField.setEditable(false);
		JSLabel driveCountNumericLabel = new JSLabel(
				StringBank.DRIVE_COUNT_1.getI18n());
		driveCountNumericLabel.setLabelFor(driveCountNumericTextField);
		driveCountNumericLabel.setDisplayedMnemonic('V');
		
		addRow(libraryDetailsPanel, gc, driveCountNumericLabel, driveCountNumericTextField, 10, 10, true);
		
		contentPane.add(
				libraryDetailsPanel, Utilities.getConstraints(gc, -1, -1, 0, 1, 1, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 7, 0, 7)));
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		
		// Added last with width 0, so the OK, Cancel and Help buttons take a full row under both
		// titled panels.
		contentPane.add(
				buttonPanel, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
		
		okButton.setDefaultOn(true);
		
		// Available media agents
		mediaAgentListener = new ListCollector(getContext(),
			 2048, 2,
			 this);
		
		// Available NDMP servers
		ndmpServerListener = new ListCollector(getContext(),
			 11058,
			 1, this);
		
		// Must run after both collectors are built, because setUpdated clears ndmpServerListener's
		// list and passes it to the server request.
		setUpdated();
		
		pack();
		
		createHelpBroker(Utilities.MAINHELPMODULE);
		
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddNDMPLibrary");
		
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}
	
	/**
	 * Called when a collector has received its whole list. On an error, a message box appears only
	 * when the collector's display flag is false, and the method returns at once. Otherwise the
	 * names are appended to the box whose collector matches; media agent items are cast to
	 * IdNameItem and NDMP server items to String, so any other element type throws
	 * ClassCastException.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
		
		if (listCollector.isErrorReceived()) {
			if (!listCollector.getDisplayMsgOnError()) {
				Utilities.showErrorMessage(this, listCollector.getErrorText(),
					 StringBank.ERROR.getI18n());
			}
			return;
		} else if (listCollector.equals(mediaAgentListener)) {
			// Appends to the existing model without clearing it, so a repeated delivery of the
			// same list would show each name twice.
			ArrayList listData = listCollector.getListNames();
			SortedComboBoxModel model = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
			for (int i = 0; i < listData.size(); i++) {
				model.addElement((IdNameItem) listData.get(i));
			}
		} else if (listCollector.equals(ndmpServerListener)) {
			ArrayList listData = listCollector.getListNames();
			SortedComboBoxModel model = (SortedComboBoxModel) ndmpServersComboBox.getModel();
			for (int i = 0; i < listData.size(); i++) {
				model.addElement((String) listData.get(i));
			}
		}
		resetFullBusyCursor();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}
	
	/**
	 * Starts an asynchronous NDMP server request, whose names later reach receivedEndOfList, then
	 * synchronously refills the media agent box from the agents selected under the root node. The
	 * busy cursor set here is reset when a list arrives.
	 */
	public synchronized void setUpdated() {
		
		setFullBusyCursor();
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		
		// Empties the collector's previous names before the new request, so the arriving list is
		// not mixed with names from an earlier one.
		ndmpServerListener.getListNames().clear();
		GUIMMServer.instance(getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			 0, ndmpServerListener);
		
		// Removes the old entries first so each selected media agent appears once, even when this
		// runs a second time from UpdateNDMPHostList.
		mediaAgentsComboBox.removeAllItems();
		Iterator mediaAgentIterator = rootNode.getSelectedMediaAgents().iterator();
		SortedComboBoxModel model = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
		while (mediaAgentIterator.hasNext()) {
			MMMediaAgentNode node = (MMMediaAgentNode) mediaAgentIterator.next();
			model.addElement(node.getIdNameItem());
		}
	}
	
	public boolean isLibraryAdded() {
		return isLibraryAdded;
	}
	
	/**
	 * Opens the NDMP hosts dialog, then drops both the shown server names and the collector's list
	 * and requests them again through setUpdated, so any host changes made there appear in the
	 * server box.
	 */
	public void UpdateNDMPHostList() {
		NDMPHostsDialog utilitiesDialog = new NDMPHostsDialog(getContext(), CVMMInstDialog.instance(getContext()));
		utilitiesDialog.setVisible(true);
		SortedComboBoxModel model = (SortedComboBoxModel) ndmpServersComboBox.getModel();
		// Needed because receivedEndOfList only appends; without this, every refresh would add the
		// full list again beside the old entries.
		model.removeAllElements();
		ndmpServerListener.getListNames().clear();
		
		setUpdated();
	}
	
	/**
	 * Sends a detect request for the selected media agent, NDMP host and device name text. The
	 * reply arrives in update under the detect subtype and fills the library fields. With no NDMP
	 * host selected, an error is shown and nothing is sent.
	 */
	public void DetectLibrary() {
		
		String ndmpHost = null;
		ndmpHost = (String) ndmpServersComboBox.getSelectedItem();
		if (ndmpHost == null) {
			Utilities.showErrorMessage(this,
				 CvmmInstStringBank.cvmmInst_dialog_AddNDMPLibraryDialog_key12
					 .getI18n());
			return;
		}
		
		// Setting wait cursor
		setFullBusyCursor();
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		
		// The media agent is passed as selected, so it is null when the agent box has no
		// selection; only the host is checked before this.
		GUIMMServer.instance(getContext()).DetectLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			 (IdNameItem) mediaAgentsComboBox.getSelectedItem(), ndmpHost,
			 ndmpServerDeviceNameTextField.getText(), this);
		
	}
	
	/**
	 * Routes the two buttons added in init to their own handlers, and passes every other source,
	 * including OK, Cancel and Help, to the parent dialog.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		Object source = actionEvent.getSource();
		if (source.equals(updateNDMPServerButton)) {
			UpdateNDMPHostList();
		} else if (source.equals(detectLibraryButton)) {
			DetectLibrary();
		} else
			super.actionPerformed(actionEvent);
	}
	
	/**
	 * Checks first that a media agent is selected and then that an NDMP server is selected,
	 * showing one error for the first missing choice. If both are set, it sends the add request
	 * with the field values, and update then handles the reply.
	 */
	public void okButtonActionPerformed(ActionEvent actionEvent) {
		
		if (mediaAgentsComboBox.getSelectedIndex() == -1) {
			Utilities.showErrorMessage(this,
				 CvmmInstStringBank.Please_select_the_MediaAgent6.getI18n());
			return;
		} else if (ndmpServersComboBox.getSelectedItem() == null) {
			Utilities.showErrorMessage(this,
				 CvmmInstStringBank.Please_enter_a_valid_NDMP_Server6
					 .getI18n());
			return;
		} else {
			// The base address and drive count fields are parsed with Integer.valueOf, so they
			// must hold integer text, as written by a detect reply; on empty or non-numeric text
			// it throws NumberFormatException and no request is sent.
			setFullBusyCursor();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// 54 is the NDMP library operation
			GUIMMServer.instance(getContext()).addMMLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				 (IdNameItem) mediaAgentsComboBox.getSelectedItem(),
				 (String) ndmpServersComboBox.getSelectedItem(),
				 ndmpServerDeviceNameTextField.getText(),
				 vendorTextField.getText(), modelTextField.getText(),
				 descriptionTextField.getText(),
				 Integer.valueOf(baseAddressTextField.getText()).intValue(),
				 Integer.valueOf(driveCountNumericTextField.getText()).intValue(),
				 -1, 54, this);
		}
	}
	
	/**
	 * Handles server replies to the detect and add requests. Type 8 resets the cursor, progress
	 * and status. Type 9 is read item by item according to its subtype: add reply, status text or
	 * detect reply. Any other type is ignored.
	 */
	public void update(Observable obs, Object arg) {
		
		GUIMessageIterator responseData = (GUIMessageIterator) arg;
		int responseType = responseData.getType();
		int subType = responseData.getSubType();
		
		switch (responseType) {
		case 8: // Error
			if (subType == 11093) {
				resetFullBusyCursor();
			} else {
				resetFullBusyCursor();
			}
			RuntimeContext.instance().getStatusBar().setProgress(0);
			CVMMInstDialog.instance(getContext()).resetStatusMessage();
			break;
		case 9: // Query response
			Object msg[] = new Object[1];
			msg[0] = "noOfItems=" + responseData.getNoOfItems();
			Logger.instance().println(msg);
			
			// The operation type item must come before the response code item; if it does not,
			// OperationId is still -1 when the code is checked, and a successful add is not
			// recognized.
			if (subType == 1024) { // Response for add Library
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
				int OperationId = -1;
				try {
					while (responseData.next()) {
						if (responseData.getItemType() == 4001) { // Operation Type
							OperationId = responseData.readInt();
							msg = new Object[1];
							msg[0] = "operationId=" + OperationId;
							Logger.instance().println(msg);
						} else if (responseData.getItemType() == 2051) { // Response code
							int responseId = responseData.readInt();
							msg = new Object[1];
							msg[0] = "responseId=" + responseId;
							Logger.instance().println(msg);
							String errMessage = responseData.getUTFString();
							msg = new Object[1];
							msg[0] = "responseText=" + errMessage;
							Logger.instance().println(msg);
							errMessage = Utilities.tokenize(errMessage);
							resetFullBusyCursor();
							
							RuntimeContext.instance().getStatusBar().setProgress(0);
							// Success needs both the NDMP library operation, 54 as sent by
							// okButtonActionPerformed, and response code 1; the dialog then hides
							// itself with isLibraryAdded true. Code 0 shows the server's text, and
							// any other code only resets the cursor.
							if ((OperationId == 54) && (responseId == 1)) {
								isLibraryAdded = true;
								setVisible(false);
							} else if (responseId == 0) {
								Utilities.showErrorMessage(this, errMessage);
							}
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (subType == 11055) { // Status message
				try {
					while (responseData.next()) {
						if (responseData.getItemType() == 11102) {
							responseData.readInt();
							String szStatus = responseData.getUTFString();
							msg = new Object[1];
							msg[0] = "Status= " + szStatus;
							RuntimeContext.instance();
							Logger.instance().println(msg);
							CVMMInstDialog.instance(getContext()).setStatusMessage(szStatus);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (subType == 11093) { // Detect library response
				try {
					// Loop for reading items from responseData object and parse
					// the actual response items.
					CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
					int currentItemNo, messageType, itemSize;
					while (responseData.next()) {
						currentItemNo = responseData.getCurrentItemNo();
						// The first item of the reply also refreshes the response status message.
						if (currentItemNo == 0) {
							CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
						}
						messageType = responseData.getItemType();
						itemSize = responseData.getItemSize();
						msg = new Object[1];
						msg[0] = "type=" + messageType + ", size=" + itemSize;
						Logger.instance().println(msg);
						
						if (messageType == 11086) { // Vendor
							vendorTextField.setText(responseData.getUTFString());
							msg = new Object[1];
							msg[0] = "Vendor=" + vendorTextField.getText();
							Logger.instance().println(msg);
						} else if (messageType == 11087) { // Model
							modelTextField.setText(responseData.getUTFString());
							msg = new Object[1];
							msg[0] = "Model=" + modelTextField.getText();
							Logger.instance().println(msg);
						} else if (messageType == 11031) { // Description
							descriptionTextField.setText(responseData.getUTFString());
							msg = new Object[1];
							msg[0] = "Description=" + descriptionTextField.getText();
							Logger.instance().println(msg);
						} else if (messageType == 11008) { // Base address
							baseAddressTextField.setText(String.valueOf(responseData.readInt()));
							msg = new Object[1];
							msg[0] = "BaseAddress=" + baseAddressTextField.getText();
							Logger.instance().println(msg);
						} else if (messageType == 11009) { // Drive count
							driveCountNumericTextField.setText(String.valueOf(responseData.readInt()));
							msg = new Object[1];
							msg[0] = "DriveCount=" + driveCountNumericTextField.getText();
							Logger.instance().println(msg);
						} else if (messageType == 2052) { // End item
							// The end item is read as four bytes and skipped; the fields are set
							// read-only again, as init already left them.
							responseData.skip(4); // Skipping end item marker
							msg = new Object[1];
							msg[0] = "EndItem";
							Logger.instance().println(msg);
							vendorTextField.setEditable(false);
							modelTextField.setEditable(false);
							descriptionTextField.setEditable(false);
							baseAddressTextField.setEditable(false);
							driveCountNumericTextField.setEditable(false);
						} else { // Unknown item then skip
							// Skips exactly the item's stated size so the iterator stays aligned
							// with the next item's header.
							responseData.skip(itemSize);
							
							msg = new Object[1];
							msg[0] = "Unknow Item";
							Logger.instance().println(msg);
						}
					}
				} catch (IOException e) {
					
					e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Resolves the context through rootNode each time, so it needs the field set, as the
	 * constructor does before init.
	 */
	public IContext getContext() {
		return rootNode.getContext();
	}
	
}
