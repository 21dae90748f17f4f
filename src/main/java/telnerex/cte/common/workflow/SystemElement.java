package telnerex.cte.common.workflow;

import java.util.Arrays;
import java.util.List;

/**
 * One entry of a system variable tree: the child element's name, the type recorded in its class
 * attribute, and its own children.
 */
public class SystemElement {
    final String name;
    final Class<?> type;
    final List<SystemElement> childElements;

    public SystemElement(String name, Class<?> type, SystemElement... childElements) {
        this.name = name;
        this.type = type;
        this.childElements = Arrays.asList(childElements);
    }
}
