package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AuxillayDBMapForPGTableRestore Java Class definition</p>
*/

@Id(2624735)
@TagId(12)
public class AuxillayDBMapForPGTableRestore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_DB = "sourceDB";
        String AUXILLARY_DB = "auxillaryDB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceDB = new BinaryFieldDef(Fields.SOURCE_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1496537, false, false);
        BinaryFieldDef AuxillaryDB = new BinaryFieldDef(Fields.AUXILLARY_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10537377, false, false);
    }

    protected String  sourceDB = null;
    protected String  auxillaryDB = null;

    public AuxillayDBMapForPGTableRestore()
    {
    }

   /**
    *Gets the value of the 'SourceDB' property.
    */ 
    public String getSourceDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDB();
        }
        else{
            return sourceDB;
        }
    }

   /**
    *Gets the value of the 'SourceDB' property.
    */      
    public String getSourceDB()
    {
        if(sourceDB == null)
        {
            sourceDB = "";
        }
        return sourceDB;
    }

   /**
    *Sets the value of the 'SourceDB' property.
    */   
    public void setSourceDB(String sourceDB)
    {
        String _oldSourceDB = this.sourceDB;
        this.sourceDB = sourceDB;
        firePropertyChange(Fields.SOURCE_DB, _oldSourceDB, this.sourceDB); 
    }

   /**
    *Gets the value of the 'AuxillaryDB' property.
    */ 
    public String getAuxillaryDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxillaryDB();
        }
        else{
            return auxillaryDB;
        }
    }

   /**
    *Gets the value of the 'AuxillaryDB' property.
    */      
    public String getAuxillaryDB()
    {
        if(auxillaryDB == null)
        {
            auxillaryDB = "";
        }
        return auxillaryDB;
    }

   /**
    *Sets the value of the 'AuxillaryDB' property.
    */   
    public void setAuxillaryDB(String auxillaryDB)
    {
        String _oldAuxillaryDB = this.auxillaryDB;
        this.auxillaryDB = auxillaryDB;
        firePropertyChange(Fields.AUXILLARY_DB, _oldAuxillaryDB, this.auxillaryDB); 
    }

   /**
    *Gets the names of the fields declared in the AUXILLAYDBMAPFORPGTABLERESTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_DB);
        allFields.add(Fields.AUXILLARY_DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUXILLAYDBMAPFORPGTABLERESTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceDB);
        fDefList.add(FieldDefs.AuxillaryDB);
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
                if (id == 1496537)
                    return FieldDefs.SourceDB;
                if (id == 10537377)
                    return FieldDefs.AuxillaryDB;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2624735;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 1496537)
                        return this.sourceDB;
                if (id == 10537377)
                        return this.auxillaryDB;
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
            case 7:
                if (id == 1496537)
                {
                    this.sourceDB = (String)value;
                    return;
                }
                if (id == 10537377)
                {
                    this.auxillaryDB = (String)value;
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
