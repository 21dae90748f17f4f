/*
 * A schema tree node that also holds a Swing editor component, which getEditor hands back
 * unchanged.
 */
package telnerex.workflow.properties.comp;

import javax.swing.JComponent;

public class EditorTreeNode extends SchemaTreeNode {

	private JComponent editor;
	
	public EditorTreeNode(String displayName, JComponent comp)
	{
		super(displayName);
		this.editor = comp;
	}
	
	public JComponent getEditor()
	{
		return editor;
	}
}
