/*
 * Describes one hold: its CMHoldType, an application type id and name, a hold name labelled
 * Solution Name, a subclient id, a nested CMHoldAppInfo and metadata. Plain getters replace null
 * with a stored default: 0 for ids, a blank string for names, a new CMHoldAppInfo for the nested
 * info. getHoldType is the exception and returns the field as it is. Init-taking getters return
 * the raw field when init is false. The copy constructor rewraps scalars and copies the nested
 * info, and getAllFields lists the six names.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CMHold implements Serializable
{

	public interface Fields
	{
        String HOLD_TYPE = "holdType";
        String APP_TYPE_ID = "appTypeId";
        String APP_NAME = "appName";
        String HOLD_NAME = "holdName";
        String SUBCLIENT_ID = "subclientId";
        String HOLD_APP_INFO = "holdAppInfo";
	}

	protected CMHoldType holdType = null;
	protected Integer appTypeId = null;
	protected String appName = null;
	@Text(text="Solution Name")
	protected String holdName = null;
	protected Integer subclientId = null;
	protected CMHoldAppInfo holdAppInfo = null;	
	protected List<NameValue> metaInfo;

	public CMHold()
	{
	}

	/**
	 * A null argument gives an empty hold with every field null; CMDefinitionXml's copy
	 * constructor produces exactly this for a null element in its hold list. holdType is shared by
	 * reference and metaInfo is not copied.
	 */
	public CMHold(CMHold obj)
	{
		if(obj == null) return;

		holdType = obj.holdType;
		if(obj.appTypeId != null) appTypeId = new Integer(obj.appTypeId.intValue());
		if(obj.appName != null) appName = new String(obj.appName);
		if(obj.holdName != null) holdName = new String(obj.holdName);
		if(obj.subclientId != null) subclientId = new Integer(obj.subclientId.intValue());
		if(obj.holdAppInfo != null) holdAppInfo = new CMHoldAppInfo(obj.holdAppInfo);
	}

	public CMHoldType getHoldType(boolean init)
	{
		if(init) return getHoldType();
		return this.holdType;
	}

	/**
	 * No default here: holdType stays null until it is set, so getHoldType(true) and
	 * getHoldType(false) always agree.
	 */
	public CMHoldType getHoldType() 
	{
		return this.holdType;
	}

	public CMHold setHoldType(CMHoldType holdType)
	{
		this.holdType = holdType;
		return this;
	}

	public Integer getAppTypeId(boolean init)
	{
		if(init) return getAppTypeId();
		return this.appTypeId;
	}

	/**
	 * An unset id reads as 0 and that 0 is stored, so after this call the field no longer tells
	 * unset apart from an explicit 0.
	 */
	public Integer getAppTypeId()
	{
		if(this.appTypeId == null)
		{
			this.appTypeId = 0;
		}
		return this.appTypeId;
	}

	public CMHold setAppTypeId(Integer appTypeId)
	{
		this.appTypeId = appTypeId;
		return this;
	}

	public String getAppName(boolean init)
	{
		if(init) return getAppName();
		return this.appName;
	}

	/**
	 * Stores a blank string on first read of an unset name; getAppName(false) then returns that
	 * string instead of null.
	 */
	public String getAppName()
	{
		if(this.appName == null)
		{
			this.appName = "";
		};
		return this.appName;
	}

	public CMHold setAppName(String appName)
	{
		this.appName = appName;
		return this;
	}

	public String getHoldName(boolean init)
	{
		if(init) return getHoldName();
		return this.holdName;
	}

	public String getHoldName()
	{
		if(this.holdName == null)
		{
			this.holdName = "";
		};
		return this.holdName;
	}

	public CMHold setHoldName(String holdName)
	{
		this.holdName = holdName;
		return this;
	}

	public Integer getSubclientId(boolean init)
	{
		if(init) return getSubclientId();
		return this.subclientId;
	}

	public Integer getSubclientId()
	{
		if(this.subclientId == null)
		{
			this.subclientId = 0;
		};
		return this.subclientId;
	}

	public CMHold setSubclientId(Integer subclientId)
	{
		this.subclientId = subclientId;
		return this;
	}

	public CMHoldAppInfo getHoldAppInfo(boolean init)
	{
		if(init) return getHoldAppInfo();
		return this.holdAppInfo;
	}

	/**
	 * Creates and stores an empty CMHoldAppInfo so callers can fill it in place through the
	 * returned reference.
	 */
	public CMHoldAppInfo getHoldAppInfo()
	{
		if(this.holdAppInfo == null)
		{
			this.holdAppInfo = new CMHoldAppInfo();
		}
		return this.holdAppInfo;
	}

	public CMHold setHoldAppInfo(CMHoldAppInfo holdAppInfo)
	{
		this.holdAppInfo = holdAppInfo;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return this.metaInfo;
	}

	public CMHold setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public CMHold addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue from the pair and hands it to the single-argument overload, which creates
	 * the metadata list if needed.
	 */
	public CMHold addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)); 
	}

	/**
	 * Builds a fresh list of the six field names in declaration order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();

        list.add(Fields.HOLD_TYPE);
        list.add(Fields.APP_TYPE_ID);
        list.add(Fields.APP_NAME);
        list.add(Fields.HOLD_NAME);
        list.add(Fields.SUBCLIENT_ID);
        list.add(Fields.HOLD_APP_INFO);
		
		return list;
	}


}
