/*
 * Marks a state by whether a named empty file exists in the store's files directory: create makes
 * it, isPresent checks it and delete removes it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileMarker {
    public final String fileName;
    public final FileStore directory;

    public FileMarker(String fileName, FileStore directory) {
        this.fileName = fileName;
        this.directory = directory;
    }

    public boolean create() {
        boolean created = false;
        try {
            // createNewFile returns false if the file already exists; an IOException is logged and
            // also yields false.
            created = getFile().createNewFile();
        } catch (IOException e) {
            CrashLogger.getLogger().error("CrashlyticsCore", "Error creating marker: " + this.fileName, e);
        }
        return created;
    }


    public final File getFile() {
        return new File(this.directory.getFilesDir(), this.fileName);
    }

    public boolean isPresent() {
        return getFile().exists();
    }

    public boolean delete() {
        return getFile().delete();
    }
}
