package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPCUInfo Java Class definition</p>
*/

@Id(1665245)
@TagId(50)
public class SPCUInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_NAME = "SPName";
        String CU = "CU";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SPName = new BinaryFieldDef(Fields.SP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3048072, false, false);
        BinaryFieldDef CU = new BinaryFieldDef(Fields.CU, "", "", 841308224, "CUInfo", 0, 0, 0, true, false, false, true, 0, 2162, false, false);
    }

    protected String  SPName = null;
    protected List<CUInfo>  CU = null;

    public SPCUInfo()
    {
    }

   /**
    *Gets the value of the 'SPName' property.
    */ 
    public String getSPName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPName();
        }
        else{
            return SPName;
        }
    }

   /**
    *Gets the value of the 'SPName' property.
    */      
    public String getSPName()
    {
        if(SPName == null)
        {
            SPName = "";
        }
        return SPName;
    }

   /**
    *Sets the value of the 'SPName' property.
    */   
    public void setSPName(String SPName)
    {
        String _oldSPName = this.SPName;
        this.SPName = SPName;
        firePropertyChange(Fields.SP_NAME, _oldSPName, this.SPName); 
    }

   /**
    *Gets the value of the 'CU' property.
    */ 
    public List<CUInfo> getCU(boolean checkNull)
    {
        if(checkNull)
        {
            return getCU();
        }
        else{
            return CU;
        }
    }

   /**
    *Gets the value of the 'CU' property.
    */      
    public List<CUInfo> getCU()
    {
        if(CU == null)
        {
            CU = new ArrayList<CUInfo>();
        }
        return CU;
    }

   /**
    *Sets the value of the 'CU' property.
    */   
    public void setCU(List<CUInfo> CU)
    {
        List<CUInfo> _oldCU = this.CU;
        this.CU = CU;
        firePropertyChange(Fields.CU, _oldCU, this.CU); 
    }

   /**
    *Gets the names of the fields declared in the SPCUINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_NAME);
        allFields.add(Fields.CU);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPCUINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SPName);
        fDefList.add(FieldDefs.CU);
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
            case 2:
                if (id == 2162)
                    return FieldDefs.CU;
                if (id == 3048072)
                    return FieldDefs.SPName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1665245;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 2162)
                        return this.CU;
                if (id == 3048072)
                        return this.SPName;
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
            case 2:
                if (id == 2162)
                {
                    this.CU = (List)value;
                    return;
                }
                if (id == 3048072)
                {
                    this.SPName = (String)value;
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
