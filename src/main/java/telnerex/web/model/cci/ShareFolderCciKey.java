/*
 * Marked deprecated; the class declares no fields or methods.
 */
package telnerex.web.model.cci;

@Deprecated
public class ShareFolderCciKey {
}
