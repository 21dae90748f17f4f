/*
 * Response pairing a list of ClientEntity values with a GenericResp error part. Readers normally
 * call the no-argument getters, which never return null, while getAssociationClients(false) and
 * getError(false) show whether a part was actually filled in.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetClientsForFilePolicyClientGroupResp implements Serializable {

	protected List<ClientEntity> associationClients = null;
	protected GenericResp error = null;
	protected List<NameValue> metaInfo;

    public GetClientsForFilePolicyClientGroupResp() { }

	public GetClientsForFilePolicyClientGroupResp(GetClientsForFilePolicyClientGroupResp obj) {
		if (obj == null) { return; }

		// Each ClientEntity is copied through its own copy constructor into a list presized to the
		// source count, so the two responses share no client objects; an empty source list yields
		// an empty, non-null list.
		if (obj.associationClients != null) {
			this.associationClients = new ArrayList<ClientEntity>(obj.getAssociationClients().size());
			for (ClientEntity listObj : obj.getAssociationClients()) {
				this.associationClients.add(new ClientEntity(listObj));
			}
		}

		if (obj.error != null) {
			// The error part is likewise rebuilt rather than shared.
			this.error = new GenericResp(obj.error);
		}

	}

	public List<ClientEntity> getAssociationClients(boolean init) {
		if (init) { return getAssociationClients(); }
		return this.associationClients;
	}

	public List<ClientEntity> getAssociationClients( ) {
		// An absent list becomes an empty, stored list, so a caller can loop over or append to the
		// result without a null check.
		if (associationClients == null) { associationClients = new ArrayList<ClientEntity>(); }
		return this.associationClients;
	}

	public GetClientsForFilePolicyClientGroupResp setAssociationClients(List<ClientEntity> associationClients) {
		this.associationClients = associationClients;
		return this;
	}
	public GenericResp getError(boolean init) {
		if (init) { return getError(); }
		return this.error;
	}

	public GenericResp getError( ) {
		// Creating a default GenericResp here means a caller that only reads the error through
		// this getter leaves the response holding an error object afterwards; use getError(false)
		// to test for absence without that side effect.
		if (error == null) { error = new GenericResp(); }
		return this.error;
	}

	public GetClientsForFilePolicyClientGroupResp setError(GenericResp error) {
		this.error = error;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return metaInfo;
	}
	public GetClientsForFilePolicyClientGroupResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * metaInfo is created on the first add; a list passed to setMetaInfo is appended to directly,
	 * not copied.
	 */
	public GetClientsForFilePolicyClientGroupResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public GetClientsForFilePolicyClientGroupResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue()
							.setName(name)
							.setValue(val));
	}

	public interface Fields {
		String ASSOCIATION_CLIENTS = "associationClients";
		String ERROR = "error";
	}


	/**
	 * New list of the two field names in declaration order, matching Fields.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("associationClients");
		list.add("error");
		return list;
	}
}
