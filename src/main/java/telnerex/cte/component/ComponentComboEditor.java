package telnerex.cte.component;

import javax.swing.JComponent;

import com.jgoodies.binding.value.ValueModel;

/**
 * What a component combo box shows in its popup (e.g. a tree to pick entities from) and where the
 * picked value goes.
 */
public interface ComponentComboEditor
{
    /** The component the popup shows. */
    public JComponent getEditor();

    /** Receives the selection made in the popup. */
    public ValueModel getSelectionValueModel();

    /** Whether the user may also type into the combo box. */
    public boolean isEditable();
}
