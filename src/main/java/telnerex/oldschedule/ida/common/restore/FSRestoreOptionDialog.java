package telnerex.oldschedule.ida.common.restore;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import telnerex.components.StringBank;
import telnerex.frame.BaseFrame;

/**
 * The restore options dialog of the agents whose options fit one page: the page that
 * RestoreOptionFactory gives for the argument (General tab), the job initiation tab and the
 * Advanced button, placed before Help.
 */
public class FSRestoreOptionDialog extends RestoreOptionDialog
{
    public FSRestoreOptionDialog(RestoreOptionsArgument args)
    {
        super(args.getContext());
        this.arg = args;
        restorePanel = RestoreOptionFactory.getRestoreOptionPanel(arg, this);
        jobInitPanel = new JobInitiationPanel(arg);
        jobInitPanel.addScheduleSelectionListener(this);

        tabbedPane.addTab(StringBank.GENERAL.getI18n(), restorePanel);
        tabbedPane.addTab(StringBank.JOB_INITATION.getI18n(), jobInitPanel);

        advancedButton.addActionListener(advancedActionListener);
        JComponent parent = (JComponent) helpButton.getParent();
        if (parent != null)
        {
            parent.remove(helpButton);
            parent.add(advancedButton);
            parent.add(helpButton);
        }
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Validates the page and the job initiation, takes both into the argument and runs, schedules
     * or saves the restore; a failed submit keeps the dialog open.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!restorePanel.isUserInputValid())
        {
            tabbedPane.setSelectedComponent(restorePanel);
            return;
        }
        if (!jobInitPanel.isUserInputValid())
        {
            tabbedPane.setSelectedComponent(jobInitPanel);
            return;
        }
        restorePanel.updateRestoreOptionsWithUserInput();
        jobInitPanel.updateRestoreArgumentsWithUserInput();

        boolean submitted = true;
        if (arg.isRunImmediateJobSelected())
            submitted = restorePanel.submitRunImmediatelyJob(this);
        else if (arg.isScheduleSelected())
            submitted = restorePanel.submitScheduleJob(this);
        else if (arg.isSaveAsSelected())
            submitted = restorePanel.submitSaveAsScriptJob(this);
        if (!submitted)
            return;
        super.okButtonActionPerformed(e);
    }

    /**
     * The advanced dialog is made once by the factory and shown again on later calls.
     */
    public void showAdvancedDialog()
    {
        restorePanel.updateRestoreOptionsWithUserInput();
        if (advdialog == null)
        {
            advdialog = RestoreOptionFactory.getRestoreAdvancedDialog(arg, this);
            advdialog.initDialog();
        }
        advdialog.pack();
        advdialog.setVisible(true);
    }

    public void dispose()
    {
        if (advdialog != null)
        {
            advdialog.collectGarbageFromAllPanels();
            advdialog.dispose();
            advdialog = null;
        }
        if (restorePanel != null)
            restorePanel.collectGarbage();
        if (jobInitPanel != null)
            jobInitPanel.collectGarbage();
        super.dispose();
    }
}
