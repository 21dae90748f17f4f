/*
 * Wizard page where the user enters a policy name, a description and an auto-acknowledge choice
 * for the shared MediaMovementPolicyData. The constructor copies the current name and description
 * into the fields before the components are laid out. On next, makeMin rejects a blank name.
 * updatePolicyData then writes the name, the description, one source location built from the
 * library node and an option bitmask, and only after that does control pass to the superclass's
 * next.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ExportMediaPolicyName extends ControlWizardPage2 implements ActionListener
{
	MediaMovementPolicyData m_policyData = null;
	
	JSLabel 				m_policyLabel = new JSLabel 		(MediamanagementStringBank.Policy_Name7.getI18n());
	/**
	 * The constructor caps this field at 63 characters.
	 */
	ControlledTextField 	m_policyValue = new NameTextField 	(32f, "");	
	JSLabel 				m_descriptionLabel = new JSLabel 	(StringBank.DESCRIPTION_2.getI18n());
	JTextArea				m_descriptionValue = new JTextArea(new ControlledDocument(255));

	//This is for the auto acknowledge
	final JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());
	
	String  strHeaderText = 	MediamanagementStringBank.What_is_the_tracking_policy_name9.getI18n();
	String  strFooterText = 	"";	

	//reference to the library selected by the user
	LibraryNode		m_lnode		=	null;	
	
	//source locations sent with the policy
	Vector sourceLoc = null;

	public ExportMediaPolicyName(Wizard2 wizard, MediaMovementPolicyData policyData, LibraryNode lNode) 
	{
		super(wizard);
		m_lnode = lNode; 

		m_policyData = policyData;			
		
		//Set the max char
		m_policyValue.setMaximumChars(63);

		// Requires the policy data to have a non-null policy id, whose name fills the field.
		setComponentValues();

		setMainTitle(MediamanagementStringBank.Enter_policy_name_and_description6.getI18n());
		setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyNameWP_key4.getI18n());

		addComponents(true);		
		
		policyTypeInitialization();
		

	}
	
	private void policyTypeInitialization()
	{	
	}

	
	public void setComponentValues()
	{
		m_policyValue.setText(m_policyData.getPolicyId().getName());
		m_descriptionValue.setText(m_policyData.getDescription());
	}
	
	public JPanel getComponentsPanel() 
	{

		this.m_descriptionValue.setLineWrap(true);
		this.m_descriptionValue.setRows(5);

		// Wrapping the text area in a scroll pane lets a long description scroll within the 150 by
		// 120 minimum size.
		final JScrollPane sp = new JScrollPane(this.m_descriptionValue);
		sp.setMinimumSize(new Dimension(150, 120));
		
		JPanel panel = new JPanel (new GridBagLayout() );		           		

		panel.add (m_policyLabel, Utilities.getConstraints (gridBagConstraints,  -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (20,10,5,10)));

		panel.add (m_policyValue, Utilities.getConstraints (gridBagConstraints,  -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (20,0,5,10)));


		panel.add (m_descriptionLabel, Utilities.getConstraints (gridBagConstraints,  -1, -1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets (5,10,5,10)));

		panel.add (sp, Utilities.getConstraints (gridBagConstraints,  -1, -1, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets (5,0,5,10)));		


		panel.add (m_autoAcknowledgeChkBox , Utilities.getConstraints (gridBagConstraints,  -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (0, 10, 5, 10)));

			
		return (panel);
	}

	
	
	
	public boolean makeMin()
	{
		// Only an empty or whitespace-only name fails; the description is never checked.
		if (m_policyValue.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_the_policy_name6.getI18n());			
			return (false);			
		}
		return (true);

	}
	
	public void updatePolicyData()
	{
		// The name is stored trimmed and the description as typed.
		m_policyData.getPolicyId().setName(m_policyValue.getText().trim());
		m_policyData.setDescription(m_descriptionValue.getText());

		//Updating the source location
		sourceLoc = new Vector();
		sourceLoc.addElement(new IdIdNameItem(m_lnode.getId(),
								17,
								m_lnode.getName()
								)
					);
		m_policyData.setSourceLocations(sourceLoc);
	
		// Bit 0x1 is always set and 0x10 is added when auto-acknowledge is ticked, so unticked
		// gives 0x1 and ticked gives 0x11.
		int options = 0x0000;
		options = options | 0x1;
		//Are we selecting the auto acknowledge?
		if (m_autoAcknowledgeChkBox.isSelected())
		{
			options = options | 0x10;
		}
		m_policyData.getPolicyOptions().setId(options);
	}
	
	public void next()
	{
		//Set the values to the m_policyData
		if (!makeMin())
		{
			
			// When validation fails, no policy data is written and the wizard does not advance.
			return;
		}
		updatePolicyData();				
		super.next();
	}	
	
	

	public String getHelpString() 
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_ExportMediaPolicyName_key1.getI18n();
	}

	public void actionPerformed(ActionEvent e) 
	{	
		// Reads the source but has no effect.
		e.getSource();
		
	}
}
