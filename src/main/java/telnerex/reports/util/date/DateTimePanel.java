/*
 * Places a DatePanel and a TimePanel side by side and merges their values into one Date. setDate
 * pushes the same instant to both panels; getDate takes year, month and day from the date panel
 * and hour, minute and second from the time panel. The panel reuses a single Date object, so a
 * value returned by getDate changes on the next getDate or setDate call.
 */
package telnerex.reports.util.date;

import java.awt.GridLayout;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;

public class DateTimePanel extends JPanel implements Serializable {
    private Date _date = new Date();
    private DatePanel _datePanel;
    private TimePanel _timePanel;

    public DateTimePanel() {
        super();
        initComponents();
    }

    public DateTimePanel(Date d) {
        super();
        initComponents();
        setDate(d);
    }

    private void initComponents() {
        _datePanel = new DatePanel();
        _timePanel = new TimePanel();
        setLayout(new GridLayout(1, 0));
        add(_datePanel);
        add(_timePanel);
    }

    public void setEditable(boolean editable) {
        _datePanel.setEditable(editable);
        _timePanel.setEditable(editable);
    }

    public boolean isEditable() {
        // True only when both halves are editable; disabling through setEnabled also makes the
        // DatePanel half report false.
        return _datePanel.isEditable() && _timePanel.isEditable();
    }

    public void setEnabled(boolean enabled) {
        _timePanel.setEnabled(enabled);
        _datePanel.setEnabled(enabled);
    }

    public Date getDate() {
        Calendar dateCal = Calendar.getInstance();
        dateCal.clear();
        dateCal.setTime(_datePanel.getDate());
        Calendar timeCal = Calendar.getInstance();
        timeCal.clear();
        timeCal.setTime(_timePanel.getTime());
        // A fresh GregorianCalendar drops milliseconds: the date panel's day combined with
        // 14:30:05 from the time panel gives that day at 14:30:05.000.
        GregorianCalendar dtCal = new GregorianCalendar(dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DATE),
                timeCal.get(Calendar.HOUR_OF_DAY), timeCal.get(Calendar.MINUTE), timeCal.get(Calendar.SECOND));
        _date.setTime(dtCal.getTime().getTime());
        return _date;
    }

    public void setDate(Date d) {
        if (d != null) {
            _date.setTime(d.getTime());
        }
        else {
            _date.setTime(new Date().getTime());
        }
        // DatePanel stores this very instance, so the two panels share one object.
        _datePanel.setDate(_date);
        _timePanel.setTime(_date);
    }
}
