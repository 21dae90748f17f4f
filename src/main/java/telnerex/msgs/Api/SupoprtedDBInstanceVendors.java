package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.DBVendor;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SupoprtedDBInstanceVendors Java Class definition</p>
*/

@Id(4695048)
@TagId(118)
public class SupoprtedDBInstanceVendors extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_VENDOR = "dbVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbVendor = new BinaryFieldDef(Fields.DB_VENDOR, "", "", 346997606, "DBVendor", 0, 0, 0, true, true, false, false, 0, 10209126, false, false);
    }

    protected List<DBVendor>  dbVendor = null;

    public SupoprtedDBInstanceVendors()
    {
    }

   /**
    *Gets the value of the 'DbVendor' property.
    */ 
    public List<DBVendor> getDbVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbVendor();
        }
        else{
            return dbVendor;
        }
    }

   /**
    *Gets the value of the 'DbVendor' property.
    */      
    public List<DBVendor> getDbVendor()
    {
        if(dbVendor == null)
        {
            dbVendor = new ArrayList<DBVendor>();
        }
        return dbVendor;
    }

   /**
    *Sets the value of the 'DbVendor' property.
    */   
    public void setDbVendor(List<DBVendor> dbVendor)
    {
        List<DBVendor> _oldDbVendor = this.dbVendor;
        this.dbVendor = dbVendor;
        firePropertyChange(Fields.DB_VENDOR, _oldDbVendor, this.dbVendor); 
    }

   /**
    *Gets the names of the fields declared in the SUPOPRTEDDBINSTANCEVENDORS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUPOPRTEDDBINSTANCEVENDORS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbVendor);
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
            case 6:
                if (id == 10209126)
                    return FieldDefs.DbVendor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4695048;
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
            case 6:
                if (id == 10209126)
                        return this.dbVendor;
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
            case 6:
                if (id == 10209126)
                {
                    this.dbVendor = (List)value;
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
