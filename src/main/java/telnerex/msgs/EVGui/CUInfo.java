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
* <p>Description: CUInfo Java Class definition</p>
*/

@Id(2447424)
@TagId(50)
public class CUInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GA = "GA";
        String NUM = "num";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GA = new BinaryFieldDef(Fields.GA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2266, false, false);
        BinaryFieldDef Num = new BinaryFieldDef(Fields.NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 109446, false, false);
    }

    protected Integer  GA = null;
    protected Integer  num = null;

    public CUInfo()
    {
    }

   /**
    *Gets the value of the 'GA' property.
    */ 
    public Integer getGA(boolean checkNull)
    {
        if(checkNull)
        {
            return getGA();
        }
        else{
            return GA;
        }
    }

   /**
    *Gets the value of the 'GA' property.
    */      
    public int getGA()
    {
        if(GA == null)
        {
            GA = 0;
        }
        return GA;
    }

   /**
    *Sets the value of the 'GA' property.
    */   
    public void setGA(int GA)
    {
        Integer _oldGA = this.GA;
        this.GA = GA;
        firePropertyChange(Fields.GA, _oldGA, this.GA); 
    }

   /**
    *Gets the value of the 'Num' property.
    */ 
    public Integer getNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getNum();
        }
        else{
            return num;
        }
    }

   /**
    *Gets the value of the 'Num' property.
    */      
    public int getNum()
    {
        if(num == null)
        {
            num = 0;
        }
        return num;
    }

   /**
    *Sets the value of the 'Num' property.
    */   
    public void setNum(int num)
    {
        Integer _oldNum = this.num;
        this.num = num;
        firePropertyChange(Fields.NUM, _oldNum, this.num); 
    }

   /**
    *Gets the names of the fields declared in the CUINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GA);
        allFields.add(Fields.NUM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GA);
        fDefList.add(FieldDefs.Num);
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
                if (id == 109446)
                    return FieldDefs.Num;
                if (id == 2266)
                    return FieldDefs.GA;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2447424;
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
                if (id == 109446)
                        return this.num;
                if (id == 2266)
                        return this.GA;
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
                if (id == 109446)
                {
                    this.num = (Integer)value;
                    return;
                }
                if (id == 2266)
                {
                    this.GA = (Integer)value;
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
