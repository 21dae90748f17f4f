/*
 * Names the offering kinds by integer code. getEnumValue gives a constant's code, and
 * getEnumByValue maps a code back, returning null for any code with no constant.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MetallicStorageOfferingType implements CVEnum
{
    Hybrid_Workload_MSP_Owned_HOT(1),
    O365(2),
    Endpoint(3),
    Hybrid_Workload_Customer_Owned(4),
    Salesforce(5),
    Hybrid_Workload_MSP_Owned_COOL(6),
    Dynamic365(7),
    Azure_AD(8),
    /**
     * Codes skip 9 and 10, so getEnumByValue(9) or getEnumByValue(10) returns null. A new constant
     * needs both a constructor code here and a matching case below.
     */
    OCI_STANDARD(11),
    OCI_IA(12),
    
;
    int value;
    
    private MetallicStorageOfferingType(int value)
    {
        this.value = value;
    }
    
    @Override
    public int getEnumValue()
    {
        return value;
    }
    
    /**
     * Cases mirror the constructor codes one for one.
     */
    public static MetallicStorageOfferingType getEnumByValue(int value) {
        switch (value) {
                case 1:
                    return Hybrid_Workload_MSP_Owned_HOT;
                case 2:
                    return O365;
                case 3:
                    return Endpoint;
                case 4:
                    return Hybrid_Workload_Customer_Owned;
                case 5:
                    return Salesforce;
                case 6:
                    return Hybrid_Workload_MSP_Owned_COOL;
                case 7:
                    return Dynamic365;
                case 8:
                    return Azure_AD;
                case 11:
                    return OCI_STANDARD;
                case 12:
                    return OCI_IA;
        }
        return null;
    }
    
}
