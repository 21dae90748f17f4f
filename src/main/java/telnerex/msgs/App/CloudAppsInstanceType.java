/*
 * Maps each kind of cloud application instance to a fixed integer code and, for most kinds, a
 * display label from the Text annotation. getEnumValue turns a constant into its code, and
 * getEnumByValue turns a code back into a constant, so the two must stay in step whenever a
 * constant is added or renumbered. The codes are not ordinal positions: code 12 is unused, so
 * every constant from ORACLE_SOA onward has a code one higher than its ordinal. Labels are not
 * unique: ORACLE_DATABASE and OCI_DATABASE share one label, and so do ORACLE_MYSQL and MYSQL_RDS.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

/**
 * The CVEnum contract is met by getEnumValue below, which supplies the assigned code rather than
 * the ordinal.
 */
public enum CloudAppsInstanceType implements CVEnum
{
    /// Unknown
    UNKNOWN(0),

    /// Google G Suite
    @Text(text="Google Mail")
    GOOGLE_MAIL(1),

    /// Google G Suite -- GoogleDrive
    @Text(text="Google Drive")
    GOOGLE_DRIVE(2),

    /// Salesforce
    @Text(text="Salesforce")
    SALESFORCE(3),

    /// AWS RDS
    @Text(text="Amazon RDS")
    AMAZON_RDS(4),

    /// AWS S3
    @Text(text="Amazon S3")
    AMAZON_S3(5),

    /// Azure Blob
    @Text(text="Azure BLOB")
    AZURE_BLOB(6),

    /// Microsoft OneDrive for Business
    @Text(text="Microsoft OneDrive for Business")
    ONEDRIVE(7),

    /// Oracle Database 
    @Text(text="Database")
    ORACLE_DATABASE(8),

    /// Oracle JSS 
    @Text(text="Java")
    ORACLE_JAVA(9),

    /// Oracle MySQL
    @Text(text="MySQL")
    ORACLE_MYSQL(10),

    /// Oracle Application Container
    @Text(text="Application")
    ORACLE_APPLICATION_CONTAINER(11),

    /// Oracle SOA
    @Text(text="SOA")
    ORACLE_SOA(13),

    /// Oracle Storage Service
    @Text(text="Oracle Storage Service")
    ORACLE_STORAGE_SERVICE(14),  

    /// Open Stack
    @Text(text="Openstack")
    OPEN_STACK(15),

    /// AWS Sql
    @Text(text="Amazon SQL")
    AMAZON_SQL(16),

    /// AZURE SQL
    @Text(text="Azure SQL")
    AZURE_SQL(17),

    /// Box
    @Text(text="Box")
    BOX(18),

    /// OCI DB
    @Text(text="Database")
    OCI_DATABASE(19),
    
    /// GCP
    @Text(text="Google Cloud")
    GOOGLE_CLOUD(20),

    /// ADLS Gen2
    @Text(text="Azure Data Lake Storage Gen2")
    AZURE_DATA_LAKE(21),

    /// AWS DYNAMODB
    @Text(text="Amazon DynamoDB")
    AMAZON_DYNAMODB(22),

    /// AZURE COSMOS DB SQL API
    @Text(text="Azure Cosmos DB SQL API")
    AZURE_COSMOS_DB_SQL_API(23),

    /// IBM COS
    @Text(text="IBM Cloud Object Storage")
    IBM_COS(24),

    /// Alibaba Cloud
    @Text(text="Alibaba Object Storage Service")
    ALIBABA_OSS(25),

    /// AWS REDSHIFT
    @Text(text="Amazon Redshift")
    AMAZON_REDSHIFT(26),

    /// AWS DocumentDB
    @Text(text="Amazon DocumentDB")
    AMAZON_DOCUMENTDB(27),

    /// AWS Neptune
    @Text(text="Amazon Neptune")
    AMAZON_NEPTUNE(28),

    /// AWS ElastiCache
    @Text(text="Amazon ElastiCache")
    AMAZON_ELASTI_CACHE(29),

    // AWSMySQL
    @Text(text="MySQL")
    MYSQL_RDS(30),

    // AWS Postgres
    @Text(text="PostgreSQL")
    POSTGRESQL_RDS(31),

    // AZURE TABLE STORAGE
    @Text(text="Azure Table Storage")
    AZURE_TABLE_STORAGE(32),

    // Github
    @Text(text="GitHub")
    GIT_HUB(33),

    // Azure Devops
    @Text(text="Azure DevOps")
    AZURE_DEVOPS(34),

    /// Microsoft Dynamics 365
    @Text(text="Microsoft Dynamics 365")
    MS_DYNAMICS_365(35),

