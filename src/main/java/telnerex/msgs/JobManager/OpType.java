/*
 * Enum pairing constants with int codes for CVEnum; none are declared, so lookup by code returns
 * null.
 */
package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum OpType implements CVEnum
{
    ;

    int value;

    OpType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OpType getEnumByValue(int id)
    {
        switch(id)
        {
            // Reached for every id, since the switch has no cases.
            default:
                return null;
        }
    }
}
