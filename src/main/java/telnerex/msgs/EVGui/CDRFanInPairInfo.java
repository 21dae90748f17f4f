package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVGui.IdName;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CDRFanInPairInfo Java Class definition</p>
*/

@Id(7452111)
@TagId(50)
public class CDRFanInPairInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_PATH = "sourcePath";
        String SOURCE_CLIENT = "sourceClient";
        String DESTINATION_PATH = "destinationPath";
        String REP_SET = "repSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourcePath = new BinaryFieldDef(Fields.SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12499680, false, false);
        BinaryFieldDef SourceClient = new BinaryFieldDef(Fields.SOURCE_CLIENT, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 6457286, false, false);
        BinaryFieldDef DestinationPath = new BinaryFieldDef(Fields.DESTINATION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15689043, false, false);
        BinaryFieldDef RepSet = new BinaryFieldDef(Fields.REP_SET, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 4975237, false, false);
    }

    protected String  sourcePath = null;
    protected IdName  sourceClient = null;
    protected String  destinationPath = null;
    protected IdName  repSet = null;

    public CDRFanInPairInfo()
    {
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */ 
    public String getSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePath();
        }
        else{
            return sourcePath;
        }
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */      
    public String getSourcePath()
    {
        if(sourcePath == null)
        {
            sourcePath = "";
        }
        return sourcePath;
    }

   /**
    *Sets the value of the 'SourcePath' property.
    */   
    public void setSourcePath(String sourcePath)
    {
        String _oldSourcePath = this.sourcePath;
        this.sourcePath = sourcePath;
        firePropertyChange(Fields.SOURCE_PATH, _oldSourcePath, this.sourcePath); 
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */ 
    public IdName getSourceClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClient();
        }
        else{
            return sourceClient;
        }
    }

   /**
    *Gets the value of the 'SourceClient' property.
    */      
    public IdName getSourceClient()
    {
        if(sourceClient == null)
        {
            sourceClient = new IdName();
        }
        return sourceClient;
    }

   /**
    *Sets the value of the 'SourceClient' property.
    */   
    public void setSourceClient(IdName sourceClient)
    {
        IdName _oldSourceClient = this.sourceClient;
        this.sourceClient = sourceClient;
        firePropertyChange(Fields.SOURCE_CLIENT, _oldSourceClient, this.sourceClient); 
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */ 
    public String getDestinationPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationPath();
        }
        else{
            return destinationPath;
        }
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */      
    public String getDestinationPath()
    {
        if(destinationPath == null)
        {
            destinationPath = "";
        }
        return destinationPath;
    }

   /**
    *Sets the value of the 'DestinationPath' property.
    */   
    public void setDestinationPath(String destinationPath)
    {
        String _oldDestinationPath = this.destinationPath;
        this.destinationPath = destinationPath;
        firePropertyChange(Fields.DESTINATION_PATH, _oldDestinationPath, this.destinationPath); 
    }

   /**
    *Gets the value of the 'RepSet' property.
    */ 
    public IdName getRepSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepSet();
        }
        else{
            return repSet;
        }
    }

   /**
    *Gets the value of the 'RepSet' property.
    */      
    public IdName getRepSet()
    {
        if(repSet == null)
        {
            repSet = new IdName();
        }
        return repSet;
    }

   /**
    *Sets the value of the 'RepSet' property.
    */   
    public void setRepSet(IdName repSet)
    {
        IdName _oldRepSet = this.repSet;
        this.repSet = repSet;
        firePropertyChange(Fields.REP_SET, _oldRepSet, this.repSet); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINPAIRINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_PATH);
        allFields.add(Fields.SOURCE_CLIENT);
        allFields.add(Fields.DESTINATION_PATH);
        allFields.add(Fields.REP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINPAIRINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourcePath);
        fDefList.add(FieldDefs.SourceClient);
        fDefList.add(FieldDefs.DestinationPath);
        fDefList.add(FieldDefs.RepSet);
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
                if (id == 12499680)
                    return FieldDefs.SourcePath;
            case 3:
                if (id == 15689043)
                    return FieldDefs.DestinationPath;
            case 6:
                if (id == 6457286)
                    return FieldDefs.SourceClient;
            case 7:
                if (id == 4975237)
                    return FieldDefs.RepSet;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7452111;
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
            case 0:
                if (id == 12499680)
                        return this.sourcePath;
            case 3:
                if (id == 15689043)
                        return this.destinationPath;
            case 6:
                if (id == 6457286)
                        return this.sourceClient;
            case 7:
                if (id == 4975237)
                        return this.repSet;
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
                if (id == 12499680)
                {
                    this.sourcePath = (String)value;
                    return;
                }
            case 3:
                if (id == 15689043)
                {
                    this.destinationPath = (String)value;
                    return;
                }
            case 6:
                if (id == 6457286)
                {
                    this.sourceClient = (IdName)value;
                    return;
                }
            case 7:
                if (id == 4975237)
                {
                    this.repSet = (IdName)value;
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
