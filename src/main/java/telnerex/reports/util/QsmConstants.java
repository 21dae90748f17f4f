package telnerex.reports.util;

import telnerex.components.StringBank;

import java.awt.Insets;
import java.text.DateFormat;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class QsmConstants {
	// Shown in place of strings or numbers that are not available
	public final static String NA_STRING = StringBank.N_SLASH_A.getI18n();

    // User input file and folder name characters can contain a combination of 
	// alphanumeric, blank and the following characters:
    // . , % $ @ ! # ^ ( ) [ ] { } ~ ` _ -
    // The following characters are not allowed:
    // < > / \ ? :
    public final static String WIN32_FILENAME_FILTER = "[\\p{Alnum}\\p{Blank}\\.,%$@!#^\\(\\){}\\[\\]~`_ -]";
    
    // Milliseconds since Jan 1, 1970 GMT (approx).
    public static final long JAN_1_1900_GMT = -2208970800000L;
    public static final long DEC_31_1899_GMT = -2208988800000L;
    /**
     * One second before the epoch.
     */
    public static final long DEC_31_1969_GMT = -1000L;
    
    /**
     * Shared DateFormat objects are not thread-safe, so concurrent use needs outside locking.
     */
    public static DateFormat DATE_FORMAT = DateFormat.getDateInstance(DateFormat.FULL); 
    public static DateFormat DATE_TIME_FORMAT = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT); 
   
	/**
	 * Our Timezone should always be GMT.
	 */
    public final static TimeZone GMT_TZ = new SimpleTimeZone(0, "GMT-0000");

    /**
     * A width sample for combo boxes, measured rather than shown.
     */
    public final static String COMBO_PROTOTYPE = new String("WWWWWWWWWWWWWWWWWWWWWWWWW");
    
    public final static String XML_BOOL_TRUE  = "true";
    public final static String XML_BOOL_FALSE = "false";
    /**
     * Whole-string match on "1" or "true" ignoring case; anything else is false.
     */
    public final static Pattern XML_BOOL_IS_TRUE = Pattern.compile("1|true", Pattern.CASE_INSENSITIVE);

    public final static Insets DEFAULT_INSETS = new Insets(2, 5, 2, 5);
    
}
