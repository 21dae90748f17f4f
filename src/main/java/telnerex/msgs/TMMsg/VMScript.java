package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMScript Java Class definition</p>
*/

@Id(3121762)
@TagId(12)
public class VMScript extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_DETAILS = "clientDetails";
        String SCRIPT = "script";
        String USER_IMPERSONATION = "userImpersonation";
        String SCRIPT_CONTENT = "scriptContent";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientDetails = new BinaryFieldDef(Fields.CLIENT_DETAILS, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15059959, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061195, false, false);
        BinaryFieldDef UserImpersonation = new BinaryFieldDef(Fields.USER_IMPERSONATION, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3966737, false, false);
        BinaryFieldDef ScriptContent = new BinaryFieldDef(Fields.SCRIPT_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7246126, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 514085573, "ScriptType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected ClientEntity  clientDetails = null;
    protected String  script = null;
    protected UserPassword  userImpersonation = null;
    protected String  scriptContent = null;
    protected ScriptType  type = null;

    public VMScript()
    {
    }

   /**
    *Gets the value of the 'ClientDetails' property.
    */ 
    public ClientEntity getClientDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientDetails();
        }
        else{
            return clientDetails;
        }
    }

   /**
    *Gets the value of the 'ClientDetails' property.
    */      
    public ClientEntity getClientDetails()
    {
        if(clientDetails == null)
        {
            clientDetails = new ClientEntity();
        }
        return clientDetails;
    }

   /**
    *Sets the value of the 'ClientDetails' property.
    */   
    public void setClientDetails(ClientEntity clientDetails)
    {
        ClientEntity _oldClientDetails = this.clientDetails;
        this.clientDetails = clientDetails;
        firePropertyChange(Fields.CLIENT_DETAILS, _oldClientDetails, this.clientDetails); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public String getScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getScript();
        }
        else{
            return script;
        }
    }

   /**
    *Gets the value of the 'Script' property.
    */      
    public String getScript()
    {
        if(script == null)
        {
            script = "";
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(String script)
    {
        String _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */ 
    public UserPassword getUserImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserImpersonation();
        }
        else{
            return userImpersonation;
        }
    }

   /**
    *Gets the value of the 'UserImpersonation' property.
    */      
    public UserPassword getUserImpersonation()
    {
        if(userImpersonation == null)
        {
            userImpersonation = new UserPassword();
        }
        return userImpersonation;
    }

   /**
    *Sets the value of the 'UserImpersonation' property.
    */   
    public void setUserImpersonation(UserPassword userImpersonation)
    {
        UserPassword _oldUserImpersonation = this.userImpersonation;
        this.userImpersonation = userImpersonation;
        firePropertyChange(Fields.USER_IMPERSONATION, _oldUserImpersonation, this.userImpersonation); 
    }

   /**
    *Gets the value of the 'ScriptContent' property.
    */ 
    public String getScriptContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptContent();
        }
        else{
            return scriptContent;
        }
    }

   /**
    *Gets the value of the 'ScriptContent' property.
    */      
    public String getScriptContent()
    {
        if(scriptContent == null)
        {
            scriptContent = "";
        }
        return scriptContent;
    }

   /**
    *Sets the value of the 'ScriptContent' property.
    */   
    public void setScriptContent(String scriptContent)
    {
        String _oldScriptContent = this.scriptContent;
        this.scriptContent = scriptContent;
        firePropertyChange(Fields.SCRIPT_CONTENT, _oldScriptContent, this.scriptContent); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public ScriptType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public ScriptType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(ScriptType type)
    {
        ScriptType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the VMSCRIPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_DETAILS);
        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.USER_IMPERSONATION);
        allFields.add(Fields.SCRIPT_CONTENT);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSCRIPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientDetails);
        fDefList.add(FieldDefs.Script);
        fDefList.add(FieldDefs.UserImpersonation);
        fDefList.add(FieldDefs.ScriptContent);
        fDefList.add(FieldDefs.Type);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 6:
                if (id == 7246126)
                    return FieldDefs.ScriptContent;
            case 7:
                if (id == 3966737)
                    return FieldDefs.UserImpersonation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15059959)
                    return FieldDefs.ClientDetails;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3121762;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 5:
                if (id == 15061195)
                        return this.script;
            case 6:
                if (id == 7246126)
                        return this.scriptContent;
            case 7:
                if (id == 3966737)
                        return this.userImpersonation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15059959)
                        return this.clientDetails;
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
                if (id == 3575610)
                {
                    this.type = (ScriptType)value;
                    return;
                }
            case 5:
                if (id == 15061195)
                {
                    this.script = (String)value;
                    return;
                }
            case 6:
                if (id == 7246126)
                {
                    this.scriptContent = (String)value;
                    return;
                }
            case 7:
                if (id == 3966737)
                {
                    this.userImpersonation = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15059959)
                {
                    this.clientDetails = (ClientEntity)value;
                    return;
                }
        }
    }
}
