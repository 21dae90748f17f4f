package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

/**
 * How a choice property offers its choices.
 */
public enum ChoiceFormat implements CVEnum
{
    Dropdown(0),

    RadioButtons(1),

    ItemCheckBox(2);

    int value;

    ChoiceFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ChoiceFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Dropdown;
            case 1:
                return RadioButtons;
            case 2:
                return ItemCheckBox;
            default:
                return null;
        }
    }
}
