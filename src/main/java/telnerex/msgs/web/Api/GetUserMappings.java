/*
 * Holds per-user display and permission settings: a role, a provider id, navigation item strings,
 * a landing page, several yes/no flags, lists of operator companies, a default operator,
 * console-type restrictions and original user details, with a list of name/value pairs for extra
 * data. Nearly every field follows one pattern. Its no-argument getter fills a null field with a
 * default (0, "", false, an empty list or a new object) and stores it. A getter taking a flag
 * skips that step when the flag is false, and a setter returns this. The copy constructor and
 * getAllFields both walk the names listed in Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.UserConsoleTypes;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetUserMappings implements Serializable{

  public GetUserMappings(){
    this.userRole=null;
    this.providerId=null;
    this.deniedNavItems=null;
    this.defaultLandingPage=null;
    this.isGlobalNavSettingPresent=null;
    this.operatorCompanies=null;
    this.deactivatedOperatorCompanies=null;
    this.defaultOperator=null;
    this.isAllowedtoCreateCompanies=null;
    this.restrictConsoleTypes=null;
    this.originalUserInfo=null;
    this.isLoggedInUserReseller=null;
    this.hasCompaniesToView=null;
  }

  

  /**
   * A null source leaves all fields null. userRole is copied as the same reference. Every other
   * non-null field gets a new wrapper, string or object made from the source's value, and fields
   * the source lacks stay null.
   */
  public GetUserMappings(GetUserMappings obj){
    if(obj==null) return ;
    this.userRole=obj.userRole;
    if(obj.providerId!=null){
      providerId = new Integer(obj.providerId);
    }
    if(obj.deniedNavItems!=null){
      deniedNavItems = new String(obj.deniedNavItems);
    }
    if(obj.includeNavItems!=null){
      includeNavItems = new String(obj.includeNavItems);
    }
    if(obj.defaultLandingPage!=null){
      defaultLandingPage = new String(obj.defaultLandingPage);
    }
    if(obj.isGlobalNavSettingPresent!=null){
      isGlobalNavSettingPresent = new Boolean(obj.isGlobalNavSettingPresent);
    }
    // Each list is rebuilt element by element through ProviderEntity's copy constructor, so the
    // copy holds its own elements rather than sharing them. The new list is sized to the source's
    // count. The getter used here hands back the source's list unchanged, because that list is
    // known to be non-null at this point.
    if(obj.operatorCompanies!=null){
      operatorCompanies = new ArrayList<>(obj.getOperatorCompanies().size());
      for(ProviderEntity listObj :obj.getOperatorCompanies()){
        operatorCompanies.add(new ProviderEntity(listObj));
      }
    }
    if(obj.deactivatedOperatorCompanies!=null){
      deactivatedOperatorCompanies = new ArrayList<>(obj.getDeactivatedOperatorCompanies().size());
      for(ProviderEntity listObj :obj.getDeactivatedOperatorCompanies()){
        deactivatedOperatorCompanies.add(new ProviderEntity(listObj));
      }
    }
    // The same element-by-element rebuild is done here, using OperatorCompany's copy constructor
    // for operatorCompaniesNew.
    if(obj.operatorCompaniesNew!=null){
      operatorCompaniesNew = new ArrayList<>(obj.getOperatorCompaniesNew().size());
      for(OperatorCompany listObj :obj.getOperatorCompaniesNew()){
        operatorCompaniesNew.add(new OperatorCompany(listObj));
      }
    }
    if(obj.defaultOperator!=null){
      defaultOperator = new DefaultOperatorUserMappings(obj.defaultOperator);
    }
    if(obj.isAllowedtoCreateCompanies!=null){
      isAllowedtoCreateCompanies = new Boolean(obj.isAllowedtoCreateCompanies);
    }
    if(obj.showDistributedStorage!=null){
      showDistributedStorage = new Boolean(obj.showDistributedStorage);
    }
    if(obj.restrictConsoleTypes!=null){
      restrictConsoleTypes = new UserConsoleTypes(obj.restrictConsoleTypes);
    }
    if(obj.originalUserInfo!=null){
      originalUserInfo = new OriginalUserInformation(obj.originalUserInfo);
    }
    if(obj.isLoggedInUserReseller!=null){
      isLoggedInUserReseller = new Boolean(obj.isLoggedInUserReseller);
    }
    if(obj.skipPasswordValidation!=null){
      skipPasswordValidation = new Boolean(obj.skipPasswordValidation);
    }
    if(obj.hasCompaniesToView!=null){
      hasCompaniesToView = new Boolean(obj.hasCompaniesToView);
    }
  }

  /**
   * These are the field names as strings, each matching its field's Java name; getAllFields
   * returns them in this same order.
   */
  public interface Fields{
    String USER_ROLE = "userRole";
    String PROVIDER_ID = "providerId";
    String DENIED_NAV_ITEMS = "deniedNavItems";
    String INCLUDE_NAV_ITEMS = "includeNavItems";
    String DEFAULT_LANDING_PAGE = "defaultLandingPage";
    String IS_GLOBAL_NAV_SETTING_PRESENT = "isGlobalNavSettingPresent";
    String OPERATOR_COMPANIES = "operatorCompanies";
    String DEACTIVATED_OPERATOR_COMPANIES = "deactivatedOperatorCompanies";
    String OPERATOR_COMPANIES_NEW = "operatorCompaniesNew";
    String DEFAULT_OPERATOR = "defaultOperator";
    String IS_ALLOWEDTO_CREATE_COMPANIES = "isAllowedtoCreateCompanies";
    String SHOW_DISTRIBUTED_STORAGE = "showDistributedStorage";
    String RESTRICT_CONSOLE_TYPES = "restrictConsoleTypes";
    String ORIGINAL_USER_INFO = "originalUserInfo";
    String IS_LOGGED_IN_USER_RESELLER = "isLoggedInUserReseller";
    String SKIP_PASSWORD_VALIDATION = "skipPasswordValidation";
    String HAS_COMPANIES_TO_VIEW = "hasCompaniesToView";
  }

  protected PlanUserRole userRole;
  /**
   * With either flag value this returns the stored role, which may be null, because the
   * no-argument getter adds no default.
   */
  public PlanUserRole getUserRole(boolean init){
    if(init) return getUserRole();
    else return userRole;
  }

  // No default is created for the role; it stays null until set.
  public PlanUserRole getUserRole(){
    return this.userRole;
  }

  public GetUserMappings setUserRole(PlanUserRole objValue){
    this.userRole = objValue;
    return this;
  }

  protected Integer providerId;
  public Integer getProviderId(boolean init){
    if(init) return getProviderId();
    else return providerId;
  }

  /**
   * A fresh object returns 0 here and keeps it, so after this call getProviderId(false) also gives
   * 0 instead of null. Calling setProviderId(null) brings back the unset state.
   */
  public Integer getProviderId(){
    if(this.providerId==null) {
      this.providerId = (int)0   ;
    }
    return this.providerId;
  }

  public GetUserMappings setProviderId(Integer objValue){
    this.providerId = objValue;
    return this;
  }

  protected String deniedNavItems;
  public String getDeniedNavItems(boolean init){
    if(init) return getDeniedNavItems();
    else return deniedNavItems;
  }

  /**
   * An unset value reads as the empty string and is stored. Only getDeniedNavItems(false) can tell
   * an empty value apart from one never given.
   */
  public String getDeniedNavItems(){
    if(this.deniedNavItems==null) {
      this.deniedNavItems =  "" ;
    }
    return this.deniedNavItems;
  }

  

  public GetUserMappings setDeniedNavItems(String objValue){
    this.deniedNavItems = objValue;
    return this;
  }

  protected String includeNavItems;
  public String getIncludeNavItems(boolean init){
    if(init) return getIncludeNavItems();
    else return includeNavItems;
  }

  /**
   * This follows the same null-to-empty-string rule as getDeniedNavItems, and the stored "" then
   * persists on the object.
   */
  public String getIncludeNavItems(){
    if(this.includeNavItems==null) {
      this.includeNavItems =  "" ;
    }
    return this.includeNavItems;
  }

  

  public GetUserMappings setIncludeNavItems(String objValue){
    this.includeNavItems = objValue;
    return this;
  }

  protected String defaultLandingPage;
  public String getDefaultLandingPage(boolean init){
    if(init) return getDefaultLandingPage();
    else return defaultLandingPage;
  }

  public String getDefaultLandingPage(){
    if(this.defaultLandingPage==null) {
      this.defaultLandingPage =  "" ;
    }
    return this.defaultLandingPage;
  }

  

  public GetUserMappings setDefaultLandingPage(String objValue){
    this.defaultLandingPage = objValue;
    return this;
  }

  protected Boolean isGlobalNavSettingPresent;
  public Boolean getIsGlobalNavSettingPresent(boolean init){
    if(init) return getIsGlobalNavSettingPresent();
    else return isGlobalNavSettingPresent;
  }

  /**
   * Null reads as false and is stored. The flagged getter with false is the only way to see
   * whether a value was ever set.
   */
  public Boolean getIsGlobalNavSettingPresent(){
    if(this.isGlobalNavSettingPresent==null) {
      this.isGlobalNavSettingPresent = false;
    }
    return this.isGlobalNavSettingPresent;
  }

  public GetUserMappings setIsGlobalNavSettingPresent(Boolean objValue){
    this.isGlobalNavSettingPresent = objValue;
    return this;
  }

  /**
   * The getter creates an empty ArrayList on first use, so code may add to getOperatorCompanies()
   * directly. The setter stores the caller's list itself, so later changes to that list show up
   * here.
   */
  protected List<ProviderEntity> operatorCompanies;
  public List<ProviderEntity> getOperatorCompanies(boolean init){
    if(init) return getOperatorCompanies();
    else return operatorCompanies;
  }

  public List<ProviderEntity> getOperatorCompanies(){
    if(this.operatorCompanies==null) {
      this.operatorCompanies = new ArrayList<>();
    }
    return this.operatorCompanies;
  }

  public GetUserMappings setOperatorCompanies(List<ProviderEntity> objValue){
    this.operatorCompanies = objValue;
    return this;
  }

  protected List<ProviderEntity> deactivatedOperatorCompanies;
  public List<ProviderEntity> getDeactivatedOperatorCompanies(boolean init){
    if(init) return getDeactivatedOperatorCompanies();
    else return deactivatedOperatorCompanies;
  }

  public List<ProviderEntity> getDeactivatedOperatorCompanies(){
    if(this.deactivatedOperatorCompanies==null) {
      this.deactivatedOperatorCompanies = new ArrayList<>();
    }
    return this.deactivatedOperatorCompanies;
  }

  public GetUserMappings setDeactivatedOperatorCompanies(List<ProviderEntity> objValue){
    this.deactivatedOperatorCompanies = objValue;
    return this;
  }

  protected List<OperatorCompany> operatorCompaniesNew;
  /**
   * With false this returns null for an unset list, which lets a caller read it without leaving an
   * empty list behind.
   */
  public List<OperatorCompany> getOperatorCompaniesNew(boolean init){
    if(init) return getOperatorCompaniesNew();
    else return operatorCompaniesNew;
  }

  public List<OperatorCompany> getOperatorCompaniesNew(){
    if(this.operatorCompaniesNew==null) {
      this.operatorCompaniesNew = new ArrayList<>();
    }
    return this.operatorCompaniesNew;
  }

  public GetUserMappings setOperatorCompaniesNew(List<OperatorCompany> objValue){
    this.operatorCompaniesNew = objValue;
    return this;
  }

  protected DefaultOperatorUserMappings defaultOperator;
  public DefaultOperatorUserMappings getDefaultOperator(boolean init){
    if(init) return getDefaultOperator();
    else return defaultOperator;
  }

  /**
   * Reading a nested value through this getter never meets null, but it leaves a new
   * DefaultOperatorUserMappings in place on the object.
   */
  public DefaultOperatorUserMappings getDefaultOperator(){
    if(this.defaultOperator==null) {
      this.defaultOperator = new DefaultOperatorUserMappings();
    }
    return this.defaultOperator;
  }

  public GetUserMappings setDefaultOperator(DefaultOperatorUserMappings objValue){
    this.defaultOperator = objValue;
    return this;
  }

  protected Boolean isAllowedtoCreateCompanies;
  public Boolean getIsAllowedtoCreateCompanies(boolean init){
    if(init) return getIsAllowedtoCreateCompanies();
    else return isAllowedtoCreateCompanies;
  }

  /**
   * This and the Boolean getters below follow the same rule as isGlobalNavSettingPresent: null
   * reads as false and is stored.
   */
  public Boolean getIsAllowedtoCreateCompanies(){
    if(this.isAllowedtoCreateCompanies==null) {
      this.isAllowedtoCreateCompanies = false;
    }
    return this.isAllowedtoCreateCompanies;
  }

  public GetUserMappings setIsAllowedtoCreateCompanies(Boolean objValue){
    this.isAllowedtoCreateCompanies = objValue;
    return this;
  }

  protected Boolean showDistributedStorage;
  public Boolean getShowDistributedStorage(boolean init){
    if(init) return getShowDistributedStorage();
    else return showDistributedStorage;
  }

  public Boolean getShowDistributedStorage(){
    if(this.showDistributedStorage==null) {
      this.showDistributedStorage = false;
    }
    return this.showDistributedStorage;
  }

  public GetUserMappings setShowDistributedStorage(Boolean objValue){
    this.showDistributedStorage = objValue;
    return this;
  }

  protected UserConsoleTypes restrictConsoleTypes;
  public UserConsoleTypes getRestrictConsoleTypes(boolean init){
    if(init) return getRestrictConsoleTypes();
    else return restrictConsoleTypes;
  }

  /**
   * When unset, this creates and keeps an empty UserConsoleTypes, so later
   * getRestrictConsoleTypes(false) calls no longer return null.
   */
  public UserConsoleTypes getRestrictConsoleTypes(){
    if(this.restrictConsoleTypes==null) {
      this.restrictConsoleTypes = new UserConsoleTypes();
    }
    return this.restrictConsoleTypes;
  }

  public GetUserMappings setRestrictConsoleTypes(UserConsoleTypes objValue){
    this.restrictConsoleTypes = objValue;
    return this;
  }

  protected OriginalUserInformation originalUserInfo;
  public OriginalUserInformation getOriginalUserInfo(boolean init){
    if(init) return getOriginalUserInfo();
    else return originalUserInfo;
  }

  /**
   * Creates an empty OriginalUserInformation when none is set and keeps it on the object.
   */
  public OriginalUserInformation getOriginalUserInfo(){
    if(this.originalUserInfo==null) {
      this.originalUserInfo = new OriginalUserInformation();
    }
    return this.originalUserInfo;
  }

  public GetUserMappings setOriginalUserInfo(OriginalUserInformation objValue){
    this.originalUserInfo = objValue;
    return this;
  }

  protected Boolean isLoggedInUserReseller;
  public Boolean getIsLoggedInUserReseller(boolean init){
    if(init) return getIsLoggedInUserReseller();
    else return isLoggedInUserReseller;
  }

  public Boolean getIsLoggedInUserReseller(){
    if(this.isLoggedInUserReseller==null) {
      this.isLoggedInUserReseller = false;
    }
    return this.isLoggedInUserReseller;
  }

  public GetUserMappings setIsLoggedInUserReseller(Boolean objValue){
    this.isLoggedInUserReseller = objValue;
    return this;
  }

  protected Boolean skipPasswordValidation;
  public Boolean getSkipPasswordValidation(boolean init){
    if(init) return getSkipPasswordValidation();
    else return skipPasswordValidation;
  }

  /**
   * A reply that never set this reads as false through the no-argument getter.
   */
  public Boolean getSkipPasswordValidation(){
    if(this.skipPasswordValidation==null) {
      this.skipPasswordValidation = false;
    }
    return this.skipPasswordValidation;
  }

  public GetUserMappings setSkipPasswordValidation(Boolean objValue){
    this.skipPasswordValidation = objValue;
    return this;
  }

  protected Boolean hasCompaniesToView;
  public Boolean getHasCompaniesToView(boolean init){
    if(init) return getHasCompaniesToView();
    else return hasCompaniesToView;
  }

  public Boolean getHasCompaniesToView(){
    if(this.hasCompaniesToView==null) {
      this.hasCompaniesToView = false;
    }
    return this.hasCompaniesToView;
  }

  /**
   * Storing null undoes any earlier value, and the next plain getter call reads false again.
   */
  public GetUserMappings setHasCompaniesToView(Boolean objValue){
    this.hasCompaniesToView = objValue;
    return this;
  }

  protected java.util.List<NameValue> metaInfo;

  /**
   * Creates the list on first use. Both addMetaInfo overloads append through this getter, so
   * adding never meets a null list.
   */
  public java.util.List<NameValue> getMetaInfo(){
    if(null==this.metaInfo){
      this.metaInfo = new ArrayList<>(); 
    }
    return this.metaInfo;
  }

  public java.util.List<NameValue> getMetaInfo(boolean init){
    if(init){
      return getMetaInfo();
    }
    return this.metaInfo;
  }

  public GetUserMappings setMetaInfo(java.util.List<NameValue> objValue){
    this.metaInfo = objValue;
    return this;
  }
  
  public GetUserMappings addMetaInfo(NameValue nv){
    this.getMetaInfo().add(nv);
    return this;
  }

  /**
   * Builds a NameValue from name and value and appends it, returning this for chaining. For
   * example, addMetaInfo("a","1").addMetaInfo("b","2") leaves two entries in that order.
   */
  public GetUserMappings addMetaInfo(String name, String val){
    return this.addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * Returns a new list of the 17 names from Fields in declaration order, built fresh on each call
   * so callers may change it.
   */
  public static List<String> getAllFields(){
    java.util.List<String> list = new ArrayList<>();
    list.add(Fields.USER_ROLE);
    list.add(Fields.PROVIDER_ID);
    list.add(Fields.DENIED_NAV_ITEMS);
    list.add(Fields.INCLUDE_NAV_ITEMS);
    list.add(Fields.DEFAULT_LANDING_PAGE);
    list.add(Fields.IS_GLOBAL_NAV_SETTING_PRESENT);
    list.add(Fields.OPERATOR_COMPANIES);
    list.add(Fields.DEACTIVATED_OPERATOR_COMPANIES);
    list.add(Fields.OPERATOR_COMPANIES_NEW);
    list.add(Fields.DEFAULT_OPERATOR);
    list.add(Fields.IS_ALLOWEDTO_CREATE_COMPANIES);
    list.add(Fields.SHOW_DISTRIBUTED_STORAGE);
    list.add(Fields.RESTRICT_CONSOLE_TYPES);
    list.add(Fields.ORIGINAL_USER_INFO);
    list.add(Fields.IS_LOGGED_IN_USER_RESELLER);
    list.add(Fields.SKIP_PASSWORD_VALIDATION);
    list.add(Fields.HAS_COMPANIES_TO_VIEW);
    return list;
  }

}
