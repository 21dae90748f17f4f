package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ContentStoreEnvelopeTypes implements CVEnum
{
    EMAIL_WITHOUT_ENVELOPE(0),

    EMAIL_WITH_ENVELOPE(1);

    int value;

    ContentStoreEnvelopeTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ContentStoreEnvelopeTypes getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EMAIL_WITHOUT_ENVELOPE;
            case 1:
                return EMAIL_WITH_ENVELOPE;
            default:
                return null;
        }
    }
}
