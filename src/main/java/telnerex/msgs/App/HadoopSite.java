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
* <p>Description: HadoopSite Java Class definition</p>
*/

@Id(1745196)
@TagId(30)
public class HadoopSite extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HDFS_USER = "hdfsUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HdfsUser = new BinaryFieldDef(Fields.HDFS_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16031284, false, false);
    }

    protected String  hdfsUser = null;

    public HadoopSite()
    {
    }

   /**
    *Gets the value of the 'HdfsUser' property.
    */ 
    public String getHdfsUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getHdfsUser();
        }
        else{
            return hdfsUser;
        }
    }

   /**
    *Gets the value of the 'HdfsUser' property.
    */      
    public String getHdfsUser()
    {
        if(hdfsUser == null)
        {
            hdfsUser = "";
        }
        return hdfsUser;
    }

   /**
    *Sets the value of the 'HdfsUser' property.
    */   
    public void setHdfsUser(String hdfsUser)
    {
        String _oldHdfsUser = this.hdfsUser;
        this.hdfsUser = hdfsUser;
        firePropertyChange(Fields.HDFS_USER, _oldHdfsUser, this.hdfsUser); 
    }

   /**
    *Gets the names of the fields declared in the HADOOPSITE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HDFS_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HADOOPSITE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HdfsUser);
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
                if (id == 16031284)
                    return FieldDefs.HdfsUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1745196;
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
            case 4:
                if (id == 16031284)
                        return this.hdfsUser;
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
            case 4:
                if (id == 16031284)
                {
                    this.hdfsUser = (String)value;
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
