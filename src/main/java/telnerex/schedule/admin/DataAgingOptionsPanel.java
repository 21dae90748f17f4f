/*
 * Builds the Swing options panel for a data aging admin job, binds it to the job's
 * DataAgingOption, and offers a choice between regular aging and granular aging. Construction
 * first loads the libraries flagged for the granular screen. It then asks the server which storage
 * policies and copies those libraries hold, and uses the answer to fill a check tree of policies
 * and copies, a library pick list, and a pick list of clients and client groups. Radio buttons and
 * check boxes route through actionPerformed, which enables, disables, shows and hides the
 * sub-panels, while tree check changes flow through a listener into the archiveGroupCopy model.
 * isUserInputValid checks the granular choices, and updateCVTaskWithUserInput copies the
 * includeAll flag and the picked clients and groups back into the job options.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CompoundIcon;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.CopyName;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.EVGui.ArchGroupAndCopyInfo;
import telnerex.msgs.EVGui.DataAgingGetCopyByLibReq;
import telnerex.msgs.EVGui.DataAgingGetCopyByLibResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.LibCopyAssociation;
import telnerex.msgs.TMMsg.DataAgingOption;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.EntityConversionFactory;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Acts as the ActionListener for its own radio buttons, check boxes and Select All and Clear All
 * buttons, so every UI event lands in actionPerformed and is told apart there by its source.
 */
public class DataAgingOptionsPanel extends BindingPanel implements DataAgingOption.Fields, ActionListener {


    /**
     * Job whose admin options hold the DataAgingOption edited here; it also supplies the context
     * for the server request and the library and client lookups.
     */
    private CVTask task;
    private ValueModel clientSValueModel;
    /**
     * Working list of the storage policy copies checked in the tree; updateModel pushes each
     * change to copiesValueModel as a fresh list.
     */
    private List<StoragePolicyCopyEntity> treeSelectionModel;
    private ValueModel libValueModel;
    /**
     * Model of the archiveGroupCopy property; createTree reads it once to seed the tree checks,
     * and updateModel writes it.
     */
    private final ValueModel copiesValueModel;
    private boolean flag = false;
    /**
     * Dual-list pickers: one holds libraries for pruning by library, the other holds clients and
     * client groups to exclude or include.
     */
    private CNFilterListSelectionPanel libAvailablePanel;
    private CNFilterListSelectionPanel clientAvailablePanel;


    private Vector choices = new Vector();
    private JPanel buttonPane = new JPanel();
    /**
     * Select All and Clear All act on the copy tree and are handled in actionPerformed only while
     * granular aging is selected.
     */
    private Utilities.DefaultCapableButton
	select = new Utilities.DefaultCapableButton(AdminStringBank.SelectAll.getI18n()),
	clear = new Utilities.DefaultCapableButton(AdminStringBank.ClearAll.getI18n());
    private boolean saveAsScriptSelected = false;


    /**
     * The 'All Copies' node that holds the storage policy nodes. It is the only child of the
     * tree's real top node, and its tri-state drives validation and the includeAll flag.
     */
    private CommNetBrowseBaseNode root;
    private EntityTree tree = null;
    /**
     * Scratch lists used while building the copy tree: the first skips storage policy ids already
     * added, the second skips copy ids already added within one policy.
     */
    private List existingNodeIds = new ArrayList(10);
    private List existingCopyIds = new ArrayList(10);
    private Vector copyNodes;

    private JPanel componentPanel;
    private JPanel clientComponentPanel;
    private JPanel copyComponentPanel;
    private JCheckBox allChkBox;
    private JCheckBox allClientChkBox;
    /**
     * Libraries offered in the library picker, in case-insensitive name order; loadLibraries fills
     * it and loadClients reads it to build the server request.
     */
    private Vector<IdNameItem> libList = new Vector(25);
    /**
     * All clients from ClientsNode as IdNameItem objects, filled only when the server answer in
     * loadClients is valid; setClientAndClientGroupList turns them into entities.
     */
    private Vector  clientList = new Vector(25);
    /**
     * All client groups from the data service; it stays null when the service is unavailable or
     * the server answer is invalid.
     */
    private IClientGroup[] allGroups;

    private JPanel clientCompPanel;
    /**
     * Set to true only while actionPerformed handles the Clear All button; every other event
     * resets it to false.
     */
    private boolean clearAllFlag = false;

    /**
     * Two radio pairs: regular versus granular aging, bound to isGranular with false and true, and
     * prune by copy versus prune by library, bound to pruneSelectedCopies.
     */
    private JRadioButton regAging;
    private JRadioButton granAging;
    private JRadioButton prunCopyCb;
    private JRadioButton prunLibCb;

    /**
     * Containers for the two prune modes; actionPerformed keeps only one of the two prune-by
     * panels visible at a time.
     */
    private JPanel prunByLibPanel;
    private JPanel prunByCopyPanel;
    private JPanel prunChoice;
    private JPanel prunCopyLibPanel;

    private List <IdNameItem> clients= new ArrayList <IdNameItem> (10);
    private List <IdNameItem> libraries= new ArrayList <IdNameItem> (10);
    private List <StoragePolicyCopyEntity> copies= new ArrayList <StoragePolicyCopyEntity> ();
    /**
     * One renderer instance shared by both lists of the library picker.
     */
    private MyCellRenderer cellRenderer = new MyCellRenderer();
    
