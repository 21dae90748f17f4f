/*
 * Enum of four kinds mapped to the fixed integers 0 through 3, with UNKNOWN as 0, exposed by
 * getEnumValue.
 */
package telnerex.msgs.web.App;

public enum IdxDbEngineType {
        UNKNOWN ( 0 )
        ,CTREE ( 1 )
        ,LUCENE ( 2 )
        ,COSMOSDB ( 3 )
        ;
        
   int value;
    IdxDbEngineType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
