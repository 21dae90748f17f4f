package telnerex.msgs.CNSession;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: cvsJobNetworkInfo Java Class definition</p>
*/

@Id(2381439)
@TagId(11)
public class cvsJobNetworkInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_INFO = "networkInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkInfo = new BinaryFieldDef(Fields.NETWORK_INFO, "", "", 197261354, "cvsNetworkConnectInfo", 0, 0, 0, true, false, false, true, 0, 5204988, false, false);
    }
    protected List<cvsNetworkConnectInfo>  networkInfo = null;


    public cvsJobNetworkInfo()
    {
    }

   /**
    *Gets the value of the 'NetworkInfo' property.
    */ 
    public List<cvsNetworkConnectInfo> getNetworkInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkInfo();
        }
        else{
            return networkInfo;
        }
    }

   /**
    *Gets the value of the 'NetworkInfo' property.
    */      
    public List<cvsNetworkConnectInfo> getNetworkInfo()
    {
        if(networkInfo == null)
        {
            networkInfo = new ArrayList<cvsNetworkConnectInfo>();
        }
        return networkInfo;
    }

   /**
    *Sets the value of the 'NetworkInfo' property.
    */   
    public void setNetworkInfo(List<cvsNetworkConnectInfo> networkInfo)
    {
        List<cvsNetworkConnectInfo> _oldNetworkInfo = this.networkInfo;
        this.networkInfo = networkInfo;
        firePropertyChange(Fields.NETWORK_INFO, _oldNetworkInfo, this.networkInfo); 
    }

   /**
    *Gets the names of the fields declared in the CVSJOBNETWORKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSJOBNETWORKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkInfo);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5204988)
                    return FieldDefs.NetworkInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2381439;
    }

    public int getTagIdValue() 
    {
        return 11;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5204988)
                        return this.networkInfo;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5204988)
                {
                    this.networkInfo = (List)value;
                    return;
                }
        }
    }
}
