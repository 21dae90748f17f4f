package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SaveAsScript Java Class definition</p>
*/

@Id(16648282)
@TagId(18)
public class SaveAsScript extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OVER_WRITE = "overWrite";
        String SCRIPT_CREDENTIALS = "scriptCredentials";
        String MODE = "mode";
        String CLIENT = "client";
        String PATH = "path";
        String SCRIPT_OWNER = "scriptOwner";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OverWrite = new BinaryFieldDef(Fields.OVER_WRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13897579, false, false);
        BinaryFieldDef ScriptCredentials = new BinaryFieldDef(Fields.SCRIPT_CREDENTIALS, "", "", 312658652, "Credentials", 0, 0, 0, false, false, false, true, 0, 14228785, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 312001198, "RunMode", 0, 0, 0, false, true, false, false, 0, 3357091, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef ScriptOwner = new BinaryFieldDef(Fields.SCRIPT_OWNER, "", "", 312385672, "ScriptOwner", 0, 0, 0, false, true, false, false, 0, 3471528, false, false);
    }

    protected Boolean  overWrite = null;
    protected Credentials  scriptCredentials = null;
    protected RunMode  mode = null;
    protected ClientEntity  client = null;
    protected String  path = null;
    protected ScriptOwner  scriptOwner = null;

    public SaveAsScript()
    {
    }

   /**
    *Gets the value of the 'OverWrite' property.
    */ 
    public Boolean getOverWrite(boolean checkNull)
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
    public boolean getOverWrite()
    {
        if(overWrite == null)
        {
            overWrite = false;
        }
        return overWrite;
    }

   /**
    *Sets the value of the 'OverWrite' property.
    */   
    public void setOverWrite(boolean overWrite)
    {
        Boolean _oldOverWrite = this.overWrite;
        this.overWrite = overWrite;
        firePropertyChange(Fields.OVER_WRITE, _oldOverWrite, this.overWrite); 
    }

   /**
    *Gets the value of the 'ScriptCredentials' property.
    */ 
    public Credentials getScriptCredentials(boolean checkNull)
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
    public Credentials getScriptCredentials()
    {
        if(scriptCredentials == null)
        {
            scriptCredentials = new Credentials();
        }
        return scriptCredentials;
    }

   /**
    *Sets the value of the 'ScriptCredentials' property.
    */   
    public void setScriptCredentials(Credentials scriptCredentials)
    {
        Credentials _oldScriptCredentials = this.scriptCredentials;
        this.scriptCredentials = scriptCredentials;
        firePropertyChange(Fields.SCRIPT_CREDENTIALS, _oldScriptCredentials, this.scriptCredentials); 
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
    *Gets the value of the 'ScriptOwner' property.
    */ 
    public ScriptOwner getScriptOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptOwner();
        }
        else{
            return scriptOwner;
        }
    }

   /**
    *Gets the value of the 'ScriptOwner' property.
    */      
    public ScriptOwner getScriptOwner()
    {
        return scriptOwner;
    }

   /**
    *Sets the value of the 'ScriptOwner' property.
    */   
    public void setScriptOwner(ScriptOwner scriptOwner)
    {
        ScriptOwner _oldScriptOwner = this.scriptOwner;
        this.scriptOwner = scriptOwner;
        firePropertyChange(Fields.SCRIPT_OWNER, _oldScriptOwner, this.scriptOwner); 
    }

   /**
    *Gets the names of the fields declared in the SAVEASSCRIPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OVER_WRITE);
        allFields.add(Fields.SCRIPT_CREDENTIALS);
        allFields.add(Fields.MODE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.PATH);
        allFields.add(Fields.SCRIPT_OWNER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAVEASSCRIPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OverWrite);
        fDefList.add(FieldDefs.ScriptCredentials);
        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.ScriptOwner);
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
            case 5:
                if (id == 14228785)
                    return FieldDefs.ScriptCredentials;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3471528)
                    return FieldDefs.ScriptOwner;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 13897579)
                    return FieldDefs.OverWrite;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16648282;
    }

    public int getTagIdValue() 
    {
        return 18;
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
            case 5:
                if (id == 14228785)
                        return this.scriptCredentials;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3471528)
                        return this.scriptOwner;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 3433509)
                        return this.path;
                if (id == 13897579)
                        return this.overWrite;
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
            case 5:
                if (id == 14228785)
                {
                    this.scriptCredentials = (Credentials)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3471528)
                {
                    this.scriptOwner = (ScriptOwner)value;
                    return;
                }
            case 9:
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
                if (id == 13897579)
                {
                    this.overWrite = (Boolean)value;
                    return;
                }
        }
    }
}
