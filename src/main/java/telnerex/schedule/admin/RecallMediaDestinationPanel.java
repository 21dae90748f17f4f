/*
 * Builds the destination part of a recall-media task form. Three radio buttons choose a library, a
 * stationary export location or a shelf, and each has its own combo. The form also offers an
 * in-transit location and an overwrite-protected media group, and all choice lists are filled from
 * MovementPolicyLocationsList. The constructor binds the panel to the task's RecallMedia options
 * and calls init, which fills the vectors, builds the bound combos, registers listeners and lays
 * out the rows. itemStateChanged enables the combo that matches the chosen button, and for a
 * library it rebuilds the media group list from that library's aged media groups. isUserInputValid
 * checks that the selected destination has an item, and updateCVTaskWithUserInput writes the
 * chosen library or location entity into the task options.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.commcell.CommCellAware;
import telnerex.components.MovementPolicyLocationsList;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.msgs.TMMsg.RecallMedia;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.sys.LicenseType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own ItemListener for the three destination radio buttons, the library combo and the
 * media pool checkbox, so one handler switches the form between destinations.
 */
public class RecallMediaDestinationPanel extends BindingPanel implements RecallMedia.Fields,
        LibraryOption.Fields, ItemListener, CommCellAware {
    /**
     * Taken from the task in the constructor; used to load locations, look up libraries and check
     * the license.
     */
    private IContext context;
    /**
     * Kept so updateCVTaskWithUserInput can write the chosen destination into the job options of
     * this task.
     */
    private CVTask task;

    public IContext getContext() {
        return context;
    }

    //GUI Variables
    MovementPolicyLocationsList locationList = null;
    private JRadioButton m_exportRb = new JRadioButton(StringBank.LOCATION_1.getI18n());
    /**
     * Passed to the sorted model behind the export combo and filled in init after the model is
     * created.
     */
    Vector m_exportListVector = new Vector();
    private SortedComboBoxModel m_exportListModel = new SortedComboBoxModel(m_exportListVector);
    private JComboBox m_exportListCombo = new SComboBox(m_exportListModel);

    private JRadioButton m_libraryRd = new JRadioButton(StringBank.LIBRARY.getI18n());
    /**
     * Holds the libraries from the location list, plus one final item with ids 0 and 1 that init
     * adds for returning to any library.
     */
    private Vector m_libraryListVector = new Vector();
    private SortedComboBoxModel m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
    private JComboBox m_libraryList = new SComboBox(m_libraryListModel);

    private JRadioButton m_shelfDestinationRb = new JRadioButton(StringBank.MEDIA_REPOSITORY_1.getI18n());
    private Vector m_shelvesListVector = new Vector();
    private SortedComboBoxModel m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
    private JComboBox m_shelvesList = new SComboBox(m_shelvesListModel);

    /**
     * Its sorted model and binding converter are created in init rather than here, because the
     * vector must be filled first.
     */
    private Vector m_inTransitListVector = new Vector();
    private JComboBox m_transitListCombo;
    private JCheckBox m_inTransitChkBox;
    /**
     * Replaced in init by a box created for the autoAcknowledge property; itemStateChanged forces
     * it on and locks it for library destinations.
     */
    private JCheckBox m_autoAcknowledgeChkBox =
            new JCheckBox(DialogStringBank.dialog_RecallMediaDialog_key10.getI18n());
    private JCheckBox m_moveMediaToPoolCb;
    JSLabel mediaPoolLb = new JSLabel(
            DialogStringBank.Overwrite_Protected_Media_Group.getI18n() + " ");
    /**
     * Starts in init with one default item whose ids are 0 and 0; itemStateChanged clears and
     * refills it each time the destination changes.
     */
    Vector m_overwriteProtectedMediaPoolVector = new Vector();

    private JComboBox overwriteProtectedMediaPoolCombo;
    /**
     * Optional media node; when it is not null, init preselects the library whose first id equals
     * the node's library id.
     */
    MediaNode mNode;

    /**
     * Binds to the RecallMedia object reached through the task's job options. The context and task
     * must be stored before init runs, because init loads the locations with the context.
     */
    public RecallMediaDestinationPanel(CVTask task, MediaNode mNode) {
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getRecallMedia());
        this.context = task.getContext();
        this.task = task;
        this.mNode = mNode;
        init();
    }

    public void init() {
        //Fill the Vector
        m_overwriteProtectedMediaPoolVector.addElement(new IdIdNameItem(0, 0,
                StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
        // Loads the location groups once; the vectors below copy from it before any combo is built
        // on them.
        locationList = new MovementPolicyLocationsList(getContext());
        locationList.loadMovementPolicyLocations();
        m_inTransitListVector.addAll(locationList.getTransitLocationList());
        m_libraryListVector.addAll(locationList.getLibraryList());
        // Appended after the real libraries; updateCVTaskWithUserInput recognises this item by its
        // name and first id 0 and sends library id 0 with an empty name.
        m_libraryListVector.addElement(new IdIdNameItem(0, 1,
                DialogStringBank.Return_to_any_library.getI18n()));
        m_exportListVector.addAll(locationList.getStationaryExportList());
        m_shelvesListVector.addAll(locationList.getShelfLibraryList());

        //In Transit
        SelectionInList list = new SelectionInList(
                new SortedComboBoxModel(m_inTransitListVector, true),
                createIdIdNameItemConverter(
                        model.getModel("policyInTransit"), m_inTransitListVector));
        // The transit combo shows IdIdNameItem values while the bound policyInTransit property
        // holds a LocationEntity; createIdIdNameItemConverter maps between them by location id,
        // and the Enabler below is given the isPolicyInTransit model together with this combo.
        m_transitListCombo = UIFactory.createComboBox(list);
        m_inTransitChkBox = createCheckBox("isPolicyInTransit");
        m_transitListCombo = UIFactory.createComboBox(list);
        Enabler enabler = new Enabler(model.getModel("isPolicyInTransit"));
        enabler.enable(m_transitListCombo);

        // Registered after the vectors are filled; the listener on the library combo means that
        // picking a different library also refills the media group list.
        m_exportRb.addItemListener(this);
        m_libraryRd.addItemListener(this);
        m_libraryList.addItemListener(this);
        // Preselects the library of the media. For example, a node with library id 7 selects the
        // first item whose first id is 7, and when nothing matches the selection is left as it is.
        // Because the combo listener is already attached, this selection can run itemStateChanged.
        if (mNode != null) {
            for (int i = 0; i < m_libraryListVector.size(); i++) {
                IdIdNameItem idName = (IdIdNameItem) m_libraryListVector.get(i);
                if (idName.getFirstId() == mNode.getLibraryID()) {
                    m_libraryList.setSelectedItem(m_libraryListVector.get(i));
                    break;
                }
            }
        }
        m_shelfDestinationRb.addItemListener(this);

        //Overwrite Protected Media Pool
        overwriteProtectedMediaPoolCombo =
                UIFactory.createComboBox(new SelectionInList(
                        new SortedComboBoxModel(m_overwriteProtectedMediaPoolVector,
                                true),
                        createIdIdNameItemConverter2(
                                model.getModel("spareMediaGroup"),
                                m_overwriteProtectedMediaPoolVector)));
        // The pool checkbox is bound to moveMediaToOverrideProtectionPool; the Enabler is given
        // the same property for the pool combo, whose spareMediaGroup value is mapped by
        // createIdIdNameItemConverter2, and the TogglePanel places the pool row under this
        // checkbox.
        m_moveMediaToPoolCb = createCheckBox(
                "moveMediaToOverrideProtectionPool");
        m_moveMediaToPoolCb.addItemListener(this);
        Enabler en = new Enabler(
                model.getModel("moveMediaToOverrideProtectionPool"));
        en.enable(overwriteProtectedMediaPoolCombo);
        TogglePanel overwriteProtectedMediaPoolPanel = new TogglePanel(m_moveMediaToPoolCb);
        overwriteProtectedMediaPoolPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(overwriteProtectedMediaPoolPanel, mediaPoolLb,
                overwriteProtectedMediaPoolCombo);

        //AutoAcknowledge
        m_autoAcknowledgeChkBox = createCheckBox("autoAcknowledge");

        // Starts with every destination combo disabled; each radio button enables only its own
        // combo through itemStateChanged.
        m_libraryList.setEnabled(false);
        m_transitListCombo.setEnabled(false);
        m_exportListCombo.setEnabled(false);
        m_shelvesList.setEnabled(false);
        // The library button's listener is already attached, so this selection runs
        // itemStateChanged. That enables the library combo, forces auto acknowledge on, and loads
        // the media groups for any preselected library.
        m_libraryRd.setSelected(true);
        ButtonGroup group = new ButtonGroup();
        group.add(m_libraryRd);
        group.add(m_exportRb);
        group.add(m_shelfDestinationRb);
        m_libraryRd.setSelected(true);
        //Restrict the text typed into the editable combo boxes
        ((JTextField) (m_transitListCombo.getEditor().getEditorComponent())).setDocument(
                new ControlledDocument(63));
        ((JTextField) (m_exportListCombo.getEditor().getEditorComponent())).setDocument(
                new ControlledDocument(63));
        ((JTextField) (overwriteProtectedMediaPoolCombo.getEditor().getEditorComponent())).setDocument(
                new ControlledDocument(63));

        // Export, transit and pool combos accept typed text, so the export selection can be a
        // String; updateCVTaskWithUserInput handles that case.
        m_exportListCombo.setEditable(true);
        m_transitListCombo.setEditable(true);
        overwriteProtectedMediaPoolCombo.setEditable(true);
        m_moveMediaToPoolCb.addItemListener(this);

        JPanel main = this;
        GridBagConstraints gc;
        main.setBorder(new TitledBorder(DialogStringBank.Set_Location7.getI18n() + "  "));
        main.setLayout(new GridBagLayout());

        JPanel panel1 = new JPanel(new GridBagLayout());
        panel1.setBorder(new TitledBorder(StringBank.DESTINATION_1.getI18n()));
        gc = new GridBagConstraints();

        // Each destination row pairs a radio button with its combo inside the Destination box.
        LayoutUtils.addRow(panel1, m_exportRb, m_exportListCombo, true);
        LayoutUtils.addRow(panel1, m_libraryRd, m_libraryList, true);
        LayoutUtils.addRow(panel1, m_shelfDestinationRb, m_shelvesList, true);

        // Rows are added from top to bottom: the in-transit row, the destination box, the media
        // pool panel, and then auto acknowledge.
        LayoutUtils.addRow(main, new JComponent[] {m_inTransitChkBox, m_transitListCombo}, true);
        LayoutUtils.addRow(main, panel1);
        LayoutUtils.addRow(main, overwriteProtectedMediaPoolPanel, true);

        // Checked by default after layout; itemStateChanged has no branch for this checkbox, so
        // the change does not alter the other controls there.
        m_moveMediaToPoolCb.setSelected(true);

        main.add(m_autoAcknowledgeChkBox, Utilities.getConstraints(gc, 0, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 15, 5, 0)));
        Utils.fillRemainingRows(this);
    }

    /**
     * Handles SELECTED and DESELECTED events separately; an event from any other source, such as
     * the pool checkbox, passes through without effect.
     */
    public void itemStateChanged(ItemEvent e) {
        Object obj = e.getSource();
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Library destination: auto acknowledge is forced on and locked. The media group list
            // is rebuilt from the chosen library's aged media groups, and it holds only the
            // default item when the library is not found or has no groups.
            if (obj == m_libraryRd || obj == m_libraryList) {
                m_libraryList.setEnabled(true);
                m_autoAcknowledgeChkBox.setEnabled(false);
                m_autoAcknowledgeChkBox.setSelected(true);
                if (m_libraryList.getSelectedItem() != null) {
                    // The lookup key copies the first id and the name of the selected item for
                    // LibrariesNode.getLibrary.
                    IdNameItem item = new IdNameItem(
                            ((IdIdNameItem) m_libraryList.getSelectedItem()).getFirstId(),
                            ((IdIdNameItem) m_libraryList.getSelectedItem()).getName());
                    LibraryNode library = (LibraryNode) LibrariesNode.instance(
                            getContext()).getLibrary(item);
                    // Cleared before the refill so that groups from a previously chosen library
                    // never remain.
                    m_overwriteProtectedMediaPoolVector.removeAllElements();
                    if (library == null ||
                            library.getAgedMediaGroups().isEmpty()) {
                        m_overwriteProtectedMediaPoolVector.addElement(new IdIdNameItem(0, 0,
                                StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
                    } else {
                        Vector ageGroups =
                                library.getAgedMediaGroups();
                        for (int i = 0; i < ageGroups.size(); i++) {
                            // Each group becomes an item with its id as the first id, 0 as the
                            // second, and its toString as the name; for example, three groups give
                            // three items and no default item.
                            IdIdNameItem pool = new IdIdNameItem(
                                    ((AgedMediaGroupNode) ageGroups.elementAt(i)).getId(), 0,
                                    ageGroups.elementAt(i).toString());
                            m_overwriteProtectedMediaPoolVector.addElement(pool);
                        }
                    }
                }
            } else if (obj == m_inTransitChkBox) {
                m_transitListCombo.setEnabled(true);
            } else if (obj == m_exportRb) {
                // Export and shelf destinations unlock auto acknowledge, clear it, and reset the
                // pool list to the single default item.
                m_exportListCombo.setEnabled(true);
                m_autoAcknowledgeChkBox.setEnabled(true);
                m_autoAcknowledgeChkBox.setSelected(false);

                if (m_overwriteProtectedMediaPoolVector != null) {
                    m_overwriteProtectedMediaPoolVector.removeAllElements();
                    m_overwriteProtectedMediaPoolVector.addElement(new IdIdNameItem(0, 0,
                            StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
                }
            } else if (obj == m_shelfDestinationRb) {
                m_shelvesList.setEnabled(true);
                m_autoAcknowledgeChkBox.setEnabled(true);
                m_autoAcknowledgeChkBox.setSelected(false);
                if (m_overwriteProtectedMediaPoolVector != null) {
                    m_overwriteProtectedMediaPoolVector.removeAllElements();
                    m_overwriteProtectedMediaPoolVector.addElement(new IdIdNameItem(0, 0,
                            StringBank.DEFAULT_OVERWRITE_PROTECTED_POOL.getI18n()));
                }
            }
        } else if (e.getStateChange() == ItemEvent.DESELECTED) {
            // Deselecting a radio button only disables its combo; the SELECTED event of the newly
            // chosen button enables the other combo and sets auto acknowledge.
            if (obj == m_libraryRd) {
                m_libraryList.setEnabled(false);
            } else if (obj == m_inTransitChkBox) {
                m_transitListCombo.setEnabled(false);
            } else if (obj == m_exportRb) {
                m_exportListCombo.setEnabled(false);
            } else if (obj == m_shelfDestinationRb) {
                m_shelvesList.setEnabled(false);
            }
        }
    }

    /**
     * Returns false and shows an error for the selected destination when its combo has no item or
     * an item whose toString is empty. Only the branch of the selected button can fail, and
     * "Return to any library" passes because that item has a name.
     */
    public boolean makeMin() {
        if ((m_libraryRd.isSelected() && m_libraryList.getSelectedItem() == null) ||
                (m_libraryRd.isSelected() && m_libraryList.getSelectedItem().toString().length() == 0)) {
            Utilities.showErrorMessage(this,
                    DialogStringBank.components_MovementPolicyTaskPanel_key33.getI18n());
            return false;
        } else if ((m_exportRb.isSelected() && m_exportListCombo.getSelectedItem() == null) ||
                (m_exportRb.isSelected() && m_exportListCombo.getSelectedItem().toString().length() == 0)) {
            Utilities.showErrorMessage(this,
                    DialogStringBank.components_MovementPolicyTaskPanel_key34.getI18n());
            return false;
        } else if ((m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem() == null) ||
                (m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem().toString().length() == 0)) {
            Utilities.showErrorMessage(this,
                    DialogStringBank.You_need_to_select_the_shelf.getI18n());
            return false;
        } else {
            return true;
        }
    }


    /**
     * Shows the in-transit, library and shelf controls and the panel itself only when
     * isVaultTrackerLiteLicense is false, and it passes the same flag to the library button's
     * setSelected.
     */
    private void policyTypeInitialization() {
        boolean visible = !LicenseType.instance(getContext()).isVaultTrackerLiteLicense();
        m_inTransitChkBox.setVisible(visible);
        m_transitListCombo.setVisible(visible);
        m_libraryRd.setSelected(visible);
        m_libraryRd.setVisible(visible);
        m_libraryList.setVisible(visible);
        m_shelfDestinationRb.setVisible(visible);
        m_shelvesList.setVisible(visible);
        setVisible(visible);
    }

    // Return the IdIdNameItem for a given LocationEntity
    public static ValueModel createIdIdNameItemConverter(final ValueModel model,
                                                         final Vector<IdIdNameItem> values) {
        // The subject holds a LocationEntity. Reading returns the item whose first id equals its
        // location id, the Integer 0 when the list or the value is null, and null when no item
        // matches. Writing builds a new LocationEntity from the item's first id and name, typed
        // LOCATION_ENTITY.
        return (new AbstractConverter(model) {
            public Object convertFromSubject(Object subjectValue) {
                if (values == null || subjectValue == null) {
                    return 0;
                }
                for (Iterator it = values.iterator(); it.hasNext(); ) {
                    IdIdNameItem element = (IdIdNameItem) it.next();
                    if (element.getFirstId() ==
                            ((LocationEntity) subjectValue).getLocationId()) {
                        return element;
                    }
                }
                return null;
            }

            @Override
            public void setValue(Object value) {
                IdIdNameItem item = (IdIdNameItem) value;
                LocationEntity entity = new LocationEntity();
                entity.setLocationId(item.getFirstId());
                entity.setLocationName(item.getName());
                entity.set_type_(EntityType.LOCATION_ENTITY);
                subject.setValue(entity);

            }
        });
    }

    // Return the IdIdNameItem for a given SpareMediaGroupEntity
    public static ValueModel createIdIdNameItemConverter2(final ValueModel model,
                                                          final Vector<IdIdNameItem> values) {
        // Works like the location converter but for SpareMediaGroupEntity: an Integer subject
        // value is returned unchanged, and matching compares the spare media group id.
        return (new AbstractConverter(model) {
            public Object convertFromSubject(Object subjectValue) {
                if (values == null || subjectValue == null) {
                    return 0;
                }
                if (subjectValue instanceof Integer) {
                    return subjectValue;
                }
                for (Iterator it = values.iterator(); it.hasNext(); ) {
                    IdIdNameItem element = (IdIdNameItem) it.next();
                    if (element.getFirstId() ==
                            ((SpareMediaGroupEntity) subjectValue).getSpareMediaGroupId()) {
                        return element;
                    }
                }
                return null;
            }

            @Override
            public void setValue(Object value) {
                // A null selection leaves the bound spareMediaGroup property unchanged.
                if (value == null) {
                    return;
                }
                IdIdNameItem item = (IdIdNameItem) value;
                SpareMediaGroupEntity entity = new SpareMediaGroupEntity();
                entity.setSpareMediaGroupId(item.getFirstId());
                entity.setSpareMediaGroupName(item.getName());
                entity.set_type_(EntityType.SPARE_MEDIA_GROUP_ENTITY);
                subject.setValue(entity);
            }
        });
    }

    /**
     * Delegates to makeMin, so a failed check has already shown its error dialog when false is
     * returned.
     */
    @Override
    public boolean isUserInputValid() {
        return makeMin();
    }

    /**
     * Writes only the branch of the selected radio button. Library and shelf choices set the
     * LibraryOption library as a LibraryEntity, and an export choice sets the RecallMedia
     * destination as a LocationEntity.
     */
    public void updateCVTaskWithUserInput() {
        LibraryEntity libraryEntity = null;

        if (m_libraryRd.isSelected()) {
            // The "return to any library" item is recognised by its localized name, compared
            // ignoring case, together with first id 0. It is sent as library id 0 with an empty
            // name.
            if (((IdIdNameItem) m_libraryList.getSelectedItem()).getName().equalsIgnoreCase(
                    DialogStringBank.Return_to_any_library.getI18n()) &&
                    ((IdIdNameItem) m_libraryList.getSelectedItem()).getFirstId() == 0) {
                libraryEntity = new LibraryEntity();
                libraryEntity.setLibraryId(0);
                libraryEntity.setLibraryName(UTF8String.emptyString);
                libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
            } else {
                IdIdNameItem library = (IdIdNameItem) m_libraryList.getSelectedItem();
                libraryEntity = new LibraryEntity();
                libraryEntity.setLibraryId(library.getFirstId());
                libraryEntity.setLibraryName(library.getName());
                libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
            }
            task.getJob().getOptions().getAdminOpts().
                    getLibraryOption().setLibrary(libraryEntity);
        } else if (m_shelfDestinationRb.isSelected()) {
            // Shelf choices also use LibraryEntity, so a shelf goes into the same library slot as
            // a library choice.
            IdIdNameItem library = (IdIdNameItem) m_shelvesList.getSelectedItem();
            libraryEntity = new LibraryEntity();
            libraryEntity.setLibraryId(library.getFirstId());
            libraryEntity.setLibraryName(library.getName());
            libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
            task.getJob().getOptions().getAdminOpts().
                    getLibraryOption().setLibrary(libraryEntity);
        } else if (m_exportRb.isSelected()) {
            IdIdNameItem selLoc = null;
            Object obj = m_exportListCombo.getSelectedItem();
            // The editable export combo can hold an item or typed text. Typed text becomes an item
            // with first id 0 and second id 6, so the entity carries location id 0 and the typed
            // name.
            if (obj instanceof IdIdNameItem) {
                selLoc = (IdIdNameItem) obj;
            } else if (obj instanceof String) {
                selLoc = new IdIdNameItem(0, 6, (String) obj);
            }
            LocationEntity dest = new LocationEntity();
            dest.setLocationId(selLoc.getFirstId());
            dest.setLocationName(selLoc.getName());
            dest.set_type_(EntityType.LOCATION_ENTITY);
            task.getJob().getOptions().getAdminOpts().getLibraryOption()
                    .getRecallMedia().setDestination(dest);
        }
    }
}
