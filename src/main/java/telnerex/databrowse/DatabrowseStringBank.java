package telnerex.databrowse;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum DatabrowseStringBank implements I18nAware{

	@Text(text="AD Live Browse MA Label")
	AD_LiveBrowse_MA_Label,
	@Text(text="Advanced Browse Options")
	Advanced_Browse_Options,
	@Text(text="Advanced Options")
	Advanced_Options,
	@Text(text="Selecting data across more than one {0} is not allowed.")
	Selecting_data_across_more_than_one_10012_is_not_allowed6,
	@Text(text="Block Level Backup Expire Date Msg")
	Block_Level_Backup_Expire_Date_Msg,
	@Text(text="Browse Content")
	Browse_Content,
	@Text(text="Browse Data Before:")
	Browse_Data_Before7,
	@Text(text="Configure Recovery Point")
	Configure_Recovery_Point,
	@Text(text="Create Recovery Point")
	CreateRecoveryPoint,
	@Text(text="Data Browse Filter Error Str'")
	Data_Browse_Filter_Error_Str2,
	@Text(text="Exchange Database Location")
	EdbFileLocation_Label,
	@Text(text="Edb File Notes Label")
	EdbFileNotes_Label,
	@Text(text="Filter Criteria")
	Filter_Criteria,
	@Text(text="Invalid Edb File Msg")
	Invalid_EdbFile_Msg,
	@Text(text="Invalid Media Agent Msg")
	Invalid_MediaAgent_Msg,
	@Text(text="LIVE BROWSE FROM DATABASE")
	LIVE_BROWSE_FROM_DATABASE,
	@Text(text="List Recovery Points")
	ListRecoveryPoints,
	@Text(text="Live Browse MA Label")
	LiveBrowse_MA_Label,
	@Text(text="MARK ALL")
	MARK_ALL,
	@Text(text="No Live Mount Policy Error")
	No_LiveMount_Policy_Error,
	@Text(text="No Virtual Lab Policy Error")
	No_VirtualLab_Policy_Error,
	@Text(text="No Virtual Lab Policy")
	No_Virtual_Lab_Policy,
	@Text(text="Page Size:")
	Page_Size7,
	@Text(text="Recovery Point Expire Date Msg")
	Recovery_Point_Expire_Date_Msg,
	@Text(text="Reference Copy Content Filter Criteria Note")
	Reference_Copy_Content_Filter_Criteria_Note,
	@Text(text="Search Index")
	Search_Index,
	@Text(text="Select a MediaAgent")
	Select_a_MediaAgent,
	@Text(text="Snap Backup Expire Date Msg")
	Snap_Backup_Expire_Date_Msg,
	@Text(text="Specify Browse Time")
	Specify_Browse_Time,
	@Text(text="Time Zone:")
	TimeZone7,
	@Text(text="Type of Intended Restore")
	Type_of_Intended_Restore,
	@Text(text="compute Folder Size")
	compute_Folder_Size,
	@Text(text="filters")
	filters,
	@Text(text="general")
	general,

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
