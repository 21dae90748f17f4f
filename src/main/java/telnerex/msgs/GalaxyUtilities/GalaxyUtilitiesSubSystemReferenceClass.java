package telnerex.msgs.GalaxyUtilities;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class GalaxyUtilitiesSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private GalaxyUtilitiesSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(114, "GalaxyUtilities", new GalaxyUtilitiesSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(114, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {

        default:
            break;
        }

        return null;
    }

    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 114;
    }
}
