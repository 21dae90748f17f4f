/*
 * Enumerates localisable UI strings, each constant carrying its default English text in an @Text
 * annotation. getI18n looks up a constant's translation in one shared resource bundle and caches
 * the result in that constant. The bundle is obtained by passing the _END_ constant to
 * CVResourceBundle.getBundle when the enum class initialises.
 */
package telnerex.bizdata;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum BizdataStringBank implements I18nAware{
	@Text(text="Oracle")
	Oracle,
	@Text(text="Sybase")
	Sybase,
	@Text(text="Notes DB")
	Lotus_Notes_DB,
	@Text(text="File Archiver")
	Fsdm,
    @Text(text="Notes DB (Transaction Log Subclients)")
    Lotus_Notes_DB_Transaction_Log_Subclients,
	@Text(text="GroupWise DB")
	GroupWise_DB,
	@Text(text="Exchange DB")
	Exchange_DB,
	@Text(text="SQL Server")
	SQL_Server,
	@Text(text="SharePoint")
	Sharepoint,
	@Text(text="Archived Documents")
	Archived_Documents,
    @Text(text="Protected Documents")
    Protected_Documents,
	@Text(text="Notes")
	Lotus_Notes,
	@Text(text="Lotus Notes Archived Mail")
	Lotus_Notes_Archived_Mail,
    @Text(text="Protected Files")
    Protected_Files,
	@Text(text="Archived Files")
	Archived_Files,
	@Text(text="Protected Mail")
	Protected_Mail,
	@Text(text="Notes Document")
	Notes_Document,
	@Text(text="Domino Mailbox Archiver")
	Notes_Data_Migrator,
	@Text(text="Archived Mail")
	Archived_Mail,
	@Text(text="Journaled Mail")
	Journaled_Mail,
	@Text(text="Exchange Mail")
	Exchange_Mail,
	@Text(text="Backed up Databases")
	Backed_up_Databases,
	@Text(text="Protected Mails and Documents")
	Protected_Mails_and_Documents,
	/**
	 * The default text contains an embedded newline, so it displays on two lines.
	 */
	@Text(text = "You are currently not associated with any client.\n" +
			"Contact your administrator for further information.")
	treenode_ClientsNode_key108,   	
	@Text(text="No Operation Allowed")
	No_Operation_Allowed,
	/**
	 * The numbered placeholders are filled by the caller with the group's name, description and
	 * clients; the update variant below adds the id as {0} and shifts the rest up by one.
	 */
	@Text(text = "create group: name = {0}, description = {1}, clients = {2}")
	bizdata_impl_DataService_key1,
	@Text(text = "update group: id = {0} name = {1}, description = {2}, clients = {3}")
	bizdata_impl_DataService_key2,
	@Text(text="Windows File System")
	Windows_File_System,
	@Text(text="Windows File System with System State")
	Windows_File_System_with_System_State,
	@Text(text="Unix File System")
	Unix_File_System,
	@Text(text="Mac File System")
	Mac_File_System,
	@Text(text="NetWare File System")
	NetWare_File_System,
	@Text(text="MySQL")
	MySql,
	@Text(text="PostgreSQL")
	PostgreSQL,
    @Text(text="SAP for Oracle")
    SAP_For_Oracle,
    @Text(text="SAP for MaxDB")
    SAP_For_MaxDB,
    @Text(text="SAP HANA")
    SAP_HANA,
    @Text(text="DB2")
    DB2,
    fileSystem,
    @Text(text="MS SQL Server")
    MS_SqlServer,
	@Text(text="MS SharePoint")
    MS_SharePoint,
    @Text(text="MS Exchange")
    MS_Exchange,
    @Text(text="NetBackup Agents")
    NBU_Agents,
    @Text(text="Informix")
    INFORMIX,
    @Text(text="Documentum")
    DOCUMENTUM,
    @Text(text="SQL")
    sql, 
    exchange,
    /**
     * Marked localise=false and used as the key that selects the resource bundle below.
     */
    @Text(localise=false)
    _END_,

	Replication,
    ContinuousDataReplication;

    /**
     * Static, so a single bundle is loaded once for the class and shared by every constant.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
    /**
     * Per-constant cache of the translated text; it stays null until getI18n first stores a value.
     */
    @Text(localise = false)
    String i18n = null;
    
    public String getI18n(){
        // The lookup repeats on later calls only if EnumUtil returned null.
        if (i18n == null) {                   
            i18n = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18n;
    }	
	}
