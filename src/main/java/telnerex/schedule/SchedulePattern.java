/*
 * Turns a task schedule Pattern into a localized, human-readable sentence. getDisplayString first
 * handles the frequency types that map to a single fixed string, then builds an "active" phrase
 * per recurrence type, an optional until or occurrence clause, and an optional repeat-within-day
 * clause. Every message is filled through the private format helper, so date and time elements use
 * the default time zone. Epoch-second fields are scaled to milliseconds and shifted by
 * getLocalDate before formatting. The week, day and month tables are indexed by the pattern's
 * numeric fields, and the day table also serves as a bitmask map for weekly schedules.
 */
package telnerex.schedule;

import telnerex.components.StringBank;
import telnerex.cte.component.calender.HourChooser;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.RepeatPattern;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Calculates schedule pattern string for the given pattern.
 */
public class SchedulePattern {
    /**
     * The string representations for the weeks of the month.
     */
    public final static String[] WEEK_NAMES = new String[] {
        StringBank.FIRST_2.getI18n(),
        StringBank.SECOND_1.getI18n(),
        StringBank.THIRD_1.getI18n(),
        StringBank.FOURTH_1.getI18n(),
        StringBank.LAST_2.getI18n()
    };
    /**
     * The string representations for the days of the week.
     */
    public final static String[] DAYS_NAMES = new String[] {
        StringBank.SUNDAY_1.getI18n(),
        StringBank.MONDAY_1.getI18n(),
        StringBank.TUESDAY_1.getI18n(),
        StringBank.WEDNESDAY_1.getI18n(),
        StringBank.THURSDAY_1.getI18n(),
        StringBank.FRIDAY_1.getI18n(),
        StringBank.SATURDAY_1.getI18n(),
        StringBank.DAY_1.getI18n(),
        StringBank.WEEKDAY_1.getI18n(),
        StringBank.WEEKEND_DAY_1.getI18n()
    };
    /**
     * The string representations for the months of the year.
     */
    public final static String[] MONTH_NAMES = new String[] {
        StringBank.JANUARY_1.getI18n(),
        StringBank.FEBRUARY_1.getI18n(),
        StringBank.MARCH_1.getI18n(),
        StringBank.APRIL_1.getI18n(),
        StringBank.MAY_1.getI18n(),
        StringBank.JUNE_1.getI18n(),
        StringBank.JULY_1.getI18n(),
        StringBank.AUGUST_1.getI18n(),
        StringBank.SEPTEMBER_1.getI18n(),
        StringBank.OCTOBER_1.getI18n(),
        StringBank.NOVEMBER_1.getI18n(),
        StringBank.DECEMBER_1.getI18n()
    };
    
    /**
     * Builds the plain pattern sentence first, then, when showException is true, appends a space
     * and the text for the pattern's repeat patterns, which getExceptionString renders as
     * exceptions.
     */
    public static String getDisplayString(Pattern taskPattern, CVTask taskInfo, boolean showException){
        
        String displayString = getDisplayString(taskPattern, taskInfo);
        if( showException ) {

            // Get the string representation of the exceptions.
            String exceptionStr = getExceptionString(taskPattern.getRepeatPattern());
            displayString += " " + exceptionStr;
        }
        
        return displayString;
    }
    
    /**
     * Gets the string representation of the exception times created in the task
     * pattern.
     * @param exceptionPatterns    List of RepeatPattern which represents the 
     * exceptions of the task pattern.
     * @return  String representation of an exception time.
     */
    private static String getExceptionString(List<RepeatPattern> exceptionPatterns) {
        
        // A null or empty list gives an empty string, so the caller's appended text is only the
        // separating space.
        if( ((exceptionPatterns == null)) || (exceptionPatterns.size() ==0) ){
            return "";
        }

        // Going through the exceptions.
        StringBuilder exceptionStr = new StringBuilder("Except (");
        // Each exception is written through the ScheduleException string form and followed by ";",
        // including the last one, so two entries give "Except (A;B;)".
        for( RepeatPattern curPattern : exceptionPatterns ) {

            ScheduleExceptionPanel.ScheduleException curExcept = new ScheduleExceptionPanel.ScheduleException(curPattern); 
            
            exceptionStr.append(curExcept);
            exceptionStr.append(";");
        }
        
        exceptionStr.append(")");
        return exceptionStr.toString();
    }

