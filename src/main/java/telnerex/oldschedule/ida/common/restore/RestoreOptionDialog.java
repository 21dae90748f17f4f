package telnerex.oldschedule.ida.common.restore;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import telnerex.components.ScheduleSelectionListener;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

/**
 * The old restore options dialog: an agent's restore options page (restorePanel), the job
 * initiation tab and an Advanced button that opens the agent's advanced restore dialog
 * (advdialog). Agents build their tabs in their own subclasses.
 */
public abstract class RestoreOptionDialog extends PDialog implements ScheduleSelectionListener
{
    protected RestoreOptionsArgument arg;
    public AbstractRestoreOptionsPanel restorePanel;
    protected JobInitiationPanel jobInitPanel;
    protected AdvancedRestoreOptionDialog advdialog;
    protected JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
    /**
     * Cleared while a schedule or a script is being saved, so that a dispose then only hides the
     * dialog; shared by the dialog and its pages.
     */
    public static boolean isReadyToDispose = true;

    protected ActionListener advancedActionListener = new ActionListener()
    {
        public void actionPerformed(ActionEvent e)
        {
            showAdvancedDialog();
        }
    };

    public RestoreOptionDialog(IContext context)
    {
        super(context);
    }

    public JButton getAdvancedButton()
    {
        return advancedButton;
    }

    public JobInitiationPanel getJobInitiationPanel()
    {
        return jobInitPanel;
    }

    public RestoreOptionsArgument getRestoreOptionsArgument()
    {
        return arg;
    }

    /**
     * Opens the agent's advanced restore options.
     */
    public abstract void showAdvancedDialog();

    /**
     * The job initiation choice changed; subclasses show it on the OK button.
     */
    public void selectionChanged(int selection)
    {
    }
}
