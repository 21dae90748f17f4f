/*
 * Holds the settings of a virtualization pseudo client as a serializable message object: client
 * and instance entities, activity control, vendor type, custom attributes, status, admin instance,
 * vCloud organization, org GUID, retire phase, management version, snapshot reference and
 * free-form name/value metadata. Every field starts null, meaning "not set". Each field has a
 * plain getter, a getter taking an init flag, and a setter that returns this, so calls can be
 * chained. The no-argument getters of most fields create and store a default value the first time
 * they are read. A copy constructor builds a separate copy, and a static list gives the field
 * names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSPseudoClientInfo implements Serializable {


	/**
	 * A null field means the value was never set; getX(false) shows that state, while most
	 * no-argument getters replace the null with a default.
	 */
	protected  ClientEntity client = null;
	protected  InstanceEntity instance = null;
	protected  EntityActivityControl clientActivityControl = null;
	protected  VSVendor VSInstanceType = null;
	protected  List<ClientCustomAttribute> customAttributes = null;
	protected  Integer status = null;
	protected  InstanceEntity adminInstanceInfo = null;
	protected  UMDSProvider vCloudAssociatedOrganization = null;
	protected  String vOrgGuid = null;
	protected  RetireClientPhase retireClientPhase = null;
	protected  String managementVersion = null;
	protected  IdName manageSnapshot = null;
	protected List<NameValue> metaInfo;


	public VSPseudoClientInfo() {
	}
	/**
	 * Copy constructor. Nested entities are rebuilt through their own copy constructors, so
	 * changing them on the copy does not touch the source. metaInfo is not carried over and stays
	 * null on the new object.
	 */
	public VSPseudoClientInfo(VSPseudoClientInfo obj) {
		// A null source yields an object with every field unset, the same as the no-argument
		// constructor.
		if (obj == null) return;
		if (obj.client != null) {
			this.client = new ClientEntity(obj.client);
		}
		if (obj.instance != null) {
			this.instance = new InstanceEntity(obj.instance);
		}
		if (obj.clientActivityControl != null) {
			this.clientActivityControl = new EntityActivityControl(obj.clientActivityControl);
		}
		// The vendor value is assigned as the same reference, not rebuilt.
		this.VSInstanceType = obj.VSInstanceType;
		if (obj.customAttributes != null) {
			// Presized to the source list's size; each element is rebuilt in the source order, so
			// the copy has its own list and its own elements.
			this.customAttributes= new ArrayList<ClientCustomAttribute>(obj.getCustomAttributes().size());
        	for (ClientCustomAttribute listObj : obj.getCustomAttributes()) {
        		customAttributes.add(new ClientCustomAttribute(listObj));
        	}
		}
		if (obj.status != null) {
			this.status = new Integer(obj.status);
		}
		if (obj.adminInstanceInfo != null) {
			this.adminInstanceInfo = new InstanceEntity(obj.adminInstanceInfo);
		}
		if (obj.vCloudAssociatedOrganization != null) {
			this.vCloudAssociatedOrganization = new UMDSProvider(obj.vCloudAssociatedOrganization);
		}
		if (obj.vOrgGuid != null) {
			this.vOrgGuid = new String(obj.vOrgGuid);
		}
		// The retire phase is shared by reference, like VSInstanceType.
		this.retireClientPhase = obj.retireClientPhase;
		if (obj.managementVersion != null) {
			this.managementVersion = new String(obj.managementVersion);
		}
		if (obj.manageSnapshot != null) {
			this.manageSnapshot = new IdName(obj.manageSnapshot);
		}

	}



	/**
 * Client Entity
 * @param init -- if true, initialize with default object
 **/


	public ClientEntity getClient(boolean init) {
			// With init true this delegates to getClient(), so an unset client is created and
			// stored on this object before it is returned.
			if (init) { 
				return getClient();
			}					 		

		// With init false the field is returned as it is, possibly null, and the object is left
		// unchanged; use this path to test whether a client was set.
		return client;
	}  
			
		public ClientEntity getClient() {
		// Lazy default: the first read stores a new empty ClientEntity, so a later
		// getClient(false) no longer returns null.
		if (client == null) {  
				client = new ClientEntity();
		}
		return client;
		}
	public  VSPseudoClientInfo setClient(ClientEntity client) {
		// The reference is stored without copying, so later changes made through the caller's
		// entity show up here; passing null clears the field.
		this.client = client;
		return this;
	}
	/**
 * Instance Entity
 * @param init -- if true, initialize with default object
 **/


	public InstanceEntity getInstance(boolean init) {
			if (init) { 
				return getInstance();
			}					 		

		return instance;
	}  
			
		public InstanceEntity getInstance() {
		if (instance == null) {  
				instance = new InstanceEntity();
		}
		return instance;
		}
	public  VSPseudoClientInfo setInstance(InstanceEntity instance) {
		this.instance = instance;
		return this;
	}
	/**
 * Activity Control for this client
 * @param init -- if true, initialize with default object
 **/


	public EntityActivityControl getClientActivityControl(boolean init) {
			if (init) { 
				return getClientActivityControl();
			}					 		

		return clientActivityControl;
	}  
			
		public EntityActivityControl getClientActivityControl() {
		if (clientActivityControl == null) {  
				clientActivityControl = new EntityActivityControl();
		}
		return clientActivityControl;
		}
	public  VSPseudoClientInfo setClientActivityControl(EntityActivityControl clientActivityControl) {
		this.clientActivityControl = clientActivityControl;
		return this;
	}
	/**
 * Vendor Enum
 * @param init -- if true, initialize with default object
 **/


	public VSVendor getVSInstanceType(boolean init) {
			if (init) { 
				return getVSInstanceType();
			}					 		

		return VSInstanceType;
	}  
			
		/**
		 * This getter has no default, so both getVSInstanceType() and getVSInstanceType(true)
		 * return null while the field is unset.
		 */
		public VSVendor getVSInstanceType() {
		return VSInstanceType;
		}
	public  VSPseudoClientInfo setVSInstanceType(VSVendor VSInstanceType) {
		this.VSInstanceType = VSInstanceType;
		return this;
	}
	/**
 * CustomAttributes for the pseudo client
 * @param init -- if true, initialize with default object
 **/


	public List<ClientCustomAttribute> getCustomAttributes(boolean init) {
			if (init) { 
				return getCustomAttributes();
			}					 		

		return customAttributes;
	}  
			
		public List<ClientCustomAttribute> getCustomAttributes() {
		// An unset list is replaced by an empty ArrayList that is stored, so adding to the
		// returned list adds to this object.
		if (customAttributes == null) {  
				customAttributes = new ArrayList<ClientCustomAttribute>();
		}
		return customAttributes;
		}
	/**
	 * The caller's list itself is kept, not a copy; elements added to it later through either
	 * reference appear in both.
	 */
	public  VSPseudoClientInfo setCustomAttributes(List<ClientCustomAttribute> customAttributes) {
		this.customAttributes = customAttributes;
		return this;
	}
	/**
 * Status of the pseudo client
 * @param init -- if true, initialize with default object
 **/


	public Integer getStatus(boolean init) {
			if (init) { 
				return getStatus();
			}					 		

		return status;
	}  
			
		public Integer getStatus() {
		// An unset status reads as 0 and that 0 is stored, so after one call getStatus(false) also
		// returns 0 instead of null.
		if (status == null) {  
				status = 0;
		}
		return status;
		}
	public  VSPseudoClientInfo setStatus(Integer status) {
		this.status = status;
		return this;
	}
	/**
 * Admin Instance details which may be the same as Instance or a different instance if this is a cloud virtual client instance
 * @param init -- if true, initialize with default object
 **/


	public InstanceEntity getAdminInstanceInfo(boolean init) {
			if (init) { 
				return getAdminInstanceInfo();
			}					 		

		return adminInstanceInfo;
	}  
			
		public InstanceEntity getAdminInstanceInfo() {
		if (adminInstanceInfo == null) {  
				adminInstanceInfo = new InstanceEntity();
		}
		return adminInstanceInfo;
		}
	public  VSPseudoClientInfo setAdminInstanceInfo(InstanceEntity adminInstanceInfo) {
		this.adminInstanceInfo = adminInstanceInfo;
		return this;
	}
	/**
 * Usually used for vCloud to get the organization name
 * @param init -- if true, initialize with default object
 **/


	public UMDSProvider getVCloudAssociatedOrganization(boolean init) {
			if (init) { 
				return getVCloudAssociatedOrganization();
			}					 		

		return vCloudAssociatedOrganization;
	}  
			
		public UMDSProvider getVCloudAssociatedOrganization() {
		if (vCloudAssociatedOrganization == null) {  
				vCloudAssociatedOrganization = new UMDSProvider();
		}
		return vCloudAssociatedOrganization;
		}
	public  VSPseudoClientInfo setVCloudAssociatedOrganization(UMDSProvider vCloudAssociatedOrganization) {
		this.vCloudAssociatedOrganization = vCloudAssociatedOrganization;
		return this;
	}
	/**
 * 
 * @param init -- if true, initialize with default object
 **/


	public String getVOrgGuid(boolean init) {
			if (init) { 
				return getVOrgGuid();
			}					 		

		return vOrgGuid;
	}  
			
		public String getVOrgGuid() {
		if (vOrgGuid == null) {  
				// The default is an empty string, and it is stored, so from then on the field no
				// longer counts as unset.
				vOrgGuid = "";
		}
		return vOrgGuid;
		}
	public  VSPseudoClientInfo setVOrgGuid(String vOrgGuid) {
		this.vOrgGuid = vOrgGuid;
		return this;
	}
	/**
 * Retire phase of the client
 * @param init -- if true, initialize with default object
 **/


	public RetireClientPhase getRetireClientPhase(boolean init) {
			if (init) { 
				return getRetireClientPhase();
			}					 		

		return retireClientPhase;
	}  
			
		public RetireClientPhase getRetireClientPhase() {
		// Like VSInstanceType, this getter creates no default and may return null.
		return retireClientPhase;
		}
	public  VSPseudoClientInfo setRetireClientPhase(RetireClientPhase retireClientPhase) {
		this.retireClientPhase = retireClientPhase;
		return this;
	}
	/**
 * Management Agent Version to be used for this client
 * @param init -- if true, initialize with default object
 **/


	public String getManagementVersion(boolean init) {
			if (init) { 
				return getManagementVersion();
			}					 		

		return managementVersion;
	}  
			
		public String getManagementVersion() {
		// Same stored empty-string default as vOrgGuid.
		if (managementVersion == null) {  
				managementVersion = "";
		}
		return managementVersion;
		}
	public  VSPseudoClientInfo setManagementVersion(String managementVersion) {
		this.managementVersion = managementVersion;
		return this;
	}
	/**
 * Reference to private Snapshot Entity associated with this client
 * @param init -- if true, initialize with default object
 **/


	public IdName getManageSnapshot(boolean init) {
			if (init) { 
				return getManageSnapshot();
			}					 		

		return manageSnapshot;
	}  
			
		public IdName getManageSnapshot() {
		if (manageSnapshot == null) {  
				manageSnapshot = new IdName();
		}
		return manageSnapshot;
		}
	public  VSPseudoClientInfo setManageSnapshot(IdName manageSnapshot) {
		this.manageSnapshot = manageSnapshot;
		return this;
	}

