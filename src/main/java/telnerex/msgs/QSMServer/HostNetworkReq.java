package telnerex.msgs.QSMServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HostNetworkReq Java Class definition</p>
*/

@Id(15678328)
@TagId(3)
public class HostNetworkReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_IDS = "hostIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostIds = new BinaryFieldDef(Fields.HOST_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8153072, false, false);
    }

    protected List  hostIds = null;

    public HostNetworkReq()
    {
    }

   /**
    *Gets the value of the 'HostIds' property.
    */ 
    public List getHostIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostIds();
        }
        else{
            return hostIds;
        }
    }

   /**
    *Gets the value of the 'HostIds' property.
    */      
    public List getHostIds()
    {
        if(hostIds == null)
        {
            hostIds = new ArrayList<Object>();
        }
        return hostIds;
    }

   /**
    *Sets the value of the 'HostIds' property.
    */   
    public void setHostIds(List hostIds)
    {
        List _oldHostIds = this.hostIds;
        this.hostIds = hostIds;
        firePropertyChange(Fields.HOST_IDS, _oldHostIds, this.hostIds); 
    }

   /**
    *Gets the names of the fields declared in the HOSTNETWORKREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HOSTNETWORKREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostIds);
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
                if (id == 8153072)
                    return FieldDefs.HostIds;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15678328;
    }

    public int getTagIdValue() 
    {
        return 3;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8153072)
                        return this.hostIds;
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
                if (id == 8153072)
                {
                    this.hostIds = (List)value;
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
