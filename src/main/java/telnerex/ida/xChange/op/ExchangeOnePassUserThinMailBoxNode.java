/*
 * Wraps one user mailbox record as a tree node. Display name, alias, SMTP address, auto-discovery
 * flag, database and server all come straight from that record. The association flag is copied
 * once at construction and kept on the node. Equality compares the user GUIDs of the two records.
 */
package telnerex.ida.xChange.op;

import telnerex.msgs.Ida.UserMailBoxInfo;

public class ExchangeOnePassUserThinMailBoxNode extends ExchangeOnePassThinMailBoxNode {

  private boolean isAssociated;
  
  public ExchangeOnePassUserThinMailBoxNode(UserMailBoxInfo userMailBoxInfo) {
    super(userMailBoxInfo);
    // Dereferences userMailBoxInfo right away, so passing null throws NullPointerException.
    isAssociated = userMailBoxInfo.getAssociated();
  }

  /**
   * @return the displayName
   */
  @Override
  public String getDisplayName() {
    return this.userMailBoxInfo.getDisplayName();
  }

  /**
   * @return the aliasName
   */
  @Override
  public String getAliasName() {
    return this.userMailBoxInfo.getAliasName();
  }

  /**
   * @return the smtpAddress
   */
  @Override
  public String getSmtpAddress() {
    // The record's accessor is named getSmtpAdrress and is used as spelled.
    return this.userMailBoxInfo.getSmtpAdrress();
  }

  /**
   * @return the isAutoDiscoveredUser
   */
  @Override
  public Boolean getIsAutoDiscoveredUser() {
    return this.userMailBoxInfo.getIsAutoDiscoveredUser();
  }

  /**
   * @return the databaseName
   */
  @Override
  public String getDatabaseName() {
    return this.userMailBoxInfo.getDatabaseName();
  }

  /**
   * @return the exchangeServer
   */
  @Override
  public String getExchangeServer() {
    return this.userMailBoxInfo.getExchangeServer();
  }


  /**
   * @return the isAssociated
   */
  @Override
  public boolean isAssociated() {
    // Returns the node's copy of the flag; setAssociated changes only this copy.
    return isAssociated;
  }

  /**
   * @param isAssociated the isAssociated to set
   */
  public void setAssociated(boolean isAssociated) {
    this.isAssociated = isAssociated;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The text form is the display name alone, so it may be null when the record has no display
    // name.
    return this.userMailBoxInfo.getDisplayName();
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
      if (this == obj)
          return true;
      // Only user nodes can be equal to each other, and flags and selection state are ignored.
      if (obj != null && obj instanceof ExchangeOnePassUserThinMailBoxNode) {
        ExchangeOnePassUserThinMailBoxNode mbo = (ExchangeOnePassUserThinMailBoxNode) obj;
        if(mbo.userMailBoxInfo != null && this.userMailBoxInfo != null ) {
          if(this.userMailBoxInfo == mbo.userMailBoxInfo) {
            return true;
          }
          boolean retVal = true;
          // By precedence this reads as (both GUIDs null) || (both GUIDs non-null && equal). Two
          // users with null GUIDs count as equal, and a null GUID never matches a non-null one.
          retVal = retVal && ((mbo.userMailBoxInfo.getUser().getUserGUID() == null) && (this.userMailBoxInfo.getUser().getUserGUID() == null)) || 
           (mbo.userMailBoxInfo.getUser().getUserGUID() != null) && (this.userMailBoxInfo.getUser().getUserGUID() != null) && 
            (mbo.userMailBoxInfo.getUser().getUserGUID().equals(this.userMailBoxInfo.getUser().getUserGUID()));
          return retVal;
        }
      }
      return false;
  }
  
}
