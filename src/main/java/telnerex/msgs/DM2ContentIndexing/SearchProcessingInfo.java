package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchProcessingInfo Java Class definition</p>
*/

@Id(1615433)
@TagId(97)
public class SearchProcessingInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAGE_SIZE = "pageSize";
        String RESULT_OFFSET = "resultOffset";
        String QUERY_PARAMS = "queryParams";
        String SAMPLE_SIZE = "sampleSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
        BinaryFieldDef ResultOffset = new BinaryFieldDef(Fields.RESULT_OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8965904, false, false);
        BinaryFieldDef QueryParams = new BinaryFieldDef(Fields.QUERY_PARAMS, "", "", 1627608530, "SearchParameters", 0, 0, 0, true, false, false, true, 0, 11225198, false, false);
        BinaryFieldDef SampleSize = new BinaryFieldDef(Fields.SAMPLE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8905931, false, false);
    }

    protected Integer  pageSize = null;
    protected Long  resultOffset = null;
    protected List<SearchParameters>  queryParams = null;
    protected Integer  sampleSize = null;

    public SearchProcessingInfo()
    {
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Integer getPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageSize();
        }
        else{
            return pageSize;
        }
    }

   /**
    *Gets the value of the 'PageSize' property.
    */      
    public int getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(int pageSize)
    {
        Integer _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the value of the 'ResultOffset' property.
    */ 
    public Long getResultOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultOffset();
        }
        else{
            return resultOffset;
        }
    }

   /**
    *Gets the value of the 'ResultOffset' property.
    */      
    public long getResultOffset()
    {
        if(resultOffset == null)
        {
            resultOffset = 0L;
        }
        return resultOffset;
    }

   /**
    *Sets the value of the 'ResultOffset' property.
    */   
    public void setResultOffset(long resultOffset)
    {
        Long _oldResultOffset = this.resultOffset;
        this.resultOffset = resultOffset;
        firePropertyChange(Fields.RESULT_OFFSET, _oldResultOffset, this.resultOffset); 
    }

   /**
    *Gets the value of the 'QueryParams' property.
    */ 
    public List<SearchParameters> getQueryParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryParams();
        }
        else{
            return queryParams;
        }
    }

   /**
    *Gets the value of the 'QueryParams' property.
    */      
    public List<SearchParameters> getQueryParams()
    {
        if(queryParams == null)
        {
            queryParams = new ArrayList<SearchParameters>();
        }
        return queryParams;
    }

   /**
    *Sets the value of the 'QueryParams' property.
    */   
    public void setQueryParams(List<SearchParameters> queryParams)
    {
        List<SearchParameters> _oldQueryParams = this.queryParams;
        this.queryParams = queryParams;
        firePropertyChange(Fields.QUERY_PARAMS, _oldQueryParams, this.queryParams); 
    }

   /**
    *Gets the value of the 'SampleSize' property.
    */ 
    public Integer getSampleSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSampleSize();
        }
        else{
            return sampleSize;
        }
    }

   /**
    *Gets the value of the 'SampleSize' property.
    */      
    public int getSampleSize()
    {
        if(sampleSize == null)
        {
            sampleSize = 0;
        }
        return sampleSize;
    }

   /**
    *Sets the value of the 'SampleSize' property.
    */   
    public void setSampleSize(int sampleSize)
    {
        Integer _oldSampleSize = this.sampleSize;
        this.sampleSize = sampleSize;
        firePropertyChange(Fields.SAMPLE_SIZE, _oldSampleSize, this.sampleSize); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHPROCESSINGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAGE_SIZE);
        allFields.add(Fields.RESULT_OFFSET);
        allFields.add(Fields.QUERY_PARAMS);
        allFields.add(Fields.SAMPLE_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHPROCESSINGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PageSize);
        fDefList.add(FieldDefs.ResultOffset);
        fDefList.add(FieldDefs.QueryParams);
        fDefList.add(FieldDefs.SampleSize);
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
                if (id == 3790640)
                    return FieldDefs.PageSize;
            case 1:
                if (id == 8905931)
                    return FieldDefs.SampleSize;
            case 4:
                if (id == 8965904)
                    return FieldDefs.ResultOffset;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11225198)
                    return FieldDefs.QueryParams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1615433;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3790640)
                        return this.pageSize;
            case 1:
                if (id == 8905931)
                        return this.sampleSize;
            case 4:
                if (id == 8965904)
                        return this.resultOffset;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11225198)
                        return this.queryParams;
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
                if (id == 3790640)
                {
                    this.pageSize = (Integer)value;
                    return;
                }
            case 1:
                if (id == 8905931)
                {
                    this.sampleSize = (Integer)value;
                    return;
                }
            case 4:
                if (id == 8965904)
                {
                    this.resultOffset = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11225198)
                {
                    this.queryParams = (List)value;
                    return;
                }
        }
    }
}
