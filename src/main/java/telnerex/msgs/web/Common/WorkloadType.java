/*
 * Assigns each workload kind a fixed integer code, which getEnumValue returns. The codes are
 * grouped into numeric bands by kind, and the enum carries no labels or other data.
 */
package telnerex.msgs.web.Common;

public enum WorkloadType {
    /**
     * NONE uses 0, the only code below 5000. Every other code falls in one of these bands: 5000s
     * to 7000s, 8000s, 10100 to 11502, or 12000 to 12031.
     */
    NONE(0),
/*Infra*/
    WKL_NFS(5000),
    WKL_CIFS(5001),
    WKL_OPENVMS(5002),
    WKL_IBM_ISERIES(5003),
    WKL_AWS_DATABASE_ENGINE(5004),
    WKL_AZURE_DATABASE_ENGINE(5005),
    WKL_AZURE_MANAGED_DATABASE_ENGINE(5006),
    WKL_SHAREPOINT_ONLINE_O365(5007),
    WKL_CLOUDDB(6001),
    WKL_NUTANIX(6002),
    WKL_DELL_EMC_ISILON(6003),
    WKL_GENERIC(6004),
    WKL_NETAPP(6005),
    WKL_DELL_EMC_VNX_CELERRA(6006),
    WKL_HITACHI_NAS(6007),
    WKL_DELL_EMC_UNITY(6008),
    WKL_HUAWEI(6009),
    WKL_QUMULO(6010),
    WKL_EPIC(6011),
    WKL_GITHUB_FILESYSTEM(6012),
    WKL_AZURE_DEVOPS_FILESYSTEM(6013),
    WKL_HADOOP_SNAP(6014),
    /**
     * 6015 and 6016 are unused, so WKL_S3BUCKET is 6017; codes rise with declaration order but are
     * not contiguous.
     */
    WKL_S3BUCKET(6017),
    /**
     * The endpoint kinds jump to their own run of 6501 to 6504 before the 7000s resume.
     */
    WKL_EDGEDRIVE(6501),
    WKL_WINDOWS_ENDPOINT(6502),
    WKL_MAC_ENDPOINT(6503),
    WKL_LINUX_ENDPOINT(6504),
    WKL_GREENPLUM(7001),
    WKL_HADOOP(7002),
    WKL_GPFS(7003),
    WKL_UXFS(7004),
    WKL_WINFS(7005),
    WKL_SOLRINDEXSERVER(7006),
    WKL_CTREESERVER(7007),
    WKL_MONGODB(7008),
    WKL_CASSANDRA(7009),
    WKL_ANALYZERSERVER(7010),
    WKL_GLUSTERFS(7011),
    WKL_HACCLUSTER(7012),
    WKL_LUSTREFS(7013),
    WKL_INDEXSTOREPOOL(7014),
    WKL_INDEXSERVER(7015),
    WKL_SPLUNK(7016),
    WKL_COUCHBASE(7017),

/*Cloud*/
    WKL_GOOGLE_MAIL(8001),
    WKL_GOOGLE_DRIVE(8002),
    WKL_SALESFORCE(8003),
    WKL_AMAZON_RDS(8004),
    WKL_AMAZON_S3(8005),
    WKL_AZURE_BLOB(8006),
    WKL_MS_ONEDRIVE(8007),
    WKL_ORACLE_DATABASE_CLOUD_SERVICE(8008),
    WKL_ORACLE_JAVA_CLOUD_SERVICE(8009),
    WKL_ORACLE_MYSQL_CLOUD_SERVICE(8010),
    WKL_ORACLE_APPLICATION_CONTAINER_CLOUD(8011),
    /**
     * 8012 is skipped, so this entry follows 8011 with 8013.
     */
    WKL_ORACLE_SOA_CLOUD_SERVICE(8013),
    WKL_ORACLE_STORAGE_SERVICE(8014),
    WKL_OPENSTACK_CLOUDAPPS(8015),
    WKL_AMAZON_SQL(8016),
    WKL_AZURE_SQL(8017),
    WKL_BOX(8018),
    WKL_DATABASE(8019),
    WKL_GOOGLE_CLOUD_CLOUDAPPS(8020),
    WKL_AZURE_DATA_LAKE_STORAGE_GEN2(8021),
    WKL_AMAZON_DYNAMODB(8022),
    WKL_AZURE_COSMOS_DB_SQL_API(8023),
    WKL_IBM_CLOUD_OBJECT_STORAGE(8024),
    WKL_ALIBABA_CLOUD_OBJECT_STORAGE(8025),
    WKL_AMAZON_REDSHIFT(8026),
    WKL_AMAZON_DOCUMENTDB(8027),
    WKL_AMAZON_NEPTUNE(8028),
    WKL_AMAZON_ELASTICACHE(8029),
    WKL_MYSQL(8030),
    WKL_POSTGRESQL(8031),
    WKL_AZURE_TABLE_STORAGE(8032),
    WKL_GITHUB_CLOUDAPPS(8033),
    WKL_AZURE_DEVOPS_CLOUDAPPS(8034),
    WKL_MS_DYNAMICS_365(8035),
    WKL_MS_TEAMS(8036),
    WKL_CLOUD_SPANNER(8037),
    WKL_AZURE_COSMOS_DB_TABLE_API(8038),
    WKL_AMAZON_RDS_FOR_ORACLE(8039),
    WKL_MONGODB_ATLAS(8040),
    WKL_GCP_BIGTABLE(8041),
    /**
     * 8042 is also unused, so this entry is 8043.
     */
    WKL_GITLAB_CLOUDAPPS(8043),
    WKL_AZURE_COSMOS_DB_CASSANDRA_API(8044),
    WKL_AZURE_RESOURCE_DISCOVERY(8045),
    /**
     * The 8000s band ends with a run from 8993 to 8999, declared after 8045 so the declaration
     * order stays ascending.
     */
    WKL_AZURE_POSTGRESQL(8993),
    WKL_AWS_POSTGRESQL(8994),
    WKL_AZURE_MARIADB(8995),
    WKL_AWS_MARIADB(8996),
    WKL_MARIADB(8997),
    WKL_AZURE_MYSQL(8998),
    WKL_AWS_MYSQL(8999),

/*Virtual Servers*/
    WKL_ESX(10100),
    /**
     * Virtual server codes use blocks of one hundred. Every block starts at 01 except the first,
     * which starts at 10100, and variants share a block, as with WKL_AZURE, WKL_AZURE_V2 and
     * WKL_AZURE_STACK at 10401 to 10403.
     */
    WKL_VIRTUAL_CENTER(10101),
    WKL_MS_VIRTUAL_SERVER(10102),
    WKL_VCLOUD_DIRECTOR(10103),
    WKL_XEN_SERVER(10201),
    WKL_XEN_CENTER(10202),
    WKL_AMAZON(10301),
    WKL_AZURE(10401),
    WKL_AZURE_V2(10402),
    WKL_AZURE_STACK(10403),
    WKL_RHEV(10501),
    WKL_NUTANIX_AHV(10601),
    WKL_ORACLEVM(10701),
    WKL_FUSIONCOMPUTE(10801),
    WKL_OPENSTACK_VIRTUALSERVER(10901),
    WKL_DOCKER(11001),
    WKL_ORACLE_CLOUD_CLASSIC(11101),
    WKL_ORACLE_CLOUD_INFRASTRUCTURE(11102),
    WKL_SYSTEM_CENTER_VMM(11201),
    WKL_GOOGLE_CLOUD_VIRTUALSERVER(11301),
    WKL_ALIBABA_CLOUD(11401),
    WKL_KUBERNETES(11501),
    WKL_RED_HAT_OPENSHIFT(11502),

