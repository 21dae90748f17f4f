package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ImmediateBackupCopyType implements CVEnum
{
    USING_STORAGE_POLICY_RULES(1),

    USING_LATEST_CYLE(2);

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
            case 1:
                return USING_STORAGE_POLICY_RULES;
            case 2:
                return USING_LATEST_CYLE;
            default:
                return null;
        }
    }
}
