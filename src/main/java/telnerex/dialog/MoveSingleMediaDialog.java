/*
 * Shows a modal dialog that picks a destination pool for moving media out of a spare media group
 * in a library. The constructor fills two sorted combo boxes from the library's tree node and
 * picks a radio button according to which lists have entries, and checkList keeps the combo boxes
 * in step with that choice. On OK, saveChanges checks the choice and sends request 59 through the
 * GUI server, with this dialog as both the writer (writeData) and the observer (update) of the
 * reply. A success reply reloads the affected tree nodes, and the dialog disposes itself once a
 * status item arrives.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MoveSingleMediaDialog extends PropertyDialog implements ObserverEx, DataCollector {
	IdNameItem srcLibNameItem;
	IdNameItem srcSpareMedia;
	IdNameItem dstSpareMedia;
	boolean isMediaInsideLibrary;
	/**
	 * Holds Integer media ids, cast one by one when the request is written.
	 */
	ArrayList listOfMedia;

	public MoveSingleMediaDialog(IContext aContext, IdNameItem libItem, IdNameItem srcSpareMediaToCheck,
			ArrayList listOfMedia, boolean isInsideLib) {
		super(aContext, BaseFrame.instance(), StringBank.MOVE_MEDIA_1.getI18n(), true);
		isMediaInsideLibrary = isInsideLib;
		srcLibNameItem = libItem;
		this.listOfMedia = listOfMedia;
		srcSpareMedia = srcSpareMediaToCheck;
		// The models are created here, before populateFields fills them and before the size checks
		// below read them.
		dspField = new SComboBox(dspModel = new SortedComboBoxModel());
		dclpField = new SComboBox(dclpModel = new SortedComboBoxModel());
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		Dimension comboSize = new Dimension(225, 24);

		contentPane.add(scratchPoolOption, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
		scratchPoolOption.setMnemonic('M');
		addRow(contentPane, constraints, destScratchPoolLabel, dspField, 5);
		destScratchPoolLabel.setDisplayedMnemonic('S');
		destScratchPoolLabel.setLabelFor(dspField);
		// A fixed prototype string sets the combo width, so it does not change with the pool
		// names.
		dspField.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		contentPane.add(cleaningPoolOption, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
		cleaningPoolOption.setMnemonic('C');
		addRow(contentPane, constraints, destClnPoolLabel, dclpField, 10);
		destClnPoolLabel.setDisplayedMnemonic('P');
		destClnPoolLabel.setLabelFor(dclpField);
		dclpField.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		JPanel bottom = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		bottom.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);

		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		contentPane.add(bottom, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
		okButton.setDefaultOn(true);

		// Grouping makes the two options mutually exclusive.
		ButtonGroup bg = new ButtonGroup();
		bg.add(scratchPoolOption);
		bg.add(cleaningPoolOption);

		populateFields();

		// Traced cases: with no scratch pools, the cleaning option is selected and the scratch
		// option disabled. With no cleaning pools, scratch is selected and cleaning disabled. With
		// both lists empty, both options end up disabled with scratch selected, and checkList
		// leaves both combo boxes off.
		if (dspModel.getSize() == 0) {
			cleaningPoolOption.setSelected(true);
			scratchPoolOption.setEnabled(false);
		} else
			scratchPoolOption.setSelected(true);

		if (dclpModel.getSize() == 0) {
			scratchPoolOption.setSelected(true);
			cleaningPoolOption.setEnabled(false);
		}
		scratchPoolOption.addActionListener(selfActionListener);
		cleaningPoolOption.addActionListener(selfActionListener);
		// setSelected above fires no action events, so the initial enabled state is set by calling
		// checkList directly.
		checkList();

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveOneMedia");

		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == scratchPoolOption || e.getSource() == cleaningPoolOption)
			checkList();
		else
			super.actionPerformed(e);
	}

	/**
	 * Disables everything first, then enables only the combo box and label of the selected option,
	 * and only if its list has entries.
	 */
	public void checkList() {
		dspField.setEnabled(false);
		destScratchPoolLabel.setEnabled(false);
		dclpField.setEnabled(false);
		destClnPoolLabel.setEnabled(false);

		if (scratchPoolOption.isSelected()) {
			if (dspModel.getSize() != 0) {
				dspField.setEnabled(true);
				destScratchPoolLabel.setEnabled(true);
			}
		} else if (cleaningPoolOption.isSelected()) {
			if (dclpModel.getSize() != 0) {
				dclpField.setEnabled(true);
				destClnPoolLabel.setEnabled(true);
			}
		}

	}

	/**
	 * Returns false only when both pool lists are empty.
	 */
	public boolean isPopulated() {
		if (dspModel.getSize() == 0 && dclpModel.getSize() == 0)
			return false;
		else
			return true;
	}

	/**
	 * The label is indented 35 pixels, and top sets the gap above both cells of the row.
	 */
	private void addRow(Container panel, GridBagConstraints constraints, JSLabel label, JComponent comp, int top) {
		panel.add(label,
				Utilities.getConstraints(constraints, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 35, 0, 10)));
		panel.add(comp,
				Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 15)));
	}

	public void setFirstFocus() {
		if (dspField.isEnabled())
			dspField.requestFocus();
		else
			dclpField.requestFocus();
	}

	public void okButtonActionPerformed(ActionEvent event) {
		// On a failed check the dialog stays open so the user can correct the choice.
		if (!saveChanges())
			return;
		this.setVisible(false);
	}

	public boolean saveChanges() {
		if (scratchPoolOption.isSelected()) {
			dstSpareMedia = (IdNameItem) dspField.getSelectedItem();
			if (dstSpareMedia == null) {
				Utilities.showErrorMessage(DialogStringBank.Please_select_a_destination_Scratch_Pool6.getI18n());
				return false;
			}
		} else {
			dstSpareMedia = (IdNameItem) dclpField.getSelectedItem();
			if (dstSpareMedia == null) {
				Utilities.showErrorMessage(DialogStringBank.Please_select_a_destination_Cleaning_Media_Pool6.getI18n());
				return false;
			}

			// Moving to a cleaning pool needs a confirmation, and any answer other than 0 cancels
			// the save.
			if (Utilities.showConfirmMessage(DialogStringBank.dialog_MoveSingleMediaDialog_key4.getI18n(), StringBank.WARNING.getI18n(),
					2, 0) != 0)
				return false;

		}

		RuntimeContext.setRequestStatusMessage();

		// 59: move media request
		CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);

		return true;
	}

	/**
	 * Assumes the source library is a child of the libraries node. For example, with spare groups
	 * 3, 5 and 7 and source group 5, the scratch list shows 3 and 7. Cleaning groups are all added
	 * without filtering.
	 */
	private void populateFields() {
		LibrariesNode libsNode = LibrariesNode.instance(getContext());
		LibraryNode libNode = (LibraryNode) libsNode.getChildOfId(srcLibNameItem.getId());
		Vector groupsSpare = libNode.getSpareMediaGroups();
		Vector groupsClean = libNode.getCleaningMediaGroups();
		CommNetTreeNode group;

		int idSpareToCheck = srcSpareMedia.getId();
		for (int i = 0; i < groupsSpare.size(); i++) {
			group = (CommNetTreeNode) groupsSpare.elementAt(i);
			if (group instanceof SpareMediaGroupNode && idSpareToCheck != ((CommNetTreeNode) group).getId())
				dspModel.addElement(group.getIdNameItem());
		}

		for (int i = 0; i < groupsClean.size(); i++) {
			group = (CommNetTreeNode) groupsClean.elementAt(i);
			dclpModel.addElement(group.getIdNameItem());
		}
	}

	public void writeData(int command, UTFOuputStream output, int _phase) {
		try {
			// The item count is four fixed ids, one id per media and the operation code. For
			// example, two media give 5 + 2 = 7 items. A write error is only printed, so the
			// request may go out incomplete.
			output.writeInt(5 + listOfMedia.size());
			output.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println(new Object[] { "CommCell ID=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID });
			output.writeIDItem(4108, srcLibNameItem.getId());
			Logger.instance().println(new Object[] { "Library ID=" + srcLibNameItem.getId() });
			for (int i = 0; i < listOfMedia.size(); i++) {
				Integer mediaId = (Integer) listOfMedia.get(i);
				output.writeIDItem(4114, mediaId.intValue());
				Logger.instance().println(new Object[] { "Media ID=" + mediaId.intValue() });
			}
			output.writeIDItem(4109, srcSpareMedia.getId());
			Logger.instance().println(new Object[] { "Source Spare Media Group=" + srcSpareMedia.getId() });
			output.writeIDItem(4111, dstSpareMedia.getId());
			Logger.instance().println(new Object[] { "Destination Spare Media Group=" + dstSpareMedia.getId() });

			// operation code 18 is checked again in the response
			output.writeIDItem(4001, 18);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only message type 9 with subtype 1024 is handled. Items are read in order, so the 4001
	 * command must come before the 2051 status item; otherwise command is still 0 and success is
	 * not recognized.
	 */
	public void update(Observable o, Object arg) {
		GUIMessageIterator iter = (GUIMessageIterator) arg;

		switch (iter.getType()) {
			case 9:
				try {
					Logger.instance().println(new Object[] { "noOfItems=" + iter.getNoOfItems() });

					if (iter.getSubType() == 1024) {
						int command = 0;
						RuntimeContext.setResponseStatusMessage();
						while (iter.next()) {
							int type = iter.getItemType();
							Logger.instance().println(new Object[] { "Received type=" + type });
							if (type == 4001) {
								command = iter.readInt();
							} else if (type == 2051) {
								int subType = iter.readInt();
								String msg = iter.getUTFString();
								// Status subtype 1 with command 18 means success, and subtype 0
								// shows the server's message as an error. Whatever the subtype,
								// the dialog is disposed.
								if (command == 18 && subType == 1) {
									receivedSuccess();
								} else if (subType == 0) {
									Utilities.showErrorMessage(msg, StringBank.ERROR.getI18n());
								}
								this.dispose();
							}
						}
						// The status message is reset after all items have been read.
						RuntimeContext.resetStatusMessage();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	private void receivedSuccess() {
		LibrariesNode libHolder = LibrariesNode.instance(getContext());
		// Nothing is refreshed if the libraries tree has not been loaded yet or is still loading.
		if (libHolder.isVirgin() || libHolder.isLoading())
			return;
		LibraryNode libNode = (LibraryNode) libHolder.getChildOfId(srcLibNameItem.getId());
		CommNetTreeNode mediaByGroups = libNode.getMediaByGroupsNode();
		// Both the source and the destination groups are reloaded, since media left one and joined
		// the other.
		reloadScratchPool(mediaByGroups, srcLibNameItem.getId(), srcSpareMedia.getId());
		reloadScratchPool(mediaByGroups, srcLibNameItem.getId(), dstSpareMedia.getId());
		CommNetTreeNode mediaInLib = null;

		// The flag picks which listing to refresh: the media in the library, or the exported media
		// node found by its localized name.
		if (isMediaInsideLibrary)
			mediaInLib = libNode.getMediaInLibraryGroupNode();
		else
			mediaInLib = libNode.getTreeOnlyChildOfName(ExportedMediaNode.class, DialogStringBank.Exported_Media.getI18n());

		if (mediaInLib != null && !mediaInLib.isVirgin() && !mediaInLib.isLoading())
			mediaInLib.reloadChildren();
	}

	private void reloadScratchPool(CommNetTreeNode parent, int libId, int scratchId) {
		// Finds the first spare or cleaning group child with the given id, reloads it only if it
		// is already loaded and not loading, and then stops searching.
		if (parent == null || parent.isVirgin() || parent.isLoading())
			return;
		CommNetTreeNode sparescratch = null;
		for (int jj = 0; jj < parent.getChildCount(); jj++) {
			sparescratch = (CommNetTreeNode) parent.getChildAt(jj);
			if ((sparescratch instanceof SpareMediaGroupNode || sparescratch instanceof CleaningMediaGroupNode) && sparescratch.getId() == scratchId) {
				if (!sparescratch.isVirgin() && !sparescratch.isLoading())
					sparescratch.reloadChildren();
				break;
			}
		}
	}

	/**
	 * These fields are initialized after the superclass constructor returns but before the
	 * constructor body runs, so the body can use them.
	 */
	JRadioButton scratchPoolOption = new JRadioButton(DialogStringBank.Move_to_a_different_Scratch_Pool.getI18n());
	JRadioButton cleaningPoolOption = new JRadioButton(DialogStringBank.Move_to_a_Cleaning_Media_Pool.getI18n());
	JSLabel destScratchPoolLabel = new JSLabel(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
	JSLabel destClnPoolLabel = new JSLabel(DialogStringBank.Destination_Cleaning_Media_Pool7.getI18n());
	SComboBox dspField;
	SortedComboBoxModel dspModel;
	SComboBox dclpField;
	SortedComboBoxModel dclpModel;
}
