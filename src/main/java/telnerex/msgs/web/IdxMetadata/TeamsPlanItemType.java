/*
 * Numbers the two plan item kinds, BUCKET as 0 and TASK as 1, via getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum TeamsPlanItemType
{

    BUCKET( 0 ),

    TASK( 1 );

    int value;
    TeamsPlanItemType(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }

}
