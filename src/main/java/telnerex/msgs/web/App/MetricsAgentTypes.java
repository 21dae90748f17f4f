/*
 * Agent kinds, each tied to a fixed integer code and, for most, a display label given through the
 * Text annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum MetricsAgentTypes {

	/**
	 Exchange Mailbox : User Mailbox Backup
	 */
    @Text(text ="User Mailbox" )
    EXCH_USER_MAILBOX( 1),
	/**
	 Exchange Mailbox : Journal Mailbox Backup
	 */
    @Text(text ="Journal Mailbox" )
    EXCH_JOURNAL_MAILBOX( 2),
	/**
	 Exchange Mailbox : Content Store Backup
	 */
    @Text(text ="Content Store Mailbox" )
    EXCH_CONTENT_STORE( 3),
	/**
	 File System: File Server Backup
	 */
    @Text(text ="File Server" )
    FS_FILE_SERVER( 4),
	/**
	 File system : Laptop Backup
	 */
    @Text(text ="Laptop" )
    FS_LAPTOP( 5),
	/**
	* OneDrive
	*/
    @Text(text ="OneDrive" )
    ONEDRIVE( 6),
	/**
	* Sharepoint
	*/
    @Text(text ="Sharepoint" )
    SHAREPOINT( 7),
	/**
	* Teams
	*/
    @Text(text ="Teams" )
    TEAMS( 8),
	/**
	* All agent types
	*/
    ALL(9);

	int value;
    MetricsAgentTypes(int enumVal)
	{
		this.value = enumVal;
	}

	/**
	 * Returns the declared code, which runs from 1 to 9 and here equals ordinal plus one. Code
	 * that stores the value should still use this method, not ordinal().
	 */
	public int getEnumValue() {
		return value;
	}

};
