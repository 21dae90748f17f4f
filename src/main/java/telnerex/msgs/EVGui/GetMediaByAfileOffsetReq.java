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
* <p>Description: GetMediaByAfileOffsetReq Java Class definition</p>
*/

@Id(15761619)
@TagId(50)
public class GetMediaByAfileOffsetReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_FILE_LIST = "archFileList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchFileList = new BinaryFieldDef(Fields.ARCH_FILE_LIST, "", "", 851176595, "ArchFileOffsetInfo", 0, 0, 0, true, false, false, true, 0, 5929648, false, false);
    }

    protected List<ArchFileOffsetInfo>  archFileList = null;

    public GetMediaByAfileOffsetReq()
    {
    }

   /**
    *Gets the value of the 'ArchFileList' property.
    */ 
    public List<ArchFileOffsetInfo> getArchFileList(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchFileList();
        }
        else{
            return archFileList;
        }
    }

   /**
    *Gets the value of the 'ArchFileList' property.
    */      
    public List<ArchFileOffsetInfo> getArchFileList()
    {
        if(archFileList == null)
        {
            archFileList = new ArrayList<ArchFileOffsetInfo>();
        }
        return archFileList;
    }

   /**
    *Sets the value of the 'ArchFileList' property.
    */   
    public void setArchFileList(List<ArchFileOffsetInfo> archFileList)
    {
        List<ArchFileOffsetInfo> _oldArchFileList = this.archFileList;
        this.archFileList = archFileList;
        firePropertyChange(Fields.ARCH_FILE_LIST, _oldArchFileList, this.archFileList); 
    }

   /**
    *Gets the names of the fields declared in the GETMEDIABYAFILEOFFSETREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_FILE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMEDIABYAFILEOFFSETREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchFileList);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5929648)
                    return FieldDefs.ArchFileList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15761619;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5929648)
                        return this.archFileList;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5929648)
                {
                    this.archFileList = (List)value;
                    return;
                }
        }
    }
}
