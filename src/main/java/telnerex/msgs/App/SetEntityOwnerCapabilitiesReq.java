package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetEntityOwnerCapabilitiesReq Java Class definition</p>
*/

@Id(7385146)
@TagId(30)
public class SetEntityOwnerCapabilitiesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String CAPABILITIES = "capabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", 511386089, "OwnerCapabilities", 0, 0, 0, false, false, false, true, 0, 5574582, false, false);
    }

    protected GenericEntity  entity = null;
    protected OwnerCapabilities  capabilities = null;

    public SetEntityOwnerCapabilitiesReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public OwnerCapabilities getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public OwnerCapabilities getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = new OwnerCapabilities();
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(OwnerCapabilities capabilities)
    {
        OwnerCapabilities _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the names of the fields declared in the SETENTITYOWNERCAPABILITIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETENTITYOWNERCAPABILITIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Capabilities);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7385146;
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
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 5574582)
                        return this.capabilities;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 5574582)
                {
                    this.capabilities = (OwnerCapabilities)value;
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
