/*
 * Edits the list of users allowed to respond and the number of responses needed, in a panel with a
 * toolbar above the list. setModel stores the caller's list and binds the approvals field to an
 * XML element. Each toolbar action then changes that same list in place and calls setAuthors,
 * which rebuilds the JList model from it. The approvals field and the list record focus in
 * selectedComponent, which decides where a variable from the link dialog goes. setModel must run
 * before any toolbar action is used, and registerLinkDialogHandler before the link button is used,
 * because the actions read authors and handler.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.swing.JideLabel;

import telnerex.cte.common.DocumentElementAdapter;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.properties.comp.EntityWrapper;
import telnerex.workflow.properties.comp.LinkEntityWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdom2.Element;

public class AuthenticatedUsersEditor extends JPanel {
	protected JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);

	/**
	 * Holds the very list passed to setModel, not a copy, so the add, link, remove and clear
	 * actions change the caller's list directly.
	 */
	private List<EntityWrapper> authors;
	private JList authorsList;
	private JButton addBtn;
	private JButton addLinkBtn;
	private JButton removeBtn;
	private JButton clearBtn;
	private IContext context;
	private LinkDialogHandler handler;
	/**
	 * Set to whichever of the list or the approvals field last gained focus. It stays null until
	 * either one does.
	 */
	private JComponent selectedComponent;
	private JTextField txtApprovals = new JTextField();
	private boolean editable = true;

	public AuthenticatedUsersEditor(IContext context, final Component parent) {
		super();

		setLayout(new BorderLayout());
		this.context = context;

		toolBar.setFloatable(false);
		addBtn = toolBar.add(new WorkflowAction(WorkflowStringBank.Add.getI18n(), WorkflowStringBank.Add.getI18n(),
				ImageManager.getInstance().getIcon("jgraphx/btnAdd.png")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The dialog gets the current authors list, and only the entries chosen on OK are
				// appended.
				AddAuthenticatedUser auau = AddAuthenticatedUser.show(authors, context, parent);
				if (auau.isOkClicked()) {
					authors.addAll(auau.getSelected());
				}
				// Rebuilds the model even when the dialog was cancelled, which leaves the shown
				// entries unchanged.
				setAuthors(authors);
			}
		});
		addBtn.setText(WorkflowStringBank.Add.getI18n());
		addBtn.setHorizontalTextPosition(SwingConstants.RIGHT);

		addLinkBtn = toolBar.add(new WorkflowAction(WorkflowStringBank.AddVariable.getI18n(),
				WorkflowStringBank.AddVariable.getI18n(), ImageManager.getInstance().getIcon("jgraphx/btnLink.gif")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				ExpressionValue val = handler.showLinkDialog();
				if (val != null) {
					// If the approvals field had focus last, the expression replaces its text.
					// Otherwise, including when nothing has had focus yet, it is added to the list
					// as a new entry.
					if (selectedComponent != null && selectedComponent.equals(txtApprovals)) {
						txtApprovals.setText(val.getExpression());
					} else {
						authors.add(new LinkEntityWrapper(val.getExpression()));
					}
				}
				setAuthors(authors);
			}
		});
		addLinkBtn.setText(WorkflowStringBank.AddVariable.getI18n());
		addLinkBtn.setHorizontalTextPosition(SwingConstants.RIGHT);

		removeBtn = toolBar.add(new WorkflowAction(WorkflowStringBank.Remove.getI18n(),
				WorkflowStringBank.Remove.getI18n(), ImageManager.getInstance().getIcon("jgraphx/btnRemove.png")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Disabled before the removal. The selection listener turns the button back on
				// only when a non-null entry is selected again.
				removeBtn.setEnabled(false);
				EntityWrapper sel = (EntityWrapper) authorsList.getSelectedValue();
				if (sel == null) {
					return;
				}
				authors.remove(sel);
				setAuthors(authors);
			}
		});
		removeBtn.setText(WorkflowStringBank.Remove.getI18n());
		removeBtn.setHorizontalTextPosition(SwingConstants.RIGHT);
		removeBtn.setEnabled(false);

		clearBtn = toolBar.add(new WorkflowAction(WorkflowStringBank.Clear.getI18n(),
				WorkflowStringBank.Clear.getI18n(), ImageManager.getInstance().getIcon("jgraphx/reset.png")) {
			@Override
			public void actionPerformed(ActionEvent e) {
				authors.clear();
				setAuthors(authors);
			}
		});
		clearBtn.setText(WorkflowStringBank.Clear.getI18n());
		clearBtn.setHorizontalTextPosition(SwingConstants.RIGHT);

		authorsList = new JList();
		// Only ever enables the remove button. Disabling is left to the remove action and the
		// constructor.
		authorsList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if (authorsList.getSelectedValue() != null) {
					removeBtn.setEnabled(true);
				}
			}
		});

		authorsList.setCellRenderer(new AuthenticatedUserListRenderer());
		authorsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		authorsList.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent focusEvent) {

			}

			@Override
			public void focusGained(FocusEvent focusEvent) {
				selectedComponent = authorsList;

			}
		});
		txtApprovals.setMinimumSize(new Dimension(175, 25));
		txtApprovals.setPreferredSize(new Dimension(175, 25));
		txtApprovals.setMaximumSize(new Dimension(175, 100));
		txtApprovals.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(FocusEvent focusEvent) {

			}

			@Override
			public void focusGained(FocusEvent focusEvent) {
				selectedComponent = txtApprovals;

			}
		});
		toolBar.addSeparator();
		// Glue pushes the responses label and field to the right end of the toolbar.
		toolBar.add(Box.createHorizontalGlue());
		toolBar.add(new JideLabel(WorkflowStringBank.ResponsesRequired.getI18n() + ":"));
		toolBar.add(Box.createHorizontalStrut(2));
		toolBar.add(txtApprovals);
		add(toolBar, BorderLayout.NORTH);
		add(new JScrollPane(authorsList), BorderLayout.CENTER);
	}

	/**
	 * Register LinkDialogHandler
	 * 
	 * @param handler
	 */
	public void registerLinkDialogHandler(final LinkDialogHandler handler) {
		this.handler = handler;
	}

	/**
	 * Hides the whole toolbar, so every button and the approvals field go away with it.
	 * setDebugMode also toggles visibility, so whichever runs last decides.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		toolBar.setVisible(editable);
	}

	/**
	 * Does not touch the editable flag. Debug mode only hides the toolbar.
	 */
	public void setDebugMode(boolean debugMode) {
		toolBar.setVisible(!debugMode);
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * @param authors
	 *            the authors to set
	 */
	public void setModel(List<EntityWrapper> authors, Element element) {
		// An element whose text is empty is first set to "1", so one response is the default both
		// shown and stored.
		if (element != null) {
			if (element.getText().length() == 0) {
				element.setText("1");
			}
			txtApprovals.setText(element.getText());
			// Adds a DocumentElementAdapter to the field's document, built with the element.
			txtApprovals.getDocument().addDocumentListener(new DocumentElementAdapter(element));
		} else {
			// With no element there is nowhere to keep a response count, so the field is disabled.
			txtApprovals.setEnabled(false);
		}
		setAuthors(authors);
	}

	private void setAuthors(final List<EntityWrapper> authors) {
		this.authors = authors;
		// A fresh model is built on each call, copying the entries in list order.
		DefaultListModel model = new DefaultListModel();
		for (Object a : this.authors) {
			model.addElement(a);
		}
		authorsList.setModel(model);
	}

	public List<EntityWrapper> getAuthors() {
		return authors;
	}

	public int getApprovals() {
		try {
			// "3" gives 3. Text that is not an integer, such as a variable expression or an empty
			// field, prints the exception and gives 1.
			return Integer.parseInt(txtApprovals.getText());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return 1;
	}

	public void addValueChangeListener(final PropertyChangeListener listener) {

		// A null listener is ignored.
		if (listener != null) {
			ActionListener btnListener = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Fires an "EDIT" event with null old and new values on every press of the
					// four buttons, whether or not the list changed, for example after a cancelled
					// add dialog.
					listener.propertyChange(new PropertyChangeEvent(AuthenticatedUsersEditor.this, "EDIT", null, null));
				}
			};
			addBtn.addActionListener(btnListener);
			addLinkBtn.addActionListener(btnListener);
			removeBtn.addActionListener(btnListener);
			clearBtn.addActionListener(btnListener);
		}
	}
}
