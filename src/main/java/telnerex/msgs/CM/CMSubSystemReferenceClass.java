package telnerex.msgs.CM;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class CMSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private CMSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(123, "CM", new CMSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(123, pdef);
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
        return 123;
    }
}
