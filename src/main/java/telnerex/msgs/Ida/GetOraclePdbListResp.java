package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetOraclePdbListResp Java Class definition</p>
*/

@Id(4453288)
@TagId(22)
public class GetOraclePdbListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PDB = "pdb";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Pdb = new BinaryFieldDef(Fields.PDB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 110830, false, false);
    }

    protected List<String>  pdb = null;

    public GetOraclePdbListResp()
    {
    }

   /**
    *Gets the value of the 'Pdb' property.
    */ 
    public List<String> getPdb(boolean checkNull)
    {
        if(checkNull)
        {
            return getPdb();
        }
        else{
            return pdb;
        }
    }

   /**
    *Gets the value of the 'Pdb' property.
    */      
    public List<String> getPdb()
    {
        if(pdb == null)
        {
            pdb = new ArrayList<String>();
        }
        return pdb;
    }

   /**
    *Sets the value of the 'Pdb' property.
    */   
    public void setPdb(List<String> pdb)
    {
        List<String> _oldPdb = this.pdb;
        this.pdb = pdb;
        firePropertyChange(Fields.PDB, _oldPdb, this.pdb); 
    }

   /**
    *Gets the names of the fields declared in the GETORACLEPDBLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PDB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETORACLEPDBLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Pdb);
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
                if (id == 110830)
                    return FieldDefs.Pdb;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4453288;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 110830)
                        return this.pdb;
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
                if (id == 110830)
                {
                    this.pdb = (List)value;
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
