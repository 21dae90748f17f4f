package telnerex.msgs.CNSession;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class CNSessionSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private CNSessionSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(11, "CNSession", new CNSessionSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(11, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 2:
            if (id == 187874322)
                return new Status();
            if (id == 191837372)
                return new Disconnect();
        case 3:
            if (id == 192597423)
                return new PAbortRequest();
        case 5:
            if (id == 186930815)
                return new cvsJobNetworkInfo();
            if (id == 196402525)
                return new CvsProcessInfo();
        case 6:
            if (id == 187329466)
                return new ConnectResp();
            if (id == 188040876)
                return new DisconnectResp();
            if (id == 200085706)
                return new Connect();

        case 4:
            if (id == 197261354)
                return new cvsNetworkConnectInfo();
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
        return 11;
    }
}
