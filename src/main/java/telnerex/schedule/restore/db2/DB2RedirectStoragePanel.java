/*
 * Builds the DB2 restore panel where a user can redirect storage groups to new storage paths. The
 * constructor first loads group information (from the task's saved options when editing, otherwise
 * from a server query with a flat-path fallback) into dataMap, which maps each group name to an
 * editable vector of paths. initPanel then builds the lists and buttons. Selecting a group copies
 * its vector into the paths list. Add, edit, delete and find/replace change the paths list model
 * and that group's vector at the same index. updateCVTask writes dataMap back into the task's DB2
 * options, and resetStatus rebuilds dataMap from the last loaded or saved group information.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ListClickListener;
import telnerex.cte.util.Logger;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.Ida.DB2StorageGroupsReq;
import telnerex.msgs.Ida.DB2StorageGroupsResp;
import telnerex.msgs.Ida.Db2StorageGroup;
import telnerex.msgs.Ida.Db2StorageGroupInfo;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.net.CvEntity;
import telnerex.net.IdIdItem;
import telnerex.net.NetStringBank;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One instance is the listener for its own buttons, checkbox, list selection, double clicks and
 * the find/replace dialog, so each callback tells events apart by comparing the source component.
 */
public class DB2RedirectStoragePanel extends BindingPanel implements DB2RstOption.Fields, ActionListener, ListSelectionListener,
        FindAndReplaceListener, AdvancedTabComponentsValueResetUtil.AdvancedTabComponentsValueReseter, ListClickListener
{
    /**
     * Taken from the options data and used for the server request and for the path dialog's
     * entity.
     */
    private IContext context;

    private JCheckBox redirectCb = new JCheckBox(Db2StringBank.Redirect_Storage_groups.getI18n());
    private JSLabel storageGroupsLb = new JSLabel(Db2StringBank.Storage_groups.getI18n());
    private JSLabel pathsLb = new JSLabel(NetStringBank.Paths7.getI18n());
    private SortedListModel storageGroupsListModel = new SortedListModel();
    private SList storageGroupsList = new SList(storageGroupsListModel);
    /**
     * Edit, delete and replace use one index for both this model and the selected group's vector
     * in dataMap, so the two must keep the same element order.
     */
    private SortedListModel storagePathsListModel = new SortedListModel(false);
    private SList storagePathsList = new SList(storagePathsListModel);
    private JButton addBt = new JButton(StringBank.ADD.getI18n());
    private JButton editBt = new JButton(StringBank.EDIT.getI18n());
    private JButton deleteBt = new JButton(StringBank.DELETE.getI18n());
    private JButton findReplaceBt = new JButton(StringBank.FIND_REPLACE.getI18n());

    private Db2RestoreOptionsData data;
    private CVTask task;
    /**
     * Name given to the single group built from a flat path list, and the group whose paths
     * updateCVTask also saves as the plain storage path list.
     */
    private static final String IBM_STORAGE_GROUP = "IBMSTOGROUP";
    /**
     * Source for the group list, the initial dataMap and resetStatus; updateCVTask replaces it
     * with the edited groups.
     */
    private Db2StorageGroupInfo storageGroupInfo;
    /**
     * Group name to mutable path vector; being a TreeMap, it yields groups in sorted name order
     * when rebuilt into a Db2StorageGroupInfo, and a repeated group name keeps only the last
     * vector put.
     */
    private Map<String, Vector<String>> dataMap = new TreeMap<String, Vector<String>>();

    public DB2RedirectStoragePanel(CVTask task, Trigger t, Db2RestoreOptionsData data)
    {
        super(task.getRestoreOptions().getDb2Option(), t);
        this.context = data.getContext();
        this.task = task;
        this.data = data;

        // Must run before initPanel, because updateStorageGroupsList reads storageGroupInfo.
        setStorageGroupsInfo();

        initPanel();
    }

    /**
     * Picks the group source: when editing, a saved redirect flag reuses the saved group info, a
     * saved storage path flag wraps the saved flat list as one group, and otherwise, as for new
     * tasks, the server is asked. dataMap is then refilled from that result.
     */
    private void setStorageGroupsInfo()
    {
        dataMap.clear();
        if (task.isEditing())
        {
            if (task.getRestoreOptions().getDb2Option().getRedirectStorageGroups())
            {
                storageGroupInfo = task.getRestoreOptions().getDb2Option().getStorageGroupInfo();
            }
            else if (task.getRestoreOptions().getDb2Option().getStoragePath())
            {
                storageGroupInfo = getStoragePathInfoFromList(task.getRestoreOptions().getDb2Option()
                        .getStoragePaths());
            }
            else
            {
                storageGroupInfo = getStorageGroupInfo();
            }
        }
        else
        {
            storageGroupInfo = getStorageGroupInfo();
        }

        for (Db2StorageGroup group : storageGroupInfo.getStorageGroup())
        {
            // Copying into a new Vector means later edits change dataMap and not the group
            // object's own list.
            Vector<String> vector = new Vector<String>(group.getStoPaths());
            dataMap.put(group.getGroupName(), vector);
        }

    }

    /**
     * Asks the server for the backup set's storage groups as of the browse range's end time in its
     * time zone; a null result, a null group list or an empty one falls back to the path list from
     * DB2StoragePathData, wrapped as a single group.
     */
    private Db2StorageGroupInfo getStorageGroupInfo()
    {
        CVDate dt = new CVDate();
        dt.setTime(task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
        dt.setTimeZoneID(task.getRestoreOptions().getBrowseOption().getTimeRange().getTimeZoneID());
        Db2StorageGroupInfo storageGroupInfo = getNewStorageGroupsInfo(task.getSourceAppId().getBackupsetId(), dt);
        if (storageGroupInfo == null || storageGroupInfo.getStorageGroup() == null
                || storageGroupInfo.getStorageGroup().size() == 0)
        {
            DB2StoragePathData storeList = new DB2StoragePathData(data, task.getDialog());
            storageGroupInfo = getStoragePathInfoFromList(new ArrayList<String>(storeList));
        }
        return storageGroupInfo;
    }

    /**
     * The returned info holds exactly one group, named IBMSTOGROUP, and its outer list comes from
     * Arrays.asList, so its size is fixed.
     */
    private Db2StorageGroupInfo getStoragePathInfoFromList(List<String> list)
    {
        Db2StorageGroupInfo info = new Db2StorageGroupInfo();
        Db2StorageGroup group = new Db2StorageGroup();
        group.setGroupName(IBM_STORAGE_GROUP);
        group.setStoPaths(list);
        info.setStorageGroup(Arrays.asList(group));
        return info;
    }

    private void initPanel()
    {
        setMnemonics();
        setListeners();

        // The checkbox starts selected when either saved flag is set.
        redirectCb.setSelected(task.getRestoreOptions().getDb2Option().getRedirectStorageGroups()
                || task.getRestoreOptions().getDb2Option().getStoragePath());
        TogglePanel togglePanel = new TogglePanel(redirectCb);
        togglePanel.setLayout(new GridBagLayout());

        Utils.addRowNoFillLeftAligned(togglePanel, null, storageGroupsLb);
        storageGroupsList.setVisibleRowCount(10);
        JScrollPane spSubClients = new JScrollPane(storageGroupsList);
        storagePathsList.setVisibleRowCount(10);
        JScrollPane storagePathsScrollPane = new JScrollPane(storagePathsList);
        storagePathsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        Utils.addRow(togglePanel, spSubClients, true);
        Utils.addRowNoFillLeftAligned(togglePanel, null, pathsLb);
        Utils.addRow(togglePanel, storagePathsScrollPane, true);

        Utils.addRow(togglePanel, new JComponent[] { addBt, editBt, deleteBt, findReplaceBt }, false);
        this.setLayout(new BorderLayout());
        this.add(togglePanel, BorderLayout.NORTH);
        storageGroupsLb.setLabelFor(storageGroupsList);
        pathsLb.setLabelFor(storagePathsList);
        updateStorageGroupsList();
        // The selection listeners are added after the model is filled and the selection cleared,
        // so loading the groups fires no valueChanged.
        storageGroupsList.clearSelection();
        storageGroupsList.addListSelectionListener(this);
        storagePathsList.addListSelectionListener(this);
        storagePathsList.addListClickListener(this);
        if (redirectCb.isSelected())
        {
            if (storageGroupsList.getModel().getSize() > 0)
            {
                // This fires valueChanged, which loads the first group's paths; when the checkbox
                // is off no group is selected and the paths list stays empty.
                storageGroupsList.setSelectedIndex(0);
            }
        }
        checkList();
    }

    /**
     * Recomputes button states. An empty group list disables the checkbox. With the checkbox on,
     * all four buttons start enabled. With no group selected, all four are turned off. With no
     * path selected, edit, delete and find/replace are off. A list of exactly one path disables
     * delete, so deleting cannot empty a group's last path. Example: a group with three paths and
     * none selected leaves only Add enabled.
     */
    private void checkList()
    {
        if (storageGroupsListModel.getSize() <= 0)
        {
            redirectCb.setEnabled(false);
        }
        if (redirectCb.isSelected())
        {
            addBt.setEnabled(true);
            editBt.setEnabled(true);
            deleteBt.setEnabled(true);
            findReplaceBt.setEnabled(true);
            if (storageGroupsListModel.getSize() == 0 || storageGroupsList.getSelectedValue() == null)
            {
                addBt.setEnabled(false);
                editBt.setEnabled(false);
                deleteBt.setEnabled(false);
                findReplaceBt.setEnabled(false);
            }
            if (storagePathsListModel.getSize() == 0 || storagePathsList.getSelectedValue() == null)
            {
                editBt.setEnabled(false);
                deleteBt.setEnabled(false);
                findReplaceBt.setEnabled(false);
            }
            if (storagePathsListModel.getSize() == 1)
            {
                deleteBt.setEnabled(false);
            }
        }

    }

    /**
     * Register interests for events
     */
    private void setListeners()
    {
        addBt.addActionListener(this);
        editBt.addActionListener(this);
        deleteBt.addActionListener(this);
        findReplaceBt.addActionListener(this);
        redirectCb.addActionListener(this);
    }

    private void setMnemonics()
    {
        storageGroupsLb.setDisplayedMnemonic('S');
        pathsLb.setDisplayedMnemonic('P');
        addBt.setMnemonic('A');
        editBt.setMnemonic('E');
        deleteBt.setMnemonic('D');
        findReplaceBt.setMnemonic('F');
    }

    /**
     * Disabling also clears the checkbox, but enabling does not select it again; an empty group
     * list keeps it disabled either way.
     */
    public void setComponentState(boolean enabled)
    {
        redirectCb.setEnabled(enabled);
        if (!enabled)
        {
            redirectCb.setSelected(enabled);
        }
        if (storageGroupsListModel.getSize() <= 0)
        {
            redirectCb.setEnabled(false);
        }
    }

    /**
     * Only the visible group list is rebuilt; groups with an empty name are skipped here but stay
     * in dataMap.
     */
    public void updateStorageGroupsList()
    {
        storageGroupsListModel.clear();
        Vector<String> vector = new Vector<String>();
        for (Db2StorageGroup group : storageGroupInfo.getStorageGroup())
        {
            if (!group.getGroupName().isEmpty())
            {
                vector.add(group.getGroupName());
            }
        }
        storageGroupsListModel.addAll(vector);
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source == addBt)
        {
            addAction();
        }
        else if (source == editBt)
        {
            editAction();
        }
        else if (source == redirectCb)
        {
            // Turning the checkbox on refreshes button states; turning it off changes nothing
            // here.
            if (redirectCb.isSelected())
            {
                checkList();
            }
        }
        else if (source == deleteBt)
        {
            deleteAction();
        }
        else if (source == findReplaceBt)
        {
            findAndReplaceAction();
        }
    }

    /**
     * Needs a selected group, which checkList ensures by disabling Add otherwise. An empty result
     * means nothing was entered. A new path is appended at the end of both the model and the
     * group's vector, so the indices stay matched.
     */
    private void addAction()
    {
        String newStoragePath = getStringFromDialog("");
        if (newStoragePath.isEmpty())
        {
            return;
        }
        storagePathsListModel.addElement(newStoragePath);
        dataMap.get(storageGroupsList.getSelectedValue().toString()).add(newStoragePath);
    }

    private void editAction()
    {
        int index = storagePathsList.getSelectedIndex();
        if (index >= 0)
        {
            String existingStoragePath = storagePathsList.getSelectedValue().toString();
            // getStringFromDialog returns the existing value when the dialog yields nothing, so a
            // cancelled edit writes the same path back.
            String updatedStoragePath = getStringFromDialog(existingStoragePath);

            if (updatedStoragePath.isEmpty())
            {
                return;
            }
            storagePathsListModel.set(index, updatedStoragePath);
            dataMap.get(storageGroupsList.getSelectedValue().toString()).set(index, updatedStoragePath);
        }

    }

    private void deleteAction()
    {
        int index = storagePathsList.getSelectedIndex();
        if (index == -1)
            return;
        storagePathsListModel.remove(index);
        dataMap.get(storageGroupsList.getSelectedValue().toString()).remove(index);
        // Rechecking matters because removing a path may leave one entry, which must disable
        // Delete.
        checkList();
    }

    /**
     * Copies the destination instance's fields into a fresh entity to build the application id
     * passed to the path dialog.
     */
    private SelfAppIdItem getDestinationSelfAppIdItem()
    {
        InstanceEntity destInstance = data.getDestInstance();
        CvEntity cvEntity = new CvEntity(getContext());
        Utilities.copyEntityFields(destInstance, cvEntity);
        SelfAppIdItem destAppId = new SelfAppIdItem(cvEntity, null);
        return destAppId;
    }

    private String getStringFromDialog(String initialValue)
    {
        String title = Db2StringBank.Browsing_for_Storage_paths.getI18n();
        String value = initialValue;

        Db2StorageContainerSpecDialog dialog = new Db2StorageContainerSpecDialog(getContext(), title, value,
                getDestinationSelfAppIdItem());
        dialog.setVisible(true);

        // Read after setVisible returns; an empty name falls back to initialValue, so Add, whose
        // initial value is empty, gets an empty string and stops.
        String s = dialog.getName();
        if (s.equals(""))
        {
            s = initialValue;
        }
        return s;
    }

    @Override
    public void valueChanged(ListSelectionEvent event)
    {
        // Only a change of group reloads the paths; any selection change, in either list,
        // refreshes the buttons.
        if (event.getSource() == storageGroupsList)
        {
            populateDataFile();
        }
        checkList();
    }

    /**
     * Snapshot of the displayed paths as strings, in model order; an empty model gives an empty
     * vector.
     */
    private Vector<String> getStringPathsVectorFromModel()
    {
        Object[] pathsData = storagePathsListModel.toArray();
        Vector<String> pathsVector = new Vector<String>();
        if (pathsData != null)
        {
            for (Object s : pathsData)
            {
                pathsVector.add(s.toString());
            }
        }
        return pathsVector;
    }

    /**
     * Builds fresh group objects from dataMap, copying each vector into a new ArrayList, so the
     * result does not share lists with the panel's state.
     */
    private Db2StorageGroupInfo getStorageGroupInfoFromMap()
    {
        Db2StorageGroupInfo info = new Db2StorageGroupInfo();
        List<Db2StorageGroup> list = new ArrayList<Db2StorageGroup>();
        for (Map.Entry<String, Vector<String>> entry : dataMap.entrySet())
        {
            Db2StorageGroup group = new Db2StorageGroup();
            group.setGroupName(entry.getKey());
            group.setStoPaths(new ArrayList<String>(entry.getValue()));
            list.add(group);
        }
        info.setStorageGroup(list);
        return info;
    }

    private void populateDataFile()
    {
        // With no group selected, the paths list is left as it is.
        String groupName = (String) storageGroupsList.getSelectedValue();
        if (groupName == null)
        {
            return;
        }
        storagePathsListModel.clear();
        Vector<String> vector = dataMap.get(groupName);
        storagePathsListModel.addAll(vector);
    }

    @Override
    public boolean isUserInputValid()
    {
        // Only the currently displayed group's paths are checked; an unchecked checkbox always
        // passes.
        if (redirectCb.isSelected() && storagePathsListModel.size() <= 0)
        {
            Utilities.showErrorMessage(RestoreStringBank.Empty_Storage_Path_Error_Message.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void updateCVTask()
    {
        if (redirectCb.isSelected())
        {
            // The group info is built from dataMap before the selected group's entry is refreshed
            // from the model; the edit actions already keep the two in step.
            storageGroupInfo = getStorageGroupInfoFromMap();

            String groupName = (String) storageGroupsList.getSelectedValue();
            dataMap.put(groupName, getStringPathsVectorFromModel());

            task.getRestoreOptions().getDb2Option().setRedirectStorageGroups(true);
            task.getRestoreOptions().getDb2Option().setStorageGroupInfo(storageGroupInfo);

            // The flat storage path option gets the IBMSTOGROUP group's paths, or null when
            // dataMap has no such group.
            List<String> stringPathsVector = dataMap.get(IBM_STORAGE_GROUP);

            task.getRestoreOptions().getDb2Option().setStoragePath(true);
            task.getRestoreOptions().getDb2Option().setStoragePaths(stringPathsVector);
        }
        else
        {
            // When redirection is off, both flags are cleared and both saved values set to null.
            task.getRestoreOptions().getDb2Option().setRedirectStorageGroups(false);
            task.getRestoreOptions().getDb2Option().setStoragePath(false);
            task.getRestoreOptions().getDb2Option().setStorageGroupInfo(null);
            task.getRestoreOptions().getDb2Option().setStoragePaths(null);
        }
    }

    /**
     * Sends the backup set id and point in time through the server object. A non-zero error code
     * is logged and gives null, and so does any exception. A null result makes getStorageGroupInfo
     * fall back to the flat path list.
     */
    private Db2StorageGroupInfo getNewStorageGroupsInfo(int id, CVDate dt)
    {

        Db2StorageGroupInfo info = null;
        DB2StorageGroupsReq req = new DB2StorageGroupsReq();
        req.setBackupsetId(id);
        req.setPointInTime(dt);
        try
        {
            DB2StorageGroupsResp resp = (DB2StorageGroupsResp) XMLServerObject.getInstance(context).requestServer(req);
            if (resp.getError().getErrorCode() != 0)
            {
                Logger.instance().println(Logger.ERROR, task.getDialog(), resp.getError().getErrorMessage());
            }
            else
            {
                info = resp.getGroupInfo();
            }

        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return info;

    }

    public IContext getContext()
    {
        return context;
    }

    private void findAndReplaceAction()
    {

        FindAndReplaceDialog dlg = new FindAndReplaceDialog(task.getDialog(), this);
        // This panel holds only paths, so the dialog's database replacement is turned off.
        dlg.disableDBReplace(true);
        dlg.setVisible(true);
    }

    /**
     * Scans the paths from index to the end, then wraps from 0 to index-1, selecting and returning
     * the first row that findNext matches. Rows are only tested when the flags have the bit with
     * value 8 set, so without it nothing matches. Example: four paths, index 2, a match only at
     * row 0: rows 2 and 3 fail, idx ends at 4, and the wrap loop returns 0. No match shows a
     * message and returns -1.
     */
    @Override
    public int find(int index, String pattern, int optionFlags)
    {
        String value = null;
        int dbCount = storagePathsListModel.size();
        int idx;
        for (idx = index; idx < dbCount; idx++)
        {
            if ((optionFlags & 8) != 0)
            {
                value = storagePathsListModel.getElementAt(idx).toString();
                if (new StringEditor(value).findNext(pattern, optionFlags) >= 0)
                {
                    storagePathsList.setSelectedIndex(idx);
                    break;
                }
            }
        }
        // idx reaches dbCount only when the loop ran out without a break.
        if (idx < dbCount)
        {
            return idx;
        }
        /* No match found from current index to end of list */
        int wrapIdx;
        for (wrapIdx = 0; wrapIdx < index; wrapIdx++)
        {
            if ((optionFlags & 8) != 0)
            {
                value = storagePathsListModel.getElementAt(wrapIdx).toString();
                if (new StringEditor(value).findNext(pattern, optionFlags) >= 0)
                {
                    storagePathsList.setSelectedIndex(wrapIdx);
                    break;
                }
            }
        }
        if (wrapIdx < index)
        {
            return wrapIdx;
        }

        else
            Utilities.showInfoMessage(DB2RedirectStoragePanel.this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                    StringBank.NO_MATCH_1.getI18n());
        return -1;
    }

    /**
     * Searching by item is not used in this panel and always reports no match.
     */
    @Override
    public int find(IdIdItem item, String pattern, int optionFlags)
    {
        return -1;
    }

    @Override
    public int replace(int rowIndex, String findWhat, String replaceWith, int optionFlags)
    {
        // find selects the matching row; only that one path is then rewritten, with every
        // occurrence replaced.
        int index = find(rowIndex, findWhat, optionFlags);
        if (index < 0)
            return -1;

        if ((optionFlags & 8) != 0)
        {
            replaceFilePath(index, findWhat, replaceWith, optionFlags);
        }
        return index;
    }

    /**
     * After OK, each group is selected in turn, and that fires valueChanged to load its paths. The
     * change is logged and every matching path is replaced. The earlier selection is then
     * restored, and a message is shown if no group matched. After cancel, only the displayed
     * group's paths are replaced, after an info message. The index passed in is returned
     * unchanged.
     */
    @Override
    public int replaceAll(int index, String findWhat, String replaceWith, int optionFlags)
    {
        if (Utilities.showConfirmMessage(MessageFormat.format(Db2StringBank.REPLACE_QUESTION.getI18n(), findWhat,
                replaceWith), StringBank.WARNING.getI18n(), JOptionPane.OK_CANCEL_OPTION, 0) == JOptionPane.OK_OPTION)
        {
            int prevSelPos = storageGroupsList.getSelectedIndex();
            boolean isFound = false;
            for (int i = 0; i < storageGroupsListModel.getSize(); i++)
            {
                storageGroupsList.setSelectedIndex(i);

                Object[] messageArguments = { MessageFormat.format(Db2StringBank.REPLACE_WARNING.getI18n(), findWhat,
                        replaceWith, storageGroupsList.getSelectedValue().toString()) };
                Logger.instance().println(messageArguments);

                boolean isFilePathReplaced = replaceAllFilePath(index, optionFlags, findWhat, replaceWith);

                // isFound stays true once any group has had a replacement.
                if (!isFound && isFilePathReplaced)
                {
                    isFound = true;
                }
            }
            /* Restore to position prior to Replace All */
            storageGroupsList.setSelectedIndex(prevSelPos);

            if (!isFound)
            {
                Utilities.showInfoMessage(DB2RedirectStoragePanel.this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                        StringBank.NO_MATCH_1.getI18n());
            }
        }
        else
        {
            Utilities.showInfoMessage(DB2RedirectStoragePanel.this, MessageFormat.format(
                    Db2StringBank.REPLACE_WARNING.getI18n(), findWhat, replaceWith,
                    storageGroupsList.getSelectedValue().toString()), StringBank.INFORMATION.getI18n());

            boolean isFilePathReplaced = replaceAllFilePath(index, optionFlags, findWhat, replaceWith);

            if (!isFilePathReplaced)
            {
                Utilities.showInfoMessage(DB2RedirectStoragePanel.this, StringBank.PATTERN_NOT_FOUND_1.getI18n(),
                        StringBank.NO_MATCH_1.getI18n());
            }
        }
        return index;
    }

    /**
     * Returns true when at least one displayed path contained findWhat and was rewritten; like
     * find, it tests rows only when the bit with value 8 is set in the flags.
     */
    private boolean replaceAllFilePath(int index, int optionFlags, String findWhat, String replaceWith)
    {
        boolean isFound = false;
        if ((optionFlags & 8) != 0)
        {
            isFound = false;
            int pathsCount = storagePathsListModel.size();
            for (int idx = 0; idx < pathsCount; idx++)
            {
                String value = storagePathsListModel.getElementAt(idx).toString();
                if (new StringEditor(value).findNext(findWhat, optionFlags) >= 0)
                {
                    isFound = true;
                    replaceFilePath(idx, findWhat, replaceWith, optionFlags);
                }
            }
        }
        return isFound;
    }

    /**
     * Replaces every occurrence in one path and stores the result at the same index in both the
     * model and the selected group's vector.
     */
    protected void replaceFilePath(int index, String findWhat, String replaceWith, int optionFlags)
    {
        String value = storagePathsListModel.getElementAt(index).toString();
        StringEditor editor = new StringEditor(value);
        editor.replaceAll(findWhat, replaceWith, optionFlags);
        storagePathsListModel.set(index, editor.toString());
        dataMap.get(storageGroupsList.getSelectedValue().toString()).set(index, editor.toString());
    }

    /**
     * Database-name checks from the find/replace contract do not apply to paths, so both always
     * answer false.
     */
    @Override
    public boolean isIllegalDatabaseName(String databaseName)
    {
        return false;
    }

    @Override
    public boolean isFullDatabaseName(String databaseName, boolean allDBRestore)
    {
        return false;
    }

    /**
     * Restores the checkbox from the task's flags and rebuilds dataMap from storageGroupInfo,
     * dropping edits not written by updateCVTask, then reloads the selected group's paths.
     */
    @Override
    public void resetStatus()
    {
        redirectCb.setSelected(task.getRestoreOptions().getDb2Option().getRedirectStorageGroups()
                || task.getRestoreOptions().getDb2Option().getStoragePath());
        dataMap.clear();
        for (Db2StorageGroup group : storageGroupInfo.getStorageGroup())
        {
            Vector<String> vector = new Vector<String>(group.getStoPaths());
            dataMap.put(group.getGroupName(), vector);
        }
        populateDataFile();
    }

    public void mouseClicked(JComponent comp, int eventType, int clickCount)
    {
        // A double click on a path opens the same edit dialog as the Edit button.
        if (comp == storagePathsList && clickCount == 2)
        {
            editAction();
        }
    }
}
