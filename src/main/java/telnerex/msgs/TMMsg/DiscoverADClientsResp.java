package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverADClientsResp Java Class definition</p>
*/

@Id(12388460)
@TagId(12)
public class DiscoverADClientsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AD_SERVER_INFOS = "adServerInfos";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdServerInfos = new BinaryFieldDef(Fields.AD_SERVER_INFOS, "", "", 207169796, "ADServerInfoResp", 0, 0, 0, true, false, false, true, 0, 252895, false, false);
    }

    protected List<ADServerInfoResp>  adServerInfos = null;

    public DiscoverADClientsResp()
    {
    }

   /**
    *Gets the value of the 'AdServerInfos' property.
    */ 
    public List<ADServerInfoResp> getAdServerInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdServerInfos();
        }
        else{
            return adServerInfos;
        }
    }

   /**
    *Gets the value of the 'AdServerInfos' property.
    */      
    public List<ADServerInfoResp> getAdServerInfos()
    {
        if(adServerInfos == null)
        {
            adServerInfos = new ArrayList<ADServerInfoResp>();
        }
        return adServerInfos;
    }

   /**
    *Sets the value of the 'AdServerInfos' property.
    */   
    public void setAdServerInfos(List<ADServerInfoResp> adServerInfos)
    {
        List<ADServerInfoResp> _oldAdServerInfos = this.adServerInfos;
        this.adServerInfos = adServerInfos;
        firePropertyChange(Fields.AD_SERVER_INFOS, _oldAdServerInfos, this.adServerInfos); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERADCLIENTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AD_SERVER_INFOS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERADCLIENTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdServerInfos);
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
                if (id == 252895)
                    return FieldDefs.AdServerInfos;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12388460;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 252895)
                        return this.adServerInfos;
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
                if (id == 252895)
                {
                    this.adServerInfos = (List)value;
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
