package telnerex.features.finmonths;

import telnerex.cte.util.MfDate;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * Represents a month and the details associated with it.
 */
public class CustomMonth {
  /**
   * Formatted with the default locale, so month abbreviations follow the JVM locale.
   */
  private static final String MONTH_YEAR_FORMAT = "MMM yyyy";

  private int month;
  private int year;
  private int daysInMonth;
  private MfDate startDate;
  private String descriptionOfMonth;
  private String descriptionOfStartDate;

  /**
   * @return the daysInMonth
   */
  public int getDaysInMonth() {
    return daysInMonth;
  }

  /**
   * @param daysInMonth the daysInMonth to set
   */
  public void setDaysInMonth(int daysInMonth) {
    this.daysInMonth = daysInMonth;
  }

  /** Month The first month is 0 */
  public int getMonth() {
    return month;
  }

  /** Month The first month is 0 */
  public void setMonth(int month) {
    this.month = month;
  }

  /**
   * Returns null if startDate is not set.
   *
   * @return the startDate
   */
  public MfDate getStartDate() {
    return startDate;
  }

  /**
   * Sets the start date and clears the cached description of it.
   *
   * @param startDate
   */
  public void setStartDate(MfDate startDate) {
    this.startDate = startDate;
    // Clears the cached text so the next getDescriptionOfStartDate reflects the new date.
    descriptionOfStartDate = null;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  /**
   * Convert this into a Month Year format string. Example: Jul 2005
   *
   * @return the Month Year format string.
   */
  public String toMonthYearFormat() {
    GregorianCalendar gcal = new GregorianCalendar(year, month, 1);
    SimpleDateFormat sdf = new SimpleDateFormat(MONTH_YEAR_FORMAT);

    return sdf.format(gcal.getTime());
  }

  /**
   * Force to return in Month Year format.
   */
  public String toString() {
    return toMonthYearFormat();
  }

  /**
   * Return the month's description which is of the form Month Year. Example:
   * Jul 2005
   */
  public String getDescriptionOfMonth() {
    // Cached on first use and never cleared, so later setMonth or setYear calls do not change this
    // result.
    if (descriptionOfMonth == null) {
      descriptionOfMonth = toMonthYearFormat();
    }
    return descriptionOfMonth;
  }

  /**
   * Return the description of start date of this month.
   */
  public String getDescriptionOfStartDate() {
    if (descriptionOfStartDate == null) {
      // Throws NullPointerException if no start date has been set.
      descriptionOfStartDate = startDate.toString();
    }
    return descriptionOfStartDate;
  }

  /**
   * Creates a copy of this and returns it.
   *
   * @return the copy of this.
   */
  public CustomMonth copy() {
    CustomMonth copy = new CustomMonth();
    copy.month = month;
    copy.year = year;
    copy.daysInMonth = daysInMonth;
    // Throws NullPointerException when startDate is null. The cached descriptions are not copied
    // and are rebuilt on demand.
    copy.startDate = startDate.copy();
    return copy;
  }
}
