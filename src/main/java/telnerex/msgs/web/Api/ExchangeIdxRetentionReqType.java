/*
 * Maps each request kind to a fixed integer code, 0 through 8 in declaration order, which
 * getEnumValue returns.
 */
package telnerex.msgs.web.Api;

public enum ExchangeIdxRetentionReqType {

    
  PSEUDO_CLIENT(0),

  RETENTION_POLICY(1),

  IDX_CORES(2),

 
  USER_INFO(3),

 
  WEBSERVER_INFO(4),

  
  SUBCLIENT_LIST(5),
   
  
  ARCH_JOURNAL_POLICY(6),
  
  MBX_RETENTION_POLICY(7),
  
  INDEXGATEWAY_INFO(8);
  
  int value;

  private ExchangeIdxRetentionReqType(int enumVal) {
      this.value = enumVal;
  }

  public int getEnumValue() {
      return this.value;
  }
}
