/*
 * Defines the user-facing texts of the custom calendar screens as enum constants, each with its
 * default English text in a @Text annotation. A caller asks a constant for getI18n(), which looks
 * the constant up in a resource bundle shared by the whole enum and caches the result on that
 * constant. The bundle is obtained once, statically, by handing the _END_ constant to
 * CVResourceBundle.getBundle. Members marked localise = false are the lookup machinery, not
 * displayable texts.
 */
package telnerex.features.finmonths;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FinmonthsStringBank implements I18nAware {
    
    @Text(text="The Start Date specified is too far off the Begin Month.")
    features_finmonths_CalendarPropertyDialog_key14,
    
    /**
     * The doubled single quotes around Define Months follow the MessageFormat quoting rule, where
     * two single quotes produce one literal quote in the formatted output.
     */
    @Text(text="<html><p>Custom months are not defined for any of the years of this calendar.</p>" +
    "  <p>Click ''Define Months'' in order to configure custom months.</p></html>")
    features_finmonths_CalendarPropertyDialog_key13,
    
    @Text(text="Define Custom Months")
    Define_Custom_Months,
    
    @Text(text="Update Custom Months")
    Update_Custom_Months,

    @Text(text = "Changing the custom calendar may affect extended retention on jobs for storage policy associated to this calendar")
       Changing_custom_calendar,
    
    @Text(text="Define Months")
    Define_Months,
    
    @Text(text="Begin Month:")
    Begin_Month7,
    
    @Text(text="Begin Year:")
    Begin_Year7,
    
    @Text(text="Start Date:")
    Start_Date7,
    
    @Text(text="Enter the date in the standard calendar which corresponds to the date {0} in the custom calendar.")
    features_finmonths_CalendarPropertyDialog_key6,
    
    @Text(text="Make this calendar the default for all operations")
    Make_this_calendar_the_default_for_all_operations,
    
    @Text(text="Define Months for {0}")
    Define_Months_for_10012,
    
    @Text(text="Number of Years defined:")
    Number_of_Years_defined7,
    
    @Text(text="Please enter a name for the calendar.")
    Please_enter_a_name_for_the_calendar6,
    
    @Text(text="The calendar name conflicts with the name of an existing calendar. Please enter another name.")
    features_finmonths_CalendarPropertyDialog_key11,
    
    @Text(text="The selected start date is invalid. Please enter a valid start date.")
    features_finmonths_CalendarPropertyDialog_key12,
    
    @Text(text="Custom Calendars")
    Custom_Calendars,
    
    @Text(text="Add a new Calendar")
    Add_a_new_Calendar,
    
    @Text(text="Edit Calendar {0}")
    Edit_Calendar_10012,
    
    @Text(text="You have chosen to delete calendar {0}. Are you sure you want to do this?")
    features_finmonths_CalendarsDialog_key7,
    
    @Text(text="Begin Month")
    Begin_Month,
    
    @Text(text="Begin Year")
    Begin_Year,
    
    @Text(text="Number of Years")
    Number_of_Years,
    
    @Text(text="Calendar:")
    Calendar7,
    
    @Text(text="Customize the months definition by editing the Days column. Then click Apply to view the updated Start dates.")
    features_finmonths_DefineMonthsDialog_key1,
    
    @Text(text="Copy To")
    Copy_To,
    
    @Text(text="The year entered should be less than or equal to {0}")
    features_finmonths_DefineMonthsDialog_key3,
    
    @Text(text="Enter year to copy to")
    Enter_year_to_copy_to,
    
    @Text(text="The year entered should be greater than or equal to {0}")
    features_finmonths_DefineMonthsDialog_key5,
    
    @Text(text="Enter the year to which you want to copy year {0}:")
    features_finmonths_DefineMonthsDialog_key6,
    
    @Text(text="The data you entered for year is invalid.")
    The_data_you_entered_for_year_is_invalid6,
    
    @Text(text="First Calendar")
    First_Calendar,
    
    @Text(text="View and Define Custom Calendars")
    View_and_Define_Custom_Calendars,
    
    @Text(text="Start Date")
    Start_Date,
    
    @Text(text = "Please define custom months for new calendar")
    custom_months_error,
    
    /**
     * _END_ carries no display text; its only use in this enum is as the argument that selects the
     * bundle for rb.
     */
    @Text(localise = false)
    _END_ ;
    
    /**
     * Enum static fields are initialised only after every constant has been created, so _END_
     * already exists when this initialiser runs.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    
    /**
     * Per-constant cache of the looked-up text; null means no lookup has yet produced a value.
     */
    @Text(localise = false)
    String i18nText = null;
    
    /**
     * The first call resolves the text through EnumUtil.getI18n and stores it, and later calls
     * return the stored string without another lookup. If the lookup yields null, nothing is
     * cached, so the lookup runs again on the next call.
     */
    public String getI18n() {
        if (i18nText == null) {
            i18nText = EnumUtil.getI18n(rb, this);
        }
        return i18nText;
    }
    
}
