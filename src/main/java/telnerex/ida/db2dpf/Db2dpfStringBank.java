/*
 * String bank enum for DB2 DPF whose only constant, _END_, is also the key used to load the
 * resource bundle. getI18n looks up the text once per constant and caches it in i18n.
 */
package telnerex.ida.db2dpf;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum Db2dpfStringBank implements I18nAware
{


    @Text(localise = false) _END_;
    @Text(localise = false)
    static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);
    @Text(localise = false)
    String i18n = null;

    public String getI18n()
    {
        if (i18n == null)
        {
            i18n = EnumUtil.getI18n(bundle, this);
        }
        return i18n;
    }
}
