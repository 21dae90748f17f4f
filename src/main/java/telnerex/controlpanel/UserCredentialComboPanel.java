/*
 * Shows a searchable combo of credential records, with a "create new" button placed in the panel
 * passed to the combo factory. Clicking the button hides the popup and, through addAction, opens
 * UserCredentialsInfoDialog for a new record. On OK the record list is fetched again through
 * UserCredentialsManagerServiceProvider.populateData, and DataPopulator turns each record into a
 * combo item. DataPopulator also picks the item whose name matches the entered name (cName) and
 * hands both to populateGUI, which sorts the items, installs a new model, puts a blank entry at
 * index 0 and selects the new item. setUserCredentialInfo and setContext are expected to be called
 * before the button is used, since addAction reads both.
 */
package telnerex.controlpanel;

import telnerex.components.SearchableComboFactory;
import telnerex.components.SearchableComboKeyHandler;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.CredentialsData;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.IDataPopulator;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider.IUserCredentialInfo;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class UserCredentialComboPanel extends JPanel {
	
	/**
	 * Credential name entered in the create dialog after OK; DataPopulator compares each returned
	 * record's name against it, ignoring case, to find the item to select.
	 */
	private String cName;
	/**
	 * Item chosen for selection during one DataPopulator pass; it is passed to populateGUI and
	 * then reset to null, so every refresh starts without a choice.
	 */
	private IdNameItem newItem;
	private IContext context;
	private JButton button = new JButton(StringBank.CreateNew.getI18n());
	private IUserCredentialInfo iUserCredentialInfo;
	 protected JComboBox searchableCombo ;
	 /**
	  * Set true by addAction and cleared by DataPopulator once the fallback match on add-new
	  * supported types has run for a name match.
	  */
	 private boolean isFromAddNew;
	 /**
	  * When true, the id-0 entry at index 0 shows the localized built-in label instead of two
	  * spaces.
	  */
	 private boolean addDefaultCredAsBuiltIn;
	 private CredentialInfo credInfo;
	 /**
	  * Optional item listener registered on the combo in intUI; when null, no listener is added.
	  */
	 private ItemListener iListener;
	 
	 public UserCredentialComboPanel() {
		 this(new CredentialInfo());
	}
	 
	 public UserCredentialComboPanel(CredentialInfo credInfo) {
		 this(credInfo, null, false);
	}
	 /**
	  * Every constructor ends here; the fields are assigned before intUI because intUI reads
	  * iListener.
	  */
	 public UserCredentialComboPanel(CredentialInfo credInfo, ItemListener iListener, boolean addDefaultCredAsBuiltIn){
		 this.credInfo=credInfo;
		 this.iListener = iListener;
		this.addDefaultCredAsBuiltIn=addDefaultCredAsBuiltIn;
		intUI();
	}

	private void intUI() {
		JPanel panel = new JPanel();
		panel.setOpaque(true);
		panel.setBackground(Color.WHITE);
		panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 2));
		panel.add(button);
		// The combo is created after the button panel is built so that the panel holding the
		// button can be passed to the factory.
		searchableCombo = SearchableComboFactory.getSearchableCombo(true, panel);
	
		setBorder(null);
		setLayout(new BorderLayout(0,0	));
		setPreferredSize(new Dimension(250, 21));
		add(searchableCombo);
		searchableCombo.setMaximumRowCount(10);
		// A click is deferred to the event queue, hides the popup and then calls addAction, which
		// queues the dialog once more, so the dialog opens only after the popup has been hidden.
		ActionListener al = (e)-> {
			SwingUtilities.invokeLater(()-> {
				searchableCombo.hidePopup();
				addAction();
			});
		};
		if (iListener != null) {
			searchableCombo.addItemListener(iListener);
		}
		button.addActionListener(al);
	}
	
	public void setEnableNewButton(boolean enable) {
		button.setEnabled(enable);
	}
	
	public Object getSelectedItem() {
		return searchableCombo.getSelectedItem();
	}
	

	public void populateGUI(Vector<IdNameItem> data, IdNameItem newCreatedData) {
		populateGUI(data, newCreatedData, true);
	}
	/**
	 * Mutates the given vector: it is sorted in place and newCreatedData is appended when its id
	 * is above 0, addAll is true and it is not already present. The blank id-0 entry is inserted
	 * at index 0 unless data already holds an equal item. The blank entry is selected first and
	 * then replaced by newCreatedData when that item's id is above 0; the busy cursor is reset at
	 * the end.
	 */
	public void populateGUI(Vector<IdNameItem> data, IdNameItem newCreatedData, boolean addAll) {
		
		if (newCreatedData != null && newCreatedData.getId() > 0 && addAll && !data.contains(newCreatedData)) {
			data.add(newCreatedData);
		}		
		// sort returns the same vector it ordered, and the new model is built from it.
		SortedComboBoxModel comboModel = new SortedComboBoxModel(sort(data));
		searchableCombo.setModel(comboModel);
		String label = addDefaultCredAsBuiltIn ? ControlpanelStringBank.Built_In.getI18n() : "  ";	
		IdNameItem blank = new IdNameItem(0, label);
		if (!data.contains(blank))
			searchableCombo.insertItemAt(blank, 0);
		// If a key handler is stored as a client property on the combo, it is told to reload after
		// the model change, so searching covers the new items.
		Object searchComboobj = searchableCombo.getClientProperty("SearchableComboHandler");
		if (searchComboobj instanceof SearchableComboKeyHandler)
			((SearchableComboKeyHandler)searchComboobj).rePopulateData();
		// Selecting the blank entry first makes it the default whenever no new item follows.
		searchableCombo.setSelectedItem(blank);
		if (newCreatedData != null && newCreatedData.getId() > 0) {
			searchableCombo.setSelectedItem(newCreatedData);
		}		
		Utilities.resetBusyCursor();		
	}

	/**
	 * Sorts in place by toString, ignoring case, and returns the same vector; null input returns
	 * null, and a null element compares equal to anything. Example: "beta", "Alpha", "gamma"
	 * become "Alpha", "beta", "gamma".
	 */
	private static Vector<IdNameItem> sort(Vector<IdNameItem> aVectorContainingIdNameItems) {
		if (aVectorContainingIdNameItems == null)
			return null;
		Collections.sort(aVectorContainingIdNameItems, new Comparator<IdNameItem>() {
			@Override
			public int compare(IdNameItem o1, IdNameItem o2) {
				if (o1 == null || o2 == null)
					return 0;					
				String name1 = o1.toString();
				String name2 = o2.toString();
				return name1.compareToIgnoreCase(name2);
			}

		});
		return aVectorContainingIdNameItems;
	}
	
	/**
	 * Fills a CredentialsData for a new record of the info's credential type, copies the supported
	 * types and credInfo, and opens the dialog in create mode. The dialog's constructor calls
	 * setVisible itself, and isOkPressed is read as soon as that constructor returns.
	 */
	private void addAction() {
		SwingUtilities.invokeLater(()-> {	
            CredentialsData data = new CredentialsData();
            data.credentialRecordInfo = new CredentialRecordInfo();
            data.credentialRecordInfo.setRecordType(iUserCredentialInfo.getCredentialType());
            data.isFromAddNew = true;
            isFromAddNew = data.isFromAddNew;
            data.addNewSupportedType = iUserCredentialInfo.getAddNewSupportedType();
            data.defaultSupportedType = iUserCredentialInfo.getDefaultCredentialType();
            data.credInfo = credInfo;
            // The window holding this panel is cast to JDialog, so the panel is expected to sit
            // inside a JDialog.
            UserCredentialsInfoDialog dialog = new UserCredentialsInfoDialog((JDialog)SwingUtilities.windowForComponent(this), context, data, false);
            if (dialog.isOkPressed) {
            	// The entered name is kept for DataPopulator, and the list is reloaded with
            	// ListOnly for the info's credential type.
            	cName = data.credentialRecordInfo.getCredentialRecord().getCredentialName();
            	UserCredentialsManagerServiceProvider.populateData(null, context, new DataPopulator(), ListPropertyLevels.ListOnly, 0, iUserCredentialInfo != null ? iUserCredentialInfo.getCredentialType() : null);
            } else {
            	// On cancel the selection goes back to index 0, the blank or built-in entry.
            	searchableCombo.setSelectedIndex(0);
            }
		});		
	}
	
	/**
	 * Callback given to populateData. It converts each returned record into a combo item and keeps
	 * only records whose type is listed in the add-new supported types, when any are given. It
	 * also picks newItem and then refills the combo.
	 */
	private class DataPopulator implements IDataPopulator {

		@Override
		public void populateGUI(GetCredentialRecordResp credentialsDataResp, boolean add) {
			if (credentialsDataResp != null) {
				List cRecordInfoList = credentialsDataResp.getCredentialRecordInfo();						
				Vector v = new Vector();
				Iterator it = cRecordInfoList.iterator();
				while (it.hasNext()) {
					CredentialRecordInfo cData = (CredentialRecordInfo) it.next();
					IdNameItem item;
					// When a renderer is required, items are CredentialsComboData, so
					// ComboCellRenderer can show the record type as a tooltip.
					boolean isRendererRequired = iUserCredentialInfo != null && iUserCredentialInfo.isRendererRequiered();
					item = isRendererRequired ? new CredentialsComboData(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName(), cData.getRecordType()) :	
						new IdNameItem(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName());
					// On a name match, newItem is set when the info's type equals the record's
					// type, or when the info's type is AMAZON or MICROSOFT_AZURE_TYPE whatever the
					// record's type. Example: info type AMAZON, entered name "prod", returned
					// record "PROD" of any type, and that record is chosen.
					if (cName != null && cName.equalsIgnoreCase(item.getName())) {
						
						if (iUserCredentialInfo != null && (iUserCredentialInfo.getCredentialType() == cData.getRecordType() 
								|| iUserCredentialInfo.getCredentialType() == CredentialType.AMAZON 
								|| iUserCredentialInfo.getCredentialType() == CredentialType.MICROSOFT_AZURE_TYPE)) {							
							newItem = isRendererRequired ? new CredentialsComboData(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName(), cData.getRecordType()) :
								new IdNameItem(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName()); 
						}
						// Fallback used only right after an add with no fixed credential type: the
						// first name-matching record whose type is in the add-new supported types
						// becomes newItem. isFromAddNew is then cleared, so later name matches in
						// the same pass skip this step.
						if (isFromAddNew && newItem == null && iUserCredentialInfo.getCredentialType() == null) {
							CredentialType[] addNewSupportedType = iUserCredentialInfo.getAddNewSupportedType();
							if (addNewSupportedType != null && addNewSupportedType.length > 0) {
								for (CredentialType type : addNewSupportedType) {
									if (cData.getRecordType() == type) {
										newItem = isRendererRequired ? new CredentialsComboData(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName(), cData.getRecordType()) : new IdNameItem(cData.getCredentialRecord().getCredentialId(), cData.getCredentialRecord().getCredentialName());   
										break;
									}
								}
							}
							isFromAddNew = false;
						}
					}
					// With a non-empty supported-type list only records of those types enter v;
					// otherwise every record does. A chosen newItem that was filtered out still
					// ends up in the list, because populateGUI appends it when it is missing.
					CredentialType[] addNewSupportedType = iUserCredentialInfo.getAddNewSupportedType();
					if (addNewSupportedType != null && addNewSupportedType.length > 0) {
						for (CredentialType type : addNewSupportedType) {
							if (cData.getRecordType() == type) {
								v.add(item);
								break;
							}						
						}
					} else {
						v.add(item);
					}
				}
				UserCredentialComboPanel.this.populateGUI(v, newItem);
				newItem = null;
			}
			
		}
		
	}

	public void setContext(IContext context) {
		this.context = context;
	}

	/**
	 * Setting the info also installs the default tooltip renderer when the info requires one.
	 */
	public void setUserCredentialInfo(IUserCredentialInfo iUserCredentialInfo) {
		this.iUserCredentialInfo = iUserCredentialInfo;
		setRenderer(null);
	}
	
	public void addActionlistener(ActionListener listener) {
		searchableCombo.addActionListener(listener);
	}
	
	/**
	 * IdNameItem that also carries the record type and its localized name; typeName stays null
	 * when the type is null.
	 */
	public static class CredentialsComboData extends IdNameItem {	
		public CredentialsComboData(int id, String name, CredentialType type) {
			super(id, name);
			if (type != null)
				typeName = EnumUtil.getI18n(type);
			this.type = type;			
		}
		public String typeName;
		public CredentialType type;
	}
	
	/**
	 * Installs a renderer only when an info is set and requires one; a null argument selects the
	 * inner ComboCellRenderer. Does nothing before the combo exists.
	 */
	public void setRenderer(DefaultListCellRenderer renderer) {
		if (searchableCombo != null) {
			boolean isRendererRequired = iUserCredentialInfo != null && iUserCredentialInfo.isRendererRequiered();		
			if (isRendererRequired) {
				 searchableCombo.setRenderer(renderer == null ? new ComboCellRenderer() : renderer);			
			}
		}
	}
	
	/**
	 * For CredentialsComboData values, adds the localized type name as the cell tooltip; other
	 * values render as DefaultListCellRenderer draws them, and that renderer is itself the JLabel
	 * returned.
	 */
	private class ComboCellRenderer extends DefaultListCellRenderer {
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
          Component cell = super.getListCellRendererComponent(list, value, index, isSelected,
              cellHasFocus);
          if (value instanceof CredentialsComboData) {            
            CredentialsComboData s = (CredentialsComboData) value;
            ((JLabel)cell).setToolTipText(s.typeName);
          }
          return cell;
        }
    }
	
	/**
	 * Editability and enabled state are always switched together.
	 */
	public void enableCredentialCombo(boolean isEnabled) {
		searchableCombo.setEditable(isEnabled);
		searchableCombo.setEnabled(isEnabled);		
	}
	
	public void setSelectedItem(IdNameItem item) {
		searchableCombo.setSelectedItem(item);
	}
	
	/**
	 * Expects the SortedComboBoxModel installed by populateGUI; any other model fails the cast.
	 */
	public SortedComboBoxModel getSortedComboBoxModel() {
		return (SortedComboBoxModel)searchableCombo.getModel();		
	}
	
	/**
	 * Returns true when the combo's model has no elements, whether it is a SortedComboBoxModel or
	 * a DefaultComboBoxModel.
	 */
	public boolean doElementsExists() {
		if (searchableCombo.getModel() instanceof SortedComboBoxModel) {
			return ((SortedComboBoxModel) searchableCombo.getModel()).getSize() == 0;
		} else
			return ((DefaultComboBoxModel) searchableCombo.getModel()).getSize() == 0;
	}
}
