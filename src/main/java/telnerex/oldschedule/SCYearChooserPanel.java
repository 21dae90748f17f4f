package telnerex.oldschedule;

import java.awt.FlowLayout;
import java.text.DateFormatSymbols;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import telnerex.components.StringBank;

/**
 * The yearly pattern: every year on day values[2] of month values[3] (0 for January).
 */
public class SCYearChooserPanel extends JPanel
{
    private final JComboBox<String> monthCombo;
    private final JSpinner daySpinner = new JSpinner(new SpinnerNumberModel(1, 1, 31, 1));

    public SCYearChooserPanel()
    {
        super(new FlowLayout(FlowLayout.LEFT));
        String[] months = new String[12];
        System.arraycopy(new DateFormatSymbols().getMonths(), 0, months, 0, 12);
        monthCombo = new JComboBox<String>(months);
        add(new JLabel(StringBank.ON_1.getI18n()));
        add(monthCombo);
        add(daySpinner);
    }

    public void setUpdated(ScheduleViewItem item)
    {
        monthCombo.setSelectedIndex(Math.min(11, Math.max(0, item.values[3])));
        daySpinner.setValue(Integer.valueOf(Math.min(31, Math.max(1, item.values[2]))));
    }

    public void update(ScheduleViewItem item)
    {
        item.values[3] = monthCombo.getSelectedIndex();
        item.values[2] = ((Integer) daySpinner.getValue()).intValue();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        monthCombo.setEnabled(enabled);
        daySpinner.setEnabled(enabled);
    }
}
