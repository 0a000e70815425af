/*
 * Wraps each given class in a new ReflectiveClassFactory.
 */
package unnamed;

public class ReflectiveFactory extends ClassFactoryBase
{
	@Override
	public ClassFactory create(Class<?> clazz) throws Throwable
	{
		return new ReflectiveClassFactory(clazz);
	}
}
