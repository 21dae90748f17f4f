package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.CVEnum;

public enum ScriptLanguage implements CVEnum
{
    JAVA(0),

    GROOVY(1),

    JYTHON(2),

    JAVASCRIPT(3);

    int value;

    ScriptLanguage(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScriptLanguage getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return JAVA;
            case 1:
                return GROOVY;
            case 2:
                return JYTHON;
            case 3:
                return JAVASCRIPT;
            default:
                return null;
        }
    }
}
