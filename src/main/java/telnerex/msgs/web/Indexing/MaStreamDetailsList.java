/*
 * Gathers the stream details of several MAs into one list, with a flag for remote stash use and
 * name-value metaInfo. Copying goes down the tree: this class's copy constructor copies each
 * MaStreamDetails with its own copy constructor, which in turn copies each StreamDetails. The
 * no-argument getters replace null with false or an empty list and store it, so reading through
 * them changes what the boolean getters see later.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of stream details of the MAs using logstash.
 */
public class MaStreamDetailsList implements Serializable  {
  public interface Fields  {
    String IS_USING_REMOTE_STASH  = "isUsingRemoteStash";
    String MA_STREAM_DETAILS  = "maStreamDetails";  
  }                   

  
  protected List<NameValue>        metaInfo;
  protected Boolean                isUsingRemoteStash       = null;
  protected List<MaStreamDetails>  maStreamDetails          = null;
  

  public MaStreamDetailsList() {
  }
  
  /**
   * metaInfo is not copied; a null source yields an object with all fields null.
   */
  public MaStreamDetailsList(MaStreamDetailsList obj) {
    if (obj == null)
      return;

    // The cast unboxes the source flag, so a new Boolean holding the same value is stored.
    if (obj.isUsingRemoteStash != null)
      this.isUsingRemoteStash     =  new  Boolean((boolean)obj.isUsingRemoteStash);

    if (obj.maStreamDetails != null) {
      this.maStreamDetails  =  new  ArrayList<MaStreamDetails>(obj.getMaStreamDetails().size());
      for (MaStreamDetails listObj : obj.getMaStreamDetails()) {
        this.maStreamDetails.add(new  MaStreamDetails(listObj));
      }
    }

  }

  /**
   * With init false this returns the raw flag, which is null until it is set or read through
   * getIsUsingRemoteStash().
   */
  public Boolean getIsUsingRemoteStash(boolean init)  {
    if (init) return getIsUsingRemoteStash();
    return isUsingRemoteStash;
  }

  public Boolean getIsUsingRemoteStash() {
    // Stores false when unset, so an unset flag reads as false from then on, also through
    // getIsUsingRemoteStash(false).
    if (isUsingRemoteStash == null) this.isUsingRemoteStash = false;
    return isUsingRemoteStash;
  }
    
  public MaStreamDetailsList setIsUsingRemoteStash(Boolean isUsingRemoteStash)  {
    this.isUsingRemoteStash = isUsingRemoteStash;
    return this;
  }

  /**
   * List of MaStreamDetails, one for each MA on CS which is Index server and using logstash.
   */
  public List<MaStreamDetails> getMaStreamDetails(boolean init)  {
    if (init) return getMaStreamDetails();
    return maStreamDetails;
  }

  /**
   * List of MaStreamDetails, one for each MA on CS which is Index server and using logstash.
   */
  public List<MaStreamDetails> getMaStreamDetails() {
    // The created list is kept in the field, so elements added to the returned list become part of
    // this object.
    if (maStreamDetails == null) {
      this.maStreamDetails = new ArrayList<MaStreamDetails>();
    }
    return maStreamDetails;
  }

  /**
   * List of MaStreamDetails, one for each MA on CS which is Index server and using logstash.
   */
  public MaStreamDetailsList setMaStreamDetails(List<MaStreamDetails> maStreamDetails)  {
    this.maStreamDetails = maStreamDetails;
    return this;
  }

  public List<NameValue> getMetaInfo() {
    if (metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }
    return metaInfo;
  }

  public List<NameValue> getMetaInfo(boolean init)  {
    if (init) return getMetaInfo();
    return metaInfo;
  }

  public MaStreamDetailsList setMetaInfo(List<NameValue> metaInfo)  {
    this.metaInfo = metaInfo;
    return this;
  }

  public MaStreamDetailsList addMetaInfo(NameValue nv)  {
    this.getMetaInfo().add(nv);
    return this;
  }

  public MaStreamDetailsList addMetaInfo(String name, String val)  {
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList <>();
    list.add(Fields.IS_USING_REMOTE_STASH);
    list.add(Fields.MA_STREAM_DETAILS);
    return list;
  }

}
