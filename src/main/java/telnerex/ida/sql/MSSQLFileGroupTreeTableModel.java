/*
 * Backs a two-level tree table of SQL Server file groups and their files, in which each row can be
 * tied to a subclient. The top level is the supplied list of MSSQLFileGroupNode objects. Each
 * group keeps its MSSQLFileNode children in mssqlFiles and also adds them to the base class's
 * childVector; the model's tree methods read mssqlFiles. setValueAt is the edit path for the
 * subclient column: a group assignment is copied to each of its files, and a file assignment is
 * refused when the group already has a different nonzero subclient. Tri-state values cascade down
 * through setTriState and flow back up through notifyFromChild, and getFileGroupInfo and
 * getFileInfo turn nodes back into messages.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.TriStateNode;
import telnerex.msgs.App.SQLFileGroupInfo;
import telnerex.msgs.App.SQLFileInfo;
import telnerex.tree.AbstractTreeTableModel;
import telnerex.tree.TreeTableModel;
import telnerex.treenode.TriStateNodeInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public  class MSSQLFileGroupTreeTableModel extends AbstractTreeTableModel {

    private final IContext context;

    /**
     * Top-level rows, held by reference rather than copied, so removeAll also empties the caller's
     * list.
     */
    private final List<MSSQLFileGroupNode> treeTableData;

    /**
     * Header order sets the column indices used by getValueAt, isCellEditable and getColumnClass:
     * 0 name (the tree column), 1 type, 2 physical file name, 3 subclient.
     */
    private static String[] columnNames = {
            StringBank.NAME.getI18n(),
            StringBank.TYPE.getI18n(),
			SqlStringBank.Physical_File_Name.getI18n(),
            StringBank.SUBCLIENT.getI18n() };

    public MSSQLFileGroupTreeTableModel(IContext context, List<MSSQLFileGroupNode> treeTableData) {

        // The root is a fresh TriStateNode that is not in treeTableData; getChild and
        // getChildCount treat any parent that is not a group, including this root, as a request
        // for the top-level list.
        super(new TriStateNode());
        this.context = context;
        this.treeTableData = treeTableData;

    } // constructor

    public int getColumnCount() {

        return columnNames.length;

    }

    public String getColumnName(int column) {

        return columnNames[column];

    }

    /**
     * Only file nodes are leaves, so a group with no files is still reported as a non-leaf.
     */
    public boolean isLeaf(Object node) {

        return (node instanceof MSSQLFileNode);

    }

    /**
     *   Tells whether or not cell is editable.
     *
     *   @param   node        Node in Tree.
     *   @param   column      Column in table.
     *
     */

    public boolean isCellEditable(Object node, int column) {

         // Column 0 holds the tree and column 3 the subclient, and these are the only editable
         // columns.
         if ((column == 0) || (column == 3))
             return true;

        return false;
    }


    public int getIndexOfChild(Object parent, Object child) {

    	// Under a group parent the child must be a file node, or the cast throws
    	// ClassCastException; every other parent is left to the base class.
    	if(parent instanceof MSSQLFileGroupNode){
    		final MSSQLFileGroupNode mssqlFileGroupNode = (MSSQLFileGroupNode)parent;
    		final MSSQLFileNode parentnode = (MSSQLFileNode)child;
    		return mssqlFileGroupNode.getMssqlFiles().indexOf(parentnode);
    	}else
    		return super.getIndexOfChild(parent, child);
    }


    public Class getColumnClass(int column) {

        // Column 0 reports TreeTableModel as its class, which marks it as the tree column. Column
        // 3 is a String, and every other column uses the base class's type.
        if (column == 3)
             return String.class;
        else if (column == 0)
            return TreeTableModel.class;

        return super.getColumnClass(column);

    }

    public Object getChild(Object parent, int index) {

    	    // A group parent indexes its own file list; any other parent, normally the root,
    	    // indexes the top-level group list.
    	    if( parent instanceof MSSQLFileGroupNode ) {
    	    return ((MSSQLFileGroupNode)parent).getMssqlFiles().get(index);    		
    	    }
    	    
       return ((List)treeTableData).get(index);

    }

    public int getChildCount(Object parent) {

    	if( parent instanceof MSSQLFileGroupNode ) {
    		
       	 return ((MSSQLFileGroupNode)parent).getMssqlFiles().size();
    		
    	}

        return ((List)treeTableData).size();

    }

    public Object getValueAt(Object row, int column) {

        if (row instanceof MSSQLFileGroupNode) {
            final MSSQLFileGroupNode node = (MSSQLFileGroupNode)row;

            // Group rows show their name, a fixed localized file-group label and their subclient.
            // A group has no physical file, so column 2 falls through to the empty default.
            switch (column) {
                case 0:
                    return node.getGroupName();
                case 1:
                    return SqlStringBank.FileGroup.getI18n();
                case 3:
                    return node.getSubclientName();
                default:
                    return "";
            }
            
        } else if (row instanceof MSSQLFileNode) {
        	
            final MSSQLFileNode node = (MSSQLFileNode)row;

            // File rows show the logical name in both the name and type columns, the physical file
            // name in column 2 and their own subclient in column 3.
            switch (column) {
                case 0:
                case 1:
                    return node.getLogicalFileName();
                case 2:
                    return node.getFileName();
	         	case 3:
	             return node.getSubclientName();
                default:
                    return "";
            }
        } // else

        // Any other object, such as the root, has no cell values.
        return null;

    } // getValueAt

    /**
     *   Sets value for node and column.
     *
     *   @param   value         New Value.
     *   @param   node          Node in Tree.
     *   @param   column        Column in table.
     *
     */

    public void setValueAt(Object value, Object node, int column) {

        // Only edits to column 3 are applied, and only when the value is a SqlSubclientObject;
        // every other edit is ignored.
        if ((column == 3) && (value instanceof SqlSubclientObject)) {
            final SqlSubclientObject subclientObj = (SqlSubclientObject)value;
                if (subclientObj != null) {
	            final long subclientId = subclientObj.m_appIdItem.getSubclientId();
	            final String subclientName = subclientObj.m_appIdItem.getSubclientName();
	            if (node instanceof MSSQLFileGroupNode) {
	            MSSQLFileGroupNode filegroup = (MSSQLFileGroupNode)node;
	            filegroup.setSubclientName(subclientName);
	            filegroup.setAssociatedSubclientId(subclientId);
	            // Setting state 2 on the group also pushes state 4 down to its children through
	            // setTriState. The loop below then overwrites each file's subclient fields.
	            filegroup.setTriState((byte) 2);
	                for (MSSQLFileNode mssqlFileNode : filegroup.getMssqlFiles()) {
	                	mssqlFileNode.setSubclientName(subclientName);
	                	mssqlFileNode.setAssociatedSubclientId(subclientId);
	                	// The flag follows the new id, so id 7 marks the files as group-configured
	                	// and id 0 clears the mark.
	                	mssqlFileNode.setIsFileGroupConfigured(subclientId != 0);
	                }
	            }else 
	            
	            if (node instanceof MSSQLFileNode) {
	            	
	            	MSSQLFileNode filenode = (MSSQLFileNode)node;
	            	// The MSSQLFileNode constructor always sets the parent to the owning group, so
	            	// this cast holds for file nodes built there.
	            	MSSQLFileGroupNode filegroup = (MSSQLFileGroupNode)filenode.getParentNode();
	            	
	            	final Long associatedSC = filegroup.getAssociatedSubclientId();   	            	
                   // Both comparisons unbox the Long. Example: if the group holds subclient 5 and
                   // the file is given 9, an error is shown and nothing changes. Assigning 5, or
                   // assigning any id while the group holds 0, goes ahead.
                   if ( associatedSC != 0L && associatedSC != subclientId)  {
                		// The error dialog is queued with invokeLater, so it opens after the
                		// current event has been handled and this method has returned.
                		SwingUtilities.invokeLater(new Runnable() {
            				public void run() {            					
            					Utilities.showErrorMessage(SqlStringBank.ida_sql_FileGroupTreeTableModel_key6.getI18n());            					
            				}
            			});
                		return;
                   }
                   
                   filenode.setAssociatedSubclientId(subclientId);
                   filenode.setSubclientName(subclientName);
                   // The file gets state 2 directly. Nothing here recomputes the parent group's
                   // state.
                   filenode.setTriState((byte) 2);              
                       
            	}
            	
            } // if
            
        } // if

    } // setValueAt

    /**
     * Empties each group's file list, then the top-level list, and then fires a structure change
     * so that listeners reload.
     */
    public void removeAll() {
        for(MSSQLFileGroupNode mssqlFileGroupNode : treeTableData) {
            mssqlFileGroupNode.getMssqlFiles().clear();
        }
        treeTableData.clear();

       fireTreeStructureChanged(this,null,null,null);

    } // removeAll

    
    /**
     * Tree node for one file group, built from a SQLFileGroupInfo message; it owns its file nodes
     * and holds the group's subclient association.
     */
    static public class MSSQLFileGroupNode extends TriStateNode {
        private static final long serialVersionUID = 1L;

		private List<MSSQLFileNode> mssqlFiles = null;
        private long fileGroupId = 0;
        private long associatedSubclientId = 0;
        private String groupName = null;
        private String subclientName = null;
        
        public MSSQLFileGroupNode(SQLFileGroupInfo sqlFileGroupInfo) {
        	fileGroupId = sqlFileGroupInfo.getFileGroupId();
        	associatedSubclientId = sqlFileGroupInfo.getAssociatedSubclientId();
        	groupName = sqlFileGroupInfo.getGroupName();
        	subclientName = sqlFileGroupInfo.getSubclientName(); 
        	
        	// A group that arrives with a nonzero subclient starts in state 2, otherwise in state
        	// 0. Either way no file node has been added yet, and setTriState(0) also blanks
        	// subclientName.
        	if ( associatedSubclientId != 0 ) {
                setTriState((byte) 2);
            } else {
                setTriState((byte) 0);
            }
            setTriStateTree(true);
        	            	
        	List<SQLFileInfo> files = sqlFileGroupInfo.getSqlFileInfo();
            mssqlFiles = new ArrayList<MSSQLFileNode>(files.size());
            for (SQLFileInfo fileInfo : files)    {             
                // Each file is built with this group as its parent, so it reads the state and id
                // just set. It goes into mssqlFiles, which the model reads, and into childVector.
                MSSQLFileNode mnode = new MSSQLFileNode(fileInfo, this);
                mssqlFiles.add(mnode);
                childVector.addElement(mnode);
            }
        	
        } // constructor
        
        /**
         * Builds a new message from this node. When the state is anything but 2, it first clears
         * this node's own subclient id and name, so both the node and the message lose the
         * association. Each file is then added through getFileInfo.
         */
        public SQLFileGroupInfo getFileGroupInfo(){
        	
        final SQLFileGroupInfo sqlFileGroupInfo = new SQLFileGroupInfo();
        if (getTriState()!= 2)
        {
        	associatedSubclientId = 0;
        	subclientName = "";
        }
        	sqlFileGroupInfo.setAssociatedSubclientId(associatedSubclientId);
        	sqlFileGroupInfo.setSubclientName(subclientName);
        	sqlFileGroupInfo.setFileGroupId(fileGroupId);
        	sqlFileGroupInfo.setGroupName(groupName);
        	
        	List<SQLFileInfo> fileinfoList = sqlFileGroupInfo.getSqlFileInfo();
        	for (MSSQLFileNode mssqlFileNode : mssqlFiles) {
        		fileinfoList.add(mssqlFileNode.getFileInfo());
        	}
        					
        return sqlFileGroupInfo;        	
        }
        
        public List<MSSQLFileNode> getMssqlFiles() {
            return mssqlFiles;
        }   
        
        public Long getFileGroupId() {
			return fileGroupId;
		}

		public Long getAssociatedSubclientId() {
			return associatedSubclientId;
		}

		public String getGroupName() {
			return groupName;
		}

		public String getSubclientName() {
			return subclientName;
		}

		public byte getState()  {
            return triState;
        } // getState
        
        public void setAssociatedSubclientId(Long associatedSubclientId) {
			this.associatedSubclientId = associatedSubclientId;
		}

		public void setSubclientName(String subclientName) {
			this.subclientName = subclientName;
		}

		public String toString() {
					       		
        	return groupName;

        } // toString	        

        /**
         * Notifies the parent every child modification
         */
        public void notifyFromChild() {
  
            boolean isAssociatedToFiles = false;
            int numChildren = this.getRowCount();

            // Scans the children in order. The first child in state 4 sets the group to 2, and the
            // first child in any state other than 0 or 4 sets it to 1; if every child is 0, the
            // group keeps its current state. Example: children 0,2,0 give 1, and children 4,0 give
            // 2.
            for (int i=0;i<numChildren; i++) {
            	byte childState = ((TriStateNodeInterface)getLogicalChildAt(i)).getTriState();
            	if (!isAssociatedToFiles) {
                    isAssociatedToFiles = childState == 2;
                }

            	if (childState == 4) {
            		this.triState = 2;
            		break;
            	}
            	
            	if ((childState == 0) || (childState == 4)) {
            		continue;
                }
           		this.triState = 1;
                break;
            }
            
            if (this.triState == 0 && !isAssociatedToFiles)    {
                   this.triState = 0;
            }
    
            // If a parent is set, the call continues upward so that it can recompute as well.
            if (parent != null)  {   			
                ((TriStateNodeInterface)parent).notifyFromChild();
            }

        } // notifyFromChild


        /**
         * Notifies all that a particular node is changed
         */
        @Override
        public void setTriState(byte state)    {

            // A node in state 3 ignores every state change, so it also stops the cascade to its
            // children.
            if (this.triState == 3) {
                 return;
            }

            this.triState = state;
            // Moving to state 0 drops the subclient association.
            if (this.triState == 0)  {
            	setAssociatedSubclientId(0L);
            	setSubclientName("");
            }

            // loop on all children and set their tri state to be this node tri state
            int num = getRowCount();
            for (int i=0; i<num; i++)
            {
               final TriStateNodeInterface logicalChildAt = ((TriStateNodeInterface)getLogicalChildAt(i));
               // Children receive 4 when this node becomes 2 and the same state otherwise.
               if(state == 2){
            	   logicalChildAt.setTriState((byte) 4);
               }else{
                   logicalChildAt.setTriState(state);
               }
            } // for

        } // setTriState
    	
     } // class MSSQLFileGroupNode     
        
