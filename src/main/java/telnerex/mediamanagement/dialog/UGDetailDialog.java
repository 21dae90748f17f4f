package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.treenode.UnidentifiedGroupNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

//--------------------------------------------------------------------------------------------
//  Class UGDetailDialog
//--------------------------------------------------------------------------------------------
public class UGDetailDialog extends PDialog{	

	UnidentifiedGroupNode	ug;

    public UGDetailDialog(UnidentifiedGroupNode ug){
		this(ug, true);
    }

    /**
     * The flag is passed to setEditable.
     */
    public UGDetailDialog(UnidentifiedGroupNode ug, boolean true_if_you_want_to_edit_it_false_otherwise){
		super(ug, telnerex.frame.BaseFrame.instance(), 
			DialogStringBank.Unidentified_Media_Group_Properties.getI18n(), true);

		this.ug = ug;
		setEditable(true_if_you_want_to_edit_it_false_otherwise);
		
		// OK is removed and Cancel renamed Close, so the dialog only displays its values.
		buttonPane.remove(okButton);
		cancelButton.setDefaultOn(true);
		cancelButton.setText(StringBank.CLOSE.getI18n());

    	// properties
		JPanel	prop = new JPanel(new GridBagLayout());
		tabbedPane.add(StringBank.GENERAL.getI18n(), prop);

		GridBagConstraints	gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(12, 15, 6, 10);

		GridBagConstraints	gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1.0;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(12, 5, 6, 20);

		prop.add(new JSLabel(StringBank.NAME_1.getI18n()), gbc1);		// Name:
		prop.add(new JSLabel(ug.getName()), gbc2);

		JSLabel jsLabel = new JSLabel(StringBank.LIBRARY2.getI18n());
		gbc1.insets = new Insets(6, 15, 6, 10);
		prop.add(jsLabel, gbc1);
		gbc2.insets = new Insets(6, 5, 6, 20);
		prop.add(new JSLabel(ug.getLibraryNode().toString()), gbc2);	// Library:

		prop.add(new JSLabel(DialogStringBank.No6_of_Media7.getI18n()), gbc1);
		prop.add(new JSLabel(String.valueOf(ug.getNMedia())), gbc2);

		prop.add(new JSLabel(DialogStringBank.Last_Updated_Time7.getI18n()), gbc1);
		prop.add(new JSLabel(ug.getLastUpdatedTime()), gbc2);

		
		// A last filler panel takes the spare vertical space so the rows stay at the top.
		gbc2.insets = new Insets(3, 3, 3, 3);
		gbc2.weighty = 1.0;
		gbc2.fill = GridBagConstraints.BOTH;
		prop.add(new JPanel(), gbc2);

		
		
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-UnidentifiedMediaGroupProperties(General)");
		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);

		setLocationRelativeTo(BaseFrame.instance());
		pack();
    
    }
    
	/**
	 * <p> Accepts all the changes done in the dialogs controls and save it to
	 * the appropriate place.</p>
	 *
	 * <p> To be implemented by all the dialogs.</p>
	 *
	 * @returns true if save was successful else false.
	 */
	public boolean saveChanges() {
		// Nothing is editable, so saving always succeeds.
		return true;
	}
	
	/**
	 * <p> To check whether a dialog needs to override the OK buttons
	 * action.</p>
	 */
	public boolean isSaveRequired() {
		return true;
	}

	/**
	 * <p> Button press action handler *FOR* OK button.</p>
	 *
	 * @param event button press event.
	 */
	public void okButtonActionPerformed(ActionEvent event) {
		// saveChanges always returns true here, so this always reaches the PDialog handler.
		if (isSaveRequired() && !saveChanges())
			return;

		super.okButtonActionPerformed(event);

	}

}
