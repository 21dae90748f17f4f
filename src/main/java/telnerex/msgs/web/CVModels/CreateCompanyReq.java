/*
 * Request model carrying the details for creating a company: name, email, contact, alias, SMTP
 * address, domain settings, a welcome-mail flag and a list of plans given as IdName entries. Every
 * field is nullable. The no-argument getters replace null with a default (an empty string, false,
 * or an empty list) and keep it, while getX(false) returns the stored value unchanged. Setters
 * return this, so a request can be built in one chained expression, and getAllFields returns the
 * property names in declaration order.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCompanyReq implements Serializable{
	public CreateCompanyReq(){}
	
	/**
	 * Copies only the fields that are non-null in the source, so an unset property stays null in
	 * the copy instead of becoming its getter default.
	 */
	public CreateCompanyReq(CreateCompanyReq obj){
        if (obj == null) {
            return;
        }
        if (obj.name != null) {
            name = new String(obj.name);
        }
        if (obj.Email != null) {
            Email = new String(obj.Email);
        }
        if (obj.contactName != null) {
            contactName = new String(obj.contactName);
        }
        // obj.getPlans() is reached only after obj.plans is known to be non-null, so the lazy
        // getter never adds a list to the source. The new list is sized to the source and each
        // IdName goes through its copy constructor; for example, two plans in give two new IdName
        // objects out.
        if (obj.plans != null) {
            this.plans = new ArrayList<IdName>(obj.getPlans().size());
            for (IdName listObj: obj.getPlans()) {
                this.plans.add(new IdName(listObj));
            }
        }
        if (obj.companyAlias != null) {
            companyAlias = new String(obj.companyAlias);
        }
        if (obj.associatedSMTP != null) {
            associatedSMTP = new String(obj.associatedSMTP);
        }
        if (obj.sendWelcomeMail != null) {
            sendWelcomeMail = new Boolean(obj.sendWelcomeMail);
        }
        if (obj.enableCustomDomain != null) {
            enableCustomDomain = new Boolean(obj.enableCustomDomain);
        }
        if (obj.primaryDomainName != null) {
            primaryDomainName = new String(obj.primaryDomainName);
        }
     }
	
	public static interface Fields {
        String NAME = "name";
        /**
         * The constant keeps the capital E of the Email field, so its value is "Email" while the
         * other names start lower-case.
         */
        String _EMAIL = "Email";
        String CONTACT_NAME = "contactName";
        String PLANS = "plans";
        String COMPANY_ALIAS = "companyAlias";
        String ASSOCIATED_SMTP = "associatedSMTP";
        String SEND_WELCOME_MAIL = "sendWelcomeMail";
        String ENABLE_CUSTOM_DOMAIN = "enableCustomDomain";
        String PRIMARY_DOMAIN_NAME = "primaryDomainName";
	}
	
 	
 	protected String name = null;
    public String getName(boolean init) {
        if (init) {
             return getName();
        }
        return this.name;
    }
    /**
     * Once called, this returns "" instead of null and stores it, so getName(false) afterwards
     * also yields "" rather than null.
     */
    public String getName() {
        if(name == null){
            name = "";
        }
        return this.name;
    }
    public CreateCompanyReq setName(String name) {
        this.name = name;
        return this;
    }
	
 	
 	protected String Email = null;
    public String getEmail(boolean init) {
        if (init) {
             return getEmail();
        }
        return this.Email;
    }
    public String getEmail() {
        if(Email == null){
            Email = "";
        }
        return this.Email;
    }
    public CreateCompanyReq setEmail(String Email) {
        this.Email = Email;
        return this;
    }
	
 	
 	protected String contactName = null;
    public String getContactName(boolean init) {
        if (init) {
             return getContactName();
        }
        return this.contactName;
    }
    public String getContactName() {
        if(contactName == null){
            contactName = "";
        }
        return this.contactName;
    }
    public CreateCompanyReq setContactName(String contactName) {
        this.contactName = contactName;
        return this;
    }
	
 	
 	protected List<IdName> plans = null;
    public List<IdName> getPlans(boolean init) {
        if (init) {
             return getPlans();
        }
        return this.plans;
    }
    /**
     * Creates and stores an empty list when none is set, so callers can add plans directly with
     * getPlans().add(plan).
     */
    public List<IdName> getPlans() {
        if(plans == null){
            plans = new ArrayList<IdName> ();
        }
        return this.plans;
    }
    /**
     * Keeps the caller's list reference; later changes made through getPlans() act on that same
     * list.
     */
    public CreateCompanyReq setPlans(List<IdName> plans) {
        this.plans = plans;
        return this;
    }
	
 	
 	protected String companyAlias = null;
    public String getCompanyAlias(boolean init) {
        if (init) {
             return getCompanyAlias();
        }
        return this.companyAlias;
    }
    public String getCompanyAlias() {
        if(companyAlias == null){
            companyAlias = "";
        }
        return this.companyAlias;
    }
    public CreateCompanyReq setCompanyAlias(String companyAlias) {
        this.companyAlias = companyAlias;
        return this;
    }
	
 	
 	protected String associatedSMTP = null;
    public String getAssociatedSMTP(boolean init) {
        if (init) {
             return getAssociatedSMTP();
        }
        return this.associatedSMTP;
    }
    public String getAssociatedSMTP() {
        if(associatedSMTP == null){
            associatedSMTP = "";
        }
        return this.associatedSMTP;
    }
    public CreateCompanyReq setAssociatedSMTP(String associatedSMTP) {
        this.associatedSMTP = associatedSMTP;
        return this;
    }
	
 	
 	protected Boolean sendWelcomeMail = null;
    public Boolean getSendWelcomeMail(boolean init) {
        if (init) {
             return getSendWelcomeMail();
        }
        return this.sendWelcomeMail;
    }
    /**
     * An unset flag reads as false here and is stored as Boolean.FALSE, so
     * getSendWelcomeMail(false) then also returns false instead of null.
     */
    public Boolean getSendWelcomeMail() {
        if(sendWelcomeMail == null){
            sendWelcomeMail = false;
        }
        return this.sendWelcomeMail;
    }
    public CreateCompanyReq setSendWelcomeMail(Boolean sendWelcomeMail) {
        this.sendWelcomeMail = sendWelcomeMail;
        return this;
    }
	
 	
 	protected Boolean enableCustomDomain = null;
    public Boolean getEnableCustomDomain(boolean init) {
        if (init) {
             return getEnableCustomDomain();
        }
        return this.enableCustomDomain;
    }
    /**
     * Same rule as the welcome-mail flag: the first call here turns an unset value into a stored
     * false.
     */
    public Boolean getEnableCustomDomain() {
        if(enableCustomDomain == null){
            enableCustomDomain = false;
        }
        return this.enableCustomDomain;
    }
    public CreateCompanyReq setEnableCustomDomain(Boolean enableCustomDomain) {
        this.enableCustomDomain = enableCustomDomain;
        return this;
    }
	
 	
 	protected String primaryDomainName = null;
    public String getPrimaryDomainName(boolean init) {
        if (init) {
             return getPrimaryDomainName();
        }
        return this.primaryDomainName;
    }
    public String getPrimaryDomainName() {
        if(primaryDomainName == null){
            primaryDomainName = "";
        }
        return this.primaryDomainName;
    }
    public CreateCompanyReq setPrimaryDomainName(String primaryDomainName) {
        this.primaryDomainName = primaryDomainName;
        return this;
    }
	
 	
     protected List<NameValue> metaInfo;
     public List<NameValue> getMetaInfo(){
         if (this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
         }
         return this.metaInfo;
     }
     public List<NameValue> getMetaInfo(boolean init){
         if (init) {
             return getMetaInfo();
         }
         return this.metaInfo;
     }
     public CreateCompanyReq setMetaInfo(List<NameValue> metaInfo){
         this.metaInfo = metaInfo;
         return this;
     }
     /**
      * Goes through getMetaInfo() so the list exists before the add; duplicates are kept, because
      * only List.add is used.
      */
     public CreateCompanyReq addMetaInfo(NameValue nv){
    	 List<NameValue> metaInfo = this.getMetaInfo();
    	 metaInfo.add(nv);
    	 return this;
     }
     /**
      * Wraps the pair in a new NameValue and appends it, returning this for chaining.
      */
     public CreateCompanyReq addMetaInfo(String name, String val){
    	 return this.addMetaInfo(new NameValue().setName(name).setValue(val));
     }
     /**
      * Builds a new list on every call, so callers may modify it; its nine entries follow the
      * order of the Fields constants.
      */
     public static List<String> getAllFields() {
         ArrayList<String> list = new ArrayList<String> ();
         list.add(Fields.NAME);        
         list.add(Fields._EMAIL);        
         list.add(Fields.CONTACT_NAME);        
         list.add(Fields.PLANS);        
         list.add(Fields.COMPANY_ALIAS);        
         list.add(Fields.ASSOCIATED_SMTP);        
         list.add(Fields.SEND_WELCOME_MAIL);        
         list.add(Fields.ENABLE_CUSTOM_DOMAIN);        
         list.add(Fields.PRIMARY_DOMAIN_NAME);        
         return list;
     }


}
