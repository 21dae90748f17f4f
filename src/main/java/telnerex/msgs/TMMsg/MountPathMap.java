package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathMap Java Class definition</p>
*/

@Id(10792126)
@TagId(12)
public class MountPathMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT = "mediaAgent";
        String SOURCE_MOUNT_PATH = "sourceMountPath";
        String DESTINATION_MOUNT_PATH = "destinationMountPath";
        String DESTINATION_LIBRARY = "destinationLibrary";
        String USERNAME = "username";
        String PASSWORD = "password";
        String IS_EDITABLE = "isEditable";
        String SOURCE_MOUNT_PATH_TYPE = "sourceMountPathType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef SourceMountPath = new BinaryFieldDef(Fields.SOURCE_MOUNT_PATH, "", "", 309725505, "MountPathEntity", 0, 0, 0, false, false, false, true, 0, 13764099, false, false);
        BinaryFieldDef DestinationMountPath = new BinaryFieldDef(Fields.DESTINATION_MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12118896, false, false);
        BinaryFieldDef DestinationLibrary = new BinaryFieldDef(Fields.DESTINATION_LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 14052557, false, false);
        BinaryFieldDef Username = new BinaryFieldDef(Fields.USERNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2722006, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef IsEditable = new BinaryFieldDef(Fields.IS_EDITABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3839406, false, false);
        BinaryFieldDef SourceMountPathType = new BinaryFieldDef(Fields.SOURCE_MOUNT_PATH_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11620317, false, false);
    }

    protected MediaAgentEntity  mediaAgent = null;
    protected MountPathEntity  sourceMountPath = null;
    protected String  destinationMountPath = null;
    protected LibraryEntity  destinationLibrary = null;
    protected String  username = null;
    protected String  password = null;
    protected Boolean  isEditable = null;
    protected Integer  sourceMountPathType = null;

    public MountPathMap()
    {
    }

   /**
    *Initializes a new instance of the MOUNTPATHMAP class using the data from an existing MOUNTPATHMAP object.
    */   
    public MountPathMap(MountPathMap existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.mediaAgent = existingObject.mediaAgent;

        this.sourceMountPath = existingObject.sourceMountPath;

        this.destinationMountPath = existingObject.destinationMountPath;

        this.destinationLibrary = existingObject.destinationLibrary;

        this.username = existingObject.username;

        this.password = existingObject.password;

        this.isEditable = existingObject.isEditable;

        this.sourceMountPathType = existingObject.sourceMountPathType;

    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'SourceMountPath' property.
    */ 
    public MountPathEntity getSourceMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMountPath();
        }
        else{
            return sourceMountPath;
        }
    }

   /**
    *Gets the value of the 'SourceMountPath' property.
    */      
    public MountPathEntity getSourceMountPath()
    {
        if(sourceMountPath == null)
        {
            sourceMountPath = new MountPathEntity();
        }
        return sourceMountPath;
    }

   /**
    *Sets the value of the 'SourceMountPath' property.
    */   
    public void setSourceMountPath(MountPathEntity sourceMountPath)
    {
        MountPathEntity _oldSourceMountPath = this.sourceMountPath;
        this.sourceMountPath = sourceMountPath;
        firePropertyChange(Fields.SOURCE_MOUNT_PATH, _oldSourceMountPath, this.sourceMountPath); 
    }

   /**
    *Gets the value of the 'DestinationMountPath' property.
    */ 
    public String getDestinationMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationMountPath();
        }
        else{
            return destinationMountPath;
        }
    }

   /**
    *Gets the value of the 'DestinationMountPath' property.
    */      
    public String getDestinationMountPath()
    {
        if(destinationMountPath == null)
        {
            destinationMountPath = "";
        }
        return destinationMountPath;
    }

   /**
    *Sets the value of the 'DestinationMountPath' property.
    */   
    public void setDestinationMountPath(String destinationMountPath)
    {
        String _oldDestinationMountPath = this.destinationMountPath;
        this.destinationMountPath = destinationMountPath;
        firePropertyChange(Fields.DESTINATION_MOUNT_PATH, _oldDestinationMountPath, this.destinationMountPath); 
    }

   /**
    *Gets the value of the 'DestinationLibrary' property.
    */ 
    public LibraryEntity getDestinationLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationLibrary();
        }
        else{
            return destinationLibrary;
        }
    }

   /**
    *Gets the value of the 'DestinationLibrary' property.
    */      
    public LibraryEntity getDestinationLibrary()
    {
        if(destinationLibrary == null)
        {
            destinationLibrary = new LibraryEntity();
        }
        return destinationLibrary;
    }

   /**
    *Sets the value of the 'DestinationLibrary' property.
    */   
    public void setDestinationLibrary(LibraryEntity destinationLibrary)
    {
        LibraryEntity _oldDestinationLibrary = this.destinationLibrary;
        this.destinationLibrary = destinationLibrary;
        firePropertyChange(Fields.DESTINATION_LIBRARY, _oldDestinationLibrary, this.destinationLibrary); 
    }

   /**
    *Gets the value of the 'Username' property.
    */ 
    public String getUsername(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsername();
        }
        else{
            return username;
        }
    }

   /**
    *Gets the value of the 'Username' property.
    */      
    public String getUsername()
    {
        if(username == null)
        {
            username = "";
        }
        return username;
    }

   /**
    *Sets the value of the 'Username' property.
    */   
    public void setUsername(String username)
    {
        String _oldUsername = this.username;
        this.username = username;
        firePropertyChange(Fields.USERNAME, _oldUsername, this.username); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public String getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public String getPassword()
    {
        if(password == null)
        {
            password = "";
        }
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(String password)
    {
        String _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'IsEditable' property.
    */ 
    public Boolean getIsEditable(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEditable();
        }
        else{
            return isEditable;
        }
    }

   /**
    *Gets the value of the 'IsEditable' property.
    */      
    public boolean getIsEditable()
    {
        if(isEditable == null)
        {
            isEditable = false;
        }
        return isEditable;
    }

   /**
    *Sets the value of the 'IsEditable' property.
    */   
    public void setIsEditable(boolean isEditable)
    {
        Boolean _oldIsEditable = this.isEditable;
        this.isEditable = isEditable;
        firePropertyChange(Fields.IS_EDITABLE, _oldIsEditable, this.isEditable); 
    }

   /**
    *Gets the value of the 'SourceMountPathType' property.
    */ 
    public Integer getSourceMountPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMountPathType();
        }
        else{
            return sourceMountPathType;
        }
    }

   /**
    *Gets the value of the 'SourceMountPathType' property.
    */      
    public int getSourceMountPathType()
    {
        if(sourceMountPathType == null)
        {
            sourceMountPathType = 0;
        }
        return sourceMountPathType;
    }

   /**
    *Sets the value of the 'SourceMountPathType' property.
    */   
    public void setSourceMountPathType(int sourceMountPathType)
    {
        Integer _oldSourceMountPathType = this.sourceMountPathType;
        this.sourceMountPathType = sourceMountPathType;
        firePropertyChange(Fields.SOURCE_MOUNT_PATH_TYPE, _oldSourceMountPathType, this.sourceMountPathType); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.SOURCE_MOUNT_PATH);
        allFields.add(Fields.DESTINATION_MOUNT_PATH);
        allFields.add(Fields.DESTINATION_LIBRARY);
        allFields.add(Fields.USERNAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.IS_EDITABLE);
        allFields.add(Fields.SOURCE_MOUNT_PATH_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.SourceMountPath);
        fDefList.add(FieldDefs.DestinationMountPath);
        fDefList.add(FieldDefs.DestinationLibrary);
        fDefList.add(FieldDefs.Username);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.IsEditable);
        fDefList.add(FieldDefs.SourceMountPathType);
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
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 6:
                if (id == 2722006)
                    return FieldDefs.Username;
                if (id == 3839406)
                    return FieldDefs.IsEditable;
                if (id == 12118896)
                    return FieldDefs.DestinationMountPath;
            case 7:
                if (id == 11620317)
                    return FieldDefs.SourceMountPathType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14052557)
                    return FieldDefs.DestinationLibrary;
            case 9:
                if (id == 13764099)
                    return FieldDefs.SourceMountPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10792126;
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
                if (id == 15937921)
                        return this.mediaAgent;
            case 3:
                if (id == 9026203)
                        return this.password;
            case 6:
                if (id == 2722006)
                        return this.username;
                if (id == 3839406)
                        return this.isEditable;
                if (id == 12118896)
                        return this.destinationMountPath;
            case 7:
                if (id == 11620317)
                        return this.sourceMountPathType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14052557)
                        return this.destinationLibrary;
            case 9:
                if (id == 13764099)
                        return this.sourceMountPath;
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
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 6:
                if (id == 2722006)
                {
                    this.username = (String)value;
                    return;
                }
                if (id == 3839406)
                {
                    this.isEditable = (Boolean)value;
                    return;
                }
                if (id == 12118896)
                {
                    this.destinationMountPath = (String)value;
                    return;
                }
            case 7:
                if (id == 11620317)
                {
                    this.sourceMountPathType = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14052557)
                {
                    this.destinationLibrary = (LibraryEntity)value;
                    return;
                }
            case 9:
                if (id == 13764099)
                {
                    this.sourceMountPath = (MountPathEntity)value;
                    return;
                }
        }
    }
}
