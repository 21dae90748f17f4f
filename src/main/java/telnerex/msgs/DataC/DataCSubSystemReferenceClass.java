/*
 * Acts as the factory for package 17, named DataC. registerSubSystem installs one instance in
 * BinaryPackageContainer, and that instance turns numeric ids into fresh message objects or enum
 * constants. Each lookup switches on id % 10 and then compares the full id. A case whose compares
 * all fail falls through the following cases, whose ids end in other digits and cannot match,
 * until default ends in null, so an unknown id yields null rather than an exception.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryPackageContainer;
import telnerex.cte.common.xml.BinaryPackageDef;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.CVPackage;

public class DataCSubSystemReferenceClass implements CVPackage
{
    /**
     * Replaced on each registerSubSystem call, so it holds the definition registered most
     * recently.
     */
    private static BinaryPackageDef pdef = null;
    private static String root = "telnerex.msgs.";

    /**
     * Private, so registerSubSystem is the only place an instance is created.
     */
    private DataCSubSystemReferenceClass()
    {
        
    }

    public static void registerSubSystem()
    {
        pdef = new BinaryPackageDef(17, "DataC", new DataCSubSystemReferenceClass()); 
        BinaryPackageContainer.addPackageDefById(17, pdef);
    }

    public CVClass getInstance(int id)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 285212680)
                return new GetClientInfoReq();
            if (id == 285212690)
                return new FileNameReportReq();
            if (id == 285212700)
                return new FreezeReq();
            if (id == 290244100)
            	return new AddFiltersReq();
        case 1:
            if (id == 285212681)
                return new GetClientInfoResp();
            if (id == 285212691)
                return new FileNameReportResp();
            if (id == 285212701)
                return new UnFreezeReq();
        case 2:
            if (id == 285212682)
                return new ChangeDBPathReq();
            if (id == 285212692)
                return new FileSizeReportReq();
            if (id == 285212702)
                return new VolumeFailReq();
            if (id == 299273992)
            	return new SnapUnMountReq();
        case 3:
            if (id == 285212673)
                return new StatusResp();
            if (id == 285212683)
                return new RegistryUpdateReq();
            if (id == 285212693)
                return new FileSizeCount();
            if (id == 285212703)
                return new SetExchangePluginPropertiesReq();
        case 4:
            if (id == 285212674)
                return new IsDcReq();
            if (id == 285212684)
                return new AddFilterdVolumesReq();
            if (id == 285212694)
                return new FileSizeReportResp();
            if (id == 285212704)
                return new ExchangeHookStartStopReq();
        case 5:
            if (id == 298900955)
                return new ExchangeSyncRegistry();
            if (id == 285212675)
                return new IsDcResp();
            if (id == 285212685)
                return new DeleteFilterdVolumesReq();
            if (id == 285212695)
                return new ClientAuthenticationReq();
            if (id == 285212705)
            	return new GetDCClientListReq();
        case 6:
            if (id == 285212696)
                return new LocaleArg();
            if (id == 285212676)
                return new RegistryInfo();
            if (id == 285212686)
                return new DcStartStopReq();
            if (id == 285212706)
            	return new GetDCClientListResp();
        case 7:
            if (id == 285212677)
                return new Registry();
            if (id == 285212687)
                return new PreferencesCache();
            if (id == 285212697)
                return new DefragReq();
            if (id == 286990287)
            	return new SnapMountReq();
        case 8:
            if (id == 294210858)
                return new DCClient();
            if (id == 285212678)
                return new VolumeInfo();
            if (id == 285212688)
                return new FileSizeRange();
            if (id == 285212698)
                return new VolumeStartStopReq();
            if (id == 295281358)
            	return new DeleteFiltersReq();
        case 9:
            if (id == 285212679)
                return new FilteredVolumes();
            if (id == 285212689)
                return new ANameCount();
            if (id == 285212699)
                return new VolumeFailOverReq();

        default:
            break;
        }

        return null;
    }

    /**
     * Id 301257180 selects DcClientStatus and 291590301 selects DcOSType; the int is then mapped
     * by that enum's own getEnumByValue, which gives null for a code it does not know.
     */
    public Object getEnumByValue(int id, int value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 301257180)
                return DcClientStatus.getEnumByValue(value);

        case 1:
            if (id == 291590301)
                return DcOSType.getEnumByValue(value);
        default:
            break;
        }

        return null;
    }

    /**
     * Uses Enum.valueOf, so, unlike the int overload, an unknown constant name throws
     * IllegalArgumentException and a null name throws NullPointerException; an unknown id still
     * gives null.
     */
    public Object getEnumByValue(int id, String value)
    {
        switch (id % 10)
        {
        case 0:
            if (id == 301257180)
                return DcClientStatus.valueOf(value);

        case 1:
            if (id == 291590301)
                return DcOSType.valueOf(value);
                        
        default:
            break;
        }

        return null;
    }

    public int getIdValue()
    {
        return 17;
    }
}
