// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.utils.FileUtil (only getPathFromUri).
package com.tencent.qcloud.tim.uikit.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Offers only getPathFromUri; TUIKit's FileUtil has many more file helpers.
 */
public class FileUtil {

    /**
     * file:// -> its path; content:// -> the provider's DATA column when it names a readable file,
     * else the content copied to cacheDir/uri_files/&lt;hash of uri&gt;/&lt;display name&gt;. "" when it can't be done.
     * Needs TUIKit.init(context) (falls back to the running Application).
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) return "";
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath() == null ? "" : uri.getPath();
            }
            if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return "";
            Context context = TUIKit.getAppContext();
            if (context == null) return "";
            ContentResolver resolver = context.getContentResolver();
            String dataPath = null;
            String name = null;
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (dataIndex >= 0) dataPath = cursor.getString(dataIndex);
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex >= 0) name = cursor.getString(nameIndex);
                }
            } catch (Exception ignored) {
            }
            if (dataPath != null && new File(dataPath).canRead()) return dataPath;
            if (name == null || name.isEmpty()) name = uri.getLastPathSegment();
            if (name == null || name.isEmpty()) name = "file";
            File dir = new File(new File(context.getCacheDir(), "uri_files"), Integer.toHexString(uri.toString().hashCode()));
            if (!dir.exists() && !dir.mkdirs()) return "";
            File target = new File(dir, new File(name).getName());
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) return "";
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
