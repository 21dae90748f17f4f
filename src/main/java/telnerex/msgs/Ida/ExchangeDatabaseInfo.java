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
* <p>Description: ExchangeDatabaseInfo Java Class definition</p>
*/

@Id(13610668)
@TagId(22)
public class ExchangeDatabaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_NAME = "databaseName";
        String DISCOVERY_IN_PROGRESS = "discoveryInProgress";
        String ASSOCIATED = "associated";
        String EXCHANGE_SERVER = "exchangeServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef DiscoveryInProgress = new BinaryFieldDef(Fields.DISCOVERY_IN_PROGRESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15156290, false, false);
        BinaryFieldDef Associated = new BinaryFieldDef(Fields.ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460102, false, false);
        BinaryFieldDef ExchangeServer = new BinaryFieldDef(Fields.EXCHANGE_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9978694, false, false);
    }

    protected String  databaseName = null;
    protected Boolean  discoveryInProgress = null;
    protected Boolean  associated = null;
    protected String  exchangeServer = null;

    public ExchangeDatabaseInfo()
    {
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'DiscoveryInProgress' property.
    */ 
    public Boolean getDiscoveryInProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryInProgress();
        }
        else{
            return discoveryInProgress;
        }
    }

   /**
    *Gets the value of the 'DiscoveryInProgress' property.
    */      
    public boolean getDiscoveryInProgress()
    {
        if(discoveryInProgress == null)
        {
            discoveryInProgress = false;
        }
        return discoveryInProgress;
    }

   /**
    *Sets the value of the 'DiscoveryInProgress' property.
    */   
    public void setDiscoveryInProgress(boolean discoveryInProgress)
    {
        Boolean _oldDiscoveryInProgress = this.discoveryInProgress;
        this.discoveryInProgress = discoveryInProgress;
        firePropertyChange(Fields.DISCOVERY_IN_PROGRESS, _oldDiscoveryInProgress, this.discoveryInProgress); 
    }

   /**
    *Gets the value of the 'Associated' property.
    */ 
    public Boolean getAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociated();
        }
        else{
            return associated;
        }
    }

   /**
    *Gets the value of the 'Associated' property.
    */      
    public boolean getAssociated()
    {
        if(associated == null)
        {
            associated = false;
        }
        return associated;
    }

   /**
    *Sets the value of the 'Associated' property.
    */   
    public void setAssociated(boolean associated)
    {
        Boolean _oldAssociated = this.associated;
        this.associated = associated;
        firePropertyChange(Fields.ASSOCIATED, _oldAssociated, this.associated); 
    }

   /**
    *Gets the value of the 'ExchangeServer' property.
    */ 
    public String getExchangeServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeServer();
        }
        else{
            return exchangeServer;
        }
    }

   /**
    *Gets the value of the 'ExchangeServer' property.
    */      
    public String getExchangeServer()
    {
        if(exchangeServer == null)
        {
            exchangeServer = "";
        }
        return exchangeServer;
    }

   /**
    *Sets the value of the 'ExchangeServer' property.
    */   
    public void setExchangeServer(String exchangeServer)
    {
        String _oldExchangeServer = this.exchangeServer;
        this.exchangeServer = exchangeServer;
        firePropertyChange(Fields.EXCHANGE_SERVER, _oldExchangeServer, this.exchangeServer); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDATABASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.DISCOVERY_IN_PROGRESS);
        allFields.add(Fields.ASSOCIATED);
        allFields.add(Fields.EXCHANGE_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDATABASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.DiscoveryInProgress);
        fDefList.add(FieldDefs.Associated);
        fDefList.add(FieldDefs.ExchangeServer);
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
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
                if (id == 15156290)
                    return FieldDefs.DiscoveryInProgress;
            case 2:
                if (id == 7460102)
                    return FieldDefs.Associated;
            case 4:
                if (id == 9978694)
                    return FieldDefs.ExchangeServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13610668;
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
                if (id == 10668710)
                        return this.databaseName;
                if (id == 15156290)
                        return this.discoveryInProgress;
            case 2:
                if (id == 7460102)
                        return this.associated;
            case 4:
                if (id == 9978694)
                        return this.exchangeServer;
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
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
                if (id == 15156290)
                {
                    this.discoveryInProgress = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7460102)
                {
                    this.associated = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9978694)
                {
                    this.exchangeServer = (String)value;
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
