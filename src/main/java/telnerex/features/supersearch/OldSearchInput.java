/*
 * Holds the criteria for one search run: name, folder, VM and volume patterns, mail fields, time
 * ranges, job, paging, sort and restore options, each kept behind a getter and setter. The
 * constructor seeds a new instance from the context's initial input by encoding that input to XML
 * and decoding it into this one. copy() makes a further duplicate through Utilities.clone. In both
 * paths the transient SearchContext is detached from the source first and reattached afterwards,
 * so the context is never carried in the copied data, yet the copy still points at the same
 * context.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.net.IdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;

import java.util.ArrayList;
import java.util.List;

public class OldSearchInput implements SearchInput {

	private String bcc = UTF8String.emptyString;
	private String cc = UTF8String.emptyString;
	private String contentString = UTF8String.emptyString;
	/**
	 * Transient, so cloning and XML encoding skip it; the constructor and copy() set it by hand
	 * instead. isOldSearch and isMultiIndexingiDAs read it, so it must be set before they are
	 * called.
	 */
	private transient SearchContext context;
	private String fileSearchFolder = UTF8String.emptyString;
	private String from = UTF8String.emptyString;
	private int fromTime;
	private String namePattern = UTF8String.emptyString;
	private String vmPattern=UTF8String.emptyString;
	private String volumePattern=UTF8String.emptyString;

	private int receiveFromDate;
	private int receiveToDate;
	private Long jobId = null;
	private IdNameItem commcellIdOfJob = null;
	private int sampling;
	private String subject = UTF8String.emptyString;
	private String to = UTF8String.emptyString;
	private int toTime;
	private boolean caseInSensitive = false;
	private AdvancedSearch advancedSearch;
	private int pageSize;
	private String emailFolderPath = UTF8String.emptyString;
	private String findGuid = "";
	private RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();
	private List<FilteredBrowseField> sortByColumns;
	private boolean ascending;

	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}

	public Long getJobId() {
		return jobId;
	}

	public void setCommcellIdOfJob(IdNameItem commcellIdOfJob) {
		this.commcellIdOfJob = commcellIdOfJob;
	}

	public IdNameItem getCommcellIdOfJob() {
		return commcellIdOfJob;
	}

	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}

	public List<FilteredBrowseField> getSortByColumns() {
		// Created lazily so callers always get a list; the returned list is the stored one, so
		// adding columns to it changes this input's sort order directly.
		if (sortByColumns == null) {
			sortByColumns = new ArrayList<FilteredBrowseField>();
		}
		return sortByColumns;
	}

	public void setSortByColumns(List<FilteredBrowseField> sortByColumns) {
		this.sortByColumns = sortByColumns;
	}

	boolean viewFailedFile = false;

	public boolean isViewFailedFile() {
		return viewFailedFile;
	}

	public void setViewFailedFile(boolean viewFailedFile) {
		this.viewFailedFile = viewFailedFile;
	}

	private boolean isViewBackupItems = false;

	public void setIsViewBackupItems(boolean isViewBackupItems) {
		this.isViewBackupItems = isViewBackupItems;
	}

	public boolean isViewBackupItems() {
		return isViewBackupItems;
	}

	public RestoreTaskExtendedOptions getExtendedOptions() {
		return extendedOptions;
	}

	public void setExtendedOptions(RestoreTaskExtendedOptions extendedOptions) {
		this.extendedOptions = extendedOptions;
	}

	public List<Criteria> getCriteriaList() {
		return criteriaList;
	}

	public void setCriteriaList(List<Criteria> criteriaList) {
		this.criteriaList = criteriaList;
	}

	/**
	 * Unlike sortByColumns, this stays null until setCriteriaList is given a list, so
	 * getCriteriaList can return null.
	 */
	private List<Criteria> criteriaList = null;

	private boolean isBackupCopyListing = false;

	public OldSearchInput(SearchContext context) {
		this.context = context;
		// State is copied only when the context carries an initial input; otherwise every field
		// keeps its declared default. The cast assumes that input is an OldSearchInput.
		if (context.getInitSearchInput() != null) {
			OldSearchInput input = (OldSearchInput) context.getInitSearchInput();
			// Locking on the source matches copy(), which is synchronized on the same object, so
			// neither sees the source while its context is briefly set to null.
			synchronized (input) {
				// copy the initial input's state through XML, leaving its transient context out
				SearchContext tempContext = input.getContext();
				input.context = null;
				try {
					XMLDecoder.decode(XMLEncoder.encode(input), this);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Restoring the context after the try gives the source its context back whether or
				// not decoding failed.
				input.context = tempContext;
			}
		}
	}


	/**
	 * @return the vmPattern
	 */
	public String getVmPattern() {
		return vmPattern;
	}

	/**
	 * @param vmPattern the vmPattern to set
	 */
	public void setVmPattern(String vmPattern) {
		this.vmPattern = vmPattern;
	}
	/**
	 * @return the volumePattern
	 */
	public String getVolumePattern() {
		return volumePattern;
	}

	/**
	 * @param volumePattern the volumePattern to set
	 */
	public void setVolumePattern(String volumePattern) {
		this.volumePattern = volumePattern;
	}

	public AdvancedSearch getAdvancedContent() {
		return this.advancedSearch;
	}

	public void getAdvancedContent(AdvancedSearch advancedSearch) {
		this.advancedSearch = advancedSearch;
	}

	public String getBCC() {
		return bcc;
	}

	public String getCC() {
		return cc;
	}

	public String getContentString() {
		return contentString;
	}

	public SearchContext getContext() {
		return context;
	}

	public String getFileSearchFolder() {
		return fileSearchFolder;
	}

	public String getFrom() {
		return from;
	}

	public int getFromTime() {
		return fromTime;
	}

	public String getMailSearchFolder() {
		return this.emailFolderPath;
	}

	public String getNamePattern() {
		return namePattern;
	}

	public int getReceiveFromDate() {
		return receiveFromDate;
	}

	public int getReceiveToDate() {
		return receiveToDate;
	}

	public int getSampling() {
		return sampling;
	}

	public String getSubject() {
		return subject;
	}

	public String getTo() {
		return to;
	}

	public int getToTime() {
		return toTime;
	}

	public boolean isCaseInSensitive() {
		return caseInSensitive;
	}

	public boolean isOldSearch() {
		return context.isPre70Search();
	}

	public boolean isMultiIndexSearchSelected() {
		// True when multi-index is switched on in user preferences, the agent passes
		// isMultiIndexingiDAs, or either start time is positive. The last clause reduces to
		// receiveFromDate > 0, since a positive fromTime is caught by the clause before it; for
		// example fromTime 0 with receiveFromDate 500 gives true, while both at 0 leaves the
		// answer to the first two tests.
		if (UserPreferences.instance().isMultiIndexEnabled() || isMultiIndexingiDAs()
				|| getFromTime() > 0 || (getFromTime() <= 0 && getReceiveFromDate() > 0)) {
			return true;
		}
		return false;
	}

	private boolean isMultiIndexingiDAs() {
		// Matches when GUIMessage.isDMA accepts the context's application id or that id is exactly
		// 60.
		if (GUIMessage.isDMA(context.getAppIdItem().getApplicationId())
				|| context.getAppIdItem().getApplicationId() == 60) {
			return true;
		}
		return false;
	}

	public int getNamedBackupTime() {
		return 0;
	}

	public int getNamedReceivedTime() {
		return 0;
	}

	public void setBcc(String bcc) {
		this.bcc = bcc;
	}

	/**
	 * Only the from and to times are stored; namedBackupDate is not kept, and getNamedBackupTime
	 * keeps returning 0.
	 */
	public void setBrowseTime(int fromTime, int toTime, int namedBackupDate) {
		this.fromTime = fromTime;
		this.toTime = toTime;
	}

	public void setCc(String cc) {
		this.cc = cc;
	}

	public void setContentStrings(String contentString) {
		this.contentString = contentString;
	}

	public void setEmailFolderPath(String path) {
		this.emailFolderPath = path;
	}

	public void setFolderPath(String folder) {
		this.fileSearchFolder = folder;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setNamePattern(String pattern) {
		this.namePattern = pattern;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * As with setBrowseTime, the named date is dropped and getNamedReceivedTime stays 0.
	 */
	public void setReceiveDate(int fromDate, int toDate, @SuppressWarnings("unused") int namedDate) {
		this.receiveFromDate = fromDate;
		this.receiveToDate = toDate;
	}

	public void setSampling(int sampling) {
		this.sampling = sampling;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public void setCaseInSensitive(boolean caseInSensitive) {
		this.caseInSensitive = caseInSensitive;
	}

	private void setContext(SearchContext context) {
		this.context = context;
	}

	/**
	 * Synchronized so the context swap below is not seen by another thread holding this monitor,
	 * including the constructor of a new input that is copying this one.
	 */
	public synchronized OldSearchInput copy() {
		SearchContext context = getContext();
		// Detaching the context keeps it out of the clone; the clone and this object then both get
		// the same context reference back, so they share one SearchContext.
		setContext(null);
		OldSearchInput input = (OldSearchInput) Utilities.clone(this);
		input.setContext(context);
		setContext(context);
		return input;
	}

	public String getFindGuid() {
		return this.findGuid;
	}

	public void setFindGuid(String guid) {
		this.findGuid = guid;
	}

	/**
	 * Always null for this type of input.
	 */
	public AdvancedSearchInput getAdvancedSearchInput() {
		return null;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setIsBackupCopyListing(boolean isBackupCopyListing) {
		this.isBackupCopyListing = isBackupCopyListing;
	}

	public boolean getIsBackupCopyListing() {
		return this.isBackupCopyListing;
	}
}
