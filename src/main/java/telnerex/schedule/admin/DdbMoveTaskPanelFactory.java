/*
 * Supplies the DDB move task dialog with one main tab, no advanced tabs, and titles for them. The
 * main tab's panel is created on request and kept, and the validation and task update calls are
 * passed on to it. createPanel must therefore run for that tab before isUserInputValid or
 * updateCVTaskWithUserInput.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DdbMoveTaskPanelFactory extends TaskPanelFactory {
    private static final String DDB_MOVE_JOB_TITLE = AdminStringBank.MovePartition.getI18n();
    private static final Enum DDB_MOVE_JOB = AdminStringBank.General;

	private static final String ADV_DDB_MOVE_JOB_TITLE = AdminStringBank.Nothing.getI18n();

	private DdbMoveOperationPanel panel;

	/**
	 * Constructor
	 * 
	 * @param task
	 */
	public DdbMoveTaskPanelFactory(CVTask task) {
		super(task);
	}


    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(DDB_MOVE_JOB);
        return tabs;
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        return tabs;
    }

    public boolean isAdvancedSupported() {
        return(false);
    }

    public JComponent createPanel(Enum tabName) {
        // Tabs are compared by identity, and any other tab falls back to the base factory.
        if(tabName == DDB_MOVE_JOB) {
			panel = new DdbMoveOperationPanel(task);
			return panel;
        }
        return(super.createPanel(tabName));
    }

    public String getTitle(Enum tabName) {
        if(tabName == DDB_MOVE_JOB) {
			return EnumUtil.getI18n(DDB_MOVE_JOB);
        }
        // Any other tab gets the inherited SCHEDULE_TYPE title.
        return(EnumUtil.getI18n(SCHEDULE_TYPE));
    }

    public String getMainTitle() {
        return (DDB_MOVE_JOB_TITLE);
    }

    public String getAdvancedTitle() {
        return(ADV_DDB_MOVE_JOB_TITLE);
    }

    public boolean isUserInputValid() {
        return(panel.validateInput());
    }

    public void updateCVTaskWithUserInput() {
        panel.updateCVTaskWithUserInput();
    }
}
