package telnerex.ida.filerepl.monitor;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

/**
 * Filters using client
 *
 */
public class ClientLevelFilter extends AbstractFilter {
	/**
	 * Resolved once when the class loads, so the label stays in the language active at that
	 * moment.
	 */
	private static final String CLIENT = StringBank.CLIENT2.getI18n();

	private IdNameItem client;

	/**
	 * Create a filter using the given client.
	 * @param client The client to use for the filter.
	 */
	public ClientLevelFilter(IdNameItem client) {
		this.client = client;
	}

	/**
	 * Return a string representation of the filter.
	 * @return a string representation of the filter.
	 */
	@Override
	public String toString() {
		// This text is also the sort key used by compareTo in the base class.
		return CLIENT + " " + client.getName();
	}

	/**
	 * Does the given MonitorTableEntry have the filter's client id.
	 * @param entry Table entry to compare to filter
	 * @return true if the client id in the entry matches the filter client id, else false.
	 */
	public boolean matches(MonitorTableEntry entry) {
		// Matching is by id only, so a client renamed since the filter was made still matches.
		return entry.getClient().getId() == client.getId();
	}
}
