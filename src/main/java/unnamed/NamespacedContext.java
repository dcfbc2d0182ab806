package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.io.File;

/**
 * Namespaces various providers, preferences, and storage locations by a
 * specified string.
 *
 */
public class NamespacedContext extends ContextWrapper {
    /**
     * Subdirectory name appended under each base storage location. For example, directory "a"
     * turns files/ into files/a.
     */
    public final String directory;
    public final String namespace;

    /**
     *
     * @param baseContext     base context used to create this wrapper.
     * @param preferenceScope Name to be used in place of the package for
     *                        preference storage. This is required to avoid
     *                        sharing preferences between multiple instances.
     * @param directory       Name of the directory override for files, caches,
     *                        etc. This is required to avoid sharing data between
     *                        multiple instances.
     */
    public NamespacedContext(Context baseContext, String preferenceScope, String directory) {
        super(baseContext);

        this.directory = directory;
        this.namespace = preferenceScope;
    }

    @Override
    public File getCacheDir() {
        // This only builds the path. Unlike getDatabasePath, it does not create the subdirectory.
        return new File(super.getCacheDir(), directory);
    }

    @Override
    public File getDatabasePath(String name) {
        // Databases don't provide directory export, but we can guess what file
        // they use and emulate them with our own parent directory.
        File databaseDir = super.getDatabasePath(name).getParentFile();
        // Databases go into a subdirectory of the usual database folder, for example
        // databases/a/name.db. It is created here if needed, and the mkdirs result is not checked.
        File namespacedDbDir = new File(databaseDir, directory);
        namespacedDbDir.mkdirs();

        return new File(namespacedDbDir, name);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public File getExternalCacheDir() {
        // Null, as the base method gives, while external storage is unavailable.
        File base = super.getExternalCacheDir();
        return base == null ? null : new File(base, directory);
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    public File getExternalFilesDir(String type) {
        File base = super.getExternalFilesDir(type);
        return base == null ? null : new File(base, directory);
    }

    @Override
    public File getFilesDir() {
        return new File(super.getFilesDir(), directory);
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // The name gets a prefix. For example, namespace "x" and name "prefs" use "x:prefs", so
        // instances with different namespaces never share preferences.
        return super.getSharedPreferences(namespace + ":" + name, mode);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public SQLiteDatabase openOrCreateDatabase(
            String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        File file = getDatabasePath(name);
        // The path is resolved through getDatabasePath so the database lands in the namespaced
        // folder.
        return SQLiteDatabase.openOrCreateDatabase(file.getPath(), factory, errorHandler);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(
            String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
