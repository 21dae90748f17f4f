package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum PermissionsType implements CVEnum
{
    Assign(0),

    Check(1);

    int value;

    PermissionsType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PermissionsType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Assign;
            case 1:
                return Check;
            default:
                return null;
        }
    }
}
