/*
 * Holds the retention controls for a copy and keeps their enabled and selected states consistent
 * with each other. The three per-rule item handlers react to a single extended-rule infinite box,
 * while enableDisableOptionsUponInfiniteCBSelection recomputes the whole panel from the basic
 * infinite choice and the current rule boxes. That method then applies copy-level limits on
 * enableJustInTimeAgingCB and the jobs field, and finishes with changeStatusOfTimeChooser.
 * Subclasses share the protected fields and supply isSnapCopy, isSiloCopy and the dedupe checks
 * that these methods consult. The copy field must be set before the full recompute runs, because
 * that method reads it.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.mediamanagement.treenode.CopyNode;
import javax.swing.SwingUtilities;

/**
 * Panel for the retention settings of a copy. Enables and disables the
 * retention controls according to the infinite-retention choices.
 */
public abstract class CopyRetentionPanel extends javax.swing.JPanel implements
        java.awt.event.ItemListener, java.awt.event.ActionListener {

    /**
     * Is dereferenced in enableDisableOptionsUponInfiniteCBSelection whenever isSiloCopy() returns
     * false, so it has to be assigned before that method is first called.
     */
    protected CopyNode copy;
    /**
     * The infinite-retention branch both clears and disables this box, and the copy-option checks
     * at the end of the recompute can disable it again after the rule branch has enabled it.
     */
    protected javax.swing.JCheckBox enableJustInTimeAgingCB = new javax.swing.JCheckBox(
            MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
    protected javax.swing.JCheckBox doNotRetainIncrDiffCB = new javax.swing.JCheckBox(
            MediamanagementStringBank.Do_Not_Retain_Incr_Difr.getI18n());
    /**
     * The three extended-rule day fields start at "1" and get the NumericDocument pair 1 and
     * 99999. Each one is enabled only while its rule box is checked and its own infinite box is
     * not.
     */
    private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField(
            "1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField(
            "1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField(
            "1", new NumericDocument(1L, 99999L));
    /**
     * Basic days start at "0" and take the pair 0 to 99999. Basic cycles start at "1" and take 0
     * to 9999, so zero is also within their pair.
     */
    protected JNumericTextField uiBasicRetentionDaysNtf = new JNumericTextField(
            "0", new NumericDocument(0L, 99999L));
    protected JNumericTextField uiBasicRetentionCyclesNtf = new JNumericTextField(
            "1", new NumericDocument(0L, 9999L));
    /**
     * Rule boxes form a chain. Rule 2 can be enabled only while infinite 1 is clear. Rule 3 can be
     * enabled only while infinite 1 and infinite 2 are both clear, so an infinite earlier rule
     * locks out the later ones.
     */
    private javax.swing.JCheckBox uiExtendedRetentionRule1Cb = new javax.swing.JCheckBox(MediamanagementStringBank.For.getI18n());
    private javax.swing.JCheckBox uiExtendedRetentionRule2Cb = new javax.swing.JCheckBox(MediamanagementStringBank.For.getI18n());
    private javax.swing.JCheckBox uiExtendedRetentionRule3Cb = new javax.swing.JCheckBox(MediamanagementStringBank.For.getI18n());

    /**
     * When this is selected, the full recompute keeps every retention control disabled. With
     * resetRules set, it also clears enableJustInTimeAgingCB.
     */
    protected javax.swing.JRadioButton infiniteCb = new javax.swing.JRadioButton(
            StringBank.INFINITE.getI18n() + " ");
    protected javax.swing.JRadioButton retainByJobsRB = new javax.swing.JRadioButton(
            MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
    /**
     * The upper value 2147483647 equals Integer.MAX_VALUE, so any accepted count fits in an int.
     * The field is enabled only while retainByJobsRB is both enabled and selected.
     */
    protected JNumericTextField retentionByJobsNtf = new JNumericTextField(
            "24", new NumericDocument(1L, 2147483647L));
    /**
     * Checking one of these marks its rule's retention as infinite. The matching item handler then
     * disables that rule's day field and, for rules 1 and 2, the later rules as well.
     */
    private javax.swing.JCheckBox uiExtendedRetentionInfinite1Cb = new javax.swing.JCheckBox(
            INFINITE_SLASH_SPACE);

    private javax.swing.JCheckBox uiExtendedRetentionInfinite2Cb = new javax.swing.JCheckBox(
            INFINITE_SLASH_SPACE);

    private javax.swing.JCheckBox uiExtendedRetentionInfinite3Cb = new javax.swing.JCheckBox(
            INFINITE_SLASH_SPACE);

    /**
     * The week, month, month-day and day-start controls all belong to rule 1. In the non-infinite
     * branch they follow uiExtendedRetentionRule1Cb exactly.
     */
    private JSLabel m_weekStartsOn = new JSLabel(
            MediamanagementStringBank.For_Weekly_Full_Rule_the_Week_starts_on7
                    .getI18n());
    private JSLabel m_dayStartsAt = new JSLabel(
            MediamanagementStringBank.For_Daily_Full_Rule_Day_starts_at7.getI18n());
    private SComboBox m_weekStartsOnComboBox = new SComboBox(
            new SortedComboBoxModel(false));
    private JSLabel m_monthStartsOn = new JSLabel(
            MediamanagementStringBank.For_Yearly_Full_Rule_the_Year_starts_on7
                    .getI18n());
    private SComboBox m_monthStartsOnComboBox = new SComboBox(
            new SortedComboBoxModel(false));

    private JSLabel m_monthDayStartsOn = new JSLabel(
            MediamanagementStringBank.For_Monthly_Full_Rule_the_Month_starts_on7
                    .getI18n());
    private SComboBox m_monthDayStartsOnComboBox = new SComboBox(
            new SortedComboBoxModel(false));

    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(
            new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(
            new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(
            new SortedComboBoxModel(false));
    private JSLabel uiExtendedRetentionKeepTime1Lb = new JSLabel(
            MediamanagementStringBank.Days_Total_Keep.getI18n());
    private JSLabel uiExtendedRetentionKeepTime2Lb = new JSLabel(
            MediamanagementStringBank.Days_Total_Keep.getI18n());
    private JSLabel uiExtendedRetentionKeepTime3Lb = new JSLabel(
            MediamanagementStringBank.Days_Total_Keep.getI18n());
    protected JSLabel uiBasicRetentionDaysLb = new JSLabel(
            StringBank.DAYS.getI18n());
    protected JSLabel uiBasicRetentionCyclesLb = new JSLabel(
            StringBank.CYCLES_1.getI18n());
    private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);

    private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);

    /**
     * Is enabled only while rule 2 is checked. Checking infinite 1 clears it, because rule 2 is
     * forced off at that moment.
     */
    private javax.swing.JCheckBox selectJobsPreviousTierCB = new javax.swing.JCheckBox(
            MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());

    /**
     * Both setEditable and setEnabled are always switched together, so the chooser never shows as
     * enabled while it rejects edits, or the reverse.
     */
    private HourChooser startTimeChooser = new HourChooser();

    /**
     * Rule 3 has no later rule to lock out, so only its own day field reacts to its infinite box.
     */
    private void itemStateChangedForExtendedRetentionInfinite3CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionDays3Ntf.setEnabled(false);
        } else {
            uiExtendedRetentionDays3Ntf.setEnabled(true);
        }
    }

    /**
     * Selecting infinite 2 unchecks and disables rule 3 and disables day field 2. Deselecting
     * re-enables both but does not check rule 3 again, so the user has to opt back in.
     */
    private void itemStateChangedForExtendedRetentionInfinite2CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
        } else {
            uiExtendedRetentionRule3Cb.setEnabled(true);
            uiExtendedRetentionDays2Ntf.setEnabled(true);
        }
    }

    /**
     * Selecting infinite 1 clears and disables rules 2 and 3 and clears selectJobsPreviousTierCB.
     * Deselecting re-enables the rule boxes and day field 1 but does not restore any selections.
     */
    private void itemStateChangedForExtendedRetentionInfinite1CbField(
            java.awt.event.ItemEvent evt) {
        if (evt.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionRule2Cb.setSelected(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            selectJobsPreviousTierCB.setSelected(false);
        } else {
            uiExtendedRetentionRule2Cb.setEnabled(true);
            uiExtendedRetentionRule3Cb.setEnabled(true);
            uiExtendedRetentionDays1Ntf.setEnabled(true);
        }
    }

    /**
     * status true disables every retention control; resetRules additionally clears all rule and
     * infinite selections first. status false re-enables controls only when infiniteCb is clear;
     * otherwise the per-rule enabling is skipped. The copy-option checks, the jobs field and
     * changeStatusOfTimeChooser run in every case, so they always override what the branches
     * decided.
     */
    protected void enableDisableOptionsUponInfiniteCBSelection(boolean status,
            boolean resetRules) {
        if (status) {
            if (resetRules) {
                if (infiniteCb.isSelected()) {
                    if (uiExtendedRetentionRule1Cb.isSelected()) {
                        // The warning is queued with SwingUtilities.invokeLater. This lets the
                        // current event finish and the selections below be cleared before the
                        // modal message appears.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                Utilities.showInfoMessage(
                                        MediamanagementStringBank.dialog_AGCDetailDialog_key186
                                                .getI18n(), StringBank.WARNING
                                                .getI18n());
                            }
                        });
                    }
                    // Infinite basic retention rules out managed disk space, so the box is
                    // unchecked here and disabled a few lines below.
                    enableJustInTimeAgingCB.setSelected(false);
                }
                // Every rule and infinite box is cleared after the warning check, because that
                // check needs uiExtendedRetentionRule1Cb to still show its earlier state.
                uiExtendedRetentionRule1Cb.setSelected(false);
                uiExtendedRetentionRule2Cb.setSelected(false);
                uiExtendedRetentionRule3Cb.setSelected(false);
                uiExtendedRetentionInfinite1Cb.setSelected(false);
                uiExtendedRetentionInfinite2Cb.setSelected(false);
                uiExtendedRetentionInfinite3Cb.setSelected(false);
                doNotRetainIncrDiffCB.setSelected(false);
            }
            // Unlike the reset above, this runs even when resetRules is false. A non-infinite
            // disable still leaves enableJustInTimeAgingCB enabled at this point, so only the copy
            // checks below can change it.
            if (infiniteCb.isSelected()) {
                enableJustInTimeAgingCB.setEnabled(false);
            }
            doNotRetainIncrDiffCB.setEnabled(false);
            m_weekStartsOn.setEnabled(false);
            m_dayStartsAt.setEnabled(false);
            startTimeChooser.setEditable(false);
            startTimeChooser.setEnabled(false);
            m_weekStartsOnComboBox.setEnabled(false);
            m_monthStartsOn.setEnabled(false);
            m_monthStartsOnComboBox.setEnabled(false);
            m_monthDayStartsOn.setEnabled(false);
            m_monthDayStartsOnComboBox.setEnabled(false);
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
            uiExtendedRetentionDays3Ntf.setEnabled(false);
            uiBasicRetentionDaysNtf.setEnabled(false);
            uiBasicRetentionCyclesNtf.setEnabled(false);
            uiExtendedRetentionRule1Cb.setEnabled(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            uiExtendedRetentionKeepTime1Combo.setEnabled(false);
            uiExtendedRetentionKeepTime2Combo.setEnabled(false);
            uiExtendedRetentionKeepTime3Combo.setEnabled(false);
            uiExtendedRetentionKeepTime1Lb.setEnabled(false);
            uiExtendedRetentionKeepTime2Lb.setEnabled(false);
            uiExtendedRetentionKeepTime3Lb.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays1Lb.setEnabled(false);

            uiExtendedRetentionDays1Lb.setEnabled(false);

            uiExtendedRetentionGraceDays2Lb.setEnabled(false);

            uiExtendedRetentionDays2Lb.setEnabled(false);
            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
            uiExtendedRetentionDays3Lb.setEnabled(false);

            selectJobsPreviousTierCB.setEnabled(false);
            uiBasicRetentionDaysLb.setEnabled(false);
            uiBasicRetentionCyclesLb.setEnabled(false);

            uiExtendedRetentionInfinite1Cb.setEnabled(false);
            uiExtendedRetentionInfinite2Cb.setEnabled(false);
            uiExtendedRetentionInfinite3Cb.setEnabled(false);

            mLabelForAllRules.setEnabled(false);
            mRadioRetentionFirst.setEnabled(false);
            mRadioRetentionLast.setEnabled(false);
        } else if (!infiniteCb.isSelected()) {
            uiBasicRetentionDaysNtf.setEnabled(true);
            uiBasicRetentionDaysNtf.setEditable(true);
            uiBasicRetentionCyclesNtf.setEnabled(true);
            uiBasicRetentionCyclesNtf.setEditable(true);
            uiBasicRetentionDaysLb.setEnabled(true);
            uiBasicRetentionCyclesLb.setEnabled(true);

            // Rule 1 has no earlier rule, so it is always enabled in this branch.
            uiExtendedRetentionRule1Cb.setEnabled(true);
            uiExtendedRetentionRule2Cb
                    .setEnabled((!uiExtendedRetentionInfinite1Cb.isSelected()));
            uiExtendedRetentionRule3Cb
                    .setEnabled((!uiExtendedRetentionInfinite1Cb.isSelected())
                            && (!uiExtendedRetentionInfinite2Cb.isSelected()));
            uiExtendedRetentionKeepTime1Combo.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionKeepTime2Combo.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionKeepTime3Combo.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionInfinite1Cb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionInfinite2Cb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionInfinite3Cb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionKeepTime1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionKeepTime2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionKeepTime3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionGraceDays1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());

            uiExtendedRetentionDays1Lb.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());

            uiExtendedRetentionGraceDays2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());

            uiExtendedRetentionDays2Lb.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionGraceDays3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionDays3Lb.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            uiExtendedRetentionGraceDays1Combo.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected());
            uiExtendedRetentionGraceDays2Combo.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected());
            uiExtendedRetentionGraceDays3Combo.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected());
            // This repeats the infinite-box handlers' rule so that a full recompute gives the same
            // result as toggling the boxes one at a time.
            uiExtendedRetentionDays1Ntf.setEnabled(uiExtendedRetentionRule1Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite1Cb.isSelected());
            uiExtendedRetentionDays2Ntf.setEnabled(uiExtendedRetentionRule2Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite2Cb.isSelected());
            uiExtendedRetentionDays3Ntf.setEnabled(uiExtendedRetentionRule3Cb
                    .isSelected()
                    && !uiExtendedRetentionInfinite3Cb.isSelected());
            selectJobsPreviousTierCB
                    .setEnabled(uiExtendedRetentionRule2Cb.isSelected());

            mLabelForAllRules.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            mRadioRetentionFirst.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            mRadioRetentionLast.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_weekStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_weekStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthDayStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_monthDayStartsOnComboBox
                    .setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            m_dayStartsAt.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
            startTimeChooser.setEditable(uiExtendedRetentionRule1Cb.isSelected());
            startTimeChooser.setEnabled(uiExtendedRetentionRule1Cb.isSelected());

            // For snap copies these two boxes keep their current enabled state and are not
            // switched on here.
            if (!isSnapCopy()) {
                enableJustInTimeAgingCB.setEnabled(true);
                doNotRetainIncrDiffCB.setEnabled(true);
            }
        }

        // Managed disk space is not available for these dedupe / extended copy options
        if (isSiloCopy() || copy.getDedupeOption(2097152)
                || copy.getExtendedOption(1)) {
            enableJustInTimeAgingCB.setSelected(false);
            enableJustInTimeAgingCB.setEnabled(false);
        }

        // This test runs after every branch, so it can undo the enabling done above. A box that is
        // already checked is left with the enabled state that earlier steps gave it.
        if (((isSingleInstancing() || isUsingGlobalDedupPolicy()) && !enableJustInTimeAgingCB
                .isSelected())) {
            enableJustInTimeAgingCB.setEnabled(false);
        }

        // This reads the radio button's current state, so it is evaluated whatever branch ran
        // above.
        retentionByJobsNtf.setEnabled(retainByJobsRB.isEnabled()
                && retainByJobsRB.isSelected());

        // Is called last so that it sees the enabled states set above.
        changeStatusOfTimeChooser();
    }

    /**
     * This is the archiver counterpart of the basic-retention part of the recompute. status true
     * disables the archiver days field and its label. status false re-enables them, and makes the
     * field editable, only while archiverInfiniteCB is clear.
     */
    private void enableDisableOptionsUponArchiverInfiniteCBSelection(
            boolean status, boolean resetRules) {
        if (status) {
            uiBasicArchiverRetentionDaysNtf.setEnabled(false);
            uiBasicArchiverRetentionDaysLb.setEnabled(false);
        } else if (!archiverInfiniteCB.isSelected()) {
            uiBasicArchiverRetentionDaysNtf.setEnabled(true);
            uiBasicArchiverRetentionDaysNtf.setEditable(true);
            uiBasicArchiverRetentionDaysLb.setEnabled(true);
        }
    }

}
