/*
 * Asks whether the next backup should be forced to full after an incremental policy change. The
 * caller reads isOKClicked and optionSelected once the dialog closes. The content panel holds an
 * explanation and two grouped radio buttons, with "force full" selected at first. OK copies the
 * selection into optionSelected and disposes the dialog.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class IncrementalSPWarningDialog extends PropertyDialog {
	
	/**
	 * Becomes true only through okButtonActionPerformed, so it stays false when the dialog is
	 * closed any other way.
	 */
	public boolean isOKClicked=false;
	JRadioButton m_forceNextBackupFull= new JRadioButton(DialogStringBank.Force_next_backup_to_be_Full3Recommended4.getI18n());
	JRadioButton m_doNotForce = new JRadioButton(DialogStringBank.Do_not_force.getI18n());
	public static final int FORCENEXTBACKUPFULL=1;
	public static final int DONOTFORCE=0;
	
	/**
	 * Starts as FORCENEXTBACKUPFULL, matching the default radio button, and changes only when OK
	 * is pressed.
	 */
	public int optionSelected=1;
	
	
	/**
	 * One constraints object is shared by the content pane and the inner panel; each
	 * getConstraints call sets it up for the component being added.
	 */
	GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	
	public IncrementalSPWarningDialog(IContext context) {
		super(context);
		setTitle(DialogStringBank.Force_Full_Backup7_Confirmation.getI18n());
		getContentPane().setLayout(new GridBagLayout());
		JPanel btnPanel = new JPanel(new FlowLayout (FlowLayout.CENTER));
		okButton.setDefaultOn(true);
		btnPanel.add(m_gridBtPanel);
		m_gridBtPanel.add (okButton) ;
		m_gridBtPanel.add (cancelButton);
		m_gridBtPanel.add (helpButton) ;
		
		getContentPane().add (getContentPanel(),
		Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0
				, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));
		getContentPane().add (btnPanel, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
		
		pack();
	}
	/**
	 * The force button is selected before grouping, so exactly one option is chosen from the
	 * start. The trailing blank label adds spacing below the buttons.
	 */
	public JPanel getContentPanel() {
		JPanel secPanel = new  JPanel(new GridBagLayout());
		secPanel.setBorder(new TitledBorder(DialogStringBank.Incremental_Policy.getI18n()));
		
		String text= DialogStringBank.dialog_IncrementalSPWarningDialog_key5.getI18n();
		
		LabelLikeTextArea textArea= new LabelLikeTextArea(text);
		m_forceNextBackupFull.setSelected(true);
		ButtonGroup group= new ButtonGroup();
		group.add(m_forceNextBackupFull);
		group.add(m_doNotForce);
		secPanel.add (textArea, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
		secPanel.add (m_forceNextBackupFull, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 30, 10, 10)));
		secPanel.add (m_doNotForce, Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 10, 10)));
		secPanel.add (new JSLabel(" "), Utilities.getConstraints (gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0
				, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 10, 10)));
		
		return secPanel;
	}
	
	/**
	 * Records the choice before dispose, so the caller can read it after the dialog closes.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		isOKClicked=true;
		optionSelected= getOption();
		
		this.dispose();
	}
	
	/**
	 * Returns DONOTFORCE only when that button is selected; every other case gives
	 * FORCENEXTBACKUPFULL.
	 */
	public int getOption() {
		int option= FORCENEXTBACKUPFULL;
		if (m_doNotForce.isSelected())
			option=DONOTFORCE;
		return option;
	}
}
