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
* <p>Description: IndexServerGroupResp Java Class definition</p>
*/

@Id(9936858)
@TagId(30)
public class IndexServerGroupResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CG_ENTITY = "cgEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CgEntity = new BinaryFieldDef(Fields.CG_ENTITY, "", "", 509170922, "IndexServerGroup", 0, 0, 0, true, false, false, true, 0, 12124519, false, false);
    }

    protected List<IndexServerGroup>  cgEntity = null;

    public IndexServerGroupResp()
    {
    }

   /**
    *Gets the value of the 'CgEntity' property.
    */ 
    public List<IndexServerGroup> getCgEntity(boolean checkNull)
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
    public List<IndexServerGroup> getCgEntity()
    {
        if(cgEntity == null)
        {
            cgEntity = new ArrayList<IndexServerGroup>();
        }
        return cgEntity;
    }

   /**
    *Sets the value of the 'CgEntity' property.
    */   
    public void setCgEntity(List<IndexServerGroup> cgEntity)
    {
        List<IndexServerGroup> _oldCgEntity = this.cgEntity;
        this.cgEntity = cgEntity;
        firePropertyChange(Fields.CG_ENTITY, _oldCgEntity, this.cgEntity); 
    }

   /**
    *Gets the names of the fields declared in the INDEXSERVERGROUPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CG_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXSERVERGROUPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CgEntity);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12124519)
                    return FieldDefs.CgEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9936858;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12124519)
                {
                    this.cgEntity = (List)value;
                    return;
                }
        }
    }
}
