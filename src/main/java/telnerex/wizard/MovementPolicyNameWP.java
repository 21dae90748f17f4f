/*
 * Wizard page for the policy's name, its description and two option flags. setComponentValues()
 * fills the controls from the shared policy data at construction. next() validates the name with
 * makeMin() and writes the controls back with updatePolicyData() before the wizard moves on, so an
 * empty name keeps the user on this page.
 */
package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class MovementPolicyNameWP extends ControlWizardPage   
{
    MediaMovementPolicyData    m_policyData = null;
    JSLabel m_policyLabel = new JSLabel(WizardStringBank.Policy_Name7.getI18n());
    ControlledTextField m_policyValue = new NameTextField(32.0,"");
    JSLabel m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
    JTextArea   m_descriptionValue = new JTextArea(new ControlledDocument(255));
    final JCheckBox m_enabledChkBox = new JCheckBox(StringBank.ENABLE_1.getI18n());
    final JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());

    String              strHeaderText = 
        WizardStringBank.What_is_the_tracking_policy_name9.getI18n();
    String              strFooterText = "";
 
    public MovementPolicyNameWP(Wizard aWizard, MediaMovementPolicyData policyData)
    {
        super(aWizard);

        m_policyData = policyData;
        // Applied before setComponentValues() puts the stored name into the field.
        m_policyValue.setMaximumChars(63);
        setComponentValues();

        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        helpUtil.setFooterDimension(new Dimension(0, 0));
        addComponents();
    }
    public void setComponentValues()
    {
        m_policyValue.setText(m_policyData.getPolicyId().getName());
        m_descriptionValue.setText(m_policyData.getDescription());
        // bit 0x1: enabled, bit 0x10: auto acknowledge
        int options = m_policyData.getPolicyOptions().getId();
        // For example, options 0x11 checks both boxes, while 0x10 checks only auto acknowledge.
        m_enabledChkBox.setSelected((options & 1) ==  1);
        m_autoAcknowledgeChkBox.setSelected((options & 0x10) == 0x10);
    }

    public JPanel getComponentsPanel()
    {
        m_descriptionValue.setLineWrap(true);
        m_descriptionValue.setRows(5);
        m_descriptionValue.setColumns(24);
        m_policyValue.setColumns(24);
        JScrollPane descPane = new JScrollPane(m_descriptionValue);
        JPanel aPanel = new JPanel(new GridBagLayout());
        GridBagConstraints aConstraints = new GridBagConstraints();
        // The labels go in column 0 at their natural size, anchored top-left.
        aConstraints.gridx = 0;
        aConstraints.gridy = 0;
        aConstraints.weightx = 0.0D;
        aConstraints.weighty = 0.0D;
        aConstraints.fill = GridBagConstraints.NONE;
        aConstraints.anchor = GridBagConstraints.NORTHWEST;
        aConstraints.insets = new Insets(20, 10, 0, 10);
        
        aPanel.add(m_policyLabel, aConstraints);

        aConstraints.gridy = 1;
        aPanel.add(m_descriptionLabel, aConstraints);
        
	aConstraints.gridx = 1;
        aConstraints.gridy = 0;
        // Column 1 takes all extra width, so the name field and the description stretch with the
        // page.
        aConstraints.weightx = 1.0D;
        aConstraints.fill = GridBagConstraints.HORIZONTAL;
        aConstraints.anchor = GridBagConstraints.NORTH;
        aPanel.add(m_policyValue, aConstraints);
        
        aConstraints.gridy = 1;
        aPanel.add(descPane, aConstraints);

        aConstraints.gridx = 0;
        // The checkboxes sit under the labels in column 0, in rows 2 and 3.
        aConstraints.gridy = 2;
        aConstraints.insets = new Insets(5, 10, 0, 10);
        aPanel.add(m_enabledChkBox, aConstraints);
        
        aConstraints.gridx = 0;
        aConstraints.gridy = 3;
        aConstraints.insets = new Insets(5, 10, 0, 10);
        aPanel.add(m_autoAcknowledgeChkBox, aConstraints);
        
        return aPanel;
    }
  
    public boolean makeMin()
    {
        // Because the text is trimmed, a name made only of spaces is rejected too.
        if(m_policyValue.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(this, WizardStringBank.You_need_to_enter_the_policy_name6.getI18n());
            return false;
	}
        return true;
    }
    
    public void updatePolicyData()
    {
	// The name is stored trimmed, while the description is stored exactly as typed.
	m_policyData.getPolicyId().setName(m_policyValue.getText().trim());
	m_policyData.setDescription(m_descriptionValue.getText());
        // Options are rebuilt from 0, so any bits other than 0x1 and 0x10 in the stored value are
        // cleared; both boxes checked gives 0x11.
        int options = 0;
        if(m_enabledChkBox.isSelected()) options = options | 1;
        if(m_autoAcknowledgeChkBox.isSelected()) options = options | 0x10;
        m_policyData.getPolicyOptions().setId(options);
    }
    
    public void next()
    {
        // Validation comes first so invalid input never reaches the shared policy data, and the
        // data is written before super.next() so that later pages see it.
        if(makeMin() == false)
            return;		
	updatePolicyData();
	super.next();
    }
}
