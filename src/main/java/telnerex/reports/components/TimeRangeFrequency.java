package telnerex.reports.components;

import telnerex.components.StringBank;
import telnerex.reports.ReportsStringBank;

/**
 * The Enum TimeRangeFrequency.
 *
 * Provides support for frequency translations to and from the protocol to GUI View
 * presentation and default values.
 *
 */
public enum TimeRangeFrequency {

    /**
     * The protocol values 0 to 4 match the declaration order, but getEnumValue reads the stored
     * field, not ordinal(). Keep the two in step if constants are reordered.
     */
    HOURLY(0, ReportsStringBank.Hourly.getI18n(), StringBank.Hours_Small.getI18n(), 24, 1,
            Integer.MAX_VALUE, StringBank.Hours_Small.getI18n(), 1),
    DAILY(1, ReportsStringBank.Daily.getI18n(), StringBank.DAYS2.getI18n(), 1, 1, Integer.MAX_VALUE,
            StringBank.DAYS2.getI18n(), 1),
    WEEKLY(2, ReportsStringBank.Weekly.getI18n(), ReportsStringBank.weeks_1.getI18n(), 1, 1,
            Integer.MAX_VALUE, ReportsStringBank.weeks_1.getI18n(), 1),
    /**
     * The default lookback is 6 units for monthly and 24 for hourly; the other frequencies default
     * to 1.
     */
    MONTHLY(3, ReportsStringBank.Monthly.getI18n(), StringBank.months.getI18n(), 6, 1,
            Integer.MAX_VALUE, StringBank.months.getI18n(), 1),
    YEARLY(4, ReportsStringBank.Yearly.getI18n(), StringBank.Years.getI18n(), 1, 1,
            Integer.MAX_VALUE, StringBank.Years.getI18n(), 1);

    /**
     * The I18n labels are read when the enum class is first loaded, so a later change of language
     * does not update them.
     */
    private int enumVal = 0;
    private String displayName = "";
    private String lastNLabel = "";
    private int lastNDefaultValue = 0;
    private int lastNMinValue = 0;
    private int lastNMaxValue = 0;
    private String intervalLabel = "";
    private int intervalDefault = 0;

    /**
     * Instantiates the enumeration.
     *
     * @param enumVal
     *            The frequency type.
     * @param displayName
     *            Description of the frequency type.
     * @param lastNLabel
     *            lastNLabel for the time range panel.
     * @param lastNDefaultValue
     *            lastNDefaultValue for the time range panel spinner.
     * @param lastNMinValue
     *            lastNMinValue for the time range panel spinner.
     * @param lastNMaxValue
     *            lastNMaxValue for the time range panel spinner.
     * @param intervalLabel
     *            intervalLabel for the time range panel.
     * @param intervalDefault
     *            intervalDefault for the time range panel spinner.
     */
    TimeRangeFrequency(int enumVal, String displayName, String lastNLabel, int lastNDefaultValue,
            int lastNMinValue, int lastNMaxValue, String intervalLabel, int intervalDefault) {
        this.enumVal = enumVal;
        this.displayName = displayName;
        this.lastNLabel = lastNLabel;
        this.lastNDefaultValue = lastNDefaultValue;
        this.lastNMinValue = lastNMinValue;
        this.lastNMaxValue = lastNMaxValue;
        this.intervalLabel = intervalLabel;
        this.intervalDefault = intervalDefault;
    }

    /**
     * Gets the int value assosicated with this enum.
     *
     * @return the enum value
     */
    public int getEnumValue() {
        return this.enumVal;
    }

    @Override
    public String toString() {
        // Returns the localized display name, not the constant name, so combo boxes show
        // translated text. Do not use this value for valueOf lookups.
        return this.displayName;
    }

    /**
     * Gets the lastNLabel.
     *
     * @return lastNLabel for the time range panel.
     */
    public String getLastNLabel() {
        return this.lastNLabel;
    }

    /**
     * Gets the lastNMinValue.
     *
     * @return lastNMinValue for the time range panel spinner.
     */
    public int getLastNMinValue() {
        return this.lastNMinValue;
    }

    /**
     * Gets the lastNMaxValue.
     *
     * @return lastNMaxValue for the time range panel spinner.
     */
    public int getLastNMaxValue() {
        return this.lastNMaxValue;
    }

    /**
     * Gets the lastNDefaultValue.
     *
     * @return lastNDefaultValue for the time range panel spinner.
     */
    public int getLastNDefaultValue() {
        return this.lastNDefaultValue;
    }

    /**
     * Gets the intervalDefault.
     *
     * @return intervalDefault for the time range panel spinner.
     */
    public int getIntervalDefault() {
        return this.intervalDefault;
    }

    /**
     * Gets the intervalLabel.
     *
     * @return intervalLabel for the time range panel.
     */
    public String getIntervalLabel() {
        return this.intervalLabel;
    }
}
