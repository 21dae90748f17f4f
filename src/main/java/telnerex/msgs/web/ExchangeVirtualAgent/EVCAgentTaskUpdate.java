/*
 * Carries a request to change properties of one task, identified by a GUID, as a list of
 * EVCNameValue entries, plus name/value metadata. Both fields start null. getTaskGUID and
 * getProperty store and return "" or an empty list when unset, while the getX(boolean) overloads
 * with false return the raw value. The copy constructor builds a new property list of new
 * EVCNameValue objects, so the copy and the source hold separate entry objects.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------
// Message to update the properties of a task.
//--------------------------------------------------------------------------------------------
@SuppressWarnings({"serial", "NullableProblems"})
public class EVCAgentTaskUpdate implements Serializable {

	//
	// Fields
	//
	protected String							taskGUID = null;  // Unique identifier of the task to update
	// An unset list is read back by getProperty as an empty ArrayList, which is then kept.
	protected List<EVCNameValue>        		property = null;  // List of the properties that need to be updated for this task




	@SuppressWarnings("unused")
	public EVCAgentTaskUpdate() {}

	// Copy constructor: a null source leaves both fields null; metaInfo is not copied.
	public EVCAgentTaskUpdate(EVCAgentTaskUpdate obj){
		if(obj == null) {
			return;
		}else{}

		if(obj.taskGUID != null) {
			this.taskGUID = new String(obj.taskGUID);
		}else{}

		if(obj.property != null) {
			// set the list/vector
			this.property = new ArrayList<>(obj.getProperty().size());

			// now set each object
			for( EVCNameValue listObj : obj.getProperty() ) {
				// Each entry is passed to EVCNameValue's copy constructor, so the copy's list
				// holds new objects rather than the source's.
				this.property.add(new EVCNameValue(listObj));
			}
		}else{}

	}

	@SuppressWarnings("unused")
	public String getTaskGUID(boolean init) { return init ? getTaskGUID() : this.taskGUID; }

	//
	// Getters
	//
	public String getTaskGUID(){
		// An unset GUID becomes "" and stays that way until it is set again.
		if (this.taskGUID == null) {
			this.taskGUID = "";
		} else {}

		return this.taskGUID;
	}

	//
	// Setters
	//
	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentTaskUpdate setTaskGUID (String taskGUID){
		this.taskGUID = taskGUID;
		return this;
	}

	@SuppressWarnings("unused")
	public List<EVCNameValue> getProperty(boolean init) {
		return init ? getProperty() : this.property;
	}

	public List<EVCNameValue> getProperty(){
		if (this.property == null) {
			this.property = new ArrayList<>();
		} else {}

		return this.property;
	}

	@SuppressWarnings("UnusedReturnValue")
	public EVCAgentTaskUpdate setProperty (List<EVCNameValue> property){
		// Stores the list itself, so it is shared with the caller.
		this.property = property;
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
	public EVCAgentTaskUpdate setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }

    //
    // add Accessors
    //
    public EVCAgentTaskUpdate addMetaInfo(NameValue nv)
    {
        // The first add creates the metadata list through getMetaInfo.
        this.getMetaInfo().add( nv );
        return this;
    }

    public EVCAgentTaskUpdate addMetaInfo(String name, String val)
    {
        return this.addMetaInfo( new NameValue().setName( name ).setValue( val ) );
    }

    //
    // Interface
    //
    public interface Fields
    {
        String TASK_GUID          = "taskGUID";
        String PROPERTY          = "property";
    }


    // Returns a new list per call, with taskGUID then property.
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.TASK_GUID);
        list.add(Fields.PROPERTY);
        return list;
    }

	///////////////////////////
}
