package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCommcellListReq Java Class definition</p>
*/

@Id(15777468)
@TagId(50)
public class GetCommcellListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DUMMY = "dummy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Dummy = new BinaryFieldDef(Fields.DUMMY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12059816, false, false);
    }

    protected Integer  dummy = null;

    public GetCommcellListReq()
    {
    }

   /**
    *Gets the value of the 'Dummy' property.
    */ 
    public Integer getDummy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDummy();
        }
        else{
            return dummy;
        }
    }

   /**
    *Gets the value of the 'Dummy' property.
    */      
    public int getDummy()
    {
        if(dummy == null)
        {
            dummy = 0;
        }
        return dummy;
    }

   /**
    *Sets the value of the 'Dummy' property.
    */   
    public void setDummy(int dummy)
    {
        Integer _oldDummy = this.dummy;
        this.dummy = dummy;
        firePropertyChange(Fields.DUMMY, _oldDummy, this.dummy); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMCELLLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DUMMY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMCELLLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Dummy);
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
            case 6:
                if (id == 12059816)
                    return FieldDefs.Dummy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15777468;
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
            case 6:
                if (id == 12059816)
                        return this.dummy;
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
            case 6:
                if (id == 12059816)
                {
                    this.dummy = (Integer)value;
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
