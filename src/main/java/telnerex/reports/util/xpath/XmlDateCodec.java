package telnerex.reports.util.xpath;

import telnerex.reports.util.DateOnly;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Use this class for XML UTC date/time encoding/decoding.
 *
 */
public final class XmlDateCodec {

	/**
	 * Date format based on XMLSchema Date/Time format. When setting the time on the xml response,
	 * the time will be in GMT, and date format will be in a simple format.  Example:  2007-01-01T10:50:12
	 */
	private static final SimpleDateFormat _df = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" );

	/**
	 * Date format based on XMLSchema Date format, without the time part.  Example:  2007-01-01
	 */
	private static final SimpleDateFormat _dateOnlyfmt = new SimpleDateFormat( "yyyy-MM-dd" );

	/**
	 * Position for parsing the Date.
	 */
	private static final ParsePosition _pos = new ParsePosition( 0 );

	static {
		// A zero raw offset gives GMT with no daylight-saving rule.
		SimpleTimeZone gmt = new SimpleTimeZone( 0, "GMT-0000" );
		// The date/time format uses GMT.
		_df.getCalendar().setTimeZone( gmt );
	}

	/**
	 * Disabled constructor.
	 */
	private XmlDateCodec() {
	}

	/**
	 * Encodes a date into XML Date/Time format.
	 *
	 * @param date date to encode.
	 * @return date encoded.
	 */
	public static String encode( Date date ) {
		return _df.format( date );
	}

	/**
	 * Encodes a date into XML Date only format.
	 *
	 * @param date date to encode.
	 * @return date encoded.
	 */
	public static String encodeDateOnly( DateOnly date ) {
		return _dateOnlyfmt.format( date.getDate() );
	}

	/**
	 * Decodes a date from XML Date/Time format.
	 *
	 * @param s date buffer.
	 * @return date decoded.
	 */
	public static Date decode( String s ) {
		// The shared position is advanced past the parsed text on every call, so it must go back
		// to zero first; otherwise a later call would start parsing partway into the string.
		_pos.setIndex( 0 );
		// Parsing with a position returns null on unparseable input instead of throwing. Text
		// after the seconds field, such as a zone suffix, is left unread.
		return _df.parse( s, _pos );
	}

	/**
	 * Decodes a date from XML Date only format.
	 *
	 * @param s date buffer.
	 * @return date decoded.
	 */
	public static Date decodeDateOnly( String s ) {
		_pos.setIndex( 0 );
		// This formatter never has its zone set, so the date is read in the JVM default time zone,
		// not GMT.
		return _dateOnlyfmt.parse( s, _pos );
	}

	/**
	 * Returns the Date formatter in XML Date/Time.
	 *
	 * @return the Date formatter in XML Date/Time.
	 */
	public static DateFormat getFormatter() {
		// The returned instance is the shared one, so changing its zone or pattern alters every
		// encode and decode.
		return _df;
	}

	/**
	 * Returns the Date formatter in XML Date only format.
	 *
	 * @return the Date formatter in XML Date only format.
	 */
	public static DateFormat getDateOnlyFormatter() {
		return _dateOnlyfmt;
	}
}
