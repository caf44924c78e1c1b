/*
 * Holds one LoggerHub built eagerly in the static initializer, which owns a LoggerRegistry; it
 * also exposes a mutable version string and the registry's class name.
 */
package logging;

public final class LoggerHub
{
	public static String version;
	private static final String className;
	private static final LoggerHub instance;
	private final LoggerRegistry registry;

	private LoggerHub()
	{
		registry = new LoggerRegistry();
	}

	static
	{
		instance = new LoggerHub();
		version = "1.6.99";
		className = LoggerRegistry.class.getName();
	}

	public static String getClassName()
	{
		return className;
	}

	public static final LoggerHub getInstance()
	{
		return instance;
	}

	public final LoggerRegistry getRegistry()
	{
		return registry;
	}
}
