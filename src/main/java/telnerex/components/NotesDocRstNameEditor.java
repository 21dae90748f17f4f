/*
 * A Swing table cell editor that edits a restore view name through a sorted combo box whose
 * choices come from the row's NotesDocDatabaseObject. getTableCellEditorComponent reads that
 * object from the reference column, fills the model with its options and selects the cell's
 * current value. getCellEditorValue then either writes a dirty string onto the object or records
 * the object in a changed list, depending on markDirty, and forgets the object. setParams supplies
 * the client, app type and instance ids used for every option lookup, so it must be called before
 * editing starts. Callers poll isValueChanged and clear the list themselves.
 */
package telnerex.components;

import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.UTF8String;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

public class NotesDocRstNameEditor extends DefaultCellEditor
{
    protected SComboBox editSelectionComboBox = null;
    private EventListenerList listeners = new EventListenerList(); //Event Listener List
    /**
     * Column whose cell holds the NotesDocDatabaseObject; it can differ from the edited column and
     * defaults to 0.
     */
    int referenceCol = 0;
    /**
     * Set while an edit is open and reset to null by every getCellEditorValue call.
     */
    NotesDocDatabaseObject currentEditObj = null;
    boolean markDirty = false;
    private int clientId;
    private int appTypeId;
    private int instanceId;
    /**
     * Used only when markDirty is false; contains() checks keep an object from being added twice.
     */
    private ArrayList listOfChangedObjects = new ArrayList(2); //keep track of all the values that have changed
    /**
     * One-character string built from char code 21; getCellEditorValue rewrites only the text
     * before its first occurrence.
     */
    private static final String DELIMITER = new String(new char[]{21});    //restore view name delimiter

    public NotesDocRstNameEditor()
    {
        super(new SComboBox(new SortedComboBoxModel()));
        editSelectionComboBox = (SComboBox)getComponent();

    }

    /**
     * @param markDirty -> if true then whenever the cell value changes will mark it
     * dirty. If false will keep track of cell value changes in a list.
     */
    public NotesDocRstNameEditor(boolean markDirty)
    {
        this();
        this.markDirty = markDirty;
    }

    /**
     *
     * @param markDirty -> if true then whenever the cell value changes will mark it
     * dirty. If false will keep track of cell value changes in a list.
     * @param referenceCol
     */
    public NotesDocRstNameEditor(boolean markDirty, int referenceCol)
    {
        this();
        this.markDirty = markDirty;
        this.referenceCol = referenceCol;
    }

    public NotesDocRstNameEditor(int referenceCol)
    {
        this();
        this.referenceCol = referenceCol;
    }

    public void setParams(int clientId, int appTypeId, int instanceId)
    {
        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
    }

    public SortedComboBoxModel getModel()
    {
        return (SortedComboBoxModel)editSelectionComboBox.getModel();
    }

    /**
     * Clears the selection first, so a null or unmatched item leaves nothing selected; items match
     * by toString, scanning from the last index down, so among equal strings the highest index
     * wins.
     */
    public static void selectItem(SComboBox cb, Object item)
    {
        ComboBoxModel cbModel = cb.getModel();
        cb.setSelectedIndex(-1);
        if(item != null)
        {
            int size = cbModel.getSize();
            while(--size >= 0)
            {
              if(cbModel.getElementAt(size).toString().equals(item.toString()))
              {
                cb.setSelectedIndex(size);
                return;
              }
            }
        }
    }

    public int getReferenceCol()
    {
        return referenceCol;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table,
                                                  Object value,
                                                  boolean isSelected,
                                                  int row,
                                                  int column)
    {
        // Every constructor already sets this field, so this branch only covers a field reset to
        // null elsewhere.
        if(editSelectionComboBox == null)
        {
            editSelectionComboBox = new SComboBox(new SortedComboBoxModel());
        }
        SortedComboBoxModel model = (SortedComboBoxModel)editSelectionComboBox.getModel();
        // The row's object comes from the reference column, not from the column being edited.
        Object o = table.getValueAt(row, getReferenceCol());
        // The old choices are dropped even when the reference cell holds no
        // NotesDocDatabaseObject, leaving an empty list.
        model.removeAllElements();
        if(o instanceof NotesDocDatabaseObject)
        {
            currentEditObj = (NotesDocDatabaseObject)o;
        // A wait cursor is shown on the table's root window while the options are fetched on the
        // calling thread.
        Component frame = SwingUtilities.getRoot(table);
        frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        ArrayList list = getRstNameValues(currentEditObj);
        for(int ii = 0; ii < list.size(); ii++)
        {
            model.addElement(list.get(ii));
        }
            frame.setCursor(Cursor.getDefaultCursor());
        }
        selectItem(editSelectionComboBox, value);
        return editSelectionComboBox;
    }

    @Override
    public Object getCellEditorValue()
    {
        Object ret = super.getCellEditorValue();
        if(currentEditObj != null)
        {
            if(markDirty)
            {
                // Example: with restoreViewName "old" + D + "rest", the leading part "old" is
                // swapped for the chosen value, giving "new" + D + "rest"; replace swaps every
                // occurrence of that leading text, not only the first.
                if(currentEditObj.restoreViewName != null &&
                   currentEditObj.restoreViewName.contains(DELIMITER))
                {
                    String splitString = currentEditObj.restoreViewName.split(DELIMITER)[0];
                    // If the name begins with the delimiter, split yields an empty first part and
                    // nothing can be replaced, so the choice is prepended: "new" + D + "rest".
                    if(splitString.equals(UTF8String.emptyString))
                    {
                        currentEditObj.dirtyString = ret.toString().concat(currentEditObj.restoreViewName);
                    }
                    else
                    {
                        currentEditObj.dirtyString = currentEditObj.restoreViewName.replace(splitString, ret.toString());
                    }
                }
                else
                {
                    // Without a delimiter, the chosen value replaces the whole name.
                    currentEditObj.dirtyString = ret.toString();
                }
            }
            else
            {
                // keep track of the changed objects, without adding one twice
                if(!listOfChangedObjects.contains(currentEditObj))
                {
                    listOfChangedObjects.add(currentEditObj);
                }
            }
        }
        // Cleared so a later call with no new edit session cannot touch the previous row's object.
        currentEditObj = null;
        return ret;
    }

    /**
     * Checks if any changes have occurred in the table cell value.
     *
     * @return true -> if changes have occured.
     */
    public boolean isValueChanged()
    {
        // True once getCellEditorValue or addToChangedList has recorded any object, and false
        // again only after clearListOfChangesObjects.
        if(listOfChangedObjects.size() == 0)
        {
            return false;
        }
        return true;
    }

    public void addToChangedList(Object listItem)
    {
        if(!listOfChangedObjects.contains(listItem))
        {
            listOfChangedObjects.add(listItem);
        }
    }

    /**
     * Returns the live list, so changes made by the caller show up in this editor.
     */
    public ArrayList getListOfChangesObjects()
    {
        return listOfChangedObjects;
    }

    public void clearListOfChangesObjects()
    {
        listOfChangedObjects.clear();
    }

    public boolean getMarkDirty()
    {
        return markDirty;
    }

    /**
     * Returns the restore view name options for this notes db
     */
    public ArrayList getRstNameValues(NotesDocDatabaseObject ndo)
    {
        // Uses the ids stored by setParams, which are all 0 if it was never called.
        return ndo.getRestoreViewNameOptions(clientId, appTypeId, instanceId);
    }
}
