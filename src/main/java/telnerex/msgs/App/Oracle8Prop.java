package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Oracle8Prop Java Class definition</p>
*/

@Id(16753885)
@TagId(30)
public class Oracle8Prop extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOG_STORAGE_POLICY = "logStoragePolicy";
        String DATA_STORAGE_POLICY = "dataStoragePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
        BinaryFieldDef DataStoragePolicy = new BinaryFieldDef(Fields.DATA_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 1855491, false, false);
    }


    protected StoragePolicyEntity  dataStoragePolicy = null;

    protected StoragePolicyEntity  logStoragePolicy = null;

    public Oracle8Prop()
    {
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */ 
    public StoragePolicyEntity getLogStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogStoragePolicy();
        }
        else{
            return logStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */      
    public StoragePolicyEntity getLogStoragePolicy()
    {
        if(logStoragePolicy == null)
        {
            logStoragePolicy = new StoragePolicyEntity();
        }
        return logStoragePolicy;
    }

   /**
    *Sets the value of the 'LogStoragePolicy' property.
    */   
    public void setLogStoragePolicy(StoragePolicyEntity logStoragePolicy)
    {
        StoragePolicyEntity _oldLogStoragePolicy = this.logStoragePolicy;
        this.logStoragePolicy = logStoragePolicy;
        firePropertyChange(Fields.LOG_STORAGE_POLICY, _oldLogStoragePolicy, this.logStoragePolicy); 
    }

   /**
    *Gets the value of the 'DataStoragePolicy' property.
    */ 
    public StoragePolicyEntity getDataStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoragePolicy();
        }
        else{
            return dataStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'DataStoragePolicy' property.
    */      
    public StoragePolicyEntity getDataStoragePolicy()
    {
        if(dataStoragePolicy == null)
        {
            dataStoragePolicy = new StoragePolicyEntity();
        }
        return dataStoragePolicy;
    }

   /**
    *Sets the value of the 'DataStoragePolicy' property.
    */   
    public void setDataStoragePolicy(StoragePolicyEntity dataStoragePolicy)
    {
        StoragePolicyEntity _oldDataStoragePolicy = this.dataStoragePolicy;
        this.dataStoragePolicy = dataStoragePolicy;
        firePropertyChange(Fields.DATA_STORAGE_POLICY, _oldDataStoragePolicy, this.dataStoragePolicy); 
    }

   /**
    *Gets the names of the fields declared in the ORACLE8PROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOG_STORAGE_POLICY);
        allFields.add(Fields.DATA_STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLE8PROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogStoragePolicy);
        fDefList.add(FieldDefs.DataStoragePolicy);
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
            case 1:
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
                if (id == 1855491)
                    return FieldDefs.DataStoragePolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16753885;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15713961)
                        return this.logStoragePolicy;
                if (id == 1855491)
                        return this.dataStoragePolicy;
            case 7:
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
            case 1:
                if (id == 15713961)
                {
                    this.logStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 1855491)
                {
                    this.dataStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
