package app.diagnostics;

import java.io.File;

/**
 * The files kept for one diagnostics session; any of them may be null.
 */
public interface SessionFiles {
	File getDataFile();

	File getCacheFile();

	File getLogDirectory();

	File getReportFile();

	File getMetaFile();

	File getTempFile();
}
