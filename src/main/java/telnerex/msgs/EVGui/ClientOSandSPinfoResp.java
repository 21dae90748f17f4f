package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientOSandSPinfoResp Java Class definition</p>
*/

@Id(9435491)
@TagId(50)
public class ClientOSandSPinfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String O_SNAME = "OSname";
        String S_PINFO = "SPinfo";
        String SP_DETAIL_INFO = "SPDetailInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OSname = new BinaryFieldDef(Fields.O_SNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9695855, false, false);
        BinaryFieldDef SPinfo = new BinaryFieldDef(Fields.S_PINFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3864715, false, false);
        BinaryFieldDef SPDetailInfo = new BinaryFieldDef(Fields.SP_DETAIL_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1619676, false, false);
    }

    protected String  OSname = null;
    protected String  SPinfo = null;
    protected String  SPDetailInfo = null;

    public ClientOSandSPinfoResp()
    {
    }

   /**
    *Gets the value of the 'OSname' property.
    */ 
    public String getOSname(boolean checkNull)
    {
        if(checkNull)
        {
            return getOSname();
        }
        else{
            return OSname;
        }
    }

   /**
    *Gets the value of the 'OSname' property.
    */      
    public String getOSname()
    {
        if(OSname == null)
        {
            OSname = "";
        }
        return OSname;
    }

   /**
    *Sets the value of the 'OSname' property.
    */   
    public void setOSname(String OSname)
    {
        String _oldOSname = this.OSname;
        this.OSname = OSname;
        firePropertyChange(Fields.O_SNAME, _oldOSname, this.OSname); 
    }

   /**
    *Gets the value of the 'SPinfo' property.
    */ 
    public String getSPinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPinfo();
        }
        else{
            return SPinfo;
        }
    }

   /**
    *Gets the value of the 'SPinfo' property.
    */      
    public String getSPinfo()
    {
        if(SPinfo == null)
        {
            SPinfo = "";
        }
        return SPinfo;
    }

   /**
    *Sets the value of the 'SPinfo' property.
    */   
    public void setSPinfo(String SPinfo)
    {
        String _oldSPinfo = this.SPinfo;
        this.SPinfo = SPinfo;
        firePropertyChange(Fields.S_PINFO, _oldSPinfo, this.SPinfo); 
    }

   /**
    *Gets the value of the 'SPDetailInfo' property.
    */ 
    public String getSPDetailInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPDetailInfo();
        }
        else{
            return SPDetailInfo;
        }
    }

   /**
    *Gets the value of the 'SPDetailInfo' property.
    */      
    public String getSPDetailInfo()
    {
        if(SPDetailInfo == null)
        {
            SPDetailInfo = "";
        }
        return SPDetailInfo;
    }

   /**
    *Sets the value of the 'SPDetailInfo' property.
    */   
    public void setSPDetailInfo(String SPDetailInfo)
    {
        String _oldSPDetailInfo = this.SPDetailInfo;
        this.SPDetailInfo = SPDetailInfo;
        firePropertyChange(Fields.SP_DETAIL_INFO, _oldSPDetailInfo, this.SPDetailInfo); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTOSANDSPINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.O_SNAME);
        allFields.add(Fields.S_PINFO);
        allFields.add(Fields.SP_DETAIL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTOSANDSPINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OSname);
        fDefList.add(FieldDefs.SPinfo);
        fDefList.add(FieldDefs.SPDetailInfo);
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
                if (id == 3864715)
                    return FieldDefs.SPinfo;
                if (id == 9695855)
                    return FieldDefs.OSname;
            case 6:
                if (id == 1619676)
                    return FieldDefs.SPDetailInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9435491;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 3864715)
                        return this.SPinfo;
                if (id == 9695855)
                        return this.OSname;
            case 6:
                if (id == 1619676)
                        return this.SPDetailInfo;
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
                if (id == 3864715)
                {
                    this.SPinfo = (String)value;
                    return;
                }
                if (id == 9695855)
                {
                    this.OSname = (String)value;
                    return;
                }
            case 6:
                if (id == 1619676)
                {
                    this.SPDetailInfo = (String)value;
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
