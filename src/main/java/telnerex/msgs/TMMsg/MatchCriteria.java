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
* <p>Description: MatchCriteria Java Class definition</p>
*/

@Id(12695588)
@TagId(12)
public class MatchCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOLR_QUERY = "solrQuery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SolrQuery = new BinaryFieldDef(Fields.SOLR_QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11923718, false, false);
    }

    protected String  solrQuery = null;

    public MatchCriteria()
    {
    }

   /**
    *Gets the value of the 'SolrQuery' property.
    */ 
    public String getSolrQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrQuery();
        }
        else{
            return solrQuery;
        }
    }

   /**
    *Gets the value of the 'SolrQuery' property.
    */      
    public String getSolrQuery()
    {
        if(solrQuery == null)
        {
            solrQuery = "";
        }
        return solrQuery;
    }

   /**
    *Sets the value of the 'SolrQuery' property.
    */   
    public void setSolrQuery(String solrQuery)
    {
        String _oldSolrQuery = this.solrQuery;
        this.solrQuery = solrQuery;
        firePropertyChange(Fields.SOLR_QUERY, _oldSolrQuery, this.solrQuery); 
    }

   /**
    *Gets the names of the fields declared in the MATCHCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOLR_QUERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MATCHCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SolrQuery);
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
                if (id == 11923718)
                    return FieldDefs.SolrQuery;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12695588;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11923718)
                        return this.solrQuery;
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
                if (id == 11923718)
                {
                    this.solrQuery = (String)value;
                    return;
                }
        }
    }
}
