package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBProxyClient Java Class definition</p>
*/

@Id(4826235)
@TagId(30)
public class DBProxyClient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String DB_SOFTWARE_CONFIG_LIST = "dbSoftwareConfigList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef DbSoftwareConfigList = new BinaryFieldDef(Fields.DB_SOFTWARE_CONFIG_LIST, "", "", 507697127, "DBSoftwareConfig", 0, 0, 0, true, false, false, true, 0, 6403365, false, false);
    }

    protected GenericEntity  client = null;
    protected List<DBSoftwareConfig>  dbSoftwareConfigList = null;

    public DBProxyClient()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public GenericEntity getClient(boolean checkNull)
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
    public GenericEntity getClient()
    {
        if(client == null)
        {
            client = new GenericEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(GenericEntity client)
    {
        GenericEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'DbSoftwareConfigList' property.
    */ 
    public List<DBSoftwareConfig> getDbSoftwareConfigList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbSoftwareConfigList();
        }
        else{
            return dbSoftwareConfigList;
        }
    }

   /**
    *Gets the value of the 'DbSoftwareConfigList' property.
    */      
    public List<DBSoftwareConfig> getDbSoftwareConfigList()
    {
        if(dbSoftwareConfigList == null)
        {
            dbSoftwareConfigList = new ArrayList<DBSoftwareConfig>();
        }
        return dbSoftwareConfigList;
    }

   /**
    *Sets the value of the 'DbSoftwareConfigList' property.
    */   
    public void setDbSoftwareConfigList(List<DBSoftwareConfig> dbSoftwareConfigList)
    {
        List<DBSoftwareConfig> _oldDbSoftwareConfigList = this.dbSoftwareConfigList;
        this.dbSoftwareConfigList = dbSoftwareConfigList;
        firePropertyChange(Fields.DB_SOFTWARE_CONFIG_LIST, _oldDbSoftwareConfigList, this.dbSoftwareConfigList); 
    }

   /**
    *Gets the names of the fields declared in the DBPROXYCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.DB_SOFTWARE_CONFIG_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBPROXYCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.DbSoftwareConfigList);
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
                if (id == 6403365)
                    return FieldDefs.DbSoftwareConfigList;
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
        return 4826235;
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
            case 5:
                if (id == 6403365)
                        return this.dbSoftwareConfigList;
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
                if (id == 6403365)
                {
                    this.dbSoftwareConfigList = (List)value;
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
                    this.client = (GenericEntity)value;
                    return;
                }
        }
    }
}
