package telnerex.authenticator;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum AuthenticatorStringBank implements I18nAware{

	@Text(text="username")
	username,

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
