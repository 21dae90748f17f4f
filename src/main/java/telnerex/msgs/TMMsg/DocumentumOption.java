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
* <p>Description: DocumentumOption Java Class definition</p>
*/

@Id(1571688)
@TagId(12)
public class DocumentumOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_CLIENT = "sourceClient";
        String DESTINATION_CLIENT = "destinationClient";
        String DESTINATION_PATH = "destinationPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceClient = new BinaryFieldDef(Fields.SOURCE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6457286, false, false);
        BinaryFieldDef DestinationClient = new BinaryFieldDef(Fields.DESTINATION_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1204601, false, false);
        BinaryFieldDef DestinationPath = new BinaryFieldDef(Fields.DESTINATION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15689043, false, false);
    }

    protected ClientEntity  sourceClient = null;
    protected ClientEntity  destinationClient = null;
    protected String  destinationPath = null;

    public DocumentumOption()
    {
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */ 
    public ClientEntity getSourceClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClient();
        }
        else{
            return sourceClient;
        }
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */      
    public ClientEntity getSourceClient()
    {
        if(sourceClient == null)
        {
            sourceClient = new ClientEntity();
        }
        return sourceClient;
    }

   /**
    *Sets the value of the 'SourceClient' property.
    */   
    public void setSourceClient(ClientEntity sourceClient)
    {
        ClientEntity _oldSourceClient = this.sourceClient;
        this.sourceClient = sourceClient;
        firePropertyChange(Fields.SOURCE_CLIENT, _oldSourceClient, this.sourceClient); 
    }

   /**
    *Gets the value of the 'DestinationClient' property.
    */ 
    public ClientEntity getDestinationClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationClient();
        }
        else{
            return destinationClient;
        }
    }

   /**
    *Gets the value of the 'DestinationClient' property.
    */      
    public ClientEntity getDestinationClient()
    {
        if(destinationClient == null)
        {
            destinationClient = new ClientEntity();
        }
        return destinationClient;
    }

   /**
    *Sets the value of the 'DestinationClient' property.
    */   
    public void setDestinationClient(ClientEntity destinationClient)
    {
        ClientEntity _oldDestinationClient = this.destinationClient;
        this.destinationClient = destinationClient;
        firePropertyChange(Fields.DESTINATION_CLIENT, _oldDestinationClient, this.destinationClient); 
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */ 
    public String getDestinationPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationPath();
        }
        else{
            return destinationPath;
        }
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */      
    public String getDestinationPath()
    {
        if(destinationPath == null)
        {
            destinationPath = "";
        }
        return destinationPath;
    }

   /**
    *Sets the value of the 'DestinationPath' property.
    */   
    public void setDestinationPath(String destinationPath)
    {
        String _oldDestinationPath = this.destinationPath;
        this.destinationPath = destinationPath;
        firePropertyChange(Fields.DESTINATION_PATH, _oldDestinationPath, this.destinationPath); 
    }

   /**
    *Gets the names of the fields declared in the DOCUMENTUMOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_CLIENT);
        allFields.add(Fields.DESTINATION_CLIENT);
        allFields.add(Fields.DESTINATION_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOCUMENTUMOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceClient);
        fDefList.add(FieldDefs.DestinationClient);
        fDefList.add(FieldDefs.DestinationPath);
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
                if (id == 1204601)
                    return FieldDefs.DestinationClient;
            case 3:
                if (id == 15689043)
                    return FieldDefs.DestinationPath;
            case 6:
                if (id == 6457286)
                    return FieldDefs.SourceClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1571688;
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
            case 1:
                if (id == 1204601)
                        return this.destinationClient;
            case 3:
                if (id == 15689043)
                        return this.destinationPath;
            case 6:
                if (id == 6457286)
                        return this.sourceClient;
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
                if (id == 1204601)
                {
                    this.destinationClient = (ClientEntity)value;
                    return;
                }
            case 3:
                if (id == 15689043)
                {
                    this.destinationPath = (String)value;
                    return;
                }
            case 6:
                if (id == 6457286)
                {
                    this.sourceClient = (ClientEntity)value;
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
