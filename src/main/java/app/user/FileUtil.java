/*
 * Static java.io.File helpers that test whether a path exists and create a directory along with
 * any missing parents.
 */
package app.user;

import java.io.File;

public class FileUtil {

	public static boolean isExistFile(String path) {
		return new File(path).exists();
	}

	public static void makeDir(String path) {
		new File(path).mkdirs();
	}
}
