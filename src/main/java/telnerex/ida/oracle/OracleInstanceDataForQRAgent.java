/*
 * Carries Oracle instance settings gathered for a QR agent. The context, the client, app type and
 * instance items, and the Unix flag are fixed by the constructor and have only getters. User,
 * password, home, the three SQL connect strings, TNS admin directory, version and database status
 * are plain setter and getter pairs that stay null until set. Values are stored exactly as given,
 * with no checks.
 */
package telnerex.ida.oracle;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * 
 * <p>
 * <h2><font color='B22222'>InstanceDataForQRAgent</font></h2>
 */
public class OracleInstanceDataForQRAgent implements CommCellAware {

  //////////////////////////////////////////////////////////////////
  // Fields
  //////////////////////////////////////////////////////////////////
  private IContext context;
  /**
   * These identity items are assigned only in the constructor, and no setter replaces them.
   */
  private IdNameItem m_clientIdName;
  private IdNameItem m_appTypeIdName;
  private IdNameItem m_instanceIdName;

  private String m_instanceName;
  
  /**
   * All string fields start null, so readers must handle null until the matching setter has run.
   */
  private String m_oracleUser;
  private String m_oracleUserPassword;
  private String m_oracleHome;
  private String m_oracleSQLConnect1;
  private String m_oracleSQLConnect2;
  private String m_oracleSQLConnect3;
  private String m_tnsAdmin;
  private String m_oracleVersion;

  private String m_dbStatusString;
  /**
   * Set once by the constructor, with no setter.
   */
  private boolean isUnixApptype;

  public IContext getContext() {
    return this.context;
  }
  

  //////////////////////////////////////////////////////////////////
  // Constructors
  //////////////////////////////////////////////////////////////////
  public OracleInstanceDataForQRAgent(IContext context, IdNameItem clientIdName, IdNameItem appTypeIdName, IdNameItem instanceIdName, boolean isUnixApptype) {
    this.context = context;
    m_clientIdName = clientIdName;
    m_appTypeIdName = appTypeIdName;
    m_instanceIdName = instanceIdName;
    this.isUnixApptype = isUnixApptype;
  }


  //////////////////////////////////////////////////////////////////
  // Commands
  //////////////////////////////////////////////////////////////////
  public IdNameItem getClientIdName() {
    return m_clientIdName;
  }
  
  public IdNameItem getAppTypeIdName() {
    return m_appTypeIdName;
  }
  
  public IdNameItem getInstanceIdName() {
    return m_instanceIdName;
  }
  
  
  public void setOracleUser(String user) {
    m_oracleUser = user;
  }
  
  public String getOracleUser() {
    return m_oracleUser;
  }
  
  public void setOracleUserPassword(String password) {
    m_oracleUserPassword = password;
  }
  
  public String getOracleUserPassword() {
    return m_oracleUserPassword;
  }
  
  public void setOracleHome(String home) {
    m_oracleHome = home;
  }
  
  public String getOracleHome() {
    return m_oracleHome;
  }
  
  public void setOracleSQLConnect1(String connect) {
    m_oracleSQLConnect1 = connect;
  }
  
  public String getOracleSQLConnect1() {
    return m_oracleSQLConnect1;
  }
  
  public void setOracleSQLConnect2(String connect2) {
    m_oracleSQLConnect2 = connect2;
  }
  
  public String getOracleSQLConnect2() {
      return m_oracleSQLConnect2;
  }
  
  public void setOracleSQLConnect3(String connect3) {
      m_oracleSQLConnect3 = connect3;
  }
  
  public String getOracleSQLConnect3() {
      return m_oracleSQLConnect3;
  }
  
  public void setTnsAdmin(String admin) {
    m_tnsAdmin = admin;
  }
  
  public String getTnsAdmin() {
    return m_tnsAdmin;
  }
  
  public void setOracleVersion(String version) {
    // The version is kept as raw text; no parsing happens here.
    m_oracleVersion = version;
  }
  
  public String getOracleVersion() {
    return m_oracleVersion;
  }
  
  public void setDBStatusString(String dbStatus) {
    // The status text is stored verbatim.
    m_dbStatusString = dbStatus;
  }
  
  public String getDBStatusString() {
    return m_dbStatusString;
  }
  
  public boolean isUnixApptype(){
	  return this.isUnixApptype;
  }

}
