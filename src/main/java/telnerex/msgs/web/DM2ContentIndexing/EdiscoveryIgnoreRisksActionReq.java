/*
 * Describes a request to ignore risks, made either with a list of risk types or with a flag
 * covering all of them, along with a data source type, an async flag and metadata. Fields use
 * lazy-default getters, each filled with its own default on the first plain read and stored.
 * Nothing here decides between the list and the all-risks flag when both are set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.EDiscoveryRiskType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdiscoveryIgnoreRisksActionReq implements Serializable
{
	protected List<EDiscoveryRiskType> ignoreRiskTypeList;
	public List<EDiscoveryRiskType> getIgnoreRiskTypeList(boolean init)
	{
		if (init) return getIgnoreRiskTypeList();
		return ignoreRiskTypeList;
	}
	
	/**
	 * Creates and stores an empty list on first call, so callers can add types straight into the
	 * returned list.
	 */
	public List<EDiscoveryRiskType> getIgnoreRiskTypeList()
	{
		if (ignoreRiskTypeList == null) ignoreRiskTypeList = new ArrayList<EDiscoveryRiskType>();
		return ignoreRiskTypeList;
	}
	
	public EdiscoveryIgnoreRisksActionReq setIgnoreRiskTypeList(List<EDiscoveryRiskType> ignoreRiskTypeList)
	{
		this.ignoreRiskTypeList = ignoreRiskTypeList;
		return this;
	}
	
	protected Boolean ignoreAllRisks;
	public Boolean getIgnoreAllRisks(boolean init)
	{
		if (init) return getIgnoreAllRisks();
		return ignoreAllRisks;
	}
	
	/**
	 * Unset reads as false, and that false is stored in the field.
	 */
	public Boolean getIgnoreAllRisks()
	{
		if (ignoreAllRisks == null) ignoreAllRisks = Boolean.valueOf(false);
		return ignoreAllRisks;
	}
	
	public EdiscoveryIgnoreRisksActionReq setIgnoreAllRisks(Boolean ignoreAllRisks)
	{
		this.ignoreAllRisks = ignoreAllRisks;
		return this;
	}
	
	protected SEDSType dsType;
	public SEDSType getDsType(boolean init)
	{
		if (init) return getDsType();
		return dsType;
	}
	
	/**
	 * Default is SEDSType.NONE, stored on first read; the flag form returns null until then.
	 */
	public SEDSType getDsType()
	{
		if (dsType == null) dsType = SEDSType.NONE;
		return dsType;
	}
	
	public EdiscoveryIgnoreRisksActionReq setDsType(SEDSType dsType)
	{
		this.dsType = dsType;
		return this;
	}
	
	protected Boolean isAsync;
	public Boolean getIsAsync(boolean init)
	{
		if (init) return getIsAsync();
		return isAsync;
	}
	
	/**
	 * Unlike ignoreAllRisks, an unset value reads as true and stays true unless set to false.
	 */
	public Boolean getIsAsync()
	{
		if (isAsync == null) isAsync = new Boolean(true);
		return isAsync;
	}
	
	public EdiscoveryIgnoreRisksActionReq setIsAsync(Boolean isAsync)
	{
		this.isAsync = isAsync;
		return this;
	}
	
	public EdiscoveryIgnoreRisksActionReq() 
	{
		ignoreRiskTypeList = null;
		ignoreAllRisks = null;
		dsType = null;
		isAsync = null;
	}
	
	/**
	 * The type list is copied into a new ArrayList, so adding to one list leaves the other
	 * unchanged. The enum dsType is shared as is, and null fields stay null.
	 */
	public EdiscoveryIgnoreRisksActionReq(EdiscoveryIgnoreRisksActionReq obj)
	{
		if (obj == null) return;
		if (obj.ignoreRiskTypeList != null) {
		  ignoreRiskTypeList = new ArrayList<EDiscoveryRiskType>(obj.ignoreRiskTypeList);
		}
		if (obj.ignoreAllRisks != null) {
		  ignoreAllRisks = new Boolean(obj.ignoreAllRisks);
		}
		dsType = obj.dsType;
		if (obj.isAsync != null) {
		  isAsync = new Boolean(obj.isAsync);
		}
	}
	
	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public EdiscoveryIgnoreRisksActionReq setMetaInfo(List<NameValue> metaInfo)
	{
	   this.metaInfo = metaInfo;
	   return this;
	}
	
	public EdiscoveryIgnoreRisksActionReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public EdiscoveryIgnoreRisksActionReq addMetaInfo(String name, String val)
	{
	   return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public interface Fields
	{
	    String IGNORE_RISK_TYPE_LIST = "ignoreRiskTypeList";
	    String IGNORE_ALL_RISKS = "ignoreAllRisks";
	    String DS_TYPE = "dsType";
	    String IS_ASYNC = "isAsync";
	}
	/**
	 * Returns a new list on each call in Fields order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
	  ArrayList<String> arrFields = new ArrayList<String>();
	  arrFields.add(Fields.IGNORE_RISK_TYPE_LIST);
	  arrFields.add(Fields.IGNORE_ALL_RISKS);
	  arrFields.add(Fields.DS_TYPE);
	  arrFields.add(Fields.IS_ASYNC);
	    return arrFields;
	}
}
