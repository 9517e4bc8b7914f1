/*
 * Collects status images ending in .png or .jpg and shows them in a two-column grid. On API 30 and
 * above it lists the SAF trees whose URIs PreferenceStore returns from getWaUri and getWbUri,
 * picking one or both by MSD_StatusSaverActivity.statusType. On older versions it scans .Statuses
 * folders on external storage, but only for the com.whatsapp and com.whatsapp.w4b packages that
 * are installed. Either way onCreateView refills imageList and then calls showImages, which
 * switches between the empty-text view and the RecyclerView. ImageAdapter binds items from the
 * outer imageList and hides a row's download button when a file with the same title already sits
 * in the NewGbStatus folder.
 */
package com.norritia.statusgbworld.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.PreferenceStore
import app.status.model.StatusFileHelper
import app.status.model.StatusItem
import app.status.ui.ImagePreviewClickListener
import app.status.ui.ImageSaveClickListener
import com.bumptech.glide.Glide
import com.norritia.statusgbworld.R
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity
import java.io.File

class MSD_FragmentImage : Fragment() {
    /**
     * These views are assigned in onCreateView. showImages dereferences them with !!, so it must
     * not run before that.
     */
    var noDataText: TextView? = null
    var prefs: PreferenceStore? = null
    var recyclerView: RecyclerView? = null
    var adapter: ImageAdapter? = null
    /**
     * Cleared at the start of both branches of onCreateView, so recreating the view rebuilds the
     * list instead of appending to it. ImageAdapter binds rows from this list directly.
     */
    val imageList: MutableList<StatusItem> = ArrayList()

