/*
 * Swing panel for choosing how far an Informix restore runs: to the latest state, to a chosen date
 * and time in a selectable time zone, or up to a numbered logical log. It binds to the task's
 * Informix restore option, and its three radio buttons share the informixRestoreOptionType
 * property. The panel listens to its own item changes so the time chooser and the log number field
 * stay enabled only for the matching choice. initAcordingToTask loads the state from the task, and
 * updateCVTask writes the choices and the time zone back.
 */
package telnerex.schedule.restore.informix;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.informix.InformixStringBank;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.TMMsg.InformixRestoreOptionType;
import telnerex.msgs.TMMsg.InformixRstOption;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Informix Restore Options
 */
public class InformixAdvancedRestoreOptionsPanel extends BindingPanel implements ItemListener, InformixRstOption.Fields {

    private JCheckBox dataCb = new JCheckBox();

    private JCheckBox dataReadOnlyCb = new JCheckBox(InformixStringBank.Check_READ_ONLY.getI18n());

    private JRadioButton dataLatestRb;

    private JRadioButton dataTimeRb;

    private TimeChooser dataTimeChooser = new TimeChooser(true);

    private JRadioButton upToLogicalLog;

    /**
     * The document limits the log number to 1 through Integer.MAX_VALUE, and the field starts at
     * 1.
     */
    private JNumericTextField logicalLogNumber = new JNumericTextField("1", new NumericDocument(1L, (long) Integer.MAX_VALUE));

    /**
     * initG registers dataTimeChooser as a listener here, so a zone picked in this panel reaches
     * the chooser.
     */
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    private CVTask task;

    /**
     * Shared options data: its time zone is applied in the constructor and replaced in
     * updateCVTask.
     */
    private InformixRestoreOptionsData data;

    public InformixAdvancedRestoreOptionsPanel(CVTask task, InformixRestoreOptionsData data) {
        // BindingPanel gets the task's Informix option as the object that the radio buttons
        // created in initG bind to.
        super(task.getRestoreOptions().getInformixOption());
        this.task = task;
        this.data = data;
        // init Components
        init();
        // init from data
        setTimeZone(data.getTimeZone());
    }

    protected void initAcordingToTask() {
        // Both branches leave the log number field disabled; the step at the end of this method
        // enables it again when upToLogicalLog is selected.
        logicalLogNumber.setInt(task.getRestoreOptions().getInformixOption().getLogicalLogNumber());
        if (task.getRestoreOptions().getInformixOption().getLogical()) {
            upToLogicalLog.setEnabled(true);
            logicalLogNumber.setEnabled(false);
        } else {
            upToLogicalLog.setEnabled(false);
            logicalLogNumber.setEnabled(false);
        }

        // date and time
        int timeValue = task.getRestoreOptions().getInformixOption().getRestoreTime().getTime();
        // A stored time of 0 means latest, so the chooser is loaded only for positive times and
        // shows them in the data's time zone.
        if (timeValue > 0) {
            dataTimeChooser.setUnixTime(timeValue);
            dataTimeChooser.setTimeZone(data.getTimeZone());
        }

        // log
        logicalLogNumber.setEnabled(upToLogicalLog.isSelected());
        // Applies the same enabling rule as itemStateChanged once, after the task values are
        // loaded.
        setDataSubEnabled(dataTimeRb.isSelected());
    }

    protected void init() {
        initG();
    }

