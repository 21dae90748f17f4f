package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ArrayEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNutanixFileServerResponse Java Class definition</p>
*/

@Id(13132211)
@TagId(30)
public class GetNutanixFileServerResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_SERVER_INFO = "fileServerInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileServerInfo = new BinaryFieldDef(Fields.FILE_SERVER_INFO, "", "", 308675452, "ArrayEntity", 0, 0, 0, false, false, false, true, 0, 4183341, false, false);
    }

    protected ArrayEntity  fileServerInfo = null;

    public GetNutanixFileServerResponse()
    {
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */ 
    public ArrayEntity getFileServerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileServerInfo();
        }
        else{
            return fileServerInfo;
        }
    }

   /**
    *Gets the value of the 'FileServerInfo' property.
    */      
    public ArrayEntity getFileServerInfo()
    {
        if(fileServerInfo == null)
        {
            fileServerInfo = new ArrayEntity();
        }
        return fileServerInfo;
    }

   /**
    *Sets the value of the 'FileServerInfo' property.
    */   
    public void setFileServerInfo(ArrayEntity fileServerInfo)
    {
        ArrayEntity _oldFileServerInfo = this.fileServerInfo;
        this.fileServerInfo = fileServerInfo;
        firePropertyChange(Fields.FILE_SERVER_INFO, _oldFileServerInfo, this.fileServerInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETNUTANIXFILESERVERRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_SERVER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNUTANIXFILESERVERRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileServerInfo);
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
            case 1:
                if (id == 4183341)
                    return FieldDefs.FileServerInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13132211;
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
            case 1:
                if (id == 4183341)
                        return this.fileServerInfo;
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
            case 1:
                if (id == 4183341)
                {
                    this.fileServerInfo = (ArrayEntity)value;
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
