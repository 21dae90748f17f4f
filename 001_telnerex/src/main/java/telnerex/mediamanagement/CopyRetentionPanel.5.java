/*
 * Holds the Swing controls for a copy's retention settings and checks them before they are saved.
 * Basic retention is one of four radio choices: infinite, retain for days and cycles, retain by
 * jobs, or spool copy. Up to three extended-retention tiers sit beside it, each with an enable
 * box, a day field, an infinite box, a keep-time combo and a grace-days combo. The copy, device
 * node and creation-info fields supply the stored values and policy flags the checks compare
 * against, so they must be set before validating. validateRetentionPanel first calls
 * validateDayAndTime and then runs the remaining rules in order, stopping at the first rejection
 * or cancelled prompt.
 */
package telnerex.mediamanagement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Declared abstract, so only subclasses are created; it also declares itself an item and action
 * listener for the controls below.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener {

    /**
     * Copy being edited; its stored retention time, cycles and option bits are the baseline the
     * checks compare the new values against.
     */
    protected CopyNode copy;
    /**
     * Policy the copy belongs to; it supplies archive-group flags, the snap primary copy, and
     * whether synchronous or selective copies are present.
     */
    protected DeviceNode deviceNode;
    /**
     * Supplies the silo, cloud and WORM pool flags, the storage policy copy's own retention rules,
     * and whether any copy overrides pool retention.
     */
    protected CopyCreationInfo copyCreationInfo;
    /**
     * Set from outside through setHavingActiveSyncCopy and read only in the spool-copy branch,
     * where it decides whether zero retention may go ahead after a confirmation.
     */
    private boolean isHavingActiveSyncCopy;
    protected JCheckBox enableJustInTimeAgingCB = new JCheckBox(MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
    /**
     * Day fields for tiers 1 to 3, each created with the range 1 to 99999 and an initial 1.
     */
    private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    /**
     * Basic retention days; its range starts at 0, and a value of 0 drives the zero-day branches
     * of validateRetentionPanel.
     */
    protected JNumericTextField uiBasicRetentionDaysNtf = new JNumericTextField("0", new NumericDocument(0L, 99999L));
    /**
     * Archiver days, initially 365, the same value validateRetentionPanel restores for non-primary
     * copies that end up at zero.
     */
    private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365", new NumericDocument(1L,
            99999L));
    /**
     * Basic cycles, range 0 to 9999; zero cycles is what enables ignoreJobDependCB and what
     * triggers the extra zero-cycle checks.
     */
    protected JNumericTextField uiBasicRetentionCyclesNtf = new JNumericTextField("1", new NumericDocument(0L, 9999L));
    /**
     * Tier enable boxes; validateDayAndTime requires them in order, so tier 2 needs tier 1 and
     * tier 3 needs both.
     */
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    /**
     * validateRetentionPanel tests the infinite, spool, retain-by-jobs and retain-for choices as
     * alternatives in that order.
     */
    protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    private JRadioButton archiverInfiniteCB = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    protected JRadioButton retainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
    protected JRadioButton retainByJobsRB = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
    /**
     * Usable only while retain-for is chosen and cycles are zero; actionUpdateIgnoreJobDependCb
     * keeps it in step.
     */
    protected JCheckBox ignoreJobDependCB = new JCheckBox(MediamanagementStringBank.Ignore_Job_Dependency_Check
            .getI18n());
    /**
     * Per-tier infinite boxes; a ticked one skips that tier's day-ordering check but not its
     * keep-time ordering.
     */
    private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(INFINITE_SLASH_SPACE);

    /**
     * Keep-time combos hold IdNameItem entries whose ids validateDayAndTime doubles and compares
     * to order the tiers.
     */
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));
    /**
     * Grace-day combos; with selectJobsPreviousTierCB ticked, a grace id of 0 is rejected unless
     * the tier's keep-time id is 2 or 0x40000.
     */
    private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));
    /**
     * When ticked, validateRetentionPanel applies the grace-day rule above to every enabled tier.
     */
    private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier
            .getI18n());

    /**
     * Recomputes whether ignoreJobDependCB may be used and clears it when it may not. Either event
     * may be null; the non-null one names the control that caused the change, so the matching
     * error explains why the tick was removed. Messages appear only when the box was ticked and is
     * now disallowed. For example, choosing spool copy while it is ticked clears it and shows the
     * spool-copy message.
     */
    private void actionUpdateIgnoreJobDependCb(ItemEvent itemEvent, ActionEvent actionEvent) {
        // Because && short-circuits, the cycles field is read only when retain-for is selected.
        boolean enableignoreJobDependCB = (retainForRB.isSelected() && uiBasicRetentionCyclesNtf.getInt() == 0);

        ignoreJobDependCB.setEnabled(enableignoreJobDependCB);

        if (!enableignoreJobDependCB && ignoreJobDependCB.isSelected()) {
            ignoreJobDependCB.setSelected(false);
            if (actionEvent != null) {
                // Only a newly selected retain-by-jobs button or an edit of the cycles field gets
                // a message; other action sources clear the tick silently.
                if (actionEvent.getSource() == retainByJobsRB && retainByJobsRB.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key372.getI18n());
                } else if (actionEvent.getSource() == uiBasicRetentionCyclesNtf) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key342.getI18n());
                }
            }
            if (itemEvent != null) {
                // Item events fire on both select and deselect, so the isSelected test limits the
                // message to the selecting event.
                if (itemEvent.getSource() == spoolCopyRB && spoolCopyRB.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key371.getI18n());
                } else if (itemEvent.getSource() == infiniteCb && infiniteCb.isSelected()) { 
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key373.getI18n());
                }
            }
        }
    }

    /**
     * True only for a snap copy whose policy has a snap primary that is not this copy, compared by
     * id; a policy with no snap primary gives false.
     */
    protected boolean isSnapSecondaryCopy() {
        CopyNode primarySnapCopy = deviceNode.getSnapPrimaryCopy();
        if (primarySnapCopy != null && isSnapCopy()) {
            if (primarySnapCopy.getId() == copy.getId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean doesExtendedRetentionYearlyRuleStartOnJanuary() {

        // A stored month start of 0 is read as January; any other value gives false.
        if (copy.getExtendedRulesMonthStart() == 0) {

            return true;
        } else {
            return false;
        }

    }

    public boolean isUsingAuxcopyPolicy() {
        return copy.getExtendedOption(2);
    }

    public boolean isErPolicy() {
        return deviceNode.isERPolicy();
    }

    public boolean isSingleInstancing() {
        int DSPL_OPTIONS_SINGLE_INSTANCE = 0x40000;
        return copy.getDedupeOption(DSPL_OPTIONS_SINGLE_INSTANCE);
    }

    public boolean isWormCopy() {
        int CM_DSPL_OPTIONS_WORM_MEDIA = 0x01000000;
        return copy.getCopyOption(CM_DSPL_OPTIONS_WORM_MEDIA);
    }

    public boolean isPrimary() {
        return copy.isPrimary();
    }

    public boolean isHavingActiveSyncCopy() {
        return isHavingActiveSyncCopy;
    }

    public void setHavingActiveSyncCopy(boolean issyncCopyActive) {
        this.isHavingActiveSyncCopy = issyncCopyActive;
    }

    public boolean isSnapCopy() {
        return copy.isSnapCopy();
    }

    public int getCopyTime() {
        return copy.getCopyTime();
    }

    public boolean isUsingGlobalDedupPolicy() {
        return copy.getDedupeOption(0x8000000);
    }

    public boolean isGlobalDedupPolicy() {
        // Each global-policy test masks one bit of the archive-group flags; these single-bit masks
        // give a non-negative result, so > 0 works as a bit test.
        return ((deviceNode.getArchiveGroupFlags() & 0x100) > 0);
    }

    public boolean isGlobalNonDedupPolicy() {
        return ((deviceNode.getArchiveGroupFlags() & 0x800000) > 0);
    }

    public boolean isGlobalAuxPolicy() {
        return ((deviceNode.getArchiveGroupFlags() & 0x4000) > 0);
    }

    public boolean isStoragePoolCopy() {
        // Any of the three global-policy bits makes the copy a storage-pool copy, which changes
        // the source of values in isRetentionisLowered and enables the pool-override prompt.
        return (isGlobalNonDedupPolicy() || isGlobalDedupPolicy() || isGlobalAuxPolicy());
    }

    public boolean isActive() {
        return copy.isActive();
    }

    public boolean isSiloCopy() {
        return copyCreationInfo.IsSiloCopy();
    }

    public boolean isCloudStorage() {
        return copyCreationInfo.IsCloudStorage();
    }

    /**
     * Checks the extended tiers only and returns true when none is enabled. Each enabled tier
     * needs a non-zero keep time. Tier days may not undercut basic days unless retaining by jobs
     * or the tier is infinite. Each later tier must use strictly larger days and keep-time values
     * than the earlier ones. It shows no message itself; validateRetentionPanel reports the
     * failure.
     */
    public boolean validateDayAndTime() {

        int ruleDay1 = uiExtendedRetentionDays1Ntf.getInt();
        int ruleDay2 = uiExtendedRetentionDays2Ntf.getInt();
        int ruleDay3 = uiExtendedRetentionDays3Ntf.getInt();
        int retentionDay = uiBasicRetentionDaysNtf.getInt();
        // Each keep-time combo must have a selection, since the selected item is cast and read
        // without a null check.
        int KrTime1 = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
        int KrTime2 = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
        int KrTime3 = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
        // Doubling turns each id into an ordering key; id 0 stays 0, which later marks a tier
        // without a keep time.
        int ruleDay1Value = (KrTime1 * 2);
        int ruleDay2Value = (KrTime2 * 2);
        int ruleDay3Value = (KrTime3 * 2);

        // Keys 0x80000 and 0x100000 (ids 0x40000 and 0x80000) are replaced by 5 and 7; for
        // example, id 0x40000 gives key 5, which sorts after id 2 (key 4) and before id 4 (key 8).
        if (ruleDay1Value == 0x80000) {
            ruleDay1Value = 5;
        }

        if (ruleDay2Value == 0x80000) {
            ruleDay2Value = 5;
        }

        if (ruleDay3Value == 0x80000) {
            ruleDay3Value = 5;
        }

        if (ruleDay1Value == 0x100000) {
            ruleDay1Value = 7;
        }

        if (ruleDay2Value == 0x100000) {
            ruleDay2Value = 7;
        }

        if (ruleDay3Value == 0x100000) {
            ruleDay3Value = 7;
        }

        // With no tier enabled there is nothing to order, so the basic settings alone decide.
        if (!uiExtendedRetentionRule1Cb.isSelected() && !uiExtendedRetentionRule2Cb.isSelected()
                && !uiExtendedRetentionRule3Cb.isSelected()) {
            return true;
        }

        // An enabled tier with keep-time key 0 is rejected before any day checks.
        if ((uiExtendedRetentionRule1Cb.isSelected() && ruleDay1Value == 0)
                || (uiExtendedRetentionRule2Cb.isSelected() && ruleDay2Value == 0)
                || (uiExtendedRetentionRule3Cb.isSelected() && ruleDay3Value == 0)) {
            return false;
        }

        // Tier 1 days must be at least the basic days; for example, basic 30 with tier 1 at 20
        // fails, unless retaining by jobs or tier 1 is infinite.
        if (uiExtendedRetentionRule1Cb.isSelected() && !retainByJobsRB.isSelected()
                && !uiExtendedRetentionInfinite1Cb.isSelected() && (ruleDay1 < retentionDay)) {
            return false;
        }

        // Tier 2 needs tier 1 and strictly more days than tier 1 and the basic days, unless tier 2
        // is infinite; retain-by-jobs drops only the basic-days comparison.
        if (uiExtendedRetentionRule2Cb.isSelected()) {
            if (!uiExtendedRetentionRule1Cb.isSelected() || ruleDay1Value == 0) {
                return false;
            }
            if (!uiExtendedRetentionInfinite2Cb.isSelected()
                    && (ruleDay2 <= ruleDay1 || (!retainByJobsRB.isSelected() && ruleDay2 <= retentionDay))) {
                return false;
            }
            // Keep-time order is checked even for an infinite tier, so keys 8 then 8 always fail.
            if (ruleDay2Value <= ruleDay1Value) {
                return false;
            }
        }

        // Tier 3 repeats these checks against both earlier tiers, including the tier 1 versus tier
        // 2 key order.
        if (uiExtendedRetentionRule3Cb.isSelected()) {
            if (!uiExtendedRetentionRule1Cb.isSelected() || !uiExtendedRetentionRule2Cb.isSelected()) {
                return false;
            }
            if (ruleDay1Value == 0 || ruleDay2Value == 0 || ruleDay3Value == 0) {
                return false;
            }
            if (!uiExtendedRetentionInfinite3Cb.isSelected()
                    && (ruleDay3 <= ruleDay2 || ruleDay3 <= ruleDay1 || (!retainByJobsRB.isSelected() && ruleDay3 <= retentionDay))) {
                return false;
            }
            if (ruleDay3Value <= ruleDay2Value || ruleDay3Value <= ruleDay1Value || ruleDay2Value <= ruleDay1Value) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs every retention rule in a fixed order and returns true only when all pass and every
     * confirmation is accepted. Each failure or cancel shows a dialog and returns false at once,
     * so later prompts never appear. The three locals hold the values the new settings would
     * store, with -1 meaning infinite, and are compared with the copy's stored values by the WORM,
     * Oracle and storage-pool checks.
     */
    public boolean validateRetentionPanel() {

        if (!validateDayAndTime()) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key101.getI18n());
            return false;
        }

        // Locals start at 0, so a value that no branch sets is treated as zero by the later
        // checks.
        int retentionDays = 0;
        int archiverRetentionDays = 0;
        int retentionCycles = 0;

        // archiver check
        if (archiverInfiniteCB.isSelected()) {
            // -1 marks infinite archiver retention and causes the archiver-days field to be
            // skipped below.
            archiverRetentionDays = -1;
        }
        if (infiniteCb.isSelected()) {
            retentionDays = -1;
            retentionCycles = -1;
            // The third argument is true when the stored cycles are 0; the returned job ids are
            // wrapped in a String and, when non-empty, listed in a yes/no prompt.
            String jobIds = new String(deviceNode.isActiveSelectiveCopyPresentWithMostRecentJob(copy.getId(), isPrimary(),
                    copy.getRetentionCycles() == 0 ? true : false));
            // WORM pools refuse infinite retention for non-snap copies; the job-id lookup above
            // has already run by then.
            if (!isSnapCopy() && copyCreationInfo.isWormEnabledPool()) {
                Utilities.showErrorMessage(MediamanagementStringBank.Worm_Retention_Infinite_Error.getI18n(),
                        StringBank.ERROR.getI18n());
                return false;
            }

            if (!jobIds.equalsIgnoreCase("")) {
                String message = MessageFormat.format(
                        MediamanagementStringBank.dialog_AGCDetailDialog_warning_selectiveCopy_enable.getI18n(), jobIds);
                if(Utilities.showYesNoMessage(message, MediamanagementStringBank.Confirm_deselecting_spool_copy_option.getI18n())
                        ==JOptionPane.NO_OPTION){
                    return false;
                }
            }
        } else if (spoolCopyRB.isSelected()) {
            // Spool copy stores zero days, archiver days and cycles.
            retentionDays = 0;
            archiverRetentionDays = 0;
            retentionCycles = 0;

            // A non-snap spool copy needs an active synchronous copy, either this copy's flag or,
            // for a primary, the policy's; with one it asks for confirmation, and without one it
            // is refused outright.
            if (!isSnapCopy()) {
                if (isHavingActiveSyncCopy() || (isPrimary() && deviceNode.isActiveSynchronousCopyPresent())) {
                    if (Utilities.showYesNoMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key159.getI18n(),
                            MediamanagementStringBank.Review_Retention_Settings.getI18n()) == JOptionPane.NO_OPTION) {
                        return false;
                    }
                } else {
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key161.getI18n(),
                            MediamanagementStringBank.Retention_Settings_Error.getI18n());
                    return false;
                }
            } else {
                // A snap spool copy warns only when both stored time and cycles are non-zero;
                // inside this else branch isSnapCopy is always true.
                if (isSnapCopy() && copy.getRetentionTime() != 0 && copy.getRetentionCycles() != 0) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key396.getI18n()
                                    + MediamanagementStringBank.dialog_AGCDetailDialog_key397.getI18n()
                                    + MediamanagementStringBank.dialog_AGCDetailDialog_key398.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }
            // Shown for every spool copy that passes the checks above, as a plain warning with no
            // way to cancel.
            Utilities.showWarningMessage(
                    MediamanagementStringBank.AGCDetailDialog_ChangeRetention_spoolCopy.getI18n(),
                    StringBank.WARNING.getI18n());
        } else if (retainByJobsRB.isSelected()) {
            // Retain-by-jobs takes days and cycles straight from the fields, without the
            // invalid-value checks of the retain-for branch.
            retentionDays = uiBasicRetentionDaysNtf.getInt();
            retentionCycles = uiBasicRetentionCyclesNtf.getInt();
        } else if (retentionDays != -1 && !retainByJobsRB.isSelected()) {
            // Retain-for branch: checks days and then cycles, focusing the offending field on
            // error, with separate wording for ER policies.
            if (uiBasicRetentionDaysNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key59.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key60.getI18n());
                uiBasicRetentionDaysNtf.requestFocus();
                return false;
            }

            retentionDays = uiBasicRetentionDaysNtf.getInt();

            if (uiBasicRetentionCyclesNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key63.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key64.getI18n());
                uiBasicRetentionCyclesNtf.requestFocus();
                return false;
            }

            retentionCycles = uiBasicRetentionCyclesNtf.getInt();
            // WORM enabled pool: confirm before raising retention
            if (!isSnapCopy() && copyCreationInfo.isWormEnabledPool()) {
                if (retentionDays > copy.getRetentionTime() || retentionCycles > copy.getRetentionCycles()) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.WORM_Hardware__Software_Retention_Warning.getI18n(),
                            StringBank.INFORMATION.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }

            // Zero cycles adds more rules: an active copy with no synchronous copy on the policy
            // needs confirmation, and zero days is then handled by copy kind.
            if (retentionCycles == 0) {
                if (!deviceNode.isActiveSynchronousCopyPresent() && isActive()) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key280.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
                if (!isPrimary()) {
                    // A non-primary copy with 0 days and 0 cycles is reset to 30 days and 1 cycle,
                    // and validation continues with those values.
                    if (retentionDays == 0) {
                        Object oArray[] = { "----------------- Not Primary, so setting back retention to default 15 & 1 ------------------------- " };
                        Logger.instance().println(oArray);
                        uiBasicRetentionDaysNtf.setInt(30);
                        uiBasicRetentionCyclesNtf.setInt(1);
                        retentionDays = uiBasicRetentionDaysNtf.getInt();
                        retentionCycles = uiBasicRetentionCyclesNtf.getInt();
                        uiBasicRetentionCyclesNtf.requestFocus();
                    }
                } else if (isPrimary()) {
                    // Primary copies using prune-backups or single-instance dedupe may not have 0
                    // days with 0 cycles; other primaries only get a warning.
                    int DSPL_OPTIONS_PRUNE_BACKUPS = (int) 0x200000;
                    int DSPL_OPTIONS_SINGLE_INSTANCE = (int) 0x40000;
                    if (copy.getDedupeOption(DSPL_OPTIONS_PRUNE_BACKUPS)
                            || copy.getDedupeOption(DSPL_OPTIONS_SINGLE_INSTANCE)) {
                        if (retentionDays == 0) {
                            Utilities.showErrorMessage(
                                    MediamanagementStringBank.dialog_AGCDetailDialog_key411.getI18n(),
                                    StringBank.WARNING.getI18n());
                            return false;
                        }
                    } else if (retentionDays == 0) {
                        Utilities.showWarningMessage(
                                MediamanagementStringBank.AGCDetailDialog_ChangeRetention.getI18n(),
                                StringBank.WARNING.getI18n());
                    }
                }
            }
        }
        // Archiver days come from the field only when not spooling, not infinite and not a snap
        // copy, so a snap copy keeps 0 unless its archiver infinite box is ticked.
        if (!spoolCopyRB.isSelected() && archiverRetentionDays != -1 && !isSnapCopy()) {
            if (uiBasicArchiverRetentionDaysNtf.isInvalidValue()) {
                Utilities.showErrorMessage(
                        this,
                        isErPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key59.getI18n()
                                : MediamanagementStringBank.dialog_AGCDetailDialog_key60.getI18n());
                uiBasicArchiverRetentionDaysNtf.requestFocus();
                return false;
            }
            archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();
        }
        // A non-snap primary with 0 archiver days needs an active synchronous copy on the policy,
        // the same requirement as the spool rule above.
        if (archiverRetentionDays == 0 && isPrimary() && !isSnapCopy() && !deviceNode.isActiveSynchronousCopyPresent()) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key161.getI18n(),
                    MediamanagementStringBank.Retention_Settings_Error.getI18n());
            return false;
        }
        // Non-primary copies on retain-for with 0 archiver days are reset to 365, in both the
        // local and the field.
        if (archiverRetentionDays == 0 && !spoolCopyRB.isSelected() && !isPrimary() && !isSnapCopy()
                && !retainByJobsRB.isSelected()) {
            archiverRetentionDays = 365;
            uiBasicArchiverRetentionDaysNtf.setInt(365);
        }

        // The archiver-change prompt is skipped when the licence test or
        // isArchiverRetentionSupported rules it out.
        boolean isArchiverDayCheckNeeded = true;
        if (LicenseType.isOnlyNetApp() || !isArchiverRetentionSupported()) {
            isArchiverDayCheckNeeded = false;
        }

        // Any difference from the stored archiver time, including -1 against a finite value, asks
        // for confirmation.
        if (isArchiverDayCheckNeeded && archiverRetentionDays != copy.getArchiverRetentionTime()) {
            if (Utilities.showOKCancelMessage(this,
                    MediamanagementStringBank.dialog_AGCDetailDialog_key51.getI18n(),
                    StringBank.INFORMATION.getI18n(), JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
                return false;
            }
        }

        // Managed disk space on a single-instance or global-dedupe copy needs an explicit Yes; any
        // other answer refuses.
        if(enableJustInTimeAgingCB.isSelected() && (isSingleInstancing() || isUsingGlobalDedupPolicy())) {
            if(Utilities.showYesNoMessage(MediamanagementStringBank.Enable_Manage_Disk_Space_Warning.getI18n(),
                    StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE)
                    !=JOptionPane.YES_OPTION) {
                return false;
            }
        }

        // The tier tests are chained with else-if, so only the first failing tier is reported; all
        // three share the same message.
        if (selectJobsPreviousTierCB.isSelected()) {
            if (uiExtendedRetentionRule1Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays1Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            } else if (uiExtendedRetentionRule2Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays2Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            } else if (uiExtendedRetentionRule3Cb.isSelected()
                    && ((IdNameItem) uiExtendedRetentionGraceDays3Combo.getSelectedItem()).getId() == 0
                    && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2
                    && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 0x40000) {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key346.getI18n(),
                        StringBank.WARNING.getI18n());
                return false;
            }
        }

        // Oracle-associated copies confirm a change to days or cycles that leaves either above
        // zero; changes to infinite (-1 for both) or to all zeros pass silently.
        if (copy.isOracleAssociation()) {
            if (retentionDays != copy.getRetentionTime() || retentionCycles != copy.getRetentionCycles()) {
                if (retentionDays > 0 || retentionCycles > 0) {
                    if (Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.dialog_AGCDetailDialog_key67.getI18n(),
                            StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }
                }
            }

        }
        // Informix-associated copies always ask for confirmation, whether or not retention
        // changed.
        if (copy.isInformixAssociation()) {  
            if ( Utilities.showOKCancelMessage(this,
                    MediamanagementStringBank.dialog_AGCDetailDialog_key68.getI18n(),
                    StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION) ==
                            JOptionPane.CANCEL_OPTION) {
                return false;
            }

        }
        // Storage-pool copies warn about copies overriding pool retention only when days or cycles
        // changed.
        if (isStoragePoolCopy()) {
            if (retentionDays != copy.getRetentionTime() || retentionCycles != copy.getRetentionCycles()) {        
                if(copyCreationInfo.copyOverridingPoolRetentionExist()){
                    if ( Utilities.showOKCancelMessage(this,
                            MediamanagementStringBank.Copies_Overriding__Pool_Retention_Info.getI18n(),
                            StringBank.INFORMATION.getI18n(), JOptionPane.OK_CANCEL_OPTION)
                            == JOptionPane.CANCEL_OPTION) {
                        return false;
                    }    
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the effective new days or cycles fall below the copy's stored ones.
     * Without the override option on a non-pool copy, the storage policy copy's own rules are used
     * instead of the fields; for example, rules of 14 days against a stored 30 give true.
     */
    public boolean isRetentionisLowered() {

        long valInDays = !isOverrideOptionSelected() && !isStoragePoolCopy() ? copyCreationInfo.getSpCopyInfo()
                .getRetentionRules().getRetainBackupDataForDays() : uiBasicRetentionDaysNtf.getInt();
        long valInCycles = !isOverrideOptionSelected() && !isStoragePoolCopy() ? copyCreationInfo.getSpCopyInfo()
                .getRetentionRules().getRetainBackupDataForCycles() : uiBasicRetentionCyclesNtf.getInt();

        return valInDays < copy.getRetentionTime() || valInCycles < copy.getRetentionCycles();

    }

}
