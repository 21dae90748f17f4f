package telnerex.msgs.Common;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CvPath Java Class definition</p>
*/

@Id(16342872)
@TagId(20)
public class CvPath extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_NAME = "folderName";
        String SHARED_PATH = "sharedPath";
        String CREDENTIALS = "credentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderName = new BinaryFieldDef(Fields.FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10626073, false, false);
        BinaryFieldDef SharedPath = new BinaryFieldDef(Fields.SHARED_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10734122, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
    }

    protected String  folderName = null;
    protected Boolean  sharedPath = null;
    protected UserPassword  credentials = null;

    public CvPath()
    {
    }

   /**
    *Gets the value of the 'FolderName' property.
    */ 
    public String getFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderName();
        }
        else{
            return folderName;
        }
    }

   /**
    *Gets the value of the 'FolderName' property.
    */      
    public String getFolderName()
    {
        if(folderName == null)
        {
            folderName = "";
        }
        return folderName;
    }

   /**
    *Sets the value of the 'FolderName' property.
    */   
    public void setFolderName(String folderName)
    {
        String _oldFolderName = this.folderName;
        this.folderName = folderName;
        firePropertyChange(Fields.FOLDER_NAME, _oldFolderName, this.folderName); 
    }

   /**
    *Gets the value of the 'SharedPath' property.
    */ 
    public Boolean getSharedPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedPath();
        }
        else{
            return sharedPath;
        }
    }

   /**
    *Gets the value of the 'SharedPath' property.
    */      
    public boolean getSharedPath()
    {
        if(sharedPath == null)
        {
            sharedPath = false;
        }
        return sharedPath;
    }

   /**
    *Sets the value of the 'SharedPath' property.
    */   
    public void setSharedPath(boolean sharedPath)
    {
        Boolean _oldSharedPath = this.sharedPath;
        this.sharedPath = sharedPath;
        firePropertyChange(Fields.SHARED_PATH, _oldSharedPath, this.sharedPath); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(UserPassword credentials)
    {
        UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the names of the fields declared in the CVPATH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_NAME);
        allFields.add(Fields.SHARED_PATH);
        allFields.add(Fields.CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVPATH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderName);
        fDefList.add(FieldDefs.SharedPath);
        fDefList.add(FieldDefs.Credentials);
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
                if (id == 10734122)
                    return FieldDefs.SharedPath;
            case 3:
                if (id == 10626073)
                    return FieldDefs.FolderName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16342872;
    }

    public int getTagIdValue() 
    {
        return 20;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 10734122)
                        return this.sharedPath;
            case 3:
                if (id == 10626073)
                        return this.folderName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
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
                if (id == 10734122)
                {
                    this.sharedPath = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 10626073)
                {
                    this.folderName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (UserPassword)value;
                    return;
                }
        }
    }
}
