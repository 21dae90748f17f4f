/*
 * Holds the retention controls for a storage copy and decides whether the user has changed its
 * retention settings. Both modified checks build a fresh rule set from the controls through
 * getCopyRetentionRuleXML, store it in newRetentionRules, and compare it field by field with
 * oldRetentionRules through a chain of null-aware compare helpers. itemStateChanged sends each
 * control's item event to a handler that enables, disables or resets the dependent
 * extended-retention controls, so the active controls always follow the current choices. copy must
 * be set before isRetentionRulesModified runs, because that method reads its extended options.
 */
package telnerex.mediamanagement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.App.ExtendedRetentionRule;
import telnerex.msgs.App.ExtendedRule;
import telnerex.msgs.App.FinancialCalendarXML;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.RetentionFlags;
import telnerex.msgs.App.RetentionRules;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Implements both listener interfaces so one instance can serve as the listener for its own
 * controls; item events are routed through itemStateChanged below.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener
{
    /**
     * Read by isRetentionRulesModified for its extended option bits, so it must be non-null before
     * that call.
     */
    protected CopyNode copy;
    /**
     * Baseline that the current control state is compared against; null is allowed and counts as
     * equal only to a null new rule set.
     */
    protected RetentionRules oldRetentionRules;
    /**
     * Overwritten by every modified check with the rules just built from the controls, so it holds
     * the last state that was compared.
     */
    protected RetentionRules newRetentionRules;
    /**
     * Not part of the rule set; isRetentionRulesModified compares it against a bit in copy's
     * extended options instead.
     */
    protected JCheckBox inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
    /**
     * Accepts only digits in the range 1 to 99999 and starts at "1"; only rule 3's row uses it,
     * and it is enabled only while that row is active and its infinite box is clear.
     */
    private JNumericTextField uiExtendedRetentionDays3Ntf = new JNumericTextField("1",
            new NumericDocument(1L, 99999L));
    /**
     * The three rule checkboxes are matched by number with an infinite box, a keep-time combo, a
     * grace-days combo and their labels; the rule 3 handler turns that numbered row on or off as a
     * unit.
     */
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    private JRadioButton archiverInfiniteCB = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    private JRadioButton archiverRetainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4
            .getI18n());
    private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite3Cb = new JCheckBox(INFINITE_SLASH_SPACE);
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));
    private JSLabel uiExtendedRetentionKeepTime3Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());
    /**
     * The rule handlers switch the text of these labels between grace-days wording and
     * every-X-hours wording.
     */
    private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);
    private JSLabel uiExtendedRetentionDays2Lb = new JSLabel(str_days);
    private JSLabel uiExtendedRetentionDays3Lb = new JSLabel(str_days);
    private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false));
    private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier
            .getI18n());
    /**
     * While this is selected and selectJobsPreviousTierCB is clear, grace controls are disabled
     * for every rule whose keep-time id is not 262144; selecting mRadioRetentionLast instead
     * re-runs the keep-time handlers so those controls can come back.
     */
    private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank
            .First_full_backup_of_time_period.getI18n());
    private JRadioButton mRadioRetentionLast = new JRadioButton(MediamanagementStringBank
            .Last_full_backup_of_time_period.getI18n());

    public boolean isRetentionRulesModified()
    {
        // One statement both stores the new rules in the field, so callers can read them
        // afterwards, and keeps a local copy for the comparison.
        RetentionRules rr = newRetentionRules = getCopyRetentionRuleXML();
        boolean flag = !compareRetentionRules(oldRetentionRules, rr);
        // The option bit is checked only when the rule sets match, since any rule difference
        // already makes the answer true.
        if (!flag)
        {
            // 0x400000 is the copy's inherit-pinned-jobs option bit
            if ((copy.getExtendedOptions() & 0x400000) > 0 != inheritPinJobCB.isSelected())
            {
                // Reached when the stored bit and the checkbox disagree, for example options
                // 0x400001 with the box cleared gives true != false, so the copy counts as
                // modified.
                flag = true;
            }
        }
        return flag;
    }


    /**
     * A narrower test than isRetentionRulesModified: the inherit-pinned-jobs box is ignored, and
     * among the retention flags only extended-retention-first and select-jobs-from-previous-tier
     * are compared, so toggling data aging alone reports no change.
     */
    public boolean isRetentionRulesModifiedForDADisabledCheck()
    {
        newRetentionRules = getCopyRetentionRuleXML();
        return !compareRetentionRulesForDADisableCheck(oldRetentionRules, newRetentionRules);
    }


    private boolean compareRetentionRulesForDADisableCheck(RetentionRules oldRR, RetentionRules newRR)
    {
        // XOR is true when exactly one side is null, which counts as a difference; the next test
        // makes two nulls equal, so from there on both sides are non-null.
        if ((oldRR == null) ^ (newRR == null))
            return false;

        if ((oldRR == null) && (newRR == null))
            return true;

        // The && chain short-circuits at the first mismatch; every nested getter is called with
        // the same false argument on both sides, so old and new values are read the same way.
        boolean result = ((oldRR.getRetainBackupDataForDays() == newRR.getRetainBackupDataForDays()) &&
                (oldRR.getRetainBackupDataForCycles() == newRR.getRetainBackupDataForCycles()) &&
                (oldRR.getRetainArchiverDataForDays() == newRR.getRetainArchiverDataForDays()) &&
                (oldRR.getJobs() == newRR.getJobs()) &&
                (oldRR.getSkipAgingEnableDateTime() == newRR.getSkipAgingEnableDateTime()) &&
                (oldRR.getSkipAgingEnableTimeZone() == newRR.getSkipAgingEnableTimeZone()) &&
                compareRetentionFlagsForDADisabledCheck(oldRR.getRetentionFlags(), newRR.getRetentionFlags()) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleOne(false),
                        newRR.getExtendedRetentionRuleOne(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleTwo(false),
                        newRR.getExtendedRetentionRuleTwo(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleThree(false),
                        newRR.getExtendedRetentionRuleThree(false)) &&
                compareFinancialCalendarXML(oldRR.getFinancialCalendarXML(false),
                        newRR.getFinancialCalendarXML(false)));
        return result;
    }


    /**
     * Identical to the check above except that compareRetentionFlags checks six flags instead of
     * two; isRetentionRulesModified uses this stricter version.
     */
    private boolean compareRetentionRules(RetentionRules oldRR, RetentionRules newRR)
    {
        if ((oldRR == null) ^ (newRR == null))
            return false;

        if ((oldRR == null) && (newRR == null))
            return true;

        boolean result = ((oldRR.getRetainBackupDataForDays() == newRR.getRetainBackupDataForDays()) &&
                (oldRR.getRetainBackupDataForCycles() == newRR.getRetainBackupDataForCycles()) &&
                (oldRR.getRetainArchiverDataForDays() == newRR.getRetainArchiverDataForDays()) &&
                (oldRR.getJobs() == newRR.getJobs()) &&
                (oldRR.getSkipAgingEnableDateTime() == newRR.getSkipAgingEnableDateTime()) &&
                (oldRR.getSkipAgingEnableTimeZone() == newRR.getSkipAgingEnableTimeZone()) &&
                compareRetentionFlags(oldRR.getRetentionFlags(), newRR.getRetentionFlags()) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleOne(false),
                        newRR.getExtendedRetentionRuleOne(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleTwo(false),
                        newRR.getExtendedRetentionRuleTwo(false)) &&
                compareExtendedRetentionRule(oldRR.getExtendedRetentionRuleThree(false),
                        newRR.getExtendedRetentionRuleThree(false)) &&
                compareFinancialCalendarXML(oldRR.getFinancialCalendarXML(false),
                        newRR.getFinancialCalendarXML(false)));
        return result;
    }

    //Financial Calendar
    private boolean compareFinancialCalendarXML(FinancialCalendarXML oldFC, FinancialCalendarXML newFC)
    {
        if ((oldFC == null) ^ (newFC == null))
            return false;

        if ((oldFC == null) && newFC == null)
            return true;

        // Calendars match only when calendar id, month start, minutes since day start and week
        // start day are all equal.
        if ((oldFC.getCalendarId() == newFC.getCalendarId()) &&
                (oldFC.getMonthStartsOn() == newFC.getMonthStartsOn()) &&
                (oldFC.getMinutesSinceDayStarts() == newFC.getMinutesSinceDayStarts()) &&
                compareWeekDayStartsOn(oldFC.getWeekStartsOn(), newFC.getWeekStartsOn())
                ) {
            return true;
        } else
            return false;
    }

    private boolean compareWeekDayStartsOn(DayOfTheWeek oldDOTW, DayOfTheWeek newDOTW)
    {
        if ((oldDOTW == null) ^ (newDOTW == null))
            return false;

        if ((oldDOTW == null) && (newDOTW == null))
            return true;
        // Both days are non-null here, so they are compared by enum value alone.
        return (oldDOTW.getEnumValue() == newDOTW.getEnumValue());

    }
    //Financial Calendar ends here


    private boolean compareExtendedRetentionRule(ExtendedRetentionRule oldERR, ExtendedRetentionRule newERR)
    {
        if ((oldERR == null) ^ (newERR == null))
            return false;

        if ((oldERR == null) && (newERR == null))
            return true;

        // Scalar fields are compared by value and the rule name with equals; the enabled flag and
        // the rule kind go through the null-aware helpers, so a null on just one side counts as a
        // difference.
        return ((oldERR.getEndDays() == newERR.getEndDays()) &&
                (oldERR.getGraceDays() == newERR.getGraceDays()) &&
                (oldERR.getEveryXHours() == newERR.getEveryXHours()) &&
                oldERR.getRulename().equals(newERR.getRulename()) &&
                compareFlagEnum(oldERR.getIsEnabled(), newERR.getIsEnabled()) &&
                compareExtendedRule(oldERR.getRule(), newERR.getRule()));
    }


    private boolean compareExtendedRule(ExtendedRule oldER, ExtendedRule newER)
    {
        if ((oldER == null) ^ (newER == null))
            return false;

        if ((oldER == null) && (newER == null))
            return true;

        // Both values are non-null here and are compared by enum value.
        return (oldER.getEnumValue() == newER.getEnumValue());
    }


    private boolean compareRetentionFlags(RetentionFlags oldRF, RetentionFlags newRF)
    {
        if ((oldRF == null) ^ (newRF == null))
            return false;

        if ((oldRF == null) && (newRF == null))
            return true;

        // All six flags must match; a flag that is null on both sides counts as equal through
        // compareFlagEnum.
        return ((compareFlagEnum(oldRF.getExtendedRetentionFirst(false), newRF.getExtendedRetentionFirst(false)) &&
                (compareFlagEnum(oldRF.getEnableDataAging(false), newRF.getEnableDataAging(false))) &&
                (compareFlagEnum(oldRF.getEnableManagedDiskSpace(false), newRF.getEnableManagedDiskSpace(false))) &&
                (compareFlagEnum(oldRF.getSelectJobsFromPreviousTier(false), newRF.getSelectJobsFromPreviousTier(false))) &&
                (compareFlagEnum(oldRF.getRetainFullAndLastDifferential(false),
                        newRF.getRetainFullAndLastDifferential(false))) &&
                (compareFlagEnum(oldRF.getIgnoreJobDependencyCheck(false), newRF.getIgnoreJobDependencyCheck(false))))
        );
    }

    private boolean compareRetentionFlagsForDADisabledCheck(RetentionFlags oldRF, RetentionFlags newRF)
    {
        if ((oldRF == null) ^ (newRF == null))
            return false;

        if ((oldRF == null) && (newRF == null))
            return true;

        // Only these two flags take part, so changes to data aging, managed disk space, retaining
        // full and last differential, or ignoring the job dependency check are not reported by the
        // disabled-check path.
        return ((compareFlagEnum(oldRF.getExtendedRetentionFirst(false), newRF.getExtendedRetentionFirst(false)) &&
                (compareFlagEnum(oldRF.getSelectJobsFromPreviousTier(false), newRF.getSelectJobsFromPreviousTier(false))))
        );
    }

    /**
     * Protected so subclasses can reuse the same rule: two nulls are equal, one null differs, and
     * otherwise the enum values decide.
     */
    protected boolean compareFlagEnum(FlagEnum oldFE, FlagEnum newFE)
    {
        if ((oldFE == null) ^ (newFE == null))
            return false;

        if ((oldFE == null) && (newFE == null))
            return true;

        return (oldFE.getEnumValue() == newFE.getEnumValue());
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {
        // Branches test the source by identity in order and the first match wins, so each event
        // runs exactly one branch.
        Object source = e.getSource();

        if (source == infiniteCb)
        {
            // A change to infinite retention updates its dependent fields and then the
            // ignore-job-dependency box, which gets a null second argument.
            itemStateChangedForInfiniteCbField(e);
            actionUpdateIgnoreJobDependCb(e, null);
        }

        else if (source == archiverInfiniteCB)
        {
            itemStateChangedForArchiverInfiniteCbField(e);
        }

        else if (source == spoolCopyRB)
        {
            // A spool copy change reuses both infinite handlers, then locks the archiver retention
            // choices while spool copy is selected and unlocks them when it is not.
            itemStateChangedForInfiniteCbField(e);
            itemStateChangedForArchiverInfiniteCbField(e);
            if (spoolCopyRB.isSelected())
            {
                archiverInfiniteCB.setEnabled(false);
                archiverRetainForRB.setEnabled(false);
            }
            else
            {
                archiverInfiniteCB.setEnabled(true);
                archiverRetainForRB.setEnabled(true);
            }
            actionUpdateIgnoreJobDependCb(e, null);
        }

        else if (source == uiExtendedRetentionRule1Cb)
        {
            itemStateChangedForExtendedRetentionRule1CbField(e);
        }

        else if (source == uiExtendedRetentionRule2Cb)
        {
            itemStateChangedForExtendedRetentionRule2CbField(e);
        }

        else if (source == uiExtendedRetentionRule3Cb)
        {
            itemStateChangedForExtendedRetentionRule3CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite1Cb)
        {
            itemStateChangedForExtendedRetentionInfinite1CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite2Cb)
        {
            itemStateChangedForExtendedRetentionInfinite2CbField(e);
        }

        else if (source == uiExtendedRetentionInfinite3Cb)
        {
            itemStateChangedForExtendedRetentionInfinite3CbField(e);
        }

        else if (source == uiExtendedRetentionKeepTime1Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime1Combo(e);
        }
        else if (source == uiExtendedRetentionKeepTime2Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime2Combo(e);
        }
        else if (source == uiExtendedRetentionKeepTime3Combo)
        {
            itemStateChangedForExtendedRetentionKeepTime3Combo(e);
        }
        else if (source == mRadioRetentionFirst)
        {
            // Item events fire on both select and deselect, so the isSelected test limits this to
            // selecting "first", and only while the previous-tier box is clear.
            if ((mRadioRetentionFirst.isSelected()) && (!selectJobsPreviousTierCB.isSelected()))
            {
                // Each keep-time combo must have an IdNameItem selected, or the cast fails; any
                // rule whose id is not 262144 has its grace controls disabled and reset to index
                // 0, while a rule with id 262144 keeps them as they are.
                int combo1IdValue = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
                if (combo1IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                }

                int combo2IdValue = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
                if (combo2IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                    uiExtendedRetentionDays2Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                }

                int combo3IdValue = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
                if (combo3IdValue != 262144)
                {
                    uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                }
            }
        }
        else if ((source == mRadioRetentionLast) && mRadioRetentionLast.isSelected())
        {
            itemStateChangedForExtendedRetentionKeepTime1Combo(e);
            itemStateChangedForExtendedRetentionKeepTime2Combo(e);
            itemStateChangedForExtendedRetentionKeepTime3Combo(e);
        }
    }


    /**
     * Runs changeStatusOfTimeChooser first on every toggle, whatever the new state of the box.
     */
    private void itemStateChangedForExtendedRetentionRule3CbField(ItemEvent e)
    {
        changeStatusOfTimeChooser();
        if (e.getStateChange() == ItemEvent.SELECTED)
        {

            // Rule 3 can be switched on only when rule 2 is checked and its keep-time id is not 0;
            // otherwise an error is shown and the box is cleared again.
            int combo2IdValue = ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId();
            if (uiExtendedRetentionRule2Cb.isSelected() && (combo2IdValue != 0))
            {
                // Each control follows rule 3's enabled state, so a row whose checkbox is disabled
                // stays disabled even when checked; the days field is also kept off while the
                // infinite box is ticked.
                uiExtendedRetentionInfinite3Cb.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionDays3Ntf.setEnabled(!uiExtendedRetentionInfinite3Cb.isSelected() &&
                        uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionKeepTime3Lb.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());
                uiExtendedRetentionKeepTime3Combo.setEnabled(uiExtendedRetentionRule3Cb.isEnabled());

                int combo3IdValue = ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId();
                // Grace controls become active only when rule 3's keep-time id is not 2, and the
                // first-full-backup mode is not in effect, meaning "first" is not selected or the
                // previous-tier box is checked.
                if (combo3IdValue != 2 && 
                	(!(mRadioRetentionFirst.isSelected()) || (selectJobsPreviousTierCB.isSelected())))
                {
                    if (combo3IdValue == 524288 && 
                    	(mRadioRetentionFirst.isSelected()) && (!selectJobsPreviousTierCB.isSelected()))
                    {
                        uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                        uiExtendedRetentionDays3Lb.setEnabled(false);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    }
                    else if (combo2IdValue != 262144 && 
                    	(!(mRadioRetentionFirst.isSelected()) || (selectJobsPreviousTierCB.isSelected())))
                    {
                        uiExtendedRetentionDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                        uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    }
                    else
                    {
                        uiExtendedRetentionDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(true);
                        uiExtendedRetentionGraceDays3Lb.setText(MediamanagementStringBank.
                                Every_X_Hours.getI18n());
                        uiExtendedRetentionDays3Lb.setText(MediamanagementStringBank.Every_X_Hours2.
                                getI18n());
                        uiExtendedRetentionGraceDays3Combo.setEnabled(true);
                    }
                }
                else
                {
                    // Disables the grace controls without resetting their selection, so the
                    // earlier value is still there if they are enabled again.
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                }

            }
            else
            {
                // The error dialog is posted with invokeLater so it opens after the current event
                // has finished; clearing the box on the next line then, with this panel as its
                // item listener, comes back into this method as a deselect.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key109.getI18n());
                    }
                });
                uiExtendedRetentionRule3Cb.setSelected(false);
            }
        }
        else
        {
            // A deselect disables the whole rule 3 row and resets only the grace combo to index 0;
            // the keep-time combo and the days field keep their values.
            uiExtendedRetentionInfinite3Cb.setEnabled(false);
            uiExtendedRetentionDays3Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime3Lb.setEnabled(false);
            uiExtendedRetentionKeepTime3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
            uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
            uiExtendedRetentionDays3Lb.setEnabled(false);
        }
    }

}
