package telnerex.ida.vsa;

public class VirtualMachineConfigPoliciesNode {}
