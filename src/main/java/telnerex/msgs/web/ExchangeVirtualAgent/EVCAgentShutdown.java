/*
 * Holds the values an EVCAgent shutdown message carries: a processed item count, a flag to fail
 * the whole job, a completed-with-errors flag, an error code and message, a list of JPR parameters
 * and name/value metadata. Every field starts null, and the plain getters store and return 0,
 * false, "" or an empty list when a field is unset, so reading fills the object in. The
 * getX(boolean) overloads with false return the raw field, so unset can be told apart from a
 * default. Setters chain by returning this, and Fields with getAllFields give the six field names.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------
// Shutdown message of the EVCAgent, carrying the number of processed items and
// error details.
//--------------------------------------------------------------------------------------------
@SuppressWarnings({"serial", "NullableProblems"})
public class EVCAgentShutdown implements Serializable {

	//
	// Fields
	//
	protected Integer						numDataItemsProcessed = null;  // Number of data items processed
	// Both flags are boxed, and an unset flag reads as false through the plain getters.
	protected Boolean           	        failEntireJob = null;  // Indicates whether the entire job should be failed
	protected Boolean           	        completedWithErrors = null;  // Indicates whether operation completed with errors
	protected Integer               		errorCode = null;  // Error code
	protected String            			strErrorMsg = null;  // Description of the error
	// Held as a list of strings, which the copy constructor copies element by element.
	protected List<String>      			JPRParameters = null;  // JPR parameters




	@SuppressWarnings("unused")
	public EVCAgentShutdown() {}

	// Copy constructor: a null source leaves all fields null. Numbers, flags and the message get
	// new wrappers, JPRParameters becomes a new list, and metaInfo is not copied.
	public EVCAgentShutdown(EVCAgentShutdown obj){
		if(obj == null) {
			return;
		}else{}

		if(obj.numDataItemsProcessed != null) {
			this.numDataItemsProcessed = new Integer(obj.numDataItemsProcessed.intValue());
		}else{}

		if(obj.failEntireJob != null) {
			this.failEntireJob = new Boolean(obj.failEntireJob.booleanValue());
		}else{}

		if(obj.completedWithErrors != null) {
			this.completedWithErrors = new Boolean(obj.completedWithErrors.booleanValue());
		}else{}

		if(obj.errorCode != null) {
			this.errorCode = new Integer(obj.errorCode.intValue());
		}else{}

		if(obj.strErrorMsg != null) {
			this.strErrorMsg = new String(obj.strErrorMsg);
		}else{}

		// Calling obj.getJPRParameters() here cannot change the source, since the field was just
		// checked to be non-null. The new list is presized to the source's length.
		if(obj.JPRParameters != null) {
			// set the list/vector
			this.JPRParameters = new ArrayList<>(obj.getJPRParameters().size());

			// now set each object
			for( String listObj : obj.getJPRParameters() ) {
				// new String on each element requires every element to be non-null, because a null
				// element throws NullPointerException.
				this.JPRParameters.add(new String(listObj));
			}
		}else{}

	}

	@SuppressWarnings("unused")
	public Integer getNumDataItemsProcessed(boolean init) {
		return init ? getNumDataItemsProcessed() : this.numDataItemsProcessed;
	}

	public Integer getNumDataItemsProcessed(){
		if (this.numDataItemsProcessed == null) {
			// 0 is autoboxed and stored, so getNumDataItemsProcessed(false) returns 0 after this
			// instead of null.
			this.numDataItemsProcessed = 0;
		} else {}

		return this.numDataItemsProcessed;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setNumDataItemsProcessed (Integer numDataItemsProcessed){
		this.numDataItemsProcessed = numDataItemsProcessed;
		return this;
	}

	@SuppressWarnings("unused")
	public Boolean getFailEntireJob(boolean init) { return init ? getFailEntireJob() : this.failEntireJob; }

	//
	// Getters
	//
	public Boolean getFailEntireJob(){
		// An unset flag becomes false and keeps that value.
		if (this.failEntireJob == null) {
			this.failEntireJob = false;
		} else {}

		return this.failEntireJob;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setFailEntireJob (Boolean failEntireJob){
		this.failEntireJob = failEntireJob;
		return this;
	}

	@SuppressWarnings("unused")
	public Boolean getCompletedWithErrors(boolean init) {
		return init ? getCompletedWithErrors() : this.completedWithErrors;
	}

	public Boolean getCompletedWithErrors(){
		if (this.completedWithErrors == null) {
			this.completedWithErrors = false;
		} else {}

		return this.completedWithErrors;
	}

	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setCompletedWithErrors (Boolean completedWithErrors){
		this.completedWithErrors = completedWithErrors;
		return this;
	}

	@SuppressWarnings("unused")
	public Integer getErrorCode(boolean init) { return init ? getErrorCode() : this.errorCode; }

	public Integer getErrorCode(){
		// Example: a new message reports errorCode 0 and strErrorMsg "" once they are read, and
		// those values stay in the fields.
		if (this.errorCode == null) {
			this.errorCode = 0;
		} else {}

		return this.errorCode;
	}

	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setErrorCode (Integer errorCode){
		this.errorCode = errorCode;
		return this;
	}

	@SuppressWarnings("unused")
	public String getStrErrorMsg(boolean init) { return init ? getStrErrorMsg() : this.strErrorMsg; }

	public String getStrErrorMsg(){
		if (this.strErrorMsg == null) {
			this.strErrorMsg = "";
		} else {}

		return this.strErrorMsg;
	}

	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setStrErrorMsg (String strErrorMsg){
		this.strErrorMsg = strErrorMsg;
		return this;
	}

	@SuppressWarnings("unused")
	public List<String> getJPRParameters(boolean init) { return init ? getJPRParameters() : this.JPRParameters; }

	public List<String> getJPRParameters(){
		// The empty list is kept, so parameters can be appended through the returned list.
		if (this.JPRParameters == null) {
			this.JPRParameters = new ArrayList<>();
		} else {}

		return this.JPRParameters;
	}

	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setJPRParameters (List<String> JPRParameters){
		// The given list is stored as is and shared with the caller.
		this.JPRParameters = JPRParameters;
		return this;
	}

    //
    //	end Setters
    //

    ///////////////////////////

    protected List<NameValue>		metaInfo;

    //
    // Getters
    //
    public List<NameValue> getMetaInfo()
    {
        // The list is created on first use and kept, so additions through the returned list
        // persist.
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>() ;
        } else {}

        return this.metaInfo;
    }

    @SuppressWarnings("unused")
	public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : this.metaInfo;
    }

    //
    // Setter
    //
    @SuppressWarnings("UnusedReturnValue")
	public EVCAgentShutdown setMetaInfo( List<NameValue> metaInfo )
    {
        // Stores the caller's list; passing null makes the next getMetaInfo create an empty one.
        this.metaInfo = metaInfo;
        return this;
    }

    //
    // add Accessors
    //
    public EVCAgentShutdown addMetaInfo(NameValue nv)
    {
        // Going through getMetaInfo makes the first add create the list.
        this.getMetaInfo().add( nv );
        return this;
    }

    public EVCAgentShutdown addMetaInfo(String name, String val)
    {
        // Builds a NameValue from the pair and appends it.
        return this.addMetaInfo( new NameValue().setName( name ).setValue( val ) );
    }

    //
    // Interface
    //
    public interface Fields
    {
        String NUM_DATA_ITEMS_PROCESSED = "numDataItemsProcessed";
        String FAIL_ENTIRE_JOB    = "failEntireJob";
        String COMPLETED_WITH_ERRORS = "completedWithErrors";
        String ERROR_CODE         = "errorCode";
        String STR_ERROR_MSG     = "strErrorMsg";
        /**
         * The constant carries a leading underscore, but its value is the field name
         * JPRParameters.
         */
        String _JPRPARAMETERS    = "JPRParameters";
    }


    // Returns a new list per call, in the order the fields are declared; metaInfo is not listed.
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.NUM_DATA_ITEMS_PROCESSED);
        list.add(Fields.FAIL_ENTIRE_JOB);
        list.add(Fields.COMPLETED_WITH_ERRORS);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.STR_ERROR_MSG);
        list.add(Fields._JPRPARAMETERS);
        return list;
    }

	///////////////////////////
}
