package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptJobScheduleTasks Java Class definition</p>
*/

@Id(9463920)
@TagId(12)
public class RptJobScheduleTasks extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
        String DATA_PROTECTION_JOBS = "dataProtectionJobs";
        String DATA_RECOVERY_JOBS = "dataRecoveryJobs";
        String ADMINISTRATIVE_JOBS = "administrativeJobs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
        BinaryFieldDef DataProtectionJobs = new BinaryFieldDef(Fields.DATA_PROTECTION_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6775065, false, false);
        BinaryFieldDef DataRecoveryJobs = new BinaryFieldDef(Fields.DATA_RECOVERY_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7082581, false, false);
        BinaryFieldDef AdministrativeJobs = new BinaryFieldDef(Fields.ADMINISTRATIVE_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5999268, false, false);
    }

    protected Boolean  all = null;
    protected Boolean  dataProtectionJobs = null;
    protected Boolean  dataRecoveryJobs = null;
    protected Boolean  administrativeJobs = null;

    public RptJobScheduleTasks()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the value of the 'DataProtectionJobs' property.
    */ 
    public Boolean getDataProtectionJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataProtectionJobs();
        }
        else{
            return dataProtectionJobs;
        }
    }

   /**
    *Gets the value of the 'DataProtectionJobs' property.
    */      
    public boolean getDataProtectionJobs()
    {
        if(dataProtectionJobs == null)
        {
            dataProtectionJobs = false;
        }
        return dataProtectionJobs;
    }

   /**
    *Sets the value of the 'DataProtectionJobs' property.
    */   
    public void setDataProtectionJobs(boolean dataProtectionJobs)
    {
        Boolean _oldDataProtectionJobs = this.dataProtectionJobs;
        this.dataProtectionJobs = dataProtectionJobs;
        firePropertyChange(Fields.DATA_PROTECTION_JOBS, _oldDataProtectionJobs, this.dataProtectionJobs); 
    }

   /**
    *Gets the value of the 'DataRecoveryJobs' property.
    */ 
    public Boolean getDataRecoveryJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataRecoveryJobs();
        }
        else{
            return dataRecoveryJobs;
        }
    }

   /**
    *Gets the value of the 'DataRecoveryJobs' property.
    */      
    public boolean getDataRecoveryJobs()
    {
        if(dataRecoveryJobs == null)
        {
            dataRecoveryJobs = false;
        }
        return dataRecoveryJobs;
    }

   /**
    *Sets the value of the 'DataRecoveryJobs' property.
    */   
    public void setDataRecoveryJobs(boolean dataRecoveryJobs)
    {
        Boolean _oldDataRecoveryJobs = this.dataRecoveryJobs;
        this.dataRecoveryJobs = dataRecoveryJobs;
        firePropertyChange(Fields.DATA_RECOVERY_JOBS, _oldDataRecoveryJobs, this.dataRecoveryJobs); 
    }

   /**
    *Gets the value of the 'AdministrativeJobs' property.
    */ 
    public Boolean getAdministrativeJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdministrativeJobs();
        }
        else{
            return administrativeJobs;
        }
    }

   /**
    *Gets the value of the 'AdministrativeJobs' property.
    */      
    public boolean getAdministrativeJobs()
    {
        if(administrativeJobs == null)
        {
            administrativeJobs = false;
        }
        return administrativeJobs;
    }

   /**
    *Sets the value of the 'AdministrativeJobs' property.
    */   
    public void setAdministrativeJobs(boolean administrativeJobs)
    {
        Boolean _oldAdministrativeJobs = this.administrativeJobs;
        this.administrativeJobs = administrativeJobs;
        firePropertyChange(Fields.ADMINISTRATIVE_JOBS, _oldAdministrativeJobs, this.administrativeJobs); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBSCHEDULETASKS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        allFields.add(Fields.DATA_PROTECTION_JOBS);
        allFields.add(Fields.DATA_RECOVERY_JOBS);
        allFields.add(Fields.ADMINISTRATIVE_JOBS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBSCHEDULETASKS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
        fDefList.add(FieldDefs.DataProtectionJobs);
        fDefList.add(FieldDefs.DataRecoveryJobs);
        fDefList.add(FieldDefs.AdministrativeJobs);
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
                if (id == 7082581)
                    return FieldDefs.DataRecoveryJobs;
            case 3:
                if (id == 96673)
                    return FieldDefs.All;
            case 5:
                if (id == 6775065)
                    return FieldDefs.DataProtectionJobs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5999268)
                    return FieldDefs.AdministrativeJobs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9463920;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7082581)
                        return this.dataRecoveryJobs;
            case 3:
                if (id == 96673)
                        return this.all;
            case 5:
                if (id == 6775065)
                        return this.dataProtectionJobs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5999268)
                        return this.administrativeJobs;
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
                if (id == 7082581)
                {
                    this.dataRecoveryJobs = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 96673)
                {
                    this.all = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 6775065)
                {
                    this.dataProtectionJobs = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5999268)
                {
                    this.administrativeJobs = (Boolean)value;
                    return;
                }
        }
    }
}
