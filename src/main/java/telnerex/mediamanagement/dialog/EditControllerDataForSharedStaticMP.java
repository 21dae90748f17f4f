/*
 * Builds a small dialog that lets the user choose a writer limit and, for mount paths of type 5, a
 * read-only or read-write access mode, then reports the choice back to the
 * DynamicMountPathDetailDialog that opened it. The constructor takes the current writer count and
 * access code, preselects the matching radio buttons, and swaps PDialog's tabbed content for a
 * plain panel with only OK and Cancel. getDriveAllocaitonPolicyPanel lays out the writer radios
 * and the count field. actionPerformed pushes results to the parent through setMaxAllowedWriters
 * and setAccess on OK or Cancel, and hands other events to PDialog.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * The <code>EditControllerDataForSharedStaticMP</code> class is a dialog used to
 * edit the maximum allowed writers and the access type of a shared mount path
 */

public class EditControllerDataForSharedStaticMP extends PDialog implements ActionListener {
	/**
	 * Writer count in the parent's encoding: -1 selects the maximum-allowed option, a positive
	 * value is an explicit count, and -2 is what gets sent back for read-only access or Cancel.
	 */
	int maxWriterValue = -2;
	DynamicMountPathDetailDialog parentDialog;
	JPanel centerPane = new JPanel(new GridBagLayout());
	private JRadioButton maxAllowedWriters = new JRadioButton(
			StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
	private JRadioButton specifyWriters = new JRadioButton(
			DialogStringBank.Allocate_No6_of_Writers7.getI18n());
	private ButtonGroup buttonGroup = new ButtonGroup();
	JNumericTextField maxSwitchField;
	
	JRadioButton readRB = new JRadioButton(DialogStringBank.Read15Only.getI18n());
	JRadioButton readWriteRB = new JRadioButton(DialogStringBank.Read_and_Write.getI18n());
	ButtonGroup group = new ButtonGroup();
	
	/**
	 * Access code from the caller; 4 is treated as read-only throughout, and the OK handler
	 * produces 6 for read-write.
	 */
	private int accessType = 0;
	
	/**
	 * constructor to build the dialog
	 */
	public EditControllerDataForSharedStaticMP(DynamicMountPathDetailDialog parent,int maxWriters, int access) {

		super(parent.getContext());

		this.setTitle( DialogStringBank.Edit_Maximum_Allowed_Writers.getI18n() );
		parentDialog = parent;
		accessType = access;
		maxWriterValue = maxWriters;
		JPanel displayPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();

		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
		btnHolder.add(buttonPane);
		// PDialog's buttons are removed and only OK and Cancel are re-added, which drops Help and
		// fixes their order; GridLayout(1, 0, 8, 0) keeps them on one row with 8 px gaps.
		buttonPane.remove(okButton);
		buttonPane.remove(cancelButton);
		buttonPane.remove(helpButton);
		Dimension preferredSizeButton = new Dimension(90, 24);
		okButton.setPreferredSize(preferredSizeButton);
	        okButton.setMnemonic('O');
		cancelButton.setPreferredSize(preferredSizeButton);
	        cancelButton.setMnemonic('C');		
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);

		
		final GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.anchor = GridBagConstraints.WEST;
		gbc_label.insets = new Insets(5, 15, 5, 10); // top, left, bottom, right
		

		final GridBagConstraints gbc_value = new GridBagConstraints();
		gbc_value.gridwidth = GridBagConstraints.REMAINDER;
		gbc_value.weightx = 1;
		gbc_value.anchor = GridBagConstraints.WEST;
		gbc_value.insets = new Insets(5, 5, 5, 20); // top, left, bottom, right


		centerPane.setLayout(new GridBagLayout());

		buttonGroup.add(maxAllowedWriters);
		buttonGroup.add(specifyWriters);
		
		if (maxWriterValue == -1) {
			maxAllowedWriters.setSelected(true);
			}
		else {
			specifyWriters.setSelected(true);
			}

		// default count shown when no writer limit is set
		if (maxWriterValue == -1) {
			// For example, maxWriters -1 selects the first radio and shows 5 in the field, so
			// switching to an explicit count starts from 5 rather than -1.
			maxWriterValue = 5;
			}



		Integer maxSwitch = new Integer(maxWriterValue);
		// The field's document is built with bounds 1 and 999 for the writer count.
		maxSwitchField = new JNumericTextField(maxSwitch.toString(), new NumericDocument(1L, 999L));
		prefSize = new Dimension(60, 23);
		maxSwitchField.setMinimumSize(prefSize);
		maxSwitchField.setPreferredSize(prefSize);


		JPanel maxAllocNoPolicyPanel = new JPanel(new GridBagLayout());
		maxAllocNoPolicyPanel.setBorder(new TitledBorder( StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n()));

		// writers are not applicable to read-only access
		if (access != 4) {
			JPanel driverPanel = getDriveAllocaitonPolicyPanel();
			maxAllocNoPolicyPanel.add(driverPanel,
			       Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
		  	centerPane.add(maxAllocNoPolicyPanel,
		       	Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
		}
		
		// The access radios appear only for mount path type 5; for other types readRB is never
		// selected, so the OK handler computes access 6.
		if(parentDialog.getMountPathType() == 5) {
			JPanel accessTypeMP = new JPanel(new GridBagLayout());
			accessTypeMP.setBorder(new TitledBorder(DialogStringBank.Access_Type.getI18n()));
			group.add(readRB);
			group.add(readWriteRB);
			
			if(access == 4)
				readRB.setSelected(true);
			else
				readWriteRB.setSelected(true);
		  	accessTypeMP.add(readRB,
		       	Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10)));
		  	accessTypeMP.add(readWriteRB,
		       	Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10)));
			
