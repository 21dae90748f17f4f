/*
 * Holds the elements that marshalling one value produced, whether none, one or many. It counts as
 * a list when it has more than one element or when its first element carries _list_ = true. getXml
 * returns a lone element as is, wraps several in a list-container element, and returns null when
 * empty.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.dom.WorkflowElement;

import java.util.ArrayList;
import java.util.List;

public class GroupedElements implements ElementHolder {
    private List<WorkflowElement> elements;

    public GroupedElements() {
        this.elements = new ArrayList<>();
    }

    public GroupedElements(WorkflowElement element) {
        this.elements = new ArrayList<>();
        this.elements.add(element);
    }

    public GroupedElements(List<WorkflowElement> elements) {
        // The given list is stored directly, so later changes made through it are visible here.
        this.elements = elements;
    }

    @Override
    public WorkflowElement getElement() {
        // Requires at least one element. getType checks for an empty holder first; isList does
        // not.
        return this.elements.get(0);
    }

    @Override
    public List<WorkflowElement> getElements() {
        return this.elements;
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public boolean isList() {
        return this.elements.size() > 1 || isDefaultList();
    }

    @Override
    public WorkflowElement getXml() {
        if (this.elements.size() > 0) {
            if (this.elements.size() == 1) {
                return getElement();
            }

            WorkflowElement we = new WorkflowElement("list-container");
            we.cloneContent(this.elements);
            return we;
        }

        return null;
    }

    private boolean isDefaultList() {
        // Reads the _list_ marker set by CollectionConverter. A missing attribute parses as false.
        return Boolean.parseBoolean(getElement().getAttributeValue("_list_"));
    }


    @Override
    public Class getType() {
        if (this.elements.size() == 0) {
            return null;
        }

        // The first element's class attribute decides the type. A name that cannot be loaded is
        // rethrown as an Error, and a missing attribute gives Object.
        String type = getElement().getAttributeValue("class");
        if (type != null) {
            try {
                return Class.forName(type);
            } catch (ClassNotFoundException excep) {
                throw new Error(excep);
            }
        }

        return Object.class;
    }
}
