/*
 * Holds one entry's text, a type string, three line numbers, three boolean flags and optional
 * name/value metadata. Every field starts null. The no-argument getters fill in a default ("" for
 * strings, 0 for numbers, false for flags) and store it, and the overloads taking a boolean return
 * the raw field when passed false. Setters keep the given reference and return this, so an
 * instance can be built in one chained expression. The copy constructor and getAllFields cover
 * every field except metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiffChanges implements Serializable {

    protected String content = null;
    protected Integer newLineNumber = null;
    protected Integer oldLineNumber = null;
    protected Integer lineNumber = null;
    protected String type = null;
    protected Boolean isNormal = null;
    protected Boolean isDelete = null;
    protected Boolean isInsert = null;
    protected List<NameValue> metaInfo = null;

    public DiffChanges(){
        
    }

    /**
     * Returns with all fields null when the source is null. Each non-null field gets its own
     * wrapper or String object, so the copy shares no values with the source. Fields that are null
     * in the source stay null here, which keeps the unset state visible through the flag-taking
     * getters.
     */
    public DiffChanges(DiffChanges obj){
        if(obj == null){
            return;
        }
        
        if(obj.content != null){
            this.content = new String(obj.content);
        }
        if(obj.newLineNumber != null){
            this.newLineNumber = new Integer(obj.newLineNumber);
        }
        if(obj.oldLineNumber != null){
            this.oldLineNumber = new Integer(obj.oldLineNumber);
        }
        if(obj.lineNumber != null){
            this.lineNumber = new Integer(obj.lineNumber);
        }
        if(obj.type != null){
            this.type = new String(obj.type);
        }
        if(obj.isNormal != null){
            this.isNormal = new Boolean(obj.isNormal);
        }
        if(obj.isDelete != null){
            this.isDelete = new Boolean(obj.isDelete);
        }
        if(obj.isInsert != null){
            this.isInsert = new Boolean(obj.isInsert);
        }

        
    }
    

    /**
     * Passing true behaves like getContent() and may store ""; passing false never changes the
     * object.
     */
    public String getContent(boolean init) {

        if(init)
            return getContent();

        return content;

    }

    public String getContent() {

        if(content == null)
            content = "";

        return content;

    }

    public DiffChanges setContent(String content) {

        this.content = content;
        return this;

    }
    public Integer getNewLineNumber(boolean init) {

        if(init)
            return getNewLineNumber();

        return newLineNumber;

    }

    /**
     * Example: on a new object getNewLineNumber(false) is null. getNewLineNumber() then returns 0
     * and stores it, after which getNewLineNumber(false) also returns 0.
     */
    public Integer getNewLineNumber() {

        if(newLineNumber == null)
            newLineNumber = 0;

        return newLineNumber;

    }

    public DiffChanges setNewLineNumber(Integer newLineNumber) {

        this.newLineNumber = newLineNumber;
        return this;

    }
    public Integer getOldLineNumber(boolean init) {

        if(init)
            return getOldLineNumber();

        return oldLineNumber;

    }

    public Integer getOldLineNumber() {

        if(oldLineNumber == null)
            oldLineNumber = 0;

        return oldLineNumber;

    }

    public DiffChanges setOldLineNumber(Integer oldLineNumber) {

        this.oldLineNumber = oldLineNumber;
        return this;

    }
    public Integer getLineNumber(boolean init) {

        if(init)
            return getLineNumber();

        return lineNumber;

    }

    public Integer getLineNumber() {

        if(lineNumber == null)
            lineNumber = 0;

        return lineNumber;

    }

    public DiffChanges setLineNumber(Integer lineNumber) {

        this.lineNumber = lineNumber;
        return this;

    }
    public String getType(boolean init) {

        if(init)
            return getType();

        return type;

    }

    /**
     * Nothing here checks type against the isNormal, isDelete and isInsert flags; each field is
     * stored and defaulted on its own.
     */
    public String getType() {

        if(type == null)
            type = "";

        return type;

    }

    public DiffChanges setType(String type) {

        this.type = type;
        return this;

    }
    public Boolean getIsNormal(boolean init) {

        if(init)
            return getIsNormal();

        return isNormal;

    }

    /**
     * Flags default to false when read through this getter, so an unset flag and an explicit false
     * look alike unless getIsNormal(false) is used.
     */
    public Boolean getIsNormal() {

        if(isNormal == null)
            isNormal = false;

        return isNormal;

    }

    public DiffChanges setIsNormal(Boolean isNormal) {

        this.isNormal = isNormal;
        return this;

    }
    public Boolean getIsDelete(boolean init) {

        if(init)
            return getIsDelete();

        return isDelete;

    }

    public Boolean getIsDelete() {

        if(isDelete == null)
            isDelete = false;

        return isDelete;

    }

    public DiffChanges setIsDelete(Boolean isDelete) {

        this.isDelete = isDelete;
        return this;

    }
    public Boolean getIsInsert(boolean init) {

        if(init)
            return getIsInsert();

        return isInsert;

    }

    public Boolean getIsInsert() {

        if(isInsert == null)
            isInsert = false;

        return isInsert;

    }

    public DiffChanges setIsInsert(Boolean isInsert) {

        this.isInsert = isInsert;
        return this;

    }

    public List<NameValue> getMetaInfo() {

        if(metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;

    }

    public List<NameValue> getMetaInfo(boolean init) {

        if(init)
            return getMetaInfo();

        return metaInfo;

    }

    public DiffChanges setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    /**
     * The list is created on first use through getMetaInfo(), so adding works even when metaInfo
     * was never set; entries are appended in call order without filtering.
     */
    public DiffChanges addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    /**
     * Wraps the pair in a new NameValue through its chaining setters and delegates to the
     * single-argument form.
     */
    public DiffChanges addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * The names are added in declaration order; metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CONTENT);
        list.add(Fields.NEW_LINE_NUMBER);
        list.add(Fields.OLD_LINE_NUMBER);
        list.add(Fields.LINE_NUMBER);
        list.add(Fields.TYPE);
        list.add(Fields.IS_NORMAL);
        list.add(Fields.IS_DELETE);
        list.add(Fields.IS_INSERT);
        return list;
    }

    public interface Fields {

        public static final String CONTENT = "content";
        public static final String NEW_LINE_NUMBER = "newLineNumber";
        public static final String OLD_LINE_NUMBER = "oldLineNumber";
        public static final String LINE_NUMBER = "lineNumber";
        public static final String TYPE = "type";
        public static final String IS_NORMAL = "isNormal";
        public static final String IS_DELETE = "isDelete";
        public static final String IS_INSERT = "isInsert";
    }

}
