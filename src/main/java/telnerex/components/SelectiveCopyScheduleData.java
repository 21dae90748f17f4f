/*
 * Holds three settings for a selective copy schedule (schedule type, day number, copy period) and
 * publishes static catalogs of full-backup frequency ids paired with localized descriptions. Two
 * private builders return the same nine ids in the same display order, differing only in the
 * wording of the descriptions (fulls or jobs). The public list methods turn a fresh builder list
 * into an array, first dropping entries by position. getFrequencyItem maps a single id back to its
 * item.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

import java.util.ArrayList;

/**
 * <p>Selective Copy Schedule data</p>
 * <p>Time frame under which a schedule will occur(Full Backup Frequency) </p>
 * <p>Id of the schedule </p>
 * <p>Selective copy cycle</p>
 *
 */
public class SelectiveCopyScheduleData {
    /**
     * Default 2 equals FBF_WEEKLY_FULLS.
     */
    private int scheduleType = 2; // weekly by default
    /**
     * Default 0 equals FBF_ALL_FULLS when read as an id for getFrequencyItem.
     */
    private int dayNumber = 0; // see Full backup frequency
    private int copyPeriod = 2;

	/**
	 * Id values do not follow display order: hourly has id 8 but sits second in the builder lists,
	 * which the positional removals below depend on.
	 */
	public static final int FBF_ALL_FULLS = 0;
    public static final int FBF_DAILY_FULLS = 1;
    public static final int FBF_WEEKLY_FULLS = 2;
    public static final int FBF_MONTHLY_FULLS = 3;
    public static final int FBF_QUARTERLY_FULLS = 4;
    public static final int FBF_HALF_YEARLY_FULLS = 5;
    public static final int FBF_YEARLY_FULLS = 6;
    public static final int FBF_ADVANCED = 7;
    public static final int FBF_HOURLY_FULLS = 8;

    /**
     * All descriptions are looked up once when the class loads, so they stay in the language in
     * effect at that moment.
     */
    public static final String FBF_DESC_ALL_FULLS = ComponentsStringBank.All_Fulls.getI18n();
    public static final String FBF_DESC_WEEKLY_FULLS = ComponentsStringBank.Weekly_Fulls.getI18n();
    public static final String FBF_DESC_MONTHLY_FULLS = ComponentsStringBank.Monthly_Fulls.getI18n();
    public static final String FBF_DESC_QUARTERLY_FULLS = ComponentsStringBank.Quarterly_Fulls.getI18n();
    public static final String FBF_DESC_HALF_YEARLY_FULLS = ComponentsStringBank.Half_Yearly_Fulls.getI18n();
    public static final String FBF_DESC_YEARLY_FULLS = ComponentsStringBank.Yearly_Fulls.getI18n();
    /**
     * Advanced has a single description shared by the fulls and jobs lists.
     */
    public static final String FBF_DESC_ADVANCED = StringBank.ADVANCED.getI18n();
    public static final String FBF_DESC_DAILY_FULLS = ComponentsStringBank.Daily_Fulls.getI18n();
    public static final String FBF_DESC_HOURLY_FULLS = ComponentsStringBank.Hourly_Fulls.getI18n();

    public static final String FBF_DESC_ALL_JOBS = ComponentsStringBank.All_Jobs.getI18n();
    public static final String FBF_DESC_WEEKLY_JOBS = ComponentsStringBank.Weekly_Jobs.getI18n();
    public static final String FBF_DESC_MONTHLY_JOBS = ComponentsStringBank.Monthly_Jobs.getI18n();
    public static final String FBF_DESC_QUARTERLY_JOBS = ComponentsStringBank.Quarterly_Jobs.getI18n();
    public static final String FBF_DESC_HALF_YEARLY_JOBS = ComponentsStringBank.Half_Yearly_Jobs.getI18n();
    public static final String FBF_DESC_YEARLY_JOBS = ComponentsStringBank.Yearly_Jobs.getI18n();
    public static final String FBF_DESC_DAILY_JOBS = ComponentsStringBank.Daily_Jobs.getI18n();
    public static final String FBF_DESC_HOURLY_JOBS = ComponentsStringBank.Hourly_Jobs.getI18n();

    public int getCopyPeriod() {
        return copyPeriod;
    }

