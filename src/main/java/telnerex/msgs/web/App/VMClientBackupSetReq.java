/*
 * Carries a request made of a list of VM client ids, a sub-client id, a parent job id and one
 * flag, plus free-form name/value metadata. Fields start null. The no-argument getters store and
 * return a default (an empty list, 0, 0L or false), while the getX(boolean) overloads with false
 * return the raw, possibly null, value. Setters keep the given reference and return this for
 * chaining, and getAllFields lists the four property names from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMClientBackupSetReq implements Serializable
{
    protected List<NameValue> metaInfo;

    protected List<Integer> vmClientIds = null;

    protected Integer vsaSubClientId = null;

    protected Long vsaParentJobID = null;

    protected Boolean updateVMStoragePolicyId = null;

    public VMClientBackupSetReq()
    {
    }

    /**
     * Copies the id list element by element into a new ArrayList of the same size and rebuilds
     * each wrapper, so the copy shares no list with obj. Fields that are null in obj stay null
     * rather than taking the getters' defaults.
     */
    public VMClientBackupSetReq(VMClientBackupSetReq obj)
    {
        if(obj == null) return;

        if(obj.vmClientIds != null)
        {
            vmClientIds = new ArrayList<>( obj.getVmClientIds().size() );
            for( Integer listObj : obj.getVmClientIds() )
            {
                // intValue on a null element throws NullPointerException, so a source list holding
                // null cannot be copied.
                vmClientIds.add(new Integer(listObj.intValue()));
            }
        } 
        if(obj.vsaSubClientId != null)
        {
            vsaSubClientId = new Integer(obj.vsaSubClientId.intValue());
            
        } 
        if(obj.vsaParentJobID != null)
        {
            vsaParentJobID = new Long(obj.vsaParentJobID.longValue());
            
        } 
        if(obj.updateVMStoragePolicyId != null)
        {
            updateVMStoragePolicyId = new Boolean(obj.updateVMStoragePolicyId.booleanValue());
            
        } 
    }

    public List<Integer> getVmClientIds (boolean init)
    {
        if(init)
        {
            return getVmClientIds();
        }
        return vmClientIds;
    }

    /**
     * Creates and stores an empty list when unset. For example, getVmClientIds().add(42) on a
     * fresh request leaves vmClientIds holding [42].
     */
    public List<Integer> getVmClientIds()
    {
        if(vmClientIds == null)
        {
            vmClientIds = new ArrayList<>();
        }
        return vmClientIds;
    }

    public VMClientBackupSetReq setVmClientIds(List<Integer> vmClientIds)
    {
        this.vmClientIds = vmClientIds;
        return this;
    }

    public Integer getVsaSubClientId (boolean init)
    {
        if(init)
        {
            return getVsaSubClientId();
        }
        return vsaSubClientId;
    }

    public Integer getVsaSubClientId()
    {
        if(vsaSubClientId == null)
        {
            // An autoboxed 0 is stored, so after this call getVsaSubClientId(false) also returns 0
            // and the field no longer reads as unset.
            vsaSubClientId = 0;
            
        }
        return vsaSubClientId;
    }

    public VMClientBackupSetReq setVsaSubClientId(Integer vsaSubClientId)
    {
        this.vsaSubClientId = vsaSubClientId;
        return this;
    }

    public Long getVsaParentJobID (boolean init)
    {
        if(init)
        {
            return getVsaParentJobID();
        }
        return vsaParentJobID;
    }

    public Long getVsaParentJobID()
    {
        if(vsaParentJobID == null)
        {
            // Stored as a Long holding 0. Compare it with equals or longValue, since the boxed
            // object may differ from other zero Longs.
            vsaParentJobID = new Long(0);
            
        }
        return vsaParentJobID;
    }

    public VMClientBackupSetReq setVsaParentJobID(Long vsaParentJobID)
    {
        this.vsaParentJobID = vsaParentJobID;
        return this;
    }

    public Boolean getUpdateVMStoragePolicyId (boolean init)
    {
        if(init)
        {
            return getUpdateVMStoragePolicyId();
        }
        return updateVMStoragePolicyId;
    }

    public Boolean getUpdateVMStoragePolicyId()
    {
        // A null flag becomes false and is kept, so from then on the raw getter also returns
        // false.
        if(updateVMStoragePolicyId == null)
        {
            updateVMStoragePolicyId = false;
            
        }
        return updateVMStoragePolicyId;
    }

    public VMClientBackupSetReq setUpdateVMStoragePolicyId(Boolean updateVMStoragePolicyId)
    {
        this.updateVMStoragePolicyId = updateVMStoragePolicyId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<>();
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

    public VMClientBackupSetReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public VMClientBackupSetReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public VMClientBackupSetReq addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call with the four property names in declaration order; metaInfo
     * is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.VM_CLIENT_IDS);
        list.add(Fields.VSA_SUB_CLIENT_ID);
        list.add(Fields.VSA_PARENT_JOB_ID);
        list.add(Fields.UPDATE_VMSTORAGE_POLICY_ID);
        return list;
    }


     public interface Fields 
    {
        static final String VM_CLIENT_IDS = "vmClientIds";

        static final String VSA_SUB_CLIENT_ID = "vsaSubClientId";

        static final String VSA_PARENT_JOB_ID = "vsaParentJobID";

        /**
         * The constant's name is split differently from the property, but its value is the exact
         * field name updateVMStoragePolicyId.
         */
        static final String UPDATE_VMSTORAGE_POLICY_ID = "updateVMStoragePolicyId";

    }
}
