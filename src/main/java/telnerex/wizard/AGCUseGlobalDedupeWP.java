/*
 * Wizard page that lets the user pick an existing storage pool from a combo box, or add a new one
 * through a popup menu, and then reports that choice to the wizard. The outer page hands its pool
 * queries to the inner UseStoragepoolPanel, which fills the combo from the dedupe, tape and
 * non-dedupe pool lists held by a CopyCreationInfo. checkSIDBPath must run before
 * getHostGlobalDedupePolicyId or getClientDeduplicationFlag is read, because isInputValidate is
 * what copies the chosen pool's id and name into the stored IdNameItem and sets the dedupe flag.
 * Each change of selection refreshes a WORM note label. In the non-classic layout it also
 * refreshes an instant-clone checkbox.
 */
package telnerex.wizard;

import com.jidesoft.popup.JidePopup;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import org.pushingpixels.flamingo.internal.utils.ArrowResizableIcon;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.AddStoragePoolMenu;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.App.StorageSubType;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

/**
 * Use Global Dedupe Storagepool Wizard Page
 */

public class AGCUseGlobalDedupeWP extends WizardPage implements CommCellAware {
    /**
     * Holds all of the pool selection state. It is built in the constructor before addComponents()
     * is called.
     */
    private UseStoragepoolPanel useStoragepoolPanel;
    /**
     * The note label is shared with the inner panel: init creates it, layoutPanel places it, and
     * the combo's item listener sets its text and visibility.
     */
    private JSLabel wormNote;

    public AGCUseGlobalDedupeWP(Wizard wizard, StoragepolicyAttributes attributes) {
        super(wizard);
        // The context has to be set before the panel is built, because init and layoutPanel read
        // it through getContext() and the context field.
        this.context = attributes.getContext();
        useStoragepoolPanel = new UseStoragepoolPanel(attributes);
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(WizardStringBank.SelectStoragePool.getI18n());
        addComponents();
    }

