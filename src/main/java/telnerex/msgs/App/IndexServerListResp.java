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
* <p>Description: IndexServerListResp Java Class definition</p>
*/

@Id(10979139)
@TagId(30)
public class IndexServerListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDEX_SERVERS = "indexServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndexServers = new BinaryFieldDef(Fields.INDEX_SERVERS, "", "", 514492053, "IndexServer", 0, 0, 0, true, false, false, true, 0, 14350430, false, false);
    }

    protected List<IndexServer>  indexServers = null;

    public IndexServerListResp()
    {
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */ 
    public List<IndexServer> getIndexServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServers();
        }
        else{
            return indexServers;
        }
    }

   /**
    *Gets the value of the 'IndexServers' property.
    */      
    public List<IndexServer> getIndexServers()
    {
        if(indexServers == null)
        {
            indexServers = new ArrayList<IndexServer>();
        }
        return indexServers;
    }

   /**
    *Sets the value of the 'IndexServers' property.
    */   
    public void setIndexServers(List<IndexServer> indexServers)
    {
        List<IndexServer> _oldIndexServers = this.indexServers;
        this.indexServers = indexServers;
        firePropertyChange(Fields.INDEX_SERVERS, _oldIndexServers, this.indexServers); 
    }

   /**
    *Gets the names of the fields declared in the INDEXSERVERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDEX_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXSERVERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndexServers);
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
                if (id == 14350430)
                    return FieldDefs.IndexServers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10979139;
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
                if (id == 14350430)
                        return this.indexServers;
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
                if (id == 14350430)
                {
                    this.indexServers = (List)value;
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
