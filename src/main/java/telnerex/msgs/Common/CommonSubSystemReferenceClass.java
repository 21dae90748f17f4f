package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class CommonSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private CommonSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(20, "Common", new CommonSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(20, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 8:
            if (id == 344941478)
                return new UserPassword();

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {
        case 5:
            if (id == 349790065)
                return WorkloadType.getEnumByValue(value);

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {
        case 5:
            if (id == 349790065)
                return WorkloadType.valueOf(value);

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 20;
    }
}
