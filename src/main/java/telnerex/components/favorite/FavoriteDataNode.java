/*
 * Describes one saved favorite: the bookmarked entity, its icon key, the backslash folder path it
 * sits in, its display label and the source node's text. Equality goes by entity identity, not by
 * names or folder.
 */
package telnerex.components.favorite;

import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.treenode.CommNetTreeNode;

public class FavoriteDataNode {

    private GenericEntity entity;
    /**
     * Holds the icon key taken from the node's tree icon text; the panel's renderer looks it up in
     * ImageManager.
     */
    private String imageString;
    private String folderName;

    /**
     * Holds the label the favorites tree shows for this entry.
     */
    private String userObject;
    private String nodeName;

    public FavoriteDataNode() {
    }

    public FavoriteDataNode(CommNetTreeNode selectedNode, String favoriteEntityName, String folderName) {

        this.entity = selectedNode.getEntity();
        this.nodeName = selectedNode.toString();
        this.userObject = favoriteEntityName;
        this.imageString = selectedNode.getTreeIcon().toString();
        this.folderName = folderName;
    }

    public GenericEntity getEntity() {
        return entity;
    }

    public String getUserObject() {
        return userObject;
    }

    public String getFavoriteEntityName() {
        return nodeName;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * While the label still equals, ignoring case, the node text, both change; a customized label
     * is kept. Example: label and text Srv1, set Srv2 gives both Srv2; label Mine stays Mine.
     */
    public void setUserObject(String userObject) {
        if(this.userObject.equalsIgnoreCase(this.nodeName)) {
            this.userObject = userObject;
            this.nodeName = userObject;
        }else{
            this.nodeName = userObject;
        }
    }

    public String getImageString() {
        return imageString;
    }

    /**
     * An entity is needed on both sides, so a null entity is never equal, even to itself; type, id
     * and, for APPTYPE_ENTITY, client id must match.
     */
    public boolean equals (Object obj){
        if(obj == null) {
            return false;
        }

        if(!(obj instanceof FavoriteDataNode)) {
            return false;
        }

        FavoriteDataNode objTemp = (FavoriteDataNode) obj;

        //name may get changed in future so do not compare name.

        if (this.entity != null && objTemp.entity != null ){
            if(!this.entity.get_type_().equals(objTemp.getEntity().get_type_())) {
                return false;
            }
            if(FavoriteUtils.getEntityId(this.getEntity()) != FavoriteUtils.getEntityId(objTemp.getEntity())) {
                return false;
            }

            if (this.entity.get_type_().equals(EntityType.APPTYPE_ENTITY) && this.entity.getClientId() != objTemp.getEntity().getClientId()) {  //TODO: add more for appName,clientName to be unique.
                return false;
            }
        }else{
            return false;
        }

        return true;
    }

}
