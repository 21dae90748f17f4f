/*
 * Key operation kinds, each tied to a fixed integer from getEnumValue; ROTATE gives 3.
 */
package telnerex.msgs.web.App;

public enum KMSOperationType
{
    CREATE(1),
    GET(2),
    ROTATE(3);

    int value;

    KMSOperationType(int enumVal)
    {
        value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }
}
