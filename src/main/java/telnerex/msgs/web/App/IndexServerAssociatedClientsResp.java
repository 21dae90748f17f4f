/*
 * Carries two optional lists, one of ClientEntity and one of PlanEntity, plus a metaInfo list of
 * name/value pairs, as a serializable message object. Each list stays null until it is set or
 * until its no-argument getter creates an empty ArrayList. The copy constructor deep-copies both
 * entity lists element by element. Setters and addMetaInfo return this for chaining, and
 * getAllFields names only the two entity lists.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexServerAssociatedClientsResp implements Serializable {
	protected List<NameValue> metaInfo;

	/**
	 * Null means the list was never supplied, while an empty list means it was created, either by
	 * a getter or by a setter given an empty list.
	 */
	protected List<ClientEntity> clients = null;
	protected List<PlanEntity> plans = null;

	public IndexServerAssociatedClientsResp() {
	}

	/**
	 * A null argument leaves both lists null. metaInfo is not copied, so the new object starts
	 * without it.
	 */
	public IndexServerAssociatedClientsResp(IndexServerAssociatedClientsResp obj) {
		if (obj == null) return;
		if (obj.clients != null ) {
			// Sized to the source list so the copy fills it without growing. Each element is
			// rebuilt through the ClientEntity copy constructor, so the new list does not share
			// entity objects with the source.
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients()) {
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.plans != null ) {
			// Copied the same way as clients, and independently: either list can be copied while
			// the other stays null.
			this.plans = new ArrayList<PlanEntity>(obj.getPlans().size());
			for (PlanEntity listObj : obj.getPlans()) {
				this.plans.add(new PlanEntity(listObj));
			}
		}

	}

	/**
	 * Get The clients in a List of ClientEntity objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<ClientEntity>  }
	 */
	public List<ClientEntity> getClients(boolean init) {
		// With init true an empty list is created and kept in the field, so a caller that only
		// wanted to check the value will have changed the object.
		if (init) {
			return getClients();
		}
		return clients;
	}

	/**
	 * Get The non-null clients in a List of ClientEntity objects
	 * @return {@link List<ClientEntity> }
	 */
	public List<ClientEntity> getClients() {
		// The returned list is the live field, so adding to it changes this object directly.
		if (clients == null) {
			clients = new ArrayList<ClientEntity>();
		}
		return clients;
	}

	/**
	 * Set The clients in a List of ClientEntity objects
	 * @return {@link IndexServerAssociatedClientsResp }
	 */
	public IndexServerAssociatedClientsResp setClients(List<ClientEntity> clients) {
		// The caller's list is stored without a copy, so later changes to that list show up here.
		// Passing null brings back the unset state.
		this.clients = clients;
		return this;
	}

	/**
	 * Get The plans in a List of PlanEntity objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<PlanEntity>  }
	 */
	public List<PlanEntity> getPlans(boolean init) {
		if (init) {
			return getPlans();
		}
		return plans;
	}

	/**
	 * Get The non-null plans in a List of PlanEntity objects
	 * @return {@link List<PlanEntity> }
	 */
	public List<PlanEntity> getPlans() {
		if (plans == null) {
			plans = new ArrayList<PlanEntity>();
		}
		return plans;
	}

	/**
	 * Set The plans in a List of PlanEntity objects
	 * @return {@link IndexServerAssociatedClientsResp }
	 */
	public IndexServerAssociatedClientsResp setPlans(List<PlanEntity> plans) {
		this.plans = plans;
		return this;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * Get The metaInfo in a List of NameValue objects.
	 * @param init If True, this object will be initialized
	 * @return {@link List<NameValue>  }
	 */
	public List<NameValue> getMetaInfo(boolean init) {

		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Set The metaInfo in a List of NameValue objects
	 * @return {@link IndexServerAssociatedClientsResp }
	 */
	public IndexServerAssociatedClientsResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerAssociatedClientsResp }
	 */
	public IndexServerAssociatedClientsResp addMetaInfo(NameValue nv) {
		// getMetaInfo() creates the list on first use, so adding to a fresh object works without
		// any setup.
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Add a new value to the metaInfo List<NameValue>
	 * @return {@link IndexServerAssociatedClientsResp }
	 */
	public IndexServerAssociatedClientsResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * The constants match the field names. metaInfo has no entry, and getAllFields below lists
	 * only these two.
	 */
	public static interface Fields {
		String CLIENTS = "clients";
		String PLANS = "plans";
	}

	/**
	 * Get the complete list of properties of this object
	 * @return List<String>
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.CLIENTS);
		list.add(Fields.PLANS);
		return list;
	}
}
