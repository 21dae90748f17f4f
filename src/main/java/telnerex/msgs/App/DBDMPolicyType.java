package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DBDMPolicyType implements CVEnum
{
    DATA_MASKING_POLICY(0),

    DATA_CLASSIFICATION(1),

    SANDBOX_SEEDING_TEMPLATE(2);

    int value;

    DBDMPolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DBDMPolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA_MASKING_POLICY;
            case 1:
                return DATA_CLASSIFICATION;
            case 2:
                return SANDBOX_SEEDING_TEMPLATE;
            default:
                return null;
        }
    }
}
