/*
 * A Swing panel that pairs a time-zone selector with a date chooser and ties both to an outside
 * checkbox, with reset, restore-to-saved and undo of those three values. The constructor or the
 * public init stores the saved values in m_stateValueObject, then the private init builds the
 * rows. reset and resetToSaved push a snapshot of the current controls onto undoList before
 * overwriting them, and undoChanged pops the newest snapshot back. Dates are shown as local
 * midnight of their calendar day in the selected zone, and the getters turn the chosen day back
 * into midnight in that zone.
 */
package telnerex.ida.common.subclient.control;

import telnerex.components.Utilities;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CalendarTogglePanel extends JPanel {

    private JDateChooser m_dateChooser = new JDateChooser();
    private JCheckBox m_chkOnlyBK;;
    /**
     * Snapshot of the three values; the zone ID is either a numeric ID in text form or a TimeZone
     * ID string, as getSelectedTimeZoneID produces and getTimeZoneofID resolves.
     */
    private class StateObject {
        Date dateToDisplay;
        String selectedTimeZoneID;
        boolean checkboxSelected;

        public StateObject() {

        }
        public StateObject (Date dateToDisplay, String selectedTimeZoneID, boolean checkboxSelected) {
            this.dateToDisplay = dateToDisplay;
            this.selectedTimeZoneID = selectedTimeZoneID;
            this.checkboxSelected = checkboxSelected;
        }
    }

    /**
     * Saved values set at construction or by the public init; resetToSaved restores them, and
     * isSelectedDateGreater compares against its date.
     */
    private StateObject m_stateValueObject = new StateObject();
    public static final String KEYSTROKE = "alt shift C"; //$NON-NLS-1$
    private TimeZonePanel m_timezoneComboBox;

    /**
     * Used as a stack: every reset and resetToSaved appends, undoChanged removes the last entry,
     * and nothing bounds its size.
     */
    private ArrayList<StateObject> undoList = new ArrayList<StateObject>();

    public CalendarTogglePanel (JCheckBox chkOnlyBK, Date date, String timeZoneID) {
       setLayout(new GridBagLayout());
       m_chkOnlyBK = chkOnlyBK;
       m_stateValueObject.dateToDisplay = date;
       m_stateValueObject.selectedTimeZoneID = timeZoneID;
       m_stateValueObject.checkboxSelected = chkOnlyBK == null ? false : chkOnlyBK.isSelected();
       init();
    }


    /**
     * Builds no rows; the checkbox must be supplied through setonlyBackupFilesCheckBox before the
     * public init, because the private init reads it.
     */
    public CalendarTogglePanel ()
    {
        setLayout(new GridBagLayout());
    }

    public void setonlyBackupFilesCheckBox (JCheckBox checkBox) {
        this.m_chkOnlyBK = checkBox;
    }

    /**
     * The checkbox is set first so the snapshot below reads the new state back from it; when
     * bChecked is false the whole panel is passed to Utilities.disableComponent after building.
     */
    public void init (boolean bChecked, Date date, String timeZoneID) {
        if (m_chkOnlyBK != null)
            m_chkOnlyBK.setSelected(bChecked);

        m_stateValueObject.dateToDisplay = date;
        m_stateValueObject.selectedTimeZoneID = timeZoneID;
        m_stateValueObject.checkboxSelected = m_chkOnlyBK == null ? false : m_chkOnlyBK.isSelected();
        init();

        if (!bChecked) {
            Utilities.disableComponent(this, true);
        }
    }

    /**
     * The zone row must be built before the date row, because getDateChooser converts the date
     * with getSelectedTimeZone, which reads the TimeZonePanel created by getTimeZoneComboBox.
     */
    private void init() {
        m_chkOnlyBK.setToolTipText(m_chkOnlyBK.getText());
        JPanel mainSelPanel = new JPanel(new GridBagLayout());
        Utils.addRow(mainSelPanel, null, getTimeZoneComboBox(), -1, -1, 0, 0, 0, false);
        Utils.addRow(mainSelPanel, null, getDateChooser(), -1, -1, 0, 0, 0, false);
        Utils.addRow(this, mainSelPanel, new JPanel(new GridBagLayout()), -1, -1, 0, 0, 0, true);
    }

    /**
     * Resolves a stored ID: null gives the server zone; text that parses as an integer is tried as
     * an Integer key of the application's zone map; otherwise, or when that key is absent, the
     * first zone whose trimmed getID equals the trimmed text wins; with no map or no match the
     * server zone is returned.
     */
    private TimeZone getTimeZoneofID (String strVal) {
        if (strVal == null) {
            return Application.commServerTimeZone;
        }

        Integer intVal = null;
        try {
            intVal = Integer.valueOf(strVal.trim());
        } catch (NumberFormatException nfe) {
            // try string ID
        }

        Map timezones = Application.instance().getTimezones();
        if (timezones == null) {
            return Application.commServerTimeZone;
        }

        if (intVal != null) {
            TimeZone tzEx = (TimeZone) timezones.get(intVal) ;
            if (tzEx != null) {
                return tzEx;
            }
        }

        // lookup by string ID
        for (TimeZone tz : (Collection<TimeZone>) timezones.values()) {
            if (tz.getID().trim().equals(strVal.trim())) {
                return tz;
            }
        }
        return Application.commServerTimeZone;
    }

    private JPanel getDateChooser() {
        // Shows local midnight of the saved date's day in the selected zone; a null date uses the
        // current time.
        m_dateChooser.setDate(new Date(getDateinLocalFormat(m_stateValueObject.dateToDisplay)));
        m_dateChooser.setPreferredSize(new Dimension(150,20));
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(new GridBagLayout());
        panel.add(new JLabel(IdaStringBank.Date_Label.getI18n()), Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets (5, 5, 5, 52)));
        panel.add(m_dateChooser, Utilities.getConstraints(gbc, 1, 0, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5)));
        return panel;

    }

    public JDateChooser getDateControl() {
        return m_dateChooser;
    }

    public void addDateChooserActionListener (ActionListener actionListener) {
        m_dateChooser.addActionListener(actionListener);
    }

    public void addTimZoneListener (ChangeTimeZoneInterface changeTimeZoneInterface) {
        if (m_timezoneComboBox != null) {
            m_timezoneComboBox.addTimZoneListener(changeTimeZoneInterface);
        }
    }

    /**
     * False unless the checkbox is selected and the panel is visible and enabled.
     */
    public boolean isSelectedDateGreater() {
        if (!this.isCheckBoxSelected() || !this.isVisible() || !this.isEnabled()) {
            return false;
        }
        // True when no date was saved, when the saved time equals the current millisecond, or when
        // midnight of the chosen day in the selected zone is later than the saved time.
        return (m_stateValueObject.dateToDisplay == null || m_stateValueObject.dateToDisplay.getTime() == (new Date()).getTime() || getSelectedTimzoneTimeMilli() > m_stateValueObject.dateToDisplay.getTime());
    }

    private JPanel getTimeZoneComboBox () {
        m_timezoneComboBox = new TimeZonePanel(true);
        // A null or empty ID skips the lookup and selects the server zone.
        if (m_stateValueObject.selectedTimeZoneID == null || m_stateValueObject.selectedTimeZoneID.length() == 0) {
            m_timezoneComboBox.setSelectedTimeZone(Application.commServerTimeZone);
        } else {
            m_timezoneComboBox.setSelectedTimeZone(getTimeZoneofID(m_stateValueObject.selectedTimeZoneID));
        }
        return m_timezoneComboBox;
    }

    /**
     * Each control is null-checked, and the date goes through the same zone-to-local conversion as
     * at construction.
     */
    private void setValues (TimeZone selectedTimeZone, Date selectedDate, boolean selected) {
        if (m_timezoneComboBox != null) {
            m_timezoneComboBox.setSelectedTimeZone(selectedTimeZone);
        }

        if (m_dateChooser != null) {
            m_dateChooser.setDate(new Date(getDateinLocalFormat(selectedDate)));
        }

        if (m_chkOnlyBK != null) {
            m_chkOnlyBK.setSelected(selected);
        }
    }

    /**
     * A null snapshot is ignored.
     */
    private void setValues (StateObject obj) {
        if (obj != null)
            setValues(getTimeZoneofID(obj.selectedTimeZoneID), obj.dateToDisplay, obj.checkboxSelected);
    }

    public void reset () {
        // The snapshot takes the chooser's displayed local-midnight date; on undo it is converted
        // again through getDateinLocalFormat.
        undoList.add(new StateObject(m_dateChooser != null ? m_dateChooser.getDate() : new Date(),  getSelectedTimeZoneID(), isCheckBoxSelected()));
        setValues(Application.commServerTimeZone, new Date(), false);
    }

    public void resetToSaved () {
        undoList.add(new StateObject(m_dateChooser != null ? m_dateChooser.getDate() : new Date(), getSelectedTimeZoneID(), isCheckBoxSelected()));
        setValues(getTimeZoneofID(m_stateValueObject.selectedTimeZoneID), m_stateValueObject.dateToDisplay, m_stateValueObject.checkboxSelected);
    }

    /**
     * An empty list makes undo a no-op.
     */
    public void undoChanged() {
        if (undoList.size() > 0) {
            int iIndex = undoList.size() - 1;
            StateObject undoObject = undoList.remove(iIndex);
            setValues(undoObject);
        }
    }

    public boolean isCheckBoxSelected() {
        return m_chkOnlyBK != null && m_chkOnlyBK.isSelected();
    }

    public TimeZone getSelectedTimeZone() {
        return  m_timezoneComboBox != null ? m_timezoneComboBox.getSelectedTimeZone()  : Application.commServerTimeZone;
    }

    public String getSelectedTimeZoneID() {
        TimeZone timeZone = getSelectedTimeZone();
        // CVTimezone yields its numeric ID as text, which getTimeZoneofID later matches by Integer
        // key; other zones yield getID, and a null zone yields an empty string.
        if (timeZone instanceof CVTimezone) {
            return ((CVTimezone)timeZone).getTZId() + ""; // use the numeric timezone ID
        } else {
            return getSelectedTimeZone() != null ? getSelectedTimeZone().getID() : "";
        }
    }

    public void selectCheckBox(boolean isSelected) {
        if (m_chkOnlyBK != null) {
            m_chkOnlyBK.setSelected(isSelected);
        }
    }

    /**
     * Reads year, month and day in the default zone, then sets midnight of that day in the
     * selected zone. Example: the chooser shows 5 March locally and the zone is UTC+2, so the
     * result is 5 March 00:00 at UTC+2, which is 4 March 22:00 UTC. A null date uses today.
     */
    public long getCurrentDateTimezoneMilli (Date selecteDate) {
        Calendar calendar = Calendar.getInstance();
        if (selecteDate != null)
            calendar.setTime(selecteDate);
        int iyear = calendar.get(Calendar.YEAR);
        int imonth = calendar.get(Calendar.MONTH);
        int iday = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeZone(getSelectedTimeZone());
        calendar.set(iyear, imonth, iday, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Inverse of getCurrentDateTimezoneMilli: the day is read in the selected zone and returned as
     * midnight in the default zone. Example: 4 March 23:00 UTC with a UTC+2 zone falls on 5 March,
     * so local midnight of 5 March is returned.
     */
    public long getDateinLocalFormat(Date selecteDate) {
        Calendar calendar = Calendar.getInstance();
        if (selecteDate != null)
            calendar.setTime(selecteDate);
        calendar.setTimeZone(getSelectedTimeZone());
        int iyear = calendar.get(Calendar.YEAR);
        int imonth = calendar.get(Calendar.MONTH);
        int iday = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(iyear, imonth, iday, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Seconds of the chosen day's midnight in the selected zone, narrowed to int; 0 when there is
     * no chooser or the checkbox is unselected.
     */
    public int getCurrentTimeZoneDateSec() {
        if (m_dateChooser != null && isCheckBoxSelected()) {
            return (int) (getCurrentDateTimezoneMilli(m_dateChooser.getDate())/1000);
        }
        return 0;
    }

    /**
     * Same value in milliseconds and under the same conditions; 0 otherwise, which
     * isSelectedDateGreater never sees because it returns early when the checkbox is off.
     */
    public long getSelectedTimzoneTimeMilli() {
        if (m_dateChooser != null && isCheckBoxSelected()) {
            return (getCurrentDateTimezoneMilli(m_dateChooser.getDate()));
        }
        return 0;
    }
}
