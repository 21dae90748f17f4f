package telnerex.net;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NetStringBank implements I18nAware{

	@Text(text="Completed with errors")
	Completed_with_errors,
	@Text(text="Dangling")
	Dangling,
	@Text(text="Error. Unable to establish a secure connection.")
	Error6_Unable_to_establish_a_secure_connection6,
	@Text(text="Error: Cannot create install updates request.")
	Error7_Cannot_create_install_updates_request6,
	@Text(text="Establishing secure connection, please wait...")
	Establishing_secure_connection5_please_wait666,
	@Text(text="Interrupt Pending")
	Interrupt_Pending,
	@Text(text="Kill Pending")
	Kill_Pending,
	@Text(text="No. of Jobs:")
	No6_of_Jobs7,
	@Text(text="Paths:")
	Paths7,
	@Text(text="Queued")
	Queued,
	@Text(text="Stop Pending")
	Stop_Pending,
	@Text(text="The CommCell Console has been idle. Do you want to continue the session?")
	net_AsyncMessageProtocolHandler_key1,
	@Text(text="net GetOracleInstancesForQRAgent key1")
	net_GetOracleInstancesForQRAgent_key1,
	@Text(text="Unable to receive response from CommServe. Check network connectivity and the status of the CommServe.")
	net_TimeoutObject_key1,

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
