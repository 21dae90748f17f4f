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
* <p>Description: CommServeInfo Java Class definition</p>
*/

@Id(9550481)
@TagId(33)
public class CommServeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMSERV_INFO = "commservInfo";
        String IP = "ip";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommservInfo = new BinaryFieldDef(Fields.COMMSERV_INFO, "", "", 557245712, "CommservInfo", 0, 0, 0, false, false, false, true, 0, 7049456, false, false);
        BinaryFieldDef Ip = new BinaryFieldDef(Fields.IP, "", "", 553650503, "Ip", 0, 0, 0, false, false, false, true, 0, 3367, false, false);
    }

    protected CommservInfo  commservInfo = null;
    protected Ip  ip = null;

    public CommServeInfo()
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
    *Gets the names of the fields declared in the COMMSERVEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMSERV_INFO);
        allFields.add(Fields.IP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMSERVEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommservInfo);
        fDefList.add(FieldDefs.Ip);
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
            case 6:
                if (id == 7049456)
                    return FieldDefs.CommservInfo;
            case 7:
                if (id == 3367)
                    return FieldDefs.Ip;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9550481;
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
            case 6:
                if (id == 7049456)
                        return this.commservInfo;
            case 7:
                if (id == 3367)
                        return this.ip;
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
        }
    }
}
