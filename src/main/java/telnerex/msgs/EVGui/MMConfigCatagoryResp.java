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
* <p>Description: MMConfigCatagoryResp Java Class definition</p>
*/

@Id(11256844)
@TagId(50)
public class MMConfigCatagoryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_SYTEMS = "subSytems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubSytems = new BinaryFieldDef(Fields.SUB_SYTEMS, "", "", 851103149, "MMConfigSubSystem", 0, 0, 0, true, false, false, true, 0, 4958621, false, false);
    }

    protected List<MMConfigSubSystem>  subSytems = null;

    public MMConfigCatagoryResp()
    {
    }

   /**
    *Gets the value of the 'SubSytems' property.
    */ 
    public List<MMConfigSubSystem> getSubSytems(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubSytems();
        }
        else{
            return subSytems;
        }
    }

   /**
    *Gets the value of the 'SubSytems' property.
    */      
    public List<MMConfigSubSystem> getSubSytems()
    {
        if(subSytems == null)
        {
            subSytems = new ArrayList<MMConfigSubSystem>();
        }
        return subSytems;
    }

   /**
    *Sets the value of the 'SubSytems' property.
    */   
    public void setSubSytems(List<MMConfigSubSystem> subSytems)
    {
        List<MMConfigSubSystem> _oldSubSytems = this.subSytems;
        this.subSytems = subSytems;
        firePropertyChange(Fields.SUB_SYTEMS, _oldSubSytems, this.subSytems); 
    }

   /**
    *Gets the names of the fields declared in the MMCONFIGCATAGORYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_SYTEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMCONFIGCATAGORYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubSytems);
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
                if (id == 4958621)
                    return FieldDefs.SubSytems;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11256844;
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
            case 1:
                if (id == 4958621)
                        return this.subSytems;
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
                if (id == 4958621)
                {
                    this.subSytems = (List)value;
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
