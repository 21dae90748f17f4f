package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum OracleExtendedRestoreOptions implements CVEnum
{
    PDB_CLONE(0);

    int value;

    OracleExtendedRestoreOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OracleExtendedRestoreOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PDB_CLONE;
            default:
                return null;
        }
    }
}
