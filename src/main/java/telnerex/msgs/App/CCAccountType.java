package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

/**
 * The cloud connector's account types. Their codes are bit flags (a configuration's services are their sum),
 * in the order of the web family's codes; NONE is no service.
 */
public enum CCAccountType implements CVEnum
{
    NONE(0),

    GMAIL(1),

    GOOGLEDOCS(4),

    SALESFORCE(256),

    YAHOO(16),

    FACEBOOK(2),

    PICASA(8),

    FLICKR(32),

    TWITTER(64),

    DROPBOX(128);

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
            case 0:
                return NONE;
            case 1:
                return GMAIL;
            case 4:
                return GOOGLEDOCS;
            case 256:
                return SALESFORCE;
            case 16:
                return YAHOO;
            case 2:
                return FACEBOOK;
            case 8:
                return PICASA;
            case 32:
                return FLICKR;
            case 64:
                return TWITTER;
            case 128:
                return DROPBOX;
            default:
                return null;
        }
    }
}
