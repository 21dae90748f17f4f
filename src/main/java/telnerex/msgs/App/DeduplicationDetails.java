package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeduplicationDetails Java Class definition</p>
*/

@Id(6842773)
@TagId(30)
public class DeduplicationDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_DEDUPLICATION = "enableDeduplication";
        String GENERATE_SIGNATURE = "generateSignature";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableDeduplication = new BinaryFieldDef(Fields.ENABLE_DEDUPLICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13792074, false, false);
        BinaryFieldDef GenerateSignature = new BinaryFieldDef(Fields.GENERATE_SIGNATURE, "", "", 512146289, "DedupOptionLevel", 0, 0, 0, false, true, false, false, 0, 6289091, false, false);
    }

    protected Boolean  enableDeduplication = null;
    protected DedupOptionLevel  generateSignature = null;

    public DeduplicationDetails()
    {
    }

   /**
    *Gets the value of the 'EnableDeduplication' property.
    */ 
    public Boolean getEnableDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDeduplication();
        }
        else{
            return enableDeduplication;
        }
    }

   /**
    *Gets the value of the 'EnableDeduplication' property.
    */      
    public boolean getEnableDeduplication()
    {
        if(enableDeduplication == null)
        {
            enableDeduplication = false;
        }
        return enableDeduplication;
    }

   /**
    *Sets the value of the 'EnableDeduplication' property.
    */   
    public void setEnableDeduplication(boolean enableDeduplication)
    {
        Boolean _oldEnableDeduplication = this.enableDeduplication;
        this.enableDeduplication = enableDeduplication;
        firePropertyChange(Fields.ENABLE_DEDUPLICATION, _oldEnableDeduplication, this.enableDeduplication); 
    }

   /**
    *Gets the value of the 'GenerateSignature' property.
    */ 
    public DedupOptionLevel getGenerateSignature(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenerateSignature();
        }
        else{
            return generateSignature;
        }
    }

   /**
    *Gets the value of the 'GenerateSignature' property.
    */      
    public DedupOptionLevel getGenerateSignature()
    {
        return generateSignature;
    }

   /**
    *Sets the value of the 'GenerateSignature' property.
    */   
    public void setGenerateSignature(DedupOptionLevel generateSignature)
    {
        DedupOptionLevel _oldGenerateSignature = this.generateSignature;
        this.generateSignature = generateSignature;
        firePropertyChange(Fields.GENERATE_SIGNATURE, _oldGenerateSignature, this.generateSignature); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPLICATIONDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_DEDUPLICATION);
        allFields.add(Fields.GENERATE_SIGNATURE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPLICATIONDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableDeduplication);
        fDefList.add(FieldDefs.GenerateSignature);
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
                if (id == 6289091)
                    return FieldDefs.GenerateSignature;
            case 4:
                if (id == 13792074)
                    return FieldDefs.EnableDeduplication;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6842773;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6289091)
                        return this.generateSignature;
            case 4:
                if (id == 13792074)
                        return this.enableDeduplication;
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
                if (id == 6289091)
                {
                    this.generateSignature = (DedupOptionLevel)value;
                    return;
                }
            case 4:
                if (id == 13792074)
                {
                    this.enableDeduplication = (Boolean)value;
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
