/*
 * Pairs an IdNameItem with an EntityType so the pair can be compared, hashed and sorted by name.
 * Three shared instances use id SPECIAL_NODES (-1000) for localized heading entries, and compareTo
 * treats that id specially.
 */
package telnerex.bizdata;

import telnerex.components.StringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;

import java.io.Serializable;

public class IdNameEntity implements Serializable, Comparable<IdNameEntity>{

	public static final int SPECIAL_NODES = -1000;

	/**
	 * The three names come from StringBank when this class initialises, so they keep the
	 * translation in effect at that moment.
	 */
	public static final IdNameEntity CLIENT_COMPUTER_GROUPS = new IdNameEntity(new IdNameItem(SPECIAL_NODES, StringBank.Client_Computer_Groups.getI18n()), EntityType.COMPONENT_ENTITY);
	public static final IdNameEntity CLIENT_COMPUTERS = new IdNameEntity(new IdNameItem(SPECIAL_NODES, StringBank.CLIENT_COMPUTERS_1.getI18n()), EntityType.COMPONENT_ENTITY);
	public static final IdNameEntity ADDIN_CLIENT_COMPUTERS = new IdNameEntity(	new IdNameItem(SPECIAL_NODES, StringBank.ADDIN_CLIENT_COMPUTERS.getI18n()), EntityType.COMPONENT_ENTITY);


	private IdNameItem client;
    private EntityType clientType;

    public IdNameEntity(IdNameItem client, EntityType clientType) {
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
     * Equal only for the same concrete class, equal clients (two nulls count as equal) and the
     * same clientType.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IdNameEntity that = (IdNameEntity) o;

        if (client != null ? !client.equals(that.client) : that.client != null) return false;
        return clientType == that.clientType;

    }

    /**
     * Combines the same two fields as equals, e.g. a client hash h with a null type gives 31*h.
     */
    public int hashCode() {
        int result;
        result = (client != null ? client.hashCode() : 0);
        result = 31 * result + (clientType != null ? clientType.hashCode() : 0);
        return result;
    }

    /**
     * If either id is SPECIAL_NODES the result is -1 regardless of order: ids 5 vs -1000 and -1000
     * vs 5 both return -1. Otherwise the names compare ignoring case; both clients and names must
     * be non-null.
     */
    public int compareTo(IdNameEntity other) {
        if (getClient().getId() != SPECIAL_NODES && other.getClient().getId() != SPECIAL_NODES)
            return this.getClient().getName().compareToIgnoreCase(other.getClient().getName());
        else
            return -1;
    }

    /**
     * Returns an empty string when no client is set.
     */
    public String toString(){
    	return this.client != null ? this.client.getName() : "";
    }
}
