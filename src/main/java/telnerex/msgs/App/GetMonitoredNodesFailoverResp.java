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
* <p>Description: GetMonitoredNodesFailoverResp Java Class definition</p>
*/

@Id(11821712)
@TagId(30)
public class GetMonitoredNodesFailoverResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_FAILOVER_CONFIG_INFO = "csFailoverConfigInfo";
        String GENERIC_RESP = "genericResp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsFailoverConfigInfo = new BinaryFieldDef(Fields.CS_FAILOVER_CONFIG_INFO, "", "", 509924946, "CsFailoverConfigInfo", 0, 0, 0, false, false, false, true, 0, 10461746, false, false);
        BinaryFieldDef GenericResp = new BinaryFieldDef(Fields.GENERIC_RESP, "", "", 519224871, "GenericResp", 0, 0, 0, false, false, false, true, 0, 8984135, false, false);
    }

    protected CsFailoverConfigInfo  csFailoverConfigInfo = null;
    protected GenericResp  genericResp = null;

    public GetMonitoredNodesFailoverResp()
    {
    }

   /**
    *Gets the value of the 'CsFailoverConfigInfo' property.
    */ 
    public CsFailoverConfigInfo getCsFailoverConfigInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsFailoverConfigInfo();
        }
        else{
            return csFailoverConfigInfo;
        }
    }

   /**
    *Gets the value of the 'CsFailoverConfigInfo' property.
    */      
    public CsFailoverConfigInfo getCsFailoverConfigInfo()
    {
        if(csFailoverConfigInfo == null)
        {
            csFailoverConfigInfo = new CsFailoverConfigInfo();
        }
        return csFailoverConfigInfo;
    }

   /**
    *Sets the value of the 'CsFailoverConfigInfo' property.
    */   
    public void setCsFailoverConfigInfo(CsFailoverConfigInfo csFailoverConfigInfo)
    {
        CsFailoverConfigInfo _oldCsFailoverConfigInfo = this.csFailoverConfigInfo;
        this.csFailoverConfigInfo = csFailoverConfigInfo;
        firePropertyChange(Fields.CS_FAILOVER_CONFIG_INFO, _oldCsFailoverConfigInfo, this.csFailoverConfigInfo); 
    }

   /**
    *Gets the value of the 'GenericResp' property.
    */ 
    public GenericResp getGenericResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericResp();
        }
        else{
            return genericResp;
        }
    }

   /**
    *Gets the value of the 'GenericResp' property.
    */      
    public GenericResp getGenericResp()
    {
        if(genericResp == null)
        {
            genericResp = new GenericResp();
        }
        return genericResp;
    }

   /**
    *Sets the value of the 'GenericResp' property.
    */   
    public void setGenericResp(GenericResp genericResp)
    {
        GenericResp _oldGenericResp = this.genericResp;
        this.genericResp = genericResp;
        firePropertyChange(Fields.GENERIC_RESP, _oldGenericResp, this.genericResp); 
    }

   /**
    *Gets the names of the fields declared in the GETMONITOREDNODESFAILOVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_FAILOVER_CONFIG_INFO);
        allFields.add(Fields.GENERIC_RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMONITOREDNODESFAILOVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsFailoverConfigInfo);
        fDefList.add(FieldDefs.GenericResp);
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
                if (id == 8984135)
                    return FieldDefs.GenericResp;
            case 6:
                if (id == 10461746)
                    return FieldDefs.CsFailoverConfigInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11821712;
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
            case 5:
                if (id == 8984135)
                        return this.genericResp;
            case 6:
                if (id == 10461746)
                        return this.csFailoverConfigInfo;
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
                if (id == 8984135)
                {
                    this.genericResp = (GenericResp)value;
                    return;
                }
            case 6:
                if (id == 10461746)
                {
                    this.csFailoverConfigInfo = (CsFailoverConfigInfo)value;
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
