/*
 * Wizard page that lets the user pick storage policy copies for a media movement policy and writes
 * the choice into a MediaMovementPolicyData object. The constructor takes the context from the
 * wizard and casts the wizard's controller to MovementPolicyController. It then fetches the table
 * of storage policy copies from that controller and sets the header and footer text before
 * addComponents. getComponentsPanel builds a StoragePolicyAssociationPanel from that table, and
 * next stores the panel's selections in the policy data before handing control to the superclass.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaMovementPolicyData;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.StoragePolicyAssociationPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

public class StoragePolicyAssociationWP extends ControlWizardPage implements CommCellAware{
	private IContext context;

	public IContext getContext(){
		return this.context;
	}
	
	MediaMovementPolicyData m_policyData = null;
	String strHeaderText = WizardStringBank.wizard_StoragePolicyAssociationWP_key1.getI18n();
	String strFooterText = "";
	StoragePolicyAssociationPanel m_storagePolicyList = null;
	Hashtable m_hashTable = null;

	public StoragePolicyAssociationWP(Wizard wiz, MediaMovementPolicyData policyData) {
		super(wiz);
		this.context = wiz.getContext();
		
		// The cast fails with ClassCastException unless the wizard's controller is a
		// MovementPolicyController.
		this.policyController = (MovementPolicyController)getController();
		m_policyData = policyData;
		// getComponentsPanel passes this table to the list panel, so it is filled before
		// addComponents runs.
		m_hashTable = policyController.getStoragePolicyCopyList();
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strFooterText);
		// A zero size keeps the empty footer from taking space.
		helpUtil.setFooterDimension(new Dimension(0,0));
		addComponents();
	}
	/**
	 * Field initializers run before the constructor body, so this null does not undo the
	 * assignment made in the constructor.
	 */
	MovementPolicyController policyController=null;
	/**
	 * Always true here, so next stops early only if a subclass returns false.
	 */
	public boolean makeMin()
	{
		return true;
	}
	
	// This method will update the object reference with the values selected on the Panel
	public void updatePolicyData()
	{
		// Reads from the panel made by the latest getComponentsPanel call, so that call must have
		// happened first.
		Vector selectedPolicyCopies = m_storagePolicyList.getSelectedItems();
		Vector selectedItemsForSummary = m_storagePolicyList.getSelectedItemsForSummary();
		m_policyData.setSelectedPolicyCopies(selectedPolicyCopies);
		m_policyData.setSelectedPolicyCopiesForSummary(selectedItemsForSummary);
	}
	public JPanel getComponentsPanel()
	{
		//----- Instantiate the Storage Policy Panel Here -----
		m_storagePolicyList = new StoragePolicyAssociationPanel(getContext(),true,m_hashTable,true);
		JPanel schedPanel = new JPanel(new GridBagLayout());
		m_storagePolicyList.setPreferredSize(new Dimension(350,200));
		m_storagePolicyList.setMinimumSize(new Dimension(350,200));
		// gridBagConstraints is an inherited field that Utilities.getConstraints fills for this
		// one cell, with 10-pixel top and left insets.
		schedPanel.add(m_storagePolicyList,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,new Insets(10,10,0,0)));
		return schedPanel;
	}
	// It is invoked on invoking of the Next Button
	public void next()
	{
			//------- Making some basic minimum Validation checks 
			if (!makeMin())
			{
				return;
			}
			
			// The policy data is updated before super.next, so the following page sees the chosen
			// copies.
			updatePolicyData();
			//---- Moving to the Upper Class wizard Page			
			super.next();
	}
}
