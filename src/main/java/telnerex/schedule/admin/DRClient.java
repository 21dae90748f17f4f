/*
 * Pairs an id/name item with an entity type for DR client lists. Two shared constants with the
 * SPECIAL_NODES id stand for the client group and client computer headings. Equality and hashing
 * use both fields. Ordering compares names case-insensitively unless a special entry is involved,
 * and the display text is the name, or empty when there is no client.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;

class DRClient {
	/**
	 * The id shared by the heading constants; compareTo checks for it before comparing names.
	 */
	public static final int SPECIAL_NODES = -1000;
	
	public static final DRClient CLIENT_COMPUTER_GROUPS = new DRClient(new IdNameItem(SPECIAL_NODES, StringBank.Client_Computer_Groups.getI18n()), EntityType.COMPONENT_ENTITY);
	public static final DRClient CLIENT_COMPUTERS = new DRClient(new IdNameItem(SPECIAL_NODES, StringBank.CLIENT_COMPUTERS_1.getI18n()), EntityType.COMPONENT_ENTITY);

	private IdNameItem client;

	private EntityType clientType;

	public DRClient(IdNameItem client, EntityType clientType) {
		this.client = client;
		this.clientType = clientType;
	}

	public IdNameItem getClient() {
		return client;
	}

	public void setClient(IdNameItem client) {
		this.client = client;
	}

	public EntityType getClientType() {
		return clientType;
	}

	public void setClientType(EntityType clientType) {
		this.clientType = clientType;
	}

	/**
	 * Requires the exact same runtime class; two instances with null clients count as equal if
	 * their types match.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DRClient drClient = (DRClient) o;

		if (client != null ? !client.equals(drClient.client) : drClient.client != null) return false;
		if (clientType != drClient.clientType) return false;

		return true;
	}

	public int hashCode() {
		int result;
		result = (client != null ? client.hashCode() : 0);
		result = 31 * result + (clientType != null ? clientType.hashCode() : 0);
		return result;
	}

	/**
	 * Returns -1 whenever either side carries the special id; otherwise, for example, "beta"
	 * against "Alpha" compares case-insensitively and gives a positive result.
	 */
	public int compareTo(DRClient drClient) {
		// entries with the special id are not compared by name
		if ((getClient().getId() == SPECIAL_NODES) || (drClient.getClient().getId()== SPECIAL_NODES))
			return -1;
		else
			return getClient().getName().compareToIgnoreCase(drClient.getClient().getName());
	}

	public String toString() {
		return client != null ? client.getName() : "";
	}
}
