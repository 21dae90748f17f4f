package telnerex.ida.idas.vmw;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

/**
 * Translates between VSObjType values, per-hypervisor rule identifiers, their display strings and
 * their icons, for the Nutanix, Xen and OpenStack rule editors. Lookups by string compare against
 * the localized display text, not the enum constant name.
 */
public class ContentRulesModel { 

	/**
	 * Shared fallback for Nutanix lookups: a null or unmapped entity type resolves to this
	 * identifier.
	 */
	public static final RuleIdentifierNutanix DEFAULT_IDENTIFIER_NUTANIX = RuleIdentifierNutanix.VM_NAME;

	/**
	 * Returns the default for null and for any VSObjType not listed, so the result is never null.
	 */
	public static RuleIdentifierNutanix getIdFromEntityTypeNutanix(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_NUTANIX;
		switch (entity) {
		case VMName : 
			return RuleIdentifierNutanix.VM_NAME;
		case VM : 
			return RuleIdentifierNutanix.VM;
		case SERVER :
			return RuleIdentifierNutanix.HOST;
		case DATASTORE : 
			return RuleIdentifierNutanix.CONTAINER;
		case ROOT : 
			return RuleIdentifierNutanix.ROOT_CLUSTER;
		case VMPowerState :
			return RuleIdentifierNutanix.POWER_STATE;
		case VMNotes :
			return RuleIdentifierNutanix.NOTES;
		case VMCustomAttribute :
			return RuleIdentifierNutanix.CUSTOM_ATTRIBUTES;
		case ProtectionDomain :
			return RuleIdentifierNutanix.PROTECTION_DOMAIN;
		default :
			return DEFAULT_IDENTIFIER_NUTANIX;
		}
	}

	/**
	 * Has no null check, so a null id throws NullPointerException from the switch. Unlisted
	 * identifiers such as BROWSE fall back to VMName.
	 */
	public static VSObjType getEntityTypeFromIdNutanix(RuleIdentifierNutanix id) {
		switch (id) {
		case PROTECTION_DOMAIN:
			return VSObjType.ProtectionDomain;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case VM: 
			return VSObjType.VM;
		case VM_NAME : 
			return VSObjType.VMName;
		case ROOT_CLUSTER : 
			return VSObjType.ROOT;
		case CONTAINER : 
			return VSObjType.DATASTORE;
		case HOST :
			return VSObjType.SERVER;
		case NOTES :
			return VSObjType.VMNotes;
		case CUSTOM_ATTRIBUTES :
			return VSObjType.VMCustomAttribute;
		default :
			return VSObjType.VMName;
		}
	}

	/**
	 * Power state, notes and custom attributes filter VMs by a property rather than naming an
	 * inventory object.
	 */
	public static boolean isEntityModifierNutanix(RuleIdentifierNutanix id) {
		return (id == RuleIdentifierNutanix.POWER_STATE ||
				id == RuleIdentifierNutanix.NOTES ||
				id == RuleIdentifierNutanix.CUSTOM_ATTRIBUTES);
	}

	/**
	 * Mirrors getIdFromEntityTypeNutanix case for case. Add any new mapping to both methods so the
	 * label and the identifier stay in step.
	 */
	public static String getNutanixStringForEntityType(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_NUTANIX.toString();
		switch (entity) {
		case VMName : 
			return RuleIdentifierNutanix.VM_NAME.toString();
		case VM : 
			return RuleIdentifierNutanix.VM.toString();
		case SERVER :
			return RuleIdentifierNutanix.HOST.toString();
		case DATASTORE : 
			return RuleIdentifierNutanix.CONTAINER.toString();
		case ROOT : 
			return RuleIdentifierNutanix.ROOT_CLUSTER.toString();
		case VMPowerState :
			return RuleIdentifierNutanix.POWER_STATE.toString();
		case VMNotes :
			return RuleIdentifierNutanix.NOTES.toString();
		case VMCustomAttribute :
			return RuleIdentifierNutanix.CUSTOM_ATTRIBUTES.toString();
		case ProtectionDomain :
			return RuleIdentifierNutanix.PROTECTION_DOMAIN.toString();
		default :
			return DEFAULT_IDENTIFIER_NUTANIX.toString();
		}
	}

