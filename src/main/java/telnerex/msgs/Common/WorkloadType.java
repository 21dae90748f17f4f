/*
 * Defines a fixed set of workload kinds, each paired with an integer code, and converts in both
 * directions between constants and codes. Each constant passes its code to the constructor, which
 * stores it in the value field, and getEnumValue returns that field to satisfy CVEnum. The reverse
 * direction, getEnumByValue, does not read the field. It uses its own hand-written switch, so the
 * code list appears twice and both copies must agree. There is no shared mutable state beyond the
 * per-constant code, and there is no required call order.
 */
package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

/**
 * Constants are declared in strictly ascending order of their codes, and no two constants share a
 * code, which keeps the reverse lookup one-to-one. The codes are sparse rather than contiguous, so
 * ordinal() never equals the code: WKL_NFS has ordinal 1 but code 5000. Any persistence or
 * comparison must go through getEnumValue rather than ordinal() or declaration position.
 */
public enum WorkloadType implements CVEnum {
  /**
   * Code 0 is the only explicit constant for an absent workload. getEnumByValue(0) returns NONE,
   * while a code that matches no constant returns null, so callers can tell an explicit NONE apart
   * from an unrecognised number.
   */
  NONE (0),
  /**
   * Codes jump from 0 straight to 5000, so every value from 1 to 4999 has no constant, and
   * getEnumByValue returns null for any of them.
   */
  WKL_NFS (5000),
  WKL_CIFS (5001),
  WKL_OPENVMS (5002),
  WKL_IBM_ISERIES (5003),
  WKL_AWS_DATABASE_ENGINE (5004),
  WKL_AZURE_DATABASE_ENGINE (5005),
  WKL_AZURE_MANAGED_DATABASE_ENGINE (5006),
  WKL_SHAREPOINT_ONLINE_O365 (5007),
  WKL_CLOUDDB (6001),
  WKL_NUTANIX (6002),
  WKL_DELL_EMC_ISILON (6003),
  WKL_GENERIC (6004),
  WKL_NETAPP (6005),
  WKL_DELL_EMC_VNX_CELERRA (6006),
  WKL_HITACHI_NAS (6007),
  WKL_DELL_EMC_UNITY (6008),
  WKL_HUAWEI (6009),
  WKL_QUMULO (6010),
  WKL_EPIC (6011),
  WKL_GITHUB_FILESYSTEM (6012),
  WKL_AZURE_DEVOPS_FILESYSTEM (6013),
  WKL_HADOOP_SNAP (6014),
  /**
   * The numbering skips from 6014 to 6017, so getEnumByValue(6015) and getEnumByValue(6016) both
   * return null rather than a neighbouring constant.
   */
  WKL_S3BUCKET (6017),
  WKL_EDGEDRIVE (6501),
  WKL_WINDOWS_ENDPOINT (6502),
  WKL_MAC_ENDPOINT (6503),
  WKL_LINUX_ENDPOINT (6504),
  WKL_GREENPLUM (7001),
  WKL_HADOOP (7002),
  WKL_GPFS (7003),
  WKL_UXFS (7004),
  WKL_WINFS (7005),
  WKL_SOLRINDEXSERVER (7006),
  WKL_CTREESERVER (7007),
  WKL_MONGODB (7008),
  WKL_CASSANDRA (7009),
  WKL_ANALYZERSERVER (7010),
  WKL_GLUSTERFS (7011),
  WKL_HACCLUSTER (7012),
  WKL_LUSTREFS (7013),
  WKL_INDEXSTOREPOOL (7014),
  WKL_INDEXSERVER (7015),
  WKL_SPLUNK (7016),
  WKL_COUCHBASE (7017),
  WKL_GOOGLE_MAIL (8001),
  WKL_GOOGLE_DRIVE (8002),
  WKL_SALESFORCE (8003),
  WKL_AMAZON_RDS (8004),
  WKL_AMAZON_S3 (8005),
  WKL_AZURE_BLOB (8006),
  WKL_MS_ONEDRIVE (8007),
  WKL_ORACLE_DATABASE_CLOUD_SERVICE (8008),
  WKL_ORACLE_JAVA_CLOUD_SERVICE (8009),
  WKL_ORACLE_MYSQL_CLOUD_SERVICE (8010),
  WKL_ORACLE_APPLICATION_CONTAINER_CLOUD (8011),
  /**
   * Code 8012 is skipped between 8011 and 8013, so a lookup of 8012 returns null.
   */
  WKL_ORACLE_SOA_CLOUD_SERVICE (8013),
  WKL_ORACLE_STORAGE_SERVICE (8014),
  WKL_OPENSTACK_CLOUDAPPS (8015),
  WKL_AMAZON_SQL (8016),
  WKL_AZURE_SQL (8017),
  WKL_BOX (8018),
  WKL_DATABASE (8019),
  WKL_GOOGLE_CLOUD_CLOUDAPPS (8020),
  WKL_AZURE_DATA_LAKE_STORAGE_GEN2 (8021),
  WKL_AMAZON_DYNAMODB (8022),
  WKL_AZURE_COSMOS_DB_SQL_API (8023),
  WKL_IBM_CLOUD_OBJECT_STORAGE (8024),
  WKL_ALIBABA_CLOUD_OBJECT_STORAGE (8025),
  WKL_AMAZON_REDSHIFT (8026),
  WKL_AMAZON_DOCUMENTDB (8027),
  WKL_AMAZON_NEPTUNE (8028),
  WKL_AMAZON_ELASTICACHE (8029),
  WKL_MYSQL (8030),
  WKL_POSTGRESQL (8031),
  WKL_AZURE_TABLE_STORAGE (8032),
  WKL_GITHUB_CLOUDAPPS (8033),
  WKL_AZURE_DEVOPS_CLOUDAPPS (8034),
  WKL_MS_DYNAMICS_365 (8035),
  WKL_MS_TEAMS (8036),
  WKL_CLOUD_SPANNER (8037),
  WKL_AZURE_COSMOS_DB_TABLE_API (8038),
  WKL_AMAZON_RDS_FOR_ORACLE (8039),
  WKL_MONGODB_ATLAS (8040),
  WKL_GCP_BIGTABLE (8041),
  /**
   * Code 8042 is skipped between 8041 and 8043, so a lookup of 8042 returns null.
   */
  WKL_GITLAB_CLOUDAPPS (8043),
  WKL_AZURE_COSMOS_DB_CASSANDRA_API (8044),
  WKL_AZURE_RESOURCE_DISCOVERY (8045),
  /**
   * After 8045 the codes resume at 8993, leaving 8046 through 8992 unmapped. The seven constants
   * from here to 8999 are still listed in ascending code order.
   */
  WKL_AZURE_POSTGRESQL (8993),
  WKL_AWS_POSTGRESQL (8994),
  WKL_AZURE_MARIADB (8995),
  WKL_AWS_MARIADB (8996),
  WKL_MARIADB (8997),
  WKL_AZURE_MYSQL (8998),
  WKL_AWS_MYSQL (8999),
  /**
   * Codes from 9000 to 10099 have no constant, so this group starts at 10100 and the reverse
   * lookup yields null for anything in that gap.
   */
  WKL_ESX (10100),
  WKL_VIRTUAL_CENTER (10101),
  WKL_MS_VIRTUAL_SERVER (10102),
  WKL_VCLOUD_DIRECTOR (10103),
  WKL_XEN_SERVER (10201),
  WKL_XEN_CENTER (10202),
  WKL_AMAZON (10301),
  WKL_AZURE (10401),
  WKL_AZURE_V2 (10402),
  WKL_AZURE_STACK (10403),
  WKL_RHEV (10501),
  WKL_NUTANIX_AHV (10601),
  WKL_ORACLEVM (10701),
  WKL_FUSIONCOMPUTE (10801),
  WKL_OPENSTACK_VIRTUALSERVER (10901),
  WKL_DOCKER (11001),
  WKL_ORACLE_CLOUD_CLASSIC (11101),
  WKL_ORACLE_CLOUD_INFRASTRUCTURE (11102),
  WKL_SYSTEM_CENTER_VMM (11201),
  WKL_GOOGLE_CLOUD_VIRTUALSERVER (11301),
  WKL_ALIBABA_CLOUD (11401),
  WKL_KUBERNETES (11501),
  WKL_RED_HAT_OPENSHIFT (11502),
  WKL_ACTIVE_DIRECTORY (12000),
  WKL_AZURE_AD (12001),
  WKL_CDR_WINDOWS (12002),
  WKL_DB2 (12003),
  WKL_DB2_MULTINODE (12004),
  WKL_DOCUMENTUM (12005),
  WKL_EXCHANGE_DATABASE (12006),
  WKL_EXCHANGE_MAILBOX (12007),
  WKL_HYPERSCALE (12008),
  WKL_INFORMIX (12009),
  WKL_SQL_SERVER (12010),
  WKL_NDMP (12011),
  WKL_NOTES (12012),
  WKL_OES (12013),
  WKL_ORACLE_RAC (12014),
  WKL_SHAREPOINT_SERVER (12015),
  WKL_SYBASE (12016),
  WKL_WINDOWS_FILE_ARCHIVER (12017),
  WKL_UNIX_FILE_ARCHIVER (12018),
  WKL_SAP_HANA (12019),
  WKL_SAP_MAX_DB (12020),
  WKL_SAP_ORACLE (12021),
  WKL_WINDOWS_SERVER (12022),
  WKL_MAC_SERVER (12023),
  WKL_LINUX_SERVER (12024),
  WKL_HP_SERVER (12025),
  WKL_SOLARIS_SERVER (12026),
  WKL_AIX_SERVER (12027),
  WKL_METRICS_SERVER (12028),
  WKL_ORACLE (12029),
  WKL_DB2_UNIX (12030),
  /**
   * The semicolon ends the constant list, and every code from here back to NONE must also appear
   * as a case in getEnumByValue. A constant added here without a matching case would have
   * getEnumValue return its code while getEnumByValue returns null for that same code.
   */
  WKL_ORACLE_DATAGUARD (12031);

