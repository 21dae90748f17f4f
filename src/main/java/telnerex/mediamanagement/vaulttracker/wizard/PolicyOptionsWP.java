/*
 * Lays out and drives one wizard page that edits a MediaMovementPolicyData: time-based selection
 * rules, a per-source limit on moved media or free slots, backup-level filters, exclusion flags
 * and the extended-retention choice. The constructor wires listeners and then calls
 * setComponentValues to copy the model into the widgets. The get...Panel methods build the nested
 * panels and, as a side effect, fill the combo boxes and register some listeners. actionPerformed
 * keeps the enabled state of dependent controls in step with the checkboxes and radio buttons. On
 * next(), makeMin() validates first, and only then does updatePolicyData() pack the widgets back
 * into the model, mostly as bits in the rule flag and the policy options id.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.net.IdNameItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The same instance is the page controller and the ActionListener for the retention, limit-count
 * and time-selection buttons, and actionPerformed dispatches on the event source.
 */
public class PolicyOptionsWP extends ControlWizardPage2 implements ActionListener
{
    /**
     * Model shared with the wizard; setComponentValues and revalidateOptionsPanel read it, and
     * only updatePolicyData writes it.
     */
    MediaMovementPolicyData m_policyData = null;

    String strHeaderText = MediamanagementStringBank.wizard_PolicyOptionsWP_key1.getI18n();
    String strFooterText = MediamanagementStringBank.wizard_PolicyOptionsWP_key2.getI18n();

    JRadioButton m_retentionDaysRb = new JRadioButton(MediamanagementStringBank.By_Range.getI18n());
    JCheckBox m_limitCountCB = new JCheckBox(MediamanagementStringBank.Limit_media_count_for_export.getI18n());

    /**
     * Count used in By Range mode; updatePolicyData stores it in the same retention-days value
     * that By Time mode fills with a time from timeChooser.
     */
    JNumericTextField m_retentionInDays = new JNumericTextField("", 4, new NumericDocument(0L, 9999L));
    JNumericTextField m_limitCountNumMedia = new JNumericTextField("0", new NumericDocument(0L, 9999L));

    JCheckBox m_retentionDaysCriteriaLastWriteCb = new JCheckBox(MediamanagementStringBank.Last_write.getI18n());
    JCheckBox m_retentionDaysCriteriaLastReadCb = new JCheckBox(MediamanagementStringBank.Last_read.getI18n());
    JCheckBox m_retentionDaysCriteriaFirstWriteCb = new JCheckBox(MediamanagementStringBank.First_Write.getI18n());
    private JCheckBox m_dueBackCb = new JCheckBox(StringBank.DUE_BACK_FOR_REUSE.getI18n());

    JSLabel lbSince = new JSLabel(MediamanagementStringBank.Since.getI18n());
    /**
     * Item ids (4 for Days, 8 for Hours, added in getRetentionPanel) are OR'd straight into the
     * rule flag.
     */
    SComboBox m_retentionUnit = new SComboBox();
    /**
     * Item ids 32 and 64, added in getTimeSelectionPanel, become rule bits 0x20 and 0x40;
     * setComponentValues maps 0x20 back to index 0 and 0x40 to index 1.
     */
    SComboBox comboOlderWithin = new SComboBox(false);

    /**
     * With the two radios below it, this encodes the extended rule: unchecked is 0, checked with
     * extended retention is 1, checked with basic retention is 2.
     */
    JCheckBox m_allRetention = new JCheckBox(MediamanagementStringBank.Filter_Media_By_Retention.getI18n());
    JCheckBox m_preserveMediaNotCopiedCb = new JCheckBox(StringBank.EXCLUDE_MEDIA_NOT_COPIED_1.getI18n());
    JCheckBox m_preserveMediaNotVerifiedCb = new JCheckBox(MediamanagementStringBank.Exclude_media_not_verified.getI18n());
    JCheckBox m_preserveMediaInDriveCb = new JCheckBox(MediamanagementStringBank.Exclude_media_in_drive.getI18n());

    JSLabel m_percentAppendableMediaLabel = new JSLabel(
            MediamanagementStringBank.Exclude_Appendable_Media_Usage.getI18n());
    JSLabel percentageLabel = new JSLabel(MediamanagementStringBank.Percentage.getI18n());
    private JNumericTextField m_ExcludePercentAppendableMedia =
            new JNumericTextField("0", new NumericDocument(0L, 100L));

    JRadioButton m_extendedRetention = new JRadioButton(
            StringBank.MEDIA_WITH_EXTENDED_RETENTION_JOBS.getI18n());
    JRadioButton m_basicRetention = new JRadioButton(
            StringBank.MEDIA_WITH_NO_EXTENDED_RETENTION_JOBS.getI18n());

