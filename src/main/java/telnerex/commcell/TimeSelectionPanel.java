package telnerex.commcell;

import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A setting that is either in its default state or not (e.g. data aging enabled, a MediaAgent not
 * in maintenance), and that, while it is not, may be set to return to the default by itself at a
 * chosen time in a chosen time zone ("enable after a delay").
 * <p>
 * The main check box shows the setting; whether its checked state is the default one is given when
 * the panel is made. Toggling it fires "Checkbox Changed"; a change of the line that tells when the
 * setting returns to the default fires "TextArea Changed".
 */
public class TimeSelectionPanel extends JPanel
{
    private final IContext context;
    private final boolean checkedIsDefault;
    private final String actionText;
    private final JCheckBox mainCheckBox;
    private final JCheckBox delayCheckBox;
    private final CalendarComboBox timeCombo = new CalendarComboBox();
    private final TimeZonePanel timeZonePanel = new TimeZonePanel(TimeZonePanel.X_AXIS);
    private final JTextArea summaryArea = new JTextArea();

    /**
     * @param title            text of the main check box
     * @param delayText        text of the check box that sets the time of the return to default
     * @param actionText       what happens at that time, for the summary line
     * @param time             the stored time of the return to default (seconds since 1970), 0 for
     *                         none
     * @param timeZoneId       the CommServe's id of the stored time's zone
     * @param checkedIsDefault whether the checked main box is the default state
     */
    public TimeSelectionPanel(IContext context, String title, String delayText, String actionText, long time,
            long timeZoneId, boolean checkedIsDefault)
    {
        super(new BorderLayout());
        this.context = context;
        this.checkedIsDefault = checkedIsDefault;
        this.actionText = actionText;
        mainCheckBox = new JCheckBox(title, checkedIsDefault);
        delayCheckBox = new JCheckBox(delayText);

        TimeZone zone = Application.instance().getTimzone((int) timeZoneId);
        if (zone != null)
            timeZonePanel.setSelectedTimeZone(zone);
        timeZonePanel.addTimZoneListener(timeCombo);
        if (time > 0)
        {
            timeCombo.setTime(time, zone != null ? zone : timeZonePanel.getSelectedTimeZone());
            delayCheckBox.setSelected(true);
        }

        mainCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateState();
                firePropertyChange("Checkbox Changed", !mainCheckBox.isSelected(), mainCheckBox.isSelected());
            }
        });
        delayCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateState();
            }
        });
        timeCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateSummary();
            }
        });

        summaryArea.setEditable(false);
        summaryArea.setLineWrap(true);
        summaryArea.setWrapStyleWord(true);
        summaryArea.setOpaque(false);
        summaryArea.setFont(UIManager.getFont("Label.font"));

        JPanel delayRow = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        delayRow.add(delayCheckBox);
        delayRow.add(timeCombo);
        delayRow.add(timeZonePanel);
        JPanel body = new JPanel();
        body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
        body.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
        body.add(delayRow);
        body.add(summaryArea);
        add(mainCheckBox, BorderLayout.NORTH);
        add(body, BorderLayout.CENTER);
        updateState();
    }

    public IContext getContext()
    {
        return context;
    }

    /**
     * Whether the setting is in its default state.
     */
    public boolean isDefault()
    {
        return mainCheckBox.isSelected() == checkedIsDefault;
    }

    public boolean isSelected()
    {
        return mainCheckBox.isSelected();
    }

    public void setSelected(boolean selected)
    {
        mainCheckBox.setSelected(selected);
        updateState();
    }

    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        mainCheckBox.setEnabled(enabled);
        updateState();
    }

    /**
     * The time (seconds since 1970) at which the setting returns to its default, or 0 when it is
     * in its default state or no time is set.
     */
    public long getTime()
    {
        if (isDefault() || !delayCheckBox.isSelected())
            return 0;
        return timeCombo.getUnixTime();
    }

    /**
     * The CommServe's id of the zone of getTime(), 0 when there is no time.
     */
    public long getTimeZoneId()
    {
        if (getTime() == 0)
            return 0;
        TimeZone zone = timeZonePanel.getSelectedTimeZone();
        return zone instanceof CVTimezone ? ((CVTimezone) zone).getTZId() : Application.instance().getCSTimezoneId();
    }

    private void updateState()
    {
        // A time to return to the default applies only while the setting is not at its default.
        boolean delayAllowed = isEnabled() && !isDefault();
        delayCheckBox.setEnabled(delayAllowed);
        timeCombo.setEnabled(delayAllowed && delayCheckBox.isSelected());
        timeZonePanel.setEnabled(delayAllowed && delayCheckBox.isSelected());
        updateSummary();
    }

    private void updateSummary()
    {
        String old = summaryArea.getText();
        String text = getTime() == 0 ? "" : actionText + ": " + CalendarComboBox.getDateTime(timeCombo.getTime()) + " "
                + timeZonePanel.getSelectedTimeZone().getID();
        summaryArea.setText(text);
        summaryArea.setVisible(text.length() > 0);
        if (!text.equals(old))
            firePropertyChange("TextArea Changed", old, text);
    }
}
