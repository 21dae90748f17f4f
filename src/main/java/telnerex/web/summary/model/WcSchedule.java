/*
 * Plain model of a backup schedule, shared by the handlers that build, load and modify schedules.
 * A schedule is daily, weekly or automatic: daily and weekly use a start time in seconds after
 * midnight, weekly also uses a day mask, and automatic uses min/max intervals plus power, CPU and
 * space conditions. The setDaily, setWeekly and setAutomatic helpers switch the type and reset the
 * fields that do not apply to it. Equality compares only the fields that matter for the current
 * type.
 */
package telnerex.web.summary.model;

import java.util.Arrays;

public class WcSchedule {

    public static final int DEFAULT_ACTIVE_START_TIME = 75600; //9PM
    /**
     * With the 15-minute field default below, a new automatic schedule has a minimum interval of 0
     * h 15 min and a maximum of 72 h 0 min.
     */
    public static final int DEFAULT_MIN_BACKUP_INTERVAL_HOURS = 0;
    public static final int DEFAULT_MAX_BACKUP_INTERVAL_HOURS = 72;
    public static final boolean DEFAULT_START_ONLY_ON_AC = false;
    public static final boolean DEFAULT_STOP_IF_BATTERY_MODE = false;
    public static final boolean DEFAULT_CPU_BELOW_THRESHOLD_ENABLED = false;
    public static final int DEFAULT_CPU_BELOW_THRESHOLD = 10;
    public static final boolean DEFAULT_SPACE_BELOW_THRESHOLD_ENABLED = false;
    public static final int DEFAULT_SPACE_BELOW_THRESHOLD = 50;

    //frequency type
    WcScheduleFreqType freqType = WcScheduleFreqType.AUTOMATIC_SCHEDULE;
    //active_start_time = seconds after midnight
    int activeStartTime = DEFAULT_ACTIVE_START_TIME;
    //days_to_run (Weekly)
    boolean[] daysToRun;
    //Is this a policy schedule
    boolean isPolicy;

    //Used by Automatic schedule only
    //Min backup interval in hours
    int minBackupIntervalHours = DEFAULT_MIN_BACKUP_INTERVAL_HOURS;
    //Min backup interval in minutes
    int minBackupIntervalMinutes = 15;
    //Max backup interval in hours
    int maxBackupInterval = DEFAULT_MAX_BACKUP_INTERVAL_HOURS;
    //Max backup interval in minutes
    int maxBackupIntervalMinutes = 0;
    //Start Backup only on AC
    boolean startOnlyOnAc = DEFAULT_START_ONLY_ON_AC;
    //Stop Backup if mode is BATTERY
    boolean stopIfBatteryMode = DEFAULT_STOP_IF_BATTERY_MODE;
    //CPU below threshold
    boolean cpuBelowThresholdEnabled = DEFAULT_CPU_BELOW_THRESHOLD_ENABLED;
    /**
     * Used with cpuBelowThresholdEnabled; the value is stored as given, with no range check.
     */
    int cpuBelowThreshold = DEFAULT_CPU_BELOW_THRESHOLD;
    //Space below threshold
    boolean spaceBelowThresholdEnabled = DEFAULT_SPACE_BELOW_THRESHOLD_ENABLED;
    /**
     * Used with spaceBelowThresholdEnabled; like the CPU threshold, it is not range-checked.
     */
    int spaceBelowThreshold = DEFAULT_SPACE_BELOW_THRESHOLD;

    public WcSchedule()
    {
    }

    //Convenience methods to help both client and server code
    public void setDaily(final int activeStartTime) {
        // Clears daysToRun so a schedule switched from weekly to daily carries no leftover day
        // mask into equals or hashCode.
        setFreqType(WcScheduleFreqType.DAILY);
        setActiveStartTime(activeStartTime);
        setDaysToRun(null);
    }

    public void setWeekly(final int activeStartTime, final boolean[] daysToRun) {
        setFreqType(WcScheduleFreqType.WEEKLY);
        setActiveStartTime(activeStartTime);
        // The array is stored by reference, so changes the caller later makes to it show through
        // this schedule.
        setDaysToRun(daysToRun);
    }

