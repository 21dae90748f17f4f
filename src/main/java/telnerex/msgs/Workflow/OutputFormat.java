package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum OutputFormat implements CVEnum
{
    XML(0);

    int value;

    OutputFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OutputFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return XML;
            default:
                return null;
        }
    }
}
