package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(30)
@TagId(17)
public class VolumeFailReq extends CTEProcessingModel implements CVClass{

/**
 * Stays null until set, read through the no-argument getter, or copied in. A null here is what
 * lets getDummy(false) report "not set".
 */
protected Integer dummy = null; 
protected String VirtualClientName = null; 
 // Constructors 
 
    public VolumeFailReq() {}
     
   
    /**
     * Copy constructor. Boxed values and strings are rebuilt, and the processing instruction info
     * goes through its own copy constructor. A null source leaves every field null.
     */
    public VolumeFailReq(VolumeFailReq req) {
        if (req == null)
          return;
        
        if (req.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
        }
        if (req.dummy!= null)
            this.dummy = new Integer(req.dummy.intValue());
        if (req.VirtualClientName!= null)
            this.VirtualClientName = new String(req.VirtualClientName);
    }

    /**
      Method : getDummy
      Desc   : Gets the value of the  dummy field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : Integer
    */
    public Integer getDummy(boolean useDefault) {

        // With useDefault the no-argument getter runs, and it stores the default in the field as a
        // side effect.
        if (useDefault == true) {
            return getDummy();
        }
        return dummy;
    }

    /**
      Method : getDummy
      Desc   : Gets the value of the  dummy field
       @return : int
    */
    public int getDummy() {
        // Reading here turns an unset field into 0 for good. After this call, getDummy(false)
        // returns 0 instead of null.
        if (dummy == null) {
             dummy = 0;
        }
        return dummy.intValue();
    }

    /**
      Method : setDummy
      Desc   : Sets the value of the  dummy field
    */
    public void setDummy(int newdummy) {

        Integer oldValue = this.dummy;
        this.dummy = newdummy;
        // Listeners get the old value, which may be null if the field was never set.
        firePropertyChange("dummy", oldValue, this.dummy);
    }

    /**
      Method : getVirtualClientName
      Desc   : Gets the value of the  VirtualClientName field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : String
    */
    public String getVirtualClientName(boolean useDefault) {

        if (useDefault == true) {
            return getVirtualClientName();
        }
        return VirtualClientName;
    }

    /**
      Method : getVirtualClientName
      Desc   : Gets the value of the  VirtualClientName field
       @return : String
    */
    public String getVirtualClientName() {
        // Like getDummy(), this writes "" into the field. Later calls to
        // getVirtualClientName(false) no longer return null.
        if (VirtualClientName == null) {
             VirtualClientName = "";
        }
        return VirtualClientName;
    }

    /**
      Method : setVirtualClientName
      Desc   : Sets the value of the  VirtualClientName field
    */
    public void setVirtualClientName(String newVirtualClientName) {

        String oldValue = this.VirtualClientName;
        this.VirtualClientName = newVirtualClientName;
        firePropertyChange("VirtualClientName", oldValue, this.VirtualClientName);
    }




    public interface Fields {
        public static final String DUMMY="dummy";
        public static final String _VIRTUAL_CLIENT_NAME="VirtualClientName";
    }

    /**
     * Lists only this class's own field names. processinginstructioninfo is left out here, though
     * getAllFieldDefs includes it.
     */
    public static List<String> getAllFields() {
        ArrayList<String> res = new ArrayList<String>();
        res.add(Fields.DUMMY);
        res.add(Fields._VIRTUAL_CLIENT_NAME);
        return res;
    }

    public interface FieldDefs {
            /**
             * The last numeric argument is the field id used by the id-based lookups below. It
             * must stay equal to the literals in getBinaryFieldDefByID, getFieldValue and
             * setFieldValue.
             */
            public static final BinaryFieldDef Dummy = new BinaryFieldDef("dummy","","", BinaryPrimitiveType.uint_.getEnumValue(),
                "uint_", 0, 0, 0, false, false, false, false, 0, 12059816, false, false);
            public static final BinaryFieldDef VirtualClientName = new BinaryFieldDef("VirtualClientName","","", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, false, false, 0, 4927041, false, false);
}
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> results = new ArrayList<BinaryFieldDef>();
        results.add(FieldDefs.Dummy);
        results.add(FieldDefs.VirtualClientName);
        results.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return results;
    }


    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Dispatch on the last decimal digit of the field id, then match the exact id. Example:
        // 12059816 % 10 = 6 and 4927041 % 10 = 1. Cases have no break, so an id that misses in one
        // case falls through to the later checks. Every check compares the full id, so a miss ends
        // in null.
        switch(id%10)
        {
        case 6:
            if(id ==12059816)
                return FieldDefs.Dummy;
        case 1:
            if(id ==4927041)
                return FieldDefs.VirtualClientName;
        case 7:
            if (id == 13288137)
                return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }    
    
    //Common interface for all CTE Classes
    public int getIdValue()
    {
        return 30;
    }

    public int getTagIdValue()
    {
        return 17;
    }

 	/**
 	 * Returns the raw field, so an unset field gives null. Processing instruction info is read
 	 * without applying a default.
 	 */
 	public Object getFieldValue(int id) {
        switch(id%10)
        {
        case 6:
            if(id ==12059816)
                return this.dummy;
        case 1:
            if(id ==4927041)
                return this.VirtualClientName;
        case 7:
                if(id == 13288137)
                return this.getProcessingInstructionInfo(false);
        }
        return null;
 	}

    /**
     * Assigns directly and fires no property change, unlike the named setters. A value of the
     * wrong type throws ClassCastException. An unknown id is ignored.
     */
    public void setFieldValue(int id, Object value) {
        switch(id%10)
        {
        case 6:
            if(id ==12059816)
            {
                this.dummy = (Integer)value;
                return;
            }
        case 1:
            if(id ==4927041)
            {
                this.VirtualClientName = (String)value;
                return;
            }
        case 7:
                if(id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
        return;
    }
}
