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
* <p>Description: BlrPairNode Java Class definition</p>
*/

@Id(10365284)
@TagId(96)
public class BlrPairNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAIR_ID = "pairId";
        String SOURCE_DESTINATION_NAME = "sourceDestinationName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef SourceDestinationName = new BinaryFieldDef(Fields.SOURCE_DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7746078, false, false);
    }

    protected Integer  pairId = null;
    protected String  sourceDestinationName = null;

    public BlrPairNode()
    {
    }

   /**
    *Gets the value of the 'PairId' property.
    */ 
    public Integer getPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairId();
        }
        else{
            return pairId;
        }
    }

   /**
    *Gets the value of the 'PairId' property.
    */      
    public int getPairId()
    {
        if(pairId == null)
        {
            pairId = 0;
        }
        return pairId;
    }

   /**
    *Sets the value of the 'PairId' property.
    */   
    public void setPairId(int pairId)
    {
        Integer _oldPairId = this.pairId;
        this.pairId = pairId;
        firePropertyChange(Fields.PAIR_ID, _oldPairId, this.pairId); 
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */ 
    public String getSourceDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDestinationName();
        }
        else{
            return sourceDestinationName;
        }
    }

   /**
    *Gets the value of the 'SourceDestinationName' property.
    */      
    public String getSourceDestinationName()
    {
        if(sourceDestinationName == null)
        {
            sourceDestinationName = "";
        }
        return sourceDestinationName;
    }

   /**
    *Sets the value of the 'SourceDestinationName' property.
    */   
    public void setSourceDestinationName(String sourceDestinationName)
    {
        String _oldSourceDestinationName = this.sourceDestinationName;
        this.sourceDestinationName = sourceDestinationName;
        firePropertyChange(Fields.SOURCE_DESTINATION_NAME, _oldSourceDestinationName, this.sourceDestinationName); 
    }

   /**
    *Gets the names of the fields declared in the BLRPAIRNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.SOURCE_DESTINATION_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRPAIRNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.SourceDestinationName);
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
            case 5:
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7746078)
                    return FieldDefs.SourceDestinationName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10365284;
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
            case 5:
                if (id == 10952085)
                        return this.pairId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7746078)
                        return this.sourceDestinationName;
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
            case 5:
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7746078)
                {
                    this.sourceDestinationName = (String)value;
                    return;
                }
        }
    }
}
