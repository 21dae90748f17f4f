/*
 * Holds the result of a server creation call: an integer error code and message, the id and name
 * of a plan, a client and a data source, and a free list of NameValue metadata. Each setter stores
 * its value and returns the same object, so calls can be chained. The plain getters turn a null
 * field into 0 for ids and codes or "" for names, and they keep that value. The boolean getters,
 * when passed false, return the raw field, which may be null. getAllFields lists the same names as
 * the Fields constants for code that refers to fields by string.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateServerResp implements Serializable
{

    /**
     * Field-name constants; each string equals the Java field name and appears in getAllFields in
     * the same order.
     */
    public interface Fields
    {
        public static final String  ERROR_CODE   = "errorCode";
        public static final String  ERROR_MESSAGE   = "errorMessage";
        public static final String  PLAN_ID   = "planId";
        public static final String  PLAN_NAME   = "planName";
        public static final String  CLIENT_ID   = "clientId";
        public static final String  CLIENT_NAME   = "clientName";
        public static final String  DATASOURCE_ID   = "datasourceId";
        public static final String  DATASOURCE_NAME   = "datasourceName";

    }

    /**
     * All fields start null, meaning the response did not carry that value.
     */
    protected Integer  errorCode  = null;
    protected String  errorMessage  = null;
    protected Integer  planId  = null;
    protected String  planName  = null;
    protected Integer  clientId  = null;
    protected String  clientName  = null;
    protected Integer  datasourceId  = null;
    protected String  datasourceName  = null;
    /**
     * Extra name/value pairs, created lazily; it has no Fields constant and is not listed by
     * getAllFields.
     */
    protected List<NameValue> metaInfo ;

    public CreateServerResp ()
    {
    }

    /**
     * Copies each non-null field of obj into new Integer and String instances; with a null obj,
     * every field stays null.
     */
    public CreateServerResp (CreateServerResp obj)
    {
        if (obj == null)
            return;

        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
        if (obj.errorMessage != null) {
            this.errorMessage = new String(obj.errorMessage);
        }
        if (obj.planId != null) {
            this.planId = new Integer(obj.planId.intValue());
        }
        if (obj.planName != null) {
            this.planName = new String(obj.planName);
        }
        if (obj.clientId != null) {
            this.clientId = new Integer(obj.clientId.intValue());
        }
        if (obj.clientName != null) {
            this.clientName = new String(obj.clientName);
        }
        if (obj.datasourceId != null) {
            this.datasourceId = new Integer(obj.datasourceId.intValue());
        }
        if (obj.datasourceName != null) {
            this.datasourceName = new String(obj.datasourceName);
        }
   }

   /**
    * Pass false to see whether a code was actually set, since null means unset; pass true to get 0
    * in that case.
    */
   public Integer getErrorCode (boolean grpby)
   {
        if (grpby) {
            return getErrorCode();
        } else {
            return this.errorCode;
        }
   }

   /**
    * Defaults a missing code to 0 and stores it, so a caller checking for 0 treats a response with
    * no code the same as one that reported 0.
    */
   public Integer getErrorCode ()
   {
        if (this.errorCode == null) {
            this.errorCode = 0;
        }
        return this.errorCode;
   }

   public CreateServerResp setErrorCode (Integer errorcode)
   {
        this.errorCode = errorcode;
        return this;
   }
   public String getErrorMessage (boolean grpby)
   {
        if (grpby) {
            return getErrorMessage();
        } else {
            return this.errorMessage;
        }
   }

   /**
    * A missing message becomes "" and is kept, so the result of this getter is never null.
    */
   public String getErrorMessage ()
   {
        if (this.errorMessage == null) {
            this.errorMessage = "";
        }
        return this.errorMessage;
   }

   public CreateServerResp setErrorMessage (String errormessage)
   {
        this.errorMessage = errormessage;
        return this;
   }
   public Integer getPlanId (boolean grpby)
   {
        if (grpby) {
            return getPlanId();
        } else {
            return this.planId;
        }
   }

   /**
    * An unset id reads as 0 here and the 0 is written back, so the field looks set afterwards;
    * clientId and datasourceId below work the same way.
    */
   public Integer getPlanId ()
   {
        if (this.planId == null) {
            this.planId = 0;
        }
        return this.planId;
   }

   /**
    * Null makes the field unset again, so the next plain getter call returns 0.
    */
   public CreateServerResp setPlanId (Integer planid)
   {
        this.planId = planid;
        return this;
   }
   public String getPlanName (boolean grpby)
   {
        if (grpby) {
            return getPlanName();
        } else {
            return this.planName;
        }
   }

   public String getPlanName ()
   {
        if (this.planName == null) {
            this.planName = "";
        }
        return this.planName;
   }

   public CreateServerResp setPlanName (String planname)
   {
        this.planName = planname;
        return this;
   }
   public Integer getClientId (boolean grpby)
   {
        if (grpby) {
            return getClientId();
        } else {
            return this.clientId;
        }
   }

   public Integer getClientId ()
   {
        if (this.clientId == null) {
            this.clientId = 0;
        }
        return this.clientId;
   }

   public CreateServerResp setClientId (Integer clientid)
   {
        this.clientId = clientid;
        return this;
   }
   public String getClientName (boolean grpby)
   {
        if (grpby) {
            return getClientName();
        } else {
            return this.clientName;
        }
   }

   public String getClientName ()
   {
        if (this.clientName == null) {
            this.clientName = "";
        }
        return this.clientName;
   }

   public CreateServerResp setClientName (String clientname)
   {
        this.clientName = clientname;
        return this;
   }
   public Integer getDatasourceId (boolean grpby)
   {
        if (grpby) {
            return getDatasourceId();
        } else {
            return this.datasourceId;
        }
   }

   public Integer getDatasourceId ()
   {
        if (this.datasourceId == null) {
            this.datasourceId = 0;
        }
        return this.datasourceId;
   }

   public CreateServerResp setDatasourceId (Integer datasourceid)
   {
        this.datasourceId = datasourceid;
        return this;
   }
   public String getDatasourceName (boolean grpby)
   {
        if (grpby) {
            return getDatasourceName();
        } else {
            return this.datasourceName;
        }
   }

   public String getDatasourceName ()
   {
        if (this.datasourceName == null) {
            this.datasourceName = "";
        }
        return this.datasourceName;
   }

   public CreateServerResp setDatasourceName (String datasourcename)
   {
        this.datasourceName = datasourcename;
        return this;
   }
    
    /**
     * Creates an empty list on first call and returns the stored list itself, so adding to the
     * result changes this response.
     */
    public List<NameValue> getMetaInfo ()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;    
    }

    public List<NameValue> getMetaInfo (boolean grp)
    {
        if (grp) {
            return getMetaInfo();
        }
        return metaInfo;
    }
  
    /**
     * Stores the given list as it is, so later changes made by the caller show up here; null
     * clears it.
     */
    public CreateServerResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo, so the list is created if needed before the pair is appended.
     */
    public CreateServerResp addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public CreateServerResp addMetaInfo(String name, String val) 
    {
        return  addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
   /**
    * Builds a new list on each call, so callers may change it without affecting later calls.
    */
   public static List<String> getAllFields ()
   {
       List<String> list = new ArrayList<>();

        list.add("errorCode");
        list.add("errorMessage");
        list.add("planId");
        list.add("planName");
        list.add("clientId");
        list.add("clientName");
        list.add("datasourceId");
        list.add("datasourceName");

       return list;
   }


}
