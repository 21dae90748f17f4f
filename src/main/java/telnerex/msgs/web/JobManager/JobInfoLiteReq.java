/*
 * Request for job info that carries a job ID, a commcell ID and name/value metadata, with the same
 * lazy-default accessors as the other messages here. The plain getters store their default into
 * the field: 0 for jobID and 2 for commCellID. So on a new request getCommCellID(false) is null
 * while getCommCellID() is 2, and 2 stays in the field afterwards.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobInfoLiteReq implements Serializable {

  /**
   * Unlike in JobInfoLite, the job ID here is an Integer rather than a Long.
   */
  protected Integer jobID = null;
  /**
   * Default value = 2
   */
  protected Integer commCellID = null;
  /**
   * Meta information as name/value pairs.
   */
  protected List<NameValue> metaInfo;

  public JobInfoLiteReq() {
  }

// Copy Ctor
  public JobInfoLiteReq(JobInfoLiteReq obj) {
    if (obj == null)
      return;

    // Only the two numeric fields are rebuilt, and null values stay null.
    if (obj.jobID != null)
      this.jobID = new Integer(obj.jobID.intValue());
    if (obj.commCellID != null)
      this.commCellID = new Integer(obj.commCellID.intValue());
  }

  ////Getters Setters

  public Integer getJobID(boolean init) {
    if (init == true) return getJobID();
    return jobID;
  }

  /**
   * Job ID
   */
  public Integer getJobID() {
    if (jobID == null)
      jobID = 0;
    return jobID;
  }

  /**
   * Job ID
   */
  public JobInfoLiteReq setJobID(Integer jobID) {
    this.jobID = jobID;
    return this;
  }

  public Integer getCommCellID(boolean init) {
    if (init == true) return getCommCellID();
    return commCellID;
  }

  /**
   * Default value = 2
   */
  public Integer getCommCellID() {
    // The 2 is written back into the field, so after this call the request reports the default as
    // if it had been set.
    if (commCellID == null)
      commCellID = new Integer(2);
    return commCellID;
  }

  /**
   * Default value = 2
   */
  public JobInfoLiteReq setCommCellID(Integer commCellID) {
    this.commCellID = commCellID;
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
  public JobInfoLiteReq setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public JobInfoLiteReq addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  public JobInfoLiteReq addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static interface Fields {
    public static final String JOB_ID = "jobID";
    public static final String COMM_CELL_ID = "commCellID";
  }

  /**
   * Returns a fresh list of the two Fields names in declaration order.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.JOB_ID);
    list.add(Fields.COMM_CELL_ID);
    return list;
  }
}
