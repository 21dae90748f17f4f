/*
 * Shows four mutually exclusive catalog choices that encode two task data-option flags, use
 * catalog server and enforce transaction log usage. The constructor maps the stored flags to one
 * selected button, then decides whether the panel is visible at all; updateCVTask maps the
 * selected button back to the two flags. The panel is hidden for every non-editing task, and while
 * editing is hidden for the None choice or for an immediate task using the shared profile without
 * logging.
 */
package telnerex.schedule.backup;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.DataBkpOtion;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CatalogPanel
extends BindingPanel implements DataBkpOtion.Fields
{
    private JRadioButton useSharedProfilewithtLogRb;
    private JRadioButton useSharedProfilewithouttLogRb;
    private JRadioButton transactionLoggingRb;
    private JRadioButton noneRb;
    private CVTask task;
    public CatalogPanel(CVTask task)
    {
        // The task's data options are the binding model; the radio buttons below are not bound and
        // are synchronised by hand.
        super(task.getBackupOpts().getDataOpt());
        this.task = task;
        setLayout(new GridBagLayout());
        setBorder(new TitledBorder(StringBank.CATALOG.getI18n()));
        useSharedProfilewithtLogRb = new JRadioButton(BackupStringBank.Usesharedprofileifpresentwithtransactionlogging.getI18n());
        useSharedProfilewithouttLogRb = new JRadioButton(BackupStringBank.Usesharedprofileifpresentwithouttransactionlogging.getI18n());
        transactionLoggingRb = new JRadioButton(BackupStringBank.UseTransactionlogging.getI18n());
        noneRb = new JRadioButton(StringBank.NONE_1.getI18n());
        ButtonGroup bg = new ButtonGroup();
        bg.add(useSharedProfilewithtLogRb);
        bg.add(useSharedProfilewithouttLogRb);
        bg.add(transactionLoggingRb);
        bg.add(noneRb);
        // Rows are laid out in a different order from the group: the without-logging choice comes
        // first.
        LayoutUtils.addRow(this, useSharedProfilewithouttLogRb);
        LayoutUtils.addRow(this, useSharedProfilewithtLogRb);
        LayoutUtils.addRow(this, transactionLoggingRb);
        LayoutUtils.addRow(this, noneRb);
        // The false-argument getters may return null; only when both flags are set are they
        // mapped, otherwise the shared-profile-with-logging choice is the default.
        if(task.getBackupOpts().getDataOpt().getUseCatalogServer (false) != null && task.getBackupOpts().getDataOpt().getEnforceTransactionLogUsage(false) != null){
        boolean useCatLog = task.getBackupOpts().getDataOpt().getUseCatalogServer (); 
        boolean enForceLog = task.getBackupOpts().getDataOpt().getEnforceTransactionLogUsage();
        // Example: use catalog true and enforce false selects the shared profile without logging;
        // both false selects None.
        if(useCatLog && enForceLog)
        {
            useSharedProfilewithtLogRb.setSelected(true);
        }
        else if(useCatLog)
        {
            useSharedProfilewithouttLogRb.setSelected(true);
        }
        else if(enForceLog)
        {
            transactionLoggingRb.setSelected(true);
        }
        else
        {
            noneRb.setSelected(true);
        }
    }else{
        useSharedProfilewithtLogRb.setSelected(true);
    }
        if(task.isEditing())
        {
            if(noneRb.isSelected())
            {
                setVisible(false);
            }
            if(task.getTask().getTaskType() == TaskType.IMMEDIATE && useSharedProfilewithouttLogRb.isSelected())
            {
                setVisible(false);
            }
            
        }
        else
        {
            // For a new schedule policy None is selected, so updateCVTask would clear both flags;
            // the panel is hidden either way.
            if(task.getTask() !=null && task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY)
            {
                noneRb.setSelected(true);
            }            
            setVisible(false);
        }
    }
    
        /**
         * Writes the two flags from whichever button is selected; if none is selected the flags
         * are left unchanged.
         */
        public void updateCVTask()
        {
            if(useSharedProfilewithtLogRb != null)
            {
                if(useSharedProfilewithtLogRb.isSelected())
                {
                    task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
                    task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(true);
                }
                else if(useSharedProfilewithouttLogRb.isSelected())
                {
                    task.getBackupOpts().getDataOpt().setUseCatalogServer(true);
                    task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
                    
                }
                else if(transactionLoggingRb.isSelected())
                {
                    task.getBackupOpts().getDataOpt().setUseCatalogServer(false);
                    task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(true);
                }
                else if(noneRb.isSelected())
                {
                task.getBackupOpts().getDataOpt().setUseCatalogServer(false);
                task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
                }
            }
        }
}
