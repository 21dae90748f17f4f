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
* <p>Description: SQLAvailabilityGroups Java Class definition</p>
*/

@Id(9132381)
@TagId(30)
public class SQLAvailabilityGroups extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_AVAILABILITY_GROUP_LIST = "SQLAvailabilityGroupList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SQLAvailabilityGroupList = new BinaryFieldDef(Fields.SQL_AVAILABILITY_GROUP_LIST, "", "", 512811478, "SQLAvailabilityGroup", 0, 0, 0, true, false, false, true, 0, 2370452, false, false);
    }

    protected List<SQLAvailabilityGroup>  SQLAvailabilityGroupList = null;

    public SQLAvailabilityGroups()
    {
    }

   /**
    *Gets the value of the 'SQLAvailabilityGroupList' property.
    */ 
    public List<SQLAvailabilityGroup> getSQLAvailabilityGroupList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSQLAvailabilityGroupList();
        }
        else{
            return SQLAvailabilityGroupList;
        }
    }

   /**
    *Gets the value of the 'SQLAvailabilityGroupList' property.
    */      
    public List<SQLAvailabilityGroup> getSQLAvailabilityGroupList()
    {
        if(SQLAvailabilityGroupList == null)
        {
            SQLAvailabilityGroupList = new ArrayList<SQLAvailabilityGroup>();
        }
        return SQLAvailabilityGroupList;
    }

   /**
    *Sets the value of the 'SQLAvailabilityGroupList' property.
    */   
    public void setSQLAvailabilityGroupList(List<SQLAvailabilityGroup> SQLAvailabilityGroupList)
    {
        List<SQLAvailabilityGroup> _oldSQLAvailabilityGroupList = this.SQLAvailabilityGroupList;
        this.SQLAvailabilityGroupList = SQLAvailabilityGroupList;
        firePropertyChange(Fields.SQL_AVAILABILITY_GROUP_LIST, _oldSQLAvailabilityGroupList, this.SQLAvailabilityGroupList); 
    }

   /**
    *Gets the names of the fields declared in the SQLAVAILABILITYGROUPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_AVAILABILITY_GROUP_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAVAILABILITYGROUPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SQLAvailabilityGroupList);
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
                if (id == 2370452)
                    return FieldDefs.SQLAvailabilityGroupList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9132381;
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
            case 2:
                if (id == 2370452)
                        return this.SQLAvailabilityGroupList;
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
            case 2:
                if (id == 2370452)
                {
                    this.SQLAvailabilityGroupList = (List)value;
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
