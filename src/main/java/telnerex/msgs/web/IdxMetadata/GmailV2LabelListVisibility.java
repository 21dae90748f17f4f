/*
 * Three label-list visibility states, each carrying a fixed integer 0 to 2, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum GmailV2LabelListVisibility 
{

LABELSHOW (0),
LABELSHOWIFUNREAD (1),
LABELHIDE (2);
	int value;
	private GmailV2LabelListVisibility( int enumVal )
	{
		value = enumVal;
	}
	
	public int getEnumValue() { return value; }
}
