/*
 * Holds exactly one marshalled element, as produced by ReflectionConverter.marshal. It never
 * reports itself as a list and always has size 1.
 */
package telnerex.cte.workflow.stream;

import telnerex.cte.workflow.dom.WorkflowElement;

import java.util.ArrayList;
import java.util.List;

public class SingleElement implements ElementHolder {
    private List<WorkflowElement> elements = new ArrayList<>();

    public SingleElement(WorkflowElement element) {
        this.elements.add(element);
    }

    @Override
    public WorkflowElement getElement() {
        return this.elements.get(0);
    }

    @Override
    public List<WorkflowElement> getElements() {
        return this.elements;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean isList() {
        return false;
    }

    @Override
    public WorkflowElement getXml() {
        return getElement();
    }


    @Override
    public Class getType() {
        // The type comes from the element's class attribute, falling back to Object. A class name
        // that cannot be loaded is rethrown as an Error.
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
