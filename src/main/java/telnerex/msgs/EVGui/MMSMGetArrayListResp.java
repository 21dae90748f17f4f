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
* <p>Description: MMSMGetArrayListResp Java Class definition</p>
*/

@Id(4745067)
@TagId(50)
public class MMSMGetArrayListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARRAY_LIST = "arrayList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrayList = new BinaryFieldDef(Fields.ARRAY_LIST, "", "", 848511949, "MMSMArrayInfo", 0, 0, 0, true, false, false, true, 0, 901783, false, false);
    }

    protected List<MMSMArrayInfo>  arrayList = null;

    public MMSMGetArrayListResp()
    {
    }

   /**
    *Gets the value of the 'ArrayList' property.
    */ 
    public List<MMSMArrayInfo> getArrayList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayList();
        }
        else{
            return arrayList;
        }
    }

   /**
    *Gets the value of the 'ArrayList' property.
    */      
    public List<MMSMArrayInfo> getArrayList()
    {
        if(arrayList == null)
        {
            arrayList = new ArrayList<MMSMArrayInfo>();
        }
        return arrayList;
    }

   /**
    *Sets the value of the 'ArrayList' property.
    */   
    public void setArrayList(List<MMSMArrayInfo> arrayList)
    {
        List<MMSMArrayInfo> _oldArrayList = this.arrayList;
        this.arrayList = arrayList;
        firePropertyChange(Fields.ARRAY_LIST, _oldArrayList, this.arrayList); 
    }

   /**
    *Gets the names of the fields declared in the MMSMGETARRAYLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARRAY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMGETARRAYLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrayList);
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
                if (id == 901783)
                    return FieldDefs.ArrayList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4745067;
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
            case 3:
                if (id == 901783)
                        return this.arrayList;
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
                if (id == 901783)
                {
                    this.arrayList = (List)value;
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
