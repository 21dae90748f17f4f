/*
 * Moves a chosen number of media from an unidentified media group to a spare media group under the
 * same parent node. The constructor swaps the base dialog's tabbed pane for a single panel holding
 * a count field and a destination combo, and populateFields fills the combo from the group's
 * parent node. On OK, saveChanges sends the move request through the GUI server using the parent
 * and grandparent node ids. The base OK handling runs only if a destination was selected.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UnidentifiedGroupNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

//--------------------------------------------------------------------------------------------
//  Class UGMoveMediaDialog
//--------------------------------------------------------------------------------------------
public class UGMoveMediaDialog extends PDialog{

	UnidentifiedGroupNode	ugNode;

	public UGMoveMediaDialog(UnidentifiedGroupNode ugNode) {
		super(ugNode, BaseFrame.instance(), 
				StringBank.MOVE_MEDIA_1.getI18n(), true);

		this.ugNode = ugNode;
		setVisible(false);

		JPanel1.setLayout(new GridBagLayout());
		GridBagConstraints	gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints	gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1.0;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(12, 5, 6, 20);

		// The tabbed pane is replaced by JPanel1 in the centre of the content pane, so this dialog
		// shows no tabs.
		getContentPane().remove(tabbedPane);
		getContentPane().add(JPanel1, java.awt.BorderLayout.CENTER);

		JLabel1.setText(DialogStringBank.No6_of_Media_to_be_moved7.getI18n());
		JLabel1.setDisplayedMnemonic('N');
		JLabel1.setLabelFor(nMediaField.getTextField());
		JPanel1.add(JLabel1, gbc1);

		JPanel1.add(nMediaField, gbc2);
		nMediaField.setPreferredSize(new Dimension(45, 24));

		JLabel2.setText(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
		JLabel2.setLabelFor(dspField);
		JLabel2.setDisplayedMnemonic('D');
		gbc1.insets = new Insets( 6, 15, 12, 10);
		gbc2.insets = new Insets( 6, 5, 12, 20);
		JPanel1.add (JLabel2,gbc1);
		JPanel1.add (dspField,gbc2);
		dspField.setPreferredSize(new Dimension(205,24));

		populateFields();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveMediafromUnidentifiedGroup");
		setLocationRelativeTo(telnerex.frame.BaseFrame.instance());

		pack();
	}
	/**
	 * <p> Button press action handler *FOR* OK button.</p>
	 *
	 * @param event button press event.
	 */
	public void okButtonActionPerformed(ActionEvent event) {	

		if (!saveChanges())
			return;
		
		// ugNode is cleared only after saveChanges has sent the request.
		ugNode =  null;
		super.okButtonActionPerformed(event);
	}
	
	public boolean saveChanges() {

		SpareMediaGroupNode	target = (SpareMediaGroupNode) dspField.getSelectedItem();
		// With no destination selected, nothing is sent and OK returns before the base OK
		// handling.
		if (target == null) {
			return false;
		}

		int nMedia = nMediaField.getIntValue();
		RuntimeContext.setRequestStatusMessage();
		// The ids sent are, in order, the group's parent, its grandparent, the group itself and
		// the target spare group; the group node is passed as well.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().
				moveMediaFromUnidentifiedGroup(
						((CommNetTreeNode)ugNode.getParent()).getId(),
						((CommNetTreeNode)ugNode.getParent().getParent()).getId(),
						ugNode.getId(),
						target.getId(),
						nMedia,
						ugNode);
		
		return true;
	}

	public void populateFields() {

		int i;
		// Spare groups are taken from the unidentified group's parent; if that is null, the combo
		// gets the model unchanged.
		CommNetTreeNode libNode = (CommNetTreeNode) ugNode.getParent();
		
		if (libNode != null) {		
			int nSpares = libNode.getChildCount();
			
			// Clearing first keeps repeated calls from listing the same spare groups twice.
			if (model.getSize() > 0) {
				model.removeAllElements();			
			}
			
			for (i = 0; i < nSpares; i++) {
					// Exact class comparison, so subclasses of SpareMediaGroupNode are skipped as
					// well as other child types.
					if (SpareMediaGroupNode.class == libNode.getChildAt(i).getClass()) {
						SpareMediaGroupNode spareNode = (SpareMediaGroupNode) libNode.getChildAt(i);
						model.addElement(spareNode);
					}
			}
		}
		
		dspField.setModel(model);
	}

	/**
	 * These fields are declared after the methods but are initialised before the constructor body
	 * runs, so the constructor can use them.
	 */
	JPanel JPanel1 = new JPanel();
	JSLabel	JLabel1 = new JSLabel();
	JSLabel	JLabel2 = new JSLabel();
	
	/**
	 * Starts at 1; its NumericDocument is built with the bounds 1 and Integer.MAX_VALUE.
	 */
	JNumericTextField	nMediaField = new JNumericTextField("1",
				new NumericDocument(1, Integer.MAX_VALUE));

	SComboBox	dspField = new SComboBox();
	SortedComboBoxModel		model	= new SortedComboBoxModel();
	SList			mediaList = new SList();

}
