/*
 * Pairs a list of JobCompanyMapping records with a list of GenericEntity records, plus name/value
 * metadata. The getters create empty lists on demand, the boolean overloads expose the raw field
 * that may be null, and the setters return this for chaining. The copy constructor deep-copies
 * both lists element by element.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyEntityMapping implements Serializable
{
	public interface Fields {
		public static final String JOB_LIST = "jobList";
		public static final String ENTITY_LIST = "entityList";
	}
	protected List<JobCompanyMapping> jobList = null;
	protected List<GenericEntity> entityList = null;
	protected List<NameValue> metaInfo;
	public CompanyEntityMapping()
	{
	}
	/**
	 * Each element is copied through its own copy constructor, so the new lists share no element
	 * objects with the source. metaInfo is not copied, and a null source leaves everything null.
	 */
	public CompanyEntityMapping( CompanyEntityMapping obj )
{
		 if (obj == null) {
			return;
		}
				if (obj.jobList != null) {
			// Sizing from the source avoids regrowth. Calling obj.getJobList() after the null
			// check returns the existing list, so it does not create one on the source.
			jobList = new ArrayList<JobCompanyMapping>(obj.getJobList().size());
			for (JobCompanyMapping listObj : obj.getJobList()) {
				jobList.add(new JobCompanyMapping(listObj));
			}
		}
				if (obj.entityList != null) {
			entityList = new ArrayList<GenericEntity>(obj.getEntityList().size());
			for (GenericEntity listObj : obj.getEntityList()) {
				entityList.add(new GenericEntity(listObj));
			}
		}
	}
	
	public List<JobCompanyMapping> getJobList(boolean init)
	{
		return (init) ? getJobList()  : jobList;
	}
	public List<JobCompanyMapping> getJobList()
	{
			if(jobList == null){
			jobList = new ArrayList<JobCompanyMapping>();
		}
		return jobList;
	}
	/**
	 * The list is stored by reference, so the caller's later changes to it are visible here.
	 */
	public CompanyEntityMapping setJobList(List<JobCompanyMapping> jobList)
	{
		this.jobList = jobList;
		return this;
	}
	public List<GenericEntity> getEntityList(boolean init)
	{
		return (init) ? getEntityList()  : entityList;
	}
	public List<GenericEntity> getEntityList()
	{
			if(entityList == null){
			entityList = new ArrayList<GenericEntity>();
		}
		return entityList;
	}
	public CompanyEntityMapping setEntityList(List<GenericEntity> entityList)
	{
		this.entityList = entityList;
		return this;
	}
	
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		return (init) ? getMetaInfo() : metaInfo;
	}

	public CompanyEntityMapping setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public CompanyEntityMapping addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public CompanyEntityMapping addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("jobList");
		list.add("entityList");
		return list;
	}
}