    JCheckBox cbTimeSelection = new JCheckBox(MediamanagementStringBank.Time_Selection.getI18n());
    JRadioButton rbBrowse = new JRadioButton(MediamanagementStringBank.By_Time.getI18n() + ":");
    /**
     * Item 0 is After (id 64) and item 1 is Before (id 32), the reverse of comboOlderWithin's
     * order, so setComponentValues maps 0x20 to index 1 and 0x40 to index 0.
     */
    SComboBox comboBeforeAfter = new SComboBox(false);
    /**
     * In By Time mode its time value, not a count, is what updatePolicyData stores as the
     * retention value.
     */
    TimeChooser timeChooser = new TimeChooser(0);
    private JNumericTextField m_limitCountPercentSlots = new JNumericTextField("0",
            new NumericDocument(0L, 100L));
    private JNumericTextField m_limitCountNumSlots = new JNumericTextField("0",
            new NumericDocument(0L, 9999L));

    /**
     * Of these three radios only the selected one has its count saved; updatePolicyData writes 0
     * for the other two.
     */
    private JRadioButton m_limitCountNumMediaRB = new JRadioButton(MediamanagementStringBank.move.getI18n()
            + " ");
    private JRadioButton m_limitCountNumSlotsRB = new JRadioButton(StringBank.MAKE.getI18n() + " ");
    private JRadioButton m_limitCountPercentSlotsRB = new JRadioButton(StringBank.MAKE.getI18n() + " ");

    private JSLabel m_limitCountNumMediaLabel = new JSLabel(StringBank.MEDIA.getI18n());
    private JSLabel m_fromEachSourceLabel = new JSLabel(
            MediamanagementStringBank.From_each_source_library7.getI18n() + " ");
    private JSLabel m_limitCountNumSlotsLabel = new JSLabel(MediamanagementStringBank.slots_free.getI18n());
    private JSLabel m_limitCountPercentSlotsLabel = new JSLabel(
            MediamanagementStringBank._21_of_slots_free.getI18n());
    JCheckBox m_Exclude_Non_Encrypt_MediaCb = new JCheckBox(
            MediamanagementStringBank.Exclude_media_with_non_encrypted_data.getI18n());

    /**
     * Include writes rule bit 0x200 and exclude writes 0x400; both are read only when
     * backupLevelCB is checked.
     */
    private JRadioButton includeRB = new JRadioButton(StringBank.INCLUDE_1.getI18n(), true);
    private JRadioButton excludeRB = new JRadioButton(StringBank.Exclude.getI18n());
   
    /**
     * These start checked and map to retention-cycle bits 0x1, 0x2 and 0x4 in updatePolicyData.
     */
    private JCheckBox fullCB = new JCheckBox(StringBank.FULL.getI18n(), true);
    private JCheckBox incrementalCB = new JCheckBox(StringBank.INCREMENTAL.getI18n(), true);
    private JCheckBox differentialCB = new JCheckBox(StringBank.DIFFERENTIAL.getI18n(), true);
    private JCheckBox backupLevelCB = new JCheckBox(StringBank.BACKUP_LEVEL.getI18n());
    
    public PolicyOptionsWP(Wizard2 wizard, MediaMovementPolicyData policyData)
    {
        super(wizard);

        m_policyData = policyData;

        // Grouping makes the three limit modes mutually exclusive, so updatePolicyData saves the
        // count of at most one mode and zeroes the rest.
        ButtonGroup count_grp = new ButtonGroup();

        count_grp.add(m_limitCountNumMediaRB);
        count_grp.add(m_limitCountNumSlotsRB);
        count_grp.add(m_limitCountPercentSlotsRB);

        // Listeners are added before the doClick calls below so that those clicks run
        // actionPerformed and set the dependent enabled states.
        m_retentionDaysRb.addActionListener(this);
        m_limitCountCB.addActionListener(this);
        m_limitCountNumMediaRB.addActionListener(this);
        m_limitCountNumSlotsRB.addActionListener(this);
        m_limitCountPercentSlotsRB.addActionListener(this);

        // This runs before getTimeSelectionPanel selects the By Range radio, so the radio is still
        // unselected when these states are computed.
        m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionDaysCriteriaFirstWriteCb.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionDaysCriteriaLastWriteCb.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionDaysCriteriaLastReadCb.setEnabled(m_retentionDaysRb.isSelected());
        m_dueBackCb.setEnabled(m_retentionDaysRb.isSelected());
        lbSince.setEnabled(m_retentionDaysRb.isSelected());

        // The checkbox starts unchecked, so this click checks it. The second click selects the
        // media-count radio, which stays the mode when the model holds no positive count.
        m_limitCountCB.doClick();
        m_limitCountNumMediaRB.doClick();

        // Mirrors the now-checked limit box onto every field, radio and label of the three rows.
        m_limitCountNumMedia.setEnabled(m_limitCountCB.isSelected());
        m_limitCountPercentSlots.setEnabled(m_limitCountCB.isSelected());
        m_limitCountNumSlots.setEnabled(m_limitCountCB.isSelected());

        m_limitCountPercentSlotsRB.setEnabled(m_limitCountCB.isSelected());
        m_limitCountNumSlotsRB.setEnabled(m_limitCountCB.isSelected());
        m_limitCountNumMediaRB.setEnabled(m_limitCountCB.isSelected());

        m_limitCountPercentSlotsLabel.setEnabled(m_limitCountCB.isSelected());
        m_limitCountNumSlotsLabel.setEnabled(m_limitCountCB.isSelected());
        m_limitCountNumMediaLabel.setEnabled(m_limitCountCB.isSelected());

        ButtonGroup ext_grp = new ButtonGroup();
        ext_grp.add(m_extendedRetention);
        ext_grp.add(m_basicRetention);

        ButtonGroup includeExcludeGrp = new ButtonGroup();
        includeExcludeGrp.add(includeRB);
        includeExcludeGrp.add(excludeRB);

        setMainTitle(MediamanagementStringBank.Select_the_Criteria6.getI18n());
        setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key3
                .getI18n());
        // setComponentValues selects combo items by index 0 and 1, so it must run only after
        // getRetentionPanel and getTimeSelectionPanel have filled those combos.
        addComponents(true);

