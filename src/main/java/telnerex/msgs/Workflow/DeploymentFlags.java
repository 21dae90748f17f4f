package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum DeploymentFlags implements CVEnum
{
    INTERACTIVE(1),

    API_MODE(2),

    INPUT_DESIGNER(4),

    WEB_HIDDEN(8),

    EXECUTE_WEB(16),

    MANUAL_PERCENT_COMPLETE(32),

    BUSINESS_LOGIC(64),

    DELETE(128);

    int value;

    DeploymentFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DeploymentFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return INTERACTIVE;
            case 2:
                return API_MODE;
            case 4:
                return INPUT_DESIGNER;
            case 8:
                return WEB_HIDDEN;
            case 16:
                return EXECUTE_WEB;
            case 32:
                return MANUAL_PERCENT_COMPLETE;
            case 64:
                return BUSINESS_LOGIC;
            case 128:
                return DELETE;
            default:
                return null;
        }
    }
}
