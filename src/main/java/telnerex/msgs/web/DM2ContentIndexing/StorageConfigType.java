/*
 * Maps each storage configuration kind to a fixed integer code, from 0 for None up to 4, returned
 * by getEnumValue.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum StorageConfigType
{
    None(0),
    CosmosDb(1),
    BlobStorage(2),
    AzureRedisCache(3),
    ContentExtractorAKS(4);

    int value ;

    private StorageConfigType( int enumVal )
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return value;
    }
}
