/*
 * Modal dialog that asks whether a drive clean job should run now or be scheduled, and collects an
 * optional description. The caller shows it, then reads isOkButtonPressed, isScheduleSelected and
 * getDescription after it closes. The choice itself starts nothing here.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CleanDriveJobTypeDialog extends PropertyDialog
{	
	JRadioButton runNowRB = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n(),true);
	JRadioButton scheduleRB = new JRadioButton(StringBank.SCHEDULE.getI18n(),false);
	/**
	 * Grouping the two radio buttons means selecting one clears the other; run now starts
	 * selected.
	 */
	ButtonGroup group = new ButtonGroup();
	DescriptionPanel descriptionPanel = new DescriptionPanel();
	/**
	 * Set only by the OK handler, so it stays false on cancel or close and lets the caller tell
	 * confirmation from dismissal.
	 */
	boolean okButtonPressed = false;

	public CleanDriveJobTypeDialog(final IContext context) {
		super(context,BaseFrame.instance(),DialogStringBank.Clean_Drive.getI18n(),true);
		
		group.add(runNowRB);
		group.add(scheduleRB);

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel jobTypePanel = new JPanel(new GridBagLayout());
		jobTypePanel.setBorder(new TitledBorder(StringBank.JOB_INITATION.getI18n()));
		// Width 0 equals REMAINDER, so each radio button and each row added to the content pane
		// gets a row of its own.
		jobTypePanel.add(runNowRB,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        		0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 25, 0, 5)));
		jobTypePanel.add(scheduleRB,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        		0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 25, 10, 5)));
		contentPane.add(jobTypePanel,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        		0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5)));
		descriptionPanel.setPreferredSize(new Dimension(100,100));
		Utils.addRow(contentPane,descriptionPanel);
		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		// The inherited button panel sits inside a centred flow panel, so the buttons stay
		// together in the middle instead of spreading across the row.
		panel1.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);	
		m_gridBtPanel.add(helpButton);
		
		contentPane.add(panel1, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        		0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

		
		okButton.setDefaultOn(true);
		
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-RunCleanDrive");		
		pack();
		this.setLocationRelativeTo(BaseFrame.instance());		
	}

	public void okButtonActionPerformed(ActionEvent ev)
	{
		// The flag is set before delegating, so it is already true by the time the parent handles
		// the click.
		okButtonPressed = true;
		super.okButtonActionPerformed(ev);
	}
	
	public boolean isOkButtonPressed()
	{
		return okButtonPressed;
	}
	
	public boolean isScheduleSelected()
	{
		return scheduleRB.isSelected();
	}
	
	public String getDescription()
	{
		return descriptionPanel.getDescription();
	}
}
