/*
 * Job-list request that holds only a scope, a category and a job filter, plus name/value metadata.
 * Its plain getters supply and store the defaults WEBCONSOLE, ACTIVE and a new JobFilter. So,
 * unlike in JobListRequest, an unset category reads as ACTIVE rather than null. Example: on a new
 * request getCategory(false) is null and getCategory() is ACTIVE, and from then on
 * getCategory(false) is ACTIVE too.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobListRequestV2 implements Serializable {

  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API* Default
   * value = JobListScope.WEBCONSOLE
   */
  protected JobListScope scope = null;
  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED* Default value =
   * JobListCategory.ACTIVE
   */
  protected JobListCategory category = null;
  protected JobFilter jobFilter = null;
  /**
   * Meta information as name/value pairs.
   */
  protected List<NameValue> metaInfo;

  public JobListRequestV2() {
  }

// Copy Ctor
  public JobListRequestV2(JobListRequestV2 obj) {
    if (obj == null)
      return;

    // Scope and category are shared by reference; only the filter gets its own copy, through the
    // JobFilter copy constructor.
    this.scope = obj.scope;
    this.category = obj.category;
    if (obj.jobFilter != null)
      this.jobFilter = new JobFilter(obj.jobFilter);
  }

  ////Getters Setters

  public JobListScope getScope(boolean init) {
    if (init == true) return getScope();
    return scope;
  }

  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API* Default
   * value = JobListScope.WEBCONSOLE
   */
  public JobListScope getScope() {
    // Stores WEBCONSOLE into the field, so raw reads afterwards see the default as if it had been
    // set.
    if (scope == null)
      scope = JobListScope.WEBCONSOLE;
    return scope;
  }

  /**
   * Scope of the jobs ; Like web console (Erstwhile Java GUI), Mobile devices or API* Default
   * value = JobListScope.WEBCONSOLE
   */
  public JobListRequestV2 setScope(JobListScope scope) {
    this.scope = scope;
    return this;
  }

  public JobListCategory getCategory(boolean init) {
    if (init == true) return getCategory();
    return category;
  }

  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED* Default value =
   * JobListCategory.ACTIVE
   */
  public JobListCategory getCategory() {
    // Stores ACTIVE, so later getCategory(false) calls also return ACTIVE.
    if (category == null)
      category = JobListCategory.ACTIVE;
    return category;
  }

  /**
   * Job list category such protected ACTIVE, PENDING, PROTECTED* Default value =
   * JobListCategory.ACTIVE
   */
  public JobListRequestV2 setCategory(JobListCategory category) {
    this.category = category;
    return this;
  }

  public JobFilter getJobFilter(boolean init) {
    if (init == true) return getJobFilter();
    return jobFilter;
  }

  /**
   * Job filter.
   */
  public JobFilter getJobFilter() {
    // Creates and keeps an empty JobFilter, so callers can set filter options on the returned
    // object directly.
    if (jobFilter == null)
      jobFilter = new JobFilter();
    return jobFilter;
  }

  /**
   * Job filter.
   */
  public JobListRequestV2 setJobFilter(JobFilter jobFilter) {
    this.jobFilter = jobFilter;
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
  public JobListRequestV2 setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public JobListRequestV2 addMetaInfo(NameValue nv) {
    // Creates the metadata list if needed before appending.
    getMetaInfo().add(nv);
    return this;
  }

  public JobListRequestV2 addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static interface Fields {
    public static final String SCOPE = "scope";
    public static final String CATEGORY = "category";
    public static final String JOB_FILTER = "jobFilter";
  }

  /**
   * Returns a fresh list of the three Fields names in declaration order.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.SCOPE);
    list.add(Fields.CATEGORY);
    list.add(Fields.JOB_FILTER);
    return list;
  }
}
