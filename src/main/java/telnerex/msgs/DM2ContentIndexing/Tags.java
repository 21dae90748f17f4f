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
* <p>Description: Tags Java Class definition</p>
*/

@Id(2598969)
@TagId(97)
public class Tags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TAG = "tag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", 1629588947, "GTag", 0, 0, 0, true, false, false, true, 0, 114586, false, false);
    }

    protected List<GTag>  tag = null;

    public Tags()
    {
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public List<GTag> getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public List<GTag> getTag()
    {
        if(tag == null)
        {
            tag = new ArrayList<GTag>();
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(List<GTag> tag)
    {
        List<GTag> _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the names of the fields declared in the TAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tag);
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
                if (id == 114586)
                    return FieldDefs.Tag;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2598969;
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
            case 6:
                if (id == 114586)
                        return this.tag;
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
                if (id == 114586)
                {
                    this.tag = (List)value;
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
