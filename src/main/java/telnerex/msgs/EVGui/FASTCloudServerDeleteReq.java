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
* <p>Description: FASTCloudServerDeleteReq Java Class definition</p>
*/

@Id(9046647)
@TagId(50)
public class FASTCloudServerDeleteReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD = "fastCloud";
        String FAST_CLOUD_SERVER = "fastCloudServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloud = new BinaryFieldDef(Fields.FAST_CLOUD, "", "", 853522711, "utf8IdName", 0, 0, 0, false, false, false, true, 0, 14151481, false, false);
        BinaryFieldDef FastCloudServer = new BinaryFieldDef(Fields.FAST_CLOUD_SERVER, "", "", 852952028, "FASTCloudServer", 0, 0, 0, false, false, false, true, 0, 9632732, false, false);
    }

    protected utf8IdName  fastCloud = null;
    protected FASTCloudServer  fastCloudServer = null;

    public FASTCloudServerDeleteReq()
    {
    }

   /**
    *Gets the value of the 'FastCloud' property.
    */ 
    public utf8IdName getFastCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloud();
        }
        else{
            return fastCloud;
        }
    }

   /**
    *Gets the value of the 'FastCloud' property.
    */      
    public utf8IdName getFastCloud()
    {
        if(fastCloud == null)
        {
            fastCloud = new utf8IdName();
        }
        return fastCloud;
    }

   /**
    *Sets the value of the 'FastCloud' property.
    */   
    public void setFastCloud(utf8IdName fastCloud)
    {
utf8IdName _oldFastCloud = this.fastCloud;
        this.fastCloud = fastCloud;
        firePropertyChange(Fields.FAST_CLOUD, _oldFastCloud, this.fastCloud); 
    }

   /**
    *Gets the value of the 'FastCloudServer' property.
    */ 
    public FASTCloudServer getFastCloudServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudServer();
        }
        else{
            return fastCloudServer;
        }
    }

   /**
    *Gets the value of the 'FastCloudServer' property.
    */      
    public FASTCloudServer getFastCloudServer()
    {
        if(fastCloudServer == null)
        {
            fastCloudServer = new FASTCloudServer();
        }
        return fastCloudServer;
    }

   /**
    *Sets the value of the 'FastCloudServer' property.
    */   
    public void setFastCloudServer(FASTCloudServer fastCloudServer)
    {
        FASTCloudServer _oldFastCloudServer = this.fastCloudServer;
        this.fastCloudServer = fastCloudServer;
        firePropertyChange(Fields.FAST_CLOUD_SERVER, _oldFastCloudServer, this.fastCloudServer); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDSERVERDELETEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD);
        allFields.add(Fields.FAST_CLOUD_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDSERVERDELETEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloud);
        fDefList.add(FieldDefs.FastCloudServer);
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
                if (id == 14151481)
                    return FieldDefs.FastCloud;
            case 2:
                if (id == 9632732)
                    return FieldDefs.FastCloudServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9046647;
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
            case 1:
                if (id == 14151481)
                        return this.fastCloud;
            case 2:
                if (id == 9632732)
                        return this.fastCloudServer;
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
                if (id == 14151481)
                {
                    this.fastCloud = (utf8IdName)value;
                    return;
                }
            case 2:
                if (id == 9632732)
                {
                    this.fastCloudServer = (FASTCloudServer)value;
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
