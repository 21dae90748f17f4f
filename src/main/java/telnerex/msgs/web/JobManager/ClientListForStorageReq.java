/*
 * Requests a client list for a storage copy, holding a copy id, a GetJobsOption level and
 * name-value metadata. The copy id defaults to 0 in its no-argument getter, which stores that 0.
 * The option level has no default and may stay null. Setters store references and return this, so
 * calls can be chained.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientListForStorageReq  implements Serializable{
	/**
	 * Boxed; null means not given until getCopyId() stores 0.
	 */
	protected Integer copyId;
	/**
	 * Enum with no default; both getOpLvl overloads can return null.
	 */
	protected GetJobsOption opLvl;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for ClientListForStorageReq
	 */
	public ClientListForStorageReq()
	{
		copyId = null;
		opLvl = null;
	}


	/**
	 * Copy Constructor for ClientListForStorageReq
	 * @param obj Source ClientListForStorageReq instance
	 */
	public ClientListForStorageReq(ClientListForStorageReq obj)
	{
		// A null source leaves both fields null.
		if(obj == null){
			return;
		}
		if(obj.copyId != null)
		{
			copyId = new Integer(obj.copyId.intValue());
		}
		// Enum constant copied by reference, since each constant is a single instance.
		opLvl = obj.opLvl;
	}


	/**
	 * Returns the object reference of the member copyId if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member copyId
	 */
	public Integer getCopyId(boolean init)
	{
		if(init) 
		{ 
			return getCopyId();
		}
		return copyId;
	}

	/**
	 * Returns the object reference of member copyId. Initializes with default value if null
	 * @return Returns member copyId
	 */
	public Integer getCopyId()
	{
		// Example: new ClientListForStorageReq().getCopyId() returns 0 and leaves copyId set to 0,
		// so getCopyId(false) no longer returns null.
		if(copyId==null)
		{
			copyId = 0; 
		}
		return copyId;
	}


	/**
	 * Sets an Integer type value to the member copyId
	 * @param Integer type copyId which will be set to member copyId 
	 * @return ClientListForStorageReq with copyId being set
	 */
	public ClientListForStorageReq setCopyId(Integer copyId)
	{
		this.copyId = copyId;
		return this;	
	}

	/**
	 * Returns the object reference of the member opLvl if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member opLvl
	 */
	public GetJobsOption getOpLvl(boolean init)
	{
		// init changes nothing here because getOpLvl() has no default.
		if(init) 
		{ 
			return getOpLvl();
		}
		return opLvl;
	}

	/**
	 * Returns the object reference of member opLvl
	 * @return Returns member opLvl
	 */
	public GetJobsOption getOpLvl()
	{
		return opLvl;
	}


	/**
	 * Sets an GetJobsOption type value to the member opLvl
	 * @param GetJobsOption type opLvl which will be set to member opLvl 
	 * @return ClientListForStorageReq with opLvl being set
	 */
	public ClientListForStorageReq setOpLvl(GetJobsOption opLvl)
	{
		this.opLvl = opLvl;
		return this;	
	}


	/**
	 * Returns the list of NameValue for metaInfo. Initialize with default if null
	 * @returns List of List<NameValue> metaInfo
	 */
	public List<NameValue> getMetaInfo()
	{
		// Empty list created and stored on first access.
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
	 * @return ClientListForStorageReq with the metaInfo member being set
	 */
	public ClientListForStorageReq setMetaInfo(List<NameValue> metaInfo)
	{
		// Keeps the caller's list reference rather than copying it.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ClientListForStorageReq with the added value 
	 */
	public ClientListForStorageReq addMetaInfo(NameValue nv)
	{
		// Appends through getMetaInfo(), so a null list is created first.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ClientListForStorageReq with the added value 
	 */
	public ClientListForStorageReq addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of ClientListForStorageReq
	 * @return List of String with all member fields of ClientListForStorageReq
	 */
	public static List<String> getAllFields()
	{
		// Fresh list on each call, with names in Fields order.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.COPY_ID);
		allFieldNames.add(Fields.OP_LVL);
		return allFieldNames;
	}

	public interface Fields
	{
		String COPY_ID = "copyId"; 
		String OP_LVL = "opLvl"; 
	};
}
