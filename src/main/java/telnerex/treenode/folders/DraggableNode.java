package telnerex.treenode.folders;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import telnerex.msgs.CvEntities.GenericEntity;

/**
 * A tree node that can be dragged onto a folder node (FoldersNode); it travels as itself in the
 * dataFlavor, and the folder takes the entity the node stands for.
 */
public interface DraggableNode extends Transferable
{
    DataFlavor dataFlavor = new DataFlavor(DraggableNode.class, "Tree node");

    /** The entity the node stands for, as a folder holds it. */
    GenericEntity getNodeEntity();
}
