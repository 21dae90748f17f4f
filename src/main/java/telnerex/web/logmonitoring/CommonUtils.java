/*
 * Helpers for Solr fields and dates: a suffix test that marks date facets, and conversion of epoch
 * seconds to Solr's UTC timestamp text.
 */
package telnerex.web.logmonitoring;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CommonUtils {
    private static final String SOLR_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static boolean isDateField(String facetName) {
        return facetName.endsWith("_tf") || facetName.endsWith("_tn");
    }
    
    public static String getSolrDate(long epochTime) {
        // The input is in seconds, so it is scaled to milliseconds; 0 formats as
        // 1970-01-01T00:00:00Z.
        Date date = new Date(epochTime * 1000L);
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(SOLR_DATE_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    } 
    
    public static String getSolrDate(String strTime) {
        // Throws NumberFormatException for null or non-numeric text.
        long time = Long.valueOf(strTime);
        return getSolrDate(time);
    }
}
