/*
 * Defines the backup copy task dialog: one main tab holding the options panel, plus advanced tabs
 * for data, startup, job retry, vault tracking and alerts. createPanel keeps each panel it builds
 * in a field, so later validation and updates can reach it. For a new task, requesting the main
 * tab list also sets catalog server and transaction log defaults and the single-instancing policy
 * type.
 */
package telnerex.schedule.admin;

import telnerex.msgs.TMMsg.PolicyType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.DataPanel;
import telnerex.schedule.backup.VaultTrackerPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class SnapToTapeTaskPanelFactory extends TaskPanelFactory {

	private static final Enum VAULT_TRACKING = BackupStringBank.vaultTracking;
	private static final Enum BACKUP_COPY = AdminStringBank.BackupCopyOptions ;
	public static final Enum DATA = BackupStringBank.Data;
	
	public VaultTrackerPanel vtPanel;
	private StartupPanel startupPanel;
	private JobRetryPanel jobretryPanel;
	private SnapToTapeOptionsPanel snapToTapeOptionsPanel;
	private DataPanel dataPanel;
	
	public SnapToTapeTaskPanelFactory(CVTask task) {
		super(task);
	}


	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(BACKUP_COPY);
		// Defaults are written each time the main tabs are requested, and only for new tasks, so
		// an edited task keeps its stored values.
		if (!task.isEditing())	{
			task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
			task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(true);
			task.getTask().setPolicyType(PolicyType.SINGLE_INSTANCING);
		}
		
		return tabs;
	}


	@Override
	public List<Enum> getAdvancedTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
    	tabs.add(DATA);
        tabs.add(START_UP);
        tabs.add(JOB_RETRY);
        tabs.add(VAULT_TRACKING);
        // ALERT has no branch in createPanel and is built by the base class.
        tabs.add(ALERT);
        return tabs;
	}

	@Override
	public JComponent createPanel(Enum e) {
		if (e == BACKUP_COPY){
			return snapToTapeOptionsPanel = new SnapToTapeOptionsPanel(task);
		}
		else if (e == VAULT_TRACKING){
			return vtPanel = new VaultTrackerPanel(task, trigger);
		}
		else if (e == START_UP){
			return startupPanel = new StartupPanel(task, trigger);
		}
        else if (e == JOB_RETRY){
            return jobretryPanel = new JobRetryPanel(task, trigger);
        }
        else if (e == DATA) {
            return dataPanel = new DataPanel(task, trigger);
        }
		return super.createPanel(e);
	}
	
  	@Override
  	public String getAdvancedTitle()
  	{
  		return AdminStringBank.AdvancedOptionsForBackupCopy.getI18n() ;  
  	}

	@Override
	public String getMainTitle() {
		// Appends a space and the entity's storage policy name to the translated prefix.
		return AdminStringBank.BackupCopyFor.getI18n() + " " + task.getEntity().getStoragePolicyName();
	}
	
	public boolean isAdvancedSupported()
	{
		return true;
	}
	
	@Override
	public boolean isUserInputValidInAdvancedDialog() {

		// Requires the startup and job retry panels to have been built already; only the vault
		// tracking panel is checked for null.
		if (!startupPanel.isUserInputValid())
            return false;
		
		if (!jobretryPanel.isUserInputValid())
        	return false;
		
		if (vtPanel != null && !vtPanel.isUserInputValid())
			return false;

		return true;
	}
	
	public void updateCVTaskWithUserInput()
	{
		// The options panel's updateCVTask is empty, so this call changes nothing on the task.
		if (snapToTapeOptionsPanel != null)	
			snapToTapeOptionsPanel.updateCVTask();
	}

	@Override
	public void updateCVTaskWithUserInputInAdvancedDialog()
	{
		// Only the data panel is written back from the advanced dialog; the other advanced panels
		// are not updated here.
		if (dataPanel != null)	
			dataPanel.updateCVTask();
	}	
}
