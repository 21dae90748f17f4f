package workflow.types;

/**
 * Names that together identify a subclient.
 */
public class SubClientData
{
    /** client name */
    public String clientName;
    /** backup set name */
    public String backupSet;
    /** subclient name */
    public String subClient;
}