    /**
     * The order of calls matters. loadLibraries must run before loadClients, which sends the
     * library ids to the server and fills copyList, clientList and allGroups. Those must be ready
     * before setClientAndClientGroupList and layoutComponents read them, and copiesValueModel must
     * be set before layoutComponents builds the tree that reads it.
     */
    public DataAgingOptionsPanel(CVTask task, Trigger trigger) {
        super(task.getJob().getOptions().getAdminOpts().getDataAgingOption(), trigger);
        this.task = task;

        loadLibraries();
        loadClients();
        regAging = createRadioButton("isGranular",false);
        granAging= createRadioButton("isGranular",true);

        copiesValueModel =  model.getModel("archiveGroupCopy");

        clientAvailablePanel = new CNFilterListSelectionPanel(true);
        clientAvailablePanel.setComparator(new EntityComparator());
        setClientAndClientGroupList();
     
        // The library picker edits the buffered library property through a converter between
        // IdNameItem lists and LIBRARY_ENTITY entities.
        libAvailablePanel  = UIFactory.createCNFilterDnDPanel(
            libValueModel = EntityConversionFactory.createListIdNameItemEntityConverter(model.getBufferedModel("library"),EntityType.LIBRARY_ENTITY), libList, false, false, cellRenderer
        );

        allChkBox = createCheckBox ("selectCopies");
        allClientChkBox = createCheckBox ("includeAll");

        prunCopyCb = createRadioButton ("pruneSelectedCopies", true);
        prunLibCb = createRadioButton ("pruneSelectedCopies", false);

        // Keeps the prune radio buttons in step when pruneSelectedCopies changes; doClick also
        // fires actionPerformed, so the visible prune panel can follow.
        model.getModel("pruneSelectedCopies").addValueChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent pe)    {
        	if (pe.getPropertyName().equals("value"))  {
				if ( ( Boolean         )(pe.getNewValue() ) == true )  {
					prunCopyCb.doClick();
				} else {
					prunLibCb.doClick();
				}
        	}
            }
        });

		clientCompPanel = new TogglePanel(allClientChkBox);
		model.getModel("includeAll").addValueChangeListener( new PropertyChangeListener()
			{
				public void propertyChange(PropertyChangeEvent pe)
				{
				}
			}
		);
		((TogglePanel)clientCompPanel).setControllState( false);

		// Wraps the prune choices in a toggle panel controlled by allChkBox, the check box created
		// from selectCopies.
		prunCopyLibPanel = new TogglePanel(allChkBox);
        layoutComponents();
    }

    private void layoutComponents()  {
        setLayout(new GridBagLayout());
        JPanel newPanel = new JPanel(new GridBagLayout());

        regAging.addActionListener(this);
        granAging.addActionListener(this);

        prunCopyCb.addActionListener(this);
        prunLibCb.addActionListener(this);

        
        // Both prune-by panels go into the same toggle panel below the radio pair.
        Utils.addRow(prunCopyLibPanel, prunCopyCb, prunLibCb, true);

        Utils.addRow(newPanel, prunCopyLibPanel);

        prunByCopyPanel = new JPanel(new GridBagLayout());
        Utilities.fillRemaining(prunByCopyPanel,  createPruneByCopyPanelNewProtocol() );
        Utils.addRow(prunCopyLibPanel,prunByCopyPanel);


        prunByLibPanel = new JPanel(new GridBagLayout());
        Utilities.fillRemaining(prunByLibPanel, createPrunByLibPanel());
        Utils.addRow(prunCopyLibPanel,prunByLibPanel);

        clientCompPanel.setLayout(new GridBagLayout());
        Utilities.fillRemaining(clientCompPanel, createClientPanel());
        Utils.addRow(newPanel, clientCompPanel);

        Utils.addRow(this, regAging);
        Utils.addRow(this, new TitledComponent(  granAging, newPanel));

        Utils.fillRemaining(this);

        // The saved state is restored by simulated clicks, so actionPerformed runs the same
        // enabling logic as for a user. regAging is always clicked first to disable everything,
        // and granAging is clicked after it when the saved option is granular.
        boolean isGranular = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getIsGranular();
        regAging.doClick();
        if (isGranular) {
            granAging.doClick();
            boolean selectCopies = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getSelectCopies();
            // allChkBox is forced on for the prune radio click, because actionPerformed swaps the
            // prune panels only while it is checked. It is unchecked again afterwards if the saved
            // selectCopies was false.
            allChkBox.setSelected(true);
            if (task.getJob().getOptions().getAdminOpts().getDataAgingOption().getPruneSelectedCopies()) {
                prunCopyCb.doClick();
            } else {
                prunLibCb.doClick();
            }
            if (!selectCopies)
                allChkBox.setSelected(false);
        }

        validate();

    }

    /**
     * Builds the library picker in a fixed 450 by 150 area, relabels its two lists as available
     * and included libraries in an 11 point plain font, and sorts entries by name
     * case-insensitively.
     */
    private JPanel createPrunByLibPanel() {
        componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());

        componentPanel.setPreferredSize(new Dimension(450,150));
        componentPanel.setMaximumSize(new Dimension(450,150));
        componentPanel.setMinimumSize(new Dimension(450,150));

       JSLabel label = new JSLabel();
        libAvailablePanel.availableLabel.setText(AdminStringBank.Libraries_Available.getI18n());
        libAvailablePanel.availableLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );
        libAvailablePanel.selectedLabel.setText(AdminStringBank.Libraries_Included.getI18n());
        libAvailablePanel.selectedLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );

        libAvailablePanel.availableList.setCellRenderer(cellRenderer);
        libAvailablePanel.selectedList.setCellRenderer(cellRenderer);
        libAvailablePanel.setComparator(IdNameItemComparator.CASE_INSENSITIVE_ORDER);


		Utilities.fillRemaining(componentPanel, libAvailablePanel );
 		Utilities.fillRemaining(componentPanel);
		libAvailablePanel.checkList();

        return componentPanel;

    }

    /**
     * Event blocks run in sequence for a single event. The blocks after the first two run only
     * while granular aging is selected, so in regular mode the prune, client and tree-button
     * controls ignore events.
     */
    public void actionPerformed(ActionEvent event) {

        clearAllFlag = false;

        // Regular aging keeps visible the prune panel that matches the current prune radio, but
        // disables both prune panels, their radio buttons and the client panel.
        if (event.getSource() == regAging &&  regAging.isSelected()) {
            if (prunCopyCb.isSelected()  ) prunByCopyPanel.setVisible(true);
            else  prunByLibPanel.setVisible(true);
            if (prunCopyCb.isSelected()  ) prunByLibPanel.setVisible(false);
            else prunByCopyPanel.setVisible(false);

            prunCopyCb.setEnabled(false);
            prunLibCb.setEnabled(false);
            prunCopyLibPanel.setEnabled(false);
            Utilities.disableComponent(prunCopyLibPanel, true);
            Utilities.disableComponent(prunChoice, true);
            Utilities.disableComponent(prunByLibPanel, true);
            Utilities.disableComponent(prunByCopyPanel, true);
            Utilities.disableComponent(clientCompPanel, true);

        }

        // Granular aging is refused with a message when saving as a script is flagged;
        // regAging.doClick re-enters this method for the regular branch before the two radios are
        // set explicitly.
        if (event.getSource() ==granAging) {
            if (saveAsScriptSelected)
            {
                Utilities.showInfoMessage(
                    AdminStringBank.Granular_Aging_is_not_supported_for_Save_As_Script.getI18n(), AdminStringBank.Granular_Aging_not_Supported.getI18n() );
                regAging.doClick();
                regAging.setSelected(true);
                granAging.setSelected(false);
            }
            // Only the by-copy panel is enabled here while the by-library panel stays disabled,
            // and allChkBox is cleared below, so the prune choices start off.
            if(granAging.isSelected()) {
                Utilities.disableComponent(prunCopyLibPanel, false);
                Utilities.disableComponent(prunChoice, false);
                Utilities.disableComponent(prunByLibPanel, true);
                Utilities.disableComponent(prunByCopyPanel, false);
            }
            Utilities.disableComponent(clientCompPanel, false);
            // With the include-all client box checked, the client picker stays disabled even
            // though its surrounding panel was just enabled.
            if (allClientChkBox.isSelected()) Utilities.disableComponent(clientAvailablePanel, true);

            allChkBox.setSelected(false);
            
            prunCopyCb.setEnabled ( false);
            prunLibCb.setEnabled(false);
        }

        if (granAging.isSelected() ) {

           // Prune radio clicks swap panels only while allChkBox is checked. Each branch also sets
           // the other radio, so exactly one of the pair is on and only its panel shows.
           if (allChkBox.isSelected() ) {
	       if (event.getSource() == prunCopyCb)  {
		   if (prunCopyCb.isSelected()  ) {
			prunLibCb.setSelected(false);
			prunByLibPanel.setVisible(false);
			prunByCopyPanel.setVisible(true);
	 	   }
	           else {
			prunLibCb.setSelected(true);
			prunByCopyPanel.setVisible(false);
			prunByLibPanel.setVisible(true);
	           }
	   	}

		if (event.getSource() == prunLibCb)  {
		   if (prunLibCb.isSelected()  ) {
			prunCopyCb.setSelected (false);
			prunByLibPanel.setVisible(true);
			prunByCopyPanel.setVisible(false);
		   }
		   else {
			prunCopyCb.setSelected (true);
			prunByCopyPanel.setVisible(true);
			prunByLibPanel.setVisible(false);

		   }
	   		
		}
		
            }

            // The include-all client box disables the picker while checked and enables it when
            // unchecked.
            if (event.getSource() == allClientChkBox ) {

               if (allClientChkBox.isSelected() )
	      	Utilities.disableComponent( clientAvailablePanel  ,true);
              else  Utilities.disableComponent( clientAvailablePanel, false);
            }

            // clearAllFlag marks that the current event is Clear All; any other source resets it
            // and may trigger Select All.
            if (event.getSource() == clear)  {
                clearAllFlag = true;
                clearAll();
            }
            else {
                clearAllFlag = false;
                if (event.getSource() == select) {
                    selectAll();
                }
            }
        }
    }

    /**
     * Sets the policy-level root node through its state setters, tells the tree to redraw, and
     * selects root. root is built during layout, before any event can reach here.
     */
    private void selectAll() {

        root.setNodeSelectedType(0);
        root.setTriState(0);
        root.applyState(0);
        tree.treeDidChange();
        tree.setSelection(root);
	
    }

    /**
     * Same steps as selectAll with a different set of state codes; nothing happens when root has
     * not been built.
     */
    private void clearAll() {

	if (root != null) {	
            root.setNodeSelectedType(1);
            root.setTriState(2);
            root.applyState(3);
            tree.treeDidChange();
            tree.setSelection(root);
	}
    }

    /**
     * Builds the fixed 450 by 150 client picker. Its left list is labelled as excluded and its
     * right list as included, and each list gets its own renderer instance that shows client
     * groups in bold.
     */
    private JPanel createClientPanel()  {
        clientComponentPanel = new JPanel();
        clientComponentPanel.setLayout(new GridBagLayout());

        clientComponentPanel.setPreferredSize(new Dimension(450,150));
        clientComponentPanel.setMaximumSize(new Dimension(450,150));
        clientComponentPanel.setMinimumSize(new Dimension(450,150));



        // The include-all client box reports to actionPerformed, which disables the picker while
        // the box is checked.
        allClientChkBox.addActionListener(this);
        JSLabel label = new JSLabel();
        clientAvailablePanel.availableLabel.setText(StringBank.Exclude.getI18n());
        clientAvailablePanel.availableLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );
        clientAvailablePanel.selectedLabel.setText( StringBank.INCLUDE_1.getI18n());
        clientAvailablePanel.selectedLabel.setFont(new Font(label.getFont().getName(), Font.PLAIN, 11) );

        clientAvailablePanel.availableList.setCellRenderer( new MyCellRenderer() );
        clientAvailablePanel.selectedList.setCellRenderer( new MyCellRenderer() );


        JPanel newPanel = new JPanel(new BorderLayout() );

        newPanel.add( clientAvailablePanel , BorderLayout.CENTER );

        Utilities.fillRemaining( clientComponentPanel, newPanel);
        Utilities.fillRemaining( clientComponentPanel);
        clientAvailablePanel.checkList();
        return clientComponentPanel;
    }

	/**
	 * Builds the copy tree from copyList, so loadClients must have run first. Each
	 * ArchGroupAndCopyInfo becomes a storage policy node under root, with one child per copy. A
	 * policy id seen before is skipped as a whole, and ids are narrowed from long to int for the
	 * nodes.
	 */
	private JPanel createPruneByCopyPanelNewProtocol(){

        root =  new CommNetBrowseBaseNode (0,AdminStringBank.All_Copies.getI18n());

		CopyName copyName = null;
		IdNameItem arcGrpIdName = new IdNameItem(0,"");
		IdNameItem copyIdName = new IdNameItem(0,"");
		copyName = new CopyName(arcGrpIdName, copyIdName);
        boolean nodeExists = false;
        existingNodeIds.clear();
		Vector renderCopyNames = new Vector();
		copyNodes = new Vector();
		copyNodes = copyList;

		Enumeration copyNodeEnum = copyNodes.elements();
		while (copyNodeEnum.hasMoreElements()) {
			ArchGroupAndCopyInfo copyInfo = (ArchGroupAndCopyInfo) copyNodeEnum.nextElement();
			int libNodeId = new Long( ((ArchGroupAndCopyInfo) copyInfo).getStoragePolicy().getId() ).intValue();
			// nodeDoesNotExist returns true for a policy id not yet in existingNodeIds, so only
			// the first entry for each policy builds a node.
			nodeExists = nodeDoesNotExist(libNodeId);
			if (nodeExists) {
				existingNodeIds.add(libNodeId);
				CommNetBrowseBaseNode child =  new CommNetBrowseBaseNode (libNodeId,copyInfo.getStoragePolicy().getName());
				// The copy id list is reset for each policy, so a copy id appears at most once
				// under each policy but may appear under two. For example, a policy with copies
				// 10, 10 and 11 gets the child nodes 10 and 11.
				existingCopyIds.clear();
				for (int i=0;i<copyInfo.getCopyList().size();i++) {
					IdName idName = (IdName) copyInfo.getCopyList().get(i);
					int copyId = new Long(idName.getId()).intValue();
					if (!existingCopyIds.contains(copyId)) {
						existingCopyIds.add(copyId);
						String name =  idName.getName();
						CommNetBrowseBaseNode child2 =  new CommNetBrowseBaseNode(copyId,name);
						child.add(child2); // copy node
					}
				}
				root.add(child); // storage policy node
			}
		}

	// A second All Copies node becomes the tree's real top and holds root as its only child;
	// initTree starts its walk from root.
	CommNetBrowseBaseNode pruneCopyNode  =  new CommNetBrowseBaseNode (0,AdminStringBank.All_Copies.getI18n());
	pruneCopyNode.removeAll();
        pruneCopyNode.add(root); // top node lets the user choose all copies

        createTree(pruneCopyNode);

        copyComponentPanel = new JPanel(new BorderLayout());

        copyComponentPanel.add(new JScrollPane(tree) , BorderLayout.CENTER);
        copyComponentPanel.add(buttonPane,  BorderLayout.SOUTH );
        buttonPane.add(select);
        buttonPane.add(clear);
        // Select All and Clear All report to actionPerformed, which acts on them only in granular
        // mode.
        this.select.addActionListener(this);
        this.clear.addActionListener(this);
        tree.expandAll(true);
        copyComponentPanel.setPreferredSize(new Dimension(450,150));
        copyComponentPanel.setMaximumSize(new Dimension(450,150));
        copyComponentPanel.setMinimumSize(new Dimension(450,150));

        return  copyComponentPanel ;
    }

    /**
     * Returns false once the id is in existingNodeIds; the int is boxed to Integer, matching the
     * Integers the caller adds.
     */
    private boolean nodeDoesNotExist(int nodeId) {
        boolean returnValue = true;

        if (existingNodeIds.contains(nodeId)) {
            returnValue = false;
        }

        return returnValue;
    }

	/**
	 * Keeps only magnetic libraries and other library nodes whose getShowLibraryInDaGranularScreen
	 * value is positive. A TreeSet with the case-insensitive comparator sorts them and keeps one
	 * entry among items the comparator ranks equal, and then libList receives them.
	 */
	private void loadLibraries(){
		libList.clear();
		SortedSet set = new TreeSet(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		Vector libs = LibrariesNode.instance(task.getContext()).getAllLibraries();
		for (Object lob : libs) {
			CommNetTreeNode node = (CommNetTreeNode)lob;
			if (node instanceof MagneticLibraryNode) {
				if (((MagneticLibraryNode)node).getShowLibraryInDaGranularScreen() > 0)	{
					set.add( node.getIdNameItem());
				}
			} else if(node instanceof LibraryNode) {
				if (((LibraryNode)node).getShowLibraryInDaGranularScreen() > 0)	{
					set.add( node.getIdNameItem());
				}
			}
		}
		libList.addAll(set);
	}

	/**
	 * Sends the library ids from libList to the server in one DataAgingGetCopyByLibReq under a
	 * busy cursor. On a RemoteException an error message is shown and the response stays null, so
	 * the else branch resets the cursor, and clientList, copyList and allGroups keep the values
	 * they had.
	 */
	private void loadClients() {
		DataAgingGetCopyByLibReq daGCbylibReq = new DataAgingGetCopyByLibReq();
		ArrayList theList = new ArrayList();
		Enumeration libIdNameList = libList.elements();
		while (libIdNameList.hasMoreElements()) {
			IdNameItem libItem=(IdNameItem) libIdNameList.nextElement();
			theList.add(libItem.getId());
		}
		daGCbylibReq.setLibraryList(theList);
		BaseFrame.instance().setFullBusyCursor();
		Object respObj = null;
		try {
			respObj = XMLServerObject.getInstance(task.getContext()).requestServer(daGCbylibReq);
		} catch (RemoteException rex) {
			Utilities.showErrorMessage(rex.getMessage());
		}
		ArrayList copyNames = new ArrayList();
		ArrayList policyUsedList = new ArrayList();
		SortedSet clientNames = new TreeSet(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		Vector archGroups = new Vector();
		HashMap policyHash = new HashMap();
		ArchGroupAndCopyInfo archGroup = null;
		Vector idNameVector = null;
		if (respObj instanceof DataAgingGetCopyByLibResp) {
			DataAgingGetCopyByLibResp daGCByLibResp = (DataAgingGetCopyByLibResp) respObj;
			if (daGCByLibResp.getLibCopyList().size() > 0) {
				for (int j=0; j<daGCByLibResp.getLibCopyList().size(); j++) {
					LibCopyAssociation libCopyAssoc = (LibCopyAssociation) daGCByLibResp.getLibCopyList().get(j);
					for (int k=0; k<libCopyAssoc.getArchGroupList().size(); k++) {
						ArchGroupAndCopyInfo thisArchGroup = (ArchGroupAndCopyInfo) libCopyAssoc.getArchGroupList().get(k);
						long thisPolicy = thisArchGroup.getStoragePolicy().getId();
						// A storage policy reached through several libraries is stored once. Its
						// first ArchGroupAndCopyInfo goes into archGroups, and policyHash maps the
						// policy id to its index. Later ones append the copies that the first copy
						// list does not contain, so policy 7 with copies 1 and 2 from one library
						// and 2 and 3 from another ends as one entry holding 1, 2 and 3 when
						// contains matches the repeated copy 2.
						if (!policyUsedList.contains(thisPolicy)) {
							policyUsedList.add(thisPolicy);
							archGroups.addElement(thisArchGroup);
							policyHash.put(thisPolicy , archGroups.size()-1);
						} else {
							// merge the copies of a storage policy already seen through another library
							for (int m=0; m<thisArchGroup.getCopyList().size(); m++) {
								ArchGroupAndCopyInfo theArchGroup = (ArchGroupAndCopyInfo) (ArchGroupAndCopyInfo) archGroups.elementAt((Integer) policyHash.get(thisPolicy));
								if (!theArchGroup.getCopyList().contains(thisArchGroup.getCopyList().get(m))) {
									theArchGroup.getCopyList().add(thisArchGroup.getCopyList().get(m));
								}
							}
						}
					}
				}
			}
			// Reached only for a valid response; copyList now holds one merged entry per storage
			// policy, in the order the policies were first seen.
			clientList.addAll(ClientsNode.instance(task.getContext()).getAllClients());
			copyList = archGroups;
			IDataService dataService = DataService.getInstance(task.getContext()).getDataService();
			// Without a data service, allGroups stays null and the client picker offers no groups.
			if (dataService != null) {
				allGroups = dataService.getAllGroups();
			}
			BaseFrame.instance().resetFullBusyCursor();
		} else {
			System.out.println("Error getting CopyInfo");
			BaseFrame.instance().resetFullBusyCursor();
		}
	}

	private Vector libraryList = new Vector();
	private Vector copyList = new Vector(); 

	public LibraryInterface lf = null;



	/**
	 * Resets the validation result and checks only granular aging; regular aging passes at once.
	 * With allChkBox checked, pruning by copy needs the root tree state to differ from 0, and
	 * pruning by library needs at least one included library. In granular mode, unless include-all
	 * clients is checked, at least one client or group must be included. Each failure adds its
	 * message and returns false at once.
	 */
	public boolean isUserInputValid() {

        setValidationResult(new ValidationResult());
        flag = true;

		if (regAging.isSelected()) return true;
        if (granAging.isSelected() ) {
           if (allChkBox.isSelected() ) {
	      		if (prunCopyCb.isSelected())
			{
            				if (root.getTriState() == 0 ) {
                	  		addError(AdminStringBank.You_Must_Select_At_Leat_One_Node.getI18n());
                	  		return false;
            				}

		
			}
	   		else {

				if (prunLibCb.isSelected() && libAvailablePanel.selectedList.getActualModel().getSize() == 0 ) {
                     	addError(AdminStringBank.You_Must_Select_At_Leat_One_Libray.getI18n());
                     	return false;
				}
	   		}
            }
       	    if (!allClientChkBox.isSelected() && clientAvailablePanel.selectedList.getActualModel().getSize() == 0) {
               	if (allClientChkBox.isSelected() )
                   return true;

               addError (AdminStringBank.You_Must_Select_At_Least_One_Client.getI18n());
               return false;
            }

        }

        return true;
    }


    /**
     * Shows entities by name instead of by toString: client group entities in bold, client
     * entities and IdNameItems in plain, anything else as the default renderer shows it. The font
     * is set on every call because the one renderer component is reused for every cell.
     */
    private static class MyCellRenderer extends DefaultListCellRenderer {
        public MyCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		JLabel renderer = null;

		if (value instanceof GenericEntity) {
            GenericEntity ent = (GenericEntity) value;
              renderer = (JLabel) super.getListCellRendererComponent(list, ent.getClientName(), index, isSelected, cellHasFocus);
			  if (ent.get_type_() == EntityType.CLIENT_GROUP_ENTITY )
				renderer.setFont( renderer.getFont().deriveFont(Font.BOLD) );
			 else
				renderer.setFont( renderer.getFont().deriveFont(Font.PLAIN) );
		        

		}  else if (value instanceof IdNameItem)  {
           		 IdNameItem nodeName = (IdNameItem) value;
              		renderer = (JLabel) super.getListCellRendererComponent(list, nodeName.getName(), index, isSelected, cellHasFocus);
	        	renderer.setFont(renderer.getFont().deriveFont(Font.PLAIN) );
		} else    {
	    		renderer = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
		return renderer;

	}
    }

    /**
     * Creates the EntityTree for the given top node and seeds treeSelectionModel from
     * archiveGroupCopy, using the stored list object itself when one is present and an empty list
     * otherwise. It then attaches the check listener and the icon renderer, and marks the saved
     * copies through initTree.
     */
    private EntityTree createTree(CommNetBrowseBaseNode rootNode) {

	tree = new EntityTree(rootNode);
      	treeSelectionModel = new ArrayList<StoragePolicyCopyEntity> ();

	  	if (copiesValueModel.getValue()  != null )
	     		treeSelectionModel = (List<StoragePolicyCopyEntity>) copiesValueModel.getValue() ;

	    	PropertyChangeListener listener = new EntityTreeStateChangeListener();
        	tree.addPropertyChangeListener(listener);

        	tree.setCellRenderer(new DefaultTreeCellRenderer() {

			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
							  boolean expanded, boolean leaf, int row, boolean hasFocus) {
            		Component comp = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            		// Only enabled cells get the node's own icon, overlaid with a second icon when
            		// the node is an EntityTreeNode whose entity flags have the bit of value 8
            		// set; the cell's enabled state then follows the node.
            		if (comp.isEnabled() && value instanceof CommNetBrowseBaseNode) {
                		CommNetBrowseBaseNode commNetBrowseBaseNode = (CommNetBrowseBaseNode) value;
				Icon icon = (Icon)commNetBrowseBaseNode.getTreeIcon();
				if (value instanceof EntityTreeNode && (((EntityTreeNode) value).getEntity().getFlags() & 8) > 0) {
					icon = new CompoundIcon(icon, Utilities.getIcon("DCA_Installed_16x16.gif"), 2);
				}
                		setIcon(icon);
                		setDisabledIcon(icon);
                		comp.setEnabled((commNetBrowseBaseNode).isEnabled());
            		}
                	return comp;
        		}
		});


		initTree();
        return tree;
    }


	/**
	 * Walks breadth-first from root and sets states only when treeSelectionModel has entries. A
	 * leaf matching a saved copy gets state 2, which the listener treats as checked, and any
	 * unmatched child gets state 0; a matched node with children is left as it is. The match uses
	 * contains on an IdNameItem built from copy id and name only, so the storage policy is not
	 * part of it.
	 */
	private void initTree() {

	   
	    CommNetBrowseBaseNode node = root;

		List<IdNameItem> selectedCopies = new ArrayList<IdNameItem>();
	    for (StoragePolicyCopyEntity item : treeSelectionModel) {
			selectedCopies.add(new IdNameItem(item.getCopyId(), item.getCopyName()));
	    }

       	    Queue<CommNetBrowseBaseNode>  queue = new LinkedList<CommNetBrowseBaseNode>();

           // breadth-first walk that marks the copies already stored in the model
           while (!queue.isEmpty()  ||  node != null ) {

    	     	 int count = node.getChildCount() ;
    	  	 for (int i = 0;  i < count; i++) {
		   	  CommNetBrowseBaseNode child = (CommNetBrowseBaseNode) node.getChildAt(i);
		   	  if (! treeSelectionModel.isEmpty() ) {
			  	if ( selectedCopies.contains( child.getIdNameItem())) {
					if (child.getChildCount() == 0)
			  			child.setTriState(2);
			   	    }
				else 
					child.setTriState(0);
			 }
		   	  queue.add(child);
    	    	}
    	  		
	    	 // The walk ends when the queue is empty and node becomes null.
	    	 if (!queue.isEmpty() ) {
		  	node =  queue.remove();

		  	}
	    	else node  = null;
 	}
	node = null;
	queue = null;
    }


    /**
     * Mirrors tree checks into treeSelectionModel. A stateChange event carries the changed node:
     * for a leaf, state 0 removes its copy entity and state 2 adds it, and for a node with
     * children the subtree is walked by remove or add. updateModel and repaint run after every
     * property change of the tree, not only stateChange events.
     */
    private class EntityTreeStateChangeListener implements  PropertyChangeListener  {

        public void propertyChange(PropertyChangeEvent pe) {
		CommNetBrowseBaseNode node = null;

            if (pe.getPropertyName().equals("stateChange"))  {
		node = (CommNetBrowseBaseNode) pe.getNewValue();
 		CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode) node.getParent();

		if (node instanceof CommNetBrowseBaseNode) {
	  		// User clicked a node, add/remove its children
	  		StoragePolicyCopyEntity copyEntity = createCopyEntity(node, parent);
	  		if (node.getTriState() == 0) {
		   		if (node.isLeaf()) {
			     		if (parent != null) {

						// Removal here relies on StoragePolicyCopyEntity equality, while the
						// subtree walks match by copy id and storage policy id.
						treeSelectionModel.remove(copyEntity);
				    	}
		   		}	
		   		else   {
		       			/*  The user unchecked a non-leaf node,
				    		so the entries beneath it go away
		     		*/
			   		remove(node);
		   		}
	  		}	
			else if (node.getTriState() == 2) {
		  		if (node.isLeaf() ) {
		     			// A leaf added here is not looked up in the list first, as add(node) does.
		     			treeSelectionModel.add( copyEntity);
	  	    		}
		  		else {
		  	    			/*  User checked a node with children,
					    		so we want to add its children as selected
				    		*/
		  	    		add(node);
		  		}
	    		}
	     	}
	      }
		 // set the new model
		 updateModel();
		 tree.repaint();
		 node = null;
         }
	

        /**
         * Uses the node's id and name as the copy and its parent's id and name as the storage
         * policy, so node must be a copy under a policy node and parent must not be null.
         */
        private StoragePolicyCopyEntity createCopyEntity(CommNetBrowseBaseNode node, CommNetBrowseBaseNode parent) {
		StoragePolicyCopyEntity entity = new StoragePolicyCopyEntity();
		entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
		entity.setStoragePolicyId( parent.getIdNameItem().getId());
		entity.setStoragePolicyName(parent.getIdNameItem().getName() );
		entity.setCopyId(node.getIdNameItem().getId());
		entity.setCopyName(node.getIdNameItem().getName());
			
		return entity;
	}


	/**
	 * Walks breadth-first over node and all its descendants and drops from treeSelectionModel each
	 * leaf in state 0 that the list holds by copy id and policy id, then publishes the list.
	 */
	private void remove(CommNetBrowseBaseNode node) {

       		Queue<CommNetBrowseBaseNode>  queue = new  LinkedList<CommNetBrowseBaseNode>();
	   
	    	CommNetBrowseBaseNode  theNode = node;
	
        	int count = 0;
           	while (!queue.isEmpty()  ||  theNode != null ) {

    	     		if (theNode.getTriState() == 0 && theNode.getChildCount() == 0) {
				StoragePolicyCopyEntity copyEntity = createCopyEntity(theNode, (CommNetBrowseBaseNode) theNode.getParent());
				if (isExistsInList(copyEntity)) 
					remvoveFromList(copyEntity);
	    		}
	
    	     		count = theNode.getChildCount() ;
    	  		for (int i = 0;  i < count; i++) {
		   		queue.add((CommNetBrowseBaseNode) theNode.getChildAt(i));
    	    		}
    	  		if (!queue.isEmpty() ) {
            	 		theNode = queue.remove();
	    		}
	    		else theNode = null;
     		}
		updateModel();
		theNode = null;
		queue = null;
 
   	}   

	/**
	 * Removes only the first entry whose copy id and storage policy id both match; removing
	 * through the iterator keeps the loop valid.
	 */
	private void remvoveFromList(StoragePolicyCopyEntity selected) {
		Iterator it = treeSelectionModel.iterator();
		while (it.hasNext())	{
			StoragePolicyCopyEntity copyEntity = (StoragePolicyCopyEntity)it.next();
			if (selected.getCopyId() == copyEntity.getCopyId() &&
			    selected.getStoragePolicyId() == copyEntity.getStoragePolicyId())	{
				// remove 
				it.remove();	
				break;
			}
		}		
	}


	/**
	 * Same walk as remove, adding each leaf in state 2 that the list does not hold yet, so
	 * checking a policy adds each of its checked copies once.
	 */
	private void add(CommNetBrowseBaseNode node) {
       		Queue<CommNetBrowseBaseNode>  queue = new LinkedList<CommNetBrowseBaseNode>();
	    	CommNetBrowseBaseNode theNode = node;
        	int count = 0;

           	while (!queue.isEmpty()  ||  theNode != null ) {

    	     		if (theNode.getTriState() == 2 && theNode.getChildCount() == 0) {
				StoragePolicyCopyEntity copyEntity = createCopyEntity(theNode, (CommNetBrowseBaseNode) theNode.getParent());
				if (!isExistsInList(copyEntity)) 
					treeSelectionModel.add(copyEntity);
			}

    	     		count = theNode.getChildCount() ;
    	  		for (int i = 0;  i < count; i++) {
		   		queue.add((CommNetBrowseBaseNode) theNode.getChildAt(i));
    	    		}
    	  		if (!queue.isEmpty() ) {
            	 		theNode = queue.remove();
	    		}
	    		else theNode = null;
     		}
		updateModel();
		theNode = null;
		queue = null;
   	}   

	/**
	 * Matches by copy id and storage policy id only and ignores names.
	 */
	private boolean isExistsInList(StoragePolicyCopyEntity selected) {
		boolean found = false;
		Iterator it = treeSelectionModel.iterator(); 
		while (it.hasNext()) {
			StoragePolicyCopyEntity copyEntity = (StoragePolicyCopyEntity)it.next();
			if ( selected.getCopyId() == copyEntity.getCopyId() &&
			     selected.getStoragePolicyId() == copyEntity.getStoragePolicyId())	{
				found = true;
				break;
			}	
		}
		it = null;
		return found;
	}


	/**
	 * Publishes a fixed-size list built from a new array of the current selection; later edits to
	 * treeSelectionModel reach the model only on the next call.
	 */
	private void updateModel() {
		copiesValueModel.setValue(Arrays.asList(treeSelectionModel.toArray()));
	}

   }
   /**
    * In granular mode this sets the option's includeAll. When pruning by copies, it is true only
    * if root is in state 2; otherwise it is true only if the library picker's add-all button is
    * disabled. The client and client group lists are written back in every mode; includeAll is
    * also the property the include-all client check box is created from.
    */
   public void updateCVTaskWithUserInput() {
        if ((Boolean)  model.getModel("isGranular").getValue()) {
            if ( (Boolean) model.getModel("pruneSelectedCopies").getValue()) {
                if (root.getTriState() == 2)    task.getJob().getOptions().getAdminOpts().getDataAgingOption().setIncludeAll(true);
                else task.getJob().getOptions().getAdminOpts().getDataAgingOption().setIncludeAll(false);

			}

	    else  {
		if (libAvailablePanel.addAllButton.isEnabled()) task.getJob().getOptions().getAdminOpts().getDataAgingOption().setIncludeAll(false);
		else  task.getJob().getOptions().getAdminOpts().getDataAgingOption().setIncludeAll(true);

	    }	
        }
            updateClientAndClientGroupList();
   }

   /**
    * Exposes the task's context for the panel.
    */
   public telnerex.cte.component.dock.IContext getContext() {
      return  task.getContext();
   }

   /*Add new client list & client Group list*/


  private void setClientAndClientGroupList() {
		// Fills the client picker from the saved option. The available side gets every known
		// client and client group not saved in the option, matched by id. The selected side gets
		// the saved clients and groups, each wrapped as a GenericEntity typed as client or client
		// group, with a group's id stored in the client id field. For example, with clients 1, 2
		// and 3 known and client 2 saved, 1 and 3 are available and 2 is selected.
		boolean contains = false;
		// These locals hold the saved selections and shadow the fields of the same name;
		// this.clientList is the list of all known clients.
		List< ClientEntity > clientList = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getClient();
  		List< ClientGroupEntity > clientGroupList = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getClientGroup();
		Vector dataVec = new Vector();
		
		if (this.clientList != null && this.clientList.size() > 0) {
				for(int i=0; i< this.clientList.size(); i++) {
					Object o = this.clientList.get(i);
					if ( o != null && o instanceof IdNameItem) {
						IdNameItem en = (IdNameItem)o;
						contains = false;
						if (clientList != null && clientList.size() > 0)	{
							Iterator it = clientList.iterator();
							while (it.hasNext())	{
								ClientEntity selectedEntity = (ClientEntity)it.next();
								if (selectedEntity == null) continue;
								if ( en != null && en.getId() == selectedEntity.getClientId() ) {
									contains = true;	
									break;
							    }	
							}
						}
						if (!contains)	{
							GenericEntity ge = new GenericEntity();
							ge.set_type_(EntityType.CLIENT_ENTITY);
							ge.setClientId(en.getId() );
				 			ge.setClientName(en.getName());
						 	dataVec.add(ge);
						}	 	
					}
				}
		}	
	
		if (this.allGroups != null && this.allGroups.length > 0) {
			for (IClientGroup iClientGroup :	allGroups )  {
				if ( iClientGroup != null )	{
					contains = false;
					if (clientGroupList != null && clientGroupList.size()> 0)	{
						Iterator it = clientGroupList.iterator();
						while (it.hasNext())	{
							ClientGroupEntity selectedEntity = (ClientGroupEntity)it.next();
							if (selectedEntity == null) continue;
							if ( iClientGroup != null && iClientGroup.getId() == selectedEntity.getClientGroupId() ) {
								contains = true;	
								break;
							}	
						}
					}
					if (contains == false) {
						GenericEntity ge = new GenericEntity();
						ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
						ge.setClientId( iClientGroup.getId());
				 		ge.setClientName(iClientGroup.getName());
						dataVec.add(ge);
					}	 	
				}
			}
		}


		// Each side is replaced only when it has entries, so an empty result leaves that list as
		// it was.
		if (dataVec != null && dataVec.size() > 0) {
			clientAvailablePanel.setAvailableList(dataVec);
		}

		Vector selDataVec = new Vector();	

		if (clientList != null && clientList.size() > 0)	{

			Iterator it = clientList.iterator();
			while (it.hasNext())	{
				ClientEntity clientEntity = (ClientEntity)it.next();
				if (clientEntity == null) continue;
				GenericEntity ge = new GenericEntity();
				ge.set_type_(EntityType.CLIENT_ENTITY);
				ge.setClientId(clientEntity.getClientId() );
		 		ge.setClientName(clientEntity.getClientName());
			 	selDataVec.add(ge);
			}
		}

		if (clientGroupList != null && clientGroupList.size() > 0)	{
			Iterator it = clientGroupList.iterator();
			while (it.hasNext())	{
				ClientGroupEntity clientGroupEntity = (ClientGroupEntity)it.next();
				if (clientGroupEntity == null) continue;
				GenericEntity ge = new GenericEntity();
				ge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
				ge.setClientId(clientGroupEntity.getClientGroupId() );
		 		ge.setClientName(clientGroupEntity.getClientGroupName());
			 	selDataVec.add(ge);
			}
		}
			
		if (selDataVec != null && selDataVec.size() > 0)	{
			clientAvailablePanel.setSelectedList(selDataVec);
		}	

		// Sorting uses EntityComparator, which puts groups ahead of clients.
		clientAvailablePanel.sort();

  }


  /**
   * Rewrites the option's clients and groups from the picker's selected side. The existing lists
   * are cleared and refilled by entity type, then stored back, or set to null when a list ends up
   * empty; objects other than GenericEntity are ignored. With nothing selected, both are set to
   * null.
   */
  public void updateClientAndClientGroupList() {
     ArrayList selectedClients = clientAvailablePanel.getSelectedList();
   
    if (selectedClients != null && selectedClients.size() > 0) {
	   List< ClientEntity > clientList = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getClient();
	  	if (clientList != null) clientList.clear();
	  	List< ClientGroupEntity > clientGroupList = task.getJob().getOptions().getAdminOpts().getDataAgingOption().getClientGroup();
		if (clientGroupList != null) clientGroupList.clear();
   		for(int i=0; i< selectedClients.size(); i++)
   		{
			Object o = selectedClients.get(i);
			if ( o != null && o instanceof GenericEntity)
			{
				GenericEntity ge = (GenericEntity)o;
				if (EntityType.CLIENT_ENTITY == ge.get_type_()) {
					ClientEntity  ce = new ClientEntity ();
					ce.set_type_(EntityType.CLIENT_ENTITY);
					ce.setClientId(ge.getClientId());
		 			ce.setClientName(ge.getClientName());
	     				clientList.add(ce);
				} else if ( EntityType.CLIENT_GROUP_ENTITY == ge.get_type_())	{
					ClientGroupEntity  cge = new ClientGroupEntity ();
					cge.set_type_(EntityType.CLIENT_GROUP_ENTITY);
					cge.setClientGroupId(ge.getClientId());
		 			cge.setClientGroupName(ge.getClientName());
	     				clientGroupList.add(cge);
				}	
			}
		}	
		if (clientList != null && clientList.size() > 0)
    		      task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClient(clientList);
		else task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClient(null);	

		if (clientGroupList != null && clientGroupList.size() > 0)
    		      task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClientGroup(clientGroupList);
		else task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClientGroup(null);	
	} else {
	      task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClient(null);
	      task.getJob().getOptions().getAdminOpts().getDataAgingOption().setClientGroup(null);
		
	}	
  }
  /**
   * Orders client groups before clients, each case-insensitively by name, by prefixing client
   * names with ZZZZ before comparing; a null name counts as empty. For example, group Sales
   * against client Alpha compares Sales with ZZZZAlpha, so the group sorts first.
   */
  public static class EntityComparator implements Comparator<GenericEntity>  {
     public int compare(GenericEntity o1, GenericEntity o2) {
        if (o1 != null && o2 != null)
        {
            final String c1,c2;
            c1 = o1.getClientName() == null ? "" : o1.getClientName();
            c2 = o2.getClientName() == null ? "" : o2.getClientName();
			// prefix puts clients after client groups
			final String Z = "ZZZZ";

            return ((EntityType.CLIENT_GROUP_ENTITY == o1.get_type_() ? c1 : Z+c1).compareToIgnoreCase(	(EntityType.CLIENT_GROUP_ENTITY == o2.get_type_() ? c2 : Z+c2)));
        } else {
            // Either argument being null gives -1, whichever side it is on.
            return -1; // only for invalid objects
        }
    }

    /**
     * Reports no object as equal to this comparator, not even itself.
     */
    public boolean equals(Object obj) {
        return false;
    }
  }
}
