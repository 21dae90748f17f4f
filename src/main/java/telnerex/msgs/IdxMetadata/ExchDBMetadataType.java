package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum ExchDBMetadataType implements CVEnum
{
    JOBS(0),

    LOGFILES(1);

    int value;

    ExchDBMetadataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchDBMetadataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return JOBS;
            case 1:
                return LOGFILES;
            default:
                return null;
        }
    }
}
