/*
 * Response that wraps an error object and a list of JobInfoLite records, plus name/value metadata.
 * When these are unset, getError() and getJobInfoList() create and keep an empty GenericResp or
 * list, so callers can fill them in place. The boolean forms with false return null for an unset
 * value. The copy constructor builds new objects for the error and for every list element instead
 * of sharing them with the source.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobInfoLiteResp implements Serializable {

  /**
   * Error object
   */
  protected GenericResp error = null;
  /**
   * Job Info Lite objects list
   */
  protected List<JobInfoLite> jobInfoList = null;
  /**
   * Meta information as name/value pairs.
   */
  protected List<NameValue> metaInfo;

  public JobInfoLiteResp() {
  }

// Copy Ctor
  public JobInfoLiteResp(JobInfoLiteResp obj) {
    if (obj == null)
      return;

    // The error is copied through GenericResp's own copy constructor.
    if (obj.error != null)
      this.error = new GenericResp(obj.error);
    if (obj.jobInfoList != null) {
      // Sized to the source list; reading through obj.getJobInfoList() leaves the source unchanged
      // here because the field was just checked to be non-null.
      this.jobInfoList = new ArrayList<JobInfoLite>(obj.getJobInfoList().size());
      // Each entry goes through the JobInfoLite copy constructor, so a null element becomes an
      // empty JobInfoLite with all fields null rather than staying null.
      for (JobInfoLite listObj : obj.getJobInfoList())
        this.jobInfoList.add(new JobInfoLite(listObj));
    }
  }

  ////Getters Setters

  public GenericResp getError(boolean init) {
    if (init == true) return getError();
    return error;
  }

  /**
   * Error object
   */
  public GenericResp getError() {
    // Creates an empty GenericResp on first read and keeps it, so a response read this way always
    // has an error object.
    if (error == null)
      error = new GenericResp();
    return error;
  }

  /**
   * Error object
   */
  public JobInfoLiteResp setError(GenericResp error) {
    this.error = error;
    return this;
  }

  public List<JobInfoLite> getJobInfoList(boolean init) {
    if (init == true) return getJobInfoList();
    return jobInfoList;
  }

  /**
   * Job Info Lite objects list
   */
  public List<JobInfoLite> getJobInfoList() {
    if (jobInfoList == null)
      jobInfoList = new ArrayList<JobInfoLite>();
    return jobInfoList;
  }

  /**
   * Job Info Lite objects list
   */
  public JobInfoLiteResp setJobInfoList(List<JobInfoLite> jobInfoList) {
    // Keeps the caller's list reference, so later changes made through getJobInfoList() reach that
    // list.
    this.jobInfoList = jobInfoList;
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
  public JobInfoLiteResp setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public JobInfoLiteResp addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public JobInfoLiteResp addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static interface Fields {
    public static final String ERROR = "error";
    public static final String JOB_INFO_LIST = "jobInfoList";
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.ERROR);
    list.add(Fields.JOB_INFO_LIST);
    return list;
  }
}
