/*
 * Localised texts for the step-and-progress feature, one enum constant per text. A single resource
 * bundle is obtained for the whole enum through the non-localised _END_ constant. Each constant
 * looks up its translation lazily in getI18n and caches it.
 */
package telnerex.features.msgprogress;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Required string Bank for this package.
 */

@Externalise
public enum MsgprogressStringBank implements I18nAware {
    @Text(text = "Cancel Request")
    Cancel_Request,
    @Text(text = "Step")
    Step,
    @Text(text = "Complete")
    Complete,
    @Text(localise = false)
    _END_,
    ;



    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
    @Text(localise = false)
    String i18nString = null;



    @Override
    public String getI18n() {
        // The lookup runs on the first call and is cached; a null result leaves the field null, so
        // the lookup repeats on the next call.
        if (i18nString == null) {
            i18nString = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nString;
    }

}
