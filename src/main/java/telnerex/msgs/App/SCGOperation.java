package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SCGOperation implements CVEnum
{
    SCGP_AND(0),

    SCGP_OR(1),

    SCGP_NOT(2);

    int value;

    SCGOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SCGOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SCGP_AND;
            case 1:
                return SCGP_OR;
            case 2:
                return SCGP_NOT;
            default:
                return null;
        }
    }
}
