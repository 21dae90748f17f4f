/*
 * Holds the localisable GroupWise user-interface texts as enum constants, each carrying its
 * default English text in a @Text annotation. getI18n looks up a constant's text in a resource
 * bundle obtained with the _END_ constant, and caches the result on that constant at first use.
 * _END_ and the bundle and cache fields are marked localise=false, so they are not treated as
 * texts.
 */
package telnerex.ida.groupwise;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum GroupwiseStringBank implements I18nAware {
	@Text(text="Add/Modify Subclients for NetWare GroupWise")
	Add26Modify_Subclients_for_NetWare_GroupWise,

	@Text(text="Change all selected GroupWise databases to:")
	Change_all_selected_GroupWise_databases_to7,

	/**
	 * Returned by GWConfigurationDialog.getLeaveUnconfigWarning; the embedded newlines break the
	 * message over three lines.
	 */
	@Text(text="There are GroupWise databases that have not yet been associated with any subclient.  These\nGroupWise databases will be backed up as part of the default subclient the next time it is\nbacked up.  Do you wish to continue?")
	ida_netwaregw_NetwareGWConfigurationDialog_LeaveUnconfigWarning,

	@Text(text="General Property")
	General_Property,

	@Text(text="Restore to same paths")
	Restore_to_same_paths,

	@Text(text="Destination folder")
	Destination_folder,

	@Text(text="Selecting this option will unconditionally overwrite the GroupWise database in its current state.\n\n")
	ida_groupwise_GWIDA_key4,

	@Text(text="We recommend you restore the data out of place to a configured GroupWise Restore Area by deselecting this option.\n Then, provide the full path to a destination folder or browse for the location.")
	ida_groupwise_GWIDA_key5,

	@Text(text="Destination path is empty")
	Destination_path_is_empty,

	@Text(text="Please enter valid destination folder.")
	Destination_Valid_Message,

	@Text(text="Browsing for destination folder on {0}")
	Browsing_for_destination_folder_on_10012,

	@Text(text="GroupWise Databases")
	GroupWise_Databases,

                        /**
                         * Carries the same text as ida_groupwise_GWIDA_key5, under a separate key.
                         */
                        @Text(text="We recommend you restore the data out of place to a configured GroupWise Restore Area by deselecting this option.\n Then, provide the full path to a destination folder or browse for the location.")
			ida_groupwise_restore_GroupWiseRestoreOptionsPanel_key4,

	                /**
	                 * Carries the same text as ida_groupwise_GWIDA_key4, under a separate key.
	                 */
	                @Text(text="Selecting this option will unconditionally overwrite the GroupWise database in its current state.\n\n")
			ida_groupwise_restore_GroupWiseRestoreOptionsPanel_key3,
                        
                        @Text(text="Restore to Different Path")
                        Restore_to_Different_Path,
                         
                        @Text(text="Please enter valid destination folder.")
		        Please_enter_valid_destination_folder6,

	/**
	 * The last constant. It is not a display text; it is only passed to getBundle below.
	 */
	@Text(localise=false)
	_END_;

	@Text(localise=false)
	final static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise=false)
	String i18nString = null;

	public String getI18n() {
		// The lookup runs only while the cache is null, so a null result from EnumUtil is looked
		// up again on the next call.
		if (i18nString == null) {
			i18nString = EnumUtil.getI18n(resourceBundle, this);
		}
		return i18nString;
	}
}
