/*
 * Lists the localised texts of the web server settings screens as enum constants, each with its
 * default English text in a Text annotation, and resolves a constant's translation on demand.
 * Every constant shares one resource bundle, loaded through the _END_ constant when the enum
 * initialises, and each caches its own looked-up string after the first call.
 */
package telnerex.features.iisconfig;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * The Enum IisconfigStringBank.
 * Helper ENUM class for i18n for iisconfig feature. 
 */
@Externalise
public enum IisconfigStringBank implements I18nAware
{
	@Text(text = "Use Alternate Web Server URL for Add-in")
	Use_Alternate_IIS_Web_URL_for_Add15in,

	@Text(text = "Web Server URL")
	IIS_Web_URL,

	@Text(text = "Web Server Name:")
	IIS_Server_Name7,

	@Text(text="Report folder published on the Web server:")
	Software_Installation_Path_on_IIS_Server7,
	@Text(text="URL:")
	URL7,
	@Text(text="You must enter the Web Server name for Books Online.")
	features_iisconfig_IISSettingsPanel_key7,
	@Text(text="You must enter the Help Alias for Books Online.")
	You_must_enter_the_Help_Alias_for_Books_Online6,
	@Text(text="You must enter the Web Server name for Reports.")
	You_must_enter_the_IIS_Server_name_for_Reports6,
	@Text(text="Enter a valid Report folder published on the Web Server.")
	features_iisconfig_IISSettingsPanel_key10,
	@Text(text="Enter a valid user name.")
	Enter_a_valid_user_name6,
	
	@Text(text = "Use Alternate Web Server for Books Online")
	Use_Alternate_IIS_Server_for_Books_Online,
	@Text(text="Use Alternate URL for Online Help")
	Use_Alternate_URL_for_Online_Help,
	@Text(text="Use Alternate Web Server ")
	Use_Alternate_IIS_Server_for_Reports,
	@Text(text="Browsing for Report Copy Location")
	Browsing_for_Report_Copy_Location,
	@Text(text="Report Output")
	Report_Output,
	@Text(text="Example : http(s)://{server}:{port}/{aliasName}/")
	Example,

	@Text(text="Configure this URL for CVAccounts SSO redirections")
	Configure_SSO_URL,

	@Text(text="Web Console URL:")
	Web_Console_URL,

	@Text(text="You must enter CVAccounts SSO URL")
	Enter_Valid_URL,

	/**
	 * Marked as not localised; it serves as the key for loading the shared bundle below.
	 */
	@Text(localise = false)
	_END_,
	
	/**
	 * Unlike the constants above, HTTP and HTTPS carry no Text annotation.
	 */
	HTTP,
	HTTPS;
	/**
	 * Per-constant cache that stays null until getI18n first runs.
	 */
	@Text(localise = false)
	String cachedI18n = null;
	@Text(localise = false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Override
	public String getI18n()
	{
		// The lookup runs once per constant; later calls return the cached string, so a change to
		// the bundle after the first call is not seen.
		if (cachedI18n == null)
			cachedI18n = EnumUtil.getI18n(resourceBundle, this);
		return cachedI18n;
	}
}
