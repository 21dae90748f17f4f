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
* <p>Description: SQLAvailabilityDatabases Java Class definition</p>
*/

@Id(362031)
@TagId(30)
public class SQLAvailabilityDatabases extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AVAILABILITY_DATABASES_LIST = "availabilityDatabasesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AvailabilityDatabasesList = new BinaryFieldDef(Fields.AVAILABILITY_DATABASES_LIST, "", "", 513069764, "SQLAvailabilityDatabase", 0, 0, 0, true, false, false, true, 0, 10894715, false, false);
    }

    protected List<SQLAvailabilityDatabase>  availabilityDatabasesList = null;

    public SQLAvailabilityDatabases()
    {
    }

   /**
    *Gets the value of the 'AvailabilityDatabasesList' property.
    */ 
    public List<SQLAvailabilityDatabase> getAvailabilityDatabasesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityDatabasesList();
        }
        else{
            return availabilityDatabasesList;
        }
    }

   /**
    *Gets the value of the 'AvailabilityDatabasesList' property.
    */      
    public List<SQLAvailabilityDatabase> getAvailabilityDatabasesList()
    {
        if(availabilityDatabasesList == null)
        {
            availabilityDatabasesList = new ArrayList<SQLAvailabilityDatabase>();
        }
        return availabilityDatabasesList;
    }

   /**
    *Sets the value of the 'AvailabilityDatabasesList' property.
    */   
    public void setAvailabilityDatabasesList(List<SQLAvailabilityDatabase> availabilityDatabasesList)
    {
        List<SQLAvailabilityDatabase> _oldAvailabilityDatabasesList = this.availabilityDatabasesList;
        this.availabilityDatabasesList = availabilityDatabasesList;
        firePropertyChange(Fields.AVAILABILITY_DATABASES_LIST, _oldAvailabilityDatabasesList, this.availabilityDatabasesList); 
    }

   /**
    *Gets the names of the fields declared in the SQLAVAILABILITYDATABASES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AVAILABILITY_DATABASES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAVAILABILITYDATABASES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AvailabilityDatabasesList);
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
                if (id == 10894715)
                    return FieldDefs.AvailabilityDatabasesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 362031;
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
                if (id == 10894715)
                        return this.availabilityDatabasesList;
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
            case 5:
                if (id == 10894715)
                {
                    this.availabilityDatabasesList = (List)value;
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
