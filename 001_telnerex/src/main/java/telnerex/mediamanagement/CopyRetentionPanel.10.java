/*
 * Holds the retention controls for a storage policy copy and turns them into the values callers
 * read back. actionPerformed compares each event's source with the panel's own controls and
 * enables, disables, resets or reverts related controls, sometimes after a warning or a yes/no
 * prompt. The getters read the same radio buttons and numeric fields with a fixed precedence:
 * infinite gives -1, spool copy gives 0, and otherwise the entered numbers are used, with defaults
 * filled in for non-primary copies. copy and deviceNode must be set before any event or getter
 * runs, because both are dereferenced without a null check.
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
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.RetentionRules;
import telnerex.msgs.App.StoragePolicyCopyExtendedFlags;
import telnerex.net.IdNameItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as the action listener for its own controls, so every branch of actionPerformed depends on
 * the same component instances being registered. The checks isSnapCopy, isSiloCopy, isPrimary and
 * their relatives are used here but not defined in this class.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener
{
    /**
     * Read in actionPerformed for dedupe option 2097152 and extended option 1, and in
     * isArchiverRetentionSupported, so it must be non-null before the panel is used.
     */
    protected CopyNode copy;
    /**
     * Only isArchiverRetentionSupported reads it in this class, through isERPolicy.
     */
    protected DeviceNode deviceNode;
    protected RetentionRules newRetentionRules; // holds the retention details...
    
    
    /**
     * getRetentionDays does not read this flag, so days still come from the fields while cycles
     * are forced to 0.
     */
    private boolean isRetentionCyleIgnored = false; // when set, getRetentionCycles() returns 0
    
    protected JCheckBox enableJustInTimeAgingCB = new JCheckBox(MediamanagementStringBank.Enable_Managed_Disk_Space_for_magnetic_data.getI18n());
    protected JCheckBox inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
    /**
     * The range starts at 0 because a zero here is allowed; the getters supply defaults when days
     * and cycles are both 0 on a non-primary copy.
     */
    protected JNumericTextField uiBasicRetentionDaysNtf = new JNumericTextField("0", new NumericDocument(0L, 99999L));
    /**
     * Starts at 365 with a document minimum of 1, yet getArchiverRetentionDays still handles a 0
     * read and writes 365 back into this field.
     */
    private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365", new NumericDocument(1L, 99999L));
    /**
     * The cycle count is limited to 0..9999 and starts at 1.
     */
    protected JNumericTextField uiBasicRetentionCyclesNtf = new JNumericTextField("1", new NumericDocument(0L, 9999L));
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // Check box for 1st retention rule
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // Check box for 2nd retention rule
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n()); // Check box for 3rd retention rule
    /**
     * When selected, this takes precedence over spool and the numeric fields in both
     * getRetentionCycles and getRetentionDays, which then return -1.
     */
    protected JRadioButton infiniteCb = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    private JRadioButton archiverInfiniteCB =  new JRadioButton(StringBank.INFINITE.getI18n() + " ");
    protected JRadioButton retainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    /**
     * When selected, every retention getter returns 0 unless an earlier check has already
     * returned.
     */
    protected JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Spool_Copy_3No_Retention4.getI18n());
    protected JRadioButton retainByJobsRB = new JRadioButton(MediamanagementStringBank.Retain_By_No_Of_Jobs.getI18n());
    /**
     * The upper bound equals Integer.MAX_VALUE, so getInt always fits in an int; the value is read
     * only while retainByJobsRB is selected.
     */
    protected JNumericTextField retentionByJobsNtf = new JNumericTextField("24", new NumericDocument(1L, 2147483647L));
    /**
     * Each handler casts the selected item to IdNameItem and calls getId, so these combos must
     * always have an IdNameItem selected, or the cast or the call fails.
     */
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false)); // Cycles/days combo box for 1st retention rule
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false)); // Cycles/days combo box for 2nd retention rule
    private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false)); // Cycles/days combo box for 3rd retention rule
    private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays3Lb = new JSLabel(str2);    
    private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days); // label for combo box in 1st retention rule
    private JSLabel uiExtendedRetentionDays2Lb = new JSLabel(str_days); // label for combo box in 2nd retention rule
    private JSLabel uiExtendedRetentionDays3Lb = new JSLabel(str_days); // label for combo box in 3rd retention rule
    /**
     * Handlers treat index 0 as the reset value: disabling a rule's grace days always selects
     * index 0 first, so the stored value matches the disabled look.
     */
    private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false)); // Grace days combo box for 1st retention rule
    private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false)); // Grace days combo box for 2nd retention rule
    private SComboBox uiExtendedRetentionGraceDays3Combo = new SComboBox(new SortedComboBoxModel(false)); // Grace days combo box for 3rd retention rule
    /**
     * Checking or unchecking this box makes actionPerformed enable or reset the grace-day controls
     * of each checked rule, based on that rule's keep-time id.
     */
    private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());
    /**
     * First and Last form a pair: if the user declines the prompt after choosing First, the
     * handler selects Last again.
     */
    private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank.First_full_backup_of_time_period.getI18n());
    private JRadioButton mRadioRetentionLast = new JRadioButton(MediamanagementStringBank.Last_full_backup_of_time_period.getI18n());
    

    /**
     * Branches are chosen by comparing the event source with == against the panel's own controls,
     * so only those instances are handled and any other source is ignored. Most branches change
     * only enabled or selected state; the getters read that state later.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == retainForRB)
        {
            // Re-enables the three rule checkboxes, which the rule-1 handler can disable, and
            // makes both basic fields editable again.
            if(retainForRB.isSelected() == true)
            {
                uiExtendedRetentionRule1Cb.setEnabled(true);
                uiExtendedRetentionRule2Cb.setEnabled(true);
                uiExtendedRetentionRule3Cb.setEnabled(true);         
                uiBasicRetentionDaysNtf.setEnabled(true);
                uiBasicRetentionDaysNtf.setEditable(true);
                uiBasicRetentionCyclesNtf.setEnabled(true);
                uiBasicRetentionCyclesNtf.setEditable(true);
                
                // For snap copies the managed disk space checkbox keeps whatever state it already
                // has.
                if(isSnapCopy() == false )
                {
                    // Any one of silo, single instancing, global dedup policy, extended option 1
                    // or an auxcopy policy forces the checkbox off and unchecked, so such copies
                    // never keep it selected.
                    if(isSiloCopy() == true
                            || isSingleInstancing() == true
                            || isUsingGlobalDedupPolicy() == true
                            || copy.getExtendedOption(1)
                            || isUsingAuxcopyPolicy())
                    {
                        enableJustInTimeAgingCB.setEnabled(false);
                        enableJustInTimeAgingCB.setSelected(false);
                    }
                    else
                    {
                        // The silo, single instancing and global dedup checks are already false at
                        // this point, so cloud storage alone decides; for cloud storage the
                        // checkbox is left as it was, neither enabled nor disabled.
                        if(isSiloCopy() == false &&
                                isCloudStorage() == false &&
                                isSingleInstancing() == false &&
                                isUsingGlobalDedupPolicy() == false)
                        {
                            enableJustInTimeAgingCB.setEnabled(true);
                        }
                    }
                }
            }
            // The jobs field tracks retainByJobsRB, so it goes disabled when this button fires
            // while by-jobs is not selected.
            retentionByJobsNtf.setEnabled(retainByJobsRB.isSelected());
            // Hands this event to actionUpdateIgnoreJobDependCb with a null first argument; the
            // by-jobs and cycles-field branches do the same.
            actionUpdateIgnoreJobDependCb(null, ae);
        }
        else if(ae.getSource() == retainByJobsRB )
        {
            if(retainByJobsRB.isSelected() == true)
            {
                // Only disables the day and cycle fields; their values stay, and the getters still
                // read them in the by-jobs path.
                uiBasicRetentionDaysNtf.setEnabled(false);
                uiBasicRetentionCyclesNtf.setEnabled(false);
                // The warning is shown every time by-jobs becomes selected, before the jobs field
                // is enabled.
                Utilities.showInfoMessage(this, MediamanagementStringBank.Data_Restorability_Not_Guaranteed.getI18n(), StringBank.WARNING.getI18n());
            }
            retentionByJobsNtf.setEnabled(retainByJobsRB.isSelected());
            actionUpdateIgnoreJobDependCb(null, ae);
        }
        else if(ae.getSource() == enableJustInTimeAgingCB)
        {
            // Selecting managed disk space while dedupe option 2097152 is set shows an error and
            // clears the box at once, so that combination is never kept.
            if((enableJustInTimeAgingCB.isSelected() == true) && (copy.getDedupeOption(2097152) == true) )
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key370.getI18n());
                enableJustInTimeAgingCB.setSelected(false);
            }
        }
        else if (ae.getSource() == mRadioRetentionFirst)
        {
            if (mRadioRetentionFirst.isSelected() == true)
            {
                // keepTimeMatch becomes 1 only when rule 1 is checked, rule 2 is unchecked and
                // rule 1's keep-time id is 262144; in that case, or when selectJobsPreviousTierCB
                // is checked, no prompt is shown.
                int keepTimeMatch = 0;
                if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144 &&
                   (!uiExtendedRetentionRule2Cb.isSelected()) && (uiExtendedRetentionRule1Cb.isSelected()))
                    keepTimeMatch = 1;
                if (!selectJobsPreviousTierCB.isSelected()  && ( keepTimeMatch == 0))
                {
                    // A return of 0 is taken as acceptance; any other answer selects Last again
                    // further down.
                    if(0 == Utilities.showYesNoMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key164.getI18n(), StringBank.CONFIRM.getI18n()))
                    {
                        // Each rule whose keep-time id is not 262144 loses its grace days: the
                        // combo is reset to index 0 and disabled with both labels, whether or not
                        // that rule's checkbox is checked.
                        if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                            uiExtendedRetentionDays1Lb.setEnabled(false);
                        }
                        if (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                            uiExtendedRetentionDays2Lb.setEnabled(false);
                        }
                        if (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144)
                        {
                            uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                            uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                            uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                            uiExtendedRetentionDays3Lb.setEnabled(false);
                        }
                    }
                    else
                        mRadioRetentionLast.setSelected(true);
                }
            }
        }
        else if (ae.getSource() == selectJobsPreviousTierCB)
        {
            // Unchecking affects only rules that are checked, have keep-time id 524288 and do not
            // have Last selected; their grace days are reset and disabled.
            if (selectJobsPreviousTierCB.isSelected() == false)
            {
                if (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule1Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                }
                if (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule2Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                    uiExtendedRetentionDays2Lb.setEnabled(false);
                }
                if (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 524288  &&
                        (uiExtendedRetentionRule3Cb.isSelected()) && (mRadioRetentionLast.isSelected() == false))
                {
                    uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                    uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                    uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                    uiExtendedRetentionDays3Lb.setEnabled(false);
                }
            }
            // Both the if and the else-if below enable the same controls, so in effect a checked
            // rule gets its grace days enabled whenever its keep-time id is not 2. For example, a
            // checked rule with id 262144 fails the first test but passes the else-if.
            if (selectJobsPreviousTierCB.isSelected() == true)
            {
                // to display cycles/days combo box..
                if (((uiExtendedRetentionGraceDays1Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule1Cb.isSelected())) && // rule1 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 524288)))
                {
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays1Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule1Cb.isSelected()))  // rule1 is selected
                {
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays1Lb.setEnabled(true); // enable days label
                }
                if (((uiExtendedRetentionGraceDays2Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule2Cb.isSelected())) && // rule2 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 524288)))
                {
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays2Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule2Cb.isSelected()))  // rule2 is selected
                {
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays2Lb.setEnabled(true); // enable days label
                }
                if (((uiExtendedRetentionGraceDays3Combo.getSelectedIndex() == 0) && // days cycles not selected
                        (uiExtendedRetentionRule3Cb.isSelected())) && // rule3 is selected
                        ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144)) &&
                        (((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 524288))
                
                {
                    uiExtendedRetentionGraceDays3Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays3Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays3Lb.setEnabled(true); // enable days label
                }
                else if ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 2) && // other options selected
                        (uiExtendedRetentionRule3Cb.isSelected()))  // rule3 is selected
                {
                    uiExtendedRetentionGraceDays3Combo.setEnabled(true); // enable days combo box
                    uiExtendedRetentionGraceDays3Lb.setEnabled(true); // enable grace days label
                    uiExtendedRetentionDays3Lb.setEnabled(true); // enable days label
                }
            }
            else
            {
                // This runs after the id 524288 block above, so with First selected every checked
                // rule whose id is not 262144 is reset, including one already reset there.
                if (mRadioRetentionFirst.isSelected() == true)
                {
                    if ((((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule1Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                        uiExtendedRetentionDays1Lb.setEnabled(false);
                    }
                    if ((((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule2Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays2Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                        uiExtendedRetentionDays2Lb.setEnabled(false);
                    }
                    if ((((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() != 262144) &&
                            (uiExtendedRetentionRule3Cb.isSelected()))
                    {
                        uiExtendedRetentionGraceDays3Combo.setSelectedIndex(0);
                        uiExtendedRetentionGraceDays3Combo.setEnabled(false);
                        uiExtendedRetentionGraceDays3Lb.setEnabled(false);
                        uiExtendedRetentionDays3Lb.setEnabled(false);
                    }
                }
            }
        }
        else if(ae.getSource() == uiExtendedRetentionRule1Cb)
        {
            // When dedupe option 2097152 is set or the copy is a silo copy, checking rule 1 is
            // refused: an error is shown, all three rule boxes are disabled and rule 1 is
            // unchecked. The boxes stay disabled until the retainForRB handler enables them again.
            if(copy.getDedupeOption(2097152) && uiExtendedRetentionRule1Cb.isSelected())
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key365.getI18n());
                uiExtendedRetentionRule1Cb.setEnabled(false);
                uiExtendedRetentionRule2Cb.setEnabled(false);
                uiExtendedRetentionRule3Cb.setEnabled(false);
                uiExtendedRetentionRule1Cb.setSelected(false);
                // Returning here skips the confirmation branch, which would otherwise treat the
                // forced uncheck as the user turning the rule off.
                return;
            }
            else if(isSiloCopy() && uiExtendedRetentionRule1Cb.isSelected())
            {
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key365.getI18n());
                uiExtendedRetentionRule1Cb.setEnabled(false);
                uiExtendedRetentionRule2Cb.setEnabled(false);
                uiExtendedRetentionRule3Cb.setEnabled(false);
                uiExtendedRetentionRule1Cb.setSelected(false);
                return;
            }
            else if (uiExtendedRetentionRule1Cb.isSelected() == false) // confirming user decision for disabling this rule
            {
                // Unchecking rule 1 asks for confirmation; any answer other than 0 checks the rule
                // again.
                if (Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key185.getI18n(), StringBank.CONFIRMATION_1.getI18n(), 2) != 0)
                {
                    uiExtendedRetentionRule1Cb.setSelected(true);
                    return;
                }
            }
        }
        else if(ae.getSource() == uiBasicRetentionCyclesNtf)
        {
            // Fires on the cycles field's own action event, so typing alone does not trigger this.
            actionUpdateIgnoreJobDependCb(null, ae);
        }
    }

    /**
     * Precedence is the ignore flag (0), then infinite (-1), then spool (0), then the cycles
     * field. A non-primary copy with 0 days and 0 cycles gets 1 cycle, matching the 30 days from
     * getRetentionDays; a primary copy with the same input returns 0.
     */
    public int getRetentionCycles()
    {
        if(isRetentionCyleIgnored() == true)
        {
            return 0;
        }

        int retentionCycles = 0;

        if(infiniteCb.isSelected() == true)
        {
            retentionCycles = -1;
        }
        else if(spoolCopyRB.isSelected() == true)
        {
            retentionCycles = 0;
        }
        else
        {
            // Both branches read the same field; only the non-by-jobs branch applies the default,
            // so by-jobs with 0 cycles returns 0.
            if(retainByJobsRB.isSelected() == true)
            {
                retentionCycles = uiBasicRetentionCyclesNtf.getInt();
            }
            else
            {
                retentionCycles = uiBasicRetentionCyclesNtf.getInt();
                int retentionDays = uiBasicRetentionDaysNtf.getInt();

                // The day field is read here only for the default check; getRetentionDays applies
                // the matching rule on its side.
                if (retentionCycles == 0 && retentionDays == 0 && isPrimary() == false)
                {
                    retentionCycles = 1;
                }
            }
        }

        return retentionCycles;
    }

    /**
     * Uses the same precedence as getRetentionCycles but ignores isRetentionCyleIgnored. For
     * example, with the ignore flag set and 14 in the day field, cycles come back as 0 and days as
     * 14.
     */
    public int getRetentionDays()
    {
        int retentionDays = 0;
        if (infiniteCb.isSelected() == true)
        {
            retentionDays = -1;
        }
        else if (spoolCopyRB.isSelected() == true)
        {
            retentionDays = 0;
        }
        else
        {
            if (retainByJobsRB.isSelected() == true)
            {
                retentionDays = uiBasicRetentionDaysNtf.getInt();
            }
            else
            {
                retentionDays = uiBasicRetentionDaysNtf.getInt();
                // Reads the cycles field directly rather than calling getRetentionCycles, so the
                // ignore flag and the 1-cycle default play no part here; 0 in both fields on a
                // non-primary copy gives 30 days.
                if (uiBasicRetentionCyclesNtf.getInt() == 0 && retentionDays == 0 && isPrimary() == false)
                {
                    retentionDays = 30;
                }
            }
        }
        return retentionDays;
    }
    
    /**
     * Returns -1 both when archiver retention is unsupported and when archiver-infinite is
     * selected, so the return value alone cannot tell these two apart.
     */
    public int getArchiverRetentionDays()
    {
        if(isArchiverRetentionSupported() == false)
        {
            return -1;
        }
        // The field is read before the radio checks, so infinite and spool override whatever was
        // typed.
        int archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();

        if(archiverInfiniteCB.isSelected() == true)
        {
            archiverRetentionDays = -1;
        }
        else if(spoolCopyRB.isSelected() == true)
        {
            archiverRetentionDays = 0;
        }
        else if(isSnapCopy() == false)
        {
            // fall back to the default value when none was entered
            if(archiverRetentionDays == 0 && retainByJobsRB.isSelected() == false && isPrimary() == false)
            {
                uiBasicArchiverRetentionDaysNtf.setInt(365);
                archiverRetentionDays = uiBasicArchiverRetentionDaysNtf.getInt();
            }
        }
        return archiverRetentionDays;

    }
    
    /**
     * Requires copy and deviceNode to be non-null; all three conditions must hold, so snap copies
     * and ER policies never get archiver retention.
     */
    protected boolean isArchiverRetentionSupported()
    {
        return (copy.isShowArchiverRetentionOptions()) && (deviceNode.isERPolicy() == false) && (isSnapCopy() == false);
    }
    
    /**
     * Gives 0 whenever by-jobs is not selected, even if the jobs field still holds a number.
     */
    public int getRetentionByJobs()
    {
        return retainByJobsRB.isSelected() ? retentionByJobsNtf.getInt() : 0;
    }

    /**
     * True only for the retain-for mode; infinite, spool and by-jobs all give false.
     */
    public boolean isRetentionSet()
    {
        return retainForRB.isSelected();
    }
    
    /**
     * Hands back the stored object itself, so callers and the panel share the same instance.
     */
    public RetentionRules getNewRetentionRules()
    {
        return newRetentionRules;
    }
    
    /**
     * Changes only what getRetentionCycles returns; day and archiver values are unaffected.
     */
    public void setRetentionCyleIgnored(boolean iscycleIgnored)
    {
        this.isRetentionCyleIgnored = iscycleIgnored;
    }
    
    public boolean isRetentionCyleIgnored()
    {
        return isRetentionCyleIgnored;
    }
    
    /**
     * Writes into the caller's object instead of returning a value, and always sets the inherit
     * flag explicitly to SET_TRUE or SET_FALSE from inheritPinJobCB, never leaving it unset.
     */
    public void getExtendedFlags(StoragePolicyCopyExtendedFlags extendedFlags)
    {
        extendedFlags.setInheritJobRetentionFromSourceCopy( inheritPinJobCB.isSelected() ? FlagEnum.SET_TRUE : FlagEnum.SET_FALSE);
    }
}
