/*
 * Validates content paths of block-level subclients against the content of other block-level
 * subclients found under a common parent tree node, and reports the overlaps. getContentProviders
 * gathers those subclients as IContentProviders, and checkContents compares a new path against
 * each of them through WCPath matching and isSubFolder ancestry. Each conflict that checkContents
 * accepts is queued by addConflictingContent in the static Conflictingcontent vector.
 * showConflictPathsDialog later drains that vector into a table, so the queue is shared across
 * calls and lasts until the dialog is shown. validateContents ties the lookup and the check
 * together for one subclient node.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.scp.IContentProvider;
import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class BlocklevelContentValidator {
    public static boolean isEZOperation = false;
    /**
     * Queue of ConflictContentUtils rows shared by every caller. It is filled by
     * addConflictingContent and emptied only by showConflictPathsDialog, so rows from a pass that
     * never shows the dialog stay for the next one. It starts with room for 50 entries and grows
     * by 10.
     */
    public static Vector Conflictingcontent = new Vector(50,10);
    /**
     * Placed between a provider's name and its tree node's user object by getContentProviders, and
     * split on by showConflictPathsDialog; if it appears in either part, the row falls back to one
     * name column.
     */
    public static final String SUBCLIENT_SEPERATOR = "##3L0CK##";

    private BlocklevelContentValidator() {
      }

    /**
        * Check the StringPath passed against the provider list of StringPath.
       * @return boolean: returns true if there is no conflict
    */
   public static boolean checkContents(StringPath aStringPath,
                                       String aSubClient,
                                       int aSubClientId,
                                       IContentProvider[] subClients,
                                       char componentSeparator,
                                       boolean hostName_IsCaseSensitive, boolean defaultSubclient) {
	  
      // result is never changed, so reaching the end always reports success even when the ancestry
      // pass queued conflicts.
      boolean result = true;

	  // A path that is only the separator, such as "\" with '\\' as separator, is rejected at once
	  // without queuing anything.
	  if ( aStringPath.getPath().equals(String.valueOf(componentSeparator)))
	  {
		  return false;
	  }

      // Construct the request for this comparison.
      boolean conflicting = true;
      // Despite its name, conflicting stays true while no overlap is found and turns false at the
      // first one; the loops keep running so every overlap is queued.
      for (int subIndex = 0; subIndex < subClients.length; subIndex++) {
         // The subclient being validated is skipped by id, so its own content never conflicts with
         // itself.
         if (subClients[subIndex].getId() != aSubClientId) {
             StringPath[] sp = subClients[subIndex].getContent();
             WCPath requestPath = createPath(aStringPath);
            for (int index = 0; index < sp.length; index++) {
                StringPath s2 = sp[index];
                // Root entries are ignored in both passes.
                if (s2.isRoot()) continue;
                WCPath p2 = createPath(s2);
                // A wildcard path and a plain path are never compared: the XOR makes overlap false
                // when exactly one side is a wildcard, so only same-kind pairs reach
                // WCPath.matches.
                boolean overlap =
                    ((requestPath.isWildCard() ^ p2.isWildCard()) ? false : requestPath.matches(p2, hostName_IsCaseSensitive));
                if (overlap) {
                  //conflicting content present
                  addConflictingContent(subClients[subIndex], aStringPath.toString(), aStringPath.getPath());
                  conflicting = false;
               }
            }  
         }     
      }
      
      // Any exact or wildcard overlap fails the check before the ancestry pass runs.
      if(!conflicting){
        return conflicting;  
      }

      // Construct the request for this comparison.
      for (int subIndex = 0; subIndex < subClients.length; subIndex++) {
         if (subClients[subIndex].getId() != aSubClientId) {
             StringPath[] sp = subClients[subIndex].getContent();
            for (int index = 0; index < sp.length; index++) {
               StringPath s2 = sp[index];
               if (s2.isRoot()) continue;
               // check to see if the new content is owned by the old subclient
               String oldStr = s2.getPath();
               // Only the stored path is lowercased; the new path keeps its case, and isSubFolder
               // then ignores case because it gets the same flag.
               if (!hostName_IsCaseSensitive) {
                  oldStr = oldStr.toLowerCase();
               }

               // First case: the existing content is an ancestor of, or equal to, the new path,
               // e.g. existing "C:\data" and new "C:\data\logs".
               if (isSubFolder(oldStr, aStringPath.getPath(), String.valueOf(componentSeparator),
                               hostName_IsCaseSensitive)) {

                  // A default subclient may not take a path at or beneath another subclient's
                  // content. The user gets an error and the check fails without queuing anything.
                  if(defaultSubclient){
                      String oluPath = aStringPath.getPath();
                       // For an ADPath, the path shown in the message is re-rendered through
                       // StringPath.getStringPath and ADPath.replacecvgxCommaWithComma.
                       if ( aStringPath instanceof ADPath ){
							oluPath = StringPath.getStringPath(41,
							                                aStringPath.getPath() , false).toString();
							oluPath = ADPath.replacecvgxCommaWithComma(oluPath);
						}
                      // The three localized fragments are joined with spaces into one
                      // MessageFormat pattern, filled with oldStr, the provider name and oluPath
                      // as arguments 0 to 2.
                      String sMsg = "".concat(CommonStringBank._221001222_is_defined_in_subclient_221011222.getI18n());
                      sMsg = sMsg.concat(" ");
                      sMsg = sMsg.concat(CommonStringBank.which_is_the_ancestor_of_the_path_2210212226.getI18n());
                      sMsg = sMsg.concat(" ");
                      sMsg = sMsg.concat(CommonStringBank.This_is_not_allowed_for_default_subclient6.getI18n());
                      Utilities.showErrorMessage(MessageFormat.format(sMsg,
                                              new Object[]{
                                              oldStr, subClients[subIndex].getName(), oluPath
					      }));

				      return false;
                  }else{
                    CommonStringBank.wizard_CfFsSubController_key28.getI18n();
                    if ( aStringPath instanceof ADPath ){
                        ADPath.replacecvgxCommaWithComma(StringPath.getStringPath(41,
                                                        aStringPath.getPath() , false).toString());
                    }
                    // A non-default subclient may proceed; the overlap is only queued for the
                    // dialog.
                    addConflictingContent(subClients[subIndex], oldStr, aStringPath.getPath());
	             }
                  
               } else if (isSubFolder(aStringPath.getPath(), oldStr, String.valueOf(componentSeparator),
                                      hostName_IsCaseSensitive)) {
					  
					  // Second case: the new path is an ancestor of existing content. It is
					  // refused only when that content belongs to a default subclient; otherwise
					  // it is queued and the check still passes.
					  if(subClients[subIndex].isDefaultSubclient()){
					      Utilities.showErrorMessage( MessageFormat.format( 
										CommonStringBank.components_ContentValidator_key5.getI18n() + 
										CommonStringBank.components_ContentValidator_key6.getI18n(), 
										new Object [] { oldStr, 
										aStringPath.getPath() }));
					      return false;
					    }
					  else{
					       addConflictingContent( subClients[subIndex], oldStr, aStringPath.getPath());
					    }
					 

               }
            }
         }
      }
      return result;
   }

    /**
     * The WCPath takes the StringPath's wildcard mode and parses its full toString form, not just
     * getPath.
     */
    private static WCPath createPath(StringPath aString) {
        WCPath p1 = new WCPath(aString.isWildCard());
        p1.parse(aString.toString());
        return p1;
    }

    /**
     * Method checks if the String is a subfolder of any content.
     * @param owned String to check for subfolder
     * @param toCheck String
     * @param separator String
     * @return boolean
     */
    public static boolean isSubFolder(String owned, String toCheck,
                                      String separator,
                                      boolean status) {
        
	// Parent and child are logged before the comparison, and the result after it.
	Object[] noargs = {"Parent = " + owned + " Child = " + toCheck + " Separator = " + separator };
	Logger.instance().println(noargs);

       // A null on either side is never a subfolder.
       if (owned == null || toCheck == null) {
        return false;
    }
           
            // A parent string longer than the child cannot be its ancestor. This raw length test
            // also stops the token loop from accepting a longer parent whose extra tokens would
            // never be compared.
            if (owned.length() > toCheck.length()) {
        return false;
    }

            // StringTokenizer treats each character of separator as a delimiter and drops empty
            // tokens, so leading or doubled separators do not change the result.
            StringTokenizer token1 = new StringTokenizer(owned, separator);
    StringTokenizer token2 = new StringTokenizer(toCheck, separator);

            boolean result = true;

            // Tokens are compared in pairs until the shorter list ends, exactly when status is
            // true and ignoring case otherwise. Equal paths therefore count as subfolders, while
            // "C:\dat" against "C:\data" fails on "dat" versus "data".
            while (token1.hasMoreTokens() && token2.hasMoreTokens()) {
                if (!status) {
            if (!token1.nextToken().equalsIgnoreCase(token2.nextToken())) {
                result = false;
    break;
    }
        } else {
    if (!token1.nextToken().equals(token2.nextToken())) {
                result = false;
    break;
    }
        }
            }
               
	Object[] noargs2 = {"Result = " + result };
	Logger.instance().println(noargs2);
        return result; 
     }


   /** @return true if can add the path to the array without any issues of overlapping */
   public static boolean checkAddition(StringPath[] sPaths, StringPath toAdd, boolean caseSensitive) {
       // Returns false at the first existing non-root, non-empty path that WCPath.overlaps the new
       // one; nothing is queued for the dialog.
       WCPath p1 = createPath(toAdd);
      for (int i = 0; i < sPaths.length; i++) {
         if (!sPaths[i].isRoot() && !sPaths[i].getPath().equals("") && p1.overlaps(createPath(sPaths[i]), caseSensitive)) {
            return false;
         }
      }
      return true;
   }

    /**
     * Cache the conflicting content, unless the provider is a default subclient with default content.
     * @param subClientName IContentProvider owning the conflicting content
     * @param error String conflicting path
     * @param path String added path
     */
    private static void addConflictingContent(IContentProvider subClientName,
                                            String error, String path) {

        // Both paths are stored lowercased, so the dialog's equality test between them ignores
        // case in effect.
        String errLower = error.toLowerCase();

        String pathLower = path.toLowerCase();

        // When either path starts with unc-nt_, every occurrence of that prefix in both paths
        // becomes a double backslash (written "\\\\" in Java source), so "unc-nt_server\share" is
        // shown as "\\server\share".
        if ((errLower != null) && (errLower.startsWith("unc-nt_"))) {

            pathLower = pathLower.replace("unc-nt_", "\\\\");

            errLower = errLower.replace("unc-nt_", "\\\\");

        } else if ((pathLower != null) && (pathLower.startsWith("unc-nt_"))) {

            pathLower = pathLower.replace("unc-nt_", "\\\\");

            errLower = errLower.replace("unc-nt_", "\\\\");
        }

       // A default subclient whose first entry is the default content is never queued.
       if (!isDefSubClientWithDefContent(subClientName)){
	         ConflictContentUtils cCUtils = new ConflictContentUtils(subClientName.getName(), errLower, pathLower);
	         Conflictingcontent.add(cCUtils);
       }
    }

    /**
     * @param subClientName IContentProvider
     * @return boolean
     * Check to see if this array of content for this subclient:
     *  Checking for default subclient with content of "\" alone
     */

    private static boolean isDefSubClientWithDefContent(IContentProvider subClientName){
		// Only content[0] is examined, so the provider needs at least one content entry; an empty
		// array throws ArrayIndexOutOfBoundsException.
		String subclient = subClientName.getName();
    StringPath[] content = subClientName.getContent();
    String scContent = content[0].toString();
    // The subclient must be named "default" or flagged as default, and its content must be "\",
    // the localized all-folders text or "\MB".
    if ((subclient.equals("default") || subClientName.isDefaultSubclient())  &&
		     (scContent.equals("\\") || scContent.equals(StringBank.ALL_FOLDERS.getI18n()) ||  scContent.equals("\\MB")) ){
		        	 return true;
		        }
	return false;
	}

    /**
    * Get all the block-level content providers from the tree.
    */
   public static IContentProvider[] getContentProviders(CommNetTreeNode node) {

      java.util.List result = new ArrayList();
      // A null node yields an empty array rather than null.
      if (node == null) {
          return (IContentProvider[]) result.toArray(new IContentProvider[0]);
      }
      // Providers come from every child of node's parent, node included. validateContents passes a
      // subclient's parent, so the scan covers that parent and its siblings.
      CommNetTreeNode parent = (CommNetTreeNode) node.getParent();

      if (parent != null) {

         Utilities.setBusyCursor(); 

          for (Iterator iter = ( ( List )parent.getChildrens()).iterator(); iter.hasNext(); ) {
       
          CommNetTreeNode childNode = (CommNetTreeNode) iter.next();
          
          if (childNode != null) {
              // Children not yet loaded are populated first, so their logical children can be
              // read.
              if (childNode.isVirgin()) {
                  childNode.populate();
              }
              for (int i = 0; i < childNode.getLogicalChildCount(); i++) {
                  SubClientNode sub = (SubClientNode) childNode.getLogicalChildAt(i);
                  // Only subclients that use block-level backups are returned, each wrapped in a
                  // new SubclientContentProvider.
                  if (sub != null && sub.isUseBlockLevelBackups()) {
                      SubclientContentProvider SC = new SubclientContentProvider(sub);
                      // The name is extended with the separator and the child's user object, which
                      // the dialog later splits into two columns.
                      SC.setSubclientName( SC.getName() + SUBCLIENT_SEPERATOR + childNode.getUserObject() );
                      result.add(SC);
                        }

                 }
             }
         }

         Utilities.resetBusyCursor();
      }

      return (IContentProvider[]) result.toArray(new IContentProvider[0]);
   }

