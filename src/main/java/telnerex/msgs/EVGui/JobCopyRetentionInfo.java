package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobCopyRetentionInfo Java Class definition</p>
*/

@Id(2763098)
@TagId(50)
public class JobCopyRetentionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_COPY_NAME = "storagePolicyCopyName";
        String RETENTION_DAYS = "retentionDays";
        String RETENTION_RULES = "retentionRules";
        String MANUALLY_PINNED = "manuallyPinned";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyCopyName = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13446733, false, false);
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
        BinaryFieldDef RetentionRules = new BinaryFieldDef(Fields.RETENTION_RULES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6175865, false, false);
        BinaryFieldDef ManuallyPinned = new BinaryFieldDef(Fields.MANUALLY_PINNED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15839627, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
    }

    protected String  storagePolicyCopyName = null;
    protected Integer  retentionDays = null;
    protected Integer  retentionRules = null;
    protected Integer  manuallyPinned = null;
    protected Integer  status = null;

    public JobCopyRetentionInfo()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyCopyName' property.
    */ 
    public String getStoragePolicyCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopyName();
        }
        else{
            return storagePolicyCopyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopyName' property.
    */      
    public String getStoragePolicyCopyName()
    {
        if(storagePolicyCopyName == null)
        {
            storagePolicyCopyName = "";
        }
        return storagePolicyCopyName;
    }

   /**
    *Sets the value of the 'StoragePolicyCopyName' property.
    */   
    public void setStoragePolicyCopyName(String storagePolicyCopyName)
    {
        String _oldStoragePolicyCopyName = this.storagePolicyCopyName;
        this.storagePolicyCopyName = storagePolicyCopyName;
        firePropertyChange(Fields.STORAGE_POLICY_COPY_NAME, _oldStoragePolicyCopyName, this.storagePolicyCopyName); 
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */ 
    public Integer getRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */      
    public int getRetentionDays()
    {
        if(retentionDays == null)
        {
            retentionDays = 0;
        }
        return retentionDays;
    }

   /**
    *Sets the value of the 'RetentionDays' property.
    */   
    public void setRetentionDays(int retentionDays)
    {
        Integer _oldRetentionDays = this.retentionDays;
        this.retentionDays = retentionDays;
        firePropertyChange(Fields.RETENTION_DAYS, _oldRetentionDays, this.retentionDays); 
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */ 
    public Integer getRetentionRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionRules();
        }
        else{
            return retentionRules;
        }
    }

   /**
    *Gets the value of the 'RetentionRules' property.
    */      
    public int getRetentionRules()
    {
        if(retentionRules == null)
        {
            retentionRules = 0;
        }
        return retentionRules;
    }

   /**
    *Sets the value of the 'RetentionRules' property.
    */   
    public void setRetentionRules(int retentionRules)
    {
        Integer _oldRetentionRules = this.retentionRules;
        this.retentionRules = retentionRules;
        firePropertyChange(Fields.RETENTION_RULES, _oldRetentionRules, this.retentionRules); 
    }

   /**
    *Gets the value of the 'ManuallyPinned' property.
    */ 
    public Integer getManuallyPinned(boolean checkNull)
    {
        if(checkNull)
        {
            return getManuallyPinned();
        }
        else{
            return manuallyPinned;
        }
    }

   /**
    *Gets the value of the 'ManuallyPinned' property.
    */      
    public int getManuallyPinned()
    {
        if(manuallyPinned == null)
        {
            manuallyPinned = 0;
        }
        return manuallyPinned;
    }

   /**
    *Sets the value of the 'ManuallyPinned' property.
    */   
    public void setManuallyPinned(int manuallyPinned)
    {
        Integer _oldManuallyPinned = this.manuallyPinned;
        this.manuallyPinned = manuallyPinned;
        firePropertyChange(Fields.MANUALLY_PINNED, _oldManuallyPinned, this.manuallyPinned); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the JOBCOPYRETENTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_COPY_NAME);
        allFields.add(Fields.RETENTION_DAYS);
        allFields.add(Fields.RETENTION_RULES);
        allFields.add(Fields.MANUALLY_PINNED);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBCOPYRETENTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyCopyName);
        fDefList.add(FieldDefs.RetentionDays);
        fDefList.add(FieldDefs.RetentionRules);
        fDefList.add(FieldDefs.ManuallyPinned);
        fDefList.add(FieldDefs.Status);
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
            case 3:
                if (id == 13446733)
                    return FieldDefs.StoragePolicyCopyName;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 6175865)
                    return FieldDefs.RetentionRules;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15839627)
                    return FieldDefs.ManuallyPinned;
            case 9:
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2763098;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 13446733)
                        return this.storagePolicyCopyName;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 6175865)
                        return this.retentionRules;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15839627)
                        return this.manuallyPinned;
            case 9:
                if (id == 8422549)
                        return this.retentionDays;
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
            case 3:
                if (id == 13446733)
                {
                    this.storagePolicyCopyName = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 5:
                if (id == 6175865)
                {
                    this.retentionRules = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15839627)
                {
                    this.manuallyPinned = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8422549)
                {
                    this.retentionDays = (Integer)value;
                    return;
                }
        }
    }
}
