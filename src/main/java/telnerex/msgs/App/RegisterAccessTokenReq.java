package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RegisterAccessTokenReq Java Class definition</p>
*/

@Id(10836748)
@TagId(30)
public class RegisterAccessTokenReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCOPE = "scope";
        String TOKEN_NAME = "tokenName";
        String API_ENDPOINTS = "apiEndpoints";
        String TOKEN_EXPIRES = "tokenExpires";
        String GROUP_ID = "groupId";
        String GROUP_NAME = "groupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Scope = new BinaryFieldDef(Fields.SCOPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8601172, false, false);
        BinaryFieldDef TokenName = new BinaryFieldDef(Fields.TOKEN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7078948, false, false);
        BinaryFieldDef ApiEndpoints = new BinaryFieldDef(Fields.API_ENDPOINTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 784516, false, false);
        BinaryFieldDef TokenExpires = new BinaryFieldDef(Fields.TOKEN_EXPIRES, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 4918011, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
        BinaryFieldDef GroupName = new BinaryFieldDef(Fields.GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9997738, false, false);
    }

    protected Integer  scope = null;
    protected String  tokenName = null;
    protected List<String>  apiEndpoints = null;
    protected CVDate  tokenExpires = null;
    protected Integer  groupId = null;
    protected String  groupName = null;

    public RegisterAccessTokenReq()
    {
    }

   /**
    *Gets the value of the 'Scope' property.
    */ 
    public Integer getScope(boolean checkNull)
    {
        if(checkNull)
        {
            return getScope();
        }
        else{
            return scope;
        }
    }

   /**
    *Gets the value of the 'Scope' property.
    */      
    public int getScope()
    {
        if(scope == null)
        {
            scope = 0;
        }
        return scope;
    }

   /**
    *Sets the value of the 'Scope' property.
    */   
    public void setScope(int scope)
    {
        Integer _oldScope = this.scope;
        this.scope = scope;
        firePropertyChange(Fields.SCOPE, _oldScope, this.scope); 
    }

   /**
    *Gets the value of the 'TokenName' property.
    */ 
    public String getTokenName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenName();
        }
        else{
            return tokenName;
        }
    }

   /**
    *Gets the value of the 'TokenName' property.
    */      
    public String getTokenName()
    {
        if(tokenName == null)
        {
            tokenName = "";
        }
        return tokenName;
    }

   /**
    *Sets the value of the 'TokenName' property.
    */   
    public void setTokenName(String tokenName)
    {
        String _oldTokenName = this.tokenName;
        this.tokenName = tokenName;
        firePropertyChange(Fields.TOKEN_NAME, _oldTokenName, this.tokenName); 
    }

   /**
    *Gets the value of the 'ApiEndpoints' property.
    */ 
    public List<String> getApiEndpoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getApiEndpoints();
        }
        else{
            return apiEndpoints;
        }
    }

   /**
    *Gets the value of the 'ApiEndpoints' property.
    */      
    public List<String> getApiEndpoints()
    {
        if(apiEndpoints == null)
        {
            apiEndpoints = new ArrayList<String>();
        }
        return apiEndpoints;
    }

   /**
    *Sets the value of the 'ApiEndpoints' property.
    */   
    public void setApiEndpoints(List<String> apiEndpoints)
    {
        List<String> _oldApiEndpoints = this.apiEndpoints;
        this.apiEndpoints = apiEndpoints;
        firePropertyChange(Fields.API_ENDPOINTS, _oldApiEndpoints, this.apiEndpoints); 
    }

   /**
    *Gets the value of the 'TokenExpires' property.
    */ 
    public CVDate getTokenExpires(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenExpires();
        }
        else{
            return tokenExpires;
        }
    }

   /**
    *Gets the value of the 'TokenExpires' property.
    */      
    public CVDate getTokenExpires()
    {
        if(tokenExpires == null)
        {
            tokenExpires = new CVDate();
        }
        return tokenExpires;
    }

   /**
    *Sets the value of the 'TokenExpires' property.
    */   
    public void setTokenExpires(CVDate tokenExpires)
    {
        CVDate _oldTokenExpires = this.tokenExpires;
        this.tokenExpires = tokenExpires;
        firePropertyChange(Fields.TOKEN_EXPIRES, _oldTokenExpires, this.tokenExpires); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public Integer getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public int getGroupId()
    {
        if(groupId == null)
        {
            groupId = 0;
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(int groupId)
    {
        Integer _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the value of the 'GroupName' property.
    */ 
    public String getGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupName();
        }
        else{
            return groupName;
        }
    }

   /**
    *Gets the value of the 'GroupName' property.
    */      
    public String getGroupName()
    {
        if(groupName == null)
        {
            groupName = "";
        }
        return groupName;
    }

   /**
    *Sets the value of the 'GroupName' property.
    */   
    public void setGroupName(String groupName)
    {
        String _oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange(Fields.GROUP_NAME, _oldGroupName, this.groupName); 
    }

   /**
    *Gets the names of the fields declared in the REGISTERACCESSTOKENREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCOPE);
        allFields.add(Fields.TOKEN_NAME);
        allFields.add(Fields.API_ENDPOINTS);
        allFields.add(Fields.TOKEN_EXPIRES);
        allFields.add(Fields.GROUP_ID);
        allFields.add(Fields.GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTERACCESSTOKENREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Scope);
        fDefList.add(FieldDefs.TokenName);
        fDefList.add(FieldDefs.ApiEndpoints);
        fDefList.add(FieldDefs.TokenExpires);
        fDefList.add(FieldDefs.GroupId);
        fDefList.add(FieldDefs.GroupName);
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
                if (id == 4918011)
                    return FieldDefs.TokenExpires;
            case 2:
                if (id == 8601172)
                    return FieldDefs.Scope;
            case 6:
                if (id == 784516)
                    return FieldDefs.ApiEndpoints;
                if (id == 8215546)
                    return FieldDefs.GroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7078948)
                    return FieldDefs.TokenName;
                if (id == 9997738)
                    return FieldDefs.GroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10836748;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4918011)
                        return this.tokenExpires;
            case 2:
                if (id == 8601172)
                        return this.scope;
            case 6:
                if (id == 784516)
                        return this.apiEndpoints;
                if (id == 8215546)
                        return this.groupId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7078948)
                        return this.tokenName;
                if (id == 9997738)
                        return this.groupName;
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
                if (id == 4918011)
                {
                    this.tokenExpires = (CVDate)value;
                    return;
                }
            case 2:
                if (id == 8601172)
                {
                    this.scope = (Integer)value;
                    return;
                }
            case 6:
                if (id == 784516)
                {
                    this.apiEndpoints = (List)value;
                    return;
                }
                if (id == 8215546)
                {
                    this.groupId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7078948)
                {
                    this.tokenName = (String)value;
                    return;
                }
                if (id == 9997738)
                {
                    this.groupName = (String)value;
                    return;
                }
        }
    }
}
