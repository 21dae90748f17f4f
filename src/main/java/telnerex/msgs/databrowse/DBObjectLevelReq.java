package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBObjectLevelReq Java Class definition</p>
*/

@Id(15220471)
@TagId(121)
public class DBObjectLevelReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_CLIENT = "sourceClient";
        String SOURCE_INSTANCE = "sourceInstance";
        String SOURCE_DB = "sourceDB";
        String USER = "user";
        String PASSWORD = "password";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceClient = new BinaryFieldDef(Fields.SOURCE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6457286, false, false);
        BinaryFieldDef SourceInstance = new BinaryFieldDef(Fields.SOURCE_INSTANCE, "", "", 2031608304, "SourceInstance", 0, 0, 0, false, false, false, true, 0, 13702608, false, false);
        BinaryFieldDef SourceDB = new BinaryFieldDef(Fields.SOURCE_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1496537, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
    }

    protected ClientEntity  sourceClient = null;
    protected SourceInstance  sourceInstance = null;
    protected String  sourceDB = null;
    protected String  user = null;
    protected String  password = null;

    public DBObjectLevelReq()
    {
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */ 
    public ClientEntity getSourceClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClient();
        }
        else{
            return sourceClient;
        }
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */      
    public ClientEntity getSourceClient()
    {
        if(sourceClient == null)
        {
            sourceClient = new ClientEntity();
        }
        return sourceClient;
    }

   /**
    *Sets the value of the 'SourceClient' property.
    */   
    public void setSourceClient(ClientEntity sourceClient)
    {
        ClientEntity _oldSourceClient = this.sourceClient;
        this.sourceClient = sourceClient;
        firePropertyChange(Fields.SOURCE_CLIENT, _oldSourceClient, this.sourceClient); 
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */ 
    public SourceInstance getSourceInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceInstance();
        }
        else{
            return sourceInstance;
        }
    }

   /**
    *Gets the value of the 'SourceInstance' property.
    */      
    public SourceInstance getSourceInstance()
    {
        if(sourceInstance == null)
        {
            sourceInstance = new SourceInstance();
        }
        return sourceInstance;
    }

   /**
    *Sets the value of the 'SourceInstance' property.
    */   
    public void setSourceInstance(SourceInstance sourceInstance)
    {
        SourceInstance _oldSourceInstance = this.sourceInstance;
        this.sourceInstance = sourceInstance;
        firePropertyChange(Fields.SOURCE_INSTANCE, _oldSourceInstance, this.sourceInstance); 
    }

   /**
    *Gets the value of the 'SourceDB' property.
    */ 
    public String getSourceDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDB();
        }
        else{
            return sourceDB;
        }
    }

   /**
    *Gets the value of the 'SourceDB' property.
    */      
    public String getSourceDB()
    {
        if(sourceDB == null)
        {
            sourceDB = "";
        }
        return sourceDB;
    }

   /**
    *Sets the value of the 'SourceDB' property.
    */   
    public void setSourceDB(String sourceDB)
    {
        String _oldSourceDB = this.sourceDB;
        this.sourceDB = sourceDB;
        firePropertyChange(Fields.SOURCE_DB, _oldSourceDB, this.sourceDB); 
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
    *Gets the names of the fields declared in the DBOBJECTLEVELREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_CLIENT);
        allFields.add(Fields.SOURCE_INSTANCE);
        allFields.add(Fields.SOURCE_DB);
        allFields.add(Fields.USER);
        allFields.add(Fields.PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBOBJECTLEVELREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceClient);
        fDefList.add(FieldDefs.SourceInstance);
        fDefList.add(FieldDefs.SourceDB);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Password);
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
                if (id == 9026203)
                    return FieldDefs.Password;
            case 6:
                if (id == 6457286)
                    return FieldDefs.SourceClient;
            case 7:
                if (id == 1496537)
                    return FieldDefs.SourceDB;
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13702608)
                    return FieldDefs.SourceInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15220471;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 9026203)
                        return this.password;
            case 6:
                if (id == 6457286)
                        return this.sourceClient;
            case 7:
                if (id == 1496537)
                        return this.sourceDB;
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13702608)
                        return this.sourceInstance;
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
                if (id == 9026203)
                {
                    this.password = (String)value;
                    return;
                }
            case 6:
                if (id == 6457286)
                {
                    this.sourceClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 1496537)
                {
                    this.sourceDB = (String)value;
                    return;
                }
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
            case 8:
                if (id == 13702608)
                {
                    this.sourceInstance = (SourceInstance)value;
                    return;
                }
        }
    }
}
