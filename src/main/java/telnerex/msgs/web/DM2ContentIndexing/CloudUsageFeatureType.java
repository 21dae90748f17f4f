/*
 * Lists cloud usage feature kinds, with integer codes 0 to 3 in declaration order, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum CloudUsageFeatureType {
	Legacy(0),
	SendLogs(1),
	ExchangRestore(2),
	Reports(3)
	;
    
    int value;
    CloudUsageFeatureType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
       return this.value;
    }
}