			centerPane.add(accessTypeMP,
		       	Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));

		}

		// gridwidth 0 equals GridBagConstraints.REMAINDER, so centerPane fills row 0 alone and the
		// button holder fills row 1.
		displayPanel.add(centerPane,Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0, 0.0,
		              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));

		displayPanel.add(btnHolder,   Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(15, 10, 8, 5)));
		// The inherited tabbed pane is dropped and displayPanel becomes the whole content under a
		// BorderLayout.
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());

		getContentPane().add(displayPanel, BorderLayout.CENTER);
		pack();


	}
	/**
	 * Method to construct the panel containing the required components for
	 * displaying Drive Allocation Policy details.
	 */
	public JPanel getDriveAllocaitonPolicyPanel() {
		GridBagLayout gblDrivePanel = new GridBagLayout();
		GridBagConstraints gbcDrivePanel = new GridBagConstraints();

		JPanel drivePanel = new JPanel(gblDrivePanel);

		// The first radio takes the full row; the second gets width 1, so the count field, which
		// also uses REMAINDER width, sits to its right on the same row.
		gbcDrivePanel = Utilities.getConstraints(gbcDrivePanel, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		gblDrivePanel.setConstraints(maxAllowedWriters, gbcDrivePanel);
		drivePanel.add(maxAllowedWriters);

		gbcDrivePanel = Utilities.getConstraints(gbcDrivePanel, -1, -1, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
		gblDrivePanel.setConstraints(specifyWriters, gbcDrivePanel);
		drivePanel.add(specifyWriters);

		gbcDrivePanel = Utilities.getConstraints(gbcDrivePanel, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0));
		gblDrivePanel.setConstraints(maxSwitchField, gbcDrivePanel);
		drivePanel.add(maxSwitchField);

		// An empty label with weighty 1.0 and BOTH fill takes up leftover height, which holds the
		// controls at the top.
		JSLabel label = new JSLabel();
		gblDrivePanel.setConstraints(label, Utilities.getConstraints(gbcDrivePanel, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		drivePanel.add(label);

		return drivePanel;
	}


	/**
	 * Implement ActionListener interface to update the property in case values
	 * are updated when the OK button is clicked.
	 *
	 */
	public void actionPerformed(ActionEvent ae) {

		if (ae.getSource() == okButton) {

			// the writer options are only shown for non read-only access
			if (accessType != 4) {
				// Example: with the explicit option chosen and 12 typed, maxWriterValue becomes
				// 12; with the maximum option it becomes -1 whatever the field holds.
				if ( maxAllowedWriters.isSelected() ) {
					maxWriterValue = -1;

				} else {

					maxWriterValue = maxSwitchField.getInt();
				}
			}
			
			// For read access isn't applicable MaxAllowedWriters
			parentDialog.setMaxAllowedWriters((accessType == 4)? -2 : maxWriterValue);
			
			int access = 0;
			// Access is recomputed from the radios, 4 for read-only and 6 otherwise, and sent only
			// when it differs from the constructor's value; for example, 6 passed in with
			// readWriteRB kept means no setAccess call.
			if(readRB.isSelected()){
				access = 4;
			}else{
				access = 6;
			}
			if(access != accessType){
				parentDialog.setAccess(access);
			}
			
			setVisible(false);
			dispose();

		} else if (ae.getSource() == cancelButton) {
			// Cancel reports -2 writers and access 0 to the parent; the OK path never sends access
			// 0.
			parentDialog.setMaxAllowedWriters(-2);
			parentDialog.setAccess(0);
			setVisible(false);
			dispose();

		} else {
		    // Other sources keep PDialog's handling.
		    super.actionPerformed(ae);
		}
	}
}
