/*
 * Holds one record of D365 metadata as a serializable bean of nullable fields, plus a free-form
 * list of name/value pairs. Each field has a chained setter that returns this. Its plain getter,
 * for strings and integers, replaces null with an empty string or zero and keeps that value. A
 * second getter takes a flag and returns the raw field when the flag is false. The Fields
 * interface gives the key for each field, and getAllFields lists those keys in declaration order.
 * The copy constructor copies every scalar field but leaves metaInfo unset.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class D365Data implements java.io.Serializable
{
	/**
	 * Keys match the field names exactly, and the trailing comment on each names the Java type of
	 * the matching field. Interface fields are implicitly public static final, so these are
	 * compile-time constants.
	 */
	public interface Fields {
		public final String TYPE = "type"; // D365ObjectType
		public final String FLAGS = "flags"; // D365Flags
		public final String ID = "id"; // String
		public final String NAME = "name"; // String
		public final String CONTENTHASH = "contenthash"; // String
		public final String INTERNAL_DETAILS = "internalDetails"; // String
		public final String DELETED_TIME = "deletedTime"; // Integer
		public final String CREATED_TIME = "createdTime"; // Integer
		public final String INSTANCE_ID = "instanceId"; // String
		public final String INSTANCE_NAME = "instanceName"; // String
		public final String ENTITY_ID = "entityId"; // String
		public final String ENTITY_NAME = "entityName"; // String
		public final String NAVIGATION_PROPS = "navigationProps"; // String
		public final String CREATED_BY_GUID = "createdByGuid"; // String
		public final String CREATED_BY_NAME = "createdByName"; // String
		public final String MODIFIED_BY_GUID = "modifiedByGuid"; // String
		public final String MODIFIED_BY_NAME = "modifiedByName"; // String
		public final String OWNER_GUID = "ownerGuid"; // String
		public final String OWNER_NAME = "ownerName"; // String
		public final String DISPLAY_NAME = "displayName"; // String
		public final String ENTITY_DISPLAY_NAME = "entityDisplayName"; // String
		public final String INSTANCE_DISPLAY_NAME = "instanceDisplayName"; // String
		
	}

	/**
	 * type and flags, unlike the other fields, get no default: their plain getters return null
	 * when unset.
	 */
	protected D365ObjectType type; // D365ObjectType
	protected D365Flags flags; // D365Flags
	protected String id; // String
	protected String name; // String
	protected String contenthash; // String
	protected String internalDetails; // String
	/**
	 * Boxed Integer rather than int, so an unset time can be told apart from zero through
	 * getDeletedTime(false) or getCreatedTime(false).
	 */
	protected Integer deletedTime; // Integer
	protected Integer createdTime; // Integer
	protected String instanceId; // String
	protected String instanceName; // String
	protected String entityId; // String
	protected String entityName; // String
	protected String navigationProps; // String
	protected String createdByGuid; // String
	protected String createdByName; // String
	protected String modifiedByGuid; // String
	protected String modifiedByName; // String
	protected String ownerGuid; // String
	protected String ownerName; // String
	protected String displayName; // String
	protected String entityDisplayName; // String
	protected String instanceDisplayName; // String

	/**
	 * Extra name/value pairs beyond the fixed fields. It stays null until getMetaInfo() or
	 * addMetaInfo creates it, and getAllFields does not list it.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Every field starts null, the same as Java's default; metaInfo is not assigned here and is
	 * null too.
	 */
	public D365Data()
	{
		type = null;
		flags = null;
		id = null;
		name = null;
		contenthash = null;
		internalDetails = null;
		deletedTime = null;
		createdTime = null;
		instanceId = null;
		instanceName = null;
		entityId = null;
		entityName = null;
		navigationProps = null;
		createdByGuid = null;
		createdByName = null;
		modifiedByGuid = null;
		modifiedByName = null;
		ownerGuid = null;
		ownerName = null;
		displayName = null;
		entityDisplayName = null;
		instanceDisplayName = null;
	}
	/**
	 * A null source yields an object with every field null, the same as a fresh default one.
	 */
	public D365Data(D365Data rhs)
	{
		if (rhs == null) return;

		// type and flags are shared by reference with rhs, not rebuilt, so both objects point to
		// the same instances.
		type = rhs.type;
		flags = rhs.flags;
		// Each non-null string gets a new String instance. A null source field stays null, so the
		// copy keeps the difference between unset and empty.
		if (rhs.id != null) id = new String(rhs.id);
		if (rhs.name != null) name = new String(rhs.name);
		if (rhs.contenthash != null) contenthash = new String(rhs.contenthash);
		if (rhs.internalDetails != null) internalDetails = new String(rhs.internalDetails);
		// Boxed times are rebuilt from the unboxed value of the source field.
		if (rhs.deletedTime != null) deletedTime = new Integer(rhs.deletedTime);
		if (rhs.createdTime != null) createdTime = new Integer(rhs.createdTime);
		if (rhs.instanceId != null) instanceId = new String(rhs.instanceId);
		if (rhs.instanceName != null) instanceName = new String(rhs.instanceName);
		if (rhs.entityId != null) entityId = new String(rhs.entityId);
		if (rhs.entityName != null) entityName = new String(rhs.entityName);
		if (rhs.navigationProps != null) navigationProps = new String(rhs.navigationProps);
		if (rhs.createdByGuid != null) createdByGuid = new String(rhs.createdByGuid);
		if (rhs.createdByName != null) createdByName = new String(rhs.createdByName);
		if (rhs.modifiedByGuid != null) modifiedByGuid = new String(rhs.modifiedByGuid);
		if (rhs.modifiedByName != null) modifiedByName = new String(rhs.modifiedByName);
		if (rhs.ownerGuid != null) ownerGuid = new String(rhs.ownerGuid);
		if (rhs.ownerName != null) ownerName = new String(rhs.ownerName);
		if (rhs.displayName != null) displayName = new String(rhs.displayName);
		if (rhs.entityDisplayName != null) entityDisplayName = new String(rhs.entityDisplayName);
		// metaInfo is not copied. The copy's list stays null until getMetaInfo() builds an empty
		// one, so pairs added to either object never appear in the other.
		if (rhs.instanceDisplayName != null) instanceDisplayName = new String(rhs.instanceDisplayName);
	}
	/**
	 * With init true this defers to getType(), which applies no default, so both branches return
	 * the same value.
	 */
	public D365ObjectType getType(boolean init) {
		if (init) return getType();
		return type;
	}

	public D365ObjectType getType()
	{
		return type;
	}

	public D365Data setType(D365ObjectType input)
	{
		type = input;
		return this;
	}

	public D365Flags getFlags(boolean init) {
		if (init) return getFlags();
		return flags;
	}

	public D365Flags getFlags()
	{
		return flags;
	}

	public D365Data setFlags(D365Flags input)
	{
		flags = input;
		return this;
	}

	/**
	 * With init false this returns the raw field, so null means the id was never set. With init
	 * true it goes through getId(), which stores and returns an empty string instead.
	 */
	public String getId(boolean init) {
		if (init) return getId();
		return id;
	}

	/**
	 * Lazy default: a null id is replaced by an empty string and kept, so after this call
	 * getId(false) also returns an empty string rather than null.
	 */
	public String getId()
	{
		if (id == null) id = "";
		return id;
	}

	/**
	 * Accepts null, which restores the unset state, and returns this so calls can chain, as in new
	 * D365Data().setId(a).setName(b).
	 */
	public D365Data setId(String input)
	{
		id = input;
		return this;
	}

	public String getName(boolean init) {
		if (init) return getName();
		return name;
	}

	public String getName()
	{
		if (name == null) name = "";
		return name;
	}

	public D365Data setName(String input)
	{
		name = input;
		return this;
	}

	public String getContenthash(boolean init) {
		if (init) return getContenthash();
		return contenthash;
	}

	public String getContenthash()
	{
		if (contenthash == null) contenthash = "";
		return contenthash;
	}

	public D365Data setContenthash(String input)
	{
		contenthash = input;
		return this;
	}

	public String getInternalDetails(boolean init) {
		if (init) return getInternalDetails();
		return internalDetails;
	}

	public String getInternalDetails()
	{
		if (internalDetails == null) internalDetails = "";
		return internalDetails;
	}

	public D365Data setInternalDetails(String input)
	{
		internalDetails = input;
		return this;
	}

	public Integer getDeletedTime(boolean init) {
		if (init) return getDeletedTime();
		return deletedTime;
	}

	/**
	 * Example: on a fresh object, getDeletedTime(false) is null. This call stores 0 and returns 0,
	 * and a later getDeletedTime(false) then returns 0 as well.
	 */
	public Integer getDeletedTime()
	{
		if (deletedTime == null) deletedTime = 0;
		return deletedTime;
	}

	public D365Data setDeletedTime(Integer input)
	{
		deletedTime = input;
		return this;
	}

	public Integer getCreatedTime(boolean init) {
		if (init) return getCreatedTime();
		return createdTime;
	}

	public Integer getCreatedTime()
	{
		if (createdTime == null) createdTime = 0;
		return createdTime;
	}

	public D365Data setCreatedTime(Integer input)
	{
		createdTime = input;
		return this;
	}

	public String getInstanceId(boolean init) {
		if (init) return getInstanceId();
		return instanceId;
	}

	public String getInstanceId()
	{
		if (instanceId == null) instanceId = "";
		return instanceId;
	}

	public D365Data setInstanceId(String input)
	{
		instanceId = input;
		return this;
	}

	public String getInstanceName(boolean init) {
		if (init) return getInstanceName();
		return instanceName;
	}

	public String getInstanceName()
	{
		if (instanceName == null) instanceName = "";
		return instanceName;
	}

	public D365Data setInstanceName(String input)
	{
		instanceName = input;
		return this;
	}

	public String getEntityId(boolean init) {
		if (init) return getEntityId();
		return entityId;
	}

	public String getEntityId()
	{
		if (entityId == null) entityId = "";
		return entityId;
	}

	public D365Data setEntityId(String input)
	{
		entityId = input;
		return this;
	}

	public String getEntityName(boolean init) {
		if (init) return getEntityName();
		return entityName;
	}

	public String getEntityName()
	{
		if (entityName == null) entityName = "";
		return entityName;
	}

	public D365Data setEntityName(String input)
	{
		entityName = input;
		return this;
	}

	public String getNavigationProps(boolean init) {
		if (init) return getNavigationProps();
		return navigationProps;
	}

	public String getNavigationProps()
	{
		if (navigationProps == null) navigationProps = "";
		return navigationProps;
	}

	public D365Data setNavigationProps(String input)
	{
		navigationProps = input;
		return this;
	}

	public String getCreatedByGuid(boolean init) {
		if (init) return getCreatedByGuid();
		return createdByGuid;
	}

	public String getCreatedByGuid()
	{
		if (createdByGuid == null) createdByGuid = "";
		return createdByGuid;
	}

	public D365Data setCreatedByGuid(String input)
	{
		createdByGuid = input;
		return this;
	}

	public String getCreatedByName(boolean init) {
		if (init) return getCreatedByName();
		return createdByName;
	}

	public String getCreatedByName()
	{
		if (createdByName == null) createdByName = "";
		return createdByName;
	}

	public D365Data setCreatedByName(String input)
	{
		createdByName = input;
		return this;
	}

	public String getModifiedByGuid(boolean init) {
		if (init) return getModifiedByGuid();
		return modifiedByGuid;
	}

	public String getModifiedByGuid()
	{
		if (modifiedByGuid == null) modifiedByGuid = "";
		return modifiedByGuid;
	}

	public D365Data setModifiedByGuid(String input)
	{
		modifiedByGuid = input;
		return this;
	}

	public String getModifiedByName(boolean init) {
		if (init) return getModifiedByName();
		return modifiedByName;
	}

	public String getModifiedByName()
	{
		if (modifiedByName == null) modifiedByName = "";
		return modifiedByName;
	}

	public D365Data setModifiedByName(String input)
	{
		modifiedByName = input;
		return this;
	}

	public String getOwnerGuid(boolean init) {
		if (init) return getOwnerGuid();
		return ownerGuid;
	}

	public String getOwnerGuid()
	{
		if (ownerGuid == null) ownerGuid = "";
		return ownerGuid;
	}

	public D365Data setOwnerGuid(String input)
	{
		ownerGuid = input;
		return this;
	}

	public String getOwnerName(boolean init) {
		if (init) return getOwnerName();
		return ownerName;
	}

	public String getOwnerName()
	{
		if (ownerName == null) ownerName = "";
		return ownerName;
	}

	public D365Data setOwnerName(String input)
	{
		ownerName = input;
		return this;
	}

	public String getDisplayName(boolean init) {
		if (init) return getDisplayName();
		return displayName;
	}

	public String getDisplayName()
	{
		if (displayName == null) displayName = "";
		return displayName;
	}

	public D365Data setDisplayName(String input)
	{
		displayName = input;
		return this;
	}

	public String getEntityDisplayName(boolean init) {
		if (init) return getEntityDisplayName();
		return entityDisplayName;
	}

	public String getEntityDisplayName()
	{
		if (entityDisplayName == null) entityDisplayName = "";
		return entityDisplayName;
	}

	public D365Data setEntityDisplayName(String input)
	{
		entityDisplayName = input;
		return this;
	}

	public String getInstanceDisplayName(boolean init) {
		if (init) return getInstanceDisplayName();
		return instanceDisplayName;
	}

	public String getInstanceDisplayName()
	{
		if (instanceDisplayName == null) instanceDisplayName = "";
		return instanceDisplayName;
	}

	public D365Data setInstanceDisplayName(String input)
	{
		instanceDisplayName = input;
		return this;
	}

	/**
	 * Creates and keeps an empty ArrayList on first use. The returned list is the live field, so
	 * adding to it changes this object.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	/**
	 * With init false, a list that was never touched comes back as null, so callers can skip empty
	 * metadata without allocating.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes made through either reference
	 * show in both.
	 */
	public D365Data setMetaInfo(List<NameValue> input)
	{
		metaInfo = input;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the first add creates the list; it appends with no duplicate
	 * check.
	 */
	public D365Data addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue through its chained setters and appends it with addMetaInfo(NameValue),
	 * returning this.
	 */
	public D365Data addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * @return List of field names
	 */
	public static List<String> getAllFields()
	{
		// Builds a new list on every call, so callers may change it freely. The order follows the
		// Fields interface, and metaInfo is absent.
		java.util.ArrayList<String> l = new java.util.ArrayList<String>();
		l.add(Fields.TYPE); // D365ObjectType
		l.add(Fields.FLAGS); // D365Flags
		l.add(Fields.ID); // String
		l.add(Fields.NAME); // String
		l.add(Fields.CONTENTHASH); // String
		l.add(Fields.INTERNAL_DETAILS); // String
		l.add(Fields.DELETED_TIME); // Integer
		l.add(Fields.CREATED_TIME); // Integer
		l.add(Fields.INSTANCE_ID); // String
		l.add(Fields.INSTANCE_NAME); // String
		l.add(Fields.ENTITY_ID); // String
		l.add(Fields.ENTITY_NAME); // String
		l.add(Fields.NAVIGATION_PROPS); // String
		l.add(Fields.CREATED_BY_GUID); // String
		l.add(Fields.CREATED_BY_NAME); // String
		l.add(Fields.MODIFIED_BY_GUID); // String
		l.add(Fields.MODIFIED_BY_NAME); // String
		l.add(Fields.OWNER_GUID); // String
		l.add(Fields.OWNER_NAME); // String
		l.add(Fields.DISPLAY_NAME); // String
		l.add(Fields.ENTITY_DISPLAY_NAME); // String
		l.add(Fields.INSTANCE_DISPLAY_NAME); // String
		return l;
	}

}
