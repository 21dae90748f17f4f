/*
 * Keeps restore-browse entries for a FastraxXdb application and maps each shown name back to its
 * full entry. Calling loadChildren first creates an empty lookup table and then loads the
 * children. During that load, handleContent drops entries that begin with IGNORE_PRIX, keys each
 * remaining entry by its first delimited token, and returns only those keys. When a restore is
 * started, doXdbNewRestore passes the selected keys to getRealContent, which finds each full entry
 * again and collects the tokens that follow the source path.
 */
package telnerex.ida.fasttrax;

import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *
 * This class creates the BrowseApp Tree node for the Xdb IDA
 * 
 */
public class FastraxXdbBrowseAppTypeNode extends XdbBrowseAppTypeNode {

    /**
     * Maps a key (the first token) to its full delimited entry; it is rebuilt empty by every
     * loadChildren call and filled only by handleContent.
     */
    private Hashtable realContentTable ;

    public static final String IGNORE_PRIX = "\\PATH" ;

    private CvEntity appIdItem ;

    /**
     * Keeps the tree node's own entity so getEntity can return it instead of the inherited one.
     */
    public FastraxXdbBrowseAppTypeNode(CommNetTreeNode aNode) {

        super( aNode );
        appIdItem = aNode.getEntity();
        
    }

    //beginning loading children
    public void loadChildren(){
        //prepare real content table
        realContentTable = new Hashtable();
        super.loadChildren();
    }
 
    //retrieve real content
    public Vector getRealContent(Vector aRealContents) {

        Vector contents = new Vector();
        String content, realContent ;

        for(int i = 0; i < aRealContents.size(); i++){
            content = aRealContents.elementAt(i).toString();
            // Each element must be a key stored by handleContent since the last loadChildren, so
            // that the lookup finds its entry.
            realContent = realContentTable.get(content).toString() ;
            
            //parse
            if(realContent.indexOf(ServerlessStringPath.DELIMITER)>0) {
                // StringTokenizer splits on each character of DELIMITER. For "src<D>x<D>y" the
                // first token "src" is skipped and "x" and "y" are added. An entry that has no
                // delimiter, or has one only at position 0, adds nothing.
                StringTokenizer  tr = new StringTokenizer(realContent, ServerlessStringPath.DELIMITER);
                //First token is source path
                tr.nextToken() ;
                while(tr.hasMoreTokens()){
                    contents.addElement(tr.nextToken());
                }
            }
        }
        
        return contents ;
    }

    public Vector handleContent( Vector aRealContents ) {
     
        Vector contents = new Vector();
        
        for (int i=0; i< aRealContents.size(); i++) {
            
            // Example: "src<D>x" is stored under "src" and "src" is returned. "\PATH..." is
            // skipped, and so is an entry with no delimiter after position 0.
            String realContent = aRealContents.elementAt( i ).toString();

            //Ignore '\PATH' Prefix
            if (realContent.startsWith( IGNORE_PRIX )) {
                continue ;
            }
            
            //parse
            if(realContent.indexOf(ServerlessStringPath.DELIMITER)>0) {
                StringTokenizer  tr = new StringTokenizer(realContent, ServerlessStringPath.DELIMITER);

                String content = tr.nextToken();
                realContentTable.put(content, realContent);
                contents.addElement(content);
            }
        }
        
        return contents ;
    }

    /**
     * Perform new restore action.
     * @param aSrcPaths
     * @param aDestPaths
     */
    public RestoreOptionsArgument doXdbNewRestore(Vector aSrcPaths, Vector aDestPaths) {
        
        // aDestPaths is not read. The filter paths are an empty vector, and the real contents are
        // the expanded tokens of the selected source keys.
        RestoreOptionsArgument roa =  new RestoreOptionsArgument(getRestoreOptionsItem());
        roa.setSrcPaths(aSrcPaths);
        // dest path is not used for FASTTRAX
        roa.setFilterPaths(new Vector());
        
        Vector rc = getRealContent( aSrcPaths);
        roa.setRealContents(rc);
        
        return roa ;
    }

    public CvEntity getEntity() {
        if (null == appIdItem) {
            return super.getEntity();
        }
        else {
            return appIdItem ;
        }
    }
    
}
