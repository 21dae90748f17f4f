/*
 * Holds an index-ordered list of UNC-to-volume path mappings for one context. It supports adding
 * without duplicates, removing by index and replacing the whole list. getVolUncElements returns
 * the list itself, not a copy.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.UncVolPathMap;

import java.util.ArrayList;
import java.util.List;

class VolumeUNCPathList {

    public IContext getContext() {
        return context;
    }

    private IContext context;
    /**
     * Starts empty. After setElements, later adds and removes act on the list that was passed in.
     */
    private java.util.List<UncVolPathMap> elements = new ArrayList<UncVolPathMap>();

    public VolumeUNCPathList(IContext context) {
        this.context = context;
    }

    public String getUncPath(int index) {
        return elements.get(index).getUncPath()  ;
    }

    public String getVolPath(int index) {
        return elements.get(index).getVolPath();
    }

    public int rowCount() {
        return elements.size();
    }

    public List<UncVolPathMap> getVolUncElements() {
        return elements;
    }

    public UncVolPathMap elementAt(int index) {
        return elements.get(index);
    }

    public void setElements(List<UncVolPathMap> elements) {
        this.elements = elements;
    }

    /**
     * A mapping that contains() reports as already present, by equals, is not added again.
     */
    public void addElements(UncVolPathMap elements) {

        if(!this.elements.contains(elements))     {
            this.elements.add(elements);
        }
    }

    public void remove(int index) {
        this.elements.remove(index);
    }
}
