/*
 * Two chat backup modes with fixed numbers, USER 0 and JOURNAL 1, read by getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum TeamsUserChatBackupMode
{

    USER( 0 ),

    JOURNAL( 1 );

    int value;
    TeamsUserChatBackupMode(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }

}
