package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GreenPlumConfig Java Class definition</p>
*/

@Id(1194297)
@TagId(30)
public class GreenPlumConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MASTER_NODE_NAME = "masterNodeName";
        String MASTER_CLIENT = "masterClient";
        String SEGMENTS = "segments";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MasterNodeName = new BinaryFieldDef(Fields.MASTER_NODE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12441647, false, false);
        BinaryFieldDef MasterClient = new BinaryFieldDef(Fields.MASTER_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 2111693, false, false);
        BinaryFieldDef Segments = new BinaryFieldDef(Fields.SEGMENTS, "", "", 505980956, "GreenPlumSegment", 0, 0, 0, true, false, false, true, 0, 15681440, false, false);
    }

    protected String  masterNodeName = null;
    protected ClientEntity  masterClient = null;
    protected List<GreenPlumSegment>  segments = null;


    public GreenPlumConfig()
    {
    }

   /**
    *Gets the value of the 'MasterNodeName' property.
    */ 
    public String getMasterNodeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterNodeName();
        }
        else{
            return masterNodeName;
        }
    }

   /**
    *Gets the value of the 'MasterNodeName' property.
    */      
    public String getMasterNodeName()
    {
        if(masterNodeName == null)
        {
            masterNodeName = "";
        }
        return masterNodeName;
    }

   /**
    *Sets the value of the 'MasterNodeName' property.
    */   
    public void setMasterNodeName(String masterNodeName)
    {
        String _oldMasterNodeName = this.masterNodeName;
        this.masterNodeName = masterNodeName;
        firePropertyChange(Fields.MASTER_NODE_NAME, _oldMasterNodeName, this.masterNodeName); 
    }

   /**
    *Gets the value of the 'MasterClient' property.
    */ 
    public ClientEntity getMasterClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterClient();
        }
        else{
            return masterClient;
        }
    }

   /**
    *Gets the value of the 'MasterClient' property.
    */      
    public ClientEntity getMasterClient()
    {
        if(masterClient == null)
        {
            masterClient = new ClientEntity();
        }
        return masterClient;
    }

   /**
    *Sets the value of the 'MasterClient' property.
    */   
    public void setMasterClient(ClientEntity masterClient)
    {
        ClientEntity _oldMasterClient = this.masterClient;
        this.masterClient = masterClient;
        firePropertyChange(Fields.MASTER_CLIENT, _oldMasterClient, this.masterClient); 
    }

   /**
    *Gets the value of the 'Segments' property.
    */ 
    public List<GreenPlumSegment> getSegments(boolean checkNull)
    {
        if(checkNull)
        {
            return getSegments();
        }
        else{
            return segments;
        }
    }

   /**
    *Gets the value of the 'Segments' property.
    */      
    public List<GreenPlumSegment> getSegments()
    {
        if(segments == null)
        {
            segments = new ArrayList<GreenPlumSegment>();
        }
        return segments;
    }

   /**
    *Sets the value of the 'Segments' property.
    */   
    public void setSegments(List<GreenPlumSegment> segments)
    {
        List<GreenPlumSegment> _oldSegments = this.segments;
        this.segments = segments;
        firePropertyChange(Fields.SEGMENTS, _oldSegments, this.segments); 
    }

   /**
    *Gets the names of the fields declared in the GREENPLUMCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MASTER_NODE_NAME);
        allFields.add(Fields.MASTER_CLIENT);
        allFields.add(Fields.SEGMENTS);

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GREENPLUMCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MasterNodeName);
        fDefList.add(FieldDefs.MasterClient);
        fDefList.add(FieldDefs.Segments);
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
                if (id == 15681440)
                    return FieldDefs.Segments;
            case 3:
                if (id == 2111693)
                    return FieldDefs.MasterClient;
            case 7:
                if (id == 12441647)
                    return FieldDefs.MasterNodeName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1194297;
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
                if (id == 15681440)
                        return this.segments;
            case 3:
                if (id == 2111693)
                        return this.masterClient;
            case 7:
                if (id == 12441647)
                        return this.masterNodeName;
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
                if (id == 15681440)
                {
                    this.segments = (List<GreenPlumSegment>)value;
                    return;
                }
            case 3:
                if (id == 2111693)
                {
                    this.masterClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 12441647)
                {
                    this.masterNodeName = (String)value;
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
