package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class VirtualServerSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private VirtualServerSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(26, "VirtualServer", new VirtualServerSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(26, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 2:
            if (id == 437647502)
                return new LiveBrowseFromTapeJMMiscItemData();
        case 3:
            if (id == 452797353)
                return new VMSubclientDiskFilter();
            if (id == 449602183)
                return new VMLoginKeyPair();
        case 4:
            if (id == 444736744)
                return new VMNetworkSecurityGroup();
            if (id == 448786124)
                return new VMLoginKeyPairs();
        case 5:
            if (id == 443133675)
                return new SSHKeyDetails();
            if (id == 448075215)
                return new VMArchivingRules();
            if (id == 449395255)
                return new VMSubClientEntity();
            if (id == 450609665)
                return new LiveBrowseFromTapeGetValidJobIdAndDataResp();
            if (id == 451364995)
                return new LiveBrowseFromTapeInsertReq();
        case 6:
            if (id == 442964876)
                return new LiveBrowseFromTapeData();
        case 7:
            if (id == 452116007)
                return new GenericResp();
        case 9:
            if (id == 438651879)
                return new VMSubclientDiskFilterList();
            if (id == 446575989)
                return new VSSnapInfo();
            if (id == 448403399)
                return new LiveBrowseFromTapeUniqueKeys();
            if (id == 448952459)
                return new VMNetworkSecurityGroups();

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 440650580)
                return VSObjType.getEnumByValue(value);
        case 6:
            if (id == 451190266)
                return MigrateToDiskFormat.getEnumByValue(value);

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 440650580)
                return VSObjType.valueOf(value);
        case 6:
            if (id == 451190266)
                return MigrateToDiskFormat.valueOf(value);

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 26;
    }
}
