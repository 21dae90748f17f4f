/*
 * Wraps a client and client-group selection panel inside a binding panel that is bound to the
 * policy, and copies its stream count into the policy's data access nodes. constructPanel must be
 * called first: until then isValidInput returns false, and updateModelFromView dereferences
 * selectionPanel.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;

public class CIPolicyBackupConfigurationsPanelBase extends
		BindingPanel implements ITabHandler {
	private static final long serialVersionUID = 3562039642082741857L;

	private CIPolicyDetails ciPolicyDetails;
	
	// components	
	protected ClientAndClientGroupSelectionPanel.SelectionPanel selectionPanel;

	public CIPolicyBackupConfigurationsPanelBase(CIPolicyDetails ciPolicyDetails) {
		super(ciPolicyDetails.getPolicy());
		
		this.ciPolicyDetails = ciPolicyDetails;
	}
	
	/**
	 * Creates the selection panel for this policy and keeps it, so later validation and model
	 * updates use the same instance.
	 */
	public ClientAndClientGroupSelectionPanel.SelectionPanel constructPanel() {
selectionPanel = ClientAndClientGroupSelectionPanel.getContentIndexingPolicyPanel(ciPolicyDetails);
		return selectionPanel;
	}
	
	@Override
	public boolean isValidInput() {
		if ((selectionPanel == null) || (!selectionPanel.isUserInputValid()))
		{ return false; }
		return true;
		}

	/**
	 * A positive stream count is copied as it is; zero or a negative value, for example -1, is
	 * stored as 0.
	 */
	@Override
	public void updateModelFromView(ConfigurationPolicy policy) {
		ContentIndexingFilePolicy contentIndexingPolicy = ciPolicyDetails.getContentIndexingPolicy(policy);

		// backup configuration settings
		if (selectionPanel.getNumberOfStreams() > 0)
			contentIndexingPolicy.getDataAccessNodes().setNumberOfStreams(selectionPanel.getNumberOfStreams());
		else
			contentIndexingPolicy.getDataAccessNodes().setNumberOfStreams(0);
		}
	}
