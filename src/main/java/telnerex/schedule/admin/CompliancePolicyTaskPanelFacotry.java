/*
 * Supplies the task dialog's tabs for compliance policy tasks: no main tabs and an advanced view
 * with job-retry and alert tabs. createPanel builds the job-retry panel itself and leaves every
 * other tab, alert included, to the base factory.
 */
package telnerex.schedule.admin;

import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobRetryPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class CompliancePolicyTaskPanelFacotry extends TaskPanelFactory{
	
	private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
	private static final Enum TITLE = AdminStringBank.Compliance_Schedule_Options;
	private static final Enum ADV_TITLE = AdminStringBank.Adv_Compliance_Schedule_Options;

	public CompliancePolicyTaskPanelFacotry(CVTask task) {
		super(task);
	}

	@Override
	public List<Enum> getMainTabs() {
		// An empty list, so the dialog has no main tabs.
		List<Enum> mainTabs = new ArrayList<Enum>();		
        return mainTabs;
	}
	
	@Override
	public boolean isAdvancedSupported() {	
		return true;
	}
	
	@Override
	public List<Enum> getAdvancedTabs() {
		List<Enum> advTabs = new ArrayList<Enum>();
		advTabs.add(JOB_RETRY);
		advTabs.add(ALERT);
		return advTabs;
	}
	
	@Override
	public JComponent createPanel(Enum tab) {
		JComponent  c = null;
    	// Tabs are compared by reference, which holds for enum constants.
    	if(tab == JOB_RETRY)
    		c = new JobRetryPanel(task, trigger);
    	else
    		c = super.createPanel(tab);
    	return c;
	}

	
	

}
