/*
 * Holds one storage array's settings as a mutable, serializable bean. These cover identity as
 * id/name pairs, controller host and login, enable and offline state, type, flags, security,
 * aliases, credential, region, cloud-vendor values and free name/value metadata. Every field
 * starts null, meaning unset. Each property has a setter that returns this for chaining, a
 * no-argument getter that stores and returns a default on first read, and a getter taking a flag
 * that returns the raw, possibly null field when the flag is false. The copy constructor
 * duplicates a source field by field, and Fields and getAllFields expose the property names as
 * strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.EntitySecurity;
import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.Common.ArrayInterface;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a storage array.
 */

public class MMSMArrayInfo implements Serializable{
	
	/*
	 * MMSMArrayInfo VARIABLES
	 */
	protected IdName vendor;
	/**
	 * Every field is an object or boxed type so that null can mean not set; only the no-argument
	 * getters turn null into a default, and they write that default back into the field.
	 */
	protected IdName arrayName;
	protected IdName client;
	protected String ctrlHostName;
	protected UserPassword userPswd;
	protected Boolean passwordEdit;
	/**
	 * isEnabled is the only Boolean here whose lazy default is true rather than false; see
	 * getIsEnabled.
	 */
	@Text(text = "Enable")
	protected Boolean isEnabled;
	protected Long offlineCode;
	protected String offlineReason;
	protected MMSMArrayType arrayType;
	protected String description;
	protected MMSMArrayInfoType arrayInfoType;
	protected Long flags;
	protected EntitySecurity arraySecurity;
	protected SecurityAssociationForEntityList securityAssociations;
	/**
	 * The copy constructor copies this list element by element, but setAliasList keeps the
	 * caller's list itself, so later changes to that list show through here.
	 */
	protected List<ArrayInterface> aliasList;
	protected String uniqueIdentifier;
	protected CredentialEntity savedCredential;
	protected RegionEntity region;
	protected Boolean enableNetAppCloudAccount;
	protected Integer cloudVendorId;
	protected Integer credentialRecordType;
	protected VSVendor vsVendor;
	/**
	 * Unlike the other fields, the default constructor does not assign metaInfo; it stays null by
	 * Java's field default until getMetaInfo or addMetaInfo creates the list.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Constructor
	 */
	public MMSMArrayInfo() {
		// Nulls each field, so a new instance reports every property as unset through the
		// init=false getters until a setter or a no-argument getter runs.
		this.vendor = null;
		this.arrayName = null;
		this.client = null;
		this.ctrlHostName = null;
		this.userPswd = null;
		this.passwordEdit = null;
		this.isEnabled = null;
		this.offlineCode = null;
		this.offlineReason = null;
		this.arrayType = null;
		this.description = null;
		this.arrayInfoType = null;
		this.flags = null;
		this.arraySecurity = null;
		this.securityAssociations = null;
		this.aliasList = null;
		this.uniqueIdentifier = null;
		this.savedCredential = null;
		this.region = null;
		this.enableNetAppCloudAccount = null;
		this.cloudVendorId = null;
		this.credentialRecordType = null;
		this.vsVendor = null;
	}

