package telnerex.ida.idas.vmw;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.dialog.AddRPStoreLibraryDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.treenode.RPStoreLibrariesNode;
import telnerex.mediamanagement.treenode.RPStoreLibraryNode;
import telnerex.msgs.BlockReplication.BLRGranularRecoveryOptions;
import telnerex.msgs.BlockReplication.BLRGranularRecoveryOptionsV2;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.BlockReplication.BLRRecoveryType;
import telnerex.msgs.BlockReplication.BLRSnapRecoveryOptions;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.RPStoreLibraryInfo;
import telnerex.msgs.EVGui.RPStoreLibraryReq;
import telnerex.msgs.EVGui.RPStoreLibraryResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.wizard.DrawStringRenderer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Not a component itself: getPanel hands out optionsPanel for embedding. The object registers
 * itself as the item listener of cmbRecoveryTypes and the RP store combo, and as the change
 * listener of the snapshot and granular spinners, so itemStateChanged and stateChanged below
 * receive those widgets' events.
 */
public class VMWSubclientBlockReplicationPanel implements ItemListener, ChangeListener {

    /** Int holder class.*/
    private class localInt {
        /**
         * Filled in by getSecondsToDayHour and getSecondsToHourMin, which split one seconds count
         * into two parts and return both by writing into the holders they are given.
         */
        public int value = 0;

        public localInt(int i) {
            value = i;
        }

    }

    // main panel
    JPanel optionsPanel = new JPanel(new GridBagLayout());
    //combo to choose subclient type
    private JComboBox cmbRecoveryTypes = new JComboBox();

    //indexes of the various replications subclient types
    private int RECOVERY_OPT_LIVE_INDEX = 0;
    /**
     * Positions in cmbRecoveryTypes that itemStateChanged and setCurrentSelections switch on. init
     * adds just two items, Live at position 0 and Granular at position 1, which is why the
     * Granular entry leads to BLRRecoveryType.GRANULARV2.
     */
    private int RECOVERY_OPT_GRANULARV2_INDEX = 1;
    private int RECOVERY_OPT_SNAPSHOT_INDEX = 2;
    private int RECOVERY_OPT_GRANULAR_INDEX = 3;

    //varaible holding filled in values 
    private BLRRecoveryOptions selectedBLROptions = new BLRRecoveryOptions();
    /**
     * Holds -1 until setCurrentSelections reads a stored RP store id from granular or granular V2
     * options. warnUserChanges asks for confirmation only once this holds 0 or more, so no prompt
     * appears unless such an id was loaded.
     */
    private int originalGranularRPStore = -1;
    private boolean allowRecoveryTypeEdit = true;
    private boolean isFromChangeRecovery = false;

    /**
     * Bounds on the result of retention divided by interval in validateSnapshotOption.
     * MAX_SNAPSHOTS_ALLOWED also limits granular snapshot retention to 16 times the recovery point
     * retention, and autoAdjustSnapInterval divides by it to pick an interval.
     */
    private static final int MIN_SNAPSHOTS_ALLOWED = 3;
    private static final int MAX_SNAPSHOTS_ALLOWED = 16;
    /**
     * Both timeline panels draw each snapshot circle with its top-left corner at (x, timeLineY -
     * 6). With a 12 pixel diameter, the circle's centre therefore sits at x + 6 on the time line,
     * and the many +6 and -6 offsets in the drawing code rely on this.
     */
    private static final int CIRCLE_DIAMETER = 12;
    /**
     * Passed to RPStoreIDCombo, which uses it for the libraries node and for server requests, and
     * to AddRPStoreLibraryDialog.
     */
    private IContext context;

    /**
     * Copies the widgets into selectedBLROptions before returning it. The same object comes back
     * each time, but updateLatestValues replaces its snap, granular and granular V2 parts with new
     * objects on every call, so parts fetched from an earlier result keep the older values.
     */
    public BLRRecoveryOptions getBLROptions() {
        updateLatestValues();
        return selectedBLROptions;
    }

    /** Function to verify is User has selected a different RP Store that has been used */
    public boolean warnUserChanges() {
        // Checks only a GRANULARV2 selection, and only once the RP store combo exists; any other
        // case returns true without a prompt.
        if ((selectedBLROptions != null) && (selectedBLROptions.getRecoveryType() == BLRRecoveryType.GRANULARV2) && (rpstoreListCombo != null)) {
            // A result of 0 or less means nothing is selected (-1) or the default entry with store
            // id 0 that load adds. Both count as no RP store chosen and stop with an error
            // message.
            if (rpstoreListCombo.getSelectedRPStore() <= 0) {
                Utilities.showErrorMessage(IdasStringBank.Block_Level_Replication_RP_Store_select_Error.getI18n());
                return false;
            }

            // Prompts only when a stored id was loaded and the combo now shows a different one.
            // Example: options loaded with store 7 and the user picks store 9; a dialog result of
            // 1 returns false, and any other result falls through to true.
            if ((originalGranularRPStore >= 0) && (originalGranularRPStore != rpstoreListCombo.getSelectedRPStore())) {
                if (Utilities.showYesNoMessage(
                        IdasStringBank.Block_Level_Replication_RP_Store_Change_Confirm.getI18n(),
                        IdasStringBank.Block_Level_Replication_RP_Store_Change.getI18n()) == 1) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * The checks run in a fixed order and the first failure wins: its message replaces whatever
     * the buffer held, and false is returned. A null option passes. isValidateInput and the
     * snapshot timeline both call this, so the drawing shows the same message a save would report.
     */
    public static boolean validateSnapshotOption(StringBuffer sbErrorMsg, BLRSnapRecoveryOptions snapOption) {
        if (snapOption != null) {
            // When both values are zero, the dedicated not-configured message is used instead of
            // the retention error that the next check would give.
            if (snapOption.getSnapRetentionTime() == 0 && snapOption.getSnapInterval() == 0) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Snapshot_Not_Configured.getI18n());

                return false;
            }
            if (snapOption.getSnapRetentionTime() <= 0) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Snapshot_Retention_Error.getI18n());

                return false;
            }
            if (snapOption.getSnapInterval() <= 0) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Snapshot_Interval_Error.getI18n());

