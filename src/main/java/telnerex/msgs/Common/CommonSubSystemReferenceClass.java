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
        case 1:
            if (id == 344500991)
                return new XMLFeature();
            if (id == 347201741)
                return new IPAddress();
        case 2:
            if (id == 351887192)
                return new CvPath();
        case 6:
            if (id == 336447556)
                return new SessionInfo();
            if (id == 344619776)
                return new ArrayInterface();
        case 8:
            if (id == 344941478)
                return new UserPassword();

        case 4:
            if (id == 339569324)
                return new SalesforceOrganizationType();
        case 7:
            if (id == 340442347)
                return new Script();
        case 3:
            if (id == 336584373)
                return new UnixPackages();
        case 0:
            if (id == 350281840)
                return new WindowsPackages();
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
            if (id == 338007915)
                return IPFamily.getEnumByValue(value);
            if (id == 342697075)
                return SalesforceRestoreParentType.getEnumByValue(value);
            if (id == 349790065)
                return WorkloadType.getEnumByValue(value);
        case 6:
            if (id == 346997606)
                return DBVendor.getEnumByValue(value);
        case 7:
            if (id == 337313057)
                return OperationType.getEnumByValue(value);
        case 8:
            if (id == 340077288)
                return CCMImportFileType.getEnumByValue(value);
        case 9:
            if (id == 339226789)
                return UserPasswordCreation.getEnumByValue(value);
            if (id == 349035109)
                return VSVendor.getEnumByValue(value);

        case 3:
            if (id == 347860603)
                return RemoteOperationType.getEnumByValue(value);
        case 0:
            if (id == 345555630)
                return RunMode.getEnumByValue(value);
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
            if (id == 338007915)
                return IPFamily.valueOf(value);
            if (id == 342697075)
                return SalesforceRestoreParentType.valueOf(value);
            if (id == 349790065)
                return WorkloadType.valueOf(value);
        case 6:
            if (id == 346997606)
                return DBVendor.valueOf(value);
        case 7:
            if (id == 337313057)
                return OperationType.valueOf(value);
        case 8:
            if (id == 340077288)
                return CCMImportFileType.valueOf(value);
        case 9:
            if (id == 339226789)
                return UserPasswordCreation.valueOf(value);
            if (id == 349035109)
                return VSVendor.valueOf(value);

        case 3:
            if (id == 347860603)
                return RemoteOperationType.valueOf(value);
        case 0:
            if (id == 345555630)
                return RunMode.valueOf(value);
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
