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
* <p>Description: LegalHoldDeleteRequest Java Class definition</p>
*/

@Id(3586636)
@TagId(97)
public class LegalHoldDeleteRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LEGAL_HOLDS = "legalHolds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LegalHolds = new BinaryFieldDef(Fields.LEGAL_HOLDS, "", "", 1633937144, "LegalHold", 0, 0, 0, true, false, false, true, 0, 4660315, false, false);
    }

    protected List<LegalHold>  legalHolds = null;

    public LegalHoldDeleteRequest()
    {
    }

   /**
    *Gets the value of the 'LegalHolds' property.
    */ 
    public List<LegalHold> getLegalHolds(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHolds();
        }
        else{
            return legalHolds;
        }
    }

   /**
    *Gets the value of the 'LegalHolds' property.
    */      
    public List<LegalHold> getLegalHolds()
    {
        if(legalHolds == null)
        {
            legalHolds = new ArrayList<LegalHold>();
        }
        return legalHolds;
    }

   /**
    *Sets the value of the 'LegalHolds' property.
    */   
    public void setLegalHolds(List<LegalHold> legalHolds)
    {
        List<LegalHold> _oldLegalHolds = this.legalHolds;
        this.legalHolds = legalHolds;
        firePropertyChange(Fields.LEGAL_HOLDS, _oldLegalHolds, this.legalHolds); 
    }

   /**
    *Gets the names of the fields declared in the LEGALHOLDDELETEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LEGAL_HOLDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LEGALHOLDDELETEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LegalHolds);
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
                if (id == 4660315)
                    return FieldDefs.LegalHolds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3586636;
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
            case 5:
                if (id == 4660315)
                        return this.legalHolds;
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
            case 5:
                if (id == 4660315)
                {
                    this.legalHolds = (List)value;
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
