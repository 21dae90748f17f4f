/*
 * Wizard page asking whether the new media movement policy should run on a schedule, offered as a
 * Yes/No pair of radio buttons with Yes selected by default. MovementPolicyController reads
 * isSchedule() when leaving this page. It uses the answer to choose between handing control to a
 * schedule controller and going straight to the summary page.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MovemenPolicyScheduleWP extends ControlWizardPage implements ActionListener
{
    MediaMovementPolicyData m_policyData = null;
    String              strHeaderText = 
        WizardStringBank.Do_you_want_to_create_a_schedule9.getI18n();
    String              strFooterText = "";
    
    /**
     * m_schedule carries the Yes label and m_immediate carries the No label.
     */
    JRadioButton m_immediate = null, m_schedule;
    
    public MovemenPolicyScheduleWP(Wizard aWizard, MediaMovementPolicyData policyData)
    {
        super(aWizard);
        
        // The buttons and help texts are set up before addComponents() runs at the end of the
        // constructor.
        m_immediate = new JRadioButton(StringBank.NO.getI18n());
        m_schedule = new JRadioButton(StringBank.YES.getI18n());
        
        m_policyData = policyData;
        
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        addComponents();
    }

    public JPanel getComponentsPanel()
    {

        JPanel aPanel = new JPanel();
        aPanel.setLayout(new GridBagLayout());
        GridBagConstraints aConstraints = new GridBagConstraints();

        aPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
        
        // Grouping makes the two choices mutually exclusive, so when isSchedule() returns false,
        // No is the selected choice.
        ButtonGroup grouping = new ButtonGroup();
        grouping.add(m_immediate);
        grouping.add(m_schedule);
        
        m_immediate.addActionListener(this);
        m_schedule.addActionListener(this);
        
        // The listeners are attached first so that this programmatic click also reaches
        // actionPerformed().
        m_schedule.doClick(); // select default option is schedule
        
        aPanel.add(m_schedule, Utilities.getConstraints(aConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0D, 0.0D, 17, 0, new Insets(20, 15, 0, 0)));
        aPanel.add(m_immediate, Utilities.getConstraints(aConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0D, 0.0D, 17, 0, new Insets(10, 15, 0, 0)));

        return aPanel;
    }    
    
    public void start(WizardController prevcontroller, WizardController nextcontroller)
    {
        prev = prevcontroller;
        next = nextcontroller;
        
        // Makes this page the wizard's active controller before the base class start runs.
        wizard.setWizardController(this);

        super.start(prevcontroller, nextcontroller);

        revalidateSchedulePage();
    }
    public boolean isSchedule()
    {
        // Read by MovementPolicyController when Next is pressed on this page.
        return m_schedule.isSelected();
    }
    
    public void revalidateSchedulePage()
    {
    }
    
    public void actionPerformed(ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();

        if(obj == m_immediate || obj == m_schedule)
            revalidateSchedulePage();
    }
}
