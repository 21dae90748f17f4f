package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum InputControlType implements CVEnum
{
    MULTILINE(0),

    DATETIME_PICKER(1),

    DROPDOWN(2),

    RADIOBUTTON(3),

    CHECKBOX(4),

    LISTBOX(5),

    TEXTBOX(6),

    FILE_PICKER(7),

    TIME_PICKER(8);

    int value;

    InputControlType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InputControlType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MULTILINE;
            case 1:
                return DATETIME_PICKER;
            case 2:
                return DROPDOWN;
            case 3:
                return RADIOBUTTON;
            case 4:
                return CHECKBOX;
            case 5:
                return LISTBOX;
            case 6:
                return TEXTBOX;
            case 7:
                return FILE_PICKER;
            case 8:
                return TIME_PICKER;
            default:
                return null;
        }
    }
}
