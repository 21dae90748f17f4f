/*
 * Holds the data of one device controller entity as a mutable message object that the framework
 * can read and write by numeric field id. Every property is a nullable boxed or object value. The
 * plain getters replace a null with a default and store it, while the getters taking a boolean can
 * return the raw null. Setters record the old value and call firePropertyChange from
 * CTEProcessingModel, but setFieldValue assigns fields directly through the same id table that
 * getFieldValue and getBinaryFieldDefByID use. equals and hashCode cover the same 25 fields in the
 * same order, and the copy constructor deep-copies them.
 */
package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.Bookmark;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.HideInReports;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.ParameterType;
import telnerex.cte.common.xml.ReadOnly;
import telnerex.cte.common.xml.Sensitive;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Id(value = 4436277)
@TagId(value = 18)
public class DeviceControllerEntity extends CTEProcessingModel implements CVClass
{
	/**
	 * All fields start null, meaning unset. equals, hashCode, toString and getFieldValue see that
	 * null, while the no-argument getters turn it into a default such as 0, an empty string or a
	 * new object.
	 */
	protected Integer serviceType = null;
	@Text(text = "Hostname (Optional)")
	protected String hostName = null;
	/**
	 * Reachable as command parameter "c" and bookmark key "c". Its getter defaults it to an empty
	 * string like the other text fields.
	 */
	@CommandParam(name = "c")
	@Bookmark(key = "c", type = ParameterType.STRING)
	@Text(text = "Client Name")
	protected String clientName = null;
	protected String displayName = null;
	/**
	 * A null reference here differs from an empty EntityFlags for equals and hashCode, although
	 * getFlags() turns the first into the second.
	 */
	protected EntityFlags flags = null;
	/**
	 * The only field whose getters never supply a default, so reads of it can always return null.
	 */
	@HideInReports
	@ReadOnly
	protected CommCellType type = null;
	@telnerex.cte.common.xml.Suppress
	protected Integer deviceId = null;
	protected String deviceName = null;
	protected Integer workloadRegionId = null;
	/**
	 * Reads through get_type_() default this to EntityType.DEVICE_CONTROLLER_ENTITY, not to null.
	 */
	@telnerex.cte.common.xml.Suppress
	@CommandParam(useDefault = true)
	protected EntityType _type_ = null;
	@Text(text = "CommServe HostName")
	@Bookmark(key = "cc", type = ParameterType.STRING)
	protected String commCellName = null;
	@telnerex.cte.common.xml.Suppress
	protected Integer providerId = null;
	protected String deviceControllerName = null;
	/**
	 * The only text field declared as wstring_ rather than string_ in FieldDefs.
	 */
	@CommandParam(name = "dp")
	protected String providerDomainName = null;
	@telnerex.cte.common.xml.Suppress
	@Text(text = "CommCell Id")
	protected Integer commCellId = null;
	@Sensitive
	@Text(text = "CommServe GUID")
	protected String csGUID = null;
	@Text(text = "MultiCommCell Id")
	protected Integer multiCommCellId = null;
	@telnerex.cte.common.xml.Suppress
	@Text(text = "Client Id")
	protected Integer clientId = null;
	/**
	 * Left null until getEntityInfo() creates one or a caller sets it.
	 */
	protected EntityBaseInfo entityInfo = null;
	@telnerex.cte.common.xml.Suppress
	protected String GUID = null;
	protected String workloadRegionDisplayName = null;
	/**
	 * A null list and an empty list are different states: equals treats them as unequal, and
	 * hashCode adds 0 for null but 1, the hash of an empty list, otherwise.
	 */
	protected List<Tag> tags = null;
	protected String newName = null;
	@telnerex.cte.common.xml.Suppress
	protected String clientGUID = null;
	@telnerex.cte.common.xml.Suppress
	protected Integer deviceControllerId = null;
	
	public DeviceControllerEntity()
	{
	}
	
	/**
	 * Builds an independent copy. Boxed numbers and strings are re-created, and nested
	 * EntityFlags, EntityBaseInfo and each Tag go through their own copy constructors. Only the
	 * enum fields type and _type_ are shared by reference. Null fields in the source stay null, so
	 * the copy keeps the same unset state and compares equal to the source.
	 */
	public DeviceControllerEntity(DeviceControllerEntity source)
	{
		// A null source yields the same result as the no-argument constructor, with every field
		// null.
		if (source == null)
		{
			return;
		}
		// processinginstructioninfo is inherited from CTEProcessingModel. It is copied here even
		// though equals and hashCode ignore it.
		if (source.processinginstructioninfo != null)
		{
			this.processinginstructioninfo = new ProcessingInstructionInfo(source.processinginstructioninfo);
		}
		if (source.serviceType != null)
		{
			this.serviceType = new Integer(source.serviceType.intValue());
		}
		if (source.hostName != null)
		{
			this.hostName = new String(source.hostName);
		}
		if (source.clientName != null)
		{
			this.clientName = new String(source.clientName);
		}
		if (source.displayName != null)
		{
			this.displayName = new String(source.displayName);
		}
		if (source.flags != null)
		{
			this.flags = new EntityFlags(source.flags);
		}
		// Enum constants are assigned without a null check because a null simply copies across as
		// null.
		this.type = source.type;
		if (source.deviceId != null)
		{
			this.deviceId = new Integer(source.deviceId.intValue());
		}
		if (source.deviceName != null)
		{
			this.deviceName = new String(source.deviceName);
		}
		if (source.workloadRegionId != null)
		{
			this.workloadRegionId = new Integer(source.workloadRegionId.intValue());
		}
		// _type_ is copied raw, so a source that never had get_type_() called gives a copy with a
		// null _type_.
		this._type_ = source._type_;
		if (source.commCellName != null)
		{
			this.commCellName = new String(source.commCellName);
		}
		if (source.providerId != null)
		{
			this.providerId = new Integer(source.providerId.intValue());
		}
		if (source.deviceControllerName != null)
		{
			this.deviceControllerName = new String(source.deviceControllerName);
		}
		if (source.providerDomainName != null)
		{
			this.providerDomainName = new String(source.providerDomainName);
		}
		if (source.commCellId != null)
		{
			this.commCellId = new Integer(source.commCellId.intValue());
		}
		if (source.csGUID != null)
		{
			this.csGUID = new String(source.csGUID);
		}
		if (source.multiCommCellId != null)
		{
			this.multiCommCellId = new Integer(source.multiCommCellId.intValue());
		}
		if (source.clientId != null)
		{
			this.clientId = new Integer(source.clientId.intValue());
		}
		if (source.entityInfo != null)
		{
			this.entityInfo = new EntityBaseInfo(source.entityInfo);
		}
		if (source.GUID != null)
		{
			this.GUID = new String(source.GUID);
		}
		if (source.workloadRegionDisplayName != null)
		{
			this.workloadRegionDisplayName = new String(source.workloadRegionDisplayName);
		}
		if (source.tags != null)
		{
			// Reads through getTags(), which cannot replace the list here because the null check
			// above has already passed. The new list is presized to the source's length.
			this.tags = new ArrayList(source.getTags().size());
			for (Tag tmp_tags : source.getTags())
			{
				// Each element goes through new Tag(...), so the copy holds its own Tag objects in
				// the same order rather than the source's.
				this.tags.add(new Tag(tmp_tags));
			}
		}
		if (source.newName != null)
		{
			this.newName = new String(source.newName);
		}
		if (source.clientGUID != null)
		{
			this.clientGUID = new String(source.clientGUID);
		}
		if (source.deviceControllerId != null)
		{
			this.deviceControllerId = new Integer(source.deviceControllerId.intValue());
		}
	}
	
