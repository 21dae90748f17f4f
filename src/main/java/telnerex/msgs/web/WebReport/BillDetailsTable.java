/*
 * Describes one bill details table: a title, a record count, a list of TableCell headers and a
 * list of BillDetailsRow rows, plus NameValue metadata. Every field starts null. The no-argument
 * getters fill in a default and keep it: "" for the title, 0 for the count and an empty list for
 * each list. The boolean overloads with false read the field without filling it. The copy
 * constructor copies each present value, and each list element through that element's copy
 * constructor.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

public class BillDetailsTable implements java.io.Serializable {
    protected List<NameValue> metaInfo; 
    protected String title = null;
    /**
     * Set independently of tableData, and nothing here keeps the two in step. A table holding
     * three rows still reports 0 if the count was never set.
     */
    protected Integer recordCount = null;
    protected List<TableCell> tableHeader = null;
    protected List<BillDetailsRow> tableData = null;
    public BillDetailsTable() {
}
/**
 * Copies only fields that are non-null in the source, so unset fields stay null in the copy
 * instead of taking the getter defaults. metaInfo is not copied.
 */
public BillDetailsTable(final BillDetailsTable obj) {
    if (obj == null)
        return;
    if (obj.title != null) {
        this.title = new String(obj.title);
    }
    if (obj.recordCount != null) {
        // Wraps the same int in a separate Integer instead of sharing the source's boxed object.
        this.recordCount = new Integer(obj.recordCount.intValue());
    }
    if (obj.tableHeader != null) {
    this.tableHeader = new java.util.ArrayList<telnerex.msgs.web.WebReport.TableCell>(obj.getTableHeader().size());
    for (final TableCell listObj : obj.getTableHeader()) {
        this.tableHeader.add (new TableCell(listObj));
        }
    }
    if (obj.tableData != null) {
    this.tableData = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillDetailsRow>(obj.getTableData().size());
    for (final BillDetailsRow listObj : obj.getTableData()) {
        this.tableData.add (new BillDetailsRow(listObj));
        }
    }
}
    
public  String getTitle(boolean init)  {
        if (init)
            return getTitle();
        return this.title;
}
/**
 * After the first call the field holds "" instead of null. From then on getTitle(false) also
 * returns "", so the title can no longer be told apart from one that was never set.
 */
public String getTitle()  {
    if (this.title == null)
        this.title = "";
    return this.title;
}
    public BillDetailsTable setTitle(final String title) {
        this.title = title;
        return this;	
    } 
    
    public Integer getRecordCount(boolean init)  {
        if (init)
            return getRecordCount();
        return this.recordCount;
}
/**
 * For example, a new table returns 0 here. From then on getRecordCount(false) also returns 0
 * rather than null.
 */
public Integer getRecordCount()  {
    if (this.recordCount == null)
        this.recordCount = 0;
    return this.recordCount;
}
    public BillDetailsTable setRecordCount(final Integer recordCount) {
        this.recordCount = recordCount;
        return this;	
    } 
    
    public List<TableCell> getTableHeader(boolean init)  {
        if (init)
            return getTableHeader();
        return this.tableHeader;
}
public List<TableCell> getTableHeader()  {
    if (this.tableHeader == null)
        this.tableHeader = new java.util.ArrayList<telnerex.msgs.web.WebReport.TableCell>();
    return this.tableHeader;
}
    public BillDetailsTable setTableHeader(final List<TableCell> tableHeader) {
        this.tableHeader = tableHeader;
        return this;	
    } 
    
    public List<BillDetailsRow> getTableData(boolean init)  {
        if (init)
            return getTableData();
        return this.tableData;
}
public List<BillDetailsRow> getTableData()  {
    if (this.tableData == null)
        this.tableData = new java.util.ArrayList<telnerex.msgs.web.WebReport.BillDetailsRow>();
    return this.tableData;
}
    public BillDetailsTable setTableData(final List<BillDetailsRow> tableData) {
        this.tableData = tableData;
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
public BillDetailsTable setMetaInfo(final List<NameValue>metaInfo) {
     this.metaInfo = metaInfo;
     return this;
}
public BillDetailsTable addMetaInfo(final NameValue nv) {
	getMetaInfo().add(nv);
     return this;
}
public BillDetailsTable addMetaInfo(final String name, final String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}
 
/**
 * Lists the four table fields in declaration order, matching the Fields constants. metaInfo is
 * left out.
 */
public static java.util.List<java.lang.String> getAllFields() {
     java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
     list.add("title");
     list.add("recordCount");
     list.add("tableHeader");
     list.add("tableData");
     return list;
}
public interface Fields {
    public static final java.lang.String TITLE = "title";
    public static final java.lang.String RECORD_COUNT = "recordCount";
    public static final java.lang.String TABLE_HEADER = "tableHeader";
    public static final java.lang.String TABLE_DATA = "tableData";
	}
}
