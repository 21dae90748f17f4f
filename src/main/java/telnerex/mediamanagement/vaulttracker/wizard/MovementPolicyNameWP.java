/*
 * Builds the first page of the tracking policy wizard, where the user enters the policy name, a
 * description, option checkboxes and two optional delays in minutes. The constructor loads current
 * values from the shared MediaMovementPolicyData. On Next the page checks its fields with makeMin,
 * and only if that passes does it write them back with updatePolicyData and step on. Each delay
 * field is enabled only while its checkbox is ticked, and actionPerformed keeps the two in step.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MovementPolicyNameWP extends ControlWizardPage2 implements ActionListener {
	MediaMovementPolicyData m_policyData = null;
	JSLabel 				m_policyLabel = new JSLabel(MediamanagementStringBank.Policy_Name7.getI18n());
	ControlledTextField 	m_policyValue = new NameTextField(128.0,"");
	JSLabel 				m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
	DescriptionPanel 		descriptionPanel = new DescriptionPanel();
	final JCheckBox	m_enabledChkBox = new JCheckBox(StringBank.ENABLE_1.getI18n());
    final JCheckBox	m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());
    final JCheckBox	m_seperateContainerForSiloChkBox = new JCheckBox(MediamanagementStringBank.Separate_Containers_for_SILO.getI18n());
    
    private JCheckBox       m_delayExportCB = new JCheckBox(MediamanagementStringBank.Delay_the_export_by.getI18n() + " ");
    /**
     * The delay starts at 5 minutes; its document is given the bounds 1 and 9999.
     */
    private JNumericTextField       m_delayTimeIntervalField = new JNumericTextField("5", new NumericDocument(1L, 9999L) );

    private JCheckBox       m_actionQuitCB = new JCheckBox(MediamanagementStringBank.Put_export_into_pending_state_after.getI18n() + " ");
    /**
     * Starts at 120 minutes, with the same bounds as the delay field.
     */
    private JNumericTextField       m_actionQuitTimeField = new JNumericTextField("120", new NumericDocument(1L, 9999L) );

	String strHeaderText = MediamanagementStringBank.What_is_the_tracking_policy_name9.getI18n();
	String strFooterText = "";

	public MovementPolicyNameWP(Wizard2 wizard, MediaMovementPolicyData policyData) {
			super(wizard);
			m_policyData = policyData;
			// Values are loaded before addComponents, so the fields already hold the policy's data
			// when the page is laid out.
			setComponentValues();
			setMainTitle(MediamanagementStringBank.Enter_policy_name_and_description6.getI18n());
			setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key4.getI18n());
			addComponents(true);
			policyTypeInitialization();
		} // MovementPolicyNameWP()
		
		private void policyTypeInitialization() {
	    }
		
		/**
		 * Only bit 0x1 of the policy options is read back, into the Enabled box. The other
		 * checkboxes and both delay settings keep their defaults here.
		 */
		public void setComponentValues() {
			m_policyValue.setText(m_policyData.getPolicyId().getName());
            descriptionPanel.setDescription(m_policyData.getDescription());
            int options = m_policyData.getPolicyOptions().getId();
            m_enabledChkBox.setSelected((options & 0x1) == 0x1);
		}

		/**
		 * Each delay row is a left-flowing panel of checkbox, number field and minutes label. The
		 * field's enabled state is set from its checkbox here and later by actionPerformed.
		 */
		public  JPanel getComponentsPanel() {
            JPanel panel = new JPanel(new GridBagLayout());

			panel.add(m_policyLabel, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(20, 10, 5, 10)));
			panel.add(m_policyValue, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(20, 0, 5, 10)));
			
            panel.add(m_descriptionLabel, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,10,5,10)));
            descriptionPanel.setBorder(BorderFactory.createEmptyBorder());
            panel.add(descriptionPanel, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH, new Insets(5,0,5,10)));
			panel.add(m_enabledChkBox, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));
            panel.add(m_autoAcknowledgeChkBox, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 10, 5, 10)));
            panel.add(m_seperateContainerForSiloChkBox, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 10, 5, 10)));
			

			m_delayExportCB.addActionListener(this);
			// Preferred and minimum size are both fixed so the field keeps a width of 55 pixels
			// inside the flow layout.
			m_delayTimeIntervalField.setPreferredSize( new Dimension(55, 24));
			m_delayTimeIntervalField.setMinimumSize( new Dimension(55, 24));
			// A new checkbox starts unticked, so both number fields begin disabled.
			m_delayTimeIntervalField.setEnabled(m_delayExportCB.isSelected());
			JPanel delayExportPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0));
			delayExportPanel.add(m_delayExportCB);
			delayExportPanel.add(m_delayTimeIntervalField);
			delayExportPanel.add(new JSLabel(" " + StringBank.MINUTE3S4.getI18n()));
			panel.add(delayExportPanel, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));

			m_actionQuitCB.addActionListener(this);
			m_actionQuitTimeField.setPreferredSize( new Dimension(55, 24));
			m_actionQuitTimeField.setMinimumSize( new Dimension(55, 24));
			m_actionQuitTimeField.setEnabled(m_actionQuitCB.isSelected());
			JPanel actionQuitPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0));
			actionQuitPanel.add(m_actionQuitCB);
			actionQuitPanel.add(m_actionQuitTimeField);
			actionQuitPanel.add(new JSLabel(" " + StringBank.MINUTE3S4.getI18n()));
			panel.add(actionQuitPanel, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));
			return panel;
        } // getComponentsPanel

          public boolean makeMin() {
			// Shows an error and returns false on the first rule broken: a blank or
			// whitespace-only name, or a ticked delay whose value is 0. Unticked delays are not
			// checked, because updatePolicyData stores 0 for them.
			if (m_policyValue.getText().trim().length() == 0){
                Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_the_policy_name6.getI18n());
				return false;
			}

                    if (m_delayExportCB.isSelected())
                    {
                            int value = m_delayTimeIntervalField.getInt();
                            if (value == 0)
                            {
                                    Utilities.showErrorMessage(this, MediamanagementStringBank.Please_specify_a_delay_time_greater_than_zero6.getI18n());
                                    return false;
                            }
                    }
                    if (m_actionQuitCB.isSelected())
                    {
                            int value = m_actionQuitTimeField.getInt();
                            if (value == 0)
                            {
                                    Utilities.showErrorMessage(this, MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key11.getI18n());
                                    return false;
                            }
                    }

			return true;
		}

        public void updatePolicyData(){
			// The name is trimmed, so " Weekly " is stored as "Weekly".
			m_policyData.getPolicyId().setName(m_policyValue.getText().trim());
			m_policyData.setDescription(descriptionPanel.getDescription());
            // Options are rebuilt from zero as a bit mask: Enabled is 0x01, auto-acknowledge 0x10
            // and separate silo containers 0x20. Ticking Enabled and silo gives 0x21 (33). Any
            // other bits that were in the id before are cleared.
            int options = 0;
            if (m_enabledChkBox.isSelected())
                options |= 0x01;
            if (m_autoAcknowledgeChkBox.isSelected())
                options |= 0x10;
            if (m_seperateContainerForSiloChkBox.isSelected())
                options |= 0x20;
            m_policyData.getPolicyOptions().setId(options);
			// A delay whose checkbox is unticked is stored as 0 whatever its field shows, so 0
			// means no delay.
			m_policyData.setDelayTime(m_delayExportCB.isSelected() ? m_delayTimeIntervalField.getInt() : 0);
			m_policyData.setActionQuitTime(m_actionQuitCB.isSelected() ? m_actionQuitTimeField.getInt() : 0);
		}

          public void next() {
                // Validation comes first, so a rejected page leaves the policy data untouched and
                // super.next is not reached.
                if(!makeMin())
                        return;
                updatePolicyData();
                super.next();
          }
          
          public String getHelpString() {
            return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key5.getI18n();
         }         

          public void actionPerformed(ActionEvent e)
          {
              // Clicking either checkbox enables or disables only its own number field.
              Object source = e.getSource();
              if (source == m_delayExportCB)
              {
                      m_delayTimeIntervalField.setEnabled(m_delayExportCB.isSelected());
              }
              else if(source == m_actionQuitCB)
              {
                      m_actionQuitTimeField.setEnabled(m_actionQuitCB.isSelected());
              }
          }
}
