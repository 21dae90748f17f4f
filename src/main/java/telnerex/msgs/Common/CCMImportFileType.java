package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum CCMImportFileType implements CVEnum
{
    AGENTLESS(0);

    int value;

    CCMImportFileType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CCMImportFileType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AGENTLESS;
            default:
                return null;
        }
    }
}
