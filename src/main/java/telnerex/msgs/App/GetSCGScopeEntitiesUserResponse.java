package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSCGScopeEntitiesUserResponse Java Class definition</p>
*/

@Id(9464320)
@TagId(30)
public class GetSCGScopeEntitiesUserResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String DEFAULT_SCOPE = "defaultScope";
        String SCOPE_ENTITIES = "scopeEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef DefaultScope = new BinaryFieldDef(Fields.DEFAULT_SCOPE, "", "", 506163357, "SCGScope", 0, 0, 0, false, false, false, true, 0, 9255059, false, false);
        BinaryFieldDef ScopeEntities = new BinaryFieldDef(Fields.SCOPE_ENTITIES, "", "", 507654014, "SCGScopeEntities", 0, 0, 0, false, false, false, true, 0, 6837813, false, false);
    }

    protected GenericResp  error = null;
    protected SCGScope  defaultScope = null;
    protected SCGScopeEntities  scopeEntities = null;

    public GetSCGScopeEntitiesUserResponse()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
        GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'DefaultScope' property.
    */ 
    public SCGScope getDefaultScope(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultScope();
        }
        else{
            return defaultScope;
        }
    }

   /**
    *Gets the value of the 'DefaultScope' property.
    */      
    public SCGScope getDefaultScope()
    {
        if(defaultScope == null)
        {
            defaultScope = new SCGScope();
        }
        return defaultScope;
    }

   /**
    *Sets the value of the 'DefaultScope' property.
    */   
    public void setDefaultScope(SCGScope defaultScope)
    {
        SCGScope _oldDefaultScope = this.defaultScope;
        this.defaultScope = defaultScope;
        firePropertyChange(Fields.DEFAULT_SCOPE, _oldDefaultScope, this.defaultScope); 
    }

   /**
    *Gets the value of the 'ScopeEntities' property.
    */ 
    public SCGScopeEntities getScopeEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getScopeEntities();
        }
        else{
            return scopeEntities;
        }
    }

   /**
    *Gets the value of the 'ScopeEntities' property.
    */      
    public SCGScopeEntities getScopeEntities()
    {
        if(scopeEntities == null)
        {
            scopeEntities = new SCGScopeEntities();
        }
        return scopeEntities;
    }

   /**
    *Sets the value of the 'ScopeEntities' property.
    */   
    public void setScopeEntities(SCGScopeEntities scopeEntities)
    {
        SCGScopeEntities _oldScopeEntities = this.scopeEntities;
        this.scopeEntities = scopeEntities;
        firePropertyChange(Fields.SCOPE_ENTITIES, _oldScopeEntities, this.scopeEntities); 
    }

   /**
    *Gets the names of the fields declared in the GETSCGSCOPEENTITIESUSERRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.DEFAULT_SCOPE);
        allFields.add(Fields.SCOPE_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSCGSCOPEENTITIESUSERRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.DefaultScope);
        fDefList.add(FieldDefs.ScopeEntities);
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
                if (id == 6837813)
                    return FieldDefs.ScopeEntities;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9255059)
                    return FieldDefs.DefaultScope;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9464320;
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
            case 3:
                if (id == 6837813)
                        return this.scopeEntities;
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9255059)
                        return this.defaultScope;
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
                if (id == 6837813)
                {
                    this.scopeEntities = (SCGScopeEntities)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9255059)
                {
                    this.defaultScope = (SCGScope)value;
                    return;
                }
        }
    }
}
