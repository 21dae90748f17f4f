/*
 * Supplies the tabs and panels of the delayed cataloging task dialog, which has one main tab and
 * an advanced dialog with start-up, job-retry and vault-tracking tabs. When a new task is being
 * created, asking for the main tabs also sets its data options to use the catalog server and not
 * to enforce transaction log usage. createPanel builds each panel from its key and keeps the
 * start-up, job-retry and snap-to-tape panels in fields. Advanced validation then reads the first
 * two of these, and updateCVTaskWithUserInput copies the snap-to-tape panel's values into the
 * task, so both rely on createPanel having run for those keys.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.VaultTrackerPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DelayedCatalogingTaskPanelFactory extends TaskPanelFactory
{

    private static final Enum VAULT_TRACKING = telnerex.schedule.backup.BackupStringBank.vaultTracking;


    private StartupPanel startupPanel;
    
    private JobRetryPanel jobretryPanel;
    
    private static final Enum DELAYED_CATALOGING = AdminStringBank.DelayedCatalogingOptions;

	public static final Enum DATA = BackupStringBank.Data;

    
    private SnapToTapeOptionsPanel snapToTapeOptionsPanel;

	public DelayedCatalogingTaskPanelFactory(CVTask task) {
		super(task);
	}
	
    @Override
    public List<Enum> getMainTabs()
    {
        List<Enum> list = new ArrayList<Enum>();
        list.add(DELAYED_CATALOGING);

		// These defaults apply only to a task that is not being edited, so an edited task keeps
		// its stored data options. They are written again on every call.
		if(!task.isEditing()){
			task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
			task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
		}
        
        return list;
    }

    @Override
    public List<Enum> getAdvancedTabs()
    {
        List<Enum> list = new ArrayList<Enum>();
        list.add(START_UP);
      	list.add(JOB_RETRY);
        list.add(VAULT_TRACKING);
        
        return list;
    }
 
    @Override
    public JComponent createPanel(final Enum panelKey)
    {
        // Kept in a field so that updateCVTaskWithUserInput can later push this panel's values
        // into the task.
        if (panelKey == DELAYED_CATALOGING) return snapToTapeOptionsPanel = new SnapToTapeOptionsPanel(task);
             
        else   if (panelKey == VAULT_TRACKING)
        {
            return new VaultTrackerPanel(task, trigger);
        }
        else if(panelKey == START_UP)
        {
        	return startupPanel = new StartupPanel(task, trigger);
        }
		else if (panelKey == JOB_RETRY) {
        		return jobretryPanel= new JobRetryPanel(task, trigger);
        }

		else
            return super.createPanel(panelKey);
    }
    
    @Override
 public String getAdvancedTitle()
{
   return AdminStringBank.AdvancedOptionsForDelayedCataloging.getI18n();
}
        

    @Override
    public String getMainTitle() {
	     // The result is the localized prefix, one space, then the storage policy name of the
	     // task's entity.
	     return AdminStringBank.DelayedCatalogingFor.getI18n() + " " + task.getEntity().getStoragePolicyName();
    }
    
    public boolean isAdvancedSupported(){
		return true;
	}
    
    @Override
	public boolean isUserInputValidInAdvancedDialog() {
		// Both fields are null until createPanel has built the start-up and job-retry tabs, so
		// this check assumes the advanced panels already exist. It stops at the first invalid
		// panel.
		if(!startupPanel.isUserInputValid())
			return false;
		if(!jobretryPanel.isUserInputValid())
			return false;
		return true;
	}

	@Override
	public void updateCVTaskWithUserInputInAdvancedDialog() {		
	}

	public void updateCVTaskWithUserInput() {
		// The field is null when the main tab was never built, and then the task is left
		// unchanged.
		if (snapToTapeOptionsPanel != null) {
			snapToTapeOptionsPanel.updateCVTask();
		}
	}
}
