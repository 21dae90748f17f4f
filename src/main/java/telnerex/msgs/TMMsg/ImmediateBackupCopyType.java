package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ImmediateBackupCopyType implements CVEnum
{
    ;

    int value;

    ImmediateBackupCopyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ImmediateBackupCopyType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
