/*
 * Holds a GenericResp, a list of UserEntity, a list of UserGroupEntity and a list of NameValue
 * pairs. Each plain getter creates an empty object or list when the field is null and keeps it.
 * The boolean getters return the raw field when passed false, and setters store the given
 * reference and return this. The copy constructor builds a new GenericResp and new lists whose
 * entries go through each entity class's copy constructor.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLaptopAdminsResponse implements Serializable {
  public interface Fields {
    String ERROR = "error";
    String USER = "user";
    String USER_GROUP = "userGroup";
  }

  protected GenericResp error;
  protected List<telnerex.msgs.web.CvEntities.UserEntity> user;
  protected List<telnerex.msgs.web.CvEntities.UserGroupEntity> userGroup;
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public GetLaptopAdminsResponse() {}

  /**
   * Fields that are null in the source stay null in the copy, so getUser(false) on the copy is
   * null exactly when it was null on the source.
   */
  public GetLaptopAdminsResponse(GetLaptopAdminsResponse obj) {
    if (obj == null) {
      return;
    }

    if (obj.error != null) {
      error = new GenericResp(obj.error);
    }
    if (obj.user != null) {
      // Capacity is set to the source size so the list need not regrow while filling; getUser()
      // returns the existing list because the null check above already passed.
      user = new ArrayList<telnerex.msgs.web.CvEntities.UserEntity>(obj.getUser().size());
      for (telnerex.msgs.web.CvEntities.UserEntity listObj : obj.getUser()) {
        user.add(new telnerex.msgs.web.CvEntities.UserEntity(listObj));
      }
    }
    if (obj.userGroup != null) {
      userGroup = new ArrayList<telnerex.msgs.web.CvEntities.UserGroupEntity>(obj.getUserGroup().size());
      for (telnerex.msgs.web.CvEntities.UserGroupEntity listObj : obj.getUserGroup()) {
        userGroup.add(new telnerex.msgs.web.CvEntities.UserGroupEntity(listObj));
      }
    }
  }

  public GenericResp getError(boolean init) {
    if (init) {
      return getError();
    } else {
      return error;
    }
  }

  /**
   * Never returns null. On an unset error it stores a fresh GenericResp, so code that writes into
   * the result of getError() changes this response.
   */
  public GenericResp getError() {
    if (this.error == null) {
      this.error = new GenericResp();
    }
    return this.error;
  }

  public GetLaptopAdminsResponse setError(GenericResp error) {
    this.error = error;
    return this;
  }

  public List<telnerex.msgs.web.CvEntities.UserEntity> getUser(boolean init) {
    if (init) {
      return getUser();
    } else {
      return user;
    }
  }

  /**
   * Returns the stored list itself, so adding to it adds to the response; getUser(false) avoids
   * creating an empty list when only a check is needed.
   */
  public List<telnerex.msgs.web.CvEntities.UserEntity> getUser() {
    if (this.user == null) {
      this.user = new java.util.ArrayList<>();
    }
    return this.user;
  }

  public GetLaptopAdminsResponse setUser(List<telnerex.msgs.web.CvEntities.UserEntity> user) {
    this.user = user;
    return this;
  }

  public List<telnerex.msgs.web.CvEntities.UserGroupEntity> getUserGroup(boolean init) {
    if (init) {
      return getUserGroup();
    } else {
      return userGroup;
    }
  }

  public List<telnerex.msgs.web.CvEntities.UserGroupEntity> getUserGroup() {
    if (this.userGroup == null) {
      this.userGroup = new java.util.ArrayList<>();
    }
    return this.userGroup;
  }

  public GetLaptopAdminsResponse setUserGroup(List<telnerex.msgs.web.CvEntities.UserGroupEntity> userGroup) {
    this.userGroup = userGroup;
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

  public GetLaptopAdminsResponse setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public GetLaptopAdminsResponse addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetLaptopAdminsResponse addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list on each call with the Fields names in declaration order.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    list.add("error");
    list.add("user");
    list.add("userGroup");

    return list;
  }

}
