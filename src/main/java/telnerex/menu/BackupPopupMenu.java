package telnerex.menu;

import telnerex.components.StringBank;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ScheduleTaskRootNode;

import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class implements the backup popup menu for a CommNetTreeNode or a ScheduleTaskRootNode.
 */
public class BackupPopupMenu extends MyPopupMenu {

    /**
     * Default Constructor
     */
    public BackupPopupMenu() {
        // This uses the base class's default set-up with no node. setSelectedNode must be called
        // before any items appear.
        super();
    }

    /**
     * Constructor
     */
    public BackupPopupMenu(DefaultMutableTreeNode node) {
        // The flag passed to the superclass is false here, unlike the default constructor, and the
        // items are built straight away from the node.
        super(false);
        setSelectedNode(node);
    }

    /**
     * Set the menu item or items for the selected node.
     */
    public void setSelectedNode(DefaultMutableTreeNode node) {
        String defStr = null;
        boolean inSubMenu = false;

        // If the node is neither type, strings and the node fields keep whatever an earlier call
        // left. The menu is then rebuilt from the previous strings.
        if (node instanceof CommNetTreeNode) {
            // If its a CommNet tree node
            commNetTreeNode = (CommNetTreeNode) node;
            strings = commNetTreeNode.getPopupStrings();
            defStr = commNetTreeNode.getDefaultString();

        } else if (node instanceof ScheduleTaskRootNode) {
            // If its a TaskRootNode
            m_scheduleTaskNode = (ScheduleTaskRootNode) node;
            strings = m_scheduleTaskNode.getPopupStrings();
            defStr = m_scheduleTaskNode.getDefaultString();
        }

        // Old items are always cleared before rebuilding, even when the early return below leaves
        // the menu empty.
        removeAll();

        if (strings == null) {
            return;
        }

        // Add appropiate menu items to the menu.
        for (int i = 0; i < strings.length; i++) {
            System.err.println("PopupString[" + i + "]=" + strings[i]);
            if (strings[i].length() == 0) {
                continue;
            }

            // If its start of a submenu.
            if (strings[i].endsWith("->") && !strings[i].startsWith(StringBank.ALL_TASKS.getI18n())) {
                inSubMenu = true;
                continue;
            } else if (strings[i].equals("<-")) {
                inSubMenu = false;
                continue;
            }

            // Entries are matched by prefix against localised labels, so a label with extra text
            // such as "..." still matches.
            if ((strings[i].startsWith(StringBank.BACKUP.getI18n())
                    || strings[i].startsWith(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())
                    || strings[i].startsWith(StringBank.RECOVER.getI18n())
                    || strings[i].startsWith(StringBank.RETRIEVE.getI18n())
                    || strings[i].startsWith(StringBank.RESTORE.getI18n())
                    || strings[i].startsWith(StringBank.MIGRATE_1.getI18n())
                    || strings[i].startsWith(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n())
                    || strings[i].startsWith(StringBank.ARCHIVE_PRUNING_1.getI18n())
                    || strings[i].startsWith(StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n())
                    || strings[i].startsWith(StringBank.AUXILIARY_COPY.getI18n())
                    || strings[i].startsWith(StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n())
                    || strings[i].startsWith(StringBank.ARCHIVE_1.getI18n())
                    || strings[i].startsWith(ReplicationSubClientNode.BACKUP))
                    && !inSubMenu) {

                JMenuItem backupMenuItem = new JMenuItem(strings[i]);
                add(backupMenuItem);
                backupMenuItem.addActionListener(this);
            }
        }

        // The default item is set but not added to the menu. Its listener is attached so it still
        // reaches menuAction.
        if (defStr != null) {
            JMenuItem backupMenuItem = new JMenuItem(defStr);
            backupMenuItem.addActionListener(this);
            setDefaultItem(backupMenuItem);
        }
    }

    /**
     * Processes the menu commands by calling the action on
     * the selected CommNetTreeNode or ScheduleTaskRootNode.
     *
     * @param s The action string for the popup item.
     */
    protected void menuAction(String s) {
        // A CommNet node takes priority. commNetTreeNode is not cleared here, so it stays set
        // after the menu switches to a schedule node.
        if (commNetTreeNode != null) {
            commNetTreeNode.menuAction(s);
        } else if (m_scheduleTaskNode != null) {
            m_scheduleTaskNode.menuAction(s);
        }
    }

    /**
     * Release the node references held by this menu.
     */
    public void clearup() {
        // Only the schedule node is released here. Releasing commNetTreeNode is left to
        // super.clearup.
        m_scheduleTaskNode = null;
        super.clearup();
    }

    ScheduleTaskRootNode m_scheduleTaskNode = null;

}
