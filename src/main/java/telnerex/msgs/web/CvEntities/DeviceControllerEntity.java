/*
 * Holds the identity and placement values of a device-controller entity as a serializable bean
 * whose setters all return the same instance so calls can be chained. Each field has a plain
 * getter that replaces null with a default and stores it: 0, an empty string, an empty list, a new
 * nested object or a fixed entity type. A second getter takes a flag and, when the flag is false,
 * returns the raw value, which may be null. The copy constructor builds an independent copy of the
 * fields it handles and hands nested objects to their own copy constructors. Fields names each
 * field as a string, and getAllFields returns those names in the same order.
 */
package telnerex.msgs.web.CvEntities;

import telnerex.cte.common.xml.Bookmark;
import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.HideInReports;
import telnerex.cte.common.xml.OverrideMethods;
import telnerex.cte.common.xml.ParameterType;
import telnerex.cte.common.xml.ReadOnly;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.common.xml.Text;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@OverrideMethods(overrideEqualsAndHashCode = true, overrideToString = true)
public class DeviceControllerEntity implements Serializable {
	/**
	 * Null until it is set or until getServiceType() is first called, which stores 0; the numeric
	 * and string fields below follow the same rule.
	 */
	protected Integer serviceType = null;

	@Text(text = "Hostname (Optional)")
	protected String hostName = null;

	@CommandParam(name = "c")
	@Bookmark(key = "c", type = ParameterType.STRING)
	@Text(text = "Client Name")
	protected String clientName = null;

	protected String displayName = null;

	protected EntityFlags flags = null;

	/**
	 * Unlike the other fields, getType() never substitutes a default, so this stays null until
	 * set.
	 */
	@HideInReports
	@ReadOnly
	protected CommCellType type = null;

	@Suppress
	protected Integer deviceId = null;

	protected String deviceName = null;

	protected Integer workloadRegionId = null;

	/**
	 * get_type_() fills this with EntityType.DEVICE_CONTROLLER_ENTITY on first read, so a fresh
	 * object reports its entity type without an explicit set.
	 */
	@Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;

	@Text(text = "CommServe HostName")
	@Bookmark(key = "cc", type = ParameterType.STRING)
	protected String commCellName = null;

	@Suppress
	protected Integer providerId = null;

	protected String deviceControllerName = null;

	@CommandParam(name = "dp")
	protected String providerDomainName = null;

	@Suppress
	@Text(text = "CommCell Id")
	protected Integer commCellId = null;

	@Sensitive
	@Text(text = "CommServe GUID")
	protected String csGUID = null;

	@Text(text = "MultiCommCell Id")
	protected Integer multiCommCellId = null;

	@Suppress
	@Text(text = "Client Id")
	protected Integer clientId = null;

	protected EntityBaseInfo entityInfo = null;

	@Suppress
	protected String GUID = null;

	protected String workloadRegionDisplayName = null;

	/**
	 * Created as an empty ArrayList on first getTags() call; the copy constructor gives each copy
	 * its own list of copied Tag objects.
	 */
	protected List<Tag> tags = null;

	protected String newName = null;

	@Suppress
	protected String clientGUID = null;

	@Suppress
	protected Integer deviceControllerId = null;

	/**
	 * Has no Fields constant, so getAllFields does not list it; it is read and extended through
	 * getMetaInfo and addMetaInfo.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Each constant's value is the exact field name, including "GUID" for _GUID and "_type_" for
	 * _TYPE_, so code that looks members up by name should use these values.
	 */
	public interface Fields {
		String SERVICE_TYPE = "serviceType";
		String HOST_NAME = "hostName";
		String CLIENT_NAME = "clientName";
		String DISPLAY_NAME = "displayName";
		String FLAGS = "flags";
		String TYPE = "type";
		String DEVICE_ID = "deviceId";
		String DEVICE_NAME = "deviceName";
		String WORKLOAD_REGION_ID = "workloadRegionId";
		String _TYPE_ = "_type_";
		String COMM_CELL_NAME = "commCellName";
		String PROVIDER_ID = "providerId";
		String DEVICE_CONTROLLER_NAME = "deviceControllerName";
		String PROVIDER_DOMAIN_NAME = "providerDomainName";
		String COMM_CELL_ID = "commCellId";
		String CS_GUID = "csGUID";
		String MULTI_COMM_CELL_ID = "multiCommCellId";
		String CLIENT_ID = "clientId";
		String ENTITY_INFO = "entityInfo";
		String _GUID = "GUID";
		String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
		String TAGS = "tags";
		String NEW_NAME = "newName";
		String CLIENT_GUID = "clientGUID";
		String DEVICE_CONTROLLER_ID = "deviceControllerId";
	};

