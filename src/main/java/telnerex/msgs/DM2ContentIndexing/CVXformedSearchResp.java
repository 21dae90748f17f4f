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
* <p>Description: CVXformedSearchResp Java Class definition</p>
*/

@Id(11596448)
@TagId(97)
public class CVXformedSearchResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "ID";
        String ENGINE_ID = "engineID";
        String FACETS = "facets";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ID = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2331, false, false);
        BinaryFieldDef EngineID = new BinaryFieldDef(Fields.ENGINE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8551133, false, false);
        BinaryFieldDef Facets = new BinaryFieldDef(Fields.FACETS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9683356, false, false);
    }

    protected String  ID = null;
    protected String  engineID = null;
    protected List  facets = null;

    public CVXformedSearchResp()
    {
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
    *Gets the value of the 'Facets' property.
    */ 
    public List getFacets(boolean checkNull)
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
    public List getFacets()
    {
        if(facets == null)
        {
            facets = new ArrayList<Object>();
        }
        return facets;
    }

   /**
    *Sets the value of the 'Facets' property.
    */   
    public void setFacets(List facets)
    {
        List _oldFacets = this.facets;
        this.facets = facets;
        firePropertyChange(Fields.FACETS, _oldFacets, this.facets); 
    }

   /**
    *Gets the names of the fields declared in the CVXFORMEDSEARCHRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.ENGINE_ID);
        allFields.add(Fields.FACETS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVXFORMEDSEARCHRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ID);
        fDefList.add(FieldDefs.EngineID);
        fDefList.add(FieldDefs.Facets);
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
        return 11596448;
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
