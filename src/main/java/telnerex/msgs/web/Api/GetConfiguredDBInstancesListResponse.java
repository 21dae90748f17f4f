/*
 * Holds a response that carries an optional error and a list of configured database instance
 * records, plus a free-form list of name/value pairs in metaInfo. Each field has a lazy getter
 * that creates an empty value and stores it, a getX(boolean) overload that creates one only on
 * true, and a setter that returns this for chaining. The copy constructor builds new GenericResp
 * and ConfiguredDBInstanceInfo objects, so the copy shares no element with the source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetConfiguredDBInstancesListResponse implements java.io.Serializable{
  
    protected List<NameValue> metaInfo;
	protected GenericResp error = null;
    protected List<ConfiguredDBInstanceInfo> dbInstanceInfo = null;

    public GetConfiguredDBInstancesListResponse()
	{
	}
	 
    /**
     * A null source leaves every field null, as the no-argument constructor does. Otherwise the
     * list is presized to the source's length and each element is copied through its own copy
     * constructor.
     */
    public GetConfiguredDBInstancesListResponse(GetConfiguredDBInstancesListResponse obj)
	{
	 if(obj == null)
		 return;

	if(obj.error != null)
		 error = new GenericResp(obj.error);
	if(obj.dbInstanceInfo != null) {
		dbInstanceInfo = new ArrayList<ConfiguredDBInstanceInfo>(obj.getDbInstanceInfo().size());
		for(ConfiguredDBInstanceInfo listObj : obj.getDbInstanceInfo()) {
			dbInstanceInfo.add(new ConfiguredDBInstanceInfo(listObj));
		}
	}
	}

    public interface Fields
    {
    public static final String ERROR = "error";
    public static final String DB_INSTANCE_INFO = "dbInstanceInfo";
    }

    /**
     * With bCreate false the raw field is returned, so null means no error was set. With true an
     * empty GenericResp is created and kept.
     */
    public GenericResp getError(boolean bCreate)
    {
        if (bCreate)
        {
            return getError();
        }
        return this.error;
    }

    public GenericResp getError()
    {
        if (this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public GetConfiguredDBInstancesListResponse setError(GenericResp val)
    {
        this.error = val;
        return this;
    }
        public List <ConfiguredDBInstanceInfo> getDbInstanceInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getDbInstanceInfo();
        }
        return this.dbInstanceInfo;
    }

    public List <ConfiguredDBInstanceInfo> getDbInstanceInfo()
    {
        if (this.dbInstanceInfo == null)
        {
            this.dbInstanceInfo = new ArrayList<ConfiguredDBInstanceInfo>();
        }
        return this.dbInstanceInfo;
    }

    public GetConfiguredDBInstancesListResponse setDbInstanceInfo(List <ConfiguredDBInstanceInfo> val)
    {
        this.dbInstanceInfo = val;
        return this;
    }

    public List <NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
        {
            this.metaInfo = new ArrayList <NameValue> ();
        }
        return this.metaInfo;
    }
    
    public List <NameValue> getMetaInfo(boolean bCreate)
    {
        if (bCreate)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetConfiguredDBInstancesListResponse setMetaInfo(List <NameValue> val)
    {
        this.metaInfo = val;
        return this;
    } 
    
    public GetConfiguredDBInstancesListResponse addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    public GetConfiguredDBInstancesListResponse addMetaInfo(String sName,String sVal)
    {
        return addMetaInfo(new NameValue().setName(sName).setValue(sVal));
    }
    
  /**
   * Builds a fresh list of the Fields names on each call, so callers may change it without
   * affecting later calls.
   */
  public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
	list.add("error");
	list.add("dbInstanceInfo");
	return list;
	}
}