        // Set the values to the Components
        setComponentValues();
    }

    public void start(WizardController prev, WizardController next)
    {
        // Installs this page as the active controller before the base start. It then refreshes the
        // copy-dependent checkboxes because the selected policy copies can change between visits.
        this.prev = prev;
        this.next = next;
        wizard.setWizardController(this);

        super.start(prev, next);
        revalidateOptionsPanel();
    }

    public void setExtendedRule()
    {
        // Inverse of getExtendedRule; any value outside 0 to 2 is handled like 0, leaving the
        // filter off with extended retention preselected so the radio group still has a choice.
        switch (m_policyData.getExtendedRule())
        {
            case 0:
                m_allRetention.setSelected(false);
                m_extendedRetention.setSelected(true);
                break;
            case 1:
                m_allRetention.setSelected(true);
                m_extendedRetention.setSelected(true);
                break;
            case 2:
                m_allRetention.setSelected(true);
                m_basicRetention.setSelected(true);
                break;
            default:
                m_allRetention.setSelected(false);
                m_extendedRetention.setSelected(true);
                break;
        }

    }

    public void setComponentValues()
    {
        int nRetentionDays = m_policyData.getRetentionDays();
        int nLimitCountNumMedia = m_policyData.getLimitCountNumMedia();
        int nLimitCountNumSlots = m_policyData.getLimitCountNumSlots();
        int nLimitCountPercentSlots = m_policyData.getLimitCountPercentSlots();
        int nOption = m_policyData.getPolicyOptions().getId();
        m_retentionInDays.setInt(nRetentionDays);
        // Negative counts from the model are shown as 0.
        m_limitCountNumMedia.setInt(nLimitCountNumMedia > 0 ? nLimitCountNumMedia : 0);
        m_limitCountNumSlots.setInt(nLimitCountNumSlots > 0 ? nLimitCountNumSlots : 0);
        m_limitCountPercentSlots.setInt(nLimitCountPercentSlots > 0 ? nLimitCountPercentSlots : 0);

        // The first positive count, in the order media, slots, percent, picks the radio; e.g.
        // media 0, slots 5, percent 20 selects the slots radio. If all are zero, the radio chosen
        // in the constructor stays.
        if (nLimitCountNumMedia > 0)
            m_limitCountNumMediaRB.doClick();
        else if (nLimitCountNumSlots > 0)
            m_limitCountNumSlotsRB.doClick();
        else if (nLimitCountPercentSlots > 0)
            m_limitCountPercentSlotsRB.doClick();

        setExtendedRule();

        // Flags are stored as 1 for on; any other value leaves the box unchecked.
        m_preserveMediaNotCopiedCb
                .setSelected(m_policyData.getPreserveMediaNotCopied() == 1);
        Vector vCopy = m_policyData.getSelectedPolicyCopies();
        // Disabled when the selected-policy-copy list is empty; unlike revalidateOptionsPanel,
        // this keeps the checked state loaded from the model.
        m_preserveMediaNotCopiedCb.setEnabled(vCopy.size() > 0);

        m_preserveMediaNotVerifiedCb
                .setSelected(m_policyData.getPreserveMediaNotVerified() == 1);
        Vector vCopyNotVerified = m_policyData.getSelectedPolicyCopies();
        m_preserveMediaNotVerifiedCb.setEnabled(vCopyNotVerified.size() > 0);

        m_preserveMediaInDriveCb.setSelected(m_policyData.getPreserveMediaInDrive() == 1);

        m_ExcludePercentAppendableMedia.setInt(m_policyData.getPercentSpaceUseForAppendableMedia());

        // Bit 0x40 of the policy options id marks excluding media with non-encrypted data;
        // updatePolicyData sets or clears only that bit.
        m_Exclude_Non_Encrypt_MediaCb.setSelected((nOption & 0x40) == 0x40);

        int selectedRule = m_policyData.getRuleFlag();
        
        // A zero retention value is what updatePolicyData saves when time selection is off, so
        // restoring the time rules is skipped then.
        if (nRetentionDays > 0)
        {
            if (!cbTimeSelection.isSelected())
                cbTimeSelection.doClick();

            cbTimeSelection.doClick();

            // Criteria bits match updatePolicyData: 0x80 first write, 0x1 last read, 0x2 last
            // write, 0x100 due back.
            if ((selectedRule & 0x80) == 0x80)
                m_retentionDaysCriteriaFirstWriteCb.setSelected(true);
            if ((selectedRule & 1) == 1)
                m_retentionDaysCriteriaLastReadCb.setSelected(true);
            if ((selectedRule & 2) == 2)
                m_retentionDaysCriteriaLastWriteCb.setSelected(true);
            if ((selectedRule & 0x100) == 0x100)
                m_dueBackCb.setSelected(true);
            
            if ((selectedRule & 4) != 0)
            {
                // A selected radio in a ButtonGroup stays selected when clicked, so this pair of
                // clicks always leaves it selected. It also fires at least one ActionEvent, so
                // actionPerformed enables the range controls.
                if (!m_retentionDaysRb.isSelected())
                    m_retentionDaysRb.doClick();

                m_retentionDaysRb.doClick();

                // Direction bits equal comboOlderWithin's item ids: 0x20 picks Older than at index
                // 0 and 0x40 picks Within at index 1.
                if ((selectedRule & 0x20) != 0)
                    comboOlderWithin.setSelectedIndex(0);
                else if ((selectedRule & 0x40) != 0)
                    comboOlderWithin.setSelectedIndex(1);

                // Unit bits equal m_retentionUnit's item ids: 0x8 selects Hours at index 1,
                // otherwise 0x4 selects Days at index 0; 0x8 is tested first.
                if ((selectedRule & 8) == 8)
                    m_retentionUnit.setSelectedIndex(1);
                else if ((selectedRule & 4) == 4)
                    m_retentionUnit.setSelectedIndex(0);
            }

            // Bit 0x10 marks By Time mode; the same select-and-fire clicks as above run
            // actionPerformed to enable the time controls.
            if ((selectedRule & 0x10) != 0)
            {
                if (!rbBrowse.isSelected())
                    rbBrowse.doClick();

                rbBrowse.doClick();

                // Here 0x20 means Before at index 1 and 0x40 means After at index 0, following
                // comboBeforeAfter's item order.
                if ((selectedRule & 0x20) != 0)
                    comboBeforeAfter.setSelectedIndex(1);
                else if ((selectedRule & 0x40) != 0)
                    comboBeforeAfter.setSelectedIndex(0);

                // In By Time mode the retention value holds a time, which goes to the chooser
                // instead of being read as a count.
                timeChooser.setTime(nRetentionDays);
            }
        }
    }

    /**
     * Runs from next() before anything is written to the model. At the first failed check it shows
     * one error message and returns false, so next() stops there.
     */
    public boolean makeMin()
    {
        if (m_retentionDaysRb.isSelected())
        {
            if (m_retentionInDays.getInt() == 0)
            {
                Utilities
                        .showErrorMessage(
                                this,
                                MediamanagementStringBank.components_MovementPolicyTaskPanel_key36
                                        .getI18n());
                return false;
            }
            else if (cbTimeSelection.isSelected()) // verify at least one retention criterion is selected
            {
                if (!m_retentionDaysCriteriaFirstWriteCb.isSelected()
                        && !m_retentionDaysCriteriaLastWriteCb.isSelected()
                        && !m_retentionDaysCriteriaLastReadCb.isSelected() && !m_dueBackCb.isSelected())
                {
                    Utilities
                            .showErrorMessage(
                                    this,
                                    MediamanagementStringBank.You_need_to_select_retention_days_criteria6
                                            .getI18n());
                    return false;
                }
            }
        }
        // Only the count of the selected mode is checked. Zero is rejected because a zero count is
        // how the model marks an unused limit mode, as the >0 tests in setComponentValues show.
        if (m_limitCountCB.isSelected())
        {
            if (m_limitCountNumMediaRB.isSelected())
            {
                if (m_limitCountNumMedia.getInt() == 0)
                {
                    Utilities
                            .showErrorMessage(
                                    this,
                                    MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6
                                            .getI18n());
                    return false;
                }
            }
            else if (m_limitCountNumSlotsRB.isSelected())
            {
                if (m_limitCountNumSlots.getInt() == 0)
                {
                    Utilities
                            .showErrorMessage(
                                    this,
                                    MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6
                                            .getI18n());
                    return false;
                }
            }
            else if (m_limitCountPercentSlotsRB.isSelected())
            {
                if (m_limitCountPercentSlots.getInt() == 0)
                {
                    Utilities
                            .showErrorMessage(
                                    this,
                                    MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6
                                            .getI18n());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds the rule flag from zero on each call, so bits for unchecked options are dropped,
     * not kept from the model. Example: time selection on, last write checked, By Range with Older
     * than 30 Days gives 0x2 | 0x20 | 0x4 = 0x26 (38) and retention days 30.
     */
    public void updatePolicyData()
    {
        int selectedRule = 0;
        
        if (cbTimeSelection.isSelected())
        {
            if (m_retentionDaysCriteriaFirstWriteCb.isSelected())
                selectedRule |= 0x80;

            if (m_retentionDaysCriteriaLastWriteCb.isSelected())
                selectedRule |= 2;

            if (m_retentionDaysCriteriaLastReadCb.isSelected())
                selectedRule |= 1;

            if (m_dueBackCb.isSelected())
                selectedRule |= 0x100;
            
            if (m_retentionDaysRb.isSelected())
            {
                // The selected items' ids are the bits (Older than/Within give 0x20/0x40,
                // Days/Hours give 0x4/0x8). Each combo needs a selected IdNameItem, since a null
                // selection would throw NullPointerException on getId.
                selectedRule |= (((IdNameItem) comboOlderWithin.getSelectedItem()).getId() | ((IdNameItem) m_retentionUnit
                        .getSelectedItem()).getId());

                m_policyData.setRetentionDays(m_retentionInDays.getInt());
            }
            else if (rbBrowse.isSelected())
            {
                // Example: Before (id 32) with first write checked gives 0x80 | 0x10 | 0x20 = 0xB0
                // (176), and the retention value becomes the chooser's time.
                selectedRule |= (0x10 | ((IdNameItem) comboBeforeAfter.getSelectedItem()).getId());

                m_policyData.setRetentionDays(timeChooser.getReportsUnixTime());
            }
        }
        else 
        {
            // With time selection off the retention value is zeroed; setComponentValues checks
            // this to skip restoring the time rules.
            m_policyData.setRetentionDays(0);
        }
        
        // Backup levels count only when backupLevelCB is checked; otherwise neither 0x200 nor
        // 0x400 is set and the model's retention cycles are left as they were. Example: include
        // with full and differential checked adds 0x200 and stores 1 | 4 = 5.
        if(backupLevelCB.isSelected())
        {
            if(includeRB.isSelected())
                selectedRule |= 0x200;
            else if (excludeRB.isSelected()) {
                selectedRule |= 0x400;
            }
            int full = fullCB.isSelected()?0x1:0;
            int incremental = incrementalCB.isSelected()?0x2:0; 
            int differential = differentialCB.isSelected()?0x4:0; 
            int backupLevel = full | incremental | differential ;
            m_policyData.setRetentionCycles(backupLevel);
        }

        m_policyData.setRuleFlag(selectedRule);

        // Only bit 0x40 changes and the other option bits are kept: options 0x05 become 0x45 when
        // the box is checked, and 0x45 become 0x05 when it is not.
        int options = m_policyData.getPolicyOptions().getId();
        if (m_Exclude_Non_Encrypt_MediaCb.isSelected())
            options = (options | 0x40);
        else
            options = (options & ~0x40);
        m_policyData.getPolicyOptions().setId(options);

        // Only the selected mode's count is stored and the other two become 0; all three are 0
        // when the limit box is unchecked. setComponentValues relies on this to pick the radio
        // again.
        m_policyData
                .setLimitCountNumMedia(m_limitCountCB.isSelected() && m_limitCountNumMediaRB.isSelected() ? m_limitCountNumMedia
                        .getInt()
                        : 0);
        m_policyData
                .setLimitCountNumSlots(m_limitCountCB.isSelected() && m_limitCountNumSlotsRB.isSelected() ? m_limitCountNumSlots
                        .getInt()
                        : 0);
        m_policyData
                .setLimitCountPercentSlots(m_limitCountCB.isSelected()
                        && m_limitCountPercentSlotsRB.isSelected() ? m_limitCountPercentSlots.getInt() : 0);

        m_policyData.setExtendedRule(getExtendedRule());

        m_policyData
                .setPreserveMediaNotCopied((m_preserveMediaNotCopiedCb.isSelected()) ? 1
                        : 0);
        m_policyData
                .setPreserveMediaNotVerified((m_preserveMediaNotVerifiedCb.isSelected()) ? 1
                        : 0);
        m_policyData
                .setPreserveMediaInDrive((m_preserveMediaInDriveCb.isSelected()) ? 1
                        : 0);

        m_policyData.setPercentSpaceUseForAppendableMedia(m_ExcludePercentAppendableMedia.getIntValue());
    }

    /**
     * Returns 0 when the retention filter is unchecked, whichever radio is selected; otherwise 1
     * for extended and 2 for basic retention. setExtendedRule reverses this mapping.
     */
    private int getExtendedRule()
    {
        int extRule = 0;

        if (m_allRetention.isSelected())
        {
            if (m_extendedRetention.isSelected())
            {
                extRule = 1;
            }
            else if (m_basicRetention.isSelected())
            {
                extRule = 2;
            }
        }

        return extRule;
    }

    /**
     * Keeps enabled states in step with the control that fired; only the time-selection branch
     * changes a selection.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        // Range controls follow the By Range radio and time controls follow the By Time radio; the
        // criteria checkboxes and the Since label are not touched here.
        if (source == m_retentionDaysRb || source == rbBrowse)
        {
            boolean isDays = m_retentionDaysRb.isSelected();

            comboOlderWithin.setEnabled(isDays);
            m_retentionInDays.setEnabled(isDays);
            m_retentionUnit.setEnabled(isDays);

            boolean isDate = rbBrowse.isSelected();

            timeChooser.setEnabled(isDate);
            comboBeforeAfter.setEnabled(isDate);
        }
        else if (source == m_limitCountCB)
        {
            // Mirrors the limit box onto all three rows, including rows whose radio is not
            // selected.
            m_limitCountNumMediaRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumMedia.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumMediaLabel.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlotsRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlots.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlotsLabel.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlotsRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlots.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlotsLabel.setEnabled(m_limitCountCB.isSelected());
        }
        else if (source == cbTimeSelection)
        {
            // Checking time selection forces By Range mode. A selected radio stays selected when
            // clicked, so this always ends with it selected and fires the branch above, which
            // enables the range controls and disables the time controls.
            if (cbTimeSelection.isSelected()) {
                if(m_retentionDaysRb.isSelected())
                    m_retentionDaysRb.doClick();
                m_retentionDaysRb.doClick();
            }
        }
        else if (source == m_limitCountNumMediaRB)
        {
            // Each radio branch enables its own field and label and disables the other two rows;
            // the radio buttons themselves stay enabled.
            m_limitCountNumMedia.setEnabled(m_limitCountNumMediaRB.isSelected());
            m_limitCountNumMediaLabel.setEnabled(m_limitCountNumMediaRB.isSelected());

            m_limitCountNumSlots.setEnabled(!m_limitCountNumMediaRB.isSelected());
            m_limitCountNumSlotsLabel.setEnabled(!m_limitCountNumMediaRB.isSelected());

            m_limitCountPercentSlots.setEnabled(!m_limitCountNumMediaRB.isSelected());
            m_limitCountPercentSlotsLabel.setEnabled(!m_limitCountNumMediaRB.isSelected());
        }
        else if (source == m_limitCountNumSlotsRB)
        {
            m_limitCountNumSlots.setEnabled(m_limitCountNumSlotsRB.isSelected());
            m_limitCountNumSlotsLabel.setEnabled(m_limitCountNumSlotsRB.isSelected());

            m_limitCountNumMedia.setEnabled(!m_limitCountNumSlotsRB.isSelected());
            m_limitCountNumMediaLabel.setEnabled(!m_limitCountNumSlotsRB.isSelected());

            m_limitCountPercentSlots.setEnabled(!m_limitCountNumSlotsRB.isSelected());
            m_limitCountPercentSlotsLabel.setEnabled(!m_limitCountNumSlotsRB.isSelected());
        }
        else if (source == m_limitCountPercentSlotsRB)
        {
            m_limitCountPercentSlots.setEnabled(m_limitCountPercentSlotsRB.isSelected());
            m_limitCountPercentSlotsLabel.setEnabled(m_limitCountPercentSlotsRB.isSelected());

            m_limitCountNumSlots.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
            m_limitCountNumSlotsLabel.setEnabled(!m_limitCountPercentSlotsRB.isSelected());

            m_limitCountNumMedia.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
            m_limitCountNumMediaLabel.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
        }
    }

    /**
     * When no policy copies are selected, both copy-related exclusions are disabled and unchecked,
     * so updatePolicyData then saves 0 for them.
     */
    public void revalidateOptionsPanel()
    {
        Vector vCopy = m_policyData.getSelectedPolicyCopies();
        m_preserveMediaNotCopiedCb.setEnabled(vCopy.size() > 0);

        if (vCopy.size() == 0)
            m_preserveMediaNotCopiedCb.setSelected(false);

        Vector vCopyNotVerified = m_policyData.getSelectedPolicyCopies();
        m_preserveMediaNotVerifiedCb.setEnabled(vCopyNotVerified.size() > 0);

        if (vCopyNotVerified.size() == 0)
            m_preserveMediaNotVerifiedCb.setSelected(false);

    }

    /**
     * Stacks the retention panel and, when isVaultTrackerLite() is false, the extended-retention
     * panel. It calls getRetentionPanel, which fills combos and registers listeners, so calling it
     * twice would add them twice.
     */
    public JPanel getComponentsPanel()
    {
        JPanel retentionPanel = getRetentionPanel();
        JPanel includeRetentionPanel = getIncludeRetentionPanel();

        JPanel panel = new JPanel(new GridBagLayout());

        panel.add(retentionPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1,
                1.0, 0.0, 18, 2, new Insets(10, 10, 0, 10)));
        if (!m_policyData.isVaultTrackerLite())
        {
            panel.add(includeRetentionPanel, Utilities.getConstraints(gridBagConstraints, -1,
                    -1, 0, 1, 1.0, 0.0, 18, 2, new Insets(5, 10, 10, 10)));
        }
        return panel;
    }

    public JPanel getIncludeRetentionPanel()
    {
        // m_allRetention heads this toggle panel; its two radios were grouped in the constructor.
        TogglePanel panel = new TogglePanel(m_allRetention);

        panel.setLayout(new GridLayout(2, 1));
        panel.add(m_extendedRetention);
        panel.add(m_basicRetention);
        
        return panel;
    }

    /**
     * Besides the layout, this groups the two mode radios, registers the time-selection and By
     * Time listeners, and fills both direction combos. A second call would add the items and
     * listeners again.
     */
    public JPanel getTimeSelectionPanel()
    {
        ButtonGroup bg = new ButtonGroup();

        bg.add(m_retentionDaysRb);
        bg.add(rbBrowse);

        cbTimeSelection.addActionListener(this);
        rbBrowse.addActionListener(this);

        // Clicking the By Range radio fires actionPerformed, because its listener was added in the
        // constructor, so By Range is the starting mode.
        m_retentionDaysRb.setSelected(true);
        m_retentionDaysRb.doClick();

        // These are disabled after the click above; later ActionEvents from the mode radios enable
        // the controls that match the selected mode.
        timeChooser.setEnabled(false);
        comboBeforeAfter.setEnabled(false);
        comboOlderWithin.setEnabled(false);

        timeChooser.setMinimumSize(new Dimension(300,20));
        m_retentionInDays.setMinimumSize(new Dimension(45, 20));

        m_limitCountNumMedia.setPreferredSize(new Dimension(45, 20));
        m_limitCountNumMedia.setMinimumSize(new Dimension(45, 20));

        m_limitCountPercentSlots.setPreferredSize(new Dimension(45, 20));
        m_limitCountPercentSlots.setMinimumSize(new Dimension(45, 20));

        m_limitCountNumSlots.setPreferredSize(new Dimension(45, 20));
        m_limitCountNumSlots.setMinimumSize(new Dimension(45, 20));

        comboOlderWithin.setMinimumSize(new Dimension(100, 20));
        comboBeforeAfter.setMinimumSize(new Dimension(100, 20));
        rbBrowse.setMinimumSize(new Dimension(60, 20));

        // Item ids are the rule bits updatePolicyData writes: After is 0x40 and Before is 0x20.
        comboBeforeAfter.addItem(new IdNameItem(64, MediamanagementStringBank.After
                .getI18n()));
        comboBeforeAfter.addItem(new IdNameItem(32,
                MediamanagementStringBank.Before.getI18n()));

        // Older than is 0x20 and Within is 0x40, the opposite index order from comboBeforeAfter.
        comboOlderWithin.addItem(new IdNameItem(32,
                MediamanagementStringBank.Older_than.getI18n()));
        comboOlderWithin.addItem(new IdNameItem(64,
                MediamanagementStringBank.Within.getI18n()));

        TogglePanel panel = new TogglePanel(cbTimeSelection);
        panel.setLayout(new GridBagLayout());

        // Row of retention criteria whose bits are first write 0x80, last write 0x2, last read 0x1
        // and due back 0x100.
        JPanel Since = new JPanel(new GridBagLayout());

        Since.add(lbSince, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 3, 0, 0)));

        Since.add(m_retentionDaysCriteriaFirstWriteCb, Utilities.getConstraints(gridBagConstraints, 1, 0, 1,
                1, 0.0, 0.0, 17, 0, new Insets(5, 10, 0, 10)));

        Since.add(m_retentionDaysCriteriaLastWriteCb, Utilities.getConstraints(gridBagConstraints, 2, 0, 1,
                1, 0.0, 0.0, 17, 0, new Insets(5, 10, 0, 10)));
        
        Since.add(m_retentionDaysCriteriaLastReadCb, Utilities.getConstraints(gridBagConstraints, 3, 0, 1,
                1, 0.0, 0.0, 17, 0, new Insets(5, 10, 0, 10)));

        Since.add(m_dueBackCb, Utilities.getConstraints(gridBagConstraints, 4, 0, 1, 1, 0.0, 0.0, 17, 0,
                new Insets(5, 10, 0, 10)));

        // Row for By Range mode: radio, direction, count and unit.
        JPanel byrange = new JPanel(new GridBagLayout());
        byrange.add(m_retentionDaysRb, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 1.0, 0.0,
                18, 0, new Insets(5, 5, 0, 0)));

        byrange.add(comboOlderWithin, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 0.0, 0.0,
                18, 0, new Insets(5, 5, 0, 0)));

        byrange.add(m_retentionInDays, Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 0.0, 0.0,
                17, 0, new Insets(5, 5, 0, 5)));

        byrange.add(m_retentionUnit, Utilities.getConstraints(gridBagConstraints, 3, 0, 1, 1, 1.0, 0.0, 17,
                0, new Insets(5, 0, 0, 0)));

        // Row for By Time mode: radio, Before/After and the time chooser.
        JPanel bytime = new JPanel(new GridBagLayout());
        bytime.add(rbBrowse, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 0.0, 0.0, 18,
                0, new Insets(5, 5, 0, 0)));

        bytime.add(comboBeforeAfter, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 0.0, 0.0, 18,
                0, new Insets(5, 5, 0, 0)));
        bytime.add(timeChooser, Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 0.0, 0.0, 18, 0,
                new Insets(5, 5, 0, 0)));

        panel.add(Since, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1.0, 0.0, 18,
                0, new Insets(0, 0, 0, 0)));

        panel.add(byrange, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1.0, 0.0, 18,
                0, new Insets(0, 0, 0, 0)));

        panel.add(bytime, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1.0, 0.0, 18,
                0, new Insets(0, 0, 0, 0)));

        return panel;
    }

    public JPanel getLimitCountPanel()
    {
        // Three rows, each a mode radio, its count field and a label, under the m_limitCountCB
        // toggle; the from-each-source label sits between the media row and the two slot rows.
        TogglePanel panel = new TogglePanel(m_limitCountCB);
        panel.setLayout(new GridBagLayout());

        JPanel mediaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
        mediaPanel.add(m_limitCountNumMediaRB);
        mediaPanel.add(m_limitCountNumMedia);
        mediaPanel.add(m_limitCountNumMediaLabel);

        JPanel slotsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
        slotsPanel.add(m_limitCountNumSlotsRB);
        slotsPanel.add(m_limitCountNumSlots);
        slotsPanel.add(m_limitCountNumSlotsLabel);

        JPanel precentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
        precentPanel.add(m_limitCountPercentSlotsRB);
        precentPanel.add(m_limitCountPercentSlots);
        precentPanel.add(m_limitCountPercentSlotsLabel);

        panel.add(mediaPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
                0.0, 17, 0, new Insets(0, 10, 0, 10)));

        panel.add(m_fromEachSourceLabel, Utilities.getConstraints(gridBagConstraints, -1, -1,
                0, 1, 1.0, 0.0, 17, 0, new Insets(5, 17, 5, 10)));

        panel.add(slotsPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
                17, 0, new Insets(0, 24, 0, 10)));

        panel.add(precentPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0,
                0.0, 17, 0, new Insets(0, 24, 0, 10)));

        return panel;
    }

    public JPanel getRetentionPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        // Days (id 4) is added before Hours (id 8), so setComponentValues' indexes 0 and 1 match
        // those bits. This happens before getTimeSelectionPanel runs, so the unit combo is already
        // filled when the range radio is clicked there.
        m_retentionUnit.addItem(new IdNameItem(4, StringBank.DAYS.getI18n()));
        m_retentionUnit.addItem(new IdNameItem(8, StringBank.HOURS.getI18n()));
        // Stacks backup levels, time selection and limit count, followed by the exclusion
        // checkboxes and the appendable-media percentage row.
        panel.add(getBackupLevelsPanel(), Utilities.getConstraints(gridBagConstraints, -1,
                -1, 0, 1, 1.0, 0.0, 18, 1, new Insets(5, 0, 0, 0)));
        panel.add(getTimeSelectionPanel(), Utilities.getConstraints(gridBagConstraints, -1,
                -1, 0, 1, 1.0, 0.0, 18, 1, new Insets(5, 0, 0, 0)));
        panel.add(getLimitCountPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1,
                0, 1, 1.0, 0.0, 18, 2, new Insets(5, 0, 5, 0)));

        panel.add(m_preserveMediaNotCopiedCb, Utilities.getConstraints(gridBagConstraints, 0, -1, 0,
                1, 0.0, 0.0, 17, 0, new Insets(5, 5, 0, 10)));

        panel.add(m_preserveMediaNotVerifiedCb, Utilities.getConstraints(gridBagConstraints, 0, -1, 0,
                1, 0.0, 0.0, 17, 0, new Insets(5, 5, 0, 10)));

        panel.add(m_preserveMediaInDriveCb, Utilities.getConstraints(gridBagConstraints, 0, -1, 0, 1,
                0.0, 0.0, 17, 0, new Insets(5, 5, 0, 10)));

        panel.add(m_Exclude_Non_Encrypt_MediaCb, Utilities.getConstraints(gridBagConstraints, 0, -1,
                0, 1, 0.0, 0.0, 17, 0, new Insets(5, 5, 0, 10)));

        JPanel perentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

        perentPanel.add(m_percentAppendableMediaLabel);
        perentPanel.add(m_ExcludePercentAppendableMedia);
        perentPanel.add(percentageLabel);

        panel.add(perentPanel, Utilities.getConstraints(gridBagConstraints, 0, -1, 0, 1, 0.0, 0.0, 17,
                0, new Insets(5, 5, 0, 10)));

        return panel;
    }

    private JPanel getBackupLevelsPanel()
    {
   
        // Include/exclude row above the full, incremental and differential row, all under
        // backupLevelCB; updatePolicyData reads them only when that box is checked.
        TogglePanel panel = new TogglePanel(backupLevelCB);
        panel.setLayout(new GridBagLayout());
  
        LayoutUtils.addRowLeftAlign(panel, includeRB, excludeRB, 18, false, 0, 5);
        LayoutUtils.addRow(panel, new JComponent[] { fullCB, incrementalCB, differentialCB }, false);   
        return panel;
    }
    
    public void next()
    {
        // The model is written only after makeMin passes and before the base next runs; a failed
        // check returns early and leaves the model unchanged.
        if (!makeMin())
        {
            return;
        }
        updatePolicyData();
        super.next();
    }

    public String getHelpString()
    {
        return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicyOptionsWP_key4.getI18n();
    }

}
