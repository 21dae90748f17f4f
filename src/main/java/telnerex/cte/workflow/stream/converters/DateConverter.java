/*
 * Parses dates from element text and writes them as a date without time. Empty text gives null. An
 * all-digit value is read as seconds since the epoch. Any other text is tried against the
 * configured patterns in order.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.WorkflowSchema;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.SingleValueConverter;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.cte.workflow.utils.XDate;
import telnerex.msgs.App.XMLSchema;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

public class DateConverter extends SingleValueConverter
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DateConverter.class);
	
	//@formatter:off
	private final String[] acceptableFormats;
	
	public DateConverter()
	{
		// The default constructor uses WorkflowSchema.DEFAULT_DATE_FORMATS as the pattern list.
		this(WorkflowSchema.DEFAULT_DATE_FORMATS);
	}
	
	public DateConverter(String[] acceptableFormats)
	{
		this.acceptableFormats = acceptableFormats;
	}
	//@formatter:on

	@Override
	public boolean canConvert(Class type)
	{
		return Date.class.isAssignableFrom(type);
	}

	@Override
	public Object fromString(String text)
	{
		//	allow empty strings to be converted to null
		if(text.length() == 0)
		{
			return null;
		}

		Date d;

		//	if the value is all numerical digits, then it is taken as unix time (seconds since epoch)
		if(NumberUtils.isDigits(text))
		{
			try
			{
				// The value is in seconds, so "90" becomes 90000 ms after the epoch. This branch
				// returns a plain Date, not an XDate.
				return new Date(Long.valueOf(text).longValue() * 1000);
			}
			catch(NumberFormatException excep)
			{
				// Digit strings too long for a long are logged, then retried against the patterns
				// below.
				logger.error("failed to parse epoc time [" + text + "]", excep);
			}
		}

		//	try to use the acceptable formats
		try
		{
			// DateUtils tries each pattern in turn and uses the first that parses the whole text.
			d = DateUtils.parseDate(text, acceptableFormats);
		}
		catch(ParseException excep)
		{
			logger.error("failed to parse date [" + text + "], acceptable formats " + Arrays.asList(acceptableFormats));
			// The ParseException is rethrown as an unchecked Error, so callers see no checked
			// exception.
			throw new Error(excep);
		}

		return new XDate(d.getTime());
	}

	@Override
	public String toString(Object obj)
	{
		// Only year, month and day are written; the time of day and zone are not.
		return DateFormatUtils.format((Date) obj, "yyyy-MM-dd");
	}

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context)
	{
		return SchemaUtils.getSchema(Date.class);
	}
}
