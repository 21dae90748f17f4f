/*
 * Chart captions whose localised text is looked up on first use from the bundle keyed by _END_,
 * then cached in each constant.
 */
package telnerex.chart;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ChartStringBank implements I18nAware
{
    @Text(text = "Untitled")
    Untitled,
    @Text(text = "Pie Chart")
    Pie_Chart,
    @Text(text = "Growth")
    Growth,
    @Text(localise = false)
    _END_;

    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    @Text(localise = false)
    String str = null;

    public String getI18n()
    {
        // The result is cached after the first call; if EnumUtil.getI18n returns null, the lookup
        // repeats on the next call.
        if (str == null)
        {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
