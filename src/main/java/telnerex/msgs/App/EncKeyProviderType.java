package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum EncKeyProviderType implements CVEnum
{
    AZURE_KEY_VAULT(0),

    KMIP(1),

    AWS_KMS(2),

    PASSPHRASE(3),

    SAFENET(4);

    int value;

    EncKeyProviderType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EncKeyProviderType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AZURE_KEY_VAULT;
            case 1:
                return KMIP;
            case 2:
                return AWS_KMS;
            case 3:
                return PASSPHRASE;
            case 4:
                return SAFENET;
            default:
                return null;
        }
    }
}
