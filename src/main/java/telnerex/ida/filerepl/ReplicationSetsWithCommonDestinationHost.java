/*
 * Gathers the replication sets that share one destination client, each paired with its source
 * client. Sets are kept in the order they are added, and toArray turns them into display lines for
 * the warning presenter. The destination client is set separately and stays null until
 * setDestinationClient is called.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class ReplicationSetsWithCommonDestinationHost
{
	private static final class RepSet
	{
		public IdNameItem repSet, client;

		public RepSet(IdNameItem client, IdNameItem repSet)
		{
			this.client = client;
			this.repSet = repSet;
		}

		/**
		 * Builds the set name, then the localized client label and the client name inside
		 * brackets, for example "Set1[" + label + "hostA]".
		 */
		public String toString()
		{
			StringBuffer buff = new StringBuffer();
			buff.append(this.repSet.getName());
			buff.append("[");
			buff.append(StringBank.CLIENT2.getI18n());
			buff.append(this.client.getName());
			buff.append("]");
			return buff.toString();
		}
	}

	private IdNameItem destinationClient;
	private List replicationSets;

	public ReplicationSetsWithCommonDestinationHost()
	{
		replicationSets = new ArrayList();
	}

	public IdNameItem getDestinationClient()
	{
		return destinationClient;
	}

	public void setDestinationClient(IdNameItem destinationHost)
	{
		destinationClient = destinationHost;
	}

	public void addReplicationSet(IdNameItem client, IdNameItem repSet)
	{
		replicationSets.add(new RepSet(client, repSet));
	}

	/**
	 * Fills the array in insertion order, one string per added set, so an empty holder gives an
	 * empty array.
	 */
	public String[] toArray()
	{
		String[] array = new String[replicationSets.size()];
		int i = 0;
		for (java.util.Iterator iter = replicationSets.iterator(); iter.hasNext();)
		{
			RepSet element = (RepSet) iter.next();
			array[i++] = element.toString();
		}
		return array;
	}

	public int size()
	{
		return replicationSets.size();
	}
}
