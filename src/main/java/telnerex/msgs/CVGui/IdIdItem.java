package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdIdItem Java Class definition</p>
*/

@Id(5952489)
@TagId(96)
public class IdIdItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID2 = "id2";
        String ID1 = "id1";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id2 = new BinaryFieldDef(Fields.ID2, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 104055, false, false);
        BinaryFieldDef Id1 = new BinaryFieldDef(Fields.ID1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 104054, false, false);
    }

    protected Integer  id2 = null;
    protected Integer  id1 = null;

    public IdIdItem()
    {
    }

   /**
    *Gets the value of the 'Id2' property.
    */ 
    public Integer getId2(boolean checkNull)
    {
        if(checkNull)
        {
            return getId2();
        }
        else{
            return id2;
        }
    }

   /**
    *Gets the value of the 'Id2' property.
    */      
    public int getId2()
    {
        if(id2 == null)
        {
            id2 = 0;
        }
        return id2;
    }

   /**
    *Sets the value of the 'Id2' property.
    */   
    public void setId2(int id2)
    {
        Integer _oldId2 = this.id2;
        this.id2 = id2;
        firePropertyChange(Fields.ID2, _oldId2, this.id2); 
    }

   /**
    *Gets the value of the 'Id1' property.
    */ 
    public Integer getId1(boolean checkNull)
    {
        if(checkNull)
        {
            return getId1();
        }
        else{
            return id1;
        }
    }

   /**
    *Gets the value of the 'Id1' property.
    */      
    public int getId1()
    {
        if(id1 == null)
        {
            id1 = 0;
        }
        return id1;
    }

   /**
    *Sets the value of the 'Id1' property.
    */   
    public void setId1(int id1)
    {
        Integer _oldId1 = this.id1;
        this.id1 = id1;
        firePropertyChange(Fields.ID1, _oldId1, this.id1); 
    }

   /**
    *Gets the names of the fields declared in the IDIDITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID2);
        allFields.add(Fields.ID1);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDIDITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id2);
        fDefList.add(FieldDefs.Id1);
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
                if (id == 104054)
                    return FieldDefs.Id1;
            case 5:
                if (id == 104055)
                    return FieldDefs.Id2;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5952489;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 104054)
                        return this.id1;
            case 5:
                if (id == 104055)
                        return this.id2;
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
            case 4:
                if (id == 104054)
                {
                    this.id1 = (Integer)value;
                    return;
                }
            case 5:
                if (id == 104055)
                {
                    this.id2 = (Integer)value;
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
