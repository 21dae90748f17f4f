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
* <p>Description: Set3DFSSharePropsReq Java Class definition</p>
*/

@Id(16348077)
@TagId(30)
public class Set3DFSSharePropsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARE_INFO = "shareInfo";
        String OP_TYPE = "opType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShareInfo = new BinaryFieldDef(Fields.SHARE_INFO, "", "", 514317936, "TDFSShareInfo", 0, 0, 0, false, false, false, true, 0, 11477293, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 514829492, "TDFSSPType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
    }

    protected TDFSShareInfo  shareInfo = null;
    protected TDFSSPType  opType = null;

    public Set3DFSSharePropsReq()
    {
    }

   /**
    *Gets the value of the 'ShareInfo' property.
    */ 
    public TDFSShareInfo getShareInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareInfo();
        }
        else{
            return shareInfo;
        }
    }

   /**
    *Gets the value of the 'ShareInfo' property.
    */      
    public TDFSShareInfo getShareInfo()
    {
        if(shareInfo == null)
        {
            shareInfo = new TDFSShareInfo();
        }
        return shareInfo;
    }

   /**
    *Sets the value of the 'ShareInfo' property.
    */   
    public void setShareInfo(TDFSShareInfo shareInfo)
    {
        TDFSShareInfo _oldShareInfo = this.shareInfo;
        this.shareInfo = shareInfo;
        firePropertyChange(Fields.SHARE_INFO, _oldShareInfo, this.shareInfo); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public TDFSSPType getOpType(boolean checkNull)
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
    public TDFSSPType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(TDFSSPType opType)
    {
        TDFSSPType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the names of the fields declared in the SET3DFSSHAREPROPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARE_INFO);
        allFields.add(Fields.OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SET3DFSSHAREPROPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShareInfo);
        fDefList.add(FieldDefs.OpType);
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
            case 3:
                if (id == 11477293)
                    return FieldDefs.ShareInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16348077;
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
                if (id == 12335291)
                        return this.opType;
            case 3:
                if (id == 11477293)
                        return this.shareInfo;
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
                if (id == 12335291)
                {
                    this.opType = (TDFSSPType)value;
                    return;
                }
            case 3:
                if (id == 11477293)
                {
                    this.shareInfo = (TDFSShareInfo)value;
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
