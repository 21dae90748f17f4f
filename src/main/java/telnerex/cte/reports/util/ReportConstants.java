/*
 * Shared constants for report code: the localized N/A text, date formats, a zero-offset GMT zone,
 * XML boolean spellings and GUI defaults. NA_STRING is looked up once, when the class loads.
 */
package telnerex.cte.reports.util;

import telnerex.cte.CteStringBank;

import java.awt.Insets;
import java.text.DateFormat;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class ReportConstants {

    public static final String NA_STRING = CteStringBank.N_SLASH_A.getI18n();
    /**
     * A regex character class matching one allowed file-name character: letters, digits, blanks
     * and the listed punctuation.
     */
    public static final String WIN32_FILENAME_FILTER = "[\\p{Alnum}\\p{Blank}\\.,%$@!#^\\(\\){}\\[\\]~`_ -]";
    public static final long JAN_1_1900_GMT = -2208970800000L;
    public static final long DEC_31_1899_GMT = -2208988800000L;
    public static DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.FULL);
    public static DateFormat DATE_TIME_FORMAT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
    public static final TimeZone GMT_TZ = new SimpleTimeZone(0, "GMT-0000");
    public static final String COMBO_PROTOTYPE = new String("WWWWWWWWWWWWWWWWWWWWWWWWW");

    // XML values
    public static final String XML_BOOL_TRUE = "true";
    public static final String XML_BOOL_FALSE = "false";
    /**
     * Matches "1" or "true" in any letter case, so "TRUE" also counts as true.
     */
    public static final Pattern XML_BOOL_IS_TRUE = Pattern.compile("1|true", Pattern.CASE_INSENSITIVE);

    // GUI defaults
    public static final Insets DEFAULT_INSETS = new Insets(2, 5, 2, 5);
}
