package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.CCMImportFileType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMProcessQuestionFileResp Java Class definition</p>
*/

@Id(5988180)
@TagId(50)
public class CCMProcessQuestionFileResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPORT_FILE_TYPE = "importFileType";
        String COMM_CELL_LIST = "commCellList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ImportFileType = new BinaryFieldDef(Fields.IMPORT_FILE_TYPE, "", "", 340077288, "CCMImportFileType", 0, 0, 0, false, true, false, false, 0, 6110619, false, false);
        BinaryFieldDef CommCellList = new BinaryFieldDef(Fields.COMM_CELL_LIST, "", "", 847999387, "CCMCommCell", 0, 0, 0, true, false, false, true, 0, 6976588, false, false);
    }

    protected CCMImportFileType  importFileType = null;
    protected List<CCMCommCell>  commCellList = null;

    public CCMProcessQuestionFileResp()
    {
    }

   /**
    *Gets the value of the 'ImportFileType' property.
    */ 
    public CCMImportFileType getImportFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportFileType();
        }
        else{
            return importFileType;
        }
    }

   /**
    *Gets the value of the 'ImportFileType' property.
    */      
    public CCMImportFileType getImportFileType()
    {
        return importFileType;
    }

   /**
    *Sets the value of the 'ImportFileType' property.
    */   
    public void setImportFileType(CCMImportFileType importFileType)
    {
        CCMImportFileType _oldImportFileType = this.importFileType;
        this.importFileType = importFileType;
        firePropertyChange(Fields.IMPORT_FILE_TYPE, _oldImportFileType, this.importFileType); 
    }

   /**
    *Gets the value of the 'CommCellList' property.
    */ 
    public List<CCMCommCell> getCommCellList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellList();
        }
        else{
            return commCellList;
        }
    }

   /**
    *Gets the value of the 'CommCellList' property.
    */      
    public List<CCMCommCell> getCommCellList()
    {
        if(commCellList == null)
        {
            commCellList = new ArrayList<CCMCommCell>();
        }
        return commCellList;
    }

   /**
    *Sets the value of the 'CommCellList' property.
    */   
    public void setCommCellList(List<CCMCommCell> commCellList)
    {
        List<CCMCommCell> _oldCommCellList = this.commCellList;
        this.commCellList = commCellList;
        firePropertyChange(Fields.COMM_CELL_LIST, _oldCommCellList, this.commCellList); 
    }

   /**
    *Gets the names of the fields declared in the CCMPROCESSQUESTIONFILERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IMPORT_FILE_TYPE);
        allFields.add(Fields.COMM_CELL_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMPROCESSQUESTIONFILERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ImportFileType);
        fDefList.add(FieldDefs.CommCellList);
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
                if (id == 6976588)
                    return FieldDefs.CommCellList;
            case 9:
                if (id == 6110619)
                    return FieldDefs.ImportFileType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5988180;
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
                if (id == 6976588)
                        return this.commCellList;
            case 9:
                if (id == 6110619)
                        return this.importFileType;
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
                if (id == 6976588)
                {
                    this.commCellList = (List)value;
                    return;
                }
            case 9:
                if (id == 6110619)
                {
                    this.importFileType = (CCMImportFileType)value;
                    return;
                }
        }
    }
}
