/*
 * Request for a list of jobs that combines paging, a job filter, a scope, a category, a locale and
 * an active-view flag with name/value metadata. The plain getters fill unset fields with defaults
 * and keep them: new PagingConfig and JobFilter objects, JobListScope.MOBILE, locale 0 and false.
 * Category alone has no default and stays null. getX(false) returns the raw field, so a caller can
 * see which values were really set. The copy constructor gives the copy its own paging and filter
 * objects and rebuilds the boxed values, while scope and category are shared.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobListRequest implements Serializable {

  /**
   * Paging config is to support paging in the job list if data is large
   */
  protected PagingConfig pagingConfig = null;
  /**
   * Filter based relevant for the job list if you are looking for specific filtered list of jobs
   */
  protected JobFilter jobFilter = null;
  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API*
   */
  protected JobListScope scope = null;
  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED*
   */
  protected JobListCategory category = null;
  /**
   * Locale ID*
   */
  protected Integer localeId = null;
  /**
   * Whether the active job view is on.
   */
  protected Boolean isActiveJobView = null;
  /**
   * Meta information as name/value pairs.
   */
  protected List<NameValue> metaInfo;

  public JobListRequest() {
  }

// Copy Ctor
  public JobListRequest(JobListRequest obj) {
    if (obj == null)
      return;

    // Paging and filter are copied through their own constructors, so edits to the copy's nested
    // objects do not reach the source.
    if (obj.pagingConfig != null)
      this.pagingConfig = new PagingConfig(obj.pagingConfig);
    if (obj.jobFilter != null)
      this.jobFilter = new JobFilter(obj.jobFilter);
    // Scope and category are assigned by reference.
    this.scope = obj.scope;
    this.category = obj.category;
    if (obj.localeId != null)
      this.localeId = new Integer(obj.localeId.intValue());
    // Rebuilds the flag from its primitive value; a null flag stays null.
    if (obj.isActiveJobView != null)
      this.isActiveJobView = new Boolean(obj.isActiveJobView.booleanValue());
  }

  ////Getters Setters

  public PagingConfig getPagingConfig(boolean init) {
    if (init == true) return getPagingConfig();
    return pagingConfig;
  }

  /**
   * Paging config is to support paging in the job list if data is large
   */
  public PagingConfig getPagingConfig() {
    // A new PagingConfig is created and stored on first read, so the caller can set paging options
    // on the returned object in place.
    if (pagingConfig == null)
      pagingConfig = new PagingConfig();
    return pagingConfig;
  }

  /**
   * Paging config is to support paging in the job list if data is large
   */
  public JobListRequest setPagingConfig(PagingConfig pagingConfig) {
    this.pagingConfig = pagingConfig;
    return this;
  }

  public JobFilter getJobFilter(boolean init) {
    if (init == true) return getJobFilter();
    return jobFilter;
  }

  /**
   * Filter based relevant for the job list if you are looking for specific filtered list of jobs
   */
  public JobFilter getJobFilter() {
    if (jobFilter == null)
      jobFilter = new JobFilter();
    return jobFilter;
  }

  /**
   * Filter based relevant for the job list if you are looking for specific filtered list of jobs
   */
  public JobListRequest setJobFilter(JobFilter jobFilter) {
    this.jobFilter = jobFilter;
    return this;
  }

  public JobListScope getScope(boolean init) {
    if (init == true) return getScope();
    return scope;
  }

  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API*
   */
  public JobListScope getScope() {
    // Defaults to MOBILE here, while JobListRequestV2 defaults to WEBCONSOLE; the default is
    // stored, so later raw reads return MOBILE as if it had been set.
    if (scope == null)
      scope = JobListScope.MOBILE;
    return scope;
  }

  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API*
   */
  public JobListRequest setScope(JobListScope scope) {
    this.scope = scope;
    return this;
  }

  public JobListCategory getCategory(boolean init) {
    if (init == true) return getCategory();
    return category;
  }

  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED*
   */
  public JobListCategory getCategory() {
    // No default: an unset category comes back as null from both getter forms.
    return category;
  }

  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED*
   */
  public JobListRequest setCategory(JobListCategory category) {
    this.category = category;
    return this;
  }

  public Integer getLocaleId(boolean init) {
    if (init == true) return getLocaleId();
    return localeId;
  }

  /**
   * Locale ID*
   */
  public Integer getLocaleId() {
    // An unset locale is stored and returned as 0.
    if (localeId == null)
      localeId = new Integer(0);
    return localeId;
  }

  /**
   * Locale ID*
   */
  public JobListRequest setLocaleId(Integer localeId) {
    this.localeId = localeId;
    return this;
  }

  public Boolean getIsActiveJobView(boolean init) {
    if (init == true) return getIsActiveJobView();
    return isActiveJobView;
  }

  /**
   * Whether the active job view is on.
   */
  public Boolean getIsActiveJobView() {
    // Autoboxes false into the field, so an unset flag reads as false and stays false.
    if (isActiveJobView == null)
      isActiveJobView = false;
    return isActiveJobView;
  }

  /**
   * Whether the active job view is on.
   */
  public JobListRequest setIsActiveJobView(Boolean isActiveJobView) {
    this.isActiveJobView = isActiveJobView;
    return this;
  }

  /**
   * Meta information as name/value pairs.
   */
  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return metaInfo;
  }

  /**
   * Meta information as name/value pairs.
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init == true) return getMetaInfo();
    return metaInfo;
  }

  /**
   * Meta information as name/value pairs.
   */
  public JobListRequest setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public JobListRequest addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public JobListRequest addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static interface Fields {
    public static final String PAGING_CONFIG = "pagingConfig";
    public static final String JOB_FILTER = "jobFilter";
    public static final String SCOPE = "scope";
    public static final String CATEGORY = "category";
    public static final String LOCALE_ID = "localeId";
    public static final String IS_ACTIVE_JOB_VIEW = "isActiveJobView";
  }

  /**
   * Returns a fresh list of the six Fields names in declaration order; metaInfo has no entry.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.PAGING_CONFIG);
    list.add(Fields.JOB_FILTER);
    list.add(Fields.SCOPE);
    list.add(Fields.CATEGORY);
    list.add(Fields.LOCALE_ID);
    list.add(Fields.IS_ACTIVE_JOB_VIEW);
    return list;
  }
}
