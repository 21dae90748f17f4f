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
* <p>Description: AlibabaCloudInstanceInfo Java Class definition</p>
*/

@Id(503260)
@TagId(30)
public class AlibabaCloudInstanceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_URL = "hostURL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostURL = new BinaryFieldDef(Fields.HOST_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8164007, false, false);
    }
    protected String  hostURL = null;


    public AlibabaCloudInstanceInfo()
    {
    }

   /**
    *Gets the value of the 'HostURL' property.
    */ 
    public String getHostURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostURL();
        }
        else{
            return hostURL;
        }
    }

   /**
    *Gets the value of the 'HostURL' property.
    */      
    public String getHostURL()
    {
        if(hostURL == null)
        {
            hostURL = "";
        }
        return hostURL;
    }

   /**
    *Sets the value of the 'HostURL' property.
    */   
    public void setHostURL(String hostURL)
    {
        String _oldHostURL = this.hostURL;
        this.hostURL = hostURL;
        firePropertyChange(Fields.HOST_URL, _oldHostURL, this.hostURL); 
    }

   /**
    *Gets the names of the fields declared in the ALIBABACLOUDINSTANCEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALIBABACLOUDINSTANCEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostURL);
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
                if (id == 8164007)
                    return FieldDefs.HostURL;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 503260;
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
            case 7:
                if (id == 8164007)
                        return this.hostURL;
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
                if (id == 8164007)
                {
                    this.hostURL = (String)value;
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
