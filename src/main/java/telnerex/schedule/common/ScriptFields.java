package telnerex.schedule.common;

/**
 * inferred: the names of the fields that a save-as-script dialog reads by name.
 */
public interface ScriptFields
{
    /** The field holding the name of the client a script that creates a copy of a client creates. */
    String COPYCLIENTCREATE = "copyClientCreate";
}
