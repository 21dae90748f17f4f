/*
 * Adds an "archive as per time" row to the backup options panel: a toggle pairs a check box with a
 * date chooser. The constructor removes the last component the parent added, then appends the new
 * row and a filler. updateCVTask stores the chosen time only when the box is selected.
 */
package telnerex.schedule.backup;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.schedule.CVTask;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.GregorianCalendar;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This class extends {@link BackupOptionsPanel }to add options specific to One Pass Archive
 **/
public class OnePassArchiveOptionsPanel extends BackupOptionsPanel implements BackupOption.Fields, CommCellAware, ItemListener {

    private CVTask task;
    private JPanel innerPanel;
    private BackupOptionsPanel backupOptionsPanel;
    JCheckBox archiveTimeChb = createCheckBox("archiveMessagesAsPerTime");

    /**
     * The calendar starts at the current time in the time zone held by
     * Application.commServerTimeZone.
     */
    GregorianCalendar theday = new GregorianCalendar(Application.commServerTimeZone);
    CalendarComboBox dateChooserFrom = new CalendarComboBox(theday);

    /**
     * Constructor
     * @param task CVTask object
     **/
    public OnePassArchiveOptionsPanel(CVTask task) {
        super(task);
        this.task = task;
        init();
    }

    private void init() {
        // Drops whatever the superclass constructor added last, so the new row and a fresh filler
        // follow the existing rows.
        remove(getComponentCount() - 1);

        LayoutUtils.addRow(this, new TogglePanel(archiveTimeChb, dateChooserFrom), false, false);

        LayoutUtils.fillRemaining(this);
    }

    @Override
    public void updateCVTask() {
        // The chooser's value is stored as Unix time. With the box cleared, archiveToTime keeps
        // its earlier value.
        if (archiveTimeChb.isSelected())
            task.getBackupOpts().setArchiveToTime(dateChooserFrom.getUnixTime());

    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    }

    @Override
    public IContext getContext() {
        return null;
    }
}
