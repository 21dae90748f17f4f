package telnerex.workflow.properties.editors;

/**
 * Object for separation of list items in the {@link CVDefaultCellEditor} combo box
 * 
 */
public class CVCellEditorSeperator {

}
