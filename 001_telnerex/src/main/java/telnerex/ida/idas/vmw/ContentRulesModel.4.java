package telnerex.ida.idas.vmw;

import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

public class ContentRulesModel {

	/*-------------------------OpenStack Start-------------------------*/
	
	public final static RuleIdentifierOpenStack DEFAULT_IDENTIFIER_OPENSTACK = RuleIdentifierOpenStack.VM_NAME;

	/**
	 * Checks if is entity modifier openstack.
	 *
	 * @param id the id
	 * @return true, if is entity modifier Openstsack
	 */
	public static boolean isEntityModifierOpenStack(RuleIdentifierOpenStack id) {
		// Power state is treated as a modifier of the selected entities rather than an entity type
		// of its own.
		return id == RuleIdentifierOpenStack.POWER_STATE;
	}

	/**
	 * Gets the string for entity type openstack.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type openstack
	 */
	public static String getOpenStackStringForEntityType(VSObjType entityType) {
		// A null or unmapped entity type yields the display text of VM_NAME. Every VSObjType that
		// the switch does not name falls through to this value.
		String retVal = DEFAULT_IDENTIFIER_OPENSTACK.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierOpenStack.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierOpenStack.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierOpenStack.Zone.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierOpenStack.Projects.toString();
			break;
		case CLUSTER:
			retVal = RuleIdentifierOpenStack.Region.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierOpenStack.GUEST_OS.toString();
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierOpenStack.GUEST_HOSTNAME.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierOpenStack.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierOpenStack.POWER_STATE.toString();
			break;
		case VMTemplate:
			retVal = RuleIdentifierOpenStack.Image.toString();
			break;
		case StorageRepositoryFolder:
			retVal = RuleIdentifierOpenStack.Volume_GROUP.toString();
			break;
		case VMFolder:
			retVal = RuleIdentifierOpenStack.Instance_GROUP.toString();
			break;
		case TemplateFolder: 
			retVal = RuleIdentifierOpenStack.Image_GROUP.toString();
			break;
		default:
			break;
		}
		return retVal;
	}
	
	/**
	 * Gets the entity type Openstack from id string.
	 *
	 * @param idStr the id string
	 * @return the entity type
	 */
	public static VSObjType getOpenStackEntityTypeFromString(String idStr) {
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierOpenStack idName : RuleIdentifierOpenStack.values()) {
				// Matching is against the localized display text, ignoring case, so stored strings
				// only resolve in the locale that produced them. The first enum constant whose
				// text matches wins. No match, or null input, yields VMName.
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdOpenStack(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type openstack.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type Openstack
	 */
	public static Icon getOpenStackIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierOpenStack contentRuleId = getIdFromEntityTypeOpenStack(selectedEntity);
		return getOpenStackIdentifierIcon(contentRuleId);
	}

	/**
	 * Gets the icon for entity type openstack string.
	 *
	 * @param idStr the id string
	 * @return the icon for entity type openstack string
	 */
	public static Icon getOpenStackIconForEntityTypeString(String idStr) {
		// A string that matches nothing, or null, becomes VMName and so gets the VM_NAME icon.
		VSObjType selectedEntity = getOpenStackEntityTypeFromString(idStr);
		RuleIdentifierOpenStack contentRuleId = getIdFromEntityTypeOpenStack(selectedEntity);
		return getOpenStackIdentifierIcon(contentRuleId);

	}

	/**
	 * Checks if is openStack id editable.
	 *
	 * @param id the id
	 * @return true, if is openStack id editable
	 */
	public static boolean isOpenStackIdEditable(RuleIdentifierOpenStack id) {
		boolean retVal = false;
		// A null id throws NullPointerException, because switching on a null enum does so.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case POWER_STATE:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isOpenStackIdWcEditable(RuleIdentifierOpenStack id) {
		boolean retVal = false;
		// A null id throws NullPointerException when the switch runs. Only VM_NAME, GUEST_OS and
		// GUEST_HOSTNAME accept wildcards.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the editable OpenStack Ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierOpenStack[] getEditableOpenStackIds(boolean isPowerStateNeeded) {
		if(isPowerStateNeeded == false) {
			return new RuleIdentifierOpenStack[] { RuleIdentifierOpenStack.VM_NAME, RuleIdentifierOpenStack.BROWSE };
		} 
		return new RuleIdentifierOpenStack[] { RuleIdentifierOpenStack.VM_NAME,RuleIdentifierOpenStack.POWER_STATE, RuleIdentifierOpenStack.BROWSE };
	}

	/**
	 * Gets the editable OpenStack index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getOpenStackEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		if (idStr != null) {
			// A new array is built on every check and every index, about two allocations per step.
			// The returned index refers to the array for the same isPowerStateNeeded value, so
			// callers must index the same list. For example, POWER_STATE is 1 with the flag set
			// and is not found without it.
			for (int i = 0; i < getEditableOpenStackIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableOpenStackIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		// The fallback is an enum ordinal, not an array position. It equals 0 only because VM_NAME
		// is the first constant, which is also index 0 of both editable arrays. Reordering the
		// enum, or the arrays, would make a miss select a different entry.
		return DEFAULT_IDENTIFIER_OPENSTACK.ordinal();
	}
	/*-------------------------OpenStack End-------------------------*/
	
	/*-------------------------FusionCompute Start-------------------------*/
	
	public final static RuleIdentifierFusionCompute DEFAULT_IDENTIFIER_FUSIONCOMPUTE = RuleIdentifierFusionCompute.VM_NAME;

	/**
	 * Display names come from the string bank when the enum class is initialized, so they reflect
	 * the locale that is active at that time.
	 */
	public enum RuleIdentifierFusionCompute {
		
		VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
		VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
		STORAGE_POOL(IdasStringBank.Content_Option_fusionCompute_Storage_pool.getI18n()),
		CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
		HOST(IdasStringBank.Content_Option_Host.getI18n()),
		FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
		SITE(IdasStringBank.Content_Option_fusionCompute_site.getI18n()),
		DATASTORE(IdasStringBank.Content_Option_Datastore.getI18n()),
		TEMPLATE(IdasStringBank.Content_Option_Template.getI18n());

		private final String fusionComputeIdentifierName;

		/**
		 * instantiates a new content rule identifier fusionCompute. ContentRuleIdentifier.
		 *
		 * @param identifierName the identifier name
		 */
		private RuleIdentifierFusionCompute(String identifierName) {
			this.fusionComputeIdentifierName = identifierName;
		}

		/**
		 * Override toString
		 *
		 * @return String
		 */
		public String toString() {
			return this.fusionComputeIdentifierName;
		}
	}
	
	/**
     * Gets the content rule identifier icon fusion compute.
     *
     * @param id the id
     * @return the content rule identifier icon
     */
    public static Icon getFusionComputeIdentifierIcon(RuleIdentifierFusionCompute id) {
        Icon retVal = null;
        // A null id throws NullPointerException at the switch. ROOT deliberately shares the
        // cluster icon. BROWSE reaches the default "openIcon".
        switch (id) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("fusionComputeVMIcon");
                break;
            case GUEST_OS:
                retVal = ImageManager.getInstance().getIcon("computerIcon");
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case ROOT:
                retVal = ImageManager.getInstance().getIcon("fusionComputeClusterIcon");
                break;
            case STORAGE_POOL:
                retVal = ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon");
                break;
            case CLUSTER:
                retVal = ImageManager.getInstance().getIcon("fusionComputeClusterIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("fusionComputeHostIcon");
                break;
            case FOLDER:
                retVal = ImageManager.getInstance().getIcon("fusionComputeFolderIcon");
                break;
            case SITE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeSiteIcon");
                break;
            case DATASTORE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeDataStoreIcon");
                break;
            case TEMPLATE:
                retVal = ImageManager.getInstance().getIcon("fusionComputeTemplateIcon");
                break;
           
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Gets the id from entity type fusion compute.
     *
     * @param entityType the entity type
     * @return the id from entity type fusionCompute
     */
    public static RuleIdentifierFusionCompute getIdFromEntityTypeFusionCompute(VSObjType entityType) {

        // Null and unmapped types return VM_NAME. This table must stay the inverse of
        // getEntityTypeFromIdFusionCompute, or a type will not survive a round trip. BROWSE has no
        // VSObjType here.
        RuleIdentifierFusionCompute retVal = DEFAULT_IDENTIFIER_FUSIONCOMPUTE;

        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierFusionCompute.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierFusionCompute.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierFusionCompute.HOST;
                break;
            case DATACENTER:
                retVal = RuleIdentifierFusionCompute.SITE;
                break;
            case DATASTORE:
                retVal = RuleIdentifierFusionCompute.DATASTORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierFusionCompute.CLUSTER;
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierFusionCompute.STORAGE_POOL;
                break;
            case VMGuestOS:
                retVal = RuleIdentifierFusionCompute.GUEST_OS;
                break;
            case ROOT:
                retVal = RuleIdentifierFusionCompute.ROOT;
                break;
            case VMPowerState:
                retVal = RuleIdentifierFusionCompute.POWER_STATE;
                break;
            case VMTemplate:
                retVal = RuleIdentifierFusionCompute.TEMPLATE;
                break;
            case VMFolder:
                retVal = RuleIdentifierFusionCompute.FOLDER;
                break;
            default:
                break;
        }
        return retVal;

    }

	/**
	 * Gets the entity type from id fusionCompute.
	 *
	 * @param id the id
	 * @return the entity type from id fusionCompute
	 */
	public static VSObjType getEntityTypeFromIdFusionCompute(RuleIdentifierFusionCompute id) {
		// Constants without a case, such as BROWSE, map to VMName. A round trip through
		// getIdFromEntityTypeFusionCompute then returns VM_NAME rather than the original constant.
		VSObjType retVal = VSObjType.VMName;
		switch (id) {
		case VM_NAME:
			retVal = VSObjType.VMName;
			break;
		case VM:
			retVal = VSObjType.VM;
			break;
		case GUEST_OS:
			retVal = VSObjType.VMGuestOS;
			break;
		case POWER_STATE:
			retVal = VSObjType.VMPowerState;
			break;
		case ROOT:
			retVal = VSObjType.ROOT;
			break;
		case STORAGE_POOL:
			retVal = VSObjType.DATASTORE_CLUSTER;
			break;
		case CLUSTER:
			retVal = VSObjType.CLUSTER;
			break;
		case HOST:
			retVal = VSObjType.SERVER;
			break;
		case FOLDER:
			retVal = VSObjType.VMFolder;
			break;
		case SITE:
			retVal = VSObjType.DATACENTER;
			break;
		case DATASTORE:
			retVal = VSObjType.DATASTORE;
			break;
		case TEMPLATE:
			retVal = VSObjType.VMTemplate;
			break;
			
		default:
			break;
		}
		return retVal;

	}

	/**
	 * Checks if is entity modifier fusionCompute.
	 *
	 * @param id the id
	 * @return true, if is entity modifier
	 */
	public static boolean isEntityModifierFusionCompute(RuleIdentifierFusionCompute id) {
		// Only POWER_STATE counts as a modifier for this platform.
		return id == RuleIdentifierFusionCompute.POWER_STATE;
	}

	/**
	 * Gets the string for entity type fusionCompute.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type fusionCompute
	 */
	public static String getFusionComputeStringForEntityType(VSObjType entityType) {
		// Null, and every type missing from the switch, gives the VM_NAME display text.
		// DATASTORE_CLUSTER maps to STORAGE_POOL, which keeps this method consistent with
		// getIdFromEntityTypeFusionCompute.
		String retVal = DEFAULT_IDENTIFIER_FUSIONCOMPUTE.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierFusionCompute.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierFusionCompute.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierFusionCompute.HOST.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierFusionCompute.SITE.toString();
			break;
		case DATASTORE:
			retVal = RuleIdentifierFusionCompute.DATASTORE.toString();
			break;
		case CLUSTER:
			retVal = RuleIdentifierFusionCompute.CLUSTER.toString();
			break;
		case DATASTORE_CLUSTER:
			retVal = RuleIdentifierFusionCompute.STORAGE_POOL.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierFusionCompute.GUEST_OS.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierFusionCompute.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierFusionCompute.POWER_STATE.toString();
			break;
		case VMTemplate:
			retVal = RuleIdentifierFusionCompute.TEMPLATE.toString();
			break;
		case VMFolder:
			retVal = RuleIdentifierFusionCompute.FOLDER.toString();
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the entity type fusionCompute from string.
	 *
	 * @param idStr the id string
	 * @return the entity type fusionCompute from string
	 */
	public static VSObjType getFusionComputeTypeFromString(String idStr) {
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierFusionCompute idName : RuleIdentifierFusionCompute.values()) {
				// The string is matched against localized display text, ignoring case. The first
				// matching constant in declaration order wins. When nothing matches, or the input
				// is null, the result stays VMName.
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdFusionCompute(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type fusionCompute.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type fusionCompute
	 */
	public static Icon getFusionComputeIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierFusionCompute contentRuleId = getIdFromEntityTypeFusionCompute(selectedEntity);
		return getFusionComputeIdentifierIcon(contentRuleId);
	}

	/**
	 * Checks if is editable fusionCompute.
	 *
	 * @param id the id
	 * @return true, if is editable
	 */
	public static boolean isFusionComputeIdEditable(RuleIdentifierFusionCompute id) {
		boolean retVal = false;
		// A null id makes the switch throw NullPointerException.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case POWER_STATE:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		case STORAGE_POOL:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case DATASTORE:
			retVal = true;
			break;
		case TEMPLATE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isFusionComputeIdWcEditable(RuleIdentifierFusionCompute id) {
		boolean retVal = false;
		// A null id makes the switch throw NullPointerException. The wildcard set is a subset of
		// the editable set, with POWER_STATE, BROWSE and STORAGE_POOL excluded.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case DATASTORE:
			retVal = true;
			break;
		case TEMPLATE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the editable fusionCompute ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierFusionCompute[] getEditableFusionComputeIds(boolean isPowerStateNeeded) {
		if(isPowerStateNeeded == false) {
			// Without the flag, only three entries are offered. Note that GUEST_OS lands at index
			// 1, which differs from its position in the other list.
			return new RuleIdentifierFusionCompute[] { RuleIdentifierFusionCompute.VM_NAME, RuleIdentifierFusionCompute.GUEST_OS,
					RuleIdentifierFusionCompute.BROWSE};
		} 
		return new RuleIdentifierFusionCompute[] { RuleIdentifierFusionCompute.VM_NAME,RuleIdentifierFusionCompute.TEMPLATE,RuleIdentifierFusionCompute.HOST,RuleIdentifierFusionCompute.DATASTORE, RuleIdentifierFusionCompute.GUEST_OS,RuleIdentifierFusionCompute.POWER_STATE,
				RuleIdentifierFusionCompute.BROWSE };
	}

	/**
	 * Gets the editable fusionCompute index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getFusionComputeEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		if (idStr != null) {
			// The index is into the array chosen by isPowerStateNeeded, and the two arrays differ
			// in length and order. For example, GUEST_OS is 1 without the flag and 4 with it. A
			// caller must use the same flag when reading the index back.
			for (int i = 0; i < getEditableFusionComputeIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableFusionComputeIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		// The fallback is the ordinal of VM_NAME, which is 0 because it is the first constant. It
		// lines up with index 0 of both editable arrays only while VM_NAME stays first in the enum
		// and in the arrays.
		return DEFAULT_IDENTIFIER_FUSIONCOMPUTE.ordinal();
	}
	/*-------------------------FusionCompute End-------------------------*/
	
	/*-------------------------Amazon Start-------------------------*/
	
	public final static RuleIdentifierAmazon DEFAULT_IDENTIFIER_AMAZON = RuleIdentifierAmazon.VM_NAME;
	
	/**
	 * The toString values are localized and are used for both display and parsing. Two constants
	 * sharing text would make the parsing methods return the earlier one.
	 */
	public enum RuleIdentifierAmazon {

		VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
		VM(IdasStringBank.Content_Option_Instance.getI18n()),
		HOST(IdasStringBank.Content_Option_Zone.getI18n()),
		DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
		GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
		ROOT(IdasStringBank.Content_Option_Root.getI18n()),
		GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
		BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
		POWER_STATE_AMAZON(IdasStringBank.Content_option_Power_State_Amazon.getI18n()),
		TAG_CATEGORY_NAME(IdasStringBank.Content_Option_Tag_Category_Amazon.getI18n()),
		TAG_NAME(IdasStringBank.Content_Option_Tag_Amazon.getI18n()),
		INSTANCE_TYPE(IdasStringBank.Content_Option_InstanceType_Amazon.getI18n());

		private final String amazonIdentifierName;

		/**
		 * instantiates a new content rule identifier amazon.
		 *
		 * @param identifierName the identifier name
		 */
		private RuleIdentifierAmazon(String identifierName) {
			this.amazonIdentifierName = identifierName;
		}

		/**
		 * Override toString
		 *
		 * @return String
		 */
		public String toString() {
			return this.amazonIdentifierName;
		}
	}

	/**
	 * Gets the content rule identifier icon amazon.
	 *
	 * @param id the id
	 * @return the content rule identifier icon amazon
	 */
	public static Icon getAmazonIdentifierIcon(RuleIdentifierAmazon id) {
		Icon retVal = null;
		// A null id throws NullPointerException. BROWSE is the only constant that falls to the
		// default "openIcon".
		switch (id) {
		case VM_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceIcon");
			break;
		case VM:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceIcon");
			break;
		case HOST:
			retVal = ImageManager.getInstance().getIcon("AmazonZoneIcon");
			break;
		case DATA_CENTER:
			retVal = ImageManager.getInstance().getIcon("AmazonRegionIcon");
			break;
		case GUEST_OS:
			retVal = ImageManager.getInstance().getIcon("computerIcon");
			break;
		case GUEST_HOSTNAME:
			retVal = ImageManager.getInstance().getIcon("networkShareIcon");
			break;
		case POWER_STATE_AMAZON:
			retVal = ImageManager.getInstance().getIcon("active");
			break;
		case ROOT:
			retVal = ImageManager.getInstance().getIcon("AmazonEC2Icon");
			break;
		case TAG_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonTagValueIcon");
			break;
		case TAG_CATEGORY_NAME:
			retVal = ImageManager.getInstance().getIcon("AmazonTagKeyIcon");
			break;

		case INSTANCE_TYPE:
			retVal = ImageManager.getInstance().getIcon("AmazonInstanceType");
			break;

		default:
			retVal = ImageManager.getInstance().getIcon("openIcon");
			break;
		}
		return retVal;
	}

	/**
	 * Gets the id from entity type amazon.
	 *
	 * @param entityType the entity type
	 * @return the id from entity type amazon
	 */
	public static RuleIdentifierAmazon getIdFromEntityTypeAmazon(VSObjType entityType) {

		// Null and unlisted types fall back to VM_NAME. The mapping is kept as the inverse of
		// getEntityTypeFromIdAmazon, and BROWSE has no entry in either direction.
		RuleIdentifierAmazon retVal = DEFAULT_IDENTIFIER_AMAZON;

		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierAmazon.VM_NAME;
			break;
		case VM:
			retVal = RuleIdentifierAmazon.VM;
			break;
		case SERVER:
			retVal = RuleIdentifierAmazon.HOST;
			break;
		case DATACENTER:
			retVal = RuleIdentifierAmazon.DATA_CENTER;
			break;
		case VMGuestOS:
			retVal = RuleIdentifierAmazon.GUEST_OS;
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierAmazon.GUEST_HOSTNAME;
			break;
		case ROOT:
			retVal = RuleIdentifierAmazon.ROOT;
			break;
		case VMPowerState:
			retVal = RuleIdentifierAmazon.POWER_STATE_AMAZON;
			break;
		case Tag:
			retVal = RuleIdentifierAmazon.TAG_NAME;
			break;
		case TagCategory:
			retVal = RuleIdentifierAmazon.TAG_CATEGORY_NAME;
			break;
		case InstanceSize:
			retVal = RuleIdentifierAmazon.INSTANCE_TYPE;
			break;

		default:
			break;
		}
		return retVal;

	}

	/**
	 * Gets the entity type from id amazon.
	 *
	 * @param id the id
	 * @return the entity type from id amazon
	 */
	public static VSObjType getEntityTypeFromIdAmazon(RuleIdentifierAmazon id) {
		// BROWSE is not listed, so it falls to VMName. Converting it back through
		// getIdFromEntityTypeAmazon therefore gives VM_NAME, not BROWSE.
		VSObjType retVal = VSObjType.VMName;
		switch (id) {
		case VM_NAME:
			retVal = VSObjType.VMName;
			break;
		case VM:
			retVal = VSObjType.VM;
			break;
		case HOST:
			retVal = VSObjType.SERVER;
			break;
		case DATA_CENTER:
			retVal = VSObjType.DATACENTER;
			break;
		case GUEST_OS:
			retVal = VSObjType.VMGuestOS;
			break;
		case GUEST_HOSTNAME:
			retVal = VSObjType.VMGuestHostName;
			break;
		case POWER_STATE_AMAZON:
			retVal = VSObjType.VMPowerState;
			break;
		case ROOT:
			retVal = VSObjType.ROOT;
			break;
		case TAG_NAME:
			retVal = VSObjType.Tag;
			break;
		case TAG_CATEGORY_NAME:
			retVal = VSObjType.TagCategory;
			break;
		case INSTANCE_TYPE:
			retVal = VSObjType.InstanceSize;
			break;
		default:
			break;
		}
		return retVal;

	}

	/**
	 * Checks if is entity modifier amazon.
	 *
	 * @param id the id
	 * @return true, if is entity modifier amazon
	 */
	public static boolean isEntityModifierAmazon(RuleIdentifierAmazon id) {
		// Only POWER_STATE_AMAZON counts as a modifier.
		return id == RuleIdentifierAmazon.POWER_STATE_AMAZON;
	}

	/**
	 * Gets the string for entity type amazon.
	 *
	 * @param entityType the entity type
	 * @return the string for entity type amazon
	 */
	public static String getAmazonStringForEntityType(VSObjType entityType) {
		// Null and every unlisted type fall back to the VM_NAME display text. The cases mirror
		// getIdFromEntityTypeAmazon, so a type added there needs adding here too.
		String retVal = DEFAULT_IDENTIFIER_AMAZON.toString();
		if (entityType == null) {
			return retVal;
		}
		switch (entityType) {
		case VMName:
			retVal = RuleIdentifierAmazon.VM_NAME.toString();
			break;
		case VM:
			retVal = RuleIdentifierAmazon.VM.toString();
			break;
		case SERVER:
			retVal = RuleIdentifierAmazon.HOST.toString();
			break;
		case DATACENTER:
			retVal = RuleIdentifierAmazon.DATA_CENTER.toString();
			break;
		case VMGuestOS:
			retVal = RuleIdentifierAmazon.GUEST_OS.toString();
			break;
		case VMGuestHostName:
			retVal = RuleIdentifierAmazon.GUEST_HOSTNAME.toString();
			break;
		case ROOT:
			retVal = RuleIdentifierAmazon.ROOT.toString();
			break;
		case VMPowerState:
			retVal = RuleIdentifierAmazon.POWER_STATE_AMAZON.toString();
			break;
		case Tag:
			retVal = RuleIdentifierAmazon.TAG_NAME.toString();
			break;
		case TagCategory:
			retVal = RuleIdentifierAmazon.TAG_CATEGORY_NAME.toString();
			break;
		case InstanceSize:
			retVal = RuleIdentifierAmazon.INSTANCE_TYPE.toString();
			break;

		default:
			break;
		}
		return retVal;
	}

	/**
	 * Gets the entity type amazon from string.
	 *
	 * @param idStr the id string
	 * @return the entity type
	 */
	public static VSObjType getAmazonEntityTypeFromString(String idStr) {
		VSObjType retVal = VSObjType.VMName;

		if (idStr != null) {
			for (RuleIdentifierAmazon idName : RuleIdentifierAmazon.values()) {
				// The match uses the localized display name, ignoring case. The first hit in
				// declaration order is taken. Null or unknown text leaves the default VMName.
				if (idStr.equalsIgnoreCase(idName.toString())) {
					retVal = getEntityTypeFromIdAmazon(idName);
					break;
				}
			}
		}
		return retVal;

	}

	/**
	 * Gets the icon for entity type amazon.
	 *
	 * @param selectedEntity the selected entity
	 * @return the icon for entity type amazon
	 */
	public static Icon getAmazonIconForEntityType(VSObjType selectedEntity) {
		RuleIdentifierAmazon contentRuleId = getIdFromEntityTypeAmazon(selectedEntity);
		return getAmazonIdentifierIcon(contentRuleId);
	}

	/**
	 * Gets the icon for entity type amazon string.
	 *
	 * @param idStr the id string
	 * @return the icon for entity type amazon string
	 */
	public static Icon getAmazonIconForEntityTypeString(String idStr) {
		// Unknown or null text resolves to VMName, which shows the instance icon.
		VSObjType selectedEntity = getAmazonEntityTypeFromString(idStr);
		RuleIdentifierAmazon contentRuleId = getIdFromEntityTypeAmazon(selectedEntity);
		return getAmazonIdentifierIcon(contentRuleId);

	}

	/**
	 * Checks if is amazon id editable.
	 *
	 * @param id the id
	 * @return true, if is amazon id editable
	 */
	public static boolean isAmazonIdEditable(RuleIdentifierAmazon id) {
		boolean retVal = false;
		// A null id throws NullPointerException at the switch.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		case POWER_STATE_AMAZON:
			retVal = true;
			break;
		case BROWSE:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}

	/**
	 * Checks if entityType is a wildcard editable.
	 *
	 * @param id the id
	 * @return true, if is content rule id wc editable
	 */
	public static boolean isAmazonIdWcEditable(RuleIdentifierAmazon id) {
		boolean retVal = false;
		// A null id throws NullPointerException. The ids accepted here are a subset of
		// isAmazonIdEditable, without POWER_STATE_AMAZON and BROWSE.
		switch (id) {
		case VM_NAME:
			retVal = true;
			break;
		case HOST:
			retVal = true;
			break;
		case GUEST_OS:
			retVal = true;
			break;
		case GUEST_HOSTNAME:
			retVal = true;
			break;
		default:
			break;
		}
		return retVal;
	}


	/**
	 * Gets the editable amazon ids.
	 *
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable ids
	 */
	public static RuleIdentifierAmazon[] getEditableAmazonIds(boolean isPowerStateNeeded) {
		if(isPowerStateNeeded == false) {
			// Without the power-state flag, the tag key and tag value entries are added after
			// BROWSE. With the flag, those tag entries are absent from the returned list.
			return new RuleIdentifierAmazon[] { RuleIdentifierAmazon.VM_NAME, RuleIdentifierAmazon.DATA_CENTER,
					RuleIdentifierAmazon.HOST, RuleIdentifierAmazon.GUEST_OS, RuleIdentifierAmazon.GUEST_HOSTNAME, RuleIdentifierAmazon.INSTANCE_TYPE,
					RuleIdentifierAmazon.BROWSE, RuleIdentifierAmazon.TAG_CATEGORY_NAME, RuleIdentifierAmazon.TAG_NAME };
		} 
		return new RuleIdentifierAmazon[] { RuleIdentifierAmazon.VM_NAME, RuleIdentifierAmazon.DATA_CENTER,
				RuleIdentifierAmazon.HOST, RuleIdentifierAmazon.GUEST_OS, RuleIdentifierAmazon.GUEST_HOSTNAME, RuleIdentifierAmazon.POWER_STATE_AMAZON, RuleIdentifierAmazon.INSTANCE_TYPE,
				RuleIdentifierAmazon.BROWSE };
	}

	/**
	 * Gets the editable amazon index from string.
	 *
	 * @param idStr the id string
	 * @param isPowerStateNeeded whether the power state identifier is included
	 * @return the editable index
	 */
	public static int getAmazonEditableIndexFromSring(String idStr, boolean isPowerStateNeeded) {

		if (idStr != null) {
			// The index depends on the flag. With the flag set, POWER_STATE_AMAZON sits at 5 and
			// INSTANCE_TYPE moves to 6. Without the flag, INSTANCE_TYPE is 5, and the tag entries
			// follow at 7 and 8. A caller must look up the result in the list built with the same
			// flag.
			for (int i = 0; i < getEditableAmazonIds(isPowerStateNeeded).length; i++) {
				if (idStr.equalsIgnoreCase(getEditableAmazonIds(isPowerStateNeeded)[i].toString())) {
					return i;
				}
			}
		}
		// The fallback is the ordinal of VM_NAME, which is 0. It points at the first slot of
		// either editable array only while VM_NAME stays first in the enum and in both arrays.
		return DEFAULT_IDENTIFIER_AMAZON.ordinal();
	}
	
	/*-------------------------Amazon End-------------------------*/
}
