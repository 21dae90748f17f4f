/*
 * Shows a wizard page that asks whether to create a schedule for the movement policy, with Yes and
 * No radio buttons in one group and Yes selected when the panel is built. Each button's action
 * sets the wizard's Next and Finish buttons. Yes leaves Next open so a scheduling step can follow,
 * and No makes this page a final step with Finish focused. Starting the page also disables Cancel
 * and Back. The owning controller reads isSchedule to decide whether to open a scheduling step.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MovemenPolicyScheduleWP extends ControlWizardPage2 implements ActionListener {
  MediaMovementPolicyData m_policyData = null;
  String strHeaderText = MediamanagementStringBank.Do_you_want_to_create_a_schedule9.getI18n();
  String strFooterText = "";
  JRadioButton    m_immediate;
  JRadioButton    m_schedule;
 
  public MovemenPolicyScheduleWP(Wizard2 wizard, MediaMovementPolicyData policyData) {
    super(wizard);
    m_policyData = policyData;
    m_immediate = new JRadioButton(StringBank.NO.getI18n());
    m_schedule = new JRadioButton(StringBank.YES.getI18n());
    setMainTitle(MediamanagementStringBank.Create_a_schedule_now_for_the_policy6.getI18n());
    setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key2.getI18n());
    addComponents(true);
  } // MovemenPolicyScheduleWP()

  public JPanel getComponentsPanel() {
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
    ButtonGroup bg = new ButtonGroup();
    bg.add(m_immediate);
    bg.add(m_schedule);
    m_immediate.addActionListener(this);
    m_schedule.addActionListener(this);
    // doClick selects Yes and fires actionPerformed, so the Next and Finish state matches the
    // default choice as soon as the panel exists. It must come after the listeners are added, or
    // that first click would not update the buttons.
    m_schedule.doClick();
    panel.add(m_schedule, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(20,15,0,0)));
    panel.add(m_immediate, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10,15,0,0)));
                        
    return panel;
  }
  
  public void start(WizardController prev, WizardController next) {
    this.prev = prev;
    this.next = next;
    wizard.setWizardController(this);
    super.start(prev, next);
    // This runs after super.start, so Cancel and Back end up disabled whatever the base start set
    // for them.
    revalidateSchedulePage();
  }
  
  public boolean isSchedule() {
      return (m_schedule.isSelected());
  }
  
  public void revalidateSchedulePage() {
    wizard.setCancelBtnEnabled(false);
    wizard.setBackBtnEnabled(false);
  }


  /**
   * Only the two radio buttons change anything here. Any other source leaves the wizard buttons as
   * they are.
   */
  public void revalidateSchedulePage(Object source) {
    if( source == m_immediate) {
      wizard.setNextBtnEnabled(false);
       wizard.setFinishBtnEnabled(true);
       wizard.setFinishFocus();
     }
     else if( source == m_schedule) {
        wizard.setNextBtnEnabled(true);
        wizard.setFinishBtnEnabled(false);
     }
   }
   
    
 
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    if(source == m_immediate || source == m_schedule)
      revalidateSchedulePage(source);
  }
  
  public String getHelpString() {
    return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key3.getI18n();
  }
}
