package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum AlertType implements CVEnum
{
    NT_FAILURE_ATTEMTS(0),

    NT_JOB_ACTIVITY(1),

    NT_JOB_STARTED(2),

    NT_FAILED(3),

    NT_SUCCESS_WITH_ERRORS(4),

    NT_SUCCEEDED(5);

    int value;

    AlertType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AlertType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NT_FAILURE_ATTEMTS;
            case 1:
                return NT_JOB_ACTIVITY;
            case 2:
                return NT_JOB_STARTED;
            case 3:
                return NT_FAILED;
            case 4:
                return NT_SUCCESS_WITH_ERRORS;
            case 5:
                return NT_SUCCEEDED;
            default:
                return null;
        }
    }
}
