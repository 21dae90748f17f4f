/*
 * Base node for the Exchange mailbox tree. Each constructor stores one of four info records (user
 * mailbox, database, AD group or content store) and leaves the other three null. The selection and
 * status flags are held here for every kind of node. The descriptive getters return null or false
 * by default and are meant to be overridden by subclasses that read their own record.
 */
package telnerex.ida.xChange.op;

import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.UserMailBoxInfo;

public class ExchangeOnePassThinMailBoxNode {

  /**
   * Set only through setEmailStatusType and null until then.
   */
  protected EmailStatusType emailStatusType;
  protected boolean isSelected;
  /**
   * Package-private so subclasses in this package can read the record that their constructor
   * passed to super.
   */
  UserMailBoxInfo userMailBoxInfo;
  ExchangeDatabaseInfo dbInfo;
  ADGroupsInfo adInfo;
  ContentStoreMailboxInfo contentStoreMbInfo;
  
  /**
   * @return the emailStatusType
   */
  public EmailStatusType getEmailStatusType() {
    return emailStatusType;
  }

  /**
   * @param emailStatusType the emailStatusType to set
   */
  public void setEmailStatusType(EmailStatusType emailStatusType) {
    this.emailStatusType = emailStatusType;
  }

  /**
   * @return the isSelected
   */
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * @param isSelected the isSelected to set
   */
  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }
  
  /**
   * @return the isAssociated
   */
  public boolean isAssociated() {
    // Default for nodes that carry no association state. The database and user subclasses return
    // their own stored flag instead.
    return false;
  }


  public String getDisplayName() {
    return null;
  }

  public String getAliasName() {
    return null;
  }

  public String getSmtpAddress() {
    return null;
  }

  public Boolean getIsAutoDiscoveredUser() {
    return null;
  }
  
  public String getDatabaseName() {
    return null;
  }
  
  public String getExchangeServer() {
    return null;
  }

  public String getFullPath() {
    return null;
  }
  
  public String getAdName() {
    return null;
  }
  
  public String getContentStoreClient() {
    return null;
  }


  /**
   * @return the userMailBoxInfo
   */
  public UserMailBoxInfo getUserMailBoxInfo() {
    return userMailBoxInfo;
  }

  /**
   * @return the dbInfo
   */
  public ExchangeDatabaseInfo getDbInfo() {
    return dbInfo;
  }
 
  /**
   * @return the adInfo
   */
  public ADGroupsInfo getAdInfo() {
    return adInfo;
  }

  /**
   * @return the contentStoreMbInfo
   */
  public ContentStoreMailboxInfo getContentStoreMailboxInfo() {
    return contentStoreMbInfo;
  }

  /**
   * Each constructor fills exactly one record field, so on any node only the matching
   * getUserMailBoxInfo, getDbInfo, getAdInfo or getContentStoreMailboxInfo returns non-null.
   */
  public ExchangeOnePassThinMailBoxNode(UserMailBoxInfo userMailBoxInfo) {
    this.userMailBoxInfo = userMailBoxInfo;
  }


  public ExchangeOnePassThinMailBoxNode(ExchangeDatabaseInfo dbInfo) {
    this.dbInfo = dbInfo;
  }


  public ExchangeOnePassThinMailBoxNode(ADGroupsInfo adInfo) {
    this.adInfo = adInfo;
  }

  public ExchangeOnePassThinMailBoxNode(ContentStoreMailboxInfo contentStoreMbInfo) {
    this.contentStoreMbInfo = contentStoreMbInfo;
  }

  
}
