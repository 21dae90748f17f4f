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
* <p>Description: DAGSetup Java Class definition</p>
*/

@Id(3036467)
@TagId(22)
public class DAGSetup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DAG_NAME = "dagName";
        String DAG_MEMBER_SERVERS = "dagMemberServers";
        String EXCHANGE_VERSION = "exchangeVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DagName = new BinaryFieldDef(Fields.DAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4562229, false, false);
        BinaryFieldDef DagMemberServers = new BinaryFieldDef(Fields.DAG_MEMBER_SERVERS, "", "", 383014663, "DAGMemberServer", 0, 0, 0, true, false, false, true, 0, 1622572, false, false);
        BinaryFieldDef ExchangeVersion = new BinaryFieldDef(Fields.EXCHANGE_VERSION, "", "", 380911893, "ExchangeVersion", 0, 0, 0, false, true, false, false, 0, 2197813, false, false);
    }

    protected String  dagName = null;
    protected List<DAGMemberServer>  dagMemberServers = null;
    protected ExchangeVersion  exchangeVersion = null;

    public DAGSetup()
    {
    }

   /**
    *Gets the value of the 'DagName' property.
    */ 
    public String getDagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagName();
        }
        else{
            return dagName;
        }
    }

   /**
    *Gets the value of the 'DagName' property.
    */      
    public String getDagName()
    {
        if(dagName == null)
        {
            dagName = "";
        }
        return dagName;
    }

   /**
    *Sets the value of the 'DagName' property.
    */   
    public void setDagName(String dagName)
    {
        String _oldDagName = this.dagName;
        this.dagName = dagName;
        firePropertyChange(Fields.DAG_NAME, _oldDagName, this.dagName); 
    }

   /**
    *Gets the value of the 'DagMemberServers' property.
    */ 
    public List<DAGMemberServer> getDagMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getDagMemberServers();
        }
        else{
            return dagMemberServers;
        }
    }

   /**
    *Gets the value of the 'DagMemberServers' property.
    */      
    public List<DAGMemberServer> getDagMemberServers()
    {
        if(dagMemberServers == null)
        {
            dagMemberServers = new ArrayList<DAGMemberServer>();
        }
        return dagMemberServers;
    }

   /**
    *Sets the value of the 'DagMemberServers' property.
    */   
    public void setDagMemberServers(List<DAGMemberServer> dagMemberServers)
    {
        List<DAGMemberServer> _oldDagMemberServers = this.dagMemberServers;
        this.dagMemberServers = dagMemberServers;
        firePropertyChange(Fields.DAG_MEMBER_SERVERS, _oldDagMemberServers, this.dagMemberServers); 
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */ 
    public ExchangeVersion getExchangeVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeVersion();
        }
        else{
            return exchangeVersion;
        }
    }

   /**
    *Gets the value of the 'ExchangeVersion' property.
    */      
    public ExchangeVersion getExchangeVersion()
    {
        return exchangeVersion;
    }

   /**
    *Sets the value of the 'ExchangeVersion' property.
    */   
    public void setExchangeVersion(ExchangeVersion exchangeVersion)
    {
        ExchangeVersion _oldExchangeVersion = this.exchangeVersion;
        this.exchangeVersion = exchangeVersion;
        firePropertyChange(Fields.EXCHANGE_VERSION, _oldExchangeVersion, this.exchangeVersion); 
    }

   /**
    *Gets the names of the fields declared in the DAGSETUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DAG_NAME);
        allFields.add(Fields.DAG_MEMBER_SERVERS);
        allFields.add(Fields.EXCHANGE_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGSETUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DagName);
        fDefList.add(FieldDefs.DagMemberServers);
        fDefList.add(FieldDefs.ExchangeVersion);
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
                if (id == 1622572)
                    return FieldDefs.DagMemberServers;
            case 3:
                if (id == 2197813)
                    return FieldDefs.ExchangeVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4562229)
                    return FieldDefs.DagName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3036467;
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
            case 2:
                if (id == 1622572)
                        return this.dagMemberServers;
            case 3:
                if (id == 2197813)
                        return this.exchangeVersion;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4562229)
                        return this.dagName;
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
                if (id == 1622572)
                {
                    this.dagMemberServers = (List)value;
                    return;
                }
            case 3:
                if (id == 2197813)
                {
                    this.exchangeVersion = (ExchangeVersion)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4562229)
                {
                    this.dagName = (String)value;
                    return;
                }
        }
    }
}
