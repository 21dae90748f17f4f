/*
 * Carries one row of a bill details table as an ordered list of strings, plus NameValue metadata.
 * Both lists start null and are created on first use by their no-argument getters. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class BillDetailsRow implements java.io.Serializable {
    protected List<NameValue> metaInfo; 
    protected List<String> record = null;
    public BillDetailsRow() {
}
/**
 * A null source yields a row with nothing set. Otherwise record is copied into a new list of the
 * same size, with each string copied in order, and metaInfo stays null.
 */
public BillDetailsRow(final BillDetailsRow obj) {
    if (obj == null)
        return;
    if (obj.record != null) {
    this.record = new java.util.ArrayList<String>(obj.getRecord().size());
    for (final String listObj : obj.getRecord()) {
        this.record.add (new String(listObj));
        }
    }
}
    /**
     * With false this returns null for a row whose record was never set or read. With true it
     * creates an empty list and keeps it.
     */
    public List<String> getRecord(boolean init)  {
        if (init)
            return getRecord();
        return this.record;
}
public List<String> getRecord()  {
    if (this.record == null)
        this.record = new java.util.ArrayList<String>();
    return this.record;
}
    public BillDetailsRow setRecord(final List<String> record) {
        this.record = record;
        return this;	
    } 
    
public  List<NameValue> getMetaInfo() {
       if (this.metaInfo == null)
           this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
       return this.metaInfo;
}
 
public  List<NameValue> getMetaInfo( boolean init) {
    if (init)
        return getMetaInfo();
    return this.metaInfo;
}
public BillDetailsRow setMetaInfo(final List<NameValue>metaInfo) {
     this.metaInfo = metaInfo;
     return this;
}
public BillDetailsRow addMetaInfo(final NameValue nv) {
	getMetaInfo().add(nv);
     return this;
}
public BillDetailsRow addMetaInfo(final String name, final String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}
 
public static java.util.List<java.lang.String> getAllFields() {
     java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
     list.add("record");
     return list;
}
public interface Fields {
    public static final java.lang.String RECORD = "record";
	}
}
