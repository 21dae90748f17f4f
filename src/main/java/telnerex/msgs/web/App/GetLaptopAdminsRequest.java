/*
 * Wraps one ProviderEntity in a request, along with a list of NameValue pairs. The getters create
 * an empty value on first use, and the setters and adders return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLaptopAdminsRequest implements Serializable {
  public interface Fields {
    String COMPANY = "company";
  }

  protected ProviderEntity company;
  protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

  public GetLaptopAdminsRequest() {}

  public GetLaptopAdminsRequest(GetLaptopAdminsRequest obj) {
    if (obj == null) {
      return;
    }

    if (obj.company != null) {
      // The copy gets its own ProviderEntity built by that class's copy constructor, so edits to
      // the copy's company do not reach the source.
      company = new ProviderEntity(obj.company);
    }
  }

  public ProviderEntity getCompany(boolean init) {
    if (init) {
      return getCompany();
    } else {
      return company;
    }
  }

  /**
   * Never returns null. An unset company is replaced by a new ProviderEntity that stays in the
   * field, so on a fresh request this call makes getCompany(false) non-null afterwards.
   */
  public ProviderEntity getCompany() {
    if (this.company == null) {
      this.company = new ProviderEntity();
    }
    return this.company;
  }

  public GetLaptopAdminsRequest setCompany(ProviderEntity company) {
    this.company = company;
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

  public GetLaptopAdminsRequest setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  public GetLaptopAdminsRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
    this.getMetaInfo().add(nv);
    return this;
  }

  public GetLaptopAdminsRequest addMetaInfo(String name, String val) {
    return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    list.add("company");

    return list;
  }

}
