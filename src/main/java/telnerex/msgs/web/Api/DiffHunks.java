/*
 * Groups a list of DiffChanges with start positions and line counts for an old and a new side, a
 * content string, an isPlain flag and optional name/value metadata. Fields start null. The
 * no-argument getters store and return a default (false, 0, "" or an empty list), while the
 * boolean overloads return the raw field when passed false. Setters store the given reference and
 * return this for chaining. Copying goes deep through DiffChanges, so a copied object can be
 * edited without touching the original.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiffHunks implements Serializable {

    protected Boolean isPlain = null;
    protected Integer newLines = null;
    protected Integer newStart = null;
    protected Integer oldLines = null;
    protected Integer oldStart = null;
    protected List<DiffChanges> changes = null;
    protected String content = null;
    protected List<NameValue> metaInfo = null;

    public DiffHunks(){
        
    }

    /**
     * A null source leaves every field null. Scalars are re-boxed and the changes list is rebuilt
     * element by element. metaInfo is not copied here, and each copied change drops its own
     * metaInfo too, because the DiffChanges copy constructor skips it.
     */
    public DiffHunks(DiffHunks obj){
        if(obj == null){
            return;
        }
        
        if(obj.isPlain != null){
            this.isPlain = new Boolean(obj.isPlain);
        }
        if(obj.newLines != null){
            this.newLines = new Integer(obj.newLines);
        }
        if(obj.newStart != null){
            this.newStart = new Integer(obj.newStart);
        }
        if(obj.oldLines != null){
            this.oldLines = new Integer(obj.oldLines);
        }
        if(obj.oldStart != null){
            this.oldStart = new Integer(obj.oldStart);
        }
        if (obj.changes != null) {
            // Example: a source with two changes yields a new list of capacity 2 holding two new
            // DiffChanges objects; replacing an element of either list does not affect the other.
            this.changes = new ArrayList<>(obj.getChanges().size());
            for (DiffChanges listObj : obj.getChanges()) {
                this.changes.add(new DiffChanges(listObj));
            }
        }
        if(obj.content != null){
            this.content = new String(obj.content);
        }

        
    }
    

    public Boolean getIsPlain(boolean init) {

        if(init)
            return getIsPlain();

        return isPlain;

    }

    public Boolean getIsPlain() {

        if(isPlain == null)
            isPlain = false;

        return isPlain;

    }

    public DiffHunks setIsPlain(Boolean isPlain) {

        this.isPlain = isPlain;
        return this;

    }
    public Integer getNewLines(boolean init) {

        if(init)
            return getNewLines();

        return newLines;

    }

    /**
     * Like the other counts and starts, this returns 0 for an unset value and stores it. A 0 read
     * here therefore cannot be told from an explicit 0 unless getNewLines(false) is checked first.
     */
    public Integer getNewLines() {

        if(newLines == null)
            newLines = 0;

        return newLines;

    }

    public DiffHunks setNewLines(Integer newLines) {

        this.newLines = newLines;
        return this;

    }
    public Integer getNewStart(boolean init) {

        if(init)
            return getNewStart();

        return newStart;

    }

    public Integer getNewStart() {

        if(newStart == null)
            newStart = 0;

        return newStart;

    }

    public DiffHunks setNewStart(Integer newStart) {

        this.newStart = newStart;
        return this;

    }
    public Integer getOldLines(boolean init) {

        if(init)
            return getOldLines();

        return oldLines;

    }

    public Integer getOldLines() {

        if(oldLines == null)
            oldLines = 0;

        return oldLines;

    }

    public DiffHunks setOldLines(Integer oldLines) {

        this.oldLines = oldLines;
        return this;

    }
    public Integer getOldStart(boolean init) {

        if(init)
            return getOldStart();

        return oldStart;

    }

    public Integer getOldStart() {

        if(oldStart == null)
            oldStart = 0;

        return oldStart;

    }

    public DiffHunks setOldStart(Integer oldStart) {

        this.oldStart = oldStart;
        return this;

    }

    public List<DiffChanges> getChanges(boolean init) {

        if(init)
            return getChanges();

        return changes;

    }

    /**
     * Callers may add to the returned list directly; it is the same list the object holds, created
     * on first access.
     */
    public List<DiffChanges> getChanges() {

        if(changes == null)
            changes = new ArrayList<>();

        return changes;

    }

    /**
     * The list is stored as given, not copied, so later edits by the caller show through this
     * object.
     */
    public DiffHunks setChanges(List<DiffChanges> changes) {

        this.changes = changes;
        return this;

    }
    public String getContent(boolean init) {

        if(init)
            return getContent();

        return content;

    }

    /**
     * Stores "" on the first read of an unset content; use getContent(false) to see whether
     * content was ever set.
     */
    public String getContent() {

        if(content == null)
            content = "";

        return content;

    }

    public DiffHunks setContent(String content) {

        this.content = content;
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

    public DiffHunks setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    /**
     * Works on an unset metaInfo because getMetaInfo() creates the list before the add.
     */
    public DiffHunks addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    public DiffHunks addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * Returns a new list of field names in declaration order, leaving out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.IS_PLAIN);
        list.add(Fields.NEW_LINES);
        list.add(Fields.NEW_START);
        list.add(Fields.OLD_LINES);
        list.add(Fields.OLD_START);
        list.add(Fields.CHANGES);
        list.add(Fields.CONTENT);
        return list;
    }

    public interface Fields {

        public static final String IS_PLAIN = "isPlain";
        public static final String NEW_LINES = "newLines";
        public static final String NEW_START = "newStart";
        public static final String OLD_LINES = "oldLines";
        public static final String OLD_START = "oldStart";
        public static final String CHANGES = "changes";
        public static final String CONTENT = "content";
    }

}
