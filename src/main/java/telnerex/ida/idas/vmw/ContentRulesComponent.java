/*
 * Builds one editable row of a content rule for a virtual-machine subclient and converts between
 * that row and a VMSubClientEntity. init() creates the subject, condition and value combo boxes,
 * the filter and description fields, the browse, add and remove buttons and, if requested,
 * credential panels. The choice of subject drives the rest: actionPerformed swaps the condition
 * list between wildcard and plain conditions, sets whether the filter text can be edited, and
 * rebuilds the inner RulesPanel for content modifiers. loadRule fills the row from a saved entity,
 * and getRule and setModifierValues write the row back to one. browseAction lets the user pick an
 * inventory object, whose GUID is kept in vmGuid until the filter text is edited by hand.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.ContentRulesModel.ComponentTypes;
import telnerex.ida.idas.vmw.ContentRulesModel.ContentModifier;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleConditionWc;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleIdentifier;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleIdentifierAmazon;
import telnerex.ida.idas.vmw.ContentRulesModel.RuleIdentifierHyperV;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ContentRulesComponent extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Source of the hypervisor vendor, instance info, entity node and context; nearly every branch
	 * in this class is chosen from its vendor.
	 */
	protected final ContentRulesModel model;

	/**
	 * Group panel that owns this row; the add and remove buttons ask it to create, add or remove
	 * rows and to re-check modifier selection.
	 */
	protected ContentGroupRulesComponent mainParent;

	protected int groupIndex;

	/**
	 * Number of identifiers offered in subjectBox by default. Index idCount is the slot where
	 * loadRule and browseAction append one extra identifier that is not normally selectable, and
	 * browseAction removes that slot before adding a new one.
	 */
	private int idCount = 0;

	/**
	 * Subject (identifier) chooser; its items depend on vendor and policy type, and this component
	 * listens to it through actionPerformed.
	 */
	public JComboBox subjectBox = null;

	/**
	 * Condition chooser; its model is swapped between RuleConditionWc and RuleCondition values,
	 * and for modifier layouts it stays hidden while proxy combos copy their selection into it.
	 */
	public JComboBox ruleBox = null;
	
	/**
	 * Second condition chooser used for the value half of a name/value modifier; it is never laid
	 * out and is only driven by proxy combos and loadRule.
	 */
	public JComboBox valueRuleBox = null;

	/**
	 * Main filter text; for dropdown modifiers the chosen option's value is written here so it is
	 * saved like typed text.
	 */
	public JTextField filterTxt = null;
	
	public JTextField filterDescriptionTxt = null;

	private JButton browseBtn = null;

	/**
	 * Inner panel holding the condition and filter controls; rebuilt whenever the subject changes.
	 */
	private RulesPanel rulesPanel = null;

	/**
	 * When true, init adds credential panels below the rule row.
	 */
	private boolean addCredentials;

	private UserPasswordPanel userPasswordPanel;

	/* SSH VSA related members */
	private SSHPasswordPanel userPasswordPanelSSH;
	private UserPasswordPanel userPasswordPanelAppCreds;
	
	/**
	 * Read once in the constructor from Utilities; selects which credential panels are built,
	 * filled and read.
	 */
	private boolean isSshVSAEnabled = false;
	
	/**
	 * For CI policies the subject list comes from getFilterEntitiesForCIPolicy and the browse
	 * button is not shown.
	 */
	private boolean isCIPolicy = false;
	
	/**
	 * Only when true does a VMware row keep the REPLICATION_MODE subject.
	 */
	private boolean isFiltersTab = false;
	
	/**
	 * Separator between the parts of an Amazon tag tuple held in display names and vmGuid.
	 */
	private final String AMAZON_TAG_TUPLE_SEPARATOR = "#$vm-+=";
	/**
	 * Same separator escaped for String.split and replaceAll, since $ and + are regular-expression
	 * metacharacters.
	 */
	private final String AMAZON_TAG_TUPLE_SEPARATOR_REG_EX = "#\\$vm-\\+=";
	

	/**
	 * Shorthand for a row that is neither a CI policy row nor on the filters tab.
	 */
	public ContentRulesComponent(LayoutManager layoutManager,
			ContentGroupRulesComponent mainParent, int groupIndex, ContentRulesModel model, boolean addCredentials) {

		this(layoutManager, mainParent, groupIndex, model, addCredentials, false);

	}
	/**
	 * Shorthand for a row that is not on the filters tab.
	 */
	public ContentRulesComponent(LayoutManager layoutManager,
			ContentGroupRulesComponent mainParent, int groupIndex, ContentRulesModel model, boolean addCredentials, boolean isCIPolicy) {

		this(layoutManager, mainParent, groupIndex, model, addCredentials, isCIPolicy, false);
	}

	/**
	 * Stores the settings only; no child components exist until init() is called, so every other
	 * method must run after it.
	 */
	public ContentRulesComponent(LayoutManager layoutManager,
			ContentGroupRulesComponent mainParent, int groupIndex, ContentRulesModel model, boolean addCredentials, boolean isCIPolicy, boolean isFiltersTab) {
		super(layoutManager);

		this.mainParent = mainParent;
		this.groupIndex = groupIndex;
		this.model = model;
		this.addCredentials = addCredentials;
		this.isSshVSAEnabled = Utilities.isSshVSAEnabled();
		this.isCIPolicy = isCIPolicy;
		this.isFiltersTab = isFiltersTab;
	}


	/**
	 * Created in init; enableRemove and the add/remove actions depend on these being non-null.
	 */
	JButton removeBtn = null;
	JButton addBtn = null;

	/**
	 * Lets the parent group switch removal on or off, for example when the row count changes;
	 * requires init() to have run.
	 */
	public void enableRemove(boolean enable) {
		removeBtn.setEnabled(enable);
	}

	/**
	 * GUID of the object picked through browse; cleared by the key listener when the filter text
	 * is typed into.
	 */
	private String vmGuid = "";

	/**
	 * The GUID only means something for exact matches, so it is returned only when the selected
	 * condition is equal or not equal from either condition enum; for example a CONTAINS selection
	 * yields "" even after a browse.
	 */
	public String getVMGuid() {
		if ((ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.EQUAL_TO)
				|| (ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.NOT_EQUAL_TO)
				|| (ruleBox.getSelectedItem() == ContentRulesModel.RuleCondition.EQUAL_TO)
				|| (ruleBox.getSelectedItem() == ContentRulesModel.RuleCondition.NOT_EQUAL_TO)) {
			return vmGuid;
		}
		return "";
	}

	public void setVMGuid(String guid) {
		vmGuid = guid;
	}
	
	/**
	 * Assumes subjectBox holds RuleIdentifierAmazon items, so it is called only for the Amazon
	 * vendor.
	 */
	public void removeRuleConditionsForAmazon()
	{
		//For Amazon tag, tag category, instance type and data center, "Contains", "Does not contain",
		//"Starts with" and "Ends with" are removed from the rule conditions.
		//For host only "Starts with" and "Ends with" are removed.
		RuleIdentifierAmazon rule = (RuleIdentifierAmazon)subjectBox.getSelectedItem();
		switch(rule)
		{
		case TAG_CATEGORY_NAME:
		case TAG_NAME:
		case INSTANCE_TYPE:
		case DATA_CENTER:
			ruleBox.removeItem(RuleConditionWc.CONTAINS);
			ruleBox.removeItem(RuleConditionWc.DOES_NOT_CONTAIN);
			ruleBox.removeItem(RuleConditionWc.STARTS_WITH);
			ruleBox.removeItem(RuleConditionWc.ENDS_WITH);
			break;
		case HOST:
			ruleBox.removeItem(RuleConditionWc.STARTS_WITH);
			ruleBox.removeItem(RuleConditionWc.ENDS_WITH);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds all child components and lays them out, returning this so it can be chained after the
	 * constructor. The order matters: combos are created before default selections, and listeners
	 * are attached after the defaults are set so those first selections do not trigger
	 * actionPerformed.
	 */
	public ContentRulesComponent init() {
		// The subject list and idCount are taken from the same model method so idCount matches the
		// number of default items.
		if(isCIPolicy) {
			this.subjectBox = new JComboBox(
					new DefaultComboBoxModel(ContentRulesModel.getFilterEntitiesForCIPolicy()));
		} else if (model.getVendor() == VSVendor.MICROSOFT) {
			this.subjectBox = new JComboBox(
					new DefaultComboBoxModel(ContentRulesModel.getEditableHyperVIds(Utilities.isVSAContentModifiersEnabled())));
			idCount = ContentRulesModel.getEditableHyperVIds(Utilities.isVSAContentModifiersEnabled()).length;
		} else if (model.getVendor() == VSVendor.VMW) {
			this.subjectBox = new JComboBox(new DefaultComboBoxModel(
					ContentRulesModel.getEditableIds(Utilities.isVSAContentModifiersEnabled()))
			);
			this.idCount = (ContentRulesModel.getEditableIds(Utilities.isVSAContentModifiersEnabled())).length;
		} else {
			this.subjectBox = new JComboBox(
					new DefaultComboBoxModel(ContentRulesModel.getGenEditableIds(model.getVendor(), Utilities.isVSAContentModifiersEnabled())));
			idCount = ContentRulesModel.getGenEditableIds(model.getVendor(), Utilities.isVSAContentModifiersEnabled()).length;
		}
		// The renderer assumes the item types of the vendor's identifier enum, set up just above.
		subjectBox.setPreferredSize(new Dimension(160, 20));
		subjectBox.setRenderer(new ComboBoxRenderer());
		this.ruleBox = new JComboBox(
				new DefaultComboBoxModel(ContentRulesModel.RuleConditionWc.values()));
		this.ruleBox.setPreferredSize(new Dimension(110, 20));
		
		this.valueRuleBox = new JComboBox(
				new DefaultComboBoxModel(ContentRulesModel.RuleConditionWc.values()));

		browseBtn = new JButton(telnerex.cte.component.Utilities.getIcon("more.gif"));
		browseBtn.setPreferredSize(new Dimension(22, 20));

		removeBtn = new JButton(telnerex.cte.component.Utilities.getIcon("minus.gif"));
		removeBtn.setPreferredSize(new Dimension(22, 20));

		// A row created while the parent holds no rules starts with removal disabled.
		if (mainParent.getRuleCount() == 0) {
			removeBtn.setEnabled(false);
		}

		addBtn = new JButton(telnerex.cte.component.Utilities.getIcon("plus.gif"));
		addBtn.setPreferredSize(new Dimension(22, 20));

		// Defaults are set by ordinal, which assumes the list order matches the enum declaration
		// order.
		subjectBox.setSelectedIndex(ContentRulesModel.DEFAULT_IDENTIFIER.ordinal());
		ruleBox.setSelectedIndex(ContentRulesModel.DEFAULT_CONDITION_WC.ordinal());
		
		// Amazon identifiers such as tags accept only a subset of conditions, so the extra entries
		// are pruned for the default subject.
		if(model.getVendor() == VSVendor.AMAZON)
		{
			removeRuleConditionsForAmazon();
		}
		
		// Removing an item shifts the count, so idCount is recomputed to keep the extra-identifier
		// slot right after the default items.
		if(model.getVendor() == VSVendor.VMW && !isFiltersTab){
			subjectBox.removeItem(ContentRulesModel.RuleIdentifier.REPLICATION_MODE);
			idCount = subjectBox.getItemCount();
		}

		filterTxt = new JTextField();
		filterTxt.setPreferredSize(new Dimension(195, 20));
		filterTxt.setEditable(true);

		// wildcard characters are rejected for identifiers that don't accept them
		filterTxt.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {

				char keyChar = e.getKeyChar();

				// For each vendor, if the selected identifier does not accept wildcards, a typed
				// '*' or '?' is swallowed; any other key clears vmGuid because the text no longer
				// names the browsed object.
				if (model.getVendor() == VSVendor.MICROSOFT) {
					if (!ContentRulesModel
							.isHyperVIdWcEditable((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem())) {
						if ("*?" == null || "*?".length() == 0 || "*?".indexOf(keyChar) < 0)
							vmGuid = "";
						else
							e.consume();
					} else {
						vmGuid = "";
					}
				} else if (model.getVendor() == VSVendor.VMW) {
					if (!ContentRulesModel.isIdWcEditable((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem())) {
						if ("*?" == null || "*?".length() == 0 || "*?".indexOf(keyChar) < 0)
							vmGuid = "";
						else
							e.consume();
					} else {
						vmGuid = "";
					}
				} else if (model.getVendor() == VSVendor.AMAZON && subjectBox.getSelectedItem() instanceof RuleIdentifierAmazon) {
					RuleIdentifierAmazon selectedItem = (RuleIdentifierAmazon) subjectBox.getSelectedItem();
					if (!ContentRulesModel.isAmazonIdEditable(selectedItem)
							&& selectedItem != RuleIdentifierAmazon.TAG_NAME
							&& selectedItem != RuleIdentifierAmazon.TAG_CATEGORY_NAME) {
						if ("*?" == null || "*?".length() == 0 || "*?".indexOf(keyChar) < 0)
							vmGuid = "";
						else
							e.consume();
					}
				} else {
					if (!ContentRulesModel.isGenIdWcEditable(subjectBox.getSelectedItem(), model.getVendor())) {
						if ("*?" == null || "*?".length() == 0 || "*?".indexOf(keyChar) < 0)
							vmGuid = "";
						else
							e.consume();
					} else {
						vmGuid = "";
					}
				}
			}
		});
		
		filterDescriptionTxt = new JTextField();
		filterDescriptionTxt.setPreferredSize(new Dimension(445, 20));
		filterDescriptionTxt.setEditable(true);

		// events
		this.subjectBox.addActionListener(this);
		ruleBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
			}
		});
		
		this.browseBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browseAction();
			}
		});
		
		// After the parent drops this row, the panel is validated and modifier selection is
		// re-evaluated so dependent rows can update.
		this.removeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mainParent.removeRule(ContentRulesComponent.this);
				VMWSubclientContentRulesPanel.validateNow(mainParent);
				if (mainParent != null) {
					mainParent.performActionForModifierSelection();
				}
			}
		});
		
		// New rows are created by the parent so they share its model and settings.
		this.addBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ContentRulesComponent newRule = mainParent.createRule();
				mainParent.addRule(newRule);
				
				VMWSubclientContentRulesPanel.validateNow(mainParent);
				if (mainParent != null) {
					mainParent.performActionForModifierSelection();
				}
			}
		});

		// Rulesk panel is created here, after filterTxt, ruleBox and browseBtn exist, because its
		// constructor adds those components.
		LayoutUtils.addRow(this, new JComponent[] { subjectBox,
				rulesPanel = new RulesPanel(null), removeBtn, addBtn, new JLabel() }, 10, true, 2);
		
		JPanel descPanel = new JPanel();
		descPanel.add(new JLabel(IdasStringBank.Content_Description.getI18n() + ":"));
		descPanel.add(filterDescriptionTxt);
		LayoutUtils.addRow(this, new JComponent[] {descPanel}, 10, false, 2);
		
		// With SSH support both a guest/SSH-key panel and an application-credential panel are
		// added; otherwise a single guest-credential panel is used.
		if (addCredentials) {
			if(isSshVSAEnabled){
				LayoutUtils.addRow(
						this,
						userPasswordPanel = new SSHPasswordPanel(
								new SSHKeyDetails(),
								new UserPassword(),
								true), false);
				LayoutUtils.addRow(
						this,
						userPasswordPanelAppCreds = new UserPasswordPanel(
								new UserPassword(),
								true,
								false,
								null,
								model.getVendor(),
								IdasStringBank.App_Aware_Application_Credential.getI18n()), false);
			}else{
				LayoutUtils.addRow(
						this,
						userPasswordPanel = new UserPasswordPanel(
								new UserPassword(),
								IdasStringBank.App_Aware_Credential.getI18n(),
								true, false, false, false), false);
			}
		}
		
		return this;
	}
	
	/**
	 * Fills guest credentials and SSH key details into the SSH panel only if its bean has no user
	 * name yet, so values already entered are not overwritten. The password is copied with
	 * Arrays.copyOf and a null password becomes an empty array.
	 */
	public void setCredentials(UserPassword up, SSHKeyDetails sshKeyDetails){
		if(userPasswordPanelSSH != null && up != null){
			if(userPasswordPanelSSH.getBeanObject() == null){
				return;
			}

			if(!userPasswordPanelSSH.getBeanObject().getUserName().isEmpty()){
				return;
			}

			userPasswordPanelSSH.getBeanObject().setUserName(up.getUserName());
			userPasswordPanelSSH.getBeanObject().setPassword(up.getPassword() == null ? new byte[0] : Arrays.copyOf(up.getPassword(), up.getPassword().length));
			
			if(isSshVSAEnabled){
				SSHKeyDetails bean = userPasswordPanelSSH.savedSSHDetails();
				bean.setUseSSHKey(sshKeyDetails.getUseSSHKey());
				bean.setSshKeyFilePath(sshKeyDetails.getSshKeyFilePath());
				bean.setPassPhrase(sshKeyDetails.getPassPhrase());
			}
		}
	}

	/**
	 * Pre-fills credentials on whichever panel the SSH setting selects, again only when its user
	 * name is still empty; the password array is copied, and null becomes an empty array.
	 */
	public void setCredentials(UserPassword up){
		if(isSshVSAEnabled){
			if(userPasswordPanelAppCreds != null && up != null){
				if(userPasswordPanelAppCreds.getBeanObject() == null){
					return;
				}

				if(!userPasswordPanelAppCreds.getBeanObject().getUserName().isEmpty()){
					return;
				}

				userPasswordPanelAppCreds.getBeanObject().setUserName(up.getUserName());
				userPasswordPanelAppCreds.getBeanObject().setPassword(up.getPassword() == null ? new byte[0] : Arrays.copyOf(up.getPassword(), up.getPassword().length));
			}			
		}else{
			if(userPasswordPanel != null && up != null){

				if(userPasswordPanel.getBeanObject() == null){
					return;
				}

				if(!userPasswordPanel.getBeanObject().getUserName().isEmpty()){
					return;
				}
				userPasswordPanel.getBeanObject().setUserName(up.getUserName());
				userPasswordPanel.getBeanObject().setPassword(up.getPassword() == null ? new byte[0] : Arrays.copyOf(up.getPassword(), up.getPassword().length));
			}			
		}
	}

	/**
	 * In case of multi-line options name, these values are used by presentation
	 * models
	 */
	public static class MultiLinePair extends CTEProcessingModel {
		public Object condition = "";
		public Object value = "";

		/**
		 * Fires a property change so bound text fields stay in step with the bean.
		 */
		public void setValue(Object value) {
			Object old = this.value;
			this.value = value;
			firePropertyChange("value", old, this.value);
		}

		public Object getValue() {
			return value;
		}

		/**
		 * The condition is stored as its toString() text, so the bound combo's choice is kept as
		 * display text rather than an enum constant.
		 */
		public void setCondition(Object condition) {
			Object old = this.condition;
			this.condition = condition.toString();
			firePropertyChange("condition", old, this.condition);
		}

		public Object getCondition() {
			return condition;
		}

	}

	/**
	 * Holds the condition and value controls for the current subject; reload() empties it and
	 * rebuilds it for a content modifier or for the plain layout.
	 */
	private class RulesPanel extends JPanel {

		/**
		 * Beans of the multi-line or name/value rows, in display order; saveValuesToEntity reads
		 * the first two for name/value modifiers.
		 */
		private ArrayList<MultiLinePair> values;

		/**
		 * For multi-line and name/value layouts this panel is added to the outer component rather
		 * than to RulesPanel, so reload must remove it from there.
		 */
		private JPanel innerMultiLinePanel = new JPanel();

		/**
		 * Max-length listener from the last custom text box, kept so the next load can detach it
		 * from the shared filterTxt document.
		 */
		private DocumentListener addedDocListener;

		/**
		 * Starts with the plain layout: no modifier and no entity.
		 */
		public RulesPanel(ContentModifier modifier) {
			setLayout(new GridBagLayout());
			load(modifier, null);
		}

		/**
		 * Picks the layout by the modifier's component type: null gives condition, text and
		 * browse; type 1 with at most one value gives a text box; type 1 with more gives
		 * multi-line rows; type 2 with exactly two values gives a name/value pair; type 0 gives a
		 * dropdown. Other combinations add nothing.
		 */
		public void load(final ContentModifier modifier, VMSubClientEntity entity) {
			// filterTxt is shared across layouts, so a length limit from a previous modifier is
			// removed before anything else is built.
			if (addedDocListener != null) {
				filterTxt.getDocument().removeDocumentListener(addedDocListener);
				addedDocListener = null;
			}
			if (modifier == null) {
				GridBagConstraints del = LayoutUtils.getLeftConstraints(1, 0, true);
				add(ruleBox, del);
				add(filterTxt, del);
				if (!isCIPolicy) {
					add(browseBtn,del);
				}
				// Text and tooltips are reset only for a fresh row; when loading an entity, the
				// caller has already set the text.
				if (entity == null) {
					filterTxt.setText("");
					filterTxt.setToolTipText(IdasStringBank.Content_Type_Custome_Rule.getI18n());
					filterDescriptionTxt.setText("");
					filterDescriptionTxt.setToolTipText(IdasStringBank.Content_Type_Rule_Notes.getI18n());
				}
			} else if (modifier.getComponentType() == 1 && modifier.getValues() != null
					&& modifier.getValues().length <= 1) {
				addCustomTextBox(modifier, entity);
			} else if (modifier.getComponentType() == 1 && modifier.getValues() != null
					&& modifier.getValues().length > 1) {
				addMultiLineText(modifier);
			} else if (modifier.getComponentType() == 2 && modifier.getValues() != null
					&& modifier.getValues().length == 2) {
				addNameValuePair(modifier, entity);
			} else if (modifier.getComponentType() == 0) {
				addDropdown(modifier, entity);
			}

		}

		/**
		 * Shows a proxy condition combo next to filterTxt; its choice is copied into the hidden
		 * ruleBox, which getRule and saveValuesToEntity read.
		 */
		public void addCustomTextBox(final ContentModifier modifier, VMSubClientEntity entity) {
			GridBagConstraints del = LayoutUtils.getLeftConstraints(1, 0, true);

			final JComboBox combo = new JComboBox(modifier.getRuleBoxIds());
			combo.setPreferredSize(new Dimension(110, 20));
			combo.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Object item = combo.getSelectedItem();
					if (item != null) {
						ruleBox.setSelectedItem(item);
					}

				}
			});

			if (entity == null) {
				filterTxt.setText("");
			}

			// When loading, the proxy first adopts ruleBox's condition; then ruleBox is set from
			// the proxy so both agree even if the saved condition is not in the proxy's list.
			if (entity != null) {
				combo.setSelectedItem(ruleBox.getSelectedItem());
			}
			Object condition = combo.getSelectedItem();
			if (condition != null) {
				ruleBox.setSelectedItem(condition);
			}

			// truncate the text to the modifier's maximum length
			if (modifier != null && modifier.getMaxTextSize() > 0) {
				filterTxt.getDocument().addDocumentListener(addedDocListener = new DocumentListener() {

					@Override
					public void insertUpdate(DocumentEvent e) {
						executeAction();
					}

					@Override
					public void removeUpdate(DocumentEvent e) {
					}

					@Override
					public void changedUpdate(DocumentEvent e) {
					}

					public void executeAction() {
						// Deferred because a document cannot be changed from inside its own
						// listener notification; Swing throws IllegalStateException in that case.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								if (filterTxt.getText().length() > modifier.getMaxTextSize()) {
									filterTxt.setText(filterTxt.getText().substring(0, modifier.getMaxTextSize()));
								}
							}
						});

					}
				});

			}

			add(combo, del);
			add(filterTxt, del);

		}

		/**
		 * Builds two bound rows, one for the option name and one for its value. The name combo
		 * drives ruleBox and the value combo drives valueRuleBox, and saveValuesToEntity later
		 * turns each text into a wildcard pattern using those conditions.
		 */
		public void addNameValuePair(final ContentModifier modifier, VMSubClientEntity entity) {
			values = new ArrayList<MultiLinePair>(modifier.getValues().length);
			innerMultiLinePanel.setLayout(new GridBagLayout());
			JLabel gap = new JLabel();
			gap.setPreferredSize(new Dimension(300, 5));
			LayoutUtils.addRow(this, gap, true);

			MultiLinePair nvp1 = new MultiLinePair();
			values.add(nvp1);
			PresentationModel model = new PresentationModel(nvp1);
			final JComboBox comboName = UIFactory.createComboBox(new SelectionInList(modifier.getRuleBoxIds(),
					model.getModel("condition")));
			comboName.setSelectedIndex(0);
			comboName.setPreferredSize(new Dimension(165, 20));

			comboName.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Object item = comboName.getSelectedItem();
					if (item != null) {
						ruleBox.setSelectedItem(item);
					}

				}
			});
			// When loading, the combo adopts the saved condition from ruleBox, then ruleBox is set
			// back from the combo so they match.
			if (entity != null) {
				comboName.setSelectedItem(ruleBox.getSelectedItem());
			}
			Object condition2 = comboName.getSelectedItem();
			if (condition2 != null) {
				ruleBox.setSelectedItem(condition2);
			}

			JTextField textValue = UIFactory.createControlledTextField(model.getModel("value"), true);
			textValue.setPreferredSize(new Dimension(165, 20));
			// Entity name fills the name row; both the field and the bean are set so the bean
			// holds the text even before any edit.
			if (entity != null) {
				textValue.setText(entity.getName());
				nvp1.setValue(entity.getName());
			}
			LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Name.getI18n()), comboName, textValue,
					true);

			MultiLinePair nvp2 = new MultiLinePair();
			values.add(nvp2);
			PresentationModel model2 = new PresentationModel(nvp2);
			final JComboBox comboValue = UIFactory.createComboBox(new SelectionInList(modifier.getRuleBoxIds(),
					model2.getModel("condition")));
			comboValue.setPreferredSize(new Dimension(165, 20));
			comboValue.setSelectedIndex(0);
			comboValue.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Object item = comboValue.getSelectedItem();
					if (item != null) {
						valueRuleBox.setSelectedItem(item);
					}

				}
			});
			if (entity != null) {
				comboValue.setSelectedItem(valueRuleBox.getSelectedItem());
			}
			Object condition = comboValue.getSelectedItem();
			if (condition != null) {
				valueRuleBox.setSelectedItem(condition);
			}

			JTextField textValue2 = UIFactory.createControlledTextField(model2.getModel("value"), true);
			textValue2.setPreferredSize(new Dimension(175, 20));
			// Entity display name fills the value row, in both the field and its bean.
			if (entity != null) {
				textValue2.setText(entity.getDisplayName());
				nvp2.setValue(entity.getDisplayName());
			}
			LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Value.getI18n()), comboValue, textValue2,
					true);
			// Rows go to the outer component so they span the full width; reload removes them
			// again.
			LayoutUtils.addRow(ContentRulesComponent.this, innerMultiLinePanel, true);

			LayoutUtils.addRow(ContentRulesComponent.this, new JLabel(), true);

		}

		/**
		 * Shows a proxy condition combo and a dropdown of fixed options; the chosen option's value
		 * is written into filterTxt, which is what gets saved.
		 */
		public void addDropdown(final ContentModifier modifier, VMSubClientEntity entity) {
			GridBagConstraints gn = LayoutUtils.getLeftConstraints(1, 0, true);
			final JComboBox combo = new JComboBox(modifier.getRuleBoxIds());
			combo.setPreferredSize(new Dimension(110, 20));
			combo.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Object item = combo.getSelectedItem();
					if (item != null) {
						ruleBox.setSelectedItem(item);
					}

				}
			});
			if (entity != null) {
				combo.setSelectedItem(ruleBox.getSelectedItem());
			}
			Object condition = combo.getSelectedItem();
			if (condition != null) {
				ruleBox.setSelectedItem(condition);
			}
			add(combo, gn);

			final JComboBox dropdown = new JComboBox(modifier.getValues());
			// For VMware replication mode the Primary option is not offered.
			if (model.getVendor() == VSVendor.VMW && modifier == ContentModifier.REPLICATION_MODE) {
				dropdown.removeItem(new ContentRulesModel.ComponentTypes.Value("Primary", IdasStringBank.Content_Option_Primary.getI18n()));
			}
			dropdown.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Object item = dropdown.getSelectedItem();
					if (item instanceof ComponentTypes.Value) {
						filterTxt.setText(((ComponentTypes.Value) item).value);
					}

				}
			});

			// When loading, selects the option equal to a Value built from the entity's stored
			// value; if none matches, the first option stays selected.
			if (entity != null) {
				dropdown.setSelectedItem(new ComponentTypes.Value(entity.getValue(), ""));
			}
			// Initial selection is pushed into filterTxt so the row holds a value even if the user
			// never touches the dropdown.
			Object item = dropdown.getSelectedItem();
			if (item instanceof ComponentTypes.Value) {
				filterTxt.setText(((ComponentTypes.Value) item).value);
			}

			dropdown.setPreferredSize(new Dimension(195, 20));
			add(dropdown, gn);

		}

		/**
		 * One bound condition/value row per modifier value, each with its own MultiLinePair bean
		 * in values.
		 */
		public void addMultiLineText(ContentModifier modifier) {
			values = new ArrayList<MultiLinePair>(modifier.getValues().length);
			innerMultiLinePanel.setLayout(new GridBagLayout());
			JLabel gap = new JLabel();
			gap.setPreferredSize(new Dimension(300, 5));
			LayoutUtils.addRow(this, gap, true);

			for (int i = 0; i < modifier.getValues().length; i++) {
				MultiLinePair nvp = new MultiLinePair();
				values.add(nvp);
				PresentationModel model = new PresentationModel(nvp);
				JComboBox comboName = UIFactory.createComboBox(new SelectionInList(ContentRulesModel.RuleConditionWc.values(),
						model.getModel("condition")));

				JTextField textValue = UIFactory.createControlledTextField(model.getModel("value"), true);
				textValue.setPreferredSize(new Dimension(175, 20));
				comboName.setPreferredSize(new Dimension(175, 20));
				LayoutUtils.addRow(innerMultiLinePanel, new JLabel(IdasStringBank.Content_Option_Name.getI18n()), comboName, textValue,
						true);
			}
			LayoutUtils.addRow(ContentRulesComponent.this, innerMultiLinePanel, true);
			LayoutUtils.addRow(ContentRulesComponent.this, new JLabel(), true);

		}

		/**
		 * Clears both panels and the bean list before rebuilding, so old rows and bindings do not
		 * build up across subject changes.
		 */
		public void reload(ContentModifier modifier, VMSubClientEntity entity) {
			removeAll();
			if (innerMultiLinePanel != null) {
				innerMultiLinePanel.removeAll();
				ContentRulesComponent.this.remove(innerMultiLinePanel);
			}
			if (values != null) {
				values.clear();
			}
			load(modifier, entity);
			this.repaint();
			revalidate();
		}
		
		/**
		 * Turns a name into the stored pattern: CONTAINS wraps it in '*', for example "db" becomes
		 * "*db*". An all-wildcard result means no filter, so "" with CONTAINS becomes "*" and then
		 * "". Null gives "".
		 */
		public String getWCName(String name, RuleConditionWc condition) {
			if (name == null) {
				return "";
			}
			if (condition == RuleConditionWc.CONTAINS) {
				if (!name.startsWith("*")) {
					name = "*" + name;
				}

				if (!name.endsWith("*")) {
					name = name + "*";
				}
			}
			
			if (name.equals("*")) {
				name = "";
			}
			
			return name;
		}
		
		/**
		 * True uses ruleBox (name half), false uses valueRuleBox (value half).
		 */
		public String getWCName(String name, boolean ruleValue) {
			if(ruleValue)
			{
				return getWCName(name, (RuleConditionWc) ruleBox.getSelectedItem());
			}
			return getWCName(name, (RuleConditionWc) valueRuleBox.getSelectedItem());
		}

		/**
		 * By default value and display name both take the trimmed filter text. For name/value
		 * modifiers the name and value come from the two bound rows through getWCName; with pairs
		 * "env" and "prod", ruleBox CONTAINS and valueRuleBox EQUAL_TO, the entity gets name
		 * "*env*" and value "prod". For dropdowns the display name becomes the matching option's
		 * label.
		 */
		public void saveValuesToEntity(ContentModifier modifier, VMSubClientEntity entity) {
			entity.setValue(filterTxt.getText().trim());
			entity.setDisplayName(filterTxt.getText().trim());
			entity.setDescription(filterDescriptionTxt.getText().trim());

			if (modifier != null) {
				entity.setName(modifier.getModifierName());
				if (modifier.getComponentType() == 2 && values != null && values.size() == 2) {
					if (values.get(0).value != null) {
						entity.setName(getWCName(values.get(0).value.toString(), true));
					}
					if (values.get(1).value != null) {
						entity.setValue(getWCName(values.get(1).value.toString(), false));
						// The value is also written back to the filter fields so the row shows
						// what was stored.
						entity.setDisplayName(entity.getValue());
						filterTxt.setText(entity.getValue());
						filterDescriptionTxt.setText(entity.getDescription());
					}
				}
				if (modifier.getComponentType() == 0) {
					try{
						for (Object val : modifier.getValues()) {
							if (val instanceof ComponentTypes.Value && ((ComponentTypes.Value) val).value.equals(entity.getValue())) {
								entity.setDisplayName(((ComponentTypes.Value) val).toString());
								filterTxt.setText(entity.getDisplayName());
							}
						}
					}catch(Exception e){
					}
				} 
			}
		}

		/**
		 * Filter text is set before reload so the rebuilt layout keeps it: with an entity, the
		 * custom text box does not clear it.
		 */
		public void loadRuleFromEntity(ContentModifier modifier, VMSubClientEntity entity) {
			if (modifier == null || entity == null) {
				return;
			}
			filterTxt.setText(entity.getDisplayName());
			filterDescriptionTxt.setText(entity.getDescription());
			reload(modifier, entity);
		}
	}

	/**
	 * Writes the modifier-specific parts of this row into entity; does nothing before init has
	 * built the rules panel.
	 */
	public void setModifierValues(ContentModifier modifier, VMSubClientEntity entity) {
		if (rulesPanel != null) {
			rulesPanel.saveValuesToEntity(modifier, entity);
		}

	}

	/**
	 * Fills the row from a saved rule. The subject is chosen first, and because that fires
	 * actionPerformed, which resets the condition list and editability, the condition and text are
	 * set afterwards. Identifiers not normally offered are appended at slot idCount.
	 */
	public void loadRule(VMSubClientEntity rule) {
		
		VSObjType type = rule.getType();
		String name = rule.getDisplayName();
		String value = rule.getValue();   
		int index = 0;
		// A '*' in the display name means the rule was saved with a wildcard condition; which one
		// is recovered below from where the stars sit.
		boolean isWildCard = name.contains("*");
		
		filterDescriptionTxt.setText(rule.getDescription());

		boolean isWC = false;
		if(model.getVendor() == VSVendor.MICROSOFT) {
			RuleIdentifierHyperV id = ContentRulesModel.getHyperVIdFromEntityType(type);
			if (ContentRulesModel.isHyperVIdEditable(id) || ContentRulesModel.isContentModifier(type)) {
				subjectBox.setSelectedItem(id);
			} else {
				subjectBox.addItem(id);
				subjectBox.setSelectedIndex(idCount);
			}
			isWC = ContentRulesModel.isHyperVIdWcEditable(id);
		} else if (model.getVendor() == VSVendor.VMW) {
			RuleIdentifier id = ContentRulesModel.getIdFromEntityType(type);
			if (ContentRulesModel.isIdEditable(id) || ContentRulesModel.isContentModifier(type)) {
				subjectBox.setSelectedItem(id);
			} else {
				subjectBox.addItem(id);
				subjectBox.setSelectedIndex(idCount);
			}
			isWC = ContentRulesModel.isIdWcEditable(id);
			if (id == RuleIdentifier.TAG_NAME || id == RuleIdentifier.TAG_CATEGORY_NAME) {
				// For VMware tags, a rule with a name was picked through browse, so its text is
				// read-only; a rule without a name stays editable.
				filterTxt.setEditable(rule.getName().isEmpty());
			}
		} else {
			Object id = ContentRulesModel.getGenIdFromEntityType(type, model.getVendor());
			if (ContentRulesModel.isGenIdEditable(id, model.getVendor()) || ContentRulesModel.isContentModifier(type)) {
				subjectBox.setSelectedItem(id);
			} else {
				subjectBox.addItem(id);
				subjectBox.setSelectedIndex(idCount);
			} 
			isWC = ContentRulesModel.isGenIdWcEditable(id, model.getVendor());
		}

		VSVendor vendor = model.getVendor();
		// Identifiers without wildcard support use the plain condition list, with the index taken
		// from the stored equal/not-equal flag.
		if(!isWC)
		{
			ruleBox.setModel(new DefaultComboBoxModel(ContentRulesModel.RuleCondition.values()));
			ruleBox.setSelectedIndex(ContentRulesModel.getRuleConditionIndex(rule.getEqualsOrNotEquals()));
			String displayName = rule.getDisplayName();
			if(vendor == VSVendor.AMAZON && (type == VSObjType.Tag || type == VSObjType.TagCategory
					|| type == VSObjType.InstanceSize))
			{
				removeRuleConditionsForAmazon();
				filterTxt.setEditable(true);
				
				 // Amazon tag tuples are shown by their last part only; for "category", separator,
				 // "tag" the field shows "tag".
				 if(displayName.contains(AMAZON_TAG_TUPLE_SEPARATOR))
				 {
					 //keep only the last part of the tuple
					 if(!displayName.isEmpty())
					 {
						 String[] tokens = displayName.split(AMAZON_TAG_TUPLE_SEPARATOR_REG_EX);
						 int len = tokens.length;
						 displayName = tokens[len-1];
					 }
					 displayName = displayName.replaceAll(AMAZON_TAG_TUPLE_SEPARATOR_REG_EX, "\\\\");
				 }
				 else
				 {
					 char separatorICUI = 18;
					 displayName = displayName.replace(separatorICUI, '\\'); //replace character with back slash
				 }
			}
			filterTxt.setText(displayName);
			filterDescriptionTxt.setText(rule.getDescription());
		}
		else
		{
			ruleBox.setModel(new DefaultComboBoxModel(ContentRulesModel.RuleConditionWc.values()));
			// Stars at both ends mean CONTAINS or DOES_NOT_CONTAIN, a trailing star alone means
			// STARTS_WITH and a leading one ENDS_WITH; the equal/not-equal flag picks between the
			// positive and negative forms. For example "*db*" with the flag true selects CONTAINS.
			if(isWildCard)
			{
				boolean isEndsWith = name.endsWith("*");
				boolean isStartsWith = name.startsWith("*");
				filterTxt.setText(name.trim());
				filterDescriptionTxt.setText(rule.getDescription());
				
				if(isEndsWith && isStartsWith)
				{
					if (rule.getEqualsOrNotEquals()) {
						ruleBox.setSelectedIndex(RuleConditionWc.CONTAINS.ordinal());
					} else {
						ruleBox.setSelectedIndex(RuleConditionWc.DOES_NOT_CONTAIN.ordinal());
					}
				}
				else if(isEndsWith)
				{
					if (rule.getEqualsOrNotEquals()) {
						ruleBox.setSelectedIndex(RuleConditionWc.STARTS_WITH.ordinal());
					} else {
						ruleBox.setSelectedIndex(RuleConditionWc.NOT_EQUAL_TO.ordinal());
					}
				}
				else 
				{
					if (rule.getEqualsOrNotEquals()) {
						ruleBox.setSelectedIndex(RuleConditionWc.ENDS_WITH.ordinal());
					} else {
						ruleBox.setSelectedIndex(RuleConditionWc.NOT_EQUAL_TO.ordinal());
					}
				}
			}
			else
			{
				// Without wildcards in the name, the value's own wildcard picks the condition for
				// the value half.
				ruleBox.setSelectedIndex(ContentRulesModel.getRuleConditionIndex(rule.getEqualsOrNotEquals()));
				if(valueRuleBox !=null && !value.trim().isEmpty())
				{					
					if(value.contains("*"))
					{
						valueRuleBox.setSelectedItem(RuleConditionWc.CONTAINS);
					}
					else
					{
						valueRuleBox.setSelectedItem(RuleConditionWc.EQUAL_TO);
					}
				}
				filterTxt.setText(name);
				filterDescriptionTxt.setText(rule.getDescription());
			}	
		}
		
		// VMware custom attributes store a name and a value, each with its own condition; stars at
		// both ends select CONTAINS, anything else EQUAL_TO.
		if(vendor == VSVendor.VMW && rule != null)
		{
			if(rule.getType() == VSObjType.VMCustomAttribute)
			{
				value = rule.getValue();
				name = rule.getName();
				
				if(ruleBox != null && !name.trim().isEmpty())
				{					
					if(name.startsWith("*") && name.endsWith("*"))
					{
						ruleBox.setSelectedItem(RuleConditionWc.CONTAINS);
					}
					else
					{
						ruleBox.setSelectedItem(RuleConditionWc.EQUAL_TO);
					}
				}
				
				if(valueRuleBox !=null && !value.trim().isEmpty())
				{					
					if(value.startsWith("*") && value.endsWith("*"))
					{
						valueRuleBox.setSelectedItem(RuleConditionWc.CONTAINS);
					}
					else
					{
						valueRuleBox.setSelectedItem(RuleConditionWc.EQUAL_TO);
					}
				}
			}
		}

		// For content modifiers the inner panel is rebuilt with the modifier named by the selected
		// subject, and the entity's values are loaded into it.
		if (rule != null) {
			if (rulesPanel != null && ContentRulesModel.isContentModifier(rule.getType())) {
				rulesPanel.loadRuleFromEntity(ContentRulesModel.ContentModifier.getContentModifierForString((subjectBox
						.getSelectedItem()).toString()), rule);
				
			}
		}
		
		// Credentials are copied from the rule into whichever panels the SSH setting selects.
		if(isSshVSAEnabled){
			if(userPasswordPanelSSH != null){
				userPasswordPanelSSH.getBeanObject().setUserName(rule.getGuestCredentials().getUserName());
				userPasswordPanelSSH.getBeanObject().setPassword(rule.getGuestCredentials().getPassword());
				
				SSHKeyDetails userDetails = userPasswordPanelSSH.savedSSHDetails();
				userDetails.setUseSSHKey(rule.getSshKey().getUseSSHKey());
				userDetails.setSshKeyFilePath(rule.getSshKey().getSshKeyFilePath());
				userDetails.setPassPhrase(rule.getSshKey().getPassPhrase());
			}
			if(userPasswordPanelAppCreds != null){
				userPasswordPanelAppCreds.getBeanObject().setUserName(rule.getVmApplicationCredentials().getUserName());
				userPasswordPanelAppCreds.getBeanObject().setPassword(rule.getVmApplicationCredentials().getPassword());		
			}
		}else{
			if(userPasswordPanel != null){
				userPasswordPanel.getBeanObject().setUserName(rule.getGuestCredentials().getUserName());
				userPasswordPanel.getBeanObject().setPassword(rule.getGuestCredentials().getPassword());
			}
		}		
	}

	/**
	 * Writes display name, description and credentials into rule and returns the condition text.
	 * Wildcard conditions are encoded in the value and report EQUAL_TO, except DOES_NOT_CONTAIN:
	 * "db" becomes "*db*" for CONTAINS, "db*" for STARTS_WITH and "*db" for ENDS_WITH. Any other
	 * condition is returned as its own text.
	 */
	public String getRule(VMSubClientEntity rule) {
		String value = filterTxt.getText();
		String condition = ContentRulesModel.RuleCondition.EQUAL_TO.toString();
		int index = 0;
		boolean isWC = false;

		if (model.getVendor() == VSVendor.MICROSOFT) {
			isWC = ContentRulesModel
					.isHyperVIdWcEditable((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem());
		} else if (model.getVendor() == VSVendor.VMW) {
			isWC = ContentRulesModel.isIdWcEditable((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem());
		} else if (model.getVendor() == VSVendor.AMAZON) {
			RuleIdentifierAmazon selectedAmazonItem = (RuleIdentifierAmazon)subjectBox.getSelectedItem();
			
			isWC = ContentRulesModel
					.isGenIdWcEditable(subjectBox.getSelectedItem(), model.getVendor());
			
			// For Amazon tags the stored GUID is rebuilt from its tuple: the first part is kept,
			// for tag names also the second, and the current filter text is appended. For example
			// "a", "b", "c" with text "x" becomes "a", "b", "x" for a tag name and "a", "x" for a
			// tag category, joined by the separator.
			if(selectedAmazonItem == RuleIdentifierAmazon.TAG_NAME
					|| selectedAmazonItem == RuleIdentifierAmazon.TAG_CATEGORY_NAME)
			{
				if(vmGuid.contains(AMAZON_TAG_TUPLE_SEPARATOR))
				{
					String [] tokens = vmGuid.split(AMAZON_TAG_TUPLE_SEPARATOR_REG_EX);
					vmGuid = "";									
					if(tokens !=null)
					{
						int len = tokens.length;											
						if(len >0)
						{
							vmGuid = tokens[0];									
						}										
										
						if(selectedAmazonItem == RuleIdentifierAmazon.TAG_NAME
								&& len>1)
						{
							String part2 = tokens[1];
							vmGuid += vmGuid.isEmpty() ? "" : AMAZON_TAG_TUPLE_SEPARATOR;
							vmGuid += part2;
						}
					}
					String formattedAdditionalInfo = filterTxt.getText();
					vmGuid += vmGuid.isEmpty() ? "" : AMAZON_TAG_TUPLE_SEPARATOR;
					vmGuid += formattedAdditionalInfo;
				}
			}									
		} else {
			isWC = ContentRulesModel.isGenIdWcEditable(subjectBox.getSelectedItem(), model.getVendor());
		}
		if (isWC) {
			if (ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.CONTAINS
				|| ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.DOES_NOT_CONTAIN) {
				if (!value.startsWith("*")) {
					value = "*" + value;
				}

				if (!value.endsWith("*")) {
					value = value + "*";
				}
				if (ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.DOES_NOT_CONTAIN) {
					condition = ContentRulesModel.RuleConditionWc.DOES_NOT_CONTAIN.toString();
				}		
			} else if (ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.STARTS_WITH) {
				if (!value.endsWith("*")) {
					value = value + "*";
				}
			} else if(ruleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.ENDS_WITH){
				if (!value.startsWith("*")) {
					value = "*" + value;
				}
			} else {
				condition = ruleBox.getSelectedItem().toString();
			}	
			
			// For VMware the value half is wrapped in stars when valueRuleBox says CONTAINS, so
			// "prod" is stored as "*prod*".
			if(model.getVendor() == VSVendor.VMW && valueRuleBox !=null)
			{
				if(valueRuleBox.getSelectedItem() == ContentRulesModel.RuleConditionWc.CONTAINS)
				{
					String val = "";
					if(rule != null)
					{
						val = rule.getValue();
					}
					
					if (!val.startsWith("*")) {
						val = "*" + val;
					}

					if (!val.endsWith("*")) {
						val = val + "*";
					}
					rule.setValue(val);
				}
			}
					
		} else {
			condition = ruleBox.getSelectedItem().toString();
		}

		if(isSshVSAEnabled){
			if(userPasswordPanelSSH != null){
				rule.setGuestCredentials(userPasswordPanelSSH.getBeanObject());
				rule.setSshKey(userPasswordPanelSSH.savedSSHDetails());
			}
			if(userPasswordPanelAppCreds != null){
				rule.setVmApplicationCredentials(userPasswordPanelAppCreds.getBeanObject());
			}
		}else{
			if(userPasswordPanel != null){
				rule.setGuestCredentials(userPasswordPanel.getBeanObject());
			}		
		}	
		
		rule.setDisplayName(value);
		rule.setDescription(filterDescriptionTxt.getText());
		
		return condition;
	}

	/**
	 * Maps the selected subject to the inventory type the browse dialog opens on; VMName is the
	 * starting value before the vendor-specific lookup.
	 */
	private VSObjType getBrowseStartupType() {
		VSObjType browseType = VSObjType.VMName;
		if (model.getVendor() == VSVendor.MICROSOFT) {
			browseType = ContentRulesModel
					.getEntityTypeFromHyperVId((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem());
		} else if (model.getVendor() == VSVendor.VMW) {
			browseType = ContentRulesModel.getEntityTypeFromId((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem());
		} else if(model.getVendor() == VSVendor.ORACLE_VM) {
			browseType = ContentRulesModel.getGenEntityTypeFromId((ContentRulesModel.RuleIdentifierOracleVm) subjectBox.getSelectedItem(), model.getVendor());
		} else {
			browseType = ContentRulesModel.getGenEntityTypeFromId(subjectBox.getSelectedItem(), model.getVendor());
		}
		
		return browseType;
	}
	
	/**
	 * Picks the inventory folder path for the selected subject: VMs, storage or datastores, or
	 * hosts for anything else; non-Hyper-V vendors all use the VMware identifier mapping.
	 */
	private String getBrowseStartupView() {
		VSObjType browseType = VSObjType.VMName;
		String browseView = "";
		
		if (model.getVendor() == VSVendor.MICROSOFT) {
			browseType = ContentRulesModel
					.getEntityTypeFromHyperVId((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem());
			switch (browseType) {
			case VM:
			case VMName:
				browseView = "\\VMs";
				break;
			case ClusterSharedVolumes:
			case LocalDisk:
			case ClusterDisk:
				browseView = "\\Storage";
				break;
			default:
				browseView = "\\Hosts";
				break;
			}
		} else {
			browseType = ContentRulesModel.getEntityTypeFromId((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem());
			switch (browseType) {
			case VM:
			case VMName:
				browseView = "\\VMs";
				break;
			case DATASTORE:
			case DATASTORE_CLUSTER:
				browseView = "\\Datastores";
				break;
			default:
				browseView = "\\Hosts";
				break;
			}
		} 
		
		return browseView;
	}

	/**
	 * Fetches the inventory roots, shows the browse dialog and, if an object is picked, sets
	 * subject, condition, filter text and vmGuid from it. Returns true only when the dialog is
	 * confirmed and an item is selected; actionPerformed uses false to fall back to the default
	 * subject.
	 */
	private boolean browseAction() {
		final boolean[] report = { false };
		Object selectedItems = null;
		VSVendor vendor = VSVendor.VMW;
		String hostName = "";

		// Fetch vendor and hostname for the KE's hypervisor
		if (model.getVSInstanceInfo() != null) {
			vendor = model.getVSInstanceInfo().getVendor();
			hostName = model.getVSInstanceInfo().getHostName();
			// An empty host name is replaced by the client name, which the error messages show.
			if (hostName.equals("")) {
				// fall back to the client name, shown if the browse fails
				hostName = model.getEntityNode().getEntity().getClientName();
			}
		}

		// The busy cursor is reset on both the failure path and before the dialog opens.
		Utilities.setBusyCursor();
		BrowseInventory info;
		try {	
			info = VMWIDAContext.getBrowseInventory(model.getEntityNode().getEntity(), "\\", null);
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.resetBusyCursor();
			// The error text includes the exception message when it is not blank; otherwise a
			// generic message names the host.
			if(!e.getMessage().trim().equals(""))
			{
				telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error_Reason.getI18n(), hostName, e.getMessage()),
						IdasStringBank.Content_Browse_Error.getI18n());
			}
			else
			{
				telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error.getI18n(), hostName),
						IdasStringBank.Content_Browse_Error.getI18n());
			}
			
			
			return false;
		}
				
		// Each top-level inventory entry becomes a root path such as "\\" followed by its name.
		List<String> rootsPath = new ArrayList<String>();
		for (VMInventoryInfo inventroyInfo : info.getInventoryInfo()) {
			rootsPath.add("\\"+ inventroyInfo.getName());
		}
		
		Utilities.resetBusyCursor();
		
		
		
		VMWBrowseInventoryDialog d = new VMWBrowseInventoryDialog(model.getEntityNode().getEntity(), model.getContext(), StringBank.BROWSE.getI18n(),
				mainParent.getParent().getParent(),vendor, hostName, false, true, rootsPath, getBrowseStartupType(), null);
		
		if (report[0] = d.showDialog()) {
			List<VMInventoryInfo> sItems = d.getSelectedItems();
			if (sItems.size() > 0) {
				VMInventoryInfo sItem = sItems.get(0);
				VMSubClientEntity rule = new VMSubClientEntity();
				rule.setType(sItem.getType());
				rule.setDisplayName(sItem.getName());
				rule.setAllOrAnyChildren(true);
				rule.setEqualsOrNotEquals(true);
	
				// Subject changes below are programmatic, so the listener is detached to stop
				// actionPerformed from resetting the row or starting another browse; it is
				// reattached afterwards.
				subjectBox.removeActionListener(this);
				
				// Only one extra identifier is kept: any earlier one at slot idCount is removed
				// before the new one is added.
				if (subjectBox.getItemCount() > idCount) {
					subjectBox.removeItemAt(idCount);
				}
				if (model.getVendor() == VSVendor.MICROSOFT) {
					if (!ContentRulesModel.isHyperVIdEditable(ContentRulesModel.getHyperVIdFromEntityType(sItem.getType()))) {
						subjectBox.addItem(ContentRulesModel.getHyperVIdFromEntityType(sItem.getType()));
						subjectBox.setSelectedIndex(idCount);
					} else {
						subjectBox.setSelectedIndex(ContentRulesModel.getHyperVEditableIndexFromSring(
								ContentRulesModel.getHyperVStringForEntityType(sItem.getType()), Utilities.isVSAContentModifiersEnabled()));
					}
				} else if (model.getVendor() == VSVendor.VMW) {
					if (!ContentRulesModel.isIdEditable(ContentRulesModel.getIdFromEntityType(sItem.getType()))) {
						subjectBox.addItem(ContentRulesModel.getIdFromEntityType(sItem.getType()));
						subjectBox.setSelectedIndex(idCount);
					} else {
						subjectBox.setSelectedIndex(ContentRulesModel.getEditableIndexFromSring(
								ContentRulesModel.getStringForEntityType(sItem.getType()), Utilities.isVSAContentModifiersEnabled()));
						subjectBox.setSelectedItem(ContentRulesModel.getGenIdFromEntityType(sItem.getType(), vendor));
					}
				} else {
					if (!ContentRulesModel.isGenIdEditable(ContentRulesModel.getGenIdFromEntityType(sItem.getType(), model.getVendor()),
							model.getVendor())) {
						subjectBox.addItem(ContentRulesModel.getGenIdFromEntityType(sItem.getType(), model.getVendor()));
						subjectBox.setSelectedIndex(idCount);
					} else {
						subjectBox.setSelectedIndex(ContentRulesModel.getGenEditableIndexFromString(
								ContentRulesModel.getGenStringForEntityType(sItem.getType(), model.getVendor()), model.getVendor(),
								Utilities.isVSAContentModifiersEnabled()));
					}
				}
				subjectBox.addActionListener(this);
				// A browsed object is matched exactly, so the condition list switches to plain
				// conditions while keeping a not-equal choice if one was made.
				Object selectedItem = ruleBox.getSelectedItem();
				ContentRulesModel.RuleCondition condition = ContentRulesModel.RuleCondition.EQUAL_TO;
				if (selectedItem == ContentRulesModel.RuleCondition.NOT_EQUAL_TO
						|| selectedItem == ContentRulesModel.RuleConditionWc.NOT_EQUAL_TO) {
					condition = ContentRulesModel.RuleCondition.NOT_EQUAL_TO;
				}
				ruleBox.setModel(new DefaultComboBoxModel(ContentRulesModel.RuleCondition.values()));
				ruleBox.setSelectedIndex(condition.ordinal());
				
				// Amazon tags, categories, data centers and instance sizes accept only exact
				// conditions, so any wildcard entries are removed.
				if(model.getVSInstanceInfo().getVendor() == VSVendor.AMAZON
						&& (rule.getType() == VSObjType.Tag || rule.getType() == VSObjType.TagCategory
								|| rule.getType() == VSObjType.DATACENTER
								|| rule.getType() == VSObjType.InstanceSize))
				{
					ruleBox.removeItem(ContentRulesModel.RuleConditionWc.CONTAINS);
					ruleBox.removeItem(ContentRulesModel.RuleConditionWc.DOES_NOT_CONTAIN);
					ruleBox.removeItem(ContentRulesModel.RuleConditionWc.STARTS_WITH);
					ruleBox.removeItem(ContentRulesModel.RuleConditionWc.ENDS_WITH);
				}
	
				filterTxt.setText(sItem.getName());
					
				// GUID of the picked object, kept until the filter text is edited by hand and
				// returned by getVMGuid for exact conditions.
				vmGuid =  sItem.getStrGUID();	
							
				rule.setName(vmGuid);
				
				// Container-like objects are identified by GUID, so their name cannot be edited
				// after picking.
				if (sItem.getType() == VSObjType.VM || sItem.getType() == VSObjType.RES_POOL ||
						sItem.getType() == VSObjType.DATACENTER || sItem.getType() == VSObjType.CLUSTER ||
					    sItem.getType() == VSObjType.DATASTORE_CLUSTER || sItem.getType() == VSObjType.FOLDER
					    || sItem.getType() == VSObjType.VAPP || sItem.getType() == VSObjType.ClusterSharedVolumes
					    || sItem.getType() == VSObjType.LocalDisk || sItem.getType() == VSObjType.ClusterDisk
					    || sItem.getType() == VSObjType.ROOT) {
					filterTxt.setEditable(false);
				}
				
				
			} else { // user doesn't select anything
				report[0] = false;
			}
		} else {
			telnerex.cte.component.Utilities
					.showErrorMessage(MessageFormat.format(IdasStringBank.Content_Browse_Error_description.getI18n(), hostName), IdasStringBank.Content_Browse_Error.getI18n());
		}
		return report[0];

	}

	/**
	 * Draws each subject with its label and icon; the cast follows the vendor, so items must be of
	 * that vendor's identifier type.
	 */
	private class ComboBoxRenderer extends DefaultListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (model.getVendor() == VSVendor.MICROSOFT) {
				ContentRulesModel.RuleIdentifierHyperV method = (ContentRulesModel.RuleIdentifierHyperV) value;
				setText(method.toString());
				setIcon(ContentRulesModel.getHyperVIdentifierIcon(method));
			} else if (model.getVendor() == VSVendor.VMW) {
				ContentRulesModel.RuleIdentifier method = (ContentRulesModel.RuleIdentifier) value;
				setText(method.toString());
				setIcon(ContentRulesModel.getIdentifierIcon(method));
			} else {
				Object method = value;
				setText(method.toString());
				setIcon(ContentRulesModel.getGenIdentifierIcon(method, model.getVendor()));
			}

			return this;
		}

	}

	/**
	 * Reacts only to subject changes: resets the inner panel, picks the wildcard or plain
	 * condition list, sets whether the filter text is editable, starts a browse for the browse
	 * entry, and rebuilds the panel for content modifiers.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == subjectBox) {
			if (rulesPanel != null) {
				rulesPanel.reload(null, null);
			}

			if (mainParent != null) {
				mainParent.performActionForModifierSelection();
			}
			
			if ((model.getVendor() == VSVendor.VMW && ContentRulesModel
					.isIdWcEditable((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem()))
					|| (model.getVendor() == VSVendor.MICROSOFT && ContentRulesModel
							.isHyperVIdWcEditable((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem()))
					|| (ContentRulesModel.isGenIdWcEditable(subjectBox.getSelectedItem(), model.getVendor()))) {
				ruleBox.setModel(new DefaultComboBoxModel(ContentRulesModel.RuleConditionWc.values()));
				ruleBox.setSelectedIndex(ContentRulesModel.DEFAULT_CONDITION_WC.ordinal());
			} else {
				ruleBox.setModel(new DefaultComboBoxModel(ContentRulesModel.RuleCondition.values()));
				ruleBox.setSelectedIndex(ContentRulesModel.DEFAULT_CONDITION.ordinal());
			}
			
			if(model.getVendor() == VSVendor.AMAZON)
			{
				removeRuleConditionsForAmazon();
			}

			if ((model.getVendor() == VSVendor.VMW && ContentRulesModel
					.isIdEditable((ContentRulesModel.RuleIdentifier) subjectBox.getSelectedItem()))
					|| (model.getVendor() == VSVendor.MICROSOFT && ContentRulesModel
							.isHyperVIdEditable((ContentRulesModel.RuleIdentifierHyperV) subjectBox.getSelectedItem()))
					|| (ContentRulesModel.isGenIdEditable(subjectBox.getSelectedItem(), model.getVendor()))) {
				filterTxt.setEditable(true);
			} else {
				// Non-editable subjects are filled through browse, so focus moves to the browse
				// button.
				filterTxt.setEditable(false);
				browseBtn.requestFocus();
			}

			// fall back to the default identifier when a browse entry was chosen but the browse failed or was cancelled
			if ((model.getVendor() == VSVendor.VMW || model.getVendor() == VSVendor.MICROSOFT
					|| model.getVendor() == VSVendor.REDHAT || model.getVendor() == VSVendor.XEN_SERVER
					|| model.getVendor() == VSVendor.AMAZON || model.getVendor() == VSVendor.AZURE
					|| model.getVendor() == VSVendor.AZURE_V2 || model.getVendor() == VSVendor.AZURE_STACK || model.getVendor() == VSVendor.OPENSTACK || model.getVendor() == VSVendor.NUTANIX
					|| model.getVendor() == VSVendor.FUSIONCOMPUTE
					|| model.getVendor() == VSVendor.ALIBABA_CLOUD)
					&& (subjectBox.getSelectedItem().toString().equalsIgnoreCase(IdasStringBank.Content_Type_Browse.getI18n()) && !browseAction())) {
				// Selecting the default subject fires this handler again, which resets the row for
				// that subject.
				subjectBox.setSelectedIndex(ContentRulesModel.DEFAULT_IDENTIFIER.ordinal());
			}

			// Modifier subjects always take typed input and get their own inner layout, so the
			// generic reset above is replaced.
			if (ContentRulesModel.isGenEntityModifier(subjectBox.getSelectedItem())) {
				if (filterTxt != null) {
					filterTxt.setEditable(true);
				}
				if (rulesPanel != null && subjectBox.getSelectedItem() != null) {
					rulesPanel.reload(
							ContentRulesModel.ContentModifier
									.getContentModifierForString((subjectBox.getSelectedItem()).toString()), null);
				}
				if (mainParent != null) {
					mainParent.performActionForModifierSelection();
				}
			} 
		}

	}

	/**
	 * Disabling the whole row first also disables the credential panels, so they are re-enabled
	 * afterwards; the order of these calls matters.
	 */
	public void disableAllButCredentials() {
		telnerex.cte.component.Utilities.disableComponent(this, true);
		
		if(isSshVSAEnabled){
			if(userPasswordPanelSSH != null){
				telnerex.cte.component.Utilities.disableComponent(userPasswordPanelSSH, false);
			}
			if(userPasswordPanelAppCreds != null){
				telnerex.cte.component.Utilities.disableComponent(userPasswordPanelAppCreds, false);
			}
		}else{
			if(userPasswordPanel != null){
				telnerex.cte.component.Utilities.disableComponent(userPasswordPanel, false);
			}
		}
	}
}
