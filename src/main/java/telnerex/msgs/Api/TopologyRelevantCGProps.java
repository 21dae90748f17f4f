package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TopologyRelevantCGProps Java Class definition</p>
*/

@Id(10507168)
@TagId(118)
public class TopologyRelevantCGProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_ID = "clientGroupId";
        String USE_WILDCARD_PROXY = "useWildcardProxy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
        BinaryFieldDef UseWildcardProxy = new BinaryFieldDef(Fields.USE_WILDCARD_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14424685, false, false);
    }

    protected String  clientGroupId = null;
    protected Boolean  useWildcardProxy = null;

    public TopologyRelevantCGProps()
    {
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public String getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public String getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = "";
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(String clientGroupId)
    {
        String _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the value of the 'UseWildcardProxy' property.
    */ 
    public Boolean getUseWildcardProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseWildcardProxy();
        }
        else{
            return useWildcardProxy;
        }
    }

   /**
    *Gets the value of the 'UseWildcardProxy' property.
    */      
    public boolean getUseWildcardProxy()
    {
        if(useWildcardProxy == null)
        {
            useWildcardProxy = false;
        }
        return useWildcardProxy;
    }

   /**
    *Sets the value of the 'UseWildcardProxy' property.
    */   
    public void setUseWildcardProxy(boolean useWildcardProxy)
    {
        Boolean _oldUseWildcardProxy = this.useWildcardProxy;
        this.useWildcardProxy = useWildcardProxy;
        firePropertyChange(Fields.USE_WILDCARD_PROXY, _oldUseWildcardProxy, this.useWildcardProxy); 
    }

   /**
    *Gets the names of the fields declared in the TOPOLOGYRELEVANTCGPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.USE_WILDCARD_PROXY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOPOLOGYRELEVANTCGPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupId);
        fDefList.add(FieldDefs.UseWildcardProxy);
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
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 5:
                if (id == 14424685)
                    return FieldDefs.UseWildcardProxy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10507168;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9057711)
                        return this.clientGroupId;
            case 5:
                if (id == 14424685)
                        return this.useWildcardProxy;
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
                if (id == 9057711)
                {
                    this.clientGroupId = (String)value;
                    return;
                }
            case 5:
                if (id == 14424685)
                {
                    this.useWildcardProxy = (Boolean)value;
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
