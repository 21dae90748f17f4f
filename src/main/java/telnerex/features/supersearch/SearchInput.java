/*
 * Declares the search parameters exchanged between the search screens and the code that builds
 * queries: scope folders and name patterns, mail header fields, date and time ranges, paging, case
 * sensitivity and criteria lists, with less common options grouped in the nested
 * AdvancedSearchInput. SearchPathFormatter reads the folder, name, mail folder, VM and volume
 * patterns and the failed-file flag through this interface to build a search path, so how those
 * getters treat null and empty values shapes that path.
 */
package telnerex.features.supersearch;

import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.DM2ContentIndexing.SearchSimilarVals;
import telnerex.msgs.databrowse.Criteria;

import java.util.HashMap;
import java.util.List;

public interface SearchInput{

    public SearchContext getContext();

    public int getReceiveFromDate();

    public int getReceiveToDate();

    public int getSampling();

    /**
     * XmbPathFormatter appends this below the mailbox path only when it is non-null and non-empty.
     */
    public String getMailSearchFolder();

    public String getTo();

    public String getFrom();

    public String getCC();

    public String getBCC();

    public String getSubject();

    /**
     * FSSearchPathFormtter calls startsWith on this value with no null check, so file-system
     * searches need a non-null folder; the Notes, SharePoint and VM formatters accept null.
     */
    public String getFileSearchFolder();

    public String getContentString();

    public int getFromTime();

    public int getToTime();

    /**
     * The formatters treat null or blank as match-all: the file-system and SharePoint ones
     * substitute *, the VM one uses * for null or empty, and the Notes one wraps any name in * on
     * both sides.
     */
    public String getNamePattern();

    public boolean isOldSearch();

    public boolean isCaseInSensitive();

    public boolean isMultiIndexSearchSelected();

    public AdvancedSearchInput getAdvancedSearchInput();

    public void setPageSize(int itemsPerPage);

    public int getPageSize();

    /**
     * Takes a time option together with explicit from and to values, the same shape as
     * setReceiveDate and setModifiedDate.
     */
    public void setBrowseTime(int backupTimeOption, int specBackupTimeFrom, int specBackupTimeTo);

    public void setFolderPath(String folder);

    public void setEmailFolderPath(String emailFolderPath);

    public void setFrom(String from);

    public void setTo(String to);

    public void setCc(String cc);

    public void setBcc(String bcc);

    public void setSubject(String subject);

    public void setReceiveDate(int receiveTimeOption, int specReceiveFrom, int specReceiveTo);

    public void setNamePattern(String str);

    public void setSampling(int sampling);

    public void setContentStrings(String contentString);

    public int getNamedBackupTime();

    public int getNamedReceivedTime();

    /**
     * VMSearchPathFormatter uses this as the first path level below the separator, falling back to
     * * when null or empty.
     */
    public String getVmPattern();

    public void setVmPattern(String str);

    /**
     * Second path level in VMSearchPathFormatter, likewise replaced by * when null or empty.
     */
    public String getVolumePattern();

    public void setVolumePattern(String str);

    public String getFindGuid();

    public void setFindGuid(String str);

    public void setCaseInSensitive(boolean b);

    public List<Criteria> getCriteriaList();

    public void setCriteriaList(List<Criteria> criteria);

    /**
     * Switches VMSearchPathFormatter to its failed-file layout, which leaves out the VM and volume
     * levels.
     */
    public boolean isViewFailedFile();

    public void setViewFailedFile(boolean b);

    /**
     * Groups the less common options: client and agent selections, size and modified-date ranges,
     * ownership and access filters, sorting, language options, the content-indexing engine and
     * separate SearchCriteria for files, email and FQL.
     */
    public interface AdvancedSearchInput{

        public List<Integer> getIDAs();

        public List<Integer> getClients();

        public int getModifiedFromDate();

        public int getModifiedToDate();

        public int getSizeRangeMin();

        public int getSizeRangeMax();

        public String getAttachmentName();

        public List<Integer> getClientGroups();

        public List<String> getTags();

        public List<String> getOwnerList();

        public List<String> getOwnerGroupList();

        public List<String> getFileAccessList();

        public String getSearchJobId();

        public boolean isExpandUsergroup();

        public boolean getLemmatization();

        public Object getLanguage();

        public int getOptions();

        public String getSortBy();

        public boolean getSynonymSearch();

        public CIEngineSelection getSelectedCIEngine();

        public SearchCriteria getFileCriteria();

        public SearchCriteria getEmailCriteria();

        public SearchCriteria getFqlCriteria();

        public void setSortBy(String sortBy);

        public void setSortDirection(String direction);

        public void setSearchWithinResults(String str);

        public void setCaseInSensitive(boolean b);

        public void setSimilaritySearchParamter(ResultItem resultItem, SearchSimilarVals searchSimilarVals);

        public SearchRequest getSearchRequest();

        public void setSearchJobId(String str);

        public void setCIStateSearchOption(SearchContext.SearchByJobOptions searchByJobOptions);

        public void setOwnerList(List<String> list);

        public int getBackupsetId();

        public void setOptions(int options);

        public void setAttachmentName(String str);

        public void setModifiedDate(int option, int fromDate, int toDate);

        public void setFileAccessList(List<String> selectedFileAccess);

        public void setOwnerGroupList(List<String> list);

        /**
         * Overloaded with a boolean form further down, so an implementation must provide both.
         */
        public void setOwnerGroupBreakDown(int level);

        public void setClients(List<Integer> list);

        public void setClientGroups(List list);

        public void setTags(List<String> list);

        public void setIDAs(List<Integer> list);

        public void setLemmatization(boolean lemmaTize);

        public void setSynonymSearch(boolean synonymSearch);

        public void setOwnerGroupBreakDown(boolean selected);

        public void setLanguage(String selectedLanguage);

        public void setBackupsetId(int idaId);

        public void setSizeRange(long fromSize, long toSize);

        public void setSearchPrimarySecondary(String key);

        public void setQuerySource(String query);

        public void setSearchJobOption(int ln_option);

        public void setSelectedCIEngine(CIEngineSelection selectedCIEngine);

        public void setFileCriteria(SearchCriteria sc);

        public void setEmailCriteria(SearchCriteria emailCriteria);

        public void setFqlCriteria(SearchCriteria fqlCriteriaStr);

        public int getNamedModifiedTime();

        public HashMap<String, String> getEntityGroup();

        public void setEntityGroup(HashMap<String, String> map);

        public void setExpandUserGroup(boolean selected);

        public SearchContext.SearchByJobOptions getCIStateSearchOption();

        public void setCIJobId(String str);

        public String getCIJobId();

        public String getSortDirection();

    }
}
