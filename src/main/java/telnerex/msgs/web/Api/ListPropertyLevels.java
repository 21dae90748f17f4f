/*
 * Ranks property-listing levels by an integer that rises from ListOnly at 1 to ExtendedProperties2
 * at 50; getEnumValue returns that number.
 */
package telnerex.msgs.web.Api;

public enum ListPropertyLevels
{
    ListOnly(1),  // 1
    AdminConsoleBasicProperties(3),
    EssententialProperties(5),
    BasicProperties(10),
    AdminConsoleRelatedProperties(15),
    ExtentedProperties(20),
    AllProperties(30),
    ExtendedProperties1(40),
    ExtendedProperties2(50);

    int value;
    
    private ListPropertyLevels(int enumVal)
    {
        value = enumVal;
    }
    
    public int getEnumValue()
    {
        return value;
    }
}
