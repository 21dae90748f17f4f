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
* <p>Description: CCMDefaultImportExportPathResp Java Class definition</p>
*/

@Id(4116514)
@TagId(12)
public class CCMDefaultImportExportPathResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CCM_DEFAULT_PATH = "ccmDefaultPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CcmDefaultPath = new BinaryFieldDef(Fields.CCM_DEFAULT_PATH, "", "", 217182027, "CCMCommmonOptions", 0, 0, 0, false, false, false, true, 0, 7353273, false, false);
    }

    protected CCMCommmonOptions  ccmDefaultPath = null;

    public CCMDefaultImportExportPathResp()
    {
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
    *Gets the names of the fields declared in the CCMDEFAULTIMPORTEXPORTPATHRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CCM_DEFAULT_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMDEFAULTIMPORTEXPORTPATHRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        return 4116514;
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
