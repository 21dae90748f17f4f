/*
 * Base for entity property types, which are external and offer a drop-down as both the default and
 * the only control.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;

public abstract class CVEntityType extends CVType {

    public CVEntityType(IContext context) {
        super(context);
    }

    @Override
    public InputControlType[] getControlTypes(boolean excludeDefault) {
        // The list is the same whatever excludeDefault is, so it includes the default drop-down.
        return new InputControlType[]{InputControlType.DROPDOWN};
    }

    @Override
    public InputControlType getDefaultControlType() {
        return InputControlType.DROPDOWN;
    }

    @Override
    public boolean isExternal() {
        return true;
    }
}
