/*
 * Shows each scheduled session as one plain text row labelled with the session's title, using
 * TextAdapter's row layout.
 */
package scheduleadapter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hubilo.models.mysession.ScheduleAgenda
import teamadapter.TextAdapter

class ScheduleAdapter(val sessions: List<ScheduleAgenda>, val activity: FragmentActivity, val context: Context) :
    TextAdapter<ScheduleAgenda>(sessions, { it.title })
