/*
 * Carries a device controller id, a container name, an integer error code with its text, and
 * name/value metadata as a serializable message. Each field starts null. The no-argument getter
 * stores and returns a default ("" for strings, 0 for integers), while getX(false) returns the raw
 * value so unset can be told apart from zero. Setters chain by returning this, and the copy
 * constructor copies non-null fields into new objects.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AzureBlobCredReadiness implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	protected Integer deviceCtrlID = null;
	public Integer getDeviceCtrlID(boolean init){
	if(init) return getDeviceCtrlID(); 
	return deviceCtrlID;
	}
	public Integer getDeviceCtrlID(){
	if(deviceCtrlID == null) this.deviceCtrlID = 0;
	return this.deviceCtrlID;
	}
	public AzureBlobCredReadiness setDeviceCtrlID(Integer deviceCtrlID){
	this.deviceCtrlID = deviceCtrlID;
	return this;
	}

	protected String container = null;
	public String getContainer(boolean init){
	if(init) return getContainer(); 
	return container;
	}
	public String getContainer(){
	if(container == null) this.container = "";
	return this.container;
	}
	public AzureBlobCredReadiness setContainer(String container){
	this.container = container;
	return this;
	}

	/**
	 * On a fresh object getErrorCode() returns 0 and stores it, so a later getErrorCode(false)
	 * also reports 0 rather than null. Read the raw form first if absence matters.
	 */
	protected Integer errorCode = null;
	public Integer getErrorCode(boolean init){
	if(init) return getErrorCode(); 
	return errorCode;
	}
	public Integer getErrorCode(){
	if(errorCode == null) this.errorCode = new Integer(0);
	return this.errorCode;
	}
	public AzureBlobCredReadiness setErrorCode(Integer errorCode){
	this.errorCode = errorCode;
	return this;
	}

	protected String errorStr = null;
	public String getErrorStr(boolean init){
	if(init) return getErrorStr(); 
	return errorStr;
	}
	public String getErrorStr(){
	if(errorStr == null) this.errorStr = "";
	return this.errorStr;
	}
	public AzureBlobCredReadiness setErrorStr(String errorStr){
	this.errorStr = errorStr;
	return this;
	}

	public java.util.List<NameValue> getMetaInfo(){
	if(metaInfo == null) this.metaInfo = new java.util.ArrayList<NameValue>();
	return this.metaInfo;
	}
	public java.util.List<NameValue> getMetaInfo(boolean init){
	if(init) return getMetaInfo(); 
	return metaInfo;
	}
	public AzureBlobCredReadiness setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AzureBlobCredReadiness addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AzureBlobCredReadiness addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AzureBlobCredReadiness(){  }
	/**
	 * A null source leaves all fields unset. Integer values are rebuilt from intValue(), so a
	 * source errorCode of 5 gives a new Integer 5 in the copy.
	 */
	public AzureBlobCredReadiness(AzureBlobCredReadiness obj)
	{
		if (obj == null) return;
		if (obj.deviceCtrlID != null)
		{
			this.deviceCtrlID = new Integer(obj.deviceCtrlID.intValue());
		}
		if (obj.container != null)
		{
			this.container = new String(obj.container);
		}
		if (obj.errorCode != null)
		{
			this.errorCode = new Integer(obj.errorCode.intValue());
		}
		if (obj.errorStr != null)
		{
			this.errorStr = new String(obj.errorStr);
		}
	}
	public interface Fields 
	{
	String DEVICE_CTRL_ID  = "deviceCtrlID"; 
	String CONTAINER  = "container"; 
	String ERROR_CODE  = "errorCode"; 
	String ERROR_STR  = "errorStr"; 
	}
	/**
	 * The order matches the Fields constants, and a new list is returned on each call.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "deviceCtrlID" );
		list.add( "container" );
		list.add( "errorCode" );
		list.add( "errorStr" );
		return list;
	}

}
