package telnerex.bizdata.scp;

import telnerex.components.StringPath;

/**
 * Source of backup content and identity for a subclient or template.
 */
public interface IContentProvider {

  /**
   * Gets the content for this
   * @return an array of paths
   */
  public StringPath[] getContent();

  /**
   * Gets the id of this.
   * @return Returns the id of this.
   */
  public int getId();

  /**
   * Gets the name of this
   * @return Returns the name
   */
  public String getName();

  /**
   * Returns true if this is the client default subclient
   * @return true if this is the default subclient.
   */
  public boolean isDefaultSubclient();

  /**
   * Returns the Boolean flag which indicates if backup system state is turned on for this content provider  
   */
  public boolean isBackupSystemState();
  
  /**
   * Settings for OCS backup. The password is returned as a plain String.
   */
  public boolean isOcsBackup();
  public String getOcsUserName();
  public String getOcsPassword();
}
