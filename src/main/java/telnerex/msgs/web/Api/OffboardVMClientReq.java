/*
 * Holds the VM name, VM GUID and service level for an offboarding request, plus a name/value
 * metadata list, as a serializable bean with chained setters. The no-argument getters for the
 * strings and the list fill a null field with an empty default and keep it. The boolean overloads
 * given false return the raw field, which may be null. getAllFields and Fields give the same three
 * property names and leave out metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OffboardVMClientReq implements Serializable {

	protected List<NameValue> metaInfo;
	protected String vmName = null;
	protected String vmGUID = null;
	protected ServiceLevel serviceLevel = null;
	public OffboardVMClientReq() {
	}
	

	/**
	 * Copies both strings into new String objects and shares the serviceLevel reference. metaInfo
	 * is not carried over, so the copy starts with none. A null source leaves every field null.
	 */
	public OffboardVMClientReq(OffboardVMClientReq obj)
	{
		if ( obj == null ) {
			return;
		}
		if ( obj.vmName != null ) {
			this.vmName = new String(obj.vmName);
		}
		
		if ( obj.vmGUID != null ) {
			this.vmGUID = new String(obj.vmGUID);
		}
		
		this.serviceLevel = obj.serviceLevel;
	}

	public String getVmName(boolean init) {
		return ( init ? getVmName() : this.vmName);
	}

	/**
	 * Stores "" on first read, so after getVmName() a later getVmName(false) returns "" rather
	 * than null.
	 */
	public String getVmName() {
		if ( this.vmName == null ) {
			this.vmName = "";
		}
		return this.vmName;
	}


	public OffboardVMClientReq setVmName(String param){
		this.vmName = param;
		return this;
	}
	
	public String getVmGUID(boolean init) {
		return ( init ? getVmGUID() : this.vmGUID);
	}

	public String getVmGUID() {
		if ( this.vmGUID == null ) {
			this.vmGUID = "";
		}
		return this.vmGUID;
	}


	public OffboardVMClientReq setVmGUID(String param){
		this.vmGUID = param;
		return this;
	}
	
	public ServiceLevel getServiceLevel(boolean init) {
		return (init ? getServiceLevel() : this.serviceLevel);
	}

	/**
	 * Never creates a default, so both overloads return the stored value, which may be null.
	 */
	public ServiceLevel getServiceLevel() {
		return this.serviceLevel;
	}
	
	public OffboardVMClientReq setServiceLevel(ServiceLevel param){
		this.serviceLevel = param;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init) {
		return ( init ? getMetaInfo() : this.metaInfo );
	}
	
	
	public OffboardVMClientReq setMetaInfo(List<NameValue> param){
			this.metaInfo = param;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo, so the first add creates the list.
	 */
	public OffboardVMClientReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	public OffboardVMClientReq addMetaInfo(String _name_, String _value_){
		return addMetaInfo(new NameValue().setName(_name_).setValue(_value_));
	}
	
	
	public static List<String> getAllFields() {
		ArrayList<String> __fieldList__ = new ArrayList<>() ;
		__fieldList__.add("vmName");
		__fieldList__.add("vmGUID");
		__fieldList__.add("serviceLevel");
		return __fieldList__ ;
	}
	
	public interface Fields {
		public static final String VM_NAME = "vmName";
		public static final String VM_GUID = "vmGUID";
		public static final String SERVICE_LEVEL = "serviceLevel";
	}
	

}
