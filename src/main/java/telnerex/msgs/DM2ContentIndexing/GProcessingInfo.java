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
* <p>Description: GProcessingInfo Java Class definition</p>
*/

@Id(13273736)
@TagId(97)
public class GProcessingInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_HITS = "totalHits";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalHits = new BinaryFieldDef(Fields.TOTAL_HITS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9563300, false, false);
    }

    protected Integer  totalHits = null;

    public GProcessingInfo()
    {
    }

   /**
    *Gets the value of the 'TotalHits' property.
    */ 
    public Integer getTotalHits(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalHits();
        }
        else{
            return totalHits;
        }
    }

   /**
    *Gets the value of the 'TotalHits' property.
    */      
    public int getTotalHits()
    {
        if(totalHits == null)
        {
            totalHits = 0;
        }
        return totalHits;
    }

   /**
    *Sets the value of the 'TotalHits' property.
    */   
    public void setTotalHits(int totalHits)
    {
Integer _oldTotalHits = this.totalHits;
        this.totalHits = totalHits;
        firePropertyChange(Fields.TOTAL_HITS, _oldTotalHits, this.totalHits); 
    }

   /**
    *Gets the names of the fields declared in the GPROCESSINGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_HITS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GPROCESSINGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalHits);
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
                if (id == 9563300)
                    return FieldDefs.TotalHits;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13273736;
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
            case 0:
                if (id == 9563300)
                        return this.totalHits;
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
                if (id == 9563300)
                {
                    this.totalHits = (Integer)value;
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
