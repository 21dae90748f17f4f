/*
 * Maps each named flag constant to the int value that getEnumValue returns.
 */
package telnerex.msgs.web.Indexing;

public enum FSItemAdditionalFlag
{
	FILE_TYPE_UNKNOWN(0x000);

	int value;
	private FSItemAdditionalFlag(int enumVal)
	{
		value = enumVal ;
	}

	public int getEnumValue()
	{
 		return value;
	}
}
