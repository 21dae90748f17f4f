package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.VirtualServer.VMSubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FilterEntity Java Class definition</p>
*/

@Id(12481947)
@TagId(50)
public class FilterEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CHILDREN = "children";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Children = new BinaryFieldDef(Fields.CHILDREN, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, true, false, false, true, 0, 15359487, false, false);
    }

    protected List<VMSubClientEntity>  children = null;

    public FilterEntity()
    {
    }

   /**
    *Gets the value of the 'Children' property.
    */ 
    public List<VMSubClientEntity> getChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildren();
        }
        else{
            return children;
        }
    }

   /**
    *Gets the value of the 'Children' property.
    */      
    public List<VMSubClientEntity> getChildren()
    {
        if(children == null)
        {
            children = new ArrayList<VMSubClientEntity>();
        }
        return children;
    }

   /**
    *Sets the value of the 'Children' property.
    */   
    public void setChildren(List<VMSubClientEntity> children)
    {
List<VMSubClientEntity> _oldChildren = this.children;
        this.children = children;
        firePropertyChange(Fields.CHILDREN, _oldChildren, this.children); 
    }

   /**
    *Gets the names of the fields declared in the FILTERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CHILDREN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Children);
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
                if (id == 15359487)
                    return FieldDefs.Children;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12481947;
    }

    public int getTagIdValue() 
    {
        return 50;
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
                if (id == 15359487)
                        return this.children;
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
                if (id == 15359487)
                {
                    this.children = (List)value;
                    return;
                }
        }
    }
}
