package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum mediaPredictionJobType implements CVEnum
{
    DATA_RECOVERY(0),

    SYNTHETIC_FULL(1),

    AUX_COPY(2),

    DATA_VERIFICATION(3),

    CONTENT_INDEXING(4),

    MEDIA_REFRESHING(5);

    int value;

    mediaPredictionJobType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static mediaPredictionJobType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA_RECOVERY;
            case 1:
                return SYNTHETIC_FULL;
            case 2:
                return AUX_COPY;
            case 3:
                return DATA_VERIFICATION;
            case 4:
                return CONTENT_INDEXING;
            case 5:
                return MEDIA_REFRESHING;
            default:
                return null;
        }
    }
}