/**
 * Tree node for one database file; it holds the file's own subclient association and whether its
 * group carries one.
 */
static public class MSSQLFileNode extends TriStateNode {
        private static final long serialVersionUID = 1L;

		private Long fileId = null;
        private Long associatedSubclientId = null;
        private String fileName = null;
        private String logicalFileName = null;
        private String subclientName = null;
        private boolean isFileGroupConfigured;
        
        public Long getFileId() {
			return fileId;
		}

		public SQLFileInfo getFileInfo(){
     
     	 SQLFileInfo filelInfo = new SQLFileInfo();
    	 filelInfo.setFileId(fileId);
     	 filelInfo.setFileName(fileName);
     	 filelInfo.setLogicalFileName(logicalFileName);
         // Group configuration is read from the parent's current id rather than from
         // isFileGroupConfigured, so the parent must be a group.
         filelInfo.setIsFilegroupConfigured( ((MSSQLFileGroupNode) parent).getAssociatedSubclientId() != 0);

      	// Only states 2 and 4 keep the subclient in the message. A file in state 0 or 1 is sent
      	// with id 0 and an empty name, while the node's own fields stay as they are.
      	if(getTriState()!= 2 && getTriState()!= 4){
      		filelInfo.setAssociatedSubclientId(0L);
      		filelInfo.setSubclientName("");
      	}else{
          filelInfo.setAssociatedSubclientId(associatedSubclientId);
          filelInfo.setSubclientName(subclientName);
         }
        
        return filelInfo;
        }
          
     
     public Long getAssociatedSubclientId() {
            return associatedSubclientId;
        }

