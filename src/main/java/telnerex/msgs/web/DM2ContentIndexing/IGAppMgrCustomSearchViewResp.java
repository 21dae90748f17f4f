/*
 * Wraps a list of IGAppMgrCustomSearchView objects as a response that extends PrintError. The
 * no-argument getter creates the list when it is first needed. The copy constructor copies the
 * list deeply, one element at a time, so the copy and the source never share view objects.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrCustomSearchViewResp extends PrintError {
    protected List<IGAppMgrCustomSearchView> customSearchViewList = null;

    public IGAppMgrCustomSearchViewResp() {

    }

    public IGAppMgrCustomSearchViewResp(IGAppMgrCustomSearchViewResp obj) {
        super(obj);
        if (obj == null) {
            return;
        }
        // Checks the field directly, so copying a response with no list leaves the copy's list
        // null too. The getter used after this check cannot allocate, because the field is already
        // known to be non-null.
        if (obj.customSearchViewList != null) {
            customSearchViewList = new ArrayList<>(obj.getCustomSearchViewList().size());
            for (IGAppMgrCustomSearchView listObj : obj.getCustomSearchViewList()) {
                // A null element becomes an empty view, because the view's copy constructor
                // returns early when given null.
                customSearchViewList.add(new IGAppMgrCustomSearchView(listObj));
            }
        } 
    }

    public interface Fields { 
        String CUSTOM_SEARCH_VIEW_LIST = "customSearchViewList";
    }

    public List<IGAppMgrCustomSearchView> getCustomSearchViewList(boolean init) {
        if (init) {
            return getCustomSearchViewList();
        }
        return this.customSearchViewList;
    }

    public List<IGAppMgrCustomSearchView> getCustomSearchViewList() {
        if (this.customSearchViewList== null) {
            this.customSearchViewList= new ArrayList<IGAppMgrCustomSearchView>();
        }
        return this.customSearchViewList;
    }

    public IGAppMgrCustomSearchViewResp setCustomSearchViewList(List<IGAppMgrCustomSearchView> customSearchViewList) {
        this.customSearchViewList = customSearchViewList;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.CUSTOM_SEARCH_VIEW_LIST);
        return list;
    }
}
