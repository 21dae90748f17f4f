/*
 * Localised strings for the serverless and image-level content dialogs, restore options and
 * backup-set nodes. Each constant's English text sits in its @Text annotation, and getI18n reads
 * the constant's text from a resource bundle on first use and keeps it in the constant.
 */
package telnerex.ida.SDM;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SDMStringBank implements I18nAware{
	@Text(text="Add Content Path")
	Add_Content_Path,
	@Text(text="Select multiple volumes by holding down Ctrl key.")
	Select_multiple_volumes_by_holding_down_Ctrl_key6,
	@Text(text="You must select at least one volume.")
	You_must_select_at_least_one_volume6,
	/**
	 * Shown as a header, with the rejected duplicate volumes listed after it.
	 */
	@Text(text="The following volumes already exist as part of another subclient.")
	dialog_AddServerlessContentDialog2_key4,
	@Text(text="Add Content")
	Add_Content,
	/**
	 * key5 and key3 carry the same text, as do key6 and key4; the image-level pane uses key5 and
	 * key6 when adding and key3 and key4 when editing.
	 */
	@Text(text="This volume already exists as part of this subclient.")
	components_ServerlessSubClientContentPane_key5,
	@Text(text="This volume already exists in the other subclient.")
	components_ServerlessSubClientContentPane_key6,
	@Text(text="Edit Content")
	Edit_Content,
	@Text(text="This volume already exists as part of this subclient.")
	components_ServerlessSubClientContentPane_key3,
	@Text(text="This volume already exists in the other subclient.")
	components_ServerlessSubClientContentPane_key4,
	@Text(text="Changing the destination client might affect the current Destination Volume\nsettings. Do you want to proceed?")
	components_ServerlessRestoreOptionPanel_key3,
	@Text(text="Restore Paths & Destinations")
	Restore_Paths_14_Destinations,
	@Text(text="Some destination paths are used more than once.")
	Some_destination_paths_are_used_more_than_once6,
	@Text(text="Restore as")
	Restore_as,
	@Text(text="Physical volume")
	Physical_volume,
	@Text(text="VMDK files")
	VMDK_files,
	@Text(text="Virtual Hard Disk file")
	Virtual_Hard_Disk_file,
	/**
	 * Ends with a newline, so any text appended after it starts on its own line.
	 */
	@Text(text="This restore operation will overwrite all the data on the destination volume(s).\n")
	dialog_ServerlessRestoreOptionDialog_key3,
	@Text(text="Are you sure you want to continue?")
	Are_you_sure_that_you_want_to_continue9,
	@Text(text="Please enter the volume you want to restore.")
	Please_enter_the_volume_you_want_to_restore6,
	@Text(text="Enter Volume")
	Enter_Volume,
	@Text(text="Do you want to back up all the subclients of this iDataAgent?")
	treenode_ServerlessBackupSetNode_key2,
	@Text(text="You cannot create a subclient with the name default. Please choose a different name.")
	treenode_ServerlessBackupSetNode_key4,
	@Text(text="A subclient by this name have been previously deleted. Please choose a different name.")
	treenode_ServerlessBackupSetNode_key5,
	@Text(text="Use QSnap")
	Use_QSnap,
	@Text(text="The following volumes exist in another subclient:")
	The_following_volumes_exist_in_another_subclient7,
	@Text(text="The following volumes exist in this subclient:")
	The_following_volumes_exist_in_this_subclient7,
	
	/**
	 * Not localised; it exists so that the bundle below can be located from an enum constant.
	 */
	@Text(localise = false)
	_END_;
	
	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	
	/**
	 * Per-constant cache, filled by getI18n on its first call.
	 */
	@Text(localise = false)
	String str = null;
	
	public String getI18n() {
		// The bundle is consulted once per constant; later calls return the cached text.
		if (str == null) {
			str = EnumUtil.getI18n(rb, this);
		}
		return str;
	}
}
