/*
 * A serializable holder that pairs a company entity with a subscription status and carries an
 * optional list of name/value metadata. It uses the same accessor pattern as the other message
 * classes here. The plain getter for company creates and stores a default, while
 * subscriptionStatus has no default. The boolean-flagged getters can return the raw, possibly-null
 * field. Setters return this for chaining. The copy constructor rebuilds the company, shares the
 * status reference and leaves metaInfo unset.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.Common.CompanySubscriptionStatus;
import telnerex.msgs.web.CvEntities.CompanyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanySubscription implements Serializable{
    /**
     * Starts null and is not included in Fields or getAllFields.
     */
    protected java.util.List <telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    protected CompanyEntity  company = null; 
    protected CompanySubscriptionStatus subscriptionStatus = null;
    public CompanySubscription() {

    } 

        /**
         * A null argument gives an all-null instance. The company is rebuilt through
         * CompanyEntity's own copy constructor, and only when it is non-null.
         */
        public CompanySubscription(CompanySubscription obj) {
        if (obj == null) {
            return;
        }

        if(obj.company != null) {
            this.company = new CompanyEntity(obj.company); 
        }

        // Assigns the same status reference. metaInfo is not copied, so it stays null in the new
        // object.
        this.subscriptionStatus = obj.subscriptionStatus;
    }
    
    /**
    * <pre>
    * Returns Object of CompanyEntity
    *
    * @return null or CompanyEntity requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public CompanyEntity  getCompany(boolean b) {
        if(b)
            return getCompany();
        return this.company;
    } 
    
     /**
      * The first read stores a new CompanyEntity, so later reads and getCompany(false) return that
      * same instance.
      */
     public CompanyEntity getCompany() {
        if (company == null) {
            company = new CompanyEntity();
        }
        return this.company;
    } 
    
    public  CompanySubscription setCompany( CompanyEntity  company) {
        this.company = company;
        return this;
    }

    public CompanySubscriptionStatus getSubscriptionStatus(boolean b) {
        if(b)
            return getSubscriptionStatus();
        return this.subscriptionStatus;
    }

    /**
     * Has no default: this returns null until setSubscriptionStatus is called, so both overloads
     * agree.
     */
    public CompanySubscriptionStatus getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public  CompanySubscription setSubscriptionStatus(CompanySubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
        return this;
    }


    public interface  Fields  { 
        public static final String  COMPANY = "company" ;
        public static final String SUBSCRIPTION_STATUS = "subscriptionStatus";
    }

    /**
     * Builds a new two-name list on each call, in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new java.util.ArrayList<String>();
        list.add(Fields.COMPANY);
        list.add(Fields.SUBSCRIPTION_STATUS);
        return list;

    }
    /**
    * <pre>
    * Returns Object of ArrayList<NameValue> 
    *
    * @return null or java.util.List<NameValue> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue>  getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return this.metaInfo;
    } 
    
    /**
    * <pre>
    * Returns Object of ArrayList<NameValue> 
    *
    * @return null or java.util.List<NameValue> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue>  getMetaInfo(boolean b) {
        if(b)
            return getMetaInfo();
        return this.metaInfo;
    } 
    
    public  CompanySubscription setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue>  metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    } 
    
    /**
     * Goes through the lazy getter, so the first call creates the list. Entries are appended
     * without any duplicate check.
     */
    public CompanySubscription addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) { 
   		getMetaInfo().add(nv); 
   		return this;
   	}
   	
   	/**
   	 * Wraps name and value in a new NameValue and delegates to the single-argument overload.
   	 */
   	public CompanySubscription addMetaInfo(String name, String val) {

        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));

    }

}
