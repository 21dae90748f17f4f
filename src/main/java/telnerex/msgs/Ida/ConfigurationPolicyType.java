package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum ConfigurationPolicyType implements CVEnum
{
    FILE_POLICY_TYPE(1),

    EMAIL_POLICY_TYPE(0);

    int value;

    ConfigurationPolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ConfigurationPolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return FILE_POLICY_TYPE;
            case 0:
                return EMAIL_POLICY_TYPE;
            default:
                return null;
        }
    }
}