    public JPanel getComponentsPanel() {
        return useStoragepoolPanel;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Focus goes to the wizard's Next button rather than to a control on this page.
     */
    public void setFocus() {
        super.wizard.nextBtn.requestFocus();
    }

    /**
     * Reflects the "use existing storage pool" checkbox, which layoutPanel ticks at the start.
     */
    public boolean useGlobalPolicy() {
        return useStoragepoolPanel.useGlobalPolicy();
    }

    /**
     * Returns the flag that the last successful isInputValidate set. It stays false until a pool
     * with type bit 0x100 has been validated.
     */
    public boolean getClientDeduplicationFlag() {
        return useStoragepoolPanel.getClientDeduplicationFlag();

    }

    /**
     * Runs the panel's validation. This can show an error or a confirmation dialog, and on success
     * it records the selected pool as a side effect.
     */
    public boolean checkSIDBPath() {
        return useStoragepoolPanel.isInputValidate();
    }

    /**
     * Returns the same IdNameItem instance on every call. It is filled in place by validation and
     * stays empty until validation succeeds.
     */
    public IdNameItem getHostGlobalDedupePolicyId() {
        return useStoragepoolPanel.getSelectedStoragepool();

    }

    /**
     * Reads the combo directly, so it gives the current selection even when that selection has not
     * been validated. It can be null, because init clears the selection.
     */
    public StoragePoolNode getSelectedPool() {
        return (StoragePoolNode) (useStoragepoolPanel.storagepoolCombo.getSelectedItem());
    }

    /**
     * Returns the same field as getClientDeduplicationFlag, useGlobalDedupeSP.
     */
    public boolean getOption() {
        return useStoragepoolPanel.isStoragepoolSelected();
    }

    /**
     * In the shown code the box is ticked only when a HEDVIG pool is chosen in the non-classic
     * layout.
     */
    public boolean isCDMPolicy() {
        return useStoragepoolPanel.isOptimizeForClone();
    }

    /**
     * Handles clicks on the Add button. In the non-classic layout it also handles combo
     * selections, both through actionPerformed.
     */
    class UseStoragepoolPanel extends JPanel implements ActionListener {
        private JCheckBox useStoragepoolCB = new JCheckBox(WizardStringBank.Use_Existing_Storage_Pool.getI18n());
        private CopyCreationInfo copyInfo;
        /**
         * Set only by isInputValidate, from bit 0x100 of the selected pool's type.
         */
        private boolean useGlobalDedupeSP = false;
        private JComboBox<StoragePoolNode> storagepoolCombo;
        private JidePopup jidePopup;
        private JButton addBt;
        private AddStoragePoolMenu addStoragePool;
        /**
         * A single instance that isInputValidate overwrites in place, never replaced.
         */
        private IdNameItem storagepool = new IdNameItem();
        /**
         * Stays hidden unless a HEDVIG pool is selected in the non-classic layout.
         */
        private JCheckBox optimizeForClone = new JCheckBox(
                WizardStringBank.OptimiseInstantClone.getI18n());

        public UseStoragepoolPanel(StoragepolicyAttributes attributes) {
            // init must run first, because layoutPanel places the combo, Add button and WORM note
            // that init creates.
            init(attributes);
            layoutPanel();
        }

        public boolean isStoragepoolSelected() {
            return useGlobalDedupeSP;
        }

        /**
         * Checks run in order: no pool, or a pool id below 1, shows an error; an archive pool asks
         * for confirmation; then the pool is recorded. For example, with the box ticked and a
         * selected pool whose id is 0, the error shows and false is returned with nothing
         * recorded.
         */
        public boolean isInputValidate() {
            StoragePoolNode storagepoolNode = (StoragePoolNode) storagepoolCombo
                    .getSelectedItem();

            // A pool id below 1 covers the empty placeholder and group header entries, which the
            // renderer marks with negative ids.
            if (useStoragepoolCB.isSelected()
                    && (storagepoolNode == null || storagepoolNode
                    .getStoragePoolInfo().getStoragePool()
                    .getStoragePoolId() < 1)) {
                Utilities.showErrorMessage(
                        this,
                        MediamanagementStringBank.Please_select_a_Storage_Pool_for_this_copy
                                .getI18n());
                return false;
            }

            if (useStoragepoolCB.isSelected()
                    && storagepoolNode != null
                    && storagepoolNode.getIsArchiveStorage().intValue() == 1) {
                // Archive pools are accepted only after the user confirms the warning.
                int confirm = Utilities.showYesNoMessage(
                        MediamanagementStringBank.ARCHIVE_STORAGE_WARNING
                                .getI18n(),
                        MediamanagementStringBank.Confirm_Storage_Pool_Selection
                                .getI18n(),
                        2);

                // Any dialog result other than 0 rejects the selection and leaves the stored pool
                // unchanged.
                if (confirm != 0) {
                    return false;
                }
            }

            // The id and name are recorded only after both checks have passed.
            this.storagepool.setId(storagepoolNode.getStoragePoolInfo()
                    .getStoragePool().getStoragePoolId());
            this.storagepool.setName(storagepoolNode.getStoragePoolInfo()
                    .getStoragePool().getStoragePoolName());

            // dedupe storage pool type flag
            if ((storagepoolNode.getStoragePoolInfo().getStoragePoolType() & 0x100L) == 256L) {
                // Example: a type of 0x4100 masked with 0x100 gives 0x100 (256), so the flag
                // becomes true; a type of 0x4000 gives 0, so the flag becomes false. Either way
                // the input is accepted.
                useGlobalDedupeSP = true;
                return true;
            } else {
                useGlobalDedupeSP = false;
                return true;
            }
        }

        public IdNameItem getSelectedStoragepool() {
            return storagepool;
        }

        public boolean getClientDeduplicationFlag() {
            return useGlobalDedupeSP;
        }

        public boolean useGlobalPolicy() {
            return useStoragepoolCB.isSelected();
        }

        public boolean isOptimizeForClone() {
            return optimizeForClone.isSelected();
        }

        /**
         * Builds a placeholder DeviceNode with an empty id, marked with the pool setting from the
         * attributes, and wraps it in a CopyCreationInfo that supplies the pool lists. It then
         * creates the combo, the add-pool menu and listener, the popup, the Add button and the
         * renderer.
         */
        public void init(StoragepolicyAttributes attributes) {
            this.setLayout(new GridBagLayout());
            DeviceNode devicenode = new DeviceNode(getContext(),
                    new IdNameItem());
            devicenode.setIsStoragePool(attributes.isStoragePool());
            copyInfo = new CopyCreationInfo(devicenode,
                    new StoragePolicyCopyInfo());

            // The note is created here so it exists before layoutPanel adds it to the layout.
            wormNote = new JSLabel();
            storagepoolCombo = new JComboBox<StoragePoolNode>();
            // copyInfo must already be set, because the model is built from its pool lists.
            storagepoolCombo.setModel(getComboModel());
            // The callback reacts only when the action command equals the localized Finish text.
            addStoragePool = new AddStoragePoolMenu(getContext(),
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ae) {
                            // Finish pressed in the add storage pool menu
                            if (ae.getActionCommand().equals(
                                    CommonStringBank.Finish.getI18n())) {
                                // The busy state covers the submit and the refresh, and it is
                                // cleared at the end of this block.
                                setBusy(true);
                                addStoragePool.submit();
                                // The pool lists are fetched again after the submit and the model
                                // is rebuilt, so the new pool appears in the combo.
                                copyInfo.populateStoragepools();
                                storagepoolCombo
                                        .setModel(UseStoragepoolPanel.this
                                                .getComboModel());
                                // Selects the new pool by comparing its trimmed name with each
                                // entry's toString, and the first match wins. A blank name skips
                                // the search.
                                if (!addStoragePool.getStoragepoolName().trim()
                                        .isEmpty()) {
                                    for (int i = 0; i < storagepoolCombo
                                            .getModel().getSize(); i++) {
                                        if ((storagepoolCombo.getModel()
                                                .getElementAt(i)).toString()
                                                .equals(addStoragePool
                                                        .getStoragepoolName()
                                                        .trim())) {
                                            storagepoolCombo.setSelectedIndex(i);
                                            break;
                                        }
                                    }
                                }

                                setBusy(false);

                            }
                        }
                    });
            // Starts with no selection, so the user has to pick a pool.
            storagepoolCombo.setSelectedItem(null);
            // The listener does not check the state-change type, so it runs for every item event
            // the combo fires.
            storagepoolCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // skip group header entries
                    if (((StoragePoolNode) storagepoolCombo.getSelectedItem())
                            .getActualId() < 0) {
                        // Moves past a header to the next entry, for example from a header at
                        // index 3 to index 4. The new selection fires this listener again.
                        storagepoolCombo
                                .setSelectedIndex(storagepoolCombo
                                        .getSelectedIndex() + 1);
                    }
                    // The note shows when either kind of WORM is enabled, and getWORMText picks
                    // the matching message.
                    wormNote.setVisible(isHardwareWormEnabledOnPool()
                            || isSoftwareWormEnabledOnPool());
                    wormNote.setText(getWORMText());
                }
            });

            // The popup hosts the add-pool menu, and actionPerformed shows it anchored to the Add
            // button.
            jidePopup = new JidePopup();

            JPanel popupCP = (JPanel) jidePopup.getContentPane();
            popupCP.setBorder(BorderFactory.createEmptyBorder());
            popupCP.add(addStoragePool);

            addBt = new JButton(StringBank.ADD.getI18n());
            addBt.addActionListener(this);
            // The text sits to the left of a small arrow icon.
            addBt.setIcon(new ArrowResizableIcon(9, 5));
            addBt.setVerticalTextPosition(SwingConstants.CENTER);
            addBt.setHorizontalTextPosition(SwingConstants.LEFT);

            // A null value gives a blank label, and a pool with a negative id gives a centred,
            // bold, grey, bevelled header. Other pools get an icon from the first matching type
            // bit, tested in the order 0x100, 0x4000, 0x800000. Values that are not pools are
            // shown as plain text.
            ListCellRenderer renderer = new ListCellRenderer() {
                private DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

                @Override
                public Component getListCellRendererComponent(JList list,
                                                              Object value, int index, boolean isSelected,
                                                              boolean cellHasFocus) {
                    if (value == null) {
                        return new JSLabel();
                    }
                    JLabel renderer = (JLabel) defaultRenderer
                            .getListCellRendererComponent(list, value, index,
                                    isSelected, cellHasFocus);

                    if (value instanceof StoragePoolNode) {
                        if (((StoragePoolNode) value).getStoragePoolInfo()
                                .getStoragePool().getStoragePoolId() < 0) {
                            Font origFont = renderer.getFont();
                            // The header is a new label built without regard to isSelected, so it
                            // looks the same when highlighted.
                            JLabel header = new JLabel(renderer.getText(),
                                    JLabel.CENTER);
                            header.setBorder(BorderFactory
                                    .createRaisedBevelBorder());
                            header.setBackground(new Color(229, 229, 229));
                            header.setFont(new Font(origFont.getName(),
                                    Font.BOLD, origFont.getSize()));
                            header.setOpaque(true);
                            return header;
                        } else if ((((StoragePoolNode) value)
                                .getStoragePoolInfo().getStoragePoolType() & 0x100L) == 256L) {
                            ((JLabel) renderer)
                                    .setText(((StoragePoolNode) value)
                                            .toString());
                            ((JLabel) renderer).setIcon(ImageManager
                                    .getInstance().getIcon("IconGDSPolicy2"));
                        } else if ((((StoragePoolNode) value)
                                .getStoragePoolInfo().getStoragePoolType() & 0x4000L) == 16384L) {
                            ((JLabel) renderer).setIcon(ImageManager
                                    .getInstance().getIcon("IconGASPolicy"));
                            ((JLabel) renderer)
                                    .setText(((StoragePoolNode) value)
                                            .toString());
                        } else if ((((StoragePoolNode) value)
                                .getStoragePoolInfo().getStoragePoolType() & 0x800000L) == 8388608L) {
                            ((JLabel) renderer).setIcon(ImageManager
                                    .getInstance().getIcon(
                                            "IconGlobalNonDedupePolicy"));
                            ((JLabel) renderer)
                                    .setText(((StoragePoolNode) value)
                                            .toString());
                        }
                    } else {
                        ((JLabel) renderer).setText(value.toString());
                    }

                    // DefaultListCellRenderer returns itself as the component, so this is the
                    // label configured above.
                    return defaultRenderer;
                }
            };

            storagepoolCombo.setRenderer(renderer);
        }

        /**
         * Ticks the checkbox first. In classic mode the label, combo and Add button go into a
         * TogglePanel driven by the checkbox. Otherwise they go into a plain panel along with the
         * hidden clone checkbox, and the panel listens to the combo.
         */
        private void layoutPanel() {
            // The choice of layout is taken from DevicesNode for this context.
            boolean allowClassicSP = DevicesNode.instance(context)
                    .allowClassicWayOfSPCreation();

            useStoragepoolCB.setSelected(true);

            if (allowClassicSP) {
                TogglePanel toggleP = new TogglePanel(useStoragepoolCB);
                GridBagConstraints spLabelConstraints = LayoutUtils
                        .getLeftConstraints(20, 15, false);
                spLabelConstraints.insets.right = 5;
                toggleP.add(
                        new JSLabel(
                                MediamanagementStringBank.StoragePools_Colon
                                        .getI18n()), spLabelConstraints);
                GridBagConstraints storagepoolComboConstraints = LayoutUtils
                        .getLeftConstraints(15, 10, true);
                storagepoolComboConstraints.insets.right = 1;
                storagepoolComboConstraints.insets.bottom = 8;
                toggleP.add(storagepoolCombo, storagepoolComboConstraints);
                GridBagConstraints addbtConstraints = LayoutUtils
                        .getRightConstraints(18, false, 0, 5,
                                14);
                addbtConstraints.insets.left = 8;
                addbtConstraints.insets.right = 18;
                addbtConstraints.insets.bottom = 8;
                toggleP.add(addBt, addbtConstraints);
                LayoutUtils.addRow(this, toggleP, true);
                LayoutUtils.addRow(toggleP, wormNote, true);

            } else {
                JPanel panel = new JPanel(new GridBagLayout());
                GridBagConstraints spLabelConstraints = LayoutUtils
                        .getLeftConstraints(20, 15, false);
                spLabelConstraints.insets.right = 5;
                panel.add(
                        new JSLabel(
                                MediamanagementStringBank.StoragePools_Colon
                                        .getI18n()), spLabelConstraints);
                GridBagConstraints storagepoolComboConstraints = LayoutUtils
                        .getLeftConstraints(15, 10, true);
                storagepoolComboConstraints.insets.right = 1;
                storagepoolComboConstraints.insets.bottom = 8;
                panel.add(storagepoolCombo, storagepoolComboConstraints);
                GridBagConstraints addbtConstraints = LayoutUtils
                        .getRightConstraints(18, false, 0, 5,
                                14);
                addbtConstraints.insets.left = 8;
                addbtConstraints.insets.right = 18;
                addbtConstraints.insets.bottom = 8;
                panel.add(addBt, addbtConstraints);
                panel.add(optimizeForClone,
                        LayoutUtils.getLeftConstraints(5, 15, false));
                // Only this layout registers the combo with actionPerformed, so the HEDVIG clone
                // handling happens only here.
                storagepoolCombo.addActionListener(this);
                optimizeForClone.setVisible(false);
                LayoutUtils.addRow(this, panel, true);
                LayoutUtils.addRow(panel, wormNote, true);
            }

            // Hidden until a selection with WORM enabled reaches the item listener.
            wormNote.setVisible(false);

        }

        /**
         * @return an instance of SortedComboBoxModel
         */
        private SortedComboBoxModel getComboModel() {
            // The three lists are added in the order dedupe, tape, non-dedupe. Any reordering is
            // left to SortedComboBoxModel.
            SortedComboBoxModel model = new SortedComboBoxModel(false);
            model.addAll(copyInfo.getDedupeStoragepools().toArray());
            model.addAll(copyInfo.getTapeStorageStoragepools().toArray());
            model.addAll(copyInfo.getNonDedupeStoragepools().toArray());
            return model;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == addBt) {
                jidePopup.setOwner(addBt);
                jidePopup.showPopup();
            } else if (e.getSource() == storagepoolCombo) {
                // A HEDVIG subtype forces the clone box to be ticked, shown and disabled, so it
                // cannot be unticked. Any other subtype hides and unticks it.
                if (((StoragePoolNode) storagepoolCombo.getSelectedItem())
                        .getStorageSubType() == StorageSubType.HEDVIG) {
                    optimizeForClone.setSelected(true);
                    optimizeForClone.setVisible(true);
                    optimizeForClone.setEnabled(false);
                } else {
                    optimizeForClone.setVisible(false);
                    optimizeForClone.setSelected(false);
                }

            }
        }

        private boolean isHardwareWormEnabledOnPool() {
            StoragePoolNode node = (StoragePoolNode) storagepoolCombo
                    .getSelectedItem();
            // An empty selection counts as no WORM.
            if (node == null)
                return false;
            else
                return node.isHardwareWormEnabledOnPool();
        }

        private boolean isSoftwareWormEnabledOnPool() {
            StoragePoolNode node = (StoragePoolNode) storagepoolCombo
                    .getSelectedItem();
            if (node == null)
                return false;
            else {
                // Also treats missing pool info as no WORM.
                if (node.getStoragePoolInfo() == null)
                    return false;
                else
                    return node.isSoftwareWormEnabledOnPool();
            }
        }

        private String getWORMText() {
            // The combined case is tested first, since each single test would also match it. With
            // no WORM an empty string is returned.
            if (isSoftwareWormEnabledOnPool() && isHardwareWormEnabledOnPool()) {
                return WizardStringBank.HWSWWORMPoolNote.getI18n();
            } else if (isSoftwareWormEnabledOnPool()) {
                return WizardStringBank.SWWORMPoolNote.getI18n();
            } else if (isHardwareWormEnabledOnPool())
                return WizardStringBank.HWWORMPoolNote.getI18n();

            return "";
        }

    }
}