        public String getFileName() {
            return fileName;
        }
        
        public String getLogicalFileName() {
            return logicalFileName;
        }

        public String getSubclientName() {
            return subclientName;
        }
        
        
        public byte getState()  {
            return triState;
        } // getState
        
        public boolean isFileGroupConfigured() {
            return isFileGroupConfigured;
        }

        public void setAssociatedSubclientId(Long associatedSubclientId) {
			this.associatedSubclientId = associatedSubclientId;
		}

		public void setSubclientName(String subclientName) {
			this.subclientName = subclientName;
		}

				
		public MSSQLFileNode(SQLFileInfo fileInfo, MSSQLFileGroupNode parent) {
			this.associatedSubclientId = fileInfo.getAssociatedSubclientId();
			fileId = fileInfo.getFileId();
			fileName = fileInfo.getFileName(); 
			logicalFileName = fileInfo.getLogicalFileName() ;
			subclientName = fileInfo.getSubclientName() ;   
			// Captured once at construction; a later setValueAt on the group refreshes it.
			isFileGroupConfigured = parent.getAssociatedSubclientId() != 0l;
			// Only the parent link is set here; the group constructor adds this node to its own
			// lists.
			this.parent = parent;
			
			 
        	 // A file whose group is already in state 2 starts at 4, whatever its own id.
        	 // Otherwise its own id chooses 2 or 0, and 0 also blanks its subclient id and name.
        	 if (parent.getTriState() == 2) {
        		 setTriState((byte) 4);
             }
        	 else if (associatedSubclientId != 0) {
                setTriState((byte) 2);
             } else {
                setTriState((byte) 0);
             }
        	
		} // constructor

