package telnerex.components;

// This interface is to provide a method
// to provide an entryPoint for cleanup of tree nodes
// before repopulate or delete.
public interface NodesCleanupInterface
{
     /**
      * Called before a node is repopulated or deleted.
      */
     public void nodeCleanup();
}
