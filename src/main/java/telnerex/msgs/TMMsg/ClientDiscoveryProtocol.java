package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ClientDiscoveryProtocol implements CVEnum
{
    WINDOWS_LDAP(0),

    UNIX_LDAP(1),

    UNIX_NIS(2);

    int value;

    ClientDiscoveryProtocol(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientDiscoveryProtocol getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WINDOWS_LDAP;
            case 1:
                return UNIX_LDAP;
            case 2:
                return UNIX_NIS;
            default:
                return null;
        }
    }
}
