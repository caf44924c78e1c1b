/*
 * Maps each logger name to one NamedLogger in a concurrent map and creates it on first request;
 * putIfAbsent makes racing first callers all get whichever instance was stored first.
 */
package logging;

import java.util.concurrent.ConcurrentHashMap;

import p5.a_2;
import p5.b_2;

public final class LoggerRegistry implements a_2
{
	ConcurrentHashMap loggers;

	public LoggerRegistry()
	{
		loggers = new ConcurrentHashMap<>();
		NamedLogger.initialize();
	}

	@Override
	public final b_2 b(String name)
	{
		b_2 loggerFromMap;
		if ((loggerFromMap = (b_2) loggers.get(name)) != null)
		{
			return loggerFromMap;
		}
		b_2 newLogger;
		return (newLogger = (b_2) loggers.putIfAbsent(name, loggerFromMap = new NamedLogger(name))) != null ? newLogger : loggerFromMap;
	}
}
