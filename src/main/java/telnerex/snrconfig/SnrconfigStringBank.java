package telnerex.snrconfig;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SnrconfigStringBank implements I18nAware{

	@Text(text="Browse host {0}")
	Browse_host_10012,
	@Text(text="Clear read-only attribute")
	Clear_read_only_attribute,
	@Text(text="Create QR Volume(s)")
	Create_QR_Volume3s4,
	@Text(text="Create Snapshot")
	Create_Snapshot,
	@Text(text="Create Script Pathname:")
	Create_Script_Pathname7,
	@Text(text="Delete Script Pathname:")
	Delete_Script_Pathname7,
	@Text(text="Recover Script Pathname:")
	Recover_Script_Pathname7,
	@Text(text="Error: Cannot create protect request.")
	Error7_Cannot_create_protect_request6,
	@Text(text="Error: Cannot create resume request.")
	Error7_Cannot_create_resume_request6,
	@Text(text="Error: Cannot create set cost category request.")
	Error7_Cannot_create_set_cost_category_request6,
	@Text(text="Error: Cannot create suspend request.")
	Error7_Cannot_create_suspend_request6,
	@Text(text="Error: Cannot create terminate request.")
	Error7_Cannot_create_terminate_request6,
	@Text(text="Error building QR Volume Rollback message.")
	Error_building_QR_Volume_Rollback_message6,
	@Text(text="File level recovery of NAS replica")
	File_level_recovery_of_NAS_replica,
	@Text(text="Hosts:")
	Hosts7,
	@Text(text="Protect")
	Protect,
	@Text(text="Protect request submitted")
	Protect_request_submitted,
	@Text(text="Quick Recovery Agent Rollback")
	Quick_Recovery_Agent_Rollback,
	@Text(text="Restore In-place")
	Restore_In15place,
	@Text(text="Restore to a different location")
	Restore_to_a_different_location,
	@Text(text="Select Destination Type")
	Select_Destination_Type,
	@Text(text="Source Host:")
	Source_Host7,
	@Text(text="Source Paths:")
	Source_Paths7,
	@Text(text="Source Volume:")
	Source_Volume7,
	@Text(text="Terminate")
	Terminate,
	@Text(text="Volume {0} has been successfully protected.")
	Volume_10012_has_been_successfully_protected6,
	@Text(text="You must enter a valid destination path.")
	You_must_enter_a_valid_destination_path6,
	@Text(text="You must select a destination host.")
	You_must_select_a_destination_host6,
	@Text(text="You must select an execution host.")
	You_must_select_an_execution_host6,
	@Text(text="(Locked)")
	_3Locked4,
	@Text(text="mount")
	mount,
	@Text(text="rename")
	rename,
	@Text(text="resume")
	resume,
	@Text(text="set cost category")
	set_cost_category,
	@Text(text="snrconfig net EchoviewProtectMsg key7")
	snrconfig_net_EchoviewProtectMsg_key7,
	@Text(text="snrconfig net GetNasDiscoveryCredentialsCommand key1")
	snrconfig_net_GetNasDiscoveryCredentialsCommand_key1,
	@Text(text="snrconfig net GetReplicatedAppsCommand key1")
	snrconfig_net_GetReplicatedAppsCommand_key1,
	@Text(text="snrconfig net SetNasDiscoveryCredentialsCommand key1")
	snrconfig_net_SetNasDiscoveryCredentialsCommand_key1,
	@Text(text="suspend")
	suspend,
	@Text(text="unmount")
	unmount,

	/** Trailing member, also used as the resource bundle key. */
	@Text(localise= false)
	_END_;

	@Text(localise= false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

	@Text(localise= false)
	String i18nValue = null;

	@Override
	public String getI18n() {
		if (i18nValue == null){
			i18nValue = EnumUtil.getI18n(resourceBundle, this) ;
		}
		return i18nValue;
	}
}
