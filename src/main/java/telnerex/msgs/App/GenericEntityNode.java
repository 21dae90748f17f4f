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
* <p>Description: GenericEntityNode Java Class definition</p>
*/

@Id(8544668)
@TagId(30)
public class GenericEntityNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY_INFO = "entityInfo";
        String CHILD_ENTITY_INFO = "childEntityInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 9835313, false, false);
        BinaryFieldDef ChildEntityInfo = new BinaryFieldDef(Fields.CHILD_ENTITY_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6369645, false, false);
    }

    protected IdName  entityInfo = null;
    protected List  childEntityInfo = null;

    public GenericEntityNode()
    {
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */ 
    public IdName getEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityInfo();
        }
        else{
            return entityInfo;
        }
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */      
    public IdName getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new IdName();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(IdName entityInfo)
    {
        IdName _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the value of the 'ChildEntityInfo' property.
    */ 
    public List getChildEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildEntityInfo();
        }
        else{
            return childEntityInfo;
        }
    }

   /**
    *Gets the value of the 'ChildEntityInfo' property.
    */      
    public List getChildEntityInfo()
    {
        if(childEntityInfo == null)
        {
            childEntityInfo = new ArrayList<Object>();
        }
        return childEntityInfo;
    }

   /**
    *Sets the value of the 'ChildEntityInfo' property.
    */   
    public void setChildEntityInfo(List childEntityInfo)
    {
        List _oldChildEntityInfo = this.childEntityInfo;
        this.childEntityInfo = childEntityInfo;
        firePropertyChange(Fields.CHILD_ENTITY_INFO, _oldChildEntityInfo, this.childEntityInfo); 
    }

   /**
    *Gets the names of the fields declared in the GENERICENTITYNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY_INFO);
        allFields.add(Fields.CHILD_ENTITY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERICENTITYNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.ChildEntityInfo);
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
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
            case 5:
                if (id == 6369645)
                    return FieldDefs.ChildEntityInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8544668;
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
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
            case 5:
                if (id == 6369645)
                        return this.childEntityInfo;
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
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (IdName)value;
                    return;
                }
            case 5:
                if (id == 6369645)
                {
                    this.childEntityInfo = (List)value;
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
