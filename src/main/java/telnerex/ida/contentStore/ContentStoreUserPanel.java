/*
 * Lets the user pick which content store users belong to an edge drive association, using two
 * lists. The server's users fill the left list, and users already in the association's
 * capabilities fill the right list instead. Buttons or drag and drop move entries between the
 * lists, and button enablement is recomputed after moves and mouse clicks. For migration store
 * drives, additions are refused once more than one user would end up chosen. setUser later copies
 * the right-hand list back into an association as user capabilities.
 */
package telnerex.ida.contentStore;

import telnerex.components.StringBank;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.edgeDrive.EDUserGroupStoragePolicyDefinitions;
import telnerex.msgs.App.EdgeDriveAssociation;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.GetEdgeDriveSystemUsersReq;
import telnerex.msgs.App.GetEdgeDriveSystemUsersResp;
import telnerex.msgs.App.UserCapability;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ContentStoreUserPanel extends JPanel implements ActionListener, MouseListener {

    private JButton delCapButton;
    private JButton addCapButton;
    private JButton addAllCapButton;
    private JButton delAllCapButton;
    private JButton addUserGroupbt;
    private JButton deleteUserGroupbt;
    private JButton browseUserGroupbt;
    /**
     * Left list of users not yet chosen. Drags out of it are gated by isMoreThanOneUserSupported.
     */
    private CVFilterDnDList availablelist;
    private CVFilterDnDList selectedlist;
    /**
     * Server users loaded in initData, minus those already named in the association's
     * capabilities. After initData the on-screen list models, not this field, hold the panel's
     * state.
     */
    private List<UserEntity> listAvailable = new ArrayList<UserEntity>();
    private List<UserEntity> listSelected = new ArrayList<UserEntity>();
    private IContext context;
    private EdgeDriveAssociation edgeDriveAssociation;
    /**
     * Supplies the drive type that isMoreThanOneUserSupported checks.
     */
    private EDUserGroupStoragePolicyDefinitions parent;

    /**
     * When false, checkListSize returns early and leaves every button's enabled state as it is.
     */
    private boolean isEditAllowed;

    public ContentStoreUserPanel(IContext context, EdgeDriveAssociation edgeDriveAssociation, boolean isEditAllowed, EDUserGroupStoragePolicyDefinitions parent) {
        super();
        this.context = context;
        this.edgeDriveAssociation = edgeDriveAssociation;
        this.parent = parent;
        this.isEditAllowed = isEditAllowed;
        // initUI must run first because initData adds elements to the lists that initUI creates.
        initUI();
        initData();
    }

    private void initData() {
        // Null when the server request failed or returned no response.
        List<UserEntity> users = getUsers();
        IdNameItem[] list_data = null;
        if (users != null && users.size() > 0) {
            listAvailable.addAll(users);
            list_data = new IdNameItem[listAvailable.size()];
            for (int i = 0; i < listAvailable.size(); ++i) {
                list_data[i] = new IdNameItem();
                list_data[i].setId(listAvailable.get(i).getUserId());
                list_data[i].setName(listAvailable.get(i).getUserName());
            }
        } else {
            // With no server users, a single entry with id 0 and an empty name stands in the left
            // list. setUser skips id 0, so this entry never becomes a capability.
            list_data = new IdNameItem[1];
            list_data[0] = new IdNameItem(0, "");
        }

        List<UserCapability> userCapabilities = null;
        if (edgeDriveAssociation != null) {
            userCapabilities = edgeDriveAssociation.getUserCapabilities();
        }

        // Copies the server's trimmed name onto each capability user whose id matches. For
        // example, server users 3 "u3 " and 4 "u4" with one capability for user 3 end with 3 "u3"
        // on the right and 4 "u4" on the left.
        if (userCapabilities != null && userCapabilities.size() > 0) {
            for (UserCapability uss : userCapabilities) {
                for (UserEntity user : listAvailable) {
                    if (uss.getUser(false) != null && user != null) {
                        if (uss.getUser().getUserId() == user.getUserId())
                            uss.getUser().setUserName(user.getUserName().trim());
                    }
                }
            }
            // Removal works on a copy because removing from listAvailable while the loop iterates
            // over it would throw ConcurrentModificationException.
            List<UserEntity> tempListAvailability = new ArrayList<UserEntity>();
            tempListAvailability.addAll(listAvailable);
            for (UserCapability uss : userCapabilities) {
                for (UserEntity user : listAvailable) {
                    if (uss.getUser(false) != null && user != null) {
                        if (uss.getUser().getUserId() == user.getUserId())
                            tempListAvailability.remove(user);
                    }
                }
            }
            listAvailable.clear();
            listAvailable.addAll(tempListAvailability);

            // One right-list entry per capability, in capability order, including capabilities
            // whose user id matched no server user.
            IdNameItem[] selectDatas = null;
            selectDatas = new IdNameItem[userCapabilities.size()];
            for (int i = 0; i < userCapabilities.size(); ++i) {
                selectDatas[i] = new IdNameItem();
                selectDatas[i].setId(userCapabilities.get(i).getUser().getUserId());
                selectDatas[i].setName(userCapabilities.get(i).getUser().getUserName());
            }
            selectedlist.addElements(selectDatas);

            IdNameItem[] availableDatas = null;
            availableDatas = new IdNameItem[listAvailable.size()];
            for (int i = 0; i < listAvailable.size(); ++i) {
                availableDatas[i] = new IdNameItem();
                availableDatas[i].setId(listAvailable.get(i).getUserId());
                availableDatas[i].setName(listAvailable.get(i).getUserName());
            }
            availablelist.addElements(availableDatas);
        } else {
            // Without capabilities, the left list gets every server user (or the id-0 entry) and
            // the right list stays empty.
            availablelist.addElements(list_data);
        }
    }

    private void initUI() {
        // Column 0 holds the available list, column 1 the move buttons and column 2 the selected
        // list. Row 0 carries the labels and row 1 the lists.
        this.setLayout(new GridBagLayout());

        delCapButton = new Utilities.NonDefaultButton("  < ");
        addCapButton = new Utilities.NonDefaultButton("  > ");
        addAllCapButton = new Utilities.NonDefaultButton(">>");
        delAllCapButton = new Utilities.NonDefaultButton("<<");

        availablelist = new CVFilterDnDList(true);
        availablelist.addMouseListener(this);
        JScrollPane scrollpane = new JScrollPane(availablelist.getCenterPanel());
        scrollpane.setPreferredSize(new Dimension(150, 165));

        selectedlist = new CVFilterDnDList(true);
        selectedlist.addMouseListener(this);
        JScrollPane scrollpane2 = new JScrollPane(selectedlist.getCenterPanel());
        scrollpane2.setPreferredSize(new Dimension(150, 165));

        // Each list is the other's drop target, so entries can be dragged in both directions.
        selectedlist.setDropTargetList(availablelist);
        availablelist.setDropTargetList(selectedlist);

        // Only drags out of the left list are checked; dragging back from the right list is not
        // gated here.
        availablelist.addDnDActionListener(new CVFilterDnDList.DnDActionListener() {
            public boolean canPerformDnD(Object element) {
                if (!isMoreThanOneUserSupported())
                    return false;
                return true;
            }
        });

        addCapButton.addActionListener(this);

        delCapButton.addActionListener(this);

        addAllCapButton.addActionListener(this);
        delAllCapButton.addActionListener(this);
        Box box = new Box(BoxLayout.Y_AXIS);
        box.add(Box.createGlue());
        box.add(addAllCapButton);
        box.add(Box.createVerticalStrut(10));
        box.add(addCapButton);
        box.add(Box.createVerticalStrut(10));
        box.add(delCapButton);
        box.add(Box.createVerticalStrut(10));
        box.add(delAllCapButton);
        box.add(Box.createGlue());
        Insets labelinset1 = new Insets(10, 15, 3, 5);
        Insets labelinset2 = new Insets(10, 5, 3, 20);
        Insets buttoninset = new Insets(2, 2, 12, 2);
        Insets scrollinset1 = new Insets(2, 15, 20, 5);
        Insets scrollinset2 = new Insets(2, 5, 20, 15);

        // One constraints object is reused, and each add reads its current fields. Settings such
        // as fill BOTH and weighty 1 therefore carry over to later components unless they are
        // reset.
        GridBagConstraints gridbagconstraints = new GridBagConstraints();

        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.weightx = 1;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.insets = labelinset1;
        add(new JLabel(StringBank.Available_User.getI18n()), gridbagconstraints);
        gridbagconstraints.gridx = 2;
        gridbagconstraints.insets = labelinset2;
        add(new JLabel(StringBank.Selected_User.getI18n()), gridbagconstraints);
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 1;
        gridbagconstraints.weightx = 1;
        gridbagconstraints.weighty = 1;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.insets = scrollinset1;
        add(scrollpane, gridbagconstraints);
        gridbagconstraints.gridx = 2;
        gridbagconstraints.insets = scrollinset2;
        gridbagconstraints.weightx = 0;
        add(scrollpane2, gridbagconstraints);
        gridbagconstraints.gridx = 1;
        gridbagconstraints.weightx = 0;
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        gridbagconstraints.insets = buttoninset;

        gridbagconstraints.gridy = 1;
        gridbagconstraints.weighty = 1;
        add(box, gridbagconstraints);
    }

    /**
     * Both add buttons pass the migration store check first; both remove buttons always proceed.
     */
    public void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        if (obj == addAllCapButton) {
            if (!isMoreThanOneUserSupported())
                return;
            addAllCapability(true);
        } else if (obj == delAllCapButton) {
            addAllCapability(false);
        } else if (obj == addCapButton) {
            if (!isMoreThanOneUserSupported())
                return;
            addCapability(true);
        } else if (obj == delCapButton) {
            addCapability(false);
        }
    }

    /**
     * Moves the source list's selected values into the target's underlying sorted model, then
     * deletes them from the source's model, then refreshes the buttons. Both lists must be
     * CVFilterDnDList instances backed by SortedListModel, or the casts throw. With nothing
     * selected, it returns before touching the buttons.
     */
    private void exchangeValues(SList fromList, SList toList) {
        Object[] selectedObjects = fromList.getSelectedValues();
        if (selectedObjects == null || selectedObjects.length == 0) {
            return;
        }
        for (int i = selectedObjects.length - 1; i >= 0; i--) {
            ((SortedListModel) ((CVFilterDnDList) toList).getActualModel()).addElement(selectedObjects[i]);
        }
        for (int i = selectedObjects.length - 1; i >= 0; i--) {
            ((SortedListModel) ((CVFilterDnDList) fromList).getActualModel()).removeElement(selectedObjects[i]);
        }
        checkListSize();
    }

    /**
     * Enables a button only when its move has something to act on. Add-all needs a non-empty left
     * list, add needs a left selection, and the remove pair mirrors this on the right. For
     * example, an empty left list plus a right selection disables both add buttons and enables
     * both remove buttons.
     */
    private void checkListSize() {
        if (!isEditAllowed)
            return;
        if (availablelist.getActualModel().getSize() == 0) {
            addAllCapButton.setEnabled(false);
        } else {
            addAllCapButton.setEnabled(true);
        }

        if ((availablelist.getActualModel().getSize() == 0) || (availablelist
                .getSelectedValue() == null)) {
            addCapButton.setEnabled(false);
            if (selectedlist.getSelectedValue() != null)
                delCapButton.setEnabled(true);
        } else {
            addCapButton.setEnabled(true);
        }

        if (selectedlist.getActualModel().getSize() == 0) {
            delAllCapButton.setEnabled(false);
        } else {
            delAllCapButton.setEnabled(true);
        }
        if ((selectedlist.getActualModel().getSize() == 0) || (selectedlist
                .getSelectedValue() == null)) {
            delCapButton.setEnabled(false);
            if (availablelist.getSelectedValue() != null)
                addCapButton.setEnabled(true);
        } else {
            delCapButton.setEnabled(true);
        }
    }

    /**
     * When add is true, selected entries move left to right; when false, right to left. Both
     * selections are cleared afterwards.
     */
    private void addCapability(boolean add) {
        SList fromList = add ? availablelist : selectedlist;
        SList toList = add ? selectedlist : availablelist;
        exchangeValues(fromList, toList);
        fromList.clearSelection();
        toList.clearSelection();
    }

    /**
     * Moves every entry of the source list's model, walking from the last index down, the usual
     * order when elements are removed during the walk. Unlike exchangeValues, it refreshes the
     * buttons even when the source is empty.
     */
    private void addAllCapability(boolean add) {
        SList fromList = add ? availablelist : selectedlist;
        SList toList = add ? selectedlist : availablelist;
        for (int i = fromList.getModel().getSize() - 1; i >= 0; i--) {
            Object obj = fromList.getModel().getElementAt(i);
            ((SortedListModel) ((CVFilterDnDList) toList).getActualModel()).addElement(obj);
            ((SortedListModel) ((CVFilterDnDList) fromList).getActualModel()).removeElement(obj);
        }
        checkListSize();
        fromList.clearSelection();
        toList.clearSelection();
    }

    /**
     * Clicking either list refreshes the buttons, so selecting an entry enables its matching move
     * button.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getSource() == availablelist || e.getSource() == selectedlist) {
            checkListSize();
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Reads the right list from its last index down, so capabilities come out in reverse display
     * order. For example, a list showing ids 5 then 7 gives capabilities [7, 5]. Null entries and
     * id 0 are skipped. If the right list is empty or every entry is skipped, the given
     * association keeps its existing capabilities.
     */
    public void setUser(EdgeDriveAssociation edgeDriveAssociation2) {
        SList list = selectedlist;
        if (selectedlist.getActualModel().getSize() != 0) {
            List<IdNameItem> itemlist = new ArrayList<IdNameItem>();
            for (int i = list.getModel().getSize() - 1; i >= 0; --i) {
                itemlist.add((IdNameItem) list.getModel().getElementAt(i));
            }
            List<UserCapability> userCapabilityList = new ArrayList<UserCapability>();
            IdNameItem id_name_item = null;
            if (itemlist != null && itemlist.size() > 0) {
                for (int i = 0; i < itemlist.size(); ++i) {
                    id_name_item = itemlist.get(i);
                    if (id_name_item != null && id_name_item.getId() != 0) {
                        UserCapability userCapability = new UserCapability();
                        UserEntity user = new UserEntity();
                        user.setUserId(id_name_item.getId());
                        user.setUserName(id_name_item.getName());
                        userCapability.setUser(user);
                        userCapabilityList.add(userCapability);
                    }
                }
            }
            if (userCapabilityList != null && userCapabilityList.size() > 0) {
                edgeDriveAssociation2.setUserCapabilities(userCapabilityList);
            }
        }

    }

    /**
     * Counts the selected list's actual model rather than getModel; the result is false if the
     * list has not been created.
     */
    public boolean isUserListEmpty() {
        if (selectedlist != null && selectedlist.getActualModel().getSize() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for exactly one entry in the selected list's actual model.
     */
    public boolean isSingleUser() {
        if (selectedlist != null && selectedlist.getActualModel().getSize() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Validate if more than one user is supported/selected
     *
     * @return true if one or less than one user is selected, otherwise false
     */
    private boolean isMoreThanOneUserSupported() {

        // Validate migration store
        if (EdgeSystemDriveTypes.MIGRATION_STORE == parent.getEdgeSystemDriveType()) {
            // For example, on a migration store with one user already on the right, clicking add
            // with any left selection shows the error and nothing moves. Selecting two left
            // entries fails the same way. Other drive types always pass.
            boolean isMoreThanOneUser = isSingleUserSelected(availablelist, true);
            isMoreThanOneUser = isMoreThanOneUser || isSingleUserSelected(selectedlist, false);
            if (isMoreThanOneUser) {
                Utilities.showErrorMessage(this, StringBank.ObjectStoreTypeMigrationClientUserValidationMessage.getI18n());
                return false;
            }
        }

        return true;
    }

    /**
     * Validate the selection or the contents of the list
     *
     * @param ddList list need to be validated
     * @param isbyIndices where the check will be done by looking at indices or by looking at number of elements
     * @return true if more than one index is selected, or (when checking elements) the list holds exactly one element; otherwise false
     */
    private boolean isSingleUserSelected(CVFilterDnDList ddList, boolean isbyIndices) {
        if (isbyIndices) {
            if (ddList != null) {
                int[] selectedIndices = ddList.getSelectedIndices();
                if (selectedIndices != null && selectedIndices.length > 1) {
                    return true;
                }
            }

        } else {
            // Check by elements in the list
            if (ddList != null && ddList.getActualModel().getSize() == 1) {
                return true;
            }

        }
        return false;
    }

    /**
     * Get the list of content store users
     *
     * @return list of users, and null if there was any exception
     */
    public List<UserEntity> getUsers() {
        // Always asks for EDGE_CONTENT_STORE users, whatever drive type the parent reports.
        GetEdgeDriveSystemUsersReq request = new GetEdgeDriveSystemUsersReq();
        request.setSystemDriveType(EdgeSystemDriveTypes.EDGE_CONTENT_STORE);

        GetEdgeDriveSystemUsersResp allUserRsp = null;
        try {
            allUserRsp = (GetEdgeDriveSystemUsersResp) XMLServerObject.getInstance(context)
                    .requestServer(request);
        } catch (RemoteException e) {
            // Shows the remote error and returns null, so initData falls back to the id-0 entry
            // when there are no capabilities.
            Utilities.showErrorMessage(e.getMessage());
            return null;
        }
        if (allUserRsp != null) {
            return allUserRsp.getUserList();
        }
        return null;
    }

}