	/**
	 * Copy Constructor
	 * 
	 * @param	obj		Object to be copied
	 */
	public MMSMArrayInfo(MMSMArrayInfo obj) {
		// A null source gives an object with every field unset rather than throwing.
		if(obj == null) {
			return; 
		}
		// Object-valued fields are rebuilt through their own copy constructors, so the copy does
		// not share IdName, UserPassword, security, credential or region objects with the source;
		// a null source field stays null in the copy.
		if(obj.vendor != null) {
			this.vendor = new IdName(obj.vendor);
		} 
		if(obj.arrayName != null) {
			this.arrayName = new IdName(obj.arrayName);
		} 
		if(obj.client != null) {
			this.client = new IdName(obj.client);
		} 
		if(obj.ctrlHostName != null) {
			// new String creates a separate String object with the same characters; because
			// strings are immutable, this changes only identity, not value.
			this.ctrlHostName = new String(obj.ctrlHostName);
		} 
		if(obj.userPswd != null) {
			this.userPswd = new UserPassword(obj.userPswd);
		} 
		if(obj.passwordEdit != null) {
			// Boxed values are re-created from their primitive value, so == against the source's
			// object is false while equals holds.
			this.passwordEdit = new Boolean(obj.passwordEdit.booleanValue());
		} 
		if(obj.isEnabled != null) {
			this.isEnabled = new Boolean(obj.isEnabled.booleanValue());
		} 
		if(obj.offlineCode != null) {
			this.offlineCode = new Long(obj.offlineCode.longValue());
		} 
		if(obj.offlineReason != null) {
			this.offlineReason = new String(obj.offlineReason);
		} 
		// arrayType is assigned directly and may be null; arrayInfoType and vsVendor below are
		// handled the same way, so copy and source refer to the same values for these three.
		this.arrayType = obj.arrayType;
		if(obj.description != null) {
			this.description = new String(obj.description);
		} 
		this.arrayInfoType = obj.arrayInfoType;
		if(obj.flags != null) {
			this.flags = new Long(obj.flags.longValue());
		} 
		if(obj.arraySecurity != null) {
			this.arraySecurity = new EntitySecurity(obj.arraySecurity);
		} 
		if(obj.securityAssociations != null) {
			this.securityAssociations = new SecurityAssociationForEntityList(obj.securityAssociations);
		} 
		if (obj.aliasList != null) {
			// The list is presized to the source size, and each ArrayInterface is copied, so
			// editing an alias in the copy leaves the source untouched. getAliasList on the source
			// is reached only after the null check, so it returns the existing list and never
			// installs an empty one on the source.
			this.aliasList = new ArrayList<ArrayInterface>(obj.getAliasList().size());
			for (ArrayInterface listObj : obj.getAliasList()) {
				this.aliasList.add(new ArrayInterface(listObj));
			}
		} 
		if(obj.uniqueIdentifier != null) {
			this.uniqueIdentifier = new String(obj.uniqueIdentifier);
		} 
		if(obj.savedCredential != null) {
			this.savedCredential = new CredentialEntity(obj.savedCredential);
		} 
		if(obj.region != null) {
			this.region = new RegionEntity(obj.region);
		} 
		if(obj.enableNetAppCloudAccount != null) {
			this.enableNetAppCloudAccount = new Boolean(obj.enableNetAppCloudAccount.booleanValue());
		} 
		if(obj.cloudVendorId != null) {
			this.cloudVendorId = new Integer(obj.cloudVendorId.intValue());
		} 
		if(obj.credentialRecordType != null) {
			this.credentialRecordType = new Integer(obj.credentialRecordType.intValue());
		} 
		this.vsVendor = obj.vsVendor;
	}

	/**
	 * String keys for each property. _VSVENDOR is "VSVendor", which matches the
	 * getVSVendor/setVSVendor accessor spelling rather than the vsVendor field name.
	 */
	public interface Fields {
		
		public final static String VENDOR = "vendor";
		public final static String ARRAY_NAME = "arrayName";
		public final static String CLIENT = "client";
		public final static String CTRL_HOST_NAME = "ctrlHostName";
		public final static String USER_PSWD = "userPswd";
		public final static String PASSWORD_EDIT = "passwordEdit";
		public final static String IS_ENABLED = "isEnabled";
		public final static String OFFLINE_CODE = "offlineCode";
		public final static String OFFLINE_REASON = "offlineReason";
		public final static String ARRAY_TYPE = "arrayType";
		public final static String DESCRIPTION = "description";
		public final static String ARRAY_INFO_TYPE = "arrayInfoType";
		public final static String FLAGS = "flags";
		public final static String ARRAY_SECURITY = "arraySecurity";
		public final static String SECURITY_ASSOCIATIONS = "securityAssociations";
		public final static String ALIAS_LIST = "aliasList";
		public final static String UNIQUE_IDENTIFIER = "uniqueIdentifier";
		public final static String SAVED_CREDENTIAL = "savedCredential";
		public final static String REGION = "region";
		public final static String ENABLE_NET_APP_CLOUD_ACCOUNT = "enableNetAppCloudAccount";
		public final static String CLOUD_VENDOR_ID = "cloudVendorId";
		public final static String CREDENTIAL_RECORD_TYPE = "credentialRecordType";
		public final static String _VSVENDOR = "VSVendor";
	}

