package telnerex.msgs.Common;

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
* <p>Description: Script Java Class definition</p>
*/

@Id(4898027)
@TagId(20)
public class Script extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String CLIENT = "client";
        String OVER_WRITE = "overWrite";
        String CLIENT_ID = "clientId";
        String USER_CREATION = "userCreation";
        String SCRIPT_CREDENTIALS = "scriptCredentials";
        String B_UNIX = "BUnix";
        String MODE = "mode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef OverWrite = new BinaryFieldDef(Fields.OVER_WRITE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13897579, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef UserCreation = new BinaryFieldDef(Fields.USER_CREATION, "", "", 339226789, "UserPasswordCreation", 0, 0, 0, false, true, false, false, 0, 12305354, false, false);
        BinaryFieldDef ScriptCredentials = new BinaryFieldDef(Fields.SCRIPT_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 14228785, false, false);
        BinaryFieldDef BUnix = new BinaryFieldDef(Fields.B_UNIX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13262058, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 345555630, "RunMode", 0, 0, 0, false, true, false, false, 0, 3357091, false, false);
    }
    protected String  path = null;
    protected ClientEntity  client = null;
    protected Integer  overWrite = null;
    protected Integer  clientId = null;
    protected UserPasswordCreation  userCreation = null;
    protected UserPassword  scriptCredentials = null;
    protected Boolean  BUnix = null;
    protected RunMode  mode = null;


    public Script()
    {
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */ 
    public Integer getOverWrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWrite();
        }
        else{
            return overWrite;
        }
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */      
    public int getOverWrite()
    {
        if(overWrite == null)
        {
            overWrite = 0;
        }
        return overWrite;
    }

   /**
    *Sets the value of the 'OverWrite' property.
    */   
    public void setOverWrite(int overWrite)
    {
        Integer _oldOverWrite = this.overWrite;
        this.overWrite = overWrite;
        firePropertyChange(Fields.OVER_WRITE, _oldOverWrite, this.overWrite); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'UserCreation' property.
    */ 
    public UserPasswordCreation getUserCreation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCreation();
        }
        else{
            return userCreation;
        }
    }

   /**
    *Gets the value of the 'UserCreation' property.
    */      
    public UserPasswordCreation getUserCreation()
    {
        return userCreation;
    }

   /**
    *Sets the value of the 'UserCreation' property.
    */   
    public void setUserCreation(UserPasswordCreation userCreation)
    {
        UserPasswordCreation _oldUserCreation = this.userCreation;
        this.userCreation = userCreation;
        firePropertyChange(Fields.USER_CREATION, _oldUserCreation, this.userCreation); 
    }

   /**
    *Gets the value of the 'ScriptCredentials' property.
    */ 
    public UserPassword getScriptCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptCredentials();
        }
        else{
            return scriptCredentials;
        }
    }

   /**
    *Gets the value of the 'ScriptCredentials' property.
    */      
    public UserPassword getScriptCredentials()
    {
        if(scriptCredentials == null)
        {
            scriptCredentials = new UserPassword();
        }
        return scriptCredentials;
    }

   /**
    *Sets the value of the 'ScriptCredentials' property.
    */   
    public void setScriptCredentials(UserPassword scriptCredentials)
    {
        UserPassword _oldScriptCredentials = this.scriptCredentials;
        this.scriptCredentials = scriptCredentials;
        firePropertyChange(Fields.SCRIPT_CREDENTIALS, _oldScriptCredentials, this.scriptCredentials); 
    }

   /**
    *Gets the value of the 'BUnix' property.
    */ 
    public Boolean getBUnix(boolean checkNull)
    {
        if(checkNull)
        {
            return getBUnix();
        }
        else{
            return BUnix;
        }
    }

   /**
    *Gets the value of the 'BUnix' property.
    */      
    public boolean getBUnix()
    {
        if(BUnix == null)
        {
            BUnix = false;
        }
        return BUnix;
    }

   /**
    *Sets the value of the 'BUnix' property.
    */   
    public void setBUnix(boolean BUnix)
    {
        Boolean _oldBUnix = this.BUnix;
        this.BUnix = BUnix;
        firePropertyChange(Fields.B_UNIX, _oldBUnix, this.BUnix); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public RunMode getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public RunMode getMode()
    {
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(RunMode mode)
    {
        RunMode _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the names of the fields declared in the SCRIPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.OVER_WRITE);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.USER_CREATION);
        allFields.add(Fields.SCRIPT_CREDENTIALS);
        allFields.add(Fields.B_UNIX);
        allFields.add(Fields.MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCRIPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.OverWrite);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.UserCreation);
        fDefList.add(FieldDefs.ScriptCredentials);
        fDefList.add(FieldDefs.BUnix);
        fDefList.add(FieldDefs.Mode);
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
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 4:
                if (id == 12305354)
                    return FieldDefs.UserCreation;
            case 5:
                if (id == 14228785)
                    return FieldDefs.ScriptCredentials;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13262058)
                    return FieldDefs.BUnix;
            case 9:
                if (id == 13897579)
                    return FieldDefs.OverWrite;
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4898027;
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
            case 1:
                if (id == 3357091)
                        return this.mode;
            case 4:
                if (id == 12305354)
                        return this.userCreation;
            case 5:
                if (id == 14228785)
                        return this.scriptCredentials;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13262058)
                        return this.BUnix;
            case 9:
                if (id == 13897579)
                        return this.overWrite;
                if (id == 1242059)
                        return this.client;
                if (id == 3433509)
                        return this.path;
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
                if (id == 3357091)
                {
                    this.mode = (RunMode)value;
                    return;
                }
            case 4:
                if (id == 12305354)
                {
                    this.userCreation = (UserPasswordCreation)value;
                    return;
                }
            case 5:
                if (id == 14228785)
                {
                    this.scriptCredentials = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13262058)
                {
                    this.BUnix = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 13897579)
                {
                    this.overWrite = (Integer)value;
                    return;
                }
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