    /**
     * Gets the string representation of the given task pattern.
     * @param mTaskPattern  Schedule pattern used to calc the string 
     * represenation.
     * @return  The string representation for the given task pattern.
     */
    public static String getDisplayString(Pattern mTaskPattern, CVTask taskInfo){
        
        // The time zone is read once here and passed to every getLocalDate and format call below,
        // so all parts of the sentence use the same zone.
        FreqType mFreqType = mTaskPattern.getFreq_type();
        TimeZone tzone = TimeZone.getDefault();
        
        if( mFreqType == FreqType.One_Time ) {
            // get One time occurence string.
            String oneTimeStr = ScheduleStringBank.One_time_on_10012.getI18n();
            DateFormat mFormatter = DateFormat.getDateTimeInstance();
            mFormatter.setTimeZone(tzone);
            // The start date is in seconds and is widened to long before multiplying by 1000, so
            // the millisecond value cannot overflow int range.
            Date tmp =  getLocalDate((long)mTaskPattern.getActive_start_date() * 1000, tzone);
            return format(oneTimeStr,
                      tzone, 
                      tmp,
                      HourChooser.getDisplayValue(mTaskPattern.getActive_start_time()));
        } else if( mFreqType == FreqType.After_Job_Completes ) {

            // Replication tasks get a fixed sentence; any other task reads freq_interval as a
            // count of minutes.
            if(RestoreTaskUtil.isReplicationTask(taskInfo)){
                return ScheduleStringBank.After_Each_Backup_Job_Schedule.getI18n();
            }else{
                return ScheduleStringBank.Continuous_schedule.getI18n() + " "
                       + mTaskPattern.getFreq_interval() + " "
                       + StringBank.Minutes.getI18n();
            }
             
        } else if ( mFreqType == FreqType.Automatic_Schedule ) {
            
            return ScheduleStringBank.Automatic_Schedule.getI18n();
        } else if ( mFreqType == FreqType.Smart_Schedule ) {
            
            return ScheduleStringBank.SmartSchedule.getI18n();
        }
        
        // Frequency types not matched by any case leave activeStr empty, but the remaining clauses
        // are still assembled around it.
        String activeStr = "";
        switch(mFreqType) {
            case Daily:     // Daily Schedule

                activeStr = MessageFormat.format(ScheduleStringBank._1005choice516020day28160241005number5integer12_days12.getI18n(), mTaskPattern.getFreq_recurrence_factor());
                break;
            case Weekly:    // Weekly Schedule
                String dayStr = getDaysSelection(mTaskPattern.getFreq_interval());
                activeStr = MessageFormat.format(ScheduleStringBank.schedule_SchedulePattern_key3.getI18n(), 
                                       mTaskPattern.getFreq_recurrence_factor(),
                                       dayStr);
                break;
            case Monthly:	// Monthly Schedule

                activeStr = MessageFormat.format(ScheduleStringBank.schedule_SchedulePattern_key4.getI18n() + " ",mTaskPattern.getFreq_recurrence_factor(),mTaskPattern.getFreq_interval());
                break;
            case Monthly_Relative:  // Monthly-Relative Schedule
                
                // A relative interval of 0 and one of 1 both select index 0; otherwise the 1-based
                // value is shifted down, so 5 gives WEEK_NAMES[4]. The day index is derived the
                // same way, so 8 gives DAYS_NAMES[7].
                activeStr = MessageFormat.format(ScheduleStringBank.schedule_SchedulePattern_key5.getI18n(), 
                                        mTaskPattern.getFreq_recurrence_factor(),
                                        WEEK_NAMES[(mTaskPattern.getFreq_relative_interval() == 0) ? mTaskPattern.getFreq_relative_interval() : mTaskPattern.getFreq_relative_interval()-1],
                                        DAYS_NAMES[(mTaskPattern.getFreq_interval() == 0) ?  mTaskPattern.getFreq_interval() : mTaskPattern.getFreq_interval() - 1]);
                break;
            case Yearly:    // Yearly Schedule
                
                // The first argument is always the literal 1; freq_recurrence_factor is read as a
                // 1-based month, so 3 gives MONTH_NAMES[2].
                activeStr = MessageFormat.format(ScheduleStringBank.schedule_SchedulePattern_key6.getI18n()+" ",
                                        1,
                                        mTaskPattern.getFreq_interval(),
                                        MONTH_NAMES[mTaskPattern.getFreq_recurrence_factor()-1]);
                break;
            case Yearly_Relative:   // Yearly-Relative Schedule
                
                // All three table indexes here subtract 1 with no zero check, so the pattern must
                // carry 1-based values; a 0 would throw ArrayIndexOutOfBoundsException.
                activeStr = MessageFormat.format(ScheduleStringBank.schedule_SchedulePattern_key7.getI18n(), 
                                           1,
                                           WEEK_NAMES[mTaskPattern.getFreq_relative_interval()-1],
                                           DAYS_NAMES[mTaskPattern.getFreq_interval()-1],
                                           MONTH_NAMES[mTaskPattern.getFreq_recurrence_factor()-1]);
                break;
            default:
                break;
        }
        
        /*
         * The until ending of the schedule, based on the end date or on the
         * number of occurrences.
         */
        String untilString = "";
        // An end date is used only when it is present and positive. Otherwise a positive
        // occurrence count is used, and if neither holds, untilString stays empty.
        if( mTaskPattern.getActive_end_date(false) != null && (mTaskPattern.getActive_end_date() > 0 )) {
            // Get the string for the until end format.
            String untilStr = ScheduleStringBank.until_1005date5long12_1015time5short12.getI18n();
            
            // add one day less six seconds and convert to local time
            Date endDate = getLocalDate((long)(mTaskPattern.getActive_end_date())*1000 - 6000 + 86400000L, tzone);
            // The same Date fills both arguments, so the message can show the date and the time
            // from one value. For an end date of 86400 seconds, the millisecond value is
            // 86,400,000 − 6,000 + 86,400,000 = 172,794,000 before getLocalDate shifts it.
            untilString = format(untilStr,
                            tzone,
                            endDate,
                            endDate);
        } else if( mTaskPattern.getActive_end_occurence() > 0) {
            
            // the following code is to get the end occurrence count.
            String addStr = ScheduleStringBank.for_10012_occurrence.getI18n();
            
            untilString = format(addStr,
                          tzone,
                          mTaskPattern.getActive_end_occurence());
        }
        
        // get hours and minutes
        int hours = mTaskPattern.getFreq_subday_interval()/3600;
        // freq_subday_interval is in seconds, and any leftover seconds are dropped. For example,
        // 5400 gives hours = 1 and minutes = 90 − 60 = 30.
        int minutes = mTaskPattern.getFreq_subday_interval()/60 - hours*60;
        
        StringBuilder ret = new StringBuilder();
        // A leading space is added only to a non-empty until clause. The builder is then reset to
        // length 0 so the final assembly starts empty.
        if (!untilString.isEmpty()) {
            ret.append(" ");
            ret.append(untilString);
            untilString = ret.toString();
            ret.setLength(0);
        }
        
        String retStr = ScheduleStringBank.schedule_SchedulePattern_key10.getI18n();
        String retStrNonRecurring = ScheduleStringBank.schedule_SchedulePattern_key10_1.getI18n();
        String retStrRecurring = ScheduleStringBank.schedule_SchedulePattern_key10_2.getI18n();
        
        // The start date is converted here once and reused both for the non-recurring message and
        // for the comparison against today.
        Date d = getLocalDate((long)mTaskPattern.getActive_start_date() * 1000, tzone);
        
        Date currentDate = getLocalDate(System.currentTimeMillis(), tzone);
        
        String recurrRetStr = format(retStr, 
                                   tzone, 
                                   activeStr,
                                   HourChooser.getDisplayValue(mTaskPattern.getActive_start_time()),
                                   untilString);
                                   
        String nRecurrStr = format(retStrNonRecurring, 
                                   tzone, 
                                   d,
                                   untilString);

        String recurrNonRetStr = format(retStrRecurring,
                                        tzone,
                                        hours,
                                        minutes,
                                        HourChooser.getDisplayValue(mTaskPattern.getActive_end_time()));
        
        // The assembled sentence is the recurrence text, then the start-date text only when that
        // date is today or later, then a space, then the within-day repeat text only when a
        // sub-day interval is set.
        ret.append(recurrRetStr);
        if (isStartDateGreaterThanOrEqualToCurrrentDate(tzone, d, currentDate)) {
            ret.append(nRecurrStr);
        }
        
        ret.append(" ");
        if (mTaskPattern.getFreq_subday_interval() > 0) {
            ret.append(recurrNonRetStr);
        }
        
        return ret.toString();
    }
    
