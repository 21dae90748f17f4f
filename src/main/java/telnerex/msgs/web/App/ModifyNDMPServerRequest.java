/*
 * Carries a set of optional server settings as nullable fields: details, port, vendor type,
 * password, firmware revision, media agent, flags, client, time zone and plan. It also carries a
 * free-form list of NameValue metadata. Each field has a setter that stores the value and returns
 * this for chaining. getX(false) returns the raw field, where null means unset, and getX() or
 * getX(true) first replaces null with a default and stores it. A copy constructor duplicates a
 * request field by field, and Fields and getAllFields expose the field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class ModifyNDMPServerRequest implements java.io.Serializable {

	/** ndmpServerDetails. **/
	protected NDMPServerDetails ndmpServerDetails = null;

	/** listenPort. **/
	protected Integer listenPort = null;

	/** vendorType. **/
	protected VendorType vendorType = null;

	/** oldPassword. **/
	protected @Sensitive String oldPassword = null;

	/** firmWareRevision. **/
	protected String firmWareRevision = null;

	/** centeraResourceFileName. **/
	protected String centeraResourceFileName = null;

	/** detectMediaAgent. **/
	protected MediaAgentEntity detectMediaAgent = null;

	/** capabilityFlags. **/
	protected Integer capabilityFlags = null;

	/** clientId. **/
	protected Long clientId = null;

	/** TimeZoneName. **/
	protected String TimeZoneName = null;

	/** planId. **/
	protected Integer planId = null;

	/** metaInfo. **/
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null, so each plain getter supplies its default on first call, and
	 * getX(false) reports the field as unset until then.
	 */
	public ModifyNDMPServerRequest() {
	}

	/**
	 * A null obj gives the same all-null state as the no-arg constructor; null source fields stay
	 * null here rather than taking their getter defaults.
	 */
	public ModifyNDMPServerRequest(ModifyNDMPServerRequest obj) {

		if (obj == null) {
			return;
		}

		// Nested objects go through their own copy constructors, so later edits to this copy's
		// details or media agent do not reach obj.
		if (obj.ndmpServerDetails != null) {
			this.ndmpServerDetails = new NDMPServerDetails(
					obj.ndmpServerDetails);
		}
		// Numbers and strings are rewrapped as new objects holding the same value; since these
		// types are immutable, only identity differs from the source.
		if (obj.listenPort != null) {
			this.listenPort = new Integer(obj.listenPort.intValue());
		}
		// vendorType is assigned as the same reference without a null check, so a null source
		// stays null.
		this.vendorType = obj.vendorType;
		if (obj.oldPassword != null) {
			this.oldPassword = new String(obj.oldPassword);
		}
		if (obj.firmWareRevision != null) {
			this.firmWareRevision = new String(obj.firmWareRevision);
		}
		if (obj.centeraResourceFileName != null) {
			this.centeraResourceFileName = new String(
					obj.centeraResourceFileName);
		}
		if (obj.detectMediaAgent != null) {
			this.detectMediaAgent = new MediaAgentEntity(obj.detectMediaAgent);
		}
		if (obj.capabilityFlags != null) {
			this.capabilityFlags = new Integer(obj.capabilityFlags.intValue());
		}
		if (obj.clientId != null) {
			this.clientId = new Long(obj.clientId.longValue());
		}
		if (obj.TimeZoneName != null) {
			this.TimeZoneName = new String(obj.TimeZoneName);
		}
		if (obj.planId != null) {
			this.planId = new Integer(obj.planId.intValue());
		}
	}

	/**
	 * With init true this delegates to the defaulting getter below; with false it returns the raw
	 * field, which may be null. Every field repeats this two-getter pattern.
	 */
	public NDMPServerDetails getNdmpServerDetails(boolean init) {

		if (init) {
			return getNdmpServerDetails();
		}

		return ndmpServerDetails;
	}

	public NDMPServerDetails getNdmpServerDetails() {

		// Creates and stores an empty NDMPServerDetails on first call, so changes made through the
		// returned object stay on this request.
		if (this.ndmpServerDetails == null) {
			this.ndmpServerDetails = new NDMPServerDetails();
		}
		return ndmpServerDetails;
	}

	/**
	 * Stores the given reference without copying and returns this so setters can be chained;
	 * passing null makes the plain getter create a fresh default again.
	 */
	public ModifyNDMPServerRequest setNdmpServerDetails(
			NDMPServerDetails ndmpServerDetails) {
		this.ndmpServerDetails = ndmpServerDetails;
		return this;
	}

	public Integer getListenPort(boolean init) {

		if (init) {
			return getListenPort();
		}

		return listenPort;
	}

	/**
	 * Example: with listenPort unset, getListenPort(false) returns null, then getListenPort()
	 * stores and returns 0, after which getListenPort(false) also returns 0, so reading through
	 * this getter changes what later looks set.
	 */
	public Integer getListenPort() {

		if (this.listenPort == null) {
			this.listenPort = 0;
		}
		return listenPort;
	}

	public ModifyNDMPServerRequest setListenPort(Integer listenPort) {
		this.listenPort = listenPort;
		return this;
	}

	public VendorType getVendorType(boolean init) {

		if (init) {
			return getVendorType();
		}

		return vendorType;
	}

	public VendorType getVendorType() {

		if (this.vendorType == null) {
			this.vendorType = VendorType.NONE;
		}
		return vendorType;
	}

	public ModifyNDMPServerRequest setVendorType(VendorType vendorType) {
		this.vendorType = vendorType;
		return this;
	}

	public String getOldPassword(boolean init) {

		if (init) {
			return getOldPassword();
		}

		return oldPassword;
	}

	/**
	 * An unset password is replaced by an empty string that is stored in the field, not only
	 * returned.
	 */
	public String getOldPassword() {

		if (this.oldPassword == null) {
			this.oldPassword = "";
		}
		return oldPassword;
	}

	public ModifyNDMPServerRequest setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
		return this;
	}

	public String getFirmWareRevision(boolean init) {

		if (init) {
			return getFirmWareRevision();
		}

		return firmWareRevision;
	}

	public String getFirmWareRevision() {

		if (this.firmWareRevision == null) {
			this.firmWareRevision = "";
		}
		return firmWareRevision;
	}

	public ModifyNDMPServerRequest setFirmWareRevision(
			String firmWareRevision) {
		this.firmWareRevision = firmWareRevision;
		return this;
	}

	public String getCenteraResourceFileName(boolean init) {

		if (init) {
			return getCenteraResourceFileName();
		}

		return centeraResourceFileName;
	}

	public String getCenteraResourceFileName() {

		if (this.centeraResourceFileName == null) {
			this.centeraResourceFileName = "";
		}
		return centeraResourceFileName;
	}

	public ModifyNDMPServerRequest setCenteraResourceFileName(
			String centeraResourceFileName) {
		this.centeraResourceFileName = centeraResourceFileName;
		return this;
	}

	public MediaAgentEntity getDetectMediaAgent(boolean init) {

		if (init) {
			return getDetectMediaAgent();
		}

		return detectMediaAgent;
	}

	public MediaAgentEntity getDetectMediaAgent() {

		if (this.detectMediaAgent == null) {
			this.detectMediaAgent = new MediaAgentEntity();
		}
		return detectMediaAgent;
	}

	public ModifyNDMPServerRequest setDetectMediaAgent(
			MediaAgentEntity detectMediaAgent) {
		this.detectMediaAgent = detectMediaAgent;
		return this;
	}

	public Integer getCapabilityFlags(boolean init) {

		if (init) {
			return getCapabilityFlags();
		}

		return capabilityFlags;
	}

	public Integer getCapabilityFlags() {

		if (this.capabilityFlags == null) {
			this.capabilityFlags = 0;
		}
		return capabilityFlags;
	}

	public ModifyNDMPServerRequest setCapabilityFlags(Integer capabilityFlags) {
		this.capabilityFlags = capabilityFlags;
		return this;
	}

	public Long getClientId(boolean init) {

		if (init) {
			return getClientId();
		}

		return clientId;
	}

	public Long getClientId() {

		if (this.clientId == null) {
			this.clientId = new Long(0);
		}
		return clientId;
	}

	public ModifyNDMPServerRequest setClientId(Long clientId) {
		this.clientId = clientId;
		return this;
	}

	public String getTimeZoneName(boolean init) {

		if (init) {
			return getTimeZoneName();
		}

		return TimeZoneName;
	}

	public String getTimeZoneName() {

		if (this.TimeZoneName == null) {
			this.TimeZoneName = "";
		}
		return TimeZoneName;
	}

	public ModifyNDMPServerRequest setTimeZoneName(String TimeZoneName) {
		this.TimeZoneName = TimeZoneName;
		return this;
	}

	public Integer getPlanId(boolean init) {

		if (init) {
			return getPlanId();
		}

		return planId;
	}

	public Integer getPlanId() {

		if (this.planId == null) {
			this.planId = new Integer(0);
		}
		return planId;
	}

	public ModifyNDMPServerRequest setPlanId(Integer planId) {
		this.planId = planId;
		return this;
	}

	/**
	 * Creates the metadata list on first call and returns that same list afterwards, so items
	 * added through it are kept.
	 */
	public List<NameValue> getMetaInfo() {

		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {

		if (init) {
			return getMetaInfo();
		}

		return metaInfo;
	}

	public ModifyNDMPServerRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo so the list is created if needed; no check is made for duplicate
	 * names.
	 */
	public ModifyNDMPServerRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue through its chained setters and appends it like the
	 * single-argument form.
	 */
	public ModifyNDMPServerRequest addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Each constant spells a field name exactly as declared, including the capital T of
	 * TimeZoneName; metaInfo has no entry.
	 */
	public static interface Fields {

		public static final String NDMP_SERVER_DETAILS = "ndmpServerDetails";
		public static final String LISTEN_PORT = "listenPort";
		public static final String VENDOR_TYPE = "vendorType";
		public static final String OLD_PASSWORD = "oldPassword";
		public static final String FIRM_WARE_REVISION = "firmWareRevision";
		public static final String CENTERA_RESOURCE_FILE_NAME = "centeraResourceFileName";
		public static final String DETECT_MEDIA_AGENT = "detectMediaAgent";
		public static final String CAPABILITY_FLAGS = "capabilityFlags";
		public static final String CLIENT_ID = "clientId";
		public static final String _TIME_ZONE_NAME = "TimeZoneName";
		public static final String PLAN_ID = "planId";
	}

	/**
	 * Builds a new list on every call with the same names as Fields in declaration order, so a
	 * caller may change the result without affecting later calls.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add("ndmpServerDetails");
		list.add("listenPort");
		list.add("vendorType");
		list.add("oldPassword");
		list.add("firmWareRevision");
		list.add("centeraResourceFileName");
		list.add("detectMediaAgent");
		list.add("capabilityFlags");
		list.add("clientId");
		list.add("TimeZoneName");
		list.add("planId");

		return list;
	}
}
