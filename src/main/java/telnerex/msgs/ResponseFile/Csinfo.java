package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Csinfo Java Class definition</p>
*/

@Id(14329150)
@TagId(33)
public class Csinfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMSERV_INFO = "commservInfo";
        String CREDS = "creds";
        String IP = "ip";
        String FW_CLIENT_GROUP_NAME = "fwClientGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommservInfo = new BinaryFieldDef(Fields.COMMSERV_INFO, "", "", 557245712, "CommservInfo", 0, 0, 0, false, false, false, true, 0, 7049456, false, false);
        BinaryFieldDef Creds = new BinaryFieldDef(Fields.CREDS, "", "", 556549876, "ResponseFileUserCredentials", 0, 0, 0, false, false, false, true, 0, 11038949, false, false);
        BinaryFieldDef Ip = new BinaryFieldDef(Fields.IP, "", "", 553650503, "Ip", 0, 0, 0, false, false, false, true, 0, 3367, false, false);
        BinaryFieldDef FwClientGroupName = new BinaryFieldDef(Fields.FW_CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15015182, false, false);
    }

    protected CommservInfo  commservInfo = null;
    protected ResponseFileUserCredentials  creds = null;
    protected Ip  ip = null;
    protected String  fwClientGroupName = null;

    public Csinfo()
    {
    }

   /**
    *Gets the value of the 'CommservInfo' property.
    */ 
    public CommservInfo getCommservInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommservInfo();
        }
        else{
            return commservInfo;
        }
    }

   /**
    *Gets the value of the 'CommservInfo' property.
    */      
    public CommservInfo getCommservInfo()
    {
        if(commservInfo == null)
        {
            commservInfo = new CommservInfo();
        }
        return commservInfo;
    }

   /**
    *Sets the value of the 'CommservInfo' property.
    */   
    public void setCommservInfo(CommservInfo commservInfo)
    {
CommservInfo _oldCommservInfo = this.commservInfo;
        this.commservInfo = commservInfo;
        firePropertyChange(Fields.COMMSERV_INFO, _oldCommservInfo, this.commservInfo); 
    }

   /**
    *Gets the value of the 'Creds' property.
    */ 
    public ResponseFileUserCredentials getCreds(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreds();
        }
        else{
            return creds;
        }
    }

   /**
    *Gets the value of the 'Creds' property.
    */      
    public ResponseFileUserCredentials getCreds()
    {
        if(creds == null)
        {
            creds = new ResponseFileUserCredentials();
        }
        return creds;
    }

   /**
    *Sets the value of the 'Creds' property.
    */   
    public void setCreds(ResponseFileUserCredentials creds)
    {
ResponseFileUserCredentials _oldCreds = this.creds;
        this.creds = creds;
        firePropertyChange(Fields.CREDS, _oldCreds, this.creds); 
    }

   /**
    *Gets the value of the 'Ip' property.
    */ 
    public Ip getIp(boolean checkNull)
    {
        if(checkNull)
        {
            return getIp();
        }
        else{
            return ip;
        }
    }

   /**
    *Gets the value of the 'Ip' property.
    */      
    public Ip getIp()
    {
        if(ip == null)
        {
            ip = new Ip();
        }
        return ip;
    }

   /**
    *Sets the value of the 'Ip' property.
    */   
    public void setIp(Ip ip)
    {
Ip _oldIp = this.ip;
        this.ip = ip;
        firePropertyChange(Fields.IP, _oldIp, this.ip); 
    }

   /**
    *Gets the value of the 'FwClientGroupName' property.
    */ 
    public String getFwClientGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFwClientGroupName();
        }
        else{
            return fwClientGroupName;
        }
    }

   /**
    *Gets the value of the 'FwClientGroupName' property.
    */      
    public String getFwClientGroupName()
    {
        if(fwClientGroupName == null)
        {
            fwClientGroupName = "";
        }
        return fwClientGroupName;
    }

   /**
    *Sets the value of the 'FwClientGroupName' property.
    */   
    public void setFwClientGroupName(String fwClientGroupName)
    {
        String _oldFwClientGroupName = this.fwClientGroupName;
        this.fwClientGroupName = fwClientGroupName;
        firePropertyChange(Fields.FW_CLIENT_GROUP_NAME, _oldFwClientGroupName, this.fwClientGroupName); 
    }

   /**
    *Gets the names of the fields declared in the CSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMSERV_INFO);
        allFields.add(Fields.CREDS);
        allFields.add(Fields.IP);
        allFields.add(Fields.FW_CLIENT_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommservInfo);
        fDefList.add(FieldDefs.Creds);
        fDefList.add(FieldDefs.Ip);
        fDefList.add(FieldDefs.FwClientGroupName);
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
                if (id == 15015182)
                    return FieldDefs.FwClientGroupName;
            case 6:
                if (id == 7049456)
                    return FieldDefs.CommservInfo;
            case 7:
                if (id == 3367)
                    return FieldDefs.Ip;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11038949)
                    return FieldDefs.Creds;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14329150;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15015182)
                        return this.fwClientGroupName;
            case 6:
                if (id == 7049456)
                        return this.commservInfo;
            case 7:
                if (id == 3367)
                        return this.ip;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11038949)
                        return this.creds;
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
                if (id == 15015182)
                {
                    this.fwClientGroupName = (String)value;
                    return;
                }
            case 6:
                if (id == 7049456)
                {
                    this.commservInfo = (CommservInfo)value;
                    return;
                }
            case 7:
                if (id == 3367)
                {
                    this.ip = (Ip)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11038949)
                {
                    this.creds = (ResponseFileUserCredentials)value;
                    return;
                }
        }
    }
}
