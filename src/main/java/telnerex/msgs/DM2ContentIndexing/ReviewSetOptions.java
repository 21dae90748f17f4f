package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum ReviewSetOptions implements CVEnum
{
    ;

    int value;

    ReviewSetOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReviewSetOptions getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
