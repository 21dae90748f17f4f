/*
 * Wraps one Exchange database record as a mailbox-tree node and exposes its database name and
 * server through the base class's getters. The record is stored by the base constructor, and this
 * class reads it back through the inherited dbInfo field. The association flag is copied into this
 * node once, at construction, and from then on it is read and written only here.
 */
package telnerex.ida.xChange.op;

import telnerex.msgs.Ida.ExchangeDatabaseInfo;

public class ExchangeOnePassDBThinMailBoxNode extends ExchangeOnePassThinMailBoxNode {

  private boolean isAssociated;
  
  public ExchangeOnePassDBThinMailBoxNode(ExchangeDatabaseInfo dbInfo) {
    super(dbInfo);
    // Reads through dbInfo right after super stores it, so a null argument throws
    // NullPointerException here.
    isAssociated = dbInfo.getAssociated();
  }

  /**
   * @return the databaseName
   */
  @Override
  public String getDatabaseName() {
    return this.dbInfo.getDatabaseName();
  }

  /**
   * @return the exchangeServer
   */
  @Override
  public String getExchangeServer() {
    return this.dbInfo.getExchangeServer();
  }


  /**
   * @return the isAssociated
   */
  @Override
  public boolean isAssociated() {
    // Returns the node's own copy, so setAssociated changes this result without touching dbInfo.
    return isAssociated;
  }

  /**
   * @param isAssociated the isAssociated to set
   */
  public void setAssociated(boolean isAssociated) {
    this.isAssociated = isAssociated;
  }


  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
      if (this == obj)
          return true;
      // The instanceof check alone already rejects null. Selection, status and association flags
      // take no part in equality.
      if (obj != null && obj instanceof ExchangeOnePassDBThinMailBoxNode) {
          ExchangeOnePassDBThinMailBoxNode mbo = (ExchangeOnePassDBThinMailBoxNode) obj;
          // If either record is null, the nodes are unequal unless they are the same object.
          if(mbo.dbInfo != null && this.dbInfo != null ) {
            if(this.dbInfo == mbo.dbInfo) {
              return true;
            }
            boolean retVal = true;
            // By Java precedence this reads as (both names null) || (both names non-null && names
            // equal && servers equal). So two records with null names are equal whatever their
            // servers, while "DB1" on "S1" against "DB1" on "S2" is unequal.
            retVal = retVal && ((mbo.dbInfo.getDatabaseName() == null) && (this.dbInfo.getDatabaseName() == null)) || 
             (mbo.dbInfo.getDatabaseName() != null) && (this.dbInfo.getDatabaseName() != null) && 
              (mbo.dbInfo.getDatabaseName().equals(this.dbInfo.getDatabaseName())) && 
              (mbo.dbInfo.getExchangeServer().equals(this.dbInfo.getExchangeServer()));
            return retVal;
          }
      }
      return false;
  }

}
