package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CopySetting Java Class definition</p>
*/

@Id(11092219)
@TagId(30)
public class CopySetting extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RETENTION_DAYS = "retentionDays";
        String R__FLAG = "r_Flag";
        String RETENTION_JOBS = "retentionJobs";
        String COPY = "copy";
        String FULL_CYCLES = "fullCycles";
        String ARCHIVER_RET_DAYS = "archiverRetDays";
        String IS_PRIMARY_COPY = "isPrimaryCopy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
        BinaryFieldDef R_Flag = new BinaryFieldDef(Fields.R__FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14983993, false, false);
        BinaryFieldDef RetentionJobs = new BinaryFieldDef(Fields.RETENTION_JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8614036, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
        BinaryFieldDef FullCycles = new BinaryFieldDef(Fields.FULL_CYCLES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14035900, false, false);
        BinaryFieldDef ArchiverRetDays = new BinaryFieldDef(Fields.ARCHIVER_RET_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4617864, false, false);
        BinaryFieldDef IsPrimaryCopy = new BinaryFieldDef(Fields.IS_PRIMARY_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3603725, false, false);
    }

    protected Integer  retentionDays = null;
    protected Integer  r_Flag = null;
    protected Integer  retentionJobs = null;
    protected StoragePolicyCopyEntity  copy = null;
    protected Integer  fullCycles = null;
    protected Integer  archiverRetDays = null;
    protected Boolean  isPrimaryCopy = null;

    public CopySetting()
    {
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
    *Gets the value of the 'R_Flag' property.
    */ 
    public Integer getR_Flag(boolean checkNull)
    {
        if(checkNull)
        {
            return getR_Flag();
        }
        else{
            return r_Flag;
        }
    }

   /**
    *Gets the value of the 'R_Flag' property.
    */      
    public int getR_Flag()
    {
        if(r_Flag == null)
        {
            r_Flag = 0;
        }
        return r_Flag;
    }

   /**
    *Sets the value of the 'R_Flag' property.
    */   
    public void setR_Flag(int r_Flag)
    {
        Integer _oldR_Flag = this.r_Flag;
        this.r_Flag = r_Flag;
        firePropertyChange(Fields.R__FLAG, _oldR_Flag, this.r_Flag); 
    }

   /**
    *Gets the value of the 'RetentionJobs' property.
    */ 
    public Integer getRetentionJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionJobs();
        }
        else{
            return retentionJobs;
        }
    }

   /**
    *Gets the value of the 'RetentionJobs' property.
    */      
    public int getRetentionJobs()
    {
        if(retentionJobs == null)
        {
            retentionJobs = 0;
        }
        return retentionJobs;
    }

   /**
    *Sets the value of the 'RetentionJobs' property.
    */   
    public void setRetentionJobs(int retentionJobs)
    {
        Integer _oldRetentionJobs = this.retentionJobs;
        this.retentionJobs = retentionJobs;
        firePropertyChange(Fields.RETENTION_JOBS, _oldRetentionJobs, this.retentionJobs); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public StoragePolicyCopyEntity getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public StoragePolicyCopyEntity getCopy()
    {
        if(copy == null)
        {
            copy = new StoragePolicyCopyEntity();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(StoragePolicyCopyEntity copy)
    {
        StoragePolicyCopyEntity _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the value of the 'FullCycles' property.
    */ 
    public Integer getFullCycles(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullCycles();
        }
        else{
            return fullCycles;
        }
    }

   /**
    *Gets the value of the 'FullCycles' property.
    */      
    public int getFullCycles()
    {
        if(fullCycles == null)
        {
            fullCycles = 0;
        }
        return fullCycles;
    }

   /**
    *Sets the value of the 'FullCycles' property.
    */   
    public void setFullCycles(int fullCycles)
    {
        Integer _oldFullCycles = this.fullCycles;
        this.fullCycles = fullCycles;
        firePropertyChange(Fields.FULL_CYCLES, _oldFullCycles, this.fullCycles); 
    }

   /**
    *Gets the value of the 'ArchiverRetDays' property.
    */ 
    public Integer getArchiverRetDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiverRetDays();
        }
        else{
            return archiverRetDays;
        }
    }

   /**
    *Gets the value of the 'ArchiverRetDays' property.
    */      
    public int getArchiverRetDays()
    {
        if(archiverRetDays == null)
        {
            archiverRetDays = 0;
        }
        return archiverRetDays;
    }

   /**
    *Sets the value of the 'ArchiverRetDays' property.
    */   
    public void setArchiverRetDays(int archiverRetDays)
    {
        Integer _oldArchiverRetDays = this.archiverRetDays;
        this.archiverRetDays = archiverRetDays;
        firePropertyChange(Fields.ARCHIVER_RET_DAYS, _oldArchiverRetDays, this.archiverRetDays); 
    }

   /**
    *Gets the value of the 'IsPrimaryCopy' property.
    */ 
    public Boolean getIsPrimaryCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrimaryCopy();
        }
        else{
            return isPrimaryCopy;
        }
    }

   /**
    *Gets the value of the 'IsPrimaryCopy' property.
    */      
    public boolean getIsPrimaryCopy()
    {
        if(isPrimaryCopy == null)
        {
            isPrimaryCopy = false;
        }
        return isPrimaryCopy;
    }

   /**
    *Sets the value of the 'IsPrimaryCopy' property.
    */   
    public void setIsPrimaryCopy(boolean isPrimaryCopy)
    {
        Boolean _oldIsPrimaryCopy = this.isPrimaryCopy;
        this.isPrimaryCopy = isPrimaryCopy;
        firePropertyChange(Fields.IS_PRIMARY_COPY, _oldIsPrimaryCopy, this.isPrimaryCopy); 
    }

   /**
    *Gets the names of the fields declared in the COPYSETTING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RETENTION_DAYS);
        allFields.add(Fields.R__FLAG);
        allFields.add(Fields.RETENTION_JOBS);
        allFields.add(Fields.COPY);
        allFields.add(Fields.FULL_CYCLES);
        allFields.add(Fields.ARCHIVER_RET_DAYS);
        allFields.add(Fields.IS_PRIMARY_COPY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPYSETTING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RetentionDays);
        fDefList.add(FieldDefs.R_Flag);
        fDefList.add(FieldDefs.RetentionJobs);
        fDefList.add(FieldDefs.Copy);
        fDefList.add(FieldDefs.FullCycles);
        fDefList.add(FieldDefs.ArchiverRetDays);
        fDefList.add(FieldDefs.IsPrimaryCopy);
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
                if (id == 14035900)
                    return FieldDefs.FullCycles;
            case 3:
                if (id == 3059573)
                    return FieldDefs.Copy;
                if (id == 14983993)
                    return FieldDefs.R_Flag;
            case 4:
                if (id == 4617864)
                    return FieldDefs.ArchiverRetDays;
            case 5:
                if (id == 3603725)
                    return FieldDefs.IsPrimaryCopy;
            case 6:
                if (id == 8614036)
                    return FieldDefs.RetentionJobs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11092219;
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
            case 0:
                if (id == 14035900)
                        return this.fullCycles;
            case 3:
                if (id == 3059573)
                        return this.copy;
                if (id == 14983993)
                        return this.r_Flag;
            case 4:
                if (id == 4617864)
                        return this.archiverRetDays;
            case 5:
                if (id == 3603725)
                        return this.isPrimaryCopy;
            case 6:
                if (id == 8614036)
                        return this.retentionJobs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 0:
                if (id == 14035900)
                {
                    this.fullCycles = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3059573)
                {
                    this.copy = (StoragePolicyCopyEntity)value;
                    return;
                }
                if (id == 14983993)
                {
                    this.r_Flag = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4617864)
                {
                    this.archiverRetDays = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3603725)
                {
                    this.isPrimaryCopy = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 8614036)
                {
                    this.retentionJobs = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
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
