package telnerex.ida.idas.vmw;

import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

public class ContentRulesModel {

    public static final RuleIdentifier DEFAULT_IDENTIFIER = RuleIdentifier.VM_NAME;

    public static final RuleIdentifierOracleVm DEFAULT_IDENTIFIER_ORACLEVM = RuleIdentifierOracleVm.VM_NAME;

    /**
     * Ids without a case in the switch, such as BROWSE if that constant exists, keep the VMName
     * value set before the switch. A null id makes the switch throw NullPointerException.
     */
    public static VSObjType getEntityTypeFromIdOracleVm(RuleIdentifierOracleVm id){
        VSObjType type = VSObjType.VMName;

        switch (id) {
            case VM_NAME:
                type = VSObjType.VMName;
                break;
            case VM:
                type = VSObjType.VM;
                break;
            case HOST:
                type = VSObjType.SERVER;
                break;
            case DATA_STORE:
                type = VSObjType.DATASTORE;
                break;
            case CLUSTER:
                type = VSObjType.CLUSTER;
                break;
            case CLUSTER_FOLDER:
                type = VSObjType.ClusterFolder;
                break;
            case SERVER_FOLDER:
                type = VSObjType.ServerFolder;
                break;
            case VM_FOLDER:
                type = VSObjType.VMFolder;
                break;
            case ROOT:
                type = VSObjType.ROOT;
                break;
        }
        return type;
    }

    /**
     * This delegates to getIdFromEntityTypeOracleVm for the reverse lookup, so the resulting
     * display string depends on how that mapping handles types without an Oracle VM equivalent.
     */
    public static String getOracleVmStringForEntityType(VSObjType entityType) {
        return getIdFromEntityTypeOracleVm(entityType).toString();
    }

    /**
     * Each constant's toString returns the localized label captured when the enum is initialized.
     * The string lookups match on that label, so it is the value stored and compared, not the
     * constant name.
     */
    public static enum RuleIdentifierOracleCloud {

        INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()), INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()),  
        USER(IdasStringBank.Content_Option_User.getI18n()), BROWSE(IdasStringBank.Content_Type_Browse.getI18n()), ROOT(IdasStringBank.Content_Option_Root.getI18n());

        private final String identifierName;

        private RuleIdentifierOracleCloud(String identifierName) {
            this.identifierName = identifierName;
        }

        @Override
        public String toString() {
            return this.identifierName;
        }
    }

    /**
     * Matching is case-insensitive against the localized display text, so the input must be in the
     * current UI language. A null or unmatched string gives VMName.
     */
    public static VSObjType getOracleVmEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifierOracleVm identifier : RuleIdentifierOracleVm.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getEntityTypeFromIdOracleVm(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    /**
     * A fresh array is built on every call, so callers may modify it. Positions in this array are
     * the indexes that getOracleVmEditableIndexFromSring returns.
     */
    public static RuleIdentifierOracleVm[] getEditableOracleVmIds() {
        RuleIdentifierOracleVm[] identifiers = {RuleIdentifierOracleVm.VM_NAME,
        RuleIdentifierOracleVm.DATA_STORE, RuleIdentifierOracleVm.HOST,
        RuleIdentifierOracleVm.CLUSTER, RuleIdentifierOracleVm.CLUSTER_FOLDER, RuleIdentifierOracleVm.VM_FOLDER,
        RuleIdentifierOracleVm.SERVER_FOLDER};
        return identifiers;
    }

    /**
     * When the string matches no editable Oracle VM id, the fallback is
     * DEFAULT_IDENTIFIER_ORACLEVM.ordinal(), an ordinal in the full enum rather than an index into
     * the editable array, so the two numbering schemes only agree while VM_NAME keeps its position
     * in both.
     */
    public static int getOracleVmEditableIndexFromSring(String identifierStr) {
        if (identifierStr != null) {
            RuleIdentifierOracleVm[] ids = getEditableOracleVmIds();
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER_ORACLEVM.ordinal();
    }

    /**
     * Only VM_NAME, DATA_STORE and HOST are editable, even though the editable list also offers
     * the cluster and folder ids.
     */
    public static boolean isOracleVmIdEditable(RuleIdentifierOracleVm id) {
        switch (id) {
            case VM_NAME:
            case DATA_STORE:
            case HOST:
                return true;
            default:
                return false;
        }
    }

    /**
     * The two lists share their first four entries, so VM_NAME through ORGANIZATION keep indexes 0
     * to 3 in both. Entries after that shift; for example GUEST_OS is index 4 in the short list
     * and index 5 in the long one.
     */
    public static RuleIdentifier[] getVCloudEditableIds(boolean isBackup) {
        if (isBackup == false) {
            RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.V_APP,
                RuleIdentifier.VIRTUAL_DATACENTER, RuleIdentifier.ORGANIZATION, RuleIdentifier.GUEST_OS,
                RuleIdentifier.BROWSE};
            return identifiers;
        } else {
            RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.V_APP,
                RuleIdentifier.VIRTUAL_DATACENTER, RuleIdentifier.ORGANIZATION,
                RuleIdentifier.STORAGE_POLICY, RuleIdentifier.GUEST_OS,
                RuleIdentifier.POWER_STATE, RuleIdentifier.BROWSE};
            return identifiers;
        }
    }

    /**
     * Organization, DATACENTER and StoragePolicy get vCloud-specific labels. Every other type
     * falls through to the generic mapping, and a null type gives the label of the default VM name
     * identifier.
     */
    public static String getStringForVCloudEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER.toString();
        }

        switch (entityType) {
            case Organization:
                return RuleIdentifier.ORGANIZATION.toString();
            case DATACENTER:
                return RuleIdentifier.VIRTUAL_DATACENTER.toString();
            case StoragePolicy:
                return RuleIdentifier.STORAGE_POLICY.toString();
            default:
                return (ContentRulesModel.getStringForEntityType(entityType));
        }
    }

    /**
     * ORGANIZATION, V_APP, VIRTUAL_DATACENTER and STORAGE_POLICY are always editable for vCloud;
     * any other id defers to the generic isIdEditable rule.
     */
    public static boolean isVCloudIdEditable(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return true;
            case V_APP:
                return true;
            case VIRTUAL_DATACENTER:
                return true;
            case STORAGE_POLICY:
                return true;
            default:
                return isIdEditable(id);
        }
    }

    public static boolean isVCloudIdWcEditable(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return true;
            case V_APP:
                return true;
            case VIRTUAL_DATACENTER:
                return true;
            case STORAGE_POLICY:
                return true;
            default:
                return isIdWcEditable(id);
        }
    }

    /**
     * Only ROOT, ORGANIZATION, VIRTUAL_DATACENTER and STORAGE_POLICY get vCloud-specific icons;
     * all other ids use the generic icon for that identifier.
     */
    public static Icon getVCloudIdentifierIcon(RuleIdentifier id) {
        switch (id) {
            case ROOT:
                return ImageManager.getInstance().getIcon("vCloudCellIcon");
            case ORGANIZATION:
                return ImageManager.getInstance().getIcon("vCloudOrgIcon");
            case VIRTUAL_DATACENTER:
                return ImageManager.getInstance().getIcon("vCloudVDCIcon");
            case STORAGE_POLICY:
                return ImageManager.getInstance().getIcon("vmStoragePolicyIcon");

            default:
                return getIdentifierIcon(id);
        }
    }

    /**
     * This must stay the inverse of getVCloudEntityTypeFromId for the three vCloud-specific types,
     * or a round trip from entity type to id and back would lose them.
     */
    public static RuleIdentifier getIdFromVCloudEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER;
        }

        switch (entityType) {
            case Organization:
                return RuleIdentifier.ORGANIZATION;
            case DATACENTER:
                return RuleIdentifier.VIRTUAL_DATACENTER;
            case StoragePolicy:
                return RuleIdentifier.STORAGE_POLICY;
            default:
                return (ContentRulesModel.getIdFromEntityType(entityType));
        }
    }

    public static VSObjType getVCloudEntityTypeFromId(RuleIdentifier id) {
        switch (id) {

            case ORGANIZATION:
                return VSObjType.Organization;
            case VIRTUAL_DATACENTER:
                return VSObjType.DATACENTER;
            case STORAGE_POLICY:
                return VSObjType.StoragePolicy;
            default:
                return getEntityTypeFromId(id);
        }
    }

    /**
     * The loop scans every RuleIdentifier, not just the vCloud editable list, so any generic label
     * resolves here as well. A null or unmatched string gives VMName.
     */
    public static VSObjType getVCloudEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifier identifier : RuleIdentifier.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getVCloudEntityTypeFromId(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    public static Icon getVCloudIconForEntityType(VSObjType type) {
        return getVCloudIdentifierIcon(getIdFromVCloudEntityType(type));
    }

    public static Icon getVCloudIconForEntityTypeString(String type) {
        return getVCloudIdentifierIcon(getIdFromVCloudEntityType(getVCloudEntityTypeFromString(type)));
    }

    /**
     * On a miss this returns DEFAULT_IDENTIFIER.ordinal(), an ordinal of RuleIdentifier rather
     * than an index into the array from getVCloudEditableIds, so callers receive a list index on a
     * hit and an enum ordinal on a miss.
     */
    public static int getVCloudEditableIndexFromSring(String identifierStr, boolean isBackup) {
        if (identifierStr != null) {
            RuleIdentifier[] ids = getVCloudEditableIds(isBackup);
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER.ordinal();
    }

    public final static RuleIdentifierGoogleCloud DEFAULT_IDENTIFIER_GOOGLE_CLOUD = RuleIdentifierGoogleCloud.INSTANCE;

    /**
     * HOST is labelled as a zone and DATA_CENTER as a region, so the generic entity types SERVER
     * and DATACENTER carry those Google Cloud meanings.
     */
    public static enum RuleIdentifierGoogleCloud {

        INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()), 
        INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()), 
        HOST(IdasStringBank.Content_Option_Zone.getI18n()), DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
        PROJECT(IdasStringBank.Content_Option_Project.getI18n()), ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n());

        private final String googleCloudIdentifierName;

        private RuleIdentifierGoogleCloud(String googleCloudRuleId) {
            this.googleCloudIdentifierName = googleCloudRuleId;
        }

        @Override
        public String toString() {
            return this.googleCloudIdentifierName;
        }
    }

    public static Icon getGoogleCloudIdentifierIcon(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case INSTANCE:
                return ImageManager.getInstance().getIcon("GoogleCloudInstanceIcon");
            case HOST:
                return ImageManager.getInstance().getIcon("GoogleCloudZoneIcon");
            case DATA_CENTER:
                return ImageManager.getInstance().getIcon("GoogleCloudRegionIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("GoogleCloudRootIcon");
            case BROWSE:
                return ImageManager.getInstance().getIcon("foldersIcon");
            case PROJECT:
                return ImageManager.getInstance().getIcon("GoogleCloudProjectIcon");
            default:
                return ImageManager.getInstance().getIcon("openIcon");

        }
    }

    /**
     * Both a null type and an unmapped type resolve to INSTANCE, not INSTANCE_NAME, while the
     * string lookup falls back to VMName, which maps to INSTANCE_NAME.
     */
    public static RuleIdentifierGoogleCloud getIdFromEntityTypeGoogleCloud(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER_GOOGLE_CLOUD;
        }

        switch (entityType) {
            case VMName:
                return RuleIdentifierGoogleCloud.INSTANCE_NAME;
            case VM:
                return RuleIdentifierGoogleCloud.INSTANCE;
            case SERVER:
                return RuleIdentifierGoogleCloud.HOST;
            case DATACENTER:
                return RuleIdentifierGoogleCloud.DATA_CENTER;
            case Project:
                return RuleIdentifierGoogleCloud.PROJECT;
            case ROOT:
                return RuleIdentifierGoogleCloud.ROOT;
            default:
                return DEFAULT_IDENTIFIER_GOOGLE_CLOUD;
        }
    }

    /**
     * BROWSE has no entity type and falls to the default, VMName. A null id throws
     * NullPointerException in the switch.
     */
    public static VSObjType getEntityTypeFromIdGoogleCloud(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
                return VSObjType.VMName;
            case INSTANCE:
                return VSObjType.VM;
            case HOST:
                return VSObjType.SERVER;
            case DATA_CENTER:
                return VSObjType.DATACENTER;
            case PROJECT:
                return VSObjType.Project;
            case ROOT:
                return VSObjType.ROOT;
            default:
                return VSObjType.VMName;
        }
    }

    public static boolean isEntityModifierGoogleCloud(RuleIdentifierGoogleCloud id) {
        return id == RuleIdentifierGoogleCloud.INSTANCE_NAME;
    }

    public static String getGoogleCloudStringForEntityType(VSObjType entityType) {
        if (entityType == null) {
            return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.toString();
        }

        switch (entityType) {
            case VMName:
                return RuleIdentifierGoogleCloud.INSTANCE_NAME.toString();
            case VM:
                return RuleIdentifierGoogleCloud.INSTANCE.toString();
            case SERVER:
                return RuleIdentifierGoogleCloud.HOST.toString();
            case DATACENTER:
                return RuleIdentifierGoogleCloud.DATA_CENTER.toString();
            case Project:
                return RuleIdentifierGoogleCloud.PROJECT.toString();
            case ROOT:
                return RuleIdentifierGoogleCloud.ROOT.toString();
            default:
                return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.toString();

        }
    }

    public static VSObjType getGoogleCloudEntityTypeFromString(String type) {
        if (type != null) {
            for (RuleIdentifierGoogleCloud identifier : RuleIdentifierGoogleCloud.values()) {
                if (type.equalsIgnoreCase(identifier.toString())) {
                    return getEntityTypeFromIdGoogleCloud(identifier);
                }
            }
        }

        return VSObjType.VMName;
    }

    public static Icon getGoogleCloudIconForEntityType(VSObjType entityType) {
        return getGoogleCloudIdentifierIcon(getIdFromEntityTypeGoogleCloud(entityType));
    }

    public static Icon getGoogleCloudIconForEntityTypeString(String type) {
        return getGoogleCloudIdentifierIcon(getIdFromEntityTypeGoogleCloud(getGoogleCloudEntityTypeFromString(type)));
    }

    /**
     * BROWSE is editable but not wildcard-editable; compare isGoogleCloudIdWcEditable.
     */
    public static boolean isGoogleCloudIdEditable(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case HOST:
            case BROWSE:
                return true;
            default:
                return false;
        }
    }

    public static boolean isGoogleCloudIdWcEditable(RuleIdentifierGoogleCloud id) {
        switch (id) {
            case INSTANCE_NAME:
            case HOST:
            return true;
            default:
                return false;
        }
    }

    /**
     * Both branches currently build identical lists, so the wildcard flag does not change the
     * Google Cloud choices or their indexes.
     */
    public static RuleIdentifierGoogleCloud[] getEditableGoogleCloudIds(boolean forWildCardEntities) {
        if (forWildCardEntities) {
            RuleIdentifierGoogleCloud[] identifiers = {
                RuleIdentifierGoogleCloud.INSTANCE_NAME,
                RuleIdentifierGoogleCloud.DATA_CENTER, RuleIdentifierGoogleCloud.HOST,
                RuleIdentifierGoogleCloud.PROJECT,RuleIdentifierGoogleCloud.BROWSE};
            return identifiers;

        } else {
            RuleIdentifierGoogleCloud[] identifiers = {
                RuleIdentifierGoogleCloud.INSTANCE_NAME,
                RuleIdentifierGoogleCloud.DATA_CENTER, RuleIdentifierGoogleCloud.HOST,
                RuleIdentifierGoogleCloud.PROJECT,RuleIdentifierGoogleCloud.BROWSE};
            return identifiers;
        }
    }

    /**
     * On a miss the fallback is the ordinal of INSTANCE, which is 1 because INSTANCE_NAME is
     * declared first, while index 1 of the editable array is DATA_CENTER; reordering either the
     * enum or the array changes what the fallback selects.
     */
    public static int getGoogleCloudEditableIndexFromSring(String identifierStr, boolean forWildCardEntities) {
        if (identifierStr != null) {
            RuleIdentifierGoogleCloud[] ids = getEditableGoogleCloudIds(forWildCardEntities);
            for (int i = 0; i < ids.length; i++) {
                if (identifierStr.equalsIgnoreCase(ids[i].toString())) {
                    return i;
                }
            }
        }

        return DEFAULT_IDENTIFIER_GOOGLE_CLOUD.ordinal();
    }

    /**
     * The element type of the returned array depends on the vendor, so callers must cast with the
     * same vendor they passed here. A null vendor and any vendor without its own case both fall
     * back to the generic RuleIdentifier list.
     */
    public static Object[] getGenEditableIds(VSVendor vsVendor, boolean forWildCardEntities) {
        if (vsVendor == null) {
            return ContentRulesModel.getEditableIds(forWildCardEntities);
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.getEditableAmazonIds(forWildCardEntities);

            case AZURE:
                return ContentRulesModel.getEditableAzureClassicIds(forWildCardEntities);

            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.getEditableAzureResourceIds(forWildCardEntities);

            case NUTANIX:
                return ContentRulesModel.getEditableNutanixIds(forWildCardEntities);

            case OPENSTACK:
                return ContentRulesModel.getEditableOpenStackIds(forWildCardEntities);

            case FUSIONCOMPUTE:
                return ContentRulesModel.getEditableFusionComputeIds(forWildCardEntities);

            case XEN_SERVER:
                return ContentRulesModel.getEditableXenIds(forWildCardEntities);

            case REDHAT:
                return ContentRulesModel.getEditableRedHatIds();

            case ORACLE_VM:
                return ContentRulesModel.getEditableOracleVmIds();

            case ORACLE_CLOUD:
                return ContentRulesModel.getEditableOracleCloudIds(forWildCardEntities);

            case VCLOUD:
                // The wildcard flag is passed as isBackup here, so a wildcard request gets the
                // longer vCloud list that adds STORAGE_POLICY and POWER_STATE.
                return ContentRulesModel.getVCloudEditableIds(forWildCardEntities);

            case GOOGLE_CLOUD:
                return ContentRulesModel.getEditableGoogleCloudIds(forWildCardEntities);
            case ALIBABA_CLOUD:
                return ContentRulesModel.getEditableAlibabaCloudIds(forWildCardEntities);


            default:
                return (ContentRulesModel.getEditableIds(forWildCardEntities));
        }
    }

    /**
     * VM name and guest OS are the only filter entities offered for this policy.
     */
    public static Object[] getFilterEntitiesForCIPolicy() {
        RuleIdentifier[] identifiers = {RuleIdentifier.VM_NAME, RuleIdentifier.GUEST_OS};
        return identifiers;

    }

    /**
     * Each vendor case must use the same list as the matching case in getGenEditableIds, because
     * the returned index is only meaningful against that array.
     */
    public static int getGenEditableIndexFromString(String identifierStr, VSVendor vsVendor, boolean forWildCardEntities) {
        if (vsVendor == null) {
            return ContentRulesModel.getEditableIndexFromSring(identifierStr, forWildCardEntities);
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.getAmazonEditableIndexFromSring(identifierStr, forWildCardEntities);

            case AZURE:
                return ContentRulesModel.getAzureClassicEditableIndexFromSring(identifierStr, forWildCardEntities);

            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.getAzureResourceEditableIndexFromSring(identifierStr, forWildCardEntities);

            case NUTANIX:
                return ContentRulesModel.getNutanixEditableIndexFromSring(identifierStr, forWildCardEntities);

            case OPENSTACK:
                return ContentRulesModel.getOpenStackEditableIndexFromSring(identifierStr, forWildCardEntities);

            case FUSIONCOMPUTE:
                return ContentRulesModel.getFusionComputeEditableIndexFromSring(identifierStr, forWildCardEntities);

            case XEN_SERVER:
                return ContentRulesModel.getXenEditableIndexFromSring(identifierStr, forWildCardEntities);

            case REDHAT:
                return ContentRulesModel.getRedHatEditableIndexFromSring(identifierStr);

            case ORACLE_VM:
                return ContentRulesModel.getOracleVmEditableIndexFromSring(identifierStr);

            case ORACLE_CLOUD:
                return ContentRulesModel.getOracleCLoudEditableIndexFromSring(identifierStr, forWildCardEntities);

            case VCLOUD:
                return ContentRulesModel.getVCloudEditableIndexFromSring(identifierStr, forWildCardEntities);

            case GOOGLE_CLOUD:
                return ContentRulesModel.getGoogleCloudEditableIndexFromSring(identifierStr, forWildCardEntities);
            case ALIBABA_CLOUD:
                return ContentRulesModel.getAlibabaCloudEditableIndexFromSring(identifierStr, forWildCardEntities);


            default:
                return ContentRulesModel.getEditableIndexFromSring(identifierStr, forWildCardEntities);
        }
    }

    /**
     * The id is cast unchecked to the enum of the vendor, so a mismatched id and vendor throws
     * ClassCastException. A null vendor treats the id as a RuleIdentifier.
     */
    public static <T> boolean isGenIdWcEditable(T id, VSVendor vsVendor) {
        if (vsVendor == null) {
            return (ContentRulesModel.isIdWcEditable((RuleIdentifier) id));
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.isAmazonIdWcEditable((RuleIdentifierAmazon) id);

            case AZURE:
            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.isAzureIdWcEditable((RuleIdentifierAzure) id);

            case NUTANIX:
                return ContentRulesModel.isNutanixIdWcEditable((RuleIdentifierNutanix) id);

            case OPENSTACK:
                // OpenStack, FusionCompute, Oracle VM, Oracle Cloud, Google Cloud and Alibaba
                // Cloud answer the wildcard question with their plain editable check, so for
                // Google Cloud BROWSE counts as wildcard-editable here even though
                // isGoogleCloudIdWcEditable says otherwise.
                return ContentRulesModel.isOpenStackIdEditable((RuleIdentifierOpenStack) id);

            case FUSIONCOMPUTE:
                return ContentRulesModel.isFusionComputeIdEditable((RuleIdentifierFusionCompute) id);

            case XEN_SERVER:
                return ContentRulesModel.isXenIdWcEditable((RuleIdentifierXen) id);

            case REDHAT:
                return ContentRulesModel.isRedHatIdWcEditable((RuleIdentifierRedHat) id);

            case ORACLE_VM:
                return ContentRulesModel.isOracleVmIdEditable((RuleIdentifierOracleVm) id);

            case ORACLE_CLOUD:
                return ContentRulesModel.isOracleCloudIdEditable((RuleIdentifierOracleCloud) id);

            case VCLOUD:
                return ContentRulesModel.isVCloudIdWcEditable((RuleIdentifier) id);

            case GOOGLE_CLOUD:
                return ContentRulesModel.isGoogleCloudIdEditable((RuleIdentifierGoogleCloud) id);

            case ALIBABA_CLOUD:
                return ContentRulesModel.isAlibabaCloudIdEditable((RuleIdentifierAlibabaCloud) id);

            case MICROSOFT:
                return ContentRulesModel.isHyperVIdWcEditable((RuleIdentifierHyperV) id);

            default:
                return (ContentRulesModel.isIdWcEditable((RuleIdentifier) id));
        }
    }

    /**
     * This applies the same unchecked cast rule as isGenIdWcEditable: the id's enum must match the
     * vendor, and all three Azure vendors share RuleIdentifierAzure.
     */
    public static <T> boolean isGenIdEditable(T id, VSVendor vsVendor) {
        if (vsVendor == null) {
            return (ContentRulesModel.isIdEditable((RuleIdentifier) id));
        }
        switch (vsVendor) {
            case AMAZON:
                return ContentRulesModel.isAmazonIdEditable((RuleIdentifierAmazon) id);

            case AZURE:
            case AZURE_V2:
            case AZURE_STACK:
                return ContentRulesModel.isAzureIdEditable((RuleIdentifierAzure) id);

            case NUTANIX:
                return ContentRulesModel.isNutanixIdEditable((RuleIdentifierNutanix) id);

            case OPENSTACK:
                return ContentRulesModel.isOpenStackIdEditable((RuleIdentifierOpenStack) id);

            case FUSIONCOMPUTE:
                return ContentRulesModel.isFusionComputeIdEditable((RuleIdentifierFusionCompute) id);

            case XEN_SERVER:
                return ContentRulesModel.isXenIdEditable((RuleIdentifierXen) id);

            case REDHAT:
                return ContentRulesModel.isRedHatIdEditable((RuleIdentifierRedHat) id);

            case ORACLE_VM:
                return ContentRulesModel.isOracleVmIdEditable((RuleIdentifierOracleVm) id);

            case ORACLE_CLOUD:
                return ContentRulesModel.isOracleCloudIdEditable((RuleIdentifierOracleCloud) id);

            case VCLOUD:
                return ContentRulesModel.isVCloudIdEditable((RuleIdentifier) id);

            case GOOGLE_CLOUD:
                return ContentRulesModel.isGoogleCloudIdEditable((RuleIdentifierGoogleCloud) id);

            case ALIBABA_CLOUD:
                return ContentRulesModel.isAlibabaCloudIdEditable((RuleIdentifierAlibabaCloud) id);

            case MICROSOFT:
                return ContentRulesModel.isHyperVIdEditable((RuleIdentifierHyperV) id);

            default:
                return (ContentRulesModel.isIdEditable((RuleIdentifier) id));
        }
    }

    /**
     * This enum reuses the generic constant names VM_NAME, VM, HOST and DATA_CENTER, but displays
     * instance, zone and region labels.
     */
    public static enum RuleIdentifierAlibabaCloud {

        VM_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Instance.getI18n()),
        HOST(IdasStringBank.Content_Option_Zone.getI18n()), 
        DATA_CENTER(IdasStringBank.Content_Option_Region.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n());

        private final String alibabaCloudIdentifierName;

        private RuleIdentifierAlibabaCloud(String alibabaCloudRuleId) {
            this.alibabaCloudIdentifierName = alibabaCloudRuleId;
        }

        @Override
        public String toString() {
            return this.alibabaCloudIdentifierName;
        }
    }

}
