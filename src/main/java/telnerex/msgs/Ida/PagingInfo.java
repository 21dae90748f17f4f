package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PagingInfo Java Class definition</p>
*/

@Id(7087738)
@TagId(22)
public class PagingInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAGE_NUMBER = "pageNumber";
        String PAGE_SIZE = "pageSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PageNumber = new BinaryFieldDef(Fields.PAGE_NUMBER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3916472, false, false);
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
    }

    protected Long  pageNumber = null;
    protected Long  pageSize = null;

    public PagingInfo()
    {
    }

   /**
    *Initializes a new instance of the PAGINGINFO class using the data from an existing PAGINGINFO object.
    */   
    public PagingInfo(PagingInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.pageNumber = existingObject.pageNumber;

        this.pageSize = existingObject.pageSize;

    }

   /**
    *Gets the value of the 'PageNumber' property.
    */ 
    public Long getPageNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageNumber();
        }
        else{
            return pageNumber;
        }
    }

   /**
    *Gets the value of the 'PageNumber' property.
    */      
    public long getPageNumber()
    {
        if(pageNumber == null)
        {
            pageNumber = 0L;
        }
        return pageNumber;
    }

   /**
    *Sets the value of the 'PageNumber' property.
    */   
    public void setPageNumber(long pageNumber)
    {
        Long _oldPageNumber = this.pageNumber;
        this.pageNumber = pageNumber;
        firePropertyChange(Fields.PAGE_NUMBER, _oldPageNumber, this.pageNumber); 
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Long getPageSize(boolean checkNull)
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
    public long getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0L;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(long pageSize)
    {
        Long _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the names of the fields declared in the PAGINGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAGE_NUMBER);
        allFields.add(Fields.PAGE_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PAGINGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PageNumber);
        fDefList.add(FieldDefs.PageSize);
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
            case 2:
                if (id == 3916472)
                    return FieldDefs.PageNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7087738;
    }

    public int getTagIdValue() 
    {
        return 22;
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
            case 2:
                if (id == 3916472)
                        return this.pageNumber;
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
                if (id == 3790640)
                {
                    this.pageSize = (Long)value;
                    return;
                }
            case 2:
                if (id == 3916472)
                {
                    this.pageNumber = (Long)value;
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
