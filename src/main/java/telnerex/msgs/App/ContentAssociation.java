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
* <p>Description: ContentAssociation Java Class definition</p>
*/

@Id(7190120)
@TagId(30)
public class ContentAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_FFG_ASSOCIATION = "sqlFFGAssociation";
        String SQL_DATABASE_ASSOCIATION = "sqlDatabaseAssociation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlFFGAssociation = new BinaryFieldDef(Fields.SQL_FFG_ASSOCIATION, "", "", 515745443, "SQLFileGroupInfo", 0, 0, 0, true, false, false, true, 0, 3327944, false, false);
        BinaryFieldDef SqlDatabaseAssociation = new BinaryFieldDef(Fields.SQL_DATABASE_ASSOCIATION, "", "", 513947031, "SQLDatabaseInfo", 0, 0, 0, true, false, false, true, 0, 13677400, false, false);
    }

    protected List<SQLFileGroupInfo>  sqlFFGAssociation = null;
    protected List<SQLDatabaseInfo>  sqlDatabaseAssociation = null;

    public ContentAssociation()
    {
    }

   /**
    *Gets the value of the 'SqlFFGAssociation' property.
    */ 
    public List<SQLFileGroupInfo> getSqlFFGAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlFFGAssociation();
        }
        else{
            return sqlFFGAssociation;
        }
    }

   /**
    *Gets the value of the 'SqlFFGAssociation' property.
    */      
    public List<SQLFileGroupInfo> getSqlFFGAssociation()
    {
        if(sqlFFGAssociation == null)
        {
            sqlFFGAssociation = new ArrayList<SQLFileGroupInfo>();
        }
        return sqlFFGAssociation;
    }

   /**
    *Sets the value of the 'SqlFFGAssociation' property.
    */   
    public void setSqlFFGAssociation(List<SQLFileGroupInfo> sqlFFGAssociation)
    {
        List<SQLFileGroupInfo> _oldSqlFFGAssociation = this.sqlFFGAssociation;
        this.sqlFFGAssociation = sqlFFGAssociation;
        firePropertyChange(Fields.SQL_FFG_ASSOCIATION, _oldSqlFFGAssociation, this.sqlFFGAssociation); 
    }

   /**
    *Gets the value of the 'SqlDatabaseAssociation' property.
    */ 
    public List<SQLDatabaseInfo> getSqlDatabaseAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlDatabaseAssociation();
        }
        else{
            return sqlDatabaseAssociation;
        }
    }

   /**
    *Gets the value of the 'SqlDatabaseAssociation' property.
    */      
    public List<SQLDatabaseInfo> getSqlDatabaseAssociation()
    {
        if(sqlDatabaseAssociation == null)
        {
            sqlDatabaseAssociation = new ArrayList<SQLDatabaseInfo>();
        }
        return sqlDatabaseAssociation;
    }

   /**
    *Sets the value of the 'SqlDatabaseAssociation' property.
    */   
    public void setSqlDatabaseAssociation(List<SQLDatabaseInfo> sqlDatabaseAssociation)
    {
        List<SQLDatabaseInfo> _oldSqlDatabaseAssociation = this.sqlDatabaseAssociation;
        this.sqlDatabaseAssociation = sqlDatabaseAssociation;
        firePropertyChange(Fields.SQL_DATABASE_ASSOCIATION, _oldSqlDatabaseAssociation, this.sqlDatabaseAssociation); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_FFG_ASSOCIATION);
        allFields.add(Fields.SQL_DATABASE_ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlFFGAssociation);
        fDefList.add(FieldDefs.SqlDatabaseAssociation);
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
                if (id == 13677400)
                    return FieldDefs.SqlDatabaseAssociation;
            case 4:
                if (id == 3327944)
                    return FieldDefs.SqlFFGAssociation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7190120;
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
                if (id == 13677400)
                        return this.sqlDatabaseAssociation;
            case 4:
                if (id == 3327944)
                        return this.sqlFFGAssociation;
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
                if (id == 13677400)
                {
                    this.sqlDatabaseAssociation = (List)value;
                    return;
                }
            case 4:
                if (id == 3327944)
                {
                    this.sqlFFGAssociation = (List)value;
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
