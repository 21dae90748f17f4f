package workflow.types;

/**
 * Selects which kind of data a backup covers.
 */
public enum AppType
{
    /** File system backup */
    FileSystem,

    /** SQL Server backup */
    SQLServer
}
