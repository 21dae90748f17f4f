package telnerex.msgs.Ida;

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
* <p>Description: ClientListForVAppReq Java Class definition</p>
*/

@Id(14441939)
@TagId(22)
public class ClientListForVAppReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE = "source";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Source = new BinaryFieldDef(Fields.SOURCE, "", "", 373232102, "VAppSource", 0, 0, 0, false, true, false, false, 0, 9463835, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10347491, false, false);
    }

    protected VAppSource  source = null;
    protected List<GenericEntity>  entity = null;

    public ClientListForVAppReq()
    {
    }

   /**
    *Gets the value of the 'Source' property.
    */ 
    public VAppSource getSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSource();
        }
        else{
            return source;
        }
    }

   /**
    *Gets the value of the 'Source' property.
    */      
    public VAppSource getSource()
    {
        return source;
    }

   /**
    *Sets the value of the 'Source' property.
    */   
    public void setSource(VAppSource source)
    {
        VAppSource _oldSource = this.source;
        this.source = source;
        firePropertyChange(Fields.SOURCE, _oldSource, this.source); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public List<GenericEntity> getEntity(boolean checkNull)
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
    public List<GenericEntity> getEntity()
    {
        if(entity == null)
        {
            entity = new ArrayList<GenericEntity>();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(List<GenericEntity> entity)
    {
        List<GenericEntity> _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTLISTFORVAPPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTLISTFORVAPPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Source);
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
            case 5:
                if (id == 9463835)
                    return FieldDefs.Source;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14441939;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 5:
                if (id == 9463835)
                        return this.source;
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
                    this.entity = (List)value;
                    return;
                }
            case 5:
                if (id == 9463835)
                {
                    this.source = (VAppSource)value;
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
