/*
 * Holds the localisable texts of the search feature as enum constants, most of them carrying a
 * default English text in a @Text annotation. getI18n looks up a constant's text through EnumUtil
 * in one resource bundle that all constants share, obtained by passing the _END_ constant to
 * CVResourceBundle.getBundle. It keeps the result in that constant's own field, so once the text
 * is non-null, later calls return it without a new lookup. Texts containing {0} or {1} are
 * patterns whose arguments the caller fills in, as ViewAllVersionAction does with MessageFormat.
 */
package telnerex.features.supersearch;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum SupersearchStringBank implements I18nAware {

	@Text(text = "Keyword(s)")
	Keyword3s4,
	@Text(text = "Exact phrase")
	Exact_phrase,
	@Text(text = "Add to list")
	Add_to_list,
	@Text(text = "Toggle Any of/All of")
	Toggle_Any_of26All_of,
	@Text(text = "Clear List")
	Clear_List,
	@Text(text = "Condition")
	Condition,
	@Text(text = "--no keywords defined")
	_1515no_keywords_defined,
	@Text(text="--no phrases defined")
    _1515no_phrases_defined,
	@Text(text="--no exceptions defined")
    _1515no_exceptions_defined,
	@Text(text="(any of)")
    _3any_of4,
	@Text(text = "Restore with Design")
	Restore_with_Design,
	@Text(text = "List Media and Size")
	List_Media3Precise4,
	@Text(text = "Provide restore job options that will be used when schedule gets executed.")
	features_supersearch_SchedulePanel_key1,
	@Text(text = "Occurrence")
	Occurrence,
	@Text(text = "Task Options")
	Task_Options,
	@Text(text = "Configure the job occurrence")
	Configure_the_job_occurrence,
	@Text(text = "Save the Search Results")
	Save_the_Search_Results,
	@Text(text = "Restore the Search Results")
	Restore_the_Search_Results,
	@Text(text="User Notes:")
    User_Notes7,
	@Text(text = "Email Search results")
	Email_Search_results,
	@Text(text="Users to be Notified:")
    Users_to_be_Notified7,
	@Text(text="Available Users:")
    Availble_Users7,
	@Text(text = "Embedded")
	Embedded,
	@Text(text = "With Attachment")
	With_Attachment,
	@Text(text = "Compressed")
	Compressed,
	@Text(text = "Search Notes")
	Search_Notes,
	@Text(text = "Location where search results will be saved on the CommServe")
	features_supersearch_SchedulePanel_key7,
	@Text(text = "Task Type")
	Task_Type,
	@Text(text = "Please enter any notes/comments below")
	Please_enter_any_notes26comments_below,
	@Text(text="Bold Italic")
    Bold_Italic,
	@Text(text = "Root")
	Root,
	@Text(text = "Add Criteria")
	Add_Criteria,
	@Text(text = "Field")
	Field,
	@Text(text = "(any field)")
	_3any_field4,
	@Text(text = "Body")
	Body,
	@Text(text="Category")
    Category,
	@Text(text="Email address")
    Email_address,
	@Text(text = "File name")
	File_name, @Text(text = "File type (extension)")
	File_type_3extension4,
	@Text(text="Title")
    Title,
	@Text(text = "contains word(s)")
	contains_word3s4,
	@Text(text = "doesn't contain word(s)")
	doesn2t_contain_word3s4,
	@Text(text = "contains phrase")
	contains_phrase,
	@Text(text = "doesn't contains phrase")
	doesn2t_contains_phrase,
	@Text(text = "contains words close by")
	contains_words_closeby,
	@Text(text = "Search Criteria")
	Search_Criteria,
	@Text(text = "Search data from previous release")
	Search_data_from_pervious_release,
	@Text(text = "Case Non-Sensitive Search")
	Case_InSensitive_Search,
	@Text(text = "Results")
	Results,
	@Text(text = "Search Options")
	Search_Options,
	@Text(text = "Search Results")
	Search_Results,
	@Text(text = "Selected Items")
	Selected_Items,
	@Text(text = "Search For")
	Search_For, @Text(text = "Advanced Content Search Criteria")
	Advanced_Content_Search_Criteria,
	@Text(text = "Sort by OR Group by")
	Sort_by_OR_Group_by,
	@Text(text = "Language")
	Language,
	@Text(text = "Search Clients")
	Search_Clients,
	@Text(text = "Browse Search Folder")
	Browse_Search_Folder,
	@Text(text = "Select clients")
	Select_clients,
	@Text(text = "Select Client Groups")
	Select_Client_Groups,
	@Text(text = "Select Tags")
	Select_Tags, @Text(text = "Schedule a Search Operation")
	Schedule_a_Search_Operation,
	@Text(text = "Advanced Contents Criteria")
	Advanced_Contents_Criteria,
	/**
	 * Each of these four texts starts with a symbol and two spaces (+, |, a pair of double quotes,
	 * -) ahead of its label; the backslashes in the third only escape the quote marks in Java
	 * source.
	 */
	@Text(text = "+  All of Them")
	_30__All_of_Them,
	@Text(text = "|  Any of Them")
	_28__Any_of_Them,
	@Text(text = "\"\"  Exact Phrase")
	_11__Exact_Phrase,
	@Text(text = "-  None Of Them")
	_15__None_Of_Them,
	@Text(text = "Wait...Loading data.")
	Wait666Loading_data6,
	@Text(text = "Wait...Saving to file.")
	Wait666Saving_to_file6,
	/**
	 * Stored as HTML font and bold markup, so it renders formatted only in a component that
	 * interprets HTML.
	 */
	@Text(text = "<font size=\"5\"><b>Preview Unavailable</b></font>")
	_24font_size81512524b25Preview_Unavailable2426b252426font25,
	@Text(text = "Preview Pane")
	Preview_Pane, 
	@Text(text = "Preview")
	Preview,
	@Text(text = "No results found.")
	THERE_ARE_NO_ITEMS,
	@Text(text = "Please provide Name/Pattern to get the Results.")
	THERE_ARE_NO_PATTERN,
	@Text(text = "Sort is not supported on this column.")
	Sort_is_not_supported_on_this_column6,
	/**
	 * {0} is replaced by the caller's first argument, so with 12 this reads "12 selected items";
	 * the total and matching counts below work the same way.
	 */
	@Text(text = "{0} selected items")
	_10012_selected_items,
	@Text(text = "Current Page Items:")
	CurrentPage_Items,
	@Text(text = "of {0} Total Items")
	_10012_total_items,
	@Text(text = "{0} matching items")
	_10012_matching_items, 
	@Text(text = "Add to Selected List")
	Add_to_Selected_List, 
	@Text(text = "Erase Selected Item(s)")
	Erase_Selected_items,
	@Text(text = "Search within Results")
	Search_Within_Results, 
	@Text(text = "Job ID")
	Job_Id, 
	@Text(text = "Matched String")
	Matched_String, 
	@Text(text = "Modified Time/Receive Time")
	Modified_Time26Receive_Time,
	@Text(text = "Modified Time")
	Modified_Time, 
	@Text(text = "Name/Subject")
	Name26Subject, 
	@Text(text = "Receive Time")
	Receive_Time,
	@Text(text="Created By")
    Created_By,	@Text(text = "ID")
	Id,
	@Text(text="Mime Type")
    Mime_Type,
	@Text(text="Email Addresses")
    Email_Addresses,
	/**
	 * The doubled backslash is a Java escape, so the displayed example shows a single backslash
	 * between domain and user.
	 */
	@Text(text = "Search for data owned by (eg:Domain\\User)")
	Search_for_data_owned_by_3eg7Domain29User4,
	@Text(text = "Search for data accessible by (eg:Domain\\User)")
	Search_for_data_accessible_by_3eg7Domain29User4, 
	@Text(text = "Client Groups")
	Client_Groups,
	@Text(text = "Search for data owned by group (eg:Domain\\Group)")
	Search_for_data_owned_by_group_3eg7Domain29Group4,
	@Text(text = "Expand Group")
	Expand_Group,
	/**
	 * The toolbar pads this text with a space on each side before putting it in a label.
	 */
	@Text(text = "Search For:")
	Search_For7,
	@Text(text = "Search In:")
	Search_In7,
	@Text(text = "View All Version")
	View_All_Version,
	/**
	 * ViewAllVersionAction formats this with the document name, so a name of reports/q1.docx
	 * yields "All Backup Versions of Document <reports/q1.docx>".
	 */
	@Text(text = "All Backup Versions of Document <{0}>")
	All_Backup_Versions_of_Document_241001225,
	@Text(text = "(in KB)")
	_3in_KB4, 
	UseLemmatization,
	/**
	 * The HTML texts from here to Group_Criteria wrap their content in a link anchor, and
	 * rootCriteria and groupCriteria put their {0} argument inside that link.
	 */
	@Text(text = "<html><body>Search items where <a href='#'>{0}</a> of the following applies</body></html>")
	rootCriteria,
	@Text(text = "<html><body><a href='#'>{0}</a> of the following applies</body></html>")
	groupCriteria,
	@Text(text = "<html><body><p><a href='#'>{0}</a></p></body></html>")
	criteriaHtmlText,
	@Text(text = "<html><body><a href='#'><font color='green'>[Click here to add new condition]</font></a></body></html>")
	Click_Here,
	@Text(text = "<html><body><a href='#'><font color='green'>[Create new group]</font></a></body></html>")
	Group_Criteria,
	@Text(text = "[Enter Value]")
	Enter_Value,
	@Text(text = "[Select Value]")
	Select_Value, Delete, Clear, AdvancedSearch, SearchConditions,
	@Text(text = "Search returned no result") Search_Returned_No_Result,
	@Text(text = "Exclude the selected tag(s)")
	ExcludeSelectedTags,
	@Text(text = "Find Options")
	Find_Options,
	/**
	 * These three texts begin with a space so they can follow other text directly; SEARCH_BETWEEN
	 * takes two arguments, so with 1/1 and 2/1 it reads " (Data between: 1/1 to 2/1)".
	 */
	@Text(text = " (Data between: {0} to {1})")
	SEARCH_BETWEEN,
	@Text(text = " (Data after: {0})")
	SEARCH_AFTER,
	@Text(text = " (latest)")
	SEARCH_LATEST, 
	@Text(localise=false)
	_END_, 
	SynonymSearch, 
	Reset;

	/**
	 * Enum static fields are initialised only after every constant has been created, so _END_
	 * already exists when this runs, and because the field is static, one bundle serves all
	 * constants.
	 */
	@Text(localise = false)
	static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);

	/**
	 * Per-constant cache of the resolved text, null until the first getI18n call and excluded from
	 * localisation by its annotation.
	 */
	@Text(localise = false)
	String i18nString = null;

	@Override
	public String getI18n() {
		// Only a null cache triggers the lookup, so if EnumUtil returns null, the lookup is
		// repeated on every call.
		if (i18nString == null) {
			i18nString = EnumUtil.getI18n(bundle, this);
		}
		return i18nString;
	}
}
