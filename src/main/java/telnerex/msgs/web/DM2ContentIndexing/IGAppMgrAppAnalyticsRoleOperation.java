/*
 * Holds an optional Integer and an optional String with a lazily created list of NameValue
 * metadata, in a Serializable bean with chaining setters. The plain getters replace null with 0 or
 * the empty string and store that default, while the boolean overloads can still expose null until
 * then.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * InputXml(String)
 **/

@SuppressWarnings({"unchecked"})
public class IGAppMgrAppAnalyticsRoleOperation implements Serializable {

	
	protected Integer userId = null;
	
	protected String inputXml = null;
	

	protected List<NameValue> metaInfo;
	public IGAppMgrAppAnalyticsRoleOperation() 
		{
		}

	// Copies userId and inputXml when present. metaInfo is left null in the copy, and a null rhs
	// gives an object with nothing set.
	public IGAppMgrAppAnalyticsRoleOperation(IGAppMgrAppAnalyticsRoleOperation rhs) 
		{
		if (rhs == null) {
			return;
		}
	

        if (rhs.userId != null) {
            this.userId = new Integer(rhs.userId);
        }
        if (rhs.inputXml != null) {
            this.inputXml = new String(rhs.inputXml);
        }
		}
	
	public Integer getUserId(boolean ign)
		{
		if (ign) {
			return getUserId();
		}
		return this.userId;
		}

	public Integer getUserId()
		{
		if (this.userId==null) {
			this.userId = 0;
		}
		return this.userId;
		}

	public IGAppMgrAppAnalyticsRoleOperation setUserId(Integer v)
		{
		this.userId = v;
		return this;
		}
	
	public String getInputXml(boolean ign)
	{
	if (ign) {
		return getInputXml();
	}
	return this.inputXml;
	}

	public String getInputXml()
	{
	// Stores the empty string in the field, so once this getter has run, getInputXml(false) no
	// longer returns null.
	if (this.inputXml==null) {
		this.inputXml = "";
	}
	return this.inputXml;
	}

	public IGAppMgrAppAnalyticsRoleOperation setInputXml(String v)
	{
	this.inputXml = v;
	return this;
	}
	

	public interface Fields
		{
		static final String USER_ID="userId";
		static final String INPUT_XML="inputXml";
		
		}

	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("userId");
		allFields.add("inputXml");

		return allFields;
	}
	public List<NameValue>  getMetaInfo()
    {
        if (this.metaInfo==null) {
            this.metaInfo= new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

	public List<NameValue>  getMetaInfo(boolean ign)
    {
        if (ign) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

	public IGAppMgrAppAnalyticsRoleOperation setMetaInfo(List<NameValue>  v)
    {
        this.metaInfo= v;
        return this;
    }

	public IGAppMgrAppAnalyticsRoleOperation addMetaInfo(NameValue  v)
    {
        getMetaInfo().add(v);
        return this;
    }

	// Wraps the pair as a NameValue with name path and value val, then appends it through
	// addMetaInfo(NameValue), which creates the list if needed.
	public IGAppMgrAppAnalyticsRoleOperation addMetaInfo(String path, String val)
    {
        return addMetaInfo(new NameValue().setName(path).setValue(val));
    }



}
