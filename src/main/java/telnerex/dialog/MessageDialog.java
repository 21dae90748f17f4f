/*
 * Shows a non-modal notice when a job finishes, with a message chosen from the job's type id and a
 * Detail button that opens a type-specific job detail dialog. The constructor lays out an icon and
 * message label, replaces the inherited button row with Detail and OK, and then calls init to fill
 * in the title and text. detailAction builds the detail dialog on first use, keeps it in
 * detailDialog for later clicks, and makes it the job's observer. timeUp is the TickerListener
 * callback and disposes the notice, while detailAction detaches this listener from the auto-closer
 * first.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.TickerListener;
import telnerex.cte.component.JSLabel;
import telnerex.jobmanager.ArchPruneJobDetailDialog;
import telnerex.jobmanager.AuxCopyJobDetailDialog;
import telnerex.jobmanager.BackupJobDetailDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.DRBackupJobDetailDialog;
import telnerex.jobmanager.JobCompleteDialogAutoCloser;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.RestoreJobDetailDialog;
import telnerex.jobmanager.WorkflowJobDetailDialog;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The field initializers below run after the super call and before the rest of the constructor
 * body, so the labels and detail button already exist when the constructor uses them.
 */
public class MessageDialog extends PropertyDialog2 implements TickerListener
{
    public MessageDialog(CXJob aJob)
    {
        super(aJob.getContext());

        // The dialog is non-modal, so the notice does not block the rest of the console while it
        // waits for the user or the auto-closer.
        setModal(false);

        this.aJob = aJob;

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());

        setVisible(false);

        // Icon sits in the first grid cell. The message label takes all spare width (weightx 1.0)
        // and is anchored WEST, so longer messages grow to the right of the icon.
        iconLabel.setIcon(RuntimeContext.informIcon);

        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(35, 35, 35, 15);
        centerPanel.add(iconLabel, gc);

        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.weightx = 1.0;
        gc3.anchor = GridBagConstraints.WEST;
        gc3.insets = new Insets(45, 5, 35, 35);
        centerPanel.add(messageLabel, gc3);

