/*
 * Builds a Swing panel where the user picks, for each source database in a browse tree, whether to
 * restore in place, to another database, or out of place to a file location, and where to send it.
 * The constructor either reuses the browse node from the options data or rebuilds the tree from a
 * saved task, parsing each saved source item into a node-to-[option text, destination] map. That
 * same map is handed to the tree-table model, and the shared cell editor writes into it as the
 * user edits. `actionPerformed` clears the map whenever the restore mode changes. `getSourcePaths`
 * later joins source, option and destination into '\022'-separated strings for every selected
 * leaf.
 */
package telnerex.schedule.restore.w2kxchangedb;

import com.jgoodies.binding.beans.PropertyConnector;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.xChange.db.W2KBrowseXdbDirNode;
import telnerex.ida.xChange.db.W2KBrowseXdbDriveNode;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbContentConfigTableModel;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ExchangeVersion;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeNode;

import org.jdesktop.swingx.JXTreeTable;
import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

/**
 * Registered as the action listener of its own option buttons, so every mode change passes through
 * actionPerformed, which resets the table entries.
 */
public class OutOfPlacePathSelectionOnE12 extends JPanel implements CommCellAware , ActionListener {

	/**
	 * Taken from the options data in the constructor; used to build browse nodes, run
	 * storage-group discovery and open the client browse dialog.
	 */
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	/**
	 * Root shown by the tree table: either the browse node from the options data or the one
	 * rebuilt from the saved task. findLeafNodes walks it to decide which rows produce output
	 * paths.
	 */
	private XdbBrowseAppTypeNode rootNode = null;
	/**
	 * The live two-column model; actionPerformed clears its dataMaps, and getSourcePaths and
	 * isUserInputValid delegate to it.
	 */
	private DestinationPathModelNew model = null;

	/**
	 * One instance serves as both renderer and editor for every Object column; callers stop its
	 * editing before reading the map so a half-typed value is committed first.
	 */
	EditorAndRenderer tableEditor = null;
	JXTreeTable table;

	/**
	 * Only read and written through isDAGVersion and setDAGVersion here.
	 */
	private boolean isDAGVersion = false;

	/**
	 * Set when a saved task mixes another-database items with file-location items; the next button
	 * click then asks for confirmation before any mode applies.
	 */
	private boolean showWarning = false;

	/**
	 * Chooses which option controls are laid out, whether the destination column may be edited,
	 * and whether leading double backslashes are rewritten in getSourcePaths.
	 */
	private boolean isE12orE14RestoreorDAGVersion;

	/**
	 * Replaces the two leading backslashes of a UNC destination when paths are built, e.g.
	 * \\srv\share becomes UNC-NT_srv\share.
	 */
	private static final String UNC_PATH_PRE = "UNC-NT_";

	private static final String UNC_STRING_PRE = "\\\\";

	/**
	 * These three radio buttons join bg, so at most one is selected; withoutRecoveryChk is placed
	 * inside the file-location toggle panel in the layout.
	 */
	JRadioButton restoreToSameDatabaseRb 				= new JRadioButton(RestoreStringBank.Restore_to_same_database.getI18n());
	JRadioButton restoreToanotherDatabaseRb 			= new JRadioButton(RestoreStringBank.Restore_to_another_database.getI18n());
	JRadioButton outOfPlaceRestoreToFileLocationRb 		= new JRadioButton(RestoreStringBank.out_of_place.getI18n());
	JCheckBox	 withoutRecoveryChk						= new JCheckBox(RestoreStringBank.Without_recovery.getI18n());

	/**
	 * Used instead of the radio group when the E12/E14/DAG flag is false; its selection alone puts
	 * the model into out-of-place mode.
	 */
	JCheckBox outOfPlaceRestoreToFileLocationRb10 		= new JCheckBox(RestoreStringBank.out_of_place.getI18n() + " "   +  RestoreStringBank.Without_recovery.getI18n());

	ButtonGroup bg										= new ButtonGroup();

	/**
	 * Supplies the chosen destination client for the browse button; when null the destination
	 * client is read from the task instead.
	 */
	RestoreDestinationPanel restoreDestinationPanel;

