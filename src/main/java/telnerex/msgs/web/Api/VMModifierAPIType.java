/*
 * Lists six operation kinds, each carrying a fixed integer code from 0 to 5 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.Api;

//api types LIST,CREATE,READ,MODIFY,DELETE,TEST

public enum VMModifierAPIType
{

	LIST(0),
	CREATE(1),
	READ(2),
	MODIFY(3),
	DELETE(4),
	TEST(5);
	
	int value;
	VMModifierAPIType(int enumVal)
	{
		value=enumVal;
	}
	
	public int getEnumValue(){
		return value;
	}

}