    /**
     * 12000 to 12031 is one contiguous run with no group comment.
     */
    WKL_ACTIVE_DIRECTORY(12000),
    WKL_AZURE_AD(12001),
    WKL_CDR_WINDOWS(12002),
    WKL_DB2(12003),
    WKL_DB2_MULTINODE(12004),
    WKL_DOCUMENTUM(12005),
    WKL_EXCHANGE_DATABASE(12006),
    WKL_EXCHANGE_MAILBOX(12007),
    WKL_HYPERSCALE(12008),
    WKL_INFORMIX(12009),
    WKL_SQL_SERVER(12010),
    WKL_NDMP(12011),
    WKL_NOTES(12012),
    WKL_OES(12013),
    WKL_ORACLE_RAC(12014),
    WKL_SHAREPOINT_SERVER(12015),
    WKL_SYBASE(12016),
    WKL_WINDOWS_FILE_ARCHIVER(12017),
    WKL_UNIX_FILE_ARCHIVER(12018),
    WKL_SAP_HANA(12019),
    WKL_SAP_MAX_DB(12020),
    WKL_SAP_ORACLE(12021),
    WKL_WINDOWS_SERVER(12022),
    WKL_MAC_SERVER(12023),
    WKL_LINUX_SERVER(12024),
    WKL_HP_SERVER(12025),
    WKL_SOLARIS_SERVER(12026),
    WKL_AIX_SERVER(12027),
    WKL_METRICS_SERVER(12028),
    WKL_ORACLE(12029),
    WKL_DB2_UNIX(12030),
    WKL_ORACLE_DATAGUARD(12031);
    /**
     * Codes are sparse, so ordinal() and getEnumValue() differ for every constant except NONE:
     * WKL_NFS has ordinal 1 and code 5000. Stored or exchanged values must therefore use
     * getEnumValue, and finding a constant from a code means comparing it against each constant's
     * value. Every code is currently distinct.
     */
    int value;

    WorkloadType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