/**
  * Dialog to display the conflicting content found when creating a new block-level subclient.
  */

 public static void showConflictPathsDialog(PDialog parent) {

     // Nothing is shown when no conflict was queued.
     if (Conflictingcontent.isEmpty()){
         return;
     }

    Vector vector = Conflictingcontent ;
    GridBagLayout layout = new GridBagLayout();
    PDialog dialog = new PDialog(parent.getContext(),  parent, CommonStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(), true);
    JSeparator separator = new JSeparator();         // Separator.
    separator.setMinimumSize( new Dimension( 10, 2 ) );
    separator.setPreferredSize( new Dimension( 10, 2 ) );
    JPanel panel = new JPanel(layout);

    dialog.add(panel);
    // Five columns: a flag icon, the subclient name, the backup set taken from after
    // SUBCLIENT_SEPERATOR, the conflicting path and the added path.
    Object[] cols = {" ", CommonStringBank.Conflicting_SubClient.getI18n(), CommonStringBank.Conflicting_BackupSet.getI18n(),CommonStringBank.Conflicting_Content.getI18n(), CommonStringBank.Added_Path.getI18n()};
    MyAbstractTableModel model = new MyAbstractTableModel(cols, 0);
    model.setColumnClassArray(new Class[] {ImageIcon.class, String.class, String.class, String.class, String.class});
    NTable tb = new NTable(model);
    tb.getTable().getTableHeader().setReorderingAllowed(false);
    // The first column's header shows only the flag icon and is fixed at 22 pixels wide.
    tb.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer( new DefaultTableCellRenderer(){
                public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column){
                	setVerticalAlignment( SwingConstants.TOP );
                    setIcon( ImageManager.getInstance().getIcon("flag") );
                    setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) );
                     return this;
                  }
                 }  );
    
    tb.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
    tb.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);
    tb.setMinimumSize( new Dimension( 300, 120 ) );
    tb.setPreferredSize( new Dimension( 300, 120 ) );
    if ( !vector.isEmpty()) {
        for ( int i = 0; i < vector.size() ; i ++) {
                // Identical conflicting and added paths are flagged as critical
                Object flag = ImageManager.getInstance().getIcon( "infoIcon");
                // A row whose conflicting path equals its added path gets the critical icon; all
                // other rows get the info icon.
                if( ((ConflictContentUtils)vector.get(i)).getConflictPath().equals(  ((ConflictContentUtils)vector.get(i)).getAddedPath() ) ) {
                    flag = ImageManager.getInstance().getIcon("criticalIcon" );
                }
                Vector tmp = new Vector (4);
                tmp.add(flag);

                // split takes a regular expression, but the separator holds no regex
                // metacharacters, so it splits literally. A name that does not split into exactly
                // two parts goes whole into the subclient column, with an empty backup set.
                String[] subName =  ((ConflictContentUtils)vector.get(i)).getSubclientName().split(SUBCLIENT_SEPERATOR);
                if ( ( subName.length == 2 ) && (subName[0] != null) && (subName[1] != null) ){
					tmp.add(subName[0]);
					tmp.add(subName[1]);
                }
                else{
					tmp.add(( ( ConflictContentUtils ) vector.get(i) ).getSubclientName() );
					tmp.add("");
				}
                tmp.add( ( (ConflictContentUtils) vector.get(i) ).getConflictPath() );
                tmp.add( ( (ConflictContentUtils) vector.get(i) ).getAddedPath() );
                model.addRow(tmp);
            }
        }
        // The shared queue is cleared once its rows are copied, before the dialog opens, so the
        // next validation starts empty.
        Conflictingcontent.clear();
	  GridBagConstraints constraints = new GridBagConstraints();

    panel.add(new JSLabel( CommonStringBank.dialog_SubClientPropertyDialog_key227.getI18n()), Utilities.getConstraints(constraints, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
    panel.add(tb, Utilities.getConstraints(constraints, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
    panel.add(separator, Utilities.getConstraints(constraints, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
    dialog.removeHelpButton();
    dialog.setSize(550,250);
    dialog.setVisible( true );
 }

    /**
     * Validates a single subclient's content against the other block-level subclients.
     */
	public static boolean validateContents( SubClientNode sc, StringPath s )
	{
		// A missing node passes validation.
		if( sc == null )
		{
			return true;
		}

		char c = sc.getSeparator().charAt( 0 ) ;
		// Comparison here is always case-sensitive, so checkContents keeps stored paths in their
		// own case and isSubFolder matches tokens exactly.
		boolean bOkToCheckContentCase = true;

		// Passing the subclient's parent makes getContentProviders scan the children of the
		// grandparent.
		IContentProvider[] contentProviders = getContentProviders( (CommNetTreeNode)sc.getParent() ) ;
		
		// sc.isDefault() turns on the default-subclient refusals in checkContents.
		boolean bContentValid = BlocklevelContentValidator.checkContents(s, sc.getName(), sc.getId(), contentProviders, 
																c, bOkToCheckContentCase, sc.isDefault() ) ;
		if( bContentValid == false )
		{
			return false;
		}

		return true;
	}

	/**
	 * Returns at most one name: the first other provider, in provider order, whose content holds
	 * the node's separator or "\" as a path.
	 */
	public static java.util.List<String> getDefaultContentSubclients( SubClientNode node )
	{
		java.util.List<String>	list = new ArrayList<String>();
			
		if( node == null )
		{
			return list;
		}

		char	charAt = node.getSeparator().charAt( 0 );

		IContentProvider[] contentProviders = getContentProviders( (CommNetTreeNode)node.getParent() );
			
		for( IContentProvider prov : contentProviders )  
	 	{
			if( node.getId() == prov.getId() )
			{
				continue;
			}

			StringPath[] sp = prov.getContent();
				
			if( sp == null || sp.length <= 0 )
			{
				continue;
			}

			for( StringPath o : sp )  
	 		{
				String	path = null;
					
				if( o != null )
				{
					path = o.getPath();
				}

				if( path != null )
				{
					// String.valueOf("\\") is just "\", so either the node's own separator or a
					// backslash counts as default content.
					boolean result = path.equals( String.valueOf(charAt) ) || path.equals( String.valueOf( "\\" ) );
					if( result == true )
					{
						list.add( prov.getName() );
						return list;
					}
				}
				
			}
		}

		return list;
	}
	
	/**
	 * Scans the list model entries by their toString values for the same default-content markers,
	 * skipping null entries. A null node or null model gives false.
	 */
	public static boolean hasDefaultContent( SubClientNode node, SortedListModel listModel )
	{
		if( ( node == null ) || ( listModel == null ) )
		{
			return false;
		}

		char	charAt = node.getSeparator().charAt( 0 );
		
		for( int i = 0 ; i <listModel.size() ; i++ )
		{
			Object sp = listModel.get( i );
			if( sp != null )
			{
				if( sp.toString().equals( String.valueOf( charAt ) ) || sp.toString().equals( String.valueOf( "\\" ) ) )
				{
					return true;
				}
			}
			 
		}

		return false;	
	}
}
