/*
 * Holds the settings of a DB2 backup set as fields with getters and setters. Lookups for the set,
 * client, application type and instance go through the SelfAppIdItem and return null while it is
 * unset, but setBackupSetName dereferences it directly and needs it set first. The flag word holds
 * bit options; USE_SQL_CONNECT is managed by setUseConnect and isUseConnect.
 */
package telnerex.ida.db2;

import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

public class DB2BackupSetData {
  /**
   * Bit in flag read by isUseConnect; setFlag overwrites the whole word, this bit included.
   */
  public static final int USE_SQL_CONNECT = 0x01;

  private SelfAppIdItem selfAppId = null;
  private int status = 0;
  private String user = null;
  private String password = null;
  private int flag = 0;
  private IdNameItem logSP = null;
  private String description;
  private boolean autoStorageEnabled = false; 
  private int catalogPartitionId = 0;
  /**
   * Stays 2 until setEncryptionType is called.
   */
  int m_encryptionType = 2;
  
  public void setEncryptionType(int value) {
    this.m_encryptionType = value;
  }
  
  public int getEncryptionType() {
    return m_encryptionType;
  }

  public IdNameItem getLogSP() {
    return logSP;
  }

  public void setLogSP(IdNameItem val) {
    logSP = val;
  }

  public void setSelfAppIdItem(SelfAppIdItem selfAppId) {
    this.selfAppId = selfAppId;
  }

  public SelfAppIdItem getSelfAppIdItem() {
    return selfAppId;
  }

  public IdNameItem getIdName() {
    if (selfAppId != null)
      return selfAppId.getIdName();
    else
      return null;
  }

  public void setBackupSetName(String name) {
    // Renames through the IdNameItem held by selfAppId; throws NullPointerException when no
    // SelfAppIdItem has been set.
    selfAppId.getIdName().setName(name);
  }

  public IdNameItem getClientIdName() {
    if (selfAppId != null)
      return selfAppId.getClientIdNameItem();
    else
      return null;
  }

  public IdNameItem getAppTypeIdItem() {
    if (selfAppId != null)
      return selfAppId.getAppTypeIdNameItem();
    else
      return null;
  }

  public IdNameItem getInstanceIdItem() {
    if (selfAppId != null)
      return selfAppId.getInstanceIdNameItem();
    else
      return null;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStatus() {
    return status;
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPassword() {
    return password;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public int getFlag() {
    return flag;
  }

  public void setUseConnect(boolean useConnect) {
    // Sets the bit, then toggles it back off when useConnect is false, leaving other bits alone:
    // flag 0x03 with false gives 0x02, and flag 0x02 with true gives 0x03.
    flag |= USE_SQL_CONNECT;
    if (!useConnect)
      flag ^= USE_SQL_CONNECT;
  }

  public boolean isUseConnect() {
    return (flag & USE_SQL_CONNECT) != 0;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public int getCatalogPartitionId() {
    return catalogPartitionId;
  }

  public void setCatalogPartitionId(int catalogPartitionId) {
    this.catalogPartitionId = catalogPartitionId;
  }

  public void setAutoStorageEnabled(boolean autoStorageEnabled) {
    this.autoStorageEnabled = autoStorageEnabled;
  }

  public boolean getAutoStorageEnabled() {
    return autoStorageEnabled;
  }

}
