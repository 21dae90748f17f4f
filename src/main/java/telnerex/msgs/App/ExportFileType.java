package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExportFileType implements CVEnum
{
    CSS(0),

    HTML(1),

    IMAGE(2);

    int value;

    ExportFileType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExportFileType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CSS;
            case 1:
                return HTML;
            case 2:
                return IMAGE;
            default:
                return null;
        }
    }
}