	public DeviceControllerEntity() {
		// Default Constructor
	}

	/**
	 * A null source returns early and leaves every field null rather than throwing. Boxed numbers
	 * and strings are rebuilt from their values, and flags and entityInfo go through their own
	 * copy constructors. Editing the copy's nested objects therefore does not touch the source.
	 */
	public DeviceControllerEntity(DeviceControllerEntity obj) {
		if (obj == null) {
			return;
		}

		if (obj.serviceType != null) {
			this.serviceType = new Integer(obj.serviceType.intValue());
		}

		if (obj.hostName != null) {
			this.hostName = new String(obj.hostName);
		}

		if (obj.clientName != null) {
			this.clientName = new String(obj.clientName);
		}

		if (obj.displayName != null) {
			this.displayName = new String(obj.displayName);
		}

		if (obj.flags != null) {
			this.flags = new EntityFlags(obj.flags);
		}

		// type is assigned by reference, so both objects hold the same CommCellType instance.
		this.type = obj.type;

		if (obj.deviceId != null) {
			this.deviceId = new Integer(obj.deviceId.intValue());
		}

		if (obj.deviceName != null) {
			this.deviceName = new String(obj.deviceName);
		}

		if (obj.workloadRegionId != null) {
			this.workloadRegionId = new Integer(obj.workloadRegionId.intValue());
		}

		// _type_ is likewise shared by reference, and a null here stays null rather than taking
		// the DEVICE_CONTROLLER_ENTITY default.
		this._type_ = obj._type_;
		
		if (obj.commCellName != null) {
			this.commCellName = new String(obj.commCellName);
		}

		if (obj.providerId != null) {
			this.providerId = new Integer(obj.providerId.intValue());
		}

		if (obj.deviceControllerName != null) {
			this.deviceControllerName = new String(obj.deviceControllerName);
		}

		if (obj.providerDomainName != null) {
			this.providerDomainName = new String(obj.providerDomainName);
		}

		if (obj.commCellId != null) {
			this.commCellId = new Integer(obj.commCellId.intValue());
		}

		if (obj.csGUID != null) {
			this.csGUID = new String(obj.csGUID);
		}

		if (obj.multiCommCellId != null) {
			this.multiCommCellId = new Integer(obj.multiCommCellId.intValue());
		}

		if (obj.clientId != null) {
			this.clientId = new Integer(obj.clientId.intValue());
		}

		if (obj.entityInfo != null) {
			this.entityInfo = new EntityBaseInfo(obj.entityInfo);
		}

		if (obj.GUID != null) {
			this.GUID = new String(obj.GUID);
		}

		if (obj.workloadRegionDisplayName != null) {
			this.workloadRegionDisplayName = new String(obj.workloadRegionDisplayName);
		}

		// Calling getTags() on the source cannot trigger its lazy default, because tags is already
		// known to be non-null. The new list is presized to the source size, and every Tag is
		// copied in order.
		if (obj.tags != null) {
			this.tags = new ArrayList<Tag>(obj.getTags().size());
			for (Tag listObj : obj.getTags()) {
				this.tags.add(new Tag(listObj));
			}
		}

		if (obj.newName != null) {
			this.newName = new String(obj.newName);
		}

		if (obj.clientGUID != null) {
			this.clientGUID = new String(obj.clientGUID);
		}

		if (obj.deviceControllerId != null) {
			this.deviceControllerId = new Integer(obj.deviceControllerId.intValue());
		}
	}

	/**
	 * With init true this delegates to getServiceType(), which may store 0 in the field. With
	 * false it returns the field untouched, so a caller can tell an unset value (null) from an
	 * explicit 0. Every other flag-taking getter here works the same way.
	 */
	public Integer getServiceType(boolean init) {
		if (init)
			return getServiceType();
		return serviceType;
	}

