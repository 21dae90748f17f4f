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
* <p>Description: EmailDiscoverResp Java Class definition</p>
*/

@Id(4227317)
@TagId(22)
public class EmailDiscoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVER_INFO = "discoverInfo";
        String RESP = "resp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoverInfo = new BinaryFieldDef(Fields.DISCOVER_INFO, "", "", 373066195, "EmailDiscoverInfo", 0, 0, 0, false, false, false, true, 0, 2831415, false, false);
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", 385007143, "GenericResp", 0, 0, 0, false, false, false, true, 0, 3496912, false, false);
    }

    protected EmailDiscoverInfo  discoverInfo = null;
    protected GenericResp  resp = null;

    public EmailDiscoverResp()
    {
    }

   /**
    *Gets the value of the 'DiscoverInfo' property.
    */ 
    public EmailDiscoverInfo getDiscoverInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverInfo();
        }
        else{
            return discoverInfo;
        }
    }

   /**
    *Gets the value of the 'DiscoverInfo' property.
    */      
    public EmailDiscoverInfo getDiscoverInfo()
    {
        if(discoverInfo == null)
        {
            discoverInfo = new EmailDiscoverInfo();
        }
        return discoverInfo;
    }

   /**
    *Sets the value of the 'DiscoverInfo' property.
    */   
    public void setDiscoverInfo(EmailDiscoverInfo discoverInfo)
    {
        EmailDiscoverInfo _oldDiscoverInfo = this.discoverInfo;
        this.discoverInfo = discoverInfo;
        firePropertyChange(Fields.DISCOVER_INFO, _oldDiscoverInfo, this.discoverInfo); 
    }

   /**
    *Gets the value of the 'Resp' property.
    */ 
    public GenericResp getResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getResp();
        }
        else{
            return resp;
        }
    }

   /**
    *Gets the value of the 'Resp' property.
    */      
    public GenericResp getResp()
    {
        if(resp == null)
        {
            resp = new GenericResp();
        }
        return resp;
    }

   /**
    *Sets the value of the 'Resp' property.
    */   
    public void setResp(GenericResp resp)
    {
        GenericResp _oldResp = this.resp;
        this.resp = resp;
        firePropertyChange(Fields.RESP, _oldResp, this.resp); 
    }

   /**
    *Gets the names of the fields declared in the EMAILDISCOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVER_INFO);
        allFields.add(Fields.RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILDISCOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoverInfo);
        fDefList.add(FieldDefs.Resp);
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
                if (id == 3496912)
                    return FieldDefs.Resp;
            case 5:
                if (id == 2831415)
                    return FieldDefs.DiscoverInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4227317;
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
            case 2:
                if (id == 3496912)
                        return this.resp;
            case 5:
                if (id == 2831415)
                        return this.discoverInfo;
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
                if (id == 3496912)
                {
                    this.resp = (GenericResp)value;
                    return;
                }
            case 5:
                if (id == 2831415)
                {
                    this.discoverInfo = (EmailDiscoverInfo)value;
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
