package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ENCSubClientFlag implements CVEnum
{
    ENC_MEDIA_ONLY(0),

    ENC_NETWORK_AND_MEDIA(1),

    ENC_NETWORK_ONLY(2),

    ENC_NONE(3);

    int value;

    ENCSubClientFlag(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ENCSubClientFlag getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ENC_MEDIA_ONLY;
            case 1:
                return ENC_NETWORK_AND_MEDIA;
            case 2:
                return ENC_NETWORK_ONLY;
            case 3:
                return ENC_NONE;
            default:
                return null;
        }
    }
}
