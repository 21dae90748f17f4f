/*
 * Keeps a panel of extended retention controls consistent: up to three chained rules, each with a
 * checkbox, an infinite option, a day count, a keep-time combo and a grace-days combo, plus shared
 * start-of-period choosers and a start time chooser. The item-state handlers for rule 1 and rule 2
 * cascade. Clearing rule 1 clears and disables rules 2 and 3, and rule 2 can only stay ticked
 * while rule 1 is ticked with a nonzero keep-time id. Each handler first calls
 * changeStatusOfTimeChooser and then sets the rule's grace-days controls from the keep-time id,
 * the First/Last radios and the previous tier checkbox. No separate model is kept: handlers read
 * and write each other's components directly.
 */
package telnerex.mediamanagement;

import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

/**
 * Abstract Swing panel that is also an ItemListener and ActionListener; all retention state lives
 * in the component fields below.
 */
public abstract class CopyRetentionPanel extends JPanel implements ItemListener, ActionListener {
    /**
     * The handlers cast the selected item of each keep-time combo to IdNameItem and call getId
     * with no null check. Each combo must therefore hold a selection whenever its rule is read.
     */
    private SComboBox uiExtendedRetentionKeepTime1Combo = new SComboBox(new SortedComboBoxModel(false));
    private SComboBox uiExtendedRetentionKeepTime2Combo = new SComboBox(new SortedComboBoxModel(false));