	/**
	 * The first call on a null field writes 0 back, so a later getServiceType(false) also returns
	 * 0 instead of null; reading therefore changes state.
	 */
	public Integer getServiceType() {
		if (this.serviceType == null) {
			this.serviceType = 0;
		}
		return this.serviceType;
	}

	/**
	 * Accepts null, which makes the next getServiceType() store 0 again; returns this so setters
	 * can be chained.
	 */
	public DeviceControllerEntity setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
		return this;
	}

	public String getHostName(boolean init) {
		if (init)
			return getHostName();
		return hostName;
	}

	/**
	 * Same lazy pattern with "" as the default, so after one read hostName is never null until it
	 * is set to null again.
	 */
	public String getHostName() {
		if (this.hostName == null) {
			this.hostName = "";
		}
		return this.hostName;
	}

	public DeviceControllerEntity setHostName(String hostName) {
		this.hostName = hostName;
		return this;
	}

	public String getClientName(boolean init) {
		if (init)
			return getClientName();
		return clientName;
	}

	public String getClientName() {
		if (this.clientName == null) {
			this.clientName = "";
		}
		return this.clientName;
	}

	public DeviceControllerEntity setClientName(String clientName) {
		this.clientName = clientName;
		return this;
	}

	public String getDisplayName(boolean init) {
		if (init)
			return getDisplayName();
		return displayName;
	}

	public String getDisplayName() {
		if (this.displayName == null) {
			this.displayName = "";
		}
		return this.displayName;
	}

	public DeviceControllerEntity setDisplayName(String displayName) {
		this.displayName = displayName;
		return this;
	}

	public EntityFlags getFlags(boolean init) {
		if (init)
			return getFlags();
		return flags;
	}

	/**
	 * Creates and keeps a new EntityFlags when none is set, so changes made on the returned object
	 * show up on this entity.
	 */
	public EntityFlags getFlags() {
		if (this.flags == null) {
			this.flags = new EntityFlags();
		}
		return this.flags;
	}

	public DeviceControllerEntity setFlags(EntityFlags flags) {
		this.flags = flags;
		return this;
	}

	public CommCellType getType(boolean init) {
		if (init)
			return getType();
		return type;
	}

	/**
	 * No default is applied, so this returns null when unset, and getType(true) behaves exactly
	 * like getType(false).
	 */
	public CommCellType getType() {
		return type;
	}

	public DeviceControllerEntity setType(CommCellType type) {
		this.type = type;
		return this;
	}

	public Integer getDeviceId(boolean init) {
		if (init)
			return getDeviceId();
		return deviceId;
	}

	public Integer getDeviceId() {
		if (this.deviceId == null) {
			this.deviceId = 0;
		}
		return this.deviceId;
	}

	public DeviceControllerEntity setDeviceId(Integer deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public String getDeviceName(boolean init) {
		if (init)
			return getDeviceName();
		return deviceName;
	}

	public String getDeviceName() {
		if (this.deviceName == null) {
			this.deviceName = "";
		}
		return this.deviceName;
	}

	public DeviceControllerEntity setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public Integer getWorkloadRegionId(boolean init) {
		if (init)
			return getWorkloadRegionId();
		return workloadRegionId;
	}

	public Integer getWorkloadRegionId() {
		if (this.workloadRegionId == null) {
			this.workloadRegionId = 0;
		}
		return this.workloadRegionId;
	}

	public DeviceControllerEntity setWorkloadRegionId(Integer workloadRegionId) {
		this.workloadRegionId = workloadRegionId;
		return this;
	}

	public EntityType get_type_(boolean init) {
		if (init)
			return get_type_();
		return _type_;
	}

	/**
	 * Stores DEVICE_CONTROLLER_ENTITY when null; set_type_(null) clears the field, and the next
	 * read restores that same default.
	 */
	public EntityType get_type_() {
		if (this._type_ == null) {
			this._type_ = EntityType.DEVICE_CONTROLLER_ENTITY;
		}
		return this._type_;
	}

	public DeviceControllerEntity set_type_(EntityType _type_) {
		this._type_ = _type_;
		return this;
	}

	public String getCommCellName(boolean init) {
		if (init)
			return getCommCellName();
		return commCellName;
	}

	public String getCommCellName() {
		if (this.commCellName == null) {
			this.commCellName = "";
		}
		return this.commCellName;
	}

	public DeviceControllerEntity setCommCellName(String commCellName) {
		this.commCellName = commCellName;
		return this;
	}

	public Integer getProviderId(boolean init) {
		if (init)
			return getProviderId();
		return providerId;
	}

	public Integer getProviderId() {
		if (this.providerId == null) {
			this.providerId = 0;
		}
		return this.providerId;
	}

	public DeviceControllerEntity setProviderId(Integer providerId) {
		this.providerId = providerId;
		return this;
	}

	public String getDeviceControllerName(boolean init) {
		if (init)
			return getDeviceControllerName();
		return deviceControllerName;
	}

	public String getDeviceControllerName() {
		if (this.deviceControllerName == null) {
			this.deviceControllerName = "";
		}
		return this.deviceControllerName;
	}

	public DeviceControllerEntity setDeviceControllerName(String deviceControllerName) {
		this.deviceControllerName = deviceControllerName;
		return this;
	}

	public String getProviderDomainName(boolean init) {
		if (init)
			return getProviderDomainName();
		return providerDomainName;
	}

	public String getProviderDomainName() {
		if (this.providerDomainName == null) {
			this.providerDomainName = "";
		}
		return this.providerDomainName;
	}

	public DeviceControllerEntity setProviderDomainName(String providerDomainName) {
		this.providerDomainName = providerDomainName;
		return this;
	}

	public Integer getCommCellId(boolean init) {
		if (init)
			return getCommCellId();
		return commCellId;
	}

	public Integer getCommCellId() {
		if (this.commCellId == null) {
			this.commCellId = 0;
		}
		return this.commCellId;
	}

	public DeviceControllerEntity setCommCellId(Integer commCellId) {
		this.commCellId = commCellId;
		return this;
	}

	public String getCsGUID(boolean init) {
		if (init)
			return getCsGUID();
		return csGUID;
	}

	public String getCsGUID() {
		if (this.csGUID == null) {
			this.csGUID = "";
		}
		return this.csGUID;
	}

	public DeviceControllerEntity setCsGUID(String csGUID) {
		this.csGUID = csGUID;
		return this;
	}

	public Integer getMultiCommCellId(boolean init) {
		if (init)
			return getMultiCommCellId();
		return multiCommCellId;
	}

	public Integer getMultiCommCellId() {
		if (this.multiCommCellId == null) {
			this.multiCommCellId = 0;
		}
		return this.multiCommCellId;
	}

	public DeviceControllerEntity setMultiCommCellId(Integer multiCommCellId) {
		this.multiCommCellId = multiCommCellId;
		return this;
	}

	public Integer getClientId(boolean init) {
		if (init)
			return getClientId();
		return clientId;
	}

	public Integer getClientId() {
		if (this.clientId == null) {
			this.clientId = 0;
		}
		return this.clientId;
	}

	public DeviceControllerEntity setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public EntityBaseInfo getEntityInfo(boolean init) {
		if (init)
			return getEntityInfo();
		return entityInfo;
	}

	/**
	 * Like getFlags, this creates and stores an empty EntityBaseInfo, so callers can fill the
	 * returned object in place.
	 */
	public EntityBaseInfo getEntityInfo() {
		if (this.entityInfo == null) {
			this.entityInfo = new EntityBaseInfo();
		}
		return this.entityInfo;
	}

	public DeviceControllerEntity setEntityInfo(EntityBaseInfo entityInfo) {
		this.entityInfo = entityInfo;
		return this;
	}

	public String getGUID(boolean init) {
		if (init)
			return getGUID();
		return GUID;
	}

	public String getGUID() {
		if (this.GUID == null) {
			this.GUID = "";
		}
		return this.GUID;
	}

	public DeviceControllerEntity setGUID(String GUID) {
		this.GUID = GUID;
		return this;
	}

	public String getWorkloadRegionDisplayName(boolean init) {
		if (init)
			return getWorkloadRegionDisplayName();
		return workloadRegionDisplayName;
	}

	public String getWorkloadRegionDisplayName() {
		if (this.workloadRegionDisplayName == null) {
			this.workloadRegionDisplayName = "";
		}
		return this.workloadRegionDisplayName;
	}

	public DeviceControllerEntity setWorkloadRegionDisplayName(String workloadRegionDisplayName) {
		this.workloadRegionDisplayName = workloadRegionDisplayName;
		return this;
	}

	public List<Tag> getTags(boolean init) {
		if (init)
			return getTags();
		return tags;
	}

	/**
	 * Returns the live list and creates an empty ArrayList on first use, so adding to the result
	 * changes this entity's tags.
	 */
	public List<Tag> getTags() {
		if (this.tags == null) {
			this.tags = new ArrayList<Tag>();
		}
		return this.tags;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list are visible
	 * through getTags.
	 */
	public DeviceControllerEntity setTags(List<Tag> tags) {
		this.tags = tags;
		return this;
	}

	public String getNewName(boolean init) {
		if (init)
			return getNewName();
		return newName;
	}

	public String getNewName() {
		if (this.newName == null) {
			this.newName = "";
		}
		return this.newName;
	}

	public DeviceControllerEntity setNewName(String newName) {
		this.newName = newName;
		return this;
	}

	public String getClientGUID(boolean init) {
		if (init)
			return getClientGUID();
		return clientGUID;
	}

	public String getClientGUID() {
		if (this.clientGUID == null) {
			this.clientGUID = "";
		}
		return this.clientGUID;
	}

	public DeviceControllerEntity setClientGUID(String clientGUID) {
		this.clientGUID = clientGUID;
		return this;
	}

	public Integer getDeviceControllerId(boolean init) {
		if (init)
			return getDeviceControllerId();
		return deviceControllerId;
	}

	/**
	 * Same lazy default of 0 as the other id getters; for example, after set to null and read,
	 * getDeviceControllerId(false) returns 0.
	 */
	public Integer getDeviceControllerId() {
		if (this.deviceControllerId == null) {
			this.deviceControllerId = 0;
		}
		return this.deviceControllerId;
	}

	public DeviceControllerEntity setDeviceControllerId(Integer deviceControllerId) {
		this.deviceControllerId = deviceControllerId;
		return this;
	}

	/**
	 * Creates and stores an empty list on first call, so the result can be appended to directly.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * With false this returns null when nothing has been added or set.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public DeviceControllerEntity setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list is created on the first add. nv is appended as given,
	 * null included, with no check for duplicate names. A list passed earlier to setMetaInfo is
	 * modified in place.
	 */
	public DeviceControllerEntity addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue through its chained setters and appends it; calling twice with the same
	 * name adds two entries rather than replacing the first.
	 */
	public DeviceControllerEntity addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may modify it freely. It holds the 25 names from
	 * Fields in the same order and omits metaInfo.
	 */
	public static List<String> getAllFields() {

		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.SERVICE_TYPE);
		list.add(Fields.HOST_NAME);
		list.add(Fields.CLIENT_NAME);
		list.add(Fields.DISPLAY_NAME);
		list.add(Fields.FLAGS);
		list.add(Fields.TYPE);
		list.add(Fields.DEVICE_ID);
		list.add(Fields.DEVICE_NAME);
		list.add(Fields.WORKLOAD_REGION_ID);
		list.add(Fields._TYPE_);
		list.add(Fields.COMM_CELL_NAME);
		list.add(Fields.PROVIDER_ID);
		list.add(Fields.DEVICE_CONTROLLER_NAME);
		list.add(Fields.PROVIDER_DOMAIN_NAME);
		list.add(Fields.COMM_CELL_ID);
		list.add(Fields.CS_GUID);
		list.add(Fields.MULTI_COMM_CELL_ID);
		list.add(Fields.CLIENT_ID);
		list.add(Fields.ENTITY_INFO);
		list.add(Fields._GUID);
		list.add(Fields.WORKLOAD_REGION_DISPLAY_NAME);
		list.add(Fields.TAGS);
		list.add(Fields.NEW_NAME);
		list.add(Fields.CLIENT_GUID);
		list.add(Fields.DEVICE_CONTROLLER_ID);

		return list;
	}

}
