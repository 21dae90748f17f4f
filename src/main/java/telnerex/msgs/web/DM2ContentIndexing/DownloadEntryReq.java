/*
 * Describes one entry of a download. It adds a summary-or-main-file flag and the source client to
 * what GDownLoadItem provides. Both fields follow the null-until-set pattern: the plain getters
 * store a default (true, or an empty ClientEntity), and the boolean overloads called with false
 * return the raw field. Setters return this for chaining. The copy constructor lets the parent
 * copy its part first, then rebuilds the two local fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Download entry context contains the indexEntry list that groups information about the entries
 * being downloaded in a common place.
 */
public class DownloadEntryReq extends GDownLoadItem {
  protected Boolean isSummaryOrMainFile =
      null; // Reference of the document entry that varies depending on other flags.
  protected ClientEntity client = null; // Client from which the data is being downloaded.

  /**
   * Constructor
   */
  public DownloadEntryReq() {
  }

  /**
   * Copy constructor
   */
  public DownloadEntryReq(DownloadEntryReq obj) {
    // Java requires the parent constructor call first, so a null argument reaches the parent
    // constructor before this class returns early.
    super(obj);
    if (obj == null) {
      return;
    }

    if (obj.isSummaryOrMainFile != null) {
      this.isSummaryOrMainFile = new Boolean(obj.isSummaryOrMainFile.booleanValue());
    }

    if (obj.client != null) {
      // The client is copied through ClientEntity's copy constructor, so edits to the copy's
      // client leave the source's client untouched.
      this.client = new ClientEntity(obj.client);
    }
  }

  /**
   * Get method for "Reference of the document entry that varies depending on other flags."
   */
  public Boolean getIsSummaryOrMainFile(boolean init) {
    if (init) {
      return getIsSummaryOrMainFile();
    }

    return this.isSummaryOrMainFile;
  }

  /**
   * Default method assigns the default value for "Reference of the document entry that varies
   * depending on other flags." if not already set
   */
  public Boolean getIsSummaryOrMainFile() {
    if (this.isSummaryOrMainFile == null) {
      // The default is true, so an entry that never set the flag reads as a summary or main file
      // through this getter, while getIsSummaryOrMainFile(false) still returns null for it.
      this.isSummaryOrMainFile = new Boolean(true);
    }
    return this.isSummaryOrMainFile;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getIsSummaryOrMainFile()
   */
  public DownloadEntryReq setIsSummaryOrMainFile(Boolean isSummaryOrMainFile) {
    this.isSummaryOrMainFile = isSummaryOrMainFile;
    return this;
  }

  /**
   * Get method for "Client from which the data is being downloaded."
   */
  public ClientEntity getClient(boolean init) {
    if (init) {
      return getClient();
    }

    return this.client;
  }

  /**
   * With initialization method for "Client from which the data is being downloaded."
   */
  public ClientEntity getClient() {
    // The created ClientEntity is kept, so callers can fill it in through the returned reference.
    if (this.client == null) {
      this.client = new ClientEntity();
    }

    return this.client;
  }

  /**
   * Sets the field(s) for the simple composite object.
   *
   * @see #getClient()
   */
  public DownloadEntryReq setClient(ClientEntity client) {
    this.client = client;
    return this;
  }

  /**
   * Returns the list of fields declared in this class, could be used to restrict the fields to be
   * used
   *
   * @return List<String>
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add("isSummaryOrMainFile");
    list.add("client");
    return list;
  }

  /**
   * Interface to list the fields declared in this class
   */
  public interface Fields {
    String IS_SUMMARY_OR_MAIN_FILE = "isSummaryOrMainFile";
    String CLIENT = "client";
  }
}
