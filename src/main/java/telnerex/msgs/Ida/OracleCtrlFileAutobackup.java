package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum OracleCtrlFileAutobackup implements CVEnum
{
    ;

    int value;

    OracleCtrlFileAutobackup(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OracleCtrlFileAutobackup getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
