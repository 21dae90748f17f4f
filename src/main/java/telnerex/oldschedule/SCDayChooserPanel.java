package telnerex.oldschedule;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;

/**
 * The daily pattern: every values[0] days.
 */
public class SCDayChooserPanel extends JPanel
{
    private final JSpinner everySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));

    public SCDayChooserPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel(StringBank.EVERY.getI18n()));
        add(everySpinner);
        add(new JLabel(StringBank.DAYS.getI18n()));
    }

    public void setUpdated(ScheduleViewItem item)
    {
        everySpinner.setValue(Integer.valueOf(Math.max(1, item.values[0])));
    }

    public void update(ScheduleViewItem item)
    {
        item.values[0] = ((Integer) everySpinner.getValue()).intValue();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        everySpinner.setEnabled(enabled);
    }
}
