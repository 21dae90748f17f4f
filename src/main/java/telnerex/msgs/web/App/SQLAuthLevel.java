/*
 * Maps each SQL authentication level to a fixed integer, which getEnumValue reads back.
 */
package telnerex.msgs.web.App;

public enum SQLAuthLevel {

	Instance_Level(1),
	Ida_Level(2),
	ClientGroup_Level(3),
	Global_Level(4);


    // Value of the constant
    int value;

    SQLAuthLevel(int x)
    {
        value = x;
    }

    // Method to get the enum value.
    public int getEnumValue()
    {
        return value;
    }
}
