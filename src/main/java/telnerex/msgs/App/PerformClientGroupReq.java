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
* <p>Description: PerformClientGroupReq Java Class definition</p>
*/

@Id(11642923)
@TagId(30)
public class PerformClientGroupReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_OPERATION_TYPE = "clientGroupOperationType";
        String CLIENT_GROUP_DETAIL = "clientGroupDetail";
        String CUSTOM_SCRIPT_DESCRIPTION = "customScriptDescription";
        String PROPERTY_LEVEL = "propertyLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupOperationType = new BinaryFieldDef(Fields.CLIENT_GROUP_OPERATION_TYPE, "", "", 503997517, "ClientGroupOperationType", 0, 0, 0, false, true, false, false, 0, 3948589, false, false);
        BinaryFieldDef ClientGroupDetail = new BinaryFieldDef(Fields.CLIENT_GROUP_DETAIL, "", "", 510029858, "ClientGroupInfo", 0, 0, 0, false, false, false, true, 0, 12965605, false, false);
        BinaryFieldDef CustomScriptDescription = new BinaryFieldDef(Fields.CUSTOM_SCRIPT_DESCRIPTION, "", "", 515652256, "CustomScriptDescription", 0, 0, 0, false, false, false, true, 0, 15688384, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
    }

    protected ClientGroupOperationType  clientGroupOperationType = null;
    protected ClientGroupInfo  clientGroupDetail = null;
    protected CustomScriptDescription  customScriptDescription = null;
    protected ListPropertyLevels  propertyLevel = null;

    public PerformClientGroupReq()
    {
    }

   /**
    *Gets the value of the 'ClientGroupOperationType' property.
    */ 
    public ClientGroupOperationType getClientGroupOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupOperationType();
        }
        else{
            return clientGroupOperationType;
        }
    }

   /**
    *Gets the value of the 'ClientGroupOperationType' property.
    */      
    public ClientGroupOperationType getClientGroupOperationType()
    {
        return clientGroupOperationType;
    }

   /**
    *Sets the value of the 'ClientGroupOperationType' property.
    */   
    public void setClientGroupOperationType(ClientGroupOperationType clientGroupOperationType)
    {
        ClientGroupOperationType _oldClientGroupOperationType = this.clientGroupOperationType;
        this.clientGroupOperationType = clientGroupOperationType;
        firePropertyChange(Fields.CLIENT_GROUP_OPERATION_TYPE, _oldClientGroupOperationType, this.clientGroupOperationType); 
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */ 
    public ClientGroupInfo getClientGroupDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupDetail();
        }
        else{
            return clientGroupDetail;
        }
    }

   /**
    *Gets the value of the 'ClientGroupDetail' property.
    */      
    public ClientGroupInfo getClientGroupDetail()
    {
        if(clientGroupDetail == null)
        {
            clientGroupDetail = new ClientGroupInfo();
        }
        return clientGroupDetail;
    }

   /**
    *Sets the value of the 'ClientGroupDetail' property.
    */   
    public void setClientGroupDetail(ClientGroupInfo clientGroupDetail)
    {
        ClientGroupInfo _oldClientGroupDetail = this.clientGroupDetail;
        this.clientGroupDetail = clientGroupDetail;
        firePropertyChange(Fields.CLIENT_GROUP_DETAIL, _oldClientGroupDetail, this.clientGroupDetail); 
    }

   /**
    *Gets the value of the 'CustomScriptDescription' property.
    */ 
    public CustomScriptDescription getCustomScriptDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomScriptDescription();
        }
        else{
            return customScriptDescription;
        }
    }

   /**
    *Gets the value of the 'CustomScriptDescription' property.
    */      
    public CustomScriptDescription getCustomScriptDescription()
    {
        if(customScriptDescription == null)
        {
            customScriptDescription = new CustomScriptDescription();
        }
        return customScriptDescription;
    }

   /**
    *Sets the value of the 'CustomScriptDescription' property.
    */   
    public void setCustomScriptDescription(CustomScriptDescription customScriptDescription)
    {
        CustomScriptDescription _oldCustomScriptDescription = this.customScriptDescription;
        this.customScriptDescription = customScriptDescription;
        firePropertyChange(Fields.CUSTOM_SCRIPT_DESCRIPTION, _oldCustomScriptDescription, this.customScriptDescription); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMCLIENTGROUPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_OPERATION_TYPE);
        allFields.add(Fields.CLIENT_GROUP_DETAIL);
        allFields.add(Fields.CUSTOM_SCRIPT_DESCRIPTION);
        allFields.add(Fields.PROPERTY_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMCLIENTGROUPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupOperationType);
        fDefList.add(FieldDefs.ClientGroupDetail);
        fDefList.add(FieldDefs.CustomScriptDescription);
        fDefList.add(FieldDefs.PropertyLevel);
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
            case 4:
                if (id == 15688384)
                    return FieldDefs.CustomScriptDescription;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
                if (id == 12965605)
                    return FieldDefs.ClientGroupDetail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3948589)
                    return FieldDefs.ClientGroupOperationType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11642923;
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
            case 4:
                if (id == 15688384)
                        return this.customScriptDescription;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
                if (id == 12965605)
                        return this.clientGroupDetail;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3948589)
                        return this.clientGroupOperationType;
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
            case 4:
                if (id == 15688384)
                {
                    this.customScriptDescription = (CustomScriptDescription)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
                if (id == 12965605)
                {
                    this.clientGroupDetail = (ClientGroupInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3948589)
                {
                    this.clientGroupOperationType = (ClientGroupOperationType)value;
                    return;
                }
        }
    }
}
