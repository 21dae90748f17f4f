/*
 * Builds the general part of a recall-media task form. It offers a choice between an infinite
 * expiration and a date set with a time chooser and a time zone panel, plus a free-text recall
 * reason created for the recallReason property. The constructor binds the panel to the task's
 * RecallMedia options and lays it out in init. updateCVTaskWithUserInput writes the expiration,
 * which is -1 for infinite, into the task, and validation always passes.
 */
package telnerex.schedule.admin;

import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.RecallMedia;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.SimpleTimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class RecallMediaGeneralPanel extends BindingPanel implements RecallMedia.Fields {
    private JRadioButton selectionDateRB = new JRadioButton(
            " " + DialogStringBank.Select_a_Date_7.getI18n() + " ");

    private JRadioButton infiniteRB =
            new JRadioButton(" " + StringBank.INFINITE.getI18n());

    private JTextArea recallReason;
    TimeChooser timeZoneList = new TimeChooser();
    TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    MovementPolicyLocationsList locationList = null;

    protected JPanel mainPanel;
    protected JPanel datePanel;
    private boolean okFlag = false;

    /**
     * Updated by getexpTime each time a date is read from the chooser.
     */
    private int expTime = 0;
    private SimpleTimeZone tZ = null;
    private String recallString = null;
    private IdIdNameItem inTransit = null;
    private IdIdNameItem destLoc = null;
    private IdIdNameItem spareGroupItem = null;
    private int option = 0;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    private CVTask task;

    public RecallMediaGeneralPanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getRecallMedia());
        this.task = task;
        init();
    }

    public void init() {
        mainPanel = this;
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(" " +
                DialogStringBank.Expiration_date.getI18n() + " "));
        GridBagConstraints gc = new GridBagConstraints();
        // The date controls sit in a TogglePanel headed by the date radio button.
        TogglePanel datePanel = new TogglePanel(selectionDateRB);
        datePanel.setLayout(new GridBagLayout());
        Utils.addRow(datePanel, new JSLabel("  " +
                DialogStringBank.Date_14_Time7.getI18n() + " "), timeZoneList, true);
        Utils.addRow(datePanel, null, timeZonePanel, true);
        // Starts the time zone panel on the comm server's time zone.
        timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);

        Utils.addRow(mainPanel, null,
                new JSLabel(" " + DialogStringBank.dialog_RecallMediaDialog_key7.getI18n() + " "));
        mainPanel.add(infiniteRB, Utilities.getConstraints(gc,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 1, 1.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(15, 25, 0, 5)));

        Utils.addRow(mainPanel, datePanel, true);
        // Infinite is the default, so a task saved without changes gets an expiration of -1.
        infiniteRB.setSelected(true);
        // The time chooser is registered as the time zone panel's listener before the
        // argument-free setBrowseTimeZone call.
        timeZonePanel.addTimZoneListener(timeZoneList);
        timeZonePanel.setBrowseTimeZone();

        // Grouping the buttons means that selecting one clears the other, and infinite stays
        // selected until the date button is chosen.
        ButtonGroup grp = new ButtonGroup();
        grp.add(infiniteRB);
        grp.add(selectionDateRB);

        JPanel reasonPanel = new JPanel(new GridBagLayout());
        reasonPanel.setBorder(new TitledBorder(DialogStringBank.Recall_Reason.getI18n()));
        // Created through createTextArea for the recallReason property; it wraps at word
        // boundaries inside a 410 by 70 scroll pane.
        recallReason = createTextArea("recallReason");
        recallReason.setWrapStyleWord(true);
        recallReason.setLineWrap(true);
        recallReason.setTabSize(4);
        JScrollPane jScrollPane = new JScrollPane(recallReason);
        jScrollPane.setPreferredSize(new Dimension(410, 70));

        reasonPanel.add(jScrollPane, Utilities.getConstraints(gc, 0, 0,
                0, 0, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 5, 5, 0)));
        Utils.addRowLeftAlign(mainPanel, null, reasonPanel,
                GridBagConstraints.WEST, true, 5, 5);
        Utils.fillRemainingRows(mainPanel);
    }

    //Getters
    public boolean getOkFlag() {
        return okFlag;
    }

    /**
     * Returns -1 when infinite is selected. Otherwise it reads the chooser's Unix time, stores it
     * in expTime and returns it.
     */
    public int getexpTime() {
        if (infiniteRB.isSelected()) {
            return -1;
        }
        return expTime = timeZoneList.getUnixTime();
    }

    public java.util.SimpleTimeZone getTimeZone() {
        return tZ;
    }

    public String getRecallReason() {
        return recallString;
    }

    public IdIdNameItem getinTransitLoc() {
        return inTransit;
    }

    public IdIdNameItem getDestLoc() {
        return destLoc;
    }

    public IdIdNameItem getSpareGroupItem() {
        return spareGroupItem;
    }

    public int getOption() {
        return option;
    }

    @Override
    public boolean isUserInputValid() {
        // Always true, because this panel performs no checks of its own.
        return true;
    }

    /**
     * Writes getexpTime into recallActionExpirationTime, which is -1 when infinite is selected.
     */
    public void updateCVTaskWithUserInput() {
        task.getJob().getOptions().getAdminOpts()
                .getLibraryOption().getRecallMedia().setRecallActionExpirationTime(getexpTime());
    }
}
