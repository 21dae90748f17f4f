/*
 * Contract for editor models: look up a value by field name, and supply the docking context.
 */
package telnerex.features.xmleditor;

import telnerex.cte.component.dock.IContext;

public interface IXmlEditorModel {

    static final String PACKAGE_GROUP = "package";
    static final String CONTEXT = "context";

    public Object getValue(String fieldName);

    public IContext getContext();
}
