/*
 * Pairs an operator company, held as a ProviderEntity, with a CloudServiceDetails record, plus
 * name/value metadata. Each field is null until set or read through its no-argument getter, which
 * creates and stores an empty object. getX(false) reads the field without that side effect. The
 * copy constructor copies both objects through their own copy constructors, so the copy and its
 * source share neither.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.CloudServiceDetails;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyCloudServiceDetails
	implements Serializable
{
	protected ProviderEntity operatorCompany = null;

	protected CloudServiceDetails cloudServiceDetails = null;
	
	// FIELD DECLARATION --------------------------------------------
	
	protected List<NameValue> metaInfo;
	
	// FIELD INITIALIZATION -----------------------------------------
	
	public CompanyCloudServiceDetails()
	{
	}
	
	/**
	 * A null source yields an empty instance, and a field that is null in the source stays null in
	 * the copy.
	 */
	public CompanyCloudServiceDetails(CompanyCloudServiceDetails obj)
	{
		if (obj == null)
			return;
		
		// scope - custom object field
		if (obj.operatorCompany != null)
				this.operatorCompany = new ProviderEntity(obj.operatorCompany);
		
		// scope - custom object field
		if (obj.cloudServiceDetails != null)
				this.cloudServiceDetails = new CloudServiceDetails(obj.cloudServiceDetails);
	}
	
	// FIELD MAP INTERFACE -----------------------------------------
	
	public interface Fields
	{
		public static final String OPERATOR_COMPANY = "operatorCompany";
		public static final String CLOUD_SERVICE_DETAILS = "cloudServiceDetails";
	}
	
	// FIELD GETTERS --------------------------------------
	
	public ProviderEntity getOperatorCompany(boolean init)
	{
		// Passing false returns null when no operator company was set, without creating one.
		if (init)
			return getOperatorCompany();
		return this.operatorCompany;
	}
	
	public ProviderEntity getOperatorCompany()
	{
		// The created ProviderEntity is kept, so edits through the returned reference change this
		// instance.
		if (this.operatorCompany == null)
			this.operatorCompany = new ProviderEntity();
		return this.operatorCompany;
	}
	
	public CompanyCloudServiceDetails setOperatorCompany(ProviderEntity operatorCompany)
	{
		this.operatorCompany = operatorCompany;
		return this;
	}
	
	public CloudServiceDetails getCloudServiceDetails(boolean init)
	{
		if (init)
			return getCloudServiceDetails();
		return this.cloudServiceDetails;
	}
	
	public CloudServiceDetails getCloudServiceDetails()
	{
		if (this.cloudServiceDetails == null)
			this.cloudServiceDetails = new CloudServiceDetails();
		return this.cloudServiceDetails;
	}
	
	/**
	 * Stores the reference as given, with no copy; passing null makes the field unset again.
	 */
	public CompanyCloudServiceDetails setCloudServiceDetails(CloudServiceDetails cloudServiceDetails)
	{
		this.cloudServiceDetails = cloudServiceDetails;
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
	
	public CompanyCloudServiceDetails setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends via getMetaInfo(), which creates the list on the first add.
	 */
	public CompanyCloudServiceDetails addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CompanyCloudServiceDetails addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Two names, matching the Fields constants.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.OPERATOR_COMPANY);
		list.add(Fields.CLOUD_SERVICE_DETAILS);
		return list;
	}
}
