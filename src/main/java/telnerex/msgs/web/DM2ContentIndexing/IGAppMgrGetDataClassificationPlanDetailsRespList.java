/*
 * Wraps a list of IGAppMgrGetDataClassificationPlanDetailsResp entries together with an error
 * code, an error message and a NameValue metaInfo list. Getters without arguments store 0, an
 * empty string or an empty list in place of null. The boolean getters called with false return the
 * raw field. The copy constructor rebuilds the plan list entry by entry through the entry class's
 * own copy constructor, so each copied entry also gets its eleven scalar fields duplicated. It
 * copies the error fields as well and leaves metaInfo null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDataClassificationPlanDetailsRespList implements Serializable
{
    /**
     * Left out of the copy constructor and getAllFields; created lazily by getMetaInfo() or
     * addMetaInfo.
     */
    protected List < NameValue > metaInfo;
    /**
     * Entries are added through the list returned by getDcPlanDetails(), which creates the list
     * when it is null.
     */
    protected List < IGAppMgrGetDataClassificationPlanDetailsResp > dcPlanDetails  = null;
    protected Integer                      errorCode        = null;
    protected String                       errorMessage     = null;

    public IGAppMgrGetDataClassificationPlanDetailsRespList ()
    {
    }

    public IGAppMgrGetDataClassificationPlanDetailsRespList (IGAppMgrGetDataClassificationPlanDetailsRespList obj)
    {
        // A null source leaves all fields null.
        if(obj == null){
            return ;
        }
        if(obj.dcPlanDetails != null){
            // Calling the getter here cannot create a list on the source, because the field was
            // checked to be non-null just above. The new list is presized to the source's entry
            // count.
            this.dcPlanDetails = new ArrayList < IGAppMgrGetDataClassificationPlanDetailsResp > (obj.getDcPlanDetails().size()) ;
            for (IGAppMgrGetDataClassificationPlanDetailsResp listObj : obj.getDcPlanDetails()) {
                 // Each entry is passed to new IGAppMgrGetDataClassificationPlanDetailsResp, which
                 // copies its scalar fields. Source and copy therefore never share an entry
                 // object, and changing one does not change the other.
                 this.dcPlanDetails.add(new IGAppMgrGetDataClassificationPlanDetailsResp(listObj));
            }
        }
        // Rebuilt as a separate Integer with the same value; a null errorCode stays null in the
        // copy.
        if(obj.errorCode != null){
            this.errorCode = new Integer(obj.errorCode.intValue()) ;
        }
        if(obj.errorMessage != null){
            this.errorMessage = new String(obj.errorMessage) ;
        }
    }
    
    /* Start of methods for field dcPlanDetails */
    public List < IGAppMgrGetDataClassificationPlanDetailsResp > getDcPlanDetails (boolean init)
    {
        if(init) return getDcPlanDetails();
        return this.dcPlanDetails;
    }
    public List < IGAppMgrGetDataClassificationPlanDetailsResp > getDcPlanDetails ()
    {
        if(this.dcPlanDetails == null){
            this.dcPlanDetails = new ArrayList < IGAppMgrGetDataClassificationPlanDetailsResp > ();
        }
        return this.dcPlanDetails;
    }

    public IGAppMgrGetDataClassificationPlanDetailsRespList setDcPlanDetails (List < IGAppMgrGetDataClassificationPlanDetailsResp > dcPlanDetails)
    {
        this.dcPlanDetails = dcPlanDetails;
        return this;
    }

    /* Start of methods for field errorCode */
    public Integer getErrorCode (boolean init)
    {
        if(init) return getErrorCode();
        return this.errorCode;
    }
    /**
     * Stores 0 in a null errorCode. Example: a fresh object gives getErrorCode(false) == null;
     * after getErrorCode() both forms return 0.
     */
    public Integer getErrorCode ()
    {
        if(this.errorCode == null){
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public IGAppMgrGetDataClassificationPlanDetailsRespList setErrorCode (Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /* Start of methods for field errorMessage */
    public String getErrorMessage (boolean init)
    {
        if(init) return getErrorMessage();
        return this.errorMessage;
    }
    /**
     * A null errorMessage becomes an empty string and is stored, so a later copy carries ""
     * instead of null.
     */
    public String getErrorMessage ()
    {
        if(this.errorMessage == null){
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    /**
     * Passing null makes the message unset again; returns this for chaining.
     */
    public IGAppMgrGetDataClassificationPlanDetailsRespList setErrorMessage (String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    public List < NameValue > getMetaInfo ()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList < NameValue > ();
        }
        return this.metaInfo;
    }

    public List < NameValue > getMetaInfo (boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }

    public IGAppMgrGetDataClassificationPlanDetailsRespList setMetaInfo (List < NameValue > metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetailsRespList addMetaInfo (NameValue nv)
    {
        // The first add creates the list; a list given to setMetaInfo receives the entry directly.
        this.getMetaInfo().add (nv);
        return this;
    }

    /**
     * Add an element to metaInfo
     */
    public IGAppMgrGetDataClassificationPlanDetailsRespList addMetaInfo (String name, String val)
    {
        // Builds a NameValue from name and val and hands it to the single-argument form.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call, in the same order the copy constructor copies the fields.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dcPlanDetails");
        list.add("errorCode");
        list.add("errorMessage");
        return list;
    }


    /**
     * The constants must keep the same spelling as the names in getAllFields.
     */
    public static interface Fields
    {
        public static final String DC_PLAN_DETAILS = "dcPlanDetails";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
    }

}
