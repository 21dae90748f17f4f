/*
 * Supplies the scheduler's tab set for a mount path move job: a single General main tab backed by
 * a MountPathMoveOperationPanel, and no advanced tabs. The factory keeps the panel it creates, and
 * validation and task updates are delegated to it, so createPanel must have run for General before
 * isUserInputValid or updateCVTaskWithUserInput.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class MountPathMoveTaskPanelFactory extends TaskPanelFactory {
	
	private static final String MOUNTPATH_MOVE_JOB_TITLE = AdminStringBank.MoveMountPath.getI18n(); 
	private static final Enum MOUNTPATH_MOVE_JOB = AdminStringBank.General;
	private static final String ADV_MOUNTPATH_MOVE_JOB_TITLE = AdminStringBank.Nothing.getI18n(); 
	
	public MountPathMoveTaskPanelFactory(CVTask task) {
		super(task);
	}

	private MountPathMoveOperationPanel panel;
	
	@Override
	public List<Enum> getMainTabs() {
		List<Enum> mainTabs = new ArrayList<>();
		mainTabs.add(MOUNTPATH_MOVE_JOB);
		return mainTabs;
	}

	@Override
	public List<Enum> getAdvancedTabs() {
		return new ArrayList<Enum>();
	}
	
	@Override
	public boolean isAdvancedSupported() {
		return false;
	}

	@Override
	public JComponent createPanel(Enum tab) {
		if(tab == MOUNTPATH_MOVE_JOB){
			panel = new MountPathMoveOperationPanel(task);
			return panel;
		}
		return super.createPanel(tab);
	}
	
	@Override
	public String getTitle(Enum tab) {
		if(tab == MOUNTPATH_MOVE_JOB){
			return EnumUtil.getI18n(MOUNTPATH_MOVE_JOB);
		}
		// Every tab other than General takes the inherited SCHEDULE_TYPE title.
		return EnumUtil.getI18n(SCHEDULE_TYPE);
	}

	@Override
	public String getMainTitle() {
		return MOUNTPATH_MOVE_JOB_TITLE;
	}

	@Override
	public String getAdvancedTitle() {
		return MOUNTPATH_MOVE_JOB_TITLE;
	}

	@Override
	public boolean isUserInputValid() {
		return panel.validateInput();
	}

	@Override
	public void updateCVTaskWithUserInput() {
		panel.updateCVTaskWithUserInput();
	}
	
}