		 /**
         * Returns the logical file name represented by this node.
         */
        public String toString() {
        	           
        	return logicalFileName;

        } // toString	

        public void setIsFileGroupConfigured(boolean isFileGroupConfigured) {
            this.isFileGroupConfigured = isFileGroupConfigured;
        }

        
     
        /**
         * Notifies the parent every child modification
         */
        public void notifyFromChild() {
    
            // Sets state 1 as soon as any logical child is in a state other than 0 or 4, and
            // otherwise leaves the state alone. The call then passes to the parent group, which
            // rescans all its files.
            int numChildren = this.getRowCount();

            for (int i=0;i<numChildren; i++) {
            	byte childState = ((TriStateNodeInterface)getLogicalChildAt(i)).getTriState();
            	
            	if ((childState == 0 ) || (childState == 4 )) {
            		continue;
                }
            	
           		this.triState = 1;
                break;
            }
    
            if (parent != null)  {   			
                ((TriStateNodeInterface)parent).notifyFromChild();
            }

        } // notifyFromChild


        /**
         * Notifies all that a particular node is changed
         */
        @Override
        public void setTriState(byte state)    {

            // Follows the same rules as the group's setTriState: state 3 never changes, state 0
            // clears the association, and state 2 cascades to children as 4.
            if (this.triState == 3) {
                 return;
            }

            this.triState = state;
            if (this.triState == 0)  {
            	setAssociatedSubclientId(0L);
            	setSubclientName("");
            }

            // loop on all children and set their tri state to be this node tri state
            int num = getRowCount();
            for (int i=0; i<num; i++)
            {
               final TriStateNodeInterface logicalChildAt = ((TriStateNodeInterface)getLogicalChildAt(i));
               if(state == 2){
            	   logicalChildAt.setTriState((byte) 4);
               }else{
                   logicalChildAt.setTriState(state);
               }
            } // for

        } // setTriState
   	
      
     }	// class MSSQLFileNode
     
     
} // class MSSQLFileGroupTreeTableModel