	/**
	 * With check true this behaves as getServiceType(), storing 0 if the field is unset. With
	 * false it returns the raw field, which may be null, and leaves the object unchanged.
	 */
	public Integer getServiceType(boolean check)
	{
		if (check) {
			return getServiceType();
		}
		return this.serviceType;
	}
	
	/**
	 * Lazy default: a null field is replaced by 0 and kept. After this call getServiceType(false)
	 * returns 0 instead of null, and equals and hashCode see the stored 0.
	 */
	public int getServiceType()
	{
		if (this.serviceType == null) {
			this.serviceType = Integer.valueOf(0);
		}
		return this.serviceType.intValue();
	}
	
	/**
	 * The old value is taken before assignment so firePropertyChange receives both values. The
	 * first set on a fresh object reports null as the old value.
	 */
	public void setServiceType(int serviceType)
	{
		Integer tempVal = this.serviceType;
		this.serviceType = Integer.valueOf(serviceType);
		firePropertyChange("serviceType", tempVal, this.serviceType);
	}
	
	public String getHostName(boolean check)
	{
		if (check) {
			return getHostName();
		}
		return this.hostName;
	}
	
	/**
	 * Stores "" on first read. Two fresh objects are equal, but once only one of them has called
	 * this getter they are not, since equals treats null and "" as different.
	 */
	public String getHostName()
	{
		if (this.hostName == null) {
			this.hostName = "";
		}
		return this.hostName;
	}
	
	/**
	 * Accepts null, which puts the field back in the unset state that getHostName() will again
	 * replace with "".
	 */
	public void setHostName(String hostName)
	{
		String tempVal = this.hostName;
		this.hostName = hostName;
		firePropertyChange("hostName", tempVal, this.hostName);
	}
	
	public String getClientName(boolean check)
	{
		if (check) {
			return getClientName();
		}
		return this.clientName;
	}
	
	public String getClientName()
	{
		if (this.clientName == null) {
			this.clientName = "";
		}
		return this.clientName;
	}
	
	/**
	 * Setting the same string that is already stored still calls firePropertyChange. Whether
	 * listeners are told is decided by the base class.
	 */
	public void setClientName(String clientName)
	{
		String tempVal = this.clientName;
		this.clientName = clientName;
		firePropertyChange("clientName", tempVal, this.clientName);
	}
	
	public String getDisplayName(boolean check)
	{
		if (check) {
			return getDisplayName();
		}
		return this.displayName;
	}
	
	public String getDisplayName()
	{
		if (this.displayName == null) {
			this.displayName = "";
		}
		return this.displayName;
	}
	
	public void setDisplayName(String displayName)
	{
		String tempVal = this.displayName;
		this.displayName = displayName;
		firePropertyChange("displayName", tempVal, this.displayName);
	}
	
	public EntityFlags getFlags(boolean check)
	{
		if (check) {
			return getFlags();
		}
		return this.flags;
	}
	
	/**
	 * Creates and keeps a new EntityFlags when unset, so callers can change the returned object in
	 * place and the change stays in this entity without any property change event.
	 */
	public EntityFlags getFlags()
	{
		if (this.flags == null) {
			this.flags = new EntityFlags();
		}
		return this.flags;
	}
	
	public void setFlags(EntityFlags flags)
	{
		EntityFlags tempVal = this.flags;
		this.flags = flags;
		firePropertyChange("flags", tempVal, this.flags);
	}
	
	/**
	 * Passing true gives no default here, because getType() itself returns the raw field.
	 */
	public CommCellType getType(boolean check)
	{
		if (check) {
			return getType();
		}
		return this.type;
	}
	
	/**
	 * Unlike the other getters this one never substitutes a value, so callers must handle null.
	 */
	public CommCellType getType()
	{
		return this.type;
	}
	
	public void setType(CommCellType type)
	{
		CommCellType tempVal = this.type;
		this.type = type;
		firePropertyChange("type", tempVal, this.type);
	}
	
	public Integer getDeviceId(boolean check)
	{
		if (check) {
			return getDeviceId();
		}
		return this.deviceId;
	}
	
	/**
	 * Returns 0 for an unset id and stores that 0. After the call, an unset id and an id
	 * explicitly set to 0 can no longer be told apart.
	 */
	public int getDeviceId()
	{
		if (this.deviceId == null) {
			this.deviceId = Integer.valueOf(0);
		}
		return this.deviceId.intValue();
	}
	
	/**
	 * Takes a primitive int, so this setter can never put the field back to null; only
	 * setFieldValue or a fresh object can.
	 */
	public void setDeviceId(int deviceId)
	{
		Integer tempVal = this.deviceId;
		this.deviceId = Integer.valueOf(deviceId);
		firePropertyChange("deviceId", tempVal, this.deviceId);
	}
	
	public String getDeviceName(boolean check)
	{
		if (check) {
			return getDeviceName();
		}
		return this.deviceName;
	}
	
	public String getDeviceName()
	{
		if (this.deviceName == null) {
			this.deviceName = "";
		}
		return this.deviceName;
	}
	
