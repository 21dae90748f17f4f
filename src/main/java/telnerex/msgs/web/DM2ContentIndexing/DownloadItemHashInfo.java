/*
 * Carries the result of one download: a download id, a result set id and a content hash, all as
 * strings, plus optional name/value metadata. Each string starts null. The no-argument getters
 * store and return an empty string, and the boolean overloads called with false return the raw
 * value. Setters return this so calls chain. DownloadItemHashInfoList copies its entries through
 * the copy constructor here.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains output details of a frontend app download transaction.
 */
public class DownloadItemHashInfo implements Serializable {
  protected String downloadId = null; // DownloadId
  protected String resultSetId = null; // resultSetId
  protected String contentHash = null; // contentHash
  /**
   * Created lazily by getMetaInfo(); both addMetaInfo overloads append to it.
   */
  protected List<NameValue> metaInfo; // list of name/value pairs used to save varies attributes

  /**
   * Constructor
   */
  public DownloadItemHashInfo() {
  }

  /**
   * Copy constructor
   */
  public DownloadItemHashInfo(DownloadItemHashInfo obj) {
    // A null source leaves every field unset.
    if (obj == null) {
      return;
    }

    if (obj.downloadId != null) {
      // The copies are new String objects with equal text, and an unset source field stays null,
      // so getDownloadId(false) on the copy still distinguishes set from unset.
      this.downloadId = new String(obj.downloadId);
    }

    if (obj.resultSetId != null) {
      this.resultSetId = new String(obj.resultSetId);
    }

    if (obj.contentHash != null) {
      this.contentHash = new String(obj.contentHash);
    }
  }

  /**
   * Get method for "DownloadId"
   */
  public String getDownloadId(boolean init) {
    // Example: on a fresh object getDownloadId(false) returns null; getDownloadId(true) stores and
    // returns an empty string, after which getDownloadId(false) returns the empty string too.
    if (init) {
      return getDownloadId();
    }

    return this.downloadId;
  }

  /**
   * Default method assigns the default value for "DownloadId" if not already set
   */
  public String getDownloadId() {
    if (this.downloadId == null) {
      this.downloadId = "";
    }
    return this.downloadId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getDownloadId()
   */
  public DownloadItemHashInfo setDownloadId(String downloadId) {
    // The value is stored without validation; a null set here is turned back into an empty string
    // by the next no-argument get.
    this.downloadId = downloadId;
    return this;
  }

  /**
   * Get method for "resultSetId"
   */
  public String getResultSetId(boolean init) {
    if (init) {
      return getResultSetId();
    }

    return this.resultSetId;
  }

  /**
   * Default method assigns the default value for "resultSetId" if not already set
   */
  public String getResultSetId() {
    // Like the other string getters, this writes the empty default into the field, so reading
    // changes what the false overload reports.
    if (this.resultSetId == null) {
      this.resultSetId = "";
    }
    return this.resultSetId;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getResultSetId()
   */
  public DownloadItemHashInfo setResultSetId(String resultSetId) {
    this.resultSetId = resultSetId;
    return this;
  }

  /**
   * Get method for "contentHash"
   */
  public String getContentHash(boolean init) {
    if (init) {
      return getContentHash();
    }

    return this.contentHash;
  }

  /**
   * Default method assigns the default value for "contentHash" if not already set
   */
  public String getContentHash() {
    // The hash text is kept exactly as set; this class does not compute or check it.
    if (this.contentHash == null) {
      this.contentHash = "";
    }
    return this.contentHash;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getContentHash()
   */
  public DownloadItemHashInfo setContentHash(String contentHash) {
    this.contentHash = contentHash;
    return this;
  }

  /**
   * Get method to get the list of name/value pairs used to save varies attributes
   *
   */
  public List<NameValue> getMetaInfo() {
    // Keeping the created list means repeated adds go into the same list.
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList<NameValue>();
    }

    return this.metaInfo;
  }

  /**
   * with init method which would return a collection even if it is not initialized
   *
   * @return List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init) {
      return getMetaInfo();
    }

    return this.metaInfo;
  }

  /**
   * Set method for list of name/value pairs used to save varies attributes
   *
   * @param metaInfo List<NameValue>
   *
   * @see #getMetaInfo()
   */
  public DownloadItemHashInfo setMetaInfo(List<NameValue> metaInfo) {
    // The given list is kept by reference, not copied, so later changes by the caller appear here.
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Return the request
   *
   * @return DownloadItemHashInfo
   */
  public DownloadItemHashInfo addMetaInfo(NameValue nv) {
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Add name/value to the NameValue arrayList
   *
   * @return DownloadItemHashInfo
   */
  public DownloadItemHashInfo addMetaInfo(String name, String val) {
    // Wraps the name and value in a new NameValue and defers to the single-entry overload; a
    // repeated name is appended, not merged.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns the list of fields in the object, could be used to restrict the fields to be used
   *
   * @return List<String>
   */
  public static List<String> getAllFields() {
    // A fresh list on each call; its three names match the Fields constants.
    ArrayList<String> list = new ArrayList<String>();
    list.add("downloadId");
    list.add("resultSetId");
    list.add("contentHash");
    return list;
  }

  /**
   * Interface to list all the fields in the object
   */
  public interface Fields {
    String DOWNLOAD_ID = "downloadId";
    String RESULT_SET_ID = "resultSetId";
    String CONTENT_HASH = "contentHash";
  }
}
