package telnerex.msgs.CNSession;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Status Java Class definition</p>
*/

@Id(3324946)
@TagId(11)
public class Status extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERRTYPE = "errtype";
        String ERRNUM = "errnum";
        String CLOSE = "close";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Errtype = new BinaryFieldDef(Fields.ERRTYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14343711, false, false);
        BinaryFieldDef Errnum = new BinaryFieldDef(Fields.ERRNUM, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13986817, false, false);
        BinaryFieldDef Close = new BinaryFieldDef(Fields.CLOSE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10870264, false, false);
    }

    protected Integer  errtype = null;
    protected Long  errnum = null;
    protected Long  close = null;

    public Status()
    {
    }

   /**
    *Gets the value of the 'Errtype' property.
    */ 
    public Integer getErrtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrtype();
        }
        else{
            return errtype;
        }
    }

   /**
    *Gets the value of the 'Errtype' property.
    */      
    public int getErrtype()
    {
        if(errtype == null)
        {
            errtype = 0;
        }
        return errtype;
    }

   /**
    *Sets the value of the 'Errtype' property.
    */   
    public void setErrtype(int errtype)
    {
        Integer _oldErrtype = this.errtype;
        this.errtype = errtype;
        firePropertyChange(Fields.ERRTYPE, _oldErrtype, this.errtype); 
    }

   /**
    *Gets the value of the 'Errnum' property.
    */ 
    public Long getErrnum(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrnum();
        }
        else{
            return errnum;
        }
    }

   /**
    *Gets the value of the 'Errnum' property.
    */      
    public long getErrnum()
    {
        if(errnum == null)
        {
            errnum = 0L;
        }
        return errnum;
    }

   /**
    *Sets the value of the 'Errnum' property.
    */   
    public void setErrnum(long errnum)
    {
        Long _oldErrnum = this.errnum;
        this.errnum = errnum;
        firePropertyChange(Fields.ERRNUM, _oldErrnum, this.errnum); 
    }

   /**
    *Gets the value of the 'Close' property.
    */ 
    public Long getClose(boolean checkNull)
    {
        if(checkNull)
        {
            return getClose();
        }
        else{
            return close;
        }
    }

   /**
    *Gets the value of the 'Close' property.
    */      
    public long getClose()
    {
        if(close == null)
        {
            close = 0L;
        }
        return close;
    }

   /**
    *Sets the value of the 'Close' property.
    */   
    public void setClose(long close)
    {
        Long _oldClose = this.close;
        this.close = close;
        firePropertyChange(Fields.CLOSE, _oldClose, this.close); 
    }

   /**
    *Gets the names of the fields declared in the STATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERRTYPE);
        allFields.add(Fields.ERRNUM);
        allFields.add(Fields.CLOSE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Errtype);
        fDefList.add(FieldDefs.Errnum);
        fDefList.add(FieldDefs.Close);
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
            case 1:
                if (id == 14343711)
                    return FieldDefs.Errtype;
            case 4:
                if (id == 10870264)
                    return FieldDefs.Close;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13986817)
                    return FieldDefs.Errnum;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3324946;
    }

    public int getTagIdValue() 
    {
        return 11;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14343711)
                        return this.errtype;
            case 4:
                if (id == 10870264)
                        return this.close;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13986817)
                        return this.errnum;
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
            case 1:
                if (id == 14343711)
                {
                    this.errtype = (Integer)value;
                    return;
                }
            case 4:
                if (id == 10870264)
                {
                    this.close = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13986817)
                {
                    this.errnum = (Long)value;
                    return;
                }
        }
    }
}
