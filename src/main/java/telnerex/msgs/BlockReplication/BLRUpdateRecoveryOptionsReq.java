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
* <p>Description: BLRUpdateRecoveryOptionsReq Java Class definition</p>
*/

@Id(324774)
@TagId(13)
public class BLRUpdateRecoveryOptionsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_ID = "subClientId";
        String PAIR_ID = "pairId";
        String HEAD_PROXY_ID = "headProxyId";
        String TAIL_PROXY_ID = "tailProxyId";
        String DESTINATION_TYPE = "destinationType";
        String NEW_OPTIONS = "newOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientId = new BinaryFieldDef(Fields.SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8329382, false, false);
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef HeadProxyId = new BinaryFieldDef(Fields.HEAD_PROXY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9788969, false, false);
        BinaryFieldDef TailProxyId = new BinaryFieldDef(Fields.TAIL_PROXY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5560761, false, false);
        BinaryFieldDef DestinationType = new BinaryFieldDef(Fields.DESTINATION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15831144, false, false);
        BinaryFieldDef NewOptions = new BinaryFieldDef(Fields.NEW_OPTIONS, "", "", 222878433, "BLRRecoveryOptions", 0, 0, 0, false, false, false, true, 0, 16343262, false, false);
    }

    protected Integer  subClientId = null;
    protected Integer  pairId = null;
    protected Integer  headProxyId = null;
    protected Integer  tailProxyId = null;
    protected Integer  destinationType = null;
    protected BLRRecoveryOptions  newOptions = null;

    public BLRUpdateRecoveryOptionsReq()
    {
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */ 
    public Integer getSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientId();
        }
        else{
            return subClientId;
        }
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */      
    public int getSubClientId()
    {
        if(subClientId == null)
        {
            subClientId = 0;
        }
        return subClientId;
    }

   /**
    *Sets the value of the 'SubClientId' property.
    */   
    public void setSubClientId(int subClientId)
    {
        Integer _oldSubClientId = this.subClientId;
        this.subClientId = subClientId;
        firePropertyChange(Fields.SUB_CLIENT_ID, _oldSubClientId, this.subClientId); 
    }

   /**
    *Gets the value of the 'PairId' property.
    */ 
    public Integer getPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairId();
        }
        else{
            return pairId;
        }
    }

   /**
    *Gets the value of the 'PairId' property.
    */      
    public int getPairId()
    {
        if(pairId == null)
        {
            pairId = 0;
        }
        return pairId;
    }

   /**
    *Sets the value of the 'PairId' property.
    */   
    public void setPairId(int pairId)
    {
        Integer _oldPairId = this.pairId;
        this.pairId = pairId;
        firePropertyChange(Fields.PAIR_ID, _oldPairId, this.pairId); 
    }

   /**
    *Gets the value of the 'HeadProxyId' property.
    */ 
    public Integer getHeadProxyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeadProxyId();
        }
        else{
            return headProxyId;
        }
    }

   /**
    *Gets the value of the 'HeadProxyId' property.
    */      
    public int getHeadProxyId()
    {
        if(headProxyId == null)
        {
            headProxyId = 0;
        }
        return headProxyId;
    }

   /**
    *Sets the value of the 'HeadProxyId' property.
    */   
    public void setHeadProxyId(int headProxyId)
    {
        Integer _oldHeadProxyId = this.headProxyId;
        this.headProxyId = headProxyId;
        firePropertyChange(Fields.HEAD_PROXY_ID, _oldHeadProxyId, this.headProxyId); 
    }

   /**
    *Gets the value of the 'TailProxyId' property.
    */ 
    public Integer getTailProxyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTailProxyId();
        }
        else{
            return tailProxyId;
        }
    }

   /**
    *Gets the value of the 'TailProxyId' property.
    */      
    public int getTailProxyId()
    {
        if(tailProxyId == null)
        {
            tailProxyId = 0;
        }
        return tailProxyId;
    }

   /**
    *Sets the value of the 'TailProxyId' property.
    */   
    public void setTailProxyId(int tailProxyId)
    {
        Integer _oldTailProxyId = this.tailProxyId;
        this.tailProxyId = tailProxyId;
        firePropertyChange(Fields.TAIL_PROXY_ID, _oldTailProxyId, this.tailProxyId); 
    }

   /**
    *Gets the value of the 'DestinationType' property.
    */ 
    public Integer getDestinationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationType();
        }
        else{
            return destinationType;
        }
    }

   /**
    *Gets the value of the 'DestinationType' property.
    */      
    public int getDestinationType()
    {
        if(destinationType == null)
        {
            destinationType = 0;
        }
        return destinationType;
    }

   /**
    *Sets the value of the 'DestinationType' property.
    */   
    public void setDestinationType(int destinationType)
    {
        Integer _oldDestinationType = this.destinationType;
        this.destinationType = destinationType;
        firePropertyChange(Fields.DESTINATION_TYPE, _oldDestinationType, this.destinationType); 
    }

   /**
    *Gets the value of the 'NewOptions' property.
    */ 
    public BLRRecoveryOptions getNewOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewOptions();
        }
        else{
            return newOptions;
        }
    }

   /**
    *Gets the value of the 'NewOptions' property.
    */      
    public BLRRecoveryOptions getNewOptions()
    {
        if(newOptions == null)
        {
            newOptions = new BLRRecoveryOptions();
        }
        return newOptions;
    }

   /**
    *Sets the value of the 'NewOptions' property.
    */   
    public void setNewOptions(BLRRecoveryOptions newOptions)
    {
        BLRRecoveryOptions _oldNewOptions = this.newOptions;
        this.newOptions = newOptions;
        firePropertyChange(Fields.NEW_OPTIONS, _oldNewOptions, this.newOptions); 
    }

   /**
    *Gets the names of the fields declared in the BLRUPDATERECOVERYOPTIONSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_ID);
        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.HEAD_PROXY_ID);
        allFields.add(Fields.TAIL_PROXY_ID);
        allFields.add(Fields.DESTINATION_TYPE);
        allFields.add(Fields.NEW_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRUPDATERECOVERYOPTIONSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientId);
        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.HeadProxyId);
        fDefList.add(FieldDefs.TailProxyId);
        fDefList.add(FieldDefs.DestinationType);
        fDefList.add(FieldDefs.NewOptions);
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
                if (id == 5560761)
                    return FieldDefs.TailProxyId;
            case 2:
                if (id == 8329382)
                    return FieldDefs.SubClientId;
                if (id == 16343262)
                    return FieldDefs.NewOptions;
            case 4:
                if (id == 15831144)
                    return FieldDefs.DestinationType;
            case 5:
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9788969)
                    return FieldDefs.HeadProxyId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 324774;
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
                if (id == 5560761)
                        return this.tailProxyId;
            case 2:
                if (id == 8329382)
                        return this.subClientId;
                if (id == 16343262)
                        return this.newOptions;
            case 4:
                if (id == 15831144)
                        return this.destinationType;
            case 5:
                if (id == 10952085)
                        return this.pairId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9788969)
                        return this.headProxyId;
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
                if (id == 5560761)
                {
                    this.tailProxyId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 8329382)
                {
                    this.subClientId = (Integer)value;
                    return;
                }
                if (id == 16343262)
                {
                    this.newOptions = (BLRRecoveryOptions)value;
                    return;
                }
            case 4:
                if (id == 15831144)
                {
                    this.destinationType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9788969)
                {
                    this.headProxyId = (Integer)value;
                    return;
                }
        }
    }
}
