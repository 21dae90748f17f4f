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
* <p>Description: getCCMCommCellInfoReq Java Class definition</p>
*/

@Id(16731339)
@TagId(50)
public class getCCMCommCellInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_SERV_DB_NAME = "commServDbName";
        String IS_EXPORT_FROM_OTHER_SQL_INSTANCE = "isExportFromOtherSQLInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommServDbName = new BinaryFieldDef(Fields.COMM_SERV_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6327307, false, false);
        BinaryFieldDef IsExportFromOtherSQLInstance = new BinaryFieldDef(Fields.IS_EXPORT_FROM_OTHER_SQL_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1735099, false, false);
    }
    protected String  commServDbName = null;
    protected Boolean  isExportFromOtherSQLInstance = null;


    public getCCMCommCellInfoReq()
    {
    }

   /**
    *Gets the value of the 'CommServDbName' property.
    */ 
    public String getCommServDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommServDbName();
        }
        else{
            return commServDbName;
        }
    }

   /**
    *Gets the value of the 'CommServDbName' property.
    */      
    public String getCommServDbName()
    {
        if(commServDbName == null)
        {
            commServDbName = "";
        }
        return commServDbName;
    }

   /**
    *Sets the value of the 'CommServDbName' property.
    */   
    public void setCommServDbName(String commServDbName)
    {
        String _oldCommServDbName = this.commServDbName;
        this.commServDbName = commServDbName;
        firePropertyChange(Fields.COMM_SERV_DB_NAME, _oldCommServDbName, this.commServDbName); 
    }

   /**
    *Gets the value of the 'IsExportFromOtherSQLInstance' property.
    */ 
    public Boolean getIsExportFromOtherSQLInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExportFromOtherSQLInstance();
        }
        else{
            return isExportFromOtherSQLInstance;
        }
    }

   /**
    *Gets the value of the 'IsExportFromOtherSQLInstance' property.
    */      
    public boolean getIsExportFromOtherSQLInstance()
    {
        if(isExportFromOtherSQLInstance == null)
        {
            isExportFromOtherSQLInstance = false;
        }
        return isExportFromOtherSQLInstance;
    }

   /**
    *Sets the value of the 'IsExportFromOtherSQLInstance' property.
    */   
    public void setIsExportFromOtherSQLInstance(boolean isExportFromOtherSQLInstance)
    {
        Boolean _oldIsExportFromOtherSQLInstance = this.isExportFromOtherSQLInstance;
        this.isExportFromOtherSQLInstance = isExportFromOtherSQLInstance;
        firePropertyChange(Fields.IS_EXPORT_FROM_OTHER_SQL_INSTANCE, _oldIsExportFromOtherSQLInstance, this.isExportFromOtherSQLInstance); 
    }

   /**
    *Gets the names of the fields declared in the GETCCMCOMMCELLINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_SERV_DB_NAME);
        allFields.add(Fields.IS_EXPORT_FROM_OTHER_SQL_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCCMCOMMCELLINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommServDbName);
        fDefList.add(FieldDefs.IsExportFromOtherSQLInstance);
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
                if (id == 6327307)
                    return FieldDefs.CommServDbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1735099)
                    return FieldDefs.IsExportFromOtherSQLInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16731339;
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
            case 7:
                if (id == 6327307)
                        return this.commServDbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1735099)
                        return this.isExportFromOtherSQLInstance;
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
                if (id == 6327307)
                {
                    this.commServDbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1735099)
                {
                    this.isExportFromOtherSQLInstance = (Boolean)value;
                    return;
                }
        }
    }
}
