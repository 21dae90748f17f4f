/*
 * Operating-system kind with UNIX coded 0 and WINDOWS coded 1; getEnumByValue reverses that
 * mapping and returns null for any other code.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.CVEnum;

public enum DcOSType implements CVEnum
{
    UNIX(0),
    WINDOWS(1);
    
     int value;

    DcOSType(int num)
    {
        this.value = num;
    }

    public int getEnumValue()
    {
        return this.value;
    }

    public static DcOSType getEnumByValue(int value)
    {
        switch (value)
        {
            
            case 0:
                return UNIX;
            case 1:
                return WINDOWS;
            
        }
        return null;
    }
}
