package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.text.FieldPosition;
import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVFacetBin Java Class definition</p>
*/

@Id(12151139)
@TagId(97)
public class CVFacetBin extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String COUNT = "count";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
    }

    protected String  name = null;
    protected FieldPosition  count = null;

    public CVFacetBin()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public FieldPosition getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public FieldPosition getCount()
    {
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(FieldPosition count)
    {
        FieldPosition _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the names of the fields declared in the CVFACETBIN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVFACETBIN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Count);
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
                if (id == 10965263)
                    return FieldDefs.Count;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12151139;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 10965263)
                        return this.count;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 10965263)
                {
                    this.count = (FieldPosition)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
