package telnerex.oldschedule;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;

/**
 * The monthly pattern: on day values[2] of every values[0] months.
 */
public class SCMonthChooserPanel extends JPanel
{
    private final JSpinner daySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 31, 1));
    private final JSpinner everySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));

    public SCMonthChooserPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel(StringBank.ON_1.getI18n()));
        add(daySpinner);
        add(new JLabel(StringBank.EVERY.getI18n()));
        add(everySpinner);
        add(new JLabel(StringBank.MONTH_1.getI18n()));
    }

    public void setUpdated(ScheduleViewItem item)
    {
        daySpinner.setValue(Integer.valueOf(Math.min(31, Math.max(1, item.values[2]))));
        everySpinner.setValue(Integer.valueOf(Math.max(1, item.values[0])));
    }

    public void update(ScheduleViewItem item)
    {
        item.values[0] = ((Integer) everySpinner.getValue()).intValue();
        item.values[2] = ((Integer) daySpinner.getValue()).intValue();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        daySpinner.setEnabled(enabled);
        everySpinner.setEnabled(enabled);
    }
}
