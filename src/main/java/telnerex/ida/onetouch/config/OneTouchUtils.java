/*
 * Formats and checks MAC address strings for hypervisor vendors, and loads a deduplicated list of
 * client groups from the context's tree. convertMacAddress uses insertDelimeter to rebuild the
 * colon-separated form; loadClientGroups populates the client groups node before walking its
 * children.
 */
package telnerex.ida.onetouch.config;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class OneTouchUtils {
	public static final String SETMACADDRESS = "setMacAddress";
    public static final String GETMACADDRESS = "getMacAddress";
    public static final String COLON = ":";

	private OneTouchUtils(){
    	
    }
    
    /**
     * Appends the delimiter after each full run of digits characters; a shorter final run gets
     * none. When the length is a multiple of digits the result ends with the delimiter: ("AABBCC",
     * ":", 2) gives "AA:BB:CC:". DOTALL lets line breaks count as characters.
     */
    public static String insertDelimeter(String input, String delimeter, int digits) {
    	
    	return Pattern.compile("(.{"+digits+"})", Pattern.DOTALL).matcher(input).replaceAll("$1"+delimeter);
    	
    }
    
    /**
     * With SETMACADDRESS, MICROSOFT strips the colons and uppercases, VMW lowercases, and other
     * vendors are left unchanged. With GETMACADDRESS, "aabbccddeeff" becomes "AA:BB:CC:DD:EE:FF",
     * while input that already has colons is only uppercased. Any other operation returns the
     * input unchanged.
     */
    public static String convertMacAddress(final String pMacAddress, String pOperation, VSVendor pVSVendor) {

        String lOperation = pOperation;
        String lMacAddress = pMacAddress;
        switch (lOperation) {
            case SETMACADDRESS:
                if (pVSVendor == VSVendor.MICROSOFT) {
                    lMacAddress = lMacAddress.replace(COLON, "").toUpperCase();
                } else if (pVSVendor == VSVendor.VMW) {
                    lMacAddress = lMacAddress.toLowerCase();
                }
                break;
            case GETMACADDRESS:
                if (!lMacAddress.contains(COLON)) {
                    lMacAddress = insertDelimeter(lMacAddress, COLON, 2);
                    // An even-length input leaves a delimiter after its last pair, and that
                    // delimiter is removed here.
                    if (lMacAddress.endsWith(COLON)) {
                        lMacAddress = lMacAddress.substring(0, lMacAddress.length() - 1);
                    }
                }
                lMacAddress = lMacAddress.toUpperCase();
                break;
            default:
                break;
        }
        return lMacAddress;
    }

    /**
     * Requires six colon-separated parts and twelve characters once the colons are removed, so
     * "AA:BB:CC:DD:EE:FF" passes. Neither each part's length nor hex digits are checked, so
     * "A:BBB:CC:DD:EE:FF" also passes.
     */
    public static boolean isValidMacAddress(String pMacAddress) {
        String slitORMux = ":";
        String[] ouis = pMacAddress.split(slitORMux);
        String mac = pMacAddress.replace(slitORMux, "");
        if (ouis.length == 6 && mac.length() == 12) {
            return true;
        }
        return false;
    }

    /**
     * Populates the node, then walks its logical children in order, keeping the first entry for
     * each actual id; the set records ids already added so that later duplicates are skipped.
     */
    public static List<ClientGroupEntity> loadClientGroups(IContext pContext) {

        List<ClientGroupEntity> clientGrops = new ArrayList<>();
        Set<Integer> clientGroupIds = new HashSet<>();

        ClientGroupsNode clientGroupsNode = ClientGroupsNode.instance(pContext);
        clientGroupsNode.populate();

        ClientGroupEntity clientGroup;
        CommNetTreeNode node;
        for (int index = 0; index < clientGroupsNode.getLogicalChildCount(); index++) {

            node = ClientGroupsNode.instance(pContext).getLogicalChildAt(index);

            clientGroup = new ClientGroupEntity();
            clientGroup.setClientGroupId(node.getActualId());
            clientGroup.setClientGroupName(node.toString());

            if (!clientGroupIds.contains(node.getActualId())) {
                clientGrops.add(clientGroup);
                clientGroupIds.add(node.getActualId());
            }
        }

        return clientGrops;
    }


}