  /**
   * Holds the code assigned at construction. It is read only by getEnumValue, and getEnumByValue
   * never consults it, so changing a constant's argument above silently breaks the round trip
   * unless the matching case label is changed too.
   */
  int value;

  /**
   * Enum constructors run once per constant when the enum class is initialised, so each constant's
   * code is fixed from then on. For example, WKL_CIFS stores 5001.
   */
  WorkloadType(int value){
    this.value = value;
  }

  /**
   * Returns the stored code for this constant, for example 12010 for WKL_SQL_SERVER and 0 for
   * NONE. For every constant c, getEnumByValue(c.getEnumValue()) returns c, but only while the
   * switch below mirrors the constructor arguments exactly.
   */
  public int getEnumValue() {
    return value;
  }

  /**
   * Accepts any int, including negatives and values above 12031, and never throws. It returns
   * either the single constant whose code matches or null. Because null is a possible result,
   * callers that dereference the result, or switch on it, must check for null first or they will
   * get a NullPointerException on unknown codes.
   */
  public static WorkloadType getEnumByValue(int value){
    // Each case returns immediately, so there is no fall-through between cases and at most one
    // constant can be returned. A duplicate case label would be rejected at compile time, which
    // guards against two constants claiming the same code here.
    switch (value){
      case 0: return WorkloadType.NONE;
      case 5000: return WorkloadType.WKL_NFS;
      case 5001: return WorkloadType.WKL_CIFS;
      case 5002: return WorkloadType.WKL_OPENVMS;
      case 5003: return WorkloadType.WKL_IBM_ISERIES;
      case 5004: return WorkloadType.WKL_AWS_DATABASE_ENGINE;
      case 5005: return WorkloadType.WKL_AZURE_DATABASE_ENGINE;
      case 5006: return WorkloadType.WKL_AZURE_MANAGED_DATABASE_ENGINE;
      case 5007: return WorkloadType.WKL_SHAREPOINT_ONLINE_O365;
      case 6001: return WorkloadType.WKL_CLOUDDB;
      case 6002: return WorkloadType.WKL_NUTANIX;
      case 6003: return WorkloadType.WKL_DELL_EMC_ISILON;
      case 6004: return WorkloadType.WKL_GENERIC;
      case 6005: return WorkloadType.WKL_NETAPP;
      case 6006: return WorkloadType.WKL_DELL_EMC_VNX_CELERRA;
      case 6007: return WorkloadType.WKL_HITACHI_NAS;
      case 6008: return WorkloadType.WKL_DELL_EMC_UNITY;
      case 6009: return WorkloadType.WKL_HUAWEI;
      case 6010: return WorkloadType.WKL_QUMULO;
      case 6011: return WorkloadType.WKL_EPIC;
      case 6012: return WorkloadType.WKL_GITHUB_FILESYSTEM;
      case 6013: return WorkloadType.WKL_AZURE_DEVOPS_FILESYSTEM;
      case 6014: return WorkloadType.WKL_HADOOP_SNAP;
      case 6017: return WorkloadType.WKL_S3BUCKET;
      case 6501: return WorkloadType.WKL_EDGEDRIVE;
      case 6502: return WorkloadType.WKL_WINDOWS_ENDPOINT;
      case 6503: return WorkloadType.WKL_MAC_ENDPOINT;
      case 6504: return WorkloadType.WKL_LINUX_ENDPOINT;
      case 7001: return WorkloadType.WKL_GREENPLUM;
      case 7002: return WorkloadType.WKL_HADOOP;
      case 7003: return WorkloadType.WKL_GPFS;
      case 7004: return WorkloadType.WKL_UXFS;
      case 7005: return WorkloadType.WKL_WINFS;
      case 7006: return WorkloadType.WKL_SOLRINDEXSERVER;
      case 7007: return WorkloadType.WKL_CTREESERVER;
      case 7008: return WorkloadType.WKL_MONGODB;
      case 7009: return WorkloadType.WKL_CASSANDRA;
      case 7010: return WorkloadType.WKL_ANALYZERSERVER;
      case 7011: return WorkloadType.WKL_GLUSTERFS;
      case 7012: return WorkloadType.WKL_HACCLUSTER;
      case 7013: return WorkloadType.WKL_LUSTREFS;
      case 7014: return WorkloadType.WKL_INDEXSTOREPOOL;
      case 7015: return WorkloadType.WKL_INDEXSERVER;
      case 7016: return WorkloadType.WKL_SPLUNK;
      case 7017: return WorkloadType.WKL_COUCHBASE;
      case 8001: return WorkloadType.WKL_GOOGLE_MAIL;
      case 8002: return WorkloadType.WKL_GOOGLE_DRIVE;
      case 8003: return WorkloadType.WKL_SALESFORCE;
      case 8004: return WorkloadType.WKL_AMAZON_RDS;
      case 8005: return WorkloadType.WKL_AMAZON_S3;
      case 8006: return WorkloadType.WKL_AZURE_BLOB;
      case 8007: return WorkloadType.WKL_MS_ONEDRIVE;
      case 8008: return WorkloadType.WKL_ORACLE_DATABASE_CLOUD_SERVICE;
      case 8009: return WorkloadType.WKL_ORACLE_JAVA_CLOUD_SERVICE;
      case 8010: return WorkloadType.WKL_ORACLE_MYSQL_CLOUD_SERVICE;
      case 8011: return WorkloadType.WKL_ORACLE_APPLICATION_CONTAINER_CLOUD;
      case 8013: return WorkloadType.WKL_ORACLE_SOA_CLOUD_SERVICE;
      case 8014: return WorkloadType.WKL_ORACLE_STORAGE_SERVICE;
      case 8015: return WorkloadType.WKL_OPENSTACK_CLOUDAPPS;
      case 8016: return WorkloadType.WKL_AMAZON_SQL;
      case 8017: return WorkloadType.WKL_AZURE_SQL;
      case 8018: return WorkloadType.WKL_BOX;
      case 8019: return WorkloadType.WKL_DATABASE;
      case 8020: return WorkloadType.WKL_GOOGLE_CLOUD_CLOUDAPPS;
      case 8021: return WorkloadType.WKL_AZURE_DATA_LAKE_STORAGE_GEN2;
      case 8022: return WorkloadType.WKL_AMAZON_DYNAMODB;
      case 8023: return WorkloadType.WKL_AZURE_COSMOS_DB_SQL_API;
      case 8024: return WorkloadType.WKL_IBM_CLOUD_OBJECT_STORAGE;
      case 8025: return WorkloadType.WKL_ALIBABA_CLOUD_OBJECT_STORAGE;
      case 8026: return WorkloadType.WKL_AMAZON_REDSHIFT;
      case 8027: return WorkloadType.WKL_AMAZON_DOCUMENTDB;
      case 8028: return WorkloadType.WKL_AMAZON_NEPTUNE;
      case 8029: return WorkloadType.WKL_AMAZON_ELASTICACHE;
      case 8030: return WorkloadType.WKL_MYSQL;
      case 8031: return WorkloadType.WKL_POSTGRESQL;
      case 8032: return WorkloadType.WKL_AZURE_TABLE_STORAGE;
      case 8033: return WorkloadType.WKL_GITHUB_CLOUDAPPS;
      case 8034: return WorkloadType.WKL_AZURE_DEVOPS_CLOUDAPPS;
      case 8035: return WorkloadType.WKL_MS_DYNAMICS_365;
      case 8036: return WorkloadType.WKL_MS_TEAMS;
      case 8037: return WorkloadType.WKL_CLOUD_SPANNER;
      case 8038: return WorkloadType.WKL_AZURE_COSMOS_DB_TABLE_API;
      case 8039: return WorkloadType.WKL_AMAZON_RDS_FOR_ORACLE;
      case 8040: return WorkloadType.WKL_MONGODB_ATLAS;
      case 8041: return WorkloadType.WKL_GCP_BIGTABLE;
      case 8043: return WorkloadType.WKL_GITLAB_CLOUDAPPS;
      case 8044: return WorkloadType.WKL_AZURE_COSMOS_DB_CASSANDRA_API;
      case 8045: return WorkloadType.WKL_AZURE_RESOURCE_DISCOVERY;
      case 8993: return WorkloadType.WKL_AZURE_POSTGRESQL;
      case 8994: return WorkloadType.WKL_AWS_POSTGRESQL;
      case 8995: return WorkloadType.WKL_AZURE_MARIADB;
      case 8996: return WorkloadType.WKL_AWS_MARIADB;
      case 8997: return WorkloadType.WKL_MARIADB;
      case 8998: return WorkloadType.WKL_AZURE_MYSQL;
      case 8999: return WorkloadType.WKL_AWS_MYSQL;
      case 10100: return WorkloadType.WKL_ESX;
      case 10101: return WorkloadType.WKL_VIRTUAL_CENTER;
      case 10102: return WorkloadType.WKL_MS_VIRTUAL_SERVER;
      case 10103: return WorkloadType.WKL_VCLOUD_DIRECTOR;
      case 10201: return WorkloadType.WKL_XEN_SERVER;
      case 10202: return WorkloadType.WKL_XEN_CENTER;
      case 10301: return WorkloadType.WKL_AMAZON;
      case 10401: return WorkloadType.WKL_AZURE;
      case 10402: return WorkloadType.WKL_AZURE_V2;
      case 10403: return WorkloadType.WKL_AZURE_STACK;
      case 10501: return WorkloadType.WKL_RHEV;
      case 10601: return WorkloadType.WKL_NUTANIX_AHV;
      case 10701: return WorkloadType.WKL_ORACLEVM;
      case 10801: return WorkloadType.WKL_FUSIONCOMPUTE;
      case 10901: return WorkloadType.WKL_OPENSTACK_VIRTUALSERVER;
      case 11001: return WorkloadType.WKL_DOCKER;
      case 11101: return WorkloadType.WKL_ORACLE_CLOUD_CLASSIC;
      case 11102: return WorkloadType.WKL_ORACLE_CLOUD_INFRASTRUCTURE;
      case 11201: return WorkloadType.WKL_SYSTEM_CENTER_VMM;
      case 11301: return WorkloadType.WKL_GOOGLE_CLOUD_VIRTUALSERVER;
      case 11401: return WorkloadType.WKL_ALIBABA_CLOUD;
      case 11501: return WorkloadType.WKL_KUBERNETES;
      case 11502: return WorkloadType.WKL_RED_HAT_OPENSHIFT;
      case 12000: return WorkloadType.WKL_ACTIVE_DIRECTORY;
      case 12001: return WorkloadType.WKL_AZURE_AD;
      case 12002: return WorkloadType.WKL_CDR_WINDOWS;
      case 12003: return WorkloadType.WKL_DB2;
      case 12004: return WorkloadType.WKL_DB2_MULTINODE;
      case 12005: return WorkloadType.WKL_DOCUMENTUM;
      case 12006: return WorkloadType.WKL_EXCHANGE_DATABASE;
      case 12007: return WorkloadType.WKL_EXCHANGE_MAILBOX;
      case 12008: return WorkloadType.WKL_HYPERSCALE;
      case 12009: return WorkloadType.WKL_INFORMIX;
      case 12010: return WorkloadType.WKL_SQL_SERVER;
      case 12011: return WorkloadType.WKL_NDMP;
      case 12012: return WorkloadType.WKL_NOTES;
      case 12013: return WorkloadType.WKL_OES;
      case 12014: return WorkloadType.WKL_ORACLE_RAC;
      case 12015: return WorkloadType.WKL_SHAREPOINT_SERVER;
      case 12016: return WorkloadType.WKL_SYBASE;
      case 12017: return WorkloadType.WKL_WINDOWS_FILE_ARCHIVER;
      case 12018: return WorkloadType.WKL_UNIX_FILE_ARCHIVER;
      case 12019: return WorkloadType.WKL_SAP_HANA;
      case 12020: return WorkloadType.WKL_SAP_MAX_DB;
      case 12021: return WorkloadType.WKL_SAP_ORACLE;
      case 12022: return WorkloadType.WKL_WINDOWS_SERVER;
      case 12023: return WorkloadType.WKL_MAC_SERVER;
      case 12024: return WorkloadType.WKL_LINUX_SERVER;
      case 12025: return WorkloadType.WKL_HP_SERVER;
      case 12026: return WorkloadType.WKL_SOLARIS_SERVER;
      case 12027: return WorkloadType.WKL_AIX_SERVER;
      case 12028: return WorkloadType.WKL_METRICS_SERVER;
      case 12029: return WorkloadType.WKL_ORACLE;
      case 12030: return WorkloadType.WKL_DB2_UNIX;
      case 12031: return WorkloadType.WKL_ORACLE_DATAGUARD;

    }
    // Reached only when no case label matched, for example getEnumByValue(6015) or
    // getEnumByValue(-1). The method returns null rather than NONE, so an unrecognised code is
    // distinguishable from the explicit code 0.
    return null;
  }
}
