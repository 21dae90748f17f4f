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
* <p>Description: CyberArkRecordInfo Java Class definition</p>
*/

@Id(3494624)
@TagId(30)
public class CyberArkRecordInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CYBER_ARK_SERVER_INFO = "cyberArkServerInfo";
        String CYBER_ARK_CRED_INFO = "cyberArkCredInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CyberArkServerInfo = new BinaryFieldDef(Fields.CYBER_ARK_SERVER_INFO, "", "", 512904402, "CyberArkServerInfo", 0, 0, 0, false, false, false, true, 0, 13537458, false, false);
        BinaryFieldDef CyberArkCredInfo = new BinaryFieldDef(Fields.CYBER_ARK_CRED_INFO, "", "", 510227869, "CyberArkCredInfo", 0, 0, 0, false, false, false, true, 0, 10826109, false, false);
    }

    protected CyberArkServerInfo  cyberArkServerInfo = null;
    protected CyberArkCredInfo  cyberArkCredInfo = null;

    public CyberArkRecordInfo()
    {
    }

   /**
    *Gets the value of the 'CyberArkServerInfo' property.
    */ 
    public CyberArkServerInfo getCyberArkServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCyberArkServerInfo();
        }
        else{
            return cyberArkServerInfo;
        }
    }

   /**
    *Gets the value of the 'CyberArkServerInfo' property.
    */      
    public CyberArkServerInfo getCyberArkServerInfo()
    {
        if(cyberArkServerInfo == null)
        {
            cyberArkServerInfo = new CyberArkServerInfo();
        }
        return cyberArkServerInfo;
    }

   /**
    *Sets the value of the 'CyberArkServerInfo' property.
    */   
    public void setCyberArkServerInfo(CyberArkServerInfo cyberArkServerInfo)
    {
        CyberArkServerInfo _oldCyberArkServerInfo = this.cyberArkServerInfo;
        this.cyberArkServerInfo = cyberArkServerInfo;
        firePropertyChange(Fields.CYBER_ARK_SERVER_INFO, _oldCyberArkServerInfo, this.cyberArkServerInfo); 
    }

   /**
    *Gets the value of the 'CyberArkCredInfo' property.
    */ 
    public CyberArkCredInfo getCyberArkCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCyberArkCredInfo();
        }
        else{
            return cyberArkCredInfo;
        }
    }

   /**
    *Gets the value of the 'CyberArkCredInfo' property.
    */      
    public CyberArkCredInfo getCyberArkCredInfo()
    {
        if(cyberArkCredInfo == null)
        {
            cyberArkCredInfo = new CyberArkCredInfo();
        }
        return cyberArkCredInfo;
    }

   /**
    *Sets the value of the 'CyberArkCredInfo' property.
    */   
    public void setCyberArkCredInfo(CyberArkCredInfo cyberArkCredInfo)
    {
        CyberArkCredInfo _oldCyberArkCredInfo = this.cyberArkCredInfo;
        this.cyberArkCredInfo = cyberArkCredInfo;
        firePropertyChange(Fields.CYBER_ARK_CRED_INFO, _oldCyberArkCredInfo, this.cyberArkCredInfo); 
    }

   /**
    *Gets the names of the fields declared in the CYBERARKRECORDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CYBER_ARK_SERVER_INFO);
        allFields.add(Fields.CYBER_ARK_CRED_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CYBERARKRECORDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CyberArkServerInfo);
        fDefList.add(FieldDefs.CyberArkCredInfo);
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
                if (id == 13537458)
                    return FieldDefs.CyberArkServerInfo;
            case 9:
                if (id == 10826109)
                    return FieldDefs.CyberArkCredInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3494624;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13537458)
                        return this.cyberArkServerInfo;
            case 9:
                if (id == 10826109)
                        return this.cyberArkCredInfo;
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
                if (id == 13537458)
                {
                    this.cyberArkServerInfo = (CyberArkServerInfo)value;
                    return;
                }
            case 9:
                if (id == 10826109)
                {
                    this.cyberArkCredInfo = (CyberArkCredInfo)value;
                    return;
                }
        }
    }
}
