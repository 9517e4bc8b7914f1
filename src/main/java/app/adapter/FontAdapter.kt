/*
 * Lists one row per LocaleMappings entry. Each row shows the shared `text`, rewritten character by
 * character through that entry's mapping table. The fancy-text screen sets `text` and calls
 * notifyDataSetChanged to redraw every row. onBindViewHolder does the conversion on each bind and
 * attaches three click listeners, each given this adapter and the row's holder.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.status.model.LocaleMappings
import com.norritia.statusgbworld.R
import com.norritia.statusgbworld.activity.MSD_FancyTextActivity

class FontAdapter(fancyFontActivity: MSD_FancyTextActivity, arrayList: Array<LocaleMappings>) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    @JvmField val activity: Activity
    private val fonts: Array<LocaleMappings>
    @JvmField var text = ""

    @SuppressLint("WrongConstant")
    private val inflater: LayoutInflater = fancyFontActivity.getSystemService("layout_inflater") as LayoutInflater

    override fun onBindViewHolder(holder: FontViewHolder, i: Int) {
        val mappings = fonts[i].getMappings()
        val sb = StringBuilder()

        // An empty value is replaced in the field itself, not just for this row. Every later bind
        // then renders the placeholder until the screen assigns new text.
        if (text.equals("", ignoreCase = true)) {
            text ="sample text."
        }

        // Walks the text one UTF-16 unit at a time and looks up each one-character string as a map
        // key. For example, with a mapped to X, "ab" becomes "Xb". Characters with no entry are
        // copied unchanged.
        for (index in text.indices) {
            val s = text.substring(index, index + 1)
            if (s == " ") {
                sb.append(" ")
            } else {
                sb.append(mappings!![s] ?: s)
            }
        }

        holder.textView.text = sb
        holder.imageView.setOnClickListener(FontSelectDialogClickListener(this, holder))
        holder.itemView.setOnClickListener(FontSelectClickListener(this, holder))
        holder.textView.setOnClickListener(FontOptionClickListener(this, holder))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FontViewHolder {
        return FontViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.the_rv_font, viewGroup, false))
    }

    override fun getItemCount(): Int {
        return fonts.size
    }

    inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val textView: TextView = this.itemView.findViewById(R.id.txtTExt)
        val imageView: ImageView = this.itemView.findViewById(R.id.btnNext)
    }

    init {
        activity = fancyFontActivity
        fonts = arrayList
    }
}
