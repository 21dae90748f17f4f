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
* <p>Description: GetCommcellListResp Java Class definition</p>
*/

@Id(2562418)
@TagId(50)
public class GetCommcellListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_FROM_COMMNET = "csFromCommnet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsFromCommnet = new BinaryFieldDef(Fields.CS_FROM_COMMNET, "", "", 848993455, "CsCommnetInfo", 0, 0, 0, true, false, false, true, 0, 2158967, false, false);
    }

    protected List<CsCommnetInfo>  csFromCommnet = null;

    public GetCommcellListResp()
    {
    }

   /**
    *Gets the value of the 'CsFromCommnet' property.
    */ 
    public List<CsCommnetInfo> getCsFromCommnet(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsFromCommnet();
        }
        else{
            return csFromCommnet;
        }
    }

   /**
    *Gets the value of the 'CsFromCommnet' property.
    */      
    public List<CsCommnetInfo> getCsFromCommnet()
    {
        if(csFromCommnet == null)
        {
            csFromCommnet = new ArrayList<CsCommnetInfo>();
        }
        return csFromCommnet;
    }

   /**
    *Sets the value of the 'CsFromCommnet' property.
    */   
    public void setCsFromCommnet(List<CsCommnetInfo> csFromCommnet)
    {
        List<CsCommnetInfo> _oldCsFromCommnet = this.csFromCommnet;
        this.csFromCommnet = csFromCommnet;
        firePropertyChange(Fields.CS_FROM_COMMNET, _oldCsFromCommnet, this.csFromCommnet); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMCELLLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_FROM_COMMNET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMCELLLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsFromCommnet);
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
                if (id == 2158967)
                    return FieldDefs.CsFromCommnet;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2562418;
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
            case 7:
                if (id == 2158967)
                        return this.csFromCommnet;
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
            case 7:
                if (id == 2158967)
                {
                    this.csFromCommnet = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
