/*
 * Holds a panel's backup-rules choice. The getter stores and returns CONVERT_DISABLED while the
 * field is null, even after a null is set. The setter stores the value, then fires the base
 * class's update.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.BackupRules;

public class MSSQLBackupRulesPanelData  extends GenericPanelData{

	public interface Fields  
	 {
		String BACKUP_RULES = "backupRules";
	}
	 
	private BackupRules backupRules;
	
	public BackupRules getBackupRules() {
		if(backupRules == null){
			backupRules = BackupRules.CONVERT_DISABLED;
		}
		return backupRules;
	}

	public void setBackupRules(BackupRules backupRules) {
		this.backupRules = backupRules;
		super.fireUpdate(fireUpdate);
	}
}
