package telnerex.oldschedule;

import telnerex.components.ComponentsStringBank;
import telnerex.components.ScheduleAdvancedOptions;
import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.finmonths.CalendarCache;
import telnerex.features.finmonths.CustomCalendar;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Advanced options of a weekly schedule: the custom calendar the schedule follows and the skip
 * options held in a ScheduleAdvancedOptions (zero-based ids; reset when skipping is off). The
 * options object is changed only when the dialog is closed with OK.
 */
public class ScheduleAdvancedOptionsDialog extends PropertyDialogEx
{
    private final ScheduleAdvancedOptions options;
    private final JComboBox<IdNameItem> calendarCombo = new JComboBox<IdNameItem>();
    private final JCheckBox skipCb = new JCheckBox(ComponentsStringBank.Skip.getI18n());
    private final JSpinner occurrenceSp = new JSpinner(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
    private final JSpinner dayNumberSp = new JSpinner(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
    private int selectedCalendarId;
    private String selectedCalendarName;

    /**
     * The calendars come from the CalendarCache, which the schedule panel creates before it opens
     * this dialog.
     */
    public ScheduleAdvancedOptionsDialog(ScheduleAdvancedOptions options, int calendarId)
    {
        super();
        setModal(true);
        setTitle(StringBank.ADVANCED_OPTIONS2.getI18n());
        this.options = options;
        this.selectedCalendarId = calendarId;

        List errors = new ArrayList();
        for (Object obj : CalendarCache.getInstance(null).getCalendars(errors))
        {
            CustomCalendar calendar = (CustomCalendar) obj;
            IdNameItem item = calendar.getIdNameItem();
            calendarCombo.addItem(item);
            if (calendar.getId() == calendarId)
            {
                calendarCombo.setSelectedItem(item);
                selectedCalendarName = calendar.getName();
            }
        }

        skipCb.setSelected(options.isSet());
        if (options.isSet())
        {
            occurrenceSp.setValue(Integer.valueOf(options.getFirstId() + 1));
            dayNumberSp.setValue(Integer.valueOf(options.getSecondId() + 1));
        }
        skipCb.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                enableSkipControls();
            }
        });
        enableSkipControls();

        contentPane.setLayout(new GridBagLayout());
        LayoutUtils.addRow(contentPane, new JLabel(StringBank.Custom_Calendar.getI18n()), calendarCombo, true);
        LayoutUtils.addRow(contentPane, skipCb);
        LayoutUtils.addRow(contentPane, occurrenceSp, dayNumberSp);
        LayoutUtils.fillRemaining(contentPane);
        pack();
        setLocationRelativeTo(getOwner());
    }

    private void enableSkipControls()
    {
        occurrenceSp.setEnabled(skipCb.isSelected());
        dayNumberSp.setEnabled(skipCb.isSelected());
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        IdNameItem item = (IdNameItem) calendarCombo.getSelectedItem();
        if (item != null)
        {
            selectedCalendarId = item.getId();
            selectedCalendarName = item.getName();
        }
        if (skipCb.isSelected())
        {
            options.setFirstId(((Integer) occurrenceSp.getValue()).intValue() - 1);
            options.setSecondId(((Integer) dayNumberSp.getValue()).intValue() - 1);
        }
        else
        {
            options.reset();
        }
        super.okButtonActionPerformed(event);
    }

    public int getSelectedCustomCalendarId()
    {
        return selectedCalendarId;
    }

    public String getSelectedCustomCalendarName()
    {
        return selectedCalendarName;
    }
}
