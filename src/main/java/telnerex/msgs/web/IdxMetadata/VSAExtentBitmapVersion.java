/*
 * Bitmap versions with fixed numbers, UNKNOWN 0, ONE 1 and TWO 2, returned by getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum VSAExtentBitmapVersion
{

    UNKNOWN( 0 ),

    ONE( 1 ),

    TWO( 2 );

    int value;
    VSAExtentBitmapVersion(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }

}