    protected void initG() {
        // All three buttons bind to one property with different enum values, so selecting a button
        // stores its value in the option.
        dataLatestRb = createRadioButton("informixRestoreOptionType", InformixRestoreOptionType.LATEST);
        dataTimeRb = createRadioButton("informixRestoreOptionType",InformixRestoreOptionType.TIME);

        upToLogicalLog = createRadioButton("informixRestoreOptionType",InformixRestoreOptionType.UPTOLOGICAL);

        timeZonePanel.addTimZoneListener(dataTimeChooser);

        dataCb.addItemListener(this);
        dataLatestRb.addItemListener(this);
        dataTimeRb.addItemListener(this);
        upToLogicalLog.addItemListener(this);

        JPanel dataPn = new JPanel();
        dataPn.setLayout(new GridBagLayout());
        
        // A fixed preferred and minimum size keep the numeric field narrow in its grid row.
        logicalLogNumber.setPreferredSize(new Dimension(48, 20));
        logicalLogNumber.setMinimumSize(new Dimension(48, 20));
        
        Utils.addRowNoFillLeftAligned(dataPn, null, timeZonePanel);
        Utils.addRow(dataPn, null, dataLatestRb);
        Utils.addRow(dataPn, null, dataTimeRb);
        // The time chooser takes the remaining width in the row under the time radio button.
        Utils.fillRemaining(dataPn, dataTimeChooser);
        Utils.addRow(dataPn, upToLogicalLog, logicalLogNumber);

        setLayout(new BorderLayout());
        add(dataPn, BorderLayout.NORTH); 
    }

    /**
     * Any item change on the checkbox or the radio buttons recomputes both enable states from the
     * current selection, whichever component fired.
     */
    public void itemStateChanged(ItemEvent e) {
        logicalLogNumber.setEnabled(upToLogicalLog.isSelected());
        setDataSubEnabled(dataTimeRb.isSelected());

    }

    private void setDataPnEnabled() {
        boolean b = true;
        dataReadOnlyCb.setEnabled(b);

        dataLatestRb.setEnabled(b);
        dataTimeRb.setEnabled(b);
        setDataSubEnabled(b);
        upToLogicalLog.setEnabled(!b);
    }

    /**
     * The chooser is disabled first and enabled again only when b is true and the time button is
     * selected. For example, b false leaves it disabled even when time is selected.
     */
    private void setDataSubEnabled(boolean b) {
        dataTimeChooser.setEnabled(false);

        if (b) {
            dataTimeChooser.setEnabled(dataTimeRb.isSelected());
        }
    }

    /**
     * The time is stored only for the time choice and the log number only for the log choice;
     * other option values keep what they held before.
     */
    public void updateCVTask() {
        if (dataTimeRb.isSelected()) {
            CVDate date = new CVDate();
            date.setTime(dataTimeChooser.getUnixTime());
            task.getRestoreOptions().getInformixOption().setRestoreTime(date);
        }
        // logs
        if (upToLogicalLog.isSelected()) {
            task.getRestoreOptions().getInformixOption().setLogicalLogNumber(logicalLogNumber.getInt());
        }
        
        if (dataLatestRb.isSelected()) {
            // The latest choice overwrites any earlier restore time with a CVDate of 0.
            CVDate latest = new CVDate();
            // a restore time of 0 stands for the latest
            latest.setTime(0);
            task.getRestoreOptions().getInformixOption().setRestoreTime(latest);
        }

        // The selected zone is always copied to the data, which in turn writes a CVTimeZone into
        // the task option.
        data.setTimeZone(getTimeZone());
    }

    public boolean isUserInputValid() {
        return true;
    }

    /**
     * Uses reflection to set every non-primitive field declared by the runtime class to null; any
     * exception is printed and ends the loop.
     */
    public void collectGarbage() {
        System.out.println("Disposing .............................." + getClass());
        try {
            Field[] declaredFields = getClass().getDeclaredFields();
            for (int i = 0; i < declaredFields.length; i++) {
                if (! declaredFields[i].getType().isPrimitive()) {
                    declaredFields[i].set(this, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimeZone(TimeZone timeZone) {
        // Passes the zone to the panel and then calls its no-argument form; the chooser gets the
        // same zone so both show times alike.
        timeZonePanel.setBrowseTimeZone(timeZone);
        timeZonePanel.setBrowseTimeZone();
        dataTimeChooser.setTimeZone(timeZone);
    }
    
    public SimpleTimeZone getTimeZone() {
        return timeZonePanel.getSelectedTimeZone();
    }

}
