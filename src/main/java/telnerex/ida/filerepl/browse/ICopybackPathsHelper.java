/*
 * Client lookup for CopybackPathsPresenter: loadFLRClients runs first, then the client list is
 * read and client ids are mapped to nodes and list indexes.
 */
package telnerex.ida.filerepl.browse;

import telnerex.client.ClientNode;
import telnerex.net.IdNameItem;

public interface ICopybackPathsHelper
{
	void loadFLRClients(Object ownerWindow);

	IdNameItem[] getFLRClients();

	ClientNode getClientNode(int copyToClientId);

	int getClientIndex(int copyToClientId);
}
