package telnerex.workflow.properties.panes;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.editors.CVConcreteEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * The General tab: the element's own properties (name, description, ...) as its
 * getGeneralProperties lists them. The values are edited on copies; save() writes them to the
 * element and tells the change listener.
 */
public class GeneralPane extends JPanel implements PropertyPane {

	private static final DefaultTableColumnWidthKeeper WIDTH_KEEPER = new DefaultTableColumnWidthKeeper();

	protected final WorkflowComponent cell;
	protected final CVGraphEditor graphEditor;
	protected final PropertyChangeListener changeListener;
	protected final Component parent;
	private CVConcreteEditor editor;

	public GeneralPane(WorkflowComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(new BorderLayout());
		this.cell = cell;
		this.graphEditor = graphEditor;
		this.changeListener = changeListener;
		this.parent = parent;
		refresh();
	}

	@Override
	public String getTitle() {
		return WorkflowStringBank.General.getI18n();
	}

	@Override
	public boolean isAutoSelectable() {
		return true;
	}

	@Override
	public void refresh() {
		// A new editor each time, since the concrete editor appends on every load.
		if (editor != null) {
			remove(editor);
		}
		editor = new CVConcreteEditor(WIDTH_KEEPER);
		editor.setEditable(!graphEditor.isDiffMode());
		if (changeListener != null) {
			editor.addValueChangeListener(changeListener);
		}
		editor.load(cell.getGeneralProperties(graphEditor, parent));
		add(editor);
		revalidate();
	}

	@Override
	public void save() {
		editor.save();
	}

	@Override
	public void onSelect() {
	}
}
