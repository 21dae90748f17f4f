/*
 * Lets the user choose which media states a media movement policy applies to, stored as a bit mask
 * in the shared MediaMovementPolicyData. Nine check boxes report to actionPerformed, which keeps
 * "All" and the eight single states exclusive and collapses a full set of eight into "All".
 * setMediaStatus turns a stored mask into check marks, and getMediaStatus turns the marks back
 * into a mask. The constructor loads the mask, start re-evaluates which states are allowed for the
 * current copy selection, and next writes the mask back after makeMin passes.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class PolicyMediaStatusWP extends ControlWizardPage implements ActionListener
{
    /**
     * Shared with other wizard pages; this page reads and writes only the media status mask in it.
     */
    MediaMovementPolicyData m_policyData = null;
    String strHeaderText = WizardStringBank.wizard_PolicyMediaStatusWP_key1.getI18n();
    /**
     * The footer is empty, and the constructor also sizes the footer area to 0 by 0.
     */
    String strFooterText = "";

    JCheckBox activeCheck = new JCheckBox(StringBank.ACTIVE_1.getI18n());
    JCheckBox fullCheck = new JCheckBox(StringBank.FULL.getI18n());
    JCheckBox spareCheck = new JCheckBox(WizardStringBank.Spare.getI18n());
    JCheckBox readOnlyCheck = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());
    JCheckBox badMediaCheck = new JCheckBox(StringBank.BAD_1.getI18n());
    JCheckBox expiredMediaCheck = new JCheckBox(StringBank.RETIRED.getI18n());
    JCheckBox cleaningMediaCheck = new JCheckBox(WizardStringBank.Cleaning.getI18n());
    JCheckBox partialFullCheck = new JCheckBox(WizardStringBank.Appendable.getI18n());
    /**
     * "All" is kept exclusive with the eight single-state boxes above: checking it clears all of
     * them.
     */
    JCheckBox allStatus = new JCheckBox(StringBank.ALL.getI18n());

    public PolicyMediaStatusWP(Wizard parent, MediaMovementPolicyData pData)
    {
        super(parent);

        m_policyData = pData;
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        
        helpUtil.setFooterDimension(new Dimension(0, 0));

        // setComponentValues runs last, so its call to setMediaStatus decides the final state of
        // "All" even though getMediaStatusPanel checks that box while the panel is built.
        addComponents();
        setComponentValues();
    }

    /**
     * This page does no validation: next accepts every combination of boxes, including none.
     */
    public boolean makeMin()
    {
        return true;
    }

    @Override
    public void start(WizardController pre, WizardController next)
    {
        prev = pre;
        this.next = next;
        wizard.setWizardController(this);
        
        // revalidateStatusPanel runs after the base start, so the enabled states follow the copy
        // selection held in the policy data each time the page is entered.
        super.start(pre, next);

        revalidateStatusPanel();
    }

    /**
     * With one or more policy copies selected, spare, retired and cleaning are cleared and
     * disabled; with none, they are only re-enabled and their check marks are left alone. While
     * they are disabled, getMediaStatus leaves them out of "All", and the eight single boxes can
     * never all be checked, so the collapse to "All" in actionPerformed cannot happen.
     */
    public void revalidateStatusPanel()
    {
        if (m_policyData.getSelectedPolicyCopies().size() > 0) {
            spareCheck.setSelected(false);
            expiredMediaCheck.setSelected(false);
            cleaningMediaCheck.setSelected(false);

            spareCheck.setEnabled(false);
            expiredMediaCheck.setEnabled(false);
            cleaningMediaCheck.setEnabled(false);
        } else {
            spareCheck.setEnabled(true);
            expiredMediaCheck.setEnabled(true);
            cleaningMediaCheck.setEnabled(true);
        }
    }

    /**
     * Called from next; it overwrites the stored mask with whatever getMediaStatus builds from the
     * current check marks.
     */
    public void updatePolicyData()
    {
        m_policyData.setMediaStatus(getMediaStatus());
    }
    
    public void setComponentValues()
    {
        setMediaStatus(m_policyData.getMediaStatus());
    }
    
    public JPanel getMediaStatusPanel()
    {
        JPanel statusPanel = new JPanel(new GridBagLayout());
        statusPanel.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));
        // The boxes form a three-by-three grid: All, Full, Spare; Overwrite protected, Bad,
        // Retired; Cleaning, Appendable, Active. Outer edges get 10-pixel insets and inner gaps
        // get 5.
        statusPanel.add(allStatus, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 1, 0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        statusPanel.add(fullCheck, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 0)));
        statusPanel.add(spareCheck, Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 10)));
        statusPanel.add(readOnlyCheck, Utilities.getConstraints(gridBagConstraints, 0, 1, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));
        statusPanel.add(badMediaCheck, Utilities.getConstraints(gridBagConstraints, 1, 1, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        statusPanel.add(expiredMediaCheck, Utilities.getConstraints(gridBagConstraints, 2, 1, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        statusPanel.add(cleaningMediaCheck, Utilities.getConstraints(gridBagConstraints, 0, 2, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 0)));
        statusPanel.add(partialFullCheck, Utilities.getConstraints(gridBagConstraints, 1, 2, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 0)));
        statusPanel.add(activeCheck, Utilities.getConstraints(gridBagConstraints, 2, 2, 1, 1, 1, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 10, 10)));

        activeCheck.setMnemonic('C');
        fullCheck.setMnemonic('F');
        spareCheck.setMnemonic('P');
        readOnlyCheck.setMnemonic('E');
        badMediaCheck.setMnemonic('B');
        expiredMediaCheck.setMnemonic('X');
        cleaningMediaCheck.setMnemonic('G');
        partialFullCheck.setMnemonic('R');
        allStatus.setMnemonic('A');
        
        activeCheck.addActionListener(this);
        fullCheck.addActionListener(this);
        spareCheck.addActionListener(this);
        readOnlyCheck.addActionListener(this);
        badMediaCheck.addActionListener(this);
        expiredMediaCheck.addActionListener(this);
        cleaningMediaCheck.addActionListener(this);
        partialFullCheck.addActionListener(this);
        allStatus.addActionListener(this);

        // The page starts on "All"; setMediaStatus may then replace it with single checks or clear
        // it.
        allStatus.setSelected(true);
       
        return statusPanel; 
    }

    @Override
    public JPanel getComponentsPanel()
    {
        JPanel statusPanel = getMediaStatusPanel();
        // Preferred and minimum sizes are both fixed at 350 by 150, so the layout does not squeeze
        // the grid below that size.
        statusPanel.setPreferredSize(new Dimension(350, 150));
        statusPanel.setMinimumSize(new Dimension(350, 150));
        
        JPanel panel = new JPanel(new GridBagLayout());

        panel.add(statusPanel, Utilities.getConstraints(gridBagConstraints,
                                              GridBagConstraints.RELATIVE, 
                                              GridBagConstraints.RELATIVE, 
                                              1, 1, 1, 1,
                                              GridBagConstraints.NORTHWEST, 
                                              GridBagConstraints.HORIZONTAL, 
                                              new Insets(10, 10, 0, 0)));
        return panel;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        
        // Checking "All" clears the eight single boxes. Unchecking it leaves nothing checked, so
        // getMediaStatus then returns 0.
        if (source == allStatus) {
            if (allStatus.isSelected()) {
                activeCheck.setSelected(false);
                fullCheck.setSelected(false);
                spareCheck.setSelected(false);
                partialFullCheck.setSelected(false); 
                readOnlyCheck.setSelected(false);
                badMediaCheck.setSelected(false);
                expiredMediaCheck.setSelected(false);
                cleaningMediaCheck.setSelected(false);
            }
        } else if (source == activeCheck || source == fullCheck || source == spareCheck || source == partialFullCheck
                    || source == readOnlyCheck || source == badMediaCheck || source == expiredMediaCheck
                    || source == cleaningMediaCheck) {
           // Checking the eighth single box replaces the full set with "All" alone. Any other
           // single-box change, including unchecking one, clears "All", so after a collapse,
           // ticking one box leaves just that box.
           if (activeCheck.isSelected() && fullCheck.isSelected() && spareCheck.isSelected() &&
               partialFullCheck.isSelected() && readOnlyCheck.isSelected() 
               && badMediaCheck.isSelected() && expiredMediaCheck.isSelected()
               && cleaningMediaCheck.isSelected()) {
               allStatus.setSelected(true);

               activeCheck.setSelected(false);
               fullCheck.setSelected(false);
               spareCheck.setSelected(false);
               partialFullCheck.setSelected(false);
               readOnlyCheck.setSelected(false);
               badMediaCheck.setSelected(false);
               expiredMediaCheck.setSelected(false);
               cleaningMediaCheck.setSelected(false);    
           } else {
              allStatus.setSelected(false);
           }
        }
    }
    
    // Status bits: 1 full, 2 appendable, 4 active, 0x08 overwrite protected,
    // 0x10 bad, 0x20 retired, 0x40 cleaning, 0x80 spare
    public int getMediaStatus()
    {
        // Each checked box ORs in its own bit, so Active plus Full gives 4 | 1 = 5.
        int status = 0;

        if ((activeCheck.isSelected())) {
           status = status | 4;
        }

        if ((fullCheck.isSelected())) {
           status = status | 1;
        }

        if ((spareCheck.isSelected())) {
           status = status | 0x80;
        }

        if ((readOnlyCheck.isSelected())) {
           status = status | 8;
        }

        if ((badMediaCheck.isSelected())) {
           status = status | 0x10;
        }

        if ((expiredMediaCheck.isSelected())) {
           status = status | 0x20;
        }

        if ((cleaningMediaCheck.isSelected())) {
           status = status | 0x40;
        }

        if ((partialFullCheck.isSelected())) {
           status = status | 2;
        }
        
        // With "All" checked and policy copies selected, the three disabled states are left out: 4
        // | 1 | 8 | 0x10 | 2 = 0x1F. With no copies selected the result is 0xFF.
        if (allStatus.isSelected()) {
            // "All" covers every state whose check box is currently enabled
            status = status | 4 | 1;
            if (spareCheck.isEnabled()) {
                status = status | 0x80;
            }  
            status = status | 8 | 0x10;
            if (expiredMediaCheck.isEnabled()) {
                status = status | 0x20;
            }
            if (cleaningMediaCheck.isEnabled()) {
                status = status | 0x40;
            }
            
            status = status | 2;
        }

        return status;
    }

    /**
     * This method only turns boxes on and never unchecks them, so it relies on them starting
     * unchecked, as they do after construction. For example, 0x05 checks Active and Full and
     * clears "All". 0xFF checks all eight, which then collapse into "All" alone. 0 leaves every
     * box unchecked and clears "All".
     */
    public void setMediaStatus(int status)
    {
        if ((status & 1) == 1) {
            fullCheck.setSelected(true);
        }
        if ((status & 2) == 2) {
            partialFullCheck.setSelected(true);
        }
        if ((status & 4) == 4) {
            activeCheck.setSelected(true);
        }
        if ((status & 8) == 8) {
            readOnlyCheck.setSelected(true);
        }
        if ((status & 0x10) == 0x10) {
            badMediaCheck.setSelected(true);
        }
        if ((status & 0x20) == 0x20) {
            expiredMediaCheck.setSelected(true);
        }
        if ((status & 0x40) == 0x40) {
            cleaningMediaCheck.setSelected(true);
        }
        if ((status & 0x80) == 0x80) {
            spareCheck.setSelected(true);
        }
        
        if (activeCheck.isSelected() && fullCheck.isSelected() && spareCheck.isSelected() 
            && readOnlyCheck.isSelected() && badMediaCheck.isSelected() 
            && expiredMediaCheck.isSelected() && cleaningMediaCheck.isSelected() 
            && partialFullCheck.isSelected()) {
           allStatus.setSelected(true);

           activeCheck.setSelected(false);
           fullCheck.setSelected(false);
           spareCheck.setSelected(false);
           partialFullCheck.setSelected(false);
           readOnlyCheck.setSelected(false);
           badMediaCheck.setSelected(false);
           expiredMediaCheck.setSelected(false);
           cleaningMediaCheck.setSelected(false);    
        } else {
           allStatus.setSelected(false); 
        }
    }

    @Override
    public void next()
    {
        // makeMin always returns true on this page, so this guard never stops it; the mask is
        // written into the policy data before the base class moves on.
        if (!makeMin())
            return;

        updatePolicyData();
        super.next();
    }
}
