/*
 * Holds a serializable association of a service type, a domain name object and a list of email
 * domains, plus a free-form list of name/value metadata. Every field starts null. The no-argument
 * getters for domain, email domains and metadata create an empty default on first call and store
 * it, while getX(false) returns the raw field so callers can tell unset from empty. Setters return
 * this for chaining, and the copy constructor builds a separate instance from another one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdentityServerAssociation implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DomainServiceType serviceType = null;
    protected UMDSProviderShortName domain = null;
    protected List<String> emailDomains = null;

    public IdentityServerAssociation() {
	;
    }

    /**
     * Copies serviceType by reference, domain through its own copy constructor, and emailDomains
     * into a fresh list of new strings, so later edits to the source's list or domain do not reach
     * this copy; metaInfo is not copied and stays null. A null argument leaves every field null.
     */
    public IdentityServerAssociation(IdentityServerAssociation obj) {
	if ( obj == null )
	    return;
	serviceType = obj.serviceType;
	if ( obj.domain != null )
	    domain = new UMDSProviderShortName(obj.domain);
	if ( obj.emailDomains != null )
	{
	    // obj.emailDomains is non-null here, so getEmailDomains() just returns it without creating
	    // anything, and the new list is sized to match.
	    emailDomains = new ArrayList<String>(obj.getEmailDomains().size() );
	    for ( String listObj : obj.getEmailDomains() )
	    {
	        emailDomains.add(new String(listObj));
	    }
	}
    }

    public static interface Fields {
	public static final String SERVICE_TYPE = "serviceType"; //$NON-NLS-1$
	public static final String DOMAIN = "domain"; //$NON-NLS-1$
	public static final String EMAIL_DOMAINS = "emailDomains"; //$NON-NLS-1$
    }

    /** Optional
     */
    public DomainServiceType getServiceType(boolean init) {
	if (init) return getServiceType();
	return serviceType;
    }

    /** Optional
     * @return the service type, possibly null
     */
    public DomainServiceType getServiceType() {
	return serviceType;
    }

    /** Service type
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation setServiceType(DomainServiceType serviceType) {
	this.serviceType = serviceType;
	return this;
    }

    /** Optional
     */
    public UMDSProviderShortName getDomain(boolean init) {
	if (init) return getDomain();
	return domain;
    }

    /** Optional
     * @return non-null value
     */
    public UMDSProviderShortName getDomain() {
	// The new empty domain is stored, so afterwards getDomain(false) returns that object instead
	// of null.
	if ( domain == null )
	    domain  = new UMDSProviderShortName();
	return domain;
    }

    /** Domain associated with service
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation setDomain(UMDSProviderShortName domain) {
	this.domain = domain;
	return this;
    }

    /** Optional
     */
    public List<String> getEmailDomains(boolean init) {
	if (init) return getEmailDomains();
	return emailDomains;
    }

    /** Optional
     * @return non-null value
     */
    public List<String> getEmailDomains() {
	if (emailDomains == null)
	    emailDomains = new ArrayList<>();
	return emailDomains;
    }

    /** Email domains
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation setEmailDomains(List<String> emailDomains) {
	// Stores the caller's list itself, so later changes to that list show through this object.
	this.emailDomains = emailDomains;
	return this;
    }

    /** Optional
     * @return non-null value
     */
    public List<NameValue> getMetaInfo(){
	if (metaInfo == null)
	    metaInfo = new ArrayList<>();
	return metaInfo;
    }

    /** Optional
     */
    public List<NameValue> getMetaInfo(boolean init) {
	if (init) return getMetaInfo();
	return metaInfo;
    }

    /** List of objects for supporting meta data
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
    }

    /** Adds a value to the metaInfo
     * @param obj the obj to be added
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation addMetaInfo(NameValue obj) {
	// Goes through getMetaInfo() so the first add creates the list when it is still null.
	getMetaInfo().add(obj);
	return this;
    }

    /** Adds a value to the metaInfo
     * @param name the name value
     * @return the this on which the setter was called.
     */
    public IdentityServerAssociation addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call naming only serviceType, domain and emailDomains, in that
     * order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("serviceType"); //$NON-NLS-1$
        list.add("domain"); //$NON-NLS-1$
        list.add("emailDomains"); //$NON-NLS-1$
        return list;
    }
}
