/*
 * Holds the default English texts for the alert screens, one enum constant per message, each
 * tagged with @Text. A caller asks a constant for its text through getI18n, which looks the
 * constant up once in a shared resource bundle and then keeps the result on that constant. The
 * resource bundle is keyed by the closing _END_ constant. That constant and the two fields carry
 * localise = false, so they are not treated as messages. Texts with placeholders are returned
 * unfilled, and the caller supplies the values.
 */
package telnerex.alert;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum AlertStringBank implements I18nAware  {
  @Text(text = "Not Configured") Not_Configured,
  /**
   * The wording is the same as alert_GalaxyAlert_key5, but the two are separate constants. Each is
   * looked up and cached on its own, so a translation can differ between them.
   */
  @Text(text = "Are you sure you want to delete the configured alert?") alert_AlertJobPanel_key5,
  @Text(text = "Delete Alert") Alert_Delete,
  @Text(text = "Alert :") Alert_7,
  @Text(text = "response") response,
  @Text(text = "Create") Create,
  @Text(text = "Browse for Script Path") Browse_for_Script_Path,
  @Text(text = "Job Management") Job_Management,
  @Text(text = "Automatic Updates") Automatic_Updates,
  
  @Text(text = "Do you want to configure alerts for this job?") Do_you_want_to_configure_alert_for_this_job9 ,
  @Text(text = "Alert Configure Message") Alert_Configure_Message,
  
  @Text(text = "Add Alert Wizard") Add_Alert_Wizard,
  @Text(text = "Modify Alert Wizard") Modify_Alert_Wizard,
  @Text(text = "Alert Category") Alert_Category,
  @Text(text = "Alert Type") Alert_Type,
  @Text(text = "Alert Name") Alert_Name,
  @Text(text = "Unread") Unread,
  @Text(text = "All of") All_of,
  @Text(text = "Any of" ) Any_of,
  @Text(text = "Select a token") Select_a_token,
  @Text(text = "Select a criteria" ) Select_a_criteria,
  
  @Text(text = "Please select a token")Select_token_errorMessage,
  @Text(text = "Please select a filter condition" )Select_filter_errorMessage,
  @Text(text = "Please enter value for the token")Enter_tokenValue_errorMessage,
  @Text(text = "Please enter a valid input")Enter_valid_input_errorMessage,
  @Text(text = "Please enter a valid regular expression") Enter_valid_regex_errorMessage,
  @Text(text = "Please select a date" )Select_date_errorMessage,

  @Text(text = "Select a condition" ) Select_a_condition,
  @Text(text = "Select date and time range" ) Select_date_time_range,
  
  @Text(text = "Specify time range" ) Specify_time_range,
  @Text(text = "Any time range Between" ) Any_time_range_between,
  @Text(text = "Not in these time ranges:" ) Not_in_these_time_ranges,
  /**
   * The {0} and {1} markers stay in the returned text, because getI18n takes no arguments. The
   * caller has to substitute the start and end of the range.
   */
  @Text(text = "Time range Between {0} and {1}" ) Time_range_between_10012_and_10112,
  @Text(text = "Time range not in between {0} and {1}" ) Time_range_not_in_between_10012_and_10112,
  @Text(text = "Not in specified range" ) Not_in_specified_range,
  @Text(text = "In specified range" ) In_specified_range,
  @Text(text = "Does not equals" ) Does_not_equals,
  @Text(text = "Does not contains" ) Does_not_contains,
  
  @Text(text = "Inclusive" )Inclusive,
  @Text(text = "Inclusive (for Dates)" ) Inclusive_for_dates,
  @Text(text = "Inside range" )Inside_range,
  @Text(text = "Outside range" )Outside_range,
  
  @Text(text = "Match whole word" )Match_whole_word,
  @Text(text = "Note: Alerts will not be sent if the following rules are satisfied")tokenRules_help_text,
	  @Text(text = "Note: This step is optional. If any rules are specified, then alert will be sent only if those rules are satisfied.")tokenRules_help_text2,
  @Text(text = "Important And Unread") Important_Unread,
  @Text(text = "Important And Read") Important_Read,
  @Text(text = "Insert Note") InsertNote,
  @Text(text = "Edit Note") EditNote,
  @Text(text = "Delete Note") DeleteNote,
  @Text(text = "Console alert note") ConsoleAlertNote,
  /**
   * The text starts with <html>, so Swing components show it as bold HTML. The non-breaking spaces
   * pad the count that goes in {0}.
   */
  @Text(text = "<html><B> &nbsp; &nbsp; &nbsp; &nbsp;{0}  &nbsp; Unread console alert  </B> </html>") numberOfUnreadMessages,
  @Text(text = "Open console alert window") openConsoleAlertWindow,
  
  @Text(text = "Creator") Creator,
  @Text(text = "Alert Summary") Alert_Summary, 
  @Text(text = "Alert definition with the name '' {0} '' already exists.") alert_GalaxyAlert_key11,
  @Text(text = "Are you sure you want to delete the configured alert?") alert_GalaxyAlert_key5,
  
  @Text(text = "Add/Edit Filter" )Add26Edit_Filter,
  @Text(text = "Column" ) Column ,
  @Text(text = "Operator" )Operator ,
  
  /**
   * This text uses a %s marker rather than {0}, so it needs a String.format-style substitution,
   * not the MessageFormat style that the other placeholders use.
   */
  @Text(text = "Failed to get the details for report [%s]")Failed_to_get_the_details_for_report_1121s13,
  
  @Text(text = "Threshold Conditions" ) Threshold_Conditions,
  @Text(text = "Match Type:" )Match_Type7,
  
  /**
   * The embedded \n splits the confirmation into two lines when the text is shown.
   */
  @Text(text = "Default messages and tokens are changed to the selected locale.\nAre you sure you want to proceed?") Default_messages_locale_specific,
  
  @Text(text = "Select/Enter the Feed Location:")Select_EnterLocation,
  @Text(text = "Test") Alert_test,
  @Text(text = "RSS Feed Location :" )RSSFeedLocation,
  
      @Text(text = "Event Code")Event_Code,
      @Text(text = "Examples on Regular Expressions")Example,
      
      @Text(text = "Detected Time" )detectedTime,
      @Text(text = "Active Alert" ) activeAlert,
      @Text(text = "Active Alert Detail Dialog" )activeAlertDetailsDialog,
	  @Text(text = "Alert ID:" ) alertID,
	  @Text(text = "Important") Important,
	  @Text(text = "Alert Criteria")alertCriteria,
	  @Text(text = "Regular")regular,
	  @Text(text = "Escalation")escalation,
	  @Text(text = "Escalation Severity")Escalation_Severity,
	  @Text(text = "Alert Recipient") AlertRecipient,
	  @Text(text = "Missing required inputs in workflow regular notification") MissingRequiredInputs_Regular,
	  @Text(text = "Missing required inputs in workflow escalated notification") MissingRequiredInputs_Escalated,
	  @Text(text = "Alert") Alert_String,
	  @Text(text = "Console Alerts Invalid Json.") ConsoleAlertsInvalidJson,
	  @Text(text = "Console Alerts data type for Regular and Escalation must be same.") ConsoleAlertsInvalidJsonHtml,
	    @Text(text = "Query returns formatted HTML")QueryReturnsFormattedHTML,
	  @Text(text = "Text data") TextData,
  /**
   * _END_ closes the constant list and serves only as the key for loading the bundle below. It is
   * marked not to be localised, and its own getI18n is not meant to be shown.
   */
  @Text(localise = false) _END_;
  			/**
  			 * In an enum, static initialisers run after every constant has been built, so _END_
  			 * already exists when it is passed to getBundle here.
  			 */
  			@Text(localise = false)
			static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
			/**
			 * The text is cached per constant. Null means it has not been looked up yet.
			 */
			@Text(localise = false)
			String i18nText = null;

  /**
   * The text is resolved lazily: the first call looks it up through EnumUtil against rb, and later
   * calls return the stored value.
   */
  public String getI18n() {
    // If the lookup itself returns null, the check is repeated on the next call.
    if (i18nText == null) {
      i18nText = EnumUtil.getI18n(rb, this);
    }
    return i18nText;
  }
}
