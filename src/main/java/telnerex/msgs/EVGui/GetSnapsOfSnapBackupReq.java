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
* <p>Description: GetSnapsOfSnapBackupReq Java Class definition</p>
*/

@Id(8968552)
@TagId(50)
public class GetSnapsOfSnapBackupReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String JOB_ID = "jobId";
        String COPY_ID = "copyId";
        String SM_VOLUME_ID = "smVolumeId";
        String COMM_CELL_ID = "commCellId";
        String CONTROL_HOST_ID = "controlHostId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef SmVolumeId = new BinaryFieldDef(Fields.SM_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8981071, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ControlHostId = new BinaryFieldDef(Fields.CONTROL_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11160736, false, false);
    }

    protected AppId  appId = null;
    protected Integer  jobId = null;
    protected Integer  copyId = null;
    protected Integer  smVolumeId = null;
    protected Integer  commCellId = null;
    protected Integer  controlHostId = null;

    public GetSnapsOfSnapBackupReq()
    {
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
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
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'SmVolumeId' property.
    */ 
    public Integer getSmVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmVolumeId();
        }
        else{
            return smVolumeId;
        }
    }

   /**
    *Gets the value of the 'SmVolumeId' property.
    */      
    public int getSmVolumeId()
    {
        if(smVolumeId == null)
        {
            smVolumeId = 0;
        }
        return smVolumeId;
    }

   /**
    *Sets the value of the 'SmVolumeId' property.
    */   
    public void setSmVolumeId(int smVolumeId)
    {
        Integer _oldSmVolumeId = this.smVolumeId;
        this.smVolumeId = smVolumeId;
        firePropertyChange(Fields.SM_VOLUME_ID, _oldSmVolumeId, this.smVolumeId); 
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
    *Gets the value of the 'ControlHostId' property.
    */ 
    public Integer getControlHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlHostId();
        }
        else{
            return controlHostId;
        }
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */      
    public int getControlHostId()
    {
        if(controlHostId == null)
        {
            controlHostId = 0;
        }
        return controlHostId;
    }

   /**
    *Sets the value of the 'ControlHostId' property.
    */   
    public void setControlHostId(int controlHostId)
    {
        Integer _oldControlHostId = this.controlHostId;
        this.controlHostId = controlHostId;
        firePropertyChange(Fields.CONTROL_HOST_ID, _oldControlHostId, this.controlHostId); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPSOFSNAPBACKUPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.SM_VOLUME_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.CONTROL_HOST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPSOFSNAPBACKUPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.SmVolumeId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ControlHostId);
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
                if (id == 8981071)
                    return FieldDefs.SmVolumeId;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 11160736)
                    return FieldDefs.ControlHostId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8968552;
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
            case 1:
                if (id == 8981071)
                        return this.smVolumeId;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 4239216)
                        return this.copyId;
                if (id == 11160736)
                        return this.controlHostId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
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
                if (id == 8981071)
                {
                    this.smVolumeId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 11160736)
                {
                    this.controlHostId = (Integer)value;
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
        }
    }
}
