package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaAgentListReq Java Class definition</p>
*/

@Id(9471551)
@TagId(12)
public class MediaAgentListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CG_ENTITY = "cgEntity";
        String CLIENT_ENTITY = "clientEntity";
        String ARCH_GROUP_ID = "archGroupId";
        String ARCH_GROUP_NAME = "archGroupName";
        String TYPE_OF_MA = "typeOfMA";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CgEntity = new BinaryFieldDef(Fields.CG_ENTITY, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 12124519, false, false);
        BinaryFieldDef ClientEntity = new BinaryFieldDef(Fields.CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6586254, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef ArchGroupName = new BinaryFieldDef(Fields.ARCH_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1236468, false, false);
        BinaryFieldDef TypeOfMA = new BinaryFieldDef(Fields.TYPE_OF_MA, "", "", 203498222, "MAType", 0, 0, 0, false, true, false, false, 0, 11392005, false, false);
    }

    protected ClientGroupEntity  cgEntity = null;
    protected ClientEntity  clientEntity = null;
    protected Integer  archGroupId = null;
    protected String  archGroupName = null;
    protected MAType  typeOfMA = null;

    public MediaAgentListReq()
    {
    }

   /**
    *Gets the value of the 'CgEntity' property.
    */ 
    public ClientGroupEntity getCgEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCgEntity();
        }
        else{
            return cgEntity;
        }
    }

   /**
    *Gets the value of the 'CgEntity' property.
    */      
    public ClientGroupEntity getCgEntity()
    {
        if(cgEntity == null)
        {
            cgEntity = new ClientGroupEntity();
        }
        return cgEntity;
    }

   /**
    *Sets the value of the 'CgEntity' property.
    */   
    public void setCgEntity(ClientGroupEntity cgEntity)
    {
        ClientGroupEntity _oldCgEntity = this.cgEntity;
        this.cgEntity = cgEntity;
        firePropertyChange(Fields.CG_ENTITY, _oldCgEntity, this.cgEntity); 
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */ 
    public ClientEntity getClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientEntity();
        }
        else{
            return clientEntity;
        }
    }

   /**
    *Gets the value of the 'ClientEntity' property.
    */      
    public ClientEntity getClientEntity()
    {
        if(clientEntity == null)
        {
            clientEntity = new ClientEntity();
        }
        return clientEntity;
    }

   /**
    *Sets the value of the 'ClientEntity' property.
    */   
    public void setClientEntity(ClientEntity clientEntity)
    {
        ClientEntity _oldClientEntity = this.clientEntity;
        this.clientEntity = clientEntity;
        firePropertyChange(Fields.CLIENT_ENTITY, _oldClientEntity, this.clientEntity); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */ 
    public String getArchGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupName();
        }
        else{
            return archGroupName;
        }
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */      
    public String getArchGroupName()
    {
        if(archGroupName == null)
        {
            archGroupName = "";
        }
        return archGroupName;
    }

   /**
    *Sets the value of the 'ArchGroupName' property.
    */   
    public void setArchGroupName(String archGroupName)
    {
        String _oldArchGroupName = this.archGroupName;
        this.archGroupName = archGroupName;
        firePropertyChange(Fields.ARCH_GROUP_NAME, _oldArchGroupName, this.archGroupName); 
    }

   /**
    *Gets the value of the 'TypeOfMA' property.
    */ 
    public MAType getTypeOfMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getTypeOfMA();
        }
        else{
            return typeOfMA;
        }
    }

   /**
    *Gets the value of the 'TypeOfMA' property.
    */      
    public MAType getTypeOfMA()
    {
        return typeOfMA;
    }

   /**
    *Sets the value of the 'TypeOfMA' property.
    */   
    public void setTypeOfMA(MAType typeOfMA)
    {
        MAType _oldTypeOfMA = this.typeOfMA;
        this.typeOfMA = typeOfMA;
        firePropertyChange(Fields.TYPE_OF_MA, _oldTypeOfMA, this.typeOfMA); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENTLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CG_ENTITY);
        allFields.add(Fields.CLIENT_ENTITY);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ARCH_GROUP_NAME);
        allFields.add(Fields.TYPE_OF_MA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CgEntity);
        fDefList.add(FieldDefs.ClientEntity);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.ArchGroupName);
        fDefList.add(FieldDefs.TypeOfMA);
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
                if (id == 6586254)
                    return FieldDefs.ClientEntity;
            case 5:
                if (id == 11392005)
                    return FieldDefs.TypeOfMA;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 1236468)
                    return FieldDefs.ArchGroupName;
            case 9:
                if (id == 12124519)
                    return FieldDefs.CgEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9471551;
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
            case 4:
                if (id == 6586254)
                        return this.clientEntity;
            case 5:
                if (id == 11392005)
                        return this.typeOfMA;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 1236468)
                        return this.archGroupName;
            case 9:
                if (id == 12124519)
                        return this.cgEntity;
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
                if (id == 6586254)
                {
                    this.clientEntity = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 11392005)
                {
                    this.typeOfMA = (MAType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 1236468)
                {
                    this.archGroupName = (String)value;
                    return;
                }
            case 9:
                if (id == 12124519)
                {
                    this.cgEntity = (ClientGroupEntity)value;
                    return;
                }
        }
    }
}
