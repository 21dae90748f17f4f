package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMLibraryQuestions Java Class definition</p>
*/

@Id(8334559)
@TagId(50)
public class CCMLibraryQuestions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_LIBRARY = "sourceLibrary";
        String ANSWER_FLAGS = "answerFlags";
        String MOUNT_PATH_TYPE = "mountPathType";
        String TARGET_MEDIA_AGENT = "targetMediaAgent";
        String MOUNT_PATH = "mountPath";
        String ACCESS_PATH_LIST = "accessPathList";
        String DEVICE = "device";
        String TARGET_LIBRARY = "targetLibrary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceLibrary = new BinaryFieldDef(Fields.SOURCE_LIBRARY, "", "", 841629696, "SourceLibrary", 0, 0, 0, false, false, false, true, 0, 9113632, false, false);
        BinaryFieldDef AnswerFlags = new BinaryFieldDef(Fields.ANSWER_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 714089, false, false);
        BinaryFieldDef MountPathType = new BinaryFieldDef(Fields.MOUNT_PATH_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5588024, false, false);
        BinaryFieldDef TargetMediaAgent = new BinaryFieldDef(Fields.TARGET_MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 3374578, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", 850296766, "MountPath", 0, 0, 0, false, false, false, true, 0, 3956702, false, false);
        BinaryFieldDef AccessPathList = new BinaryFieldDef(Fields.ACCESS_PATH_LIST, "", "", 853784735, "CCMDeviceController", 0, 0, 0, true, false, false, true, 0, 13132775, false, false);
        BinaryFieldDef Device = new BinaryFieldDef(Fields.DEVICE, "", "", 852494966, "Device", 0, 0, 0, false, false, false, true, 0, 7020118, false, false);
        BinaryFieldDef TargetLibrary = new BinaryFieldDef(Fields.TARGET_LIBRARY, "", "", 853198282, "TargetLibrary", 0, 0, 0, false, false, false, true, 0, 3905002, false, false);
    }

    protected SourceLibrary  sourceLibrary = null;
    protected Integer  answerFlags = null;
    protected Integer  mountPathType = null;
    protected List<MediaAgentEntity>  targetMediaAgent = null;
    protected MountPath  mountPath = null;
    protected List<CCMDeviceController>  accessPathList = null;
    protected Device  device = null;
    protected TargetLibrary  targetLibrary = null;

    public CCMLibraryQuestions()
    {
    }

   /**
    *Gets the value of the 'SourceLibrary' property.
    */ 
    public SourceLibrary getSourceLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceLibrary();
        }
        else{
            return sourceLibrary;
        }
    }

   /**
    *Gets the value of the 'SourceLibrary' property.
    */      
    public SourceLibrary getSourceLibrary()
    {
        if(sourceLibrary == null)
        {
            sourceLibrary = new SourceLibrary();
        }
        return sourceLibrary;
    }

   /**
    *Sets the value of the 'SourceLibrary' property.
    */   
    public void setSourceLibrary(SourceLibrary sourceLibrary)
    {
        SourceLibrary _oldSourceLibrary = this.sourceLibrary;
        this.sourceLibrary = sourceLibrary;
        firePropertyChange(Fields.SOURCE_LIBRARY, _oldSourceLibrary, this.sourceLibrary); 
    }

   /**
    *Gets the value of the 'AnswerFlags' property.
    */ 
    public Integer getAnswerFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAnswerFlags();
        }
        else{
            return answerFlags;
        }
    }

   /**
    *Gets the value of the 'AnswerFlags' property.
    */      
    public int getAnswerFlags()
    {
        if(answerFlags == null)
        {
            answerFlags = 0;
        }
        return answerFlags;
    }

   /**
    *Sets the value of the 'AnswerFlags' property.
    */   
    public void setAnswerFlags(int answerFlags)
    {
        Integer _oldAnswerFlags = this.answerFlags;
        this.answerFlags = answerFlags;
        firePropertyChange(Fields.ANSWER_FLAGS, _oldAnswerFlags, this.answerFlags); 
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
    *Gets the value of the 'TargetMediaAgent' property.
    */ 
    public List<MediaAgentEntity> getTargetMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMediaAgent();
        }
        else{
            return targetMediaAgent;
        }
    }

   /**
    *Gets the value of the 'TargetMediaAgent' property.
    */      
    public List<MediaAgentEntity> getTargetMediaAgent()
    {
        if(targetMediaAgent == null)
        {
            targetMediaAgent = new ArrayList<MediaAgentEntity>();
        }
        return targetMediaAgent;
    }

   /**
    *Sets the value of the 'TargetMediaAgent' property.
    */   
    public void setTargetMediaAgent(List<MediaAgentEntity> targetMediaAgent)
    {
        List<MediaAgentEntity> _oldTargetMediaAgent = this.targetMediaAgent;
        this.targetMediaAgent = targetMediaAgent;
        firePropertyChange(Fields.TARGET_MEDIA_AGENT, _oldTargetMediaAgent, this.targetMediaAgent); 
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public MountPath getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public MountPath getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = new MountPath();
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(MountPath mountPath)
    {
        MountPath _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'AccessPathList' property.
    */ 
    public List<CCMDeviceController> getAccessPathList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessPathList();
        }
        else{
            return accessPathList;
        }
    }

   /**
    *Gets the value of the 'AccessPathList' property.
    */      
    public List<CCMDeviceController> getAccessPathList()
    {
        if(accessPathList == null)
        {
            accessPathList = new ArrayList<CCMDeviceController>();
        }
        return accessPathList;
    }

   /**
    *Sets the value of the 'AccessPathList' property.
    */   
    public void setAccessPathList(List<CCMDeviceController> accessPathList)
    {
        List<CCMDeviceController> _oldAccessPathList = this.accessPathList;
        this.accessPathList = accessPathList;
        firePropertyChange(Fields.ACCESS_PATH_LIST, _oldAccessPathList, this.accessPathList); 
    }

   /**
    *Gets the value of the 'Device' property.
    */ 
    public Device getDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevice();
        }
        else{
            return device;
        }
    }

   /**
    *Gets the value of the 'Device' property.
    */      
    public Device getDevice()
    {
        if(device == null)
        {
            device = new Device();
        }
        return device;
    }

   /**
    *Sets the value of the 'Device' property.
    */   
    public void setDevice(Device device)
    {
        Device _oldDevice = this.device;
        this.device = device;
        firePropertyChange(Fields.DEVICE, _oldDevice, this.device); 
    }

   /**
    *Gets the value of the 'TargetLibrary' property.
    */ 
    public TargetLibrary getTargetLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetLibrary();
        }
        else{
            return targetLibrary;
        }
    }

   /**
    *Gets the value of the 'TargetLibrary' property.
    */      
    public TargetLibrary getTargetLibrary()
    {
        if(targetLibrary == null)
        {
            targetLibrary = new TargetLibrary();
        }
        return targetLibrary;
    }

   /**
    *Sets the value of the 'TargetLibrary' property.
    */   
    public void setTargetLibrary(TargetLibrary targetLibrary)
    {
        TargetLibrary _oldTargetLibrary = this.targetLibrary;
        this.targetLibrary = targetLibrary;
        firePropertyChange(Fields.TARGET_LIBRARY, _oldTargetLibrary, this.targetLibrary); 
    }

   /**
    *Gets the names of the fields declared in the CCMLIBRARYQUESTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_LIBRARY);
        allFields.add(Fields.ANSWER_FLAGS);
        allFields.add(Fields.MOUNT_PATH_TYPE);
        allFields.add(Fields.TARGET_MEDIA_AGENT);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.ACCESS_PATH_LIST);
        allFields.add(Fields.DEVICE);
        allFields.add(Fields.TARGET_LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMLIBRARYQUESTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceLibrary);
        fDefList.add(FieldDefs.AnswerFlags);
        fDefList.add(FieldDefs.MountPathType);
        fDefList.add(FieldDefs.TargetMediaAgent);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.AccessPathList);
        fDefList.add(FieldDefs.Device);
        fDefList.add(FieldDefs.TargetLibrary);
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
                if (id == 3905002)
                    return FieldDefs.TargetLibrary;
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 9113632)
                    return FieldDefs.SourceLibrary;
            case 4:
                if (id == 5588024)
                    return FieldDefs.MountPathType;
            case 5:
                if (id == 13132775)
                    return FieldDefs.AccessPathList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3374578)
                    return FieldDefs.TargetMediaAgent;
                if (id == 7020118)
                    return FieldDefs.Device;
            case 9:
                if (id == 714089)
                    return FieldDefs.AnswerFlags;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8334559;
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
                if (id == 3905002)
                        return this.targetLibrary;
                if (id == 3956702)
                        return this.mountPath;
                if (id == 9113632)
                        return this.sourceLibrary;
            case 4:
                if (id == 5588024)
                        return this.mountPathType;
            case 5:
                if (id == 13132775)
                        return this.accessPathList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3374578)
                        return this.targetMediaAgent;
                if (id == 7020118)
                        return this.device;
            case 9:
                if (id == 714089)
                        return this.answerFlags;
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
                if (id == 3905002)
                {
                    this.targetLibrary = (TargetLibrary)value;
                    return;
                }
                if (id == 3956702)
                {
                    this.mountPath = (MountPath)value;
                    return;
                }
                if (id == 9113632)
                {
                    this.sourceLibrary = (SourceLibrary)value;
                    return;
                }
            case 4:
                if (id == 5588024)
                {
                    this.mountPathType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13132775)
                {
                    this.accessPathList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3374578)
                {
                    this.targetMediaAgent = (List)value;
                    return;
                }
                if (id == 7020118)
                {
                    this.device = (Device)value;
                    return;
                }
            case 9:
                if (id == 714089)
                {
                    this.answerFlags = (Integer)value;
                    return;
                }
        }
    }
}
