/*
 * Carries filter criteria for an eligible-plan lookup. These are an authCode string; integer ids
 * for subclient, backup set, app type, workload, client, OS and workload solution; two Boolean
 * flags; a plan subtype and a solution type; plus name/value metaInfo. Every field starts null.
 * getX() turns null into a default (empty string, 0 or false) and stores it, whereas getX(false)
 * returns the stored value so an unset criterion stays null. Setters return this for chaining, and
 * the copy constructor rebuilds each boxed value while sharing planSubtype and solutionType with
 * the source.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetEligiblePlanFilterReq implements java.io.Serializable{
  
    protected List<NameValue> metaInfo;
	protected String authCode = null;
    protected Integer subClientId = null;
    protected Integer backupSetId = null;
    protected Integer appType = null;
    protected Integer workloadId = null;
    protected Integer clientId = null;
    protected Boolean isArchiverClient = null;
    protected Integer osId = null;
    protected PlanSubtype planSubtype = null;
    protected ResourcePoolAppType solutionType = null;
    protected Boolean useCache = null;
    protected Integer workloadSolutionId = null;

    public GetEligiblePlanFilterReq()
	{
	}
	 
    /**
     * With a null argument the constructor returns at once and leaves every field null. Otherwise
     * only non-null source values are copied, so null stays null.
     */
    public GetEligiblePlanFilterReq(GetEligiblePlanFilterReq obj)
	{
	 if(obj == null)
		 return;

	// new String gives a distinct String object with the same characters. equals holds between
	// source and copy, while == does not.
	if(obj.authCode != null)
		 authCode = new String(obj.authCode);
	if(obj.subClientId != null)
		 subClientId = new Integer(obj.subClientId);
	if(obj.backupSetId != null)
		 backupSetId = new Integer(obj.backupSetId);
	if(obj.appType != null)
		 appType = new Integer(obj.appType);
	if(obj.workloadId != null)
		 workloadId = new Integer(obj.workloadId);
	if(obj.clientId != null)
		 clientId = new Integer(obj.clientId);
	if(obj.isArchiverClient != null)
		 isArchiverClient = new Boolean(obj.isArchiverClient);
	if(obj.osId != null)
		 osId = new Integer(obj.osId);
	// These two are assigned without a null test or a copy, so the copy refers to whatever object
	// the source holds, null included.
	planSubtype = obj.planSubtype;
	solutionType = obj.solutionType;
	if(obj.useCache != null)
		 useCache = new Boolean(obj.useCache);
	if(obj.workloadSolutionId != null)
		 workloadSolutionId = new Integer(obj.workloadSolutionId);
	}

    public interface Fields
    {
    public static final String AUTH_CODE = "authCode";
    public static final String SUB_CLIENT_ID = "subClientId";
    public static final String BACKUP_SET_ID = "backupSetId";
    public static final String APP_TYPE = "appType";
    public static final String WORKLOAD_ID = "workloadId";
    public static final String CLIENT_ID = "clientId";
    public static final String IS_ARCHIVER_CLIENT = "isArchiverClient";
    public static final String OS_ID = "osId";
    public static final String PLAN_SUBTYPE = "planSubtype";
    public static final String SOLUTION_TYPE = "solutionType";
    public static final String USE_CACHE = "useCache";
    public static final String WORKLOAD_SOLUTION_ID = "workloadSolutionId";
    }

    /**
     * With bCreate false the raw field is returned, so callers can check for null to see whether
     * authCode was set. With true the call falls through to the defaulting getter.
     */
    public String getAuthCode(boolean bCreate)
    {
        if (bCreate)
        {
            return getAuthCode();
        }
        return this.authCode;
    }

    /**
     * Defaults to the empty string and writes it back, so a later getAuthCode(false) returns that
     * string rather than null.
     */
    public String getAuthCode()
    {
        if (this.authCode == null)
        {
            this.authCode = "";
        }
        return this.authCode;
    }

    public GetEligiblePlanFilterReq setAuthCode(String val)
    {
        this.authCode = val;
        return this;
    }
        public Integer getSubClientId(boolean bCreate)
    {
        if (bCreate)
        {
            return getSubClientId();
        }
        return this.subClientId;
    }

    /**
     * Example: on a new filter getSubClientId(false) returns null. After one call here, both this
     * getter and getSubClientId(false) return 0, so an id of 0 and an unset id can no longer be
     * told apart.
     */
    public Integer getSubClientId()
    {
        if (this.subClientId == null)
        {
            this.subClientId = 0;
        }
        return this.subClientId;
    }

    /**
     * Accepts null, which returns the field to the unset state that getSubClientId(false) reports.
     */
    public GetEligiblePlanFilterReq setSubClientId(Integer val)
    {
        this.subClientId = val;
        return this;
    }
        public Integer getBackupSetId(boolean bCreate)
    {
        if (bCreate)
        {
            return getBackupSetId();
        }
        return this.backupSetId;
    }

    public Integer getBackupSetId()
    {
        if (this.backupSetId == null)
        {
            this.backupSetId = 0;
        }
        return this.backupSetId;
    }

    public GetEligiblePlanFilterReq setBackupSetId(Integer val)
    {
        this.backupSetId = val;
        return this;
    }
        public Integer getAppType(boolean bCreate)
    {
        if (bCreate)
        {
            return getAppType();
        }
        return this.appType;
    }

    public Integer getAppType()
    {
        if (this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public GetEligiblePlanFilterReq setAppType(Integer val)
    {
        this.appType = val;
        return this;
    }
        public Integer getWorkloadId(boolean bCreate)
    {
        if (bCreate)
        {
            return getWorkloadId();
        }
        return this.workloadId;
    }

    public Integer getWorkloadId()
    {
        if (this.workloadId == null)
        {
            this.workloadId = 0;
        }
        return this.workloadId;
    }

    public GetEligiblePlanFilterReq setWorkloadId(Integer val)
    {
        this.workloadId = val;
        return this;
    }
        public Integer getClientId(boolean bCreate)
    {
        if (bCreate)
        {
            return getClientId();
        }
        return this.clientId;
    }

    public Integer getClientId()
    {
        if (this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public GetEligiblePlanFilterReq setClientId(Integer val)
    {
        this.clientId = val;
        return this;
    }
        public Boolean getIsArchiverClient(boolean bCreate)
    {
        if (bCreate)
        {
            return getIsArchiverClient();
        }
        return this.isArchiverClient;
    }

    /**
     * Boolean flags default to false through autoboxing. As with the ids, the default is stored in
     * the field.
     */
    public Boolean getIsArchiverClient()
    {
        if (this.isArchiverClient == null)
        {
            this.isArchiverClient = false;
        }
        return this.isArchiverClient;
    }

    public GetEligiblePlanFilterReq setIsArchiverClient(Boolean val)
    {
        this.isArchiverClient = val;
        return this;
    }
        public Integer getOsId(boolean bCreate)
    {
        if (bCreate)
        {
            return getOsId();
        }
        return this.osId;
    }

    public Integer getOsId()
    {
        if (this.osId == null)
        {
            this.osId = 0;
        }
        return this.osId;
    }

    public GetEligiblePlanFilterReq setOsId(Integer val)
    {
        this.osId = val;
        return this;
    }
        public PlanSubtype getPlanSubtype(boolean bCreate)
    {
        if (bCreate)
        {
            return getPlanSubtype();
        }
        return this.planSubtype;
    }

    /**
     * No default is created for planSubtype, so both overloads return null until setPlanSubtype is
     * called.
     */
    public PlanSubtype getPlanSubtype()
    {
        return this.planSubtype;
    }

    public GetEligiblePlanFilterReq setPlanSubtype(PlanSubtype val)
    {
        this.planSubtype = val;
        return this;
    }
        public ResourcePoolAppType getSolutionType(boolean bCreate)
    {
        if (bCreate)
        {
            return getSolutionType();
        }
        return this.solutionType;
    }

    /**
     * Same as planSubtype: the field is returned unchanged and may be null.
     */
    public ResourcePoolAppType getSolutionType()
    {
        return this.solutionType;
    }

    public GetEligiblePlanFilterReq setSolutionType(ResourcePoolAppType val)
    {
        this.solutionType = val;
        return this;
    }
        public Boolean getUseCache(boolean bCreate)
    {
        if (bCreate)
        {
            return getUseCache();
        }
        return this.useCache;
    }

    /**
     * Reading useCache through this getter sets it to false if it is unset. A caller that needs to
     * know whether it was given must use getUseCache(false).
     */
    public Boolean getUseCache()
    {
        if (this.useCache == null)
        {
            this.useCache = false;
        }
        return this.useCache;
    }

    public GetEligiblePlanFilterReq setUseCache(Boolean val)
    {
        this.useCache = val;
        return this;
    }
        public Integer getWorkloadSolutionId(boolean bCreate)
    {
        if (bCreate)
        {
            return getWorkloadSolutionId();
        }
        return this.workloadSolutionId;
    }

    /**
     * Defaults to 0 and stores it, like the other integer ids.
     */
    public Integer getWorkloadSolutionId()
    {
        if (this.workloadSolutionId == null)
        {
            this.workloadSolutionId = 0;
        }
        return this.workloadSolutionId;
    }

    public GetEligiblePlanFilterReq setWorkloadSolutionId(Integer val)
    {
        this.workloadSolutionId = val;
        return this;
    }

    /**
     * Lazily creates metaInfo so addMetaInfo can append without a null check. The stored list is
     * the one returned.
     */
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
    
    public GetEligiblePlanFilterReq setMetaInfo(List <NameValue> val)
    {
        this.metaInfo = val;
        return this;
    } 
    
    /**
     * Appends to the list from getMetaInfo, so a list handed to setMetaInfo is modified in place
     * and must allow add.
     */
    public GetEligiblePlanFilterReq addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    /**
     * Builds the pair with NameValue's chained setters and reuses the single-argument add.
     */
    public GetEligiblePlanFilterReq addMetaInfo(String sName,String sVal)
    {
        return addMetaInfo(new NameValue().setName(sName).setValue(sVal));
    }
    
  /**
   * Builds a new list on each call with the twelve Fields names in declared order, so changing it
   * affects nothing else.
   */
  public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
	list.add("authCode");
	list.add("subClientId");
	list.add("backupSetId");
	list.add("appType");
	list.add("workloadId");
	list.add("clientId");
	list.add("isArchiverClient");
	list.add("osId");
	list.add("planSubtype");
	list.add("solutionType");
	list.add("useCache");
	list.add("workloadSolutionId");
	return list;
	}
}
