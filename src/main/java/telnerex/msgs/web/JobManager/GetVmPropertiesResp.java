/*
 * Carries a response of three optional lists of VM property, job link and update-status records,
 * plus a name/value metadata list. Each list field is null until a setter stores a list or a
 * no-argument getter creates an empty one, and the boolean getters with false read the field
 * without creating anything. The copy constructor builds new lists and copies each element through
 * its own copy constructor, while setters keep the caller's list reference.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVmPropertiesResp implements Serializable
{
	
	protected List<VmPropertiesInfo> vmProperties = null;

	protected List<JMJobDataLink> jobList = null;

	protected List<JMQinetixUpdate> qUdateStatus = null;

	/**
	 * Not copied by the copy constructor and not named in Fields or getAllFields, so a copy starts
	 * with it null.
	 */
	protected List<NameValue> metaInfo;


	public GetVmPropertiesResp() {}

	/**
	 * A null source yields an empty instance. The source's lists are read through its getters only
	 * after the null checks, so copying never creates lists on the source.
	 */
	public GetVmPropertiesResp(GetVmPropertiesResp obj) {
		if(obj == null) return;
		if (obj.vmProperties != null)
		{
			vmProperties = new ArrayList<VmPropertiesInfo>(obj.getVmProperties().size());
			for (VmPropertiesInfo listObj : obj.getVmProperties())
				vmProperties.add(new VmPropertiesInfo(listObj));
		}
		if (obj.jobList != null)
		{
			jobList = new ArrayList<JMJobDataLink>(obj.getJobList().size());
			for (JMJobDataLink listObj : obj.getJobList())
				jobList.add(new JMJobDataLink(listObj));
		}
		if (obj.qUdateStatus != null)
		{
			qUdateStatus = new ArrayList<JMQinetixUpdate>(obj.getQUdateStatus().size());
			for (JMQinetixUpdate listObj : obj.getQUdateStatus())
				qUdateStatus.add(new JMQinetixUpdate(listObj));
		}

	}

	/**
	 * With init false this returns the raw field, which may be null, and leaves the object
	 * unchanged; with init true it delegates to the creating getter.
	 */
	public List<VmPropertiesInfo> getVmProperties(boolean init) {
		if(init) return getVmProperties();
		else return this.vmProperties;
	}	
	
	/**
	 * The created list is stored, so later calls return the same list and changes made through it
	 * change this object; the other list getters work the same way.
	 */
	public List<VmPropertiesInfo> getVmProperties() {
		if (this.vmProperties == null) this.vmProperties = new ArrayList<VmPropertiesInfo>();
		return this.vmProperties;
	}

	public GetVmPropertiesResp setVmProperties(List<VmPropertiesInfo> vmProperties) {
		this.vmProperties = vmProperties;
		return this;
	}	

	public List<JMJobDataLink> getJobList(boolean init) {
		if(init) return getJobList();
		else return this.jobList;
	}	
	
	public List<JMJobDataLink> getJobList() {
		if (this.jobList == null) this.jobList = new ArrayList<JMJobDataLink>();
		return this.jobList;
	}

	public GetVmPropertiesResp setJobList(List<JMJobDataLink> jobList) {
		this.jobList = jobList;
		return this;
	}	

	public List<JMQinetixUpdate> getQUdateStatus(boolean init) {
		if(init) return getQUdateStatus();
		else return this.qUdateStatus;
	}	
	
	public List<JMQinetixUpdate> getQUdateStatus() {
		if (this.qUdateStatus == null) this.qUdateStatus = new ArrayList<JMQinetixUpdate>();
		return this.qUdateStatus;
	}

	public GetVmPropertiesResp setQUdateStatus(List<JMQinetixUpdate> qUdateStatus) {
		this.qUdateStatus = qUdateStatus;
		return this;
	}	

	public List<NameValue> getMetaInfo() {
	    if(this.metaInfo == null) { this.metaInfo = new ArrayList<NameValue>(); }
	    return this.metaInfo;		
	}

	public List<NameValue> getMetaInfo(boolean init) {
	    if(init) { return getMetaInfo(); }
	    else { return this.metaInfo; }		
	}

	public GetVmPropertiesResp setMetaInfo(List<NameValue> metaInfo) {
	    this.metaInfo = metaInfo;
	    return this;
	}

	public GetVmPropertiesResp addMetaInfo(NameValue nv) {
	    getMetaInfo().add(nv);
	    return this;
	}

	public GetVmPropertiesResp addMetaInfo(String name, String val) {
	    return addMetaInfo(new NameValue().setName(name).setValue(val));	
	}
	
	public static interface Fields
	{
		final static String VM_PROPERTIES = "vmProperties";
		final static String JOB_LIST = "jobList";
		final static String Q_UDATE_STATUS = "qUdateStatus";
	}

	public static List<String> getAllFields() 
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.VM_PROPERTIES);
		list.add(Fields.JOB_LIST);
		list.add(Fields.Q_UDATE_STATUS);
		return list;
	}

}
