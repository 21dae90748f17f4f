/*
 * Describes the streams of one MA at a point in time: the MA name, a timestamp and one
 * StreamDetails entry per stream, plus name-value metaInfo. Fields start null, and the no-argument
 * getters replace null with "", 0 or an empty list and keep it; the boolean getters return the raw
 * field when init is false. The copy constructor copies the stream list element by element, and
 * MaStreamDetailsList uses it to copy its own list.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Specifies stream details of MA
 */
public class MaStreamDetails implements Serializable  {
  public interface Fields  {
    String MA_NAME  = "maName";
    String TIMESTAMP  = "timestamp";
    String STREAM_DETAILS  = "streamDetails";  
  }                   

  
  protected List<NameValue>        metaInfo;
  protected String                 maName                   = null;
  /**
   * Boxed so that an unset value (null) can be told apart from a stored 0 through
   * getTimestamp(false).
   */
  protected Long                   timestamp                = null;
  protected List<StreamDetails>    streamDetails            = null;
  

  public MaStreamDetails() {
  }
  
  /**
   * metaInfo is not copied. The stream list is rebuilt with the source size as its capacity, and
   * each entry is passed to the StreamDetails copy constructor, so the copy holds a separate list
   * from the source's.
   */
  public MaStreamDetails(MaStreamDetails obj) {
    if (obj == null)
      return;

    if (obj.maName != null)
      this.maName                 =  new  String(obj.maName);

    if (obj.timestamp != null)
      this.timestamp              =  new  Long(obj.timestamp);

    // Testing the field rather than the getter keeps a null source list null in the copy instead
    // of turning it into an empty one; getStreamDetails then just returns the existing list.
    if (obj.streamDetails != null) {
      this.streamDetails  =  new  ArrayList<StreamDetails>(obj.getStreamDetails().size());
      for (StreamDetails listObj : obj.getStreamDetails()) {
        this.streamDetails.add(new  StreamDetails(listObj));
      }
    }

  }

  /**
   * Specifies MA name.
   */
  public String getMaName(boolean init)  {
    if (init) return getMaName();
    return maName;
  }

  /**
   * Specifies MA name.
   */
  public String getMaName() {
    if (maName == null) this.maName = "";
    return maName;
  }
    
  /**
   * Specifies MA name.
   */
  public MaStreamDetails setMaName(String maName)  {
    this.maName = maName;
    return this;
  }

  /**
   * Specifies time when the details are fetched by logstash.exe
   */
  public Long getTimestamp(boolean init)  {
    if (init) return getTimestamp();
    return timestamp;
  }

  /**
   * Specifies time when the details are fetched by logstash.exe
   */
  public Long getTimestamp() {
    // Example: on a fresh object getTimestamp(false) is null, getTimestamp() stores and returns 0,
    // and getTimestamp(false) then returns 0.
    if (timestamp == null) this.timestamp = new Long(0/*default value*/);
    return timestamp;
  }
    
  /**
   * Specifies time when the details are fetched by logstash.exe
   */
  public MaStreamDetails setTimestamp(Long timestamp)  {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * List of STreamDetails , one for each stream being indexed by the MA.
   */
  public List<StreamDetails> getStreamDetails(boolean init)  {
    if (init) return getStreamDetails();
    return streamDetails;
  }

  /**
   * List of STreamDetails , one for each stream being indexed by the MA.
   */
  public List<StreamDetails> getStreamDetails() {
    if (streamDetails == null) {
      this.streamDetails = new ArrayList<StreamDetails>();
    }
    return streamDetails;
  }

  /**
   * List of STreamDetails , one for each stream being indexed by the MA.
   */
  public MaStreamDetails setStreamDetails(List<StreamDetails> streamDetails)  {
    this.streamDetails = streamDetails;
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

  public MaStreamDetails setMetaInfo(List<NameValue> metaInfo)  {
    this.metaInfo = metaInfo;
    return this;
  }

  public MaStreamDetails addMetaInfo(NameValue nv)  {
    this.getMetaInfo().add(nv);
    return this;
  }

  public MaStreamDetails addMetaInfo(String name, String val)  {
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList <>();
    list.add(Fields.MA_NAME);
    list.add(Fields.TIMESTAMP);
    list.add(Fields.STREAM_DETAILS);
    return list;
  }

}
