/*
 * Holds a list of DownloadItemHashInfo results, plus name/value metadata. The item list starts
 * null. getDownloadHashItems() creates and stores an empty ArrayList, while
 * getDownloadHashItems(false) returns the raw field. The copy constructor builds a new list and
 * copies every element through DownloadItemHashInfo's copy constructor, so the two holders share
 * no entries.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains output details of a frontend app download transaction.
 */
public class DownloadItemHashInfoList implements Serializable {
  protected List<DownloadItemHashInfo> downloadHashItems =
      null; // A collection of downloadItemHashInfo.
  protected List<NameValue> metaInfo; // list of name/value pairs used to save varies attributes

  /**
   * Constructor
   */
  public DownloadItemHashInfoList() {
  }

  /**
   * Copy constructor
   */
  public DownloadItemHashInfoList(DownloadItemHashInfoList obj) {
    if (obj == null) {
      return;
    }

    // Only a non-null source list is copied; a source whose list was never created leaves this
    // list null, not empty.
    if (obj.downloadHashItems != null) {
      // Sizing the new list to the source count avoids regrowth during the copy; calling the
      // getter on obj cannot create a list here because the field was just checked as non-null.
      this.downloadHashItems =
          new ArrayList<DownloadItemHashInfo>(obj.getDownloadHashItems().size());
      for (DownloadItemHashInfo listObj : obj.getDownloadHashItems()) {
        // A null element is passed to DownloadItemHashInfo's copy constructor, which returns early
        // with every field unset, so the copy holds a blank entry where the source held null.
        this.downloadHashItems.add(new DownloadItemHashInfo(listObj));
      }
    }
  }

  /**
   * Get method for "A collection of downloadItemHashInfo."
   */
  public List<DownloadItemHashInfo> getDownloadHashItems(boolean init) {
    if (init) {
      return getDownloadHashItems();
    }

    return this.downloadHashItems;
  }

  /**
   * With initialization method for "A collection of downloadItemHashInfo."
   */
  public List<DownloadItemHashInfo> getDownloadHashItems() {
    // The new list is stored, so for example getDownloadHashItems().add(info) adds info to this
    // object.
    if (this.downloadHashItems == null) {
      this.downloadHashItems = new ArrayList<DownloadItemHashInfo>();
    }

    return this.downloadHashItems;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getDownloadHashItems()
   */
  public DownloadItemHashInfoList setDownloadHashItems(
      List<DownloadItemHashInfo> downloadHashItems) {
    // Keeps the given list itself, not a copy; passing null makes the next no-argument get create
    // an empty list.
    this.downloadHashItems = downloadHashItems;
    return this;
  }

  /**
   * Get method to get the list of name/value pairs used to save varies attributes
   *
   */
  public List<NameValue> getMetaInfo() {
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
  public DownloadItemHashInfoList setMetaInfo(List<NameValue> metaInfo) {
    this.metaInfo = metaInfo;
    return this;
  }

  /**
   * Return the request
   *
   * @return DownloadItemHashInfoList
   */
  public DownloadItemHashInfoList addMetaInfo(NameValue nv) {
    // Creates the metadata list on first use, then appends without checking for duplicates.
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Add name/value to the NameValue arrayList
   *
   * @return DownloadItemHashInfoList
   */
  public DownloadItemHashInfoList addMetaInfo(String name, String val) {
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns the list of fields in the object, could be used to restrict the fields to be used
   *
   * @return List<String>
   */
  public static List<String> getAllFields() {
    // Names only the item list; the constant in Fields holds the same string.
    ArrayList<String> list = new ArrayList<String>();
    list.add("downloadHashItems");
    return list;
  }

  /**
   * Interface to list all the fields in the object
   */
  public interface Fields {
    String DOWNLOAD_HASH_ITEMS = "downloadHashItems";
  }
}
