/*
 * Declares an empty public class with no fields or methods of its own.
 */
package telnerex.ida.vsa;

public class VMConfigPoliciesNode {}
