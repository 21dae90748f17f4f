package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum MessageDialogType implements CVEnum
{
    Popup(0);

    int value;

    MessageDialogType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MessageDialogType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Popup;
            default:
                return null;
        }
    }
}