    public void setAutomatic(final int minBackupIntervalHours, final int minBackupIntervalMinutes, final int maxBackupIntervalHours,
        final int maxBackupIntervalMinutes) {
        setFreqType(WcScheduleFreqType.AUTOMATIC_SCHEDULE);
        // Automatic schedules have no start time, so it is forced to 0 and the day mask is
        // cleared.
        setActiveStartTime(0);
        setDaysToRun(null);
        // This shorter overload leaves the AC, battery, CPU and space settings at their current
        // values; use the longer one to set them all at once.
        setMinBackupIntervalHours(minBackupIntervalHours);
        setMinBackupIntervalMinutes(minBackupIntervalMinutes);
        setMaxBackupIntervalHours(maxBackupIntervalHours);
        setMaxBackupIntervalMinutes(maxBackupIntervalMinutes);
    }

    public void setAutomatic(final int minBackupIntervalHours, final int minBackupIntervalMinutes, final int maxBackupIntervalHours,
        final int maxBackupIntervalMinutes, final boolean startOnlyOnAc, final boolean stopIfBatteryMode,
            final boolean cpuBelowThresholdEnabled, final int cpuBelowThreshold, final boolean spaceBelowThresholdEnabled,
            final int spaceBelowThreshold) {
        setFreqType(WcScheduleFreqType.AUTOMATIC_SCHEDULE);
        setActiveStartTime(0);
        setDaysToRun(null);
        setMinBackupIntervalHours(minBackupIntervalHours);
        setMinBackupIntervalMinutes(minBackupIntervalMinutes);
        setMaxBackupIntervalHours(maxBackupIntervalHours);
        setMaxBackupIntervalMinutes(maxBackupIntervalMinutes);
        setStartOnlyOnAc(startOnlyOnAc);
        setStopIfBatteryMode(stopIfBatteryMode);
        setCpuBelowThresholdEnabled(cpuBelowThresholdEnabled);
        setCpuBelowThreshold(cpuBelowThreshold);
        setSpaceBelowThresholdEnabled(spaceBelowThresholdEnabled);
        setSpaceBelowThreshold(spaceBelowThreshold);
    }

    public WcScheduleFreqType getFreqType() {
        return freqType;
    }

    public void setFreqType(final WcScheduleFreqType freqType) {
        this.freqType = freqType;
    }

    public int getActiveStartTime() {
        return activeStartTime;
    }

    public void setActiveStartTime(final int secondsAfterMidnight) {
        this.activeStartTime = secondsAfterMidnight;
    }

    public boolean[] getDaysToRun() {
        return daysToRun;
    }

