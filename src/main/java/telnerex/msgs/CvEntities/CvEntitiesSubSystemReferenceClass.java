package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class CvEntitiesSubSystemReferenceClass implements CVPackage
{
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    private CvEntitiesSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(18, "CvEntities", new CvEntitiesSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(18, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 305124270)
                return new ClientEntity();
            if (id == 305762370)
                return new EntityBaseInfo();
            if (id == 306251180)
                return new CVTimeZone();
            if (id == 315973860)
                return new MediaAgentEntity();
        case 1:
            if (id == 307381271)
                return new RegionEntity();
        case 2:
            if (id == 302073722)
                return new Tag();
            if (id == 302804062)
                return new LibraryEntity();
            if (id == 307702432)
                return new CompanyEntity();
            if (id == 311168122)
                return new GenericEntity();
        case 3:
            if (id == 303204093)
                return new LocaleEntity();
        case 4:
            if (id == 313050544)
                return new StoragePolicyEntity();
            if (id == 314253114)
                return new CredentialEntity();
        case 5:
            if (id == 306426165)
                return new DeviceControllerEntity();
            if (id == 314434135)
                return new ClientGroupEntity();
        case 6:
            if (id == 304196856)
                return new InstanceEntity();
            if (id == 308983876)
                return new EntityFlags();
            if (id == 315439116)
                return new SchedulePolicyEntity();
        case 7:
            if (id == 314336577)
                return new EntityLevel();
            if (id == 314401367)
                return new UserGroupEntity();
        case 8:
            if (id == 310399918)
                return new UserEntity();
            if (id == 313419938)
                return new WorkflowEntity();
            if (id == 315763688)
                return new SubtaskEntity();
        case 9:
            if (id == 305807409)
                return new CommCellEntity();
            if (id == 306532009)
                return new ProcessingInstructionInfo();
            if (id == 315710489)
                return new SchemaLocationEntity();
            if (id == 316734039)
                return new ExternalGroupEntity();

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
            if (id == 305768200)
                return CommCellType.getEnumByValue(value);
        case 3:
            if (id == 309139933)
                return EntityType.getEnumByValue(value);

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
            if (id == 305768200)
                return CommCellType.valueOf(value);
        case 3:
            if (id == 309139933)
                return EntityType.valueOf(value);

        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 18;
    }
}
