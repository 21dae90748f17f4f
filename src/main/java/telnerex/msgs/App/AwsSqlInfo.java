package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AwsSqlInfo Java Class definition</p>
*/

@Id(2757119)
@TagId(30)
public class AwsSqlInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String S3_BUCKET_NAME = "s3BucketName";
        String SQL_INSTANCE_CREDENTIALS = "sqlInstanceCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef S3BucketName = new BinaryFieldDef(Fields.S3_BUCKET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12776917, false, false);
        BinaryFieldDef SqlInstanceCredentials = new BinaryFieldDef(Fields.SQL_INSTANCE_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 6185593, false, false);
    }

    protected String  s3BucketName = null;
    protected UserPassword  sqlInstanceCredentials = null;

    public AwsSqlInfo()
    {
    }

   /**
    *Gets the value of the 'S3BucketName' property.
    */ 
    public String getS3BucketName(boolean checkNull)
    {
        if(checkNull)
        {
            return getS3BucketName();
        }
        else{
            return s3BucketName;
        }
    }

   /**
    *Gets the value of the 'S3BucketName' property.
    */      
    public String getS3BucketName()
    {
        if(s3BucketName == null)
        {
            s3BucketName = "";
        }
        return s3BucketName;
    }

   /**
    *Sets the value of the 'S3BucketName' property.
    */   
    public void setS3BucketName(String s3BucketName)
    {
        String _oldS3BucketName = this.s3BucketName;
        this.s3BucketName = s3BucketName;
        firePropertyChange(Fields.S3_BUCKET_NAME, _oldS3BucketName, this.s3BucketName); 
    }

   /**
    *Gets the value of the 'SqlInstanceCredentials' property.
    */ 
    public UserPassword getSqlInstanceCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlInstanceCredentials();
        }
        else{
            return sqlInstanceCredentials;
        }
    }

   /**
    *Gets the value of the 'SqlInstanceCredentials' property.
    */      
    public UserPassword getSqlInstanceCredentials()
    {
        if(sqlInstanceCredentials == null)
        {
            sqlInstanceCredentials = new UserPassword();
        }
        return sqlInstanceCredentials;
    }

   /**
    *Sets the value of the 'SqlInstanceCredentials' property.
    */   
    public void setSqlInstanceCredentials(UserPassword sqlInstanceCredentials)
    {
        UserPassword _oldSqlInstanceCredentials = this.sqlInstanceCredentials;
        this.sqlInstanceCredentials = sqlInstanceCredentials;
        firePropertyChange(Fields.SQL_INSTANCE_CREDENTIALS, _oldSqlInstanceCredentials, this.sqlInstanceCredentials); 
    }

   /**
    *Gets the names of the fields declared in the AWSSQLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.S3_BUCKET_NAME);
        allFields.add(Fields.SQL_INSTANCE_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AWSSQLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.S3BucketName);
        fDefList.add(FieldDefs.SqlInstanceCredentials);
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
            case 3:
                if (id == 6185593)
                    return FieldDefs.SqlInstanceCredentials;
            case 7:
                if (id == 12776917)
                    return FieldDefs.S3BucketName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2757119;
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
            case 3:
                if (id == 6185593)
                        return this.sqlInstanceCredentials;
            case 7:
                if (id == 12776917)
                        return this.s3BucketName;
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
            case 3:
                if (id == 6185593)
                {
                    this.sqlInstanceCredentials = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 12776917)
                {
                    this.s3BucketName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
