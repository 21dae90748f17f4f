/*
 * Lists the tags of one compliance container in a table and lets the user create, edit, delete,
 * enable, disable, show and hide them through ComplianceDirectorServerUtils. load fetches the
 * container's tags and builds a three-column CVTableModel over them. createRow and modifyRow open
 * a TagPanel in a PropertyDialog and reopen it until a non-blank name is given. getActionGroups
 * rebuilds the "Sub tasks" actions from the current selection each time it is called. The action
 * handlers change the selected Tag objects in place after the server call and then fire a table
 * data change so the rows repaint.
 */
package telnerex.features.complience;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TagsFeature extends ExplorerNodeFeature {

	/**
	 * Container whose tags this feature lists; every server call here passes it along.
	 */
	private Container container;

	public TagsFeature(IContext context, Container container) {
		super(context, SummaryFeature.SUMMARY, ImageManager.getInstance().getIcon("complianceTagIcon"),container.getContainerName());
		
		this.container = container;
				
	}


	public void load() {
	
		// The tags are fetched once per load call, and the model is built directly over the
		// returned list.
		List<Tag> tags = ComplianceDirectorServerUtils.getInstance(getContext()).getTags(container);
		// Marks the node as loaded so it is not treated as unpopulated.
		getNode().setVirgin(false);
		List<String> psl = new ArrayList<String>();
		CVTableModel m = new CVTableModel(Tag.class, psl, tags);
		
		m.addColumn(new CVColumn<Tag>(StringBank.NAME.getI18n()) {

			@Override
			public Object getDisplayValue(Tag row) {
				return row.getName();
			}

		});

		m.addColumn(new CVColumn<Tag>(StringBank.DESCRIPTION_1.getI18n()) {

			@Override
			public Object getDisplayValue(Tag row) {
				return row.getDescription();
			}

		});
		m.addColumn(new CVColumn<Tag>(StringBank.STATUS.getI18n()) {

			@Override
			public Object getDisplayValue(Tag row) {
				// Combines both flags in one cell: an enabled visible tag shows only the enabled
				// text, while a disabled hidden tag shows the disabled text followed by " / " and
				// the hide text.
				return (row.getAttribute().getDisabled() ? StringBank.DISABLED.getI18n() : StringBank.ENABLED_1.getI18n())+ (row.getAttribute().getHideEndUser() ? " / "+ComplienceStringBank.Hide.getI18n() : "");
			}

		});

		table.setModel(m);

	}
	
	@Override
	protected Object createRow() {
		Tag tag = new Tag();
		// The panel is built once outside the loop, so when the dialog reopens after a blank name
		// the user's other entries are still there.
		TagPanel panel = new TagPanel(tag,false, getContext());
		boolean repeat=false;
		do {
			repeat=false;
			String bn = PropertyDialog.showInDialog(null, panel, StringBank.CREATE_TAG.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-TagDialog");
			// Cancel or any other button leaves repeat false, so the loop ends and the inherited
			// createRow result is returned.
			if (PropertyDialog.OK.equals(bn)) {
				// Form OK
				tag.setName(tag.getName().trim());
				// A name of only spaces trims to length 0, so it counts as missing and the dialog
				// is shown again.
				if(tag.getName().length()==0){
					Utilities.showInfoMessage(ComplienceStringBank.A_name_for_tag_is_required.getI18n(), StringBank.CREATE_TAG.getI18n());
					repeat=true;
					continue;
				}
				try {
					// On success the created tag comes from the server call, not the local Tag
					// object; on RemoteException the error is shown and, since repeat is false,
					// the loop ends.
					return ComplianceDirectorServerUtils.getInstance(getContext()).createTag(tag,container);
				} catch (RemoteException e) {
					e.printStackTrace();
					Utilities.showErrorMessage(e.getMessage());
				}
			}
		} while(repeat);
		return super.createRow();
	}

	@Override
	protected Object modifyRow(Object row) {
		// The dialog edits a new Tag built from the selected row, and that new object is what gets
		// returned on success.
		Tag tag = new Tag((Tag) row);
		// This constructor passes readOnly true, so the name field cannot be edited, and it never
		// sets showContainerField, so no tag set combo is built.
		TagPanel panel = new TagPanel(tag,getContext(),true);
		boolean repeat=false;
		do {
			repeat=false;
			String bn = PropertyDialog.showInDialog(null, panel, ComplienceStringBank.Edit_Tag.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-TagDialog");
			if (PropertyDialog.OK.equals(bn)) {
				// Form OK
				tag.setName(tag.getName().trim());
				if(tag.getName().length()==0){
					Utilities.showInfoMessage(ComplienceStringBank.A_name_for_tag_is_required.getI18n(), ComplienceStringBank.Edit_Tag.getI18n());
					repeat=true;
					continue;
				}
				try {
					ComplianceDirectorServerUtils.getInstance(getContext()).modifyTag(tag,container);
					// The edited tag is returned only after modifyTag has not thrown.
					return tag;
				} catch (RemoteException e) {
					Utilities.showErrorMessage(Utilities.wrapStringInHtml(e.getMessage()));
					e.printStackTrace();
					return super.createRow();
				}
			}
		} while(repeat);
		return super.modifyRow(row);
	}

	@Override
	public Map<String,Action[]> getActionGroups(){
		Map<String,Action[]> actionsMap =  super.getActionGroups();
		boolean noSelection=false;
		// A selected index of -1 means there is no valid selection; every action is then kept but
		// disabled in the else branch.
		for( int selected: table.getUnsortedSelectedRows() ) {
			if(selected == -1) {
				noSelection = true;
				break;
			}
		}
		// Copies the base "Sub tasks" actions into a mutable list so the state-dependent actions
		// can be appended.
		List<Action> actions = new ArrayList<Action>(Arrays.asList(actionsMap.get("Sub tasks")));
		if(!noSelection) {
			// Captured as final so the action listeners below act on the rows selected when the
			// menu was built, not on the selection at click time.
			final List<Tag> selectedRows = (List<Tag>)((CVTableModel)table.getModel()).getSelectedRows(table);

			CTEAction enableAction = new CTEAction(StringBank.ENABLE_1.getI18n(),new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						// The local disabled flags change only when the server call returns
						// non-null; a null result leaves the rows untouched without a message.
						if(ComplianceDirectorServerUtils.getInstance(getContext()).deleteTag(selectedRows,OperationType.ENABLE) != null) {
							for(Tag row : selectedRows) {
								row.getAttribute().setDisabled(false);
							}
							((CVTableModel)table.getModel()).fireTableDataChanged();
						}
					} catch (RemoteException e1) {
						e1.printStackTrace();
						Utilities.showErrorMessage(e1.getMessage());
					}

			
				}
			});

			CTEAction disableAction = new CTEAction(StringBank.DISABLE_1.getI18n(),new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					try {
						if(ComplianceDirectorServerUtils.getInstance(getContext()).deleteTag(selectedRows, OperationType.DISABLE) != null) {
							for(Tag row : selectedRows) {
								row.getAttribute().setDisabled(true);
							}
							((CVTableModel)table.getModel()).fireTableDataChanged();
						}
					} catch (RemoteException e1) {
						e1.printStackTrace();
						Utilities.showErrorMessage(e1.getMessage());
					}
				}
			});

			CTEAction showMenuItem =	new CTEAction(ComplienceStringBank.Show.getI18n(), new  ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e)
				{
					try {
						for(Tag row : selectedRows) {
							// Calls the server once per tag, and a RemoteException stops the loop,
							// so tags before the failing one are already shown and updated
							// locally.
							ComplianceDirectorServerUtils.getInstance(getContext()).modifyTag(row, container,OperationType.SHOW_ITEMS);
							row.getAttribute().setHideEndUser(false);
						}
						((CVTableModel)table.getModel()).fireTableDataChanged();
					} catch (RemoteException e1) {
						e1.printStackTrace();
						Utilities.showErrorMessage(e1.getMessage());
					}
				}
			});

			CTEAction hideMenuItem =	new CTEAction(ComplienceStringBank.Hide.getI18n(), new  ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e)
				{
					try {
						for(Tag row : selectedRows) {
							// Like Show, each tag is sent separately and its local flag is set
							// only after its own call returns.
							ComplianceDirectorServerUtils.getInstance(getContext()).modifyTag(row, container,OperationType.HIDE_ITEMS);
							row.getAttribute().setHideEndUser(true);
						}
						((CVTableModel)table.getModel()).fireTableDataChanged();
					} catch (RemoteException e1) {
						e1.printStackTrace();
						Utilities.showErrorMessage(e1.getMessage());
					}
				}
			});

			boolean isEnableAdded=false;
			boolean isDisableAdded=false;
			boolean isShowAdded = false;
			boolean isHideAdded = false;

			// Adds each of the four actions at most once. For example, with two selected tags, one
			// disabled and visible and one enabled and hidden, the first adds Enable and Hide, the
			// second adds Disable and Show, and the loop then stops early with all four added.
			for(Tag row : selectedRows) {
				// A disabled row offers Enable and an enabled row offers Disable; the else-if
				// means one row adds at most one of the two.
				if(!isEnableAdded && row.getAttribute().getDisabled()) {
					isEnableAdded=true;
					actions.add(enableAction);
				} else if(!isDisableAdded && !row.getAttribute().getDisabled()) {
					isDisableAdded=true;
					actions.add(disableAction);
				}			
				if(!isShowAdded && row.getAttribute().getHideEndUser()) {
					isShowAdded=true;
					actions.add(showMenuItem);
				} else if(!isHideAdded && !row.getAttribute().getHideEndUser()) {
					isHideAdded=true;
					actions.add(hideMenuItem);
				}							
				if(isEnableAdded && isDisableAdded && isShowAdded && isHideAdded) {
					break;
				}
			}
			// Replaces the base "Sub tasks" entry with the extended array; the other groups from
			// the base map are left as they are.
			actionsMap.put("Sub tasks", (Action[])actions.toArray(new Action[0]));
		} else {
			for(Action a : actions) {
				a.setEnabled(false);
			}
			actionsMap.put("Sub tasks", (Action[])actions.toArray(new Action[0]));
		}
		return actionsMap;

	}
	protected boolean deleteRows(Object[] rows) {
		
		// Only an OK answer goes on to delete; any other answer returns false and nothing is sent
		// to the server.
		if(Utilities.showConfirmMessage(ComplienceStringBank.Are_you_sure_you_want_to_delete_this_tag9.getI18n(), ComplienceStringBank.Deleting_Tag.getI18n(), JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE) == JOptionPane.OK_OPTION) {
			
			try {
				List<Tag> selectedRows = new ArrayList<Tag>();
				for (Object object : rows) {
					selectedRows.add((Tag) object);
				}
				// Deletion counts as done only when the server returns non-null; a RemoteException
				// is printed and also yields false, with no message to the user.
				if(ComplianceDirectorServerUtils.getInstance(getContext()).deleteTag(selectedRows,OperationType.DELETE)!=null){
					return true;
				}
				return false;
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;

	}

	@Override
	public void refresh() {
		// Runs cleanUp for the Tags entity type before the inherited refresh, so anything that
		// refresh reads comes after the cleanup.
		ComplianceDirectorServerUtils.getInstance(getContext()).cleanUp(DM2EntityType.Tags);
		super.refresh();
	}

	
	/**
	 * Binding form for a tag's name and description, with an optional tag set combo.
	 */
	static class TagPanel extends BindingPanel implements Tag.Fields,Container.Fields, CommCellAware {

		private IContext context;
		private JComboBox containerCombo; 
		private boolean showContainerField;

		public TagPanel(Tag tag, boolean showContainerField,IContext context) {
			super(tag);
			// Must be set before initGUI, because building the combo calls getContext.
			this.context = context;
			// Must be set before initGUI, which reads it to decide whether to build the combo.
			this.showContainerField=showContainerField;
			initGUI(false);
		}

		public TagPanel(Tag tag, IContext context,boolean readOnly) {
			super(tag);
			this.context = context;
			initGUI(readOnly);
		}
		
		private void initGUI(boolean readOnly) {
			//Create name field
			ControlledTextField ue = UIFactory.createControlledTextField(model.getModel("name"), true);
			ue.setEditable(!readOnly);
			// The name field accepts at most 128 characters.
			ue.setMaximumChars(128);
			LayoutUtils.addRow(this, new JSLabel(StringBank.NAME.getI18n()), ue, true);
			if(showContainerField){
				//Create combo for tag set selection
				
				containerCombo = UIFactory.createComboBox(new SelectionInList(ComplianceDirectorServerUtils.getInstance(getContext()).getContainers(DM2EntityType.Tags)));
				LayoutUtils.addRow(this, new JSLabel(ComplienceStringBank.Tag_Set.getI18n()), containerCombo, true);
				containerCombo.setRenderer(new ContainerRenderer());
			}
			
			JTextArea descarea = UIFactory.createTextArea(model.getModel("description"));
			descarea.setColumns(50);
			descarea.setRows(5);
			LayoutUtils.fillRemaining(this, new TitledComponent(StringBank.DESCRIPTION_1.getI18n(), new JScrollPane(descarea)));
		}
		
		
		@Override
		public IContext getContext() {
			return context;
		}

		/**
		 * Returns null when the panel was built without the combo, which is always the case for
		 * the edit constructor.
		 */
		public Container getContainer(){
			if(containerCombo==null)
				return null;
			return (Container) containerCombo.getSelectedItem();
		}
		

	}

	/**
	 * Renders a Container as its container name instead of its toString text.
	 */
	static class ContainerRenderer extends DefaultListCellRenderer{

		@Override
		 public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,boolean cellHasFocus) {

			JLabel result = (JLabel) super.getListCellRendererComponent(list, value,index, isSelected, cellHasFocus);
			// For a null value the default rendering from the superclass is kept.
			if (value != null) {
				result.setText(((Container) value).getContainerName());
			}
			return result;
		}
	}

	
	
}
