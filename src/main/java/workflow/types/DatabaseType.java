package workflow.types;

/**
 * Currently only MSSQL is defined.
 */
public enum DatabaseType
{
    /** SQL Server database */
    MSSQL
}
