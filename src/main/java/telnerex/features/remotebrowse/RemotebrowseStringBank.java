/*
 * Localizable UI strings for the remote-browse panels, with each constant carrying its default
 * English text in a @Text annotation. _END_ is not localised and only serves as the key handed to
 * CVResourceBundle.getBundle to load the shared ResourceBundle. getI18n looks each constant up in
 * that bundle through EnumUtil on first use and caches the result per constant.
 */
package telnerex.features.remotebrowse;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * StringBank for Remotely Browsing agents
 */
@Externalise
public enum RemotebrowseStringBank implements I18nAware
{

    @Text(text = "SQL Instance") SQL_Instance,

    @Text(text = "Browse data from SQL") Browse_data_from_SQL,

    @Text(text = "Configure Database:") Config_Database7,

    @Text(text = "Browse/Restore Directory server data from Database (ntds.dit/adamntds.dit) file") features_remotebrowse_DumpFilePanel_key9,

    @Text(text = "File Path:") File_Path7,

    @Text(text = "You must enter a valid dump file path.") You_must_enter_a_valid_dump_file_path6,

    @Text(text = "Select dump file") Select_dump_file,

    @Text(text = "Select database file") Select_database_file,

    /**
     * The text ends in a newline, so anything appended after it starts on a new line.
     */
    @Text(text = "The following required fields are missing: \n") The_following_required_fields_are_missing7__,

    @Text(text = "Select a database") Select_a_database,

    @Text(text = "Select an instance") Select_an_instance,

    @Text(text = "Browse data from Database") Browse_data_from_database,

    @Text(text = "EDB File:") EDB_FILE,

    @Text(text = "STM File:") STM_FILE,

    @Text(text = "Authentication:") Authentication,

    @Text(text = "Windows Authentication") Windows_Authentication,

    @Text(text = "SQL Server Authentication") SQL_Server_Authentication,

    @Text(text = "Password:") Password_Colon,

    @Text(text = "Content Database") Content_Database,

    @Text(text = "Login:") Login_Colon,

    @Text(text = "Offline Browse") Offline_Browse,

    @Text(text = "Office365 Migration") Office365_Migration,

    @Text(text = "Attach Content Database to Web Application") Attach_Content_Database_to_WebApp,

    @Text(text = "Web Application URL:") WebApp_URL,

    @Text(text = "Please select snap backups or block-level backups for creating recovery point") Select_Snap_or_BL_Backups,

    
    @Text(text = "Please provide a database name that is shorter than 128 characters") Select_Valid_Database_Name1,
    
    /**
     * Not a display string; it is only the argument to getBundle below.
     */
    @Text(localise = false) _END_;

    /**
     * As a static field it is initialised after all constants, so _END_ already exists when the
     * bundle loads.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * Per-constant cache, which stays null until getI18n first runs.
     */
    @Text(localise = false)
    String i18nString = null;
    /**
     * Returns the cached translation, loading it from the bundle on the first call.
     */
    public String getI18n()
    {
        if (i18nString==null)
        {
            i18nString = EnumUtil.getI18n(resourceBundle, this);
        }

        return i18nString;
    }
}
