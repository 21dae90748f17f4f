package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BucketParam Java Class definition</p>
*/

@Id(7874723)
@TagId(121)
public class BucketParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NUM_BUCKETS = "numBuckets";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NumBuckets = new BinaryFieldDef(Fields.NUM_BUCKETS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6094179, false, false);
    }

    protected Integer  numBuckets = null;

    public BucketParam()
    {
    }

   /**
    *Gets the value of the 'NumBuckets' property.
    */ 
    public Integer getNumBuckets(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumBuckets();
        }
        else{
            return numBuckets;
        }
    }

   /**
    *Gets the value of the 'NumBuckets' property.
    */      
    public int getNumBuckets()
    {
        if(numBuckets == null)
        {
            numBuckets = 0;
        }
        return numBuckets;
    }

   /**
    *Sets the value of the 'NumBuckets' property.
    */   
    public void setNumBuckets(int numBuckets)
    {
        Integer _oldNumBuckets = this.numBuckets;
        this.numBuckets = numBuckets;
        firePropertyChange(Fields.NUM_BUCKETS, _oldNumBuckets, this.numBuckets); 
    }

   /**
    *Gets the names of the fields declared in the BUCKETPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NUM_BUCKETS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BUCKETPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NumBuckets);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6094179)
                    return FieldDefs.NumBuckets;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7874723;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6094179)
                        return this.numBuckets;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6094179)
                {
                    this.numBuckets = (Integer)value;
                    return;
                }
        }
    }
}
