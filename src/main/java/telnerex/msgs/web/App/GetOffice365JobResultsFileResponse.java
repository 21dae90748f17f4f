/*
 * Carries the content of an Office 365 job results file as a list of strings, on top of whatever
 * GenericResp holds. The list is created on demand by getContent(), and the copy constructor
 * builds a separate list of new String copies.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class GetOffice365JobResultsFileResponse extends GenericResp {
    public GetOffice365JobResultsFileResponse() {

    }
    
    /**
     * super(obj) must come first in Java, so it runs before the null check. When content is
     * present, each entry is copied, so later edits to either list stay separate.
     */
    public GetOffice365JobResultsFileResponse(GetOffice365JobResultsFileResponse obj) {
        super(obj);

        if (obj == null) {
            return;
        }

        if (obj.content != null) {
            this.content = new ArrayList<>(obj.getContent().size());
            for (String listObj : obj.getContent()) {
                this.content.add(new String(listObj));
            }
        }
    }

    public interface Fields {
        public static final String CONTENT = "content";
    }
    
    protected List<String> content = null;

    public List<String> getContent(boolean init) {
        if (init) {
            return getContent();
        }
        else {
            return this.content;
        }
    }
    public List<String> getContent() {

        if (this.content == null) {
            this.content = new ArrayList<>();
        }

        return this.content;
    }

    public GetOffice365JobResultsFileResponse setContent(List<String> content) {
        this.content = content;
        return this;
    }

    
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("content");
        return list;
    }

}
