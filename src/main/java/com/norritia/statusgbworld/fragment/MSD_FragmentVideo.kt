/*
 * Lists the .mp4 status videos from one or two sources in a two-column grid and hides the download
 * button for videos already present in a NewGbStatus folder. On API 30 and above it reads files
 * through document-tree URIs kept in PreferenceStore, picking one or both according to
 * MSD_StatusSaverActivity.statusType. Below API 30 it scans fixed folders on external storage
 * directly. onCreateView fills videoList, then updateEmptyState either shows the empty text or
 * attaches a VideoAdapter over that list, and onResume rebinds the rows so the saved check runs
 * again.
 */
package com.norritia.statusgbworld.fragment

import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.PreferenceStore
import app.status.model.StatusFileHelper
import app.status.model.StatusItem
import app.status.ui.VideoPreviewClickListener
import app.status.ui.VideoSaveClickListener
import com.bumptech.glide.Glide
import com.norritia.statusgbworld.R
import com.norritia.statusgbworld.activity.MSD_StatusSaverActivity
import java.io.File

class MSD_FragmentVideo : Fragment() {
    var adapter: VideoAdapter? = null
    private var emptyText: TextView? = null
    private var prefs: PreferenceStore? = null
    var recyclerView: RecyclerView? = null
    /**
     * Shared by the fragment and its adapter: onBindViewHolder reads this list while getItemCount
     * reads items, and updateEmptyState passes this same list as items, so both refer to one
     * instance.
     */
    private var videoList: MutableList<StatusItem> = ArrayList()

    inner class VideoAdapter(
        @JvmField val context: Context?,
        private val items: List<StatusItem>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Holds the thumbnail and the download button of one grid cell from staus_video_adapter.
        inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val thumbnail: ImageView = itemView.findViewById(R.id.imgImage)
            @JvmField val downloadButton: ImageView = itemView.findViewById(R.id.btnDownload)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.staus_video_adapter, parent, false)
            return VideoViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
            val videoViewHolder = holder as VideoViewHolder

            val item = videoList[position]
            Glide.with(context!!).load(item.uri).into(videoViewHolder.thumbnail)
            videoViewHolder.thumbnail.setOnClickListener(
                VideoPreviewClickListener(
                    this@MSD_FragmentVideo,
                    this,
                    item
                )
            )

