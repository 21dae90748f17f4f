/*
 * Combo box whose drop-down shows the editor component supplied by a ComponentComboEditor, wrapped
 * in a scroll pane. For an EntityTree editor, the checked nodes are summarized into a
 * semicolon-separated string. The combo displays a shortened copy through a DataWrapper item, and
 * the full node list goes into the editor's selection value model. A "value" property change fires
 * when the summary differs from the last committed one, triggered by the tree's stateChange event
 * or by the Select link. setTreeSelection records the current summary as the new baseline without
 * firing, and runs on construction, on Enter and on focus loss.
 */
package telnerex.clientgroup.smartgroup;

import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.ComponentComboEditor;
import telnerex.cte.component.JComponentComboBox;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXHyperlink;

public class CVEntitySelectionComboBox extends JComponentComboBox
{
	protected ComponentComboEditor popupEditor;
	protected JComponent component;

	/**
	 * Last committed summary from computeTreeState; change events compare against it and fire only
	 * when the text differs.
	 */
	String oldValue = "";
	String newValue = "";

	public CVEntitySelectionComboBox(ComponentComboEditor editor)
	{
		super();
		// The editor must be set before initPopupComponent reads it, and setTreeSelection then
		// needs the popup component to exist.
		this.popupEditor = editor;
		initPopupComponent();
		setTreeSelection();
	}

	public JComponent getEditorComponent()
	{
		return this.component;
	}

	public ComponentComboEditor getPopupEditor()
	{
		return this.popupEditor;
	}

