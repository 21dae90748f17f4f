package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BLRVAIOFilterOpReq Java Class definition</p>
*/

@Id(7519820)
@TagId(13)
public class BLRVAIOFilterOpReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIB_URL = "vibUrl";
        String OP_TYPE = "opType";
        String CLUSTER_INFO_LIST = "clusterInfoList";
        String DETACH_IO_FILTERS = "detachIoFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VibUrl = new BinaryFieldDef(Fields.VIB_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5330656, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 233193292, "BLRVAIOFilterOpType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef ClusterInfoList = new BinaryFieldDef(Fields.CLUSTER_INFO_LIST, "", "", 223668064, "BLRClusterInfo", 0, 0, 0, true, false, false, true, 0, 10509958, false, false);
        BinaryFieldDef DetachIoFilters = new BinaryFieldDef(Fields.DETACH_IO_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10163618, false, false);
    }

    protected String  vibUrl = null;
    protected BLRVAIOFilterOpType  opType = null;
    protected List<BLRClusterInfo>  clusterInfoList = null;
    protected Boolean  detachIoFilters = null;

    public BLRVAIOFilterOpReq()
    {
    }

   /**
    *Gets the value of the 'VibUrl' property.
    */ 
    public String getVibUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getVibUrl();
        }
        else{
            return vibUrl;
        }
    }

   /**
    *Gets the value of the 'VibUrl' property.
    */      
    public String getVibUrl()
    {
        if(vibUrl == null)
        {
            vibUrl = "";
        }
        return vibUrl;
    }

   /**
    *Sets the value of the 'VibUrl' property.
    */   
    public void setVibUrl(String vibUrl)
    {
        String _oldVibUrl = this.vibUrl;
        this.vibUrl = vibUrl;
        firePropertyChange(Fields.VIB_URL, _oldVibUrl, this.vibUrl); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public BLRVAIOFilterOpType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public BLRVAIOFilterOpType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(BLRVAIOFilterOpType opType)
    {
        BLRVAIOFilterOpType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'ClusterInfoList' property.
    */ 
    public List<BLRClusterInfo> getClusterInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterInfoList();
        }
        else{
            return clusterInfoList;
        }
    }

   /**
    *Gets the value of the 'ClusterInfoList' property.
    */      
    public List<BLRClusterInfo> getClusterInfoList()
    {
        if(clusterInfoList == null)
        {
            clusterInfoList = new ArrayList<BLRClusterInfo>();
        }
        return clusterInfoList;
    }

   /**
    *Sets the value of the 'ClusterInfoList' property.
    */   
    public void setClusterInfoList(List<BLRClusterInfo> clusterInfoList)
    {
        List<BLRClusterInfo> _oldClusterInfoList = this.clusterInfoList;
        this.clusterInfoList = clusterInfoList;
        firePropertyChange(Fields.CLUSTER_INFO_LIST, _oldClusterInfoList, this.clusterInfoList); 
    }

   /**
    *Gets the value of the 'DetachIoFilters' property.
    */ 
    public Boolean getDetachIoFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetachIoFilters();
        }
        else{
            return detachIoFilters;
        }
    }

   /**
    *Gets the value of the 'DetachIoFilters' property.
    */      
    public boolean getDetachIoFilters()
    {
        if(detachIoFilters == null)
        {
            detachIoFilters = false;
        }
        return detachIoFilters;
    }

   /**
    *Sets the value of the 'DetachIoFilters' property.
    */   
    public void setDetachIoFilters(boolean detachIoFilters)
    {
        Boolean _oldDetachIoFilters = this.detachIoFilters;
        this.detachIoFilters = detachIoFilters;
        firePropertyChange(Fields.DETACH_IO_FILTERS, _oldDetachIoFilters, this.detachIoFilters); 
    }

   /**
    *Gets the names of the fields declared in the BLRVAIOFILTEROPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIB_URL);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.CLUSTER_INFO_LIST);
        allFields.add(Fields.DETACH_IO_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRVAIOFILTEROPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VibUrl);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.ClusterInfoList);
        fDefList.add(FieldDefs.DetachIoFilters);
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
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 6:
                if (id == 5330656)
                    return FieldDefs.VibUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10163618)
                    return FieldDefs.DetachIoFilters;
                if (id == 10509958)
                    return FieldDefs.ClusterInfoList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7519820;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 6:
                if (id == 5330656)
                        return this.vibUrl;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10163618)
                        return this.detachIoFilters;
                if (id == 10509958)
                        return this.clusterInfoList;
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
                if (id == 12335291)
                {
                    this.opType = (BLRVAIOFilterOpType)value;
                    return;
                }
            case 6:
                if (id == 5330656)
                {
                    this.vibUrl = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10163618)
                {
                    this.detachIoFilters = (Boolean)value;
                    return;
                }
                if (id == 10509958)
                {
                    this.clusterInfoList = (List)value;
                    return;
                }
        }
    }
}
