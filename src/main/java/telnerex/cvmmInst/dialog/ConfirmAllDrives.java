/*
 * Lets the user choose whether a drive pool, master drive pool or library is configured alone or
 * together with all its drives. For a magnetic library the two choices are relabelled as regular
 * and Centera mount paths. The radio buttons share a group, and OK stays disabled until one of
 * them is picked, unless pool is zero or less, in which case only the first option is offered and
 * it is preselected. The caller reads isOkButtonPressed, isNodeOnly and allDrives to learn the
 * outcome.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.cvmmInst.treenode.MMTreeNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ConfirmAllDrives extends MMPropertyDialog implements ActionListener{
	/**
	 * These default labels stay in place for node types other than the three checked below.
	 */
	JRadioButton nodeOnlyRadioBox = new JRadioButton(CvmmInstStringBank.Library_Only.getI18n(), false);
	JRadioButton allDriveRadioBox = new JRadioButton(CvmmInstStringBank.Library_and_all_drives.getI18n(), false);
	boolean okButtonPressed = false;
	public ConfirmAllDrives(MMTreeNode node, int pool) {
		super(node, CVMMInstDialog.instance(node.getContext()), StringBank.CONFIGURATION.getI18n(), true);

		// The master drive pool test runs first, so it decides the labels if a node passes more
		// than one of these instanceof checks.
		if(node instanceof MMMasterDrivePoolNode){
			nodeOnlyRadioBox.setText(CvmmInstStringBank.MasterDrivePool_Only.getI18n());
			allDriveRadioBox.setText(CvmmInstStringBank.MasterDrivePool_and_all_drives.getI18n());
		}
		else if(node instanceof MMDrivePoolNode){
			nodeOnlyRadioBox.setText(CvmmInstStringBank.DrivePool_Only.getI18n());
			allDriveRadioBox.setText(CvmmInstStringBank.DrivePool_and_all_drives.getI18n());
		}

		else if (node instanceof MMMagneticLibraryNode) {
			nodeOnlyRadioBox.setText(CvmmInstStringBank.Regular_Mount_Path.getI18n());
			allDriveRadioBox.setText(CvmmInstStringBank.Centera_Mount_Path.getI18n());
		}

		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();


		JPanel radioPanel = new JPanel(new GridBagLayout());
		radioPanel.setBorder(new TitledBorder(StringBank.CONFIGURE.getI18n()));

		ButtonGroup radioGroup = new ButtonGroup();
		radioGroup.add(nodeOnlyRadioBox);
		radioGroup.add(allDriveRadioBox);

		nodeOnlyRadioBox.addActionListener(this);
		allDriveRadioBox.addActionListener(this);

		// OK stays disabled until a radio button is chosen, because neither one starts selected.
		okButton.setEnabled(false);
		radioPanel.add(nodeOnlyRadioBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, 0, new Insets(10, 25, 0, 5)));
		radioPanel.add(allDriveRadioBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, 0, new Insets(10, 25, 10, 5)));

		contentPane.add(radioPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 7, 0, 7)));
		
		// With pool 0, for example, the all-drives choice is greyed out and node-only is selected.
		// OK is enabled here directly because setSelected does not fire an ActionEvent, so
		// actionPerformed would never enable it.
		if(pool <=0  ){
			allDriveRadioBox.setEnabled(false);
			allDriveRadioBox.setSelected(false);
			nodeOnlyRadioBox.setSelected(true);
			okButton.setEnabled(true);
		}

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Configuration");
		setLocationRelativeTo(CVMMInstDialog.instance(node.getContext()));
	}
	/**
	 * The flag is set before the base handler runs, so it holds for callers once the dialog is
	 * dismissed.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		this.okButtonPressed = true;
		super.okButtonActionPerformed(e);
	}
	public boolean isOkButtonPressed(){
		return this.okButtonPressed;
	}
	public boolean isNodeOnly(){
		return nodeOnlyRadioBox.isSelected();
	}
	public boolean allDrives(){
		return allDriveRadioBox.isSelected();
	}
	/**
	 * A click on either radio button only enables OK; events from any other source go to the base
	 * dialog's handler.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(allDriveRadioBox) || e.getSource().equals(nodeOnlyRadioBox)) {
			okButton.setEnabled(true);
		}
		else {
			super.actionPerformed(e);
		}
	}
}
