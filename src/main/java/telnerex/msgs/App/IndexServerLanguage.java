package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum IndexServerLanguage implements CVEnum
{
    KOREAN(0),

    ENGLISH(1);

    int value;

    IndexServerLanguage(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IndexServerLanguage getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return KOREAN;
            case 1:
                return ENGLISH;
            default:
                return null;
        }
    }
}