        detailButton.setText(StringBank.DETAIL.getI18n());
        // The click is forwarded to the public detailAction, which also stops the auto-close
        // before opening details.
        detailButton.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        detailAction();
                    }
                }
        );

        // Whatever buttons the parent placed here are removed, leaving exactly Detail followed by
        // the inherited OK.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(detailButton);
        m_buttonPanel.add(okButton);

        // init must run after aJob is set and after the button row is rebuilt, because for the
        // index-restore type it removes detailButton from that row.
        init();

        pack();
    }

    JSLabel messageLabel = new JSLabel();
    JSLabel iconLabel = new JSLabel();
    JButton detailButton = new JButton();
    CXJob aJob = null;

    /**
     * OK only disposes the notice. A detail dialog that is already open stays open, because it is
     * a separate window.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        dispose();
    }

    /**
     * Builds the title from the job id and picks the message by comparing the job type id against
     * the values named in the inline comments. Types not listed here, such as 71, 72 and 90, keep
     * the generic completed text even though detailAction has dialogs for them.
     */
    private void init()
    {
        // The id is wrapped as a Long, so a plain numeric placeholder is formatted with the
        // locale's number format. For example, job 12345 would show as 12,345 in an English
        // locale.
        setTitle(MessageFormat.format(DialogStringBank.Job_Status_of_Job_100127.getI18n(), new Long(aJob.getJobId())));

        String message = " " + DialogStringBank.Administrator_job_completed6.getI18n() + "";


        int id = aJob.getJobTypeName().getId();
        String status = "";

        // Two format arguments are shared by the first four message patterns: the application type
        // name, and the client name joined to the job status by one space, e.g. "hostA" and
        // "Completed" give "hostA Completed".
        Object args[] = {
            aJob.getAppType().getName(),
                    aJob.getClient().getName() + " " + aJob.getJobStatus()
            };

            if (id == 4)//Backup
            {
                message = MessageFormat.format(DialogStringBank._10012_backup_for_101126.getI18n(), args);
            }
            else if (id == 14)//Synthetic full
            {
                message = MessageFormat.format(DialogStringBank._10012_Synthetic_Full_backup_for_101126.getI18n(), args);
            }
            else if (id == 5)//Restore
            {
                message = MessageFormat.format(DialogStringBank._10012_restore_for_101126.getI18n(), args);
            }
            else if (id == 26)//Media prediction
            {
                message = MessageFormat.format(DialogStringBank._10012_media_prediction_for_101126.getI18n(), args);
            }
            else if (id == 10)//Data Aging
            {
                // From here on the messages take no arguments, so args is ignored for these types.
                message = DialogStringBank.Data_Aging_completed6.getI18n();
            }
            else if (id == 11)//Disaster Recovery backup
            {
                message = DialogStringBank.Disaster_Recovery_Backup_for_CommServe_completed6.getI18n();
            }
            else if (id == 13 || id == 104)//Auxiliary copy
            {
                message = DialogStringBank.Auxiliary_Copy_completed6.getI18n();
            }
            else if (id == 74 || id == 127)//Media Refreshing
            {
                message = DialogStringBank.Media_Refreshing_completed6.getI18n();
            }
            else if (id == 12)//Index restore has no detail dialog
            {
                message = DialogStringBank.Index_Restore_completed6.getI18n();
                // Index restore has no detail dialog, so its Detail button is taken off the button
                // row. pack runs afterwards, so the row is sized without it.
                m_buttonPanel.remove(detailButton);
            }
            messageLabel.setText(message);

    }

    /**
     * Opens or re-shows the detail view for aJob. Only the first call for a given notice creates a
     * dialog. After that the stored one is made visible again, so the job keeps a single observer.
     */
    public void detailAction()
    {
        //Once details are requested, the dialog is no longer closed automatically.
        JobCompleteDialogAutoCloser.instance().removeTickerListener(this);

        if (aJob == null) // If no job is present return.
            return;

        if (detailDialog != null)
        {
            detailDialog.setVisible(true);
        }
        else //Create the new one.
        {
            // Each branch follows the same order: build the dialog, store it, show it, then
            // register it with aJob.setObserver. A type id with no branch leaves detailDialog
            // null, so every click then does nothing beyond detaching the ticker listener.
            int jobType = aJob.getJobTypeName().getId();

            if (jobType == 4)//Backup
            {
                BackupJobDetailDialog dialog =  new BackupJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 14)//For Synthetic full
            {
                // Synthetic full reuses the backup detail dialog, but with the extra false
                // argument.
                BackupJobDetailDialog dialog =  new BackupJobDetailDialog(aJob, false);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 5)//Restore
            {
                RestoreJobDetailDialog dialog =  new RestoreJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 26)//Media prediction
            {
                MediaPredictionJobDetailDialog dialog =  new MediaPredictionJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 13 || jobType == 104)//Auxiliary copy
            {
                AuxCopyJobDetailDialog dialog =  new AuxCopyJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 74 || jobType == 127)//Media Refreshing
            {
                // Media refreshing reuses the auxiliary-copy dialog with its own title. For
                // example, job 42 gets the Media Refreshing title text followed by " 42".
                AuxCopyJobDetailDialog dialog = new AuxCopyJobDetailDialog(aJob, DialogStringBank.Media_Refreshing_Job_Details_for_Job_ID7.getI18n() + " " + aJob.getJobId());
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 10)//Data Aging
            {
                ArchPruneJobDetailDialog dialog = new ArchPruneJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 11)//Disaster Recovery backup
            {
                DRBackupJobDetailDialog dialog =  new DRBackupJobDetailDialog(aJob);
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 71)//CommCell export
            {
                // CommCell export and import reuse the data-aging detail dialog and only replace
                // its title with the matching text plus a space and the job id.
                ArchPruneJobDetailDialog dialog = new ArchPruneJobDetailDialog(aJob);
                dialog.setTitle(JobmanagerStringBank.Commcell_Export_Job_Details_for_Job_ID7.getI18n() + " " + aJob.getJobId());
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 72)//CommCell import
            {
                ArchPruneJobDetailDialog dialog = new ArchPruneJobDetailDialog(aJob);
                dialog.setTitle(JobmanagerStringBank.Commcell_Import_Job_Details_for_Job_ID7.getI18n() + " " + aJob.getJobId());
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }
            else if (jobType == 90)//Workflow
            {
                WorkflowJobDetailDialog dialog = new WorkflowJobDetailDialog(aJob);
                dialog.setTitle(JobmanagerStringBank.Workflow_Process_Details_for_Job_ID7.getI18n() + " " + aJob.getJobId());
                detailDialog = dialog;
                detailDialog.setVisible(true);
                aJob.setObserver(dialog);
            }

        }

    }

    /**
     * Called by the ticker to close the notice. It calls super.dispose directly, which bypasses
     * any dispose override in this class.
     */
    public void timeUp(Object param)
    {
        super.dispose();
    }

    /**
     * Holds the lazily created detail dialog. It stays null until detailAction finds a matching
     * type, and it is reused on every later Detail click.
     */
    JDialog detailDialog = null;
}
