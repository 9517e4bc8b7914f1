package app.status.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import java.io.File

object StatusFileHelper {

    /**
     * The file behind a status Uri: the path of a file Uri, or, for a document of the external
     * storage provider, its "primary:<relative path>" id under external storage. Null for a
     * document on any other volume.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return File(uri.path!!)
        }
        val parts = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
        return if (parts.size == 2 && parts[0] == "primary") File(Environment.getExternalStorageDirectory(), parts[1]) else null
    }
}
