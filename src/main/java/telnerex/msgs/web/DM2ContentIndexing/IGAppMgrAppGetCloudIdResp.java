/*
 * Adds three optional values, two Integers and a String, to the state inherited from PrintError.
 * Its getters default null to 0 or the empty string and store that default. It has no metaInfo
 * list, and getAllFields names only the three values declared here.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
  * 
  CiEnabled(Integer), CloudId(Integer), EngineType(String)
  
 **/

@SuppressWarnings({"unchecked"})
public class IGAppMgrAppGetCloudIdResp extends PrintError {

	
	protected Integer ciEnabled = null;
	
	protected Integer cloudId = null;
	
	protected String engineType = null;
	

	public IGAppMgrAppGetCloudIdResp() 
		{
		}

	// super(rhs) must run first, so PrintError's copy constructor receives rhs even when it is
	// null. Only after that does the null check skip copying the three local values.
	public IGAppMgrAppGetCloudIdResp(IGAppMgrAppGetCloudIdResp rhs) 
		{
		super(rhs);
		if (rhs == null) {
			return;
		}
        if (rhs.ciEnabled != null) {
            this.ciEnabled = new Integer(rhs.ciEnabled);
        }
        if (rhs.cloudId != null) {
            this.cloudId = new Integer(rhs.cloudId);
        }
        if (rhs.engineType != null) {
            this.engineType = new String(rhs.engineType);
        }
		}
	
	public Integer getCiEnabled(boolean ign)
		{
		if (ign) {
			return getCiEnabled();
		}
		return this.ciEnabled;
		}

	public Integer getCiEnabled()
		{
		if (this.ciEnabled==null) {
			this.ciEnabled = 0;
		}
		return this.ciEnabled;
		}

	public IGAppMgrAppGetCloudIdResp setCiEnabled(Integer v)
		{
		this.ciEnabled = v;
		return this;
		}
	
	public Integer getCloudId(boolean ign)
	{
	if (ign) {
		return getCloudId();
	}
	return this.cloudId;
	}

	public Integer getCloudId()
	{
	if (this.cloudId==null) {
		this.cloudId = 0;
	}
	return this.cloudId;
	}

	public IGAppMgrAppGetCloudIdResp setCloudId(Integer v)
	{
	this.cloudId = v;
	return this;
	}
	public String getEngineType(boolean ign)
	{
	if (ign) {
		return getEngineType();
	}
	return this.engineType;
	}

	public String getEngineType()
	{
	if (this.engineType==null) {
		this.engineType = "";
	}
	return this.engineType;
	}

	public IGAppMgrAppGetCloudIdResp setEngineType(String v)
	{
	this.engineType = v;
	return this;
	}
	
	public interface Fields
		{
		static final String CI_ENABLED="ciEnabled";
		static final String CLOUD_ID="cloudId";
		static final String ENGINE_TYPE="engineType";
		
		}

	// Lists only the fields declared in this class; nothing inherited from PrintError is included.
	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("ciEnabled");
		allFields.add("cloudId");
		allFields.add("engineType");

		return allFields;
	}



}
