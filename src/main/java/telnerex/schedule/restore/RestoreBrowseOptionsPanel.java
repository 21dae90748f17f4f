/*
 * Builds the restore browse panel from the task's browse option: a check box bound to the
 * "noImage" field and a time range panel with its time zone. The constructor binds the panel to
 * that browse option, builds the components in initUI, then loads the stored from/to times and
 * toggle state into the time range panel, so initUI must run first. updateCVTask later copies the
 * time zone, toggle state and any ticked start or end time back into the same browse option.
 * updateUserInput copies the selected media agent id, or 0, into the media option.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.BrowseOption;
import telnerex.msgs.TMMsg.MediaBrowseOption;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This panel encapsulates the browse time range and image browsing restore
 * options.
 */
public class RestoreBrowseOptionsPanel extends BindingPanel implements BrowseOption.Fields, MediaBrowseOption.Fields {
    private static final long serialVersionUID = 1591080152974963328L;

    private CVTask task = null;
    private JCheckBox useExactIndexChk = null;
    private JCheckBox imageBrowsingChk = null;
    private SComboBox mediaCombo = new SComboBox();
	private JSLabel mediaLabel = null;
    private TimeZonePanel timeZonePanel = null;
    private TimeRangePanel timeRangePanel;
    /**
     * Starts as Application.commServerTimeZone and is replaced in initUI by the stored browse time
     * zone when one is set and found; getTimeZoneId also falls back to this value.
     */
    private TimeZone timeZone = Application.commServerTimeZone;

    /**
     * Constructor
     *
     * @param task
     *            the corresponding task
     */
	public RestoreBrowseOptionsPanel(CVTask task, Trigger revertTrigger) {
        // Binds the panel's model to the task's browse option, so the task must already carry
        // restore options with a browse option.
        super(task.getRestoreOptions().getBrowseOption(), revertTrigger);
        this.task = task;
        initUI();
        // Runs after initUI because it reads timeRangePanel and the time zone that initUI
        // resolves.
        initilizeTimeRangePanel();
        LayoutUtils.fillRemaining(this);
    }

    // ///// Initialization Methods
    /**
     * Initializes all the UI elements
     */
    private void initUI() {
        timeZonePanel = new TimeZonePanel(true);
        // Only a stored time zone overrides the default; an ID missing from the application's
        // table keeps the current value (see getTimeZoneId).
        if (task.getRestoreOptions().getBrowseOption().getTimeZone() != null) {
            timeZone = getTimeZoneId(task.getRestoreOptions().getBrowseOption().getTimeZone().getTimeZoneID());
        }
        timeZonePanel.setBrowseTimeZone(timeZone);
        timeZonePanel.setBrowseTimeZone();
        imageBrowsingChk = createCheckBox("noImage");

        JPanel localTimePanel = new JPanel();
        localTimePanel.setLayout(new GridBagLayout());

        boolean isVirtualServer = false;
        boolean isFileSystem = false;

        // Without a source application both flags stay false, so seconds depend only on the global
        // restore setting and the NAS check below is skipped.
        if (task.getSourceAppId() != null) {
            isVirtualServer = GUIMessage.isVirtualServerIDA(task.getSourceAppId()
                    .getApplicationId());
            isFileSystem = GUIMessage.isFileSystemIDA(task.getSourceAppId()
                    .getApplicationId());

        }

        boolean needSeconds = false;
        // Example: fromTime 3600 and toTime 7230 give 7230 % 60 = 30, so needSeconds becomes true;
        // 3600 and 7200 leave it false unless the source is a virtual server.
        if(Utilities.isSecondsSupportedForRestore() || isVirtualServer || isFileSystem) {
        // seconds are shown only when a time is not an exact multiple of 60, or for virtual server
            int hour = task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime();
            int mnt = task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime();
            if(hour%60!=0 || mnt%60!=0 || isVirtualServer)
                needSeconds=true;
        }
        // The panel is created from the browse option's time range and its fromTime and toTime
        // properties; needSeconds decides whether it offers seconds.
        timeRangePanel = UIFactory
                .createTimeRangePanelFromBrowser(task.getRestoreOptions()
                        .getBrowseOption().getTimeRange(), "fromTime",
                        "toTime", needSeconds);

        LayoutUtils.addRow(localTimePanel, timeRangePanel, true);

		LayoutUtils.addRow(this, imageBrowsingChk);
        // For NAS sources the image browsing check box is hidden unless the backup set is a NAS
        // turbo backup set; it stays in the layout either way.
        if (task.getSourceAppId() != null
                && (GUIMessage.isNasAppType(task.getSourceAppId().getApplicationId()))
                && !(RestoreTaskUtil.isNASTurboBackupSet(task))) {
            imageBrowsingChk.setVisible(false);
        }

        LayoutUtils.addRow(this, localTimePanel);
    }

