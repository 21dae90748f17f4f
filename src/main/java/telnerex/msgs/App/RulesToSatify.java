package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RulesToSatify implements CVEnum
{
    USE_ALL_RULES(0),

    USE_ANY_RULE(1);

    int value;

    RulesToSatify(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RulesToSatify getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_ALL_RULES;
            case 1:
                return USE_ANY_RULE;
            default:
                return null;
        }
    }
}
