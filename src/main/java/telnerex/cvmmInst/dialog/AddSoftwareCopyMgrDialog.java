/*
 * Modal dialog for picking one media agent and a concurrency limit, then asking the server to set
 * a software copy manager controller on that agent. The constructor builds the form and calls
 * setUpdated, which sends a media agent list request whose results come back through the
 * ListCollector to receivedEndOfList. That callback keeps only agents whose names match the ones
 * selected under rootNode, and it shows the dialog only if at least one matched. OK checks the
 * limit and the selection, sends setCMController, clears rootNode and then hands off to the
 * superclass.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMCMRootNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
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
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Allows to create a controller for the specified MAs which contain software
 * copy managers.
 *
 */
public class AddSoftwareCopyMgrDialog extends MMPropertyDialog implements
ActionListener, ListCollectorListener, CommCellAware {

	/**
	 * Supplies the context for getContext() and the selected media agents used to filter the list;
	 * it is set to null once OK has sent its request.
	 */
	MMRootNode rootNode;
	/**
	 * Passed unchanged to setCMController when OK is pressed.
	 */
	MMCMRootNode cmRootNode;

	SComboBox mediaAgentComboBox = new SComboBox();
	/**
	 * Accepts whole numbers from 1 to Integer.MAX_VALUE and starts at "1".
	 */
	JNumericTextField streamsNumericTextField = new JNumericTextField("1",
			new NumericDocument(1L, (long) Integer.MAX_VALUE), 1);

	/**
	 * Sent with the request in setUpdated; it calls back into this dialog through
	 * receivedEndOfList.
	 */
	private ListCollector listener;

	/**
	 * Constructs the dialog and fills the Media Agent dropdown
	 * 
	 * @param rootNode
	 *            the MMRootNode holding the selected Media Agents
	 * @param cmRootNode
	 *            the MMCMRootNode
	 */
	public AddSoftwareCopyMgrDialog(MMRootNode rootNode,
			MMCMRootNode cmRootNode) {
		super(rootNode, CVMMInstDialog.instance(rootNode.getContext()),
				CvmmInstStringBank.Add_Software_Copy_Manager.getI18n(), true);

		this.rootNode = rootNode;
		this.cmRootNode = cmRootNode;
		setResizable(false);

		// The inherited content pane is emptied and given a GridBagLayout, so only the rows added
		// below appear.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Media Agent
		Dimension comboBoxDimension = new Dimension(225, 24);

		JSLabel mediaAgentSLabel = new JSLabel(StringBank.MEDIA_AGENT2
				.getI18n());
		mediaAgentComboBox.setPreferredSize(comboBoxDimension);
		mediaAgentSLabel.setLabelFor(mediaAgentComboBox);
		mediaAgentSLabel.setDisplayedMnemonic('M');
		addRow(contentPane, gbc, mediaAgentSLabel, mediaAgentComboBox, 20);

		// Concurrency Limit
		Dimension textFieldDimension = new Dimension(100, 23);
		streamsNumericTextField.setPreferredSize(textFieldDimension);
		JSLabel streamNumLabel = new JSLabel(
				CvmmInstStringBank.Concurrency_Limit_7.getI18n());
		streamNumLabel.setLabelFor(streamsNumericTextField);
		streamNumLabel
				.setDisplayedMnemonic('W');
		addRow(contentPane, gbc, streamNumLabel, streamsNumericTextField, 10);

		// Buttons
		JPanel buttonPanel = new JPanel(new FlowLayout(
				FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		// A gridwidth of 0 (REMAINDER) puts the buttons on their own final row, and the 1.0
		// weights let that row take up spare space.
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15,5,5,5)));
	
		okButton.setDefaultOn(true);


		// This must be built before setUpdated runs, because setUpdated passes it to the server
		// call.
		listener = new ListCollector(getContext(),
				2048,
				2, this);
		// Starts the request but does not show the dialog; setVisible is called later in
		// receivedEndOfList.
		setUpdated();
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddSoftwareCopyManager");
		
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Adds one form row. The label has gridwidth 1, and the component has gridwidth 0 (REMAINDER),
	 * which ends the row, so each call starts a new row. topMargin sets the gap above the row: 20
	 * for the first row and 10 for the second.
	 */
	private void addRow(Container pane, GridBagConstraints gbc, JSLabel label,
			JComponent component, int topMargin) {
		pane.add(label, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topMargin, 15, 0, 10)));
		pane.add(component, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(topMargin, 0, 0, 15)));
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		IdNameItem[] selectedMediaAgents = null;

		// If the limit is invalid, the method returns and the dialog stays open.
		if (streamsNumericTextField.isInvalidValue()) {
			return;
		}

		streamsNumericTextField.getInt();

		IdNameItem selectedItem = (IdNameItem) mediaAgentComboBox
				.getSelectedItem();

		// The selection is null when no agent is selected. An error is shown, focus goes back to
		// the combo box, and the dialog stays open.
		if (selectedItem == null) {
			Utilities
					.showErrorMessage(this, StringBank.SELECT_MEDIAAGENT
							.getI18n(), StringBank.ERROR.getI18n());
			mediaAgentComboBox.requestFocus();
			return;
		}

		CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
		// Sends the chosen item, the limit read again from the field, and cmRootNode for the
		// default domain.
		GUIMMServer.instance(this.getContext()).setCMController(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID, selectedItem,
				streamsNumericTextField.getInt(), 1, cmRootNode);
		
		// getContext() reads rootNode, so every call above that needs the context has to run
		// before this line.
		rootNode = null;
		super.okButtonActionPerformed(e);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		
		super.actionPerformed(e);
	}

	/**
	 * If the collector reports an error, the message is shown here only when the collector does
	 * not show it itself. The method then returns without showing the dialog.
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
		ArrayList result = null;

		if (listCollector.isErrorReceived()) {
			if (!listCollector.getDisplayMsgOnError()) {
				Utilities.showErrorMessage(this, listCollector.getErrorText(),
						StringBank.ERROR.getI18n());
			}
			return;
		}

		result = listCollector.getListNames();

		SortedComboBoxModel model = (SortedComboBoxModel) mediaAgentComboBox
				.getModel();

		// To fill the media agents to be displayed
		for (int i = 0; i < result.size(); i++) {
			Iterator iter = rootNode.getSelectedMediaAgents().iterator();
			while (iter.hasNext()) {
				IdNameItem item = (IdNameItem) result.get(i);

				if (((MMMediaAgentNode) iter.next()).getIdNameItem().getName()
						.equals(item.getName())) {
					model.addElement((IdNameItem) result.get(i));
				}
			}
		}
		CVMMInstDialog.instance(this.getContext()).resetFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(this.getContext()).resetStatusMessage();

		// if no media agent found, display an information message and return
		if (model.getSize() <= 0) {
			Utilities.showInfoMessage(CVMMInstDialog.instance(this.getContext()),  CvmmInstStringBank.cvmmInst_dialog_AddSoftwareCopyMgrDialog_key4.getI18n(), StringBank.INFORMATION.getI18n());
			return;
		}
		setVisible(true);
	}

	/**
	 * Makes a call to get the list of Media Agents on which a software copy
	 * manager can be deployed, so that an item can be chosen from them.
	 */
	public synchronized void setUpdated() {
		// Clearing the combo box first keeps a repeated request from adding the same entries
		// twice.
		mediaAgentComboBox.removeAllItems();
		CVMMInstDialog.instance(this.getContext()).setFullBusyCursor();
		CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();
		GUIMMServer.instance(this.getContext()).getMMSoftwareCopyMgrMediaAgents(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID, listener);
	}
	
	@Override
	public IContext getContext() {
		return rootNode.getContext();
	}

}
