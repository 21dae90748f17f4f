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
* <p>Description: EWSConnectionDetails Java Class definition</p>
*/

@Id(12502435)
@TagId(30)
public class EWSConnectionDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String B_USE_EWS = "bUseEWS";
        String EWS_CONNECTION_URL = "ewsConnectionUrl";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BUseEWS = new BinaryFieldDef(Fields.B_USE_EWS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11674108, false, false);
        BinaryFieldDef EwsConnectionUrl = new BinaryFieldDef(Fields.EWS_CONNECTION_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3451184, false, false);
    }

    protected Boolean  bUseEWS = null;
    protected String  ewsConnectionUrl = null;

    public EWSConnectionDetails()
    {
    }

   /**
    *Gets the value of the 'BUseEWS' property.
    */ 
    public Boolean getBUseEWS(boolean checkNull)
    {
        if(checkNull)
        {
            return getBUseEWS();
        }
        else{
            return bUseEWS;
        }
    }

   /**
    *Gets the value of the 'BUseEWS' property.
    */      
    public boolean getBUseEWS()
    {
        if(bUseEWS == null)
        {
            bUseEWS = false;
        }
        return bUseEWS;
    }

   /**
    *Sets the value of the 'BUseEWS' property.
    */   
    public void setBUseEWS(boolean bUseEWS)
    {
        Boolean _oldBUseEWS = this.bUseEWS;
        this.bUseEWS = bUseEWS;
        firePropertyChange(Fields.B_USE_EWS, _oldBUseEWS, this.bUseEWS); 
    }

   /**
    *Gets the value of the 'EwsConnectionUrl' property.
    */ 
    public String getEwsConnectionUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getEwsConnectionUrl();
        }
        else{
            return ewsConnectionUrl;
        }
    }

   /**
    *Gets the value of the 'EwsConnectionUrl' property.
    */      
    public String getEwsConnectionUrl()
    {
        if(ewsConnectionUrl == null)
        {
            ewsConnectionUrl = "";
        }
        return ewsConnectionUrl;
    }

   /**
    *Sets the value of the 'EwsConnectionUrl' property.
    */   
    public void setEwsConnectionUrl(String ewsConnectionUrl)
    {
        String _oldEwsConnectionUrl = this.ewsConnectionUrl;
        this.ewsConnectionUrl = ewsConnectionUrl;
        firePropertyChange(Fields.EWS_CONNECTION_URL, _oldEwsConnectionUrl, this.ewsConnectionUrl); 
    }

   /**
    *Gets the names of the fields declared in the EWSCONNECTIONDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.B_USE_EWS);
        allFields.add(Fields.EWS_CONNECTION_URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EWSCONNECTIONDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BUseEWS);
        fDefList.add(FieldDefs.EwsConnectionUrl);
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
                if (id == 3451184)
                    return FieldDefs.EwsConnectionUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11674108)
                    return FieldDefs.BUseEWS;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12502435;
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
            case 4:
                if (id == 3451184)
                        return this.ewsConnectionUrl;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11674108)
                        return this.bUseEWS;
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
                if (id == 3451184)
                {
                    this.ewsConnectionUrl = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11674108)
                {
                    this.bUseEWS = (Boolean)value;
                    return;
                }
        }
    }
}
