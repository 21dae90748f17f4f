/*
 * Shows two side-by-side pickers, one for users and one for user groups, each moving items between
 * an available list and a selected list. The constructor first labels both pickers. It then loads
 * every user from the UsersNode children and every group from UserGroupsNode for the given
 * context, adds them to the available lists, and runs checkList and sort on each picker. Callers
 * read the four lists through the getters. refreshAllLists adds the loaded items again without
 * reloading them from the nodes.
 */
package telnerex.ida.objectserver;

import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class UsersAndGroupsPanel extends JPanel {

    private CNFilterListSelectionPanel userSelectionPanel = new CNFilterListSelectionPanel(true);
    private CNFilterListSelectionPanel groupSelectionPanel = new CNFilterListSelectionPanel(true);
    /**
     * Group and user items loaded once in the constructor and reused by refreshAllLists.
     */
    private List<IdNameItem> galaxyGroups;
    private List<IdNameItem> galaxyUsers;
    private IContext context;

    public UsersAndGroupsPanel(IContext context) {

        this.context = context;
        setLayout(new GridBagLayout());
        initSelectionPanel(userSelectionPanel, ObjServerStringBank.Available_Users.getI18n(), ObjServerStringBank.Selected_Users.getI18n());
        initSelectionPanel(groupSelectionPanel, ObjServerStringBank.Available_Groups.getI18n(), ObjServerStringBank.Selected_Groups.getI18n());
        initGalaxyUsers();
        initGalaxyGroups();
        populateList(galaxyUsers, userSelectionPanel.availableList);
        populateList(galaxyGroups, groupSelectionPanel.availableList);
        userSelectionPanel.checkList();
        userSelectionPanel.sort();
        groupSelectionPanel.checkList();
        groupSelectionPanel.sort();
        LayoutUtils.addRow(this, userSelectionPanel, groupSelectionPanel);
        LayoutUtils.fillRemaining(this);
        setPreferredSize(new Dimension(350, 200));
    }

    /**
     * The font family is taken from a fresh JLabel, so both captions use the default label font,
     * made plain at 11 points. The four buttons get arrow texts: single move, move all, single
     * remove and remove all.
     */
    private void initSelectionPanel(CNFilterListSelectionPanel selectionPanel, String availableLabelText, String selectedLabelText) {

        final JLabel label = new JLabel();
        selectionPanel.availableLabel.setText(availableLabelText);
        selectionPanel.availableLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11));
        selectionPanel.selectedLabel.setText(selectedLabelText);
        selectionPanel.selectedLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11));
        selectionPanel.addButton.setText(">");
        selectionPanel.addAllButton.setText(">>");
        selectionPanel.removeButton.setText("<");
        selectionPanel.removeAllButton.setText("<<");
    }

    /**
     * The list's actual model must be a SortedListModel, or the cast throws. Items are appended to
     * whatever the model already holds, so an empty list adds nothing.
     */
    private void populateList(List<IdNameItem> items, CVFilterDnDList listBox) {
        SortedListModel listModel = (SortedListModel) listBox.getActualModel();
        for (IdNameItem item : items) {
            listModel.addElement(item);
        }
    }

    /**
     * populate() runs before the child count is read, so the loop sees the loaded children. Each
     * child must be a UserNode; its id and toString() become the item's id and name.
     */
    private void initGalaxyUsers() {
        galaxyUsers = new ArrayList<IdNameItem>();
        UsersNode usersNode = UsersNode.instance(context);
        usersNode.populate();
        int count = usersNode.getLogicalChildCount();
        for (int i = 0; i < count; ++i) {
            UserNode userNode = (UserNode) usersNode.getLogicalChildAt(i);
            galaxyUsers.add(new IdNameItem(userNode.getId(), userNode.toString()));
        }
    }

    private void initGalaxyGroups() {
        // The returned id/name collection is copied into a new list owned by this panel.
        this.galaxyGroups = new ArrayList<IdNameItem>(UserGroupsNode.instance(context).getGroupIdNames(null));
    }

    public CVFilterDnDList getSelectedUserList() {
        return userSelectionPanel.selectedList;
    }

    public CVFilterDnDList getAvailableUserList() {
        return userSelectionPanel.availableList;
    }

    public CVFilterDnDList getAvailableGroupList() {
        return groupSelectionPanel.availableList;
    }

    public CVFilterDnDList getSelectedGroupList() {
        return groupSelectionPanel.selectedList;
    }

    /**
     * Reuses the cached galaxyUsers and galaxyGroups, then runs checkList and sort on each picker
     * in the same order as the constructor.
     */
    public void refreshAllLists() {
        populateList(galaxyUsers, userSelectionPanel.availableList);
        populateList(new ArrayList<IdNameItem>(), userSelectionPanel.selectedList);
        populateList(galaxyGroups, groupSelectionPanel.availableList);
        populateList(new ArrayList<IdNameItem>(), groupSelectionPanel.selectedList);
        userSelectionPanel.checkList();
        userSelectionPanel.sort();
        groupSelectionPanel.checkList();
        groupSelectionPanel.sort();
    }
}
