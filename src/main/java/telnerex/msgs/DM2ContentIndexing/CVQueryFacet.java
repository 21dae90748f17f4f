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
* <p>Description: CVQueryFacet Java Class definition</p>
*/

@Id(11885218)
@TagId(97)
public class CVQueryFacet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACET = "facet";
        String BIN_OP = "binOp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Facet = new BinaryFieldDef(Fields.FACET, "", "", 1628065028, "CVFacet", 0, 0, 0, false, false, false, true, 0, 13301175, false, false);
        BinaryFieldDef BinOp = new BinaryFieldDef(Fields.BIN_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 9855304, false, false);
    }

    protected CVFacet  facet = null;
    protected IRBooleanOperator  binOp = null;

    public CVQueryFacet()
    {
    }

   /**
    *Gets the value of the 'Facet' property.
    */ 
    public CVFacet getFacet(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacet();
        }
        else{
            return facet;
        }
    }

   /**
    *Gets the value of the 'Facet' property.
    */      
    public CVFacet getFacet()
    {
        if(facet == null)
        {
            facet = new CVFacet();
        }
        return facet;
    }

   /**
    *Sets the value of the 'Facet' property.
    */   
    public void setFacet(CVFacet facet)
    {
        CVFacet _oldFacet = this.facet;
        this.facet = facet;
        firePropertyChange(Fields.FACET, _oldFacet, this.facet); 
    }

   /**
    *Gets the value of the 'BinOp' property.
    */ 
    public IRBooleanOperator getBinOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinOp();
        }
        else{
            return binOp;
        }
    }

   /**
    *Gets the value of the 'BinOp' property.
    */      
    public IRBooleanOperator getBinOp()
    {
        return binOp;
    }

   /**
    *Sets the value of the 'BinOp' property.
    */   
    public void setBinOp(IRBooleanOperator binOp)
    {
        IRBooleanOperator _oldBinOp = this.binOp;
        this.binOp = binOp;
        firePropertyChange(Fields.BIN_OP, _oldBinOp, this.binOp); 
    }

   /**
    *Gets the names of the fields declared in the CVQUERYFACET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACET);
        allFields.add(Fields.BIN_OP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVQUERYFACET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Facet);
        fDefList.add(FieldDefs.BinOp);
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
            case 4:
                if (id == 9855304)
                    return FieldDefs.BinOp;
            case 5:
                if (id == 13301175)
                    return FieldDefs.Facet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11885218;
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
            case 4:
                if (id == 9855304)
                        return this.binOp;
            case 5:
                if (id == 13301175)
                        return this.facet;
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
            case 4:
                if (id == 9855304)
                {
                    this.binOp = (IRBooleanOperator)value;
                    return;
                }
            case 5:
                if (id == 13301175)
                {
                    this.facet = (CVFacet)value;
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
