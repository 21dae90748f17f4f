/*
 * Shows the job initiation step of the push-install wizard by placing a JobInitiationPanel built
 * over the task in the page, and hands validation and the final task update to that panel. For
 * agentless SRM, a new task is switched to a scheduled task in the constructor before the panel is
 * created from it, and the page is skipped when the linked question page was answered no.
 */
package telnerex.features.pushinstall;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.JobInitiationPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class InstallerJobInitiationPage extends InstallerWizardPage
{
    private IContext context;

    private CVTask pushInstallTask = null;
    private JobInitiationPanel jobPanel = null;
    private InstallerSRMJobQuestionPage questionPage;

    public InstallerJobInitiationPage(IContext context,
            PushInstallerWizardDialog wizard,
            CVTask pushInstallTask,
            PushInstallMode pushInstallMode)
    {
        // Builds the page with no question page, so canSkip falls back to the superclass rule.
        this(context, wizard, pushInstallTask, pushInstallMode, null);

    }

    public InstallerJobInitiationPage(IContext context,
            PushInstallerWizardDialog wizard,
            CVTask pushInstallTask,
            PushInstallMode pushInstallMode, InstallerSRMJobQuestionPage questionPage)
    {
        super(wizard, pushInstallMode);
        this.context = context;
        this.pushInstallTask = pushInstallTask;
        this.questionPage = questionPage;

        // An edited task keeps its existing type; only a new agentless SRM task is forced to
        // SCHEDULE.
        if(pushInstallMode == PushInstallMode.AGENTLESS_SRM && !pushInstallTask.isEditing())
            pushInstallTask.getTask().setTaskType(TaskType.SCHEDULE);

        jobPanel = new JobInitiationPanel(pushInstallTask);
    }

    @Override
    public void createWizardContentPage()
    {
        JPanel pageContent = getWizardContentPanel();
        pageContent.setLayout(new BorderLayout());
        pageContent.add(jobPanel ,BorderLayout.CENTER);
    }

    @Override
    public boolean isUserInputValid()
    {
        return jobPanel.isUserInputValid();
    }

    @Override
    protected void updateWithUserInput()
    {
        // The finish button icon follows the task type as it stands before the panel writes the
        // user's input into the task.
        setFinishButtonIcon(pushInstallTask.getTask().getTaskType());

        jobPanel.updateCVTaskWithUserInput();
    }

    @Override
    public boolean canSkip()
    {
        if(pushInstallMode == PushInstallMode.AGENTLESS_SRM)
        {
            if(questionPage != null && !questionPage.isYesSelected())
                return true;
        }

        return super.canSkip();
    }


}
