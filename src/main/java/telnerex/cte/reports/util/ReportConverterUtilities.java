/*
 * Report text helpers: one turns a fixed set of HTML tag spellings and entities into plain text,
 * the other resolves a localized string for an enum constant, with two fallbacks.
 */
package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.Text;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.EnumUtil;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ResourceBundle;

public final class ReportConverterUtilities {

    public static final Color COLOR_LIGHT_LIGHT_GREY = new Color(231,231,231);

    public static String removeHTMLTagsFromString(String htmlString) {
        if (htmlString == null) {
            return htmlString;
        }
        // Each replaceAll matches one exact, case-sensitive spelling, and other spellings are left
        // in. Closing row, cell and table tags and <br> become newlines, and </p> becomes a space.
        // Entities are decoded last, so "&lt;b&gt;" ends as a literal "<b>" instead of being
        // stripped.
        return htmlString.replaceAll("<td align=left, valign=top>", "").replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "").replaceAll("<TD ALIGN=LEFT, VALIGN=TOP>", "").replaceAll("<td nowrap align=left, valign=top>", "").replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "").replaceAll("<tr>", "").replaceAll("<TR>", "").replaceAll("<td>", "").replaceAll("<table>", "").replaceAll("<TABLE CELLSPACING=0 CELLPADDING=0>", "").replaceAll("<html>", "").replaceAll("<HTML>", "").replaceAll("</html>", "").replaceAll("</HTML>", "").replaceAll("<font size=3>", "").replaceAll("</font>", "").replaceAll("</FONT>", "").replaceAll("</tr>", "\n").replaceAll("</TR>", "\n").replaceAll("</td>", "\n").replaceAll("</TD>", "\n").replaceAll("</table>", "\n").replaceAll("</TABLE>", "\n").replaceAll("<html><font size=4>", "").replaceAll("<HTML><FONT SIZE=4>", "").replaceAll("&#32;", "").replaceAll("<B>", "").replaceAll("<b>", "").replaceAll("</B>", "").replaceAll("</b>", "").replaceAll("</I>", "").replaceAll("</i>", "").replaceAll("<I>", "").replaceAll("<i>", "").replaceAll("<br>", "\n").replaceAll("<BR>", "\n").replaceAll("<p>", "").replaceAll("</p>", " ").replaceAll("<center>", "").replaceAll("</center>", "").replaceAll("&amp;", "&").replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&#39;", "\"").replaceAll("<U>", "").replaceAll("<u>", "").replaceAll("</U>", "").replaceAll("</u>", "").replaceAll("<body>", "").replaceAll("</body>", "").replaceAll("</BODY>", "");
    }
    /**
     * Set to the default locale on first use and then kept, so later changes to the default locale
     * are not seen.
     */
    private static Locale locale;

    public static String getLocalizedString(Enum impl) {
        String s;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ResourceBundle r = Utilities.getBundle(impl, locale);
        try {
            s = EnumUtil.getI18n(r, impl);
        } catch (Exception ex) {
            // fall back to the default text declared on the string bank constant
            try {
                // The field is looked up on CteStringBank by the constant's name; a missing field
                // or annotation throws into the empty catch, and that or an empty text leaves the
                // constant's own name, e.g. "Seconds".
                Field f = CteStringBank.class.getDeclaredField(impl.name());
                Text textAnnotation  = f.getAnnotation(Text.class);
                if (textAnnotation.text() != null && !textAnnotation.text().equals("")) {
                    return textAnnotation.text();
                }
            } catch (Exception ex1) {
            }
            s = impl.name();
        }

        return s;
    }
}
