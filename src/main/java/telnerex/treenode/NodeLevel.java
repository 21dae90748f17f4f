package telnerex.treenode;

/**
 * The level of the browser node whose settings an editor shows: one client or a client group.
 */
public enum NodeLevel
{
  Client,
  Group
}
