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
* <p>Description: VirtualAppResp Java Class definition</p>
*/

@Id(6202406)
@TagId(118)
public class VirtualAppResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESP = "resp";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3496912, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 1979895811, "Entity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
    }

    protected String  resp = null;
    protected Entity  entity = null;

    public VirtualAppResp()
    {
    }

   /**
    *Gets the value of the 'Resp' property.
    */ 
    public String getResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getResp();
        }
        else{
            return resp;
        }
    }

   /**
    *Gets the value of the 'Resp' property.
    */      
    public String getResp()
    {
        if(resp == null)
        {
            resp = "";
        }
        return resp;
    }

   /**
    *Sets the value of the 'Resp' property.
    */   
    public void setResp(String resp)
    {
        String _oldResp = this.resp;
        this.resp = resp;
        firePropertyChange(Fields.RESP, _oldResp, this.resp); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public Entity getEntity(boolean checkNull)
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
    public Entity getEntity()
    {
        if(entity == null)
        {
            entity = new Entity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(Entity entity)
    {
Entity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESP);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Resp);
        fDefList.add(FieldDefs.Entity);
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
                if (id == 3496912)
                    return FieldDefs.Resp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6202406;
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
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 3496912)
                        return this.resp;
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
                    this.entity = (Entity)value;
                    return;
                }
            case 2:
                if (id == 3496912)
                {
                    this.resp = (String)value;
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
