/*
 * Adds a readable port-mapping string to the VM presentation, built once in the constructor from
 * the VM's network cards. Each card with a non-zero private port adds "protocol:privatePort" and,
 * when a public port is set, adds "->privateIP:port" after it.
 */
package telnerex.web.vmprov.cprov;

import telnerex.msgs.web.Ida.NetworkCard;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.web.vmprov.VirtualMachinePresentation;

import java.util.List;

public class ContainerPresentation extends VirtualMachinePresentation {
	
	private static final long serialVersionUID = 1L;
	private String portMap;
	
	
	public ContainerPresentation(VirtualMachine vm) {
		super(vm);
		List<NetworkCard> networkCards = vm.getAdvancedProperties().getNetworkCards();
		StringBuilder builder = new StringBuilder();
		String delimiter = ", ";
		for (NetworkCard card : networkCards) {
			if (card.getPrivatePort() != 0) {
				if (card.getPort() == 0) {
					builder.append(delimiter + card.getPortProtocol() + ":" + card.getPrivatePort());
				} else {
					builder.append(delimiter + card.getPortProtocol() + ":" + card.getPrivatePort() + "->" + card.getPrivateIPAddress() + ":" + card.getPort());
				}
			}
		}
		if (builder.length() > 0) {
			builder.deleteCharAt(0);
		}
		this.portMap = builder.toString().trim();
	}
	
	public String getPortMap() {
		return portMap;
	}
	
	public void setPortMap(String portMap) {
		this.portMap = portMap;
	}
}
