package telnerex.net;

/** A file or folder of a computer's own file system, as a server-side file chooser lists it. */
public class NetworkBrowseItem extends BrowseItem
{
}
