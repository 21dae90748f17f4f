package telnerex.databrowse;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Asks for the time to browse to: the latest data, or a point in time in a chosen time zone. OK
 * hands the time to the screen that opened the dialog (setFromTime; 0 for the latest data).
 */
public class TimeCollectDialog extends JDialog implements CommCellAware, ActionListener
{
    private IContext context;

    private BrowseOptionInterface browseOption;

    private boolean disposeOnClose = true;

    private JRadioButton latestRb = new JRadioButton(StringBank.Use_Latest_Cycle.getI18n(), true);

    private JRadioButton pointInTimeRb = new JRadioButton(StringBank.TO_POINT_IN_TIME_1.getI18n());

    private CalendarComboBox timeCombo = new CalendarComboBox();

    private TimeZonePanel timeZonePanel = new TimeZonePanel(TimeZonePanel.X_AXIS);

    private JButton okBt = new JButton(StringBank.OK.getI18n());

    private JButton cancelBt = new JButton(StringBank.CANCEL.getI18n());

    public TimeCollectDialog(IContext context, BrowseOptionInterface browseOption)
    {
        super(browseOption instanceof Component ? SwingUtilities.getWindowAncestor((Component) browseOption) : null,
                DatabrowseStringBank.Specify_Browse_Time.getI18n(), ModalityType.APPLICATION_MODAL);
        this.context = context;
        this.browseOption = browseOption;

        ButtonGroup group = new ButtonGroup();
        group.add(latestRb);
        group.add(pointInTimeRb);
        latestRb.addActionListener(this);
        pointInTimeRb.addActionListener(this);
        timeCombo.setEnabled(false);

        JPanel timePanel = new JPanel(new GridLayout(0, 1));
        timePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        timePanel.add(latestRb);
        timePanel.add(pointInTimeRb);
        timePanel.add(timeCombo);
        timePanel.add(timeZonePanel);

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okBt);
        buttons.add(cancelBt);
        okBt.addActionListener(this);
        cancelBt.addActionListener(this);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(timePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okBt);
        pack();
        setLocationRelativeTo(getOwner());
    }

    public IContext getContext()
    {
        return context;
    }

    /** false keeps the dialog (and what was chosen) for the next showing. */
    public void setDisposeOnClose(boolean disposeOnClose)
    {
        this.disposeOnClose = disposeOnClose;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        if (timeZone != null)
        {
            timeZonePanel.setSelectedTimeZone(timeZone);
        }
    }

    public SimpleTimeZone getTimeZone()
    {
        return timeZonePanel.getSelectedTimeZone();
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == latestRb || e.getSource() == pointInTimeRb)
        {
            timeCombo.setEnabled(pointInTimeRb.isSelected());
        }
        else if (e.getSource() == okBt)
        {
            GregorianCalendar calendar = new GregorianCalendar(getTimeZone());
            int time = 0;
            if (pointInTimeRb.isSelected())
            {
                // The combo shows wall-clock fields; they are read as a time of the chosen zone.
                Calendar shown = timeCombo.getTime();
                calendar.clear();
                calendar.set(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                        shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), shown.get(Calendar.SECOND));
                time = (int) (calendar.getTimeInMillis() / 1000);
            }
            browseOption.setFromTime(time, time, calendar);
            close();
        }
        else if (e.getSource() == cancelBt)
        {
            close();
        }
    }

    private void close()
    {
        if (disposeOnClose)
            dispose();
        else
            setVisible(false);
    }
}
