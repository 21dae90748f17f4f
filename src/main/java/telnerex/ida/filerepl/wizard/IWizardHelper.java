/*
 * Host services a file-replication wizard presenter relies on: paired load-then-get calls for
 * clients, destination clients and replication sets, index lookups by client ID, error display, a
 * platform check and access to the wizard itself.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.wizard.Wizard;

public interface IWizardHelper {
	public void loadFLRClients();
	public ClientNode[] getFLRClients();
	public void loadFLRDestinationClients(int indexSelected);
	public ClientNode[] getFLRDestinationClients(int indexSelected);
	public int getFLRClientIndex(int clientId);
	public int getFLRDestinationIndex(int clientId, int destClientId);
	public void showErrorMessage(String string);
	public void loadReplicationSets(int selectedRow);
	public ReplicationSetData[] getReplicationSets();
	/**
	 * SelectDestinationPathsPresenter checks this to choose between the Unix and the default
	 * common-base-folder initialisation.
	 */
	public boolean isUnix();
	public Wizard getWizard();
    public ClientNode getFLRClientNode(int destinationClientId);
}
