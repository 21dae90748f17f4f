/*
 * Defines the fixed set of virtual server object types as an enum marked @Externalise. Each
 * constant carries an integer code and, for all but NONE, a display label given through @Text. The
 * constructor stores the code once, and only getEnumValue reads it back. Codes run from 0 to 53 in
 * declaration order, so each code currently equals the constant's ordinal().
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

/**
 *  VSA object/entity types.
 */
@Externalise
public enum VSObjType {
    /** no object type */
    NONE(0),

    /** maps to hypervisor */
    @Text(text = "Server Host")
    SERVER(1),
    
    /** resource pool */
    @Text(text = "Resource Pool")
    RES_POOL(2),
    
    @Text(text = "vApp")
    VAPP(3),

    /** datacenter */
    @Text(text = "Datacenter")
    DATACENTER(4),

    @Text(text = "Folder")
    FOLDER(5),

    @Text(text = "Cluster")
    CLUSTER(6),

    @Text(text = "Datastore")
    DATASTORE(7),

    @Text(text = "DatastoreCluster")
    DATASTORE_CLUSTER(8),

    @Text(text = "VirtualMachine")
    VM(9),

    @Text(text = "VirtualMachine Name")
    VMName(10),

    @Text(text = "VirtualMachine GuestOS")
    VMGuestOS(11),

    @Text(text = "VirtualMachine Guest Host Name")
    VMGuestHostName(12),

    @Text(text = "Cluster Shared Volumes")
    ClusterSharedVolumes(13),

    @Text(text = "Local Disk")
    LocalDisk(14),

    @Text(text = "Cluster Disk")
    ClusterDisk(15),

    @Text(text = "")
    UnprotectedVMs(16),

    @Text(text = "All")
    ROOT(17),

    @Text(text = "File Server")
    FileServer(18),

    @Text(text = "Share")
    SMBShare(19),
    
    @Text(text = "Types")
    TypesFolder(20),

    @Text(text = "VMs")
    VMFolder(21),

	@Text(text = "Servers")
    ServerFolder(22),

    @Text(text = "Custom Templates")
    TemplateFolder(23),

    @Text(text = "DataStoreList")
    StorageRepositoryFolder(24),

    @Text(text = "vAppList")
    VAppFolder(25),

    @Text(text = "Datacenters")
    DatacenterFolder(26),

    @Text(text = "Clusters")
    ClusterFolder(27),

    @Text(text = "Virtual Machine Power State")
    VMPowerState(28),

    @Text(text = "Virtual Machine Notes")
    VMNotes(29),

    @Text(text = "Virtual Machine Custom Attribute")
    VMCustomAttribute(30),

    @Text(text = "Network Adapter")
    Network(31),

    @Text(text = "User")
    User(32),

    @Text(text = "Virual Machine Template")
    VMTemplate(33),

    @Text(text = "Tag")
    Tag(34),

    @Text(text = "TagCategory")
    TagCategory(35),

    @Text(text = "Subclient")
    Subclient(36),

    @Text(text = "ClientGroup")
    ClientGroup(37),

    @Text(text = "Protection Domain")
    ProtectionDomain(38),

    @Text(text = "Consistency Group")
    ConsistencyGroup(39),

    @Text(text = "Instance Size")
    InstanceSize(40),

    @Text(text = "Organization")
    Organization(41),

    @Text(text = "Images")
    Images(42),

    @Text(text = "Storage Policy")
    StoragePolicy(43),

    @Text(text = "Database")
    Database(44),

    @Text(text = "Database Table")
    Table(45),

    @Text(text = "Project")
    Project(46),

    @Text(text = "Selector")
    Selector(47),

    @Text(text = "Managed By Extension")
    ManagedBy(48),
    
    @Text(text = "Replication Mode")
    ReplicationMode(49),
    
    @Text(text = "Metadata Tag")
    MetadataTag(50),
    
    @Text(text = "Catalog")
    Catalog(51),
    
    @Text(text = "vApp Template")
    VAppTemplate(52),

    /**
     * Volume ends the list with code 53, so a constant appended after it would take 54 to keep
     * codes matching ordinal() positions.
     */
    @Text(text = "Volume")
    Volume(53);

    /**
     * Integer code of the constant, assigned only in the constructor and kept apart from
     * ordinal(). Reordering the constants would not change it, but editing a constant's argument
     * would.
     */
    int value;

    /**
     * Each constant passes its own literal code here; for example, SERVER(1) stores 1 in value.
     */
    VSObjType(int enumVal) {
        this.value = enumVal;
    }

    /**
     * @return int representation of object type 
     */
    public int getEnumValue() {
        // Returns the stored code rather than ordinal(); for DATASTORE this is 7.
        return value;
    }
}
