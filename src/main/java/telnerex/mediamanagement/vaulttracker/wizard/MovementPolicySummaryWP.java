package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.Utilities;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardController;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This is the summary page used by the Vault Tracker Wizard
 * 
 */
public class MovementPolicySummaryWP extends ControlWizardPage2
{
// Member variables ***************************************************************************
	MediaMovementPolicyData m_policyData = null;
	
	String strHeaderText = MediamanagementStringBank.Tracking_policy_summary6.getI18n();
	
	String strFooterText = "";

	JTextArea m_summaryTextArea = new JTextArea();
	
	/**
	 * The text area is wrapped here at field initialisation, so the scroll pane already holds it
	 * when getComponentsPanel adds the pane.
	 */
	JScrollPane m_scrollPane = new JScrollPane(m_summaryTextArea);
	

// Constructor ********************************************************************************
	/**
	 * Create a new MovementPolicySummaryWP.
	 * @param wizard the wizard that owns this page
	 * @param policyData the Media movement Data to be used as values in the components
	 */
	public MovementPolicySummaryWP(Wizard2 wizard, MediaMovementPolicyData policyData)
	{
		super(wizard);

		// The policy data is shared with the other pages; this page only reads it and never keeps
		// a copy.
		m_policyData = policyData;

		setMainTitle(MediamanagementStringBank.Movement_policy_summary6.getI18n());
		setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicySummaryWP_key2.getI18n());

		// addComponents calls getComponentsPanel, which uses the fields initialised above, so it
		// must run after them.
		addComponents(true);
	}
	
// Public methods *****************************************************************************
	/**
	 * Return the panel with all the components for the steady area
	 * @return the panel with all components
	 */
	public JPanel getComponentsPanel()
	{
		// The summary is shown for reading only; edits here would never reach the policy data.
		m_summaryTextArea.setEditable(false);

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());

		GridBagConstraints cst = new GridBagConstraints();

		// Both weights are 1.0 with BOTH fill, so the scroll pane takes all the space the page
		// gives it.
		panel.add(m_scrollPane, Utilities.getConstraints(cst, 
			GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
			GridBagConstraints.REMAINDER, 1, 1.0, 1.0, 
			GridBagConstraints.WEST, GridBagConstraints.BOTH, 
			new Insets(20, 10, 0, 0)));

		return panel;
	}

	/**
	 * Overridden to fill the summary text from the policy data
	 * each time the page is shown.
	 */
	@Override
	public void start(WizardController prev, WizardController next)
	{
		// prev and next are set and this page is registered as the controller before the base
		// start runs.
		this.prev	= prev;
		this.next	= next;
		wizard.setWizardController(this);
		super.start(prev, next);
		// The summary is rebuilt on every start, so changes made on earlier pages appear when
		// returning here.
		m_summaryTextArea.setText(m_policyData.getPolicySummary());
		// Moving the caret to 0 scrolls a long summary back to its first line instead of its end.
		m_summaryTextArea.setCaretPosition(0);
		
	}
	

	/**
	 * Return the help associated with this class
	 * @return the help associated with this class
	 */
	public String getHelpString()
	{
		  return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_MovementPolicySummaryWP_key3.getI18n();
	}

}
