/*
 * Edits a time of day with hour, minute and optional second spinners, plus an AM/PM combo box
 * shown only when the default locale's time format prints an am or pm marker. setTime splits a
 * Date into the controls, and getTime writes them back into a Calendar that still holds the date
 * part last loaded, returning a new Date. In 12-hour mode the hour spinner runs 1 to 12 and maps
 * to and from Calendar's 0-to-11 HOUR field; in 24-hour mode it runs 0 to 23. Hidden seconds read
 * and write as 0.
 */
package telnerex.reports.util.date;

import telnerex.cte.common.SpinnerCircularNumberModel;
import telnerex.cte.component.JSLabel;
import telnerex.reports.util.NumberDocumentFilter;

import java.awt.FlowLayout;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.DocumentFilter;
import javax.swing.text.NumberFormatter;

@SuppressWarnings("serial")
public class TimePanel extends JPanel implements Serializable {
    final private static DateFormat DATE_FORMATTER = DateFormat.getTimeInstance();

    final private static String DEFAULT_SEPARATOR = ":";

    /**
     * Decided once, by formatting the current time in the default time format and looking for am
     * or pm in any case.
     */
    final private static boolean _DISPLAY_AM_PM = Pattern.matches("(?i).*[ap]m.*", DATE_FORMATTER.format(new Date()));
    final private static int _MAX_HOUR = _DISPLAY_AM_PM ? 12 : 23;
    final private static int _MIN_HOUR = _DISPLAY_AM_PM ? 1 : 0;

    /**
     * Carries the date part through; getTime changes only its time fields.
     */
    private Calendar _time = Calendar.getInstance();

    /**
     * Tracks only setEditable; setEnabled leaves it unchanged.
     */
    private boolean _editable = true;

    private boolean _displaySeconds = false;

    /** This is used to pick AM or PM */
    private JComboBox _ampm;

    /** This is used as the separator for hour and minutes */
    private JSLabel _hmsep;

    /** This spinner is used to choose an hour. */
    private JSpinner _hour;

    /** This spinner is used to choose a minute */
    private JSpinner _minute;

    /** This is used as the separator for minutes and seconds */
    private JSLabel _mssep;

    /** This spinner is used to choose a second */
    private JSpinner _second;

    public TimePanel() {
        super();
        initComponents();
        setTime(new Date());
        // _displaySeconds is still false here, so the default panel hides seconds and setTime has
        // loaded 0 seconds.
        setDisplaySeconds(_displaySeconds);
    }

    public TimePanel(Date time, boolean displaySeconds) {
        super();
        initComponents();
        // Seconds visibility is set before setTime, because setTime loads seconds only when they
        // are displayed.
        setDisplaySeconds(displaySeconds);
        setTime(time);
    }

    private void initComponents() {
        setLayout(new FlowLayout(FlowLayout.LEFT));
        // Starts at the lowest hour: 1 in 12-hour mode, 0 in 24-hour mode.
        _hour = new JSpinner(new SpinnerCircularNumberModel(_MIN_HOUR, _MIN_HOUR, _MAX_HOUR, 1));
        {
            JFormattedTextField txt = ((JSpinner.DefaultEditor) _hour.getEditor()).getTextField();
            DefaultFormatter fmt = (DefaultFormatter) txt.getFormatter();
            // Rejects edits that do not parse, and the document filter is given the same hour
            // bounds.
            fmt.setAllowsInvalid(false);
            AbstractDocument doc = (AbstractDocument) txt.getDocument();
            doc.setDocumentFilter(new NumberDocumentFilter(_MIN_HOUR, _MAX_HOUR));
        }
        _hmsep = new JSLabel(DEFAULT_SEPARATOR);
        _minute = new JSpinner(new SpinnerCircularNumberModel(0, 0, 59, 1));
        {
            JFormattedTextField txt = ((JSpinner.DefaultEditor) _minute.getEditor()).getTextField();
            // Two-digit format, so 5 minutes shows as 05.
            DecimalFormat decFmt = new DecimalFormat("00");

            NumberFormatter fmt = new NumberFormatter(decFmt) {
                // The formatter supplies a filter bounded to 0 to 59 for the text field's
                // document.
                private DocumentFilter _docFilter = new NumberDocumentFilter(0L, 59L);

                public DocumentFilter getDocumentFilter() {
                    return _docFilter;
                }
            };
            // Integer values keep getTime's Integer cast valid.
            fmt.setValueClass(Integer.class);
            fmt.setAllowsInvalid(false);

            DefaultFormatterFactory defFmtFctry = (DefaultFormatterFactory) txt.getFormatterFactory();
            defFmtFctry.setDefaultFormatter(fmt);
            txt.setFormatterFactory(defFmtFctry);
        }
        _mssep = new JSLabel(DEFAULT_SEPARATOR);
        _second = new JSpinner(new SpinnerCircularNumberModel(0, 0, 59, 1));
        {
            JFormattedTextField txt = ((JSpinner.DefaultEditor) _second.getEditor()).getTextField();
            DecimalFormat decFmt = new DecimalFormat("00");
            NumberFormatter fmt = new NumberFormatter(decFmt);
            fmt.setAllowsInvalid(false);
            DefaultFormatterFactory defFmtFctry = (DefaultFormatterFactory) txt.getFormatterFactory();
            defFmtFctry.setDefaultFormatter(fmt);
            txt.setFormatterFactory(defFmtFctry);
        }
        _ampm = new JComboBox<AM_PM>(AM_PM.getValues());
        // Hidden in 24-hour mode, where getTime and setTime ignore it.
        _ampm.setVisible(_DISPLAY_AM_PM);

        add(_hour);
        add(_hmsep);
        add(_minute);
        add(_mssep);
        add(_second);
        add(_ampm);
    }