	public void setDeviceName(String deviceName)
	{
		String tempVal = this.deviceName;
		this.deviceName = deviceName;
		firePropertyChange("deviceName", tempVal, this.deviceName);
	}
	
	public Integer getWorkloadRegionId(boolean check)
	{
		if (check) {
			return getWorkloadRegionId();
		}
		return this.workloadRegionId;
	}
	
	/**
	 * An unset region id reads as 0 and is stored as 0, which also changes hashCode from the null
	 * contribution of 0 to Integer.valueOf(0).hashCode(), which is also 0.
	 */
	public int getWorkloadRegionId()
	{
		if (this.workloadRegionId == null) {
			this.workloadRegionId = Integer.valueOf(0);
		}
		return this.workloadRegionId.intValue();
	}
	
	public void setWorkloadRegionId(int workloadRegionId)
	{
		Integer tempVal = this.workloadRegionId;
		this.workloadRegionId = Integer.valueOf(workloadRegionId);
		firePropertyChange("workloadRegionId", tempVal, this.workloadRegionId);
	}
	
	public EntityType get_type_(boolean check)
	{
		if (check) {
			return get_type_();
		}
		return this._type_;
	}
	
	/**
	 * An unset _type_ becomes DEVICE_CONTROLLER_ENTITY and is stored, so the entity reports that
	 * type unless set_type_ chose another.
	 */
	public EntityType get_type_()
	{
		if (this._type_ == null) {
			this._type_ = EntityType.DEVICE_CONTROLLER_ENTITY;
		}
		return this._type_;
	}
	
	/**
	 * Any EntityType, including null, is accepted. A null is replaced again on the next
	 * get_type_().
	 */
	public void set_type_(EntityType _type_)
	{
		EntityType tempVal = this._type_;
		this._type_ = _type_;
		firePropertyChange("_type_", tempVal, this._type_);
	}
	
	public String getCommCellName(boolean check)
	{
		if (check) {
			return getCommCellName();
		}
		return this.commCellName;
	}
	
	public String getCommCellName()
	{
		if (this.commCellName == null) {
			this.commCellName = "";
		}
		return this.commCellName;
	}
	
	public void setCommCellName(String commCellName)
	{
		String tempVal = this.commCellName;
		this.commCellName = commCellName;
		firePropertyChange("commCellName", tempVal, this.commCellName);
	}
	
	public Integer getProviderId(boolean check)
	{
		if (check) {
			return getProviderId();
		}
		return this.providerId;
	}
	
	/**
	 * Same lazy 0 default as the other int ids. Calling it changes getFieldValue's result for this
	 * id from null to 0.
	 */
	public int getProviderId()
	{
		if (this.providerId == null) {
			this.providerId = Integer.valueOf(0);
		}
		return this.providerId.intValue();
	}
	
	public void setProviderId(int providerId)
	{
		Integer tempVal = this.providerId;
		this.providerId = Integer.valueOf(providerId);
		firePropertyChange("providerId", tempVal, this.providerId);
	}
	
	public String getDeviceControllerName(boolean check)
	{
		if (check) {
			return getDeviceControllerName();
		}
		return this.deviceControllerName;
	}
	
	public String getDeviceControllerName()
	{
		if (this.deviceControllerName == null) {
			this.deviceControllerName = "";
		}
		return this.deviceControllerName;
	}
	
	public void setDeviceControllerName(String deviceControllerName)
	{
		String tempVal = this.deviceControllerName;
		this.deviceControllerName = deviceControllerName;
		firePropertyChange("deviceControllerName", tempVal, this.deviceControllerName);
	}
	
	public String getProviderDomainName(boolean check)
	{
		if (check) {
			return getProviderDomainName();
		}
		return this.providerDomainName;
	}
	
	/**
	 * Defaults to "" like the other text getters, even though this field is declared wstring_.
	 */
	public String getProviderDomainName()
	{
		if (this.providerDomainName == null) {
			this.providerDomainName = "";
		}
		return this.providerDomainName;
	}
	
	public void setProviderDomainName(String providerDomainName)
	{
		String tempVal = this.providerDomainName;
		this.providerDomainName = providerDomainName;
		firePropertyChange("providerDomainName", tempVal, this.providerDomainName);
	}
	
	public Integer getCommCellId(boolean check)
	{
		if (check) {
			return getCommCellId();
		}
		return this.commCellId;
	}
	
	/**
	 * Returns 0 when unset and stores it, so getCommCellId(false) and getFieldValue afterwards
	 * return 0 rather than null.
	 */
	public int getCommCellId()
	{
		if (this.commCellId == null) {
			this.commCellId = Integer.valueOf(0);
		}
		return this.commCellId.intValue();
	}
	
	public void setCommCellId(int commCellId)
	{
		Integer tempVal = this.commCellId;
		this.commCellId = Integer.valueOf(commCellId);
		firePropertyChange("commCellId", tempVal, this.commCellId);
	}
	
	public String getCsGUID(boolean check)
	{
		if (check) {
			return getCsGUID();
		}
		return this.csGUID;
	}
	
	public String getCsGUID()
	{
		if (this.csGUID == null) {
			this.csGUID = "";
		}
		return this.csGUID;
	}
	
	public void setCsGUID(String csGUID)
	{
		String tempVal = this.csGUID;
		this.csGUID = csGUID;
		firePropertyChange("csGUID", tempVal, this.csGUID);
	}
	
	public Integer getMultiCommCellId(boolean check)
	{
		if (check) {
			return getMultiCommCellId();
		}
		return this.multiCommCellId;
	}
	
	/**
	 * Same lazy 0 default. Reading it once is enough to make this entity differ in equals from an
	 * otherwise identical one whose field is still null.
	 */
	public int getMultiCommCellId()
	{
		if (this.multiCommCellId == null) {
			this.multiCommCellId = Integer.valueOf(0);
		}
		return this.multiCommCellId.intValue();
	}
	
	public void setMultiCommCellId(int multiCommCellId)
	{
		Integer tempVal = this.multiCommCellId;
		this.multiCommCellId = Integer.valueOf(multiCommCellId);
		firePropertyChange("multiCommCellId", tempVal, this.multiCommCellId);
	}
	
	public Integer getClientId(boolean check)
	{
		if (check) {
			return getClientId();
		}
		return this.clientId;
	}
	
	/**
	 * An unset client id reads as 0 and is then kept as 0.
	 */
	public int getClientId()
	{
		if (this.clientId == null) {
			this.clientId = Integer.valueOf(0);
		}
		return this.clientId.intValue();
	}
	