            val title = item.title
            // The folder searched for an already saved copy depends on the API level: the app's
            // private files dir on API 30 and above, the public Downloads folder below.
            val statusDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File(this@MSD_FragmentVideo.context?.filesDir, "NewGbStatus")
            } else {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "NewGbStatus"
                )
            }

            // The download button is hidden when the status was already saved
            var saved = "false"
            // Each bind lists the whole folder and matches names exactly against the item title,
            // so a title "abc.mp4" with NewGbStatus/abc.mp4 present marks it saved. A missing,
            // empty or unreadable folder leaves it unsaved, and the sort does not change the
            // result.
            if (statusDir.exists()) {
                val listFiles = statusDir.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    listFiles.sort()
                    for (file in listFiles) {
                        if (file.name == title) {
                            saved = "true"
                        }
                    }
                }
            }

            // A saved video hides the button entirely (GONE), so it takes no space in the cell.
            videoViewHolder.downloadButton.visibility = if (saved == "true") View.GONE else View.VISIBLE

            // The listener receives the holder as well as the fragment and item, so it has access
            // to this row's views.
            videoViewHolder.downloadButton.setOnClickListener(
                VideoSaveClickListener(videoViewHolder, this@MSD_FragmentVideo, item)
            )
        }

        override fun getItemCount(): Int = items.size
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_video, container, false)
        this.prefs = PreferenceStore(context)
        this.recyclerView = root.findViewById<View>(R.id.rvVideo) as RecyclerView
        this.emptyText = root.findViewById(R.id.txtNoData)

        // The API 30+ branch reads through the storage access framework, because the status
        // folders are reached through granted tree URIs rather than plain paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // API 30+
            videoList.clear()

            // With "both", each source has its own try block, so a failure loading the first
            // source does not stop the second from loading.
            if (MSD_StatusSaverActivity.statusType == "both") {
                val waUriString = prefs!!.getWaUri()
                try {
                    if (!TextUtils.isEmpty(waUriString)) {
                        val treeUri = Uri.parse(waUriString)
                        // When loadDocumentFiles returns null, the !! throws; the catch then
                        // swallows it and this source adds nothing.
                        val docFiles = loadDocumentFiles(treeUri)!!

                        for (docFile in docFiles) {
                            // A document that resolves to no file is skipped; the rest still load.
                            val file = StatusFileHelper.getFileFromUri(requireContext(), docFile.uri) ?: continue
                            // The suffix check is case-sensitive: "clip.mp4" is kept, while
                            // "clip.MP4" and any non-video status files are skipped.
                            if (file.name.endsWith(".mp4")) {
                                videoList.add(StatusItem(file, file.name, file.path, docFile.uri))
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }

                val wbUriString = prefs!!.getWbUri()
                try {
                    if (!TextUtils.isEmpty(wbUriString)) {
                        val treeUri = Uri.parse(wbUriString)
                        val docFiles = loadDocumentFiles(treeUri)!!

                        for (docFile in docFiles) {
                            val file = StatusFileHelper.getFileFromUri(requireContext(), docFile.uri) ?: continue
                            if (file.name.endsWith(".mp4")) {
                                videoList.add(StatusItem(file, file.name, file.path, docFile.uri))
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            } else {
                // Every statusType other than "wa" falls back to the second URI. Unlike the "both"
                // branch, there is no empty check here, so any failure is caught and the list
                // stays empty.
                val uriString = if (MSD_StatusSaverActivity.statusType == "wa") {
                    prefs!!.getWaUri()
                } else {
                    prefs!!.getWbUri()
                }
                try {
                    val treeUri = Uri.parse(uriString)
                    val docFiles = loadDocumentFiles(treeUri)!!

                    for (docFile in docFiles) {
                        val file = StatusFileHelper.getFileFromUri(requireContext(), docFile.uri) ?: continue
                        if (file.name.endsWith(".mp4")) {
                            videoList.add(StatusItem(file, file.name, file.path, docFile.uri))
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            // This runs after all loading so the grid or the empty text reflects the final list.
            updateEmptyState()
        } else {
            videoList.clear()

            // The legacy branch first tries the status folder at the top of external storage and
            // falls back to the one under Android/media if the first is absent.
            val waPath1 = "${Environment.getExternalStorageDirectory().absolutePath}/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            var waDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp/Media/.Statuses")
            if (!waDir.exists()) {
                waDir = File(waPath1)
            }

            if (waDir.exists()) {
                val files = waDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    // File sorts by path, so videos appear alphabetically within each folder, and
                    // this folder's videos come before the second folder's.
                    files.sort()
                    for (file in files) {
                        if (file.name.endsWith(".mp4")) {
                            videoList.add(StatusItem(file, file.name, file.absolutePath, Uri.fromFile(file)))
                        }
                    }
                }
            }

            // Same lookup as above for the second app's folder: top-level path first, then the
            // Android/media path; its videos are appended after the first folder's.
            val waPath2 = "${Environment.getExternalStorageDirectory().absolutePath}/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
            var waBusinessDir = File(Environment.getExternalStorageDirectory().toString() + File.separator + "WhatsApp Business/Media/.Statuses")
            if (!waBusinessDir.exists()) {
                waBusinessDir = File(waPath2)
            }

            if (waBusinessDir.exists()) {
                val files = waBusinessDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    files.sort()
                    for (file in files) {
                        if (file.name.endsWith(".mp4")) {
                            videoList.add(StatusItem(file, file.name, file.absolutePath, Uri.fromFile(file)))
                        }
                    }
                }
            }

            updateEmptyState()
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        // Rebinding reruns the saved-file check, so buttons for videos saved while the fragment
        // was paused disappear. When the list was empty, no adapter exists and nothing happens.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the tree's children only when the root exists, is a directory and is both readable
     * and writable; in every other case it returns null, which callers turn into an exception.
     */
    private fun loadDocumentFiles(treeUri: Uri): Array<DocumentFile>? {
        val treeRoot = DocumentFile.fromTreeUri(context!!.applicationContext, treeUri)
        return if (treeRoot != null && treeRoot.exists() && treeRoot.isDirectory &&
            treeRoot.canRead() && treeRoot.canWrite()
        ) {
            treeRoot.listFiles()
        } else {
            null
        }
    }

    /**
     * The adapter and layout manager are built only when there is at least one video; each call
     * replaces any earlier adapter with a new one.
     */
    private fun updateEmptyState() {
        if (videoList.isEmpty()) {
            emptyText!!.visibility = View.VISIBLE
            recyclerView!!.visibility = View.GONE
        } else {
            emptyText!!.visibility = View.GONE
            recyclerView!!.visibility = View.VISIBLE
            adapter = VideoAdapter(activity, videoList)
            // The layout is a vertical grid with two columns.
            val gridLayoutManager = GridLayoutManager(context?.applicationContext, 2)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView!!.layoutManager = gridLayoutManager
            recyclerView!!.adapter = adapter
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
