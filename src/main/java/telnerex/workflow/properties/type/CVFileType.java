/*
 * Describes a file-valued workflow property for the schema property editor, mapping between a File
 * object and an XML element that holds name and bytes children. fromValue turns a File into such
 * an element through toNode, and toPropertyValue reads one back through fromNode, keeping only the
 * name for display. Editing goes through a file selector popup, or a combo box whose single entry
 * is a file parameter popup, and the only input control offered is the file picker.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InputControlType;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.node.ElementNode;
import telnerex.workflow.node.JDomNode;
import telnerex.workflow.properties.comp.CVCellEditor;
import telnerex.workflow.properties.comp.FileParamPopup;
import telnerex.workflow.properties.comp.FileSelectorDialog;
import telnerex.workflow.properties.comp.PropertyPopupEditor;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.editors.CVDefaultCellEditor;

import javax.swing.DefaultComboBoxModel;
import javax.xml.namespace.QName;

import org.jdom2.Element;

import workflow.types.File;

public class CVFileType
    extends CVType
{
    public CVFileType(IContext context)
    {
        super(context);
    }

    @Override
    public CVType copy()
    {
        return new CVFileType(getContext());
    }

    @Override
    public boolean valid(String s)
    {
        return false;
    }

    @Override
    public PropertyPopupEditor getPopupEditor()
    {
        return new FileSelectorDialog();
    }

    @Override
    public String getInvalidMessage()
    {
        return WorkflowStringBank.InvalidType.getI18n();
    }

    @Override
    public boolean isEditable()
    {
        return true;
    }

    @Override
    public Class getJavaType()
    {
        return File.class;
    }

    @Override
    public boolean isGeneric()
    {
        return true;
    }

    @Override
    public boolean isExternal()
    {
        return false;
    }

    @Override
    public QName getType()
    {
        // The qualified name uses the Java package of File as its namespace and the simple class
        // name as its local part, so it tracks any rename of that class.
        return new QName(File.class.getPackage().getName(), File.class.getSimpleName());
    }

    @Override
    public CVCellEditor getEditor(SchemaPropertyRow row)
    {
        // The combo model holds exactly one item, the file parameter popup, so the cell editor's
        // list offers that popup as its only choice.
        Object[] o = new Object[] {new FileParamPopup()};
        return new CVDefaultCellEditor(
                row, row.getSchemaTree(), new DefaultComboBoxModel<>(o), getContext(), row.getParentComponent());
    }

    @Override
    public Object toPropertyValue(JDomNode inValue)
    {
        if (inValue == null)
            return null;
        // Only the name carries over into the property value; a node that fromNode rejects gives
        // null, the same as a null input.
        File file = fromNode(inValue);
        if (file != null)
        {
            return file.getName();
        }
        return null;
    }

    @Override
    public Object fromValue(Object o)
    {
        if (o instanceof File)
        {
            return toNode((File) o);
        }
        // Values that are not File objects, including null, pass through unchanged.
        return o;
    }

    private File fromNode(JDomNode inNode)
    {
        if (inNode instanceof ElementNode)
        {
            ElementNode eNode = (ElementNode) inNode;
            // A node counts as a file only if both the name and bytes children exist, yet only the
            // text of name is copied and bytes is not read here. Any node that is not an
            // ElementNode gives null.
            Element child = eNode.getNode().getChild("name");
            if (child == null)
                return null;
            Element bytes = eNode.getNode().getChild("bytes");
            if (bytes == null)
                return null;

            File f = new File();
            f.setName(child.getText());
            return f;
        }

        return null;
    }

    private JDomNode toNode(File in)
    {
        Element root = new Element("root");
        Element name = new Element("name");
        // bytes is added empty so that the element still passes the two-child check in fromNode
        // when it is read back.
        Element bytes = new Element("bytes");
        root.addContent(name);
        root.addContent(bytes);
        name.setText(in.getName());
        return new ElementNode(root);
    }

    @Override
    public boolean isPossibleValues()
    {
        return false;
    }

    @Override
    public InputControlType getDefaultControlType()
    {
        return InputControlType.FILE_PICKER;
    }

    /**
     * hasOptions is ignored: the file picker is offered whether or not the schema lists options.
     */
    @Override
    public InputControlType[] getControlTypes(boolean hasOptions)
    {
        return new InputControlType[]{
            InputControlType.FILE_PICKER
        };
    }

    @Override
    public boolean isAllowDefaultValue()
    {
        return false;
    }
}
