/*
 * Converts workflow Time values to and from strings. Writing formats the time as HH:mm:ssZ, and
 * reading accepts either all-digit text or a time in one of two patterns.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import workflow.types.Time;

public class TimeConverter extends SingleValueConverter {
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(TimeConverter.class);
	/**
	 * Patterns are tried in this order, so text with a zone offset matches the first. The first
	 * pattern is also the only one used for writing.
	 */
	private final static String TIME_FORMATS[] = {"HH:mm:ssZ", "HH:mm:ss"};

	public boolean canConvert(Class type) {
		return type.equals(Time.class);
	}

	public Object fromString(String str) {
		// Null or empty text yields null.
		if (str == null || str.length() <= 0) {
			return null;
		}
		// All-digit text such as "3600" becomes new Time(3600). Digits too large for an int are
		// logged and then tried against the time patterns.
		if (NumberUtils.isDigits(str)) {
			try {
				return new Time(Integer.parseInt(str));
			}
			catch (NumberFormatException excep) {
				logger.error("failed to parse epoc time [" + str + "]", excep);
			}
		}
		Date d;
		try {
			// For example, "12:30:00" has no offset, so it fails HH:mm:ssZ and is parsed with
			// HH:mm:ss. Text matching neither pattern is logged and rethrown as an Error, not as
			// EvFailureException.
			d = DateUtils.parseDate(str, TIME_FORMATS);
		} catch (ParseException excep) {
			logger.error("failed to parse time [" + str + "], acceptable formats %s" + Arrays.asList(TIME_FORMATS));
			throw new Error(excep);
		}
		return new Time(d);
	}

	public String toString(Object obj) {
		Time t = (Time) obj;
		return DateFormatUtils.format(t.getDate(), TIME_FORMATS[0]);
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return SchemaUtils.getSchema(Time.class);
	}
}
