/*
 * Two message visibility states, SHOW and HIDE, whose getEnumValue returns 0 and 1.
 */
package telnerex.msgs.web.IdxMetadata;

public enum GmailV2LabelMessageVisibility 
{

SHOW (0),
HIDE (1);
	int value;
	private GmailV2LabelMessageVisibility( int enumVal )
	{
		value = enumVal;
	}
	
	public int getEnumValue() { return value; }
}
