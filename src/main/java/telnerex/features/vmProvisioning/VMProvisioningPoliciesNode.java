/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.features.vmProvisioning;

public class VMProvisioningPoliciesNode
{
}