    public Date getTime() {
        // Set the hour and am/pm
        if (_DISPLAY_AM_PM) {
            int h = ((Integer) _hour.getValue()).intValue();
            AM_PM swatch = (AM_PM) _ampm.getSelectedItem();
            // Correct hour if necessary.
            if (h == 12) {
                h = 0;
            }
            _time.set(Calendar.HOUR, h);
            // The selected AM_PM item's hashCode is written as the Calendar AM_PM field.
            _time.set(Calendar.AM_PM, swatch.hashCode());
        }
        else {
            int h = ((Integer) _hour.getValue()).intValue();
            _time.set(Calendar.HOUR_OF_DAY, h);
        }
        // Set minutes.
        int m = ((Integer) _minute.getValue()).intValue();
        _time.set(Calendar.MINUTE, m);

        // Set seconds if necessary.
        int s = _displaySeconds ? ((Integer) _second.getValue()).intValue() : 0;
        _time.set(Calendar.SECOND, s);

        return _time.getTime();
    }

    public void setTime(Date time) {
        _time.setTime(time != null ? time : new Date());
        if (_DISPLAY_AM_PM) {
            int ampm = _time.get(Calendar.AM_PM);
            int h = _time.get(Calendar.HOUR);
            // Inverse of getTime: HOUR 0 is shown as 12, so 00:15 becomes 12 with AM and 12:15
            // becomes 12 with PM.
            if (h == 0) {
                h = 12;
            }
            _hour.setValue(new Integer(h));
            _ampm.setSelectedItem(AM_PM.getValue(ampm));
        }
        else {
            int h = _time.get(Calendar.HOUR_OF_DAY);
            _hour.setValue(new Integer(h));
        }

        int min = _time.get(Calendar.MINUTE);
        _minute.setValue(new Integer(min));
        int sec = _displaySeconds ? _time.get(Calendar.SECOND) : 0;
        _second.setValue(new Integer(sec));
    }

    public boolean isEditable() {
        return _editable;
    }

    public void setEditable(boolean editable) {
        _editable = editable;
        _hour.setEnabled(editable);
        _minute.setEnabled(editable);
        _second.setEnabled(editable);
        _ampm.setEnabled(editable);
    }

    /**
     * Unlike setEditable, this leaves _editable alone, so isEditable can stay true while the
     * controls are disabled.
     */
    public void setEnabled(boolean enabled) {
        _hour.setEnabled(enabled);
        _minute.setEnabled(enabled);
        _second.setEnabled(enabled);
        _ampm.setEnabled(enabled);
    }

    public void setDisplaySeconds(boolean displaySeconds) {
        _displaySeconds = displaySeconds;
        // Hiding the seconds does not reset the spinner; getTime stores 0 instead.
        _mssep.setVisible(_displaySeconds);
        _second.setVisible(_displaySeconds);
    }

    public boolean isDisplaySeconds() {
        return _displaySeconds;
    }
}