    // Lists the children of an existing, readable and writable SAF tree directory, or returns null.
    fun listDocuments(uri: Uri?): Array<DocumentFile>? {
        // A null uri throws here. Every caller in this class runs inside a try block that swallows
        // the exception.
        val fromTreeUri = DocumentFile.fromTreeUri(requireContext(), uri!!)

        // Write access is also required, so a tree that is readable but not writable yields null
        // and contributes no images.
        if (fromTreeUri == null || !fromTreeUri.exists() || !fromTreeUri.isDirectory || !fromTreeUri.canRead() || !fromTreeUri.canWrite()) {
            return null
        }
        return fromTreeUri.listFiles()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image, container, false)
        this.prefs = PreferenceStore(context)
        this.recyclerView = view.findViewById<View>(R.id.rvImage) as RecyclerView
        this.noDataText = view.findViewById(R.id.txtNoData)
        // From API 30 on, the status folders are read through stored SAF tree URIs instead of raw
        // file paths.
        if (Build.VERSION.SDK_INT >= 30) {
            imageList.clear()
            // Each tree has its own try block, so a failure while reading the first one does not
            // stop the second from being listed.
            if (MSD_StatusSaverActivity.statusType == "both") {
                val waUri = prefs!!.getWaUri()
                try {
                    if (!TextUtils.isEmpty(waUri)) {
                        val listDocuments = listDocuments(Uri.parse(waUri))
                        if (!(listDocuments == null || listDocuments.size < 1)) {
                            for (file in listDocuments) {
                                // Entries that getFileFromUri cannot turn into a File are skipped
                                // through continue.
                                val fromFile = StatusFileHelper.getFileFromUri(
                                    requireContext(),
                                    file.uri
                                ) ?: continue
                                // The suffix match is case-sensitive. For example, "a.JPG" or
                                // "b.jpeg" is not listed.
                                if (fromFile.name.endsWith(".png") || fromFile.name.endsWith(".jpg")) {
                                    this.imageList.add(
                                        StatusItem(
                                            fromFile,
                                            fromFile.name,
                                            fromFile.path,
                                            file.uri
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                val wbUri = prefs!!.getWbUri()
                try {
                    if (!TextUtils.isEmpty(wbUri)) {
                        // Unlike the first tree, a null listing here hits !! and throws. The catch
                        // below leaves the images already added from the first tree in place.
                        for (file2 in listDocuments(Uri.parse(wbUri))!!) {
                            val fromFile2 = StatusFileHelper.getFileFromUri(
                                requireContext(),
                                file2.uri
                            ) ?: continue
                            if (fromFile2.name.endsWith(".png") || fromFile2.name.endsWith(".jpg")) {
                                this.imageList.add(
                                    StatusItem(
                                        fromFile2,
                                        fromFile2.name,
                                        fromFile2.path,
                                        file2.uri
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                // Any statusType other than "wa" selects the Business tree.
                val uri = if (MSD_StatusSaverActivity.statusType == "wa") prefs!!.getWaUri() else prefs!!.getWbUri()
                // Any exception from parsing the URI, listing the tree or resolving a file ends
                // the loop silently, and the items added before it stay in the list.
                try {
                    for (file3 in listDocuments(Uri.parse(uri))!!) {
                        val fromFile3 = StatusFileHelper.getFileFromUri(
                            requireContext(),
                            file3.uri
                        ) ?: continue
                        if (fromFile3.name.endsWith(".png") || fromFile3.name.endsWith(".jpg")) {
                            imageList.add(
                                StatusItem(
                                    fromFile3,
                                    fromFile3.name,
                                    fromFile3.path,
                                    file3.uri
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Called even when nothing was found, so the no-data text is shown instead of an empty
            // grid.
            showImages()
        } else {
            this.imageList.clear()
            // Each package's folder is scanned only if the package lookup succeeds. When both are
            // installed, their images are appended in turn.
            if (isPackageInstalled("com.whatsapp")) {
                // This path under Android/media is the fallback, used only when the folder
                // directly under external storage does not exist.
                val customDirectory = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                var waDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + File.separator + "WhatsApp/Media/.Statuses"
                    )
                if (!waDir.exists()) {
                    waDir = File(customDirectory)
                }
                if (waDir.exists()) {
                    val listFiles = waDir.listFiles()
                    if (listFiles != null && listFiles.isNotEmpty()) {
                        // Sorts by File's natural ordering, which compares path names. The SAF
                        // branch keeps the order that listFiles returns.
                        listFiles.sort()
                        for (file in listFiles) {
                            if (file.name.endsWith(".png") || file.name.endsWith(".jpg")) {
                                imageList.add(StatusItem(file, file.name, file.absolutePath, Uri.fromFile(file)))
                            }
                        }
                    }
                }
            }
            if (isPackageInstalled("com.whatsapp.w4b")) {
                val customDirectory2 = Environment.getExternalStorageDirectory().absolutePath + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                var waBusinessDir =
                    File(
                        Environment.getExternalStorageDirectory()
                            .toString() + File.separator + "WhatsApp Business/Media/.Statuses"
                    )
                if (!waBusinessDir.exists()) {
                    waBusinessDir = File(customDirectory2)
                }
                if (waBusinessDir.exists()) {
                    val listFiles2 = waBusinessDir.listFiles()
                    if (listFiles2 != null && listFiles2.isNotEmpty()) {
                        listFiles2.sort()
                        for (file2 in listFiles2) {
                            if (file2.name.endsWith(".png") || file2.name.endsWith(".jpg")) {
                                imageList.add(StatusItem(file2, file2.name, file2.absolutePath, Uri.fromFile(file2)))
                            }
                        }
                    }
                }
            }
            showImages()
        }
        return view
    }

    /**
     * Rebinding on resume makes each row recheck the NewGbStatus folder, so download buttons for
     * images saved meanwhile become hidden.
     */
    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each call builds a new adapter and a new vertical GridLayoutManager with a span count of 2,
     * replacing whatever the RecyclerView held.
     */
    fun showImages() {
        if (imageList.isEmpty()) {
            noDataText!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
        } else {
            noDataText!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            // The hosting activity is passed as the adapter's context. If it is null,
            // Glide.with(context!!) in onBindViewHolder throws.
            adapter = ImageAdapter(activity, imageList)
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL)
            recyclerView!!.layoutManager = gridLayoutManager
            recyclerView!!.adapter = adapter
        }
    }

    /**
     * The parameter holds a package name. Only NameNotFoundException is caught, so a null context
     * throws at packageManager!! instead of returning false.
     */
    fun isPackageInstalled(uri: String): Boolean {
        val packageManager = context?.applicationContext?.packageManager
        return try {
            // The flag does not matter here. Only whether the lookup throws is used.
            packageManager!!.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (unused: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * items only supplies the count. showImages passes imageList itself, so the count and the rows
     * read in onBindViewHolder come from the same list.
     */
    inner class ImageAdapter(@JvmField var context: Context?, var items: List<StatusItem>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.staus_image_adapter, parent, false)
            return ImageViewHolder(inflate)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val statusItem = this@MSD_FragmentImage.imageList[position]
            Glide.with(context!!)
                .load(statusItem.uri)
                .into(holder.imageView)
            holder.imageView.setOnClickListener(
                ImagePreviewClickListener(
                    this@MSD_FragmentImage,
                    this,
                    statusItem
                )
            )
            val title = statusItem.title
            // The saved-files folder depends on the API level: app-private filesDir from 30 on,
            // the public Downloads directory below that.
            val statusDir = if (Build.VERSION.SDK_INT >= 30) {
                File(requireContext().filesDir, "NewGbStatus")
            } else {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "NewGbStatus"
                )
            }
            // Kept as the string "true" or "false" and compared the same way below.
            var saved = "false"
            if (statusDir.exists()) {
                val listFiles = statusDir.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    listFiles.sort()
                    // The loop does not stop at a match, and any single name equal to the title
                    // sets the flag. For example, title "x.jpg" with the folder holding "a.jpg"
                    // and "x.jpg" ends as "true".
                    for (file in listFiles) {
                        // Only file names are compared, so a different image saved under the same
                        // name also counts as saved.
                        if (file!!.name == title) {
                            saved = "true"
                        }
                    }
                }
            }
            if (saved == "true") {
                holder.downloadButton.visibility = View.GONE
            } else {
                holder.downloadButton.visibility = View.VISIBLE
            }
            // The holder is passed in along with the item, so the listener has this row's views.
            holder.downloadButton.setOnClickListener(
                ImageSaveClickListener(
                    holder, this@MSD_FragmentImage,
                    statusItem
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Both ImageViews are looked up once per inflated row and reused each time the row is
         * rebound.
         */
        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @JvmField var downloadButton: ImageView
            var imageView: ImageView = itemView.findViewById(R.id.imgImage)
            init {
                downloadButton = itemView.findViewById(R.id.btnDownload)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
