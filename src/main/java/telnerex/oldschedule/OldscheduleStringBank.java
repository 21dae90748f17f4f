package telnerex.oldschedule;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum OldscheduleStringBank implements I18nAware{

	@Text(text="Advanced Options for Data Verification")
	Advanced_Options_for_Data_Verification,
	@Text(text="All Picked Jobs")
	All_Picked_Jobs,
	@Text(text="Data Verification for:  {0}")
	Data_Verification_for7__10012,
	@Text(text="FRI")
	FRI,
	@Text(text="MON")
	MON,
	@Text(text="Not set.")
	Not_set6,
	@Text(text="Number Of Streams")
	Number_Of_Streams,
	@Text(text="Only Following Media")
	Only_Following_Media,
	@Text(text="Recover Options for All Selected Items:")
	Recover_Options_for_All_Selected_Items7,
	@Text(text="Restore Both Data and ACLs")
	Restore_Both_Data_and_ACLs,
	@Text(text="Runs at")
	Runs_at,
	@Text(text="SAT")
	SAT,
	@Text(text="SUN")
	SUN,
	@Text(text="THU")
	THU,
	@Text(text="TUE")
	TUE,
	@Text(text="WED")
	WED,
	@Text(text="every")
	every,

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
