package telnerex.ida.idas.vmw;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

public class ContentRulesModel {

    /**
     * Used as the fallback wherever an Azure entity type or display string can't be matched. Its
     * ordinal is 0, and the index-lookup methods below also return that ordinal as their "not
     * found" index.
     */
    public static final RuleIdentifierAzure DEFAULT_IDENTIFIER_AZURE = RuleIdentifierAzure.VM_NAME;

    /**
     * Azure content-rule identifiers. Each constant carries a localized display name, and toString
     * returns it. The string-lookup methods match against these display names, so they match in
     * the current UI language, not on the constant names.
     */
    public enum RuleIdentifierAzure {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        CLOUD_SERVICES(IdasStringBank.Content_Option_Azure_Cloud_Service.getI18n()),
        RESOURCE_GROUP(IdasStringBank.Content_Option_Azure_Resource_Group.getI18n()),
        REGION(IdasStringBank.Content_Option_Azure_Region.getI18n()),
        STORAGE_ACCOUNT(IdasStringBank.Content_Option_Azure_Storage_Account.getI18n()),
        TAG_NAME(IdasStringBank.Content_Option_Azure_Tag_Name.getI18n()),
        TAG_VALUE(IdasStringBank.Content_Option_Azure_Tag_Value.getI18n());

        private final String azureIdentifierName;

        /**
         * The display name is resolved once, when the enum is initialized. A later change of the
         * string bank's locale is not picked up.
         */
        RuleIdentifierAzure(String displayName) {
            azureIdentifierName = displayName;
        }

        @Override
        public String toString() {
            return azureIdentifierName;
        }
    }

