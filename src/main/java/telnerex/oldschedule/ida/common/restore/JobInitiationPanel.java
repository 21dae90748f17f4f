package telnerex.oldschedule.ida.common.restore;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import telnerex.commcell.CommCellAware;
import telnerex.components.ScheduleSelectionListener;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;

/**
 * The Job Initiation tab of the old restore dialogs: run the restore now, schedule it or save it
 * as a script. The choice is reported to the listener with the ScheduleSelectionListener ids and
 * taken into the RestoreOptionsArgument by updateRestoreArgumentsWithUserInput.
 */
public class JobInitiationPanel extends JPanel implements ItemListener, CommCellAware
{
    private RestoreOptionsArgument arg;
    private ScheduleSelectionListener listener;
    private JRadioButton runImmediate = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
    private JRadioButton schedule = new JRadioButton(StringBank.SCHEDULE.getI18n());
    private JRadioButton saveAsScript = new JRadioButton(StringBank.SAVE_AS_SCRIPT.getI18n());

    public JobInitiationPanel(RestoreOptionsArgument arg)
    {
        this.arg = arg;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createTitledBorder(StringBank.JOB_INITATION.getI18n()));
        ButtonGroup bg = new ButtonGroup();
        for (JRadioButton b : new JRadioButton[] { runImmediate, schedule, saveAsScript })
        {
            bg.add(b);
            add(b);
        }
        add(Box.createVerticalGlue());
        // the argument's mode (run immediately unless set) is selected before the listeners are
        // attached, so this default fires no event
        if (arg.isScheduleSelected())
            schedule.setSelected(true);
        else if (arg.isSaveAsSelected())
            saveAsScript.setSelected(true);
        else
            runImmediate.setSelected(true);
        runImmediate.addItemListener(this);
        schedule.addItemListener(this);
        saveAsScript.addItemListener(this);
    }

    public IContext getContext()
    {
        return arg.getContext();
    }

    public void addScheduleSelectionListener(ScheduleSelectionListener l)
    {
        listener = l;
    }

    /**
     * A disabled save-as choice that is selected gives way to run immediately.
     */
    public void setSaveAsEnabled(boolean enable)
    {
        saveAsScript.setEnabled(enable);
        if (!enable && saveAsScript.isSelected())
            runImmediate.setSelected(true);
    }

    public JRadioButton getSchedule()
    {
        return schedule;
    }

    public JRadioButton getSaveAsScript()
    {
        return saveAsScript;
    }

    public boolean isScheduleSelected()
    {
        return schedule.isSelected();
    }

    public boolean isRunImmediateJobSelected()
    {
        return runImmediate.isSelected();
    }

    public boolean isSaveAsSelected()
    {
        return saveAsScript.isSelected();
    }

    /**
     * The selection id of the chosen button (ScheduleSelectionListener.NOW, SCHEDULE or
     * SAVE_AS_SCRIPT).
     */
    public int getSelection()
    {
        if (schedule.isSelected())
            return ScheduleSelectionListener.SCHEDULE;
        if (saveAsScript.isSelected())
            return ScheduleSelectionListener.SAVE_AS_SCRIPT;
        return ScheduleSelectionListener.NOW;
    }

    /**
     * A choice is valid when its button is enabled.
     */
    public boolean isUserInputValid()
    {
        return (schedule.isSelected() && schedule.isEnabled()) || (saveAsScript.isSelected() && saveAsScript.isEnabled())
                || (runImmediate.isSelected() && runImmediate.isEnabled());
    }

    public void updateRestoreArgumentsWithUserInput()
    {
        arg.setJobInitiation(getSelection());
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (e.getStateChange() == ItemEvent.SELECTED && listener != null)
            listener.selectionChanged(getSelection());
    }

    public void collectGarbage()
    {
        listener = null;
        arg = null;
    }
}
