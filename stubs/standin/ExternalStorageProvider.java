/*
 * Stand-in for Android's external-storage documents provider, which Robolectric lacks: the host's
 * part, registered by the start example and the tests, not by the app's manifest. It serves the
 * emulated external storage under the authority com.android.externalstorage.documents, with
 * document ids "primary:<relative path>" as the real one has. The documents provider proper is
 * Documents; this outer provider hands it each call in the form it answers, as Android's
 * ContentResolver does, since Robolectric's resolver calls query(uri, projection, selection, args,
 * order), which DocumentsProvider refuses ("Pre-Android-O query format").
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private final Documents documents = new Documents();

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        documents.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return documents.query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return documents.openFile(uri, mode);
    }

    @Override
    public String getType(Uri uri) {
        return documents.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return documents.insert(uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return documents.update(uri, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return documents.delete(uri, selection, selectionArgs);
    }

    /**
     * createDocument and deleteDocument are not overridden, so DocumentsProvider's defaults apply
     * and throw UnsupportedOperationException, even though the flags below advertise create and
     * delete; Android's external-storage provider creates and deletes files.
     */
    public static class Documents extends DocumentsProvider {
        private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
                Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // Only the root id and its document id are filled in here; Android's provider also
            // reports root flags, a title and free space.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID});
            cursor.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, "primary:");
            return cursor;
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
            File file = fileFor(documentId);
            // A missing file gives an empty cursor here, whereas Android's provider throws
            // FileNotFoundException.
            if (file.exists()) {
                addRow(cursor, documentId, file);
            }
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
            File[] children = fileFor(parentDocumentId).listFiles();
            String prefix = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
            for (File child : children == null ? new File[0] : children) {
                addRow(cursor, prefix + child.getName(), child);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileFor(documentId), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean isChildDocument(String parentDocumentId, String documentId) {
            return documentId.startsWith(parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/");
        }

        private static File fileFor(String documentId) throws FileNotFoundException {
            if (!documentId.startsWith("primary:")) {
                throw new FileNotFoundException("No volume for " + documentId);
            }
            return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
        }

        private static void addRow(MatrixCursor cursor, String documentId, File file) {
            String mimeType = file.isDirectory() ? Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
            int flags = file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_DELETE
                    : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE;
            cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                    .add(Document.COLUMN_MIME_TYPE, mimeType != null ? mimeType : "application/octet-stream")
                    .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                    .add(Document.COLUMN_FLAGS, flags)
                    .add(Document.COLUMN_SIZE, file.length());
        }
    }
}
