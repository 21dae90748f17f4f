package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PrePostSelectionLevel implements CVEnum
{
    /** The ids of the run-as account of pre- and post-processes, as PrePostUserPanel reads them: not selected (the default). */
    NOT_SELECTED(0),

    /** The local system account (root on Unix). */
    LOCAL_SYSTEM_ACCOUNT(1),

    /** A named user account. */
    IMPERSONATE_USER(2);

    int value;

    PrePostSelectionLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PrePostSelectionLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NOT_SELECTED;
            case 1:
                return LOCAL_SYSTEM_ACCOUNT;
            case 2:
                return IMPERSONATE_USER;
            default:
                return null;
        }
    }
}
