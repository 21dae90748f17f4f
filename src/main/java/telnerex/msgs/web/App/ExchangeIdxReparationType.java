/*
 * Five reparation kinds, each with a fixed code from 1 to 5. getEnumValue returns that code, which
 * equals ordinal plus one.
 */
package telnerex.msgs.web.App;

public enum ExchangeIdxReparationType {
	DUPLICATE_FOLDER_REPARATION(1),
	COPIED_STUBS_REPARATION(2), 
	MODIFIED_TIME_DUPLICATE_FOLDER_REPARATION(3),
	DUPLICATE_MAILBOX_REPARATION(4),
	BACKUP_TIME_DUPLICATE_FOLDER_REPARATION(5);

	int value;
	
	ExchangeIdxReparationType(int enumVal)	{
		value = enumVal;
	}
	public int getEnumValue()	{
		return value;
	}
	
}
