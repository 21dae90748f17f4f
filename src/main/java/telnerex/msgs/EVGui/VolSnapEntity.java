package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VolSnapEntity Java Class definition</p>
*/

@Id(13396320)
@TagId(50)
public class VolSnapEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_ID = "volumeId";
        String COMM_CELL_ID = "commCellId";
        String FLAGS = "flags";
        String DEST_CLIENT_ID = "destClientId";
        String DEST_PATH = "destPath";
        String DO_VSS_PROTECTION = "doVSSProtection";
        String SERVER_NAME = "serverName";
        String SERVER_TYPE = "serverType";
        String USER_CREDENTIALS = "userCredentials";
        String SRC_CLIENT_ID = "srcClientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeId = new BinaryFieldDef(Fields.VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9277909, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef DestClientId = new BinaryFieldDef(Fields.DEST_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10409736, false, false);
        BinaryFieldDef DestPath = new BinaryFieldDef(Fields.DEST_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9483751, false, false);
        BinaryFieldDef DoVSSProtection = new BinaryFieldDef(Fields.DO_VSS_PROTECTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 501252, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef ServerType = new BinaryFieldDef(Fields.SERVER_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2808093, false, false);
        BinaryFieldDef UserCredentials = new BinaryFieldDef(Fields.USER_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5841457, false, false);
        BinaryFieldDef SrcClientId = new BinaryFieldDef(Fields.SRC_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15152202, false, false);
    }

    protected Integer  volumeId = null;
    protected Integer  commCellId = null;
    protected Integer  flags = null;
    protected Integer  destClientId = null;
    protected String  destPath = null;
    protected Integer  doVSSProtection = null;
    protected String  serverName = null;
    protected Integer  serverType = null;
    protected UserPassword  userCredentials = null;
    protected Integer  srcClientId = null;

    public VolSnapEntity()
    {
    }

   /**
    *Initializes a new instance of the VOLSNAPENTITY class using the data from an existing VOLSNAPENTITY object.
    */   
    public VolSnapEntity(VolSnapEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.volumeId = existingObject.volumeId;

        this.commCellId = existingObject.commCellId;

        this.flags = existingObject.flags;

        this.destClientId = existingObject.destClientId;

        this.destPath = existingObject.destPath;

        this.doVSSProtection = existingObject.doVSSProtection;

        this.serverName = existingObject.serverName;

        this.serverType = existingObject.serverType;

        if (existingObject.userCredentials != null)
            this.userCredentials = new UserPassword(existingObject.userCredentials);

        this.srcClientId = existingObject.srcClientId;

    }

   /**
    *Gets the value of the 'VolumeId' property.
    */ 
    public Integer getVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeId();
        }
        else{
            return volumeId;
        }
    }

   /**
    *Gets the value of the 'VolumeId' property.
    */      
    public int getVolumeId()
    {
        if(volumeId == null)
        {
            volumeId = 0;
        }
        return volumeId;
    }

   /**
    *Sets the value of the 'VolumeId' property.
    */   
    public void setVolumeId(int volumeId)
    {
        Integer _oldVolumeId = this.volumeId;
        this.volumeId = volumeId;
        firePropertyChange(Fields.VOLUME_ID, _oldVolumeId, this.volumeId); 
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
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */ 
    public Integer getDestClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientId();
        }
        else{
            return destClientId;
        }
    }

   /**
    *Gets the value of the 'DestClientId' property.
    */      
    public int getDestClientId()
    {
        if(destClientId == null)
        {
            destClientId = 0;
        }
        return destClientId;
    }

   /**
    *Sets the value of the 'DestClientId' property.
    */   
    public void setDestClientId(int destClientId)
    {
        Integer _oldDestClientId = this.destClientId;
        this.destClientId = destClientId;
        firePropertyChange(Fields.DEST_CLIENT_ID, _oldDestClientId, this.destClientId); 
    }

   /**
    *Gets the value of the 'DestPath' property.
    */ 
    public String getDestPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPath();
        }
        else{
            return destPath;
        }
    }

   /**
    *Gets the value of the 'DestPath' property.
    */      
    public String getDestPath()
    {
        if(destPath == null)
        {
            destPath = "";
        }
        return destPath;
    }

   /**
    *Sets the value of the 'DestPath' property.
    */   
    public void setDestPath(String destPath)
    {
        String _oldDestPath = this.destPath;
        this.destPath = destPath;
        firePropertyChange(Fields.DEST_PATH, _oldDestPath, this.destPath); 
    }

   /**
    *Gets the value of the 'DoVSSProtection' property.
    */ 
    public Integer getDoVSSProtection(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoVSSProtection();
        }
        else{
            return doVSSProtection;
        }
    }

   /**
    *Gets the value of the 'DoVSSProtection' property.
    */      
    public int getDoVSSProtection()
    {
        if(doVSSProtection == null)
        {
            doVSSProtection = 0;
        }
        return doVSSProtection;
    }

   /**
    *Sets the value of the 'DoVSSProtection' property.
    */   
    public void setDoVSSProtection(int doVSSProtection)
    {
        Integer _oldDoVSSProtection = this.doVSSProtection;
        this.doVSSProtection = doVSSProtection;
        firePropertyChange(Fields.DO_VSS_PROTECTION, _oldDoVSSProtection, this.doVSSProtection); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'ServerType' property.
    */ 
    public Integer getServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerType();
        }
        else{
            return serverType;
        }
    }

   /**
    *Gets the value of the 'ServerType' property.
    */      
    public int getServerType()
    {
        if(serverType == null)
        {
            serverType = 0;
        }
        return serverType;
    }

   /**
    *Sets the value of the 'ServerType' property.
    */   
    public void setServerType(int serverType)
    {
        Integer _oldServerType = this.serverType;
        this.serverType = serverType;
        firePropertyChange(Fields.SERVER_TYPE, _oldServerType, this.serverType); 
    }

   /**
    *Gets the value of the 'UserCredentials' property.
    */ 
    public UserPassword getUserCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCredentials();
        }
        else{
            return userCredentials;
        }
    }

   /**
    *Gets the value of the 'UserCredentials' property.
    */      
    public UserPassword getUserCredentials()
    {
        if(userCredentials == null)
        {
            userCredentials = new UserPassword();
        }
        return userCredentials;
    }

   /**
    *Sets the value of the 'UserCredentials' property.
    */   
    public void setUserCredentials(UserPassword userCredentials)
    {
        UserPassword _oldUserCredentials = this.userCredentials;
        this.userCredentials = userCredentials;
        firePropertyChange(Fields.USER_CREDENTIALS, _oldUserCredentials, this.userCredentials); 
    }

   /**
    *Gets the value of the 'SrcClientId' property.
    */ 
    public Integer getSrcClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcClientId();
        }
        else{
            return srcClientId;
        }
    }

   /**
    *Gets the value of the 'SrcClientId' property.
    */      
    public int getSrcClientId()
    {
        if(srcClientId == null)
        {
            srcClientId = 0;
        }
        return srcClientId;
    }

   /**
    *Sets the value of the 'SrcClientId' property.
    */   
    public void setSrcClientId(int srcClientId)
    {
        Integer _oldSrcClientId = this.srcClientId;
        this.srcClientId = srcClientId;
        firePropertyChange(Fields.SRC_CLIENT_ID, _oldSrcClientId, this.srcClientId); 
    }

   /**
    *Gets the names of the fields declared in the VOLSNAPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.DEST_CLIENT_ID);
        allFields.add(Fields.DEST_PATH);
        allFields.add(Fields.DO_VSS_PROTECTION);
        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.SERVER_TYPE);
        allFields.add(Fields.USER_CREDENTIALS);
        allFields.add(Fields.SRC_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VOLSNAPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.DestClientId);
        fDefList.add(FieldDefs.DestPath);
        fDefList.add(FieldDefs.DoVSSProtection);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.ServerType);
        fDefList.add(FieldDefs.UserCredentials);
        fDefList.add(FieldDefs.SrcClientId);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 1:
                if (id == 9483751)
                    return FieldDefs.DestPath;
            case 2:
                if (id == 501252)
                    return FieldDefs.DoVSSProtection;
                if (id == 15152202)
                    return FieldDefs.SrcClientId;
            case 3:
                if (id == 2808093)
                    return FieldDefs.ServerType;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 10409736)
                    return FieldDefs.DestClientId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 5841457)
                    return FieldDefs.UserCredentials;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9277909)
                    return FieldDefs.VolumeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13396320;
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
                if (id == 2606190)
                        return this.serverName;
            case 1:
                if (id == 9483751)
                        return this.destPath;
            case 2:
                if (id == 501252)
                        return this.doVSSProtection;
                if (id == 15152202)
                        return this.srcClientId;
            case 3:
                if (id == 2808093)
                        return this.serverType;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 10409736)
                        return this.destClientId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 5841457)
                        return this.userCredentials;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9277909)
                        return this.volumeId;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 1:
                if (id == 9483751)
                {
                    this.destPath = (String)value;
                    return;
                }
            case 2:
                if (id == 501252)
                {
                    this.doVSSProtection = (Integer)value;
                    return;
                }
                if (id == 15152202)
                {
                    this.srcClientId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2808093)
                {
                    this.serverType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10409736)
                {
                    this.destClientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 5841457)
                {
                    this.userCredentials = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9277909)
                {
                    this.volumeId = (Integer)value;
                    return;
                }
        }
    }
}