	/**
	 * Steps run in a fixed order: group the buttons, rebuild or sync the tree, lay out the
	 * options, then create the model over the parsed map and install the renderer. The parsed
	 * selections must exist before the model is built.
	 */
	public OutOfPlacePathSelectionOnE12(DbRestoreOptionsData data,RestoreDestinationPanel restoreDestinationPanel,boolean isE12orE14RestoreorDAGVersion) {
		super(new BorderLayout());

		this.context = data.getContext();

		rootNode = data.getXdbBrowseApptypeNode();
		this.isE12orE14RestoreorDAGVersion = isE12orE14RestoreorDAGVersion;
		// Filled only when rebuilding from a saved task; the model keeps this same map object, so
		// parsed destinations appear immediately and later edits are written into it.
		HashMap<Object,Object[]> map = new HashMap<Object, Object[]>();
		bg.add(restoreToSameDatabaseRb);
		bg.add(restoreToanotherDatabaseRb);
		bg.add(outOfPlaceRestoreToFileLocationRb);
		// Default selection; the parsing below may override it with another mode.
		if(isE12orE14RestoreorDAGVersion)
			restoreToSameDatabaseRb.setSelected(true);
		this.restoreDestinationPanel = restoreDestinationPanel;

		if(data.getXdbBrowseApptypeNode()==null){
			// Rebuild the browse tree and the saved destinations from the task
			String appName = ((GenericEntity)data.getCVTask().getTaskInfo().getAssociations().get(0)).getAppName();
			int applicationId = ((GenericEntity)data.getCVTask().getTaskInfo().getAssociations().get(0)).getApplicationId();

			XdbApplicationNode appNode = new XdbApplicationNode(getContext(),appName,applicationId);

			int xchangeVersion = data.getCVTask().getRestoreOptions().getExchangeOption().getExchangeVersion().getVersion();
			String xchangeVersionName = data.getCVTask().getRestoreOptions().getExchangeOption().getExchangeVersion().getName();
			appNode.setXchangeVersion(new IdNameItem(xchangeVersion,xchangeVersionName));

			W2KXdbBrowseAppTypeNode w2KXdbBrowseAppTypeNode = new W2KXdbBrowseAppTypeNode(appNode,new FileReplicationApplicationNode(getContext(),appName,applicationId));

			Vector v = new Vector();

			// Each saved source item is one string of separator-joined parts: source, then
			// optionally the restore option and the destination.
			List restoreOptionsTypes  = ((SubTaskInfo)data.getCVTask().getTaskInfo().getSubTasks().get(0)).getOptions().getRestoreOptions().getFileOption().getSourceItem();

			int sourceItemSize = restoreOptionsTypes.size();

			for (int i = 0; i < sourceItemSize; i++) {
				String sourceItm = (String) restoreOptionsTypes.get(i);

				// Wrapped with id 0 only so handleContent can turn the plain strings into tree
				// content.
				v.add(new LongIdNameItem(0L,sourceItm));
			}

			Vector v1 = w2KXdbBrowseAppTypeNode.handleContent(v,ServerlessStringPath.SEPARATOR);

			W2KXdbBrowseAppTypeNode tempNode = w2KXdbBrowseAppTypeNode;

			// Tri-state 2 makes the model's getChildCount and getChild return every logical child
			// of this root, unfiltered.
			tempNode.setTriState((byte)2);

			tempNode.isClick = true;

			data.getCVTask().setEditing(false);

			tempNode.creatChildren(v1);

			// These record whether any item chose another database or a file location; both set
			// together triggers the warning below.
			int exchange15Option = 0;
			int exchange14Option = 0;
			// In this three-level tree the source index advances across all databases in traversal
			// order, so the n-th database is paired with the n-th saved item; the tree must hold
			// no more databases than saved items.
			if(tempNode.isE12Version()){
				// info store / storage group / database
				for(int infoStore = 0; infoStore < tempNode.getChildCount(); infoStore++){
					Vector childNodeVector = ((CommNetTreeNode)tempNode.getChildAt(infoStore)).getChildVector();
					int childNodeVectorSize = childNodeVector.size();
					int source = 0;
					for(int storageGroup = 0; storageGroup < childNodeVectorSize; storageGroup++){
						Vector dataBaseVector = ((CommNetTreeNode)childNodeVector.get(storageGroup)).getChildVector();
						int number = dataBaseVector.size();
						for(int dataBase = 0; dataBase < number; dataBase++){

							CommNetTreeNode childView = ((CommNetTreeNode)dataBaseVector.get(dataBase));

							Object[] obj = new Object[2];

							// Example: an item "DB1<sep>Restore to Non-Exchange Location <Out Of
							// Place><sep>D:\out" yields three tokens, giving obj[0] the option
							// text and obj[1] the path. A single token means no destination, so
							// same-database is selected. An item must have at most three parts,
							// because obj has two slots.
							StringTokenizer st = new StringTokenizer(((String)restoreOptionsTypes.get(source++)),ServerlessStringPath.SEPARATOR);

							int tokensLength = st.countTokens();
							if(tokensLength == 1){
								restoreToSameDatabaseRb.setSelected(true);
							}
							for(int idx=0;idx<tokensLength;idx++)
							{
								Object token = st.nextToken();
								if(idx > 0){
									obj[idx-1] = token;
								}
								// The choice is made at the second token. The longer no-recover
								// prefix is tested inside the shorter prefix because it also
								// starts with it.
								if(idx == 1){
									if(((String)obj[0]).startsWith("Restore to Non-Exchange Location")){
										outOfPlaceRestoreToFileLocationRb.setSelected(true);
										exchange14Option= 1;
										if(((String)obj[0]).startsWith("Restore to Non-Exchange Location <Out Of Place, No Recover>")){
											withoutRecoveryChk.setSelected(true);
										}
									}else{
										exchange15Option=1;
										restoreToanotherDatabaseRb.setSelected(true);
									}
								}
							}

							map.put(childView, obj);
						}
					}
				}
			}else{
				// Two-level trees: for each group, the child at the same index as the group is
				// used when children exist, and the saved item at that same index supplies its
				// values.
				for(int infoStore = 0; infoStore < tempNode.getChildCount(); infoStore++){
					Vector childNodeVector = ((CommNetTreeNode)tempNode.getChildAt(infoStore)).getChildVector();
					for(int storageGroup = 0; storageGroup < childNodeVector.size(); storageGroup++){
						CommNetTreeNode childView = (CommNetTreeNode)childNodeVector.get(storageGroup);
						if(childView.getChildVector().size() > 0){
							childView = (CommNetTreeNode)childView.getChildVector().get(storageGroup);
						}
						Object[] obj = new Object[2];

						StringTokenizer st = new StringTokenizer(((String)restoreOptionsTypes.get(storageGroup)),ServerlessStringPath.SEPARATOR);

						int tokensLength = st.countTokens();
						if(tokensLength == 1){
							restoreToSameDatabaseRb.setSelected(true);
						}
						for(int idx=0;idx<tokensLength;idx++)
						{
							Object token = st.nextToken();
							if(idx > 0){
								obj[idx-1] = token;
							}
							if(idx == 1){
								if(((String)obj[0]).startsWith("Restore to Non-Exchange Location")){
									outOfPlaceRestoreToFileLocationRb.setSelected(true);
									exchange14Option= 1;
									if(((String)obj[0]).startsWith("Restore to Non-Exchange Location <Out Of Place, No Recover>")){
										withoutRecoveryChk.setSelected(true);
									}
								}else{
									exchange15Option=1;
									restoreToanotherDatabaseRb.setSelected(true);
								}
							}
						}

						map.put(childView, obj);
					}
				}
			}

			// Mixed options cannot be shown by one radio group, so no mode is selected and the
			// first click in actionPerformed warns the user.
			if(exchange15Option != 0 && exchange14Option != 0){
				bg.clearSelection();
				this.showWarning = true;
			}
			// The model is built over this rebuilt tree instead of the missing browse node.
			rootNode = w2KXdbBrowseAppTypeNode;

		}else{
			// A browse node already exists, so the task's version is synced from the app node to
			// keep both in agreement.
			XdbApplicationNode tempAppNode = (XdbApplicationNode)data.getAppNode();
			ExchangeVersion exchangeVersion = new ExchangeVersion();
			int id = tempAppNode.getExchangeVersion().getId();
			String namee = tempAppNode.getExchangeVersion().getName();

			exchangeVersion.setVersion(id);
			exchangeVersion.setName(namee);
			data.getCVTask().getRestoreOptions().getExchangeOption().setExchangeVersion(exchangeVersion);
		}

		JPanel p1 = new JPanel(new GridBagLayout());
		p1.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Restore_Options.getI18n()));

		// The full layout puts the same-database row above a titled box holding another-database
		// and the file-location toggle with its no-recover box; listeners are attached only to the
		// controls that are actually shown.
		if(isE12orE14RestoreorDAGVersion)
		{
			LayoutUtils.addRow(p1, restoreToSameDatabaseRb);
			TogglePanel panel = new TogglePanel(outOfPlaceRestoreToFileLocationRb);
			panel.add(withoutRecoveryChk);
			JPanel pp = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(pp, restoreToanotherDatabaseRb);
			LayoutUtils.addRow(pp, new JComponent[]{panel},5,false);
			pp.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Only_For_VSS_Restore.getI18n()));
			LayoutUtils.addRow(p1,pp);

			restoreToSameDatabaseRb.addActionListener(this);
			restoreToanotherDatabaseRb.addActionListener(this);
			outOfPlaceRestoreToFileLocationRb.addActionListener(this);
			withoutRecoveryChk.addActionListener(this);
		}
		else
		{
			LayoutUtils.addRow(p1, outOfPlaceRestoreToFileLocationRb10);

			outOfPlaceRestoreToFileLocationRb10.addActionListener(this);
		}

		this.add(p1,BorderLayout.NORTH);
		// The model receives the same map filled above; assigning model inline keeps the field and
		// the table on one instance.
		table = new JXTreeTable(model = new DestinationPathModelNew(rootNode, map));
		table.setExpandsSelectedPaths(true);
		// Expands every node, so each database row is visible without clicking.
		table.expandAll();
		table.setShowGrid(true);

		// Relies on the look and feel defining "Theme.painter"; its colours style the header and
		// grid.
		ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
		table.getTableHeader().setBackground(painter.getControlLt());
		table.setGridColor(painter.getBackgroundDk());

		// The same object is set as both renderer and editor, so editable cells look like the
		// field-plus-button editor even when not editing.
		tableEditor = new EditorAndRenderer(data);
		table.setDefaultRenderer(Object.class, tableEditor);
		table.setDefaultEditor(Object.class, tableEditor);

		table.setPreferredScrollableViewportSize(new Dimension(200,200));

		// Widens the preferred size by 200 pixels to leave room for the destination column.
		setPreferredSize(new Dimension(getPreferredSize().width + 200, getPreferredSize().height));
	}

	/**
	 * Three-column variant: column 1 shows the option text and column 2 the destination, read from
	 * the same kind of node-to-two-slot map.
	 */
	class DestinationPathModel extends AbstractTreeTableModel{
		public int getIndexOfChild(Object parent, Object child) {
			for (int i = 0; i < getChildCount(parent); i++) {
				if (getChild(parent, i) == child)
					return i;
			}
			return -1;
		}


		private HashMap<Object,Object[]> dataMaps = new HashMap<Object,Object[]>();
		private final String [] columns = {RestoreStringBank.Source_DB.getI18n(), RestoreStringBank.Destination_DB.getI18n(),RestoreStringBank.Out_of_Place_Location.getI18n()};

		public DestinationPathModel(Object root) {
			super(root);
		}
		public DestinationPathModel(Object root,HashMap<Object,Object[]> dataMaps) {
			super(root);
			this.dataMaps = dataMaps;
		}
		/**
		 * Column 0 returns the node itself. With a map entry, column c returns slot c-1. Without
		 * one, the c-th separator token of the node's text is returned, e.g. "A<sep>B<sep>C" at
		 * column 2 gives "C".
		 */
		public Object getValueAt(Object node,int column) {
			Object ret = null;

			if(column == 0)return node;
			Object obj[] = dataMaps.get(node);
			if(obj == null){
				StringTokenizer st = new StringTokenizer(node.toString(),ServerlessStringPath.SEPARATOR);

				int tokensLength = st.countTokens();

				for(int idx=0;idx<tokensLength;idx++)
				{
					Object token = st.nextToken();
					if(idx==column)
						ret = (Object)token;
				}
			}
			else{
				for(int idx=0;idx<obj.length;idx++)
				{
					Object destinationClient = obj[idx];
					if(idx+1==column)
						ret = destinationClient;
				}
			}
			return ret;
		}
		/**
		 * Stores into slot column-1. When the option column is set to text not starting with the
		 * non-15 location prefix, the stored destination is cleared, because it only applies to
		 * that option.
		 */
		public void setValueAt(Object values,Object node,int column) {
			if(column == 0)return ;
			Object objList[] = dataMaps.get(node);
			if(objList==null)objList = new Object[2];
			objList[column-1] = values;
			if(objList[0]!=null && column == 1 && !(values.toString()).trim().startsWith(RestoreStringBank.Restore_to_Non15Exchange_Location.getI18n()))
			{
				objList[column] = null;
			}
			dataMaps.put(node, objList);
		}

		public int getColumnCount() {
			return 3;
		}

		/**
		 * The destination column is editable only when the row's option starts with the
		 * out-of-place prefix. Other columns are editable only on nodes without logical children,
		 * and column 0 never.
		 */
		public boolean isCellEditable(Object node,int column) {
			if(column == 2 && getValueAt(node,column-1)!=null)
			{
				return (getValueAt(node,column-1).toString()).toString().trim().startsWith("Restore to Non-Exchange Location");
			}
			return (column == 0 || ((CommNetBrowseTreeNode)node).getLogicalChildCount()!=0)?false:true;
		}

		public String getColumnName(int column) {
			return columns[column];
		}
		/**
		 * At tri-state 2 all logical children count; otherwise only children with non-zero
		 * tri-state. getChild applies the same filter, so with child states [0,1,2] the count is 2
		 * and index 1 maps to the third child.
		 */
		public int getChildCount(Object parent)
		{
			CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)parent;
			if(node.getTriState() == (byte)2)
				return node.getLogicalChildCount();

			byte b=0;

			int count=0;
			for(int idx=0;idx<node.getLogicalChildCount();idx++)
			{
				b = ((CommNetBrowseTreeNode)node.getLogicalChildAt(idx)).getTriState();
				if(b!=(byte)0)
				{
					count++;
				}
			}
			return count;
		}
		public Object getChild(Object parent, int index)
		{
			CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)parent;
			if(node.getTriState() == (byte)2)
				return node.getLogicalChildAt(index);

			int count=0;
			for(int idx=0;idx<node.getLogicalChildCount();idx++)
			{
				CommNetBrowseTreeNode tempNode = (CommNetBrowseTreeNode)node.getLogicalChildAt(idx);

				byte b = tempNode.getTriState();

				if(b!=(byte)0)
				{
					if(count == index)return tempNode;
					count++;
				}
			}
			return null;
		}
		/**
		 * Always false, so leafness in the tree table comes only from getChildCount returning 0.
		 */
		public boolean isLeaf(Object node)
		{
			return false;
		}

		/**
		 * Commits any pending edit first, then builds one string per selected leaf. A plain source
		 * path gets the option and destination appended. A path already containing '\022' is split
		 * and its option and destination parts replaced.
		 */
		public Vector<String> getSourcePaths(){
			tableEditor.stopCellEditing();
			final Vector<String> ret = new Vector<String>();
			List<CommNetBrowseTreeNode> lst = findLeafNodes(rootNode);

			for(CommNetBrowseTreeNode cmnNode : lst){
				// parts of the path are separated by '\022'
				final StringBuilder strb = new StringBuilder(cmnNode.getSourcePath());
				if(cmnNode.getSourcePath().split(String.valueOf('\022')).length==1){

					strb.append('\022');

					Object tmp[] = (Object[])dataMaps.get(cmnNode);
					strb.append((tmp!=null && tmp[0]!=null)?tmp[0]:"");
					strb.append('\022');
					Object dest = (tmp!=null && tmp[1]!=null)?tmp[1]:"";
					// Example: source DB1 with entry [opt, \\srv\x] gives DB1, opt and
					// UNC-NT_srv\x joined by '\022'. A missing entry gives DB1 followed by two
					// empty parts.
					if(isE12orE14RestoreorDAGVersion)
					{
						if(dest!=null)
						{
							String temporary = (String)dest;

							if(temporary.trim().length() > 0 && temporary.startsWith(UNC_STRING_PRE))
							{
								String subStrOfUNC = temporary.substring(2);
								temporary = UNC_PATH_PRE+subStrOfUNC;
								dest = temporary;
							}
						}
					}
					strb.append(dest);
					ret.add(strb.toString());
				}
				else
				{
					// Slots 1 and 2 are written, so the saved path must split into at least three
					// parts; the saved destination is kept unless a non-blank new one exists under
					// the E12/E14/DAG flag.
					String tempPaths[] = cmnNode.getSourcePath().split(String.valueOf('\022'));
					Object tmp[] = (Object[])dataMaps.get(cmnNode);

					if(tmp!=null)
					{
						if(tmp[0]!=null)
							tempPaths[1] = (String)tmp[0];
						if(tmp[1]!=null)
						{
							if(isE12orE14RestoreorDAGVersion && tmp[1]!=null)
							{
								String id = (String)tmp[1];
								if(id.trim().length() > 0){
									if(id.startsWith(UNC_STRING_PRE))
									{
										String subStrOfUNC = id.substring(2);
										id = UNC_PATH_PRE+subStrOfUNC;
									}
									tmp[1] = id;
									tempPaths[2] = (String)tmp[1];
								}
							}
						}
					}
					strb.setLength(0);
					if (tempPaths[0]!=null )strb.append(tempPaths[0]);
					strb.append('\022');
					if (tempPaths[1]!=null )strb.append(tempPaths[1]);
					strb.append('\022');
					if (tempPaths[2]!=null )strb.append(tempPaths[2]);
					ret.add(strb.toString());
				}
			}
			return ret;
		}
		/**
		 * Depth-first and recursive, skipping any subtree whose tri-state is 0. Under a node that
		 * is a leaf in TreeNode terms, it keeps the logical children that are click-selected with
		 * tri-state 2; otherwise it descends.
		 */
		private List<CommNetBrowseTreeNode> findLeafNodes(TreeNode root){
			List<CommNetBrowseTreeNode> ret = new ArrayList<CommNetBrowseTreeNode>();
			int count = root.getChildCount();
			for(int idx=0;idx<count;idx++){
				TreeNode child = root.getChildAt(idx);
				if(child instanceof CommNetBrowseTreeNode){
					CommNetBrowseTreeNode leafMostNode = (CommNetBrowseTreeNode)child;
					if(leafMostNode.getTriState()==(byte)0)continue;
					if(leafMostNode.isLeaf()){
						for(int ldx=0;ldx<leafMostNode.getLogicalChildCount();ldx++)
						{
							CommNetTreeNode tempNode = leafMostNode.getLogicalChildAt(ldx);
							if(tempNode instanceof CommNetBrowseTreeNode)
							{
								CommNetBrowseTreeNode tmp = (CommNetBrowseTreeNode)tempNode;
								if(!tmp.isClickSelected() || tmp.getTriState()!=(byte)2)continue;

								ret.add(tmp);
							}
						}

					}
					else{

						ret.addAll(findLeafNodes(leafMostNode));

					}
				}
			}
			return ret;
		}

		/**
		 * Fails as soon as a selected leaf has no entry or an entry with a null slot.
		 */
		public boolean isUserInputValid(){

			List<CommNetBrowseTreeNode> lst = findLeafNodes(rootNode);
			for(CommNetBrowseTreeNode cmnNode : lst){

				if(isNullValuesExists(dataMaps.get(cmnNode)))
					return Boolean.FALSE;
			}

			return Boolean.TRUE;
		}

		private boolean isNullValuesExists(Object[] obj){
			if(obj == null)
				return Boolean.TRUE;

			for(Object o : obj){
				if(o == null)
					return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}
	}

	/**
	 * Model actually used by the table. Its single destination column shows the path in
	 * out-of-place mode, or the chosen database name otherwise; the mode is read live from the
	 * buttons.
	 */
	class DestinationPathModelNew extends AbstractTreeTableModel{
		public int getIndexOfChild(Object parent, Object child) {
			for (int i = 0; i < getChildCount(parent); i++) {
				if (getChild(parent, i) == child)
					return i;
			}
			return -1;
		}


		private HashMap<Object,Object[]> dataMaps = new HashMap<Object,Object[]>();
		private final String [] columns = {RestoreStringBank.Source_DB.getI18n(), RestoreStringBank.Destination_DB.getI18n()+ "/" + RestoreStringBank.Out_of_Place_Location.getI18n()};

		public DestinationPathModelNew(Object root) {
			super(root);
		}
		public DestinationPathModelNew(Object root,HashMap<Object,Object[]> dataMaps) {
			super(root);
			this.dataMaps = dataMaps;
		}
		/**
		 * Column 0 returns the node. With an entry, out-of-place mode shows slot 1 (the path) and
		 * other modes show slot 0 (the database name). Unmapped nodes fall back to the separator
		 * token at the column index.
		 */
		public Object getValueAt(Object node,int column) {
			Object ret = null;

			if(column == 0)return node;
			Object obj[] = dataMaps.get(node);
			if(obj == null){
				StringTokenizer st = new StringTokenizer(node.toString(),ServerlessStringPath.SEPARATOR);

				int tokensLength = st.countTokens();

				for(int idx=0;idx<tokensLength;idx++)
				{
					Object token = st.nextToken();
					if(idx==column)
						ret = (Object)token;
				}
			}
			else{
				for(int idx=0;idx<obj.length;idx++)
				{
					Object destinationClient = obj[idx];
					if (outOfPlaceRestoreToFileLocationRb.isSelected() || outOfPlaceRestoreToFileLocationRb10.isSelected())
					{
						if(idx==column)
							ret = destinationClient;
					}
					else
					{
						if(idx+1==column)
							ret = destinationClient;
					}
				}
			}
			return ret;
		}
		/**
		 * In out-of-place modes slot 0 is forced to the option text matching the no-recover state
		 * and slot 1 takes the value. Otherwise the chosen database name lands in slot 0.
		 * getSourcePaths then emits source, name and an empty destination.
		 */
		public void setValueAt(Object values,Object node,int column) {
			if(column == 0)return ;
			Object objList[] = dataMaps.get(node);
			if(objList==null)objList = new Object[2];

			if(outOfPlaceRestoreToFileLocationRb.isSelected())
			{
				if(withoutRecoveryChk.isSelected())
					objList[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";
				else{
					objList[0] = "Restore to Non-Exchange Location <Out Of Place>";
				}
				objList[1] = values;
			}
			else if (outOfPlaceRestoreToFileLocationRb10.isSelected())
			{
				objList[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";
				objList[1] = values;
			}
			else
			{
				objList[column-1] = values;
			}

			dataMaps.put(node, objList);
		}

		public int getColumnCount() {
			return 2;
		}

		/**
		 * The destination column is locked in same-database mode and on drive or directory rows.
		 * Otherwise it is editable when the E12/E14/DAG flag is set or the single out-of-place
		 * check box is selected.
		 */
		public boolean isCellEditable(Object node,int column) {
			if(column == 2 && getValueAt(node,column-1)!=null)
			{
				return (getValueAt(node,column-1).toString()).toString().trim().startsWith("Restore to Non-Exchange Location");
			}
			else if(column == 1)
			{
				if(restoreToSameDatabaseRb.isSelected())
				{
					return false;
				}
				else if(node instanceof W2KBrowseXdbDriveNode || node instanceof W2KBrowseXdbDirNode) {
					return false;
				}
				else return (isE12orE14RestoreorDAGVersion || outOfPlaceRestoreToFileLocationRb10.isSelected()) ? true : false;
			}
			return (column == 0 || ((CommNetBrowseTreeNode)node).getLogicalChildCount()!=0)?false:true;
		}

		public String getColumnName(int column) {
			return columns[column];
		}
		public int getChildCount(Object parent)
		{
			CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)parent;
			if(node.getTriState() == (byte)2)
				return node.getLogicalChildCount();

			byte b=0;

			int count=0;
			for(int idx=0;idx<node.getLogicalChildCount();idx++)
			{
				b = ((CommNetBrowseTreeNode)node.getLogicalChildAt(idx)).getTriState();
				if(b!=(byte)0)
				{
					count++;
				}
			}
			return count;
		}
		public Object getChild(Object parent, int index)
		{
			CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)parent;
			if(node.getTriState() == (byte)2)
				return node.getLogicalChildAt(index);

			int count=0;
			for(int idx=0;idx<node.getLogicalChildCount();idx++)
			{
				CommNetBrowseTreeNode tempNode = (CommNetBrowseTreeNode)node.getLogicalChildAt(idx);

				byte b = tempNode.getTriState();

				if(b!=(byte)0)
				{
					if(count == index)return tempNode;
					count++;
				}
			}
			return null;
		}
		public boolean isLeaf(Object node)
		{
			return false;
		}

		/**
		 * Same assembly as the three-column model, working over this model's map.
		 */
		public Vector<String> getSourcePaths(){
			tableEditor.stopCellEditing();
			final Vector<String> ret = new Vector<String>();
			List<CommNetBrowseTreeNode> lst = findLeafNodes(rootNode);

			for(CommNetBrowseTreeNode cmnNode : lst){
				// parts of the path are separated by '\022'
				final StringBuilder strb = new StringBuilder(cmnNode.getSourcePath());
				if(cmnNode.getSourcePath().split(String.valueOf('\022')).length==1){

					strb.append('\022');

					Object tmp[] = (Object[])dataMaps.get(cmnNode);
					strb.append((tmp!=null && tmp[0]!=null)?tmp[0]:"");
					strb.append('\022');
					Object dest = (tmp!=null && tmp[1]!=null)?tmp[1]:"";
					if(isE12orE14RestoreorDAGVersion)
					{
						if(dest!=null)
						{
							String temporary = (String)dest;

							if(temporary.trim().length() > 0 && temporary.startsWith(UNC_STRING_PRE))
							{
								String subStrOfUNC = temporary.substring(2);
								temporary = UNC_PATH_PRE+subStrOfUNC;
								dest = temporary;
							}
						}
					}
					strb.append(dest);
					ret.add(strb.toString());
				}
				else
				{
					String tempPaths[] = cmnNode.getSourcePath().split(String.valueOf('\022'));
					Object tmp[] = (Object[])dataMaps.get(cmnNode);

					if(tmp!=null)
					{
						if(tmp[0]!=null)
							tempPaths[1] = (String)tmp[0];
						if(tmp[1]!=null)
						{
							if(isE12orE14RestoreorDAGVersion && tmp[1]!=null)
							{
								String id = (String)tmp[1];
								if(id.trim().length() > 0){
									if(id.startsWith(UNC_STRING_PRE))
									{
										String subStrOfUNC = id.substring(2);
										id = UNC_PATH_PRE+subStrOfUNC;
									}
									tmp[1] = id;
									tempPaths[2] = (String)tmp[1];
								}
							}
						}
					}
					strb.setLength(0);
					if (tempPaths[0]!=null )strb.append(tempPaths[0]);
					strb.append('\022');
					if (tempPaths[1]!=null )strb.append(tempPaths[1]);
					strb.append('\022');
					if (tempPaths[2]!=null )strb.append(tempPaths[2]);
					ret.add(strb.toString());
				}
			}
			return ret;
		}
		/**
		 * Same traversal as in the three-column model: tri-state 0 subtrees are skipped, and
		 * click-selected tri-state 2 logical children are gathered under physical leaves.
		 */
		private List<CommNetBrowseTreeNode> findLeafNodes(TreeNode root){
			List<CommNetBrowseTreeNode> ret = new ArrayList<CommNetBrowseTreeNode>();
			int count = root.getChildCount();
			for(int idx=0;idx<count;idx++){
				TreeNode child = root.getChildAt(idx);
				if(child instanceof CommNetBrowseTreeNode){
					CommNetBrowseTreeNode leafMostNode = (CommNetBrowseTreeNode)child;
					if(leafMostNode.getTriState()==(byte)0)continue;
					if(leafMostNode.isLeaf()){
						for(int ldx=0;ldx<leafMostNode.getLogicalChildCount();ldx++)
						{
							CommNetTreeNode tempNode = leafMostNode.getLogicalChildAt(ldx);
							if(tempNode instanceof CommNetBrowseTreeNode)
							{
								CommNetBrowseTreeNode tmp = (CommNetBrowseTreeNode)tempNode;
								if(!tmp.isClickSelected() || tmp.getTriState()!=(byte)2)continue;

								ret.add(tmp);
							}
						}

					}
					else{

						ret.addAll(findLeafNodes(leafMostNode));

					}
				}
			}
			return ret;
		}

		public boolean isUserInputValid(){

			List<CommNetBrowseTreeNode> lst = findLeafNodes(rootNode);
			for(CommNetBrowseTreeNode cmnNode : lst){

				if(isNullValuesExists(dataMaps.get(cmnNode)))
					return Boolean.FALSE;
			}

			return Boolean.TRUE;
		}

		/**
		 * Only a missing entry, or a first slot equal to UTF8String.emptyString, is reported here
		 * as a missing value.
		 */
		private boolean isNullValuesExists(Object[] obj){
			if(obj == null)
				return Boolean.TRUE;

			if(obj[0].equals(UTF8String.emptyString))
				return Boolean.TRUE;

			for(Object o : obj){
				if(o == null)
					return Boolean.FALSE;
			}
			return Boolean.FALSE;
		}
	}

	/**
	 * Delegates to the live model, so the result follows findLeafNodes order and reflects the
	 * current mode's slot layout.
	 */
	public Vector<String>getSourcePaths(){
		return model.getSourcePaths();
	}
	/**
	 * A DefaultCellEditor over the outer dbNameField that starts on one click. As a renderer it
	 * draws a text field with a "..." button, and it shows an empty label for cells that are not
	 * editable.
	 */
	private class EditorAndRenderer extends DefaultCellEditor implements TableCellRenderer{

		/**
		 * Storage-group list discovered for clientId; it is reused until the destination client
		 * changes.
		 */
		@SuppressWarnings("unchecked")
		Vector discoveredStorageGroup = null;
		int clientId = 0;
		DbRestoreOptionsData data;
		public EditorAndRenderer(DbRestoreOptionsData data) {
			super(dbNameField);

			this.data = data;

			setClickCountToStart(1);
		}

		/**
		 * super loads the cell value into dbNameField. A fresh panel and browse button are built
		 * on each call, so the button's listener reads the current mode when clicked.
		 */
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {

			Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);

			if(!table.isCellEditable(row, column))
				return lblForNonEditing;

			JPanel panel = new JPanel(new BorderLayout());
			panel.add(c);
			JButton browssComponent  = new JButton(new CTEAction("...", new ActionListener(){
				public void actionPerformed(
						ActionEvent arg0) {
					// A destination client must be chosen in the destination panel before
					// browsing.
					if(restoreDestinationPanel != null){
						if((restoreDestinationPanel.getSelectedDestinatinClient() == null)){
							Utilities.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6.getI18n());
							return;
						}
					}

					int idDest = 0;
					if(restoreDestinationPanel != null){
						idDest = restoreDestinationPanel.getSelectedDestinatinClient().getId();
					}else
						idDest = EditorAndRenderer.this.data.getCVTask().getRestoreOptions().getDestination().getDestClient().getClientId();

					// get storage group
					if(restoreToanotherDatabaseRb.isSelected()){
						// Discovers again only when nothing is cached or the destination client id
						// differs from the cached one.
						if(discoveredStorageGroup == null || clientId != idDest ){
							discoveredStorageGroup = new XdbContentConfigTableModel(getContext(), new Vector(),null).discover(idDest, rootNode.getAppTypeId(), 0,0,true);
							clientId = idDest;
						}

						// Column 0 yields the row's node. Its own source path is removed from the
						// list for the dialog, so the database cannot be chosen as its own target,
						// and is appended back afterwards.
						Object destinationPath = model.getValueAt(table.getValueAt(table.getEditingRow(), 0),0);

						int updatedOnce = 0;
						if((destinationPath instanceof CommNetTreeNode) &&
								discoveredStorageGroup.contains(((CommNetTreeNode)destinationPath).getSourcePath())){
							discoveredStorageGroup.remove(((CommNetTreeNode)destinationPath).getSourcePath());
							updatedOnce = 1;
						}
						Object selectedValue = null;
						JPanel panel = new JPanel();
						panel.setLayout(new BorderLayout());
						JList list = new JList(discoveredStorageGroup);
						list.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
						panel.add(new JScrollPane(list));

						// Only an OK result with a selection changes dbNameField; the editor's
						// commit then stores that text through setValueAt.
						if(PropertyDialog.OK.equals(PropertyDialog.showInDialog(OutOfPlacePathSelectionOnE12.this, panel,RestoreStringBank.Choose_Storage_Group.getI18n(),
								"english-en-us-main-nt-NO_TOCHEADINGS.txt-ChooseStorageGroupDialog"))){
							selectedValue = list.getSelectedValue();
						}

						if(updatedOnce != 0)
							discoveredStorageGroup.addElement(((CommNetTreeNode)destinationPath).getSourcePath());
						if(selectedValue != null){
							dbNameField.setText(selectedValue.toString());
						}
					}
					else {
						// Out-of-place browsing uses the destination client stored in the task
						// rather than the panel selection. PropertyConnector copies the browse
						// action's srcPath into dbNameField's text.
						ClientEntity cc = (ClientEntity)data.getCVTask().getJob().getOptions().getRestoreOptions().getDestination().getDestClient();
						ClientBrowseAction ca = new ClientBrowseAction(getContext(),cc.getClientId(),cc.getClientName());

						PropertyConnector.connect(ca,"srcPath",dbNameField,"text");
						ca.actionPerformed(null);
					}
				}
			}));
			browssComponent.setBorder(BorderFactory.createEmptyBorder());
			panel.add(browssComponent,BorderLayout.EAST);

			return panel;
		}

		/**
		 * One shared button instance only painted by the renderer; clicks are handled by the
		 * editor's own button.
		 */
		JButton but = new JButton(new CTEAction("..."));
		/**
		 * A new text field is created per call, showing the cell value or staying empty when the
		 * value is null.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {

			if(!table.isCellEditable(row, column))
				return lblForNonEditing;

			JTextField tf = new JTextField();

			if(value!=null)
				tf.setText(value.toString());

			JPanel panel = new JPanel(new BorderLayout());
			panel.add(tf);

			but.setBorder(BorderFactory.createEmptyBorder());

			panel.add(but,BorderLayout.EAST);

			return panel;
		}

		/**
		 * Shared empty label returned by both roles for cells that are not editable.
		 */
		private JSLabel lblForNonEditing = new JSLabel();
	}

	/**
	 * Initialised with the outer instance before the constructor body creates EditorAndRenderer,
	 * so super(dbNameField) receives a live field.
	 */
	private final JTextField dbNameField = new JTextField();

	/**
	 * Commits the pending edit first. Same-database mode needs no destinations, so only the other
	 * modes are validated, and a failure shows an error message.
	 */
	public boolean isUserInputValid(){

		tableEditor.stopCellEditing();

		if (!restoreToSameDatabaseRb.isSelected()){
			if(!model.isUserInputValid() ) {
				Utilities.showErrorMessage(RestoreStringBank.DAG_OUT_OF_PLACE_RESTORE_ERROR.getI18n());
				return Boolean.FALSE;
			}
		}
		return Boolean.TRUE;
	}
	public boolean isDAGVersion()
	{
		return isDAGVersion;
	}
	public void setDAGVersion(boolean dagVersion)
	{
		isDAGVersion = dagVersion;
	}
	public void setisE12orE14RestoreorDAGVersion(boolean isE12orE14RestoreorDAGVersion){
		this.isE12orE14RestoreorDAGVersion = isE12orE14RestoreorDAGVersion;
	}
	/**
	 * While showWarning is set, a dialog result of 1 clears the selection and leaves the warning
	 * active. Any other result drops the warning and lets the clicked mode apply.
	 */
	public void actionPerformed(ActionEvent arg0) {
		if(showWarning)
		{
			if(Utilities.showYesNoMessage(RestoreStringBank.WarningToChangeRestoreOptions.getI18n(), CteStringBank.Warning.getI18n()) == 1)
			{
				bg.clearSelection();
				return;
			}
			else
			{
				showWarning = false;
			}
		}
		// Each mode switch stops editing before clearing the map, so a pending edit is not written
		// into the new mode's entries, and the table is refreshed. Clearing this shared map also
		// discards values parsed from the saved task.
		if(arg0.getSource() == restoreToSameDatabaseRb)
		{
			tableEditor.stopCellEditing();
			model.dataMaps.clear();
			this.updateUI();
			table.clearSelection();
			table.repaint();
		}
		else if (arg0.getSource() == restoreToanotherDatabaseRb)
		{
			tableEditor.stopCellEditing();
			table.clearSelection();
			model.dataMaps.clear();
			this.updateUI();
			table.repaint();
		}
		else if (arg0.getSource() == outOfPlaceRestoreToFileLocationRb)
		{
			tableEditor.stopCellEditing();
			table.clearSelection();
			model.dataMaps.clear();
			this.updateUI();
			table.repaint();
		}
		else if (arg0.getSource() == outOfPlaceRestoreToFileLocationRb10)
		{
			tableEditor.stopCellEditing();
			table.clearSelection();
			model.dataMaps.clear();
			// The flag value 4096 is passed only while the check box is selected, and 0 otherwise,
			// to the destination panel together with 53.
			int flags = 0;

			if(this.outOfPlaceRestoreToFileLocationRb10.isSelected() == true)
				flags = 4096;

			this.restoreDestinationPanel.updateDestinationClients(53, flags);
			this.updateUI();
			table.repaint();
		}
		else if (arg0.getSource() == withoutRecoveryChk)
		{
			// Toggling no-recover keeps every stored destination but rewrites slot 0 of each entry
			// to the matching out-of-place option text, so getSourcePaths emits the new option.
			tableEditor.stopCellEditing();
			if(model.dataMaps.size() > 0)
			{
				for(Object obj : model.dataMaps.keySet())
				{
					Object[] destPath = (Object [])model.dataMaps.get(obj);
					if(this.withoutRecoveryChk.isSelected())
						destPath[0] = "Restore to Non-Exchange Location <Out Of Place, No Recover>";

					else{
						destPath[0] = "Restore to Non-Exchange Location <Out Of Place>";
					}
				}
			}
		}
	}
	/**
	 * Returns the tree table itself, not a wrapping panel.
	 */
	public JXTreeTable getSourceDBPathPanel(){
		return this.table;
	}

}