	/**
	 * This pattern holds for every property. With init true, it delegates to getVendor(), which
	 * creates and stores an empty IdName if none exists. With init false, it returns the field as
	 * it is, possibly null. Use false to test whether a value was ever set without causing one to
	 * appear.
	 */
	public IdName getVendor(boolean init) {
		if(init) {
			return getVendor();
		}
		return vendor;
	}
	/**
	 * Side effect: after the first call on an unset object, the field holds a new IdName, so
	 * getVendor(false) no longer returns null and a later copy carries that empty IdName.
	 */
	public IdName getVendor() {
		if (this.vendor == null) {
			this.vendor = new IdName();
		} 
		return this.vendor;
	}
	/**
	 * Stores the reference as given, not a copy, and accepts null to mark the property unset
	 * again; returning this allows chains such as new MMSMArrayInfo().setVendor(v).setClient(c).
	 */
	public MMSMArrayInfo setVendor(IdName vendor) {
		this.vendor = vendor;
		return this;
	}
	public IdName getArrayName(boolean init) {
		if(init) {
			return getArrayName();
		}
		return arrayName;
	}
	public IdName getArrayName() {
		if (this.arrayName == null) {
			this.arrayName = new IdName();
		} 
		return this.arrayName;
	}
	public MMSMArrayInfo setArrayName(IdName arrayName) {
		this.arrayName = arrayName;
		return this;
	}
	public IdName getClient(boolean init) {
		if(init) {
			return getClient();
		}
		return client;
	}
	public IdName getClient() {
		if (this.client == null) {
			this.client = new IdName();
		} 
		return this.client;
	}
	public MMSMArrayInfo setClient(IdName client) {
		this.client = client;
		return this;
	}
	public String getCtrlHostName(boolean init) {
		if(init) {
			return getCtrlHostName();
		}
		return ctrlHostName;
	}
	/**
	 * An unset host name reads as the empty string and is stored; after this call, an explicitly
	 * empty name and one that was never set look the same, even through getCtrlHostName(false).
	 */
	public String getCtrlHostName() {
		if (this.ctrlHostName == null) {
			this.ctrlHostName = "";
		} 
		return this.ctrlHostName;
	}
	public MMSMArrayInfo setCtrlHostName(String ctrlHostName) {
		this.ctrlHostName = ctrlHostName;
		return this;
	}
	public UserPassword getUserPswd(boolean init) {
		if(init) {
			return getUserPswd();
		}
		return userPswd;
	}
	public UserPassword getUserPswd() {
		if (this.userPswd == null) {
			this.userPswd = new UserPassword();
		} 
		return this.userPswd;
	}
	public MMSMArrayInfo setUserPswd(UserPassword userPswd) {
		this.userPswd = userPswd;
		return this;
	}
	public Boolean getPasswordEdit(boolean init) {
		if(init) {
			return getPasswordEdit();
		}
		return passwordEdit;
	}
	public Boolean getPasswordEdit() {
		if (this.passwordEdit == null) {
			this.passwordEdit = new Boolean(false);
		} 
		return this.passwordEdit;
	}
	public MMSMArrayInfo setPasswordEdit(Boolean passwordEdit) {
		this.passwordEdit = passwordEdit;
		return this;
	}
	public Boolean getIsEnabled(boolean init) {
		if(init) {
			return getIsEnabled();
		}
		return isEnabled;
	}
	/**
	 * Unlike passwordEdit and enableNetAppCloudAccount, an unset isEnabled reads as true, so a
	 * freshly built object reports itself enabled once this getter runs.
	 */
	public Boolean getIsEnabled() {
		if (this.isEnabled == null) {
			this.isEnabled = new Boolean(true);
		} 
		return this.isEnabled;
	}
	public MMSMArrayInfo setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
		return this;
	}
	public Long getOfflineCode(boolean init) {
		if(init) {
			return getOfflineCode();
		}
		return offlineCode;
	}
	/**
	 * An unset offline code reads as 0, and offlineReason below reads as the empty string.
	 */
	public Long getOfflineCode() {
		if (this.offlineCode == null) {
			this.offlineCode = new Long(0);
		} 
		return this.offlineCode;
	}
	public MMSMArrayInfo setOfflineCode(Long offlineCode) {
		this.offlineCode = offlineCode;
		return this;
	}
	public String getOfflineReason(boolean init) {
		if(init) {
			return getOfflineReason();
		}
		return offlineReason;
	}
	public String getOfflineReason() {
		if (this.offlineReason == null) {
			this.offlineReason = "";
		} 
		return this.offlineReason;
	}
	public MMSMArrayInfo setOfflineReason(String offlineReason) {
		this.offlineReason = offlineReason;
		return this;
	}
	public MMSMArrayType getArrayType(boolean init) {
		if(init) {
			return getArrayType();
		}
		return arrayType;
	}
	public MMSMArrayType getArrayType() {
		if (this.arrayType == null) {
			// An unset type reads as MMSM_ART_ARRAY; arrayInfoType likewise falls back to
			// MMSM_AIT_AVAILABLE.
			this.arrayType = MMSMArrayType.MMSM_ART_ARRAY;
		} 
		return this.arrayType;
	}
	public MMSMArrayInfo setArrayType(MMSMArrayType arrayType) {
		this.arrayType = arrayType;
		return this;
	}
	public String getDescription(boolean init) {
		if(init) {
			return getDescription();
		}
		return description;
	}
	public String getDescription() {
		if (this.description == null) {
			this.description = "";
		} 
		return this.description;
	}
	public MMSMArrayInfo setDescription(String description) {
		this.description = description;
		return this;
	}
	public MMSMArrayInfoType getArrayInfoType(boolean init) {
		if(init) {
			return getArrayInfoType();
		}
		return arrayInfoType;
	}
	public MMSMArrayInfoType getArrayInfoType() {
		if (this.arrayInfoType == null) {
			this.arrayInfoType = MMSMArrayInfoType.MMSM_AIT_AVAILABLE;
		} 
		return this.arrayInfoType;
	}
	public MMSMArrayInfo setArrayInfoType(MMSMArrayInfoType arrayInfoType) {
		this.arrayInfoType = arrayInfoType;
		return this;
	}
	public Long getFlags(boolean init) {
		if(init) {
			return getFlags();
		}
		return flags;
	}
	/**
	 * flags is handled as a whole Long, read as 0 when unset; this class reads no individual bits
	 * from it.
	 */
	public Long getFlags() {
		if (this.flags == null) {
			this.flags = new Long(0);
		} 
		return this.flags;
	}
	public MMSMArrayInfo setFlags(Long flags) {
		this.flags = flags;
		return this;
	}
	public EntitySecurity getArraySecurity(boolean init) {
		if(init) {
			return getArraySecurity();
		}
		return arraySecurity;
	}
	public EntitySecurity getArraySecurity() {
		if (this.arraySecurity == null) {
			this.arraySecurity = new EntitySecurity();
		} 
		return this.arraySecurity;
	}
	public MMSMArrayInfo setArraySecurity(EntitySecurity arraySecurity) {
		this.arraySecurity = arraySecurity;
		return this;
	}
	public SecurityAssociationForEntityList getSecurityAssociations(boolean init) {
		if(init) {
			return getSecurityAssociations();
		}
		return securityAssociations;
	}
	public SecurityAssociationForEntityList getSecurityAssociations() {
		if (this.securityAssociations == null) {
			this.securityAssociations = new SecurityAssociationForEntityList();
		} 
		return this.securityAssociations;
	}
	public MMSMArrayInfo setSecurityAssociations(SecurityAssociationForEntityList securityAssociations) {
		this.securityAssociations = securityAssociations;
		return this;
	}
	public List<ArrayInterface> getAliasList(boolean init) {
		if(init) {
			return getAliasList();
		}
		return aliasList;
	}
	/**
	 * Returns the live list, so callers add or remove aliases by changing the returned list
	 * directly; a list created here starts empty.
	 */
	public List<ArrayInterface> getAliasList() {
		if (this.aliasList == null) {
			this.aliasList = new ArrayList<ArrayInterface>();
		} 
		return this.aliasList;
	}
	/**
	 * The list is kept by reference, so the caller and this object share it afterwards.
	 */
	public MMSMArrayInfo setAliasList(List<ArrayInterface> aliasList) {
		this.aliasList = aliasList;
		return this;
	}
	public String getUniqueIdentifier(boolean init) {
		if(init) {
			return getUniqueIdentifier();
		}
		return uniqueIdentifier;
	}
	public String getUniqueIdentifier() {
		if (this.uniqueIdentifier == null) {
			this.uniqueIdentifier = "";
		} 
		return this.uniqueIdentifier;
	}
	public MMSMArrayInfo setUniqueIdentifier(String uniqueIdentifier) {
		this.uniqueIdentifier = uniqueIdentifier;
		return this;
	}
	public CredentialEntity getSavedCredential(boolean init) {
		if(init) {
			return getSavedCredential();
		}
		return savedCredential;
	}
	public CredentialEntity getSavedCredential() {
		if (this.savedCredential == null) {
			this.savedCredential = new CredentialEntity();
		} 
		return this.savedCredential;
	}
	public MMSMArrayInfo setSavedCredential(CredentialEntity savedCredential) {
		this.savedCredential = savedCredential;
		return this;
	}
	public RegionEntity getRegion(boolean init) {
		if(init) {
			return getRegion();
		}
		return region;
	}
	public RegionEntity getRegion() {
		if (this.region == null) {
			this.region = new RegionEntity();
		} 
		return this.region;
	}
	public MMSMArrayInfo setRegion(RegionEntity region) {
		this.region = region;
		return this;
	}
	public Boolean getEnableNetAppCloudAccount(boolean init) {
		if(init) {
			return getEnableNetAppCloudAccount();
		}
		return enableNetAppCloudAccount;
	}
	public Boolean getEnableNetAppCloudAccount() {
		if (this.enableNetAppCloudAccount == null) {
			this.enableNetAppCloudAccount = new Boolean(false);
		} 
		return this.enableNetAppCloudAccount;
	}
	public MMSMArrayInfo setEnableNetAppCloudAccount(Boolean enableNetAppCloudAccount) {
		this.enableNetAppCloudAccount = enableNetAppCloudAccount;
		return this;
	}
	public Integer getCloudVendorId(boolean init) {
		if(init) {
			return getCloudVendorId();
		}
		return cloudVendorId;
	}
	public Integer getCloudVendorId() {
		if (this.cloudVendorId == null) {
			this.cloudVendorId = new Integer(0);
		} 
		return this.cloudVendorId;
	}
	public MMSMArrayInfo setCloudVendorId(Integer cloudVendorId) {
		this.cloudVendorId = cloudVendorId;
		return this;
	}
	public Integer getCredentialRecordType(boolean init) {
		if(init) {
			return getCredentialRecordType();
		}
		return credentialRecordType;
	}
	public Integer getCredentialRecordType() {
		if (this.credentialRecordType == null) {
			this.credentialRecordType = new Integer(0);
		} 
		return this.credentialRecordType;
	}
	public MMSMArrayInfo setCredentialRecordType(Integer credentialRecordType) {
		this.credentialRecordType = credentialRecordType;
		return this;
	}
	public VSVendor getVSVendor(boolean init) {
		if(init) {
			return getVSVendor();
		}
		return vsVendor;
	}
	/**
	 * An unset vsVendor reads as VSVendor.NONE and is stored, like the other lazy defaults.
	 */
	public VSVendor getVSVendor() {
		if (this.vsVendor == null) {
			VSVendor vendor = this.vsVendor;
			this.vsVendor = VSVendor.NONE;
		} 
		return this.vsVendor;
	}
	public MMSMArrayInfo setVSVendor(VSVendor vsVendor) {
		this.vsVendor = vsVendor;
		return this;
	}
	
	
	/**
	 * Declared before its flag-taking form, unlike the other getter pairs, but it behaves the same
	 * way: it creates and stores an empty list when unset.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		} 
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public MMSMArrayInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo, so the first add creates the list; if setMetaInfo installed a
	 * caller's list, the entry is appended to that same list object. A null entry is added as
	 * given.
	 */
	public MMSMArrayInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MMSMArrayInfo addMetaInfo(String name, String val) {
		// Builds a NameValue through its chained setters and appends it; for example,
		// addMetaInfo("k", "v") adds one entry with name k and value v.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new ArrayList on each call, so callers may change the result without affecting
	 * others; the names follow the Fields constants in the same order, including "VSVendor".
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();		
		list.add("vendor");
		list.add("arrayName");
		list.add("client");
		list.add("ctrlHostName");
		list.add("userPswd");
		list.add("passwordEdit");
		list.add("isEnabled");
		list.add("offlineCode");
		list.add("offlineReason");
		list.add("arrayType");
		list.add("description");
		list.add("arrayInfoType");
		list.add("flags");
		list.add("arraySecurity");
		list.add("securityAssociations");
		list.add("aliasList");
		list.add("uniqueIdentifier");
		list.add("savedCredential");
		list.add("region");
		list.add("enableNetAppCloudAccount");
		list.add("cloudVendorId");
		list.add("credentialRecordType");
		list.add("VSVendor");
		return list;						
	}	
}
