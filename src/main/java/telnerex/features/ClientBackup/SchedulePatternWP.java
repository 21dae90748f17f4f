/*
 * Wizard page that shows a schedule pattern panel for a schedule item. On Next it copies the
 * panel's settings into that item and attaches the backup task before advancing. The panel is
 * created in getComponentsPanel, so updateBackupTask depends on that having run first.
 */
package telnerex.features.ClientBackup;

import telnerex.oldschedule.SchedulePatternPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import javax.swing.JPanel;

/**
* SchedulePatternWP.java
*
* This Wizard page displays the Schedule Pattern panel (recurrence pattern, etc). 
*/
public class SchedulePatternWP extends ControlWizardPage2
{
	BackupTaskItem m_backupTask = null;
	SchedulePatternPanel  schedulePattern = null;
	ScheduleViewItem m_scheduleItem = null;

	public SchedulePatternWP(Wizard2 parent, BackupTaskItem backupTaskItem, ScheduleViewItem scheduleItem) {
		super(parent);

		m_backupTask = backupTaskItem;
		m_scheduleItem = scheduleItem;

		setMainTitle(ClientBackupStringBank.Select_the_schedule_pattern9.getI18n());
		setDetailedHeader(ClientBackupStringBank.features_ClientBackup_SchedulePatternWP_key2.getI18n());
		addComponents(true);
	}
	public JPanel getComponentsPanel()
	{
		schedulePattern =  new SchedulePatternPanel(m_scheduleItem);
		// The advanced options are hidden on this page.
		schedulePattern.setAdvancedOptionsVisible(false);
		return schedulePattern;
	}

    public void updateBackupTask() {
    	schedulePattern.populate(m_scheduleItem);	
    	m_scheduleItem.setTaskItem(m_backupTask);
    }


	public boolean makeMin() 
	{  
	 // Always true, so next never stops at this page.
	 return true;
				
	}

	public void next() {
		if (makeMin() == false) return;
		// Runs before super.next so that later pages see the updated schedule item.
		this.updateBackupTask();        
	    super.next();
	}

}