    /**
     * Chooses the tree or list icon for an Azure identifier. The vendor only matters for VM and
     * storage-account icons: VSVendor.AZURE gets the classic artwork and any other vendor gets the
     * resource-manager artwork. A null identifier throws NullPointerException, because Java
     * switches on an enum dereference it.
     */
    public static Icon getAzureIdentifierIcon(RuleIdentifierAzure ruleIdentifier, VSVendor vendor) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                // Any vendor other than AZURE, including null, falls to the resource-manager icon.
                if (vendor ==  VSVendor.AZURE){
                    retVal = ImageManager.getInstance().getIcon("AzureVMIcon");
                }else {
                    retVal = ImageManager.getInstance().getIcon("AzureRMVMIcon");
                }
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case ROOT:
                retVal = ImageManager.getInstance().getIcon("AzureIcon");
                break;
            case CLOUD_SERVICES:
                retVal = ImageManager.getInstance().getIcon("AzureCloudServicesIcon");
                break;
            case RESOURCE_GROUP:
                retVal = ImageManager.getInstance().getIcon("AzureResourceGroupsIcon");
                break;
            case REGION:
                retVal = ImageManager.getInstance().getIcon("AzureRegionIcon");
                break;
            case STORAGE_ACCOUNT:
                if (vendor ==  VSVendor.AZURE){
                    retVal = ImageManager.getInstance().getIcon("AzureStorageAccountClassicIcon");
                }else {
                    retVal = ImageManager.getInstance().getIcon("AzureStorageAccountIcon");
                }
                break;
            case TAG_NAME:
                retVal = ImageManager.getInstance().getIcon("AzureTagNameIcon");
                break;
            case TAG_VALUE:
                retVal = ImageManager.getInstance().getIcon("AzureTagValueIcon");
                break;
            // BROWSE has no case of its own, so it ends up with the generic folder icon.
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Maps a VSObjType to an Azure identifier. A null or unlisted type gives VM_NAME. The result
     * is vendor dependent, because SERVER means cloud services for classic AZURE and resource
     * group for every other vendor.
     */
    public static RuleIdentifierAzure getIdFromEntityTypeAzure(VSObjType entityType, VSVendor vendor) {
        RuleIdentifierAzure retVal = DEFAULT_IDENTIFIER_AZURE;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierAzure.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierAzure.VM;
                break;
            // One entity type stands for two identifiers. getEntityTypeFromIdAzure folds both back
            // to SERVER, and the vendor is what tells them apart on the way in.
            case SERVER:
                if (vendor ==  VSVendor.AZURE){
                    retVal = RuleIdentifierAzure.CLOUD_SERVICES;
                }else {
                    retVal = RuleIdentifierAzure.RESOURCE_GROUP;
                }
                break;
            case DATACENTER:
                retVal = RuleIdentifierAzure.REGION;
                break;
            case DATASTORE:
                retVal = RuleIdentifierAzure.STORAGE_ACCOUNT;
                break;
            case ROOT:
                retVal = RuleIdentifierAzure.ROOT;
                break;
            case VMPowerState:
                retVal = RuleIdentifierAzure.POWER_STATE;
                break;
            // Azure keeps tag values under Tag and tag names under TagCategory. The Red Hat
            // mapping below uses Tag for its TAG_NAME instead.
            case Tag:
                retVal = RuleIdentifierAzure.TAG_VALUE;
                break;
            case TagCategory:
                retVal = RuleIdentifierAzure.TAG_NAME;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Inverse of getIdFromEntityTypeAzure. BROWSE has no entity type and falls through to the
     * VMName default, so the round trip is not lossless for BROWSE. CLOUD_SERVICES and
     * RESOURCE_GROUP come back correctly only if the same vendor is passed going forward. A null
     * identifier throws.
     */
    public static VSObjType getEntityTypeFromIdAzure(RuleIdentifierAzure ruleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        switch (ruleIdentifier) {
            case VM_NAME:
                retVal = VSObjType.VMName;
                break;
            case VM:
                retVal = VSObjType.VM;
                break;
            case POWER_STATE:
                retVal = VSObjType.VMPowerState;
                break;
            case ROOT:
                retVal = VSObjType.ROOT;
                break;
            case CLOUD_SERVICES:
            case RESOURCE_GROUP:
                // cloud services and resource groups both map to entity type SERVER
                retVal = VSObjType.SERVER;
                break;
            case REGION:
                retVal = VSObjType.DATACENTER;
                break;
            case STORAGE_ACCOUNT:
                retVal = VSObjType.DATASTORE;
                break;
            case TAG_NAME:
                retVal = VSObjType.TagCategory;
                break;
            case TAG_VALUE:
                retVal = VSObjType.Tag;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * POWER_STATE is the only Azure identifier treated as a modifier. It is also the only entry
     * that the forModifierEntity arrays add.
     */
    public static boolean isEntityModifierAzure(RuleIdentifierAzure ruleIdentifier) {
        return ruleIdentifier == RuleIdentifierAzure.POWER_STATE;
    }

    /**
     * Same mapping as getIdFromEntityTypeAzure, but it returns the localized display name. Keep
     * the two switches in step, or the icon and the label for an entity type can disagree.
     */
    public static String getAzureStringForEntityType(VSObjType entityType, VSVendor vendor) {
        String retVal = DEFAULT_IDENTIFIER_AZURE.toString();
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierAzure.VM_NAME.toString();
                break;
            case VM:
                retVal = RuleIdentifierAzure.VM.toString();
                break;
            case SERVER:
                if (vendor ==  VSVendor.AZURE){
                    retVal = RuleIdentifierAzure.CLOUD_SERVICES.toString();
                }else {
                    retVal = RuleIdentifierAzure.RESOURCE_GROUP.toString();
                }
                break;
            case DATACENTER:
                retVal = RuleIdentifierAzure.REGION.toString();
                break;
            case DATASTORE:
                retVal = RuleIdentifierAzure.STORAGE_ACCOUNT.toString();
                break;
            case VMPowerState:
                retVal = RuleIdentifierAzure.POWER_STATE.toString();
                break;
            case ROOT:
                retVal = RuleIdentifierAzure.ROOT.toString();
                break;
            case Tag:
                retVal = RuleIdentifierAzure.TAG_VALUE.toString();
                break;
            case TagCategory:
                retVal=RuleIdentifierAzure.TAG_NAME.toString();
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Reverse lookup from a display name to an entity type, ignoring case. Null or an unknown name
     * gives VMName. The first enum constant whose name matches wins, so two constants with the
     * same localized text would hide the later one.
     */
    public static VSObjType getAzureEntityTypeFromString(String strRuleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        if (strRuleIdentifier != null) {
            for (RuleIdentifierAzure ruleIdObj : RuleIdentifierAzure.values()) {
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdObj.toString())) {
                    retVal = getEntityTypeFromIdAzure(ruleIdObj);
                    break;
                }
            }
        }
        return retVal;
    }

    public static Icon getAzureIconForEntityType(VSObjType entityType, VSVendor vendor) {
        return getAzureIdentifierIcon(getIdFromEntityTypeAzure(entityType, vendor), vendor);
    }

    /**
     * Goes string, then entity type, then identifier, then icon, and the vendor is applied again
     * on the way back. For example, the resource-group name with vendor AZURE maps to SERVER and
     * then to CLOUD_SERVICES, so it gets the cloud-services icon.
     */
    public static Icon getAzureIconForEntityTypeString(String strEntityType, VSVendor vendor) {
        return getAzureIdentifierIcon(getIdFromEntityTypeAzure(getAzureEntityTypeFromString(strEntityType), vendor), vendor);
    }

    /**
     * Identifiers the user may edit as free text in a rule. BROWSE counts as editable here even
     * though it has no entity type. A null identifier throws.
     */
    public static boolean isAzureIdEditable(RuleIdentifierAzure identifier) {
        boolean retVal = false;
        switch (identifier) {
            case VM_NAME:
            case POWER_STATE:
            case CLOUD_SERVICES:
            case RESOURCE_GROUP:
            case BROWSE:
                retVal = true;
                break;
            case VM:
            case ROOT:
            case REGION:
            case STORAGE_ACCOUNT:
            case TAG_NAME:
            case TAG_VALUE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * Editable with wildcards: a stricter subset of isAzureIdEditable, holding only VM_NAME and
     * RESOURCE_GROUP.
     */
    public static boolean isAzureIdWcEditable(RuleIdentifierAzure ruleIdentifier) {
        boolean retVal = false;
        switch (ruleIdentifier) {
            case VM_NAME:
            case RESOURCE_GROUP:
                retVal = true;
                break;
            case VM:
            case POWER_STATE:
            case ROOT:
            case CLOUD_SERVICES:
            case REGION:
            case STORAGE_ACCOUNT:
            case TAG_NAME:
            case TAG_VALUE:
            case BROWSE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * Identifier choices for classic Azure rules. A new array is built on every call, so callers
     * may change the result. With forModifierEntity, POWER_STATE is inserted third, which moves
     * REGION, STORAGE_ACCOUNT and BROWSE up by one index.
     */
    public static RuleIdentifierAzure[] getEditableAzureClassicIds(boolean forModifierEntity) {
        RuleIdentifierAzure[] retVal;
        if (!forModifierEntity) {
            retVal = new RuleIdentifierAzure[]{
                        RuleIdentifierAzure.VM_NAME,
                        RuleIdentifierAzure.CLOUD_SERVICES,
                        RuleIdentifierAzure.REGION,
                        RuleIdentifierAzure.STORAGE_ACCOUNT,
                        RuleIdentifierAzure.BROWSE
                    };
        }else {
            retVal = new RuleIdentifierAzure[]{
                        RuleIdentifierAzure.VM_NAME,
                        RuleIdentifierAzure.CLOUD_SERVICES,
                        RuleIdentifierAzure.POWER_STATE,
                        RuleIdentifierAzure.REGION,
                        RuleIdentifierAzure.STORAGE_ACCOUNT,
                        RuleIdentifierAzure.BROWSE
                    };
        }

        return retVal;
    }


    /**
     * Identifier choices for resource-manager Azure rules. With forModifierEntity, POWER_STATE is
     * inserted fifth, which moves TAG_NAME, TAG_VALUE and BROWSE up by one index. An index taken
     * from one mode is not valid in the other.
     */
    public static RuleIdentifierAzure[] getEditableAzureResourceIds(boolean forModifierEntity) {
        RuleIdentifierAzure[] retVal;
        if (!forModifierEntity) {
            retVal = new RuleIdentifierAzure[]{
                RuleIdentifierAzure.VM_NAME,
                RuleIdentifierAzure.RESOURCE_GROUP,
                RuleIdentifierAzure.REGION,
                RuleIdentifierAzure.STORAGE_ACCOUNT,
                RuleIdentifierAzure.TAG_NAME,
                RuleIdentifierAzure.TAG_VALUE,
                RuleIdentifierAzure.BROWSE
            };
        }else {
            retVal = new RuleIdentifierAzure[]{
                RuleIdentifierAzure.VM_NAME,
                RuleIdentifierAzure.RESOURCE_GROUP,
                RuleIdentifierAzure.REGION,
                RuleIdentifierAzure.STORAGE_ACCOUNT,
                RuleIdentifierAzure.POWER_STATE,
                RuleIdentifierAzure.TAG_NAME,
                RuleIdentifierAzure.TAG_VALUE,
                RuleIdentifierAzure.BROWSE
            };
        }

        return retVal;
    }

    /**
     * Returns the position of a display name within getEditableAzureClassicIds(forModifierEntity),
     * ignoring case, and returns 0 when it is absent or null. 0 is always VM_NAME's slot, so a
     * miss selects VM_NAME. For example, REGION gives 2 without the modifier and 3 with it.
     */
    public static int getAzureClassicEditableIndexFromSring(String strRuleIdentifier, boolean forModifierEntity) {
        int retVal = DEFAULT_IDENTIFIER_AZURE.ordinal();
        if (strRuleIdentifier != null) {
            // The array is rebuilt on each loop check and each element access. The result is the
            // same each time, since the list is fixed.
            for (int i = 0; i < getEditableAzureClassicIds(forModifierEntity).length; i++) {
                RuleIdentifierAzure ruleIdTemp = getEditableAzureClassicIds(forModifierEntity)[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Same lookup over getEditableAzureResourceIds. For example, TAG_NAME gives 4 without the
     * modifier and 5 with it. A miss gives 0, which is VM_NAME.
     */
    public static int getAzureResourceEditableIndexFromSring(String strRuleIdentifier, boolean forModifierEntity) {
        int retVal = DEFAULT_IDENTIFIER_AZURE.ordinal();
        if (strRuleIdentifier != null) {
            for (int i = 0; i < getEditableAzureResourceIds(forModifierEntity).length; i++) {
                RuleIdentifierAzure ruleIdTemp = getEditableAzureResourceIds(forModifierEntity)[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    public static final RuleIdentifierRedHat DEFAULT_IDENTIFIER_REDHAT = RuleIdentifierRedHat.VM_NAME;

    /**
     * Red Hat content-rule identifiers, with localized display names used by toString. TAG_NAME
     * takes its text from the inventory-type string, not from a content-option string.
     */
    public enum RuleIdentifierRedHat {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        HOST(IdasStringBank.Content_Option_Host.getI18n()),
        RESOURCE_POOL(IdasStringBank.Content_Option_Resource_Pool.getI18n()),
        DATA_CENTER(IdasStringBank.Content_Option_Datacenter.getI18n()),
        DATA_STORE(IdasStringBank.Content_Option_Datastore.getI18n()),
        CLUSTER(IdasStringBank.Content_Option_Cluster.getI18n()),
        DATA_STORE_CLUSTER(IdasStringBank.Content_Option_Datastore_Cluster.getI18n()),
        V_APP(IdasStringBank.Content_Option_vApp.getI18n()),
        FOLDER(IdasStringBank.Content_Option_Folder.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        TAG_NAME(IdasStringBank.Inventory_type_Rhev_Tag.getI18n());

        private final String identifierName;

        RuleIdentifierRedHat(String displayName) {
            identifierName = displayName;
        }

        @Override
        public String toString() {
            return identifierName;
        }
    }

    /**
     * Icon for a Red Hat identifier. Resource pool, datacenter, datastore, cluster, datastore
     * cluster, vApp, folder and BROWSE all share the generic folder icon. A null identifier
     * throws.
     */
    public static Icon getRedHatIdentifierIcon(RuleIdentifierRedHat ruleIdentifier) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("rhVMIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("rhHostIcon");
                break;
            case GUEST_OS:
                retVal = ImageManager.getInstance().getIcon("computerIcon");
                break;
            case GUEST_HOSTNAME:
                retVal = ImageManager.getInstance().getIcon("networkShareIcon");
                break;
            case POWER_STATE:
                retVal = ImageManager.getInstance().getIcon("active");
                break;
            case TAG_NAME:
                retVal = ImageManager.getInstance().getIcon("rhTagsIcon");
                break;
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Maps a VSObjType to a Red Hat identifier. Null or an unlisted type gives VM_NAME. SERVER
     * always means HOST here, whatever the vendor.
     */
    public static RuleIdentifierRedHat getIdFromEntityTypeRedHat(VSObjType entityType) {
        RuleIdentifierRedHat retVal = DEFAULT_IDENTIFIER_REDHAT;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierRedHat.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierRedHat.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierRedHat.HOST;
                break;
            case RES_POOL:
                retVal = RuleIdentifierRedHat.RESOURCE_POOL;
                break;
            case DATACENTER:
                retVal = RuleIdentifierRedHat.DATA_CENTER;
                break;
            case DATASTORE:
                retVal = RuleIdentifierRedHat.DATA_STORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierRedHat.CLUSTER;
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierRedHat.DATA_STORE_CLUSTER;
                break;
            case VAPP:
                retVal = RuleIdentifierRedHat.V_APP;
                break;
            case FOLDER:
                retVal = RuleIdentifierRedHat.FOLDER;
                break;
            case VMGuestOS:
                retVal = RuleIdentifierRedHat.GUEST_OS;
                break;
            case VMGuestHostName:
                retVal = RuleIdentifierRedHat.GUEST_HOSTNAME;
                break;
            case VMPowerState:
                retVal = RuleIdentifierRedHat.POWER_STATE;
                break;
            // Red Hat has a single tag level, so Tag maps to TAG_NAME. Azure's TagCategory has no
            // Red Hat counterpart and falls to VM_NAME.
            case Tag:
                retVal = RuleIdentifierRedHat.TAG_NAME;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Inverse of getIdFromEntityTypeRedHat. BROWSE returns the VMName default. A null identifier
     * throws.
     */
    public static VSObjType getEntityTypeFromIdRedHat(RuleIdentifierRedHat ruleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        switch (ruleIdentifier) {
            case VM_NAME:
                retVal = VSObjType.VMName;
                break;
            case VM:
                retVal = VSObjType.VM;
                break;
            case HOST:
                retVal = VSObjType.SERVER;
                break;
            case GUEST_OS:
                retVal = VSObjType.VMGuestOS;
                break;
            case GUEST_HOSTNAME:
                retVal = VSObjType.VMGuestHostName;
                break;
            case POWER_STATE:
                retVal = VSObjType.VMPowerState;
                break;
            case TAG_NAME:
                retVal = VSObjType.Tag;
                break;
            case RESOURCE_POOL:
                retVal = VSObjType.RES_POOL;
                break;
            case DATA_CENTER:
                retVal = VSObjType.DATACENTER;
                break;
            case DATA_STORE:
                retVal = VSObjType.DATASTORE;
                break;
            case CLUSTER:
                retVal = VSObjType.CLUSTER;
                break;
            case DATA_STORE_CLUSTER:
                retVal = VSObjType.DATASTORE_CLUSTER;
                break;
            case V_APP:
                retVal = VSObjType.VAPP;
                break;
            case FOLDER:
                retVal = VSObjType.FOLDER;
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Display-name form of getIdFromEntityTypeRedHat. Its cases have to match that method's cases.
     */
    public static String getRedHatStringForEntityType(VSObjType entityType) {
        String retVal = DEFAULT_IDENTIFIER_REDHAT.toString();
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierRedHat.VM_NAME.toString();
                break;
            case VM:
                retVal = RuleIdentifierRedHat.VM.toString();
                break;
            case SERVER:
                retVal = RuleIdentifierRedHat.HOST.toString();
                break;
            case RES_POOL:
                retVal = RuleIdentifierRedHat.RESOURCE_POOL.toString();
                break;
            case DATACENTER:
                retVal = RuleIdentifierRedHat.DATA_CENTER.toString();
                break;
            case DATASTORE:
                retVal = RuleIdentifierRedHat.DATA_STORE.toString();
                break;
            case CLUSTER:
                retVal = RuleIdentifierRedHat.CLUSTER.toString();
                break;
            case DATASTORE_CLUSTER:
                retVal = RuleIdentifierRedHat.DATA_STORE_CLUSTER.toString();
                break;
            case VAPP:
                retVal = RuleIdentifierRedHat.V_APP.toString();
                break;
            case FOLDER:
                retVal = RuleIdentifierRedHat.FOLDER.toString();
                break;
            case VMGuestOS:
                retVal = RuleIdentifierRedHat.GUEST_OS.toString();
                break;
            case VMGuestHostName:
                retVal = RuleIdentifierRedHat.GUEST_HOSTNAME.toString();
                break;
            case VMPowerState:
                retVal = RuleIdentifierRedHat.POWER_STATE.toString();
                break;
            case Tag:
                retVal = RuleIdentifierRedHat.TAG_NAME.toString();
                break;
            default:
                break;
        }
        return retVal;
    }

    /**
     * Looks up a display name, ignoring case, and returns its entity type. Null or an unknown name
     * gives VMName.
     */
    public static VSObjType getRedHatEntityTypeFromString(String strRuleIdentifier) {
        VSObjType retVal = VSObjType.VMName;
        if (strRuleIdentifier != null) {
            for (RuleIdentifierRedHat ruleIdObj : RuleIdentifierRedHat.values()) {
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdObj.toString())) {
                    retVal = getEntityTypeFromIdRedHat(ruleIdObj);
                    break;
                }
            }
        }
        return retVal;
    }

    public static Icon getRedHatIconForEntityType(VSObjType entityType) {
        return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(entityType));
    }

    public static Icon getRedHatIconForEntityTypeString(String strEntityType) {
        return getRedHatIdentifierIcon(getIdFromEntityTypeRedHat(getRedHatEntityTypeFromString(strEntityType)));
    }

    /**
     * POWER_STATE is not editable, yet getEditableRedHatIds lists it. Code that filters that list
     * through this method will drop it.
     */
    public static boolean isRedHatIdEditable(RuleIdentifierRedHat identifier) {
        boolean retVal = false;
        switch (identifier) {
            case VM_NAME:
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case TAG_NAME:
            case BROWSE:
                retVal = true;
                break;
            case VM:
            case RESOURCE_POOL:
            case DATA_CENTER:
            case DATA_STORE:
            case CLUSTER:
            case DATA_STORE_CLUSTER:
            case V_APP:
            case FOLDER:
            case POWER_STATE:
            default:
                break;
        }
        return retVal;
    }

    /**
     * Wildcard-editable identifiers: VM_NAME, GUEST_OS and GUEST_HOSTNAME. HOST and TAG_NAME can
     * be edited but take no wildcards.
     */
    public static boolean isRedHatIdWcEditable(RuleIdentifierRedHat ruleIdentifier) {
        boolean retVal = false;
        switch (ruleIdentifier) {
            case VM_NAME:
            case GUEST_OS:
            case GUEST_HOSTNAME:
                retVal = true;
                break;
            case HOST:
            case TAG_NAME:
            case VM:
            case RESOURCE_POOL:
            case DATA_CENTER:
            case DATA_STORE:
            case CLUSTER:
            case DATA_STORE_CLUSTER:
            case V_APP:
            case FOLDER:
            case POWER_STATE:
            case BROWSE:
            default:
                retVal = false;
                break;
        }
        return retVal;
    }

    /**
     * Fixed list of Red Hat identifiers offered for editing, built fresh on each call. Its order
     * defines the indices that getRedHatEditableIndexFromSring returns.
     */
    public static RuleIdentifierRedHat[] getEditableRedHatIds() {
        RuleIdentifierRedHat[] retVal = {
            RuleIdentifierRedHat.VM_NAME,
            RuleIdentifierRedHat.HOST,
            RuleIdentifierRedHat.GUEST_OS,
            RuleIdentifierRedHat.GUEST_HOSTNAME,
            RuleIdentifierRedHat.POWER_STATE,
            RuleIdentifierRedHat.TAG_NAME,
            RuleIdentifierRedHat.BROWSE
        };
        return retVal;
    }

    /**
     * Position of a display name in getEditableRedHatIds, ignoring case, with 0 (VM_NAME) when it
     * is not found. For example, GUEST_OS gives 2 and BROWSE gives 6.
     */
    public static int getRedHatEditableIndexFromSring(String strRuleIdentifier) {
        int retVal = DEFAULT_IDENTIFIER_REDHAT.ordinal();
        if (strRuleIdentifier != null) {
            for (int i = 0; i < getEditableRedHatIds().length; i++) {
                RuleIdentifierRedHat ruleIdTemp = getEditableRedHatIds()[i];
                if (strRuleIdentifier.equalsIgnoreCase(ruleIdTemp.toString())) {
                    retVal = i;
                    break;
                }
            }
        }
        return retVal;
    }

    public static final RuleIdentifierOracleVm DEFAULT_IDENTIFIER_ORACLEVM = RuleIdentifierOracleVm.VM_NAME;

    /**
     * Oracle VM content-rule identifiers. The datastore, host and cluster entries use
     * Oracle-specific display strings, so they do not match the Red Hat names with the same
     * constant names.
     */
    public enum RuleIdentifierOracleVm {

        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        DATA_STORE(IdasStringBank.Content_Option_OracleVM_Datastore.getI18n()),
        HOST(IdasStringBank.Content_Option_OracleVM_Host.getI18n()),
        CLUSTER(IdasStringBank.Content_Option_OracleVM_Cluster.getI18n()),
        CLUSTER_FOLDER(IdasStringBank.Content_Option_OracleVM_Cluster_Folder.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        VM_FOLDER(IdasStringBank.Content_Option_Virtual_Machine_Folder.getI18n()),
        SERVER_FOLDER(IdasStringBank.Content_Option_Server_Folder.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());

        private final String identifierName;

        RuleIdentifierOracleVm(String displayName) {
            identifierName = displayName;
        }
        @Override
        public String toString() {
            return identifierName;
        }

    }

    /**
     * Icon for an Oracle VM identifier. Every constant has its own case here, so the default
     * branch is reached only by a constant added later. A null identifier throws.
     */
    public static Icon getOracleVmIdentifierIcon(RuleIdentifierOracleVm ruleIdentifier) {
        Icon retVal = null;
        switch (ruleIdentifier) {
            case VM_NAME:
            case VM:
                retVal = ImageManager.getInstance().getIcon("ovmVmIcon");
                break;
            case DATA_STORE:
                retVal = ImageManager.getInstance().getIcon("ovmRepoIcon");
                break;
            case HOST:
                retVal = ImageManager.getInstance().getIcon("ovmServerIcon");
                break;
            case CLUSTER:
                retVal = ImageManager.getInstance().getIcon("ovmServerPoolIcon");
                break;
            case SERVER_FOLDER:
                retVal= ImageManager.getInstance().getIcon("ovmUnassignedServersIcon");
                break;
            case ROOT:
                retVal= ImageManager.getInstance().getIcon("ovmRootIcon");
                break;
            case CLUSTER_FOLDER:
                retVal = ImageManager.getInstance().getIcon("ovmServerPoolsIcon");
                break;
            case VM_FOLDER:
                retVal = ImageManager.getInstance().getIcon("ovmUnassignedVmsIcon");
                break;
            default:
                retVal = ImageManager.getInstance().getIcon("openIcon");
                break;
        }
        return retVal;
    }

    /**
     * Maps a VSObjType to an Oracle VM identifier. Null or an unlisted type gives VM_NAME. The
     * three folder types each have their own VSObjType: VMFolder, ClusterFolder and ServerFolder.
     */
    public static RuleIdentifierOracleVm getIdFromEntityTypeOracleVm(VSObjType entityType) {
        RuleIdentifierOracleVm retVal = DEFAULT_IDENTIFIER_ORACLEVM;
        if (entityType == null) {
            return retVal;
        }
        switch (entityType) {
            case VMName:
                retVal = RuleIdentifierOracleVm.VM_NAME;
                break;
            case VM:
                retVal = RuleIdentifierOracleVm.VM;
                break;
            case SERVER:
                retVal = RuleIdentifierOracleVm.HOST;
                break;
            case DATASTORE:
                retVal = RuleIdentifierOracleVm.DATA_STORE;
                break;
            case CLUSTER:
                retVal = RuleIdentifierOracleVm.CLUSTER;
                break;
            case ROOT:
                retVal = RuleIdentifierOracleVm.ROOT;
                break;
            case VMFolder:
                retVal = RuleIdentifierOracleVm.VM_FOLDER;
                break;
            case ClusterFolder:
                retVal=RuleIdentifierOracleVm.CLUSTER_FOLDER;
                break;
            case ServerFolder:
                retVal=RuleIdentifierOracleVm.SERVER_FOLDER;
                break;
            default:
                break;
        }
        return retVal;
    }

}
