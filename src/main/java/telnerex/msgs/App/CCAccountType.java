package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CCAccountType implements CVEnum
{
    NONE(8),

    GMAIL(0),

    GOOGLEDOCS(2),

    SALESFORCE(9),

    YAHOO(4),

    FACEBOOK(1),

    PICASA(3),

    FLICKR(5),

    TWITTER(6),

    DROPBOX(7);

    int value;

    CCAccountType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CCAccountType getEnumByValue(int id)
    {
        switch(id)
        {
            case 8:
                return NONE;
            case 0:
                return GMAIL;
            case 2:
                return GOOGLEDOCS;
            case 9:
                return SALESFORCE;
            case 4:
                return YAHOO;
            case 1:
                return FACEBOOK;
            case 3:
                return PICASA;
            case 5:
                return FLICKR;
            case 6:
                return TWITTER;
            case 7:
                return DROPBOX;
            default:
                return null;
        }
    }
}
