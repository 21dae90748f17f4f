package telnerex.cte.workflow;

/**
 * The CommServe capabilities the engine checks, each with its 1-based capability bit and the name
 * shown to users.
 */
public enum Capability
{
    ADMINISTRATIVE_MANAGEMENT(1, "Administrative Management"),
    AGENT_MANAGEMENT(2, "Agent Management"),
    MANAGE_OPERATION(16, "Manage Operations"),
    EXECUTE_WORKFLOW_OLD(16, "Execute Workflow"),
    EXECUTE_WORKFLOW(33, "Execute Workflow"),
    EDIT_OPERATION(34, "Edit");

    private final int bitIndex;
    private final String displayName;

    Capability(int bitIndex, String displayName)
    {
        this.bitIndex = bitIndex;
        this.displayName = displayName;
    }

    public int getBitIndex()
    {
        return bitIndex;
    }

    public String getDisplayName()
    {
        return displayName;
    }
}
