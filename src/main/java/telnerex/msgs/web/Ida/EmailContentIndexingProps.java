/*
 * Carries the content indexing and preview settings for email: on/off flags, day counts, start
 * time, a pattern list, a preview directory and email filters, plus name/value metadata. Every
 * field is a nullable wrapper or object, so null means "not set". The no-argument getters replace
 * null with a default (false, 0, an empty list or a new object) and store it. The boolean getters
 * can read the raw value without doing that. Setters return this for chaining. The copy
 * constructor rebuilds each non-null field, and getAllFields lists the fifteen mapped names.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteria;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailContentIndexingProps implements Serializable {

    public interface Fields {
        String ENABLE_CONTENT_INDEX = "enableContentIndex";
        String ENABLE_PREVIEW_GENERATION = "enablePreviewGeneration";
        String DEFERRED_DAYS = "deferredDays";
        String START_TIME = "startTime";
        String SYNCHRONIZE_ON = "synchronizeOn";
        String RETENTION_DAYS_FOR_CI = "retentionDaysForCI";
        String RETENTION_DAYS_FOR_PREVIEW = "retentionDaysForPreview";
        String CONTENT_INDEX_BEHIND_ALERT = "contentIndexBehindAlert";
        String CONTENT_INDEX_DATA_OVER = "contentIndexDataOver";
        String JOBS_OLDER_THAN = "jobsOlderThan";
        String PATTERN = "pattern";
        String ENABLE_DEFERRED_DAYS = "enableDeferredDays";
        String PREVIEW_PATH_DIR = "previewPathDir";
        String ENABLE_EXACT_SEARCH = "enableExactSearch";
        String EMAIL_FILTERS = "emailFilters";
    }

    /**
     * The Boolean fields below default to false and the Integer fields to 0, but only once their
     * no-argument getter has been called. Before that they stay null.
     */
    @Text(text = "Content indexing enabled")
    protected Boolean enableContentIndex;
    @Text(text = "Pre-generate previews")
    protected Boolean enablePreviewGeneration;
    @Text(text = "Deferred Days")
    protected Integer deferredDays;
    @Text(text = "Start Time")
    protected Integer startTime;
    @Text(text = "Synchronize On")
    protected Boolean synchronizeOn;
    @Text(text = "Retention Days For CI")
    protected Integer retentionDaysForCI;
    @Text(text = "Retention Days For Preview")
    protected Integer retentionDaysForPreview;
    @Text(text = "Content Index Fallen Behind Alert")
    protected Boolean contentIndexBehindAlert;
    @Text(text = "Content Index Data Over")
    protected Integer contentIndexDataOver;
    @Text(text = " Jobs Older Than")
    protected Integer jobsOlderThan;
    /**
     * Unlike the scalar fields, pattern has no display text. It is created empty on demand and
     * replaced wholesale by setPattern.
     */
    protected List<FilteredBrowseCriteria> pattern;
    @Text(text = "Enable Deferred Days")
    protected Boolean enableDeferredDays;
    /**
     * previewPathDir and emailFilters are nested objects. Their getters create them with
     * no-argument constructors when unset.
     */
    protected FilePath previewPathDir;
    protected Boolean enableExactSearch;
    protected ContentIndexEmailFilters emailFilters;
    /**
     * Free-form name/value pairs added through addMetaInfo. The list is created on the first add.
     */
    protected List<NameValue> metaInfo;


    /**
     * Every field is set to null, so each getX(false) returns null until a setter or a no-argument
     * getter fills it in.
     */
    public EmailContentIndexingProps() {
        enableContentIndex = null;
        enablePreviewGeneration = null;
        deferredDays = null;
        startTime = null;
        synchronizeOn = null;
        retentionDaysForCI = null;
        retentionDaysForPreview = null;
        contentIndexBehindAlert = null;
        contentIndexDataOver = null;
        jobsOlderThan = null;
        pattern = null;
        enableDeferredDays = null;
        previewPathDir = null;
        enableExactSearch = null;
        emailFilters = null;
    }


    /**
     * A null source returns at once, leaving every field null. Each field is carried over only
     * when non-null, so unset stays unset in the copy. Wrapper values are re-boxed, and nested
     * objects are built through their own constructors.
     */
    public EmailContentIndexingProps(EmailContentIndexingProps obj){
        if (obj == null){
            return;
        }

        if (obj.enableContentIndex != null) {
            enableContentIndex = new Boolean(obj.enableContentIndex.booleanValue());
        }

        if (obj.enablePreviewGeneration != null) {
            enablePreviewGeneration = new Boolean(obj.enablePreviewGeneration.booleanValue());
        }

        if (obj.deferredDays != null) {
            deferredDays = new Integer(obj.deferredDays.intValue());
        }

        if (obj.startTime != null) {
            startTime = new Integer(obj.startTime.intValue());
        }

        if (obj.synchronizeOn != null) {
            synchronizeOn = new Boolean(obj.synchronizeOn.booleanValue());
        }

        if (obj.retentionDaysForCI != null) {
            retentionDaysForCI = new Integer(obj.retentionDaysForCI.intValue());
        }

        if (obj.retentionDaysForPreview != null) {
            retentionDaysForPreview = new Integer(obj.retentionDaysForPreview.intValue());
        }

        if (obj.contentIndexBehindAlert != null) {
            contentIndexBehindAlert = new Boolean(obj.contentIndexBehindAlert.booleanValue());
        }

        if (obj.contentIndexDataOver != null) {
            contentIndexDataOver = new Integer(obj.contentIndexDataOver.intValue());
        }

        if (obj.jobsOlderThan != null) {
            jobsOlderThan = new Integer(obj.jobsOlderThan.intValue());
        }

        // obj.getPattern() cannot allocate here because the field is already non-null. The new
        // list is sized to the source's, and each criterion goes through the
        // FilteredBrowseCriteria constructor, so the two lists never share entries.
        if (obj.pattern != null) {
            pattern = new ArrayList<FilteredBrowseCriteria>(obj.getPattern().size());
            for (FilteredBrowseCriteria listObj : obj.getPattern()) {
                pattern.add(new FilteredBrowseCriteria(listObj));
            }

        }

        if (obj.enableDeferredDays != null) {
            enableDeferredDays = new Boolean(obj.enableDeferredDays.booleanValue());
        }

        // A new FilePath is built from the source's, so the copy never holds the same
        // previewPathDir reference.
        if (obj.previewPathDir != null) {
            previewPathDir = new FilePath(obj.previewPathDir);
        }

        if (obj.enableExactSearch != null) {
            enableExactSearch = new Boolean(obj.enableExactSearch.booleanValue());
        }

        if (obj.emailFilters != null) {
            emailFilters = new ContentIndexEmailFilters(obj.emailFilters);
        }

    }


    /**
     * enableContentIndex getter for json
     */
    public Boolean getEnableContentIndex(boolean init){
        // With init false the raw field comes back, possibly null. With true the call goes through
        // getEnableContentIndex(), which writes false into an unset field.
        if(init) {
            return (getEnableContentIndex());
        } else {
            return enableContentIndex;
        }
    }


    /**
     * enableContentIndex initializer for json
     */
    public Boolean getEnableContentIndex(){
        // Reading changes state: on a fresh object this returns false and stores it, so a later
        // getEnableContentIndex(false) returns false instead of null.
        if(enableContentIndex == null){
            enableContentIndex = false;
        }
        return enableContentIndex;
    }


    /**
     * <pre>
     * Enable CI
     * </pre>
     */
    public EmailContentIndexingProps setEnableContentIndex(Boolean enableContentIndex) {
        // Passing null puts the flag back to unset, so the next no-argument read returns false
        // again.
        this.enableContentIndex = enableContentIndex;
        return this;
    }


    /**
     * enablePreviewGeneration getter for json
     */
    public Boolean getEnablePreviewGeneration(boolean init){
        if(init) {
            return (getEnablePreviewGeneration());
        } else {
            return enablePreviewGeneration;
        }
    }


    /**
     * enablePreviewGeneration initializer for json
     */
    public Boolean getEnablePreviewGeneration(){
        // Same lazy pattern as the other flags: an unset value becomes false and is stored.
        if(enablePreviewGeneration == null){
            enablePreviewGeneration = false;
        }
        return enablePreviewGeneration;
    }


    /**
     * <pre>
     * Enable Preview
     * </pre>
     */
    public EmailContentIndexingProps setEnablePreviewGeneration(Boolean enablePreviewGeneration) {
        this.enablePreviewGeneration = enablePreviewGeneration;
        return this;
    }


    /**
     * deferredDays getter for json
     */
    public Integer getDeferredDays(boolean init){
        if(init) {
            return (getDeferredDays());
        } else {
            return deferredDays;
        }
    }


    /**
     * deferredDays initializer for json
     */
    public Integer getDeferredDays(){
        // Example: on a fresh object getDeferredDays(false) returns null. After getDeferredDays()
        // returns 0, the same call returns 0, because the default was stored.
        if(deferredDays == null){
            deferredDays = 0;
        }
        return deferredDays;
    }


    /**
     * <pre>
     * Number of days for a job to be ignored from a content indexing perspective.
     *              Default value is 0 days
     *              Please note 0 days means no skip days
     * </pre>
     */
    public EmailContentIndexingProps setDeferredDays(Integer deferredDays) {
        // No range check is done, so any Integer, including a negative one or null, is stored as
        // given.
        this.deferredDays = deferredDays;
        return this;
    }


    /**
     * startTime getter for json
     */
    public Integer getStartTime(boolean init){
        if(init) {
            return (getStartTime());
        } else {
            return startTime;
        }
    }


    /**
     * startTime initializer for json
     */
    public Integer getStartTime(){
        // An unset start time reads as 0 and is stored, exactly like the day counts.
        if(startTime == null){
            startTime = 0;
        }
        return startTime;
    }


    /**
     * <pre>
     * Content Indexing start time Default: 0
     * </pre>
     */
    public EmailContentIndexingProps setStartTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }


    /**
     * synchronizeOn getter for json
     */
    public Boolean getSynchronizeOn(boolean init){
        if(init) {
            return (getSynchronizeOn());
        } else {
            return synchronizeOn;
        }
    }


    /**
     * synchronizeOn initializer for json
     */
    public Boolean getSynchronizeOn(){
        // An unset flag becomes false and is stored, so later raw reads see false.
        if(synchronizeOn == null){
            synchronizeOn = false;
        }
        return synchronizeOn;
    }


    /**
     * <pre>
     * Auto-Sychronize enable/disable
     * </pre>
     */
    public EmailContentIndexingProps setSynchronizeOn(Boolean synchronizeOn) {
        this.synchronizeOn = synchronizeOn;
        return this;
    }


    /**
     * retentionDaysForCI getter for json
     */
    public Integer getRetentionDaysForCI(boolean init){
        if(init) {
            return (getRetentionDaysForCI());
        } else {
            return retentionDaysForCI;
        }
    }


    /**
     * retentionDaysForCI initializer for json
     */
    public Integer getRetentionDaysForCI(){
        // An unset retention value reads as 0 and is written back to the field.
        if(retentionDaysForCI == null){
            retentionDaysForCI = 0;
        }
        return retentionDaysForCI;
    }


    /**
     * <pre>
     * Days for which the Content Indexing data is preserved in Index Server or Search Engine
     * </pre>
     */
    public EmailContentIndexingProps setRetentionDaysForCI(Integer retentionDaysForCI) {
        // Stored unchecked, and null clears it back to the lazy default of 0.
        this.retentionDaysForCI = retentionDaysForCI;
        return this;
    }


    /**
     * retentionDaysForPreview getter for json
     */
    public Integer getRetentionDaysForPreview(boolean init){
        if(init) {
            return (getRetentionDaysForPreview());
        } else {
            return retentionDaysForPreview;
        }
    }


    /**
     * retentionDaysForPreview initializer for json
     */
    public Integer getRetentionDaysForPreview(){
        // Same zero default as retentionDaysForCI; the two counts are stored and defaulted
        // independently.
        if(retentionDaysForPreview == null){
            retentionDaysForPreview = 0;
        }
        return retentionDaysForPreview;
    }


    /**
     * <pre>
     * Days for which the preview data is preserved in Index Server or Search Engine
     * </pre>
     */
    public EmailContentIndexingProps setRetentionDaysForPreview(Integer retentionDaysForPreview) {
        this.retentionDaysForPreview = retentionDaysForPreview;
        return this;
    }


    /**
     * contentIndexBehindAlert getter for json
     */
    public Boolean getContentIndexBehindAlert(boolean init){
        if(init) {
            return (getContentIndexBehindAlert());
        } else {
            return contentIndexBehindAlert;
        }
    }


    /**
     * contentIndexBehindAlert initializer for json
     */
    public Boolean getContentIndexBehindAlert(){
        // An unset alert flag becomes false and is stored on first read.
        if(contentIndexBehindAlert == null){
            contentIndexBehindAlert = false;
        }
        return contentIndexBehindAlert;
    }


    /**
     * <pre>
     * Content Index fallen behind Alert
     * </pre>
     */
    public EmailContentIndexingProps setContentIndexBehindAlert(Boolean contentIndexBehindAlert) {
        this.contentIndexBehindAlert = contentIndexBehindAlert;
        return this;
    }


    /**
     * contentIndexDataOver getter for json
     */
    public Integer getContentIndexDataOver(boolean init){
        if(init) {
            return (getContentIndexDataOver());
        } else {
            return contentIndexDataOver;
        }
    }


    /**
     * contentIndexDataOver initializer for json
     */
    public Integer getContentIndexDataOver(){
        // Defaults to 0 on first read, and that 0 is stored in the field.
        if(contentIndexDataOver == null){
            contentIndexDataOver = 0;
        }
        return contentIndexDataOver;
    }


    /**
     * <pre>
     * Content Index Data over
     * </pre>
     */
    public EmailContentIndexingProps setContentIndexDataOver(Integer contentIndexDataOver) {
        this.contentIndexDataOver = contentIndexDataOver;
        return this;
    }


    /**
     * jobsOlderThan getter for json
     */
    public Integer getJobsOlderThan(boolean init){
        if(init) {
            return (getJobsOlderThan());
        } else {
            return jobsOlderThan;
        }
    }


    /**
     * jobsOlderThan initializer for json
     */
    public Integer getJobsOlderThan(){
        // Defaults to 0 on first read. Like the other counts, it is not checked against
        // deferredDays or the retention values.
        if(jobsOlderThan == null){
            jobsOlderThan = 0;
        }
        return jobsOlderThan;
    }


    /**
     * <pre>
     * Consider jobs older than some days
     * </pre>
     */
    public EmailContentIndexingProps setJobsOlderThan(Integer jobsOlderThan) {
        this.jobsOlderThan = jobsOlderThan;
        return this;
    }


    /**
     * pattern getter for json
     */
    public List<FilteredBrowseCriteria> getPattern(boolean init){
        // With init false an unset pattern stays null. With true an empty list is created and
        // kept.
        if(init) {
            return (getPattern());
        } else {
            return pattern;
        }
    }


    /**
     * pattern initializer for json
     */
    public List<FilteredBrowseCriteria> getPattern(){
        // The empty list is stored, so criteria added to the returned list stay on this object.
        if(pattern == null){
            pattern = new ArrayList<>();
        }
        return pattern;
    }


    /**
     * <pre>
     * Set pattern for jobs which  should not be consider
     * </pre>
     */
    public EmailContentIndexingProps setPattern(List<FilteredBrowseCriteria> pattern) {
        // The caller's list reference is kept, not copied, so outside changes to it show up here
        // and in later getPattern() results.
        this.pattern = pattern;
        return this;
    }


    /**
     * enableDeferredDays getter for json
     */
    public Boolean getEnableDeferredDays(boolean init){
        if(init) {
            return (getEnableDeferredDays());
        } else {
            return enableDeferredDays;
        }
    }


    /**
     * enableDeferredDays initializer for json
     */
    public Boolean getEnableDeferredDays(){
        // An unset flag becomes false on first read, whatever deferredDays holds.
        if(enableDeferredDays == null){
            enableDeferredDays = false;
        }
        return enableDeferredDays;
    }


    /**
     * <pre>
     * Enable deferred days
     * </pre>
     */
    public EmailContentIndexingProps setEnableDeferredDays(Boolean enableDeferredDays) {
        this.enableDeferredDays = enableDeferredDays;
        return this;
    }


    /**
     * previewPathDir getter for json
     */
    public FilePath getPreviewPathDir(boolean init){
        if(init) {
            return (getPreviewPathDir());
        } else {
            return previewPathDir;
        }
    }


    /**
     * previewPathDir initializer for json
     */
    public FilePath getPreviewPathDir(){
        // Creates and stores a FilePath from its no-argument constructor, so callers can fill it
        // in place.
        if(previewPathDir == null){
            previewPathDir = new FilePath();
        }
        return previewPathDir;
    }


    /**
     * <pre>
     * Preview Path Directory
     * </pre>
     */
    public EmailContentIndexingProps setPreviewPathDir(FilePath previewPathDir) {
        // The FilePath reference is stored as given, so later changes to that object are visible
        // through this one.
        this.previewPathDir = previewPathDir;
        return this;
    }


    /**
     * enableExactSearch getter for json
     */
    public Boolean getEnableExactSearch(boolean init){
        if(init) {
            return (getEnableExactSearch());
        } else {
            return enableExactSearch;
        }
    }


    /**
     * enableExactSearch initializer for json
     */
    public Boolean getEnableExactSearch(){
        // An unset flag becomes false and is stored on first read.
        if(enableExactSearch == null){
            enableExactSearch = false;
        }
        return enableExactSearch;
    }


    /**
     * <pre>
     * Enable exact search
     * </pre>
     */
    public EmailContentIndexingProps setEnableExactSearch(Boolean enableExactSearch) {
        this.enableExactSearch = enableExactSearch;
        return this;
    }


    /**
     * emailFilters getter for json
     */
    public ContentIndexEmailFilters getEmailFilters(boolean init){
        if(init) {
            return (getEmailFilters());
        } else {
            return emailFilters;
        }
    }


    /**
     * emailFilters initializer for json
     */
    public ContentIndexEmailFilters getEmailFilters(){
        // Creates and stores an empty ContentIndexEmailFilters, so the returned object can be
        // changed in place.
        if(emailFilters == null){
            emailFilters = new ContentIndexEmailFilters();
        }
        return emailFilters;
    }


    /**
     * <pre>
     * Email Content Index Filters
     * </pre>
     */
    public EmailContentIndexingProps setEmailFilters(ContentIndexEmailFilters emailFilters) {
        this.emailFilters = emailFilters;
        return this;
    }


    /**
     * metaInfo initializer for json
     */
    public List<NameValue> getMetaInfo(){
        // Creates and stores an empty list, which addMetaInfo then appends to.
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }


    /**
     * metaInfo getter for json
     */
    public List<NameValue> getMetaInfo(boolean init){
        // With init false, metadata that was never added comes back as null rather than an empty
        // list.
        if(init) {
            return (getMetaInfo());
        } else {
            return metaInfo;
        }
    }


    /**
     * metaInfo setter for json
     */
    public EmailContentIndexingProps setMetaInfo(List<NameValue> metaInfo){
        // Stores the caller's list as given. Later addMetaInfo calls append to that same list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailContentIndexingProps addMetaInfo(NameValue nv){
        // Goes through getMetaInfo(), so the first add creates the list. If setMetaInfo stored a
        // fixed-size or immutable list, add throws UnsupportedOperationException.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailContentIndexingProps addMetaInfo(String name, String val){
        // Wraps the pair in a new NameValue through chained setters, then appends it like any
        // other entry.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call with the fifteen names in the order of the Fields constants,
     * so callers may change it freely.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("enableContentIndex");
        list.add("enablePreviewGeneration");
        list.add("deferredDays");
        list.add("startTime");
        list.add("synchronizeOn");
        list.add("retentionDaysForCI");
        list.add("retentionDaysForPreview");
        list.add("contentIndexBehindAlert");
        list.add("contentIndexDataOver");
        list.add("jobsOlderThan");
        list.add("pattern");
        list.add("enableDeferredDays");
        list.add("previewPathDir");
        list.add("enableExactSearch");
        list.add("emailFilters");
        return list;
    }

}
