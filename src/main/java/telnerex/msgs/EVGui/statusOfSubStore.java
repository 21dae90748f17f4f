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
* <p>Description: statusOfSubStore Java Class definition</p>
*/

@Id(7586570)
@TagId(50)
public class statusOfSubStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_STORE_ID = "subStoreId";
        String STATUS_ID = "statusId";
        String JOB_ID = "jobId";
        String TARGET_MA_ID = "targetMaId";
        String TARGET_MA_NAME = "targetMaName";
        String TARGET_PATH = "targetPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef StatusId = new BinaryFieldDef(Fields.STATUS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10069165, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef TargetMaId = new BinaryFieldDef(Fields.TARGET_MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16627456, false, false);
        BinaryFieldDef TargetMaName = new BinaryFieldDef(Fields.TARGET_MA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7225136, false, false);
        BinaryFieldDef TargetPath = new BinaryFieldDef(Fields.TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16718166, false, false);
    }
    protected Integer  subStoreId = null;
    protected Integer  statusId = null;
    protected Integer  jobId = null;
    protected Integer  targetMaId = null;
    protected String  targetMaName = null;
    protected String  targetPath = null;


    public statusOfSubStore()
    {
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public Integer getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public int getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = 0;
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(int subStoreId)
    {
        Integer _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the value of the 'StatusId' property.
    */ 
    public Integer getStatusId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusId();
        }
        else{
            return statusId;
        }
    }

   /**
    *Gets the value of the 'StatusId' property.
    */      
    public int getStatusId()
    {
        if(statusId == null)
        {
            statusId = 0;
        }
        return statusId;
    }

   /**
    *Sets the value of the 'StatusId' property.
    */   
    public void setStatusId(int statusId)
    {
        Integer _oldStatusId = this.statusId;
        this.statusId = statusId;
        firePropertyChange(Fields.STATUS_ID, _oldStatusId, this.statusId); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'TargetMaId' property.
    */ 
    public Integer getTargetMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMaId();
        }
        else{
            return targetMaId;
        }
    }

   /**
    *Gets the value of the 'TargetMaId' property.
    */      
    public int getTargetMaId()
    {
        if(targetMaId == null)
        {
            targetMaId = 0;
        }
        return targetMaId;
    }

   /**
    *Sets the value of the 'TargetMaId' property.
    */   
    public void setTargetMaId(int targetMaId)
    {
        Integer _oldTargetMaId = this.targetMaId;
        this.targetMaId = targetMaId;
        firePropertyChange(Fields.TARGET_MA_ID, _oldTargetMaId, this.targetMaId); 
    }

   /**
    *Gets the value of the 'TargetMaName' property.
    */ 
    public String getTargetMaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMaName();
        }
        else{
            return targetMaName;
        }
    }

   /**
    *Gets the value of the 'TargetMaName' property.
    */      
    public String getTargetMaName()
    {
        if(targetMaName == null)
        {
            targetMaName = "";
        }
        return targetMaName;
    }

   /**
    *Sets the value of the 'TargetMaName' property.
    */   
    public void setTargetMaName(String targetMaName)
    {
        String _oldTargetMaName = this.targetMaName;
        this.targetMaName = targetMaName;
        firePropertyChange(Fields.TARGET_MA_NAME, _oldTargetMaName, this.targetMaName); 
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */ 
    public String getTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPath();
        }
        else{
            return targetPath;
        }
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */      
    public String getTargetPath()
    {
        if(targetPath == null)
        {
            targetPath = "";
        }
        return targetPath;
    }

   /**
    *Sets the value of the 'TargetPath' property.
    */   
    public void setTargetPath(String targetPath)
    {
        String _oldTargetPath = this.targetPath;
        this.targetPath = targetPath;
        firePropertyChange(Fields.TARGET_PATH, _oldTargetPath, this.targetPath); 
    }

   /**
    *Gets the names of the fields declared in the STATUSOFSUBSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.STATUS_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.TARGET_MA_ID);
        allFields.add(Fields.TARGET_MA_NAME);
        allFields.add(Fields.TARGET_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATUSOFSUBSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.StatusId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.TargetMaId);
        fDefList.add(FieldDefs.TargetMaName);
        fDefList.add(FieldDefs.TargetPath);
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
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 5:
                if (id == 10069165)
                    return FieldDefs.StatusId;
            case 6:
                if (id == 16718166)
                    return FieldDefs.TargetPath;
                if (id == 7225136)
                    return FieldDefs.TargetMaName;
                if (id == 16627456)
                    return FieldDefs.TargetMaId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7586570;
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
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
            case 5:
                if (id == 10069165)
                        return this.statusId;
            case 6:
                if (id == 16718166)
                        return this.targetPath;
                if (id == 7225136)
                        return this.targetMaName;
                if (id == 16627456)
                        return this.targetMaId;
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
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10069165)
                {
                    this.statusId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 16718166)
                {
                    this.targetPath = (String)value;
                    return;
                }
                if (id == 7225136)
                {
                    this.targetMaName = (String)value;
                    return;
                }
                if (id == 16627456)
                {
                    this.targetMaId = (Integer)value;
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
