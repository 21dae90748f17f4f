package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SQLDatabaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSQLDatabaseListResponse Java Class definition</p>
*/

@Id(4435698)
@TagId(118)
public class GetSQLDatabaseListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GENERIC_ERROR = "genericError";
        String DATABASE_ASSOCIATION = "databaseAssociation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GenericError = new BinaryFieldDef(Fields.GENERIC_ERROR, "", "", 1991490193, "GenericError", 0, 0, 0, false, false, false, true, 0, 15230577, false, false);
        BinaryFieldDef DatabaseAssociation = new BinaryFieldDef(Fields.DATABASE_ASSOCIATION, "", "", 513947031, "SQLDatabaseInfo", 0, 0, 0, true, false, false, true, 0, 4147206, false, false);
    }

    protected GenericError  genericError = null;
    protected List<SQLDatabaseInfo>  databaseAssociation = null;

    public GetSQLDatabaseListResponse()
    {
    }

   /**
    *Gets the value of the 'GenericError' property.
    */ 
    public GenericError getGenericError(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericError();
        }
        else{
            return genericError;
        }
    }

   /**
    *Gets the value of the 'GenericError' property.
    */      
    public GenericError getGenericError()
    {
        if(genericError == null)
        {
            genericError = new GenericError();
        }
        return genericError;
    }

   /**
    *Sets the value of the 'GenericError' property.
    */   
    public void setGenericError(GenericError genericError)
    {
        GenericError _oldGenericError = this.genericError;
        this.genericError = genericError;
        firePropertyChange(Fields.GENERIC_ERROR, _oldGenericError, this.genericError); 
    }

   /**
    *Gets the value of the 'DatabaseAssociation' property.
    */ 
    public List<SQLDatabaseInfo> getDatabaseAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseAssociation();
        }
        else{
            return databaseAssociation;
        }
    }

   /**
    *Gets the value of the 'DatabaseAssociation' property.
    */      
    public List<SQLDatabaseInfo> getDatabaseAssociation()
    {
        if(databaseAssociation == null)
        {
            databaseAssociation = new ArrayList<SQLDatabaseInfo>();
        }
        return databaseAssociation;
    }

   /**
    *Sets the value of the 'DatabaseAssociation' property.
    */   
    public void setDatabaseAssociation(List<SQLDatabaseInfo> databaseAssociation)
    {
        List<SQLDatabaseInfo> _oldDatabaseAssociation = this.databaseAssociation;
        this.databaseAssociation = databaseAssociation;
        firePropertyChange(Fields.DATABASE_ASSOCIATION, _oldDatabaseAssociation, this.databaseAssociation); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLDATABASELISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GENERIC_ERROR);
        allFields.add(Fields.DATABASE_ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLDATABASELISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GenericError);
        fDefList.add(FieldDefs.DatabaseAssociation);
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
                if (id == 4147206)
                    return FieldDefs.DatabaseAssociation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15230577)
                    return FieldDefs.GenericError;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4435698;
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
                if (id == 4147206)
                        return this.databaseAssociation;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15230577)
                        return this.genericError;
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
                if (id == 4147206)
                {
                    this.databaseAssociation = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15230577)
                {
                    this.genericError = (GenericError)value;
                    return;
                }
        }
    }
}
