package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

/**
* <p>Description: Capabilities enum definition; the numbers are the capability bit numbers
* (the same as telnerex.web.core.util.CapabilitiesWrapper.Capabilities).</p>
*/
public enum Capabilities implements CVEnum
{
    @Text(text="Administrative Management")
    ADMINISTRATIVE_MANAGEMENT(1),

    @Text(text="Agent Management")
    AGENT_MANAGEMENT(2),

    @Text(text="Agent Scheduling")
    AGENT_SCHEDULING(3),

    @Text(text="Storage Policy Management")
    STORAGE_POLICY_MANAGEMENT(4),

    @Text(text="Upload")
    UPLOAD(5),

    @Text(text="Download")
    DOWNLOAD(6),

    @Text(text="Installation")
    INSTALLATION(7),

    @Text(text="Library Management")
    LIBRARY_MANAGEMENT(8),

    @Text(text="License Management")
    LICENSE_MANAGEMENT(9),

    @Text(text="Mediaagent Management")
    MEDIAAGENT_MANAGEMENT(10),

    @Text(text="Library Administration")
    LIBRARY_ADMINISTRATION(11),

    @Text(text="Data Protection Operations")
    DATA_PROTECTION_OPERATIONS(12),

    @Text(text="Browse")
    BROWSE(13),

    @Text(text="User Management")
    USER_MANAGEMENT(14),

    @Text(text="Report Management")
    REPORT_MANAGEMENT(15),

    @Text(text="Job Management")
    JOB_MANAGEMENT(16),

    @Text(text="Alert Management")
    ALERT_MANAGEMENT(18),

    @Text(text="In Place Recover")
    IN_PLACE_RECOVER(20),

    @Text(text="Out Of Place Recover")
    OUT_OF_PLACE_RECOVER(22),

    @Text(text="Enduser Access")
    ENDUSER_ACCESS(24),

    @Text(text="Compliance Search")
    COMPLIANCE_SEARCH(25),

    @Text(text="Vaulttracker Operations")
    VAULTTRACKER_OPERATIONS(26),

    @Text(text="Tag Management")
    TAG_MANAGEMENT(27),

    @Text(text="Legal Hold Management")
    LEGAL_HOLD_MANAGEMENT(29),

    @Text(text="View")
    VIEW(31),

    @Text(text="Annotation Management")
    ANNOTATION_MANAGEMENT(32),

    @Text(text="Execute")
    EXECUTE(33),

    @Text(text="Add Append")
    ADD_APPEND(34),

    @Text(text="Delete")
    DELETE(35),

    @Text(text="Recover And Download")
    RECOVER_AND_DOWNLOAD(36),

    @Text(text="Live Browse")
    LIVE_BROWSE(38),

    @Text(text="Full Machine Recovery")
    FULL_MACHINE_RECOVERY(39),

    @Text(text="Sharing")
    SHARING(40),

    @Text(text="Download Center Management")
    DOWNLOAD_CENTER_MANAGEMENT(41),

    @Text(text="Out Of Place Full Machine Recovery")
    OUT_OF_PLACE_FULL_MACHINE_RECOVERY(42);

    int value;

    Capabilities(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Capabilities getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return ADMINISTRATIVE_MANAGEMENT;
            case 2:
                return AGENT_MANAGEMENT;
            case 3:
                return AGENT_SCHEDULING;
            case 4:
                return STORAGE_POLICY_MANAGEMENT;
            case 5:
                return UPLOAD;
            case 6:
                return DOWNLOAD;
            case 7:
                return INSTALLATION;
            case 8:
                return LIBRARY_MANAGEMENT;
            case 9:
                return LICENSE_MANAGEMENT;
            case 10:
                return MEDIAAGENT_MANAGEMENT;
            case 11:
                return LIBRARY_ADMINISTRATION;
            case 12:
                return DATA_PROTECTION_OPERATIONS;
            case 13:
                return BROWSE;
            case 14:
                return USER_MANAGEMENT;
            case 15:
                return REPORT_MANAGEMENT;
            case 16:
                return JOB_MANAGEMENT;
            case 18:
                return ALERT_MANAGEMENT;
            case 20:
                return IN_PLACE_RECOVER;
            case 22:
                return OUT_OF_PLACE_RECOVER;
            case 24:
                return ENDUSER_ACCESS;
            case 25:
                return COMPLIANCE_SEARCH;
            case 26:
                return VAULTTRACKER_OPERATIONS;
            case 27:
                return TAG_MANAGEMENT;
            case 29:
                return LEGAL_HOLD_MANAGEMENT;
            case 31:
                return VIEW;
            case 32:
                return ANNOTATION_MANAGEMENT;
            case 33:
                return EXECUTE;
            case 34:
                return ADD_APPEND;
            case 35:
                return DELETE;
            case 36:
                return RECOVER_AND_DOWNLOAD;
            case 38:
                return LIVE_BROWSE;
            case 39:
                return FULL_MACHINE_RECOVERY;
            case 40:
                return SHARING;
            case 41:
                return DOWNLOAD_CENTER_MANAGEMENT;
            case 42:
                return OUT_OF_PLACE_FULL_MACHINE_RECOVERY;
            default:
                return null;
        }
    }
}
