/*
 * Carries nine optional request values for a job, each a boxed Long, Boolean or Integer that is
 * null until set, plus a list of NameValue pairs. Every value has three accessors that share one
 * field. A setter stores the argument and returns this for chaining. A plain getter replaces null
 * with a default (0 or false) on first call and keeps it. getX(boolean) either does the same or
 * returns the raw field. Because the plain getter writes the default back, reading a value changes
 * what a later copy or getX(false) sees.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobResultsRequest implements Serializable {
  public interface Fields {
    String JOB_ID = "jobId";
    String RMAN_LOGS = "rmanLogs";
    String BACKED_UP_ITEMS = "backedUpItems";
    String FAILED_ITEMS = "failedItems";
    String RESTORED_ITEMS = "restoredItems";
    String OFFSET = "offset";
    String NUM_RESTORED_ITEMS = "numRestoredItems";
    String RESTORE_FILTER_TYPE = "restoreFilterType";
    String IS_LAST_REQUEST = "isLastRequest";
  }

  /**
   * Boxed types let null mean not set; the defaults only appear once a plain getter runs.
   */
  protected Long jobId;
  protected Boolean rmanLogs;
  protected Boolean backedUpItems;
  protected Boolean failedItems;
  protected Boolean restoredItems;
  protected Long offset;
  protected Long numRestoredItems;
  protected Integer restoreFilterType;
  protected Boolean isLastRequest;
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public GetJobResultsRequest() {}

  /**
   * Each non-null field is copied into a new wrapper and null fields stay null, so the copy keeps
   * the source's set and unset state. A null source yields an object with every field null.
   */
  public GetJobResultsRequest(GetJobResultsRequest obj) {
    if (obj == null) {
      return;
    }

    if (obj.jobId != null) {
      jobId = new Long(obj.jobId);
    }
    if (obj.rmanLogs != null) {
      rmanLogs = new Boolean(obj.rmanLogs);
    }
    if (obj.backedUpItems != null) {
      backedUpItems = new Boolean(obj.backedUpItems);
    }
    if (obj.failedItems != null) {
      failedItems = new Boolean(obj.failedItems);
    }
    if (obj.restoredItems != null) {
      restoredItems = new Boolean(obj.restoredItems);
    }
    if (obj.offset != null) {
      offset = new Long(obj.offset);
    }
    if (obj.numRestoredItems != null) {
      numRestoredItems = new Long(obj.numRestoredItems);
    }
    if (obj.restoreFilterType != null) {
      restoreFilterType = new Integer(obj.restoreFilterType);
    }
    if (obj.isLastRequest != null) {
      isLastRequest = new Boolean(obj.isLastRequest);
    }
  }

  /**
   * With init true this behaves like getJobId() and may store 0; with false it never changes the
   * object and can return null. Example: on a fresh request getJobId(false) is null, getJobId()
   * returns 0 and stores it, and getJobId(false) then returns 0.
   */
  public Long getJobId(boolean init) {
    if (init) {
      return getJobId();
    } else {
      return jobId;
    }
  }

  public Long getJobId() {
    if (this.jobId == null) {
      // new Long(0) builds a fresh wrapper, so compare the result by unboxing or with equals
      // rather than ==.
      this.jobId = new Long(0);
    }
    return this.jobId;
  }

  public GetJobResultsRequest setJobId(Long jobId) {
    this.jobId = jobId;
    return this;
  }

  public Boolean getRmanLogs(boolean init) {
    if (init) {
      return getRmanLogs();
    } else {
      return rmanLogs;
    }
  }

  public Boolean getRmanLogs() {
    if (this.rmanLogs == null) {
      // Boolean.valueOf returns the shared Boolean.FALSE instance, so an unset flag reads as false
      // from this call on and is stored that way.
      this.rmanLogs = Boolean.valueOf(false);
    }
    return this.rmanLogs;
  }

  public GetJobResultsRequest setRmanLogs(Boolean rmanLogs) {
    this.rmanLogs = rmanLogs;
    return this;
  }

  public Boolean getBackedUpItems(boolean init) {
    if (init) {
      return getBackedUpItems();
    } else {
      return backedUpItems;
    }
  }

  public Boolean getBackedUpItems() {
    if (this.backedUpItems == null) {
      this.backedUpItems = Boolean.valueOf(false);
    }
    return this.backedUpItems;
  }

  public GetJobResultsRequest setBackedUpItems(Boolean backedUpItems) {
    this.backedUpItems = backedUpItems;
    return this;
  }

  public Boolean getFailedItems(boolean init) {
    if (init) {
      return getFailedItems();
    } else {
      return failedItems;
    }
  }

  public Boolean getFailedItems() {
    if (this.failedItems == null) {
      this.failedItems = Boolean.valueOf(false);
    }
    return this.failedItems;
  }

  public GetJobResultsRequest setFailedItems(Boolean failedItems) {
    this.failedItems = failedItems;
    return this;
  }

  public Boolean getRestoredItems(boolean init) {
    if (init) {
      return getRestoredItems();
    } else {
      return restoredItems;
    }
  }

  public Boolean getRestoredItems() {
    if (this.restoredItems == null) {
      this.restoredItems = Boolean.valueOf(false);
    }
    return this.restoredItems;
  }

  public GetJobResultsRequest setRestoredItems(Boolean restoredItems) {
    this.restoredItems = restoredItems;
    return this;
  }

  public Long getOffset(boolean init) {
    if (init) {
      return getOffset();
    } else {
      return offset;
    }
  }

  /**
   * Same lazy default as jobId: an unset offset reads as 0 and stays 0 in the field until a setter
   * replaces it.
   */
  public Long getOffset() {
    if (this.offset == null) {
      this.offset = new Long(0);
    }
    return this.offset;
  }

  public GetJobResultsRequest setOffset(Long offset) {
    this.offset = offset;
    return this;
  }

  public Long getNumRestoredItems(boolean init) {
    if (init) {
      return getNumRestoredItems();
    } else {
      return numRestoredItems;
    }
  }

  public Long getNumRestoredItems() {
    if (this.numRestoredItems == null) {
      this.numRestoredItems = new Long(0);
    }
    return this.numRestoredItems;
  }

  public GetJobResultsRequest setNumRestoredItems(Long numRestoredItems) {
    this.numRestoredItems = numRestoredItems;
    return this;
  }

  public Integer getRestoreFilterType(boolean init) {
    if (init) {
      return getRestoreFilterType();
    } else {
      return restoreFilterType;
    }
  }

  public Integer getRestoreFilterType() {
    if (this.restoreFilterType == null) {
      // The int literal 0 is autoboxed to Integer here, while the Long fields build their default
      // with new Long.
      this.restoreFilterType = 0;
    }
    return this.restoreFilterType;
  }

  public GetJobResultsRequest setRestoreFilterType(Integer restoreFilterType) {
    this.restoreFilterType = restoreFilterType;
    return this;
  }

  public Boolean getIsLastRequest(boolean init) {
    if (init) {
      return getIsLastRequest();
    } else {
      return isLastRequest;
    }
  }

  public Boolean getIsLastRequest() {
    if (this.isLastRequest == null) {
      this.isLastRequest = Boolean.valueOf(false);
    }
    return this.isLastRequest;
  }

  /**
   * Stores the argument as given, including null, which puts the field back into the unset state
   * that getIsLastRequest(false) reports.
   */
  public GetJobResultsRequest setIsLastRequest(Boolean isLastRequest) {
    this.isLastRequest = isLastRequest;
    return this;
  }

  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
    if (metaInfo == null) {
      metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
    }
    return this.metaInfo;
  }

  public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    } else {
      return metaInfo;
    }
  }

  public GetJobResultsRequest setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Uses getMetaInfo() so the list exists before the add; each call appends one pair, so duplicate
   * names are kept side by side.
   */
  public GetJobResultsRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetJobResultsRequest addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list on each call holding the Fields names in declaration order, so callers may
   * change it without affecting later calls.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    list.add("jobId");
    list.add("rmanLogs");
    list.add("backedUpItems");
    list.add("failedItems");
    list.add("restoredItems");
    list.add("offset");
    list.add("numRestoredItems");
    list.add("restoreFilterType");
    list.add("isLastRequest");

    return list;
  }

}
