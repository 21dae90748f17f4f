/*
 * The single constant _END_ serves as the key for loading the shared resource bundle.
 */
package telnerex.ida.timerfinder;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum TimerfinderStringBank implements I18nAware {

	@Text(localise=false)
	_END_;

	@Text(localise=false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(TimerfinderStringBank._END_);
	@Text(localise=false)
	String i18nString;

	{
		i18nString = null;
	}

	@Override
	public String getI18n() {
		// Each constant looks up its text on first use and caches it, so later calls skip the
		// bundle.
		if(i18nString == null) {
			i18nString = EnumUtil.getI18n(resourceBundle,this);
		}
		return i18nString;
	}

}
