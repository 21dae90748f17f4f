package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FirewallGroup Java Class definition</p>
*/

@Id(3004735)
@TagId(30)
public class FirewallGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FW_GROUP_TYPE = "fwGroupType";
        String CLIENT_GROUP = "clientGroup";
        String IS_MNEMONIC = "isMnemonic";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FwGroupType = new BinaryFieldDef(Fields.FW_GROUP_TYPE, "", "", 512496776, "FWGroupType", 0, 0, 0, false, true, false, false, 0, 5279880, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 5421428, false, false);
        BinaryFieldDef IsMnemonic = new BinaryFieldDef(Fields.IS_MNEMONIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1232908, false, false);
    }

    protected FWGroupType  fwGroupType = null;
    protected ClientGroupEntity  clientGroup = null;
    protected Boolean  isMnemonic = null;

    public FirewallGroup()
    {
    }

   /**
    *Gets the value of the 'FwGroupType' property.
    */ 
    public FWGroupType getFwGroupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFwGroupType();
        }
        else{
            return fwGroupType;
        }
    }

   /**
    *Gets the value of the 'FwGroupType' property.
    */      
    public FWGroupType getFwGroupType()
    {
        return fwGroupType;
    }

   /**
    *Sets the value of the 'FwGroupType' property.
    */   
    public void setFwGroupType(FWGroupType fwGroupType)
    {
        FWGroupType _oldFwGroupType = this.fwGroupType;
        this.fwGroupType = fwGroupType;
        firePropertyChange(Fields.FW_GROUP_TYPE, _oldFwGroupType, this.fwGroupType); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public ClientGroupEntity getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public ClientGroupEntity getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = new ClientGroupEntity();
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(ClientGroupEntity clientGroup)
    {
        ClientGroupEntity _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'IsMnemonic' property.
    */ 
    public Boolean getIsMnemonic(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMnemonic();
        }
        else{
            return isMnemonic;
        }
    }

   /**
    *Gets the value of the 'IsMnemonic' property.
    */      
    public boolean getIsMnemonic()
    {
        if(isMnemonic == null)
        {
            isMnemonic = false;
        }
        return isMnemonic;
    }

   /**
    *Sets the value of the 'IsMnemonic' property.
    */   
    public void setIsMnemonic(boolean isMnemonic)
    {
        Boolean _oldIsMnemonic = this.isMnemonic;
        this.isMnemonic = isMnemonic;
        firePropertyChange(Fields.IS_MNEMONIC, _oldIsMnemonic, this.isMnemonic); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FW_GROUP_TYPE);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.IS_MNEMONIC);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FwGroupType);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.IsMnemonic);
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
                if (id == 5279880)
                    return FieldDefs.FwGroupType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1232908)
                    return FieldDefs.IsMnemonic;
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3004735;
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
            case 0:
                if (id == 5279880)
                        return this.fwGroupType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1232908)
                        return this.isMnemonic;
                if (id == 5421428)
                        return this.clientGroup;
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
                if (id == 5279880)
                {
                    this.fwGroupType = (FWGroupType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1232908)
                {
                    this.isMnemonic = (Boolean)value;
                    return;
                }
                if (id == 5421428)
                {
                    this.clientGroup = (ClientGroupEntity)value;
                    return;
                }
        }
    }
}
