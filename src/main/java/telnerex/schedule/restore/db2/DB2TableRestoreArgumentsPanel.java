/*
 * Builds the DB2 restore arguments form. The form has numeric fields for buffers, buffer size and
 * parallelism, plus a titled group of radio buttons that picks how far the logs are rolled
 * forward. The numeric fields and radio buttons bind to the task's DB2 restore options. A
 * Db2RestoreOptionsData view of the same task supplies the browse time, the saved roll-forward
 * time and the time zone. Choosing the point-in-time button enables the time chooser and time-zone
 * panel, and any other choice disables them. Callers must call updateCVTask to copy the chosen
 * time and zone back into the task, because those two controls are not bound.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.TMMsg.DB2RollForwardType;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

public class DB2TableRestoreArgumentsPanel extends BindingPanel implements
        DB2RstOption.Fields, ActionListener {
    private CVTask task;
    private JRadioButton endOfLogs;
    private JRadioButton toAPoint;
    private JRadioButton endOfBackup;
    private TimeChooser toTimeChooser;
    private Db2RestoreOptionsData data;
    /**
     * Holds the chooser's time as it was before the browse time was applied, so that choosing end
     * of logs can put it back. It stays 0 when the task is being edited or there is no browse
     * time.
     */
    private int latestTimeinUnix = 0;
    private TimeZonePanel timeZonePanel = new TimeZonePanel(true);

    public DB2TableRestoreArgumentsPanel(CVTask task) {
        super(task.getRestoreOptions().getDb2Option());
        this.task = task;
        data = new Db2RestoreOptionsData(task);
        initUI();
        setTimeZone(data.getTimeZone());

    }

    /**
     * Wraps the UIFactory numeric field at a fixed 80x21 size so every row lines up. The min and
     * max arguments are passed through as the accepted range, for example 1 to 1000 for buffers.
     */
    private JNumericTextField createNumericTextField(ValueModel model, int _min,
            int _max) {
        JNumericTextField _jt = UIFactory.createNumericTF(model, _min, _max);
        Dimension dim = new Dimension(80, 21);
        _jt.setPreferredSize(dim);
        _jt.setMinimumSize(dim);
        return _jt;

    }

    private void initUI() {

        JPanel pane = null;
        pane = new JPanel(new GridBagLayout());
        pane.setBorder(BorderFactory.createTitledBorder(Db2StringBank.Recover_Table_Until.getI18n()));

        // All three buttons bind to the same rollForwardToEnd property, each with its own enum
        // value, so the model's current value decides which button shows as selected.
        endOfLogs = createRadioButton("rollForwardToEnd",
                DB2RollForwardType.TO_END);
        endOfLogs.setText(Db2StringBank.EndOf_Logs.getI18n());
        toAPoint = createRadioButton("rollForwardToEnd",
                DB2RollForwardType.TO_TIME);
        endOfBackup = createRadioButton("rollForwardToEnd",
                DB2RollForwardType.TO_BACKUP);
        endOfBackup.setText(RestoreStringBank.To_End_Of_Backup.getI18n());
        toTimeChooser = new TimeChooser(true);
        endOfLogs.addActionListener(this);
        toAPoint.addActionListener(this);
        endOfBackup.addActionListener(this);

        // The starting enabled state follows whichever button the bound value selected. Later
        // changes are handled in actionPerformed.
        toTimeChooser.setEnabled(toAPoint.isSelected());
        timeZonePanel.setEnabled(toAPoint.isSelected());
        // An edited task shows its saved roll-forward time. A new task with a browse time first
        // records the chooser's default, and shows the browse time only if point-in-time is
        // already chosen.
        if (task.isEditing())
            toTimeChooser.setUnixTime(data.getRollForwardTime());
        else if (data.getBrowseTime() != 0) {
            latestTimeinUnix = toTimeChooser.getUnixTime();
            if (toAPoint.isSelected())
                toTimeChooser.setTime(data.getBrowseTime());
        }

        LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Number_of_Buffers7.getI18n()),
                createNumericTextField(model.getModel("buffers"), 1, 1000));

        LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Buffer_Size7.getI18n()),
                createNumericTextField(model.getModel("bufferSize"), 1, 10000));

        LayoutUtils.addRow(this, new JSLabel(Db2StringBank.Parallelism.getI18n()),
                createNumericTextField(model.getModel("parallelism"), 0, 1000));

        LayoutUtils.addRow(pane, new JSLabel(Db2StringBank.Use_Backup_Image_PIT.getI18n()));

        LayoutUtils.addRow(pane,
                new JSLabel(Db2StringBank.Roll15forward_3Reapply_the_Logs4.getI18n()),
                new JSeparator(), true);
        LayoutUtils.addRow(pane, endOfLogs);
        LayoutUtils.addRow(pane, toAPoint);
        // Both time controls span the rest of their row and are indented 35 pixels to sit under
        // the point-in-time button. add copies the constraints, so changing the insets afterwards
        // affects only the chooser.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 35, 0, 20);
        pane.add(timeZonePanel, gridBagConstraints);
        gridBagConstraints.insets = new Insets(10, 35, 6, 20);
        pane.add(toTimeChooser, gridBagConstraints);
        LayoutUtils.addRow(pane, endOfBackup);

        LayoutUtils.addRow(this, pane);

        LayoutUtils.fillRemaining(this);

        // Lets zone changes made in the time-zone panel reach the chooser.
        timeZonePanel.addTimZoneListener(toTimeChooser);
    }

    /**
     * Any button other than point-in-time disables both time controls. Only end of logs restores
     * the recorded default time, and only when a browse time exists, so end of backup leaves the
     * chooser's time as it is.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == toAPoint) {
            if (toAPoint.isSelected() && (data.getBrowseTime() != 0))
                toTimeChooser.setTime(data.getBrowseTime());
            toTimeChooser.setEnabled(true);
            timeZonePanel.setEnabled(true);
        } else {
            toTimeChooser.setEnabled(false);
            timeZonePanel.setEnabled(false);
            if (endOfLogs.isSelected() && (data.getBrowseTime() != 0))
                toTimeChooser.setUnixTime(latestTimeinUnix);
        }
    }

    /**
     * A disabled chooser means no point in time was chosen, so the stored roll-forward time is
     * left as it was. The zone is written in every case.
     */
    public void updateCVTask() {
        if (toTimeChooser.isEnabled())
            data.setRollForwardTime(toTimeChooser.getUnixTime());
        data.setTimeZone(getTimeZone());
    }

    public TimeZone getTimeZone() {
        return timeZonePanel.getSelectedTimeZone();
    }

    /**
     * Hands the zone to the time-zone panel through both setBrowseTimeZone overloads, the one
     * taking the given zone first.
     */
    public void setTimeZone(TimeZone selectedTimeZone) {
        timeZonePanel.setBrowseTimeZone(selectedTimeZone);
        timeZonePanel.setBrowseTimeZone();
    }

}
