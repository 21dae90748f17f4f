/*
 * Holds the two paths of a Logstash upload request, a source and a destination, plus a free list
 * of name-value metaInfo entries. Each field starts null. The no-argument getters fill a null
 * field with a default on first read and keep it, while the boolean getters can read the raw field
 * without touching it. Setters return the object so calls can be chained, and getAllFields lists
 * the wire names of the two path fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Upload details of Logstash xaction.
 * The xaction will be uploaded to the Commcell which is indicated in the webconsole host header.
 */
public class LogStashUpload implements Serializable  {
  /**
   * Wire names of the serialized fields, in the order getAllFields reports them; metaInfo has no
   * entry here.
   */
  public interface Fields  {
    String SOURCE_PATH  = "sourcePath";
    String DESTINATION_PATH  = "destinationPath";  
  }                   

  
  /**
   * Stays null until getMetaInfo or addMetaInfo creates an empty list, or setMetaInfo stores a
   * caller's list by reference.
   */
  protected List<NameValue>        metaInfo;
  protected String                 sourcePath               = null;
  protected String                 destinationPath          = null;
  

  public LogStashUpload() {
  }
  
  /**
   * Only the two paths are copied; metaInfo of the source is not carried over, so the new object
   * starts with null metaInfo. A null source gives an object with every field null.
   */
  public LogStashUpload(LogStashUpload obj) {
    if (obj == null)
      return;

    if (obj.sourcePath != null)
      this.sourcePath             =  new  String(obj.sourcePath);
    
    if (obj.destinationPath != null)
      this.destinationPath             =  new  String(obj.destinationPath);

  }

  /**
   * Specifies the source path in the MongoDB GridFS driver to be downloaded.
   * IN GENERAL:
   * /`CommcellName`/ut/InstallUpdates/Maintenance_`mp_name`/`cs_version`/Linux _X86_64/ui/unix/LogstashFiles/logstash_`installer_version`_linux_x86_64_stable.tar
   */
  public String getSourcePath(boolean init)  {
    // With init false the raw field comes back, which may be null, and nothing is stored; with
    // init true the call goes through getSourcePath and may store an empty string.
    if (init) return getSourcePath();
    return sourcePath;
  }

  /**
   * Specifies the source path in the MongoDB GridFS driver to be downloaded.
   * IN GENERAL:
   * /`CommcellName`/ut/InstallUpdates/Maintenance_`mp_name`/`cs_version`/Linux _X86_64/ui/unix/LogstashFiles/logstash_`installer_version`_linux_x86_64_stable.tar
   */
  public String getSourcePath() {
    // The empty default is written back, so after one call getSourcePath(false) also returns ""
    // instead of null.
    if (sourcePath == null) this.sourcePath = "";
    return sourcePath;
  }
    
  /**
   * Specifies the source path in the MongoDB GridFS driver to be downloaded.
   * IN GENERAL:
   * /`CommcellName`/ut/InstallUpdates/Maintenance_`mp_name`/`cs_version`/Linux _X86_64/ui/unix/LogstashFiles/logstash_`installer_version`_linux_x86_64_stable.tar
   */
  public LogStashUpload setSourcePath(String sourcePath)  {
    this.sourcePath = sourcePath;
    return this;
  }

  /**
   * Specifies the destination path of the Index Server which will do Logstash setup.
   */
  public String getDestinationPath(boolean init)  {
    if (init) return getDestinationPath();
    return destinationPath;
  }

  /**
   * Specifies the destination path of the Index Server which will do Logstash setup.
   */
  public String getDestinationPath() {
    if (destinationPath == null) this.destinationPath = "";
    return destinationPath;
  }
    
  /**
   * Specifies the destination path of the Index Server which will do Logstash setup.
   */
  public LogStashUpload setDestinationPath(String destinationPath)  {
    this.destinationPath = destinationPath;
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

  public LogStashUpload setMetaInfo(List<NameValue> metaInfo)  {
    this.metaInfo = metaInfo;
    return this;
  }

  public LogStashUpload addMetaInfo(NameValue nv)  {
    this.getMetaInfo().add(nv);
    return this;
  }

  public LogStashUpload addMetaInfo(String name, String val)  {
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList <>();
    list.add(Fields.SOURCE_PATH);
    list.add(Fields.DESTINATION_PATH);
    return list;
  }

}
