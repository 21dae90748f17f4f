/*
 * Holds one key-management request: a job number, the operation kind, a provider, separate
 * argument holders for the create, get and rotate cases, and free-form name/value metadata. Every
 * field starts null. The no-argument getters replace a null with a default and keep it, while the
 * boolean getters given false return the raw field, so callers can tell "unset" from "default".
 * Setters and addMetaInfo return this, so a request can be built in one chain. getAllFields and
 * Fields give the property names of the fixed fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so the whole request, including the nested argument objects, is written as one
 * object graph; Java serialization then requires each nested type to be serializable too.
 */
public class KMSKeyOperationReq implements Serializable
{

    protected Integer jobId = null;
    protected KMSOperationType operation = null;
    protected EncKeyProvider provider = null;
    protected CreateMasterKeyArgs createArgs = null;
    protected GetMasterKeyArgs getArgs = null;
    protected RevokeMasterKeyArgs rotateArgs = null;
    /**
     * Name/value pairs kept outside the fixed fields; the list is created on the first getMetaInfo
     * or addMetaInfo call.
     */
    protected List<NameValue> metaInfo = null;

    public KMSKeyOperationReq()
    {
    }

    /**
     * Builds an independent copy: nested objects are rebuilt through their own copy constructors,
     * so later edits to the copy do not reach the source. The enum is shared, since enum constants
     * are single instances. A null source yields an empty request, and metaInfo is not carried
     * over, so the copy starts with no metadata.
     */
    public KMSKeyOperationReq(KMSKeyOperationReq obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.jobId)
        {
            // Boxes a new Integer with the same value; a null jobId stays null here rather than
            // becoming 0.
            this.jobId = new Integer(obj.jobId);
        }
        this.operation = obj.operation;
        if(null != obj.provider)
        {
            this.provider = new EncKeyProvider(obj.provider);
        }
        if(null != obj.createArgs)
        {
            this.createArgs = new CreateMasterKeyArgs(obj.createArgs);
        }
        if(null != obj.getArgs)
        {
            this.getArgs = new GetMasterKeyArgs(obj.getArgs);
        }
        if(null != obj.rotateArgs)
        {
            this.rotateArgs = new RevokeMasterKeyArgs(obj.rotateArgs);
        }
    }

    /**
     * Gets the jobId value for this KMSKeyOperationReq.
     * 
     * @return jobId
     */
    public Integer getJobId(boolean init)
    {
        // With init true the call goes through getJobId(), which stores 0 when the field is unset;
        // with false the stored value comes back as is. Example: on a new request getJobId(false)
        // gives null and getJobId(true) gives 0, after which getJobId(false) also gives 0.
        if(init)
        {
            return getJobId();
        }
        return this.jobId;
    }

    public Integer getJobId()
    {
        if(null == this.jobId)
        {
            this.jobId = 0;
        }
        return this.jobId;
    }

    /**
     * Sets the jobId value for this KMSKeyOperationReq.
     * 
     * @param jobId
     */
    public KMSKeyOperationReq setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    /**
     * Gets the operation value for this KMSKeyOperationReq.
     * 
     * @return operation
     */
    public KMSOperationType getOperation(boolean init)
    {
        if(init)
        {
            return getOperation();
        }
        return this.operation;
    }

    /**
     * Unlike the other getters, no default is stored, so this returns null when no operation was
     * set, and getOperation(true) behaves the same as getOperation(false).
     */
    public KMSOperationType getOperation()
    {
        return this.operation;
    }

    /**
     * Sets the operation value for this KMSKeyOperationReq.
     * 
     * @param operation
     */
    public KMSKeyOperationReq setOperation(KMSOperationType operation)
    {
        this.operation = operation;
        return this;
    }

    /**
     * Gets the provider value for this KMSKeyOperationReq.
     * 
     * @return provider
     */
    public EncKeyProvider getProvider(boolean init)
    {
        if(init)
        {
            return getProvider();
        }
        return this.provider;
    }

    /**
     * Creates and keeps an empty provider on first access, so changes made to the returned object
     * land in this request.
     */
    public EncKeyProvider getProvider()
    {
        if(null == this.provider)
        {
            this.provider = new EncKeyProvider();
        }
        return this.provider;
    }

    /**
     * Sets the provider value for this KMSKeyOperationReq.
     * 
     * @param provider
     */
    public KMSKeyOperationReq setProvider(EncKeyProvider provider)
    {
        this.provider = provider;
        return this;
    }

    /**
     * Gets the createArgs value for this KMSKeyOperationReq.
     * 
     * @return createArgs
     */
    public CreateMasterKeyArgs getCreateArgs(boolean init)
    {
        if(init)
        {
            return getCreateArgs();
        }
        return this.createArgs;
    }

    /**
     * Same lazy pattern: merely reading leaves a non-null createArgs, which getCreateArgs(false)
     * will return from then on.
     */
    public CreateMasterKeyArgs getCreateArgs()
    {
        if(null == this.createArgs)
        {
            this.createArgs = new CreateMasterKeyArgs();
        }
        return this.createArgs;
    }

    /**
     * Sets the createArgs value for this KMSKeyOperationReq.
     * 
     * @param createArgs
     */
    public KMSKeyOperationReq setCreateArgs(CreateMasterKeyArgs createArgs)
    {
        this.createArgs = createArgs;
        return this;
    }

    /**
     * Gets the getArgs value for this KMSKeyOperationReq.
     * 
     * @return getArgs
     */
    public GetMasterKeyArgs getGetArgs(boolean init)
    {
        if(init)
        {
            return getGetArgs();
        }
        return this.getArgs;
    }

    public GetMasterKeyArgs getGetArgs()
    {
        if(null == this.getArgs)
        {
            this.getArgs = new GetMasterKeyArgs();
        }
        return this.getArgs;
    }

    /**
     * Sets the getArgs value for this KMSKeyOperationReq.
     * 
     * @param getArgs
     */
    public KMSKeyOperationReq setGetArgs(GetMasterKeyArgs getArgs)
    {
        this.getArgs = getArgs;
        return this;
    }

    /**
     * Gets the rotateArgs value for this KMSKeyOperationReq.
     * 
     * @return rotateArgs
     */
    public RevokeMasterKeyArgs getRotateArgs(boolean init)
    {
        if(init)
        {
            return getRotateArgs();
        }
        return this.rotateArgs;
    }

    /**
     * Holds the arguments for the rotate case, typed as RevokeMasterKeyArgs, and is created empty
     * on first access like the other argument holders.
     */
    public RevokeMasterKeyArgs getRotateArgs()
    {
        if(null == this.rotateArgs)
        {
            this.rotateArgs = new RevokeMasterKeyArgs();
        }
        return this.rotateArgs;
    }

    /**
     * Sets the rotateArgs value for this KMSKeyOperationReq.
     * 
     * @param rotateArgs
     */
    public KMSKeyOperationReq setRotateArgs(RevokeMasterKeyArgs rotateArgs)
    {
        this.rotateArgs = rotateArgs;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public KMSKeyOperationReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list is created if absent; the list does no checking,
     * so duplicate entries are kept.
     */
    public KMSKeyOperationReq addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue using its chained setters, then appends it.
     */
    public KMSKeyOperationReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, holding the six fixed field names in declaration order;
     * metaInfo is not among them.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.JOB_ID);
        list.add(Fields.OPERATION);
        list.add(Fields.PROVIDER);
        list.add(Fields.CREATE_ARGS);
        list.add(Fields.GET_ARGS);
        list.add(Fields.ROTATE_ARGS);
        return list;
    }

    /**
     * String constants equal to the field names, so callers can refer to properties without
     * spelling the names out.
     */
    public static interface Fields
    {
        public static final String JOB_ID = "jobId";
        public static final String OPERATION = "operation";
        public static final String PROVIDER = "provider";
        /** CreateMasterKeyArgs createArgs */
        public static final String CREATE_ARGS = "createArgs";
        /** GetMasterKeyArgs getArgs */
        public static final String GET_ARGS = "getArgs";
        /** RevokeMasterKeyArgs rotateArgs */
        public static final String ROTATE_ARGS = "rotateArgs";
    }
}
