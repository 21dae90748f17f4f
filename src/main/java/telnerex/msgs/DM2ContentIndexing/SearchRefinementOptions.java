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
* <p>Description: SearchRefinementOptions Java Class definition</p>
*/

@Id(4919787)
@TagId(97)
public class SearchRefinementOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACETS = "facets";
        String FACET_OP = "facetOp";
        String ID = "ID";
        String ENGINE_ID = "engineID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Facets = new BinaryFieldDef(Fields.FACETS, "", "", 1639275170, "CVQueryFacet", 0, 0, 0, true, false, false, true, 0, 9683356, false, false);
        BinaryFieldDef FacetOp = new BinaryFieldDef(Fields.FACET_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 14970360, false, false);
        BinaryFieldDef ID = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2331, false, false);
        BinaryFieldDef EngineID = new BinaryFieldDef(Fields.ENGINE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8551133, false, false);
    }

    protected List<CVQueryFacet>  facets = null;
    protected IRBooleanOperator  facetOp = null;
    protected String  ID = null;
    protected String  engineID = null;

    public SearchRefinementOptions()
    {
    }

   /**
    *Gets the value of the 'Facets' property.
    */ 
    public List<CVQueryFacet> getFacets(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacets();
        }
        else{
            return facets;
        }
    }

   /**
    *Gets the value of the 'Facets' property.
    */      
    public List<CVQueryFacet> getFacets()
    {
        if(facets == null)
        {
            facets = new ArrayList<CVQueryFacet>();
        }
        return facets;
    }

   /**
    *Sets the value of the 'Facets' property.
    */   
    public void setFacets(List<CVQueryFacet> facets)
    {
List<CVQueryFacet> _oldFacets = this.facets;
        this.facets = facets;
        firePropertyChange(Fields.FACETS, _oldFacets, this.facets); 
    }

   /**
    *Gets the value of the 'FacetOp' property.
    */ 
    public IRBooleanOperator getFacetOp(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetOp();
        }
        else{
            return facetOp;
        }
    }

   /**
    *Gets the value of the 'FacetOp' property.
    */      
    public IRBooleanOperator getFacetOp()
    {
        return facetOp;
    }

   /**
    *Sets the value of the 'FacetOp' property.
    */   
    public void setFacetOp(IRBooleanOperator facetOp)
    {
        IRBooleanOperator _oldFacetOp = this.facetOp;
        this.facetOp = facetOp;
        firePropertyChange(Fields.FACET_OP, _oldFacetOp, this.facetOp); 
    }

   /**
    *Gets the value of the 'ID' property.
    */ 
    public String getID(boolean checkNull)
    {
        if(checkNull)
        {
            return getID();
        }
        else{
            return ID;
        }
    }

   /**
    *Gets the value of the 'ID' property.
    */      
    public String getID()
    {
        if(ID == null)
        {
            ID = "";
        }
        return ID;
    }

   /**
    *Sets the value of the 'ID' property.
    */   
    public void setID(String ID)
    {
        String _oldID = this.ID;
        this.ID = ID;
        firePropertyChange(Fields.ID, _oldID, this.ID); 
    }

   /**
    *Gets the value of the 'EngineID' property.
    */ 
    public String getEngineID(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngineID();
        }
        else{
            return engineID;
        }
    }

   /**
    *Gets the value of the 'EngineID' property.
    */      
    public String getEngineID()
    {
        if(engineID == null)
        {
            engineID = "";
        }
        return engineID;
    }

   /**
    *Sets the value of the 'EngineID' property.
    */   
    public void setEngineID(String engineID)
    {
        String _oldEngineID = this.engineID;
        this.engineID = engineID;
        firePropertyChange(Fields.ENGINE_ID, _oldEngineID, this.engineID); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHREFINEMENTOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACETS);
        allFields.add(Fields.FACET_OP);
        allFields.add(Fields.ID);
        allFields.add(Fields.ENGINE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHREFINEMENTOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Facets);
        fDefList.add(FieldDefs.FacetOp);
        fDefList.add(FieldDefs.ID);
        fDefList.add(FieldDefs.EngineID);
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
                if (id == 14970360)
                    return FieldDefs.FacetOp;
            case 1:
                if (id == 2331)
                    return FieldDefs.ID;
            case 3:
                if (id == 8551133)
                    return FieldDefs.EngineID;
            case 6:
                if (id == 9683356)
                    return FieldDefs.Facets;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4919787;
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
                if (id == 14970360)
                        return this.facetOp;
            case 1:
                if (id == 2331)
                        return this.ID;
            case 3:
                if (id == 8551133)
                        return this.engineID;
            case 6:
                if (id == 9683356)
                        return this.facets;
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
                if (id == 14970360)
                {
                    this.facetOp = (IRBooleanOperator)value;
                    return;
                }
            case 1:
                if (id == 2331)
                {
                    this.ID = (String)value;
                    return;
                }
            case 3:
                if (id == 8551133)
                {
                    this.engineID = (String)value;
                    return;
                }
            case 6:
                if (id == 9683356)
                {
                    this.facets = (List)value;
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
