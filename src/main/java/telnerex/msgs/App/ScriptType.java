package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ScriptType implements CVEnum
{
    ;

    int value;

    ScriptType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScriptType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
