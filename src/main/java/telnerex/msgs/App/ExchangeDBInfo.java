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
* <p>Description: ExchangeDBInfo Java Class definition</p>
*/

@Id(4613711)
@TagId(30)
public class ExchangeDBInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_NAME = "databaseName";
        String FORCE_FULL = "forceFull";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef ForceFull = new BinaryFieldDef(Fields.FORCE_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 898074, false, false);
    }

    protected String  databaseName = null;
    protected Boolean  forceFull = null;

    public ExchangeDBInfo()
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
    *Gets the value of the 'ForceFull' property.
    */ 
    public Boolean getForceFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceFull();
        }
        else{
            return forceFull;
        }
    }

   /**
    *Gets the value of the 'ForceFull' property.
    */      
    public boolean getForceFull()
    {
        if(forceFull == null)
        {
            forceFull = false;
        }
        return forceFull;
    }

   /**
    *Sets the value of the 'ForceFull' property.
    */   
    public void setForceFull(boolean forceFull)
    {
        Boolean _oldForceFull = this.forceFull;
        this.forceFull = forceFull;
        firePropertyChange(Fields.FORCE_FULL, _oldForceFull, this.forceFull); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEDBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.FORCE_FULL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEDBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.ForceFull);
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
            case 4:
                if (id == 898074)
                    return FieldDefs.ForceFull;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4613711;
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
            case 0:
                if (id == 10668710)
                        return this.databaseName;
            case 4:
                if (id == 898074)
                        return this.forceFull;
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
            case 4:
                if (id == 898074)
                {
                    this.forceFull = (Boolean)value;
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