    /// Microsoft Teams
    @Text(text="Microsoft Teams")
    MS_TEAMS(36),

    ///GCP SPANNER
    @Text(text="Cloud Spanner")
    GCP_SPANNER(37),

    ///AZURE COSMOS DB TABLE API
    @Text(text="Azure Cosmos DB TABLE API")
    AZURE_COSMOS_DB_TABLE_API(38),

    /// AWS RDS ORACLE
    @Text(text="Amazon RDS for Oracle")
    ORACLE_RDS(39),

    //MONGODB ATLAS
    @Text(text="MongoDB Atlas")
    MONGODB_ATLAS(40),

    //GCP Bigtable
    @Text(text="Google Bigtable")
    GCP_BIGTABLE(41),

    // GCP BigQuery
    @Text(text="BigQuery")
    GCP_BIGQUERY(42),

    //Gitlab
    @Text(text="GitLab")
    GIT_LAB(43),

    //AZURE COSMOS DB CASSANDRA API
    @Text(text="Azure Cosmos DB Cassandra API")
    AZURE_COSMOS_DB_CASSANDRA_API(44),

    /**
     * Last constant; the semicolon after it ends the constant list. Any constant added here also
     * needs a matching case in getEnumByValue, or a lookup of its code returns null.
     */
    @Text(text="Azure Resource Discovery")
    AZURE_RESOURCE_DISCOVERY(45);

    /**
     * Set once per constant by the constructor. getEnumValue returns it and getEnumByValue matches
     * on it.
     */
    int value;

    /**
     * Runs once per constant when the enum is initialised, receiving the number written in
     * parentheses after that constant.
     */
    CloudAppsInstanceType(int value)
    {
        this.value = value;
    }

    /**
     * Returns the stored code, not the ordinal; for example, ORACLE_SOA gives 13 even though its
     * ordinal is 12.
     */
    public int getEnumValue()
    {
        return value;
    }

    /**
     * The reverse lookup uses an explicit switch instead of scanning values(), so each case must
     * be kept in agreement by hand with the code in the constant list.
     */
    public static CloudAppsInstanceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return GOOGLE_MAIL;
            case 2:
                return GOOGLE_DRIVE;
            case 3:
                return SALESFORCE;
            case 4:
                return AMAZON_RDS;
            case 5:
                return AMAZON_S3;
            case 6:
                return AZURE_BLOB;
            case 7:
                return ONEDRIVE;
            case 8:
                return ORACLE_DATABASE;
            case 9:
                return ORACLE_JAVA;
            case 10:
                return ORACLE_MYSQL;
            case 11:
                return ORACLE_APPLICATION_CONTAINER;
            // No case exists for 12, so that code reaches default and yields null like any other
            // unassigned number.
            case 13:
                return ORACLE_SOA;
            case 14:
                return ORACLE_STORAGE_SERVICE;
            case 15:
                return OPEN_STACK;
            case 16:
                return AMAZON_SQL;
            case 17:
                return AZURE_SQL;
            case 18:
                return BOX;
            case 19:
                return OCI_DATABASE;
            case 20:
                return GOOGLE_CLOUD;
            case 21:
                return AZURE_DATA_LAKE;
            case 22:
                return AMAZON_DYNAMODB;
            case 23:
                return AZURE_COSMOS_DB_SQL_API;
            case 24:
                return IBM_COS;
            case 25:
                return ALIBABA_OSS;
            case 26:
                return AMAZON_REDSHIFT;
            case 27:
                return AMAZON_DOCUMENTDB;
            case 28:
                return AMAZON_NEPTUNE;
            case 29:
                return AMAZON_ELASTI_CACHE;
            case 30:
                return MYSQL_RDS;
            case 31:
                return POSTGRESQL_RDS;
            case 32:
                return AZURE_TABLE_STORAGE;
            case 33:
                return GIT_HUB;
            case 34:
                return AZURE_DEVOPS;
            case 35:
                return MS_DYNAMICS_365;
            case 36:
                return MS_TEAMS;
            case 37:
                return GCP_SPANNER;
            case 38:
                return AZURE_COSMOS_DB_TABLE_API;
            case 39:
                return ORACLE_RDS;
            case 40:
                return MONGODB_ATLAS;
            case 41:
                return GCP_BIGTABLE;
            case 42:
                return GCP_BIGQUERY;
            case 43:
                return GIT_LAB;
            case 44:
                return AZURE_COSMOS_DB_CASSANDRA_API;
            case 45:
                return AZURE_RESOURCE_DISCOVERY;
            // Any code with no constant, including 12, negative numbers and anything above 45,
            // gives null rather than UNKNOWN, so callers must check for null before using the
            // result.
            default:
                return null;
        }
    }
}
