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
* <p>Description: SnapBackupOperationRequest Java Class definition</p>
*/

@Id(10157460)
@TagId(50)
public class SnapBackupOperationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String COPY_ID = "copyId";
        String SCSI_SERVER = "scsiServer";
        String VOLUMES = "volumes";
        String OPERATION = "operation";
        String SNAP_SHOT_ID = "snapShotId";
        String SM_ARRAY_ID = "smArrayId";
        String CONTROL_HOST_ID = "controlHostId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef ScsiServer = new BinaryFieldDef(Fields.SCSI_SERVER, "", "", 843262889, "ScsiServer", 0, 0, 0, false, false, false, true, 0, 7425929, false, false);
        BinaryFieldDef Volumes = new BinaryFieldDef(Fields.VOLUMES, "", "", 852257120, "VolSnapEntity", 0, 0, 0, true, false, false, true, 0, 11664537, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef SnapShotId = new BinaryFieldDef(Fields.SNAP_SHOT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 92703, false, false);
        BinaryFieldDef SmArrayId = new BinaryFieldDef(Fields.SM_ARRAY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1038746, false, false);
        BinaryFieldDef ControlHostId = new BinaryFieldDef(Fields.CONTROL_HOST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11160736, false, false);
    }

    protected AppId  appId = null;
    protected Integer  copyId = null;
    protected ScsiServer  scsiServer = null;
    protected List<VolSnapEntity>  volumes = null;
    protected Integer  operation = null;
    protected List<Integer>  snapShotId = null;
    protected String  smArrayId = null;
    protected String  controlHostId = null;

    public SnapBackupOperationRequest()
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
    *Gets the value of the 'ScsiServer' property.
    */ 
    public ScsiServer getScsiServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getScsiServer();
        }
        else{
            return scsiServer;
        }
    }

   /**
    *Gets the value of the 'ScsiServer' property.
    */      
    public ScsiServer getScsiServer()
    {
        if(scsiServer == null)
        {
            scsiServer = new ScsiServer();
        }
        return scsiServer;
    }

   /**
    *Sets the value of the 'ScsiServer' property.
    */   
    public void setScsiServer(ScsiServer scsiServer)
    {
        ScsiServer _oldScsiServer = this.scsiServer;
        this.scsiServer = scsiServer;
        firePropertyChange(Fields.SCSI_SERVER, _oldScsiServer, this.scsiServer); 
    }

   /**
    *Gets the value of the 'Volumes' property.
    */ 
    public List<VolSnapEntity> getVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumes();
        }
        else{
            return volumes;
        }
    }

   /**
    *Gets the value of the 'Volumes' property.
    */      
    public List<VolSnapEntity> getVolumes()
    {
        if(volumes == null)
        {
            volumes = new ArrayList<VolSnapEntity>();
        }
        return volumes;
    }

   /**
    *Sets the value of the 'Volumes' property.
    */   
    public void setVolumes(List<VolSnapEntity> volumes)
    {
        List<VolSnapEntity> _oldVolumes = this.volumes;
        this.volumes = volumes;
        firePropertyChange(Fields.VOLUMES, _oldVolumes, this.volumes); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'SnapShotId' property.
    */ 
    public List<Integer> getSnapShotId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotId();
        }
        else{
            return snapShotId;
        }
    }

   /**
    *Gets the value of the 'SnapShotId' property.
    */      
    public List<Integer> getSnapShotId()
    {
        if(snapShotId == null)
        {
            snapShotId = new ArrayList<Integer>();
        }
        return snapShotId;
    }

   /**
    *Sets the value of the 'SnapShotId' property.
    */   
    public void setSnapShotId(List<Integer> snapShotId)
    {
        List<Integer> _oldSnapShotId = this.snapShotId;
        this.snapShotId = snapShotId;
        firePropertyChange(Fields.SNAP_SHOT_ID, _oldSnapShotId, this.snapShotId); 
    }

   /**
    *Gets the value of the 'SmArrayId' property.
    */ 
    public String getSmArrayId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmArrayId();
        }
        else{
            return smArrayId;
        }
    }

   /**
    *Gets the value of the 'SmArrayId' property.
    */      
    public String getSmArrayId()
    {
        if(smArrayId == null)
        {
            smArrayId = "";
        }
        return smArrayId;
    }

   /**
    *Sets the value of the 'SmArrayId' property.
    */   
    public void setSmArrayId(String smArrayId)
    {
        String _oldSmArrayId = this.smArrayId;
        this.smArrayId = smArrayId;
        firePropertyChange(Fields.SM_ARRAY_ID, _oldSmArrayId, this.smArrayId); 
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */ 
    public String getControlHostId(boolean checkNull)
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
    public String getControlHostId()
    {
        if(controlHostId == null)
        {
            controlHostId = "";
        }
        return controlHostId;
    }

   /**
    *Sets the value of the 'ControlHostId' property.
    */   
    public void setControlHostId(String controlHostId)
    {
        String _oldControlHostId = this.controlHostId;
        this.controlHostId = controlHostId;
        firePropertyChange(Fields.CONTROL_HOST_ID, _oldControlHostId, this.controlHostId); 
    }

   /**
    *Gets the names of the fields declared in the SNAPBACKUPOPERATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.SCSI_SERVER);
        allFields.add(Fields.VOLUMES);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SNAP_SHOT_ID);
        allFields.add(Fields.SM_ARRAY_ID);
        allFields.add(Fields.CONTROL_HOST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPBACKUPOPERATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.ScsiServer);
        fDefList.add(FieldDefs.Volumes);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.SnapShotId);
        fDefList.add(FieldDefs.SmArrayId);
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
            case 3:
                if (id == 92703)
                    return FieldDefs.SnapShotId;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 6:
                if (id == 1038746)
                    return FieldDefs.SmArrayId;
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 11160736)
                    return FieldDefs.ControlHostId;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 11664537)
                    return FieldDefs.Volumes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7425929)
                    return FieldDefs.ScsiServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10157460;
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
                if (id == 92703)
                        return this.snapShotId;
            case 4:
                if (id == 9142044)
                        return this.appId;
            case 6:
                if (id == 1038746)
                        return this.smArrayId;
                if (id == 4239216)
                        return this.copyId;
                if (id == 11160736)
                        return this.controlHostId;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 11664537)
                        return this.volumes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7425929)
                        return this.scsiServer;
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
                if (id == 92703)
                {
                    this.snapShotId = (List)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 6:
                if (id == 1038746)
                {
                    this.smArrayId = (String)value;
                    return;
                }
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 11160736)
                {
                    this.controlHostId = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 11664537)
                {
                    this.volumes = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7425929)
                {
                    this.scsiServer = (ScsiServer)value;
                    return;
                }
        }
    }
}
