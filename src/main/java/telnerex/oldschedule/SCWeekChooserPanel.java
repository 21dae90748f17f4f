package telnerex.oldschedule;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;

/**
 * The weekly pattern: every values[0] weeks on the days of values[1], Sunday bit 0x01 and Monday
 * to Saturday 0x02 to 0x40 (the mask of the EZ schedule page).
 */
public class SCWeekChooserPanel extends JPanel
{
    private final JSpinner everySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 999, 1));

    /** Sunday first, so that box i is bit 1 << i. */
    private final JCheckBox[] days = { new JCheckBox(StringBank.SUNDAY_1.getI18n()),
            new JCheckBox(StringBank.MONDAY_1.getI18n()), new JCheckBox(StringBank.TUESDAY_1.getI18n()),
            new JCheckBox(StringBank.WEDNESDAY_1.getI18n()), new JCheckBox(StringBank.THURSDAY_1.getI18n()),
            new JCheckBox(StringBank.FRIDAY_1.getI18n()), new JCheckBox(StringBank.SATURDAY_1.getI18n()) };

    public SCWeekChooserPanel()
    {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        JPanel every = new JPanel(new FlowLayout(FlowLayout.LEFT));
        every.add(new JLabel(StringBank.EVERY.getI18n()));
        every.add(everySpinner);
        every.add(new JLabel(StringBank.WEEK_1.getI18n()));
        add(every);
        JPanel dayPanel = new JPanel(new GridLayout(3, 3));
        for (JCheckBox day : days)
            dayPanel.add(day);
        add(dayPanel);
    }

    public void setUpdated(ScheduleViewItem item)
    {
        everySpinner.setValue(Integer.valueOf(Math.max(1, item.values[0])));
        for (int i = 0; i < days.length; i++)
            days[i].setSelected((item.values[1] & (1 << i)) != 0);
    }

    public void update(ScheduleViewItem item)
    {
        item.values[0] = ((Integer) everySpinner.getValue()).intValue();
        int mask = 0;
        for (int i = 0; i < days.length; i++)
        {
            if (days[i].isSelected())
                mask |= 1 << i;
        }
        item.values[1] = mask;
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        everySpinner.setEnabled(enabled);
        for (JCheckBox day : days)
            day.setEnabled(enabled);
    }
}
