/*
 * Numbers creator sources: USER 0, APPLICATION 1, DEVICE 2, returned by getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum TeamsSourceType
{

    USER( 0 ),

    APPLICATION( 1 ),

    DEVICE( 2 );

    int value;
    TeamsSourceType(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }

}