                return false;
            }

            if (snapOption.getSnapInterval() != 0) {
                // Integer division of seconds by seconds. Example: 4 days of retention (345600 s)
                // over a 6 hour interval (21600 s) gives 16 and passes. A 5 hour interval gives 19
                // and fails as too many. 12 hours over 6 hours gives 2 and fails as too few.
                int numberOfSnaps = snapOption.getSnapRetentionTime() / snapOption.getSnapInterval();
                if (numberOfSnaps < MIN_SNAPSHOTS_ALLOWED) {
                    sbErrorMsg.delete(0, sbErrorMsg.length());
                    sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Snapshot_Count_Low_Incorrect.getI18n());
                    return false;
                }
                if (numberOfSnaps > MAX_SNAPSHOTS_ALLOWED) {
                    sbErrorMsg.delete(0, sbErrorMsg.length());
                    sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Snapshot_Count_High_Incorrect_1.getI18n());
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * The checks run in order, and the first failure wins and replaces the buffer text. Besides
     * requiring positive values, recovery point retention must reach 3 recovery point intervals,
     * and snapshot retention must lie between 2 and 16 recovery point retentions. Example: an
     * interval of 300 s, RP retention of 12 h (43200 s) and snapshot retention of 4 days (345600
     * s) pass, since 43200 >= 900 and 86400 <= 345600 <= 691200. A null option throws
     * NullPointerException at the first getter.
     */
    public static boolean validateGranularOption(StringBuffer sbErrorMsg, BLRGranularRecoveryOptions granularOption) {
        // When all three values are zero, the not-configured message is used ahead of the separate
        // retention and interval errors below.
        if (granularOption.getSnapRetentionTime() == 0 && granularOption.getRpRetentionTime() == 0 && granularOption.getRpInterval() == 0) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Granular_Not_configured.getI18n());
            return false;
        }

        if (granularOption.getRpRetentionTime() <= 0) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Retention_Error1.getI18n());
            return false;
        }

        if (granularOption.getSnapRetentionTime() <= 0) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_Granular_Snapshot_Retention_Error.getI18n());

            return false;
        }

        if (granularOption.getRpInterval() <= 0) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Interval_Error.getI18n());

            return false;
        }

        // Validate crp interval options
        if (granularOption.getBUseCrps()) {
            // The application consistent interval is checked only when that option is on. It must
            // then be positive and at least twice the recovery point interval; for example, with a
            // 300 s interval, 600 s passes and 540 s fails.
            if (granularOption.getCrpInterval() <= 0) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Interval_App_Consistent_Error.getI18n());

                return false;
            }

            if (granularOption.getCrpInterval() < granularOption.getRpInterval() * 2) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Interval_App_Consistent_Min_Error.getI18n());

                return false;
            }
        }

        //recovery point retention should be atleast 3 times recovery point interval
        if (granularOption.getRpRetentionTime() < granularOption.getRpInterval() * 3) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Retention_Min_Error.getI18n());

            return false;
        }

        //snapshot retention must be atleast twice the recovery point retention
        if (granularOption.getSnapRetentionTime() < granularOption.getRpRetentionTime() * 2) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Snap_Retention_MIN_Error1.getI18n());

            return false;
        }

        //snapshot retention may be at most 16 times the recovery point retention
        if (granularOption.getSnapRetentionTime() > granularOption.getRpRetentionTime() * MAX_SNAPSHOTS_ALLOWED) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Snap_Retention_Count_Error1.getI18n());

            return false;
        }

        return true;
    }

    /** Validation function for new blockreplication granular V2. */
    public static boolean validateGranularOptionV2(StringBuffer sbErrorMsg, BLRGranularRecoveryOptionsV2 granularOptionV2) {
        if (granularOptionV2.getRpMergeDelay() >= granularOptionV2.getRpRetention() / 2) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Merge_Delay_Error1.getI18n());
            return false;
        }

        if (granularOptionV2.getMaxRpInterval() >= granularOptionV2.getRpRetention() / 2) {
            sbErrorMsg.delete(0, sbErrorMsg.length());
            sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Max_Interval_Error1.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Returns false with the buffer untouched when there are no options at all. Otherwise the
     * widgets are copied in first, so the checks see what is on screen.
     */
    public boolean isValidateInput(StringBuffer sbErrorMsg) {
        if (selectedBLROptions == null) {
            return false;
        }
        updateLatestValues();

        // Only SNAPSHOT and GRANULARV2 are checked here; LIVE and GRANULAR return true without
        // looking at their settings.
        if (selectedBLROptions.getRecoveryType() == BLRRecoveryType.SNAPSHOT) {
            return validateSnapshotOption(sbErrorMsg, selectedBLROptions.getSnap());
        } else if (selectedBLROptions.getRecoveryType() == BLRRecoveryType.GRANULARV2) {
            if (!validateGranularOptionV2(sbErrorMsg, selectedBLROptions.getGranularV2())) {
                return false;
            }

            // Reached only after the V2 timing checks pass, so timing errors are reported before a
            // missing RP store. Both 0 (the default entry) and -1 (nothing selected) fail.
            if (rpstoreListCombo != null && rpstoreListCombo.getSelectedRPStore() <= 0) {
                sbErrorMsg.delete(0, sbErrorMsg.length());
                sbErrorMsg.append(IdasStringBank.Block_Level_Replication_RP_Store_select_Error.getI18n());

                return false;
            }
        }
        return true;
    }

    /**
     * These spinners are placeholders. addSnapshotRetentionOptions replaces them with spinners
     * bound to the models below, and stateChanged matches event sources against whatever these
     * fields hold, so a replacement must be stored here before its listener is added.
     */
    private JSpinner snapRetentionDaySpin = new JSpinner();
    private JSpinner snapRetentionHourSpin = new JSpinner();
    private JSpinner snapIntervalHourSpin = new JSpinner();
    private JSpinner snapIntervalMinSpin = new JSpinner();

    /**
     * Spinner bounds: a day spinner tops out at 30 and an hour spinner at 23, so the longest
     * day-and-hour setting is 30 days 23 hours (743 hours).
     */
    private static final int MIN_DAY = 0;
    private static final int MAX_DAY = 30;
    private static final int MIN_HOUR = 0;
    private static final int MAX_HOUR = 23;
    private static final int MIN_MINUTE = 0;
    private static final int MAX_MINUTE = 59;
    private static final int MIN_DEFAULT_VALUE = 5;

    /**
     * setDefaults, setCurrentSelections, updateLatestValues and the graphics refresh read and
     * write these models, not the spinners, so the values survive the spinners being replaced.
     */
    SpinnerNumberModel snapRetentionDayModel = new SpinnerNumberModel(MIN_DAY, MIN_DAY, MAX_DAY, 1);
    SpinnerNumberModel snapRetentionHourModel = new SpinnerNumberModel(MIN_HOUR, MIN_HOUR, MAX_HOUR, 1);
    SpinnerNumberModel snapIntervalHourModel = new SpinnerNumberModel(MIN_HOUR, MIN_HOUR, MAX_HOUR, 1);
    SpinnerNumberModel snapIntervalMinModel = new SpinnerNumberModel(MIN_MINUTE, MIN_MINUTE, MAX_MINUTE, 1);
    /**
     * Snapshot consistency flag, carried through BCrpSnaps by setCurrentSelections and
     * updateLatestValues.
     */
    private JCheckBox bCrpSnapsCb = new JCheckBox();
    /**
     * Null until the matching add...Options method builds it. updateSnapshotGraphics and
     * updateGranularGraphics skip the refresh while it is null.
     */
    SnapShotGraphicsUIPanel snapGraphics;
    GranularGraphicsUIPanel granularGraphics;

    /**
     * Starting values that setDefaults writes for the snapshot settings and the first granular
     * settings, in the units their names give.
     */
    private static final int MIN_DEFAULT_GRANULAR_RECOVERY_POINTS_INTERVAL_MIN = 5;
    private static final int MIN_DEFAULT_GRANULAR_RETAIN_GRANULAR_RECOVERY_POINTS_INTERVAL_HOURS = 12;
    private static final int MIN_DEFAULT_GRANULAR_RETAIN_COARSE_SNAPSHOTS_INTERVAL_DAYS = 4;
    private static final int MIN_DEFAULT_GRANULAR_TAKE_APPLICATION_CONSISTENT_RECOVERY_POINTS_INTERVAL_HOURS = 1;

    //granular v2Panel
    /** Default Recovery Point Interval when creating a new subclient*/
    private static final int DEFAULT_GRANULAR_CCRP_INTERVAL_MINUTES = 5;
    /** Default Application Consistent Recvoery Point Interval when creating a new subclient*/
    private static final int DEFAULT_GRANULAR_ACRP_INTERVAL_HOURS = 1;
    /** Granular Recovery Point Merge Delay Time (in Days)*/
    private static final int DEFAULT_GRANULAR_RP_MERGE_DELAY_DAYS = 2;
    /** Granular Recovery Point Retention (in Days)*/
    private static final int DEFAULT_GRANULAR_RP_RETENTION_DAYS = 7;
    /** Granular Maximum Recovery Point Interval after Retention HOURS*/
    private static final int DEFAULT_GRANULAR_MAX_RP_INTERVAL_HOURS = 6;
    /** Production Store Offline Time (in minutes) */
    private static final int DEFAULT_GRANULAR_MAX_STORE_OFFLINE_TIME_MINUTES = 15;

    /**
     * Default snapshot retention in days, which setDefaults writes into the granular snapshot
     * retention model.
     */
    private static final int MIN_DEFAULT_SNAPSHOT_SNAPSHOT_RETENTION_DAYS = 4;

    /**
     * Same placeholder arrangement as the snapshot spinners: addGranularRetentionOptions replaces
     * these with spinners bound to the rp models before adding this object as their change
     * listener.
     */
    private JSpinner rpSnapRetentionDaySpin = new JSpinner();
    private JSpinner rpSnapRetentionHourSpin = new JSpinner();
    private JSpinner rpRetentionDaySpin = new JSpinner();
    private JSpinner rpRetentionHourSpin = new JSpinner();
    /**
     * Recovery point interval control for the GRANULAR type. Its total seconds become the granular
     * RP interval, and its hour, minute and second parts feed the granular timeline.
     */
    private VMWBlockReplicationTimeConfigPanel rpInterval = new VMWBlockReplicationTimeConfigPanel();
    SpinnerNumberModel rpSnapRetentionDayModel = new SpinnerNumberModel(MIN_DAY, MIN_DAY, MAX_DAY, 1);
    SpinnerNumberModel rpSnapRetentionHourModel = new SpinnerNumberModel(MIN_HOUR, MIN_HOUR, MAX_HOUR, 1);
    SpinnerNumberModel rpRetentionDayModel = new SpinnerNumberModel(MIN_DAY, MIN_DAY, MAX_DAY, 1);
    SpinnerNumberModel rpRetentionHourModel = new SpinnerNumberModel(MIN_HOUR, MIN_HOUR, MAX_HOUR, 1);

    /**
     * Created in init before any layout method or combo item needs it; the null checks elsewhere
     * cover calls made before that point.
     */
    private RPStoreIDCombo rpstoreListCombo = null;
    private JButton addNewRPStoreBtn = null;
    /**
     * addGranularRetentionOptions replaces this caption. The checkbox state becomes BUseCrps and
     * decides whether the application consistent interval is validated and drawn.
     */
    private JCheckBox bUseCrpsCb = new JCheckBox(IdasStringBank.Block_Level_Replication_Enable_App_Consistent_Recovery.getI18n());
    private VMWBlockReplicationTimeConfigPanel crpInterval = new VMWBlockReplicationTimeConfigPanel();
    /**
     * Unlike the bucket arrays below, every element here, including the label at index 0, is
     * enabled or disabled together to match the checkbox state.
     */
    JComponent[] crpIntervalComponents = { new JLabel(IdasStringBank.Block_Level_Replication_RP_Interval_App_Consistent1.getI18n()), crpInterval.getTimeValueSpinner(),
            crpInterval.getTimeTypeCombo() };

    //panels
    private JPanel livePanel = new JPanel(new GridBagLayout());
    private JPanel snapshotPanel = new JPanel(new GridBagLayout());
    private JPanel granularPanel = new JPanel(new GridBagLayout());
    private JPanel granularV2Panel = new JPanel(new GridBagLayout());

    JPanel crpInputsPanel = new JPanel(new GridBagLayout());

    //bucket 1
    private JCheckBox bCcrpInterval = new JCheckBox(IdasStringBank.Block_Level_Replication_Create_Crash_Consistent_Recovery_Points_Every.getI18n());
    /**
     * Crash consistent recovery point interval for granular V2. Its seconds are saved only while
     * bCcrpInterval is ticked; otherwise 0 is saved.
     */
    private VMWBlockReplicationTimeConfigPanel ccrpIntervalTime = new VMWBlockReplicationTimeConfigPanel();
    /**
     * Each bucket array holds its checkbox at index 0, followed by the value spinner and the unit
     * combo. The enabling loops start at 1, so the checkbox itself stays usable.
     */
    private JComponent[] ccrpIntervalCmp = { bCcrpInterval, ccrpIntervalTime.getTimeValueSpinner(), ccrpIntervalTime.getTimeTypeCombo() };

    //bucket2
    private JCheckBox bAcrpInterval = new JCheckBox(IdasStringBank.Block_Level_Replication_Create_Application_Consistent_Recovery_Points_Every.getI18n());
    /**
     * Application consistent interval. It is saved as 0 while bAcrpInterval is unticked, and a 0
     * loaded by setCurrentSelections unticks the box.
     */
    private VMWBlockReplicationTimeConfigPanel acrpIntervalTime = new VMWBlockReplicationTimeConfigPanel();
    private JComponent[] acrpIntervalCmp = { bAcrpInterval, acrpIntervalTime.getTimeValueSpinner(), acrpIntervalTime.getTimeTypeCombo() };
    //bucket3
    private JCheckBox bRpMergeDelay = new JCheckBox(IdasStringBank.Block_Level_Replication_Merge_Recovery_Points_Older_Than.getI18n());
    /**
     * Merge delay. A value of 0 means off when saving and when loading, and when the delay is on
     * it must stay below half of rpRetention for validateGranularOptionV2 to pass.
     */
    private VMWBlockReplicationTimeConfigPanel rpMergeDelayTime = new VMWBlockReplicationTimeConfigPanel();
    private JComponent[] rpMergeDelayCmp = { bRpMergeDelay, rpMergeDelayTime.getTimeValueSpinner(), rpMergeDelayTime.getTimeTypeCombo() };
    //bucket 4
    private VMWBlockReplicationTimeConfigPanel rpRetention = new VMWBlockReplicationTimeConfigPanel();
    /**
     * Retention has no checkbox: its value is always saved and always loaded, and
     * validateGranularOptionV2 measures the merge delay and the maximum interval against half of
     * it.
     */
    private JComponent[] rpRetentionCmp = { new JLabel(IdasStringBank.Block_Level_Replication_Change_Journal_Retention.getI18n()), rpRetention.getTimeValueSpinner(),
            rpRetention.getTimeTypeCombo() };
    //bucket 5
    private VMWBlockReplicationTimeConfigPanel maxRpInterval = new VMWBlockReplicationTimeConfigPanel();
    /**
     * Always saved, like retention, and it must stay below half of the retention.
     */
    private JComponent[] maxRpIntervalCmp = {
            new JLabel(IdasStringBank.Block_Level_Replication_Recovery_Point_Interval_At_The_End_Of_Retention.getI18n()), maxRpInterval.getTimeValueSpinner(),
            maxRpInterval.getTimeTypeCombo() };
    //Bucket 6
    private JCheckBox bMaxStoreOfflineTime = new JCheckBox(IdasStringBank.Block_Level_Replication_Switch_To_Live_Recovery_If_RpStore_Is_Offline_For_More_Than.getI18n());
    /**
     * Offline limit for the RP store, saved as 0 while bMaxStoreOfflineTime is unticked.
     */
    private VMWBlockReplicationTimeConfigPanel maxStoreOfflineTimeConfig = new VMWBlockReplicationTimeConfigPanel();
    private JComponent[] maxStoreOfflineTimeCmp = { bMaxStoreOfflineTime, maxStoreOfflineTimeConfig.getTimeValueSpinner(), maxStoreOfflineTimeConfig.getTimeTypeCombo() };
    //bucket 7
    private JCheckBox bUseOffPeakScheduel = new JCheckBox(IdasStringBank.Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only.getI18n());
    /**
     * A single-element array, so the off-peak checkbox can go through the same LayoutUtils.addRow
     * call as the other buckets; it has no value controls to enable.
     */
    private JComponent[] useOffPeakScheduleCmp = { bUseOffPeakScheduel };

    /**
     * Called first in init, before this object attaches any listener, so these writes cause no
     * redraw or event handling. The snapshot interval is finally chosen by autoAdjustSnapInterval
     * from the 4 day retention, not by the minute value set just before that call.
     */
    private void setDefaults() {
        rpInterval.setDefaultMin(MIN_DEFAULT_GRANULAR_RECOVERY_POINTS_INTERVAL_MIN);
        rpSnapRetentionDayModel.setValue(MIN_DEFAULT_SNAPSHOT_SNAPSHOT_RETENTION_DAYS);
        rpRetentionHourModel.setValue(MIN_DEFAULT_GRANULAR_RETAIN_GRANULAR_RECOVERY_POINTS_INTERVAL_HOURS);
        crpInterval.setDefaultHour(MIN_DEFAULT_GRANULAR_TAKE_APPLICATION_CONSISTENT_RECOVERY_POINTS_INTERVAL_HOURS);
        snapRetentionDayModel.setValue(MIN_DEFAULT_GRANULAR_RETAIN_COARSE_SNAPSHOTS_INTERVAL_DAYS);
        snapIntervalMinSpin.setValue(MIN_DEFAULT_GRANULAR_RECOVERY_POINTS_INTERVAL_MIN);

        //granular V2defaults
        bCcrpInterval.setSelected(true);
        ccrpIntervalTime.setDefaultMin(DEFAULT_GRANULAR_CCRP_INTERVAL_MINUTES);
        bAcrpInterval.setSelected(false);
        acrpIntervalTime.setDefaultHour(DEFAULT_GRANULAR_ACRP_INTERVAL_HOURS);
        bRpMergeDelay.setSelected(true);
        rpMergeDelayTime.setDefaultDay(DEFAULT_GRANULAR_RP_MERGE_DELAY_DAYS);
        rpRetention.setDefaultDay(DEFAULT_GRANULAR_RP_RETENTION_DAYS);
        maxRpInterval.setDefaultHour(DEFAULT_GRANULAR_MAX_RP_INTERVAL_HOURS);
        bMaxStoreOfflineTime.setSelected(false);
        maxStoreOfflineTimeConfig.setDefaultMin(DEFAULT_GRANULAR_MAX_STORE_OFFLINE_TIME_MINUTES);
        bUseOffPeakScheduel.setSelected(false);

        // With 4 days (345600 s) of snapshot retention, 345600 / 16 = 21600 s, which is exactly 6
        // hours, so the interval models become 6 hours 0 minutes.
        autoAdjustSnapInterval();
    }

    /**
     * The order matters. Defaults are set before any listener exists. The RP store combo is
     * created before addGranularRetentionOptionsV2 reads its rpCombo. The recovery-type items are
     * added last, because their selection events run itemStateChanged, which reaches
     * rpstoreListCombo through updateLatestValues.
     */
    private void init() {
        setDefaults();
        rpstoreListCombo = new RPStoreIDCombo(context);

        //recovery type field
        LayoutUtils.addRow(optionsPanel, new JLabel(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n()), cmbRecoveryTypes);

        //live panel
        JPanel tmpPanel = new JPanel(new GridBagLayout());
        // Live needs no settings, so its panel carries only an explanatory note.
        LayoutUtils.addRow(tmpPanel, new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Live_Notes.getI18n()) }, 0, false, 0);
        LayoutUtils.fillRemaining(tmpPanel);
        LayoutUtils.addRow(livePanel, tmpPanel);
        LayoutUtils.fillRemaining(livePanel);
        // Stays hidden until itemStateChanged adds it to optionsPanel and shows it for the Live
        // selection.
        livePanel.setVisible(false);
        livePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Block_Level_Replication_Recovery_Details.getI18n()));

        //granularV2 replication panel
        addGranularRetentionOptionsV2(granularV2Panel);
        // Placed on optionsPanel now but hidden; the selection made at the end of init clears
        // optionsPanel and adds this panel back, visible.
        LayoutUtils.addRow(optionsPanel, granularV2Panel);
        granularV2Panel.setVisible(false);
        granularV2Panel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Block_Level_Replication_Recovery_Details.getI18n()));

        //only live and granular are offered as recovery types
        cmbRecoveryTypes.setMinimumSize(new Dimension(100, 25));
        cmbRecoveryTypes.setPreferredSize(new Dimension(100, 25));
        // The listener is attached before any item exists. Adding the first item to the empty
        // combo selects it, so itemStateChanged already runs once for Live during this method.
        cmbRecoveryTypes.addItemListener(this);
        cmbRecoveryTypes.addItem(new String(IdasStringBank.Block_Level_Replication_Live.getI18n()));
        cmbRecoveryTypes.addItem(new String(IdasStringBank.Block_Level_Replication_Granular.getI18n()));
        // Changing from Live fires a deselect event and a select event. Each one rebuilds
        // optionsPanel around granularV2Panel and sets the type to GRANULARV2, so a new panel
        // starts on granular.
        cmbRecoveryTypes.setSelectedIndex(RECOVERY_OPT_GRANULARV2_INDEX);
    }

    /**
     * Builds every widget at once. selectedBLROptions starts as a fresh BLRRecoveryOptions, which
     * the combo events during init already write into.
     */
    public VMWSubclientBlockReplicationPanel(IContext context) {
        this.context = context;
        init();
    }

    /**
     * init has already run against the default options object. The supplied object replaces it
     * afterwards without touching the widgets, so setCurrentSelections is needed to show its
     * values; until then, getBLROptions would overwrite its parts with the default widget values.
     */
    public VMWSubclientBlockReplicationPanel(IContext context, BLRRecoveryOptions lcoation) {
        this(context);
        allowRecoveryTypeEdit = true;
        selectedBLROptions = lcoation;

    }

    /**
     * Same as the two-argument form, apart from recording fromChangeRecovery.
     */
    public VMWSubclientBlockReplicationPanel(IContext context, BLRRecoveryOptions lcoation, boolean fromChangeRecovery) {
        this(context);
        selectedBLROptions = lcoation;
        isFromChangeRecovery = fromChangeRecovery;
    }

    /**
     * itemStateChanged empties and refills this same panel, so a caller can embed it once and keep
     * the reference.
     */
    public JPanel getPanel() {
        return optionsPanel;
    }

    /**
     * Pushes selectedBLROptions into the widgets. The snapshot, granular and granular V2 sections
     * are each loaded only when present, and the recovery type is chosen last. Nothing happens
     * when selectedBLROptions is null.
     */
    public void setCurrentSelections() {
        // Any exception is printed and stops the loading at that point, leaving the widgets
        // updated so far as they are.
        try {
            localInt day = new localInt(0);
            localInt hour = new localInt(0);
            localInt min = new localInt(0);
            if (selectedBLROptions != null) {
                BLRSnapRecoveryOptions snapOption = selectedBLROptions.getSnap();
                if (snapOption != null) {
                    // Set the snapshot retention and interval selection
                    getSecondsToDayHour(snapOption.getSnapRetentionTime(), day, hour);
                    // Minutes and seconds are dropped: 367200 s gives 4 days 6 hours, and 367259 s
                    // gives the same.
                    snapRetentionDayModel.setValue(day.value);
                    snapRetentionHourModel.setValue(hour.value);

                    min.value = 0;
                    hour.value = 0;
                    day.value = 0;
                    // Example: 5400 s becomes 1 hour 30 minutes. Hours are not wrapped into days,
                    // so 90000 s would give 25 hours.
                    getSecondsToHourMin(snapOption.getSnapInterval(), hour, min);

                    snapIntervalHourModel.setValue(hour.value);
                    snapIntervalMinModel.setValue(min.value);

                    bCrpSnapsCb.setSelected(snapOption.getBCrpSnaps());
                }

                // Loaded whatever type is selected, matching updateLatestValues, which copies all
                // three sections back regardless of type.
                BLRGranularRecoveryOptions granularOption = selectedBLROptions.getGranular();
                if (granularOption != null) {
                    // Set the granular subclient selections
                    getSecondsToDayHour(granularOption.getSnapRetentionTime(), day, hour);
                    rpSnapRetentionDayModel.setValue(day.value);
                    rpSnapRetentionHourModel.setValue(hour.value);

                    min.value = 0;
                    hour.value = 0;
                    day.value = 0;

                    getSecondsToDayHour(granularOption.getRpRetentionTime(), day, hour);
                    rpRetentionDayModel.setValue(day.value);
                    rpRetentionHourModel.setValue(hour.value);

                    min.value = 0;
                    hour.value = 0;
                    day.value = 0;
                    getSecondsToHourMin(granularOption.getRpInterval(), hour, min);
                    // The whole seconds value goes to the time panel, which splits it into its own
                    // units.
                    rpInterval.setTotalSelectedTime(granularOption.getRpInterval());

                    bUseCrpsCb.setSelected(granularOption.getBUseCrps());
                    crpInterval.setTotalSelectedTime(granularOption.getCrpInterval());

                    if (rpstoreListCombo != null) {
                        rpstoreListCombo.setCurrentSelected(granularOption.getRpStoreId());
                    }
                    // Recorded for warnUserChanges. If granular V2 options are also present, the
                    // V2 store id below overrides both this value and the combo selection.
                    originalGranularRPStore = granularOption.getRpStoreId();
                }

                // In granular V2, a stored 0 means the option was off: the checkbox is cleared and
                // the time panel keeps its default. This mirrors updateLatestValues, which saves 0
                // for any unticked option.
                BLRGranularRecoveryOptionsV2 granularOptionv2 = selectedBLROptions.getGranularV2();
                if (granularOptionv2 != null) {
                    //ccrp
                    if (granularOptionv2.getCcrpInterval() == 0) {
                        bCcrpInterval.setSelected(false);
                    } else {
                        bCcrpInterval.setSelected(true);
                        ccrpIntervalTime.setTotalSelectedTime(granularOptionv2.getCcrpInterval());
                    }
                    //accrp
                    if (granularOptionv2.getAcrpInterval() == 0) {
                        bAcrpInterval.setSelected(false);
                    } else {
                        bAcrpInterval.setSelected(true);
                        acrpIntervalTime.setTotalSelectedTime(granularOptionv2.getAcrpInterval());
                    }
                    //merge delay
                    if (granularOptionv2.getRpMergeDelay() == 0) {
                        bRpMergeDelay.setSelected(false);
                    } else {
                        bRpMergeDelay.setSelected(true);
                        rpMergeDelayTime.setTotalSelectedTime(granularOptionv2.getRpMergeDelay());
                    }
                    //rp retention
                    rpRetention.setTotalSelectedTime(granularOptionv2.getRpRetention());
                    //max rec interval
                    maxRpInterval.setTotalSelectedTime(granularOptionv2.getMaxRpInterval());
                    // Max offline Time
                    if (granularOptionv2.getMaxRpStoreOfflineTime() == 0) {
                        bMaxStoreOfflineTime.setSelected(false);
                    } else {
                        bMaxStoreOfflineTime.setSelected(true);
                        maxStoreOfflineTimeConfig.setTotalSelectedTime(granularOptionv2.getMaxRpStoreOfflineTime());
                    }

                    //offpkeak
                    bUseOffPeakScheduel.setSelected(granularOptionv2.getUseOffPeakSchedule());
                    // Runs after the granular section, so the V2 store id is the one left selected
                    // and recorded.
                    if (rpstoreListCombo != null) {
                        rpstoreListCombo.setCurrentSelected(granularOptionv2.getRpStoreId());
                    }
                    originalGranularRPStore = granularOptionv2.getRpStoreId();
                }

                //select the recovery type in the combo
                if (selectedBLROptions.getRecoveryType(false) == BLRRecoveryType.SNAPSHOT) {
                    // The recovery type is set only after every widget is filled. A changed
                    // selection fires itemStateChanged, whose updateLatestValues replaces the
                    // snap, granular and V2 parts of selectedBLROptions with widget values; doing
                    // this earlier would overwrite the loaded parts before they were read. If the
                    // index is already current, no event fires and the options keep their loaded
                    // parts.
                    cmbRecoveryTypes.setSelectedIndex(RECOVERY_OPT_SNAPSHOT_INDEX);
                } else if (selectedBLROptions.getRecoveryType(false) == BLRRecoveryType.GRANULARV2) {
                    cmbRecoveryTypes.setSelectedIndex(RECOVERY_OPT_GRANULARV2_INDEX);
                } else if (selectedBLROptions.getRecoveryType(false) == BLRRecoveryType.GRANULAR) {
                    cmbRecoveryTypes.setSelectedIndex(RECOVERY_OPT_GRANULAR_INDEX);
                } else {
                    cmbRecoveryTypes.setSelectedIndex(RECOVERY_OPT_LIVE_INDEX);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lays out the snapshot retention and interval spinners, plus the timeline beneath them, on
     * targetPanel. The spinners are built on the shared models, and each one gets this object as
     * its change listener, so stateChanged can auto-adjust the interval and redraw.
     */
    private void addSnapshotRetentionOptions(JPanel targetPanel) {

        // Replacing the placeholder field matters, because stateChanged identifies the retention
        // spinners by comparing against these fields.
        snapRetentionDaySpin = new JSpinner(snapRetentionDayModel);
        snapRetentionDaySpin.addChangeListener(this);

        snapRetentionHourSpin = new JSpinner(snapRetentionHourModel);
        snapRetentionHourSpin.addChangeListener(this);

        snapRetentionDaySpin.setPreferredSize(new Dimension(45, 20));
        snapRetentionHourSpin.setPreferredSize(new Dimension(45, 20));

        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Snapshot_Notes.getI18n()) }, 0, false, 0);

        LayoutUtils.addRow(
                panel,
                new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Snapshot_Retention.getI18n()), snapRetentionDaySpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n()), snapRetentionHourSpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n()) }, 0, false, 0);

        snapIntervalHourSpin = new JSpinner(snapIntervalHourModel);
        snapIntervalHourSpin.addChangeListener(this);

        snapIntervalMinSpin = new JSpinner(snapIntervalMinModel);
        snapIntervalMinSpin.addChangeListener(this);

        snapIntervalHourSpin.setPreferredSize(new Dimension(45, 20));
        snapIntervalMinSpin.setPreferredSize(new Dimension(45, 20));

        bCrpSnapsCb.setText(IdasStringBank.Block_Level_Replication_Use_Snap_Consistent_Snapshot.getI18n());

        LayoutUtils.addRow(
                panel,
                new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Snapshot_Interval.getI18n()), snapIntervalHourSpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n()), snapIntervalMinSpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Mins.getI18n()) }, 0, false, 0);

        LayoutUtils.addRow(panel, new JComponent[] { bCrpSnapsCb }, 0, false, 0);

        LayoutUtils.addRow(targetPanel, panel, false);

        // Starts disabled (drawn in gray) from the current model values; updateSnapshotGraphics
        // turns it black when the Snapshot type is selected. The arguments are in this order:
        // interval hours, interval minutes, retention days, retention hours.
        snapGraphics = new SnapShotGraphicsUIPanel(snapIntervalHourModel.getNumber().intValue(), snapIntervalMinModel.getNumber().intValue(),
                snapRetentionDayModel.getNumber().intValue(), snapRetentionHourModel.getNumber().intValue(), false);
        LayoutUtils.addRow(targetPanel, snapGraphics);

        LayoutUtils.fillRemaining(targetPanel);
    }

    /**
     * Draws a timeline of snapshots spread evenly up to a 'now' marker, with an interval arrow
     * above and a retention arrow below, or shows the validation message when the current values
     * fail validateSnapshotOption. Values arrive through the constructor and refreshInputs, and
     * every position is recomputed from the panel's size at each paint.
     */
    public class SnapShotGraphicsUIPanel extends JPanel {
        private int snapIntervalMin = 0;
        private int snapIntervalHour = 0;
        private int snapRetentionDay = 0;
        private int snapRetentionHour = 0;
        /**
         * Chooses black or gray for the drawing, and red or gray for the error text.
         */
        private boolean panelEnabled = false;
        /**
         * numberOfSnaps is the count actually drawn, capped at MAX_SNAPSHOTS_TO_DRAW;
         * actualNumberOfSnaps keeps the uncapped count for the retention label.
         */
        private int numberOfSnaps;
        private int actualNumberOfSnaps;

        /**
         * Time line geometry taken from the panel size by initParam: the line runs from x 0 to the
         * full width, at half the height.
         */
        private int timeLineMinX = 0;
        private int timeLineY = 0;
        private int timeLineMaxX = 0;
        /**
         * Left margin before the first circle, and the space on the right that the circle spacing
         * leaves out.
         */
        private int snapshotStartBuffer = 12;
        private int snapshotEndBuffer = 100;

        /**
         * Equal to MAX_SNAPSHOTS_ALLOWED, and drawing happens only once validation passes, so a
         * count that reaches drawing is never above this cap.
         */
        private static final int MAX_SNAPSHOTS_TO_DRAW = 16;
        private static final int PANEL_MINIMUM_HEIGHT = 90;

        /**
         * Written by DrawSnapshots and read by DrawTimeLine and the Mark methods, so DrawSnapshots
         * has to run before them in each paint.
         */
        private int snapshotCircleDistance;
        private int snapshotCircleStartX;
        private int snapshotCircleEndX;
        private int smallArrowWidth = 20;
        private int smallArrowHeight = 4;

        /**
         * Vertical offsets in pixels from the time line: the interval arrow above, the 'now'
         * caption above, and the retention arrow below.
         */
        private int intervalHeightDiff = 25;
        private int snapTitleHeightDiff = 15;
        private int retentionHeightDiff = 25;

        /**
         * Stores the values only; nothing is computed until the first paint.
         */
        SnapShotGraphicsUIPanel(int snapIHour, int snapIMin, int snapRDay, int snapRHour, boolean panelEnb) {
            snapIntervalMin = snapIMin;
            snapIntervalHour = snapIHour;
            snapRetentionDay = snapRDay;
            snapRetentionHour = snapRHour;
            panelEnabled = panelEnb;

        }

        /**
         * Takes new spinner values and schedules a repaint, which recomputes the geometry and
         * validates the values again.
         */
        private void refreshInputs(int snapIHour, int snapIMin, int snapRDay, int snapRHour, boolean panelEnb) {
            snapIntervalMin = snapIMin;
            snapIntervalHour = snapIHour;
            snapRetentionDay = snapRDay;
            snapRetentionHour = snapRHour;
            panelEnabled = panelEnb;

            this.repaint();
        }

        /**
         * Example: 4 days 0 hours of retention and a 6 hour 0 minute interval give (96 * 60) / 360
         * = 16 snapshots. Working in minutes gives the same quotient the validator gets in
         * seconds, because both values are whole minutes.
         */
        private void initParam() {
            timeLineMinX = 0;
            timeLineY = (int) (super.getSize().getHeight() / 2);
            timeLineMaxX = (int) super.getSize().getWidth();

            // A zero retention or interval leaves the counts from the previous paint. Such inputs
            // always fail validateSnapshotOption, so paintComponent shows the message and never
            // reaches the division by numberOfSnaps in DrawSnapshots.
            if (((snapRetentionDay == 0) && (snapRetentionHour == 0)) || ((snapIntervalHour == 0) && (snapIntervalMin == 0))) {
                return;
            }

            //cap the number of snapshots drawn, keeping the actual count for the label
            numberOfSnaps = (((snapRetentionDay * 24) + snapRetentionHour) * 60) / ((snapIntervalHour * 60) + snapIntervalMin);
            actualNumberOfSnaps = numberOfSnaps;
            if (numberOfSnaps > MAX_SNAPSHOTS_TO_DRAW) {
                numberOfSnaps = MAX_SNAPSHOTS_TO_DRAW;
            }
            return;
        }

        /**
         * Rebuilds a snapshot option in seconds from the panel's copies and runs the shared
         * validator, so the drawing applies exactly the rules a save applies.
         */
        private boolean validateCurrentSnapInputs(StringBuffer errMsg) {
            BLRSnapRecoveryOptions sro = new BLRSnapRecoveryOptions();
            sro.setSnapRetentionTime(getDayHourToSeconds(snapRetentionDay, snapRetentionHour));
            sro.setSnapInterval(getHourMinuteSecondsToSeconds(snapIntervalHour, snapIntervalMin, 0));
            return validateSnapshotOption(errMsg, sro);
        }

        /**
         * Resets the minimum and preferred size to the current width and a fixed height on every
         * paint, so the layout keeps room for the drawing. It then either writes the validation
         * message in the top 40 pixels or draws the snapshots, the time line and the arrows.
         */
        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            super.setMinimumSize(new Dimension((int) super.getSize().getWidth(), PANEL_MINIMUM_HEIGHT));
            super.setPreferredSize(new Dimension((int) super.getSize().getWidth(), PANEL_MINIMUM_HEIGHT));

            super.setMinimumSize(new Dimension((int) getSize().getWidth(), PANEL_MINIMUM_HEIGHT));
            super.setPreferredSize(new Dimension((int) getSize().getWidth(), PANEL_MINIMUM_HEIGHT));

            // Must run before validation and drawing, because it supplies timeLineY, the widths
            // and the snapshot counts that the later steps use.
            initParam();

            Graphics2D g2 = (Graphics2D) g;
            //Draw the time line;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

            if (panelEnabled) {
                g2.setColor(Color.BLACK);
            } else {
                g2.setColor(Color.GRAY);
            }

            // Seeded with a space. A failing check replaces it with the message; when validation
            // passes, the buffer is not drawn.
            StringBuffer errMsg = new StringBuffer();
            errMsg.append(" ");

            if (!validateCurrentSnapInputs(errMsg)) {
                Color orig = g2.getColor();
                Rectangle clipRect = new Rectangle(0, 0, (int) super.getSize().getWidth(), 40);

                if (panelEnabled) {
                    DrawStringRenderer.drawString(g2, errMsg.toString(), getFont(), Color.RED, clipRect);
                } else {
                    DrawStringRenderer.drawString(g2, errMsg.toString(), getFont(), Color.GRAY, clipRect);
                }

                g2.setColor(orig);
                //draw the error message on the top;
            } else {

                // The first pass places the circles and fixes the x positions the time line needs.
                // The second pass draws the circles again after the line, so each
                // background-filled circle covers the line passing through it.
                DrawSnapshots(g2);
                DrawTimeLine(g2);
                DrawSnapshots(g2);
            }

            super.setBorder(BorderFactory.createEmptyBorder());

        }

        private Line2D.Float getLine(int xStart, int yStart, int xEnd) {
            return new Line2D.Float(xStart, yStart, xEnd, yStart);
        }

        private Line2D.Float getVerticalLine(int x, int yStart, int yEnd) {
            return new Line2D.Float(x, yStart, x, yEnd);
        }

        /**
         * Example for a width of 600 with 16 snapshots: the circles are 31 px apart from x 12 to x
         * 477, and 'now' is at 508. The solid line runs from 12 to 508, and the dashed tail runs
         * from 508 to 523, ending in an arrow head at 523.
         */
        private void DrawTimeLine(Graphics2D g2) {
            // dashed stroke for the part after the last snapshot
            BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[] { 9 }, 0.0f);

            Stroke st = g2.getStroke();

            // Solid from the first circle to the 'now' marker.
            g2.draw(getLine(snapshotCircleStartX, timeLineY, snapshotCircleEndX));

            g2.setStroke(dashed);
            g2.draw(getLine(snapshotCircleEndX, timeLineY, snapshotCircleEndX + snapshotCircleDistance / 2));
            g2.setStroke(st);

            drawArrow(g2, snapshotCircleEndX + snapshotCircleDistance / 2 - 6, timeLineY, snapshotCircleEndX + snapshotCircleDistance / 2, timeLineY, smallArrowWidth,
                    smallArrowHeight);

            g2.setStroke(st);

            //create the retention periods
            MarkSnapInterval(g2);
            // The marks are drawn after the line, so their gray arrows and text sit on top of it.
            MarkSnapRetention(g2);
        }

        /**
         * Builds the retention label from the uncapped snapshot count, then the days and hours,
         * leaving out zero parts. It draws the label under an arrow from the first circle's centre
         * to 'now'. Example: 16 snapshots and 4 days give the count and its label, then '4' with
         * the short day label.
         */
        public void MarkSnapRetention(Graphics2D g2) {
            StringBuffer sb = new StringBuffer();
            StringBuffer retentionString = new StringBuffer();
            retentionString.append(actualNumberOfSnaps);
            retentionString.append(IdasStringBank.Block_Level_Replication_Snap_count.getI18n());

            if (snapRetentionDay > 0) {
                retentionString.append(snapRetentionDay);
                retentionString.append(IdasStringBank.Block_Level_Replication_Day_short.getI18n());
            }
            if (snapRetentionHour > 0) {
                // retentionString already holds the count and its label, so this space is always
                // added before the hours.
                if (retentionString.length() > 0) {
                    retentionString.append(" ");
                }
                retentionString.append(snapRetentionHour);
                retentionString.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
            }

            sb.append(retentionString);
            sb.append(IdasStringBank.Block_Level_Replication_Snapshot_Retention_Equal.getI18n());

            //retention arrow below the time line, from the first snapshot to the last one
            drawTimeDiff(sb.toString(), snapshotCircleStartX + 6, timeLineY, snapshotCircleEndX, timeLineY, retentionHeightDiff, g2, false, false);
        }

        //Mark the recovery Point Intervals.
        public void MarkSnapInterval(Graphics2D g2) {
            // The interval arrow is drawn above the time line, between the second and third
            // snapshot when there are at least 3 snapshots, otherwise between the first and second.

            StringBuffer sb = new StringBuffer();
            StringBuffer intervalString = new StringBuffer();

            // Zero parts are left out. 1 hour 30 minutes becomes '1' and '30', each followed by
            // its short label and separated by a space; 0 hours 45 minutes gives only the minute
            // part.
            if (snapIntervalHour > 0) {
                intervalString.append(snapIntervalHour);
                intervalString.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
            }
            if (snapIntervalMin > 0) {
                if (intervalString.length() > 0) {
                    intervalString.append(" ");
                }
                intervalString.append(snapIntervalMin);
                intervalString.append(IdasStringBank.Block_Level_Replication_Min_short.getI18n());
            }

            sb.append(intervalString);
            sb.append(IdasStringBank.Block_Level_Replication_Snapshot_Interval_Equal.getI18n());

            // With 31 px spacing and the first circle at x 12, the arrow spans from the centre of
            // the second circle (49) to the centre of the third (80), because drawTimeDiff adds 6
            // to the end when snapRetentionType is true.
            if (numberOfSnaps >= 3) {
                int x1 = snapshotCircleStartX + 1 * snapshotCircleDistance;
                int x2 = snapshotCircleStartX + 2 * snapshotCircleDistance;
                drawTimeDiff(sb.toString(), x1 + 6, timeLineY, x2, timeLineY, intervalHeightDiff, g2, true, true);
            } else {
                drawTimeDiff(sb.toString(), snapshotCircleStartX + 6, timeLineY, snapshotCircleStartX + snapshotCircleDistance, timeLineY, intervalHeightDiff, g2, true,
                        true);
            }
        }

        /**
         * Draws a dimension arrow between sx and ex, heightDiff pixels above the line when
         * orientationTop is true and below it otherwise, with vertical ticks to the circle edge
         * and the message centred on the arrow. snapRetentionType moves the right end to ex + 6,
         * the centre of a circle whose left edge is ex. The stroke and colour are restored
         * afterwards.
         */
        private void drawTimeDiff(String msg, int sx, int sy, int ex, int ey, int heightDiff, Graphics2D g2, boolean orientationTop, boolean snapRetentionType) {
            if (orientationTop) {
                heightDiff = -1 * heightDiff;
            }
            Stroke st = g2.getStroke();
            BasicStroke bs = new BasicStroke(1.0f);
            Color saved = g2.getColor();
            g2.setColor(Color.GRAY);
            g2.setStroke(bs);

            if (snapRetentionType) {
                g2.draw(getLine(sx, sy + heightDiff, ex + 6));

            } else {
                g2.draw(getLine(sx, sy + heightDiff, ex));
            }
            drawArrow(g2, sx + 6, sy + heightDiff, sx, sy + heightDiff, smallArrowWidth, smallArrowHeight);

            // The ticks start at timeLineY - 6 or timeLineY + 6, the top or bottom edge of the
            // circles, and run to the arrow line.
            if (orientationTop) {
                g2.draw(getVerticalLine(sx, timeLineY - 6, sy + heightDiff));
                g2.draw(getVerticalLine(ex + 6, timeLineY - 6, sy + heightDiff));
            } else {
                g2.draw(getVerticalLine(sx, timeLineY + 6, sy + heightDiff));
                if (snapRetentionType) {
                    g2.draw(getVerticalLine(ex + 6, timeLineY + 6, sy + heightDiff));
                } else {
                    g2.draw(getVerticalLine(ex, timeLineY + 6, sy + heightDiff));
                }
            }

            if (snapRetentionType) {
                drawArrow(g2, ex, sy + heightDiff, ex + 6, sy + heightDiff, smallArrowWidth, smallArrowHeight);
            } else {
                drawArrow(g2, ex - 6, sy + heightDiff, ex, sy + heightDiff, smallArrowWidth, smallArrowHeight);
            }

            // Text baseline: 10 px above an upper arrow or 15 px below a lower one, so the text
            // clears the arrow.
            int height = 0;
            if (orientationTop) {
                height = sy + heightDiff - 10;
            } else {
                height = sy + heightDiff + 15;
            }

            //check is the string length is larger then individual quantum then we will have to draw it from sx.
            int width = g2.getFontMetrics().stringWidth(msg);

            // Text wider than the arrow starts at sx instead of being centred. Example: sx 18, ex
            // 508 and text 200 px wide give x = (18 + 508) / 2 - 100 = 163.
            int diff = ex - sx;
            int actualX = (ex + sx) / 2;
            if (width >= diff) {
                actualX = sx;
            } else {
                actualX = ((ex + sx) / 2) - (width / 2);
            }
            g2.drawString(msg, actualX, height);

            g2.setStroke(st);
            g2.setColor(saved);

        }

        /**
         * In either branch, the head's tip is at (ex, sy) and its two barbs reach back to x = sx,
         * height pixels above and below, so the arrow points from sx towards ex.
         */
        private void drawArrow(Graphics2D g2, int sx, int sy, int ex, int ey, int width, int height) {
            Line2D.Float hArrow;
            if (sx < ex) {
                hArrow = new Line2D.Float(ex, sy, sx, sy + height);
                g2.draw(hArrow);
                hArrow = new Line2D.Float(ex, sy, sx, sy - height);
                g2.draw(hArrow);
            } else {
                hArrow = new Line2D.Float(sx, sy + height, ex, sy);
                g2.draw(hArrow);
                hArrow = new Line2D.Float(sx, sy - height, ex, sy);
                g2.draw(hArrow);
            }
        }

        /**
         * Spaces numberOfSnaps circles from x 12 across the width minus 100 px, and places 'now'
         * one spacing after the last circle. Example: a width of 600 and 16 snapshots give (600 -
         * 100) / 16 = 31, circles at 12, 43 and so on up to 477, and 'now' at 508. numberOfSnaps
         * is at least 3 whenever this runs, because paintComponent draws only after validation
         * passes.
         */
        private void DrawSnapshots(Graphics2D g2) {
            //first we will calucate the starting point for the first snapshot, 
            snapshotCircleStartX = timeLineMinX + snapshotStartBuffer;
            //timeLineMaxX - timeLineMinX / num of snaps. 
            snapshotCircleDistance = (timeLineMaxX - timeLineMinX - snapshotEndBuffer) / numberOfSnaps;
            Color orig = g2.getColor();

            int snapshotCircleItr = snapshotCircleStartX;
            StringBuffer sb1 = new StringBuffer();
            for (int i = 0; i < numberOfSnaps; i++) {

                // The last circle's x is kept, so the 'now' marker and the line ends can be placed
                // from it.
                if (i == numberOfSnaps - 1) {
                    snapshotCircleEndX = snapshotCircleItr;
                }
                // Filling with the panel background before drawing the outline hides any line
                // already drawn under the circle.
                g2.setColor(this.getBackground());
                g2.fill(getCircle(snapshotCircleItr, timeLineY - 6));
                g2.setColor(orig);
                g2.draw(getCircle(snapshotCircleItr, timeLineY - 6));

                sb1.setLength(0);
                sb1.append(IdasStringBank.Block_Level_Replication_Snap_GUI_Name.getI18n());
                // A short snapshot label written inside the circle.
                g2.drawString(sb1.toString(), snapshotCircleItr + 4, timeLineY + 3);

                snapshotCircleItr = snapshotCircleItr + snapshotCircleDistance;
            }

            // 'Now' sits one spacing past the last snapshot, where the next snapshot would be.
            snapshotCircleEndX = snapshotCircleEndX + snapshotCircleDistance;
            //mark the current time
            g2.drawLine(snapshotCircleEndX, timeLineY - 6, snapshotCircleEndX, timeLineY + 6);
            g2.drawString(IdasStringBank.Block_Level_Replication_Time_Now.getI18n(), snapshotCircleEndX, (timeLineY) - snapTitleHeightDiff);
        }

        /**
         * x and y give the bounding box's top-left corner, not the centre.
         */
        private Ellipse2D.Double getCircle(int x, int y) {
            return new Ellipse2D.Double(x, y, CIRCLE_DIAMETER, CIRCLE_DIAMETER);
        }

        private Rectangle2D.Float getRectangle(int x, int y) {
            return new Rectangle2D.Float(x, y, CIRCLE_DIAMETER, CIRCLE_DIAMETER);
        }

    }

    /**
     * Lays out the GRANULAR type's inputs, the RP store chooser and their timeline in the panel
     * passed in; that parameter hides the class's optionsPanel field. It reads
     * selectedBLROptions.getGranular() when options are present, so those options need a granular
     * part.
     */
    private void addGranularRetentionOptions(JPanel optionsPanel) {
        JPanel panel = new JPanel(new GridBagLayout());
        JComponent[] hourlySchedInfoComps = { new JLabel(IdasStringBank.Block_Level_Replication_RP_Interval2.getI18n()), rpInterval.getTimeValueSpinner(),
                rpInterval.getTimeTypeCombo() };

        LayoutUtils.addRow(panel, new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Granular_Notes.getI18n()) }, 0, false, 0);
        LayoutUtils.addRow(panel, hourlySchedInfoComps, 0, false, 0);

        // The spinners are rebuilt on the shared rp models and stored in the fields before the
        // change listeners are added at the end, which is what lets stateChanged recognise them.
        rpSnapRetentionDaySpin = new JSpinner(rpSnapRetentionDayModel);
        rpSnapRetentionHourSpin = new JSpinner(rpSnapRetentionHourModel);

        rpSnapRetentionDaySpin.setPreferredSize(new Dimension(45, 20));
        rpSnapRetentionHourSpin.setPreferredSize(new Dimension(45, 20));

        rpRetentionDaySpin = new JSpinner(rpRetentionDayModel);
        rpRetentionHourSpin = new JSpinner(rpRetentionHourModel);

        rpRetentionDaySpin.setPreferredSize(new Dimension(45, 20));
        rpRetentionHourSpin.setPreferredSize(new Dimension(45, 20));

        LayoutUtils
                .addRow(panel,
                        new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_RP_Retention1.getI18n()), rpRetentionDaySpin,
                                new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n()), rpRetentionHourSpin,
                                new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n()) }, 0, false, 0);

        LayoutUtils.addRow(
                panel,
                new JComponent[] {
                        new JLabel(IdasStringBank.Block_Level_Replication_Granular_Snapshot_Retention.getI18n()),
                        rpSnapRetentionDaySpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n()),
                        rpSnapRetentionHourSpin,
                        new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n())
                }, 0, false, 0);

        bUseCrpsCb.setText(IdasStringBank.Block_Level_Replication_Granular_Enable_App_Consistent_Recovery1.getI18n());

        // Toggling app-consistent recovery changes both the enabled state of its inputs and what
        // the granular timeline draws and validates.
        bUseCrpsCb.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                for (int i = 0; i < crpIntervalComponents.length; i++) {
                    // The inputs are enabled or disabled only while the stored type is GRANULAR.
                    // Under any other type their state stays as it was, until itemStateChanged
                    // sets it on a switch to GRANULAR.
                    if ((selectedBLROptions != null) && (selectedBLROptions.getRecoveryType() == BLRRecoveryType.GRANULAR)) {
                        crpIntervalComponents[i].setEnabled(bUseCrpsCb.isSelected());
                    }
                }
                updateGranularGraphics(cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_GRANULAR_INDEX);
            }
        });

        if (selectedBLROptions != null) {
            bUseCrpsCb.setSelected(selectedBLROptions.getGranular().getBUseCrps());
        }

        // Shows each store's name instead of the entry object's toString.
        rpstoreListCombo.rpCombo.setRenderer(new RPStoreIDComboRenderer());

        rpstoreListCombo.rpCombo.addItemListener(this);

        // Opens the RP store creation dialog and refreshes the list afterwards.
        addNewRPStoreBtn = new JButton(IdasStringBank.Block_Level_Replication_Create_RP_Store.getI18n());

        addNewRPStoreBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                addNewRPStoreAction();
            }
        });

        LayoutUtils.addRow(panel, bUseCrpsCb, true);
        // Indented by 35 px, so the interval inputs sit under their checkbox.
        LayoutUtils.addRow(panel, crpIntervalComponents, 35, false, 0);

        JPanel rpstorePanel = new JPanel(new GridBagLayout());
        rpstorePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Block_Level_Replication_RP_Store_Combo.getI18n()));
        LayoutUtils.addRow(rpstorePanel, rpstoreListCombo.rpCombo, addNewRPStoreBtn);
        LayoutUtils.addRow(optionsPanel, panel, true);
        LayoutUtils.addRow(optionsPanel, rpstorePanel, false);

        rpSnapRetentionDaySpin.addChangeListener(this);
        rpSnapRetentionHourSpin.addChangeListener(this);

        rpRetentionDaySpin.addChangeListener(this);
        rpRetentionHourSpin.addChangeListener(this);

        // Built from the current models and time panels, and disabled (drawn in gray) until the
        // GRANULAR type is shown.
        granularGraphics = new GranularGraphicsUIPanel(rpSnapRetentionDayModel.getNumber().intValue(), rpSnapRetentionHourModel.getNumber().intValue(), rpRetentionDayModel
                .getNumber().intValue(), rpRetentionHourModel.getNumber().intValue(), rpInterval.getSelectedHours(),
                rpInterval.getSelectedMins(), rpInterval.getSelectedSeconds(), crpInterval.getSelectedHours(), crpInterval.getSelectedMins(),
                crpInterval.getSelectedSeconds(), false, bUseCrpsCb.isSelected());

        // Both time panels receive the timeline; granularGraphics.updatDetails reads their values
        // back.
        rpInterval.updateGraphicObject(granularGraphics);
        crpInterval.updateGraphicObject(granularGraphics);

        LayoutUtils.addRow(optionsPanel, granularGraphics);
    }

    /**
     * Lays out the granular V2 buckets in this order: crash consistent interval, application
     * consistent interval, retention, merge delay, maximum interval, offline limit and off-peak
     * option, followed by the RP store chooser. The parameter hides the class's optionsPanel
     * field; init passes granularV2Panel.
     */
    private void addGranularRetentionOptionsV2(JPanel optionsPanel) {
        JPanel panelV2 = new JPanel(new GridBagLayout());

        LayoutUtils.addRow(panelV2, new JComponent[] { new JLabel(IdasStringBank.Block_Level_Replication_Granular_Notes.getI18n()) }, 0, true, 0);

        // These listeners fire only on later changes. setDefaults ticked the boxes before the
        // listeners were attached, which is why itemStateChanged also syncs the enabled state when
        // GRANULARV2 is chosen.
        bCcrpInterval.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                for (int i = 1; i < ccrpIntervalCmp.length; i++) {
                    bCcrpInterval.isSelected();
                    ccrpIntervalCmp[i].setEnabled(bCcrpInterval.isSelected());
                }
            }
        });
        LayoutUtils.addRow(panelV2, ccrpIntervalCmp, 0, false, 0);

        bAcrpInterval.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                for (int i = 1; i < acrpIntervalCmp.length; i++) {
                    acrpIntervalCmp[i].setEnabled(bAcrpInterval.isSelected());
                }
            }
        });
        LayoutUtils.addRow(panelV2, acrpIntervalCmp, 0, false, 0);
        LayoutUtils.addRow(panelV2, rpRetentionCmp, 0, false, 0);

        bRpMergeDelay.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                for (int i = 1; i < rpMergeDelayCmp.length; i++) {
                    rpMergeDelayCmp[i].setEnabled(bRpMergeDelay.isSelected());
                }
            }
        });
        LayoutUtils.addRow(panelV2, rpMergeDelayCmp, 0, false, 0);
        LayoutUtils.addRow(panelV2, maxRpIntervalCmp, 0, false, 0);

        bMaxStoreOfflineTime.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ie) {
                for (int i = 1; i < maxStoreOfflineTimeCmp.length; i++) {
                    maxStoreOfflineTimeCmp[i].setEnabled(bMaxStoreOfflineTime.isSelected());
                }
            }
        });
        LayoutUtils.addRow(panelV2, maxStoreOfflineTimeCmp, 0, false, 0);
        LayoutUtils.addRow(panelV2, useOffPeakScheduleCmp, 0, false, 0);

        // Same renderer and listener setup as the GRANULAR layout, applied to the single shared RP
        // store combo.
        rpstoreListCombo.rpCombo.setRenderer(new RPStoreIDComboRenderer());

        rpstoreListCombo.rpCombo.addItemListener(this);

        // Replaces any button made by addGranularRetentionOptions; either button opens the same
        // creation dialog.
        addNewRPStoreBtn = new JButton(IdasStringBank.Block_Level_Replication_Create_RP_Store.getI18n());

        addNewRPStoreBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                addNewRPStoreAction();
            }
        });

        JPanel rpstorePanel = new JPanel(new GridBagLayout());
        rpstorePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Block_Level_Replication_RP_Store_Combo.getI18n()));
        LayoutUtils.addRow(rpstorePanel, rpstoreListCombo.rpCombo, addNewRPStoreBtn);
        LayoutUtils.addRow(optionsPanel, panelV2, true);
        LayoutUtils.addRow(optionsPanel, rpstorePanel, false);
    }

    /** Helper method to put up a new RP Window. */
    private void addNewRPStoreAction() {
        // getNewRPStoreID is read after setVisible(true) returns. A value above 0 is stored as the
        // combo's remembered selection, so refreshList reselects the new store; otherwise the
        // previous selection is restored.
        AddRPStoreLibraryDialog rpstoreLibraryDialog = new AddRPStoreLibraryDialog(context, false, false);
        rpstoreLibraryDialog.setVisible(true);
        rpstoreLibraryDialog.setVisible(false);
        if (rpstoreListCombo != null) {
            if (rpstoreLibraryDialog.getNewRPStoreID() > 0) {
                rpstoreListCombo.currentSelectedRPStore = rpstoreLibraryDialog.getNewRPStoreID();
            }
            // Reloads the library nodes and the list even when no store was created.
            rpstoreListCombo.refreshList();
        }
    }

    //itemListener for the recovery type and RP store selections
    public void itemStateChanged(ItemEvent ie) {
        // Item events arrive for both the deselected item and the newly selected one, so a change
        // of type runs this twice. Each run clears and rebuilds optionsPanel the same way, so the
        // second run leaves the same layout.
        if (ie.getSource().equals(cmbRecoveryTypes)) {
            //recovery configuration
            boolean snapInputRefreshRequired = false;
            boolean granularGraphicsRefreshRequired = false;
            int snapshotOptionIndex = 0;
            // The main panel is cleared and rebuilt: the recovery-type row first, then only the
            // sub-panel for the chosen type.
            optionsPanel.removeAll();
            //recovery types field
            LayoutUtils.addRow(optionsPanel, new JLabel(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n()), cmbRecoveryTypes);

            if (cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_SNAPSHOT_INDEX) {
                // The type is set here from the index, and updateLatestValues at the end of this
                // block sets it again from the item's text.
                selectedBLROptions.setRecoveryType(BLRRecoveryType.SNAPSHOT);
                if (snapshotPanel != null) {
                    snapshotPanel.setVisible(true);
                    LayoutUtils.addRow(optionsPanel, snapshotPanel);
                }
                snapInputRefreshRequired = true;
            }

            else if (cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_GRANULAR_INDEX) {
                selectedBLROptions.setRecoveryType(BLRRecoveryType.GRANULAR);
                // Brings the app-consistent inputs in line with the checkbox, because bUseCrpsCb's
                // own listener changes them only while GRANULAR is stored.
                if (crpIntervalComponents != null) {
                    for (int i = 0; i < crpIntervalComponents.length; i++) {
                        crpIntervalComponents[i].setEnabled(bUseCrpsCb.isSelected());
                    }
                }
                if (granularPanel != null) {
                    granularPanel.setVisible(true);
                    LayoutUtils.addRow(optionsPanel, granularPanel);
                }
                granularGraphicsRefreshRequired = true;
            } else if (cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_GRANULARV2_INDEX) {
                selectedBLROptions.setRecoveryType(BLRRecoveryType.GRANULARV2);
                // Enables each bucket's value controls to match its checkbox, which covers boxes
                // ticked by setDefaults before the bucket listeners were attached.
                if (ccrpIntervalCmp != null) {
                    for (int i = 1; i < ccrpIntervalCmp.length; i++) {
                        bCcrpInterval.isSelected();
                        ccrpIntervalCmp[i].setEnabled(bCcrpInterval.isSelected());
                    }
                }
                if (acrpIntervalCmp != null) {
                    for (int i = 1; i < acrpIntervalCmp.length; i++) {
                        bAcrpInterval.isSelected();
                        acrpIntervalCmp[i].setEnabled(bAcrpInterval.isSelected());
                    }
                }
                if (rpMergeDelayCmp != null) {
                    for (int i = 1; i < rpMergeDelayCmp.length; i++) {
                        bRpMergeDelay.isSelected();
                        rpMergeDelayCmp[i].setEnabled(bRpMergeDelay.isSelected());
                    }
                }
                if (maxStoreOfflineTimeCmp != null) {
                    for (int i = 1; i < maxStoreOfflineTimeCmp.length; i++) {
                        bMaxStoreOfflineTime.isSelected();
                        maxStoreOfflineTimeCmp[i].setEnabled(bMaxStoreOfflineTime.isSelected());
                    }
                }

                if (granularV2Panel != null) {
                    granularV2Panel.setVisible(true);
                    LayoutUtils.addRow(optionsPanel, granularV2Panel);
                }
            }

            else {
                // Any other index, including Live at 0, is treated as LIVE.
                selectedBLROptions.setRecoveryType(BLRRecoveryType.LIVE);
                if (livePanel != null) {
                    livePanel.setVisible(true);
                    LayoutUtils.addRow(optionsPanel, livePanel);
                }
            }

            // The children were replaced, so the panel is laid out again and redrawn.
            LayoutUtils.fillRemaining(optionsPanel);
            optionsPanel.revalidate();
            optionsPanel.repaint();

            // Each timeline is drawn in black only when its own type is shown; otherwise it is
            // drawn in gray.
            updateSnapshotGraphics(snapInputRefreshRequired);
            updateGranularGraphics(granularGraphicsRefreshRequired);
            // Copies all the widgets into selectedBLROptions, so the options follow the chosen
            // type immediately.
            updateLatestValues();
        } else if (ie.getSource().equals(rpstoreListCombo)) {
            //update granular V2DEtails
            updateGranularGraphics(true);
            updateLatestValues();
        }
    }

    /**
     * Rebuilds the type and the snapshot, granular and granular V2 parts of selectedBLROptions
     * from the widgets, whatever type is chosen, creating each part as a new object.
     * selectedBLROptions and rpstoreListCombo must already exist, because both are used without
     * null checks.
     */
    private void updateLatestValues() {

        if ((cmbRecoveryTypes != null) && (cmbRecoveryTypes.getSelectedIndex() >= 0)) {
            // LIVE is the fallback when the shown text matches none of the labels tested below;
            // the Granular item that init adds carries the label tested last.
            selectedBLROptions.setRecoveryType(BLRRecoveryType.LIVE);
            if (cmbRecoveryTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Snapshot.getI18n())) {
                selectedBLROptions.setRecoveryType(BLRRecoveryType.SNAPSHOT);
            } else if (cmbRecoveryTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Granular_Deprecated.getI18n())) {
                selectedBLROptions.setRecoveryType(BLRRecoveryType.GRANULAR);
            } else if (cmbRecoveryTypes.getSelectedItem().toString().equals(IdasStringBank.Block_Level_Replication_Granular.getI18n())) {
                selectedBLROptions.setRecoveryType(BLRRecoveryType.GRANULARV2);
            }
        }

        // Example: a retention of 4 days 0 hours and an interval of 6 hours 0 minutes become
        // 345600 s and 21600 s.
        BLRSnapRecoveryOptions snapRO = new BLRSnapRecoveryOptions();
        snapRO.setSnapRetentionTime(getDayHourToSeconds(snapRetentionDayModel.getNumber().intValue(), snapRetentionHourModel.getNumber().intValue()));
        snapRO.setSnapInterval(getHourMinuteSecondsToSeconds(snapIntervalHourModel.getNumber().intValue(), snapIntervalMinModel.getNumber().intValue(), 0));
        snapRO.setBCrpSnaps(bCrpSnapsCb.isSelected());
        selectedBLROptions.setSnap(snapRO);

        BLRGranularRecoveryOptions granularRO = new BLRGranularRecoveryOptions();

        granularRO.setSnapRetentionTime(getDayHourToSeconds(rpSnapRetentionDayModel.getNumber().intValue(), rpSnapRetentionHourModel.getNumber().intValue()));
        granularRO.setRpRetentionTime(getDayHourToSeconds(rpRetentionDayModel.getNumber().intValue(), rpRetentionHourModel.getNumber().intValue()));
        granularRO.setRpInterval(rpInterval.getTotalSelectedSeconds());
        granularRO.setCrpInterval(getHourMinuteSecondsToSeconds(crpInterval.getSelectedHours(), crpInterval.getSelectedMins(), crpInterval.getSelectedSeconds()));
        granularRO.setBUseCrps(bUseCrpsCb.isSelected());

        // The store id is copied only when it is 0 or above, so with nothing selected (-1) the new
        // object keeps its own default id.
        if (rpstoreListCombo.getSelectedRPStore() >= 0) {
            granularRO.setRpStoreId(rpstoreListCombo.getSelectedRPStore());
        }

        selectedBLROptions.setGranular(granularRO);

        BLRGranularRecoveryOptionsV2 selectedGranularv2 = new BLRGranularRecoveryOptionsV2();
        // An unticked option is saved as 0, which setCurrentSelections reads back as unticked.
        selectedGranularv2.setCcrpInterval(bCcrpInterval.isSelected() ? ccrpIntervalTime.getTotalSelectedSeconds() : 0);
        selectedGranularv2.setAcrpInterval(bAcrpInterval.isSelected() ? acrpIntervalTime.getTotalSelectedSeconds() : 0);
        selectedGranularv2.setMaxRpInterval(maxRpInterval.getTotalSelectedSeconds());
        selectedGranularv2.setRpMergeDelay(bRpMergeDelay.isSelected() ? rpMergeDelayTime.getTotalSelectedSeconds() : 0);
        selectedGranularv2.setRpRetention(rpRetention.getTotalSelectedSeconds());
        selectedGranularv2.setMaxRpStoreOfflineTime(bMaxStoreOfflineTime.isSelected() ? maxStoreOfflineTimeConfig.getTotalSelectedSeconds() : 0);
        selectedGranularv2.setUseOffPeakSchedule(bUseOffPeakScheduel.isSelected());

        if (rpstoreListCombo.getSelectedRPStore() >= 0) {
            selectedGranularv2.setRpStoreId(rpstoreListCombo.getSelectedRPStore());
        }
        selectedBLROptions.setGranularV2(selectedGranularv2);

    }

    /** Function returns day hour to seconds. */
    private int getDayHourToSeconds(int day, int hour) {
        // Example: 2 days 5 hours gives 53 hours, or 190800 s.
        int hours = day * 24 + hour;
        return hours * 60 * 60;
    }

    /** getHourMinuteSecondsToSeconds. */
    private int getHourMinuteSecondsToSeconds(int hour, int minute, int seconds) {
        // Example: 1 hour 30 minutes 0 seconds gives 5400 s.
        return (hour * 60 + minute) * 60 + seconds;
    }

    /**
     * Inverse of getDayHourToSeconds, with truncation: 190859 s gives 53 whole hours, which is 2
     * days 5 hours, and the 59 s are lost.
     */
    private void getSecondsToDayHour(int totalSeconds, localInt day, localInt hour) {
        int allhours = (totalSeconds / 60) / 60;
        day.value = allhours / 24;
        hour.value = allhours % 24;
    }

    /**
     * 5430 s gives 90 whole minutes, which is 1 hour 30 minutes, and the 30 s are dropped. Hours
     * are not capped, so 90000 s gives 25 hours.
     */
    private void getSecondsToHourMin(int totalSeconds, localInt hour, localInt min) {
        int allMins = totalSeconds / 60;
        hour.value = allMins / 60;
        min.value = allMins % 60;
    }

    /**
     * A combo entry that pairs a store's server record with the library name to show; load sorts
     * the entries by store id through compareTo.
     */
    private static class myRPInfo implements Comparable<myRPInfo> {
        private RPStoreLibraryInfo rpInfo;
        private String name = null;

        public myRPInfo(RPStoreLibraryInfo rpInfo, String name) {
            this.rpInfo = rpInfo;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public RPStoreLibraryInfo getRPInfo() {
            return rpInfo;
        }

        /**
         * Orders entries by RP store id. Equal ids compare as 0, and a null argument or a null
         * record on either side compares as -1.
         */
        public int compareTo(myRPInfo o) {
            if ((o != null && this.getRPInfo() != null) && (o.getRPInfo() != null)) {

                if (this.getRPInfo().getRpStoreId() > o.getRPInfo().getRpStoreId()) {
                    return 1;
                } else if (this.getRPInfo().getRpStoreId() == o.getRPInfo().getRpStoreId()) {
                    return 0;
                }

            }
            return -1;
        }
    }

    /**
     * A combo renderer that shows a myRPInfo's name and leaves any other value to the default
     * rendering.
     */
    private class RPStoreIDComboRenderer implements ListCellRenderer {

        protected DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

        public RPStoreIDComboRenderer() {
            super();
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            // DefaultListCellRenderer is itself a JLabel, so this cast always holds.
            JLabel renderer = (JLabel) defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if (value instanceof myRPInfo) {
                renderer.setText(((myRPInfo) value).getName());
            }

            return renderer;
        }
    }

    /**
     * Holds the RP store combo and its model. Entries come from the library nodes under
     * RPStoreLibrariesNode plus a default entry; each library's RP store record is fetched from
     * the server once and then cached. currentSelectedRPStore remembers the wanted store id across
     * reloads.
     */
    private static class RPStoreIDCombo {
        private IContext context = null;
        /**
         * The store id to select after a reload, set by setCurrentSelected and by
         * addNewRPStoreAction; it is -1 until then.
         */
        private int currentSelectedRPStore = -1;
        private DefaultComboBoxModel rpModel = new DefaultComboBoxModel();
        /**
         * Static, so this cache from library id to store entry is shared by every instance.
         * Entries are only ever added, and failed lookups are not stored, so they are retried on
         * the next load.
         */
        private static HashMap<Integer, myRPInfo> libraryIdToRPStoreIdMap = new HashMap<Integer, myRPInfo>();
        private SComboBox rpCombo = new SComboBox();

        /**
         * Loads the list immediately, which can send one server request for each uncached library.
         */
        public RPStoreIDCombo(IContext context) {
            this.context = context;
            this.currentSelectedRPStore = currentSelectedRPStore;
            load();

        }

        /**
         * Remembers the id even when it is 0 or less, but only an id above 0 changes the combo. If
         * the search finds no entry with that id, the current selection stays as it was.
         */
        public void setCurrentSelected(int cselectedRP) {
            currentSelectedRPStore = cselectedRP;
            if (cselectedRP <= 0) {
                return;
            }
            for (int i = 0; i < rpModel.getSize(); i++) {
                if ((rpModel.getElementAt(i) instanceof myRPInfo) && (((myRPInfo) rpModel.getElementAt(i)).getRPInfo().getRpStoreId() == cselectedRP)) {
                    rpModel.setSelectedItem((myRPInfo) rpModel.getElementAt(i));
                    break;
                }
            }
        }

        /**
         * The wanted id is read before load, which replaces the model, and applied again
         * afterwards.
         */
        public void refreshList() {
            int cSelected = currentSelectedRPStore;
            // Calls loadLibraries on the node returned by RPStoreLibrariesNode.instance before the
            // list is rebuilt from that same node.
            RPStoreLibrariesNode.instance(context).loadLibraries();
            load();
            setCurrentSelected(cSelected);
        }

        /**
         * Builds a fresh model from the current library nodes. Nodes that are not
         * RPStoreLibraryNode, and nodes whose record lookup fails, are left out.
         */
        private void load() {
            //get the Lirbray node and get the pool Node

            Vector allnodes = RPStoreLibrariesNode.instance(context).getAllLibraries();
            Vector rpstoreList = new Vector();
            for (int i = allnodes.size() - 1; i >= 0; i--) {
                if (allnodes.get(i) instanceof RPStoreLibraryNode) {
                    RPStoreLibraryNode cNode = (RPStoreLibraryNode) allnodes.get(i);
                    if (cNode != null) {
                        myRPInfo cNodeRPInfo = getRPStoreInformation(cNode.getId(), cNode.getName());
                        if (cNodeRPInfo != null) {
                            rpstoreList.add(cNodeRPInfo);
                        }
                    }
                }
            }

            // add the default rp store
            RPStoreLibraryInfo rpInfo = new RPStoreLibraryInfo();
            // The default entry, with store id 0. getSelectedRPStore reports 0 for it, and the RP
            // store checks treat that as no store chosen.
            rpInfo.setRpStoreId(0);
            rpstoreList.addElement(new myRPInfo(rpInfo, IdasStringBank.Block_Level_Replication_RP_Store_Combo_Default.getI18n()));
            // Sorted by store id, so the default entry with id 0 comes before any store with a
            // positive id; the reverse iteration above has no effect on the final order.
            Collections.sort(rpstoreList);
            // A DefaultComboBoxModel built from a non-empty Vector selects its first element, so
            // after each load the lowest-id entry is selected until setCurrentSelected changes it.
            rpModel = new DefaultComboBoxModel(rpstoreList);
            rpCombo.setModel(rpModel);

        }

        /**
         * Returns the cached entry when there is one. Otherwise it asks the server for the RP
         * store record of the library with that id and caches a successful answer. A GenericResp
         * with a non-zero error code, a response without a record, any other response type, or an
         * exception all give null.
         */
        private myRPInfo getRPStoreInformation(int libId, String name) {

            if (libraryIdToRPStoreIdMap.containsKey(new Integer(libId))) {
                return (libraryIdToRPStoreIdMap.get(new Integer(libId)));
            }
            // make a business layer call to get the RP library.
            try {
                RPStoreLibraryInfo rpInfo = new RPStoreLibraryInfo();
                StorageLibraryInfo libInfo = new StorageLibraryInfo();
                libInfo.setLibraryId(libId);

                RPStoreLibraryReq msgReq = new RPStoreLibraryReq();
                msgReq.setRpLibrary(rpInfo);
                msgReq.setStorageLibrary(libInfo);
                msgReq.setOpType(8);

                Object response = XMLServerObject.getInstance(context).requestServer(msgReq);
                if (response instanceof GenericResp) {
                    GenericResp cResp = (GenericResp) response;
                    // An error reply returns null immediately.
                    if (cResp.getErrorCode() != 0) {
                        return null;
                    }
                }

                if (response instanceof RPStoreLibraryResp) {
                    RPStoreLibraryResp myResp = (RPStoreLibraryResp) response;
                    if (myResp.getRpLibrary() == null) {
                        return null;
                    }
                    myRPInfo myInfo = new myRPInfo(myResp.getRpLibrary(), name);
                    // Only a response that carries a record is cached, so later loads skip the
                    // request for this library.
                    libraryIdToRPStoreIdMap.put(new Integer(libId), myInfo);
                    return myInfo;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        /**
         * Returns -1 when nothing is selected or the selection is not a store entry; otherwise
         * returns its store id, which is 0 for the default entry.
         */
        public int getSelectedRPStore() {
            if (rpCombo.getSelectedIndex() < 0) {
                return -1;
            }
            if (rpCombo.getSelectedItem() instanceof myRPInfo) {
                myRPInfo mattr = (myRPInfo) rpCombo.getSelectedItem();
                return mattr.getRPInfo().getRpStoreId();
            }

            return -1;
        }
    }

    /** Validator for snap interval to Min Hour.*/
    private void autoAdjustSnapInterval() {
        // Picks an interval that splits the snapshot retention into 16 equal parts, searching
        // hours from 23 down to 0 for one that leaves a remainder within the minute range.
        // Example: 1 day (86400 s) / 16 = 5400 s. Hours 23 down to 2 leave a negative remainder,
        // and hour 1 leaves 1800 s, or 30 minutes, so 1 hour 30 minutes is set. When the share is
        // 24 hours or more, for example with 30 days, no hour fits and the interval stays
        // unchanged.
        try {
            //snapshot retention in seconds, divided over the maximum number of snapshots
            long totaltimeMin = snapRetentionDayModel.getNumber().intValue() * 24 + snapRetentionHourModel.getNumber().intValue();
            totaltimeMin = totaltimeMin * 60 * 60;
            long unittimeMin = totaltimeMin / MAX_SNAPSHOTS_ALLOWED;
            //Assuming the hours can not exceed maximum. jsut check the hour.
            for (int i = Integer.parseInt(snapIntervalHourModel.getMaximum().toString()); i >= (Integer.parseInt(snapIntervalHourModel.getMinimum().toString()));) {
                // Seconds left after taking i whole hours from the share; a negative value means i
                // hours is already too long.
                int remTime = (int) (unittimeMin - i * 60 * 60);
                // An exact hour count sets the minutes to the model's minimum, which is 0.
                if (remTime == 0) {
                    snapIntervalHourModel.setValue(i);
                    snapIntervalMinModel.setValue(snapIntervalMinModel.getMinimum());

                    return;
                }
                if (remTime > 0) {
                    // Leftover seconds below a full minute are dropped, so a 5430 s share leaves
                    // 1830 s after hour 1, which is 30 minutes.
                    int remTimeMin = remTime / 60;
                    if ((remTimeMin <= Integer.parseInt(snapIntervalMinModel.getMaximum().toString()))
                            && (remTimeMin >= Integer.parseInt(snapIntervalMinModel.getMinimum().toString()))) {
                        snapIntervalHourModel.setValue(i);
                        snapIntervalMinModel.setValue(remTimeMin);
                        return;
                    }
                }
                i--;
            }
        } catch (Exception ex) {
            //the snapshot interval is left unchanged
        }
    }

    /**
     * Handles change events from the snapshot and granular spinners. A retention change first
     * re-derives the interval, and because that writes the interval models, the spinners built on
     * those models report further changes here.
     */
    public void stateChanged(ChangeEvent ce) {
        if ((ce.getSource() == snapRetentionDaySpin) || (ce.getSource() == snapRetentionHourSpin)) {
            //auto adjust the interval time.
            autoAdjustSnapInterval();
        }

        // Any snapshot spinner change redraws the snapshot timeline, in black only while the
        // Snapshot type is shown.
        if ((ce.getSource() == snapRetentionDaySpin) || (ce.getSource() == snapRetentionHourSpin) || (ce.getSource() == snapIntervalHourSpin)
                || (ce.getSource() == snapIntervalMinSpin)) {
            updateSnapshotGraphics(cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_SNAPSHOT_INDEX);

        }

        // Changes to the granular retention spinners redraw the granular timeline; the granular
        // interval controls are time panels, not among these spinners.
        if ((ce.getSource() == rpSnapRetentionDaySpin) || (ce.getSource() == rpSnapRetentionHourSpin) || (ce.getSource() == rpRetentionDaySpin)
                || (ce.getSource() == rpRetentionHourSpin)) {
            updateGranularGraphics(cmbRecoveryTypes.getSelectedIndex() == RECOVERY_OPT_GRANULAR_INDEX);
        }

    }

    /**
     * Copies the current model values into the timeline; nothing happens before the timeline
     * exists.
     */
    private void updateSnapshotGraphics(boolean enabled) {
        if (snapGraphics != null) {
            snapGraphics.refreshInputs(snapIntervalHourModel.getNumber().intValue(), snapIntervalMinModel.getNumber().intValue(), snapRetentionDayModel.getNumber().intValue(),
                    snapRetentionHourModel.getNumber().intValue(), enabled);
        }

    }

    /**
     * Does the same for the granular timeline, taking the interval parts from the two time panels
     * and the app-consistent flag from its checkbox.
     */
    private void updateGranularGraphics(boolean enabled) {
        if (granularGraphics != null) {
            granularGraphics.refreshInputs(rpSnapRetentionDayModel.getNumber().intValue(), rpSnapRetentionHourModel.getNumber().intValue(), rpRetentionDayModel.getNumber()
                    .intValue(), rpRetentionHourModel.getNumber().intValue(), rpInterval.getSelectedHours(), rpInterval.getSelectedMins(),
                    rpInterval.getSelectedSeconds(), crpInterval.getSelectedHours(), crpInterval.getSelectedMins(), crpInterval.getSelectedSeconds(), enabled,
                    bUseCrpsCb.isSelected());
        }

    }

    /**
     * Draws a fixed three-snapshot timeline with recovery point ticks between the second and third
     * snapshots and between the third snapshot and 'now', interval labels above the line and two
     * retention arrows below it. When the values fail validateGranularOption, it shows that
     * message instead. Values come from the constructor, refreshInputs or updatDetails.
     */
    public class GranularGraphicsUIPanel extends JPanel {

        private int snapRetentionDay = 0;
        private int snapRetentionHour = 0;
        /**
         * Granular recovery point retention, shown as the shorter lower arrow, which starts at the
         * second snapshot.
         */
        private int targatedGrnaularRetentionDay = 0;
        private int targatedGrnaularRetentionHour = 0;
        /**
         * The crash consistent fields hold the recovery point interval (rpInterval), and the
         * application fields hold the app-consistent interval (crpInterval), each split into
         * hours, minutes and seconds.
         */
        private int granularCrashConsistentIntervalHour = 0;
        private int granularCrashConsistentIntervalMin = 0;
        private int granularCrashConsistentIntervalSeconds = 0;
        private int applicationCrashConsistentIntervalHour = 0;
        private int applicationCrashConsistentIntervalMin = 0;
        private int applicationCrashConsistentIntervalSecond = 0;
        private boolean panelEnabled = false;
        /**
         * When false, the application interval is neither labelled nor validated.
         */
        private boolean appConsistentEnabled = false;

        private int timeLineMinX = 0;
        private int timeLineY = 0;
        private int timeLineMaxX = 0;
        private int snapshotStartBuffer = 12;
        private int snapshotEndBuffer = 100;

        /**
         * There are always three snapshot circles. Each recovery point segment is divided into 8
         * parts, which gives 7 ticks.
         */
        private static final int MAX_SNAPSHOTS_TO_DRAW = 3;
        private static final int MAX_RP_TO_DRAW = 8;
        private static final int PANEL_MINIMUM_HEIGHT = 130;

        private int snapshotCircleDistance;
        private int snapshotCircleStartX;
        private int snapshotCircleEndX;
        private int smallArrowWidth = 20;
        private int smallArrowHeight = 4;

        /**
         * Vertical offsets: the interval arrow sits 20 px above the line, the interval labels 30
         * and 50 above, the 'now' caption 10 above, the snapshot retention arrow 45 below and the
         * granular retention arrow 25 below.
         */
        private int intervalHeightDiff = 20;
        private int intervalTextHeightMinDiff = 30;
        private int intervalTextHeightMaxDiff = 50;
        private int snapTitleHeightDiff = 10;
        private int retentionHeightDiff = 45;
        private int granularRetentionHeightDiff = 25;

        /**
         * Stores the values only; the geometry is computed at paint time.
         */
        GranularGraphicsUIPanel(int snapshotRetention, int snapshotRetentionHour, int targatedGrnaularRetentionDay, int targatedGrnaularRetentionHour,
                int granularCrashConsistentIntervalHour, int granularCrashConsistentIntervalMin, int granularCrashConsistentIntervalSeconds,
                int applicationCrashConsistentIntervalHour, int applicationCrashConsistentIntervalMin, int applicationCrashConsistentIntervalSecond, boolean panelEnb,
                boolean appConsistentEnabled) {
            this.snapRetentionDay = snapshotRetention;
            this.snapRetentionHour = snapshotRetentionHour;
            this.targatedGrnaularRetentionDay = targatedGrnaularRetentionDay;
            this.targatedGrnaularRetentionHour = targatedGrnaularRetentionHour;
            this.granularCrashConsistentIntervalHour = granularCrashConsistentIntervalHour;
            this.granularCrashConsistentIntervalMin = granularCrashConsistentIntervalMin;
            this.granularCrashConsistentIntervalSeconds = granularCrashConsistentIntervalSeconds;
            this.applicationCrashConsistentIntervalHour = applicationCrashConsistentIntervalHour;
            this.applicationCrashConsistentIntervalMin = applicationCrashConsistentIntervalMin;
            this.applicationCrashConsistentIntervalSecond = applicationCrashConsistentIntervalSecond;
            this.panelEnabled = panelEnb;
            this.appConsistentEnabled = appConsistentEnabled;
        }

        /**
         * Unlike the snapshot timeline, this also recomputes the geometry right away, before the
         * repaint.
         */
        private void refreshInputs(int snapshotRetention, int snapshotRetentionHour, int targatedGrnaularRetentionDay, int targatedGrnaularRetentionHour,
                int granularCrashConsistentIntervalHour, int granularCrashConsistentIntervalMin, int granularCrashConsistentIntervalSeconds,
                int applicationCrashConsistentIntervalHour, int applicationCrashConsistentIntervalMin, int applicationCrashConsistentIntervalSecond, boolean panelEnb,
                boolean appConsistentEnabled) {
            this.snapRetentionDay = snapshotRetention;
            this.snapRetentionHour = snapshotRetentionHour;
            this.targatedGrnaularRetentionDay = targatedGrnaularRetentionDay;
            this.targatedGrnaularRetentionHour = targatedGrnaularRetentionHour;
            this.granularCrashConsistentIntervalHour = granularCrashConsistentIntervalHour;
            this.granularCrashConsistentIntervalMin = granularCrashConsistentIntervalMin;
            this.granularCrashConsistentIntervalSeconds = granularCrashConsistentIntervalSeconds;
            this.applicationCrashConsistentIntervalHour = applicationCrashConsistentIntervalHour;
            this.applicationCrashConsistentIntervalMin = applicationCrashConsistentIntervalMin;
            this.applicationCrashConsistentIntervalSecond = applicationCrashConsistentIntervalSecond;
            this.panelEnabled = panelEnb;
            this.appConsistentEnabled = appConsistentEnabled;
            initParam();
            this.repaint();
        }

        /**
         * There is no count to compute here, because the number of snapshots is fixed.
         */
        private void initParam() {
            timeLineMinX = 0;
            timeLineY = (int) (super.getSize().getHeight() / 2);
            timeLineMaxX = (int) super.getSize().getWidth();
        }

        /**
         * Converts the panel's copies to seconds and applies the shared granular validator, with
         * the app-consistent rules only when appConsistentEnabled is set.
         */
        private boolean validateCurrentGranularSelection(StringBuffer errMsg) {
            BLRGranularRecoveryOptions gro = new BLRGranularRecoveryOptions();
            gro.setSnapRetentionTime(getDayHourToSeconds(snapRetentionDay, snapRetentionHour));
            gro.setRpRetentionTime(getDayHourToSeconds(targatedGrnaularRetentionDay, targatedGrnaularRetentionHour));
            gro.setRpInterval(getHourMinuteSecondsToSeconds(granularCrashConsistentIntervalHour, granularCrashConsistentIntervalMin,
                    granularCrashConsistentIntervalSeconds));
            gro.setCrpInterval(getHourMinuteSecondsToSeconds(applicationCrashConsistentIntervalHour, applicationCrashConsistentIntervalMin,
                    applicationCrashConsistentIntervalSecond));
            gro.setBUseCrps(appConsistentEnabled);
            return validateGranularOption(errMsg, gro);
        }

        /**
         * Follows the same sequence as the snapshot timeline: the size is kept at the current
         * width by 130 px, the geometry is refreshed, and then either the message is drawn in the
         * top 40 pixels or the full drawing is made.
         */
        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            super.setMinimumSize(new Dimension((int) super.getSize().getWidth(), PANEL_MINIMUM_HEIGHT));
            super.setPreferredSize(new Dimension((int) super.getSize().getWidth(), PANEL_MINIMUM_HEIGHT));

            initParam();

            Graphics2D g2 = (Graphics2D) g;
            //Draw the time line;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

            if (panelEnabled) {
                g2.setColor(Color.BLACK);
            } else {
                g2.setColor(Color.GRAY);
            }
            StringBuffer errMsg = new StringBuffer();
            errMsg.append(" ");

            if (!validateCurrentGranularSelection(errMsg)) {
                Color orig = g2.getColor();
                Rectangle clipRect = new Rectangle(0, 0, (int) super.getSize().getWidth(), 40);

                if (panelEnabled) {
                    DrawStringRenderer.drawString(g2, errMsg.toString(), getFont(), Color.RED, clipRect);
                } else {
                    DrawStringRenderer.drawString(g2, errMsg.toString(), getFont(), Color.GRAY, clipRect);
                }

                g2.setColor(orig);
                //draw the error message on the top;
            } else {

                // Drawn twice for the same reason as in the snapshot timeline: the positions come
                // first, then the circles are drawn again on top of the line.
                DrawSnapshots(g2);
                DrawTimeLine(g2);
                DrawSnapshots(g2);
            }

            super.setBorder(BorderFactory.createEmptyBorder());

        }

        private Line2D.Float getLine(int xStart, int yStart, int xEnd) {
            return new Line2D.Float(xStart, yStart, xEnd, yStart);
        }

        private Line2D.Float getVerticalLine(int x, int yStart, int yEnd) {
            return new Line2D.Float(x, yStart, x, yEnd);
        }

        /**
         * Example for a width of 600: circles at 12, 178 and 344, and 'now' at 510. The line is
         * dashed from 24, the first circle's right edge, to 178, solid from 190 to 510, and then
         * dashed to 560, with an arrow head at 560.
         */
        private void DrawTimeLine(Graphics2D g2) {
            // dashed stroke for the parts outside the recovery point range
            BasicStroke dashed = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, new float[] { 9 }, 0.0f);

            Stroke st = g2.getStroke();

            g2.setStroke(dashed);
            g2.draw(getLine(snapshotCircleStartX + 12, timeLineY, snapshotCircleStartX + snapshotCircleDistance));
            g2.setStroke(st);
            g2.draw(getLine(snapshotCircleStartX + 12 + snapshotCircleDistance, timeLineY, snapshotCircleEndX));

            g2.setStroke(dashed);
            g2.draw(getLine(snapshotCircleEndX, timeLineY, snapshotCircleEndX + 50));
            g2.setStroke(st);

            drawArrow(g2, snapshotCircleEndX + 50 - 6, timeLineY, snapshotCircleEndX + 50, timeLineY, smallArrowWidth, smallArrowHeight);

            //create the retention periods
            MarkRestorePoints(g2);
            MarkSnapRetention(g2);

        }

        /**
         * Ticks the recovery points in two segments. Example with circles at 12, 178 and 344 and
         * 'now' at 510: the first segment runs from 178 to 350 (the third circle's centre), with
         * ticks 172 / 8 = 21 px apart from 199 to 325. The second runs from 350 to 510, with ticks
         * 20 px apart from 370 to 490. Integer division can leave the last gap wider.
         */
        public void MarkRestorePoints(Graphics2D g2) {
            int x1 = snapshotCircleStartX + 1 * snapshotCircleDistance;
            int x2 = snapshotCircleStartX + 2 * snapshotCircleDistance + 6;
            //need to draw a pattern
            int diff = x2 - x1;
            int diffQuantums = diff / MAX_RP_TO_DRAW;
            int x = x1;
            int markIntvDrawX = x1;
            for (int i = 1; i < MAX_RP_TO_DRAW; i++) {
                x = x + diffQuantums;
                g2.drawLine(x, timeLineY - 6, x, timeLineY + 6);
                // The second tick (220 in the example) anchors the interval arrow, which spans one
                // tick gap.
                if (i == 2) {
                    markIntvDrawX = x;
                }
            }

            MarkRPInterval(g2, markIntvDrawX, diffQuantums);

            int x3 = x2;
            int x4 = snapshotCircleEndX;
            diff = x4 - x3;
            diffQuantums = diff / MAX_RP_TO_DRAW;
            x = x3;
            for (int i = 1; i < MAX_RP_TO_DRAW; i++) {
                x = x + diffQuantums;
                g2.drawLine(x, timeLineY - 6, x, timeLineY + 6);
            }
        }

        /**
         * Draws two arrows below the line, both ending at 'now': the snapshot retention arrow from
         * the first circle's centre and the granular retention arrow from the second's (18 and 184
         * in the 600 px example). Zero day or hour parts are left out of the labels.
         */
        public void MarkSnapRetention(Graphics2D g2) {
            StringBuffer granularStartString = new StringBuffer();

            //snapshot retention, from the first snapshot to the current time
            if (snapRetentionDay > 0) {
                granularStartString.append(snapRetentionDay);
                granularStartString.append(IdasStringBank.Block_Level_Replication_Day_short.getI18n());
            }
            if (snapRetentionHour > 0) {
                if (granularStartString.length() > 0) {
                    granularStartString.append(" ");
                }
                granularStartString.append(snapRetentionHour);
                granularStartString.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
            }
            if (granularStartString.length() > 0) {
                granularStartString.append(" ");
            }
            granularStartString.append(IdasStringBank.Block_Level_Replication_Snapshot_Retention_Equal1.getI18n());

            drawTimeDiff(granularStartString.toString(), snapshotCircleStartX + 6, timeLineY, snapshotCircleEndX, timeLineY, retentionHeightDiff, g2, false, false);

            //granular retention, from the second snapshot to the current time
            granularStartString.setLength(0);

            if (targatedGrnaularRetentionDay > 0) {
                granularStartString.append(targatedGrnaularRetentionDay);
                granularStartString.append(IdasStringBank.Block_Level_Replication_Day_short.getI18n());
            }
            if (targatedGrnaularRetentionHour > 0) {
                if (granularStartString.length() > 0) {
                    granularStartString.append(" ");
                }
                granularStartString.append(targatedGrnaularRetentionHour);
                granularStartString.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
            }
            if (granularStartString.length() > 0) {
                granularStartString.append(" ");
            }
            granularStartString.append(IdasStringBank.Block_Level_Replication_Snapshot_Granular_Retention_Equal.getI18n());
            drawTimeDiff(granularStartString.toString(), snapshotCircleStartX + 6 + snapshotCircleDistance, timeLineY, snapshotCircleEndX, timeLineY,
                    granularRetentionHeightDiff, g2, false, false);
        }

        /** Marks the Recovery Point Intervals. */
        public void MarkRPInterval(Graphics2D g2, int x, int diff) {
            //interval labels and an arrow from x to x+diff above the time line
            Color orig = g2.getColor();
            // Draws the interval labels in gray above the tick area, on two lines when an
            // application label exists and on one line otherwise, then an unlabelled arrow over
            // one tick gap starting at x. Example: x 220 and diff 21 put the arrow from 220 to
            // 241.
            g2.setColor(Color.GRAY);
            StringBuffer granularCrashConsistentIntervalStr = new StringBuffer();
            StringBuffer applicationCrashConsistentIntervalStr = new StringBuffer();
            if (granularCrashConsistentIntervalHour > 0) {
                granularCrashConsistentIntervalStr.append(granularCrashConsistentIntervalHour);
                granularCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
            }
            if (granularCrashConsistentIntervalMin > 0) {
                if (granularCrashConsistentIntervalStr.length() > 0) {
                    granularCrashConsistentIntervalStr.append(" ");
                }
                granularCrashConsistentIntervalStr.append(granularCrashConsistentIntervalMin);
                granularCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Min_short.getI18n());
            }

            if (granularCrashConsistentIntervalSeconds > 0) {
                if (granularCrashConsistentIntervalStr.length() > 0) {
                    granularCrashConsistentIntervalStr.append(" ");
                }
                granularCrashConsistentIntervalStr.append(granularCrashConsistentIntervalSeconds);
                granularCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Second_short.getI18n());
            }
            if (granularCrashConsistentIntervalStr.length() > 0) {
                granularCrashConsistentIntervalStr.append(" ");
            }
            granularCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Granular_Crash_Interval_Equal.getI18n());

            // The app-consistent part is built only when that option is on; when it is off, the
            // empty buffer sends drawing to the single-label branch below.
            if (appConsistentEnabled) {
                if (applicationCrashConsistentIntervalHour > 0) {
                    applicationCrashConsistentIntervalStr.append(applicationCrashConsistentIntervalHour);
                    applicationCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Hour_short.getI18n());
                }
                if (applicationCrashConsistentIntervalMin > 0) {
                    if (applicationCrashConsistentIntervalStr.length() > 0) {
                        applicationCrashConsistentIntervalStr.append(" ");
                    }
                    applicationCrashConsistentIntervalStr.append(applicationCrashConsistentIntervalMin);
                    applicationCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Min_short.getI18n());
                }
                if (applicationCrashConsistentIntervalSecond > 0) {
                    if (applicationCrashConsistentIntervalStr.length() > 0) {
                        applicationCrashConsistentIntervalStr.append(" ");
                    }
                    applicationCrashConsistentIntervalStr.append(applicationCrashConsistentIntervalSecond);
                    applicationCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Second_short.getI18n());
                }
                if (applicationCrashConsistentIntervalStr.length() > 0) {
                    applicationCrashConsistentIntervalStr.append(" ");
                }
                applicationCrashConsistentIntervalStr.append(IdasStringBank.Block_Level_Replication_Granular_Application_Interval_Equal.getI18n());

            }
            if (applicationCrashConsistentIntervalStr.length() > 0) {
                // width here is the label's character count, not its pixel width, so the text
                // starts at x minus that count minus diff; a 20 character label with x 220 and
                // diff 21 starts at 179.
                int width = granularCrashConsistentIntervalStr.toString().length();
                int height = timeLineY - intervalTextHeightMaxDiff;
                g2.drawString(granularCrashConsistentIntervalStr.toString(), x - width - diff, height);
                width = applicationCrashConsistentIntervalStr.toString().length();
                height = timeLineY - intervalTextHeightMinDiff;
                g2.drawString(applicationCrashConsistentIntervalStr.toString(), x - width - diff, height);
            } else {
                int width = granularCrashConsistentIntervalStr.toString().length();
                int height = timeLineY - intervalTextHeightMinDiff;

                g2.drawString(granularCrashConsistentIntervalStr.toString(), x - width - diff, height);
            }

            drawTimeDiff("", x, timeLineY, x + diff, timeLineY, intervalHeightDiff, g2, true, false);
            g2.setColor(orig);
        }

        /**
         * Draws the same way as the snapshot timeline's drawTimeDiff, except that an upper arrow's
         * right tick stands at ex rather than at ex + 6.
         */
        private void drawTimeDiff(String msg, int sx, int sy, int ex, int ey, int heightDiff, Graphics2D g2, boolean orientationTop, boolean snapRetentionType) {
            if (orientationTop) {
                heightDiff = -1 * heightDiff;
            }
            Stroke st = g2.getStroke();
            BasicStroke bs = new BasicStroke(1.0f);
            Color saved = g2.getColor();
            g2.setColor(Color.GRAY);

            g2.setStroke(bs);
            if (snapRetentionType) {
                g2.draw(getLine(sx, sy + heightDiff, ex + 6));

            } else {
                g2.draw(getLine(sx, sy + heightDiff, ex));
            }
            drawArrow(g2, sx + 6, sy + heightDiff, sx, sy + heightDiff, smallArrowWidth, smallArrowHeight);

            if (orientationTop) {
                g2.draw(getVerticalLine(sx, timeLineY - 6, sy + heightDiff));
                g2.draw(getVerticalLine(ex, timeLineY - 6, sy + heightDiff));
            } else {
                g2.draw(getVerticalLine(sx, timeLineY + 6, sy + heightDiff));
                if (snapRetentionType) {
                    g2.draw(getVerticalLine(ex + 6, timeLineY + 6, sy + heightDiff));
                } else {
                    g2.draw(getVerticalLine(ex, timeLineY + 6, sy + heightDiff));
                }

            }
            if (snapRetentionType) {
                drawArrow(g2, ex, sy + heightDiff, ex + 6, sy + heightDiff, smallArrowWidth, smallArrowHeight);
            } else {
                drawArrow(g2, ex - 6, sy + heightDiff, ex, sy + heightDiff, smallArrowWidth, smallArrowHeight);
            }

            int height = 0;
            if (orientationTop) {
                height = sy + heightDiff - 10;
            } else {
                height = sy + heightDiff + 15;
            }

            //check is the string length is larger then individual quantum then we will have to draw it from sx.
            int width = g2.getFontMetrics().stringWidth(msg);

            int diff = ex - sx;
            int actualX = (ex + sx) / 2;
            if (width >= diff) {
                actualX = sx;
            } else {
                actualX = ((ex + sx) / 2) - (width / 2);
            }
            g2.drawString(msg, actualX, height);

            g2.setStroke(st);
            g2.setColor(saved);
        }

        /**
         * In both branches the tip is at (ex, sy), and the barbs reach back to x = sx, height
         * pixels on either side.
         */
        private void drawArrow(Graphics2D g2, int sx, int sy, int ex, int ey, int width, int height) {
            Line2D.Float hArrow;
            if (sx < ex) {
                hArrow = new Line2D.Float(ex, sy, sx, sy + height);
                g2.draw(hArrow);
                hArrow = new Line2D.Float(ex, sy, sx, sy - height);
                g2.draw(hArrow);
            } else {
                hArrow = new Line2D.Float(sx, sy + height, ex, sy);
                g2.draw(hArrow);
                hArrow = new Line2D.Float(sx, sy - height, ex, sy);
                g2.draw(hArrow);

            }
        }

        /**
         * Example: a width of 600 gives (600 - 100) / 3 = 166 px spacing, circles at 12, 178 and
         * 344, and 'now' at 510.
         */
        private void DrawSnapshots(Graphics2D g2) {
            //first we will calucate the starting point for the first snapshot, 
            snapshotCircleStartX = timeLineMinX + snapshotStartBuffer;
            //timeLineMaxX - timeLineMinX / num of snaps. 
            snapshotCircleDistance = (timeLineMaxX - timeLineMinX - snapshotEndBuffer) / MAX_SNAPSHOTS_TO_DRAW;
            int snapshotCircleItr = snapshotCircleStartX;
            StringBuffer sb1 = new StringBuffer();

            for (int i = 0; i < MAX_SNAPSHOTS_TO_DRAW; i++) {
                Color orig = g2.getColor();
                g2.setColor(this.getBackground());
                g2.fill(getCircle(snapshotCircleItr, timeLineY - 6));
                g2.setColor(orig);
                g2.draw(getCircle(snapshotCircleItr, timeLineY - 6));
                sb1.setLength(0);
                sb1.append(IdasStringBank.Block_Level_Replication_Snap_GUI_Name.getI18n());
                g2.drawString(sb1.toString(), snapshotCircleItr + 4, timeLineY + 3);
                if (i == MAX_SNAPSHOTS_TO_DRAW - 1) {
                    snapshotCircleEndX = snapshotCircleItr;
                }
                snapshotCircleItr = snapshotCircleItr + snapshotCircleDistance;
            }
            // 'Now' sits one spacing past the third circle.
            snapshotCircleEndX = snapshotCircleEndX + snapshotCircleDistance;
            //mark the current time
            g2.drawLine(snapshotCircleEndX, timeLineY - 6, snapshotCircleEndX, timeLineY + 6);
            g2.drawString(IdasStringBank.Block_Level_Replication_Time_Now.getI18n(), snapshotCircleEndX, (timeLineY) - snapTitleHeightDiff);
        }

        private Ellipse2D.Double getCircle(int x, int y) {
            return new Ellipse2D.Double(x, y, CIRCLE_DIAMETER, CIRCLE_DIAMETER);
        }

        private Rectangle2D.Float getRectangle(int x, int y) {
            return new Rectangle2D.Float(x, y, CIRCLE_DIAMETER, CIRCLE_DIAMETER);
        }

        /**
         * Pulls both intervals straight from the outer class's rpInterval and crpInterval, keeps
         * the stored retention values and flags, and then recomputes the geometry and repaints.
         */
        public void updatDetails() {
            granularCrashConsistentIntervalHour = rpInterval.getSelectedHours();
            granularCrashConsistentIntervalMin = rpInterval.getSelectedMins();
            granularCrashConsistentIntervalSeconds = rpInterval.getSelectedSeconds();
            applicationCrashConsistentIntervalHour = crpInterval.getSelectedHours();
            applicationCrashConsistentIntervalMin = crpInterval.getSelectedMins();
            applicationCrashConsistentIntervalSecond = crpInterval.getSelectedSeconds();

            initParam();
            this.repaint();
        }

    }

}
