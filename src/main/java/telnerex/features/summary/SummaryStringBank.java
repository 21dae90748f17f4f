/*
 * Localised UI strings for the summary feature. Most constants carry their default English text in
 * @Text, and getI18n looks each one up in a resource bundle the first time it is used, then caches
 * it on the constant.
 */
package telnerex.features.summary;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SummaryStringBank implements I18nAware {

    @Text(text = "Copy All")
    Copy_All,

    @Text(text = "Space")
    Space,

    @Text(text = "Copy")
    Copy,

    @Text(text = "Property")
    Property,

    @Text(text = "Property Value")
    Property_Value,

    @Text(text = "Use ALT+C to see Content tab")
    Use_ALT30C_to_see_content_tab,

    @Text(text = "Use ALT+S to see Summary tab")
    Use_ALT30S_to_see_summary_tab,

    @Text(text = "Use ALT+V to see Feature View tab")
    Use_ALT30V_to_see_feature_tab,

    @Text(text = "No Items to display")
    No_Items_to_display,

    General,

    @Text(text = "Telnerex Store")
    Workflow_Store,

    @Text(text = "To enable this link WebConsole must be installed.")
    Workflow_Check_Failed,

    @Text(text = "Mailboxes")
    MailBoxes,

    @Text(text = "Use ALT+M to see Mailboxes View tab")
    Use_ALT30M_to_see_mailboxes_tab,

    @Text(text = "Auto Discover Associations")
    Auto_Discovered_Association,

    @Text(text = "Use ALT+A to see Auto Discovered tab")
    Use_ALT30A_to_see_autodiscover_tab,

    @Text(text = "PST Ingestion")
    PST_Ingestion,

    @Text(text = "Use ALT+P to see PST Ingestion tab")
    Use_ALT30P_to_see_PST_Ingestion_tab,

    /**
     * _END_ is the marker constant passed to CVResourceBundle.getBundle to find this enum's
     * bundle, and it is itself not localised.
     */
    @Text(localise = false)
    _END_;

    /**
     * The bundle is loaded once, when the enum class is initialised.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(SummaryStringBank._END_);

    @Text(localise = false)
    String str = null;

    /**
     * Each constant's lookup runs only while str is null; later calls return the cached text and
     * do not consult the bundle again.
     */
    public String getI18n() {
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }
}
