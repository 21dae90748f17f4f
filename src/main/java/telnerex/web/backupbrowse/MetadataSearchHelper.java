/*
 * Builds, once per HTTP session, the lookup tables that turn localized search labels into query
 * prefixes and filter enum values for mail and file system metadata search. instance() hands out
 * one helper stored in the session, and its private constructor runs init() once. init() fills
 * label-to-prefix maps and prefix-to-FilteredBrowseField maps for both sources, then the time
 * range, file type and language tables. Each of those three tables keeps an array of localized
 * labels for display plus a map from each label back to its enum constant, which the unlocalize
 * and convert methods use. Labels are looked up when the helper is created and are not refreshed
 * later in that session.
 */
package telnerex.web.backupbrowse;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.msgs.web.databrowse.FilterFileType;
import telnerex.msgs.web.databrowse.FilterTypeForLanguage;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.FilteredBrowseRelativeTimeRangeType;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;

import jakarta.servlet.http.HttpSession;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MetadataSearchHelper {

    /**
     * Session attribute name under which instance() caches the helper; a different name makes each
     * session build a fresh helper on its next call.
     */
    private static final String METADATA_SEARCH_HELPER = "MetadataSearchHelper";
    private static final String LOCALIZATION_SEARCH_MESSAGES = "localization.SearchMessages";
    private static final String LOCALIZATION_SEARCH_LANGUAGES = "localization.FilterTypeForLanguageMessages";

    private static final String ALL_KEYWORD_LANGUAGE = "all.keyword.language";
    private static final String ALL_KEYWORD_TAG = "all.keyword.tag";

    private static final String FS_KEYWORD_CONTAINS = "fs.keyword.contains";
    private static final String FS_KEYWORD_NAME = "fs.keyword.name";
    private static final String FS_KEYWORD_MODIFIED = "fs.keyword.modTime";
    private static final String FS_KEYWORD_FILEEXTENSION = "fs.keyword.fileextension";

    private static final String EXCH_KEYWORD_FOLDER = "exch.keyword.folder";
    private static final String EXCH_KEYWORD_SUBJECT = "exch.keyword.subject";
    private static final String EXCH_KEYWORD_TO = "exch.keyword.to";
    private static final String EXCH_KEYWORD_FROM = "exch.keyword.from";
    private static final String EXCH_KEYWORD_RCVD_TIME = "exch.keyword.recvTime";

    private static final String EXCH_KEYWORD_HAS_ATTACHEMENT = "auto.exch.keyword.hasAttachment";
    private static final String EXCH_KEYWORD_MAIL_SIZE = "auto.exch.keyword.size";
    private static final String EXCH_KEYWORD_CATEGORIES = "exch.keyword.categories";

    /**
     * These are the query prefixes that the keyword maps return and the field maps take as keys.
     * CONV is the prefix for both the mail subject and the file name, so each source's field map
     * resolves it to a different field.
     */
    private static final String FROM = "from:";
    private static final String TO = "to:";
    private static final String CONV = "conv:";
    private static final String FOLDER = "folder:";
    private static final String CONTAINS_FILE = "Contains_File:";
    private static final String CONTAINS_EMAIL = "Contains_Email:";
    private static final String RECEIVED_TIME = "rtm:";
    private static final String MODIFIED_TIME = "mtm:";
    private static final String FILE_EXTENSION = "file_extension:";
    private static final String HAS_ATTACHEMENT = "HasAttachment:";
    private static final String MAIL_SIZE = "MailSize:";
    private static final String LANGUAGE = "Language:";
    private static final String TAG = "tag:";

    private static final String FS_KEYWORD_DELETED = "fs.keyword.deletedTime";
    private static final String DELETED_TIME = "dtm:";

    private static final String FS_KEYWORD_CREATED = "fs.keyword.createdTime";
    private static final String CREATED_TIME = "ctm:";

    private static final String CATEGORIES = "categories:";

    public Map<String, String> getExchSearchKeywordMap() {
        return exchSearchKeywordMap;
    }

    public Map<String, String> getFsSearchKeywordMap() {
        return fsSearchKeywordMap;
    }

    /**
     * Maps a file system query prefix to its filter field. The map is public and its getter
     * returns it without copying, so changes made by any holder show up for every later caller in
     * the session.
     */
    public Map<String, FilteredBrowseField> fsFieldMap = new HashMap<>();

    public Map<String, FilteredBrowseField> getFsFieldMap() {
        return fsFieldMap;
    }

    /** A virtual machine's backed up files are searched as a file system's: its field map. */
    public Map<String, FilteredBrowseField> getVsaFieldMap() {
        return fsFieldMap;
    }

    /** A virtual machine's backed up files are searched as a file system's: its keyword map. */
    public Map<String, String> getVsaSearchKeywordMap() {
        return fsSearchKeywordMap;
    }

    public Map<String, FilteredBrowseField> getExchFieldMap() {
        return exchFieldMap;
    }

    public Map<String, FilteredBrowseField> exchFieldMap= new HashMap<>();

    /**
     * Keyed by localized label. If two message keys localize to the same text, the later put in
     * init() replaces the earlier one and one prefix drops out. HashMap order also means the keys
     * come back in no fixed order.
     */
    private  Map<String, String> exchSearchKeywordMap = new HashMap<>();
    private  Map<String, String> fsSearchKeywordMap = new HashMap<>();
    
    private String[] timeOptionsList    = null;
    private String[] extensionsList     = null;
    private LinkedHashMap<String, FilterFileType> extensionsMap   = null;
    private String[] localizedLanguageNames = null;
    private LinkedHashMap<String, FilterTypeForLanguage> languagesMap = null;

    /**
     * Private, so helpers come only from instance(). The map field initializers run before this
     * body whatever their position in the class, so init() fills empty maps rather than null ones.
     */
    private MetadataSearchHelper() {
        init();
    }

    private Map<String, FilteredBrowseRelativeTimeRangeType> timeOptionsMap = new HashMap<>();

    private void init() {
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(ALL_KEYWORD_LANGUAGE, LOCALIZATION_SEARCH_MESSAGES), LANGUAGE);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_FROM, LOCALIZATION_SEARCH_MESSAGES), FROM);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_TO, LOCALIZATION_SEARCH_MESSAGES), TO);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_SUBJECT, LOCALIZATION_SEARCH_MESSAGES), CONV);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_CONTAINS, LOCALIZATION_SEARCH_MESSAGES), CONTAINS_EMAIL);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_FOLDER, LOCALIZATION_SEARCH_MESSAGES), FOLDER);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_RCVD_TIME, LOCALIZATION_SEARCH_MESSAGES), RECEIVED_TIME);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_HAS_ATTACHEMENT, LOCALIZATION_SEARCH_MESSAGES), HAS_ATTACHEMENT);

        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_MAIL_SIZE, LOCALIZATION_SEARCH_MESSAGES), MAIL_SIZE);
        exchSearchKeywordMap.put(Util.getLocalizedStringForBundle(EXCH_KEYWORD_CATEGORIES, LOCALIZATION_SEARCH_MESSAGES), CATEGORIES);

        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(ALL_KEYWORD_LANGUAGE, LOCALIZATION_SEARCH_MESSAGES), LANGUAGE);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_NAME, LOCALIZATION_SEARCH_MESSAGES), CONV);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_CONTAINS, LOCALIZATION_SEARCH_MESSAGES), CONTAINS_FILE);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_MODIFIED, LOCALIZATION_SEARCH_MESSAGES), MODIFIED_TIME);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_FILEEXTENSION, LOCALIZATION_SEARCH_MESSAGES), FILE_EXTENSION);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(ALL_KEYWORD_TAG, LOCALIZATION_SEARCH_MESSAGES), TAG);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_DELETED, LOCALIZATION_SEARCH_MESSAGES), DELETED_TIME);
        fsSearchKeywordMap.put(Util.getLocalizedStringForBundle(FS_KEYWORD_CREATED, LOCALIZATION_SEARCH_MESSAGES), CREATED_TIME);

        // Every prefix put into fsSearchKeywordMap above has an entry here, so a label from
        // getFsSeachKeys resolves first to a prefix and then to a field; a new keyword needs both
        // entries.
        fsFieldMap.put(LANGUAGE,FilteredBrowseField.FileLanguage);
        fsFieldMap.put(CONV,FilteredBrowseField.FileName);
        fsFieldMap.put(CONTAINS_FILE,FilteredBrowseField.Contains_File);
        fsFieldMap.put(MODIFIED_TIME,FilteredBrowseField.ModifiedDate);
        fsFieldMap.put(FILE_EXTENSION,FilteredBrowseField.FileType);
        fsFieldMap.put(TAG,FilteredBrowseField.FileTag);
        fsFieldMap.put(DELETED_TIME,FilteredBrowseField.DeletedTime);
        fsFieldMap.put(CREATED_TIME,FilteredBrowseField.CreateTime);


        // The same pairing for mail: all ten prefixes in exchSearchKeywordMap appear here, with
        // CONV mapped to Subject rather than FileName.
        exchFieldMap.put(LANGUAGE,FilteredBrowseField.EmailLanguage);
        exchFieldMap.put(FROM,FilteredBrowseField.From);
        exchFieldMap.put(TO,FilteredBrowseField.To);
        exchFieldMap.put(CONV,FilteredBrowseField.Subject);
        exchFieldMap.put(FOLDER,FilteredBrowseField.Folderpath);
        exchFieldMap.put(CONTAINS_EMAIL,FilteredBrowseField.Contains_Email);
        exchFieldMap.put(RECEIVED_TIME,FilteredBrowseField.ReceivedTime);
        exchFieldMap.put(MAIL_SIZE,FilteredBrowseField.MailSize);
        exchFieldMap.put(HAS_ATTACHEMENT,FilteredBrowseField.HasAttachments);
        exchFieldMap.put(CATEGORIES,FilteredBrowseField.Categories);


        // Each of these fills a display array plus a reverse map from label to enum constant,
        // which the lookup methods below read.
        initTimeOptions();
        initFileTypes();
        initLanguages();
    }

    /**
     * Fills the keyword, field and time option maps again as init() does, in the locale of the
     * current request; called after the user changes locale.
     */
    public void initializeMaps() {
        exchSearchKeywordMap.clear();
        fsSearchKeywordMap.clear();
        fsFieldMap.clear();
        exchFieldMap.clear();
        timeOptionsMap.clear();
        init();
    }

    private void initFileTypes() {
        // The array is sized to the enum, so it always has one slot per constant, even when two
        // constants share a label and the map ends up with fewer entries.
        int numOfExt = FilterFileType.values().length;
        extensionsList  = new String[numOfExt];
        // A LinkedHashMap keeps the labels in enum declaration order, matching extensionsList.
        extensionsMap   = new LinkedHashMap<String, FilterFileType>();

        int i = 0;
        for (FilterFileType fileExt : FilterFileType.values()) {
            // The message key is the fixed prefix plus the constant name passed through
            // EncoderUtil.getDisplayableText; the resulting label is both the displayed text and
            // the map key.
            String localizedExtension = Util.getLocalizedStringForBundle("fs.keyword.fileextension." +EncoderUtil.getDisplayableText(fileExt.name(), null), LOCALIZATION_SEARCH_MESSAGES);
            extensionsList[i++] = localizedExtension;
            extensionsMap.put(localizedExtension, fileExt);
        }
    }

    private void initLanguages() {
        FilterTypeForLanguage[] enumLangs = FilterTypeForLanguage.values();
        localizedLanguageNames = new String[enumLangs.length];;
        languagesMap = new LinkedHashMap<String, FilterTypeForLanguage>();

        for (int i=0; i<enumLangs.length; i++) {
            FilterTypeForLanguage lang = enumLangs[i];
            String langName = lang.name();
            // Underscores are stripped to form the message key, so a constant named like A_B is
            // looked up as AB in the language bundle.
            String localizationKey = langName.replaceAll("_", "");

            String localizedLanguage = Util.getLocalizedStringForBundle(localizationKey, LOCALIZATION_SEARCH_LANGUAGES);
            localizedLanguageNames[i] = localizedLanguage;
            languagesMap.put(localizedLanguage, lang);
        }
    }

    /**
     * Synchronized on the class, so the check and the store of the session attribute cannot
     * interleave between two concurrent calls. With no session, every call builds and returns a
     * new uncached helper, repeating all the localization lookups.
     */
    public static final synchronized MetadataSearchHelper instance() {
        HttpSession session = RequestContext.getSession();
        if(session != null) {
            MetadataSearchHelper instance = (MetadataSearchHelper)session.getAttribute(METADATA_SEARCH_HELPER);
            if (instance == null) {
                instance = new MetadataSearchHelper();
                session.setAttribute(METADATA_SEARCH_HELPER, instance);

                return instance;
            }
            else {
                return instance;
            }
        } else {
            return new MetadataSearchHelper();
        }
    }

    public String[] getExchangeSearchKeys() {
        // Returns a fresh array on each call, in HashMap iteration order rather than the order the
        // keywords were added in init().
        return exchSearchKeywordMap.keySet().toArray(new String[exchSearchKeywordMap.size()]);
    }

    public String[] getFsSeachKeys() {
        return fsSearchKeywordMap.keySet().toArray(new String[fsSearchKeywordMap.size()]);
    }

    private void initTimeOptions() {
        String timeOptionToday = Util.getLocalizedStringForBundle("exch.Today", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionYesterday = Util.getLocalizedStringForBundle("exch.Yesterday", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionThisWeek = Util.getLocalizedStringForBundle("exch.ThisWeek", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionThisMonth = Util.getLocalizedStringForBundle("exch.ThisMonth", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionThisYear = Util.getLocalizedStringForBundle("exch.ThisYear", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionLastWeek = Util.getLocalizedStringForBundle("exch.LastWeek", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionLastMonth = Util.getLocalizedStringForBundle("exch.LastMonth", LOCALIZATION_SEARCH_MESSAGES);
        String timeOptionLastYear = Util.getLocalizedStringForBundle("exch.LastYear", LOCALIZATION_SEARCH_MESSAGES);

        // Sets the display order of the time options. timeOptionsMap below is a HashMap and keeps
        // no order, so this array is the only ordered view.
        timeOptionsList = new String[]{
                timeOptionToday, timeOptionYesterday, timeOptionThisWeek, timeOptionThisMonth, timeOptionThisYear, timeOptionLastWeek, timeOptionLastMonth, timeOptionLastYear
        };

        timeOptionsMap.put(timeOptionToday, FilteredBrowseRelativeTimeRangeType.Today);
        timeOptionsMap.put(timeOptionYesterday, FilteredBrowseRelativeTimeRangeType.Yesterday);
        timeOptionsMap.put(timeOptionThisWeek, FilteredBrowseRelativeTimeRangeType.ThisWeek);
        timeOptionsMap.put(timeOptionThisMonth, FilteredBrowseRelativeTimeRangeType.ThisMonth);
        timeOptionsMap.put(timeOptionThisYear, FilteredBrowseRelativeTimeRangeType.ThisYear);
        timeOptionsMap.put(timeOptionLastWeek, FilteredBrowseRelativeTimeRangeType.LastWeek);
        timeOptionsMap.put(timeOptionLastMonth, FilteredBrowseRelativeTimeRangeType.LastMonth);
        timeOptionsMap.put(timeOptionLastYear, FilteredBrowseRelativeTimeRangeType.LastYear);
    }

    /**
     * Returns the array held by this helper, not a copy, so edits by a caller are seen by later
     * callers in the same session; the same holds for the two getters below.
     */
    public String[] getLocalizedTimeOptions() {
        return timeOptionsList;
    }

    public String[] getLocalizedFileExtensions() {
        return extensionsList;
    }

    public String[] getLocalizedSearchLanguages() {
        return localizedLanguageNames;
    }

    public String unlocalizeExtension(String localizedExtension) {
        if (localizedExtension != null) {
            // Trims before the lookup, so surrounding spaces still match; an unknown or null label
            // yields null rather than the input.
            FilterFileType fft = extensionsMap.get(localizedExtension.trim());
            if (fft != null) {
                return fft.name();
            }
        }
        return null;
    }

    public String convertLocalizedTimeOption(String localizedTimeOption) {
        if (localizedTimeOption != null) {
            // Example: passing the label for exch.Today, with or without surrounding spaces,
            // returns "Today". An input that matches no label, say "abc", comes back unchanged and
            // untrimmed, and null returns null.
            FilteredBrowseRelativeTimeRangeType trt = timeOptionsMap.get(localizedTimeOption.trim());
            if (trt != null) {
                return trt.name();
            }
        }
        return localizedTimeOption;
    }

    public FilterTypeForLanguage unlocalizeLanguage(String localizedLanguage) {
        if (localizedLanguage != null) {
            // Unlike the other two lookups, this one does not trim, so a label with a leading or
            // trailing space finds no language and returns null.
            return languagesMap.get(localizedLanguage);
        }
        return null;
    }
}
