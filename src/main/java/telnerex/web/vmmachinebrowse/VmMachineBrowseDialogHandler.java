/*
 * Deprecated class with no members, fields or behavior at all.
 */
package telnerex.web.vmmachinebrowse;

@Deprecated
public class VmMachineBrowseDialogHandler {
}
