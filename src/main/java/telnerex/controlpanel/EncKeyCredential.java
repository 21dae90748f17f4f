/*
 * Contract for encryption-key-provider credential panels: set up components and listeners, fill
 * from an EncKeyProviderAccessNode in add or edit mode, validate input and produce the node.
 */
package telnerex.controlpanel;

import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;

public interface EncKeyCredential {

	public void initComponents();
	
	public boolean isUserInputValid();
	
	public EncKeyProviderAccessNode getEncKeyProviderAccessNode();
	
	public void populateData(EncKeyProviderAccessNode encKeyProviderAccessNode, boolean isEdit);
	
	public void addListeners();
	
	/**
	 * Scans the model for an entry whose client ID matches the selection. If none matches, it
	 * returns the model's last entry, or null when the model is empty.
	 */
	default ClientEntity getIndexOfSelectedAccessNode(SortedComboBoxModel accessNodesModel, ClientEntity selectedAccessNode) {
		ClientEntity currentAccessNode = null;
		for (int nodeIndex = 0; nodeIndex < accessNodesModel.getSize(); nodeIndex++) {
			currentAccessNode = (ClientEntity) accessNodesModel.getElementAt(nodeIndex);
			if (selectedAccessNode.getClientId() == currentAccessNode.getClientId()) {
				break;
			}
		}
		
		return currentAccessNode;
	}
}
