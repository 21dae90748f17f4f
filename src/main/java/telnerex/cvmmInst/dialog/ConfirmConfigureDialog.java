/*
 * Asks whether to configure a library, with the text chosen by the node's getEDDmsCount value: -1,
 * 0, 1, or more than 1. A count of 0 is treated as "no device found": the dialog then shows only
 * an OK button and does nothing else when it is pressed. For the other counts, OK is relabelled
 * Yes and a No button is added. Pressing Yes sends libraryControl(51) when the count is -1, or
 * libraryControl(69) when it is positive. isOkButtonPressed then reports whether OK was pressed.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMLibraryNode;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class ConfirmConfigureDialog extends MMPropertyDialog {
	MMLibraryNode libraryNode=null;
	JSLabel infoLabel = new JSLabel();
	JSLabel infoLabel1 = new JSLabel();
	boolean okButtonPressed = false;
	JSLabel iconLabel = new JSLabel();

	public ConfirmConfigureDialog(MMLibraryNode node) {
		super(node, CVMMInstDialog.instance(node.getContext()), StringBank.CONFIRM_CONFIGURE.getI18n(), false);
		libraryNode=node;
		setResizable(true);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		String labelTextInfoLabel1 = "";
		Object[] iargs1= new Object[1];
		Object[] iargs2= new Object[2];
		// iargs2 supplies {0} as the drive count and {1} as the library alias for the one-drive
		// and many-drive texts. For example, a count of 3 with alias LIB1 fills both placeholders.
		// MessageFormat formats the Integer with locale grouping, so 1200 appears as 1,200 in
		// English.
		iargs2[0] = new Integer(node.getEDDmsCount());
		iargs2[1] = node.getLibraryAliasName();
		String questionText = "";
		//this code is for library returns with Media Drive
		if (node.getEDDmsCount() == -1) {
			
			infoLabel.setText(CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key1.getI18n());
			questionText = CvmmInstStringBank.Do_you_want_to_configure_library_111001213_now9.getI18n();
			iargs1[0] = node.getLibraryAliasName();
			// MessageFormat puts the library alias into the {0} placeholder of the question text.
			questionText = MessageFormat.format(questionText, iargs1);
			infoLabel1.setText(questionText);
			
		}
		// this is when no device is found
		else if (node.getEDDmsCount() == 0) {
		
			
			String labelTextToFormat = CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key17.getI18n();
			iargs1[0] = node.getLibraryAliasName();
			labelTextToFormat = MessageFormat.format(labelTextToFormat, iargs1);
			
			infoLabel.setText(labelTextToFormat);
			infoLabel1.setText(CvmmInstStringBank.Please_view_log_files_for_details.getI18n());
			
		}
		//when only drive is found
		
		else if (node.getEDDmsCount() == 1) {
			
			String labelTextToFormat = CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key18.getI18n();
			labelTextToFormat = MessageFormat.format(labelTextToFormat, iargs2);
			infoLabel.setText(labelTextToFormat);
			
			infoLabel1.setText(CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key11.getI18n());
		
		}
		//when more than one drive is found
		else {
			
			String labelTextToFormat = CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key19.getI18n();
			labelTextToFormat = MessageFormat.format(labelTextToFormat, iargs2);
			infoLabel.setText(labelTextToFormat);
			
			infoLabel1.setText(CvmmInstStringBank.cvmmInst_dialog_ConfirmConfigureDialog_key14.getI18n());
			
		}
		iconLabel.setIcon(UIManager.getIcon("OptionPane.questionIcon"));
		contentPane.add(iconLabel, Utilities.getConstraints(gbc, 0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 5)));
		contentPane.add(infoLabel, Utilities.getConstraints(gbc, 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20, 5, 0, 5)));
		contentPane.add(infoLabel1, Utilities.getConstraints(gbc, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5)));

		int totalLineWidth = Utilities.getLineWidth(this.infoLabel.getText());
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(this.okButton);

		// if no device is found then show Ok button otherwise Yes and No button
		if (node.getEDDmsCount() != 0) {

			this.okButton.setText(StringBank.YES.getI18n());
			buttonPanel.add(this.cancelButton);
			
			
		}

		this.cancelButton.setText(StringBank.NO.getI18n());
		this.okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		this.cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc, 0, 2, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
		
		this.okButton.setDefaultOn(true);
		pack();
		setLocationRelativeTo(CVMMInstDialog.instance(node.getContext()));

	}
	/**
	 * The count is read again when the button is clicked, not the value used to build the labels.
	 * A count of -1 sends 51, any positive count sends 69, and 0 sends nothing before the base
	 * handler runs.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		this.okButtonPressed = true;
		
		//when library returns with Media drive
		if(libraryNode.getEDDmsCount()==-1){
			libraryNode.libraryControl(51);
		}
		// when drives are found in a library
		else if(libraryNode.getEDDmsCount()>0){

			libraryNode.libraryControl(69);
		}
		super.okButtonActionPerformed(e);
	}
	public boolean isOkButtonPressed() {
		return this.okButtonPressed;
	}
}
