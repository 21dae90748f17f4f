/*
 * Carries a reply listing companies linked to an entity: a list of ProviderEntity companies, a
 * GenericResp error, a single leasedCompany, and name/value metadata. Fields stay null until set
 * or read through a no-argument getter, which creates an empty list or object and keeps it.
 * getX(false) returns the raw value, so a caller can tell whether the reply included that part.
 * The copy constructor copies every ProviderEntity and the error through their own copy
 * constructors.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompaniesAssociatedWithEntityResponse
	implements Serializable
{
	// FIELD DECLARATION --------------------------------------------
	
	protected List<ProviderEntity> companies = null;
	protected GenericResp error = null;
	protected ProviderEntity leasedCompany = null;
	protected List<NameValue> metaInfo;
	
	// FIELD INITIALIZATION -----------------------------------------
	
	public CompaniesAssociatedWithEntityResponse()
	{
	}
	
	/**
	 * A null source gives an empty response; fields unset in the source stay null in the copy.
	 */
	public CompaniesAssociatedWithEntityResponse(CompaniesAssociatedWithEntityResponse obj)
	{
		if (obj == null)
			return;
		
		// scope - list of custom object field
		if (obj.companies != null)
		{
			// The source list is non-null here, so getCompanies() returns it unchanged. Each entry
			// is copied, so the two responses share no ProviderEntity.
			this.companies = new ArrayList<ProviderEntity>(obj.getCompanies().size());
			for (ProviderEntity listObj : obj.getCompanies())
				this.companies.add(new ProviderEntity(listObj));
		}
		
		// scope - custom object field
		if (obj.error != null)
				this.error = new GenericResp(obj.error);
		
		// scope - custom object field
		if (obj.leasedCompany != null)
				this.leasedCompany = new ProviderEntity(obj.leasedCompany);
	}
	
	// FIELD MAP INTERFACE -----------------------------------------
	
	public interface Fields
	{
		public static final String COMPANIES = "companies";
		public static final String ERROR = "error";
		public static final String LEASED_COMPANY = "leasedCompany";
	}
	
	// FIELD GETTERS --------------------------------------
	
	public List<ProviderEntity> getCompanies(boolean init)
	{
		if (init)
			return getCompanies();
		return this.companies;
	}
	
	public List<ProviderEntity> getCompanies()
	{
		if (this.companies == null)
			this.companies = new ArrayList<ProviderEntity>();
		return this.companies;
	}
	
	/**
	 * Stores the caller's list itself; no copy is made.
	 */
	public CompaniesAssociatedWithEntityResponse setCompanies(List<ProviderEntity> companies)
	{
		this.companies = companies;
		return this;
	}
	
	/**
	 * Use getError(false) == null to check whether an error was present. Calling getError() on a
	 * reply without one creates and stores an empty GenericResp, and from then on the field is no
	 * longer null.
	 */
	public GenericResp getError(boolean init)
	{
		if (init)
			return getError();
		return this.error;
	}
	
	public GenericResp getError()
	{
		if (this.error == null)
			this.error = new GenericResp();
		return this.error;
	}
	
	public CompaniesAssociatedWithEntityResponse setError(GenericResp error)
	{
		this.error = error;
		return this;
	}
	
	public ProviderEntity getLeasedCompany(boolean init)
	{
		if (init)
			return getLeasedCompany();
		return this.leasedCompany;
	}
	
	/**
	 * As with error, a missing leased company is replaced by a new empty ProviderEntity that stays
	 * in the field.
	 */
	public ProviderEntity getLeasedCompany()
	{
		if (this.leasedCompany == null)
			this.leasedCompany = new ProviderEntity();
		return this.leasedCompany;
	}
	
	public CompaniesAssociatedWithEntityResponse setLeasedCompany(ProviderEntity leasedCompany)
	{
		this.leasedCompany = leasedCompany;
		return this;
	}
	
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public CompaniesAssociatedWithEntityResponse setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public CompaniesAssociatedWithEntityResponse addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CompaniesAssociatedWithEntityResponse addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns a new list in declaration order on each call.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.COMPANIES);
		list.add(Fields.ERROR);
		list.add(Fields.LEASED_COMPANY);
		return list;
	}
}
