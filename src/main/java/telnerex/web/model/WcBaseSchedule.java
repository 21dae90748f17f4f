/*
 * Holds one schedule: a frequency type, a start time in seconds after midnight and the fields that
 * each frequency uses. The setDaily, setWeekly, setMonthly and setRelativeMonthly helpers set the
 * type and start time, then fill only the fields for that frequency. Fields that belong to another
 * frequency are left as they were, except that setDaily clears daysToRun. equals looks only at the
 * type, the start time and, for weekly schedules, the days array.
 */
package telnerex.web.model;

import telnerex.web.summary.model.WcScheduleFreqType;

import java.util.Arrays;

// This is base schedule with basic properties and methods common to all types of schedules.
public class WcBaseSchedule {
  
  /**
   * Default start time to use in the wizard in case the actual start time
   * for a feature is not available.  (equivalent 8:00 AM in seconds)
   */
  public static final int DEFAULT_ACTIVE_START_TIME = 8 * 3600;

  /**
   * Default end time to use in the wizard in case the actual end time
   * for a feature is not available.  (equivalent 23:55 in seconds)
   */
  public static final int DEFAULT_ACTIVE_END_TIME = 23 * 3600 + 55 * 60;
  
  /**
   * Stays AUTOMATIC_SCHEDULE until one of the set* helpers or setFreqType is called.
   */
  WcScheduleFreqType freqType = WcScheduleFreqType.AUTOMATIC_SCHEDULE;
  int activeStartTime = DEFAULT_ACTIVE_START_TIME;
  
  /**
   * Used by weekly schedules and stored by reference, so changes the caller later makes to the
   * array show through here.
   */
  boolean[] daysToRun;
  Integer dateOfMonth;
  String weekOfMonth;
  String dayOfWeek;
  Integer repeatNFrequencey;
  /**
   * Starts at 0 and is not compared by equals.
   */
  Integer timezone = 0 ;
  
  /**
   * These two hour fields start at 0 and change only through setDaily when both arguments are
   * positive, or through their setters.
   */
  Integer repeatNHoursInterval=0;
  Integer activeEndTimeNHours=0;
  /**
   * Starts at DEFAULT_ACTIVE_END_TIME, which is 86100 seconds.
   */
  Integer activeEndTime=DEFAULT_ACTIVE_END_TIME;
  
  public void setDaily(final int activeStartTime) {
    this.setFreqType(WcScheduleFreqType.DAILY);
    this.setActiveStartTime(activeStartTime);
    this.setDaysToRun(null);
  }
  
  /**
   * Both hour values must be positive to be stored: (28800, 4, 20) sets them, but (28800, 4, 0)
   * keeps whatever earlier values the object had.
   */
  public void setDaily(final int activeStartTime,Integer repeatNHoursInterval,Integer activeEndTimeNHours) {
    this.setFreqType(WcScheduleFreqType.DAILY);
    this.setActiveStartTime(activeStartTime);
    if((activeEndTimeNHours != null && activeEndTimeNHours>0) &&
       (repeatNHoursInterval != null && repeatNHoursInterval>0)) {
      this.setActiveEndTimeNHours(activeEndTimeNHours);
      this.setRepeatNHoursInterval(repeatNHoursInterval);
    }
    this.setDaysToRun(null);
  }

  public void setWeekly(final int activeStartTime, final boolean[] daysToRun) {
    this.setFreqType(WcScheduleFreqType.WEEKLY);
    this.setActiveStartTime(activeStartTime);
    this.setDaysToRun(daysToRun);
  }
  
  /**
   * A null date or repeat count is stored as given; weekOfMonth and dayOfWeek from an earlier call
   * are kept.
   */
  public void setMonthly(final int activeStartTime, Integer dateOfMonth, Integer repeatNmonths) {
    this.setFreqType(WcScheduleFreqType.MONTHLY);
    this.setActiveStartTime(activeStartTime);
    this.setDateOfMonth(dateOfMonth);
    this.setRepeatNFrequencey(repeatNmonths);
  }
  
  /**
   * dateOfMonth from an earlier monthly call is not cleared.
   */
  public void setRelativeMonthly(final int activeStartTime, String weekOfMonth, String dayOfWeek, Integer repeatNmonths ) {
    this.setFreqType(WcScheduleFreqType.MONTHLY_RELATIVE);
    this.setActiveStartTime(activeStartTime);
    this.setDayOfWeek(dayOfWeek);
    this.setWeekOfMonth(weekOfMonth);
    this.setRepeatNFrequencey(repeatNmonths);
  }
  
  public WcScheduleFreqType getFreqType() {
    return freqType;
  }

  public void setFreqType(final WcScheduleFreqType freqType) {
    this.freqType = freqType;
  }

  public int getActiveStartTime() {
    return this.activeStartTime;
  }
  
  // Set to the seconds after the midnight
  public void setActiveStartTime(final int secondsAfterMidnight) {
    this.activeStartTime = secondsAfterMidnight;
  }

  public boolean[] getDaysToRun() {
    return this.daysToRun;
  }
  
  public void setDaysToRun(final boolean[] daysToRun) {
    this.daysToRun = daysToRun;
  }
  
  @Override
  public boolean equals(final Object obj) {
    // The instanceof check returns false for null and accepts subclasses.
    if (!(obj instanceof WcBaseSchedule)) {
      return false;
    }
    
    WcBaseSchedule s = (WcBaseSchedule) obj;
    
    if (this.freqType != s.freqType) {
      return false;
    }
    
    if (this.activeStartTime != s.activeStartTime) {
      return false;
    }

    // Arrays.equals treats two null arrays as equal, so two weekly schedules with no days set
    // compare equal.
    if (this.freqType == WcScheduleFreqType.WEEKLY) {
      if (!Arrays.equals(this.daysToRun, s.daysToRun)) {
        return false;
      }
    }   
    // Month, week, day, repeat, timezone and hour fields are never compared, so two monthly
    // schedules on different dates are equal.
    return true;
  }
  
  public Integer getDateOfMonth() {
    return dateOfMonth;
  }

  public void setDateOfMonth(Integer dateOfMonth) {
    this.dateOfMonth = dateOfMonth;
  }

  public String getWeekOfMonth() {
    return weekOfMonth;
  }

  public void setWeekOfMonth(String weekOfMonth) {
    this.weekOfMonth = weekOfMonth;
  }

  public String getDayOfWeek() {
    return dayOfWeek;
  }

  public void setDayOfWeek(String dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
  }

  public Integer getRepeatNFrequencey() {
    return repeatNFrequencey;
  }

  public void setRepeatNFrequencey(Integer repeatNFrequencey) {
    this.repeatNFrequencey = repeatNFrequencey;
  }

  public Integer getRepeatNHoursInterval() {
    return repeatNHoursInterval;
  }

  public void setRepeatNHoursInterval(Integer repeatNHoursInterval) {
    this.repeatNHoursInterval = repeatNHoursInterval;
  }

  public Integer getActiveEndTimeNHours() {
    return activeEndTimeNHours;
  }

  public void setActiveEndTimeNHours(Integer activeEndTimeNHours) {
    this.activeEndTimeNHours = activeEndTimeNHours;
  }

  public Integer getTimezone() {
    return timezone;
  }

  public void setTimezone(Integer timezone) {
    this.timezone = timezone;
  }
  
}