    /**
     * Checks whether the start date is on or after the current date, ignoring
     * the time of day.
     */
    private static boolean isStartDateGreaterThanOrEqualToCurrrentDate(TimeZone tzone, Date d, Date currentDate) {
        Calendar calendarOne = Calendar.getInstance(tzone);
        calendarOne.setTimeInMillis(d.getTime());
        calendarOne.set(Calendar.HOUR_OF_DAY, 0);
        calendarOne.set(Calendar.MINUTE, 0);
        calendarOne.set(Calendar.SECOND, 0);
        calendarOne.set(Calendar.MILLISECOND, 0);
                        
        Calendar calendarTwo = Calendar.getInstance(tzone);
        calendarTwo.setTimeInMillis(currentDate.getTime());
        calendarTwo.set(Calendar.HOUR_OF_DAY, 0);
        calendarTwo.set(Calendar.MINUTE, 0);
        calendarTwo.set(Calendar.SECOND, 0);
        calendarTwo.set(Calendar.MILLISECOND, 0);
                        
        // If start date greater than or equal to current date then append the start date else skipping the start date
        return calendarOne.getTimeInMillis() >= calendarTwo.getTimeInMillis();
    }
    
    /**
     * The returned Date is earlier than msEpoch by the zone's offset at that instant. For a +2h
     * zone, it is 7,200,000 ms earlier.
     */
    private static Date getLocalDate(long msEpoch, TimeZone tz){
        long offset = tz.getOffset(msEpoch);
        return new Date((msEpoch - offset));
    }
    