/**
 * Generic Meta Info
 **/
	public List<NameValue> getMetaInfo() {
		// metaInfo is lazily created like the other lists; it is the only field missing from the
		// copy constructor and from getAllFields.
		if (metaInfo == null) {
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

	public VSPseudoClientInfo		setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}



	/**
	 * Appends through getMetaInfo(), so the list is created on first use; entries with the same
	 * name are not checked, so duplicates accumulate in insertion order.
	 */
	public VSPseudoClientInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VSPseudoClientInfo addMetaInfo(String name, String val) {
		// Builds the NameValue with chained setters and passes it on to the single-argument
		// overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new mutable list on every call, in the order the fields are declared; twelve names
	 * in all, with metaInfo left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT);
		list.add(Fields.INSTANCE);
		list.add(Fields.CLIENT_ACTIVITY_CONTROL);
		list.add(Fields._VSINSTANCE_TYPE);
		list.add(Fields.CUSTOM_ATTRIBUTES);
		list.add(Fields.STATUS);
		list.add(Fields.ADMIN_INSTANCE_INFO);
		list.add(Fields.V_CLOUD_ASSOCIATED_ORGANIZATION);
		list.add(Fields.V_ORG_GUID);
		list.add(Fields.RETIRE_CLIENT_PHASE);
		list.add(Fields.MANAGEMENT_VERSION);
		list.add(Fields.MANAGE_SNAPSHOT);
		return list;
	}
	/**
	 * Name constants that match the field names exactly, including the capitalised VSInstanceType,
	 * which is why its constant carries a leading underscore.
	 */
	public interface Fields {
		public final static String CLIENT = "client";
		public final static String INSTANCE = "instance";
		public final static String CLIENT_ACTIVITY_CONTROL = "clientActivityControl";
		public final static String _VSINSTANCE_TYPE = "VSInstanceType";
		public final static String CUSTOM_ATTRIBUTES = "customAttributes";
		public final static String STATUS = "status";
		public final static String ADMIN_INSTANCE_INFO = "adminInstanceInfo";
		public final static String V_CLOUD_ASSOCIATED_ORGANIZATION = "vCloudAssociatedOrganization";
		public final static String V_ORG_GUID = "vOrgGuid";
		public final static String RETIRE_CLIENT_PHASE = "retireClientPhase";
		public final static String MANAGEMENT_VERSION = "managementVersion";
		public final static String MANAGE_SNAPSHOT = "manageSnapshot";
	} 

	

}
