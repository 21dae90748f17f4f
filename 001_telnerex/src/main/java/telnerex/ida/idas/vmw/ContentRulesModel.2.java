package telnerex.ida.idas.vmw;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;

/**
 *Maps content rule identifiers of the virtualization platforms to entity types,
 *display strings and icons.
 */
public class ContentRulesModel {

    /**
     * Used as the fallback for null or unmatched input throughout the Hyper-V lookups; its ordinal
     * is also returned as a default index.
     */
    public static final RuleIdentifierHyperV DEFAULT_IDENTIFIER_HYPERV =
            RuleIdentifierHyperV.VM_NAME;

    /**
     * Each constant carries its localized display string, and toString returns that string, so
     * string lookups below compare against translated text rather than constant names.
     */
    public enum RuleIdentifierHyperV {

        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),

        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),

        HOST(IdasStringBank.Content_Option_Host.getI18n()),

        CLUSTERED_SHARED_VOLUMES(IdasStringBank.Content_Option_ClusterSharedVolumes.getI18n()),
        LOCAL_DISK(IdasStringBank.Content_Option_LocalDisk.getI18n()),
        CLUSTERED_DISK(IdasStringBank.Content_Option_ClusterDisk.getI18n()),
        GUEST_OS(IdasStringBank.Content_Option_Guest_OS.getI18n()),
        GUEST_HOSTNAME(IdasStringBank.Content_Option_Guest_DNS_Hostname.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        SMB_SHARE(IdasStringBank.Content_option_SMB_Share.getI18n()),
        FILE_SERVER(IdasStringBank.Content_option_File_Server.getI18n()),

        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        REPLICATION_MODE(IdasStringBank.Content_option_Replication_Mode.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n());
        
        
        private final String identifierName;

        private RuleIdentifierHyperV(String name)
        {
            identifierName = name;
        }

        @Override
        public String toString()
        {
            return identifierName;
        }        

    }

    /**
     * Returns a fresh array on each call in display order; the hs20 list adds REPLICATION_MODE,
     * POWER_STATE and NOTES, so an index from one list is not valid against the other.
     */
    public static RuleIdentifierHyperV[] getEditableHyperVIds(boolean hs20)
    {
        if(hs20)
        {
            return new RuleIdentifierHyperV[]
            {
                RuleIdentifierHyperV.VM_NAME,
                RuleIdentifierHyperV.HOST,
                RuleIdentifierHyperV.GUEST_OS,
                RuleIdentifierHyperV.REPLICATION_MODE, 
                RuleIdentifierHyperV.GUEST_HOSTNAME, 
                RuleIdentifierHyperV.POWER_STATE,
                RuleIdentifierHyperV.NOTES,               
                RuleIdentifierHyperV.BROWSE
            };
        }
        else
        {
            return new RuleIdentifierHyperV[]
            {
                RuleIdentifierHyperV.VM_NAME,
                RuleIdentifierHyperV.HOST,
                RuleIdentifierHyperV.GUEST_OS,
                RuleIdentifierHyperV.GUEST_HOSTNAME,                     
                RuleIdentifierHyperV.BROWSE
            };
        }
    }

    /**
     * Matches the display string case-insensitively, so the match depends on the localized text
     * that each constant carries.
     */
    public static int getHyperVEditableIndexFromSring(String identifier,boolean hs20)
    {
        if(identifier!=null)
        {
            // Builds a new array on every pass and every lookup; the returned index refers to
            // getEditableHyperVIds(hs20) for the same hs20 flag, so callers must index that same
            // list.
            for(int i=0; i<getEditableHyperVIds(hs20).length; i++)
            {
                if(identifier.equalsIgnoreCase(getEditableHyperVIds(hs20)[i].toString()))
                {
                    return i;
                }
            }
        }
        // Falls back to the enum ordinal of VM_NAME (0), not a position in the editable list;
        // VM_NAME is also index 0 in both editable arrays, so the fallback selects the first
        // editable entry. Reordering the enum or the arrays breaks that match.
        return DEFAULT_IDENTIFIER_HYPERV.ordinal();
    }

    /**
     * The editable set is the hs20 list from getEditableHyperVIds; keep the two in step when
     * adding an identifier.
     */
    public static boolean isHyperVIdEditable(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {                
            case VM_NAME:                    
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case BROWSE:
            case POWER_STATE:
            case REPLICATION_MODE:
            case NOTES:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Same as the editable set, minus BROWSE, POWER_STATE and REPLICATION_MODE.
     */
    public static boolean isHyperVIdWcEditable(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {                
            case VM_NAME:                    
            case HOST:
            case GUEST_OS:
            case GUEST_HOSTNAME:
            case NOTES:
                return true;
            default:
                return false;
        }
    }

     /**
      * Returns the enum ordinal of the matching identifier, not a position in an editable list;
      * null or an unknown string gives the ordinal of VM_NAME (0).
      */
     public static int getHyperVIdentifierIndexFromSring(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierHyperV id : RuleIdentifierHyperV.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return id.ordinal();
                }
            }
        }
        return DEFAULT_IDENTIFIER_HYPERV.ordinal();
    }


    /**
     * VM_NAME and VM share one icon; any constant not listed falls through to the default icon.
     */
    public static Icon getHyperVIdentifierIcon(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {
            //Entities
            case VM_NAME:
            case VM:
                return ImageManager.getInstance().getIcon("HyperVVMIcon");
            case HOST:
                return ImageManager.getInstance().getIcon("HyperVVMsIcon");
            case GUEST_OS:
                return ImageManager.getInstance().getIcon("computerIcon");
            case GUEST_HOSTNAME:
                return ImageManager.getInstance().getIcon("networkShareIcon");
            //Modifiers
            case POWER_STATE:
                return ImageManager.getInstance().getIcon("active");
            case REPLICATION_MODE:
                return ImageManager.getInstance().getIcon("Replication_policy");
            case NOTES:
                return ImageManager.getInstance().getIcon("myReportsIcon");
            case CLUSTERED_SHARED_VOLUMES:
                return ImageManager.getInstance().getIcon("HyperVClusterSharedVolumeIcon");
            case LOCAL_DISK:
                return ImageManager.getInstance().getIcon("HyperVLocalDiskIcon");
            case CLUSTERED_DISK:
                return ImageManager.getInstance().getIcon("HyperVClusterDiskIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("HyperVHostGroupIcon");
            case SMB_SHARE:
                return ImageManager.getInstance().getIcon("HyperVSMBShareIcon");
            case FILE_SERVER:
                return ImageManager.getInstance().getIcon("HyperVFileServerIcon");
            default:
                return ImageManager.getInstance().getIcon("openIcon");
        }
    }

    
    /**
     * Null and unmapped types fall back to VM_NAME rather than failing. BROWSE has no entity type,
     * so it is never returned here.
     */
    public static RuleIdentifierHyperV getHyperVIdFromEntityType(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_HYPERV;

        switch(entityType)
        {
            //Entities
             case VMName:
                return RuleIdentifierHyperV.VM_NAME;
            case VM: 
                return RuleIdentifierHyperV.VM;
            case SERVER:
                return RuleIdentifierHyperV.HOST;
            case VMGuestOS: 
                return RuleIdentifierHyperV.GUEST_OS;
            case VMGuestHostName:
                return RuleIdentifierHyperV.GUEST_HOSTNAME;
            case ROOT:
                return RuleIdentifierHyperV.ROOT;         
            //Modifiers
            case VMPowerState: 
                return RuleIdentifierHyperV.POWER_STATE;
            case ReplicationMode: 
                return RuleIdentifierHyperV.REPLICATION_MODE;
            case VMNotes: 
                return RuleIdentifierHyperV.NOTES;
            
            case ClusterSharedVolumes: 
                return RuleIdentifierHyperV.CLUSTERED_SHARED_VOLUMES;
            case LocalDisk: 
                return RuleIdentifierHyperV.LOCAL_DISK;
            case ClusterDisk: 
                return RuleIdentifierHyperV.CLUSTERED_DISK;
            case FileServer: 
                return RuleIdentifierHyperV.FILE_SERVER;
            case SMBShare: 
                return RuleIdentifierHyperV.SMB_SHARE;
            default:
                return DEFAULT_IDENTIFIER_HYPERV;
        }
    }

    /**
     * A null identifier throws from the switch. BROWSE has no entity type of its own and reaches
     * the default, VMName.
     */
    public static VSObjType getEntityTypeFromHyperVId(RuleIdentifierHyperV identifier)
    {
        switch(identifier)
        {
            //Entities
            case VM_NAME: 
                return VSObjType.VMName;
            case HOST: 
                return VSObjType.SERVER;
            case GUEST_OS: 
                return VSObjType.VMGuestOS;
            case GUEST_HOSTNAME: 
                return VSObjType.VMGuestHostName;
            //Modifiers
            case POWER_STATE: 
                return VSObjType.VMPowerState;
            case REPLICATION_MODE: 
                return VSObjType.ReplicationMode;
            case NOTES:
                return VSObjType.VMNotes;
            case VM: 
                return VSObjType.VM;
            case CLUSTERED_SHARED_VOLUMES: 
                return VSObjType.ClusterSharedVolumes;
            case LOCAL_DISK: 
                return VSObjType.LocalDisk;
            case CLUSTERED_DISK: 
                return VSObjType.ClusterDisk;
            case ROOT: 
                return VSObjType.ROOT;
            case SMB_SHARE:
                return VSObjType.SMBShare;
            case FILE_SERVER: 
                return VSObjType.FileServer;
            
            default:
                return VSObjType.VMName;
        }
    }

    /**
     * The result matches getHyperVIdFromEntityType(entityType).toString() for every type,
     * including null and unmapped types that fall back to VM_NAME.
     */
    public static String getHyperVStringForEntityType(VSObjType entityType)
    {
        if(entityType==null)
            
            return DEFAULT_IDENTIFIER_HYPERV.toString();
        
        switch(entityType)
        {
            //Entities
            case VMName:
                return RuleIdentifierHyperV.VM_NAME.toString();
            case VM: 
                return RuleIdentifierHyperV.VM.toString();
            case SERVER: 
                return RuleIdentifierHyperV.HOST.toString();
            case VMGuestOS:
                return RuleIdentifierHyperV.GUEST_OS.toString();
            case VMGuestHostName:
                return RuleIdentifierHyperV.GUEST_HOSTNAME.toString();
            case ROOT:
                return RuleIdentifierHyperV.ROOT.toString();
            //Modifiers
             case VMPowerState: 
                return RuleIdentifierHyperV.POWER_STATE.toString();
            case ReplicationMode: 
                return RuleIdentifierHyperV.REPLICATION_MODE.toString();
            case VMNotes: 
                return RuleIdentifierHyperV.NOTES.toString();
            case ClusterSharedVolumes:
                return RuleIdentifierHyperV.CLUSTERED_SHARED_VOLUMES.toString();
            case LocalDisk:
                return RuleIdentifierHyperV.LOCAL_DISK.toString();
            case ClusterDisk:
                return RuleIdentifierHyperV.CLUSTERED_DISK.toString();
            case FileServer:
                return RuleIdentifierHyperV.FILE_SERVER.toString();
            case SMBShare:
                return RuleIdentifierHyperV.SMB_SHARE.toString();

            default:
                return DEFAULT_IDENTIFIER_HYPERV.toString();
        }
    }
    /**
     * Modifiers are POWER_STATE, NOTES and REPLICATION_MODE; every other identifier counts as an
     * entity.
     */
    public static boolean isEntityModifierHyperv(RuleIdentifierHyperV identifier)
    {
        return identifier==RuleIdentifierHyperV.POWER_STATE ||
                identifier==RuleIdentifierHyperV.NOTES ||
                 identifier==RuleIdentifierHyperV.REPLICATION_MODE;
    }

    /**
     * Null or unmatched text maps to VMName; BROWSE text maps there as well through the id switch.
     */
    public static VSObjType getEntityTypeFromHyperVString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierHyperV id : RuleIdentifierHyperV.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromHyperVId(id);
                }
            }
        }
        return VSObjType.VMName;
    }

    public static Icon getHyperVIconForEntityType(VSObjType entityType)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(entityType));
    }

    /**
     * Converts string to entity type to identifier to icon. Unknown text ends at VMName and so
     * gets the VM icon.
     */
    public static Icon getHyperVIconForEntityTypeString(String entityTypeString)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(getEntityTypeFromHyperVString(
                entityTypeString)));
    }

    /**
     * Does the same as getHyperVIconForEntityTypeString.
     */
    public static Icon getHypervIconForEntityTypeString(String identifier)
    {
        return getHyperVIdentifierIcon(getHyperVIdFromEntityType(getEntityTypeFromHyperVString(
                identifier)));
    }
    
    /**
     * The default is INSTANCE, while the string lookups below fall back to VM, which maps to the
     * same identifier.
     */
    public static final RuleIdentifierOracleCloud DEFAULT_IDENTIFIER_ORACLE_CLOUD =
            RuleIdentifierOracleCloud.INSTANCE;

    public enum RuleIdentifierOracleCloud
    {
        INSTANCE_NAME(IdasStringBank.Content_Option_Instance_Name.getI18n()),
        INSTANCE(IdasStringBank.Content_Option_Instance.getI18n()),
        USER(IdasStringBank.Content_Option_User.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());
        private final String identifierName;
        private RuleIdentifierOracleCloud(String name)
        {
            identifierName = name;
        }
        @Override
        public String toString()
        {
            return identifierName;
        }

    }

    //
    //Oracle Cloud
    //

    public static Icon getOracleCloudIdentifierIcon(RuleIdentifierOracleCloud identifier)
    {
        switch(identifier)
        {
            //Entities
            case BROWSE:
                return ImageManager.getInstance().getIcon("foldersIcon");                
            case ROOT:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");                
            case USER:                    
                return ImageManager.getInstance().getIcon("OracleCloudUserIcon");  
            default:
                return ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon");
        }
    }

    /**
     * Null gives INSTANCE; any type other than VMName, VM or SERVER maps to ROOT, so BROWSE is
     * never produced.
     */
    public static RuleIdentifierOracleCloud getIdFromEntityTypeOracleCloud(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD;
        switch(entityType)
        {
            case VMName:
                return RuleIdentifierOracleCloud.INSTANCE_NAME;
            case VM: 
                return RuleIdentifierOracleCloud.INSTANCE;
            case SERVER: 
                return RuleIdentifierOracleCloud.USER;
            default: 
                return RuleIdentifierOracleCloud.ROOT;
        }
    }

    /**
     * BROWSE and ROOT both map to ROOT; a null identifier throws from the switch.
     */
    public static VSObjType getEntityTypeFromOracleCloudId(RuleIdentifierOracleCloud identifier)
    {
        switch(identifier)
        {
            case USER: 
                return VSObjType.SERVER;
            case INSTANCE_NAME: 
                return VSObjType.VMName;
            case INSTANCE:
                return VSObjType.VM;
            default:
                return VSObjType.ROOT;
        }
    }

    /**
     * Only INSTANCE_NAME counts as a modifier.
     */
    public static boolean isEntityModifierOracleCloud(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }

    /**
     * A null entityType throws from the switch. DATACENTER gets the Container text, which no
     * Oracle Cloud constant carries, so that string does not map back to DATACENTER.
     */
    public static String getOracleCloudStringForEntityType(VSObjType entityType)
    {
        switch(entityType)
        {
            case VMName: 
                return IdasStringBank.Content_Option_Instance_Name.getI18n();
            case VM:
                return IdasStringBank.Content_Option_Instance.getI18n();
            case SERVER: 
                return IdasStringBank.Content_Option_User.getI18n();
            case DATACENTER: 
                return IdasStringBank.Content_Option_Container.getI18n();
            default:
                return IdasStringBank.Content_Option_Root.getI18n();
        }
    }

    /**
     * Null or unmatched text maps to VM, which resolves to INSTANCE.
     */
    public static VSObjType getOracleCloudEntityTypeFromString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierOracleCloud id : RuleIdentifierOracleCloud.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromOracleCloudId(id);
                }
            }
        }
        return VSObjType.VM;
    }

    public static Icon getOracleCloudIconForEntityType(VSObjType entityType)
    {
        return getOracleCloudIdentifierIcon(getIdFromEntityTypeOracleCloud(entityType));
    }

    public static Icon getOracleCloudIConForEntityTypeString(String entityTypeIdentifier)
    {
        return  getOracleCloudIconForEntityType(getOracleCloudEntityTypeFromString(
                entityTypeIdentifier));
    }

    public static boolean isOracleCloudIdEditable(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }
    
        public static boolean isOracleCloudIdWcEditable(RuleIdentifierOracleCloud identifier)
    {
        return identifier==RuleIdentifierOracleCloud.INSTANCE_NAME;
    }

    /**
     * Without hs20, only BROWSE is offered.
     */
    public static RuleIdentifierOracleCloud[] getEditableOracleCloudIds(boolean hs20)
    {
        if(hs20)
        {
            return new RuleIdentifierOracleCloud[]
            {
                RuleIdentifierOracleCloud.INSTANCE_NAME,                
                RuleIdentifierOracleCloud.USER,
                RuleIdentifierOracleCloud.BROWSE
            };
        }
        else
        {
            return new RuleIdentifierOracleCloud[]
            {                
                RuleIdentifierOracleCloud.BROWSE
            };
        }
    }

     /**
      * Matches the display string case-insensitively against the editable Oracle Cloud list for
      * the given hs20 flag and returns its position in that list.
      */
     public static int getOracleCLoudEditableIndexFromSring(String identifier,boolean hs20)
    {
        if(identifier==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD.ordinal();
        
        RuleIdentifierOracleCloud[] editableIds = getEditableOracleCloudIds(hs20);
        for(int i=0; i<editableIds.length; i++)
        {
            if(identifier.equalsIgnoreCase(editableIds[i].toString()))
            {
                return i;
            }
        }
        // The fallback is the ordinal of INSTANCE (1), which is not tied to the editable lists:
        // with hs20 it selects USER, and without hs20 it points past the one-element array.
        return DEFAULT_IDENTIFIER_ORACLE_CLOUD.ordinal();
    }
    //Oracle Cloud Infra

    public static final RuleIdentifierOracleCloudInfra DEFAULT_IDENTIFIER_ORACLE_CLOUD_INFRA =
            RuleIdentifierOracleCloudInfra.DATABASE;

    /**
     * The display strings are localized; DATABASE is the default for null input.
     */
    public enum RuleIdentifierOracleCloudInfra
    {
        DATABASE(IdasStringBank.Content_Option_Database.getI18n()),
        COMPARTMENT(IdasStringBank.Content_Option_Compartment.getI18n()),
        DB_SYS(IdasStringBank.Content_Option_DB_System.getI18n()),
        ROOT(IdasStringBank.Content_Option_Root.getI18n());
        private final String identifierName;
        private RuleIdentifierOracleCloudInfra(String name)
        {
            identifierName = name;
        }
        @Override
        public String toString()
        {
            return identifierName;
        }

    }

    //
    //Oracle Cloud Infra
    //

    public static Icon getOracleCloudInfraIdentifierIcon(RuleIdentifierOracleCloudInfra identifier)
    {
        // DATABASE reuses the Oracle Cloud running-instance icon; ROOT and the default share one
        // icon.
        switch(identifier)
        {
            //Entities
             case DATABASE: 
                return ImageManager.getInstance().getIcon("OracleCloudRunningInstanceIcon");
            case ROOT:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");
            case COMPARTMENT:
                return ImageManager.getInstance().getIcon("vmDataCenter2Icon");
            case DB_SYS:
                return ImageManager.getInstance().getIcon("fusionComputeStoragePoolIcon");
                default:
                return ImageManager.getInstance().getIcon("OracleCloudRootIcon");
        }
    }

    /**
     * Null gives DATABASE, but an unmapped type gives ROOT.
     */
    public static RuleIdentifierOracleCloudInfra getIdFromEntityTypeOracleCloudInfra(VSObjType entityType)
    {
        if(entityType==null)
            return DEFAULT_IDENTIFIER_ORACLE_CLOUD_INFRA;
        switch(entityType)
        {
            case VM:
                return RuleIdentifierOracleCloudInfra.DATABASE;
            case DATACENTER:
                return RuleIdentifierOracleCloudInfra.COMPARTMENT;
            case DATASTORE:
                return RuleIdentifierOracleCloudInfra.DB_SYS;

            default:
                return RuleIdentifierOracleCloudInfra.ROOT;
        }
    }

    /**
     * A null identifier throws from the switch; ROOT reaches the default.
     */
    public static VSObjType getEntityTypeFromOracleCloudInfraId(
            RuleIdentifierOracleCloudInfra identifier)
    {
        switch(identifier)
        {
            case DATABASE:
                return VSObjType.VM;
            case COMPARTMENT:
                return VSObjType.DATACENTER;
            case DB_SYS:
                return VSObjType.DATASTORE;

            default:
                return VSObjType.ROOT;
        }
    }

    /**
     * A null entityType throws from the switch.
     */
    private static String getOraCloudInfraStringForEntity(VSObjType entityType)
    {
        switch(entityType)
        {
            case VM: 
                return IdasStringBank.Content_Option_Database.getI18n();
            case DATACENTER: 
                return IdasStringBank.Content_Option_Compartment.getI18n();
            case DATASTORE: 
                return IdasStringBank.Content_Option_DB_System.getI18n();
            default:
                return IdasStringBank.Content_Option_Root.getI18n();
        }
    }

    /**
     * Null or unmatched text maps to VM, which resolves to DATABASE.
     */
    public static VSObjType getOracleCloudInfraEntityTypeFromString(String identifier)
    {
        if(identifier!=null)
        {
            for(RuleIdentifierOracleCloudInfra id : RuleIdentifierOracleCloudInfra.values())
            {
                if(identifier.equalsIgnoreCase(id.toString()))
                {
                    return getEntityTypeFromOracleCloudInfraId(id);
                }
            }
        }
        return VSObjType.VM;
    }

    public static Icon getOracleCloudInfraIconForEntityType(VSObjType entityType)
    {
        return getOracleCloudInfraIdentifierIcon(getIdFromEntityTypeOracleCloudInfra(entityType));
    }

    public static Icon getOracleCloudInfraIConForEntityTypeString(String entityTypeIdentifier)
    {
        return  getOracleCloudInfraIconForEntityType(getOracleCloudInfraEntityTypeFromString(
                entityTypeIdentifier));
    }

    
    
    ///////////////
    //Nutanix

    public static final RuleIdentifierNutanix DEFAULT_IDENTIFIER_NUTANIX = RuleIdentifierNutanix.VM_NAME;

    /**
     * Constant order fixes the ordinals. The Nutanix constants have no string or index lookups
     * here, so ordinal order is not relied on within this code.
     */
    public enum RuleIdentifierNutanix
    {
        VM_NAME(IdasStringBank.Content_Option_VM_Name.getI18n()),
        VM(IdasStringBank.Content_Option_Virtual_Machine.getI18n()),
        PROTECTION_DOMAIN(IdasStringBank.Content_Option_Protection_Domain.getI18n()),
        HOST(IdasStringBank.Content_Option_Host.getI18n()),
        BROWSE(IdasStringBank.Content_Type_Browse.getI18n()),
        POWER_STATE(IdasStringBank.Content_option_Power_State.getI18n()),
        NOTES(IdasStringBank.Content_option_Notes.getI18n()),
        CONTAINER(IdasStringBank.Content_Option_Container.getI18n()),
        CUSTOM_ATTRIBUTES(IdasStringBank.Content_option_Custom_Attributes.getI18n()),
        ROOT_CLUSTER(IdasStringBank.Content_Option_Nutanix_Cluster.getI18n());

        private final String identifierName;

        private RuleIdentifierNutanix(String name)
        {
            identifierName = name;
        }

        @Override
        public String toString()
        {
            return identifierName;
        }
    }

    /**
     * BROWSE shares the folder icon with PROTECTION_DOMAIN, and POWER_STATE shares the VM icon.
     * HOST, NOTES and CUSTOM_ATTRIBUTES fall through to the default icon.
     */
    public static Icon getNutanixIdentifierIcon(RuleIdentifierNutanix identifier)
    {
        switch(identifier)
        {
            //Entities
            case BROWSE:                
            case PROTECTION_DOMAIN:
                return ImageManager.getInstance().getIcon("foldersIcon");
            case POWER_STATE:
            case VM: 
            case VM_NAME: 
                return ImageManager.getInstance().getIcon("nutanixPoweredOnVMIcon");
            case ROOT_CLUSTER:
                return ImageManager.getInstance().getIcon("nutanixRootIcon");
            case CONTAINER:
                return ImageManager.getInstance().getIcon("rhStorageDomainsIcon");
            default:
                return ImageManager.getInstance().getIcon("active");
        }
    }
}
