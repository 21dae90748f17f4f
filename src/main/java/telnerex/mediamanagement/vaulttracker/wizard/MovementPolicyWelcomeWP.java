package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.cte.component.JSLabel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Welcome page of the tracking policy wizard.
 */
public class MovementPolicyWelcomeWP extends WizardPage2
{
// Member variables ***************************************************************************
	String strHeaderText = MediamanagementStringBank.Tracking_Policy_Wizard.getI18n();
	
	String strFooterText = MediamanagementStringBank.wizard_MovementPolicyWelcomeWP_key2.getI18n();

// Constructor ********************************************************************************
	/**
	 * Create a new MovementPolicyWelcomeWP.
	 * @param wizard the wizard that owns this page
	 */
	public MovementPolicyWelcomeWP(Wizard2 wizard)
	{
		super(wizard);
		// The header and footer must be set on helpUtil before addComponents builds the page.
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);
		// The footer area is fixed at 430 by 224 pixels.
		helpUtil.setFooterDimension(new Dimension (430, 224));

		setMainTitle(strHeaderText);
		setDetailedHeader(strHeaderText);

		addComponents();
	}


	
	/**
	 * Return the panel containing the components of this wizard page
	 * @return the panel containing the components from this wizard page
	 */
	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		// BorderLayout is used, so the GridBag objects made just before are never applied to this
		// panel.
		panel.setLayout(new BorderLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// The footer text fills the center of the panel, inside a 10 pixel empty border on every
		// side.
		panel.add(new JSLabel(strFooterText), BorderLayout.CENTER);

		// A zero size leaves the real size to whichever layout holds this panel.
		panel.setSize(0,0);

		return panel;
	}

}