    public void setDaysToRun(final boolean[] daysToRun) {
        this.daysToRun = daysToRun;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof WcSchedule)) {
            return false;
        }
        final WcSchedule s = (WcSchedule) obj;
        if (freqType != s.freqType) {
            return false;
        }
        // For automatic schedules only the max hours, min hours and the power and threshold fields
        // are compared; the minute fields, start time, day mask and isPolicy are not looked at.
        // For example, two automatic schedules with min 0 h 15 min and 0 h 30 min compare equal.
        if (freqType == WcScheduleFreqType.AUTOMATIC_SCHEDULE) {
            if (maxBackupInterval != s.maxBackupInterval
                    || minBackupIntervalHours != s.minBackupIntervalHours
                        || startOnlyOnAc != s.startOnlyOnAc
                        || stopIfBatteryMode != s.stopIfBatteryMode
                        || cpuBelowThresholdEnabled != s.cpuBelowThresholdEnabled
                        || cpuBelowThreshold != s.cpuBelowThreshold
                        || spaceBelowThresholdEnabled != s.spaceBelowThresholdEnabled
                        || spaceBelowThreshold != s.spaceBelowThreshold) {
                return false;
            }
        } else {
            // Daily and weekly schedules must share a start time, and only weekly ones must also
            // have equal day masks; Arrays.equals treats two null arrays as equal.
            if (activeStartTime != s.activeStartTime) {
                return false;
            }
            if (freqType == WcScheduleFreqType.WEEKLY
                    && !Arrays.equals(daysToRun, s.daysToRun)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field is folded in as result = 31 * result + fieldHash; booleans use 1231 and 1237,
        // the same values as Boolean.hashCode.
        result = prime * result + activeStartTime;
        result = prime * result + cpuBelowThreshold;
        result = prime * result + (cpuBelowThresholdEnabled ? 1231 : 1237);
        // Arrays.hashCode gives 0 for a null day mask, so daily and automatic schedules hash it as
        // 0.
        result = prime * result + Arrays.hashCode(daysToRun);
        result = prime * result + (freqType == null ? 0 : freqType.hashCode());
        result = prime * result + (isPolicy ? 1231 : 1237);
        result = prime * result + maxBackupInterval;
        result = prime * result + maxBackupIntervalMinutes;
        result = prime * result + minBackupIntervalHours;
        result = prime * result + minBackupIntervalMinutes;
        result = prime * result + spaceBelowThreshold;
        result = prime * result + (spaceBelowThresholdEnabled ? 1231 : 1237);
        result = prime * result + (startOnlyOnAc ? 1231 : 1237);
        result = prime * result + (stopIfBatteryMode ? 1231 : 1237);
        return result;
    }

    public boolean isPolicy() {
        return isPolicy;
    }

    public void setPolicy(final boolean isPolicy) {
        this.isPolicy = isPolicy;
    }

    public int getMinBackupIntervalHours() {
        return minBackupIntervalHours;
    }

    public void setMinBackupIntervalHours(final int minBackupIntervalHours) {
        this.minBackupIntervalHours = minBackupIntervalHours;
    }

    public int getMaxBackupIntervalHours() {
        // The maximum interval in hours is stored in the field named maxBackupInterval.
        return maxBackupInterval;
    }

    public void setMaxBackupIntervalHours(final int maxBackupIntervalHours) {
        this.maxBackupInterval = maxBackupIntervalHours;
    }

    public int getMinBackupIntervalMinutes() {
        return minBackupIntervalMinutes;
    }

    public void setMinBackupIntervalMinutes(int minBackupIntervalMinutes) {
        this.minBackupIntervalMinutes = minBackupIntervalMinutes;
    }

    public int getMaxBackupIntervalMinutes() {
        return maxBackupIntervalMinutes;
    }

    public void setMaxBackupIntervalMinutes(int maxBackupIntervalMinutes) {
        this.maxBackupIntervalMinutes = maxBackupIntervalMinutes;
    }

    public boolean isStartOnlyOnAc() {
        return startOnlyOnAc;
    }

    public void setStartOnlyOnAc(final boolean startOnlyOnAc) {
        this.startOnlyOnAc = startOnlyOnAc;
    }

    public boolean isStopIfBatteryMode() {
        return this.stopIfBatteryMode;
    }

    public void setStopIfBatteryMode(final boolean stopIfBatteryMode) {
        this.stopIfBatteryMode = stopIfBatteryMode;
    }

    public boolean isCpuBelowThresholdEnabled() {
        return cpuBelowThresholdEnabled;
    }

    public void setCpuBelowThresholdEnabled(final boolean cpuBelowThresholdEnabled) {
        this.cpuBelowThresholdEnabled = cpuBelowThresholdEnabled;
    }

    public int getCpuBelowThreshold() {
        return cpuBelowThreshold;
    }

    public void setCpuBelowThreshold(final int cpuBelowThreshold) {
        this.cpuBelowThreshold = cpuBelowThreshold;
    }

    public boolean isSpaceBelowThresholdEnabled() {
        return spaceBelowThresholdEnabled;
    }

    public void setSpaceBelowThresholdEnabled(final boolean spaceBelowThresholdEnabled) {
        this.spaceBelowThresholdEnabled = spaceBelowThresholdEnabled;
    }

    public int getSpaceBelowThreshold() {
        return spaceBelowThreshold;
    }

    public void setSpaceBelowThreshold(final int spaceBelowThreshold) {
        this.spaceBelowThreshold = spaceBelowThreshold;
    }
}
