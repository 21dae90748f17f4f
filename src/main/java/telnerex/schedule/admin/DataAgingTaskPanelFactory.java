/*
 * Defines the data aging task dialog, which has no main tabs and shows all of its options on the
 * advanced tabs: aging, startup, job retry and alert, in that order. The options panel is built
 * once in the constructor and reused, while the job retry panel is built when its tab is created.
 * Advanced validation checks the options panel first and returns early if it fails, then checks
 * job retry. Updating writes only the options panel into the task.
 */
package telnerex.schedule.admin;

import telnerex.cte.util.EnumUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DataAgingTaskPanelFactory extends TaskPanelFactory {
    /* Advanced Tab */
    private static final Enum JOB_RETRY = AdminStringBank.JobRetry;
    private static final Enum DATA_AGING = AdminStringBank.AgingOptions;

    /* Main Tab */
    private static final Enum DATA_AGING_TITLE = AdminStringBank.DataAgingOptions;

    /* Advanced Tab */
    private static final Enum ADV_DATA_AGING_TITLE = AdminStringBank.AdvancedDataAgingOptions;
    private static final Enum START_UP = AdminStringBank.StartUp;



    private DataAgingOptionsPanel dataAgingOptionsPanel = null;
    private JobRetryPanel jobretryPanel;

    public DataAgingTaskPanelFactory(CVTask task) {
        super(task);
        // Built in the constructor so validation and updates can reach it whether or not its tab
        // has been created, and every createPanel call for the aging tab returns this same
        // instance.
        dataAgingOptionsPanel = new DataAgingOptionsPanel(task, trigger);
    }

    public boolean isAdvancedSupported() {
        return true;
    }

    public List<Enum> getMainTabs() {
        return new ArrayList<Enum>();
    }

    public List<Enum> getAdvancedTabs() {
        List<Enum> list = new ArrayList<Enum>();
        list.add(DATA_AGING);
        list.add(START_UP);

        list.add(JOB_RETRY);
        list.add(ALERT);

        return list;
    }

    public JComponent createPanel(Enum tabType) {
        if (tabType == DATA_AGING) {
            return dataAgingOptionsPanel;
        }
        else if (tabType == JOB_RETRY) {
            jobretryPanel =  new JobRetryPanel(task, trigger);
            return jobretryPanel;
        }
        else if (tabType == ALERT) {
            return new AlertPanel(task, trigger, 1);
        }
        else if (tabType == START_UP) {
            return  new StartupPanel(task, trigger, false);
        }

        return super.createPanel(tabType);
    }



    /**
     * The tab title is simply the localized text of the tab's own enum.
     */
    public String getTitle(Enum tabType) {
        return EnumUtil.getI18n(tabType);
    }

    public String getMainTitle() {
        return EnumUtil.getI18n(DATA_AGING_TITLE);
    }

    public String getAdvancedTitle() {
        return EnumUtil.getI18n(ADV_DATA_AGING_TITLE);
    }

    /**
     * If the options panel fails, the method returns at once, so job retry is not checked and only
     * the options messages are recorded. If the options panel is valid but job retry fails, the
     * result is false with the job retry messages.
     */
    public boolean isUserInputValidInAdvancedDialog() {
        createValidationResultModel();
        boolean ret = true;
        if (!dataAgingOptionsPanel.isUserInputValid()) {
            validationResultModel.addValidationMessages(dataAgingOptionsPanel);
            return false;
        }

        if (!jobretryPanel.isUserInputValid()) {
            validationResultModel.addValidationMessages(jobretryPanel);
            ret = false;
        }
        return ret;

    }

    public void updateCVTaskWithUserInput() {
        dataAgingOptionsPanel.updateCVTaskWithUserInput();
    }


}
