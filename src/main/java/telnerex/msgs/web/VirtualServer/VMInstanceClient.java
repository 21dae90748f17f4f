/*
 * Groups a client id, a subclient id and a VMClientSettings object with an optional NameValue list
 * as a Serializable message. Fields start null. The no-argument getters create and keep defaults:
 * 0 for ids, a new VMClientSettings for settings, an empty list for metaInfo. Setters return the
 * instance for chaining.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMInstanceClient
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected Integer clientId;
	protected Integer subclientId;
	protected VMClientSettings settings;

	public VMInstanceClient() {
		this.clientId = null;
		this.subclientId = null;
		this.settings = null;
	}

	/**
	 * The ids are copied into new Integers. The settings are rebuilt with the VMClientSettings
	 * constructor that takes the source settings, so this copy does not hold obj's settings
	 * object. A null obj leaves all fields null.
	 */
	public VMInstanceClient(VMInstanceClient obj) {
		if (obj == null) {
			return;
		}
		if (obj.clientId != null)
			this.clientId = new Integer(obj.clientId.intValue());
		if (obj.subclientId != null)
			this.subclientId = new Integer(obj.subclientId.intValue());
		if (obj.settings != null)
			this.settings = new VMClientSettings(obj.settings);
	}

	public Integer getClientId(boolean init) {
		if (init) {
			return getClientId();
		}
		return this.clientId;
	}

	public Integer getClientId() {
		if (this.clientId == null) {
			this.clientId = Integer.valueOf(0);
		}
		return this.clientId;
	}

	public VMInstanceClient setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public Integer getSubclientId(boolean init) {
		if (init) {
			return getSubclientId();
		}
		return this.subclientId;
	}

	public Integer getSubclientId() {
		if (this.subclientId == null) {
			this.subclientId = Integer.valueOf(0);
		}
		return this.subclientId;
	}

	public VMInstanceClient setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
		return this;
	}

	/**
	 * With false this returns null when no settings were set. With true it creates and stores a
	 * default VMClientSettings.
	 */
	public VMClientSettings getSettings(boolean init) {
		if (init) {
			return getSettings();
		}
		return this.settings;
	}

	/**
	 * The created VMClientSettings is kept in the field, so changes made to the returned object
	 * stay on this client.
	 */
	public VMClientSettings getSettings() {
		if (this.settings == null) {
			this.settings = new VMClientSettings();
		}
		return this.settings;
	}

	public VMInstanceClient setSettings(VMClientSettings settings) {
		this.settings = settings;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public VMInstanceClient setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public VMInstanceClient addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMInstanceClient addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("clientId");
		fields.add("subclientId");
		fields.add("settings");
		return fields;
	}

	public static abstract interface Fields
	{
		public static final String CLIENT_ID = "clientId";
		public static final String SUBCLIENT_ID = "subclientId";
		public static final String SETTINGS = "settings";
	}
}
