/*
 * Declares an empty type with no fields or methods.
 */
package telnerex.features.pushinstall;

public class SRMClientDiscoverySelectionPage 
{
}
