/*
 * Carries a list of ArchChunkInfo entries on top of PrintError. Copying builds a new list and
 * copies each entry through the ArchChunkInfo copy constructor, so the two objects share no list.
 * The getters follow the lazy-creation pattern, and setArchChunkInfoList keeps the caller's list
 * by reference.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrArchChunkInfoList extends PrintError{

    public interface Fields {
	public static final String ARCH_CHUNK_INFO_LIST = "archChunkInfoList";
    }

    public IGAppMgrArchChunkInfoList() {}

    public IGAppMgrArchChunkInfoList(IGAppMgrArchChunkInfoList obj) {
        super(obj);

        if (obj == null) {
            return;
        }

                    // Copies only when the source list exists. A null source list stays null here,
                    // while an empty one becomes a new empty list.
                    if (obj.archChunkInfoList != null) {
                        // Sized to the source so the loop appends without the list having to grow.
                        this.archChunkInfoList = new ArrayList<ArchChunkInfo>(obj.getArchChunkInfoList().size());
                    for(ArchChunkInfo listObj : obj.getArchChunkInfoList()) {
                                this.archChunkInfoList.add(new ArchChunkInfo(listObj));
                            }
                    }
    }

    protected List<ArchChunkInfo> archChunkInfoList = null;

    /**
     * With init false, an object whose list was never filled returns null instead of an empty
     * list.
     */
    public List<ArchChunkInfo> getArchChunkInfoList(boolean init) {
        if (init) {
            return getArchChunkInfoList();
        } else {
            return this.archChunkInfoList;
        }
    }

    public List<ArchChunkInfo> getArchChunkInfoList() {
        if (this.archChunkInfoList == null) {
            this.archChunkInfoList = new ArrayList<ArchChunkInfo>();
        }
        return this.archChunkInfoList;
    }

    public IGAppMgrArchChunkInfoList setArchChunkInfoList(List<ArchChunkInfo> archChunkInfoList) {
        this.archChunkInfoList = archChunkInfoList;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrArchChunkInfoList.Fields.ARCH_CHUNK_INFO_LIST);

        return list;
    }
}
