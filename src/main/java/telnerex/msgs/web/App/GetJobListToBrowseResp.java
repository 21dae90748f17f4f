/*
 * Holds a list of Job objects plus a list of NameValue pairs. The getters create an empty list on
 * first use, and the setters and adders return the object so calls can be chained. The copy
 * constructor builds a new list and copies each Job through Job's own copy constructor, so changes
 * to the copy's list do not reach the source's list.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobListToBrowseResp implements Serializable {
  public interface Fields {
    String JOB_LIST = "jobList";
  }

  /**
   * Stays null until a setter or the no-argument getter assigns it; getJobList(false) is the only
   * way to tell an unset list from an empty one.
   */
  protected List<telnerex.msgs.web.App.Job> jobList;
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public GetJobListToBrowseResp() {}

  public GetJobListToBrowseResp(GetJobListToBrowseResp obj) {
    if (obj == null) {
      return;
    }

    if (obj.jobList != null) {
      // The null check above means obj.getJobList() only returns the existing field here and
      // creates nothing.
      jobList = new ArrayList<telnerex.msgs.web.App.Job>(obj.getJobList().size());
      for (telnerex.msgs.web.App.Job listObj : obj.getJobList()) {
        jobList.add(new telnerex.msgs.web.App.Job(listObj));
      }
    }
  }

  public List<telnerex.msgs.web.App.Job> getJobList(boolean init) {
    if (init) {
      return getJobList();
    } else {
      return jobList;
    }
  }

  public List<telnerex.msgs.web.App.Job> getJobList() {
    if (this.jobList == null) {
      this.jobList = new java.util.ArrayList<>();
    }
    return this.jobList;
  }

  public GetJobListToBrowseResp setJobList(List<telnerex.msgs.web.App.Job> jobList) {
    this.jobList = jobList;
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

  public GetJobListToBrowseResp setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Goes through getMetaInfo(), so the first add creates the list instead of failing on null; the
   * pair is appended and never merged with an entry of the same name.
   */
  public GetJobListToBrowseResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetJobListToBrowseResp addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    list.add("jobList");

    return list;
  }

}
