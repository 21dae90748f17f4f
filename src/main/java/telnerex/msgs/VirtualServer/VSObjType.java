package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum VSObjType implements CVEnum
{
    @Text(text="VirtualMachine")
    VM(9),

    @Text(text="Server Host")
    SERVER(1),

    @Text(text="All")
    ROOT(17),

    @Text(text="Datacenter")
    DATACENTER(4),

    @Text(text="Folder")
    FOLDER(5),

    NONE(0),

    @Text(text="Datastore")
    DATASTORE(7),

    @Text(text="DatastoreCluster")
    DATASTORE_CLUSTER(8),

    @Text(text="Cluster Shared Volumes")
    ClusterSharedVolumes(13),

    @Text(text="Local Disk")
    LocalDisk(14),

    @Text(text="Cluster Disk")
    ClusterDisk(15),

    @Text(text="Types")
    TypesFolder(20),

    @Text(text="VMs")
    VMFolder(21),

    @Text(text="Servers")
    ServerFolder(22),

    @Text(text="Tag")
    Tag(34),

    @Text(text="TagCategory")
    TagCategory(35),

    @Text(text="Instance Size")
    InstanceSize(40),

    @Text(text="Cluster")
    CLUSTER(6),

    @Text(text="Virtual Machine Custom Attribute")
    VMCustomAttribute(30),

    @Text(text="VirtualMachine Name")
    VMName(10),

    @Text(text="Resource Pool")
    RES_POOL(2),

    @Text(text="vApp")
    VAPP(3),

    @Text(text="VirtualMachine GuestOS")
    VMGuestOS(11),

    @Text(text="VirtualMachine Guest Host Name")
    VMGuestHostName(12),

    @Text(text="Virtual Machine Power State")
    VMPowerState(28),

    @Text(text="Replication Mode")
    ReplicationMode(49),

    @Text(text="Virtual Machine Notes")
    VMNotes(29),

    @Text(text="Virual Machine Template")
    VMTemplate(33),

    @Text(text="ClientGroup")
    ClientGroup(37),

    UnprotectedVMs(16),

    @Text(text="Project")
    Project(46),

    @Text(text="File Server")
    FileServer(18),

    @Text(text="Share")
    SMBShare(19),

    @Text(text="vAppList")
    VAppFolder(25),

    @Text(text="DataStoreList")
    StorageRepositoryFolder(24),

    @Text(text="Datacenters")
    DatacenterFolder(26),

    @Text(text="Clusters")
    ClusterFolder(27),

    @Text(text="Custom Templates")
    TemplateFolder(23),

    @Text(text="Organization")
    Organization(41),

    @Text(text="Protection Domain")
    ProtectionDomain(38),

    @Text(text="Images")
    Images(42),

    @Text(text="Network Adapter")
    Network(31),

    @Text(text="User")
    User(32),

    @Text(text="Subclient")
    Subclient(36),

    @Text(text="Consistency Group")
    ConsistencyGroup(39),

    @Text(text="Storage Policy")
    StoragePolicy(43),

    @Text(text="Database")
    Database(44),

    @Text(text="Database Table")
    Table(45),

    @Text(text="Selector")
    Selector(47),

    @Text(text="Managed By Extension")
    ManagedBy(48),

    @Text(text="Metadata Tag")
    MetadataTag(50),

    @Text(text="Catalog")
    Catalog(51),

    @Text(text="vApp Template")
    VAppTemplate(52),

    @Text(text="Volume")
    Volume(53);

    int value;

    VSObjType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSObjType getEnumByValue(int id)
    {
        switch(id)
        {
            case 9:
                return VM;
            case 1:
                return SERVER;
            case 17:
                return ROOT;
            case 4:
                return DATACENTER;
            case 5:
                return FOLDER;
            case 0:
                return NONE;
            case 7:
                return DATASTORE;
            case 8:
                return DATASTORE_CLUSTER;
            case 13:
                return ClusterSharedVolumes;
            case 14:
                return LocalDisk;
            case 15:
                return ClusterDisk;
            case 20:
                return TypesFolder;
            case 21:
                return VMFolder;
            case 22:
                return ServerFolder;
            case 34:
                return Tag;
            case 35:
                return TagCategory;
            case 40:
                return InstanceSize;
            case 6:
                return CLUSTER;
            case 30:
                return VMCustomAttribute;
            case 10:
                return VMName;
            case 2:
                return RES_POOL;
            case 3:
                return VAPP;
            case 11:
                return VMGuestOS;
            case 12:
                return VMGuestHostName;
            case 28:
                return VMPowerState;
            case 49:
                return ReplicationMode;
            case 29:
                return VMNotes;
            case 33:
                return VMTemplate;
            case 37:
                return ClientGroup;
            case 16:
                return UnprotectedVMs;
            case 46:
                return Project;
            case 18:
                return FileServer;
            case 19:
                return SMBShare;
            case 25:
                return VAppFolder;
            case 24:
                return StorageRepositoryFolder;
            case 26:
                return DatacenterFolder;
            case 27:
                return ClusterFolder;
            case 23:
                return TemplateFolder;
            case 41:
                return Organization;
            case 38:
                return ProtectionDomain;
            case 42:
                return Images;
            case 31:
                return Network;
            case 32:
                return User;
            case 36:
                return Subclient;
            case 39:
                return ConsistencyGroup;
            case 43:
                return StoragePolicy;
            case 44:
                return Database;
            case 45:
                return Table;
            case 47:
                return Selector;
            case 48:
                return ManagedBy;
            case 50:
                return MetadataTag;
            case 51:
                return Catalog;
            case 52:
                return VAppTemplate;
            case 53:
                return Volume;
            default:
                return null;
        }
    }
}
