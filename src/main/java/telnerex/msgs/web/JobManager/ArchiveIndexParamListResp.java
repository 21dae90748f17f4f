/*
 * Holds the outcome for one archive index parameter entry: a backupset GUID, a VM GUID, an
 * ArchiveIndexStatus, an error code and error text, plus name-value metadata. The string fields
 * default to an empty string and the error code to 0 when read through the no-argument getters,
 * which also store the default. Status has no default. The overloads taking false return the raw
 * fields, so callers can see whether a value was ever set.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiveIndexParamListResp  implements Serializable{
	/**
	 * Null means unset; getBackupsetGuid() replaces null with an empty string and keeps it.
	 */
	protected String backupsetGuid;
	protected String vmGuid;
	/**
	 * Enum with no default; null stays null in both getStatus overloads.
	 */
	protected ArchiveIndexStatus status;
	/**
	 * Boxed; reads as 0 through getErrorCode() when it is unset.
	 */
	protected Integer errorCode;
	protected String errorString;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for ArchiveIndexParamListResp
	 */
	public ArchiveIndexParamListResp()
	{
		backupsetGuid = null;
		vmGuid = null;
		status = null;
		errorCode = null;
		errorString = null;
	}


	/**
	 * Copy Constructor for ArchiveIndexParamListResp
	 * @param obj Source ArchiveIndexParamListResp instance
	 */
	public ArchiveIndexParamListResp(ArchiveIndexParamListResp obj)
	{
		// A null source gives an object with every field null.
		if(obj == null){
			return;
		}
		if(obj.backupsetGuid != null)
		{
			// new String makes a distinct object with the same characters; String is immutable, so
			// only the identity differs, not the content.
			backupsetGuid = new String(obj.backupsetGuid);
		}
		if(obj.vmGuid != null)
		{
			vmGuid = new String(obj.vmGuid);
		}
		// Enum constants are single instances, so the reference is assigned directly.
		status = obj.status;
		if(obj.errorCode != null)
		{
			// A new boxed Integer holding the same int value.
			errorCode = new Integer(obj.errorCode.intValue());
		}
		if(obj.errorString != null)
		{
			errorString = new String(obj.errorString);
		}
	}


	/**
	 * Returns the object reference of the member backupsetGuid if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member backupsetGuid
	 */
	public String getBackupsetGuid(boolean init)
	{
		// Example: on a fresh object getBackupsetGuid(false) returns null, getBackupsetGuid(true)
		// returns an empty string and stores it, and a following getBackupsetGuid(false) returns
		// that stored empty string.
		if(init) 
		{ 
			return getBackupsetGuid();
		}
		return backupsetGuid;
	}

	/**
	 * Returns the object reference of member backupsetGuid. Initializes with default value if null
	 * @return Returns member backupsetGuid
	 */
	public String getBackupsetGuid()
	{
		if(backupsetGuid==null)
		{
			backupsetGuid = ""; 
		}
		return backupsetGuid;
	}


	/**
	 * Sets an String type value to the member backupsetGuid
	 * @param String type backupsetGuid which will be set to member backupsetGuid 
	 * @return ArchiveIndexParamListResp with backupsetGuid being set
	 */
	public ArchiveIndexParamListResp setBackupsetGuid(String backupsetGuid)
	{
		this.backupsetGuid = backupsetGuid;
		return this;	
	}

	/**
	 * Returns the object reference of the member vmGuid if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member vmGuid
	 */
	public String getVmGuid(boolean init)
	{
		if(init) 
		{ 
			return getVmGuid();
		}
		return vmGuid;
	}

	/**
	 * Returns the object reference of member vmGuid. Initializes with default value if null
	 * @return Returns member vmGuid
	 */
	public String getVmGuid()
	{
		// Same lazy empty-string default as backupsetGuid, written back into the field.
		if(vmGuid==null)
		{
			vmGuid = ""; 
		}
		return vmGuid;
	}


	/**
	 * Sets an String type value to the member vmGuid
	 * @param String type vmGuid which will be set to member vmGuid 
	 * @return ArchiveIndexParamListResp with vmGuid being set
	 */
	public ArchiveIndexParamListResp setVmGuid(String vmGuid)
	{
		this.vmGuid = vmGuid;
		return this;	
	}

	/**
	 * Returns the object reference of the member status if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member status
	 */
	public ArchiveIndexStatus getStatus(boolean init)
	{
		// init has no effect here because getStatus() adds no default.
		if(init) 
		{ 
			return getStatus();
		}
		return status;
	}

	/**
	 * Returns the object reference of member status
	 * @return Returns member status
	 */
	public ArchiveIndexStatus getStatus()
	{
		return status;
	}


	/**
	 * Sets an ArchiveIndexStatus type value to the member status
	 * @param ArchiveIndexStatus type status which will be set to member status 
	 * @return ArchiveIndexParamListResp with status being set
	 */
	public ArchiveIndexParamListResp setStatus(ArchiveIndexStatus status)
	{
		this.status = status;
		return this;	
	}

	/**
	 * Returns the object reference of the member errorCode if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member errorCode
	 */
	public Integer getErrorCode(boolean init)
	{
		if(init) 
		{ 
			return getErrorCode();
		}
		return errorCode;
	}

	/**
	 * Returns the object reference of member errorCode. Initializes with default value if null
	 * @return Returns member errorCode
	 */
	public Integer getErrorCode()
	{
		// The default 0 is written back into the field, so after this call an unset code and an
		// explicit 0 look the same.
		if(errorCode==null)
		{
			errorCode = 0; 
		}
		return errorCode;
	}


	/**
	 * Sets an Integer type value to the member errorCode
	 * @param Integer type errorCode which will be set to member errorCode 
	 * @return ArchiveIndexParamListResp with errorCode being set
	 */
	public ArchiveIndexParamListResp setErrorCode(Integer errorCode)
	{
		this.errorCode = errorCode;
		return this;	
	}

	/**
	 * Returns the object reference of the member errorString if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member errorString
	 */
	public String getErrorString(boolean init)
	{
		if(init) 
		{ 
			return getErrorString();
		}
		return errorString;
	}

	/**
	 * Returns the object reference of member errorString. Initializes with default value if null
	 * @return Returns member errorString
	 */
	public String getErrorString()
	{
		// Lazy empty-string default, stored just like the GUID fields.
		if(errorString==null)
		{
			errorString = ""; 
		}
		return errorString;
	}


	/**
	 * Sets an String type value to the member errorString
	 * @param String type errorString which will be set to member errorString 
	 * @return ArchiveIndexParamListResp with errorString being set
	 */
	public ArchiveIndexParamListResp setErrorString(String errorString)
	{
		this.errorString = errorString;
		return this;	
	}


	/**
	 * Returns the list of NameValue for metaInfo. Initialize with default if null
	 * @returns List of List<NameValue> metaInfo
	 */
	public List<NameValue> getMetaInfo()
	{
		// Created on first read so that addMetaInfo never works on a null list.
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	/**
	 * Returns the list of List<NameValue> to metaInfo if init param is false. Initialize with default if true
	 * @param init Parameter whether the member metaInfo with be initialized with default or not
	 * @returns  metaInfo
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) 
		{
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Copies the reference of List<NameValue> metaInfo to member metaInfo
	 * @param metaInfo List<NameValue> type value which will be copied to member metaInfo
	 * @return ArchiveIndexParamListResp with the metaInfo member being set
	 */
	public ArchiveIndexParamListResp setMetaInfo(List<NameValue> metaInfo)
	{
		// Keeps the caller's list reference, not a copy.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveIndexParamListResp with the added value 
	 */
	public ArchiveIndexParamListResp addMetaInfo(NameValue nv)
	{
		// Appends through getMetaInfo(), creating the list if needed; duplicates are kept.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveIndexParamListResp with the added value 
	 */
	public ArchiveIndexParamListResp addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of ArchiveIndexParamListResp
	 * @return List of String with all member fields of ArchiveIndexParamListResp
	 */
	public static List<String> getAllFields()
	{
		// New list on each call, with names in Fields order.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.BACKUPSET_GUID);
		allFieldNames.add(Fields.VM_GUID);
		allFieldNames.add(Fields.STATUS);
		allFieldNames.add(Fields.ERROR_CODE);
		allFieldNames.add(Fields.ERROR_STRING);
		return allFieldNames;
	}

	/**
	 * String constants matching the declared field names, used by getAllFields.
	 */
	public interface Fields
	{
		String BACKUPSET_GUID = "backupsetGuid"; 
		String VM_GUID = "vmGuid"; 
		String STATUS = "status"; 
		String ERROR_CODE = "errorCode"; 
		String ERROR_STRING = "errorString"; 
	};
}
