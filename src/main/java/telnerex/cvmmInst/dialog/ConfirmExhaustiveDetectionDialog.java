/*
 * Asks the user whether to run exhaustive detection now or configure devices without it, using two
 * grouped radio buttons under an explanatory text area. Neither choice starts selected, so OK
 * stays disabled until one is clicked; actionPerformed then enables it, and any other event goes
 * to the base dialog's handler. After the dialog is used, the caller reads isOkButtonPressed and
 * isExhaustiveDetectionSelected.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMRootNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ConfirmExhaustiveDetectionDialog extends MMPropertyDialog implements ActionListener{
	MMRootNode rootNode = null;
	JRadioButton useEDetectionRadioBox = new JRadioButton(CvmmInstStringBank.Do_Exhaustive_Detection_Now.getI18n());
	JRadioButton noEDetectionRaioBox = new JRadioButton(CvmmInstStringBank.Configure_Devices_without_Exhaustive_Detection.getI18n());
	JSLabel infoLabel = new JSLabel();
	boolean okButtonPressed = false;

	public ConfirmExhaustiveDetectionDialog(MMRootNode node) {
		super(node, CVMMInstDialog.instance(node.getContext()), CvmmInstStringBank.Device_Configuration.getI18n(), true);
		rootNode = node;
		setResizable(false);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		ButtonGroup grpButtons = new ButtonGroup();
		grpButtons.add(useEDetectionRadioBox);
		grpButtons.add(noEDetectionRaioBox);
		useEDetectionRadioBox.addActionListener(this);
		noEDetectionRaioBox.addActionListener(this);
		
		String labelText = CvmmInstStringBank.cvmmInst_dialog_ConfirmExhaustiveDetectionDialog_key4.getI18n();
		LabelLikeTextArea leTA = new LabelLikeTextArea(labelText);
		// A fixed preferred size of 300 by 50 pixels gives the explanatory text a set area,
		// independent of its length.
		leTA.setPreferredSize(new Dimension(300, 50));

		contentPane.add(leTA, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 15, 0, 10)));
		contentPane.add(useEDetectionRadioBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 15, 0, 5)));
		contentPane.add(noEDetectionRaioBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 15, 0, 5)));

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
		// OK is disabled here, after the buttons are set up, so it cannot be pressed before a
		// detection choice is made.
		okButton.setEnabled(false);
		okButton.setDefaultOn(true);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DeviceConfiguration");
		setLocationRelativeTo(CVMMInstDialog.instance(node.getContext()));
	}
	public void okButtonActionPerformed(ActionEvent e) {
		this.okButtonPressed = true;
		super.okButtonActionPerformed(e);
	}
	public boolean isOkButtonPressed(){
		return this.okButtonPressed;
	}
	/**
	 * Returns only the radio button's state, so it can be true even when the dialog was cancelled;
	 * check isOkButtonPressed first.
	 */
	public boolean isExhaustiveDetectionSelected(){
		return this.useEDetectionRadioBox.isSelected();
	}
	/**
	 * Either radio button enables OK, since both are valid answers; the selection itself is read
	 * later from the button.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(this.useEDetectionRadioBox)) {
			okButton.setEnabled(true);
		} else if(e.getSource().equals(this.noEDetectionRaioBox)) {
			okButton.setEnabled(true);
		} else {
			super.actionPerformed(e);
		}
	}
}
