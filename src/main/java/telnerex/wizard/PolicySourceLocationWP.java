package telnerex.wizard;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.MovementHistoryTreeFilterPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Wizard page that picks source locations or policy copies from a tree panel.
 */
public class PolicySourceLocationWP extends ControlWizardPage {
	MediaMovementPolicyData m_policyData = null;
	String strHeaderText = WizardStringBank.wizard_PolicySourceLocationWP_key1.getI18n();
	String strFooterText = "";
	Vector m_availableLocations = null;
	CXFilterDnDPanel m_sourceLocationList = null;
	MovementPolicyController policyController = null;
	MovementHistoryTreeFilterPanel locationsPanel=null;
	
    /**
     * Default constructor
     * 
     * @param wizard wizard pointer
     */
    public PolicySourceLocationWP(Wizard wizard, MediaMovementPolicyData policyData)
    {
        // Init the base class
        super(wizard);

		policyController = (MovementPolicyController)wizard.getWizardController();

        // save the policy data pointer
		m_policyData = policyData;
        m_availableLocations = policyController.getLocationList();
        // Set the wizard description
        helpUtil.setHeaderText(strHeaderText);
        helpUtil.setFooterText(strFooterText);
        helpUtil.setFooterDimension(new java.awt.Dimension(0,0));
        
        // Add all the components to the panel
        addComponents();
        
        // Set the initial component values
        setComponentValues();
    }

    /*
     * No initial component values to set
     */
    public void setComponentValues() {
		return;
    }
    
    /*
     * Validates that at least one source location or policy copy is selected
     */
    public boolean makeMin() {
	    // With a due-back value of zero or more at least one location is required; otherwise a
	    // selected policy copy also satisfies the check. The policy copies vector must not be null
	    // here.
	    Vector selLocations = locationsPanel.getSelectedLocations();
		Vector selCopyids = null;
        if (m_policyData.getDueBackDays() >= 0) {
			if (selLocations.size() == 0) {
				Utilities.showErrorMessage(this, WizardStringBank.components_MovementPolicyTaskPanel_key31.getI18n());
				return false;
			}
        }else
        {
			selCopyids = m_policyData.getSelectedPolicyCopies();
			if ((selLocations.size()+selCopyids.size()) == 0) {
				Utilities.showErrorMessage(this, WizardStringBank.components_MovementPolicyTaskPanel_key32.getI18n());
				return false;
			}
        }       
        return true;
    }    

    /*
     * Copies the selected options and source locations into the policy data
     */
    public void updatePolicyData() {
		// Task Options
		IdNameItem task = m_policyData.getPolicyOptions();
		int value = task.getId();
		if ( locationsPanel.isVMSSelected())  {
			// Bit 0x0004 is OR-ed in only; an unticked box does not clear it.
			value = value | 0x0004;	
		}
		// The options item is changed in place, so setPolicyOptions just stores the same object
		// again.
		task.setId(value);
		m_policyData.setPolicyOptions(task);
    	
		Vector selLocations = locationsPanel.getSelectedLocations(); 

		Vector sourceLocation = m_policyData.getSourceLocations();
		// The policy's own vector is cleared and refilled rather than replaced, so anyone holding
		// it sees the new locations.
		sourceLocation.clear();
		sourceLocation.addAll(selLocations);
    }
    
    /*
     * (non-Javadoc)
     * @see telnerex.wizard.ControlWizardPage#getComponentsPanel()
     */
    public JPanel getComponentsPanel() {
    	locationsPanel  = new MovementHistoryTreeFilterPanel(wizard,true,policyController.getPolicyLocationList());
		// The flag is set before init() so the panel builds with it in effect.
		locationsPanel.addSourceTree =true;
		// don't show the vms check box
		locationsPanel.setOptionsVisible(false);
		locationsPanel.init();
		locationsPanel.setEnabled(true);
		locationsPanel.setPreferredSize(new Dimension(350, 250));
		locationsPanel.setMinimumSize(new Dimension(350, 250));
	    return locationsPanel;
    }

    /*
    * (non-Javadoc)
    * @see telnerex.wizard.AbstractWizardPage#next()
    */
    public void next() {
		// If the selection is not valid then return otherwise call the next method
		if(!makeMin())
			return;
        updatePolicyData();
		super.next();
    }
 
}
