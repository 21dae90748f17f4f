/*
 * Holds one serializable entry pairing a VSA subclient id and an index server id with a list of VM
 * client ids, plus optional name/value metaInfo. Each getter without arguments fills a null field
 * with 0 or an empty list and stores it, while the boolean variant can hand back null. Setters
 * return this for chaining, and getAllFields names the three data fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateIdxSrvrForVSAGlobalSearch implements  Serializable
{
	protected List<NameValue> metaInfo;
	protected Integer vsaSubclientId = null; //TYPE_INTEGER
	protected Integer indexServerId = null; //TYPE_INTEGER
	/**
	 * Elements are boxed Integers, so the list can hold nulls, and the copy constructor unboxes
	 * each one.
	 */
	protected List<Integer> vmClientIdList = null; //TYPE_INTEGER

	public UpdateIdxSrvrForVSAGlobalSearch()
	{
	}
	
	
	/**
	 * A null obj leaves every field unset; metaInfo is not copied.
	 */
	public UpdateIdxSrvrForVSAGlobalSearch(UpdateIdxSrvrForVSAGlobalSearch obj)
	{
		if(obj == null) {
			return;
		}
		
		if(obj.vsaSubclientId != null) {
	  		this.vsaSubclientId = new Integer(obj.vsaSubclientId.intValue()) ;
		}
		if(obj.indexServerId != null) {
	  		this.indexServerId = new Integer(obj.indexServerId.intValue()) ;
		}
		if(obj.vmClientIdList != null) {
			// Copies into a new list presized to the source length, so copy and source never share
			// a list; a null element throws NullPointerException from intValue().
			this.vmClientIdList = new ArrayList<Integer>(obj.getVmClientIdList().size()) ; 
			for (Integer listObj : obj.getVmClientIdList()) {
			    this.vmClientIdList.add(new Integer(listObj.intValue())) ;
			}
		}
	} 


	public Integer getVsaSubclientId(boolean init) 
	{
		if(init)
			return getVsaSubclientId();
		return vsaSubclientId ;
	}

	/**
	 * Stores 0 into the field on the first read, so a later getVsaSubclientId(false) returns 0
	 * rather than null.
	 */
	public Integer getVsaSubclientId() 
	{
		if(vsaSubclientId == null)
			vsaSubclientId = 0 ;
		return vsaSubclientId ;
	}


	public UpdateIdxSrvrForVSAGlobalSearch setVsaSubclientId(Integer vsaSubclientId) 
	{
		this.vsaSubclientId = vsaSubclientId ;
		return this ;
	}


	public Integer getIndexServerId(boolean init) 
	{
		if(init)
			return getIndexServerId();
		return indexServerId ;
	}

	public Integer getIndexServerId() 
	{
		if(indexServerId == null)
			indexServerId = 0 ;
		return indexServerId ;
	}


	public UpdateIdxSrvrForVSAGlobalSearch setIndexServerId(Integer indexServerId) 
	{
		this.indexServerId = indexServerId ;
		return this ;
	}


	/**
	 * With init false this shows whether the list was ever set or created; with init true it
	 * always yields a list, creating an empty one if needed.
	 */
	public List<Integer> getVmClientIdList(boolean init) 
	{
		if(init)
			return getVmClientIdList();
		return vmClientIdList ;
	}

	public List<Integer> getVmClientIdList() 
	{
		if(vmClientIdList == null)
			vmClientIdList = new ArrayList<Integer>() ;
		return vmClientIdList ;
	}


	public UpdateIdxSrvrForVSAGlobalSearch setVmClientIdList(List<Integer> vmClientIdList) 
	{
		this.vmClientIdList = vmClientIdList ;
		return this ;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>() ;
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	
	public UpdateIdxSrvrForVSAGlobalSearch setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	
	/**
	 * Appends without checking for duplicates or null; the list is created on first use.
	 */
	public UpdateIdxSrvrForVSAGlobalSearch addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv) ;
		return this ;
	}
	
	public UpdateIdxSrvrForVSAGlobalSearch addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)) ;
	}
	
	/**
	 * Gives the three names in declaration order; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>() ;

		list.add(Fields.VSA_SUBCLIENT_ID) ;
		list.add(Fields.INDEX_SERVER_ID) ;
		list.add(Fields.VM_CLIENT_ID_LIST) ;



		return list ;
	}

	public interface Fields
	{		
		public static final String VSA_SUBCLIENT_ID = "vsaSubclientId" ;
		
		public static final String INDEX_SERVER_ID = "indexServerId" ;
		
		public static final String VM_CLIENT_ID_LIST = "vmClientIdList" ;
		


	}
	 
}
