/*
 * Lists externalised tree strings. Each constant fetches its localised text from one bundle,
 * loaded when the enum is initialised, and keeps that text after the first lookup.
 */
package telnerex.tree;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * {@link Externalise} strings for the tree package
 */
@Externalise
public enum TreeStringBank implements I18nAware {
    /**
     * {@link Text} for the "Loading .." message
     */
    @Text(text = "(Loading ..)")
    _3Loading_664,
    @Text(localise = false)
    _END_;

    @Text(localise = false)
    static ResourceBundle rb;

    static {
        // The bundle is located through the _END_ constant, which is itself marked non-localised.
        rb = CVResourceBundle.getBundle(_END_);
    }

    @Text(localise = false)
    String str = null;

    public String getI18n() {
        // The lookup runs only while str is null, so later calls reuse the first result.
        if (str == null) {

            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }

}
