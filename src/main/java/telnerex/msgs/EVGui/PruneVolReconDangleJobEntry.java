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
* <p>Description: PruneVolReconDangleJobEntry Java Class definition</p>
*/

@Id(5525354)
@TagId(50)
public class PruneVolReconDangleJobEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_JOB_ID = "adminJobId";
        String JOB_ID = "jobId";
        String AVC_STATUS = "avcStatus";
        String AVC_STATUS_NAME = "avcStatusName";
        String PRUNE_STATUS_NAME = "pruneStatusName";
        String PRUNE_DATE = "pruneDate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminJobId = new BinaryFieldDef(Fields.ADMIN_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14249897, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef AvcStatus = new BinaryFieldDef(Fields.AVC_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16016480, false, false);
        BinaryFieldDef AvcStatusName = new BinaryFieldDef(Fields.AVC_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9446155, false, false);
        BinaryFieldDef PruneStatusName = new BinaryFieldDef(Fields.PRUNE_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13313255, false, false);
        BinaryFieldDef PruneDate = new BinaryFieldDef(Fields.PRUNE_DATE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13917816, false, false);
    }

    protected String  adminJobId = null;
    protected String  jobId = null;
    protected Integer  avcStatus = null;
    protected String  avcStatusName = null;
    protected String  pruneStatusName = null;
    protected Long  pruneDate = null;

    public PruneVolReconDangleJobEntry()
    {
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */ 
    public String getAdminJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminJobId();
        }
        else{
            return adminJobId;
        }
    }

   /**
    *Gets the value of the 'AdminJobId' property.
    */      
    public String getAdminJobId()
    {
        if(adminJobId == null)
        {
            adminJobId = "";
        }
        return adminJobId;
    }

   /**
    *Sets the value of the 'AdminJobId' property.
    */   
    public void setAdminJobId(String adminJobId)
    {
        String _oldAdminJobId = this.adminJobId;
        this.adminJobId = adminJobId;
        firePropertyChange(Fields.ADMIN_JOB_ID, _oldAdminJobId, this.adminJobId); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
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
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'AvcStatus' property.
    */ 
    public Integer getAvcStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvcStatus();
        }
        else{
            return avcStatus;
        }
    }

   /**
    *Gets the value of the 'AvcStatus' property.
    */      
    public int getAvcStatus()
    {
        if(avcStatus == null)
        {
            avcStatus = 0;
        }
        return avcStatus;
    }

   /**
    *Sets the value of the 'AvcStatus' property.
    */   
    public void setAvcStatus(int avcStatus)
    {
        Integer _oldAvcStatus = this.avcStatus;
        this.avcStatus = avcStatus;
        firePropertyChange(Fields.AVC_STATUS, _oldAvcStatus, this.avcStatus); 
    }

   /**
    *Gets the value of the 'AvcStatusName' property.
    */ 
    public String getAvcStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvcStatusName();
        }
        else{
            return avcStatusName;
        }
    }

   /**
    *Gets the value of the 'AvcStatusName' property.
    */      
    public String getAvcStatusName()
    {
        if(avcStatusName == null)
        {
            avcStatusName = "";
        }
        return avcStatusName;
    }

   /**
    *Sets the value of the 'AvcStatusName' property.
    */   
    public void setAvcStatusName(String avcStatusName)
    {
        String _oldAvcStatusName = this.avcStatusName;
        this.avcStatusName = avcStatusName;
        firePropertyChange(Fields.AVC_STATUS_NAME, _oldAvcStatusName, this.avcStatusName); 
    }

   /**
    *Gets the value of the 'PruneStatusName' property.
    */ 
    public String getPruneStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneStatusName();
        }
        else{
            return pruneStatusName;
        }
    }

   /**
    *Gets the value of the 'PruneStatusName' property.
    */      
    public String getPruneStatusName()
    {
        if(pruneStatusName == null)
        {
            pruneStatusName = "";
        }
        return pruneStatusName;
    }

   /**
    *Sets the value of the 'PruneStatusName' property.
    */   
    public void setPruneStatusName(String pruneStatusName)
    {
        String _oldPruneStatusName = this.pruneStatusName;
        this.pruneStatusName = pruneStatusName;
        firePropertyChange(Fields.PRUNE_STATUS_NAME, _oldPruneStatusName, this.pruneStatusName); 
    }

   /**
    *Gets the value of the 'PruneDate' property.
    */ 
    public Long getPruneDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneDate();
        }
        else{
            return pruneDate;
        }
    }

   /**
    *Gets the value of the 'PruneDate' property.
    */      
    public long getPruneDate()
    {
        if(pruneDate == null)
        {
            pruneDate = 0L;
        }
        return pruneDate;
    }

   /**
    *Sets the value of the 'PruneDate' property.
    */   
    public void setPruneDate(long pruneDate)
    {
        Long _oldPruneDate = this.pruneDate;
        this.pruneDate = pruneDate;
        firePropertyChange(Fields.PRUNE_DATE, _oldPruneDate, this.pruneDate); 
    }

   /**
    *Gets the names of the fields declared in the PRUNEVOLRECONDANGLEJOBENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_JOB_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.AVC_STATUS);
        allFields.add(Fields.AVC_STATUS_NAME);
        allFields.add(Fields.PRUNE_STATUS_NAME);
        allFields.add(Fields.PRUNE_DATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRUNEVOLRECONDANGLEJOBENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminJobId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.AvcStatus);
        fDefList.add(FieldDefs.AvcStatusName);
        fDefList.add(FieldDefs.PruneStatusName);
        fDefList.add(FieldDefs.PruneDate);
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
                if (id == 16016480)
                    return FieldDefs.AvcStatus;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 5:
                if (id == 9446155)
                    return FieldDefs.AvcStatusName;
                if (id == 13313255)
                    return FieldDefs.PruneStatusName;
            case 6:
                if (id == 13917816)
                    return FieldDefs.PruneDate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14249897)
                    return FieldDefs.AdminJobId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5525354;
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
            case 0:
                if (id == 16016480)
                        return this.avcStatus;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 5:
                if (id == 9446155)
                        return this.avcStatusName;
                if (id == 13313255)
                        return this.pruneStatusName;
            case 6:
                if (id == 13917816)
                        return this.pruneDate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14249897)
                        return this.adminJobId;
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
                if (id == 16016480)
                {
                    this.avcStatus = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
            case 5:
                if (id == 9446155)
                {
                    this.avcStatusName = (String)value;
                    return;
                }
                if (id == 13313255)
                {
                    this.pruneStatusName = (String)value;
                    return;
                }
            case 6:
                if (id == 13917816)
                {
                    this.pruneDate = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14249897)
                {
                    this.adminJobId = (String)value;
                    return;
                }
        }
    }
}
