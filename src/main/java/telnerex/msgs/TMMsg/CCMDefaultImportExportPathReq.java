package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMDefaultImportExportPathReq Java Class definition</p>
*/

@Id(11497996)
@TagId(12)
public class CCMDefaultImportExportPathReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REQ_TYPE = "reqType";
        String CCM_DEFAULT_PATH = "ccmDefaultPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReqType = new BinaryFieldDef(Fields.REQ_TYPE, "", "", 201738982, "CCMPathReqType", 0, 0, 0, false, true, false, false, 0, 4209912, false, false);
        BinaryFieldDef CcmDefaultPath = new BinaryFieldDef(Fields.CCM_DEFAULT_PATH, "", "", 217182027, "CCMCommmonOptions", 0, 0, 0, false, false, false, true, 0, 7353273, false, false);
    }

    protected CCMPathReqType  reqType = null;
    protected CCMCommmonOptions  ccmDefaultPath = null;

    public CCMDefaultImportExportPathReq()
    {
    }

   /**
    *Gets the value of the 'ReqType' property.
    */ 
    public CCMPathReqType getReqType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReqType();
        }
        else{
            return reqType;
        }
    }

   /**
    *Gets the value of the 'ReqType' property.
    */      
    public CCMPathReqType getReqType()
    {
        return reqType;
    }

   /**
    *Sets the value of the 'ReqType' property.
    */   
    public void setReqType(CCMPathReqType reqType)
    {
        CCMPathReqType _oldReqType = this.reqType;
        this.reqType = reqType;
        firePropertyChange(Fields.REQ_TYPE, _oldReqType, this.reqType); 
    }

   /**
    *Gets the value of the 'CcmDefaultPath' property.
    */ 
    public CCMCommmonOptions getCcmDefaultPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcmDefaultPath();
        }
        else{
            return ccmDefaultPath;
        }
    }

   /**
    *Gets the value of the 'CcmDefaultPath' property.
    */      
    public CCMCommmonOptions getCcmDefaultPath()
    {
        if(ccmDefaultPath == null)
        {
            ccmDefaultPath = new CCMCommmonOptions();
        }
        return ccmDefaultPath;
    }

   /**
    *Sets the value of the 'CcmDefaultPath' property.
    */   
    public void setCcmDefaultPath(CCMCommmonOptions ccmDefaultPath)
    {
        CCMCommmonOptions _oldCcmDefaultPath = this.ccmDefaultPath;
        this.ccmDefaultPath = ccmDefaultPath;
        firePropertyChange(Fields.CCM_DEFAULT_PATH, _oldCcmDefaultPath, this.ccmDefaultPath); 
    }

   /**
    *Gets the names of the fields declared in the CCMDEFAULTIMPORTEXPORTPATHREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REQ_TYPE);
        allFields.add(Fields.CCM_DEFAULT_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMDEFAULTIMPORTEXPORTPATHREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReqType);
        fDefList.add(FieldDefs.CcmDefaultPath);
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
                if (id == 4209912)
                    return FieldDefs.ReqType;
            case 3:
                if (id == 7353273)
                    return FieldDefs.CcmDefaultPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11497996;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4209912)
                        return this.reqType;
            case 3:
                if (id == 7353273)
                        return this.ccmDefaultPath;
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
                if (id == 4209912)
                {
                    this.reqType = (CCMPathReqType)value;
                    return;
                }
            case 3:
                if (id == 7353273)
                {
                    this.ccmDefaultPath = (CCMCommmonOptions)value;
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