    /**
     * Add Listeners to the Elements in the Panel
     */
    private void addListeners() {
        mediaCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                updateUserInput();
            }
        });

	}

    // ///// Helper Methods
    /**
     * Get the Media Agent ID
     *
     * @return the selected Media Agent ID
     */
	private int getMediaAgent() {
        // Returns 0 when nothing is selected or the selection is not an IdNameItem, so the media
        // option then receives 0.
        if ((mediaCombo != null)
                && (mediaCombo.getSelectedItem() instanceof IdNameItem)) {
            return ((IdNameItem) mediaCombo.getSelectedItem()).getId();
        }
        return 0;
    }

    // ///// User Input Methods
    /**
     * Updates the User Input with the corresponding components
     */
	private void updateUserInput() {

        this.task.getRestoreOptions().getBrowseOption().getMediaOption()
                .getMediaAgent().setMediaAgentId(getMediaAgent());

    }

    /*
     * (non-Javadoc)
     *
     * @see telnerex.cte.binder.forms.BindingPanel#updateCVTask()
     */
    @Override
	public void updateCVTask() {

        // A null time zone leaves the stored one unchanged; otherwise a new CVTimeZone entity,
        // with the numeric ID and the Java zone ID as its name, replaces it.
        TimeZone timeZone = timeRangePanel.getSelectedTimeZone();
        if (timeZone != null) {
            CVTimeZone cvtimeZone = new CVTimeZone();
            cvtimeZone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(timeZone));
            cvtimeZone.setTimeZoneName(timeZone.getID());
            cvtimeZone.set_type_(EntityType.TIME_ZONE);
            task.getRestoreOptions().getBrowseOption()
                    .setTimeZone(cvtimeZone);
        }

        if (timeRangePanel.getToggleButton() != null) {
            task.getRestoreOptions().getBrowseOption().setSpecifyRestoreTime(
                    timeRangePanel.getToggleButton().isSelected());
        }

        // From and to times are written only when their check boxes are ticked; an unticked box
        // leaves the previously stored value in the task rather than clearing it.
        if (timeRangePanel.getStartTimeCb().isSelected()) {
            task.getRestoreOptions().getBrowseOption().getTimeRange()
                    .setFromTime(timeRangePanel.getStartTime());
        }

        if (timeRangePanel.getEndTimeCb().isSelected()) {
            task.getRestoreOptions().getBrowseOption().getTimeRange()
                    .setToTime(timeRangePanel.getEndTime());
        }
    }

    private void initilizeTimeRangePanel() {
        if (timeRangePanel != null) {

            // While editing, the toggle first takes the stored specify-restore-time flag; the
            // checks below can then override it.
            if (task.isEditing() && timeRangePanel.getToggleButton() != null) {
                timeRangePanel.getToggleButton().setSelected(
                        task.getRestoreOptions().getBrowseOption()
                                .getSpecifyRestoreTime());
            }

            // Both times zero means no range was stored, so the toggle is cleared even when the
            // saved flag was set.
            if((task.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime() == 0) && (task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime()==0)) {
                timeRangePanel.getToggleButton().setSelected(false);
            }

            // Any non-zero bound forces the toggle on and enabled and ticks that bound's check
            // box, so a stored range wins over the flag read above; end and start are handled
            // independently.
            if (task.getRestoreOptions().getBrowseOption().getTimeRange()
                    .getToTime() != 0) {
                timeRangePanel.getToggleButton().setSelected(true);
                timeRangePanel.getToggleButton().setEnabled(true);
                timeRangePanel.getEndTimeCb().setSelected(true);
                timeRangePanel.setEndTime(task.getRestoreOptions()
                        .getBrowseOption().getTimeRange().getToTime());
            }
            if (task.getRestoreOptions().getBrowseOption().getTimeRange()
                    .getFromTime() != 0) {
                timeRangePanel.getToggleButton().setSelected(true);
                timeRangePanel.getToggleButton().setEnabled(true);
                timeRangePanel.getStartTimeCb().setSelected(true);
                timeRangePanel.setStartTime(task.getRestoreOptions()
                        .getBrowseOption().getTimeRange().getFromTime());
            }
            // Applies the time zone resolved in initUI so the shown times use the same zone as the
            // stored browse option.
            timeRangePanel.setTimeZone(timeZone);
        }
    }

    /**
     * Looks the numeric ID up in the application's time zone table; an unknown ID returns the
     * current timeZone field, which is still the default when called from initUI.
     */
    private TimeZone getTimeZoneId(int timezonId) {
        TimeZone tmp_timeZone = (TimeZone) Application.instance().getTimezones()
                .get(timezonId);
        if (tmp_timeZone == null) {
            tmp_timeZone = timeZone;
        }
        return tmp_timeZone;
    }

}
