/*
 * Lists the UI text keys of this feature with their default English text. Each key resolves to a
 * localised string from a resource bundle that is loaded once, when the enum class initialises.
 */
package telnerex.features.fastsearch;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FastsearchStringBank implements I18nAware {

    @Text(text = "version") version,
    @Text(text = "Fast Search Servers:") Fast_Search_Servers7,
    @Text(text = "Desktop Search Servers:") Desktop_Search_Servers7,
    
    @Text(text = "Fast") Fast,
    @Text(text = "Desktop") Desktop,
    
    @Text(localise = false)
    _END_;

    @Text(localise = false)
    static ResourceBundle rb;
    static {
    	rb = CVResourceBundle.getBundle(_END_);
    }
    
    @Text(localise = false)
    String str = null;   
    
    /**
     * Looks the string up on the first call and keeps it in the constant for later calls.
     */
    public String getI18n() {
    	if (str == null)
    		str = EnumUtil.getI18n(rb, this);
		return str;
	}
}
