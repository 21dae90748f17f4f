package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobOperationInfo Java Class definition</p>
*/

@Id(4863512)
@TagId(30)
public class JobOperationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String APP_TYPE = "appType";
        String COMM_CELL_ID = "commCellId";
        String COPY_INFO = "copyInfo";
        String DATA_TYPE = "dataType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef CopyInfo = new BinaryFieldDef(Fields.COPY_INFO, "", "", 514664931, "CopyInfo", 0, 0, 0, false, false, false, true, 0, 13813187, false, false);
        BinaryFieldDef DataType = new BinaryFieldDef(Fields.DATA_TYPE, "", "", 514042049, "JobDataType", 0, 0, 0, false, true, false, false, 0, 10685956, false, false);
    }

    protected Long  jobId = null;
    protected Integer  appType = null;
    protected Integer  commCellId = null;
    protected CopyInfo  copyInfo = null;
    protected JobDataType  dataType = null;

    public JobOperationInfo()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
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
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'CopyInfo' property.
    */ 
    public CopyInfo getCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyInfo();
        }
        else{
            return copyInfo;
        }
    }

   /**
    *Gets the value of the 'CopyInfo' property.
    */      
    public CopyInfo getCopyInfo()
    {
        if(copyInfo == null)
        {
            copyInfo = new CopyInfo();
        }
        return copyInfo;
    }

   /**
    *Sets the value of the 'CopyInfo' property.
    */   
    public void setCopyInfo(CopyInfo copyInfo)
    {
        CopyInfo _oldCopyInfo = this.copyInfo;
        this.copyInfo = copyInfo;
        firePropertyChange(Fields.COPY_INFO, _oldCopyInfo, this.copyInfo); 
    }

   /**
    *Gets the value of the 'DataType' property.
    */ 
    public JobDataType getDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataType();
        }
        else{
            return dataType;
        }
    }

   /**
    *Gets the value of the 'DataType' property.
    */      
    public JobDataType getDataType()
    {
        return dataType;
    }

   /**
    *Sets the value of the 'DataType' property.
    */   
    public void setDataType(JobDataType dataType)
    {
        JobDataType _oldDataType = this.dataType;
        this.dataType = dataType;
        firePropertyChange(Fields.DATA_TYPE, _oldDataType, this.dataType); 
    }

   /**
    *Gets the names of the fields declared in the JOBOPERATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.COPY_INFO);
        allFields.add(Fields.DATA_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBOPERATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.CopyInfo);
        fDefList.add(FieldDefs.DataType);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 6:
                if (id == 10685956)
                    return FieldDefs.DataType;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13813187)
                    return FieldDefs.CopyInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4863512;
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
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 6:
                if (id == 10685956)
                        return this.dataType;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13813187)
                        return this.copyInfo;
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
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 6:
                if (id == 10685956)
                {
                    this.dataType = (JobDataType)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13813187)
                {
                    this.copyInfo = (CopyInfo)value;
                    return;
                }
        }
    }
}
