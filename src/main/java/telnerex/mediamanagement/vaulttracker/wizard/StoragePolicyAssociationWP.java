/*
 * A wizard page where the user picks storage policy copies for a media policy. It works under
 * either an ExportMediaPolicyController or a MovementPolicyController and takes the storage policy
 * copy table from whichever one drives the wizard. On next, the chosen copies, in both plain and
 * summary form, are stored in the shared MediaMovementPolicyData, where PolicySourceLocationWP
 * later counts them.
 */
package telnerex.mediamanagement.vaulttracker.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.StoragePolicyAssociationPanel;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

public class StoragePolicyAssociationWP extends ControlWizardPage2
{
	MediaMovementPolicyData m_policyData 				= null;
	String 					strHeaderText 				= MediamanagementStringBank.wizard_StoragePolicyAssociationWP_key1.getI18n();
	String 					strFooterText 				= "";

	StoragePolicyAssociationPanel m_storagePolicyList  	= null;

	/**
	 * Storage policy copy table from the controller; it stays null, as does m_policyData, if the
	 * wizard controller is neither supported type.
	 */
	Hashtable m_hashTable = null;
	MovementPolicyController policyController = null;
	ExportMediaPolicyController exportMediaController = null;

    /**
     * Caller-supplied context, returned by getContext and used to build the association panel.
     */
    private IContext context;

	public StoragePolicyAssociationWP(IContext context, Wizard2 parent, MediaMovementPolicyData mediaMovementPolicyData)
	{
		super(parent);
		// Assigned before addComponents so getContext() already returns it if the panel is built
		// during that call.
		this.context = context;
		if(parent.getWizardController() instanceof ExportMediaPolicyController){
			exportMediaController = (ExportMediaPolicyController)getController();
			this.m_policyData  = mediaMovementPolicyData;
			m_hashTable = exportMediaController.getStoragePolicyCopyList();
		} else if(parent.getWizardController() instanceof MovementPolicyController){
			policyController = (MovementPolicyController)getController();
			this.m_policyData  = mediaMovementPolicyData;
			m_hashTable = policyController.getStoragePolicyCopyList();
		}
		setMainTitle(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key1.getI18n());
    	setDetailedHeader(MediamanagementStringBank.mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key2.getI18n());
		addComponents(true);
	}

	public boolean makeMin()
	{
		// No copy needs to be chosen here, because PolicySourceLocationWP accepts either copies or
		// locations.
		return true;
	}

	public void updatePolicyData()
	{
		Vector selectedCopies = m_storagePolicyList.getSelectedItems();
		// Kept apart from the plain selection so that a summary view can show the copies in their
		// own form.
		Vector selectedCopiesForSummary = m_storagePolicyList.getSelectedItemsForSummary();

		m_policyData.setSelectedPolicyCopies(selectedCopies);
		m_policyData.setSelectedPolicyCopiesForSummary(selectedCopiesForSummary);
	}

	public JPanel getComponentsPanel()
	{
    	m_storagePolicyList = new StoragePolicyAssociationPanel(getContext(), true, m_hashTable, true);

    	JPanel panel = new JPanel(new GridBagLayout());

    	m_storagePolicyList.setPreferredSize(new Dimension(350, 200));
    	m_storagePolicyList.setMinimumSize	(new Dimension(350, 200));

    	panel.add(m_storagePolicyList, Utilities.getConstraints(gridBagConstraints,-1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
    	return panel;
	}

	public void next()
	{
		if(!makeMin()) return;
		updatePolicyData();
		super.next();
	}

	public String getHelpString(){
		return MediamanagementStringBank.mediamanagement_vaulttracker_wizard_StoragePolicyAssociationWP_key3.getI18n();
	}

	public IContext getContext()
	{
    	return context;
    }
}
