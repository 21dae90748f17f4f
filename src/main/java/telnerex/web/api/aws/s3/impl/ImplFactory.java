/*
 * Singleton factory that picks a storage backend by case-insensitive name, creating a new instance
 * on each call and returning null for unknown names.
 */
package telnerex.web.api.aws.s3.impl;

public class ImplFactory {
	
	static private final ImplFactory instance = new ImplFactory();
	
	private ImplFactory () {};
	
	public static ImplFactory getInstance() {
		return instance;
	}
	
	public IS3Impl getImpl(String name) {
		if ("Dummy".equalsIgnoreCase(name))return new DummyImpl();
		else if ("EdgeDrive".equalsIgnoreCase(name))return new EdgeDriveImpl();
		else return null;
	}

}
