/*
 * Describes when a plan's backups run: an hourly, daily, weekly or monthly frequency plus a start
 * time. The Integer getters store 0 when the field is unset, and the weekly days getter stores an
 * empty list. The two monthly getters return their field untouched, null included. The boolean
 * overloads read raw fields when passed false, which keeps unset fields distinguishable from zero.
 * The copy constructor duplicates the numbers and the day list and shares the monthly values.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanPattern implements Serializable {
    public interface Fields {

        public static final String HOURLY_FREQUENCY = "hourlyFrequency";

        public static final String DAILY_FREQUENCY = "dailyFrequency";

        public static final String WEEKLY_FREQUENCY_DAYS = "weeklyFrequencyDays";

        public static final String MONTHLY_FREQUENCY_WEEK_OF_MONTH = "monthlyFrequencyWeekOfMonth";

        public static final String MONTHLY_FREQUENCY_DAY_OF_THE_WEEK = "monthlyFrequencyDayOfTheWeek";

        public static final String START_TIME = "startTime";


    }

    /**
     * The description says hourly wins over daily, weekly and monthly when several are set; this
     * class itself enforces neither that order nor any range.
     */
    @Text(text = "Frequency in hours per day. Precedence is hourly, daily, weekly and monthly, in that order.")
    protected Integer hourlyFrequency = null;

    @Text(text = "Frequency in days")
    protected Integer dailyFrequency = null;

    @Text(text = "Days of the week for weekly frequency")
    protected List<DayOfTheWeek> weeklyFrequencyDays = null;

    @Text(text = "Week of the month. This is mandatory for monthly frequency")
    protected WeekOfMonth monthlyFrequencyWeekOfMonth = null;

    @Text(text = "Day of the week. This is mandatory for monthly frequency")
    protected DayOfTheWeek monthlyFrequencyDayOfTheWeek = null;

    /**
     * Seconds from the start of the day, so 7200 places the backup two hours after the day begins
     * and 0 at its very start.
     */
    @Text(text = "Time in seconds from the beginning of the day when the backup starts. This is a mandatory field for all frequencies")
    protected Integer startTime = null;

    protected List<NameValue> metaInfo;

    public PlanPattern() {}

    /**
     * Each Integer is boxed afresh and the day list copied, so the copy and the source can be
     * changed independently; a null source returns with all fields null.
     */
    public PlanPattern(PlanPattern obj) {
        if (null == obj)
            return;
        if (null != obj.hourlyFrequency)
            this.hourlyFrequency = new Integer(obj.hourlyFrequency.intValue());

        if (null != obj.dailyFrequency)
            this.dailyFrequency = new Integer(obj.dailyFrequency.intValue());

        if (null != obj.weeklyFrequencyDays) {
            // Copies the element references into a new list, so adding or removing days in one
            // list leaves the other unchanged.
            this.weeklyFrequencyDays = new ArrayList<DayOfTheWeek>(obj.weeklyFrequencyDays);
        }

        // Assigned directly, so both objects refer to the same WeekOfMonth and DayOfTheWeek
        // values.
        this.monthlyFrequencyWeekOfMonth = obj.monthlyFrequencyWeekOfMonth;

        this.monthlyFrequencyDayOfTheWeek = obj.monthlyFrequencyDayOfTheWeek;

        if (null != obj.startTime)
            this.startTime = new Integer(obj.startTime.intValue());

    }

    public Integer getHourlyFrequency(boolean init) {
        if (init) return getHourlyFrequency();
        return hourlyFrequency;
    }

    /**
     * On a fresh pattern getHourlyFrequency(false) gives null; after one call here it gives 0,
     * because this getter writes the default back into the field.
     */
    public Integer getHourlyFrequency() {
        if (null == hourlyFrequency) hourlyFrequency = 0;
        return hourlyFrequency;
    }

    public PlanPattern setHourlyFrequency(Integer hourlyFrequency) {
        this.hourlyFrequency = hourlyFrequency;
        return this;
    }

    public Integer getDailyFrequency(boolean init) {
        if (init) return getDailyFrequency();
        return dailyFrequency;
    }

    public Integer getDailyFrequency() {
        if (null == dailyFrequency) dailyFrequency = 0;
        return dailyFrequency;
    }

    public PlanPattern setDailyFrequency(Integer dailyFrequency) {
        this.dailyFrequency = dailyFrequency;
        return this;
    }

    public List<DayOfTheWeek> getWeeklyFrequencyDays(boolean init) {
        if (init) return getWeeklyFrequencyDays();
        return weeklyFrequencyDays;
    }

    /**
     * An unset day list becomes an empty list that is kept, so days added to the returned list
     * stay in this pattern.
     */
    public List<DayOfTheWeek> getWeeklyFrequencyDays() {
        if (null == weeklyFrequencyDays) weeklyFrequencyDays = new ArrayList<DayOfTheWeek>();
        return weeklyFrequencyDays;
    }

    public PlanPattern setWeeklyFrequencyDays(List<DayOfTheWeek> weeklyFrequencyDays) {
        this.weeklyFrequencyDays = weeklyFrequencyDays;
        return this;
    }

    public WeekOfMonth getMonthlyFrequencyWeekOfMonth(boolean init) {
        if (init) return getMonthlyFrequencyWeekOfMonth();
        return monthlyFrequencyWeekOfMonth;
    }

    /**
     * No default is created for the monthly week, so this can return null even though it takes no
     * argument.
     */
    public WeekOfMonth getMonthlyFrequencyWeekOfMonth() {
        return monthlyFrequencyWeekOfMonth;
    }

    public PlanPattern setMonthlyFrequencyWeekOfMonth(WeekOfMonth monthlyFrequencyWeekOfMonth) {
        this.monthlyFrequencyWeekOfMonth = monthlyFrequencyWeekOfMonth;
        return this;
    }

    public DayOfTheWeek getMonthlyFrequencyDayOfTheWeek(boolean init) {
        if (init) return getMonthlyFrequencyDayOfTheWeek();
        return monthlyFrequencyDayOfTheWeek;
    }

    public DayOfTheWeek getMonthlyFrequencyDayOfTheWeek() {
        return monthlyFrequencyDayOfTheWeek;
    }

    public PlanPattern setMonthlyFrequencyDayOfTheWeek(DayOfTheWeek monthlyFrequencyDayOfTheWeek) {
        this.monthlyFrequencyDayOfTheWeek = monthlyFrequencyDayOfTheWeek;
        return this;
    }

    public Integer getStartTime(boolean init) {
        if (init) return getStartTime();
        return startTime;
    }

    /**
     * An unset start time reads as 0 and is stored, which is the beginning of the day.
     */
    public Integer getStartTime() {
        if (null == startTime) startTime = 0;
        return startTime;
    }

    public PlanPattern setStartTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (null == metaInfo) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public PlanPattern setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the metadata list is created on the first add.
     */
    public PlanPattern addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public PlanPattern addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the six schedule field names, in declaration order, each time it is
     * called.
     */
    public static java.util.List<String> getAllFields() {
        java.util.List<String> list = new ArrayList<String>();
        list.add(Fields.HOURLY_FREQUENCY);
        list.add(Fields.DAILY_FREQUENCY);
        list.add(Fields.WEEKLY_FREQUENCY_DAYS);
        list.add(Fields.MONTHLY_FREQUENCY_WEEK_OF_MONTH);
        list.add(Fields.MONTHLY_FREQUENCY_DAY_OF_THE_WEEK);
        list.add(Fields.START_TIME);

        return list;
    }

}