	/**
	 * Matches idName case-insensitively against each identifier's localized label. The first match
	 * in declaration order wins. Null or an unmatched label yields VMName.
	 */
	public static VSObjType getNutanixEntityTypeFromString(String idName) {
		if(idName != null) {
			for (RuleIdentifierNutanix nutanix : RuleIdentifierNutanix.values()) {
				if (idName.equalsIgnoreCase(nutanix.toString())) 
					return getEntityTypeFromIdNutanix(nutanix);
			}
		}
		return VSObjType.VMName;
	}
	
	public static Icon getNutanixIconForEntityType(VSObjType identifier) {
		return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(identifier));
	}
	/**
	 * Converts label to entity type to identifier, so an unknown label shows the VM_NAME icon.
	 */
	public static Icon getNutanixIconForEntityTypeString(String identifier) {
		return getNutanixIdentifierIcon(getIdFromEntityTypeNutanix(getNutanixEntityTypeFromString(identifier)));
	}
	/**
	 * Every identifier in getEditableNutanixIds is also accepted here. Keep the two consistent
	 * when adding identifiers.
	 */
	public static boolean isNutanixIdEditable(RuleIdentifierNutanix identifier) {
		switch (identifier) {
		case VM_NAME:
		case POWER_STATE:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
		case BROWSE:
			return true;
		default:
			return false;
		}
	}
	/**
	 * Subset of isNutanixIdEditable. POWER_STATE and BROWSE are editable but excluded here.
	 */
	public static boolean isNutanixIdWcEditable(RuleIdentifierNutanix identifier) {
		switch (identifier) {
		case VM_NAME:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
			return true;
		default:
			return false;
		}
	}
	
	//to be used only for Nutanix
	public static RuleIdentifierNutanix[] getEditableNutanixIds(boolean allowModifier) {
		// Both branches build a new array, so callers may modify the result. Positions in it are
		// what getNutanixEditableIndexFromSring returns.
		if (!allowModifier) {
			return new RuleIdentifierNutanix[]{RuleIdentifierNutanix.VM_NAME, RuleIdentifierNutanix.BROWSE};
		}
		return new RuleIdentifierNutanix[]{RuleIdentifierNutanix.VM_NAME, RuleIdentifierNutanix.POWER_STATE, RuleIdentifierNutanix.BROWSE};
	}
	
	//to be used only for Nutanix
	public static int getNutanixEditableIndexFromSring(String editingIdName, boolean allowModifier) {
		if(editingIdName == null) return DEFAULT_IDENTIFIER_NUTANIX.ordinal(); 
		RuleIdentifierNutanix[] editableIds = getEditableNutanixIds(allowModifier);
		for (int idIndex=0; idIndex < editableIds.length; idIndex++){
			if (editingIdName.equalsIgnoreCase(editableIds[idIndex].toString())) 
				return idIndex;
		}
		return DEFAULT_IDENTIFIER_NUTANIX.ordinal();
	}
	
	/**
	 * toString returns the localized label fixed when the enum is initialized. String lookups in
	 * this class depend on these labels being distinct.
	 */
	public enum RuleIdentifierXen{
		VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()), 
		TEMPLATE_VM(IdasStringBank.Content_Option_TEMPLATE_VM.getI18n()),	
		VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
		HOST(IdasStringBank.Content_Option_Host.getI18n()),
		RESOURCE_POOL(IdasStringBank.Content_Option_Resource_Pool.getI18n()),
		DATA_CENTER(IdasStringBank.Content_Option_Datacenter.getI18n()),
		DATA_STORE(IdasStringBank.Storage_Repository.getI18n()),
		CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
		DATA_STORE_CLUSTER(IdasStringBank.Content_Option_Datastore_Cluster.getI18n()),
		V_APP(IdasStringBank.Content_Option_vApp.getI18n()),
		V_APPS(IdasStringBank.Content_Option_vApps.getI18n()),
		FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		TYPES_FOLDER(IdasStringBank.Types.getI18n()),
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		NOTES(IdasStringBank.Content_option_Notes.getI18n()),
		CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n());

		private final String identifierName;

		RuleIdentifierXen(String identifierName){
			this.identifierName = identifierName;
		}
		@Override
		public String toString(){
			return identifierName;
		}
	}
	
	/**
	 * Shared fallback for Xen lookups.
	 */
	public static final RuleIdentifierXen DEFAULT_IDENTIFIER_XEN = RuleIdentifierXen.VM_NAME;

	/**
	 * No null check; a null identifier throws from the switch. Unlisted identifiers get the
	 * generic "openIcon".
	 */
	public static Icon getXenIdentifierIcon(RuleIdentifierXen identifier) {
		switch (identifier) {
		case TEMPLATE_VM :
			return ImageManager.getInstance().getIcon("XenTemplateIcon");
		case VM_NAME:
		case VM:
			return ImageManager.getInstance().getIcon("xenVmsIcon");
		case HOST:
			return ImageManager.getInstance().getIcon("xenServersIcon");
		case GUEST_OS:
			return ImageManager.getInstance().getIcon("computerIcon");
		case GUEST_HOSTNAME:
			return ImageManager.getInstance().getIcon("networkShareIcon");
		case DATA_STORE:
			return ImageManager.getInstance().getIcon("xenRepositoryIcon");
		case TYPES_FOLDER:
			return ImageManager.getInstance().getIcon("xenIcon");
		case V_APP:
			return ImageManager.getInstance().getIcon("xenVappsIcon");
		case V_APPS:
			return ImageManager.getInstance().getIcon("xenVappsIcon");
		case POWER_STATE:
			return ImageManager.getInstance().getIcon("active");
		case NOTES:
			return ImageManager.getInstance().getIcon("myReportsIcon");
		case CUSTOM_ATTRIBUTES:
			return ImageManager.getInstance().getIcon("commCellIcon");
		default :
			return ImageManager.getInstance().getIcon("openIcon");

		}
	}

	/**
	 * With the modifier, TEMPLATE_VM and POWER_STATE are inserted, which shifts later entries.
	 * HOST is index 1 without it and 2 with it; BROWSE is 4 and 6.
	 */
	public static RuleIdentifierXen[] getEditableXenIds(boolean allowModifier) {
		if (!allowModifier) {
			return new RuleIdentifierXen[]{RuleIdentifierXen.VM_NAME, RuleIdentifierXen.HOST, RuleIdentifierXen.GUEST_OS, RuleIdentifierXen.GUEST_HOSTNAME, RuleIdentifierXen.BROWSE};
		}
		return new RuleIdentifierXen[]{RuleIdentifierXen.VM_NAME, RuleIdentifierXen.TEMPLATE_VM, RuleIdentifierXen.HOST, RuleIdentifierXen.GUEST_OS, RuleIdentifierXen.GUEST_HOSTNAME,  RuleIdentifierXen.POWER_STATE, RuleIdentifierXen.BROWSE};
	}

	/**
	 * DATASTORE and StorageRepositoryFolder both map to DATA_STORE, so this is many-to-one.
	 */
	public static RuleIdentifierXen getIdFromEntityTypeXen(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_XEN;
		switch (entity) {
		case VMName :
			return RuleIdentifierXen.VM_NAME;
		case VM :
			return RuleIdentifierXen.VM;
		case SERVER :
			return RuleIdentifierXen.HOST;
		case RES_POOL :
			return RuleIdentifierXen.RESOURCE_POOL;
		case DATACENTER :
			return RuleIdentifierXen.DATA_CENTER;
		case DATASTORE :
			return RuleIdentifierXen.DATA_STORE;
		case CLUSTER :
			return RuleIdentifierXen.CLUSTER;
		case DATASTORE_CLUSTER :
			return RuleIdentifierXen.DATA_STORE_CLUSTER;
		case VAPP :
			return RuleIdentifierXen.V_APP;
		case FOLDER :
			return RuleIdentifierXen.FOLDER;
		case VMGuestOS :
			return RuleIdentifierXen.GUEST_OS;
		case VMGuestHostName :
			return RuleIdentifierXen.GUEST_HOSTNAME;
		case VMPowerState :
			return RuleIdentifierXen.POWER_STATE;
		case VMNotes :
			return RuleIdentifierXen.NOTES;
		case VMCustomAttribute :
			return RuleIdentifierXen.CUSTOM_ATTRIBUTES;
		case VMTemplate:
			return RuleIdentifierXen.TEMPLATE_VM;
		case VAppFolder:
			return RuleIdentifierXen.V_APPS;
		case TypesFolder:
			return RuleIdentifierXen.TYPES_FOLDER;
		case StorageRepositoryFolder :
			return RuleIdentifierXen.DATA_STORE;
		default :
			return DEFAULT_IDENTIFIER_XEN;
		}
	}

	/**
	 * Not the inverse of getIdFromEntityTypeXen. DATA_STORE returns StorageRepositoryFolder, never
	 * DATASTORE. V_APP and V_APPS both return VAppFolder, which maps back to V_APPS. A null id
	 * throws from the switch.
	 */
	public static VSObjType getEntityTypeFromIdXen(RuleIdentifierXen id) {
		switch(id) {
		case TEMPLATE_VM:
			return VSObjType.VMTemplate;
		case VM_NAME :
			return VSObjType.VMName;
		case VM :
			return VSObjType.VM;
		case HOST :
			return VSObjType.SERVER;
		case GUEST_OS:
			return VSObjType.VMGuestOS;
		case GUEST_HOSTNAME:
			return VSObjType.VMGuestHostName;
		case DATA_STORE:
			return VSObjType.StorageRepositoryFolder;
		case TYPES_FOLDER:
			return VSObjType.TypesFolder;
		case V_APP:
			return VSObjType.VAppFolder;
		case V_APPS:
			return VSObjType.VAppFolder;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case NOTES:
			return VSObjType.VMNotes;
		case CUSTOM_ATTRIBUTES:
			return VSObjType.VMCustomAttribute;
		case RESOURCE_POOL :
			return VSObjType.RES_POOL;
		case DATA_CENTER :
			return VSObjType.DATACENTER;
		case CLUSTER :
			return VSObjType.CLUSTER;
		case DATA_STORE_CLUSTER :
			return VSObjType.DATASTORE_CLUSTER;
		case FOLDER :
			return VSObjType.FOLDER;
		default :
			return VSObjType.VMName;
		}
	}

	/**
	 * TEMPLATE_VM counts as a modifier here, unlike anything in the Nutanix set.
	 */
	public static boolean isEntityModifierXen(RuleIdentifierXen id) {
		return (id == RuleIdentifierXen.POWER_STATE ||
				id == RuleIdentifierXen.NOTES ||
				id == RuleIdentifierXen.CUSTOM_ATTRIBUTES || 
				id == RuleIdentifierXen.TEMPLATE_VM
				);
	}

	/**
	 * Covers the same entity types as getIdFromEntityTypeXen except StorageRepositoryFolder.
	 */
	public static String getXenStringForEntityType(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_XEN.toString();
		switch (entity) {
		case VMName : 
			return RuleIdentifierXen.VM_NAME.toString();
		case VM : 
			return RuleIdentifierXen.VM.toString();
		case SERVER :
			return RuleIdentifierXen.HOST.toString();
		case RES_POOL :
			return RuleIdentifierXen.RESOURCE_POOL.toString();
		case DATACENTER :
			return RuleIdentifierXen.DATA_CENTER.toString();
		case DATASTORE :
			return RuleIdentifierXen.DATA_STORE.toString();
		case CLUSTER :
			return RuleIdentifierXen.CLUSTER.toString();
		case DATASTORE_CLUSTER :
			return RuleIdentifierXen.DATA_STORE_CLUSTER.toString();
		case VAPP :
			return RuleIdentifierXen.V_APP.toString();
		case FOLDER :
			return RuleIdentifierXen.FOLDER.toString();
		case VMGuestOS :
			return RuleIdentifierXen.GUEST_OS.toString();
		case VMGuestHostName :
			return RuleIdentifierXen.GUEST_HOSTNAME.toString();
		case VMPowerState :
			return RuleIdentifierXen.POWER_STATE.toString();
		case VMNotes :
			return RuleIdentifierXen.NOTES.toString();
		case VMCustomAttribute :
			return RuleIdentifierXen.CUSTOM_ATTRIBUTES.toString();
		case VMTemplate:
			return RuleIdentifierXen.TEMPLATE_VM.toString();
		case VAppFolder:
			return RuleIdentifierXen.V_APPS.toString();
		case TypesFolder:
			return RuleIdentifierXen.TYPES_FOLDER.toString();
		default :
			return DEFAULT_IDENTIFIER_XEN.toString();
		}
	}

	/**
	 * Same matching rule as the Nutanix variant: case-insensitive label match, first hit wins, and
	 * null or no match gives VMName.
	 */
	public static VSObjType getXenEntityTypeFromString(String idName) {
		if(idName != null) {
			for (RuleIdentifierXen xen : RuleIdentifierXen.values()) {
				if (idName.equalsIgnoreCase(xen.toString())) 
					return getEntityTypeFromIdXen(xen);
			}
		}
		return VSObjType.VMName;
	}
	public static Icon getXenIconForEntityType(VSObjType identifier) {
		return getXenIdentifierIcon(getIdFromEntityTypeXen(identifier));
	}
	/**
	 * Round-trips through VSObjType, so a V_APP label resolves to the V_APPS identifier. Both use
	 * the same icon.
	 */
	public static Icon getXenIconForEntityTypeString(String identifier) {
		return getXenIdentifierIcon(getIdFromEntityTypeXen(getXenEntityTypeFromString(identifier)));
	}
	public static boolean isXenIdEditable(RuleIdentifierXen identifier) {
		switch (identifier) {
		case VM_NAME:
		case HOST:
		case GUEST_OS:
		case GUEST_HOSTNAME:
		case POWER_STATE:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
		case BROWSE:
			return true;
		default:
			return false;
		}
	}
	/**
	 * POWER_STATE, HOST and BROWSE are editable but not accepted here.
	 */
	public static boolean isXenIdWcEditable(RuleIdentifierXen identifier) {
		switch (identifier) {
		case VM_NAME:
		case GUEST_OS:
		case GUEST_HOSTNAME:
		case NOTES:
		case CUSTOM_ATTRIBUTES:
			return true;
		default:
			return false;
		}
	}
	/**
	 * The fallback is VM_NAME's ordinal, 0, which is also VM_NAME's position in both editable
	 * arrays. Reordering the enum or those arrays breaks that match.
	 */
	public static int getXenEditableIndexFromSring(String editingIdName, boolean allowModifier) {
		if(editingIdName != null) {
			// A new array is built on every iteration and every comparison. Results are the same,
			// because the contents depend only on allowModifier.
			for (int idIndex=0; idIndex < getEditableXenIds(allowModifier).length; idIndex++){
				if (editingIdName.equalsIgnoreCase(getEditableXenIds(allowModifier)[idIndex].toString())) 
					return idIndex;
			}
		}
		return DEFAULT_IDENTIFIER_XEN.ordinal();
	}
	
	/**
	 * Labels come from IdasStringBank. Projects and Tenant use different strings but map to the
	 * same entity type.
	 */
	public enum RuleIdentifierOpenStack{
		VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()), 
		VM(IdasStringBank.Content_Option_Instance.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		Instance_GROUP(IdasStringBank.Openstack_Instance_Group.getI18n()),
		Image_GROUP(IdasStringBank.Openstack_Image_Group.getI18n()),
		Volume_GROUP(IdasStringBank.Openstack_Volume_Group.getI18n()),
		Region(IdasStringBank.Openstack_Region.getI18n()),
		Tenant(IdasStringBank.Openstack_Tenant.getI18n()),
		Image(IdasStringBank.Inventory_type_OpenStack_Image.getI18n()),

		Projects(IdasStringBank.Openstack_Projects.getI18n()),
		Zone(IdasStringBank.Openstack_Zone.getI18n());

		private final String openstackIdentifierName;

		RuleIdentifierOpenStack(String openstackIdentifierName){
			this.openstackIdentifierName = openstackIdentifierName;
		}
		@Override
		public String toString(){
			return openstackIdentifierName;
		}
	}
	
	/**
	 * Tenant and Projects share an icon. Zone uses the host icon because it stands in for SERVER.
	 */
	public static Icon getOpenStackIdentifierIcon(RuleIdentifierOpenStack identifier){
		switch (identifier) {
		case VM:
		case VM_NAME:
			return ImageManager.getInstance().getIcon("OpenStackInstanceIcon");
		case GUEST_OS:
			return ImageManager.getInstance().getIcon("computerIcon");
		case GUEST_HOSTNAME:
			return ImageManager.getInstance().getIcon("networkShareIcon");
		case POWER_STATE:
			return ImageManager.getInstance().getIcon("active");
		case ROOT:			
			return ImageManager.getInstance().getIcon("openStackSystemIcon");		
		case Instance_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon");
		case Image_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackImageGroupIcon");
		case Volume_GROUP:
			return ImageManager.getInstance().getIcon("OpenStackVolumeGroupIcon");
		case Region:
			return ImageManager.getInstance().getIcon("OpenStackRegionIcon");
		case Tenant:
			return ImageManager.getInstance().getIcon("OpenStackTenantIcon");
		case Projects:
			return ImageManager.getInstance().getIcon("OpenStackTenantIcon");
		case Zone:
			return ImageManager.getInstance().getIcon("OpenStackHostIcon");
		case Image:
			return ImageManager.getInstance().getIcon("OpenStackImageIcon");
		default:
			return ImageManager.getInstance().getIcon("openIcon");
		}
	}
	public static final RuleIdentifierOpenStack DEFAULT_IDENTIFIER_OPENSTACK = RuleIdentifierOpenStack.VM_NAME;
	
	/**
	 * OpenStack reuses generic VSObjType values: SERVER is a zone, DATACENTER a project, CLUSTER a
	 * region, and the folder types are the group identifiers. Tenant is never produced here.
	 */
	public static RuleIdentifierOpenStack getIdFromEntityTypeOpenStack(VSObjType entity) {
		if (entity == null)
			return DEFAULT_IDENTIFIER_OPENSTACK;
		switch (entity) {
		case VMName :
			return RuleIdentifierOpenStack.VM_NAME;
		case VM :
			return RuleIdentifierOpenStack.VM;
		case SERVER :
			return RuleIdentifierOpenStack.Zone;	
		case DATACENTER :
			return RuleIdentifierOpenStack.Projects;
		case CLUSTER :
			return RuleIdentifierOpenStack.Region;
		case VMGuestOS :
			return RuleIdentifierOpenStack.GUEST_OS;
		case VMGuestHostName :
			return RuleIdentifierOpenStack.GUEST_HOSTNAME;
		case ROOT :
			return RuleIdentifierOpenStack.ROOT;
		case VMPowerState :
			return RuleIdentifierOpenStack.POWER_STATE;
		case VMTemplate:
			return RuleIdentifierOpenStack.Image;
		case StorageRepositoryFolder :
			return RuleIdentifierOpenStack.Volume_GROUP;
		case VMFolder :
			return RuleIdentifierOpenStack.Instance_GROUP;
		case TemplateFolder:
			return RuleIdentifierOpenStack.Image_GROUP;
		default :
			return DEFAULT_IDENTIFIER_OPENSTACK;
		}
	}
	
	
	/**
	 * Tenant and Projects both give DATACENTER, which maps back only to Projects. BROWSE falls to
	 * the VMName default. A null id throws from the switch.
	 */
	public static VSObjType getEntityTypeFromIdOpenStack(RuleIdentifierOpenStack id) {
		switch(id) {
		case VM_NAME :
			return VSObjType.VMName;
		case VM :
			return VSObjType.VM;
		case GUEST_OS:
			return VSObjType.VMGuestOS;
		case GUEST_HOSTNAME:
			return VSObjType.VMGuestHostName;
		case POWER_STATE:
			return VSObjType.VMPowerState;
		case ROOT :
			return VSObjType.ROOT;
		case Volume_GROUP:
			return VSObjType.StorageRepositoryFolder;
		case Instance_GROUP :
			return VSObjType.VMFolder;
		case Image_GROUP:
			return VSObjType.TemplateFolder;
		case Region:
			return VSObjType.CLUSTER;
		case Tenant :
			return VSObjType.DATACENTER;
		case Projects :
			return VSObjType.DATACENTER;
		case Zone:
			return VSObjType.SERVER;
		case Image :
			return VSObjType.VMTemplate;
		default :
			return VSObjType.VMName;
		}
	}
}
