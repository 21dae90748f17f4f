package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloneOptions Java Class definition</p>
*/

@Id(13583009)
@TagId(12)
public class CloneOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PORT = "port";
        String BINARY_DIRECTORY = "binaryDirectory";
        String LIB_DIRECTORY = "libDirectory";
        String USER = "user";
        String STAGING_LOCAION = "stagingLocaion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef BinaryDirectory = new BinaryFieldDef(Fields.BINARY_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3351404, false, false);
        BinaryFieldDef LibDirectory = new BinaryFieldDef(Fields.LIB_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15638888, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef StagingLocaion = new BinaryFieldDef(Fields.STAGING_LOCAION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14191244, false, false);
    }

    protected String  port = null;
    protected String  binaryDirectory = null;
    protected String  libDirectory = null;
    protected String  user = null;
    protected String  stagingLocaion = null;

    public CloneOptions()
    {
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public String getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public String getPort()
    {
        if(port == null)
        {
            port = "";
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(String port)
    {
        String _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'BinaryDirectory' property.
    */ 
    public String getBinaryDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryDirectory();
        }
        else{
            return binaryDirectory;
        }
    }

   /**
    *Gets the value of the 'BinaryDirectory' property.
    */      
    public String getBinaryDirectory()
    {
        if(binaryDirectory == null)
        {
            binaryDirectory = "";
        }
        return binaryDirectory;
    }

   /**
    *Sets the value of the 'BinaryDirectory' property.
    */   
    public void setBinaryDirectory(String binaryDirectory)
    {
        String _oldBinaryDirectory = this.binaryDirectory;
        this.binaryDirectory = binaryDirectory;
        firePropertyChange(Fields.BINARY_DIRECTORY, _oldBinaryDirectory, this.binaryDirectory); 
    }

   /**
    *Gets the value of the 'LibDirectory' property.
    */ 
    public String getLibDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibDirectory();
        }
        else{
            return libDirectory;
        }
    }

   /**
    *Gets the value of the 'LibDirectory' property.
    */      
    public String getLibDirectory()
    {
        if(libDirectory == null)
        {
            libDirectory = "";
        }
        return libDirectory;
    }

   /**
    *Sets the value of the 'LibDirectory' property.
    */   
    public void setLibDirectory(String libDirectory)
    {
        String _oldLibDirectory = this.libDirectory;
        this.libDirectory = libDirectory;
        firePropertyChange(Fields.LIB_DIRECTORY, _oldLibDirectory, this.libDirectory); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public String getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public String getUser()
    {
        if(user == null)
        {
            user = "";
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(String user)
    {
        String _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'StagingLocaion' property.
    */ 
    public String getStagingLocaion(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingLocaion();
        }
        else{
            return stagingLocaion;
        }
    }

   /**
    *Gets the value of the 'StagingLocaion' property.
    */      
    public String getStagingLocaion()
    {
        if(stagingLocaion == null)
        {
            stagingLocaion = "";
        }
        return stagingLocaion;
    }

   /**
    *Sets the value of the 'StagingLocaion' property.
    */   
    public void setStagingLocaion(String stagingLocaion)
    {
        String _oldStagingLocaion = this.stagingLocaion;
        this.stagingLocaion = stagingLocaion;
        firePropertyChange(Fields.STAGING_LOCAION, _oldStagingLocaion, this.stagingLocaion); 
    }

   /**
    *Gets the names of the fields declared in the CLONEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PORT);
        allFields.add(Fields.BINARY_DIRECTORY);
        allFields.add(Fields.LIB_DIRECTORY);
        allFields.add(Fields.USER);
        allFields.add(Fields.STAGING_LOCAION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLONEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.BinaryDirectory);
        fDefList.add(FieldDefs.LibDirectory);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.StagingLocaion);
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
            case 8:
                if (id == 15638888)
                    return FieldDefs.LibDirectory;
            case 4:
                if (id == 14191244)
                    return FieldDefs.StagingLocaion;
                if (id == 3351404)
                    return FieldDefs.BinaryDirectory;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13583009;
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
            case 8:
                if (id == 15638888)
                        return this.libDirectory;
            case 4:
                if (id == 14191244)
                        return this.stagingLocaion;
                if (id == 3351404)
                        return this.binaryDirectory;
            case 3:
                if (id == 3446913)
                        return this.port;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 8:
                if (id == 15638888)
                {
                    this.libDirectory = (String)value;
                    return;
                }
            case 4:
                if (id == 14191244)
                {
                    this.stagingLocaion = (String)value;
                    return;
                }
                if (id == 3351404)
                {
                    this.binaryDirectory = (String)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (String)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (String)value;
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
