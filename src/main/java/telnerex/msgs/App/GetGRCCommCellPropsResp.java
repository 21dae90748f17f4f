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
* <p>Description: GetGRCCommCellPropsResp Java Class definition</p>
*/

@Id(16075984)
@TagId(30)
public class GetGRCCommCellPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GRC_COMMCELL_PROP_LIST = "grcCommcellPropList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GrcCommcellPropList = new BinaryFieldDef(Fields.GRC_COMMCELL_PROP_LIST, "", "", 510098409, "GRCCommCellProp", 0, 0, 0, true, false, false, true, 0, 2255911, false, false);
    }

    protected List<GRCCommCellProp>  grcCommcellPropList = null;

    public GetGRCCommCellPropsResp()
    {
    }

   /**
    *Gets the value of the 'GrcCommcellPropList' property.
    */ 
    public List<GRCCommCellProp> getGrcCommcellPropList(boolean checkNull)
    {
        if(checkNull)
        {
            return getGrcCommcellPropList();
        }
        else{
            return grcCommcellPropList;
        }
    }

   /**
    *Gets the value of the 'GrcCommcellPropList' property.
    */      
    public List<GRCCommCellProp> getGrcCommcellPropList()
    {
        if(grcCommcellPropList == null)
        {
            grcCommcellPropList = new ArrayList<GRCCommCellProp>();
        }
        return grcCommcellPropList;
    }

   /**
    *Sets the value of the 'GrcCommcellPropList' property.
    */   
    public void setGrcCommcellPropList(List<GRCCommCellProp> grcCommcellPropList)
    {
        List<GRCCommCellProp> _oldGrcCommcellPropList = this.grcCommcellPropList;
        this.grcCommcellPropList = grcCommcellPropList;
        firePropertyChange(Fields.GRC_COMMCELL_PROP_LIST, _oldGrcCommcellPropList, this.grcCommcellPropList); 
    }

   /**
    *Gets the names of the fields declared in the GETGRCCOMMCELLPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GRC_COMMCELL_PROP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGRCCOMMCELLPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GrcCommcellPropList);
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
                if (id == 2255911)
                    return FieldDefs.GrcCommcellPropList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16075984;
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
                if (id == 2255911)
                        return this.grcCommcellPropList;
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
                if (id == 2255911)
                {
                    this.grcCommcellPropList = (List)value;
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
