/*
 * Groups a list of AzureBlobCredReadiness entries under one overall error code and error text,
 * with name/value metadata, as a serializable message. Fields follow the same lazy scheme as the
 * entries: getX() fills null with a default and keeps it, getX(false) returns the raw value, and
 * setters return this. The copy constructor copies the scalar fields and rebuilds the list from
 * copies of its elements.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.List;

public class AzureBlobsCredReadiness implements Serializable {
	//fields
	protected java.util.List<NameValue> metaInfo;
	protected Integer errorCode = null;
	public Integer getErrorCode(boolean init){
	if(init) return getErrorCode(); 
	return errorCode;
	}
	public Integer getErrorCode(){
	if(errorCode == null) this.errorCode = new Integer(0);
	return this.errorCode;
	}
	public AzureBlobsCredReadiness setErrorCode(Integer errorCode){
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
	public AzureBlobsCredReadiness setErrorStr(String errorStr){
	this.errorStr = errorStr;
	return this;
	}

	/**
	 * getBlobReadinessList() creates an empty ArrayList on first use, so entries can be added
	 * straight to the returned list. A list passed to the setter is stored as given.
	 */
	protected java.util.List<AzureBlobCredReadiness> blobReadinessList = null;
	public java.util.List<AzureBlobCredReadiness> getBlobReadinessList(boolean init){
	if(init) return getBlobReadinessList(); 
	return blobReadinessList;
	}
	public java.util.List<AzureBlobCredReadiness> getBlobReadinessList(){
	if(blobReadinessList == null) this.blobReadinessList = new java.util.ArrayList<AzureBlobCredReadiness>();
	return this.blobReadinessList;
	}
	public AzureBlobsCredReadiness setBlobReadinessList(java.util.List<AzureBlobCredReadiness> blobReadinessList){
	this.blobReadinessList = blobReadinessList;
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
	public AzureBlobsCredReadiness setMetaInfo(java.util.List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
	}
	public AzureBlobsCredReadiness addMetaInfo(NameValue nv){
	this.getMetaInfo().add(nv);
	return this;
	}
	public AzureBlobsCredReadiness addMetaInfo(String name, String val){
	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public AzureBlobsCredReadiness(){  }
	/**
	 * A null source list stays null in the copy. Otherwise each entry goes through the
	 * AzureBlobCredReadiness copy constructor, so a null entry becomes an entry with every field
	 * unset rather than a null element.
	 */
	public AzureBlobsCredReadiness(AzureBlobsCredReadiness obj)
	{
		if (obj == null) return;
		if (obj.errorCode != null)
		{
			this.errorCode = new Integer(obj.errorCode.intValue());
		}
		if (obj.errorStr != null)
		{
			this.errorStr = new String(obj.errorStr);
		}
		if (obj.blobReadinessList != null)
		{
			this.blobReadinessList = new java.util.ArrayList<AzureBlobCredReadiness>( obj.getBlobReadinessList().size() );
			for( AzureBlobCredReadiness listObj : obj.getBlobReadinessList())
			{
				this.blobReadinessList.add( new AzureBlobCredReadiness(listObj) );
			}
		}
	}
	public interface Fields 
	{
	String ERROR_CODE  = "errorCode"; 
	String ERROR_STR  = "errorStr"; 
	String BLOB_READINESS_LIST  = "blobReadinessList"; 
	}
	/**
	 * Names come back in declaration order, errorCode first, matching the Fields constants.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new java.util.ArrayList<String>();
		list.add( "errorCode" );
		list.add( "errorStr" );
		list.add( "blobReadinessList" );
		return list;
	}

}
