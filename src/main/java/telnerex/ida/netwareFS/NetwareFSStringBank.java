/*
 * Enum of localizable interface strings, each with its default text in @Text. getI18n looks up
 * each constant's translation in one shared resource bundle, loaded through _END_, and caches it
 * on first use.
 */
package telnerex.ida.netwareFS;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum NetwareFSStringBank implements I18nAware {
    @Text(text ="Advanced Granular Media Prediction Option")
    Advanced_Granular_Media_Prediction_Option,
    @Text(text = "Restore Data and Trustees")
    Restore_Data_and_Trustees,
    @Text(text = "Restore Data without Trustees")
    Restore_Data_without_Trustees,
    @Text(text = "Restore Trustees Only")
    Restore_Trustees_Only,
    @Text(text = "Overwrite Files")
    Overwrite_Files,
    @Text(text = "Overwrite if file in backup is newer")
    Overwrite_if_file_on_media_is_newer,
    /**
     * Not localized; used only as the key that loads the shared bundle.
     */
    @Text(localise = false)
    _END_;

    @Text(localise = false)
    static ResourceBundle resourceBundle =
            CVResourceBundle.getBundle(_END_);
    /**
     * Per-constant cache, null until the first getI18n call.
     */
    @Text(localise = false)
    String i18n = null;

    @Override
    public String getI18n()
    {
        // The first call resolves the text through EnumUtil; later calls return the cached string.
        if (i18n == null)
        {
            i18n = EnumUtil.getI18n(resourceBundle, this);
        }

        return i18n;
    }

}
