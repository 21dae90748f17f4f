/*
 * Builds the Swing panels for a merge task's main and advanced dialogs and checks their input
 * before the task is saved. The main dialog has only the general tab, while the advanced dialog
 * has the advanced, start-up and job-retry tabs. createPanel makes a panel for each tab key and
 * keeps the general, advanced and job-retry panels in fields. The two validation methods read
 * those fields, so createPanel must already have run for those keys.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class CCMMergeTaskPanelFactory extends TaskPanelFactory {
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum START_UP = AdminStringBank.StartUp;    
	CCMMergeGeneralPanel mergeGeneralPanel; //general tab panel
	AdvanceMergeOptionsPanel advanceMergeOptionsPanel; //advanced tab panel
	private JobRetryPanel jobretryPanel;

    public CCMMergeTaskPanelFactory(CVTask task) {
        super(task);
    }

	/**
	 * Return the list of suported tabs for the Advanced dialog.
	 */
	public List<Enum> getAdvancedTabs() {
		List list = new ArrayList();
		list.add(StringBank.ADVANCED);
		list.add(START_UP);
        list.add(JOB_RETRY);
		return list;
	}
	
	/**
	 * Return the list of supported tabs for the main dialog.
	 */	
	public List<Enum> getMainTabs() {
		List list = new ArrayList();
		list.add(StringBank.GENERAL);
		return list;
	}	
	
	/**
	 * Keys are compared by identity against the shared enum constants. Each call builds a new
	 * panel and replaces the one kept in the field, so validation always sees the most recently
	 * created panel. The start-up panel is returned without being stored, so neither validation
	 * method consults it. Unknown keys go to the superclass.
	 */
	public JComponent createPanel(Enum key) {
		if (key == StringBank.GENERAL) {
			mergeGeneralPanel = new CCMMergeGeneralPanel(task, trigger);
			return mergeGeneralPanel;
		} else if (key == StringBank.ADVANCED) {
			advanceMergeOptionsPanel = new AdvanceMergeOptionsPanel(task, trigger);	
			return advanceMergeOptionsPanel;
		} else if (key == JOB_RETRY){
            jobretryPanel = new JobRetryPanel(task, trigger);
            return jobretryPanel;
        } else if (key == START_UP) {
            return new StartupPanel(task, trigger, false);
        }
		return super.createPanel(key);
	}
	
	/**
	 * Returns true if the Advanced button is supported in the Add Task dialog.
	 */	
	public boolean isAdvancedSupported() {
		return true;
	}
	
	public String getMainTitle() {
		return AdminStringBank.Import_option.getI18n();
	}

	public String getAdvancedTitle() {
		return AdminStringBank.Advance_import_option.getI18n();
	}
	
	/**
	 * Needs createPanel(GENERAL) to have run first, otherwise mergeGeneralPanel is null.
	 */
	public boolean isUserInputValid() {
	    boolean retVal = true;
	    if(!mergeGeneralPanel.isUserInputValid())
	        retVal = false;
        return retVal;
	}
	
    /**
     * Both panels are checked without short-circuiting, so job-retry messages are still added to
     * validationResultModel when the advanced panel has already failed. Only job-retry failures
     * add messages there.
     */
    public boolean isUserInputValidInAdvancedDialog() {
        boolean retVal = true;
        if(!advanceMergeOptionsPanel.isUserInputValid())
            retVal = false;
        if (!jobretryPanel.isUserInputValid()){
            validationResultModel.addValidationMessages(jobretryPanel);
            retVal = false;
        }
        return retVal;
    }

		
}
