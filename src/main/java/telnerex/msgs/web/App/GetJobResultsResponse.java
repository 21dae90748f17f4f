/*
 * Holds the reply values for a job: a log string, three lists of item strings, an error code and
 * message, an Integer id, a Boolean flag and a list of NameValue pairs. Each value follows the
 * same pattern. It is null until set. A setter stores the given reference and returns this. A
 * plain getter replaces null with a default (empty string, 0, false or an empty list) and keeps
 * it. getX(boolean) returns the raw field when passed false. The copy constructor gives the copy
 * its own lists and wrappers, so editing one object's lists leaves the other's alone.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobResultsResponse implements Serializable {
  public interface Fields {
    String JOB_LOG = "jobLog";
    String BACKED_UP_ITEMS = "backedUpItems";
    String FAILED_ITEMS = "failedItems";
    String RESTORED_ITEMS = "restoredItems";
    String ERROR_CODE = "errorCode";
    String ERROR_STRING = "errorString";
    String APP_TYPE_ID = "appTypeId";
    String HAS_MORE_RESTORED_ITEM_ENTRIES = "hasMoreRestoredItemEntries";
  }

  protected String jobLog;
  protected List<String> backedUpItems;
  protected List<String> failedItems;
  protected List<String> restoredItems;
  protected Long errorCode;
  protected String errorString;
  protected Integer appTypeId;
  protected Boolean hasMoreRestoredItemEntries;
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public GetJobResultsResponse() {}

  /**
   * Copies only non-null fields, so a field unset in the source stays unset in the copy. Each
   * string list is rebuilt with the source size as its starting capacity, and each entry is passed
   * through new String. A null entry in a source list makes new String throw NullPointerException.
   */
  public GetJobResultsResponse(GetJobResultsResponse obj) {
    if (obj == null) {
      return;
    }

    if (obj.jobLog != null) {
      jobLog = new String(obj.jobLog);
    }
    if (obj.backedUpItems != null) {
      // The null check above means getBackedUpItems() only returns the existing list here and
      // creates nothing.
      backedUpItems = new ArrayList<String>(obj.getBackedUpItems().size());
      for (String listObj : obj.getBackedUpItems()) {
        backedUpItems.add(new String(listObj));
      }
    }
    if (obj.failedItems != null) {
      failedItems = new ArrayList<String>(obj.getFailedItems().size());
      for (String listObj : obj.getFailedItems()) {
        failedItems.add(new String(listObj));
      }
    }
    if (obj.restoredItems != null) {
      restoredItems = new ArrayList<String>(obj.getRestoredItems().size());
      for (String listObj : obj.getRestoredItems()) {
        restoredItems.add(new String(listObj));
      }
    }
    if (obj.errorCode != null) {
      errorCode = new Long(obj.errorCode);
    }
    if (obj.errorString != null) {
      errorString = new String(obj.errorString);
    }
    if (obj.appTypeId != null) {
      appTypeId = new Integer(obj.appTypeId);
    }
    if (obj.hasMoreRestoredItemEntries != null) {
      hasMoreRestoredItemEntries = new Boolean(obj.hasMoreRestoredItemEntries);
    }
  }

  public String getJobLog(boolean init) {
    if (init) {
      return getJobLog();
    } else {
      return jobLog;
    }
  }

  /**
   * An unset log reads as an empty string, which is then stored, so getJobLog(false) no longer
   * returns null afterwards.
   */
  public String getJobLog() {
    if (this.jobLog == null) {
      this.jobLog = "";
    }
    return this.jobLog;
  }

  public GetJobResultsResponse setJobLog(String jobLog) {
    this.jobLog = jobLog;
    return this;
  }

  public List<String> getBackedUpItems(boolean init) {
    if (init) {
      return getBackedUpItems();
    } else {
      return backedUpItems;
    }
  }

  /**
   * Returns the live list, not a copy, so adding to the result changes this response.
   */
  public List<String> getBackedUpItems() {
    if (this.backedUpItems == null) {
      this.backedUpItems = new java.util.ArrayList<>();
    }
    return this.backedUpItems;
  }

  /**
   * Stores the caller's list itself, so later changes the caller makes to that list show through
   * this object.
   */
  public GetJobResultsResponse setBackedUpItems(List<String> backedUpItems) {
    this.backedUpItems = backedUpItems;
    return this;
  }

  public List<String> getFailedItems(boolean init) {
    if (init) {
      return getFailedItems();
    } else {
      return failedItems;
    }
  }

  public List<String> getFailedItems() {
    if (this.failedItems == null) {
      this.failedItems = new java.util.ArrayList<>();
    }
    return this.failedItems;
  }

  public GetJobResultsResponse setFailedItems(List<String> failedItems) {
    this.failedItems = failedItems;
    return this;
  }

  public List<String> getRestoredItems(boolean init) {
    if (init) {
      return getRestoredItems();
    } else {
      return restoredItems;
    }
  }

  public List<String> getRestoredItems() {
    if (this.restoredItems == null) {
      this.restoredItems = new java.util.ArrayList<>();
    }
    return this.restoredItems;
  }

  public GetJobResultsResponse setRestoredItems(List<String> restoredItems) {
    this.restoredItems = restoredItems;
    return this;
  }

  public Long getErrorCode(boolean init) {
    if (init) {
      return getErrorCode();
    } else {
      return errorCode;
    }
  }

  /**
   * An unset error code reads as 0 once this runs; getErrorCode(false) is the way to see whether a
   * code was ever set.
   */
  public Long getErrorCode() {
    if (this.errorCode == null) {
      this.errorCode = new Long(0);
    }
    return this.errorCode;
  }

  public GetJobResultsResponse setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public String getErrorString(boolean init) {
    if (init) {
      return getErrorString();
    } else {
      return errorString;
    }
  }

  public String getErrorString() {
    if (this.errorString == null) {
      this.errorString = "";
    }
    return this.errorString;
  }

  public GetJobResultsResponse setErrorString(String errorString) {
    this.errorString = errorString;
    return this;
  }

  public Integer getAppTypeId(boolean init) {
    if (init) {
      return getAppTypeId();
    } else {
      return appTypeId;
    }
  }

  public Integer getAppTypeId() {
    if (this.appTypeId == null) {
      this.appTypeId = 0;
    }
    return this.appTypeId;
  }

  public GetJobResultsResponse setAppTypeId(Integer appTypeId) {
    this.appTypeId = appTypeId;
    return this;
  }

  public Boolean getHasMoreRestoredItemEntries(boolean init) {
    if (init) {
      return getHasMoreRestoredItemEntries();
    } else {
      return hasMoreRestoredItemEntries;
    }
  }

  /**
   * new Boolean(false) makes an instance separate from Boolean.FALSE, so test the result with
   * booleanValue() or equals, not ==.
   */
  public Boolean getHasMoreRestoredItemEntries() {
    if (this.hasMoreRestoredItemEntries == null) {
      this.hasMoreRestoredItemEntries = new Boolean(false);
    }
    return this.hasMoreRestoredItemEntries;
  }

  public GetJobResultsResponse setHasMoreRestoredItemEntries(Boolean hasMoreRestoredItemEntries) {
    this.hasMoreRestoredItemEntries = hasMoreRestoredItemEntries;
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

  public GetJobResultsResponse setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Creates the list on first use through getMetaInfo() and appends the pair, keeping any earlier
   * pair with the same name.
   */
  public GetJobResultsResponse addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetJobResultsResponse addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  /**
   * Builds a fresh list on each call with the Fields names in declaration order.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    list.add("jobLog");
    list.add("backedUpItems");
    list.add("failedItems");
    list.add("restoredItems");
    list.add("errorCode");
    list.add("errorString");
    list.add("appTypeId");
    list.add("hasMoreRestoredItemEntries");

    return list;
  }

}
