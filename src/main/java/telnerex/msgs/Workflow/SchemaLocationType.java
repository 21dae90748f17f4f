package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum SchemaLocationType implements CVEnum
{
    WEBSERVICE(0),

    JAR(1),

    INTERNAL(2);

    int value;

    SchemaLocationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SchemaLocationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WEBSERVICE;
            case 1:
                return JAR;
            case 2:
                return INTERNAL;
            default:
                return null;
        }
    }
}
