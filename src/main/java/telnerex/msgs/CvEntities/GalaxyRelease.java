package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GalaxyRelease Java Class definition</p>
*/

@Id(11647671)
@TagId(18)
public class GalaxyRelease extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RELEASE_ID = "releaseID";
        String RELEASE_STRING = "releaseString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReleaseID = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720930, false, false);
        BinaryFieldDef ReleaseString = new BinaryFieldDef(Fields.RELEASE_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 594680, false, false);
    }
    protected Integer  releaseID = null;
    protected String  releaseString = null;

    /**
     * The major releases by their release id, the version id a client's version gives (the ids
     * ClientsUtil's version checks test: 12 is 7.0, 13 is 8.0, 14 is 9.0, 15 is 10.0, 16 is 11.0).
     */
    public enum Release implements telnerex.cte.common.xml.CVEnum
    {
        REL_7_0(12), REL_8_0(13), REL_9_0(14), REL_10_0(15), REL_11_0(16);

        private final int releaseID;

        Release(int releaseID)
        {
            this.releaseID = releaseID;
        }

        public int getEnumValue()
        {
            return releaseID;
        }
    }

    public static final Release REL_9_0 = Release.REL_9_0;
    public static final Release REL_10_0 = Release.REL_10_0;


    public GalaxyRelease()
    {
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */ 
    public Integer getReleaseID(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseID();
        }
        else{
            return releaseID;
        }
    }

   /**
    *Gets the value of the 'ReleaseID' property.
    */      
    public int getReleaseID()
    {
        if(releaseID == null)
        {
            releaseID = 0;
        }
        return releaseID;
    }

   /**
    *Sets the value of the 'ReleaseID' property.
    */   
    public void setReleaseID(int releaseID)
    {
        Integer _oldReleaseID = this.releaseID;
        this.releaseID = releaseID;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseID, this.releaseID); 
    }

   /**
    *Gets the value of the 'ReleaseString' property.
    */ 
    public String getReleaseString(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseString();
        }
        else{
            return releaseString;
        }
    }

   /**
    *Gets the value of the 'ReleaseString' property.
    */      
    public String getReleaseString()
    {
        if(releaseString == null)
        {
            releaseString = "";
        }
        return releaseString;
    }

   /**
    *Sets the value of the 'ReleaseString' property.
    */   
    public void setReleaseString(String releaseString)
    {
        String _oldReleaseString = this.releaseString;
        this.releaseString = releaseString;
        firePropertyChange(Fields.RELEASE_STRING, _oldReleaseString, this.releaseString); 
    }

   /**
    *Gets the names of the fields declared in the GALAXYRELEASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RELEASE_ID);
        allFields.add(Fields.RELEASE_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GALAXYRELEASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReleaseID);
        fDefList.add(FieldDefs.ReleaseString);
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
                if (id == 594680)
                    return FieldDefs.ReleaseString;
                if (id == 5720930)
                    return FieldDefs.ReleaseID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11647671;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 594680)
                        return this.releaseString;
                if (id == 5720930)
                        return this.releaseID;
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
                if (id == 594680)
                {
                    this.releaseString = (String)value;
                    return;
                }
                if (id == 5720930)
                {
                    this.releaseID = (Integer)value;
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
