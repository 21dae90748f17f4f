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
            if (id == 314268560)
                return new SearchCloudEntity();
            if (id == 318638170)
                return new SaveAsScript();
            if (id == 305124270)
                return new ClientEntity();
            if (id == 305762370)
                return new EntityBaseInfo();
            if (id == 306251180)
                return new CVTimeZone();
            if (id == 308471500)
                return new ProfileEntity();
            if (id == 309062120)
                return new TaskEntity();
            if (id == 312384450)
                return new SecurityGroupEntity();
            if (id == 313565570)
                return new DataCenterEntity();
            if (id == 315973860)
                return new MediaAgentEntity();
        case 1:
            if (id == 317156261)
                return new Subtask();
            if (id == 302166241)
                return new CalendarEntity();
            if (id == 302611481)
                return new RoleEntity();
            if (id == 305713631)
                return new VirtualMachineEntity();
            if (id == 307381271)
                return new RegionEntity();
            if (id == 310691221)
                return new SpareMediaGroupEntity();
            if (id == 314220281)
                return new ColumnEntity();
            if (id == 314861481)
                return new PackageEntity();
            if (id == 317513761)
                return new DataMaskingPolicyEntity();
        case 2:
            if (id == 317761812)
                return new PhysicalMemberServer();
            if (id == 310565322)
                return new Tape2TapeCopyEntity();
            if (id == 309625312)
                return new ExternalQueryEntity();
            if (id == 312658652)
                return new Credentials();
            if (id == 308675452)
                return new ArrayEntity();
            if (id == 302073722)
                return new Tag();
            if (id == 302804062)
                return new LibraryEntity();
            if (id == 303770332)
                return new SolutionEntity();
            if (id == 305643002)
                return new DataStoreEntity();
            if (id == 307702432)
                return new CompanyEntity();
            if (id == 309732742)
                return new NameValue();
            if (id == 311168122)
                return new GenericEntity();
            if (id == 314666832)
                return new ShareFolderEntity();
            if (id == 317653682)
                return new PermissionEntity();
        case 3:
            if (id == 312192233)
                return new SnapShotEngineEntity();
            if (id == 302728013)
                return new NextScheduleEntity();
            if (id == 303204093)
                return new LocaleEntity();
            if (id == 304590763)
                return new ConfigurationPolicyEntity();
            if (id == 311848633)
                return new VirtualAppEntity();
            if (id == 314117773)
                return new ShelfEntity();
            if (id == 314450593)
                return new CategoryEntity();
            if (id == 314891853)
                return new ReviewSetEntity();
        case 4:
            if (id == 303330444)
                return new PlanEntity();
            if (id == 307472724)
                return new ProviderEntity();
            if (id == 310956944)
                return new ESXServerEntity();
            if (id == 311440704)
                return new SubclientPolicyEntity();
            if (id == 311725924)
                return new LicenseEntity();
            if (id == 312183004)
                return new IDAGroupEntity();
            if (id == 312844074)
                return new SyncWebFolderEntity();
            if (id == 313050544)
                return new StoragePolicyEntity();
            if (id == 314253114)
                return new CredentialEntity();
        case 5:
            if (id == 309845995)
                return new Client();
            if (id == 307544125)
                return new MonitoringPolicyEntity();
            if (id == 304628205)
                return new DriveEntity();
            if (id == 303656135)
                return new MediaEntity();
            if (id == 306426165)
                return new DeviceControllerEntity();
            if (id == 308709125)
                return new StoragePolicyCopyEntity();
            if (id == 309725505)
                return new MountPathEntity();
            if (id == 314434135)
                return new ClientGroupEntity();
            if (id == 314463525)
                return new VirtualLabEntity();
            if (id == 315321865)
                return new IDAEntity();
            if (id == 317957405)
                return new TemplateEntity();
        case 6:
            if (id == 306718266)
                return new SmartFolderEntity();
            if (id == 316770046)
                return new MediaSideEntity();
            if (id == 318622216)
                return new KeyManagementServerEntity();
            if (id == 304196856)
                return new InstanceEntity();
            if (id == 308983876)
                return new EntityFlags();
            if (id == 313309786)
                return new WebServerEntity();
            if (id == 313562836)
                return new CustomEntity();
            if (id == 315439116)
                return new SchedulePolicyEntity();
        case 7:
            if (id == 302841447)
                return new Flags();
            if (id == 306917887)
                return new AppIdEntity();
            if (id == 305873587)
                return new OperatingSystemEntity();
            if (id == 306358777)
                return new DeviceEntity();
            if (id == 311031587)
                return new BackupSetEntity();
            if (id == 314336577)
                return new EntityLevel();
            if (id == 314401367)
                return new UserGroupEntity();
            if (id == 314521497)
                return new EmailTemplateEntity();
            if (id == 317105517)
                return new AmazonVMInstanceTypeEntity();
        case 8:
            if (id == 311399468)
                return new TrackingPolicyEntity();
            if (id == 306955488)
                return new MemberServerEntity();
            if (id == 302260148)
                return new ContentIndexingClusterEntity();
            if (id == 317207328)
                return new ComponentEntity();
            if (id == 302866508)
                return new VMAllocationPolicyEntity();
            if (id == 307734268)
                return new KeyPairEntity();
            if (id == 308636298)
                return new AvailabilityZoneEntity();
            if (id == 308748418)
                return new AgentTypeEntity();
            if (id == 310399918)
                return new UserEntity();
            if (id == 313419938)
                return new WorkflowEntity();
            if (id == 315458138)
                return new WorkloadEntity();
            if (id == 315728858)
                return new StoragePoolEntity();
            if (id == 315763688)
                return new SubtaskEntity();
            if (id == 316205518)
                return new SubClientEntity();
            if (id == 317579288)
                return new LocationEntity();
        case 9:
            if (id == 305990659)
                return new LMCriteriaEntity();
            if (id == 313637559)
                return new GalaxyRelease();
            if (id == 306981929)
                return new DrivePoolEntity();
            if (id == 305199809)
                return new CVDate();
            if (id == 305807409)
                return new CommCellEntity();
            if (id == 306532009)
                return new ProcessingInstructionInfo();
            if (id == 308844349)
                return new CVTimeRange();
            if (id == 309462509)
                return new ResourcePoolEntity();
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
        case 2:
            if (id == 312385672)
                return ScriptOwner.getEnumByValue(value);
            if (id == 316287402)
                return TimeRangeType.getEnumByValue(value);
        case 3:
            if (id == 309139933)
                return EntityType.getEnumByValue(value);
        case 9:
            if (id == 318509539)
                return VMAllocationPolicyType.getEnumByValue(value);

        case 5:
            if (id == 307434385)
                return CustomQueryType.getEnumByValue(value);
        case 8:
            if (id == 312001198)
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
        case 0:
            if (id == 305768200)
                return CommCellType.valueOf(value);
        case 2:
            if (id == 312385672)
                return ScriptOwner.valueOf(value);
            if (id == 316287402)
                return TimeRangeType.valueOf(value);
        case 3:
            if (id == 309139933)
                return EntityType.valueOf(value);
        case 9:
            if (id == 318509539)
                return VMAllocationPolicyType.valueOf(value);

        case 5:
            if (id == 307434385)
                return CustomQueryType.valueOf(value);
        case 8:
            if (id == 312001198)
                return RunMode.valueOf(value);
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
