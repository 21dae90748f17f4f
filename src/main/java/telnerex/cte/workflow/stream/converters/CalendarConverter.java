/*
 * Parses text through the DateConverter rules, then wraps the Date in a Calendar. Writing includes
 * the time to the second and a numeric zone offset.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.logger.CTELogger;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;

public class CalendarConverter extends DateConverter
{

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CalendarConverter.class);

	public CalendarConverter()
	{
		super();
	}

	@Override
	public boolean canConvert(Class type)
	{
		return Calendar.class.isAssignableFrom(type);
	}

	@Override
	public Object fromString(String text)
	{
		Date d = (Date) super.fromString(text);
		//	empty strings convert to null
		if(d == null)
		{
			return null;
		}
		// Calendar.getInstance uses the default time zone and locale, so field values depend on
		// the running JVM.
		Calendar c = Calendar.getInstance();
		c.setTime(d);

		return c;
	}

	@Override
	public String toString(Object obj)
	{
		Calendar cal = (Calendar) obj;
		// The pattern yields values such as 2000-01-01T12:30:00+0000.
		return DateFormatUtils.format(cal, "yyyy-MM-dd'T'HH:mm:ssZ");
	}
}
