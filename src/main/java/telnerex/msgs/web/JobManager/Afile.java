/*
 * Holds an integer id, a validity flag and a list of name-value pairs as a serializable bean with
 * chainable setters. Each no-argument getter replaces a null field with a default (0, false or an
 * empty list) and stores it. The overloads that take false return the raw field instead, so
 * callers can still tell an unset value from a real 0 or false.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Afile  implements Serializable{
	/**
	 * Null means unset; getAfileId() turns null into 0 on its first call and keeps that 0.
	 */
	protected Integer afileId;
	protected Boolean hasValidData;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for Afile
	 */
	public Afile()
	{
		afileId = null;
		hasValidData = null;
	}


	/**
	 * Copy Constructor for Afile
	 * @param obj Source Afile instance
	 */
	public Afile(Afile obj)
	{
		// A null source leaves every field null, the same state as the no-argument constructor.
		if(obj == null){
			return;
		}
		if(obj.afileId != null)
		{
			// Boxes a new Integer with the same int value instead of taking over the source's
			// boxed object.
			afileId = new Integer(obj.afileId.intValue());
		}
		if(obj.hasValidData != null)
		{
			hasValidData = new Boolean(obj.hasValidData.booleanValue());
		}
	}


	/**
	 * Returns the object reference of the member afileId if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member afileId
	 */
	public Integer getAfileId(boolean init)
	{
		// With init true this can change the object: if afileId is null, getAfileId(true) returns
		// 0, and a later getAfileId(false) also returns 0, not null.
		if(init) 
		{ 
			return getAfileId();
		}
		return afileId;
	}

	/**
	 * Returns the object reference of member afileId. Initializes with default value if null
	 * @return Returns member afileId
	 */
	public Integer getAfileId()
	{
		// The default is written back into the field, so a read has a side effect, and the object
		// afterwards holds 0 where it held null.
		if(afileId==null)
		{
			afileId = 0; 
		}
		return afileId;
	}


	/**
	 * Sets an Integer type value to the member afileId
	 * @param Integer type afileId which will be set to member afileId 
	 * @return Afile with afileId being set
	 */
	public Afile setAfileId(Integer afileId)
	{
		// Null is stored as given and puts the field back in the unset state; returning this lets
		// setters be chained.
		this.afileId = afileId;
		return this;	
	}

	/**
	 * Returns the object reference of the member hasValidData if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member hasValidData
	 */
	public Boolean getHasValidData(boolean init)
	{
		if(init) 
		{ 
			return getHasValidData();
		}
		return hasValidData;
	}

	/**
	 * Returns the object reference of member hasValidData. Initializes with default value if null
	 * @return Returns member hasValidData
	 */
	public Boolean getHasValidData()
	{
		// Same lazy default as afileId, with false as the default value.
		if(hasValidData==null)
		{
			hasValidData = false; 
		}
		return hasValidData;
	}


	/**
	 * Sets an Boolean type value to the member hasValidData
	 * @param Boolean type hasValidData which will be set to member hasValidData 
	 * @return Afile with hasValidData being set
	 */
	public Afile setHasValidData(Boolean hasValidData)
	{
		this.hasValidData = hasValidData;
		return this;	
	}


	/**
	 * Returns the list of NameValue for metaInfo. Initialize with default if null
	 * @returns List of List<NameValue> metaInfo
	 */
	public List<NameValue> getMetaInfo()
	{
		// Creates an empty ArrayList on first access so addMetaInfo always has a list to append
		// to; the live field is returned, so edits to it change this object.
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
	 * @return Afile with the metaInfo member being set
	 */
	public Afile setMetaInfo(List<NameValue> metaInfo)
	{
		// Keeps the caller's list itself rather than a copy, so later edits by either side show up
		// in both; null brings back lazy creation.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue element to the List of List<NameValue> metaInfo
	 * @param nv NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return Afile with the added value 
	 */
	public Afile addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo() so a null list is created before the add; duplicate entries
		// are appended as they are.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return Afile with the added value 
	 */
	public Afile addMetaInfo(String name, String val)
	{
		// Wraps the pair in a new NameValue and delegates to the single-element overload.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of Afile
	 * @return List of String with all member fields of Afile
	 */
	public static List<String> getAllFields()
	{
		// Builds a fresh list on every call, in Fields order, so a caller may modify the result
		// without affecting other callers.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.AFILE_ID);
		allFieldNames.add(Fields.HAS_VALID_DATA);
		return allFieldNames;
	}

	public interface Fields
	{
		String AFILE_ID = "afileId"; 
		String HAS_VALID_DATA = "hasValidData"; 
	};
}
