package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSQLRestoreOptionsResponse Java Class definition</p>
*/

@Id(14213481)
@TagId(118)
public class GetSQLRestoreOptionsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String SQL_DBDEVICE_ITEM = "sqlDbdeviceItem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12898824, false, false);
        BinaryFieldDef SqlDbdeviceItem = new BinaryFieldDef(Fields.SQL_DBDEVICE_ITEM, "", "", 1993867044, "SQLDbDevicesItem", 0, 0, 0, true, false, false, true, 0, 312949, false, false);
    }

    protected String  error = null;
    protected List<SQLDbDevicesItem>  sqlDbdeviceItem = null;

    public GetSQLRestoreOptionsResponse()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public String getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public String getError()
    {
        if(error == null)
        {
            error = "";
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(String error)
    {
        String _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'SqlDbdeviceItem' property.
    */ 
    public List<SQLDbDevicesItem> getSqlDbdeviceItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlDbdeviceItem();
        }
        else{
            return sqlDbdeviceItem;
        }
    }

   /**
    *Gets the value of the 'SqlDbdeviceItem' property.
    */      
    public List<SQLDbDevicesItem> getSqlDbdeviceItem()
    {
        if(sqlDbdeviceItem == null)
        {
            sqlDbdeviceItem = new ArrayList<SQLDbDevicesItem>();
        }
        return sqlDbdeviceItem;
    }

   /**
    *Sets the value of the 'SqlDbdeviceItem' property.
    */   
    public void setSqlDbdeviceItem(List<SQLDbDevicesItem> sqlDbdeviceItem)
    {
        List<SQLDbDevicesItem> _oldSqlDbdeviceItem = this.sqlDbdeviceItem;
        this.sqlDbdeviceItem = sqlDbdeviceItem;
        firePropertyChange(Fields.SQL_DBDEVICE_ITEM, _oldSqlDbdeviceItem, this.sqlDbdeviceItem); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLRESTOREOPTIONSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.SQL_DBDEVICE_ITEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLRESTOREOPTIONSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.SqlDbdeviceItem);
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
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 312949)
                    return FieldDefs.SqlDbdeviceItem;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14213481;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 312949)
                        return this.sqlDbdeviceItem;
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
            case 4:
                if (id == 12898824)
                {
                    this.error = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 312949)
                {
                    this.sqlDbdeviceItem = (List)value;
                    return;
                }
        }
    }
}
