package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PickJobReq Java Class definition</p>
*/

@Id(14981954)
@TagId(10)
public class PickJobReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ENTITY_LIST = "jobEntityList";
        String JOB_OPERATION = "jobOperation";
        String STORAGE_POLICY = "storagePolicy";
        String STORAGE_POLICY_COPY = "storagePolicyCopy";
        String PICK_JOB = "pickJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobEntityList = new BinaryFieldDef(Fields.JOB_ENTITY_LIST, "", "", 177211872, "JobEntity", 0, 0, 0, true, false, false, true, 0, 4001470, false, false);
        BinaryFieldDef JobOperation = new BinaryFieldDef(Fields.JOB_OPERATION, "", "", 172633355, "PickJobOperation", 0, 0, 0, false, true, false, false, 0, 6438442, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef StoragePolicyCopy = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 7168162, false, false);
        BinaryFieldDef PickJob = new BinaryFieldDef(Fields.PICK_JOB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9151452, false, false);
    }

    protected List<JobEntity>  jobEntityList = null;
    protected PickJobOperation  jobOperation = null;
    protected StoragePolicyEntity  storagePolicy = null;
    protected StoragePolicyCopyEntity  storagePolicyCopy = null;
    protected Boolean  pickJob = null;

    public PickJobReq()
    {
    }

   /**
    *Gets the value of the 'JobEntityList' property.
    */ 
    public List<JobEntity> getJobEntityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobEntityList();
        }
        else{
            return jobEntityList;
        }
    }

   /**
    *Gets the value of the 'JobEntityList' property.
    */      
    public List<JobEntity> getJobEntityList()
    {
        if(jobEntityList == null)
        {
            jobEntityList = new ArrayList<JobEntity>();
        }
        return jobEntityList;
    }

   /**
    *Sets the value of the 'JobEntityList' property.
    */   
    public void setJobEntityList(List<JobEntity> jobEntityList)
    {
        List<JobEntity> _oldJobEntityList = this.jobEntityList;
        this.jobEntityList = jobEntityList;
        firePropertyChange(Fields.JOB_ENTITY_LIST, _oldJobEntityList, this.jobEntityList); 
    }

   /**
    *Gets the value of the 'JobOperation' property.
    */ 
    public PickJobOperation getJobOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOperation();
        }
        else{
            return jobOperation;
        }
    }

   /**
    *Gets the value of the 'JobOperation' property.
    */      
    public PickJobOperation getJobOperation()
    {
        return jobOperation;
    }

   /**
    *Sets the value of the 'JobOperation' property.
    */   
    public void setJobOperation(PickJobOperation jobOperation)
    {
        PickJobOperation _oldJobOperation = this.jobOperation;
        this.jobOperation = jobOperation;
        firePropertyChange(Fields.JOB_OPERATION, _oldJobOperation, this.jobOperation); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */ 
    public StoragePolicyCopyEntity getStoragePolicyCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopy();
        }
        else{
            return storagePolicyCopy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopy' property.
    */      
    public StoragePolicyCopyEntity getStoragePolicyCopy()
    {
        if(storagePolicyCopy == null)
        {
            storagePolicyCopy = new StoragePolicyCopyEntity();
        }
        return storagePolicyCopy;
    }

   /**
    *Sets the value of the 'StoragePolicyCopy' property.
    */   
    public void setStoragePolicyCopy(StoragePolicyCopyEntity storagePolicyCopy)
    {
        StoragePolicyCopyEntity _oldStoragePolicyCopy = this.storagePolicyCopy;
        this.storagePolicyCopy = storagePolicyCopy;
        firePropertyChange(Fields.STORAGE_POLICY_COPY, _oldStoragePolicyCopy, this.storagePolicyCopy); 
    }

   /**
    *Gets the value of the 'PickJob' property.
    */ 
    public Boolean getPickJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getPickJob();
        }
        else{
            return pickJob;
        }
    }

   /**
    *Gets the value of the 'PickJob' property.
    */      
    public boolean getPickJob()
    {
        if(pickJob == null)
        {
            pickJob = false;
        }
        return pickJob;
    }

   /**
    *Sets the value of the 'PickJob' property.
    */   
    public void setPickJob(boolean pickJob)
    {
        Boolean _oldPickJob = this.pickJob;
        this.pickJob = pickJob;
        firePropertyChange(Fields.PICK_JOB, _oldPickJob, this.pickJob); 
    }

   /**
    *Gets the names of the fields declared in the PICKJOBREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ENTITY_LIST);
        allFields.add(Fields.JOB_OPERATION);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.STORAGE_POLICY_COPY);
        allFields.add(Fields.PICK_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PICKJOBREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobEntityList);
        fDefList.add(FieldDefs.JobOperation);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.StoragePolicyCopy);
        fDefList.add(FieldDefs.PickJob);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4001470)
                    return FieldDefs.JobEntityList;
            case 2:
                if (id == 6438442)
                    return FieldDefs.JobOperation;
                if (id == 7168162)
                    return FieldDefs.StoragePolicyCopy;
                if (id == 9151452)
                    return FieldDefs.PickJob;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14981954;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4001470)
                        return this.jobEntityList;
            case 2:
                if (id == 6438442)
                        return this.jobOperation;
                if (id == 7168162)
                        return this.storagePolicyCopy;
                if (id == 9151452)
                        return this.pickJob;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4001470)
                {
                    this.jobEntityList = (List)value;
                    return;
                }
            case 2:
                if (id == 6438442)
                {
                    this.jobOperation = (PickJobOperation)value;
                    return;
                }
                if (id == 7168162)
                {
                    this.storagePolicyCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
                if (id == 9151452)
                {
                    this.pickJob = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
