/*
 * Localised strings for the NDS screens: each constant's English text sits in its @Text
 * annotation, and getI18n looks the constant up in a bundle once and caches the result in the
 * constant.
 */
package telnerex.ida.NDS;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NDSStringBank implements I18nAware{
	@Text(text="NDS Tree Name:")
	NDS_Tree_Name7,
	@Text(text="Billing Department")
	Billing_Department,
	
	/**
	 * Sentinel used to locate the bundle below; it is not localised itself.
	 */
	@Text(localise = false)
	_END_;
	
	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	
	@Text(localise = false)
	String str = null;
	
	public String getI18n() {
		if (str == null) {
			str = EnumUtil.getI18n(rb, this);
		}
		return str;
	}
}
