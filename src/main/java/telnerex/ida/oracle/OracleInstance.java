/*
 * Read-only access to an Oracle instance's settings: client and instance identity, database user
 * and password, Oracle home, TNS admin directory, three connect strings, status, SAP paths,
 * library location, app type, thread and instance-level snapshot options.
 */
package telnerex.ida.oracle;

import telnerex.net.IdNameItem;

public interface OracleInstance {

  IdNameItem  getClient();
  
  IdNameItem getInstance();
  
  String getPassword();
  
  String getUser();
  
  String getHome();
  
  String getTNSAdminDir();
  
  String getConnectString1();
  
  String getConnectString2();
  
  String getConnectString3();

  IdNameItem getStatus();
  
  String  getSAPDataPath();
  
  String getSapExeFolder();
  
  String getOraLibLocation();

  int getAppTypeId();

  //SnapProtect related API
  int getInstLevelUseSourceForSnap();
  boolean isInstLevelSnapEnabled();
  int getInstLevelSnapEngine();
  IdNameItem getInstLevelSnapProxyIdName();
  
  IdNameItem getThreadID();

}