    public void setCopyPeriod(int _copyPeriod) {
        copyPeriod = _copyPeriod;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(int _dayNumber) {
        dayNumber = _dayNumber;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int _scheduleType) {
        scheduleType = _scheduleType;
    }

    /**
     * An anonymous ArrayList subclass filled in its instance initializer; each call builds a new
     * list, so callers can remove entries without affecting one another.
     */
    private static final ArrayList getBackupJobFrequencies() {
        return new ArrayList() {
            {
                add(new IdNameItem(FBF_ALL_FULLS, FBF_DESC_ALL_JOBS));
                add(new IdNameItem(FBF_HOURLY_FULLS, FBF_DESC_HOURLY_JOBS));
                add(new IdNameItem(FBF_DAILY_FULLS, FBF_DESC_DAILY_JOBS));
                add(new IdNameItem(FBF_WEEKLY_FULLS, FBF_DESC_WEEKLY_JOBS));
                add(new IdNameItem(FBF_MONTHLY_FULLS, FBF_DESC_MONTHLY_JOBS));
                add(new IdNameItem(FBF_QUARTERLY_FULLS, FBF_DESC_QUARTERLY_JOBS));
                add(new IdNameItem(FBF_HALF_YEARLY_FULLS, FBF_DESC_HALF_YEARLY_JOBS));
                add(new IdNameItem(FBF_YEARLY_FULLS, FBF_DESC_YEARLY_JOBS));
                add(new IdNameItem(FBF_ADVANCED, FBF_DESC_ADVANCED));
            }
        };
    }

    private static final ArrayList getFullBackupFrequencies() {
        return new ArrayList() {
            {
                add(new IdNameItem(FBF_ALL_FULLS, FBF_DESC_ALL_FULLS));
                add(new IdNameItem(FBF_HOURLY_FULLS, FBF_DESC_HOURLY_FULLS));
                add(new IdNameItem(FBF_DAILY_FULLS, FBF_DESC_DAILY_FULLS));
                add(new IdNameItem(FBF_WEEKLY_FULLS, FBF_DESC_WEEKLY_FULLS));
                add(new IdNameItem(FBF_MONTHLY_FULLS, FBF_DESC_MONTHLY_FULLS));
                add(new IdNameItem(FBF_QUARTERLY_FULLS, FBF_DESC_QUARTERLY_FULLS));
                add(new IdNameItem(FBF_HALF_YEARLY_FULLS, FBF_DESC_HALF_YEARLY_FULLS));
                add(new IdNameItem(FBF_YEARLY_FULLS, FBF_DESC_YEARLY_FULLS));
                add(new IdNameItem(FBF_ADVANCED, FBF_DESC_ADVANCED));
            }
        };
    }

    // below method is used to get the description for a schedule from its id

    public static final IdNameItem getFrequencyItem(int dayNumber) {
        // For example, 8 yields the hourly item, while any id outside 0 to 8, such as 9 or -1,
        // falls through to the weekly item below.
        switch (dayNumber) {
        case FBF_ALL_FULLS:
            return new IdNameItem(FBF_ALL_FULLS, FBF_DESC_ALL_FULLS);
        case FBF_DAILY_FULLS:
            return new IdNameItem(FBF_DAILY_FULLS, FBF_DESC_DAILY_FULLS);
        case FBF_WEEKLY_FULLS:
            return new IdNameItem(FBF_WEEKLY_FULLS, FBF_DESC_WEEKLY_FULLS);
        case FBF_MONTHLY_FULLS:
            return new IdNameItem(FBF_MONTHLY_FULLS, FBF_DESC_MONTHLY_FULLS);
        case FBF_QUARTERLY_FULLS:
            return new IdNameItem(FBF_QUARTERLY_FULLS, FBF_DESC_QUARTERLY_FULLS);
        case FBF_HALF_YEARLY_FULLS:
            return new IdNameItem(FBF_HALF_YEARLY_FULLS, FBF_DESC_HALF_YEARLY_FULLS);
        case FBF_YEARLY_FULLS:
            return new IdNameItem(FBF_YEARLY_FULLS, FBF_DESC_YEARLY_FULLS);
        case FBF_ADVANCED:
            return new IdNameItem(FBF_ADVANCED, FBF_DESC_ADVANCED);
        case FBF_HOURLY_FULLS:
            return new IdNameItem(FBF_HOURLY_FULLS, FBF_DESC_HOURLY_FULLS);
        }
        // unknown day numbers fall back to weekly
        return new IdNameItem(FBF_WEEKLY_FULLS, FBF_DESC_WEEKLY_FULLS);
    }

    public static final IdNameItem[] getFullBackupFrequenciesList() {
        ArrayList frequencies = getFullBackupFrequencies();
        // Returns all nine items, with advanced last.
        return (IdNameItem[]) frequencies.toArray(new IdNameItem[frequencies.size()]);
    }

    public static final IdNameItem[] getBackupJobFrequenciesListWithoutAdvanced() {
        // Advanced is always the last builder entry, so removing index size()-1 leaves eight job
        // items, from all to yearly.
        ArrayList frequencies = getBackupJobFrequencies();

        // Remove last field of arraylist, 'advanced'
        frequencies.remove(frequencies.size() - 1);

        return (IdNameItem[]) frequencies.toArray(new IdNameItem[frequencies.size()]);
    }

    public static final IdNameItem[] getFullBackupFrequenciesListWithoutAdvanced() {
        // As above, the last of the nine entries is advanced, so eight items remain.
        ArrayList frequencies = getFullBackupFrequencies();
      // Remove last field of arraylist, 'advanced'
        frequencies.remove(frequencies.size() - 1);

        return (IdNameItem[]) frequencies.toArray(new IdNameItem[frequencies.size()]);
    }

    public static final IdNameItem[] getFullBackupFrequenciesListWithoutHourly() {
        // remove(1) uses the int-index overload and drops hourly, the second entry, leaving eight
        // items with advanced still last.
        ArrayList frequencies = getFullBackupFrequencies();
      // Remove second field of arraylist, 'hourly'
        frequencies.remove(1);

        return (IdNameItem[]) frequencies.toArray(new IdNameItem[frequencies.size()]);
    }

    public static final IdNameItem[] getFullBackupFrequenciesListWithoutHourlyAndAdvanced() {
        ArrayList frequencies = getFullBackupFrequencies();
       // Remove last field of arraylist, 'advanced'
        frequencies.remove(frequencies.size() - 1);
        // Remove second field of arraylist, 'hourly'
        frequencies.remove(1);

        // Both removals are positional: advanced is taken from the end and hourly from index 1,
        // leaving seven items: all, daily, weekly, monthly, quarterly, half-yearly, yearly.
        return (IdNameItem[]) frequencies.toArray(new IdNameItem[frequencies.size()]);
    }
}
