/*
 * Gives the PST discovery task dialog one main tab holding the options panel, and advanced tabs
 * for startup, job retry and alerts. createPanel builds each panel and keeps the options, startup
 * and retry panels in fields. The validation and update methods then act on the most recently
 * built panels. updateCVTaskWithUserInput copies the options panel's selection into the task.
 */
package telnerex.schedule.admin;

import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class DiscoverPSTTaskPanelFactory extends TaskPanelFactory {
    /**
     * Main tab key; createPanel compares against it by identity.
     */
    private static final Enum DISOVER_PST = AdminStringBank.General;

    private StartupPanel startupPanel;
    private JobRetryPanel jobretryPanel;
    private DiscoverPSTOptionsPanel discoverPSTOptionsPanel;

    public DiscoverPSTTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        List list = new ArrayList();
        list.add(START_UP);
        list.add(JOB_RETRY);
        list.add(ALERT);

        return list;
    }

    @Override
    public List<Enum> getMainTabs() {
        List list = new ArrayList();

        if (isGeneralTabSupported())
            list.add(DISOVER_PST);

        return list;
    }

    private boolean isGeneralTabSupported() {
        return true;
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public JComponent createPanel(Enum pageEnum) {

        // Each call builds a fresh panel and replaces the stored one, so validation and updates
        // see the most recent instance.
        if (pageEnum == DISOVER_PST) {
            discoverPSTOptionsPanel = new DiscoverPSTOptionsPanel(task);
            return discoverPSTOptionsPanel;
        }

        if (pageEnum == START_UP) {
            startupPanel = new StartupPanel(task, trigger, false);
            return startupPanel;
        }
        if (pageEnum == JOB_RETRY) {
            jobretryPanel = new JobRetryPanel(task, trigger);
            return jobretryPanel;
        }

        if (pageEnum == ALERT) {
            // The alert panel is not stored, so neither validation method checks it.
            return new AlertPanel(task, trigger, 20);
        }

        return super.createPanel(pageEnum);
    }

    @Override
    public String getMainTitle() {
        return AdminStringBank.Discover_PSTs.getI18n();
    }

    @Override
    public String getAdvancedTitle() {
        return AdminStringBank.Advanced.getI18n();
    }

    @Override
    public boolean isUserInputValid() {
        boolean isValid = true;

        // A new result model per call keeps messages from an earlier validation from carrying
        // over.
        validationResultModel = new CVValidationResultModel();

        // Validation passes trivially if the options panel was never built.
        if (discoverPSTOptionsPanel != null) {
            if (!discoverPSTOptionsPanel.isUserInputValid()) {
                validationResultModel.addValidationMessages(discoverPSTOptionsPanel);
                isValid = false;
            }
        }
        return isValid;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        boolean isValid = true;

        validationResultModel = new CVValidationResultModel();

        // Both advanced panels are used without a null check, so createPanel must have built them
        // before this runs.
        if (!jobretryPanel.isUserInputValid()) {
            isValid = false;
            validationResultModel.addValidationMessages(jobretryPanel);
        }
        if (!startupPanel.isUserInputValid()) {
            isValid = false;
            validationResultModel.addValidationMessages(startupPanel);
        }
        return isValid;
    }


    /**
     * Does nothing when the options panel was never built, leaving the task's options unchanged.
     */
    public void updateCVTaskWithUserInput() {
        if (discoverPSTOptionsPanel != null)
            discoverPSTOptionsPanel.updateCVTask();
    }
}
