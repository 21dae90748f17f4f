/*
 * Lets the user set the age and count limits of a media movement policy and writes them into the
 * shared MediaMovementPolicyData. An "Older than" check box enables a number field, a days/hours
 * unit list and a last-write/last-read/both criteria list, and the ids of the two list choices are
 * ORed into the policy's rule flag. A second check box enables a media count limit, and a third
 * sets the extended rule to 1 or 0. The constructor loads the stored values, actionPerformed
 * toggles the dependent fields, and next runs makeMin's checks before updatePolicyData stores the
 * result and the base class advances.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class PolicyOptionsWP extends ControlWizardPage implements ActionListener
{
    /**
     * Shared policy object, read in setComponentValues and written in updatePolicyData.
     */
    MediaMovementPolicyData m_policyData = null;
    String strHeaderText = WizardStringBank.wizard_PolicyOptionsWP_key1.getI18n();
    String strFooterText = WizardStringBank.wizard_PolicyOptionsWP_key2.getI18n();

    /**
     * Checking this enables the age fields; when it is unchecked, updatePolicyData stores 0
     * retention days.
     */
    JCheckBox m_retentionDaysRb = new JCheckBox(WizardStringBank.Older_than.getI18n());
    /**
     * Checking this enables m_limitCount; when it is unchecked, updatePolicyData stores a limit
     * count of 0.
     */
    JCheckBox m_limitCountRb = new JCheckBox(WizardStringBank.Limit_media_count_for_export.getI18n());

    JCheckBox m_limitToExtendedRuleCB = new JCheckBox(StringBank.ONLY_INCLUDE_MEDIA_1.getI18n());

    /**
     * The numeric fields are built with NumericDocument bounds of 0 and 9999 and start at 0. For
     * the age and limit fields, makeMin rejects 0 when the matching box is checked.
     */
    JNumericTextField m_retentionInDays = new JNumericTextField("0", new NumericDocument(0L, 9999L));
    JNumericTextField m_retentionInCycles = new JNumericTextField("0", new NumericDocument(0L, 9999L));
    JNumericTextField m_limitCount = new JNumericTextField("0", new NumericDocument(0L, 9999L));
    /**
     * Holds IdNameItem entries whose ids are rule flag bits: last write 2, last read 1, both 3.
     */
    SComboBox m_retentionDaysCriteriaList = new SComboBox();
    /**
     * The unit entries also carry rule flag bits: days 4, hours 8.
     */
    SComboBox m_retentionUnit = new SComboBox();

    public PolicyOptionsWP(Wizard parent, MediaMovementPolicyData pData)
    {
        super(parent);
        
        m_policyData = pData;
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        m_retentionDaysRb.addActionListener(this);
        m_limitCountRb.addActionListener(this);
        
        // Both check boxes start unchecked, so these calls leave every dependent field disabled
        // until the user checks one.
        m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionDaysCriteriaList.setEnabled(m_retentionDaysRb.isSelected());
        m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
        m_limitCount.setEnabled(m_limitCountRb.isSelected());
        helpUtil.setFooterDimension(new Dimension(0, 0));

        addComponents();
        // setComponentValues picks list entries by their position in the order getRetentionPanel
        // adds them, so those entries must already be present when it runs.
        setComponentValues();
    }
 
    @Override
    public void start(WizardController pre, WizardController next)
    {
        prev = pre;
        this.next = next;
        wizard.setWizardController(this);
         
        super.start(pre, next);

        revalidateOptionsPanel();
    }

    // Rule flag bits: 1 last read, 2 last write, 4 days, 8 hours
    public void setComponentValues()
    {
        // The stored values are copied into the fields whether or not they are in use. Neither
        // check box is ticked here, so stored non-zero days or limits appear in fields that stay
        // disabled until their box is checked.
        int retentionDays = m_policyData.getRetentionDays();
        int retentionCycles = m_policyData.getRetentionCycles();
        int limitCount = m_policyData.getLimitCount();
        
        m_retentionInDays.setInt(retentionDays);
        m_retentionInCycles.setInt(retentionCycles);
        m_limitCount.setInt(limitCount);

        m_limitToExtendedRuleCB.setSelected(
            m_policyData.getExtendedRule() == 1);
        // The rule flag is decoded only when a retention age is stored. For example, flag 6 (2 |
        // 4) selects Last write and Days, and flag 11 (1 | 2 | 8) selects Both and Hours. A flag
        // without bit 1 or bit 2 leaves the criteria list as it is.
        if (retentionDays > 0) {
            int ruleflag = m_policyData.getRuleFlag();

            if (((ruleflag & 1) == 1) &&
                 ((ruleflag & 2) == 2)) {
        
                // Index 2 is "Both" (id 3) in the order getRetentionPanel adds the entries, so
                // reordering those items means changing these indices too.
                m_retentionDaysCriteriaList.setSelectedIndex(2);
            } else if ((ruleflag & 1) == 1) {
                m_retentionDaysCriteriaList.setSelectedIndex(1);
            } else if ((ruleflag & 2) == 2) {
                m_retentionDaysCriteriaList.setSelectedIndex(0);
            }


            // Days takes priority if both unit bits are set; a flag with neither bit leaves the
            // unit list unchanged.
            if ((ruleflag & 4) == 4) {
                m_retentionUnit.setSelectedIndex(0);
            } else if ((ruleflag & 8) == 8) {
                m_retentionUnit.setSelectedIndex(1);
            }
        }
    }

    public boolean makeMin()
    {
        // Each failed check shows a message and returns false, which keeps next on this page.
        // Retention needs a non-zero age and a chosen criterion, and the limit needs a non-zero
        // count; options whose box is unchecked are not checked at all.
        if (m_retentionDaysRb.isSelected()) {
            if (m_retentionInDays.getInt() == 0) {
                Utilities.showErrorMessage(this, WizardStringBank.components_MovementPolicyTaskPanel_key36.getI18n());
                return false;
            }
    
            if (m_retentionDaysCriteriaList.getSelectedItem() == null) {
                Utilities.showErrorMessage(this, WizardStringBank.You_need_to_select_retention_days_criteria6.getI18n());
                return false;
            }
        }
   
        if (m_limitCountRb.isSelected() && (m_limitCount.getInt() == 0)) {
            Utilities.showErrorMessage(this, WizardStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
            return false;
        }

        return true;
    }

    public void updatePolicyData()
    {
        // The rule flag is replaced only when the age option is on; when it is off, the stored
        // flag is kept while retention days become 0. For example, Both (3) with Hours (8) gives 3
        // | 8 = 11.
        if (m_retentionDaysRb.isSelected()) {
           int ruleFlag = 0;

           ruleFlag |= ((IdNameItem)m_retentionDaysCriteriaList.getSelectedItem()).getId();
           ruleFlag |= ((IdNameItem)m_retentionUnit.getSelectedItem()).getId();

           m_policyData.setRuleFlag(ruleFlag);
        }

        m_policyData.setRetentionDays((m_retentionDaysRb.isSelected())?m_retentionInDays.getInt():0);
        m_policyData.setLimitCount((m_limitCountRb.isSelected())?m_limitCount.getInt():0);
        // Stored as 1 when the "only include" box is checked and 0 otherwise, matching the == 1
        // test in setComponentValues.
        m_policyData.setExtendedRule((m_limitToExtendedRuleCB.isSelected())?1:0);
    }
 
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
         
        // Turning a box off only disables its fields. Their values stay, but updatePolicyData
        // ignores them and stores 0.
        if (source == m_retentionDaysRb) {
            m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionDaysCriteriaList.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
        } else if (source == m_limitCountRb) {
            m_limitCount.setEnabled(m_limitCountRb.isSelected());
        } 
    }

    public void revalidateOptionsPanel()
    {
    }

    @Override
    public JPanel getComponentsPanel()
    {
        JPanel retentionPanel = getRetentionPanel();
         
        JPanel panel = new JPanel(new GridBagLayout());

        // Fill BOTH lets the retention panel stretch in both directions within the page.
        panel.add(retentionPanel,Utilities.getConstraints(gridBagConstraints,
                                              GridBagConstraints.RELATIVE, 
                                              GridBagConstraints.RELATIVE, 
                                              1, 1, 1, 1,
                                              GridBagConstraints.NORTHWEST, 
                                              GridBagConstraints.BOTH, 
                                              new Insets(10, 10, 0, 0)));
        return panel;
    }

    public JPanel getRetentionPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
   
        m_retentionInDays.setPreferredSize(new Dimension(55,24));
        m_retentionInDays.setMinimumSize(new Dimension(55,24));
          
        m_retentionDaysCriteriaList.setPreferredSize(new Dimension(75,24));
        m_retentionDaysCriteriaList.setMinimumSize(new Dimension(75,24));
   
        m_retentionUnit.setPreferredSize(new Dimension(65,24));
        m_retentionUnit.setMinimumSize(new Dimension(65,24));
          
        // Item order sets the indices setComponentValues uses: Days at 0 and Hours at 1.
        m_retentionUnit.addItem(new IdNameItem(4, StringBank.DAYS.getI18n()));
        m_retentionUnit.addItem(new IdNameItem(8, StringBank.HOURS.getI18n()));
   
        // This order gives Last write index 0, Last read 1 and Both 2, matching the decoding in
        // setComponentValues. Both's id of 3 is Last write (2) and Last read (1) ORed together.
        m_retentionDaysCriteriaList.addItem(new IdNameItem(2, WizardStringBank.Last_write.getI18n()));
        m_retentionDaysCriteriaList.addItem(new IdNameItem(1, WizardStringBank.Last_read.getI18n()));
        m_retentionDaysCriteriaList.addItem(new IdNameItem(3, WizardStringBank.Both.getI18n()));

        m_retentionInCycles.setPreferredSize(new Dimension(75,24));
        m_retentionInCycles.setMinimumSize(new Dimension(75,24));
     
        m_limitCount.setPreferredSize(new Dimension(55,24));
        m_limitCount.setMinimumSize(new Dimension(55,24));
      
        // Components flow left to right with RELATIVE positions. The first row holds the age check
        // box, the number field, the unit list, the "since" label and the criteria list.
        panel.add(m_retentionDaysRb, Utilities.getConstraints(gridBagConstraints, 
                                                       GridBagConstraints.RELATIVE, 
                                                       GridBagConstraints.RELATIVE, 
                                                       1, 1, 1, 0,
                                                       GridBagConstraints.NORTHWEST, 
                                                       GridBagConstraints.NONE, 
                                                       new Insets(5, 5, 0, 0)));
             
        panel.add(m_retentionInDays, Utilities.getConstraints(gridBagConstraints, 
                                                   GridBagConstraints.RELATIVE, 
                                                   GridBagConstraints.RELATIVE, 1, 1, 
                                                   1, 0,GridBagConstraints.WEST, 
                                                   GridBagConstraints.NONE, 
                                                   new Insets(5, 5, 0, 5)));
        
        panel.add(m_retentionUnit, Utilities.getConstraints(gridBagConstraints, 
                                                   GridBagConstraints.RELATIVE, 
                                                   GridBagConstraints.RELATIVE, 
                                                   1, 1, 1, 0,
                                                   GridBagConstraints.WEST, 
                                                   GridBagConstraints.NONE, 
                                                   new Insets(5, 0, 0, 0)));
        
        panel.add(new JSLabel(WizardStringBank.since.getI18n()), Utilities.getConstraints(gridBagConstraints, 
                                                    GridBagConstraints.RELATIVE, 
                                                    GridBagConstraints.RELATIVE, 
                                                    1, 1, 0, 0,
                                                    GridBagConstraints.WEST, 
                                                    GridBagConstraints.HORIZONTAL, 
                                                    new Insets(5, 3, 0, 0)));
        
        // The 0 where earlier calls pass 1 matches GridBagConstraints.REMAINDER and closes the
        // first row. The limit check box and field then form a second row, and the extended-rule
        // box forms a third.
        panel.add(m_retentionDaysCriteriaList, Utilities.getConstraints(gridBagConstraints,
                                                     GridBagConstraints.RELATIVE, 
                                                     GridBagConstraints.RELATIVE, 
                                                     0, 1, 1, 0,
                                                     GridBagConstraints.WEST, 
                                                     GridBagConstraints.HORIZONTAL, 
                                                     new Insets(5, 10, 0, 10)));   

        panel.add(m_limitCountRb, Utilities.getConstraints(gridBagConstraints,
                                                   GridBagConstraints.RELATIVE, 
                                                   GridBagConstraints.RELATIVE, 
                                                   1, 1, 1, 0,
                                                   GridBagConstraints.WEST, 
                                                   GridBagConstraints.NONE, 
                                                   new Insets(15, 5, 0, 0)));
        
        panel.add(m_limitCount, Utilities.getConstraints(gridBagConstraints, 
                                           GridBagConstraints.RELATIVE, 
                                           GridBagConstraints.RELATIVE,
                                           0, 1, 1, 0,
                                           GridBagConstraints.WEST, 
                                           GridBagConstraints.NONE, 
                                           new Insets(15, 5, 0, 10)));
    

        panel.add(m_limitToExtendedRuleCB, Utilities.getConstraints(gridBagConstraints,
                                                   GridBagConstraints.RELATIVE, 
                                                   GridBagConstraints.RELATIVE, 
                                                   0, 1, 1, 0,
                                                   GridBagConstraints.WEST, 
                                                   GridBagConstraints.NONE, 
                                                   new Insets(15, 5, 0, 0)));
 
        
        return panel;
       
    }
    
    @Override
    public void next()
    {
        // If a check fails, the page stays put and nothing is written; otherwise the values reach
        // the policy data before the base class advances.
        if (!makeMin())
            return;

        updatePolicyData();
        super.next();
    }
}
