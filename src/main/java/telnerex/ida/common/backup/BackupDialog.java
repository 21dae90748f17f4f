/*
 * Builds the dialog for starting a backup of a CVTask. The content pane holds the backup type
 * panel in the centre and a job-initiation radio-button panel to the east. An Advanced button is
 * added to the button row. Choosing it opens AdvancedBackupOptionsPanel with its own Trigger, and
 * that Trigger commits the advanced edits only when the inner dialog returns OK. main builds a
 * task, shows the dialog and prints the resulting backup options as XML.
 */
package telnerex.ida.common.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PropertyDialogEx;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupOptionsPanel;
import telnerex.schedule.backup.BackupTaskUtil;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BackupDialog extends PropertyDialogEx {
	
	private CVTask task;	
	
	public class ScheduleOptionsPanel extends JPanel{
		
		private ScheduleOptionsPanel(){
			super(new GridBagLayout());
			// Adds one radio button per row, in order: schedule, run immediately, save as script.
			LayoutUtils.addRow(this, new JRadioButton(StringBank.SCHEDULE.getI18n()));
			LayoutUtils.addRow(this, new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n()));
			LayoutUtils.addRow(this, new JRadioButton(BackupStringBank.Save_as_Script.getI18n()));			
			LayoutUtils.fillRemaining(this);
		}
	}
	
	private JPanel backupPanel;
	
	public BackupDialog(CVTask task) {
		this.task=task;
		layoutUI();
		new BackupOptionsPanel(task);
	}

	private void layoutUI() {
		JComponent contentPane = (JComponent)getContentPane();
		contentPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout()) ;
		// Application id 93 gets the content-index-type title; every other application id gets the
		// backup-type title.
		if(task.getSourceAppId().getApplicationId() == 93)
			backupPanel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.Select_Content_Index_Type.getI18n()));
		else
			backupPanel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.Select_Backup_Type.getI18n()));
		
		JPanel panel = new ScheduleOptionsPanel();	
		
		panel.setBorder(BorderFactory.createTitledBorder(StringBank.JOB_INITATION.getI18n()));
		contentPane.add(backupPanel);		
		contentPane.add(panel, BorderLayout.EAST);		
		
		// Removes the help button and adds it back after the new Advanced button, so help stays
		// the last button in its row.
		JComponent parent = (JComponent)helpButton.getParent();		
		parent.remove(helpButton);		
		parent.add(new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this)));				
		parent.add(helpButton);			
		okButton.setDefaultOn(true);			
	}
	
	public void actionPerformed(ActionEvent ae) {
		// The Advanced action is recognised by its action command matching the localised ADVANCED
		// label that was used to build the button.
		if(ae.getActionCommand()==StringBank.ADVANCED.getI18n()) {
			Trigger advancedOptionsTrigger = new Trigger();
			// The Trigger buffers the advanced edits. triggerCommit writes them to the task only
			// when the inner dialog returns OK, so Cancel leaves the task unchanged.
			boolean ok = showInDialog(new AdvancedBackupOptionsPanel(task, advancedOptionsTrigger)) == OK;
			if(ok) {
				advancedOptionsTrigger.triggerCommit();
			}
		}
		// Every event is also passed to the base dialog, including the Advanced one.
		super.actionPerformed(ae);		
	}
	
	public static void main(String[] args){
		
		CVTask task = BackupTaskUtil.createTask(null);

		BackupDialog dialog = new BackupDialog(task);		
		// pack sizes the dialog to its components before it is shown.
		dialog.pack();
		dialog.setVisible(true);
		
	    try
	    {
	        System.out.println(XMLEncoder.encode(task.getBackupOpts()));
	     }
	    catch (Exception e)
	    {
	        e.printStackTrace();
	    }
	}
	    Boolean OkCliked=false;
	/**
	 * Returns the OkCliked flag, which starts as false.
	 */
	public boolean isOKclicked(){
		return OkCliked;
	}
}
