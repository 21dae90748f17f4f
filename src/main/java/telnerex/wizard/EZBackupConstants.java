/*
 * Holds the localized display names for Exchange, SharePoint and SQL Server content types, and
 * case-insensitive checks that sort a name into the Exchange group or the top-level parent group.
 */
package telnerex.wizard;

public class EZBackupConstants
{

	
	public static final String EXCHANGE = WizardStringBank.Exchange.getI18n();
	public static final String SHAREPOINT = WizardStringBank.Share_Point.getI18n();
	public static final String EXCHANGE_MB = WizardStringBank.Exchange_MailBox.getI18n();
	public static final String EXCHANGE_DB = WizardStringBank.Exchange_Database.getI18n();
	public static final String SQLSERVER = WizardStringBank.SQL_Server.getI18n();
	
	
	
	public EZBackupConstants()
	{
	}
	
	/**
	 * True for the Exchange, Exchange database or Exchange mailbox name in the current locale. The
	 * name must be non-null, or equalsIgnoreCase is called on null.
	 */
	public static boolean isExchange(String name){
	    if(name.equalsIgnoreCase(EXCHANGE) || name.equalsIgnoreCase(EXCHANGE_DB) || name.equalsIgnoreCase(EXCHANGE_MB))
	        return true;
	    return false;
	}
	/**
	 * True for the three top-level agent names: Exchange, SQL Server and SharePoint. Child entries
	 * such as the Exchange database and mailbox are not among them.
	 */
	public static boolean isParentNode(String name){
	    if(name.equalsIgnoreCase(EXCHANGE) || name.equalsIgnoreCase(SQLSERVER) || name.equalsIgnoreCase(SHAREPOINT))
	        return true;
	    return false;
	}
		
	
}
