package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ShareCommCellCommunicationType implements CVEnum
{
    EXPORT_DUMPFILES(0),

    EXPORT_DUMPTO_OTHER_CC_JRDIR(1),

    EXPORT_CONFIG_OTHER_CC(2);

    int value;

    ShareCommCellCommunicationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ShareCommCellCommunicationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXPORT_DUMPFILES;
            case 1:
                return EXPORT_DUMPTO_OTHER_CC_JRDIR;
            case 2:
                return EXPORT_CONFIG_OTHER_CC;
            default:
                return null;
        }
    }
}
