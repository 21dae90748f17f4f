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
* <p>Description: CVResponseFacet Java Class definition</p>
*/

@Id(1453123)
@TagId(97)
public class CVResponseFacet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACET = "facet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Facet = new BinaryFieldDef(Fields.FACET, "", "", 1628065028, "CVFacet", 0, 0, 0, false, false, false, true, 0, 13301175, false, false);
    }

    protected CVFacet  facet = null;

    public CVResponseFacet()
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
    *Gets the names of the fields declared in the CVRESPONSEFACET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVRESPONSEFACET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Facet);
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
        return 1453123;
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
