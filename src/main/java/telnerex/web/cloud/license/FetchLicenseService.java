/*
 * Public class declaring no fields, constructors or methods.
 */
package telnerex.web.cloud.license;

public class FetchLicenseService
{

}
