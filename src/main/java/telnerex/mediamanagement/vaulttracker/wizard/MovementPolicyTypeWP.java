package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.net.IdIdItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Wizard page used to select the type of movement to track.
 */
public class MovementPolicyTypeWP extends ControlWizardPage2 implements ActionListener
{
// Member variables ***************************************************************************
	MediaMovementPolicyData	m_policyData = null;

	String strHeaderText = MediamanagementStringBank.What_type_of_movement_do_you_want_to_track9.getI18n();
	
	String strFooterText = UTF8String.emptyString;

	JRadioButton m_regularPolicyType = new JRadioButton(StringBank.EXPORT_MEDIA.getI18n());

	JRadioButton m_dueBackPolicyType = new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());

	/**
	 * Typed values are held to the range 0 to 9999 days by the document.
	 */
	JNumericTextField m_dueBackDays = new JNumericTextField("0", new NumericDocument(0L, 9999L));

	JSLabel m_regularPolicyHelp = new JSLabel(MediamanagementStringBank.wizard_MovementPolicyTypeWP_key5.getI18n());
	
	JSLabel m_sparePolicyHelp = new JSLabel(MediamanagementStringBank.wizard_MovementPolicyTypeWP_key6.getI18n());
	

// Constructor ********************************************************************************
	/**
	 * Create a new MovementPolicyTypeWP.
	 * @param wizard the wizard that owns this page
	 * @param policyData the Media movement Data to be used as values in the components
	 */
	public MovementPolicyTypeWP(Wizard2 wizard, MediaMovementPolicyData policyData)
	{
		super(wizard);
	
		m_policyData = policyData;
		
		m_regularPolicyType.addActionListener(this);
		m_dueBackPolicyType.addActionListener(this);

		m_dueBackDays.setPreferredSize(new Dimension(75, 24));
		m_dueBackDays.setMinimumSize(new Dimension(75, 24));

		ButtonGroup policyTypeGroup = new ButtonGroup();

		policyTypeGroup.add(m_regularPolicyType);
		policyTypeGroup.add(m_dueBackPolicyType);

		// By default this is a regular policy
		m_regularPolicyType.doClick();
		// This must follow the default click, so a stored due back value of zero or more can
		// override it.
		setComponentValues();

		setMainTitle(MediamanagementStringBank.Select_the_policy_type6.getI18n());
		setDetailedHeader(MediamanagementStringBank.What_type_of_movement_do_you_want_to_track69.getI18n());
		
		addComponents(true);
		// This runs after the components are added, so the hidden button still keeps its place in
		// the group.
		policyTypeInitialization();
	}

	private void policyTypeInitialization() 
	{
		// The due back type is not offered for Vault Tracker Lite.
		m_dueBackPolicyType.setVisible(!m_policyData.isVaultTrackerLite());
		
	}

	/**
	 * Set the component values
	 */
	 public void setComponentValues()
	 {

			// A value of 0 or more means due back; -1, as written by updatePolicyData, means
			// regular and keeps the default.
			if (m_policyData.getDueBackDays() >=0 ) //it's due back
			{
				// Clicking, rather than setSelected, fires actionPerformed so the days field
				// becomes enabled.
				m_dueBackPolicyType.doClick();
				m_dueBackDays.setInt(m_policyData.getDueBackDays());

			}
				
	 }  
			  

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

		// The ButtonGroup deselects the other button, so each branch only has to react to its own
		// source.
		if(source == m_regularPolicyType)
			m_dueBackDays.setEnabled(!m_regularPolicyType.isSelected());
		else if(source == m_dueBackPolicyType)
			m_dueBackDays.setEnabled(m_dueBackPolicyType.isSelected());

		
	}

	/**
	 * Checks the entered values before moving on; always succeeds.
	 */
	public boolean makeMin()
	{
		if (m_dueBackPolicyType.isSelected())
		{
		}
		
		return true;
	}


 	/**
 	 * Updates the policy Data from the components of the wizard page.
	 */
	public void updatePolicyData()
	{
		// A hidden due back button is never selected, so Vault Tracker Lite always takes the
		// regular branch.
		if (m_dueBackPolicyType.isSelected())
		{
			// Set the time
			m_policyData.setDueBackDays(m_dueBackDays.getInt());
			
			// Due back policies carry only a dummy policy copy
			Vector selCopies = new Vector();
			// The ids 0, 0 fill the copy list for due back policies, which pick no real copy.
			selCopies.add(new IdIdItem(0, 0)); // use Dummy IdIdItem
			m_policyData.setSelectedPolicyCopies(selCopies);
			
		}
		else
		{
			// -1 marks a regular policy
			m_policyData.setDueBackDays(-1);
		}
		
	}

	/**
	 * Return the panel containing the components of this wizard page
	 * @return the panel containing the components from this wizard page
	 */
	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(m_regularPolicyType, Utilities.getConstraints(gridBagConstraints,
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
			GridBagConstraints.REMAINDER, 1, 0.0, 0.0, 
			GridBagConstraints.WEST, GridBagConstraints.NONE, 
			new Insets(20, 10, 5, 10)));
		
		panel.add(m_dueBackPolicyType, Utilities.getConstraints(gridBagConstraints,
		    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		    GridBagConstraints.REMAINDER, 1, 0.0, 0.0, 
		    GridBagConstraints.WEST, GridBagConstraints.NONE, 
		    new Insets(5, 10, 5, 10)));

		return panel;
	}


	/** 
	 * Stores the selected policy type in the policy data before moving on
	 * @see telnerex.wizard.WizardPage2#next()
	 */
	@Override
	public void next()
	{
		// makeMin always returns true, so updatePolicyData always runs before the page advances.
		if (!makeMin())
		return;
		updatePolicyData();
		super.next();

	}
	
	/**
	 * Return the help associated with this class
	 * @return the help associated with this class
	 */
	public String getHelpString()
	{
		  String s1 = MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyTypeWP_key3.getI18n();
		  String s2 = MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicyTypeWP_key4.getI18n();
		  // The two help texts are joined with a newline.
		  return s1 +"\n"+s2;
	}

}
