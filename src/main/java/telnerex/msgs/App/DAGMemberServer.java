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
* <p>Description: DAGMemberServer Java Class definition</p>
*/

@Id(13915911)
@TagId(30)
public class DAGMemberServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVER_NAME = "serverName";
        String EXCH_D_BI_DA_INSTALLED = "exchDBiDAInstalled";
        String SELECTED_FOR_DAG_CLIENT = "selectedForDAGClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef ExchDBiDAInstalled = new BinaryFieldDef(Fields.EXCH_D_BI_DA_INSTALLED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14342474, false, false);
        BinaryFieldDef SelectedForDAGClient = new BinaryFieldDef(Fields.SELECTED_FOR_DAG_CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1911655, false, false);
    }
    protected String  serverName = null;
    protected String  exchDBiDAInstalled = null;
    protected String  selectedForDAGClient = null;


    public DAGMemberServer()
    {
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'ExchDBiDAInstalled' property.
    */ 
    public String getExchDBiDAInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchDBiDAInstalled();
        }
        else{
            return exchDBiDAInstalled;
        }
    }

   /**
    *Gets the value of the 'ExchDBiDAInstalled' property.
    */      
    public String getExchDBiDAInstalled()
    {
        if(exchDBiDAInstalled == null)
        {
            exchDBiDAInstalled = "";
        }
        return exchDBiDAInstalled;
    }

   /**
    *Sets the value of the 'ExchDBiDAInstalled' property.
    */   
    public void setExchDBiDAInstalled(String exchDBiDAInstalled)
    {
        String _oldExchDBiDAInstalled = this.exchDBiDAInstalled;
        this.exchDBiDAInstalled = exchDBiDAInstalled;
        firePropertyChange(Fields.EXCH_D_BI_DA_INSTALLED, _oldExchDBiDAInstalled, this.exchDBiDAInstalled); 
    }

   /**
    *Gets the value of the 'SelectedForDAGClient' property.
    */ 
    public String getSelectedForDAGClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedForDAGClient();
        }
        else{
            return selectedForDAGClient;
        }
    }

   /**
    *Gets the value of the 'SelectedForDAGClient' property.
    */      
    public String getSelectedForDAGClient()
    {
        if(selectedForDAGClient == null)
        {
            selectedForDAGClient = "";
        }
        return selectedForDAGClient;
    }

   /**
    *Sets the value of the 'SelectedForDAGClient' property.
    */   
    public void setSelectedForDAGClient(String selectedForDAGClient)
    {
        String _oldSelectedForDAGClient = this.selectedForDAGClient;
        this.selectedForDAGClient = selectedForDAGClient;
        firePropertyChange(Fields.SELECTED_FOR_DAG_CLIENT, _oldSelectedForDAGClient, this.selectedForDAGClient); 
    }

   /**
    *Gets the names of the fields declared in the DAGMEMBERSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.EXCH_D_BI_DA_INSTALLED);
        allFields.add(Fields.SELECTED_FOR_DAG_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGMEMBERSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.ExchDBiDAInstalled);
        fDefList.add(FieldDefs.SelectedForDAGClient);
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
            case 0:
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 4:
                if (id == 14342474)
                    return FieldDefs.ExchDBiDAInstalled;
            case 5:
                if (id == 1911655)
                    return FieldDefs.SelectedForDAGClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13915911;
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
            case 0:
                if (id == 2606190)
                        return this.serverName;
            case 4:
                if (id == 14342474)
                        return this.exchDBiDAInstalled;
            case 5:
                if (id == 1911655)
                        return this.selectedForDAGClient;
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
            case 0:
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 4:
                if (id == 14342474)
                {
                    this.exchDBiDAInstalled = (String)value;
                    return;
                }
            case 5:
                if (id == 1911655)
                {
                    this.selectedForDAGClient = (String)value;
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
