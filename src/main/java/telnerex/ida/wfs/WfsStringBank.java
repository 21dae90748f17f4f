/*
 * Holds localizable dialog strings as enum constants, each carrying its English default in a @Text
 * annotation. All constants share one resource bundle, looked up through the _END_ marker. getI18n
 * resolves a constant's text from that bundle on first use and caches it in the constant itself.
 * _END_ is not localized and must remain the final constant.
 */
package telnerex.ida.wfs;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum WfsStringBank implements I18nAware {
	@Text(text = "Billing Department:") Billing_Department,

	/**
	 * The limit of 10 exists only in this message; nothing here enforces it.
	 */
	@Text(text = "The number of data readers is recommended at less than or equal to 10. Higher settings may adversely affect performance.") dialog_SubClientPropertyDialog_key182,

	@Text(text = "Keep at least ") dialog_SubClientPropertyDialog_key185,
	@Text(text = "Retain data based on retention rules in storage policy") Retain_Data_Based_Storage_Policy,
	@Text(text = "Versions") SYNTHFULL_VERSION,
	@Text(text = "previous versions") PREVIOUS_VERSIONS,
	@Text(text = "days") DAYS,
	@Text(text = "Keep previous versions for") SYNTHFULL_NUM_MAX_VERSION_CARRY_FWD,
	@Text(text = "Keep deleted items for") SYNTHFULL_NUM_MAX_VERSION_CARRY_FWD_DELETED,

	@Text(text = "Allow multiple data readers within a drive or mount point.") dialog_TTSubClientPropertyDialog_key9,
	@Text(text = "Back up each library using multiple drives concurrently.") IBM_VTL_LABEL,

	@Text(text = "Set index cycle to every") Set_index_cycle_to_every,

	// enable backup System State
	@Text(text = "Note: This is a default subclient.") Note7_This_is_a_default_subclient6,
	/**
	 * The embedded \n places a line break inside the message text, as it does for key4 below.
	 */
	@Text(text = "Note: The System State is included in a backup \nof this default subclient.") dialog_TTSubClientPropertyDialog_key7,
	@Text(text = "Some system state components will NOT be backed up\nwhen this option is deselected.") dialog_TTSubClientPropertyDialog_key4,
	@Text(text = "All locked files will not be backed up.") All_locked_files_will_not_be_backed_up6,
	@Text(text = "Note: This is a reference copy subclient.") Note7_This_is_a_smart_copy_subclient6,
	@Text(text = "Note: This is a DDB subclient.") Note7_This_is_a_DDB_subclient6,

	@Text(text = "Select VSS shadow copy storage association") VSS_Destination,
	@Text(text = "System Default") VSS_Destination_Default,
	@Text(text = "Changing the copy on write location will delete existing snapshots.") VSS_Destination_Change_Warning,

	@Text(text = "Note: This is a PST archiving subclient.") Note7_This_is_a_PST_archiving_subclient6,
	@Text(text = "Note: This is a OnePass subclient") Note7_This_is_a_onepass_subclient6,
	@Text(text = "Delete protected PSTs") Delete_Protected_PSTs,


	/** KEEP THIS NULL ENUM AT THE BOTTOM OF ALL OTHER ITEMS TO ENABLE MAX NUM
	// TO WORK AND KEEP EXTERNALISE.EXE HAPPY!
	//
	// Add new entries above this line!
	*/
	@Text(localise = false)
	_END_;

	/**
	 * An enum's static fields initialize after its constants, so _END_ already exists when the
	 * bundle is looked up here.
	 */
	@Text(localise = false)
	static ResourceBundle			resourceBundle			= CVResourceBundle.getBundle(_END_);

	/**
	 * Per-constant cache that stays null until getI18n first resolves a value.
	 */
	@Text(localise = false)
	String							i18nString				= null;

	/**
	 * The first call looks up the text and stores it, and later calls return the stored string; a
	 * lookup that yields null is retried on the next call.
	 */
	public String getI18n() {
		if (i18nString == null) {
			i18nString = EnumUtil.getI18n(resourceBundle, this);
		}
		return i18nString;
	}
}
