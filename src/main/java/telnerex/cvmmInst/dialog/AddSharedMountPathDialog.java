/*
 * Modal dialog that attaches a mount path on a disk device to a magnetic library, either for a
 * device fixed by the caller or for one the user picks from a combo box. The constructor builds
 * the form and calls setUpdated, which asks GUIMMServer for the device list. The ListCollector
 * then calls receivedEndOfList, which fills the combo box. Each selection runs
 * selectSharedActionPerfromed to enable OK, start an add-device job or propose a unique base
 * folder name from getDefaultFolder. OK validates the name and sends setMMMountPath with this
 * dialog as observer, and update handles the reply, closing the dialog on success.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMountPathNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own list listener, combo box action listener and server observer, so every
 * asynchronous reply comes back to a method of this object.
 */
public class AddSharedMountPathDialog extends PDialog implements ListSelectionListener, ListCollectorListener, ActionListener, ObserverEx {

    /**
     * Library that receives the mount path; it also supplies the context, the library type that
     * selects device flows, and the object address sent with each request.
     */
    MMMagneticLibraryNode libraryNode;
    /**
     * Device id fixed by the caller. A positive value locks both inputs and limits the list to
     * that device; a negative value lets the user pick a device or add one.
     */
    private int myDeviceId = -1;
    /**
     * Collector filled by the request in setUpdated; it reports back through receivedEndOfList.
     */
    ListCollector SharedDeviceListener;
    public SComboBox SharedDeviceComboBox = new SComboBox(false);
    JTextField baseFolderTextField = new JTextField();
    /**
     * Set while a mount path request is outstanding so that further OK clicks send nothing; update
     * clears it once the response items are read.
     */
    boolean bOKPressed = false;
    /**
     * Device type codes passed as nDeviceType. eSHARED and eStoreOnce get the shared mount path
     * title, and eDRU gets the DRU title and the DRU request codes.
     */
    public static final int eSHARED = 0;
    public static final int eDRU = 1;
    public static final int eStoreOnce = 2;
    int myDeviceType = eSHARED;
    /**
     * True when the initial path equals the template string; the folder row is then hidden and
     * okButtonActionPerformed skips its name checks.
     */
    boolean m_bTemplateFolder = false;
    /**
     * Set once the user picks the add-new entry, so the next device list load selects the device
     * that was just created.
     */
    boolean m_bAddNewDevice = false;

    /**
     * Highest device id seen across all list loads. setUpdated does not reset it, so after an
     * add-device round trip only an id above the previous maximum counts as the new device.
     */
    private int iLastId = 0;
    /**
     * Prefix for generated base folder names such as Folder1.
     */
    final String sDefaultString = "Folder";

    /**
     * Builds a device row, a base folder row and a button row, then requests the device list; the
     * combo box is filled later by receivedEndOfList.
     */
    public AddSharedMountPathDialog(MMMagneticLibraryNode node, int nDeviceId, int nDeviceType, String initSharedPath) {
        super(node, CVMMInstDialog.instance(node.getContext()), ((eSHARED == nDeviceType || eStoreOnce == nDeviceType) ? CvmmInstStringBank.Shared_Mount_Path.getI18n() : CvmmInstStringBank.DRU_Mount_Path.getI18n()), true);
        libraryNode = node;
        myDeviceId = nDeviceId;
        myDeviceType = nDeviceType;

        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        final GridBagConstraints c = new GridBagConstraints();

        Dimension dim = new Dimension(200, 24);
        setTitle(((eSHARED == nDeviceType || eStoreOnce == nDeviceType) ? CvmmInstStringBank.Shared_Mount_Path.getI18n() : CvmmInstStringBank.DRU_Mount_Path.getI18n()) + "(" + node.getLibraryAliasName() + ")");
        JSLabel lSharedDevice = new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n());
        SharedDeviceComboBox.setMaximumRowCount(10);
        SharedDeviceComboBox.setPreferredSize(dim);
        Utils.addRowLeftAlign(contentPane, lSharedDevice, SharedDeviceComboBox, GridBagConstraints.WEST, true, 5, 10);

        JSLabel lBaseFolder = new JSLabel(CvmmInstStringBank.Base_Folder7.getI18n());