    /**
     * The day fields start at "1" and are backed by a NumericDocument built with 1 and 99999.
     */
    private JNumericTextField uiExtendedRetentionDays1Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));
    private JNumericTextField uiExtendedRetentionDays2Ntf = new JNumericTextField("1", new NumericDocument(1L, 99999L));

    /**
     * The rules form a chain: rule 2 is enabled only when rule 1 is ticked and not infinite, and
     * rule 3 only when the earlier rules are ticked and not infinite.
     */
    private JCheckBox uiExtendedRetentionRule1Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule2Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());
    private JCheckBox uiExtendedRetentionRule3Cb = new JCheckBox(MediamanagementStringBank.For.getI18n());

    /**
     * While an infinite box is ticked, its rule's day field stays disabled and the later rules
     * stay disabled.
     */
    private JCheckBox uiExtendedRetentionInfinite1Cb = new JCheckBox(CopyRetentionPanel.INFINITE_SLASH_SPACE);
    private JCheckBox uiExtendedRetentionInfinite2Cb = new JCheckBox(CopyRetentionPanel.INFINITE_SLASH_SPACE);

    /**
     * These start-of-period labels and combos are enabled together, and only while rule 1 is
     * ticked.
     */
    private JSLabel m_weekStartsOn = new JSLabel(MediamanagementStringBank.For_Weekly_Full_Rule_the_Week_starts_on7.getI18n());
    private JSLabel m_dayStartsAt = new JSLabel(MediamanagementStringBank.For_Daily_Full_Rule_Day_starts_at7.getI18n());
    private SComboBox m_weekStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
    private JSLabel m_monthStartsOn = new JSLabel(MediamanagementStringBank.For_Yearly_Full_Rule_the_Year_starts_on7.getI18n());
    private SComboBox m_monthStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));
    private JSLabel m_monthDayStartsOn = new JSLabel(MediamanagementStringBank.For_Monthly_Full_Rule_the_Month_starts_on7.getI18n());
    private SComboBox m_monthDayStartsOnComboBox = new SComboBox(new SortedComboBoxModel(false));

    /**
     * Editable and enabled only while some ticked rule has keep-time id 524288 or 262144.
     */
    private HourChooser startTimeChooser = new HourChooser();
    /**
     * Enabled only while rule 2 is ticked and cleared when rule 2 is cleared. Together with the
     * First radio, it decides whether the grace-days controls can be used.
     */
    private JCheckBox selectJobsPreviousTierCB = new JCheckBox(MediamanagementStringBank.Select_Jobs_Previous_Tier.getI18n());

	private JSLabel uiExtendedRetentionKeepTime1Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());
    private JSLabel uiExtendedRetentionKeepTime2Lb = new JSLabel(MediamanagementStringBank.Days_Total_Keep.getI18n());
    
	/**
	 * The rule 3 keep-time combo is only read by changeStatusOfTimeChooser here.
	 */
	private SComboBox uiExtendedRetentionKeepTime3Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays1Combo = new SComboBox(new SortedComboBoxModel(false));
	private SComboBox uiExtendedRetentionGraceDays2Combo = new SComboBox(new SortedComboBoxModel(false));
	/**
	 * Each days label is paired with a grace-days label. Both switch between grace-day wording and
	 * hourly-interval wording as the keep-time id changes.
	 */
	private JSLabel uiExtendedRetentionDays1Lb = new JSLabel(str_days);
	private JSLabel uiExtendedRetentionDays2Lb = new JSLabel(str_days);
	
	private JSLabel uiExtendedRetentionGraceDays1Lb = new JSLabel(str2);
    private JSLabel uiExtendedRetentionGraceDays2Lb = new JSLabel(str2);

	private JSLabel mLabelForAllRules = new JSLabel(MediamanagementStringBank.For_all_rules_keep_the7.getI18n());
	/**
	 * Choosing First while the previous tier box is unticked disables the grace-days controls in
	 * most keep-time cases.
	 */
	private JRadioButton mRadioRetentionFirst = new JRadioButton(MediamanagementStringBank.First_full_backup_of_time_period.getI18n());
    private JRadioButton mRadioRetentionLast = new JRadioButton(MediamanagementStringBank.Last_full_backup_of_time_period.getI18n());
	
	/**
	 * Handles ticking or unticking rule 2. The time chooser is refreshed first so that it reflects
	 * the new rule 2 state before the other controls are set.
	 */
	private void itemStateChangedForExtendedRetentionRule2CbField(ItemEvent itemEvent)
    {
        changeStatusOfTimeChooser();        
        if(itemEvent.getStateChange() == ItemEvent.SELECTED)
        {            
            // A keep-time 1 id of 0 is rejected the same way as an unticked rule 1.
            final int tierLevel = ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId();
            if (!uiExtendedRetentionRule1Cb.isSelected() || tierLevel == 0)
            {
                // The error is shown later on the event thread, so this handler finishes and
                // unticks rule 2 first. For example, ticking rule 2 while rule 1 is unticked shows
                // the error and leaves rule 2 unticked.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run(){
                        Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key108.getI18n());
                    }
                });
                uiExtendedRetentionRule2Cb.setSelected(false);
                return;
            }
            selectJobsPreviousTierCB.setEnabled(uiExtendedRetentionRule2Cb.isSelected());
            uiExtendedRetentionInfinite2Cb.setEnabled(uiExtendedRetentionRule2Cb.isEnabled());
            // The day count is editable only when rule 2 is usable and its infinite box is
            // unticked.
            uiExtendedRetentionDays2Ntf.setEnabled(!uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule2Cb.isEnabled());
            uiExtendedRetentionKeepTime2Lb.setEnabled(uiExtendedRetentionRule2Cb.isEnabled());
            uiExtendedRetentionKeepTime2Combo.setEnabled(uiExtendedRetentionRule2Cb.isEnabled()); 
            // Example: keep-time 2 id 2 disables rule 2's grace controls whatever the radios say.
            // Choosing First with the previous tier box unticked disables them for every id.
            if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected()))
            {
                uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                uiExtendedRetentionDays2Lb.setEnabled(false);
                uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            }
            else if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288 && mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected())
            {
                uiExtendedRetentionGraceDays2Lb.setEnabled(false);
                uiExtendedRetentionDays2Lb.setEnabled(false);
                uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            }
            else
            {
                // For id 262144 the grace combo is relabeled as an hourly interval instead of
                // grace days.
                if(((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 262144 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected()))
                {
                    uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                    uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays2Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays2Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                    uiExtendedRetentionDays2Lb.setEnabled(true);
                    uiExtendedRetentionDays2Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    uiExtendedRetentionGraceDays2Combo.setEnabled(true);
                }
            }
            // Rule 3 needs rule 2 ticked and not infinite.
            uiExtendedRetentionRule3Cb.setEnabled(!uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule2Cb.isSelected());
        } 
        else
        {
            // Unticking rule 2 disables all of its controls and puts its grace combo back to index
            // 0. It also clears and disables both rule 3 and the previous tier box.
            uiExtendedRetentionInfinite2Cb.setEnabled(false);
            uiExtendedRetentionDays2Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime2Lb.setEnabled(false);
            uiExtendedRetentionKeepTime2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Lb.setEnabled(false);
            uiExtendedRetentionDays2Lb.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setEnabled(false);
            uiExtendedRetentionGraceDays2Combo.setSelectedIndex(0);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);
            selectJobsPreviousTierCB.setSelected(false);
            selectJobsPreviousTierCB.setEnabled(false);
            // The previous tier box was just cleared, so rule 1's grace controls are reset here.
            // Example: First is selected and keep-time 1 id is 1 (not 262144), so the grace combo
            // is disabled and put back to index 0. With id 262144 it is left as it was.
            if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144))
            {
                uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
            }              
        }          
        
    }

	/**
	 * Handles ticking or unticking rule 1, the head of the chain. It also sets the controls shared
	 * by all rules.
	 */
	private void itemStateChangedForExtendedRetentionRule1CbField(ItemEvent itemEvent)
    {
        changeStatusOfTimeChooser();
        if(itemEvent.getStateChange() == ItemEvent.SELECTED)
        {
            uiExtendedRetentionInfinite1Cb.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            // The day count needs rule 1 usable and its infinite box unticked, as for rule 2.
            uiExtendedRetentionDays1Ntf.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && uiExtendedRetentionRule1Cb.isEnabled());
            uiExtendedRetentionKeepTime1Lb.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            uiExtendedRetentionKeepTime1Combo.setEnabled(uiExtendedRetentionRule1Cb.isEnabled());
            // Keep-time id 2 always disables rule 1's grace controls. First with the previous tier
            // box unticked also disables them, unless the id is 262144; that id keeps its hourly
            // interval usable.
            if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 2 || (mRadioRetentionFirst.isSelected() && !selectJobsPreviousTierCB.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() != 262144))
            {
                uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                uiExtendedRetentionDays1Lb.setEnabled(false);
                uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            }
            else if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288 && mRadioRetentionFirst.isSelected())
            {
                if(selectJobsPreviousTierCB.isSelected() || !mRadioRetentionFirst.isSelected())
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays1Lb.setEnabled(false);
                    uiExtendedRetentionDays1Lb.setEnabled(false);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(false);
                }
            }
            else
            {
                // Id 262144 relabels the grace pair as an hourly interval; any other id uses
                // grace-day wording.
                if(((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144)
                {
                    uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Every_X_Hours.getI18n());
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Every_X_Hours2.getI18n());
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
                else
                {
                    uiExtendedRetentionGraceDays1Lb.setText(MediamanagementStringBank.Grace_Days.getI18n());
                    uiExtendedRetentionDays1Lb.setText(MediamanagementStringBank.Grace_Days2.getI18n());
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Lb.setEnabled(true);
                    uiExtendedRetentionDays1Lb.setEnabled(true);
                    uiExtendedRetentionGraceDays1Combo.setEnabled(true);
                }
            }
            // Rule 2 opens only when rule 1 is ticked and not infinite. Rule 3 additionally needs
            // rule 2 not infinite.
            uiExtendedRetentionRule2Cb.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && uiExtendedRetentionRule1Cb.isSelected());
            uiExtendedRetentionRule3Cb.setEnabled(!uiExtendedRetentionInfinite1Cb.isSelected() && !uiExtendedRetentionInfinite2Cb.isSelected() && uiExtendedRetentionRule1Cb.isSelected());
        } 
        else 
        {
            // Unticking rule 1 disables its controls and puts its grace combo back to index 0. It
            // also clears and disables rules 2 and 3 and disables the previous tier box.
            uiExtendedRetentionInfinite1Cb.setEnabled(false);
            uiExtendedRetentionDays1Ntf.setEnabled(false);
            uiExtendedRetentionKeepTime1Lb.setEnabled(false);
            uiExtendedRetentionKeepTime1Combo.setEnabled(false);                
            uiExtendedRetentionGraceDays1Lb.setEnabled(false);
            uiExtendedRetentionDays1Lb.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setEnabled(false);
            uiExtendedRetentionGraceDays1Combo.setSelectedIndex(0);
            uiExtendedRetentionRule2Cb.setSelected(false);
            uiExtendedRetentionRule2Cb.setEnabled(false);
            uiExtendedRetentionRule3Cb.setSelected(false);
            uiExtendedRetentionRule3Cb.setEnabled(false);        
            selectJobsPreviousTierCB.setEnabled(false);
        }
        //  For All rules keep Label
        mLabelForAllRules.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        // Runs for both branches, so the First/Last radios and start-of-period choosers always
        // follow rule 1's ticked state.
        mRadioRetentionFirst.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        mRadioRetentionLast.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_weekStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_weekStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthDayStartsOn.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        m_monthDayStartsOnComboBox.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
        // This runs after changeStatusOfTimeChooser, so the day-start label ends up following rule
        // 1's ticked state, whatever the time chooser was set to.
        m_dayStartsAt.setEnabled(uiExtendedRetentionRule1Cb.isSelected());
    }

    
    /**
     * Enables the start time chooser when any ticked rule uses keep-time id 524288 or 262144, and
     * disables it otherwise. Because && short-circuits, an unticked rule's combo is never cast.
     * Example: rule 1 ticked with id 262144 enables the chooser; if all rules are unticked, it is
     * disabled.
     */
    private void changeStatusOfTimeChooser()
    {
        if((uiExtendedRetentionRule1Cb.isSelected() && (((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 524288)) || 
                (uiExtendedRetentionRule2Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 524288) ||
                (uiExtendedRetentionRule3Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 524288)
                ||  (uiExtendedRetentionRule1Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime1Combo.getSelectedItem()).getId() == 262144) || 
                (uiExtendedRetentionRule2Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime2Combo.getSelectedItem()).getId() == 262144) ||
                (uiExtendedRetentionRule3Cb.isSelected() && ((IdNameItem) uiExtendedRetentionKeepTime3Combo.getSelectedItem()).getId() == 262144)
                )
        {
            startTimeChooser.setEditable(true);
            startTimeChooser.setEnabled(true);
            m_dayStartsAt.setEnabled(true);
        }
        else
        {
            startTimeChooser.setEditable(false);
            startTimeChooser.setEnabled(false);
            m_dayStartsAt.setEnabled(false);                 
        }
        
    } 
    
	/**
	 * Passes true when the infinite box became selected and false when it was deselected, along
	 * with a fixed true, to enableDisableOptionsUponInfiniteCBSelection.
	 */
	private void itemStateChangedForInfiniteCbField(ItemEvent itemEvent)
    {
        enableDisableOptionsUponInfiniteCBSelection((itemEvent.getStateChange() == ItemEvent.SELECTED), true);
    }
    
    /**
     * Does the same for the archiver infinite box, passing the selected flag and a fixed true to
     * enableDisableOptionsUponArchiverInfiniteCBSelection.
     */
    private void itemStateChangedForArchiverInfiniteCbField(ItemEvent itemEvent)
    {
        enableDisableOptionsUponArchiverInfiniteCBSelection(itemEvent.getStateChange() == ItemEvent.SELECTED, true);
    }
}
