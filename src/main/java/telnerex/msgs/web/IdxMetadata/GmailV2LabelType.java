/*
 * Label kinds SYSTEM and USER, carrying integer codes 0 and 1 via getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum GmailV2LabelType 
{

SYSTEM (0),
USER (1);
	int value;
	private GmailV2LabelType( int enumVal )
	{
		value = enumVal;
	}
	
	public int getEnumValue() { return value; }
}
