/*
 * Declares temp-file creation, file listing, zip-file lookup and a name-based check.
 */
package files;

import java.io.File;
import java.util.List;

public interface FileStore {
    File createTempFile(String str) ;

    List<File> listFiles() ;

    File getZipFile(String fileName) ;

    boolean hasFile(String zipFileName) ;
}
