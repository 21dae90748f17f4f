package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlockLvlVolumeInfo Java Class definition</p>
*/

@Id(9999677)
@TagId(19)
public class BlockLvlVolumeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUM_EXTENTS = "numExtents";
        String ITEMS = "items";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumExtents = new BinaryFieldDef(Fields.NUM_EXTENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1781795, false, false);
        BinaryFieldDef Items = new BinaryFieldDef(Fields.ITEMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16639936, false, false);
    }

    protected Integer  numExtents = null;
    protected Integer  items = null;

    public BlockLvlVolumeInfo()
    {
    }

   /**
    *Gets the value of the 'NumExtents' property.
    */ 
    public Integer getNumExtents(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumExtents();
        }
        else{
            return numExtents;
        }
    }

   /**
    *Gets the value of the 'NumExtents' property.
    */      
    public int getNumExtents()
    {
        if(numExtents == null)
        {
            numExtents = 0;
        }
        return numExtents;
    }

   /**
    *Sets the value of the 'NumExtents' property.
    */   
    public void setNumExtents(int numExtents)
    {
        Integer _oldNumExtents = this.numExtents;
        this.numExtents = numExtents;
        firePropertyChange(Fields.NUM_EXTENTS, _oldNumExtents, this.numExtents); 
    }

   /**
    *Gets the value of the 'Items' property.
    */ 
    public Integer getItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getItems();
        }
        else{
            return items;
        }
    }

   /**
    *Gets the value of the 'Items' property.
    */      
    public int getItems()
    {
        if(items == null)
        {
            items = 0;
        }
        return items;
    }

   /**
    *Sets the value of the 'Items' property.
    */   
    public void setItems(int items)
    {
        Integer _oldItems = this.items;
        this.items = items;
        firePropertyChange(Fields.ITEMS, _oldItems, this.items); 
    }

   /**
    *Gets the names of the fields declared in the BLOCKLVLVOLUMEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUM_EXTENTS);
        allFields.add(Fields.ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLOCKLVLVOLUMEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumExtents);
        fDefList.add(FieldDefs.Items);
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
            case 5:
                if (id == 1781795)
                    return FieldDefs.NumExtents;
            case 6:
                if (id == 16639936)
                    return FieldDefs.Items;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9999677;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1781795)
                        return this.numExtents;
            case 6:
                if (id == 16639936)
                        return this.items;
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
            case 5:
                if (id == 1781795)
                {
                    this.numExtents = (Integer)value;
                    return;
                }
            case 6:
                if (id == 16639936)
                {
                    this.items = (Integer)value;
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
