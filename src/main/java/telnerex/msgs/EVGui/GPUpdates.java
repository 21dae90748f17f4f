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
* <p>Description: GPUpdates Java Class definition</p>
*/

@Id(9979809)
@TagId(50)
public class GPUpdates extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOTFIX = "hotfix";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Hotfix = new BinaryFieldDef(Fields.HOTFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13269160, false, false);
    }

    protected List<String>  hotfix = null;

    public GPUpdates()
    {
    }

   /**
    *Gets the value of the 'Hotfix' property.
    */ 
    public List<String> getHotfix(boolean checkNull)
    {
        if(checkNull)
        {
            return getHotfix();
        }
        else{
            return hotfix;
        }
    }

   /**
    *Gets the value of the 'Hotfix' property.
    */      
    public List<String> getHotfix()
    {
        if(hotfix == null)
        {
            hotfix = new ArrayList<String>();
        }
        return hotfix;
    }

   /**
    *Sets the value of the 'Hotfix' property.
    */   
    public void setHotfix(List<String> hotfix)
    {
        List<String> _oldHotfix = this.hotfix;
        this.hotfix = hotfix;
        firePropertyChange(Fields.HOTFIX, _oldHotfix, this.hotfix); 
    }

   /**
    *Gets the names of the fields declared in the GPUPDATES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOTFIX);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GPUPDATES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Hotfix);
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
            case 0:
                if (id == 13269160)
                    return FieldDefs.Hotfix;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9979809;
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
            case 0:
                if (id == 13269160)
                        return this.hotfix;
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
            case 0:
                if (id == 13269160)
                {
                    this.hotfix = (List)value;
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
