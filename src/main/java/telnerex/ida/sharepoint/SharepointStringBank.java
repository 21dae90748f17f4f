/*
 * Enum of SharePoint UI strings. Each constant's Text annotation holds its default text, and
 * getI18n resolves the localised form from one shared resource bundle. The non-localised _END_
 * constant is the key used to load that bundle.
 */
package telnerex.ida.sharepoint;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SharepointStringBank implements I18nAware
{
	@Text(text = "SharePoint Restore Options for {0}")
	SharePoint_Restore_Options_for_10012,
	
	@Text(text = "Restore from Latest Backup Data")
	Restore_from_Latest_Backup_Data,
	
	@Text(text = "Specify the time for Backup Data")
	Specify_the_Time_for_Backup_Data,	
	
	@Text(text="No destination machines to restore to.")
	No_destination_machines_to_restore_to6,
	
	@Text(text = "Restore to a Different Client:")
	Restore_to_a_Different_Client7,
	
	@Text(text = "There is no data to restore.  Verify that the correct time has been specified.")
	dialog_SharePointRestoreOptionDialog_key8,
	
	@Text (text = "Workspace")
	Workspace,
	
	@Text(text = "Add/Modify Subclients for SharePoint:")
	Add26Modify_Subclients_for_SharePoint7,
	
	@Text(text="Change all selected workspace to:")
	Change_all_selected_workspace_to7,
	
	@Text (text = "Workspace Name")
	Workspace_Name,
	
	@Text(localise = false)
	_END_;

	@Text(localise = false)
	static ResourceBundle rb;
	static
	{
		// Enum constants are constructed before this static block runs, so the bundle is loaded
		// before any outside call to getI18n can happen.
		rb = CVResourceBundle.getBundle(SharepointStringBank._END_);
	}

	@Text(localise = false)
	String i18n = null;

	public String getI18n()
	{
		// The lookup runs on the first call for each constant, and the result is cached in that
		// constant's own field.
		if (i18n == null)
			i18n = EnumUtil.getI18n(rb, this);
		return i18n;
	}
}
