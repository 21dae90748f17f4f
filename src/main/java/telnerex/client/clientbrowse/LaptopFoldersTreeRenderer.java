/*
 * Draws folder nodes in a Swing tree with icons chosen by their label. After the default
 * rendering, a DummyDirNode that is not a FileExtenstionNode has its user object's text matched
 * against localized well-known folder names. The matched entry's key names the icon, and three
 * entries also replace the shown text. All other nodes keep the default look.
 */
package telnerex.client.clientbrowse;

import telnerex.components.StringBank;
import telnerex.ida.IdaStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.DummyDirNode;
import telnerex.treenode.FileExtenstionNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class  LaptopFoldersTreeRenderer extends DefaultTreeCellRenderer {
    @Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        if(!(value instanceof  FileExtenstionNode) && (value instanceof  DummyDirNode) ) {
            String tagName = "";
            Object userObj =  ((DefaultMutableTreeNode) value).getUserObject();
            // A null or empty label is given the library icon tag.
            if(userObj == null || userObj.toString().equals("")){
            	tagName = "libraryNodeIcon";
            }
            // The text is trimmed so surrounding spaces don't prevent a match, and a null user
            // object becomes empty text.
            String obj = userObj == null ? "" : userObj.toString().trim();
            // A non-empty label that matches none of the names below keeps an empty tag, and the
            // icon becomes whatever ImageManager returns for it.
            if(StringBank.MUSIC.getI18n().equals(obj)){
             	 tagName = StringBank.MUSIC.toString();
             } else if (StringBank.LIBRARIES.getI18n().equals(obj)) {
            	 tagName = StringBank.LIBRARIES.toString();
             } else if (StringBank.PICTURES.getI18n().equals(obj)) {
            	 tagName = StringBank.PICTURES.toString();
             } else if (StringBank.DESKTOP.getI18n().equals(obj)) {
            	 tagName = StringBank.DESKTOP.toString();
             } else if (StringBank.DOCUMENTS.getI18n().equals(obj)) {
            	 tagName = StringBank.DOCUMENTS.toString();
             } else if (StringBank.VIDEOS.getI18n().equals(obj)) {
            	 tagName = StringBank.VIDEOS.toString();
             } else if (IdaStringBank.DOWNLOADS.getI18n().equals(obj)) {
            	 tagName = IdaStringBank.DOWNLOADS.toString();
             }else if (StringBank.DROPBOX.getI18n().equals(obj)) {
            	 tagName = StringBank.DROPBOX.toString();
             }else if(StringBank.HOME.getI18n().equals(obj)) {
            	 tagName = StringBank.HOME.toString();
             }else if (StringBank.OneDrive.getI18n().equals(obj)) {
            	 tagName = StringBank.OneDrive.toString();
             }else if (StringBank.iCloudDrive.getI18n().equals(obj)) {
            	 tagName = StringBank.iCloudDrive.toString();
            	 // These three entries swap the displayed text for a second localized string,
            	 // while the icon is still chosen by the matched key.
            	 setText(StringBank.iCloudDrive1.getI18n());
             }else if (StringBank.GoogleDrive.getI18n().equals(obj)) {
            	 tagName = StringBank.GoogleDrive.toString();
            	 setText(StringBank.GoogleDrive1.getI18n());
             }else if (StringBank.EDGEDRIVE.getI18n().equals(obj)) {
            	 tagName = StringBank.EDGEDRIVE.toString();
            	 setText(StringBank.EDGEDRIVE1.getI18n());
             }
            // The icon is set whenever this branch runs, replacing the default icon chosen by
            // super.
            setIcon(ImageManager.getInstance().getIcon(tagName));
        }
        return this;
    }
}
