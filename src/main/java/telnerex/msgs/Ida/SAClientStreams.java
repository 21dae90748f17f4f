package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SAClientStreams Java Class definition</p>
*/

@Id(16011002)
@TagId(22)
public class SAClientStreams extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SA_CLIENT = "saClient";
        String STREAM = "stream";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SaClient = new BinaryFieldDef(Fields.SA_CLIENT, "", "", 376954859, "Client", 0, 0, 0, false, false, false, true, 0, 14384057, false, false);
        BinaryFieldDef Stream = new BinaryFieldDef(Fields.STREAM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13979520, false, false);
    }

    protected Client  saClient = null;
    protected Integer  stream = null;

    public SAClientStreams()
    {
    }

   /**
    *Gets the value of the 'SaClient' property.
    */ 
    public Client getSaClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaClient();
        }
        else{
            return saClient;
        }
    }

   /**
    *Gets the value of the 'SaClient' property.
    */      
    public Client getSaClient()
    {
        if(saClient == null)
        {
            saClient = new Client();
        }
        return saClient;
    }

   /**
    *Sets the value of the 'SaClient' property.
    */   
    public void setSaClient(Client saClient)
    {
Client _oldSaClient = this.saClient;
        this.saClient = saClient;
        firePropertyChange(Fields.SA_CLIENT, _oldSaClient, this.saClient); 
    }

   /**
    *Gets the value of the 'Stream' property.
    */ 
    public Integer getStream(boolean checkNull)
    {
        if(checkNull)
        {
            return getStream();
        }
        else{
            return stream;
        }
    }

   /**
    *Gets the value of the 'Stream' property.
    */      
    public int getStream()
    {
        if(stream == null)
        {
            stream = 0;
        }
        return stream;
    }

   /**
    *Sets the value of the 'Stream' property.
    */   
    public void setStream(int stream)
    {
        Integer _oldStream = this.stream;
        this.stream = stream;
        firePropertyChange(Fields.STREAM, _oldStream, this.stream); 
    }

   /**
    *Gets the names of the fields declared in the SACLIENTSTREAMS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SA_CLIENT);
        allFields.add(Fields.STREAM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SACLIENTSTREAMS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SaClient);
        fDefList.add(FieldDefs.Stream);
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
                if (id == 13979520)
                    return FieldDefs.Stream;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14384057)
                    return FieldDefs.SaClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16011002;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13979520)
                        return this.stream;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14384057)
                        return this.saClient;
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
                if (id == 13979520)
                {
                    this.stream = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14384057)
                {
                    this.saClient = (Client)value;
                    return;
                }
        }
    }
}
