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
* <p>Description: CloudDbConfig Java Class definition</p>
*/

@Id(4788885)
@TagId(30)
public class CloudDbConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_PROXY_CLIENT_LIST = "dbProxyClientList";
        String ENABLED = "enabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbProxyClientList = new BinaryFieldDef(Fields.DB_PROXY_CLIENT_LIST, "", "", 508142715, "DBProxyClient", 0, 0, 0, true, false, false, true, 0, 3706809, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
    }

    protected List<DBProxyClient>  dbProxyClientList = null;
    protected Boolean  enabled = null;

    public CloudDbConfig()
    {
    }

   /**
    *Gets the value of the 'DbProxyClientList' property.
    */ 
    public List<DBProxyClient> getDbProxyClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbProxyClientList();
        }
        else{
            return dbProxyClientList;
        }
    }

   /**
    *Gets the value of the 'DbProxyClientList' property.
    */      
    public List<DBProxyClient> getDbProxyClientList()
    {
        if(dbProxyClientList == null)
        {
            dbProxyClientList = new ArrayList<DBProxyClient>();
        }
        return dbProxyClientList;
    }

   /**
    *Sets the value of the 'DbProxyClientList' property.
    */   
    public void setDbProxyClientList(List<DBProxyClient> dbProxyClientList)
    {
List<DBProxyClient> _oldDbProxyClientList = this.dbProxyClientList;
        this.dbProxyClientList = dbProxyClientList;
        firePropertyChange(Fields.DB_PROXY_CLIENT_LIST, _oldDbProxyClientList, this.dbProxyClientList); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDDBCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_PROXY_CLIENT_LIST);
        allFields.add(Fields.ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDDBCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbProxyClientList);
        fDefList.add(FieldDefs.Enabled);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 3706809)
                    return FieldDefs.DbProxyClientList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4788885;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 3706809)
                        return this.dbProxyClientList;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 3706809)
                {
                    this.dbProxyClientList = (List)value;
                    return;
                }
        }
    }
}
