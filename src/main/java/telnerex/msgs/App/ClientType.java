package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ClientType implements CVEnum
{
    @Text(text="Virtualization")
    VIRTUAL_SERVER_CLIENT(12),

    @Text(text="Windows Cluster")
    WINDOWS_CLUSTER_CLIENT(10),

    @Text(text="Unix Cluster")
    UNIX_CLUSTER_CLIENT(11),

    @Text(text="Edge Drive")
    EDGE_DRIVE_CLIENT(19),

    @Text(text="Oracle Dataguard")
    DATAGUARD(33),

    @Text(text="PostgreSQL Cluster Client")
    DB_CLUSTER_CLIENT(43),

    @Text(text="Reference Copy")
    REFERENCE_COPY_CLIENT(14),

    @Text(text="Cloud Connector")
    CLOUD_CONNECTOR_CLIENT(15),

    @Text(text="SharePoint Farm")
    SHAREPOINT_FARM(27),

    @Text(text="Distributed Ida")
    DISTRIBUTED_IDA(29),

    OBJECT_SERVER_EDGE_COMPATIBLE(34),

    @Text(text="Office 365 Client")
    OFFICE_365_CLIENT(37),

    @Text(text="Azure AD Client")
    AZURE_AD_CLIENT(38),

    @Text(text="DB2 MultiNode")
    DB2_DPF(4),

    @Text(text="MSSQL AG")
    MSSQL_AG(20),

    @Text(text="Oracle RAC")
    RAC(3),

    @Text(text="SAP HANA")
    DISTRIBUTED_DATABASE_CLIENT(16),

    @Text(text="Remote Client")
    REMOTE_CLIENT(21),

    @Text(text="Non NDMP Filer")
    NON_NDMP_CLIENT(18),

    @Text(text="IBM i")
    IBM_ISERIES_CLIENT(17),

    @Text(text="OpenVMS")
    OPEN_VMS_CLIENT(13),

    @Text(text="NAS")
    NAS(2),

    @Text(text="Windows")
    WINDOWS(0),

    @Text(text="SAP Archive Link")
    CONTENT_STORE_CLIENT(9),

    @Text(text="Exchange Mailbox")
    EXCHANGE_ONEPASS(25),

    @Text(text="Unix")
    UNIX(1),

    @Text(text="SRM NetWare Server")
    SRM_NETWARE_SERVER(5),

    @Text(text="SRM Oracle Database")
    SRM_ORACLE_SERVER(6),

    @Text(text="SRM NAS Filer")
    SRM_NAS_SERVER(7),

    @Text(text="Exchange DAG")
    EXCHANGE_2010_DAG_CLIENT(8),

    @Text(text="Mobile Device")
    MDM_CLIENT(22),

    @Text(text="Windows Tape Import")
    TAPE_IMPORT_CLIENT_WINDOWS(23),

    @Text(text="Unix Tape Import")
    TAPE_IMPORT_CLIENT_UNIX(24),

    @Text(text="Notes OnePass")
    NOTES_ONEPASS(26),

    @Text(text="Distributed File System")
    DISTRIBUTED_FS_CLIENT(28),

    @Text(text="User Centric client")
    USER_CENTRIC_CLIENT(30),

    @Text(text="Exchange client")
    EXHANGE_CLIENT(31),

    @Text(text="Solr Backup client")
    SOLR_BACKUP_CLIENT(32),

    @Text(text="DB Thin Client")
    DB_THIN_CLIENT(35),

    @Text(text="Case Manager Client")
    CASE_MANAGER_CLIENT(36),

    @Text(text="Virtual Machine Client")
    VIRTUAL_MACHINE_CLIENT(39),

    @Text(text="Azure SQL Client")
    AZURE_SQL_CLIENT(40),

    @Text(text="Amazon SQL Client")
    AMAZON_SQL_CLIENT(41),

    @Text(text="Distributed System Client")
    DISTRIBUTED_SYSTEM_CLIENT(42);

    int value;

    ClientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientType getEnumByValue(int id)
    {
        switch(id)
        {
            case 12:
                return VIRTUAL_SERVER_CLIENT;
            case 10:
                return WINDOWS_CLUSTER_CLIENT;
            case 11:
                return UNIX_CLUSTER_CLIENT;
            case 19:
                return EDGE_DRIVE_CLIENT;
            case 33:
                return DATAGUARD;
            case 43:
                return DB_CLUSTER_CLIENT;
            case 14:
                return REFERENCE_COPY_CLIENT;
            case 15:
                return CLOUD_CONNECTOR_CLIENT;
            case 27:
                return SHAREPOINT_FARM;
            case 29:
                return DISTRIBUTED_IDA;
            case 34:
                return OBJECT_SERVER_EDGE_COMPATIBLE;
            case 37:
                return OFFICE_365_CLIENT;
            case 38:
                return AZURE_AD_CLIENT;
            case 4:
                return DB2_DPF;
            case 20:
                return MSSQL_AG;
            case 3:
                return RAC;
            case 16:
                return DISTRIBUTED_DATABASE_CLIENT;
            case 21:
                return REMOTE_CLIENT;
            case 18:
                return NON_NDMP_CLIENT;
            case 17:
                return IBM_ISERIES_CLIENT;
            case 13:
                return OPEN_VMS_CLIENT;
            case 2:
                return NAS;
            case 0:
                return WINDOWS;
            case 9:
                return CONTENT_STORE_CLIENT;
            case 25:
                return EXCHANGE_ONEPASS;
            case 1:
                return UNIX;
            case 5:
                return SRM_NETWARE_SERVER;
            case 6:
                return SRM_ORACLE_SERVER;
            case 7:
                return SRM_NAS_SERVER;
            case 8:
                return EXCHANGE_2010_DAG_CLIENT;
            case 22:
                return MDM_CLIENT;
            case 23:
                return TAPE_IMPORT_CLIENT_WINDOWS;
            case 24:
                return TAPE_IMPORT_CLIENT_UNIX;
            case 26:
                return NOTES_ONEPASS;
            case 28:
                return DISTRIBUTED_FS_CLIENT;
            case 30:
                return USER_CENTRIC_CLIENT;
            case 31:
                return EXHANGE_CLIENT;
            case 32:
                return SOLR_BACKUP_CLIENT;
            case 35:
                return DB_THIN_CLIENT;
            case 36:
                return CASE_MANAGER_CLIENT;
            case 39:
                return VIRTUAL_MACHINE_CLIENT;
            case 40:
                return AZURE_SQL_CLIENT;
            case 41:
                return AMAZON_SQL_CLIENT;
            case 42:
                return DISTRIBUTED_SYSTEM_CLIENT;
            default:
                return null;
        }
    }
}
