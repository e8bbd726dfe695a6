/*
 * Caches server answers in a one-table SQLite database, keyed by name, with each answer stored as
 * Gson JSON text. The insert helpers tie each response type to a fixed key from the companion.
 * read runs its query at once on the calling thread and parses the JSON back into the requested
 * type.
 */
package cache

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hubilo.iseu2022.App
import com.hubilo.models.eventbanner.EventBannerResponse
import com.hubilo.models.lounge.LoungeResponse
import com.hubilo.models.meeting.MeetingResponse
import com.hubilo.models.people.RecommendationResponse
import com.hubilo.models.statecall.StateCallResponse
import com.hubilo.models.virtualBooth.CreateQnAQuestionResponse
import com.hubilo.models.virtualBooth.ExhibitorDetailResponse
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse

/** The cached answers: one row per name, the data as Gson JSON. Writes run when the returned k_2 starts. */
class CacheDao(context: Context) : SQLiteOpenHelper(context, "cache.db", null, 1) {
    private val gson = Gson()

    /**
     * Runs on the first open of cache.db. The primary key on name is what lets a later insert
     * replace the old row.
     */
    override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE cache(name TEXT PRIMARY KEY, data TEXT)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun save(name: String, data: Any?): ch.k_2<Long> = ch.k_2 {
        val values = ContentValues().apply { put("name", name); put("data", gson.toJson(data)) }
        // Saving "meetings" twice leaves one row holding the newer JSON. The result is the row id,
        // or -1 on failure. Null data is written as the JSON text null.
        writableDatabase.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun <T> read(name: String, type: java.lang.reflect.Type): T? =
        readableDatabase.rawQuery("SELECT data FROM cache WHERE name = ?", arrayOf(name)).use {
            // No row gives null, and a stored JSON null also reads back as null. T is not checked
            // at runtime.
            if (it.moveToFirst()) gson.fromJson<T>(it.getString(0), type) else null
        }

    /**
     * The anonymous TypeToken keeps generic arguments, so read<List<MeetingItem>> parses into
     * MeetingItem objects rather than maps.
     */
    inline fun <reified T> read(name: String): T? = read(name, object : TypeToken<T>() {}.type)

    fun insertStateCall(data: StateCallResponse?) = save(STATE, data)
    /**
     * Returns the rows removed, which is 0 or 1 because name is the key.
     */
    fun deleteStateCall(): ch.k_2<Int> = ch.k_2 { writableDatabase.delete("cache", "name = ?", arrayOf(STATE)) }
    fun insertEventBanner(data: EventBannerResponse?) = save(EVENT_BANNER, data)
    fun insertQnAQuestion(data: CreateQnAQuestionResponse?) = save(QNA_QUESTION, data)
    /**
     * An id of "42" is saved under "exhibitor_detail/42", while a null data or id gives
     * "exhibitor_detail/null".
     */
    fun insertExhibitorDetail(data: ExhibitorDetailResponse?) = save(EXHIBITOR_DETAIL + data?.id, data)
    fun insertExhibitorTeamMembers(data: ExhibitorTeamMemberResponse?) = save(TEAM_MEMBERS, data)
    fun insertLounge(data: LoungeResponse?) = save(LOUNGE, data)
    fun insertMeetings(data: MeetingResponse?) = save(MEETINGS, data)
    fun insertRecommendations(data: RecommendationResponse?) = save(RECOMMENDATIONS, data)

    companion object {
        const val STATE = "state"
        const val EVENT_BANNER = "event_banner"
        const val QNA_QUESTION = "qna_question"
        const val EXHIBITOR_DETAIL = "exhibitor_detail/"
        const val TEAM_MEMBERS = "team_members"
        const val LOUNGE = "lounge"
        const val MEETINGS = "meetings"
        const val RECOMMENDATIONS = "recommendations"
        const val EXHIBITORS = "exhibitors"
        const val NAVIGATION = "navigation"
        const val SESSIONS = "sessions"
        const val SESSION_DETAIL = "session_detail/"

        // Reads App.instance's lazy cacheDao, so App.onCreate must run first.
        val shared: CacheDao get() = App.instance.cacheDao
    }
}
