package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EDCSubClient Java Class definition</p>
*/

@Id(9287431)
@TagId(22)
public class EDCSubClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERY_PROPERTIES = "discoveryProperties";
        String ASSOCIATED_CLIENT_GROUP = "associatedClientGroup";
        String SUB_CLIENT_ENTITY = "subClientEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveryProperties = new BinaryFieldDef(Fields.DISCOVERY_PROPERTIES, "", "", 381173920, "EDCDiscoverProperties", 0, 0, 0, false, false, false, true, 0, 16683779, false, false);
        BinaryFieldDef AssociatedClientGroup = new BinaryFieldDef(Fields.ASSOCIATED_CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 7163022, false, false);
        BinaryFieldDef SubClientEntity = new BinaryFieldDef(Fields.SUB_CLIENT_ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 4600302, false, false);
    }

    protected EDCDiscoverProperties  discoveryProperties = null;
    protected ClientGroupEntity  associatedClientGroup = null;
    protected SubClientEntity  subClientEntity = null;

    public EDCSubClient()
    {
    }

   /**
    *Gets the value of the 'DiscoveryProperties' property.
    */ 
    public EDCDiscoverProperties getDiscoveryProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryProperties();
        }
        else{
            return discoveryProperties;
        }
    }

   /**
    *Gets the value of the 'DiscoveryProperties' property.
    */      
    public EDCDiscoverProperties getDiscoveryProperties()
    {
        if(discoveryProperties == null)
        {
            discoveryProperties = new EDCDiscoverProperties();
        }
        return discoveryProperties;
    }

   /**
    *Sets the value of the 'DiscoveryProperties' property.
    */   
    public void setDiscoveryProperties(EDCDiscoverProperties discoveryProperties)
    {
        EDCDiscoverProperties _oldDiscoveryProperties = this.discoveryProperties;
        this.discoveryProperties = discoveryProperties;
        firePropertyChange(Fields.DISCOVERY_PROPERTIES, _oldDiscoveryProperties, this.discoveryProperties); 
    }

   /**
    *Gets the value of the 'AssociatedClientGroup' property.
    */ 
    public ClientGroupEntity getAssociatedClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClientGroup();
        }
        else{
            return associatedClientGroup;
        }
    }

   /**
    *Gets the value of the 'AssociatedClientGroup' property.
    */      
    public ClientGroupEntity getAssociatedClientGroup()
    {
        if(associatedClientGroup == null)
        {
            associatedClientGroup = new ClientGroupEntity();
        }
        return associatedClientGroup;
    }

   /**
    *Sets the value of the 'AssociatedClientGroup' property.
    */   
    public void setAssociatedClientGroup(ClientGroupEntity associatedClientGroup)
    {
        ClientGroupEntity _oldAssociatedClientGroup = this.associatedClientGroup;
        this.associatedClientGroup = associatedClientGroup;
        firePropertyChange(Fields.ASSOCIATED_CLIENT_GROUP, _oldAssociatedClientGroup, this.associatedClientGroup); 
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */ 
    public SubClientEntity getSubClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientEntity();
        }
        else{
            return subClientEntity;
        }
    }

   /**
    *Gets the value of the 'SubClientEntity' property.
    */      
    public SubClientEntity getSubClientEntity()
    {
        if(subClientEntity == null)
        {
            subClientEntity = new SubClientEntity();
        }
        return subClientEntity;
    }

   /**
    *Sets the value of the 'SubClientEntity' property.
    */   
    public void setSubClientEntity(SubClientEntity subClientEntity)
    {
        SubClientEntity _oldSubClientEntity = this.subClientEntity;
        this.subClientEntity = subClientEntity;
        firePropertyChange(Fields.SUB_CLIENT_ENTITY, _oldSubClientEntity, this.subClientEntity); 
    }

   /**
    *Gets the names of the fields declared in the EDCSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERY_PROPERTIES);
        allFields.add(Fields.ASSOCIATED_CLIENT_GROUP);
        allFields.add(Fields.SUB_CLIENT_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDCSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveryProperties);
        fDefList.add(FieldDefs.AssociatedClientGroup);
        fDefList.add(FieldDefs.SubClientEntity);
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
            case 2:
                if (id == 4600302)
                    return FieldDefs.SubClientEntity;
                if (id == 7163022)
                    return FieldDefs.AssociatedClientGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16683779)
                    return FieldDefs.DiscoveryProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9287431;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4600302)
                        return this.subClientEntity;
                if (id == 7163022)
                        return this.associatedClientGroup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16683779)
                        return this.discoveryProperties;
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
            case 2:
                if (id == 4600302)
                {
                    this.subClientEntity = (SubClientEntity)value;
                    return;
                }
                if (id == 7163022)
                {
                    this.associatedClientGroup = (ClientGroupEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16683779)
                {
                    this.discoveryProperties = (EDCDiscoverProperties)value;
                    return;
                }
        }
    }
}
