/*
 * Fixed catalogue of cloud application instance kinds, each with an explicit integer code and, for
 * all but UNKNOWN, a @Text display label. The codes are not gapless: 12 is never used, so from
 * ORACLE_SOA onward getEnumValue is one more than ordinal(). Callers that work with codes must
 * therefore use getEnumValue rather than ordinal().
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CloudAppsInstanceType {
    UNKNOWN(0),
    @Text(text = "Google Mail")
    GOOGLE_MAIL(1),
    @Text(text = "Google Drive")
    GOOGLE_DRIVE(2),
    @Text(text = "Salesforce")
    SALESFORCE(3),
    @Text(text = "Amazon RDS")
    AMAZON_RDS(4),
    @Text(text = "Amazon S3")
    AMAZON_S3(5),
    @Text(text = "Azure BLOB")
    AZURE_BLOB(6),
    @Text(text = "Microsoft OneDrive for Business")
    ONEDRIVE(7),
    /**
     * The label Database is shared with OCI_DATABASE, and MySQL is likewise shared by ORACLE_MYSQL
     * and MYSQL_RDS, so a label alone does not single out one constant.
     */
    @Text(text = "Database")
    ORACLE_DATABASE(8),
    @Text(text = "Java")
    ORACLE_JAVA(9),
    @Text(text = "MySQL")
    ORACLE_MYSQL(10),
    @Text(text = "Application")
    ORACLE_APPLICATION_CONTAINER(11),
    /**
     * The code jumps from 11 to 13 here: ORACLE_SOA has ordinal 12 but value 13. Every later
     * constant keeps that offset of one, for example AZURE_RESOURCE_DISCOVERY has ordinal 44 and
     * value 45.
     */
    @Text(text = "SOA")
    ORACLE_SOA(13),
    @Text(text = "Oracle Storage Service")
    ORACLE_STORAGE_SERVICE(14),
    @Text(text = "Openstack")
    OPEN_STACK(15),
    @Text(text = "Amazon SQL")
    AMAZON_SQL(16),    
    @Text(text = "Azure SQL")
    AZURE_SQL(17),
    @Text(text = "Box")
    BOX(18),
    @Text(text = "Database")
    OCI_DATABASE(19),
    @Text(text = "Google Cloud")
    GOOGLE_CLOUD(20),	
    @Text(text = "Azure Data Lake Storage Gen2")
    AZURE_DATA_LAKE(21),
    @Text(text = "Amazon DynamoDB")
    AMAZON_DYNAMODB(22),
    @Text(text = "Azure Cosmos DB SQL API")
    AZURE_COSMOS_DB_SQL_API(23),
    @Text(text = "IBM Cloud Object Storage")
    IBM_COS(24),
    @Text(text = "Alibaba Object Storage Service")
    ALIBABA_OSS(25),
    @Text(text = "Amazon Redshift")
    AMAZON_REDSHIFT(26),
    @Text(text = "Amazon DocumentDB")
    AMAZON_DOCUMENTDB(27),
    @Text(text = "Amazon Neptune")
    AMAZON_NEPTUNE(28),
    @Text(text = "Amazon ElastiCache")
    AMAZON_ELASTI_CACHE(29),
    @Text(text = "MySQL")
    MYSQL_RDS(30),
    @Text(text = "PostgreSQL")
    POSTGRESQL_RDS(31),
    @Text(text = "Azure Table Storage")
    AZURE_TABLE_STORAGE(32),
    @Text(text = "GitHub")
    GIT_HUB(33),
    @Text(text = "Azure DevOps")
    AZURE_DEVOPS(34),
    @Text(text = "Microsoft Dynamics 365")
    MS_DYNAMICS_365(35),
    @Text(text = "Microsoft Teams")
    MS_TEAMS(36),
    @Text(text = "Cloud Spanner")
    GCP_SPANNER(37),
    @Text(text = "Azure Cosmos DB TABLE API")
    AZURE_COSMOS_DB_TABLE_API(38),
    @Text(text = "Amazon RDS for Oracle")
    ORACLE_RDS(39),
    @Text(text = "MongoDB Atlas")
    MONGODB_ATLAS(40),
    @Text(text = "Google Bigtable")
    GCP_BIGTABLE(41),
    @Text(text = "BigQuery")
    GCP_BIGQUERY(42),
    @Text(text = "GitLab")
    GIT_LAB(43),
    @Text(text = "Azure Cosmos DB Cassandra API")
    AZURE_COSMOS_DB_CASSANDRA_API(44),
    @Text(text = "Azure Resource Discovery")
    AZURE_RESOURCE_DISCOVERY(45);

    int value;

    private CloudAppsInstanceType(int enumVal) {
        value = enumVal;
    }

    /**
     * Returns the stored code, which is set by the constructor argument and never derived from
     * position.
     */
    public int getEnumValue() {
        return value;
    }
}
