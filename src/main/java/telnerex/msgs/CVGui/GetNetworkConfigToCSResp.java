package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.FWConfigToCS;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNetworkConfigToCSResp Java Class definition</p>
*/

@Id(1990709)
@TagId(96)
public class GetNetworkConfigToCSResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FWCONFIGTOCS = "fwconfigtocs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Fwconfigtocs = new BinaryFieldDef(Fields.FWCONFIGTOCS, "", "", 514702910, "FWConfigToCS", 0, 0, 0, false, false, false, true, 0, 11892222, false, false);
    }

    protected FWConfigToCS  fwconfigtocs = null;

    public GetNetworkConfigToCSResp()
    {
    }

   /**
    *Gets the value of the 'Fwconfigtocs' property.
    */ 
    public FWConfigToCS getFwconfigtocs(boolean checkNull)
    {
        if(checkNull)
        {
            return getFwconfigtocs();
        }
        else{
            return fwconfigtocs;
        }
    }

   /**
    *Gets the value of the 'Fwconfigtocs' property.
    */      
    public FWConfigToCS getFwconfigtocs()
    {
        if(fwconfigtocs == null)
        {
            fwconfigtocs = new FWConfigToCS();
        }
        return fwconfigtocs;
    }

   /**
    *Sets the value of the 'Fwconfigtocs' property.
    */   
    public void setFwconfigtocs(FWConfigToCS fwconfigtocs)
    {
        FWConfigToCS _oldFwconfigtocs = this.fwconfigtocs;
        this.fwconfigtocs = fwconfigtocs;
        firePropertyChange(Fields.FWCONFIGTOCS, _oldFwconfigtocs, this.fwconfigtocs); 
    }

   /**
    *Gets the names of the fields declared in the GETNETWORKCONFIGTOCSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FWCONFIGTOCS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNETWORKCONFIGTOCSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Fwconfigtocs);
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
                if (id == 11892222)
                    return FieldDefs.Fwconfigtocs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1990709;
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
            case 2:
                if (id == 11892222)
                        return this.fwconfigtocs;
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
                if (id == 11892222)
                {
                    this.fwconfigtocs = (FWConfigToCS)value;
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
