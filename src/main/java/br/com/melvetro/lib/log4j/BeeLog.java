/*
 * Creates the logger once, on the first getLog call, and returns that same logger afterwards.
 */
package br.com.melvetro.lib.log4j;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * The application's log4j logger. log4j.properties sends it to the console; when the "logfile"
 * system property is set before the first call (Backup.main does so), log4j-arquivo.properties
 * sends it to the file "dataArquivo".log in that folder instead.
 */
public class BeeLog {

	private static Logger log;

	public static Logger getLog() {
		if (log == null) {
			// Checked only on that first call; setting logfile afterwards changes nothing.
			if (System.getProperty("logfile") != null) {
				PropertyConfigurator.configure(BeeLog.class.getClassLoader().getResource("log4j-arquivo.properties"));
			}
			log = Logger.getLogger(BeeLog.class);
		}
		return log;
	}
}
