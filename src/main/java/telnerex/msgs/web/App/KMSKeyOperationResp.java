/*
 * Carries the result of a key-management operation. On top of what GenericResp holds, it has one
 * result slot for the create case and one for the get case. Getters fill an empty slot lazily,
 * setters chain, and getAllFields lists only the two names declared here.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class KMSKeyOperationResp extends GenericResp
{

    protected CreateMasterKeyRet createRet = null;
    protected GetMasterKeyRet getRet = null;

    public KMSKeyOperationResp()
    {
    }

    /**
     * super(obj) runs before the null check, so GenericResp's copy constructor receives the
     * argument even when it is null. The result objects are then copied through their own copy
     * constructors.
     */
    public KMSKeyOperationResp(KMSKeyOperationResp obj)
    {
        super(obj);
        if(null == obj)
        {
            return;
        }

        if(null != obj.createRet)
        {
            this.createRet = new CreateMasterKeyRet(obj.createRet);
        }
        if(null != obj.getRet)
        {
            this.getRet = new GetMasterKeyRet(obj.getRet);
        }
    }

    /**
     * Gets the createRet value for this KMSKeyOperationResp.
     * 
     * @return createRet
     */
    public CreateMasterKeyRet getCreateRet(boolean init)
    {
        if(init)
        {
            return getCreateRet();
        }
        return this.createRet;
    }

    /**
     * Creates and keeps an empty create result on first access; use getCreateRet(false) to check
     * whether one was ever set.
     */
    public CreateMasterKeyRet getCreateRet()
    {
        if(null == this.createRet)
        {
            this.createRet = new CreateMasterKeyRet();
        }
        return this.createRet;
    }

    /**
     * Sets the createRet value for this KMSKeyOperationResp.
     * 
     * @param createRet
     */
    public KMSKeyOperationResp setCreateRet(CreateMasterKeyRet createRet)
    {
        this.createRet = createRet;
        return this;
    }

    /**
     * Gets the getRet value for this KMSKeyOperationResp.
     * 
     * @return getRet
     */
    public GetMasterKeyRet getGetRet(boolean init)
    {
        if(init)
        {
            return getGetRet();
        }
        return this.getRet;
    }

    /**
     * Same lazy rule as getCreateRet: an empty get result is stored on first read and returned
     * from then on.
     */
    public GetMasterKeyRet getGetRet()
    {
        if(null == this.getRet)
        {
            this.getRet = new GetMasterKeyRet();
        }
        return this.getRet;
    }

    /**
     * Sets the getRet value for this KMSKeyOperationResp.
     * 
     * @param getRet
     */
    public KMSKeyOperationResp setGetRet(GetMasterKeyRet getRet)
    {
        this.getRet = getRet;
        return this;
    }

    /**
     * Lists only this class's own two fields; names from GenericResp are not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CREATE_RET);
        list.add(Fields.GET_RET);
        return list;
    }

    public static interface Fields
    {
        /** CreateMasterKeyRet createRet */
        public static final String CREATE_RET = "createRet";
        /** GetMasterKeyRet getRet */
        public static final String GET_RET = "getRet";
    }
}
