/*
 * Supplies the policy task's tab panels: general, associations and alert as main tabs in that
 * order, and no advanced tabs. The associations panel is filtered by a PolicyEntityTreeFilter
 * built from the same task and app group context.
 */
package telnerex.schedule.policy;

import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

public class PolicyPanelFactory extends TaskPanelFactory{

	private final static Enum ASSOCIATIONS = ScheduleStringBank.Association;

	public PolicyPanelFactory(CVTask task) {
		super(task);
	}
	
	@Override
	public JComponent createPanel(Enum id) {

		if (GENERAL == id){
			return new SchedulePolicyPanel(this.task, task.getAppGroupContext(), null, null);
		} else if (ASSOCIATIONS == id){
			return new PolicyEntityPanel(task.getTaskInfo(), task.getAppGroupContext(), new PolicyEntityTreeFilter(task, task.getAppGroupContext()));
		} else if (ALERT == id){
			return new AlertPanel(this.task, null);
		}
		// Any id other than the three main tabs yields no panel.
		return null;
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		return null;
	}

	@Override
	public List<Enum> getMainTabs() {
		return Arrays.asList(GENERAL, ASSOCIATIONS, ALERT);
	}
}
