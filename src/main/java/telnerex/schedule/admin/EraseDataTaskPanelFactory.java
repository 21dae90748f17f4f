/*
 * Describes an erase-data task dialog with no main tabs and two advanced tabs, job retry then
 * alert. It builds the job-retry panel itself and leaves alert and any other tab to the
 * superclass. On update it sets the selective-delete entity on the task.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobRetryPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class EraseDataTaskPanelFactory extends TaskPanelFactory {

	public EraseDataTaskPanelFactory(CVTask task) {
		super(task);
	}

	@Override
	public List<Enum> getMainTabs() {
		// An empty list, so the task has no main tab content and only the advanced tabs apply.
		return new ArrayList<Enum>();
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(JOB_RETRY);
		tabs.add(ALERT);
		return tabs;
	}

	@Override
	public String getMainTitle() {
		return AdminStringBank.EraseDataSelectedForDeletion.getI18n();
	}

	@Override
	public void updateCVTaskWithUserInput() {
		AdminTaskUtil.setSelectiveDeleteEntity(task);
	}
	
	@Override
	public boolean isAdvancedSupported()
	{
		return true;
	}

	@Override
	public JComponent createPanel(Enum en) {
	    if (en == JOB_RETRY) {
            // A new retry panel is created on each request. ALERT falls through to the superclass.
            return new JobRetryPanel(task, trigger);
        } else {
            return super.createPanel(en);
        }
	}
}
