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
* <p>Description: GetSnapsOfSnapBackupEntry Java Class definition</p>
*/

@Id(335548)
@TagId(50)
public class GetSnapsOfSnapBackupEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_ENGINE_NAME = "snapShotEngineName";
        String CONTROL_HOST_NAME = "controlHostName";
        String SNAP_TYPE_NAME = "snapTypeName";
        String SNAP_STATUS_NAME = "snapStatusName";
        String CREATION_TIME = "creationTime";
        String SNAP_SOURCE_DEVICE = "snapSourceDevice";
        String SNAP_DEVICE = "snapDevice";
        String UNIQUE_IDENTIFIER = "uniqueIdentifier";
        String SOURCE_IDENTIFIER = "sourceIdentifier";
        String SM_SNAP_ID = "smSnapId";
        String SNAP_STATUS = "snapStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotEngineName = new BinaryFieldDef(Fields.SNAP_SHOT_ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3674353, false, false);
        BinaryFieldDef ControlHostName = new BinaryFieldDef(Fields.CONTROL_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4975824, false, false);
        BinaryFieldDef SnapTypeName = new BinaryFieldDef(Fields.SNAP_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6175439, false, false);
        BinaryFieldDef SnapStatusName = new BinaryFieldDef(Fields.SNAP_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14912775, false, false);
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef SnapSourceDevice = new BinaryFieldDef(Fields.SNAP_SOURCE_DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11573051, false, false);
        BinaryFieldDef SnapDevice = new BinaryFieldDef(Fields.SNAP_DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4291264, false, false);
        BinaryFieldDef UniqueIdentifier = new BinaryFieldDef(Fields.UNIQUE_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8733530, false, false);
        BinaryFieldDef SourceIdentifier = new BinaryFieldDef(Fields.SOURCE_IDENTIFIER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10996516, false, false);
        BinaryFieldDef SmSnapId = new BinaryFieldDef(Fields.SM_SNAP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 818559, false, false);
        BinaryFieldDef SnapStatus = new BinaryFieldDef(Fields.SNAP_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10759260, false, false);
    }

    protected String  snapShotEngineName = null;
    protected String  controlHostName = null;
    protected String  snapTypeName = null;
    protected String  snapStatusName = null;
    protected Long  creationTime = null;
    protected String  snapSourceDevice = null;
    protected String  snapDevice = null;
    protected String  uniqueIdentifier = null;
    protected String  sourceIdentifier = null;
    protected String  smSnapId = null;
    protected Integer  snapStatus = null;

    public GetSnapsOfSnapBackupEntry()
    {
    }

   /**
    *Gets the value of the 'SnapShotEngineName' property.
    */ 
    public String getSnapShotEngineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotEngineName();
        }
        else{
            return snapShotEngineName;
        }
    }

   /**
    *Gets the value of the 'SnapShotEngineName' property.
    */      
    public String getSnapShotEngineName()
    {
        if(snapShotEngineName == null)
        {
            snapShotEngineName = "";
        }
        return snapShotEngineName;
    }

   /**
    *Sets the value of the 'SnapShotEngineName' property.
    */   
    public void setSnapShotEngineName(String snapShotEngineName)
    {
        String _oldSnapShotEngineName = this.snapShotEngineName;
        this.snapShotEngineName = snapShotEngineName;
        firePropertyChange(Fields.SNAP_SHOT_ENGINE_NAME, _oldSnapShotEngineName, this.snapShotEngineName); 
    }

   /**
    *Gets the value of the 'ControlHostName' property.
    */ 
    public String getControlHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlHostName();
        }
        else{
            return controlHostName;
        }
    }

   /**
    *Gets the value of the 'ControlHostName' property.
    */      
    public String getControlHostName()
    {
        if(controlHostName == null)
        {
            controlHostName = "";
        }
        return controlHostName;
    }

   /**
    *Sets the value of the 'ControlHostName' property.
    */   
    public void setControlHostName(String controlHostName)
    {
        String _oldControlHostName = this.controlHostName;
        this.controlHostName = controlHostName;
        firePropertyChange(Fields.CONTROL_HOST_NAME, _oldControlHostName, this.controlHostName); 
    }

   /**
    *Gets the value of the 'SnapTypeName' property.
    */ 
    public String getSnapTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapTypeName();
        }
        else{
            return snapTypeName;
        }
    }

   /**
    *Gets the value of the 'SnapTypeName' property.
    */      
    public String getSnapTypeName()
    {
        if(snapTypeName == null)
        {
            snapTypeName = "";
        }
        return snapTypeName;
    }

   /**
    *Sets the value of the 'SnapTypeName' property.
    */   
    public void setSnapTypeName(String snapTypeName)
    {
        String _oldSnapTypeName = this.snapTypeName;
        this.snapTypeName = snapTypeName;
        firePropertyChange(Fields.SNAP_TYPE_NAME, _oldSnapTypeName, this.snapTypeName); 
    }

   /**
    *Gets the value of the 'SnapStatusName' property.
    */ 
    public String getSnapStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapStatusName();
        }
        else{
            return snapStatusName;
        }
    }

   /**
    *Gets the value of the 'SnapStatusName' property.
    */      
    public String getSnapStatusName()
    {
        if(snapStatusName == null)
        {
            snapStatusName = "";
        }
        return snapStatusName;
    }

   /**
    *Sets the value of the 'SnapStatusName' property.
    */   
    public void setSnapStatusName(String snapStatusName)
    {
        String _oldSnapStatusName = this.snapStatusName;
        this.snapStatusName = snapStatusName;
        firePropertyChange(Fields.SNAP_STATUS_NAME, _oldSnapStatusName, this.snapStatusName); 
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */ 
    public Long getCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTime();
        }
        else{
            return creationTime;
        }
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */      
    public long getCreationTime()
    {
        if(creationTime == null)
        {
            creationTime = 0L;
        }
        return creationTime;
    }

   /**
    *Sets the value of the 'CreationTime' property.
    */   
    public void setCreationTime(long creationTime)
    {
        Long _oldCreationTime = this.creationTime;
        this.creationTime = creationTime;
        firePropertyChange(Fields.CREATION_TIME, _oldCreationTime, this.creationTime); 
    }

   /**
    *Gets the value of the 'SnapSourceDevice' property.
    */ 
    public String getSnapSourceDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapSourceDevice();
        }
        else{
            return snapSourceDevice;
        }
    }

   /**
    *Gets the value of the 'SnapSourceDevice' property.
    */      
    public String getSnapSourceDevice()
    {
        if(snapSourceDevice == null)
        {
            snapSourceDevice = "";
        }
        return snapSourceDevice;
    }

   /**
    *Sets the value of the 'SnapSourceDevice' property.
    */   
    public void setSnapSourceDevice(String snapSourceDevice)
    {
        String _oldSnapSourceDevice = this.snapSourceDevice;
        this.snapSourceDevice = snapSourceDevice;
        firePropertyChange(Fields.SNAP_SOURCE_DEVICE, _oldSnapSourceDevice, this.snapSourceDevice); 
    }

   /**
    *Gets the value of the 'SnapDevice' property.
    */ 
    public String getSnapDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapDevice();
        }
        else{
            return snapDevice;
        }
    }

   /**
    *Gets the value of the 'SnapDevice' property.
    */      
    public String getSnapDevice()
    {
        if(snapDevice == null)
        {
            snapDevice = "";
        }
        return snapDevice;
    }

   /**
    *Sets the value of the 'SnapDevice' property.
    */   
    public void setSnapDevice(String snapDevice)
    {
        String _oldSnapDevice = this.snapDevice;
        this.snapDevice = snapDevice;
        firePropertyChange(Fields.SNAP_DEVICE, _oldSnapDevice, this.snapDevice); 
    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */ 
    public String getUniqueIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueIdentifier();
        }
        else{
            return uniqueIdentifier;
        }
    }

   /**
    *Gets the value of the 'UniqueIdentifier' property.
    */      
    public String getUniqueIdentifier()
    {
        if(uniqueIdentifier == null)
        {
            uniqueIdentifier = "";
        }
        return uniqueIdentifier;
    }

   /**
    *Sets the value of the 'UniqueIdentifier' property.
    */   
    public void setUniqueIdentifier(String uniqueIdentifier)
    {
        String _oldUniqueIdentifier = this.uniqueIdentifier;
        this.uniqueIdentifier = uniqueIdentifier;
        firePropertyChange(Fields.UNIQUE_IDENTIFIER, _oldUniqueIdentifier, this.uniqueIdentifier); 
    }

   /**
    *Gets the value of the 'SourceIdentifier' property.
    */ 
    public String getSourceIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceIdentifier();
        }
        else{
            return sourceIdentifier;
        }
    }

   /**
    *Gets the value of the 'SourceIdentifier' property.
    */      
    public String getSourceIdentifier()
    {
        if(sourceIdentifier == null)
        {
            sourceIdentifier = "";
        }
        return sourceIdentifier;
    }

   /**
    *Sets the value of the 'SourceIdentifier' property.
    */   
    public void setSourceIdentifier(String sourceIdentifier)
    {
        String _oldSourceIdentifier = this.sourceIdentifier;
        this.sourceIdentifier = sourceIdentifier;
        firePropertyChange(Fields.SOURCE_IDENTIFIER, _oldSourceIdentifier, this.sourceIdentifier); 
    }

   /**
    *Gets the value of the 'SmSnapId' property.
    */ 
    public String getSmSnapId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmSnapId();
        }
        else{
            return smSnapId;
        }
    }

   /**
    *Gets the value of the 'SmSnapId' property.
    */      
    public String getSmSnapId()
    {
        if(smSnapId == null)
        {
            smSnapId = "";
        }
        return smSnapId;
    }

   /**
    *Sets the value of the 'SmSnapId' property.
    */   
    public void setSmSnapId(String smSnapId)
    {
        String _oldSmSnapId = this.smSnapId;
        this.smSnapId = smSnapId;
        firePropertyChange(Fields.SM_SNAP_ID, _oldSmSnapId, this.smSnapId); 
    }

   /**
    *Gets the value of the 'SnapStatus' property.
    */ 
    public Integer getSnapStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapStatus();
        }
        else{
            return snapStatus;
        }
    }

   /**
    *Gets the value of the 'SnapStatus' property.
    */      
    public int getSnapStatus()
    {
        if(snapStatus == null)
        {
            snapStatus = 0;
        }
        return snapStatus;
    }

   /**
    *Sets the value of the 'SnapStatus' property.
    */   
    public void setSnapStatus(int snapStatus)
    {
        Integer _oldSnapStatus = this.snapStatus;
        this.snapStatus = snapStatus;
        firePropertyChange(Fields.SNAP_STATUS, _oldSnapStatus, this.snapStatus); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPSOFSNAPBACKUPENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_ENGINE_NAME);
        allFields.add(Fields.CONTROL_HOST_NAME);
        allFields.add(Fields.SNAP_TYPE_NAME);
        allFields.add(Fields.SNAP_STATUS_NAME);
        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.SNAP_SOURCE_DEVICE);
        allFields.add(Fields.SNAP_DEVICE);
        allFields.add(Fields.UNIQUE_IDENTIFIER);
        allFields.add(Fields.SOURCE_IDENTIFIER);
        allFields.add(Fields.SM_SNAP_ID);
        allFields.add(Fields.SNAP_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPSOFSNAPBACKUPENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotEngineName);
        fDefList.add(FieldDefs.ControlHostName);
        fDefList.add(FieldDefs.SnapTypeName);
        fDefList.add(FieldDefs.SnapStatusName);
        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.SnapSourceDevice);
        fDefList.add(FieldDefs.SnapDevice);
        fDefList.add(FieldDefs.UniqueIdentifier);
        fDefList.add(FieldDefs.SourceIdentifier);
        fDefList.add(FieldDefs.SmSnapId);
        fDefList.add(FieldDefs.SnapStatus);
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
                if (id == 8733530)
                    return FieldDefs.UniqueIdentifier;
                if (id == 10759260)
                    return FieldDefs.SnapStatus;
            case 1:
                if (id == 11573051)
                    return FieldDefs.SnapSourceDevice;
            case 3:
                if (id == 3674353)
                    return FieldDefs.SnapShotEngineName;
            case 4:
                if (id == 4291264)
                    return FieldDefs.SnapDevice;
                if (id == 4975824)
                    return FieldDefs.ControlHostName;
            case 5:
                if (id == 14912775)
                    return FieldDefs.SnapStatusName;
            case 6:
                if (id == 8957516)
                    return FieldDefs.CreationTime;
                if (id == 10996516)
                    return FieldDefs.SourceIdentifier;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 818559)
                    return FieldDefs.SmSnapId;
                if (id == 6175439)
                    return FieldDefs.SnapTypeName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 335548;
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
                if (id == 8733530)
                        return this.uniqueIdentifier;
                if (id == 10759260)
                        return this.snapStatus;
            case 1:
                if (id == 11573051)
                        return this.snapSourceDevice;
            case 3:
                if (id == 3674353)
                        return this.snapShotEngineName;
            case 4:
                if (id == 4291264)
                        return this.snapDevice;
                if (id == 4975824)
                        return this.controlHostName;
            case 5:
                if (id == 14912775)
                        return this.snapStatusName;
            case 6:
                if (id == 8957516)
                        return this.creationTime;
                if (id == 10996516)
                        return this.sourceIdentifier;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 818559)
                        return this.smSnapId;
                if (id == 6175439)
                        return this.snapTypeName;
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
                if (id == 8733530)
                {
                    this.uniqueIdentifier = (String)value;
                    return;
                }
                if (id == 10759260)
                {
                    this.snapStatus = (Integer)value;
                    return;
                }
            case 1:
                if (id == 11573051)
                {
                    this.snapSourceDevice = (String)value;
                    return;
                }
            case 3:
                if (id == 3674353)
                {
                    this.snapShotEngineName = (String)value;
                    return;
                }
            case 4:
                if (id == 4291264)
                {
                    this.snapDevice = (String)value;
                    return;
                }
                if (id == 4975824)
                {
                    this.controlHostName = (String)value;
                    return;
                }
            case 5:
                if (id == 14912775)
                {
                    this.snapStatusName = (String)value;
                    return;
                }
            case 6:
                if (id == 8957516)
                {
                    this.creationTime = (Long)value;
                    return;
                }
                if (id == 10996516)
                {
                    this.sourceIdentifier = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 818559)
                {
                    this.smSnapId = (String)value;
                    return;
                }
                if (id == 6175439)
                {
                    this.snapTypeName = (String)value;
                    return;
                }
        }
    }
}
