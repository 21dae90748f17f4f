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
* <p>Description: GetExchangeVersionsResp Java Class definition</p>
*/

@Id(15786788)
@TagId(50)
public class GetExchangeVersionsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCHANGE_VERSIONS = "exchangeVersions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExchangeVersions = new BinaryFieldDef(Fields.EXCHANGE_VERSIONS, "", "", 850673941, "ExchangeVersion", 0, 0, 0, true, false, false, true, 0, 1023454, false, false);
    }

    protected List<ExchangeVersion>  exchangeVersions = null;

    public GetExchangeVersionsResp()
    {
    }

   /**
    *Gets the value of the 'ExchangeVersions' property.
    */ 
    public List<ExchangeVersion> getExchangeVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeVersions();
        }
        else{
            return exchangeVersions;
        }
    }

   /**
    *Gets the value of the 'ExchangeVersions' property.
    */      
    public List<ExchangeVersion> getExchangeVersions()
    {
        if(exchangeVersions == null)
        {
            exchangeVersions = new ArrayList<ExchangeVersion>();
        }
        return exchangeVersions;
    }

   /**
    *Sets the value of the 'ExchangeVersions' property.
    */   
    public void setExchangeVersions(List<ExchangeVersion> exchangeVersions)
    {
        List<ExchangeVersion> _oldExchangeVersions = this.exchangeVersions;
        this.exchangeVersions = exchangeVersions;
        firePropertyChange(Fields.EXCHANGE_VERSIONS, _oldExchangeVersions, this.exchangeVersions); 
    }

   /**
    *Gets the names of the fields declared in the GETEXCHANGEVERSIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCHANGE_VERSIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETEXCHANGEVERSIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExchangeVersions);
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
                if (id == 1023454)
                    return FieldDefs.ExchangeVersions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15786788;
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
            case 4:
                if (id == 1023454)
                        return this.exchangeVersions;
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
                if (id == 1023454)
                {
                    this.exchangeVersions = (List)value;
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
