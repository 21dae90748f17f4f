/*
 * Two-state connection status whose constants carry the numeric codes 0 and 1; getEnumByValue maps
 * a code back to its constant and returns null for any other code.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.CVEnum;

public enum DcClientStatus implements CVEnum
{
    CONNECTED(0),
    DISCONNECTED(1);
    
     int value;

    DcClientStatus(int num)
    {
        this.value = num;
    }

    public int getEnumValue()
    {
        return this.value;
    }

    public static DcClientStatus getEnumByValue(int value)
    {
        switch (value)
        {
            
            case 0:
                return CONNECTED;
            case 1:
                return DISCONNECTED;
            
        }
        return null;
    }
}
