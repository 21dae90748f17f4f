package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

/**
 * Type of a content type property (column) that a routing rule tests.
 */
public enum ContentFieldType implements CVEnum
{
    Text(0),

    Note(1),

    Choice(2),

    MultiChoice(3),

    Number(4),

    Currency(5),

    DateTime(6),

    LookupType(7),

    LookupMulti(8),

    Boolean(9),

    URL(10);

    int value;

    ContentFieldType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ContentFieldType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Text;
            case 1:
                return Note;
            case 2:
                return Choice;
            case 3:
                return MultiChoice;
            case 4:
                return Number;
            case 5:
                return Currency;
            case 6:
                return DateTime;
            case 7:
                return LookupType;
            case 8:
                return LookupMulti;
            case 9:
                return Boolean;
            case 10:
                return URL;
            default:
                return null;
        }
    }
}
