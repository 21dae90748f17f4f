package telnerex.cte.common.ui;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Edits a length of time as hours and minutes (and days, once showDayField is called). The bound
 * property "time" is the length in seconds.
 */
public class HourMinComponent extends JPanel implements ChangeListener
{
    private static final long serialVersionUID = 1L;

    private final JSpinner days = new JSpinner(new SpinnerNumberModel(0, 0, Integer.MAX_VALUE / 86400, 1));
    private final JSpinner hours;
    private final JSpinner minutes = new JSpinner(new SpinnerNumberModel(0, 0, 59, 1));
    private final JLabel daysLabel = new JLabel("d");
    private final JLabel minutesLabel = new JLabel("m");
    private final boolean unboundedHours;
    private int minInMinutes;
    private int time;
    private boolean updating;

    public HourMinComponent()
    {
        this(true, 0);
    }

    /**
     * @param minInMinutes the shortest time that may be set, in minutes
     */
    public HourMinComponent(int minInMinutes)
    {
        this(true, minInMinutes);
    }

    /**
     * @param unboundedHours true lets the hours go past 23 (a running time); false keeps them
     *            within a day
     */
    public HourMinComponent(boolean unboundedHours)
    {
        this(unboundedHours, 0);
    }

    public HourMinComponent(boolean unboundedHours, int minInMinutes)
    {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        this.unboundedHours = unboundedHours;
        this.minInMinutes = minInMinutes;
        hours = new JSpinner(new SpinnerNumberModel(0, 0, unboundedHours ? Integer.MAX_VALUE / 3600 : 23, 1));
        days.setVisible(false);
        daysLabel.setVisible(false);
        add(days);
        add(daysLabel);
        add(hours);
        add(new JLabel("h"));
        add(minutes);
        add(minutesLabel);
        days.addChangeListener(this);
        hours.addChangeListener(this);
        minutes.addChangeListener(this);
        setTime(minInMinutes * 60);
    }

    /** The time in seconds. */
    public int getTime()
    {
        return time;
    }

    /**
     * Sets the time in seconds; it is raised to the minimum, kept within a day when the hours are
     * bounded and no days field is shown, and the seconds below a minute are dropped.
     */
    public void setTime(int seconds)
    {
        int old = time;
        time = Math.max(seconds, minInMinutes * 60) / 60 * 60;
        if (!unboundedHours && !days.isVisible()) {
            time = Math.min(time, (23 * 60 + 59) * 60);
        }
        updating = true;
        try {
            int totalMinutes = time / 60;
            if (days.isVisible()) {
                days.setValue(totalMinutes / 1440);
                totalMinutes %= 1440;
            }
            hours.setValue(totalMinutes / 60);
            minutes.setValue(totalMinutes % 60);
        } finally {
            updating = false;
        }
        firePropertyChange("time", old, time);
    }

    public void setMinInMinutes(int minInMinutes)
    {
        this.minInMinutes = minInMinutes;
        if (time < minInMinutes * 60) {
            setTime(minInMinutes * 60);
        }
    }

    /** Adds a days field in front of the hours; the hours then stay within a day. */
    public void showDayField()
    {
        int t = time;
        days.setVisible(true);
        daysLabel.setVisible(true);
        ((SpinnerNumberModel) hours.getModel()).setMaximum(23);
        setTime(t);
    }

    /** Leaves only whole hours to edit. */
    public void hideMinutesField()
    {
        minutes.setVisible(false);
        minutesLabel.setVisible(false);
        setTime(time / 3600 * 3600);
    }

    /** The time as [days "d "]hours:minutes. */
    public String getDisplayString()
    {
        int totalMinutes = time / 60;
        String dayPart = "";
        if (days.isVisible()) {
            dayPart = totalMinutes / 1440 + "d ";
            totalMinutes %= 1440;
        }
        return dayPart + String.format("%d:%02d", totalMinutes / 60, totalMinutes % 60);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        days.setEnabled(enabled);
        hours.setEnabled(enabled);
        minutes.setEnabled(enabled);
    }

    public void stateChanged(ChangeEvent e)
    {
        if (updating) {
            return;
        }
        int d = days.isVisible() ? ((Integer) days.getValue()).intValue() : 0;
        int h = ((Integer) hours.getValue()).intValue();
        int m = minutes.isVisible() ? ((Integer) minutes.getValue()).intValue() : 0;
        setTime(((d * 24 + h) * 60 + m) * 60);
    }
}
