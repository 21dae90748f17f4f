package telnerex.oldschedule;

import java.awt.FlowLayout;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;

import telnerex.components.StringBank;
import telnerex.cte.component.calender.TimeChooser;

/**
 * The one time pattern: the date and time to run, values[0] in seconds since 1970.
 */
public class SCOnceChooserPanel extends JPanel
{
    private final TimeChooser timeChooser = new TimeChooser();

    public SCOnceChooserPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel(StringBank.ON_1.getI18n()));
        add(timeChooser);
    }

    public void setTimeZone(TimeZone zone)
    {
        timeChooser.setTimeZone(zone);
    }

    public void setUpdated(ScheduleViewItem item)
    {
        if (item.values[0] > 0)
            timeChooser.setTime(item.values[0]);
    }

    public void update(ScheduleViewItem item)
    {
        item.values[0] = timeChooser.getUnixTime();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        timeChooser.setEnabled(enabled);
    }
}