	protected void initPopupComponent()
	{
		this.component = popupEditor.getEditor();

		this.component.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				// Enter without Ctrl commits the current tree state as the baseline and closes the
				// popup.
				if((e.getKeyChar() == KeyEvent.VK_ENTER) && !(e.isControlDown()))
				{
					setTreeSelection();
				}
			}
		});

		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				// Down arrow on the combo moves focus into the popup component and opens the
				// popup.
				if(e.getKeyCode() == KeyEvent.VK_DOWN)
				{
					component.grabFocus();
					showPopup();
				}
			}
		});
		JScrollPane scrollPane = new JScrollPane(this.component);
		if(this.component instanceof EntityTree)
		{
			this.component.addPropertyChangeListener("stateChange", new PropertyChangeListener()
			{
				@Override
				public void propertyChange(PropertyChangeEvent evt)
				{
					newValue = computeTreeState();

					if(!oldValue.equals(newValue))
					{
						// oldValue is updated before firing, so a stateChange raised again with
						// the same summary fires nothing.
						String old = oldValue;
						oldValue = newValue;
						firePropertyChange("value", old, newValue);
					}
				}
			});
			
			JPanel lowerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 1));
			lowerPanel.setOpaque(false);
			// Select link in the popup header: it returns focus to the combo's editor, closes the
			// popup and fires the same value change as a stateChange event.
			JXHyperlink selectBtn = new JXHyperlink(new CTEAction(CteStringBank.Select.getI18n(),
							new ActionListener()
							
							
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					((JComponent) getEditor().getEditorComponent())
									.grabFocus();

					hidePopup();
					newValue = computeTreeState();

					if(!oldValue.equals(newValue))
					{
						String old = oldValue;
						oldValue = newValue;
						firePropertyChange("value", old, newValue);
					}
				}
			}));
			lowerPanel.setBorder(BorderFactory.createEtchedBorder());
			lowerPanel.add(selectBtn);
			scrollPane.setColumnHeaderView(lowerPanel);
		}

		this.component.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		// Only non-EntityTree components take the editable mode from the editor.
		if(!(this.component instanceof EntityTree))
		{
			if(popupEditor.isEditable())
			{
				setEditable(true);
			}
		}
		if((this.component instanceof JTree) && (!(this.component instanceof EntityTree)))
		{
			((JTree) component).addTreeSelectionListener(new TreeSelectionListener()
			{

				@Override
				public void valueChanged(TreeSelectionEvent e)
				{
					TreePath tp = e.getNewLeadSelectionPath();
					if(tp == null)
						return;
					String name = "";
					// Index starts at 1, so the root is left out, and each element ends with a
					// backslash; for example, root, Clients, Host1 gives "Clients\Host1\".
					for(int count = 1; count < tp.getPathCount(); count++)
					{
						name += (tp.getPath()[count] + "\\");
					}
					if(!popupEditor.isEditable())
					{
						ValueModel model = popupEditor.getSelectionValueModel();
						if(model != null)
						{

							model.setValue(name);
						}
						// Non-editable combos get a fresh one-item model holding the path, so only
						// the latest pick is shown.
						DefaultComboBoxModel dmodel = new DefaultComboBoxModel(new String[]{name});

						CVEntitySelectionComboBox.this.setModel(dmodel);
						CVEntitySelectionComboBox.this.setSelectedIndex(0);
					}
					else
					{
						getEditor().setItem(name);
					}
					hidePopup();
				}
			});
		}
		try
		{
			// Exceptions from setPopupComponent are printed and not rethrown, so construction
			// carries on.
			setPopupComponent(scrollPane);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

	}

	public String computeTreeState()
	{
		CommNetBrowseBaseNode root = (CommNetBrowseBaseNode) ((EntityTree) this.component).getModel().getRoot();
		List nodes = new ArrayList();
		findSelectedNodes(root, nodes);
		StringBuffer tempSelection = new StringBuffer();
		String limitedSelection = "";
		// whole tree selected: show only the root
		if(root.getTriState() == 2)
		{
			nodes.clear();
			nodes.add(root);
		}
		for(Object object : nodes)
		{
			// Display text is capped near 50 characters: whenever adding an item would pass 50,
			// the display becomes the text before that item plus "...". For example, two
			// 30-character items A and B give state "A;B;" but display "A;...". Items whose text
			// is empty are skipped.
			if(tempSelection.toString().length() + object.toString().length() > 50)
			{
				limitedSelection = tempSelection.toString() + "...";
			}
			if(!object.toString().isEmpty())
				tempSelection.append(object).append(";");
		}
		String state = tempSelection.toString();
		// Nothing overflowed, so the display is the full summary.
		if(limitedSelection.length() == 0)
		{
			limitedSelection = state;
		}
		ComboBoxModel model1 = getModel();
		// The first call installs a one-item model holding a DataWrapper; later calls change that
		// wrapper's text in place.
		if(model1.getSize() == 0)
		{
			Vector v = new Vector();
			v.add(new DataWrapper(limitedSelection));
			setModel(new DefaultComboBoxModel(v));
		}
		else
		{
			DataWrapper w = (DataWrapper) model1.getElementAt(0);
			w.setData(limitedSelection);
			model1.setSelectedItem(w);

		}

		model1.setSelectedItem(state);
		// The full node list, not the shortened text, is published to the selection value model.
		popupEditor.getSelectionValueModel().setValue(nodes);
		return state;
	}

	public void setTreeSelection()
	{
		// Records the summary as the baseline without firing "value", so the next stateChange or
		// Select compares against it.
		oldValue = computeTreeState();
		((JComponent) getEditor().getEditorComponent()).grabFocus();

		hidePopup();
	}

	/**
	 * Mutable display item whose toString gives the combo text, letting computeTreeState change
	 * what is shown without swapping models.
	 */
	protected static class DataWrapper
	{
		String data;

		DataWrapper(String s)
		{
			data = s;
		}

		public String getData()
		{
			return data;
		}

		public void setData(String s)
		{
			data = s;
		}

		public String toString()
		{
			return data;
		}
	}

	/** The popup of the current look and feel, or null when it is not a basic combo popup. */
	protected BasicComboPopup getComboPopup()
	{
		Accessible child = getUI() == null ? null : getUI().getAccessibleChild(this, 0);
		return child instanceof BasicComboPopup ? (BasicComboPopup) child : null;
	}

	protected void findSelectedNodes(CommNetBrowseBaseNode node, List<? super CommNetBrowseBaseNode> nodes)
	{
		CommNetBrowseBaseNode childNode;
		// A selected node replaces everything collected so far and its descendants are not walked;
		// because recursion only enters unselected children, this can happen only for the node
		// passed in at the top.
		if(node.isSelected())
		{
			nodes.clear();
			nodes.add(node);
			return;
		}

		for(int i = 0; i < node.getChildCount(); i++)
		{
			childNode = (CommNetBrowseBaseNode) node.getChildAt(i);
			// Selected children are taken whole and not descended into, so only the topmost
			// selected node of each branch is listed.
			if(childNode.isSelected())
			{
				nodes.add(childNode);
			}
			else
			{
				findSelectedNodes(childNode, nodes);
			}
		}
	}


	protected void processFocusEvent(FocusEvent e)
	{
		// The popup component is built here if focus arrives before it exists.
		if(component == null)
		{
			initPopupComponent();
		}
		if(e.getID() == FocusEvent.FOCUS_GAINED)
		{
			// Refreshes the popup component's look and feel each time the combo gains focus.
			SwingUtilities.updateComponentTreeUI(component);
		}
		// Focus lost to anything other than the popup component commits the tree state, unless the
		// event's source is the combo itself.
		if(e.getID() == FocusEvent.FOCUS_LOST && e.getOppositeComponent() != component && e.getSource() != this)
		{
			setTreeSelection();
		}

	}

	public void showPopup()
	{
		setPopupVisible(true);
	}

}
