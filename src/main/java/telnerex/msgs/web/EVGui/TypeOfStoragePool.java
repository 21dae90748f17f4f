/*
 * Four storage pool kinds, each with a fixed numeric code from 1 to 4 that getEnumValue returns.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Text;

public enum TypeOfStoragePool {
    @Text(text = "Deduplication Storage Pool")
    DEDUPLICATION(1),
    @Text(text = "Secondary Copy Storage Pool")
    SECONDARY_COPY(2),
    @Text(text = "Non-Deduplication Storage Pool")
    NON_DEDUPLICATION(3),
    @Text(text = "HyperScale X Storage Pool")
    SCALE_OUT(4);
    int value;

    TypeOfStoragePool(int enumVal){
        this.value = enumVal;
    }
    /**
     * This code differs from ordinal(): SCALE_OUT gives 4 here but ordinal 3.
     */
    public int getEnumValue(){
        return value;
    }
}
