/*
 * Holds a list of Office365SelfServiceClientInfo entries plus name-value extras. Both lists are
 * created lazily, and the setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365SelfServiceDashboardSummary implements Serializable {
	protected List<Office365SelfServiceClientInfo> clients;
	protected List<NameValue> metaInfo;

	public Office365SelfServiceDashboardSummary() {

		this.clients = null;
	}

	/**
	 * Makes a new list sized to the source and copies each entry through the client copy
	 * constructor, so the copy holds its own entry objects. A null entry becomes an empty client
	 * object, not null. metaInfo is not copied.
	 */
	public Office365SelfServiceDashboardSummary(Office365SelfServiceDashboardSummary obj) {
		if (obj == null) {
			return;
		}

		if (obj.clients != null) {
			this.clients = new ArrayList<Office365SelfServiceClientInfo>(obj.getClients().size());
			for (Office365SelfServiceClientInfo listObj : obj.getClients()) {
				this.clients.add(new Office365SelfServiceClientInfo(listObj));
			}

		}
	}

	public List<Office365SelfServiceClientInfo> getClients(boolean init) {
		if (init) {
			return getClients();
		}
		return clients;
	}

	/**
	 * Creates and stores an empty list on first call, so entries can be added straight to the
	 * returned list.
	 */
	public List<Office365SelfServiceClientInfo> getClients() {
		if (this.clients == null) {
			this.clients = new ArrayList<Office365SelfServiceClientInfo>();
		}

		return clients;
	}

	public Office365SelfServiceDashboardSummary setClients(List<Office365SelfServiceClientInfo> clients) {
		this.clients = clients;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public Office365SelfServiceDashboardSummary setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public Office365SelfServiceDashboardSummary addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365SelfServiceDashboardSummary addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Only clients is named; metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.CLIENTS);
		return list;
	}

	public static interface Fields {
		public static final String CLIENTS = "clients";
	}

}
