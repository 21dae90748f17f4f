package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum WorkflowFlags implements CVEnum
{
    EXECUTE_WEB(1),

    DISABLED(2),

    CV_WORKFLOW(4),

    AUTODEPLOY(8),

    READONLY(16),

    HIDDEN(32);

    int value;

    WorkflowFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static WorkflowFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return EXECUTE_WEB;
            case 2:
                return DISABLED;
            case 4:
                return CV_WORKFLOW;
            case 8:
                return AUTODEPLOY;
            case 16:
                return READONLY;
            case 32:
                return HIDDEN;
            default:
                return null;
        }
    }
}
