/*
 * Resolves localized text for the single constant _END_: the static block loads the resource
 * bundle once, and getI18n looks the text up through EnumUtil on first call and caches it in str.
 */
package telnerex.ida.ci;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum  CiStringBank implements I18nAware {
	@Text(localise = false)

    _END_ ;
	@Text(localise = false)
	static ResourceBundle rb ;
    static {
        rb = CVResourceBundle.getBundle(CiStringBank._END_);
    }

    @Text(localise = false)
    String str = null;
    
    public String getI18n() {
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
