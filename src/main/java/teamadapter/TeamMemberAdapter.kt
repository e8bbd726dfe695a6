/*
 * Provides a generic RecyclerView adapter that shows each item as one padded TextView, with the
 * text taken from a label function. A team-member subclass sends row taps to a
 * TeamMemberClickListener. Rows are bound by position, and each bind sets a new click listener
 * that captures that row.
 */
package teamadapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.virtualBooth.MembersItem
import teammember.TeamMemberClickListener

/** A list of one line of text per row; a tap on a row goes to onRowClick. */
open class TextAdapter<T>(private val rows: List<T>, private val label: (T) -> String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = rows.size

    /**
     * Every row gets a bare TextView and a single anonymous holder type, so viewType is ignored.
     * The padding values are in pixels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        (holder.itemView as TextView).text = label(row)
        // The listener is replaced on every bind, so a recycled view reports the row it shows now,
        // not the row it showed before.
        holder.itemView.setOnClickListener { onRowClick(row) }
    }

    open fun onRowClick(row: T) {}
}

/** The team members; tag names the screen that shows them. */
class TeamMemberAdapter(
    val teamMemberList: ArrayList<MembersItem>, val tag: String, val activity: FragmentActivity, val context: Context,
    val clickListener: TeamMemberClickListener
) : TextAdapter<MembersItem>(teamMemberList, { it.name }) {
    // The tapped row is passed on unchanged, so the listener gets the same MembersItem the list
    // holds.
    override fun onRowClick(row: MembersItem) = clickListener.onMemberClick(row)
}
