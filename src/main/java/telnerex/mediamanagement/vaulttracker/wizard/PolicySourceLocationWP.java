/*
 * A wizard page where the user picks source locations for a movement policy from a tree filter
 * panel. The panel is built in getComponentsPanel from the controller's policy location list. On
 * next, makeMin checks that something is selected, and only then does updatePolicyData copy the
 * chosen locations and the VMS option into the shared MediaMovementPolicyData.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.MovementHistoryTreeFilterPanel;
import telnerex.net.IdNameItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.util.Vector;

import javax.swing.JPanel;

public class PolicySourceLocationWP extends ControlWizardPage2
{
	MediaMovementPolicyData m_policyData = null;
	String strHeaderText = MediamanagementStringBank.wizard_PolicySourceLocationWP_key1.getI18n();
	String strFooterText = "";

	Vector m_availableLocations =  null;
	CXFilterDnDPanel m_sourceLocationList = null;

	MovementPolicyController policyController = null;
	MovementHistoryTreeFilterPanel locationsPanel = null;

	/**
	 * @param parent Is the Wizard that uses this page
	 */

	public PolicySourceLocationWP(Wizard2 parent, MediaMovementPolicyData mediaMovementPolicyData)
	{
		super(parent);
		policyController = (MovementPolicyController)parent.getWizardController();
		this.m_policyData = mediaMovementPolicyData;

		m_availableLocations = policyController.getLocationList();

		setMainTitle(MediamanagementStringBank.Select_the_source_locations6.getI18n());
		setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicySourceLocationWP_key2.getI18n());
		addComponents(true);
		setComponentValues();
	}

	public void setComponentValues()
	{
	}

	/**
	 * Validates the choice before the wizard moves on. Due-back policies need at least one
	 * location. Otherwise a storage policy copy picked on StoragePolicyAssociationWP also counts,
	 * so 0 copies and 0 locations fails while 1 copy and 0 locations passes.
	 */
	public boolean makeMin()
	{
		int copyCount = 0;
		Vector selectedLocations = locationsPanel.getSelectedLocations();

		if(m_policyData.getDueBackDays()>= 0)
		{
			if(selectedLocations.size()==0)
			{
				Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key31.getI18n());
				return false;
			}
		}
		else if(m_policyData.getSelectedPolicyCopies().size()+selectedLocations.size() == 0)
		{
			Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key32.getI18n());
			return false;
		}

		return true;

	}

	public void updatePolicyData()
	{
		IdNameItem policyOptions = m_policyData.getPolicyOptions();

		int options = policyOptions.getId();
		if(locationsPanel.isVMSSelected())	options |= 0x04;

		// Changes the existing options item in place and then stores it back.
		policyOptions.setId(options);
		m_policyData.setPolicyOptions(policyOptions);

		Vector selectedLocations = locationsPanel.getSelectedLocations();

		Vector sourceLocations 	= m_policyData.getSourceLocations();
		// The existing Vector is cleared and refilled rather than replaced, so anything else
		// holding it sees the new contents.
		sourceLocations.clear();
		sourceLocations.addAll(selectedLocations);
	}

	public JPanel getComponentsPanel()
	{
		locationsPanel = new MovementHistoryTreeFilterPanel(wizard,true,policyController.getPolicyLocationList());
		locationsPanel.addSourceTree = true;
		// Export-location and media-repository nodes are requested only when the policy is not
		// VaultTracker Lite.
		locationsPanel.addExportLocationsNode = !m_policyData.isVaultTrackerLite();
		locationsPanel.addMediaRepositoryNode = !m_policyData.isVaultTrackerLite();
		locationsPanel.setOptionsVisible(false);
		locationsPanel.init();
		locationsPanel.setEnabled(true);
		return locationsPanel;
	}

	public void next()
	{
		if(!makeMin()) return;
		updatePolicyData();
		super.next();
	}

	public String getHelpString()
	{
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_PolicySourceLocationWP_key3.getI18n();
	}
}
