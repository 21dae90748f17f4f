package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AttributeFlag Java Class definition</p>
*/

@Id(3776520)
@TagId(97)
public class AttributeFlag extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
    }

    protected Boolean  all = null;

    public AttributeFlag()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the names of the fields declared in the ATTRIBUTEFLAG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ATTRIBUTEFLAG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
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
                if (id == 96673)
                    return FieldDefs.All;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3776520;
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
                if (id == 96673)
                        return this.all;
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
                if (id == 96673)
                {
                    this.all = (Boolean)value;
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
