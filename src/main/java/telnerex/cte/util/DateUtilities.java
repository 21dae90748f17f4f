/*
 * Resolves the date and time patterns and the time zone used to show timestamps for the logged-in
 * locale, and formats timestamps given in whole seconds with them. At class load the system
 * patterns come from the current user's Windows regional settings on Windows, with locale defaults
 * as the fallback, and from locale defaults elsewhere. A lazily created shared instance holds the
 * user-defined patterns and the zone choice. Each pattern getter picks the user-defined pattern
 * when that flag is set and the system one otherwise. getTimeZone resolves the user, system or
 * getCommserveTimezone zone, caching the system zone in a static field that setUserTimeZone and
 * updateCurrentSystemTimeZone refresh.
 */
package telnerex.cte.util;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateUtilities 
{	
  

	/**
	 * Fixed SimpleDateFormat patterns; the letter a is the AM/PM marker and EEE the short day
	 * name.
	 */
	public static final String FORMAT_MMddyyyy = "MM/dd/yyyy";	
    public static final String FORMAT_EEE_MMddyyyy = "EEE MM/dd/yyyy";
	public static final String FORMAT_MMddyyyyHHmm = "MM/dd/yyyy HH:mm";	
    public static final String FORMAT_MMddyyyyHHmmss = "MM/dd/yyyy HH:mm:ss";	
    public static final String FORMAT_MMddyyyyhhmmaa = "MM/dd/yyyy hh:mm aa";
    public static final String FORMAT_yyyyMMdd = "yyyy/MM/dd";
    public static final String FORMAT_MMMyyyy = "MMM yyyy";
	
    /**
     * System patterns, computed once by the static block and shared by every instance;
     * useUserDateFormat gates only the overloads that take a default string and a timestamp.
     */
    public static String systemLongDateFormat, systemShortDateFormat, systemTimeFormat, systemLongTimeFormat;
    public static boolean useUserDateFormat   = false;
    private boolean useUserdefinedDateTimeFormat = false;
    private String userdefinedLongDateFormat;    
    private String userdefinedShortDateFormat;
    private String userdefinedTimeFormat;
    private String userdefinedLongTimeFormat;
    /**
     * Id passed to Application.getTimzone when the zone choice is User_TimeZone.
     */
    private int    userdefinedTimeZone;
    /**
     * Tri-state flag: only an explicit false lets getCurrentSystemTimeZone replace the registry
     * zone name with the JVM default zone id; null and true keep the registry name.
     */
    private static Boolean  isWinowsCS = null;
    /**
     * Which zone getTimeZone resolves: the getCommserveTimezone zone, the detected system zone, or
     * the user-selected zone id.
     */
    public enum UserTimeZone
    {
    	CS_TimeZone,
    	Sys_TimeZone,
    	User_TimeZone;
    };
    /**
     * Cached result of getCurrentSystemTimeZone, read by getTimeZone for Sys_TimeZone; null means
     * not yet computed.
     */
    private static TimeZone currentSystemTimeZone = null;
    private UserTimeZone userTimeZone = UserTimeZone.Sys_TimeZone;
    
    private static DateUtilities instance = null;
  
    
    static
    {
    	Locale uLocal  = getUserLocal();
    	
    	// The registry values live under the current user's International key; each one falls back
    	// to the locale's pattern when it is missing, empty or rejected by SimpleDateFormat.
    	if(System.getProperty("os.name").indexOf("Windows") > -1)
    	{
    		String subkey = "Control Panel\\International";
        	String nkey = "sLongDate";
        	systemLongDateFormat  = CurrentUserKeyReader.getCurrentUserKeyValue(subkey,nkey);
        	if(!isValidFormat(systemLongDateFormat))
        	{
        		systemLongDateFormat = getDateFormat(SimpleDateFormat.LONG, uLocal);
        		
        	}
        	else
        	{
        		// Only the long date gets processDateFormat here, which turns a leading dddd into
        		// the full day name EEEE, so dddd, MMMM d, yyyy becomes EEEE, MMMM d, yyyy.
        		systemLongDateFormat = processDateFormat(systemLongDateFormat);
        	}
        	
        	nkey = "sShortDate";
        	systemShortDateFormat = CurrentUserKeyReader.getCurrentUserKeyValue(subkey, nkey);
        	if(!isValidFormat(systemShortDateFormat))
        	{
        		systemShortDateFormat = getDateFormat(SimpleDateFormat.SHORT, uLocal);
        	}
        	
        	nkey = "sShortTime";
        	systemTimeFormat = CurrentUserKeyReader.getCurrentUserKeyValue(subkey, nkey);
        	// Both cases of t become a, the SimpleDateFormat AM/PM marker, before validation, so
        	// h:mm tt becomes h:mm aa.
        	systemTimeFormat = systemTimeFormat == null ? null : systemTimeFormat.replaceAll("t", "a").replaceAll("T", "a");
        	if(!isValidFormat(systemTimeFormat))
        	{
        		systemTimeFormat = getTimeFormat(SimpleDateFormat.SHORT, uLocal);
        	}
        	
        	nkey = "sTimeFormat";
        	systemLongTimeFormat = CurrentUserKeyReader.getCurrentUserKeyValue(subkey, nkey);
        	systemLongTimeFormat = systemLongTimeFormat == null ? null : systemLongTimeFormat.replaceAll("t", "a").replaceAll("T", "a");
        	if(!isValidFormat(systemLongTimeFormat))
        	{
        		systemLongTimeFormat = getTimeFormat(SimpleDateFormat.MEDIUM, uLocal);
        	}
    	}
    	else
    	{
    		// Off Windows every pattern comes from the locale's DateFormat styles: LONG and SHORT
    		// for dates, SHORT and MEDIUM for times.
    		systemLongDateFormat  = getDateFormat(SimpleDateFormat.LONG, uLocal);
    		systemShortDateFormat = getDateFormat(SimpleDateFormat.SHORT, uLocal);
    		systemTimeFormat      = getTimeFormat(SimpleDateFormat.SHORT, uLocal);
    		systemLongTimeFormat = getTimeFormat(SimpleDateFormat.MEDIUM, uLocal);
    	}
    	// Resets the shared state once the patterns are known, so the first instance() call
    	// creates the instance and the first getTimeZone call computes the system zone.
    	useUserDateFormat = false;
    	currentSystemTimeZone = null;
    	instance = null;
    }    
    
    private static boolean isValidFormat(String dateTimeFormat)
    {
    	 // Null or empty counts as invalid, so callers fall back to a locale pattern.
    	 if(null == dateTimeFormat || dateTimeFormat.isEmpty()) {
    		 return false;
    	 }
    	 
    	 try 
    	 {
    		 // The formatter is built only to test the pattern; SimpleDateFormat throws
    		 // IllegalArgumentException for an unknown pattern letter, which is logged to stdout
    		 // and the Logger and reported as invalid.
    		 new SimpleDateFormat(dateTimeFormat,DateUtilities.getUserLocal());
    	 }
    	 catch (Exception e) 
    	 {
    		 String msg = "Invalid foramt : " + dateTimeFormat + " error message " + e.getMessage();
    		 System.out.println(msg);
    		 Logger.instance().println(Logger.ERROR, new Object[] { msg });
    		 return false;
    	 }
    	 
    	 return true; 
    }
    
    private static String getDateFormat(int style, Locale uLocal)
    {
		// Casts the locale formatter to SimpleDateFormat to read its pattern string; getTimeFormat
		// does the same for times.
		return ((SimpleDateFormat) SimpleDateFormat.getDateInstance(style, uLocal)).toPattern();
    }
    
    private static String getTimeFormat(int style, Locale uLocal)
    {
		return ((SimpleDateFormat) SimpleDateFormat.getTimeInstance(style, uLocal)).toPattern();
    }
    
   
    public static DateUtilities instance(IContext context)
    {
    	// Creates the shared instance on first call; the context argument is not used, so both
    	// overloads return the same object.
    	if(instance == null) instance = new DateUtilities();
    	return instance;
    }
    
    public static DateUtilities instance()
    {
    	if(instance == null) instance = new DateUtilities();
    	return instance;
    }
    
    
    private DateUtilities()
    {
    }
    
    
    
    /**
	 * @return the useUserdefinedDateTimeFormat
	 */
	public boolean isUseUserdefinedDateTimeFormat() {
		return useUserdefinedDateTimeFormat;
	}

	/**
	 * @param useUserdefinedDateTimeFormat the useUserdefinedDateTimeFormat to set
	 */
	public void setUseUserdefinedDateTimeFormat(boolean useUserdefinedDateTimeFormat) {
		this.useUserdefinedDateTimeFormat = useUserdefinedDateTimeFormat;
	}

	/**
	 * @return the userdefinedShortDateFormat
	 */
	public String getUserdefinedShortDateFormat() {
		return userdefinedShortDateFormat;
	}

	/**
	 * @param userdefinedShortDateFormat the userdefinedShortDateFormat to set
	 */
	public void setUserdefinedShortDateFormat(String userdefinedShortDateFormat) {
		this.userdefinedShortDateFormat = userdefinedShortDateFormat;
	}

	/**
	 * @return the userdefinedLongDateFormat
	 */
	public String getUserdefinedLongDateFormat() {
		return userdefinedLongDateFormat;
	}

	/**
	 * @param userdefinedLongDateFormat the userdefinedLongDateFormat to set
	 */
	public void setUserdefinedLongDateFormat(String userdefinedLongDateFormat) {
		this.userdefinedLongDateFormat = userdefinedLongDateFormat;
	}

	/**
	 * @return the userdefinedTimeFormat
	 */
	public String getUserdefinedTimeFormat() {
		return userdefinedTimeFormat;
	}

	/**
	 * @param userdefinedTimeFormat the userdefinedTimeFormat to set
	 */
	public void setUserdefinedTimeFormat(String userdefinedTimeFormat) {
		this.userdefinedTimeFormat = userdefinedTimeFormat;
	}

	/**
	 * @return the userdefinedLongTimeFormat
	 */
	public String getUserdefinedLongTimeFormat() {
		return userdefinedLongTimeFormat;
	}

	/**
	 * @param userdefinedLongTimeFormat the userdefinedLongTimeFormat to set
	 */
	public void setUserdefinedLongTimeFormat(String userdefinedLongTimeFormat) {
		this.userdefinedLongTimeFormat = userdefinedLongTimeFormat;
	}

	/**
	 * @return the userdefinedTimeZone
	 */
	public int getUserdefinedTimeZone() {
		return userdefinedTimeZone;
	}

	/**
	 * @param userdefinedTimeZone the userdefinedTimeZone to set
	 */
	public void setUserdefinedTimeZone(int userdefinedTimeZone) {
		this.userdefinedTimeZone = userdefinedTimeZone;
	}
	
	/**
	 * @return the userTimeZone
	 */
	public UserTimeZone getUserTimeZone() 
	{
		return userTimeZone;
	}

	/**
	 * @param isUserTimeZone the userTimeZone to set
	 */
	public void setUserTimeZone(UserTimeZone isUserTimeZone) 
	{
	    this.userTimeZone = isUserTimeZone;
		// Choosing the system zone recomputes the cache at once, so getTimeZone sees the current
		// system setting; other choices keep the old cache.
		if(UserTimeZone.Sys_TimeZone == isUserTimeZone)
			currentSystemTimeZone = DateUtilities.getCurrentSystemTimeZone();
	}
	
	public void updateCurrentSystemTimeZone()
	{
		currentSystemTimeZone = DateUtilities.getCurrentSystemTimeZone();
	}
	
	public void updateCurrentSystemTimeZone(Boolean isWinowsCS)
	{
		// Stores the flag before recomputing, because getCurrentSystemTimeZone reads it when
		// choosing between the registry name and the JVM zone id.
		DateUtilities.isWinowsCS = isWinowsCS;
		updateCurrentSystemTimeZone();
	}

    /**
     * Returns the CommServe's time zone.
     */
    public static TimeZone getCommserveTimezone()
    {
        return Application.commServerTimeZone;
    }

    /**
     * Gets the current time zone of the system.  Note that this function will recalculate each time that it is called.
     * 
     * @return the current time zone.
     * 
     */
    public static TimeZone getCurrentSystemTimeZone() 
    {
    	TimeZone currentTimeZone;
		// The registry is only read on Windows
    	if(Application.instance().getTimezones().size() > 0 && System.getProperty("os.name").indexOf("Windows") > -1)
    	{
    		// Windows keeps the zone key name under HKEY_LOCAL_MACHINE; the lookup runs only when
    		// the application zone map has entries to match against.
    		String subkey = "SYSTEM\\CurrentControlSet\\Control\\TimeZoneInformation";
    		String nkey = "TimeZoneKeyName";
    		String timezoneStdName = CurrentUserKeyReader.getLocalMachineKeyValue(subkey,nkey);
    		// Keeps only the text before the first NUL character of the registry value.
    		timezoneStdName = timezoneStdName.split(new String(new byte[]{0}))[0];
    		if(isWinowsCS != null && ! isWinowsCS)
    		{
	    		ZoneId zone      = ZoneId.systemDefault();
	    		String timeZoneId = zone != null ? zone.getId() : "";
	    		timezoneStdName = timezoneStdName != null ? timezoneStdName.trim() : timezoneStdName;
	    		// When the flag is false and the JVM reports a non-blank zone id that differs,
	    		// ignoring case, from the registry name, the JVM id is matched instead.
	    		if(timeZoneId != null && timeZoneId.trim().length() > 0 && !timeZoneId.equalsIgnoreCase(timezoneStdName))
	    		{
	    			timezoneStdName = timeZoneId;
	    		}
    		}
    		// Returns the first CVTimezone whose standard name equals the name exactly; with no
    		// match, or off Windows, the getCommserveTimezone zone is returned.
    		for(TimeZone timeZone  : Application.instance().getTimezones().values())
    		{
    			if(timeZone instanceof CVTimezone)
    			{
    				CVTimezone CVTimeZone = (CVTimezone) timeZone;
    				if(timezoneStdName.equals(CVTimeZone.getTimeZoneStdName()))
    					return timeZone;
    			}
    		}
    	}
    		
    	
    	currentTimeZone = getCommserveTimezone();
    	
        return currentTimeZone;
    }
	
	public static TimeZone getTimeZone() 
    {
		TimeZone timezone;
		DateUtilities instance = DateUtilities.instance();
		// User_TimeZone looks up userdefinedTimeZone in the application on each call; Sys_TimeZone
		// computes the system zone once and reuses the cache; CS_TimeZone returns the
		// getCommserveTimezone zone.
		if(instance.getUserTimeZone() == UserTimeZone.User_TimeZone)
		{
			timezone = Application.instance().getTimzone(instance.getUserdefinedTimeZone());
		}
		else if(instance.getUserTimeZone() == UserTimeZone.Sys_TimeZone)
		{
			if(currentSystemTimeZone == null)
				currentSystemTimeZone = getCurrentSystemTimeZone();
			timezone = currentSystemTimeZone;
		}
		else
		{
			timezone = DateUtilities.getCommserveTimezone();
		}
		
        return timezone;
    }
    
    
    /**
     * Joins the short date and long time patterns with one space, picking user-defined or system
     * patterns by the flag; only the time part goes through processTimeFormat.
     */
    public String getUserShortDateAndLongTimeFormat() { 
    	
    	String shortDateFormat = "";
    	String longTimeFormat = "";
    	 if(isUseUserdefinedDateTimeFormat())
    	 {
    		 shortDateFormat = getUserdefinedShortDateFormat();
    		 longTimeFormat = getUserdefinedLongTimeFormat();
    	 }
    	 else
    	 {
    		 shortDateFormat = DateUtilities.systemShortDateFormat;
    		 longTimeFormat = DateUtilities.systemLongTimeFormat;
    	 }
    	 return shortDateFormat+" "+processTimeFormat(longTimeFormat); 
    }
    
   
    public String getUserSpecificDateAndTimeFormat() 
    { 
    	String shortDateFormat = "";
    	String timeFormat = "";
    	 if(isUseUserdefinedDateTimeFormat())
    	 {
    		 shortDateFormat = getUserdefinedShortDateFormat();
    		 timeFormat = getUserdefinedTimeFormat();
    	 }
    	 else
    	 {
    		 shortDateFormat = DateUtilities.systemShortDateFormat;
    		 timeFormat = DateUtilities.systemTimeFormat;
    	 }
    	 return shortDateFormat+" "+processTimeFormat(timeFormat); 
    }
    
    public String getUserSpecificLongDateAndTimeFormat(int style) 
    { 
    	return getFormattedDate(style, getUserSpecificLongDateAndTimeFormat(), DateUtilities.getCommserveTimezone());
    }
    
    /**
     * Both parts are processed here, so dddd, MMMM d, yyyy and h:mm:ss tt give EEEE, MMMM d, yyyy
     * h:mm:ss aa.
     */
    public String getUserSpecificLongDateAndTimeFormat() 
    {
    	String longDateFormat = "";
    	String longTimeFormat = "";
    	 if(isUseUserdefinedDateTimeFormat())
    	 {
    		 longDateFormat = getUserdefinedLongDateFormat();    		 
    		 longTimeFormat = getUserdefinedLongTimeFormat();
    	 }
    	 else
    	 {
    		 longDateFormat = DateUtilities.systemLongDateFormat;    		
    		 longTimeFormat = DateUtilities.systemLongTimeFormat;
    	 }
    	 return processDateFormat(longDateFormat)+" "+ processTimeFormat(longTimeFormat);
    }
    
    public static String processTimeFormat(String timeFormat)
    {
    	// Only lowercase t is replaced, each occurrence becoming a, so tt becomes aa; the pattern
    	// must not be null.
    	return timeFormat.replaceAll("t", "a");    	
    }
    
    public static String processDateFormat(String dateFormat)
    {
    	// Only a leading dddd is replaced; dddd elsewhere in the pattern is left as is.
    	if(dateFormat.startsWith("dddd"))
    		dateFormat = "EEEE"+dateFormat.substring(4); 
    	return dateFormat;    	
    }
    
    public String getUserSpecificTimeFormat() 
    { 
    	String timeFormat = "";
    	if(isUseUserdefinedDateTimeFormat())
    	{
    		 timeFormat = getUserdefinedTimeFormat();
    	}
    	else
    	{
    		timeFormat = DateUtilities.systemTimeFormat;
    	}
    	return processTimeFormat(timeFormat);
    }
    
    public String getUserSpecificLongTimeFormat() 
    { 
    	String timeFormat = "";
    	if(isUseUserdefinedDateTimeFormat())
    	{
    		 timeFormat = getUserdefinedLongTimeFormat();
    	}
    	else
    	{
    		timeFormat = DateUtilities.systemLongTimeFormat;
    	}
    	return processTimeFormat(timeFormat);
    }
    
    public String getUserSpecificLongDateFormat() 
    { 
    	String longDateFormat = "";
    	if(isUseUserdefinedDateTimeFormat())
    	{
    		longDateFormat = getUserdefinedLongDateFormat();
    	}
    	else
    	{
    	    longDateFormat = DateUtilities.systemLongDateFormat;   		 
    	}
    	return processDateFormat(longDateFormat);
    }
    
    public String getUserSpecificLongDateFormat(long timestamp) 
    { 
    	return getFormattedDate(timestamp, getUserSpecificLongDateFormat(), DateUtilities.getTimeZone());    	
    }
    
    public String getUserSpecificShortDateFormat() 
    { 
    	String shortDateFormat = "";
    	if(isUseUserdefinedDateTimeFormat())
    	{
    		 shortDateFormat = getUserdefinedShortDateFormat();
    	}
    	else
    	{
    		shortDateFormat = DateUtilities.systemShortDateFormat;
    	}
    	// Unlike the long date getters, the short date is returned without processDateFormat.
    	return shortDateFormat;
    }
    
    public String getUserSpecificShortDateFormat(long timestamp) 
    { 
    	return getFormattedDate(timestamp, getUserSpecificShortDateFormat(), DateUtilities.getTimeZone());    	
    }
    
    public String getUserSpecificDateAndTimeFormat(String defaultDateFormat, long timestamp)
    { 
    	
    	// Returns the caller's default text unless the global useUserDateFormat flag is on and the
    	// timestamp is positive, as in the two overloads below; zero takes the default here even
    	// though getFormattedDate accepts it.
    	if(DateUtilities.useUserDateFormat && timestamp > 0)
    	{
    		return getFormattedDate(timestamp, getUserSpecificDateAndTimeFormat(), DateUtilities.getTimeZone());
    	}
    	else
    		return defaultDateFormat;
    }
    
    public String getUserShortDateAndLongTimeFormat(String defaultDateFormat, long timestamp)
    { 
    	
    	if(DateUtilities.useUserDateFormat && timestamp > 0)
    	{
    		return getFormattedDate(timestamp, getUserShortDateAndLongTimeFormat(), DateUtilities.getTimeZone());
    	}
    	else
    		return defaultDateFormat;
    }
    
    public String getUserShortDateAndLongTimeFormat(String defaultDateFormat, long timestamp, TimeZone timezone)
    { 
    	
    	if(DateUtilities.useUserDateFormat && timestamp > 0)
    	{
    		return getFormattedDate(timestamp, getUserShortDateAndLongTimeFormat(), timezone);
    	}
    	else
    		return defaultDateFormat;
    }
    
    public String getUserSpecificTimeFormat(long timestamp)
    {    	
    	return getFormattedDate(timestamp, getUserSpecificTimeFormat(), DateUtilities.getTimeZone());
    }
    
    
    public String getUserSpecificTimeFormatInGMT(long timestamp)
    {    	
    	// Uses the user's time pattern but always in GMT, ignoring the zone choice.
    	return getFormattedDate(timestamp, getUserSpecificTimeFormat(), TimeZone.getTimeZone("GMT"));
    }
    
    public String getUserSpecificDateAndTimeFormat(long timestamp)
    {    	
    	return getFormattedDate(timestamp, getUserSpecificDateAndTimeFormat(), DateUtilities.getTimeZone());
    }    
    
    
    public String getUserSpecificDateAndTimeFormatRoundUp(long timestamp)
    {    	
    	return getFormattedDateRoundUp(timestamp, getUserSpecificDateAndTimeFormat(), DateUtilities.getTimeZone());
    }
    
    
    public static String getFormattedDateRoundUp(long timestamp, String dateFormat, TimeZone timeZone)
	{
		if(timestamp<0 || dateFormat == null)
			return CteStringBank.Not_Applicable.getI18n();
		long epoch = timestamp * 1000;
		Date date = new Date();
		date.setTime(epoch);
		SimpleDateFormat df = new SimpleDateFormat(dateFormat, getUserLocal());
		if(timeZone != null)
			df.setTimeZone(timeZone);
		// Rounding happens before formatting, so a minute-precision pattern shows the nearest
		// minute.
		return df.format(DateUtilities.toNearestWholeMinute(date));
	}
    
    public static Date toNearestWholeMinute(final Date date) {
    	// Rounds half up on seconds: 12:04:30 becomes 12:05:00 and 12:04:29 becomes 12:04:00;
    	// adding a minute carries into hours and days through Calendar.
    	Calendar c = new GregorianCalendar();
        c.setTime(date);
        if (c.get(Calendar.SECOND) >= 30)
        	c.add(Calendar.MINUTE, 1);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }
    
    public static String getFormattedDate(long timestamp, String dateFormat, TimeZone timeZone)
	{
		// Timestamps are whole seconds, multiplied by 1000 for Date; a negative value or a null
		// pattern gives the Not_Applicable string bank text, while zero formats the epoch. A null
		// zone leaves the formatter in the JVM default zone.
		if(timestamp<0 || dateFormat == null)
			return CteStringBank.Not_Applicable.getI18n();
		long epoch = timestamp * 1000;
		Date date = new Date();
		date.setTime(epoch);
		SimpleDateFormat df = new SimpleDateFormat(dateFormat, getUserLocal());
		if(timeZone != null)
			df.setTimeZone(timeZone);
		return df.format(date);
	}
    
    public static String getFormattedDate(long timestamp, String dateFormat)
    {
    	return getFormattedDate(timestamp, dateFormat, getCommserveTimezone());
    }
    
    public static String getFormattedDate(long timestamp)
    {
    	// Same pattern as FORMAT_MMddyyyy, in the getCommserveTimezone zone.
    	return getFormattedDate(timestamp, "MM/dd/yyyy", getCommserveTimezone());
    }
    
    public static Locale getUserLocal() 
  	{
  		return RuntimeContext.instance().getLoggedInLocale();
  	}
    
    public String getFormattedDate(long timestamp, int style, TimeZone timeZone)
	{
		// Unlike the pattern overloads, the style formatter takes the JVM default locale, not
		// getUserLocal; a negative timestamp or style gives the Not_Applicable text.
		if(timestamp<0 || style<0)
			return CteStringBank.Not_Applicable.getI18n();
		long epoch = timestamp * 1000;
		Date date = new Date();
		date.setTime(epoch);
		DateFormat df = DateFormat.getDateInstance(style);
		df.setTimeZone(timeZone);
		return df.format(date);
	}
	
	public String getFormattedDate(long timestamp, int style)
	{
		return getFormattedDate(timestamp, style, DateUtilities.getCommserveTimezone());
	}
	
    
	/**
	 * Formats a date given in seconds with the short date style in the CommServe time zone.
	 * @param date the date in seconds
	 * @return the formatted date
	 */
	public String getDateOnlyString(long date)
	{
		return getFormattedDate(date, DateFormat.SHORT, getCommserveTimezone());
	}
	
	public String getDateString(long date, IdIdNameItem timezoneItem)
	{
		TimeZone timezone = getCommserveTimezone();
		if(timezone != null)
			timezone = TimeZonePanel.getTimeZone(timezoneItem);
		
		return getFormattedDate(date, getUserSpecificDateAndTimeFormat(), timezone);		
	}

	public static SimpleTimeZone getTimeZone(IdIdNameItem timezoneItem)
	{
		// Starts from the JVM default zone's offset and id, then replaces both from the item;
		// toString returns the id.
		SimpleTimeZone tz = new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID()){
			public String toString()
			{
				return this.getID();
			}
		};
		tz.setStartRule(0,0,0);
		tz.setID(timezoneItem.toString());
		// Inverts getTimeZoneItem: the item's second id is 86400 minus the offset in seconds, so
		// 104400 gives -(104400-86400)*1000 = -18000000 ms, five hours behind UTC.
		tz.setRawOffset(-(timezoneItem.getSecondId()-((3600*24)))*1000);
		return tz;
	}
	
	public static IdIdNameItem getTimeZoneItem(TimeZone tz)
	{
		
		// The first id is 1 when the zone observes daylight time, else 0.
		int isDst = 0;
		
		if(tz.useDaylightTime())
		{
			isDst = 1;
		}
		// Stores the raw offset as 86400 minus the offset in seconds, which stays positive for
		// offsets under a day: an offset of +3600000 ms gives 82800.
		int offsetInSc = 24*3600 - (tz.getRawOffset()/1000);//secs;
		String id = tz.getID();
		IdIdNameItem tzItem = new IdIdNameItem(isDst, offsetInSc, id);
		return tzItem;
	}
	
	

	public static String getFormattedDate()
	{
		// Converts current milliseconds to seconds, the unit getFormattedDate expects.
		return getFormattedDate(System.currentTimeMillis()/1000);
	}
	
	public static int getNow() {
		return (getUnixTime (new Date ()));
	}
	
	public static int getUnixTime (Date d) {
		// Milliseconds to whole seconds, truncated and cast to int.
		return ((int)(d.getTime()/1000));
	}
	
	/** Returns a value that can be used to time events.
         * The whole seconds since January 1 of 1970 are
         * multiplied by 2147483648 and the millisecond within
         * the current second is added.
         *
         * @return the combined seconds and milliseconds value
         */
        public static long getCurrentTimeInMSecs () {
                Calendar currentTime = Calendar.getInstance ();
                // For example, 10 whole seconds and 250 ms give 10*2147483648+250 = 21474836730.
                long timestamp = currentTime.getTimeInMillis() / 1000 * 2147483648L;
                timestamp += currentTime.get(Calendar.MILLISECOND);
                return timestamp;
        }
        
        
        public static int getCurrentCSTimeSec() {
            // The Calendar's zone does not change getTimeInMillis, so this is the current epoch
            // time in seconds, cast to int.
            Calendar currentTime = Calendar.getInstance (getCommserveTimezone());
            return (int)(currentTime.getTimeInMillis ()/1000);
    	}

}
