// Stand-in for the crash-reporting SDK's file store: the directory its files live in.
package unnamed;

import java.io.File;

public interface FileStore {
    File getFilesDir();
}
