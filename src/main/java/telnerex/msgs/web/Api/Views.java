/*
 * Serializable message holding a view's numeric id and its name, plus NameValue metadata. Plain
 * getters turn null into 0, an empty string or a new list and store it. Getters given false return
 * the raw field, which may be null. Setters return this so calls chain.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Views implements Serializable {
  protected Integer viewId = null;
  protected String view = null;
  protected List<NameValue> metaInfo;

  public Views() {
  }

  /**
   * Copies viewId and view only, and a null source gives an object whose fields are all null.
   */
  public Views(Views obj) {
    if (obj == null) {
      return;
    }
    if (obj.viewId != null) {
      this.viewId = new Integer(obj.viewId.intValue());
    }
    if (obj.view != null) {
      this.view = new String(obj.view);
    }
  }

  public Integer getViewId(boolean init) {
    if (init) {
      return getViewId();
    }
    return this.viewId;
  }

  public Integer getViewId() {
    if (this.viewId == null) {
      this.viewId = Integer.valueOf(0);
    }
    return this.viewId;
  }

  public Views setViewId(Integer viewId) {
    this.viewId = viewId;
    return this;
  }

  /**
   * getView(false) returns null for a view that was never set, while getView() would store and
   * return an empty string.
   */
  public String getView(boolean init) {
    if (init) {
      return getView();
    }
    return this.view;
  }

  public String getView() {
    if (this.view == null) {
      this.view = "";
    }
    return this.view;
  }

  public Views setView(String view) {
    this.view = view;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return this.metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init) {
    if(init) {
    return getMetaInfo();
    }
    return this.metaInfo;
  }

  public Views setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public Views addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

    /**
     * Builds a NameValue from the pair and appends it, creating the list on first use.
     */
    public Views addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val) );
    }
 /**
  * metaInfo is left out, so only viewId and view are listed.
  */
 public static List<String> getAllFields(){
      ArrayList<String> list = new ArrayList();
      list.add(Views.Fields.VIEW_ID);
      list.add(Views.Fields.VIEW);
      return list;
  }

  public static interface Fields {

    static final String VIEW_ID = "viewId";
    static final String VIEW = "view";
  }
}
