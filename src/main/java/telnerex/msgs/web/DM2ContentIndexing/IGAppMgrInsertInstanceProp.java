/*
 * Holds a request that inserts one instance property: it names a component, the attribute's name,
 * type and new value, a point-in-time flag, a created time and optional NameValue
 * meta-information. Every scalar is boxed and starts as null, so "never set" can be told apart
 * from a real value through the getX(false) overloads. The plain getX() getters replace null with
 * 0 or "" and keep that default. All setters and addMetaInfo return this, so a request can be
 * built in one chain.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrInsertInstanceProp implements Serializable

{
	protected Integer componentId=null;
	protected Integer isPIT=null;
	protected Integer createdTime=null;
	protected String attrName=null;
	protected Integer attrType=null;
	protected String newAttrVal=null;
	protected List<NameValue> metaInfo;

	public IGAppMgrInsertInstanceProp()
	{
	}

	/**
	 * Each non-null field is copied into a new boxed object; fields that are null on the source
	 * stay null here, so the copy reports the same unset state through the getX(false) calls.
	 */
	public IGAppMgrInsertInstanceProp (IGAppMgrInsertInstanceProp obj)
	{
		if(obj == null)
		{
			return;
		}

		if(obj.componentId != null)
		{
			componentId = new Integer(obj.componentId.intValue());
		}

		if(obj.isPIT != null)
		{
			isPIT = new Integer(obj.isPIT.intValue());
		}

		if(obj.createdTime != null)
		{
			createdTime = new Integer(obj.createdTime.intValue());
		}

		if(obj.attrName != null)
		{
			attrName= new String(obj.attrName);
		}

		if(obj.attrType != null)
		{
			attrType = new Integer(obj.attrType.intValue());
		}

		if(obj.newAttrVal != null)
		{
			newAttrVal= new String(obj.newAttrVal);
		}

	}

	/**
	 * The boolean overload is the one way to see whether a value was set: false returns the raw
	 * field, possibly null, and true behaves like getComponentId().
	 */
	public Integer getComponentId (boolean init)
	{
		if (init)
			return getComponentId();
		else
			return componentId;
	}

	public Integer getComponentId()
	{
		// Reading an unset ID writes 0 into the field, so after this call getComponentId(false)
		// also returns 0 and the unset state is lost.
		if (componentId == null)																{			componentId = 0;		}
		return componentId;
	}

	/**
	 * Returns this for chaining, for example new
	 * IGAppMgrInsertInstanceProp().setComponentId(5).setAttrType(2) leaves componentId 5 and
	 * attrType 2 on the same object.
	 */
	public IGAppMgrInsertInstanceProp setComponentId(Integer componentId)
	{
		this.componentId = componentId;
		return this;
	}

	public Integer getIsPIT (boolean init)
	{
		if (init)
			return getIsPIT();
		else
			return isPIT;
	}

	public Integer getIsPIT()
	{
		// Like the other Integer getters, this defaults a null flag to 0 and stores it.
		if (isPIT == null)																{			isPIT = 0;		}
		return isPIT;
	}

	public IGAppMgrInsertInstanceProp setIsPIT(Integer isPIT)
	{
		this.isPIT = isPIT;
		return this;
	}

	//CreatedTime
	public Integer getCreatedTime (boolean init)
	{
		if (init)
			return getCreatedTime();
		else
			return createdTime;
	}

	public Integer getCreatedTime()
	{
		if (createdTime == null)																{			createdTime = 0;		}
		return createdTime;
	}

	public IGAppMgrInsertInstanceProp setCreatedTime(Integer createdTime)
	{
		this.createdTime = createdTime;
		return this;
	}

	//AttrName
	public String getAttrName (boolean init)
	{
		if (init)
			return getAttrName();
		else
			return attrName;
	}

	public String getAttrName()
	{
		// Unset names read as "" and that empty string is stored in the field, as with newAttrVal.
		if (attrName == null)																{			attrName = "";		}
		return attrName;
	}

	public IGAppMgrInsertInstanceProp setAttrName(String attrName)
	{
		this.attrName = attrName;
		return this;
	}

	//AttrType
	public Integer getAttrType (boolean init)
	{
		if (init)
			return getAttrType();
		else
			return attrType;
	}

	public Integer getAttrType()
	{
		if (attrType == null)																{			attrType = 0;		}
		return attrType;
	}

	public IGAppMgrInsertInstanceProp setAttrType(Integer attrType)
	{
		this.attrType = attrType;
		return this;
	}

	//NewAttrVal
	public String getNewAttrVal (boolean init)
	{
		if (init)
			return getNewAttrVal();
		else
			return newAttrVal;
	}

	public String getNewAttrVal()
	{
		if (newAttrVal == null)																{			newAttrVal = "";		}
		return newAttrVal;
	}

	public IGAppMgrInsertInstanceProp setNewAttrVal(String newAttrVal)
	{
		this.newAttrVal = newAttrVal;
		return this;
	}

	public List<NameValue> getMetaInfo ()
	{
		// The list is created on first access, so both addMetaInfo overloads can append without
		// checking for null.
		if (metaInfo == null)				metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo (boolean init)
	{
		if (init)
			return getMetaInfo ();
		else
			return metaInfo;
	}

	public IGAppMgrInsertInstanceProp setMetaInfo (List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public IGAppMgrInsertInstanceProp addMetaInfo (NameValue nv)
	{
		getMetaInfo ().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue through its chained setters and appends it via the
	 * single-argument overload.
	 */
	public IGAppMgrInsertInstanceProp addMetaInfo (String name, String val)
	{
		return addMetaInfo (new NameValue ().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, in the same order and with the same names as the constants
	 * in Fields, so the list and the constants can be used interchangeably.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("componentId");
		list.add("isPIT");
		list.add("createdTime");
		list.add("attrName");
		list.add("attrType");
		list.add("newAttrVal");
		return list;
	}

	public interface Fields
	{
		public static final String
		COMPONENT_ID="componentId",
		IS_PIT="isPIT",
		CREATED_TIME="createdTime",
		ATTR_NAME="attrName",
		ATTR_TYPE="attrType",
		NEW_ATTR_VAL="newAttrVal";
	}

}