	public void setClientId(int clientId)
	{
		Integer tempVal = this.clientId;
		this.clientId = Integer.valueOf(clientId);
		firePropertyChange("clientId", tempVal, this.clientId);
	}
	
	public EntityBaseInfo getEntityInfo(boolean check)
	{
		if (check) {
			return getEntityInfo();
		}
		return this.entityInfo;
	}
	
	/**
	 * Creates an empty EntityBaseInfo on first read and keeps it, so callers can fill it in place.
	 */
	public EntityBaseInfo getEntityInfo()
	{
		if (this.entityInfo == null) {
			this.entityInfo = new EntityBaseInfo();
		}
		return this.entityInfo;
	}
	
	/**
	 * Stores the caller's object by reference. Later changes to it through that reference are seen
	 * here but fire no event.
	 */
	public void setEntityInfo(EntityBaseInfo entityInfo)
	{
		EntityBaseInfo tempVal = this.entityInfo;
		this.entityInfo = entityInfo;
		firePropertyChange("entityInfo", tempVal, this.entityInfo);
	}
	
	public String getGUID(boolean check)
	{
		if (check) {
			return getGUID();
		}
		return this.GUID;
	}
	
	public String getGUID()
	{
		if (this.GUID == null) {
			this.GUID = "";
		}
		return this.GUID;
	}
	
	public void setGUID(String GUID)
	{
		String tempVal = this.GUID;
		this.GUID = GUID;
		firePropertyChange("GUID", tempVal, this.GUID);
	}
	
	public String getWorkloadRegionDisplayName(boolean check)
	{
		if (check) {
			return getWorkloadRegionDisplayName();
		}
		return this.workloadRegionDisplayName;
	}
	
	public String getWorkloadRegionDisplayName()
	{
		if (this.workloadRegionDisplayName == null) {
			this.workloadRegionDisplayName = "";
		}
		return this.workloadRegionDisplayName;
	}
	
	public void setWorkloadRegionDisplayName(String workloadRegionDisplayName)
	{
		String tempVal = this.workloadRegionDisplayName;
		this.workloadRegionDisplayName = workloadRegionDisplayName;
		firePropertyChange("workloadRegionDisplayName", tempVal, this.workloadRegionDisplayName);
	}
	
	public List<Tag> getTags(boolean check)
	{
		if (check) {
			return getTags();
		}
		return this.tags;
	}
	
	/**
	 * Returns the live list, not a copy. Adding to it changes this entity without a property
	 * change event, while setTags fires one.
	 */
	public List<Tag> getTags()
	{
		if (this.tags == null) {
			this.tags = new ArrayList();
		}
		return this.tags;
	}
	
	/**
	 * Keeps the caller's list by reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setTags(List<Tag> tags)
	{
		List<Tag> tempVal = this.tags;
		this.tags = tags;
		firePropertyChange("tags", tempVal, this.tags);
	}
	
	public String getNewName(boolean check)
	{
		if (check) {
			return getNewName();
		}
		return this.newName;
	}
	
	public String getNewName()
	{
		if (this.newName == null) {
			this.newName = "";
		}
		return this.newName;
	}
	
	public void setNewName(String newName)
	{
		String tempVal = this.newName;
		this.newName = newName;
		firePropertyChange("newName", tempVal, this.newName);
	}
	
	public String getClientGUID(boolean check)
	{
		if (check) {
			return getClientGUID();
		}
		return this.clientGUID;
	}
	
	public String getClientGUID()
	{
		if (this.clientGUID == null) {
			this.clientGUID = "";
		}
		return this.clientGUID;
	}
	
	public void setClientGUID(String clientGUID)
	{
		String tempVal = this.clientGUID;
		this.clientGUID = clientGUID;
		firePropertyChange("clientGUID", tempVal, this.clientGUID);
	}
	
	public Integer getDeviceControllerId(boolean check)
	{
		if (check) {
			return getDeviceControllerId();
		}
		return this.deviceControllerId;
	}
	
	/**
	 * Same lazy 0 default. Note that FieldDefs.DeviceControllerId differs from most definitions in
	 * its fifteenth argument, as do _type_ and DeviceControllerName.
	 */
	public int getDeviceControllerId()
	{
		if (this.deviceControllerId == null) {
			this.deviceControllerId = Integer.valueOf(0);
		}
		return this.deviceControllerId.intValue();
	}
	
	public void setDeviceControllerId(int deviceControllerId)
	{
		Integer tempVal = this.deviceControllerId;
		this.deviceControllerId = Integer.valueOf(deviceControllerId);
		firePropertyChange("deviceControllerId", tempVal, this.deviceControllerId);
	}
	
