// Stands in for androidx.core.content.FileProvider: reads the provider's paths meta-data into named roots and
// opens the files under them.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import C.b_2;

public class FileProvider extends ContentProvider {
    /** getPathStrategy: the files-path and cache-path roots of the provider's meta-data. */
    public static b_2 c(Context context, String authority) {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("No provider answers to " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("The provider names no paths file");
        }
        b_2 strategy = new b_2(authority);
        try {
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                File base = "files-path".equals(tag) ? context.getFilesDir()
                        : "cache-path".equals(tag) ? context.getCacheDir() : null;
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    File root = path == null ? base : new File(base, path);
                    strategy.b.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("The provider's paths file cannot be read", e);
        }
        return strategy;
    }

    /** Drops one trailing "/". */
    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Maps content://authority/name/path onto the root called name and opens the file read-only. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = (File) c(getContext(), uri.getAuthority()).b.get(Uri.decode(path.substring(1, split)));
        if (root == null) {
            throw new FileNotFoundException("No root for " + uri);
        }
        // Ignores mode and always opens read-only, unlike FileProvider, which opens the file in
        // the requested mode.
        return ParcelFileDescriptor.open(new File(root, Uri.decode(path.substring(split + 1))), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Null here, unlike FileProvider, whose query returns a cursor with the file's display
        // name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here, unlike FileProvider, which derives a MIME type from the file extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Null here, unlike FileProvider, which throws UnsupportedOperationException.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always 0, unlike FileProvider, which deletes the file and returns 1 when that succeeds.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Always 0, unlike FileProvider, which throws UnsupportedOperationException.
        return 0;
    }
}
