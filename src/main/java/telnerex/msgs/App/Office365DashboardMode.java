/*
 * Names the two dashboard modes, each tied to a fixed integer. getEnumValue returns that integer
 * and getEnumByValue maps it back to the constant.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

/**
* <p>Description: Office365DashboardMode Enumeration definition</p>
*/

public enum Office365DashboardMode implements CVEnum
{
    TENANT_VIEW(1), 
    SELFSERVICE_VIEW(2);
    
    int value;

    Office365DashboardMode( int val_ ) {
        value = val_;
    }

    public int getEnumValue() {
        return value;
    }

    /**
     * Any value other than 1 or 2, including 0, returns null rather than throwing, so callers must
     * check the result.
     */
    public static Office365DashboardMode getEnumByValue( int value ) {
        switch(value) 
        {
            case(1) :
            {
               return Office365DashboardMode.TENANT_VIEW;
            }
            case(2) :
            {
               return Office365DashboardMode.SELFSERVICE_VIEW;
            }
        }
        return null;
    }
}