    /**
     * Only sub-formats that are DateFormat instances get the zone; number and plain elements keep
     * their defaults. The Format objects returned by getFormats are the ones the MessageFormat
     * uses, so setting their zone changes the output.
     */
    private static  String format(String pattern, TimeZone tz, Object ... arguments){
        MessageFormat mf = new MessageFormat(pattern);
        for(Format format : mf.getFormats()){
            if(format instanceof DateFormat)
                ((DateFormat)format).setTimeZone(tz);
        }
        return mf.format(arguments);
    }
    
    
    /**
     * Gets a comma separated list of full week day names.
     * @param daysSelection A bitmask selection with one bit per entry of
     * DAYS_NAMES, starting at the lowest bit.
     * @return  A comma separated list of full week day names for the days 
     * matching the daysSelection bitmask.
     */
    private static String getDaysSelection(int daysSelection) {
        // Bit i selects DAYS_NAMES[i], and bits above the table length are ignored. For example,
        // 34 (bits 1 and 5) gives the Monday and Friday entries joined by "," with no space, and 0
        // gives an empty string.
        StringBuilder dayStr = new StringBuilder("");
        for( int i = 0; i < DAYS_NAMES.length; i++ ) {
            
            int dayBit = 1 << i;
            if( (daysSelection & dayBit) == dayBit ) {
                
                if( dayStr.length() > 0 ) {
                    dayStr.append(","); 
                }
                dayStr.append(DAYS_NAMES[i]); 
            }
        }
        return dayStr.toString();
    }
}
