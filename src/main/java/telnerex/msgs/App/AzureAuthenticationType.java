package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AzureAuthenticationType implements CVEnum
{
    AZURE_OAUTH_CETIFICATE(1),

    AZURE_OAUTH_MANAGED_IDENTITY(2),

    AZURE_OAUTH_SHARED_SECRET(0);

    int value;

    AzureAuthenticationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AzureAuthenticationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return AZURE_OAUTH_CETIFICATE;
            case 2:
                return AZURE_OAUTH_MANAGED_IDENTITY;
            case 0:
                return AZURE_OAUTH_SHARED_SECRET;
            default:
                return null;
        }
    }
}
