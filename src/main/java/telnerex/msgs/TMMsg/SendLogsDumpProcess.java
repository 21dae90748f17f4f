package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SendLogsDumpProcess Java Class definition</p>
*/

@Id(5480420)
@TagId(12)
public class SendLogsDumpProcess extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String DUMP_PROCESS = "dumpProcess";
        String PROCESS_ID = "processId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef DumpProcess = new BinaryFieldDef(Fields.DUMP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5448155, false, false);
        BinaryFieldDef ProcessId = new BinaryFieldDef(Fields.PROCESS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12535786, false, false);
    }

    protected ClientEntity  client = null;
    protected String  dumpProcess = null;
    protected Integer  processId = null;

    public SendLogsDumpProcess()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'DumpProcess' property.
    */ 
    public String getDumpProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpProcess();
        }
        else{
            return dumpProcess;
        }
    }

   /**
    *Gets the value of the 'DumpProcess' property.
    */      
    public String getDumpProcess()
    {
        if(dumpProcess == null)
        {
            dumpProcess = "";
        }
        return dumpProcess;
    }

   /**
    *Sets the value of the 'DumpProcess' property.
    */   
    public void setDumpProcess(String dumpProcess)
    {
        String _oldDumpProcess = this.dumpProcess;
        this.dumpProcess = dumpProcess;
        firePropertyChange(Fields.DUMP_PROCESS, _oldDumpProcess, this.dumpProcess); 
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */ 
    public Integer getProcessId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessId();
        }
        else{
            return processId;
        }
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */      
    public int getProcessId()
    {
        if(processId == null)
        {
            processId = 0;
        }
        return processId;
    }

   /**
    *Sets the value of the 'ProcessId' property.
    */   
    public void setProcessId(int processId)
    {
        Integer _oldProcessId = this.processId;
        this.processId = processId;
        firePropertyChange(Fields.PROCESS_ID, _oldProcessId, this.processId); 
    }

   /**
    *Gets the names of the fields declared in the SENDLOGSDUMPPROCESS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.DUMP_PROCESS);
        allFields.add(Fields.PROCESS_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SENDLOGSDUMPPROCESS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.DumpProcess);
        fDefList.add(FieldDefs.ProcessId);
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
                if (id == 5448155)
                    return FieldDefs.DumpProcess;
            case 6:
                if (id == 12535786)
                    return FieldDefs.ProcessId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5480420;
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
            case 5:
                if (id == 5448155)
                        return this.dumpProcess;
            case 6:
                if (id == 12535786)
                        return this.processId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 5448155)
                {
                    this.dumpProcess = (String)value;
                    return;
                }
            case 6:
                if (id == 12535786)
                {
                    this.processId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
