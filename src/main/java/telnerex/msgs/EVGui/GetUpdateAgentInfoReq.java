package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetUpdateAgentInfoReq Java Class definition</p>
*/

@Id(4170634)
@TagId(50)
public class GetUpdateAgentInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SKIP_QUALIFIED_CLIENTS = "skipQualifiedClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SkipQualifiedClients = new BinaryFieldDef(Fields.SKIP_QUALIFIED_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6607211, false, false);
    }

    protected Boolean  skipQualifiedClients = null;

    public GetUpdateAgentInfoReq()
    {
    }

   /**
    *Gets the value of the 'SkipQualifiedClients' property.
    */ 
    public Boolean getSkipQualifiedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipQualifiedClients();
        }
        else{
            return skipQualifiedClients;
        }
    }

   /**
    *Gets the value of the 'SkipQualifiedClients' property.
    */      
    public boolean getSkipQualifiedClients()
    {
        if(skipQualifiedClients == null)
        {
            skipQualifiedClients = false;
        }
        return skipQualifiedClients;
    }

   /**
    *Sets the value of the 'SkipQualifiedClients' property.
    */   
    public void setSkipQualifiedClients(boolean skipQualifiedClients)
    {
        Boolean _oldSkipQualifiedClients = this.skipQualifiedClients;
        this.skipQualifiedClients = skipQualifiedClients;
        firePropertyChange(Fields.SKIP_QUALIFIED_CLIENTS, _oldSkipQualifiedClients, this.skipQualifiedClients); 
    }

   /**
    *Gets the names of the fields declared in the GETUPDATEAGENTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SKIP_QUALIFIED_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUPDATEAGENTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SkipQualifiedClients);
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
                if (id == 6607211)
                    return FieldDefs.SkipQualifiedClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4170634;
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
            case 1:
                if (id == 6607211)
                        return this.skipQualifiedClients;
            case 7:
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
            case 1:
                if (id == 6607211)
                {
                    this.skipQualifiedClients = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
