/*
 * Two workload kinds, each tied to a fixed integer code that getEnumValue returns: NONE is 0 and
 * ARCHIVE is 1.
 */
package telnerex.msgs.web.App;

public enum WorkLoad
{
    

    NONE(0),     ARCHIVE(1);

    
    int value;
    
    WorkLoad(int enumVal)
    {
        this.value = enumVal;
    }
    
    public int getEnumValue()
    {
        return value;
    }
}