        // A path equal to the template string turns this into a read-only template mount path
        // dialog.
        if (null != initSharedPath) {
            baseFolderTextField.setText(initSharedPath);
            m_bTemplateFolder = initSharedPath.equals(MMMagneticLibraryNode.m_sTemplateString);
            if (m_bTemplateFolder) {
                setTitle(CvmmInstStringBank.Add_Template_Mount_Path.getI18n());
                baseFolderTextField.setEditable(false);
            }
        }
        baseFolderTextField.setPreferredSize(dim);
        if (!m_bTemplateFolder) {
            Utils.addRowLeftAlign(contentPane, lBaseFolder, baseFolderTextField, GridBagConstraints.WEST, true, 5, 10);
        }
        // With a caller-supplied device both inputs stay read only; only a negative id lets the
        // user choose.
        SharedDeviceComboBox.setEnabled(myDeviceId < 0);
        baseFolderTextField.setEnabled((myDeviceId < 0));
        JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        p.add(okButton);
        p.add(cancelButton);
        p.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(p, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                0, 0 , 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));
        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SharedMountPath");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
        // The collector has to exist before setUpdated runs, because setUpdated clears its list
        // and hands it to the server request.
        SharedDeviceListener = new ListCollector(getContext(), 11192, 0x02, this);
        SharedDeviceComboBox.addActionListener(this);

        setUpdated();
        pack();
    }

    /**
     * Combo box events are handled here; every other source, such as the dialog buttons, goes to
     * PDialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource().equals(SharedDeviceComboBox))
        {
            selectSharedActionPerfromed();
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        selectSharedActionPerfromed();
    }

    /**
     * OK is enabled only for a real device with an id above zero, so the blank placeholder (id 0)
     * and the add-new entry (id -999) both leave it disabled. A negative id starts the add-device
     * flow for this library type on the shared thread pool. A positive id refreshes the proposed
     * base folder.
     */
    public void selectSharedActionPerfromed()
    {
        if (null == SharedDeviceComboBox.getModel() || null == SharedDeviceComboBox.getSelectedItem())
            return;
        int iDevId = ((IdNameItem)SharedDeviceComboBox.getSelectedItem()).getId();
        boolean bOk = !(SharedDeviceComboBox.getModel().getSize() == 0 ||
                SharedDeviceComboBox.getSelectedItem() == null || iDevId <= 0);
        okButton.setEnabled(bOk);
        if (iDevId < 0)
        {
            // The root node keeps this dialog while a device is being added; receivedEndOfList
            // sets it back to null.
            CVMMInstDialog.instance(getContext()).getDDRootNode().currDialog = AddSharedMountPathDialog.this;
            m_bAddNewDevice = true;

            if (6 == libraryNode.getMagLibraryType())   //remote host
            {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        CVMMInstDialog.instance(getContext()).getDDRootNode().addRemoteHostDevice(true);
                    }
                });
            }
            else if (8 == libraryNode.getMagLibraryType())   //HP Store Once
            {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        CVMMInstDialog.instance(getContext()).getDDRootNode().addHPStoreOnceDevice(true);
                    }
                });
            }
            else if (7 == libraryNode.getMagLibraryType())   //cloud Boost Library
            {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        CVMMInstDialog.instance(getContext()).getDDRootNode().addBoostDevice(true);
                    }
                });
            }
            else {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                    public void run() {
                        CVMMInstDialog.instance(getContext()).getDDRootNode().addNetworkDiskDevice(true);
                    }
                });
            }
        } else {
            // Only an enabled, editable field gets a proposal, so template folders and fixed
            // devices keep their text.
            if(baseFolderTextField.isEnabled() && baseFolderTextField.isEditable()) {
                String text = baseFolderTextField.getText();

                // matches requires the whole text to match, so Folder and Folder3 count as
                // generated names and are replaced, while Folder12 or a user-typed name is kept as
                // the candidate.
                if (text.matches(sDefaultString + "\\d??"))
                {
                    text = "";
                }
                // getDefaultFolder returns the candidate if it is unused on this device, an empty
                // string if it is a duplicate, or a new name if the candidate is empty. Any result
                // other than the candidate triggers a fresh generated name. For example, if Data
                // already exists on the device, the call returns an empty string and the field
                // becomes the first free FolderN.
                String sNewDefaultValue = getDefaultFolder(iDevId, text);
                if(!sNewDefaultValue.equalsIgnoreCase(text))
                {
                    sNewDefaultValue = getDefaultFolder(iDevId, "");
                }
                baseFolderTextField.setText(sNewDefaultValue);
            }
        }
    }

    /**
     * Called by the collector when the device list is complete. On error the cursor is reset and
     * the combo box stays empty.
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
        if (listCollector.isErrorReceived()) {
            // The message is shown here only when the collector is not set to display it on error
            // itself.
            if (!listCollector.getDisplayMsgOnError()) {
                Utilities.showErrorMessage(this, listCollector.getErrorText(),
                        StringBank.ERROR.getI18n());
            }
            resetFullBusyCursor();
            return;
        }
        ArrayList list = listCollector.getListNames();
        SortedComboBoxModel model = (SortedComboBoxModel)SharedDeviceComboBox.getModel();
        model.setSortFlag(true);
        IdNameItem itemLastAdded = null;
        // With a fixed device, only that device is added and the loop stops at it. With a negative
        // id, every device is added while the loop tracks the highest id.
        for (int i = 0; i < list.size(); i++) {
            int iId = ((IdNameItem)list.get(i)).getId();
            if (myDeviceId == iId) {
                itemLastAdded = ((IdNameItem)list.get(i));
                model.addElement(itemLastAdded);
                break;
            }
            else if ( (myDeviceId < 0) ) {
                // After the add-new flow, the item that raises iLastId is selected. If no item
                // raises it, the selection is cleared so that no earlier device is silently kept.
                if (iLastId < iId) {
                    iLastId = iId;
                    if (m_bAddNewDevice)
                        itemLastAdded = ((IdNameItem)list.get(i));
                }
                model.addElement(((IdNameItem)list.get(i)));
            }
        }
        if (null != itemLastAdded)
            SharedDeviceComboBox.setSelectedItem(itemLastAdded);
        else if(m_bAddNewDevice)
            SharedDeviceComboBox.setSelectedIndex(-1);

        boolean bAddAddItem = false;

        IdNameItem addNewItem = new IdNameItem(-999,CvmmInstStringBank.Add_New_Device.getI18n());
        // Library types 6, 3, 7, 4 and 8 get an add-new entry, but only when the user may choose
        // the device.
        if (myDeviceId<0
                && (6 == libraryNode.getMagLibraryType()
                || 3 == libraryNode.getMagLibraryType()
                || 7 == libraryNode.getMagLibraryType()
                || 4 == libraryNode.getMagLibraryType()
                || 8 == libraryNode.getMagLibraryType()
                ))
        {
            // Sorting is switched off before the placeholder and the add-new entry are appended
            // after the devices.
            model.setSortFlag(false);

            // An empty list gets a blank placeholder with id 0, so the add-new entry is not the
            // only item. bAddAddItem records that the add-new entry must be selected further down.
            if (0 == list.size())
            {
                model.addElement(new IdNameItem(0, " "));
                bAddAddItem = true;
            }

            model.addElement(addNewItem);
        }



        // Re-evaluates OK and the proposed folder for whatever item is now selected.
        selectSharedActionPerfromed();

        CVMMInstDialog.instance(getContext()).getDDRootNode().currDialog = null;
        resetFullBusyCursor();

        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
        // With no devices at all, the add-new entry is selected; if the combo box reports this
        // selection to its action listener, the add-device flow starts at once.
        if (myDeviceId<0 && true == bAddAddItem)
        {
            SharedDeviceComboBox.setSelectedItem(addNewItem);
        }

    }

    public IContext getContext() {
        return this.libraryNode.getContext();
    }

    /**
     * Clears the combo box and the collected names, then asks the server for the device list,
     * whose reply arrives through receivedEndOfList. The flag adds 1 for a fixed device and 2 for
     * DRU, so a fixed DRU device sends 3 and a new shared device sends 0.
     */
    public synchronized void setUpdated() {
        SharedDeviceComboBox.removeAllItems();
        SharedDeviceListener.getListNames().clear();
        setFullBusyCursor();
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        int nTemplateFolderGUIFlag = (myDeviceId>0?1:0) + ((eDRU==myDeviceType)?2:0);
        if (myDeviceId <=0 && m_bTemplateFolder)
            nTemplateFolderGUIFlag = 5;     //MMP_GUI_LIST_SDU_LIBRARY_AVAILABLE_DIST_DEVICE 0x0004  MMP_GUI_TEMPLATE_FOLDER 0x0001

        GUIMMServer.instance(getContext()).getDiskDevicesListWithMagLibrary(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, SharedDeviceListener,
                nTemplateFolderGUIFlag,
                this.libraryNode.getObjectAddress());
    }

    /**
     * Collects, case-insensitively, the mount path names already used on device nForeignAgentId
     * across every shared-capable library of the listed types. It then either checks szMountPath
     * against them or generates the first free name, and returns an empty string when a given
     * szMountPath is a duplicate.
     */
    public String getDefaultFolder(int nForeignAgentId, String szMountPath) {
        boolean bHasMountPath = (null != szMountPath && 0 != szMountPath.length()); //return previous name if the name itself is not a duplicated one.
        MMRootNode rootNode = CVMMInstDialog.instance(libraryNode.getContext()).getRootNode();
        Set<String> mountPathSet = new HashSet<String>();
        String sFolderName = UTF8String.emptyString;
        int nMagLibraryType;

        for (int i = 0; i < rootNode.getChildCount(); i++) {
            MMTreeNode node = (MMTreeNode)rootNode.getChildAt(i);
            if (node instanceof MMMagneticLibraryNode) {
                nMagLibraryType = ((MMMagneticLibraryNode)node).getMagLibraryType();
                if (((MMMagneticLibraryNode)node).getIsSharedSupported() <= 0)
                    continue;

                if (!(0 == nMagLibraryType
                || 3 == nMagLibraryType
                || 7 == nMagLibraryType
                || 4 == nMagLibraryType
                || 6 == nMagLibraryType
                || 8 == nMagLibraryType
                ))
                {
                    continue;
                }

                // Libraries not yet loaded are fetched from the server first; otherwise their
                // mount paths would be missed and a duplicate name could pass.
                if (node.isVirgin())
                    ((MMMagneticLibraryNode)node).loadFromServer();
                for (int j = 0; j < node.getChildCount(); j++) {
                    MMTreeNode node1 = (MMTreeNode)node.getChildAt(j);
                    if (node1 instanceof MMMountPathNode)
                    {
                        if (((MMMountPathNode)node1).getForeignAgentId() == nForeignAgentId)
                        {
                            String sMountPath = ((MMMountPathNode)node1).getMountPath();
                            int idx = -1 ;
                            int right_idx = -1 ;
                            // Only the text inside the first parentheses is compared, so a mount
                            // path of X (Folder2) adds FOLDER2 to the set.
                            idx = sMountPath.indexOf("(");
                            if(idx >= 0 )
                            {
                                right_idx = sMountPath.indexOf(")", idx);
                            }
                            if(right_idx > 0 )
                            {
                                sMountPath = sMountPath.substring(idx+1, right_idx);
                            }
                            mountPathSet.add(sMountPath.toUpperCase());
                            // The duplicate check runs as each name is added, so the scan stops at
                            // the first match.
                            if (bHasMountPath && mountPathSet.contains(szMountPath.toUpperCase()))
                                return UTF8String.emptyString;
                        }
                    }
                }
            }

        }

        if (!bHasMountPath)
        {
            String sPrefixPath =  sDefaultString;
            // Library types 6 and 8 get a random six-character prefix of digits and capital
            // letters before _Folder.
            if (6 == libraryNode.getMagLibraryType()|| 8 == libraryNode.getMagLibraryType())
            {
                sPrefixPath = "";

                int nSubId = 0 ;

                // 36 =10 digits + 26 letters;
                for (int i = 0; i < 6; i++)
                {
                    char c;
                    // Each value falls in 0 to 35. Values 0 to 9 become digits and 10 to 35 become
                    // A to Z, so 12 gives C.
                    nSubId = (int)(Math.random() * 10000) % 36;
                    if ( nSubId > 9)
                        c = (char) ('A' + nSubId - 10);
                    else
                        c = (char)('0' + nSubId);

                    sPrefixPath +=String.format("%c", c);
                }

                sPrefixPath +=  "_" + sDefaultString;
            }
            // Counts up from 1 until the name is unused; with FOLDER1 and FOLDER2 taken, the
            // result is Folder3.
            int i = 1;
            do
            {
                sFolderName =  sPrefixPath + Integer.toString(i++);

            }
            while (mountPathSet.contains(sFolderName.toUpperCase()) && !bHasMountPath);
        }
        else if (!mountPathSet.contains(szMountPath.toUpperCase()))
        {
            // A unique candidate is returned exactly as typed, with its case kept.
            sFolderName = szMountPath;
        }

        return sFolderName ;
    }

    /**
     * For a caller-supplied device, OK runs only the PDialog behaviour and sends no request from
     * here.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (myDeviceId > 0) {
            super.okButtonActionPerformed(e);
            return;
        }

        // Ignores clicks while a request is outstanding.
        if (bOKPressed)
            return;
        String szMountPath = this.baseFolderTextField.getText();
        if (szMountPath.length() == 0) {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_base_folder_name6.getI18n());
            this.baseFolderTextField.requestFocus();
            return;
        }
        // Template folders skip the name checks. Other names must be unused on the selected
        // device, contain no slash or backslash, and not contain the template string in any case.
        if (myDeviceId > 0 || !m_bTemplateFolder) {
            String szUniquePath = this.getDefaultFolder(((IdNameItem)SharedDeviceComboBox.getSelectedItem()).getId(), szMountPath);
            if (szUniquePath.length() == 0 || szMountPath.contains("\\") || szMountPath.contains("/")) {
                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_unique_base_folder_name.getI18n());
                this.baseFolderTextField.requestFocus();
                return;
            }
            if (!m_bTemplateFolder && szUniquePath.toUpperCase().contains(MMMagneticLibraryNode.m_sTemplateString.toUpperCase())) {
                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_the_unique_base_folder_name.getI18n());
                this.baseFolderTextField.requestFocus();
                return;
            }
        }
        // The flag and the busy state are set before the request, so a second click is ignored
        // until update clears the flag.
        bOKPressed = true;
        setFullBusyCursor();
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // Sends the mount path with code 6 for DRU and 2 otherwise, and passes this dialog as
        // observer so that the reply reaches update.
        GUIMMServer.instance(getContext()).setMMMountPath(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.libraryNode.getId(), -1,
                this.baseFolderTextField.getText(), null,
                null,
                (eDRU==myDeviceType)?6:2,
                ((IdNameItem)this.SharedDeviceComboBox.getSelectedItem()).getId(), null,
                null,
                this.libraryNode.getObjectAddress(),
                1, this);
    }

    /**
     * Observer callback for server replies; only type 9 messages are handled.
     */
    public void update(Observable observable, Object obj) {
        GUIMessageIterator guimessageiterator = (GUIMessageIterator)obj;
        switch(guimessageiterator.getType())
        {
            case 9:
                Object aobj[] = new Object[1];
                aobj[0] = new String("noOfItems=" + guimessageiterator.getNoOfItems());
                Logger.instance().println(aobj);
                // Subtype 1024 is the reply to the mount path request. Item 4001 carries the
                // operation id, and item 2051 carries the result code followed by the message, so
                // 4001 has to be read first for the success check to see it.
                if(guimessageiterator.getSubType() == 1024)
                {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    int iOperationId = -1;
                    int iType = 0;
                    String szMsg = "";
                    try {
                        while (guimessageiterator.next())
                        {
                            if(guimessageiterator.getItemType() == 4001)
                            {
                                iOperationId = guimessageiterator.readInt();
                                aobj = new Object[1];
                                aobj[0] = new String("operationId=" + iOperationId);
                                Logger.instance().println(aobj);
                            } else
                                 if(guimessageiterator.getItemType() == 2051)
                            {
                                iType = guimessageiterator.readInt();
                                aobj = new Object[1];
                                aobj[0] = new String("responseId=" + iType);
                                Logger.instance().println(aobj);
                                szMsg = guimessageiterator.getUTFString();
                                szMsg = Utilities.tokenize(szMsg);
                                resetFullBusyCursor();
                                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                // Operation 1 with result 1 is success: the device tree and the
                                // library's mount paths are reloaded, and a library with no
                                // children triggers a full device tree refresh before the dialog
                                // closes. Result 0 shows the server message instead.
                                if (iOperationId == 1 && iType == 1)
                                {
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    if (0 == libraryNode.getChildCount())
                                        CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                    else {
                                        libraryNode.reloadChildren();
                                    }
                                    setVisible(false);
                                    if(disposable)
                                        dispose();
                                } else
                                    if(iOperationId == 1 && iType == 0)
                                    Utilities.showErrorMessage(this, szMsg);
                                else
                                        if(iType == 0)
                                    Utilities.showErrorMessage(this, szMsg);
                            }
                        }
                        // Cleared after the whole reply is read, on success or failure, so the
                        // user can correct the name and press OK again.
                        bOKPressed = false;
                    }
                    catch(IOException ioexception)
                    {
                        ioexception.printStackTrace();
                    }
                } else if(guimessageiterator.getSubType() == 11055)
                {
                    // Subtype 11055 carries progress status items. In item 11102 an int comes
                    // before the status text and is read only to reach that text.
                    try
                    {
                        while (guimessageiterator.next())
                        {
                            if(guimessageiterator.getItemType() == 11102)
                            {
                                guimessageiterator.readInt();
                                String szStatus = guimessageiterator.getUTFString();
                                aobj = new Object[1];
                                aobj[0] = new String("Status= " + szStatus);
                                RuntimeContext.instance();
                                Logger.instance().println(aobj);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(szStatus);
                            }
                        }
                    }
                    catch(IOException ioexceptions)
                    {
                        ioexceptions.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }
}
