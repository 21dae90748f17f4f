/*
 * Builds and serves a three-level tree table of a SQL database, its file groups and their database
 * files, with columns for name, type, physical file name and associated subclient. init takes a
 * mixed list of file-group and file objects and creates nodes only for groups and files not yet
 * present, matched by file-group id and file id. It fires a structure-changed event per insertion,
 * then asks each touched group to recompute its tri-state from its children, which carries on up
 * to the root. Tri-state codes flow both ways: setTriState pushes a value down, turning 2 into 4
 * for children and leaving nodes at 3 untouched, while notifyFromChild pulls states up. setValueAt
 * writes subclient choices from column 3 into the group and file objects, and the getFileGroupNode
 * and getFileNode lookups are linear scans that init uses to avoid duplicates.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.databrowse.TriStateNode;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SubclientObject;
import telnerex.tree.AbstractTreeTableModel;
import telnerex.tree.TreeTableModel;
import telnerex.treenode.TriStateNodeInterface;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class FileGroupTreeTableModel extends AbstractTreeTableModel {
  // Names of the columns.
  protected static String[] columnNames = {
      StringBank.NAME.getI18n(),
      StringBank.TYPE.getI18n(),
      SqlStringBank.Physical_File_Name.getI18n(),
      StringBank.SUBCLIENT.getI18n()
  };

  // Types of the columns.
  protected Class[] cTypes = {TreeTableModel.class, String.class, String.class, String.class};

  private IDatabase m_database = null;

  /**
   * Passed to every node this model creates.
   */
  private IContext context;

  public FileGroupTreeTableModel(IContext context,
                                 IDatabase database) {
    // SqlDatabaseNode is an inner class and needs this model as its enclosing instance, which
    // cannot be used during the super call, so the root is passed as null and assigned right
    // after.
    super(null);
    m_database = database;
    this.context = context;
    root = new SqlDatabaseNode(context, database);
  }

  /**
   * Merges the given items into the tree and ignores items of any other type; calling it again
   * with overlapping data adds only the missing groups and files. A lone file object is placed
   * under its group only if that group node already exists; otherwise it is dropped.
   */
  public void init(Vector dpFileGroupList) {

    int length = dpFileGroupList.size();
    for (int i = 0; i < length; i++) {
      Object item = dpFileGroupList.get(i);
      if (item instanceof SqlFileGroupObject) {
        SqlFileGroupObject fileGroupItem = (SqlFileGroupObject)item;
        boolean fgj = false;    // indicate whether aleady join in the Tree, set true if we join it in the branch below
        // Lookup by file-group id; null means the group is new, so its node and a node for each of
        // its files must be created.
        SqlFileGroupNode sqlFileGroupNode = getFileGroupNode(fileGroupItem);
        byte groupTriState = 0;
        if (sqlFileGroupNode == null) {
          sqlFileGroupNode = new SqlFileGroupNode(context, fileGroupItem);
          // A group counts as associated (state 2) only when it has a subclient whose id is
          // nonzero; a subclient with id 0 leaves it at 0.
          if(null != fileGroupItem.getAssociateSubclient() && 0 != fileGroupItem.getAssociateSubclient().getId()) {
            groupTriState = 2;
          }
          sqlFileGroupNode.setTriState(groupTriState);
          sqlFileGroupNode.setTriStateTree(true);
          ( (SqlDatabaseNode) root).add(sqlFileGroupNode);
          // Fired after each insertion so the view picks up the new group row.
          fireTreeStructureChanged(this, ((DefaultMutableTreeNode)root).getPath(), null, null);
          fgj = true;
        }

        // Files come from the incoming group object, not from the object stored on an existing
        // node, so for a known group this walks the newly supplied file list.
        int dbFilesLength = fileGroupItem.dbFiles.size();
        for (int j = 0; j < dbFilesLength; j++) {
          byte triState = 0;
          SqlFileGroupObject.SqlDbFileObject dbFileItem = (SqlFileGroupObject.SqlDbFileObject) fileGroupItem.dbFiles.get(j);
          //if file group is created, meaning all its file should create
          if (fgj) {

            SqlFileNode sqlDbFileNode = new SqlFileNode(context, dbFileItem);
            sqlFileGroupNode.add(sqlDbFileNode);
            // Files under an associated group get 4 whatever their own subclient is; e.g. group
            // subclient id 7 gives the group 2 and every one of its new files 4.
            if(groupTriState == 2) {
              triState = 4;
            } else if( null != dbFileItem.getAssociateSubclient() && 0 != dbFileItem.getAssociateSubclient().getId()) {
              triState = 2;
            }
            sqlDbFileNode.setTriStateTree(true);
            sqlDbFileNode.setTriState(triState);

            fireTreeStructureChanged(this, sqlFileGroupNode.getPath(), null, null);
          }
          else {
            // Files already present (same file id under the group found by the file's own group
            // id) are skipped, which keeps repeated init calls from duplicating rows.
            if(null != getFileNode(dbFileItem)) {
              continue;
            }

            SqlFileNode sqlDbFileNode = new SqlFileNode(context, dbFileItem);
            sqlFileGroupNode.add(sqlDbFileNode);
            if(null != dbFileItem.getAssociateSubclient() && 0 != dbFileItem.getAssociateSubclient().getId()) {
              triState = 2;
            }
            sqlDbFileNode.setTriState(triState);
            sqlDbFileNode.setTriStateTree(true);
            fireTreeStructureChanged(this, sqlFileGroupNode.getPath(), null, null);
          }
        }
        // Recomputes the group's tri-state from its children and propagates it to the root.
        sqlFileGroupNode.notifyFromChild();
      }
      else if (item instanceof SqlFileGroupObject.SqlDbFileObject) {
        byte triState = 0;
        SqlFileGroupObject.SqlDbFileObject dbFileItem = (SqlFileGroupObject.SqlDbFileObject)item;
        if(null != getFileNode(dbFileItem)) {
          continue;
        }
        // With no matching group node the file is silently skipped.
        SqlFileGroupNode sqlFileGroupNode = getFileGroupNode(dbFileItem.getFileGroupId());
        if (sqlFileGroupNode != null) {
          ((SqlFileGroupObject)sqlFileGroupNode.getUserObject()).dbFiles.addElement(dbFileItem);
          SqlFileNode sqlDbFileNode = new SqlFileNode(context, dbFileItem);
          sqlFileGroupNode.add(sqlDbFileNode);
          if(null != dbFileItem.getAssociateSubclient() && 0 != dbFileItem.getAssociateSubclient().getId()) {
            triState = 2;
          }
          sqlDbFileNode.setTriState(triState);
          sqlDbFileNode.setTriStateTree(true);
          fireTreeStructureChanged(this, sqlFileGroupNode.getPath(), null, null);
          sqlFileGroupNode.notifyFromChild();
        }
      }
    }
  }

  public int getColumnCount() {
    return columnNames.length;
  }

  public String getColumnName(int column) {
    return columnNames[column];
  }

  @Override
  public Class getColumnClass(int column) {
    return cTypes[column];
  }

  /**
   * The node is not consulted, so every row gives the same answer: only the tree column and the
   * subclient column are editable.
   */
  public boolean isCellEditable(Object node, int column) {
    boolean isFileIncl = false;
    switch (column) {
      case 0:
      case 3:
        isFileIncl = true;
        break;
      default:
    }
    return isFileIncl;
  }

  public void setValueAt(Object aValue, Object node, int column) {
    // Only subclient edits are handled; a null value or any other column, including the editable
    // column 0, changes nothing here.
    if (column == 3 && aValue != null) {
      SubclientObject subclientObject = (SubclientObject)aValue;
      // Assigning to a group copies the same subclient id/name item to each of its files and
      // clears their auto-discovered flag; no tri-state is changed here.
      if (node instanceof SqlFileGroupNode) {
        SqlFileGroupObject sqlFileGroupObject = (SqlFileGroupObject)( (SqlFileGroupNode) node).getUserObject();
        sqlFileGroupObject.setAssociateSubclient(subclientObject.getAppIdItem().getSubclientIdNameItem());
        Vector dbfiles = sqlFileGroupObject.getDbFiles();
        for(int i = 0; i < dbfiles.size(); i++) {
          SqlFileGroupObject.SqlDbFileObject sqldbFile = (SqlFileGroupObject.SqlDbFileObject)dbfiles.get(i);
          sqldbFile.setAssociateSubclient(subclientObject.getAppIdItem().getSubclientIdNameItem());
          sqldbFile.setContentAutoDiscovered(false);
        }
      }
      else if (node instanceof SqlFileNode) {
        SqlFileGroupNode sqlFileGroupNode = ((SqlFileGroupNode)( (SqlFileNode) node).getParent());
        // A file cannot get its own subclient while its group has one and is in state 2; the user
        // sees an error and the file keeps its value.
        if(null != ((SqlFileGroupObject)sqlFileGroupNode.getUserObject()).getAssociateSubclient() && sqlFileGroupNode.getTriState() == 2) {
          Utilities.showErrorMessage(SqlStringBank.ida_sql_FileGroupTreeTableModel_key6.getI18n());
          return;
        }
        SqlFileGroupObject.SqlDbFileObject sqldbFile = (SqlFileGroupObject.SqlDbFileObject)( (SqlFileNode) node).getUserObject();
        sqldbFile.setAssociateSubclient(subclientObject.getAppIdItem().getSubclientIdNameItem());
      }
    }
  }

  public Object getValueAt(Object node, int column) {
    // Column 1 returns the user object itself; for the root's database object the name and path
    // columns are empty and the subclient is null.
    Object obj = ( (DefaultMutableTreeNode) node).getUserObject();
    Object result = null;
    switch (column) {
      case 0:
        if (obj instanceof SqlFileGroupObject) {
          result = ( (SqlFileGroupObject)obj).getFileGroupId().getName();
        }
        else if (obj instanceof SqlFileGroupObject.SqlDbFileObject) {
          result = ( (SqlFileGroupObject.SqlDbFileObject)obj).getLogicalFileName();
        }
        else {
          result = "";
        }
        break;
      case 1:
        result = obj;
        break;
      case 2:
        if (obj instanceof SqlFileGroupObject) {
          result = "";
        }
        else if (obj instanceof SqlFileGroupObject.SqlDbFileObject) {
          // Only files show a value here, the file id's name; groups and the root show an empty
          // string.
          result = ( (SqlFileGroupObject.SqlDbFileObject)obj).getFileId().getName();
        }
        else {
          result = "";
        }
        break;
      case 3:
        if(obj instanceof SqlFileGroupObject) {
          result = ( (SqlFileGroupObject)obj).getAssociateSubclient();
        } else if(obj instanceof SqlFileGroupObject.SqlDbFileObject) {
          result = ( (SqlFileGroupObject.SqlDbFileObject)obj).getAssociateSubclient();
        } else {
          result = null;
        }
        break;
      default:

        result = null;
    }
    return result;
  }

  public int getChildCount(Object node) {
    return ((DefaultMutableTreeNode)node).getChildCount();
  }

  public Object getChild(Object node, int i) {
    return ((DefaultMutableTreeNode)node).getChildAt(i);
  }

  /**
   * Removing each group also removes its file nodes; this method fires no tree-structure event
   * itself.
   */
  public void removeAllRows() {
    SqlDatabaseNode sqlDatabaseNode = (SqlDatabaseNode)getRoot();
    sqlDatabaseNode.removeAll();
  }

  public class SqlDatabaseNode extends TriStateNode {
    public SqlDatabaseNode(IContext context, IDatabase dataBaseObject) {
      super(context, dataBaseObject.getId(), dataBaseObject.getName(), true);
      setUserObject(dataBaseObject);
    }

    /**
     * Sets 1 as soon as any logical child is non-zero; when all children are 0 the current state
     * is left as it was, not reset to 0.
     */
    public void notifyFromChild() {
      boolean stateYes = false;
      int len = getRowCount();
      for (int i = 0; i < len; i++) {
        if (((TriStateNodeInterface)getLogicalChildAt(i)).getTriState() != 0) {
          stateYes = true;
          break;
        }
      }
      if (stateYes) {
        triState = 1;
      }
      if (parent != null) {
        ( (TriStateNodeInterface) parent).notifyFromChild();
      }
    }

    @Override
    public void setTriState(byte triState) {
      if (this.triState == 3) { // Only for fixed state
        return;
      }
      // Pushes the value down: children of a node set to 2 receive 4, any other value passes
      // unchanged, and each child repeats this for its own children; a node already at 3 ignores
      // the call and does not pass it on.
      this.triState = triState;
      int len = getRowCount();
      for (int i = 0; i < len; i++) {
        TriStateNodeInterface node = (TriStateNodeInterface)getLogicalChildAt(i);
        if(triState == 2) {
          node.setTriState((byte)4);
        } else {
          node.setTriState(triState);
        }
      }
    }
  }

  public class SqlFileGroupNode extends TriStateNode {
    public SqlFileGroupNode(IContext context, SqlFileGroupObject obj) {
      super(context, obj.getFileGroupId().getId(), obj.getFileGroupId().getName(), true);
      setUserObject(obj);
    }

    /**
     * Stops at the first non-zero child: 4 makes the group 2, any other non-zero value makes it 1.
     * E.g. children [0, 4, 2] give 2, [0, 2, 4] give 1, and all 0 or no children leave the state
     * unchanged; the result then propagates to the database node.
     */
    public void notifyFromChild() {
      int state;
      boolean subclientAssociated = false;
      int len = getRowCount();
      for (int i = 0; i < len; i++) {
        state = ((TriStateNodeInterface)getLogicalChildAt(i)).getTriState();
        if (!subclientAssociated) {
          subclientAssociated = (state == 2);
        }
        if (state == 4) {
          triState = 2;
          break;
        }

        if (state != 0 && state != 4) {
          triState = 1;
          break;
        }
      }

      if (this.triState == 0 && !subclientAssociated) {
        triState = 0;
      }

      if (parent != null) {
        ( (TriStateNodeInterface) parent).notifyFromChild();
      }
    }

    @Override
    public void setTriState(byte triState) {
      if (this.triState == 3) { // Only for fixed state
        return;
      }
      this.triState = triState;
      // Setting 0 clears the group's subclient, and since each child file node also gets 0, the
      // files' subclients are cleared too; setting 2 keeps subclients and marks the files 4.
      if(this.triState == 0) {
        ((SqlFileGroupObject)getUserObject()).setAssociateSubclient(null);
      }
      int len = getRowCount();

      for (int i = 0; i < len; i++) {
        TriStateNodeInterface node = (TriStateNodeInterface)getLogicalChildAt(i);
        if(triState == 2) {
          node.setTriState((byte)4);
        } else {
          node.setTriState(triState);
        }
      }


    }
  }

  /**
   * Node for one database file, keyed by file id and labelled with the logical file name.
   */
  public class SqlFileNode extends TriStateNode {
    public SqlFileNode(IContext context, SqlFileGroupObject.SqlDbFileObject obj) {
      super(context, obj.getFileId().getId(), obj.getLogicalFileName(), false);
      setUserObject(obj);
    }

    /**
     * Same roll-up as the group node without the 4-to-2 rule: any child other than 0 or 4 gives 1,
     * otherwise the state is unchanged.
     */
    public void notifyFromChild() {
      boolean stateYes = false;
      int len = getRowCount();
      for (int i = 0; i < len; i++) {
        int state = ((TriStateNodeInterface)getLogicalChildAt(i)).getTriState();
        if (state != 0 && state != 4) {
          stateYes = true;
          break;
        }

      }
      if (stateYes) {
        triState = 1;
      }
      if (parent != null) {
        ( (TriStateNodeInterface) parent).notifyFromChild();
      }
    }

    @Override
    public void setTriState(byte triState) {
      if (this.triState == 3) { // Only for fixed state
        return;
      }
      this.triState = triState;
      // As for groups, setting 0 clears this file's subclient before the value is pushed to any
      // children.
      if(this.triState == 0) {
        ((SqlFileGroupObject.SqlDbFileObject)getUserObject()).setAssociateSubclient(null);
      }
      int len = getRowCount();

      for (int i = 0; i < len; i++) {
        TriStateNodeInterface node = (TriStateNodeInterface)getLogicalChildAt(i);
        if(triState == 2) {
          node.setTriState((byte)4);
        } else {
          node.setTriState(triState);
        }
      }


    }
  }

  /**
   * Linear scan of the root's groups comparing file-group ids, returning null when none matches;
   * every child of the root is cast to SqlFileGroupNode.
   */
  public SqlFileGroupNode getFileGroupNode(SqlFileGroupObject fGroupItem) {
    int length2 = ( (SqlDatabaseNode) root).getRowCount();
    SqlFileGroupNode fileGroupNode = null;
    for (int j = 0; j < length2; j++) {
      SqlFileGroupNode fGroupNode1 = (SqlFileGroupNode) ( (SqlDatabaseNode) root).getChildAt(j);
      if ( ( (SqlFileGroupObject)fGroupNode1.getUserObject()).getFileGroupId().equals(fGroupItem.getFileGroupId())) {
        fileGroupNode = fGroupNode1;
        break;
      }
    }
    return fileGroupNode;
  }

  /**
   * Same scan keyed by a bare id/name item, as carried by a file object's group id.
   */
  public SqlFileGroupNode getFileGroupNode(IdNameItem fileGroupItem){

    int length2 = ((SqlDatabaseNode) root).getRowCount();
    SqlFileGroupNode fileGroupNode = null;
    for (int j = 0; j < length2; j++) {
      SqlFileGroupNode fGroupNode1 = (SqlFileGroupNode) ( (SqlDatabaseNode) root).getChildAt(j);
      if ( ( (SqlFileGroupObject)fGroupNode1.getUserObject()).getFileGroupId().equals(fileGroupItem)) {
        fileGroupNode = fGroupNode1;
        break;
      }
    }
    return fileGroupNode;
  }


  public SqlFileNode getFileNode(SqlFileGroupObject fGroupItem, SqlFileGroupObject.SqlDbFileObject dbFileItem) {
    int length2;
    // The group must already be in the tree, since the node found here is used without a null
    // check.
    SqlFileGroupNode fileGroupNode = getFileGroupNode(fGroupItem);
    length2 = fileGroupNode.getRowCount();
    SqlFileNode fileNode = null;
    for (int j = 0; j < length2; j++) {
      SqlFileNode dbFileNode1 = (SqlFileNode) fileGroupNode.getChildAt(j);
      if ( ( (SqlFileGroupObject.SqlDbFileObject)dbFileNode1.getUserObject()).getFileId().equals(dbFileItem.getFileId())) {
        fileNode = dbFileNode1;
        break;
      }
    }
    return fileNode;
  }


  /**
   * Null when the file's group is absent or that group has no child with the same file id.
   */
  public SqlFileNode getFileNode(SqlFileGroupObject.SqlDbFileObject dbFileItem) {
    SqlFileGroupNode fileGroupNode;
    SqlFileNode fileNode = null;
    fileGroupNode = getFileGroupNode(dbFileItem.getFileGroupId());
    if (fileGroupNode != null) {
      fileNode = getFileNode(fileGroupNode, dbFileItem);
    }
    return fileNode;
  }

  public SqlFileNode getFileNode(SqlFileGroupNode fileGroupNode, SqlFileGroupObject.SqlDbFileObject fileObject){
    int len = fileGroupNode.getRowCount();
    SqlFileNode fileNode = null;
    SqlFileNode previousFileNode;
    for(int i = 0; i < len; i++) {
      previousFileNode = (SqlFileNode)fileGroupNode.getChildAt(i);
      // Matches on file id only; the first match wins.
      if(((SqlFileGroupObject.SqlDbFileObject)previousFileNode.getUserObject()).getFileId().equals(fileObject.getFileId())) {
        fileNode = previousFileNode;
        break;
      }
    }
    return fileNode;
  }

  /**
   * Adds one file to an existing group in both the node tree and the group object's file list,
   * without a duplicate check; the new file starts at 4 under an associated group, else 0,
   * whatever its own subclient. Unlike init, this does not call the group's notifyFromChild.
   */
  public void addFileNode(SqlFileGroupNode sqlFileGroupNode, SqlFileGroupObject.SqlDbFileObject sqlFileObject) {
    SqlFileNode fileNode = new SqlFileNode(context, sqlFileObject);
    fileNode.setTriStateTree(true);
    ((SqlFileGroupObject)sqlFileGroupNode.getUserObject()).dbFiles.addElement(sqlFileObject);
    sqlFileGroupNode.add(fileNode);
    byte triState = sqlFileGroupNode.getTriState();
    if(triState == 2) {
      fileNode.setTriState((byte)4);
    } else {
      fileNode.setTriState((byte)0);
    }
    fireTreeStructureChanged(this, sqlFileGroupNode.getPath(), null, null);
  }


}