	/**
	 * Compares the 25 fields declared here, each null-safe: two nulls match, null against a value
	 * does not, and otherwise the field's own equals decides. The first mismatch returns false at
	 * once. processinginstructioninfo is not compared.
	 */
	public boolean equals(Object object)
	{
		if (this == object) {
			return true;
		}
		// instanceof also admits subclass instances, and only the fields declared in this class
		// are compared for them.
		if ((object == null) || (!(object instanceof DeviceControllerEntity))) {
			return false;
		}
		DeviceControllerEntity rhs = (DeviceControllerEntity)object;
		
		// match is always true when each step begins, because every false result returns
		// immediately. The && chain only keeps every step in the same shape.
		boolean match = true;
		
		match = (match) && (((rhs.serviceType == null) && (this.serviceType == null)) || ((rhs.serviceType != null) && (this.serviceType != null) && (rhs.serviceType.equals(this.serviceType))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.hostName == null) && (this.hostName == null)) || ((rhs.hostName != null) && (this.hostName != null) && (rhs.hostName.equals(this.hostName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.clientName == null) && (this.clientName == null)) || ((rhs.clientName != null) && (this.clientName != null) && (rhs.clientName.equals(this.clientName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.displayName == null) && (this.displayName == null)) || ((rhs.displayName != null) && (this.displayName != null) && (rhs.displayName.equals(this.displayName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.flags == null) && (this.flags == null)) || ((rhs.flags != null) && (this.flags != null) && (rhs.flags.equals(this.flags))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.type == null) && (this.type == null)) || ((rhs.type != null) && (this.type != null) && (rhs.type.equals(this.type))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.deviceId == null) && (this.deviceId == null)) || ((rhs.deviceId != null) && (this.deviceId != null) && (rhs.deviceId.equals(this.deviceId))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.deviceName == null) && (this.deviceName == null)) || ((rhs.deviceName != null) && (this.deviceName != null) && (rhs.deviceName.equals(this.deviceName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.workloadRegionId == null) && (this.workloadRegionId == null)) || ((rhs.workloadRegionId != null) && (this.workloadRegionId != null) && (rhs.workloadRegionId.equals(this.workloadRegionId))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs._type_ == null) && (this._type_ == null)) || ((rhs._type_ != null) && (this._type_ != null) && (rhs._type_.equals(this._type_))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.commCellName == null) && (this.commCellName == null)) || ((rhs.commCellName != null) && (this.commCellName != null) && (rhs.commCellName.equals(this.commCellName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.providerId == null) && (this.providerId == null)) || ((rhs.providerId != null) && (this.providerId != null) && (rhs.providerId.equals(this.providerId))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.deviceControllerName == null) && (this.deviceControllerName == null)) || ((rhs.deviceControllerName != null) && (this.deviceControllerName != null) && (rhs.deviceControllerName.equals(this.deviceControllerName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.providerDomainName == null) && (this.providerDomainName == null)) || ((rhs.providerDomainName != null) && (this.providerDomainName != null) && (rhs.providerDomainName.equals(this.providerDomainName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.commCellId == null) && (this.commCellId == null)) || ((rhs.commCellId != null) && (this.commCellId != null) && (rhs.commCellId.equals(this.commCellId))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.csGUID == null) && (this.csGUID == null)) || ((rhs.csGUID != null) && (this.csGUID != null) && (rhs.csGUID.equals(this.csGUID))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.multiCommCellId == null) && (this.multiCommCellId == null)) || ((rhs.multiCommCellId != null) && (this.multiCommCellId != null) && (rhs.multiCommCellId.equals(this.multiCommCellId))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.clientId == null) && (this.clientId == null)) || ((rhs.clientId != null) && (this.clientId != null) && (rhs.clientId.equals(this.clientId))));
		if (!match) {
			return match;
		}
		// Nested objects are compared through their own equals, so two separate but equal
		// EntityBaseInfo objects match.
		match = (match) && (((rhs.entityInfo == null) && (this.entityInfo == null)) || ((rhs.entityInfo != null) && (this.entityInfo != null) && (rhs.entityInfo.equals(this.entityInfo))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.GUID == null) && (this.GUID == null)) || ((rhs.GUID != null) && (this.GUID != null) && (rhs.GUID.equals(this.GUID))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.workloadRegionDisplayName == null) && (this.workloadRegionDisplayName == null)) || ((rhs.workloadRegionDisplayName != null) && (this.workloadRegionDisplayName != null) && (rhs.workloadRegionDisplayName.equals(this.workloadRegionDisplayName))));
		if (!match) {
			return match;
		}
		// List equality is order-sensitive, so the same tags in another order do not match.
		match = (match) && (((rhs.tags == null) && (this.tags == null)) || ((rhs.tags != null) && (this.tags != null) && (rhs.tags.equals(this.tags))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.newName == null) && (this.newName == null)) || ((rhs.newName != null) && (this.newName != null) && (rhs.newName.equals(this.newName))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.clientGUID == null) && (this.clientGUID == null)) || ((rhs.clientGUID != null) && (this.clientGUID != null) && (rhs.clientGUID.equals(this.clientGUID))));
		if (!match) {
			return match;
		}
		match = (match) && (((rhs.deviceControllerId == null) && (this.deviceControllerId == null)) || ((rhs.deviceControllerId != null) && (this.deviceControllerId != null) && (rhs.deviceControllerId.equals(this.deviceControllerId))));
		if (!match) {
			return match;
		}
		return match;
	}
	
	/**
	 * Combines the same 25 fields as equals, in the same order, as 31 * sum + h with 0 for null.
	 * Equal objects therefore produce equal sums, and int overflow simply wraps.
	 */
	public int hashCode()
	{
		// Example with only serviceType set to 5 and the rest null: the first step gives 31 * 1 +
		// 5 = 36, and each later step multiplies by 31 and adds 0.
		int sum = 1;
		sum = 31 * sum + (this.serviceType == null ? 0 : this.serviceType.hashCode());
		sum = 31 * sum + (this.hostName == null ? 0 : this.hostName.hashCode());
		sum = 31 * sum + (this.clientName == null ? 0 : this.clientName.hashCode());
		sum = 31 * sum + (this.displayName == null ? 0 : this.displayName.hashCode());
		sum = 31 * sum + (this.flags == null ? 0 : this.flags.hashCode());
		sum = 31 * sum + (this.type == null ? 0 : this.type.hashCode());
		sum = 31 * sum + (this.deviceId == null ? 0 : this.deviceId.hashCode());
		sum = 31 * sum + (this.deviceName == null ? 0 : this.deviceName.hashCode());
		sum = 31 * sum + (this.workloadRegionId == null ? 0 : this.workloadRegionId.hashCode());
		sum = 31 * sum + (this._type_ == null ? 0 : this._type_.hashCode());
		sum = 31 * sum + (this.commCellName == null ? 0 : this.commCellName.hashCode());
		sum = 31 * sum + (this.providerId == null ? 0 : this.providerId.hashCode());
		sum = 31 * sum + (this.deviceControllerName == null ? 0 : this.deviceControllerName.hashCode());
		sum = 31 * sum + (this.providerDomainName == null ? 0 : this.providerDomainName.hashCode());
		sum = 31 * sum + (this.commCellId == null ? 0 : this.commCellId.hashCode());
		sum = 31 * sum + (this.csGUID == null ? 0 : this.csGUID.hashCode());
		sum = 31 * sum + (this.multiCommCellId == null ? 0 : this.multiCommCellId.hashCode());
		sum = 31 * sum + (this.clientId == null ? 0 : this.clientId.hashCode());
		sum = 31 * sum + (this.entityInfo == null ? 0 : this.entityInfo.hashCode());
		sum = 31 * sum + (this.GUID == null ? 0 : this.GUID.hashCode());
		sum = 31 * sum + (this.workloadRegionDisplayName == null ? 0 : this.workloadRegionDisplayName.hashCode());
		sum = 31 * sum + (this.tags == null ? 0 : this.tags.hashCode());
		sum = 31 * sum + (this.newName == null ? 0 : this.newName.hashCode());
		sum = 31 * sum + (this.clientGUID == null ? 0 : this.clientGUID.hashCode());
		sum = 31 * sum + (this.deviceControllerId == null ? 0 : this.deviceControllerId.hashCode());
		// Hashes that are multiples of 31 are replaced by a fixed value seeded from the class name
		if (sum % 31 == 0) {
			// Random with a fixed seed yields the same first nextInt() on every call, so equal
			// objects still get equal hashes. A negative wrapped sum such as -62 also gives -62 %
			// 31 == 0 and is replaced.
			sum = new Random("DeviceControllerEntity".hashCode()).nextInt();
		}
		return sum;
	}
	
	/**
	 * Writes only the twelve String fields, one per line, in declaration order. An unset field
	 * gives an empty line, so the output always has twelve newline-terminated lines. Numbers,
	 * enums, nested objects and tags are left out. Fields are read directly, so no defaults are
	 * stored.
	 */
	public String toString()
	{
		StringBuilder returnVal = new StringBuilder();
		
		returnVal.append(this.hostName == null ? "" : this.hostName).
		append("\n");
		returnVal.append(this.clientName == null ? "" : this.clientName).
		append("\n");
		returnVal.append(this.displayName == null ? "" : this.displayName).
		append("\n");
		returnVal.append(this.deviceName == null ? "" : this.deviceName).
		append("\n");
		returnVal.append(this.commCellName == null ? "" : this.commCellName).
		append("\n");
		returnVal.append(this.deviceControllerName == null ? "" : this.deviceControllerName).
		append("\n");
		returnVal.append(this.providerDomainName == null ? "" : this.providerDomainName).
		append("\n");
		returnVal.append(this.csGUID == null ? "" : this.csGUID).
		append("\n");
		returnVal.append(this.GUID == null ? "" : this.GUID).
		append("\n");
		returnVal.append(this.workloadRegionDisplayName == null ? "" : this.workloadRegionDisplayName).
		append("\n");
		returnVal.append(this.newName == null ? "" : this.newName).
		append("\n");
		returnVal.append(this.clientGUID == null ? "" : this.clientGUID).
		append("\n");
		return returnVal.toString();
	}
	
	/**
	 * Lists the 25 property names in declaration order. They are the same strings passed to
	 * firePropertyChange and held in Fields. processinginstructioninfo is not included. A new
	 * mutable list is built on every call.
	 */
	public static List<String> getAllFields()
	{
		ArrayList allFieldsList = new ArrayList();
		allFieldsList.add("serviceType");
		allFieldsList.add("hostName");
		allFieldsList.add("clientName");
		allFieldsList.add("displayName");
		allFieldsList.add("flags");
		allFieldsList.add("type");
		allFieldsList.add("deviceId");
		allFieldsList.add("deviceName");
		allFieldsList.add("workloadRegionId");
		allFieldsList.add("_type_");
		allFieldsList.add("commCellName");
		allFieldsList.add("providerId");
		allFieldsList.add("deviceControllerName");
		allFieldsList.add("providerDomainName");
		allFieldsList.add("commCellId");
		allFieldsList.add("csGUID");
		allFieldsList.add("multiCommCellId");
		allFieldsList.add("clientId");
		allFieldsList.add("entityInfo");
		allFieldsList.add("GUID");
		allFieldsList.add("workloadRegionDisplayName");
		allFieldsList.add("tags");
		allFieldsList.add("newName");
		allFieldsList.add("clientGUID");
		allFieldsList.add("deviceControllerId");
		
		return allFieldsList;
	}
	
	/**
	 * Returns 26 definitions: the 25 own fields in declaration order, then the inherited
	 * processinginstructioninfo definition last. A new list is built on every call.
	 */
	public List<BinaryFieldDef> getAllFieldDefs()
	{
		ArrayList allFieldDefsList = new ArrayList();
		allFieldDefsList.add(FieldDefs.ServiceType);
		allFieldDefsList.add(FieldDefs.HostName);
		allFieldDefsList.add(FieldDefs.ClientName);
		allFieldDefsList.add(FieldDefs.DisplayName);
		allFieldDefsList.add(FieldDefs.Flags);
		allFieldDefsList.add(FieldDefs.Type);
		allFieldDefsList.add(FieldDefs.DeviceId);
		allFieldDefsList.add(FieldDefs.DeviceName);
		allFieldDefsList.add(FieldDefs.WorkloadRegionId);
		allFieldDefsList.add(FieldDefs._type_);
		allFieldDefsList.add(FieldDefs.CommCellName);
		allFieldDefsList.add(FieldDefs.ProviderId);
		allFieldDefsList.add(FieldDefs.DeviceControllerName);
		allFieldDefsList.add(FieldDefs.ProviderDomainName);
		allFieldDefsList.add(FieldDefs.CommCellId);
		allFieldDefsList.add(FieldDefs.CsGUID);
		allFieldDefsList.add(FieldDefs.MultiCommCellId);
		allFieldDefsList.add(FieldDefs.ClientId);
		allFieldDefsList.add(FieldDefs.EntityInfo);
		allFieldDefsList.add(FieldDefs.GUID);
		allFieldDefsList.add(FieldDefs.WorkloadRegionDisplayName);
		allFieldDefsList.add(FieldDefs.Tags);
		allFieldDefsList.add(FieldDefs.NewName);
		allFieldDefsList.add(FieldDefs.ClientGUID);
		allFieldDefsList.add(FieldDefs.DeviceControllerId);
		allFieldDefsList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		
		return allFieldDefsList;
	}
	
	// Field ids are bucketed by their last decimal digit before the exact match
	public BinaryFieldDef getBinaryFieldDefByID(int id)
	{
		// Example: id 1009551 ends in 1, goes to case 1 and matches ServiceType. 13288137 ends in
		// 7 and returns the definition inherited from CTEProcessingModel. An id with no match
		// falls out of the switch and returns null.
		switch (id % 10)
		{
		// Each id here must equal the id passed to the matching FieldDefs entry and must sit in
		// the case for its last digit, or the lookup misses it.
		case 0: 
			if (id == 3575610) {
				return FieldDefs.Type;
			}
			if (id == 3823340) {
				return FieldDefs.ProviderId;
			}
			if (id == 4137570) {
				return FieldDefs.MultiCommCellId;
			}
			break;
		case 1: 
			if (id == 1009551) {
				return FieldDefs.ServiceType;
			}
			if (id == 2872941) {
				return FieldDefs.DisplayName;
			}
			if (id == 7028281) {
				return FieldDefs.CommCellName;
			}
			if (id == 6677241) {
				return FieldDefs.CsGUID;
			}
			if (id == 3552281) {
				return FieldDefs.Tags;
			}
			if (id == 7444301) {
				return FieldDefs.DeviceControllerId;
			}
			break;
		case 2: 
			if (id == 14146502) {
				return FieldDefs.WorkloadRegionId;
			}
			if (id == 12041062) {
				return FieldDefs._type_;
			}
			break;
		case 3: 
			if (id == 9236993) {
				return FieldDefs.DeviceName;
			}
			if (id == 9835313) {
				return FieldDefs.EntityInfo;
			}
			if (id == 16304203) {
				return FieldDefs.NewName;
			}
			break;
		case 4: 
			if (id == 11732214) {
				return FieldDefs.ClientName;
			}
			break;
		case 5: 
			if (id == 13627015) {
				return FieldDefs.Flags;
			}
			break;
		case 6: 
			if (id == 10005056) {
				return FieldDefs.ProviderDomainName;
			}
			if (id == 2438726) {
				return FieldDefs.ClientId;
			}
			if (id == 4872226) {
				return FieldDefs.WorkloadRegionDisplayName;
			}
			if (id == 11510996) {
				return FieldDefs.ClientGUID;
			}
			break;
		case 7: 
			if (id == 13288137) {
				return CTEProcessingModel.FieldDefs.processinginstructioninfo;
			}
			if (id == 7028797) {
				return FieldDefs.DeviceControllerName;
			}
			if (id == 1107017) {
				return FieldDefs.CommCellId;
			}
			if (id == 2199177) {
				return FieldDefs.GUID;
			}
			break;
		// No field id of this class ends in 8, so this case always falls through to null.
		case 8: 
			break;
		case 9: 
			if (id == 1232979) {
				return FieldDefs.HostName;
			}
			if (id == 1894929) {
				return FieldDefs.DeviceId;
			}
			break;
		}
		// Negative ids also arrive here, because Java gives a negative remainder for them that no
		// case matches.
		return null;
	}
	
	public int getIdValue()
	{
		return 4436277;
	}
	
	public int getTagIdValue()
	{
		return 18;
	}
	
	/**
	 * Uses the same id table as getBinaryFieldDefByID but returns the raw field. An unset property
	 * gives null rather than the getter default, and reading stores nothing.
	 */
	public Object getFieldValue(int id)
	{
		switch (id % 10)
		{
		case 0: 
			if (id == 3575610) {
				return this.type;
			}
			if (id == 3823340) {
				return this.providerId;
			}
			if (id == 4137570) {
				return this.multiCommCellId;
			}
			break;
		case 1: 
			if (id == 1009551) {
				return this.serviceType;
			}
			if (id == 2872941) {
				return this.displayName;
			}
			if (id == 7028281) {
				return this.commCellName;
			}
			if (id == 6677241) {
				return this.csGUID;
			}
			if (id == 3552281) {
				return this.tags;
			}
			if (id == 7444301) {
				return this.deviceControllerId;
			}
			break;
		case 2: 
			if (id == 14146502) {
				return this.workloadRegionId;
			}
			if (id == 12041062) {
				return this._type_;
			}
			break;
		case 3: 
			if (id == 9236993) {
				return this.deviceName;
			}
			if (id == 9835313) {
				return this.entityInfo;
			}
			if (id == 16304203) {
				return this.newName;
			}
			break;
		case 4: 
			if (id == 11732214) {
				return this.clientName;
			}
			break;
		case 5: 
			if (id == 13627015) {
				return this.flags;
			}
			break;
		case 6: 
			if (id == 10005056) {
				return this.providerDomainName;
			}
			if (id == 2438726) {
				return this.clientId;
			}
			if (id == 4872226) {
				return this.workloadRegionDisplayName;
			}
			if (id == 11510996) {
				return this.clientGUID;
			}
			break;
		case 7: 
			if (id == 13288137) {
				// processinginstructioninfo belongs to CTEProcessingModel, so it is read through
				// the inherited accessor with false instead of a field of this class.
				return getProcessingInstructionInfo(false);
			}
			if (id == 7028797) {
				return this.deviceControllerName;
			}
			if (id == 1107017) {
				return this.commCellId;
			}
			if (id == 2199177) {
				return this.GUID;
			}
			break;
		case 8: 
			break;
		case 9: 
			if (id == 1232979) {
				return this.hostName;
			}
			if (id == 1894929) {
				return this.deviceId;
			}
			break;
		}
		// Unknown ids give null, the same result as a known but unset field, so callers cannot
		// tell the two apart from this value.
		return null;
	}
	
	/**
	 * Writes the field named by id directly, without firePropertyChange, so listeners that setters
	 * would notify are not told. val is cast to the field's type: a wrong type throws
	 * ClassCastException, null is stored as null, and an unknown id is ignored.
	 */
	public void setFieldValue(int id, Object val)
	{
		switch (id % 10)
		{
		case 0: 
			if (id == 3575610) {
				this.type = ((CommCellType)val);
			} else if (id == 3823340) {
				this.providerId = ((Integer)val);
			} else if (id == 4137570) {
				this.multiCommCellId = ((Integer)val);
			}
			break;
		case 1: 
			if (id == 1009551) {
				this.serviceType = ((Integer)val);
			} else if (id == 2872941) {
				this.displayName = ((String)val);
			} else if (id == 7028281) {
				this.commCellName = ((String)val);
			} else if (id == 6677241) {
				this.csGUID = ((String)val);
			} else if (id == 3552281) {
				// The raw List cast does not check element types, and the list is kept by
				// reference rather than copied.
				this.tags = ((List)val);
			} else if (id == 7444301) {
				this.deviceControllerId = ((Integer)val);
			}
			break;
		case 2: 
			if (id == 14146502) {
				this.workloadRegionId = ((Integer)val);
			} else if (id == 12041062) {
				this._type_ = ((EntityType)val);
			}
			break;
		case 3: 
			if (id == 9236993) {
				this.deviceName = ((String)val);
			} else if (id == 9835313) {
				this.entityInfo = ((EntityBaseInfo)val);
			} else if (id == 16304203) {
				this.newName = ((String)val);
			}
			break;
		case 4: 
			if (id == 11732214) {
				this.clientName = ((String)val);
			}
			break;
		case 5: 
			if (id == 13627015) {
				this.flags = ((EntityFlags)val);
			}
			break;
		case 6: 
			if (id == 10005056) {
				this.providerDomainName = ((String)val);
			} else if (id == 2438726) {
				this.clientId = ((Integer)val);
			} else if (id == 4872226) {
				this.workloadRegionDisplayName = ((String)val);
			} else if (id == 11510996) {
				this.clientGUID = ((String)val);
			}
			break;
		case 7: 
			if (id == 13288137) {
				// The only branch that goes through a method rather than assigning a field,
				// passing val to the inherited setter as a CVClass.
				setProcessingInstructionInfo((CVClass)val);
			} else if (id == 7028797) {
				this.deviceControllerName = ((String)val);
			} else if (id == 1107017) {
				this.commCellId = ((Integer)val);
			} else if (id == 2199177) {
				this.GUID = ((String)val);
			}
			break;
		case 8: 
			break;
		case 9: 
			if (id == 1232979) {
				this.hostName = ((String)val);
			} else if (id == 1894929) {
				this.deviceId = ((Integer)val);
			}
			break;
		}
	}
	
	/**
	 * Holds the property names as constants. They match the strings passed to firePropertyChange
	 * and returned by getAllFields; _GUID holds the value "GUID".
	 */
	public static abstract interface Fields
	{
		public static final String SERVICE_TYPE = "serviceType";
		public static final String HOST_NAME = "hostName";
		public static final String CLIENT_NAME = "clientName";
		public static final String DISPLAY_NAME = "displayName";
		public static final String FLAGS = "flags";
		public static final String TYPE = "type";
		public static final String DEVICE_ID = "deviceId";
		public static final String DEVICE_NAME = "deviceName";
		public static final String WORKLOAD_REGION_ID = "workloadRegionId";
		public static final String _TYPE_ = "_type_";
		public static final String COMM_CELL_NAME = "commCellName";
		public static final String PROVIDER_ID = "providerId";
		public static final String DEVICE_CONTROLLER_NAME = "deviceControllerName";
		public static final String PROVIDER_DOMAIN_NAME = "providerDomainName";
		public static final String COMM_CELL_ID = "commCellId";
		public static final String CS_GUID = "csGUID";
		public static final String MULTI_COMM_CELL_ID = "multiCommCellId";
		public static final String CLIENT_ID = "clientId";
		public static final String ENTITY_INFO = "entityInfo";
		public static final String _GUID = "GUID";
		public static final String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
		public static final String TAGS = "tags";
		public static final String NEW_NAME = "newName";
		public static final String CLIENT_GUID = "clientGUID";
		public static final String DEVICE_CONTROLLER_ID = "deviceControllerId";
	}
	
	/**
	 * Holds one binary definition per property. Each gives the property name, its type and, as its
	 * fourteenth argument, the numeric id that getBinaryFieldDefByID, getFieldValue and
	 * setFieldValue switch on. These ids must stay distinct and in step with those switches.
	 */
	public static abstract interface FieldDefs
	{
		public static final BinaryFieldDef ServiceType = new BinaryFieldDef("serviceType", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1009551, true, false);
		public static final BinaryFieldDef HostName = new BinaryFieldDef("hostName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 1232979, true, false);
		public static final BinaryFieldDef ClientName = new BinaryFieldDef("clientName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 11732214, true, false);
		public static final BinaryFieldDef DisplayName = new BinaryFieldDef("displayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, true, false);
		/**
		 * Flags, Type, _type_, EntityInfo and Tags pass a numeric type code and a type name
		 * instead of a BinaryPrimitiveType value.
		 */
		public static final BinaryFieldDef Flags = new BinaryFieldDef("flags", "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, true, false);
		public static final BinaryFieldDef Type = new BinaryFieldDef("type", "", "", 305768200, "CommCellType", 0, 0, 0, false, true, true, false, 0, 3575610, true, false);
		public static final BinaryFieldDef DeviceId = new BinaryFieldDef("deviceId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 1894929, true, false);
		public static final BinaryFieldDef DeviceName = new BinaryFieldDef("deviceName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9236993, true, false);
		public static final BinaryFieldDef WorkloadRegionId = new BinaryFieldDef("workloadRegionId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, true, false);
		public static final BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, true, false, 0, 12041062, false, false);
		public static final BinaryFieldDef CommCellName = new BinaryFieldDef("commCellName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 7028281, true, false);
		public static final BinaryFieldDef ProviderId = new BinaryFieldDef("providerId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 3823340, true, false);
		public static final BinaryFieldDef DeviceControllerName = new BinaryFieldDef("deviceControllerName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028797, false, false);
		/**
		 * ProviderDomainName is the only text definition using wstring_; the rest use string_.
		 */
		public static final BinaryFieldDef ProviderDomainName = new BinaryFieldDef("providerDomainName", "", "", BinaryPrimitiveType.wstring_.getEnumValue(), "wstring_", 0, 0, 0, false, false, true, false, 0, 10005056, true, false);
		public static final BinaryFieldDef CommCellId = new BinaryFieldDef("commCellId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 1107017, true, false);
		public static final BinaryFieldDef CsGUID = new BinaryFieldDef("csGUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 6677241, true, false);
		public static final BinaryFieldDef MultiCommCellId = new BinaryFieldDef("multiCommCellId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 4137570, true, false);
		public static final BinaryFieldDef ClientId = new BinaryFieldDef("clientId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 2438726, true, false);
		public static final BinaryFieldDef EntityInfo = new BinaryFieldDef("entityInfo", "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, true, false);
		public static final BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 2199177, true, false);
		public static final BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef("workloadRegionDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, true, false);
		/**
		 * Tags names the element type Tag, while the field itself is a List of them, and it is the
		 * only definition whose ninth argument is true.
		 */
		public static final BinaryFieldDef Tags = new BinaryFieldDef("tags", "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, true, false);
		public static final BinaryFieldDef NewName = new BinaryFieldDef("newName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, true, false);
		public static final BinaryFieldDef ClientGUID = new BinaryFieldDef("clientGUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, true, false, 0, 11510996, true, false);
		public static final BinaryFieldDef DeviceControllerId = new BinaryFieldDef("deviceControllerId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, true, false, 0, 7444301, false, false);
	}
}
