/*
 * Loads clients from the data service cache and splits them into two row lists: clients with a
 * fast search server and clients with a desktop search server, and one client can appear in both.
 * initFastSearchData must run before loadClients, because loadClients writes into the two data
 * objects that it creates. reinitFastSearchData refreshes the cache and loads into the old
 * objects, then replaces them with new ones loaded again, so callers must fetch the data objects
 * anew afterwards.
 */
package telnerex.features.fastsearch;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.List;

public class FastSearchHelper implements CommCellAware {

	private IClient[] allClients;

	protected FastSearchData fastSearchData;

	protected DesktopSearchData desktopSearchData;

	private IContext context;

	public FastSearchHelper(IContext context) {
		this.context = context;
	}

	public void loadClients() {
		allClients = DataService.getInstance(getContext()).getDataService()
				.getAllClientsFromCache();

		fastSearchClients(allClients);
		desktopSearchClients(allClients);

		return;
	}

	private void fastSearchClients(IClient[] cl) {
		FastSearchElement tElement;

		List<FastSearchElement> fastSearchElements = new ArrayList<FastSearchElement>();

		for (int i = 0; i < cl.length; i++) {
			if (cl[i].isFastServerInstalled()) {
				tElement = new FastSearchElement();

				tElement.setClientId(cl[i].getId());
				tElement.setServer(cl[i].getName());
				// The numeric version id becomes the version column text, so for example 11 shows
				// as "11".
				tElement.setVersion(new Integer(cl[i].getVersionId())
						.toString());
				// Unlicensed clients are marked here so that a delete goes through the
				// unlicensed-client warning path.
				tElement.setUninstall(cl[i].isUnlicensedClient());

				fastSearchElements.add(tElement);

			}
		}

		// Replaces the whole row list, and throws NullPointerException if initFastSearchData has
		// not yet created fastSearchData.
		fastSearchData.setElements(fastSearchElements);

		return;
	}

	private void desktopSearchClients(IClient[] cl) {
		DesktopSearchElement tElement;

		List<DesktopSearchElement> list = new ArrayList<DesktopSearchElement>();

		for (int i = 0; i < cl.length; i++) {
			if (cl[i].isDesktopServerInstalled()) {
				tElement = new DesktopSearchElement();

				tElement.setClientId(cl[i].getId());
				tElement.setServer(cl[i].getName());
				tElement.setVersion(new Integer(cl[i].getVersionId())
						.toString());
				tElement.setUninstall(cl[i].isUnlicensedClient());

				list.add(tElement);
			}
		}

		desktopSearchData.setElements(list);

		return;
	}

	private void reloadClients() {
		DataService.getInstance(getContext()).getDataService()
				.updateClientCache();
		loadClients();
		return;
	}

	public IClient[] getClients() {
		return allClients;
	}

	public FastSearchData getFastSearchData() {
		return fastSearchData;
	}

	public DesktopSearchData getDesktopSearchData() {
		return desktopSearchData;
	}

	public void initFastSearchData() {
		fastSearchData = new FastSearchData();
		desktopSearchData = new DesktopSearchData();

		loadClients();
	}

	public void reinitFastSearchData() {
		reloadClients();
		initFastSearchData();
	}

	public IContext getContext() {
		return context;
	}

}
