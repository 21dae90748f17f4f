package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathMoveEntity Java Class definition</p>
*/

@Id(16675186)
@TagId(12)
public class MountPathMoveEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_ID = "mountPathId";
        String MOUNT_PATH_TYPE = "mountPathType";
        String SOURCEMEDIA_AGENT_ID = "sourcemediaAgentId";
        String TARGET_MEDIA_AGENT_ID = "targetMediaAgentId";
        String SOURCE_DEVICE_CONTROLLER_ID = "sourceDeviceControllerId";
        String SOURCE_DEVICE_PATH = "sourceDevicePath";
        String TARGET_DEVICE_PATH = "targetDevicePath";
        String DEVICE_USER_NAME = "deviceUserName";
        String DEVICE_PASSWORD = "devicePassword";
        String RESERVE_FIELD1 = "reserveField1";
        String RESERVE_FIELD2 = "reserveField2";
        String RESERVE_STRING = "reserveString";
        String CREDENTIAL = "credential";
        String SOURCE_DEVICE_ID = "sourceDeviceId";
        String TARGET_DEVICE_ID = "targetDeviceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef MountPathType = new BinaryFieldDef(Fields.MOUNT_PATH_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5588024, false, false);
        BinaryFieldDef SourcemediaAgentId = new BinaryFieldDef(Fields.SOURCEMEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15922711, false, false);
        BinaryFieldDef TargetMediaAgentId = new BinaryFieldDef(Fields.TARGET_MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4969133, false, false);
        BinaryFieldDef SourceDeviceControllerId = new BinaryFieldDef(Fields.SOURCE_DEVICE_CONTROLLER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7604936, false, false);
        BinaryFieldDef SourceDevicePath = new BinaryFieldDef(Fields.SOURCE_DEVICE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11336214, false, false);
        BinaryFieldDef TargetDevicePath = new BinaryFieldDef(Fields.TARGET_DEVICE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13510668, false, false);
        BinaryFieldDef DeviceUserName = new BinaryFieldDef(Fields.DEVICE_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6277484, false, false);
        BinaryFieldDef DevicePassword = new BinaryFieldDef(Fields.DEVICE_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 13534993, false, false);
        BinaryFieldDef ReserveField1 = new BinaryFieldDef(Fields.RESERVE_FIELD1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11074131, false, false);
        BinaryFieldDef ReserveField2 = new BinaryFieldDef(Fields.RESERVE_FIELD2, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11074132, false, false);
        BinaryFieldDef ReserveString = new BinaryFieldDef(Fields.RESERVE_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7920621, false, false);
        BinaryFieldDef Credential = new BinaryFieldDef(Fields.CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 4450391, false, false);
        BinaryFieldDef SourceDeviceId = new BinaryFieldDef(Fields.SOURCE_DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14117708, false, false);
        BinaryFieldDef TargetDeviceId = new BinaryFieldDef(Fields.TARGET_DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3645122, false, false);
    }

    protected Integer  mountPathId = null;
    protected Integer  mountPathType = null;
    protected Integer  sourcemediaAgentId = null;
    protected Integer  targetMediaAgentId = null;
    protected Integer  sourceDeviceControllerId = null;
    protected String  sourceDevicePath = null;
    protected String  targetDevicePath = null;
    protected String  deviceUserName = null;
    protected byte[]  devicePassword = null;
    protected Integer  reserveField1 = null;
    protected Integer  reserveField2 = null;
    protected String  reserveString = null;
    protected CredentialEntity  credential = null;
    protected Integer  sourceDeviceId = null;
    protected Integer  targetDeviceId = null;

    public MountPathMoveEntity()
    {
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
        Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
    }

   /**
    *Gets the value of the 'MountPathType' property.
    */ 
    public Integer getMountPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathType();
        }
        else{
            return mountPathType;
        }
    }

   /**
    *Gets the value of the 'MountPathType' property.
    */      
    public int getMountPathType()
    {
        if(mountPathType == null)
        {
            mountPathType = 0;
        }
        return mountPathType;
    }

   /**
    *Sets the value of the 'MountPathType' property.
    */   
    public void setMountPathType(int mountPathType)
    {
        Integer _oldMountPathType = this.mountPathType;
        this.mountPathType = mountPathType;
        firePropertyChange(Fields.MOUNT_PATH_TYPE, _oldMountPathType, this.mountPathType); 
    }

   /**
    *Gets the value of the 'SourcemediaAgentId' property.
    */ 
    public Integer getSourcemediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcemediaAgentId();
        }
        else{
            return sourcemediaAgentId;
        }
    }

   /**
    *Gets the value of the 'SourcemediaAgentId' property.
    */      
    public int getSourcemediaAgentId()
    {
        if(sourcemediaAgentId == null)
        {
            sourcemediaAgentId = 0;
        }
        return sourcemediaAgentId;
    }

   /**
    *Sets the value of the 'SourcemediaAgentId' property.
    */   
    public void setSourcemediaAgentId(int sourcemediaAgentId)
    {
        Integer _oldSourcemediaAgentId = this.sourcemediaAgentId;
        this.sourcemediaAgentId = sourcemediaAgentId;
        firePropertyChange(Fields.SOURCEMEDIA_AGENT_ID, _oldSourcemediaAgentId, this.sourcemediaAgentId); 
    }

   /**
    *Gets the value of the 'TargetMediaAgentId' property.
    */ 
    public Integer getTargetMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMediaAgentId();
        }
        else{
            return targetMediaAgentId;
        }
    }

   /**
    *Gets the value of the 'TargetMediaAgentId' property.
    */      
    public int getTargetMediaAgentId()
    {
        if(targetMediaAgentId == null)
        {
            targetMediaAgentId = 0;
        }
        return targetMediaAgentId;
    }

   /**
    *Sets the value of the 'TargetMediaAgentId' property.
    */   
    public void setTargetMediaAgentId(int targetMediaAgentId)
    {
        Integer _oldTargetMediaAgentId = this.targetMediaAgentId;
        this.targetMediaAgentId = targetMediaAgentId;
        firePropertyChange(Fields.TARGET_MEDIA_AGENT_ID, _oldTargetMediaAgentId, this.targetMediaAgentId); 
    }

   /**
    *Gets the value of the 'SourceDeviceControllerId' property.
    */ 
    public Integer getSourceDeviceControllerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDeviceControllerId();
        }
        else{
            return sourceDeviceControllerId;
        }
    }

   /**
    *Gets the value of the 'SourceDeviceControllerId' property.
    */      
    public int getSourceDeviceControllerId()
    {
        if(sourceDeviceControllerId == null)
        {
            sourceDeviceControllerId = 0;
        }
        return sourceDeviceControllerId;
    }

   /**
    *Sets the value of the 'SourceDeviceControllerId' property.
    */   
    public void setSourceDeviceControllerId(int sourceDeviceControllerId)
    {
        Integer _oldSourceDeviceControllerId = this.sourceDeviceControllerId;
        this.sourceDeviceControllerId = sourceDeviceControllerId;
        firePropertyChange(Fields.SOURCE_DEVICE_CONTROLLER_ID, _oldSourceDeviceControllerId, this.sourceDeviceControllerId); 
    }

   /**
    *Gets the value of the 'SourceDevicePath' property.
    */ 
    public String getSourceDevicePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDevicePath();
        }
        else{
            return sourceDevicePath;
        }
    }

   /**
    *Gets the value of the 'SourceDevicePath' property.
    */      
    public String getSourceDevicePath()
    {
        if(sourceDevicePath == null)
        {
            sourceDevicePath = "";
        }
        return sourceDevicePath;
    }

   /**
    *Sets the value of the 'SourceDevicePath' property.
    */   
    public void setSourceDevicePath(String sourceDevicePath)
    {
        String _oldSourceDevicePath = this.sourceDevicePath;
        this.sourceDevicePath = sourceDevicePath;
        firePropertyChange(Fields.SOURCE_DEVICE_PATH, _oldSourceDevicePath, this.sourceDevicePath); 
    }

   /**
    *Gets the value of the 'TargetDevicePath' property.
    */ 
    public String getTargetDevicePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDevicePath();
        }
        else{
            return targetDevicePath;
        }
    }

   /**
    *Gets the value of the 'TargetDevicePath' property.
    */      
    public String getTargetDevicePath()
    {
        if(targetDevicePath == null)
        {
            targetDevicePath = "";
        }
        return targetDevicePath;
    }

   /**
    *Sets the value of the 'TargetDevicePath' property.
    */   
    public void setTargetDevicePath(String targetDevicePath)
    {
        String _oldTargetDevicePath = this.targetDevicePath;
        this.targetDevicePath = targetDevicePath;
        firePropertyChange(Fields.TARGET_DEVICE_PATH, _oldTargetDevicePath, this.targetDevicePath); 
    }

   /**
    *Gets the value of the 'DeviceUserName' property.
    */ 
    public String getDeviceUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceUserName();
        }
        else{
            return deviceUserName;
        }
    }

   /**
    *Gets the value of the 'DeviceUserName' property.
    */      
    public String getDeviceUserName()
    {
        if(deviceUserName == null)
        {
            deviceUserName = "";
        }
        return deviceUserName;
    }

   /**
    *Sets the value of the 'DeviceUserName' property.
    */   
    public void setDeviceUserName(String deviceUserName)
    {
        String _oldDeviceUserName = this.deviceUserName;
        this.deviceUserName = deviceUserName;
        firePropertyChange(Fields.DEVICE_USER_NAME, _oldDeviceUserName, this.deviceUserName); 
    }

   /**
    *Gets the value of the 'DevicePassword' property.
    */ 
    public byte[] getDevicePassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevicePassword();
        }
        else{
            return devicePassword;
        }
    }

   /**
    *Gets the value of the 'DevicePassword' property.
    */      
    public byte[] getDevicePassword()
    {
        return devicePassword;
    }

   /**
    *Sets the value of the 'DevicePassword' property.
    */   
    public void setDevicePassword(byte[] devicePassword)
    {
        byte[] _oldDevicePassword = this.devicePassword;
        this.devicePassword = devicePassword;
        firePropertyChange(Fields.DEVICE_PASSWORD, _oldDevicePassword, this.devicePassword); 
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */ 
    public Integer getReserveField1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveField1();
        }
        else{
            return reserveField1;
        }
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */      
    public int getReserveField1()
    {
        if(reserveField1 == null)
        {
            reserveField1 = 0;
        }
        return reserveField1;
    }

   /**
    *Sets the value of the 'ReserveField1' property.
    */   
    public void setReserveField1(int reserveField1)
    {
        Integer _oldReserveField1 = this.reserveField1;
        this.reserveField1 = reserveField1;
        firePropertyChange(Fields.RESERVE_FIELD1, _oldReserveField1, this.reserveField1); 
    }

   /**
    *Gets the value of the 'ReserveField2' property.
    */ 
    public Integer getReserveField2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveField2();
        }
        else{
            return reserveField2;
        }
    }

   /**
    *Gets the value of the 'ReserveField2' property.
    */      
    public int getReserveField2()
    {
        if(reserveField2 == null)
        {
            reserveField2 = 0;
        }
        return reserveField2;
    }

   /**
    *Sets the value of the 'ReserveField2' property.
    */   
    public void setReserveField2(int reserveField2)
    {
        Integer _oldReserveField2 = this.reserveField2;
        this.reserveField2 = reserveField2;
        firePropertyChange(Fields.RESERVE_FIELD2, _oldReserveField2, this.reserveField2); 
    }

   /**
    *Gets the value of the 'ReserveString' property.
    */ 
    public String getReserveString(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveString();
        }
        else{
            return reserveString;
        }
    }

   /**
    *Gets the value of the 'ReserveString' property.
    */      
    public String getReserveString()
    {
        if(reserveString == null)
        {
            reserveString = "";
        }
        return reserveString;
    }

   /**
    *Sets the value of the 'ReserveString' property.
    */   
    public void setReserveString(String reserveString)
    {
        String _oldReserveString = this.reserveString;
        this.reserveString = reserveString;
        firePropertyChange(Fields.RESERVE_STRING, _oldReserveString, this.reserveString); 
    }

   /**
    *Gets the value of the 'Credential' property.
    */ 
    public CredentialEntity getCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredential();
        }
        else{
            return credential;
        }
    }

   /**
    *Gets the value of the 'Credential' property.
    */      
    public CredentialEntity getCredential()
    {
        if(credential == null)
        {
            credential = new CredentialEntity();
        }
        return credential;
    }

   /**
    *Sets the value of the 'Credential' property.
    */   
    public void setCredential(CredentialEntity credential)
    {
        CredentialEntity _oldCredential = this.credential;
        this.credential = credential;
        firePropertyChange(Fields.CREDENTIAL, _oldCredential, this.credential); 
    }

   /**
    *Gets the value of the 'SourceDeviceId' property.
    */ 
    public Integer getSourceDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDeviceId();
        }
        else{
            return sourceDeviceId;
        }
    }

   /**
    *Gets the value of the 'SourceDeviceId' property.
    */      
    public int getSourceDeviceId()
    {
        if(sourceDeviceId == null)
        {
            sourceDeviceId = 0;
        }
        return sourceDeviceId;
    }

   /**
    *Sets the value of the 'SourceDeviceId' property.
    */   
    public void setSourceDeviceId(int sourceDeviceId)
    {
        Integer _oldSourceDeviceId = this.sourceDeviceId;
        this.sourceDeviceId = sourceDeviceId;
        firePropertyChange(Fields.SOURCE_DEVICE_ID, _oldSourceDeviceId, this.sourceDeviceId); 
    }

   /**
    *Gets the value of the 'TargetDeviceId' property.
    */ 
    public Integer getTargetDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetDeviceId();
        }
        else{
            return targetDeviceId;
        }
    }

   /**
    *Gets the value of the 'TargetDeviceId' property.
    */      
    public int getTargetDeviceId()
    {
        if(targetDeviceId == null)
        {
            targetDeviceId = 0;
        }
        return targetDeviceId;
    }

   /**
    *Sets the value of the 'TargetDeviceId' property.
    */   
    public void setTargetDeviceId(int targetDeviceId)
    {
        Integer _oldTargetDeviceId = this.targetDeviceId;
        this.targetDeviceId = targetDeviceId;
        firePropertyChange(Fields.TARGET_DEVICE_ID, _oldTargetDeviceId, this.targetDeviceId); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHMOVEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.MOUNT_PATH_TYPE);
        allFields.add(Fields.SOURCEMEDIA_AGENT_ID);
        allFields.add(Fields.TARGET_MEDIA_AGENT_ID);
        allFields.add(Fields.SOURCE_DEVICE_CONTROLLER_ID);
        allFields.add(Fields.SOURCE_DEVICE_PATH);
        allFields.add(Fields.TARGET_DEVICE_PATH);
        allFields.add(Fields.DEVICE_USER_NAME);
        allFields.add(Fields.DEVICE_PASSWORD);
        allFields.add(Fields.RESERVE_FIELD1);
        allFields.add(Fields.RESERVE_FIELD2);
        allFields.add(Fields.RESERVE_STRING);
        allFields.add(Fields.CREDENTIAL);
        allFields.add(Fields.SOURCE_DEVICE_ID);
        allFields.add(Fields.TARGET_DEVICE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHMOVEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.MountPathType);
        fDefList.add(FieldDefs.SourcemediaAgentId);
        fDefList.add(FieldDefs.TargetMediaAgentId);
        fDefList.add(FieldDefs.SourceDeviceControllerId);
        fDefList.add(FieldDefs.SourceDevicePath);
        fDefList.add(FieldDefs.TargetDevicePath);
        fDefList.add(FieldDefs.DeviceUserName);
        fDefList.add(FieldDefs.DevicePassword);
        fDefList.add(FieldDefs.ReserveField1);
        fDefList.add(FieldDefs.ReserveField2);
        fDefList.add(FieldDefs.ReserveString);
        fDefList.add(FieldDefs.Credential);
        fDefList.add(FieldDefs.SourceDeviceId);
        fDefList.add(FieldDefs.TargetDeviceId);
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
                if (id == 4450391)
                    return FieldDefs.Credential;
                if (id == 7920621)
                    return FieldDefs.ReserveString;
                if (id == 11074131)
                    return FieldDefs.ReserveField1;
                if (id == 15922711)
                    return FieldDefs.SourcemediaAgentId;
            case 2:
                if (id == 3645122)
                    return FieldDefs.TargetDeviceId;
                if (id == 11074132)
                    return FieldDefs.ReserveField2;
            case 3:
                if (id == 4969133)
                    return FieldDefs.TargetMediaAgentId;
                if (id == 13534993)
                    return FieldDefs.DevicePassword;
            case 4:
                if (id == 5588024)
                    return FieldDefs.MountPathType;
                if (id == 6277484)
                    return FieldDefs.DeviceUserName;
                if (id == 11336214)
                    return FieldDefs.SourceDevicePath;
            case 6:
                if (id == 7604936)
                    return FieldDefs.SourceDeviceControllerId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13510668)
                    return FieldDefs.TargetDevicePath;
                if (id == 14117708)
                    return FieldDefs.SourceDeviceId;
            case 9:
                if (id == 10742169)
                    return FieldDefs.MountPathId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16675186;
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
                if (id == 4450391)
                        return this.credential;
                if (id == 7920621)
                        return this.reserveString;
                if (id == 11074131)
                        return this.reserveField1;
                if (id == 15922711)
                        return this.sourcemediaAgentId;
            case 2:
                if (id == 3645122)
                        return this.targetDeviceId;
                if (id == 11074132)
                        return this.reserveField2;
            case 3:
                if (id == 4969133)
                        return this.targetMediaAgentId;
                if (id == 13534993)
                        return this.devicePassword;
            case 4:
                if (id == 5588024)
                        return this.mountPathType;
                if (id == 6277484)
                        return this.deviceUserName;
                if (id == 11336214)
                        return this.sourceDevicePath;
            case 6:
                if (id == 7604936)
                        return this.sourceDeviceControllerId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13510668)
                        return this.targetDevicePath;
                if (id == 14117708)
                        return this.sourceDeviceId;
            case 9:
                if (id == 10742169)
                        return this.mountPathId;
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
                if (id == 4450391)
                {
                    this.credential = (CredentialEntity)value;
                    return;
                }
                if (id == 7920621)
                {
                    this.reserveString = (String)value;
                    return;
                }
                if (id == 11074131)
                {
                    this.reserveField1 = (Integer)value;
                    return;
                }
                if (id == 15922711)
                {
                    this.sourcemediaAgentId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 3645122)
                {
                    this.targetDeviceId = (Integer)value;
                    return;
                }
                if (id == 11074132)
                {
                    this.reserveField2 = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4969133)
                {
                    this.targetMediaAgentId = (Integer)value;
                    return;
                }
                if (id == 13534993)
                {
                    this.devicePassword = (byte[])value;
                    return;
                }
            case 4:
                if (id == 5588024)
                {
                    this.mountPathType = (Integer)value;
                    return;
                }
                if (id == 6277484)
                {
                    this.deviceUserName = (String)value;
                    return;
                }
                if (id == 11336214)
                {
                    this.sourceDevicePath = (String)value;
                    return;
                }
            case 6:
                if (id == 7604936)
                {
                    this.sourceDeviceControllerId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13510668)
                {
                    this.targetDevicePath = (String)value;
                    return;
                }
                if (id == 14117708)
                {
                    this.sourceDeviceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
        }
    }
}
