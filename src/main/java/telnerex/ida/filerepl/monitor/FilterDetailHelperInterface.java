package telnerex.ida.filerepl.monitor;

import telnerex.net.IdNameItem;

/**
 * The purpose of this interface is to load information needing to be loaded during initialization of the dialog.
 * It will load information from the commcell that the Filter Detail Presenter needs access to in order to present on the dialog.
 */
public interface FilterDetailHelperInterface {
	/**
	 * This method is used to load the FLR clients.
	 * @param owner the window owning the dialog
	 */
	public void loadFLRClients(Object owner);

	/**
	 * This method is used to return the loaded FLR clients.
	 * @return the loaded FLR clients
	 */
	public IdNameItem[] getFLRClients();
}
