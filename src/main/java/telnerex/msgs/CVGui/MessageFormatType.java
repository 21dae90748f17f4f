package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MessageFormatType implements CVEnum
{
    HTML(0),

    TEXT(1);

    int value;

    MessageFormatType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MessageFormatType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return HTML;
            case 1:
                return TEXT;
            default:
                return null;
        }
    }
}
